/*
 * Handles the result of saving an edited inspection for FragmentInspection. A success with a
 * non-empty message shows a toast and returns the menu and form to the add state. It also resets
 * the owner's date and time fields to now, deletes the local media directory when image strings
 * were collected, and reloads the inspection list if online. A success with a null response
 * dismisses the progress dialog and reports a server problem, while an error shows its message on
 * the activity.
 */
package fragment

import android.view.View
import android.widget.Toast

import java.util.Calendar

import pkg.android.rootways.worldofrental.R

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditInspResponseHandler(private val owner: FragmentInspection) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp as GetSecretKey
                if (owner.mGetSecretKey != null) {
                    // A null message does not equal "", so it also counts as success; only an
                    // exactly empty message skips the whole reset, with no feedback.
                    if (!owner.mGetSecretKey?.message.equals("", true)!!) {
                        Toast.makeText(
                            owner.requireActivity(),
                            "Inspection updated successfully.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        owner.newImg = false
                        // Menu state after saving: add_save is visible and save is hidden,
                        // matching the visible list and hidden scroll form below.
                        owner.menu_2!!.findItem(R.id.add_save).isVisible = true
                        owner.menu_2!!.findItem(R.id.save).isVisible = false
                        owner.binding!!.edtProNote.setText("")
                        owner.binding!!.scl.visibility = View.GONE
                        owner.binding!!.listitemsIns.visibility = View.VISIBLE
                        owner.binding!!.txtGalleryImagetText.text = "0 new file(s) selected"
                        // A fresh Calendar resets the pickers to the current moment;
                        // Calendar.MONTH is zero-based, so January is stored as 0.
                        owner.mCalendar = Calendar.getInstance()
                        owner.year = owner.mCalendar!![Calendar.YEAR]
                        owner.month = owner.mCalendar!![Calendar.MONTH]
                        owner.day = owner.mCalendar!![Calendar.DAY_OF_MONTH]
                        owner.hour = owner.mCalendar!![Calendar.HOUR_OF_DAY]
                        owner.min = owner.mCalendar!![Calendar.MINUTE]

                        // The media directory is deleted only when at least one image string was
                        // collected.
                        if (owner.mArrayListImageString!!.size > 0) {
                            FragmentInspection.deleteDirectory(owner.subMediaDir)
                        }

                        // The list reload needs a connection; when offline, only a dialog is
                        // shown, but the flags below are still reset.
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.InspAfterList()
                        } else {
                            owner.mAllMethods!!.ShowDialog(
                                owner.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        owner.isEditInAllModule = false
                        owner.clickCounter = 3
                    }
                } else {
                    // In this branch the progress dialog is closed here before the server-problem
                    // dialog appears.
                    owner.mProgressDialog?.dismiss()

                    owner.mAllMethods?.ShowDialog(
                        owner.requireActivity(),
                        "Validation Error",
                        "Data not send due to server problem or network is too slow.",
                        "OK"
                    )
                }
            }
        }
    }
}
