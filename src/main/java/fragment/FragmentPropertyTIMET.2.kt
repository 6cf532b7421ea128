package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Date
import parser.AddressBookData
import parser.TransListData
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.RepoImp

class FragmentPropertyTIMET:Fragment(), View.OnKeyListener {


    var mDialog: Dialog? = null
    var mStringGetDocPath = ""
    /**
     * Every listener here dereferences binding with !!, so it must be set before any of them can
     * fire.
     */
    private var binding:LayoutMlTaskListBinding?=null
    var fbName : String?= null
    var gender : String?= null
    var email : String?= null
    var fbId : String?= null
    var tokan : String?= null
    var mGetPriority : String = ""
    var mGetMetaID : String = ""
    var mStringDeleteStatus : String = ""
    var mStringCatName : String = ""
    var mStringa : String = ""
    var mStringd : String = ""
    var mStringMainCatName : String = ""
    private  var mStringGetAlertBefore : String = "0"
    var mStringGetPropertyName : String = ""
    var isGalleryClick : Boolean = false

    private  var mStringGetPaymentType : String = "cash"
    var Task_S_Date: Date? = null
    var Task_E_Date: Date? = null

    var wantToCloseDialog = false
    var TYID = 0
    var GetPId : Int = 0
    var TenantCOut : Int = 0
    private var doc = 3

    var mTextViewImgeSeletecd: TextView?=null

    var mEditTextAnswer: EditText?= null
    var mEditTextNote: EditText?= null
    private  var mStringGetUtilityType : String = ""
    private  var mStringGetUtilityName : String = ""
    private  var mStringGetUtilityAccNO : String = ""
    private  var mStringGetUtilityPay : String = ""
    private  var mStringGetUtilityPhoneNo : String = ""
    private  var mStringGetRoomName : String = ""
    private  var mStringGetRoomEight1 : String = ""
    private  var mStringGetRoomWidth : String = ""
    private  var mStringGetRoomArea : String = ""
    private  var counterClick = 1
    private  var counterClik = 1

    private  var mStringGetCurrentTabOption : String = "comp"
    private  var mStringGetRStatus : String = "Paid"
    private  var mStringGetTKStatus : String = "Pending"
    private  var mStringGetEStatus : String = "Paid"
    private  var mStringGetTKAlert : String = "1"
    private  var mStringParentID : String = "0"
    private  var mStringCheckStatus : String = ""
    private  var mStringGenerateFileName : String = ""
    private  var mStringModule : String = "detail"
    private  var data = 3
    private  var mStringChangeStatus : String = ""
    private  var mStringGetCategoryType : String = "Rent"
    private  var mStringTPhoto : String = ""
    var mStringGetMLDate: String = ""
    private  var mStringGetMLTime: String = ""
    private  var mStringGetMLDistanceDrive: String = ""
    private  var mStringGetMLTotal: String = ""
    private  var mStringGetMLGasRate: String = ""
    private  var mStringGetMLNote: String = ""
    private var expense_type = arrayOf("Select Category","Maintenance", "Mortgage", "Heat", "Hydro", "Water", "Gas", "Condo Fees", "Landscape", "Snow Removal", "Insurance", "Taxes", "Other")

    private var clickConter = 1

    private  var mStringGetSecretKey : String = ""
    private  var mStringAI : String = ""
    private  var mTaxAmountVal : String = ""
    private  var mStringDP : String = ""
    private  var mStringPN : String = ""
    private  var mStringGetTenantStatus : String = "a"

    private  var mStringGetExpenseType: String = ""
    private  var mStringGetExpenseAmount: String = ""
    private  var mStringGetExpenseNote: String = ""
    private  var mStringGetExpenseDate: String = ""
    private  var mStringGetExpenseTime: String = ""
    private  var mStringGetExpenseFreq: String = "One Time"
    private  var mStringGetExpenseRimType: String = "None"
    private  var mStringGetUnitInfoId: String = ""


    private val requestCamera = 3
    private val TENANAT_requestCamera = 3
    private  var mStringGetImagePath : String = ""
    private  var root : String = ""
    private  var Url : String = ""
    private  var fileName: String = ""

    private  var mStringGetTMail: String = ""
    private  var mStringGetTMobileNo: String = ""
    private  var mStringGetTStatus: String = "Y"
    private  var mStringGetTHoNO: String = ""
    private  var mStringGetTRentDueDay: String = ""
    private  var mStringGetTDeposit: String = "0"
    private  var mStringGetMonthlyRent: String = ""
    private  var mStringGetOccupant: String = ""
    private  var mStringGetCurrentDate: String = ""
    private  var mStringGetNextDate: String = ""
    private  var mStringGetTanentStartDate: String = ""
    private  var mStringGetTanentEndDate: String = ""

    private  var mStringFIle : String = ""
    private  var mStringFileSize : String = ""
    private  var mStringGetCurrency: String = ""
    private  var mStringGetOdometer: String = ""

    private  var mStringGetSizeUnit: String = ""

    private  var mStringGetRentAmountType: String = "None"
    private  var mStringGetRentAmount: String = ""
    private  var mStringGetRentNote: String = ""
    private  var mStringGetRentTime: String = ""
    private  var mStringGetRentRimDate: String = ""
    private  var mStringGetRentRimTime: String = ""
    private  var mStringGetRentLateFee: String = ""
    private  var mStringAlertBefore : Array<String> = arrayOf("1 day","2 day","3 day","4 days","5 days","6 days","7 days","8 days","9 days","10 days","15 days","20 days","1 month","2 months","3 months")
    private  var mStringGetRentPartialAMount: String = ""
    private  var mStringGetRentStatus: String = "N"
    private  var mStringGetRentFreqType: String = "One Time"
    private  var mStringGetRentRimType: String = "None"
    private  var mStringTimeNotification: String = ""
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mTanenatListApdter: TanenatListApdter? = null

    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList<AddressBookData>()
    private  var mStringGetTanentLeaseDate: String = ""
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
     var myProgress: Int = 0

    private var BYTES = " Bytes"
    private var MEGABYTES = " MB"
    private var KILOBYTES = " KB"
    private var GIGABYTES = " GB"
    /**
     * Sizes use binary units: MEGA is 1,048,576 and GIGA is 1,073,741,824. Declaring KILO as a
     * Long makes the products Long as well.
     */
    private var KILO = 1024L
    private var MEGA = KILO * KILO
    private var GIGA = MEGA * KILO

    private var mStringGetTaskTitel : String = ""
    private var mStringGetTaskNote : String = ""
    private var mStringGetTaskDate : String = ""

    private var mStringGetTaskDueDate : String = ""

    private var mStringGetTaskTime: String = ""

    private var mStringGetTaskFreqType: String = "One Time"

    private var mStringGetTaskRimType: String = "None"

    private var alert_type = arrayOf("Yes","No")

    /**
     * Built on first use, not at construction, because requireActivity() throws while the fragment
     * is not attached to an activity.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }


    /**
     * Writes the picked mileage date as yyyy-MM-dd into the date field and mStringGetMLDate.
     * DatePicker months are 0-based, so every branch adds 1 before printing.
     */
    private var ondate: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(
            view: DatePicker, year: Int, monthOfYear: Int,
            dayOfMonth: Int
        ) {
            // Months 10 to 12 already have two digits; every other month gets a leading "0". For
            // example, monthOfYear 2 prints as "03".
            if (monthOfYear + 1 == 10 || monthOfYear + 1 == 11 || monthOfYear + 1 == 12) {
                // This lists every day from 1 to 9, which are the days that need a leading "0".
                // For example, dayOfMonth 5 prints as "05", while 10 and later print unchanged.
                if (dayOfMonth == 9 || dayOfMonth == 1 || dayOfMonth == 2 || dayOfMonth == 3 || dayOfMonth == 4 || dayOfMonth == 5 || dayOfMonth == 6 || dayOfMonth == 7 || dayOfMonth == 8) {
                    println("1")
                    // binding!! throws if the callback fires while binding is null, so the picker
                    // must only be shown while binding is set.
                    binding!!.txtMilageTreackDate.setText(year.toString() + "-" + (monthOfYear + 1).toString() + "-" + "0" + dayOfMonth)
                    mStringGetMLDate = "" + year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth
                } else {
                    println("2")
                    binding!!.txtMilageTreackDate.setText(year.toString() + "-" + (monthOfYear + 1).toString() + "-" + dayOfMonth)
                    mStringGetMLDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                }
            } else {
                // Same single-digit day test as above, used here for the padded months 1 to 9.
                if (dayOfMonth == 9 || dayOfMonth == 1 || dayOfMonth == 2 || dayOfMonth == 3 || dayOfMonth == 4 || dayOfMonth == 5 || dayOfMonth == 6 || dayOfMonth == 7 || dayOfMonth == 8) {
                    println("3")
                    binding!!.txtMilageTreackDate.setText(year.toString() + "-" + "0" + (monthOfYear + 1).toString() + "-" + "0" + dayOfMonth)
                    mStringGetMLDate = "" + year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth
                } else {
                    println("4")
                    // Here the field is set before the text view, unlike the other branches; both
                    // receive the same string.
                    mStringGetMLDate = "" + year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth
                    binding!!.txtMilageTreackDate.setText(year.toString() + "-" + "0" + (monthOfYear + 1).toString() + "-" + dayOfMonth)
                }
            }
        }
    }

    /**
     * Clears the type and note errors once a touch on the spinner is released, so stale validation
     * messages vanish as soon as the user picks again.
     */
    private val spinnerOnTouch =
        View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding!!.edtTaskType.setError(null, null)
                binding!!.edtTaskNote.setError(null, null)
            }
            // Returning false leaves the touch unconsumed, so the spinner still handles it
            // normally.
            false
        }

    // Clears the task input errors when the spinner is picked with the keyboard
    private val spinnerOnKey: View.OnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                binding!!.edtTaskType.setError(null, null)
                binding!!.edtTaskNote.setError(null, null)
            }
            // The key is not consumed, so the spinner still receives DPAD_CENTER and opens as
            // usual.
            return false
        }
    }


}
