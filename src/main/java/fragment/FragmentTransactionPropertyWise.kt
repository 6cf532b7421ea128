package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.util.Calendar
import java.util.Date
import parser.AdditionalTaxModel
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
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

/**
 * Screen state lives in mutable instance fields. The companion object below holds further fields
 * that are shared by every instance.
 */
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    var mContext: Context? = null
    var mAllMethods: AllMethods? = null
    internal var binding: LayoutTransactionBinding? = null
    var m: Int = 0
    var y: Int = 0
    var d: Int = 0
    var ch: Int = 0
    var cmin: Int = 0
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""
    var mDatePicker: DatePicker? = null
    var sy: Int = 0
    var sm: Int = 0
    var sd: Int = 0
    var ey: Int = 0
    var em: Int = 0
    var ed: Int = 0
    var amountadapter: ArrayAdapter<CharSequence>? = null
    private var expenseadapter: ArrayAdapter<CharSequence>? = null
    var getdateforamte: Int = 0
    var getforamte: Int = 0
    var rentyear: Int = 0
    var rentmonth: Int = 0
    var rentday: Int = 0
    private var ryear: Int = 0
    private var rmonth: Int = 0
    private var rday: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    private var rentmin: Int = 0
    private var renthour: Int = 0
    private var notificationCount: Int = 0
    var myProgress: Int = 0
    private var unitId: Int = 0
    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()
    private var selectFreqIndex: Int = 0
    private var selectRimIndex: Int = 0
    /**
     * selectFreqIndex indexes this array. Its default of 0 gives "One Time", the same as the
     * default of mStringGetRentFreqType, so the order of the entries matters.
     */
    private var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * selectRimIndex indexes this array, so its default of 0 gives "No Reminder". Reordering the
     * entries changes what a stored index means.
     */
    private var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")
    internal var getAddressBook: GetAddressBook? = null
    private var vendorListAdaptor: VendorListAdaptor? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mArrayListTransListDatas: ArrayList<TransListData>? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
    private var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    var mCategoryAdapter: CategoryAdapter? = null
    private var mUnitAdapter: UnitAdapter? = null
    private var mTrasAdapter: TrasAdapter? = null
    private var mTrasSubCatADapter: TrasSubCatADapter? = null
    private var mRenntAdpater: RentAdapter? = null
    private var mCatAdapter: CatAdapter? = null
    private var imageBitmap: Bitmap? = null
    var mImageViewSetting: ImageView? = null
    private var mTextView1: TextView? = null
    private var mTextView2: TextView? = null
    private var mTextView3: TextView? = null
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewFooterUnPaid: TextView? = null
    private var mLinearLayoutFooter: LinearLayout? = null
    var mProgressDialog: ProgressDialog? = null
    private var mViewHeader: View? = null
    private var mViewFooter: View? = null
    private var mPostParseGet: PostParseGet? = null
    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var mGetTransDetail: GetTransDetail? = null
    private var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mGetIncomeList: GetIncomeList? = null
    private var mGetTenantList: GetTenantList? = null
    private var mAddNewVendorBtn: Button? = null
    private var mGetSecretKey: GetSecretKey? = null
    var menu: Menu? = null
    private var myApp: MyApplication? = null
    private var typeFaceBold: Typeface? = null
    internal var typeFaceRegular: Typeface? = null
    private var subTotal: Float = 0f

    private var mStringGetSecretKey = ""
    private var mGetVendorId = ""
    /**
     * Declared val, so the list object never changes and only its contents do. Anything holding
     * this reference always sees the current entries.
     */
    private val mAddressBookList = ArrayList<AddressBookData>()
    private var clickCounter = 1
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mCalendarCurrentTime: Calendar? = null
    private var mCalendarRent: Calendar? = null
    private var mCalendarRentReminder: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    var mDialogRentRimDialog: Dialog? = null
    var mDateRentDate: Date? = null
    var mDateSetDateForRentReminder: Date? = null
    var wantToCloseDialog: Boolean = false
    private var isEditInAllModule: Boolean = false

    internal var fileSize: Long = 0
    var PositionMain = ""
    var PositionChild = ""
    var mGetVisibleToTenant = "1"
    var PositionTenant = ""
    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""
    var mStringCatName = ""
    var mStringGetRentAmountType = "None"
    var mStringGetPaymentType = "cash"
    var mStringSDate = ""
    var mStringGetRentDate = ""
    var mVendorName = ""
    var mStringGetRentTime = ""
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""
    var mStringGetReminderTime = ""
    private var mStringGetRentFreqType = "One Time"
    private var mStringGetRentRimType = "None"
    var mStringGetRentStatus = "N"
    private var mStringMakeRecuring = "0"
    private var mStringGetTaskFreqType = ""

    private var getCommonID: Int = 0
    var GetPropertId: Int = 0
    var GetUnitPropertId: Int = 0
    private var GetRentId: Int = 0
    private var GetPId: Int = 0
    var TYID: Int = 0
    var TenantId: Int = 0
    private var isRentReminder: Boolean = false

    // Stores the picked tenant lease date and refreshes its display.
    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {
        // DatePickerDialog reports monthOfYear zero-based, so March arrives as 2 and rentmonth
        // keeps that zero-based value. Any later display or Calendar use must account for that
        // offset.
        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int, dayOfMonth: Int) {
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth

            // Arguments go in day, month, year order, the reverse of the callback's year, month,
            // day order.
            updateTenantLeaseDateDisplay(rentday, rentmonth,
                rentyear)
        }
    }
    var mStringMID = ""

    private var mStringGetCurrentMode = ""
    private var mStringEByDate = ""
    private var Mode = ""
    private var mStringMainCatName = ""
    internal var mGetFileName = ""
    internal var picturePath = ""
    private var mStringEDate = ""
    private var mStringDay = ""
    private var mStringEAfert = ""
    private var mStringGetRecType = ""
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    /**
     * Same as the list above: cleared and refilled in place, never reassigned.
     */
    private val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()
    private var mStringTimeNotification = ""
    private var mStringGetCurrentTabOption = "Paid"

    /**
     * Created on first access rather than at construction. requireActivity() throws
     * IllegalStateException if that first access happens while the fragment is not attached to an
     * activity.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Returning false leaves touch events unconsumed, so the view's own handling still runs.
     */
    private val spinnerOnTouch: View.OnTouchListener = View.OnTouchListener { _, _ -> false }
    /**
     * Returning false leaves key events unconsumed, so default key handling still applies.
     */
    private val spinnerOnKey: View.OnKeyListener = View.OnKeyListener { _, _, _ -> false }

    /**
     * Fields here are shared by all instances of this fragment and outlive any single one,
     * including one recreated after a configuration change. A value set by one instance is visible
     * to the next.
     */
    companion object {
        private var mStringTname = ""
        private var mStringGetRentAmount = ""
        const val RESULT_LOAD_IMAGE = 1
        private var USCATID = "0"
        private var DrawerDashboardMode: Int = 0
        var TAKE_OR_PICK: Int = 0
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val SHOW_RENT_REIMNDER = 3
        private var mStringTenantName = ""
        private var mStringGetEmails = ""
        private const val MENU_ITEM2 = 2
        private var mStringGetPName = ""
    }
}
