/*
 * Runs the screen that turns a rental applicant into a tenant of a property, or edits an existing
 * tenant assignment, inside a drawer activity. onCreateView wires the form, spinners and date
 * dialogs, reads currency and date preferences, fills default lease dates, and then either loads
 * the assignment list and properties or fetches the applicant's detail. Network calls go through
 * RepoImp inside lifecycleScope and land in callback classes that write back into the fragment's
 * fields and binding. Most state sits in mutable fields shared by listeners, callbacks and the
 * save action: the picked property and unit IDs, the yyyy-MM-dd date strings with their year,
 * month and day parts, and clickCounter, which records the visible panel so the back handlers can
 * step between panels. The save menu item ends the flow by sending either the edit request or the
 * add request, while inner adapters render rows and inner tasks download documents and hand them
 * to a viewer app.
 */
package fragment

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import imageloader.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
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
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ReminderAlarm
import pkg.android.rootways.worldofrental.RepeatAlarm
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import unnamed.showToast

class FragmentSelectAsTenant:Fragment(), View.OnKeyListener {
    /**
     * Assignment detail rows. onCreateView starts this as an empty list, so code that reads it
     * before any response finds no entries rather than null.
     */
    var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null

    // Linear Layout
    var mLinearLayoutOverview: LinearLayout? = null

    /**
     * lateinit: the fourth state of onBackKeyPressed hides this view, so it has to be assigned
     * before clickCounter can reach 4, or that access throws UninitializedPropertyAccessException.
     */
    lateinit var mRelativeLayoutOverview: RelativeLayout

    var mRelativeLayoutRe:RelativeLayout?=null


    var mViewHeader: View? = null

    var mTenantSummery:TenantSummery?= null

    var mArrayListTenantSummeryDatas : ArrayList<TenantSummeryData>?=null


    /**
     * Summary response read by getTenantData, getTaskData and transData. Each of those builders
     * dereferences it with !!, so it has to be set before any of them runs.
     */
    var mGetSummeryDataTenant: GetSummeryDataTenant?=null

    var mTextViewTitleOne: TextView?=null

    var mTextViewTitleTwo: TextView?=null

    var mTextViewTitleThree: TextView?=null

    var mTextViewTitleFour: TextView?=null

    // Text view
    var mTextViewTenant: TextView? = null
    var mTextViewTask: TextView? = null
    var mTextViewTrans: TextView? = null
    var mTextViewReport: TextView? = null

    var mLinearLayoutRadio: LinearLayout?=null

    // Listview
    var mListViewTe: ListView? = null
    var mListViewTa: ListView? = null
    var mListViewTr: ListView? = null

    /**
     * Set by LoadTenantTaskCallback. The address search box calls its filter on every keystroke,
     * so the box only works once that callback has installed an adapter here.
     */
    var mTenantAdapter: TenantAdapter? = null

    // Get All Property List
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null

    // Relative Layout
    var mRelativeLayoutTe: RelativeLayout? = null
    var mRelativeLayoutTa: RelativeLayout? = null
    var mRelativeLayoutTr: RelativeLayout? = null

    var mArrayListTaskSummeryDatas : ArrayList<TaskSummeryData>?=null
    /**
     * Response object whose message sendMail compares with "mail send" before showing the success
     * toast.
     */
    var mGetSecretKey: GetSecretKey? = null

    var mTaskSummery:TaskSummery?=null
    var mViewHeaderTa: View? = null

    var mArrayListTransSummeryDatas : ArrayList<TransSummeryData>?=null

    var mTrasSummery:TrasSummery?=null

    // Get All Tenant List
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null

    // view
    var mChart: View? = null
    /**
     * Helper created in onCreateView. check_Internet, ShowDialog, DateForamte and AmountForamte
     * all go through it, so listeners, adapters and callbacks rely on onCreateView having run
     * first.
     */
    var mAllMethods: AllMethods? = null
    var mLinearLayoutGraph: LinearLayout? = null


    /*Dialog Document*/
    lateinit var mDialoDoc: Dialog
    var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    var mGetAllTenantList: GetAllTenantList? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mListViewDoc: ListView? = null
    var mTextViewDocPath: TextView? = null

    var mDoubleTotal = 0.0
    var contractGap = 12

    var mPropertyTypeAdapter: PropertyTypeAdapter?=null

    var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mAlertTypeAdapter: AlertTypeAdapter? = null
    var mRecAdapter: RecAdapter? = null
    var mRecPeriodAdapter: RecPeriodAdapter? = null

    // Adapter
    var mActiveTanantAdapter: ActiveTanantAdapter? = null
    /**
     * Activity captured in onCreateView. setReminder uses it to reach AlarmManager and to build
     * the lease PendingIntent.
     */
    var mContext: Context? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null

    /**
     * Set to true once saveImage or saveDocImage has written an image file.
     */
    var isGalleryClick: Boolean = false
    var file: File? = null
    /**
     * These Dates come from the deprecated Date(year, month, day) constructor, which reads its
     * year as an offset from 1900 and its month from 0.
     */
    var mDateTanentStartDate: Date? = null
    var mDateTanentEndDate: Date? = null
    var mDateCurrentDate: Date? = null
    /**
     * onCreateView points this at the same Calendar object as currentDate, after that object has
     * been moved five months back.
     */
    var mCalendarTanentStartDate: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarLease: Calendar? = null
    var mCalendarLeaseAlert: Calendar? = null
    /**
     * Source of the default rent date and time, read once in onCreateView.
     */
    var mCalendarRent: Calendar? = null
    /**
     * Applicant name, last name, email and phone. TenantDetailCallback copies them from the detail
     * response, and addTenant sends them unchanged.
     */
    var mStringEmail:String?=null
    var mStringApplicantName:String?=null
    var mStringLastName:String?=null
    var mStringPh: String?=null

    /**
     * Applicant document from the detail response. Empty text gives lease_type "0", and any other
     * value gives "1", through mStringTypes.
     */
    var mStringDoc:String?=null

    /**
     * Date five months before today as yyyy-MM-dd, sent as start_date by getGraphData.
     */
    var mString5MonthDate: String? = null

    var mGetApplicantDetail: GetApplicantDetail? = null
    var mGetGraphData: GetGraphData? = null
    var mGetTenantList: GetTenantList? = null

    var mPostParseGet: PostParseGet? = null

    var tenlyear: Int = 0

    var tenlmonth: Int = 0

    var tenlday: Int = 0

    /**
     * Today's year, 0-based month and day, used to build mDateCurrentDate.
     */
    var cyear: Int = 0
    var cmonth: Int = 0
    var cday: Int = 0


    /**
     * Start-date parts with a 0-based month, as a DatePicker reports them.
     * updateTSatertDateDisplay adds 1 to the month when it formats the date.
     */
    var tstartyear = 0
    var tstartmonth: Int = 0
    var tstartday: Int = 0
    /**
     * Hour and minute of the default rent time, formatted by updateRentTime.
     */
    var rhour: Int = 0
    var rmin: Int = 0

    /**
     * End-date parts with a 0-based month. They default to the same day one year from today and
     * are replaced when the end-date dialog confirms.
     */
    var tendyear = 0

    var tendmonth: Int = 0

    var tendday: Int = 0


    /**
     * Current hour and minute, captured each time an end date is picked. They are only read to
     * build mDateSetDateForTanentReminder.
     */
    var tendhour: Int = 0

    var tendmin: Int = 0
    /**
     * Property list response. getAllProData copies its property_master entries behind a
     * placeholder row.
     */
    var mGetPropertyList: GetPropertyList? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null

    /**
     * Set to 1 once saveImage has written the first copy of a tenant image.
     */
    var photo = 0

    /**
     * Tenant picked in the tenant spinner. It is 0 for a "None" row or a non-numeric ID, and
     * editTenantAsync sends it as t_id.
     */
    var tenantID: Int = 0


    /**
     * Property ID from the main spinner or from the applicant detail. A value of 0 stops the unit
     * request, and both save paths send it as p_id.
     */
    var mainProId: Int = 0

    var positionChild: Int = 0
    var mGetUnitList: GetUnitList? = null

    /**
     * Rows behind the unit spinner. Index 0 is the "--- Select ---" placeholder with ID "0".
     */
    var mArrayListUnits: ArrayList<Units>? = null

    /**
     * Recreated with the current time whenever an end date is picked. Only its hour and minute are
     * read.
     */
    var mCalendarTeantRim: Calendar? = null

    /**
     * Rent-date year. rmonth is kept 1-based, unlike the start and end months.
     */
    var ryear: Int = 0

    /**
     * Unit chosen in the unit spinner or taken from the applicant detail. UnitListHandler selects
     * the spinner row whose unit_info_id equals this value.
     */
    var unitID: Int = 0

    /**
     * Set by the adapter's mail action to the t_id of the tenant whose mail was opened, or 0 if
     * that ID is not a number.
     */
    var tenID: Int = 0
    /**
     * Last bitmap decoded and scaled by saveImage or saveDocImage.
     */
    var mBitmapOutputImage: Bitmap? = null
    /**
     * Parsed from the file path that openGalleryImage found in the media store. onActivityResult
     * passes its path to saveImage.
     */
    var uriOutputFileUri: Uri? = null

    var mStringGetSD:String?=null
    var mStringGetRD:String?=null
    /**
     * End-date moment with the month and the day each lowered by one and the current time added.
     * The end-date handlers move it back one hour and only print the result.
     */
    var mDateSetDateForTanentReminder: Date? = null

    /**
     * Progress dialog shown by the download tasks in onPreExecute and dismissed in onPostExecute.
     * sendMail also dismisses it when it is set.
     */
    var mProgressDialog: ProgressDialog? = null

    /**
     * Year, 0-based month and day five months before today, taken from currentDate after it is
     * moved back.
     */
    var fiveyear: Int = 0

    var fivemonth: Int = 0

    var fiveday: Int = 0
    var mStringGetRentAmount:String?=null
    var mStringGetTenantStatusValue: String = ""
    /**
     * 0 selects "#,##0.00" as the amount pattern, and any other value selects "#,##,##0.00". The
     * stored "format" preference wins over the default derived from the user's amount locale.
     */
    var getforamte: Int = 0
    /**
     * Index from 0 to 7 into the date patterns that onCreateView writes to
     * StaticValues.mStringDateFormat.
     */
    var getdateforamte: Int = 0

    var mStringDetail = ""

    var mStringPropertyName: String? = null

    /**
     * Access key from the login preferences, sent as "accsesskey" in every request built in this
     * class. It is empty when none was stored.
     */
    var mStringGetSecretKey: String = ""
    /**
     * Choices of the lease-alert spinner. Index 0, "Yes", turns the alert on, and the listener
     * compares by text.
     */
    var alert_type: Array<String> = arrayOf("Yes", "No")

    /**
     * Tenant name placed in the reminder notifications. The tenant spinner sets it to first plus
     * last name, or to empty for a "None" row.
     */
    var mStringGetTanantName: String = ""

    var mStringParentID: String = "0"

    /**
     * Currency label from settings, "$" by default. TenantSummery renders "Rs", "KOR" and "CAM"
     * specially and prefixes any other label as text.
     */
    var mStringGetCurrency: String? = null

    var mStringGetOdometer: String? = null

    var mStringGetSizeUnit: String? = null
    /**
     * Today as yyyy-MM-dd. It is the default start date and the end_date of the graph request.
     */
    var mStringGetCurrentDate: String = ""
    /**
     * The date one year from today as yyyy-MM-dd, used as the default end date.
     */
    var mStringGetNextDate: String = ""
    /**
     * Photo, phone, occupant, mail and cell number of the tenant last tapped in the list. The mail
     * and call buttons check these for emptiness.
     */
    var mStringGetDetalPhoto: String = ""
    var mStringGetDetalPhno: String = ""
    var mStringGetDetalOcuupats: String = ""
    var mStringGetDetalMail: String = ""
    var mStringGetDetailCellNo: String = ""

    /**
     * Lease alert date as yyyy-MM-dd, sent as t_lease_alert by both save paths. It is empty when
     * the alert spinner says No. setReminder splits it on '-' to get the alarm date.
     */
    var mStringGetTanentLeaseDate: String = ""

    /**
     * End date as yyyy-MM-dd. Both save paths send this string rather than the Date fields.
     */
    var mStringGetTanentEndDate: String = ""

    /**
     * Start date as yyyy-MM-dd, sent as t_start_date by both save paths.
     */
    var mStringGetTanentStartDate: String = ""

    /**
     * Status letter from the radio buttons: "a" for current, "b" for waiting, "c" for past. It
     * defaults to current.
     */
    var mStringGetTenantStatus: String = "a"
    var mStringGetOccupant: String = ""
    var mStringGetRentRimTime: String = ""
    var mStringGetRentFreqType: String = ""

    var mStringGetRentRimType: String = "None"
    var mStringGetRentRimDate: String = ""

    var mStringGetRentAmountType: String = "None"

    var mStringGetRentStatus: String = "N"
    var mStringGetRentLateFee: String = ""
    var mStringGetRentPartialAMount: String = ""

    var mStringGetRentTime: String = ""

    /**
     * Today's rent date as yyyy-MM-dd, built from the 1-based rmonth.
     */
    var mStringGetRentDate: String = ""
    var mStringGetRentNote: String = ""
    var mStringGetMonthlyRent: String = ""

    var mStringGetTDeposit: String = "0"
    var mStringGetTHouseNumber: String = ""
    /**
     * Rent due day. It is cleared whenever the how-often spinner moves to Week(s), Day(s) or Once.
     */
    var mStringGetTRentDueDay: String = ""
    var mStringGetTHoNO: String = ""
    var mStringGetTMobileNo: String = ""

    var mStringGetTMail: String = ""
    var mStringProName: String = ""

    var mStringGetUnitInfoId: String = "0"

    var PositionMain = ""

    /**
     * Status letter chosen in the status dialog, sent as t_status by changeStatus.
     */
    var mStringChangeStatus = ""

    /**
     * Address of the tapped assignment, joined with ", ". The lease-end mail body prints it.
     */
    var mStringAddress: String = ""

    var monthsToSubtract = 2

    /**
     * lease_type sent by addTenant: "0" when the applicant has no document and "1" otherwise.
     */
    var mStringTypes: String = "0"
    /**
     * Matches a phone number written as (123)456-78-90: three digits in brackets, three digits,
     * then two dash-separated pairs.
     */
    val regex = "\\(\\d{3}\\)\\d{3}\\-\\d{2}\\-\\d{2}"


    /**
     * Raised by one for each reminder set. It serves as the request code of the lease
     * PendingIntent and as the NotifyCount extra, so two lease reminders do not share one alarm.
     */
    var notificationCount: Int = 0

    /**
     * Request code of the rent PendingIntent. It is raised before each use, so separate repeating
     * alarms do not replace one another.
     */
    var REQUEST_CODE: Int = 0

    /**
     * Calendar for today that onCreateView moves five months back after reading today's parts from
     * it.
     */
    var currentDate: Calendar? = null


    /**
     * Inflated at the start of onCreateView. Every listener, adapter and callback reads it, so
     * none of them may run before that point.
     */
    lateinit var binding: LayoutTenantAssignPropertyBinding
    /**
     * Assignment list response. getAllTenants copies it in order, and the edit link reads its
     * entry 0.
     */
    var mGetPropertyAssignList: GetPropertyAssignList? = null

    /**
     * Assignment detail holder. The detail mail button reads entry 0 of its property_assign list.
     */
    var mPropertyAssignDetail: GetPropertyAssignDetail? = null


    /**
     * true after the edit link is used. The save item then calls editTenantAsync instead of
     * addTenant, and the start-date dialog opens on the stored date.
     */
    var isEditInAllModule = false

    /**
     * Text of the how-often spinner, lowercased into rent_period by both save paths; for example,
     * "Month(s)" is sent as "month(s)".
     */
    var mStringGetHowToEvery: String = ""

    /**
     * 1-based after updateTenantLeaseDateDisplay runs or after a yyyy-MM-dd string is parsed. That
     * is why the lease dialog subtracts 1 before initialising its picker.
     */
    var tleasemonth = 0
    var mStringTimeNotification = ""

    /**
     * Path of the last saved tenant image. addTenant empties it when it holds "NA".
     */
    var mStringGetImagePath: String = ""

    var mString: String = ""

    /**
     * Name of the document to open, taken from the document label or from the file browser. Both
     * download tasks build their target file from it.
     */
    var fileName: String = ""
    /**
     * Full document address, built from the image base URL and the trimmed label text. The
     * Download task reads it.
     */
    var url: String = ""
    var rmonth: Int = 0
    var rday: Int = 0

    /**
     * Document path set by onDocumentChosen. addTenant resets it to empty when it holds "NA".
     */
    var mStringGetDocPath: String = ""

    var myProgress = 0

    /**
     * Mirrors the lease-alert spinner: true when an alert date is set.
     */
    var isALert: Boolean = false
    var mediaDir: File? = null

    /**
     * Top folder of the document browser. getDir offers a jump back to it from any other folder.
     */
    var root: String = ""
    var subMediaDir: File? = null

    /**
     * Request code for the tenant-photo camera. Its result carries only a thumbnail bitmap in the
     * "data" extra.
     */
    private val requestCamera = 3

    var clickAscDesc: Int = 0

    /**
     * Which panel is showing: 1 is the list, 2 the detail or edit form, 3 the add form, 4 the
     * detail with the overview hidden. Both back handlers branch on this value.
     */
    var clickCounter: Int = 0
    var mInputStream: InputStream? = null

    /**
     * Request codes 5 and 6 route document camera and gallery results in onActivityResult.
     */
    private val REQUEST_DOC_CAMERA = 5

    private val REQUEST_DOC_GALLERY = 6


    /**
     * Request code of the tenant-photo gallery pick. onActivityResult compares it first, so it
     * must differ from the other three codes.
     */
    var currentRequestCode = 1


    /**
     * File path read from the media store's DATA column for the picked image.
     */
    var selectedImagePaths: String? = null


    /**
     * Choices of both picture dialogs: index 0 opens the camera and index 1 the gallery.
     */
    var mStringsArrayLanguage: Array<String> =
        arrayOf("Camera", "Gallery")


    /**
     * Set to 0 once a document has been chosen. addTenant sets it to 3 when the document path is
     * "NA".
     */
    var doc = 3
    /**
     * Last choice in the photo dialog, shown pre-checked next time. -1 leaves nothing checked.
     */
    var selectedItem = -1

    /**
     * Last choice in the document dialog, handled like selectedItem.
     */
    var selectedDocItem = -1

    /**
     * Choices of the recurring-rent spinner. "No" hides the period row.
     */
    var recrent: Array<String> = arrayOf("No", "Yes")
    /**
     * Choices of the recurrence-period spinner, stored as text in mStringRentPeriodValue.
     */
    var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")

    var mStringRentRecurValue = ""

    var mStringRentPeriodValue = ""

    companion object {
        /**
         * Identifiers for the three date pickers: tenant start, tenant end and lease date.
         */
        const val SHOW_TANENT_START_DATE = 1
        const val SHOW_TANENT_END_DATE = 2
        const val SHOW_TANENT_LEASE_DATE = 3

        /**
         * Assignment ID of the tapped or status-changed row. It lives in the companion, so all
         * instances share it and it outlives the view; changeStatus, deleteTenant and
         * editTenantAsync send it.
         */
        var getCommonID: Int = 0

        /**
         * Property, tenant and unit IDs of the tapped list row, sent by getSummery and
         * getGraphData. Each is 0 when the row's field is empty or not a number.
         */
        var pID: Int = 0

        var tID: Int = 0

        /**
         * Label of the tapped row: "first last - property" with "(unit)" appended when the row has
         * a unit name.
         */
        var taName: String? = null

        var uID: Int = 0
        /**
         * Matches a whole-word number with an optional decimal part, such as "12", "3.5" or ".75".
         */
        var phonePattern: Pattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")
        /**
         * Sorts assignments by first name ignoring case. The !! throws if a t_name is null.
         */
        var StringAscComparator = Comparator<PropertyAssignData> { o1, o2 ->
            o1.t_name!!.compareTo(o2.t_name!!, ignoreCase = true)
        }

        /**
         * Reverse of the ascending comparator: o2 is compared with o1.
         */
        var StringDescComparator = Comparator<PropertyAssignData> { o1, o2 ->
            o2.t_name!!.compareTo(o1.t_name!!, ignoreCase = true)
        }

        /**
         * Months between two calendars as a fraction. Whole months come from year*12+month, and
         * the day gap adds days/31. For example, 20 May 2024 against 10 Mar 2024 gives 2 + 10/31 ≈
         * 2.32.
         */
        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            val m1 = date1[Calendar.YEAR] * 12 + date1[Calendar.MONTH]
            val m2 = date2[Calendar.YEAR] * 12 + date2[Calendar.MONTH]
            val monthDiff = (m1 - m2).toDouble()
            // Both halves of this test check the same thing: whether date1 falls on the last day
            // of its month. In that case the day fraction is dropped, so 31 May 2024 against 10
            // Mar 2024 gives 2.0.
            return if (date1[Calendar.DATE] == date1.getActualMaximum(Calendar.DATE) || date1[Calendar.DATE] == date1.getActualMaximum(
                    Calendar.DATE
                ))
                monthDiff
            else
                monthDiff + (date1[Calendar.DATE] - date2[Calendar.DATE]) / 31.0
        }

        // Collects the dates one month apart, starting a month after d1, until d2 is passed
        fun datesBetween(d1: Date?, d2: Date): List<Date> {
            val dates = ArrayList<Date>()
            val cal1 = Calendar.getInstance()
            cal1.time = d1
            // The loop tests before it adds, so the last date it stores can lie past d2. For d1 =
            // 10 Jan and d2 = 5 Mar it returns 10 Feb and 10 Mar.
            while (cal1.timeInMillis < d2.time) {
                cal1.add(Calendar.MONTH, +1)
                dates.add(cal1.time)
            }
            return dates
        }

        fun toMilliSeconds(day: Long): Long {
            // Days to milliseconds: 1 day is 86,400,000 ms, so 30 days is 2,592,000,000 ms. A Long
            // keeps large values from overflowing Int.
            return day * 24 * 60 * 60 * 1000
        }}

    /**
     * Choices of the how-often spinner. Its listener compares the chosen text to decide which rent
     * rows to show.
     */
    var proType: Array<String> = arrayOf(
            "Month(s)",
            "Week(s)",
            "Day(s)",
            "Once"
    )


    /**
     * Names shown in the document browser, filled together with path by getDir. A row index means
     * the same entry in both lists.
     */
    lateinit var item: ArrayList<String>

    /**
     * Full paths matching item row for row. The browser's click handler opens or selects by this
     * index.
     */
    lateinit var path: ArrayList<String>


    var tleaseday = 0

    var tleaseyear = 0

    /**
     * Tenant detail holder created in onCreateView.
     */
    var mGetTenantDetail: GetTenantDetail? = null

    private val mDateTanentLeaseListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant lease date
        tleaseyear = year
        tleasemonth = monthOfYear
        tleaseday = dayOfMonth
        // The picker gives a 0-based month. updateTenantLeaseDateDisplay formats it and turns
        // tleasemonth into a 1-based value.
        updateTenantLeaseDateDisplay(dayOfMonth, monthOfYear, year)
    }

    private val mDateTanentStartListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant start date
        tstartyear = year
        tstartmonth = monthOfYear
        tstartday = dayOfMonth
        // The deprecated Date(year, month, day) constructor reads its year from 1900; only the
        // string built by updateTSatertDateDisplay is sent to the server.
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
    }

    private val mDateTanentEndListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // Date picker for the tenant end date
        tendyear = year
        tendmonth = monthOfYear
        tendday = dayOfMonth
        // A fresh Calendar supplies the current hour and minute for the reminder time.
        mCalendarTeantRim = (Calendar.getInstance())
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        val startTimeA = Calendar.getInstance()
        // The deprecated Date(year, month, date, hrs, min) constructor reads its year as an offset
        // from 1900 and its month from 0; it receives the end-date parts with the month and the
        // day each lowered by one, plus the current time.
        mDateSetDateForTanentReminder = Date(tendyear, tendmonth-1, tendday-1, tendhour, tendmin)
        startTimeA.time = mDateSetDateForTanentReminder


        // Moves the reminder back one hour. Calendar.add carries across day, month and year, so
        // 00:30 becomes 23:30 of the previous day.
        startTimeA.add(Calendar.HOUR,-1)
        val oneHourBack = startTimeA.time
        // Date.toString gives space-separated fields that start with weekday, month, day of month
        // and HH:mm:ss. Of these pieces, part4 and the hour split from it are printed.
        val sp = oneHourBack.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val part1 = sp.get(0)//Mon
        val part2 = sp.get(1)//Apr
        val part3 = sp.get(2)//07
        val part4 = sp.get(3)//09:00:00
        val part5 = sp.get(4)//2016

        val whatDay = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val wd= whatDay.get(0)//09

        println("oneHourBack $oneHourBack")
        println("part4 $part4")
        println("wd1 $wd")
        // Formats the picked end date into mStringGetTanentEndDate and the end-date field.
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
    }


    /**
     * Returns false, so the spinner still handles the touch after the field errors are cleared on
     * release.
     */
    private val spinnerOnTouch = View.OnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    // Consumes only the D-pad center key
    private val spinnerOnKey = View.OnKeyListener { view, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_DPAD_CENTER
    }

    /**
     * Created on first use with requireActivity, so the first request must run while the fragment
     * is attached.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Rows for the transaction summary. Each getView inflates a fresh row_summery_data view and
     * ignores convertView.
     */
    inner class TrasSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TransSummeryData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position rather than the data object; rows are read from list directly.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Fills t1 with the property (plus unit), t2 with the amount, t3 with the date, t4 with
         * the category and t5 with the amount status.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater

            val theView: View = inflater.inflate(R.layout.row_summery_data, null)
            val textSlot1 = theView.findViewById<View>(R.id.t1) as TextView
            val textSlot2 = theView.findViewById<View>(R.id.t2) as TextView
            val textSlot3 = theView.findViewById<View>(R.id.t3) as TextView
            val textSlot4 = theView.findViewById<View>(R.id.t4) as TextView
            val textSlot5 = theView.findViewById<View>(R.id.t5) as TextView
            textSlot3.text = list[position].date
            textSlot5.text = list[position].amount_status
            textSlot2.text = list[position].amount
            textSlot4.text = list[position].cat_name
            // Appends the unit name after a space only when it is present and non-empty. Otherwise
            // the property name stands alone.
            if (
                (list[position].unit_name != null) &&
                (list[position].unit_name!!.isNotEmpty())
            ) {
                textSlot1.text = "${list[position].p_name} ${list[position].unit_name}"
            } else {
                textSlot1.text = list[position].p_name
            }
            return theView
        }}

    /**
     * Rows for the tenant summary: property (plus unit), lease period, rent with currency, and
     * status. It inflates the same row_summery_trans_list layout as TaskSummery.
     */
    inner class TenantSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TenantSummeryData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater

            val theView: View = inflater.inflate(R.layout.row_summery_trans_list, null)
            val textSlot1 = theView.findViewById<View>(R.id.t1) as TextView
            val textSlot2 = theView.findViewById<View>(R.id.t2) as TextView
            val textSlot3 = theView.findViewById<View>(R.id.t3) as TextView
            val textSlot4 = theView.findViewById<View>(R.id.t4) as TextView

            if (
                (list[position].unit_name != null) &&
                (list[position].unit_name!!.isNotEmpty())
            ) {
                textSlot1.text = "${list[position].p_name} ${list[position].unit_name}"
            } else {
                textSlot1.text = list[position].p_name
            }

            // With no start date the row reads "No tenant assigned". Otherwise it shows "start to
            // end" as the server sent the dates.
            if (
                (list[position].t_start_date != null) &&
                (list[position].t_start_date!!.isNotEmpty())
            ) {
                textSlot2.text = "${list[position].t_start_date} to ${list[position].t_end_date}"
            } else {
                textSlot2.text = "No tenant assigned"
            }
            // Status letters are compared ignoring case: a shows Current, b shows Waiting, any
            // other non-empty letter shows Past, and an empty or null status shows "---".
            if (
                (list[position].t_status != null) &&
                (list[position].t_status!!.isNotEmpty())
            ) {
                if (list[position].t_status.equals("a", true)) {
                    textSlot4.text = "Current"
                } else if (list[position].t_status.equals("b", true)) {
                    textSlot4.text = "Waiting"
                } else {
                    textSlot4.text = "Past"
                }
            } else {
                textSlot4.text = "---"
            }

            // With a rent value, the amount passes through AmountForamte. With none, "0.00" is
            // shown under the same currency rules.
            if (
                (list[position].p_rent != null) &&
                (list[position].p_rent!!.isNotEmpty())
            ) {
                // For "Rs", the text starts with a backtick character and the row uses a font
                // loaded from assets; "KOR" uses the won sign, "CAM" uses the string resource can,
                // and any other label is printed as given.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    list[position].p_rent!!.toDouble()
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "` " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                    textSlot3.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    list[position].p_rent!!.toDouble()
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    textSlot3.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                } else {
                    val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                        list[position].p_rent.toString()
                    )
                }
            } else {
                // Branch for a missing rent. It mirrors the currency choices above with a fixed
                // "0.00".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "` 0.00"
                    textSlot3.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "\u20A9  0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    textSlot3.text = resources.getString(R.string.can) + "  0.00"
                } else {
                    val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = mStringGetCurrency + "  0.00"
                }
            }

            return theView
        }}

    /**
     * Rows for the task summary. The constructor arguments are copied into the fields in the init
     * block at the end of the class.
     */
    inner class TaskSummery(mActivity: FragmentActivity, list: ArrayList<TaskSummeryData>) : BaseAdapter() {
        var mActivity: FragmentActivity
        var list: ArrayList<TaskSummeryData>
        override fun getCount(): Int {
            return list.size
        }
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Maps t1 to the property (plus unit), t2 to the task name, t3 to the task date and t4 to
         * the task status.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mInflater = requireActivity().layoutInflater
            val mView = mInflater.inflate(R.layout.row_summery_trans_list, null)
            val mTextPropertyName = mView.findViewById<TextView>(R.id.t1)!!
            val mTextTaskName = mView.findViewById<TextView>(R.id.t2)!!
            val mTextTaskDate = mView.findViewById<TextView>(R.id.t3)!!
            val mTextTaskStatus = mView.findViewById<TextView>(R.id.t4)!!
            mTextTaskDate.text = list[position].tk_date
            mTextTaskStatus.text = list[position].tk_status_type
            mTextTaskName.text = list[position].tk_name
            if (list[position].unit_name != null && list[position].unit_name!!
                    .isNotEmpty()
            ) {
                mTextPropertyName.text =
                    list[position].p_name.toString() + " " + list[position].unit_name
            } else {
                mTextPropertyName.text = list[position].p_name
            }
            return mView
        }

        init {
            this.mActivity = mActivity
            this.list = list
        }}

    /**
     * Spinner adapter for the how-often choices. Only getView is overridden, so the dropdown rows
     * use ArrayAdapter's default view of spin_layout.
     */
    inner class PropertyTypeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)!!
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. Everything below reads binding, so this must stay the first
        // statement.
        binding = LayoutTenantAssignPropertyBinding.inflate(inflater)

        // Installs a VM policy built with no detections enabled, replacing the process's existing
        // VM policy.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // The host has to be a DrawerActivity; another activity type makes the cast throw, and no
        // activity makes the !! throw.
        val drawer = activity as DrawerActivity?
        drawer!!.setActionBarTitle("Select as Tenant")

        // Status bar colour change
        val window: Window = requireActivity().getWindow()
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#495C6D"))
        // Created before any listener below can run, since most of them call into it.
        mAllMethods = AllMethods(getActivity())

        binding!!.tanentEdtLName.setOnKeyListener(this)
        mContext = activity
        binding!!.tanentEdtTanantSd.setOnKeyListener(this)
        binding!!.tanentEdtTanantRd.setOnKeyListener(this)
        binding!!.tanentEdtTanantRentAmount.setOnKeyListener(this)
        binding!!.llSpnTlist.visibility = View.GONE
        binding!!.tanentEdtFullName.setOnKeyListener(this)
        StaticValues.tablet = mAllMethods!!.isTabletDevice(requireActivity())
        binding!!.tanentSpinChildPro.visibility = View.GONE
        // Empty response holders and lists, so that lookups made before the first response find
        // empty data rather than null.
        mPropertyAssignDetail = GetPropertyAssignDetail(emptyList())
        mArrayListPropertyAssignDetailDatas = ArrayList()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()
        mGetPropertyAssignList = GetPropertyAssignList()
        mArrayListPropertyAssignDatas = ArrayList()
        // Lets onCreateOptionsMenu add the save item that triggers addTenant or editTenantAsync.
        setHasOptionsMenu(true)

        mGetGraphData = GetGraphData()

        val context: Context = requireActivity()
        // One Dialog object is shared by the document browser and the three date dialogs. Each
        // opener calls setContentView with its own layout before show(), so only one of them can
        // be up at a time.
        mDialoDoc = Dialog(context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetPropertyList = GetPropertyList(emptyList())
        binding!!.pRecur.setOnKeyListener(this)
        binding!!.edtPRent.setOnKeyListener(this)
        mPostParseGet = PostParseGet(requireActivity())
        binding!!.relBasicTInfo.visibility = View.GONE
        binding!!.edtHowEvery.setOnKeyListener(this)
        binding!!.l6.visibility = View.VISIBLE
        binding!!.l10.visibility = View.VISIBLE
        mGetApplicantDetail = GetApplicantDetail()
        binding!!.l11.visibility = View.GONE
        binding!!.l12.visibility = View.GONE

        // How-often spinner. Month(s) shows both the due-day row and inputLayout2. Week(s) and
        // Day(s) hide the due day and clear it. Once also makes inputLayout2 INVISIBLE, which
        // keeps its space in the layout, unlike GONE.
        mPropertyTypeAdapter = PropertyTypeAdapter(proType)
        binding!!.spnHowToRent.adapter = mPropertyTypeAdapter
        binding!!.spnHowToRent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetHowToEvery = proType[position]
                if (mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.VISIBLE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                } else if (mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                    // Clearing both the field and mStringGetTRentDueDay keeps a stale due day from
                    // being sent for non-monthly rent.
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                } else if (mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                } else if (mStringGetHowToEvery.equals("Once", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    binding!!.inputLayout2.visibility = View.INVISIBLE
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        mRecAdapter = RecAdapter(recrent)
        binding!!.spnRentR.adapter = mRecAdapter
        binding!!.tNotes.setOnKeyListener(this)
        mRecPeriodAdapter = RecPeriodAdapter(recperiod)
        binding!!.spnRentRPeriod.adapter = mRecPeriodAdapter
        // Recurring-rent spinner. "No" hides the recurrence period row, and any other choice shows
        // it.
        binding!!.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringRentRecurValue = binding!!.spnRentR.getItemAtPosition(position).toString()
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding!!.llRentR1.visibility = View.GONE
                } else {
                    binding!!.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding!!.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringRentPeriodValue = binding!!.spnRentRPeriod.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Tap on the lease alert hint: shows a tooltip above the hint with 300 ms fade-in and
        // fade-out, dismissed by touching outside.
        binding!!.txtLeaseAlertHint.setOnClickListener { v ->
            val popUpContents = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
            val dialog = EasyDialog(requireActivity())
            val tvGraph = popUpContents.findViewById<View>(R.id.addressView) as TextView
            tvGraph.setTypeface(typeFaceRegular)
            tvGraph.text = "Select the date on which you want to receive lease alert. Alerts for tenants can be set from settings."
            dialog.setLayout(popUpContents)
                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.background_color_black))
                    .setLocationByAttachedView(binding!!.txtLeaseAlertHint)
                    .setGravity(EasyDialog.GRAVITY_TOP)
                    .setAnimationAlphaShow(300, 0.0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(9, 24)
                    .setOutsideColor(ContextCompat.getColor(requireContext() , R.color.outside_color_trans))
                    .show()
        }

        mArrayListPropertyDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        binding!!.tanentEdtLName.visibility=View.VISIBLE
        mArrayListDrawerItems = ArrayList()
        mAlertTypeAdapter = AlertTypeAdapter(alert_type)
        binding!!.spnAlertYesNo.adapter = mAlertTypeAdapter

        mGetAllTenantList = GetAllTenantList()
        mArrayListTenantAllDatas = ArrayList()
        // The access key from the login preferences goes into every request this class sends. A
        // missing key becomes an empty string, not null.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "") ?: ""

        mGetTenantDetail=GetTenantDetail()

        // Display settings, each with a fallback: "$" currency, "mi" odometer and "m" size unit.
        val mSharedPreferencesSetting = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = mSharedPreferencesSetting.getString("currency", "$")
        mStringGetOdometer = mSharedPreferencesSetting.getString("odometer", "mi")
        mStringGetSizeUnit = mSharedPreferencesSetting.getString("sizeunit", "m")
        // The default amount format follows the user's amount locale: 0 for "en_US", 1 otherwise.
        // A stored "format" value overrides the default.
        this.getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true))
            mSharedPreferencesSetting.getInt("format", 0)
        else
            mSharedPreferencesSetting.getInt("format", 1)
        // Picks the default date-format index from the user's date format. If none of the seven
        // texts matches, getdateforamte keeps its initial 0.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 6)
        }
        // Writes the chosen patterns into StaticValues, so other screens that read them see the
        // same formats.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Index 7 can only come from a stored preference, since the defaults above range from 0 to
        // 6.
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
            StaticValues.mStringDateFormat = "dd-MMMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
        mArrayListTenantDatas = ArrayList()

        // Default rent date and time
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent!!.get(Calendar.YEAR)
        rmonth = mCalendarRent!!.get(Calendar.MONTH) + 1
        rday = mCalendarRent!!.get(Calendar.DAY_OF_MONTH)
        rhour = mCalendarRent!!.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent!!.get(Calendar.MINUTE)

        val drawable1 = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable1 != null) {
            drawable1.bounds = Rect(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        }

        // currentDate first supplies today for the start date and the c fields, then is moved back
        // five months in place. mCalendarTanentStartDate is later pointed at this same moved
        // object.
        currentDate = Calendar.getInstance()
        tstartyear = currentDate!!.get(Calendar.YEAR)
        tstartmonth = currentDate!!.get(Calendar.MONTH)
        tstartday = currentDate!!.get(Calendar.DAY_OF_MONTH)
        cyear = currentDate!!.get(Calendar.YEAR)
        cmonth = currentDate!!.get(Calendar.MONTH)
        cday = currentDate!!.get(Calendar.DAY_OF_MONTH)

        // Date five months back
        currentDate!!.add(Calendar.MONTH, -5)
        fiveyear = currentDate!!.get(Calendar.YEAR)
        fivemonth = currentDate!!.get(Calendar.MONTH)
        fiveday = currentDate!!.get(Calendar.DAY_OF_MONTH)
        // Builds yyyy-MM-dd by hand: months 10 to 12 (0-based 9 to 11) need no leading zero, and
        // days 1 to 9 get one. A run on 2025-08-03 goes back to 2025-03-03 and gives "2025-03-03".
        mString5MonthDate = if (fivemonth == 9 || fivemonth == 10 || fivemonth == 11) {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                fiveyear.toString() + "-" + (fivemonth + 1).toString() + "-0" + fiveday.toString()
            } else {
                fiveyear.toString() + "-" + (fivemonth + 1).toString() + "-" + fiveday.toString()
            }
        } else {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                fiveyear.toString() + "-0" + (fivemonth + 1).toString() + "-0" + fiveday.toString()
            } else {
                fiveyear.toString() + "-0" + (fivemonth + 1).toString() + "-" + fiveday.toString()
            }
        }
        mCalendarTanentStartDate = currentDate

        // Today as lease-date parts. These are replaced further down by the default alert date
        // parsed from its string.
        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease!!.get(Calendar.YEAR)
        tleasemonth = mCalendarLease!!.get(Calendar.MONTH)
        tleaseday = mCalendarLease!!.get(Calendar.DAY_OF_MONTH)

        // Default end date one year ahead
        mCalendarTanentEndDate = Calendar.getInstance()
        tendyear = mCalendarTanentEndDate!!.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate!!.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate!!.get(Calendar.DAY_OF_MONTH)

        // Current hour and minute as the default end-time parts.
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)

        // The edit link is drawn underlined by spanning the whole text.
        val editcontent = "Edit profile"
        val content = SpannableString(editcontent)
        content.setSpan(UnderlineSpan(), 0, editcontent.length, 0)
        binding!!.tenentEdit.text=content

        // Keeps the soft keyboard hidden when the screen opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Each status radio writes its letter directly: current "a", past "c", waiting "b".
        binding!!.radTenantCurrent.setOnClickListener {
            mStringGetTenantStatus = "a"
        }
        binding!!.radTenantPast.setOnClickListener {
            mStringGetTenantStatus = "c"
        }
        binding!!.radTenantWait.setOnClickListener {
            mStringGetTenantStatus = "b"
        }
        println("tendyear $tendyear")

        // Default lease alert date: two months before the end date
        val dt2 = Date(tendyear, tendmonth, tendday)
        val c = Calendar.getInstance()
        c.time = dt2
        c.add(Calendar.MONTH, -2)
        c.add(Calendar.YEAR, -1900)
        c.time
        println(" date.getTime() " + c.time)
        val df1 = SimpleDateFormat("yyyy-MM-dd")
        println("calendar two month back = " + df1.format(c.time))
        mStringGetTanentLeaseDate = df1.format(c.time)

        println("mStringGetTanentLeaseDate " + mStringGetTanentLeaseDate)
        // Reads the parts back from the formatted string, so tleasemonth ends up 1-based
        // (2026-01-15 gives 1), which matches the lease dialog subtracting 1. A part that is not a
        // number becomes 0.
        val part4 = mStringGetTanentLeaseDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val wd = part4[0]
        val day = part4[1]
        val wd2 = part4[2]

        tleaseyear = wd.toIntOrNull() ?: 0
        tleasemonth = day.toIntOrNull() ?: 0
        tleaseday = wd2.toIntOrNull() ?: 0

        binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate

        binding!!.txtDocCounter.setOnClickListener {
            // Hand-written trim. i moves right past leading characters at or below a space until
            // the first visible one, then sb flips and j moves left past trailing ones until the
            // last visible one ends the loop. "  a.pdf " becomes "a.pdf", and blank text leaves i
            // past j, so the result is empty.
            var s = binding!!.txtDocCounter.text.toString()
            var i=0
            var j=s.length - 1
            var sb=false
            while (i <= j) {
                val c: Char = if (sb == false) s.get(i) else s.get(j)
                if (c.toInt() <= 0x20) {
                    if (sb == false) {
                        i++
                    } else {
                        j--
                    }
                } else {
                    if (sb == false) {
                        sb = true
                    } else {
                        break
                    }
                }
            }

            s = s.subSequence(i, j + 1).toString()

            println("s " + s)
            fileName = s

            // onBackKeyPressed writes "No File Selected", which this case-insensitive test also
            // matches, so no download starts for the placeholder label.
            if (!s.equals("No file selected", ignoreCase = true)) {
                // url is read by the Download task. ImageDownloadAndSave builds its address from
                // the same base and fileName.
                url = StaticValues.mStringWORAPILINKImage + s

                // Runs the download as an AsyncTask only when check_Internet reports a connection,
                // and shows a dialog otherwise.
                if (mAllMethods!!.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }

        // Edit link: switches to the form and fills it from entry 0 of mGetPropertyAssignList, so
        // that list has to be loaded and non-empty or the index throws. clickCounter 2 makes the
        // back button return to the list.
        binding!!.tenentEdit.setOnClickListener {

            // Makes the save item call editTenantAsync and lets the start-date dialog open on the
            // stored date.
            isEditInAllModule = true
            clickCounter = 2
            binding!!.ll2.visibility = View.VISIBLE
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.VISIBLE

            binding!!.tanentEdtTenantPhones.setText(mGetPropertyAssignList!!.property_assign[0].t_cell_no)

            binding!!.tanentEdtTanantDepo.setText(mGetPropertyAssignList!!.property_assign[0].t_deposit)

            binding!!.tanentEdtTenantEmails.setText(mGetPropertyAssignList!!.property_assign[0].t_mail)

            binding!!.tanentEdtTenantName.setText(mGetPropertyAssignList!!.property_assign[0].t_name)
            binding!!.tanentEdtTanantRentDueDayZip.setText(mGetPropertyAssignList!!.property_assign[0].t_rent_due_day)

            // The due day is kept in the field as well, so it is still present if the how-often
            // spinner later clears the text box.
            mStringGetTRentDueDay = mGetPropertyAssignList!!.property_assign[0].t_rent_due_day ?: ""

            binding!!.tanentEdtOccupant.setText(mGetPropertyAssignList!!.property_assign[0].t_occupant)

            binding!!.tanentEdtTenantHoNo.setText(mGetPropertyAssignList!!.property_assign[0].t_phone_no)
            val imgRes = R.drawable.no_image
            println("mArrayListTanentDetal.get(0).t_lease_alert " + mGetPropertyAssignList!!.property_assign[0].t_lease_alert)
            // An empty or "NA" lease alert means none is set: the alert row is hidden and the
            // spinner moves to No. Otherwise the stored yyyy-MM-dd date is split into year,
            // 1-based month and day for the lease dialog.
            if (!mGetPropertyAssignList!!.property_assign[0].t_lease_alert.equals("", ignoreCase = true) && !mGetPropertyAssignList!!.property_assign[0].t_lease_alert.equals("NA", ignoreCase = true)) {
                println("Enter ELse NOt")
                mStringGetTanentLeaseDate = mGetPropertyAssignList!!.property_assign[0].t_lease_alert ?: ""
                binding!!.tanentEdtTanantDateAlert.text = mGetPropertyAssignList!!.property_assign[0].t_lease_alert
                val part4 = mGetPropertyAssignList!!.property_assign[0].t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val wd1 = part4[0]
                val day1 = part4[1]
                val wd2 = part4[2]
                tleaseyear = wd1.toIntOrNull() ?: 0
                tleasemonth = day1.toIntOrNull() ?: 0
                tleaseday = wd2.toIntOrNull() ?: 0
                binding!!.txtOn.visibility = View.VISIBLE
                binding!!.tanentL71.visibility = View.VISIBLE
                isALert = true
                binding!!.spnAlertYesNo.setSelection(0)

            } else {
                mStringGetTanentLeaseDate = mStringGetTanentLeaseDate

                binding!!.txtOn.visibility = View.GONE
                binding!!.tanentL71.visibility = View.GONE
                binding!!.spnAlertYesNo.setSelection(1)
                isALert = false
            }

            binding!!.edtTanantCedate.setText(mGetPropertyAssignList!!.property_assign[0].t_end_date)
            binding!!.tanentEdtTanantCsdate.setText(mGetPropertyAssignList!!.property_assign[0].t_start_date)

            // Server status letters are compared ignoring case: A checks Current, C checks Past,
            // anything else Waiting. Setting isChecked does not fire the click listeners, so
            // mStringGetTenantStatus keeps its previous value.
            if (mGetPropertyAssignList!!.property_assign[0].t_status.equals("A", ignoreCase = true)) {
                binding!!.radTenantCurrent.isChecked = true
            } else if (mGetPropertyAssignList!!.property_assign[0].t_status.equals("C", ignoreCase = true)) {
                binding!!.radTenantPast.isChecked = true
            } else {
                binding!!.radTenantWait.isChecked = true
            }
        }

        // Document picker: reuses mDialoDoc with the dialog_doc layout, roots the browser at the
        // app's external DCIM folder, and lets getDir fill the list. getExternalFilesDir returns
        // null when shared storage is unavailable, and the !! then throws.
        binding!!.imgAddDoc.setOnClickListener { v ->
            // Dialog popup for document
            mDialoDoc!!.setContentView(R.layout.dialog_doc)
            mTextViewDocPath = mDialoDoc!!.findViewById<View>(R.id.path) as TextView
            val button = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView
            mListViewDoc = mDialoDoc!!.findViewById<View>(R.id.list_doc) as ListView
            root =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.getPath()

            getDir(root)

            button.setOnClickListener { mDialoDoc!!.dismiss() }

            mListViewDoc!!.setOnItemClickListener { adapterView, view, i, l ->
                val file = File(path!![i])
                // Folders open in place through another getDir call, and unreadable ones raise an
                // alert. For a file, the OK button records its path in the dialog header and its
                // name in fileName.
                if (file.isDirectory) {
                    if (file.canRead()) getDir(path!![i])
                    else {
                        AlertDialog.Builder(requireActivity())
                            .setIcon(R.drawable.version_logo)
                            .setTitle("[" + file.name + "] folder can't be read!")
                            .setPositiveButton("OK", null).show()
                    }
                } else {
                    AlertDialog.Builder(requireActivity())
                        .setIcon(R.drawable.version_logo)
                        .setTitle("File Selected")
                        .setMessage(file.name)
                        .setPositiveButton(
                            "OK"
                        ) { dialog, which ->
                            mTextViewDocPath!!.text = path!![i]
                            fileName = file.name
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog, which -> }.show()
                }
            }
            mDialoDoc!!.show()
        }

        binding!!.imgAddTenant.setOnClickListener {

            showDialogChoise()

        }

        // Lease-end mail from the detail panel. It refuses when the tapped tenant has no mail
        // address; otherwise it fills an HTML notice and hands it to a mail app.
        binding!!.tanantDetailMail.setOnClickListener {
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")
            } else {

                // The notice date is today, formatted as yyyy-MM-dd and passed through
                // DateForamte. A ParseException leaves it null, which the body then prints as
                // "null".
                val c = Calendar.getInstance()
                println("Current time =&gt; " + c.time)
                val df = SimpleDateFormat("yyyy-MM-dd")
                var propertyName: String? = null
                try {
                    propertyName = mAllMethods!!.DateForamte(df.format(c.time))
                } catch (foo: ParseException) {
                    foo.printStackTrace()
                }

                val emailSubject = "Lease End Alert"
                val emailCcRecipents = arrayOf(StaticValues.mStringUserEmailId)
                var emailBody: Spanned? = null
                // Reads entry 0 of mPropertyAssignDetail.property_assign. The two templates differ
                // only in adding the unit name in parentheses after the property name.
                if (mPropertyAssignDetail!!.property_assign[0].unit_name == null || mPropertyAssignDetail!!.property_assign[0].unit_name!!.isEmpty()) {
                    try {
                        emailBody =
                            Html.fromHtml("<p>Date of Notice:  " + propertyName + "</p> <p>Property Name: " + mPropertyAssignDetail!!.property_assign[0].p_name + " </p> <p>Tenants In Possession: " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + "</p> <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/> <p> Hello " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + ", </p><p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                } else {
                    try {
                        emailBody =
                            Html.fromHtml("<p>Date of Notice:  " + propertyName + "</p> <p>Property Name: " + mPropertyAssignDetail!!.property_assign[0].p_name + " (" + mPropertyAssignDetail!!.property_assign[0].unit_name + ")</p> <p>Tenants In Possession: " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + "</p> <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/> <p> Hello " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + ", </p><p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }

                // Sends the HTML body as a Spanned EXTRA_TEXT with the tenant as recipient and the
                // user's own address in CC, through a chooser opened with FLAG_ACTIVITY_CLEAR_TOP.
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "plain/text"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringGetDetalMail))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
                emailIntent.putExtra(Intent.EXTRA_CC, emailCcRecipents)
                val intent = Intent.createChooser(emailIntent, "Send mail...")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }

        // SMS button: opens the messaging app on an "sms:" URI with the cell number in the
        // "address" extra and an empty body.
        binding!!.tanantDetailMobile.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")
            } else {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse("sms:")
                sendIntent.putExtra("address", mStringGetDetailCellNo)
                sendIntent.putExtra("sms_body", "")
                startActivity(sendIntent)
            }

        }
        // The home-phone button checks and dials mStringGetDetailCellNo, the cell number of the
        // tapped tenant.
        binding!!.tanantDetailHomeph.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                val PhoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Unregisters the listener kept from an earlier tap before registering the new
                // one, so at most one call-state listener is active. onDestroy unregisters the
                // last one.
                activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                activeCallListener = PhoneListener
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val intent1 = Intent(Intent.ACTION_DIAL)
                intent1.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(intent1)
            }
        }

        // The main property spinner is disabled. The property comes from the applicant detail
        // through mainProId.
        binding!!.spnProMain.setEnabled(false)

        // These fields send key events to onKey. Their IDs have no case there, so a back key-up on
        // them is consumed without navigation.
        binding!!.tanentEdtTenantName.setOnKeyListener(this)
        binding!!.tanentEdtOccupant.setOnKeyListener(this)
        binding!!.tanentEdtTanantDepo.setOnKeyListener(this)
        binding!!.tanentEdtTenantPhones.setOnKeyListener(this)
        binding!!.tanentEdtTenantHoNo.setOnKeyListener(this)
        binding!!.tanentEdtTenantEmails.setOnKeyListener(this)
        binding!!.tanentEdtTanantRentDueDayZip.setOnKeyListener(this)

        // Required fields get a red asterisk through HTML font markup.
        binding!!.txtMailTitle.text = Html.fromHtml("Email<font color='#EE0000'> * </font>")
        binding!!.tanentTxtTenantName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        binding!!.tanentTxtMonthlyRent.text = Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>")

        // rmonth already holds the 1-based month
        mStringGetRentDate = if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            // Days 1 to 9 get a leading zero, and months 10 to 12 need none: 7 March 2025 becomes
            // "2025-03-07".
            if (rday == 9 || rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8) {
                ryear.toString() + "-" + rmonth.toString() + "-0" + rday.toString()
            } else {
                ryear.toString() + "-" + rmonth.toString() + "-" + rday.toString()
            }
        } else {
            if (rday == 9 || rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8) {
                ryear.toString() + "-0" + rmonth.toString() + "-0" + rday.toString()
            } else {
                ryear.toString() + "-0" + rmonth.toString() + "-" + rday.toString()
            }
        }
        // Writes "date @ time" into the start-date field. That text is replaced further down when
        // the default start date is put into the same field.
        updateRentTime(rhour, rmin)

        // Labels use the bold Asap font and values the regular one, both loaded at the top of
        // onCreateView.
        binding!!.txtProName.setTypeface(typeFaceBold)
        binding!!.txtProAddress.setTypeface(typeFaceBold)
        binding!!.txtTanEmail.setTypeface(typeFaceBold)
        binding!!.txtTanCellNo.setTypeface(typeFaceBold)
        binding!!.txtTanPhonNo.setTypeface(typeFaceBold)
        binding!!.txtProLeaserSdate.setTypeface(typeFaceBold)
        binding!!.txtProDeposit.setTypeface(typeFaceBold)
        binding!!.txtTanTitleValue.setTypeface(typeFaceBold)

        binding!!.txtProAddressValue.setTypeface(typeFaceRegular)
        binding!!.txtTanCellNoValue.setTypeface(typeFaceRegular)
        binding!!.txtTanEmailValue.setTypeface(typeFaceRegular)
        binding!!.txtProLeaserSdateValue.setTypeface(typeFaceRegular)
        binding!!.txtTanPhonNoValue.setTypeface(typeFaceRegular)
        binding!!.txtProNameValue.setTypeface(typeFaceRegular)
        binding!!.txtSelectProperty.setTypeface(typeFaceRegular)
        binding!!.txtUnit.setTypeface(typeFaceRegular)
        binding!!.txtTenant.setTypeface(typeFaceRegular)
        binding!!.txtTenant.visibility = View.GONE
        binding!!.txtLeasePeriod.setTypeface(typeFaceRegular)
        binding!!.txtLeaseAlert.setTypeface(typeFaceRegular)
        binding!!.titelHowOftern.setTypeface(typeFaceRegular)

        binding!!.edtProAddress.setOnKeyListener(this)

        // The deprecated Date(year, month, day) constructor reads its year from 1900. These Date
        // fields are not sent; the save paths send the string dates.
        this.mDateCurrentDate = Date(cyear, cmonth, cday)
        this.mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        this.mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        // Same padding rule as the rent date, applied to the 0-based month, hence the +1. For
        // 2025-10-04 the string is "2025-10-04".
        if (tstartmonth + 1 == 12 || tstartmonth + 1 == 10 || tstartmonth + 1 == 11) {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate = tstartyear.toString() + "-" + (tstartmonth + 1).toString() + "-0" + tstartday.toString()
            } else {
                mStringGetCurrentDate = tstartyear.toString() + "-" + (tstartmonth + 1).toString() + "-" + tstartday.toString()
            }
        } else {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate = tstartyear.toString() + "-0" + (tstartmonth + 1).toString() + "-0" + tstartday.toString()
            } else {
                mStringGetCurrentDate = tstartyear.toString() + "-0" + (tstartmonth + 1).toString() + "-" + tstartday.toString()
            }
        }
        // End date one year ahead, padded the same way. For a start of 2025-10-04 it is
        // "2026-10-04".
        if (tendmonth + 1 == 12 || tendmonth + 1 == 10 || tendmonth + 1 == 11) {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1).toString() + "-0" + tendday.toString()
            } else {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1).toString() + "-" + tendday.toString()
            }
        } else {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1).toString() + "-0" + tendday.toString()
            } else {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1).toString() + "-" + tendday.toString()
            }
        }

        // The string dates are copied into the fields that both save requests send and shown in
        // the two date boxes.
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)

        // Start-date dialog. It loads the dialog_frequncy layout into the shared dialog, clears
        // field errors, and stores the picked date when the OK image is tapped.
        binding!!.tanentL7.setOnClickListener {

            // Custom dialog for the start date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val dateLeaseStart = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timeLeaseEnd = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker

            timeLeaseEnd.setIs24HourView(false)
            // Only the edit path moves the picker to the stored start date. Otherwise the picker
            // opens on its own default date.
            if (isEditInAllModule) {
                dateLeaseStart.init(tstartyear, tstartmonth, tstartday, null)
            }

            imgOk.setOnClickListener {
                tstartyear = dateLeaseStart.year
                tstartmonth = dateLeaseStart.month
                tstartday = dateLeaseStart.dayOfMonth

                // addTenant and editTenantAsync send the string built by updateTSatertDateDisplay,
                // not this Date.
                mDateTanentStartDate = Date(dateLeaseStart.year, dateLeaseStart.month + 1, dateLeaseStart.dayOfMonth)
                updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)

                mDialoDoc!!.dismiss()
            }
            mDialoDoc!!.show()
        }

        // End-date dialog. Both branches below set the picker to the stored end date, which
        // defaults to one year from today.
        binding!!.tanentL8.setOnClickListener {

            // Custom dialog for the end date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val datepicker = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timepick = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker
            timepick.setIs24HourView(false)

            if (isEditInAllModule) {
                datepicker.init(tendyear, tendmonth, tendday, null)
            } else {
                datepicker.init(tendyear, tendmonth, tendday, null)
            }

            imgOk.setOnClickListener {
                tendyear = datepicker.year
                tendmonth = datepicker.month
                tendday = datepicker.dayOfMonth
                mCalendarTeantRim = Calendar.getInstance()
                tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
                tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
                mDateTanentEndDate = Date(datepicker.year, datepicker.month + 1, datepicker.dayOfMonth)

                val calendarOneM = Calendar.getInstance()
                // Same reminder moment as in mDateTanentEndListener: the month and the day lowered
                // by one, the current time, then one hour earlier. Only the pieces of its string
                // form are printed.
                mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
                calendarOneM.time = mDateSetDateForTanentReminder
                calendarOneM.add(Calendar.HOUR, -1)
                val oneHourBack = calendarOneM.time
                val mStringTResult = oneHourBack.toString()
                val part1 = mStringTResult.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val mStringDay = part1[0]
                val mTeantDate = part1[1]
                val year = part1[2]
                val part2 = part1[3]
                val part3 = part1[4]
                val part4 = part2.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = part4[0]
                println("oneHourBack " + oneHourBack)
                println("part4 $part2")
                println("wd1 $day")

                // Dismisses the dialog, then rewrites mStringGetTanentEndDate and the end-date
                // field. The lease alert date is recomputed from the end date only when the alert
                // spinner changes.
                mDialoDoc!!.dismiss()
                updateTEndDateDisplay(tendday, tendmonth, tendyear)
            }
            mDialoDoc!!.show()
        }
        // Lease alert dialog, shown only while the alert spinner says Yes.
        binding!!.tanentL71.setOnClickListener {

            // Custom dialog for the lease alert date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val datepicker = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timepick = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker
            timepick.setIs24HourView(false)

            if (isEditInAllModule) {
                // tleasemonth is 1-based, so 1 is subtracted for the 0-based DatePicker; both
                // branches do the same.
                datepicker.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            } else {
                datepicker.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            }

            // The picker month is 0-based here. updateTenantLeaseDateDisplay formats it and stores
            // tleasemonth as month + 1.
            imgOk.setOnClickListener {
                tleaseyear = datepicker.year
                tleasemonth = datepicker.month
                tleaseday = datepicker.dayOfMonth

                updateTenantLeaseDateDisplay(tleaseday, tleasemonth, tleaseyear)

                mDialoDoc!!.dismiss()
            }
            mDialoDoc!!.show()
        }

        // Tenant spinner. It clears the errors on the form fields before reading the chosen row.
        binding!!.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
                binding!!.tanentEdtLName.setError(null, null)

                // mArrayListTenantDatas lines up with the spinner rows, since TenantListCallback
                // builds both from one list. A "None" row shows the name fields and resets
                // tenantID and mStringParentID; any other row takes its name and t_id, which is 0
                // if not a number.
                if (mArrayListTenantDatas!![position].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding!!.tanentL1.visibility = View.VISIBLE
                    binding!!.tanentL11.visibility = View.VISIBLE
                    val rand = Random()

                    binding!!.tanentEdtTenantName.setText("")
                    binding!!.relBasicTInfo.visibility = View.GONE
                    tenantID = 0
                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    mStringGetTanantName = mArrayListTenantDatas!![position].t_name + " " + mArrayListTenantDatas!![position].t_lname

                    binding!!.tanentEdtTenantName.setText("")
                    binding!!.tanentL1.visibility = View.GONE
                    binding!!.tanentL11.visibility = View.GONE
                    binding!!.relBasicTInfo.visibility = View.GONE

                    tenantID = mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Lease-alert spinner. Yes shows the alert row and resets the alert to two months before
        // the end date; No hides the row.
        binding!!.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)

                if (alert_type[position].equals("Yes", ignoreCase = true)) {
                    binding!!.txtOn.visibility = View.VISIBLE
                    binding!!.tanentL71.visibility = View.VISIBLE

                    // Same calculation as the startup default: Date reads its year from 1900, so
                    // 1900 years are subtracted after going back two months; an end date of
                    // 2026-03-15 gives "2026-01-15".
                    val date = Date(tendyear, tendmonth, tendday)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    calendar.add(Calendar.YEAR, -1900)
                    calendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")

                    mStringGetTanentLeaseDate = sdf.format(calendar.time)
                    println("mStringGetTanentLeaseDate " + mStringGetTanentLeaseDate)
                    binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding!!.txtOn.visibility = View.GONE
                    binding!!.tanentL71.visibility = View.GONE
                    isALert = false
                    // With No, both save paths send an empty t_lease_alert.
                    mStringGetTanentLeaseDate = ""
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Spinner of the main property
        binding!!.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
                // A p_id that is not a number becomes 0. The name feeds the notification titles
                // through mStringPropertyName.
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringProName = mArrayListPropertyDatas!![position].p_name ?: ""

                mStringPropertyName = mArrayListPropertyDatas!![position].p_name ?: ""

                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
                println("PositionChild $positionChild")
                println("TenantID $tenantID")
                // Index 0 is the placeholder with p_id "0", so choosing it makes no unit request.
                if (mainProId != 0) {
                    if (mAllMethods!!.check_Internet()) {
                        unitList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Spinner of the property unit
        binding!!.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 0 is the placeholder, which gives unitID 0.
                unitID = mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The text is lowercased here and again inside filter, which keeps rows whose
                // first or last name contains it.
                val text = binding!!.edtProAddress.text.toString().lowercase(Locale.getDefault())
                mTenantAdapter!!.filter(text)
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Back image: state 1 finishes the host activity, while states 2 and 3 return to the list
        // with search and set state 1.
        binding!!.imgBack.setOnClickListener {
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding!!.sclTanentDetail.visibility = View.GONE
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.v8.visibility = View.GONE
                binding!!.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding!!.sclAddTenant.visibility = View.GONE
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }

        // Assigns the adapter held at this point, which is null the first time the view is
        // created. LoadTenantTaskCallback sets the real one.
        binding!!.listviewTenant.adapter = mTenantAdapter
        // The name comes from mGetPropertyAssignList while the IDs below come from
        // mArrayListPropertyAssignDatas. getAllTenants copies one into the other in the same
        // order, so positions match.
        binding!!.listviewTenant.setOnItemClickListener { adapterView, view, position, id ->
            binding!!.txtTanTitleValue.text = mGetPropertyAssignList!!.property_assign[position].t_name + " " + mGetPropertyAssignList!!.property_assign[position].t_lname
            // Empty or non-numeric IDs become 0. The companion fields then feed getSummery and
            // getGraphData.
            tID = if (mArrayListPropertyAssignDatas!![position].t_id != null && !mArrayListPropertyAssignDatas!![position].t_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            uID = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && !mArrayListPropertyAssignDatas!![position].unit_info_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].unit_info_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            // getCommonID is the assignment ID that changeStatus, deleteTenant and editTenantAsync
            // send.
            getCommonID = mArrayListPropertyAssignDatas!![position].t_assign_id?.toIntOrNull() ?: 0
            pID = if (mArrayListPropertyAssignDatas!![position].p_id != null && !mArrayListPropertyAssignDatas!![position].p_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].p_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            if (mArrayListPropertyAssignDatas!![position].unit_name != null && !mArrayListPropertyAssignDatas!![position].unit_name!!.isEmpty()) {
                taName = mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name + "(" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                taName = mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name
            }
            // Address joined as street, city, zip, state, country, with ", " between parts.
            // Missing parts print as "null".
            mStringAddress = mArrayListPropertyAssignDatas!![position].p_address + ", " + mArrayListPropertyAssignDatas!![position].p_city + ", " + mArrayListPropertyAssignDatas!![position].p_zipcode + ", " + mArrayListPropertyAssignDatas!![position].state_name + ", " + mArrayListPropertyAssignDatas!![position].name

            // The unit name is appended in brackets only when unit_info_id is non-empty and not
            // "0".
            mStringPropertyName = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null &&
                !mArrayListPropertyAssignDatas!![position].unit_info_id!!.isEmpty() &&
                !mArrayListPropertyAssignDatas!![position].unit_info_id.equals("0", ignoreCase = true)
            ) {
                mArrayListPropertyAssignDatas!![position].p_name + " (" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                mArrayListPropertyAssignDatas!![position].p_name ?: ""
            }
            mStringGetDetailCellNo = mArrayListPropertyAssignDatas!![position].t_cell_no ?: ""
            mStringGetDetalMail = mArrayListPropertyAssignDatas!![position].t_mail ?: ""
            mStringGetDetalPhno = mArrayListPropertyAssignDatas!![position].t_phone_no ?: ""
            mStringGetDetalPhoto = mArrayListPropertyAssignDatas!![position].t_photo ?: ""
            mStringGetDetalOcuupats = mArrayListPropertyAssignDatas!![position].t_occupant ?: ""

            // Loads the applicant detail after the row's fields are stored, since
            // TenantDetailCallback switches the panels.
            if (mAllMethods!!.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        // Entry mode set by FragmentDashboard. Mode 1 opens the form over the list and loads
        // properties; any other mode loads the applicant detail for
        // FragmentTenantApplicants.commonId.
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter=1
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.VISIBLE

            if (mAllMethods!!.check_Internet()) {
                GetPropertyData()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            println("2222")
            binding!!.sclAddTenant.visibility = View.VISIBLE

            if (mAllMethods!!.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        // Every spinner clears field errors on touch release and consumes the D-pad center key.
        binding!!.spnAlertYesNo.setOnTouchListener(spinnerOnTouch)
        binding!!.spnAlertYesNo.setOnKeyListener(spinnerOnKey)
        binding!!.spnProTenant.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProTenant.setOnKeyListener(spinnerOnKey)
        binding!!.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProMain.setOnKeyListener(spinnerOnKey)
        binding!!.spnProChild.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProChild.setOnKeyListener(spinnerOnKey)
        binding!!.spnRentRPeriod.setOnTouchListener(spinnerOnTouch)
        binding!!.spnRentRPeriod.setOnKeyListener(spinnerOnKey)
        binding!!.spnRentR.setOnTouchListener(spinnerOnTouch)
        binding!!.spnRentR.setOnKeyListener(spinnerOnKey)
        binding!!.spnHowToRent.setOnTouchListener(spinnerOnTouch)
        binding!!.spnHowToRent.setOnKeyListener(spinnerOnKey)
        // The root view takes focus so that the back key reaches its key listener. The listener
        // acts on key-up only, so one press runs onBackKeyPressed once.
        binding!!.root.setFocusableInTouchMode(true)
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyPressed()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        return binding!!.root
    }
    private var GALLERY_REQUEST_CODE = 0
    /**
     * Shows the chosen file name, stores a path of the form DCIM/Rental/<name> under the app's
     * external files folder as mStringGetDocPath, and sets doc to 0 to mark a document as chosen.
     */
    private fun onDocumentChosen(which: Int, file: File, dialog: DialogInterface, i: Int) {
        dialog.cancel()
        println("From PAth " + path[which] + "/" + file.name)
        val source = File(path[which])
        val destinationAsString =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)
                .toString() + "/Rental/" + file.name
        val destination = File(destinationAsString)
        try {
            println("source $source")
            println("destination $destination")
            mDialoDoc.dismiss()
            binding.txtDocCounter.text = file.name
            mStringGetDocPath = destinationAsString
            doc = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back handling by panel state. States 1 and 2 replace the fragment, while states 3 and 4
     * switch panels inside it.
     */
    private fun onBackKeyPressed() {
        if (clickCounter == 1) {
            // State 1 replaces this fragment with FragmentTenantOption in content_frame and adds
            // the change to the back stack; state 2 does the same with FragmentTenantApplicants.
            requireActivity().supportFragmentManager
                .beginTransaction().replace(R.id.content_frame,
                    FragmentTenantOption()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            println("cilck 2")
            requireActivity().supportFragmentManager
                .beginTransaction().replace(R.id.content_frame,
                    FragmentTenantApplicants()
                ).addToBackStack(null).commit()
        } else if (clickCounter == 3) {
            println("cilck 3")
            // State 3 leaves the add form: restores the placeholder photo, clears the image and
            // document paths, resets the document label and returns to state 1.
            binding.sclAddTenant.visibility = View.GONE
            binding.listviewTenant.visibility = View.VISIBLE
            binding.relSearch.visibility = View.VISIBLE
            var bitmap: Bitmap? = null
            bitmap = BitmapFactory
                .decodeResource(
                    resources,
                    R.drawable.past_tenant
                )
            binding.imgTenant.setImageBitmap(bitmap)
            mStringGetImagePath = ""
            mStringGetDocPath = ""
            binding.txtDocCounter.text = "No File Selected"
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            // State 4 shows the detail panel with the overview hidden and goes back to state 2.
            // invalidateOptionsMenu rebuilds the menu for that panel.
            binding.sclTanentDetail.visibility = View.VISIBLE
            mRelativeLayoutOverview.visibility = View.GONE
            binding.v8.visibility = View.VISIBLE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.GONE
            mRelativeLayoutOverview.visibility = View.GONE
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-up events are handled. For the listed fields the back key calls
        // onBackKeyPressed and the method still returns false; for other views back returns true
        // and is consumed without navigating.
        if (event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.tanent_edt_tanant_rent_amount -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.edt_how_every -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_rent_due_day_zip -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.t_notes -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_sd -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_rd -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                // Back key on any other view is consumed
                else -> if (keyCode == KeyEvent.KEYCODE_BACK) return true
            }
        }
        return false
    }


    fun sendMail(
    ) {
        // Makes no request itself. It reads the error flags left on mPostParseGet and the message
        // in mGetSecretKey, and shows a dialog or the success toast accordingly.
        lifecycleScope.launch {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError) {
                mAllMethods!!.ShowDialog(requireActivity(),
                    "Validation Error",
                    "Unable to connect to server, please try after some time. Report" +
                            " this error. ", "OK")
            } else {
                if (mGetSecretKey != null) {
                    if (mGetSecretKey!!.message.equals("mail send", ignoreCase = true)
                    ) {
                        Toast.makeText(requireActivity(),
                            "Mail send successfully",
                            Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        // Takes a 0-based month, as a DatePicker gives it: day 5, month 2, year 2025 gives
        // "2025-03-05" and sets tleasemonth to 3, so the stored month becomes 1-based.
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentLeaseDate = finaltdobmonth
        tleaseyear = year
        tleasemonth = month + 1
        tleaseday = day




        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        // Same formatting for the start date. Months 9 to 11 (October to December) get no leading
        // zero, and days 1 to 9 get one.
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentStartDate = finaltdobmonth
        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        // Same formatting for the end date; tendmonth stays 0-based.
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentEndDate = finaltdobmonth
        binding.edtTanantCedate.text = mStringGetTanentEndDate
    }


    //     Setting Rent Reminder for Tenant
    fun setTenantDueRentReminder(
        mode: String,
        syear: Int,
        smonth: Int,
        sday: Int,
        eyear: Int,
        emonth: Int,
        eday: Int,
        hour: Int,
        minite: Int,
        tname: String?,
        duedate: String
    ) {
        // Only mode "tenant" sets a reminder. REQUEST_CODE and notificationCount are raised first,
        // so the new alarm does not replace an earlier one.
        if (mode.equals("tenant", ignoreCase = true)) {
            REQUEST_CODE += 1
            notificationCount += 1
            System.out.println("syear $syear")
            System.out.println("smonth $smonth")
            System.out.println("eyear $eyear")
            System.out.println("emonth $emonth")

            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date

            System.out.println("Time ${cal.time}")
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            // Kotlin's indexed assignment calls Calendar.set(year, month, date, hourOfDay, minute,
            // second) with second 0. The due day comes from duedate; an unparsable value gives 0,
            // which the lenient Calendar turns into the last day of the previous month.
            c[syear, smonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val startTime = c.timeInMillis

            val c1 = Calendar.getInstance()
            c1.timeInMillis = System.currentTimeMillis()
            // Same construction for the end of the rent period. It is only passed to the receiver
            // as the endTime extra.
            c1[eyear, emonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val endTime = c1.timeInMillis

            // 30 days between repeats: 30 × 86,400,000 = 2,592,000,000 ms.
            val repeatTime = toMilliSeconds(30)


            // The receiver gets the end time, the request code, a title naming the property, the
            // tenant name and the notification count.
            val intents = Intent(requireActivity(), RepeatAlarm::class.java)
            intents.putExtra("endTime", endTime)
            intents.putExtra("reqCode", REQUEST_CODE)
            intents.putExtra("Name", "Rent Collect: $mStringPropertyName")
            intents.putExtra("Description", "Tenant Name: $mStringGetTanantName")
            intents.putExtra("NotifyCount", notificationCount)
            // FLAG_MUTABLE lets the system fill in the intent. The raised REQUEST_CODE keeps this
            // PendingIntent separate from earlier ones.
            val pintents = PendingIntent.getBroadcast(
                requireActivity(),
                REQUEST_CODE,
                intents,
                PendingIntent.FLAG_MUTABLE
            )
            val alarmManagers = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Repeats from startTime every 30 days as an RTC wake-up alarm.
            alarmManagers.setRepeating(
                AlarmManager.RTC_WAKEUP,
                startTime,
                repeatTime,
                pintents
            )
        }
    }


    // Setting Reminder for Expire Lease
    fun setReminder(
        mode: String,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minite: Int
    ) {
        if (mode.equals("tenant", ignoreCase = true)) {
            notificationCount += 1

            // The date comes from mStringGetTanentLeaseDate, not from the year, month and day
            // arguments, which the locals below shadow; only hour and minite are read from the
            // arguments. An empty string splits into an empty array, so indexing it throws.
            val strArray = mStringGetTanentLeaseDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()


            val part1 = strArray[0]
            val part2 = strArray[1]
            val part3 = strArray[2]

            System.out.println("part1 $part1")
            System.out.println("part2 $part2")
            System.out.println("part3 $part3")

            val year = part1.toIntOrNull() ?: 0
            val month = part2.toIntOrNull() ?: 0
            val dd = part3.toIntOrNull() ?: 0

            // DecimalFormat("00") pads to two digits: lease 2025-01-15 with hour 9 and minute 5
            // gives "2025-01-15 09-05".
            val f = DecimalFormat("00")
            mStringTimeNotification =
                year.toString() + "-" + f.format(month) + "-" + f.format(dd) + " " + f.format(hour) + "-" + f.format(
                    minite
                )
            System.out.println("Sett DAteTiem $mStringTimeNotification")
            // The pattern uses hh, the 1–12 hour, and '-' between hour and minute to match the
            // string built above. A failed parse leaves date null, and the !! below then throws.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh-mm")

            var date: Date? = null
            try {
                date = simpleDateFormat.parse(mStringTimeNotification.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val initialMillis = date?.time!!
            System.out.println("TNAME $mStringGetTanantName")
            val am = mContext!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(mContext, ReminderAlarm::class.java)
            intent.putExtra("Name", "Lease Reminder: $mStringPropertyName")
            intent.putExtra("Description", "Tenant Name: $mStringGetTanantName")
            intent.putExtra("NotifyCount", notificationCount)
            // notificationCount is the request code, so each reminder gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT only refreshes the extras when a code repeats.
            val pendingIntent = PendingIntent.getBroadcast(mContext, notificationCount, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Indexed assignment calls AlarmManager.set(RTC_WAKEUP, initialMillis, pendingIntent),
            // which sets a one-time wake-up alarm.
            am[AlarmManager.RTC_WAKEUP, initialMillis] = pendingIntent
            // After the alarm is set, the tenant name, last name and due-day fields are emptied.
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtLName.setText("")
            binding!!.tanentEdtTanantRentDueDayZip.setText("")
        }
    }

    //    Getting Difference between date for Rent Management
    fun monthDifference(calString1: String, calString2: String): Double {
        // The deprecated Date(String) constructor parses both texts. The day gap in milliseconds
        // is divided by 30 and rounded after taking its absolute value, so the order of the
        // arguments does not matter.
        val calendar1 = GregorianCalendar()
        val calendar2 = GregorianCalendar()
        val date1: Date
        val date2: Date

        var difference: Double
        var monthsBetween = 0L

        difference = try {
            date1 = Date(calString1)
            date2 = Date(calString2)
            calendar1.time = date1
            calendar2.time = date2
            val thisMillis = calendar1.timeInMillis
            val thatMillis = calendar2.timeInMillis

            // 86,400,000 ms per day. From 1 Jan 2024 to 1 Apr 2024 is 91 days, 91/30 ≈ 3.03, which
            // rounds to 3.
            val startDay = thisMillis / 86400000.0
            val thatDay = thatMillis / 86400000.0

            println(startDay)
            println(thatDay)
            monthsBetween = Math.round(Math.abs((startDay - thatDay) / 30))
            monthsBetween.toDouble()
        } catch (e: Exception) {

            // Any failure, including an unparsable date text, returns 0.0.
            e.printStackTrace()
            println("Error Occurred")
            0.0
        }
        println("difference " + difference)
        return difference
    }


    //    Formats the rent time on a 12-hour clock for Rent Management
    private fun updateRentTime(hours: Int, mins: Int) {
        var hours = hours
        val timeSet: String
        // 12-hour conversion: 14 gives 2 PM, 0 gives 12 AM, 12 gives 12 PM, and 9 gives 9 AM.
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12)
            timeSet = "PM"
        else
            timeSet = "AM"

        // Minutes below 10 get a leading zero, so 14:05 becomes "2:05 PM".
        val minutes = if (mins < 10)
            "0$mins"
        else
            mins.toString()

        // Append in a StringBuilder
        mStringGetRentTime = StringBuilder().append(hours).append(':')
            .append(minutes).append(" ").append(timeSet).toString()
        // Puts "date @ time" into the start-date field; onCreateView later replaces that text with
        // the start date.
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")
    }


    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.id) {
            R.id.rad_tenant_current ->
                if (checked) {
                    mStringGetTenantStatus = "a"
                }
            R.id.rad_tenant_wait -> {
                if (checked) {
                    println("ww")
                }
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past ->
                if (checked) {
                    mStringGetTenantStatus = "c"
                }
        }
    }


    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        // changeStatus sends Companion.getCommonID, so the caller sets that field before opening
        // this dialog, as the change-status link does.
        val builder = AlertDialog.Builder(requireActivity())
        val types = arrayOf<CharSequence>("Current", "Prospects", "Past")
        builder.setTitle("Choose Tenant Status")
        // Choice 0 sends "a", choice 1 "b" and choice 2 "c", each only when check_Internet reports
        // a connection. The dialog closes in every case.
        builder.setItems(types) { dialog, which ->
            when (which) {

                0 -> {
                    if (mAllMethods!!.check_Internet()) {
                        this.mStringChangeStatus = "a"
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
                        this.mStringChangeStatus = "b"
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
                        this.mStringChangeStatus = "c"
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
        val alert = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics through the application object, if it exists.
        MyApplication.getInstance()?.trackScreenView("Select as tenant screen")
    }

    /**
     * The call-state listener registered last. The call buttons swap it, and onDestroy unregisters
     * it.
     */
    private var activeCallListener: PhoneCallListener? = null

    override fun onDestroy() {
        // Unregisters the call-state listener so it cannot fire after the fragment is gone.
        // activity may already be null here, hence the as? and ?. calls.
        activeCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        activeCallListener = null
        super.onDestroy()
    }

    /**
     * AllTenantList, LoadTenantAfterTask and LoadTenantTask post the same access-key request to
     * assignPro and differ only in the handler that receives the response.
     */
    fun AllTenantList() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2343")
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, AllTenantListResultHandler(this@FragmentSelectAsTenant))
        }

    }

    fun LoadTenantAfterTask() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2426")
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, LoadTenantAfterTaskResultHandler(this@FragmentSelectAsTenant))
        }

    }

    /**
     * LoadTenantTaskCallback fills the tenant list from the response and then requests the
     * properties.
     */
    fun LoadTenantTask() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2505")
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, LoadTenantTaskCallback(this@FragmentSelectAsTenant))
        }
    }

    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        System.out.println("Caaaa");
        // Keeps one entry per t_id: a later duplicate replaces the value but keeps the first one's
        // position. IDs 5, 7, 5 give [second 5, 7], and a null t_id is keyed as the text "null".
        val map: MutableMap<String, TenantAllData> = LinkedHashMap()
        for (i in list1.indices) {
            map[list1[i].t_id.toString()] = list1[i]
        }

        return ArrayList(map.values)
    }

    fun containsOnlyNumbers(str: String?): Boolean {
        //It can't contain only numbers if it's null or empty...
        if (str == null || str.length == 0)
            return false

        for (i in 0 until str.length) {

            //If we find a non-digit character we return false.
            if (!Character.isDigit(str[i]))
                return false
        }

        return true
    }
    fun showDialogDocChoise() {
        // Document picture source: the camera result arrives with REQUEST_DOC_CAMERA and the
        // gallery pick with REQUEST_DOC_GALLERY. The last choice is remembered and shown checked
        // next time.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedDocItem) { dialogInterface, i ->
            selectedDocItem = i
            when (i) {
                0 -> {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_DOC_CAMERA)
                    dialogInterface.dismiss()
                }
                1 -> {
                    importDocImage()
                    dialogInterface.dismiss()
                }
            }
        }

        val alert = builder.create()
        alert.show()
    }
    fun showDialogChoise() {
        // Tenant photo source: the camera result arrives with requestCamera (3) and the gallery
        // pick with currentRequestCode (1).
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { dialogInterface, i ->
            selectedItem = i
            when (i) {
                0 -> {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    dialogInterface.dismiss()
                }
                1 -> {
                    importImage()
                    dialogInterface.dismiss()
                }
            }
        }

        val alert = builder.create()
        alert.show()
    }

    protected fun importImage() {
        // Picks any image through ACTION_PICK. Its result is matched by currentRequestCode in
        // onActivityResult.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }
    protected fun importDocImage() {
        // Same pick as importImage, answered under REQUEST_DOC_GALLERY.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, REQUEST_DOC_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results resolve the picked image to a file path, then saveImage writes scaled
        // copies. A null intent is skipped for the two gallery codes.
        if (requestCode == currentRequestCode) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path)
            }
        } else if (requestCode == REQUEST_DOC_GALLERY) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path)
            }
        } else if (requestCode == REQUEST_DOC_CAMERA) {
            // The document camera result goes through the gallery path resolver, so it needs data
            // with a content URI; data!! throws when there is none.
            openGalleryImage(data!!)
            saveImage(uriOutputFileUri!!.path)
        } else if (requestCode == requestCamera) {
            var bitmap: Bitmap? = null
            try {
                val extras = data!!.extras
                bitmap = extras!!["data"] as Bitmap?
                binding!!.imgTenant.setImageBitmap(bitmap)
            } catch (ex: Exception) {
            }
            if (bitmap != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // Writes the thumbnail as a JPEG at quality 100 to a file named by the current
                    // time in milliseconds, in the app's DCIM folder, then passes that path to
                    // saveImage for the scaled copies.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + System.currentTimeMillis().toString() + ".jpeg")
                    file.createNewFile()
                    val fo = FileOutputStream(file)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = file.toString()
                    saveImage(mStringGetImagePath!!)
                    println("mStringGetImagePath $mStringGetImagePath")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openGalleryImage(data: Intent) {
        val selectedImageUri = data.data
        // mString keeps the URI's path, which for a content URI is not a file path. The file path
        // comes from the media store query below.
        mString = data.data!!.path ?: ""
        println("mString Gallery $mString")
        try {
            // Opens and closes an input stream on the URI. An IOException from that step is only
            // logged.
            mInputStream = requireActivity().contentResolver.openInputStream(
                selectedImageUri!!
            )
            mInputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Resolve the file path of the picked image from the media store
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // The !! throws if the resolver returns no cursor. moveToFirst is not checked, so an empty
        // result makes getString fail.
        val cursor = requireActivity().contentResolver.query(
            selectedImageUri!!,
            projection, null, null, null
        )!!
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(projection[0])
        selectedImagePaths = cursor.getString(columnIndex)
        uriOutputFileUri = Uri.parse(selectedImagePaths)
        cursor.close()
    }

    // Writes a scaled copy of the image to Rental and another to Rental/TempRental
    private fun saveImage(mPath: String?) {
        // Writes 100×100 JPEG copies into Rental and Rental/TempRental under the app's DCIM
        // folder. mkdir creates only the last level, which suffices because the DCIM folder comes
        // from getExternalFilesDir.
        mediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental")
        mediaDir!!.mkdir()
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental" + "/TempRental")
        subMediaDir!!.mkdir()
        // Both names come from separate currentTimeMillis calls, so they can be equal or differ by
        // a millisecond.
        val filename = File(mediaDir, System.currentTimeMillis().toString() + ".jpeg")
        val secondFile = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        try {
            // decodeFile returns null for an unreadable path, and the !! then throws; the catch
            // logs it and skips this copy.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 100,
                100, true
            )
            val out = FileOutputStream(filename)
            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG, 100, out
            )
            // The first copy's path becomes mStringGetImagePath, which addTenant checks. photo = 1
            // marks that an image was written.
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            mStringGetImagePath = filename.toString()
            println("Gallery PAth $mStringGetImagePath")

            out.flush()
            out.close()
            isGalleryClick = true
            photo = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The second copy is decoded again from mPath and scaled the same way, then written
            // into TempRental.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)
            val out = FileOutputStream(secondFile)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Like saveImage, but the TempRental copy is 390×310 and is the one shown. mStringGetImagePath
     * and photo are left unchanged.
     */
    private fun saveDocImage(mPath: String) {
        mediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental")
        mediaDir!!.mkdir()
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental" + "/TempRental")
        subMediaDir!!.mkdir()
        val filename = File(mediaDir, System.currentTimeMillis().toString() + ".jpeg")
        val secondFile = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        try {
            val out = FileOutputStream(filename)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!,
                100,
                100,
                true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val out = FileOutputStream(secondFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!,
                390,
                310,
                true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)

            out.flush()
            out.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDir(dirPath: String) {
        // Resets item and path on every call and refills them together. Hidden and unreadable
        // entries are skipped, and folders get a trailing "/".
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()

        // Outside the root, offer entries back to the root and to the parent directory
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            // "../" maps to the parent folder. f.parent!! throws only for a path with no parent.
            path!!.add(f.parent!!)
        }
        // listFiles returns null when the folder cannot be listed, and the !! then throws.
        for (file in files!!) {
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    item!!.add(file.name + "/")
                } else {
                    item!!.add(file.name)
                }
            }
        }
        // Replaces the list adapter with the new names, one row_doc row each.
        val fileList = ArrayAdapter<String>(requireActivity(), R.layout.row_doc, item!!)
        mListViewDoc!!.adapter = fileList
    }
    /**
     * Copies in 1444-byte chunks. isCopy is set after the if, so a missing source also returns
     * true with nothing written. Any exception returns false.
     */
    fun copyFile(strPath: String?, strDest: String?): Boolean {
        var isCopy = false
        try {
            val f1 = File(strPath)
            if (f1.exists() == true) {
                val `in` = FileInputStream(strPath)
                val out = FileOutputStream(strDest)
                val buff = ByteArray(1444)
                var nLen: Int
                while (true) {
                    nLen = `in`.read(buff)
                    if (nLen == -1) break
                    out.write(buff, 0, nLen)
                }
                `in`.close()
                out.close()
            }
            isCopy = true
        } catch (ignored: Exception) {
        }
        return isCopy
    }

    /**
     * GetPropertyAfterData and GetPropertyData send the same property request; only their result
     * handlers differ.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.assignProProperty(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            , GetPropertyAfterDataResultHandler(this@FragmentSelectAsTenant))
        }
    }
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.assignProProperty(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            , GetPropertyDataResultHandler(this@FragmentSelectAsTenant))
        }
    }
    /**
     * Tenant names for the tenant spinner. TenantListCallback builds its rows from this response.
     */
    fun TenantList() {
        lifecycleScope.launch { getRepoImp().assignProTName(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true,TenantListCallback(this@FragmentSelectAsTenant)
            )
        }

    }

    /**
     * The spinner list starts with a "--- Select ---" row with p_id "0", so spinner index i maps
     * to property_master[i − 1].
     */
    fun getAllProData(): ArrayList<PropertyData> {

        val mStringGetPropertyList = ArrayList<PropertyData>()


        // Add the "select" option at the first position
        val selectPropertyData = PropertyData()
        selectPropertyData.p_name = "--- Select ---"
        selectPropertyData.p_id = "0"

        mStringGetPropertyList.add(0, selectPropertyData)

        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val mStringGetPropertyData = PropertyData()
            mStringGetPropertyData.p_address = mGetPropertyList!!.property_master[i].p_address
            mStringGetPropertyData.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            mStringGetPropertyData.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            mStringGetPropertyData.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            mStringGetPropertyData.p_city = mGetPropertyList!!.property_master[i].p_city
            mStringGetPropertyData.p_country = mGetPropertyList!!.property_master[i].p_country
            mStringGetPropertyData.p_id = mGetPropertyList!!.property_master[i].p_id
            mStringGetPropertyData.p_is_active = mGetPropertyList!!.property_master[i]
                    .p_is_active
            mStringGetPropertyData.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            mStringGetPropertyData.p_name = mGetPropertyList!!.property_master[i].p_name
            mStringGetPropertyData.p_note = mGetPropertyList!!.property_master[i].p_note
            mStringGetPropertyData.p_rent = mGetPropertyList!!.property_master[i].p_rent
            mStringGetPropertyData.p_size = mGetPropertyList!!.property_master[i].p_size
            mStringGetPropertyData.p_state = mGetPropertyList!!.property_master[i].p_state
            mStringGetPropertyData.p_type = mGetPropertyList!!.property_master[i].p_type
            mStringGetPropertyData.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            mStringGetPropertyData.r_id = mGetPropertyList!!.property_master[i].r_id
            mStringGetPropertyList.add(mStringGetPropertyData)
        }
        return mStringGetPropertyList
    }
    /**
     * Starts with a "--- Select ---" row with t_id "0". The response's tenant rows sit in its list
     * named country.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val mStringGetTanentList = ArrayList<TenantData>()


        // Add the "select" option at the first position
        val selectTenantData = TenantData()
        selectTenantData.t_name = "--- Select ---"
        selectTenantData.t_id = "0"  // ID for 'select' option
        mStringGetTanentList.add(0, selectTenantData)

        for (i in 0 until mGetTenantList!!.country.size) {
            val mStringGetTanentData = TenantData()
            mStringGetTanentData.t_id = (mGetTenantList!!.country[i].t_id)
            mStringGetTanentData.t_name = (mGetTenantList!!.country[i].t_name)
            mStringGetTanentData.t_lname = (mGetTenantList!!.country[i].t_lname)
            mStringGetTanentList.add(mStringGetTanentData)
        }
        return mStringGetTanentList
    }

    fun addTenant() {
        // "NA" counts as no document or image: the path becomes empty, and doc goes back to 3.
        if (mStringGetDocPath.equals("NA", ignoreCase = true)) {
            mStringGetDocPath = ""
            doc = 3
        }

        if (mStringGetImagePath.equals("NA", ignoreCase = true)) {
            mStringGetImagePath = ""
        }

        // Sends the applicant's fields, the chosen property and unit, the string dates and the
        // trimmed form fields. rent_period is the how-often text lowercased, and lease_type is "0"
        // or "1" from mStringTypes.
        lifecycleScope.launch {
            getRepoImp().tenantsAsTenants(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mainProId.toString(),
                    "unit_info_id" to unitID.toString().toString(),
                    "applicant_name" to mStringApplicantName.toString(),
                    "last_name" to mStringLastName.toString(),
                    "email" to mStringEmail.toString(),
                    "phone" to mStringPh.toString(),
                    "doc" to mStringDoc.toString(),
                    "t_start_date" to mStringGetTanentStartDate.toString(),
                    "t_end_date" to mStringGetTanentEndDate.toString(),
                    "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                    "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.toString(),
                    "t_note" to binding!!.tNotes!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_amount" to binding!!.tanentEdtTanantRentAmount!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_deposit" to binding!!.tanentEdtTanantRd!!.text.toString().trim { it <= ' ' }.toString(),
                    "security_deposit" to binding!!.tanentEdtTanantSd!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_every" to binding!!.edtHowEvery!!.text.toString().trim { it <= ' ' }.toString(),
                    "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault()).toString(),
                    "lease_type" to mStringTypes.toString(),
                    "applicant_id" to FragmentTenantApplicants.commonId.toString().toString()

                ), true,SelectAsTenantAddTenantCallback(this@FragmentSelectAsTenant))
        }

    }

    // Part 10 of 17 of the FragmentSelectAsTenant class. This part builds the list of tenant
    // records from the property assignment data and starts the tenant detail request.
    // It uses these members declared in other parts of the class:
    //   val mStringGetSecretKey: String
    //   private val repoImp: RepoImp
    //   companion object

    fun getAllTenants(): ArrayList<PropertyAssignData> {
        // Copies each assignment row into a new object in the same order, so a list position
        // indexes both lists. An empty or null p_id becomes "0", and several fields are assigned
        // twice with the same values.
        val uniqueValues = ArrayList<PropertyAssignData>()
        for (k in mGetPropertyAssignList!!.property_assign.indices) {
            val propertyAssignData = PropertyAssignData(
            )
            propertyAssignData.p_id = if (mGetPropertyAssignList!!.property_assign[k].p_id != null && mGetPropertyAssignList!!.property_assign[k].p_id!!.isNotEmpty()) {
                mGetPropertyAssignList!!.property_assign[k].p_id
            } else {
                "0"
            }
            propertyAssignData.t_cell_no = mGetPropertyAssignList!!.property_assign[k].t_cell_no
            propertyAssignData.t_deposit = mGetPropertyAssignList!!.property_assign[k].t_deposit
            propertyAssignData.t_end_date = mGetPropertyAssignList!!.property_assign[k].t_end_date
            propertyAssignData.t_id = mGetPropertyAssignList!!.property_assign[k].t_id
            propertyAssignData.t_lease_alert = mGetPropertyAssignList!!.property_assign[k].t_lease_alert
            propertyAssignData.t_mail = mGetPropertyAssignList!!.property_assign[k].t_mail
            propertyAssignData.t_name = mGetPropertyAssignList!!.property_assign[k].t_name
            propertyAssignData.t_lname = mGetPropertyAssignList!!.property_assign[k].t_lname
            propertyAssignData.t_occupant = mGetPropertyAssignList!!.property_assign[k].t_occupant
            propertyAssignData.t_phone_no = mGetPropertyAssignList!!.property_assign[k].t_phone_no
            propertyAssignData.t_start_date = mGetPropertyAssignList!!.property_assign[k].t_start_date
            propertyAssignData.t_status = mGetPropertyAssignList!!.property_assign[k].t_status
            propertyAssignData.t_rent_due_day = mGetPropertyAssignList!!.property_assign[k].t_rent_due_day
            propertyAssignData.p_name = mGetPropertyAssignList!!.property_assign[k].p_name
            propertyAssignData.p_address = mGetPropertyAssignList!!.property_assign[k].p_address
            propertyAssignData.p_city = mGetPropertyAssignList!!.property_assign[k].p_city
            propertyAssignData.p_state = mGetPropertyAssignList!!.property_assign[k].p_state
            propertyAssignData.p_zipcode = mGetPropertyAssignList!!.property_assign[k].p_zipcode
            propertyAssignData.t_photo = mGetPropertyAssignList!!.property_assign[k].t_photo
            propertyAssignData.unit_active = mGetPropertyAssignList!!.property_assign[k].unit_active
            propertyAssignData.unit_count = mGetPropertyAssignList!!.property_assign[k].unit_count
            propertyAssignData.unit_id = mGetPropertyAssignList!!.property_assign[k].unit_id
            propertyAssignData.unit_info_id = mGetPropertyAssignList!!.property_assign[k].unit_info_id
            propertyAssignData.unit_name = mGetPropertyAssignList!!.property_assign[k].unit_name
            propertyAssignData.unit_type = mGetPropertyAssignList!!.property_assign[k].unit_type
            propertyAssignData.t_assign_id = mGetPropertyAssignList!!.property_assign[k].t_assign_id
            propertyAssignData.t_cell_no = mGetPropertyAssignList!!.property_assign[k].t_cell_no
            propertyAssignData.t_deposit = mGetPropertyAssignList!!.property_assign[k].t_deposit
            propertyAssignData.t_end_date = mGetPropertyAssignList!!.property_assign[k].t_end_date
            propertyAssignData.t_lname = mGetPropertyAssignList!!.property_assign[k].t_lname
            propertyAssignData.t_mail = mGetPropertyAssignList!!.property_assign[k].t_mail
            propertyAssignData.t_name = mGetPropertyAssignList!!.property_assign[k].t_name
            propertyAssignData.t_occupant = mGetPropertyAssignList!!.property_assign[k].t_occupant
            propertyAssignData.t_phone_no = mGetPropertyAssignList!!.property_assign[k].t_phone_no
            propertyAssignData.t_rent_due_day = mGetPropertyAssignList!!.property_assign[k].t_rent_due_day
            propertyAssignData.t_start_date = mGetPropertyAssignList!!.property_assign[k].t_start_date
            propertyAssignData.t_status = mGetPropertyAssignList!!.property_assign[k].t_status
            propertyAssignData.name = mGetPropertyAssignList!!.property_assign[k].name
            propertyAssignData.state_name = mGetPropertyAssignList!!.property_assign[k].state_name
            uniqueValues.add(propertyAssignData)
        }
        return uniqueValues
    }

    /**
     * Requests the applicant named by FragmentTenantApplicants.commonId. TenantDetailCallback
     * fills the form and then loads the properties.
     */
    fun TenantDetail() {
        Log.d("TAG", "TenantDetail:Flow>>3472"  )
        lifecycleScope.launch {

        repoImp.tenantsApplicantDetail(
            hashMapOf("accsesskey" to "" + mStringGetSecretKey, "applicant_id" to "" + FragmentTenantApplicants.commonId), true,
            TenantDetailCallback(this@FragmentSelectAsTenant)
        )
        }
    }

    fun editTenantAsync(){
        lifecycleScope.launch {
            // Sends the edited assignment with getCommonID, the chosen property, unit and tenant,
            // the string dates and the trimmed form fields. The response goes to
            // EditTenantAsyncResponse before the steps below.
            repoImp.assignProEdit(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to unitID.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to mStringGetTanentStartDate.toString(),
                "t_end_date" to mStringGetTanentEndDate.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' },
                "t_note" to binding!!.tNotes.text.toString().trim { it <= ' ' },
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim { it <= ' ' },
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim { it <= ' ' },
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim { it <= ' ' },
                "rent_every" to binding!!.edtHowEvery.text.toString().trim { it <= ' ' },
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault())),
                true
            ) { response: OnApiResp<GetSecretKey> ->
                EditTenantAsyncResponse(this@FragmentSelectAsTenant)(response)
                // On success, posts "fromRefreshEvent" through EventBus so subscribers can reload,
                // and leaves this screen by popping the back stack.
                if (response is OnApiResp.Success){
                    EventBus.getDefault().post("fromRefreshEvent")
                    requireActivity().supportFragmentManager.popBackStack()
                }

                // Shows the server message on success, the error text on failure, or an empty
                // string for any other response type.
                showToast(requireActivity(), (response as? OnApiResp.Success)?.resp?.message ?: (response as? OnApiResp.Error)?.msg ?: "")
            }
        }
    }

    fun changeStatus(){
        lifecycleScope.launch {
            // Sends the status letter chosen in the status dialog for the assignment in
            // getCommonID.
            repoImp.tenantsStatus(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "t_status" to mStringChangeStatus.toString()
            ), true) { response: OnApiResp<GetSecretKey> ->
               if (response is OnApiResp.Success){

                   // Drops the cached list before the refresh event is posted and the screen is
                   // popped.
                   mArrayListPropertyAssignDatas = null
                   EventBus.getDefault().post("fromRefreshEvent")
                   requireActivity().supportFragmentManager.popBackStack()
               }
            }
        }
    }
    /**
     * Detaches the background drawable's callback. For a view that is not a ViewGroup the cast
     * throws, and the catch logs it.
     */
    private fun unbindDrawables(view: View) {
        view.background?.let {
            it.callback = null
        }

        try {
            (view as ViewGroup).removeAllViews()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Of the tenant_menu items, only save is shown on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tenant_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

    // Save sends the lease being edited, or turns the applicant into a tenant with this lease.
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // Returns true once the save item is handled, so the host activity does not handle it
        // again.
        if (item.itemId != R.id.save) return super.onOptionsItemSelected(item)
        if (isEditInAllModule) editTenantAsync() else addTenant()
        return true
    }

    // This file shows part of the class FragmentSelectAsTenant. This part holds the tenant
    // delete call, the unit and summary loaders, the list builders for units, tenants and
    // tasks, and the lookups that find an element's index in an adapter.
    // Used here, declared in other parts:
    //   val mainProId: Int
    //   val mStringGetSecretKey: String
    //   private val repoImp: RepoImp
    //   companion object

    fun deleteTenant() {
        // Deletes the assignment held in getCommonID, with the result going to
        // SelectAsTenantDeleteTenantCallback.
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
            )
            repoImp.assignProDelete(map, true, SelectAsTenantDeleteTenantCallback(this@FragmentSelectAsTenant))
        }
    }

    /**
     * Units of the property in mainProId. UnitListHandler fills the unit spinner and selects
     * unitID.
     */
    fun unitList() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to mainProId.toString(),
            )
            repoImp.assignProUnit(map, true, UnitListHandler(this@FragmentSelectAsTenant))
        }
    }

    /**
     * Row 0 is a "--- Select ---" placeholder with unit_info_id "0", and the units follow in
     * response order.
     */
    fun getUnits(): ArrayList<Units> {
        val unitList = ArrayList<Units>()
        val unitObject = Units()
        unitObject.unit_name = "--- Select ---"
        unitObject.unit_info_id = "0"
        unitList.add(0, unitObject)

        for (i in 0..mGetUnitList!!.property_unit.size - 1) {
            val obj = Units()
            obj.p_id = mGetUnitList!!.property_unit[i].p_id
            obj.unit_id = mGetUnitList!!.property_unit[i].unit_id
            obj.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            obj.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unitList.add(obj)
        }
        return unitList
    }

    /**
     * Index of the first row whose p_id equals element. It returns 0, the placeholder row, when
     * none matches.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.p_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Same lookup by unit_info_id. UnitListHandler uses it to restore the chosen unit.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<out Units?>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.unit_info_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Same lookup by t_id over tenant rows, falling back to row 0.
     */
    fun getIndexFromTenantElement(adapter: ArrayAdapter<TenantData>, element: String): Int {
        var index = 0
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.t_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Overview request for the tapped row, built from the companion tID, pID and uID.
     */
    fun getSummery() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_id" to tID.toString(),
                "p_id" to pID.toString(),
                "unit_info_id" to uID.toString()
            )
            repoImp.assignProAssignOverview(map, true, GetSummeryResponse(this@FragmentSelectAsTenant))

        }
    }

    /**
     * Copies the summary's tenant rows field by field for TenantSummery.
     */
    fun getTenantData():ArrayList<TenantSummeryData>{
        val tenantsList = ArrayList<TenantSummeryData>()

        for (i in 0..mGetSummeryDataTenant!!.tenants.size-1) {
            val obj = TenantSummeryData()
            obj.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            obj.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            obj.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            obj.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            obj.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            obj.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            obj.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            obj.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            obj.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            obj.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            obj.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            obj.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            obj.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            obj.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            obj.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            obj.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            obj.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            obj.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name
            tenantsList.add(obj)
        }
        return tenantsList
    }
    /**
     * Copies the summary's task rows field by field for TaskSummery.
     */
    fun getTaskData():ArrayList<TaskSummeryData>{
        val taskList = ArrayList<TaskSummeryData>()

        for (i in 0..mGetSummeryDataTenant!!.task.size-1) {
            val obj = TaskSummeryData()
            obj.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            obj.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            obj.p_id = mGetSummeryDataTenant!!.task[i].p_id
            obj.p_name = mGetSummeryDataTenant!!.task[i].p_name
            obj.t_id = mGetSummeryDataTenant!!.task[i].t_id
            obj.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            obj.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            obj.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            obj.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            obj.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            obj.unit_name = mGetSummeryDataTenant!!.task[i].unit_name
            taskList.add(obj)
        }
        return taskList
    }

    val transData: ArrayList<TransSummeryData>
        get() {
            // A getter: each read builds a new list from the summary's trasaction rows.
            val list = ArrayList<TransSummeryData>()
            for (i in 0 until mGetSummeryDataTenant!!.trasaction.size) {
                val t = TransSummeryData()
                t.amount = mGetSummeryDataTenant!!.trasaction[i].amount
                t.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
                t.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
                t.date = mGetSummeryDataTenant!!.trasaction[i].date
                t.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
                t.note = mGetSummeryDataTenant!!.trasaction[i].note
                t.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
                t.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
                t.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
                t.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
                t.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
                t.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
                t.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
                t.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
                t.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
                list.add(t)
            }
            return list
        }

    fun getGraphData() {
        lifecycleScope.launch {
            // Chart range from mString5MonthDate to today: on 2025-08-03 that is start_date
            // "2025-03-03" and end_date "2025-08-03", for the tapped tenant, property and unit.
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_id" to tID.toString(),
                "end_date" to mStringGetCurrentDate.toString(),
                "start_date" to mString5MonthDate.toString(),
                "p_id" to pID.toString(),
                "unit_info_id" to uID.toString()
            )
            val callback = (GetGraphDataResponse(this@FragmentSelectAsTenant))
            repoImp.assignProLineChart(hashMap, true, callback)
        }
    }

    fun hideToolTip() {
        // Clears the error popups on the rent due day, notes, how-often, security deposit and rent
        // deposit fields.
        binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
        binding!!.tNotes.setError(null, null)
        binding!!.edtHowEvery.setError(null, null)
        binding!!.tanentEdtTanantSd.setError(null, null)
        binding!!.tanentEdtTanantRd.setError(null, null)
    }

    fun EditTenantList() {
        lifecycleScope.launch {
            // Loads tenant names again, with the result going to EditTenantListResultHandler.
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            val callback = (EditTenantListResultHandler(this@FragmentSelectAsTenant))
            repoImp.assignProTName(hashMap, true, callback)
        }
    }

    fun getIndexFromMemberElement(
        adapter: ArrayAdapter<TenantData>?,
        element: String
    ): Int {
        // Returns the first row whose t_id equals element, or 0 when none does. A null adapter
        // makes the !! throw.
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.t_id == element) {
                return i
            }
        }
        return 0
    }

    inner class AlertTypeAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        requireActivity(), R.layout.spin_layout, ds
    ) {
        /**
         * Each call inflates a new spin_layout row showing the text at that position. Dropdown
         * rows use ArrayAdapter's own view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layout = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)!!
            sp.text = ds[position]
            return layout
        }
    }

    //this class is create for display the units of a property
    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null

        /**
         * getView and getDropDownView both call initView, so the closed spinner and its dropdown
         * show the unit name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        var layoutResourceId = 0
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val layout = inflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)!!
            sp.text = list[position].unit_name
            return layout
        }
    }

    //this class is create for display Active Tenants
    inner class ActiveTanantAdapter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        var mActivity: Activity? = null

        /**
         * Both the closed spinner and its dropdown show "first last" for the tenant at that
         * position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val layout = inflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)!!
            sp.text = list[position].t_name + " " + list[position].t_lname
            return layout
        }
    }



    /**
     * Downloads url into DCIM/Rental/fileName under the app's external files folder, then opens it
     * in a viewer chosen by type. execute() runs doInBackground off the main thread.
     */
    inner class Download : AsyncTask<Void, Void, Void>() {
        var filepath: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            // Create and show a progress dialog
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg params: Void?): Void? {

            try {
                println("Url $url")
                val connectionUrl = URL(this@FragmentSelectAsTenant.url)
                // Opens a GET connection to the address built from the document label.
                val connection = connectionUrl.openConnection()  as HttpURLConnection
                connection.requestMethod = "GET"
                connection.doOutput = true
                connection.connect()
                val pdfFile = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                            + "/Rental/"
                )
                pdfFile.mkdir()
                val fileName = this@FragmentSelectAsTenant.fileName

                Log.i("Local filename:", "" + fileName)
                file = File(pdfFile, fileName)
                // createNewFile returns false when the file already exists; FileOutputStream then
                // overwrites it.
                if (file!!.createNewFile()) {
                    file!!.createNewFile()
                }
                val fileOutput = FileOutputStream(file)

                val inputStream = connection.inputStream

                val totalSize = connection.contentLength
                var downloadedSize = 0

                val buffer = ByteArray(1024)
                var bufferLength = 0

                // Copies in 1024-byte chunks until read returns -1.
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" +downloadedSize + "totalSize:" + totalSize)

                }
                fileOutput.close()
                // filepath is set only when the byte count equals Content-Length. An unknown
                // length is reported as -1, which leaves filepath null.
                if (downloadedSize == totalSize) filepath = file!!.path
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
            // Dismiss the progress dialog

            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // Needs filepath to be set. The type comes from the fifth '/'-separated piece of the
            // path (a leading '/' makes piece 0 empty) and the second '.'-separated piece of that.
            val part1 = filepath
            val parts = part1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val part2 = parts[0]
            val part3 = parts[1]
            val part4 = parts[2]
            val part5 = parts[3]
            val part6 = parts[4]
            println("part4 $part6")
            val partss = part6.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partss1 =  partss[1]
            println("partsss1 $partss1")
            if (partss1.equals("pdf", true)) {
                val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val intent = Intent(Intent.ACTION_VIEW)
// Setting the intent for pdf reader
                intent.setDataAndType(path, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (partss1.equals("jpg", true) || partss1.equals(
                    "png",
                    true
                ) || partss1.equals("jpeg", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (partss1.equals("doc", true) || partss1.equals(
                    "docx",
                    true
                ) || partss1.equals("txt", true) || partss1.equals("rtf", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(uri, "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at " + filepath, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Download Image from server
     */
    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        /**
         * Downloads the named document into DCIM/RentalDocument and opens it. A progress dialog
         * covers the download, and an empty filepath afterwards means it failed.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            // Create and show a progress dialog
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        var filepath = ""
        /**
         * The download runs in the background; result stays null, and filepath carries the
         * outcome.
         */
        override fun doInBackground(vararg arg0: String?): Bitmap? {

            // Download Image from URL
           downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)

            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            // Dismiss the progress dialog
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // An empty filepath comes from a non-200 response. filepath is assigned before the
            // request, so an exception while downloading still leaves the path in place.
            if (filepath.isEmpty()) {
                Toast.makeText(requireActivity(), "Unable to download the file.", Toast.LENGTH_LONG).show()
                return
            }
            // The viewer is chosen from the text after the last dot in fileName, for example
            // "photo.jpg" gives "jpg".
            val parts = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partss1 = if (parts.size > 1) parts[parts.size - 1] else ""
            println("partsss1 $partss1")
            // Same viewer choice as Download: PDF, image or document MIME types through
            // FileProvider. Other extensions open nothing but still get the toast.
            if (partss1.equals("pdf", true)) {
                val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val intent = Intent(Intent.ACTION_VIEW)
// Setting the intent for pdf reader
                intent.setDataAndType(path, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (partss1.equals("jpg", true) || partss1.equals(
                    "png",
                    true
                ) || partss1.equals("jpeg", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (partss1.equals("doc", true) || partss1.equals(
                    "docx",
                    true
                ) || partss1.equals("txt", true) || partss1.equals("rtf", true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(uri, "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }

        /**
         * Requests downloadUrl + imageName and saves the body under the app's DCIM/RentalDocument
         * folder. Any IOException or other exception is only logged.
         */
        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val extstordir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                val folder = File(extstordir, "RentalDocument") // image folder name
                /*mkdir() - for creating a new directory, if its parent directories do not exist then it wont create a directory in that path.
                mkdirs() - for creating a new directory, including its parent directories if they not exists.*/if (!folder.exists()) {
                    folder.mkdir() // create folder if does not exist
                    filepath = folder.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // This is assigned whether or not the folder already existed, so the toast and
                // intents get a path unless a non-200 response clears it below.
                filepath = folder.absolutePath + "/" + fileName
                println("filepath : $filepath")
                val image = File(folder,imageName) // image name you want to save as
                // Deletes an earlier copy first, so the new download replaces it.
                if (image.exists()) {
                    image.delete()
                }
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connect()
                var `is`: InputStream? = null
                // Only HTTP 200 continues. Any other status empties filepath, so onPostExecute
                // shows the failure toast.
                if (conn.responseCode == 200) {
                    `is` = conn.inputStream
                } else {
                    filepath = ""
                    conn.disconnect()
                    return
                }
                val fos = FileOutputStream(image)
                val totalSize = conn.contentLength
                var downloadedSize = 0

                val buffer = ByteArray(1024)
                var bufferLength = 0
                // Copies in 1024-byte chunks; totalSize is only logged.
                while (`is`!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i(
                        "Progress:",
                        "downloadedSize:" + downloadedSize + "totalSize:" + totalSize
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

    /**
     * InputFilter that accepts an edit when the resulting text matches the pattern or could still
     * grow into a match.
     */
    inner class PartialRegexInputFilter : InputFilter {
        private val mPattern: Pattern

        constructor(pattern: String) {
            mPattern = Pattern.compile(pattern)
        }

        /**
         * Rebuilds the text the edit would produce: the kept prefix, the inserted characters, then
         * the kept suffix.
         */
        override fun filter(
            source: CharSequence, sourceStart: Int, sourceEnd: Int, destination: Spanned,
            destinationStart: Int, destinationEnd: Int
        ): CharSequence? {
            // Build updated result
            val result =
                ("" + destination.subSequence(0, destinationStart) + source.subSequence(
                    sourceStart,
                    sourceEnd
                ) + destination.subSequence(destinationEnd, destination.length))
            // hitEnd is true when matching ran out of input, so a prefix can still be completed.
            // With the phone pattern above, "(12" is accepted while "(1a" is refused, and
            // returning "" cancels the edit.
            val matcher = mPattern.matcher(result)
            return if (matcher.matches() || matcher.hitEnd()) {
                // Valid currently, OR could be valid if following long (so don't
                // prevent)
                null
            } else {
                // Inserting whatever was attempted would make it invalid; prevent
                // this!
                ""
            }
        }
    }
    /**
     * Spinner adapter for properties. The closed spinner and its dropdown both show p_name through
     * initView.
     */
    inner class MainPropertySpinnerAdapter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(requireActivity(),R.layout.spin_layout, list) {


        var list: ArrayList<PropertyData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
           this.list = list

        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)!!
            textView.text = list[position].p_name
            return view
        }
    }
    /**
     * Spinner adapter for the recurring-rent choices. The dropdown uses ArrayAdapter's own rows.
     */
    inner class RecAdapter(ds: Array<String>) : ArrayAdapter<String>(requireActivity(),R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)!!
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }
    }


    /**
     * Spinner adapter for the recurrence periods, built like RecAdapter.
     */
    inner class RecPeriodAdapter(ds: Array<String>) : ArrayAdapter<String>(requireActivity(),R.layout.spin_layout, ds) {
        var ds: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)!!
            tv.text = ds[position]
            return v
        }

        init {
            this.ds = ds
        }
    }


    /**
     * Watches call state after a dial button was tapped. When a call ends, it relaunches the app's
     * launch activity.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        /**
         * RINGING is only logged. OFFHOOK marks that a call is in progress.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                //wait for phone to go offhook (probably set a boolean flag) so you know your app initiated the call.
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                //when this state occurs, and your flag is set, restart your app
                Log.i(LOG_TAG, "IDLE")
                // Relaunches only after an OFFHOOK was seen, so an IDLE state with no call before
                // it does nothing. The flag is reset afterwards, so one call gives one relaunch.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart your application
                    val restartIntent =
                        requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(
                                requireActivity().baseContext.packageName
                            )
                    // FLAG_ACTIVITY_CLEAR_TOP brings the app's launch activity back to the front.
                    restartIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(restartIntent)
                    isPhoneCalling = false
                }
            }
        }
}

    // Fragment that lists tenants, with adapters for tenant rows and task summaries.

    private val bindings
        get() = this.binding!!

    private fun tenantMailOnClick(adapter: TenantAdapter, position: Int, tenant_context: FragmentSelectAsTenant, view: View) {
        // A service flag of "1" blocks mailing. Current tenants (status A) get the in-app mail
        // dialog, and all others get a plain mailto chooser.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Validation Error",
                "You can not perform mail action due to canceled service",
                "Ok"
            )
        } else {
            if (adapter.list[position].t_status
                    .equals("A", ignoreCase = true)
            ) {
                // The address is recorded before the dialog opens. BulkMailDialog then addresses
                // the mail itself from its email argument.
                mAllMethods!!.mStringSelectedTanatMail =
                    adapter.list[position].t_mail
                mAllMethods!!.BulkMailDialog(
                    requireActivity(),
                    adapter.list[position].t_assign_id,
                    "0",
                    adapter.list[position].t_mail,
                    true
                )
            } else {
                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps, with empty
                // subject and text.
                val mIntent = Intent(Intent.ACTION_SENDTO)
                mIntent.data =
                    Uri.parse("mailto:" + adapter.list[position].t_mail)
                mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                mIntent.putExtra(Intent.EXTRA_TEXT, "")
                tenant_context.startActivity(Intent.createChooser(mIntent, ""))
            }
        } //end else
    }

    inner class TenantAdapter(mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>?) :
        ArrayAdapter<PropertyAssignData>(
            requireActivity(),
            R.layout.row_lease_list,
            mArrayListPropertyAssignDatas!!
        ) {
        /**
         * Same list object the adapter was built on (see init). filter empties and refills it, and
         * ArrayAdapter reads its count from that list, so the visible rows follow the filter.
         */
        private var worldpopulationlist: MutableList<PropertyAssignData>? = null
        /**
         * Full copy taken at construction. filter reads only from it, so clearing the search
         * brings every row back.
         */
        var list = ArrayList<PropertyAssignData>()
        var mActivity: Activity? = null
        var inflater: LayoutInflater? = null
        // Keeps only the tenants whose first or last name contains the text
        fun filter(text: String) {
            var charText = text
            charText = charText.lowercase(Locale.getDefault())
            // With rows "Ann Lee" and "Bob Ray", text "ra" keeps only Bob Ray, and empty text
            // restores both. A null t_name or t_lname makes the !! throw.
            worldpopulationlist!!.clear()
            if (charText.isEmpty()) {
                worldpopulationlist!!.addAll(list)
            } else {
                for (wp in list) {
                    if (wp.t_name!!.lowercase(Locale.getDefault())
                            .contains(charText) || wp.t_lname!!.lowercase(Locale.getDefault())
                            .contains(charText)
                    ) {
                        worldpopulationlist!!.add(wp)
                    }
                }
            }
            // Refreshes the fragment's mTenantAdapter, which is this adapter once
            // LoadTenantTaskCallback has installed it.
            getMTenantAdapter()!!.notifyDataSetChanged()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Each call inflates a new row and sets its click listeners again; convertView is not
            // reused.
            val mInflater = requireActivity().layoutInflater
            val row = mInflater.inflate(R.layout.row_lease_list, null)
            println("getview")
            val mTextTenantName = row.findViewById<TextView>(R.id.row_tanant_name)!!
            val mImageTenantPhoto =
                row.findViewById<ImageView>(R.id.tanant_per_icon)!!
            val mImageTenantMail = row.findViewById<ImageView>(R.id.row_tanant_mail)!!
            val mTextTenantPrName = row.findViewById<TextView>(R.id.row_tanant_pr_name)!!
            val mTextTenantStatus = row.findViewById<TextView>(R.id.row_tanant_status)!!
            val mTextTenantleaseDate = row
                .findViewById<TextView>(R.id.row_tanant_lease_date)!!
            val mImageTenantHomePH =
                row.findViewById<ImageView>(R.id.row_tanant_homeph)!!
            val mImageTenantMobile = row.findViewById<ImageView>(R.id.row_tanant_mobile)!!
            val mImageTenantDollar = row.findViewById<TextView>(R.id.row_tanant_dollar)!!
            val mImageTenantOccupants = row
                .findViewById<TextView>(R.id.row_tanant_occupants)!!
            val mImageTenantHomeProperty = row
                .findViewById<ImageView>(R.id.row_tanant_h_homeph)!!
            val mTextChangeTenantStatus = row
                .findViewById<TextView>(R.id.change_t_status)!!
            val content = "change status"
            val contentN = SpannableString(content)
            contentN.setSpan(UnderlineSpan(), 0, contentN.length, 0)
            mTextChangeTenantStatus.text = contentN
            // Status letters are compared ignoring case: A shows Current, C shows Past, anything
            // else Prospects.
            if (list[position].t_status
                    .equals("A", ignoreCase = true)
            ) {
                mTextTenantStatus.text = "Status: Current"
            } else if (list[position].t_status
                    .equals("C", ignoreCase = true)
            ) {
                mTextTenantStatus.text = "Status: Past"
            } else {
                mTextTenantStatus.text = "Status: Prospects"
            }
            val defaultphotoid = R.drawable.no_image
            // Two stored avatar names map to the bundled male and female drawables. Any other
            // photo name is loaded from the image base URL, with no_image as placeholder.
            if (list[position].t_photo
                    .equals("avatar-man.jpg", ignoreCase = true)
            ) {
                mImageTenantPhoto.setImageBitmap(
                    BitmapFactory
                        .decodeResource(
                            resources,
                            R.drawable.male
                        )
                )
            } else if (list[position].t_photo
                    .equals("Female-Avatar.png", ignoreCase = true)
            ) {
                mImageTenantPhoto.setImageBitmap(
                    BitmapFactory
                        .decodeResource(
                            resources,
                            R.drawable.female
                        )
                )
            } else {
                ImageLoader(requireActivity()).DisplayImage(
                    StaticValues.mStringWORAPILINKImage + list[position].t_photo,
                    defaultphotoid, mImageTenantPhoto
                )
            }
            // adp and tenant_context are captured by the click lambdas below.
            val adp = this
            val tenant_context = this@FragmentSelectAsTenant

            /************************************************************************************************************
             * mImage Change Status
             * when user click then Tenant Status is changed
             */
            mTextChangeTenantStatus.setOnClickListener { v: View? ->
                if (StaticValues.mStringIsServiceOn
                        .equals("1", ignoreCase = true)
                ) {
                    // With service flag "1", the change-status action is refused.
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform change status action due to canceled service",
                        "Ok"
                    )
                } else {
                    // Stores the assignment ID in the companion first, because changeStatus sends
                    // Companion.getCommonID rather than the dialog's argument.
                    Companion.getCommonID = adp.list[position]
                        .t_assign_id?.toIntOrNull() ?: 0

                    showAlertForEditDeleteMLTanent(
                        adp.list[position]
                            .t_assign_id?.toIntOrNull() ?: 0
                    )
                }
            }


            // "Lease : start to end", both dates through DateForamte. A ParseException leaves the
            // row's lease text empty.
            try {
                mTextTenantleaseDate.text = "Lease :" + " " +
                    mAllMethods!!
                        .DateForamte(
                            list[position].t_start_date
                        ) + " to " +
                    mAllMethods!!.DateForamte(
                        list[position].t_end_date
                    )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The property name gets "(unit)" when a unit name is present. Rendering a row also
            // overwrites the header title below with that row's tenant name.
            if (worldpopulationlist!![position].unit_name != null &&
                worldpopulationlist!![position].unit_name!!
                    .isNotEmpty()
            ) {
                mTextTenantPrName.text =
                    worldpopulationlist!!.get(position).p_name
                        .toString() + " (" + worldpopulationlist!![position].unit_name + ")"
            } else {
                mTextTenantPrName.text =
                    worldpopulationlist!![position].p_name
            }


            /**********************************************************************************************************
             * topp set text to tenant name
             */
            bindings.txtTanTitleValue.text =
                worldpopulationlist!![position].t_name
                    .toString() + " " + worldpopulationlist!![position].t_lname


            mImageTenantMobile
            .setOnClickListener(View.OnClickListener {
                println(
                    "worldpopulationlist.get(position).t_cell_no "
                        + worldpopulationlist!![position].t_cell_no
                )
                // A cell number of "NA" or empty shows a dialog. Otherwise the messaging app opens
                // on an "sms:" URI with the number in the "address" extra.
                if (worldpopulationlist!![position].t_cell_no
                        .equals("NA", ignoreCase = true)
                    or worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to send SMS",
                        "Ok"
                    )
                } else {
                    val smsIntent = Intent(Intent.ACTION_VIEW)
                    smsIntent.data = Uri.parse("sms:")
                    smsIntent.putExtra(
                        "address",
                        worldpopulationlist!![position].t_cell_no
                    )
                    smsIntent.putExtra("sms_body", "")
                    tenant_context.startActivity(smsIntent)
                }
            })



            mImageTenantHomePH
            .setOnClickListener(View.OnClickListener {
                // Dials only when the cell number is neither "NA" nor empty. The home-phone icon
                // also uses t_cell_no.
                if ((worldpopulationlist!![position].t_cell_no
                        .equals("NA", ignoreCase = true).not()) && !(worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true))
                ) {
                    // Registered before the dialer opens so that the call ending (OFFHOOK then
                    // IDLE) relaunches the app through PhoneCallListener. Each tap replaces the
                    // listener registered before it.
                    val phoneCallListener = PhoneCallListener()
                    val telephonyManager =
                        requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                    activeCallListener = phoneCallListener
                    telephonyManager.listen(
                        phoneCallListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                    )
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data =
                        Uri.parse("tel:" + worldpopulationlist!![position].t_cell_no)
                    tenant_context.startActivity(callIntent)
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to make call",
                        "Ok"
                    )
                }
            })

            // The mail icon delegates to tenantMailOnClick with this adapter and the row position.
            mImageTenantMail
            .setOnClickListener { v ->
                tenantMailOnClick(
                    this@TenantAdapter,
                    position,
                    tenant_context,
                    v
                )
            }
            return row
        }

        /**
         * worldpopulationlist is the constructor's list object itself, and list receives a copy of
         * its rows. A null argument makes the !! throw.
         */
        init {
            val worldlist = mArrayListPropertyAssignDatas
            worldpopulationlist = worldlist
            list.addAll(worldpopulationlist!!)
        }


        // Sends a lease end notice by mail to the tenant at position i,
        // or shows a validation dialog when the tenant has no mail address.
        private fun mailOnClick(
            i: Int,
            mFragmentSelectAsTenant: FragmentSelectAsTenant,
            view: View?
        ) {

            // "NA" and empty addresses fall through to the validation dialog. Otherwise a
            // lease-end notice with today's date is opened in a mail app.
            if (!worldpopulationlist!![i].t_mail.equals("NA", ignoreCase = true)) {
                if (!worldpopulationlist!![i].t_mail.equals("", ignoreCase = true)) {
                    var mstringDate: String? = null
                    val instance = Calendar.getInstance()
                    println("Current time =&gt; " + instance.time)
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    val formattedDate = df.format(instance.time)
                    try {
                        mstringDate = mFragmentSelectAsTenant.mAllMethods!!.DateForamte(formattedDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    var _Body: Spanned?
                    try {
                        _Body = if ((list[i].unit_name != null) && (list[i].unit_name!!.isNotEmpty())) {
                            Html.fromHtml(
                                "<p>Date of Notice:  $mstringDate</p> " +
                                        "<p>Property Name: " + list[i].p_name + " (" + list[i].unit_name + ")" + "</p> " +
                                        "<p>Tenants In Possession: " + list[i].t_name + " " + list[i].t_lname + "</p> " +
                                        "<p>Address of Rental Unit: " + list[i].p_address + ", " + list[i].p_city + ", " + list[i].state_name + ", " + list[i].p_zipcode + ", " + list[i].name + "</p>" +
                                        "<br/><br/> " +
                                        "<p> Hello " + list[i].t_name + " " + list[i].t_lname + ", </p>" +
                                        "<p> This notice is to inform you that your tenancy will be terminated on " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> You are required to vacate the premises and remove all your possessions from the premises by this " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                        "<br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"
                            )
                        } else {
                            Html.fromHtml(
                                "<p>Date of Notice:  $mstringDate</p> " +
                                        "<p>Property Name: " + list[i].p_name + " </p> " +
                                        "<p>Tenants In Possession: " + list[i].t_name + " " + list[i].t_lname + "</p> " +
                                        "<p>Address of Rental Unit: " + list[i].p_address + ", " + list[i].p_city + ", " + list[i].state_name + ", " + list[i].p_zipcode + ", " + list[i].name + "</p>" +
                                        "<br/><br/> " +
                                        "<p> Hello " + list[i].t_name + " " + list[i].t_lname + ", </p>" +
                                        "<p> This notice is to inform you that your tenancy will be terminated on " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> You are required to vacate the premises and remove all your possessions from the premises by this " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                        "<br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"
                            )
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        _Body = null
                    }

                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "plain/text"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(list[i].t_mail))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lease End Alert")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, _Body)
                    emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    mFragmentSelectAsTenant.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Send mail..."
                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    // Records the tenant whose mail was opened; a t_id that is not a number gives
                    // 0.
                    mFragmentSelectAsTenant.tenID = (worldpopulationlist!![i].t_id?.toIntOrNull() ?: 0)

                    return
                }
            }
            mFragmentSelectAsTenant.mAllMethods!!.ShowDialog(
                mFragmentSelectAsTenant.requireActivity(),
                "Validation Error",
                "There are no mail id listed for this tenant to send mail",
                "Ok"
            )
        }}

    /**
     * Fixes the JVM names of these two getters so they do not clash with the accessors generated
     * for the mTenantAdapter and mAllMethods properties.
     */
    @JvmName("mTenantAdapterValue")
    fun getMTenantAdapter(): TenantAdapter? {
        return mTenantAdapter
    }

    @JvmName("mAllMethodsValue")
    fun getMAllMethods(): AllMethods? {
        return mAllMethods
    }

    /**
     * Handles the assignment list: fills the tenant list when there are rows and then requests
     * properties in every success case. Errors go to showErrorMsg.
     */
    class LoadTenantTaskCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetPropertyAssignList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetPropertyAssignList>) {
            when (resp) {
                is OnApiResp.Success -> {
                    tenant.mGetPropertyAssignList = resp.resp
                    // With rows: the search box is hidden, the list is shown, and a TenantAdapter
                    // is built on the copy made by getAllTenants.
                    if (tenant.mGetPropertyAssignList != null) {
                        if (tenant.mGetPropertyAssignList!!.property_assign.size > 0) {
                            System.out.println("DONE")
                            tenant.binding!!.edtProAddress.visibility = View.GONE
                            tenant.binding!!.listviewTenant.visibility = View.VISIBLE
                            tenant.mArrayListPropertyAssignDatas = tenant.getAllTenants()
                            Log.d("TAG", "AllTenantList:FlowFlag>>2522")
                            tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                            tenant.binding!!.listviewTenant.setAdapter(tenant.mTenantAdapter)
                            if (tenant.mAllMethods!!.check_Internet()) {
                                tenant.GetPropertyAfterData()
                            } else {
                                tenant.mAllMethods!!.ShowDialog(
                                    tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                                )
                            }
                        } else {
                            // With no rows, the adapter is built on the list already held and the
                            // ListView is left without an adapter.
                            Log.d("TAG", "AllTenantList:FlowFlag>>2534")
                            tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                            tenant.binding!!.listviewTenant.setAdapter(null)
                            if (tenant.mAllMethods!!.check_Internet()) {
                                tenant.GetPropertyAfterData()
                            } else {
                                tenant.mAllMethods!!.ShowDialog(
                                    tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                    } else {
                        // A null body is handled like an empty list, and the search box is hidden
                        // too.
                        Log.d("TAG", "AllTenantList:FlowFlag>>2545")
                        tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                        tenant.binding!!.listviewTenant.setAdapter(null)
                        tenant.binding!!.edtProAddress.visibility = View.GONE
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.GetPropertyAfterData()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                            )
                        }
                    }
                }
                is OnApiResp.Error -> {
                    tenant.requireActivity().showErrorMsg(resp.msg)
                }
            }
        }
    }

    /**
     * Handles the applicant detail. With at least one applicant it opens the add form in add mode
     * (state 2), copies entry 0 into the form fields, then loads properties. An empty list changes
     * nothing.
     */
    class TenantDetailCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetApplicantDetail>) -> Unit {
        override fun invoke(resp: OnApiResp<GetApplicantDetail>) {
            when (resp) {
                is OnApiResp.Success -> {
                    Log.d("TAG", "TenantDetail:Flow>>3483")
                    tenant.mGetApplicantDetail = resp.resp
                    if (tenant.mGetApplicantDetail != null) {
                        Log.d("TAG", "TenantDetail:Flow>>3486")
                        if (tenant.mGetApplicantDetail!!.applicant.size > 0) {
                            tenant.isEditInAllModule = false
                            tenant.clickCounter = 2
                            tenant.requireActivity().invalidateOptionsMenu()
                            tenant.binding!!.relSearch.visibility = View.GONE
                            tenant.binding!!.listviewTenant.visibility = View.GONE
                            tenant.binding!!.sclTanentDetail.visibility = View.GONE
                            tenant.binding!!.sclAddTenant.visibility = View.VISIBLE
                            tenant.binding!!.tanentEdtFullName.visibility = View.VISIBLE
                            // Property and unit come from the applicant. Non-numeric values become
                            // 0, which suppresses the unit request and leaves the unit placeholder
                            // selected.
                            tenant.mainProId = tenant.mGetApplicantDetail!!.applicant[0].p_id?.toIntOrNull() ?: 0
                            tenant.unitID = tenant.mGetApplicantDetail!!.applicant[0].unit_info_id?.toIntOrNull() ?: 0
                            tenant.binding!!.tanentEdtFullName.setText(
                                    tenant.mGetApplicantDetail!!.applicant[0].applicant_name
                            )
                            tenant.mStringApplicantName = tenant.mGetApplicantDetail!!.applicant[0].applicant_name
                            tenant.mStringLastName = tenant.mGetApplicantDetail!!.applicant[0].last_name
                            tenant.mStringEmail = tenant.mGetApplicantDetail!!.applicant[0].email
                            tenant.mStringPh = tenant.mGetApplicantDetail!!.applicant[0].phone
                            tenant.mStringDoc = tenant.mGetApplicantDetail!!.applicant[0].document
                            // A null document also gives "1", since comparing null with "" is
                            // false.
                            tenant.mStringTypes = if (tenant.mStringDoc.equals("", ignoreCase = true)) "0" else "1"
                            Log.d("TAG", "TenantDetail:Flow>>3509")
                            tenant.binding!!.tanentEdtLName.setText(
                                    tenant.mGetApplicantDetail!!.applicant[0].last_name
                            )
                            if (tenant.mAllMethods!!.check_Internet()) {
                                Log.d("TAG", "TenantDetail:Flow>>3512")
                                tenant.GetPropertyAfterData()
                            } else {
                                Log.d("TAG", "TenantDetail:Flow>>3515")
                                tenant.mAllMethods!!.ShowDialog(
                                    tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                    }
                }
                is OnApiResp.Error -> {
                    tenant.requireActivity().showErrorMsg(resp.msg)
                }
            }
        }
    }

    /**
     * Fills the tenant spinner only when the response has at least one tenant. Otherwise the
     * spinner keeps its earlier adapter.
     */
    class TenantListCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Success -> {
                    tenant.mGetTenantList = resp.resp
                    if (tenant.mGetTenantList != null && tenant.mGetTenantList!!.country.size > 0) {
                        tenant.mArrayListTenantDatas = tenant.getAllTDAta()
                        System.out.println("mArrayListTenantDatas " + tenant.mArrayListTenantDatas!!.size)
                        tenant.mActiveTanantAdapter = tenant.ActiveTanantAdapter(tenant.mArrayListTenantDatas!!)
                        tenant.binding!!.spnProTenant.adapter = tenant.mActiveTanantAdapter
                    }
                }
                is OnApiResp.Error -> {
                    tenant.requireActivity().showErrorMsg(resp.msg)
                }
            }
        }
    }

    /**
     * Handles the unit list: fills and shows the unit spinner with the placeholder first, or hides
     * the unit row when the property has no units.
     */
    internal class UnitListHandler(
        private val fragment: FragmentSelectAsTenant
    ) : Function1<OnApiResp<GetUnitList>, Unit> {
        override fun invoke(it: OnApiResp<GetUnitList>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetUnitList = it.resp

                    if (fragment.mGetUnitList != null && fragment.mGetUnitList!!.property_unit.size > 0) {
                        fragment.mArrayListUnits = fragment.getUnits()
                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                        fragment.binding!!.spnProChild.setAdapter(fragment.mChildSpinnerAdapter)
                        // Selects the row whose unit_info_id equals unitID. Without a match it
                        // selects row 0, the placeholder.
                        val id: Int = fragment.getIndexFromUnitsElement(fragment.mChildSpinnerAdapter, fragment.unitID.toString())
                        println("id $id")
                        fragment.binding!!.spnProChild.setSelection(id)
                        fragment.binding!!.tanentSpinChildPro.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.tanentSpinChildPro.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }
}

/** Mail address of the tenant the mail dialog was last opened for. */
private var selectedTenantMail: String? = null

/**
 * Extension property on AllMethods backed by the single file-level variable above, so every
 * AllMethods instance reads and writes the same value.
 */
private var AllMethods.mStringSelectedTanatMail: String?
    get() = selectedTenantMail
    set(value) {
        selectedTenantMail = value
    }

/**
 * Mail to a current tenant: asks for the message, then hands it to the device's mail app addressed to [email].
 * [assignId], [flag] and [allowAddContact] name the tenancy and what the sender may do; the mail app needs none of them.
 */
private fun AllMethods.BulkMailDialog(activity: Activity, assignId: String?, flag: String, email: String?, allowAddContact: Boolean) {
    // Builds the message box and a dialog titled with the address. Send opens a mail-app chooser
    // on a mailto URI with the typed text, and a null email gives "mailto:" with no address.
    val message = EditText(activity)
    message.hint = "Message"
    AlertDialog.Builder(activity)
        .setTitle("Mail to $email")
        .setView(message)
        .setPositiveButton("Send") { _, _ ->
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.orEmpty()))
            // The typed message goes in EXTRA_TEXT. No subject is set.
            intent.putExtra(Intent.EXTRA_TEXT, message.text.toString())
            activity.startActivity(Intent.createChooser(intent, "Send mail..."))
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
}
