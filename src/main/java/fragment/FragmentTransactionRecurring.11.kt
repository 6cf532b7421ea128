package fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.Date
import parser.AdditionalTaxModel
import parser.RentData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding
import unnamed.showToast

/**
 * One screen holds both the list of recurring transactions and the add/edit form. Visibility
 * switches between them, and isEditInAllModule chooses between editing and adding on save.
 */
class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    /**
     * Save treats 0 in GetPId or TYID as nothing selected.
     */
    private var GetPId = 0
    private var TYID = 0
    private var Task_E_Date: Date? = null
    private var Task_S_Date: Date? = null
    var additionalTaxAdapter: AdditionalTaxAdapter? = null
    var binding: LayoutTransactionRecurringBinding? = null
    private var isEditInAllModule = false
    private var mAllMethods: AllMethods? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mPostParseGet: PostParseGet? = null
    private var menu_2: Menu? = null
    val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()
    private var mStringGetRentNote = ""
    private var mStringGetRentLateFee = ""
    /**
     * Opening a new form resets this to "Paid".
     */
    private var mStringGetCurrentTabOption = "Paid"
    private var mStringGetSecretKey: String? = ""
    private var mStringa = ""
    private var mStringp = ""
    private var clickCounter = 1
    /**
     * The value "2" makes the save require an end date.
     */
    private var mStringEDate = "0"
    private var mStringEAfert = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "Save Button")
                // mStringGetRentAmount lives in the companion object, so every instance shares it.
                // It is overwritten here before validation, even when the save is then refused.
                // Trimming with it <= ' ' also strips control characters.
                mStringGetRentAmount = binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
                mStringGetRentNote = binding!!.edtRentNote.text.toString().trim { it <= ' ' }
                mStringEAfert = binding!!.radOvrerdue2.text.toString().trim { it <= ' ' }
                mStringGetRentLateFee = binding!!.edtRentLateFeesValue.text.toString().trim { it <= ' ' }

                // The edit and add branches run the same checks in the same order. Only the first
                // failing check shows a dialog. The branches differ in the empty-amount message
                // and in calling editIncome or addIncome.
                if (isEditInAllModule) {
                    // Save the edited recurring transaction
                    if (binding!!.edtTempName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter template name", "OK")
                    } else if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ", "OK")
                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")
                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter amount ", "OK")
                    } else if (!mStringGetRentAmount.contains("N") && !mStringGetRentAmount.contains("#") &&
                        !mStringGetRentAmount.contains("*") && !mStringGetRentAmount.contains("(") &&
                        !mStringGetRentAmount.contains(")") && !mStringGetRentAmount.contains("-") &&
                        !mStringGetRentAmount.contains("+") && !mStringGetRentAmount.contains(";")) {

                        // An end date is demanded only when mStringEDate is "2". If edtEndBy still
                        // shows text containing "---", no date has been picked yet. The cast to
                        // TextView only serves to read its text.
                        if (mStringEDate == "2" && (binding!!.edtEndBy as TextView).text.toString().contains("---")) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select End Date", "OK")
                        } else if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            editIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        // Invalid Amount
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")
                    }
                } else {
                    // Save a new recurring transaction
                    if (binding!!.edtTempName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter template name", "OK")
                    } else if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ", "OK")
                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")
                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter rent amount", "OK")
                    } else if (!mStringGetRentAmount.contains("N") && !mStringGetRentAmount.contains("#") &&
                        !mStringGetRentAmount.contains("*") && !mStringGetRentAmount.contains("(") &&
                        !mStringGetRentAmount.contains(")") && !mStringGetRentAmount.contains("-") &&
                        !mStringGetRentAmount.contains("+") && !mStringGetRentAmount.contains(";")) {

                        if (mStringEDate == "2" && (binding!!.edtEndBy as TextView).text.toString().contains("---")) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select End Date", "OK")
                        } else if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            addIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        // Invalid Amount
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")
                    }
                }
                return true
            }

            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) {
                    // This uses !! on both values, so mPostParseGet and mStringGetSecretKey must
                    // be non-null here.
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "88")
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                }
                return true
            }

            R.id.add_save -> {
                // The edit flag and both dates are cleared before the account checks, so they stay
                // cleared even when the form is not opened.
                isEditInAllModule = false
                Task_S_Date = null
                Task_E_Date = null
                MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "Add Button")

                // Either flag at "1" blocks adding. This shows a long toast, not a dialog.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(),
                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                } else {
                    // When paymentRecurring is "1", both adding and exporting are refused with the
                    // same message.
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else {
                        if (StaticValues.isExpiryDate) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                " Your credit card got expired on ${StaticValues.expiryDateVar} so you can not modify your data further more. To modify your data please select new plan.", "OK")
                        } else {
                            // menu_2 must already be set, or this throws. Hiding add and showing
                            // save means the next save, with isEditInAllModule false, goes to
                            // addIncome.
                            menu_2!!.findItem(R.id.add_save).isVisible = false
                            menu_2!!.findItem(R.id.save).isVisible = true
                            clickCounter = 4
                            binding!!.edtTempName.setText("")
                            binding!!.txtRauInfo.visibility = View.GONE
                            binding!!.listChild.visibility = View.GONE
                            binding!!.list.visibility = View.GONE
                            binding!!.listIncome.visibility = View.GONE
                            binding!!.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            // Clearing the list must be followed by the notify call, or the
                            // adapter keeps showing the old tax rows.
                            mAdditionalTaxArr.clear()
                            additionalTaxAdapter?.notifyDataSetChanged()
                            binding!!.edtRentFinalAmount.setText("")
                            // The list views are hidden and the form scroll view is shown, so only
                            // one of the two is visible.
                            binding!!.listMain.visibility = View.GONE
                            binding!!.sclAddExpense.visibility = View.VISIBLE
                            setCurrentTime()
                            mStringGetCurrentTabOption = "Paid"
                        }
                    }
                }
                return true
            }

            R.id.export_data -> {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    // Exporting needs a non-null, non-empty list. Otherwise only a toast is shown.
                    if (mArrayListRentDatas != null && !mArrayListRentDatas!!.isEmpty()) {
                        ExportData().execute()
                    } else {
                        showToast("No data available.")
                    }
                }
                return true
            }

            R.id.terms -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/terms-of-service/"))
                startActivity(intent)
                return true
            }

            R.id.policy -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/privacy-policy/"))
                startActivity(intent)
                return true
            }

            R.id.action_feedback -> {
                // addToBackStack lets Back return to this screen after the replace.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null).commit()
                return true
            }

            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null).commit()
                return true
            }

            R.id.action_help -> {
                // The help text follows whichever view is visible. If neither is visible, nothing
                // is shown, but the item is still consumed.
                if (binding!!.listIncome.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val help = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    bundle.putString("Title", "Recurring Transaction")
                    val screenhelp = ScreenHelp()
                    bundle.putString("Data", screenhelp.RECURRING_TRANS_HELP)
                    help.arguments = bundle
                    help.show(fm, "Recurring Transaction")
                } else if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val help = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    bundle.putString("Title", "Add Recurring Transaction")
                    val screenhelp = ScreenHelp()
                    bundle.putString("Data", screenhelp.ADD_RECURRING_TRANS_HELP)
                    help.arguments = bundle
                    help.show(fm, "Add Recurring Transaction")
                }
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
        }
        // Any item not handled above is passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * These values are shared by all instances and outlive any one fragment. Save treats USCATID
     * "0" as no subtype selected.
     */
    companion object {
        var USCATID = ""
        var mStringGetRentAmount = ""
    }
}
