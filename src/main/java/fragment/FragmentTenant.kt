package fragment

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.provider.MediaStore
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import customprogress.CustomProgressDialog
import imageloader.ImageLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.apache.http.message.BasicNameValuePair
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
import parser.PaymentHistoryData
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantAllData
import parser.TenantData
import parser.TenantDetailData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.ValueData
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.ActivityPrivacyPolicy
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.BuildConfig
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.LoginTenantActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.StaticValues.Companion.getMArrayListTenantAllDatas
import pkg.android.rootways.worldofrental.StaticValues.Companion.setBrowseDoc
import pkg.android.rootways.worldofrental.StaticValues.Companion.setBrowseImage
import pkg.android.rootways.worldofrental.StaticValues.Companion.setOccActive
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup
import unnamed.showToast
import parser.OccupantDataData
import retrofit.showErrorMsg

@Suppress("DEPRECATION")
class FragmentTenant : Fragment(), View.OnKeyListener {
    var REQUEST_CODE = 0

    var tenantID = 0

    lateinit var binding: LayoutTenantBinding
    var cday = 0

    var clickCounter = 0
    var cmonth = 0

    /**
     * Stays null until a writer is created. CSVWriter buffers its output, so rows reach the file
     * only once it is flushed or closed.
     */
    var csvWrite: CSVWriter? = null

	lateinit var currentDate: Calendar
    var cyear = 0

    /**
     * docid is inferred as Int and starts at 0.
     */
    var docid = 0
    var exportDir: File? = null
	var file: File? = null

    var fileSize = 0L
    var filerootAccount: File? = null

	var fiveDate: Calendar? = null

    var fiveday = 0

    var fivemonth = 0

    var fiveyear = 0

	var getdateforamte: Int = 0


	var getforamte: Int = 0
    private var imageBitmap: Bitmap? = null
	var imgTenantStatus: ImageView? = null

    private var inflater: MenuInflater? = null

   var isALert = false

	var isEditInAllModule = false
	var isGalleryClick = false

    private var isTenantDisable: Boolean = false

    var isValid = false
	var item: List<String>? = null



	var mActiveTanantAdapter: ActiveTanantAdapter? = null
	var mAlertTypeAdapter: AlertTypeAdapter? = null
    lateinit var mAllMethods: AllMethods

    var mArrayListDocumentListLeaseDatas: ArrayList<DocumentListLeaseData>? = null

    var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
	var mArrayListGetPieChartDatas: ArrayList<GetPieChartData>? = null
    var mArrayListLableDatas: ArrayList<LableData>? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null

    var mArrayListTenantDatas: ArrayList<TenantData>? = null

	var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null

    /**
     * These lists and the graph data start as null, so every reader must handle null until they
     * are assigned.
     */
    var mArrayListValueDatas: ArrayList<ValueData>? = null
	var mBitmapOutputImage: Bitmap? = null

	lateinit var mCalendarLease: Calendar

	var mCalendarLeaseAlert: Calendar? = null

	lateinit var mCalendarRent: Calendar

	lateinit var mCalendarTanentEndDate: Calendar


	var mCalendarTanentStartDate: Calendar? = null

    lateinit var mCalendarTeantRim: Calendar

	var mChart: View? = null
    var mContext: Context? = null
    var mCustomProgressDialog: CustomProgressDialog? = null

    var mDateCurrentDate: Date? = null

    var mDateSetDateForTanentReminder: Date? = null

    var mDateTanentEndDate: Date? = null
    /**
     * These Date fields stay null until assigned, so every use needs a null check.
     */
    var mDateTanentStartDate: Date? = null

	lateinit var mDialoDoc: Dialog
    var mDoclistAdapter: DoclistAdapter? = null
    var mFileUtils: FileUtils? = null
	var mGetAllTenantList: GetAllTenantList? = null
    var mGetDocumentLeaseList: GetDocumentLeaseList? = null
    var mGetGraphData: GetGraphData? = null
	var mGetPieChartData: GetPieChartData? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetSecretKey: GetSecretKey? = null
	var mGetSummeryDataTenant: GetSummeryDataTenant? = null

    lateinit var mGetTenantDetail: GetTenantDetail
    var mGetTenantList: GetTenantList? = null
	var mInputStream: InputStream? = null
	var mLinearLayoutGraph: LinearLayout? = null
	var mLinearLayoutRadio: LinearLayout? = null
	var mListViewDoc: ListView? = null
	var mListViewTa: ListView? = null
	var mListViewTe: ListView? = null
	var mListViewTr: ListView? = null

    /**
     * The size counters start at zero, and the size strings start empty.
     */
    var mLongFileSize: Long = 0

    var mLongFileTempSize: Long = 0

    var mLongImageSize: Long = 0

    var mLongImageTempSize: Long = 0
    var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null

    lateinit var mPostParseGet: PostParseGet
    var mProgressDialog: ProgressDialog? = null

	var mRecAdapter: RecAdapter? = null

	var mRecPeriodAdapter: RecPeriodAdapter? = null
    var mRelativeLayoutOverview: RelativeLayout? = null
	var mRelativeLayoutRe: RelativeLayout? = null
	var mRelativeLayoutTa: RelativeLayout? = null
	var mRelativeLayoutTe: RelativeLayout? = null
	var mRelativeLayoutTr: RelativeLayout? = null

    var mString5MonthDate: String? = null
	var mTaskSummery: TaskSummery? = null
    var mTenantAdapter: TenantAdapter? = null
	var mTenantSummery: TenantSummery? = null
	var mTextViewDocPath: TextView? = null
	var mTextViewListTitle: TextView? = null
    var mTextViewTLname: TextView? = null
	var mTrasSummery: TrasSummery? = null
	var mViewHeader: View? = null
	var mViewRe: View? = null
	var mViewTa: View? = null
	var mViewTe: View? = null
	var mViewTr: View? = null

    /**
     * The Int fields start at 0, and nothing in their type records whether they have been
     * assigned.
     */
    var mainProId = 0

	var mediaDir: File? = null
    var menu_2: Menu? = null

    private lateinit var myApp: MyApplication

    var myProgress = 0
    var notificationCount = 0
	var path: List<String>? = null
	var rday = 0
	var rhour = 0
	var rmin = 0
	var rmonth = 0
	/**
	 * These date and time parts start at zero until something assigns them, so zero cannot be told
	 * apart from an unset value.
	 */
	var ryear = 0
	var subMediaDir: File? = null

    var tenID = 0

    var tendday = 0

    var tendhour = 0

    var tendmin = 0

    var tendmonth = 0

    var tendyear = 0

    var tleaseday = 0

    var tleasemonth = 0

    var tleaseyear = 0
    var tstartday = 0
    var tstartmonth = 0
    var tstartyear = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
	var uriOutputFileUri: Uri? = null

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

    var mStringAvatar = "avatar-man.jpg"

    var mStringPhoto = "avatar"

    var mStringInviteMail = ""

    var mStringInviteMsg = ""

    var mGetInviteId = ""

    var mStringAddress = ""

    var mStringChangeStatus = ""

    var mStringGetLeaseTyope = ""

    var mStringGenerateFileName = ""

    var picturePath = ""

    var mGetFileName = ""
    var positionChild: String = ""

    var mStringProName = ""

    /**
     * Placeholder until save overwrites it with the trimmed field text.
     */
    var mStringGetTMail: String = "NA"

    var mStringGetTMobileNo: String = "NA"

    var mStringGetTHoNO: String = "NA"

    var mStringGetTRentDueDay = ""

    var mStringGetTHouseNumber = ""

    var mStringGetTDeposit = "0"

    var mStringGetMonthlyRent = ""

    var mStringGetRentNote = ""

    var mStringGetRentDate = ""

    var mStringGetRentTime = ""

    var mStringGetRentPartialAMount = ""

    var mStringGetRentLateFee = ""

    var mStringGetRentStatus = "N"

    var mStringGetRentAmountType = "None"

    var mStringGetRentRimDate = ""

    var mStringGetRentRimType = "None"

    var mStringGetRentFreqType = ""

    var mStringGetRentRimTime = ""

    var mStringGetOccupant: String = "NA"

    var mStringGetTenantStatus = "a"

    var mStringGetTanentStartDate = ""

    var mStringGetTanentEndDate = ""

    var mStringGetTanentLeaseDate = ""

    var mStringGetDetailCellNo = ""

    var mStringGetDetalMail = ""

    var mStringGetNextDate = ""

    var mStringGetCurrentDate = ""

    var mStringGetCurrency: String? = null

    var mStringGetOdometer: String? = null

    var mStringGetSizeUnit: String? = null

    var mStringDetail = ""

    var mStringPropertyName = ""

    var mStringGetSecretKey: String? = null
    /**
     * Index 0 is "Yes" and index 1 is "No".
     */
    var alert_type = arrayOf("Yes", "No")

    var mStringGetTanantName = ""

    var mStringParentID = "0"
    /**
     * A value of -1 means no list row is selected yet.
     */
    var selectedItem = -1
    /**
     * A value of -1 means no document row is selected yet.
     */
    var selectedDocItem = -1
    private val requestCamera = 3
    private val REQUEST_DOC_CAMERA = 5

    private val REQUEST_DOC_GALLERY = 6

    var currentRequestCode = 1

    var selectedImagePaths = ""

    var mStringGetImagePath = ""

    var mString = ""

    var fileName = ""

    var url = ""

    var root = ""

    var mStringsArrayLanguage = arrayOf("Camera", "Gallery")

    var mStringGetDocPath = ""
    /**
     * The order here is "No" then "Yes", the reverse of alert_type, so the same index means the
     * opposite answer in the two arrays.
     */
    var recrent = arrayOf("No", "Yes")
    /**
     * Positions 0, 1 and 2 map to Weekly, Monthly and Yearly.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")

    var mStringRentRecurValue = ""

    var mStringRentPeriodValue = ""

    var phoneNumber = ""

    var mStringLeaseType = "0"

    var mStringFileSize = ""

    var mStringImgSize = ""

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
        /** One-shot flags: the next onActivityCreated opens the add form (see there). */
        var account = false
        var noTenant = false

        /** A tenant was added elsewhere; the list reloads once on the next start. */
        var isNewwTenant = false

        /** Tenants picked for sharing by the search; AdapterTenantNew adds taps to it in share mode. */
        var arrayList_Tenant: ArrayList<ShareTenantTO>? = null

        /** Help items of the tenant screens and whether each was viewed (checkAccountEnter). */
        var mListViewItemHelp: ArrayList<ListViewItemHelp>? = ArrayList()

        /** Name of the landlord's plan as the invite gate reads it ("Trial", "Basic", "Pro"). */
        var plan = ""

        const val REQUEST_IMAGE_CAPTURE = 1
        private const val RESULT_LOAD_IMAGE = 1

        private var TAKE_OR_PICK = 0
        const val TENANT_IMAGE_CAPTURE = 1
        private const val TENANT_LOAD_IMAGE = 1

        /**
         * Lives in the companion, so all FragmentTenant instances share one value.
         */
        var getCommonID = 0

        /**
         * Companion fields are shared by every FragmentTenant instance and live as long as the
         * process, not the fragment.
         */
        var mStringTenatName: String? = null
        var tID = 0
        var uId = 0
        /**
         * This matches a whole number with an optional decimal part, such as "12" or "12.5". The
         * \b anchors stop it from matching digits inside a longer word.
         */
        var phonePattern: Pattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")

        var mStringGetTName = ""
        /**
         * This sorts tenants by t_name in ascending order, ignoring case. It throws
         * NullPointerException if either t_name is null.
         */
        var StringAscComparator: Comparator<TenantAllData> = Comparator { itsuggestionArray1, itsuggestionArray2 ->
            itsuggestionArray1.t_name!!.compareTo(itsuggestionArray2.t_name!!, true)
        }
        /**
         * This gives the same case-insensitive comparison with the operands swapped, so the order
         * is descending; a null t_name throws here too.
         */
        var StringDescComparator: Comparator<TenantAllData> = Comparator { itsuggestionArray1, itsuggestionArray2 ->
            itsuggestionArray2.t_name!!.compareTo(itsuggestionArray1.t_name!!, true)
        }

        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            // Whole months come from the year and month fields. The day difference is added as a
            // fraction of 31 unless date1 is the last day of its month. 15 Mar against 10 Jan
            // gives 2 + 5/31 ≈ 2.16, while 31 Mar against 10 Jan gives exactly 2.0.
            var m = ((date1.get(Calendar.YEAR) - date2.get(Calendar.YEAR)) * 12 + date1.get(Calendar.MONTH) - date2.get(Calendar.MONTH)).toDouble()
            val d1 = date1.get(Calendar.DAY_OF_MONTH)
            if (d1 != date1.getActualMaximum(Calendar.DAY_OF_MONTH) && d1 != date1.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                m += (date1.get(Calendar.DAY_OF_MONTH) - date2.get(Calendar.DAY_OF_MONTH)).toDouble() / 31
            }
            return m
        }

        fun datesBetween(d1: Date?, d2: Date): List<Date> {
            val result = ArrayList<Date>()
            val cal = Calendar.getInstance()
            cal.time = d1
            // The start date itself is never added, and the last entry can fall on or after d2.
            // From 10 Jan to 25 Mar this yields 10 Feb, 10 Mar and 10 Apr. The list is empty when
            // d1 is not before d2.
            while (cal.timeInMillis < d2.time) {
                // Calendar clamps to the month's length, so starting on 31 Jan the steps go to 28
                // Feb (or 29), then 28 Mar, and keep the shorter day from then on.
                cal.add(Calendar.MONTH, 1)
                result.add(cal.time)
            }
            return result
        }}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = LayoutTenantBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication
        mGetDocumentLeaseList = GetDocumentLeaseList()
        mArrayListDocumentListLeaseDatas = ArrayList<DocumentListLeaseData>()
        binding.radLeaseNone.typeface = typeFaceRegular
        binding.radLeaseBrowse.typeface = typeFaceRegular
        binding.radLeaseExiting.typeface = typeFaceRegular
        binding.edtCountryCode.typeface = typeFaceRegular
        // Clearing the key listener keeps the country code field out of this fragment's onKey
        // handling, unlike the other edit fields.
        binding.edtCountryCode.setOnKeyListener(null)
        binding.edtCountryCode.setText(StaticValues.phoneCode)
        mFileUtils = FileUtils()
        binding.spnLeaseOptions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes mArrayListDocumentListLeaseDatas directly, so the spinner items
                // must come from that list in the same order. An empty list leaves docid
                // unchanged, and a missing or non-numeric doc_id gives 0.
                if (mArrayListDocumentListLeaseDatas!!.size > 0) {
                    docid = mArrayListDocumentListLeaseDatas!![position].doc_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.l2.setOnClickListener {
            // country[0] is read without a size check, so this assumes the tenant detail has been
            // loaded. A null or empty t_mail does nothing.
            if (mGetTenantDetail.country[0].t_mail != null) {
                if (mGetTenantDetail.country[0].t_mail!!.length != 0) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "plain/text"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(mGetTenantDetail.country[0].t_mail))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    // The user's own address from StaticValues.mStringUserEmailId goes in CC.
                    intent.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                    startActivity(Intent.createChooser(intent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
            }
        }
        binding.btnSharedTransaction.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragment = SharedTransactionFragment()
            val args = Bundle()
            // getCommonID is the id stored when a tenant row was tapped, passed on as a string.
            args.putString("ID", getCommonID.toString())
            args.putString("NAME", mGetTenantDetail.country[0].t_name + " " + mGetTenantDetail.country[0].t_lname)
            fragment.setArguments(args)
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit()
        }
        binding.txtDownloadFile.typeface = typeFaceRegular
        binding.txtDeleteFile.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())
            builder
                .setMessage("Are you sure you want to delete this attachment?")
                .setCancelable(true)
                .setPositiveButton("Delete") { dialog, id ->
                    // remove document from local sdcard
                    if (picturePath.contains("/")) {
                        // Clearing the name, size and path returns the form to no attachment. The
                        // download check compares the placeholder text ignoring case, so this
                        // capitalisation still matches.
                        mGetFileName = ""
                        fileSize = 0
                        picturePath = ""
                        binding.txtDocCounter.text = "No File Selected"
                        if (binding.txtDownloadFile.visibility == View.VISIBLE) {
                            binding.txtDownloadFile.visibility = View.GONE
                        }
                        if (binding.txtDeleteFile.visibility == View.VISIBLE) {
                            binding.txtDeleteFile.visibility = View.GONE
                        }
                    } else {
                        // remove document from server
                        if (mPostParseGet.isNetError) {
                            mAllMethods.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok",
                            )
                        } else {
                            // Server removal runs only when PostParseGet reports no network error.
                            RemoveAttachmentAsync()
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog, id -> }
            val alert11 = builder.create()
            alert11.show()
        }
        binding.radLeaseNone.setOnClickListener {
            // pkg "1" is treated as the free plan. All three lease options then show the upgrade
            // prompt instead of changing the lease type.
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
            } else {
                // mStringLeaseType codes are "0" for none, "1" for browse and "2" for an existing
                // document. None and existing both drop any chosen file size and path.
                mStringLeaseType = "0"
                mStringFileSize = ""
                mStringGetDocPath = ""
                binding.relLeaseOp1.visibility = View.GONE
                binding.relLeaseOp2.visibility = View.GONE
            }
        }
        binding.radLeaseBrowse.setOnClickListener {
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
                // Setting isChecked does not fire radLeaseNone's click listener, so
                // mStringLeaseType keeps its previous value.
                binding.radLeaseNone.isChecked = true
            } else {
                mStringLeaseType = "1"
                binding.relLeaseOp1.visibility = View.VISIBLE
                binding.relLeaseOp2.visibility = View.GONE
            }
        }
        binding.radLeaseExiting.setOnClickListener {
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
                binding.radLeaseNone.isChecked = true
            } else {
                mStringLeaseType = "2"
                mStringFileSize = ""
                mStringGetDocPath = ""
                binding.relLeaseOp1.visibility = View.GONE
                binding.relLeaseOp2.visibility = View.VISIBLE
                if (mAllMethods.check_Internet()) {
                    // Choosing the existing option fetches the server document list for
                    // spnLeaseOptions each time, and only when online.
                    getLeaseDocList()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }

        // The host must be a DrawerActivity. The !! throws if the fragment is not attached.
        val activity = activity as DrawerActivity?
        activity!!.supportActionBar?.show()

        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        val obj = requireActivity()
        if (obj is DrawerActivity) {
            obj.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }

        activity.setActionBarTitle("Tenants")
        // The listeners above use mAllMethods only when clicked, which is after this assignment,
        // so they never see it uninitialised.
        mAllMethods = AllMethods(getActivity())
        mContext = getActivity()

        binding.l5.visibility = View.GONE
        binding.l6.visibility = View.GONE
        binding.l7.visibility = View.GONE
        binding.l9.visibility = View.GONE
        mGetGraphData = GetGraphData()
        mArrayListLableDatas = ArrayList<LableData>()
        mArrayListValueDatas = ArrayList<ValueData>()
        binding.v1.visibility = View.GONE
        binding.v7.visibility = View.GONE
        binding.v6.visibility = View.GONE
        setHasOptionsMenu(true)

        // This policy only logs disk and network access on the main thread. penaltyLog never stops
        // the app.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build())
        // The result is stored in StaticValues, so it is shared beyond this fragment.
        StaticValues.tablet = mAllMethods.isTabletDevice(requireActivity())

        // One dialog serves all three date pickers. Each click calls setContentView again, so the
        // views and the OK listener are rebound every time it opens.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before the first setContentView on this dialog, or the
        // platform throws.
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mGetPropertyList = GetPropertyList(emptyList())
        mPostParseGet = PostParseGet(requireActivity())
        binding.radAvtar.typeface = typeFaceRegular
        binding.radBrowse.typeface = typeFaceRegular
        binding.radChMale.typeface = typeFaceRegular
        binding.radFemale.typeface = typeFaceRegular
        binding.relBottom.visibility = View.GONE
        mRecAdapter = RecAdapter(recrent)
        binding.spnRentR.adapter = mRecAdapter
        mRecPeriodAdapter = RecPeriodAdapter(recperiod)
        binding.spnRentRPeriod.adapter = mRecPeriodAdapter
        binding.radAvtar.setOnClickListener {
            // mStringPhoto is either "avatar" or "browes". Avatar mode drops any browsed image
            // path and size, and browse mode drops the avatar name.
            mStringPhoto = "avatar"
            mStringGetImagePath = ""
            mStringImgSize = ""
            binding.llChooseOption.visibility = View.VISIBLE
            binding.llChooseOption2.visibility = View.VISIBLE
            binding.tanentL13.visibility = View.GONE
        }
        binding.radBrowse.setOnClickListener {
            mStringPhoto = "browes"
            mStringAvatar = ""
            binding.llChooseOption.visibility = View.GONE
            binding.llChooseOption2.visibility = View.GONE
            binding.tanentL13.visibility = View.VISIBLE
        }
        binding.radChMale.setOnClickListener {
            // Picking an avatar file name clears any browsed image path.
            mStringAvatar = "avatar-man.jpg"
            mStringGetImagePath = ""
        }
        binding.radFemale.setOnClickListener {
            mStringGetImagePath = ""
            mStringAvatar = "Female-Avatar.png"
        }
        binding.occupantsDetail.setOnClickListener {}
        binding.addIconOccDetail.setOnClickListener {
            // clickCounter values: 1 is the list, 2 is detail or edit, 3 is the add form. imgBack
            // acts only on those three; 6 marks the open occupant detail section.
            clickCounter = 6
            binding.sclAddOccDetail.visibility = View.VISIBLE
            binding.addIconOccDetail.visibility = View.GONE
        }
        binding.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The item text is stored, not its index.
                mStringRentRecurValue = binding.spnRentR.getItemAtPosition(position).toString()
                // "No" hides the recurrence details. Any other value shows them.
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding.llRentR1.visibility = View.GONE
                } else {
                    binding.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                mStringRentPeriodValue = binding.spnRentRPeriod.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        binding.imgAddDoc.typeface = typeFaceRegular
        binding.txtDocCounter.typeface = typeFaceRegular
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        binding.tanentEdtTenantLname.typeface = typeFaceRegular
        binding.tanentEdtTenantLname.isFocusableInTouchMode = true
        binding.tanentEdtTenantLname.requestFocus()
        binding.tanentEdtTenantLname.setOnKeyListener(this)
        binding.tanentSpinTenantsList.visibility = View.GONE
        binding.ll2.visibility = View.GONE
        binding.txtProDepositValue.typeface = typeFaceRegular
        binding.radTenantCurrent.typeface = typeFaceRegular
        binding.radTenantPast.typeface = typeFaceRegular
        binding.radTenantWait.typeface = typeFaceRegular
        mArrayListDrawerItems = ArrayList<DrawerItems>()
        binding.txtProRentDueDateValue.typeface = typeFaceRegular
        binding.spnProfile.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mGetProfile = parent.getItemAtPosition(position) as String
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, profileArrs)
        binding.spnProfile.adapter = adapter
        // Smoker is sent as "1" or an empty string, never "0".
        binding.chkSmoker.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetSmoke = if (isChecked) "1" else ""
        }
        mAlertTypeAdapter = AlertTypeAdapter(alert_type)
        binding.spnAlertYesNo.adapter = mAlertTypeAdapter
        mGetAllTenantList = GetAllTenantList()
        // The key "secratekey" must match the spelling used where it is stored. A missing key
        // gives "".
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "")
        mGetTenantDetail = GetTenantDetail()
        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("myPrefs", 0)
        // These defaults apply when nothing is saved: "$", "mi" and "m".
        mStringGetCurrency = sharedPreferences.getString("currency", "\$")
        mStringGetOdometer = sharedPreferences.getString("odometer", "mi")
        mStringGetSizeUnit = sharedPreferences.getString("sizeunit", "m")
        // A saved "format" always wins. The default applies only when nothing is stored, and it
        // depends on whether the user's amount locale is en_US.
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            sharedPreferences.getInt("format", 0)
        } else {
            sharedPreferences.getInt("format", 1)
        }
        // A saved "dateformat" wins. If mStringUserDt matches none of these, getdateforamte keeps
        // its value, which is 0 on first creation.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 6)
        }
        // Only 0 selects the plain three-digit grouping. Any other value selects the pattern with
        // two-digit groups above the thousands.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Indexes outside 0 to 7 leave StaticValues.mStringDateFormat unchanged.
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"
        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"
        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"
        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"
        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"
        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
        mArrayListTenantDatas = ArrayList<TenantData>()
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent.get(Calendar.YEAR)
        rmonth = mCalendarRent.get(Calendar.MONTH) + 1
        rday = mCalendarRent.get(Calendar.DAY_OF_MONTH)
        rhour = mCalendarRent.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent.get(Calendar.MINUTE)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable != null) {
            drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        currentDate = Calendar.getInstance()
        tstartyear = currentDate.get(Calendar.YEAR)
        tstartmonth = currentDate.get(Calendar.MONTH)
        tstartday = currentDate.get(Calendar.DAY_OF_MONTH)
        // From here on currentDate is five months in the past. The tstart* fields were read before
        // the shift, so they stay at today. Calendar clamps the day: month index 6, day 31 becomes
        // month index 1, day 28 or 29.
        currentDate.add(Calendar.MONTH, -5)
        fiveDate = Calendar.getInstance()
        fiveyear = currentDate.get(Calendar.YEAR)
        fivemonth = currentDate.get(Calendar.MONTH)
        fiveday = currentDate.get(Calendar.DAY_OF_MONTH)
        println("date before 5 months : " + (currentDate.get(Calendar.MONTH) + 1) + "-" + currentDate.get(Calendar.DAY_OF_MONTH) + "-" + currentDate.get(Calendar.YEAR))
        cyear = currentDate.get(Calendar.YEAR)
        cmonth = currentDate.get(Calendar.MONTH)
        cday = currentDate.get(Calendar.DAY_OF_MONTH)
        // This is the same Calendar object as currentDate, not a copy. It holds the
        // five-months-back time, and a later add on either one changes both.
        mCalendarTanentStartDate = currentDate
        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease.get(Calendar.YEAR)
        tleasemonth = mCalendarLease.get(Calendar.MONTH)
        tleaseday = mCalendarLease.get(Calendar.DAY_OF_MONTH)
        mCalendarTanentEndDate = Calendar.getInstance()
        // The default lease end is the same month and day one year on. Only the int is bumped; the
        // Calendar itself is not moved.
        tendyear = mCalendarTanentEndDate.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate.get(Calendar.DAY_OF_MONTH)
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim.get(Calendar.MINUTE)
        val content = SpannableString("Edit profile")
        // End index 12 is the length of "Edit profile". Change both together, since a span past
        // the text length throws.
        content.setSpan(UnderlineSpan(), 0, 12, 0)
        binding.tenentEdit.text = content
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.radTenantCurrent.setOnClickListener {
            // Status codes are "a" for current, "c" for past and "b" for waiting. The edit form
            // reads "A" and "C" back ignoring case and treats anything else as waiting.
            mStringGetTenantStatus = "a"
        }
        binding.radTenantPast.setOnClickListener {
            mStringGetTenantStatus = "c"
        }
        binding.radTenantWait.setOnClickListener {
            mStringGetTenantStatus = "b"
        }
        println("tendyear $tendyear")
        // alert date defaults to two months before the lease end date
        val date = Date(tendyear, tendmonth, tendday)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar clamps the day when it steps back. Month index 7, day 31 becomes month index 5,
        // day 30. Month index 0 lands on month index 10 of the previous year.
        calendar.add(Calendar.MONTH, -2)
        // This undoes the 1900-year offset added by the Date constructor. The yyyy-MM-dd string
        // below then carries the real year tendyear.
        calendar.add(Calendar.YEAR, -1900)
        calendar.time
        println(" date.getTime() " + calendar.time)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        println("calendar two month back = " + dateFormat.format(calendar.time))
        // This default alert date is two months before the lease end. The "Yes" branch of
        // spnAlertYesNo recomputes it the same way.
        mStringGetTanentLeaseDate = dateFormat.format(calendar.time)
        println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
        binding.txtDownloadFile.setOnClickListener {
            // Trimming drops spaces and control characters. The placeholder compare ignores case,
            // so either spelling of "No file selected" skips the download.
            val st = binding.txtDocCounter.text.toString().trim { it <= ' ' }
            println("s $st")
            fileName = st
            if (!st.equals("No file selected", ignoreCase = true)) {
                // The file is fetched from the image base URL plus the displayed name.
                url = StaticValues.mStringWORAPILINKImage + st
                if (mAllMethods.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
        binding.tenentEdit.setOnClickListener {
            // Edit mode makes the date pickers open at the stored dates instead of today.
            isEditInAllModule = true
            clickCounter = 2
            binding.tanentSpinTenantsList.visibility = View.GONE
            binding.ll2.visibility = View.GONE
            binding.sclTanentDetail.visibility = View.GONE
            binding.btnSharedTransaction.visibility = View.GONE
            binding.llBottoms.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
            mStringParentID = mGetTenantDetail.country[0].parent_id.toString()
            binding.tanentEdtTenantPhones.setText(mGetTenantDetail.country[0].t_cell_no)
            binding.tanentEdtTanantDepo.setText(mGetTenantDetail.country[0].t_deposit)
            binding.tanentEdtTenantEmails.setText(mGetTenantDetail.country[0].t_mail)
            binding.tanentEdtTenantName.setText(mGetTenantDetail.country[0].t_name)
            binding.tanentEdtTanantRentDueDayZip.setText(mGetTenantDetail.country[0].t_rent_due_day)
            mStringGetTRentDueDay = mGetTenantDetail.country[0].t_rent_due_day ?: ""
            binding.tanentEdtOccupant.setText(mGetTenantDetail.country[0].t_occupant)
            binding.tanentEdtTenantHoNo.setText(mGetTenantDetail.country[0].t_phone_no)
            // A null, empty or "0" t_document means no attachment.
            if (mGetTenantDetail.country[0].t_document != null && mGetTenantDetail.country[0].t_document!!.length != 0 && !mGetTenantDetail.country[0].t_document.equals("0", ignoreCase = true)) {
                binding.txtDocCounter.setText(mGetTenantDetail.country[0].t_document)
                mStringGetDocPath = mGetTenantDetail.country[0].t_document!!
            } else {
                println("mArrayListTanentDetal.get(0).t_document " + mGetTenantDetail.country[0].t_document)
                binding.txtDocCounter.text = "No file selected"
                mStringGetDocPath = ""
            }
            val default = R.drawable.no_image
            // t_photo follows the same null, empty or "0" rule. The URL is the API image base +
            // RID + "/upload/tenants/" + file name, with no_image as the placeholder.
            if (mGetTenantDetail.country[0].t_photo != null && mGetTenantDetail.country[0].t_photo!!.length != 0 && !mGetTenantDetail.country[0].t_photo.equals("0", ignoreCase = true)) {
                mStringGetImagePath = mGetTenantDetail.country[0].t_photo!!
                val loader = ImageLoader(requireActivity())
                loader.DisplayImage(StaticValues.mStringAPILINKImage + StaticValues.RID + "/upload/tenants/" + mGetTenantDetail.country[0].t_photo, default, binding.imgTenant)
            } else {
                if (mGetTenantDetail.country[0].t_photo.equals("Female-Avatar.png", ignoreCase = true)) {
                    mStringGetImagePath = ""
                } else {
                    mStringGetImagePath = ""
                }
            }

            /* set Alert*/println("mArrayListTanentDetal.get(0).t_lease_alert " + mGetTenantDetail.country[0].t_lease_alert)
            // "" and "NA" both mean no lease alert. Otherwise the alert is read as yyyy-MM-dd:
            // "…-03-15" gives tleasemonth 3 (1-based) and tleaseday 15. Fewer than three parts
            // throws, and non-numeric parts become 0.
            if (!mGetTenantDetail.country[0].t_lease_alert.equals("", ignoreCase = true) && !mGetTenantDetail.country[0].t_lease_alert.equals("NA", ignoreCase = true)) {
                println("Enter ELse NOt")
                mStringGetTanentLeaseDate = mGetTenantDetail.country[0].t_lease_alert ?: ""
                binding.tanentEdtTanantDateAlert.setText(mGetTenantDetail.country[0].t_lease_alert)
                val ald = mGetTenantDetail.country[0].t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val ldt = ald[0]
                val lmt = ald[1]
                val lyt = ald[2]
                tleaseyear = ldt.toIntOrNull() ?: 0
                tleasemonth = lmt.toIntOrNull() ?: 0
                tleaseday = lyt.toIntOrNull() ?: 0
                binding.txtOn.visibility = View.VISIBLE
                binding.tanentL71.visibility = View.VISIBLE
                isALert = true
                binding.spnAlertYesNo.setSelection(0)
            } else {
                mStringGetTanentLeaseDate = mStringGetTanentLeaseDate
                binding.txtOn.visibility = View.GONE
                binding.tanentL71.visibility = View.GONE
                binding.spnAlertYesNo.setSelection(1)
                isALert = false
            }

            /*Set Date */binding.edtTanantCedate.setText(mGetTenantDetail.country[0].t_end_date)
            binding.tanentEdtTanantCsdate.setText(mGetTenantDetail.country[0].t_start_date)
            if (mGetTenantDetail.country[0].t_status.equals("A", ignoreCase = true)) {
                binding.radTenantCurrent.isChecked = true
            } else if (mGetTenantDetail.country[0].t_status.equals("C", ignoreCase = true)) {
                binding.radTenantPast.isChecked = true
            } else {
                binding.radTenantWait.isChecked = true
            }
        }
        binding.imgAddDoc.setOnClickListener {
            // Without multimedia permission the user gets the permission redirect popup instead of
            // the chooser.
            if (myApp.checkMultimediaPermissions(getActivity())) {
                showDialogChoise()
            }else{
                showPermissionRedirectionPopup(requireActivity())
            }
        }
        binding.imgAddTenant.setOnClickListener {
            if (myApp.checkMultimediaPermissions(getActivity())) {
                hideToolTip(); showDialogTenantPicture()
            }else{
                showPermissionRedirectionPopup(requireActivity())
            }
        }
        binding.tanantDetailMail.setOnClickListener {
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(mStringGetDetalMail))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                intent.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(intent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
        binding.tanantDetailMobile.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")
            } else {
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with an smsto: URI offers only messaging apps.
                smsIntent.setData(Uri.parse("smsto:" + mStringGetDetailCellNo))
                smsIntent.putExtra("sms_body", "")
                startActivity(smsIntent)
            }
        }
        binding.tanantDetailHomeph.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                val PhoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Each tap replaces the call-state listener registered before it.
                activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                activeCallListener = PhoneListener
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no CALL_PHONE permission.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(callIntent)
            }
        }
        binding.tanentEdtTenantName.typeface = typeFaceRegular
        binding.tanentEdtTenantName.setOnKeyListener(this)
        binding.tanentEdtTenantName.isFocusableInTouchMode = true
        binding.tanentEdtTenantName.requestFocus()
        binding.tanentEdtTenantPhones.typeface = typeFaceRegular
        binding.tanentEdtTenantPhones.setOnKeyListener(this)
        binding.tanentEdtTenantPhones.isFocusableInTouchMode = true
        binding.tanentEdtTenantPhones.requestFocus()
        binding.tanentEdtTenantPhones.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))
        binding.tanentEdtTenantPhones.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sss = binding.tanentEdtTenantPhones.getText().toString()
                // This removes each "- " pair, a dash followed by a space. phoneNumber is shared
                // by both phone fields, so it holds whichever one was edited last.
                val phnumber = sss.replace("(\\- )".toRegex(), "")
                phoneNumber = phnumber
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneNumber != "") {
                    // true marks the cell number field; the home number field passes false.
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode, true)
                }
            }
        })
        binding.tanentEdtTenantHoNo.typeface = typeFaceRegular
        binding.tanentEdtTenantHoNo.setOnKeyListener(this)
        binding.tanentEdtTenantHoNo.isFocusableInTouchMode = true
        binding.tanentEdtTenantHoNo.requestFocus()
        binding.tanentEdtTenantHoNo.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))
        binding.tanentEdtTenantHoNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sss = binding.tanentEdtTenantHoNo.getText().toString()
                val phnumber = sss.replace("(\\- )".toRegex(), "")
                phoneNumber = phnumber
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneNumber != "") {
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode, false)
                }
            }
        })
        binding.tanentEdtTenantEmails.typeface = typeFaceRegular
        binding.tanentEdtTenantEmails.setOnKeyListener(this)
        binding.tanentEdtTenantEmails.isFocusableInTouchMode = true
        binding.tanentEdtTenantEmails.requestFocus()
        // The red asterisk marks required fields.
        binding.txtMailTitle.setText(Html.fromHtml("Email<font color='#EE0000'> * </font>"))
        binding.tanentTxtMonthlyRent.setText(Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>"))
        val ftime = "-"
        var getRDAte: String? = null

        // rmonth is already 1-based, so only months 10 to 12 need no leading zero
        if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            // Days 1 to 9 get a leading zero, so the result is always yyyy-MM-dd. For example,
            // rmonth 3 and rday 7 give "…-03-07".
            if (rday == 8 || rday == 7 || rday == 6 || rday == 5 || rday == 4 || rday == 3 || rday == 2 || rday == 1 || rday == 9) {
                getRDAte = ryear.toString() + ftime + rmonth.toString() + ftime + "0" + rday.toString()
            } else {
                getRDAte = ryear.toString() + ftime + rmonth.toString() + ftime + rday.toString()
            }
        } else {
            if (rday == 8 || rday == 7 || rday == 6 || rday == 5 || rday == 4 || rday == 3 || rday == 2 || rday == 1 || rday == 9) {
                getRDAte = ryear.toString() + ftime + "0" + rmonth.toString() + ftime + "0" + rday.toString()
            } else {
                getRDAte = ryear.toString() + ftime + "0" + rmonth.toString() + ftime + rday.toString()
            }
        }
        mStringGetRentDate = getRDAte!!
        updateRentTime(rhour, rmin)

        binding.txtProName.typeface = typeFaceBold
        binding.txtProAddress.typeface = typeFaceBold
        binding.txtTanEmail.typeface = typeFaceBold
        binding.txtTanCellNo.typeface = typeFaceBold
        binding.txtTanPhonNo.typeface = typeFaceBold
        binding.txtProLeaserSdate.typeface = typeFaceBold
        binding.txtProRentDueDate.typeface = typeFaceBold
        binding.txtProDeposit.typeface = typeFaceBold
        binding.txtTanTitleValue.typeface = typeFaceBold
        binding.txtProAddressValue.typeface = typeFaceRegular
        binding.txtTanCellNoValue.typeface = typeFaceRegular
        binding.txtTanEmailValue.typeface = typeFaceRegular
        binding.txtProLeaserSdateValue.typeface = typeFaceRegular
        binding.txtTanPhonNoValue.typeface = typeFaceRegular
        binding.txtProNameValue.typeface = typeFaceRegular
        binding.txtUploadPhoto.typeface = typeFaceRegular
        binding.txtChoosePhoto.typeface = typeFaceRegular
        binding.titelLeaseAgrrement.typeface = typeFaceRegular
        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.requestFocus()
        binding.edtProAddress.setOnKeyListener(this)
        binding.edtProAddress.typeface = typeFaceRegular
        mDateCurrentDate = Date(cyear, cmonth, cday)
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        var getCDate: String? = null
        var getNDate: String? = null

        // tstartmonth is 0-based, so indexes 9 to 11 print as 10 to 12 with no padding. Every
        // other index prints as "0" plus index + 1. For example, index 2 and day 5 give "…-03-05".
        if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
            if (tstartday == 8 || tstartday == 7 || tstartday == 6 || tstartday == 5 || tstartday == 4 || tstartday == 3 || tstartday == 2 || tstartday == 1 || tstartday == 9) {
                getCDate = tstartyear.toString() + ftime + (tstartmonth + 1).toString() + ftime + "0" + tstartday.toString()
            } else {
                getCDate = tstartyear.toString() + ftime + (tstartmonth + 1).toString() + ftime + tstartday.toString()
            }
        } else {
            if (tstartday == 8 || tstartday == 7 || tstartday == 6 || tstartday == 5 || tstartday == 4 || tstartday == 3 || tstartday == 2 || tstartday == 1 || tstartday == 9) {
                getCDate = tstartyear.toString() + ftime + "0" + (tstartmonth + 1).toString() + ftime + "0" + tstartday.toString()
            } else {
                getCDate = tstartyear.toString() + ftime + "0" + (tstartmonth + 1).toString() + ftime + tstartday.toString()
            }
        }
        mStringGetCurrentDate = getCDate!!

        //set next date
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 8 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1 || tendday == 9) {
                getNDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getNDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        } else {
            if (tendday == 8 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1 || tendday == 9) {
                getNDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getNDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        }
        mStringGetNextDate = getNDate!!
        // set five  month  Date
        var mdate5: String? = null

        //get and set five month
        if (fivemonth == 11 || fivemonth == 9 || fivemonth == 10) {
            if (fiveday == 8 || fiveday == 7 || fiveday == 6 || fiveday == 5 || fiveday == 4 || fiveday == 3 || fiveday == 2 || fiveday == 1 || fiveday == 9) {
                mdate5 = fiveyear.toString() + ftime + (fivemonth + 1).toString() + ftime + "0" + fiveday.toString()
            } else {
                mdate5 = fiveyear.toString() + ftime + (fivemonth + 1).toString() + ftime + fiveday.toString()
            }
        } else {
            if (fiveday == 8 || fiveday == 7 || fiveday == 6 || fiveday == 5 || fiveday == 4 || fiveday == 3 || fiveday == 2 || fiveday == 1 || fiveday == 9) {
                mdate5 = fiveyear.toString() + ftime + "0" + (fivemonth + 1).toString() + ftime + "0" + fiveday.toString()
            } else {
                mdate5 = fiveyear.toString() + ftime + "0" + (fivemonth + 1).toString() + ftime + fiveday.toString()
            }
        }
        // This is the five-months-back date, built from fields read after the shift.
        mString5MonthDate = mdate5!!

        //set enddate
        var getEDate: String? = null
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 8 || tendday == 9 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1) {
                getEDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getEDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        } else {
            if (tendday == 8 || tendday == 9 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1) {
                getEDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getEDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        }
        mStringGetNextDate = getEDate!!

        // The form opens with the start date at today and the end date one year later.
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate

        binding.tanentL7.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)!!
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)!!
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)!!
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                frequncy.init(tstartyear, tstartmonth - 1, tstartday, null)
            }
            mImageViewOk.setOnClickListener {
                tstartyear = frequncy.year
                tstartmonth = frequncy.month
                tstartday = frequncy.dayOfMonth
                mDateTanentStartDate = Date(frequncy.year, frequncy.month + 1, frequncy.dayOfMonth)
                updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
                mDialoDoc.dismiss()
            }
            mDialoDoc.show()
        }
        binding.tanentL8.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)!!
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)!!
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)!!
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                frequncy.init(tendyear, tendmonth - 1, tendday, null)
            }
            mImageViewOk.setOnClickListener {
                tendyear = frequncy.year
                tendmonth = frequncy.month
                tendday = frequncy.dayOfMonth
                mCalendarTeantRim = Calendar.getInstance()
                tendhour = mCalendarTeantRim.get(Calendar.HOUR_OF_DAY)
                tendmin = mCalendarTeantRim.get(Calendar.MINUTE)
                mDateTanentEndDate = Date(frequncy.year, frequncy.month + 1, frequncy.dayOfMonth)

                // Alert Set Start
                val calendar = Calendar.getInstance()
                mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
                calendar.time = mDateSetDateForTanentReminder
                calendar.add(Calendar.HOUR, -1)
                val d = calendar.time
                // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", so s[3] is the time and
                // part5[0] the hour. These values are only printed.
                val s = d.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = s[0]
                val month = s[1]
                val wd = s[2]
                val zone = s[4]
                val part4 = s[3]
                val part5 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val wd1 = part5[0]
                println("oneHourBack $d")
                println("part4 $part4")
                println("wd1 $wd1")
                // Alert Set end

                mDialoDoc.dismiss()
                updateTEndDateDisplay(tendday, tendmonth, tendyear)
            }
            mDialoDoc.show()
        }
        binding.tanentL71.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)!!
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)!!
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)!!
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                // The picker month is 0-based, hence the - 1 for the 1-based month parsed from
                // t_lease_alert.
                frequncy.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            }
            mImageViewOk.setOnClickListener {
                tleaseyear = frequncy.year
                tleasemonth = frequncy.month
                tleaseday = frequncy.dayOfMonth

                updateTenantLeaseDateDisplay(tleaseday, tleasemonth, tleaseyear)

                mDialoDoc.dismiss()
            }
            mDialoDoc.show()
        }
        binding.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                // A "None" entry means a new tenant. tenantID becomes 0 and the parent id "0",
                // mStringGetTanantName ends empty, and the basic info section is shown.
                if (mArrayListTenantDatas!![arg2].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding.tanentL1.visibility = View.VISIBLE
                    binding.tanentL11.visibility = View.VISIBLE

                    val rand = Random()
                    binding.tanentEdtTenantName.setText("")
                    binding.relBasicTInfo.visibility = View.VISIBLE
                    tenantID = 0

                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    mStringGetTanantName = mArrayListTenantDatas!![arg2].t_name + " " + mArrayListTenantDatas!![arg2].t_lname
                    binding.tanentEdtTenantName.setText("")
                    binding.tanentL1.visibility = View.GONE
                    binding.tanentL11.visibility = View.GONE
                    binding.relBasicTInfo.visibility = View.GONE
                    // A missing or non-numeric t_id also gives tenantID 0.
                    tenantID = mArrayListTenantDatas!![arg2].t_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                // The check compares by text, so alert_type must contain "Yes".
                if (alert_type[arg2].equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE
                    // Same steps as the default alert date: go two months back from the lease end,
                    // then take away the 1900 years the Date constructor added.
                    val date = Date(tendyear, tendmonth, tendday)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    val num = 1900 * -1
                    calendar.add(Calendar.YEAR, num)
                    calendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    mStringGetTanentLeaseDate = sdf.format(calendar.time)
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE
                    isALert = false
                    // Any choice but "Yes" clears the alert date.
                    mStringGetTanentLeaseDate = ""
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes mArrayListPropertyDatas directly. A missing or non-numeric p_id
                // gives 0, and a null name gives "".
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringProName = if (mArrayListPropertyDatas!![position].p_name != null) mArrayListPropertyDatas!![position].p_name!! else ""
                mStringPropertyName = if (mArrayListPropertyDatas!![position].p_name != null) mArrayListPropertyDatas!![position].p_name!! else ""
                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                // The item text is kept, not its index.
                positionChild = binding.spnProChild.getItemAtPosition(arg2).toString()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filtervalue = binding.edtProAddress.getText().toString().lowercase(Locale.getDefault())
                // filter returns the match count, and 0 swaps the list for the message.
                // mTenantAdapter must be set before the first edit, since !! throws on null.
                if (mTenantAdapter!!.filter(filtervalue) == 0) {
                    binding.listviewTenant.visibility = View.GONE
                    binding.txtRauInfo.visibility = View.VISIBLE
                    binding.txtRauInfo.text = "No result(s) found."
                } else {
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.txtRauInfo.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.imgBack.setOnClickListener {
            // Back from the list finishes the host activity.
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding.sclTanentDetail.visibility = View.GONE
                binding.btnSharedTransaction.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.llBottoms.visibility = View.GONE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding.sclAddTenant.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }
        binding.listviewTenant.adapter = mTenantAdapter
        binding.listviewTenant.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as TenantAllData
            // position indexes StaticValues.mArrayListTenantAllDatas, so that list must match the
            // adapter's rows in order.
            val isTenantAccept = StaticValues.mArrayListTenantAllDatas[position].is_accept
            // is_accept "0" or "1" marks the tenant as disabled. Null or any other value leaves it
            // enabled.
            isTenantDisable = isTenantAccept != null && (StaticValues.mArrayListTenantAllDatas[position].is_accept == "0" || StaticValues.mArrayListTenantAllDatas[position].is_accept == "1")
            if (MyApplication.isTablet) {
                // getCommonID is a companion field, so it outlives this instance and is later read
                // by the shared transaction button.
                getCommonID = StaticValues.mArrayListTenantAllDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTenatName = StaticValues.mArrayListTenantAllDatas[position].t_name + " " + StaticValues.mArrayListTenantAllDatas[position].t_lname
                StaticValues.tenantID = getCommonID
            } else {
                getCommonID = StaticValues.mArrayListTenantAllDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTenatName = StaticValues.mArrayListTenantAllDatas[position].t_name + " " + StaticValues.mArrayListTenantAllDatas[position].t_lname
                StaticValues.tenantID = getCommonID
            }
            if (mAllMethods.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        // tenantoption 1 from the dashboard opens the add form directly and skips loading the
        // list.
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter = 1
            binding.sclTanentDetail.visibility = View.GONE
            binding.btnSharedTransaction.visibility = View.GONE
            binding.llBottoms.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
        } else {
            println("2222")
            // A null mStringDetail compares false here, so it falls through to loading the list.
            if (mStringDetail.equals("detail", ignoreCase = true)) {
                binding.listviewTenant.visibility = View.GONE
            } else {
                if (mAllMethods.check_Internet()) {
                    clickCounter = 1
                    binding.sclTanentDetail.visibility = View.GONE
                    binding.btnSharedTransaction.visibility = View.GONE
                    binding.llBottoms.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.relSearch.visibility = View.VISIBLE
                    binding.sclAddTenant.visibility = View.GONE
                    if (mAllMethods.check_Internet()) {
                        LoadTenantTask()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
        // The root needs focus in touch mode to receive the key events handled below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Acting only on ACTION_UP handles each back press once. Returning true keeps the
            // activity from also handling it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyAction()
                return@OnKeyListener true
            }
            false
        })
        binding.llEdit.setOnClickListener {}
        binding.llDelete.setOnClickListener {}
        // The tenant's overview (menu Overview on its detail): transactions, tasks, leases and the payment chart.
        val overview = LeaseOverview(layoutInflater, binding.root) { tab ->
            when (tab) {
                0 -> {
                    mListViewTr!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mTextViewListTitle!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                1 -> mListViewTa!!.adapter = mTaskSummery
                2 -> mListViewTe!!.adapter = mTenantSummery
                else -> if (mAllMethods.check_Internet()) getGraphData()
                    else mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        this.overview = overview
        with(overview.views) {
            mRelativeLayoutOverview = root; mLinearLayoutRadio = llRadioTrans; mLinearLayoutGraph = relDraw; mTextViewListTitle = titel1
            mRelativeLayoutTr = relTrans; mRelativeLayoutTa = relTask; mRelativeLayoutTe = relTenant; mRelativeLayoutRe = relReport
            mListViewTr = listTrnas; mListViewTa = listTask; mListViewTe = listTenats
            mViewTr = vTrline; mViewTa = vTaline; mViewTe = vTeline; mViewRe = vRline
        }
        return binding.root
    }

    private var overview: LeaseOverview? = null

    /**
     * clickCounter is a depth marker for the screen: each branch hides the current layer and steps
     * back to its parent level (6→5→3→1, 4→2→1). At 1 it leaves to FragmentTenantOption; any other
     * value does nothing.
     */
    private fun onBackKeyAction() {
        println("clickCounter $clickCounter")
        if (clickCounter == 1) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, FragmentTenantOption())
                .addToBackStack(null)
                .commit()
            // Forces the activity to rebuild the options menu for the new screen.
            requireActivity().invalidateOptionsMenu()
            setBrowseImage(false)
            setBrowseDoc(false)
            setOccActive(false)
        } else if (clickCounter == 2) {
            println("cilck 2")
            // Level 2 is the tenant detail view; this returns to the tenant list and clears the
            // add form, so reopening it starts empty.
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.btnSharedTransaction.visibility = View.GONE
            binding!!.llBottoms.visibility = View.GONE
            setOccActive(false)
            setBrowseDoc(false)
            binding!!.listviewTenant.visibility = View.VISIBLE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.GONE
            setBrowseImage(false)
            mStringDetail = ""

            // Puts back the placeholder image together with clearing the stored path, so no
            // earlier image shows or is kept.
            val mBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.no_image
            )
            binding!!.imgTenant.setImageBitmap(mBitmap)
            mStringGetImagePath = ""

            binding!!.tanentEdtTenantPhones.setText("")
            binding!!.tanentEdtTanantDepo.setText("")
            binding!!.tanentEdtTenantEmails.setText("")
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtOccupant.setText("")
            binding!!.tanentEdtTenantHoNo.setText("")

            // Back at the list, so the next back press leaves this fragment.
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()

            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#3A4A59")
            (requireActivity() as? DrawerActivity)
                ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            // menu_2 must already be assigned here, or the !! throws.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
        } else if (clickCounter == 3) {
            println("cilck 3")
            setOccActive(false)

            println(
                "StaticValues.mArrayListTenantAllDatas " + getMArrayListTenantAllDatas().size
            )
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            // An empty tenant list shows the hint text instead of the list and search bar.
            if (getMArrayListTenantAllDatas().size > 0) {
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.listviewTenant.visibility = View.GONE
                binding!!.relSearch.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
                binding!!.txtRauInfo.text = "No Tenants available. To add please click + button above."
            }
            binding!!.sclAddTenant.visibility = View.GONE

            val mBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.no_image
            )
            binding!!.imgTenant.setImageBitmap(mBitmap)
            mStringGetImagePath = ""
            mStringGetDocPath = ""
            binding!!.txtDocCounter.text = "No File Selected"

            // Level 3 also returns to level 1, but only clears the image and document picks, not
            // the text fields.
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            binding!!.sclTanentDetail.visibility = View.VISIBLE
            binding!!.btnSharedTransaction.visibility = View.VISIBLE
            binding!!.llBottoms.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.GONE
            // mRelativeLayoutOverview must be non-null whenever level 4 is reached.
            mRelativeLayoutOverview!!.visibility = View.GONE
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 5) {
            // Level 5 closes the occupant-detail icon and shows the add form again (level 3).
            binding!!.addIconOccDetail.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.VISIBLE
            clickCounter = 3
        } else if (clickCounter == 6) {
            binding!!.sclAddOccDetail.visibility = View.GONE
            binding!!.addIconOccDetail.visibility = View.VISIBLE
            clickCounter = 5
        }
    }

    fun hideToolTip() {
        // Clears validation errors on the tenant form fields.
        binding!!.tanentEdtTenantLname.error = null
        binding!!.tanentEdtTenantPhones.error = null
        binding!!.tanentEdtTanantDepo.error = null
        binding!!.tanentEdtTenantEmails.error = null
        binding!!.tanentEdtTenantName.error = null
        binding!!.tanentEdtTenantHoNo.error = null
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Back is handled, so one press runs onBackKeyAction once, not twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_address -> {
                    // In touch mode a view must be focusable in touch mode to take focus; this
                    // pulls focus off the edit text before stepping back.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_lname -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_emails -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_phones -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_ho_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back released on any other view is consumed
                else -> return true
            }
        }
        // Other keys, and Back on the listed fields, return false, so the event is not consumed.
        return false

    }

    private val repoImpDelegate  = lazy { repoImp }

    fun   RevokeAccessAsync(){
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val map = hashMapOf<String,String>(
                "accsesskey" to mStringGetSecretKey.toString(),
                "invite_id" to mGetInviteId.toString(),
            )
            repoImp.tenantsDeleteInviteTenants(
                map,
                true,
                RevokeAccessResponseHandler(this@FragmentTenant)
            )
        }
    }

    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // month is zero-based, so 9..11 become two-digit 10..12 and the rest get a leading 0. Day
        // 1..9 is padded too, so month 2, day 5 gives yyyy-03-05.
        mStringGetTanentLeaseDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        // Unlike the text, these fields hold the one-based month.
        tleaseyear = year
        tleasemonth = month + 1
        tleaseday = day
        // Requires binding to be set, or the !! throws NullPointerException.
        binding!!.tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date.
        mStringGetTanentStartDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date.
        mStringGetTanentEndDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    /**
     * Argument order does not matter because the day difference is taken as an absolute value.
     */
    fun monthDifference(calString1: String, calString2: String): Double {
        var diff: Long?
        diff = try {
            val cal1 = GregorianCalendar()
            // Date(String) parses the text leniently; anything it rejects lands in the catch and
            // the result becomes 0.0.
            cal1.time = Date(calString1)
            val cal2 = GregorianCalendar()
            cal2.time = Date(calString2)
            val f1 = cal1.timeInMillis
            val f2 = cal2.timeInMillis
            val ms_in_a_day = (1000 * 60 * 60 * 24).toDouble()
            var d1 = f1 / ms_in_a_day
            val d2 = f2 / ms_in_a_day
            println(d1)
            println(d2)
            d1 -= d2
            // Months are counted as 30 days and rounded, so 45 days apart gives 1.5, which rounds
            // to 2.
            var numberOfMonths = Math.round(abs(d1 / 30))
            numberOfMonths
        } catch (e1: Exception) {
            e1.printStackTrace()
            println("Error Occurred")
            null
        } catch (e2: Throwable) {
            null
        }
        // Unparseable input returns 0.0, the same value as two dates within 15 days of each other.
        if (diff == null) {
            println("difference " + 0.0)
            return 0.0
        }
        println("difference ${diff.toDouble()}")
        return diff.toDouble()
    }

    private fun updateRentTime(hours: Int, mins: Int) {
        var hours = hours
        val timeSet: String
        // Converts 24-hour time: 13 becomes 1 PM, 0 becomes 12 AM and 12 stays 12 PM.
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else timeSet = if (hours == 12) "PM" else "AM"

        // Minutes are always two digits, so 7 shows as 07.
        val minutes =
            if (mins < 10) "0$mins" else mins.toString()
        mStringGetRentTime = "$hours:$minutes $timeSet"
        // Writes into the start date field, prefixed with whatever mStringGetRentDate currently
        // holds.
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")
    }

    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Status codes a, b and c stand for current, waiting and past, matching the dialog items.
        when (view.getId()) {
            R.id.rad_tenant_current ->
                if (checked) {
                    mStringGetTenantStatus = "a"
                }
            R.id.rad_tenant_wait -> {
                if (checked) println("ww")
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past ->
                if (checked) {
                    mStringGetTenantStatus = "c"
                }
        }
    }

    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val items: Array<CharSequence> = arrayOf<CharSequence>("Current", "Waiting", "Past")
        builder.setTitle("Choose Tenant Status")
        // item is the index into items, so reordering that array changes which status code is
        // sent.
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> {
                    // The status is only set and sent when a connection is available. The dialog
                    // closes either way.
                    if (mAllMethods!!.check_Internet()) {
                        mStringChangeStatus = "a"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    dialog.dismiss()
                }
                1 -> {
                    if (mAllMethods!!.check_Internet()) {
                        mStringChangeStatus = "b"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    dialog.dismiss()
                }
                2 -> {
                    if (mAllMethods!!.check_Internet()) {
                        mStringChangeStatus = "c"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    dialog.dismiss()
                }
            }
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Tenant List Screen")
    }

    internal var activeCallListener: PhoneCallListener? = null

    override fun onDestroy() {
        activeCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        activeCallListener = null
        super.onDestroy()
    }

    fun AllTenantList() {
        // lifecycleScope cancels this request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.tenants(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                },
                true
            , AllTenantListResponse(this@FragmentTenant))
        }
    }

    fun LoadTenantAfterTask() {
        lifecycleScope.launch {

            repoImp.tenants(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                },
                true
            , LoadTenantAfterTaskResponse(this@FragmentTenant))
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            repoImp.tenantsRemoveAttachment(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                    // Uses the shared companion getCommonID, not the argument passed to
                    // showAlertForEditDeleteMLTanent.
                    put("t_id", getCommonID.toString())
                },
                true
            , RemoveAttachmentResponseHandler(this@FragmentTenant))
        }
    }


    fun LoadTenantTask() {
        lifecycleScope.launch {
            repoImp.tenants(hashMapOf("accsesskey" to "$mStringGetSecretKey"), true) { resp ->
                if (resp is OnApiResp.Error) requireActivity().showErrorMsg(resp.msg)
                // The server's tenants, copied into a list this step can thin out.
                val tenantList = ArrayList((resp as? OnApiResp.Success)?.resp?.country.orEmpty())
                val hl: HashSet<TenantAllData> = HashSet(tenantList)
                tenantList.clear()
                tenantList.addAll(hl)
                for (i in 0 until tenantList.size) {
                    if (tenantList[i].delete_request == 1) {
                        tenantList.removeAt(i)
                    }
                }
                // After whole-object duplicates are gone, entries sharing a t_id are collapsed
                // too.
                var list = clearListFromDuplicateFirstName(tenantList)
                lifecycleScope.launch {
                    // requireActivity throws once the fragment is detached, and the callback can
                    // arrive after that.
                    if (this@FragmentTenant.isAdded) {
                        // Posted to the UI thread so the list task is started from there.
                        activity?.runOnUiThread(java.lang.Runnable {
                            TenantListAsync(
                                requireActivity(),
                                list,
                                hashMapOf("accsesskey" to "$mStringGetSecretKey")
                            ).execute()
                        })
                    }
                }

            }

        }
    }

    // Keeps one entry per tenant id (the last one seen), in first-seen order
    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        println("Caaaa")

        // "" + t_id turns a null id into the string "null", so all entries without an id merge
        // into one. For ids [5, 7, 5] with entries A, B, C the result is [C, B].
        val newList = LinkedHashMap<String?, TenantAllData>()
        for (i in 0 until list1.size) {
            newList.put("" + list1[i].t_id, list1[i])
        }
        // Copied so the result is a plain list, independent of the map.
        return ArrayList(newList.values)
    }

    private fun validateMobileNo(
        phoneNumber: String,
        aphaCode: String?,
        ismobile: Boolean
    ) {
        // Shadows the parameter so it can be given the prefix.
        var phoneNumber = phoneNumber
        // Seven-digit numbers are prefixed with "02" before parsing
        if (phoneNumber.length == 7)
            phoneNumber = "02" + phoneNumber
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // parse throws on unparsable input. The catch below then leaves isValid and the text
            // color as they were.
            val phone: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, aphaCode)
            isValid = phoneUtil.isValidNumber(phone)
            if (isValid) {
                phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                if (ismobile) {
                    // Valid numbers get the normal text color back and invalid ones turn red.
                    // ismobile picks which field is recolored.
                    binding.tanentEdtTenantPhones.setTextColor(Color.parseColor("#495c6e"))
                } else {
                    binding.tanentEdtTenantHoNo.setTextColor(Color.parseColor("#495c6e"))
                }
            } else {
                if (ismobile) {
                    binding.tanentEdtTenantPhones.setTextColor(Color.RED)
                } else {
                    binding.tanentEdtTenantHoNo.setTextColor(Color.RED)
                }
            }
        } catch (e: java.lang.Exception) {
            println("Exception -> $e")
        }
    }

    /**
     * False for null or empty input. Character.isDigit also accepts non-ASCII Unicode digits. For
     * example, "0123" is true, while "12a" and "" are false.
     */
    fun containsOnlyNumbers(str: String?): Boolean {
        return if (str == null || str.isEmpty()) {
            false
        } else {
            var i = 0
            val length = str.length
            while (i < length) {
                if (!Character.isDigit(str[i])) {
                    return false
                }
                ++i
            }
            true
        }
    }

    protected fun importImage() {
        val intent = Intent()
        // Same string as Intent.ACTION_PICK.
        intent.action = "android.intent.action.PICK"
        intent.type = "image/*"
        this.startActivityForResult(intent, this.currentRequestCode)
    }

    protected fun importDocImage() {
        val intent = Intent()
        intent.action = "android.intent.action.PICK"
        intent.type = "image/*"
        this.startActivityForResult(intent, this.REQUEST_DOC_GALLERY)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            // extras!! throws when the result intent carries no extras.
            this.imageBitmap = extras!!["data"] as Bitmap?
            if (this.imageBitmap != null) {
                try {
                    var createFile: File? = null
                    var createFileName: String? = null
                    var fos: FileOutputStream? = null
                    // The same timestamp rebuilds the path further down, so imgFile names the file
                    // just written.
                    val timeNow = System.currentTimeMillis()
                    createFileName =
                        "photo_" + timeNow + ".jpg"
                    createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    fos = FileOutputStream(createFile)
                    this.imageBitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    // The copy is rejected when the stored total plus this file reaches the limit.
                    // For example, a total of 900 plus 100 against a limit of 1000 is rejected
                    // because 1000 >= 1000. The rejected file stays on disk.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = imgFile.path
                        binding.txtDocCounter.text = imgFile.name
                        binding.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this.requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data as Uri
            val filePathColumn = arrayOf("_data")
            val cursor = this.requireActivity().contentResolver.query(
                selectedImage,
                filePathColumn, null as String?, null as Array<String>?, null as String?
            ) as Cursor
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // picturePath holds the source path until a copy is accepted. If the size check
            // rejects the copy, it keeps pointing at the source.
            this.picturePath = cursor.getString(columnIndex)
            try {
                val selectedImagePath = File(
                    this.picturePath
                )
                if (selectedImagePath.exists()) {
                    // decodeFile returns null for an undecodable file. compress then throws, and
                    // the catch below shows the toast.
                    val myBitmap = BitmapFactory.decodeFile(selectedImagePath.absolutePath)
                    val timeNow = System.currentTimeMillis()
                    val createFileName =
                        "photo_" + timeNow + ".jpg"
                    val createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    val fos = FileOutputStream(createFile)
                    myBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = imgFile.path
                        binding.txtDocCounter.text = imgFile.name
                        binding.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this.requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Closed after the try, so the cursor is also released when the copy fails.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            val selectedfile = data.data
            var picked: File? = null
            // For content URIs the picked content is copied into app files, which go through the
            // same size and name checks as a file URI.
            if ("content".equals(selectedfile!!.scheme, ignoreCase = true)) {
                val filePathColumn = arrayOf("_data")
                try {
                    val cursor =
                        this.requireActivity().contentResolver.query(
                            selectedfile,
                            filePathColumn, null as String?, null as Array<String>?, null as String?
                        ) as Cursor
                    val columnIndex = cursor.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        val selectedFilePath = cursor.getString(columnIndex)
                        println("FILE NAME : $selectedFilePath")
                        picked = AllMethods.copyPickedFile(this.requireActivity(), selectedfile)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (picked != null || "file".equals(selectedfile.scheme, ignoreCase = true)) {
                val file = picked ?: File(selectedfile.path!!)
                fileSize = file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity() as Activity,
                        this.getString(R.string.allow_space),
                        "Ok"
                    )
                } else if (file.name.contains(".pdf")) {
                    picturePath = file.path
                    binding.txtDocCounter.text = file.name
                    binding.txtDeleteFile.visibility = View.VISIBLE
                } else if (!file.name.contains(".pdf")) {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity() as Activity,
                        "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                        "Ok"
                    )
                }
                println("FILE PATH : " + selectedfile.path)
            }
        }
        // This chain runs after the chain above, not instead of it. For TAKE_OR_PICK 1 and 2 it
        // writes its own copy and fills mStringGetImagePath and imgTenant.
        if (requestCode == TENANT_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            this.imageBitmap = extras!!["data"] as Bitmap?
            if (this.imageBitmap != null) {
                try {
                    var createFile: File? = null
                    var createFileName: String? = null
                    var fos: FileOutputStream? = null
                    val timeNow = System.currentTimeMillis()
                    createFileName =
                        "photo_" + timeNow + ".jpg"
                    createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    fos = FileOutputStream(createFile)
                    this.imageBitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        mStringGetImagePath = imgFile.path
                        // Shows the bitmap already in memory instead of reloading the saved file.
                        binding.imgTenant.setImageBitmap(this.imageBitmap)
                    }
                    println("FILE PATH -> $mStringGetImagePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this.requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == TENANT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data as Uri
            val filePathColumn = arrayOf("_data")
            val cursor = this.requireActivity().contentResolver.query(
                selectedImage,
                filePathColumn, null as String?, null as Array<String>?, null as String?
            ) as Cursor
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            this.picturePath = cursor.getString(columnIndex)
            try {
                val selectedImagePath = File(
                    this.picturePath
                )
                if (selectedImagePath.exists()) {
                    val myBitmap = BitmapFactory.decodeFile(selectedImagePath.absolutePath)
                    val timeNow = System.currentTimeMillis()
                    val createFileName =
                        "photo_" + timeNow + ".jpg"
                    val createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    val fos = FileOutputStream(createFile)
                    myBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        mStringGetImagePath = imgFile.path
                        binding.imgTenant.setImageBitmap(myBitmap)
                    }
                    println("FILE PATH -> $mStringGetImagePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this.requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            cursor.close()
        }


    }

    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()
        // Outside the root, the root and "../" come first, with matching entries in path, so
        // item[i] and path[i] always name the same target.
        if (dirPath != root) {
            (item as ArrayList<String>).add(root!!)
            (path as ArrayList<String>).add(root!!)
            (item as ArrayList<String>).add("../")
            (path as ArrayList<String>).add(f.parent)
        }
        // listFiles() returns null when dirPath is not a readable directory, so this throws and
        // the list is left unchanged.
        for (file in files!!) {
            // Hidden and unreadable files are skipped in both lists together, which keeps the
            // indices aligned.
            if (!file.isHidden && file.canRead()) {
                (path as ArrayList<String>).add(file.path)
                if (file.isDirectory) {
                    (item as ArrayList<String>).add(file.name + "/")
                } else {
                    (item as ArrayList<String>).add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter(
            requireActivity(),
            R.layout.row_doc,
            (item as ArrayList<String>)
        )
        mListViewDoc!!.adapter = fileList
    }

    fun copyFile(sourcePath: String?, destPath: String?): Boolean {
        var x = false
        try {
            val srcFile = File(sourcePath)
            if (srcFile.exists()) {
                val `in`: InputStream = FileInputStream(sourcePath)
                val out: OutputStream = FileOutputStream(destPath)
                val buf = ByteArray(1444)
                var len: Int
                // Only len bytes are written because the last read can fill the buffer partly. For
                // example, a 3000-byte file reads 1444, 1444, then 112 bytes.
                while (`in`.read(buf).also { len = it } != -1) {
                    out.write(buf, 0, len)
                }
                `in`.close()
                out.close()
            }
            x = true
        } catch (e: Exception) {
            // Any failure leaves the result false
        }
        return x
    }


    internal fun findProfileByValue(name: String): Int {
        var i = 0
        val len = profileArrs!!.size
        while (i < len) {
            // Names match regardless of case, using the default locale. When nothing matches, the
            // result is 0.
            if (profileArrs!![i].lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault())) {
                return i
            }
            i++
        }
        return 0
    }

    fun GetPropertyAfterData() {
        // The request runs in the fragment's lifecycle scope, so it is cancelled once the
        // lifecycle is destroyed.
        lifecycleScope.launch {

            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyAfterDataResponse(this@FragmentTenant)

            )
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {

            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyDataResponse(this@FragmentTenant)

            )
        }
    }

    fun TenantList() {
        lifecycleScope.launch {

            repoImp.assignProTName(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, TenantListResponseHandler(this@FragmentTenant)
            )
        }
    }

    /**
     * mGetPropertyList must be set before this call. Each entry is copied field by field into a
     * new PropertyData, and an empty property_master gives an empty list.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val modelArrs: ArrayList<PropertyData> = ArrayList<PropertyData>()

        var i = 0
        val len = mGetPropertyList!!.property_master.size
        while (i < len) {

            val contact = PropertyData()

            contact.p_address = mGetPropertyList!!.property_master.get(i).p_address
            contact.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            contact.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            contact.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            contact.p_city = mGetPropertyList!!.property_master.get(i).p_city
            contact.p_country = mGetPropertyList!!.property_master.get(i).p_country
            contact.p_id = mGetPropertyList!!.property_master.get(i).p_id
            contact.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            contact.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            contact.p_name = mGetPropertyList!!.property_master.get(i).p_name
            contact.p_note = mGetPropertyList!!.property_master.get(i).p_note
            contact.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            contact.p_size = mGetPropertyList!!.property_master.get(i).p_size
            contact.p_state = mGetPropertyList!!.property_master.get(i).p_state
            contact.p_type = mGetPropertyList!!.property_master.get(i).p_type
            contact.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            contact.r_id = mGetPropertyList!!.property_master.get(i).r_id

            modelArrs.add(contact)
            i++
        }
        return modelArrs
    }

    fun getAllTDAta(): ArrayList<TenantData> {
        val modelArrs: ArrayList<TenantData> = ArrayList()


        // Leading "None" entry for selecting no tenant
        val contact = TenantData()
        contact.t_name = "None"
        contact.t_id = "0"
        modelArrs.add(0, contact)

        // Server tenants follow the "None" entry, so country[i] ends up at position i + 1.
        var i = 0
        // mGetTenantList must be set before this call. With no tenants, the list holds only
        // "None".
        val len = mGetTenantList!!.country.size
        while (i < len) {

            val contact = TenantData()

            contact.t_id = mGetTenantList!!.country.get(i).t_id
            contact.t_name = mGetTenantList!!.country.get(i).t_name
            contact.t_lname = mGetTenantList!!.country.get(i).t_lname

            modelArrs.add(contact)
            i++
        }
        return modelArrs
    }


    fun addTenant() {
        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed first. binding!! throws if the view is already gone when the map is built.
        lifecycleScope.launch {
            // Text fields are trimmed of leading and trailing characters up to and including
            // space, so input of only spaces is sent as an empty string.
            repoImp.tenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_name" to binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                    "t_occupant" to mStringGetOccupant.toString(),
                    "t_mail" to binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' },
                    "t_cell_no" to binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' },
                    "t_phone_no" to binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' },
                    "t_photo" to mStringGetImagePath.toString(),
                    "t_document" to picturePath.toString(),
                    "t_deposit" to binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' },
                    "t_lname" to binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' },
                    "is_avatar" to mStringAvatar.toString(),
                    "is_photo" to mStringPhoto.toString(),
                    "lease_type" to mStringLeaseType.toString(),
                    "doc_id" to docid.toString(),
                    "doc_size" to fileSize.toString(),
                    "img_size" to mLongImageTempSize.toString(),
                    "profile" to mGetProfile.toString(),
                    "smoker" to mGetSmoke.toString(),
                    "notes" to binding!!.edtNotes.text.toString().trim { it <= ' ' }

                ), true, AddTenantResponseHandler(this@FragmentTenant)
            )
        }
    }

    /**
     * Copies each loaded entry into a new TenantAllData, keeping the original order. Later changes
     * to the returned items do not touch mGetAllTenantList.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val tenantAllDataList = ArrayList<TenantAllData>()
        var tenantAllData: TenantAllData
        // Throws NullPointerException if the loaded list or its country entries are null, so call
        // this only after the list has been loaded. An empty country list returns an empty result.
        for (i in mGetAllTenantList?.country?.indices!!) {
            // Starts from 30 empty strings, so any field not copied below stays "" rather than
            // null.
            tenantAllData = TenantAllData("", "","", "", "", "", "", "", "", "",
                "", "","", "", "", "", "","", "", "",
                "", "", "", "", "", "", "","", "","")
            tenantAllData.p_id = this.mGetAllTenantList?.country?.get(i)!!.p_id
            tenantAllData.parent_id = this.mGetAllTenantList?.country?.get(i)!!.parent_id
            tenantAllData.t_cell_no = this.mGetAllTenantList?.country?.get(i)!!.t_cell_no
            tenantAllData.t_deposit = this.mGetAllTenantList?.country?.get(i)!!.t_deposit
            tenantAllData.t_document = this.mGetAllTenantList?.country?.get(i)!!.t_document
            tenantAllData.t_end_date = this.mGetAllTenantList?.country?.get(i)!!.t_end_date
            tenantAllData.t_id = this.mGetAllTenantList?.country?.get(i)!!.t_id
            tenantAllData.t_lease_alert =
                this.mGetAllTenantList?.country?.get(i)!!.t_lease_alert
            tenantAllData.t_mail = this.mGetAllTenantList?.country?.get(i)!!.t_mail
            tenantAllData.t_name = this.mGetAllTenantList?.country?.get(i)!!.t_name
            tenantAllData.t_lname = this.mGetAllTenantList?.country?.get(i)!!.t_lname
            tenantAllData.t_occupant = this.mGetAllTenantList?.country?.get(i)!!.t_occupant
            tenantAllData.t_phone_no = this.mGetAllTenantList?.country?.get(i)!!.t_phone_no
            tenantAllData.t_photo = this.mGetAllTenantList?.country?.get(i)!!.t_photo
            tenantAllData.t_rent_amount =
                this.mGetAllTenantList?.country?.get(i)!!.t_rent_amount
            tenantAllData.t_start_date =
                this.mGetAllTenantList?.country?.get(i)!!.t_start_date
            tenantAllData.t_status = this.mGetAllTenantList?.country?.get(i)!!.t_status
            tenantAllData.t_rent_due_day =
                this.mGetAllTenantList?.country?.get(i)!!.t_rent_due_day
            tenantAllData.p_name = this.mGetAllTenantList?.country?.get(i)!!.p_name
            tenantAllData.unit_name = this.mGetAllTenantList?.country?.get(i)!!.unit_name
            tenantAllData.p_name = this.mGetAllTenantList?.country?.get(i)!!.p_name
            tenantAllData.is_avatar = this.mGetAllTenantList?.country?.get(i)!!.is_avatar
            tenantAllData.is_photo = this.mGetAllTenantList?.country?.get(i)!!.is_photo
            tenantAllData.lease_type = this.mGetAllTenantList?.country?.get(i)!!.lease_type
            tenantAllData.doc_name = this.mGetAllTenantList?.country?.get(i)!!.doc_name
            tenantAllData.invite_id = this.mGetAllTenantList?.country?.get(i)!!.invite_id
            tenantAllData.is_accept = this.mGetAllTenantList?.country?.get(i)!!.is_accept
            tenantAllData.t_assign_id = this.mGetAllTenantList?.country?.get(i)!!.t_assign_id
            tenantAllDataList.add(tenantAllData)
        }
        return tenantAllDataList
    }

    fun TenantDetail() {

        Log.d("TAG", "GetTenantDetailAsync:Flow>>3202")

        // Sends only the access key and getCommonID, so getCommonID must already identify the
        // tenant.
        lifecycleScope.launch {
            repoImp.tenantsDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true, TenantDetailCallback(this@FragmentTenant)
            )
        }
    }

     var menu: Menu? = null


    fun editTenantAsync() {
        // The same Date is formatted for the log and for datetime, so both show the same second.
        // The pattern uses the default locale.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        println(dateFormat.format(date))

        val mapValue = HashMap<String, String>()

        mapValue["accsesskey"] = mStringGetSecretKey.toString()
        mapValue["t_id"] = getCommonID.toString()
        // The trim predicate strips spaces and control characters at both ends, not just Unicode
        // whitespace.
        mapValue["t_name"] = binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
        mapValue["t_occupant"] = mStringGetOccupant.toString()
        mapValue["t_mail"] = binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
        mapValue["t_cell_no"] = binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' }
        mapValue["t_phone_no"] = binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' }

        // Exactly one of t_photo and tphoto carries the image path and the other is sent empty,
        // chosen by StaticValues.isBrowseImage().
        if (StaticValues.isBrowseImage()){
            mapValue["t_photo"] = mStringGetImagePath.toString()
            mapValue["tphoto"] = ""

        }else{
            mapValue["t_photo"] = ""
            mapValue["tphoto"] = mStringGetImagePath.toString()
        }

        // A path containing "/" goes in t_document and anything else in tdoc, so exactly one of
        // the two is non-empty. An empty path sends both empty.
        if (mStringGetDocPath.contains("/")){
            mapValue["t_document"] = mStringGetDocPath.toString()
            mapValue["tdoc"] = ""
        }
        else{
            mapValue["t_document"] = ""
            mapValue["tdoc"] = mStringGetDocPath.toString()
        }

        mapValue["t_deposit"] = binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
        mapValue["datetime"] = dateFormat.format(date).toString()
        mapValue["t_lname"] = binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' }
        mapValue["is_avatar"] = mStringAvatar.toString()
        mapValue["is_photo"] = mStringPhoto.toString()
        mapValue["lease_type"] = mStringLeaseType.toString()
        mapValue["doc_id"] = docid.toString()
        mapValue["doc_size"] = mStringFileSize.toString()
        mapValue["img_size"] = mStringImgSize.toString()
        mapValue["smoker"] = mGetSmoke.toString()
        mapValue["profile"] = mGetProfile.toString()
        mapValue["notes"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }


        // The map is filled on the calling thread before launch, so the binding is read at call
        // time. Work stops when the lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.tenantsEdit(mapValue, true, EditTenantResultHandler(this@FragmentTenant))
        }

    }

    fun changeStatus(){
        // Unlike editTenantAsync, these values are read when the coroutine starts, not when
        // changeStatus is called.
        lifecycleScope.launch {
            val map = HashMap<String,String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_assign_id"] = getCommonID.toString()
            map["t_status"] = mStringChangeStatus.toString()

            repoImp.tenantsStatus(map,true,ChangeStatusResponseHandler(this@FragmentTenant))
        }

    }


    fun showDialogChoise() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File").setItems(items) { dialog, which ->
            if (items[which] == "Take Photo") {
                // TAKE_OR_PICK is shared by every instance. Camera and gallery both use request
                // code 1, so only this value tells their results apart.
                TAKE_OR_PICK = 1
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With no camera app the tap does nothing and shows no message.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            } else if (items[which] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), RESULT_LOAD_IMAGE
                )
            } else if (items[which] == "Browse file") {
                // Here the request code is TAKE_OR_PICK itself, so file results arrive with code
                // 3.
                TAKE_OR_PICK = 3
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select a File to Upload"
                        ), TAKE_OR_PICK
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(), "Please install a File Manager.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        builder.show()

    }

    fun showDialogTenantPicture(){
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File").setItems(items) { dialog, which ->
            if (items[which] == "Take Photo") {
                TAKE_OR_PICK = 1
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, TENANT_IMAGE_CAPTURE)
                }
            } else if (items[which] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), TENANT_LOAD_IMAGE
                )
            }
        }
        builder.show()
    }


    /**
     * Only the first visible container applies. Items a branch does not set keep whatever
     * visibility they had before.
     */
    public override fun onPrepareOptionsMenu(menu: Menu) {
        if (binding!!.sclAddTenant.visibility==View.VISIBLE){
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.save).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)
        }else if (binding!!.listviewTenant.visibility==View.VISIBLE){
            menu.findItem(R.id.add_save).setVisible(true)
            menu.findItem(R.id.save).setVisible(false)
            menu.findItem(R.id.add_save).setIcon(R.drawable.ic_add)
            menu.findItem(R.id.export_data).setVisible(true)
        }else if (binding!!.sclTanentDetail.visibility==View.VISIBLE){
            menu.findItem(R.id.overview)?.setVisible(true)
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.delete).setVisible(true)
            menu.findItem(R.id.edit).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)

        }

        super.onPrepareOptionsMenu(menu)
    }

    /*
     * One fragment holds the tenant list, detail, and add/edit form. clickCounter tracks which of
     * these is active and decides the options menu.
     */


    var add: MenuItem? = null

    internal var strDateNew: String = ""

    private var mStringRoleId: String? = null

    private var rid: String? = null

    internal var isFail: Boolean = false

    var isPressed: Boolean = false

    private var mStringInnerUserID: String? = null

    private var mStringWORAPILINK: String? = null

    private var mArrayListTanentDetal: ArrayList<TenantDetailData>? = null

    private var generalParser: GeneralParser? = null

    private var mArrayListTenantAllDatas: ArrayList<TenantAllData> = ArrayList()

    private var mArrayListPaymentHistoryTenantWise: ArrayList<PaymentHistoryData>? = null

    private var mArrayAddTanentP: ArrayAdapter<String>? = null

    private var mArrayListAddTanentP: ArrayList<String>? = null

    private var datePickerDialog: DatePickerDialog? = null

    internal var year: Int = 0

    internal var month: Int = 0

    internal var day: Int = 0


    /**
     * One entry per tenant, appended on each getAllTenants call and paired by index with
     * NextDate1.
     */
    internal var CurrentDate1: ArrayList<String>? = ArrayList()

    internal var NextDate1: ArrayList<String>? = ArrayList()

    private var mIntHeight: Int = 0

    private val count = 0

    internal var z: Int = 0

    /**
     * Request code for the storage permission; a result handler must compare against this same
     * value.
     */
    private val REQUEST_WRITE_STORAGE = 122

    internal var language: String? = null

    /**
     * The root view becomes focusable in touch mode and takes focus each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mStringWORAPILINK = resources.getString(R.string.rauLINK)

        generalParser = GeneralParser(requireActivity(), true)

        mAllMethods = AllMethods(requireActivity())

        (requireActivity() as DrawerActivity).binding!!.toolbar.llSearch.setOnClickListener { v ->

        }

        (requireActivity() as DrawerActivity).binding!!.actionSearch.filters = arrayOf<InputFilter>(NumberFormatFilter())




        (requireActivity() as DrawerActivity).binding!!.actionSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Input limit follows the text: 15 characters while the query is numeric, 25
            // otherwise, including a null query. The filter is replaced on every change.
            override fun onQueryTextChange(p0: String?): Boolean {
                // The expanded check and the query text come from this fragment's own binding, not
                // from the activity's search view.
                if (binding.actionSearch.isExpanded)
                {
                    val isNumeric = p0?.let { it.isNumeric() }
                    if (isNumeric == true) {
                        binding.actionSearch.filters = arrayOf<InputFilter>(LengthFilter(15))
                    } else {
                        binding.actionSearch.filters = arrayOf<InputFilter>(LengthFilter(25))
                    }

                    val text = binding.actionSearch.query.toString()
                    // An empty query reloads the full list from the server and restores the bottom
                    // bars. Any text clears the share list and filters the cached list in mode 2.
                    if (text.equals("")) {
                        mArrayListTenantAllDatas = getAllTenants()
                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.relSearch.visibility = View.VISIBLE
                        binding.llBottoms.visibility = View.VISIBLE
                        binding.btnSharedTransaction.visibility = View.VISIBLE
                    } else {
                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.llBottoms.visibility = View.GONE
                        binding.btnSharedTransaction.visibility = View.GONE
                        arrayList_Tenant?.clear()
                        mArrayListTenantAllDatas = StaticValues.mArrayListTenantAllDatas
                        txtSearch(binding.actionSearch.query.toString(), 2)
                        binding.txtRauInfo.visibility = View.GONE

                    }
                }
                // Returning false leaves SearchView's own handling of the change in place.
                return false
            }

            override fun onQueryTextSubmit(p0: String?): Boolean {

                return false
            }
        })





        (requireActivity() as DrawerActivity).binding!!.toolbar.llSearch.setOnClickListener { v ->

            try {

                // Toggles the fragment search field. Hiding it restores the Tenant title and the
                // keyboard; showing it blanks the title. Exceptions are swallowed, so a failure
                // leaves the toolbar unchanged.
                if (binding.actionSearch.visibility == View.VISIBLE) {
                    binding.actionSearch.visibility = View.GONE
                    binding.actionSearch.isFocusable = false

                    (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = resources.getString(R.string.tenant)
                    hideSoftKeyboard()
                } else {
                    (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = ""
                    binding.actionSearch.queryHint = "Search Tenant"
                    binding.actionSearch.visibility = View.VISIBLE
                    binding.actionSearch.isFocusable = true
                }

            } catch (ex: java.lang.Exception) {
            }

        }


        // The local list is emptied before the first load so stale rows from an earlier view are
        // not reused.
        mArrayListTenantAllDatas.clear()
        (requireActivity() as DrawerActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.back)

        mIntHeight = resources.displayMetrics.heightPixels

        binding.txtLogin.setOnClickListener {




            try {

                // Shared gate used throughout: the action runs only when neither
                // mStringIsServiceOn nor isactive equals "1", ignoring case. Otherwise the
                // account-canceled toast is shown.
                if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true))
                {
                    binding.txtLogin!!.isClickable = false
                    //------------------------- check service  on/off or not -----//
                    if (StaticValues.recurStatus.equals("0", true))
                    {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                    } else {
                        val fm = requireActivity().supportFragmentManager
                        binding.txtLogin?.setOnClickListener {

                            var obj = ToDoLogin()
                            obj.show(fm, "Login")


                        }
                    }
                } else {
                    Toast.makeText(activity, "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.listviewTenant.setOnItemClickListener { arg0, arg1, position, arg3 ->


            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            // Detail mode is 1. The invalidate makes onCreateOptionsMenu inflate the detail menu.
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()


            binding.sclTanentDetail!!.visibility = View.VISIBLE

            binding.sclAddTenant!!.visibility = View.GONE


            if ((requireActivity() as DrawerActivity).binding!!.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"

                (requireActivity() as DrawerActivity).binding!!.actionSearch.visibility = View.GONE
            }
            (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"

            binding.txtRauInfo.visibility = View.GONE

            binding.snackTanent!!.visibility = View.GONE



            // The tapped row's own tenant in StaticValues.mArrayListTenantAllDatas (a search or a status filter shows fewer
            // rows); its id is the one the detail's actions send. The detail request runs
            // synchronously on this click before anything below reads it.
            val position = StaticValues.mArrayListTenantAllDatas.indexOf(arg0.getItemAtPosition(position))
            getCommonID = StaticValues.mArrayListTenantAllDatas[position].t_id?.toIntOrNull() ?: 0
            mGetTenantDetail = generalParser!!.ParseTenantDetail(StaticValues.mArrayListTenantAllDatas!!.get(position).t_id.toString(), StaticValues.rID)
            mArrayListTenantAllDatas = ArrayList()
            // Every detail read takes country[0]. An empty
            // country list throws here, before any field is filled.
            mStringPropertyName = mGetTenantDetail!!.country[0].p_name.orEmpty()
            binding.txtAddTanantPName?.text = mGetTenantDetail!!.country[0].p_name
            binding.txtPhone?.text = mGetTenantDetail!!.country[0].t_cell_no
            binding.txtMail?.text = mGetTenantDetail!!.country[0].t_mail
            if (mGetTenantDetail!!.country[0].t_photo!!.length > 1)
            {
                binding.imgCircle?.borderWidth = 3
                binding.imgCircle?.borderColor = Color.parseColor("#B77BD0")

            } else {
                binding.imgCircle?.borderWidth = 3
                binding.imgCircle?.borderColor = Color.parseColor("#B77BD0")
            }

            val no_image = R.drawable.no_image

            // A photo counts as present only when t_photo is non-null, non-empty and not "0". Its
            // URL is the image base, then RID, then "/", then the file name; with RID "12" and
            // photo "a.jpg" the suffix is "12/a.jpg".
            if (mGetTenantDetail!!.country[0].t_photo != null && mGetTenantDetail!!.country[0].t_photo!!.length != 0
                    && !mGetTenantDetail!!.country[0].t_photo.equals("0", ignoreCase = true)) {
                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                        + mGetTenantDetail!!.country[0].t_photo, no_image, binding.imgCircle)
            } else {
                binding.imgCircle!!.setImageResource(R.drawable.no_image)
            }
            binding.txtName?.text = "" + mGetTenantDetail!!.country[0].t_name + " " + mGetTenantDetail!!.country[0].t_lname
            mStringGetTanantName = mGetTenantDetail!!.country[0].t_name + " " + mGetTenantDetail!!.country[0].t_lname


            // With a photo, a tap opens it full size in a dialog, using the loader drawable until
            // it arrives. Without one, a custom toast is shown 70 pixels above the bottom edge.
            binding.imgCircle?.setOnClickListener {
                if (mGetTenantDetail!!.country[0].t_photo != null && mGetTenantDetail!!.country[0].t_photo!!.length != 0
                        && !mGetTenantDetail!!.country[0].t_photo.equals("0", ignoreCase = true))
                {
                    val builderSingle = AlertDialog.Builder(requireActivity())
                    builderSingle.setTitle(mGetTenantDetail!!.country[0].t_name)

                    val imageview = ImageView(requireActivity())
                    imageview.adjustViewBounds = true
                    ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                            + mGetTenantDetail!!.country[0].t_photo, R.drawable.loader, imageview)
                    builderSingle.setView(imageview)

                    builderSingle.setPositiveButton("Close") { dialogInterface, i -> dialogInterface.cancel() }

                    builderSingle.show()
                } else {
                    val toast = Toast(requireActivity())
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.BOTTOM, 0, 70)
                    toast.view = (requireActivity() as DrawerActivity).customToast(resources.getString(R.string.no_image_found))
                    toast.show()
                }
            }

            // Records that the detail screen was opened, tagged with the stored email, MyID and
            // RID.
            AppEvent(requireActivity()).sendEventTracker(mAllMethods!!.getStringValue("Email", requireActivity()), mAllMethods!!.getStringValue("MyID", requireActivity()),
                    StaticValues.RID.toString(), "Tenant Detail Screen", "Tenant Detail Screen", "Tenant detail for multiple Tenant", "")
            // The server's detail: status, phone and mail for the detail's shortcuts, the lease document.
            if (mAllMethods.check_Internet()) TenantDetail()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

                val text = binding.edtSearch.text.toString()

                // Empty text rebinds the full cached list without a server call. Any text filters
                // it in mode 2 and shows the clear icon.
                if (text.equals("")) {
                    mArrayListTenantAllDatas = StaticValues.mArrayListTenantAllDatas
                    setAdapterValue(StaticValues.mArrayListTenantAllDatas)
                    binding.imgClear.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.llBottoms.visibility = View.VISIBLE
                    binding.btnSharedTransaction.visibility = View.VISIBLE
                } else {
                    binding.txtRauInfo.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.llBottoms.visibility = View.GONE
                    binding.btnSharedTransaction.visibility = View.GONE
                    binding.imgClear.visibility = View.VISIBLE
                    txtSearch(binding.edtSearch.text.toString(), 2)

                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        binding.txtLeaseInfo.setOnClickListener {


            val builderSingle = AlertDialog.Builder(requireActivity())
            builderSingle.setTitle("Lease Info")
            builderSingle.setMessage(resources.getString(R.string.lease_info_msg))
            builderSingle.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }

            builderSingle.show()
        }

        binding.txtTenancyInfo.setOnClickListener {

            val builderSingle = AlertDialog.Builder(requireActivity())
            builderSingle.setTitle("Tenant Info")
            builderSingle.setMessage(resources.getString(R.string.tenancy_info_msg))
            builderSingle.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }

            builderSingle.show()
        }

        // Arguments are only logged here; none of them change the screen.
        arguments?.let {

            Log.e("tenantkey value", it.getString("key", ""))
            Log.e("tenantdocid value", it.getString("docid", ""))
            Log.e("tenantPid value", it.getString("Pid", ""))
        }


        // Trial and Pro plans need acceptTerms "Yes" before InviteTenant opens. Without it,
        // TermsOfService opens with "addNember" "0" and the host activity is finished. Basic opens
        // InviteTenant directly. Any other plan does nothing.
        binding.llInvite.setOnClickListener {

            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                if (plan.equals("Trial", ignoreCase = true)) {
                    val mAccepter = mAllMethods!!.getStringValue("acceptTerms", requireActivity())
                    if (mAccepter.equals("Yes", ignoreCase = true)) {

                        val intent = Intent(requireActivity(), InviteTenant::class.java)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        startActivity(intent)


                    } else {

                        val intent = Intent(requireActivity(), ActivityPrivacyPolicy::class.java)
                        intent.putExtra("addNember", "0")
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        requireActivity().finish()


                    }
                } else if (plan.equals("Basic", ignoreCase = true)) {


                    val intent = Intent(requireActivity(), InviteTenant::class.java)
                    requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                    startActivity(intent)


                } else if (plan.equals("Pro", ignoreCase = true)) {
                    val mAccepter = mAllMethods!!.getStringValue("acceptTerms", requireActivity())
                    if (mAccepter.equals("Yes", ignoreCase = true)) {


                        val intent = Intent(requireActivity(), InviteTenant::class.java)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        startActivity(intent)


                    } else {

                        val intent = Intent(requireActivity(), ActivityPrivacyPolicy::class.java)
                        intent.putExtra("addNember", "0")
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        requireActivity().finish()


                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
        }





        // account is consumed once: the add form opens, or the canceled toast shows, and the flag
        // is cleared so later recreations skip this.
        if (account) {
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                setVisibilityAddTenantFromHelp()
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }

            account = false
        }


        // Same one-shot flag as account. A blocked account gets no toast on this path.
        if (noTenant) {
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                setVisibilityAddTenantFromHelp()
            }

            noTenant = false
        }





        // The share list must exist before getAllTenants, search or long-click touch it. Those
        // calls use !! on it.
        if (arrayList_Tenant == null)
            arrayList_Tenant = ArrayList<ShareTenantTO>()

        // A new tenant triggers one reload only when isRefresh is 0. Setting isRefresh to 1 here
        // also makes the check below call getAllTenants again during the same call.
        if (isNewwTenant) {


            if ((requireActivity() as DrawerActivity).isRefresh == 0) {
                getAllTenants()
                isNewwTenant = false
                (requireActivity() as DrawerActivity).isRefresh = 1
            }
        }

        // Clears the activity search query and the share selection. Returning false leaves the
        // long press unconsumed, so the list can still deliver the item click on release.
        binding.listviewTenant.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->

            (requireActivity() as DrawerActivity).binding!!.actionSearch.setQuery("", false)
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                arrayList_Tenant!!.clear()
                binding.llBottom!!.visibility = View.GONE
                binding.btnSharedTransaction!!.visibility = View.VISIBLE
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            false
        }


        // isRefresh 1 loads the list. Any other value shows the connection dialog and leaves the
        // list as it was.
        if ((requireActivity() as DrawerActivity).isRefresh == 1)
            getAllTenants()
        else
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", resources.getString(R.string.internet_connection), "OK")

        // Status "a", ignoring case, marks the loaded tenant as current. With no detail loaded the
        // flag is false.
        if ((mGetTenantDetail != null) && (mGetTenantDetail!!.country.firstOrNull()?.t_status.equals("a", true) == true))
        {
            isTenantDisable = true
        }else
        {
            isTenantDisable = false
        }

        // When the fragment comes back in detail or edit mode, the activity search stays hidden
        // and the title stays "Tenant".
        if ((clickCounter == 1) || (clickCounter == 2)) {
            (requireActivity() as DrawerActivity).binding!!.actionSearch.visibility = View.GONE
            (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"
        }
        requireActivity().invalidateOptionsMenu()

    }

    fun checkAccountEnter() {

        val mEmail = mAllMethods!!.getStringValue("Email", requireActivity())
        val mMyID = mAllMethods!!.getStringValue("MyID", requireActivity())

        var hasTitleT = false
        var hasTitleAT = false

        // Every matching help item overwrites "tempAction", in list order. The loop stops at the
        // first unviewed "Tenant List" or "Add Tenant" entry, so at most one of the two flags
        // becomes true and at most one PostAccTip request is sent.
        for (obj in mListViewItemHelp!!) {
            if (obj.action.equals("Tenant List")) {
                mAllMethods!!.setStringValue("tempAction", obj.action, requireActivity())
                if (obj.isViewed == 0) {
                    hasTitleT = true
                    break
                }
            }

            if (obj.action.equals("Add Tenant")) {
                mAllMethods!!.setStringValue("tempAction", obj.action, requireActivity())
                if (obj.isViewed == 0) {
                    hasTitleAT = true
                    break
                }
            }
        }

        if (hasTitleT) {
            // The action sent is the last "Tenant List" or "Add Tenant" entry in the whole list.
            // This need not be the entry that set the flag.
            var mPutViewedAcc1 = ""
            for (obj in mListViewItemHelp!!) {
                if (obj.action.equals("Tenant List")) {
                    mPutViewedAcc1 = obj.action
                }

                if (obj.action.equals("Add Tenant")) {
                    mPutViewedAcc1 = obj.action
                }
            }

            val putViewedAcc = PutViewedAcc(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, mPutViewedAcc1)
            val jsonS = putViewedAcc.jSonString
            var mPostSecurity: PostSecurity? = null
            try {
                // The payload is wrapped by PostSecurity for the PostAccTip route, and its result
                // is embedded in PostAccTip. Any failure in building or sending is printed and
                // otherwise ignored.
                mPostSecurity = PostSecurity(jsonS!!, AppConfiguration.APP_VERSION,
                        AppConfiguration.APP_KEY, "RAI/Y837/DzveKkdRvs")
                val mPostAccPer = PostAccTip(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, mPostSecurity.result, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY)
                val mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                mPostParseGet!!.GetInformation(mStringWorkStation, "PostAccTip", this, AppConfiguration.APP_VERSION,
                        mPostAccPer.getJsonString(), AppConfiguration.REGION_ID, AppConfiguration.rauKey, this)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

        if (hasTitleAT) {
            var mPutViewedAcc1 = ""
            for (obj in mListViewItemHelp!!) {
                if (obj.action.equals("Tenant List")) {
                    mPutViewedAcc1 = obj.action
                }

                if (obj.action.equals("Add Tenant")) {
                    mPutViewedAcc1 = obj.action
                }
            }

            val putViewedAcc = PutViewedAcc(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, mPutViewedAcc1)
            val jsonS = putViewedAcc.jSonString
            var mPostSecurity: PostSecurity? = null
            try {
                mPostSecurity = PostSecurity(jsonS!!, AppConfiguration.APP_VERSION,
                        AppConfiguration.APP_KEY, "RAI/Y837/DzveKkdRvs")
                val mPostAccPer = PostAccTip(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, mPostSecurity.result, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY)
                val mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                mPostParseGet!!.GetInformation(mStringWorkStation, "PostAccTip", this, AppConfiguration.APP_VERSION,
                        mPostAccPer.getJsonString(), AppConfiguration.REGION_ID, AppConfiguration.rauKey, this)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }
    }

    /**
     * The argument is ignored; this always opens the add form.
     */
    fun switchTutorial(account: Boolean?) {

        setVisibilityAddTenantFromHelp()
    }

    private fun setVisibilityAddTenantFromHelp() {

        try {

            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            // Mode 3 selects the add-tenant menu on the invalidate below. Exceptions in this
            // method are swallowed, so a missing view leaves the screen partly switched.
            clickCounter = 3

            if ((requireActivity() as DrawerActivity).binding!!.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"
            }
            requireActivity().invalidateOptionsMenu()
            binding.sclTanentDetail!!.visibility = View.GONE

        } catch (ex: Exception) {
        }

    }

    /**
     * Shows the detail panel over the list but leaves clickCounter and the options menu unchanged.
     */
    fun setVisibilityVisibilityAddEdit() {

        try {
            binding.txtRauInfo.visibility = View.GONE
            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            binding.sclTanentDetail!!.visibility = View.VISIBLE


            if ((requireActivity() as DrawerActivity).binding!!.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"
            }
            (requireActivity() as DrawerActivity).binding!!.toolbar.toolbar.title = "Tenant"

        } catch (ex: Exception) {
        }

    }

    /**
     * Background request for PostMyTenant with the payload in params[0]. onPostExecute parses the
     * string returned by doInBackground under the same key.
     */
    internal inner class GetData : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {

        }

        override fun doInBackground(vararg params: String): String? {

            var data: String = ""
            try {
                var mStringWorkStation = ""
                try {
                    mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                    mPostParseGet!!.GetInformation(mStringWorkStation, "PostMyTenant", this@FragmentTenant, AppConfiguration.APP_VERSION,
                            params[0], AppConfiguration.REGION_ID, AppConfiguration.rauKey, this@FragmentTenant)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }



            return data
        }

        override fun onPostExecute(data: String) {

            System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx")
            try {
                // When parsing succeeds, the parsed list becomes the screen list and mode switches
                // to 1.
                if (mPostParseGet!!.ParsePostData(data, "PostMyTenant", "")) {

                    binding.txtRauInfo.visibility = View.GONE
                    clickCounter = 1
                    mArrayListTenantAllDatas = mPostParseGet!!.mArrayListTenantAllDatas as ArrayList<TenantAllData>

                    val isPrimaryT = false

                    arrayList_Tenant!!.clear()
                    val isPrimaryTenant = ArrayList<TenantAllData>()
                    // After a failure, only a primary tenant ("1") whose PID matches
                    // mStringGetPID_ID_ALL_T is taken. Otherwise the first primary tenant is
                    // taken. Either way the stored PID is cleared on a match, and isFail is reset
                    // after the retry.
                    if (isFail) {
                        for (i in mArrayListTenantAllDatas!!.indices) {
                            if (mArrayListTenantAllDatas!![i].parent_id.equals("0", ignoreCase = true) && (mArrayListTenantAllDatas!![i].p_id.equals(AppConfiguration.mStringGetPID_ID_ALL_T, ignoreCase = true))) {
                                isPrimaryT || isPrimaryT
                                isPrimaryTenant.add(mArrayListTenantAllDatas!![i])
                                AppConfiguration.mStringGetPID_ID_ALL_T = ""
                                break
                            }
                        }
                        isFail = false
                    } else {
                        for (i in mArrayListTenantAllDatas!!.indices) {
                            if (mArrayListTenantAllDatas!![i].parent_id.equals("0", ignoreCase = true)) {
                                isPrimaryT || isPrimaryT
                                isPrimaryTenant.add(mArrayListTenantAllDatas!![i])
                                AppConfiguration.mStringGetPID_ID_ALL_T = ""
                                break
                            }
                        }
                    }




                    // The adapter and the shared static list change only when tenants came back.
                    // An empty result keeps whatever the list showed before.
                    if (mArrayListTenantAllDatas!!.size != 0) {

                        val mAdapter = AdapterTenantNew(requireActivity(), mArrayListTenantAllDatas, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.listviewTenant.adapter = mAdapter

                        StaticValues.mArrayListTenantAllDatas = ArrayList()
                        StaticValues.mArrayListTenantAllDatas = mArrayListTenantAllDatas






                    }
                } else {
                    // On failure the no-tenant dialog shows first. A second dialog follows: the
                    // payment-canceled message when paymentRecurring is "1", or the no-tenant
                    // dialog again otherwise.
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            resources.getString(R.string.no_tanent), "OK")
                    binding.txtRauInfo.visibility = View.VISIBLE
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else {
                        mArrayListTenantAllDatas?.let { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                resources.getString(R.string.no_tanent), "OK") }
                    }
                }
            } catch (e: Exception) {
            }

            // Runs after both outcomes and after swallowed exceptions, so the spinner always
            // clears and the list is made visible.
            binding.progressBarTanent.visibility = View.GONE
            binding.listviewTenant.visibility = View.VISIBLE

        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // clickCounter picks the menu: 0 list, 1 detail (4 its overview), 2 edit, 3 add. Any other value inflates
        // nothing, and the menu stays empty until the counter changes and the menu is invalidated.
        if (clickCounter == 0)
            inflater.inflate(R.menu.menu_tenant, menu)
        else if (clickCounter == 1 || clickCounter == 4)
            inflater.inflate(R.menu.menu_tenent_detail, menu)
        else if ((clickCounter == 2))
            inflater.inflate(R.menu.menu_tenent_edit, menu)
        else if ((clickCounter == 3))
            inflater.inflate(R.menu.menu_add_tenent, menu)
        menu_2 = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.overview) {
            clickCounter = 4
            (activity as DrawerActivity).setActionBarTitle("Overview for $mStringGetTanantName")
            mRelativeLayoutOverview!!.visibility = View.VISIBLE
            mRelativeLayoutOverview!!.bringToFront()
            overview!!.show(0)
            if (mAllMethods.check_Internet()) getSummery()
            else mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            return true
        }
        // Help needs a connection. mStringGetSecretKey must be non-null when this runs.
        if (item.itemId == R.id.live_help) {
            if (mAllMethods!!.check_Internet())
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "37")
            else
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            return true
        }

        if (item.itemId == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }

        // Checks run in this order: service gate, then paymentRecurring "1", then recurStatus "0"
        // with a Purchase payment type, then at least one property. mArrayListPropertyDatas must
        // be non-null here, or the size check throws.
        if (item.itemId == R.id.add_save) {

            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    //------------------------- check service  on/off or not -----//
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        else {
                            if (mArrayListPropertyDatas!!.size == 0) {

                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                            } else {

                                // Resets the form for a new tenant. It swaps add_save for save in
                                // menu_2, reloads the tenant list, which also rewrites the shared
                                // static list, and clears every input and document field.
                                binding.txtDownloadFile!!.visibility = View.GONE
                                menu_2!!.findItem(R.id.add_save).isVisible = false

                                menu_2!!.findItem(R.id.save).isVisible = true
                                binding.txtRauInfo.visibility = View.GONE
                                binding.tanentSpinTenantsList!!.visibility = View.GONE

                                clickCounter = 3
                                binding.sclTanentDetail!!.visibility = View.GONE
                                binding.btnSharedTransaction!!.visibility = View.GONE
                                binding.llBottoms!!.visibility = View.GONE
                                StaticValues.mArrayListTenantAllDatas = getAllTenants()
                                binding.edtProAddress!!.setText("")
                                binding.listviewTenant.visibility = View.GONE
                                binding.relSearch.visibility = View.GONE
                                binding.sclAddTenant!!.visibility = View.VISIBLE
                                binding.tanentEdtTanantRentDueDayZip!!.setText("")
                                binding.tanentEdtTenantPhones!!.setText("")
                                binding.tanentEdtTanantDepo!!.setText("")
                                binding.tanentEdtTenantEmails!!.setText("")
                                binding.tanentEdtTenantEmails!!.isEnabled = true
                                binding.tanentEdtTenantName!!.setText("")
                                binding.tanentEdtOccupant!!.setText("")
                                binding.txtDeleteFile!!.visibility = View.GONE
                                binding.txtDownloadFile!!.visibility = View.GONE
                                binding.txtDocCounter!!.text = "No file selected"
                                binding.tanentEdtTenantHoNo!!.setText("")
                                binding.ll2?.visibility = View.GONE
                            }
                        }
                    } else if (mArrayListPropertyDatas!!.size == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                    } else {
                        binding.txtDownloadFile!!.visibility = View.GONE
                        menu_2!!.findItem(R.id.add_save).isVisible = false

                        menu_2!!.findItem(R.id.save).isVisible = true
                        binding.txtRauInfo.visibility = View.GONE
                        binding.tanentSpinTenantsList!!.visibility = View.GONE

                        clickCounter = 3
                        binding.sclTanentDetail!!.visibility = View.GONE
                        binding.btnSharedTransaction!!.visibility = View.GONE
                        binding.llBottoms!!.visibility = View.GONE

                        StaticValues.mArrayListTenantAllDatas = getAllTenants()
                        binding.edtProAddress!!.setText("")
                        binding.listviewTenant.visibility = View.GONE
                        binding.relSearch.visibility = View.GONE
                        binding.sclAddTenant!!.visibility = View.VISIBLE
                        binding.tanentEdtTanantRentDueDayZip!!.setText("")
                        binding.tanentEdtTenantPhones!!.setText("")
                        binding.tanentEdtTanantDepo!!.setText("")
                        binding.tanentEdtTenantEmails!!.setText("")
                        binding.tanentEdtTenantEmails!!.isEnabled = true
                        binding.tanentEdtTenantName!!.setText("")
                        binding.tanentEdtOccupant!!.setText("")
                        binding.tanentEdtTenantHoNo!!.setText("")
                        binding.txtDeleteFile!!.visibility = View.GONE
                        binding.txtDownloadFile!!.visibility = View.GONE
                        binding.txtDocCounter!!.text = "No file selected"
                        binding.ll2?.visibility = View.GONE
                        isEditInAllModule = false
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.action_search) {
            return false
        }

        // Unlike add_save, this path skips the paymentRecurring check and leaves menu_2 alone. It
        // does not re-enable the email field or clear the document fields.
        if (item.itemId == R.id.add_new_item) {

            isEditInAllModule = false
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.recurStatus.equals("0", ignoreCase = true))
                {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                    else {
                        if (mArrayListPropertyDatas!!.size == 0) {

                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                        } else {

                            binding.txtRauInfo.visibility = View.GONE
                            binding.tanentSpinTenantsList!!.visibility = View.GONE

                            clickCounter = 3
                            binding.sclTanentDetail!!.visibility = View.GONE
                            binding.btnSharedTransaction!!.visibility = View.GONE
                            binding.llBottoms!!.visibility = View.GONE
                            StaticValues.mArrayListTenantAllDatas = getAllTenants()
                            binding.edtProAddress!!.setText("")
                            binding.listviewTenant.visibility = View.GONE
                            binding.relSearch.visibility = View.GONE
                            binding.sclAddTenant!!.visibility = View.VISIBLE
                            binding.tanentEdtTanantRentDueDayZip!!.setText("")
                            binding.tanentEdtTenantPhones!!.setText("")
                            binding.tanentEdtTanantDepo!!.setText("")
                            binding.tanentEdtTenantEmails!!.setText("")
                            binding.tanentEdtTenantName!!.setText("")
                            binding.tanentEdtOccupant!!.setText("")
                            binding.tanentEdtTenantHoNo!!.setText("")
                            binding.ll2?.visibility = View.GONE
                            isEditInAllModule = false
                        }
                    }
                } else if (mArrayListPropertyDatas!!.size == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                } else {

                    binding.txtRauInfo.visibility = View.GONE

                    binding.tanentSpinTenantsList!!.visibility = View.GONE

                    clickCounter = 3
                    binding.sclTanentDetail!!.visibility = View.GONE
                    binding.btnSharedTransaction!!.visibility = View.GONE
                    binding.llBottoms!!.visibility = View.GONE

                    StaticValues.mArrayListTenantAllDatas = getAllTenants()
                    binding.edtProAddress!!.setText("")
                    binding.listviewTenant.visibility = View.GONE
                    binding.relSearch.visibility = View.GONE
                    binding.sclAddTenant!!.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip!!.setText("")
                    binding.tanentEdtTenantPhones!!.setText("")
                    binding.tanentEdtTanantDepo!!.setText("")
                    binding.tanentEdtTenantEmails!!.setText("")
                    binding.tanentEdtTenantName!!.setText("")
                    binding.tanentEdtOccupant!!.setText("")
                    binding.tanentEdtTenantHoNo!!.setText("")
                    binding.ll2?.visibility = View.GONE
                    isEditInAllModule = false
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.delete) {


            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Tenant")
                            builder.setMessage("Are you sure you want to delete this tenant?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes") { dialog, id ->
                                        dialog.cancel()
                                        // Status "a" blocks deletion with a dialog asking to set
                                        // the tenant to past first. Only tenants with another
                                        // status reach the connection check and deleteTenant.
                                        if (mGetTenantDetail!!.country[0].t_status.equals("a", true)) {
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Current  tenant can not be deleted , if you want to delete this tenant make it status past first", "Ok")
                                        } else {
                                            if (mAllMethods!!.check_Internet())
                                                deleteTenant()
                                            else
                                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                        }
                                    }
                                    .setNegativeButton("No") { dialog, id ->
                                    }
                            val alert = builder.create()
                            alert.show()
                        }
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle("Tenant")
                        builder.setMessage("Are you sure you want to delete this tenant?")
                                .setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    if (mGetTenantDetail!!.country[0].t_status.equals("a", true)) {
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Current  tenant can not be deleted , if you want to delete this tenant make it status past first", "Ok")
                                    } else {
                                        if (mAllMethods!!.check_Internet())
                                            deleteTenant()
                                        else
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }
                                }
                                .setNegativeButton("No") { dialog, id ->
                                }
                        val alert = builder.create()
                        alert.show()
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.edit) {


            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        else {


                            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
                            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                            isEditInAllModule = true

                            // Edit mode is 2. invalidateOptionsMenu is needed so
                            // onCreateOptionsMenu inflates the edit menu for the new value.
                            clickCounter = 2
                            requireActivity().invalidateOptionsMenu()
                            binding.tanentSpinTenantsList!!.visibility = View.GONE
                            binding.ll2?.visibility = View.GONE

                            binding.sclTanentDetail!!.visibility = View.GONE
                            binding.btnSharedTransaction!!.visibility = View.GONE
                            binding.llBottoms!!.visibility = View.GONE
                            binding.listviewTenant.visibility = View.GONE
                            binding.relSearch.visibility = View.GONE
                            binding.sclAddTenant!!.visibility = View.VISIBLE
                            mStringPropertyName = mGetTenantDetail!!.country[0].p_name ?: ""
                            binding.tanentEdtTenantPhones!!.setText(mGetTenantDetail!!.country[0].t_cell_no)
                            binding.tanentEdtTenantEmails!!.setText(mGetTenantDetail!!.country[0].t_mail)
                            // isTenantDisable is true when the tenant status was "a" at view
                            // creation. The email field is then locked, so a current tenant's
                            // email cannot be edited here.
                            if (isTenantDisable) {
                                binding.tanentEdtTenantEmails!!.isEnabled = false

                            } else {
                                binding.tanentEdtTenantEmails!!.isEnabled = true
                            }
                            binding.tanentEdtTenantName!!.setText(mGetTenantDetail!!.country[0].t_name)
                            binding.tanentEdtTenantLname!!.setText(mGetTenantDetail!!.country[0].t_lname)
                            binding.tanentEdtOccupant!!.setText(mGetTenantDetail!!.country[0].t_occupant)
                            binding.tanentEdtTenantHoNo!!.setText(mGetTenantDetail!!.country[0].t_phone_no)
                            mStringFileSize = mGetTenantDetail!!.country[0].doc_size ?: ""
                            val no_image = R.drawable.no_image
                            if (mGetTenantDetail!!.country[0].t_photo != null
                                    && mGetTenantDetail!!.country[0].t_photo!!.length != 0 && !mGetTenantDetail!!.country[0].t_photo.equals("0", true)) {

                                mStringGetImagePath = mGetTenantDetail!!.country[0].t_photo
                                        ?: ""

                                mStringImgSize = mGetTenantDetail!!.country[0].img_size
                                        ?: ""


                                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                                        + mGetTenantDetail!!.country[0].t_photo, no_image, binding.imgTenant)
                            } else {
                                mStringGetImagePath = ""
                            }

                            // A missing or non-numeric doc_id leaves docid at 0 rather than
                            // throwing.
                            docid = mGetTenantDetail!!.country[0].doc_id?.toIntOrNull() ?: 0

                            // is_photo equal to "browes", ignoring case, shows tanentL13 and
                            // hides both choose-option rows. Any other value shows the choose
                            // options instead.
                            if ((mGetTenantDetail!!.country[0].is_photo).equals("browes", true)) {
                                binding.tanentL13!!.visibility = View.VISIBLE
                                binding.llChooseOption.visibility = View.GONE
                                binding.llChooseOption2. visibility = View.GONE
                            } else {
                                binding.tanentL13!!.visibility = View.GONE
                                binding.llChooseOption.visibility = View.VISIBLE
                                binding.llChooseOption2. visibility = View.VISIBLE
                            }

                            // lease_type "2" shows the existing-documents option and fetches the
                            // document list when online. "1" shows the browse option with the
                            // stored file name. Any other value, including null, selects "none"
                            // and hides both panels.
                            if ((mGetTenantDetail!!.country[0].lease_type).equals("2", true))
                            {
                                binding.relLeaseOp2.visibility = View.VISIBLE
                                binding.relLeaseOp1.visibility = View.GONE
                                binding.radLeaseExiting.isChecked = true
                                binding.radLeaseNone.isChecked = false
                                binding.radLeaseBrowse.isChecked = false
                                if (mAllMethods!!.check_Internet()) {
                                    getLeaseDocList()
                                }else
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "Ok")

                            }else if ((mGetTenantDetail!!.country[0].lease_type).equals("1", true)) {
                                binding.relLeaseOp2.visibility = View.GONE
                                binding.relLeaseOp1.visibility = View.VISIBLE
                                binding.radLeaseExiting.isChecked = false
                                binding.radLeaseNone.isChecked = false
                                binding.radLeaseBrowse.isChecked = true

                                // Only a non-empty t_document is shown and downloaded. Otherwise
                                // the counter reads "No file selected" and mStringGetDocPath is
                                // cleared, so a later save sees no document.
                                if (mGetTenantDetail!!.country[0].t_document!=null && mGetTenantDetail!!.country[0].t_document!!.length != 0
                                        && mGetTenantDetail!!.country[0].t_document!=null && !mGetTenantDetail!!.country[0].t_document.equals("", true)) {
                                    binding.txtDocCounter.text = mGetTenantDetail!!.country[0].t_document
                                    mStringGetDocPath = mGetTenantDetail!!.country[0].t_document ?: ""
                                    downloadOnlyFileToSdCard(StaticValues.mStringWORAPILINKImage, mGetTenantDetail!!.country[0].t_document!!)
                                } else {
                                    System.out.println("mArrayListTanentDetal.get(0).t_document " + mGetTenantDetail!!.country[0].t_document)
                                    binding.txtDocCounter.text = "No file selected"
                                    mStringGetDocPath = ""
                                }
                            }
                            else {
                                binding.relLeaseOp2.visibility = View.GONE
                                binding.relLeaseOp1.visibility = View.GONE
                                binding.radLeaseExiting.isChecked = false
                                binding.radLeaseNone.isChecked = true
                                binding.radLeaseBrowse.isChecked = false

                            }

                        }
                    } else {

                        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
                        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                        isEditInAllModule = true

                        clickCounter = 2
                        requireActivity().invalidateOptionsMenu()
                        binding.tanentSpinTenantsList!!.visibility = View.GONE
                        binding.ll2?.visibility = View.GONE

                        binding.sclTanentDetail!!.visibility = View.GONE
                        binding.btnSharedTransaction!!.visibility = View.GONE
                        binding.llBottoms!!.visibility = View.GONE
                        binding.listviewTenant.visibility = View.GONE
                        binding.relSearch.visibility = View.GONE
                        binding.sclAddTenant!!.visibility = View.VISIBLE
                        mStringPropertyName = mGetTenantDetail!!.country[0].p_name ?: ""
                        binding.tanentEdtTenantPhones!!.setText(mGetTenantDetail!!.country[0].t_cell_no)
                        binding.tanentEdtTenantEmails!!.setText(mGetTenantDetail!!.country[0].t_mail)
                        if (isTenantDisable) {
                            binding.tanentEdtTenantEmails!!.isEnabled = false

                        } else {
                            binding.tanentEdtTenantEmails!!.isEnabled = true
                        }
                        binding.tanentEdtTenantName!!.setText(mGetTenantDetail!!.country[0].t_name)
                        binding.tanentEdtTenantLname!!.setText(mGetTenantDetail!!.country[0].t_lname)
                        binding.tanentEdtOccupant!!.setText(mGetTenantDetail!!.country[0].t_occupant)
                        binding.tanentEdtTenantHoNo!!.setText(mGetTenantDetail!!.country[0].t_phone_no)
                        mStringFileSize = mGetTenantDetail!!.country[0].doc_size ?: ""
                        val no_image = R.drawable.no_image
                        if (mGetTenantDetail!!.country[0].t_photo != null
                                && mGetTenantDetail!!.country[0].t_photo!!.length != 0 && !mGetTenantDetail!!.country[0].t_photo.equals("0", true)) {

                            mStringGetImagePath = mGetTenantDetail!!.country[0].t_photo ?: ""

                            mStringImgSize = mGetTenantDetail!!.country[0].img_size
                                    ?: ""


                            ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mGetTenantDetail!!.country[0].t_photo, no_image, binding.imgTenant)
                        } else {
                            mStringGetImagePath = ""
                        }

                        docid = mGetTenantDetail!!.country[0].doc_id?.toIntOrNull() ?: 0

                        if ((mGetTenantDetail!!.country[0].is_photo).equals("browes", true)) {
                            binding.tanentL13!!.visibility = View.VISIBLE
                            binding.llChooseOption.visibility = View.GONE
                            binding.llChooseOption2. visibility = View.GONE
                        } else {
                            binding.tanentL13!!.visibility = View.GONE
                            binding.llChooseOption.visibility = View.VISIBLE
                            binding.llChooseOption2. visibility = View.VISIBLE
                        }

                        if ((mGetTenantDetail!!.country[0].lease_type).equals("2", true))
                        {
                            binding.relLeaseOp2.visibility = View.VISIBLE
                            binding.relLeaseOp1.visibility = View.GONE
                            binding.radLeaseExiting.isChecked = true
                            binding.radLeaseNone.isChecked = false
                            binding.radLeaseBrowse.isChecked = false
                            if (mAllMethods!!.check_Internet()) {
                                getLeaseDocList()
                            }else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "Ok")

                        }else if ((mGetTenantDetail!!.country[0].lease_type).equals("1", true)) {
                            binding.relLeaseOp2.visibility = View.GONE
                            binding.relLeaseOp1.visibility = View.VISIBLE
                            binding.radLeaseExiting.isChecked = false
                            binding.radLeaseNone.isChecked = false
                            binding.radLeaseBrowse.isChecked = true

                            if (mGetTenantDetail!!.country[0].t_document!=null && mGetTenantDetail!!.country[0].t_document!!.length != 0
                                    && mGetTenantDetail!!.country[0].t_document!=null && !mGetTenantDetail!!.country[0].t_document.equals("", true)) {
                                binding.txtDocCounter.text = mGetTenantDetail!!.country[0].t_document
                                mStringGetDocPath = mGetTenantDetail!!.country[0].t_document ?: ""
                                downloadOnlyFileToSdCard(StaticValues.mStringWORAPILINKImage, mGetTenantDetail!!.country[0].t_document!!)
                            } else {
                                System.out.println("mArrayListTanentDetal.get(0).t_document " + mGetTenantDetail!!.country[0].t_document)
                                binding.txtDocCounter.text = "No file selected"
                                mStringGetDocPath = ""
                            }
                        }
                        else {
                            binding.relLeaseOp2.visibility = View.GONE
                            binding.relLeaseOp1.visibility = View.GONE
                            binding.radLeaseExiting.isChecked = false
                            binding.radLeaseNone.isChecked = true
                            binding.radLeaseBrowse.isChecked = false

                        }

                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.save) {

            // The predicate trims every character up to and including the space at both ends, the
            // same set String.trim removes, so tabs and line breaks around the input are dropped
            // too.
            mStringGetTMail = binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }
            mStringGetTMobileNo = binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
            mStringGetTHoNO = binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
            mStringGetTDeposit = binding.tanentEdtTanantDepo!!.text.toString().trim { it <= ' ' }

            mStringGetTRentDueDay = binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }
            mStringGetOccupant = binding.tanentEdtOccupant!!.text.toString().trim { it <= ' ' }


            // Image and document byte counts are summed and published as a string before
            // validation, so the shared total changes even when the save is rejected. For example
            // 2048 + 1024 is stored as "3072".
            val fileSize = (mLongImageSize + mLongFileSize)
            StaticValues.mStringGetTotalSize = fileSize.toString()

            // An edit validates and calls editTenantAsync, then returns. The add path and the
            // name-split path below never run for an edit, whatever TenantID holds.
            if (isEditInAllModule) {
                mStringGetTanantName = "${binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }} ${binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }}"
                if (binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter First Name", "Ok")
                } else if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' })
                        && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Entered email address is not in proper format", "Ok")
                } else if (mStringGetTMobileNo.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    // The mobile text is rejected if it contains any of , ; . / * N #. Only
                    // uppercase N is checked, so a lowercase n passes this test. Spaces and dashes
                    // are not listed and also pass.
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        // The trimmed mobile text needs at least 10 characters and isValid must be
                        // true before editTenantAsync runs. Spaces count toward the length, so
                        // "012 345 678" has 11 characters and passes the length test.
                        if (mStringGetTMobileNo.length >= 10 && isValid) {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                editTenantAsync()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            // The lease date is cleared after the save is started unless isALert
                            // is set. It is also cleared when the request was not sent because the
                            // connection check failed.
                            if (!isALert)
                                mStringGetTanentLeaseDate = ""
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter valid mobile no.", "Ok")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }


                } else if (binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date", "Ok")
                } else if (mStringGetTRentDueDay?.toIntOrNull() ?: 0 > 0 && mStringGetTRentDueDay?.toIntOrNull() ?: 0 <= 28) {
                    if (mStringGetTHoNO.length > 0) {
                        if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                            if (mStringGetTHoNO.length >= 10 && isValid) {
                                if (mAllMethods!!.check_Internet()) {
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    editTenantAsync()
                                } else
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                if (!isALert)
                                    mStringGetTanentLeaseDate = ""
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter valid phone no.", "Ok")
                            }
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                        }


                    } else {
                        if (mAllMethods!!.check_Internet()) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            editTenantAsync()
                        } else
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        if (!isALert)
                            mStringGetTanentLeaseDate = ""
                    }
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                }
                return true
            }
            isEditInAllModule = false
            // Zero selects the add-tenant validation, which requires first name, last name, mobile
            // and email format. Any other value falls through to the branch that rebuilds the last
            // name from mStringGetTanantName.
            if (tenantID == 0) {
                if (binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                    System.out.println("ENter in else part ")
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Tenant First Name", "Ok")
                } else if (binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                    System.out.println("ENter in else part ")
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Tenant Last Name", "Ok")
                } else if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }) && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Entered email address is not in proper format", "Ok")
                } else if (binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        // Fewer than 10 characters stops the add. Exactly 10, for example
                        // "0123456789", goes on to the connection check and addTenant.
                        if (mStringGetTMobileNo.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. must in 10 digits.", "Ok")
                        } else {
                            println("10 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }
                } else if (mStringGetTHoNO.length > 0) {
                    if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTHoNO.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. must in 10 digits.", "Ok")
                        } else {
                            println("11 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                    }
                } else {
                    println("12 condition")
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        addTenant()
                    } else
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                // The full name is rebuilt from both name fields after every add attempt, even one
                // that failed validation.
                mStringGetTanantName = "${binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }} ${binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }}"
                return true
            }
            // Splits the stored full name on spaces and drops trailing empty parts. path_temp[1]
            // needs at least two parts, so a name kept as a first name plus a trailing space
            // becomes one part and throws here. Index 1 is the second word only, so with a
            // three-word name just the middle word goes into the last-name field.
            val path_temp = mStringGetTanantName!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.dropLastWhile { it.isEmpty() }.toTypedArray()

            // Fills the last-name field from the second word of the stored full name before
            // validating.
            binding.tanentEdtTenantLname!!.setText(path_temp[1])
            if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }) && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
            } else if (binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date", "Ok")
            } else if (mStringGetTRentDueDay?.toIntOrNull() ?: 0 > 0 && mStringGetTRentDueDay?.toIntOrNull() ?: 0 <= 28) {
                if (binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTMobileNo.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. must in 10 digits.", "Ok")
                        } else {
                            println("10 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }
                } else if (mStringGetTHoNO.length > 0) {
                    if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTHoNO.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. must in 10 digits.", "Ok")
                        } else {
                            println("11 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                    }
                } else {
                    println("12 condition")
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        addTenant()
                    } else
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
            }
            return true
        }

        // A recurring-payment account is blocked first. An empty or null cached list gives a toast
        // and no export.
        if (item.itemId == R.id.export_data) {

            if (StaticValues.paymentRecurring == "1") {
                mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                if (StaticValues.mArrayListTenantAllDatas == null || StaticValues.mArrayListTenantAllDatas!!.isEmpty())
                    this.showToast("No data available.")
                else
                    ExportData().execute()
            }
            return true
        }

        // Replaces the content frame and adds to the back stack, so Back returns to this tenant
        // screen.
        if (item.itemId == R.id.action_dasbboard) {
            val fragmentTenant = FragmentDashboard()
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.content_frame, fragmentTenant).addToBackStack(null)
            fragmentTransaction.commit()
            return true
        }

        if (item.itemId == R.id.action_feedback) {

            val fragmentTenant = FragmentFeedback()
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.content_frame, fragmentTenant).addToBackStack(null)
            fragmentTransaction.commit()
            return true
        }

        if (item.itemId == R.id.terms) {
            val uri = Uri.parse("http://landlord-app.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        if (item.itemId == R.id.policy) {
            val uri = Uri.parse("http://landlord-app.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        // Help is chosen by which container is visible: the list first, then the add form,
        // otherwise the detail view.
        if (item.itemId == R.id.action_help) {
            if (binding.listviewTenant.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Tenant List")
                args.putString("Data", screenHelpTenantList.TENANT_LIST_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Tenant List")
            } else if (binding.sclAddTenant!!.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Add Tenant")
                args.putString("Data", screenHelpTenantList.ADD_TENANT_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Add Tenant")
            } else {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Tenant Detail")
                args.putString("Data", screenHelpTenantList.TENANT_DETAIL_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Tenant Detail")
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * On release the touched view is made to drop focus. The keyboard is hidden on every event,
     * and false lets the touch continue to the view.
     */
    fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            closefocus(v)
        }
        hideSoftKeyboard()
        return false
    }


    /**
     * Uses the window token of the view passed in, so that view must be attached for the keyboard
     * to hide.
     */
    fun hideSoftKeyboard(currentFocus: View = requireActivity().currentFocus ?: binding.root) {
        val imm = requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = (requireActivity() as DrawerActivity).currentFocus
        imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Turning focusable off drops the view's focus. Turning it back on lets the next touch focus
     * it again.
     */
    private fun closefocus(currentFocus: View) {
        currentFocus.isFocusable = false
        currentFocus.isFocusable = true
        currentFocus.isFocusableInTouchMode = true
    }


    /**
     * Only an AutoCompleteTextView gets a watcher. Any other view gets nothing, and both branches
     * return Unit.
     */
    fun View.handleGoogleSearchSuggestions(fragment: Fragment, context: Context?): Any? {
        return when (this) {
            is AutoCompleteTextView -> {
                val editText = this

                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(text: Editable?) {
                        try {
                            if (text != null) {
                                // A request is sent only once the text has at least 2 characters:
                                // "a" sends nothing and "ab" sends a query.
                                if (text.toString().length ?: 0 > 1) {

                                    val urlString = "https://www.google.com/complete/search?client=chrome&q=${text.toString()}"

                                    Log.d("StringBuilder------", "" + urlString)

                                    val queue = Volley.newRequestQueue(context)
                                    queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { queue.stop() })

                                    val stringRequest = StringRequest(Request.Method.GET, urlString, { response ->

                                        println("adapter response " + response)
                                        if (response != null && response.toString().isNotEmpty()) {
                                            val row = JSONArray(response)
                                            // The response is read as a two-element JSON array
                                            // whose second element holds the suggestion strings.
                                            // Any other shape is ignored, and parse errors are
                                            // swallowed by the outer catch.
                                            if (row.length() == 2) {

                                                val rowArray = row.getJSONArray(1)
                                                val googleSuggestions = ArrayList<String>()

                                                if (rowArray != null && rowArray.length() > 0) {

                                                    var i = 0

                                                    while (i < rowArray.length()) {
                                                        val obj = rowArray[i]

                                                        Log.e("Object", "" + obj)
                                                        val suggest = obj.toString()
                                                        i++
                                                        googleSuggestions.add(suggest)
                                                    }

                                                    val adapter = context?.let { ArrayAdapter<String>(it, android.R.layout.simple_dropdown_item_1line, googleSuggestions) }
                                                    // Suggestions are bound to
                                                    // binding.ownerTenantSearchAutoCompleteTv with a new
                                                    // adapter per response.
                                                    binding.ownerTenantSearchAutoCompleteTv.setAdapter(adapter);
                                                    adapter?.notifyDataSetChanged()

                                                }
                                            }
                                        }
                                    }, { error ->

                                        Log.e("VolleyError", ":--> " + error.message)
                                    })

                                    // Add the request to the RequestQueue.
                                    queue.add(stringRequest)
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                })
            }

            else -> {
            }
        }
    }


    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        private var exportFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(activity)

            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")

        }

        // Writes the tenant list as a dated CSV file into the backup folder
        protected override fun doInBackground(vararg voids: Void?): Void? {
            // Both branches end in the same Rental/BackUp/Tenant subpath. Only the root changes,
            // between the external files Pictures dir and the private cache dir.
            exportDir = if (mAllMethods!!.isSDCARDPResent()) {
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + "/Rental/BackUp/Tenant")
            } else {
                File(requireActivity().cacheDir, "/Rental/BackUp/Tenant")
            }
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            // Uses the device's default time zone, so the date in the file name follows local
            // time.
            val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd")
            val date = Date()
            println(formatter.format(date))
            val calendar = Calendar.getInstance()
            println(formatter.format(calendar.time))

            // Strips the slashes from the yyyy/MM/dd date, giving an eight-digit prefix plus
            // "_Tenant.csv". Two exports on the same day share one name.
            mStringGenerateFileName =
                formatter.format(calendar.time).replace("/", "")+"_Tenant.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount $filerootAccount")
            println("mStringGenerateFileName $mStringGenerateFileName")

            try {
                // createNewFile returns false when the file already exists. FileWriter without
                // append then truncates it, so a same-day export replaces the earlier one.
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                var arrStr = arrayOf<String?>("First Name", "Last Name", "Cell No", "Phone No", "Email ID")
                csvWrite!!.writeNext(arrStr)


                // Each row keeps the header's column order: first name, last name, cell, phone,
                // email. An empty tenant list leaves a header-only file.
                for (i in 0 until StaticValues.mArrayListTenantAllDatas.size) {
                    arrStr = arrayOf(StaticValues.mArrayListTenantAllDatas[i].t_name,
                        StaticValues.mArrayListTenantAllDatas[i].t_lname,
                        StaticValues.mArrayListTenantAllDatas[i].t_cell_no,
                        StaticValues.mArrayListTenantAllDatas[i].t_phone_no,
                        StaticValues.mArrayListTenantAllDatas[i].t_mail
                    )
                    csvWrite!!.writeNext(arrStr)
                }
                csvWrite!!.close()
            } catch (sqlEx: Exception) {
                sqlEx.printStackTrace()
                exportFailed = true
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (exportFailed) {
                mAllMethods!!.ShowDialog(requireActivity(), "Tenant Report", "Tenant report could not be exported.", "OK")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Tenant Report",
                    "Tenant report exported successfully at $exportDir/$mStringGenerateFileName",
                    "OK"
                )
            }
            // The progress dialog is closed after the result dialog is shown. Both run on the main
            // thread in onPostExecute.
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }}


    /**
     * Seven independent server calls, each in its own try, so one failure does not stop the rest.
     * The last call, with the account email, is the one that asks for the export mail.
     */
    fun doWriteTask() {
        try {
            generalParser!!.ParsePostTenant("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "", AppConfiguration.APP_VERSION,
                    AppConfiguration.APP_KEY, "RAS/L955/YasAfwjqpj", "0",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostVendor("1", AppConfiguration.REGION, AppConfiguration.POOL,
                    AppConfiguration.RID, AppConfiguration.U_PAGE, "",
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G008/GetVendors", "0", AppConfiguration.REGION_ID,
                    AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostProperty("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID,
                    AppConfiguration.U_PAGE, "0", AppConfiguration.APP_VERSION,
                    AppConfiguration.APP_KEY, "RAX/N504/NnbKxun", "0",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostGetTransactionsAll("1", AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAP/W504/UurYpyvh", "0", AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostInvoice("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G032/GetInvoice", "0", AppConfiguration.REGION_ID,
                    AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostSketch("1", AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID,
                    AppConfiguration.U_PAGE, "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G010/GetSketch", "0", AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //============================================================
        try {
            mPostParseGet!!.ParsePostExportDataAll(AppConfiguration.REGION, AppConfiguration.POOL,
                    mAllMethods!!.getStringValue("Email", requireActivity()), AppConfiguration.RID, AppConfiguration.U_PAGE,
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAR/H089/FrsNbiDfg",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * curDate must match yyyy-MM-dd HH:mm. One calendar day is added, rolling over month and year
     * ends as Calendar does. Any parse failure is printed and the current newDate is returned: ""
     * if the first parse fails, otherwise the intermediate text.
     */
    private fun getNextDate(curDate: String): String {
        var newDate = ""
        try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val cal = Calendar.getInstance()
            cal.time = input.parse(curDate)
            cal.add(Calendar.DATE, 1)

            val dueDate = cal.time
            newDate = dueDate.toString()
            val dt = newDate.replace("00:00:00", "")
            val sp = SimpleDateFormat("yyyy-dd-MM")
            val reverse = SimpleDateFormat("M/dd/yyyy")

            newDate = reverse.format(sp.parse(dt))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return newDate
    }

    /**
     * Search always runs with screenStatus 1. Only isComingFronNotify changes behaviour; the
     * search boxes pass 2.
     */
    private fun txtSearch(str: String, isComingFronNotify: Int) {
        TenantSearch(str, 1, isComingFronNotify)
    }

    /**
     * Prefix match, ignoring case by upper-casing both sides, against TName, t_mlast_name, PName
     * and cState. For example "jo" matches a TName of "John" but not "Ajoy". Mode 1 is the
     * notification path; every other value is the typed-search path.
     */
    fun TenantSearch(str: String, screenStatus: Int, isComingFronNotify: Int) {
        var str_UnItdum = str

        System.out.println("private List<WorkOrdersToDo> OpenWorkOrdersFilter(String key)--" + str_UnItdum)
        try {
            var filterTenantList: ArrayList<TenantAllData>? = ArrayList<TenantAllData>()

            // An empty or null cached list shows the "No tenant available to share" dialog, and
            // the screen is left as it was.
            if (StaticValues.mArrayListTenantAllDatas != null && StaticValues.mArrayListTenantAllDatas!!.size != 0) {

                for (i in StaticValues.mArrayListTenantAllDatas!!.indices) {
                    var isMatch = false
                    var isPrimary = false
                    str_UnItdum = str_UnItdum.uppercase()
                    val mCstate = getUpperString(StaticValues.mArrayListTenantAllDatas!![i].unit_name.orEmpty())

                    val mTMlastName = getUpperString(StaticValues.mArrayListTenantAllDatas!![i].t_lname.orEmpty())
                    if ((getUpperString(StaticValues.mArrayListTenantAllDatas!![i].t_name.orEmpty()).startsWith(str_UnItdum))
                            || mTMlastName.startsWith(str_UnItdum)
                            || (getUpperString(StaticValues.mArrayListTenantAllDatas!![i].p_name.orEmpty()).startsWith(str_UnItdum))
                            || mCstate.startsWith(str_UnItdum))
                    {
                        filterTenantList!!.add(StaticValues.mArrayListTenantAllDatas!![i])
                        isMatch = true
                        isPrimary = true
                    }



                    if (isComingFronNotify != 1 && !isPrimary && isMatch) {
                        arrayList_Tenant!!.add(ShareTenantTO(StaticValues.mArrayListTenantAllDatas!![i].t_id,
                                StaticValues.mArrayListTenantAllDatas!![i].t_name,
                                StaticValues.mArrayListTenantAllDatas!![i].p_id,
                                StaticValues.mArrayListTenantAllDatas!![i].t_cell_no))
                    }
                }




                println("Size++++++++++++++++++" + filterTenantList!!.size)
                if (binding.imgCircle != null) {
                    binding.imgCircle.visibility = View.GONE
                }
                binding.snackTanent!!.visibility = View.GONE

                // With mode 1, exactly one match shows it and then auto-opens it below. More than
                // one match discards them and, outside detail mode, binds an empty adapter. In the
                // other modes all matches are bound.
                if (filterTenantList.size != 0) {
                    if (isComingFronNotify == 1) {
                        if (filterTenantList.size == 1) {


                            binding.imgBackSplit!!.visibility = View.GONE

                            binding.imgCircle!!.visibility = View.VISIBLE
                            binding.snackTanent!!.visibility = View.VISIBLE


                            binding.txtRauInfo.visibility = View.GONE
                            binding.listviewTenant.visibility = View.VISIBLE
                            val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                    binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                            binding.listviewTenant.visibility = View.VISIBLE
                            binding.listviewTenant.adapter = mAdapter


                            mAdapter.notifyDataSetChanged()

                        } else {
                            filterTenantList = ArrayList()



                            binding.reYou!!.isClickable = false
                            if (clickCounter != 1) {
                                val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                        binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                                binding.listviewTenant.visibility = View.VISIBLE
                                binding.listviewTenant.adapter = mAdapter
                            }
                        }
                    } else {

                        if (filterTenantList.size == 0) {

                            if (str.equals("", ignoreCase = true)) {
                                binding.txtRauInfo.visibility = View.GONE
                                binding.listviewTenant.visibility = View.VISIBLE

                                val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                        binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                                binding.listviewTenant.visibility = View.VISIBLE
                                binding.listviewTenant.adapter = mAdapter


                            } else {
                                binding.txtRauInfo.visibility = View.VISIBLE
                                setMessageBold(binding.txtRauInfo)
                                binding.listviewTenant.visibility = View.GONE
                            }
                        } else {
                            binding.txtRauInfo.visibility = View.GONE
                            binding.listviewTenant.visibility = View.VISIBLE
                            val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                    binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                            binding.listviewTenant.visibility = View.VISIBLE
                            binding.listviewTenant.adapter = mAdapter


                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    binding.txtRauInfo.visibility = View.GONE
                    binding.listviewTenant.visibility = View.GONE
                }


                // After 200 ms the single match's avatar is clicked programmatically and the login
                // gate runs, which gives the list time to bind first.
                if (isComingFronNotify == 1) {

                    Handler().postDelayed({

                        binding.imgCircle!!.performClick()

                        binding.txtLogin!!.isClickable = false
                        //------------------------- check service  on/off or not -----//
                        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                            if (StaticValues.recurStatus.equals("0", ignoreCase = true))
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                            else {


                                val fm = requireActivity().supportFragmentManager
                                binding.txtLogin!!.setOnClickListener {

                                    val objj = ToDoLogin()
                                    objj.show(fm, "Login")
                                }

                            }
                        } else {
                            Toast.makeText(activity, "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                        }
                    }, (1 * 200).toLong())


                } else {

                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "ERROR", "No tenant available to share.", "OK")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Uses the default locale, so case folding of letters such as i can differ with the device
     * language.
     */
    fun getUpperString(str: String): String {
        return str.uppercase()
    }


    /**
     * Input filter that keeps a field's value within min..max. Returning null accepts the edit;
     * returning "" drops the typed characters.
     */
    class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            try {

                // The candidate number is the existing text followed by the new characters, which
                // matches the result when typing at the end. With min 1 and max 28, "2" then "5"
                // gives 25 and is accepted; "2" then "9" gives 29 and is rejected.
                val input = Integer.parseInt(dest.toString() + source.toString())
                if (isInRange(min, max, input))
                    return null

            } catch (nfe: java.lang.NumberFormatException) {
            }


            return ""
        }

        private fun isInRange(a: Int, b: Int, c: Int): Boolean {
            // The bounds may come in either order, so (28, 1) behaves like (1, 28). Both ends are
            // inclusive.
            return if (b > a) c in a..b else c in b..a
        }
    }

    /**
     * The reply is ignored. The request keys are sent exactly as spelled here.
     */
    fun deleteTenant() {
        lifecycleScope.launch {
            repoImp.tenantsDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true,
            DeleteTenantResultHandler(this@FragmentTenant)
            )
        }
    }


    /**
     * Blocking network and disk I/O. Android rejects a network call on the main thread, and the
     * catch below would swallow that error, so call this from a background thread.
     */
    fun downloadOnlyImagesToSdCard(downloadUrl: String, imageName: String)
    {
        try
        {
            val url = URL(downloadUrl + imageName)
            val root: String =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            val dir: File = File(root, "RentalImage")
            if (!dir.exists()) {
                dir.mkdir()
                mStringGetImagePath = dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_photo
                println("filepath : $mStringGetImagePath")
                Log.v("", "inside mkdir")
            }
            // Set on every call whether or not the folder already existed. The path is built from
            // t_photo of the first country entry, not from imageName.
            mStringGetImagePath = dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_photo
            println("mStringGetImagePath : $mStringGetImagePath")
            // The saved file is named by imageName, so a later download under the same name
            // replaces it.
            val file = File(dir, imageName)
            if (file.exists())
            {
                file.delete()
            }

            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            // On any reply other than 200 the stream stays null. The !! read below then throws,
            // the generic catch handles it, and the file opened below stays empty.
            val inputStream: InputStream?
            if (urlConnection.responseCode == 200) {
                inputStream = urlConnection.inputStream
            } else inputStream = null

            val fileOutputStream = FileOutputStream(file)
            //Read File from the directory of server and write to new File location

            val totlalSizeOfFile = urlConnection.contentLength
            var downoladFileSize = 0
            val buffer = ByteArray(1024)
            var bufferLength: Int
            bufferLength = inputStream!!.read(buffer)
            // read returns -1 at end of stream, and the loop also stops on a 0-byte read.
            while (bufferLength > 0)
            {
                fileOutputStream.write(buffer, 0, bufferLength)
                downoladFileSize += bufferLength
                Log.i("Progress:", "downloadedSize:" + downoladFileSize + "totalSize:" + totlalSizeOfFile)
                bufferLength = inputStream.read(buffer)
            }
            fileOutputStream.close()
            Log.d("test", "Image Saved in sdcard..")


        } catch (mException: IOException) {
            mException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Same flow as the image download, but it saves into a RentalDocument folder under the
     * pictures directory. The stored path comes from t_document.
     */
    fun downloadOnlyFileToSdCard(downloadUrl: String, imageName: String) {
        try {

            val url = URL(downloadUrl + imageName)
            val root: String =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            val dir: File = File(root, "RentalDocument")
            if (!dir.exists()) {
                dir.mkdir()
                mStringGetDocPath =
                    dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_document.toString()
                println("filepath : $mStringGetDocPath")
                Log.v("", "inside mkdir")
            }

            // Always reassigned here, so the value set inside the mkdir branch is overwritten.
            mStringGetDocPath =
                dir.absolutePath + "/" + mGetTenantDetail!!.country[0].t_document.toString()
            println("mStringGetDocPath : $mStringGetDocPath")
            val file = File(dir, imageName)
            if (file.exists()) {
                file.delete()
            }

            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            val inputStream: InputStream?
            if (urlConnection.responseCode == 200) {
                inputStream = urlConnection.inputStream
            } else inputStream = null

            val fileOutputStream = FileOutputStream(file)
            //Read File from the directory of server and write to new File location

            val totlalSizeOfFile = urlConnection.contentLength
            var downoladFileSize = 0
            val buffer = ByteArray(1024)
            var bufferLength: Int
            // On any reply other than 200 the stream is null, so this throws into the generic
            // catch.
            bufferLength = inputStream!!.read(buffer)
            while (bufferLength > 0) {
                fileOutputStream.write(buffer, 0, bufferLength)
                downoladFileSize += bufferLength
                Log.i(
                    "Progress:",
                    "downloadedSize:" + downoladFileSize + "totalSize:" + totlalSizeOfFile
                )
                bufferLength = inputStream.read(buffer)
            }
            fileOutputStream.close()


            Log.d("test", "Image Saved in sdcard..")
        } catch (mException: IOException) {
            mException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getSummery() {
        lifecycleScope.launch {
            repoImp.tenantsTenantOverview(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),"t_id" to getCommonID.toString()),true, FragmentTenantSummeryCallback(this@FragmentTenant))
        }
    }

    /**
     * Copies each tenant into a fresh TenantSummeryData. It throws if the summary has not been
     * loaded yet, and returns an empty list when tenants is empty.
     */
    fun getTenantData(): ArrayList<TenantSummeryData> {
        val dataList = ArrayList<TenantSummeryData>()

        for (i in 0 until mGetSummeryDataTenant!!.tenants.size) {
            val data = TenantSummeryData()
            data.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            data.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            data.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            data.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            data.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            data.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            data.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            data.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            data.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            data.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            data.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            data.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            data.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            data.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            data.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            data.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            data.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name

            // A null or empty rent_amount becomes "0.00", so every row carries a value.
            if (mGetSummeryDataTenant!!.tenants[i].rent_amount != null)
            {
                if (mGetSummeryDataTenant!!.tenants[i].rent_amount!!.isNotEmpty())
                {
                    data.rent_amount = mGetSummeryDataTenant!!.tenants[i].rent_amount
                }
                else
                {
                    data.rent_amount = "0.00"
                }
            }
            else
            {
                data.rent_amount = "0.00"
            }

            dataList.add(data)
        }

        return dataList
    }

    /**
     * Copies each task field by field. Like getTenantData, it needs mGetSummeryDataTenant to be
     * set first.
     */
    fun getTaskData(): ArrayList<TaskSummeryData> {
        val dataList = ArrayList<TaskSummeryData>()

        for (i in 0 until mGetSummeryDataTenant!!.task.size) {
            val data = TaskSummeryData()
            data.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            data.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            data.p_id = mGetSummeryDataTenant!!.task[i].p_id
            data.p_name = mGetSummeryDataTenant!!.task[i].p_name
            data.t_id = mGetSummeryDataTenant!!.task[i].t_id
            data.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            data.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            data.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            data.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            data.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.task[i].unit_name

            dataList.add(data)
        }

        return dataList
    }


    /**
     * Copies each transaction field by field into new TransSummeryData objects.
     * mGetSummeryDataTenant must be set before this is called, or the !! throws.
     */
    fun getTransData(): java.util.ArrayList<TransSummeryData> {
        val mlist = java.util.ArrayList<TransSummeryData>()

        for (i in mGetSummeryDataTenant!!.trasaction.indices) {
            val mmodel = TransSummeryData()
            mmodel.amount = mGetSummeryDataTenant!!.trasaction[i].amount
            mmodel.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
            mmodel.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
            mmodel.date = mGetSummeryDataTenant!!.trasaction[i].date
            mmodel.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
            mmodel.note = mGetSummeryDataTenant!!.trasaction[i].note
            mmodel.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
            mmodel.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
            mmodel.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
            mmodel.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
            mmodel.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
            mmodel.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
            mmodel.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
            mmodel.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
            mmodel.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
            mlist.add(mmodel)
        }
        return mlist
    }

    fun getGraphData() {

        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed, so a
        // pending request does not outlive the fragment.
        lifecycleScope.launch {
            getRepoImp().tenantsLineChart(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString(),
                    "start_date" to mString5MonthDate.toString(),
                    "end_date" to mStringGetCurrentDate.toString()
                ), true, FragmentTenantGraphDataCallback(this@FragmentTenant)

            )
        }

    }

    fun getLeaseDocList() {

        lifecycleScope.launch {
            getRepoImp().tenantsDocumentDdl(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, FragmentTenantLeaseDocListCallback(this@FragmentTenant)

            )
        }
    }

    /**
     * Copies each document entry field by field into new DocumentListLeaseData objects.
     * mGetDocumentLeaseList must be set first, or the !! throws.
     */
    fun getLeaseData(): ArrayList<DocumentListLeaseData> {
        val mlist = java.util.ArrayList<DocumentListLeaseData>()

        for (i in mGetDocumentLeaseList!!.documentlist.indices) {
            val mmodel = DocumentListLeaseData()
            mmodel.doc_file = mGetDocumentLeaseList!!.documentlist[i].doc_file
            mmodel.doc_id = mGetDocumentLeaseList!!.documentlist[i].doc_id
            mmodel.doc_name = mGetDocumentLeaseList!!.documentlist[i].doc_name
            mmodel.doc_size = mGetDocumentLeaseList!!.documentlist[i].doc_size
            mmodel.doc_type = mGetDocumentLeaseList!!.documentlist[i].doc_type
            mmodel.r_id = mGetDocumentLeaseList!!.documentlist[i].r_id
            mmodel.p_id = mGetDocumentLeaseList!!.documentlist[i].p_id
            mmodel.t_id = mGetDocumentLeaseList!!.documentlist[i].t_id
            mmodel.unit_info_id = mGetDocumentLeaseList!!.documentlist[i].unit_info_id
            mlist.add(mmodel)
        }
        return mlist
    }

    /**
     * Returns the position of the first item whose doc_id matches. With no match, or an empty
     * adapter, it also returns 0, so a miss looks the same as the first row.
     */
    fun getIndexFromDocumentElement(
        adapter: ArrayAdapter<DocumentListLeaseData>,
        element: kotlin.String
    ): Int {
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i)
            if (item!!.doc_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Sums a file's length, or walks a directory recursively and adds up every file below it.
     * Entries that are neither file nor directory add 0, and a path that is neither gives 0.
     */
    fun getFileSizeInBytes(fileName: String?): Long {
        var fileSizeInByted: Long = 0
        var f: File? = null
        f = File(fileName)
        if (f.isFile) {
            fileSizeInByted = f.length()
        } else if (f.isDirectory) {
            val allFileList: Array<File>
            var tempFileSize: Long
            allFileList = f.listFiles()
            for (i in allFileList.indices) {
                if (allFileList[i].isFile) {
                    tempFileSize = allFileList[i].length()
                } else if (allFileList[i].isDirectory) {
                    tempFileSize = getFileSizeInBytes(allFileList[i].path)
                } else {
                    tempFileSize = 0.toLong()
                }
                fileSizeInByted += tempFileSize
            }
        }
        return fileSizeInByted
    }

    /**
     * Units step by 1024, not 1000. Adding 0.5 before toInt rounds half up, so 1536 bytes gives
     * 1.5 + 0.5 = 2, shown as "2 KB". Anything under 1024 is shown as exact bytes.
     */
    fun formatFileSize(pBytes: Long): kotlin.String {
        var lReturnVal: kotlin.String
        if (pBytes < KILO) {
            lReturnVal = "" + pBytes + BYTES
        } else if (pBytes < MEGA) {
            lReturnVal = "" + (pBytes.toDouble() / KILO + 0.5).toInt() + KILOBYTES
        } else if (pBytes < GIGA) {
            lReturnVal = "" + (pBytes.toDouble() / MEGA + 0.5).toInt() + MEGABYTES
        } else {
            lReturnVal = "" + (pBytes.toDouble() / GIGA + 0.5).toInt() + GIGABYTES
        }
        return lReturnVal
    }

    fun inviteTenant() {

        lifecycleScope.launch {
            repoImp.tenantsInviteTenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "email_id" to mStringInviteMail.toString(),
                    "message" to mStringInviteMsg.toString(),
                    "t_id" to tenID.toString()
                ), true, FragmentTenantInviteTenantCallback(this@FragmentTenant)
            )
        }



    }

    inner class ActiveTanantAdapter(var list: java.util.ArrayList<TenantData>) :


        ArrayAdapter<TenantData>(requireActivity(),R.layout.spin_layout,list){

    var mActivity:Activity? = null

    /**
     * The closed spinner and the drop-down list draw the same row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return initView(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position)
    }

    /**
     * convertView is not reused, so every call inflates a new row. Inflating with a null parent
     * drops the root layout params from spin_layout.
     */
    fun initView(position: Int): View {

        val inflater = requireActivity().layoutInflater
        // The label is t_name and t_lname joined by a single space.
        val view: View = inflater.inflate(R.layout.spin_layout, null)
        (view.findViewById<View>(android.R.id.text1) as TextView).text = list[position]!!.t_name+" "+
                list[position].t_lname
        return view
    }

    }

    inner class AlertTypeAdapter(var ds: Array<kotlin.String>) :


        ArrayAdapter<kotlin.String>(requireActivity(),R.layout.spin_layout,ds){
        /**
         * Only the closed view is overridden. Drop-down rows use ArrayAdapter's default binding of
         * the same layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val view: View = inflater.inflate(R.layout.spin_layout, null)
            (view.findViewById<View>(android.R.id.text1) as TextView).text = ds!![position]
            return view
        }
    }

    private inner class BothImageFileDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // mProgressDialog is one field shared by every task in this fragment, so a later
            // task's dialog replaces the reference this one will dismiss.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        /**
         * Both downloads run one after the other on the worker thread, with the same base URL and
         * folder; the second uses mStringGetDocPath. The null result is ignored by onPostExecute.
         */
        override fun doInBackground(vararg arg0: String): Bitmap? {
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage , mStringGetImagePath)
            downloadImagesToSdCards(StaticValues.mStringWORAPILINKImage , mStringGetDocPath)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String?) {
            try {
                // imageName is the parameter value, so the URL and the file name below use the
                // name as passed in, even after mStringGetImagePath is rewritten to a full path.
                val myimageUrl = URL(downloadUrl + imageName)
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time the worker runs, and the catch-all below absorbs it.
                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "RentalImage")

                //create the folder if it does not exist
                if (!folder.exists()) {
                    // mkdir creates only the last level, so the directory returned by
                    // getExternalFilesDir must already exist.
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mStringGetImagePath
                    println("filepath : $mStringGetImagePath")
                    Log.v("", "inside mkdir")
                }
                mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath

                println("filepath : $mStringGetImagePath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                // Any status other than 200 leaves inputStream null. The !! read below then throws
                // and the catch-all ends this download, after FileOutputStream has already created
                // an empty file.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)

                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                // read returns -1 at end of stream, which ends the loop. totalSize is only logged
                // and may be -1 when the length is unknown.
                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        private fun downloadImagesToSdCards(downloadUrl: String, imageName: String?) {
            try {
                val myimageUrl = URL(downloadUrl + imageName)

                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "RentalImage")

                //create the folder if it does not exist
                if (!folder.exists()) {
                    folder.mkdir()
                    mStringGetDocPath = folder.absolutePath + "/" + mStringGetDocPath
                    println("filepath : $mStringGetDocPath")
                    Log.v("", "inside mkdir")
                }
                filepath = folder.absolutePath + "/" + mStringGetDocPath

                println("filepath : $filepath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)

                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * list must be non-null, or the !! throws during construction. The same reference is kept in
     * the field below, so the base adapter and initView read one list.
     */
    inner class DoclistAdapter(list: ArrayList<DocumentListLeaseData>?) : ArrayAdapter<DocumentListLeaseData>(requireActivity(), R.layout.spin_layout, list!!) {
        var list: ArrayList<DocumentListLeaseData>? = null
        var mActivity:Activity? = null
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            return initView(position)

        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {


            return initView(position)

        }

        /**
         * Inflates a new row on every call, ignoring convertView, for both the closed spinner and
         * its drop-down. spin_layout must contain a TextView with id android.R.id.text1.
         */
        fun initView(position: Int): View {
            val inflator = this@FragmentTenant.requireActivity().layoutInflater
            val view = inflator.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<View>(android.R.id.text1) as TextView
            label.text = list!![position].doc_name

            return view
        }


        init {

            this.list = list

        }
    }

    inner class Download : AsyncTask<Void?, Void?, Void?>() {
        var filepath:kotlin.String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the UI thread before doInBackground; onPostExecute dismisses it before
            // acting on the result.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg unused: Void?): Void? {
            try {

                println("Url $url")
                val imageUrl = URL(url)

                //create the new connection
                val urlConnection = imageUrl.openConnection() as HttpURLConnection

                //set up some things on the connection
                urlConnection.requestMethod = "GET"
                urlConnection.doOutput = true

                //and connect!
                urlConnection.connect()


                // Files go to DCIM/Rental under the app's external files directory, apart from the
                // Pictures folders used by the image tasks.
                val folder = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/")

                folder.mkdir()
                // fileName must be set before execute, because the local file is named from it and
                // not from the URL.
                val imageName: String? = fileName



                Log.i("Local filename:", "" + imageName)
                file = File(folder, imageName)
                if (file!!.createNewFile()) {
                                    file!!.createNewFile()
                                }


                val fileOutputStream = FileOutputStream(file)

                //this will be used in reading the data from the internet
                val inputStream = urlConnection.inputStream

                //this is the total size of the file
                val totalSize = urlConnection.contentLength
                //variable to store total downloaded bytes
                var downloadedSize = 0

                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength = inputStream.read(buffer)
                while (bufferLength > 0) {//write in file
                    fileOutputStream.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                // filepath is set only when the byte count equals Content-Length. If the server
                // sends no length, contentLength is -1 and filepath stays null, which the !! in
                // onPostExecute does not allow.
                if (downloadedSize == totalSize) {
                    filepath = file!!.path
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                filepath = null
                e.printStackTrace()
            }
            Log.i("filepath:", " $filepath")
            return null
        }



        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            // The fifth "/"-separated element (index 4) is taken as the file name. A leading "/"
            // yields an empty first element, since dropLastWhile trims only trailing blanks. For
            // "/a/b/c/name.pdf" the parts are "", "a", "b", "c" and "name.pdf".
            val partsOfPath1 = filepath!!.split("/".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
            val part1 = partsOfPath1[0]
            val part2 = partsOfPath1[1]
            val part3 = partsOfPath1[2]
            val part4 = partsOfPath1[3]
            val part5 = partsOfPath1[4]
            System.out.println("part4 $part5")
            // Index 1 after splitting on "." is used as the extension, so "name.pdf" gives "pdf"
            // but "a.b.pdf" gives "b". A name without a dot makes this index throw.
            val partsOfPath21 = part5.split("\\.".toRegex()).dropLastWhile { it.length == 0 }.toTypedArray()
            val part21 = partsOfPath21[0]
            val part22 = partsOfPath21[1] // file extension

            System.out.println("partsss1 $part22")


            // Only these extensions open a viewer, and the comparison ignores case. Any other type
            // still gets the toast below, but no activity is started.
            if (part22.equals("pdf", ignoreCase = true)) {
                val intent = Intent(Intent.ACTION_VIEW)
                val file2 = File(filepath)
                val uri2 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file2)
                intent.setDataAndType(uri2, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)

            } else if (part22.equals("jpg", ignoreCase = true) || part22.equals("png", ignoreCase = true)
                || part22.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)

            } else if (part22.equals("doc", ignoreCase = true) || part22.equals("docx", ignoreCase = true)
                || part22.equals("txt", ignoreCase = true) || part22.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Unlike the other tasks, this one shows no progress dialog. It fetches only the tenant image,
     * from the rID-specific "/upload/tenants/" path, into the "Rental" folder.
     */
    private inner class DownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg arg0: String): Bitmap? {

            downloadImagesToSdCard(StaticValues.mStringAPILINKImage + StaticValues.rID + "/upload/tenants/", mStringGetImagePath)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String?) {
            try {
                val myimageUrl = URL(downloadUrl + imageName)
                val ath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                var folder = File(ath, "Rental")
                //create the folder if it does not exist
                if (!folder.exists()) {
                    folder.mkdir()
                    mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath
                    println("filepath : $mStringGetImagePath")
                    Log.v("", "inside mkdir")
                }
                mStringGetImagePath = folder.absolutePath + "/" + mStringGetImagePath
                println("filepath : $mStringGetImagePath")
                val file = File(folder, imageName)
                //remove an older copy of the file
                if (file.exists()) {
                    file.delete()
                }
                val ucon = myimageUrl.openConnection()
                val httpConn = ucon as HttpURLConnection
                httpConn.requestMethod = "GET"
                httpConn.connect()
                var inputStream: InputStream? = null
                val responseCode = httpConn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpConn.inputStream // for get data from server
                }

                val fileOutputStream = FileOutputStream(file)
                val totalSize = httpConn.contentLength
                var downloadedSize = 0


                //create a buffer...

                val buffer = ByteArray(1024) // for 1KB Buffersize


                var bufferLength = inputStream!!.read(buffer) //insert the datas into buffer


                while (bufferLength > 0) {//write in file

                    fileOutputStream.write(buffer, 0, bufferLength) //insert the datas into outputstream

                    downloadedSize += bufferLength

                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)

                    bufferLength = inputStream.read(buffer)
                }
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class OnlyImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        protected override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage,
                mStringGetImagePath
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                // The base and name are joined without a separator, so one of them must supply the
                // slash.
                val url = URL(downloadUrl + imageName)

                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalImage"
                )
                if (!myDir.exists()) {
                    // mkdir creates only the last level; its parent comes from
                    // getExternalFilesDir. The path prefix below is applied only on the run that
                    // creates the folder.
                    myDir.mkdir()
                    // imageName was passed in by value before this rewrite, so the new absolute
                    // mStringGetImagePath does not change this call's URL or target file. Only the
                    // shared field is changed.
                    mStringGetImagePath = myDir.absolutePath + "/" + mStringGetImagePath
                    println("filepath : " + mStringGetImagePath)
                    Log.v("", "inside mkdir")

                }

                filepath = myDir.absolutePath + "/" + mStringGetImagePath
                println("mStringGetImagePath : " + mStringGetImagePath)

                myDir = File(myDir, imageName)

                // Deleting first makes sure no bytes from an earlier download are left in the
                // target.
                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                // On any status other than 200, inStream stays null. The !! in the read loop then
                // throws after FileOutputStream has already created the target file, and the
                // generic catch only prints the error.
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }
                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // Copies in 1024-byte chunks until read returns -1. totalSize is the
                // Content-Length and can be -1 when the server omits it; it is used only for
                // logging.
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
                    )
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class MainPropertySpinnerAdapter(
        tenantActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<PropertyData>
    ) : BaseAdapter() {

        var mActivity: Activity
        var list: ArrayList<PropertyData> = mArrayListPropertyDatas


        var inflater: LayoutInflater? = null
        private var activity: Activity? = null
        private var data: ArrayList<*>? = null
        var res: Resources? = null

        init {
            mActivity = tenantActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself rather than the PropertyData, so callers must index list to
         * get the property.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            // spin_layout must hold a TextView with id android.R.id.text1, or this cast fails.
            val names = view.findViewById<View>(android.R.id.text1) as TextView
            names.text = list[position].p_name
            return view
        }

    }

    /**
     * Same flow as OnlyImageDownloadAndSave, but it saves into RentalDocument and uses
     * mStringGetDocPath as the name.
     */
    private inner class OnlyFileDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        var filepath = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage,
                mStringGetDocPath
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()
        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    // As with the image path, the rewrite of mStringGetDocPath affects later
                    // readers of the field, not this call's imageName.
                    mStringGetDocPath = myDir.absolutePath + "/" + mStringGetDocPath
                    println("mStringGetDocPath : " + mStringGetDocPath)
                    Log.v("", "inside mkdir")

                }

                filepath = myDir.absolutePath + "/" + mStringGetDocPath
                println("mStringGetDocPath : " + mStringGetDocPath)

                myDir = File(myDir, imageName)

                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }

                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
                    )
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")

            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String?): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.mStringUserId + "/",
                fileName
            )
            return null
        }


        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null)
                mProgressDialog!!.dismiss()

            // Second dot-separated part of the file name is taken as its extension
            val pattern = "\\."
            val r = fileName
            // Only the second dot-separated part is checked. For "lease.pdf" the split gives
            // ["lease", "pdf"], so the value is "pdf". For "a.b.pdf" it is "b", which matches no
            // branch. A name with no dot throws here, on the main thread.
            val strName = r.split(pattern.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

            println("partsss1 $strName")

            if (strName.equals("pdf", ignoreCase = true)){
                val path: Uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(pdfIntent)

            } else if (strName.equals("jpg", ignoreCase = true) ||
                strName.equals("png", ignoreCase = true) ||
                strName.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val file = File(filepath)
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file), "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)

            }else if (strName.equals("doc", ignoreCase = true) || strName.equals(
                    "docx",
                    ignoreCase = true
                ) ||
                strName.equals("txt", ignoreCase = true) || strName.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val file = File(filepath)
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file), "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }

            // Shown after any branch, including when the extension matched none of the viewers.
            Toast.makeText(requireActivity(), "File downloaded at $filepath",
                Toast.LENGTH_LONG).show()

        }

        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                println("URL ->" + url)


                var myDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : " + filepath)
                    Log.v("", "inside mkdir")

                }

                // filepath and the written file agree only because the caller passes fileName as
                // imageName.
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : " + filepath)

                myDir = File(myDir, imageName)

                if (myDir.exists()) myDir.delete()

                val ucon = url.openConnection() as HttpURLConnection

                ucon.requestMethod = "GET"
                ucon.connect()
                var inStream: InputStream? = null
                if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = ucon.inputStream
                }

                val fos = FileOutputStream(myDir)
                val totalSize = ucon.contentLength
                var downloadedSize = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                while (inStream!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:", "downloadedSize:" + downloadedSize + "totalSize:"
                                + totalSize
                    )
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // This file shows one part of the FragmentTenant class: its inner filter, listener and adapter classes.
    // The members it uses from the rest of the class:
    // mTenantAdapter: TenantAdapter?
  inner class TenantAdapter(mArrayListTenantAllDatas: ArrayList<TenantAllData>?) :
      ArrayAdapter<TenantAllData>(requireActivity(), R.layout.row_lease_list, mArrayListTenantAllDatas!!) {
    var mActivity: Activity? = null
    var inflater: LayoutInflater? = null
    private var worldpopulationlist: MutableList<TenantAllData>? = null
    var list: ArrayList<TenantAllData>

    /**
     * Case-insensitive match on first or last name. An empty text restores every row. Returns the
     * number of rows now shown, and throws if t_name or t_lname is null.
     */
    fun filter(text: String): Int {
      val text = text.lowercase(Locale.getDefault())
      // worldpopulationlist is the same list given to ArrayAdapter, so clearing and refilling it
      // changes the rows on screen.
      worldpopulationlist!!.clear()
      if (text.isEmpty()) {
        worldpopulationlist!!.addAll(list)
      } else {
        for (mStateName in list) {
          if (mStateName.t_name!!.lowercase(Locale.getDefault())
                  .contains(text) || mStateName.t_lname!!.lowercase(Locale.getDefault()).contains(text)) {
            worldpopulationlist!!.add(mStateName)
          }
        }
      }

      mTenantAdapter!!.notifyDataSetChanged()
      return worldpopulationlist!!.size
    }

    init {
      // list is a separate copy of every tenant taken before any filtering, so filter() always
      // searches the full set.
      worldpopulationlist = mArrayListTenantAllDatas
      list = ArrayList<TenantAllData>()
      list.addAll(worldpopulationlist!!)
    }

        init {

            // The shown rows stay the adapter's own list; list keeps the full copy filter() searches.
            this.worldpopulationlist = mArrayListTenantAllDatas
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_tenant_list, null)
            println("getview")
            val invite: TextView = rowView.findViewById<View>(R.id.row_tanant_invite) as TextView
            invite.typeface = typeFaceRegular
            val txtTenantName: TextView =
                rowView.findViewById<View>(R.id.row_tanant_name) as TextView
            txtTenantName.typeface = typeFaceBold
            imgTenantStatus = rowView.findViewById<View>(R.id.tanant_per_icon) as ImageView
            val imgTanantMail: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_mail) as ImageView
            val mTenantMLPropertyName: TextView =
                rowView.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            val mTenantStatus: TextView =
                rowView.findViewById<View>(R.id.row_tanant_status) as TextView

            val mTenantLeaseDate: TextView =
                rowView.findViewById<View>(R.id.row_tanant_lease_date) as TextView
            val imgHomePhone: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val imgMobile: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val mTenantAmount: TextView =
                rowView.findViewById<View>(R.id.row_tanant_dollar) as TextView
            val mTanantOccupants: TextView =
                rowView.findViewById<View>(R.id.row_tanant_occupants) as TextView
            val row_tanant_h_homeph: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_h_homeph) as ImageView

            val change_t_status: TextView =
                rowView.findViewById<View>(R.id.change_t_status) as TextView
            mTenantMLPropertyName.visibility = View.GONE
            if (worldpopulationlist!![position].t_assign_id != null) {
                if (worldpopulationlist!![position].t_mail != null) {
                    if (worldpopulationlist!![position].t_mail != "") {
                        invite.visibility = View.VISIBLE
                    } else {
                        invite.visibility = View.INVISIBLE
                    }
                } else {
                    invite.visibility = View.INVISIBLE
                }
            } else {
                invite.visibility = View.INVISIBLE
            }

            if (worldpopulationlist!![position].t_status.equals("A", ignoreCase = true))
                mTenantStatus.text = "Status: Current"
            else if (worldpopulationlist!![position].t_status.equals("C", ignoreCase = true))
                mTenantStatus.text = "Status: Past"
            else
                mTenantStatus.text = "Status: Waiting"

            if (worldpopulationlist!![position].is_accept != null) {

                if (worldpopulationlist!![position].is_accept!!.length != 0) {
                    if (worldpopulationlist!![position].is_accept.equals("0", ignoreCase = true)) {
                        invite.text = "Revoke Access"
                        invite.setBackgroundResource(R.drawable.rect_textview_red)
                    } else if (worldpopulationlist!![position].is_accept
                            .equals("1", ignoreCase = true)
                    ) {
                        invite.text = "Resend Invitation"
                        invite.setBackgroundResource(R.drawable.rect_textview_yellow)
                    }
                } else {
                    invite.text = "Invite Tenant"
                    invite.setBackgroundResource(R.drawable.rect_textview_green)
                }
            } else {
                invite.text = "Invite Tenant"
                invite.setBackgroundResource(R.drawable.rect_textview_green)
            }
            change_t_status.visibility = View.GONE
            mTenantStatus.visibility = View.GONE
            val content: SpannableString =
                SpannableString("change status")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            change_t_status.text = content
            /* ------------------tenent invite access---------------------*/
            invite.setOnClickListener {

                println("worldpopulationlist!!.get(position).is_accept " + worldpopulationlist!![position].is_accept)
                try {
                    if (!worldpopulationlist!![position].is_accept.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        val myView = LayoutInflater.from(activity).inflate(
                            R.layout.dialog_invite_tenant,
                            null
                        )
                        hideToolTip()
                        val builder = AlertDialog.Builder(
                            ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                        )
                        builder.setView(myView)

                        val userName: EditText =
                            myView.findViewById<View>(R.id.editText2) as EditText
                        val password: EditText =
                            myView.findViewById<View>(R.id.editText3) as EditText
                        userName.setText(worldpopulationlist!![position].t_mail)

                        builder.setCancelable(false)

                            .setPositiveButton("SUBMIT") { dialog, id ->


                            }
                            .setNegativeButton("CANCEL") { dialog, id ->
                                dialog.cancel()
                            }

                        val dialog = builder.create()
                        dialog.show()

                        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        positiveButton.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (userName.text.toString().length == 0) {
                                    userName.requestFocus()
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please Enter Tenant Email Address",
                                        "OK"
                                    )

                                } else if (!mAllMethods!!.checkEmail(
                                        userName.editableText.toString()
                                            .trim()
                                    )
                                ) {
                                    userName.requestFocus()

                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please Enter Valid Email Address",
                                        "OK"
                                    )
                                } else if (password.text.toString().length == 0) {
                                    password.requestFocus()

                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Enter invite message",
                                        "OK"
                                    )
                                } else {
                                    if (mStringAPIMobikulSeller.length != 0) {

                                        if (mAllMethods!!.check_Internet()) {

                                            val mAPIAddTenant =
                                                mStringAPIMobikulSeller + "all_modules/Tanants/wp_tanant.php?recid=" + StaticValues.RID + "&email=" + Uri.encode(worldpopulationlist!![position].t_mail) + "&status=1" + "&pwd=" + Uri.encode(password.text.toString())
                                            AddTenantSyncTask(
                                                requireActivity(),
                                                mAPIAddTenant,userName.text.toString()
                                            ).execute()
                                            dialog.dismiss()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    } else {
                                        handleInviteSubmit(userName, this@FragmentTenant, password, this@TenantAdapter, position, dialog, v)
                                    }
                                }
                            }
                        })
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle("Please Confirm")
                        builder.setMessage("Are you sure you want to withdraw access to WOR account from your Tenant?")
                            .setCancelable(true)

                            .setPositiveButton("OK") { dialog, id ->

                                dialog.cancel()
                                if (mAllMethods!!.check_Internet()) {
                                    mGetInviteId = worldpopulationlist!![position].invite_id ?: ""
                                    RevokeAccessAsync()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please check your Internet connection.", "OK"
                                    )
                                }
                            }
                            .setNegativeButton("Cancel") { dialog, id ->
                            }
                        val alert = builder.create()
                        alert.show()
                    }
                } catch (e: Exception) {


                    val myView = LayoutInflater.from(activity).inflate(
                        R.layout.dialog_invite_tenant,
                        null
                    )
                    hideToolTip()
                    val builder = AlertDialog.Builder(
                        ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                    )
                    builder.setView(myView)

                    val userName: EditText =
                        myView.findViewById<View>(R.id.editText2) as EditText
                    val password: EditText =
                        myView.findViewById<View>(R.id.editText3) as EditText
                    userName.setText(worldpopulationlist!![position].t_mail)

                    builder.setCancelable(false)

                        .setPositiveButton("SUBMIT") { dialog, id ->


                        }
                        .setNegativeButton("CANCEL") { dialog, id ->
                            dialog.cancel()
                        }

                    val dialog = builder.create()
                    dialog.show()

                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (userName.text.toString().length == 0) {
                                userName.requestFocus()
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Please Enter Tenant Email Address",
                                    "OK"
                                )

                            } else if (!mAllMethods!!.checkEmail(
                                    userName.editableText.toString().trim()
                                )
                            ) {
                                userName.requestFocus()

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Please Enter Valid Email Address",
                                    "OK"
                                )
                            } else if (password.text.toString().length == 0) {
                                password.requestFocus()

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Enter invite message",
                                    "OK"
                                )
                            } else {
                                if (mStringAPIMobikulSeller.length != 0) {

                                    if (mAllMethods!!.check_Internet()) {

                                        val mAPIAddTenant =
                                            mStringAPIMobikulSeller + "all_modules/Tanants/wp_tanant.php?recid=" + StaticValues.RID + "&email=" + Uri.encode(worldpopulationlist!![position].t_mail) + "&status=1" + "&pwd=" + Uri.encode(password.text.toString())

                                        AddTenantSyncTask(
                                            requireActivity(),
                                            mAPIAddTenant,userName.text.toString()
                                        ).execute()
                                        dialog.dismiss()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                } else {
                                    handleInviteSubmit(userName, this@FragmentTenant, password, this@TenantAdapter, position, dialog, v)
                                }
                            }
                        }
                    })
                }
            }

            change_t_status.visibility = View.GONE
            val notFoundImage: Int = R.drawable.no_image
            if (worldpopulationlist!![position].t_photo != null) {
                if (worldpopulationlist!![position].t_photo!!.length != 0) {

                    if (worldpopulationlist!![position].t_photo
                            .equals("avatar-man.jpg", ignoreCase = true)
                    ) {
                        val bm: Bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.male
                        )
                        imgTenantStatus!!.setImageBitmap(bm)
                    } else if (worldpopulationlist!![position].t_photo
                            .equals("Female-Avatar.png", ignoreCase = true)
                    ) {
                        val bm: Bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.female
                        )
                        imgTenantStatus!!.setImageBitmap(bm)
                    } else {
                        val imageLoader: ImageLoader = ImageLoader(requireActivity())
                        imageLoader.DisplayImage(
                            StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + worldpopulationlist!![position].t_photo,
                            notFoundImage,
                            imgTenantStatus!!
                        )
                    }
                }
            }
            /* ------------------tenent invite access end---------------------*/
            change_t_status.setOnClickListener {
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform change status action due to canceled service",
                        "Ok"
                    )
                } else {
                    getCommonID = list[position].t_id?.toIntOrNull() ?: 0

                    val mTenantMLPosition = worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0
                    showAlertForEditDeleteMLTanent(mTenantMLPosition)
                }
            }
            mTenantLeaseDate.visibility = View.GONE
            txtTenantName.text =
                worldpopulationlist!![position].t_name!!.uppercase(Locale.getDefault()) + " " +
                        worldpopulationlist!![position].t_lname!!.uppercase(Locale.getDefault())
            imgMobile.setOnClickListener {
                val callIntent = Intent(Intent.ACTION_VIEW)
                callIntent.data =
                    Uri.parse("tel:" + worldpopulationlist!![position].t_cell_no)
                callIntent.setPackage("com.android.dialer")
                requireActivity().startActivity(callIntent)
            }
            imgHomePhone.setOnClickListener {


                val callIntent = Intent(Intent.ACTION_VIEW)
                callIntent.data =
                    Uri.parse("tel:" + worldpopulationlist!![position].t_phone_no)
                callIntent.setPackage("com.android.dialer")
                requireActivity().startActivity(callIntent)
            }
            if (worldpopulationlist!![position].t_mail != null) {
                if (worldpopulationlist!![position].t_mail != "") {
                    imgTanantMail.visibility = View.VISIBLE
                } else {
                    imgTanantMail.visibility = View.GONE
                }
            } else {
                imgTanantMail.visibility = View.GONE
            }
            imgTanantMail.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse(
                    "mailto:" + worldpopulationlist!![position].t_mail + "?subject=" + "" + "&body=" + Uri.encode(
                        ""
                    )
                )
                intent.data = data
                startActivity(intent)
            }
            return rowView
        }





           /**
            * The checks run in a fixed order: email not blank, then email format, then message not
            * blank. Each failure shows an error and leaves the invite dialog open.
            */
           fun handleInviteSubmit(mEditText2: EditText, mFragmentTenant: FragmentTenant, mEditText3: EditText, adapter: TenantAdapter, position: Int, dialog: AlertDialog, inviteVal: View?) {
                // Trimming with it <= ' ' also strips control characters, so input of only tabs or
                // newlines counts as empty.
                if (mEditText2.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id", "OK")
                } else if (mFragmentTenant!!.mAllMethods!!.checkEmail(mEditText2.text.toString())) {
                    if (mEditText3.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                mFragmentTenant.requireActivity(), "Validation Error", "Enter invite message", "OK")
                    } else {
                        // A missing or non-numeric t_id becomes tenant id 0.
                        mFragmentTenant!!.tenID = (
                                adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                        // The mail and message are stored untrimmed, exactly as typed.
                        mFragmentTenant!!.mStringInviteMail = mEditText2?.getText().toString()
                        mFragmentTenant!!.mStringInviteMsg = mEditText3?.getText().toString()
                        if (mFragmentTenant!!.mAllMethods !!.check_Internet()) {
                            mFragmentTenant!!.mAllMethods !!.hideSoftKeyboard(mFragmentTenant.requireActivity())
                            mFragmentTenant!!.inviteTenant()
                        } else {
                            mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                    mFragmentTenant.requireActivity(), "Validation Error", "Network not availabel", "OK")
                        }
                        // Once both fields pass, the dialog closes whether or not the invite was
                        // sent, including when there is no network.
                        dialog.dismiss()
                    }
                } else {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id in proper form", "OK")
                }
            }

           /**
            * Runs the same validation and send steps as handleInviteSubmit, for the invite-again
            * dialog.
            */
           fun handleInviteSubmitAgain(mEditText2: EditText, mFragmentTenant: FragmentTenant, mEditText3: EditText, adapter: TenantAdapter, position: Int, dialog: AlertDialog, inviteValAgain: View?) {
                if (mEditText2?.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id", "OK")
                } else if (mFragmentTenant!!.mAllMethods!!.checkEmail(mEditText2?.getText().toString())) {
                    if (mEditText3.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                mFragmentTenant.requireActivity(), "Validation Error", "Enter invite message", "OK")
                    } else {
                        mFragmentTenant!!.tenID = (
                                adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                        mFragmentTenant!!.mStringInviteMail = mEditText2?.getText().toString()
                        mFragmentTenant!!.mStringInviteMsg = mEditText3?.getText().toString()
                        if (mFragmentTenant?.mAllMethods!!.check_Internet()) {
                            mFragmentTenant.mAllMethods!!.hideSoftKeyboard(mFragmentTenant.requireActivity())
                            mFragmentTenant.inviteTenant()
                        } else {
                            mFragmentTenant.mAllMethods!!.ShowDialog(
                                    mFragmentTenant.requireActivity(), "Validation Error", "Network not availabel", "OK")
                        }
                        dialog.dismiss()
                    }
                } else {
                    mFragmentTenant.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id in proper form", "OK")
                }
            }

           fun sendSmsToTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                println("worldpopulationlist!!.get(position).t_cell_no " + adapter.worldpopulationlist!![position].t_cell_no)
                // The value "NA", in any letter case, or an empty string means the tenant has no
                // cell number.
                if (adapter.worldpopulationlist!![position].t_cell_no.equals("NA", ignoreCase = true) or adapter.worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "Ok")
                } else {
                    // ACTION_SENDTO with an smsto: URI restricts the choice to messaging apps and
                    // opens them with the number filled in and an empty body.
                    val mIntent = Intent(Intent.ACTION_SENDTO)
                    mIntent.data = Uri.parse("smsto:" + adapter.worldpopulationlist!![position].t_cell_no)
                    mIntent.putExtra("sms_body", "")
                    mFragmentTenant.startActivity(mIntent)
                }
            }

           fun callTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                if (adapter.worldpopulationlist!![position].t_cell_no.equals(
                            "NA", ignoreCase = true) || adapter.worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to make call", "Ok")
                } else {
                    // The call-state listener is registered before the dialer opens, so it sees
                    // the state changes of the call that follows.
                    val PhoneCallListener = mFragmentTenant!!.PhoneCallListener()
                    val telephonyManager = (mFragmentTenant.requireActivity()
.getSystemService(
                            Context.TELEPHONY_SERVICE)) as TelephonyManager
                    mFragmentTenant.activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                    mFragmentTenant.activeCallListener = PhoneCallListener
                    telephonyManager.listen(PhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, and no CALL_PHONE permission is needed.
                    val mIntent = Intent(Intent.ACTION_DIAL)
                    mIntent.data = Uri.parse("tel:" + adapter.worldpopulationlist!![position].t_cell_no)
                    mFragmentTenant.startActivity(mIntent)
                }
            }

           fun emailTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                if (adapter.worldpopulationlist!![position].t_mail.equals(
                            "NA", ignoreCase = true) || adapter.worldpopulationlist!![position].t_mail.equals(
                            "", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no mail id listed for this tenant to send mail", "Ok")
                } else {
                    val mIntent = Intent(Intent.ACTION_SEND)
                    // The user's own address goes in CC, and the body holds placeholder text to
                    // replace.
                    mIntent.type = "plain/text"
                    mIntent.putExtra(Intent.EXTRA_EMAIL,
                            arrayOf<String?>(adapter.worldpopulationlist!![position].t_mail))
                    mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    mIntent.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                    mIntent.putExtra(Intent.EXTRA_CC, arrayOf<String?>(StaticValues.mStringUserEmailId))
                    // The chooser lets the user pick a mail app every time, not just a default
                    // one.
                    mFragmentTenant.startActivity(
                            Intent.createChooser(mIntent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    // The tenant id is stored after the chooser starts. startActivity returns at
                    // once, so this runs before any mail is sent.
                    mFragmentTenant!!.tenID = (adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                }
            }

        /**
         * Sorts the passed list in place, newest t_updated_date first, so the caller's list order
         * changes too. A null list leaves the field null.
         */
        init {
            if (worldpopulationlist == null) {
                this.worldpopulationlist = null
            } else {
                // A date given must be ISO yyyy-MM-dd, such as 2023-04-05. Any other format throws
                // DateTimeParseException and the adapter is not built. A read-only list makes
                // Collections.sort throw UnsupportedOperationException.
                Collections.sort(worldpopulationlist,
                        Comparator { o1, o2 ->                                 // sort descending
                    // A tenant whose reply carries no update date sorts last.
                    val d1 = if (o1.t_updated_date.isNullOrEmpty()) LocalDate.MIN else LocalDate.parse(o1.t_updated_date,
                            DateTimeFormatter.ISO_LOCAL_DATE)
                    val d2 = if (o2.t_updated_date.isNullOrEmpty()) LocalDate.MIN else LocalDate.parse(o2.t_updated_date, DateTimeFormatter.ISO_LOCAL_DATE)
                    d2.compareTo(d1)
                })
                this.worldpopulationlist = worldpopulationlist
            }

               }}

  inner class RecAdapter(var ds: Array<String>) :
      ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val rowView = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
      val textField = rowView.findViewById<TextView>(android.R.id.text1)
      textField.text = ds[position]
      return rowView
    }
  }

  inner class RecPeriodAdapter(var ds: Array<String>) :
      ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val rowView = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
      val textField = rowView.findViewById<TextView>(android.R.id.text1)
      textField.text = ds[position]
      return rowView
    }
  }

  inner class TaskSummery(
      var mActivity: FragmentActivity,
      var list: ArrayList<TaskSummeryData>
  ) : BaseAdapter() {
    /**
     * Returns the position, not the TaskSummeryData.
     */
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      val inflater = requireActivity().layoutInflater
      val rowView = inflater.inflate(R.layout.row_summery_trans_list, null)
      val eachstation = rowView.findViewById<View>(R.id.t1) as TextView
      val statio_id = rowView.findViewById<View>(R.id.t2) as TextView
      val train_no = rowView.findViewById<View>(R.id.t3) as TextView
      val start_time = rowView.findViewById<View>(R.id.t4) as TextView

      // If the date cannot be parsed, the date field keeps its layout default and the row is still
      // shown.
      try {
        train_no.text = mAllMethods!!.DateForamte(list[position].tk_date)
      } catch (e: ParseException) {
        e.printStackTrace()
      }

      start_time.text = list[position].tk_status_type
      statio_id.text = list[position].tk_name
      // The unit name is appended only when present and non-empty, so no trailing space appears.
      if (list[position].unit_name != null && list[position].unit_name?.isEmpty() == false) {
        eachstation.text = list[position].p_name + " " + list[position].unit_name
      } else {
        eachstation.text = list[position].p_name
      }
      return rowView
    }
  }

  inner class PartialRegexInputFilter(pattern: String) : InputFilter {
    private val mPattern: Pattern = Pattern.compile(pattern)
    /**
     * Rebuilds the full text the field would hold after this edit. Returning null keeps the edit
     * and "" rejects it. hitEnd() also lets through a prefix that could still grow into a match.
     * For example, with pattern "[0-9]{2}", typing "1" is kept and "a" is dropped.
     */
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
      val newVal = "" +
          destination.subSequence(0, destinationStart) +
          source.subSequence(sourceStart, sourceEnd) +
          destination.subSequence(destinationEnd, destination.length)
      val matcher = mPattern.matcher(newVal)
      return if (matcher.matches() || matcher.hitEnd()) {
        null
      } else {
        ""
      }
    }
  }

  inner class PhoneCallListener : PhoneStateListener() {
    var isPhoneCalling: Boolean = false
    var LOG_TAG: String = "LOGGING 123"

    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
      if (TelephonyManager.CALL_STATE_RINGING == state) {
        Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
      }
      if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
        Log.i(LOG_TAG, "OFFHOOK")
        isPhoneCalling = true
      }
      // IDLE only relaunches after an OFFHOOK, so the IDLE reported at registration does nothing.
      if (TelephonyManager.CALL_STATE_IDLE == state) {
        Log.i(LOG_TAG, "IDLE")
        if (isPhoneCalling) {
          Log.i(LOG_TAG, "restart app")

          // restart app
          val i =
              requireActivity().baseContext.packageManager.getLaunchIntentForPackage(requireActivity().baseContext.packageName)
          i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          startActivity(i)
          // Reset so later IDLE states do not relaunch again until another call goes off-hook.
          isPhoneCalling = false
        }
      }
    }
  }

    // This file shows part 18 of 20 of the FragmentTenant class. This part holds the inner
    // TenantAdapter, which fills each tenant row and wires its invite, status, photo, phone and mail actions.
    // Members used here that are declared in the other parts:
    //   var mGetInviteId: String
    //   fun hideToolTip()
    //   fun RevokeAccessAsync()
    //   fun showAlertForEditDeleteMLTanent(getCommonID: Int)
    //   companion object (with var getCommonID: Int)

    // This file shows part of the FragmentTenant class: the TenantAdapter inner class and its
    // click handlers for inviting, texting, calling and e-mailing a tenant.
    // Members used here, declared in other parts of the class:
    //   fun setTenID(tenID: Int)
    //   fun setMStringInviteMail(mStringInviteMail: String)
    //   fun setMStringInviteMsg(mStringInviteMsg: String)
    //   fun inviteTenant()
    //   inner class PhoneCallListener : PhoneStateListener()

    /**
     * Adapter for tenant rows. getItem returns the position, not the TenantSummeryData, so callers
     * index list themselves.
     */
    inner class TenantSummery(var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override
        fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a fresh row on every call and ignores convertView. requireActivity throws
            // IllegalStateException once the fragment is detached; mActivity is not used here.
            val layoutInflaterMsg = requireActivity().layoutInflater
            val rowMsgView: View = layoutInflaterMsg.inflate(R.layout.row_summery_trans_list, null)
            val txtSlot1 = rowMsgView.findViewById<View>(R.id.t1) as TextView
            // Slot numbers don't follow view ids: the amount goes to t3 and the date range to t2.
            val txtSlot2 = rowMsgView.findViewById<View>(R.id.t3) as TextView
            val txtSlot3 = rowMsgView.findViewById<View>(R.id.t2) as TextView
            val txtSlot4 = rowMsgView.findViewById<View>(R.id.t4) as TextView


            if (list[position].unit_name!=null && list[position].unit_name!!.length==0) {
            }
            // The unit name is appended only when it is non-empty, e.g. "Tower A" + "12" gives
            // "Tower A 12".
            if (list[position].unit_name!=null && list[position].unit_name!!.length!=0) {
                txtSlot1.text = list[position].p_name + " " + list[position].unit_name
            } else {
                txtSlot1.text = list[position].p_name
            }
            if (list[position].t_start_date != null && (list[position].t_start_date!!.length != 0)) {
                try {
                    // On ParseException t2 keeps the text it was inflated with.
                    txtSlot3.text = mAllMethods!!.DateForamte(list[position].t_start_date) + " to " + mAllMethods!!.DateForamte(list[position].t_end_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                txtSlot3.text = "No tenant assigned"
            }
            if (list[position].t_status != null && (list[position].t_status!!.length != 0)) {
                // Status codes are case-insensitive: "a" is Current, "b" is Waiting, any other
                // non-empty code is Past, and null or empty shows "---".
                if (list[position].t_status.equals("a", ignoreCase = true)) {
                    txtSlot4.text = "Current"
                } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                    txtSlot4.text = "Waiting"
                } else {
                    txtSlot4.text = "Past"
                }
            } else {
                txtSlot4.text = "---"
            }
            if (list[position].rent_amount != null && list[position].rent_amount!!.length != 0) {
                // If mStringGetCurrency is null, none of the matches hold and the last branch
                // prints "null" before the amount.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // Strips commas, spaces and semicolons, so "12,500" becomes "12500".
                    val pureString = list[position].rent_amount!!.replace("[, ;]".toRegex(), "")
                    // Throws NumberFormatException, and so fails the whole row, when the stripped
                    // rent is not a number.
                    java.lang.Double.parseDouble(pureString)
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    // The backtick is drawn with the font applied below, so the text and the
                    // typeface must change together.
                    txtSlot2.text = "`" + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))

                    txtSlot2.typeface = font

                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")

                    val pureString = list[position].rent_amount!!.replace("[, ;]".toRegex(), "")
                    java.lang.Double.parseDouble(pureString)
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "₩" + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))



                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))

                }
            } else {
                // With no rent amount, every currency shows a fixed zero instead of calling
                // AmountForamte.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "`" + " " + "0.00"

                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")

                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = "₩" + " " + " 0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + " 0.00"

                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtSlot2.text = mStringGetCurrency + " " + " 0.00"

                }
            }
            return rowMsgView
        }
    }

    /**
     * Adapter for transaction rows. Like TenantSummery, getItem returns the position and each row
     * is inflated fresh.
     */
    inner class TrasSummery(var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override
        fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_summery_data, null)
            val txtSlot1 = rowView.findViewById<View>(R.id.t1) as TextView
            val txtSlot2 = rowView.findViewById<View>(R.id.t2) as TextView
            val txtSlot3 = rowView.findViewById<View>(R.id.t3) as TextView
            val txtSlot4 = rowView.findViewById<View>(R.id.t4) as TextView
            val txtSlot5 = rowView.findViewById<View>(R.id.t5) as TextView
            try {
                // The date has no null or empty check here; a ParseException leaves t3 with its
                // inflated text.
                txtSlot3.text = mAllMethods!!.DateForamte(list[position].date)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (list[position].amount != null && list[position].amount!!.length != 0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txtSlot2.text = "`" + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                    txtSlot2.text = "₩" + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                } else {
                    txtSlot2.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
                }
            } else {
                // A missing amount shows "0 " here, while the tenant list shows "0.00".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txtSlot2.text = "`" + " " + "0" + " "
                    txtSlot2.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                    txtSlot2.text = "₩" + " " + "0" + " "
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txtSlot2.text = resources.getString(R.string.can) + " " + "0" + " "
                } else {
                    txtSlot2.text = mStringGetCurrency + " " + "0" + " "
                }
            }
            txtSlot5.text = list[position].amount_status
            txtSlot4.text = list[position].cat_name
            // When unit_name is non-null, p_name must be non-null too, or !! throws
            // NullPointerException. An empty unit_name still adds a trailing space.
            if (list[position].unit_name!=null && list[position].p_name!!.length != 0) {
                txtSlot1.text = list[position].p_name + " " + list[position].unit_name
            } else {
                txtSlot1.text = list[position].p_name
            }
            return rowView
        }
    }

    // Handles the change-status API response and reloads the tenant list on success.
    class ChangeStatusResponseHandler (private val tenant: FragmentTenant) :
        (OnApiResp<GetSecretKey>) -> Unit {

        /**
         * Only two server messages are handled. Any other message, or a null response, is ignored
         * without feedback.
         */
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when(it) {
            is OnApiResp.Error -> tenant.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp
                if (tenant.mGetSecretKey != null){
                    if (tenant.mGetSecretKey!!.message.equals("status change", true)) {
                        Toast.makeText(tenant.requireActivity(),"Tenant status change successfully", Toast.LENGTH_LONG).show()
                        // The list is reloaded only when online. Otherwise the success toast is
                        // followed by a connection dialog and the list is left unchanged.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.AllTenantList();
                        } else {
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(),"Validation Error",  "Please check your Internet connection.", "OK");
                        }

                    }else if (tenant.mGetSecretKey!!.message.equals("You can not change status of this tenant because property is in trash.", true)) {
                        tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error",  "You can not change status of this tenant because property is in trash.", "OK");

                    }
                }
            }
            }
        }

    }

    /**
     * Handles the reply to a delete request. A refusal arrives as a success carrying one of the
     * messages below, not as an error result.
     */
    class DeleteTenantResultHandler(private val tenant : FragmentTenant) : (OnApiResp<GetSecretKey>) -> Unit{

        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    tenant.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    tenant.mGetSecretKey = it.resp;

                    // A null body leaves the screen as it was.
                    if (tenant.mGetSecretKey != null) {
                        // Messages are compared word for word, with case ignored. Any message that
                        // matches none of them is treated as a completed delete.
                        if (tenant.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his income data","OK")
                        }
                        else if (tenant.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "Current tenant cannot be deleted , if you want to delete this tenant make it status past first","OK")
                        }
                        else if (tenant.mGetSecretKey!!.message.equals("If you want delete this tenant first of all clear his property assign data.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Delete tenant", "Tenant cannot be deleted because property has been assigned to Tenant. Please unassign tenant from property first.","OK")
                        }
                        else {
                            // Any other message means the tenant was deleted
                            Toast.makeText(tenant.requireActivity(), "Tenant deleted successfully.", Toast.LENGTH_LONG).show()

                            val window: Window = tenant.requireActivity().getWindow()


                            // The status bar colour set next only shows while the window draws the
                            // system bar backgrounds.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                            window.setStatusBarColor(Color.parseColor("#3A4A59"))
                            val activity = tenant.requireActivity()
                            (activity as? DrawerActivity)
                                ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                            // The menu returns to list mode: only the add action stays visible.
                            tenant.menu_2!!.findItem(R.id.add_save).setVisible(true)
                            tenant.menu_2!!.findItem(R.id.save).setVisible(false)
                            tenant.menu_2!!.findItem(R.id.edit).setVisible(false)
                            tenant.menu_2!!.findItem(R.id.delete).setVisible(false)
                            // The list layout and a reload happen only when a connection is available.
                            // Otherwise the detail views stay as they are, under the reset menu.
                            if (tenant.mAllMethods!!.check_Internet()) {
                                tenant.clickCounter = 1
                                tenant.binding!!.sclTanentDetail.setVisibility(View.GONE)
                                tenant.binding!!.btnSharedTransaction.setVisibility(View.GONE)
                                tenant.binding!!.llBottoms.setVisibility(View.GONE)
                                tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE)
                                tenant.binding!!.relSearch.setVisibility(View.VISIBLE)
                                tenant.binding!!.sclAddTenant.setVisibility(View.GONE)
                                // The connection is checked a second time right before reloading the
                                // list.
                                if (tenant.mAllMethods!!.check_Internet()) {
                                    tenant.LoadTenantAfterTask()
                                } else {
                                    tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                                }

                            } else {
                                tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to a tenant update. The server's message text decides the outcome, even when
     * the result is a success.
     */
    class EditTenantResultHandler(private val tenant : FragmentTenant) : (OnApiResp<GetSecretKey>) -> Unit{

        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    tenant.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    tenant.mGetSecretKey = it.resp;

                    if (tenant.mGetSecretKey != null) {
                        // Only this message, with case ignored, counts as a saved edit. A message that
                        // matches none of the checks below changes nothing on screen.
                        if (tenant.mGetSecretKey!!.message.equals("Tenant updated successfully", ignoreCase = true)) {
                            Toast.makeText(tenant.requireActivity(), "Tenant updated successfully", Toast.LENGTH_SHORT).show()
                            // The form is emptied, including the picked file and its sizes, so the
                            // next entry starts with no attachment.
                            StaticValues.browseImage = false
                            tenant.mLongFileSize = 0
                            tenant.binding!!.tanentEdtTenantLname.setText("")

                            tenant.binding!!.tanentEdtOccupant.setText("")

                            tenant.binding!!.tanentEdtTanantDepo.setText("")

                            tenant.binding!!.tanentEdtTenantPhones.setText("")

                            tenant.binding!!.tanentEdtTenantHoNo.setText("")

                            tenant.mStringGetDocPath = ""
                            tenant.mStringFileSize = ""
                            tenant.mStringImgSize = ""

                            // The attachment row goes back to its first choice with "No file
                            // selected", which matches the paths cleared above.
                            tenant.binding!!.llChooseOption.setVisibility(View.VISIBLE)
                            tenant.binding!!.llChooseOption2.setVisibility(View.GONE)
                            tenant.binding!!.txtDocCounter.setText("No file selected")
                            tenant.binding!!.tanentEdtTenantEmails.setText("")

                            // The radio pairs return to their defaults: avatar over browse, and male
                            // over female.
                            tenant.binding!!.radAvtar.setChecked(true)
                            tenant.binding!!.radBrowse.setChecked(false)
                            tenant.binding!!.radChMale.setChecked(true)
                            tenant.binding!!.radFemale.setChecked(false)
                            // The list reloads only with a connection. The views below switch to the
                            // list either way.
                            if (tenant.mAllMethods!!.check_Internet()) {
                                tenant.AllTenantList()
                            } else {

                                tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Please check your Internet connection.","OK")
                            }
                            tenant.binding!!.sclAddTenant.setVisibility(View.GONE)
                            tenant.binding!!.listviewTenant.setVisibility(View.VISIBLE)
                            tenant.binding!!.relSearch.setVisibility(View.VISIBLE)
                            tenant.binding!!.tanentEdtTenantName.setText("")
                            tenant.clickCounter = 1
                            // The menu is rebuilt after the click counter and edit flag are reset, so
                            // its items follow list mode.
                            tenant.requireActivity().invalidateOptionsMenu()
                            tenant.isEditInAllModule = false
                        } else if (tenant.mGetSecretKey!!.message.equals("You can not change status of this tenant because  property is in trash.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(tenant.requireActivity(), "You can not change status of this tenant because  property is in trash.", Toast.LENGTH_LONG).show()
                        } else if (tenant.mGetSecretKey!!.message.equals("already added", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Entered tenant already assign to this property.","OK")
                        } else if (tenant.mGetSecretKey!!.message.equals(
                                "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                                ignoreCase = true
                            )
                        ) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(tenant.requireActivity(), "Currently a tenant is assigned to this property. In order to add a new tenant please make the status of the current tenant past by changing the lease period first. You cannot have two tenants assigned to same property during same or overlapping lease period.", Toast.LENGTH_LONG).show()
                        } else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Tenant email id already exist.","OK")
                        } else if (tenant.mGetSecretKey!!.message.equals("Tenant email id already exist in applicant.", ignoreCase = true)) {
                            if (tenant.mProgressDialog != null) {
                                tenant.mProgressDialog!!.dismiss()
                            }
                            tenant.mAllMethods!!.ShowDialog(tenant.requireActivity(), "Validation Error", "Tenant email id already exist.","OK")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the property list, fills the main spinner, then requests tenants. On Error only a
     * message is shown, and the progress dialog is not dismissed.
     */
    class GetPropertyAfterDataResponse(private val fragment: FragmentTenant) : (OnApiResp<GetPropertyList>) -> Unit {
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            // The dialog is dismissed only where the chain stops here. The non-empty
                            // branch leaves it open.
                            if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(
                                fragment.requireActivity(),
                                "No properties added yet.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPropertyDatas!!
                            )
                            fragment.binding!!.spnProMain.setAdapter(fragment.mMainPropertySpinnerAdapter)
                            // The spinner adapter is set before TenantList() runs, so the tenant
                            // request always follows a filled spinner.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    } else {
                        // A null body is handled the same way as an empty property list.
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Same handling as GetPropertyAfterDataResponse: the spinner is filled, then tenants are
     * requested. An Error shows a message and leaves the progress dialog open.
     */
    class GetPropertyDataResponse(private val fragment: FragmentTenant):(OnApiResp<GetPropertyList>) -> Unit{
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when(it){
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success->{
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            // Dismissal happens only on the two paths that end the chain. The
                            // non-empty branch leaves the dialog as it is.
                            if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(
                                fragment.requireActivity(),
                                "No properties added yet.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPropertyDatas!!
                            )
                            fragment.binding!!.spnProMain.setAdapter(fragment.mMainPropertySpinnerAdapter)
                            // TenantList() is reached only after the spinner adapter is set. Without a
                            // connection the chain ends at the dialog.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    } else {
                        // A null body gets the same dialog dismissal and toast as an empty list.
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private class RemoveAttachmentResponseHandler(
        private val tenant: FragmentTenant
    ): (OnApiResp<GetSecretKey>) -> Unit {
        override operator fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    showErrorMsg(tenant.requireActivity(), it.msg)
                }
                is OnApiResp.Success -> {
                    tenant.mGetSecretKey = it.resp as GetSecretKey
                    tenant.mGetSecretKey?.let {
                        // Only the exact text "Record deleted." clears the selection. Any other
                        // message, including one with different case, leaves the file fields and
                        // buttons unchanged.
                        if (it.message == "Record deleted.") {
                            tenant.mGetFileName = ""
                            tenant.fileSize = 0
                            tenant.picturePath = ""

                            tenant.binding!!.txtDocCounter.text = "No File Selected"

                            // The download and delete actions are hidden because no file remains
                            // selected.
                            if (tenant.binding!!.txtDownloadFile.visibility == View.VISIBLE) {
                                tenant.binding!!.txtDownloadFile.visibility = View.GONE
                            }
                            if (tenant.binding!!.txtDeleteFile.visibility == View.VISIBLE) {
                                tenant.binding!!.txtDeleteFile.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    internal class TenantDetailCallback(private val fragment: FragmentTenant) : (OnApiResp<GetTenantDetail>) -> Unit {

        override fun invoke(it: OnApiResp<GetTenantDetail>) {
            when (it) {
                is OnApiResp.Error -> {
                    // On error, only the message is shown and no fragment state changes.
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetTenantDetail = it.resp
                    // A null response still clears mGetTenantDetail, but it skips every UI update,
                    // including the status bar.
                    if (fragment.mGetTenantDetail != null) {
                        // Only the first record, country[0], is shown. An empty list leaves the whole
                        // detail view untouched.
                        if (fragment.mGetTenantDetail!!.country.size > 0) {
                            fragment.isEditInAllModule = false
                            fragment.clickCounter = 2
                            fragment.mStringGetLeaseTyope = fragment.mGetTenantDetail!!.country[0].lease_type.orEmpty()

                            // Lease types "2" and "0" lock the deposit field. Every other value,
                            // including an empty one, makes it clickable.
                            if (fragment.mStringGetLeaseTyope.equals("2", ignoreCase = true)) {
                                fragment. binding!!.txtProDepositValue.isClickable = false
                            } else if (fragment.mStringGetLeaseTyope.equals("0", ignoreCase = true)) {
                                fragment. binding!!.txtProDepositValue.isClickable = false
                            } else {
                                fragment. binding!!.txtProDepositValue.isClickable = true
                            }

                            // The options menu is rebuilt so that it matches the detail view now
                            // shown.
                            fragment.requireActivity().invalidateOptionsMenu()
                            // The view switches from the search list to the detail panel.
                            fragment.binding!!.relSearch.visibility = View.GONE
                            fragment. binding!!.listviewTenant.visibility = View.GONE
                            fragment.binding!!.sclTanentDetail.visibility = View.VISIBLE
                            fragment.binding!!.btnSharedTransaction.visibility = View.VISIBLE
                            fragment. binding!!.llBottoms.visibility = View.GONE

                            fragment.mStringDetail = "detail"

                            // Only the exact value "1" marks the tenant as a smoker.
                            if (fragment.mGetTenantDetail!!.country[0].smoker != null && fragment.mGetTenantDetail!!.country[0].smoker == "1") {
                                fragment. binding!!.chkSmoker.isChecked = true
                            } else {
                                fragment. binding!!.chkSmoker.isChecked = false
                            }

                            if (fragment.mGetTenantDetail!!.country[0].profile != null) {
                                fragment. binding!!.spnProfile.setSelection(fragment.findProfileByValue(fragment.mGetTenantDetail!!.country[0].profile!!))
                            }

                            fragment. binding!!.edtNotes.setText(fragment.mGetTenantDetail!!.country[0].notes)
                            // "C" shows Past and "B" shows Waiting, ignoring case. Any other value,
                            // null included, shows Current.
                            if (fragment.mGetTenantDetail!!.country[0].t_status.equals("C", ignoreCase = true)) {
                                fragment.binding!!.tanantDetailStatus.text = "Past"
                            } else if (fragment.mGetTenantDetail!!.country[0].t_status.equals("B", ignoreCase = true)) {
                                fragment.binding!!.tanantDetailStatus.text = "Waiting"
                            } else {
                                fragment.binding!!.tanantDetailStatus.text = "Current"
                            }

                            val noImage = R.drawable.no_image

                            println("Edit Detail " + fragment.mGetTenantDetail!!.country[0].t_photo)

                            if (fragment.mGetTenantDetail!!.country[0].t_photo != null) {

                                // Built-in avatars are recognised by file name, ignoring case, and
                                // they set the gender radios. A custom photo always checks the male
                                // radio.
                                if (fragment.mGetTenantDetail!!.country[0].t_photo.equals("avatar-man.jpg", ignoreCase = true)) {
                                    val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.male)
                                    fragment.binding!!.tanantDetailPerIcon.setImageBitmap(bitmap)
                                    fragment.binding!!.radFemale.isChecked = false
                                    fragment.binding!!.radChMale.isChecked = true
                                    StaticValues.browseImage = false
                                } else if (fragment.mGetTenantDetail!!.country[0].t_photo.equals("Female-Avatar.png", ignoreCase = true)) {
                                    val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.female)
                                    fragment.binding!!.tanantDetailPerIcon.setImageBitmap(bitmap)
                                    fragment.binding!!.radFemale.isChecked = true
                                    fragment.binding!!.radChMale.isChecked = false
                                    StaticValues.browseImage = false
                                } else {
                                    StaticValues.browseImage = true
                                    fragment. binding!!.radFemale.isChecked = false
                                    fragment. binding!!.radChMale.isChecked = true
                                    val loader = ImageLoader(fragment.requireActivity())
                                    // The image URL is the image base link, then RID, then "/", then
                                    // the stored file name. no_image is shown while it loads or if it
                                    // fails.
                                    loader.DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + fragment.mGetTenantDetail!!.country[0].t_photo,
                                            noImage, fragment.binding!!.tanantDetailPerIcon)
                                }

                            }

                            // Only is_photo "avatar", ignoring case, selects avatar mode. Any other
                            // value selects browse mode.
                            if (fragment.mGetTenantDetail!!.country[0].is_photo.equals("avatar", ignoreCase = true)) {
                                fragment.binding!!.tanentL13.visibility = View.GONE
                                fragment. binding!!.llChooseOption.visibility = View.VISIBLE
                                fragment. binding!!.llChooseOption.visibility = View.VISIBLE
                                fragment. binding!!.radAvtar.isChecked = true
                                fragment. binding!!.radBrowse.isChecked = false
                                fragment.mStringPhoto = "avatar"
                            } else {
                                fragment. binding!!.tanentL13.visibility = View.VISIBLE
                                fragment. binding!!.llChooseOption.visibility = View.GONE
                                fragment. binding!!.llChooseOption.visibility = View.GONE
                                fragment. binding!!.radAvtar.isChecked = false
                                fragment. binding!!.radBrowse.isChecked = true
                                fragment.mStringPhoto = "browes"
                                // In browse mode img_size must be non-null, or the !! throws here,
                                // outside any try.
                                fragment.mStringImgSize = fragment.mGetTenantDetail!!.country[0].img_size!!
                            }

                            // The address is built onto whatever mStringAddress already holds, with "
                            // , " between parts. Only an exact empty string counts as missing, because
                            // equals on a null field returns false. For example, address "12 Main",
                            // city "Pune" and an empty zip give "12 Main , Pune".
                            if (!fragment.mGetTenantDetail!!.country[0].p_address.equals("", ignoreCase = true)) {
                                fragment.mStringAddress = fragment. mGetTenantDetail!!.country[0].p_address!!
                            }
                            if (!fragment.mGetTenantDetail!!.country[0].p_city.equals("", ignoreCase = true)) {
                                fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_city
                            }
                            if (!fragment.mGetTenantDetail!!.country[0].p_zipcode.equals("", ignoreCase = true)) {
                                fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_zipcode
                            }
                            if (!fragment.mGetTenantDetail!!.country[0].p_state.equals("", ignoreCase = true)) {
                                fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_state
                            }
                            if (!fragment.mGetTenantDetail!!.country[0].p_country.equals("", ignoreCase = true)) {
                                fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_country
                            }
                            if (fragment.mStringAddress.equals("", ignoreCase = true)) {
                                fragment.binding!!.txtProAddressValue.text = "N/A"
                            } else {
                                fragment.binding!!.txtProAddressValue.text = fragment.mStringAddress
                            }

                            // The cell number is stored only when present, so an earlier value stays
                            // in mStringGetDetailCellNo when this one is empty.
                            if (fragment.mGetTenantDetail!!.country[0].t_cell_no.equals("", ignoreCase = true)) {
                                fragment.binding!!.txtTanCellNoValue.text = "N/A"
                            } else {
                                fragment.mStringGetDetailCellNo = fragment.mGetTenantDetail!!.country[0].t_cell_no!!
                                fragment.binding!!.txtTanCellNoValue.text = fragment.mGetTenantDetail!!.country[0].t_cell_no
                            }
                            // With no email, the mail shortcut is hidden as well.
                            if (fragment.mGetTenantDetail!!.country[0].t_mail.equals("", ignoreCase = true)) {
                                fragment.binding!!.txtTanEmailValue.text = "N/A"
                                fragment.binding!!.tanantDetailMail.visibility = View.GONE
                            } else {
                                fragment.mStringGetDetalMail = fragment.mGetTenantDetail!!.country[0].t_mail!!
                                fragment.binding!!.txtTanEmailValue.text = fragment.mGetTenantDetail!!.country[0].t_mail
                            }

                            // Lease type "2" shows doc_name. Otherwise a t_document of "0", null or
                            // empty means no file, and the download and delete actions are hidden.
                            if (fragment.mGetTenantDetail!!.country[0].lease_type.equals("2", ignoreCase = true)) {
                                fragment.binding!!.txtProDepositValue.text = fragment.mGetTenantDetail!!.country[0].doc_name
                            } else if (fragment.mGetTenantDetail!!.country[0].t_document != null && fragment.mGetTenantDetail!!.country[0].t_document!!.isNotEmpty() &&
                                    !fragment.mGetTenantDetail!!.country[0].t_document.equals("0", ignoreCase = true)) {
                                fragment.binding!!.txtProDepositValue.text = fragment.mGetTenantDetail!!.country[0].t_document
                                fragment.binding!!.txtDownloadFile.visibility = View.VISIBLE
                                fragment.binding!!.txtDeleteFile.visibility = View.VISIBLE
                                // The stored document name is kept for the download and delete
                                // actions.
                                fragment.picturePath = fragment.mGetTenantDetail!!.country[0].t_document.orEmpty()
                            } else {
                                fragment.binding!!.txtDownloadFile.visibility = View.GONE
                                fragment.binding!!.txtDeleteFile.visibility = View.GONE
                                fragment.binding!!.txtProDepositValue.text = "File not uploaded."
                            }
                            if (fragment.mGetTenantDetail!!.country[0].t_phone_no != null && fragment.mGetTenantDetail!!.country[0].t_phone_no!!.isNotEmpty()) {
                                fragment.binding!!.txtTanPhonNoValue.text = fragment.mGetTenantDetail!!.country[0].t_phone_no
                            } else {
                                fragment.binding!!.txtTanPhonNoValue.text = "Not specified."
                            }

                            // The number is read from mGetTenantDetail when the view is tapped, not
                            // when the listener is set, so a later response changes which number is
                            // dialed. ACTION_DIAL only opens the dialer and places no call. Every tap
                            // replaces the PhoneCallListener registered before it.
                            fragment.binding!!.txtTanCellNoValue.setOnClickListener {
                                if (!fragment.mGetTenantDetail!!.country[0].t_cell_no.equals("", ignoreCase = true)) {
                                    val listener = fragment.PhoneCallListener()
                                    val mTelManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    fragment.activeCallListener?.let { mTelManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                                    fragment.activeCallListener = listener
                                    mTelManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                                    val callIntent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                                    callIntent.data = Uri.parse("tel:" + fragment.mGetTenantDetail!!.country[0].t_cell_no)
                                    fragment.startActivity(callIntent)
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Invalid number for dialing", "OK")
                                }
                            }

                            // This dials the landline. Unlike the cell check, null also counts as
                            // missing here.
                            fragment.binding!!.txtTanPhonNoValue.setOnClickListener {
                                if (!fragment.mGetTenantDetail!!.country[0].t_phone_no.isNullOrEmpty()) {
                                    val listener = fragment.PhoneCallListener()
                                    val mTelManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    fragment.activeCallListener?.let { mTelManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                                    fragment.activeCallListener = listener
                                    mTelManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                                    val callIntent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                                    callIntent.data = Uri.parse("tel:" + fragment.mGetTenantDetail!!.country[0].t_phone_no)
                                    fragment.startActivity(callIntent)
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Invalid number for dialing", "OK")
                                }
                            }

                            // Occupants are appended to the shared static list, and entries already in
                            // it stay. Each id is the row's position as text, so three occupants get
                            // "0", "1" and "2", and every one is marked live.
                            val mSize = fragment.mGetTenantDetail!!.occ_details.size
                            for (i in 0 until mSize) {
                                val occ = OccupantDataData()
                                occ.id = "" + i
                                occ.occ_id = fragment.mGetTenantDetail!!.occ_details[i].occ_id
                                occ.occ_name = fragment.mGetTenantDetail!!.occ_details[i].occ_name
                                occ.occ_age = fragment.mGetTenantDetail!!.occ_details[i].occ_age
                                occ.occ_contact = fragment.mGetTenantDetail!!.occ_details[i].occ_contact
                                occ.occ_relation = fragment.mGetTenantDetail!!.occ_details[i].occ_relation
                                occ.islive = "YES"
                                StaticValues.mArrayListOccupantDataDatas.add(occ)
                            }

                            fragment.binding!!.txtTanTitleValue.text = fragment.mGetTenantDetail!!.country[0].t_name + " " + fragment.mGetTenantDetail!!.country[0].t_lname


                            // A missing or non-numeric doc_size falls back to 0. The catch also covers
                            // the null thrown by !!. For example, "20480" gives 20480L.
                            try {
                                fragment.mLongFileTempSize = java.lang.Long.parseLong(fragment.mGetTenantDetail!!.country[0].doc_size!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fragment.mLongFileTempSize = 0
                            }

                            // The same fallback to 0 applies to img_size.
                            try {
                                fragment.mLongImageTempSize = java.lang.Long.parseLong(fragment.mGetTenantDetail!!.country[0].img_size!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fragment.mLongImageTempSize = 0
                            }

                        }

                        // This runs for any non-null response, even when country is empty.
                        // statusBarColor only takes effect once the window draws its own system bar
                        // backgrounds.
                        fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        fragment.requireActivity().window.statusBarColor = Color.parseColor("#3D863F")
                        val activity = fragment.requireActivity()
                        // The toolbar is recoloured only when the host is a DrawerActivity.
                        if (activity is DrawerActivity) {
                            activity.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#4ca850"))
                        }
                    }
                }
            }
        }
    }

    private class TenantListResponseHandler(
        private val tenant: FragmentTenant
    ): (OnApiResp<GetTenantList>) -> Unit
    {
        override operator fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Error -> {
                    showErrorMsg(tenant.requireActivity(), it.msg)
                }
                is OnApiResp.Success -> {
                    tenant.mGetTenantList = it.resp as GetTenantList
                    tenant.mGetTenantList?.let {

                        // The tenants spinner list is hidden in both branches. Only a non-empty reply
                        // replaces the spinner adapter; an empty reply keeps the previous one.
                        if (it.country.size > 0) {
                            // The data list is assigned before the adapter is built from it. The `!!`
                            // calls assume allTDAta gives a non-null list.
                            tenant.mArrayListTenantDatas = tenant.getAllTDAta()
                            tenant.binding!!.tanentSpinTenantsList.visibility = View.GONE
                            println("mArrayListTenantDatas " + tenant.mArrayListTenantDatas!!.size)
                            tenant.mActiveTanantAdapter = tenant.ActiveTanantAdapter(
                                tenant.mArrayListTenantDatas!!
                            )
                            tenant.binding!!.spnProTenant.adapter = tenant.mActiveTanantAdapter
                        } else {
                            tenant.binding!!.tanentSpinTenantsList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /** Base of a seller-module site for the legacy portal-access request; this app has none, so the invite goes to tenants/invitetenantsadd. */
    private val mStringAPIMobikulSeller: String = ""

    /** Binds the tenant list of the screen (search box cleared). */
    fun setAdapterValue(list: ArrayList<TenantAllData>) {
        binding.listviewTenant.adapter = AdapterTenantNew(requireActivity(), list, binding.llBottoms, binding.btnSharedTransaction,
                binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus, binding.checkCurrent, binding.checkPass,
                binding.checkPending, false, mArrayListTenantAllDatas)
    }

    /** The "nothing found" message of the search, in bold. */
    fun setMessageBold(textView: TextView) {
        textView.text = resources.getString(R.string.no_tanent)
        textView.setTypeface(typeFaceBold, Typeface.BOLD)
    }

    /** A tenant picked for sharing: id, name, property and cell number. */
    data class ShareTenantTO(val t_id: String?, val t_name: String?, val p_id: String?, val t_cell_no: String?)

    /** One help item of the tenant screens: its action title and 1 once viewed. */
    class ListViewItemHelp(val action: String, var isViewed: Int)

    /** Values of the request envelope the legacy requests of this screen send: the landlord's country, plan and keys. */
    object AppConfiguration {
        val REGION: String get() = StaticValues.mStringUserCountryName
        val POOL: String get() = StaticValues.pkg
        /** The first page of a listing. */
        const val U_PAGE = "1"
        val REGION_ID: String get() = StaticValues.mStringUserCountryId
        val RID: String get() = StaticValues.rID
        val APP_VERSION: String get() = BuildConfig.VERSION_NAME
        val APP_KEY: String get() = StaticValues.mStringKey
        val rauKey: String get() = StaticValues.mStringRegKey
        /** Property whose primary tenant the list keeps after a failed load (GetData). */
        var mStringGetPID_ID_ALL_T = ""
    }

    /** Request that a help action was viewed, as JSON. */
    class PutViewedAcc(region: String, pool: String, email: String, myId: String, version: String, key: String, action: String) {
        val jSonString: String? = JSONObject().put("region", region).put("pool", pool).put("email", email).put("my_id", myId)
                .put("version", version).put("key", key).put("action", action).toString()
    }

    /** Wraps a JSON payload for a route: the payload in Base64 with the route and version beside it. */
    class PostSecurity(json: String, version: String, key: String, route: String) {
        val result: String = JSONObject().put("route", route).put("version", version).put("key", key)
                .put("payload", android.util.Base64.encodeToString(json.toByteArray(), android.util.Base64.NO_WRAP)).toString()
    }

    /** The "help tip viewed" request around a PostSecurity result. */
    class PostAccTip(region: String, pool: String, email: String, myId: String, secured: String, version: String, key: String) {
        private val json = JSONObject().put("region", region).put("pool", pool).put("email", email).put("my_id", myId)
                .put("data", secured).put("version", version).put("key", key).toString()

        fun getJsonString(): String = json
    }

    /**
     * Parses for this screen: the tenant detail from the loaded tenant list, and the legacy list requests, which post their
     * envelope to the app's own server and answer whether it replied without error.
     */
    class GeneralParser(private val activity: FragmentActivity, private val showErrors: Boolean) {

        fun ParseTenantDetail(tid: String, rid: String): GetTenantDetail {
            val tenant = StaticValues.mArrayListTenantAllDatas.firstOrNull { it.t_id == tid } ?: return GetTenantDetail()
            val detail = TenantDetailData()
            detail.uTID = tenant.t_id
            detail.parent_id = tenant.parent_id
            detail.t_name = tenant.t_name
            detail.t_lname = tenant.t_lname
            detail.t_mail = tenant.t_mail
            detail.t_cell_no = tenant.t_cell_no
            detail.t_phone_no = tenant.t_phone_no
            detail.t_photo = tenant.t_photo
            detail.t_document = tenant.t_document
            detail.t_deposit = tenant.t_deposit
            detail.t_occupant = tenant.t_occupant
            detail.t_rent_amount = tenant.t_rent_amount
            detail.t_rent_due_day = tenant.t_rent_due_day
            detail.t_start_date = tenant.t_start_date
            detail.t_end_date = tenant.t_end_date
            detail.t_lease_alert = tenant.t_lease_alert
            detail.t_status = tenant.t_status
            detail.p_name = tenant.p_name
            detail.lease_type = tenant.lease_type
            detail.is_photo = tenant.is_photo
            detail.doc_name = tenant.doc_name
            return GetTenantDetail(listOf(detail))
        }

        private fun post(route: String, vararg fields: Pair<String, String>): Boolean {
            val parser = PostParseGet(activity)
            parser.postHttpURL(StaticValues.mStringAPILINK + route, fields.map { BasicNameValuePair(it.first, it.second) }, GetSecretKey())
            if (showErrors && parser.isNetError) {
                Log.e("GeneralParser", "$route: network error")
            }
            return !parser.isNetError && !parser.isOtherError
        }

        private fun list(route: String, page: String, region: String, pool: String, rid: String, uPage: String, search: String,
                         version: String, key: String, id: String, regionId: String, rauKey: String, flag: String) =
                post(route, "page" to page, "region" to region, "pool" to pool, "rid" to rid, "u_page" to uPage, "search" to search,
                        "version" to version, "key" to key, "id" to id, "region_id" to regionId, "rau_key" to rauKey, "flag" to flag)

        fun ParsePostTenant(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                            key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)

        fun ParsePostVendor(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                            key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)

        fun ParsePostProperty(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                              key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)

        fun ParsePostGetTransactionsAll(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                                        key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)

        fun ParsePostInvoice(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                             key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)

        fun ParsePostSketch(page: String, region: String, pool: String, rid: String, uPage: String, search: String, version: String,
                            key: String, route: String, id: String, regionId: String, rauKey: String, flag: String) =
                list(route, page, region, pool, rid, uPage, search, version, key, id, regionId, rauKey, flag)
    }

    /** Keeps what may be typed into the tenant search: letters, digits, spaces and the marks of names and phone numbers. */
    class NumberFormatFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() || it in " +-.()'@" }
            return if (kept.length == end - start) null else kept
        }
    }

    /** Screen events of this screen, handed to the app's tracker. */
    class AppEvent(private val activity: FragmentActivity) {
        fun sendEventTracker(email: String, myId: String, rid: String, screen: String, action: String, label: String, value: String) {
            MyApplication.getInstance()?.trackEvent(screen, action, label)
            Log.d("AppEvent", "$screen / $action / $label (landlord $rid)")
        }
    }

    /** Asks before leaving for the tenant portal login. */
    class ToDoLogin : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
                AlertDialog.Builder(requireActivity())
                        .setTitle("Tenant Portal")
                        .setMessage("Log in to the tenant portal?")
                        .setPositiveButton("Login") { _, _ -> startActivity(Intent(requireActivity(), LoginTenantActivity::class.java)) }
                        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        .create()
    }

    /** Shows the loaded tenants in name order once they are sorted off the main thread. */
    inner class TenantListAsync(private val activity: FragmentActivity, private val list: List<TenantAllData>,
                                private val params: HashMap<String, String>) : AsyncTask<Void, Void, ArrayList<TenantAllData>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<TenantAllData> {
            val sorted = ArrayList(list)
            Collections.sort(sorted, StringAscComparator)
            return sorted
        }

        override fun onPostExecute(result: ArrayList<TenantAllData>) {
            if (isAdded) {
                LoadTenantResponseHandler(this@FragmentTenant)(OnApiResp.Success(GetAllTenantList(result)))
            }
        }
    }

    /** Grants the tenant portal access by a request to the app's own server; the answer is shown to the landlord. */
    inner class AddTenantSyncTask(private val activity: FragmentActivity, private val url: String, private val email: String) :
            AsyncTask<Void, Void, Int>() {
        override fun doInBackground(vararg p0: Void?): Int = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 60000
            val code = connection.responseCode
            connection.disconnect()
            code
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }

        override fun onPostExecute(code: Int) {
            if (code == HttpURLConnection.HTTP_OK) {
                mAllMethods.ShowDialog(activity, "Tenant Access", "Access details were sent to $email.", "OK")
            } else {
                mAllMethods.ShowDialog(activity, "Validation Error", resources.getString(R.string.server_not_responding), "OK")
            }
        }
    }

    /**
     * The tenant list with the status filter of the screen: the checked boxes (Current, Past, Waiting) pick the statuses
     * shown, none checked shows all. In share mode a tapped tenant is added to arrayList_Tenant and the share bar shows.
     */
    inner class AdapterTenantNew(
            private val activity: FragmentActivity, private val list: ArrayList<TenantAllData>, private val llBottoms: LinearLayout,
            private val btnSharedTransaction: Button, private val llBottomStatus: LinearLayout, private val txtFilterTitle: TextView,
            private val txtFilterStatus: TextView, private val checkCurrent: CheckBox, private val checkPass: CheckBox,
            private val checkPending: CheckBox, private val isShare: Boolean, private val allList: ArrayList<TenantAllData>
    ) : BaseAdapter() {
        private var shown: List<TenantAllData> = list

        init {
            for (check in listOf(checkCurrent, checkPass, checkPending)) {
                check.setOnCheckedChangeListener { _, _ -> applyFilter() }
            }
            applyFilter()
        }

        private fun applyFilter() {
            val statuses = ArrayList<String>()
            val names = ArrayList<String>()
            if (checkCurrent.isChecked) { statuses.add("a"); names.add("Current") }
            if (checkPass.isChecked) { statuses.add("c"); names.add("Past") }
            if (checkPending.isChecked) { statuses.add("b"); names.add("Waiting") }
            shown = if (statuses.isEmpty()) list else list.filter { (it.t_status ?: "").lowercase(Locale.US) in statuses }
            txtFilterTitle.text = "Tenants: " + shown.size + " of " + allList.size
            txtFilterStatus.text = if (names.isEmpty()) "All" else names.joinToString(", ")
            llBottomStatus.visibility = if (statuses.isEmpty()) View.GONE else View.VISIBLE
            notifyDataSetChanged()
        }

        override fun getCount(): Int = shown.size

        override fun getItem(position: Int): Any = shown[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = convertView ?: activity.layoutInflater.inflate(R.layout.row_tenant_list, parent, false)
            val tenant = shown[position]
            (row.findViewById<View>(R.id.row_tanant_name) as TextView).text = (tenant.t_name.orEmpty() + " " + tenant.t_lname.orEmpty()).uppercase(Locale.getDefault())
            (row.findViewById<View>(R.id.row_tanant_pr_name) as TextView).text =
                    if (tenant.unit_name.isNullOrEmpty()) tenant.p_name else tenant.p_name + " " + tenant.unit_name
            (row.findViewById<View>(R.id.row_tanant_status) as TextView).text = when (tenant.t_status?.lowercase(Locale.US)) {
                "a" -> "Status: Current"
                "c" -> "Status: Past"
                else -> "Status: Waiting"
            }
            val photo = row.findViewById<View>(R.id.tanant_per_icon) as ImageView
            if (tenant.t_photo.isNullOrEmpty() || tenant.t_photo == "0") {
                photo.setImageResource(R.drawable.no_image)
            } else {
                ImageLoader(activity).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.rID + "/" + tenant.t_photo, R.drawable.no_image, photo)
            }
            if (isShare) {
                row.setOnClickListener {
                    if (arrayList_Tenant == null) arrayList_Tenant = ArrayList()
                    if (arrayList_Tenant!!.none { it.t_id == tenant.t_id }) {
                        arrayList_Tenant!!.add(ShareTenantTO(tenant.t_id, tenant.t_name, tenant.p_id, tenant.t_cell_no))
                    }
                    llBottoms.visibility = View.VISIBLE
                    btnSharedTransaction.visibility = View.VISIBLE
                }
            }
            return row
        }
    }

}


/** Back-stack marker of the drawer host: 1 loads the tenant list on start, 0 waits for a new tenant (see onActivityCreated). */
private var drawerRefresh = 1

private var DrawerActivity.isRefresh: Int
    get() = drawerRefresh
    set(value) {
        drawerRefresh = value
    }

/** The view of the toasts of this screen: the message on the dark tip background. */
private fun DrawerActivity.customToast(message: String): View {
    val text = TextView(this)
    text.text = message
    text.setTextColor(Color.WHITE)
    text.setPadding(32, 16, 32, 16)
    text.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_black))
    return text
}

/** Settings of the signed-in landlord kept in the app's preferences. */
private fun AllMethods.getStringValue(key: String, activity: Activity): String =
        activity.getSharedPreferences(LoginActivity.MY_PREF, 0).getString(key, "") ?: ""

private fun AllMethods.setStringValue(key: String, value: String, activity: Activity) {
    activity.getSharedPreferences(LoginActivity.MY_PREF, 0).edit().putString(key, value).apply()
}

/** The device the request is sent from. */
private fun AllMethods.getWorkStation(sdk: Int, manufacturer: String, model: String): String = "$manufacturer $model (API $sdk)"

/** The last reply of a legacy request of this screen. */
private var legacyReply: Any? = null

/** Legacy request of this screen: posts the payload under [method] to the app's own server and keeps the reply. */
private fun PostParseGet.GetInformation(workStation: String, method: String, fragment: Fragment, version: String, json: String,
                                        regionId: String, rauKey: String, listener: Any): Any? {
    val fields = listOf(BasicNameValuePair("work_station", workStation), BasicNameValuePair("version", version),
            BasicNameValuePair("data", json), BasicNameValuePair("region_id", regionId), BasicNameValuePair("rau_key", rauKey))
    legacyReply = postHttpURL(StaticValues.mStringAPILINK + method, fields,
            if (method == "PostMyTenant") GetAllTenantList() else GetSecretKey())
    return legacyReply
}

/** True when the kept reply of [method] holds tenants; they are then in mArrayListTenantAllDatas. */
private fun PostParseGet.ParsePostData(data: String, method: String, extra: String): Boolean =
        method == "PostMyTenant" && !isOtherError && (legacyReply as? GetAllTenantList)?.country?.isNotEmpty() == true

private val PostParseGet.mArrayListTenantAllDatas: ArrayList<TenantAllData>
    get() = ArrayList((legacyReply as? GetAllTenantList)?.country.orEmpty())

/** Asks the app's own server to mail the export of the landlord's data. */
private fun PostParseGet.ParsePostExportDataAll(region: String, pool: String, email: String, rid: String, uPage: String,
                                               version: String, key: String, route: String, regionId: String, rauKey: String,
                                               flag: String): Any? =
        postHttpURL(StaticValues.mStringAPILINK + route, listOf(BasicNameValuePair("region", region), BasicNameValuePair("pool", pool),
                BasicNameValuePair("email", email), BasicNameValuePair("rid", rid), BasicNameValuePair("u_page", uPage),
                BasicNameValuePair("version", version), BasicNameValuePair("key", key), BasicNameValuePair("region_id", regionId),
                BasicNameValuePair("rau_key", rauKey), BasicNameValuePair("flag", flag)), GetSecretKey())

/** The typing field inside the activity's search view. */
private var SearchView.filters: Array<InputFilter>
    get() = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.filters ?: arrayOf()
    set(value) {
        findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.filters = value
    }

private val SearchView.isExpanded: Boolean
    get() = !isIconified

private fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }