package fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    private var mAllMethods: AllMethods? = null

    var binding: LayoutTransactionBinding? = null

    // Edit texts
    private var mStringGetRentNote = ""
    private var mStringGetRentLateFee = ""
    private var mStringEAfert = ""

    private var isEditInAllModule = false

    private var TYID = 0
    private var GetPId = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            MyApplication.instance?.trackEvent("Transaction Screen", "click", "Save button")
            // trim { it <= ' ' } strips leading and trailing spaces and control characters, the
            // same as Java's String.trim.
            mStringGetRentAmount = binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
            mStringGetRentNote = binding!!.edtRentNote.text.toString().trim { it <= ' ' }
            // This takes the radio button's label text, not its checked state.
            mStringEAfert = binding!!.radOvrerdue2.text.toString().trim { it <= ' ' }
            mStringGetRentLateFee = binding!!.edtRentLateFeesValue.text.toString().trim { it <= ' ' }
            // Edit mode sends the changes with editIncome(). Add mode hides the keyboard and then
            // calls addIncome(). Both modes run the same validation order, so only the first
            // failing check's dialog appears.
            if (isEditInAllModule) {
                // A zero property id or type id means nothing has been selected yet.
                if (GetPId == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select property", "OK")
                } else if (TYID == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select type", "OK")
                } else if (USCATID.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select subtype", "OK")
                } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Enter amount ", "OK")
                } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                        "*") || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                        ")") || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains(
                        "+") || mStringGetRentAmount.contains(";")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter amount in proper form", "Ok")
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        editIncome().execute()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                    }
                }
            } else {
                if (GetPId == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select property", "OK")
                } else if (TYID == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select type", "OK")
                } else if (USCATID.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select subtype", "OK")
                } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Enter Sub Total", "OK")
                } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                        "*") || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                        ")") || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains(
                        "+") || mStringGetRentAmount.contains(";")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter amount in proper form", "Ok")
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                        addIncome()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                    }
                }
            }
            // Returning true marks the item as handled, so Android stops passing the selection to
            // other handlers.
            return true
        } else if (id == R.id.add_save) {
            MyApplication.instance?.trackEvent("Transaction Screen", "click", "Add Button")
            // The checks below run in a fixed order: cancelled service or account, recurring
            // payment, inactive property, deleted property, then declined purchase. Only the first
            // match is reported. The add screen opens only when none of them match.
            if (StaticValues.mStringIsServiceOn.equals("1",
                    ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                Toast.makeText(requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    Toast.LENGTH_LONG).show()
            } else if (StaticValues.paymentRecurring == "1") {
                mAllMethods!!.ShowDialog(requireActivity() as Activity,
                    mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.",
                        "OK")
                } else if (FragmentPropertyDetail.mStringGetProeprtyDelete.equals("1",
                        ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(),
                        "Validation Error", "You cannot edit data of the property that has been deleted.",
                        "OK")
                } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK")
                    } else {
                        val mAddTransactionFragment = TransactionAddFragment()
                        val fragmentManager = requireActivity().supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val args = Bundle()
                        // Bundle lookups need the exact key, so "Refrence" must keep this
                        // spelling.
                        args.putString("Refrence", "AddPropertyWise")
                        mAddTransactionFragment.arguments = args
                        // Adding to the back stack lets Back return to this list instead of
                        // leaving the activity.
                        fragmentTransaction.replace(R.id.content_frame, mAddTransactionFragment)
                            .addToBackStack(null).commit()
                    }
                } else {
                    val mAddTransactionFragment = TransactionAddFragment()
                    val fragmentManager = requireActivity().supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val args = Bundle()
                    args.putString("Refrence", "AddPropertyWise")
                    mAddTransactionFragment.arguments = args
                    fragmentTransaction.replace(R.id.content_frame, mAddTransactionFragment)
                        .addToBackStack(null).commit()
                }
            }
            return true
        } else if (id == R.id.terms) {
            val termsUrl = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://landlord-app.example/terms-of-service/"))
            startActivity(termsUrl)
            return true
        } else if (id == R.id.policy) {
            val privacyUrl = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://landlord-app.example/privacy-policy/"))
            startActivity(privacyUrl)
            return true
        } else if (id == R.id.action_dasbboard) {
            // Code to replace Fragment
            val mDashboardFragment = FragmentDashboard()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, mDashboardFragment).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val mFeedbackFragment = FragmentFeedback()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, mFeedbackFragment).addToBackStack(null).commit()
            return true
        } else if (id == R.id.about) {
            val activity = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(activity)
            return true
        } else if (id == R.id.action_help) {
            // Help follows whichever panel is visible. If neither panel is visible, no dialog
            // opens, but the item is still reported as handled.
            if (binding!!.listIncome.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val args = Bundle()

                // This local value shadows the mAllMethods field and holds a ScreenHelp, not an
                // AllMethods.
                val mAllMethods = ScreenHelp()
                args.putString("Title", "Transaction List")
                args.putString("Data", mAllMethods.TRANSACTION_LIST_HELP)
                newFragment.arguments = args
                newFragment.show(fragmentManager, "Transaction List")
            } else if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val args = Bundle()

                val mAllMethods = ScreenHelp()
                args.putString("Title", "Add Transaction")
                args.putString("Data", mAllMethods.ADD_TRANSACTION_HELP)
                newFragment.arguments = args
                newFragment.show(fragmentManager, "Add Transaction")
            }
            return true
        }

        // Item ids not matched above go to the default Fragment handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * These companion fields are shared by every instance of this fragment, so a value set by
         * one instance is still there when another reads it.
         */
        private var mStringGetRentAmount = ""
        private var USCATID: String? = null
    }


}
