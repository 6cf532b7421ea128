/*
 * Handles the server reply to assigning a property to a tenant, for a FragmentSelectAsTenant that
 * it holds and writes back to. An Error reply closes the fragment's progress dialog and passes the
 * error text to showErrorMsg. A Success reply stores its body in the fragment's mGetSecretKey,
 * then picks an outcome by matching the body's message, ignoring case, against fixed server texts.
 * A match leads to a confirming toast and a switch to FragmentTenantApplicants, a validation
 * dialog, or an upgrade prompt, and any other message is shown as a toast. Every branch closes the
 * progress dialog and calls requireActivity, so the fragment must still be attached when the reply
 * arrives.
 */
package fragment

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type, so an instance can be passed straight to code that expects a
 * callback taking OnApiResp<GetSecretKey>; its one field is the fragment it acts on.
 */
internal class SelectAsTenantAddTenantCallback(
    private val tenant: FragmentSelectAsTenant
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenant.mProgressDialog?.dismiss()
                tenant.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The reply is written to the fragment's mGetSecretKey field, so the fragment
                // holds the latest reply once this runs; a null body falls through to the "Data
                // not sending" toast.
                tenant.mGetSecretKey = it.resp
                if (tenant.mGetSecretKey != null) {
                    // The match uses equals with ignoreCase set to true, so only letter case may
                    // differ; spacing and punctuation must match the server text exactly.
                    if (tenant.mGetSecretKey!!.message
                            .equals("Property assigned to tenant successfully.", true)
                    ) {
                        Toast.makeText(
                            tenant.requireActivity(),
                            "Property assigned to tenants successfully.",
                            Toast.LENGTH_LONG
                        ).show()

                        // Puts a new FragmentTenantApplicants in content_frame on the hosting
                        // activity's manager, and addToBackStack(null) lets Back return to this
                        // screen.
                        tenant.requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentTenantApplicants())
                            .addToBackStack(null)
                            .commit();
                        tenant.mProgressDialog?.dismiss()
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            true
                        )
                    ) {
                        tenant.mProgressDialog?.dismiss()
                        // mAllMethods must be set before this callback runs, because the !! throws
                        // on null.
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Validation Error",
                            "Currently a tenant is available for this property. Inorder to add a " +
                                    "new tenant please make the status of the current tenant past by changing the lease period first.",
                            "OK"
                        )
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "Select tenant already assign to this property or other tenant available in this property.",
                            true
                        )
                    ) {
                        tenant.mProgressDialog?.dismiss()
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Validation Error",
                            "Select tenant already assign to this property or other tenant " +
                                    "available in this property.",
                            "OK"
                        )
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "Enter tenant already asign to this proeprty.",
                            true
                        )
                    ) {
                        tenant.mProgressDialog?.dismiss()
                        // The dialog shows a shorter text than the server message that was
                        // matched.
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(),
                            "Validation Error",
                            "This tenant already assign in this property",
                            "OK"
                        )
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            " You have not add more tenants in this package. ",
                            true
                        )
                    ) {
                        // This branch is reached only when the message carries the leading and
                        // trailing spaces; without them the reply falls to the final else and is
                        // shown as a plain toast.
                        tenant.mProgressDialog?.dismiss()
                        val builder: AlertDialog.Builder = AlertDialog.Builder(tenant.requireActivity())
                        builder.setTitle("Upgrade package")

                        //Setting message manually and performing action on button click
                        builder.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                            .setCancelable(true)
                            .setPositiveButton("Upgrade Now",
                                DialogInterface.OnClickListener { dialog, id ->
                                    dialog.cancel()
                                    // With FLAG_ACTIVITY_CLEAR_TOP, if ActivityUpgradePlan is
                                    // already in the task, the activities above it are finished
                                    // and it is brought to the front.
                                    val intent: Intent =
                                        Intent(tenant.requireActivity(), ActivityUpgradePlan::class.java)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    // Started through the fragment, so the fragment must still be
                                    // attached when the button is tapped.
                                    tenant.startActivity(intent)
                                })
                            .setNegativeButton("Not Now",
                                DialogInterface.OnClickListener { dialog, id ->

                                })
                        //Creating dialog box
                        val alert: AlertDialog = builder.create()
                        // Not Now has an empty listener, so tapping it only closes the dialog, and
                        // setCancelable(true) also lets Back or an outside tap close it.
                        alert.show();
                    } else {
                        // Any message that matches none of the texts above, including a success
                        // text worded differently, is shown to the user unchanged.
                        tenant.mProgressDialog?.dismiss()
                        Toast.makeText(
                            tenant.requireActivity(),
                            tenant.mGetSecretKey!!.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    tenant.mProgressDialog?.dismiss()
                    Toast.makeText(tenant.requireActivity(), "Data not sending", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
