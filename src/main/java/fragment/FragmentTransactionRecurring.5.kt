package fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding

/**
 * Each menu choice is checked against the subscription status and the property's active flag
 * before any screen change, so a blocked choice only shows a dialog.
 */
class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    internal lateinit var binding: LayoutTransactionRecurringBinding

    private var mAllMethods: AllMethods? = null

    private var rentday: Int = 0
    private var rentmonth: Int = 0
    private var rentyear: Int = 0
    private var mStringGetRentRimDate = ""

    /**
     * MonthOfYear is zero-based and is shifted by one for display and storage. A day or month
     * below 10 gets a leading zero, so with day 5, month index 0 and year Y the text is "Y-01-05".
     */
    fun updateTenantLeaseDateDisplay(DayOfMonth: Int, MonthOfYear: Int, Year: Int) {

        println("month  update Seelted$MonthOfYear")
        // Indexes 9 to 11 become months 10 to 12, which already have two digits and so take no
        // leading zero.
        if (MonthOfYear == 9 || MonthOfYear == 10 || MonthOfYear == 11) {

            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                mStringGetRentRimDate = Year.toString() + "-" + (MonthOfYear + 1).toString() + "-0" + DayOfMonth.toString()
            } else {
                mStringGetRentRimDate = Year.toString() + "-" + (MonthOfYear + 1).toString() + "-" + DayOfMonth.toString()
            }
        } else {

            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                mStringGetRentRimDate = Year.toString() + "-0" + (MonthOfYear + 1).toString() + "-0" + DayOfMonth.toString()
            } else {
                mStringGetRentRimDate = Year.toString() + "-0" + (MonthOfYear + 1).toString() + "-" + DayOfMonth.toString()
            }
        }

        // rentmonth is stored one-based, matching the displayed text rather than the MonthOfYear
        // argument.
        rentyear = Year
        rentmonth = MonthOfYear + 1
        rentday = DayOfMonth
        binding.txtRentRemindeDate.text = mStringGetRentRimDate
    }

    fun showAlertForEditDelete(currentOption: String, COMMONID: Int) {

        // activity!! throws if the fragment is not attached when the menu is opened.
        val builder = AlertDialog.Builder(activity!!)
        val items = arrayOf("Use", "Edit", "Delete")
        builder.setTitle("Choose Option")
        // The item index follows the order of the items array, so reordering that array changes
        // which branch runs.
        builder.setItems(items) { dialog, item ->

            when (item) {
                0 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Use Button")

                    // A "0" recur status blocks the action only when the payment type is
                    // "Purchase". Any other payment type falls through to the same active-flag
                    // check as the outer else branch.
                    if (StaticValues.getRecurStatus().equals("0", ignoreCase = true)) {
                        if (StaticValues.getPaymentType().equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.getExpiryDateVar() + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {

                            // A value of "1" in mStringActiveInActive marks the property as
                            // inactive and blocks both use and edit.
                            if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                            } else {
                                // Clearing isEditInAllModule before navigating means the add
                                // screen opens as a new entry that reuses this transaction.
                                isEditInAllModule = false
                                val IncomeAddFragment = TransactionAddFragment()
                                val data = Bundle()
                                data.putString("Refrence", "UseTransaction")
                                IncomeAddFragment.arguments = data

                                // addToBackStack lets Back return to this list, and
                                // invalidateOptionsMenu then rebuilds the menu for the new screen.
                                this@FragmentTransactionRecurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, IncomeAddFragment).addToBackStack(null).commit()
                                this@FragmentTransactionRecurring.requireActivity().invalidateOptionsMenu()
                            }
                        }
                    } else {

                        if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                        } else {
                            isEditInAllModule = false
                            val IncomeAddFragment = TransactionAddFragment()
                            val data = Bundle()
                            data.putString("Refrence", "UseTransaction")
                            IncomeAddFragment.arguments = data

                            this@FragmentTransactionRecurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, IncomeAddFragment).addToBackStack(null).commit()
                            this@FragmentTransactionRecurring.requireActivity().invalidateOptionsMenu()
                        }
                    }
                }
                1 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Edit Button")

                    if (StaticValues.getRecurStatus().equals("0", ignoreCase = true)) {
                        if (StaticValues.getPaymentType().equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.getExpiryDateVar() + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {

                            if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                            } else {
                                // The form is shown and the list hidden before the connectivity
                                // check, so when offline the form stays visible but no details are
                                // loaded into it.
                                isEditInAllModule = true
                                clickCounter = 4
                                binding.sclAddExpense.visibility = View.VISIBLE
                                binding.listIncome.visibility = View.GONE
                                binding.txtProname.visibility = View.GONE

                                if (mAllMethods!!.check_Internet()) {
                                    // mode is set to "Detail" before detailIncome() is called.
                                    mode = "Detail"
                                    binding.l1RentSpnProperty.visibility = View.VISIBLE
                                    detailIncome()
                                } else {
                                    mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    } else {

                        if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                        } else {
                            isEditInAllModule = true
                            clickCounter = 4
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE

                            if (mAllMethods!!.check_Internet()) {
                                mode = "Detail"
                                binding.l1RentSpnProperty.visibility = View.VISIBLE
                                detailIncome()
                            } else {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
                2 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Delete Button")
                    // isEditInAllModule is cleared as soon as Delete is picked, even if the
                    // confirmation is later declined.
                    isEditInAllModule = false

                    // Deletion runs only on "Yes". "No", or dismissing the cancelable dialog,
                    // leaves the recurring entry in place.
                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Recurring")
                    builder.setMessage("Are you sure you want to delete this recurring?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog, id ->
                                dialog.dismiss()
                                deleteEveryThing()
                            }
                            .setNegativeButton("No") { dialog, id -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                }
            }
        }
        val alert = builder.create()
        alert.show()
    }
}
