/*
 * Handles the result of a tenant-edit API call on behalf of FragmentPropertyWiseTask. An error
 * only shows its message, while a success whose message matches reloads the tenant list, schedules
 * reminders and resets the tenant form. It reads and writes the fragment's fields and view binding
 * directly, and calls requireActivity, so it must run while the fragment is attached.
 */
package fragment

import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing Function1 lets an instance be passed anywhere a lambda taking
 * OnApiResp<GetSecretKey> is expected.
 */
class EditTenantResponseHandler(
    private val fragment: FragmentPropertyWiseTask
) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Error -> {
                // The error path only shows the message, so any text already typed in the form is
                // kept.
                fragment.requireActivity().showErrorMsg(response.msg)
            }

            is OnApiResp.Success -> {
                // The response is stored on the fragment even when the message below fails to
                // match, in which case nothing else changes.
                fragment.mGetSecretKey = response.resp
                if (fragment.mGetSecretKey != null) {
                    // Only this exact message, ignoring case, counts as success; any other text
                    // leaves the form as it is.
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Tenant updated successfully", Toast.LENGTH_SHORT).show()
                        fragment.binding!!.tanentEdtTanantDepo.setText("")
                        fragment.binding!!.tanentEdtTenantEmails.setText("")
                        fragment.binding!!.tanentEdtTenantHoNo.setText("")
                        fragment.binding!!.tanentEdtTenantPhones.setText("")
                        fragment.counterClick = 2
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.binding!!.tanentEdtTenantLname.setText("")
                        fragment.binding!!.tanentEdtMonthlyRent.setText("")
                        fragment.binding!!.tanentEdtOccupant.setText("")
                        fragment.binding!!.sclTanent.visibility = View.GONE
                        fragment.mStringGetDocPath = ""
                        fragment.mStringGetImagePath = ""
                        fragment.binding!!.txtDocCounter.text = "No file selected"
                        fragment.photo = 3
                        fragment.doc = 3
                        val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.past_tenant)
                        fragment.binding!!.imgTenant.setImageBitmap(bitmap)
                        fragment.binding!!.list.visibility = View.VISIBLE
                        // Without internet the tenant list is not reloaded and a dialog is shown,
                        // but the reminder steps below still run.
                        if (fragment.mAllMethods!!.check_Internet()) fragment.getAllTenantAfterList() else fragment.mAllMethods!!
                            .ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        // Start and end months are passed one higher than stored, so a stored 0 is
                        // sent as 1; the name and rent-due day are read here before they are
                        // cleared.
                        fragment.setTenantDueRentReminder(
                            "tenant",
                            fragment.tstartyear,
                            fragment.tstartmonth + 1,
                            fragment.tstartday,
                            fragment.tendyear,
                            fragment.tendmonth + 1,
                            fragment.tendday,
                            7,
                            0,
                            fragment.binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                            fragment.binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' })
                        fragment.binding!!.tanentEdtTanantRentDueDayZip.setText("")
                        // The lease reminder needs both the global notification flag and the
                        // fragment's ALert flag, and its month is passed without the +1 used
                        // above.
                        if (StaticValues.isIsNotificationAlert) {
                            if (fragment.ALert) {
                                fragment.setReminder("tenant", fragment.tleaseyear, fragment.tleasemonth, fragment.tleaseday, fragment.tendhour, fragment.tendmin)
                            }
                        }
                        // Cleared only after the reminders have read the name.
                        fragment.binding!!.tanentEdtTenantName.setText("")

                        // The menu is invalidated again now that all fields are cleared, and
                        // editInAllModule is reset last.
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.editInAllModule = false
                    }
                }
            }
        }
    }
}
