package fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import parser.RentData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import unnamed.showToast

/**
 * Transaction screen. Its options menu validates and saves a transaction, opens the add form,
 * exports, and moves to other screens.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    /**
     * These two fields live in the companion object, so every instance shares them and they
     * outlive any one fragment. A new instance sees whatever the last one stored until Save
     * overwrites the amount.
     */
    companion object {
        private var mStringGetRentAmount: String? = null
        private var USCATID: String? = null
    }

    private lateinit var mStringGetSecretKey: String
    lateinit var binding: LayoutTransactionBinding
    private lateinit var menu_2: Menu

    private var mStringGetCurrentTabOption: String? = null
    private var mAllMethods: AllMethods? = null

    private var mArrayListExportPaid: ArrayList<RentData>? = null
    private var mPostParseGet: PostParseGet? = null

    private var mStringGetRentNote: String? = null
    private var mStringGetRentLateFee: String? = null
    private var mStringEAfert: String? = null
    private var clickCounter: Int = 0
    private var GetPId: Int = 0
    private var TYID: Int = 0
    private var mStrina: String? = null
    private var mStringd: String? = null
    private var mStringpn: String? = null

    /**
     * True selects the edit path on Save. Every path that opens the add form sets it back to
     * false.
     */
    private var isEditInAllModule: Boolean = false


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.save -> {

                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Save Button")
                //Save data either in edit, Add, Income or expense mode
                //////Common data validation
                var rentAmountStart: Int
                var rentAmountBlank: Int
                var lengthTrim: Int

                // for checking rent amount
                // each field below is trimmed of characters <= ' ' at both ends
                rentAmountStart = 0
                rentAmountBlank = 0
                val edtRentAmount = binding.edtRentAmount.getText().toString()
                lengthTrim = edtRentAmount.length - 1
                var isSpaceRentAmount = false
                // Strips every character with code 32 or below from both ends, the same set
                // String.trim() removes. Example: "  12.50\n" gives start 2 and end 6, so the
                // result is "12.50". For empty text the end starts at -1 and the loop never runs.
                // For all-blank text the start walks past the end. Both cases yield "".
                while (rentAmountStart <= lengthTrim) {
                    // The inner toChar() is a no-op on a Char. The first phase reads from the
                    // front until a non-blank is found, then the second phase reads from the back.
                    val isLength = if (!isSpaceRentAmount) edtRentAmount[rentAmountStart] else edtRentAmount[lengthTrim].toChar()
                    if (isLength.toInt() <= 32) {
                        rentAmountBlank = 1
                    } else {
                        rentAmountBlank = 0
                    }
                    if (!isSpaceRentAmount) {
                        if (rentAmountBlank == 0) {
                            isSpaceRentAmount = true
                        } else {
                            rentAmountStart += 1
                        }
                    } else {
                        if (rentAmountBlank == 0) {
                            break
                        } else {
                            lengthTrim--
                        }
                    }
                }
                // The trimmed amount is written to the shared companion field, not a local, so the
                // later checks read this value.
                mStringGetRentAmount = edtRentAmount.subSequence(rentAmountStart, lengthTrim + 1).toString()


                // for getting rent note
                var noteStart = 0
                var noteBlank = 0
                val edtRentNote = binding.edtRentNote.getText().toString()
                var noteEnd = edtRentNote.length - 1
                var isTempSpace = false
                while (noteStart <= noteEnd) {
                    val isTemp = if (!isTempSpace) edtRentNote[noteStart] else edtRentNote[noteEnd].toChar()
                    if (isTemp.toInt() <= 32) {
                        noteBlank = 1
                    } else {
                        noteBlank = 0
                    }
                    if (!isTempSpace) {
                        if (noteBlank == 0) {
                            isTempSpace = true
                        } else {
                            noteStart += 1
                        }
                    } else {
                        if (noteBlank == 0) {
                            break
                        } else {
                            noteEnd--
                        }
                    }
                }
                mStringGetRentNote = edtRentNote.subSequence(noteStart, noteEnd + 1).toString()

                // for getting overdue field value
                var overdueStart = 0
                var overdueBlank = 0
                val edtTenantename = binding.radOvrerdue2.getText().toString()
                var overdueEnd = edtTenantename.length - 1
                var overdueStartFound = false
                while (overdueStart <= overdueEnd) {
                    val isTemp = if (!overdueStartFound) edtTenantename[overdueStart] else edtTenantename[overdueEnd].toChar()
                    if (isTemp.toInt() <= 32) {
                        overdueBlank = 1
                    } else {
                        overdueBlank = 0
                    }
                    if (!overdueStartFound) {
                        if (overdueBlank == 0) {
                            overdueStartFound = true
                        } else {
                            overdueStart += 1
                        }
                    } else {
                        if (overdueBlank == 0) {
                            break
                        } else {
                            overdueEnd--
                        }
                    }
                }
                mStringEAfert = edtTenantename.subSequence(overdueStart, overdueEnd + 1).toString()


                //for getting late rent fee
                var feeStart = 0
                var feeBlank = 0
                val edtRentLateFeesValue = binding.edtRentLateFeesValue.getText().toString()
                var feeEnd = edtRentLateFeesValue.length - 1
                var feeStartFound = false
                while (feeStart <= feeEnd) {
                    val feeChar = if (!feeStartFound) edtRentLateFeesValue[feeStart] else edtRentLateFeesValue[feeEnd].toChar()
                    if (feeChar.toInt() <= 32) {
                        feeBlank = 1
                    } else {
                        feeBlank = 0
                    }
                    if (!feeStartFound) {
                        if (feeBlank == 0) {
                            feeStartFound = true
                        } else {
                            feeStart += 1
                        }
                    } else {
                        if (feeBlank == 0) {
                            break
                        } else {
                            feeEnd--
                        }
                    }
                }
                mStringGetRentLateFee = edtRentLateFeesValue.subSequence(feeStart, feeEnd + 1).toString()
                // Written to standard output, not the Android log.
                println("isEditInAllModule " + isEditInAllModule)

                // Only the first failing check shows a dialog, in this order: property, inactive,
                // deleted, type, subtype, amount. A property id of 0 is caught before its inactive
                // or deleted flags are read.
                if (isEditInAllModule) {
                    //Edit existing transaction data
                    if (GetPId == 0) {
                        // mAllMethods is force-unwrapped throughout. A null value throws
                        // NullPointerException at the first dialog or network check.
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")

                    } else if (mStrina.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringpn + " is inactive you cannot edit any information for this property. ", "OK")

                    } else if (mStringd.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")

                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")

                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")

                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter amount ", "OK")

                    } else if (mStringGetRentAmount!!.contains("N") || mStringGetRentAmount!!.contains("#") || mStringGetRentAmount!!.contains("*") || mStringGetRentAmount!!.contains("(") || mStringGetRentAmount!!.contains(")") || mStringGetRentAmount!!.contains("-") || mStringGetRentAmount!!.contains("+") || mStringGetRentAmount!!.contains(";")) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")

                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            // The edit path runs editIncome() as a task with no keyboard hide. The
                            // add path below hides the keyboard before addIncome().
                            editIncome().execute()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }

                } else {
                    // Same checks as the edit path. The only difference is the empty-amount
                    // message.
                    if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")

                    } else if (mStrina.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringpn + " is inactive you cannot edit any information for this property. ", "OK")

                    } else if (mStringd.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")

                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")

                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")

                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Sub Total", "OK")

                    } else if (mStringGetRentAmount!!.contains("N") || mStringGetRentAmount!!.contains("#") || mStringGetRentAmount!!.contains("*") || mStringGetRentAmount!!.contains("(") || mStringGetRentAmount!!.contains(")") || mStringGetRentAmount!!.contains("-") || mStringGetRentAmount!!.contains("+") || mStringGetRentAmount!!.contains(";")) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")

                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity() as Activity)
                            addIncome()

                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }


                return true
            }
            R.id.add_save -> {
                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Add Button")
                //Add transaction menu
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()

                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")

                    } else {
                        if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                            } else {

                                // menu_2 is lateinit. Reaching this before it is assigned throws
                                // UninitializedPropertyAccessException. The menu is switched to
                                // Save-only while the form is shown.
                                menu_2.findItem(R.id.add_save).setVisible(false)
                                menu_2.findItem(R.id.search).setVisible(false)
                                menu_2.findItem(R.id.save).setVisible(true)

                                clickCounter = 4
                                binding.listChild.visibility = View.GONE
                                binding.list.visibility = View.GONE
                                binding.listIncome.visibility = View.GONE
                                binding.txtProname.visibility = View.GONE
                                // The form opens in add mode, so the next Save takes the
                                // addIncome() branch.
                                isEditInAllModule = false
                                binding.listMain.visibility = View.GONE
                                binding.sclAddExpense.visibility = View.VISIBLE
                                binding.txtFileName.setText("No File Selected")
                                binding.edtStartBillingDate.setText("")
                                binding.edtEndBillingDate.setText("")
                                binding.txtClear.visibility = View.GONE
                                binding.btnDownload.visibility = View.GONE
                                binding.btnDelete.visibility = View.GONE
                                binding.txtMakeRecuringTitel.visibility = View.GONE
                                binding.llMakeRecue.visibility = View.GONE
                                setCurrentTime()


                                mStringGetCurrentTabOption = "Paid"

                            }

                        } else {

                            // Same form setup as the non-purchase branch above. Both set the tab
                            // option to "Paid".
                            menu_2.findItem(R.id.add_save).setVisible(false)
                            menu_2.findItem(R.id.search).setVisible(false)
                            menu_2.findItem(R.id.save).setVisible(true)

                            clickCounter = 4
                            binding.listChild.visibility = View.GONE
                            binding.list.visibility = View.GONE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            binding.listMain.visibility = View.GONE
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.txtFileName.setText("No File Selected")
                            binding.edtStartBillingDate.setText("")
                            binding.edtEndBillingDate.setText("")
                            binding.txtClear.visibility = View.GONE
                            binding.btnDownload.visibility = View.GONE
                            binding.btnDelete.visibility = View.GONE
                            binding.txtMakeRecuringTitel.visibility = View.GONE
                            binding.llMakeRecue.visibility = View.GONE
                            setCurrentTime()


                            mStringGetCurrentTabOption = "Paid"
                        }
                    }
                }

                return true
            }
            R.id.add_new_item -> {
                // The amount, time and all four spinners are reset before the account checks. So
                // they are cleared even when the checks below block the form.
                binding.edtRentAmount.setText("")
                setCurrentTime()
                binding.spnCategory.setSelection(0)
                binding.spnSubcategory.setSelection(0)
                binding.spnPropertyProperty.setSelection(0)
                binding.spnPropertyUnitName.setSelection(0)
                //Add new transaction menu
                isEditInAllModule = false
                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Add Button")
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()

                } else {
                    // Unlike add_save, this item has no recurring-payment check. It also leaves
                    // the menu items, file name and billing dates as they are.
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else {
                            clickCounter = 4
                            binding.listChild.visibility = View.GONE
                            binding.list.visibility = View.GONE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            binding.listMain.visibility = View.GONE
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.txtMakeRecuringTitel.visibility = View.GONE
                            binding.llMakeRecue.visibility = View.GONE
                            setCurrentTime()


                            mStringGetCurrentTabOption = "Paid"

                        }

                    } else {
                        clickCounter = 4
                        binding.listChild.visibility = View.GONE
                        binding.list.visibility = View.GONE
                        binding.listIncome.visibility = View.GONE
                        binding.txtProname.visibility = View.GONE
                        isEditInAllModule = false
                        binding.listMain.visibility = View.GONE
                        binding.sclAddExpense.visibility = View.VISIBLE
                        binding.txtMakeRecuringTitel.visibility = View.GONE
                        binding.llMakeRecue.visibility = View.GONE
                        setCurrentTime()


                        mStringGetCurrentTabOption = "Paid"
                    }
                }
                return true
            }
            R.id.live_help -> {
                //Open live help
                if (mAllMethods!!.check_Internet()) {


                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey, "100")


                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")

                }
                return true
            }
            R.id.export_data -> {

                // The recurring-payment flag blocks export before the list is checked.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")

                } else {

                    // Export runs only for a list that is non-null and has at least one entry.
                    // Otherwise a toast is shown.
                    if (mArrayListExportPaid != null && !mArrayListExportPaid!!.isEmpty()) {
                        ExportData().execute()

                    } else {
                        this.showToast("No data available.")
                    }
                }
                return true
            }
            R.id.terms -> {
                val web = Uri.parse("http://app.example/terms-of-service/")
                // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the
                // link.
                startActivity(Intent(Intent.ACTION_VIEW, web))
                return true
            }
            R.id.policy -> {
                val web = Uri.parse("http://app.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, web))
                return true
            }
            R.id.action_recur -> {
                // The mode is set on the class before the instance is created and shown.
                FragmentTransactionRecurring.setDrawerDashboardMode(1)
                val mPoFragment: Fragment
                mPoFragment = FragmentTransactionRecurring()
                val fm = requireActivity()
                        .supportFragmentManager
                // Each navigation item replaces the content frame and adds the change to the back
                // stack, so Back returns to this screen.
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_type -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentTransactionType()
                val fm = requireActivity()
                        .supportFragmentManager
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_dasbboard -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentDashboard()
                val fm = requireActivity()
                        .supportFragmentManager
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_feedback -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentFeedback()

                val fm = requireActivity().supportFragmentManager
                fm.beginTransaction().replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null).commit()
                return true
            }
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
            R.id.action_help -> {
                // Help depends on which view is visible, and the list is checked before the form.
                // If neither is visible nothing is shown, but the item still counts as handled.
                if (binding.listIncome.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val mDlgFrag = DialogFragmentScreenHelp()
                    val mBundle = Bundle()
                    val mScreenHelp = ScreenHelp()
                    mBundle.putString("Title", "Transaction List")
                    mBundle.putString("Data", mScreenHelp.TRANSACTION_LIST_HELP)
                    mDlgFrag.arguments = mBundle
                    mDlgFrag.show(fm, "Transaction List")
                } else if (binding.sclAddExpense.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val mDlgFrag = DialogFragmentScreenHelp()
                    val mBundle = Bundle()
                    val mScreenHelp = ScreenHelp()
                    mBundle.putString("Title", "Add Transaction")
                    mBundle.putString("Data", mScreenHelp.ADD_TRANSACTION_HELP)
                    mDlgFrag.arguments = mBundle
                    mDlgFrag.show(fm, "Add Transaction")
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
