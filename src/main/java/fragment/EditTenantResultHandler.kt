package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the reply to a tenant update. The server's message text decides the outcome, even when
 * the result is a success.
 */
class EditTenantResultHandler(private val tenant : FragmentTenant) : (OnApiResp<GetSecretKey>) -> Unit{

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp as GetSecretKey?;

                if (tenant.mGetSecretKey != null) {
                    // Only this message, with case ignored, counts as a saved edit. A message that
                    // matches none of the checks below changes nothing on screen.
                    if (tenant.mGetSecretKey!!.message.equals("Tenant updated successfully", ignoreCase = true)) {
                        Toast.makeText(tenant.requireActivity(), "Tenant updated successfully", Toast.LENGTH_SHORT).show()
                        // The form is emptied, including the picked file and its sizes, so the
                        // next entry starts with no attachment.
                        StaticValues.browseImage = false
                        tenant.mLongFileSize = 0
                        tenant.binding!!.tanentEdtTenantLname.setText("")

                        tenant.binding!!.tanentEdtOccupant.setText("")

                        tenant.binding!!.tanentEdtTanantDepo.setText("")

                        tenant.binding!!.tanentEdtTenantPhones.setText("")

                        tenant.binding!!.tanentEdtTenantHoNo.setText("")

                        tenant.mStringGetDocPath = ""
                        tenant.mStringFileSize = ""
                        tenant.mStringImgSize = ""

                        // The attachment row goes back to its first choice with "No file
                        // selected", which matches the paths cleared above.
                        tenant.binding!!.llChooseOption.setVisibility(View.VISIBLE)
                        tenant.binding!!.llChooseOption2.setVisibility(View.GONE)
                        tenant.binding!!.txtDocCounter.setText("No file selected")
                        tenant.binding!!.tanentEdtTenantEmails.setText("")

                        // The radio pairs return to their defaults: avatar over browse, and male
                        // over female.
                        tenant.binding!!.radAvtar.setChecked(true)
                        tenant.binding!!.radBrowse.setChecked(false)
                        tenant.binding!!.radChMale.setChecked(true)
                        tenant.binding!!.radFemale.setChecked(false)
                        // The list reloads only with a connection. The views below switch to the
                        // list either way.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.AllTenantList()
                        } else {

                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                        }
                        tenant.binding!!.sclAddTenant.setVisibility(View.GONE)
                        tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE)
                        tenant.binding!!.relSearch.setVisibility(View.VISIBLE)
                        tenant.binding!!.tanentEdtTenantName.setText("")
                        tenant.clickCounter = 1
                        // The menu is rebuilt after the click counter and edit flag are reset, so
                        // its items follow list mode.
                        tenant.requireActivity().invalidateOptionsMenu()
                        tenant.editInAllModule = false
                    } else if (tenant.mGetSecretKey!!.message.equals("You can not change status of this tenant because  property is in trash.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(tenant.requireActivity(), "You can not change status of this tenant because  property is in trash.", Toast.LENGTH_LONG).show()
                    } else if (tenant.mGetSecretKey!!.message.equals("already added", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Entered tenant already assign to this property.","OK")
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            ignoreCase = true
                        )
                    ) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(tenant.requireActivity(), "Currently a tenant is assigned to this property. In order to add a new tenant please make the status of the current tenant past by changing the lease period first. You cannot have two tenants assigned to same property during same or overlapping lease period.", Toast.LENGTH_LONG).show()
                    } else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Tenant email id already exist.","OK")
                    } else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist in applicant.", ignoreCase = true)) {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss()
                        }
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Tenant email id already exist.","OK")
                    }
                }
            }
        }
    }
}
