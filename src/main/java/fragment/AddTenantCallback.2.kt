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

/**
 * Branches on the server's message text, ignoring case. Each string must match the server wording
 * exactly, including its spelling and any leading and trailing spaces.
 */
class AddTenantCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.apply {
                    mGetSecretKey = it.resp

                        // A message that matches none of the four texts does nothing, and the
                        // progress dialog stays as it was.
                        mGetSecretKey?.let{key->
                            if (key.message.equals(
                                    "Property assign to tenants sucsessfully.",
                                    ignoreCase = true
                                )
                            ) {
                                Toast.makeText(
                                    requireActivity(),
                                    "Lease added successfully.",
                                     Toast.LENGTH_LONG
                                ).show()
                                // A successful save resets the whole form: text fields, image and
                                // document paths, counter label, photo and menu. The next tenant
                                // then starts from empty input.
                                binding!!.tanentEdtOccupant.setText("")
                                binding!!.tanentEdtTanantDepo.setText("")
                                binding!!.tanentEdtTenantPhones.setText("")
                                mStringGetImagePath = ""
                                mStringGetDocPath = ""
                                binding!!.txtDocCounter.text = "No File Selected"
                                binding!!.tanentEdtTenantHoNo.setText("")

                                setPhoto(3)
                                setDoc(3)
                                // Swapping save for add_save puts the toolbar back in its add
                                // state.
                                menu_2!!.findItem(R.id.save).isVisible = false
                                menu_2!!.findItem(R.id.add_save).isVisible = true
                                val bitmap =
                                    BitmapFactory.decodeResource(resources, R.drawable.past_tenant)
                                binding!!.imgTenant.setImageBitmap(bitmap)
                                binding!!.tanentEdtTenantEmails.setText("")
                                // The form is hidden and the list and search bar are shown again.
                                binding!!.sclAddTenant.visibility = View.GONE
                                binding!!.listviewTenant.visibility = View.VISIBLE
                                binding!!.relSearch.visibility = View.VISIBLE
                                // Reloading the tenant list makes the new lease appear. When
                                // offline, the list keeps its old contents.
                                if (mAllMethods!!.check_Internet()) {
                                    AllTenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                                // clickCounter is set back to 1 only after a successful save.
                                clickCounter = 1

                            } else if (key.message.equals(
                                    "Enter tenant already assign to this proeprty.",
                                    ignoreCase = true
                                )
                            ) {
                                // Each rejection branch dismisses the progress dialog before
                                // showing its message. The success branch does not dismiss it
                                // here.
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Selected tenant already assigned to this property.",
                                    "OK"
                                )
                            } else if (key.message.equals("already added", ignoreCase = true)) {
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Entered tenant already assign to this property.",
                                    "OK"
                                )
                            } else if (key.message.equals(
                                    " You have not add more tenants in this package. ",
                                    ignoreCase = true
                                )
                            ) {
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                // Reaching the package limit offers an upgrade instead of a plain
                                // error. "Not Now" only closes the dialog.
                                val builder =
                                    AlertDialog.Builder(requireActivity())
                                builder.setTitle("Upgrade package")
                                builder
                                    .setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                                    .setCancelable(true)
                                    .setPositiveButton("Upgrade Now") { dialog, id ->
                                        dialog.cancel()
                                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
                                        // existing ActivityUpgradePlan in the task, so the upgrade
                                        // screen is not stacked twice.
                                        var intent =
                                            Intent(
                                                requireActivity(),
                                                ActivityUpgradePlan::class.java
                                            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)

                                    }.setNegativeButton(
                                        "Not Now"
                                    ) { _, _ -> }

                                val dialog = builder.create()
                                dialog.show()

                            }


                        } ?: let {
                            // A null response dismisses the progress dialog and reports that the
                            // data was not sent.
                            if (mProgressDialog != null) {
                                mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(requireActivity(), "Data not sending", Toast.LENGTH_LONG)
                                .show()
                        }

                }
            }
            is OnApiResp.Error -> {
                // The error branch only shows the message and leaves the form filled in.
                showErrorMsg(fragment.requireActivity(), it.msg)
            }
        }
    }


}
