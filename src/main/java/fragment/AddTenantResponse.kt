/*
 * Handles the server reply to an add-lease request for FragmentTenantAssign, acting as a callback
 * that receives an OnApiResp wrapping a GetSecretKey. It compares the reply's message text,
 * ignoring case, against fixed server strings to choose the outcome. On success it clears the add
 * form, returns the screen to list mode and reloads the tenant list. On a known refusal it
 * explains the reason in a dialog. All state it reads and writes, such as binding, menu_2,
 * mAllMethods and mProgressDialog, lives on the fragment passed in, so those must be set before
 * this callback runs.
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

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal    class AddTenantResponse(val assign: FragmentTenantAssign) : (OnApiResp<GetSecretKey>) -> Unit {

        /**
         * Error and Success are tested separately. An Error only shows its message and does not
         * dismiss mProgressDialog.
         */
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            if (it is OnApiResp.Error) {
                assign.requireActivity().showErrorMsg(it.msg)
            }
            if (it is OnApiResp.Success) {
                // The reply is stored on the fragment before branching. If its message matches
                // none of the four strings below, no branch runs and mProgressDialog is left as it
                // is.
                assign.mGetSecretKey = it.resp
                if (assign.mGetSecretKey != null) {
                    // Matching uses the exact server wording with only case ignored, so any other
                    // wording from the server falls through to no branch.
                    if (assign.mGetSecretKey!!.message.equals(
                            "Property assign to tenants sucsessfully.",
                            ignoreCase = true
                        )
                    ) {
                        Toast.makeText(assign.requireActivity(), "Lease added successfully.", Toast.LENGTH_LONG)
                            .show()
                        assign.binding!!.tanentEdtOccupant.setText("")
                        assign.binding!!.tanentEdtTanantDepo.setText("")
                        assign.binding!!.tanentEdtTenantPhones.setText("")
                        // Clears the stored image and document paths along with the text fields,
                        // so the next lease is entered from an empty form.
                        assign.mStringGetImagePath = ""
                        assign.mStringGetDocPath = ""
                        assign.binding!!.txtDocCounter.text = "No File Selected"
                        assign.binding!!.tanentEdtTenantHoNo.setText("")
                        assign.photo = 3
                        assign.doc = 3
                        // Swaps the toolbar actions so that add_save is visible and save is
                        // hidden, matching the list mode that the lines below switch to.
                        assign.menu_2!!.findItem(R.id.add_save).isVisible = true
                        assign.menu_2!!.findItem(R.id.save).isVisible = false
                        // Puts the placeholder drawable back into the tenant photo view in place
                        // of any picked image.
                        val icon = BitmapFactory.decodeResource(assign.resources, R.drawable.no_image)
                        assign.binding!!.imgTenant.setImageBitmap(icon)
                        assign.binding!!.tanentEdtTenantEmails.setText("")
                        // Hides the add form and shows the list and search bar.
                        assign.binding!!.sclAddTenant.visibility = View.GONE
                        assign.binding!!.listviewTenant.visibility = View.VISIBLE
                        assign.binding!!.relSearch.visibility = View.VISIBLE

                        // The list reloads only with a connection. Offline, a dialog is shown and
                        // the list keeps its earlier contents.
                        if (assign.mAllMethods!!.check_Internet()) {
                            assign.AllTenantList()
                        } else {
                            assign.mAllMethods!!.ShowDialog(
                                assign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }


                        // clickCounter is set back to 1 only on this success path. The refusal
                        // branches leave it unchanged.
                        assign.clickCounter = 1
                    } else if (assign.mGetSecretKey!!.message.equals(
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            ignoreCase = true
                        )
                    ) {
                        // In this branch and the two below, the progress dialog is dismissed
                        // before the message is shown. The success branch above does not dismiss
                        // it here.
                        if (assign.mProgressDialog != null) {
                            assign.mProgressDialog!!.dismiss()
                        }
                        assign.mAllMethods!!.ShowDialog(
                            assign.requireActivity(), "Validation Error",
                            "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                            "OK"
                        )
                    } else if (assign.mGetSecretKey!!.message.equals(
                            "Enter tenant already assign to this proeprty.",
                            ignoreCase = true
                        )
                    ) {
                        if (assign.mProgressDialog != null) {
                            assign.mProgressDialog!!.dismiss()
                        }
                        // The text shown to the user is a reworded form of the server string
                        // matched just above.
                        assign.mAllMethods!!.ShowDialog(
                            assign.requireActivity(), "Validation Error",
                            "Selected tenant already assigned to this property.",
                            "OK"
                        )
                    } else if (assign.mGetSecretKey!!.message.equals(
                            " You have not add more tenants in this package. ",
                            ignoreCase = true
                        )
                    ) {
                        // The string matched above has a leading and a trailing space, and equals
                        // does not trim, so only a reply with those spaces reaches this branch.
                        // Instead of a plain message, this branch offers an upgrade dialog.
                        if (assign.mProgressDialog != null) {
                            assign.mProgressDialog!!.dismiss()
                        }
                        //#################Create Alert Dialog#############

                        val alertDialogBuilder = AlertDialog.Builder(
                            assign.requireActivity()
                        )

                        // set title
                        alertDialogBuilder.setTitle("Upgrade package")

                        // set dialog message
                        alertDialogBuilder
                            .setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                            .setCancelable(true)
                            .setPositiveButton("Upgrade Now") { dialog, id ->
                                dialog.cancel()

                                // FLAG_ACTIVITY_CLEAR_TOP makes Android bring an existing
                                // ActivityUpgradePlan in the task to the front and clear the
                                // activities above it, rather than stacking a new copy.
                                val mIntents =
                                    Intent(
                                        assign.requireActivity(),
                                        ActivityUpgradePlan::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // The fragment starts the activity after the dialog has been
                                // cancelled above. "Not Now" runs no code of its own.
                                assign.startActivity(mIntents)
                            }
                            .setNegativeButton("Not Now") { dialog, id ->
                            }

                        // create alert dialog
                        val alertDialog = alertDialogBuilder.create()

                        // show it
                        alertDialog.show()


                        //#################End Create Alert Dialog#############
                    }
                } else {
                    // A Success with a null body is reported as a failed send.
                    if (assign.mProgressDialog != null) {
                        assign.mProgressDialog!!.dismiss()
                    }
                    Toast.makeText(assign.requireActivity(), "Data not sending", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
