package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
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
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import com.google.android.material.snackbar.Snackbar
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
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
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import imageloader.ImageLoader
import java.io.File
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.Appliance_Master
import parser.CountryData
import parser.ExpenseAllData
import parser.ExpenseListData
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetAllRentList
import parser.GetAllTenantList
import parser.GetCountry
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetMLDetail
import parser.GetMLList
import parser.GetPropertyCompTaskList
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.IncomeListData
import parser.MLData
import parser.PropertyCompTaskData
import parser.PropertyData
import parser.PropertyPendTaskData
import parser.RentData
import parser.Room_Master
import parser.TaskReplyData
import parser.TenantAllData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import parser.Utility_Master
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.RepeatAlarm
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import unnamed.showToast
import kotlin.math.abs
import kotlin.math.absoluteValue
import retrofit.showErrorMsg

/**
 * The View.OnKeyListener this class implements never consumes a key (see onKey).
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    lateinit var binding: LayoutMlTaskListBinding
    var mRenntAdpater: RentAdapter? = null
     var myProgress: Int = 0
    var mTenantAdapter: TenantAdapter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mPropertyListApdter: PropertyListApdter? = null

    var mExpenseAdpater: ExpenseAdapter? = null

    var mMLAdapter: MLAdapter? = null
    var mTaskAdapter: TaskAdapter? = null
    var mPropertyAdapter: PropertyAdapter? = null
    internal var mTrasAdapter: TrasAdapter? = null
    internal var mTrasSubCatADapter: TrasSubCatADapter? = null

    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList<AddressBookData>()
    var mUtilityAdapter: FragmentAddProperty.UtilityAdapter?=null
    var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter?=null
    /**
     * Positions in this array and in mStringsArrayTeantImage follow the same order, with 0 as
     * "Camera" and 1 as "Gallery", so keep the two in step.
     */
    var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
    var mStringsArrayTeantImage = arrayOf("Camera", "Gallery")
    var mApplianceAdapter: FragmentAddProperty.ApplienceAdapter?=null
    var mCountryAdapter: FragmentAddProperty.CountryAdapter?=null

    var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter?=null
    var mAppAdapter1: FragmentAddProperty.AppAdapter?=null
    var mCategoryAdapter: CategoryAdapter? = null

    var mAlertBeforeAdapter: AlertBeforeAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mExpenseTypeAdapter: ExpenseTypeAdapter? = null

    var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var vendorListAdaptor: VendorListAdaptor? = null
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null

    var amountadapter: ArrayAdapter<CharSequence>? = null

    var mBitmapOutputImage: Bitmap?=null
    private var imageBitmap: Bitmap? = null
    /**
     * Pairs index by index with mPriorityPosoitionArr: "Low" with "0", "Medium" with "1", "High"
     * with "2", "Urgent" with "3". Reordering or resizing one array without the other breaks the
     * pairing.
     */
    var mPriorityArr = arrayOf<String?>("Low", "Medium", "High", "Urgent")
    /**
     * Codes are the strings "0" to "3", one per label in mPriorityArr.
     */
    var mPriorityPosoitionArr = arrayOf<String?>("0", "1", "2", "3")
    var currentRequestCode = 1



    var tenantGallery = 10002

    var selectedImagePaths: String? = ""
    /**
     * Starts at -1, unlike selectedItem, which starts at 0. Using it as an array index before a
     * real position is assigned throws ArrayIndexOutOfBoundsException.
     */
    var selectedItemTanent=-1

    var doc = 3

    var counterClick = 1

    var counterClik = 1
    var mStringd : String = ""
    var fbName : String?= null
    var fbId : String?= null
    var email : String?= null
    var gender : String?= null
    var uriOutputFileUri: Uri? = null

    var fileName: String = ""

    var root: String? = null
    var y: Int = 0

    var url: String = "http://files.example/test_demo/app_data/internal_file/WorldOfRental/1/tester@mail.example/FilesShuffleList.xml"


    lateinit var mViewHeader: View

    lateinit var mViewFooter: View


    var mEditTextAnswer: EditText? = null


    var mImageViewLogo: ImageView? = null

    lateinit var mImageViewHeaderTitleIcon: ImageView

    var mTextViewTitle: TextView? = null

    lateinit var mRelativeLayoutHeaderDelete: RelativeLayout

    lateinit var mRelativeLayoutHeaderOther: RelativeLayout

    var mImageViewAddSubHeader: ImageView? = null

    var mImageViewDeleteHeaderBack: ImageView? = null
    var mRelativeLayoutRoot: RelativeLayout? = null

    var mImageViewHeaderPropertyImage: ImageView? = null

    var mTextViewListviewHeaderPreoName: TextView? = null

    lateinit var mRelativeLayoutMileageTrackerHeader: RelativeLayout


    var mTextViewTotalMilaeage: TextView? = null
    var mTextView3: TextView? = null

    var mTextViewTotalCost: TextView? = null


    var mImageViewBAckSubHeader: ImageView? = null


    lateinit var mTextViewTitelSubHeader: TextView

    lateinit var mLinearLayoutOptionTab: LinearLayout
    /**
     * View references stay valid only for one view lifecycle. After onDestroyView they point at
     * detached views until they are reassigned.
     */
    var mTextViewProType: TextView?= null

    var mTextViewTaskStatus: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mTextView6: TextView? = null

    var isALert: Boolean = false

    var isEditInAllModule = false

    var isGalleryClick = false

    var isRentReminder = false

    var wantToCloseDialog: Boolean = false
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null

    var m: Int = 0
    var unitId: Int = 0


    var data = 3
    var cday: Int = 0 //current day;
    var cmonth: Int = 0




    var cyear: Int = 0

    var d: Int = 0

    var ed: Int = 0
    var td: Int = 0
    var Task_S_Date: Date? = null
    var Task_E_Date: Date? = null

    lateinit var mTextViewTabOptionOverdue: TextView
    var ty: Int = 0

    var tm: Int = 0

    var tdued: Int = 0
    var eyear: Int = 0
    var emonth: Int = 0
    var eday: Int = 0
    var emin: Int = 0
    // get lease time
    var tleaseyear: Int = 0

    var tleasemonth: Int = 0

    var tleaseday: Int = 0

    var ey: Int = 0

    var em: Int = 0

    var tay: Int = 0
    var tam: Int = 0
    var tad: Int = 0

    var tach: Int = 0

    var tacmin: Int = 0
    var ch: Int = 0
    var cmin: Int = 0
    var mly: Int = 0
    // Define Calander variable

    var mlm: Int = 0
    var mld: Int = 0
    var mlch: Int = 0
    var mlcmin: Int = 0

    var ech: Int = 0

    var ecmin: Int = 0
    var tch: Int = 0
    var tcmin: Int = 0
    var tduey: Int = 0
    var tduem: Int = 0
    var rmin: Int = 0
    var rhour: Int = 0
    var rday: Int = 0

    var tstartyear: Int = 0
    var tstartmonth: Int = 0
    var tstartday: Int = 0

    var tendyear: Int = 0
    var tendmonth: Int = 0
    var tendday: Int = 0
    var tendhour: Int = 0
    var tendmin: Int = 0

    // for Task Compulate Date
    var tkyear: Int = 0

    var tkmonth: Int = 0

    var tkday: Int = 0

    var ryear: Int = 0
    var rmonth: Int = 0

    var tkmin: Int = 0

    var tkhour: Int = 0
    var mStringa : String = ""
    var ehour: Int = 0
    var tokan : String?= null

    var mStringMainCatName: String? = ""
    private val requestCamera = 3

    private val TENANAT_requestCamera = 3


    var mStringGetPropertyName: String? = ""


    var mStringGetImagePath: String? = null

    var path: ArrayList<String>? = null

    var item: ArrayList<String>? = null
    var array_list_path: ArrayList<String>?=null
    var listDoc: ListView? = null

    var mStringGetDocPath: String? = ""

    var mStringGetUtilityType: String? = null

    var mStringGetUtilityName: String? = null

    var mStringGetUtilityAccNO: String? = null

    var mStringGetUtilityPay: String? = null

    var mStringGetUtilityPhoneNo: String? = null

    var mStringGetRoomName: String? = null

    var mStringGetRoomEight1: String? = null

    var mStringGetRoomWidth: String? = null

    var mStringGetRoomArea: String? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null

    var mArrayListRentDatas: ArrayList<RentData>? = null
    var mArrayListExpenseListDatas: ArrayList<ExpenseListData>? = null
    /**
     * Null until assigned, which keeps a list never set apart from an empty one.
     */
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mArrayListRoom_Masters: ArrayList<Room_Master>? = null
    var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null

    /**
     * Both task lists stay null until assigned, so callers must null-check before iterating.
     */
    var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null

    var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    var mArrayListTaskReplyDatas: ArrayList<TaskReplyData>? = null

    var mArrayListMLDatas: ArrayList<MLData>? = null
    var mArrayListUnits: ArrayList<Units>? = null


    /**
     * Lists and parser holders start null, so every read needs a null check before the first
     * assignment.
     */
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mArrayListExpenseAllDatas: ArrayList<ExpenseAllData>? = null
    var mArrayListCountryDatas: ArrayList<CountryData>? = null
    var mArrayListImageString: ArrayList<String>? = null
    var mDoubleTotalMileage: Double = 0.toDouble()

    var mDoubleTotalCost: Double = 0.toDouble()


    var getPId: Int = 0

    var InsertedID: Int=0

    /**
     * Paid and unpaid totals both start at 0.0.
     */
    var mDoublePaid: Double = 0.toDouble()

    var mDoubleUnPaid: Double = 0.toDouble()

    var mGetMetaID: String? = ""

    lateinit var mLinearLayoutFooterIncome: LinearLayout

    lateinit var mLinearLayoutFooterML: LinearLayout

    var mTextViewFooterPaid: TextView? = null
    var mTextViewMLCancel: TextView? = null
    var mTextViewMLGas: TextView? = null

    var mTextViewMLDistanceTitle: TextView? = null

    var mDoubleWidth: Double = 0.toDouble()

    var mDoubleSize: Double = 0.toDouble()

    var mDoubleLength: Double = 0.toDouble()


var getAddressBook: GetAddressBook? = null

    var getTenantDetail: GetTenantDetail? = null
    /**
     * internal makes these visible to any class in the same module, not just this fragment.
     */
    var mGetTransList: GetTransList? = null

    var mGetTransSubCatList: GetTransSubCatList? = null;

    var mGetPropertyList: GetPropertyList? = null

    var mGetTenantList: GetTenantList? = null

    var mGetAllRentList: GetAllRentList? = null

    var mGetTenantDetail: GetTenantDetail? = null

    var mGetIncomeList: GetIncomeList? = null

    var mGetExpenseList: GetExpenseList? = null


    var mGetAllExpenseList: GetAllExpenseList? = null


    var mGetPropertyCompTaskList: GetPropertyCompTaskList? = null

    var mGetPropertyPendTaskList: GetPropertyPendTaskList? = null

    var mGetMLList: GetMLList? = null

    var mGetMLDetail: GetMLDetail? = null
    var mGetPropertyDetail:GetPropertyDetal? = null

    var mGetAllTenantList: GetAllTenantList? = null

    var mGetExpenseDetail: GetExpenseDetail? = null

    var mFileUtils: FileUtils? = null

    var mGetSecretKey: GetSecretKey? = null
    var secrateKey: GetSecretKey? = null

    var mGetTransDetail: GetTransDetail? = null


    var mGetUnitList: GetUnitList? = null




    var mGetCountry: GetCountry? = null



    var mGetTaskDetail: GetTaskDetail? = null


    var mStringGetCurrentTabOption : String = "comp"

    var mStringGetRStatus : String = "Paid"

    var mStringGetTKStatus : String = "Pending"

    var mStringGetEStatus : String = "Paid"

    var mStringGetTKAlert : String = "1"


    var mStringParentID : String = "0"


    var mStringCheckStatus: String? = null

    var mStringGenerateFileName: String? = null

    var mAllMethods: AllMethods? = null

    lateinit var mPostParseGet: PostParseGet


    var getforamte: Int = 0

    var getdateforamte: Int = 0

    var mStringGetPaymentType : String = "cash"

    var mStringDeleteStatus: String? = ""

    var mStringGetTMail: String? = null

    var mStringGetTMobileNo: String = ""

    var mStringGetTStatus: String = "Y"

    var mStringGetTHoNO: String = ""

    var mStringGetTRentDueDay: String? = null

    var mStringGetTDeposit: String = "0"

    var mStringGetMonthlyRent: String? = null

    var mStringGetCurrentDate: String? = null

    var mStringGetNextDate: String? = null

    var mStringGetTanentStartDate: String? = null

    var mStringGetTanentEndDate: String? = null

    /**
     * Unlike the rent strings above, which default to empty, the currency is nullable and needs a
     * null check.
     */
    var mStringGetCurrency: String? = null

    var mStringGetOdometer: String? = null


    var mStringGetSizeUnit: String? = null

    var mStringGetOccupant: String? = null


    var mStringGetRentAmountType: String = "None"

    var mStringGetRentAmount: String? = null

    var mStringGetRentNote: String? = null

    var mStringGetRentTime: String? = null

    var mStringGetRentRimDate: String? = null

    var mStringGetRentRimTime: String? = null

    var mStringGetRentLateFee: String? = null

    var mStringGetRentPartialAMount: String? = null

    var mStringGetRentStatus: String = "N"

    var mStringGetRentFreqType: String = "One Time"

    var mStringGetRentRimType: String = "None"

    var mStringTimeNotification: String? = null


    var BYTES = " Bytes"

    var MEGABYTES = " MB"

    var KILOBYTES = " KB"

    var GIGABYTES = " GB"
    /**
     * Sizes use binary units: MEGA is 1,048,576 and GIGA is 1,073,741,824. Declaring KILO as a
     * Long makes the products Long as well.
     */
    var KILO = 1024L

    var MEGA = KILO * KILO

    var GIGA = MEGA * KILO

    var mStringGetTaskTitel: String? = null

    var mStringGetTaskNote: String? = null

    var mStringGetTaskDate: String? = null

    var mStringGetTaskDueDate: String? = null

    var mStringGetTaskTime: String? = null

    var mStringGetTaskFreqType: String = "One Time"

    var mStringGetTaskRimType: String = "None"

    var mStringGetTanentLeaseDate: String? = null

    var alert_type = arrayOf("Yes","No")
    var mStringGetSecretKey: String? = null

    var mStringAI: String? = null

    var mTaxAmountVal: String? = null
        /**
         * Only this class can assign the tax amount; other code can only read it and must allow
         * for null until it is set.
         */
        private set

    var mStringDP: String? = null

    var mStringPN: String? = null

    var mGetPriority: String? = ""

    var mStringModule : String = "detail"

    var mStringGetTenantStatus : String = "a"

    var mStringGetMLDate: String? = null

    var mStringGetMLTime: String? = null

    var mStringGetMLDistanceDrive: String = ""

    var mStringGetMLGasRate: String = ""

    var mStringGetMLTotal: String? = null

    var mStringGetMLNote: String? = null

    var expense_type = arrayOf("Select Category","Maintenance", "Mortgage", "Heat", "Hydro", "Water", "Gas", "Condo Fees", "Landscape", "Snow Removal", "Insurance", "Taxes", "Other")

    var mStringGetExpenseType: String? = null

    var mStringGetExpenseAmount: String? = null

    var mStringGetExpenseNote: String? = null

    var mStringGetExpenseDate: String? = null

    var mStringGetExpenseTime: String? = null

    var mStringGetExpenseFreq: String = "One Time"

    var mStringGetExpenseRimType: String = "None"

    var mStringGetUnitInfoId: String? = null

    var mStringGetCategoryType : String = "Rent"

    var mStringGetAlertBefore : String = "0"

    var mStringFIle: String? = null

    var mStringFileSize: String? = null
    var file: File? = null

    var mStringAlertBefore : Array<String> = arrayOf("1 day","2 day","3 day","4 days","5 days","6 days","7 days","8 days","9 days","10 days","15 days","20 days","1 month","2 months","3 months")

    var mStringMode: String? = ""

    var mStringChangeStatus: String? = null

    var mStringGetApplianceType: String? = ""

    var mStringGetApplianceModelNo: String? = ""

    var mStringGetApplianceYear: String? = ""

    var mStringGetApplianceDetail: String? = ""

    /**
     * Declared var, so any holder of the fragment can change the code that results are matched
     * against.
     */
    var REQUEST_CODE = 2

    var TYID: Int = 0


    var TenantID: Int = 0

    var photo: Int = 0
    var TenantCOut : Int = 0

    var mGetVendorName: String? = null
    var mStringCatName : String = ""
    var mGetVendorNameTrans: String? = null
    /**
     * Unlike the other text fields this one is nullable and starts null, so "no value" stays
     * distinct from an empty string.
     */
    var mStringTPhoto: String? = null


    var clickConter = 1
    private val repoImpDelegate: Lazy<Any>? = null


    var selectedItem = 0
    /**
     * These defaults match the radios checked when the transaction panel opens.
     */
    var mGetPaymentType = "Cash"
    var mGetPaymentStatus = "Paid"

    var mGetFileName = ""

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Use
     * ::mfile_imageList.isInitialized to test first.
     */
    lateinit var mfile_imageList: Array<File>

    var mCheckBoxListivewHeaderRented: CheckBox? = null


    var mRadioButtonTaskOver: RadioButton? = null

    var mRadioButtonRentComplete: RadioButton? = null
    var mDateRentDate: Date? = null

    lateinit var mCalendarRent: Calendar

    var mDatePicker: DatePicker? = null
    var mEditTextRoomSizeArea: EditText?=null
    var mEditTextRoomSizeWidth: EditText?=null
    var mEditTextRoomSizeLength: EditText?=null
    var mEditTextRoomSizeRoom: EditText?=null
    var mEditTextNote: EditText?= null
    var mTextViewDocPath: TextView? = null

    var mTextViewImgeSeletecd: TextView?=null
    var mRelativeLayoutDrawer: RelativeLayout? = null
    var mRelativeLayoutPagerSingleImage: RelativeLayout? = null


    var menu_2: Menu? = null


    lateinit var currentDate: Calendar

    var mCalendarTanentStartDate: Calendar? = null

    lateinit var mCalendarTanentEndDate: Calendar
    var mCalendarTeantRim: Calendar? = null

    lateinit var mDialogRentRimDialog: Dialog




    lateinit var mDialog: Dialog
    lateinit var mDialoDoc: Dialog
    var mDialogNote: Dialog? = null
    var mProgressDialog: ProgressDialog? = null


    /**
     * Stays null until a date is stored.
     */
    var mDateSetDateForRentReminder: Date? = null

    var mDateSetDateForTanentReminder: Date? = null

    var mDateCurrentDate: Date?=null

    lateinit var mDateTanentStartDate: Date

    var mDateTanentEndDate: Date?=null

    /**
     * The val fixes the list reference, not its contents. Update it with clear() and add() so
     * every holder of this reference sees the change.
     */
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList()

    var picturePath = ""


    private var typeFaceRegular: Typeface? = null

    private var typeFaceBold: Typeface? = null
    /**
     * A CSVWriter only flushes buffered rows to its file when flushed or closed, so it must be
     * closed after each export.
     */
    var csvWrite: CSVWriter? = null
    var exportDir: File? = null
    var filerootAccount: File? = null
    var mediaDir: File?=null
    var subMediaDir: File?=null

    var mfileTemp: File?=null
    var mInputStream: InputStream?=null
    var mLongFileSize: Long = 0
    /**
     * Both sizes start at zero, so reading them before assignment yields zero rather than null.
     */
    var mLongFileTempSize: Long = 0

    var mString: String?=null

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

    /**
     * Both values live in the companion object, so every instance of this fragment shares the
     * current mode and the last rent date.
     */
    /**
     * These fields are shared by every instance of this fragment and last for the life of the
     * process. A value one instance writes here is what the next instance reads.
     */
    companion object {
        internal var TAKE_OR_PICK = 0

        var IS_User_Session_Active = false

        var notificationCount: Int = 0
        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, as is the starting
         * currentRequestCode, so these codes alone cannot separate a camera result from a gallery
         * one. tenantGallery (10002) is the only distinct code.
         */
        const val REQUEST_IMAGE_CAPTURE = 1

        const val RESULT_LOAD_IMAGE = 1

        const val APP_ID = "YOUR_FACEBOOK_APP_ID"
        /**
         * Held as the string "0", not a number, so comparisons against it are string comparisons.
         */
        var USCATID = "0"
        /**
         * With matches() the whole input must fit; find() would also accept a match buried inside
         * longer text. Before the @ it allows letters, digits, '.', '_' and '-'. After the @ it
         * allows lowercase letters only, then "\\.+" (one or more dots), then lowercase letters
         * again. So a domain with digits, hyphens or capitals fails a full match, and so does one
         * with a second dotted suffix.
         */
        var emailPattern: Pattern = Pattern
                .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")
        /**
         * The starting mode "task" lives in the companion, so every instance shares it. A change
         * made by one instance is seen by all.
         */
        var mStringCurrentMode = "task"

        var mStringGetRentDate: String? = ""

        /**
         * Multiplies by 86,400,000: 1 day gives 86,400,000 ms and 7 days give 604,800,000 ms. Long
         * arithmetic wraps silently past about 106 billion days.
         */
        fun toMilliSeconds(day: Long): Long =
            day.times(24)
                .times(60)
                .times(60)
                .times(1000)}

    /**
     * Built on first use, not at construction, because requireActivity() throws while the fragment
     * is not attached to an activity.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    var getCommonID: Int=0
    var getFacilityID: Int=0
    var tenantId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

      //////////  Main binding
        binding = LayoutMlTaskListBinding.inflate(inflater)
        // The caller names the mode ("type": task, ml, rent, ex, tenant) and the screen ("mode": detail is the list, add the form).
        mStringCurrentMode = arguments?.getString("type") ?: "task"
        mStringModule = arguments?.getString("mode") ?: "detail"
        // Opened from the property detail, the screen is that property's.
        if (arguments != null) getPId = FragmentPropertyDetail.getPropertId

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // An empty VmPolicy turns off every VM-wide StrictMode check for the whole process, not
        // only for this fragment.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        /**Get From Transction Id List**/
        mGetTransList= GetTransList(listOf<TransListData>())
        /**Get From SubCategory List**/
         mGetTransSubCatList= GetTransSubCatList(listOf<TransSubCatListData>())

        getTenantDetail= GetTenantDetail(emptyList(), emptyList())

        binding.txtTaskCounter.setTypeface(typeFaceRegular)
        mDialoDoc = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mFileUtils = FileUtils()
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        // requestWindowFeature has to run before any content is set on the dialog; each click
        // handler calls setContentView later.
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        getAddressBook=GetAddressBook((listOf()))



        binding.imgPost.setTypeface(typeFaceRegular)
        binding.txtWho1.setTypeface(typeFaceRegular)
        binding.txtWho2.setTypeface(typeFaceRegular)
        binding.txtWho3.setTypeface(typeFaceRegular)
        binding.txtWho4.setTypeface(typeFaceRegular)
        binding.txtWho5.setTypeface(typeFaceRegular)
        binding.txtSubtype.setTypeface(typeFaceRegular)
        binding.txtRauInfo.setTypeface(typeFaceRegular)


        // The host activity must be a DrawerActivity. Any other host fails the cast, and the !!
        // fails when the activity is gone.
        val actionBar = (activity as DrawerActivity?)!!.supportActionBar
        actionBar?.show()
        val window = requireActivity().window
        // Window.statusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )

        if (mStringCurrentMode.equals("task", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Tasks")
        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Mileage")
        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Income")
        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Expense")
        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Tenant")
        }


        binding.chkAddAsTrans.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.llTransDetail.visibility = View.VISIBLE
                if (!mPostParseGet.isNetError) {
                    TransTypeAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity() as Activity,
                        getString(R.string.network_error),
                        "Ok"
                    )
                }
                // Checking these radios runs their change listeners, which put mGetPaymentStatus
                // back to "Paid" and mGetPaymentType back to "Cash" each time the transaction
                // panel opens.
                binding.rdoPaid.isChecked = true
                binding.rdoCash.isChecked = true
            } else {
                binding.llTransDetail.visibility = View.GONE
            }
        }

        ///Priority
        val adapter =
            ArrayAdapter<String>(activity as Context, R.layout.spin_layout, android.R.id.text1,
                mPriorityArr)
        binding.spnTaskPriority.setAdapter(adapter)
        binding.spnTaskPriority.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // mPriorityPosoitionArr is read with the spinner position of mPriorityArr, so
                    // the two arrays must keep the same order and length.
                    val selectedItem = mPriorityPosoitionArr[position]
                    mGetPriority=selectedItem
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


        //Download Image Code Start
        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fileName = binding.txtTaskCounter.text.toString().trim { it <= ' ' }

                // The file name shown in txtTaskCounter is appended to the image base link to form
                // the download URL.
                if (!(fileName).equals("No file selected", ignoreCase = true)) {
                    url = StaticValues.mStringWORAPILINKImage + fileName
                    if (mAllMethods!!.check_Internet()) {
                        ImageDownloadAndSave().execute() //ImageDownload
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })


        //Delete Image Code Start
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val builder = (AlertDialog.Builder(activity as Context))
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete", PictureRemoveClickListener(this@FragmentPropertyTIMET))
                    .setNegativeButton("Cancel", DialogCancelListener())
                val alert = builder.create()
                alert.show()
            }
        })


        binding.spnVendorName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner position indexes mAddressBookList directly, so that list must stay
                // in the same order as the vendor spinner's items. The vendor id is copied to both
                // the expense field and the transaction field.
                mGetVendorName=mAddressBookList[position].address_book_id
                mGetVendorNameTrans=mAddressBookList[position].address_book_id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.btnAddVendor.setOnClickListener {

            val inflater = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_add_vendor, null)

            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    requireActivity(),
                    R.style.AppTheme
                )
            )

            builder.setView(inflater)
            val editText = inflater.findViewById<View>(R.id.edt_vendor_name) as EditText
            builder.setPositiveButton("Submit", VendorSubmitListener())
            builder.setNegativeButton("Cancel", VendorCancelListener(editText))
            val dialog = builder.create()
            // The keyboard opens together with the dialog so the name can be typed at once.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            dialog.show()
            // getButton returns the button only after show(). Replacing its click listener drops
            // the builder's automatic dismiss, so the dialog stays open until
            // VendorSubmitClickListener closes it through the dialog it is given.
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener(VendorSubmitClickListener(editText,dialog))

        }

        binding.btnAddSubType.setOnClickListener {
            // An item id of 0 is treated as no transaction type chosen, and adding a subtype is
            // refused.
            if (binding.spnTransType.selectedItemId == 0L) {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please select Transaction Type",
                    "Ok"
                )
            } else {
                val inflater = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_add_income_expense_type, null)

                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AlertDialogStyle
                    )
                )
                builder.setTitle("Add " + mStringMainCatName + " Type")
                builder.setView(inflater)
                val editText = inflater.findViewById<View>(R.id.edt_message) as EditText
                builder.setPositiveButton("Submit", TypeSubmitListener())
                builder.setNegativeButton("Cancel", TypeCancelListener(editText))
                val dialog = builder.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                // As with the vendor dialog, the positive button's click is taken over after
                // show(), so TypeSubmitClickListener decides when the dialog closes.
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener(TypeSubmitClickListener(editText,dialog))
            }
        }

        binding.edtSubTotal.setTypeface(typeFaceRegular)
        binding.edtSubTotal.setOnKeyListener(this)
        binding.edtSubTotal.addTextChangedListener(
            GenericTextWatcher(
                binding.edtSubTotal
            )
        )

        // The total cannot take focus or key input; only code writes it.
        binding.edtTotalAmount.isFocusable = false
        binding.edtTotalAmount.isFocusableInTouchMode = false
        binding.edtTotalAmount.setTypeface(typeFaceRegular)
        binding.edtTotalAmount.setOnKeyListener(null)

        binding.edtTransDate.setTypeface(typeFaceRegular)
        binding.edtTransDate.setOnKeyListener(null)
        binding.edtTransDate.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            hideTollTip()
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {

                // DatePicker.init takes a zero-based month, so the stored month tam is passed less
                // one; the same applies to m, em and mlm below.
                mDatePicker.init(tay, tam - 1, tad, null)
                mTimePicker.setCurrentHour(tch)
                mTimePicker.setCurrentMinute(tcmin)
            }

            ImageViewection.setOnClickListener(RentDateSetListener(mDatePicker, mTimePicker))
            mDialogRentRimDialog.show()
        }

        binding.btnAddDeduction.setOnClickListener {
            // Deductions and additions need a sub total first, and that sub total, with
            // surrounding whitespace and control characters trimmed, is passed to the dialog as
            // "SubTotal".
            if (!binding.edtSubTotal.text.toString().equals("")) {
                val additionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                // "Refrence" selects which list the dialog edits, and "From" set to "Add" opens it
                // for a new entry.
                bundle.putString("Refrence", "Deduction(s)")
                bundle.putString("From", "Add")
                bundle.putString("SubTotal", binding.edtSubTotal.text.toString().trim { it <= ' ' })
                additionalTaxDialog.arguments = bundle
                additionalTaxDialog.setListener(AdditionalTaxAddListener(this@FragmentPropertyTIMET))
                additionalTaxDialog.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please enter Sub Total to add Deductions",
                    "Ok"
                )
            }
        }

        binding.btnAddAddition.setOnClickListener {
            if (!binding.edtSubTotal.text.toString().equals("")) {
                val additionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                bundle.putString("Refrence", "Addition(s)")
                bundle.putString("From", "Add")
                bundle.putString("SubTotal", binding.edtSubTotal.text.toString().trim { it <= ' ' })
                additionalTaxDialog.arguments = bundle
                additionalTaxDialog.setListener(AdditionalTaxAddListener(this@FragmentPropertyTIMET))
                additionalTaxDialog.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please enter Sub Total to add Additions",
                    "Ok"
                )
            }
        }

        binding.listAdditionalTax.setExpanded(true)

        binding.listAdditionalTax.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val wrapper: Context = ContextThemeWrapper(requireActivity(), R.style.PopupMenu)
                val popupMenu = PopupMenu(wrapper, view)
                popupMenu.menuInflater.inflate(R.menu.edit_delete_additional_tax, popupMenu.menu)
                // The tapped tax row and its position go to the menu listener so edit and delete
                // act on that row.
                val additionalTaxModel = parent.getItemAtPosition(position) as AdditionalTaxModel
                popupMenu.setOnMenuItemClickListener(AdditionalTaxMenuItemClickListener(additionalTaxModel,this@FragmentPropertyTIMET,position))
                popupMenu.show()
            }


        binding.spnTransType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A trans_id that is missing or not numeric becomes 0. With 0, no subtype list is
                // loaded and the subtype label keeps its text.
                TYID = mArrayListTransListDatas!![position].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas!![position].trans_name?:""
                if (TYID != 0) {
                    if (mArrayListTransListDatas!![position].trans_name.equals("Expense")) {
                        binding.txtSubtype.text = "Select Expense Category"
                        // Only an Expense transaction carries the chosen vendor; Income and every
                        // other type send "0" as the transaction vendor.
                        mGetVendorNameTrans = mGetVendorName
                    } else if (mArrayListTransListDatas!![position].trans_name.equals("Income")) {
                        binding.txtSubtype.text = "Select Income Category"
                        mGetVendorNameTrans = "0"
                    } else {
                        binding.txtSubtype.text = "Select Liability Category"
                        mGetVendorNameTrans = "0"
                    }

                    if (mAllMethods!!.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spnTransSubType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                USCATID=mArrayListTransSubCatListDatas!![position].user_cat_id?:""

                // An entry whose user_cat_id is "-1" cannot stay selected; choosing it moves the
                // spinner back to the first entry.
                if (USCATID.equals("-1",true)){
                    binding.spnTransSubType.setSelection(0)
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        //Tablayout
        binding.headerLlOption.visibility = View.VISIBLE

        //Radio Button Listner
        binding.rdoPaid.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentStatus = "Paid"
        }

        binding.rdoUnpaid.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentStatus = "Unpaid"

        }

        binding.rdoCash.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Cash"
        }

        binding.rdoCheque.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Cheque"
        }

        binding.rdoOther.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Other"
        }
        mDialog = Dialog(
            activity as Context, android.R.style.Theme_Holo_Dialog
        )
        mDialog.setCancelable(true)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(activity)
        // The labels this adapter shows are compared as plain text in the spnAlertBefore listener,
        // so renaming one here also requires changing the matching branch there.
        mAlertBeforeAdapter= AlertBeforeAdapter(mStringAlertBefore)
        binding.spnAlertBefore.setAdapter(mAlertBeforeAdapter)

        mGetTransDetail = GetTransDetail(emptyList(), emptyList())
        mGetExpenseDetail = GetExpenseDetail(emptyList())

        mDialoDoc = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mArrayListUnits = ArrayList<Units>()
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDialogRentRimDialog = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mArrayListTaskReplyDatas = ArrayList<TaskReplyData>()
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)

        mArrayListExpenseListDatas = ArrayList<ExpenseListData>()
        mArrayListIncomeListDatas = ArrayList<IncomeListData>()
        // Same ordering rule: the title feature is dropped here, before the picker handlers set
        // content on this dialog.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        currentDate = Calendar.getInstance()
        cyear = currentDate.get(Calendar.YEAR)
        cmonth = currentDate.get(Calendar.MONTH)
        cday = currentDate.get(Calendar.DATE)
        mDateCurrentDate = Date(cyear, cmonth, cday)

        mGetUnitList = GetUnitList(emptyList())
        mGetExpenseList = GetExpenseList(emptyList())
        mGetIncomeList = GetIncomeList(emptyList())
        binding.radTenantCurrent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tenant status codes are "a" for current, "c" for past and "b" for waiting.
                mStringGetTenantStatus = "a"
            }
        })
        binding.radTenantPast.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTenantStatus = "c"
            }
        })
        binding.radTenantWait.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTenantStatus = "b"
            }
        })
        binding.imgPost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialog.setContentView(R.layout.dialog_replay)
                mEditTextAnswer =
                    mDialog.findViewById<View>(R.id.dialog_txt_note_value) as EditText
                val mTextViewSave = mDialog.findViewById<View>(R.id.dialog_save_unit) as TextView
                val mTextViewCancel =
                    mDialog.findViewById<View>(R.id.dialog_cancel_unit) as TextView
                mTextViewCancel.setOnClickListener(DialogDismissClickListener(this@FragmentPropertyTIMET))
                mTextViewSave.setOnClickListener(AnswerSubmitClickListener(this@FragmentPropertyTIMET))
                mDialog.show()
            }
        })
        binding.imgBrowse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A pkg value of "1" marks the free plan, which cannot attach files.
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You cannot access this feature as you are using Free plan. Inorder to use this feature upgrade your plan.",
                        "OK"
                    )
                } else {
                    showDialogChoise()
                }
            }
        })
        binding.imgRemove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "No file selected" doubles as the empty marker, and the download handler skips a
                // file whose name equals it. Clearing resets the name and all size counters
                // together.
                binding.txtTaskCounter.text = "No file selected"
                mStringFIle = ""
                mStringFileSize = "0"
                mLongFileSize = 0
                mLongFileTempSize = 0
            }
        })

        currentDate = Calendar.getInstance()
        tstartyear = currentDate.get(Calendar.YEAR)
        tstartmonth = currentDate.get(Calendar.MONTH)
        tstartday = currentDate.get(Calendar.DATE)
        mCalendarTanentStartDate = currentDate
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent.get(Calendar.YEAR)
        // rmonth is stored 1-based, unlike cmonth, tstartmonth and tendmonth, which keep
        // Calendar's zero-based month.
        rmonth = mCalendarRent.get(Calendar.MONTH) + 1
        rday = mCalendarRent.get(Calendar.DATE)
        rhour = mCalendarRent.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent.get(Calendar.MINUTE)
        // This builds a yyyy-MM-dd string by hand. Zero-based months 9, 10 and 11 become two-digit
        // "10" to "12" with no pad, every other month gets a "0" prefix, and days 1 to 9 get a "0"
        // prefix. For example, tstartmonth 2 and tstartday 5 give "tstartyear-03-05", and
        // tstartmonth 10 with day 12 gives "-11-12".
        if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-" + (tstartmonth + 1) + "-" + tstartday
            }
        } else {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-0" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-0" + (tstartmonth + 1) + "-" + tstartday
            }
        }
        mGetTenantDetail = GetTenantDetail(emptyList(), emptyList())
        mCalendarTanentEndDate = Calendar.getInstance()
        // The end date keeps today's month and day and only advances the year.
        tendyear = mCalendarTanentEndDate.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate.get(Calendar.DATE)
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        // This uses the same padding rules as the start date. The end year is one more than the
        // current year, so the default tenancy runs one year from today, on the same month and
        // day.
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate =
                    tendyear.toString() + "-" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1) + "-" + tendday
            }
        } else {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate =
                    tendyear.toString() + "-0" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1) + "-" + tendday
            }
        }
        // The lease alert date, the tenant start date and the tenant end date are all shown with
        // these defaults before the user picks anything.
        mStringGetTanentLeaseDate = mStringGetCurrentDate
        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate

        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate

        mAlertTypeAdapter = AlertTypeAdapter(alert_type)

         binding.spnAlertYesNo.setAdapter(mAlertTypeAdapter)

        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate
        mGetAllExpenseList = GetAllExpenseList(emptyList())
        mGetAllExpenseList = GetAllExpenseList(emptyList())
        mGetTransDetail = GetTransDetail(emptyList(), emptyList())

        mGetAllTenantList = GetAllTenantList(emptyList())
        mGetTenantList = GetTenantList(emptyList())
        binding.spnTaskTanentName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A tenant id that is missing or not numeric is stored as 0.
                tenantId= mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
                TenantID = tenantId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnAlertBefore.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mStringGetAlertBefore = binding.spnAlertBefore.getItemAtPosition(position)
                    .toString()
                // Each label here must match an entry of mStringAlertBefore, ignoring case. A
                // label that matches no branch leaves ty, tm and td as they were.
                if (mStringGetAlertBefore.equals("1 day", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    // The five-argument Date constructor takes a zero-based month, hence tm - 1,
                    // and counts the year from 1900. Hour and minute are 0, so the reminder sits
                    // at midnight.
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -1)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy", so field 2 is
                    // the day of month of the shifted date. For example, tkday 3 with "2 days"
                    // gives "01", and td becomes 1.
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    // Only td is replaced here. ty and tm keep tkyear and tkmonth, and tkhour and
                    // tkmin have already been set to 0.
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("2 days", ignoreCase = true)) {
                    val alertDayMonthCalender = Calendar.getInstance()
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -2)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("3 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -3)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("4 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -4)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("5 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -5)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("6 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -6)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("7 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -7)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("8 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -8)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("9 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -9)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("10 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -10)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("15 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -15)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("20 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -20)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("1 month", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -30)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("2 months", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -60)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("3 months", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -90)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc.findViewById<View>(R.id.path) as TextView
                val mTextViewCancel =
                    mDialoDoc.findViewById<View>(R.id.dialog_cancel) as TextView
                val mListView = mDialoDoc.findViewById<View>(R.id.list_doc) as ListView
                listDoc = mListView
                // Attachments are browsed from this app's external Pictures folder.
                root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                getDir(root!!)
                mTextViewCancel.setOnClickListener(DocDialogDismissClickListener(this@FragmentPropertyTIMET))
                mListView.onItemClickListener =
                    FileListItemClickListener(this@FragmentPropertyTIMET)
                mDialoDoc.show()
            }
        })
        //////////Start Time
        binding.tanentL7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tstartyear, tstartmonth - 1, tstartday, null
                    )
                }
                mOk.setOnClickListener(StartDateSetClickListener(this@FragmentPropertyTIMET, mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.tanentL8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tendyear, tendmonth - 1, tendday, null
                    )
                }
                mOk.setOnClickListener(EndDateSetClickListener(this@FragmentPropertyTIMET, mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.tanentL71.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tleaseyear, tleasemonth - 1, tleaseday, null
                    )
                }
                mOk.setOnClickListener(LeaseDateSetClickListener(this@FragmentPropertyTIMET, mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.imgAddTenant.setOnClickListener {
            showDialogTanentChoise()
        }


        binding.radExpenseComplete.setOnClickListener { mStringGetEStatus = "Unpaid" }
        binding.radExpenseTodo.setOnClickListener { mStringGetEStatus = "Paid" }
        // Cash and check both mean paid and clear the unpaid radio; NA means unpaid and checks it.
        binding.radCheck.setOnClickListener {
            mStringGetPaymentType = "check"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = true
            binding.radRentComplete.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Paid"
        }
        binding.radCash.setOnClickListener {
            mStringGetPaymentType = "cash"
            binding.radCash.isChecked = true
            binding.radCheck.isChecked = false
            binding.radRentComplete.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Paid"
        }
        binding.radNa.setOnClickListener {
            mStringGetPaymentType = "NA"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = false
            binding.radRentComplete.isChecked = true
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Unpaid"
        }
        // Marking rent unpaid forces payment type NA and makes cash and check unclickable until a
        // paid option is chosen again.
        binding.radRentComplete.setOnClickListener {
            mStringGetRStatus = "Unpaid"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = false
            binding.radNa.isChecked = true
            binding.radCash.isClickable = false
            binding.radCheck.isClickable = false
            binding.radNa.isClickable = true
        }
        // Marking rent paid defaults the payment type radio to cash and makes all three types
        // clickable again.
        binding.radRentTodo.setOnClickListener {
            mStringGetRStatus = "Paid"
            binding.radCash.isChecked = true
            binding.radCheck.isChecked = false
            binding.radNa.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
        }


        binding.spnExpenseType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                mStringGetExpenseType = mArrayListExpenseListDatas!![position].expense_id ?:""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.l3Rent.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker

            val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {
                // Unlike the other picker dialogs, this one stores the DatePicker in the field
                // mDatePicker rather than a local. RentTimeOkListener is handed only the time
                // picker.
                mDatePicker!!.init( y,  m - 1, d, null)
                mTimePicker.setCurrentHour( ch)
                mTimePicker.setCurrentMinute( cmin)
            }
            ImageViewection.setOnClickListener(RentDateClickListener(this@FragmentPropertyTIMET, mTimePicker))
            mDialogRentRimDialog.show()
        }

        binding.l4Expense.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {
                mDatePicker.init( ey,  em - 1, ed, null)
                mTimePicker.setCurrentHour(ech)
                mTimePicker.setCurrentMinute(ecmin)
            }
            ImageViewection.setOnClickListener(ExpenseDateClickListener(mDatePicker,mTimePicker,this@FragmentPropertyTIMET))
            mDialogRentRimDialog.show()
        }


        mGetPropertyList = GetPropertyList(emptyList())
        mGetAllRentList = GetAllRentList(emptyList())
        val sampleSharedPreferencesLogin = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )
        mStringGetSecretKey = sampleSharedPreferencesLogin.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        mViewFooter = View.inflate(
            requireActivity(),
            R.layout.ml_footer, null
        )
        mGetPropertyPendTaskList = GetPropertyPendTaskList(emptyList())
        mGetPropertyCompTaskList = GetPropertyCompTaskList(emptyList(), emptyList())

        ////////Add Task
        binding.edtTaskType.setTypeface(typeFaceRegular)
        binding.edtTaskType.setFocusableInTouchMode(true)
        binding.edtTaskType.requestFocus()
        binding.edtTaskType.setOnKeyListener(this)
        binding.edtTaskNote.setTypeface(typeFaceRegular)
        binding.edtTaskNote.setFocusableInTouchMode(true)
        binding.edtTaskNote.requestFocus()
        binding.edtTaskNote.setOnKeyListener(this)
        binding.txtTaskDateTime.setOnKeyListener(null)
        binding.txtTaskDateTime.setTypeface(typeFaceRegular)
        binding.txtTaskDueDateTime.setTypeface(typeFaceRegular)
        binding.txtTaskDueDateTime.setOnKeyListener(null)
        mGetSecretKey = GetSecretKey()

        ///////MileAge
        mGetMLDetail = GetMLDetail(emptyList())
        mArrayListPendTaskDatas = ArrayList<PropertyPendTaskData>()
        // The footer is added as not selectable, so taps on it do not reach the list's item click
        // handler.
        binding.list.addFooterView(mViewFooter, null, false)
        mViewHeader = View.inflate(
            requireActivity(),
            R.layout.listview_header_manage_property, null
        )
        mRelativeLayoutHeaderOther =
            mViewHeader.findViewById<View>(R.id.rel_other) as RelativeLayout
        mRelativeLayoutHeaderDelete =
            mViewHeader.findViewById<View>(R.id.rel_row_delete) as RelativeLayout
        mTextViewTaskStatus =
            mViewHeader.findViewById<View>(R.id.header_txt_title) as TextView
        mGetMLList = GetMLList(emptyList())
        mTextViewTotalMilaeage =
            mViewFooter.findViewById<View>(R.id.txt_total_milage_title_value) as TextView
        mTextViewTotalCost =
            mViewFooter.findViewById<View>(R.id.txt_total_milage_title_cost_value) as TextView
        mLinearLayoutFooterML =
            mViewFooter.findViewById<View>(R.id.ll_mls) as LinearLayout
        mLinearLayoutFooterIncome =
            mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mRelativeLayoutMileageTrackerHeader =
            mViewHeader.findViewById<View>(R.id.rel_milage_track_header) as RelativeLayout

        ///////Property Manager
        binding.headerTxtToDo.setTypeface(typeFaceRegular)
        binding.headerTxtToDo.text = "Pending"
        mTextViewTabOptionOverdue =
            mViewHeader.findViewById<View>(R.id.header_txt_overdue) as TextView
        binding.headerTxtComplete.setTypeface(typeFaceRegular)
        mImageViewHeaderPropertyImage =
            mViewHeader.findViewById<View>(R.id.header_img) as ImageView
        mLinearLayoutOptionTab =
            mViewHeader.findViewById<View>(R.id.header_ll_option) as LinearLayout
        mImageViewBAckSubHeader =
            mViewHeader.findViewById<View>(R.id.header_back_icon) as ImageView
        mImageViewAddSubHeader =
            mViewHeader.findViewById<View>(R.id.header_add_icon) as ImageView
        mTextViewTitelSubHeader =
            mViewHeader.findViewById<View>(R.id.titel_header_1) as TextView
        mImageViewHeaderTitleIcon =
            mViewHeader.findViewById<View>(R.id.header_title_icon) as ImageView
        binding.radTaskTodo.setTypeface(typeFaceRegular)
        binding.radTaskComplete.setTypeface(typeFaceRegular)
        binding.radTaskAlertYes.setTypeface(typeFaceRegular)
        binding.radTaskAlertNo.setTypeface(typeFaceRegular)

        //////row_mannage_Property
        mTextViewListviewHeaderPreoName =
            mViewHeader.findViewById<View>(R.id.list_header_pro_name) as TextView
        mCheckBoxListivewHeaderRented =
            mViewHeader.findViewById<View>(R.id.list_header_check_rent) as CheckBox
        mImageViewDeleteHeaderBack =
            mViewHeader.findViewById<View>(R.id.row_delete_header_back_icon) as ImageView

        ////////Task
        mArrayListCompTaskDatas = ArrayList<PropertyCompTaskData>()
        mGetTaskDetail = GetTaskDetail(emptyList(), emptyList())


        binding.spnCategory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                mStringGetCategoryType = mArrayListIncomeListDatas!![position].user_cat_id ?:""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.l4MilageTreack.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {

                mDatePicker.init(
                    mly, mlm - 1, mld, null
                )
            }
            ImageViewection.setOnClickListener(MileageTimeOkListener(mDatePicker,mTimePicker))
            mDialogRentRimDialog.show()
        }
        binding.radTaskAlertYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The task alert is stored as "0" when on and "1" when off; "0" also shows the
                // alert-before row.
                mStringGetTKAlert = "0"
                hideTollTip()
                binding.l1AlertBefore.visibility = View.VISIBLE
            }
        })
        binding.radTaskAlertNo.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTKAlert = "1"
                hideTollTip()
                binding.l1AlertBefore.visibility = View.GONE
            }
        })

        binding.radTaskTodo.setOnClickListener {
            mStringGetTKStatus = "Pending"
            hideTollTip()
        }

        binding.radTaskComplete.setOnClickListener {
            mStringGetTKStatus = "Completed"
            hideTollTip()
        }

        // counterClik records which screen is shown: 1 for the task, mileage, income and expense
        // lists, 4 for their add forms.
        if (mStringCurrentMode.equals("task", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 1
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                // The pending tab is shown first, so export and reloads take the pending list.
                mStringGetCurrentTabOption = "Pending"
                if (mAllMethods!!.check_Internet()) {
                    taskListPendAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 1
                binding.sclAddTask.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 1
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) {
                    mileageListAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                if (mAllMethods!!.check_Internet()) {
                    counterClik = 1
                    if (mAllMethods!!.check_Internet()) {
                        incomePaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    mRelativeLayoutHeaderDelete.visibility = View.GONE
                    mRelativeLayoutHeaderOther.visibility = View.VISIBLE
                    mViewFooter.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                    mLinearLayoutOptionTab.visibility = View.VISIBLE
                    mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
                    mTextViewTitelSubHeader.text = "Income"
                    mImageViewHeaderTitleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.show_rents
                        )
                    )
                    mViewFooter.visibility = View.VISIBLE
                    binding.spnTaskTanentName.adapter = mTanenatListApdter
                    mLinearLayoutFooterML.visibility = View.GONE
                    mLinearLayoutFooterIncome.visibility = View.VISIBLE
                    binding.headerTxtToDo.text = "Paid"
                    binding.sclTanent.visibility = View.GONE
                    binding.headerTxtComplete.text = "Unpaid"
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclAddRent.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                // The income form needs the tenant list, so it is fetched as soon as the form
                // opens.
                if (mAllMethods!!.check_Internet()) {
                    TenantList()
                    IncomeCategoryList()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                binding.sclTanent.visibility = View.GONE
                binding.list.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 1
                binding.list.visibility = View.VISIBLE
                mTextViewTitelSubHeader.text = "Expense"
                binding.sclTanent.visibility = View.GONE
                mViewFooter.visibility = View.GONE
                mLinearLayoutOptionTab.visibility = View.VISIBLE
                mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
                mViewFooter.visibility = View.VISIBLE
                binding.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                binding.headerTxtComplete.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rect_custom_white
                    )
                )
                mTextViewTabOptionOverdue.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rect_month_white
                    )
                )
                binding.headerTxtToDo.setTextColor(Color.WHITE)
                binding.headerTxtComplete.setTextColor((Color.parseColor("#616161")))
                mTextViewTabOptionOverdue.setTextColor((Color.parseColor("#616161")))
                if (mAllMethods!!.check_Internet()) {
                    expensePaidList()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                mRelativeLayoutHeaderDelete.visibility = View.GONE
                mRelativeLayoutHeaderOther.visibility = View.VISIBLE
                mImageViewHeaderTitleIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.show_expenses
                    )
                )
                binding.headerTxtToDo.text = "Paid"
                binding.headerTxtComplete.text = "Unpaid"
                mLinearLayoutFooterML.visibility = View.GONE
                mLinearLayoutFooterIncome.visibility = View.VISIBLE
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclAddExpense.visibility = View.VISIBLE
                binding.sclTanent.visibility = View.GONE
                binding.list.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) {
                    // The expense form needs its categories, so they are fetched as soon as the
                    // form opens.
                    ExpenseCat()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
            counterClik = 2
            binding.sclAddTask.visibility = View.GONE
            binding.sclMilageTreack.visibility = View.GONE
            binding.sclAddRent.visibility = View.GONE
            binding.sclAddExpense.visibility = View.GONE
            binding.sclTanent.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            mRelativeLayoutHeaderDelete.visibility = View.GONE
            mRelativeLayoutHeaderOther.visibility = View.VISIBLE
            mViewFooter.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            mLinearLayoutOptionTab.visibility = View.GONE
            mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                getAllTenantList()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        binding.txtTaskDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val calendarC = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    context as Context,
                    TaskEndDateSetListener(calendarC, dateFormat),
                    calendarC[Calendar.YEAR],
                    calendarC[Calendar.MONTH],
                    calendarC[Calendar.DAY_OF_MONTH]
                )
                datePicker.show()
                // This picker cannot go past Task_E_Date, when that is set. maxDate and minDate
                // take epoch milliseconds.
                if (Task_E_Date != null) {
                    datePicker.datePicker.maxDate = Task_E_Date!!.time
                }
            }
        })
        binding.txtTaskDueDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val calendarC = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    context as Context,
                    TaskStartDateSetListener(calendarC, dateFormat),
                    calendarC[Calendar.YEAR],
                    calendarC[Calendar.MONTH],
                    calendarC[Calendar.DAY_OF_MONTH]
                )
                datePicker.show()
                // This picker cannot go earlier than Task_S_Date, when that is set.
                if (Task_S_Date != null) {
                    datePicker.datePicker.minDate = Task_S_Date!!.time
                }
            }
        })
        binding.headerTxtToDo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // In task mode this tab value is overwritten with "Pending" before the list
                // reloads.
                mStringGetCurrentTabOption = "todo"
                binding.viewPending.visibility = View.VISIBLE
                binding.viewCompleted.visibility = View.GONE
                // The mode is compared ignoring case, so "Rent" here matches the "rent" mode set
                // by callers.
                if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                    // In rent mode this tab loads paid income and records "Paid" as the rent
                    // status.
                    mStringGetRStatus = "Paid"
                    if (mAllMethods!!.check_Internet()) {
                        incomePaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        expensePaidList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                    mStringGetCurrentTabOption = "Pending"
                    if (mAllMethods!!.check_Internet()) {
                        taskListPendAsync()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })
        binding.headerTxtComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "comp"
                binding.viewPending.visibility = View.GONE
                binding.viewCompleted.visibility = View.VISIBLE
                if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                    // In rent mode this tab loads unpaid income and records "Unpaid" as the rent
                    // status.
                    mStringGetRStatus = "Unpaid"
                    if (mAllMethods!!.check_Internet()) {
                        incomeUnPaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        expenseUnPaidList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                    // In task mode the completed tab also sets the task status to "Completed"
                    // before the list reloads.
                    mStringGetCurrentTabOption = "Completed"
                    mStringGetTKStatus = "Completed"
                    if (mAllMethods!!.check_Internet()) {
                        taskListAsync()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })
        binding.list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val mGoogleAnalyticsTracker = MyApplication.getInstance()
                mGoogleAnalyticsTracker?.trackEvent("Task Screen", "click", "List item click")
                // Edit and delete are refused when either service flag is "1". A recurring payment
                // flag of "1" also refuses them, with the message from paymentCancelMsg().
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) ||
                    StaticValues.isactive.equals("1", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform edit ,delete action due to canceled service.",
                        "OK"
                    )
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(
                            requireActivity() as Activity,
                            mAllMethods!!.paymentCancelMsg(),
                            "Ok"
                        )
                    } else {
                        if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                            // In task mode the completed list is used whenever it holds any item;
                            // the pending list is read only when the completed list is empty.
                            if (mArrayListCompTaskDatas!!.size > 0) {
                                getCommonID=
                                    mArrayListCompTaskDatas!![position].tk_id?.toIntOrNull() ?: 0
                                mStringAI = mArrayListCompTaskDatas!![position].property_active ?: ""
                                mStringDP = mArrayListCompTaskDatas!![position].p_is_active ?:""
                                mStringPN =  mArrayListCompTaskDatas!![position].p_name ?:""
                            } else {
                                getCommonID=
                                    mArrayListPendTaskDatas!![position].tk_id?.toIntOrNull() ?: 0
                                mStringAI = mArrayListPendTaskDatas!![position].property_active
                                mStringDP = mArrayListPendTaskDatas!![position].p_is_active ?:""
                                mStringPN =  mArrayListPendTaskDatas!![position].p_name?:""
                            }
                            showAlertForEditDelete(mStringCurrentMode, mStringGetCurrentTabOption, position)
                        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
                            // In these modes the clicked row index is reduced by the list's header
                            // rows before indexing the data list. Task mode uses position unchanged.
                            getCommonID = mArrayListMLDatas!![position - binding.list.headerViewsCount].m_id?.toIntOrNull() ?: 0
                            showAlertForEditDeleteMLTanent(mStringCurrentMode,getCommonID)
                        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
                            getCommonID = mArrayListRentDatas!![position - binding.list.headerViewsCount].rent_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDelete(mStringCurrentMode, mStringGetRStatus,getCommonID)
                        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                            getCommonID = mArrayListExpenseAllDatas!![position - binding.list.headerViewsCount].e_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDelete( mStringCurrentMode,mStringGetCurrentTabOption,getCommonID)
                        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
                            // photo is 1 when the tenant has a non-empty photo name and 3
                            // otherwise; doc is 0 when a document name is present and 3 otherwise.
                            if (mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_photo != null) {
                                if (mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_photo!!.length != 0) {
                                    photo = 1
                                } else {
                                    photo = 3
                                }
                            } else {
                                photo = 3
                            }
                            if (mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_document != null) {
                                if (mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_document!!.length != 0) {
                                    doc = 0
                                } else {
                                    doc = 3
                                }
                            } else {
                                doc = 3
                            }
                            mStringDeleteStatus =
                                mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_status ?:""
                            mStringCheckStatus =
                                mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_status ?:""
                            getCommonID = mArrayListTenantAllDatas!![position - binding.list.headerViewsCount].t_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDeleteMLTanent(mStringCurrentMode,getCommonID)
                        }
                    }
                }
            }
        }

        binding.spnAlertYesNo.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // "Yes" shows the lease alert row and recomputes its date from the tenant end
                // date; any other value hides the row.
                if (alert_type[position].toString().equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE
                    // Date(int, int, int) counts the year from 1900 and takes a zero-based month.
                    // So mDate falls 1900 years after tendyear, and the -1900 below brings it
                    // back. For example, tendmonth 1 and tendday 15 become December 15 after the
                    // two-month step, and year tendyear - 1 after the year step.
                    val mDate = Date(tendyear, tendmonth, tendday)
                    val mCalendarTotal = Calendar.getInstance()
                    mCalendarTotal.time = mDate
                    // The lease alert defaults to two calendar months before the tenant end date.
                    // Calendar.add rolls the year back when the month goes below January.
                    mCalendarTotal.add(Calendar.MONTH, -2)
                    // This undoes the 1900 that Date(int, int, int) added to the year. Without it,
                    // the formatted alert date would show a year in the far future.
                    mCalendarTotal.add(Calendar.YEAR, -1900) // Subtract 1900
                    mCalendarTotal.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The pattern has no locale, so the digits follow the device default locale.
                    // The split on "-" below expects three numeric parts, and a part that does not
                    // parse becomes 0.
                    mStringGetTanentLeaseDate = sdf.format(mCalendarTotal.time)
                    val datearr = mStringGetTanentLeaseDate!!.split("-".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    val year = datearr[0]
                    val month = datearr[1]
                    val day = datearr[2]
                    // The lease fields are taken from the formatted string, so tleasemonth is
                    // 1-based (December is 12). That is why the lease picker is opened with
                    // tleasemonth - 1.
                    tleaseyear = year.toIntOrNull() ?: 0
                    tleasemonth = month.toIntOrNull() ?: 0
                    tleaseday = day.toIntOrNull() ?: 0
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE
                    isALert = false
                    // "NA" is what is kept for the lease alert date when the alert is switched
                    // off.
                    mStringGetTanentLeaseDate = "NA"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        setCurrentTime()

        // Focus is requested on the root last, after the task fields, so the root holds focus and
        // its key listener receives the back key.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Back arrives as both a down and an up event; acting only on ACTION_UP runs
                // onBackKeyAction once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }
        })


        binding.spnTaskUnitName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A unit id that is missing or not numeric becomes 0, and no tenant list is loaded
                // for it.
                unitId=mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0
                if (unitId != 0) {

                        if (isEditInAllModule) {
                            // When editing with a tenant already chosen, the edit variant of the
                            // tenant list is loaded; otherwise the plain tenant list is loaded.
                            if (tenantId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    EditTenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    TenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                TenantList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spnTaskProName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Selecting a property with a non-zero id reloads the units; an id of 0 leaves the
                // unit list as it is.
                if (mArrayListPropertyDatas!!.size > 0) {
                    getPId= mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                    mStringGetPropertyName = mArrayListPropertyDatas!![position].p_name ?:""
                    mStringa= mArrayListPropertyDatas!![position].property_active?:""
                    mStringd =  mArrayListPropertyDatas!![position].p_is_active ?:""
                    if (getPId != 0) {
                        if (isEditInAllModule) {
                            if (unitId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnTaskProName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskProName.setOnKeyListener(spinnerOnKey)

        binding.spnTaskUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskUnitName.setOnKeyListener(spinnerOnKey)

        binding.spnTaskTanentName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskTanentName.setOnKeyListener(spinnerOnKey)

        binding.spnAlertBefore.setOnTouchListener(spinnerOnTouch)
        binding.spnAlertBefore.setOnKeyListener(spinnerOnKey)

        onBackPressed()

        return binding.root
    }

    // Edit/delete option dialog, back key handling, the key listener and the two coroutine calls
    // that load ML and task data.
    // Used here, declared in the rest of this class:
    //   val getCommonID: Int
    //   fun setCounterClik(counterClik: Int)
    //   var isEditInAllModule: Boolean
    //   val mStringGetSecretKey: String?
    //   val repoImp: RepoImp
    //   fun TenantDetail()

    override fun onPause() {
        super.onPause()
        // The progress dialog is closed when the fragment pauses, so it does not stay on screen
        // after the fragment loses the foreground.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    private var activeCallListener: PhoneCallListener? = null

    override fun onDestroy() {
        activeCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        activeCallListener = null
        super.onDestroy()
    }


    fun showAlertForEditDeleteMLTanent(mStringCurrentMode: String, getCommonID: Int) {
        val builder = AlertDialog.Builder(activity!!)
        val options = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // The clicked index follows the order of the options array, so 0 is Edit and 1 is Delete.
        builder.setItems(options, DialogInterface.OnClickListener { di, item ->


            when (item) {

                0 -> {

                    isEditInAllModule = true
                    // Marking depth 4 means back from the edit form restores the list and resets
                    // the spinners.
                    counterClik = 4

                    // Modes are matched ignoring case. A mode other than ML or Tenant makes the
                    // option do nothing.
                    if (mStringCurrentMode.equals("ML", ignoreCase = true)){

                            binding!!.sclMilageTreack.visibility = View.VISIBLE
                            binding!!.list.visibility = View.GONE
                            // The detail request is only made when a connection is available.
                            // Otherwise the form stays visible and a dialog explains why it is
                            // empty.
                            if (mAllMethods!!.check_Internet()){
                                mlDetailAsy()
                            }else{
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                            }

                    }else if (mStringCurrentMode.equals("Tenant", ignoreCase = true)){

                        binding!!.sclTanent.visibility = View.VISIBLE

                        binding!!.list.visibility = View.GONE

                        if (mAllMethods!!.check_Internet()) {
                            TenantDetail()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }

                    }

                }
                1 -> {

                    // The flag is cleared before asking, so a delete is never treated as an edit.
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("ML", ignoreCase = true)) {


                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Mileage Tracker")
                    builder.setMessage("Are you sure you want to delete this mileage?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", MlDeleteYesListener(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", DialogCancelListener())
                    val alert = builder.create()
                    alert.show()

                    } else if (mStringCurrentMode.equals("Tenant", ignoreCase = true)) {


                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Tenant")
                        builder.setMessage("Are you sure you want to delete this tenant?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", TenantDeleteYesListener(this@FragmentPropertyTIMET))
                                .setNegativeButton("No", DialogCancelListener())
                        val alert = builder.create()
                        alert.show()
                    }

                }
            }
        })
        val alertD = builder.create()
        alertD.show()

    }

    /**
     * Handle back key action
     * on pressing this button user will move on previous screen
     */
    private fun onBackKeyAction() {

        println("counterClik $counterClik")
        // counterClik tracks the screen depth. 1 is the list, which goes back to the dashboard. 2
        // is an add form and 4 is an edit form, and both return to the list. Any other value makes
        // back do nothing here.
        if (counterClik == 1) {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()


        } else if (counterClik == 2) {
            binding!!.headerLlOption.visibility = View.VISIBLE


            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false

            binding!!.list.visibility = View.VISIBLE
            binding!!.sclMilageTreack.visibility = View.GONE
            binding!!.sclAddTask.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.sclAddRent.visibility = View.GONE

            // Resetting to 1 means the next back press leaves for the dashboard.
            counterClik = 1
        } else if (counterClik == 4) {

            binding!!.headerLlOption.visibility = View.VISIBLE
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false

            binding!!.list.visibility = View.VISIBLE
            binding!!.sclMilageTreack.visibility = View.GONE
            binding!!.sclAddTask.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.sclAddRent.visibility = View.GONE

            // Only the edit path clears the spinner choices, so the next form does not open with
            // the record's old selections.
            binding!!.spnAlertBefore.setSelection(0)
            binding!!.spnTaskProName.setSelection(0)
            binding!!.spnTaskUnitName.setSelection(0)
            binding!!.spnTaskTanentName.setSelection(0)
            binding!!.spnAlertBefore.setSelection(0)

            counterClik = 1

        }

    }


    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key release is handled, so the press and any other key are never consumed
        // here. Back on a view not listed below is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

            when (v.id) {
                R.id.edt_task_type -> {
                    // Focus moves to the root before navigating so the text field no longer holds
                    // it once the form is hidden.
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_task_note -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_total_amount -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }


                R.id.edt_tax_amount -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back key on any other view is consumed here
                else -> return true
            }
        }
        // The listed fields also land here after handling back, so the event is not marked
        // consumed and can still reach other handlers.
        return false
    }


    fun mlDetailAsy() {
        // lifecycleScope cancels the request if the fragment is destroyed before it returns.
        lifecycleScope.launch {
            // The record id comes from the class property getCommonID, not from the dialog
            // method's parameter.
            repoImp.mileageDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true,
                MlDetailResponseHandler(this@FragmentPropertyTIMET)
            )
        }

    }


    fun taskListPendAsync() {
        lifecycleScope.launch {
            repoImp.task(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to "0"
                ), true,
                FragmentPropertyTIMETTaskListPendAsyncCallback(this@FragmentPropertyTIMET)
            )
        }

    }


 fun taskListAfterPendAsync() {
        // Runs in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle is
        // destroyed. The callback is handed this fragment.
        lifecycleScope.launch {
        repoImp.task(
            hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to "0"),
            true,TaskListAfterPendAsync(this@FragmentPropertyTIMET)
        )
    } }


    fun GetPropertyData() {
        lifecycleScope.launch {
          repoImp.property(
            hashMapOf("accsesskey" to "$mStringGetSecretKey"),
          true,
            GetPropertyDataCallback(this@FragmentPropertyTIMET)
        )
      }
    }


    fun getAllProData(): ArrayList<PropertyData> {
        val dataByHousingBod: ArrayList<PropertyData> = java.util.ArrayList<PropertyData>()
        val gettersetter5 = PropertyData()

        // Placeholder entry shown first in the list
        gettersetter5.p_name = "--- Select ---"
        gettersetter5.p_id = "0"
        // Index 0 always holds the placeholder, so the result is never empty. With an empty
        // property_master or no entry whose property_active is "0", the size is 1, and real rows
        // start at index 1.
        dataByHousingBod.add(0, gettersetter5)

        // mGetPropertyList must be set before this call. While it is null, the !! throws
        // NullPointerException.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            // A new PropertyData is made for each entry, so setting fields on a returned row
            // leaves the property_master object's own fields as they were. Every field is copied
            // before the filter below decides whether the row is kept.
            val gettersetter = PropertyData()
            gettersetter.p_address =
                mGetPropertyList!!.property_master[i].p_address
            gettersetter.p_bathroom =
                mGetPropertyList!!.property_master[i].p_bathroom
            gettersetter.p_bedroom =
                mGetPropertyList!!.property_master[i].p_bedroom
            gettersetter.p_child_path =
                mGetPropertyList!!.property_master[i].p_child_path
            gettersetter.p_city = mGetPropertyList!!.property_master[i].p_city
            gettersetter.p_country =
                mGetPropertyList!!.property_master[i].p_country
            gettersetter.p_id = mGetPropertyList!!.property_master[i].p_id
            gettersetter.p_is_active =
                mGetPropertyList!!.property_master[i].p_is_active
            gettersetter.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            gettersetter.p_name = mGetPropertyList!!.property_master[i].p_name
            gettersetter.p_note = mGetPropertyList!!.property_master[i].p_note
            gettersetter.p_rent = mGetPropertyList!!.property_master[i].p_rent
            gettersetter.p_size = mGetPropertyList!!.property_master[i].p_size
            gettersetter.p_state = mGetPropertyList!!.property_master[i].p_state
            gettersetter.p_type = mGetPropertyList!!.property_master[i].p_type
            gettersetter.p_zipcode =
                mGetPropertyList!!.property_master[i].p_zipcode
            gettersetter.p_path = mGetPropertyList!!.property_master[i].p_path
            gettersetter.r_id = mGetPropertyList!!.property_master[i].r_id
            gettersetter.property_active =
                mGetPropertyList!!.property_master[i].property_active
            // Only entries whose property_active is "0" are listed
            if (mGetPropertyList!!.property_master[i].property_active == "0")
                dataByHousingBod.add(gettersetter)
        }
        return dataByHousingBod
    }

    fun taskListAsync() {

        lifecycleScope.launch {
        // Sends the same key and p_id "0" as taskListAfterPendAsync, but through taskComplete.
        repoImp.taskComplete(
            hashMapOf("accsesskey" to "$mStringGetSecretKey","p_id" to "0"),
          true, TaskListAsync(this@FragmentPropertyTIMET)
        )

    } }

    fun getAllPTask(p: String): ArrayList<PropertyPendTaskData> {
        val dataByHousingBod: ArrayList<PropertyPendTaskData> =
            java.util.ArrayList<PropertyPendTaskData>()

        // Only "p", in any case (so "P" too), fills the list. Any other value returns an empty
        // list without reading mGetPropertyPendTaskList.
        if (p.equals("p", ignoreCase = true)) {
            // mGetPropertyPendTaskList must be non-null by now, or the !! throws.
            for (i in 0 until mGetPropertyPendTaskList!!.pending_task.size) {
                // Each row is a new PropertyPendTaskData, so changing a field on it does not
                // change the field on the pending_task entry.
                val gettersetter = PropertyPendTaskData()
                gettersetter.p_id = mGetPropertyPendTaskList!!.pending_task[i].p_id
                gettersetter.tk_date = mGetPropertyPendTaskList!!.pending_task[i].tk_date
                gettersetter.add_by = mGetPropertyPendTaskList!!.pending_task[i].add_by
                gettersetter.tk_id = mGetPropertyPendTaskList!!.pending_task[i].tk_id
                gettersetter.tk_name = mGetPropertyPendTaskList!!.pending_task[i].tk_name
                gettersetter.tk_note = mGetPropertyPendTaskList!!.pending_task[i].tk_note
                gettersetter.tk_status_type =
                    mGetPropertyPendTaskList!!.pending_task[i].tk_status_type
                gettersetter.task_due_date =
                    mGetPropertyPendTaskList!!.pending_task[i].task_due_date
                gettersetter.tk_alert = mGetPropertyPendTaskList!!.pending_task[i].tk_alert
                gettersetter.p_name = mGetPropertyPendTaskList!!.pending_task[i].p_name
                gettersetter.unit_name = mGetPropertyPendTaskList!!.pending_task[i].unit_name
                gettersetter.t_lname = mGetPropertyPendTaskList!!.pending_task[i].t_lname
                gettersetter.t_name = mGetPropertyPendTaskList!!.pending_task[i].t_name
                gettersetter.unit_info_id = mGetPropertyPendTaskList!!.pending_task[i].unit_info_id
                gettersetter.alert_before = mGetPropertyPendTaskList!!.pending_task[i].alert_before
                gettersetter.t_id = mGetPropertyPendTaskList!!.pending_task[i].t_id
                gettersetter.attech_file = mGetPropertyPendTaskList!!.pending_task[i].attech_file
                gettersetter.doc_size = mGetPropertyPendTaskList!!.pending_task[i].doc_size
                gettersetter.p_is_active = mGetPropertyPendTaskList!!.pending_task[i].p_is_active
                gettersetter.property_active =
                    mGetPropertyPendTaskList!!.pending_task[i].property_active
                gettersetter.tk_priority = mGetPropertyPendTaskList!!.pending_task[i].tk_priority
                println("TASK -> " + mGetPropertyPendTaskList!!.pending_task[i].tk_priority)
                dataByHousingBod.add(gettersetter)
            }
        }
        return dataByHousingBod
    }

    // For "c" (any case) returns copies of the completed tasks; any other value gives an empty list.
    fun getAllTask(p: String): ArrayList<PropertyCompTaskData> {
        // A new list on every call, so callers may modify it freely.
        val list = ArrayList<PropertyCompTaskData>()
        if (p.equals("c", ignoreCase = true)) {
            var i = 0
            // Throws a NullPointerException when mGetPropertyCompTaskList is unset, but only for
            // "c"; other inputs never touch it. The size is read once, before the loop.
            val progress_size = mGetPropertyCompTaskList!!.completed_task.size


                while (i < progress_size) {
                    // This local shadows the Int field data, so the field is unaffected here.
                    val data = PropertyCompTaskData()

                    // Each entry is cast and asserted non-null, so a null or differently typed
                    // entry aborts the whole call.
                    data.p_id = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_id
                    data.tk_date = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_date
                    data.tk_id = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_id
                    data.tk_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_name
                    data.tk_note = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_note
                    data.add_by = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.add_by
                    data.tk_status_type =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_status_type

                    data.tk_alert = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_alert
                    data.add_by = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.add_by
                    data.p_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_name
                    data.unit_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.unit_name


                    data.task_due_date =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.task_due_date

                    data.t_lname = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.t_lname
                    data.t_name = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.t_name
                    data.doc_size = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.doc_size
                    data.attech_file =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.attech_file

                    data.property_active =
                        (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.property_active
                    data.p_is_active = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.p_is_active


                    data.tk_priority = (mGetPropertyCompTaskList!!.completed_task[i] as PropertyCompTaskData?)!!.tk_priority


                    // Each result is a new object, so reassigning its fields leaves
                    // completed_task's entries unchanged. Fields not assigned above keep their
                    // constructor defaults.
                    list.add(data)

                    i = i + 1
                }
        }

        return list
    }

    // This file shows one part of the FragmentPropertyTIMET class: the edit/delete
    // options dialog for a row, and the coroutine that sends a task deletion.
    // Members used here but declared in other parts:
    //   fun getGetCommonID(): Int
    //   fun setCounterClik(counterClik: Int)
    //   fun getMAllMethods(): AllMethods
    //   fun setEditInAllModule(isEditInAllModule: Boolean)
    //   fun getMStringGetSecretKey(): String
    //   fun getMStringAI(): String
    //   fun getMStringDP(): String
    //   fun getMStringPN(): String
    //   fun getRepoImp(): RepoImp
    //   fun taskDetail()
    //   fun detailIncome()
    //   fun expenseDetail()

    fun showAlertForEditDelete(mStringCurrentMode: String, paymentType: String?, getCommonID: Int) {
        // activity!! throws if the fragment is not attached when this is called.
        val builder = AlertDialog.Builder(activity!!)
        // The position of each label is the index passed to the click handler, so reordering this
        // array swaps what Edit and Delete do.
        val items = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // Here item is the tapped index, and it shadows the item field inside this lambda.
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> {
                    MyApplication.instance?.trackEvent("Task Screen", "click", "Edit Button")
                    // The guards run in this order: inactive property, then deleted property, then
                    // the declined-payment check. The first match shows its dialog and stops the
                    // edit.
                    if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.", "OK")
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.", "OK")
                    } else {

                        // When recurStatus is "0", only a Purchase payment type is blocked. Any
                        // other type falls through to the same mode dispatch as the else branch
                        // below.
                        if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                // for trans declined data only view mode
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating " + " your Credit Card details.",
                                    "OK"
                                )
                            } else {
                                // Both fields are set before the mode and connection checks. They
                                // stay set even when the mode matches nothing or there is no
                                // Internet connection.
                                isEditInAllModule = true
                                counterClik = 4
                                when {
                                    mStringCurrentMode.equals("Rent", ignoreCase = true) -> {
                                        // The form is shown and the list hidden before the
                                        // connection check. Offline, the user sees the empty form
                                        // with the list gone and an error dialog on top.
                                        binding!!.sclAddRent.visibility = View.VISIBLE
                                        binding!!.list.visibility = View.GONE

                                        if (mAllMethods!!.check_Internet()) {
                                            detailIncome()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    }
                                    mStringCurrentMode.equals("ex", ignoreCase = true) -> {
                                        binding!!.sclAddExpense.visibility = View.VISIBLE
                                        binding!!.list.visibility = View.GONE
                                        if (mAllMethods!!.check_Internet()) {
                                            expenseDetail()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    }
                                    mStringCurrentMode.equals("Task", ignoreCase = true) -> {

                                        // Only Task mode checks this flag. Rent and expense edits
                                        // go ahead even when it is "1".
                                        if (mStringAI.equals("1", ignoreCase = true)) {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                mStringPN + " is inactive you cannot edit any information for this property. ",
                                                "OK"
                                            )
                                        } else {
                                            // Task edit also hides the header options, which the
                                            // Rent and expense paths leave as they are.
                                            binding!!.headerLlOption.visibility = View.GONE
                                            binding!!.sclAddTask.visibility = View.VISIBLE
                                            binding!!.list.visibility = View.GONE
                                            if (mAllMethods!!.check_Internet()) {
                                                taskDetail()
                                            } else {
                                                mAllMethods!!.ShowDialog(
                                                    requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet connection.",
                                                    "OK"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This repeats the dispatch from the recurStatus "0" branch minus the
                            // Purchase check. A change to one copy must be made in the other.
                            isEditInAllModule = true
                            counterClik = 4
                            // Modes are compared ignoring case, so "RENT" matches too. A mode
                            // other than Rent, ex or Task does nothing here beyond setting the two
                            // fields.
                            if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                                binding!!.sclAddRent.visibility = View.VISIBLE
                                binding!!.list.visibility = View.GONE

                                if (mAllMethods!!.check_Internet()) {
                                    detailIncome()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                            } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                                binding!!.sclAddExpense.visibility = View.VISIBLE
                                binding!!.list.visibility = View.GONE
                                if (mAllMethods!!.check_Internet()) {
                                    expenseDetail()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                            } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {

                                if (mStringAI.equals("1", ignoreCase = true)) {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        mStringPN + " is inactive you cannot edit any information for this property. ",
                                        "OK"
                                    )
                                } else {
                                    binding!!.headerLlOption.visibility = View.GONE
                                    binding!!.sclAddTask.visibility = View.VISIBLE
                                    binding!!.list.visibility = View.GONE
                                    if (mAllMethods!!.check_Internet()) {
                                        taskDetail()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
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

                1 -> {
                    MyApplication.instance?.trackEvent("Task Screen", "click", "Delete Button")
                    // Delete clears the edit flag at once, before the user confirms or cancels.
                    isEditInAllModule = false
                    // A mode other than Rent, ex or Task shows no confirmation at all.
                    if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {

                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Income")
                        builderss.setMessage("Are you sure you want to delete this income?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETIncomeYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", DialogCancelListener())


                        val alert11 = builderss.create()
                        alert11.show()

                    } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Expense")
                        builderss.setMessage("Are you sure you want to delete this expense?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETExpenseYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", DialogCancelListener())


                        val alert11 = builderss.create()
                        alert11.show()
                    } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Task")
                        builderss.setMessage("Are you sure you want to delete this task?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETTaskYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", DialogCancelListener())


                        val alert11 = builderss.create()
                        alert11.show()
                    }
                }
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()

    }

    fun taskDelete() {

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so a
        // pending request may never reach its response handler.
        lifecycleScope.launch {
            // The key and id are read from the class properties when the coroutine runs, not from
            // any dialog argument. The map keys are sent exactly as spelled.
            repoImp.taskDelete(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "tk_id" to getCommonID.toString()
            ), true, TaskDeleteResponseHandler(this@FragmentPropertyTIMET))
        }
    }

  private var pendingIndex = 0
  fun taskListAfterAsync() {
    // Launched in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to "0",
        )
      // p_id is fixed at "0" here, unlike the detail requests.
      repoImp.taskComplete(params, true, TaskListAfterAsyncHandler(this@FragmentPropertyTIMET))
    }
  }

  // Returns the position of the address book entry with the given id, or 0 if none matches.
  internal fun findVendorNameById(id: String): Int {
    // With duplicate ids the first match wins; a miss also returns 0, the same result as a match
    // on the first entry.
    for (i in 0 until mAddressBookList.size) {
      if (mAddressBookList[i].address_book_id == id) {
        return i
      }
    }
    return 0
  }

  fun taskDetail() {
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to getPId.toString(),
          "tk_id" to getCommonID.toString(),
        )
      repoImp.taskDetail(params, true, TaskDetailResponseHandler(this@FragmentPropertyTIMET))
    }
  }

  fun GetTenantDetailAsync() {
    Log.d("TAG", "GetTenantDetailAsync:Flow>>311")
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "t_id" to tenantId.toString(),
        )
      repoImp.tenantsDetail(params, true, GetTenantDetailCallback(this@FragmentPropertyTIMET))
    }
  }

  fun taskDetailAfter() {
    lifecycleScope.launch {
      val params =
        hashMapOf(
          "accsesskey" to mStringGetSecretKey.toString(),
          "p_id" to getPId.toString(),
          "tk_id" to getCommonID.toString(),
        )
      // Same parameters as taskDetail; only the response handler differs.
      repoImp.taskDetail(params, true, TaskDetailAfterHandler(this@FragmentPropertyTIMET))
    }
  }

  // Stores the given 24-hour time as 12-hour text with AM/PM and shows the task date.
  private fun updateTaskTime(
    hours: Int,
    mins: Int,
  ) {
    val timeSet: String
    var hours = hours
    // Hours 13–23 become 1–11 PM, 0 becomes 12 AM and 12 stays 12 PM; e.g. 0:05 gives "12:05 AM"
    // and 15:30 gives "3:30 PM".
    if (hours > 12) {
      hours -= 12
      timeSet = "PM"
    } else if (hours == 0) {
      hours += 12
      timeSet = "AM"
    } else if (hours == 12) {
      timeSet = "PM"
    } else {
      timeSet = "AM"
    }

    // Only minutes are zero-padded, so 9:07 gives "9:07 AM", not "09:07 AM".
    val minutes: String = if (mins < 10) "0$mins" else mins.toString()
    mStringGetTaskTime = "$hours:$minutes $timeSet"

    binding.txtTaskDateTime.setText(mStringGetTaskDate)
    binding.txtTaskDueDateTime.setText(mStringGetTaskDate)
  }

  // Stores the given 24-hour time as 12-hour text with AM/PM and shows the date in the transaction field.
  internal fun updateTransTime(
    hours: Int,
    mins: Int,
  ) {
    val timeSet: String
    var hours = hours
    // Same 12-hour mapping as updateTaskTime.
    if (hours > 12) {
      hours -= 12
      timeSet = "PM"
    } else if (hours == 0) {
      hours += 12
      timeSet = "AM"
    } else if (hours == 12) {
      timeSet = "PM"
    } else {
      timeSet = "AM"
    }

    val minutes: String = if (mins < 10) "0$mins" else mins.toString()
    mStringGetTaskTime = "$hours:$minutes $timeSet"

    binding.edtTransDate.setText(mStringGetTaskDate)
  }

    // Writes today's date as yyyy-MM-dd into every date field of the layout
    fun setCurrentTime() {
        println("cafsdfkj")
        currentDate = Calendar.getInstance()
        val year = currentDate!!.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives the month in the range 1 to 12.
        val month = currentDate!!.get(Calendar.MONTH)+1
        val day = currentDate!!.get(Calendar.DAY_OF_MONTH)
        val hour = currentDate!!.get(Calendar.HOUR)
        val minute = currentDate!!.get(Calendar.MINUTE)
        tkyear=year
        // Only the date parts take current values; the minute and hour fields always start at zero
        // here.
        tkmin=0
        tkmonth=month
        tkday=day
        tkhour=0
        var min = minute.toString()
        if (minute < 10) {
            min = "0$minute"
        }
        // Months 10 to 12 already have two digits, so only the day may need padding; every other
        // month gets a leading "0". Month 3 and day 5 give "-03-05", and month 11 and day 20 give
        // "-11-20".
        if (month==10 || month==11 || month==12){
            // Days 1 to 9 get a leading "0" so that the day part always has two digits.
            if (day>=1 && day<=9) {
                println("1")
                // Throws if binding is null, so this must only run while the view binding is set.
                binding!!.txtRentDataTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetRentDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetTaskDueDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                mStringGetTaskDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()

            }
            else {
                println("2")
                binding!!.txtRentDataTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtExpenseDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                mStringGetRentDate =
                    (year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
            }

        }
        else {
            if (day>=1 && day<=9) {
                println("3")
                binding!!.txtRentDataTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetRentDate =
                    (year.toString() + "-0" + month.toString() + "-0" + day.toString()).toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
            }
            else {
                println("4")
                binding!!.txtRentDataTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetRentDate =
                    (year.toString() + "-0" + month.toString() + "-" + day.toString()).toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()

                mStringGetMLDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
            }
        }
    }





    // fun to set vendor data in spinner list
    internal fun setVendorData() {

        // The list is cleared first so that repeated calls do not add duplicate entries.
        mAddressBookList?.clear()
        var data = AddressBookData()
        // Position 0 is always this placeholder with an empty id, so real vendors start at
        // position 1.
        data.name = "--- Select ---"

        data.address_book_id = ""

        mAddressBookList!!.add(data)


        // getAddressBook must be set before this call or it throws. If the address book is empty,
        // the spinner shows only the placeholder.
        for(i in 0 until getAddressBook!!.addressbook.size){
            // Each entry gets a new AddressBookData object, so the entries do not share one
            // instance. Only name and address_book_id are carried over.
            data= AddressBookData()
            data.name = getAddressBook!!.addressbook.get(i).name

            data.address_book_id = getAddressBook!!.addressbook.get(i).address_book_id

            mAddressBookList.add(data)

        }

        // A new adapter is built on every call and replaces the one on the spinner.
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.setAdapter(vendorListAdaptor)


    }
    fun taskAddAsynk() {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the request is cancelled if the fragment is destroyed
            // before it completes.
            repoImp.taskAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString(),
                "t_id" to tenantId.toString(),
                "tk_name" to mStringGetTaskTitel.toString(),
                "tk_note" to mStringGetTaskNote.toString(),
                "tk_date" to mStringGetTaskDate.toString(),
                "tk_status_type" to mStringGetTKStatus.toString(),
                "tk_alert" to mStringGetTKAlert.toString(),
                "alert_before" to mStringGetAlertBefore.toString(),
                "attech_file" to picturePath.toString(),
                "doc_size" to mStringFileSize.toString(),
                "task_due_date" to mStringGetTaskDueDate.toString(),
                "vendor_name" to mGetVendorName.toString(),
                "tk_priority" to mGetPriority.toString(),
            ),true, TaskAddAsynkResponseHandler(this@FragmentPropertyTIMET))
        }
    }

    fun VendorListAsync(){
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true, VendorListResponseHandler(this@FragmentPropertyTIMET))
        }
    }
    fun taskEditAsync() {

        // Unlike taskAddAsynk, editing also sends tk_id and routes the file into either
        // attech_file or doc.
        var map: HashMap<String, String> = HashMap()
        map["accsesskey"] = mStringGetSecretKey.toString()
        map["p_id"] = getPId.toString()
        map["unit_info_id"] = unitId.toString()
        map["t_id"] = tenantId.toString()
        map["tk_id"] = getCommonID.toString()
        map["tk_name"] = mStringGetTaskTitel.toString()

        map["tk_note"] = mStringGetTaskNote.toString()
        map["tk_date"] = mStringGetTaskDate.toString()
        map["tk_status_type"] = mStringGetTKStatus.toString()
        map["tk_alert"] = mStringGetTKAlert.toString()

        map["alert_before"] = mStringGetAlertBefore.toString()
        // A path means a newly picked file; otherwise it is an already stored document name
        if (picturePath.contains("/")) {
            // For example, "/sdcard/a.jpg" goes to attech_file with doc empty, while "a.jpg" goes
            // to doc. An empty path sends both as empty strings.
            map["attech_file"] = picturePath.toString()
            map["doc"] = ""

        } else {
            map["attech_file"] = ""
            map["doc"] = picturePath.toString()
        }
        map["doc_size"] = mStringFileSize.toString()
        map["task_due_date"] = mStringGetTaskDueDate.toString()
        map["vendor_name"] = mGetVendorName.toString()
        map["tk_priority"] = mGetPriority.toString()



        lifecycleScope.launch {
            repoImp.taskEdit(map, true, TaskEditAsyncHandler(this@FragmentPropertyTIMET))
        }

    }

    fun mileageListAsync() {
        lifecycleScope.launch {
            repoImp.mileage(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString()
            ),true, MileageListAsyncHandler(this@FragmentPropertyTIMET))



            }

    }

    /**
     * Valid only after mileageListAsync has succeeded. While mGetMLList is null, the !! throws
     * NullPointerException. Each entry is copied into a fresh MLData with six fields, and an empty
     * list gives an empty result.
     */
    fun getAllMLDAta(): ArrayList<MLData> {
         var data: MLData?

        var arrayList = ArrayList<MLData>()
        for (i in 0 until mGetMLList!!.milage_tracker_master.size) {
            data = MLData()
            data.p_id = mGetMLList!!.milage_tracker_master.get(i).p_id
            data.m_date = mGetMLList!!.milage_tracker_master.get(i).m_date
            data.m_id = mGetMLList!!.milage_tracker_master.get(i).m_id
            data.m_note = mGetMLList!!.milage_tracker_master.get(i).m_note
            data.m_rate = mGetMLList!!.milage_tracker_master.get(i).m_rate
            data.m_dist = mGetMLList!!.milage_tracker_master.get(i).m_dist
            arrayList.add(data)
        }
        return arrayList
    }
    fun mileageTrackAddAsync() {
        lifecycleScope.launch {
            repoImp.mileageAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_name" to getPId.toString(),
                "m_dist" to mStringGetMLDistanceDrive.toString(),
                "m_note" to mStringGetMLNote.toString(),
                "m_rate" to mStringGetMLGasRate.toString(),
                "m_date" to mStringGetMLDate.toString(),
                "m_total" to mStringGetMLTotal.toString(),
            ),true, MileageTrackAddResponseHandler(this@FragmentPropertyTIMET))
        }
    }
    fun mileageListAfterAsync() {
        lifecycleScope.launch {
            repoImp.mileage(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString()
            ),true, MileageListAfterAsyncHandler(this@FragmentPropertyTIMET))



        }



    }
    fun AddAddressBookAsync()
    {
        lifecycleScope.launch {
            // Only the name is filled in; every other address book field is sent as an empty
            // string.
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "name" to mGetVendorName.toString(),
                "company_name" to "",
                "phone" to  "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to "",

            ),true, AddAddressBookCallback(this@FragmentPropertyTIMET))
        }

    }


    /*edit mileage*/
    private val mlEditAsyncCallback: (OnApiResp<GetSecretKey>) -> Unit = {
    }

    //via coroutine
    fun mlEditAsync() {
        // The lifecycleScope job is cancelled when the fragment's lifecycle is destroyed, so the
        // request may not finish.
        lifecycleScope.launch {
            repoImp.mileageEdit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_name" to getPId.toString(),
                    "m_id" to getCommonID.toString(),
                    "m_dist" to mStringGetMLDistanceDrive.toString(),
                    "m_note" to mStringGetMLNote.toString(),
                    "m_rate" to mStringGetMLGasRate.toString(),
                    "m_date" to mStringGetMLDate.toString(),
                    "m_total" to mStringGetMLTotal.toString()
                ), true, MlEditResponseHandler(this@FragmentPropertyTIMET)
            )
        }
    }

    /*delete mileage*/
    private val mlDeleteleAsyncCallback: (OnApiResp<GetSecretKey>) -> Unit = {
    }


    //via coroutine
    fun mlDeleteleAsync() {
        lifecycleScope.launch {
            repoImp.mileageDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true, MlDeleteResponseHandler(this@FragmentPropertyTIMET)
            )
        }
    }

    internal fun setAdditionalTaxAdapter() {
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.adapter = additionalTaxAdapter
    }

    /**
     * Rows whose tempTaxCurrency is "%" get totalAmount recomputed from the subtotal. Other rows
     * add or subtract their stored totalAmount as a flat sum. For example, a subtotal of 200 with
     * a 5% addition row and a flat 15 row whose isAddition is "0" gives 200 + 10.00 - 15 = 195.00.
     */
    internal fun calculateAdditionalTax() {
        try {
            var total: Float = 0.0f
            var currentPrice: String = binding!!.edtSubTotal.text.toString()
            // Strips leading and trailing spaces and control characters, so a whitespace-only
            // subtotal counts as blank and the total starts at 0.
            currentPrice = currentPrice!!.trim { it <= ' ' }
            if (currentPrice != "") {
                total = binding!!.edtSubTotal.text.toString().toFloat()
            }
            for (i in mAdditionalTaxArr.indices) {
                if (mAdditionalTaxArr[i].tempTaxCurrency.equals("%")) {
                    val taxAmount: Float = mAdditionalTaxArr[i].taxAmount.toFloat()
                    // This reparses the field rather than using total. A blank subtotal with any
                    // "%" row throws here, and the catch leaves edtTotalAmount unchanged.
                    val calucatedTax: Float =
                        (binding!!.edtSubTotal.text.toString().toFloat() * taxAmount) / 100
                    println("Calculated Tax :- " + calucatedTax)
                    // This overwrites the row's stored amount, so rows already processed stay
                    // changed even if a later row throws.
                    mAdditionalTaxArr[i].totalAmount =
                        String.format(Locale.US, "%.2f", calucatedTax.toString().toDouble()).toString()
                }
                if (mAdditionalTaxArr[i].isAddition.equals("0")) {
                    total = total - mAdditionalTaxArr[i].totalAmount.toFloat()
                } else {
                    total = total + mAdditionalTaxArr[i].totalAmount.toFloat()
                }
            }
            binding!!.edtTotalAmount.setText(
                String.format(Locale.US, "%.2f", total.toString().toDouble()).toString()
            )
            // This refreshes the list only after setAdditionalTaxAdapter has run. The adapter
            // holds mAdditionalTaxArr itself, so the recomputed row amounts show up.
            additionalTaxAdapter?.notifyDataSetChanged()
            println("Final Total -> " + total)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getOndate(): DatePickerDialog.OnDateSetListener? {
        return ondate
    }

    fun setOndate(ondate: DatePickerDialog.OnDateSetListener) {
        this.ondate = ondate
    }

    /*all income paid*/
    private val incomePaidlistCallback: (OnApiResp<GetAllRentList>) -> Unit = {
    }

    //via coroutine
    fun incomePaidlist() {
        lifecycleScope.launch {
            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, IncomePaidlistCallback(this@FragmentPropertyTIMET)
            )
        }
    }

    fun getAllRents(): ArrayList<RentData> {
        val temp = ArrayList<RentData>()
        // This throws if mGetAllRentList is still null. An empty rent_master yields an empty list.
        for (i in mGetAllRentList!!.rent_master.indices) {
            // Each entry is a fresh RentData, so callers can change the result without touching
            // mGetAllRentList.
            val temSub = RentData()
            temSub.p_id = mGetAllRentList!!.rent_master[i].p_id
            temSub.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            temSub.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            temSub.t_id = mGetAllRentList!!.rent_master[i].t_id
            temSub.t_name = mGetAllRentList!!.rent_master[i].t_name
            temSub.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            temSub.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            temSub.t_status = mGetAllRentList!!.rent_master[i].t_status
            temSub.amount = mGetAllRentList!!.rent_master[i].amount
            temSub.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            temSub.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            temSub.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            temSub.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            temSub.date = mGetAllRentList!!.rent_master[i].date
            temSub.note = mGetAllRentList!!.rent_master[i].note
            temSub.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            temp.add(temSub)
        }
        return temp
    }

    /*income details api*/
    private val detailIncomeCallback: (OnApiResp<GetTransDetail>) -> Unit = {
    }

    //via coroutine
    fun detailIncome() {
        lifecycleScope.launch {
            repoImp.incomeDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, DetailIncomeCallback(this@FragmentPropertyTIMET)
            )
        }
    }

    // Fragment that lists tenants and income entries and handles their editing and deletion.

    // Tenant list with a "--- Select ---" placeholder entry at position 0
    fun getAllTDAta(): ArrayList<TenantData> {
        val list: ArrayList<TenantData> = ArrayList<TenantData>()
        val d = TenantData()
        d.t_name = "--- Select ---"
        d.t_id = "0"
        // The placeholder takes position 0, so tenant i of the response sits at position i + 1 in
        // the returned list.
        list.add(0, d)

        // Throws if mGetTenantList is null; an empty country list yields only the placeholder.
        for (i in 0 until mGetTenantList!!.country.size) {
            val countryData = TenantData()
            countryData.t_id = mGetTenantList!!.country[i].t_id
            countryData.t_name = mGetTenantList!!.country[i].t_name
            countryData.t_lname = mGetTenantList!!.country[i].t_lname
            countryData.t_status = mGetTenantList!!.country[i].t_status
            list.add(countryData)
        }

        return list
    }

    /**
     * Returns the first position whose t_id equals element; a null adapter or a null item throws.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<out TenantData?>?, element: String): Int {
        var index = 0

        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.t_id == element)
                return i
        }

        // No match falls back to 0, which in a list from getAllTDAta is the "--- Select ---"
        // placeholder, so an unknown id selects the placeholder.
        return index

    }

    fun getIndexFromCategoryElement(adapter: ArrayAdapter<IncomeListData>?, element: String): Int {
        var index = 0

        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.user_cat_id == element)
                return i
        }

        // No matching user_cat_id also yields 0, the adapter's first entry, so a miss cannot be
        // told apart from a match at position 0.
        return index

    }


    fun DeleteAdditionalAsync() {
        lifecycleScope.launch {

            repoImp.incomeDeleteMetaInfo(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "meta_id" to mGetMetaID.toString()
                ), true, DeleteAdditionalCallback(this@FragmentPropertyTIMET)
            )

        }
    }


    fun EditTenantList() {
        lifecycleScope.launch {

            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ), true, EditTenantListCallback(this@FragmentPropertyTIMET)
            )

        }
    }


    fun editIncome() {
        lifecycleScope.launch {

            repoImp.incomeEdit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString(),
                    "i_tenants" to tenantId.toString(),
                    "user_cat_id" to mStringGetCategoryType.toString(),
                    "amount" to mStringGetRentAmount.toString(),
                    "note" to mStringGetRentNote.toString(),
                    "date" to mStringGetRentDate.toString(),
                    "payment_type" to mStringGetPaymentType.toString(),
                    "amount_status" to mStringGetRStatus
                ), true
            ) { result ->
                if (result is OnApiResp.Error) requireActivity().showErrorMsg(result.msg)
                mGetSecretKey = (result as? OnApiResp.Success)?.resp

                // The form reset and reload run only when the response message is "edited", in any
                // letter case; any other message, or no key object, leaves the screen unchanged.
                if (mGetSecretKey != null && mGetSecretKey!!.message.equals(
                        "edited", ignoreCase = true
                    )
                ) {

                    Toast.makeText(requireActivity(), "Income updated successfully", Toast.LENGTH_LONG)
                        .show()

                    mLinearLayoutFooterML!!.visibility = View.GONE

                    counterClick = 2

                    // Makes the activity rebuild its options menu so it reflects the changed
                    // counterClick.
                    requireActivity().invalidateOptionsMenu()

                    binding!!.sclAddRent.visibility = View.GONE

                    binding!!.list.visibility = View.VISIBLE

                    binding!!.edtRentAmount.setText("")
                    binding!!.edtRentNote.setText("")
                    isEditInAllModule = false
                    mStringGetRentRimType = "None"
                    mStringGetRentFreqType = "One Time"

                    binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))

                    binding!!.headerTxtComplete.setBackgroundDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
                    )

                    mTextViewTabOptionOverdue!!.setBackgroundDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.rect_month_white)
                    )

                    mStringGetCurrentTabOption = "comp"

                    binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                    binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                    mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))

                    // The list is refetched only when online; otherwise a dialog is shown while the
                    // list stays visible and the form stays cleared.
                    if (mAllMethods!!.check_Internet()) {

                        incomeAfterPaidlist()

                    } else {

                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                    }

                }
            }

        }
    }

    fun incomeAfterPaidlist() {
        lifecycleScope.launch {

            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, RentListResponseHandler(this@FragmentPropertyTIMET)
            )

        }
    }

    fun addIncome() {
        lifecycleScope.launch {
            mGetSecretKey = withContext(Dispatchers.IO) { mPostParseGet.addLiability(GetSecretKey(), mStringGetSecretKey, unitId, getPId, tenantId, mStringGetCategoryType, mStringGetRentAmount, mStringGetRentNote, mStringGetRentDate, mStringGetCurrentTabOption, mStringGetPaymentType) } as GetSecretKey?
            // The progress dialog is dismissed before any branch, so it closes on network error,
            // server error and success alike.
            mProgressDialog?.dismiss()
            // The network error is checked before the other error, so only one dialog shows when
            // both flags are set.
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError) {
                mAllMethods?.ShowDialog(requireActivity(), "Validation Error", "Unable to connect to server, please try after some time. Report this error. ", "OK")
            } else {
                if (mGetSecretKey != null) {
                    // The UI switches only when the server message equals this exact text,
                    // ignoring case; any other message, or a null mGetSecretKey, leaves the screen
                    // unchanged.
                    if (mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Income add successfully", Toast.LENGTH_LONG).show()
                        binding!!.l1TaskSpnTenant.visibility = View.GONE // the tenant row sits outside the form it serves
                        mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
                        binding!!.sclAddRent.visibility = View.GONE
                        binding!!.list.visibility = View.VISIBLE
                        binding!!.edtRentNote.setText("")
                        counterClick = 2
                        // Rebuilds the options menu so it reflects the new counterClick value.
                        requireActivity().invalidateOptionsMenu()
                        // Reset the rent form choices to their defaults for the next entry.
                        mStringGetRentStatus = "N"
                        mStringGetRentRimType = "None"
                        mStringGetRentFreqType = "One Time"
                        // set Complete
                        binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                        binding!!.headerTxtComplete.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_custom_white))
                        mTextViewTabOptionOverdue!!.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_month_white))
                        // set text
                        binding!!.headerTxtToDo.text = "Paid"
                        binding!!.headerTxtComplete.text = "Unpaid"
                        isRentReminder = false
                        binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                        binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                        mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        mStringGetCurrentTabOption = "comp"
                        mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                        mLinearLayoutFooterML!!.visibility = View.GONE
                        // The paid list is reloaded only when a connection is available; otherwise
                        // only the dialog appears.
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        setCurrentTime()
                        counterClik = 4
                    }
                }
            }
        }
    }

    fun incomeUnPaidlist() {
        lifecycleScope.launch {
            // A null secret key or id is sent as the text "null", since string templates and
            // toString() turn null into "null".
            repoImp.incomeUnpaid(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("p_id", "${getPId.toString()}")), true, IncomeUnPaidListCallback(this@FragmentPropertyTIMET))
        }
    }

    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("p_id", "${getPId.toString()}"), Pair("unit_info_id", "${unitId.toString()}")), true, EditTenantListCallback(this@FragmentPropertyTIMET))
        }
    }

    fun IncomeCategoryList() {
        lifecycleScope.launch {
            repoImp.incomeCategory(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey")), true, IncomeCategoryListCallback(this@FragmentPropertyTIMET)
            )
        }
    }

    /**
     * Builds a new list on every read, copying cat_name, trans_id and user_cat_id from each
     * income_cat entry. It throws if mGetIncomeList is null and returns an empty list when
     * income_cat is empty.
     */
    val incpomeCat:ArrayList<parser.IncomeListData>
        get() {
            var Exp: parser.IncomeListData
            val IcomeCat: ArrayList<parser.IncomeListData> = ArrayList<parser.IncomeListData>()
            var i = 0
            val size: Int = mGetIncomeList!!.income_cat.size
            while (i < size) {
                Exp = parser.IncomeListData()
                Exp.cat_name = mGetIncomeList!!.income_cat[i].cat_name
                Exp.trans_id = mGetIncomeList!!.income_cat[i].trans_id
                Exp.user_cat_id = mGetIncomeList!!.income_cat[i].user_cat_id
                IcomeCat.add(Exp)
                i++
            }
            return IcomeCat
        }

    fun deleteIncome() {
        lifecycleScope.launch {
            repoImp.incomeDelete(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("t_master_id", "${getCommonID.toString()}")), true, DeleteIncomeResultHandler(this@FragmentPropertyTIMET)
            )
        }
    }

    // This file shows part of the FragmentPropertyTIMET class: the code that loads,
    // adds and edits expense and income records through the repository.
    // Used here, declared in other parts:
    //   val getPId: Int
    //   val getCommonID: Int
    //   val mStringGetEStatus: String
    //   val mStringGetExpenseType: String
    //   val mStringGetExpenseAmount: String
    //   val mStringGetExpenseNote: String
    //   val mStringGetExpenseDate: String
    //   val mStringGetSecretKey: String
    //   val repoImp: RepoImp


    fun incomeAfterUnPaidlist() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so a
        // request still in flight then never reaches its callback.
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            , IncomeAfterUnPaidlistHandler(this@FragmentPropertyTIMET))
        }
    }

    fun expensePaidList() {
        lifecycleScope.launch {
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            , ExpensePaidListHandler(this@FragmentPropertyTIMET))
        }
    }


    /**
     * Builds a fresh list with one ExpenseAllData per expense_master entry, in the same order,
     * copying nine fields. An empty expense_master gives an empty list.
     */
    fun getAllExpense(): ArrayList<ExpenseAllData> {
        val getAllExpense: ArrayList<ExpenseAllData> = ArrayList()
        // Throws if mGetAllExpenseList has not been set yet, so call this only after that data has
        // been stored.
        for (i in 0 until mGetAllExpenseList!!.expense_master.size) {
            val getAllExpenseList = ExpenseAllData()
            getAllExpenseList.p_id = mGetAllExpenseList!!.expense_master[i].p_id
            getAllExpenseList.amount = mGetAllExpenseList!!.expense_master[i].amount
            getAllExpenseList.date = mGetAllExpenseList!!.expense_master[i].date
            getAllExpenseList.e_id = mGetAllExpenseList!!.expense_master[i].e_id
            getAllExpenseList.note = mGetAllExpenseList!!.expense_master[i].note
            getAllExpenseList.e_status_type =
                mGetAllExpenseList!!.expense_master[i].e_status_type
            getAllExpenseList.e_type = mGetAllExpenseList!!.expense_master[i].e_type
            getAllExpenseList.expense_cat = mGetAllExpenseList!!.expense_master[i].expense_cat
            getAllExpenseList.expense_id = mGetAllExpenseList!!.expense_master[i].expense_id
            getAllExpense.add(getAllExpenseList)
        }
        return getAllExpense
    }

    fun expenseDetail() {
        lifecycleScope.launch {
            // The detail is keyed by t_master_id (getCommonID), not by p_id.
            repoImp.expenseDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),true
            , ExpenseDetailResultHandler(this@FragmentPropertyTIMET))
        }
    }
    /**
     * Looks up the position whose expense_id equals element. A null adapter or a null item throws
     * instead of being skipped.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<ExpenseListData>?, element: String): Int {
        for (position in 0 until adapter!!.count) {
            if (adapter.getItem(position)!!.expense_id.equals(element)) {
                return position
            }
        }
        // No match gives 0, the same as a match on the first row, so a spinner set from this falls
        // back to its first entry.
        return 0
    }
    /**
     * Same lookup by country name. The first match wins when names repeat, and no match gives 0.
     */
    fun getIndexFromCountryElement(
        adapter: ArrayAdapter<CountryData>,
        element: String
    ): Int {
        for (position in 0 until adapter.count) {
            if (adapter.getItem(position)!!.name.equals(element)) {
                return position
            }
        }
        return 0
    }

    fun addExpense() {
        lifecycleScope.launch {
            // unit_info_id is always sent as "0" here. The other values come from the mString
            // fields as they stand at launch.
            repoImp.expenseAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to "0",
                    "amount" to mStringGetExpenseAmount.toString(),
                    "note" to mStringGetExpenseNote.toString(),
                    "date" to mStringGetExpenseDate.toString(),
                    "user_cat_id" to mStringGetExpenseType.toString(),
                    "amount_status" to mStringGetEStatus.toString()
                ),true
            , AddExpenseCallback(this@FragmentPropertyTIMET))
        }
    }

    /**
     * Sends the same fields as addExpense plus t_master_id from getCommonID, which names the
     * record to update.
     */
    fun editExpense() {
        lifecycleScope.launch {
            repoImp.expenseEdit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to  getPId.toString(),
                    "t_master_id" to getCommonID.toString(),
                    "unit_info_id" to "0",
                    "amount" to mStringGetExpenseAmount.toString(),
                    "note" to mStringGetExpenseNote.toString(),
                    "date" to mStringGetExpenseDate.toString(),
                    "user_cat_id" to mStringGetExpenseType.toString(),
                    "amount_status" to mStringGetEStatus.toString()
                ),true
            , EditExpenseCallback(this@FragmentPropertyTIMET))
        }
    }

    // expense get after and unpaid
    fun expenseAfterPaidList() {
        lifecycleScope.launch {
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            , ExpenseAfterPaidListCallback(this@FragmentPropertyTIMET))
        }
    }


    fun expenseUnPaidList() {
        lifecycleScope.launch {
            repoImp.expenseUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            , ExpenseUnPaidListHandler(this@FragmentPropertyTIMET))
        }
    }

    fun deleteExpense() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString())
            // The request runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            repoImp.expenseDelete(map, true, DeleteExpenseResultHandler(this@FragmentPropertyTIMET))
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "tk_id" to getCommonID.toString()
            )
            // getCommonID is sent here as "tk_id", while deleteExpense sends it as "t_master_id".
            repoImp.taskRemoveAttachment(map,true,RemoveAttachmentResultHandler(this@FragmentPropertyTIMET))
        }
    }


    fun expenseAfterUnPaidList() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
            )

            repoImp.expenseUnpaid(map, true, ExpenseAfterUnPaidListCallback(this@FragmentPropertyTIMET))

        }

    }

    internal fun updateExpenseTime(hour: Int, mins: Int) {
        var hour = hour
        var timeSet = ""
        // Converts 24-hour input to 12-hour text: 0:05 gives "12:05 AM", 12:30 gives "12:30 PM",
        // 13:07 gives "1:07 PM".
        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        // Only minutes are zero-padded, so 9:05 stays "9:05" and not "09:05".
        val min = if (mins < 10) "0$mins" else mins.toString()

        mStringGetExpenseTime = "$hour:$min $timeSet"

        // The binding must be set (view created), or the !! throws.
        binding!!.txtExpenseDateTime.setText(mStringGetExpenseDate)
    }

    internal fun updateRentRimTime(hour: Int, mins: Int) {
        var hour = hour
        var timeSet = ""

        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        val min = if (mins < 10) "0$mins" else mins.toString()

        mStringGetRentTime = "$hour:$min $timeSet"

        binding!!.txtRentDataTime.setText(mStringGetRentDate)

    }

    fun getAllTenantList() {
        lifecycleScope.launch {

            val map: HashMap<String, String> = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
            )

            repoImp.tenantsProWise(map, true, TenantListResponseHandler(this@FragmentPropertyTIMET))

        }
    }

    fun showDialogChoise() {
        val item = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        // The fragment must be attached to an activity, or the !! throws.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(item, ShowDialogChoiceListener(item, this@FragmentPropertyTIMET))
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera Picture
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 1
        ) {

            // The bitmap is read from the "data" extra. If that extra is missing, imageBitmap
            // stays null and nothing is saved.
            val extras: Bundle = data.extras!!
            imageBitmap = extras.get("data") as Bitmap?

            // Save image to the app's pictures folder
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp keeps each saved copy's name distinct. Two saves
                    // in the same millisecond would write to the same file.
                    val currentTimeStamp = System.currentTimeMillis()
                    val destination = File(
                        requireActivity()
                            .getExternalFilesDir(
                                Environment
                                    .DIRECTORY_PICTURES
                            ), "photo_$currentTimeStamp.jpg"
                    )
                    val fos = FileOutputStream(destination)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    // The stream is flushed and closed before the file length is read below, so
                    // the size check sees the complete JPEG.
                    fos.flush()
                    fos.close()
                    // This rebuilds the same directory and name as destination, so it points at
                    // the file just written.
                    val tempFile = File(
                        requireActivity()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_$currentTimeStamp.jpg"
                    )

                    mGetFileName = tempFile.name
                    mStringFileSize = tempFile.length().toString()
                    // The copy is rejected when the running total plus the new file reaches the
                    // limit. For example, 900 + 100 against a limit of 1000 is rejected because
                    // the check uses >=. A length outside Int range makes toIntOrNull return null,
                    // and the !! then throws into the catch below.
                    if ((StaticValues.mStringGetTotalSize.toLong()
                                + mStringFileSize?.toIntOrNull()!!) >= StaticValues.memorySpace.toLong()
                    ) {
                        // On rejection, picturePath is not updated by this branch, and the JPEG
                        // stays in the pictures folder.
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = tempFile.path
                        binding!!.txtTaskCounter.text = tempFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }// Pick From Gallery
        else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK &&
            null != data && TAKE_OR_PICK == 2
        ) {

            val selectedImage: Uri? = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            // The gallery result is resolved to a filesystem path through the MediaStore DATA
            // column. A null URI or a null cursor throws here, before the try.
            val cursor: Cursor = requireActivity().contentResolver.query(
                selectedImage!!, filePathColumn, null, null, null
            )!!
            cursor.moveToFirst()

            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // picturePath first holds the gallery source path. It is replaced by the copy's path
            // only when the quota check passes.
            picturePath = cursor.getString(columnIndex)
            try {

                val tempFileImage = File(picturePath)
                if (tempFileImage.exists()) {

                    // decodeFile returns null for an unreadable image. The compress call then
                    // throws, and the catch shows the toast.
                    var bitmap = BitmapFactory.decodeFile(tempFileImage.absolutePath)
                    val currentTimeStamp = System.currentTimeMillis()
                    val destination = File(
                        requireActivity()
                            .getExternalFilesDir(
                                Environment
                                    .DIRECTORY_PICTURES
                            ), "photo_$currentTimeStamp.jpg"
                    )
                    val fos = FileOutputStream(destination)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    val tempFile = File(
                        requireActivity()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_$currentTimeStamp.jpg"
                    )

                    mGetFileName = tempFile.name
                    mStringFileSize = tempFile.length().toString()
                    if ((StaticValues.mStringGetTotalSize.toLong()
                                + mStringFileSize?.toIntOrNull()!!) >= StaticValues.memorySpace.toLong()
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = tempFile.path
                        binding!!.txtTaskCounter.text = tempFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            // The cursor is closed after the try, so it is closed whether the copy succeeded or
            // failed inside it.
            cursor.close()
        }// Tenant photo from the camera: the "data" thumbnail is written out, then saveTImage
        // makes the tenant's copies, shows it and sets mStringGetImagePath.
        else if (requestCode == TENANAT_requestCamera && resultCode == Activity.RESULT_OK && null != data) {
            val mBitmapTenant = data.extras?.get("data") as Bitmap?
            if (mBitmapTenant != null) {
                try {
                    val file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_${System.currentTimeMillis()}.jpg"
                    )
                    val fos = FileOutputStream(file)
                    mBitmapTenant.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                    saveTImage(file.path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }// Tenant photo from the gallery
        else if (requestCode == tenantGallery && resultCode == Activity.RESULT_OK && null != data) {
            openGalleryImage(data)
            saveTImage(selectedImagePaths!!)
        }// Pick From File Manager
        else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            val mStringUri: Uri = data.data!!
            var picked: File? = null
            // Content URIs are copied into the app's files first; the copy then goes through the
            // same size and name checks as a file URI. Its "_data" path is only logged.
            if ("content".equals(mStringUri.scheme, ignoreCase = true)) {
                val projection = arrayOf("_data")
                var cursor: Cursor? = null
                try {
                    picked = AllMethods.copyPickedFile(requireActivity(), mStringUri)
                    cursor = requireActivity().contentResolver.query(
                        mStringUri,
                        projection, null, null, null
                    )
                    val columnIndex: Int = cursor!!.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        val mStringName: String = cursor.getString(columnIndex)
                        println("FILE NAME : $mStringName")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (picked != null || "file".equals(mStringUri.scheme, ignoreCase = true)) {
                // A file URI is checked in place, with no copy, and the original file's length
                // counts toward the quota; a content URI's copy is checked the same way.
                val mFileImage = picked ?: File(mStringUri.path!!)
                mStringFileSize = mFileImage.length().toString()
                if ((StaticValues.mStringGetTotalSize.toLong() + mStringFileSize!!.toInt()) >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {

                    val mStringFile: String = mFileImage.name
                    // Names containing ".pdf" anywhere are accepted, including "a.pdf.txt". Every
                    // other name gets the rejection dialog.
                    if (mStringFile.contains(".pdf")) {
                        picturePath = mFileImage.path
                        binding!!.txtTaskCounter.text = mFileImage.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else {
                        if (!(mStringFile.contains(".pdf"))) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(), "Sorry " + mFileImage.name + " is invalid, only " +
                                        ".jpg, .gif, .png, .pdf type of extensions are allowed.", "Ok"
                            )

                        }
                    }
                }
                println("FILE PATH : " + mStringUri.path)
            }
        }
    }

    /**
     * This returns new TenantAllData objects with the listed fields copied from each country
     * entry. An empty list gives an empty result. An entry of another type throws
     * ClassCastException.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val tenantList: ArrayList<TenantAllData> = ArrayList()

        for (item in 0 until mGetAllTenantList!!.country.size) {
            // Every field starts as an empty string, so any field not copied below stays "".
            val getAllTenantData = TenantAllData(
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", ""
            )

            getAllTenantData.p_id = (mGetAllTenantList!!.country[item] as TenantAllData).p_id
            getAllTenantData.parent_id =
                (mGetAllTenantList!!.country[item] as TenantAllData).parent_id

            getAllTenantData.t_cell_no =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_cell_no
            getAllTenantData.t_deposit =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_deposit
            getAllTenantData.t_document =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_document
            getAllTenantData.t_end_date =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_end_date
            getAllTenantData.t_id = (mGetAllTenantList!!.country[item] as TenantAllData).t_id
            getAllTenantData.t_lease_alert =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_lease_alert
            getAllTenantData.t_mail = (mGetAllTenantList!!.country[item] as TenantAllData).t_mail
            getAllTenantData.t_name = (mGetAllTenantList!!.country[item] as TenantAllData).t_name
            getAllTenantData.t_lname = (mGetAllTenantList!!.country[item] as TenantAllData).t_lname
            getAllTenantData.t_occupant =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_occupant
            getAllTenantData.t_phone_no =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_phone_no
            getAllTenantData.t_photo =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_photo
            getAllTenantData.t_rent_amount =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_rent_amount
            getAllTenantData.t_start_date =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_start_date
            getAllTenantData.t_status =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_status
            getAllTenantData.t_rent_due_day =
                (mGetAllTenantList!!.country[item] as TenantAllData).t_rent_due_day
            getAllTenantData.p_name =
                (mGetAllTenantList!!.country[item] as TenantAllData).p_name
            getAllTenantData.p_rent =
                (mGetAllTenantList!!.country[item] as TenantAllData).p_rent

            // add the copied tenant to the list
            tenantList.add(getAllTenantData)
        }
        return tenantList
    }

    /**
     * This reads flags already set on mPostParseGet and mGetSecretKey and makes no request itself.
     * Checks run in order: network error, other error, then the success message.
     */
    fun sendMail() {

        // Launched in lifecycleScope, so the coroutine is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                )
            } else {


                if (mPostParseGet!!.isOtherError) {

                    mAllMethods?.ShowDialog(
                        requireActivity(), "Validation Error",
                        "Unable to connect to server, please try after some time. " + "Report this error. ",
                        "OK"
                    )

                } else {

                    // The success toast appears only when the message equals "mail send" ignoring
                    // case. Any other message shows nothing.
                    if (mGetSecretKey != null && "mail send".equals(
                            mGetSecretKey!!.message, ignoreCase = true
                        )
                    ) {
                        Toast.makeText(requireActivity(), "Mail send successfully", Toast.LENGTH_LONG)
                            .show()
                    }

                }
            }
        }
    }



    /**
     * Shows the three tenant statuses. A choice is sent only when check_Internet passes, and the
     * dialog closes either way.
     */
    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder = AlertDialog.Builder(
            activity!!
        )
        val ss = arrayOf("Current", "Prospect", "Past")

        builder.setTitle("Choose Tenant Status")
        builder.setItems(ss) { dialog: DialogInterface, item: Int ->
            when (item) {
                0 -> {
                    mStringChangeStatus = "a"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
                    this.mStringChangeStatus = "b"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
                    this.mStringChangeStatus = "c"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
        val dialog = builder.create()
        dialog.show()

    }

    fun getAllTenantAfterList() {
        // Launched in lifecycleScope, so the request is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            repoImp.tenantsProWise(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                ), true, TenantAfterListHandler(this@FragmentPropertyTIMET)
            )
        }
    }


    fun changeStatus() {
        lifecycleScope.launch {
            repoImp.tenantsStatus(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_assign_id" to getCommonID.toString(),
                    "t_status" to mStringChangeStatus.toString(),
                ), true, ChangeStatusResultHandler(this@FragmentPropertyTIMET)
            )
        }
    }

     fun addTenant() {

        // "NA", in any case, means no file was picked. It is sent as an empty path, and doc is set
        // to 3.
        if (mStringGetDocPath.equals("NA", true)) {
            mStringGetDocPath = ""
            doc = 3
        }
        if (mStringGetImagePath.equals("NA", true)) {
            mStringGetImagePath = ""
        }

        lifecycleScope.launch {
            // Text fields are trimmed of spaces and control characters, which are all at or below
            // ' '.
            repoImp.tenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_name" to binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                    "t_occupant" to mStringGetOccupant.toString(),
                    "t_mail" to binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' },
                    "t_phone_no" to binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' },
                    "t_cell_no" to binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' },
                    "t_lname" to binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' },
                    "t_photo" to mStringGetImagePath.toString(),
                    "t_document" to mStringGetDocPath.toString(),
                    "t_deposit" to binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' },
                ), true, AddTenantCallback(this@FragmentPropertyTIMET)
            )
        }

    }
    fun setTenantDueRentReminder(mode:String, syear:Int, smonth:Int, sday:Int, eyear:Int, emonth:Int, eday:Int, hour:Int, minite:Int, tname:String, duedate:String) {
        // Any mode other than "tenant", in any case, schedules nothing.
        if (mode.equals("tenant",true)){
            REQUEST_CODE++
            notificationCount++
            val myRepeatCount = 30L
            println("syear $syear")
            println("smonth $smonth")
            println("eyear $eyear")
            println("emonth $emonth")

            val rightNow: Date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = rightNow
            println("Time ${calendar.time}") // formatted with default formatting


            val startCalender = Calendar.getInstance()

            startCalender.timeInMillis = System.currentTimeMillis()
            // This is set(year, month, day, hour, minute, second = 0), and month is zero-based.
            // The day comes from duedate, not sday. A non-numeric value gives 0, which lenient
            // Calendar rolls back to the last day of the previous month. Milliseconds keep the
            // current time's value.
            startCalender[syear, smonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val c_Start = startCalender.timeInMillis

            val endCalender = Calendar.getInstance()
            endCalender.timeInMillis = System.currentTimeMillis()
            // setRepeating has no end time, so the end is carried only in the "endTime" extra.
            endCalender[eyear, emonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val myID: Int = REQUEST_CODE
            val myTitle = "Rent Collect: "+mStringGetPropertyName
            val myMessage = "Tenant Name: "+tname


            val myRepeatAlarmIntent = Intent(requireActivity(), RepeatAlarm::class.java)
            myRepeatAlarmIntent.putExtra("endTime", endCalender.timeInMillis)
            myRepeatAlarmIntent.putExtra("reqCode", myID)
            myRepeatAlarmIntent.putExtra("Name", myTitle)
            myRepeatAlarmIntent.putExtra("Description", myMessage)
            myRepeatAlarmIntent.putExtra("NotifyCount", notificationCount)
             // A mutability flag is required when targeting Android 12 and later.
             val myPendingRepeatAlarmIntent = PendingIntent.getBroadcast(requireActivity(), myID, myRepeatAlarmIntent, PendingIntent.FLAG_MUTABLE)

            // Get a reference to the AlarmManager
            val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Repeating alarm starting at c_Start
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c_Start, Companion.toMilliSeconds(myRepeatCount), myPendingRepeatAlarmIntent)

            binding!!.tanentEdtTanantRentDueDayZip.setText("")
          }

    }

    fun editTenantAsync() {
        // Local device time in 24-hour form, sent as "datetime".
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        println(dateFormat.format(date))
        mGetSecretKey.toString()
        val mStringGetPId = getPId.toString()
        val mStringGetTenantName =
            binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
        val moccupent = mStringGetOccupant.toString()
        val mtemail =
            binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
        val mlno =
            binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' }
        val mpno =
            binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' }
        val mstatus = mStringGetTStatus.toString()
        val mStringGetStartDate = mStringGetTanentStartDate.toString()
        val mStringGetEndDate = mStringGetTanentEndDate.toString()
        val mStringGetRentDue = mStringGetTanentLeaseDate.toString()
        val mStringRentalDayZip =
            binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }
        val mStringDepositAmount =
            binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
        val mcureentdate = dateFormat.format(date).toString()
        val tlname =
            binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' }


        val hashMap = hashMapOf<String, String>()
        // If the key was never set, toString on null sends the text "null".
        hashMap["accsesskey"] = mStringGetSecretKey.toString()
        hashMap["p_name"] = mStringGetPId
        hashMap["t_name"] = mStringGetTenantName
        hashMap["t_id"] = getCommonID.toString()
        hashMap["t_occupant"] = moccupent
        hashMap["t_mail"] = mtemail
        hashMap["t_phone_no"] = mpno
        hashMap["t_cell_no"] = mlno
        hashMap["t_status"] = mstatus
        hashMap["t_start_date"] = mStringGetStartDate
        hashMap["t_end_date"] = mStringGetEndDate
        hashMap["t_lease_alert"] = mStringGetRentDue




        hashMap["t_rent_due_day"] = mStringRentalDayZip
        hashMap["t_lname"] = tlname
        // Photo stays 0 until saveImage writes a scaled copy and sets it to 1, so "3" is what the
        // server receives when no image was saved here.
        if (photo.toString().equals("0", true)) {
            hashMap["photo"] = "3"
        } else {
            hashMap["photo"] = photo.toString()
        }

        hashMap["doc"] = doc.toString()
        // This lateinit path is only assigned by a successful saveImage; reading it earlier throws
        // UninitializedPropertyAccessException, as do the other lateinit strings read above.
        hashMap["t_photo"] = mStringGetImagePath ?: ""
        hashMap["t_document"] = mStringGetDocPath ?: ""
        hashMap["t_deposit"] = mStringDepositAmount
        hashMap["name"] = TenantID.toString()
        hashMap["datetime"] = mcureentdate



        // The request is cancelled if the fragment's lifecycle ends first; the response is only
        // logged.
        lifecycleScope.launch {
            repoImp.tenantsEdit(hashMap, true) { response -> FragmentPropertyTIMETEditTenantCallback(this@FragmentPropertyTIMET)(response)
                Log.d("TAG", "tenantsEdit: $response")
            }
        }
    }

    fun TenantDetail() {
        Log.d("TAG", "GetTenantDetailAsync:Flow>>12694")
        lifecycleScope.launch {
            val hashMap = hashMapOf<String, String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["t_id"] = getCommonID.toString()

            repoImp.tenantsDetail(hashMap, true) { response -> TenantDetailResponseHandler(this@FragmentPropertyTIMET)(response)
                Log.d("TAG", "tenantsDetail: $response")
            }
        }
    }

    fun deleteTenant() {
        lifecycleScope.launch {
            val hashMap = hashMapOf<String, String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["t_id"] = getCommonID.toString()

            repoImp.tenantsDelete(hashMap, true) { response -> DeleteTenantResultHandler(this@FragmentPropertyTIMET)(response)
                Log.d("TAG", "tenantsDelete: $response")
            }
        }
    }

    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // Distinct request codes (1 here, 10002 for the tenant picker) let the two picks be told
        // apart when their results return.
        startActivityForResult(intent, currentRequestCode)
    }

    protected fun importTanentImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, tenantGallery)
    }

    fun getimagesfromSdcard() {
        if (mfileTemp!!.exists()) {
            mfile_imageList = mfileTemp!!.listFiles()

            array_list_path = ArrayList()
            mArrayListImageString = ArrayList()

            // The lists are rebuilt from every file in the folder, so the count shown covers all
            // images in it, not just the latest pick.
            for (i in mfile_imageList.indices) {
                array_list_path!!.add(mfile_imageList[i].absolutePath)
                mArrayListImageString!!.add(mfile_imageList[i].absolutePath)
                var pathName = mfile_imageList[i].absolutePath
                println("Name $pathName")
                var pathName2 = mfile_imageList[i].path
                println("Name PAth$pathName2")
                var filenew = pathName2.replace("TempRental/", "")
            }
        } else {
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }
        // When the folder is missing, the count comes from the lists kept by the last successful
        // scan.
        mTextViewImgeSeletecd!!.text =
            (mArrayListImageString!!.size.toString() + " new Image(s) selected")
                .toString()
        println("Path " + array_list_path!!.size)
    }

    // Stores a scaled PNG copy of the picked image in the Rental folder and in its TempRental subfolder.
    private fun saveImage(mPath: String) {
        if (StaticValues.isSDCARDPresent()) {
            mediaDir = File(
                "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental"
            )
            // mkdir creates one level only, so Rental must exist before TempRental is made.
            mediaDir!!.mkdir()
            subMediaDir = File(
                "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            // Without removable storage both folders go under the app cache directory.
            mediaDir = File(requireActivity().cacheDir, "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().cacheDir, "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }
        // Both names come from separate currentTimeMillis calls, so the two copies can differ by a
        // millisecond in name.
        val file = File(mediaDir, "${(System.currentTimeMillis())}.png")
        val tempFile = File(subMediaDir, "${(System.currentTimeMillis())}.png")
        try {
            val out = FileOutputStream(file)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The size is fixed whatever the source shape, so a 4000x3000 photo (ratio 1.33)
            // becomes 390x310 (ratio about 1.26) and is slightly stretched.
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390,
                310, true
            )
            // PNG is lossless, so Android ignores the quality value of 100 here.
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            mStringGetImagePath = file.toString()
            photo = 1
            out.flush()
            out.close()
            getimagesfromSdcard()
            isGalleryClick = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This block runs even when the first copy failed, because each write has its own try.
        // decodeFile returns null for an unreadable path, so the !! throws and the catch only logs
        // it.
        try {
            val out = FileOutputStream(tempFile)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390,
                310, true
            )
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            isGalleryClick = true
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openGalleryImage(data: Intent) {
        // Get the URI of the selected file
        val uri: Uri? = data.data
        val path = data.data!!.path
        mString = path
        try {
            mInputStream = requireActivity().getContentResolver().openInputStream(uri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // Resolve the file path of the picked image
        val filePath = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor =
            requireActivity().getContentResolver()
                .query(uri!!, filePath, null, null, null)!!
        c.moveToFirst()
        val columnIndex = c.getColumnIndex(filePath[0])
        val picturePath: String = c.getString(columnIndex)
        selectedImagePaths = picturePath
        uriOutputFileUri = Uri.parse(picturePath)
        c.close()
    }


    private fun saveTImage(mPath: String) {
        // With external storage the folders go under the app's external Pictures directory;
        // otherwise they go under the app cache directory.
        if (StaticValues.isSDCARDPresent())  // true if sd card is available
        {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental"
            )
            // mkdir creates a single level, so Rental must exist before Rental/TempRental is
            // created on the next lines.
            mediaDir!!.mkdir()
            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else  // false if sd card is removed/not present
        {
            mediaDir = File(requireActivity().getCacheDir(), "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().getCacheDir(), "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }
        // Both copies are named by the current time in milliseconds plus ".png". They sit in
        // different folders, so an equal name for f and f3 does not collide.
        val f: File = File(mediaDir, java.lang.Long.toString(System.currentTimeMillis()) + ".png")
        val f3: File =
            File(subMediaDir, java.lang.Long.toString(System.currentTimeMillis()) + ".png")
        try {
            val out: OutputStream = FileOutputStream(f)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The bitmap is stretched to exactly 390x310 whatever its aspect ratio, so a 4000x3000
            // photo and a 3000x4000 photo both end up 390x310.
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)
            // PNG is lossless, so the quality argument of 100 does not change the output.
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            mStringGetImagePath = f.toString()
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            out.flush()
            out.close()
            // Photo becomes 1 only when the first copy was written without an exception.
            photo = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val out: OutputStream = FileOutputStream(f3)
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 390, 310, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            binding!!.imgTenant.setImageBitmap(mBitmapOutputImage)
            // The recorded path is always the main copy f, never the TempRental copy f3.
            mStringGetImagePath = f.toString()
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogTanentChoise() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        alertDialog.setTitle("Select Option")
        // The last choice is kept in selectedItemTanent, so the dialog reopens with it checked.
        // Index 0 and 1 follow the order of mStringsArrayTeantImage.
        alertDialog.setSingleChoiceItems(
            mStringsArrayTeantImage, selectedItemTanent
        ) { dialog, which ->
            selectedItemTanent = which
            if (selectedItemTanent == 0) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The photo result comes back under request code TENANAT_requestCamera (3).
                startActivityForResult(intent, TENANAT_requestCamera)

                dialog.dismiss()
            } else if (selectedItemTanent == 1) {
                importTanentImage()
                dialog.dismiss()
                // AlertDialog clicked item index
            }
        }
        var dialog: AlertDialog = alertDialog.create()
        dialog.show()
    }

    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: " + dirPath
        // item holds display labels and path holds the matching targets. Every add to one list has
        // a paired add to the other, so a row index means the same entry in both.
        item = ArrayList()
        path = ArrayList()

        val f = File(dirPath)
        val files = f.listFiles()

        // The root and "../" rows are offered only below the root folder.
        if (dirPath != root) {
            item!!.add(root!!)
            path!!.add(root!!)
            item!!.add("../")
            path!!.add(f.parent)
        }

        for (file in files) {
            // Hidden and unreadable files are left out of both lists together, which keeps them
            // aligned.
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    item!!.add(file.name + "/")
                } else {
                    item!!.add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter<String>(activity!!, R.layout.row_doc, item!!)
        listDoc!!.adapter = fileList
    }

    fun Download() {
        lifecycleScope.launch {
            var pdfPath: String? = null
            // Download on a background thread
            withContext(Dispatchers.IO) {
            try {
                val a = "Url $url"
                println(a)
                val url = URL(url)
                val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                urlConnection.setRequestMethod("GET")
                urlConnection.doOutput = true
                urlConnection.connect()
                var path = File(
                    requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ), "Rental"
                )
                path.parentFile?.mkdirs()

                val fileName = fileName

                    Log.i("Local filename:", "" + fileName)
                    file = File(path, fileName)
                    if (file!!.createNewFile()) {
                        file!!.createNewFile()
                    }
                    val fileOutput = FileOutputStream(file)

                    val inputStream: InputStream = urlConnection.getInputStream()
                    // getContentLength returns -1 when the server sends no length.
                    val totalSize: Int = urlConnection.getContentLength()
                    var downloadedSize: Int = 0
                    val buffer = ByteArray(1024)
                    var bufferLength = 0
                    // read returns -1 at end of stream, and the loop also stops on a read of 0.
                    while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                        fileOutput.write(buffer, 0, bufferLength)
                        downloadedSize = bufferLength + downloadedSize
                        Log.i(
                            "Progress:",
                            "downloadedSize:" + downloadedSize.toString() + "totalSize:" + totalSize
                        )
                    }
                    fileOutput.close()
                    // pdfPath is set only when the bytes counted match the declared length, for
                    // example 2048 of 2048. A short or unknown-length download leaves it null.
                    if (downloadedSize == totalSize) pdfPath = file!!.path
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

                val pathes = pdfPath!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val part1 = pathes[0]
                val part2 = pathes[1]
                val part3 = pathes[2]
                val part4 = pathes[3]
                var namePart4 = pathes[4]
                val a = "part4 $namePart4"
                println(a)

                // The split is on a literal dot, and extension is the text after the first dot. For
                // "a.b.pdf" that is "b", not "pdf".
                val nameParts = namePart4.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val baseName = nameParts[0]
                val extension = nameParts[1]
                val b = "partsss1 $extension"
                println(b)


                // The extension, compared case-insensitively, picks the MIME type. Any other
                // extension opens nothing but still shows the toast.
                if (extension.equals("pdf", ignoreCase = true)) {

                    val downloadLink: Uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(pdfPath))
                    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                    pdfOpenIntent.setDataAndType(downloadLink, "application/pdf")
                    pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(pdfOpenIntent)

                } else if (extension.equals("jpg", ignoreCase = true) || extension.equals(
                        "png",
                        ignoreCase = true
                    ) || extension.equals("jpeg", ignoreCase = true)
                ) {



                  val newIntent= Intent().apply {

                        action = Intent.ACTION_VIEW
                      setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(pdfPath)), "image/*")
                      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                  }

                    startActivity(newIntent)

                } else if (extension.equals("doc", ignoreCase = true) || extension.equals(
                        "docx",
                        ignoreCase = true
                    ) || extension.equals("txt", ignoreCase = true) || extension.equals(
                        "rtf",
                        ignoreCase = true
                    )
                ) {
                    val intentOffice = Intent().apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(pdfPath)), "application/*")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(intentOffice)

                }

                Toast.makeText(
                    requireActivity(),
                    "File downloaded at $pdfPath",
                    Toast.LENGTH_LONG
                ).show()

            }

    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped when MyApplication.instance is null.
        MyApplication.instance?.trackScreenView("Task List Screen")
        val mSharedPreferences=requireActivity().getSharedPreferences(
            "myPrefs",
            Context.MODE_PRIVATE
        )
        // A stored preference always wins. The StaticValues checks below only choose the default
        // used when no value has been saved.
        mStringGetCurrency = mSharedPreferences.getString("currency", "$")
        mStringGetOdometer = mSharedPreferences.getString("odometer", "mi")
        if (StaticValues.mStringSizeUnit.equals("m", ignoreCase = true)) {
            mStringGetSizeUnit = mSharedPreferences.getString("sizeunit", "m")
        } else {
            mStringGetSizeUnit = mSharedPreferences.getString("sizeunit", "f")
        }

        // With nothing saved, format defaults to 0 for en_US and to 1 for every other value.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte =
                mSharedPreferences.getInt("format", 0) // getting integer
        } else {
            getforamte =
                mSharedPreferences.getInt("format", 1) // getting integer
        }

        // If mStringUserDt matches none of these patterns, getdateforamte keeps its value from the
        // previous resume.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 0) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 1) // getting integer
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 2) // getting integer
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 3) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 4) // getting integer
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 5) // getting integer
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte =
                mSharedPreferences.getInt("dateformat", 6) // getting integer
        }

        // The pattern chosen here is shared through StaticValues, so screens that read it format
        // amounts this way after this fragment resumes.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Indexes 0 and 6 both give "dd-MMM-yyyy". A value outside 0..7 leaves the previous date
        // format in StaticValues unchanged.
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
    }

    var menu: Menu? = null









    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
println("month  update Seelted$month")
        // The month arrives zero-based, so month + 1 is written out, and only months 9 to 11 (10
        // to 12) need no leading zero. Month 2 and day 5 give "-03-05", and day 12 gives "-03-12".
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentLeaseDate = "$year-${month+1}-0${day}"
            } else {
                mStringGetTanentLeaseDate = "$year-${month+1}-${day}"
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentLeaseDate = "$year-0${month+1}-0${day}"
            } else {
                mStringGetTanentLeaseDate = "$year-0${month+1}-${day}"
            }

        }
        tleaseyear= year
        // Unlike the month passed in, this stores the one-based month.
        tleasemonth= (month + 1)
        tleaseday= day

        // Throws if the view binding has been cleared.
        with(binding!!) {
            tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
        }


    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date. Month 11 and day 3 give "-12-03".
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentStartDate= "$year-${(month+1)}-0${day}"
            } else {
                mStringGetTanentStartDate = "$year-${(month+1)}-${day}";
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentStartDate= "$year-0${(month+1)}-0${day}"
            } else {
                mStringGetTanentStartDate = "$year-0${(month+1)}-${day}";
            }

        }

        with(binding!!) {
            tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        }


    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same padding rule as the other two date fields.
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentEndDate = "$year-${month+1}-0${day}"
            } else {
                mStringGetTanentEndDate = "$year-${month+1}-${day}";
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentEndDate = "$year-0${month+1}-0${day}"
            } else {
                mStringGetTanentEndDate = "$year-0${month+1}-${day}";
            }

        }

        with(binding!!) {
            edtTanantCedate.setText(mStringGetTanentEndDate)
        }


    }





   fun ExpenseCat() {
       // The request runs in the fragment's lifecycleScope, so it is cancelled once that lifecycle
       // is destroyed.
       lifecycleScope.launch {
           val map: HashMap<String, String> =
               hashMapOf("accsesskey" to mStringGetSecretKey.toString())
           repoImp.expenseCategory(
               map,
               true,
               ExpenseCatCallback(this@FragmentPropertyTIMET)
           )
       }
   }

     fun getExpensecat(): ArrayList<ExpenseListData>? {
        val arraySpinner = ArrayList<ExpenseListData>()

        // Throws if the expense list has not been loaded yet. Only the category name and id are
        // copied.
        for (i in 0 until mGetExpenseList!!.expense_cat.size) {
            val mEditor = ExpenseListData()
            mEditor.expense_cat = mGetExpenseList!!.expense_cat[i].expense_cat
            mEditor.expense_id = mGetExpenseList!!.expense_cat[i].expense_id
            arraySpinner.add(mEditor)
        }
        return arraySpinner
    }

    fun unitList() {
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString()
            )
            repoImp.assignProUnit(
                map,
                true,
                FragmentPropertyTIMETUnitListCallback(this@FragmentPropertyTIMET)
            )
        }
    }

     fun getUnits(): ArrayList<Units>? {
        val arraySpinner = ArrayList<Units>()

        // This placeholder always sits at index 0 with unit_info_id "0", ahead of the real units.
        val mAll = Units()
        mAll.unit_name = "--- Select ---"
        mAll.unit_info_id = "0"
        arraySpinner.add(0, mAll)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val tenant_pro_unit = Units()

            tenant_pro_unit.p_id = mGetUnitList!!.property_unit[i].p_id
            tenant_pro_unit.unit_id = mGetUnitList!!.property_unit[i].unit_id
            tenant_pro_unit.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            tenant_pro_unit.unit_name = mGetUnitList!!.property_unit[i].unit_name

            arraySpinner.add(tenant_pro_unit)
        }
        return arraySpinner
    }

     fun getIndexFromTaskALertBeforeElement(adapter: ArrayAdapter<String>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            // Every "s" is removed from the adapter item before comparing, so "2 days" matches "2
            // day".
            if (ele!!.replace("s", "") == element) {
                return i
            }
        }
        // No match returns 0, which cannot be told apart from a match on the first item.
        return 0
    }
     fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            if (ele!!.unit_info_id == element) {
                return i
            }
        }
        // The fallback to 0 selects the "--- Select ---" placeholder when the id is not found.
        return 0
    }

     fun getIndexFromPropertyElement(adapter: ArrayAdapter<out PropertyData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            if (ele!!.p_id == element) {
                return i
            }
        }
        return 0
    }



    fun TaskPropertySpinner() {
        lifecycleScope.launch {
            val map: HashMap<String, String> =
                hashMapOf("accsesskey" to mStringGetSecretKey.toString())

            repoImp.property(
                map,
                true,
                TaskPropertySpinnerResultHandler(this@FragmentPropertyTIMET)
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (binding!!.list.visibility == View.VISIBLE) {
            menu.findItem(R.id.export_data).isVisible = true
        }
        // This runs after the list check, so when both views are visible the export item ends up
        // hidden. When neither is visible, its previous visibility is kept.
        if (binding!!.sclAddTask.visibility == View.VISIBLE) {
            menu.findItem(R.id.export_data).isVisible = false
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        // The reference is kept so the menu items can be changed after creation.
        this.menu = menu
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Task"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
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
                            // property must be chosen (getPId not 0), mStringa and mStringd must
                            // not be "1", and the title must not be empty.
                            getPId == 0 ->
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
                        getPId == 0 -> mAllMethods!!.ShowDialog(activity!!, "Validation Error", "Select property", "OK")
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
                                    IncomeCategoryList()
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
                    DisplayHelp(activity as Activity, mPostParseGet, mStringGetSecretKey.toString(), "70")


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
                    // The list of the tab shown is the one exported; a null list and an empty
                    // list both show the same toast.
                    if ((if (mStringGetCurrentTabOption.equals("Pending", ignoreCase = true)) mArrayListPendTaskDatas else mArrayListCompTaskDatas).isNullOrEmpty()) {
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
                    args.putString("Data", screenHelp.TASK_HELP)
                    newFragment2.arguments = args
                    newFragment2.show(activity!!.supportFragmentManager, "Task")
                } else if (binding.sclAddTask.visibility == View.VISIBLE) {
                    val newFragment4 = DialogFragmentScreenHelp()
                    val args = Bundle()
                    val screenHelp = ScreenHelp()

                    args.putString("Title", "Add New Task")
                    args.putString("Data", screenHelp.ADD_TASK_HELP)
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

    fun hideTollTip() {
        // Clears both the error message and its icon.
        binding!!.edtTaskType!!.setError(null, null)
        binding!!.edtTaskNote!!.setError(null, null)
    }

    // Sums the sizes of all files below the given path
    fun getFileSizeInBytes(fileName: String): Long {
        var nSize: Long = 0
        val file = File(fileName)

        if (file.isFile) {
            return file.length()
        }

        if (file.isDirectory) {
            // Each subdirectory is summed by recursion, so the total covers every nesting level.
            for (fileTemp in file.listFiles()) {
                if (fileTemp.isFile) {
                    nSize += fileTemp.length()
                } else if (fileTemp.isDirectory) {
                    nSize += getFileSizeInBytes(fileTemp.path)
                }
            }
        }
        // A path that is neither a file nor a directory, such as one that does not exist, yields
        // 0.
        return nSize
    }

    fun formatFileSize(pBytes: Long): String {
        // KILO, MEGA and GIGA start at 0, and the unit suffixes are lateinit, so all of them must
        // be assigned before this is called. Otherwise reading a suffix throws.
        return if (pBytes < KILO) {
            pBytes.toString() + BYTES
        } else if (pBytes < MEGA) {
            (pBytes.toDouble() / KILO + 0.5).toInt().toString() + KILOBYTES
        } else if (pBytes < GIGA) {
            (pBytes.toDouble() / MEGA + 0.5).toInt().toString() + MEGABYTES
        } else {
            (pBytes.toDouble() / GIGA + 0.5).toInt().toString() + GIGABYTES
        }
    }


    fun getTRData(): ArrayList<TaskReplyData> {
        val TRData = ArrayList<TaskReplyData>()
        // The copies leave answer unset, unlike TSData. Each element must be a TaskReplyData or
        // the cast throws.
        for (i in mGetTaskDetail!!.task_reply!!.indices) {
            val tr = TaskReplyData()
            tr.tk_id = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_id
            tr.tk_name = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_name
            tr.created_date = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).created_date
            tr.tk_note = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_note
            tr.add_by = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).add_by
            TRData.add(tr)
        }
        return TRData
    }

    fun postReplay() {
        // Launched in lifecycleScope, so it is cancelled when the fragment's lifecycle ends. The
        // response callback ignores the result.
        lifecycleScope.launch {
            val formValues: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "tk_id" to getCommonID.toString(),
                "detail" to mEditTextAnswer!!.text.toString()
            )
            repoImp.taskReplayAdd(
                formValues,
                true,
                { _: OnApiResp<GetSecretKey> -> }
            )
        }
    }
    val TSData: ArrayList<TaskReplyData>
        get() {
            val TSData = ArrayList<TaskReplyData>()
            for (i in mGetTaskDetail!!.task_reply!!.indices) {
                val ts = TaskReplyData()
                ts.add_by = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).add_by
                ts.tk_name = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_name
                ts.created_date = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).created_date
                ts.tk_note = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_note
                ts.tk_id = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_id
                ts.answer = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).answer
                TSData.add(ts)
            }
            return TSData
        }


    fun setOrderAdapter(TSData: ArrayList<TaskReplyData>?) {
        // Old rows are cleared first, so calling this again does not duplicate entries.
        binding!!.listHistory!!.removeAllViews()
        var i = 0
        while (i < TSData!!.size) {
            val itemView = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_request_data,
                null
            )
            val txt_amt_value =
                itemView.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            val txt_screen_value =
                itemView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            val txt_t_date = itemView.findViewById<View>(R.id.txt_t_date) as TextView
            val txt_t_msg = itemView.findViewById<View>(R.id.txt_t_msg) as TextView
            val rel_user = itemView.findViewById<View>(R.id.rel_user) as RelativeLayout
            val rel_tenant = itemView.findViewById<View>(R.id.rel_tenant) as RelativeLayout
            val img_ticon = itemView.findViewById<View>(R.id.img_ticon) as ImageView
            val no_image = R.drawable.no_image
            // The same photo is used for every row. Null, empty or "0" leaves the layout's own
            // icon. The two built-in avatar names map to bundled drawables, and any other name is
            // loaded from the server with no_image as the placeholder.
            if (mStringTPhoto != null) {
                if (mStringTPhoto!!.length != 0) {
                    if (!mStringTPhoto!!.equals("0", ignoreCase = true)) {
                        if (mStringTPhoto!!.equals("avatar-man.jpg", ignoreCase = true)) {
                            img_ticon.setImageBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.male
                                )
                            )
                        } else if (mStringTPhoto!!.equals("Female-Avatar.png", ignoreCase = true)
                        ) {
                            img_ticon.setImageBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.female
                                )
                            )
                        } else {
                            ImageLoader(requireActivity()).DisplayImage(
                                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mStringTPhoto,
                                no_image,
                                img_ticon
                            )
                        }
                    }
                }
            }
            // Both patterns use English, as the server writes month names and the AM/PM marker
            // whatever the device language. The result keeps the day and time, turns the month name into
            // its number and drops the seconds.
            @SuppressLint("SimpleDateFormat") var inputFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
            var inputText: String? = TSData[i].created_date
            val date: Date
            var outputDateStr: String? = null
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            try {
                // If parsing fails, outputDateStr stays null and is still passed to DateForamte
                // below.
                date = inputFormat.parse(inputText)
                outputDateStr = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only "Tenant" (any case) uses the tenant layout. Every other author shows the date
            // in txt_amt_value and the answer in txt_screen_value.
            if (TSData[i].add_by.equals(
                    "Tenant",
                    ignoreCase = true
                )
            ) {
                rel_tenant.setVisibility(View.VISIBLE)
                rel_user.setVisibility(View.GONE)
                try {
                    txt_t_date.text =
                        mAllMethods!!.DateForamte(outputDateStr) + " " + mAllMethods!!.getTimeFromDate(
                            TSData[i].created_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                txt_t_msg.text = TSData[i].answer

            } else {
                rel_tenant.setVisibility(View.GONE)
                rel_user.setVisibility(View.VISIBLE)
                try {
                    txt_amt_value.text =
                        mAllMethods!!.DateForamte(outputDateStr) + " " + mAllMethods!!.getTimeFromDate(
                            TSData[i].created_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                txt_screen_value.text = TSData[i].answer
            }
            // Rows are appended in list order.
            binding!!.listHistory!!.addView(itemView)
            i++
        }
    }

    fun ExportData() {
        lifecycleScope.launch() {
            var exportFailed = false
            // Any tab option other than "Pending", compared ignoring case, exports the completed
            // list.
            if (mStringGetCurrentTabOption.equals("Pending", ignoreCase = true)) {
                // Files go under the app's external pictures directory when isSDCARDPResent is
                // true, and under the cache directory otherwise.
                if (mAllMethods!!.isSDCARDPResent()) {
                    exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()+ "/Rental/BackUp/Task/Pending")
                } else {
                    exportDir = File(requireActivity().cacheDir, "/Rental/BackUp/Task/Pending")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }
                val dateForrmat = SimpleDateFormat("yyyy/MM/dd")
                var date = dateForrmat.format(Date())
                println(date);
                val cal = Calendar.getInstance()
                date = dateForrmat.format(cal.time)
                println(date);
                // The file name is the date with slashes removed plus a suffix, such as
                // "yyyyMMdd_TaskPending.csv". Every export on the same day targets the same file,
                // and FileWriter truncates it, so the earlier report is replaced.
                mStringGenerateFileName =
                    dateForrmat.format(cal.time).replace("/", "") + "_TaskPending.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount " + filerootAccount)
                println("mStringGenerateFileName " + mStringGenerateFileName)
                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    val arrStr = arrayOf("Property Name(Unit)","Tenant Name", "Task Title", "Date", "Task Status")
                    csvWrite!!.writeNext(arrStr)
                    for (i in mArrayListPendTaskDatas!!.indices) {
                        // A null or empty unit_name writes the property name alone. Otherwise the
                        // unit goes in parentheses, as "p_name(unit_name)", matching the "Property
                        // Name(Unit)" header.
                        if (mArrayListPendTaskDatas!![i].unit_name == null || mArrayListPendTaskDatas!![i].unit_name!!.length == 0) {
                            // Kotlin string concatenation turns a null t_name or t_lname into the
                            // text "null".
                            csvWrite!!.writeNext(arrayOf(mArrayListPendTaskDatas!![i].p_name,  mArrayListPendTaskDatas!![i].t_name+" "+mArrayListPendTaskDatas!![i].t_lname, mArrayListPendTaskDatas!![i].tk_name, mArrayListPendTaskDatas!![i].tk_date, "Pending"))
                        } else {
                            csvWrite!!.writeNext(arrayOf(mArrayListPendTaskDatas!![i].p_name+"("+mArrayListPendTaskDatas!![i].unit_name+")",  mArrayListPendTaskDatas!![i].t_name+" "+mArrayListPendTaskDatas!![i].t_lname, mArrayListPendTaskDatas!![i].tk_name, mArrayListPendTaskDatas!![i].tk_date, "Pending"))
                        }
                    }
                    csvWrite!!.close()
                } catch (sqlEx: Exception) {
                    sqlEx.printStackTrace()
                    exportFailed = true
                }
            } else {
                if (mAllMethods!!.isSDCARDPResent()) {
                    exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/BackUp/Task/Completed")
                } else {
                    exportDir = File(requireActivity().cacheDir, "/Rental/BackUp/Task/Completed")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }
                val dateForrmat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                var date = dateForrmat.format(Date())
                println(date);
                val cal = Calendar.getInstance()
                date = dateForrmat.format(cal.time)
                println(date);
                // Slashes are removed but the space and colons stay, giving "yyyyMMdd
                // HH:mm:ss_TaskCompleted.csv". Two exports within the same second share one file.
                mStringGenerateFileName =
                    dateForrmat.format(cal.time).replace("/", "") + "_TaskCompleted.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount " + filerootAccount)
                println("mStringGenerateFileName " + mStringGenerateFileName)
                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    val arrStr = arrayOf("Property Name(Unit)", "Tenant Name","Task Title", "Date","Task Status")
                    csvWrite!!.writeNext(arrStr)
                    for (i in mArrayListCompTaskDatas!!.indices) {
                        if (mArrayListCompTaskDatas!![i].unit_name == null || mArrayListCompTaskDatas!![i].unit_name!!.length == 0) {
                            csvWrite!!.writeNext(arrayOf(mArrayListCompTaskDatas!![i].p_name,  mArrayListCompTaskDatas!![i].t_name+" "+mArrayListCompTaskDatas!![i].t_lname, mArrayListCompTaskDatas!![i].tk_name, mArrayListCompTaskDatas!![i].tk_date, "Completed"))
                        } else {
                            csvWrite!!.writeNext(arrayOf(mArrayListCompTaskDatas!![i].p_name+"("+mArrayListCompTaskDatas!![i].unit_name+")",  mArrayListCompTaskDatas!![i].t_name+" "+mArrayListCompTaskDatas!![i].t_lname, mArrayListCompTaskDatas!![i].tk_name, mArrayListCompTaskDatas!![i].tk_date, "Completed"))
                        }
                    }
                    csvWrite!!.close()
                } catch (sqlEx: Exception) {
                    sqlEx.printStackTrace()
                    exportFailed = true
                }
            }
            if (exportFailed) {
                mAllMethods!!.ShowDialog(requireActivity(),"Task Report", "Task report could not be exported.","OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(),"Task Report", "Task report exported successfully at " + "$exportDir/$mStringGenerateFileName","OK")
            }
        }
    }
    /**
     * Returns the position of the first item whose trans_id equals element. If nothing matches it
     * falls back to 0, which is the "--- Select ---" entry when the adapter was filled from
     * getTrasData.
     */
    fun getIndexFromTransElement(adapter: ArrayAdapter<out TransListData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.trans_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Index 0 is always a placeholder with trans_id "0", followed by a copy of each transaction
     * type in order. The result therefore holds one more entry than transction_type.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val mArrayList = ArrayList<TransListData>()
        val data = TransListData()
        data.trans_id = "0"
        data.trans_name ="--- Select ---"
        mArrayList.add(0,data)
        var i = 0
        val count = mGetTransList!!.transction_type.size
        while (i < count) {
            val data1 = TransListData()
            data1.trans_id = mGetTransList!!.transction_type[i].trans_id
            data1.trans_name = mGetTransList!!.transction_type[i].trans_name
            mArrayList.add(data1)
            i++
        }
        return mArrayList
    }

    fun TransTypeAsync() {

        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // ends.
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] =mStringGetSecretKey.toString()
            repoImp.recurringTransType(input, true, TransTypeResponseHandler(this@FragmentPropertyTIMET))
        }
    }

    fun transSubType() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            repoImp.recurringTranCat(input, true, FragmentPropertyTIMETTransSubTypeCallback(this@FragmentPropertyTIMET))
        }
    }

    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            repoImp.recurringTranCat(input, true, FragmentPropertyTIMETTransSubTypeAfterAddCallback(this@FragmentPropertyTIMET))
        }
    }

    /**
     * The new category name is sent together with the current trans_id.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            val input = HashMap<String, String>()
            input["accsesskey"] = mStringGetSecretKey.toString()
            input["trans_id"] = TYID.toString()
            input["cat_name"] = mStringCatName.toString()
            repoImp.settingTransAdd(input, true, AddTrasTypeResultHandler(this@FragmentPropertyTIMET))
        }
    }

    private fun onBackPressed() {
        binding!!.edtSubTotal!!.setOnKeyListener(object : View.OnKeyListener {
            // On the back key, focus moves from edtSubTotal to the fragment root. Returning false
            // leaves the key unconsumed, so normal back handling still runs.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    binding!!.edtSubTotal!!.clearFocus()
                    requireView().requestFocus()
                }
                return false
            }
        })
    }


    /**
     * The constructor needs an attached activity because activity!! throws otherwise. Only
     * android.R.id.text1 is filled, from ds.
     */
    inner class AlertBeforeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(activity!!, R.layout.spin_layout, ds) {
        var ds: Array<String>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val txtName = view.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = ds[position]
            return view
        }
        init {
            this.ds = ds
        }
    }

    inner class AlertTypeAdapter(ds: Array<String>) :
        ArrayAdapter<String>(activity!!, R.layout.spin_layout, ds) {
        var ds: Array<String>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val txtName = view.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = ds[position]
            return view
        }
        init {
            this.ds = ds
        }
    }



    inner class AdditionalTaxAdapter(list: ArrayList<AdditionalTaxModel>) :
        ArrayAdapter<AdditionalTaxModel>(activity!!, R.layout.row_additional_tax, list) {

        var list: ArrayList<AdditionalTaxModel> = list
        var layoutResourceId = 0
        var mContext: Context? = null

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        /**
         * Shared by getView and getDropDownView so the closed and dropdown rows look the same. A
         * fresh row is inflated on every call and convertView is never reused.
         */
        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.row_additional_tax, null)
            val tvVIEW: View = view.findViewById<View>(R.id.view_top)!!
            val txt_type_heading=view.findViewById<TextView>(R.id.txt_type_heading)!!
            txt_type_heading.typeface=typeFaceBold
            val txtDeductionType=view.findViewById<TextView>(R.id.txt_deduction_type)!!
            txtDeductionType.typeface=typeFaceBold
            val txt_tax=view.findViewById<TextView>(R.id.txt_tax)!!
            txt_tax.typeface=typeFaceRegular
            val txt_tax_currency=view.findViewById<TextView>(R.id.txt_tax_currency)!!
            txt_tax_currency.typeface=typeFaceRegular
            val txtTaxAmount=view.findViewById<TextView>(R.id.txt_tax_amount)!!
            txtTaxAmount.typeface=typeFaceRegular
            // Only row 0 forces view_top visible; other rows keep the layout's own visibility.
            if (position == 0) {
                tvVIEW.visibility = View.VISIBLE
            }
            // Only "0" marks a deduction in red. Every other value, including null, is shown as a
            // green addition.
            if (list.get(position).isAddition == "0") {
                txt_type_heading.setText("Deduction(-) Type: ")
                txt_type_heading.setTextColor(Color.parseColor("#E91013"))
                txtDeductionType.setTextColor(Color.parseColor("#E91013"))
            }else{
                txt_type_heading.setText("Addition(+) Type: ")
                txt_type_heading.setTextColor(Color.parseColor("#0F8323"))
                txtDeductionType.setTextColor(Color.parseColor("#0F8323"))
            }
            txtDeductionType.setText(list[position].taxType)
            // Amount and currency are joined with one space, so "5" and "USD" give "5 USD".
            txt_tax.setText(list[position].taxAmount +" " +list.get(position).tempTaxCurrency)
            txt_tax_currency.setText(list[position].tempTaxCurrency)
            txtTaxAmount.setText(list[position].totalAmount)
            return view
        }
    }


    /**
     * Builds the category spinner list with a "--- Select ---" placeholder (user_cat_id "0")
     * always at index 0, followed by expense_cat in its original order. With 3 categories the
     * result has 4 entries and category i sits at index i + 1. Throws if mGetTransSubCatList is
     * still null.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val additionalTaxList=ArrayList<TransSubCatListData>()
            var data=TransSubCatListData()
            data.user_cat_id="0"
            data.cat_name="--- Select ---"
        additionalTaxList.add(0,data)

        val totalSize = mGetTransSubCatList!!.expense_cat.size

        for (position in 0 until totalSize){
            data = TransSubCatListData()
            data.cat_name = mGetTransSubCatList!!.expense_cat[position].cat_name
            data.user_cat_id = mGetTransSubCatList!!.expense_cat[position].user_cat_id
            additionalTaxList.add(data)
        }


        return additionalTaxList
    }

    /**
     * Returns the position of the first item whose user_cat_id equals element. With no match it
     * returns 0, which is the placeholder for lists built by getTrasSubData. The adapter must not
     * be null.
     */
    fun getIndexFromTransSubElement(adapter: ArrayAdapter<TransSubCatListData>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!
                    .user_cat_id == element
            ) {
                index = i
                break // terminate loop
            }
        }
        return index
    }

    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     */
    inner class CategoryAdapter(var list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Every row and dropdown entry is inflated fresh from spin_layout, so the layout passed to
         * the super constructor is not what gets drawn.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)!!
            textView.text = list.get(position).cat_name
            return v
        }



    }



    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     * Rows show unit_name only.
     */
    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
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

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)!!
            textView.text = list[position].unit_name


            return v
        }

    }





    inner class DatePickerFragment : DialogFragment() {
        var ondateSet: DatePickerDialog.OnDateSetListener? = null
        private var year = 0
        private var month = 0
        private var day = 0
        fun setCallBack(ondate: DatePickerDialog.OnDateSetListener?) {
            ondateSet = ondate
        }

        /**
         * Arguments must be non-null. Missing keys read as 0. month is zero-based, as
         * DatePickerDialog expects.
         */
        override fun setArguments(args: Bundle?) {
            super.setArguments(args)
            year = args!!.getInt("year")
            month = args.getInt("month")
            day = args.getInt("day")
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // year, month and day come from setArguments. If setCallBack was never called, a
            // picked date reaches no listener.
            return DatePickerDialog(activity!!, ondateSet, year, month, day)
        }
    }

    inner class ExpenseAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<ExpenseAllData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the ExpenseAllData item.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder",
            "SetTextI18n"
        )
        /**
         * A new row is inflated on every call and convertView is ignored, so nothing from a
         * recycled row carries over.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val inflater= mActivity.layoutInflater
            val v = inflater.inflate(R.layout.row_income_expense_list, null)
            val txtRent_date = v.findViewById<TextView>(R.id.rent_date)!!
            val txt_rem = v.findViewById<TextView>(R.id.rent_rim)
            val Amount = v.findViewById<TextView>(R.id.rent_txt_amount_title)!!
            val Rent_collection = v.findViewById<TextView>(R.id.rent_txt_rent_collect_title)!!
            val Note = v.findViewById<TextView>(R.id.rent_txt_rent_note_title)!!
            val frequency = v.findViewById<TextView>(R.id.rent_txt_rent_freq_title)!!
            val row_email_receipt = v.findViewById<TextView>(R.id.row_email_receipt)!!
            row_email_receipt.visibility=View.GONE
            val Amount_txt = v.findViewById<TextView>(R.id.rent_txt_amount_value)!!
            val Rent_collection_txt =
                v.findViewById<TextView>(R.id.rent_txt_rent_collect_value)!!
            val Note_txt = v.findViewById<TextView>(R.id.rent_txt_rent_note_value)!!
            val frequency_txt = v.findViewById<TextView>(R.id.rent_txt_rent_freq_value)!!
            val row_teancy_status_txt = v.findViewById<TextView>(R.id.row_tanant_status)!!
            row_teancy_status_txt.visibility=View.GONE
            frequency.visibility=View.VISIBLE
            frequency.text= "Status:"
            Amount.text= "Expense Type:"
            Rent_collection.text= "Expense Amount:"
            Note.text="Note:"
            frequency.visibility=View.GONE
            frequency_txt.visibility=View.GONE
            Amount.visibility=View.GONE
            Rent_collection.visibility=View.GONE
            // The note label and its value are shown only when the note is not an empty string.
            if (list[position].note.equals("", ignoreCase = true)) {
                Note.visibility=View.GONE
                Note_txt.visibility=View.GONE
            } else {
                Note_txt.visibility=View.VISIBLE
                Note_txt.text= list[position].note
                Note.visibility=View.VISIBLE
            }
            // If the date cannot be parsed, the date field keeps its layout text.
            try {
                txtRent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Amount_txt.text= "Expense Type : " + list[position].expense_cat
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                // This is the only branch that changes the typeface. The backtick prefix below is
                // drawn with this asset font, so the two must change together.
                val tf: Typeface =Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/Rupee_Foradian.ttf"
                )
                Rent_collection_txt.text= "Expense Amount : ` " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
                Rent_collection_txt.typeface = tf
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                System.out.println("KOria ₩")
                Rent_collection_txt.text= "₩ " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                System.out.println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                // The prefix comes from the string resource "can" instead of a literal.
                Rent_collection_txt.text= resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            } else {
                Rent_collection_txt.text= "Expense Amount : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            }
            frequency_txt.text= list[position].e_status_type
            return v
        }

    }

    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     * Rows and dropdown entries show expense_cat from spin_layout.
     */
    inner class ExpenseTypeAdapter(var list: ArrayList<ExpenseListData>) :
        ArrayAdapter<ExpenseListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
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

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)!!
            textView.text= list[position].expense_cat
            return v
        }


    }

    private inner class GenericTextWatcher(private val view: View) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {


        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            var start = 0
            val editText = binding!!.edtSubTotal!!
            val subTotalVal = editText.text.toString()
            // For an empty subtotal end is -1, so the loop is skipped and the empty check below
            // resets the field to "0".
            var end = subTotalVal.length - 1
            // Trims whitespace and control characters; an empty subtotal is reset to "0"
            run {
                var count2 = 0
                var isSpace2: Boolean
                while (start <= end) {
                    // Characters with code 32 or below count as blank, so control characters are
                    // trimmed along with spaces. count2 is 0 while scanning from the front and 1
                    // once scanning from the back. For example, "  12 " ends with start=2 and
                    // end=3, which is "12".
                    isSpace2 = subTotalVal[if (count2 == 0) start else end].code <= 32
                    if (count2 == 0) {
                        if (!isSpace2) count2 = 1
                        else start++
                    } else {
                        if (!isSpace2) break
                        else end--
                    }
                }
                if (subTotalVal.subSequence(start, end + 1).toString() == "") {
                    val editText1 = binding!!.edtSubTotal!!
                    // "0" is not blank, so if this watcher is on edtSubTotal, the change that
                    // setText fires passes the check and does not reset again.
                    editText1.setText("0")
                }
            }
            // Failures in the tax recalculation are caught and printed so that an edit cannot
            // crash the screen.
            try {
                calculateAdditionalTax()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Exception ->$e")
            }

        }

    }

    inner class MLAdapter(managePropertyActivity: FragmentActivity, mArrayListMLDatas: ArrayList<MLData>) : BaseAdapter() {


        var mActivity: Activity = managePropertyActivity

        var list: ArrayList<MLData> = mArrayListMLDatas
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the MLData entry.
         */
        override fun getItem(position: Int): Any {
            return position
        }


        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val inflater: LayoutInflater = mActivity.layoutInflater
            // A new row is inflated on every call; convertView is never reused.
            val rowView = inflater.inflate(R.layout.row_ml_data, null)
            val txt_data = rowView.findViewById<View>(R.id.row_txt_ml_date_time) as TextView
            val txt_ml = rowView.findViewById<View>(R.id.row_txt_ml_mileage) as TextView
            val txt_rate = rowView.findViewById<View>(R.id.row_txt_ml_rate) as TextView
            val img_note = rowView.findViewById<View>(R.id.row_img_ml_note) as TextView

            // An empty note hides the notes view; with a note, the same view shows the text and is
            // clickable below.
            if (list.get(position).m_note.equals("", ignoreCase = true)) {
                img_note.setText(" ")
                img_note.visibility = View.GONE
            } else {

                img_note.visibility = View.VISIBLE

                img_note.setText("Notes: " + list.get(position).m_note)

            }


            try {
                // If the date cannot be parsed, the date view keeps its layout default.
                txt_data.setText(mAllMethods!!.DateForamte(list.get(position).m_date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txt_ml.setText("Mileage : " + list.get(position).m_dist + " " + mStringGetOdometer)

            txt_rate.setText(" |  Rates: " + list.get(position).m_rate)

            if (list.get(position).m_note.equals("", ignoreCase = true)) {
                img_note.setClickable(false)
            } else {
                img_note.setClickable(true)
            }

            img_note.setOnClickListener {
                Toast.makeText(
                    requireActivity(),
                    "Notes: " + list.get(position).m_note,
                    Toast.LENGTH_LONG
                ).show()
            }
            return rowView
        }
    }

    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false

        var LOG_TAG = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {


            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")

                // Only a call that went off-hook relaunches the app on return to idle; a ring that
                // ends unanswered never sets the flag.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext
                        .getPackageManager()
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.getPackageName()
                        )
                    // CLEAR_TOP brings an existing launch activity forward instead of stacking a
                    // new copy.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }

        fun changeStatus(){
            lifecycleScope.launch{
            }
        }
    }


    /**
     * Downloads fileName into the app's Pictures/RentalDocument directory, then opens it with
     * ACTION_VIEW chosen by extension.
     */
    private inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(
                requireActivity(),
                "",
                "Loading.."
            )
        }

        protected override fun doInBackground(vararg params: String?): Bitmap? {
            // The URL is the base link plus fileName as is, with no encoding. Errors are swallowed
            // inside, so onPostExecute always runs, with a null result.
            downloadImagesToSdCard(StaticValues.getMStringWORAPILINKImage(), fileName)
            return null
        }

        override fun onPostExecute(imgBitrap: Bitmap?) {
            super.onPostExecute(imgBitrap)


            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            try {
                // Splits on a literal dot: "lease.pdf" gives ["lease", "pdf"]. A name with no dot
                // has no parts[1], and the resulting exception lands in the catch below, which
                // shows the "No application found" toast.
                val parts: Array<String> =
                    fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // This is the text after the first dot, not the last: "report.v2.pdf" yields "v2",
                // which matches no branch, so nothing opens but the download toast still appears.
                val part = parts[1]
                println("partsss1 $part")

                if (part.equals("pdf", ignoreCase = true)) {
                    val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } else if (part.equals("jpg", ignoreCase = true) || part.equals(
                        "png",
                        ignoreCase = true
                    ) || part.equals("jpeg", ignoreCase = true)
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } else if (part.equals("doc", ignoreCase = true) || part.equals(
                        "docx",
                        ignoreCase = true
                    ) || part.equals("txt", ignoreCase = true) || part.equals(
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
                // Reached after any matched or unmatched extension, but not when startActivity
                // throws, since control then jumps to the catch.
                Toast.makeText(
                    requireActivity(),
                    "File downloaded at $filepath",
                    Toast.LENGTH_LONG
                ).show()


            } catch (ex: Exception) {
                Toast.makeText(
                    requireActivity(),
                    "No application found to open this file",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        private fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val titlePath =
                    requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    )
                        .toString()

                val myDir = File(titlePath, "RentalDocument")
                // The canonical path of the target must lie strictly inside RentalDocument; a name
                // such as "../x" or one with a separator resolves outside it and throws, which the
                // catch below absorbs, so nothing is fetched or written.
                if (!File(myDir, imageName).canonicalPath.startsWith(myDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                if (!myDir.exists()) {
                    // mkdir creates only this last level; the Pictures directory comes from
                    // getExternalFilesDir, which creates it when it returns a path.
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : $filepath")

                    Log.v("", "inside mkdir")
                }
                // Built from fileName while the file is written under imageName; doInBackground
                // passes fileName as imageName, so both name the same file.
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : $filepath")

                val mediaFile =
                    File(myDir, imageName)
                if (mediaFile.exists()) {
                    mediaFile.delete()
                }
                val c = url.openConnection() as HttpURLConnection
                c.requestMethod = "GET"
                c.connect()
                var inputStream: InputStream? = null
                // For any status other than 200, inputStream stays null, so the read loop throws
                // and the generic catch ends the download.
                if (c.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = c.inputStream
                }
                val fos = FileOutputStream(mediaFile)
                // contentLength is -1 when the server sends no length; it is only logged.
                val lenghtOfFile = c.contentLength
                var total = 0
                val buffer = ByteArray(1024)
                var len1 = 0
                // read returns -1 at end of stream, so the loop stops there; each pass writes at
                // most 1024 bytes.
                while (inputStream!!.read(buffer).also { len1 = it } > 0) {
                    fos.write(buffer, 0, len1)
                    total += len1
                    Log.i("Progress:", "downloadedSize:" + total + "totalSize:" + lenghtOfFile)
                }
                fos.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * getItem likewise returns the position, and every row is inflated fresh.
     */
    inner class PropertyAdapter(managePropertyActivity: FragmentActivity, mArrayListPropertyDatas: ArrayList<PropertyData>) : BaseAdapter() {

        var mStringAdd: String = ""
        var mActivity: Activity = managePropertyActivity
        var mlist: ArrayList<PropertyData> = mArrayListPropertyDatas
        override fun getCount(): Int {
            return mlist.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_property_list, null)
            val txt_pro_name = rowView.findViewById<View>(R.id.roe_pro_name) as TextView
            val txt_rent = rowView.findViewById<View>(R.id.roe_pro_rent_txt) as TextView
            val txt_area = rowView.findViewById<View>(R.id.roe_pro_area) as TextView
            val txt_bed = rowView.findViewById<View>(R.id.roe_pro_bed) as TextView
            val txt_bath = rowView.findViewById<View>(R.id.roe_pro_bath) as TextView
            val txt_detail = rowView.findViewById<View>(R.id.txt_view_detail) as TextView
            val img = rowView.findViewById<View>(R.id.img) as ImageView
            val txt_maps = rowView.findViewById<View>(R.id.txt_view_maps) as TextView

            txt_maps.setOnClickListener {
                val address = mlist[position].p_address + " , " +
                        mlist[position].p_city + " , " +
                        mlist[position].p_zipcode + " , " +
                        mlist[position].p_state + " , " +
                        mlist[position].p_country
                // geo:0,0 with a q parameter asks the maps app to search for the address;
                // Uri.encode escapes its spaces and commas.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
            }
            // An empty rent is displayed as 0 rather than left blank.
            if (mlist[position].p_rent.equals("", ignoreCase = true)) {

                if (mStringGetCurrency.equals("Rs",ignoreCase = true)) {
                    val st = requireActivity().assets
                    // The rupee font draws the backtick as the rupee sign
                    val face = Typeface.createFromAsset(st, "fonts/Rupee_Foradian.ttf")

                    txt_rent.setText("Rent : ` 0 ")
                    txt_rent.setTypeface(face)
                }else{
                    txt_rent.setText("Rent : " + mStringGetCurrency + " 0 ")
                }
            } else {

                // Same backtick-as-rupee rendering as the empty-rent branch above.
                if (mStringGetCurrency.equals("Rs",ignoreCase = true)) {
                    val st = requireActivity().assets
                    val face = Typeface.createFromAsset(st, "fonts/Rupee_Foradian.ttf")


                    txt_rent.setText("Rent : ` " + mlist[position].p_rent)
                    txt_rent.setTypeface(face)
                }else{
                    txt_rent.setText("Rent : " + mStringGetCurrency + " " + mlist[position].p_rent)
                }
            }
            // Overwritten on every getView call, so it holds the address of the row rendered last,
            // not of any chosen row.
            mStringAdd = mlist[position].p_address + " , " +
                    mlist[position].p_city + " , " +
                    mlist[position].p_zipcode + " , " +
                    mlist[position].p_state + " , " +
                    mlist[position].p_country

            txt_detail.setText(
                mlist[position].p_address + " , " +
                        mlist[position].p_city + " , " +
                        mlist[position].p_zipcode + " , " +
                        mlist[position].p_state + " , " +
                        mlist[position].p_country
            )

            // An empty size is displayed as "00 sq.ft".
            if (mlist[position].p_size.equals("", ignoreCase = true)) {
                txt_area.setText("00" + " " + "sq.ft")
            } else {
                txt_area.setText(mlist[position].p_size + " " + "sq.ft ")
            }


            txt_pro_name.setText(mlist[position].p_name)

            // Single-character counts get a leading zero, "3" becomes "03"; "12" is shown
            // unchanged.
            if (mlist[position].p_bedroom!!.length == 1) {
                txt_bed.setText("0" + mlist[position].p_bedroom)
            } else {
                txt_bed.setText(mlist[position].p_bedroom)
            }
            if (mlist[position].p_bathroom!!.length == 1) {
                txt_bath.setText("0" + mlist[position].p_bathroom)
            } else {
                txt_bath.setText(mlist[position].p_bathroom)
            }


            val imgResource = R.drawable.no_image
            // The remote image is requested only for a non-empty path, with no_image as the
            // placeholder.
            if (mlist[position].p_path != null && mlist[position].p_path!!.length != 0) {
                ImageLoader(requireActivity()).DisplayImage(
                    StaticValues.getMStringAPILINKImage() + "upload/property/" + mlist[position].p_path,
                    imgResource,
                    img
                )
            } else {
                val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
                img.setImageBitmap(icon)
            }


            return rowView
        }


    }

    /*
     * Holds the adapters for rent rows and for the tenant and property spinners. Each adapter reads
     * from the list it was given.
     */

    // RentListAdapter Custom List Adapter
    inner class RentAdapter(mActivity: Context, list: ArrayList<RentData>) : BaseAdapter() {
        private var inflator: LayoutInflater? = null
        var list: ArrayList<RentData>
        var mActivity: Context

        init {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        /**
         * The id is the position, so ids change whenever the list is reordered or filtered.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View = convertView ?: (mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.row_income_expense_list, null)
            val imgIcon = view.findViewById<ImageView>(R.id.img_icon)!!
            val rent_tant_status = view.findViewById<TextView>(R.id.row_tanant_status)!!
            val rent_date = view.findViewById<TextView>(R.id.rent_date)!!
            val rent_rim = view.findViewById<TextView>(R.id.rent_rim)
            val row_email_receipt = view.findViewById<TextView>(R.id.row_email_receipt)!!
            val rent_txt_amount_title = view.findViewById<TextView>(R.id.rent_txt_amount_title)!!
            val rent_rent_collect_title = view.findViewById<TextView>(R.id.rent_txt_rent_collect_title)!!
            val rent_rent_note_title = view.findViewById<TextView>(R.id.rent_txt_rent_note_title)!!
            val rent_rent_freq_title = view.findViewById<TextView>(R.id.rent_txt_rent_freq_title)!!
            val rent_txt_amount_value = view.findViewById<TextView>(R.id.rent_txt_amount_value)!!
            val rent_txt_rent_collect_value = view.findViewById<TextView>(R.id.rent_txt_rent_collect_value)!!
            val rent_txt_rent_note_value = view.findViewById<TextView>(R.id.rent_txt_rent_note_value)!!
            val rent_txt_rent_freq_value = view.findViewById<TextView>(R.id.rent_txt_rent_freq_value)!!
            // The listener is set on every call, so a recycled row's receipt button always gets
            // the position it now shows.
            row_email_receipt.setOnClickListener(RentItemClickListener(this, position, this@FragmentPropertyTIMET))
            // The receipt button shows only for rows whose status is "Paid" in any letter case. It
            // is set to GONE otherwise so a recycled row does not keep it.
            if (list[position].amount_status.equals("Paid", ignoreCase = true)) {
                row_email_receipt.visibility = View.VISIBLE
            } else {
                row_email_receipt.visibility = View.GONE
            }
            //=============================================Tanent Status=========================
            //============ for Tenants =====================================
            if (list[position].t_status.equals("a", ignoreCase = true)) {
                rent_tant_status.text = "Current"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.current_tenant))
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                rent_tant_status.text = "Past"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.past_tenant))
            } else {
                rent_tant_status.text = "Prospect"
                rent_txt_amount_value.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
                imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.waiting_tenant))
            }
            rent_txt_amount_title.text = "Tenant Name :"
            rent_rent_collect_title.text = "Rent Amount : "
            rent_rent_freq_title.text = "Category : "
            rent_txt_rent_freq_value.text = "Category : " + list[position].cat_name
            // A date that fails to parse is only logged, so the row is still drawn.
            try {
                rent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            //==========setFont===============RS
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val tf = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                rent_txt_rent_collect_value.text = list[position].cat_name + " : ` " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
                rent_txt_rent_collect_value.typeface = tf
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                rent_txt_rent_collect_value.text = list[position].cat_name + " : \u20A9 " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                rent_txt_rent_collect_value.text = list[position].cat_name + " : " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else {
                rent_txt_rent_collect_value.text = list[position].cat_name + " : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].amount ?: "")
            }
            // An empty note hides both the title and the value.
            if (list[position].note.equals("", ignoreCase = true)) {
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
                rent_rent_note_title.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = list[position].note
                // a recycled row may have hidden these for an empty note
                rent_txt_rent_note_value.visibility = View.VISIBLE
                rent_rent_note_title.visibility = View.VISIBLE
            }
            return view
        }
    }

    // custom tenant list adapter
    inner class TanenatListApdter(resource: ArrayList<TenantData>) : ArrayAdapter<TenantData?>(activity!!, R.layout.spin_layout, resource) {
        var list: ArrayList<TenantData>
        var layoutResourceId = 0
        /**
         * Each call inflates a new row and ignores any view that could be reused.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val txt = rowView.findViewById<TextView>(android.R.id.text1)!!
            // The "--- Select ---" placeholder shows only its name, with no status suffix. Here
            // only "b" maps to Prospect. Any status other than a, b or c leaves text1 as the
            // layout defines it.
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                txt.text = list[position].t_name
            } else if (list[position].t_status.equals("a", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                txt.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
            }
            return rowView
        }

        init {
            list = resource
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }
    }

    // Custom Property List Adapter
    inner class PropertyListApdter(resource: ArrayList<PropertyData>) : ArrayAdapter<PropertyData?>(activity!!, R.layout.spin_layout, resource){
        var list: ArrayList<PropertyData>
        var mContext: Context? = null
        var layoutResourceId = 0
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val txt = rowView.findViewById<TextView>(android.R.id.text1)!!
            txt.text = list[position].p_name
            return rowView
        }

        init {
            list = resource
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }
    }

    fun call_task_isComp_WS(tkId: Int) {
        val mAsynchLoadContent = AsynchLoadContent("task_completed", tkId)
        mAsynchLoadContent.execute("")
    }

    /**
     * CalledFor picks the web call: "task_list" loads tasks and "task_completed" marks tkId done.
     * Any other value returns "", which leads to sample data.
     */
    inner class AsynchLoadContent(private val CalledFor: String, tkId: Int) :
        AsyncTask<String?, Void?, String?>() {
        /**
         * tkId is used only for "task_completed".
         */
        var tkId = 0
        private var mProgressDialog: ProgressDialog? = null
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            try {
                // Exceptions from parsing or UI updates are only printed here, so a failed reply
                // leaves the screen unchanged.
                loadDataTIMET(s!!)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // requireActivity throws if the fragment is no longer attached when the task starts.
            mProgressDialog = ProgressDialog(requireActivity())
            when (CalledFor) {
                "task_list" -> mProgressDialog!!.setMessage("Loading...")
                "task_completed" -> mProgressDialog!!.setMessage("Loading...")
            }
            // Outside taps can't dismiss the dialog while the request runs; it is closed in
            // onPostExecute.
            mProgressDialog!!.setCanceledOnTouchOutside(false)
            mProgressDialog!!.show()
        }

        override fun doInBackground(vararg params: String?): String? {
            var response: String? = ""
            when (CalledFor) {
                "task_list" -> response = mAllMethods!!.getTaskList()
                "task_completed" -> response = mAllMethods!!.mark_task_isComp(tkId)
            }
            return response
        }

        init {
            this.tkId = tkId
        }
    }

    /**
     * Routes every server reply. Null shows a toast, an empty string loads sample data, a reply
     * while PC_Task is set is read as a completion result, and anything else is parsed as the task
     * list.
     */
    fun loadDataTIMET(jsonString: String?) {
        try {
            if (jsonString == null) {
                mAllMethods!!.showToast(requireActivity(), resources.getString(R.string.server_not_responding))
            } else if (jsonString == "") {

                setSampleData()

            } else if (PC_Task) {
                // The flag is cleared before parsing, so a malformed completion reply still sends
                // the next reply to the task-list branch.
                PC_Task=false
                // Lists are refetched only when the server reports "flag" true; a false flag
                // leaves the shown rows unchanged.
                if (JSONObject(jsonString).getBoolean("flag")) {
                    // When both flags are set, the full list is refetched; otherwise only the
                    // pending tasks are.
                    if (call_pend_task_flag && call_comp_task_flag) {
                        FetchTaskList()
                    } else {
                        FetchPendTaskList()
                    }
                }
            } else {

                        // The pending list is rebuilt from scratch on every list reply, so entries
                        // are never duplicated across refreshes.
                        mArrayListPendTaskDatas = ArrayList()
                        call_pend_task_flag = JSONObject(jsonString).getBoolean("rentar_todo_flag")
                        if (call_pend_task_flag) {
                            binding!!.ListTask.visibility = View.VISIBLE
                            binding!!.goneview.visibility = View.VISIBLE
                            val mJsonArray = JSONObject(jsonString).getJSONArray("todoar")
                            for (i in 0 until mJsonArray.length()) {
                                val mPendTaskData = PropertyPendTaskData()
                                mPendTaskData.p_id = mJsonArray.getJSONObject(i).getString("p_id")
                                mPendTaskData.ud_id = mJsonArray.getJSONObject(i).getString("ud_id")
                                mPendTaskData.u_id = mJsonArray.getJSONObject(i).getString("u_id")
                                mPendTaskData.tk_id = mJsonArray.getJSONObject(i).getString("tk_id")
                                mPendTaskData.tk_name = mJsonArray.getJSONObject(i).getString("tk_name")
                                mPendTaskData.tk_date = mJsonArray.getJSONObject(i).getString("tk_date")
                                mPendTaskData.tk_isComp = mJsonArray.getJSONObject(i).getString("tk_isComp")
                                // tk_priority, add_by, tag_ar and tk_note are read only when
                                // present and otherwise keep the defaults of PropertyPendTaskData.
                                if (mJsonArray.getJSONObject(i).has("tk_priority")) {
                                    mPendTaskData.tk_priority = mJsonArray.getJSONObject(i).getString("tk_priority")
                                }
                                if (mJsonArray.getJSONObject(i).has("add_by")) {
                                    mPendTaskData.add_by = mJsonArray.getJSONObject(i).getString("add_by")
                                }
                                if (mJsonArray.getJSONObject(i).has("tag_ar")) {
                                    mPendTaskData.tag_ar = mJsonArray.getJSONObject(i).getString("tag_ar")
                                }
                                if (mJsonArray.getJSONObject(i).has("tk_note")) {
                                    mPendTaskData.tk_note = mJsonArray.getJSONObject(i).getString("tk_note")
                                }
                                // This read needs tk_note in every item; a missing key throws
                                // JSONException, which drops the whole list and shows the error
                                // toast.
                                mPendTaskData.tk_note = mJsonArray.getJSONObject(i).getString("tk_note")
                                mArrayListPendTaskDatas!!.add(mPendTaskData)
                            }
                            FetchPendTaskList()
                        } else {
                            mArrayListPendTaskDatas = ArrayList()
                           FetchCompTaskList()
                        }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
            mAllMethods!!.showToast(
                requireActivity(),
                resources.getString(R.string.error_occurred_server_not_responding)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mAllMethods!!.showToast(
                requireActivity(),
                resources.getString(R.string.error_occurred_server_not_responding)
            )
        }
    }

    var PC_Task=false
    var call_pend_task_flag = false
    private var call_comp_task_flag = false


    inner class TaskAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>,
        mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>
    ) :
        BaseAdapter() {
        var mActivity: Activity = managePropertyActivity
        var list: ArrayList<PropertyCompTaskData> = mArrayListCompTaskDatas
        var plist: ArrayList<PropertyPendTaskData> = mArrayListPendTaskDatas

        // Completed tasks are listed when there are any, otherwise the pending ones
        override fun getCount(): Int {
            return if (list.size > 0)
                list.size
            else
                plist.size
        }

        /**
         * Returns the position, not the task, so callers must index list or plist themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_task_list, null)
            val noteTitle = rowView.findViewById<TextView>(R.id.rent_txt_task_note_title)!!
            noteTitle.typeface = typeFaceRegular


            val txt_by_tenant = rowView.findViewById<TextView>(R.id.txt_by_tenant)!!
            txt_by_tenant.typeface = typeFaceRegular

            val txt_priority = rowView.findViewById<TextView>(R.id.txt_priority)!!
            txt_priority.typeface = typeFaceRegular

            val noteValue = rowView.findViewById<TextView>(R.id.rent_txt_task_note_value)!!
            noteValue.typeface = typeFaceRegular


            val task_t_name = rowView.findViewById<TextView>(R.id.task_t_name)!!
            task_t_name.typeface = typeFaceRegular


            val task_titel = rowView.findViewById<TextView>(R.id.task_titel)!!
            task_titel.typeface = typeFaceRegular

            noteValue.visibility = View.GONE
            val freqTitle = rowView.findViewById<TextView>(R.id.rent_txt_task_freq_title)!!
            freqTitle.setTypeface(typeFaceRegular)


            val markComp = rowView.findViewById<TextView>(R.id.txt_mark_comp)!!

            val freqValue = rowView.findViewById<TextView>(R.id.rent_txt_freq_value)

            val rentDate = rowView.findViewById<TextView>(R.id.rent_date)!!
            binding!!.txtMilageTreackDate!!.setTypeface(typeFaceRegular)
            val rentRim = rowView.findViewById<TextView>(R.id.rent_rim)
            // Marks the pending task of this row as completed on the server
            markComp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Set before the request so that loadDataTIMET reads the reply as a completion
                    // result, not as a task list.
                    PC_Task = true
                    // plist is indexed here because markComp is visible only in pending mode,
                    // where positions come from plist. tk_id must be a decimal integer or toInt
                    // throws.
                    call_task_isComp_WS(plist[position].tk_id!!.toInt())
                }
            })
            // Completed tasks take priority; this check must match getCount so that position stays
            // inside the list being shown.
            if (list.size > 0) {
                if (list[position].t_name != null && list[position].t_name!!.length != 0) {
                    // Names go through Html.fromHtml, so any markup in them is rendered, not shown
                    // as text.
                    task_t_name.text = Html.fromHtml("Tenant Name: " + list[position].t_name +" "+list[position].t_lname)
                    task_t_name.visibility = View.VISIBLE
                } else {
                    task_t_name.text = "Tenant Name: N/A"
                }
            if (list[position].unit_name != null && list[position].unit_name!!.length != 0) {
                task_titel.text =
                    "Property Name: " + list[position].p_name + " (" + list[position].unit_name + ")"
            } else {
                task_titel.text = "Property Name: " + list[position].p_name
            }

                if (list[position].tk_note != null && list[position].tk_note!!.length != 0) {
                    freqTitle.text = Html.fromHtml("Notes: " + list[position].tk_note)
                } else {
                    freqTitle.text = "Notes: N/A"
                }
                if (list[position].tk_priority != null || list[position].tk_priority != "") {
                    txt_priority.visibility = View.VISIBLE
                    // Priority codes map "0" to Low, "1" to Medium, "2" to High and "3" to Urgent.
                    // Any other value leaves the text and background from the row layout.
                    if (list[position].tk_priority == "0") {
                        txt_priority.text = "Low"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_low)
                    } else if (list[position].tk_priority == "1") {
                        txt_priority.text = "Medium"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_medium)

                    } else if (list[position].tk_priority == "2") {
                        txt_priority.text = "High"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_high)

                    } else if (list[position].tk_priority == "3") {
                        txt_priority.text = "Urgent"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_urgent)

                    }
                }

                // Only the exact value "Tenant" shows the tenant badge and adds the " - "
                // separator to the task name.
                if (list[position].add_by == "Tenant") {
                    txt_by_tenant.visibility = View.VISIBLE
                    noteTitle.text =
                        Html.fromHtml(list[position].tk_name + "  - ")
                } else {
                    txt_by_tenant.visibility = View.GONE
                    noteTitle.text = Html.fromHtml(list[position].tk_name)
                }
                try {
                    // If DateForamte can't parse tk_date, the row keeps the date text from the row
                    // layout.
                    rentDate.text = Html.fromHtml(
                        "<b>Date: </b>" + mAllMethods!!.DateForamte(
                            list[position].tk_date
                        )
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Completed rows can't be marked again, so the button is hidden.
                markComp.visibility = View.GONE
            } else {
                markComp.visibility = View.VISIBLE
                if (plist[position].t_name != null && plist[position].t_name!!.length != 0) {
                    task_t_name.text = Html.fromHtml("Tenant Name: " + plist[position].t_name +" "+plist[position].t_lname)
                    task_t_name.visibility = View.VISIBLE
                } else {
                    task_t_name.text = "Tenant Name: N/A"
                }
                if (plist[position].unit_name != null && plist[position].unit_name!!.length != 0) {
                    task_titel.text =
                        "Property Name: " + plist[position].p_name + " (" + plist[position].unit_name + ")"
                } else {
                    task_titel.text =
                        "Property Name: " + plist[position].p_name
                }

                if (plist[position].tk_note != null) {
                    plist[position].tk_note!!.length
                }
                if (plist[position].tk_priority != null || plist[position].tk_priority != "") {
                    txt_priority.visibility = View.VISIBLE
                    if (plist[position].tk_priority == "0") {
                        txt_priority.text = "Low"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_low)
                    } else if (plist[position].tk_priority == "1") {
                        txt_priority.text = "Medium"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_medium)

                    } else if (plist[position].tk_priority == "2") {
                        txt_priority.text = "High"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_high)

                    } else if (plist[position].tk_priority == "3") {
                        txt_priority.text = "Urgent"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_urgent)

                    }
                }

                if (plist[position].add_by == "Tenant") {
                    txt_by_tenant.visibility = View.VISIBLE
                    noteTitle.text = Html.fromHtml(plist[position].tk_name + "  - ")
                } else {
                    txt_by_tenant.visibility = View.GONE
                    noteTitle.text = Html.fromHtml(plist[position].tk_name)
                }

                // A null or empty date shows "N/A" instead of being parsed.
                if (plist[position].tk_date!=null && plist[position].tk_date!="") {
                    try {
                        rentDate.text = Html.fromHtml(
                            "<b>Date: </b>" + mAllMethods!!.DateForamte(
                                plist[position].tk_date
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }else{
                    rentDate.text = Html.fromHtml("<b>Date: </b>" +"N/A")
                }
            }
            return rowView
        }
    }

    /**
     * Built with activity!!, so the fragment must be attached when this is constructed or it
     * throws.
     */
    inner class TrasAdapter(list: ArrayList<TransListData>) : ArrayAdapter<TransListData>(
        activity!!, R.layout.spin_layout,list) {
        var list: ArrayList<TransListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
            this.list = list
        }

        /**
         * getView and getDropDownView share initView so the closed spinner and its drop-down show
         * the same trans_name label.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].trans_name
            return rowView
        }
    }

    inner class TrasSubCatADapter(list: ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData>(activity!!,
            R.layout.spin_layout,list) {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0
        var pos = 0

        init {
            this.list = list
        }

        /**
         * Both spinner views show cat_name through the same initView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].cat_name
            return rowView
        }
    }

    inner class VendorListAdaptor(list: ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData>(activity!!, R.layout.spin_layout, list) {
        var list: ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0

        init {
            this.list = list
        }

        /**
         * Both spinner views show the address book entry's name through the same initView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val label = rowView.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].name
            return rowView
        }
    }

    // Tenant Adapter
    inner class TenantAdapter(var mActivity: FragmentActivity, var list: ArrayList<TenantAllData>) :
        BaseAdapter() {
        @SuppressLint("SetTextI18n", "NewApi")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = mActivity.layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_lease_list, null)
            val mTypeTanantName = rowView.findViewById<View>(R.id.row_tanant_name) as TextView
            val mPerIcon = rowView.findViewById<View>(R.id.tanant_per_icon) as ImageView
            val mMailIcon = rowView.findViewById<View>(R.id.row_tanant_mail) as ImageView
            val mTextPrName = rowView.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            val mTextStatus = rowView.findViewById<View>(R.id.row_tanant_status) as TextView
            val mTextLeaseDate = rowView.findViewById<View>(R.id.row_tanant_lease_date) as TextView
            val mHomePhIcon = rowView.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val mMobileIcon = rowView.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val mDollarIcon = rowView.findViewById<View>(R.id.row_tanant_dollar) as TextView
            val mOccupentsHome = rowView.findViewById<View>(R.id.row_tanant_occupants) as TextView
            val mFHomePhIcon = rowView.findViewById<View>(R.id.row_tanant_h_homeph) as ImageView
            val mChangeTStatus = rowView.findViewById<View>(R.id.change_t_status) as TextView
            // The underline spans the whole text, from 0 to its length, so the status control
            // reads as a link.
            val mContent: SpannableString = SpannableString("change status")
            mContent.setSpan(UnderlineSpan(), 0, mContent.length, 0)
            mChangeTStatus.setText(mContent)
            // Kotlin's nullable equals treats a null t_status as unequal, so null and any code
            // other than "a" or "c" show as Prospect.
            if (list[position].t_status.equals("a", ignoreCase = true)) {
                mTextStatus.setText("Status: Current")
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                mTextStatus.setText("Status: Past")
            } else {
                mTextStatus.setText("Status: Prospect")
            }

            val mDefIcon = R.drawable.no_image

            // A null or empty photo shows the past_tenant drawable. Otherwise the image URL is the
            // base link plus t_photo, with no_image shown as the default icon.
            if (!(list[position].t_photo == null || list[position].t_photo!!.length == 0)) {
                ImageLoader(requireActivity())
                    .DisplayImage(StaticValues.mStringWORAPILINKImage + list[position].t_photo,
                        mDefIcon, mPerIcon)
            } else {
                mPerIcon.setImageBitmap(BitmapFactory.decodeResource(resources,
                    R.drawable.past_tenant))
            }

            mPerIcon.setOnClickListener(TenantPhotoClickListener())
            // Listeners get this adapter and the row position so they can look up the tenant in
            // list when clicked.
            mChangeTStatus.setOnClickListener(TenantStatusClickListener(this@FragmentPropertyTIMET,
                this,position))

            mTextLeaseDate.text = "Lease : " + list[position].t_start_date + " to " +
                    list[position].t_end_date

            // Only an empty string counts as no rent here. A null p_rent fails this test and
            // reaches the else branch, where AmountForamte receives "".
            if (list[position].p_rent.equals("", ignoreCase = true)) {
                // Currency codes are matched ignoring case. "Rs" draws the backtick through the
                // rupee asset font set just below, so the glyph depends on that font.
                if (mStringGetCurrency.equals("Rs",true)) {
                    val fontPath = "fonts/Rupee_Foradian.ttf"
                    val tf = Typeface.createFromAsset(requireActivity().assets, fontPath)
                    mTextPrName.text = "Rent ` 0 "
                    mTextPrName.typeface = tf
                } else {
                    mTextPrName.text = "Rent $mStringGetCurrency 0 "
                }
            } else {
                if (mStringGetCurrency.equals("Rs",true)) {
                    val fontPath = "fonts/Rupee_Foradian.ttf"
                    val tf = Typeface.createFromAsset(requireActivity().assets, fontPath)
                    mTextPrName.text = "Rent `" + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                    mTextPrName.typeface = tf
                } else if (mStringGetCurrency.equals("Kor",true)) {
                    println("KOria ₩")
                    mTextPrName.text = "₩ " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                }else if (mStringGetCurrency.equals("Cam",true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can));
                    mTextPrName.text = resources.getString(R.string.can)+" "+mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                } else {
                    mTextPrName.text = "Rent $mStringGetCurrency " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                }
            }


            // First and last name are joined with one space.
            mTypeTanantName.text = list[position].t_name + " " + list[position].t_lname

            mMobileIcon.setOnClickListener(TenantSmsClickListener(this, position,this@FragmentPropertyTIMET))
            mHomePhIcon.setOnClickListener(TenantCallClickListener(this, position,this@FragmentPropertyTIMET))
            mMailIcon.setOnClickListener(TenantMailClickListener(this, position,this@FragmentPropertyTIMET))
            return rowView
        }

        /**
         * Returns the position, not the TenantAllData, so anything reading items must index list
         * itself.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }
    }

    /**
     * Handles the add-address response and stores the result in the fragment's mGetSecretKey.
     */
    class AddAddressBookCallback(private val fragment: FragmentPropertyTIMET) :
        (OnApiResp<GetSecretKey?>) -> Unit {

        override operator fun invoke(resp: OnApiResp<GetSecretKey?>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp
                    if (fragment.mGetSecretKey != null) {
                        // The server message must match this text exactly. Any other text skips both
                        // the toast and the vendor list reload.
                        if (fragment.mGetSecretKey!!.message.equals("Address added successfully.")) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Address added successfully.",
                                Toast.LENGTH_SHORT
                            ).show()
                            fragment.VendorListAsync()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the add-tenant result. It reads and clears the fragment's form, so the fragment must
     * still be attached.
     */
    class AddTenantCallback(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey?>) -> Unit {
         override fun invoke(it: OnApiResp<GetSecretKey?>) {
             when(it) {
                 is OnApiResp.Error -> {
                     fragment.requireActivity().showErrorMsg(it.msg)
                 }
                 is OnApiResp.Success -> {
                     fragment.mGetSecretKey = it.resp
                     if (fragment.mGetSecretKey != null) {
                         // Success needs this exact message, ignoring case. Any other message, apart
                         // from the package-limit one, gets no response at all.
                         if (fragment.mGetSecretKey!!.message.equals(
                                 "sucssesfully added",
                                 ignoreCase = true
                             )
                         ) {
                             Toast.makeText(
                                 fragment.requireActivity(),
                                 "Tenant added sucssesfully",
                                 Toast.LENGTH_LONG
                             ).show()
                             // Read the tenant name before the form is cleared; the reminder needs it
                             val tenantName = fragment.binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
                             fragment.binding!!.tanentEdtTanantDepo.setText("")
                             fragment.binding!!.tanentEdtTenantEmails.setText("")
                             fragment.binding!!.tanentEdtTenantHoNo.setText("")
                             fragment.binding!!.tanentEdtTenantPhones.setText("")
                             fragment.binding!!.tanentEdtTenantName.setText("")
                             fragment.binding!!.tanentEdtTenantLname.setText("")
                             fragment.counterClick = 2
                             fragment.requireActivity().invalidateOptionsMenu()
                             fragment.binding!!.tanentEdtMonthlyRent.setText("")
                             fragment.binding!!.tanentEdtOccupant.setText("")
                             fragment.binding!!.sclTanent.visibility = View.GONE
                             fragment.binding!!.list.visibility = View.VISIBLE
                             // When offline, only the tenant list refresh is skipped. The form is
                             // already cleared and the reminder is still set below.
                             if (fragment.mAllMethods!!.check_Internet()) {
                                 fragment.getAllTenantAfterList()
                             } else {
                                 fragment.mAllMethods!!.ShowDialog(
                                     fragment.requireActivity(),
                                     "Validation Error",
                                     "Please check your Internet connection.",
                                     "OK"
                                 )
                             }
                             fragment.photo = 3
                             fragment.doc = 3
                             val mIcon = BitmapFactory.decodeResource(
                                 fragment.resources,
                                 R.drawable.past_tenant
                             )
                             fragment.binding!!.imgTenant.setImageBitmap(mIcon)
                             // Clear the stored photo and document paths so the next tenant does not
                             // reuse the previous files.
                             fragment.mStringGetImagePath = ""
                             fragment.mStringGetDocPath = ""
                             fragment.binding!!.txtDocCounter.text = "No file selected"
                             // Months are passed zero-based as stored, the way Calendar.set takes them.
                             // The rent-due-day field is not cleared above, so it still holds the
                             // entered value.
                             fragment.setTenantDueRentReminder(
                                 "tenant",
                                 fragment.tstartyear,
                                 fragment.tstartmonth,
                                 fragment.tstartday,
                                 fragment.tendyear,
                                 fragment.tendmonth,
                                 fragment.tendday,
                                 7,
                                 0,
                                 tenantName,
                                 fragment.binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }
                             )
                         } else if (fragment.mGetSecretKey!!.message.equals(" You have not add more tenants in this package. ", ignoreCase = true)) {
                             // A progress dialog may not exist. Dismiss it only when present, before
                             // showing the upgrade prompt.
                             if (fragment.mProgressDialog != null) {
                                 fragment.mProgressDialog!!.dismiss()
                             }
                             // activity!! throws if the fragment has detached before this result
                             // arrives.
                             val builder = AlertDialog.Builder(fragment.activity!!)
                             builder.setTitle("Upgrade package")
                             // The prompt is cancelable, and "Not Now" only closes it without any
                             // other action.
                             builder.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                                 .setCancelable(true)
                                 .setPositiveButton("Upgrade Now") { dialog, id ->
                                     dialog.cancel()
                                     // The upgrade page URL is the image base link followed by
                                     // "upgrade". ACTION_VIEW hands it to whichever app handles web
                                     // links.
                                     val url: String =  StaticValues.mStringAPILINKImage+"upgrade"
                                     val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                     fragment.startActivity(intent)
                                 }
                                 .setNegativeButton("Not Now") { dialog, id ->
                                 }
                             //Creating dialog box
                             val alert = builder.create()
                             alert.show()
                         }
                     }
                 }
             }



         }
     }

    internal class DeleteIncomeResultHandler(
        private val owner: FragmentPropertyTIMET,
    ) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(result: OnApiResp<GetSecretKey>) {
            when (result) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    owner.mGetSecretKey = result.resp
                    if (owner.mGetSecretKey != null) {
                        // Only the exact message "deleted", in any letter case, counts as success. Any
                        // other text is ignored silently.
                        if (owner.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                            Toast.makeText(owner.requireActivity(), "Income deleted successfully", Toast.LENGTH_LONG).show()

                            // mStringGetRStatus picks the list to reload: "Paid" in any case reloads
                            // paid income, and every other value reloads unpaid income.
                            if (owner.mStringGetRStatus.equals("Paid", ignoreCase = true)) {
                                if (owner.mAllMethods!!.check_Internet()) {
                                    owner.incomeAfterPaidlist()
                                } else {
                                    // Offline, only the warning is shown, and mProgressDialog is not
                                    // touched on this path.
                                    owner.mAllMethods!!.ShowDialog(
                                        owner.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (owner.mAllMethods!!.check_Internet()) {
                                    owner.incomeAfterUnPaidlist()
                                } else {
                                    owner.mAllMethods!!.ShowDialog(
                                        owner.requireActivity(),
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
    }

    internal class DeleteTenantResultHandler(
        private val owner: FragmentPropertyTIMET,
    ) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * Handles the delete-tenant call. Here the refusals are the recognised messages, and success
         * is the fallback.
         */
        override fun invoke(result: OnApiResp<GetSecretKey>) {
            when (result) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    owner.mGetSecretKey = result.resp
                    if (owner.mGetSecretKey != null) {
                        // Both refusal texts must be checked before the final else, because any
                        // message that matches neither, even an unexpected one, is treated as a
                        // completed delete.
                        if (owner.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                            owner.mAllMethods!!.ShowDialog(
                                owner.requireActivity(),
                                "Delete tenant",
                                "If you want delete this tenant first of all clear his income data",
                                "OK"
                            )

                        } else if (owner.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                            owner.mAllMethods!!.ShowDialog(
                                owner.requireActivity(),
                                "Delete tenant",
                                "Current tenant cannot be deleted , if you want to delete this tenant make it status past first",
                                "OK"
                            )

                        } else {
                            Toast.makeText(owner.requireActivity(), "Tenant deleted successfully", Toast.LENGTH_LONG).show()

                            // After a delete, the tenant list is reloaded only when online. Offline, a
                            // warning is shown instead.
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.getAllTenantAfterList()
                            } else {
                                owner.mAllMethods!!.ShowDialog(
                                    owner.requireActivity(),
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
     * Fills the income form of the fragment from the first record of a transaction-detail response. An
     * error response only shows its message.
     */
    class DetailIncomeCallback(private val fragment: FragmentPropertyTIMET) :
        (OnApiResp<GetTransDetail>) -> Unit {

        override fun invoke(result: OnApiResp<GetTransDetail>) {
            when (result) {

                is OnApiResp.Error -> with(fragment.requireActivity()) {
                    showErrorMsg(result.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetTransDetail = result.resp
                    if (fragment.mGetTransDetail != null) {
                        // Only the first income_master entry is used. An empty list leaves every field
                        // of the form unchanged.
                        if (fragment.mGetTransDetail!!.income_master.size > 0) {

                            // An empty date makes the form show the current time instead of a blank
                            // value.
                            if (fragment.mGetTransDetail!!.income_master[0].date
                                    .equals("", ignoreCase = true)
                            ) {
                                fragment.setCurrentTime()
                            } else {
                                fragment.binding!!.txtRentDataTime.setText(
                                    fragment.mGetTransDetail!!.income_master[0].date)
                            }

                            // "Unpaid" checks radRentComplete and "Paid" checks radRentTodo. The
                            // matching ignores case.
                            if (fragment.mGetTransDetail!!.income_master[0].amount_status
                                    .equals("Unpaid", ignoreCase = true)
                            ) {
                                fragment.binding!!.radRentComplete.isChecked = true
                                fragment.mStringGetRStatus = "Unpaid"
                            } else if (fragment.mGetTransDetail!!.income_master[0].amount_status
                                    .equals("Paid", ignoreCase = true)
                            ) {
                                fragment.binding!!.radRentTodo.isChecked = true
                                fragment.mStringGetRStatus = "Paid"
                            } else {
                                // Any other status checks mRadioButtonRentComplete and sets the tab
                                // option to "over" instead of setting a status.
                                fragment.mRadioButtonRentComplete!!.isChecked = true
                                fragment.mStringGetCurrentTabOption = "over"
                            }

                            // A missing or non-numeric t_id gives tenantID 0.
                            fragment.tenantId =
                                fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0

                            // The tenant list is only requested when online. Offline, a dialog is
                            // shown and the rest of the form is still filled.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.EditTenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }

                            // This overwrites the status set above with the raw amount_status, or ""
                            // if it is null.
                            fragment.mStringGetRStatus =
                                fragment.mGetTransDetail!!.income_master[0].amount_status ?: ""
                            // This callback does not set mStringGetPaymentType, so its earlier value
                            // is used. Anything other than "check" or "cash" selects radNa.
                            if (fragment.mStringGetPaymentType.equals("check", true)) {
                                fragment.binding!!.radCheck.isChecked = true
                                fragment.binding!!.radCash.isChecked = false
                                fragment.binding!!.radNa.isChecked = false
                            } else if (fragment.mStringGetPaymentType.equals("cash", true)) {
                                fragment.binding!!.radCheck.isChecked = false
                                fragment.binding!!.radCash.isChecked = true
                                fragment.binding!!.radNa.isChecked = false
                            } else {
                                fragment.binding!!.radCheck.isChecked = false
                                fragment.binding!!.radCash.isChecked = false
                                fragment.binding!!.radNa.isChecked = true
                            }
                            FragmentPropertyTIMET.mStringGetRentDate =
                                fragment.mGetTransDetail!!.income_master[0].date ?: ""
                            // Rent date is year-month-day; missing parts fall back to 0
                            val ss: Array<String> =
                                FragmentPropertyTIMET.mStringGetRentDate!!.split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Non-numeric parts also become 0.
                            fragment.y = ss.getOrNull(0)?.toIntOrNull() ?: 0
                            fragment.m = ss.getOrNull(1)?.toIntOrNull() ?: 0
                            fragment.d = ss.getOrNull(2)?.toIntOrNull() ?: 0
                            println("Sa " + fragment.y + fragment.m + fragment.d)

                            fragment.binding!!.edtRentAmount.setText(fragment.mGetTransDetail!!.income_master[0].amount)
                            fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the tenant list response. The tenant spinner row is shown only when the response holds
     * at least one country entry.
     */
    class EditTenantListCallback(private val fragment: FragmentPropertyTIMET) :
        (OnApiResp<GetTenantList>) -> Unit {

        override operator fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    fragment.mGetTenantList = resp.resp
                    if (fragment.mGetTenantList != null) {
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            // The spinner rows come from allTDAta. The response's country list only
                            // decides whether this branch runs.
                            fragment.mArrayListTenantDatas = fragment.getAllTDAta()
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            fragment.mTanenatListApdter =
                                fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnTaskTanentName.setAdapter(fragment.mTanenatListApdter)
                            // Finds the row matching tenantId's string form and preselects it once the
                            // adapter is attached.
                            val index = fragment.getIndexFromMemberElement(
                                fragment.mTanenatListApdter!!,
                                fragment.tenantId.toString()
                            )
                            println("Index mf $index")
                            fragment.binding!!.spnTaskTanentName.setSelection(index)
                            fragment.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                            // The current tab option becomes "Paid" only on this non-empty path.
                            fragment.mStringGetCurrentTabOption = "Paid"
                        } else {
                            fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                        }
                    } else {
                        // A null response hides the tenant row, the same as an empty list.
                        fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Callback for the expense list request. On success it fills the list and writes the footer total.
     * On error it shows the message from the response.
     */
    internal class ExpenseAfterUnPaidListCallback(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllExpenseList>) -> Unit {

        override fun invoke(response: OnApiResp<GetAllExpenseList>) {

            // On an Error response the list and footer are left as they are, and only the message is
            // shown.
            when (response) {

                is OnApiResp.Success -> {
                    // The cast is nullable, so a null resp is stored as null. The success branch then
                    // does nothing more, and the old list and footer stay on screen.
                    owner.mGetAllExpenseList = response.resp as GetAllExpenseList?
                    if (owner.mGetAllExpenseList != null) {
                        // An empty expense_master takes the last else branch. That branch clears the
                        // adapter and shows a zero total.
                        if (owner.mGetAllExpenseList!!.expense_master.size > 0) {
                            // The rows come from owner.allExpense, not from expense_master directly.
                            // So a non-empty response can still produce an empty list and take the
                            // else branch below.
                            owner.mArrayListExpenseAllDatas = owner.getAllExpense()
                            if (owner.mArrayListExpenseAllDatas!!.size > 0) {

                                // requireActivity() throws IllegalStateException if the fragment is no
                                // longer attached when the response arrives. This also applies to
                                // every later requireActivity() and resources call.
                                owner.mExpenseAdpater = owner.ExpenseAdapter(owner.requireActivity(), owner.mArrayListExpenseAllDatas!!)
                                owner.binding!!.list.adapter = owner.mExpenseAdpater
                                // Both totals are reset before summing, so repeated responses do not
                                // add up across calls. mDoubleUnPaid is not accumulated anywhere here.
                                owner.mDoublePaid = 0.0
                                owner.mDoubleUnPaid = 0.0
                                for (i in owner.mArrayListExpenseAllDatas!!.indices) {
                                    owner.mDoublePaid += owner.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                                }
                                // Rounds to two decimals. For example, 12.345 becomes 1234.5, rounds
                                // to 1235, and gives 12.35.
                                owner.mDoublePaid =
                                    Math.round(owner.mDoublePaid * 100.0) / 100.0


                                if (owner.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    // createFromAsset throws if the font asset is missing, and a new
                                    // typeface is loaded on every call.
                                    val typeface =
                                        Typeface.createFromAsset(
                                            owner.requireActivity().assets,
                                            "fonts/Rupee_Foradian.ttf"
                                        )

                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        // mDoublePaid keeps the rounded total shown below.
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        // abs drops the sign, so a total of -12.5 is shown as 12.5.
                                        // roundedPaid / 100.0 turns 1235.0 back into 12.35 before
                                        // formatting.
                                        it.setText(
                                            "Unpaid: ` " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        );
                                    }
                                    // The backtick prefix depends on this Rupee_Foradian typeface. The
                                    // ?.let above tolerates a null footer, but this !! throws on one.
                                    owner.mTextViewFooterPaid!!.setTypeface(typeface);


                                } else if (owner.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Currency codes are compared ignoring case, so "kor" also takes
                                    // this branch.
                                    println("KOria ₩")

                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: ₩ " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        )
                                    }
                                } else if (owner.mStringGetCurrency.equals(
                                        "CAM",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("CA ៛")

                                    // This only logs R.string.can. The text shown uses the literal ៛
                                    // prefix.
                                    println("getResources().getString(R.string.can) " + owner.resources.getString(
                                        R.string.can
                                    ))
                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: ៛ " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        )
                                    }
                                } else {
                                    // Any other currency code is printed as-is, followed by a space.
                                    owner.mTextViewFooterPaid?.let {
                                        val currency = owner.mStringGetCurrency
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        );
                                    }
                                }

                                // The footer is made visible only after its text is set.
                                owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            } else {
                                // This path runs when expense_master has entries but allExpense is
                                // empty. The list is cleared and a zero total is shown.
                                owner.mDoubleUnPaid = 0.0
                                owner.mDoublePaid = 0.0
                                // Rounding 0.0 keeps it at 0.0, so the footer below always shows a
                                // formatted zero.
                                owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                                owner.binding!!.list.adapter = null
                                owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                                if (owner.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    val typeface =
                                        Typeface.createFromAsset(
                                            owner.requireActivity().assets,
                                            "fonts/Rupee_Foradian.ttf"
                                        )

                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: ` " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        );
                                    }
                                    // As above, this !! throws if the footer view is null, even though
                                    // the text update was skipped.
                                    owner.mTextViewFooterPaid!!.setTypeface(typeface);


                                } else if (owner.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("KOria ₩")
                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: ₩ " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        )
                                    }
                                } else if (owner.mStringGetCurrency.equals(
                                        "CAM",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("CA ៛")

                                    println("getResources().getString(R.string.can) " + owner.resources.getString(
                                        R.string.can
                                    ))
                                    owner.mTextViewFooterPaid?.let {
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: ៛ " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        )
                                    }
                                } else {
                                    owner.mTextViewFooterPaid?.let {
                                        val currency = owner.mStringGetCurrency
                                        val allMethods = owner.mAllMethods!!
                                        val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                        owner.mDoublePaid = roundedPaid / 100.0
                                        it.setText(
                                            "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                                abs(roundedPaid / 100.0).toString()
                                            )
                                        );
                                    }
                                }
                            }
                        } else {
                            // This path runs when expense_master is empty. It gives the same
                            // zero-total footer as the empty-allExpense path.
                            owner.mDoubleUnPaid = 0.0
                            owner.mDoublePaid = 0.0
                            owner.binding!!.list.adapter = null
                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            if (owner.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                val typeface =
                                    Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )

                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = roundedPaid / 100.0
                                    it.setText(
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                                // The same typeface rule applies here: the backtick prefix relies on
                                // it, and a null footer throws.
                                owner.mTextViewFooterPaid!!.setTypeface(typeface);


                            } else if (owner.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                println("KOria ₩")

                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = roundedPaid / 100.0
                                    it.setText(
                                        "Unpaid: ₩ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else if (owner.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA ៛")

                                println("getResources().getString(R.string.can) " + owner.resources.getString(
                                    R.string.can
                                ))
                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = roundedPaid / 100.0
                                    it.setText(
                                        "Unpaid: ៛ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else {
                                owner.mTextViewFooterPaid?.let {
                                    val currency = owner.mStringGetCurrency
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = roundedPaid / 100.0
                                    it.setText(
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                            }
                        }
                    }


                }

                is OnApiResp.Error ->
                    owner.requireActivity().showErrorMsg(response.msg)
            }

        }
    }

    /**
     * Callback for the expense detail request. An error shows its message, and a success fills the
     * form from the first expense record.
     */
    class ExpenseDetailResultHandler(val fragment: FragmentPropertyTIMET) : (OnApiResp<GetExpenseDetail>) -> Unit {
        override fun invoke(it: OnApiResp<GetExpenseDetail>) {

            if (it is OnApiResp.Error) {
                fragment.apply {
                    requireActivity().showErrorMsg(it.msg)
                }
            } else if (it is OnApiResp.Success) {
                fragment.apply {
                    mGetExpenseDetail = it.resp
                    when {
                        // A null response or an empty record list leaves the form untouched. Only the
                        // first record is ever read.
                        mGetExpenseDetail != null && mGetExpenseDetail!!.expense_master.size > 0 -> {
                            // Categories load only when online, but the fields below are filled either
                            // way.
                            if (mAllMethods!!.check_Internet()) {
                                ExpenseCat()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }

                            // The match ignores case. Any other status, including null, counts as
                            // "Unpaid".
                            if (mGetExpenseDetail!!.expense_master[0].e_status_type.equals(
                                    "Paid",
                                    true
                                )
                            ) {
                                binding!!.radExpenseTodo.isChecked = true
                                mStringGetEStatus = "Paid"
                            } else {
                                binding!!.radExpenseComplete.isChecked = true
                                mStringGetEStatus = "Unpaid"
                            }
                            // Null fields become empty strings.
                            mStringGetExpenseType = mGetExpenseDetail!!.expense_master[0].user_cat_id ?: ""
                            mStringGetExpenseNote = mGetExpenseDetail!!.expense_master[0].note ?: ""
                            mStringGetExpenseAmount = mGetExpenseDetail!!.expense_master[0].amount ?: ""
                            mStringGetExpenseDate = mGetExpenseDetail!!.expense_master[0].date ?: ""

                            // Date is split into year, month and day parts.
                            val dateFormat = mStringGetExpenseDate?.split("-")?.dropLastWhile { it.isEmpty() }
                                ?.toTypedArray()
                            // Missing or non-numeric parts become 0, so "12-3" gives 12, 3 and 0.
                            ey = dateFormat?.getOrNull(0)?.toIntOrNull() ?: 0
                            em = dateFormat?.getOrNull(1)?.toIntOrNull() ?: 0
                            ed = dateFormat?.getOrNull(2)?.toIntOrNull() ?: 0
                            binding!!.edtExpenseAmount.setText(mGetExpenseDetail!!.expense_master[0].amount)
                            binding!!.edtExpenseNote.setText(mGetExpenseDetail!!.expense_master[0].note)
                            binding!!.txtExpenseDateTime.setText(mGetExpenseDetail!!.expense_master[0].date)
                        }
                    }
                }
            }
        }

    }

    class GetPropertyDataCallback(private val fragment: FragmentPropertyTIMET) :
        (OnApiResp<GetPropertyList>) -> Unit {

        override operator fun invoke(resp: OnApiResp<GetPropertyList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = resp.resp
                    if (fragment.mGetPropertyList != null) {
                        // On a null response the previous mArrayListPropertyDatas stays, and the size
                        // check below reads that list.
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    }
                    // A list holding only the placeholder row only shows a toast and keeps the old
                    // mPropertyAdapter. A list with real rows gets a new adapter.
                    if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.mPropertyAdapter = fragment.PropertyAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListPropertyDatas!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the rent-list API result for the owning fragment. An error only shows its message. A
     * success stores the response, fills the list and writes the "Unpaid" footer total.
     */
    internal class IncomeAfterUnPaidlistHandler(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllRentList>) -> Unit {
        override fun invoke(it: OnApiResp<GetAllRentList>) {
            when (it) {
                is OnApiResp.Error -> {
                    // On error, the list, the footer and the totals keep their previous values.
                    owner.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    // The response is stored before the null check. A null response therefore clears
                    // mGetAllRentList but leaves the list and footer as they were.
                    owner.mGetAllRentList = it.resp

                    if (owner.mGetAllRentList != null) {
                        if (owner.mGetAllRentList!!.rent_master.size > 0) {

                            // The rows shown come from owner.allRents, not from rent_master. That is
                            // why the list is checked for emptiness again, even after rent_master was
                            // found non-empty.
                            owner.mArrayListRentDatas = owner.getAllRents()
                            if (owner.mArrayListRentDatas!!.size>0) {
                                owner.mRenntAdpater = owner.RentAdapter(owner.requireActivity(),owner.mArrayListRentDatas!!)
                                owner.binding!!.list.adapter = owner.mRenntAdpater

                                // Totals are reset so that each response is summed from zero, not
                                // added onto an earlier result.
                                owner.mDoublePaid=0.0
                                owner.mDoubleUnPaid=0.0


                                for (i in 0 until owner.mArrayListRentDatas!!.size)
                                {
                                    owner.mDoublePaid = owner.mDoublePaid + owner.mArrayListRentDatas!![i].amount!!.toDouble()
                                }


                                // Rounds the sum to two decimals. For example, 10.25 + 4.5 = 14.75,
                                // and round(1475.0) / 100.0 = 14.75.
                                owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0

                                // Each footer text rounds the total to two decimals and keeps it in mDoublePaid
                                if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    var font = Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf")

                                    // The "Rs" label uses a backtick as the currency mark. It depends
                                    // on the font applied just below to draw it.
                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "  + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            // Rounds to cents as a whole number, for example 14.75
                                            // becomes 1475.0, before dividing back by 100.0.
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            // absoluteValue drops any sign, so a negative sum is shown
                                            // as its magnitude.
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))
                                    // The font is set on the whole TextView, so it applies to the full
                                    // footer text and not only to the currency mark.
                                    owner.mTextViewFooterPaid!!.typeface = font
                                } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria "  + "\u20A9")

                                    // KOR and CAM use a fixed Unicode currency sign in place of the
                                    // stored currency string.
                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))
                                } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA " +  "\u17DB" )

                                    println("getResources().getString(R.string.can) " +  owner.resources.getString(R.string.can))
                                    owner.mTextViewFooterPaid?.text=("Unpaid" + ": " + "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()

                                    ))
                                } else {
                                    // Any other currency puts mStringGetCurrency itself, followed by a
                                    // space, before the amount.
                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "   + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))

                                }
                                // The footer is shown only after its text is set, so it never appears
                                // with stale text from this branch.
                                owner.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            }else
                            {
                                // allRents is empty, so the list is cleared and the footer shows a
                                // zero total in the current currency format.
                                owner.mDoubleUnPaid=0.0
                                owner.mDoublePaid=0.0
                                owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0
                                owner.binding!!.list.adapter = null
                                owner.mTextViewFooterPaid!!.visibility =View.VISIBLE
                                if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    var font = Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf")

                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "+ owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))
                                    owner.mTextViewFooterPaid!!.typeface = font
                                } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria "  + "\u20A9")

                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))
                                } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA " + "\u17DB" )

                                    println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                    owner.mTextViewFooterPaid?.text=("Unpaid" + ": " + "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()

                                    ))
                                } else {
                                    owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "+ owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        (run {
                                            val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                            owner.mDoublePaid = paid / 100.0
                                            paid / 100.0
                                        }).absoluteValue.toString()
                                    ))
                                }
                            }

                        } else {
                            // rent_master is empty. This gives the same zero footer and cleared list
                            // as an empty allRents.
                            owner.mDoubleUnPaid=0.0
                            owner.mDoublePaid=0.0
                            owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0
                            owner.binding!!.list.adapter = null
                            owner.mTextViewFooterPaid!!.visibility =View.VISIBLE
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                var font = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf")

                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "  + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = paid / 100.0
                                        paid / 100.0
                                    }).absoluteValue.toString()
                                ))
                                owner.mTextViewFooterPaid!!.typeface = font
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria "  + "\u20A9")

                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = paid / 100.0
                                        paid / 100.0
                                    }).absoluteValue.toString()
                                ))
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA " + "\u17DB" )

                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                owner.mTextViewFooterPaid?.text=("Unpaid" + ": "+ "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = paid / 100.0
                                        paid / 100.0
                                    }).absoluteValue.toString()

                                ))
                            } else {
                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "+ owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = paid / 100.0
                                        paid / 100.0
                                    }).absoluteValue.toString()
                                ))
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Callback for the paid-income request: an error shows its message, and a success fills the rent
     * list and the "Paid" footer on the fragment.
     */
    class IncomePaidlistCallback(private val propertyFragment: FragmentPropertyTIMET) : (OnApiResp<GetAllRentList>) -> Unit {
        override fun invoke(result: OnApiResp<GetAllRentList>) {
            // requireActivity() throws if the fragment is no longer attached when the result arrives.
            when (result) {
                is OnApiResp.Error -> propertyFragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> propertyFragment.run {
                    // The response is kept on the fragment before branching, even when it is null.
                    mGetAllRentList = result.resp

                    // A null response leaves the list and footer exactly as they were.
                    if (mGetAllRentList != null) {
                        if (mGetAllRentList!!.rent_master.size > 0) {
                            // HAVING RENT VECTOR
                            mArrayListRentDatas = getAllRents()

                            // The list built from the response can be empty even when rent_master is
                            // not; that case gets the toast and a zero footer.
                            if (mArrayListRentDatas!!.size > 0) {
                                mRenntAdpater = RentAdapter(requireActivity(), mArrayListRentDatas!!)
                                // binding must still be non-null here, so the view has to exist when
                                // the result is delivered.
                                binding!!.list.adapter = mRenntAdpater


                                // The totals are reset so that repeated results do not add to an
                                // earlier sum.
                                mDoublePaid = 0.0
                                mDoubleUnPaid = 0.0

                                for (p in 0 until mArrayListRentDatas!!.size) {
                                    // Every amount must be non-null and numeric text, or this throws
                                    // and the footer is not updated.
                                    mDoublePaid = mDoublePaid + mArrayListRentDatas!![p].amount!!.toDouble()
                                }

                                // Rounds to two decimals, e.g. 1200.456 -> 120045.6 -> 120046 ->
                                // 1200.46.
                                mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0

                                // The currency match ignores case, so "rs", "RS" and "Rs" all use this
                                // branch.
                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                                    // Math.abs makes the footer show a negative total without its
                                    // sign.
                                    mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                    // The backtick in the text is drawn by this font, so the text and
                                    // the typeface must be set together.
                                    mTextViewFooterPaid!!.typeface = custom_font
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20a9")
                                    mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA ៛")
                                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                                    mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())
                                } else {
                                    // Any other currency value is printed as given, in front of the
                                    // amount.
                                    mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                }
                                mTextViewFooterPaid!!.visibility = View.VISIBLE
                            } else {
                                mDoubleUnPaid = 0.0
                                mDoublePaid = 0.0

                                Toast.makeText(requireActivity(), "There are no any paid income added yet.", Toast.LENGTH_LONG).show()
                                mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0

                                // The adapter is cleared so that rows from an earlier result are not
                                // left on screen.
                                binding!!.list.adapter = null


                                mTextViewFooterPaid!!.visibility = View.VISIBLE
                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                                    mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                    mTextViewFooterPaid!!.typeface = custom_font
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20a9")
                                    mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA ៛")
                                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                                    mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())
                                } else {
                                    mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                }
                            }
                        } else {
                            mDoubleUnPaid = 0.0
                            mDoublePaid = 0.0

                            binding!!.list.adapter = null


                            mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0
                            mTextViewFooterPaid!!.visibility = View.VISIBLE
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                                mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                                mTextViewFooterPaid!!.typeface = custom_font
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                                mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())
                            } else {
                                mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString())}"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the rent list response for [FragmentPropertyTIMET]: fills the list with the rents,
     * sums their amounts and shows the "Unpaid" footer in the selected currency.
     *
     * @param host the [FragmentPropertyTIMET] whose list, totals and footer are updated.
     */
    internal class IncomeUnPaidListCallback(
        private val host: FragmentPropertyTIMET,
    ) : (OnApiResp<GetAllRentList>) -> Unit {
        /**
         * Every Success with a non-null body ends with the footer visible, so an empty result shows a
         * zero total rather than hiding the footer.
         */
        override fun invoke(result: OnApiResp<GetAllRentList>) {
            when (result) {
                is OnApiResp.Error -> host.requireActivity().showErrorMsg(result.msg)

                is OnApiResp.Success -> {
                    // This is stored before the null check, so a null body also clears any earlier
                    // response held by host.
                    host.mGetAllRentList = result.resp

                    // A null body changes neither the list nor the footer, so both keep what the
                    // previous response set.
                    if (host.mGetAllRentList != null) {
                        if (host.mGetAllRentList!!.rent_master.size > 0) {
                            // The rows come from host.allRents, not rent_master directly, so this can
                            // be empty even when rent_master is not; that case takes the zero-total
                            // branch below.
                            host.mArrayListRentDatas = host.getAllRents()
                            if (host.mArrayListRentDatas!!.size > 0) {
                                host.mRenntAdpater = host.RentAdapter(host.requireActivity(), host.mArrayListRentDatas!!)

                                // Throws NullPointerException if binding is null; the safe call yields
                                // null and the !! then fails.
                                host.binding?.list!!.adapter = host.mRenntAdpater

                                // Both totals are reset, but only mDoublePaid accumulates the amounts.
                                host.mDoublePaid = 0.0
                                host.mDoubleUnPaid = 0.0
                                for (i in host.mArrayListRentDatas!!.indices) {
                                    // A null amount throws NullPointerException and a non-numeric one
                                    // throws NumberFormatException, which aborts the footer update.
                                    host.mDoublePaid += java.lang.Double.parseDouble(host.mArrayListRentDatas!![i].amount!!)
                                }
                                // Rounds to cents, e.g. "10.25" + "5.126" = 15.376, which becomes
                                // round(1537.6) = 1538, then 15.38.
                                host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100

                                // The footer shows the rounded total, which is kept in mDoublePaid.
                                if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                    // abs drops the sign, so a total of -12.5 is shown as 12.5. The
                                    // typeface is applied after the text and covers the whole footer,
                                    // label included.
                                    host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                    host.mTextViewFooterPaid!!.typeface = tf
                                } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    println("KOria " + "\u20A9")
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    val can = "\u17DB"
                                    println("CA " + can)
                                    println(
                                        "getResources().getString(R.string.can) " + host.resources.getString(R.string.can),
                                    )
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                } else {
                                    // Any currency not matched above is printed as the raw
                                    // mStringGetCurrency text before the amount.
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                }
                                host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                            } else {
                                host.mDoubleUnPaid = 0.0

                                host.mDoublePaid = 0.0

                                // Rounding 0.0 keeps 0.0, so the footer formats a zero total.
                                host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100
                                // Detaches the previous adapter so rows from an earlier response are
                                // not left on screen.
                                host.binding?.list!!.adapter = null
                                host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                                if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                    // The same expression as in the filled branch: it shows 0 and
                                    // keeps 0.0 in mDoublePaid.
                                    host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                    host.mTextViewFooterPaid!!.typeface = tf
                                } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    println("KOria " + "\u20A9")
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                    val can = "\u17DB"
                                    println("CA " + can)
                                    println(
                                        "getResources().getString(R.string.can) " + host.resources.getString(R.string.can),
                                    )
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                } else {
                                    host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                }
                            }
                        } else {
                            host.mDoubleUnPaid = 0.0

                            host.mDoublePaid = 0.0

                            host.binding?.list!!.adapter = null

                            host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100
                            // The footer is shown before its text is set, unlike the filled branch,
                            // but both end visible with the zero total.
                            host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                            if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                                host.mTextViewFooterPaid!!.typeface = tf
                            } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                println("KOria " + "\u20A9")
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                            } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val can = "\u17DB"
                                println("CA " + can)
                                println("getResources().getString(R.string.can) " + host.resources.getString(R.string.can))
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                            } else {
                                host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs((Math.round(host.mDoublePaid * 100.0) / 100.0).also { host.mDoublePaid = it }).toString()))
                            }
                        }
                    }
                }
            }
        }
    }

    internal class RentItemClickListener(
        private val adapter: FragmentPropertyTIMET.RentAdapter,
        private val position: Int,
        private val fragment: FragmentPropertyTIMET
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Null fields become empty strings. t_mail fills both the email and tenant-mail values.
            // All values are set before the receipt screen is opened.
            StaticValues.mStringTenantName = adapter.list[position]!!.t_name.orEmpty()
            StaticValues.mStringGetRentAmount = adapter.list[position]!!.amount.orEmpty()
            StaticValues.mStringGetCategoryType = adapter.list[position]!!.cat_name.orEmpty()
            StaticValues.mStringGetEmails = adapter.list[position]!!.t_mail.orEmpty()
            StaticValues.mStringDate = adapter.list[position]!!.date.orEmpty()
            StaticValues.mStringTenantMail = adapter.list[position]!!.t_mail.orEmpty()
            FragmentTransactionAll.mStringPaymentMode = adapter.list[position]!!.amount_status.orEmpty()

            // addToBackStack(null) lets Back return to this screen.
            fragment.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentEmailReceipt()).addToBackStack(null).commit()
        }

    }

    /**
     * Callback for the task-detail request. An Error only shows its message; a Success copies the
     * first property_master row into the form.
     */
    private class TaskDetailResponseHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetTaskDetail>) -> Unit {

        override fun invoke(it: OnApiResp<GetTaskDetail>) {

            if (it is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {
                // Assigned before the null check, so a null response also clears any earlier detail,
                // and then nothing else runs, not even the tenant lookup.
                fragment.mGetTaskDetail = it.resp
                if (fragment.mGetTaskDetail != null) {
                    // With no property_master rows the form is left as it is, but the task_reply check
                    // and the tenant lookup below still run.
                    if (fragment.mGetTaskDetail!!.property_master.size > 0) {
                        fragment.menu_2!!.findItem(R.id.add_save).isVisible = false
                        fragment.menu_2!!.findItem(R.id.save).isVisible = true
                        fragment.mArrayListTaskReplyDatas = fragment.TSData
                        fragment.binding!!.relHjistory.visibility = View.VISIBLE
                        fragment.binding!!.llTaskAsTrans.visibility = View.GONE
                        fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE
                        fragment.binding!!.txtTaskSum.visibility = View.VISIBLE
                        // A missing or non-numeric tk_priority selects spinner position 0.
                        fragment.binding!!.spnTaskPriority.setSelection(
                            Integer.valueOf(
                                fragment.mGetTaskDetail!!.property_master[0].tk_priority.orEmpty()
                                    .toIntOrNull()
                                    ?: 0
                            )
                        )
                        val datefrmataudgt = fragment.mGetTaskDetail!!.property_master[0].created_date
                        // Both formats use English, as the server writes month names and AM/PM.
                        // Text with an abbreviated month name and seconds is rewritten with a
                        // numeric month and no seconds.
                        val fdateUS = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
                        val tdateUS = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                        // Stays null if the parse fails, and that null is what DateForamte then
                        // receives.
                        var fromDateStr: String? = null
                        try {
                            fromDateStr = tdateUS.format(fdateUS.parse(datefrmataudgt))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // If a ParseException is thrown here, txtWho1 keeps its previous text and the
                        // remaining fields are still filled.
                        try {
                            fragment.binding!!.txtWho1.setText(
                                Html.fromHtml(
                                    "<b>" + "Task Title: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_name + " at " + fragment.mAllMethods!!.DateForamte(
                                        fromDateStr
                                    ) + " " + fragment.mAllMethods!!.getTimeFromDate(
                                        datefrmataudgt
                                    )
                                )
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        fragment.binding!!.txtWho2.setText(
                            Html.fromHtml(
                                "<b>" + "Created By: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].add_by
                            )
                        )
                        try {
                            fragment.binding!!.txtWho3.setText(
                                Html.fromHtml(
                                    "<b>" + "Task Date: " + "</b>" + fragment.mAllMethods!!.DateForamte(
                                        fragment.mGetTaskDetail!!.property_master[0].tk_date
                                    )
                                )
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        fragment.binding!!.txtWho4.setText(
                            Html.fromHtml(
                                "<b>" + "Task Status: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                            )
                        )
                        // Only an empty note, in any case, gets the "Not specified" text.
                        if (!fragment.mGetTaskDetail!!.property_master[0].tk_note.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtWho5.setText(
                                Html.fromHtml(
                                    "<b>" + "Details: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_note
                                )
                            )
                        } else {
                            fragment.binding!!.txtWho5.setText(Html.fromHtml("<b>" + "Details: " + "</b> Not specified"))
                        }
                        // An empty reply list leaves the current adapter in place.
                        if (fragment.mArrayListTaskReplyDatas!!.size > 0) {
                            fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas!!)
                        }
                        fragment.mStringTPhoto = fragment.mGetTaskDetail!!.property_master[0].t_photo
                        fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                        fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                        fragment.unitId =
                            fragment.mGetTaskDetail!!.property_master[0].unit_info_id.orEmpty().toIntOrNull()
                                ?: 0
                        // A missing or non-numeric t_id gives tenant 0. unitId and getPId fall back to
                        // 0 the same way.
                        fragment.tenantId = Integer.valueOf(
                            fragment.mGetTaskDetail!!.property_master[0].t_id.orEmpty()
                                .toIntOrNull() ?: 0
                        )
                        // Only "Pending" and "Completed" are matched, ignoring case. Any other status,
                        // including null, selects the over button and the tab option "over".
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals(
                                "Pending",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskTodo.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Pending"
                        } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals(
                                "Completed",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskComplete.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Completed"
                        } else {
                            fragment.mRadioButtonTaskOver!!.isChecked = true
                            fragment.mStringGetCurrentTabOption = "over"
                        }
                        // A tk_alert of "0" means the alert is on: Yes is checked and the alert-before
                        // row is shown. Any other value turns it off and stores "1" with an
                        // alert-before of "0".
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_alert.equals(
                                "0",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskAlertYes.isChecked = true
                            fragment.binding!!.radTaskAlertNo.isChecked = false
                            fragment.mStringGetTKAlert = "0"
                            //send Alert Task
                            fragment.binding!!.l1AlertBefore.visibility = View.VISIBLE
                            // Throws if alert_before is null while tk_alert is "0".
                            fragment.mStringGetAlertBefore =
                                fragment.mGetTaskDetail!!.property_master[0].alert_before!!
                            // Minus signs are stripped before the spinner lookup, so "-15" is looked
                            // up as "15".
                            fragment.mStringGetAlertBefore =
                                fragment.mStringGetAlertBefore.replace("-", "")
                            val index: Int = fragment.getIndexFromTaskALertBeforeElement(fragment.mAlertBeforeAdapter!!, fragment.mStringGetAlertBefore)
                            fragment.binding!!.spnAlertBefore.setSelection(index)
                        } else {
                            fragment.binding!!.radTaskAlertYes.isChecked = false
                            fragment.binding!!.radTaskAlertNo.isChecked = true
                            fragment.mStringGetTKAlert = "1"
                            fragment.mStringGetAlertBefore = "0"
                            fragment.binding!!.l1AlertBefore.visibility = View.GONE
                        }
                        fragment.getPId =
                            fragment.mGetTaskDetail!!.property_master[0].p_id.orEmpty().toIntOrNull()
                                ?: 0
                        // When offline the property spinner is not loaded, but the rest of the form is
                        // still filled.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TaskPropertySpinner()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Network not avaialable",
                                "OK"
                            )
                        }
                        // An attachment counts as absent when it is null, empty or "0". Otherwise the
                        // counter shows the stored value and download and delete are offered.
                        if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null && fragment.mGetTaskDetail!!.property_master[0].attech_file != "" && fragment.mGetTaskDetail!!.property_master[0].attech_file != "0") {
                            fragment.binding!!.txtTaskCounter.setText(fragment.mGetTaskDetail!!.property_master[0].attech_file)
                            fragment.picturePath =
                                fragment.mGetTaskDetail!!.property_master[0].attech_file?:""
                            fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size?:""
                            fragment.binding!!.btnDownload.visibility = View.VISIBLE
                            fragment.binding!!.btnDelete.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.txtTaskCounter.setText("No file selected")
                            fragment.picturePath = ""
                            fragment.mStringFileSize = "0"
                            fragment.binding!!.btnDownload.visibility = View.GONE
                            fragment.binding!!.btnDelete.visibility = View.GONE
                        }
                        // Null fields are stored as empty strings.
                        fragment.mStringGetTaskTitel =
                            fragment.mGetTaskDetail!!.property_master[0].tk_name?:""
                        fragment.mStringGetTaskNote = fragment.mGetTaskDetail!!.property_master[0].tk_note?:""
                        fragment.mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date?:""
                        fragment.mStringGetTaskDueDate =
                            fragment.mGetTaskDetail!!.property_master[0].task_due_date?:""
                        println("mStringGetTaskDate " + fragment.mStringGetTaskDate)
                        // With Locale.US the parse does not depend on the device locale. parse reads
                        // only the leading date, so any text after the yyyy-MM-dd part is ignored.
                        val tdate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // Both dates are reset first, so a failed parse leaves null rather than a date
                        // from an earlier response.
                        fragment.Task_E_Date = null
                        fragment.Task_S_Date = null
                        try {
                            fragment.Task_S_Date =
                                tdate.parse(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        try {
                            fragment.Task_E_Date =
                                tdate.parse(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    // This runs after the adapter was set from getTSData, and it does not call
                    // setOrderAdapter again.
                    if (fragment.mGetTaskDetail!!.task_reply.size > 0) {
                        fragment.mArrayListTaskReplyDatas =
                            fragment.getTRData()
                    }

                    //get tenat detail
                  fragment.GetTenantDetailAsync()
                }
            }

        }
    }

    /**
     * Callback for the task-edit request. It moves the fragment from the edit form back to the task
     * list and resets the form for the next entry.
     */
    internal class TaskEditAsyncHandler(
        private val fragment: FragmentPropertyTIMET,
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(result: OnApiResp<GetSecretKey>) {
            with(fragment) {
                when (result) {
                    is OnApiResp.Error -> {
                        // On error only a message is shown, so the form keeps what the user entered.
                        requireActivity().showErrorMsg(result.msg)
                    }

                    is OnApiResp.Success -> {
                        mGetSecretKey = result.resp
                        if (mGetSecretKey != null) {
                            // Only a response whose message is "edited" (in any letter case) changes
                            // the screen. A null response or any other message leaves everything as it
                            // was.
                            if (mGetSecretKey!!.message.equals("edited", true)) {
                                mLinearLayoutFooterML!!.visibility = View.GONE
                                binding!!.headerLlOption.visibility = View.VISIBLE
                                menu_2!!.findItem(R.id.add_save).isVisible = true
                                menu_2!!.findItem(R.id.save).isVisible = false
                                Toast.makeText(
                                    requireActivity(),
                                    "Task updated successfully.", Toast.LENGTH_LONG
                                ).show()
                                counterClick = 2
                                requireActivity().invalidateOptionsMenu()
                                binding!!.sclAddTask.visibility = View.GONE
                                binding!!.spnAlertBefore.setSelection(0)
                                binding!!.list.visibility = View.VISIBLE
                                binding!!.list.visibility = View.VISIBLE
                                binding!!.sclMilageTreack.visibility = View.GONE
                                binding!!.sclAddTask.visibility = View.GONE
                                mStringGetTKAlert = "1"
                                hideTollTip()
                                StaticValues.isBrowseDoc = false
                                binding!!.l1AlertBefore.visibility = View.GONE
                                if (mStringGetTKStatus.equals("Pending", true)) {
                                    // Without a connection the list is not reloaded and only a dialog
                                    // is shown. The tab indicator below still switches.
                                    if (mAllMethods!!.check_Internet()) {
                                        taskListAfterPendAsync()
                                    } else mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                    binding!!.viewPending.visibility = View.VISIBLE
                                    binding!!.viewCompleted.visibility = View.GONE

                                } else if (mStringGetTKStatus.equals("Completed", true)) {
                                    if (mAllMethods!!.check_Internet()) {
                                        taskListAfterAsync()
                                    } else mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                    binding!!.viewPending.visibility = View.GONE
                                    binding!!.viewCompleted.visibility = View.VISIBLE
                                }
                                // Resets the form to its defaults: empty fields, To-do checked, "One
                                // Time" frequency, "None" reminder and the first spinner entries.
                                binding!!.edtTaskType.setText("")
                                binding!!.edtTaskNote.setText("")
                                binding!!.radTaskTodo.isChecked = true
                                binding!!.radTaskComplete.isChecked = false
                                isEditInAllModule = false
                                mStringGetTaskFreqType = "One Time"
                                mStringGetTaskRimType = "None"
                                mStringGetTKStatus = "Pending"
                                binding!!.spnTaskProName.setSelection(0)
                                binding!!.spnTaskUnitName.setSelection(0)
                                binding!!.spnTaskTanentName.setSelection(0)
                                setCurrentTime()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback for the completed-task list request. It fills the list or shows an empty-state hint.
     */
    internal class TaskListAfterAsyncHandler(
        private val fragment: FragmentPropertyTIMET,
    ) : (OnApiResp<GetPropertyCompTaskList>) -> Unit {

        override fun invoke(result: OnApiResp<GetPropertyCompTaskList>) {
            with(fragment) {
                when (result) {
                    is OnApiResp.Error -> {
                        // On error only a message is shown, and the current list and header stay as
                        // they were.
                        requireActivity().showErrorMsg(result.msg)
                    }

                    is OnApiResp.Success -> {
                        mGetPropertyCompTaskList = result.resp

                        if (mGetPropertyCompTaskList != null) {
                            // An empty completed_task list removes the adapter and shows the hint
                            // instead. In that case the header and mode are not touched.
                            if (mGetPropertyCompTaskList!!.completed_task.size > 0) {
                                mArrayListCompTaskDatas = getAllTask("c")
                                mViewFooter!!.visibility = View.GONE
                                mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                                mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                                binding!!.list.visibility = View.VISIBLE
                                mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                                mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
                                mTextViewTitelSubHeader!!.text = "Tasks"
                                // This is set through the class rather than an instance, so every
                                // instance sees the same mode.
                                FragmentPropertyTIMET.mStringCurrentMode = "Task"
                                mImageViewHeaderTitleIcon!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.show_task
                                    )
                                )
                                binding!!.headerTxtToDo.text = "Pending"
                                binding!!.headerTxtComplete.text = "Completed"
                                // The pending list is emptied so the adapter built next holds only
                                // completed tasks.
                                mArrayListPendTaskDatas!!.clear()
                                mTaskAdapter = fragment.TaskAdapter(
                                    requireActivity(),
                                    mArrayListCompTaskDatas!!,
                                    mArrayListPendTaskDatas!!
                                )
                                binding!!.list.adapter = mTaskAdapter
                                binding!!.txtRauInfo.visibility = View.GONE
                            } else {
                                binding!!.list.adapter = null
                                binding!!.txtRauInfo.visibility = View.VISIBLE
                                binding!!.txtRauInfo.text =
                                    Html.fromHtml("No Complete Tasks available. To add please click <b>+</b> button above.")
                            }
                        }
                    }
                }
            }
        }
    }

    class TenantCallClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

        override fun onClick(v: View) {
            if (adapter.list[position].t_cell_no.equals("", true)) {
                timet.mAllMethods?.ShowDialog(
                    timet.requireActivity(),
                    "Validation Error",
                    "There are no phone numbers listed for this tenant to making call",
                    "Ok"
                )
            } else {
                // Track call state changes before opening the dialer
                val phoneCallListener = timet.PhoneCallListener()
                // Each tap replaces the listener registered before it, so PhoneCallListener hears
                // call state changes that follow the dialer opening.
                val telephonyManager =
                    (timet.requireActivity()?.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager
                timet.activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                timet.activeCallListener = phoneCallListener
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL only opens the dialer with the number filled in. The user still places
                // the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data =
                    Uri.parse("tel:" + adapter.list[position].t_cell_no)
                timet.startActivity(callIntent)
            }
        }

    }

    /**
     * Callback for the tenant detail request: an error shows its message, and a success fills the
     * tenant form on the owner fragment from the first record only.
     */
    internal class TenantDetailResponseHandler(private val owner: FragmentPropertyTIMET) :
        Function1<OnApiResp<GetTenantDetail>, Unit> {

        override fun invoke(response: OnApiResp<GetTenantDetail>) {
            when (response) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(response.msg)
                is OnApiResp.Success -> {
                    owner.mGetTenantDetail = response.resp
                    // A null response or an empty country list leaves the form and all owner fields as
                    // they were.
                    if (owner.mGetTenantDetail != null &&
                        owner.mGetTenantDetail!!.country.size > 0
                    ) {
                        owner.mStringParentID =
                            owner.mGetTenantDetail!!.country[0].parent_id.toString() + ""
                        owner.binding!!.tanentEdtTenantName
                            .setText(owner.mGetTenantDetail!!.country[0].t_name)
                        owner.binding!!.tanentEdtTenantEmails
                            .setText(owner.mGetTenantDetail!!.country[0].t_mail)
                        owner.binding!!.tanentEdtTenantPhones
                            .setText(owner.mGetTenantDetail!!.country[0].t_cell_no)
                        owner.binding!!.tanentEdtTenantHoNo
                            .setText(owner.mGetTenantDetail!!.country[0].t_phone_no)
                        owner.binding!!.tanentEdtTanantRentDueDayZip
                            .setText(owner.mGetTenantDetail!!.country[0].t_rent_due_day)
                        owner.binding!!.tanentEdtTanantDepo
                            .setText(owner.mGetTenantDetail!!.country[0].t_deposit)
                        owner.binding!!.tanentEdtOccupant
                            .setText(owner.mGetTenantDetail!!.country[0].t_occupant)
                        owner.binding!!.tanentEdtTenantLname
                            .setText(owner.mGetTenantDetail!!.country[0].t_lname)
                        owner.binding!!.tanentEdtMonthlyRent
                            .setText(owner.mGetTenantDetail!!.country[0].t_rent_amount)
                        owner.binding!!.tanentEdtTanantCsdate
                            .setText(owner.mGetTenantDetail!!.country[0].t_start_date)
                        owner.binding!!.edtTanantCedate
                            .setText(owner.mGetTenantDetail!!.country[0].t_end_date)

                        val file = owner.mGetTenantDetail!!.country[0].t_document
                        // Null, empty or "0" all mean no document is stored. In both branches doc
                        // becomes 3 and the local document path is cleared, so only the label differs.
                        if (file == null
                            || file.isEmpty()
                            || owner.mGetTenantDetail!!.country[0]
                                .t_document.equals("0", ignoreCase = true)
                        ) {
                            println("mArrayListTanentDetal.get(0).t_document "
                                    + owner.mGetTenantDetail!!.country[0].t_document)
                            owner.doc = 3
                            owner.mStringGetDocPath = ""
                            owner.binding!!.txtDocCounter.text = "No file selected"
                        } else {
                            owner.binding!!.txtDocCounter
                                .setText(owner.mGetTenantDetail!!.country[0].t_document)
                            owner.doc = 3
                            owner.mStringGetDocPath = ""
                        }

                        // Status "C" selects past and "B" selects waiting, ignoring case. Any other
                        // value selects current, including null, because the nullable equals returns
                        // false.
                        if (owner.mGetTenantDetail!!.country[0].t_status.equals("C", ignoreCase = true)) {
                            owner.binding!!.radTenantCurrent.isChecked = false
                            owner.binding!!.radTenantWait.isChecked = false
                            owner.binding!!.radTenantPast.isChecked = true
                        } else
                            if (owner.mGetTenantDetail!!.country[0].t_status
                                    .equals("B", ignoreCase = true)) {
                                owner.binding!!.radTenantCurrent.isChecked = false
                                owner.binding!!.radTenantWait.isChecked = true
                                owner.binding!!.radTenantPast.isChecked = false
                            } else {
                                owner.binding!!.radTenantCurrent.isChecked = true
                                owner.binding!!.radTenantWait.isChecked = false
                                owner.binding!!.radTenantPast.isChecked = false
                            }

                        val placeholder = R.drawable.no_image
                        val photo = owner.mGetTenantDetail!!.country[0].t_photo
                        // Null, empty or "0" means no photo. The bundled drawable is shown, and photo
                        // keeps its previous value.
                        if (photo == null
                            || photo.isEmpty()
                            || photo.equals("0", ignoreCase = true)) {
                            owner.mStringGetImagePath = ""
                            val bm = BitmapFactory.decodeResource(
                                owner.resources,
                                R.drawable.past_tenant)
                            owner.binding!!.imgTenant.setImageBitmap(bm)
                        } else {
                            val loader = ImageLoader(owner.requireActivity())
                            // The stored name is appended to the image base URL. The no_image drawable
                            // stands in until the load finishes.
                            loader.DisplayImage(
                                StaticValues.mStringWORAPILINKImage
                                        + owner.mGetTenantDetail!!.country[0].t_photo,
                                placeholder,
                                owner.binding!!.imgTenant)
                            owner.photo = 3
                            owner.mStringGetImagePath = ""
                        }

                        // Fallback to "" so the stored values are never null, even when the text
                        // fields were set from null.
                        owner.mStringGetTMail = owner.mGetTenantDetail!!.country[0].t_mail ?: ""
                        owner.mStringGetTMobileNo = owner.mGetTenantDetail!!.country[0].t_cell_no ?: ""
                        owner.mStringGetTHoNO = owner.mGetTenantDetail!!.country[0].t_phone_no ?: ""
                        owner.mStringGetTRentDueDay = owner.mGetTenantDetail!!.country[0].t_rent_due_day ?: ""
                        owner.mStringGetTDeposit = owner.mGetTenantDetail!!.country[0].t_deposit ?: ""
                        owner.mStringGetTanentStartDate = owner.mGetTenantDetail!!.country[0].t_start_date ?: ""
                        owner.mStringGetTanentEndDate = owner.mGetTenantDetail!!.country[0].t_end_date ?: ""
                        owner.mStringGetOccupant = owner.mGetTenantDetail!!.country[0].t_occupant ?: ""
                        owner.mStringGetMonthlyRent = owner.mGetTenantDetail!!.country[0].t_rent_amount ?: ""

                        // Dates are split on "-" into year, month and day
                        var tenantDate: String? = owner.mGetTenantDetail!!.country[0].t_start_date
                        println("string $tenantDate")
                        // The start date must be non-null and split into at least three parts, or this
                        // throws. A part that is not a number becomes 0, so "10-02-x" gives year 10,
                        // month 2 and day 0.
                        var dateParts = tenantDate!!
                            .split("-".toRegex())
                            .dropLastWhile {
                                it.isEmpty()
                            }
                        owner.tstartyear =
                            dateParts
                                .get(0)
                                .toIntOrNull()
                                ?: 0
                        owner.tstartmonth =
                            dateParts
                                .get(1)
                                .toIntOrNull()
                                ?: 0
                        owner.tstartday =
                            dateParts
                                .get(2)
                                .toIntOrNull()
                                ?: 0

                        tenantDate = owner.mGetTenantDetail!!.country[0].t_end_date
                        println("string $tenantDate")
                        // Same three-part rule as the start date: a null end date or fewer than three
                        // parts throws.
                        dateParts = tenantDate!!
                            .split("-".toRegex())
                            .dropLastWhile {
                                it.isEmpty()
                            }
                        owner.tendyear =
                            dateParts
                                .get(0)
                                .toIntOrNull()
                                ?: 0
                        owner.tendmonth =
                            dateParts
                                .get(1)
                                .toIntOrNull()
                                ?: 0
                        owner.tendday =
                            dateParts
                                .get(2)
                                .toIntOrNull()
                                ?: 0

                        // "NA" or an empty value means no lease alert. Both are stored as "NA", the
                        // alert row and its label are hidden, and spinner position 1 is selected.
                        if (owner.mGetTenantDetail!!.country[0]
                                .t_lease_alert
                                .equals("NA", ignoreCase = true) ||
                            owner.mGetTenantDetail!!.country[0]
                                .t_lease_alert
                                .equals("", ignoreCase = true)) {
                            owner.mStringGetTanentLeaseDate = "NA"
                            owner.isALert = false
                            owner.binding!!.tanentL71.visibility = View.GONE
                            owner.binding!!.txtOn.visibility = View.GONE
                            owner.binding!!.spnAlertYesNo.setSelection(1)
                        } else {
                            println("Enter ELse NOt")
                            owner.mStringGetTanentLeaseDate = owner.mGetTenantDetail!!.country[0].t_lease_alert.orEmpty()
                            owner.binding!!.tanentEdtTanantDateAlert
                                .setText(owner.mGetTenantDetail!!.country[0].t_lease_alert)
                            val leaseAlert = owner.mGetTenantDetail!!.country[0].t_lease_alert
                            println("string $leaseAlert")
                            // The alert date follows the same three-part split. Non-numeric parts
                            // become 0, and fewer than three parts throws.
                            val leaseAlertParts = leaseAlert!!
                                .split("-".toRegex())
                                .dropLastWhile {
                                    it.isEmpty()
                                }
                            owner.tleaseyear =
                                leaseAlertParts
                                    .get(0)
                                    .toIntOrNull()
                                    ?: 0
                            owner.tleasemonth =
                                leaseAlertParts
                                    .get(1)
                                    .toIntOrNull()
                                    ?: 0
                            owner.tleaseday =
                                leaseAlertParts
                                    .get(2)
                                    .toIntOrNull()
                                    ?: 0

                            // Alert on: the row is shown and spinner position 0 is selected, the
                            // reverse of the "NA" branch.
                            owner.isALert = true
                            owner.binding!!.tanentL71.visibility = View.VISIBLE
                            owner.binding!!.txtOn.visibility = View.VISIBLE
                            owner.binding!!.spnAlertYesNo.setSelection(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback for the tenant list request, written back into owner. Any response other than Error or
     * Success is ignored.
     */
    internal class TenantListResponseHandler(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllTenantList>) -> Unit {
        override fun invoke(response: OnApiResp<GetAllTenantList>) {
            when (response) {
                is OnApiResp.Error -> {
                    owner.requireActivity().showErrorMsg(response.msg)
                }
                is OnApiResp.Success -> {
                    owner.mGetAllTenantList = response.resp
                    // A null body leaves the current list and header untouched.
                    if (owner.mGetAllTenantList != null) {
                        if (owner.mGetAllTenantList!!.country.size > 0) {
                            owner.mArrayListTenantAllDatas = owner.getAllTenants()
                            owner.mTenantAdapter = owner.TenantAdapter(owner.requireActivity(), owner.mArrayListTenantAllDatas!!)
                            owner.binding!!.list.adapter = owner.mTenantAdapter
                        } else {
                            // An empty country list detaches the old adapter so earlier tenants stop
                            // showing, and shows the header instead.
                            Toast.makeText(owner.requireActivity(), "No Tenants assigned.", Toast.LENGTH_LONG).show()
                            owner.binding!!.list.adapter = null
                            owner.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                            owner.mTextViewTitelSubHeader!!.text = "Tenants"
                        }
                    }
                }
                else -> {}
            }
        }
    }

    class TenantMailClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

        override fun onClick(v: View) {
            if (adapter.list[position].t_mail.equals("", true)) {
                timet.mAllMethods?.ShowDialog(
                    timet.requireActivity(),
                    "Validation Error",
                    "There are no mail id listed for this tenant to send mail",
                    "Ok"
                )
            } else {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = ("plain/text")
                // EXTRA_EMAIL and EXTRA_CC take String arrays, so each single address is wrapped in an
                // array. The tenant is the recipient and StaticValues.mStringUserEmailId is copied.
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(adapter.list[position].t_mail)
                )
                // Subject and body are left empty for the user to write in the mail app.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // The chooser asks which app to use on every send.
                timet.startActivity(
                    Intent.createChooser(emailIntent, "Send mail...")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        }

    }

    class TenantSmsClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

        override fun onClick(v: View) {
            // Only an exactly empty t_cell_no is rejected. Any other value goes straight into the
            // "sms:" URI.
            if (adapter.list[position].t_cell_no.equals("", true)) {
                timet.mAllMethods?.ShowDialog(
                    timet.requireActivity(),
                    "Validation Error",
                    "There are no phone numbers listed for this tenant to send sms",
                    "Ok"
                )
            } else {
                // ACTION_VIEW with an "sms:" URI lets the system pick a messaging app with the
                // tenant's number filled in.
                timet.startActivity(
                    Intent
                        (
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "sms:" + adapter.list[position].t_cell_no
                        )
                    )
                )
            }
        }

    }

    class TenantStatusClickListener(
        private val timet: FragmentPropertyTIMET,
        private val adapter: FragmentPropertyTIMET.TenantAdapter,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // The edit/delete alert opens only when neither StaticValues.mStringIsServiceOn nor
            // StaticValues.isactive equals "1", ignoring case. Otherwise a dialog blocks the status
            // change.
            if (!StaticValues.mStringIsServiceOn.equals("1", true) && !StaticValues.isactive.equals("1", true)) {
                // A missing or non-numeric t_id becomes 0. That same value is stored in getCommonID
                // and passed to the alert.
                timet.getCommonID = adapter.list[position].t_id?.toIntOrNull() ?: 0
                timet.showAlertForEditDeleteMLTanent(
                    adapter.list[position].t_id?.toIntOrNull() ?: 0
                )
            } else {
                timet.mAllMethods?.ShowDialog(
                    timet.requireActivity(),
                    "Validation Error",
                    "You can not perform change status action due to canceled service.",
                    "OK"
                )
            }
        }

    }

    class TransTypeResponseHandler(
        private val timet: FragmentPropertyTIMET
    ) : (OnApiResp<GetTransList>) -> Unit {

        override fun invoke(p1: OnApiResp<GetTransList>) {
            when (p1) {
                is OnApiResp.Error -> {
                    timet.requireActivity().showErrorMsg(p1.msg)
                }

                is OnApiResp.Success -> {
                    timet.mGetTransList = p1.resp

                    if (timet.mGetTransList != null) {
                        // When the response is null or transction_type is empty, the spinner keeps its
                        // previous adapter and selection.
                        if (timet.mGetTransList!!.transction_type.size > 0) {
                            timet.mArrayListTransListDatas = timet.getTrasData()
                            timet.mTrasAdapter = timet.TrasAdapter(timet.mArrayListTransListDatas!!)
                            timet.binding!!.spnTransType.adapter = timet.mTrasAdapter
                            // The adapter is attached before the lookup, so the index found for TYID's
                            // string form applies to the spinner's current items.
                            val id = timet.getIndexFromTransElement(
                                timet.mTrasAdapter,
                                timet.TYID.toString()
                            )
                            System.out.println("id $id")
                            timet.binding!!.spnTransType.setSelection(id)
                        }
                    }
                }
            }
        }

    }

    class VendorListResponseHandler(
        private val timet: FragmentPropertyTIMET
    ) : (OnApiResp<GetAddressBook>) -> Unit {

        override fun invoke(p1: OnApiResp<GetAddressBook>) {
            when (p1) {
                is OnApiResp.Error -> {
                    timet.requireActivity().showErrorMsg(p1.msg)
                }

                is OnApiResp.Success -> {
                    timet.getAddressBook = p1.resp

                    if (timet.getAddressBook != null) {
                        // setVendorData runs first, so the vendor spinner already has items when the
                        // found index is selected.
                        timet.setVendorData()
                        if (timet.isEditInAllModule) {
                            // In edit mode this needs mGetTaskDetail with at least one property_master
                            // entry. A null vendor_name falls back to an empty name.
                            timet.binding!!.spnVendorName.setSelection(
                                timet.findVendorNameById(
                                    timet.mGetTaskDetail!!.property_master[0].vendor_name ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /** Log line of this screen's repository calls. */
    private fun myLog(msg: String) {
        Log.d("FragmentPropertyTIMET", msg)
    }

    /** The screen's root view, which carries the snackbars of failed requests. */
    private val coordinateFPT: View
        get() = binding.root

    private fun View.showSnackbar(msg: String) {
        Snackbar.make(this, msg, Snackbar.LENGTH_LONG).show()
    }

    /** Reloads the task tab that is shown: completed tasks on the completed tab, else pending ones. */
    fun FetchTaskList() {
        if (mStringGetCurrentTabOption.equals("Completed", true) || mStringGetCurrentTabOption.equals("comp", true)) {
            FetchCompTaskList()
        } else {
            FetchPendTaskList()
        }
    }

    fun FetchPendTaskList() {
        taskListAfterPendAsync()
    }

    fun FetchCompTaskList() {
        taskListAfterAsync()
    }

    /** An empty server reply: the task list is emptied and the empty-list hint is shown. */
    fun setSampleData() {
        mArrayListPendTaskDatas = ArrayList()
        binding.list.adapter = null
        binding.txtRauInfo.visibility = View.VISIBLE
        binding.txtRauInfo.text = Html.fromHtml("No Pending Tasks available. To add please click <b>+</b> button above.")
    }

    /** Yes of a delete confirmation: runs the delete when online, else says the connection is missing. */
    open class DeleteYesListener(
        private val owner: FragmentPropertyTIMET,
        private val delete: FragmentPropertyTIMET.() -> Unit
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (owner.mAllMethods!!.check_Internet()) {
                owner.delete()
            } else {
                owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
    }

    class MlDeleteYesListener(owner: FragmentPropertyTIMET) : DeleteYesListener(owner, { mlDeleteleAsync() })

    class TenantDeleteYesListener(owner: FragmentPropertyTIMET) : DeleteYesListener(owner, { deleteTenant() })

    class FragmentPropertyTIMETIncomeYes(owner: FragmentPropertyTIMET) : DeleteYesListener(owner, { deleteIncome() })

    class FragmentPropertyTIMETExpenseYes(owner: FragmentPropertyTIMET) : DeleteYesListener(owner, { deleteExpense() })

    class FragmentPropertyTIMETTaskYes(owner: FragmentPropertyTIMET) : DeleteYesListener(owner, { taskDelete() })

    /** yyyy-MM-dd with a two-digit month and day, as the date fields of this screen show it. */
    private fun pickedDate(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%d-%02d-%02d", year, month, day)

    /** OK of the transaction date dialog: keeps the date and time and shows the date. */
    inner class RentDateSetListener(private val datePicker: DatePicker, private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View) {
            tay = datePicker.year
            tam = datePicker.month + 1
            tad = datePicker.dayOfMonth
            tch = timePicker.currentHour
            tcmin = timePicker.currentMinute
            binding.edtTransDate.setText(pickedDate(tay, tam, tad))
            mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the mileage date dialog: keeps the date and writes it as the mileage date. */
    inner class MileageTimeOkListener(private val datePicker: DatePicker, private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View) {
            mly = datePicker.year
            mlm = datePicker.month + 1
            mld = datePicker.dayOfMonth
            mlch = timePicker.currentHour
            mlcmin = timePicker.currentMinute
            ondate.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
            mDialogRentRimDialog.dismiss()
        }
    }

    /** Task date picked: it becomes tk_date and the earliest due date. */
    inner class TaskEndDateSetListener(private val calendar: Calendar, private val dateFormat: SimpleDateFormat) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            calendar.set(year, month, dayOfMonth)
            mStringGetTaskDate = dateFormat.format(calendar.time)
            Task_S_Date = calendar.time
            binding.txtTaskDateTime.setText(mStringGetTaskDate)
        }
    }

    /** Due date picked: it becomes task_due_date and the latest task date. */
    inner class TaskStartDateSetListener(private val calendar: Calendar, private val dateFormat: SimpleDateFormat) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            calendar.set(year, month, dayOfMonth)
            mStringGetTaskDueDate = dateFormat.format(calendar.time)
            Task_E_Date = calendar.time
            binding.txtTaskDueDateTime.setText(mStringGetTaskDueDate)
        }
    }

    /** Placeholder positive button of the vendor dialog; after show() VendorSubmitClickListener takes the click over. */
    inner class VendorSubmitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val alert = dialog as AlertDialog
            VendorSubmitClickListener(alert.findViewById(R.id.edt_vendor_name)!!, alert).onClick(alert.getButton(which))
        }
    }

    /** Closes an add dialog and the keyboard it opened. */
    inner class VendorCancelListener(private val editText: EditText) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            mAllMethods!!.hideKeyboard(requireActivity(), editText)
            dialog.dismiss()
        }
    }

    /** Adds the typed vendor to the address book; the dialog stays open until a name is typed. */
    inner class VendorSubmitClickListener(private val editText: EditText, private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                editText.error = "Please enter vendor name"
            } else {
                mAllMethods!!.hideKeyboard(requireActivity(), editText)
                dialog.dismiss()
                mGetVendorName = name
                if (mAllMethods!!.check_Internet()) {
                    AddAddressBookAsync()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
    }

    /** Placeholder positive button of the type dialog; after show() TypeSubmitClickListener takes the click over. */
    inner class TypeSubmitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val alert = dialog as AlertDialog
            TypeSubmitClickListener(alert.findViewById(R.id.edt_message)!!, alert).onClick(alert.getButton(which))
        }
    }

    inner class TypeCancelListener(editText: EditText) : DialogInterface.OnClickListener by VendorCancelListener(editText)

    /** Adds the typed category to the chosen transaction type; the dialog stays open until a name is typed. */
    inner class TypeSubmitClickListener(private val editText: EditText, private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                editText.error = "Please enter " + mStringMainCatName + " type"
            } else {
                mAllMethods!!.hideKeyboard(requireActivity(), editText)
                dialog.dismiss()
                mStringCatName = name
                if (mAllMethods!!.check_Internet()) {
                    addTrasType()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
    }

    /**
     * Upload choice: "Take Photo", "Choose from Gallery" or "Browse file". TAKE_OR_PICK (1, 2, 3) tells
     * onActivityResult which of the three answered.
     */
    class ShowDialogChoiceListener(private val item: Array<CharSequence>, private val owner: FragmentPropertyTIMET) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            TAKE_OR_PICK = which + 1
            when (item[which].toString()) {
                "Take Photo" -> owner.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
                "Choose from Gallery" -> owner.startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE)
                else -> owner.startActivityForResult(
                    Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), owner.currentRequestCode)
            }
            dialog.dismiss()
        }
    }

    /** Shows the tapped tenant photo full size. */
    inner class TenantPhotoClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val image = ImageView(requireActivity())
            image.adjustViewBounds = true
            image.setImageDrawable((v as ImageView).drawable)
            AlertDialog.Builder(requireActivity()).setView(image)
                .setPositiveButton("Close") { d, _ -> d.dismiss() }.show()
        }
    }

}


/** Runs block with the parsed reply and its text when the request succeeded. */
private fun <T> OnApiResp<T>.onSuccess(block: (T, String) -> Unit) {
    if (this is OnApiResp.Success) block(resp, resp.toString())
}

/** Runs block with the error text when the request failed. */
private fun <T> OnApiResp<T>.onError(block: (String, Throwable?) -> Unit) {
    if (this is OnApiResp.Error) block(msg, Throwable(msg))
}