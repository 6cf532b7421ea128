/*
 * Handles the result of the send-request API call for FragmentRequest. An Error shows its message
 * and stops, and any other non-Success result is ignored. On Success the response is stored on the
 * fragment, and only a matching confirmation message hides the form, reloads the list and clears
 * the form.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditRequestResultHandler(private val fragment: FragmentRequest) : Function1<OnApiResp<GetSecretKey>, Unit> {
    // Edit or send request

    override fun invoke(it: OnApiResp<GetSecretKey>) {

        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)

            return
        }

        // Any OnApiResp state that is neither Error nor Success ends here with nothing changed.
        if (it !is OnApiResp.Success) return

        fragment.mGetSecretKey = it.resp
        if (fragment.mGetSecretKey != null) {
            // The message must equal this exact text, ignoring case. Any other message only
            // updates mGetSecretKey, and the form stays visible.
            if (fragment.mGetSecretKey!!.message.equals("Request send succsessfully.", ignoreCase = true)) {
                fragment.menu_2!!.findItem(R.id.add_save).isVisible = true
                fragment.menu_2!!.findItem(R.id.save).isVisible = false
                Toast.makeText(fragment.requireActivity(), "Request sent successfully.", Toast.LENGTH_LONG).show()
                fragment.binding!!.sclAddTask.visibility = View.GONE
                fragment.binding!!.list.visibility = View.GONE
                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                // The list reloads only when online. Offline, a dialog is shown, but the form
                // reset below still runs.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.getRequestListAfter()
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                // The form reset sets the counter to 1, empties the text fields, returns both
                // spinners to their first entry and clears the document selection.
                fragment.counterClik = 1
                fragment.binding!!.edtTaskName.setText("")
                fragment.binding!!.edtTaskType.setText("")
                fragment.binding!!.spnTaskProName.setSelection(0)
                fragment.binding!!.spnTaskUnitName.setSelection(0)
                fragment.binding!!.txtDocCounter.text = "No file selected"
                StaticValues.browseDoc = false
            }
        }
    }
}
