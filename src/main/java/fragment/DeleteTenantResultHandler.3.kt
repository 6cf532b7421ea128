package fragment

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the delete-tenant request. It reads and changes the fragment's fields and views
 * directly, so it must run on the main thread while the fragment is attached.
 */
internal class DeleteTenantResultHandler(private val tenantAssign: FragmentTenantAssign) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenantAssign.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenantAssign.mGetSecretKey = it.resp
                // A null body leaves the screen as it is.
                if (tenantAssign.mGetSecretKey != null) {
                    // Server messages are matched by exact text, ignoring case only. Any message
                    // not listed here is handled as a completed deletion.
                    if (tenantAssign.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                      tenantAssign. mProgressDialog?.dismiss()
                      tenantAssign.mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his income data", "OK")
                    } else if (tenantAssign.mGetSecretKey!!.message.equals("If you want delete this tenant first of all clear his transaction data.", ignoreCase = true)) {
                       tenantAssign. mProgressDialog?.dismiss()
                       tenantAssign. mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his transaction data.", "OK")
                    } else if (tenantAssign.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                        tenantAssign. mProgressDialog?.dismiss()
                        tenantAssign.mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "Tenant cannot be deleted because property has been assigned to Tenant. Please delete the Lease first.", "OK")
                    } else {
                       tenantAssign. menu_2!!.findItem(R.id.edit).isVisible = false
                       tenantAssign. menu_2!!.findItem(R.id.delete).isVisible = false
                       tenantAssign. menu_2!!.findItem(R.id.add_save).isVisible = true
                       (tenantAssign.activity as DrawerActivity).setActionBarTitle("Leases")
                        val window = tenantAssign.requireActivity().window
                        // setStatusBarColor only takes effect while this flag is set, so the flag
                        // is added first.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.setStatusBarColor(Color.parseColor("#3A4A59"))
                       (
                                if (tenantAssign.requireActivity() is DrawerActivity) tenantAssign.requireActivity() as DrawerActivity else null)
                                ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                        // The toast is shown before the connectivity check, so it appears even
                        // when the list cannot be reloaded.
                        Toast.makeText(
                            tenantAssign.requireActivity(),
                            "Tenant deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // The switch back to the list happens only when online. Offline, the
                        // detail view stays visible and only the dialog is shown.
                        if (tenantAssign.mAllMethods!!.check_Internet()) {
                           tenantAssign. clickCounter = 1
                           tenantAssign. binding!!.sclTanentDetail.visibility = View.GONE
                           tenantAssign. binding!!.v8.visibility = View.GONE
                           tenantAssign. binding!!.listviewTenant.visibility = View.VISIBLE
                           tenantAssign. binding!!.relSearch.visibility = View.VISIBLE
                           tenantAssign. binding!!.sclAddTenant.visibility = View.GONE
                            if (tenantAssign.mAllMethods!!.check_Internet()) {
                               // Reloads the tenant list so the deleted tenant no longer appears.
                               tenantAssign. LoadTenantTask()
                            } else {
                               tenantAssign. mAllMethods!!.ShowDialog(
                                    tenantAssign.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        } else {
                           tenantAssign. mAllMethods!!.ShowDialog(
                                tenantAssign.requireActivity(),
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
}
