package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.regex.Pattern
import parser.GetAllTenantList
import parser.GetApplicantDetail
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyAssignData
import parser.PropertyAssignDetailData
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantAllData
import parser.TenantData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.RepoImp

/**
 * Fragment for assigning a property to a tenant. Each picked date is stored as separate year,
 * month and day fields, filled by the date listeners below.
 */
class FragmentSelectAsTenant:Fragment(), View.OnKeyListener {

    private var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null

    private var mLinearLayoutOverview: LinearLayout? = null
    private var mRelativeLayoutOverview: RelativeLayout? = null
    private var mRelativeLayoutRe: RelativeLayout? = null
    private var mViewHeader: View? = null
    private var mTenantSummery: TenantSummery? = null
    private var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    private var mTextViewTitleOne: TextView? = null
    private var mTextViewTitleTwo: TextView? = null
    private var mTextViewTitleThree: TextView? = null
    private var mTextViewTitleFour: TextView? = null
    private var mTextViewTenant: TextView? = null
    private var mTextViewTask: TextView? = null
    private var mTextViewTrans: TextView? = null
    private var mTextViewReport: TextView? = null
    private var mLinearLayoutRadio: LinearLayout? = null
    private var mListViewTe: ListView? = null
    private var mListViewTa: ListView? = null
    private var mListViewTr: ListView? = null
    private var mTenantAdapter: TenantAdapter? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mRelativeLayoutTe: RelativeLayout? = null
    private var mRelativeLayoutTa: RelativeLayout? = null
    private var mRelativeLayoutTr: RelativeLayout? = null
    private var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mTaskSummery: TaskSummery? = null
    private var mViewHeaderTa: View? = null
    private var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    private var mTrasSummery: TrasSummery? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null

    private var mChart: View? = null
    private var mAllMethods: AllMethods? = null
    private var mLinearLayoutGraph: LinearLayout? = null
    private var mDialoDoc: Dialog? = null
    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mListViewDoc: ListView? = null
    private var mTextViewDocPath: TextView? = null
    private var mDoubleTotal = 0.0
    var contractGap = 12
    private var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    private var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null
    private var mActiveTanantAdapter: ActiveTanantAdapter? = null
    var mContext: Context? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    private var isGalleryClick: Boolean = false
    private var file: File? = null
    private var mDateTanentStartDate: Date? = null
    private var mDateTanentEndDate: Date? = null
    var mDateCurrentDate: Date? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarLease: Calendar? = null
    private var mCalendarLeaseAlert: Calendar? = null
    private var mCalendarRent: Calendar? = null
    private var mStringEmail: String? = null
    private var mStringApplicantName: String? = null
    private var mStringLastName: String? = null
    private var mStringPh: String? = null
    private var mStringDoc: String? = null
    private var mString5MonthDate: String? = null
    private var mGetApplicantDetail: GetApplicantDetail? = null
    private var mGetGraphData: GetGraphData? = null
    private var mGetTenantList: GetTenantList? = null
    private var mPostParseGet: PostParseGet? = null
    private var tenlyear: Int = 0
    private var tenlmonth: Int = 0
    private var tenlday: Int = 0

    var cyear: Int = 0
    var cmonth: Int = 0
    var cday: Int = 0

    var tstartyear = 0
    var tstartmonth: Int = 0
    var tstartday: Int = 0

    private var rhour: Int = 0
    private var rmin: Int = 0

    private var tendyear = 0
    private var tendmonth: Int = 0
    private var tendday: Int = 0

    private var tendhour: Int = 0
    private var tendmin: Int = 0


    private var mGetPropertyList: GetPropertyList? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var Photo = 0
    private var TenantID: Int = 0

    private var mainProId: Int = 0
    private var PositionChild: Int = 0

    private var mGetUnitList: GetUnitList? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mCalendarTeantRim: Calendar? = null
    private var ryear: Int = 0
    private var unitID: Int = 0
    private var tenID: Int = 0
    private var mBitmapOutputImage: Bitmap? = null
    private var uriOutputFileUri: Uri? = null
    private var mStringGetSD: String? = null
    private var mStringGetRD: String? = null
    private var mDateSetDateForTanentReminder: Date? = null
    private var mProgressDialog: ProgressDialog? = null
    private var fiveyear: Int = 0
    private var fivemonth: Int = 0
    private var fiveday: Int = 0
    private var mStringGetRentAmount: String? = null
    private var mStringGetTenantStatusValue: String = ""
    private var getforamte: Int = 0
    private var getdateforamte: Int = 0
    private var mStringDetail = ""
    private var mStringPropertyName = ""
    private var mStringGetSecretKey: String = ""
    /**
     * Index 0 is "Yes" here, while recrent below puts "No" at index 0. Selected positions from the
     * two arrays cannot be read the same way.
     */
    private var alert_type: Array<String> = arrayOf("Yes", "No")
    private var mStringGetTanantName: String = ""
    private var mStringParentID: String = "0"
    private var mStringGetCurrency: String = ""
    private var mStringGetOdometer: String = ""
    private var mStringGetSizeUnit: String = ""
    private var mStringGetCurrentDate: String = ""
    private var mStringGetNextDate: String = ""
    private var mStringGetDetalPhoto: String = ""
    private var mStringGetDetalPhno: String = ""
    private var mStringGetDetalOcuupats: String = ""
    private var mStringGetDetalMail: String = ""
    private var mStringGetDetailCellNo: String = ""
    private var mStringGetTanentLeaseDate: String = ""
    private var mStringGetTanentEndDate: String = ""
    private var mStringGetTanentStartDate: String = ""
    private var mStringGetTenantStatus: String = "a"
    private var mStringGetOccupant: String = ""
    private var mStringGetRentRimTime: String = ""
    private var mStringGetRentFreqType: String = ""
    private var mStringGetRentRimType: String = "None"
    private var mStringGetRentRimDate: String = ""
    private var mStringGetRentAmountType: String = "None"
    private var mStringGetRentStatus: String = "N"
    private var mStringGetRentLateFee: String = ""
    private var mStringGetRentPartialAMount: String = ""
    private var mStringGetRentTime: String = ""
    private var mStringGetRentDate: String = ""
    private var mStringGetRentNote: String = ""
    private var mStringGetMonthlyRent: String = ""
    private var mStringGetTDeposit: String = "0"
    private var mStringGetTHouseNumber: String = ""
    private var mStringGetTRentDueDay: String = ""
    private var mStringGetTHoNO: String = ""
    private var mStringGetTMobileNo: String = ""
    private var mStringGetTMail: String = ""
    private var mStringProName: String = ""
    private var mStringGetUnitInfoId: String = "0"
    private var PositionMain = ""
    private var mStringChangeStatus = ""
    private var mStringAddress: String = ""
    private var monthsToSubtract = 2
    private var mStringTypes: String = "0"
    /**
     * Matches a phone number shaped like "(123)456-78-90": three digits in parentheses, three
     * digits, then two dash-separated pairs.
     */
    val regex = "\\(\\d{3}\\)\\d{3}\\-\\d{2}\\-\\d{2}"

    var notificationCount: Int = 0
    var REQUEST_CODE: Int = 0
    private var currentDate: Calendar? = null

    /**
     * lateinit: reading binding before it is assigned throws UninitializedPropertyAccessException.
     * The same holds for item and path below.
     */
    internal lateinit var binding: LayoutTenantAssignPropertyBinding

    private var mGetPropertyAssignList: GetPropertyAssignList? = null
    private var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    private var isEditInAllModule = false
    var mStringGetHowToEvery: String = ""
    var tleasemonth = 0
    var mStringTimeNotification = ""

    private var mStringGetImagePath: String = ""
    private var mString: String = ""

    private var fileName: String = ""

    private var Url: String = ""

    private var rmonth: Int = 0
    private var rday: Int = 0

    private var mStringGetDocPath: String = ""

    var myProgress = 0

    private var isALert: Boolean = false

    private var mediaDir: File? = null
    private var root: String = ""
    private var subMediaDir: File? = null
    private val requestCamera = 3
    private var clickAscDesc: Int = 0
    private var clickCounter: Int = 0

    private var mInputStream: InputStream? = null

    /**
     * These request codes must stay different from each other and from requestCamera, so the
     * result of each request can be told apart.
     */
    private val REQUEST_DOC_CAMERA = 5
    private val REQUEST_DOC_GALLERY = 6

    private var currentRequestCode = 1

    private var selectedImagePaths: String = ""

    private var mStringsArrayLanguage: Array<String> =
        arrayOf("Camera", "Gallery")

    private var doc = 3
    /**
     * -1 is outside every list index, so it marks that nothing has been chosen yet.
     * selectedDocItem uses the same convention.
     */
    private var selectedItem = -1
    private var selectedDocItem = -1

    /**
     * Index 0 is "No" and index 1 is "Yes", the reverse of alert_type.
     */
    private var recrent: Array<String> = arrayOf("No", "Yes")
    /**
     * Positions are 0 for Weekly, 1 for Monthly and 2 for Yearly. Reordering the array changes
     * what a stored position means.
     */
    private var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")
    private var mStringRentRecurValue = ""
    private var mStringRentPeriodValue = ""

    companion object {
        const val SHOW_TANENT_START_DATE = 1
        const val SHOW_TANENT_END_DATE = 2
        const val SHOW_TANENT_LEASE_DATE = 3

        /**
         * Companion fields are shared by every instance of this fragment and outlive any single
         * instance, so a value set by one instance is seen by the next.
         */
        private var getCommonID: Int = 0
        private var pID: Int = 0
        private var tID: Int = 0
        private var taName: String? = null
        private var uID: Int = 0
        /**
         * Matches a whole integer or decimal number, such as "42" or "12.50", bounded by word
         * boundaries.
         */
        private var phonePattern: Pattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")
        /**
         * Sorts by t_name, ignoring case. Every compared item must have a non-null t_name, or the
         * !! throws a NullPointerException during the sort.
         */
        private var StringAscComparator = Comparator<PropertyAssignData> { o1, o2 ->
            o1.t_name!!.compareTo(o2.t_name!!, ignoreCase = true)
        }

        /**
         * This is the ascending comparator with its arguments swapped, giving case-insensitive
         * Z-to-A order. The same non-null t_name rule applies.
         */
        private var StringDescComparator = Comparator<PropertyAssignData> { o1, o2 ->
            o2.t_name!!.compareTo(o1.t_name!!, ignoreCase = true)
        }

    }

    /**
     * Positions are 0 for Month(s), 1 for Week(s), 2 for Day(s) and 3 for Once. Reordering the
     * array changes what a stored position means.
     */
    private var proType: Array<String> = arrayOf(
            "Month(s)",
            "Week(s)",
            "Day(s)",
            "Once"
    )

    private lateinit var item: List<String>
    private lateinit var path: List<String>

    var tleaseday = 0
    var tleaseyear = 0

    var mGetTenantDetail: GetTenantDetail? = null

    private val mDateTanentLeaseListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant lease date
        tleaseyear = year
        // DatePickerDialog reports monthOfYear zero-based (0 is January), and it is stored and
        // passed on unchanged.
        tleasemonth = monthOfYear
        tleaseday = dayOfMonth
        updateTenantLeaseDateDisplay(dayOfMonth, monthOfYear, year)
    }

    private val mDateTanentStartListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant start date
        tstartyear = year
        // As with the lease date, tstartmonth keeps the picker's zero-based month.
        tstartmonth = monthOfYear
        tstartday = dayOfMonth
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
    }

    private val mDateTanentEndListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant end date
        tendyear = year
        tendmonth = monthOfYear
        tendday = dayOfMonth
        // A fresh Calendar is created on every pick, so any earlier value is replaced with the
        // current time.
        mCalendarTeantRim = (Calendar.getInstance())
        // The reminder's hour and minute are taken from the current time at the moment the end
        // date is picked, not from the picker.
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        // The reminder Date is loaded into a Calendar so the one-hour shift below can be done with
        // Calendar arithmetic rather than by hand.
        val startTimeA = Calendar.getInstance()
        mDateSetDateForTanentReminder = Date(tendyear, tendmonth-1, tendday-1, tendhour, tendmin)
        startTimeA.time = mDateSetDateForTanentReminder


        // Calendar arithmetic moves the reminder back one hour and rolls over day, month and year
        // boundaries, so a reminder at 00:30 becomes 23:30 on the previous day.
        startTimeA.add(Calendar.HOUR,-1)
        val oneHourBack = startTimeA.time
        val sp = oneHourBack.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val part1 = sp.get(0)//Mon
        val part2 = sp.get(1)//Apr
        val part3 = sp.get(2)//07
        val part4 = sp.get(3)//09:00:00
        val part5 = sp.get(4)//2016

        // Splitting the time part on colons leaves the hour first, so "09:00:00" gives "09".
        val whatDay = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val wd= whatDay.get(0)//09

        println("oneHourBack $oneHourBack")
        println("part4 $part4")
        println("wd1 $wd")
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
    }

    private val spinnerOnTouch = View.OnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // tooltip is hidden.
        false
    }

    // Consumes only the D-pad center key
    private val spinnerOnKey = View.OnKeyListener { view, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_DPAD_CENTER
    }

    /**
     * Lazy, so requireActivity() runs only on first use. Touching repoImp before the fragment is
     * attached throws IllegalStateException.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

}
