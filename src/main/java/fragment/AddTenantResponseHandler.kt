/*
 * Turns the result of an add-tenant request into UI changes on the FragmentTenant it was built
 * with, reading and writing that fragment's public fields directly. Because it implements the
 * function type, an instance can be passed anywhere a callback taking OnApiResp<GetSecretKey> is
 * expected. On success it branches on the server's message text, either resetting the form and
 * reloading the list or showing a dialog or toast. The fragment must still be attached, and its
 * binding, menu_2 and mAllMethods must be set, or the forced unwraps throw.
 */
package fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the add-tenant API response: resets the form on success, otherwise reports the server message.
class AddTenantResponseHandler (private val tenant: FragmentTenant) :
    (OnApiResp<GetSecretKey>) -> Unit {

    /**
     * An Error result is passed straight to showErrorMsg; only Success goes on to read the
     * response body.
     */
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when(it) {
        is OnApiResp.Error ->  tenant.requireActivity().showErrorMsg(it.msg)
        is OnApiResp.Success -> {
            // The response is stored on the fragment before the null check, so a null body also
            // overwrites any earlier value.
            tenant.mGetSecretKey = it.resp
            if (tenant.mGetSecretKey != null){
                // Branches are chosen by comparing the whole message text, ignoring case only. A
                // message that matches none of them causes no UI change in this method.
                if (tenant.mGetSecretKey!!.message.equals("Tenant Added Successfully", true)) {
                    Toast.makeText(tenant.requireActivity(), "Tenant added successfully", Toast.LENGTH_LONG)
                        .show();
                    // Swaps the toolbar back to add mode, showing add_save and hiding save.
                    tenant.menu_2!!.findItem (R.id.add_save).setVisible(true);
                    tenant.menu_2!!.findItem (R.id.save).setVisible(false);

                    tenant.binding!!.radAvtar.setChecked(true);
                    tenant.binding!!.radBrowse.setChecked(false);
                    tenant.binding!!.radChMale.setChecked(true);
                    // The file size is reset together with the image and document paths below, so
                    // no earlier selection is carried into the next entry.
                    tenant.mLongFileSize = 0;
                    tenant.binding!!.radFemale.setChecked(false);
                    tenant.binding!!.tanentEdtOccupant.setText ("");
                    tenant.binding!!.tanentEdtTanantDepo.setText ("");
                    tenant.binding!!.tanentEdtTenantPhones.setText ("");
                    tenant.binding!!.tanentEdtTenantLname.setText ("");
                    tenant.mStringGetImagePath = "";
                    tenant.mStringGetDocPath = "";
                    tenant.binding!!.chkSmoker.setChecked(false);
                    tenant.binding!!.spnProfile.setSelection(0);
                    tenant.binding!!.txtDocCounter.setText ("No File Selected");
                    tenant.binding!!.tanentEdtTenantHoNo.setText ("");
                    // This is a shared static flag, so other code reading browseImage will see
                    // that no image is chosen.
                    StaticValues.browseImage = false;
                    tenant.binding!!.llChooseOption.setVisibility(View.VISIBLE);
                    tenant.binding!!.llChooseOption2.setVisibility(View.GONE);

                    // Puts the placeholder drawable back in place of any photo picked for the
                    // previous tenant.
                    val bm = BitmapFactory.decodeResource(tenant.resources, R.drawable.past_tenant)
                    tenant.binding!!.imgTenant.setImageBitmap(bm)

                    tenant.binding!!.tanentEdtTenantEmails.setText ("");
                    // Hides the form and shows the tenant list with its search bar.
                    tenant.binding!!.sclAddTenant.setVisibility(View.GONE);
                    tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE);
                    tenant.binding!!.relSearch.setVisibility(View.VISIBLE);

                    // The list is reloaded only when check_Internet reports a connection. When
                    // offline, the progress dialog is dismissed here instead and a connection
                    // dialog is shown.
                    if (tenant.mAllMethods!!.check_Internet()) {
                        tenant.AllTenantList();
                    } else {
                        if (tenant.mProgressDialog != null) {
                            tenant.mProgressDialog!!.dismiss();
                        }
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        );
                    }
                    tenant.binding!!.tanentEdtTenantName.setText("");
                    // The name field is cleared and clickCounter is set to 1 after the reload has
                    // been started.
                    tenant.clickCounter = 1;

                }else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist in applicant.", true)) {
                    if (tenant.mProgressDialog != null) {
                        tenant.mProgressDialog!!.dismiss();
                    }
                    tenant.mAllMethods!!.ShowDialog(
                        tenant.requireActivity(),
                        "Validation Error",
                        "Tenant email id already exist.",
                        "OK"
                    );
                }else if (tenant.mGetSecretKey!!.message.equals("already added", true)) {
                    if (tenant.mProgressDialog != null) {
                        tenant.mProgressDialog!!.dismiss();
                    }
                    tenant.mAllMethods!!.ShowDialog(
                        tenant.requireActivity(),
                        "Validation Error",
                        "Entered tenant already assign to this property.",
                        "OK"
                    );
                }else if (tenant.mGetSecretKey!!.message.equals("Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.", true)) {
                    // This case shows a toast, not a dialog, with a longer explanation than the
                    // server's own text.
                    if (tenant.mProgressDialog != null) {
                        tenant.mProgressDialog!!.dismiss();
                    }
                    Toast.makeText(tenant.requireActivity(), "Currently a tenant is assigned to this property. In order to add a new tenant please make the status of the current tenant past by changing the lease period first. You cannot have two tenants assigned to same property during same or overlapping lease period.", Toast.LENGTH_LONG). show();

                }else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist.", true)) {
                    if (tenant.mProgressDialog != null) {
                        tenant.mProgressDialog!!.dismiss()
                    }
                    tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Tenant email id already exist.", "OK")

                }else if (tenant.mGetSecretKey!!.message.equals(" You have not add more tenants in this package. ", true)) {
                    if (tenant.mProgressDialog != null) {
                        tenant.mProgressDialog!!.dismiss()
                    }
                    val adb = AlertDialog.Builder(tenant.requireActivity())
                    adb.setTitle("Upgrade package")
                    adb.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                        .setCancelable(true)
                        .setPositiveButton("Upgrade Now") { dialog, id ->
                            dialog.cancel()
                            val intentUpgrade = Intent(tenant.requireActivity(), ActivityUpgradePlan::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            tenant.startActivity(intentUpgrade)
                        }
                        .setNegativeButton("Not Now") { _, _ -> }
                    val alert11 = adb.create()
                    alert11.show()
                }

            } else {
                // A Success with a null body dismisses the progress dialog and shows a generic
                // toast.
                if (tenant.mProgressDialog != null) {
                    tenant.mProgressDialog!!.dismiss()
                }
                Toast.makeText(tenant.requireActivity(), "Data not sending", Toast.LENGTH_LONG)
                    .show()
            }
        }
        }
    }
}
