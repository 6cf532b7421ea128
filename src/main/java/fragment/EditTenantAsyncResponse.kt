/*
 * Handles the result of a tenant property-assignment update request as a function object that
 * receives an OnApiResp carrying a GetSecretKey. An error shows its message on the fragment's
 * activity. A success stores the response on the fragment and then branches on the exact server
 * message text. Only the "updated" message resets the form, reloads the tenant list, swaps the
 * form for the list and schedules reminders. Two other known messages just show a dialog or toast,
 * and any other message does nothing visible.
 */
package fragment

import android.view.View

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.StaticValues

import android.widget.Toast

import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditTenantAsyncResponse(private val fragment: FragmentSelectAsTenant) : Function1<OnApiResp<GetSecretKey>, Unit> {

    /**
     * Every step calls requireActivity(), which throws IllegalStateException if the fragment is no
     * longer attached when the response arrives.
     */
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                if (fragment.mGetSecretKey != null) {
                    // Matching ignores case but is otherwise exact, spaces included, so any other
                    // wording from the server falls through all three branches silently.
                    if (fragment.mGetSecretKey!!.message.equals("Property assign updated successfully ", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Property assign updated successfully", Toast.LENGTH_SHORT).show()
                        fragment.doc = 3
                        fragment.photo = 3
                        fragment.binding!!.tanentEdtOccupant!!.setText("")
                        fragment.binding!!.tanentEdtTanantDepo!!.setText("")
                        fragment.binding!!.tanentEdtTenantPhones!!.setText("")
                        fragment.binding!!.tanentEdtTenantHoNo!!.setText("")
                        fragment.mStringGetDocPath = ""
                        fragment.binding!!.txtDocCounter!!.text = "No file selected"
                        fragment.binding!!.tanentEdtTenantEmails!!.setText("")
                        // The list is reloaded only when check_Internet() reports a connection;
                        // otherwise a dialog is shown, yet the form is still hidden and the list
                        // shown below.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.AllTenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        fragment.binding!!.sclAddTenant!!.visibility = View.GONE
                        fragment.binding!!.listviewTenant!!.visibility = View.VISIBLE
                        fragment.binding!!.relSearch!!.visibility = View.VISIBLE
                        // The reminder reads the tenant name and rent-due-day fields, so it must
                        // run before those fields are cleared further down. The stored start and
                        // end months are passed plus one, e.g. a stored 0 is sent as 1.
                        if (fragment.mStringGetHowToEvery.equals("Months", ignoreCase = true)) {
                            fragment.setTenantDueRentReminder("tenant",
                                    fragment.tstartyear,
                                    fragment.tstartmonth + 1,
                                    fragment.tstartday,
                                    fragment.tendyear,
                                    fragment.tendmonth + 1,
                                    fragment.tendday,
                                    7,
                                    0,
                                    fragment.binding!!.tanentEdtTenantName!!.text.toString().trim { it <= ' ' },
                                    fragment.binding!!.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' })
                        }
                        fragment.binding!!.tanentEdtTanantRentDueDayZip!!.setText("")
                        // invalidateOptionsMenu() makes Android rebuild the options menu, so the
                        // rebuilt menu sees the reset clickCounter.
                        fragment.clickCounter = 1
                        fragment.requireActivity().invalidateOptionsMenu()
                        // The tenant name is cleared only when notification alerts are off; when
                        // they are on, the field keeps its text and setReminder runs only if
                        // isALert is set.
                        if (StaticValues.isIsNotificationAlert) {
                            if (fragment.isALert) {
                                fragment.setReminder("tenant", fragment.tleaseyear, fragment.tleasemonth, fragment.tleaseday, fragment.tendhour, fragment.tendmin)
                            }
                        } else {
                            fragment.binding!!.tanentEdtTenantName!!.setText("")
                        }
                        fragment.isEditInAllModule = false
                    } else if (fragment.mGetSecretKey!!.message.equals("Enter tenant already asign to this proeprty.", ignoreCase = true)) {
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validatin error", "Enter tenant already assign to this property.", "OK")
                    } else if (fragment.mGetSecretKey!!.message.equals("You can not change status of this tenant because  property is in trash.", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "You can not change status of this tenant because  property is in trash.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
