/*
 * Handles the add-tenant response for FragmentPropertyWiseTask and branches on the exact server
 * message, ignoring case. On the added message it clears the form and reloads the tenant list when
 * online. It then resets the photo, document and image state and schedules a rent-due reminder. It
 * may also schedule a lease reminder before it clears the name. The package-limit message opens an
 * upgrade dialog wired to the upgrade and cancel listeners. Any other message does nothing.
 */
package fragment

import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.app.AlertDialog
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.showErrorMsg
import retrofit.OnApiResp
import android.widget.Toast

class FragmentPropertyWiseTaskAddTenantCallback(
    private val fragment: FragmentPropertyWiseTask,
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {

                // The cast only asserts the declared type; the null check below still guards the
                // stored value.
                fragment.mGetSecretKey = response.resp as GetSecretKey
                if (fragment.mGetSecretKey != null) {
                    // The whole string must match the server text letter for letter, spelling
                    // included; only case is ignored.
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Tenant added sucssesfully", Toast.LENGTH_LONG).show()
                        fragment.binding!!.tanentEdtTanantDepo.setText("")
                        fragment.binding!!.tanentEdtTenantEmails.setText("")
                        fragment.binding!!.tanentEdtTenantHoNo.setText("")
                        fragment.binding!!.tanentEdtTenantPhones.setText("")
                        fragment.binding!!.tanentEdtTenantLname.setText("")
                        // counterClick is set before invalidateOptionsMenu so the rebuilt menu
                        // reads the new value.
                        fragment.counterClick=2
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.binding!!.tanentEdtMonthlyRent.setText("")
                        fragment.binding!!.tanentEdtOccupant.setText("")
                        fragment.binding!!.sclTanent.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE

                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.getAllTenantAfterList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        // These are reset along with the cleared image and document paths and the
                        // "No file selected" label.
                        fragment.photo=3
                        fragment.doc=3
                        val bm = BitmapFactory.decodeResource(fragment.resources, R.drawable.past_tenant)
                        fragment.binding!!.imgTenant.setImageBitmap(bm)
                        fragment.mStringGetImagePath = ""
                        fragment.mStringGetDocPath = ""
                        fragment.binding!!.txtDocCounter.text = "No file selected"
                        // The start and end months are passed one higher than stored, while
                        // setReminder below gets tleasemonth unchanged. The tenant name and
                        // rent-due values are trimmed of spaces and control characters.
                        fragment.setTenantDueRentReminder("tenant",fragment.tstartyear,fragment.tstartmonth+1,fragment.tstartday,fragment.tendyear,fragment.tendmonth+1,fragment.tendday,7,0,fragment.binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },fragment.binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' })
                        // The lease reminder needs both the global notification flag and the
                        // fragment's ALert flag.
                        if (StaticValues.isIsNotificationAlert) {
                            if (fragment.ALert) {
                                fragment.setReminder("tenant", fragment.tleaseyear, fragment.tleasemonth, fragment.tleaseday, fragment.tendhour, fragment.tendmin)
                            }
                        }
                        // Cleared only after both reminders have read the name.
                        fragment.binding!!.tanentEdtTenantName.setText("")

                    } else if (fragment.mGetSecretKey!!.message.equals(" You have not add more tenants in this package. ", ignoreCase = true)) {
                        // The match includes the leading and trailing spaces. The dialog is built
                        // on activity_2, which must be non-null here.
                        val builder = AlertDialog.Builder(fragment.activity_2!!)
                        builder.setTitle("Upgrade package")
                        builder.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package").setCancelable(true)
                            .setPositiveButton("Upgrade Now", FragmentPropertyWiseTaskAddTenantUpgradeListener(fragment)).setNegativeButton("Not Now",
                                FragmentPropertyWiseTaskAddTenantCancelListener()
                            )
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            }
        }
    }
}
