package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the lease update request. Like the delete handler, it works directly on the
 * fragment's fields and views.
 */
internal class EditTenantResultHandler(private val tenantAssign: FragmentTenantAssign) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenantAssign.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenantAssign.mGetSecretKey = it.resp
                if (tenantAssign.mGetSecretKey != null) {

                    // The expected text ends with a space. ignoreCase does not trim, so the server
                    // message must keep that trailing space to match.
                    if (tenantAssign.mGetSecretKey!!.message.equals("Property assign updated successfully ", ignoreCase = true)) {

                        Toast.makeText(
                            tenantAssign.requireActivity(),
                            "Lease updated successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        tenantAssign.menu_2!!.findItem(R.id.add_save).isVisible = true
                        tenantAssign.menu_2!!.findItem(R.id.save).isVisible = false
                        tenantAssign.doc = 3
                        tenantAssign.photo = 3
                        // Clears the form so the next entry starts blank.
                        tenantAssign.binding!!.tanentEdtOccupant.setText("")
                        tenantAssign.binding!!.tanentEdtTanantDepo.setText("")
                        tenantAssign.binding!!.tanentEdtTenantPhones.setText("")
                        tenantAssign.binding!!.tanentEdtTenantHoNo.setText("")
                        tenantAssign.mStringGetDocPath = ""
                        tenantAssign.binding!!.txtDocCounter.setText("No file selected")
                        tenantAssign.binding!!.tanentEdtTenantEmails.setText("")
                        // Only the list reload depends on connectivity. The view switch below runs
                        // whether or not this succeeds.
                        if (tenantAssign.mAllMethods!!.check_Internet()) {
                            tenantAssign.AllTenantList()
                        } else {
                            tenantAssign.mAllMethods!!.ShowDialog(
                                tenantAssign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        tenantAssign.binding!!.sclAddTenant.visibility = View.GONE
                        tenantAssign.binding!!.listviewTenant.visibility = View.VISIBLE
                        tenantAssign.binding!!.relSearch.visibility = View.VISIBLE

                        tenantAssign.binding!!.tanentEdtTanantRentDueDayZip.setText("")
                        tenantAssign.clickCounter = 1
                        // Asks the activity to rebuild its options menu after the visibility
                        // changes above.
                        tenantAssign.requireActivity().invalidateOptionsMenu()
                        tenantAssign.editInAllModule = false
                    } else if (tenantAssign.mGetSecretKey!!.message.equals("Enter tenant already asign to this proeprty.", ignoreCase = true)) {
                        tenantAssign.mAllMethods!!
                            .ShowDialog(tenantAssign.requireActivity(), "Validation error", "Selected tenant already assigned to this property", "OK")
                    } else if (tenantAssign.mGetSecretKey!!.message
                            .equals("You can not change status of this tenant because  property is in trash.", ignoreCase = true)
                    ) {
                        Toast.makeText(
                            tenantAssign.requireActivity(),
                            "You can not change status of this tenant because  property is in trash.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (tenantAssign.mGetSecretKey!!.message.equals(
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            ignoreCase = true
                        )
                    ) {
                        // Uses the three-argument ShowDialog, with no separate title. Any message
                        // not matched above gets no feedback.
                        tenantAssign.mAllMethods!!.ShowDialog(
                            tenantAssign.requireActivity(),
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            "Ok"
                        )
                    }
                }
            }
        }
    }
}
