/*
 * Handles the result of a tenant update request for a FragmentPropertyTIMET and is invoked as a
 * function with the API response. On a success whose message matches a fixed text, it shows a
 * toast, clears the tenant form and its attachments, and reloads the tenant list when online. It
 * then schedules a due-rent reminder from the fragment's stored start and end dates, and only
 * after that clears the name and due-day fields. On an error it shows the message, and any other
 * outcome does nothing.
 */
package fragment

import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentPropertyTIMETEditTenantCallback(private val fragment: FragmentPropertyTIMET) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(onResp: OnApiResp<GetSecretKey>) {
        if (onResp is OnApiResp.Success) {

            // The response is stored on the fragment even when its message does not match below.
            fragment.mGetSecretKey = onResp.resp

            if (fragment.mGetSecretKey != null) {
                // Only this exact message, compared ignoring case, counts as success; any other
                // message leaves the form as it is and gives no feedback.
                if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {

                    Toast.makeText(fragment.requireActivity(), "Tenant updated successfully", Toast.LENGTH_SHORT)
                        .show()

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
                    // Both attachment markers are reset together with the document and image paths
                    // cleared above.
                    fragment.photo = 3
                    fragment.doc = 3
                    val icon = BitmapFactory.decodeResource(
                        fragment.resources,
                        R.drawable.past_tenant
                    )
                    fragment.binding!!.imgTenant.setImageBitmap(icon)

                    fragment.binding!!.list.visibility = View.VISIBLE
                    // Without a connection only a dialog appears and the list is not reloaded, but
                    // the reminder below is still scheduled.
                    if (fragment.mAllMethods!!.check_Internet()) {

                        fragment.getAllTenantAfterList()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }

                    // Months are passed one higher than stored, so a stored 0 becomes 1; the name
                    // and due-day texts are trimmed of leading and trailing spaces and control
                    // characters.
                    fragment.setTenantDueRentReminder("tenant",
                        fragment.tstartyear,
                        fragment.tstartmonth + 1,
                        fragment.tstartday,
                        fragment.tendyear,
                        fragment.tendmonth + 1,
                        fragment.tendday,
                        7,
                        0,
                        fragment.binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                        fragment.binding!!.tanentEdtTanantRentDueDayZip.text.toString()
                            .trim { it <= ' ' })

                    // Cleared only after their values have been passed to the reminder above.
                    fragment.binding!!.tanentEdtTenantName.setText("")
                    fragment.binding!!.tanentEdtTanantRentDueDayZip.setText("")

                    // The menu is rebuilt a second time, after counterClick changed above and just
                    // before edit mode is switched off.
                    fragment.requireActivity().invalidateOptionsMenu()
                    fragment.isEditInAllModule = false;

                }
            }
        } else if (onResp is OnApiResp.Error) {

            // Errors only show their message, and the form keeps what the user typed.
            showErrorMsg(fragment.requireActivity(), onResp.msg)
        }
    }
}
