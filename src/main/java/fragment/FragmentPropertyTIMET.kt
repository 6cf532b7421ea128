package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import au.com.bytecode.opencsv.CSVWriter

import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import kotlin.Lazy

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
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

/**
 * The View.OnKeyListener this class implements never consumes a key (see onKey).
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    /**
     * Nullable and starting null, so every access has to allow for no binding being present.
     */
    internal var binding: LayoutMlTaskListBinding?=null

    private var mRenntAdpater: RentAdapter? = null
    private var myProgress: Int = 0
    private var mTenantAdapter: TenantAdapter? = null
    private var mTanenatListApdter: TanenatListApdter? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    private var mExpenseAdpater: ExpenseAdapter? = null
    private var mMLAdapter: MLAdapter? = null
    private var mTaskAdapter: TaskAdapter? = null
    private var mPropertyAdapter: PropertyAdapter? = null
    internal var mTrasAdapter: TrasAdapter? = null
    internal var mTrasSubCatADapter: TrasSubCatADapter? = null
    private val mAddressBookList: ArrayList<AddressBookData>? = null
    /**
     * These adapter types are nested in FragmentAddProperty, so these fields depend on that
     * class's declarations.
     */
    private var mUtilityAdapter: FragmentAddProperty.UtilityAdapter? = null
    private var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter? = null
    /**
     * Entry 0 is "Camera" and entry 1 is "Gallery". Any chooser that maps a tapped position back
     * through this array depends on that order.
     */
    private var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
    private var mStringsArrayTeantImage = arrayOf("Camera", "Gallery")
    private var mApplianceAdapter: FragmentAddProperty.ApplienceAdapter? = null
    private var mCountryAdapter: FragmentAddProperty.CountryAdapter? = null
    private var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter? = null
    private var mAppAdapter1: FragmentAddProperty.AppAdapter? = null
    private var mCategoryAdapter: CategoryAdapter? = null
    private var mAlertBeforeAdapter: AlertBeforeAdapter? = null
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mExpenseTypeAdapter: ExpenseTypeAdapter? = null
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var vendorListAdaptor: VendorListAdaptor? = null
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null
    /**
     * CharSequence matches the element type that ArrayAdapter.createFromResource returns, so that
     * result fits here without conversion.
     */
    private var amountadapter: ArrayAdapter<CharSequence>? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var imageBitmap: Bitmap? = null
    /**
     * Pairs index by index with mPriorityPosoitionArr: "Low" with "0", "Medium" with "1", "High"
     * with "2", "Urgent" with "3". Reordering or resizing one array without the other breaks the
     * pairing.
     */
    private var mPriorityArr = arrayOf<String?>("Low", "Medium", "High", "Urgent")
    /**
     * Codes are the strings "0" to "3", one per label in mPriorityArr.
     */
    private var mPriorityPosoitionArr = arrayOf<String?>("0", "1", "2", "3")
    private var currentRequestCode = 1
    private var tenantGallery = 10002
    private var selectedImagePaths: String? = ""
    /**
     * Starts at -1, which no list index can equal, so it matches no real row until it is set.
     */
    private var selectedItemTanent = -1
    private var doc: Int = 0
    private var counterClick: Int = 0
    private var counterClik: Int = 0
    private var mStringd: String = ""

    private var fbName: String? = null
    private var fbId: String? = null
    private var email: String? = null
    private var gender: String? = null

    private var uriOutputFileUri: Uri? = null
    private var fileName: String? = null
    private var root: String? = null

    private var y: Int = 0
    private var Url: String? = null
    private var mViewHeader: View? = null
    private var mViewFooter: View? = null
    private var mEditTextAnswer: EditText? = null
    private var mImageViewLogo: ImageView? = null
    private var mImageViewHeaderTitleIcon: ImageView? = null
    private var mTextViewTitle: TextView? = null
    private var mRelativeLayoutHeaderDelete: RelativeLayout? = null
    private var mRelativeLayoutHeaderOther: RelativeLayout? = null
    private var mImageViewAddSubHeader: ImageView? = null
    private var mImageViewDeleteHeaderBack: ImageView? = null
    private var mRelativeLayoutRoot: RelativeLayout? = null
    private var mImageViewHeaderPropertyImage: ImageView? = null
    private var mTextViewListviewHeaderPreoName: TextView? = null
    private var mRelativeLayoutMileageTrackerHeader: RelativeLayout? = null
    private var mTextViewTotalMilaeage: TextView? = null
    private var mTextView3: TextView? = null
    private var mTextViewTotalCost: TextView? = null
    private var mImageViewBAckSubHeader: ImageView? = null
    private var mTextViewTitelSubHeader: TextView? = null
    private var mLinearLayoutOptionTab: LinearLayout? = null
    private var mTextViewProType: TextView? = null
    private var mTextViewTaskStatus: TextView? = null
    private var mTextView4: TextView? = null

    private var mTextView5: TextView? = null
    private var mTextView6: TextView? = null
    private var isALert: Boolean = false
    private var isEditInAllModule = false
    private var isGalleryClick = false
    private var isRentReminder = false
    private var wantToCloseDialog: Boolean = false
    private var mTextView1: TextView? = null
    private var mTextView2: TextView? = null
    private var m: Int = 0
    private var unitId: Int = 0
    private var data: Int = 0
    /**
     * Date parts are kept as separate ints. Any month taken from Calendar.MONTH or a DatePicker is
     * 0-based (January = 0).
     */
    private var cday: Int = 0
    private var cmonth: Int = 0
    private var cyear: Int = 0
    private var d: Int = 0
    private var ed: Int = 0

    private var td: Int = 0

    private var Task_S_Date: Date? = null
    private var Task_E_Date: Date? = null

    private var mTextViewTabOptionOverdue: TextView? = null

    private var ty: Int = 0
    private var tm: Int = 0
    private var tdued: Int = 0

    private var eyear: Int = 0
    private var emonth: Int = 0
    private var eday: Int = 0
    private var emin: Int = 0

    private var tleaseyear: Int = 0
    private var tleasemonth: Int = 0
    private var tleaseday: Int = 0

    private var ey: Int = 0
    private var em: Int = 0

    private var tay: Int = 0
    private var tam: Int = 0
    private var tad: Int = 0
    private var tach: Int = 0
    private var tacmin: Int = 0

    private var ch: Int = 0
    private var cmin: Int = 0

    private var mly: Int = 0
    private var mlm: Int = 0
    private var mld: Int = 0
    private var mlch: Int = 0
    private var mlcmin: Int = 0

    private var ech: Int = 0
    private var ecmin: Int = 0

    private var tch: Int = 0
    private var tcmin: Int = 0

    private var tduey: Int = 0
    private var tduem: Int = 0

    private var rmin: Int = 0
    private var rhour: Int = 0
    private var rday: Int = 0

    private var tstartyear: Int = 0
    private var tstartmonth: Int = 0
    private var tstartday: Int = 0
    private var tendyear: Int = 0
    private var tendmonth: Int = 0
    private var tendday: Int = 0
    private var tendhour: Int = 0
    private var tendmin: Int = 0
    private var tkyear: Int = 0
    private var tkmonth: Int = 0
    private var tkday: Int = 0
    private var ryear: Int = 0
    private var rmonth: Int = 0

    private var tkmin: Int = 0
    private var tkhour: Int = 0
    private var mStringa: String = ""
    private var ehour: Int = 0

    private var tokan: String? = null
    private var mStringMainCatName: String? = ""
    /**
     * Both camera codes are fixed at 0 and compare equal to each other.
     */
    private val requestCamera: Int = 0
    private val TENANAT_requestCamera: Int = 0

    private var mStringGetPropertyName: String? = ""

    private var mStringGetImagePath: String? = null
    private var path: List<String>? = null
    private var item: List<String>? = null
    private var array_list_path: ArrayList<String>? = null
    private var listDoc: ListView? = null
    private var mStringGetDocPath: String? = ""
    private var mStringGetUtilityType: String? = null
    private var mStringGetUtilityName: String? = null
    private var mStringGetUtilityAccNO: String? = null
    private var mStringGetUtilityPay: String? = null
    private var mStringGetUtilityPhoneNo: String? = null
    private var mStringGetRoomName: String? = null
    private var mStringGetRoomEight1: String? = null
    private var mStringGetRoomWidth: String? = null
    private var mStringGetRoomArea: String? = null

    private var mArrayListTransListDatas: ArrayList<TransListData>? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null

    private var mArrayListExpenseListDatas: ArrayList<ExpenseListData>? = null
    private var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    private var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    private var mArrayListRoom_Masters: ArrayList<Room_Master>? = null
    private var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null
    private var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null
    private var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    private var mArrayListTaskReplyDatas: ArrayList<TaskReplyData>? = null
    private var mArrayListMLDatas: ArrayList<MLData>? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    private var mArrayListExpenseAllDatas: ArrayList<ExpenseAllData>? = null
    private var mArrayListCountryDatas: ArrayList<CountryData>? = null
    private var mArrayListImageString: ArrayList<String>? = null

    private var mDoubleTotalMileage: Double = 0.toDouble()
    private var mDoubleTotalCost: Double = 0.toDouble()
    private var GetPId: Int = 0
    private var InsertedID: Int = 0
    private var mDoublePaid: Double = 0.toDouble()
    private var mDoubleUnPaid: Double = 0.toDouble()
    private var mGetMetaID: String? = ""
    private var mLinearLayoutFooterIncome: LinearLayout? = null
    private var mLinearLayoutFooterML: LinearLayout? = null
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewMLCancel: TextView? = null
    private var mTextViewMLGas: TextView? = null
    private var mTextViewMLDistanceTitle: TextView? = null
    private var mDoubleWidth: Double = 0.toDouble()
    private var mDoubleSize: Double = 0.toDouble()
    private var mDoubleLength: Double = 0.toDouble()


    internal var getAddressBook: GetAddressBook? = null
    internal var getTenantDetail: GetTenantDetail? = null
    /**
     * internal makes these visible to any class in the same module, not just this fragment.
     */
    internal var mGetTransList: GetTransList? = null
    internal var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTenantList: GetTenantList? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var mGetTenantDetail: GetTenantDetail? = null
    private var mGetIncomeList: GetIncomeList? = null
    private var mGetExpenseList: GetExpenseList? = null
    private var mGetAllExpenseList: GetAllExpenseList? = null
    private var mGetPropertyCompTaskList: GetPropertyCompTaskList? = null
    private var mGetPropertyPendTaskList: GetPropertyPendTaskList? = null
    private var mGetMLList: GetMLList? = null
    private var mGetMLDetail: GetMLDetail? = null
    private var mGetPropertyDetail: GetPropertyDetal? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetExpenseDetail: GetExpenseDetail? = null

    private var mFileUtils: FileUtils? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var secrateKey: GetSecretKey? = null

    private var mGetTransDetail: GetTransDetail? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetCountry: GetCountry? = null
    private var mGetTaskDetail: GetTaskDetail? = null

    private var mStringGetCurrentTabOption: String? = null
    private var mStringGetRStatus: String? = null
    private var mStringGetTKStatus: String? = null
    private var mStringGetEStatus: String? = null
    private var mStringGetTKAlert: String? = null

    private var mStringParentID: String? = null

    private var mStringCheckStatus: String? = null
    private var mStringGenerateFileName: String? = null
    private var mAllMethods: AllMethods? = null
    private var mPostParseGet: PostParseGet? = null
    private var getforamte: Int = 0
    private var getdateforamte: Int = 0
    private var mStringGetPaymentType: String? = null
    private var mStringDeleteStatus: String? = ""
    private var mStringGetTMail: String? = null
    private var mStringGetTMobileNo: String? = null
    private var mStringGetTStatus: String? = null
    private var mStringGetTHoNO: String? = null
    private var mStringGetTRentDueDay: String? = null
    private var mStringGetTDeposit: String? = null
    private var mStringGetMonthlyRent: String? = null
    private var mStringGetCurrentDate: String? = null
    private var mStringGetNextDate: String? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private var mStringGetCurrency: String? = null
    private var mStringGetOdometer: String? = null
    private var mStringGetSizeUnit: String? = null
    private var mStringGetOccupant: String? = null

    private var mStringGetRentAmountType: String? = null
    private var mStringGetRentAmount: String? = null
    private var mStringGetRentNote: String? = null
    private var mStringGetRentTime: String? = null
    private var mStringGetRentRimDate: String? = null
    private var mStringGetRentRimTime: String? = null
    private var mStringGetRentLateFee: String? = null
    private var mStringGetRentPartialAMount: String? = null
    private var mStringGetRentStatus: String? = null
    private var mStringGetRentFreqType: String? = null
    private var mStringGetRentRimType: String? = null
    private var mStringTimeNotification: String? = null

    private var BYTES: String? = null
    private var MEGABYTES: String? = null
    private var KILOBYTES: String? = null
    private var GIGABYTES: String? = null
    /**
     * All three start at 0 and must hold nonzero values before any size is divided by them.
     */
    private var KILO: Long = 0
    private var MEGA: Long = 0
    private var GIGA: Long = 0
    private var mStringGetTaskTitel: String? = null
    private var mStringGetTaskNote: String? = null
    private var mStringGetTaskDate: String? = null
    private var mStringGetTaskDueDate: String? = null
    private var mStringGetTaskTime: String? = null
    private var mStringGetTaskFreqType: String? = null
    private var mStringGetTaskRimType: String? = null
    private var mStringGetTanentLeaseDate: String? = null
    private var alert_type: Array<String>? = null
    private var mStringGetSecretKey: String? = null
    private var mStringAI: String? = null
    private var mTaxAmountVal: String? = null
    private var mStringDP: String? = null
    private var mStringPN: String? = null
    private var mGetPriority: String? = ""
    private var mStringModule: String? = ""
    private var mStringGetTenantStatus: String? = null
    private var mStringGetMLDate: String? = null
    private var mStringGetMLTime: String? = null
    private var mStringGetMLDistanceDrive: String? = null
    private var mStringGetMLGasRate: String? = null
    private var mStringGetMLTotal: String? = null
    private var mStringGetMLNote: String? = null
    private var expense_type: Array<String>? = null
    private var mStringGetExpenseType: String? = null
    private var mStringGetExpenseAmount: String? = null
    private var mStringGetExpenseNote: String? = null
    private var mStringGetExpenseDate: String? = null
    private var mStringGetExpenseTime: String? = null
    private var mStringGetExpenseFreq: String? = null
    private var mStringGetExpenseRimType: String? = null
    private var mStringGetUnitInfoId: String? = null
    private var mStringGetCategoryType: String? = null
    private var mStringGetAlertBefore: String? = null
    private var mStringFIle: String? = null
    private var mStringFileSize: String? = null
    private var file: File? = null
    private var mStringAlertBefore: Array<String>? = null
    private var mStringMode: String? = ""
    private var mStringChangeStatus: String? = null
    private var mStringGetApplianceType: String? = ""
    private var mStringGetApplianceModelNo: String? = ""
    private var mStringGetApplianceYear: String? = ""
    private var mStringGetApplianceDetail: String? = ""
    private var REQUEST_CODE: Int = 0
    private var TYID: Int = 0
    private var TenantId: Int = 0
    private var TenantID: Int = 0
    private var Photo: Int = 0
    private var TenantCOut: Int = 0
    private var mGetVendorName: String? = null
    private var mStringCatName: String = ""
    private var mGetVendorNameTrans: String? = null
    private var mStringTPhoto: String? = null
    private var clickConter: Int = 0
    private val repoImpDelegate: Lazy<Any>? = null

    private var selectedItem = 0
    /**
     * These start as "Cash", "Paid" and an empty file name. Any read before reassignment gets
     * these values.
     */
    internal var mGetPaymentType = "Cash"
    internal var mGetPaymentStatus = "Paid"
    internal var mGetFileName = ""

    @JvmField
    var mfile_imageList: Array<File>? = null

    private var mCheckBoxListivewHeaderRented: CheckBox? = null
    private var mRadioButtonTaskOver: RadioButton? = null
    private var mRadioButtonRentComplete: RadioButton? = null

    /**
     * Every Date and Calendar field starts null and has to be set before its value is read.
     */
    private var mDateRentDate: Date?=null
    private var mCalendarRent: Calendar?=null
    private var mDatePicker: DatePicker? = null
    private var mEditTextRoomSizeArea: EditText?=null
    private var mEditTextRoomSizeWidth: EditText?=null
    private var mEditTextRoomSizeLength: EditText?=null
    private var mEditTextRoomSizeRoom: EditText?=null
    private var mEditTextNote: EditText?=null
    private var mTextViewDocPath: TextView?=null
    private var mTextViewImgeSeletecd: TextView?=null

    private var mRelativeLayoutDrawer: RelativeLayout? = null
    private var mRelativeLayoutPagerSingleImage: RelativeLayout? = null

    internal var menu_2: Menu? = null

    private var currentDate: Calendar? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarTeantRim: Calendar? = null

    private var mDialogRentRimDialog: Dialog? = null
    private var mDialog: Dialog? = null
    private var mDialoDoc: Dialog? = null
    private var mDialogNote: Dialog? = null
    private var mProgressDialog: ProgressDialog? = null

    private var mDateSetDateForRentReminder: Date?=null
    private var mDateSetDateForTanentReminder: Date?=null
    private var mDateCurrentDate: Date?=null
    private var mDateTanentStartDate: Date?=null
    private var mDateTanentEndDate: Date?=null

    /**
     * The val fixes the list reference, not its contents. Update it with clear() and add() so
     * every holder of this reference sees the change.
     */
    internal val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList()
    internal var picturePath = ""

    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null

    /**
     * opencsv's CSVWriter writes through an underlying Writer. Rows reach the file only after it
     * is flushed or closed.
     */
    private var csvWrite: CSVWriter? = null
    private var exportDir: File? = null
    private var filerootAccount: File? = null
    private var mediaDir: File? = null
    private var subMediaDir: File? = null
    private var mfileTemp: File? = null
    /**
     * Whoever opens a stream into this field also has to close it. Reassigning the field does not
     * close the previous stream.
     */
    private var mInputStream: InputStream? = null
    private var mLongFileSize: Long = 0
    private var mLongFileTempSize: Long = 0
    private var mString: String? = null

    /**
     * DatePickerDialog reports the month 0-based. March arrives as 2, so a month shown to users is
     * the reported value plus 1.
     */
    private var ondate: DatePickerDialog.OnDateSetListener? = null
    /**
     * Both listeners return false and leave the event unconsumed, so the spinner still reacts to
     * touch and keys as usual.
     */
    private val spinnerOnTouch = View.OnTouchListener { _, _ -> false }
    private val spinnerOnKey = View.OnKeyListener { _, _, _ -> false }

    /**
     * Returning false never consumes the key, so the framework carries on with its default
     * handling, Back included.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * These fields are shared by every instance of this fragment and last for the life of the
     * process. A value one instance writes here is what the next instance reads.
     */
    companion object {
        internal var TAKE_OR_PICK = 0
        private var IS_User_Session_Active = false
        private var notificationCount: Int = 0
        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, as is the starting
         * currentRequestCode, so these codes alone cannot separate a camera result from a gallery
         * one. tenantGallery (10002) is the only distinct code.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        internal const val RESULT_LOAD_IMAGE = 1
        private const val APP_ID = "YOUR_FACEBOOK_APP_ID"
        /**
         * Held as the string "0", not a number, so comparisons against it are string comparisons.
         */
        private var USCATID = "0"
        /**
         * With matches() the whole input must fit; find() would also accept a match buried inside
         * longer text. Before the @ it allows letters, digits, '.', '_' and '-'. After the @ it
         * allows lowercase letters only, then "\\.+" (one or more dots), then lowercase letters
         * again. So a domain with digits, hyphens or capitals fails a full match, and so does one
         * with a second dotted suffix.
         */
        private var emailPattern: Pattern = Pattern
                .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")
        /**
         * The starting mode "task" lives in the companion, so every instance shares it. A change
         * made by one instance is seen by all.
         */
        private var mStringCurrentMode = "task"
        private var mStringGetRentDate: String? = ""
    }

}
