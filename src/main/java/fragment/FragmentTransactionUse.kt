package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import customprogress.CustomProgressDialog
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

class FragmentTransactionUse : Fragment() {

    var mCalendarCurrentTime: Calendar? = null

    var mDateRentDate: Date? = null

    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LayoutTransactionBinding


    var mContext: Context? = null

    private var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null


    var mGetIncomeList: GetIncomeList? = null
    private var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var mRenntAdpater: RentAdapter? = null
    var mDialogRentRimDialog: Dialog? = null
    private var mTrasAdapter: TrasAdapter? = null
    private var mTrasSubCatADapter: TrasSubCatADapter? = null
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mUnitAdapter: UnitAdapter? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    private var mCatAdapter: CatAdapter? = null


    private var mArrayListTransListDatas: ArrayList<TransListData>? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
    private var vendorListAdaptor: VendorListAdaptor? = null
    var amountadapter: ArrayAdapter<CharSequence>? = null


    var mProgressDialog: ProgressDialog? = null
    var mDatePicker: DatePicker? = null


    /**
     * Like binding, this must be assigned before first read, or it throws.
     */
    internal lateinit var getAddressBook: GetAddressBook
    /**
     * Both totals start at 0.0.
     */
    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()
    var mAllMethods: AllMethods? = null
    var mCustomProgressDialog: CustomProgressDialog? = null


    private val mAddressBookList = ArrayList<AddressBookData>()
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""


    var mStringGetSizeUnit: String? = ""

    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""

    internal var mGetVendorId = ""
    var mStringGetRentAmountType = "None"
    var mStringGetPaymentType = "cash"


    var mStringSDate = ""


    var mStringGetRentDate = ""
    var mStringGetRentTime = ""
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""

    var mStringGetRentStatus = "N"

    var mStringGetRentFreqType = "One Time"
    var mStringGetRentRimType = "None"




    private var mStringMakeRecuring = "0"
    private var mStringTimeNotification = ""
    private var mStringGetCurrentTabOption = "Paid"

    private var mLinearLayoutOptionTab: LinearLayout? = null

    private var mViewFooter: View? = null


    private var mTextViewTabOptionTODO: TextView? = null
    private var mTextViewTabOptionComplete: TextView? = null
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewFooterUnPaid: TextView? = null
    private var mRelativeLayoutHeaderOther: RelativeLayout? = null

    var mRelativeLayoutHeader: RelativeLayout? = null
    private var mViewHeader: View? = null


    private var mStringGetSecretKey = ""
    private var mStringMainCatName = ""
    private var mStringCatName = ""


    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var mGetTransDetail: GetTransDetail? = null

    private var mGetTenantList: GetTenantList? = null


    private var mPostParseGet: PostParseGet? = null
    var mImageViewSetting: ImageView? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    private var isEditInAllModule: Boolean = false
    /**
     * Starts at 1, not 0.
     */
    private var clickCounter = 1

    private var isRentReminder: Boolean = false

    private var mStringGetCurrentMode = ""

    var sm: Int = 0 // Variable to store month value

    var y: Int = 0 // Variable to store year value

    var d: Int = 0 // Variable to store date value

    var em: Int = 0 // Variable to store month value

    var ey: Int = 0 // Variable to store year value

    var ed: Int = 0 // Variable to store end date value

    private var wantToCloseDialog = false

    private var mCalendarTanentEndDate: Calendar? = null

    private var mCalendarRent: Calendar? = null
    private var mCalendarRentReminder: Calendar? = null

    var notificationCount = 0

    var myProgress = 0
    var TYID = 0



    private var menu_2: Menu? = null



    private var unitId = 0

    /**
     * selectFreqIndex starts at 0, which picks "One Time" here, the same as the initial
     * mStringGetRentFreqType. Reordering this array changes what each stored index means.
     */
    private var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * selectRimIndex starts at 0, which picks "No Reminder". The entries are indexed by position,
     * so their order must stay stable.
     */
    private var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")


    var rday: Int = 0


    var sd: Int = 0

    var sy: Int = 0


    private var rentmin: Int = 0
    private var renthour: Int = 0
    var rentday: Int = 0

    var rmonth: Int = 0

    var rentyear: Int = 0

    var rentmonth: Int = 0

    var ryear: Int = 0


    private var selectFreqIndex: Int = 0


    private var GetRentId: Int = 0
    private var GetPId: Int = 0
    private var getCommonID: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0


    private var mStringEByDate = ""
    private var selectRimIndex: Int = 0

    private var Mode = ""
    private var mGetFileName = ""
    private var picturePath = ""
    private var mGetVisibleToTenant = "1"
    private var imageBitmap: Bitmap? = null
    private var fileSize: Long = 0
    var PositionChild = ""

    var GetPropertId = 0
    var PositionTenant = ""

    var TenantId = 0
    private var mStringEDate = ""

    var ch: Int = 0 // Variable to store hour value



    var cmin: Int = 0 // Variable to store min value



    var m: Int = 0


    private var mStringDay = ""

    private var mStringEAfert = ""
    private var mStringGetRecType = ""


    var getforamte = 0
    var getdateforamte = 0


    /**
     * Unlike freqarray, this has no "One Time" or "Daily" entry, so an index into one array does
     * not carry over to the other.
     */
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")


    /**
     * Holds the date picked for the tenant lease. DatePickerDialog reports monthOfYear zero-based,
     * so rentmonth runs 0 to 11 (March arrives as 2), while rentday and rentyear are stored as
     * picked.
     */
    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int,
                               dayOfMonth: Int) {
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth
            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)
        }
    }

    /**
     * Returns false so the touch is not consumed and the spinner still opens. The tooltip is
     * hidden only on ACTION_UP, so one tap hides it once, not on every move event.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }
    /**
     * Also returns false, so the spinner still handles DPAD_CENTER and opens from the keyboard as
     * well.
     */
    private val spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                hideToolTip()
            }
            return false
        }
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached. The lazy
     * delegate defers that call to first use, so the first access must happen while attached. The
     * instance is then kept for the life of this fragment object.
     */
    private val repoImp by lazy { RepoImp(requireActivity() as Context) }


    /**
     * Companion fields are shared by every instance of this fragment and outlive any single one,
     * so a value set by one instance is still seen by the next.
     */
    companion object {

        internal var TAKE_OR_PICK = 0

        private val REQUEST_IMAGE_CAPTURE = 1

        private val RESULT_LOAD_IMAGE = 1
        private var mStringPaymentMode = ""
        private var mStringTenantName = ""

        private var mStringGetRentAmount = ""
        private var USCATID = "0"
        private var mStringGetPName = ""
    }
}
