/*
 * Stores the picked lease date on the fragment's tlease fields, with the month kept zero-based,
 * refreshes the lease-date display from those fields, then closes mDialoDoc.
 */
package fragment

import android.view.View
import android.widget.DatePicker

class LeaseDateSetClickListener(
    private val fragment: FragmentPropertyTIMET,
    private val mDatePicker: DatePicker
) :

    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.tleaseyear = mDatePicker.year
        fragment.tleasemonth = mDatePicker.month
        fragment.tleaseday = mDatePicker.dayOfMonth

        fragment.updateTenantLeaseDateDisplay(
            fragment.tleaseday,
            fragment.tleasemonth,
            fragment.tleaseyear
        )
        fragment.mDialoDoc!!.dismiss()
    }


}
