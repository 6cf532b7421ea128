/*
 * Handles the server reply to deleting a tenant, for a FragmentSelectAsTenant. An Error reply goes
 * to showErrorMsg. A Success reply is stored in the fragment's mGetSecretKey, and its message is
 * matched, ignoring case, against two refusal texts; each refusal closes the progress dialog and
 * shows a "Delete tenant" dialog. Any other non-null message counts as a successful delete: a
 * toast is shown and, when online, the fragment's views return to the list layout and
 * LoadTenantTask reloads the tenants. A null body gives no visible response.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class SelectAsTenantDeleteTenantCallback(
    private val tenant: FragmentSelectAsTenant
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp
                if (tenant.mGetSecretKey != null) {
                    if (tenant.mGetSecretKey!!.message.equals(
                            "If you want Delete This Tenant First of All Clear his Income Data.",
                            true
                        )
                    ) {
                        tenant.mProgressDialog?.dismiss()
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Delete tenant",
                            "If you want delete this tenant first of all clear his income data",
                            "OK"
                        )
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "Current Tenants can not be Deleted.", true
                        )
                    ) {
                        tenant.mProgressDialog?.dismiss()
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Delete tenant",
                            "Current tenant cannot be deleted , if you want to delete this tenant make it status past first",
                            "OK"
                        )
                    } else {
                        // The success toast is shown before the connection check, so it appears
                        // even when the reload is then skipped.
                        Toast.makeText(
                            tenant.requireActivity(),
                            "Tenant deleted successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        if (tenant.mAllMethods!!.check_Internet()) {
                            // clickCounter is set back to 1 along with the switch to the list
                            // layout.
                            tenant.clickCounter = 1
                            // Hides the detail scroll view, v8 and the add-tenant form, and shows
                            // the list and the search bar; binding must be non-null, so the
                            // fragment's view has to exist when this reply arrives.
                            tenant.binding!!.sclTanentDetail.setVisibility(View.GONE)
                            tenant.binding!!.v8.setVisibility(View.GONE)
                            tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE)
                            tenant.binding!!.relSearch.setVisibility(View.VISIBLE)
                            tenant.binding!!.sclAddTenant.setVisibility(View.GONE)
                            if (tenant.mAllMethods!!.check_Internet()) {
                                // The tenants are reloaded from the server only after the layout
                                // has been reset.
                                tenant.LoadTenantTask()
                            } else {
                                tenant.mAllMethods!!.ShowDialog(
                                    tenant.requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        } else {
                            // When offline, the views stay as they were and only the connection
                            // dialog is shown.
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                    }
                }
            }
        }
    }
}
