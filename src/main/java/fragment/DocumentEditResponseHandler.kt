/*
 * Receives the result of the document-edit request for FragmentDocument. An error shows its
 * message. A success stores the response in the fragment. Only the update-success message then
 * swaps the save menu items, returns from the form to the list, resets the form and reloads the
 * list.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DocumentEditResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetSecretKey>) -> Unit {
    /**
     * Response callback on API resp.
     *
     * @param  it Response on success/error
     */
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                document.mGetSecretKey = it.resp
                // The comparison ignores case. Any other message leaves the form and menus
                // unchanged.
                if (document.mGetSecretKey!!.message.equals("Document updated successfully.", true)) {
                    document.clickCounter = 1
                    document.menu_2!!.findItem(R.id.add_save).isVisible = true
                    document.menu_2!!.findItem(R.id.save).isVisible = false
                    Toast.makeText(
                            document.requireActivity(),
                            "Document updated successfully.",
                            Toast.LENGTH_LONG
                    )
                            .show()
                    // Shows the list and hides the editing form.
                    document.binding!!.list.visibility = View.VISIBLE
                    document.binding!!.sclAddTask.visibility = View.GONE

                    // Empties the detail text and puts each spinner back on its first entry, ready
                    // for the next add.
                    document.binding!!.edtDetail.setText("")
                    document.binding!!.spnDocType.setSelection(0)
                    document.binding!!.spnTaskProName.setSelection(0)
                    document.binding!!.spnTaskTanentName.setSelection(0)
                    document.binding!!.spnTaskUnitName.setSelection(0)
                    // Resets the shared browse flag together with the counter label below, which
                    // shows the empty-selection text again.
                    StaticValues.browseDoc = false
                    document.mAllMethods!!.hideSoftKeyboard(document.requireActivity())
                    document.binding!!.txtDocCounter.text = "No file selected"
                    // The list reloads only when online. Otherwise the form stays cleared and a
                    // dialog asks the user to check the connection.
                    if (document.mAllMethods!!.check_Internet()) {
                        document.DocumentListAfter()
                    } else {
                        document.mAllMethods!!.ShowDialog(
                                document.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                        )
                    }
                }
            }
        }
    }
}
