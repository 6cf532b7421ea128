package fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

/**
 * Handles back navigation by clickCounter level; binding must be set whenever backKeyAction or
 * updateTenantLeaseDateDisplay runs.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    //View declare
    var binding: LayoutTransactionBinding? = null

    private var isRentReminder = false
    private var isEditInAllModule = false

    private var clickCounter = 0
    private var mStringGetCurrentMode: String? = null
    private var mStringGetRentRimDate: kotlin.String? = null
    private var rentday = 0
    private var rentmonth = 0
    private var rentyear = 0

    companion object {
        /**
         * Held in the companion object, so the value is shared by all instances and survives this
         * fragment being recreated.
         */
        private var DrawerDashboardMode = 0
    }

    // Steps back one screen level according to clickCounter
    private fun backKeyAction() {

        if (clickCounter == 1) {
            println("clickCounter 1")
            val fragmentManager = requireActivity().getSupportFragmentManager()
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            println("Clicl 2")
            binding!!.listMain.visibility = View.GONE
            binding!!.listChild.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.txtSubPro.visibility = View.GONE
            binding!!.list.visibility = View.VISIBLE
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("Clicl 3")
            // A null mode is not equal to "Single", so it takes the else branch.
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                val fragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                requireActivity().invalidateOptionsMenu()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.VISIBLE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                clickCounter = 2
                requireActivity().invalidateOptionsMenu()
            }
        }

        // This is a separate if, not part of the chain above. That chain only stores 1 or 2, so
        // this block runs only when the level was 4 or 300 on entry.
        if (clickCounter == 4) {
            println("Clicl 4")
            if (DrawerDashboardMode == 2) {
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.GONE
                binding!!.l1RentSpnProperty.visibility = View.GONE
                binding!!.spnPropertyProperty.visibility = View.GONE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.list.visibility = View.VISIBLE
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                DrawerDashboardMode = 1
                clickCounter = 1
                requireActivity().invalidateOptionsMenu()
            } else {
                println("Final  ")
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.listIncome.visibility = View.VISIBLE
                binding!!.txtProname.visibility = View.GONE
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                setCurrentTime()
                DrawerDashboardMode = 1
                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
                requireActivity().invalidateOptionsMenu()
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            val fragmentManager = requireActivity().getSupportFragmentManager()
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            requireActivity().invalidateOptionsMenu()
        }
        System.gc()
    }

    /**
     * mMonth is zero-based (0 to 11), so one is added for display.
     */
    fun updateTenantLeaseDateDisplay(mDay: Int, mMonth: Int, mYear: Int) {
        println("month  update Seelted$mMonth")

        // Months 9 to 11 display as 10 to 12 and need no leading zero.
        if (mMonth == 9 || mMonth == 10 || mMonth == 11) {
            // Only days 1 to 9 get a leading zero.
            if (mDay == 1 || mDay == 2 || mDay == 3
                || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8 || mDay == 9
            ) {

                mStringGetRentRimDate =
                    "$mYear" + "-" + (mMonth + 1) + "-" + "0" + mDay
            } else {
                mStringGetRentRimDate =
                    "" + mYear + "-" + (mMonth + 1) + "-" + mDay
            }
        } else {
            if (mDay == 1 || mDay == 2 || mDay == 3
                || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8 || mDay == 9
            ) {

                // With mMonth 2 and mDay 5, the text ends in "-03-05".
                mStringGetRentRimDate =
                    "$mYear" + "-" + "0" + (mMonth + 1) + "-" + "0" + mDay
            } else {
                mStringGetRentRimDate =
                    "" + mYear + "-" + "0" + (mMonth + 1) + "-" + mDay
            }
        }

        rentyear = mYear
        // Stored one-based, matching the displayed month.
        rentmonth = mMonth + 1
        rentday = mDay
        binding!!.txtRentRemindeDate.text = mStringGetRentRimDate
    }

}
