package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import au.com.bytecode.opencsv.CSVWriter

import customprogress.CustomProgressDialog
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.regex.Pattern

import parser.GetAllTenantList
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
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.RepoImp

public class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    var mCustomProgressDialog: CustomProgressDialog? = null
    var csvWrite: CSVWriter? = null
    /**
     * Starts false, so no alert state is assumed before one is set.
     */
    private var isALert = false

    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null
    private var mString: String? = ""
    private var mStringGetUnitInfoId = "0"
    var contractGap = 12

    /**
     * Request codes must stay distinct so that each returned result can be matched to the camera,
     * document-camera or document-gallery request.
     */
    private val requestCamera = 3
    private val REQUEST_DOC_CAMERA = 5
    private val REQUEST_DOC_GALLERY = 6

    private var TenantID: Int = 0
    private var PositionChild: Int = 0
    /**
     * Starts at -1, which is no valid list position.
     */
    private var selectedItem = -1
    private var selectedDocItem = -1

    // Const
    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and keep their values
         * when the fragment is recreated.
         */
        private var tID: Int = 0
        private var getCommonID: Int = 0
        private var pID: Int = 0
        private var taName: String? = null
        private var uID: Int = 0

        /**
         * Matches a whole-word digit run with an optional decimal part, such as "42" or "3.5"
         * inside longer text.
         */
        var phonePattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")

        /**
         * Orders by t_name ignoring case, so "adam" and "Adam" compare equal. A null t_name throws
         * NullPointerException because of the !!.
         */
        private var StringAscComparator = Comparator<PropertyAssignData> { lhs, rhs ->
            lhs.t_name!!.compareTo(rhs.t_name!!, ignoreCase = true)
        }

        /**
         * Swapping the arguments gives the reverse of the ascending order, with the same case rule
         * and the same null failure.
         */
        private var StringDescComparator = Comparator<PropertyAssignData> { lhs, rhs ->
            rhs.t_name!!.compareTo(lhs.t_name!!, ignoreCase = true)
        }
    }

    private var unitID: Int = 0
    private var tenID: Int = 0
    private var Photo: Int = 0
    private var getdateforamte: Int = 0
    private var getforamte: Int = 0
    private var doc: Int = 3

    private var currentRequestCode: Int = 1

    private var clickCounter: Int = 0
    private var clickAscDesc: Int = 0

    internal var isAddTenant = false
    private var isEditInAllModule = false
    private var isGalleryClick = false
    internal var menu_2: Menu? = null

    var notificationCount: Int = 0

    // Model
    private var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    private var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    private var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    internal var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null

    // Library
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetGraphData: GetGraphData? = null
    private var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    private var mGetPropertyAssignList: GetPropertyAssignList? = null
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetTenantDetail: GetTenantDetail? = null
    private var mGetTenantList: GetTenantList? = null
    private var mAllMethods: AllMethods? = null
    private var mPostParseGet: PostParseGet? = null

    /**
     * Built on first use, and requireActivity() throws IllegalStateException if that first use
     * happens while the fragment is not attached to an activity.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    // Adapter
    private var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mTenantAdapter: TenantAdapter? = null
    private var mTaskSummery: TaskSummery? = null
    private var mTrasSummery: TrasSummery? = null
    private var mTenantSummery: TenantSummery? = null
    private var mActiveTanantAdapter: ActiveTanantAdapter? = null
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var mPropertyTypeAdapter: PropertyTypeAdapter? = null

    // Presentation
    internal lateinit var binding: LayoutTenantAssignPropertyBinding
    var mContext: Context? = null
    private var mainProId: Int = 0

    private var mChart: View? = null
    private var mLinearLayoutGraph: LinearLayout? = null
    private var mLinearLayoutRadio: LinearLayout? = null
    private var mListViewTa: ListView? = null
    private var mListViewTe: ListView? = null
    private var mListViewTr: ListView? = null
    private var mRelativeLayoutOverview: RelativeLayout? = null
    private var mRelativeLayoutRe: RelativeLayout? = null
    private var mRelativeLayoutTa: RelativeLayout? = null
    private var mRelativeLayoutTe: RelativeLayout? = null
    private var mRelativeLayoutTr: RelativeLayout? = null
    private var mTextViewDocPath: TextView? = null
    private var mTextViewListTitle: TextView? = null
    private var mViewTa: View? = null
    private var mViewTe: View? = null
    private var mViewTr: View? = null

    var REQUEST_CODE: Int = 0
    private var mStringPN: String = ""
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Returning false leaves the touch to the spinner, so it still opens. The tooltip is hidden
     * only when the finger is lifted.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    /**
     * Returning true consumes DPAD_CENTER, so that key never reaches the spinner. All other keys
     * return false and are handled normally.
     */
    private val spinnerOnKey = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            true
        } else false
    }

    private var myApp: MyApplication? = null
    private var mDialoDoc: Dialog? = null
    private var mListViewDoc: ListView? = null
    var mStringGetHowToEvery = ""

    private var mViewRe: View? = null
    /**
     * Matches the exact shape "(555)123-45-67": three digits in brackets, three digits, then two
     * pairs of digits joined by hyphens.
     */
    val regex = "\\(\\d{3}\\)\\d{3}\\-\\d{2}\\-\\d{2}"
    private var mStringAddress: String = ""

    var mStringTimeNotification = ""
    var mStringGenerateFileName = ""
    private var mStringAI: String = ""

    private var mStringDP: String = ""

    private var mStringa: String = ""
    private var mStringd: String = ""
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null


    private var mStringChangeStatus: String = ""
    private var PositionMain: String = ""

    private var mStringProName: String = ""

    private var mStringGetTMail: String = ""
    private var mStringGetTMobileNo: String = ""
    private var mStringGetTHoNO: String = ""
    private var mStringGetTRentDueDay: String = ""
    private var mStringGetTHouseNumber: String = ""
    /**
     * The deposit defaults to "0" rather than empty, so it holds a numeric string even when
     * nothing is entered.
     */
    private var mStringGetTDeposit: String = "0"
    private var mStringGetMonthlyRent: String = ""
    private var mStringGetRentNote: String = ""
    private var mStringGetRentDate: String = ""
    private var mStringGetRentTime: String = ""
    private var mStringGetRentAmount: String? = null

    private var mStringGetRentPartialAMount: String = ""
    private var mStringGetRentLateFee: String = ""
    private var mStringGetRentStatus: String = "N"
    private var mStringGetRentAmountType: String = "None"
    private var mStringGetRentRimDate: String = ""
    private var mStringGetRentRimType: String = "None"
    private var mStringGetRentFreqType: String = ""
    private var mStringGetRentRimTime: String = ""
    private var mStringGetOccupant: String = ""

    private var mStringGetTenantStatus: String = "a"
    private var mStringGetTanentStartDate: String = ""
    private var mStringGetTanentEndDate: String = ""
    private var mStringGetTanentLeaseDate: String = ""
    private var mStringGetDetailCellNo: String = ""
    private var mStringGetDetalMail: String = ""
    private var mStringGetDetalOcuupats: String = ""
    private var mStringGetDetalPhno: String = ""
    private var mStringGetDetalPhoto: String = ""
    private var mStringGetNextDate: String = ""
    private var mStringGetCurrentDate: String = ""
    private var mStringGetCurrency: String = ""
    private var mStringGetOdometer: String = ""
    private var mStringGetSizeUnit: String = ""
    private var mStringGetTenantStatusValue: String = ""
    private var mStringGetTanantName: String = ""
    private var mStringDetail: String = ""
    private var mStringPropertyName: String = ""
    private var mStringParentID: String = "0"

    private var mViewHeader: View? = null
    /**
     * The array order is the order the choices are shown in, and the selected position indexes
     * into it.
     */
    private var alert_type: Array<String> = arrayOf("Yes", "No")
    private var proType: Array<String> = arrayOf("Month(s)", "Week(s)", "Day(s)", "Once")
    private var recrent: Array<String> = arrayOf("No", "Yes")
    private var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")
    private var mStringRentRecurValue: String = ""
    private var mStringRentPeriodValue: String = ""

    // Document and image picking
    private var mStringsArrayLanguage: Array<String> = arrayOf("Camera", "Gallery")
    private var selectedImagePaths: String = ""
    private var mStringGetImagePath: String = ""
    private var mStringGetDocPath: String = ""
    private var fileName: String = ""
    private var Url: String = ""
    private var root: String = ""
    private var item: List<String>? = null
    private var path: List<String>? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mInputStream: InputStream? = null
    private var uriOutputFileUri: Uri? = null
    private var file: File? = null
    private var mediaDir: File? = null
    private var subMediaDir: File? = null
    var exportDir: File? = null
    var filerootAccount: File? = null

    var myProgress: Int = 0

    private val mDateTanentLeaseListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tleaseyear = year
        tleasemonth = monthOfYear
        tleaseday = dayOfMonth
        updateTenantLeaseDateDisplay(dayOfMonth, monthOfYear, year)
    }

    private val mDateTanentStartListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tstartyear = year
        tstartmonth = monthOfYear
        tstartday = dayOfMonth
        // DatePickerDialog reports monthOfYear from 0, the same base this Date constructor uses
        // for its month.
        mDateTanentStartDate = Date(year, monthOfYear, dayOfMonth)
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
    }

    private val mDateTanentEndListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tendyear = year
        tendmonth = monthOfYear
        tendday = dayOfMonth
        // A fresh Calendar is taken on each pick, so the hour and minute reflect the moment the
        // end date was chosen.
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
        mDateTanentEndDate = Date(year, monthOfYear, dayOfMonth)

        // Reminder time is one hour before the chosen end date
        val calendar = Calendar.getInstance()
        // java.util.Date's (year, month, day, hour, minute) constructor counts the year from 1900
        // and the month from 0. The hour and minute come from the current clock, because the date
        // picker supplies no time.
        mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
        calendar.time = mDateSetDateForTanentReminder
        // Adding -1 hour rolls back across midnight and month ends. For example, 00:30 on the 1st
        // becomes 23:30 on the last day of the previous month.
        calendar.add(Calendar.HOUR, -1)
        val oneHourBack = calendar.time
        // Date.toString() always has the form "EEE MMM dd HH:mm:ss zzz yyyy" with a two-digit day,
        // so splitting on single spaces gives six tokens. parts[0] is the weekday, parts[1] the
        // month, parts[2] the day, parts[3] the time and parts[4] the zone.
        val parts = oneHourBack.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val part1 = parts[0]
        val part2 = parts[1]
        val part3 = parts[2]
        val part4 = parts[3]
        val part5 = parts[4]
        // Takes the hour from the time token. For example, "14:05:00" gives "14".
        val wd1 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        println("oneHourBack $oneHourBack")
        println("part4 $part4")
        println("wd1 $wd1")
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
    }

    var cday: Int = 0
    var cmonth: Int = 0
    var cyear: Int = 0
    private var rday: Int = 0
    private var rmonth: Int = 0
    private var ryear: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    var tstartday: Int = 0
    var tstartmonth: Int = 0
    var tstartyear: Int = 0
    private var tendday: Int = 0
    private var tendmonth: Int = 0
    private var tendyear: Int = 0
    private var tendhour: Int = 0
    private var tendmin: Int = 0
    var tleaseyear: Int = 0
    var tleasemonth: Int = 0
    var tleaseday: Int = 0

    private var fiveyear: Int = 0
    private var fivemonth: Int = 0
    private var fiveday: Int = 0

    private var currentDate: Calendar? = null
    private var mCalendarLease: Calendar? = null
    private var mCalendarTeantRim: Calendar? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarLeaseAlert: Calendar? = null
    private var mCalendarRent: Calendar? = null

    var mDateCurrentDate: Date? = null
    private var mDateTanentStartDate: Date? = null
    private var mDateTanentEndDate: Date? = null
    private var mString5MonthDate: String? = null

    private var mDateSetDateForTanentReminder: Date? = null

    private var mStringGetSecretKey = ""

    var Task_S_Date: Date? = null
    var Task_E_Date: Date? = null
}
