package fragment

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the reply to a delete request. A refusal arrives as a success carrying one of the
 * messages below, not as an error result.
 */
class DeleteTenantResultHandler(private val tenant : FragmentTenant) : (OnApiResp<GetSecretKey>) -> Unit{

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp as GetSecretKey?;

                // A null body leaves the screen as it was.
                if (tenant.mGetSecretKey != null) {
                    // Messages are compared word for word, with case ignored. Any message that
                    // matches none of them is treated as a completed delete.
                    if (tenant.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his income data","OK")
                    }
                    else if (tenant.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "Current tenant cannot be deleted , if you want to delete this tenant make it status past first","OK")
                    }
                    else if (tenant.mGetSecretKey!!.message.equals("If you want delete this tenant first of all clear his property assign data.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "Tenant cannot be deleted because property has been assigned to Tenant. Please unassign tenant from property first.","OK")
                    }
                    else {
                        // Any other message means the tenant was deleted
                        Toast.makeText(tenant.requireActivity(), "Tenant deleted successfully.", Toast.LENGTH_LONG).show()

                        val window: Window = tenant.requireActivity().getWindow()


                        // The status bar colour set next only shows while the window draws the
                        // system bar backgrounds.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                        window.setStatusBarColor(Color.parseColor("#3A4A59"))
                        val activity = tenant.requireActivity()
                        (activity as? DrawerActivity)
                            ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                        // The menu returns to list mode: only the add action stays visible.
                        tenant.menu_2!!.findItem(R.id.add_save).setVisible(true)
                        tenant.menu_2!!.findItem(R.id.save).setVisible(false)
                        tenant.menu_2!!.findItem(R.id.edit).setVisible(false)
                        tenant.menu_2!!.findItem(R.id.delete).setVisible(false)
                        // The list layout and a reload happen only when a connection is available.
                        // Otherwise the detail views stay as they are, under the reset menu.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.clickCounter = 1
                            tenant.binding!!.sclTanentDetail.setVisibility(View.GONE)
                            tenant.binding!!.btnSharedTransaction.setVisibility(View.GONE)
                            tenant.binding!!.llBottoms.setVisibility(View.GONE)
                            tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE)
                            tenant.binding!!.relSearch.setVisibility(View.VISIBLE)
                            tenant.binding!!.sclAddTenant.setVisibility(View.GONE)
                            // The connection is checked a second time right before reloading the
                            // list.
                            if (tenant.mAllMethods!!.check_Internet()) {
                                tenant.LoadTenantAfterTask()
                            } else {
                                tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                            }

                        } else {
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                        }

                    }
                }
            }
        }
    }
}
