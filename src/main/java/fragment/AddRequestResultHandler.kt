/*
 * Handles the response of the API call that sends a new request from FragmentRequest, writing
 * straight into that fragment's fields, menu and view binding. An error result shows its message
 * on the hosting activity. A success result is stored on the fragment first. The screen changes
 * only when the server message matches the expected text. In that case it swaps the menu items,
 * hides the form, reloads the request list when online and resets the form inputs. It needs the
 * fragment attached, with menu_2, binding and mAllMethods already set.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing the function type lets an instance be passed directly wherever a callback taking
 * OnApiResp<GetSecretKey> is expected.
 */
class AddRequestResultHandler(private val fragment: FragmentRequest) :
    (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(result: OnApiResp<GetSecretKey>) {
       when(result){
           is OnApiResp.Error->{
               fragment.requireActivity().showErrorMsg(result.msg)

           }
           is OnApiResp.Success->{
               fragment.mGetSecretKey= result.resp
               if (fragment.mGetSecretKey!=null){
                   // The comparison ignores case but otherwise needs the exact text, so any other
                   // message leaves the UI untouched and only mGetSecretKey is updated.
                   if (fragment.mGetSecretKey!!.message.equals("Request send succsessfully.",true)){


                       // Showing add_save and hiding save switches the menu back to the state for
                       // adding a new request.
                       fragment.menu_2!!.findItem(R.id.add_save).isVisible=true
                       fragment.menu_2!!.findItem(R.id.save).isVisible=false
                       Toast.makeText(fragment.requireActivity(), "Request sent successfully.", Toast.LENGTH_LONG).show()

                       fragment.binding!!.sclAddTask.visibility = View.GONE
                       fragment.binding!!.list.visibility = View.GONE
                       fragment.binding!!.txtRauInfo.visibility=View.VISIBLE
                       // The list is only refetched when a connection is available; otherwise a
                       // dialog is shown and the list stays hidden.
                       if(fragment.mAllMethods!!.check_Internet()) {
                           fragment.getRequestListAfter()
                       }else {

                           fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(),
                               "Validation Error", "Please check your Internet connection.",
                               "OK")

                       }
                       // Resets the click counter and clears every form input, with both spinners
                       // set back to their first entry.
                       fragment.counterClik=1
                       fragment.binding!!.edtTaskName.setText("")
                       fragment.binding!!.edtTaskType.setText("")
                       fragment.binding!!.spnTaskProName.setSelection(0)
                       fragment.binding!!.spnTaskUnitName.setSelection(0)
                       fragment.binding!!.txtDocCounter!!.text= "No file selected"
                       StaticValues.browseDoc = false
                   }
               }
           }
           else -> {

           }
       }
    }

}
