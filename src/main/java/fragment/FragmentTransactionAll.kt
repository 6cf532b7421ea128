package fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import au.com.bytecode.opencsv.CSVWriter

import customprogress.CustomProgressDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import parser.AddressBookData
import parser.GetAddressBook
import parser.GetAllRentList
import parser.GetIncomeCategoryList
import parser.GetIncomeList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.IncomeCategoryData
import parser.IncomeListData
import parser.PropertyData
import parser.RentData
import parser.RentDetailData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

/**
 * Silences the compiler warning for === and !== used on values such as Int.
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS")

class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    private var mViewHeader: View? = null
    private var mViewFooter: View? = null

    var menu: Menu? = null
    private var mTextView1: TextView? = null
    private var mTextView2: TextView? = null
    private var mTextView3: TextView? = null
    private var mLinearLayoutOptionTab: LinearLayout? = null
    private var mLinearLayoutFooter: LinearLayout? = null
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewFooterUnPaid: TextView? = null
    var mRelativeLayoutHeader: RelativeLayout? = null
    var mImageViewSetting: ImageView? = null
    private var mTextViewTitelStatus: TextView? = null


    private var mRelativeLayoutHeaderOther: RelativeLayout? = null


    private var typeFaceRegular: Typeface? = null
    internal var typeFaceBold: Typeface? = null
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""
    var getforamte = 0
    var getdateforamte = 0


    var myProgress: Int = 0


    private var mGetAllRentList: GetAllRentList? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null


    private var mArrayListExportUnpaid: ArrayList<RentData>? = null


    var mDoublePaid = 0.0
    var mDoubleUnPaid = 0.0


    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")


    private var selectFreqIndex: Int = 0
    private var selectRimIndex: Int = 0


    var mGetIncomeList: GetIncomeList? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mStringMID: String = ""

    private var mGetTransDetail: GetTransDetail? = null
    private var mGetTransList: GetTransList? = null
    private var mArrayListTransListDatas: ArrayList<TransListData>? = null
    private var mTrasAdapter: TrasAdapter? = null
    private var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var TenantId = 0

    private var mGetTenantList: GetTenantList? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var wantToCloseDialog = false
    var PositionChild = ""
    var mGetVisibleToTenant = "1"
    private var mGetTransSubCatList: GetTransSubCatList? = null
    var PositionTenant = ""
    var amountadapter: ArrayAdapter<CharSequence>? = null
    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""
    var mAllMethods: AllMethods? = null
    var TYID = 0

    private var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    private var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    var mStringMainCatName = ""
    var sy = 0
    var sm = 0
    var sd = 0
    var bsy = 0
    var bsm = 0
    var bsd = 0
    var bey = 0
    var bem = 0
    var bed = 0
    var ey = 0
    var em = 0
    var ed = 0
    var csvWrite: CSVWriter? = null
    var exportDir: File? = null
    var mStringGenerateFileName = ""
    internal var fileSize: Long = 0
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mStringGetRentAmountType = "None"
    var mContext: Context? = null
    var mStringGetPaymentType = "cash"
    var filerootAccount: File? = null
    var GetPropertId = 0
    var y = 0
    var m = 0
    var d = 0
    var ch = 0
    var cmin = 0

    private var mGetSecretKey: GetSecretKey? = null
    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList()
    private var getAddressBook: GetAddressBook? = null
    private var vendorListAdaptor: VendorListAdaptor? = null


    private var GetPId = 0
    private var GetRentId = 0
    private var mVendorName = ""
    private var mStringGetSecretKey = ""


    private var unitId = 0
    private var incomeList: List<RentData>? = null


    private var mGetUnitList: GetUnitList? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mUnitAdapter: UnitAdapter? = null
    internal var mStringCatName = ""
    internal var mStrina = ""
    internal var mStringd = ""
    internal var mStringpn = ""
    internal var mStringGetCurrentMode = ""
    internal var mStringAI = ""
    internal var mStringPN = ""
    internal var mStringDP = ""
    internal var mStringEByDate = ""
    internal var Mode = ""
    internal var mStringEDate = ""
    internal var mStringDay = ""
    internal var mStringEAfert = ""
    internal var mStringGetRecType = ""
    internal var mStringSDate = ""
    internal var mStringGetRentDate = ""
    internal var mStringGetRentTime = ""
    internal var mStringGetRentRimDate = ""
    internal var mStringGetRentRimTime = ""
    internal var mStringGetRentStatus = "N"
    /**
     * Matches freqarray[0], so a new entry starts out as a one-time rent.
     */
    internal var mStringGetRentFreqType = "One Time"
    internal var mStringGetRentRimType = "None"
    internal var mStringMakeRecuring = "0"
    internal var mStringTimeNotification = ""
    /**
     * The Paid tab is the one selected when the fragment first opens.
     */
    internal var mStringGetCurrentTabOption = "Paid"

    private var imageBitmap: Bitmap? = null
    internal var picturePath = ""
    private var mGetFileName: String? = ""

    private var isEditInAllModule = false
    var mDateRentDate: Date? = null

    private var mCatAdapter: CatAdapter? = null

    private var mDatePicker: DatePicker? = null


    private var mRenntAdpater: RentAdapter? = null
    private var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null


    private var mPropertyListApdter: PropertyListApdter? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mGetPropertyList: GetPropertyList? = null
    private val mGetVendorName = ""
    private var notificationCount: Int = 0
    private var mPostParseGet: PostParseGet? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Stores the picked date in rentyear, rentmonth and rentday before refreshing the label.
     * monthOfYear is 0-based, as DatePicker reports it.
     */
    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int, dayOfMonth: Int) {

            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth

            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)

        }
    }
    /**
     * Built on first use, not at construction. requireActivity() throws if that first use comes
     * while the fragment is detached.
     */
    val repoImp by lazy { RepoImp(requireActivity()) }

    // Hides the tooltip once a spinner touch is released
    private val spinnerOnTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens.
        false
    }

    /**
     * Hides the tooltip on any key event and returns false so the spinner still receives the key.
     */
    private val spinnerOnKey = View.OnKeyListener { _, _, _ ->
        hideToolTip()
        false
    }

    private var mCalendarCurrentTime: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null

    private var mArrayListExportPaid: ArrayList<RentData>? = null
    private var mCalendarRentReminder: Calendar? = null
    private var mDialogRentRimDialog: Dialog? = null
    var binding: LayoutTransactionBinding? = null
    private var rday: Int = 0
    private var rmonth: Int = 0
    private var ryear: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    var rentday: Int = 0
    var rentmonth: Int = 0
    var rentyear: Int = 0
    private var renthour: Int = 0
    private var rentmin: Int = 0
    private var mCalendarRent: Calendar? = null
    private var isRentReminder = false

    private var getCommonID: Int = 0

    /**
     * Starts at 1, so the date label goes to the lease end date button until this changes.
     */
    var clickCounter = 1

    /**
     * These live in the companion object, so their values are shared by every instance of this
     * fragment and outlast any single view.
     */
    companion object {
        private var mStringPaymentMode: String = ""
        private val SHOW_RENT_REIMNDER = 3
        private var mStringTenantName = ""
        private var mStringGetRentAmount = ""
        private var USCATID = "0"
        private var mStringGetPName: String = ""
        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE both equal 1, so a result carrying code 1
         * matches both checks.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        private var mFileName: String? = null
        private var mFilePath: String? = null

        internal val RESULT_LOAD_IMAGE = 1
        internal var TAKE_OR_PICK = 0
        private var DrawerDashboardMode = 0
    }

    @SuppressLint("WrongConstant")
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        val cal1 = Calendar.getInstance()

        var sm1 = (month + 1).toString()
        var sd1 = day.toString()
        // bem and bed keep the 1-based month and the day as plain numbers before padding. A picked
        // January arrives as month 0 and is stored as bem = 1.
        bem = Integer.parseInt(sm1)
        bed = Integer.parseInt(sd1)

        if (sm1.length == 1)
            sm1 = "0$sm1"

        if (sd1.length == 1)
            sd1 = "0$sd1"

        // Parsing the padded text drops the leading zero, so "01" becomes 1, and subtracting 1
        // puts back Calendar's 0-based month (January = 0).
        cal1.set(Calendar.MONTH, Integer.parseInt(sm1) - 1)
        cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(sd1))



        // These take the raw 0-based month from the picker. Each is skipped while its calendar is
        // still null.
        mCalendarTanentEndDate?.set(year, month, day)
        mCalendarRent?.set(year, month, day)

        // clickCounter picks which button gets the label: 1 writes the lease end date, any other
        // value writes the rent start date.
        if (clickCounter == 1) {
            // binding!! throws if this runs after the view binding is cleared or before it is set.
            binding!!.include4.btnTanentEndDate.text = SimpleDateFormat("MMM dd, yyyy").format(cal1.time)

        } else {
            binding!!.include4.btnRentStartDate.text = SimpleDateFormat("MMM dd, yyyy").format(cal1.time)

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun hideToolTip() {
        // The cast and the !! throw if the fragment is detached, the host is not an
        // AppCompatActivity, or it has no support action bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        // Zero clears every display option flag, such as title and home, until they are set again.
        actionBar.displayOptions = 0
    }
}
