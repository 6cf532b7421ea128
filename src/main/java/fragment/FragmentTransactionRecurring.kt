/*
 * Runs the recurring transaction screen of a property: it lists saved recurring entries and offers
 * a form to add, edit, use or delete one. Requests go through repoImp in lifecycleScope, and the
 * nested callback classes write each result into the fragment's fields and spinner adapters.
 * Spinner selections start the next request: property, then units, then tenants; and type, then
 * categories. clickCounter and the visibility of listIncome and sclAddExpense record which view is
 * showing, and both the back key and the options menu read them. Additions and deductions in
 * mAdditionalTaxArr feed calculateAdditionalTax and are sent as indexed parameters on save, and
 * the loaded list can be exported as CSV.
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
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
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
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileWriter
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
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
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding
import retrofit.RepoImp
import unnamed.showToast
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {
    // Global variable
    val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()
    /**
     * Despite its type name, this adapter holds the three recperiod strings for
     * spnExpenseRcurType; unit rows use mChildSpinnerAdapter.
     */
    var mUnitAdapter: UnitAdapter ? = null
    /**
     * Adapter of the transaction type spinner, set by TransTypeCallback. getIndexFromTransElement
     * dereferences it with !!, so any lookup of TYID needs the types loaded first.
     */
    var mTrasAdapter: TrasAdapter ?= null
    var mTrasSubCatADapter: TrasSubCatADapter ? = null
    var mCatAdapter: CatAdapter ? = null
    /**
     * Spinner adapter over mArrayListPropertyDatas; getIndexFromProeprtyElement searches it for
     * the current property id.
     */
    var mPropertyListApdter: PropertyListApdter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mRenntAdpater: RentAdapter ? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter ? = null
    /**
     * Built by getAllProData: row 0 is the "--- Select ---" row with p_id "0", followed by the
     * properties whose property_active is "0". Positions of the property list and of the property
     * spinner index straight into this list, so a row has the same position in both.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData> ? =  null
    /**
     * Unit rows from getUnits, with the "--- Select ---" row first and unit_info_id "0"; positions
     * of spnPropertyUnitName index into it.
     */
    var mArrayListUnits: ArrayList<Units> ? = null
    /**
     * Transaction types from getTrasData, with the "--- Select ---" row first and trans_id "0".
     * The spnCategory listener indexes it by spinner position, so it must stay in step with the
     * adapter given to that spinner.
     */
    var mArrayListTransListDatas: ArrayList<TransListData> ? = null
    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData> ? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mArrayListRentDetailDatas: ArrayList<RentDetailData> ? = null
    /**
     * Recurring entries from getAllRents. The list click handler, the CSV export and the footer
     * total all read it by position; a null or empty list makes the export menu item show a toast
     * instead.
     */
    var mArrayListRentDatas: ArrayList<RentData> ? = null
    /**
     * Tenant rows from getAllTDAta, with the "--- Select ---" row first and t_id "0";
     * TenantListCallback cuts it down to that row alone when the unit has no tenants.
     */
    var mArrayListTenantDatas: ArrayList<TenantData> ? = null


    /**
     * Categories of the chosen type from getTrasSubData, with the "--- Select ---" row first and
     * user_cat_id "0"; the subcategory listener copies the picked row's id into USCATID.
     */
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var mGetTransList: GetTransList? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var mGetUnitList: GetUnitList? = null
    var mGetPropertyList: GetPropertyList? = null

    /**
     * Lateinit, but onCreateView gives it an empty list before any request, so getAllTDAta can run
     * before a tenant response arrives.
     */
    lateinit var mGetTenantList: GetTenantList
    var mGetIncomeList: GetIncomeList? = null
    var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mGetAllRentList: GetAllRentList? = null

    /**
     * Created only by ExportData.onPreExecute; onPause dismisses mProgressDialog only once this
     * has been set.
     */
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mGetTransDetail: GetTransDetail ? = null
    var mGetSecretKey: GetSecretKey? = null
    var mSpinnerProeprty: Spinner ?= null
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    /*Main Layout*/
    private val repoImp by lazy { RepoImp(requireActivity()) }



    /**
     * Set in onCreateView. The callback classes below reach every view through it, and requests
     * only start after this assignment, so their responses find it set.
     */
    lateinit var binding: LayoutTransactionRecurringBinding
    /**
     * Created in onCreateView; click handlers and callbacks dereference it with !!, so it must
     * exist before any of them runs.
     */
    var mAllMethods: AllMethods? = null

    var mContext: Context? = null
    /**
     * Footer container looked up from mViewFooter in onCreateView; rentSetupTenantDialog recolours
     * it.
     */
    var mLinearLayoutFooter: LinearLayout? = null
    var mRelativeLayoutHeaderOther: RelativeLayout ?= null

    var mImageViewSetting: ImageView? = null
    var filerootAccount: File?=null
    var sd = 0
    var sm = 0
    var sy = 0

    /**
     * setCurrentTime sets ey, em and ed from the calendar one month ahead; em is Calendar's
     * zero-based month and ed is that day of month plus one.
     */
    var ed = 0

    var em = 0

    var ey = 0
    /**
     * y, m and d are read by the reminder date dialog in edit mode, which calls DatePicker.init
     * with m - 1, so m is expected one-based there.
     */
    var m = 0
    var y = 0
    var d = 0
    var cmin = 0
    var ch = 0
    /**
     * Id of the chosen transaction type; 0 means the "--- Select ---" row or no choice. Save
     * refuses 0, and transSubType, addTrasType and TransTypeCallback use it to load, add to and
     * preselect the type.
     */
    var TYID = 0


    /**
     * 0 picks the grouping pattern "#,##0.00" for StaticValues.mStringCurrecyFormat; any other
     * value picks "#,##,##0.00".
     */
    var getforamte = 0

    /**
     * Index 0 to 6 of the date pattern chosen in onCreateView; a value outside that range leaves
     * StaticValues.mStringDateFormat as it was.
     */
    var getdateforamte = 0

    /**
     * Holds the end-by text last written by setCurrentTime.
     */
    private var date: String? = ""
    var mViewFooter: View? = null
    var mViewHeaderRec: View? = null

    /**
     * Chosen unit id, 0 for none. UnitListCallback resets it to 0 when the property has no units,
     * and TenantList, EditTenantList and both save requests send it as unit_info_id.
     */
    var unitId = 0

    var wantToCloseDialog = false


    /**
     * Currency setting from preferences, "$" by default; RentAdapter and
     * IncomeAfterPaidlistHandler treat "Rs", "KOR" and "CAM" separately and write any other value
     * as it is before the amount.
     */
    var mStringGetCurrency: String? = ""
    /**
     * Meta id of the addition or deduction chosen for deletion; an empty value marks a line that
     * was never saved, and then no delete request is sent.
     */
    var mGetMetaID = ""

    /**
     * Property id sent as p_id by the tenant, list and save requests; the getPId property reads
     * and writes this same field. A value of 0 fails the save check "Select property".
     */
    var GetPId = 0
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""


    /**
     * Name of a category to add. addTrasType sends it as cat_name, and while it is non-empty
     * TransSubTypeCallback preselects the row with this name in place of the one found by USCATID.
     */
    var mStringCatName = ""
    var PositionChild = ""
    var PositionTenant = ""

    /**
     * Trimmed note copied from edtRentNote on save and sent as note.
     */
    var mStringGetRentNote = ""

    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""


    /**
     * File name of the last export, set in doInBackground and shown in onPostExecute.
     */
    var mStringGenerateFileName = ""

    /*Rent DateRange Dialog*/
    var mDatePicker: DatePicker? = null
    var mCalendarRent: Calendar? = null
    var mCalendarCurrentTime: Calendar? = null
    var mDateRentDate: Date? = null
    /**
     * Progress dialog created by ExportData; onPause, onPostExecute and several callbacks dismiss
     * it when it is set.
     */
    var mProgressDialog: ProgressDialog? = null

    var mStringGetRentAmountType = "None"
    /**
     * Payment type sent as payment_type: the cash, check and NA radio buttons set "cash", "check"
     * and "NA"; radComplete and radTodo leave it unchanged.
     */
    var mStringGetPaymentType = "cash"
    /**
     * Start date sent as startdate by addIncome, always written as yyyy-MM-dd: setCurrentTime
     * stores tomorrow, and the start date picker stores the picked day.
     */
    var mStringSDate = ""

    /**
     * Today's date as written by setCurrentTime, with month and day padded to two digits, and sent
     * as date on save.
     */
    var mStringGetRentDate = ""
    var mStringGetRentTime = ""
    /**
     * Reminder date text: "NA" while the reminder is off, otherwise the date from setCurrentTime,
     * updateTenantLeaseDateDisplay or the reminder dialog.
     */
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""
    var mStringGetRentStatus = "N"

    /**
     * Set by the frequency dialog; the stored values "Weekly", "Monthly" and "Yearly" differ from
     * the labels shown in freqarray.
     */
    var mStringGetRentFreqType = "One Time"

    var mStringGetRentRimType = "None"
    /**
     * Sent as make_recurring: "0" for the unschedule radio button, "1" for yes and "2" for no; yes
     * and no also show relMakeRecure.
     */
    var mStringMakeRecuring = "0"

    var mStringTimeNotification: String? = ""
    var notificationCount = 0
    /**
     * Start and end dates picked in the two date dialogs; each one bounds the other picker, and
     * the add menu item clears both.
     */
    var task_S_Date: Date? = null
    var task_E_Date: Date? = null
    var mStartDateFormat = ""
    var mEndDateFormat = ""
    /**
     * Sent as amount_status. The radio handlers set "Paid" or "Unpaid", the add flow and
     * TenantListCallback reset it to "Paid", and a successful add leaves it at "comp".
     */
    var mStringGetCurrentTabOption = "Paid"

    var mStringGetTaskFreqType: String? = ""

    /*Selected Drop Down Text*/
    var selectRimIndex = 0
    /**
     * Index of the checked frequency row; each frequency dialog opens with it checked, and a tap
     * stores the new index at once.
     */
    var selectFreqIndex = 0
    /**
     * Labels of the frequency dialog; index i here goes with the value onCreateDialogSingleChoice
     * stores for i, such as "Week" with "Weekly".
     */
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Week", "Month", "Year")
    /**
     * Labels of the reminder dialog: index 0 stores "None", 1 "Instant", 2 "Hour", 3 "Day" and 4
     * "Week" in onCreateDialogSingleChoiceReminder.
     */
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly",
        "An hour before", "A day before", "A week before")

    /**
     * Name of the chosen transaction type, used in the title of the add-category dialog.
     */
    var mStringMainCatName: String? = ""


    /*Main Calendar*/
    var rentyear = 0

    /**
     * rentyear, rentmonth, rentday, renthour and rentmin start from the reminder calendar in
     * onCreateView. rentmonth is zero-based there, but updateTenantLeaseDateDisplay stores it
     * one-based.
     */
    var rentmonth = 0

    var rentday = 0

    var renthour = 0

    var rentmin = 0
    var rmin = 0
    var rhour = 0
    var rday = 0
    var rmonth = 0
    var ryear = 0

    /**
     * One dialog reused for every reminder date pick; l3Rent's handler sets its content view again
     * on each open.
     */
    var mDialogRentRimDialog: Dialog? = null


    var amountadapter: ArrayAdapter<CharSequence>? = null

    /**
     * Access key read from preferences in onCreateView, "" when missing, and sent as accsesskey by
     * every request in this class.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * Export directory chosen in doInBackground; onPostExecute shows it as part of the file path.
     */
    var exportDir: File? = null
    var csvWrite: CSVWriter? = null

    /**
     * Sum of the listed amounts, rounded to cents by IncomeAfterPaidlistHandler and shown in the
     * footer; it is reset to 0 before each sum.
     */
    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()
    var mTextViewFooterUnPaid: TextView? = null
    var mTextViewFooterPaid: TextView? = null


    /**
     * mStringa and mStringp hold the active flag and name of the property picked in the form
     * spinner. The save checks refuse an active flag of "1" and name the property from mStringp in
     * the message.
     */
    var mStringa: String? = ""

    var mStringp: String? = ""

    /**
     * Screen level read by onBackKeyAction, which steps down one level: 4 (the form) to 3 (the
     * recurring list), 3 to 2 and 2 to 1. Back at 1, and at 300 (set when the list is entered in
     * single mode), replaces this screen with the dashboard.
     */
    var clickCounter = 1



    /**
     * Set to "Single" when the list is opened for one property; back at level 3 then goes to the
     * dashboard instead of showing the main lists.
     */
    var mStringGetCurrentMode: String? = ""

    /**
     * property_active of the clicked list entry; "1" blocks Use and Edit in
     * showAlertForEditDelete.
     */
    var mStringActiveInActive: String? = ""

    /*Spinner On Touch lISTENER*/
    private var spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Runs on the lift of a touch; returning false lets the spinner still handle the touch
            // and open.
            hideToolTip()
        }
        false
    }

    /*Spinner on Key Listener*/
    private var spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Returning true consumes the centre key, so the spinner does not receive it; other
            // keys fall through to the spinner.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                hideToolTip()
                return true
            }
            return false
        }
    }


    /*Main Menu*/
    private var menu_2: Menu? = null


    /**
     * Property name of the clicked list entry, used in the inactive-property messages of
     * showAlertForEditDelete.
     */
    var mStringPname: String? = ""

    /*Liveset Changes*/
    var isEditInAllModule: Boolean = false


    /*Date Pick notification*/
    var mStringEByDate: String? = ""

    /**
     * Set to "Detail" before detailIncome and cleared by EditTenantListHandler; the mode property
     * gives a non-null view of it.
     */
    var Mode: String? = ""


    /*Tenant recurring*/
    var mStringEDate: String? = "0"

    /**
     * Sent as day: "7" for Weekly, "30" for Monthly and "365" for any other choice of
     * spnExpenseRcurType.
     */
    var mStringDay: String? = ""

    /**
     * Toggled by imgRentRimnder; while false, setCurrentTime writes "NA" into both reminder
     * fields.
     */
    var isRentReminder: Boolean = false


    var mCalendarRentReminder: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mPostParseGet: PostParseGet? = null


/**
 * Text of radOvrerdue2 read on save and sent as end_after; the end-by-date and unschedule choices
 * clear that text first.
 */
var mStringEAfert: String? = ""

/**
 * Text of the chosen recurrence row; its value decides mStringDay.
 */
var mStringGetRecType: String? = ""

    /**
     * Chosen tenant id, 0 for none or the "--- Select ---" row, sent as i_tenants; the tenant
     * callbacks preselect the row with this id.
     */
    var tenantId = 0
    private var GetRentId = 0

    var myProgress = 0

    /**
     * Adapter over mAdditionalTaxArr, replaced by setAdditionalTaxAdapter and refreshed after each
     * change to the list.
     */
    var additionalTaxAdapter: AdditionalTaxAdapter? = null


    /**
     * Rows of the recurrence spinner; its listener turns the chosen text into mStringDay.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    var GetPropertId = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromTransaction = arguments?.getString("fromTransaction")
        if (fromTransaction == "transaction") {
            Log.d("", "")
        } else {
            Log.d("", "")
        }
    }

    /**
     * The listener first stores the zero-based month, then updateTenantLeaseDateDisplay overwrites
     * rentmonth with the one-based value and writes the date text.
     */
    private val mDateTanentStartListener =
        DatePickerDialog.OnDateSetListener { view, years, monthOfYear, dayOfMonth ->
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth
            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)
        }


    @SuppressLint("SetTextI18n")
    fun rentSetupTenantDialog(
        value: Boolean,
        positionRent: Int,
        rentdate: String?,
    ) {
        mLinearLayoutFooter!!.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimaryDark
            )
        )

    }


    /**
     * Clears the search view without submitting and collapses it, then hides and disables the
     * header close and delete controls and resets the close label.
     */
    fun refreshRentActivity() {
        with(binding) {
            svFuelSearch.setQuery("", false)
            svFuelSearch.requestFocus()
            svFuelSearch.isIconified = true
        }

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
     * Companion fields are shared by every instance and outlive a fragment, so a value such as
     * USCATID or getCommonID set on one visit is still there on the next.
     */
    companion object {
        /**
         * Chooses the start view in onCreateView: 1 opens the recurring list of getPId at once,
         * and any other value opens the form and loads properties. onBackKeyAction sets it to 1
         * when leaving the form.
         */
        var drawerDashboardMode: Int = 0

        /**
         * Chosen category id as text, "0" for none; save refuses "0", and TransSubTypeCallback
         * preselects the row with this id.
         */
        var USCATID = "0"



        var mStringTenantName = ""

        var mStringGetEmails = ""


        /**
         * Trimmed amount text copied from edtRentAmount on save and sent as amount once the
         * character checks pass.
         */
        var mStringGetRentAmount = ""


        var mStringGetPName = ""


        /**
         * rec_id of the entry clicked in the list, 0 when the server value is missing or not a
         * number; detailIncome, editIncome and deleteIncome send it.
         */
        var getCommonID = 1}
    var getRentId: Int = 0
    /** The property picked in the form; the same value as GetPId, which the requests send. */
    var getPId: Int
        /**
         * Without the JvmName, this getter and the one generated for GetPId would both get the JVM
         * name getGetPId, a declaration clash the compiler rejects; the same holds for mode and
         * Mode below.
         */
        @JvmName("getPIdAlias") get() = GetPId
        @JvmName("setPIdAlias") set(value) { GetPId = value }
    /** The same value as Mode, as text. */
    var mode: String
        /**
         * A null Mode reads as the empty string, so callers comparing the text never see null.
         */
        @JvmName("getModeAlias") get() = Mode ?: ""
        @JvmName("setModeAlias") set(value) { Mode = value }

    // Sets up the recurring transaction screen: styles and wires the views, spinners and dialogs,
    // reads the display preferences and shows the list for the current mode.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = LayoutTransactionRecurringBinding.inflate(inflater)

        // Both fonts are loaded each time the view is created, and the adapters below read them
        // whenever they build a row.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        binding!!.txtExpenseS.visibility = View.GONE
        binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
        binding!!.l7IncomeRadoi.visibility = View.GONE
        binding!!.llAmount.visibility = View.GONE
        binding!!.radMakeYes.typeface = typeFaceRegular
        binding!!.relMakeRecure.isVisible = false
        binding!!.radMakeNo.typeface = typeFaceRegular
        binding!!.radMakeUnschedule.typeface = typeFaceRegular
        binding!!.edtExpenseDateTime.typeface = typeFaceRegular
        // Not focusable by touch, so a tap runs its click listener and opens the date picker
        // instead of the keyboard.
        binding!!.edtExpenseDateTime.isFocusableInTouchMode = false

        binding!!.edtExpenseDateTime.setOnKeyListener(null)

        (binding!!.edtEndBy as TextView).typeface = typeFaceRegular
        binding!!.edtEndBy.isFocusableInTouchMode = false
        (binding!!.edtEndBy as TextView).setTextColor(Color.parseColor("#495c6e"))
        // Each of these fields routes its key events to onKey for the back key. requestFocus is
        // called on several views in turn; the last call, on the root near the end of this method,
        // is the one that holds.
        binding!!.edtTempName.isFocusableInTouchMode = true
        binding!!.edtTempName.requestFocus()
        binding!!.edtTempName.setOnKeyListener(this)
        binding!!.radOvrerdue2.isFocusableInTouchMode = true
        binding!!.radOvrerdue2.requestFocus()
        binding!!.radOvrerdue2.setOnKeyListener(this)
        binding!!.edtExpenseRecuEvery.isFocusableInTouchMode = true
        binding!!.edtExpenseRecuEvery.requestFocus()
        binding!!.edtExpenseRecuEvery.setOnKeyListener(this)
        binding!!.edtTempName.visibility = View.VISIBLE
        // The unscheduled choice matches the initial mStringMakeRecuring of "0", and relMakeRecure
        // stays hidden.
        binding!!.radMakeUnschedule.isChecked = true
        binding!!.txtSubtype.typeface = typeFaceRegular
        // Empty lists are set up front so the row builders and the !! reads work before any
        // response arrives.
        mGetIncomeCategoryList = GetIncomeCategoryList(emptyList())
        mArrayListIncomeCategoryDatas = ArrayList()
        binding!!.headerLlOption.visibility = View.GONE
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Recurring Transactions")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // Without this call onCreateOptionsMenu would not run, and menu, which several handlers
        // dereference with !!, would stay null.
        setHasOptionsMenu(true)
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(emptyList(), emptyList())
        // The recurrence spinner gets its rows here; its selection listener is set further down.
        mUnitAdapter = UnitAdapter(recperiod)
        binding!!.spnExpenseRcurType.adapter = mUnitAdapter
        // The three end options act as one radio group by hand: each click checks its own button,
        // clears the other two and sets mStringEDate to "0", "1" or "2".
        binding!!.radNoEndDate.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = true
            binding!!.radTodo3.isChecked = false
            binding!!.radTodo2.isChecked = false
            mStringEDate = "0"
        }
        binding!!.radTodo2.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = false
            binding!!.radTodo3.isChecked = false
            binding!!.radTodo2.isChecked = true
            mStringEDate = "1"
        }
        binding!!.radTodo3.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = false
            binding!!.radTodo3.isChecked = true
            binding!!.radTodo2.isChecked = false
            binding!!.radOvrerdue2.setText("")
            mStringEDate = "2"
        }

        // The dialog gets the trimmed amount as SubTotal and From set to "Add", so a sub-total
        // must be entered first; btnAddAddition below differs only in its Refrence text and
        // message.
        binding!!.btnAddDeduction.setOnClickListener {
            if (binding!!.edtRentAmount.text.toString() != "") {
                val tax = DialogAdditionalTax()
                val args = Bundle()
                args.putString("Refrence", "Deduction(s)")
                args.putString("From", "Add")
                args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                tax.arguments = args
                tax.setListener(object : DialogAdditionalTax.Listener {
                    override fun returnData(additionalTaxModel: AdditionalTaxModel) {

                        // The dialog hands back one line, which is appended; the list and the
                        // final amount are then rebuilt.
                        mAdditionalTaxArr.add(additionalTaxModel)
                        setAdditionalTaxAdapter()
                        calculateAdditionalTax()
                    }
                })
                tax.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total to add Deductions", "Ok")
            }
        }
        binding!!.btnAddAddition.setOnClickListener {
            if (binding!!.edtRentAmount.text.toString() != "") {
                val tax_ = DialogAdditionalTax()
                val args = Bundle()
                args.putString("Refrence", "Addition(s)")
                args.putString("From", "Add")
                args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                tax_.arguments = args
                tax_.setListener(object : DialogAdditionalTax.Listener {
                    override fun returnData(additionalTaxModel: AdditionalTaxModel) {
                        mAdditionalTaxArr.add(additionalTaxModel)
                        setAdditionalTaxAdapter()
                        calculateAdditionalTax()
                    }
                })
                tax_.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total to add Additions", "Ok")
            }
        }
        binding!!.listAdditionalTax.isExpanded = true
        // A tap opens an edit and delete popup for that row. position is captured at tap time, so
        // both actions work on the row that was tapped.
        binding!!.listAdditionalTax.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenu)
            val menu1 = PopupMenu(wrapper, view)
            menu1.menuInflater.inflate(R.menu.edit_delete_additional_tax, menu1.menu)
            val additionalTaxModel = parent.getItemAtPosition(position) as AdditionalTaxModel
            menu1.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {

                    if (item.itemId == R.id.action_edit) {
                        val tax = DialogAdditionalTax()
                        val args = Bundle()
                        // Edit passes the entry's current fields so that the dialog can fill
                        // itself in; "0" is the percentage mode, "1" the fixed value.
                        args.putString("Refrence", if (additionalTaxModel.isAddition == "0") "Deduction(s)" else "Addition(s)")
                        args.putString("From", "Edit")
                        args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                        args.putString("TaxType", additionalTaxModel.taxType)
                        args.putString("TaxAmount", additionalTaxModel.taxAmount)
                        args.putString("TotalAmount", additionalTaxModel.totalAmount)
                        args.putString("TaxCurrency", if (additionalTaxModel.taxCurrency == "per") "0" else "1")
                        tax.arguments = args
                        tax.setListener(object : DialogAdditionalTax.Listener {
                            override fun returnData(
                                additionalTaxModel: AdditionalTaxModel
                            ) {

                                // The edited line takes the place of the clicked one and keeps
                                // its meta id, so a saved line is updated rather than added.
                                additionalTaxModel.metaId = mAdditionalTaxArr[position].metaId
                                mAdditionalTaxArr[position] = additionalTaxModel
                                setAdditionalTaxAdapter()
                                calculateAdditionalTax()
                            }
                        })
                        tax.show(requireActivity().supportFragmentManager, "Additional Tax")
                    } else if (item.itemId == R.id.action_delete) {
                        // A line saved before has a meta id and is deleted on the server too.
                        // The clicked entry is then removed and calculateAdditionalTax
                        // recomputes the totals from what remains.
                        mGetMetaID = additionalTaxModel.metaId
                        if (mGetMetaID != "") {
                            DeleteAdditionalAsync()
                        }
                        // Removal shifts later lines down one position; the adapter is refreshed
                        // before the totals so the list and the final amount agree.
                        mAdditionalTaxArr.removeAt(position)
                        additionalTaxAdapter?.notifyDataSetChanged()
                        calculateAdditionalTax()
                    }
                    return true
                }
            })
            menu1.show()
        }
        binding!!.btnAddSubType.setOnClickListener {
            // TrasAdapter's item ids are positions, so id 0 is the "--- Select ---" row: no type
            // chosen yet.
            if (binding!!.spnCategory.selectedItemId == 0L) {
                mAllMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
            } else {
                val promptsView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_income_expense_type, null)
                val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                alertDialogBuilder.setTitle("Add $mStringMainCatName Type")
                alertDialogBuilder.setView(promptsView)
                val edtMsg = promptsView.findViewById<View>(R.id.edt_message) as EditText
                // The positive button gets its own click listener after the dialog is shown
                alertDialogBuilder.setPositiveButton("Submit") { _, _ -> }
                alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(edtMsg.windowToken, 0)
                    dialog.dismiss()
                }
                val alertDialog = alertDialogBuilder.create()
                // The keyboard is forced open as soon as the dialog shows.
                alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                alertDialog.show()
                val okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // Replacing the positive button's listener after show keeps the dialog open while
                // the entry is blank; text with anything but spaces closes it and hides the
                // keyboard.
                okButton.setOnClickListener {
                    if (edtMsg.text.toString().trim { it <= ' ' } != "") {
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(edtMsg.windowToken, 0)
                        alertDialog.dismiss()
                    }
                }
            }
        }
        binding!!.txtAttachReceipt.visibility = View.GONE
        binding!!.llAttachReceipt.visibility = View.GONE
        binding!!.edtVendorName.visibility = View.GONE
        binding!!.edtRentFinalAmount.typeface = typeFaceRegular
        // Maps the chosen text to a day count, ignoring case: "Monthly" gives "30", "Weekly" gives
        // "7", and "Yearly" or any other text gives "365".
        binding!!.spnExpenseRcurType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetRecType = binding!!.spnExpenseRcurType.getItemAtPosition(position).toString()
                if (mStringGetRecType.equals("Weekly", ignoreCase = true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", ignoreCase = true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList(emptyList())
        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(emptyList())
        mArrayListRentDatas = ArrayList()
        // Read once per view creation, so a later change to the stored key takes effect only on
        // the next onCreateView.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList(emptyList())
        mGetIncomeList = GetIncomeList(emptyList())
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(emptyList())

        // The footer layout is inflated once here; IncomeAfterPaidlistHandler writes the paid
        // total into mTextViewFooterPaid and hides the unpaid text.
        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        mLinearLayoutFooter = mViewFooter!!.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter!!.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterUnPaid = mViewFooter!!.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mGetPropertyList = GetPropertyList(emptyList())

        mAllMethods = AllMethods(activity)
        binding!!.edtRentNote.isFocusableInTouchMode = true
        binding!!.edtRentNote.requestFocus()
        binding!!.edtRentNote.setOnKeyListener(this)


        // Created once and reused: l3Rent's handler sets its content view on every open, so the
        // picker views are replaced each time.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding!!.l1RentSpnTanent.visibility = View.GONE
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding!!.txtRentFreq.text = mStringGetRentFreqType
        binding!!.txtRentRim.text = mStringGetRentRimType


        // Display settings: a stored value wins, and the defaults below depend on the user's
        // amount and date settings in StaticValues.
        val preferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        // Without a stored "format", the en_US amount setting defaults to 0 and any other setting
        // to 1.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = preferences.getInt("format", 0)
        } else {
            getforamte = preferences.getInt("format", 1)
        }
        // The default index follows StaticValues.mStringUserDt: "M-d-Y" with no stored value gives
        // 1, and so "MMM-dd-yyyy" below. A setting matching none of these leaves getdateforamte at
        // its previous value.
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

        mStringGetSizeUnit = preferences.getString("sizeunit", "m")
        // These formats go into shared StaticValues, so this screen changes them for all code that
        // reads them; RentAdapter builds a DecimalFormat from mStringCurrecyFormat.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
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
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }



        // Yes and No both show the recurrence options and differ only in the code stored;
        // unschedule hides them and resets the end choice to none.
        binding!!.radMakeYes.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = true
            mStringMakeRecuring = "1"
        }
        binding!!.radMakeNo.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = true
            mStringMakeRecuring = "2"
        }
        binding!!.radMakeUnschedule.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = false
            mStringMakeRecuring = "0"
            mStringEDate = "0"
            binding!!.radOvrerdue2.setText("")
        }

        // Mode 1 goes straight to the recurring list of getPId at level 300. Any other mode opens
        // the form at level 2 and loads the properties, whose handler preselects getPId.
        if (drawerDashboardMode == 1) {

            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            binding!!.listChild.visibility = View.GONE
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.GONE
            binding!!.txtProname.visibility = View.GONE
            isEditInAllModule = false
            binding!!.listMain.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.VISIBLE
            clickCounter = 2
            if (mAllMethods!!.check_Internet()) {
                GetPropertyAfterData()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        // Server date pattern; the pickers below show dd-MMM-yyyy but store yyyy-MM-dd in this
        // pattern.
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Picks the start date. The picker opens on today, and when an end date was picked it
        // becomes the latest day allowed.
        binding!!.edtExpenseDateTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(context!!, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth
                    val myFormat = "dd-MMM-yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding!!.edtExpenseDateTime.setText(sdf.format(calendar.time))
                    mStartDateFormat = (df.format(calendar.time))
                    mStringSDate = mStartDateFormat
                    task_S_Date = calendar.time
                }
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            datePickerDialog.show()
            // The bound is set after show, on the picker the dialog already holds.
            if(task_E_Date!=null) {
                datePickerDialog.datePicker.maxDate = task_E_Date!!.time
            }

        }

        // Picks the end-by date, limited to the start date or later when a start date was picked;
        // choosing one also selects the end-by-date mode "2".
        binding!!.edtEndBy.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(context!!, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth
                    val myFormat = "dd-MMM-yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    (binding!!.edtEndBy as TextView).text = sdf.format(calendar.time)
                    mEndDateFormat = df.format(calendar.time)
                    mStringEByDate = mEndDateFormat
                    task_E_Date = calendar.time
                    mStringEDate = "2"
                }
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            datePickerDialog.show()
            if(task_S_Date!=null) {
                datePickerDialog.datePicker.minDate = task_S_Date!!.time
            }
        }

        //OnclickListener for Complete Tab
        binding!!.radComplete.setOnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Unpaid"
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = false
            binding!!.radNa.isChecked = true
            binding!!.radCash.isClickable = false
            binding!!.radCheck.isClickable = false
            binding!!.radNa.isClickable = true
            binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
            binding!!.llAmount.visibility = View.GONE
        }
        // Check and cash mark the entry paid and check radTodo; they also make all three payment
        // buttons clickable again after radComplete.
        binding!!.radCheck.setOnClickListener {
            hideToolTip()
            mStringGetPaymentType = "check"
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = true
            binding!!.radTodo.isChecked = true
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        binding!!.radCash.setOnClickListener {
            mStringGetPaymentType = "cash"
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = true
            binding!!.radCheck.isChecked = false
            binding!!.radTodo.isChecked = true
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        // NA marks the entry unpaid but, unlike radComplete, leaves the amount section as it is.
        binding!!.radNa.setOnClickListener {
            hideToolTip()
            mStringGetPaymentType = "NA"
            mStringGetCurrentTabOption = "Unpaid"
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = false
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        // Paid tab: cash becomes checked on screen and the amount section shows, but
        // mStringGetPaymentType keeps its previous value until a payment button is tapped.
        binding!!.radTodo.setOnClickListener(View.OnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = true
            binding!!.radCheck.isChecked = false
            binding!!.radNa.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
            binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
            binding!!.llAmount.visibility = View.VISIBLE
        })

        // The rent date fields start from now; rentmonth is zero-based here.
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder!![Calendar.YEAR]
        rentmonth = mCalendarRentReminder!![Calendar.MONTH]
        rentday = mCalendarRentReminder!![Calendar.DAY_OF_MONTH]
        renthour = mCalendarRentReminder!![Calendar.HOUR_OF_DAY]
        rentmin = mCalendarRentReminder!![Calendar.MINUTE]
        binding!!.txtRentRemindeDate.setOnClickListener { }
        // Toggles the reminder. Turning it off writes "NA" for date and time; turning it on calls
        // setCurrentTime after isRentReminder is already true, so the reminder fields get the
        // current date and time.
        binding!!.imgRentRimnder.setOnClickListener {
            if (isRentReminder) {
                binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off))
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                mStringGetRentRimDate = "NA"
                mStringGetRentRimTime = "NA"
                isRentReminder = false
            } else {
                binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_on))
                binding!!.txtRentRemindeDate.visibility = View.VISIBLE
                isRentReminder = true
                setCurrentTime()
            }
        }
        mContext = activity
        // Entries can only be opened while neither the service flag nor isactive is "1". A rec_id
        // that is missing or not a number becomes 0.
        binding!!.listIncome.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "List item click")

            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
                getCommonID = if (mArrayListRentDatas!![position].rec_id != null && mArrayListRentDatas!![position].rec_id!!.toIntOrNull()!=null) mArrayListRentDatas!![position].rec_id!!.toInt() else 0
                println("ID $getCommonID")
                mStringActiveInActive = mArrayListRentDatas!![position].property_active
                mStringPname = (mArrayListRentDatas!![position].p_name ?: "")
                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
            }
        }
        binding!!.edtRentAmount.typeface = typeFaceRegular
        binding!!.edtRentAmount.setOnKeyListener(this)
        // An emptied field is set to "0", which fires this watcher once more with non-empty text
        // and stops there; each change then recalculates the final amount, and any exception is
        // only logged.
        binding!!.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (binding!!.edtRentAmount.text.toString().trim { it <= ' ' } == "") {
                    binding!!.edtRentAmount.setText("0")
                }
                try {
                    calculateAdditionalTax()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Exception ->$e")
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        binding!!.l3Rent.visibility = View.GONE
        binding!!.l1ExpenseSpnUnit.visibility = View.GONE
        amountadapter = ArrayAdapter.createFromResource(activity!!, R.array.amount_type, R.layout.spin_layout)
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)

        // Setting an adapter fires this listener with the preselected row. The "--- Select ---"
        // row gives TYID 0 and loads nothing; a real type sets the category label and reloads
        // categories through transSubType.
        binding!!.spnCategory.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                TYID = if (mArrayListTransListDatas!![position].trans_id!=null && mArrayListTransListDatas!![position].trans_id!!.toIntOrNull()!=null) mArrayListTransListDatas!![position].trans_id!!.toInt() else 0
                mStringMainCatName = mArrayListTransListDatas!![position].trans_name!!
                if (TYID != 0) {
                    if (mArrayListTransListDatas!![position].trans_name == "Expense") {
                        binding!!.txtSubtype.text = "Select Expense Category"
                    } else if (mArrayListTransListDatas!![position].trans_name == "Income") {
                        binding!!.txtSubtype.text = "Select Income Category"
                    } else if (mArrayListTransListDatas!![position].trans_name == "Liability") {
                        binding!!.txtSubtype.text = "Select Liability Category"
                    }
                        if (mAllMethods!!.check_Internet()) {
                            transSubType()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Copies the chosen category id into USCATID; the "--- Select ---" row gives "0", which
        // the save check refuses.
        binding!!.spnSubcategory.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                USCATID = (mArrayListTransSubCatListDatas!![position].user_cat_id?:"")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPropertyTanent.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                PositionTenant = binding!!.spnPropertyTanent.getItemAtPosition(position).toString()
                // With an empty tenant list no id is read, and tenantId keeps its value.
                if (mArrayListTenantDatas!!.size > 0) {
                    tenantId = if (mArrayListTenantDatas!![position].t_id != null && mArrayListTenantDatas!![position].t_id!!.toIntOrNull()!=null) mArrayListTenantDatas!![position].t_id!!.toInt() else 0
                    mStringTenantName = (mArrayListTenantDatas!![position].t_name?:"")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The "--- Select ---" row gives getPId 0 and loads nothing. A real property leads to
        // unitList in every branch when online; in edit mode with no unit chosen it also hides the
        // unit row and dismisses the progress dialog.
        binding!!.spnPropertyProperty.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mArrayListPropertyDatas!!.size > 0) {
                    getPId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
                    mStringa = (mArrayListPropertyDatas!![position].property_active?:"")
                    mStringp = (mArrayListPropertyDatas!![position].p_name?:"")
                    if (getPId != 0) {
                        if (isEditInAllModule) {
                            if (unitId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // A real unit loads its tenants: EditTenantList in edit mode, whose handler preselects
        // tenantId, otherwise TenantList. In edit mode without a tenant the type spinner is also
        // set back to TYID's row.
        binding!!.spnPropertyUnitName.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                unitId = if (mArrayListUnits!![position].unit_info_id!=null && mArrayListUnits!![position].unit_info_id!!.toIntOrNull()!=null) mArrayListUnits!![position].unit_info_id!!.toInt() else 0
                if (unitId != 0) {
                    if (isEditInAllModule) {
                        if (tenantId != 0) {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                            val id = getIndexFromTransElement(mTrasAdapter, TYID.toString())
                            println("id $id")
                            binding!!.spnCategory.setSelection(id)
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            TenantList()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Opens the reminder date and time dialog. In edit mode the picker starts at y, m and d,
        // with m turned zero-based.
        binding!!.l3Rent.setOnClickListener {
            mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOkeyDialog = mDialogRentRimDialog!!.findViewById<View>(R.id.img_ok) as ImageView
            mDatePicker = mDialogRentRimDialog!!.findViewById<View>(R.id.datepick) as DatePicker
            val mTimeTimePicker = mDialogRentRimDialog!!.findViewById<View>(R.id.timepick) as TimePicker
            mTimeTimePicker.setIs24HourView(false)
            if (isEditInAllModule) {
                mDatePicker!!.init(y, m - 1, d, null)
            }

            imgOkeyDialog.setOnClickListener {
                var mStringDate = " "
                if (isEditInAllModule) {
                    val year = mDatePicker!!.year
                    val month = mDatePicker!!.month
                    val day = mDatePicker!!.dayOfMonth
                    // Month and day are padded to two digits: month index 2 and day 5 give "-03-05
                    // "; the trailing space separates the time appended below.
                    mStringDate = "$year-${(month + 1).toString().padStart(2,'0')}-${day.toString().padStart(2,'0')} "
                } else {
                    mStringDate = (mDatePicker!!.year.toString() + "-" + (mDatePicker!!.month + 1).toString().padStart(2,'0') + "-" + mDatePicker!!.dayOfMonth.toString().padStart(2,'0')) + " "
                }

                val mStringHour = mTimeTimePicker.hour
                val mStringMinute = mTimeTimePicker.minute
                var strAMPM: String? = null
                // The 24-hour picker value becomes 12-hour text. Hour 12 stays 12 with PM, hour 13
                // becomes 1 PM, and hour 0 becomes 12 with AM.
                if (mStringHour >= 12) {
                    strAMPM = "PM"
                } else {
                    strAMPM = "AM"
                }
                var currentHours: Int? = null
                if (mStringHour > 12) {
                    currentHours = mStringHour - 12
                } else if (mStringHour == 0) {
                    currentHours = 12
                } else {
                    currentHours = mStringHour
                }

                mStringDate += "$currentHours:${mStringMinute.toString().padStart(2,'0')} $strAMPM"
                binding!!.txtRentRemindeDate.setTextColor(Color.BLACK)
                binding!!.txtRentRemindeDate.text = mStringDate
                mStringGetRentRimDate = mStringDate
                // The time is already part of mStringGetRentRimDate, so the separate time field is
                // "NA".
                mStringGetRentRimTime = "NA"
                mDialogRentRimDialog!!.dismiss()
            }
            mDialogRentRimDialog!!.show()
        }
        // Opens the recurring list of the tapped property in single mode at level 300. getPId and
        // getRentId both take the row's p_id, 0 when it is missing or not a number.
        binding!!.list.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            getPId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
            getRentId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
            mStringGetPName = (mArrayListPropertyDatas!![position].p_name?:"")
            StaticValues.mStringGetPName = (mArrayListPropertyDatas!![position].p_name?:"")
            mArrayListPropertyDatas!![position].p_name
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        // Both dialogs are built anew on each tap and open with the index last chosen.
        binding!!.l4Rent.setOnClickListener(View.OnClickListener { onCreateDialogSingleChoice("rent").show() })

        binding!!.txtRentRim.setOnClickListener{v: View? -> onCreateDialogSingleChoiceReminder("rent").show() }
        // Fills today's date, the default start and end-by dates and, if the reminder is on, the
        // reminder fields.
        setCurrentTime()
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Only the release of the back key runs onBackKeyAction and is consumed; the press and
        // other keys are passed on.
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyAction()
                return@setOnKeyListener true
            }
            false
        }
        // All six spinners share the same touch and key listeners.
        binding!!.spnCategory.setOnTouchListener(spinnerOnTouch)
        binding!!.spnCategory.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyUnitName.setOnKeyListener(spinnerOnKey)
        binding!!.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch)
        binding!!.spnExpenseRcurType.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyProperty.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyProperty.setOnKeyListener(spinnerOnKey)
        binding!!.spnSubcategory.setOnTouchListener(spinnerOnTouch)
        binding!!.spnSubcategory.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyTanent.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyTanent.setOnKeyListener(spinnerOnKey)
        return binding!!.root
    }

    /**
     * Options menu kept from onCreateOptionsMenu or setMenu; null until one of them runs.
     */
    internal var menu: Menu? = null


    // Steps back one screen level according to clickCounter
    private fun onBackKeyAction() {
        // Level 1 replaces this screen with the dashboard and adds the step to the back stack.
        if (clickCounter == 1) {
            val transaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                .commit()
        } else if (clickCounter == 2) {
            // menu is dereferenced with !!, so the options menu must already exist.
            menu!!.findItem(R.id.add_save).setVisible(true)
            menu!!.findItem(R.id.save).setVisible(false)
            println("Clicl 2")
            binding!!.listMain.visibility = View.GONE
            binding!!.listChild.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.txtSubPro.visibility = View.GONE
            binding!!.list.visibility = View.VISIBLE
            clickCounter = 1
        } else if (clickCounter == 3) {
            println("Clicl 3")
            // In single mode, level 3 leaves for the dashboard; otherwise it returns to the main
            // and child lists at level 2.
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                val transaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.VISIBLE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                clickCounter = 2
            }
        }
        // A separate if: the chain above never sets the counter to 4 or 300, so this chain runs
        // only when the counter already had one of those values on entry.
        if (clickCounter == 4) {
            menu!!.findItem(R.id.add_save).setVisible(true)
            menu!!.findItem(R.id.save).setVisible(false)
            println("Clicl 4")
            // Mode 2 returns to the property list at level 1; other modes return to the recurring
            // list at level 3. Both reset every spinner to row 0 and set drawerDashboardMode to 1.
            if (drawerDashboardMode == 2) {
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.GONE
                binding!!.l1RentSpnProperty.visibility = View.GONE
                binding!!.spnPropertyProperty.visibility = View.GONE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.list.visibility = View.VISIBLE


                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)

                drawerDashboardMode = 1


                clickCounter = 1
            } else {
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                // An empty list shows the info text in place of the list.
                if (mArrayListRentDatas!!.size == 0) {
                    binding!!.txtRauInfo.visibility = View.VISIBLE
                    binding!!.listIncome.visibility = View.GONE
                } else {
                    binding!!.txtRauInfo.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                }
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                setCurrentTime()

                drawerDashboardMode = 1

                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            val transaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                .commit()
        }
        // Only a hint to the runtime; a collection may or may not follow.
        System.gc()
    }

    /**
     * Builds a new adapter over the same mAdditionalTaxArr object each time, so later
     * notifyDataSetChanged calls on it reflect edits made to that list.
     */
    internal fun setAdditionalTaxAdapter() {

        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.adapter = additionalTaxAdapter

    }

    /**
     * Recomputes the final amount from the sub-total in edtRentAmount and every line in
     * mAdditionalTaxArr. A percentage line (tempTaxCurrency "%") first gets its totalAmount
     * recomputed; deductions (isAddition "0") are subtracted and all other lines added. Example:
     * sub-total 100 with a 10 % deduction and a fixed addition of 5 gives a totalAmount of "10.00"
     * and a final amount of 95, written "95.00".
     */
    internal fun calculateAdditionalTax() {
        try {
            var sender_id = binding!!.edtRentAmount.text.toString()
            var mTAX = 0f
            // An empty sub-total starts from 0; a sub-total that is not a number throws, and the
            // catch at the end leaves the final amount as it was.
            if (sender_id.trim { it <= ' ' }.toString() != "")
                mTAX = binding!!.edtRentAmount.text.toString().toFloat()

            for (i in 0..mAdditionalTaxArr.size - 1) {
                if (mAdditionalTaxArr[i].tempTaxCurrency.equals("%")) {

                    var tempAmt: Float =
                        (((mAdditionalTaxArr[i].taxAmount.toFloat() * (binding!!.edtRentAmount.text.toString()
                            .toFloat())) / 100.0f))
                    println("Calculated Tax :- " + tempAmt);
                    // Percentage totals are written with Locale.US and two decimals, so they parse
                    // back with toFloat in this loop.
                    mAdditionalTaxArr[i].totalAmount =
                        String.format(Locale.US, "%.2f", ("" + tempAmt).toDouble())
                }
                if (mAdditionalTaxArr[i].isAddition.equals("0")) {
                    mTAX = mTAX - mAdditionalTaxArr[i].totalAmount.toFloat()
                } else {
                    mTAX = mTAX + mAdditionalTaxArr[i].totalAmount.toFloat()
                }


            }

            // Unlike the line totals, this format uses the device's default locale, so on a device
            // with a decimal comma the amount reads "95,00".
            binding!!.edtRentFinalAmount.setText(
                "" + String.format(
                    "%.2f",
                    ("" + mTAX).toDouble()
                )
            )

            // Line totals may have changed above, so the list is redrawn.
            additionalTaxAdapter?.notifyDataSetChanged()

            println("Final Total -> " + mTAX)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * menu is also set by onCreateOptionsMenu; the handlers that use it with !! rely on one of the
     * two having run.
     */
    public fun setMenu(menu: Menu?) {
        this.menu = menu

    }

    public fun getMenu(): Menu? {
        return menu

    }


    /**
     * Writes the reminder date as year-month-day from a zero-based month. Month indexes 9 to 11
     * are written as they are and the others get a leading "0"; days 1 to 9 get a leading "0".
     * Example: day 5 and month index 2 give "-03-05". rentmonth is then kept one-based.
     */
    fun updateTenantLeaseDateDisplay(DayOfMonth: Int, MonthOfYear: Int, Year: Int) {

        println("month  update Seelted$MonthOfYear")
        if (MonthOfYear == 9 || MonthOfYear == 10 || MonthOfYear == 11) {

            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                mStringGetRentRimDate = Year.toString() + "-" + (MonthOfYear + 1).toString() + "-0" + DayOfMonth.toString()
            } else {
                mStringGetRentRimDate = Year.toString() + "-" + (MonthOfYear + 1).toString() + "-" + DayOfMonth.toString()
            }
        } else {

            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                mStringGetRentRimDate = Year.toString() + "-0" + (MonthOfYear + 1).toString() + "-0" + DayOfMonth.toString()
            } else {
                mStringGetRentRimDate = Year.toString() + "-0" + (MonthOfYear + 1).toString() + "-" + DayOfMonth.toString()
            }
        }

        rentyear = Year
        rentmonth = MonthOfYear + 1
        rentday = DayOfMonth
        binding.txtRentRemindeDate.text = mStringGetRentRimDate
    }

    /**
     * Offers Use, Edit and Delete for the clicked entry, whose id is read from getCommonID.
     */
    fun showAlertForEditDelete(currentOption: String, COMMONID: Int) {

        val builder = AlertDialog.Builder(activity!!)
        val items = arrayOf("Use", "Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, item ->

            when (item) {
                0 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Use Button")

                    // With recur status "0" and payment type "Purchase", Use is refused; in every
                    // other case Use goes ahead unless the property is inactive.
                    if (StaticValues.getRecurStatus().equals("0", ignoreCase = true)) {
                        if (StaticValues.getPaymentType().equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.getExpiryDateVar() + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {

                            if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                            } else {
                                // Use opens TransactionAddFragment with Refrence "UseTransaction"
                                // and clears edit mode; invalidateOptionsMenu makes the activity
                                // rebuild its menu.
                                isEditInAllModule = false
                                val IncomeAddFragment = TransactionAddFragment()
                                val data = Bundle()
                                data.putString("Refrence", "UseTransaction")
                                IncomeAddFragment.arguments = data

                                this@FragmentTransactionRecurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, IncomeAddFragment).addToBackStack(null).commit()
                                this@FragmentTransactionRecurring.requireActivity().invalidateOptionsMenu()
                            }
                        }
                    } else {

                        if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                        } else {
                            isEditInAllModule = false
                            val IncomeAddFragment = TransactionAddFragment()
                            val data = Bundle()
                            data.putString("Refrence", "UseTransaction")
                            IncomeAddFragment.arguments = data

                            this@FragmentTransactionRecurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, IncomeAddFragment).addToBackStack(null).commit()
                            this@FragmentTransactionRecurring.requireActivity().invalidateOptionsMenu()
                        }
                    }
                }
                // Edit runs the same checks, then switches to the form at level 4 in edit mode and
                // loads the entry through detailIncome with Mode set to "Detail".
                1 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Edit Button")

                    if (StaticValues.getRecurStatus().equals("0", ignoreCase = true)) {
                        if (StaticValues.getPaymentType().equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.getExpiryDateVar() + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {

                            if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                            } else {
                                isEditInAllModule = true
                                clickCounter = 4
                                binding.sclAddExpense.visibility = View.VISIBLE
                                binding.listIncome.visibility = View.GONE
                                binding.txtProname.visibility = View.GONE

                                if (mAllMethods!!.check_Internet()) {
                                    mode = "Detail"
                                    binding.l1RentSpnProperty.visibility = View.VISIBLE
                                    detailIncome()
                                } else {
                                    mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    } else {

                        if (mStringActiveInActive.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "$mStringPname is inactive you cannot edit any information for this property. ", "OK")
                        } else {
                            isEditInAllModule = true
                            clickCounter = 4
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE

                            if (mAllMethods!!.check_Internet()) {
                                mode = "Detail"
                                binding.l1RentSpnProperty.visibility = View.VISIBLE
                                detailIncome()
                            } else {
                                mAllMethods!!.ShowDialog(this@FragmentTransactionRecurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
                // Delete asks for confirmation; only Yes sends deleteIncome for getCommonID.
                2 -> {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Delete Button")
                    isEditInAllModule = false

                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Recurring")
                    builder.setMessage("Are you sure you want to delete this recurring?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog, id ->
                                dialog.dismiss()
                                deleteIncome()
                            }
                            .setNegativeButton("No") { dialog, id -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                }
            }
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Resets the date fields from now: today's date goes into the rent date text and
     * mStringGetRentDate, the current time into mStringGetRentTime, and the same values into the
     * reminder fields while the reminder is on, or "NA" while it is off.
     */
    fun setCurrentTime() {

        mCalendarCurrentTime = Calendar.getInstance()

        val Year = mCalendarCurrentTime!!.get(Calendar.YEAR)
        val MonthOfYear = mCalendarCurrentTime!!.get(Calendar.MONTH) + 1
        val DayOfMonth = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH)
        // Calendar.HOUR_OF_DAY gives 0 to 23. Below, it becomes a 12-hour value, with hour 0
        // shown as 12 AM.
        var Hour = mCalendarCurrentTime!!.get(Calendar.HOUR_OF_DAY)
        val Minute = mCalendarCurrentTime!!.get(Calendar.MINUTE)

        // The start date and the expense date field default to tomorrow, written yyyy-MM-dd
        val tomorrow = mCalendarCurrentTime!!.clone() as Calendar
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        mStringSDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        binding!!.edtExpenseDateTime.setText(mStringSDate)

        // End-by date defaults to one month and one day ahead, written yyyy-MM-dd
        mCalendarCurrentTime!!.add(Calendar.MONTH, 1)
        // ey, em and ed are read after the month was added in place, so they describe the date one
        // month ahead; today's values were read before the change.
        ey = mCalendarCurrentTime!!.get(Calendar.YEAR)
        em = mCalendarCurrentTime!!.get(Calendar.MONTH)
        ed = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1
        val endBy = mCalendarCurrentTime!!.clone() as Calendar
        endBy.add(Calendar.DAY_OF_MONTH, 1)
        mStringEByDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endBy.time)
        date = mStringEByDate
        (binding!!.edtEndBy as TextView).setText(date)

        val AM_PM: String
        if (Hour > 12) {
            Hour = Hour - 12
            AM_PM = "PM"
        } else if (Hour == 0) {
            Hour = Hour + 12
            AM_PM = "AM"
        } else if (Hour == 12) {
            AM_PM = "PM"
        } else {
            AM_PM = "AM"
        }

        // Minutes below 10 get a leading zero: 7 becomes "07".
        var mi = Minute.toString()
        if (Minute < 10) {
            mi = "0$Minute"
        }

        // The month is one-based here: months 10 to 12 stay as they are and the others get a
        // leading "0", and days 1 to 9 also get one, so month 3, day 7 gives "-03-07".
        if (MonthOfYear == 10 || MonthOfYear == 11 || MonthOfYear == 12) {
            if (DayOfMonth == 2 || DayOfMonth == 1 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                binding!!.txtRentDataTime.setText(Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth
                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText(Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth.toString())
                binding!!.txtRentRemindeDate.setText(Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth
                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                binding!!.txtRentDataTime.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-0" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-0" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-0" + MonthOfYear + "-0" + DayOfMonth

                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-0" + MonthOfYear + "-0" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-0" + MonthOfYear + "-" + DayOfMonth

                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-0" + MonthOfYear + "-" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }

    // check data add or edit form previus page
    private val mIsAdding = true
    private var mIsEditing = false
    private var isEdit = false

    private val TAG = "checkRecord"
    private var isSelected = false
    private var p_isEdit = false
    private var mGetAllProData: ArrayList<PropertyData> = ArrayList()
    private var mStringGetTxId = "";

    /**
    Builds a single-choice dialog for picking the frequency type.
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)
        // Each tap stores the new index and, for type "rent", the matching frequency at once,
        // before Ok or Cancel is pressed. Index 2 stores "Weekly" though its label is "Week", and
        // index 4 stores "Yearly".
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(freqarray, selectFreqIndex,
                DialogInterface.OnClickListener { di, which ->
                    selectFreqIndex = which;

                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "One Time"
                        }

                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Daily"
                        }

                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Weekly"

                        }

                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Monthly"

                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Yearly"

                        }
                    }


                })
            .setPositiveButton("Ok", FragmentTransactionRecurringSingleChoiceClickListener(type,this))
            .setNegativeButton("Cancel", CancelClickListener())

        return builder.create()
    }

    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)
        // Works like the frequency dialog: a tap stores the index and, for type "rent", the
        // reminder value at once.
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(rimarray, selectRimIndex,
                DialogInterface.OnClickListener { di, which ->
                    selectRimIndex = which;

                    if (selectRimIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "None"
                        }

                    } else if (selectRimIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Instant"
                        }

                    } else if (selectRimIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Hour"

                        }

                    } else if (selectRimIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Day"

                        }
                    } else if (selectRimIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Week"

                        }


                    }


                })
            .setPositiveButton("Ok", FragmentTransactionRecurringSingleChoiceReminderClickListener(type,this))
            .setNegativeButton("Cancel", ReminderCancelClickListener())

        return builder.create()
    }


    internal class ReminderCancelClickListener : DialogInterface.OnClickListener {
        /**
         * Cancel closes the reminder dialog; the index chosen by earlier taps stays stored.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Builds 12-hour time text from a 24-hour value into mStringGetRentTime: 13 and 5 give "1:05
     * PM", 0 and 30 give "12:30 AM". The text view is then set to mStringGetRentDate.
     */
    fun updateRentRimTime(hours: Int, mins: Int) {

        var hours = hours
        val time: String
        var timeSet = ""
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


        var minutes = ""
        if (mins < 10)
            minutes = "0$mins"
        else
            minutes = mins.toString()

        time = "$hours:$minutes $timeSet"


        mStringGetRentTime = time

        binding!!.txtRentDataTime!!.setText(mStringGetRentDate)

    }


    /**
    Handles the back key released on the form fields: moves the focus to the root view
    and runs the back action. Returns true for any other view.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Each listed field takes the same steps: focus moves to the root so the field gives it
        // up, then the screen steps back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_temp_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_expense_recu_every -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.rad_ovrerdue2 -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * The export progress dialog is dismissed only once ExportData has created
     * mCustomProgressDialog, so a pause during an export closes it.
     */
    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null) {
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }

    /**
     * Loads the properties; GetPropertyAfterDataHandler fills the list and spinner and preselects
     * getPId.
     */
    fun GetPropertyAfterData() {

        lifecycleScope.launch {
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true, GetPropertyAfterDataHandler(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Loads the properties; GetPropertyDataHandler fills them and then requests the transaction
     * types, without preselecting a property.
     */
    fun GetPropertyData() {

        lifecycleScope.launch {
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true, GetPropertyDataHandler(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Returns the "--- Select ---" row followed by copies of the properties whose property_active
     * is "0"; all others are left out. Example: three properties with flags "0", "1" and "0" give
     * three rows, the first row and two properties. With no properties only the first row remains,
     * which the handlers treat as no properties.
     */
    fun getAllProData(): ArrayList<PropertyData> {

        val allPro = ArrayList<PropertyData>()
        val pro_select = PropertyData()
        pro_select.p_name = "--- Select ---"
        pro_select.p_id = "0"
        allPro.add(0, pro_select)
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val dt = PropertyData()
            dt.p_address = mGetPropertyList!!.property_master[i].p_address
            dt.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            dt.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            dt.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            dt.p_city = mGetPropertyList!!.property_master[i].p_city
            dt.p_country = mGetPropertyList!!.property_master[i].p_country
            dt.p_id = mGetPropertyList!!.property_master[i].p_id
            dt.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            dt.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            dt.p_name = mGetPropertyList!!.property_master[i].p_name
            dt.p_note = mGetPropertyList!!.property_master[i].p_note
            dt.p_rent = mGetPropertyList!!.property_master[i].p_rent
            dt.p_size = mGetPropertyList!!.property_master[i].p_size
            dt.p_state = mGetPropertyList!!.property_master[i].p_state
            dt.p_type = mGetPropertyList!!.property_master[i].p_type
            dt.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            dt.r_id = mGetPropertyList!!.property_master[i].r_id
            dt.property_active = mGetPropertyList!!.property_master[i].property_active

            if (mGetPropertyList!!.property_master[i].property_active == "0") {
                allPro.add(dt)
            }
        }

        return allPro
    }



    /**
     * Loads the tenants of GetPId and unitId, sending 0 for a property without units;
     * TenantListCallback fills the spinner and opens the form.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to GetPId.toString(),
                    "unit_info_id" to unitId.toString()
                ), showProgress = true, TenantListCallback(this@FragmentTransactionRecurring)
            )
        }
    }

        /**
         * Same request as TenantList; EditTenantListHandler preselects the entry's tenant and
         * keeps edit mode on.
         */
        fun EditTenantList() {

            lifecycleScope.launch {
                repoImp.incomeTenantsName(
                    hashMapOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to GetPId.toString(),
                        "unit_info_id" to unitId.toString()
                    ), showProgress = true, EditTenantListHandler(this@FragmentTransactionRecurring)
                )
            }
        }


    /**
     * Puts the "--- Select ---" row with t_id "0" first, then copies the id, names and status of
     * each tenant in response order.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val ItemCatData = ArrayList<TenantData>()
        val mItemData = TenantData()
        mItemData.t_name = "--- Select ---"
        mItemData.t_id = "0"
        ItemCatData.add(0, mItemData)
        for (inx in 0 until mGetTenantList.country.size) {
            val mItemData = TenantData()
            mItemData.t_id = mGetTenantList.country[inx].t_id
            mItemData.t_name = mGetTenantList.country[inx].t_name
            mItemData.t_lname = mGetTenantList.country[inx].t_lname
            mItemData.t_status = mGetTenantList.country[inx].t_status
            ItemCatData.add(mItemData)
        }
        return ItemCatData
    }




    /**
     * Builds the add request from the values copied on save, the form views and the lines of
     * mAdditionalTaxArr; startdate is mStringSDate as yyyy-MM-dd. With two lines, counter is "2"
     * and each line field appears twice, as dedu_type0 and dedu_type1 and so on; with no lines,
     * counter and the indexed keys are left out.
     */
    fun addIncome() {
        val params = HashMap<String, String>()
        params["accsesskey"] = mStringGetSecretKey.toString()
        params["p_id"] = GetPId.toString()
        params["i_tenants"] = tenantId.toString()
        params["unit_info_id"] = unitId.toString()
        params["user_cat_id"] = USCATID.toString()
        params["amount"] = mStringGetRentAmount.toString()
        params["note"] = mStringGetRentNote.toString()
        params["date"] = mStringGetRentDate.toString()
        params["amount_status"] = mStringGetCurrentTabOption.toString()
        params["payment_type"] = mStringGetPaymentType.toString()
        params["make_recurring"] = mStringMakeRecuring.toString()

        params["startdate"] = mStringSDate
        params["enddate"] = mStringEDate.toString()
        params["recurring_period"] = binding.edtExpenseRecuEvery.text.toString().toString()
        params["day"] = mStringDay.toString()

        params["end_after"] = mStringEAfert.toString()
        params["end_by"] = mStringEByDate.toString()
        params["total_recurring"] ="0"

        params["temp_name"] = binding.edtTempName.text.toString().trim { it <= ' ' }.toString()
        // include_tax itself is sent empty; each line's value goes in include_tax0, include_tax1
        // and so on.
        params["include_tax"] = ""


        params["total_amount"] = binding.edtRentFinalAmount.text.toString().toString()

        if (mAdditionalTaxArr.size > 0) {
            params["counter"] = mAdditionalTaxArr.size.toString()
            for (inx in 0 until mAdditionalTaxArr.size) {
                params["dedu_type" + inx] = mAdditionalTaxArr[inx].taxType.toString()
                params["tax_value" + inx] = mAdditionalTaxArr[inx].taxCurrency.toString()
                params["include_tax" + inx] = mAdditionalTaxArr[inx].taxAmount.toString()
                params["tax_amount" + inx] = mAdditionalTaxArr[inx].totalAmount.toString()
                params["opration" + inx] = mAdditionalTaxArr[inx].isAddition.toString()

            }
        }

        // AddIncomeCallback resets the form and reloads the list when the server message reports
        // success.
        lifecycleScope.launch {
            repoImp.incomeRecurringAdd(
                params, showProgress = true, AddIncomeCallback(this@FragmentTransactionRecurring)
            )
        }
    }

    /**
     * Adds category mStringCatName under type TYID; AddTransactionTypeResponse handles the result.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            repoImp.settingTransAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString(),
                    "cat_name" to mStringCatName.toString()
                ), showProgress = true, AddTransactionTypeResponse(this@FragmentTransactionRecurring)
            )
        }



    }

    /**
     * Reloads the categories of TYID through TransSubTypeCallback, which preselects mStringCatName
     * when it is set.
     */
    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString()
                ), showProgress = true, TransSubTypeCallback(this@FragmentTransactionRecurring)
            )
        }
    }





    /**
     * Reloads the list of GetPId after a save; IncomeAfterPaidlistHandler rebuilds the list and
     * the footer total.
     */
    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            repoImp.incomeRecList(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(),

                    "p_id" to GetPId.toString()
                ), showProgress = true, IncomeAfterPaidlistHandler(this@FragmentTransactionRecurring)
            )
        }
    }

    fun incomePaidlist() {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed. The result fills the list.
        lifecycleScope.launch {
            repoImp.incomeRecList(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                            "p_id" to getPId.toString()), true, FragmentTransactionRecurringIncomePaidlistCallback(this@FragmentTransactionRecurring))
        }
    }

    fun getAllRents(): java.util.ArrayList<RentData> {

                val list = java.util.ArrayList<RentData>()
                for (i in 0 until mGetAllRentList!!.rent_master.size) {
                    val mRentData = RentData()
                    mRentData.p_id = mGetAllRentList!!.rent_master[i].p_id
                    mRentData.rent_id = mGetAllRentList!!.rent_master[i].rent_id
                    mRentData.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
                    mRentData.t_id = mGetAllRentList!!.rent_master[i].t_id
                    mRentData.t_mail = mGetAllRentList!!.rent_master[i].t_mail
                    mRentData.t_status = mGetAllRentList!!.rent_master[i].t_status
                    mRentData.temp_name = mGetAllRentList!!.rent_master[i].temp_name
                    mRentData.prev_date = mGetAllRentList!!.rent_master[i].prev_date
                    mRentData.t_name = mGetAllRentList!!.rent_master[i].t_name
                    mRentData.t_lname = mGetAllRentList!!.rent_master[i].t_lname
                    mRentData.trans_id = mGetAllRentList!!.rent_master[i].trans_id
                    mRentData.total_amount = mGetAllRentList!!.rent_master[i].total_amount
                    mRentData.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring
                    if (mGetAllRentList!!.rent_master[i].amount != null && mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()) {
                        // Strip separators from the amount before storing it
                        val mString = mGetAllRentList!!.rent_master[i].amount!!.replace(
                            "[, ;]".toRegex(),
                            ""
                        )
                        println("mString $mString")
                        mRentData.amount = mString
                    } else {
                        mRentData.amount = "0.00"
                    }
                    mRentData.amount_status = mGetAllRentList!!.rent_master[i].amount_status
                    mRentData.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
                    mRentData.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
                    mRentData.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
                    mRentData.date = mGetAllRentList!!.rent_master[i].date
                    mRentData.note = mGetAllRentList!!.rent_master[i].note
                    mRentData.cat_name = mGetAllRentList!!.rent_master[i].cat_name
                    mRentData.p_name = mGetAllRentList!!.rent_master[i].p_name
                    mRentData.unit_name = mGetAllRentList!!.rent_master[i].unit_name
                    mRentData.p_city = mGetAllRentList!!.rent_master[i].p_city
                    mRentData.p_address = mGetAllRentList!!.rent_master[i].p_address
                    mRentData.p_state = mGetAllRentList!!.rent_master[i].p_state
                    mRentData.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
                    mRentData.state_name = mGetAllRentList!!.rent_master[i].state_name
                    mRentData.recurring_date = mGetAllRentList!!.rent_master[i].recurring_date
                    mRentData.recurring_period = mGetAllRentList!!.rent_master[i].recurring_period
                    mRentData.day = mGetAllRentList!!.rent_master[i].day
                    mRentData.end_after = mGetAllRentList!!.rent_master[i].end_after
                    mRentData.end_by = mGetAllRentList!!.rent_master[i].end_by
                    mRentData.enddate = mGetAllRentList!!.rent_master[i].enddate
                    mRentData.rec_id = mGetAllRentList!!.rent_master[i].rec_id
                    mRentData.rec_type = mGetAllRentList!!.rent_master[i].rec_type
                    mRentData.property_active = mGetAllRentList!!.rent_master[i].property_active
                    list.add(mRentData)
                }
                return list


    }

    /**
     * Loads entry getCommonID; DetailIncomeResult receives the response.
     */
    fun detailIncome() {
        lifecycleScope.launch {
            repoImp.incomeRecDetail(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                              "rec_id" to Companion.getCommonID.toString()), true) { DetailIncomeResult(this@FragmentTransactionRecurring).invoke(it) }
        }
    }

    fun DeleteAdditionalAsync() {
        // Deletes the meta record with id mGetMetaID. Like the other requests, it is tied to the
        // fragment lifecycle.
        lifecycleScope.launch {
            repoImp.incomeDeleteRecMetaInfo(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                              "meta_id" to mGetMetaID.toString()), true, DeleteAdditionalAsyncHandler(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Turns the start field's text from dd-MMM-yyyy into yyyy-MM-dd for the server. Text that
     * fails to parse in that pattern is sent as it is.
     */
    private fun startDateForServer(): String {
        val text = binding.edtExpenseDateTime.text.toString()
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(text))
        } catch (e: ParseException) {
            text
        }
    }

    /**
     * Sends the same fields as addIncome plus rec_id from getCommonID and a meta_id for every
     * line, which an edited line keeps from the one it replaced. startdate comes from the start
     * field through startDateForServer, not from mStringSDate.
     */
    fun editIncome(){
        val payload: HashMap<String, String> = HashMap()
        payload["accsesskey"] = mStringGetSecretKey.toString()
        payload["p_id"] = GetPId.toString()
        payload["i_tenants"] = tenantId.toString()
        payload["rec_id"] =getCommonID.toString()
        payload["unit_info_id"] =unitId.toString()
        payload["user_cat_id"] =USCATID.toString()
        payload["amount"] =mStringGetRentAmount.toString()
        payload["note"] =mStringGetRentNote.toString()
        payload["date"] =mStringGetRentDate.toString()
        payload["amount_status"] =mStringGetCurrentTabOption.toString()
        payload["payment_type"] =mStringGetPaymentType.toString()
        payload["make_recurring"] =mStringMakeRecuring.toString()
        payload["startdate"] =startDateForServer()
        payload["enddate"] =mStringEDate.toString()
        payload["recurring_period"] =binding!!.edtExpenseRecuEvery.text.toString().toString()
        payload["day"] =mStringDay.toString()
        payload["end_after"] =mStringEAfert.toString()
        payload["end_by"] =mStringEByDate.toString()
        payload["total_recurring"] ="0"
        payload["temp_name"] =binding!!.edtTempName.text.toString().trim { it <= ' ' }.toString()
        payload["include_tax"] =""
        payload["total_amount"] =binding!!.edtRentFinalAmount.text.toString().toString()

        if (mAdditionalTaxArr.size > 0){
            payload["counter"] = mAdditionalTaxArr.size.toString()
            for (i in 0 until mAdditionalTaxArr.size){
                payload["dedu_type$i"] = mAdditionalTaxArr.get(i).taxType.toString()
                payload["tax_value$i"] = mAdditionalTaxArr.get(i).taxCurrency.toString()
                payload["include_tax$i"] = mAdditionalTaxArr.get(i).taxAmount.toString()
                payload["tax_amount$i"] = mAdditionalTaxArr.get(i).totalAmount.toString()
                payload["opration$i"] = mAdditionalTaxArr.get(i).isAddition.toString()
                payload["meta_id$i"] = mAdditionalTaxArr.get(i).metaId.toString()
            }
        }

        lifecycleScope.launch {
            repoImp.incomeRecurringEdit(payload,true, EditIncomeResponse(this@FragmentTransactionRecurring))
        }

    }

    /**
     * Deletes entry getCommonID; DeleteIncomeResponse handles the result. The payload is built
     * inside the coroutine, so getCommonID is read when the coroutine runs.
     */
    fun deleteIncome(){
        lifecycleScope.launch {
            val payload = HashMap<String, String>()
            payload["accsesskey"] = mStringGetSecretKey.toString()
            payload["rec_id"] = getCommonID.toString()
            repoImp.incomeRecurringDelete(payload,true, DeleteIncomeResponse(this@FragmentTransactionRecurring))
        }

    }
    /**
     * Returns the position of the first tenant whose t_id equals element, or 0, the "--- Select
     * ---" row, when none does; items must not be null.
     */
    fun getIndexFromMemberElement(items: ArrayAdapter<TenantData>?, element: String): Int {
        var i = 0
        while (i < items!!.count) {
            val item = items.getItem(i)
            if (item!!.t_id == element) {
                return i
            }
            i++
        }
        return 0
    }
    /**
     * Same search by p_id over the property spinner; no match gives row 0.
     */
    fun getIndexFromProeprtyElement(items: ArrayAdapter<PropertyData?>?, element: String): Int {
        var i = 0
        while (i < items!!.count) {
            val item = items.getItem(i)
            if (item!!.p_id == element) {
                return i
            }
            i++
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Recurring Transaction Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
    }

    /**
     * With the list showing, add and export are offered; with the form showing, save replaces
     * them. The form check comes last, so it wins if both are visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Change options menu value
        if (binding!!.listIncome.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).setVisible(true)
            menu.findItem(R.id.save).setVisible(false)
            menu.findItem(R.id.export_data).setVisible(true)

        }
        if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.save).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)

        }


    }


    /**
     * Keeps the menu in this.menu for the handlers that toggle add and save later; feedback,
     * policy, terms and add_new_item start hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {


        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        this.menu = menu
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.add_new_item).setTitle("Add Recurring Trasnaction")
        menu.findItem(R.id.add_new_item).setVisible(false)
        menu.findItem(R.id.add_save).setVisible(true)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "Save Button")
                // The trimmed field values are copied before validation, so they are stored even
                // when a check fails.
                mStringGetRentAmount = binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
                mStringGetRentNote = binding!!.edtRentNote.text.toString().trim { it <= ' ' }
                mStringEAfert = binding!!.radOvrerdue2.text.toString().trim { it <= ' ' }
                mStringGetRentLateFee = binding!!.edtRentLateFeesValue.text.toString().trim { it <= ' ' }

                // Both branches run the same checks in the same order: template name, property,
                // inactive property, type, category, amount, amount characters, end date. Only the
                // first failing check shows a dialog; the edit branch ends in editIncome and the
                // add branch in addIncome.
                if (isEditInAllModule) {
                    // Save the edited recurring transaction
                    if (binding!!.edtTempName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter template name", "OK")
                    } else if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ", "OK")
                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")
                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter amount ", "OK")
                    } else if (!mStringGetRentAmount.contains("N") && !mStringGetRentAmount.contains("#") &&
                        !mStringGetRentAmount.contains("*") && !mStringGetRentAmount.contains("(") &&
                        !mStringGetRentAmount.contains(")") && !mStringGetRentAmount.contains("-") &&
                        !mStringGetRentAmount.contains("+") && !mStringGetRentAmount.contains(";")) {

                        // With the end-by-date option chosen, end text containing "---" counts as
                        // no date picked.
                        if (mStringEDate == "2" && (binding!!.edtEndBy as TextView).text.toString().contains("---")) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select End Date", "OK")
                        } else if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            editIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        // Invalid Amount
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")
                    }
                } else {
                    // Save a new recurring transaction
                    if (binding!!.edtTempName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter template name", "OK")
                    } else if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ", "OK")
                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")
                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter rent amount", "OK")
                    } else if (!mStringGetRentAmount.contains("N") && !mStringGetRentAmount.contains("#") &&
                        !mStringGetRentAmount.contains("*") && !mStringGetRentAmount.contains("(") &&
                        !mStringGetRentAmount.contains(")") && !mStringGetRentAmount.contains("-") &&
                        !mStringGetRentAmount.contains("+") && !mStringGetRentAmount.contains(";")) {

                        if (mStringEDate == "2" && (binding!!.edtEndBy as TextView).text.toString().contains("---")) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select End Date", "OK")
                        } else if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            addIncome()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        // Invalid Amount
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")
                    }
                }
                return true
            }

            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) {
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "88")
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                }
                return true
            }

            R.id.add_save -> {
                // Starts a new entry: edit mode is off and both date bounds are cleared, so the
                // date pickers open without limits.
                isEditInAllModule = false
                task_S_Date = null
                task_E_Date = null
                MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "Add Button")

                // A canceled service or account, a paymentRecurring value of "1" or an expired
                // card each stop here with a message; only when none applies is the form opened.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(),
                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else {
                        if (StaticValues.isExpiryDate) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                " Your credit card got expired on ${StaticValues.expiryDateVar} so you can not modify your data further more. To modify your data please select new plan.", "OK")
                        } else {
                            // menu must already be set, or this throws. Hiding add and showing
                            // save means the next save, with isEditInAllModule false, goes to
                            // addIncome.
                            menu!!.findItem(R.id.add_save).isVisible = false
                            menu!!.findItem(R.id.save).isVisible = true
                            clickCounter = 4
                            binding!!.edtTempName.setText("")
                            binding!!.txtRauInfo.visibility = View.GONE
                            binding!!.listChild.visibility = View.GONE
                            binding!!.list.visibility = View.GONE
                            binding!!.listIncome.visibility = View.GONE
                            binding!!.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            // The lines of a previous entry are cleared, so the new entry starts
                            // with no additions or deductions.
                            mAdditionalTaxArr.clear()
                            additionalTaxAdapter?.notifyDataSetChanged()
                            binding!!.edtRentFinalAmount.setText("")
                            binding!!.listMain.visibility = View.GONE
                            binding!!.sclAddExpense.visibility = View.VISIBLE
                            // setCurrentTime refills the default dates for the new entry.
                            setCurrentTime()
                            mStringGetCurrentTabOption = "Paid"
                        }
                    }
                }
                return true
            }

            R.id.export_data -> {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    // Export runs only while the list holds entries; otherwise a toast says there
                    // is no data.
                    if (mArrayListRentDatas != null && !mArrayListRentDatas!!.isEmpty()) {
                        ExportData().execute()
                    } else {
                        showToast("No data available.")
                    }
                }
                return true
            }

            R.id.terms -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/terms-of-service/"))
                startActivity(intent)
                return true
            }

            R.id.policy -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/privacy-policy/"))
                startActivity(intent)
                return true
            }

            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null).commit()
                return true
            }

            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null).commit()
                return true
            }

            R.id.action_help -> {
                // The help text follows the visible view: list help with the list showing, form
                // help with the form showing; with neither, nothing opens.
                if (binding!!.listIncome.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val help = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    bundle.putString("Title", "Recurring Transaction")
                    val screenhelp = ScreenHelp()
                    bundle.putString("Data", screenhelp.RECURRING_TRANS_HELP)
                    help.arguments = bundle
                    help.show(fm, "Recurring Transaction")
                } else if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val help = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    bundle.putString("Title", "Add Recurring Transaction")
                    val screenhelp = ScreenHelp()
                    bundle.putString("Data", screenhelp.ADD_RECURRING_TRANS_HELP)
                    help.arguments = bundle
                    help.show(fm, "Add Recurring Transaction")
                }
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the units of getPId; UnitListCallback fills the unit spinner or, when there are none,
     * goes on to the tenants.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, UnitListCallback(this@FragmentTransactionRecurring)
            )
        }
    }

    /**
     * Puts the "--- Select ---" row with unit_info_id "0" first, then a copy of each unit in
     * response order.
     */
    fun getUnits(): ArrayList<Units> {
        val list = ArrayList<Units>()
        var mUnits = Units()
        mUnits.unit_name = "--- Select ---"
        mUnits.unit_info_id = "0"
        list.add(0, mUnits)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            mUnits = Units()
            mUnits.p_id = mGetUnitList!!.property_unit.get(i).p_id
            mUnits.unit_id = mGetUnitList!!.property_unit.get(i).unit_id
            mUnits.unit_info_id =
                mGetUnitList!!.property_unit.get(i).unit_info_id
            mUnits.unit_name = mGetUnitList!!.property_unit.get(i).unit_name
            list.add(mUnits)
        }
        return list
    }

    /**
     * Position of the first unit with that unit_info_id, or row 0 when none matches.
     */
    fun getIndexFromUnitsElement(arr: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as Units
            if (item.unit_info_id.equals(element))
                return i
        }
        return 0
    }

    /**
     * Loads the transaction types; TransTypeCallback fills spnCategory and preselects TYID.
     */
    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, TransTypeCallback(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Loads the categories of TYID for spnSubcategory through TransSubTypeCallback.
     */
    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "trans_id" to "$TYID"), true, TransSubTypeCallback(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Puts the "--- Select ---" row with trans_id "0" first, then each type's id and name in
     * response order.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val list = ArrayList<TransListData>()
        var transListData = TransListData()
        transListData.trans_id = "0"
        transListData.trans_name = "--- Select ---"

        list.add(0, transListData)
        for (i in 0 until mGetTransList!!.transction_type.size) {
            transListData = TransListData()
            transListData.trans_id = mGetTransList!!.transction_type.get(i).trans_id
            transListData.trans_name = mGetTransList!!.transction_type.get(i).trans_name
            list.add(transListData)
        }
        return list
    }

    /**
     * Puts the "--- Select ---" row with user_cat_id "0" first, then each category's name and id
     * in response order.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val list = ArrayList<TransSubCatListData>()
        var transSubCatListData = TransSubCatListData()
        transSubCatListData.user_cat_id = "0"
        transSubCatListData.cat_name = "--- Select ---"
        list.add(0, transSubCatListData)
        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            transSubCatListData = TransSubCatListData()
            transSubCatListData.cat_name = mGetTransSubCatList!!.expense_cat.get(i).cat_name
            transSubCatListData.user_cat_id =
                mGetTransSubCatList!!.expense_cat.get(i).user_cat_id
            list.add(transSubCatListData)
        }
        return list
    }

    /**
     * Position of the first type with that trans_id, or row 0 when none matches.
     */
    fun getIndexFromTransElement(arr: ArrayAdapter<TransListData>?, element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as TransListData
            if (item.trans_id.equals(element))
                return i
        }
        return 0
    }

    /**
     * Position of the first category with that user_cat_id, or row 0 when none matches.
     */
    fun getIndexFromTransSubElement(arr: ArrayAdapter<TransSubCatListData>?,
                                    element: String): Int {
        for (i in 0 until arr!!.count) {
            val item = arr.getItem(i) as TransSubCatListData
            if (item.user_cat_id.equals(element))
                return i
        }
        return 0
    }

    // *** Tool Tip ***

    fun hideToolTip() {
    }

    /**
     * Rows of the property list. getItem returns the position, not the property, so click handlers
     * read mArrayListPropertyDatas directly. p_isrent "No", in any case, shows the vacant icon and
     * text; any other value shows rented.
     */
    inner class CatAdapter(var mActivity: FragmentActivity, var list: ArrayList<PropertyData>) :
        BaseAdapter() {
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
         * A new row is inflated on every call; convertView is not reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val view = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val pro_list_img = view.findViewById<ImageView>(R.id.ren_list)!!
            val pro_list_name = view.findViewById<TextView>(R.id.row_fin_txt_pro_name)!!
            val status = view.findViewById<TextView>(R.id.row_unit_no)!!

            pro_list_name.text = list[position].p_name

            val status_rent = view.findViewById<TextView>(R.id.row_fin_txt_pro_status)
            if (list[position].p_isrent.equals("No", ignoreCase = true)) {
                status.text = "Status : Vacant"
                pro_list_img.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.report_vacant))
            } else {
                pro_list_img.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.report_rented))
                status.text = "Status : Rented"
            }
            return view
        }
    }

    /**
     * Row adapter for additions and deductions; isAddition "0" gets a deduction heading and any
     * other value an addition heading, each in its own colour.
     */
    inner class AdditionalTaxAdapter(var list: ArrayList<AdditionalTaxModel>) :
        ArrayAdapter<AdditionalTaxModel>(activity!!, R.layout.row_additional_tax, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view = layoutInflater.inflate(R.layout.row_additional_tax, null)
            val view_top = view.findViewById<View>(R.id.view_top)!!
            val txt_is_deduction_heading = view.findViewById<TextView>(R.id.txt_type_heading)!!
            txt_is_deduction_heading.typeface = typeFaceBold
            val txt_is_deduction = view.findViewById<TextView>(R.id.txt_deduction_type)!!
            txt_is_deduction.typeface = typeFaceBold
            val txt_tax_am = view.findViewById<TextView>(R.id.txt_tax)!!
            txt_tax_am.typeface = typeFaceRegular
            val txt_tax_curr = view.findViewById<TextView>(R.id.txt_tax_currency)!!
            txt_tax_curr.typeface = typeFaceRegular
            val txt_tax_tot_am = view.findViewById<TextView>(R.id.txt_tax_amount)!!
            txt_tax_tot_am.typeface = typeFaceRegular
            // Only the first row shows the top divider; rows are inflated fresh, so no row carries
            // it over from another position.
            if (position == 0) {
                view_top.visibility = View.VISIBLE
            }

            if (list.get(position).isAddition.equals("0")) {
                txt_is_deduction_heading.text = "Deduction(-) Type: "
                txt_is_deduction_heading.setTextColor(Color.parseColor("#E91013"))
                txt_is_deduction.setTextColor(Color.parseColor("#E91013"))
            } else {
                txt_is_deduction_heading.text = "Addition(+) Type: "
                txt_is_deduction_heading.setTextColor(Color.parseColor("#0F8323"))
                txt_is_deduction.setTextColor(Color.parseColor("#0F8323"))
            }
            txt_is_deduction.text = list.get(position).taxType
            // The rate is shown with its currency text next to it, alongside the computed total of
            // the line.
            txt_tax_am.text =
                list.get(position).taxAmount + " " + list.get(position).tempTaxCurrency
            txt_tax_curr.text = list.get(position).tempTaxCurrency
            txt_tax_tot_am.text = list.get(position).totalAmount
            return view
        }
    }

    private lateinit var mStringOutName: String
    var mStringGetPID = ""
    var aUnit = ArrayList<Units>()
    var pos = -1
    var DebitCatID = ""

    protected var isSetup = false
    internal var recdata: RecyclerView? = null
    internal lateinit var params: Rect
    internal var flag = true

    private fun getUserRole() {
        when (drawerDashboardMode) {
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            0 -> {
            }
        }
    }

    /**
     * Spinner adapter showing each income entry's cat_name.
     */
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var list = ArrayList<IncomeListData>()
        var mActivity: Activity? = null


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

        init {
            this.list = list
        }

        fun initView(position: Int): View {
            val Inflater = requireActivity().layoutInflater
            val row = Inflater.inflate(R.layout.spin_layout, null)
            val CategoryName = row.findViewById<TextView>(android.R.id.text1)!!
            CategoryName.text = list[position].cat_name
            return row
        }
    }


    /**
     * Unit spinner adapter; each row shows unit_name, with the "--- Select ---" row first.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var list = ArrayList<Units>()
        var mContext: Context? = null
        var layoutResourceId: Int = 0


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

        init {
            this.list = list
        }

        fun initView(position: Int): View {
            val Inflater = requireActivity().layoutInflater
            val row = Inflater.inflate(R.layout.spin_layout, null)
            val ChildTitle = row.findViewById<TextView>(android.R.id.text1)!!
            ChildTitle.text = list[position].unit_name
            return row
        }
    }




    /**
     * Writes the loaded list to a CSV file off the main thread; onPreExecute shows a progress
     * dialog and onPostExecute reports the result and closes it.
     */
    inner class ExportData(): AsyncTask<Void?, Void?, Void?>() {
        private var exportFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(getActivity())
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg p0: Void?): Void? {

            // When mAllMethods.isSDCARDPResent() is true the file goes under the app's DCIM files
            // directory, otherwise under its cache directory; both paths end in
            // Rental/BackUp/Recurring, which is created when missing.
            exportDir = if (mAllMethods!!.isSDCARDPResent()) {
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/" + "BackUp" + "/Recurring")

            } else {
                File(requireActivity().cacheDir, "/Rental" + "/BackUp" + "/Recurring")

            }
            if (!exportDir!!.exists()) {
                exportDir!!.mkdirs()
            }
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val currentDateTime: String = (sdf.format(Date()))
            println(currentDateTime)

            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val formattedDate = df.format(c.time)
            println(formattedDate)


            // The name is the current time in yyyy/MM/dd HH:mm:ss with the slashes removed,
            // followed by "_Recurring.csv", so two exports within the same second get the same
            // name.
            mStringGenerateFileName = sdf.format(c.time).replace("/","")+"_"+"Recurring.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount "+filerootAccount)
            println("mStringGenerateFileName "+mStringGenerateFileName)
            try {
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                val columnHeadList = arrayOf<String>(
                    "Template Name",
                    "Property Name(Unit)",
                    "Tenant Name",
                    "Type",
                    "Transaction Type",
                    "Interval",
                    "Previous Date",
                    "Next Date",
                    "Amount",
                )
                // Header row of nine columns; every data row below has nine values in the same
                // order.
                csvWrite!!.writeNext(Arrays.copyOf(columnHeadList, columnHeadList.size))
                // Type and interval keep the previous row's value when nothing matches.
                var type="";
                var recurrence="";
                // A null list throws here; the catch below reports the failure, and the created
                // file is left behind.
                for ( i in 0 until mArrayListRentDatas!!.size) {
                    // Rows with a unit name show the property as name(unit); other rows show the
                    // property name alone. Both map rec_type "0", "1" and "2" to Unscheduled,
                    // Scheduled and Reminder, and day "7", "30" or "31", and "365" to week, month
                    // and year.
                    if(mArrayListRentDatas!![i].unit_name!=null && (mArrayListRentDatas!![i].unit_name!!.length!=0)){
                        if(mArrayListRentDatas!![i].rec_type.equals("0", true)){
                            type="Unscheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("1", true)){
                            type="Scheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("2", true)){
                            type="Reminder"
                        }
                        if(mArrayListRentDatas!![i].day.equals("7", true)){
                            recurrence="Every Week"
                        }else if(mArrayListRentDatas!![i].day.equals("30", true) || mArrayListRentDatas!![i].day.equals("31", true)){
                            recurrence="Every Month"
                        }else if(mArrayListRentDatas!![i].day.equals("365", true)){
                            recurrence="Every Year"
                        }
                        val data = arrayOf(
                            mArrayListRentDatas!![i].temp_name,
                            mArrayListRentDatas!![i].p_name+"("+mArrayListRentDatas!![i].unit_name+")",
                            mArrayListRentDatas!![i].t_name+" "+mArrayListRentDatas!![i].t_lname,
                            type,
                            mArrayListRentDatas!![i].cat_name,
                            recurrence,
                            mArrayListRentDatas!![i].prev_date,
                            mArrayListRentDatas!![i].recurring_date,
                            mArrayListRentDatas!![i].amount,

                            )
                        csvWrite!!.writeNext(Arrays.copyOf(data, data.size))
                    }else{

                        if(mArrayListRentDatas!![i].rec_type.equals("0", true)){
                            type="Unscheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("1", true)){
                            type="Scheduled"
                        }else if(mArrayListRentDatas!![i].rec_type.equals("2", true)) {
                            type= "Reminder"
                        }


                        if(mArrayListRentDatas!![i].day.equals("7", true)){
                            recurrence="Every Week"
                        }else if(mArrayListRentDatas!![i].day.equals("30", true) || mArrayListRentDatas!![i].day.equals("31", true)){
                            recurrence="Every Month"
                        }else if(mArrayListRentDatas!![i].day.equals("365", true)){
                            recurrence="Every Year"
                        }
                        val data = arrayOf(
                            mArrayListRentDatas!![i].temp_name,
                            mArrayListRentDatas!![i].p_name,
                            mArrayListRentDatas!![i].t_name+" "+mArrayListRentDatas!![i].t_lname,
                            type,
                            mArrayListRentDatas!![i].cat_name,
                            recurrence,
                            mArrayListRentDatas!![i].prev_date,
                            mArrayListRentDatas!![i].recurring_date,
                            mArrayListRentDatas!![i].amount,
                            )
                        csvWrite!!.writeNext(Arrays.copyOf(data, data.size))
                    }
                }

                // Closing flushes the rows to the file; an exception before this point sets
                // exportFailed instead.
                csvWrite!!.close()

            } catch (e: Exception) {
                e.printStackTrace()
                exportFailed = true
            }
            return null
        }

        /**
         * Reports either the failure or the full file path, then dismisses the progress dialog.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (exportFailed) {
                mAllMethods!!.ShowDialog(requireActivity(),"Recurring transaction report", "Recurring transaction report could not be exported.","OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(),"Recurring transaction report", "Recurring transaction report exported successfully at "+exportDir+"/"+mStringGenerateFileName,"OK")
            }
            if(mProgressDialog!=null){
                mProgressDialog!!.dismiss()

            }
        }

    }

    /**
     * Property spinner adapter; each row shows p_name, with the "--- Select ---" row first.
     */
    inner class PropertyListApdter(var list: kotlin.collections.ArrayList<PropertyData>): ArrayAdapter<PropertyData?>(
        (getActivity())!!,
        R.layout.spin_layout, list as List<PropertyData?>
    ) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].p_name
            return v
        }

    }

    /**
     * Rows of the recurring list; a fresh row is inflated on every call.
     */
    inner class RentAdapter(mActivity: FragmentActivity, list: ArrayList<RentData>) :
        BaseAdapter() {
        var list = list
        var mActivity = mActivity

        override fun getView(positionw: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            val linfInflater = mActivity.getLayoutInflater()

            convertView = linfInflater.inflate(R.layout.row_income_expense_list, null)

            var imageView: ImageView = convertView.findViewById(R.id.img_icon)!!

            val name = convertView.findViewById<View>(R.id.rent_txt_rec_type) as TextView
            val office_name = convertView.findViewById<View>(R.id.row_tanant_status) as TextView
            office_name.setTypeface(typeFaceRegular)
            val created_time = convertView.findViewById<View>(R.id.rent_date) as TextView
            created_time.setTypeface(typeFaceRegular)
            val email = convertView.findViewById<View>(R.id.rent_rim) as TextView
            val status = convertView.findViewById<View>(R.id.rent_txt_pr_value)
            as TextView
            status.setTypeface(typeFaceRegular)
            val rentAmount = convertView.findViewById<View>(R.id.row_email_receipt)
            as TextView
            val rentAmountRelative = convertView.findViewById<View>(R.id.rent_date_rim) as RelativeLayout
            val amountTitle = convertView.findViewById<View>(R.id.rent_txt_amount_title) as TextView;
            val collectRent = (convertView.findViewById<View>(R.id.rent_txt_rent_collect_title) as TextView);
            val note = (convertView.findViewById<View>(R.id.rent_txt_rent_note_title) as TextView);
            val category = (convertView.findViewById<View>(R.id.rent_txt_rent_freq_title) as TextView);
            val rent_overdue = (convertView.findViewById<View>(R.id.rent_txt_amount_value)
            as TextView);
            rent_overdue.setTypeface(typeFaceRegular)
            val rent_collct_amount = (convertView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView);
            rent_collct_amount.setTypeface(typeFaceRegular)
            val rent_note_value = (convertView.findViewById<View>(R.id.rent_txt_rent_note_value) as TextView);
            val rent_freq = (convertView.findViewById<View>(R.id.rent_txt_rent_freq_value) as TextView);




            name.visibility = View.GONE

            // trans_id "1" is shown as Income, "2" as Expense and any other non-empty value as
            // Liability; a null or empty trans_id leaves the text as inflated.
            if (list[positionw].trans_id != null) {
                var rec_type = list[positionw].trans_id!!;
                if (rec_type.length != 0) {

                    if (rec_type.equals("1", ignoreCase = true)) {
                        office_name.setText("Income");

                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                    else if (list[positionw].trans_id.equals("2", ignoreCase = true)) {
                        office_name.setText("Expense");

                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                    else {
                        office_name.setText("Liability");

                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))


                    }
                }
            }
            rentAmount.visibility = View.GONE
            // The e-mail receipt view is hidden, but its click listener still carries this row's
            // position.
            rentAmount.setOnClickListener(
                RentItemClickListener(
                    this,
                    positionw,
                    this@FragmentTransactionRecurring
                )
            )
            rentAmountRelative.visibility = View.VISIBLE

            amountTitle.setText("Tenant Name:");
            amountTitle.visibility=View.GONE;
            collectRent.setText("Rent Amount: ");
            collectRent.visibility=View.GONE;
            category.setText("Category :");
            category.visibility=View.GONE;

            // An entry with a unit shows "property (unit)", one with unit_info_id "0" the property
            // alone; rec_type "0" adds Unschedule, "1" adds Schedule and any other value Reminder.
            if (!list[positionw].unit_info_id.equals("0", ignoreCase = true)) {

                if (list[positionw].rec_type.equals("0", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].p_name + " (" + list[positionw].unit_name + ") " +"- (Unschedule)"
                    )

                }
                else if (list[positionw].rec_type.equals("1", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].p_name + " (" + list[positionw].unit_name + ") " +"- (Schedule)"
                    )

                } else {
                    rent_overdue.setText(
                        list[positionw].p_name + " (" + list[positionw].unit_name + ") " +"- (Reminder)"
                    )

                }
            }
            else {
                if (list[positionw].rec_type.equals("0", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].p_name +  " - (Unschedule)"
                    )

                }
                else if (list[positionw].rec_type.equals("1", ignoreCase = true)) {
                    rent_overdue.setText(
                        list[positionw].p_name +  " - (Schedule)"
                    )

                } else {
                    rent_overdue.setText(
                        list[positionw].p_name +  " - (Reminder)"
                    )

                }
            }
            // The tenant line shows only when t_name is non-empty, and its text is replaced
            // further down by the category and amount.
            if (list[positionw].t_name != null) {
                if (list[positionw].t_name!!.length != 0) {
                    rent_collct_amount.setText(list[positionw].t_name + " " + list[positionw].t_lname);
                    rent_collct_amount.setVisibility(View.VISIBLE);
                } else {
                    rent_collct_amount.setVisibility(View.GONE);
                }
            } else {
                rent_collct_amount.setVisibility(View.GONE);
            }

            rent_freq.setText("Category : " + list[positionw].cat_name);


            // The next date goes through mAllMethods.DateForamte; a ParseException leaves the date
            // view visible without that text.
            if (list[positionw].recurring_date != null && list[positionw].recurring_date!!.length != 0) {
                try {
                    created_time.setVisibility(View.VISIBLE)
                    created_time.setText("Next Date: " + mAllMethods!!.DateForamte(list[positionw].recurring_date));
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                created_time.setText("No Recurring date Available.")
            }

            // Each currency setting picks its own symbol for the amount text, and "Rs" also
            // switches the text to a font from assets. The amount shown is total_amount, not
            // amount.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var font = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                // amount must be numeric here; getAllRents removes separators and turns empty
                // values into "0.00".
                var dueAmt: Double = list[positionw].amount!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].cat_name.toString() + " : ` " + mAllMethods!!.AmountForamte(list[positionw].total_amount ?: ""))

                rent_collct_amount.setTypeface(font)

            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                println("KOria \u20A9")

                var dueAmt: Double = list[positionw].amount!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].cat_name + " : \u20A9 " + mAllMethods!!.AmountForamte(list[positionw].total_amount ?: ""))

            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {

                println("CA \u17DB")

                println(("getResources().getString(R.string.can) " + resources.getString(R.string.can)).toString() + "")

                rent_collct_amount.setText(list[positionw].cat_name + " : " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[positionw].total_amount ?: ""))

            } else {

                var dueAmt: Double = list[positionw].amount!!.toDouble()

                var currency_format = DecimalFormat(StaticValues.mStringCurrecyFormat)

                rent_collct_amount.setText(list[positionw].cat_name + " : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[positionw].total_amount.toString()))

            }

            // An empty note hides both the note title and the value; any other value is set as the
            // note text.
            if (list[positionw].note.equals("", ignoreCase = true)) {
                rent_note_value.setText("")
                rent_note_value.visibility = View.GONE
                note.visibility = View.GONE

            } else {
                rent_note_value.setText(list[positionw].note)
            }

            return convertView
        }

        /**
         * getItem returns the entry itself, unlike CatAdapter.
         */
        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }


    }

    /**
     * Tenant spinner adapter. The "--- Select ---" row shows its name alone; t_status "a", "c" and
     * "b" add Current, Past and Prospect, and a row with any other status is left blank.
     */
    inner class TanenatListApdter :
        ArrayAdapter<TenantData> {
        var list: ArrayList<TenantData>

        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TenantData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById<View>(android.R.id.text1) as TextView
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                pay_listTXT.text = list[position].t_name
            } else if (list[position].t_status.equals("a", ignoreCase = true)) {
                pay_listTXT.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                pay_listTXT.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                pay_listTXT.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
            }
            return itemView

        }
    }

    /**
     * Transaction type spinner adapter showing trans_name.
     */
    inner class TrasAdapter :
        ArrayAdapter<TransListData> {
        var list: ArrayList<TransListData>

        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById<View>(android.R.id.text1) as TextView
            pay_listTXT.text = list[position].trans_name
            return itemView

        }
    }

    /**
     * Category spinner adapter showing cat_name.
     */
    inner class TrasSubCatADapter :
        ArrayAdapter<TransSubCatListData> {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransSubCatListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val itemView = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemView.findViewById<View>(android.R.id.text1) as TextView
            pay_listTXT.text = list[position].cat_name
            return itemView

        }
    }

    /**
     * Only getView is overridden; the drop-down rows come from ArrayAdapter itself.
     */
    inner class UnitAdapter: ArrayAdapter<String> {
        var unStrings:Array<String>

        constructor(unStrings: Array<String>):super(
                activity!!,
                R.layout.spin_layout,
                unStrings
            ){
            this.unStrings=unStrings

        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            val inflater= requireActivity().layoutInflater
            val itemview = inflater.inflate(R.layout.spin_layout, null)
            val pay_listTXT = itemview.findViewById<View>(android.R.id.text1) as TextView
            pay_listTXT.text = unStrings[position]
            return itemview
        }
    }

    /** Fills the transaction type spinner and preselects the type in TYID. */
    internal class TransTypeCallback(private val recurring: FragmentTransactionRecurring) :
        (OnApiResp<GetTransList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTransList>) {
            when (resp) {
                is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    // The response replaces the old list even when it is empty, but only a
                    // non-empty list rebuilds the adapter.
                    recurring.mGetTransList = resp.resp
                    // An empty list leaves the spinner as it was.
                    if (recurring.mGetTransList != null && recurring.mGetTransList!!.transction_type.size > 0) {
                        recurring.mArrayListTransListDatas = recurring.getTrasData()
                        recurring.mTrasAdapter = recurring.TrasAdapter(recurring.mArrayListTransListDatas!!)
                        recurring.binding.spnCategory.adapter = recurring.mTrasAdapter
                        val id = recurring.getIndexFromTransElement(recurring.mTrasAdapter, recurring.TYID.toString())
                        // Selecting the row fires the spnCategory listener, which loads that
                        // type's categories.
                        recurring.binding.spnCategory.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * Fills the category spinner of the chosen type and preselects the category in USCATID, or the
     * one just added under mStringCatName.
     */
    internal class TransSubTypeCallback(private val recurring: FragmentTransactionRecurring) :
        (OnApiResp<GetTransSubCatList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTransSubCatList>) {
            when (resp) {
                is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    recurring.mGetTransSubCatList = resp.resp
                    if (recurring.mGetTransSubCatList != null) {
                        recurring.mArrayListTransSubCatListDatas = recurring.getTrasSubData()
                        recurring.mTrasSubCatADapter = recurring.TrasSubCatADapter(recurring.mArrayListTransSubCatListDatas!!)
                        recurring.binding.spnSubcategory.adapter = recurring.mTrasSubCatADapter
                        var id = recurring.getIndexFromTransSubElement(recurring.mTrasSubCatADapter, USCATID)
                        // A row whose name equals mStringCatName overrides the USCATID match; with
                        // several such rows the last one wins.
                        for (i in recurring.mArrayListTransSubCatListDatas!!.indices) {
                            if (recurring.mStringCatName != "" && recurring.mArrayListTransSubCatListDatas!![i].cat_name == recurring.mStringCatName) {
                                id = i
                            }
                        }
                        recurring.binding.spnSubcategory.setSelection(id)
                    }
                    // The dismiss is skipped when no progress dialog exists.
                    if (recurring.mProgressDialog != null) {
                        recurring.mProgressDialog!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Fills the unit spinner of the chosen property; picking a unit then loads its tenants. A
     * property without units hides the unit row and loads the property's tenants at once.
     */
    internal class UnitListCallback(private val recurring: FragmentTransactionRecurring) :
        (OnApiResp<GetUnitList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetUnitList>) {
            when (resp) {
                is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    recurring.mGetUnitList = resp.resp
                    if (recurring.mGetUnitList != null && recurring.mGetUnitList!!.property_unit.size > 0) {
                        recurring.mArrayListUnits = recurring.getUnits()
                        recurring.binding.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        recurring.mChildSpinnerAdapter = recurring.ChildSpinnerAdapter(recurring.mArrayListUnits!!)
                        recurring.binding.spnPropertyUnitName.adapter = recurring.mChildSpinnerAdapter
                        // Preselecting unitId fires the unit listener, which loads that unit's
                        // tenants.
                        val ind = recurring.getIndexFromUnitsElement(recurring.mChildSpinnerAdapter, recurring.unitId.toString())
                        recurring.binding.spnPropertyUnitName.setSelection(ind)
                    } else {
                        recurring.binding.l1ExpenseSpnUnit.visibility = View.GONE
                        // With no units, unitId is reset so the tenant request sends unit_info_id
                        // 0.
                        recurring.unitId = 0
                        if (recurring.mAllMethods!!.check_Internet()) {
                            if (recurring.isEditInAllModule) recurring.EditTenantList() else recurring.TenantList()
                        } else {
                            recurring.mAllMethods!!.ShowDialog(recurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the add response. Success is recognised only by the server message "Recurring
     * transaction added successfully." compared ignoring case; a duplicate template name shows a
     * dialog, and any other message leaves the form as it is.
     */
    internal class AddIncomeCallback(val fragment: FragmentTransactionRecurring) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp

                        if (fragment.mGetSecretKey != null) {
                            if (fragment.mGetSecretKey!!.message.equals(
                                    "Recurring transaction added successfully.",
                                    true
                                )
                            ) {
                                Toast.makeText(
                                    fragment.requireActivity(),
                                    "Recurring transaction added successfully.",
                                    Toast.LENGTH_LONG
                                ).show()
                                // Back on the list, add is offered again and save is hidden.
                                fragment.menu!!.findItem(R.id.add_save).isVisible = true
                                fragment.menu!!.findItem(R.id.save).isVisible = false
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    fragment.incomeAfterPaidlist()
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                                // Reset the form for the next entry
                                fragment.binding!!.spnCategory!!.setSelection(0)
                                fragment.binding!!.spnPropertyUnitName!!.setSelection(0)
                                fragment.binding!!.spnPropertyName!!.setSelection(0)
                                fragment.binding!!.spnExpenseRcurType!!.setSelection(0)
                                fragment.binding!!.spnPropertyTanent!!.setSelection(0)
                                fragment.binding!!.spnSubcategory!!.setSelection(0)
                                fragment.binding!!.spnPropertyProperty!!.setSelection(0)
                                // The schedule choice returns to unscheduled with no end date and
                                // an empty count, matching the defaults set in onCreateView.
                                fragment.binding!!.radMakeUnschedule!!.isChecked = true
                                fragment.binding!!.radMakeNo!!.isChecked = false
                                fragment.binding!!.radMakeNo!!.isChecked = false
                                fragment.hideToolTip()
                                fragment.binding!!.relMakeRecure!!.visibility = View.GONE
                                fragment.mStringMakeRecuring = "0"
                                fragment.mStringEDate = "0"
                                fragment.binding!!.radNoEndDate!!.isChecked = true
                                fragment.binding!!.radTodo2!!.isChecked = false
                                fragment.binding!!.radTodo3!!.isChecked = false
                                fragment.binding!!.radOvrerdue2!!.setText("")
                                fragment.binding!!.edtTempName!!.setText("")
                                // Lines and the final amount are cleared so the next entry starts
                                // without additions or deductions.
                                fragment.mAdditionalTaxArr!!.clear()
                                fragment.binding!!.edtRentFinalAmount!!.setText("")
                                if (fragment.additionalTaxAdapter != null) fragment.additionalTaxAdapter!!.notifyDataSetChanged()
                                fragment.mStringGetRentStatus = "N"
                                fragment.binding!!.edtRentAmount!!.setText("")
                                fragment.binding!!.edtRentLateFeesValue!!.setText("")
                                fragment.binding!!.txtRentFreq!!.setText("One Time")
                                fragment.binding!!.txtRentRim!!.setText("None")
                                fragment.mStringGetRentRimType = "None"
                                fragment.mStringGetRentFreqType = "One Time"
                                fragment.setCurrentTime()
                                // The list is showing again, so back steps from level 3; the tab
                                // option is left at "comp".
                                fragment.clickCounter = 3
                                fragment.mStringGetCurrentTabOption = "comp"
                                fragment.binding!!.sclAddExpense!!.visibility = View.GONE
                                fragment.binding!!.listIncome!!.visibility = View.VISIBLE
                                fragment.binding!!.txtProname!!.visibility = View.GONE
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            } else if (fragment.mGetSecretKey!!.message.equals(
                                    "This template name already exist.",
                                    true
                                )
                            ) {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "This template name already exists.",
                                    "OK"
                                )
                                if (fragment.mProgressDialog != null) {
                                    fragment.mProgressDialog!!.dismiss()
                                }
                            }
                        }

                }
            }
        }
    }

    /** Fills the tenant spinner for an edited entry and switches to the add-expense form. */
    internal class EditTenantListHandler(
      private val recurring: FragmentTransactionRecurring,
    ) : (OnApiResp<GetTenantList>) -> Unit {
      override fun invoke(it: OnApiResp<GetTenantList>) {
        if (it is OnApiResp.Error) {
          recurring.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
          recurring.mGetTenantList = it.resp
          // With no tenants only the tenant row is hidden; the view and edit mode stay as they
          // are.
          if (recurring.mGetTenantList != null && recurring.mGetTenantList!!.country.size > 0) {
            recurring.mArrayListTenantDatas = recurring.getAllTDAta()
            recurring.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
            println("mArrayListTenantDatas ${recurring.mArrayListTenantDatas!!.size}")
            recurring.mTanenatListApdter = recurring.TanenatListApdter(recurring.mArrayListTenantDatas!!)
            recurring.binding!!.spnPropertyTanent.adapter = recurring.mTanenatListApdter
            val mf =
              recurring.getIndexFromMemberElement(recurring.mTanenatListApdter, recurring.tenantId.toString())
            println("""Index mf $mf""")
            recurring.binding!!.spnPropertyTanent.setSelection(mf)
            // Edit mode is kept on so that the next save goes to editIncome; Mode is cleared and
            // the form is shown at level 4.
            recurring.isEditInAllModule = true
            val id =
              recurring.getIndexFromTransElement(recurring.mTrasAdapter, recurring.TYID.toString())
            println("id $id")
            recurring.binding!!.spnCategory.setSelection(id)
            recurring.Mode = ""
            recurring.clickCounter = 4
            recurring.binding!!.listChild.visibility = View.GONE
            recurring.binding!!.list.visibility = View.GONE
            recurring.binding!!.listIncome.visibility = View.GONE
            recurring.binding!!.txtProname.visibility = View.GONE
            recurring.binding!!.listMain.visibility = View.GONE
            recurring.binding!!.sclAddExpense.visibility = View.VISIBLE
          } else {
            recurring.binding!!.l1RentSpnTanent.visibility = View.GONE
          }
        }
      }
    }

    /** Fills the property list and spinner and preselects the current property. */
    internal class GetPropertyAfterDataHandler(
      private val recurring: FragmentTransactionRecurring,
    ) : (OnApiResp<GetPropertyList>) -> Unit {
      override fun invoke(it: OnApiResp<GetPropertyList>): Unit {
                  if (it is OnApiResp.Error) {
                    recurring.requireActivity().showErrorMsg(it.msg)
                  } else if (it is OnApiResp.Success) {
                    recurring.mGetPropertyList = it.resp
                    if (recurring.mGetPropertyList != null) {
                      recurring.mArrayListPropertyDatas = recurring.getAllProData()
                    }
                    // A list holding only the placeholder row only shows a toast; the adapters and
                    // spinner keep their previous contents.
                    if (recurring.mArrayListPropertyDatas!!.size <= 1) {
                      Toast.makeText(recurring.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                      recurring.mCatAdapter = recurring.CatAdapter(recurring.requireActivity(), recurring.mArrayListPropertyDatas!!)
                      recurring.binding!!.list.adapter = recurring.mCatAdapter
                      recurring.mPropertyListApdter = recurring.PropertyListApdter(recurring.mArrayListPropertyDatas!!)
                      recurring.binding!!.spnPropertyProperty.adapter = recurring.mPropertyListApdter
                      // Preselecting getPId fires the property listener, which loads units and so
                      // the rest of the chain.
                      val id = recurring.getIndexFromProeprtyElement(recurring.mPropertyListApdter!!, recurring.getPId.toString())
                      println("id $id")
                      recurring.binding!!.spnPropertyProperty.setSelection(id)
                    }
                  }
                }
    }

    /** Fills the property list and spinner and then loads the transaction types. */
    internal class GetPropertyDataHandler(
      private val recurring: FragmentTransactionRecurring,
    ) : (OnApiResp<GetPropertyList>) -> Unit {
      override fun invoke(it: OnApiResp<GetPropertyList>) {
                  if (it is OnApiResp.Error) {
                    recurring.requireActivity().showErrorMsg(it.msg)
                  } else if (it is OnApiResp.Success) {
                    recurring.mGetPropertyList = it.resp
                    if (recurring.mGetPropertyList != null) {
                      recurring.mArrayListPropertyDatas = recurring.getAllProData()
                    }
                    // Types are requested before the property rows are checked, so they load even
                    // when no property is listed.
                    if (recurring.mAllMethods!!.check_Internet()) {
                      recurring.transType()
                    } else {
                      recurring.mAllMethods!!.ShowDialog(recurring.requireActivity(),
                          "Validation Error", "Please check your Internet connection.", "OK")
                    }
                    // A list holding only the placeholder row only shows a toast and leaves the
                    // adapters unchanged; no spinner row is preselected here.
                    if (recurring.mArrayListPropertyDatas!!.size <= 1) {
                      Toast.makeText(recurring.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    } else {
                      recurring.mCatAdapter = recurring.CatAdapter(recurring.requireActivity(), recurring.mArrayListPropertyDatas!!)
                      recurring.binding!!.list.adapter = recurring.mCatAdapter
                      recurring.mPropertyListApdter = recurring.PropertyListApdter(recurring.mArrayListPropertyDatas!!)
                      recurring.binding!!.spnPropertyProperty.adapter = recurring.mPropertyListApdter
                    }
                  }
                }
    }

    /**
     * Handles the reloaded list after a save. A non-empty response rebuilds the list and sums the
     * amounts for the footer; an empty one clears the list adapter and shows the info text with a
     * total of 0. An error only shows its message.
     */
    class IncomeAfterPaidlistHandler(private val fragment: FragmentTransactionRecurring) :
        Function1<OnApiResp<GetAllRentList>, Unit> {
        override fun invoke(it: OnApiResp<GetAllRentList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetAllRentList = it.resp

                    if (fragment.mGetAllRentList != null) {
                        if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                            fragment.binding!!.txtProname.visibility = View.GONE
                            fragment.mArrayListRentDatas = fragment.getAllRents()
                            if (fragment.mArrayListRentDatas!!.size > 0) {
                                fragment.binding!!.txtRauInfo.visibility = View.GONE
                                fragment.binding!!.listIncome.visibility = View.VISIBLE
                                fragment.mRenntAdpater =
                                    fragment.RentAdapter(
                                        fragment.requireActivity(),
                                        fragment.mArrayListRentDatas!!
                                    )
                                fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater

                            } else {
                                fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                                fragment.binding!!.listIncome.visibility = View.GONE
                                fragment.binding!!.listIncome.adapter = null
                            }

                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0

                            // The property name shown is taken from the first entry.
                            FragmentTransactionRecurring.mStringGetPName =
                                fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                            StaticValues.mStringGetPName =
                                fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                            fragment.binding!!.txtProname.text =
                                "Property : " + FragmentTransactionRecurring.mStringGetPName


                            // Amounts are summed as doubles and rounded to cents with Math.round:
                            // 1250.5 plus 99.999 is 1350.499, which times 100 rounds to 135050 and
                            // gives 1350.5. The footer shows the absolute value.
                            for (i in 0 until fragment.mArrayListRentDatas!!.size) {
                                fragment.mDoublePaid += fragment.mArrayListRentDatas!![i].amount!!.toDouble()
                            }
                            // The unpaid footer is hidden in both branches; only the paid total is
                            // shown.
                            fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val mTypeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                                )
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: ` " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                                fragment.mTextViewFooterPaid!!.typeface = mTypeface
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria " + '\u20A9')
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u20A9' + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println(
                                    "CA \u17DB"
                                )
                                println(
                                    "getResources().getString(R.string.can) "
                                            + fragment.resources.getString(R.string.can)
                                )
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u17DB' + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            } else {
                                val mStringCurrency = fragment.mStringGetCurrency
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + mStringCurrency + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            }
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {

                            // An empty response still fills the footer, with a total of 0.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0

                            fragment.binding!!.listIncome.adapter = null

                            fragment.binding!!.txtProname.text =
                                "Property : " + FragmentTransactionRecurring.mStringGetPName
                            fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                            fragment.binding!!.listIncome.visibility = View.GONE


                            fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val mTypeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                                )
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: ` " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                                fragment.mTextViewFooterPaid!!.typeface = mTypeface
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria " + '\u20A9')
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u20A9' + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println(
                                    "CA \u17DB"
                                )
                                println(
                                    "getResources().getString(R.string.can) "
                                            + fragment.resources.getString(R.string.can)
                                )
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u17DB' + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            } else {
                                val mStringCurrency = fragment.mStringGetCurrency
                                val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = mDoubleRounded / 100
                                fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + mStringCurrency + " " + fragment.mAllMethods!!
                                    .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            }
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        }
                    }
                }
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
            }
        }
    }

    /** Copies the clicked rent entry into the shared values and opens the e-mail receipt screen. */
    class RentItemClickListener internal constructor(
      private val adapter: FragmentTransactionRecurring.RentAdapter,
      private val position: Int,
      private val recurring: FragmentTransactionRecurring,
    ) : View.OnClickListener {
      override fun onClick(v: View) {
        // Shared values for the receipt screen: the tenant as first and last name, or empty; the
        // property as "name (unit)" when a unit name exists, else the name alone.
        StaticValues.mStringTenantName = if ((adapter.list[position].t_name != null) && (adapter.list[position].t_name!!.length
              != 0)) {
          adapter.list[position].t_name!! + " " + adapter.list[position].t_lname
        } else {
          ""
        }
        StaticValues.mStringGetPName = if ((adapter.list[position].unit_name != null) && (adapter.list[position].unit_name!!.length
              != 0)) {
          adapter.list[position].p_name + " (" + adapter.list[position].unit_name + ")"
        } else {
          adapter.list[position].p_name ?: ""
        }
        StaticValues.mStringGetRentAmount = if (adapter.list[position].amount != null) {
          adapter.list[position].amount.toString()
        } else {
          ""
        }
        StaticValues.mStringGetCategoryType = if (adapter.list[position].cat_name != null) {
          adapter.list[position].cat_name.toString()
        } else {
          ""
        }
        StaticValues.mStringGetEmails = if (adapter.list[position].t_mail != null) {
          adapter.list[position].t_mail.toString()
        } else {
          ""
        }
        StaticValues.mStringDate = if (adapter.list[position].date != null) {
          adapter.list[position].date.toString()
        } else {
          ""
        }
        // The address joins street, city, zip code and state name with ", ".
        StaticValues.mStringGetPAddress = adapter.list[position].p_address + ", " +
            adapter.list[position].p_city + ", " + adapter.list[position].p_zipcode + ", " +
            adapter.list[position].state_name
        recurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame,
            FragmentEmailReceipt()).addToBackStack(null).commit()
      }
    }

    /**
     * Handles the tenant list for a new entry. With tenants it fills and preselects the spinner
     * and opens the form at level 4 with default dates and the Paid option; without tenants only
     * the "--- Select ---" row remains and the tenant row is hidden; a null response only hides
     * that row.
     */
    internal class TenantListCallback(val fragment: FragmentTransactionRecurring) :
        (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetTenantList = resp.resp


                    if (fragment.mGetTenantList != null) {
                        // The list is replaced by a new one before either branch, so the no-tenant
                        // case starts from an empty list.
                        fragment.mArrayListTenantDatas = java.util.ArrayList()
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            println("T1 ")
                            fragment.mArrayListTenantDatas =
                                fragment.getAllTDAta()
                            fragment.binding!!.l1RentSpnTanent!!.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)

                            fragment.mTanenatListApdter =
                                fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnPropertyTanent!!.adapter = fragment.mTanenatListApdter

                            // Preselect the tenant matching the current tenant id
                            val mf = fragment.getIndexFromMemberElement(fragment.mTanenatListApdter!!, fragment.tenantId.toString())
                            println("Index mf " + mf)
                            fragment.binding!!.spnPropertyTanent!!.setSelection(mf)

                            // Only this branch opens the form; with no tenants the view stays
                            // where it was.
                            fragment.clickCounter = 4
                            fragment.binding!!.listChild!!.visibility = View.GONE
                            fragment.binding!!.list!!.visibility = View.GONE
                            fragment.binding!!.listIncome!!.visibility = View.GONE
                            fragment.binding!!.txtProname!!.visibility = View.GONE
                            fragment.binding!!.listMain!!.visibility = View.GONE
                            fragment.binding!!.sclAddExpense!!.visibility = View.VISIBLE
                            fragment.setCurrentTime()
                            fragment.binding!!.l1RentSpnTanent!!.visibility = View.VISIBLE
                            fragment.mStringGetCurrentTabOption = "Paid"
                        } else {
                            println("T2 ")
                            fragment.mArrayListTenantDatas!!.clear()
                            val data = TenantData()
                            data.t_name = "--- Select ---"
                            data.t_id = "0"
                            fragment.mArrayListTenantDatas!!.add(0, data)

                            fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnPropertyTanent!!.adapter = fragment.mTanenatListApdter
                            fragment.binding!!.l1RentSpnTanent!!.visibility = View.GONE
                        }
                    } else {
                        fragment.binding!!.l1RentSpnTanent!!.visibility = View.GONE
                    }
                }
            }
        }


    }
}
