/*
 * Handles the server reply to a lease edit submitted from the tenant fragment. An error reply
 * shows its message. A success reply is stored on the fragment, and its message, compared ignoring
 * case, picks one of four outcomes. On the update message the form is cleared and the fragment
 * returns to the tenant list, reloading it when online. The other three known messages only show a
 * dialog or a toast. An unmatched message changes nothing except the stored reply.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditTenantCallback(private val wise: FragmentTenantAssignPropertyWise) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            showErrorMsg(wise.requireActivity(), response.msg)
        } else if (response is OnApiResp.Success) {
            wise.mGetSecretKey = response.resp
            if (wise.mGetSecretKey != null) {
                // The expected text ends with a space, and equals ignores only case, so the reply
                // must carry that trailing space to count as success.
                if (wise.mGetSecretKey!!.message.equals(
                        "Property assign updated successfully ",
                        true
                    )
                ) {
                    Toast.makeText(
                        wise.requireActivity(),
                        "Lease updated successfully.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // doc and photo are both set to 3 while the form fields and mStringGetDocPath
                    // are cleared.
                    wise.doc = 3
                    wise.photo = 3
                    wise.binding!!.tanentEdtOccupant.setText("")
                    wise.binding!!.tanentEdtTanantDepo.setText("")
                    wise.binding!!.tanentEdtTenantPhones.setText("")
                    wise.binding!!.tanentEdtTenantHoNo.setText("")
                    wise.mStringGetDocPath = ""
                    wise.binding!!.txtDocCounter.setText("No file selected")
                    wise.binding!!.tanentEdtTenantEmails.setText("")
                    if (wise.mAllMethods!!.check_Internet()) {
                        wise.AllTenantList()
                    } else wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                    // The view switch and the resets below run whether or not AllTenantList was
                    // called, so when offline the list is shown after the dialog without being
                    // reloaded.
                    wise.binding!!.sclAddTenant.visibility = View.GONE
                    wise.binding!!.listviewTenant.visibility = View.VISIBLE
                    wise.binding!!.relSearch.visibility = View.VISIBLE
                    wise.binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    wise.clickCounter = 1
                    // The activity is asked to rebuild its options menu after clickCounter is
                    // reset. editInAllModule is cleared last.
                    wise.requireActivity().invalidateOptionsMenu()
                    wise.editInAllModule = false
                } else if (wise.mGetSecretKey!!.message.equals(
                        "Enter tenant already asign to this proeprty.",
                        true
                    )
                ) {
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Validatin error",
                        "Selected tenant already assigned to this property.", "OK"
                    )
                } else if (wise.mGetSecretKey!!.message.equals(
                        "You can not change status of this tenant because  property is in trash.",
                        true
                    )
                ) {
                    // This branch is reached only when the reply has the same two spaces before
                    // "property" as the expected text.
                    Toast.makeText(
                        wise.requireActivity(),
                        "You can not change status of this tenant because  property is in trash.",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (wise.mGetSecretKey!!.message.equals(
                        "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                        true
                    )
                ) {
                    // The toast adds to the server's message a note that two tenants cannot share
                    // the same or overlapping lease periods.
                    Toast.makeText(
                        wise.requireActivity(),
                        "Currently a tenant is assigned to this property. In order to add a new tenant please make the status of the current tenant past by changing the lease period first. You cannot have two tenants assigned to same property during same or overlapping lease period.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
