package fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import au.com.bytecode.opencsv.CSVWriter

import customprogress.CustomProgressDialog

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import parser.AdditionalTaxModel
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
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding
import retrofit.RepoImp

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    // Global variable
    val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()
    private var mUnitAdapter: UnitAdapter? = null
    private var mTrasAdapter: TrasAdapter? = null
    private var mTrasSubCatADapter: TrasSubCatADapter? = null
    private var mCatAdapter: CatAdapter? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var mRenntAdpater: RentAdapter? = null
    private var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mArrayListTransListDatas: ArrayList<TransListData>? = null
    private var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    private var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var mGetTransList: GetTransList? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTenantList: GetTenantList? = null
    var mGetIncomeList: GetIncomeList? = null
    private var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mGetTransDetail: GetTransDetail? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mSpinnerProeprty: Spinner? = null

    private var mTextView1: TextView? = null
    private var mTextView2: TextView? = null
    private var mTextView3: TextView? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    /*Main Layout*/
    private val repoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Assigned only in onCreateView. Reading it before that, for example through
     * refreshRentActivity, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutTransactionRecurringBinding
    var mAllMethods: AllMethods? = null

    var mContext: Context? = null
    private var mLinearLayoutFooter: LinearLayout? = null
    private var mRelativeLayoutHeaderOther: RelativeLayout? = null

    var mImageViewSetting: ImageView? = null

    private var filerootAccount: File? = null
    var sd = 0
    var sm = 0
    var sy = 0
    var ed = 0
    var em = 0
    var ey = 0
    var m = 0
    var y = 0
    var d = 0
    var cmin = 0
    var ch = 0
    var TYID = 0

    var getforamte = 0
    var getdateforamte = 0
    private var date: String? = ""
    private var mViewFooter: View? = null
    private var mViewHeaderRec: View? = null
    private var unitId = 0
    private var wantToCloseDialog = false

    var mStringGetCurrency: String? = ""
    var mGetMetaID = ""
    var GetPId = 0
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""


    var mStringCatName = ""
    var PositionChild = ""
    var PositionTenant = ""
    var mStringGetRentNote = ""

    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""

    var mStringGenerateFileName = ""

    /*Rent DateRange Dialog*/
    var mDatePicker: DatePicker? = null

    private var mCalendarRent: Calendar? = null
    var mCalendarCurrentTime: Calendar? = null
    var mDateRentDate: Date? = null
    private var mProgressDialog: ProgressDialog? = null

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
    /**
     * Kept as a string flag rather than a Boolean, starting at "0".
     */
    private var mStringMakeRecuring = "0"
    private var mStringTimeNotification: String? = ""
    var notificationCount = 0
    var Task_S_Date: Date? = null
    var Task_E_Date: Date? = null
    private var mStringGetCurrentTabOption = "Paid"
    private var mStringGetTaskFreqType: String? = ""

    /*Selected Drop Down Text*/
    var selectRimIndex = 0
    private var selectFreqIndex = 0

    /**
     * Entry 0, "One Time", is the same text as the starting value of mStringGetRentFreqType.
     */
    private var freqarray = arrayOf<CharSequence>(
        "One Time",
        "Daily",
        "Week",
        "Month",
        "Year"
    )

    /**
     * Entry 0 is the no-reminder choice, alongside the starting reminder type "None".
     */
    private var rimarray = arrayOf<CharSequence>(
        "No Reminder",
        "Instantly",
        "An hour before",
        "A day before",
        "A week before"
    )
    private var mStringMainCatName: String? = ""


    /*Main Calendar*/
    var rentyear = 0
    var rentmonth = 0
    var rentday = 0
    private var renthour = 0
    private var rentmin = 0
    var rmin = 0
    var rhour = 0
    var rday = 0
    var rmonth = 0
    var ryear = 0


    var mDialogRentRimDialog: Dialog? = null


    var amountadapter: ArrayAdapter<CharSequence>? = null

    private var mStringGetSecretKey: String? = ""

    var exportDir: File? = null
    var csvWrite: CSVWriter? = null

    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()

    private var mTextViewFooterUnPaid: TextView? = null
    private var mTextViewFooterPaid: TextView? = null

    private var mStringa: String? = ""
    private var mStringp: String? = ""

    private var clickCounter = 1


    private var mStringGetCurrentMode: String? = ""
    private var mStringActiveInActive: String? = ""

    /*Spinner On Touch lISTENER*/
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        // Returning false leaves the touch unconsumed, so the spinner still opens its list after
        // the tooltip is hidden when the finger lifts.
        false
    }

    /*Spinner on Key Listener*/
    private val spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // A centre key press is consumed once the tooltip is hidden, so it never reaches the
            // spinner's own key handling. Every other key passes through untouched.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                hideToolTip()
                return true
            }
            return false
        }
    }


    /*Main Menu*/
    private var menu_2: Menu? = null

    private var mStringPname: String? = ""

    /*Liveset Changes*/
    private var isEditInAllModule: Boolean = false


    /*Date Pick notification*/

    var mStringEByDate: String? = ""

    var Mode: String? = ""


    /*Tenant recurring*/
    private var mStringEDate: String? = "0"
    private var mStringDay: String? = ""
    private var isRentReminder: Boolean = false
    private var mCalendarRentReminder: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null

    /*Post Parse Method Type Intialize*/
    private var mPostParseGet: PostParseGet? = null

private var mStringEAfert: String? = ""
private var mStringGetRecType: String? = ""
    var TenantId = 0
    private var GetRentId = 0

    var myProgress = 0
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null

    private val recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    var GetPropertId = 0

    /**
     * Never consumes a key event, so any view using this listener keeps its default key handling.
     */
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key gives null, which takes the else branch.
        val fromTransaction = arguments?.getString("fromTransaction")
        if (fromTransaction == "transaction") {
            Log.d("", "")
        } else {
            Log.d("", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is inflated with attachToParent false because the fragment manager adds it to
        // the container itself. Attaching it here as well would give the view two parents.
        binding =
            LayoutTransactionRecurringBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * DatePickerDialog reports months counted from zero, so rentmonth runs 0 to 11. Picking 5
     * March gives rentday 5, rentmonth 2.
     */
    private val mDateTanentStartListener =
        DatePickerDialog.OnDateSetListener { view, years, monthOfYear, dayOfMonth ->
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth
            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }


    @SuppressLint("SetTextI18n")
    fun rentSetupTenantDialog(
        value: Boolean,
        positionRent: Int,
        rentdate: String?,
    ) {
        // The footer must already be assigned before this runs. The non-null assertion throws
        // NullPointerException otherwise.
        mLinearLayoutFooter!!.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimaryDark
            )
        )

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        return super.onCreateOptionsMenu(menu, inflater)
    }


    fun refreshRentActivity() {
        with(binding) {
            // Passing false empties the query text without submitting a search.
            svFuelSearch.setQuery("", false)
            svFuelSearch.requestFocus()
            svFuelSearch.isIconified = true
        }

        // Puts the header back into its new-transaction state. GONE takes the close and delete
        // controls out of the layout, not just out of sight.
        with(binding) {
            tvHeaderCloseRent.text = getString(R.string.new_transaction)
            tvHeaderCloseRent.isEnabled = false
            tvHeaderCloseRent.isClickable = false
            tvHeaderCloseRent.visibility = View.GONE
            tvHeaderDel.isEnabled = false
            tvHeaderDel.isClickable = false
            tvHeaderDel.visibility = View.GONE

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupCurrentTimeWithSelect() {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Everything in here is shared by all instances of this fragment and outlives any single one.
     * A value set while one instance is shown is still there for the next.
     */
    companion object {

        private var DrawerDashboardMode: Int = 0
        private var USCATID = "0"


        private var mStringTenantName = ""
        private var mStringGetEmails = ""

        private var mStringGetRentAmount = ""

        private var mStringGetPName = ""

        private var getCommonID = 0

    }

}
