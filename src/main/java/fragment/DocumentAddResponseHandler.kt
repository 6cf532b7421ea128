/*
 * Handles the reply to an add-document request by writing results straight into the given
 * FragmentDocument's fields and views. An error reply only shows its message. A success reply acts
 * only when the server message matches the add confirmation. It then resets the add form, swaps
 * the save menu items and shows the list. Finally it reloads the list through DocumentListAfter
 * when online, or shows a connection dialog.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DocumentAddResponseHandler(
    private val document: FragmentDocument
) : (OnApiResp<GetSecretKey?>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey?>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(
                    it.msg
                )
            }
            is OnApiResp.Success -> {
                document.mGetSecretKey = it.resp

                // The comparison ignores case, so any other success message leaves the form and
                // menus untouched; a null response body throws here through the non-null
                // assertion.
                if (document.mGetSecretKey!!.message.equals("document added successfully.", true)) {
                    // Sets the fragment's click counter back to 1 as part of the reset after a
                    // successful add.
                    document.clickCounter = 1
                    // Hides the save item and shows the add_save item; menu_2 must already be set,
                    // or this throws.
                    document.menu_2!!.findItem(R.id.save).isVisible = false
                    document.menu_2!!.findItem(R.id.add_save).isVisible = true
                    Toast.makeText(
                        document.requireActivity(),
                        "Document added successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Brings the list back into view and hides the add-task scroll area.
                    document.binding!!.list.visibility = View.VISIBLE
                    document.binding!!.sclAddTask.visibility = View.GONE
                    // Reset all UI fields
                    document.binding!!.edtDetail.setText("")
                    // Index 0 is the first spinner entry, which for the document-type spinner is
                    // the "--- Select ---" placeholder that DocumentTypeListResponseHandler adds.
                    document.binding!!.spnDocType.setSelection(0)
                    document.binding!!.spnTaskProName.setSelection(0)
                    // browseDoc lives in StaticValues, so clearing it affects any other code that
                    // reads that shared flag.
                    StaticValues.browseDoc=false
                    document.binding!!.spnTaskTanentName.setSelection(0)
                    document.binding!!.spnTaskUnitName.setSelection(0)
                    document.mAllMethods!!.hideSoftKeyboard(document.requireActivity())
                    // Puts back the same "No file selected" text that
                    // DocumentDownloadClickListener treats as having no file to download.
                    document.binding!!.txtDocCounter.text = "No file selected"
                    // The list is refreshed only when check_Internet passes, so offline the list
                    // stays on its previous contents.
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
