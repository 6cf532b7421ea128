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
import java.util.Date
import parser.PropertyPendTaskData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import unnamed.showToast

/**
 * One layout switches between task, mileage, rent, expense and tenant forms, and the menu decides
 * which form is validated and saved. The suppression covers the deprecated menu callback this
 * class overrides and the deprecated calls inside it.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    private lateinit var mStringGetSecretKey: String
    private lateinit var mDateTanentStartDate: Date
    private lateinit var mStringGetTanentLeaseDate: String

    private var isALert: Boolean = false
    private var counterClik = 0
    lateinit var binding: LayoutMlTaskListBinding
    private var mDateTanentEndDate: Date? = null
    private var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    private var isRentReminder: Boolean = false
    private var isEditInAllModule: Boolean = false
    private lateinit var mPostParseGet: PostParseGet
    private var mAllMethods: AllMethods? = null
    private var mDateCurrentDate: Date? = null
    private var GetPId: Int = 0
    private var TenantID: Int = 0
    internal lateinit var menu_2: Menu
    private var mStringa: String = ""
    private var mStringd: String = ""
    private var mStringGetPropertyName: String = ""
    private var mStringGetCategoryType: String? = null
    private var mStringGetMLDistanceDrive = ""
    private var mStringGetMLTotal: String? = null
    private var mStringGetMLGasRate: String =""
    private var mStringGetMLNote: String? = null
    private var mStringGetExpenseType: String? = null
    private var mStringGetExpenseAmount: String? = null
    private var mStringGetExpenseNote: String? = null
    private var mStringGetAlertBefore: String = ""
    private var mStringGetTMail: String? = null
    private var mStringGetTMobileNo: String = ""
    private var mStringGetTHoNO: String =""
    private var mStringGetTRentDueDay: String? = null
    private var mStringGetTDeposit: String? = null
    private var mStringGetMonthlyRent: String? = null
    private var mStringGetOccupant: String? = null
    private var mStringGetRentAmount: String? = null
    private var mStringGetRentNote: String? = null
    private var mStringGetTaskTitel: String? = null
    private var mStringGetTaskNote: String? = null
    private var Task_S_Date: Date? = null
    private var Task_E_Date: Date? = null


    /**
     * Both values live in the companion object, so every instance of this fragment shares the
     * current mode and the last rent date.
     */
    companion object {
        @JvmStatic
        private var mStringCurrentMode: String? = null
        @JvmStatic
        private var mStringGetRentDate: String? = null
    }

    // On save, validates the form of the current mode (task, mileage, rent, expense, tenant)
    // and starts the matching add or edit request.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                MyApplication.instance?.trackEvent("Task Screen", "click", "Save Button")

                // The mode is matched without regard to case against "task", "ml", "rent", "ex"
                // and "tenant". A null mode matches none of them, so the save does nothing but the
                // item is still consumed.
                if (mStringCurrentMode.equals("task", ignoreCase = true)) {
                    // trim { it <= ' ' } strips leading and trailing spaces and control
                    // characters, but not whitespace above the space character such as a
                    // non-breaking space.
                    mStringGetTaskTitel = StringBuilder(binding.edtTaskType.text.toString()).toString().trim { it <= ' ' }
                    mStringGetTaskNote = StringBuilder(binding.edtTaskNote.text.toString()).toString().trim { it <= ' ' }
                    // Every lowercase "s" is removed from the alert-before text, wherever it
                    // appears, not only at the end.
                    mStringGetAlertBefore = mStringGetAlertBefore.replace("s".toRegex(), "")


                    when {
                        isEditInAllModule -> when {

                            // In edit mode the task checks run in the same order as for add. A
                            // property must be chosen (GetPId not 0), mStringa and mStringd must
                            // not be "1", and the title must not be empty.
                            GetPId == 0 ->
                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Select property", "OK")

                            mStringa.equals("1", ignoreCase = true) ->
                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", mStringGetPropertyName + " is inactive you cannot edit any information for this property. ", "OK")

                            mStringd.equals("1", ignoreCase = true) ->
                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")

                            mStringGetTaskTitel!!.equals("", ignoreCase = true) ->
                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please enter title. ", "OK")

                            else -> {
                                // counterClik becomes 1 only on the task edit path; the add path
                                // leaves it as it was.
                                counterClik = 1
                                when {
                                    mAllMethods!!.check_Internet() -> {
                                        mAllMethods!!.hideSoftKeyboard(activity!!)
                                        taskEditAsync()
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                }

                            }
                        }
                        // Without edit mode the same four checks run, and taskAddAsynk() starts
                        // only when the internet check passes.
                        GetPId == 0 -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Select property", "OK")
                        mStringa.equals("1", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", mStringGetPropertyName + " is inactive you cannot edit any information for this property. ", "OK")
                        mStringd.equals("1", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                        mStringGetTaskTitel!!.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please enter title. ", "OK")
                        else -> when {
                            mAllMethods!!.check_Internet() -> {
                                mAllMethods!!.hideSoftKeyboard(activity!!)
                                taskAddAsynk()
                            }
                            else -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
                    mStringGetMLDistanceDrive = StringBuilder(binding.edtMilageTreackDistance.text.toString()).toString().trim { it <= ' ' }
                    mStringGetMLGasRate = StringBuilder(binding.edtMilageTreackGasRate.text.toString()).toString().trim { it <= ' ' }
                    mStringGetMLNote = StringBuilder(binding.edtMilageTreackNote.text.toString()).toString().trim { it <= ' ' }

                    if (isEditInAllModule) {
                        when {
                            // Distance and then rate must be non-empty. Edit and add differ only
                            // in the request they start.
                            mStringGetMLDistanceDrive.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please enter distance traveled. ", "OK")
                            mStringGetMLGasRate.equals("", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Please enter fuel rate per liter or gallon. ", "OK")
                            else -> {
                                counterClik = 4
                                // The mileage total is distance times rate, kept as the Double's
                                // string form, so "120" and "1.5" give "180.0".
                                mStringGetMLTotal = (mStringGetMLDistanceDrive.toDouble() * mStringGetMLGasRate.toDouble()).toString()

                                when {
                                    mAllMethods!!.check_Internet() -> {
                                        mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                        mlEditAsync()
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    } else {
                        when {
                            mStringGetMLDistanceDrive.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please enter distance traveled.", "OK")
                            mStringGetMLGasRate.equals("", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Please enter fuel rate per liter or gallon. ", "OK")
                            else -> {
                                counterClik = 4
                                mStringGetMLTotal = (mStringGetMLDistanceDrive.toDouble() * mStringGetMLGasRate.toDouble()).toString()

                                when {
                                    mAllMethods!!.check_Internet() -> {
                                        mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                        mileageTrackAddAsync()
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    }
                } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
                    mStringGetRentAmount = StringBuilder(binding.edtRentAmount.text.toString()).toString().trim { it <= ' ' }
                    mStringGetRentNote = StringBuilder(binding.edtRentNote.text.toString()).toString().trim { it <= ' ' }
                    // Rent needs a tenant (TenantID not 0), a category and an amount, checked in
                    // that order.
                    if (isEditInAllModule) {
                        when {
                            TenantID == 0 -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Select tenant", "OK")
                            // The spinner entry "Select Category" counts as no choice, compared
                            // without regard to case.
                            mStringGetCategoryType.equals("Select Category", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Select Category", "OK")
                            mStringGetRentAmount.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please enter amount. ", "OK")
                            else -> {
                                when {
                                    mAllMethods!!.check_Internet() -> {
                                        mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                        editIncome()
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                // The rent date and the reminder flag are set after editIncome()
                                // is called, and whether or not the internet check passed.
                                mStringGetRentDate = binding.txtRentDataTime.text.toString()
                                // Only the text before the first "@" is kept, and a space just
                                // before it is not trimmed, so "A @ B" gives "A ".
                                mStringGetRentDate = mStringGetRentDate!!.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                isRentReminder = false
                            }
                        }
                    } else {
                        when {
                            TenantID == 0 -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Select tenant", "OK")
                            mStringGetCategoryType.equals("Select Category", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Select Category", "OK")
                            mStringGetRentAmount.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please enter amount.  ", "OK")
                            else -> when {
                                mAllMethods!!.check_Internet() -> {
                                    mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                    addIncome()
                                }
                                else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                    mStringGetExpenseAmount = StringBuilder(binding.edtExpenseAmount.text.toString()).toString().trim { it <= ' ' }
                    mStringGetExpenseNote = StringBuilder(binding.edtExpenseNote.text.toString()).toString().trim { it <= ' ' }

                    if (isEditInAllModule) {

                        // An expense needs a category and then an amount; there is no tenant or
                        // property check here.
                        when {
                            mStringGetExpenseType.equals("Select Category", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Select Category", "Ok")
                            mStringGetExpenseAmount!!.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter amount", "Ok")
                            else -> {
                                when {
                                    mAllMethods!!.check_Internet() -> {
                                        mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                        editExpense()
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                // counterClik is set to 4 after the request starts or the offline
                                // dialog is shown, so it changes in both cases.
                                counterClik = 4
                            }
                        }
                    } else {
                        when {
                            mStringGetExpenseType.equals("Select Category", ignoreCase = true) -> mAllMethods?.ShowDialog(activity!!, "Validation Error", "Select Category", "Ok")
                            mStringGetExpenseAmount!!.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter amount", "Ok")
                            else -> when {
                                mAllMethods!!.check_Internet() -> {
                                    mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                    addExpense()
                                }
                                else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
                    // counterClik is set to 3 before any validation, so it keeps that value even
                    // when a check below fails.
                    counterClik = 3
                    mStringGetTMail = StringBuilder(binding.tanentEdtTenantEmails.text.toString()).toString().trim { it <= ' ' }
                    mStringGetTMobileNo = StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }
                    mStringGetTHoNO = StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }
                    // The due day is compared as text. isDay1 through isDay8 are chained with or,
                    // so isDay8 is true for any trimmed entry from "1" to "8"; isDay9 covers "9"
                    // on its own.
                    val isDay1 = StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("1", ignoreCase = true)
                    val isDay2 = isDay1 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("2", ignoreCase = true)
                    val isDay3 = isDay2 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("3", ignoreCase = true)
                    val isDay4 = isDay3 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("4", ignoreCase = true)
                    val isDay5 = isDay4 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("5", ignoreCase = true)
                    val isDay6 = isDay5 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("6", ignoreCase = true)
                    val isDay7 = isDay6 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("7", ignoreCase = true)
                    val isDay8 = isDay7 or StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("8", ignoreCase = true)
                    val isDay9 = StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("9", ignoreCase = true)
                    // Single-digit due days get a leading zero
                    if (isDay8 or isDay9) {
                        // Due days 1 to 9 are padded to two digits, so "7" becomes "07". Text
                        // already typed as "07" matches none of the flags and is kept as typed.
                        mStringGetTRentDueDay = StringBuilder().append("0").append(StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }).toString()
                    } else {
                        // Anything else, including "10" to "28", empty text or non-numeric input,
                        // is stored trimmed but without padding.
                        mStringGetTRentDueDay = StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }

                    }

                    // Deposit, monthly rent and occupant are only trimmed; none of them is
                    // validated on this path.
                    mStringGetTDeposit = binding.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
                    mStringGetMonthlyRent = binding.tanentEdtMonthlyRent.text.toString().trim { it <= ' ' }
                    mStringGetOccupant = binding.tanentEdtOccupant.text.toString().trim { it <= ' ' }
                    // Tenant edit and add check fields in the same order: dates, first and last
                    // name, email present and then well formed, due day from 1 to 28, then mobile
                    // number.
                    if (isEditInAllModule) {
                        when {
                            // mDateTanentStartDate is lateinit and mDateTanentEndDate is asserted
                            // non-null, so both dates must be set before a tenant save. A start
                            // date earlier than mDateCurrentDate is rejected before the end date
                            // is looked at.
                            mDateTanentStartDate.before(mDateCurrentDate) -> {
                                mAllMethods?.ShowDialog(activity as Activity, "Validation Error", "You can not set start date before current date", "Ok")
                            }
                            // Dates are equal only to the millisecond. Only an end date strictly
                            // after the start goes on to the field checks.
                            mDateTanentEndDate == mDateTanentStartDate -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "End date must be grater than start date", "Ok")
                            mDateTanentEndDate!!.before(mDateTanentStartDate) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "End date must be after start date", "Ok")
                            mDateTanentEndDate!!.after(mDateTanentStartDate) -> when {
                                StringBuilder(binding.tanentEdtTenantName.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter Tenant Name", "Ok")
                                StringBuilder(binding.tanentEdtTenantLname.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Tenant Last Name", "Ok")
                                StringBuilder(binding.tanentEdtTenantEmails.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Email address", "Ok")
                                // checkEmail must return true for the flow to continue; otherwise
                                // the "proper form" dialog at the end of this when is shown.
                                mAllMethods!!.checkEmail(StringBuilder(binding.tanentEdtTenantEmails.text.toString()).toString().trim { it <= ' ' }.toString()) -> when {
                                    // The range check after this parses the padded value, so "09"
                                    // gives 9. Text that does not parse falls back to 0, which
                                    // fails the "> 0" test and shows the 1-28 message.
                                    StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter Rent Due Date", "Ok")
                                    (mStringGetTRentDueDay?.toIntOrNull() ?: 0) > 0 -> when {
                                        (mStringGetTRentDueDay?.toIntOrNull() ?: 0) <= 28 -> when {
                                            mStringGetTMobileNo.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no.", "Ok")
                                            // A non-empty mobile number is rejected if it contains
                                            // a comma, semicolon, dot, slash, asterisk, # or an
                                            // uppercase N; a lowercase n passes. Every rejected
                                            // character shows the same message.
                                            mStringGetTMobileNo.length > 0 ->
                                                /** Check if ph no. string contains comma or not */
                                                if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(",")) {
                                                    /** Checking if ph no. Text contains semi colon or not */
                                                    if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(";")) {
                                                        /** Checking if ph no. Text contains dot or not */
                                                        if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(".")) {
                                                            /** Checking if ph no. Text contains / or not */
                                                            if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("/")) {
                                                                /** Checking if ph no. Text contains * or not */
                                                                if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("*")) {
                                                                    /** Checking if ph no. Text contains N or not */
                                                                    if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("N")) {
                                                                        /** Checking if ph no. Text contains # or not */
                                                                        if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("#")) {
                                                                            if (mAllMethods!!.check_Internet()) {
                                                                                mAllMethods!!.hideSoftKeyboard(activity!!)
                                                                                editTenantAsync()
                                                                            } else {
                                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                                                            }

                                                                            // The lease date becomes "NA" when isALert is false.
                                                                            // This runs after the request has been started, and
                                                                            // also when the internet check failed.
                                                                            if (!isALert) {
                                                                                mStringGetTanentLeaseDate = "NA"
                                                                            }
                                                                        } else {
                                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                        }
                                                                    } else {
                                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                    }
                                                                } else {
                                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                }
                                                            } else {
                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                            }
                                                        } else {
                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                        }
                                                    } else {
                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                    }
                                                } else {
                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                }
                                            mStringGetTHoNO.length > 0 ->
                                                /** Checking if hno Text contains comma or not */
                                                if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains(",")) {
                                                    /** Checking if hno Text contains semi colon or not */
                                                    if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains(";")) {
                                                        /** Checking if hno Text contains dot or not */
                                                        if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains(".")) {
                                                            /** Checking if hno Text contains / or not */
                                                            if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains("/")) {
                                                                /** Checking if hno Text contains * or not */
                                                                if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains("*")) {
                                                                    /** Checking if hno Text contains N or not */
                                                                    if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains("N")) {
                                                                        /** Checking if hno Text contains # or not */
                                                                        if (!StringBuilder(binding.tanentEdtTenantHoNo.text.toString()).toString().trim { it <= ' ' }.contains("#")) {
                                                                            if (mAllMethods!!.check_Internet()) {
                                                                                mAllMethods!!.hideSoftKeyboard(activity!!)
                                                                                editTenantAsync()
                                                                            } else {
                                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                                                            }

                                                                            if (!isALert) {
                                                                                mStringGetTanentLeaseDate = "NA"
                                                                            }
                                                                        } else {
                                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                        }
                                                                    } else {
                                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                    }
                                                                } else {
                                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                }
                                                            } else {
                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                            }
                                                        } else {
                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                        }
                                                    } else {
                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                    }
                                                } else {
                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                }
                                            else -> {
                                                when {
                                                    mAllMethods!!.check_Internet() -> {
                                                        mAllMethods!!.hideSoftKeyboard(activity!!)
                                                        editTenantAsync()
                                                    }
                                                    else -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                                }

                                                if (!isALert) {
                                                    mStringGetTanentLeaseDate = "NA"
                                                }
                                            }
                                        }
                                        else -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                                    }
                                    else -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                                }
                                else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter email address in proper form", "Ok")
                            }
                        }
                    } else {
                        when {
                            mDateTanentStartDate.before(mDateCurrentDate) -> {
                                mAllMethods?.ShowDialog(activity as Activity, "Validation Error", "You can not set start date before current date", "Ok")
                            }
                            mDateTanentEndDate == mDateTanentStartDate -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "End date must be grater than start date", "Ok")
                            mDateTanentEndDate!!.before(mDateTanentStartDate) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "End date must be after start date", "Ok")
                            mDateTanentEndDate!!.after(mDateTanentStartDate) -> when {
                                StringBuilder(binding.tanentEdtTenantName.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Tenant First Name", "Ok")
                                StringBuilder(binding.tanentEdtTenantLname.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Tenant Last Name", "Ok")
                                StringBuilder(binding.tanentEdtTenantEmails.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Email address", "Ok")
                                mAllMethods!!.checkEmail(StringBuilder(binding.tanentEdtTenantEmails.text.toString()).toString().trim { it <= ' ' }) -> when {
                                    StringBuilder(binding.tanentEdtTanantRentDueDayZip.text.toString()).toString().trim { it <= ' ' }.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Rent Due Date", "Ok")
                                    (mStringGetTRentDueDay?.toIntOrNull() ?: 0) > 0 ->
                                        when {
                                            (mStringGetTRentDueDay?.toIntOrNull() ?: 0) <= 28 -> when {
                                                mStringGetTMobileNo.equals("", ignoreCase = true) -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter mobile no.", "Ok")
                                                mStringGetTMobileNo.length > 0 ->
                                                    /** Check if ph no. string contains comma or not */
                                                    if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(",")) {
                                                        /** Checking if ph no. Text contains semi colon or not */
                                                        if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(";")) {
                                                            /** Checking if ph no. Text contains dot or not */
                                                            if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains(".")) {
                                                                /** Checking if ph no. Text contains / or not */
                                                                if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("/")) {
                                                                    /** Checking if ph no. Text contains * or not */
                                                                    if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("*")) {
                                                                        /** Checking if ph no. Text contains N or not */
                                                                        if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("N")) {
                                                                            /** Checking if ph no. Text contains # or not */
                                                                            if (!StringBuilder(binding.tanentEdtTenantPhones.text.toString()).toString().trim { it <= ' ' }.contains("#")) {
                                                                                if (mAllMethods!!.check_Internet()) {
                                                                                    mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                                                                    addTenant()
                                                                                } else {
                                                                                    mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                                                                }
                                                                            } else {
                                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                            }
                                                                        } else {
                                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                        }
                                                                    } else {
                                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                    }
                                                                } else {
                                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                                }
                                                            } else {
                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                            }
                                                        } else {
                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                        }
                                                    } else {
                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter mobile no. proper form", "Ok")
                                                    }
                                                mStringGetTHoNO.length > 0 ->
                                                    /** Checking if ho no. Text contains comma or not */
                                                    if (!mStringGetTHoNO.contains(",")) {
                                                        /** Checking if ho no. Text contains semi colon or not */
                                                        if (!mStringGetTHoNO.contains(";")) {
                                                            /** Checking if ho no. Text contains dot or not */
                                                            if (!mStringGetTHoNO.contains(".")) {
                                                                /** Checking if ho no. Text contains / or not */
                                                                if (!mStringGetTHoNO.contains("/")) {
                                                                    /** Checking if ho no. Text contains * or not */
                                                                    if (!mStringGetTHoNO.contains("*")) {
                                                                        /** Checking if ho no. Text contains N or not */
                                                                        if (!mStringGetTHoNO.contains("N")) {
                                                                            /** Checking if ho no. Text contains # or not */
                                                                            if (!mStringGetTHoNO.contains("#")) {
                                                                                if (mAllMethods!!.check_Internet()) {
                                                                                    mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                                                                    addTenant()
                                                                                } else {
                                                                                    mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                                                                }
                                                                            } else {
                                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                            }
                                                                        } else {
                                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                        }
                                                                    } else {
                                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                    }
                                                                } else {
                                                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                                }
                                                            } else {
                                                                mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                            }
                                                        } else {
                                                            mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                        }
                                                    } else {
                                                        mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Enter phone no. proper form", "Ok")
                                                    }
                                                else -> if (mAllMethods!!.check_Internet()) {
                                                    mAllMethods!!.hideSoftKeyboard(activity as Activity)
                                                    addTenant()
                                                } else {
                                                    mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Please check your Internet connection.", "OK")
                                                }
                                            }
                                            else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                                        }
                                    else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                                }
                                else -> mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", "Enter email address in proper form", "Ok")
                            }
                        }
                    }
                }
                // Save always consumes the item, including when validation fails or the device is
                // offline.
                return true
            }

            R.id.add_save -> {
                // The form is reset before the account checks below. A blocked add therefore still
                // clears the edit flag, sets both task dates to null and empties the task fields
                // and spinners.
                isEditInAllModule = false
                Task_E_Date = null
                Task_S_Date = null
                setCurrentTime()

                binding.edtTaskType.setText("")
                //Task Property Select
                binding.spnTaskProName.setSelection(0)
                //Task Unit Select
                binding.spnTaskUnitName.setSelection(0)
                //Task Tenant Select
                binding.spnTaskTanentName.setSelection(0)
                MyApplication.instance?.trackEvent("Task Screen", "click", "Add Button")

                // Adding is blocked in this order: a service or account flag equal to "1", then a
                // recurring payment flag of "1", then an expired card. Only when all three pass
                // does the add form open.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(activity, "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(activity!!, mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else {
                        if (StaticValues.isExpiryDate()) {
                            mAllMethods!!.ShowDialog(activity as Activity, "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")


                        } else {

                            // menu_2 must be initialized before add_save is handled. Showing save
                            // and hiding add_save makes the next tap validate and submit the form
                            // that opens here.
                            menu_2!!.findItem(R.id.save).setVisible(true)
                            menu_2!!.findItem(R.id.add_save).setVisible(false)
                            binding.headerLlOption.visibility = View.GONE


                            counterClik = 4
                            if (mStringCurrentMode.equals("task", ignoreCase = true)) {
                                binding.txtRauInfo.visibility = View.GONE
                                binding.list.visibility = View.GONE
                                binding.sclMilageTreack.visibility = View.GONE
                                binding.sclAddTask.visibility = View.VISIBLE
                                binding.llTaskAsTrans.visibility = View.VISIBLE
                                setCurrentTime()

                                binding.sclAddExpense.visibility = View.GONE
                                binding.sclAddRent.visibility = View.GONE

                                binding.relWhoCreateed.visibility = View.GONE
                                binding.relHjistory.visibility = View.GONE
                                binding.txtTaskSum.visibility = View.GONE
                                binding.txtTaskCounter.text = "No file selected"
                                binding.edtTaskType.setText("")
                                binding.btnDownload.visibility = View.GONE
                                binding.btnDelete.visibility = View.GONE
                                binding.edtTaskNote.setText("")
                                binding.radTaskTodo.isChecked = true
                                binding.radTaskComplete.isChecked = false
                                binding.radTaskAlertNo.isChecked = true
                                binding.radTaskAlertYes.isChecked = false
                                binding.l1AlertBefore.visibility = View.GONE

                                // Task mode loads the property spinner only when online. Offline,
                                // the form still opens, with the spinners as reset above.
                                if (mAllMethods!!.check_Internet()) {
                                    TaskPropertySpinner()
                                } else {
                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                }

                            } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
                                binding.list.visibility = View.GONE
                                binding.sclMilageTreack.visibility = View.VISIBLE
                                binding.llTaskAsTrans.visibility = View.VISIBLE

                                binding.sclAddTask.visibility = View.GONE
                                binding.sclAddExpense.visibility = View.GONE
                                binding.sclAddRent.visibility = View.GONE
                            } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
                                binding.list.visibility = View.GONE
                                binding.sclMilageTreack.visibility = View.GONE
                                binding.sclAddTask.visibility = View.GONE

                                binding.sclAddRent.visibility = View.VISIBLE
                                binding.sclAddExpense.visibility = View.GONE
                                if (mAllMethods!!.check_Internet()) {
                                    TenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                }

                            } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                                binding.list.visibility = View.GONE

                                binding.sclMilageTreack.visibility = View.GONE
                                binding.sclAddTask.visibility = View.GONE
                                binding.sclAddRent.visibility = View.GONE
                                binding.sclAddExpense.visibility = View.VISIBLE

                                if (mAllMethods!!.check_Internet()) {
                                    ExpenseCat()
                                } else {
                                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Please check your Internet connection.", "OK")
                                }

                            } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
                                binding.list.visibility = View.GONE

                                binding.sclMilageTreack.visibility = View.GONE
                                binding.sclAddTask.visibility = View.GONE
                                binding.sclAddRent.visibility = View.GONE
                                binding.sclAddExpense.visibility = View.GONE
                                binding.sclTanent.visibility = View.VISIBLE


                            }
                        }
                    }
                }
                return true

            }

            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) {
                    // mStringGetSecretKey is lateinit and must be set before live help is opened.
                    DisplayHelp(activity as Activity, mPostParseGet, mStringGetSecretKey, "70")


                } else {
                    mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Network not available.", "OK")
                }

                return true

            }

            R.id.export_data -> {
                // The recurring-payment block is checked before the list, so it applies even when
                // there is data to export.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(activity!!, mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    // A null list and an empty list both show the same toast.
                    if (mArrayListPendTaskDatas == null || mArrayListPendTaskDatas!!.size <= 0) {
                        showToast("No data available.")
                    } else {
                        ExportData()
                    }
                }
                return true

            }

            R.id.action_dasbboard -> {
                val newFragment1 = FragmentDashboard()
                val transaction1 = activity!!.supportFragmentManager.beginTransaction()
                // The new fragment replaces content_frame and the transaction is added to the back
                // stack, so Back returns to this screen.
                transaction1.replace(R.id.content_frame, newFragment1).addToBackStack(null).commit()

                return true

            }
            R.id.terms -> {
                val i1 = Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example/terms-of-service/"))
                startActivity(i1)
                return true

            }
            R.id.policy -> {
                val i2 = Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example/privacy-policy/"))
                startActivity(i2)
                return true

            }

            R.id.action_feedback -> {
                val newFragment4 = FragmentFeedback()
                val transaction4 = activity!!.supportFragmentManager.beginTransaction()
                transaction4.replace(R.id.content_frame, newFragment4).addToBackStack(null).commit()

                return true

            }

            R.id.about -> {
                startActivity(Intent(activity, ActivityVersion::class.java))
                return true

            }


            R.id.action_help -> {
                // The task list takes precedence. When neither the list nor the add-task panel is
                // visible, no help is shown but the item is still consumed.
                if (binding.list.visibility == View.VISIBLE) {
                    val newFragment2 = DialogFragmentScreenHelp()
                    val args = Bundle()
                    val screenHelp = ScreenHelp()

                    args.putString("Title", "Task")
                    args.putString("Data", screenHelp.getTASK_HELP())
                    newFragment2.arguments = args
                    newFragment2.show(activity!!.supportFragmentManager, "Task")
                } else if (binding.sclAddTask.visibility == View.VISIBLE) {
                    val newFragment4 = DialogFragmentScreenHelp()
                    val args = Bundle()
                    val screenHelp = ScreenHelp()

                    args.putString("Title", "Add New Task")
                    args.putString("Data", screenHelp.getADD_TASK_HELP())
                    newFragment4.arguments = args
                    newFragment4.show(activity!!.supportFragmentManager, "Add New Task")
                }
                return true

            }
        }
        // Items not matched above fall through to the default handling, which reports whether the
        // superclass consumed them.
        return super.onOptionsItemSelected(item)
    }

}
