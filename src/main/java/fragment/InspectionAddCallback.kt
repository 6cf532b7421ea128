/*
 * Processes the result of adding an inspection and resets FragmentInspection for a fresh entry. On
 * success with a non-empty message, it restores the add menu item and clears the form. It deletes
 * the temporary image folder when images were picked and reloads the inspection list if online. It
 * also clears StaticValues.inS and stamps the date and time fields with the current moment. It
 * writes straight into the fragment's fields, so binding, menu_2, mAllMethods and
 * mArrayListImageString must already be set when the callback runs.
 */
package fragment

import android.view.View
import android.widget.Toast
import java.util.Calendar
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class InspectionAddCallback(private val fragment: FragmentInspection) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {
                fragment.mGetSecretKey=resp.resp
                if(fragment.mGetSecretKey!=null) {

                    if (!fragment.mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Inspection added successfully.", Toast.LENGTH_LONG).show()
                        // Swaps the toolbar from the plain save item back to the add-save item.
                        fragment.menu_2!!.findItem(R.id.add_save).isVisible = true
                        fragment.menu_2!!.findItem(R.id.save).isVisible = false
                        fragment.binding!!.scl.visibility = View.GONE
                        fragment.binding!!.edtProNote.setText("")
                        fragment.binding!!.edtProCon.setSelection(0)

                        // subMediaDir is removed only when the selected image list is non-empty;
                        // an empty list leaves the directory alone.
                        if (fragment.mArrayListImageString!!.size > 0) {
                            FragmentInspection.deleteDirectory(fragment.subMediaDir)
                        }

                        fragment.binding!!.edtProNote.setText("")

                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.InspAfterList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        StaticValues.inS.clear()
                        // Sets clickCounter to 3 together with hiding scl and lvExp and showing
                        // listitemsIns, so the list is what stays on screen.
                        fragment.clickCounter = 3
                        fragment.binding!!.scl.visibility = View.GONE
                        fragment.binding!!.lvExp.visibility = View.GONE
                        fragment.binding!!.listitemsIns.visibility = View.VISIBLE
                        fragment.binding!!.txtGalleryImagetText.text = "0 Image selected"
                        // A new Calendar captures the current moment, so the date and time fields
                        // for the next entry start from now.
                        fragment.mCalendar = Calendar.getInstance()
                        fragment.year = fragment.mCalendar!![Calendar.YEAR]
                        fragment.month = fragment.mCalendar!![Calendar.MONTH]
                        fragment.day = fragment.mCalendar!![Calendar.DAY_OF_MONTH]
                        fragment.hour = fragment.mCalendar!![Calendar.HOUR_OF_DAY]
                        fragment.min = fragment.mCalendar!![Calendar.MINUTE]

                        // Calendar.MONTH is zero-based, so indexes 9 to 11 already give two digits
                        // after adding one and need no leading zero, while other months get "-0".
                        // Days 1 to 9 are padded the same way. Month index 2 with day 5 yields
                        // "-03-05" after the year, and index 10 with day 21 yields "-11-21".
                        if (fragment.month == 9 || fragment.month == 10 || fragment.month == 11) {
                            if (fragment.day == 1 || fragment.day == 2 || fragment.day == 3 || fragment.day == 4 || fragment.day == 5 || fragment.day == 6 || fragment.day == 7 || fragment.day == 8 || fragment.day == 9) {
                                fragment.mStringGetDate = fragment.year.toString() + "-" + (fragment.month + 1).toString() + "-0" + fragment.day.toString()
                            } else {
                                fragment.mStringGetDate = fragment.year.toString() + "-" + (fragment.month + 1).toString() + "-" + fragment.day.toString()
                            }
                        } else {
                            if (fragment.day == 1 || fragment.day == 2 || fragment.day == 3 || fragment.day == 4 || fragment.day == 5 || fragment.day == 6 || fragment.day == 7 || fragment.day == 8 || fragment.day == 9) {
                                fragment.mStringGetDate = fragment.year.toString() + "-0" + (fragment.month + 1).toString() + "-0" + fragment.day.toString()
                            } else {
                                fragment.mStringGetDate = fragment.year.toString() + "-0" + (fragment.month + 1).toString() + "-" + fragment.day.toString()
                            }
                        }

                        fragment.binding!!.txtDateValue.setText(fragment.mStringGetDate)
                        // updateTaskTime receives the raw hour and minute read from the same
                        // Calendar.
                        fragment.updateTaskTime(fragment.hour, fragment.min)
                        fragment.galleryClick = false

                        fragment.binding!!.listitemsIns.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
