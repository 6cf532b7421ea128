/*
 * Handles the server reply to a delete request made from the tenant fragment. An error reply shows
 * its message. A success reply is stored on the fragment and its message is compared, ignoring
 * case, with three known refusals. Each refusal dismisses the progress dialog if there is one and
 * explains the refusal in a dialog. Any other message counts as a successful delete: the menu
 * switches to its add state, the action bar title and colours are reset, and the fragment goes
 * back to the list and reloads it through LoadTenantTask.
 */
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

class DeleteTenantCallback(private val wise: FragmentTenantAssignPropertyWise) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            showErrorMsg(wise.requireActivity(), response.msg)
        } else if (response is OnApiResp.Success) {
            wise.mGetSecretKey = response.resp
            if (wise.mGetSecretKey != null) {
                if (wise.mGetSecretKey!!.message.equals(
                        "If you want Delete This Tenant First of All Clear his Income Data.",
                        true
                    )
                ) {
                    // The progress dialog is dismissed only on the refusal branches, and the
                    // success branch below does not dismiss it here.
                    if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Delete tenant",
                        "If you want delete this tenant first of all clear his income data",
                        "OK"
                    )
                } else if (wise.mGetSecretKey!!.message.equals(
                        "If you want delete this tenant first of all clear his transaction data.",
                        true
                    )
                ) {
                    if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Delete tenant",
                        "If you want delete this tenant first of all clear his transaction data.",
                        "OK"
                    )
                } else if (wise.mGetSecretKey!!.message.equals(
                        "Current Tenants can not be Deleted.",
                        true
                    )
                ) {
                    // The server's wording is replaced by one that tells the user to delete the
                    // lease first.
                    if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Delete tenant",
                        "Tenant cannot be deleted because property has been assigned to Tenant. Please delete the Lease first.",
                        "OK"
                    )
                } else {
                    // Any message that matches none of the three refusals reaches this branch.
                    // menu_2 must already be set, because the double-bang throws if it is null.
                    wise.menu_2!!.findItem(R.id.edit).isVisible = false
                    wise.menu_2!!.findItem(R.id.delete).isVisible = false
                    wise.menu_2!!.findItem(R.id.add_save).isVisible = true
                    (wise.activity as DrawerActivity?)!!.setActionBarTitle("Leases")
                    val window = wise.requireActivity().window
                    // This flag lets the window draw the system bar background, so the status bar
                    // colour set on the next line takes effect.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.parseColor("#3A4A59")
                    // With the as? cast, a host that is not a DrawerActivity skips the toolbar
                    // colour instead of throwing, unlike the title call above, which uses !!.
                    val activity = wise.requireActivity() as? DrawerActivity
                    activity?.binding?.toolbar?.toolbar?.setBackgroundColor(
                        Color.parseColor(
                            "#495C6D"
                        )
                    )
                    Toast.makeText(
                        wise.requireActivity(),
                        "Lease deleted successfully.",
                        Toast.LENGTH_LONG
                    ).show()

                    if (wise.mAllMethods!!.check_Internet()) {
                        // clickCounter is reset to 1 along with the visibility changes. These hide
                        // the detail and add screens and show the list and search bar.
                        wise.clickCounter = 1
                        wise.binding!!.sclTanentDetail.visibility = View.GONE
                        wise.binding!!.v8.visibility = View.GONE
                        wise.binding!!.listviewTenant.visibility = View.VISIBLE
                        wise.binding!!.relSearch.visibility = View.VISIBLE
                        wise.binding!!.sclAddTenant.visibility = View.GONE
                        if (wise.mAllMethods!!.check_Internet()) {
                            // The list is reloaded only after the views have been switched back to
                            // it.
                            wise.LoadTenantTask()
                        } else wise.mAllMethods!!.ShowDialog(
                            wise.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    } else wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            }
        }
    }
}
