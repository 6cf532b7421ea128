package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import parser.DocumentListLeaseData
import parser.GetAllTenantList
import parser.GetDocumentLeaseList
import parser.GetGraphData
import parser.GetPieChartData
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetTenantDetail
import parser.GetTenantList
import parser.LableData
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantAllData
import parser.TenantData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.ValueData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding
import retrofit.RepoImp

class FragmentTenant : Fragment(), View.OnKeyListener {

    var REQUEST_CODE = 0
    private var TenantID = 0
    var binding: LayoutTenantBinding? = null
    var cday = 0
    private var clickCounter = 0
    var cmonth = 0
    private var csvWrite: CSVWriter? = null
    private var currentDate: Calendar? = null
    var cyear = 0
    private var docid = 0
    private var exportDir: File? = null
    private var file: File? = null
    var fileSize = 0L
    private var filerootAccount: File? = null
    private var fiveDate: Calendar? = null
    private var fiveday = 0
    private var fivemonth = 0
    private var fiveyear = 0
    private var getdateforamte: Int = 0
    private var getforamte: Int = 0
    private var imageBitmap: Bitmap? = null
    private var imgTenantStatus: ImageView? = null
    private var inflater: MenuInflater? = null
    private var isALert = false
    private var isEditInAllModule = false
    private var isGalleryClick = false
    private var isTenantDisable: Boolean = false
    var isValid = false
    private var item: List<String>? = null
    private var mActiveTanantAdapter: ActiveTanantAdapter? = null
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var mAllMethods: AllMethods? = null
    private var mArrayListDocumentListLeaseDatas: ArrayList<DocumentListLeaseData>? = null
    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    private var mArrayListGetPieChartDatas: ArrayList<GetPieChartData>? = null
    private var mArrayListLableDatas: ArrayList<LableData>? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    private var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    private var mArrayListValueDatas: ArrayList<ValueData>? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var mCalendarLease: Calendar? = null
    private var mCalendarLeaseAlert: Calendar? = null
    private var mCalendarRent: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTeantRim: Calendar? = null
    private var mChart: View? = null
    var mContext: Context? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mDateCurrentDate: Date? = null
    private var mDateSetDateForTanentReminder: Date? = null
    private var mDateTanentEndDate: Date? = null
    private var mDateTanentStartDate: Date? = null
    private var mDialoDoc: Dialog? = null
    private var mDoclistAdapter: DoclistAdapter? = null
    var mFileUtils: FileUtils? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetDocumentLeaseList: GetDocumentLeaseList? = null
    private var mGetGraphData: GetGraphData? = null
    private var mGetPieChartData: GetPieChartData? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    private var mGetTenantDetail: GetTenantDetail? = null
    private var mGetTenantList: GetTenantList? = null
    private var mInputStream: InputStream? = null
    private var mLinearLayoutGraph: LinearLayout? = null
    private var mLinearLayoutRadio: LinearLayout? = null
    private var mListViewDoc: ListView? = null
    private var mListViewTa: ListView? = null
    private var mListViewTe: ListView? = null
    private var mListViewTr: ListView? = null
    private var mLongFileSize: Long = 0
    private var mLongFileTempSize: Long = 0
    private var mLongImageSize: Long = 0
    private var mLongImageTempSize: Long = 0
    private var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    private var mPostParseGet: PostParseGet? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null
    var mRelativeLayoutOverview: RelativeLayout? = null
    private var mRelativeLayoutRe: RelativeLayout? = null
    private var mRelativeLayoutTa: RelativeLayout? = null
    private var mRelativeLayoutTe: RelativeLayout? = null
    private var mRelativeLayoutTr: RelativeLayout? = null
    private var mString5MonthDate: String? = null
    private var mTaskSummery: TaskSummery? = null
    private var mTenantAdapter: TenantAdapter? = null
    private var mTenantSummery: TenantSummery? = null
    private var mTextViewDocPath: TextView? = null
    private var mTextViewListTitle: TextView? = null
    private var mTextViewTLname: TextView? = null
    private var mTrasSummery: TrasSummery? = null
    private var mViewHeader: View? = null
    private var mViewRe: View? = null
    private var mViewTa: View? = null
    private var mViewTe: View? = null
    private var mViewTr: View? = null
    private var mainProId = 0
    private var mediaDir: File? = null
    var menu_2: Menu? = null
    private var myApp: MyApplication? = null
    private var myProgress = 0
    var notificationCount = 0
    private var path: List<String>? = null
    private var rday = 0
    private var rhour = 0
    private var rmin = 0
    private var rmonth = 0
    private var ryear = 0
    private var subMediaDir: File? = null
    private var tenID = 0
    private var tendday = 0
    private var tendhour = 0
    private var tendmin = 0
    private var tendmonth = 0
    private var tendyear = 0
    private var tleaseday = 0
    private var tleasemonth = 0
    private var tleaseyear = 0
    var tstartday = 0
    var tstartmonth = 0
    var tstartyear = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var uriOutputFileUri: Uri? = null

    /**
     * Each suffix starts with a space so it can be appended straight after a number, as in "2" +
     * MEGABYTES giving "2 MB".
     */
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * The size units are binary: KILO = 1024, MEGA = 1,048,576 and GIGA = 1,073,741,824 bytes.
     */
    var KILO: Long = 1024L
    var MEGA: Long = 1024L * 1024L
    var GIGA: Long = MEGA * 1024L

    /**
     * Position 0 is the "--- Select ---" prompt rather than a profile, so real profiles start at
     * index 1.
     */
    private val profileArrs: ArrayList<String> = ArrayList(
        mutableListOf(
            "--- Select ---", "Single",
            "Unmarried couple, no children", "Married couple, no children", "Family with children",
            "Single parent with children", "Related tenants", "Unrelated tenants", "Student", "Retired or senior",
            "Other"
        )
    )
    private var mGetSmoke = ""
    private var mGetProfile = ""
    var mStringTimeNotification: String = ""
    private var mStringAvatar = "avatar-man.jpg"
    private var mStringPhoto = "avatar"
    private var mStringInviteMail = ""
    private var mStringInviteMsg = ""
    private var mGetInviteId = ""
    private var mStringAddress = ""
    private var mStringChangeStatus = ""
    private var mStringGetLeaseTyope = ""
    private var mStringGenerateFileName = ""
    var picturePath = ""
    var mGetFileName = ""
    private var PositionChild: String = ""
    private var mStringProName = ""
    private var mStringGetTMail = ""
    private var mStringGetTMobileNo = ""
    private var mStringGetTHoNO = ""
    private var mStringGetTRentDueDay = ""
    private var mStringGetTHouseNumber = ""
    private var mStringGetTDeposit = "0"
    private var mStringGetMonthlyRent = ""
    private var mStringGetRentNote = ""
    private var mStringGetRentDate = ""
    private var mStringGetRentTime = ""
    private var mStringGetRentPartialAMount = ""
    private var mStringGetRentLateFee = ""
    private var mStringGetRentStatus = "N"
    private var mStringGetRentAmountType = "None"
    private var mStringGetRentRimDate = ""
    private var mStringGetRentRimType = "None"
    private var mStringGetRentFreqType = ""
    private var mStringGetRentRimTime = ""
    private var mStringGetOccupant = ""
    private var mStringGetTenantStatus = "a"
    private var mStringGetTanentStartDate = ""
    private var mStringGetTanentEndDate = ""
    private var mStringGetTanentLeaseDate = ""
    private var mStringGetDetailCellNo = ""
    private var mStringGetDetalMail = ""
    private var mStringGetNextDate = ""
    private var mStringGetCurrentDate = ""
    private var mStringGetCurrency = ""
    private var mStringGetOdometer = ""
    private var mStringGetSizeUnit = ""
    private var mStringDetail = ""
    private var mStringPropertyName = ""
    private var mStringGetSecretKey = ""
    /**
     * Index 0 is "Yes" and index 1 is "No".
     */
    private var alert_type = arrayOf("Yes", "No")
    private var mStringGetTanantName = ""
    private var mStringParentID = "0"
    /**
     * A value of -1 means no list row is selected yet.
     */
    private var selectedItem = -1
    /**
     * A value of -1 means no document row is selected yet.
     */
    private var selectedDocItem = -1
    private val requestCamera = 3
    private val REQUEST_DOC_CAMERA = 5
    private val REQUEST_DOC_GALLERY = 6
    private var currentRequestCode = 1
    private var selectedImagePaths = ""
    private var mStringGetImagePath = ""
    private var mString = ""
    private var fileName = ""
    private var Url = ""
    private var root = ""
    private var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
    private var mStringGetDocPath = ""
    /**
     * The order here is "No" then "Yes", the reverse of alert_type, so the same index means the
     * opposite answer in the two arrays.
     */
    private var recrent = arrayOf("No", "Yes")
    /**
     * Positions 0, 1 and 2 map to Weekly, Monthly and Yearly.
     */
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    private var mStringRentRecurValue = ""
    private var mStringRentPeriodValue = ""
    private var phoneNumber = ""
    private var mStringLeaseType = "0"
    private var mStringFileSize = ""
    private var mStringImgSize = ""

    /**
     * This is lazy so requireActivity() runs only on first use, once the fragment is attached;
     * reading it before attachment throws IllegalStateException.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    /**
     * DatePickerDialog reports the month zero-based (0 = January), and it is stored here
     * unchanged.
     */
    private val mDateTanentLeaseListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        tleaseyear = year
        tleasemonth = month
        tleaseday = day
        updateTenantLeaseDateDisplay(day, month, year)
    }
    /**
     * The picked start date goes into the tstart fields as well, which are public so they can be
     * read from outside the fragment.
     */
    private val mDateTanentStartListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        tstartyear = year
        tstartmonth = month
        tstartday = day
        mDateTanentStartDate = Date(year, month, day)
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
    }
    /**
     * The end date is stored in the tend fields before the reminder moment is worked out from
     * them.
     */
    private val mDateTanentEndListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        tendyear = year
        tendmonth = month
        tendday = day

        // The date picker supplies no time of day, so the hour and minute for the end-date
        // reminder come from the clock at the moment the date is picked.
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
        mDateTanentEndDate = Date(year, month, day)
        // Reminder moment: the day before the end date, one hour before the current time of day
        val currentDate = Calendar.getInstance()
        mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
        currentDate.time = mDateSetDateForTanentReminder
        // Calendar.add with HOUR rolls back across midnight, so a reminder time of 00:30 becomes
        // 23:30 on the previous day.
        currentDate.add(Calendar.HOUR, -1)
        val oneHourBack = currentDate.time

        // Date.toString() always uses the form "EEE MMM dd HH:mm:ss zzz yyyy", so splitting on
        // single spaces gives six fields with the time of day at index 3.
        val parts = oneHourBack.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val part1 = parts[0] // Wed
        val part2 = parts[1] // Aug
        val part3 = parts[2] // 05
        val part4 = parts[3] // 01:34:03
        val part5 = parts[4] // IST

        // This takes the hour from the time field, so "01:34:03" gives "01".
        val wd1 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        println("oneHourBack $oneHourBack")
        println("part4 $part4")
        println("wd1 $wd1")

        // The display is refreshed only after every tend field, including the hour and minute, has
        // been set.
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
    }

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 1
        private const val RESULT_LOAD_IMAGE = 1
        private var TAKE_OR_PICK = 0
        const val TENANT_IMAGE_CAPTURE = 1
        private const val TENANT_LOAD_IMAGE = 1
        private var getCommonID = 0
        private var mStringTenatName: String? = null
        private var tID = 0
        private var uId = 0
        /**
         * This matches a whole number with an optional decimal part, such as "12" or "12.5". The
         * \b anchors stop it from matching digits inside a longer word.
         */
        private var phonePattern: Pattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")
        private var mStringGetTName = ""
        /**
         * This sorts tenants by t_name in ascending order, ignoring case. It throws
         * NullPointerException if either t_name is null.
         */
        private var StringAscComparator: Comparator<TenantAllData> = Comparator { itsuggestionArray1, itsuggestionArray2 ->
            itsuggestionArray1.t_name!!.compareTo(itsuggestionArray2.t_name!!, true)
        }
        /**
         * This gives the same case-insensitive comparison with the operands swapped, so the order
         * is descending; a null t_name throws here too.
         */
        private var StringDescComparator: Comparator<TenantAllData> = Comparator { itsuggestionArray1, itsuggestionArray2 ->
            itsuggestionArray2.t_name!!.compareTo(itsuggestionArray1.t_name!!, true)
        }
    }
}
