/*
 * A lease screen that lists property assignments, shows one lease's detail, edits or adds a lease
 * through a form, and lays an overview of summary lists and a graph over the screen. Each server
 * call goes through repoImp with the stored access key, and a handler object receives the reply
 * and writes the results back into this fragment's fields and views. clickCounter records which
 * panel is showing (1 on the list, 3 when the form opens from the menu, 4 on the overview), and
 * the back handling and menu code read it or the panel visibilities to step back and choose menu
 * items. Companion fields hold the selected tenant, property, unit and assignment ids and are
 * shared by every instance.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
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
import android.text.method.DigitsKeyListener
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import customprogress.CustomProgressDialog
import imageloader.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kotlinx.coroutines.launch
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
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup
import android.widget.SpinnerAdapter
import retrofit.showErrorMsg

/**
 * Implements View.OnKeyListener so the form's edit fields can hand a released back key to onKey,
 * which steps back through the panels instead of leaving the screen.
 */
public class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    /**
     * Replaced by showErrorLoading and by ExportData.onPreExecute, so it holds whichever custom
     * dialog was created last.
     */
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * Opened and closed only inside ExportData.doInBackground, and left as it was if writing fails
     * partway.
     */
    var csvWrite: CSVWriter? = null
    /**
     * True while the lease-alert spinner is on Yes; the spinner listener and the edit-profile
     * click set it, and the edit-profile click also sets it from whether the stored lease has an
     * alert date.
     */
    var isALert = false
    internal var mRecAdapter: RecAdapter? = null
    internal var mRecPeriodAdapter: RecPeriodAdapter? = null

    /**
     * Holds the raw path part of the last gallery Uri that openGalleryImage read; it is printed
     * but the saved file path comes from the MediaStore query instead.
     */
    var mString: String? = ""

    var mStringGetUnitInfoId = "0"
    var contractGap = 12

    /**
     * Request codes for startActivityForResult: 3 for a tenant photo from the camera, 5 and 6 for
     * a document from the camera or gallery, and currentRequestCode (1) for a tenant photo from
     * the gallery; onActivityResult branches on these values.
     */
    private val requestCamera = 3

    private val REQUEST_DOC_CAMERA = 5

    private val REQUEST_DOC_GALLERY = 6
	/**
	 * Tenant id chosen in the tenant spinner; 0 means no tenant, which save rejects, and it is
	 * sent as t_id by both add and edit.
	 */
	var tenantID: Int = 0
	/**
	 * Holds the selected unit's unit_info_id, set by the unit spinner, with 0 for the placeholder
	 * row; it is sent as unit_info_id and decides whether the property spinner reloads units in
	 * edit mode.
	 */
	var positionChild: Int = 0
    /**
     * Index last chosen in the photo source dialog; it is passed back as the checked item the next
     * time, and -1 shows none checked.
     */
    var selectedItem = -1

    /**
     * Same as selectedItem, for the document source dialog.
     */
    var selectedDocItem = -1

    // Const
    companion object {
        /**
         * Shared by every instance of this fragment; the lease list click and the overview menu
         * item set it, and getSummery and getGraphData send it as t_id.
         */
        var tID: Int = 0

        /**
         * Assignment id (t_assign_id) of the lease in focus; the detail, edit, delete and
         * status-change requests all send it, and the list click and the change-status link set
         * it.
         */
        var getCommonID: Int = 0

        var pID: Int = 0
        /**
         * Label built on a list click from the tenant's first and last name, a dash, the property
         * name and, when present, the unit name in brackets.
         */
        var taName: String? = null

        var uID: Int = 0

        /**
         * Matches a whole number such as 42, a decimal such as 3.5 or 3., or a leading-dot form
         * such as .5, each standing alone between word boundaries.
         */
        var phonePattern = Pattern.compile("\\b([0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)\\b")

        /**
         * Orders assignments by t_name ignoring case; both comparators assume t_name is non-null,
         * and the descending one swaps the operands to reverse the order.
         */
        var StringAscComparator = Comparator<PropertyAssignData> { lhs, rhs ->
            lhs.t_name!!.compareTo(rhs.t_name!!, ignoreCase = true)
        }

        var StringDescComparator = Comparator<PropertyAssignData> { lhs, rhs ->
            rhs.t_name!!.compareTo(lhs.t_name!!, ignoreCase = true)
        }


        /**
         * Whole-month gap from the year and month fields, plus a day fraction over 31 unless date1
         * falls on its month's last day. Example: date1 on day 20 of month index 5 and date2 on
         * day 10 of month index 3 in the same year give 2 + 10/31, about 2.32.
         */
        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            var m = (date1[Calendar.YEAR] - date2[Calendar.YEAR]) * 12.toDouble() + (date1[Calendar.MONTH] - date2[Calendar.MONTH]).toDouble()
            if (date1[Calendar.DATE] != date1.getActualMaximum(Calendar.DATE) && date1[Calendar.DATE] != date1.getActualMaximum(
                    Calendar.DATE
                )
            ) {
                m += 1.0 * (date1[Calendar.DATE] - date2[Calendar.DATE]) / 31
            }
            return m
        }

        /**
         * Steps forward one month at a time from d1 and keeps each step while the calendar was
         * still before d2 when the step began, so the last date can lie past d2. Example: d2 ten
         * weeks after d1 gives three dates, one, two and three months after d1; d1 on or after d2
         * gives an empty list. d1 must be non-null, since Calendar.setTime reads it.
         */
        fun datesBetween(d1: Date?, d2: Date): List<Date> {

            val rval: MutableList<Date> = ArrayList()
            val cal = Calendar.getInstance()
            cal.time = d1
            while (cal.timeInMillis < d2.time) {
                cal.add(Calendar.MONTH, 1)
                val nextDate: Date = cal.time
                rval.add(nextDate)
            }
            return rval

        }

        /**
         * Days to milliseconds by multiplying by 24, 60, 60 and 1000 in Long arithmetic; for
         * example 2 days give 172800000.
         */
        fun toMilliSeconds(day:Long):Long{
            return (day * 24 * 60 * 60 * 1000)
        }}

	var unitID: Int = 0
	/**
	 * Set by onMailClick to the t_id of the tenant who was just mailed.
	 */
	var tenID: Int = 0

    /**
     * Set to 1 after saveImage stores a picture and to 3 after an edit succeeds.
     */
    var photo: Int = 0

    /**
     * Date-format index read from preferences; onCreateView maps it to
     * StaticValues.mStringDateFormat.
     */
    var getdateforamte: Int = 0

    /**
     * Amount-format index: 0 selects the #,##0.00 pattern and any other value selects #,##,##0.00.
     */
    var getforamte: Int = 0

    /**
     * Document state flag: selectDocumentFile sets 0, and addTenant and a successful edit reset it
     * to 3 when the path is cleared.
     */
    var doc: Int = 3


    /**
     * Request code for picking the tenant photo from the gallery.
     */
    var currentRequestCode: Int = 1

	/**
	 * Panel state read by onBackKeyAction and the back arrow: 1 list, 2 after edit profile or
	 * after leaving the overview, 3 form opened from the menu, 4 overview.
	 */
	var clickCounter: Int = 0

	var clickAscDesc: Int = 0

    internal var isAddTenant = false

    /**
     * True when the form edits an existing lease; save then calls editTenantAsync rather than
     * addTenant, and the property spinner loads the tenant list instead of units when no unit is
     * set.
     */
    var isEditInAllModule = false
    /**
     * Set after a picture has been saved by saveImage or saveDocImage.
     */
    var isGalleryClick = false
    /**
     * Menu captured in onCreateOptionsMenu; result handlers and onBackKeyAction toggle its items
     * directly, so it stays null until the menu has been created.
     */
    var menu_2: Menu? = null

    var notificationCount: Int = 0
    /**
     * Summary lists the overview tabs bind to; a tab binds an empty list when its list is still
     * null.
     */
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
	/**
	 * Tenant spinner rows built by getAllTDAta, with the placeholder row first.
	 */
	var mArrayListTenantDatas: ArrayList<TenantData>? = null

	/**
	 * Property spinner rows from getAllProData, placeholder first; the property spinner listener
	 * reads it by position, so it must match the spinner adapter.
	 */
	var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
	/**
	 * Unit spinner rows from getUnits; the unit spinner listener reads unit_info_id from it by
	 * position.
	 */
	var mArrayListUnits: ArrayList<Units>? = null
    /**
     * Assignments shown in the lease list; the list click, the CSV export and the back handling
     * all index it, and the search filter rewrites it in place.
     */
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
	var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null

	var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
	/**
	 * Last property reply; getAllProData reads its property_master list.
	 */
	var mGetPropertyList: GetPropertyList? = null


	/**
	 * Last unit reply; getUnits reads its property_unit list.
	 */
	var mGetUnitList: GetUnitList? = null

	var mGetGraphData: GetGraphData? = null
	/**
	 * Starts with an empty list; the edit menu path, the termination notice and the tenant mail
	 * handler read element 0, so they need the detail reply to have filled it.
	 */
	var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    /**
     * Assignment reply; getAllTenants copies from its property_assign list and the edit-profile
     * click reads element 0.
     */
    var mGetPropertyAssignList: GetPropertyAssignList? = null
    /**
     * Overview reply; getTenantData, getTaskData and getTransData copy out of it and need it
     * non-null.
     */
    var mGetSummeryDataTenant: GetSummeryDataTenant? = null
	/**
	 * Reused for replies that carry only a message: the delete, edit and mail results are all read
	 * from its message text.
	 */
	var mGetSecretKey: GetSecretKey? = null
    var mGetAllTenantList: GetAllTenantList? = null

	var mGetTenantDetail: GetTenantDetail? = null

	/**
	 * Tenant reply; getAllTDAta reads the tenants from its country list.
	 */
	var mGetTenantList: GetTenantList? = null



 /**
  * Set in onCreateView; every network action checks check_Internet on it before sending, and the
  * adapters use it to format dates and amounts.
  */
 lateinit var mAllMethods: AllMethods
	/**
	 * sendMail reads its isNetError and isOtherError flags to choose a message.
	 */
	var mPostParseGet: PostParseGet? = null

    /**
     * Built on first use with the host activity, so the first request must come while the fragment
     * is attached.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }
	var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
	var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
	/**
	 * Lease list adapter; the search box calls its filter and skips filtering while it is still
	 * null.
	 */
	var mTenantAdapter: TenantAdapter? = null
    var mTaskSummery: TaskSummery? = null
    var mTrasSummery: TrasSummery? = null
    var mTenantSummery: TenantSummery? = null
    /**
     * Tenant spinner adapter, rebuilt each time the tenant rows change.
     */
    var mActiveTanantAdapter: ActiveTanantAdapter? = null

    var mAlertTypeAdapter: AlertTypeAdapter? = null


    var mPropertyTypeAdapter: PropertyTypeAdapter? = null



    // Presentation
    lateinit var binding: LayoutTenantAssignPropertyBinding
    var mContext: Context? = null

	/**
	 * p_id of the selected property, 0 for the placeholder; save rejects 0, and the property
	 * spinner loads units or tenants only for a non-zero id.
	 */
	var mainProId: Int = 0
    var mChart: View? = null
    var mLinearLayoutGraph: LinearLayout? = null
    var mLinearLayoutRadio: LinearLayout? = null
    var mListViewTa: ListView? = null
    var mListViewTe: ListView? = null
    var mListViewTr: ListView? = null




    /**
     * These overview views are bound in setupOverview, and later code reads them with !!, so
     * setupOverview must run before any of them is touched.
     */
    var mRelativeLayoutOverview: RelativeLayout? = null
    var mRelativeLayoutRe: RelativeLayout? = null
    var mRelativeLayoutTa: RelativeLayout? = null
    var mRelativeLayoutTe: RelativeLayout? = null
    var mRelativeLayoutTr: RelativeLayout? = null
    var mTextViewDocPath:TextView? = null

    var mTextViewListTitle:TextView? = null
    var mViewTa: View? = null
    var mViewTe: View? = null
    var mViewTr: View? = null

    var REQUEST_CODE: Int = 0

	var mStringPN: String = ""
	/**
	 * Shared by the AsyncTasks and the result handlers; each one replaces the previous reference,
	 * so only the dialog opened last can be dismissed, and onPause dismisses it.
	 */
	var mProgressDialog: ProgressDialog? = null

    /**
     * Returns false so the spinner still handles the touch itself after hideToolTip runs on finger
     * up.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    /**
     * Consumes the DPAD center key so it does not act on the spinner; every other key passes
     * through with false.
     */
    private val spinnerOnKey = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            true
        } else false
    }

    /**
     * Application instance, used to check multimedia permissions before the photo source dialog
     * opens.
     */
    private var myApp: MyApplication? = null
    /**
     * Full-screen translucent dialog reused for the document browser; its content view is set
     * again on each imgAddDoc click.
     */
    var mDialoDoc: Dialog? = null

    var mListViewDoc: ListView? = null

    /**
     * Label picked in the how-often spinner; it is lowercased and sent as rent_period by add and
     * edit.
     */
    var mStringGetHowToEvery = ""
    var mViewRe: View? = null
    /**
     * Matches a parenthesised three-digit group, then three digits and two pairs of two digits
     * joined by dashes, for example (123)456-78-90.
     */
    val regex = "\\(\\d{3}\\)\\d{3}\\-\\d{2}\\-\\d{2}"

	/**
	 * Address joined on a list click; the termination notice prints it as the rental unit address.
	 */
	var mStringAddress: String = ""

    var mStringTimeNotification = ""
    /**
     * CSV file name built by ExportData and shown in its success message.
     */
    var mStringGenerateFileName = ""


	var mStringAI: String = ""

	var mStringDP: String = ""

	/**
	 * property_active and p_is_active flags of the property picked in the property spinner.
	 */
	var mStringa: String = ""
	var mStringd: String = ""
    /**
     * Loaded once from assets in onCreateView and applied to labels and fields; the lease adapter
     * reads them for each row.
     */
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null


	/**
	 * Status code a, b or c that changeStatus sends as t_status.
	 */
	var mStringChangeStatus: String = ""
	var PositionMain: String = ""
	var mStringProName: String = ""
	var mStringGetTMail: String = ""


	var mStringGetTMobileNo: String = ""

	var mStringGetTHoNO: String = ""


	var mStringGetTRentDueDay: String = ""

	var mStringGetTHouseNumber: String = ""
    var mStringGetTDeposit: String = "0"
	var mStringGetMonthlyRent: String = ""
	var mStringGetRentNote: String = ""



	var mStringGetRentDate: String = ""


	var mStringGetRentTime: String = ""
    var mStringGetRentAmount: String? = null

	var mStringGetRentPartialAMount: String = ""

	var mStringGetRentLateFee: String = ""

    var mStringGetRentStatus: String = "N"

    var mStringGetRentAmountType: String = "None"

	var mStringGetRentRimDate: String = ""

    var mStringGetRentRimType: String = "None"

	var mStringGetRentFreqType: String = ""

	var mStringGetRentRimTime: String = ""

	var mStringGetOccupant: String = ""


    /**
     * Status code set by the radio buttons: a for current, b for waiting, c for past, with a as
     * the starting value.
     */
    var mStringGetTenantStatus: String = "a"


	/**
	 * Lease start text in yyyy-MM-dd; addTenant sends it, and save copies the start field into it
	 * first.
	 */
	var mStringGetTanentStartDate: String = ""


	/**
	 * Lease end text in yyyy-MM-dd, filled the same way as the start text.
	 */
	var mStringGetTanentEndDate: String = ""


	/**
	 * Lease alert date text; it is emptied when the alert spinner is set to No and sent as
	 * t_lease_alert.
	 */
	var mStringGetTanentLeaseDate: String = ""

	/**
	 * Tenant contact values copied on a list click; the SMS, call and mail buttons check them for
	 * empty before acting.
	 */
	var mStringGetDetailCellNo: String = ""

    var mStringGetDetalMail: String = ""

    var mStringGetDetalOcuupats: String = ""

    var mStringGetDetalPhno: String = ""

    var mStringGetDetalPhoto: String = ""


    /**
     * Default end date text one year after today, built in onCreateView and in setCurrentTime.
     */
    var mStringGetNextDate: String = ""

    /**
     * Default start date text for today; getGraphData also sends it as end_date.
     */
    var mStringGetCurrentDate: String = ""

    /**
     * Currency code from preferences, $ by default; the summary adapters switch their prefix on
     * Rs, KOR and CAM and print any other code as-is.
     */
    var mStringGetCurrency: String? = null

    var mStringGetOdometer: String? = null

    var mStringGetSizeUnit: String? = null

    var mStringGetTenantStatusValue: String = ""
    var mStringGetTanantName: String = ""

    var mStringDetail: String = ""
    var mStringPropertyName: String = ""

    var mStringParentID: String = "0"
    var mViewHeader: View? = null
    /**
     * Index 0 is Yes and index 1 is No; the edit-profile click selects 1 when the lease has no
     * alert date.
     */
    var alert_type: Array<String> = arrayOf("Yes", "No")

    /**
     * Rent frequency labels; the how-often spinner shows or hides the due-day and amount inputs by
     * which label is picked.
     */
    var proType: Array<String> = arrayOf("Month(s)", "Week(s)", "Day(s)", "Once")

    /**
     * Recurring choice; No hides the recurrence row and any other choice shows it.
     */
    var recrent: Array<String> = arrayOf("No", "Yes")

    var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")
    var mStringRentRecurValue: String = ""
    var mStringRentPeriodValue: String = ""

    // Document and image picking
    var mStringsArrayLanguage: Array<String> = arrayOf("Camera", "Gallery")

    /**
     * File path from the MediaStore DATA column of the last gallery pick.
     */
    var selectedImagePaths: String? = null


    /**
     * Path of the saved tenant picture; addTenant treats the text NA as empty.
     */
    var mStringGetImagePath: String = ""

    /**
     * Path of the chosen document; addTenant treats NA as empty and resets doc to 3.
     */
    var mStringGetDocPath: String = ""

    /**
     * Document name to download, taken from the document label's text; both download tasks use it
     * for the target file and for the extension that picks the viewer.
     */
    var fileName: String = ""


    /**
     * Pictures directory path; the document browser starts here and offers it as the first row
     * while inside a subfolder.
     */
    var root: String = ""

    /**
     * Labels of the document browser rows, kept in step with path so a clicked position indexes
     * both lists.
     */
    var item: ArrayList<String>? = null

    var path: ArrayList<String>? = null
    /**
     * Scaled bitmap last written by saveImage or saveDocImage.
     */
    var mBitmapOutputImage: Bitmap? = null
    var mInputStream: InputStream? = null
    /**
     * Uri parsed from the gallery file path; its path is what saveImage decodes.
     */
    var uriOutputFileUri: Uri? = null
    var file: File? = null
    var mediaDir: File? = null
    var subMediaDir: File? = null
    /**
     * CSV export folder chosen by ExportData, on external storage when present and in the cache
     * directory otherwise.
     */
    var exportDir: File? = null
    var filerootAccount: File? = null

    var myProgress: Int = 0

    /**
     * Stores the picked alert date parts and formats them through updateTenantLeaseDateDisplay.
     */
    private val mDateTanentLeaseListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tleaseyear = year
        tleasemonth = monthOfYear
        tleaseday = dayOfMonth
        updateTenantLeaseDateDisplay(dayOfMonth, monthOfYear, year)
    }

    /**
     * Stores the picked start date parts and formats them through updateTSatertDateDisplay.
     */
    private val mDateTanentStartListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tstartyear = year
        tstartmonth = monthOfYear
        tstartday = dayOfMonth
        mDateTanentStartDate = Date(year, monthOfYear, dayOfMonth)
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
    }

    /**
     * Stores the picked end date parts and the current hour and minute, and computes a reminder
     * time before the formatted end date is written.
     */
    private val mDateTanentEndListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        tendyear = year
        tendmonth = monthOfYear
        tendday = dayOfMonth
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
        mDateTanentEndDate = Date(year, monthOfYear, dayOfMonth)

        // Reminder time is one hour before the chosen end date
        val calendar = Calendar.getInstance()
        mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
        calendar.time = mDateSetDateForTanentReminder
        calendar.add(Calendar.HOUR, -1)
        val oneHourBack = calendar.time
        val parts = oneHourBack.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val part1 = parts[0]
        val part2 = parts[1]
        val part3 = parts[2]
        val part4 = parts[3]
        val part5 = parts[4]
        val wd1 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        println("oneHourBack $oneHourBack")
        println("part4 $part4")
        println("wd1 $wd1")
        // Writes the picked end date into mStringGetTanentEndDate and the end field.
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
    }

    /**
     * Today's day, 0-based month and year, captured in onCreateView.
     */
    var cday: Int = 0
    var cmonth: Int = 0
    var cyear: Int = 0

    /**
     * Rent date and time parts from the rent calendar; rmonth is stored 1-based, unlike the lease
     * month fields.
     */
    var rday: Int = 0

    var rmonth: Int = 0

    var ryear: Int = 0

    var rhour: Int = 0

    var rmin: Int = 0

    /**
     * Lease start parts with a 0-based month, as Calendar and the date pickers use.
     */
    var tstartday: Int = 0

    var tstartmonth: Int = 0

    var tstartyear: Int = 0


	/**
	 * Lease end parts, defaulting to the same day one year after today.
	 */
	var tendday: Int = 0


	var tendmonth: Int = 0


	var tendyear: Int = 0
	var tendhour: Int = 0
	var tendmin: Int = 0

    /**
     * Lease alert parts; onCreateView and the edit-profile click fill tleasemonth from a
     * yyyy-MM-dd string, so there it holds the 1-based month.
     */
    var tleaseyear: Int = 0

    var tleasemonth: Int = 0

    var tleaseday: Int = 0
	/**
	 * Date five months before today, kept for the graph's start date.
	 */
	var fiveyear: Int = 0
	var fivemonth: Int = 0
	var fiveday: Int = 0

    /**
     * Moved back five months in onCreateView and reset to now by setCurrentTime.
     */
    var currentDate: Calendar? = null
    var mCalendarLease: Calendar? = null

	var mCalendarTeantRim: Calendar? = null
    var mCalendarTanentStartDate: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarLeaseAlert: Calendar? = null
    var mCalendarRent: Calendar? = null

    var mDateCurrentDate: Date? = null


	var mDateTanentStartDate: Date? = null
	var mDateTanentEndDate: Date? = null
	var mString5MonthDate: String? = null

	var mDateSetDateForTanentReminder: Date? = null


    var mStringGetSecretKey: String? = null

    /**
     * Parsed lease start and end; they bound the date pickers: the end caps the start picker, the
     * start floors the end picker, and both limit the alert picker.
     */
    var Task_S_Date: Date? = null
    var Task_E_Date: Date? = null

 /**
  * Overview tenants-tab adapter: each row shows property and unit, lease range, status word and
  * rent in the chosen currency, using the fragment's activity and fields.
  */
 inner class TenantSummery(var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>): BaseAdapter() {

  override fun getCount(): Int {
   return list.size
  }

  /**
   * Returns the position itself rather than the data row; callers index list directly.
   */
  override fun getItem(position: Int): Any {
   return position
  }

  override fun getItemId(position: Int): Long {
   return position.toLong()
  }

  @SuppressLint("SetTextI18n")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
   val inflater = requireActivity().layoutInflater
   // Inflates without a parent and never reuses convertView, so every call builds a new row view.
   val v = inflater.inflate(R.layout.row_summery_trans_list, null)
   val textSlot1 = v.findViewById<TextView>(R.id.t1)!!
   val textSlot3 = v.findViewById<TextView>(R.id.t3)!!
   val textSlot2 = v.findViewById<TextView>(R.id.t2)!!
   val textSlot4 = v.findViewById<TextView>(R.id.t4)!!

   textSlot2.gravity = Gravity.LEFT
   textSlot4.gravity = Gravity.RIGHT
   textSlot3.gravity = Gravity.LEFT
   if (list[position].unit_name != null && list[position].unit_name!!.isEmpty() != true) {
   }
   if (list[position].unit_name != null && list[position].unit_name!!.isEmpty() != true) {
    textSlot1.text = list[position].p_name + " " + list[position].unit_name
   } else {
    textSlot1.text = list[position].p_name
   }

   // A lease with no start date reads as unassigned; a ParseException from DateForamte leaves the
   // slot with its layout text.
   if (list[position].t_start_date != null && list[position].t_start_date!!.isEmpty() != true) {
    try {
     textSlot2.text = mAllMethods!!.DateForamte(list[position].t_start_date) + " to " + mAllMethods!!.DateForamte(list[position].t_end_date)
    } catch (e: ParseException) {
     e.printStackTrace()
    }

   } else {
    textSlot2.text = "No tenant assigned"
   }

   // Status codes: a shows Current, b Waiting, any other non-empty value Past, and null or empty
   // shows ---.
   if (list[position].t_status != null && list[position].t_status!!.isEmpty() != true) {
    if (list[position].t_status!!.equals("a", ignoreCase = true)) {
     textSlot3.text = "Current"
    } else if (list[position].t_status!!.equals("b", ignoreCase = true)) {
     textSlot3.text = "Waiting"
    } else
    {
     textSlot3.text = "Past"
    }
   } else {
    textSlot3.text = "---"
   }



   if (list[position].rent_amount != null && list[position].rent_amount!!.isEmpty() != true) {
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     // The Rs branch shows a backtick drawn in the font loaded from this asset, then the formatted
     // amount.
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     val amount = list[position].rent_amount!!.replace("[, ;]".toRegex(), "").toDouble()
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "` " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
     textSlot4.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     println("KOria \u20A9")
     val amount = list[position].rent_amount!!.replace("[, ;]".toRegex(), "").toDouble()
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("CA \u17DB")
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     // The CAM branch prefixes the text of the R.string.can resource.
     textSlot4.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
    } else {
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     // Any other code is printed as stored, followed by a space and the formatted amount.
     textSlot4.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].rent_amount!!.replace("[, ;]".toRegex(), ""))
    }
   } else {
    // Without an amount the slot shows the same prefix and 0.00; the KOR, CAM and default branches
    // put two spaces before the zero.
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "` " + "0.00"
     textSlot4.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     println("KOria \u20A9")
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "\u20A9  " + "0.00"
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("CA \u17DB")
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot4.text = resources.getString(R.string.can) + "  " + "0.00"
    } else {
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = mStringGetCurrency + "  " + "0.00"
    }
   }
   return v
  }}

    /**
     * Overview tasks-tab adapter: each row shows property and unit, task name, task date and
     * status type.
     */
    inner class TaskSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TaskSummeryData>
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

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var vi = convertView
            val inflater =
                requireActivity().layoutInflater
            // convertView is overwritten, so every row is inflated fresh.
            vi = inflater.inflate(R.layout.row_summery_trans_list, null)
            val txt_name1 = vi.findViewById<View>(R.id.t1) as TextView
            val txt_name2 = vi.findViewById<View>(R.id.t2) as TextView
            val txt_date = vi.findViewById<View>(R.id.t3) as TextView
            val txt_status = vi.findViewById<View>(R.id.t4) as TextView
            try {
                // A ParseException from DateForamte leaves the date slot with its layout text.
                txt_date.text = mAllMethods!!.DateForamte(list[position].tk_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txt_name2.gravity = Gravity.LEFT
            txt_date.gravity = Gravity.LEFT
            txt_status.gravity = Gravity.LEFT
            txt_status.text = list[position].tk_status_type

            txt_name2.text = list[position].tk_name

            // The unit name is appended after a space when it is non-empty.
            if (list[position].unit_name != null && list[position].unit_name!!.length != 0) txt_name1.text =
                list[position].p_name + " " + list[position].unit_name else txt_name1.text =
                list[position].p_name
            return vi
        }}

    /**
     * Tenant spinner adapter that shows first and last name in both the closed spinner and its
     * drop-down.
     */
    inner class ActiveTanantAdapter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val types = view.findViewById<View>(android.R.id.text1) as TextView
            types.text = list[position].t_name + " " + list[position].t_lname
            return view
        }}

    /**
     * Only getView is overridden, so the drop-down rows come from ArrayAdapter's own handling of
     * spin_layout.
     */
    internal inner class RecAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            requireActivity(),
            R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }}

    /**
     * Same as RecAdapter, for the weekly, monthly and yearly choices.
     */
    internal inner class RecPeriodAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        requireActivity(),
        R.layout.spin_layout, ds
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }}

    /**
     * Spinner adapter for the Yes and No alert choices; the drop-down uses ArrayAdapter's default
     * rows.
     */
    inner class AlertTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val types = view.findViewById<View>(android.R.id.text1) as TextView
            types.text = ds[position]
            return view
        }}


    /**
     * Sets up the whole screen in one pass: views, listeners, preference-driven formats and
     * default dates, then opens the form or loads the lease list depending on
     * FragmentDashboard.tenantoption and mStringDetail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Installs a VM policy built with no checks enabled, replacing whatever VM policy was
        // active before.
        StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                        .build())
        // Inflated without a container; the root is returned at the end of this method.
        binding = LayoutTenantAssignPropertyBinding.inflate(inflater)

        myApp = requireActivity().application as MyApplication


        // Both typefaces are read from assets once here and reused by every view and adapter row.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        (activity as DrawerActivity?)!!.setActionBarTitle("Leases")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Status bar and toolbar colours are set here and set again when leaving detail or
        // deleting a lease.
        window.statusBarColor = Color.parseColor("#3A4A59")


       (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar.apply {
           // A null anywhere in the chain skips the colour change.
           this?.setBackgroundColor(Color.parseColor("#495C6D"))
       }



        // Must be set before any listener below runs, since they all call into it.
        mAllMethods = AllMethods(activity)
        mContext = activity

        // Accepts digits and one decimal point with no sign; the same key listener is used for the
        // other deposit and rent amount fields.
        binding.tanentEdtTanantSd.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantSd.typeface = typeFaceRegular
        binding.tanentEdtTanantSd.isFocusableInTouchMode = true
        // Each requestFocus in this method moves focus again; the final call on binding.root near
        // the end decides where focus ends.
        binding.tanentEdtTanantSd.requestFocus()
        // A released back key in this field is handled by onKey.
        binding.tanentEdtTanantSd.setOnKeyListener(this)



        binding.tanentEdtTanantRd.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantRd.typeface = typeFaceRegular
        binding.tanentEdtTanantRd.isFocusableInTouchMode = true
        binding.tanentEdtTanantRd.requestFocus()
        binding.tanentEdtTanantRd.setOnKeyListener(this)
        binding.txtRentDesc.typeface = typeFaceRegular

        // Shows a hint bubble above the label; it fades in and out over 300 ms and closes on an
        // outside touch.
        binding.txtLeaseAlertHint.setOnClickListener {
            val view = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)

            val test = view.findViewById<View>(R.id.addressView) as TextView
            test.typeface = typeFaceRegular
            test.text = "Select the date on which you want to receive lease alert. Alerts for tenants can be set from settings."

            EasyDialog(requireActivity())
                    .setLayout(view)
                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.background_color_black))
                    .setLocationByAttachedView(binding.txtLeaseAlertHint)
                    .setGravity(EasyDialog.GRAVITY_TOP)
                    .setAnimationAlphaShow(300, 0.0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(9, 24)
                    .setOutsideColor(ContextCompat.getColor(requireContext(), R.color.outside_color_trans))
                    .show()
        }

        binding.tanentEdtTanantRentAmount.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantRentAmount.typeface = typeFaceRegular
        binding.tanentEdtTanantRentAmount.isFocusableInTouchMode = true
        binding.tanentEdtTanantRentAmount.requestFocus()
        binding.tanentEdtTanantRentAmount.setOnKeyListener(this)


        // Opens a mail chooser to the tenant held in element 0 of mPropertyAssignDetail, CC to the
        // user's address; nothing happens when that tenant has no mail, and the detail list must
        // already be filled.
        binding.l2.setOnClickListener {

            if ((mPropertyAssignDetail!!.property_assign[0]).t_mail != null && (mPropertyAssignDetail!!.property_assign[0]).t_mail!!.isNotEmpty()) {
                val i = Intent(Intent.ACTION_SEND)

                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf((mPropertyAssignDetail!!.property_assign[0]).t_mail))
                i.putExtra(Intent.EXTRA_SUBJECT, "")
                i.putExtra(Intent.EXTRA_TEXT, "")
                i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }

        /*Add Tenant Button*/binding.btnAddTenant.setOnClickListener {
            // DialogAddTenant reports back through returnData, which reloads the property list
            // into the spinner.
            val supportFragmentManager = requireActivity().supportFragmentManager
            val dialogAddTenant = DialogAddTenant()
            dialogAddTenant.setListener(object : DialogAddTenant.Listener {
                override fun returnData(data: String?) {
                    GetPropertyData()
                }
            })
            dialogAddTenant.show(supportFragmentManager, "Add Tenant")
        }


        // Stored globally for other screens to read.
        StaticValues.tablet = mAllMethods.isTabletDevice(requireActivity())

        /*tanentSpinChildPro*/binding.tanentSpinChildPro.visibility = View.GONE

        // Empty holders so later code can read list sizes before any reply arrives.
        mPropertyAssignDetail = GetPropertyAssignDetail(emptyList())
        mArrayListPropertyAssignDetailDatas = ArrayList()

        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()


        mGetPropertyAssignList = GetPropertyAssignList()
        mArrayListPropertyAssignDatas = ArrayList()

        // Without this call onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        this.setHasOptionsMenu(true)

        mGetGraphData = GetGraphData()


        // Cancelable by back or an outside touch; its background is drawn black over the
        // translucent theme.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Translucent)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        // requestWindowFeature must come before any content view is set; the content is set later
        // on each imgAddDoc click.
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetPropertyList = GetPropertyList(emptyList())

        mPostParseGet = PostParseGet(requireActivity())

        binding.relBasicTInfo.visibility = View.GONE


        binding.edtHowEvery.typeface = typeFaceRegular
        binding.edtHowEvery.isFocusableInTouchMode = true
        binding.edtHowEvery.requestFocus()
        binding.edtHowEvery.setOnKeyListener(this)

        binding.l6.visibility = View.VISIBLE
        binding.l10.visibility = View.VISIBLE
        binding.l11.visibility = View.GONE
        binding.l12.visibility = View.GONE

        binding.txtProDepositValue.typeface = typeFaceRegular
        binding.txtProSecDepositValue.typeface = typeFaceRegular


        // The selected label drives the visibility of the two input layouts and the question text.
        mPropertyTypeAdapter = PropertyTypeAdapter(proType!!)
        binding.spnHowToRent.adapter = mPropertyTypeAdapter
        binding.spnHowToRent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Month(s) shows both layouts; Week(s) and Day(s) hide the first and clear the due
                // day text and mStringGetTRentDueDay; Once also makes the second invisible.
                mStringGetHowToEvery = proType!![position]
                if (mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.VISIBLE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 month?"
                } else if (mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 week?"
                } else if (mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 day?"
                } else if (mStringGetHowToEvery.equals("Once", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.INVISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay?"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


        binding.tanantDetailMobile.visibility = View.VISIBLE
        binding.tanantDetailHomeph.visibility = View.VISIBLE




        // Recurring and period spinners share spin_layout rows.
        mRecAdapter = RecAdapter(recrent!!)
        binding.spnRentR.adapter = mRecAdapter
        binding.tNotes.typeface = typeFaceRegular
        binding.tNotes.isFocusableInTouchMode = true
        binding.tNotes.requestFocus()
        binding.tNotes.setOnKeyListener(this)


        mRecPeriodAdapter = RecPeriodAdapter(recperiod!!)
        binding.spnRentRPeriod.adapter = mRecPeriodAdapter

        // Reads the label at the position and hides the recurrence row only for No.
        binding.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mStringRentRecurValue = binding.spnRentR.getItemAtPosition(position).toString()
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding.llRentR1.visibility = View.GONE
                } else {
                    binding.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // Only records the picked period label.
        binding.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mStringRentPeriodValue = binding.spnRentRPeriod.getItemAtPosition(position).toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }



        mArrayListPropertyDatas = ArrayList()

        mGetSecretKey = GetSecretKey()


        mGetTenantList = GetTenantList(emptyList())


        binding.tanentEdtTanantDateAlert.typeface = typeFaceRegular


        mArrayListDrawerItems = ArrayList()


        binding.txtProRentDueDate.typeface = typeFaceBold
        binding.txtProRentDueDateValue.typeface = typeFaceRegular

        binding.txtProRentDueDateValue.isFocusableInTouchMode = true
        binding.txtProRentDueDateValue.requestFocus()
        binding.txtProRentDueDateValue.setOnKeyListener(this)
        mAlertTypeAdapter = AlertTypeAdapter(alert_type!!)
        binding.spnAlertYesNo.adapter = mAlertTypeAdapter

        mGetAllTenantList = GetAllTenantList()
        mArrayListTenantAllDatas = ArrayList()

        // Access key saved at login under secratekey; each request in this class sends it as
        // accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString(
                "secratekey", "")
        mGetTenantDetail = GetTenantDetail()

        val preferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Defaults: $ for the currency, mi and m for the other two units.
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        mStringGetSizeUnit = preferences.getString("sizeunit", "m")
        // A stored amount format wins; without one, the default is 0 for en_US users and 1 for
        // others.
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            preferences.getInt("format", 0)
        } else {
            preferences.getInt("format", 1)
        }


        // A stored date-format index wins; the default follows the user's date pattern, 0 through
        // 6 for d-M-Y through M d,Y. A pattern outside this list leaves getdateforamte at its
        // earlier value, 0 on a fresh instance.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 0)


        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 1)

        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 6)
        }
        // Example with pattern 0: 1234567.5 formats as 1,234,567.50.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Index to pattern: 0 and 6 both give dd-MMM-yyyy and 7 gives MMM dd, yyyy; any other
        // index keeps the pattern already in StaticValues.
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

        mArrayListTenantDatas = ArrayList()

        // Rent date and time default to now; rmonth is stored 1-based.
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent!![Calendar.YEAR]
        rmonth = mCalendarRent!![Calendar.MONTH] + 1
        rday = mCalendarRent!![Calendar.DAY_OF_MONTH]
        rhour = mCalendarRent!![Calendar.HOUR_OF_DAY]
        rmin = mCalendarRent!![Calendar.MINUTE]


        val img1 = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (img1 != null) {
            val w = img1.intrinsicWidth
            val h = img1.intrinsicHeight
            img1.setBounds(0, 0, w, h)
        }


        // Start parts default to today with a 0-based month, and the current-date parts copy them.
        currentDate = Calendar.getInstance()
        tstartyear = currentDate!![Calendar.YEAR]
        tstartmonth = currentDate!![Calendar.MONTH]
        tstartday = currentDate!![Calendar.DAY_OF_MONTH]



        cyear = currentDate!![Calendar.YEAR]
        cmonth = currentDate!![Calendar.MONTH]
        cday = currentDate!![Calendar.DAY_OF_MONTH]


        // Moves currentDate back five months in place, so mCalendarTanentStartDate below receives
        // the shifted calendar as well.
        currentDate!!.add(Calendar.MONTH, -5)
        fiveyear = currentDate!![Calendar.YEAR]
        fivemonth = currentDate!![Calendar.MONTH]
        fiveday = currentDate!![Calendar.DAY_OF_MONTH]

        // Builds yyyy-MM-dd from the 0-based month: indexes 9 to 11 print two digits after adding
        // 1, others get a leading 0, and days 1 to 9 get one too. Example: index 2, day 7 give
        // Y-03-07; index 10, day 15 give Y-11-15.
        if (fivemonth == 9 || fivemonth == 10 || fivemonth == 11) {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                mString5MonthDate = "$fiveyear-" + (fivemonth + 1) + "-0" + fiveday
            } else {
                mString5MonthDate = "$fiveyear-" + (fivemonth + 1) + "-" + fiveday
            }
        } else {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                mString5MonthDate = "$fiveyear-0" + (fivemonth + 1) + "-0" + fiveday
            } else {
                mString5MonthDate = "$fiveyear-0" + (fivemonth + 1) + "-" + fiveday
            }
        }


        mCalendarTanentStartDate = currentDate


        // Alert parts default to today until the two-months-back default replaces them below.
        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease!![Calendar.YEAR]
        tleasemonth = mCalendarLease!![Calendar.MONTH]
        tleaseday = mCalendarLease!![Calendar.DAY_OF_MONTH]

        mCalendarTanentEndDate = Calendar.getInstance()
        // Default end is the same day one year ahead.
        tendyear = mCalendarTanentEndDate!![Calendar.YEAR] + 1
        tendmonth = mCalendarTanentEndDate!![Calendar.MONTH]
        tendday = mCalendarTanentEndDate!![Calendar.DAY_OF_MONTH]


        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!![Calendar.HOUR_OF_DAY]
        tendmin = mCalendarTeantRim!![Calendar.MINUTE]

        val mStringEdit = "Edit profile"
        val mString = SpannableString(mStringEdit)
        // Underlines all 12 characters of Edit profile.
        mString.setSpan(UnderlineSpan(), 0, 12, 0)
        binding.tenentEdit.text = mString


        // Keeps the soft keyboard hidden when the screen opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        /*Current Tenant*/binding.radTenantCurrent.setOnClickListener { mStringGetTenantStatus = "a" }

        /*Past Tenant*/binding.radTenantPast.setOnClickListener { mStringGetTenantStatus = "c" }

        // Waiting is status b; the current and past buttons above set a and c.
        binding.radTenantWait.setOnClickListener { mStringGetTenantStatus = "b" }


        println("tendyear $tendyear")

        // The deprecated Date(year, month, day) takes the year as years since 1900, so this Date
        // lies 1900 years ahead; the calendar step below takes that back off.
        val date = Date(tendyear, tendmonth, tendday)


        // yyyy-MM-dd is the form the server receives for every date this class sends.
        val format1 = SimpleDateFormat("yyyy-MM-dd")

        // default lease alert date: two months before the lease end date
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -2)
        // Example: end year Y, month index 5, day 10 give a Date in year Y+1900; two months back
        // is month index 3, and removing 1900 years leaves the default alert Y-04-10.
        calendar.add(Calendar.YEAR, -1900)
        calendar.time
        println(" date.getTime() " + calendar.time)
        println("calendar two month back = " + format1.format(calendar.time))
        mStringGetTanentLeaseDate = format1.format(calendar.time)

        println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")

        // Reads the parts back from the formatted text, so tleasemonth here is the 1-based month;
        // a non-numeric part becomes 0.
        val mProDay = mStringGetTanentLeaseDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        tleaseyear = mProDay[0].toIntOrNull() ?: 0
        tleasemonth = mProDay[1].toIntOrNull() ?: 0
        tleaseday = mProDay[2].toIntOrNull() ?: 0

        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate


        /*txt_DocCounter*/binding.txtDocCounter.setOnClickListener {
            // The label text doubles as the document file name; any text other than the no-file
            // placeholder (matched ignoring case) is downloaded from the image base URL and opened
            // when online.
            val s = binding.txtDocCounter.text.toString().trim { it <= ' ' }
            println("s $s")
            fileName = s
            if (!s.equals("No file selected", ignoreCase = true)) {
                url = StaticValues.mStringWORAPILINKImage + s

                if (mAllMethods.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }


        binding.tenentEdit.setOnClickListener {
            // Switches to edit mode and fills the form from element 0 of mGetPropertyAssignList,
            // so that list must hold at least one lease.
            isEditInAllModule = true
            clickCounter = 2
            /*Tanent Spin*/binding.tanentSpinTenantsList.visibility = View.VISIBLE
            binding.ll2.visibility = View.VISIBLE
            binding.sclTanentDetail.visibility = View.GONE
            binding.v8.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
            /*tanentEdtTenantPhones*/binding.tanentEdtTenantPhones.setText((mGetPropertyAssignList!!.property_assign[0]).t_cell_no)
            /*tanentEdtTanantDepo*/binding.tanentEdtTanantDepo.setText((mGetPropertyAssignList!!.property_assign[0]).t_deposit)
            /*tanentEdtTenantEmails*/binding.tanentEdtTenantEmails.setText((mGetPropertyAssignList!!.property_assign[0]).t_mail)
            /*tanentEdtTenantName*/binding.tanentEdtTenantName.setText((mGetPropertyAssignList!!.property_assign[0]).t_name)
            /*tanentEdtTanantRentDueDayZip*/binding.tanentEdtTanantRentDueDayZip.setText((mGetPropertyAssignList!!.property_assign[0]).t_rent_due_day)
            // Kept in step with the field; a null due day becomes empty.
            mStringGetTRentDueDay = (mGetPropertyAssignList!!.property_assign[0]).t_rent_due_day ?: ""
            /*tanentEdtOccupant*/binding.tanentEdtOccupant.setText((mGetPropertyAssignList!!.property_assign[0]).t_occupant)
            /*tanentEdtTenantHoNo*/binding.tanentEdtTenantHoNo.setText((mGetPropertyAssignList!!.property_assign[0]).t_phone_no)


            val noImage = R.drawable.no_image

            println("mArrayListTanentDetal.get(0).t_lease_alert " + (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert)
            // An empty or NA alert turns the alert off and selects No (index 1); otherwise the
            // stored date is shown and its parts parsed with a 1-based month.
            if ((mGetPropertyAssignList!!.property_assign[0]).t_lease_alert.equals("", ignoreCase = true) || (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert.equals("NA", ignoreCase = true)) {
                binding.txtOn.visibility = View.GONE
                binding.tanentL71.visibility = View.GONE
                binding.spnAlertYesNo.setSelection(1)
                this.isALert = false
            } else {
                println("Enter ELse NOt")


                mStringGetTanentLeaseDate = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert ?: ""
                binding.tanentEdtTanantDateAlert.text = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert


                val mDateSplit = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                tleaseyear = mDateSplit[0].toIntOrNull() ?: 0
                tleasemonth = mDateSplit[1].toIntOrNull() ?: 0
                tleaseday = mDateSplit[2].toIntOrNull() ?: 0


                binding.txtOn.visibility = View.VISIBLE
                binding.tanentL71.visibility = View.VISIBLE
                this.isALert = true
                binding.spnAlertYesNo.setSelection(0)

            }
            // Rebuilds the tenant spinner and selects tenantID; getIndexFromMemberElement returns
            // 0, the placeholder, when no row matches.
            mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
            binding.spnProTenant.adapter = mActiveTanantAdapter
            val index = getIndexFromMemberElement(mActiveTanantAdapter!!, tenantID.toString())
            println("Index mf $index")
            binding.spnProTenant.setSelection(index)


            /*edtTanantCedate*/binding.edtTanantCedate.text = (mGetPropertyAssignList!!.property_assign[0]).t_end_date
            /*tanentEdtTanantCsdate*/binding.tanentEdtTanantCsdate.text = (mGetPropertyAssignList!!.property_assign[0]).t_start_date

            // A and C in any case select current and past; any other status selects waiting.
            if ((mGetPropertyAssignList!!.property_assign[0]).t_status.equals("A", ignoreCase = true)) {
                /*radTenantCurrent*/binding.radTenantCurrent.isChecked = true

            } else if ((mGetPropertyAssignList!!.property_assign[0]).t_status.equals("C", ignoreCase = true)) {
                /*radTenantPast*/binding.radTenantPast.isChecked = true

            } else {
                /*radTenantWait*/binding.radTenantWait.isChecked = true

            }
        }

        /*img_AddDoc*/binding.imgAddDoc.setOnClickListener {
            // The layout is set again on every click, so the path label, cancel button and list
            // are looked up fresh each time.
            mDialoDoc!!.setContentView(R.layout.dialog_doc)
            mTextViewDocPath = mDialoDoc!!.findViewById(R.id.path)
            val dialog_cancel = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView
            mListViewDoc = mDialoDoc!!.findViewById(R.id.list_doc)
            // Browsing starts in the app's Pictures directory; getExternalFilesDir can return
            // null, which the !! turns into an exception.
            root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
            getDir(root!!)

            dialog_cancel.setOnClickListener { mDialoDoc!!.dismiss() }
            // path and item are filled in step, so the clicked position picks the entry's full
            // path.
            mListViewDoc!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

                val file = File(path!![position])
                // A readable folder opens in place, an unreadable one shows a message, and a file
                // asks for confirmation.
                if (file.isDirectory) {
                    if (file.canRead()) {
                        getDir(path!![position])

                    } else {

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
                            .setPositiveButton("OK") { dialog, which ->


                                if (position == 0 || file.name.isEmpty()) {
                                    /*remove*/binding.removeDoc.visibility = View.GONE
                                    binding.txtDocCounter.text = "No file selected"
                                    /*txtDocCounter*/binding.txtDocCounter.visibility = View.GONE
                                    /*imgAddDoc*/binding.imgAddDoc.visibility = View.VISIBLE
                                } else {
                                    /*remove*/binding.removeDoc.visibility = View.VISIBLE
                                    // Otherwise the file name is shown and the add button hidden
                                    // until the selection is removed.
                                    binding.txtDocCounter.text = file.name
                                    /*txtDocCounter*/binding.txtDocCounter.visibility = View.VISIBLE
                                    /*imgAddDoc*/binding.imgAddDoc.visibility = View.GONE
                                }
                                mDialoDoc!!.dismiss()
                            }.setNegativeButton("Cancel") { dialog, which -> }.show()
                }
            }
            mDialoDoc!!.show()
        }

        /*img_AddTenant*/binding.imgAddTenant.setOnClickListener {
            // Without multimedia permission the user gets a prompt that leads to settings instead
            // of the photo source dialog.
            if (myApp!!.checkMultimediaPermissions(activity)) {
                showDialogChoise()
            } else {
                requireActivity().showPermissionRedirectionPopup()
            }
        }

        /*tanantDetailMail*/binding.tanantDetailMail.setOnClickListener {
            // With a mail address on file, builds a termination notice from element 0 of
            // mPropertyAssignDetail and opens a mail chooser to that address with the user in CC.
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")

            } else {

                val calendar = Calendar.getInstance()

                println("Current time =&gt; " + calendar.time)
                val format1 = SimpleDateFormat("yyyy-MM-dd")
                var formatted: String? = null
                var NoticeOfGivingDate: Spanned? = null
                try {
                    // Today in yyyy-MM-dd is passed through DateForamte; after a ParseException
                    // the notice prints the date as null.
                    formatted = mAllMethods.DateForamte(format1.format(calendar.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                try {
                    // The unit name is added in brackets when present; a ParseException from
                    // DateForamte leaves the notice null.
                    NoticeOfGivingDate = if ((mPropertyAssignDetail!!.property_assign[0]).unit_name != null && (mPropertyAssignDetail!!.property_assign[0]).unit_name!!.isNotEmpty()) {
                        Html.fromHtml("<p>Termination of tenancy notice</p>" +
                                " <p>Date of notice:  " + formatted + "</p>" +
                                " <p>Property Name: " + (mPropertyAssignDetail!!.property_assign[0]).p_name + " (" + (mPropertyAssignDetail!!.property_assign[0]).unit_name + ")</p>" +
                                " <p>Tenants In Possession: " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + "</p>" +
                                " <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/>" +
                                " <p> Hello " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + ", </p>" +
                                "" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/>" +
                                "<p> Thank you<br/>" +
                                "Sincerely<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } else {
                        Html.fromHtml("<p>Termination of tenancy notice</p>" +
                                " <p>Date of Notice:  " + formatted + "</p>" +
                                " <p>Property Name: " + (mPropertyAssignDetail!!.property_assign[0]).p_name + " </p>" +
                                " <p>Tenants In Possession: " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + "</p>" +
                                " <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/>" +
                                " <p> Hello " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + ", </p>" + "" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/>" +
                                "<p> Thank you<br/>" +
                                "Sincerely<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    }
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }


                val i = Intent(Intent.ACTION_SEND)
                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringGetDetalMail))
                i.putExtra(Intent.EXTRA_SUBJECT, "Lease End Alert")
                // The notice goes in as the styled text that Html.fromHtml produced.
                i.putExtra(Intent.EXTRA_TEXT, NoticeOfGivingDate)
                i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

            }
        }

        /*tanantDetailMobile*/binding.tanantDetailMobile.setOnClickListener {
            // Without a cell number a message is shown instead of opening messaging.
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")

            } else {
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // The smsto scheme with the number opens a messaging app addressed to it.
                smsIntent.data = Uri.parse("smsto:$mStringGetDetailCellNo")
                smsIntent.putExtra("sms_body", "")
                startActivity(smsIntent)
            }
        }

        /*tanantDetailHomeph*/binding.tanantDetailHomeph.setOnClickListener {
            // The call button also uses the cell number and refuses when it is empty.
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {

                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                // Any earlier call listener is unregistered before the new one starts, so only one
                // listens at a time; onDestroy unregisters the last.
                val phoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                activeCallListener = phoneListener
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                // ACTION_DIAL only fills in the dialer; the user places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(intent)

            }
        }


        /*tanentEdtTanantRentDueDayZip*/binding.tanentEdtTanantRentDueDayZip.typeface = typeFaceRegular
        binding.tanentEdtTanantRentDueDayZip.isFocusableInTouchMode = true
        binding.tanentEdtTanantRentDueDayZip.requestFocus()
        binding.tanentEdtTanantRentDueDayZip.setOnKeyListener(this)
        /*tanentEdtTanantCsdate*/binding.tanentEdtTanantCsdate.typeface = typeFaceRegular
        /*edtTanantCedate*/binding.edtTanantCedate.typeface = typeFaceRegular


        /*txtMailTitle*/binding.txtMailTitle.text = Html.fromHtml("Email<font color='#EE0000'> * </font>")
        /*Name*/binding.tanentTxtTenantName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        /*Rent*/binding.tanentTxtMonthlyRent.text = Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>")



        // rmonth is already 1-based, so the two-digit test is on 10 to 12. Example: rmonth 4, rday
        // 3 give Y-04-03.
        if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            if (rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8 || rday == 9) {
                mStringGetRentDate = "$ryear-" + rmonth + "-0" + rday
            } else {
                mStringGetRentDate = "$ryear-" + rmonth + "-" + rday
            }
        } else {
            if (rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8 || rday == 9) {
                mStringGetRentDate = "$ryear-0" + rmonth + "-0" + rday
            } else {
                mStringGetRentDate = "$ryear-0" + rmonth + "-" + rday
            }
        }

        // updateRentTime writes rent date and time into the start field, and the start date text
        // set further down replaces it.
        updateRentTime(rhour, rmin)


        binding.txtProName.typeface = typeFaceBold
        binding.txtProAddress.typeface = typeFaceBold
        binding.txtTanEmail.typeface = typeFaceBold
        binding.txtTanCellNo.typeface = typeFaceBold
        binding.txtTanPhonNo.typeface = typeFaceBold
        binding.txtProLeaserSdate.typeface = typeFaceBold
        binding.txtProDeposit.typeface = typeFaceBold
        binding.txtTanTitleValue.typeface = typeFaceBold

        binding.txtProAddressValue.typeface = typeFaceRegular
        binding.txtTanCellNoValue.typeface = typeFaceRegular
        binding.txtTanEmailValue.typeface = typeFaceRegular
        binding.txtProLeaserSdateValue.typeface = typeFaceRegular
        binding.txtTanPhonNoValue.typeface = typeFaceRegular
        binding.txtProNameValue.typeface = typeFaceRegular

        binding.txtSelectProperty.typeface = typeFaceRegular
        binding.txtUnit.typeface = typeFaceRegular
        binding.txtTenant.typeface = typeFaceRegular
        binding.txtLeasePeriod.typeface = typeFaceRegular
        binding.txtLeaseAlert.typeface = typeFaceRegular
        binding.titelHowOftern.typeface = typeFaceRegular


        // This field is the lease search box; a released back key in it goes to onKey.
        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.requestFocus()
        binding.edtProAddress.setOnKeyListener(this)

        mDateCurrentDate = Date(cyear, cmonth, cday)

        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        // Same zero-padding rules as the five-month date, for the default start and end texts.
        if (tstartmonth == 9 || tstartmonth == 10 || tstartmonth == 11) {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate = "$tstartyear-" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate = "$tstartyear-" + (tstartmonth + 1) + "-" + tstartday
            }
        } else {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate = "$tstartyear-0" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate = "$tstartyear-0" + (tstartmonth + 1) + "-" + tstartday
            }
        }

        if (tendmonth == 9 || tendmonth == 10 || tendmonth == 11) {
            if (tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8 || tendday == 9) {
                mStringGetNextDate = "$tendyear-" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = "$tendyear-" + (tendmonth + 1) + "-" + tendday
            }
        } else {
            if (tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8 || tendday == 9) {
                mStringGetNextDate = "$tendyear-0" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = "$tendyear-0" + (tendmonth + 1) + "-" + tendday
            }
        }

        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate

        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate

        // lease start and end dates bound the date pickers below
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            // Parsed once from the defaults; the click pickers below change only the texts, not
            // these bounds. A parse failure leaves a bound null and that side of the picker open.
            Task_S_Date = df.parse(mStringGetTanentStartDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            Task_E_Date = df.parse(mStringGetTanentEndDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val format6 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Opens on today and writes the chosen date in yyyy-MM-dd to the start string and field;
        // the maximum is applied after show, capped at the lease end.
        binding.tanentL7.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentStartDate = format6.format(calendar.time)
                binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            dialog.show()
            if (Task_E_Date != null) {
                dialog.datePicker.maxDate = Task_E_Date!!.time
            }
        }

        // End picker, floored at the lease start.
        binding.tanentL8.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentEndDate = format6.format(calendar.time)
                binding.edtTanantCedate.text = mStringGetTanentEndDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            dialog.show()
            if (Task_S_Date != null) {
                dialog.datePicker.minDate = Task_S_Date!!.time
            }
        }


        // Alert picker limited to the lease period on both sides.
        binding.tanentL71.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentLeaseDate = format6.format(calendar.time)
                binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            dialog.show()
            if (Task_E_Date != null) {
                dialog.datePicker.maxDate = Task_E_Date!!.time
            }
            if (Task_S_Date != null) {
                dialog.datePicker.minDate = Task_S_Date!!.time
            }
        }




        binding.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // A None row clears the tenant. The placeholder from getAllTDAta reads --- Select
                // ---, so it takes the second branch, where its t_id of 0 gives tenantID 0.
                if (mArrayListTenantDatas!![position].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding.tanentL1.visibility = View.VISIBLE
                    binding.tanentL11.visibility = View.VISIBLE

                    Random()
                    binding.tanentEdtTenantName.setText("")
                    binding.relBasicTInfo.visibility = View.GONE

                    tenantID = 0
                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    mStringGetTanantName = mArrayListTenantDatas!![position].t_name + " " + mArrayListTenantDatas!![position].t_lname
                    binding.tanentEdtTenantName.setText("")

                    binding.tanentL1.visibility = View.GONE
                    binding.tanentL11.visibility = View.GONE
                    binding.relBasicTInfo.visibility = View.GONE

                    tenantID = (mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0)

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Yes shows the date row and resets the alert to two months before the end date
                // with the same 1900-year steps as the default; No hides the row and clears the
                // alert date.
                if (alert_type!![position].equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE

                    val date = Date(tendyear, tendmonth, tendday)


                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    calendar.add(Calendar.YEAR, -1900)
                    calendar.time
                    val format1 = SimpleDateFormat("yyyy-MM-dd")

                    mStringGetTanentLeaseDate = format1.format(calendar.time)
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true

                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE

                    isALert = false
                    mStringGetTanentLeaseDate = ""


                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The placeholder row has p_id 0, which skips every load below.
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringa = mArrayListPropertyDatas!![position].property_active ?: ""
                mStringd = mArrayListPropertyDatas!![position].p_is_active ?: ""
                mStringProName = mArrayListPropertyDatas!![position].p_name ?: ""
                mStringPropertyName = mArrayListPropertyDatas!![position].p_name ?: ""


                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
                println("PositionChild $positionChild")
                println("TenantID $tenantID")

                //getting unit info list
                if (mainProId != 0) {
                    // In edit mode a known unit reloads the unit list, while no unit loads the
                    // tenant list and hides the unit spinner; outside edit mode the units always
                    // reload.
                    if (isEditInAllModule) {
                        if (positionChild != 0) {
                            if (mAllMethods.check_Internet()) {
                                println("Unit has")
                                unitList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                        } else {
                            if (mAllMethods.check_Internet()) {

                                EditTenantList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                            }
                            binding.tanentSpinChildPro.visibility = View.GONE
                            if (mProgressDialog != null) {
                                mProgressDialog!!.dismiss()
                            }
                        }
                    } else {
                        if (mAllMethods.check_Internet()) {
                            unitList()
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }


        binding.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Stores the row's unit_info_id; a non-numeric id gives 0.
                positionChild = mArrayListUnits!![position].unit_info_id.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        /*edt_Pro_Address*/binding.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Lowercased search text; filter lowercases it again and matches it against first
                // or last name.
                val mStringText = binding.edtProAddress.text.toString().lowercase(Locale.getDefault())


                if (mTenantAdapter != null) {
                    // A zero match count shows the no-result message; any match hides it.
                    if (mTenantAdapter!!.filter(mStringText) == 0) {
                        binding.txtRauInfo.visibility = View.VISIBLE
                        binding.txtRauInfo.text = "No result(s) found."
                    } else {
                        binding.txtRauInfo.visibility = View.GONE
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })


        /*img_Back*/binding.imgBack.setOnClickListener {
            // 1 finishes the whole activity; 2 and 3 return to the list and set 1; other values do
            // nothing.
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding.sclTanentDetail.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.v8.visibility = View.GONE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding.sclAddTenant.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }

        // mTenantAdapter may still be null at this point.
        binding.listviewTenant.adapter = mTenantAdapter

        /*listviewTenant*/binding.listviewTenant.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            MyApplication.instance?.trackEvent("Assign Tenant Screen", "click", "List item click")
            // A missing or empty id becomes 0, as does one that is not numeric.
            tID = if (mArrayListPropertyAssignDatas!![position].t_id != null && mArrayListPropertyAssignDatas!![position].t_id!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_id?.toIntOrNull() ?: 0
            } else {
                0
            }

            uID = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && mArrayListPropertyAssignDatas!![position].unit_info_id!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].unit_info_id?.toIntOrNull() ?: 0
            } else {
                0
            }

            // The assignment id identifies this lease for the detail, edit, delete and status
            // requests.
            getCommonID = mArrayListPropertyAssignDatas!![position].t_assign_id?.toIntOrNull() ?: 0

            mStringAI = mArrayListPropertyAssignDatas!![position].property_active ?: ""
            mStringDP = mArrayListPropertyAssignDatas!![position].p_is_active ?: ""
            mStringPN = mArrayListPropertyAssignDatas!![position].p_name ?: ""

            pID = if ((mArrayListPropertyAssignDatas!![position].p_id != null) and !(mArrayListPropertyAssignDatas!![position].p_id!!.isEmpty())) {
                mArrayListPropertyAssignDatas!![position].p_id?.toIntOrNull() ?: 0
            } else {
                0
            }


            taName = if (mArrayListPropertyAssignDatas!![position].unit_name != null && mArrayListPropertyAssignDatas!![position].unit_name!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name + "(" + mArrayListPropertyAssignDatas!![position].unit_name + ")"

            } else {
                mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name
            }


            // Joined as address, city, zip, state name and name, separated by commas; a null part
            // prints as null.
            mStringAddress = mArrayListPropertyAssignDatas!![position].p_address + ", " + mArrayListPropertyAssignDatas!![position].p_city + ", " + mArrayListPropertyAssignDatas!![position].p_zipcode + ", " + mArrayListPropertyAssignDatas!![position].state_name + ", " + mArrayListPropertyAssignDatas!![position].name
            // A unit id that is missing, empty or 0 gives the bare property name.
            mStringPropertyName = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && mArrayListPropertyAssignDatas!![position].unit_info_id!!.isNotEmpty() && !mArrayListPropertyAssignDatas!![position].unit_info_id.equals("0", ignoreCase = true)) {
                mArrayListPropertyAssignDatas!![position].p_name + " (" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                mArrayListPropertyAssignDatas!![position].p_name!!
            }

            mStringGetDetailCellNo = mArrayListPropertyAssignDatas!![position].t_cell_no ?: ""
            mStringGetDetalMail = mArrayListPropertyAssignDatas!![position].t_mail ?: ""
            mStringGetDetalPhno = mArrayListPropertyAssignDatas!![position].t_phone_no ?: ""
            mStringGetDetalPhoto = mArrayListPropertyAssignDatas!![position].t_photo ?: ""
            mStringGetDetalOcuupats = mArrayListPropertyAssignDatas!![position].t_occupant ?: ""

            // Also published globally as the tenant id for other screens.
            StaticValues.tenantID = getCommonID


            if (mAllMethods.check_Internet()) {
                // Requests the detail for getCommonID.
                TenantDetail()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }


        // When the dashboard asked for the add option, the form opens first and properties load;
        // otherwise the list loads unless mStringDetail is detail, which hides the list.
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter = 1
            binding.sclTanentDetail.visibility = View.GONE
            binding.v8.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.VISIBLE
            /*sclAddTenant*/binding.sclAddTenant.visibility = View.VISIBLE
            if (mAllMethods.check_Internet()) {
                GetPropertyData()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            println("2222")
            if (mStringDetail.equals("detail", ignoreCase = true)) {
                binding.listviewTenant.visibility = View.GONE

            } else {
                if (mAllMethods.check_Internet()) {
                    clickCounter = 1
                    binding.sclTanentDetail.visibility = View.GONE
                    binding.v8.visibility = View.GONE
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

        // Binds the overview fields that later code reads with !!.
        setupOverview()
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Back is handled on key up only; key down returns false and passes on.
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Each spinner gets the same touch and key listeners.
        binding.spnAlertYesNo.setOnTouchListener(spinnerOnTouch)
        binding.spnAlertYesNo.setOnKeyListener(spinnerOnKey)

        binding.spnProTenant.setOnTouchListener(spinnerOnTouch)
        binding.spnProTenant.setOnKeyListener(spinnerOnKey)


        binding.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding.spnProMain.setOnKeyListener(spinnerOnKey)


        binding.spnProChild.setOnTouchListener(spinnerOnTouch)
        binding.spnProChild.setOnKeyListener(spinnerOnKey)

        binding.spnRentRPeriod.setOnTouchListener(spinnerOnTouch)
        binding.spnRentRPeriod.setOnKeyListener(spinnerOnKey)

        binding.spnRentR.setOnTouchListener(spinnerOnTouch)
        binding.spnRentR.setOnKeyListener(spinnerOnKey)

        binding.spnHowToRent.setOnTouchListener(spinnerOnTouch)
        binding.spnHowToRent.setOnKeyListener(spinnerOnKey)
        mGetAllTenantList = GetAllTenantList()
        // The tenant count request is sent on every view creation.
        GetTenantCounter()


        return binding.root


    }


    /**
     * Closes the chooser, records a path under Rental named after the chosen file as
     * mStringGetDocPath, shows the name and sets doc to 0.
     */
    private fun selectDocumentFile(frg_object: FragmentTenantAssign, pos: Int, file: File, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        System.out.println("From PAth " + frg_object.path!![pos] + "/" + file.name)
        val src_path = File(frg_object.path!![pos])
        val mPath: String
        mPath = frg_object.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/" + file.name
        val target_path = File(mPath)
        try {
            System.out.println("source $src_path")
            System.out.println("destination $target_path")
            mDialoDoc!!.dismiss()
            binding!!.txtDocCounter.text = file.name
            mStringGetDocPath = mPath
            doc = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the calendar to the picked day with hour and minute at zero, shows it formatted, and
     * updates Task_S_Date, which floors the end and alert pickers.
     */
    private fun setStartDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.tanentEdtTanantCsdate.setText(formatter.format(today.time))

        Task_S_Date = today.time
        mStringGetTanentStartDate = formatter.format(today.time)
    }

    /**
     * Same as setStartDate for the end date; Task_E_Date caps the start and alert pickers.
     */
    private fun setEndDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.edtTanantCedate.setText(formatter.format(today.time))

        Task_E_Date = today.time
        mStringGetTanentEndDate = formatter.format(today.time)
    }

    /**
     * Same for the alert date, which bounds no other picker.
     */
    private fun setLeaseDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.tanentEdtTanantDateAlert.setText(formatter.format(today.time))
        mStringGetTanentLeaseDate = formatter.format(today.time)
    }
    /**
     * Steps back one panel by clickCounter: 1 replaces this fragment with FragmentTenantOption on
     * the back stack, 2 resets the form and returns to the list, 3 leaves the form for the list or
     * the empty hint, 4 closes the overview back to the detail panel.
     */
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTenantOption()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#3A4A59")
            if (requireActivity() is DrawerActivity) (requireActivity() as DrawerActivity).binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            // menu_2 must already exist, since its items are toggled directly.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            println("cilck 2")
            binding!!.sclTanentDetail.visibility = View.GONE
            // Each selection resets to row 0, which in the property, tenant and unit spinners is
            // the placeholder.
            binding!!.spnProMain.setSelection(0)
            binding!!.spnAlertYesNo.setSelection(0)
            binding!!.spnProTenant.setSelection(0)
            binding!!.spnProChild.setSelection(0)
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.VISIBLE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.GONE
            mStringDetail = ""
            val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
            binding!!.imgTenant.setImageBitmap(icon)
            mStringGetImagePath = ""
            binding!!.tanentEdtTenantPhones.setText("")
            binding!!.tanentEdtTanantDepo.setText("")
            binding!!.tanentEdtTenantEmails.setText("")
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtOccupant.setText("")
            binding!!.tanentEdtTenantHoNo.setText("")
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("cilck 3")
            // An empty lease list shows the add hint instead of the list and search box.
            if (mArrayListPropertyAssignDatas!!.size > 0) {
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.listviewTenant.visibility = View.GONE
                binding!!.relSearch.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
                binding!!.txtRauInfo.text = "No Lease available. To add please click + button above."
            }
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.sclAddTenant.visibility = View.GONE
            val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
            binding!!.imgTenant.setImageBitmap(icon)
            mStringGetImagePath = ""
            mStringGetDocPath = ""
            // The document click compares this text ignoring case, so this casing also counts as
            // no file selected.
            binding!!.txtDocCounter.text = "No File Selected"
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            binding!!.sclTanentDetail.visibility = View.VISIBLE
            mRelativeLayoutOverview!!.visibility = View.GONE
            binding!!.v8.visibility = View.VISIBLE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.GONE
            mRelativeLayoutOverview!!.visibility = View.GONE
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * A released back key on one of the listed form fields moves focus to the root view and steps
     * back; other keys return false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_address -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_how_every -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rent_due_day_zip -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_sd -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rd -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.t_notes -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back released on any other view is consumed here
                else -> return true
            }
        }
        return false
    }


    /**
     * Formats yyyy-MM-dd from a 0-based month and stores the parts with tleasemonth 1-based.
     * Example: month 2, day 7 give Y-03-07 and tleasemonth 3.
     */
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        var monthselected = month
        println("month " + " update Seelted" + monthselected)
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentLeaseDate = year.toString() + "-" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentLeaseDate = year.toString() + "-" + (monthselected + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentLeaseDate = year.toString() + "-" + "0" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentLeaseDate = year.toString() + "-" + "0" + (monthselected + 1).toString() + "-" + day.toString()
            }
        }
        // monthselected becomes the 1-based month here, after the string has been built from month
        // + 1.
        monthselected++
        tleaseyear = year
        tleasemonth = monthselected
        tleaseday = day
        binding!!.tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
    }

    /**
     * Same formatting as the alert date, written to the start string and field without storing the
     * parts.
     */
    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        var monthselected = month
        println("month " + " update Seelted" + monthselected)
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentStartDate = year.toString() + "-" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentStartDate = year.toString() + "-" + (monthselected + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentStartDate = year.toString() + "-" + "0" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentStartDate = year.toString() + "-" + "0" + (monthselected + 1).toString() + "-" + day.toString()
            }
        }

        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
    }

    /**
     * Same formatting, written to the end string and field.
     */
    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        if (month == 9 || month == 10 || month == 11) {
            mStringGetTanentEndDate =
                if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                    year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
                } else {
                    year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
                }
        } else {
            mStringGetTanentEndDate =
                if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                    year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
                } else {
                    year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
                }
        }
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    /**
     * Parses both strings with the deprecated Date(String) parser, takes the absolute day gap and
     * divides by 30, rounding half up. Example: 45 days give 1.5, rounded to 2.0. A parse failure
     * returns 0.0.
     */
    fun monthDifference(calString1: String, calString2: String): Double {
        var monthsBetween: Long? = null
        try {
            val cal1 = GregorianCalendar()
            cal1.time = Date(calString1)
            val cal2 = GregorianCalendar()
            cal2.time = Date(calString2)

            val time1 = cal1.timeInMillis
            val time2 = cal2.timeInMillis

            val d1 = time1 / (1000 * 60 * 60 * 24.toDouble())
            val d2 = time2 / (1000 * 60 * 60 * 24.toDouble())
            println(d1)
            println(d2)
            monthsBetween = Math.round(Math.abs(d1 - d2) / 30)

        } catch (e: Exception) {
            e.printStackTrace()
            println("Error Occurred")
        }

        if (monthsBetween == null) {
            println("difference " + 0.0)
            return 0.0
        } else {
            println("difference " + monthsBetween!!.toDouble())
            return monthsBetween!!.toDouble()
        }


    }

    /**
     * 24-hour to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose 12 and take PM, the rest
     * AM; minutes below 10 get a leading 0. Example: 15 and 5 give 3:05 PM.
     */
    private fun updateRentTime(hours: Int, mins: Int) {

        var hours = hours
        val timeSet: String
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


        val minutes: String
        if (mins < 10) {
            minutes = "0$mins"
        } else {
            minutes = mins.toString()
        }

        // Append in a StringBuilder
        mStringGetRentTime = StringBuilder().append(hours).append(':')
            .append(minutes).append(" ").append(timeSet).toString()
        // Shown as the rent date, an at sign and the time in the start field.
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")

    }

    /**
     * Maps the clicked radio button to status a, b or c; the waiting branch sets b whether or not
     * the button is checked, the others only when checked.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rad_tenant_current -> if (checked)
                mStringGetTenantStatus = "a"
            R.id.rad_tenant_wait -> {
                if (checked) {
                    println("ww")
                }
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past -> if (checked)
                mStringGetTenantStatus = "c"
        }
    }

    /**
     * Status picker: Current sends a, Prospects b and Past c through changeStatus, each only when
     * online; changeStatus sends the companion getCommonID, which callers set before opening this.
     */
    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val items = arrayOf<CharSequence>("Current", "Prospects", "Past")

        builder.setTitle("Choose Tenant Status")
        builder.setItems(items) { di, item ->
            if (item == 0) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "a"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            } else if (item == 1) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "b"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            } else if (item == 2) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "c"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            }
        }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Reports the screen view on each resume.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Assign Tenant Screen" )

    }

    /**
     * Reloads the assignments from the same endpoint as LoadTenantTask, with AllTenantListHandler
     * handling the reply.
     */
    fun AllTenantList() {
        Log.d("TAG", "AllTenantList:Flow>>2159")


        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.assignPro(
                params, true,
                AllTenantListHandler(this@FragmentTenantAssign)
            )
        }
    }

    /**
     * Requests the tenant list for the counter; GetTenantCounterHandler handles the reply.
     */
    fun GetTenantCounter() {
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.tenants(
                params, true,
                GetTenantCounterHandler(this@FragmentTenantAssign)
            )
        }
    }

    /**
     * Loads the lease list; TenantAssignLoadResponse handles the reply.
     */
    fun LoadTenantTask() {
        Log.d("TAG", "AllTenantList:Flow>>2267")

        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.assignPro(
                params, true,
                TenantAssignLoadResponse(this@FragmentTenantAssign)
            )

        }
    }

    /**
     * Keeps one entry per t_id: the last one seen, at the place where that id first appeared.
     * Example: ids 1, 2, 1 give two rows in order 1, 2, the first holding the third input. A null
     * id is keyed as the text null.
     */
    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        println("Caaaa")
        val tmp = LinkedHashMap<String, TenantAllData>()
        for (i in list1.indices) {

            tmp[list1[i].t_id.toString()] = list1[i]
        }

        val newList = ArrayList<TenantAllData>(tmp.values)

        return newList
    }


    /**
     * Character.isDigit also accepts non-ASCII digits. Example: 123 gives true, 12a false, and
     * null or empty false.
     */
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

    /**
     * Camera starts a capture with code 5 and Gallery calls importDocImage with code 6; the pick
     * is remembered as the checked item.
     */
    fun showDialogDocChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        builder.setSingleChoiceItems(mStringsArrayLanguage as Array<out CharSequence>?, selectedDocItem) { dialog, which ->
            selectedDocItem = which
            if (which == 0) {
                val dialogIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(dialogIntent, REQUEST_DOC_CAMERA)
                dialog.dismiss()
            } else if (which == 1) {
                importDocImage()
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog for the tenant photo: Camera uses code 3 and Gallery calls importImage with
     * currentRequestCode.
     */
    fun showDialogChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        builder.setSingleChoiceItems(mStringsArrayLanguage as Array<out CharSequence>?, selectedItem) { dialog, which ->
            selectedItem = which
            if (which == 0) {
                val dialogIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(dialogIntent, requestCamera)
                dialog.dismiss()
            } else if (which == 1) {
                importImage()
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Opens the image picker with currentRequestCode, so the result goes to the tenant photo
     * branch.
     */
    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }

    /**
     * Opens the image picker with the document gallery code.
     */
    protected fun importDocImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, REQUEST_DOC_GALLERY)
    }

    /**
     * Branches on the request code without checking resultCode; the gallery codes need a non-null
     * Intent, the document camera code reads the returned Uri the same way, and the photo camera
     * code takes the thumbnail bitmap from the data extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == currentRequestCode) {
            if (data != null) {
                openGalleryImage(data)
                // saveImage decodes the path that openGalleryImage took from the MediaStore
                // column.
                saveImage(uriOutputFileUri!!.path!!)
            }


        } else if (requestCode == REQUEST_DOC_GALLERY) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path!!)
            }

        } else if (requestCode == REQUEST_DOC_CAMERA) {
            openGalleryImage(data!!)
            saveImage(uriOutputFileUri!!.path!!)
        } else if (requestCode == requestCamera) {
            var photo: Bitmap? = null
            try {
                // Any failure reading the thumbnail leaves photo null and skips saving.
                photo = data!!.extras!!.get("data") as Bitmap?
                binding!!.imgTenant.setImageBitmap(photo)
            } catch (e: Exception) {

            }

            if (photo != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // Writes the thumbnail as a quality-100 JPEG named by the current time in
                    // milliseconds, then saves scaled copies through saveImage.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator
                                + System.currentTimeMillis() + ".jpeg"
                    )
                    file.createNewFile()
                    val fo = FileOutputStream(file)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = file.toString()
                    saveImage(mStringGetImagePath)
                    println("mStringGetImagePath $mStringGetImagePath")

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

    }

    // reads the picked gallery image and resolves its file path
    private fun openGalleryImage(data: Intent) {
        // Requires a non-null Uri in the Intent.
        val mUri = data.data

        mString = data.data!!.path
        println("mString Gallery $mString")

        try {
            // The stream stays open in mInputStream; a missing file only prints a stack trace.
            mInputStream = requireActivity().contentResolver.openInputStream(mUri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // Queries the MediaStore DATA column of the picked Uri and takes the first row's value as
        // the file path.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            requireActivity().contentResolver.query(mUri!!, filePathColumn, null, null, null)
        cursor!!.moveToFirst()

        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        selectedImagePaths = cursor.getString(columnIndex)
        uriOutputFileUri = Uri.parse(selectedImagePaths)

        cursor.close()
    }

    // saves a scaled copy of the gallery image in Rental and Rental/TempRental
    private fun saveImage(mPath: String) {

        // mkdir creates only the last level, so Rental must exist before TempRental can be
        // created.
        mediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
        )
        mediaDir!!.mkdir()

        subMediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
        )
        subMediaDir!!.mkdir()

        val mImageFile =
            File(mediaDir, "${System.currentTimeMillis()}.jpeg")

        val mSubImageFile =
            File(subMediaDir, "${System.currentTimeMillis()}.jpeg")

        // store photo in Rental and display it
        try {
            val mOutputStream = FileOutputStream(mImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            // Each copy is scaled to 100 by 100 and written as a quality-100 JPEG.
            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mOutputStream
            )

            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)

            // The Rental copy's path becomes the tenant image path, and photo is set to 1.
            mStringGetImagePath = mImageFile.toString()

            println("Gallery PAth $mStringGetImagePath")
            mOutputStream.flush()
            mOutputStream.close()
            isGalleryClick = true
            photo = 1
        } catch (e: Exception) {
            // A failure in this copy does not stop the TempRental copy.
            e.printStackTrace()
        }

        // store photo in Rental/TempRental and display it
        try {

            val mSubOutputStream = FileOutputStream(mSubImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mSubOutputStream
            )

            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)
            mSubOutputStream.flush()
            mSubOutputStream.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same two copies as saveImage, except the TempRental copy is 390 by 310 and the tenant image
     * path is left unchanged.
     */
    private fun saveDocImage(mPath: String) {

        mediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
        )
        mediaDir!!.mkdir()

        subMediaDir = File(
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
        )
        subMediaDir!!.mkdir()

        val mImageFile =
            File(mediaDir, "${System.currentTimeMillis()}.jpeg")

        val mSubImageFile =
            File(subMediaDir, "${System.currentTimeMillis()}.jpeg")

        // store photo in Rental
        try {
            val mOutputStream = FileOutputStream(mImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 100, 100, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mOutputStream
            )

            mOutputStream.flush()
            mOutputStream.close()
            isGalleryClick = true

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // store photo in Rental/TempRental and display it
        try {

            val mSubOutputStream = FileOutputStream(mSubImageFile)

            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)

            mBitmapOutputImage =
                Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)

            mBitmapOutputImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                mSubOutputStream
            )

            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage!!)
            mSubOutputStream.flush()
            mSubOutputStream.close()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // show Document Folder
    fun getDir(dirPath: String) {
        // Rebuilds both lists for dirPath; inside a subfolder, rows 0 and 1 lead to the root and
        // the parent folder.
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList<String>()
        path = ArrayList<String>()

        val f = File(dirPath)
        val files = f.listFiles()

        // Compared as strings, so a path to the root written differently still counts as a
        // subfolder.
        if (dirPath != root) {
            item!!.add(root!!)
            path!!.add(root!!)
            item!!.add("../")
            path!!.add(f.parent)
        }

        for (file in files) {
            // Hidden and unreadable entries are skipped; folders get a trailing slash in their
            // label only.
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory)
                    item!!.add(file.name + "/");
                else
                    item!!.add(file.name)
            }
        }

        // Rows use row_doc with the labels, while path stays in step for clicks.
        val fileList = ArrayAdapter<String>(requireActivity(), R.layout.row_doc, item!!)
        this!!.mListViewDoc!!.adapter = fileList
    }

    // copies a file if it exists; returns false only when copying fails
    fun copyFile(from: String, to: String): Boolean {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        try {

            if (File(from).exists()) {
                `in` = FileInputStream(from)
                out = FileOutputStream(to)

                // Copies in 1444-byte chunks until read returns -1.
                val buffer = ByteArray(1444)
                var read: Int = 0

                while (`in`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                `in`.close()
                out.close()
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * Loads properties for the form opened from the menu; its handler also selects mainProId and
     * then loads tenants.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            // GetPropertyData sends the identical request; only the handler differs.
            repoImp.assignProProperty(
                queries,
                true
            , GetPropertyAfterDataHandler(this@FragmentTenantAssign))
        }
    }

    /**
     * Loads properties for the dashboard add path and after DialogAddTenant; its handler only
     * fills the spinner.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            repoImp.assignProProperty(
                queries,
                true
            , GetPropertyDataHandler(this@FragmentTenantAssign))
        }
    }

    /**
     * Loads tenant names; TenantListResponse handles the reply.
     */
    fun TenantList() {
        lifecycleScope.launch {

            val queries = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )

            repoImp.assignProTName(
                queries,
                true
            , TenantListResponse(this@FragmentTenantAssign))
        }
    }

    /**
     * Builds property spinner rows: a placeholder with p_id 0 at index 0, then copies of the
     * properties. Example: three properties with flags 0, 1, 0 give three rows, the placeholder
     * plus two.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val list = ArrayList<PropertyData>()
        // Placeholder entry shown first in the picker
        val data = PropertyData()
        data.p_name = "--- Select ---"
        data.p_id = "0"
        list.add(0, data)
        // Needs mGetPropertyList set; both property handlers call this right after storing the
        // reply.
        val size = mGetPropertyList!!.property_master.size
        for (i in 0 until size) {
            val data1 = PropertyData()
            data1.p_address = mGetPropertyList!!.property_master[i].p_address
            data1.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            data1.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            data1.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            data1.p_city = mGetPropertyList!!.property_master[i].p_city
            data1.p_country = mGetPropertyList!!.property_master[i].p_country
            data1.p_id = mGetPropertyList!!.property_master[i].p_id
            data1.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            data1.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            data1.p_name = mGetPropertyList!!.property_master[i].p_name
            data1.p_note = mGetPropertyList!!.property_master[i].p_note
            data1.p_rent = mGetPropertyList!!.property_master[i].p_rent
            data1.p_size = mGetPropertyList!!.property_master[i].p_size
            data1.p_state = mGetPropertyList!!.property_master[i].p_state
            data1.p_type = mGetPropertyList!!.property_master[i].p_type
            data1.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            data1.r_id = mGetPropertyList!!.property_master[i].r_id
            data1.property_active = mGetPropertyList!!.property_master[i].property_active
            // Only properties whose property_active flag is "0" are offered
            if (mGetPropertyList!!.property_master[i].property_active == "0") {
                list.add(data1)
            }
        }
        return list
    }

    /**
     * A placeholder with t_id 0, then one row per entry of the reply's country list with id and
     * names copied. Picking the placeholder leaves tenantID 0.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val list = ArrayList<TenantData>()
        // Placeholder entry shown first in the picker
        val data = TenantData()
        data.t_name = "--- Select ---"
        data.t_id = "0"
        list.add(0, data)
        val size = mGetTenantList!!.country.size
        for (i in 0 until size) {
            val data1 = TenantData()
            data1.t_id = mGetTenantList!!.country[i].t_id
            data1.t_name = mGetTenantList!!.country[i].t_name
            data1.t_lname = mGetTenantList!!.country[i].t_lname
            list.add(data1)
        }
        return list
    }

    /**
     * Clears NA image and document paths, then posts the new lease with the ids, dates, alert date
     * and trimmed field texts; rent_period is the lowercased frequency label, for example
     * month(s).
     */
    fun addTenant() {
        if (mStringGetDocPath.equals("NA", true)) {
            mStringGetDocPath = ""
            doc = 3
        }
        if (mStringGetImagePath.equals("NA", true)) {
            mStringGetImagePath = ""
        }
        lifecycleScope.launch {
            val imp: RepoImp = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to positionChild.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to mStringGetTanentStartDate.toString(),
                "t_end_date" to mStringGetTanentEndDate.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }.toString(),
                "t_note" to binding!!.tNotes.text.toString().trim { it <= ' ' }.toString(),
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim { it <= ' ' }.toString(),
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim { it <= ' ' }.toString(),
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim { it <= ' ' }.toString(),
                "rent_every" to binding!!.edtHowEvery.text.toString().trim { it <= ' ' }.toString(),
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault()).toString()
            )
            // AddTenantResponse handles the reply.
            imp.assignProAssignProAdd(params, true, AddTenantResponse(this@FragmentTenantAssign))
        }
    }

    /**
     * Copies each assignment field by field into a new list; a null or empty p_id becomes 0.
     */
    fun getAllTenants(): ArrayList<PropertyAssignData> {
        val propertyList_: ArrayList<PropertyAssignData> = ArrayList()
        val propertySize = mGetPropertyAssignList!!.property_assign.size
        for (i in 0 until propertySize) {
            val mPropertyAssignList_ = PropertyAssignData()
            if (mGetPropertyAssignList!!.property_assign[i].p_id != null && mGetPropertyAssignList!!
                    .property_assign[i].p_id!!.isNotEmpty()
            ) {
                mPropertyAssignList_.p_id = mGetPropertyAssignList!!.property_assign[i].p_id
            } else {
                mPropertyAssignList_.p_id = "0"
            }
            mPropertyAssignList_.t_cell_no = mGetPropertyAssignList!!.property_assign[i].t_cell_no
            mPropertyAssignList_.t_deposit = mGetPropertyAssignList!!.property_assign[i].t_deposit
            mPropertyAssignList_.t_end_date = mGetPropertyAssignList!!.property_assign[i].t_end_date
            mPropertyAssignList_.t_id = mGetPropertyAssignList!!.property_assign[i].t_id
            mPropertyAssignList_.t_lease_alert = mGetPropertyAssignList!!.property_assign[i].t_lease_alert
            mPropertyAssignList_.t_mail = mGetPropertyAssignList!!.property_assign[i].t_mail
            mPropertyAssignList_.t_name = mGetPropertyAssignList!!.property_assign[i].t_name
            mPropertyAssignList_.t_lname = mGetPropertyAssignList!!.property_assign[i].t_lname
            mPropertyAssignList_.p_is_active = mGetPropertyAssignList!!.property_assign[i].p_is_active
            mPropertyAssignList_.rent_amount = mGetPropertyAssignList!!.property_assign[i].rent_amount
            mPropertyAssignList_.t_occupant = mGetPropertyAssignList!!.property_assign[i].t_occupant
            mPropertyAssignList_.t_phone_no = mGetPropertyAssignList!!.property_assign[i].t_phone_no
            mPropertyAssignList_.t_start_date = mGetPropertyAssignList!!.property_assign[i].t_start_date
            mPropertyAssignList_.t_status = mGetPropertyAssignList!!.property_assign[i].t_status
            mPropertyAssignList_.t_rent_due_day = mGetPropertyAssignList!!.property_assign[i].t_rent_due_day
            mPropertyAssignList_.p_name = mGetPropertyAssignList!!.property_assign[i].p_name
            mPropertyAssignList_.p_address = mGetPropertyAssignList!!.property_assign[i].p_address
            mPropertyAssignList_.p_city = mGetPropertyAssignList!!.property_assign[i].p_city
            mPropertyAssignList_.p_state = mGetPropertyAssignList!!.property_assign[i].p_state
            mPropertyAssignList_.p_zipcode = mGetPropertyAssignList!!.property_assign[i].p_zipcode
            mPropertyAssignList_.t_photo = mGetPropertyAssignList!!.property_assign[i].t_photo
            mPropertyAssignList_.unit_active = mGetPropertyAssignList!!.property_assign[i].unit_active
            mPropertyAssignList_.unit_count = mGetPropertyAssignList!!.property_assign[i].unit_count
            mPropertyAssignList_.unit_id = mGetPropertyAssignList!!.property_assign[i].unit_id
            mPropertyAssignList_.unit_info_id = mGetPropertyAssignList!!.property_assign[i].unit_info_id
            mPropertyAssignList_.unit_name = mGetPropertyAssignList!!.property_assign[i].unit_name
            mPropertyAssignList_.unit_type = mGetPropertyAssignList!!.property_assign[i].unit_type
            mPropertyAssignList_.t_assign_id = mGetPropertyAssignList!!.property_assign[i].t_assign_id
            mPropertyAssignList_.t_cell_no = mGetPropertyAssignList!!.property_assign[i].t_cell_no
            mPropertyAssignList_.t_deposit = mGetPropertyAssignList!!.property_assign[i].t_deposit
            mPropertyAssignList_.t_end_date = mGetPropertyAssignList!!.property_assign[i].t_end_date
            mPropertyAssignList_.t_lname = mGetPropertyAssignList!!.property_assign[i].t_lname
            mPropertyAssignList_.t_mail = mGetPropertyAssignList!!.property_assign[i].t_mail
            mPropertyAssignList_.t_name = mGetPropertyAssignList!!.property_assign[i].t_name
            mPropertyAssignList_.t_occupant = mGetPropertyAssignList!!.property_assign[i].t_occupant
            mPropertyAssignList_.t_phone_no = mGetPropertyAssignList!!.property_assign[i].t_phone_no
            mPropertyAssignList_.t_rent_due_day = mGetPropertyAssignList!!.property_assign[i].t_rent_due_day
            mPropertyAssignList_.t_start_date = mGetPropertyAssignList!!.property_assign[i].t_start_date
            mPropertyAssignList_.t_status = mGetPropertyAssignList!!.property_assign[i].t_status
            mPropertyAssignList_.name = mGetPropertyAssignList!!.property_assign[i].name
            mPropertyAssignList_.state_name = mGetPropertyAssignList!!.property_assign[i].state_name
            mPropertyAssignList_.property_active = mGetPropertyAssignList!!.property_assign[i].property_active
            propertyList_.add(mPropertyAssignList_)
        }
        return propertyList_
    }

    /**
     * Fetches the lease identified by getCommonID.
     */
    fun TenantDetail() {
            lifecycleScope.launch {
                repoImp.assignProDetail(
                    hashMapOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "t_assign_id" to getCommonID.toString(),
                    ), true, TenantDetailResponse(this@FragmentTenantAssign)
                )
        }
    }

    var optionsMenu: Menu? = null

    /**
     * Sends dates from the start and end fields, unlike addTenant, which sends the strings; save
     * copies the fields into the strings first, so both carry the same dates.
     */
    fun editTenantAsync() {
        lifecycleScope.launch {
            repoImp.assignProEdit(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to positionChild.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to binding!!.tanentEdtTanantCsdate.text.toString(),
                "t_end_date" to binding!!.edtTanantCedate.text.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim(),
                "t_note" to binding!!.tNotes.text.toString().trim(),
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim(),
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim(),
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim(),
                "rent_every" to binding!!.edtHowEvery.text.toString().trim(),
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault())
            ), true, EditTenantResultHandler(this@FragmentTenantAssign))
        }
    }

    /**
     * Sends mStringChangeStatus for getCommonID; ChangeStatusResponse handles the reply.
     */
    fun changeStatus() {
        lifecycleScope.launch {
            repoImp.tenantsStatus(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "t_status" to mStringChangeStatus.toString()
            ), true, ChangeStatusResponse(this@FragmentTenantAssign))
        }
    }

    /* Detaches the background drawable callback and removes all child views */
    private fun unbindDrawables(view: View?) {
        // view must be non-null; clearing the callback detaches the background drawable, and a
        // view that is not a ViewGroup fails the cast, which is only logged.
        if (view!!.background != null) {
            view.background.callback = null
        }
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three separate checks run in order, so when more than one panel is visible the last one sets
     * the items they share.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        when{
            binding!!.listviewTenant.visibility==View.VISIBLE->{
                menu.findItem(R.id.add_save).isVisible = true
                menu.findItem(R.id.edit).isVisible = false
                menu.findItem(R.id.save).isVisible = false
                menu.findItem(R.id.delete).isVisible = false
                menu.findItem(R.id.export_data).isVisible = true
            }
        }
        when {
            binding!!.sclTanentDetail.visibility == View.VISIBLE -> {
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.edit).isVisible = true
                menu.findItem(R.id.delete).isVisible = true
                menu.findItem(R.id.overview).isVisible = true
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        when {
            binding!!.sclAddTenant.visibility == View.VISIBLE -> {
                menu.findItem(R.id.save).isVisible = true
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.edit).isVisible = false
                menu.findItem(R.id.delete).isVisible = false
                menu.findItem(R.id.overview).isVisible = false
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Keeps the menu in both fields and hides feedback, terms, policy and the add-new item,
     * leaving add_save visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        optionsMenu = menu
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.add_new_item).title = "Add Lease"
    }

    private var overview: LeaseOverview? = null

    /** Lays the shared lease overview over the screen; each tab fills its part from this screen's own lists. */
    private fun setupOverview() {
        val overview = LeaseOverview(layoutInflater, binding.root) { tab ->
            when (tab) {
                // Transactions tab: the list shows only when there is data; otherwise the title
                // view shows in its place.
                0 -> {
                    mListViewTr!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mTextViewListTitle!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // Tasks and tenants tabs rebuild their adapters from the current lists, with an
                // empty list when none has arrived.
                1 -> {
                    mTaskSummery = TaskSummery(requireActivity(), mArrayListTaskSummeryDatas ?: ArrayList())
                    mListViewTa!!.adapter = mTaskSummery
                }
                2 -> {
                    mTenantSummery = TenantSummery(requireActivity(), mArrayListTenantSummeryDatas ?: ArrayList())
                    mListViewTe!!.adapter = mTenantSummery
                }
                else -> if (mAllMethods.check_Internet()) getGraphData()
                    else mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        // Kept so the overview menu item can call show(0).
        this.overview = overview
        // Copies the overview's views into this fragment's fields for the rest of the class.
        with(overview.views) {
            mRelativeLayoutOverview = root; mLinearLayoutRadio = llRadioTrans; mLinearLayoutGraph = relDraw; mTextViewListTitle = titel1
            mRelativeLayoutTr = relTrans; mRelativeLayoutTa = relTask; mRelativeLayoutTe = relTenant; mRelativeLayoutRe = relReport
            mListViewTr = listTrnas; mListViewTa = listTask; mListViewTe = listTenats
            mViewTr = vTrline; mViewTa = vTaline; mViewTe = vTeline; mViewRe = vRline
        }
    }

    // Add opens the form with the properties and tenants, edit fills it from the lease shown; save checks and sends it.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_save, R.id.edit -> {
                // Edit mode when the edit item was chosen, add mode for add_save.
                isEditInAllModule = item.itemId == R.id.edit
                if (!isEditInAllModule) {
                    // Add clears the ids so save rejects until a property and tenant are chosen,
                    // empties the amount fields and resets the dates to today and one year on.
                    mainProId = 0
                    positionChild = 0
                    tenantID = 0
                    binding.tanentEdtTanantRentAmount.setText("")
                    binding.tanentEdtTanantSd.setText("")
                    binding.tanentEdtTanantRd.setText("")
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    binding.tNotes.setText("")
                    setCurrentTime()
                } else {
                    // Edit takes the dates from element 0 of mPropertyAssignDetail, so the detail
                    // must already be loaded.
                    mStringGetTanentStartDate = mPropertyAssignDetail!!.property_assign[0].t_start_date.orEmpty()
                    mStringGetTanentEndDate = mPropertyAssignDetail!!.property_assign[0].t_end_date.orEmpty()
                    binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
                    binding.edtTanantCedate.text = mStringGetTanentEndDate
                }
                clickCounter = 3
                binding.sclTanentDetail.visibility = View.GONE
                binding.v8.visibility = View.GONE
                binding.listviewTenant.visibility = View.GONE
                binding.relSearch.visibility = View.GONE
                binding.txtRauInfo.visibility = View.GONE
                binding.sclAddTenant.visibility = View.VISIBLE
                requireActivity().invalidateOptionsMenu()
                if (mAllMethods.check_Internet()) GetPropertyAfterData()
                else mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            R.id.save -> {
                // Dates are read back from the fields, so changes from the pickers count.
                mStringGetTanentStartDate = binding.tanentEdtTanantCsdate.text.toString()
                mStringGetTanentEndDate = binding.edtTanantCedate.text.toString()
                // Checks run in order and stop at the first failure: property, tenant, dates, rent
                // amount, then connection.
                if (mainProId == 0) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please select property", "OK")
                } else if (tenantID == 0) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please select tenant", "OK")
                } else if (mStringGetTanentStartDate.isEmpty() || mStringGetTanentEndDate.isEmpty()) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please select lease period", "OK")
                } else if (binding.tanentEdtTanantRentAmount.text.toString().trim().isEmpty()) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter rent amount", "OK")
                } else if (!mAllMethods.check_Internet()) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                } else if (isEditInAllModule) {
                    editTenantAsync()
                } else {
                    addTenant()
                }
            }
            R.id.delete -> AlertDialog.Builder(requireActivity()).setTitle("Lease")
                .setMessage("Are you sure you want to delete this lease?")
                .setPositiveButton("Yes") { dialog, _ -> dialog.cancel(); deleteTenant() }
                .setNegativeButton("No") { dialog, _ -> dialog.cancel() }.create().show()
            // Writes the current lease list to a CSV file in the background.
            R.id.export_data -> ExportData().execute()
            R.id.overview -> {
                // Copies the form's ids into the companion fields that getSummery and getGraphData
                // send.
                tID = tenantID
                pID = mainProId
                uID = positionChild
                clickCounter = 4
                (activity as DrawerActivity).setActionBarTitle("Overview for " + binding.txtTanTitleValue.text)
                mRelativeLayoutOverview!!.visibility = View.VISIBLE
                mRelativeLayoutOverview!!.bringToFront()
                // Opens on tab 0; the summary request below fills the lists the tabs bind.
                overview!!.show(0)
                requireActivity().invalidateOptionsMenu()
                if (mAllMethods.check_Internet()) getSummery()
                else mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    //Delete Tenant
    fun deleteTenant() {
        // DeleteTenantResultHandler handles the reply for getCommonID.
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_assign_id"] = getCommonID.toString()
            repoImp.assignProDelete(map, true, DeleteTenantResultHandler(this@FragmentTenantAssign))
        }
    }

    //Unit list
    fun unitList() {
        // Loads the units of mainProId; FragmentTenantAssignUnitCallback handles the reply.
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["p_id"] = mainProId.toString()
            repoImp.assignProUnit(map, true, FragmentTenantAssignUnitCallback(this@FragmentTenantAssign))
        }
    }
    /**
     * A placeholder with unit_info_id 0 first, then one row per property_unit entry; needs
     * mGetUnitList set.
     */
    fun getUnits(): ArrayList<Units> {
        val unitList = ArrayList<Units>()
        val units = Units()
        units.unit_name = "--- Select ---"
        units.unit_info_id = "0"
        unitList.add(0, units)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val unitsNew = Units()
            unitsNew.p_id = mGetUnitList!!.property_unit[i].p_id
            unitsNew.unit_id = mGetUnitList!!.property_unit[i].unit_id
            unitsNew.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            unitsNew.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unitList.add(unitsNew)
        }
        return unitList
    }

    /**
     * Dismisses whichever progress dialog was opened last, so none is left on screen.
     */
    override fun onPause() {
        super.onPause()
        mProgressDialog?.dismiss()
    }

    internal var activeCallListener: PhoneCallListener? = null

    /**
     * Unregisters the phone listener so a call that ends after this fragment is gone does not
     * restart the app from here.
     */
    override fun onDestroy() {
        activeCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        activeCallListener = null
        super.onDestroy()
    }

    /**
     * Linear search for the first p_id equal to element, returning 0, the placeholder, when none
     * matches. Example: p_ids 0, 12, 7 and element 7 give 2.
     */
    fun getIndexFromProeprtyElement(
        propertyDataRefreshAdapter: ArrayAdapter<out PropertyData?>?,
        element: String
    ): Int {
        for (i in 0 until propertyDataRefreshAdapter!!.count) {
            val items = propertyDataRefreshAdapter.getItem(i)!!
            if (items.p_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search on unit_info_id, returning 0 when none matches.
     */
    fun getIndexFromUnitsElement(unitSpinnerAdapter: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until unitSpinnerAdapter!!.count) {
            val items = unitSpinnerAdapter.getItem(i)!!
            if (items.unit_info_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search on t_id, returning 0 when none matches.
     */
    fun getIndexFromTenantElement(
        tenantSpinnerAdapter: ArrayAdapter<out TenantData?>?,
        element: String
    ): Int {
        for (i in 0 until tenantSpinnerAdapter!!.count) {
            val items = tenantSpinnerAdapter.getItem(i)!!
            if (items.t_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Sends the companion tenant, property and unit ids; FragmentTenantAssignSummaryCallback
     * handles the reply.
     */
    fun getSummery() {
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map["accsesskey"] = mStringGetSecretKey.toString()
            map["t_id"] = tID.toString()
            map["p_id"] = pID.toString()
            map["unit_info_id"] = uID.toString()
            repoImp.assignProAssignOverview(map, true, FragmentTenantAssignSummaryCallback(this@FragmentTenantAssign))
        }
    }

    /**
     * Copies each tenant entry of the overview reply field by field; needs mGetSummeryDataTenant
     * set.
     */
    fun getTenantData(): ArrayList<TenantSummeryData> {
        val tenantSummeryData = ArrayList<TenantSummeryData>()
        for (i in 0 until mGetSummeryDataTenant!!.tenants.size) {
            val tenantData = TenantSummeryData()
            tenantData.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            tenantData.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            tenantData.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            tenantData.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            tenantData.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            tenantData.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            tenantData.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            tenantData.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            tenantData.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            tenantData.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            tenantData.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            tenantData.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            tenantData.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            tenantData.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            tenantData.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            tenantData.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            tenantData.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            tenantData.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name
            tenantData.rent_amount = mGetSummeryDataTenant!!.tenants[i].rent_amount
            tenantSummeryData.add(tenantData)
        }

        return tenantSummeryData
    }

    /**
     * Copies each task entry of the overview reply the same way.
     */
    fun getTaskData(): ArrayList<TaskSummeryData> {
        val tenantSummeryData = ArrayList<TaskSummeryData>()
        for (i in 0 until mGetSummeryDataTenant!!.task.size) {
            val taskData = TaskSummeryData()
            taskData.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            taskData.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            taskData.p_id = mGetSummeryDataTenant!!.task[i].p_id
            taskData.p_name = mGetSummeryDataTenant!!.task[i].p_name
            taskData.t_id = mGetSummeryDataTenant!!.task[i].t_id
            taskData.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            taskData.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            taskData.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            taskData.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            taskData.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            taskData.unit_name = mGetSummeryDataTenant!!.task[i].unit_name
            tenantSummeryData.add(taskData)
        }

        return tenantSummeryData
    }

    // Copies the tenant summary transactions into a new list
    fun getTransData(): ArrayList<TransSummeryData> {
        val summeryData: ArrayList<TransSummeryData> = ArrayList()
        for (i in 0 until mGetSummeryDataTenant!!.trasaction.size) {
            val trans = TransSummeryData()
            trans.amount = mGetSummeryDataTenant!!.trasaction[i].amount
            trans.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
            trans.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
            trans.date = mGetSummeryDataTenant!!.trasaction[i].date
            trans.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
            trans.note = mGetSummeryDataTenant!!.trasaction[i].note
            trans.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
            trans.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
            trans.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
            trans.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
            trans.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
            trans.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
            trans.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
            trans.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
            trans.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
            summeryData.add(trans)
        }
        return summeryData
    }

    /**
     * The range sent runs from the value of mString5MonthDate to the current-date string. The
     * reply draws the lease graph.
     */
    fun getGraphData() {
        // Sends the companion ids; GraphDataResultHandler handles the reply.
        lifecycleScope.launch {
            repoImp.assignProLineChart(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to tID.toString(),
                    "end_date" to mStringGetCurrentDate.toString(),
                    "start_date" to mString5MonthDate.toString(),
                    "p_id" to pID.toString(),
                    "unit_info_id" to uID.toString()
                ),
                true
            , GraphDataResultHandler(this@FragmentTenantAssign))
        }
    }

    /**
     * Loads tenant names for edit mode; EditTenantListHandler fills the spinner.
     */
    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.assignProTName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ),
                true
            , EditTenantListHandler(this@FragmentTenantAssign))
        }
    }

    /**
     * Same search as getIndexFromTenantElement for a TenantData adapter; 0 when no t_id matches.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val credit_acc = adapter.getItem(i)
            if (credit_acc!!.t_id == element) {
                return i
            }
        }
        return 0
    }

    // Sets the tenant start date to today and the end date to one year later (yyyy-MM-dd)
    fun setCurrentTime() {
        // Called by the add path of the menu so the form starts from today.
        currentDate = Calendar.getInstance()
        tstartyear = currentDate!!.get(Calendar.YEAR)
        tstartmonth = currentDate!!.get(Calendar.MONTH)
        tstartday = currentDate!!.get(Calendar.DATE)



        mCalendarTanentEndDate= Calendar.getInstance()
        tendyear = mCalendarTanentEndDate!!.get(Calendar.YEAR)+1
        tendmonth = mCalendarTanentEndDate!!.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate!!.get(Calendar.DATE)


        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        // Example: today month index 0, day 5 give Y-01-05 and an end of the same day one year
        // later.
        mStringGetCurrentDate =
            if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
                if (tstartday in 1..9) {
                    "" + tstartyear + "-" + (tstartmonth + 1) + "-" + "0" + tstartday
                } else {
                    "" + tstartyear + "-" + (tstartmonth + 1) + "-" + tstartday
                }
            } else {
                if (tstartday in 1..9) {
                    "" + tstartyear + "-" + "0" + (tstartmonth + 1) + "-" + "0" + tstartday
                } else {
                    "" + tstartyear + "-" + "0" + (tstartmonth + 1) + "-" + tstartday
                }
            }
        mStringGetNextDate =
            if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
                if (tendday in 1..9) {
                    "" + tendyear + "-" + (tendmonth + 1) + "-" + "0" + tendday
                } else {
                    "" + tendyear + "-" + (tendmonth + 1) + "-" + tendday
                }
            } else {
                if (tendday in 1..9) {
                    "" + tendyear + "-" + "0" + (tendmonth + 1) + "-" + "0" + tendday
                } else {
                    "" + tendyear + "-" + "0" + (tendmonth + 1) + "-" + tendday
                }
            }
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        binding.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    fun hideToolTip() {
    }

    private var tenantAssList: LinkedList<PropertyAssignData>? = null
    /**
     * Download URL read by the Download task; the document click sets it from the image base URL
     * and the file name.
     */
    var url: String? = null

    /** Prints a labelled line to the log output. */
    private fun systemOut(label: String, value: String?) {
        // Used by showErrorLoading for its log line.
        println("$label: $value")
    }

    /**
     * Shows the given message, or the default server error string, in an Error popup, logs it,
     * then passes 30000 to cancelCustomProgressDialog.
     */
    private fun showErrorLoading(errorMsg: String?) {

        mCustomProgressDialog = CustomProgressDialog(activity)
        mCustomProgressDialog!!.show()
        if (errorMsg != null) mCustomProgressDialog!!.displayPopupWindow("Error", errorMsg)
        else mCustomProgressDialog!!.displayPopupWindow(
            "Error",
            getString(R.string.server_error_toastmsg)
        )
        systemOut("Error data", errorMsg)
        mCustomProgressDialog!!.cancelCustomProgressDialog(30000)
    }

    /**
     * Unit spinner adapter that shows unit_name in the closed spinner and its drop-down.
     */
    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val textView = listItem.findViewById<TextView>(android.R.id.text1)!!
            textView.text = list[position].unit_name
            return listItem
        }

    }



    /**
     * Downloads url into Rental under fileName on a background thread, then opens the file with a
     * viewer chosen by its extension.
     */
    inner class Download : AsyncTask<Void?, Void?, Void?>() {
        var filepath: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                println("Url $url")

                // Create a URL for the desired page
                val url2 = URL(url)

                // Open a connection to that URL.
                val urlc =
                    url2.openConnection() as HttpURLConnection
                urlc.requestMethod = "GET"
                urlc.doOutput = true
                urlc.connect()
                //this is the file where we will save the downloaded data
                val SDCardRoot = File(
                    requireActivity()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + "/Rental/"
                )

                SDCardRoot.mkdir()
                val fileName = fileName
                Log.i("Local filename:", fileName.toString())

                file = File(SDCardRoot, fileName)

                if (file!!.createNewFile()) {
                    file!!.createNewFile()
                }
                val fileOutput = FileOutputStream(file)

                //Stream used for reading the data from the internet
                val inputStream = urlc.inputStream

                //variable used to store total downloaded file data is in bytes
                var downloadedSize = 0

                //variable used to store total downloaded file size is in bytes
                val totalSize = urlc.contentLength
                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength: Int
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fileOutput.write(buffer, 0, bufferLength)
                    downloadedSize += bufferLength
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                }
                fileOutput.close()
                // filepath is set only when the byte count equals contentLength, so an unknown
                // length of -1 leaves it null.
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
            if (mProgressDialog != null) mProgressDialog!!.dismiss()

            // Splits the path on slashes and takes the extension from the fifth piece. Example:
            // /a/b/c/d.pdf gives the pieces empty, a, b, c, d.pdf and the extension pdf.
            val part = filepath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val part0 = part[0]
            val part1 = part[1]
            val part2 = part[2]
            val part3 = part[3]
            val part4 = part[4]
            println("part4 $part4")
            val parts1 = part4.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val partsss = parts1[0]
            val partsss1 = parts1[1]
            println("partsss1 $partsss1")
            if (partsss1.equals("pdf", ignoreCase = true)) {
                val path1 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val objIntent = Intent(Intent.ACTION_VIEW)
                objIntent.setDataAndType(path1, "application/pdf")
                objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(objIntent)
            } else if (partsss1.equals("jpg", ignoreCase = true) || partsss1.equals(
                    "png",
                    ignoreCase = true
                ) || partsss1.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath!!)), "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (partsss1.equals("doc", ignoreCase = true) || partsss1.equals(
                    "docx",
                    ignoreCase = true
                ) || partsss1.equals("txt", ignoreCase = true) || partsss1.equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath!!)), "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG)
                .show()

        }
    }


    /**
     * Writes one CSV row per lease with status a, b or c to a timestamped file in the background,
     * then reports success or failure.
     */
    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        private var exportFailed = false

        protected override fun doInBackground(vararg voids: Void?): Void? {

            // External storage when present, otherwise the cache directory.
            if (mAllMethods!!.isSDCARDPResent()) {
                exportDir = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/AssignTenant"
                )
            } else {
                exportDir =
                    File(requireActivity().cacheDir, "/Rental/BackUp/AssignTenant")
            }
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val date = Date()
            println(dateFormat.format(date))
            val calendar = Calendar.getInstance()
            println(dateFormat.format(calendar.time))
            // The pattern yyyy/MM/dd HH:mm:ss with slashes removed, followed by _Lease.csv.
            mStringGenerateFileName =
                dateFormat.format(calendar.time).replace("/", "") + "_Lease.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount $filerootAccount")
            println("mStringGenerateFileName $mStringGenerateFileName")

            try {
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                val arrStrTitle = arrayOf(
                    "Property Name(Unit)", "Tenant Name",
                    "Mobile", "Lease Period", "Email", "Rent Amount", "Status"
                )
                csvWrite!!.writeNext(arrStrTitle)
                // Statuses map a to Current, b to Prospect and c to Past; leases with any other
                // status get no row.
                for (i in mArrayListPropertyAssignDatas!!.indices) {
                    // Rows with a unit name show it in brackets after the property name
                    if (mArrayListPropertyAssignDatas!![i].unit_name != null && mArrayListPropertyAssignDatas!![i].unit_name!!.length != 0) {
                        if (mArrayListPropertyAssignDatas!![i].t_status.equals("a", ignoreCase = true)) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Current"
                            )
                            csvWrite!!.writeNext(arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "b",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Prospect"
                            )
                            csvWrite!!.writeNext(arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "c",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name + "(" + mArrayListPropertyAssignDatas!![i].unit_name + ")",
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Past"
                            )
                            csvWrite!!.writeNext(arrStr)
                        }
                    } else {
                        if (mArrayListPropertyAssignDatas!![i].t_status.equals("a", ignoreCase = true)) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Current"
                            )
                            csvWrite!!.writeNext(arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "b",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Prospect"
                            )
                            csvWrite!!.writeNext(arrStr)
                        } else if (mArrayListPropertyAssignDatas!![i].t_status.equals(
                                "c",
                                ignoreCase = true
                            )
                        ) {
                            val arrStr = arrayOf<String?>(
                                mArrayListPropertyAssignDatas!![i].p_name,
                                mArrayListPropertyAssignDatas!![i].t_name + " " + mArrayListPropertyAssignDatas!![i].t_lname,
                                mArrayListPropertyAssignDatas!![i].t_cell_no,
                                mArrayListPropertyAssignDatas!![i].t_start_date + " to " + mArrayListPropertyAssignDatas!![i].t_end_date,
                                mArrayListPropertyAssignDatas!![i].t_mail,
                                mArrayListPropertyAssignDatas!![i].rent_amount,
                                "Past"
                            )
                            csvWrite!!.writeNext(arrStr)
                        }
                    }
                }
                csvWrite!!.close()
            } catch (exc: Exception) {
                // Any failure, including a null list, is printed and reported as a failed export. A
                // partially written file may remain.
                exc.printStackTrace()
                exportFailed = true
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog opened here is dismissed in onPostExecute.
            mCustomProgressDialog = CustomProgressDialog(activity)
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }


        protected override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (exportFailed) {
                mAllMethods!!.ShowDialog(requireActivity(), "Lease Report", "Lease report could not be exported.", "OK")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Lease Report",
                    "Lease report exported successfully at $exportDir/$mStringGenerateFileName", "OK"
                )
            }
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
        }}

    /**
     * Watches the call state after a dial: once a call has gone off hook, the next idle state
     * relaunches the app's launch activity with CLEAR_TOP and clears the flag.
     */
    internal inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended,
                // need detect flag from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext
                        .packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                        )
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Accepts an edit when the text it would produce matches the pattern or could still match with
     * more input. Example with regex: (12 is kept since matching runs out of input, while (1a is
     * refused since a fails before the end.
     */
    internal inner class PartialRegexInputFilter(pattern: String) : InputFilter {
        private val mPattern: Pattern = Pattern.compile(pattern)
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence? {
            // Build updated result
            val result = "" + dest.subSequence(0, dstart) + source.subSequence(
                start, end
            ) + dest.subSequence(dend, dest.length)
            // hitEnd is true when the matcher reached the end of the input, meaning more
            // characters could still complete a match.
            val matcher = mPattern.matcher(result)
            return if (!matcher.matches() && !matcher.hitEnd()) {
                // Keep old input
                ""
            } else {
                null
            }
        }

    }

    /**
     * Downloads the document into RentalDocument and opens it with a viewer chosen by its
     * extension.
     */
    private inner class ImageDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        protected override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(
                requireActivity(), "",
                "Loading.."
            )
        }

        protected override fun doInBackground(vararg arg0: String?): Bitmap? {
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // The piece after the first dot is the extension; for example lease.pdf gives pdf.
            val s = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            System.out.println("partsss1 " + s[1])
            if (s[1].equals("pdf", ignoreCase = true)) {
                val file = File(filepath)
                val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file)
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(pdfIntent)
            } else if (s[1].equals("jpg", ignoreCase = true) || s[1].equals(
                    "png",
                    ignoreCase = true
                ) || s[1].equals("jpeg", ignoreCase = true)
            ) {
                val intent =
                    Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (s[1].equals("doc", ignoreCase = true) || s[1].equals(
                    "docx",
                    ignoreCase = true
                ) || s[1].equals("txt", ignoreCase = true) || s[1].equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }

        var filepath = ""
        /**
         * Fetches base URL plus name into RentalDocument, recording the target path in filepath
         * for onPostExecute.
         */
        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)

                val filepath =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                val dir = File(filepath, "RentalDocument")
                if (!dir.exists()) {
                    dir.mkdir()
                    this.filepath = dir.absolutePath + "/" + fileName
                    System.out.println("filepath : " + this.filepath)
                    Log.v("", "inside mkdir")
                }
                this.filepath = dir.absolutePath + "/" + fileName
                System.out.println("filepath : " + this.filepath)
                val file = File(dir, imageName)
                // An older copy with the same name is deleted before downloading.
                if (file.exists()) {
                    file.delete()
                }
                val ucon = url.openConnection()
                val huc = ucon as HttpURLConnection
                huc.requestMethod = "GET"
                huc.connect()
                // Only an HTTP 200 reply gives a stream to read.
                val `is` = if (huc.responseCode == HttpURLConnection.HTTP_OK) {
                    huc.inputStream
                } else {
                    null
                }
                val fos = FileOutputStream(file)
                val lenghtOfFile = huc.contentLength
                var total = 0
                val buffer = ByteArray(1024)
                var bufferLength = 0
                while (`is`!!.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                    total += bufferLength
                    Log.i(
                        "Progress:",
                        "downloadedSize:" + total + "totalSize:" + lenghtOfFile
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
     * Lease list adapter with in-place search: worldpopulationlist is the very list passed in and
     * the one the ArrayAdapter shows, while list keeps a full copy taken at construction.
     */
    inner class TenantAdapter(mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>?) :
        ArrayAdapter<PropertyAssignData?>(
            requireActivity(),
            R.layout.row_lease_list, mArrayListPropertyAssignDatas!!
        ) {
        var inflater: LayoutInflater? = null
        var mActivity: Activity? = null
        var list: ArrayList<PropertyAssignData>

        var worldpopulationlist: MutableList<PropertyAssignData>? = null

        init {
            worldpopulationlist = mArrayListPropertyAssignDatas
            list = ArrayList<PropertyAssignData>()
            list.addAll(worldpopulationlist!!)
        }

        /**
         * Rebuilds the shown list: empty text restores every row, otherwise rows whose first or
         * last name contains the text. Because the shown list is the one passed in, the caller's
         * list changes with it. Returns the new count.
         */
        fun filter(text: String): Int {
            var text = text
            text = text.lowercase(Locale.getDefault())
            worldpopulationlist!!.clear()
            if (text.isEmpty()) {
                worldpopulationlist!!.addAll(list)
            } else {
                for (wp in list) {
                    if (wp.t_name!!.lowercase(Locale.getDefault())
                            .contains(text) || wp.t_lname!!.lowercase(Locale.getDefault())
                            .contains(text)
                    ) {
                        worldpopulationlist!!.add(wp)
                    }
                }
            }
            // Notifies through mTenantAdapter, so this adapter must be the one stored there.
            mTenantAdapter!!.notifyDataSetChanged()
            return worldpopulationlist!!.size
        }

        /**
         * Builds each row fresh from row_lease_list, ignoring convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowView = requireActivity().layoutInflater.inflate(R.layout.row_lease_list, null)
            val txt_name: TextView = rowView.findViewById(R.id.row_tanant_name)!!
            txt_name.typeface = typeFaceBold
            val image: ImageView = rowView.findViewById(R.id.tanant_per_icon)!!
            val imgmail: ImageView = rowView.findViewById(R.id.row_tanant_mail)!!
            val txt_address: TextView = rowView.findViewById(R.id.row_tanant_pr_name)!!
            txt_address.typeface = typeFaceRegular
            val textViewstatus: TextView = rowView.findViewById(R.id.row_tanant_status)!!
            textViewstatus.typeface = typeFaceRegular
            val txt_no: TextView = rowView.findViewById(R.id.row_tanant_lease_date)!!
            txt_no.typeface = typeFaceRegular
            val homePh: ImageView = rowView.findViewById(R.id.row_tanant_homeph)!!
            val mobileph: ImageView = rowView.findViewById(R.id.row_tanant_mobile)!!
            val tvchangetstatus: TextView = rowView.findViewById(R.id.change_t_status)!!
            tvchangetstatus.typeface = typeFaceRegular
            val showdolaer: TextView = rowView.findViewById(R.id.row_tanant_dollar)!!
            val occupants: TextView = rowView.findViewById(R.id.row_tanant_occupants)!!
            val imgHomePh: ImageView = rowView.findViewById(R.id.row_tanant_h_homeph)!!
            try {
                // A ParseException leaves the lease line with its layout text.
                txt_no.text = ("Lease : " + mAllMethods!!.DateForamte(worldpopulationlist!!.get(position).t_start_date) + " to "
                        + mAllMethods!!.DateForamte(worldpopulationlist!!.get(position).t_end_date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }


            // A shows Current on green, C shows Past on red, anything else Prospects on yellow.
            if (worldpopulationlist!!.get(position).t_status
                    .equals("A", ignoreCase = true)
            ) {
                textViewstatus.text = "Current"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green)
            } else if (worldpopulationlist!!.get(position).t_status
                    .equals("C", ignoreCase = true)
            ) {
                textViewstatus.text = "Past"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_red)
            } else {
                textViewstatus.text = "Prospects"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_yellow)
            }

            val content = SpannableString("change status")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            tvchangetstatus.text = content



            tvchangetstatus.visibility = View.GONE
            val droidId = R.drawable.no_image
            // Everything from here through the mail icon runs only for rows with a non-empty
            // t_photo.
            if (worldpopulationlist!!.get(position).t_photo != null
                && worldpopulationlist!!.get(position).t_photo!!.length != 0
            ) {
                // Two built-in avatar names map to bundled male and female images; any other name
                // is loaded from the image base URL plus RID, with no_image while loading.
                if (worldpopulationlist!!.get(position).t_photo
                        .equals("avatar-man.jpg", ignoreCase = true)
                ) {
                    val bm = BitmapFactory.decodeResource(
                        resources, R.drawable.male
                    )
                    image.setImageBitmap(bm)
                } else if (worldpopulationlist!!.get(position).t_photo
                        .equals("Female-Avatar.png", ignoreCase = true)
                ) {
                    val bm = BitmapFactory.decodeResource(
                        resources, R.drawable.female
                    )
                    image.setImageBitmap(bm)
                } else {
                    val imageLoader = ImageLoader(
                        requireActivity()
                    )
                    imageLoader.DisplayImage(
                        StaticValues.MStringWORAPILINKImage + StaticValues.RID + "/" + worldpopulationlist!!.get(
                            position
                        ).t_photo,
                        droidId,
                        image
                    )
                }

                tvchangetstatus.setOnClickListener {
                    // A service flag of 1 blocks status changes with a message.
                    if (StaticValues.MStringIsServiceOn.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You can not perform change status action due to canceled service",
                            "Ok"
                        )
                    } else {
                        // The companion getCommonID is set before the picker opens, since
                        // changeStatus sends it.
                        getCommonID =
                            worldpopulationlist!!.get(position).t_assign_id?.toIntOrNull()
                                ?: 0
                        showAlertForEditDeleteMLTanent(
                            worldpopulationlist!!.get(position).t_assign_id?.toIntOrNull()
                                ?: 0
                        )

                    }
                }

                if (worldpopulationlist!!.get(position).unit_name != null && worldpopulationlist!!.get(
                        position
                    ).unit_name!!.isNotEmpty()
                )
                    txt_address.text = worldpopulationlist!!.get(position).p_name + " (" + worldpopulationlist!!.get(
                        position
                    ).unit_name + ")"
                else
                    txt_address.text = worldpopulationlist!!.get(position).p_name
                // Names are shown in upper case; both must be non-null.
                txt_name.text =
                    (worldpopulationlist!!.get(position).t_name!!.uppercase(Locale.getDefault())
                            + " " +
                            worldpopulationlist!!.get(position).t_lname!!.uppercase(Locale.getDefault()))
                mobileph.setOnClickListener {
                    println("worldpopulationlist!!.get(position).t_cell_no " + worldpopulationlist!!.get(
                        position
                    ).t_cell_no)
                    // An NA or empty cell number shows a message instead of opening messaging.
                    if (worldpopulationlist!!.get(position).t_cell_no.equals(
                            "NA",
                            ignoreCase = true
                        ) ||
                        worldpopulationlist!!.get(position).t_cell_no.equals(
                            "",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "There are no phone numbers listed for this tenant to send SMS",
                            "Ok"
                        )
                    } else {
                        val smsIntent = Intent(Intent.ACTION_SENDTO)
                        smsIntent.data = Uri.parse(
                            "smsto:" + (worldpopulationlist!![position].t_cell_no)
                        )
                        smsIntent.putExtra("sms_body", "")
                        startActivity(smsIntent)
                    }
                }
                homePh.setOnClickListener {
                    if (worldpopulationlist!!.get(position).t_cell_no
                            .equals("NA", ignoreCase = true) ||
                        worldpopulationlist!!.get(position).t_cell_no
                            .equals("", ignoreCase = true)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "There are no phone numbers listed for this tenant to make call",
                            "Ok"
                        )
                    } else {
                        // Replaces any earlier call listener before dialing, as the detail panel's
                        // call button does.
                        val PhoneListener = PhoneCallListener()
                        val TelephonyManager =
                            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        activeCallListener?.let { TelephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                        activeCallListener = PhoneListener
                        TelephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(
                            "tel:" + (worldpopulationlist!![position].t_cell_no)
                        )
                        startActivity(intent)
                    }
                }

                // A null mail keeps the icon visible, an empty one hides it.
                if (worldpopulationlist!!.get(position).t_mail == null)
                    imgmail.visibility = View.VISIBLE
                else if (worldpopulationlist!!.get(position).t_mail
                        .equals("", ignoreCase = true)
                )
                    imgmail.visibility = View.GONE
                else
                    imgmail.visibility = View.VISIBLE

                imgmail.setOnClickListener { v -> onMailClick(v, position) }
            }

            return rowView
        }

        /**
         * Starts with empty lists.
         */
        constructor(context: Context, resource: Int) : this(ArrayList<PropertyAssignData>()) {
            list = ArrayList()

            worldpopulationlist = list

        }

        /**
         * An NA or empty mail shows a message; otherwise a mail chooser opens to the tenant with
         * the user in CC and a fixed placeholder body, and tenID records the tenant.
         */
        private fun onMailClick(it1: View, position: Int) {
            if (worldpopulationlist!![position].t_mail.equals("NA", ignoreCase = true) || worldpopulationlist!![position].t_mail.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no mail id listed for this tenant to send mail", "Ok")
            } else {
                val cal = Calendar.getInstance()
                println("Current time =&gt; " + cal.time)

                val df = SimpleDateFormat("yyyy-MM-dd")
                var strdate: String? = null
                try {
                    strdate = mAllMethods!!.DateForamte(df.format(cal.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                //Termination of tenancy notice
                val html: String

                try {
                    if (worldpopulationlist!![position].unit_name != null && worldpopulationlist!![position].unit_name!!.isNotEmpty()) {
                        html = "<p>Termination of tenancy notice</p> " +
                                "<p> Date of Notice:  " + strdate + "</p> " +
                                "<p>Property Name: " + worldpopulationlist!![position].p_name + " (" + worldpopulationlist!![position].unit_name + ")" + "</p> " +
                                "<p>Tenants In Possession: " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + "</p> " +
                                "<p>Address of Rental Unit: " + worldpopulationlist!![position].p_address + ", " + worldpopulationlist!![position].p_city + ", " + worldpopulationlist!![position].state_name + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].name + "</p>" +
                                "<br/><br/> <p> Hello " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + ", </p>" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                "<br/><br/>" +
                                "<p> Thank you" +
                                "<br/>" +
                                "Sincerely" +
                                "<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"

                    } else {
                        html = "<p>Termination of tenancy notice</p> " +
                                "<p>Date of Notice:  " + strdate + "</p> " +
                                "<p>Property Name: " + worldpopulationlist!![position].p_name + " </p> " +
                                "<p>Tenants In Possession: " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + "</p> " +
                                "<p>Address of Rental Unit: " + worldpopulationlist!![position].p_address + ", " + list[position].p_city + ", " + list[position].state_name + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].name + "</p>" +
                                "<br/><br/> <p> Hello " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + ", </p>" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                "<br/><br/>" +
                                "<p> Thank you" +
                                "<br/>" +
                                "Sincerely" +
                                "<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"

                    }


                    Html.fromHtml(html)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }


                val email = Intent(Intent.ACTION_SEND)
                email.type = "plain/text"
                email.putExtra(Intent.EXTRA_EMAIL, arrayOf(worldpopulationlist!![position].t_mail))
                email.putExtra(Intent.EXTRA_SUBJECT, "")
                email.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                email.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(email, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                tenID = (worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
            }
        }}

    /**
     * Spinner adapter for the rent frequency labels; the drop-down uses ArrayAdapter's default
     * rows.
     */
    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            requireActivity(),
            R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            (row.findViewById<View>(android.R.id.text1) as TextView).text = ds[position]
            return row
        }
    }

    /**
     * Property spinner adapter that shows p_name in the closed spinner and its drop-down.
     */
    inner class MainPropertySpinnerAdapter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            val mTextView = row.findViewById<View>(android.R.id.text1) as TextView
            mTextView.text = list[position].p_name
            return row
        }
    }

    // This file shows part of the class FragmentTenantAssign: the tenant adapter that filters the
    // tenant list and builds each row, with its status, photo, phone, mail and change-status actions.
    // Members used here but declared in other parts of the class:
    //   var mTenantAdapter: TenantAdapter?
    //   fun showAlertForEditDeleteMLTanent(getCommonID: Int)
    //   companion object (holds getCommonID)
    //   inner class PhoneCallListener : PhoneStateListener
    //   private fun onMailClick(adapter: TenantAdapter, position: Int, fragment: FragmentTenantAssign, view: View)

    //SummeryData Adepter
 inner class TrasSummery(var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {

  /**
   * One row per transaction in the overview reply.
   */
  override fun getCount(): Int {
   return list.size
  }

  override fun getItem(position: Int): Any {
   return position
  }

  override fun getItemId(position: Int): Long {
   return position.toLong()
  }

  @SuppressLint("SetTextI18n")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
   val inflater = requireActivity().layoutInflater
   // Row from row_summery_data with property, date, amount, category and amount status.
   val v = inflater.inflate(R.layout.row_summery_data, null)
   val textSlot1 = v.findViewById<TextView>(R.id.t1)!!
   val textSlot2 = v.findViewById<TextView>(R.id.t2)!!
   val textSlot3 = v.findViewById<TextView>(R.id.t3)!!
   val textSlot4 = v.findViewById<TextView>(R.id.t4)!!
   val textSlot5 = v.findViewById<TextView>(R.id.t5)!!

   textSlot4.text = list[position].cat_name

   textSlot5.gravity = Gravity.LEFT
   textSlot3.gravity = Gravity.RIGHT
   textSlot4.gravity = Gravity.LEFT
   textSlot2.gravity = Gravity.LEFT
   try {
    textSlot2.text = mAllMethods!!.DateForamte(list[position].date)
   } catch (e: ParseException) {
    e.printStackTrace()
   }

   textSlot5.text = list[position].amount_status

   // The unit name is appended when unit_name is non-null and p_name is non-empty.
   if (list[position].unit_name != null && list[position].p_name!!.isEmpty() != true) {
    textSlot1.text = list[position].p_name + " " + list[position].unit_name
   } else {
    textSlot1.text = list[position].p_name
   }

   // Same currency prefixes as the tenant summary; without an amount the slot shows the prefix and
   // 0.
   if (list[position].amount != null && list[position].amount!!.isEmpty() != true) {
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     textSlot3.text = "` " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
     textSlot3.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     textSlot3.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot3.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
    } else {
     textSlot3.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].amount!!.replace("[, ;]".toRegex(), ""))
    }
   } else {
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     textSlot3.text = "` 0 "
     textSlot3.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     textSlot3.text = "\u20A9 0 "
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot3.text = resources.getString(R.string.can) + " 0 "
    } else {
     textSlot3.text = mStringGetCurrency + " 0 "
    }
   }
   return v
  }
 }


 /**
  * Opens and dismisses a progress dialog around an empty background step, then reports from the
  * current mPostParseGet and mGetSecretKey state.
  */
 inner class sendMail : AsyncTask<Void, Void, Void>() {
  override fun onPreExecute() {
   super.onPreExecute()
   mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")

  }

  override fun doInBackground(vararg params: Void): Void? {
   return null
  }


  override fun onPostExecute(aVoid: Void?) {
   super.onPostExecute(aVoid)


   if (mProgressDialog != null) {
    mProgressDialog!!.dismiss()
   }

   // Network errors win over other errors; only the mail send message produces the success toast.
   if (mPostParseGet!!.isNetError) {
    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
   } else if (mPostParseGet!!.isOtherError) {
    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Unable to connect to server, please try after some time. Report this error. ", "OK")
   } else {
    if (mGetSecretKey != null) {
     if (mGetSecretKey!!.message.equals("mail send", ignoreCase = true)) {

      Toast.makeText(requireActivity(), "Mail send successfully", Toast.LENGTH_LONG).show()
     }
    }
   }

  }

 }

    /**
     * Delete reply handler: three known refusal messages show matching dialogs, and any other
     * message counts as success, which resets the menu, title and colours and reloads the list.
     */
    internal class DeleteTenantResultHandler(private val tenantAssign: FragmentTenantAssign) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    tenantAssign.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    tenantAssign.mGetSecretKey = it.resp
                    if (tenantAssign.mGetSecretKey != null) {
                        // Messages are matched by their full text, ignoring case.
                        if (tenantAssign.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                          tenantAssign. mProgressDialog?.dismiss()
                          tenantAssign.mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his income data", "OK")
                        } else if (tenantAssign.mGetSecretKey!!.message.equals("If you want delete this tenant first of all clear his transaction data.", ignoreCase = true)) {
                           tenantAssign. mProgressDialog?.dismiss()
                           tenantAssign. mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "If you want delete this tenant first of all clear his transaction data.", "OK")
                        } else if (tenantAssign.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                            tenantAssign. mProgressDialog?.dismiss()
                            tenantAssign.mAllMethods!!.ShowDialog(tenantAssign.requireActivity(), "Delete tenant", "Tenant cannot be deleted because property has been assigned to Tenant. Please delete the Lease first.", "OK")
                        } else {
                           tenantAssign. menu_2!!.findItem(R.id.edit).isVisible = false
                           tenantAssign. menu_2!!.findItem(R.id.delete).isVisible = false
                           tenantAssign. menu_2!!.findItem(R.id.add_save).isVisible = true
                           (tenantAssign.activity as DrawerActivity).setActionBarTitle("Leases")
                            val window = tenantAssign.requireActivity().window
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.setStatusBarColor(Color.parseColor("#3A4A59"))
                           (
                                    if (tenantAssign.requireActivity() is DrawerActivity) tenantAssign.requireActivity() as DrawerActivity else null)
                                    ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                            Toast.makeText(
                                tenantAssign.requireActivity(),
                                "Tenant deleted successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            // On success the list panel comes back and the leases reload when
                            // online.
                            if (tenantAssign.mAllMethods!!.check_Internet()) {
                               tenantAssign. clickCounter = 1
                               tenantAssign. binding!!.sclTanentDetail.visibility = View.GONE
                               tenantAssign. binding!!.v8.visibility = View.GONE
                               tenantAssign. binding!!.listviewTenant.visibility = View.VISIBLE
                               tenantAssign. binding!!.relSearch.visibility = View.VISIBLE
                               tenantAssign. binding!!.sclAddTenant.visibility = View.GONE
                                if (tenantAssign.mAllMethods!!.check_Internet()) {
                                   tenantAssign. LoadTenantTask()
                                } else {
                                   tenantAssign. mAllMethods!!.ShowDialog(
                                        tenantAssign.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                               tenantAssign. mAllMethods!!.ShowDialog(
                                    tenantAssign.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the tenant spinner in edit mode and selects the current tenantID; an empty reply hides
     * the tenant row.
     */
    class EditTenantListHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetTenantList>, Unit> {

        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetTenantList = it.resp
                    if (fragment.mGetTenantList != null) {
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            fragment.mArrayListTenantDatas = fragment.getAllTDAta()
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter as SpinnerAdapter?
                            val indexMF: Int = fragment.getIndexFromMemberElement(fragment.mActiveTanantAdapter!!, fragment.tenantID.toString())
                            println("Index mf $indexMF")
                            fragment.binding!!.spnProTenant.setSelection(indexMF)
                        } else {
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the exact success text, trailing space included, resets the form, reloads every lease
     * and returns to the list; three known refusals show messages, and any other text changes
     * nothing.
     */
    internal class EditTenantResultHandler(private val tenantAssign: FragmentTenantAssign) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    tenantAssign.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    tenantAssign.mGetSecretKey = it.resp
                    if (tenantAssign.mGetSecretKey != null) {

                        if (tenantAssign.mGetSecretKey!!.message.equals("Property assign updated successfully ", ignoreCase = true)) {

                            Toast.makeText(
                                tenantAssign.requireActivity(),
                                "Lease updated successfully.",
                                Toast.LENGTH_SHORT
                            ).show()
                            tenantAssign.menu_2!!.findItem(R.id.add_save).isVisible = true
                            tenantAssign.menu_2!!.findItem(R.id.save).isVisible = false
                            tenantAssign.doc = 3
                            tenantAssign.photo = 3
                            tenantAssign.binding!!.tanentEdtOccupant.setText("")
                            tenantAssign.binding!!.tanentEdtTanantDepo.setText("")
                            tenantAssign.binding!!.tanentEdtTenantPhones.setText("")
                            tenantAssign.binding!!.tanentEdtTenantHoNo.setText("")
                            tenantAssign.mStringGetDocPath = ""
                            tenantAssign.binding!!.txtDocCounter.setText("No file selected")
                            tenantAssign.binding!!.tanentEdtTenantEmails.setText("")
                            if (tenantAssign.mAllMethods!!.check_Internet()) {
                                tenantAssign.AllTenantList()
                            } else {
                                tenantAssign.mAllMethods!!.ShowDialog(
                                    tenantAssign.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            tenantAssign.binding!!.sclAddTenant.visibility = View.GONE
                            tenantAssign.binding!!.listviewTenant.visibility = View.VISIBLE
                            tenantAssign.binding!!.relSearch.visibility = View.VISIBLE

                            tenantAssign.binding!!.tanentEdtTanantRentDueDayZip.setText("")
                            tenantAssign.clickCounter = 1
                            tenantAssign.requireActivity().invalidateOptionsMenu()
                            tenantAssign.isEditInAllModule = false
                        } else if (tenantAssign.mGetSecretKey!!.message.equals("Enter tenant already asign to this proeprty.", ignoreCase = true)) {
                            tenantAssign.mAllMethods!!
                                .ShowDialog(tenantAssign.requireActivity(), "Validation error", "Selected tenant already assigned to this property", "OK")
                        } else if (tenantAssign.mGetSecretKey!!.message
                                .equals("You can not change status of this tenant because  property is in trash.", ignoreCase = true)
                        ) {
                            Toast.makeText(
                                tenantAssign.requireActivity(),
                                "You can not change status of this tenant because  property is in trash.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (tenantAssign.mGetSecretKey!!.message.equals(
                                "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                                ignoreCase = true
                            )
                        ) {
                            tenantAssign.mAllMethods!!.ShowDialog(
                                tenantAssign.requireActivity(),
                                "Currently a tenant is available for this property. Inorder to add a new tenant please make the status of the current tenant past by changing the lease period first.",
                                "Ok"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the property spinner, selects mainProId (the placeholder when absent), then loads
     * tenants.
     */
    class GetPropertyAfterDataHandler(private val fragment: FragmentTenantAssign) :
        Function1<OnApiResp<GetPropertyList>, Unit> {

        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null) {
                        // A null body and a list holding only the placeholder row end the same way:
                        // the progress dialog is dismissed and the same long toast is shown.
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                        if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                            if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            //Spinner
                            fragment.mMainPropertySpinnerAdapter =
                                fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter as SpinnerAdapter?
                            fragment.binding!!.spnProMain.setSelection(fragment.getIndexFromProeprtyElement(fragment.mMainPropertySpinnerAdapter, fragment.mainProId.toString()))

                            // Tenant names load next so the tenant spinner is ready for the form.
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
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Same parsing as GetPropertyAfterDataHandler without selecting a property or loading tenants,
     * and with short toasts.
     */
    class GetPropertyDataHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetPropertyList>, Unit> {

        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp

                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                        // The progress dialog is dismissed only on the placeholder-only or null paths.
                        // A filled spinner does not dismiss it here.
                        if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                            if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_SHORT).show()
                        } else {
                            //Spinner
                            fragment.mMainPropertySpinnerAdapter =
                                fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter as SpinnerAdapter?
                        }
                    } else {
                        if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
