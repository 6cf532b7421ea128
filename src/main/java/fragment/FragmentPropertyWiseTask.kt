/*
 * Runs a per-property workbench in one fragment: a ListView with a shared header and footer shows
 * one mode at a time, and five hidden scroll forms edit entries. showMode stores the mode in the
 * companion's mStringCurrentMode and starts a RepoImp request in lifecycleScope with a nested
 * handler class, which writes the response into this fragment's public fields, adapters and views.
 * Row taps go through onListItemClick to option dialogs that open a form and load its detail.
 * counterClick 4 marks an open form for the back callback and the menu, and save() validates and
 * sends the form of the current mode.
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
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import imageloader.ImageLoader
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.ExpenseAllData
import parser.ExpenseListData
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetAllRentList
import parser.GetAllTenantList
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetMLDetail
import parser.GetMLList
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
import parser.PropertyData
import parser.PropertyPendTaskData
import parser.RentData
import parser.TaskReplyData
import parser.TenantAllData
import parser.TenantData
import parser.TenantDetailData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ReminderAlarm
import pkg.android.rootways.worldofrental.RepeatAlarm
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The per-property workbench opened from the property detail "Tasks" button: the tasks, tenants,
 * income, expense and mileage of the property that FragmentPropertyDetail shows, opening on its tasks.
 * The "add" menu item opens the form of the current list, "save" sends it.
 */
class FragmentPropertyWiseTask : Fragment() {

    /**
     * Set in onCreateView. The nested handler classes reach every view through binding!!, so their
     * responses must arrive while a view is inflated.
     */
    var binding: LayoutMlTaskListBinding? = null

    /**
     * Created on first use, because requireActivity() works only once the fragment is attached.
     * The list, detail, edit and delete requests go through it, each paired with a handler from
     * this class.
     */
    val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Assigned in onCreateView. onDestroyView, the phone listener and TenantCallClickListener read
     * it, and a lateinit property read before assignment throws.
     */
    lateinit var activity_2: FragmentActivity
    /**
     * Calls requireActivity() again on every read, so it throws once the fragment is detached. The
     * empty-expense branch of ExpenseAfterUnPaidListCallback loads its font through it.
     */
    val hostActivity: FragmentActivity
        get() = requireActivity()

    /**
     * Created in onCreateView. Connectivity checks, message dialogs, e-mail checks, keyboard
     * hiding and the amount and date formatting all go through it with !!.
     */
    var mAllMethods: AllMethods? = null
    /**
     * Its isNetError flag gates the transaction-type load and the server-side attachment removal,
     * and its addIncome sends a task as a transaction.
     */
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Kept from onCreateOptionsMenu so that TaskEditAsyncHandler can switch save and add_save
     * directly. It is cleared in onDestroyView.
     */
    var menu_2: Menu? = null

    // Header and footer of the list, as in the other workbench
    var mViewHeader: View? = null
    /**
     * Footer of the list, holding the mileage totals and the paid or unpaid line. showMode shows
     * it for every mode, and the task list handlers hide it.
     */
    var mViewFooter: View? = null
    var mRelativeLayoutHeaderDelete: RelativeLayout? = null
    var mRelativeLayoutHeaderOther: RelativeLayout? = null
    /**
     * Header part for mileage. showMode and the task handlers hide it.
     */
    var mRelativeLayoutMileageTrackerHeader: RelativeLayout? = null
    /**
     * Tab strip inside the list header. showMode hides it for Tenant, ML and Property, which have
     * no two-way split.
     */
    var mLinearLayoutOptionTab: LinearLayout? = null
    var mTextViewTitelSubHeader: TextView? = null
    var mImageViewHeaderTitleIcon: ImageView? = null
    /**
     * Hidden once in onCreateView and not shown again here.
     */
    var mTextViewTabOptionOverdue: TextView? = null
    var mLinearLayoutFooterIncome: LinearLayout? = null
    var mLinearLayoutFooterML: LinearLayout? = null
    /**
     * The income and expense handlers write a prefixed, rounded total into this line and make it
     * visible. showMode hides it when a mode is entered.
     */
    var mTextViewFooterPaid: TextView? = null
    var mTextViewTotalMilaeage: TextView? = null
    var mTextViewTotalCost: TextView? = null
    var mRadioButtonTaskOver: RadioButton? = null
    var mRadioButtonRentComplete: RadioButton? = null
    /**
     * Bound again each time the document dialog gets its layout. getDir uses ?. on both, so it
     * runs even before the dialog was first opened.
     */
    var mTextViewDocPath: TextView? = null
    var listDoc: ListView? = null

    /**
     * Dialog for the task reply, reused each time the post icon is tapped.
     */
    var mDialogNote: Dialog? = null
    /**
     * Dialog shared by the document browser and the three tenant date pickers. Each use replaces
     * its content view, so only one of them can be open at a time.
     */
    var mDialoDoc: Dialog? = null
    /**
     * Dialog for the rent date and time, given its layout each time l3Rent is tapped.
     */
    var mDialogRentRimDialog: Dialog? = null
    /**
     * Date picker of the rent dialog, bound again each time that dialog opens.
     */
    var mDatePicker: DatePicker? = null

    // Adapters
    var mTaskAdapter: TaskAdapter? = null
    var mTenantAdapter: TenantAdapter? = null
    var mRenntAdpater: RentAdapter? = null
    var mExpenseAdpater: ExpenseAdapter? = null
    var mMLAdapter: MLAdapter? = null
    var mPropertyAdapter: PropertyAdapter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mCategoryAdapter: CategoryAdapter? = null
    var mExpenseTypeAdapter: ExpenseTypeAdapter? = null
    var mAlertBeforeAdapter: AlertBeforeAdapter? = null
    var mTrasAdapter: TrasAdapter? = null
    /**
     * Rebuilt by setAdditionalTaxAdapter over mAdditionalTaxArr. calculateAdditionalTax calls
     * notifyDataSetChanged on it after recomputing the rows.
     */
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null
    /**
     * Backs the vendor spinner. After setVendorData, index 0 is the Select entry with an empty id,
     * so list positions equal spinner positions.
     */
    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList()

    // Responses and the lists built from them
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Holds whichever task response came last, pending or completed. getAllPTask copies its rows,
     * and the handlers store the response before checking it.
     */
    var mGetPropertyPendTaskList: GetPropertyPendTaskList? = null
    /**
     * Read by TSData and by VendorListResponseHandler in edit mode, so both need a task detail to
     * have been loaded first.
     */
    var mGetTaskDetail: GetTaskDetail? = null
    var mGetAllTenantList: GetAllTenantList? = null
    var mGetTenantDetail: GetTenantDetail? = null
    var getTenantDetail: GetTenantDetail? = null
    var mGetTenantList: GetTenantList? = null
    var mGetAllRentList: GetAllRentList? = null
    var mGetTransDetail: GetTransDetail? = null
    var mGetIncomeList: GetIncomeList? = null
    var mGetAllExpenseList: GetAllExpenseList? = null
    var mGetExpenseDetail: GetExpenseDetail? = null
    var mGetExpenseList: GetExpenseList? = null
    var mGetMLList: GetMLList? = null
    var mGetMLDetail: GetMLDetail? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetUnitList: GetUnitList? = null
    var mGetTransList: GetTransList? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var getAddressBook: GetAddressBook? = null

    /**
     * Rows of the task list, pending or completed alike. onListItemClick indexes it by data
     * position.
     */
    var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    var mArrayListTaskReplyDatas: ArrayList<TaskReplyData>? = null
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    /**
     * Rows of the income list. The income handlers sum their amount fields into the footer total.
     */
    var mArrayListRentDatas: ArrayList<RentData>? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mArrayListExpenseAllDatas: ArrayList<ExpenseAllData>? = null
    var mArrayListExpenseListDatas: ArrayList<ExpenseListData>? = null
    /**
     * Rows of the mileage list, indexed by onListItemClick in ML mode.
     */
    var mArrayListMLDatas: ArrayList<MLData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    /**
     * Backs the unit spinner. Index 0 is the Select entry with unit_info_id "0".
     */
    var mArrayListUnits: ArrayList<Units>? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    /**
     * Additions and deductions of the transaction part of the task form. It is cleared when a task
     * is opened from the list, and every change recomputes the total.
     */
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList()

    // The property this workbench is for, and the property picked in the task form
    var mIntPropertyId: Int = 0
    /**
     * Starts equal to mIntPropertyId. It is changed by the property spinner and by task details,
     * and a value of 0 makes save() refuse a task.
     */
    var getPId: Int = 0
    /**
     * Id of the row being edited or deleted: task, tenant, lease assignment, income master,
     * expense or mileage, depending on the mode. openAddForm sets it to 0 for a new entry.
     */
    var getCommonID: Int = 0
    /**
     * Unit of the task form, 0 for none. The unit spinner compares against it, so the tenant list
     * is reloaded only when the unit really changes.
     */
    var unitId: Int = 0
    /**
     * Tenant chosen in the task form. A value of 0 makes GetTenantDetailAsync hide the chat
     * without a request.
     */
    var tenantId: Int = 0
    var tenantID: Int = 0
    /**
     * Transaction type chosen in the task form. A value of 0 blocks both saving the task as a
     * transaction and adding a sub-type.
     */
    var TYID: Int = 0
    /**
     * Size of the last tenant list response, set even when the size is 0.
     */
    var TenantCOut: Int = 0
    /**
     * 4 while a form is open and 1 on the list. The back callback and onPrepareOptionsMenu test
     * only for 4, so the 2 set by TaskEditAsyncHandler counts as the list.
     */
    var counterClick = 1
    /**
     * True while a form shows an existing entry. save() then edits instead of adding, and the unit
     * spinner loads tenants with EditTenantList instead of TenantList.
     */
    var editInAllModule = false
    /**
     * Whether the tenant lease alert is on. It follows the Yes/No spinner and
     * TenantDetailCallback.
     */
    var ALert: Boolean = false
    /**
     * Sent with a tenant edit as doc. It is 3 with no document and set to 0 when a document is
     * confirmed in the browser.
     */
    var doc = 3
    /**
     * Sent with a tenant edit as photo. It is 3 with no photo and set to 1 when a gallery image is
     * picked for the tenant.
     */
    var photo = 3
    /**
     * Incremented before each rent reminder, so each repeating alarm gets its own PendingIntent
     * request code instead of replacing the previous one.
     */
    var REQUEST_CODE = 2
    /**
     * Incremented by both reminder kinds. The lease reminder also uses it as its request code.
     */
    var notificationCount = 0
    /**
     * Request codes given to pickImage and compared in onActivityResult to tell a tenant photo
     * from a task attachment.
     */
    private val tenantGallery = 10002
    private val taskGallery = 10003
    /**
     * The one call-state listener set by TenantCallClickListener. It is unregistered before a new
     * one is set and again in onDestroyView.
     */
    private var phoneCallListener: PhoneCallListener? = null

    /**
     * Footer total of the income and expense lists. Each handler resets it to 0.0, sums the
     * amounts and keeps the value rounded to two decimals.
     */
    var mDoublePaid: Double = 0.0
    var mDoubleUnPaid: Double = 0.0
    var mDoubleTotalMileage: Double = 0.0
    var mDoubleTotalCost: Double = 0.0

    /**
     * Read from the login preferences in onCreateView and sent as accsesskey with the requests. It
     * is the empty string when nothing is stored.
     */
    var mStringGetSecretKey: String? = null
    /**
     * Reloaded from preferences in onResume with "$" as the default. "Rs", "KOR" and "CAM" get
     * their own prefixes, and any other value is printed as it is.
     */
    var mStringGetCurrency: String? = null
    /**
     * Unit suffix for mileage rows, reloaded in onResume with "mi" as the default.
     */
    var mStringGetOdometer: String? = null
    /**
     * Set by getAllProData and by the property spinner. Messages, reminder titles and the Property
     * header use it.
     */
    var mStringGetPropertyName: String = ""
    /**
     * Copy of property_active for the chosen property. save() refuses a task when it is "1".
     */
    var mStringa: String = ""
    /**
     * Copy of p_is_active for the chosen property. save() refuses a task when it is "1".
     */
    var mStringd: String = ""
    var mStringGetCurrentTabOption: String = "Pending"
    /**
     * Task status sent by taskEditAsync. TaskEditAsyncHandler reads it to choose which task list
     * to reload.
     */
    var mStringGetTKStatus: String = "Pending"
    /**
     * Inverted flag: "0" means the task alert is on (Yes) and "1" means it is off (No).
     */
    var mStringGetTKAlert: String = "1"
    /**
     * A label of mStringAlertBefore such as "2 days", or "0" with no alert. save() removes every s
     * before it is sent.
     */
    var mStringGetAlertBefore: String = "0"
    /**
     * Labels of the alert-before spinner. getIndexFromTaskALertBeforeElement matches stored values
     * against them with every s removed.
     */
    var mStringAlertBefore: Array<String> = arrayOf("1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "7 days", "8 days", "9 days", "10 days", "15 days", "20 days", "1 month", "2 months", "3 months")
    /**
     * The spinner position is the priority code that is sent: Low 0, Medium 1, High 2, Urgent 3.
     * TaskAdapter shows the same labels for "1" to "3".
     */
    var mPriorityArr = arrayOf("Low", "Medium", "High", "Urgent")
    var mGetPriority: String = "0"
    var mStringGetTaskTitel: String = ""
    var mStringGetTaskNote: String = ""
    var mStringGetTaskDate: String = ""
    var mStringGetTaskDueDate: String = ""
    var mStringGetTaskFreqType: String = "One Time"
    var mStringGetTaskRimType: String = "None"
    /**
     * Address-book id of the chosen vendor. Between the vendor dialog's submit and the next list
     * load it holds the typed name instead, which AddAddressBookAsync sends.
     */
    var mGetVendorName: String? = ""
    /**
     * Vendor sent with a task transaction. The type spinner copies mGetVendorName only for Expense
     * and sets "0" for the other types.
     */
    var mGetVendorNameTrans: String? = "0"
    var mStringMainCatName: String = ""
    /**
     * Payment type and status of the task transaction. They start as Cash and Paid and change only
     * through the radio taps.
     */
    var mGetPaymentType = "Cash"
    var mGetPaymentStatus = "Paid"
    /**
     * Meta id of the tax row being deleted on the server, read by DeleteAdditionalAsync.
     */
    var mGetMetaID: String = ""
    /**
     * Sub-category of the task transaction, "0" until one is picked. It belongs to this fragment,
     * unlike the static USCATID on FragmentPropertyTIMET.
     */
    var USCATID: String = "0"
    /**
     * Task attachment: a local path containing "/" after a gallery pick, or the file name the
     * server returned. It is empty when there is none.
     */
    var picturePath = ""
    var mGetFileName = ""
    var mStringFileSize: String? = "0"

    /**
     * "Paid" or "Unpaid". After an income delete it decides whether the paid or the unpaid list is
     * reloaded.
     */
    var mStringGetRStatus: String = "Paid"
    /**
     * Income payment type from the radios, lower case: "cash", "check" or "NA".
     */
    var mStringGetPaymentType: String = "cash"
    var mStringGetCategoryType: String = ""
    /**
     * Expense status, "Paid" or "Unpaid". It is sent as amount_status.
     */
    var mStringGetEStatus: String = "Paid"
    var mStringGetExpenseType: String = ""
    var mStringGetExpenseNote: String = ""
    var mStringGetExpenseAmount: String = ""
    var mStringGetExpenseDate: String = ""
    var mStringGetExpenseFreq: String = "One Time"
    var mStringGetExpenseRimType: String = "None"
    var mStringGetMLDate: String = ""
    var mStringGetMLDistanceDrive: String = ""
    var mStringGetMLGasRate: String = ""
    var mStringGetMLNote: String = ""

    var mStringParentID: String = "0"
    /**
     * Status code picked in the tenant status dialog. "a" takes the changeTenantStatus path, and
     * "b" or "c" goes to tenantsStatus.
     */
    var mStringChangeStatus: String? = null
    /**
     * Tenant status code: "a" current, "b" prospect (the wait radio), "c" past. tenantFormValues
     * reads it again from the radios when sending.
     */
    var mStringGetTStatus: String = "a"
    var mStringGetTMail: String? = null
    var mStringGetTMobileNo: String = ""
    var mStringGetTHoNO: String = ""
    var mStringGetTRentDueDay: String? = null
    var mStringGetTDeposit: String = "0"
    var mStringGetOccupant: String? = null
    var mStringGetMonthlyRent: String? = null
    var mStringGetTanentStartDate: String? = null
    var mStringGetTanentEndDate: String? = null
    /**
     * "NA" means no lease alert, otherwise a date written by updateTenantLeaseDateDisplay or taken
     * from the tenant detail.
     */
    var mStringGetTanentLeaseDate: String? = "NA"
    /**
     * Path of a document confirmed in the browser, sent as t_document. A tenant detail clears it.
     */
    var mStringGetDocPath: String = ""
    /**
     * Path of a tenant photo copied by onActivityResult, sent as t_photo. It is empty when no new
     * photo was picked.
     */
    var mStringGetImagePath: String = ""
    /**
     * Position 0 is Yes and position 1 is No. onCreateView and TenantDetailCallback select by
     * these positions.
     */
    var alert_type = arrayOf("Yes", "No")
    /**
     * Parallel lists filled by getDir, holding the full paths and the display names of the same
     * rows.
     */
    var path: List<String>? = null
    var item: List<String>? = null
    /**
     * Top folder of the document browser, the app's external files folder. getDir offers a way
     * back to it from any subfolder.
     */
    var mStringRootDir: String = ""

    // Date parts
    var y = 0
    var m = 0
    var d = 0
    var ya = 0
    var ma = 0
    var da = 0
    /**
     * Parts of the task date, month 1-based, filled by TaskDetailResponseHandler.
     */
    var ty = 0
    var tm = 0
    var td = 0
    /**
     * Parts of the expense date, month 1-based as written, filled by ExpenseDetailResultHandler.
     */
    var ey = 0
    var em = 0
    var ed = 0
    var mly = 0
    var mlm = 0
    var mld = 0
    /**
     * Task date parts. tkmonth is 1-based, so setCurrentTime passes tkmonth - 1 to formatDate.
     */
    var tkyear = 0
    var tkmonth = 0
    var tkday = 0
    var tkhour = 0
    var tkmin = 0
    var tduey = 0
    var tduem = 0
    var tdued = 0
    var ryear = 0
    var rmonth = 0
    var rday = 0
    var rhour = 0
    var rmin = 0
    /**
     * Tenant start date parts with a zero-based month, as DatePicker expects. onCreateView sets
     * them to today.
     */
    var tstartyear = 0
    var tstartmonth = 0
    var tstartday = 0
    /**
     * Tenant end date parts with a zero-based month. They default to one year after today, and the
     * lease alert default is counted back from them.
     */
    var tendyear = 0
    var tendmonth = 0
    var tendday = 0
    var tendhour = 0
    var tendmin = 0
    /**
     * Lease alert date parts. Unlike start and end, tleasemonth is 1-based, so its picker is
     * opened with tleasemonth - 1.
     */
    var tleaseyear = 0
    var tleasemonth = 0
    var tleaseday = 0
    /**
     * Parsed start and due dates of the task form. The start date is the due picker's minimum and
     * the due date is the start picker's maximum.
     */
    var task_S_Date: Date? = null
    var task_E_Date: Date? = null
    var mDateRentDate: Date? = null
    var mDateTanentStartDate: Date? = null
    var mDateTanentEndDate: Date? = null
    var mDateSetDateForTanentReminder: Date? = null
    var mCalendarTeantRim: Calendar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first: every later step, including the header, footer and listener setup, reads
        // views from it.
        binding = LayoutMlTaskListBinding.inflate(inflater)
        activity_2 = requireActivity()
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // Both helpers get the activity, so they are created per view and live as long as it does.
        mAllMethods = AllMethods(activity_2)
        mPostParseGet = PostParseGet(activity_2)
        mGetSecretKey = GetSecretKey()
        // The empty string when no key was stored. Requests then go out with an empty accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")
        // The property comes from a static on FragmentPropertyDetail, so that screen must have set
        // it before this one is opened.
        mIntPropertyId = FragmentPropertyDetail.getPropertId
        getPId = mIntPropertyId
        // A companion field, so this also changes the mode seen by any other instance of this
        // fragment.
        mStringCurrentMode = "Task"
        (activity as? DrawerActivity)?.setActionBarTitle("Tasks")

        // The three dialogs are built once here and only get their content views when used.
        mDialogNote = newDialog()
        mDialoDoc = newDialog()
        mDialogRentRimDialog = newDialog()

        // Header and footer views of the list
        mViewFooter = View.inflate(requireActivity(), R.layout.ml_footer, null)
        // Inflated without a parent, then handed to the list by addHeaderView below.
        mViewHeader = View.inflate(requireActivity(), R.layout.listview_header_manage_property, null)
        mRelativeLayoutHeaderOther = mViewHeader!!.findViewById(R.id.rel_other)
        mRelativeLayoutHeaderDelete = mViewHeader!!.findViewById(R.id.rel_row_delete)
        mRelativeLayoutMileageTrackerHeader = mViewHeader!!.findViewById(R.id.rel_milage_track_header)
        mLinearLayoutOptionTab = mViewHeader!!.findViewById(R.id.header_ll_option)
        mTextViewTitelSubHeader = mViewHeader!!.findViewById(R.id.titel_header_1)
        mImageViewHeaderTitleIcon = mViewHeader!!.findViewById(R.id.header_title_icon)
        mTextViewTabOptionOverdue = mViewHeader!!.findViewById(R.id.header_txt_overdue)
        mTextViewTotalMilaeage = mViewFooter!!.findViewById(R.id.txt_total_milage_title_value)
        mTextViewTotalCost = mViewFooter!!.findViewById(R.id.txt_total_milage_title_cost_value)
        mLinearLayoutFooterML = mViewFooter!!.findViewById(R.id.ll_mls)
        mLinearLayoutFooterIncome = mViewFooter!!.findViewById(R.id.fin_foote_total_expense)
        mTextViewFooterPaid = mViewFooter!!.findViewById(R.id.txt_paid_value)
        // The overdue tab is never used on this screen.
        mTextViewTabOptionOverdue!!.visibility = View.GONE
        // Header and footer are added with isSelectable false, so tapping them is not reported as
        // a row click.
        binding!!.list.addHeaderView(mViewHeader, null, false)
        binding!!.list.addFooterView(mViewFooter, null, false)
        // An overdue task and an income of another status keep the pending / unpaid radio
        mRadioButtonTaskOver = binding!!.radTaskTodo
        mRadioButtonRentComplete = binding!!.radRentComplete

        // The header view has its own tab and add controls. They call the same selectTab and
        // openAddForm as the binding's tab views and the add menu item.
        mViewHeader!!.findViewById<TextView>(R.id.header_txt_to_do)!!.setOnClickListener { selectTab(true) }
        mViewHeader!!.findViewById<TextView>(R.id.header_txt_complete)!!.setOnClickListener { selectTab(false) }
        mViewHeader!!.findViewById<ImageView>(R.id.header_add_icon)!!.setOnClickListener { openAddForm() }

        with(binding!!) {
            // Items are the mPriorityArr labels, so the chosen position is the priority code
            // itself.
            spnTaskPriority.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, android.R.id.text1, mPriorityArr)
            spnTaskPriority.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mGetPriority = position.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Built from mStringAlertBefore, so its positions match that array in the listener
            // below.
            mAlertBeforeAdapter = AlertBeforeAdapter(mStringAlertBefore)
            spnAlertBefore.adapter = mAlertBeforeAdapter
            spnAlertBefore.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Stores the label with its s, for example "2 days". save() removes the s
                    // before sending.
                    mStringGetAlertBefore = mStringAlertBefore[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Yes at position 0 and No at position 1, matching alert_type.
            spnAlertYesNo.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, android.R.id.text1, alert_type)
            spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The listener also runs for setSelection calls, so TenantDetailCallback and
                    // onCreateView drive these branches too.
                    if (alert_type[position].equals("Yes", ignoreCase = true)) {
                        txtOn.visibility = View.VISIBLE
                        tanentL71.visibility = View.VISIBLE
                        // The lease alert defaults to two months before the lease end
                        if ("NA".equals(mStringGetTanentLeaseDate, ignoreCase = true)) {
                            // For example, an end date with month index 5 and day 15 gives an
                            // alert in month index 3 on day 15. Calendar moves the year back when
                            // the month falls below January.
                            val mCalendarLease = Calendar.getInstance()
                            mCalendarLease.set(tendyear, tendmonth, tendday)
                            mCalendarLease.add(Calendar.MONTH, -2)
                            updateTenantLeaseDateDisplay(
                                mCalendarLease.get(Calendar.DATE), mCalendarLease.get(Calendar.MONTH), mCalendarLease.get(Calendar.YEAR)
                            )
                        }
                        // Set after the default date, so ALert is true only once a lease date
                        // exists.
                        ALert = true
                    } else {
                        txtOn.visibility = View.GONE
                        tanentL71.visibility = View.GONE
                        ALert = false
                        // Switching to No drops any lease date, so "NA" is sent as t_lease_alert.
                        mStringGetTanentLeaseDate = "NA"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnTaskProName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Selections made before the property list has loaded are ignored.
                    val list = mArrayListPropertyDatas ?: return
                    if (position < list.size) {
                        // Position 0 is the Select entry with p_id "0", which sets getPId to 0 and
                        // skips the unit request.
                        getPId = list[position].p_id?.toIntOrNull() ?: 0
                        mStringGetPropertyName = list[position].p_name ?: ""
                        mStringa = list[position].property_active ?: ""
                        mStringd = list[position].p_is_active ?: ""
                        if (getPId != 0) {
                            if (mAllMethods!!.check_Internet()) {
                                // Asks for the units of the new property. UnitListResponseHandler
                                // then fills the unit spinner and loads the tenants.
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnTaskUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListUnits ?: return
                    if (position < list.size) {
                        // The Select entry gives 0, which counts as a change when a unit was
                        // chosen before.
                        val selected = list[position].unit_info_id.toIntOrNull() ?: 0
                        // Only a real change triggers a load. When UnitListResponseHandler
                        // preselects the stored unitId, the ids are equal and no second tenant
                        // request is made.
                        if (selected != unitId) {
                            unitId = selected
                            if (mAllMethods!!.check_Internet()) {
                                // Offline, nothing is requested and no dialog is shown, unlike the
                                // property spinner.
                                if (editInAllModule && tenantId != 0) EditTenantList() else TenantList()
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnTaskTanentName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListTenantDatas ?: return
                    // The Select entry sets tenantId to 0.
                    if (position < list.size) tenantId = list[position].t_id?.toIntOrNull() ?: 0
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnVendorName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The Select entry stores an empty vendor id.
                    if (position < mAddressBookList.size) {
                        mGetVendorName = mAddressBookList[position].address_book_id
                        // Both vendor fields follow the spinner. The type spinner later keeps
                        // mGetVendorNameTrans only for Expense.
                        mGetVendorNameTrans = mAddressBookList[position].address_book_id
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListIncomeListDatas ?: return
                    // Income categories have no Select entry, so position 0 is a real category.
                    if (position < list.size) mStringGetCategoryType = list[position].user_cat_id ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnExpenseType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListExpenseListDatas ?: return
                    // The Select entry has expense_id "0", which save() refuses.
                    if (position < list.size) mStringGetExpenseType = list[position].expense_id ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnTransType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListTransListDatas ?: return
                    // A position past the list, for example while the adapter is being replaced,
                    // is ignored.
                    if (position >= list.size) return
                    TYID = list[position].trans_id?.toIntOrNull() ?: 0
                    mStringMainCatName = list[position].trans_name ?: ""
                    // The Select entry (trans_id "0") leaves the label, the vendor and the
                    // sub-types as they were.
                    if (TYID != 0) {
                        // The label is chosen by the type's name, case ignored. Any name other
                        // than Expense or Income counts as a liability.
                        if (mStringMainCatName.equals("Expense", ignoreCase = true)) {
                            txtSubtype.text = "Select Expense Category"
                            mGetVendorNameTrans = mGetVendorName
                        } else if (mStringMainCatName.equals("Income", ignoreCase = true)) {
                            txtSubtype.text = "Select Income Category"
                            mGetVendorNameTrans = "0"
                        } else {
                            txtSubtype.text = "Select Liability Category"
                            mGetVendorNameTrans = "0"
                        }
                        if (mAllMethods!!.check_Internet()) {
                            // Loads the sub-categories of the new type. transSubTypeAfterAdd
                            // replaces the sub-type spinner and its list.
                            transSubTypeAfterAdd()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spnTransSubType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val list = mArrayListTransSubCatListDatas ?: return
                    // The Select entry sets "0".
                    if (position < list.size) USCATID = list[position].user_cat_id ?: "0"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Task form
            radTaskTodo.setOnClickListener { mStringGetTKStatus = "Pending"; hideTollTip() }
            // Both status radios also clear any error marks on the title and note fields.
            radTaskComplete.setOnClickListener { mStringGetTKStatus = "Completed"; hideTollTip() }
            // Yes turns the alert on, stored as "0", and shows the alert-before row.
            radTaskAlertYes.setOnClickListener {
                mStringGetTKAlert = "0"
                l1AlertBefore.visibility = View.VISIBLE
            }
            radTaskAlertNo.setOnClickListener {
                // No stores "1" and resets the alert-before value to "0", so no old label is sent.
                mStringGetTKAlert = "1"
                mStringGetAlertBefore = "0"
                l1AlertBefore.visibility = View.GONE
            }
            // The start date may not be picked after the due date, and the due picker below may
            // not go before the start date. A null bound leaves that side open.
            txtTaskDateTime.setOnClickListener {
                showDatePicker(txtTaskDateTime, null, task_E_Date) { date -> mStringGetTaskDate = date; task_S_Date = parseDate(date) }
            }
            txtTaskDueDateTime.setOnClickListener {
                showDatePicker(txtTaskDueDateTime, task_S_Date, null) { date -> mStringGetTaskDueDate = date; task_E_Date = parseDate(date) }
            }
            // StaticValues.pkg "1" blocks attachments with the plan dialog.
            imgBrowse.setOnClickListener {
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "You cannot access this feature as you are using Free plan. Inorder to use this feature upgrade your plan.", "OK")
                } else {
                    // The result arrives in onActivityResult with the taskGallery code.
                    pickImage(taskGallery)
                }
            }
            // Shared by the remove icon and the delete button. It does nothing when no attachment
            // is set.
            val removeAttachment = View.OnClickListener {
                if (picturePath.isNotEmpty()) {
                    AlertDialog.Builder(requireActivity())
                        .setMessage("Are you sure you want to delete this attachment?")
                        .setCancelable(true)
                        .setPositiveButton("Delete", RemoveAttachmentClickListener(this@FragmentPropertyWiseTask))
                        .setNegativeButton("Cancel", FileSelectedNegativeClickListener())
                        .create().show()
                }
            }
            imgRemove.setOnClickListener(removeAttachment)
            btnDelete.setOnClickListener(removeAttachment)
            // The counter text is the stored file name. It is appended to the image base URL and
            // opened with ACTION_VIEW, and the placeholder text means there is nothing to open.
            btnDownload.setOnClickListener {
                val fileName = txtTaskCounter.text.toString().trim { it <= ' ' }
                if (!fileName.equals("No file selected", ignoreCase = true)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StaticValues.mStringWORAPILINKImage + fileName)))
                }
            }
            // The typed vendor name is sent through AddAddressBookAsync.
            btnAddVendor.setOnClickListener { showAddVendorDialog() }
            imgPost.setOnClickListener {
                // The layout is set again on each open, so the reply field starts empty.
                mDialogNote!!.setContentView(R.layout.dialog_replay)
                val answer = mDialogNote!!.findViewById<EditText>(R.id.dialog_txt_note_value)!!
                mDialogNote!!.findViewById<TextView>(R.id.dialog_cancel_unit)!!.setOnClickListener { mDialogNote!!.dismiss() }
                mDialogNote!!.findViewById<TextView>(R.id.dialog_save_unit)!!.setOnClickListener {
                    val detail = answer.text.toString().trim { it <= ' ' }
                    // An empty reply marks the field and keeps the dialog open. Without a
                    // connection the dialog also stays open and nothing is sent.
                    if (detail.isEmpty()) {
                        answer.error = "Please enter reply"
                    } else if (mAllMethods!!.check_Internet()) {
                        postReplay(detail)
                        mDialogNote!!.dismiss()
                    }
                }
                mDialogNote!!.show()
            }

            // "Add as transaction" part of the task form
            chkAddAsTrans.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Checking the box loads the transaction types and checks Paid and Cash.
                    // Unchecking only hides the part.
                    llTransDetail.visibility = View.VISIBLE
                    // Relies on the legacy client's last network state, not on a new connectivity
                    // check.
                    if (!mPostParseGet!!.isNetError) {
                        TransTypeAsync()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }
                    rdoPaid.isChecked = true
                    rdoCash.isChecked = true
                } else {
                    llTransDetail.visibility = View.GONE
                }
            }
            // Payment status and type of the task transaction, taken from the radio taps.
            rdoPaid.setOnClickListener { mGetPaymentStatus = "Paid" }
            rdoUnpaid.setOnClickListener { mGetPaymentStatus = "Unpaid" }
            rdoCash.setOnClickListener { mGetPaymentType = "Cash" }
            rdoCheque.setOnClickListener { mGetPaymentType = "Cheque" }
            rdoOther.setOnClickListener { mGetPaymentType = "Other" }
            // The picked date is only shown. addTaskAsTransaction reads it back from the field.
            edtTransDate.setOnClickListener { showDatePicker(edtTransDate, null, null) { } }
            // Adds a sub-category to the chosen transaction type. It needs TYID to be set.
            btnAddSubType.setOnClickListener { showAddTransTypeDialog() }
            // The same dialog serves both kinds. The label decides whether the new row is an
            // addition or a deduction.
            btnAddAddition.setOnClickListener { showAdditionalTaxDialog("Addition(s)") }
            btnAddDeduction.setOnClickListener { showAdditionalTaxDialog("Deduction(s)") }
            // Every edit of the sub total recomputes the percentage rows and the total.
            edtSubTotal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    calculateAdditionalTax()
                }
            })
            listAdditionalTax.setExpanded(true)
            listAdditionalTax.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, _ ->
                val popupMenu = PopupMenu(ContextThemeWrapper(requireActivity(), R.style.PopupMenu), view)
                // Tapping a tax row offers edit or delete in a popup menu.
                popupMenu.menuInflater.inflate(R.menu.edit_delete_additional_tax, popupMenu.menu)
                // The row model is taken from the adapter at the tapped position, the same index
                // used in mAdditionalTaxArr.
                val additionalTaxModel = parent.getItemAtPosition(position) as AdditionalTaxModel
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_edit) {
                        // isAddition "0" marks a deduction. The dialog reopens with that label and
                        // the position of the row to replace.
                        showAdditionalTaxDialog(if (additionalTaxModel.isAddition == "0") "Deduction(s)" else "Addition(s)", additionalTaxModel, position)
                    } else if (menuItem.itemId == R.id.action_delete) {
                        // The row is removed locally first. A row with a metaId is also deleted on
                        // the server through DeleteAdditionalAsync, and only a local-only row
                        // refreshes the adapter and total here.
                        mAdditionalTaxArr.removeAt(position)
                        if (additionalTaxModel.metaId != "") {
                            mGetMetaID = additionalTaxModel.metaId
                            DeleteAdditionalAsync()
                        } else {
                            setAdditionalTaxAdapter()
                            calculateAdditionalTax()
                        }
                    }
                    // Returning true marks the menu click as handled.
                    true
                }
                popupMenu.show()
            }

            // Tenant form
            radTenantCurrent.setOnClickListener { mStringGetTStatus = "a" }
            // "b" for the wait radio and "c" for past. tenantFormValues reads the radios again
            // when sending.
            radTenantWait.setOnClickListener { mStringGetTStatus = "b" }
            radTenantPast.setOnClickListener { mStringGetTStatus = "c" }
            // Opens at the stored start parts. The listener class gets the picker and writes the
            // chosen date back.
            tanentL7.setOnClickListener { showTenantDatePicker(tstartyear, tstartmonth, tstartday) { picker -> TenantStartDateSetListener(this@FragmentPropertyWiseTask, picker) } }
            // Opens at the stored end parts, whose month is zero-based like the start.
            tanentL8.setOnClickListener { showTenantDatePicker(tendyear, tendmonth, tendday) { picker -> TenantEndDateSetListener(this@FragmentPropertyWiseTask, picker) } }
            // tleasemonth is 1-based, so 1 is subtracted for the picker.
            tanentL71.setOnClickListener { showTenantDatePicker(tleaseyear, tleasemonth - 1, tleaseday) { picker -> TenantLeaseDateSetListener(this@FragmentPropertyWiseTask, picker) } }
            // The result arrives in onActivityResult with the tenantGallery code.
            imgAddTenant.setOnClickListener { pickImage(tenantGallery) }
            imgAddDoc.setOnClickListener {
                // The browser shares mDialoDoc with the date pickers, so its layout is set on each
                // open.
                mDialoDoc!!.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc!!.findViewById(R.id.path)
                listDoc = mDialoDoc!!.findViewById(R.id.list_doc)
                // The browser starts at the app's external files folder.
                mStringRootDir = requireActivity().getExternalFilesDir(null)!!.path
                getDir(mStringRootDir)
                mDialoDoc!!.findViewById<TextView>(R.id.dialog_cancel)!!.setOnClickListener { mDialoDoc!!.dismiss() }
                listDoc!!.onItemClickListener = FileBrowserItemClickListener(this@FragmentPropertyWiseTask)
                mDialoDoc!!.show()
            }

            // Income form
            radRentTodo.setOnClickListener { mStringGetRStatus = "Paid" }
            radRentComplete.setOnClickListener { mStringGetRStatus = "Unpaid" }
            radCash.setOnClickListener { mStringGetPaymentType = "cash" }
            radCheck.setOnClickListener { mStringGetPaymentType = "check" }
            radNa.setOnClickListener { mStringGetPaymentType = "NA" }
            // The rent dialog preloads y, m and d only when editing with a year set. m is 1-based,
            // hence m - 1.
            l3Rent.setOnClickListener {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                mDatePicker = mDialogRentRimDialog!!.findViewById(R.id.datepick)
                val mTimePicker = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                mTimePicker.setIs24HourView(false)
                if (editInAllModule && y != 0) {
                    mDatePicker!!.init(y, m - 1, d, null)
                }
                mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                    .setOnClickListener(RentTimeSetListener(this@FragmentPropertyWiseTask, mTimePicker))
                mDialogRentRimDialog!!.show()
            }

            // Expense form
            radExpenseTodo.setOnClickListener { mStringGetEStatus = "Paid" }
            // Expense status from the radio taps.
            radExpenseComplete.setOnClickListener { mStringGetEStatus = "Unpaid" }
            // The row and its text open the same picker and store the same date.
            l4Expense.setOnClickListener { showDatePicker(txtExpenseDateTime, null, null) { date -> mStringGetExpenseDate = date } }
            txtExpenseDateTime.setOnClickListener { showDatePicker(txtExpenseDateTime, null, null) { date -> mStringGetExpenseDate = date } }

            // Mileage form
            l4MilageTreack.setOnClickListener { showDatePicker(txtMilageTreackDate, null, null) { date -> mStringGetMLDate = date } }
            // The row and its text open the same mileage date picker.
            txtMilageTreackDate.setOnClickListener { showDatePicker(txtMilageTreackDate, null, null) { date -> mStringGetMLDate = date } }

            // Tabs: pending / completed tasks, paid / unpaid income and expense
            headerTxtToDo.setOnClickListener { selectTab(true) }
            // The binding's tabs call selectTab like the header view's tabs.
            headerTxtComplete.setOnClickListener { selectTab(false) }

            // headerViewsCount is subtracted, so the first data row arrives as 0.
            list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onListItemClick(position - list.headerViewsCount)
            }
        }

        // Default tenant dates: start today and end one year later, both with a zero-based month.
        val currentDate = Calendar.getInstance()
        tstartyear = currentDate.get(Calendar.YEAR)
        tstartmonth = currentDate.get(Calendar.MONTH)
        tstartday = currentDate.get(Calendar.DATE)
        tendyear = tstartyear + 1
        tendmonth = tstartmonth
        tendday = tstartday
        // Both display updates also store the formatted strings that tenantFormValues sends.
        updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
        updateTEndDateDisplay(tendday, tendmonth, tendyear)
        // Position 1 is No, so a new tenant form starts without a lease alert, and its listener
        // sets "NA".
        binding!!.spnAlertYesNo.setSelection(1)
        // Puts today into every form date before the first form opens.
        setCurrentTime()
        // Starts on the list with counterClick 1.
        closeForms()

        // Tied to viewLifecycleOwner, so it is removed with the view. With a form open, back
        // closes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (counterClick == 4) {
                    closeForms()
                } else {
                    // Otherwise this callback disables itself and back is dispatched again, so the
                    // next handler receives it.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        if (mAllMethods!!.check_Internet()) {
            // Loads the property list once for the name, the flags and the Property card.
            GetPropertyData()
        }
        // Opens on the pending task list of this property.
        showMode("Task")
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume.
        MyApplication.getInstance()?.trackScreenView("Property Wise Task Screen")
        val mSharedPreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Read again on each resume, so a changed currency applies to lists built afterwards.
        mStringGetCurrency = mSharedPreferences.getString("currency", "$")
        mStringGetOdometer = mSharedPreferences.getString("odometer", "mi")
    }

    override fun onPause() {
        super.onPause()
        if (mProgressDialog != null) {
            // A progress dialog left showing is dismissed before the fragment leaves the screen.
            mProgressDialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        menu_2 = null
        // Unregisters the call-state listener so it stops reacting to calls after the view is
        // gone.
        phoneCallListener?.let {
            (activity_2.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneCallListener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Kept for TaskEditAsyncHandler, which switches the items directly.
        menu_2 = menu
        // Only add_save starts visible. onPrepareOptionsMenu then sets add_save and save for each
        // mode.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.save).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs after each invalidateOptionsMenu, which openForm, closeForms and showMode call.
        val formOpen = counterClick == 4
        // Tasks and income are edited here but added from their own screens
        val canAdd = mStringCurrentMode.equals("Tenant", true) || mStringCurrentMode.equals("ex", true) ||
                mStringCurrentMode.equals("ML", true)
        // The income form is only viewed here, so Rent never shows save.
        val canSave = formOpen && !(mStringCurrentMode.equals("Rent", true))
        // With a form open, add is hidden. On the list it shows only for Tenant, expense and ML.
        menu.findItem(R.id.add_save)?.isVisible = !formOpen && canAdd
        menu.findItem(R.id.save)?.isVisible = canSave
        // After a form is sent the list comes back with its tabs
        if (!formOpen) {
            // Only Task, Rent and ex have tabs, so the option strip shows only for them.
            binding?.headerLlOption?.visibility =
                if (mStringCurrentMode == "Task" || mStringCurrentMode == "Rent" || mStringCurrentMode == "ex") View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_save -> {
                // The same add path as the header's add icon.
                openAddForm()
                return true
            }
            R.id.save -> {
                MyApplication.getInstance()?.trackEvent("Property Wise Task Screen", "click", "Save Button")
                // save() reads mStringCurrentMode to decide which form it sends.
                save()
                return true
            }
            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) DisplayHelp(activity as Activity, mPostParseGet!!, mStringGetSecretKey.toString(), "70")
                else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                return true
            }
            R.id.action_help -> {
                // As on the task screen: the list's help, else the task form's
                val (title, data) = when {
                    // The list's visibility is checked first, so the task form's help appears only
                    // while the list is hidden.
                    binding!!.list.visibility == View.VISIBLE -> "Task" to ScreenHelp().TASK_HELP
                    binding!!.sclAddTask.visibility == View.VISIBLE -> "Add New Task" to ScreenHelp().ADD_TASK_HELP
                    else -> return true
                }
                // Title and help text go to the dialog as arguments, and the title is also its
                // fragment tag.
                DialogFragmentScreenHelp().apply { arguments = Bundle().apply { putString("Title", title); putString("Data", data) } }
                    .show(requireActivity().supportFragmentManager, title)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun newDialog(): Dialog {
        // Holo dialog theme without a title, dismissed by back or by a tap outside. Callers set
        // the content view on each use.
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Shows the list of one mode: "Task", "Tenant", "Rent" (income), "ex" (expense), "ML" (mileage)
     * or "Property".
     */
    fun showMode(mode: String) {
        // The mode is set first, so closeForms and the strip logic already see the new mode.
        mStringCurrentMode = mode
        closeForms()
        // Each mode starts from the same reset header and footer, then changes only what it needs.
        val b = binding!!
        mRelativeLayoutHeaderDelete!!.visibility = View.GONE
        mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
        mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
        mLinearLayoutFooterML!!.visibility = View.GONE
        mLinearLayoutFooterIncome!!.visibility = View.GONE
        mTextViewFooterPaid!!.visibility = View.GONE
        mViewFooter!!.visibility = View.VISIBLE
        b.txtRauInfo.visibility = View.GONE
        // The old adapter is dropped, so rows of the previous mode disappear before the new list
        // arrives.
        b.list.adapter = null
        b.headerLlOption.visibility = View.VISIBLE
        mLinearLayoutOptionTab!!.visibility = View.VISIBLE
        // Offline, a dialog is shown and each branch below skips its request, so the list stays
        // empty.
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        when (mode) {
            "Task" -> {
                // Pending is the first tab, and both the status and the tab option start there.
                setHeader("Tasks", R.drawable.show_task, "Pending", "Completed")
                mStringGetTKStatus = "Pending"
                mStringGetCurrentTabOption = "Pending"
                highlightTab(true)
                if (mAllMethods!!.check_Internet()) taskListAfterPendAsync()
            }
            "Tenant" -> {
                // Tenants have no tabs, so the strip and the option row are hidden.
                setHeader("Tenants", R.drawable.current_tenant, "", "")
                b.headerLlOption.visibility = View.GONE
                mLinearLayoutOptionTab!!.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) getAllTenantList()
            }
            "Rent" -> {
                // Income starts on the Paid tab, with the income footer line shown.
                setHeader("Income", R.drawable.show_rents, "Paid", "Unpaid")
                mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                mStringGetRStatus = "Paid"
                // "comp" stands for the first tab of income and expense.
                mStringGetCurrentTabOption = "comp"
                highlightTab(true)
                if (mAllMethods!!.check_Internet()) incomePaidlist()
            }
            "ex" -> {
                // Expense starts on the Paid tab like income.
                setHeader("Expense", R.drawable.show_expenses, "Paid", "Unpaid")
                mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                mStringGetEStatus = "Paid"
                mStringGetCurrentTabOption = "comp"
                highlightTab(true)
                if (mAllMethods!!.check_Internet()) expensePaidList()
            }
            "ML" -> {
                setHeader("Mileage", R.drawable.drawer_properties, "", "")
                b.headerLlOption.visibility = View.GONE
                mLinearLayoutOptionTab!!.visibility = View.GONE
                // Mileage shows its own footer totals instead of the paid line.
                mLinearLayoutFooterML!!.visibility = View.VISIBLE
                if (mAllMethods!!.check_Internet()) mileageListAsync()
            }
            "Property" -> {
                // The header falls back to "Property" until the property name is known.
                setHeader(mStringGetPropertyName.ifEmpty { "Property" }, R.drawable.property_pic, "", "")
                b.headerLlOption.visibility = View.GONE
                mLinearLayoutOptionTab!!.visibility = View.GONE
                // An adapter already built is reused. Otherwise the property list is fetched
                // again.
                if (mPropertyAdapter != null) {
                    b.list.adapter = mPropertyAdapter
                } else if (mAllMethods!!.check_Internet()) {
                    GetPropertyData()
                }
            }
        }
        // Rebuilds the menu so add and save match the new mode.
        requireActivity().invalidateOptionsMenu()
    }

    private fun setHeader(title: String, icon: Int, tabOne: String, tabTwo: String) {
        // The tab titles are written to the binding's tabs and to those inside the list header, so
        // both strips read the same. Empty titles leave the tabs blank.
        mTextViewTitelSubHeader!!.text = title
        mImageViewHeaderTitleIcon!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), icon))
        binding!!.headerTxtToDo.text = tabOne
        binding!!.headerTxtComplete.text = tabTwo
        mViewHeader!!.findViewById<TextView>(R.id.header_txt_to_do)!!.text = tabOne
        mViewHeader!!.findViewById<TextView>(R.id.header_txt_complete)!!.text = tabTwo
        (activity as? DrawerActivity)?.setActionBarTitle(title)
    }

    private fun highlightTab(first: Boolean) {
        val b = binding!!
        // The chosen tab gets the red fill and white text, and the other gets the white rectangle
        // and grey text. The pending and completed indicator views follow.
        if (first) {
            b.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
            b.headerTxtToDo.setTextColor(Color.WHITE)
            b.headerTxtComplete.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
            b.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
            b.viewPending.visibility = View.VISIBLE
            b.viewCompleted.visibility = View.GONE
        } else {
            b.headerTxtComplete.setBackgroundColor(Color.parseColor("#DD4B39"))
            b.headerTxtComplete.setTextColor(Color.WHITE)
            b.headerTxtToDo.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
            b.headerTxtToDo.setTextColor(Color.parseColor("#616161"))
            b.viewPending.visibility = View.GONE
            b.viewCompleted.visibility = View.VISIBLE
        }
    }

    /**
     * The first tab is pending tasks or paid income / expense, the second completed tasks or
     * unpaid income / expense.
     */
    fun selectTab(first: Boolean) {
        // Offline, nothing changes, not even the highlight.
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            return
        }
        highlightTab(first)
        when (mStringCurrentMode) {
            "Task" -> {
                // For tasks the tab option and the status carry the same word, "Pending" or
                // "Completed".
                mStringGetCurrentTabOption = if (first) "Pending" else "Completed"
                mStringGetTKStatus = mStringGetCurrentTabOption
                if (first) taskListAfterPendAsync() else taskListAfterAsync()
            }
            "Rent" -> {
                mStringGetRStatus = if (first) "Paid" else "Unpaid"
                mStringGetCurrentTabOption = if (first) "comp" else "todo"
                // Paid income comes from the income call and unpaid income from incomeUnpaid, each
                // with its own handler.
                if (first) incomeAfterPaidlist() else incomeUnPaidlist()
            }
            "ex" -> {
                mStringGetEStatus = if (first) "Paid" else "Unpaid"
                mStringGetCurrentTabOption = if (first) "comp" else "todo"
                // Expense works the same way: paid from expense, unpaid from expenseUnpaid.
                if (first) expenseAfterPaidList() else expenseAfterUnPaidList()
            }
        }
    }

    /**
     * Hides every form and shows the list again.
     */
    fun closeForms() {
        val b = binding!!
        // All five forms are hidden, whichever one was open.
        b.sclAddTask.visibility = View.GONE
        b.sclTanent.visibility = View.GONE
        b.sclAddRent.visibility = View.GONE
        b.sclAddExpense.visibility = View.GONE
        b.sclMilageTreack.visibility = View.GONE
        b.list.visibility = View.VISIBLE
        // Only Task, Rent and ex get the option strip back.
        b.headerLlOption.visibility = if (mStringCurrentMode == "Task" || mStringCurrentMode == "Rent" || mStringCurrentMode == "ex") View.VISIBLE else View.GONE
        // Leaving a form always ends edit mode and returns counterClick to the list value.
        editInAllModule = false
        counterClick = 1
        requireActivity().invalidateOptionsMenu()
    }

    private fun openForm(form: View) {
        val b = binding!!
        // Hides the list and the strip. Other forms are not touched here.
        b.list.visibility = View.GONE
        b.headerLlOption.visibility = View.GONE
        form.visibility = View.VISIBLE
        // 4 is the open-form marker read by the back callback and onPrepareOptionsMenu.
        counterClick = 4
        requireActivity().invalidateOptionsMenu()
    }

    private fun serviceBlocked(action: String): Boolean {
        // Either service flag set to "1" blocks with the canceled-service message naming the
        // action.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform $action action due to canceled service.", "OK")
            return true
        }
        // A recurring payment flag of "1" blocks with the payment message. A true result means the
        // caller must stop.
        if (StaticValues.paymentRecurring == "1") {
            mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
            return true
        }
        return false
    }

    /**
     * Opens an empty form of the current list: a tenant, an expense or a mileage entry.
     */
    fun openAddForm() {
        // Service checks come first, then the active flag of the property shown by
        // FragmentPropertyDetail.
        if (serviceBlocked("add")) return
        if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                "$mStringGetPropertyName is inactive you cannot edit any information for this property. ", "OK")
            return
        }
        // A new entry: edit mode off, id 0 and today's date in every form.
        editInAllModule = false
        getCommonID = 0
        setCurrentTime()
        val b = binding!!
        when (mStringCurrentMode) {
            "Tenant" -> {
                // Every tenant field is emptied, so nothing from an edited tenant carries over.
                b.tanentEdtTenantName.setText("")
                b.tanentEdtTenantLname.setText("")
                b.tanentEdtTenantEmails.setText("")
                b.tanentEdtTenantPhones.setText("")
                b.tanentEdtTenantHoNo.setText("")
                b.tanentEdtTanantDepo.setText("")
                b.tanentEdtOccupant.setText("")
                b.tanentEdtMonthlyRent.setText("")
                b.tanentEdtTanantRentDueDayZip.setText("")
                b.txtDocCounter.text = "No file selected"
                // The placeholder image stands for a tenant without a photo.
                b.imgTenant.setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.past_tenant))
                b.radTenantCurrent.isChecked = true
                mStringGetTStatus = "a"
                mStringGetDocPath = ""
                mStringGetImagePath = ""
                // The same photo and doc values as for a tenant without files.
                photo = 3
                doc = 3
                openForm(b.sclTanent)
            }
            "ex" -> {
                b.edtExpenseAmount.setText("")
                b.edtExpenseNote.setText("")
                // A new expense starts as Paid with no type, which save() refuses until a type is
                // picked.
                b.radExpenseTodo.isChecked = true
                mStringGetEStatus = "Paid"
                mStringGetExpenseType = ""
                openForm(b.sclAddExpense)
                // The expense categories are fetched after the form is shown.
                if (mAllMethods!!.check_Internet()) ExpenseCat()
            }
            "ML" -> {
                b.edtMilageTreackDistance.setText("")
                b.edtMilageTreackGasRate.setText("")
                b.edtMilageTreackNote.setText("")
                // A new mileage entry starts with empty fields and today's date from
                // setCurrentTime.
                openForm(b.sclMilageTreack)
            }
            else -> mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please choose tenants, expense or mileage to add.", "OK")
        }
    }

    /**
     * A row of the list was tapped; position counts from the first data row.
     */
    fun onListItemClick(position: Int) {
        // Negative positions, which belong to the header, are ignored.
        if (position < 0) return
        MyApplication.getInstance()?.trackEvent("Property Wise Task Screen", "click", "List item click")
        // The Property card has no row actions.
        if (mStringCurrentMode == "Property") return
        // Service checks run before any row lookup.
        if (serviceBlocked("edit ,delete")) return
        when (mStringCurrentMode) {
            "Task" -> {
                // getOrNull ignores positions past the current list, for example a tap during a
                // reload.
                val data = mArrayListPendTaskDatas?.getOrNull(position) ?: return
                getCommonID = data.tk_id?.toIntOrNull() ?: 0
                getPId = data.p_id?.toIntOrNull() ?: 0
                // A task of an inactive property only shows the message.
                if (data.property_active.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        data.p_name + " is inactive you cannot edit any information for this property. ", "OK")
                } else {
                    showAlertForEditDelete(mStringCurrentMode, getCommonID)
                }
            }
            "Tenant" -> {
                val data = mArrayListTenantAllDatas?.getOrNull(position) ?: return
                // Set from the row before the detail loads. TenantDetailCallback resets both to 3
                // when it fills the form.
                photo = if (data.t_photo.isNullOrEmpty()) 3 else 1
                doc = if (data.t_document.isNullOrEmpty()) 3 else 0
                getCommonID = data.t_id?.toIntOrNull() ?: 0
                showAlertForEditDeleteMLTanent(mStringCurrentMode, getCommonID)
            }
            "Rent" -> {
                val data = mArrayListRentDatas?.getOrNull(position) ?: return
                // Uses t_master_id when present and rent_id otherwise. A non-numeric id becomes 0.
                getCommonID = (data.t_master_id.takeUnless { it.isNullOrEmpty() } ?: data.rent_id)?.toIntOrNull() ?: 0
                // The row's category is kept for the income form.
                mStringGetCategoryType = data.user_cat_id ?: ""
                showAlertForEditDelete(mStringCurrentMode, getCommonID)
            }
            "ex" -> {
                val data = mArrayListExpenseAllDatas?.getOrNull(position) ?: return
                // The expense id is sent as t_master_id by the detail, edit and delete calls.
                getCommonID = data.e_id?.toIntOrNull() ?: 0
                showAlertForEditDelete(mStringCurrentMode, getCommonID)
            }
            "ML" -> {
                val data = mArrayListMLDatas?.getOrNull(position) ?: return
                // The mileage id is sent as m_id by the detail, edit and delete calls.
                getCommonID = data.m_id?.toIntOrNull() ?: 0
                showAlertForEditDeleteMLTanent(mStringCurrentMode, getCommonID)
            }
        }
    }

    private fun declinedEdit(): Boolean {
        // recurStatus "0" with payment type Purchase blocks edits with the expiry message. Deletes
        // skip this check.
        if (StaticValues.recurStatus.equals("0", ignoreCase = true) && StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                "OK")
            return true
        }
        return false
    }

    /**
     * The options of a task (edit, detail), an income (detail, delete) or an expense (edit,
     * delete) row.
     */
    fun showAlertForEditDelete(mode: String, getCommonID: Int) {
        // The parameter has the same name as the field, so the field is set through this.
        this.getCommonID = getCommonID
        // Task rows offer no delete, so only Rent and expense rows reach the Delete branch.
        val items: Array<CharSequence> = when (mode) {
            "Task" -> arrayOf("Edit", "Detail")
            "Rent" -> arrayOf("Detail", "Delete")
            else -> arrayOf("Edit", "Delete")
        }
        AlertDialog.Builder(requireActivity())
            .setTitle("Choose Option")
            .setItems(items) { _, which ->
                val choice = items[which].toString()
                // Compared by label, so the item order does not decide the action.
                if (choice == "Delete") {
                    editInAllModule = false
                    // Rent deletes income, and every other mode deletes an expense.
                    if (mode == "Rent") {
                        confirm("Income", "Are you sure you want to delete this income?") { deleteIncome() }
                    } else {
                        confirm("Expense", "Are you sure you want to delete this expense?") { deleteExpense() }
                    }
                } else if (!declinedEdit()) {
                    val b = binding!!
                    // Set before the detail requests, so their handlers find edit mode on.
                    editInAllModule = true
                    when (mode) {
                        "Task" -> {
                            openForm(b.sclAddTask)
                            // Tax rows of an earlier task are cleared before this task's detail
                            // loads.
                            mAdditionalTaxArr.clear()
                            setAdditionalTaxAdapter()
                            // Setting false runs the box's change listener, which hides the
                            // transaction part.
                            b.chkAddAsTrans.isChecked = false
                            // The edit detail hides "add as transaction"; the full detail offers it
                            b.llTaskAsTrans.visibility = View.VISIBLE
                            // Edit loads the plain detail, and Detail loads the one with the reply
                            // history.
                            if (choice == "Edit") taskDetail() else taskDetailAfter()
                        }
                        "Rent" -> {
                            openForm(b.sclAddRent)
                            // The detail and the categories are separate requests, and neither
                            // waits for the other.
                            detailIncome()
                            IncomeCategoryList()
                        }
                        else -> {
                            openForm(b.sclAddExpense)
                            // The expense handler fills the form and asks for the expense
                            // categories.
                            expenseDetail()
                        }
                    }
                }
            }
            .create().show()
    }

    /**
     * The options of a tenant or a mileage row: edit or delete.
     */
    fun showAlertForEditDeleteMLTanent(mode: String, getCommonID: Int) {
        this.getCommonID = getCommonID
        // Item 0 is Edit and item 1 is Delete.
        AlertDialog.Builder(requireActivity())
            .setTitle("Choose Option")
            .setItems(arrayOf<CharSequence>("Edit", "Delete")) { _, which ->
                if (which == 0) {
                    // A declined payment blocks edit but not delete.
                    if (declinedEdit()) return@setItems
                    editInAllModule = true
                    if (mode.equals("ML", ignoreCase = true)) {
                        openForm(binding!!.sclMilageTreack)
                        // Offline, the mileage form opens empty and no dialog is shown.
                        if (mAllMethods!!.check_Internet()) mlDetailAsy()
                    } else {
                        openForm(binding!!.sclTanent)
                        if (mAllMethods!!.check_Internet()) TenantDetail()
                    }
                } else {
                    // Delete leaves edit mode before asking for confirmation.
                    editInAllModule = false
                    if (mode.equals("ML", ignoreCase = true)) {
                        confirm("Mileage Tracker", "Are you sure you want to delete this mileage?") { mlDeleteleAsync() }
                    } else {
                        confirm("Tenant", "Are you sure you want to delete this tenant?") { deleteTenant() }
                    }
                }
            }
            .create().show()
    }

    /**
     * The statuses a tenant of the property can be given; the choice is sent at once.
     */
    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        // The parameter has the same name as the field, so the field is set through this.
        this.getCommonID = getCommonID
        // Labels and codes line up by index: Current "a", Prospect "b", Past "c".
        val statuses = arrayOf("Current", "Prospect", "Past")
        val codes = arrayOf("a", "b", "c")
        AlertDialog.Builder(requireActivity())
            .setTitle("Choose Tenant Status")
            .setItems(statuses) { dialog, which ->
                mStringChangeStatus = codes[which]
                if (mAllMethods!!.check_Internet()) {
                    // changeStatus chooses its request by the picked code.
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                // The dialog is closed whether or not the request was sent.
                dialog.dismiss()
            }
            .create().show()
    }

    private fun confirm(title: String, message: String, action: () -> Unit) {
        // The action runs only on Yes and only with a connection. No uses the shared negative
        // listener.
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton("Yes") { _, _ ->
                if (mAllMethods!!.check_Internet()) {
                    action()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
            .setNegativeButton("No", FileSelectedNegativeClickListener())
            .create().show()
    }

    /**
     * Checks and sends the open form.
     */
    fun save() {
        val b = binding!!
        // Offline, nothing is read or validated.
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            return
        }
        when (mStringCurrentMode) {
            "Task" -> {
                // The fields are read from the views only now, so edits made after opening are
                // included.
                mStringGetTaskTitel = b.edtTaskType.text.toString().trim { it <= ' ' }
                mStringGetTaskNote = b.edtTaskNote.text.toString().trim { it <= ' ' }
                mStringGetTaskDate = b.txtTaskDateTime.text.toString()
                mStringGetTaskDueDate = b.txtTaskDueDateTime.text.toString()
                // With the alert off ("1") the alert-before value is forced to "0". Otherwise
                // every s is removed, so "2 months" becomes "2 month".
                mStringGetAlertBefore = if (mStringGetTKAlert == "1") "0" else mStringGetAlertBefore.replace("s".toRegex(), "")
                // Checks run in order and stop at the first failure: property, the two property
                // flags, title, then the transaction fields when that box is checked.
                when {
                    getPId == 0 -> mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
                    mStringa.equals("1", ignoreCase = true) -> mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "$mStringGetPropertyName is inactive you cannot edit any information for this property. ", "OK")
                    mStringd.equals("1", ignoreCase = true) -> mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "You cannot edit data of the property that has been deleted.", "OK")
                    mStringGetTaskTitel.isEmpty() -> mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter title. ", "OK")
                    b.chkAddAsTrans.isChecked && TYID == 0 -> mAllMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
                    b.chkAddAsTrans.isChecked && b.edtSubTotal.text.toString().trim().isEmpty() ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total", "Ok")
                    else -> {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        // The transaction and the task edit each run in their own coroutine, and
                        // neither waits for the other.
                        if (b.chkAddAsTrans.isChecked) addTaskAsTransaction()
                        // taskEditAsync sends getCommonID as tk_id.
                        taskEditAsync()
                    }
                }
            }
            "Tenant" -> {
                // Occupant and rent go to fields that tenantFormValues sends as they are.
                mStringGetOccupant = b.tanentEdtOccupant.text.toString().trim { it <= ' ' }
                mStringGetMonthlyRent = b.tanentEdtMonthlyRent.text.toString().trim { it <= ' ' }
                // An empty e-mail is allowed, and only a non-empty one is checked.
                val mail = b.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
                when {
                    // First and last name are the only required tenant fields.
                    b.tanentEdtTenantName.text.toString().trim().isEmpty() ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter tenant first name.", "OK")
                    b.tanentEdtTenantLname.text.toString().trim().isEmpty() ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter tenant last name.", "OK")
                    mail.isNotEmpty() && !mAllMethods!!.checkEmail(mail) ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter valid email address.", "OK")
                    else -> {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        // Edit mode sends the tenant edit, otherwise a new tenant is added.
                        if (editInAllModule) editTenantAsync() else addTenant()
                    }
                }
            }
            "ex" -> {
                mStringGetExpenseAmount = b.edtExpenseAmount.text.toString().trim { it <= ' ' }
                mStringGetExpenseNote = b.edtExpenseNote.text.toString().trim { it <= ' ' }
                mStringGetExpenseDate = b.txtExpenseDateTime.text.toString().trim { it <= ' ' }
                when {
                    // The Select entry's "0" counts as no type.
                    mStringGetExpenseType.isEmpty() || mStringGetExpenseType == "0" ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select expense type.", "OK")
                    mStringGetExpenseAmount.isEmpty() ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter expense amount.", "OK")
                    else -> {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        // Edit mode sends t_master_id with the same values, otherwise a new
                        // expense is added.
                        if (editInAllModule) editExpense() else addExpense()
                    }
                }
            }
            "ML" -> {
                mStringGetMLDistanceDrive = b.edtMilageTreackDistance.text.toString().trim { it <= ' ' }
                mStringGetMLGasRate = b.edtMilageTreackGasRate.text.toString().trim { it <= ' ' }
                mStringGetMLNote = b.edtMilageTreackNote.text.toString().trim { it <= ' ' }
                when {
                    mStringGetMLDistanceDrive.toDoubleOrNull() == null ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter distance traveled.", "OK")
                    mStringGetMLGasRate.toDoubleOrNull() == null ->
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter fuel rate per liter or gallon. ", "OK")
                    else -> {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        // Edit mode sends m_id with the same values, otherwise a new entry is
                        // added.
                        if (editInAllModule) mlEditAsync() else mileageTrackAddAsync()
                    }
                }
            }
        }
    }

    // ---- tasks ----

    fun taskListAfterPendAsync() {
        // Loads this property's Pending tasks for TaskListAfterPendAsyncHandler, using
        // mIntPropertyId rather than the form's getPId.
        lifecycleScope.launch {
            repoImp.taskPropertyWise(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString(),
                    "status" to "Pending"
                ), true, TaskListAfterPendAsyncHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun taskListAfterAsync() {
        lifecycleScope.launch {
            // Loads this property's Completed tasks, handled by TaskListAfterAsyncHandler.
            repoImp.taskPropertyWise(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString(),
                    "status" to "Completed"
                ), true, TaskListAfterAsyncHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllPTask(p: String): ArrayList<PropertyPendTaskData> {
        // Copies each task, so list rows do not share objects with the response.
        val list = ArrayList<PropertyPendTaskData>()
        // Any argument other than "p" returns an empty list. Needs mGetPropertyPendTaskList to be
        // non-null.
        if (p.equals("p", ignoreCase = true)) {
            for (task in mGetPropertyPendTaskList!!.pending_task) {
                list.add(task.copy())
            }
        }
        return list
    }

    /** The detail that opens the task for editing. */
    fun taskDetail() {
        lifecycleScope.launch {
            // Sends getPId and getCommonID as set by onListItemClick.
            repoImp.taskDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "tk_id" to getCommonID.toString()
                ), true, TaskDetailResultHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    /** The detail with its history, from which the task can also be added as a transaction. */
    fun taskDetailAfter() {
        lifecycleScope.launch {
            // The same request as taskDetail, answered by TaskDetailResponseHandler, which also
            // fills the history.
            repoImp.taskDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "tk_id" to getCommonID.toString()
                ), true, TaskDetailResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    val TSData: ArrayList<TaskReplyData>
        get() {
            // Copies of the replies of the loaded task detail, in response order. It throws if no
            // detail is loaded.
            val list = ArrayList<TaskReplyData>()
            for (reply in mGetTaskDetail!!.task_reply) {
                list.add(reply.copy())
            }
            return list
        }

    fun setOrderAdapter(TSData: ArrayList<TaskReplyData>?) {
        // Rebuilds listHistory by hand: all child views are removed, then one row per reply is
        // inflated and added.
        binding!!.listHistory.removeAllViews()
        val inflater = requireActivity().layoutInflater
        for (reply in TSData!!) {
            val itemView = inflater.inflate(R.layout.row_request_data, null)
            // Replies added by a tenant use the tenant half of the row, and any other sender uses
            // the user half.
            val byTenant = reply.add_by.equals("Tenant", ignoreCase = true)
            itemView.findViewById<View>(R.id.rel_tenant)!!.visibility = if (byTenant) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.rel_user)!!.visibility = if (byTenant) View.GONE else View.VISIBLE
            // If formatting fails, the raw created_date is shown.
            val date = try {
                mAllMethods!!.DateForamte(reply.created_date) + " " + mAllMethods!!.getTimeFromDate(reply.created_date)
            } catch (e: Exception) {
                reply.created_date ?: ""
            }
            if (byTenant) {
                itemView.findViewById<TextView>(R.id.txt_t_date)!!.text = date
                itemView.findViewById<TextView>(R.id.txt_t_msg)!!.text = reply.answer
            } else {
                itemView.findViewById<TextView>(R.id.rent_txt_amount_value)!!.text = date
                itemView.findViewById<TextView>(R.id.rent_txt_rent_collect_value)!!.text = reply.answer
            }
            binding!!.listHistory.addView(itemView)
        }
    }

    /** Sends the landlord's reply on the task's thread and shows the thread again. */
    fun postReplay(detail: String) {
        // On success the detail with history is requested again, so the new reply appears.
        lifecycleScope.launch {
            repoImp.taskReplayAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "tk_id" to getCommonID.toString(),
                    "detail" to detail
                ), true
            ) { result ->
                when (result) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(result.msg)
                    is OnApiResp.Success -> {
                        Toast.makeText(requireActivity(), result.resp.message, Toast.LENGTH_LONG).show()
                        taskDetailAfter()
                    }
                }
            }
        }
    }

    fun taskEditAsync() {
        // Built from the fields set by save() and by the form listeners.
        val map: HashMap<String, String> = HashMap()
        map["accsesskey"] = mStringGetSecretKey.toString()
        map["p_id"] = getPId.toString()
        // unitId and tenantId come from the spinners or the loaded detail, and 0 means none.
        map["unit_info_id"] = unitId.toString()
        map["t_id"] = tenantId.toString()
        map["tk_id"] = getCommonID.toString()
        map["tk_name"] = mStringGetTaskTitel
        map["tk_note"] = mStringGetTaskNote
        map["tk_date"] = mStringGetTaskDate
        map["tk_status_type"] = mStringGetTKStatus
        map["tk_alert"] = mStringGetTKAlert
        map["alert_before"] = mStringGetAlertBefore
        // A new attachment is a local path; a kept one is the name the server already has
        if (picturePath.contains("/")) {
            // A local path such as .../photo_1.jpg goes in attech_file with doc empty. A name the
            // server already has goes in doc.
            map["attech_file"] = picturePath
            map["doc"] = ""
        } else {
            map["attech_file"] = ""
            map["doc"] = picturePath
        }
        // The size from the last pick or detail, "0" when there is no attachment.
        map["doc_size"] = mStringFileSize.toString()
        map["task_due_date"] = mStringGetTaskDueDate
        map["vendor_name"] = mGetVendorName.toString()
        // The priority spinner's position as text.
        map["tk_priority"] = mGetPriority
        lifecycleScope.launch {
            repoImp.taskEdit(map, true, TaskEditAsyncHandler(this@FragmentPropertyWiseTask))
        }
    }

    /**
     * Adds the task as an income, expense or liability entry through the legacy client, off the
     * main thread.
     */
    private fun addTaskAsTransaction() {
        val b = binding!!
        // The sub total is read from the field at send time.
        val subTotal = b.edtSubTotal.text.toString().trim { it <= ' ' }
        // An empty total falls back to the sub total. For example, a sub total of 100 with no
        // taxes sends 100 as the total.
        val total = b.edtTotalAmount.text.toString().ifEmpty { subTotal }
        val date = b.edtTransDate.text.toString()
        // The list is copied, so rows added or removed later do not change what is sent.
        val taxes = ArrayList(mAdditionalTaxArr)
        val parseGet = mPostParseGet!!
        lifecycleScope.launch {
            // The legacy call blocks, so it runs on the IO dispatcher and the result comes back to
            // the main-thread coroutine.
            val result = withContext(Dispatchers.IO) {
                parseGet.addIncome(
                    mGetSecretKey, mStringGetSecretKey, unitId.toString(), getPId.toString(), tenantId.toString(), USCATID,
                    subTotal, mStringGetTaskNote, date, mGetPaymentStatus, mGetPaymentType, "", "", "", "", "", "", "",
                    "", total, mGetVendorNameTrans, "", "", "", "", "", "", "", taxes
                )
            }
            // Success is recognised only by that reply text, case ignored. Any other reply without
            // a network error shows nothing.
            if (result is GetSecretKey && result.message.equals("sucssesfully added", ignoreCase = true)) {
                Toast.makeText(requireActivity(), "Transaction added successfully", Toast.LENGTH_LONG).show()
            } else if (parseGet.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            // The box is unchecked in every outcome, which hides the transaction part.
            b.chkAddAsTrans.isChecked = false
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {
            // Removes the stored attachment of getCommonID's task. RemoveAttachmentHandler clears
            // the fields on the expected reply.
            repoImp.taskRemoveAttachment(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "tk_id" to getCommonID.toString()
                ), true, RemoveAttachmentHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun TaskPropertySpinner() {
        lifecycleScope.launch {
            // The same property request as GetPropertyData, with a different handler.
            repoImp.property(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, PropertySpinnerHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            // Asks for every property. GetPropertyDataResult receives the list.
            repoImp.property(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, GetPropertyDataResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    /** The active properties, after a "--- Select ---" entry. */
    fun getAllProData(): ArrayList<PropertyData> {
        val list = ArrayList<PropertyData>()
        // A Select entry with p_id "0" comes first, so position 0 clears the choice.
        val select = PropertyData()
        select.p_name = "--- Select ---"
        select.p_id = "0"
        list.add(select)
        for (property in mGetPropertyList!!.property_master) {
            // While walking the list, this screen's property also sets the name and both flags.
            if (property.p_id == mIntPropertyId.toString()) {
                mStringGetPropertyName = property.p_name ?: ""
                mStringa = property.property_active ?: ""
                mStringd = property.p_is_active ?: ""
            }
            // Only properties with property_active "0" are offered, plus this screen's own
            // property whatever its flags.
            if (property.property_active == "0" || property.p_id == mIntPropertyId.toString()) list.add(property.copy())
        }
        return list
    }

    fun unitList() {
        lifecycleScope.launch {
            // Asks for the units of getPId. UnitListResponseHandler fills the spinner and then
            // loads the tenants.
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, UnitListResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    val units: ArrayList<Units>
        get() {
            // The Select entry comes first, then copies of every unit. Needs mGetUnitList to be
            // non-null.
            val list = ArrayList<Units>()
            val all = Units()
            all.unit_name = "--- Select ---"
            all.unit_info_id = "0"
            list.add(all)
            for (unit in mGetUnitList!!.property_unit) {
                list.add(unit.copy())
            }
            return list
        }

    /** The tenants of the picked property and unit, for a new choice. */
    fun TenantList() {
        lifecycleScope.launch {
            // Tenants of getPId and unitId, where unit 0 means none chosen.
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ), true, TenantListResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    /** The same tenants, with the stored tenant selected. */
    fun EditTenantList() {
        lifecycleScope.launch {
            // The same request as TenantList, answered by EditTenantListResult.
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ), true, EditTenantListResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllTDAta(): ArrayList<TenantData> {
        // Tenants come from the response's country field. Index 0 is the Select entry with t_id
        // "0".
        val list = ArrayList<TenantData>()
        val select = TenantData()
        select.t_name = "--- Select ---"
        select.t_id = "0"
        list.add(select)
        for (tenant in mGetTenantList!!.country) {
            list.add(tenant.copy())
        }
        return list
    }

    /** The task's tenant: the reply thread shows only for a tenant with a mail address. */
    fun GetTenantDetailAsync() {
        // No tenant hides the chat at once, without a request.
        if (tenantId == 0) {
            binding!!.llChatLayout.visibility = View.GONE
            return
        }
        lifecycleScope.launch {
            repoImp.tenantsDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to tenantId.toString()
                ), true, GetTenantDetailResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun VendorListAsync() {
        lifecycleScope.launch {
            // Vendors are read from the address book.
            repoImp.helpAddressBook(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, VendorListResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun AddAddressBookAsync() {
        lifecycleScope.launch {
            // Only the typed name is sent, and every other address field is empty.
            repoImp.helpAddressBookAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "name" to mGetVendorName.toString(),
                    "company_name" to "",
                    "phone" to "",
                    "email_id" to "",
                    "address" to "",
                    "city" to "",
                    "zipcode" to "",
                    "notes" to ""
                ), true, AddAddressBookResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    private fun showAddVendorDialog() {
        // The dialog layout is inflated fresh each time, so the field starts empty.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_add_vendor, null)
        val editText = view.findViewById<EditText>(R.id.edt_vendor_name)!!
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .setPositiveButton("Submit", null)
            .setNegativeButton("Cancel", FileSelectedNegativeClickListener())
            .create()
        dialog.show()
        // The listener is set after show(), so it replaces the default one that would dismiss the
        // dialog. A failed check therefore keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                editText.error = "Please enter vendor name"
            } else if (mAllMethods!!.check_Internet()) {
                mGetVendorName = name
                AddAddressBookAsync()
                dialog.dismiss()
            }
        }
    }

    internal fun setVendorData() {
        // The list is rebuilt in place and a new adapter is set on the spinner.
        mAddressBookList.clear()
        val select = AddressBookData()
        select.name = "--- Select ---"
        select.address_book_id = ""
        mAddressBookList.add(select)
        for (address in getAddressBook!!.addressbook) {
            mAddressBookList.add(address.copy())
        }
        binding!!.spnVendorName.adapter = VendorListAdaptor(mAddressBookList)
    }

    internal fun findVendorNameById(id: String): Int {
        // Returns 0, the Select entry, when no id matches.
        for (i in 0 until mAddressBookList.size) {
            if (mAddressBookList[i].address_book_id == id) {
                return i
            }
        }
        return 0
    }

    fun TransTypeAsync() {
        lifecycleScope.launch {
            // Asks for the transaction types. TransTypeResponseHandler fills spnTransType and
            // preselects TYID.
            repoImp.recurringTransType(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, TransTypeResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getTrasData(): ArrayList<TransListData> {
        val list = ArrayList<TransListData>()
        // The Select entry with trans_id "0" comes first.
        list.add(TransListData("0", "--- Select ---"))
        for (type in mGetTransList!!.transction_type) {
            list.add(type.copy())
        }
        return list
    }

    /**
     * Loads the categories of the picked transaction type into the sub-type spinner, also after a
     * new one was added.
     */
    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            // The list and a plain ArrayAdapter of names are built inline. The sub-type listener
            // indexes mArrayListTransSubCatListDatas with the same positions.
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString()
                ), true
            ) { result ->
                if (mProgressDialog != null) {
                    mProgressDialog!!.dismiss()
                }
                when (result) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(result.msg)
                    is OnApiResp.Success -> {
                        mGetTransSubCatList = result.resp
                        val list = ArrayList<TransSubCatListData>()
                        list.add(TransSubCatListData("0", "--- Select ---"))
                        // A null body still leaves the Select entry, so the spinner always has at
                        // least one row.
                        mGetTransSubCatList?.expense_cat?.forEach { list.add(it.copy()) }
                        mArrayListTransSubCatListDatas = list
                        binding?.llSubType?.visibility = View.VISIBLE
                        // A null name is shown as an empty row.
                        binding?.spnTransSubType?.adapter =
                            ArrayAdapter(requireActivity(), R.layout.spin_layout, android.R.id.text1, list.map { it.cat_name ?: "" })
                    }
                }
            }
        }
    }

    private fun showAddTransTypeDialog() {
        // Requires a type. The dialog title names it, for example "Add Expense Type".
        if (TYID == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
            return
        }
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_add_income_expense_type, null)
        val editText = view.findViewById<EditText>(R.id.edt_message)!!
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle("Add $mStringMainCatName Type")
            .setView(view)
            .setPositiveButton("Submit", null)
            .setNegativeButton("Cancel", FileSelectedNegativeClickListener())
            .create()
        dialog.show()
        // The listener is set after show(), so an empty name keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                editText.error = "Please enter type name"
            } else if (mAllMethods!!.check_Internet()) {
                addTrasType(name)
                dialog.dismiss()
            }
        }
    }

    fun addTrasType(name: String) {
        lifecycleScope.launch {
            // Adds a sub-category under TYID. AddTrasTypeResponseHandler receives the result.
            repoImp.settingTransAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "cat_name" to name,
                    "trans_id" to TYID.toString()
                ), true, AddTrasTypeResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    private fun showAdditionalTaxDialog(reference: String, model: AdditionalTaxModel? = null, position: Int = -1) {
        // A sub total is required, and the message turns "Addition(s)" into "Additions".
        val subTotal = binding!!.edtSubTotal.text.toString().trim { it <= ' ' }
        if (subTotal.isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total to add " + reference.replace("(s)", "s"), "Ok")
            return
        }
        val additionalTaxDialog = DialogAdditionalTax()
        val bundle = Bundle()
        bundle.putString("Refrence", reference)
        bundle.putString("SubTotal", subTotal)
        // Without a model the dialog adds a row. With one it edits, and
        // AdditionalTaxSelectionListener replaces the row at position.
        if (model == null) {
            bundle.putString("From", "Add")
            additionalTaxDialog.setListener(object : DialogAdditionalTax.Listener {
                override fun returnData(additionalTaxModel: AdditionalTaxModel) {
                    mAdditionalTaxArr.add(additionalTaxModel)
                    setAdditionalTaxAdapter()
                    calculateAdditionalTax()
                }
            })
        } else {
            bundle.putString("From", "Edit")
            // The row's current values are passed so the dialog opens filled in.
            bundle.putString("TaxType", model.taxType)
            bundle.putString("TaxCurrency", model.taxCurrency)
            bundle.putString("TaxAmount", model.taxAmount)
            bundle.putString("TotalAmount", model.totalAmount)
            additionalTaxDialog.setListener(AdditionalTaxSelectionListener(this, position))
        }
        additionalTaxDialog.arguments = bundle
        additionalTaxDialog.show(requireActivity().supportFragmentManager, "Additional Tax")
    }

    fun DeleteAdditionalAsync() {
        lifecycleScope.launch {
            // Deletes the row whose meta id was stored in mGetMetaID. DeleteAdditionalResult
            // receives the reply.
            repoImp.incomeDeleteMetaInfo(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "meta_id" to mGetMetaID
                ), true, DeleteAdditionalResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    internal fun setAdditionalTaxAdapter() {
        // A new adapter each time, over the same list.
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.adapter = additionalTaxAdapter
    }

    /**
     * Percentage rows are recomputed from the sub total; additions are added and deductions taken
     * off to give the total.
     */
    internal fun calculateAdditionalTax() {
        // Returns at once when there is no binding.
        val b = binding ?: return
        // A non-numeric sub total counts as 0.
        val subTotal = b.edtSubTotal.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
        var total = subTotal
        for (tax in mAdditionalTaxArr) {
            // Percentage rows are recomputed from the sub total. For example, 200 with a 10 %
            // addition gives "20.00", and a fixed deduction of 5 gives 200 + 20 - 5 = 215.00.
            if (tax.tempTaxCurrency == "%") {
                tax.totalAmount = String.format(Locale.US, "%.2f", subTotal * (tax.taxAmount.toDoubleOrNull() ?: 0.0) / 100)
            }
            val amount = tax.totalAmount.toDoubleOrNull() ?: 0.0
            // isAddition "0" subtracts, and any other value adds.
            total = if (tax.isAddition == "0") total - amount else total + amount
        }
        // Locale.US keeps the decimal point a dot.
        b.edtTotalAmount.setText(String.format(Locale.US, "%.2f", total))
        additionalTaxAdapter?.notifyDataSetChanged()
    }

    /**
     * Every s is removed on both sides before comparing, so a stored "3 day" matches the label "3
     * days". No match gives 0, and the adapter must not be null.
     */
    fun getIndexFromTaskALertBeforeElement(adapter: ArrayAdapter<out String?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.replace("s", "") == element.replace("s", "")) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches the unit_info_id text. No match gives 0, the Select entry.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<*>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if ((adapter.getItem(i) as Units).unit_info_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches p_id. No match gives position 0.
     */
    fun getIndexFromPropertyElement(adapter: ArrayAdapter<out PropertyData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.p_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches t_id. No match gives 0, the Select entry.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<out TenantData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.t_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches trans_id. No match gives 0, the Select entry.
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
     * Matches user_cat_id. No match gives 0, which for income is a real category.
     */
    fun getIndexFromCategoryElement(adapter: ArrayAdapter<out IncomeListData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.user_cat_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Matches expense_id. No match gives 0, the Select entry.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<out ExpenseListData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.expense_id == element) {
                return i
            }
        }
        return 0
    }

    fun hideTollTip() {
        // Clears the error marks, including the icon, on the title and note fields.
        binding!!.edtTaskType.setError(null, null)
        binding!!.edtTaskNote.setError(null, null)
    }

    /**
     * Puts today's date, as yyyy-MM-dd, into every date of the forms.
     */
    fun setCurrentTime() {
        val currentDate = Calendar.getInstance()
        tkyear = currentDate.get(Calendar.YEAR)
        // tkmonth is stored 1-based, hence the - 1 below when formatting.
        tkmonth = currentDate.get(Calendar.MONTH) + 1
        tkday = currentDate.get(Calendar.DAY_OF_MONTH)
        // Hour and minute are zeroed, so the forms keep dates only.
        tkhour = 0
        tkmin = 0
        val today = formatDate(tkyear, tkmonth - 1, tkday)
        // Also sets the shared rent date on the companion.
        mStringGetRentDate = today
        mStringGetExpenseDate = today
        mStringGetTaskDate = today
        mStringGetTaskDueDate = today
        mStringGetMLDate = today
        // The date fields are set even without a view. Only the view updates need the binding.
        val b = binding ?: return
        b.txtRentDataTime.setText(today)
        b.txtExpenseDateTime.setText(today)
        b.txtTaskDateTime.text = today
        b.txtTaskDueDateTime.text = today
        b.edtTransDate.setText(today)
        b.txtMilageTreackDate.text = today
    }

    private fun formatDate(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)

    private fun parseDate(date: String): Date? = try {
        // A ParseException gives null, which callers treat as no date.
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
    } catch (e: ParseException) {
        null
    }

    private fun showDatePicker(target: TextView, min: Date?, max: Date?, onPicked: (String) -> Unit) {
        // Opens at the target's current date when it parses, otherwise today.
        val calendar = Calendar.getInstance()
        parseDate(target.text.toString())?.let { calendar.time = it }
        val dialog = DatePickerDialog(requireActivity(), { _, year, month, day ->
            val date = formatDate(year, month, day)
            target.text = date
            onPicked(date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Bounds are applied only when given, as times in milliseconds.
        if (min != null) dialog.datePicker.minDate = min.time
        if (max != null) dialog.datePicker.maxDate = max.time
        dialog.show()
    }

    private fun showTenantDatePicker(year: Int, month: Int, day: Int, listener: (DatePicker) -> View.OnClickListener) {
        // Reuses mDialoDoc with the frequency layout and hides its time picker. A year of 0 leaves
        // the picker at today.
        mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
        val picker = mDialoDoc!!.findViewById<DatePicker>(R.id.datepick)!!
        mDialoDoc!!.findViewById<TimePicker>(R.id.timepick)!!.visibility = View.GONE
        if (year != 0) picker.init(year, month, day, null)
        // The listener factory gets the picker, so the ok button can read its date.
        mDialoDoc!!.findViewById<ImageView>(R.id.img_ok)!!.setOnClickListener(listener(picker))
        mDialoDoc!!.show()
    }

    private fun pickImage(requestCode: Int) {
        // Asks any image picker for one image. The result comes back in onActivityResult with this
        // request code.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    /**
     * A picked image is copied into the app's files so it can be sent: as the task attachment or
     * as the tenant photo.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only the two gallery codes, with an OK result and a Uri, go on.
        if (resultCode != Activity.RESULT_OK || uri == null || (requestCode != taskGallery && requestCode != tenantGallery)) return
        try {
            // A time-stamped name in the app's picture folder keeps picks from overwriting each
            // other.
            val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo_" + System.currentTimeMillis() + ".jpg")
            // use closes both streams even when the copy throws.
            requireActivity().contentResolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            if (requestCode == taskGallery) {
                // A task attachment must fit the storage limit. For example, 9 MB used plus a 2 MB
                // file against a 10 MB limit is refused, and the copy is deleted. A size string
                // that is not a number throws here, and the catch below shows the toast.
                if (StaticValues.mStringGetTotalSize.toLong() + file.length() >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    file.delete()
                } else {
                    picturePath = file.path
                    mGetFileName = file.name
                    mStringFileSize = file.length().toString()
                    binding!!.txtTaskCounter.text = file.name
                    binding!!.btnDelete.visibility = View.VISIBLE
                }
            } else {
                // A tenant photo has no size check. Its path is sent later as t_photo.
                mStringGetImagePath = file.path
                photo = 1
                binding!!.imgTenant.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
        } catch (e: Exception) {
            // Any failure, including a missing input stream, ends with a toast and changes no
            // field.
            e.printStackTrace()
            Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    // ---- tenants ----

    fun getAllTenantList() {
        lifecycleScope.launch {
            // Tenants of this screen's property, handled by GetAllTenantListHandler.
            repoImp.tenantsProWise(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, GetAllTenantListHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllTenantAfterList() {
        // Switches back to the tenant list and its menu before reloading.
        // ChangeStatusResponseHandler calls it after a status change.
        mStringCurrentMode = "Tenant"
        binding!!.list.visibility = View.VISIBLE
        counterClick = 1
        requireActivity().invalidateOptionsMenu()
        getAllTenantList()
    }

    val allTenants: ArrayList<TenantAllData>
        get() {
            // Copies of the country rows of the property tenant response. Needs mGetAllTenantList
            // to be non-null.
            val list = ArrayList<TenantAllData>()
            for (tenant in mGetAllTenantList!!.country) {
                list.add(tenant.copy())
            }
            return list
        }

    fun TenantDetail() {
        lifecycleScope.launch {
            // Asks for the detail of getCommonID's tenant. TenantDetailCallback fills the form
            // from it.
            repoImp.tenantsDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true, TenantDetailCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    private fun tenantFormValues(): HashMap<String, String> {
        // Text fields are read from the views at send time. Occupant, rent, dates and the lease
        // alert come from fields set by save(), the pickers and the detail handler.
        val b = binding!!
        val map = HashMap<String, String>()
        map["accsesskey"] = mStringGetSecretKey.toString()
        map["t_name"] = b.tanentEdtTenantName.text.toString().trim { it <= ' ' }
        map["t_lname"] = b.tanentEdtTenantLname.text.toString().trim { it <= ' ' }
        map["t_mail"] = b.tanentEdtTenantEmails.text.toString().trim { it <= ' ' }
        map["t_cell_no"] = b.tanentEdtTenantPhones.text.toString().trim { it <= ' ' }
        map["t_phone_no"] = b.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' }
        map["t_occupant"] = mStringGetOccupant.toString()
        map["t_deposit"] = b.tanentEdtTanantDepo.text.toString().trim { it <= ' ' }
        map["t_rent_amount"] = mStringGetMonthlyRent.toString()
        map["t_rent_due_day"] = b.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }
        map["t_start_date"] = mStringGetTanentStartDate.toString()
        map["t_end_date"] = mStringGetTanentEndDate.toString()
        // "NA" when the alert is off.
        map["t_lease_alert"] = mStringGetTanentLeaseDate.toString()
        // The status radios are set from the tenant detail as well as by a tap
        mStringGetTStatus = when {
            // The radios are read again, so a status set by the detail handler is sent without a
            // tap.
            b.radTenantPast.isChecked -> "c"
            b.radTenantWait.isChecked -> "b"
            else -> "a"
        }
        map["t_status"] = mStringGetTStatus
        // Empty paths mean no new photo or document.
        map["t_photo"] = mStringGetImagePath
        map["t_document"] = mStringGetDocPath
        return map
    }

    /** Adds a tenant to this property. */
    fun addTenant() {
        // Always adds to this screen's property.
        val map = tenantFormValues()
        map["p_id"] = mIntPropertyId.toString()
        lifecycleScope.launch {
            repoImp.tenantsAdd(map, true, FragmentPropertyWiseTaskAddTenantCallback(this@FragmentPropertyWiseTask))
        }
    }

    fun editTenantAsync() {
        val map = tenantFormValues()
        // Identified by getCommonID, the tenant chosen in the list.
        map["t_id"] = getCommonID.toString()
        // The property id goes under the key p_name.
        map["p_name"] = mIntPropertyId.toString()
        // photo and doc tell the server whether a new photo or document is included.
        map["photo"] = photo.toString()
        map["doc"] = doc.toString()
        // The device's local time, formatted with Locale.US.
        map["datetime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        lifecycleScope.launch {
            repoImp.tenantsEdit(map, true, EditTenantResponseHandler(this@FragmentPropertyWiseTask))
        }
    }

    fun deleteTenant() {
        lifecycleScope.launch {
            // Deletes getCommonID's tenant. DeleteTenantResponseHandler receives the reply.
            repoImp.tenantsDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true, DeleteTenantResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    /**
     * Sends the status picked for the tenant's lease. Making the tenant current goes through
     * changeTenantStatus, the other statuses through ChangeStatusResponseHandler; both reload the
     * tenants when the server answers "status change".
     */
    fun changeStatus() {
        lifecycleScope.launch {
            // "a" goes through changeTenantStatus. Any other code goes to tenantsStatus with
            // getCommonID as t_assign_id.
            if (mStringChangeStatus.equals("a", ignoreCase = true)) {
                changeTenantStatus(this@FragmentPropertyWiseTask)
            } else {
                repoImp.tenantsStatus(
                    hashMapOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "t_assign_id" to getCommonID.toString(),
                        "t_status" to mStringChangeStatus.toString()
                    ), true, ChangeStatusResponseHandler(this@FragmentPropertyWiseTask)
                )
            }
        }
    }

    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        // Takes a zero-based month but stores tleasemonth 1-based. For example, month 2 is written
        // as "-03-" and kept as 3.
        mStringGetTanentLeaseDate = formatDate(year, month, day)
        tleaseyear = year
        tleasemonth = month + 1
        tleaseday = day
        binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        // Zero-based month in, formatted with + 1.
        mStringGetTanentStartDate = formatDate(year, month, day)
        binding!!.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        // The same formatting for the end date.
        mStringGetTanentEndDate = formatDate(year, month, day)
        binding!!.edtTanantCedate.text = mStringGetTanentEndDate
    }

    /**
     * A monthly reminder to collect the rent on the due day, from the lease start to its end.
     */
    fun setTenantDueRentReminder(mode: String, syear: Int, smonth: Int, sday: Int, eyear: Int, emonth: Int, eday: Int, hour: Int, minite: Int, tname: String, duedate: String) {
        // Only mode "tenant" sets an alarm, and a due day that is not a number sets none.
        if (!mode.equals("tenant", ignoreCase = true)) return
        val dueDay = duedate.toIntOrNull() ?: return
        REQUEST_CODE++
        notificationCount++
        val startCalender = Calendar.getInstance()
        // Months arrive 1-based, so 1 is subtracted. The day of month is the rent due day, not the
        // start day.
        startCalender.set(syear, smonth - 1, dueDay, hour, minite, 0)
        val endCalender = Calendar.getInstance()
        endCalender.set(eyear, emonth - 1, dueDay, hour, minite, 0)
        val intent = Intent(requireActivity(), RepeatAlarm::class.java)
        // The end time travels with the intent, so RepeatAlarm can compare against it.
        intent.putExtra("endTime", endCalender.timeInMillis)
        intent.putExtra("reqCode", REQUEST_CODE)
        intent.putExtra("Name", "Rent Collect: $mStringGetPropertyName")
        intent.putExtra("Description", "Tenant Name: $tname")
        intent.putExtra("NotifyCount", notificationCount)
        // The request code is this reminder's own REQUEST_CODE, so it does not replace earlier
        // ones.
        val pendingIntent = PendingIntent.getBroadcast(requireActivity(), REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE)
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 30 days in milliseconds is 2,592,000,000, beyond the Int range, hence the long literal.
        // The alarm repeats every 30 days, not on each calendar month.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startCalender.timeInMillis, 30L * 24 * 60 * 60 * 1000, pendingIntent)
    }

    /**
     * A reminder of the lease end on the lease alert date.
     */
    fun setReminder(mode: String, year: Int, month: Int, day: Int, hour: Int, minite: Int) {
        // Only mode "tenant" sets the reminder.
        if (!mode.equals("tenant", ignoreCase = true)) return
        notificationCount++
        val calendar = Calendar.getInstance()
        // The month arrives 1-based, and the time is the given hour and minute with zero seconds.
        calendar.set(year, month - 1, day, hour, minite, 0)
        val intent = Intent(requireActivity(), ReminderAlarm::class.java)
        intent.putExtra("Name", "Lease Reminder: $mStringGetPropertyName")
        // The tenant name is read from the form at the moment the reminder is set.
        intent.putExtra("Description", "Tenant Name: " + binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' })
        intent.putExtra("NotifyCount", notificationCount)
        // notificationCount was just incremented, so each call gets a new request code and earlier
        // lease reminders stay set.
        val pendingIntent = PendingIntent.getBroadcast(requireActivity(), notificationCount, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A one-shot alarm at that time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }

    /**
     * Lists the folder in the document browser: its readable files and folders, after a way back.
     */
    fun getDir(dirPath: String) {
        // The location line shows the full folder path.
        mTextViewDocPath?.text = "Location: $dirPath"
        val names = ArrayList<String>()
        val paths = ArrayList<String>()
        val f = File(dirPath)
        // Below the root, the first two rows are the root and the parent, so file rows start at
        // index 2.
        if (dirPath != mStringRootDir) {
            names.add(mStringRootDir)
            paths.add(mStringRootDir)
            names.add("../")
            // A folder without a parent falls back to the root.
            paths.add(f.parent ?: mStringRootDir)
        }
        // listFiles returns null for a folder that cannot be listed, which gives no rows.
        for (file in f.listFiles() ?: emptyArray()) {
            // Hidden and unreadable entries are left out, and folders get a trailing "/".
            if (!file.isHidden && file.canRead()) {
                paths.add(file.path)
                names.add(if (file.isDirectory) file.name + "/" else file.name)
            }
        }
        // Names and paths share indexes, which ConfirmFileSelectListener relies on.
        item = names
        path = paths
        listDoc?.adapter = ArrayAdapter(requireActivity(), R.layout.row_doc, names)
    }

    // ---- income ----

    fun incomePaidlist() {
        lifecycleScope.launch {
            // Paid income of this property, handled by IncomePaidListHandler.
            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, IncomePaidListHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            // The same request as incomePaidlist, handled by IncomeAfterPaidListHandler.
            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, IncomeAfterPaidListHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun incomeUnPaidlist() {
        lifecycleScope.launch {
            // Unpaid income, handled by UnPaidListResultHandler on a tab switch.
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, UnPaidListResultHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun incomeAfterUnPaidlist() {
        lifecycleScope.launch {
            // The same unpaid request, handled by IncomeUnPaidListCallback.
            // DeleteIncomeResponseHandler calls it.
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, IncomeUnPaidListCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllRents(): ArrayList<RentData> {
        // Copies of rent_master rows. Needs mGetAllRentList to be non-null.
        val list = ArrayList<RentData>()
        for (rent in mGetAllRentList!!.rent_master) {
            list.add(rent.copy())
        }
        return list
    }

    fun detailIncome() {
        lifecycleScope.launch {
            // Keyed by t_master_id, taken from getCommonID.
            repoImp.incomeDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, FragmentPropertyWiseTaskDetailIncome(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun IncomeCategoryList() {
        lifecycleScope.launch {
            // Asks for the income categories. IncomeCategoryListResult receives the list.
            repoImp.incomeCategory(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, IncomeCategoryListResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    val incpomeCat: ArrayList<IncomeListData>
        get() {
            // No Select entry here, unlike the expense categories.
            val list = ArrayList<IncomeListData>()
            for (category in mGetIncomeList!!.income_cat) {
                list.add(category.copy())
            }
            return list
        }

    fun deleteIncome() {
        lifecycleScope.launch {
            // Deletes the income master in getCommonID. The reply handler reloads the paid or
            // unpaid list.
            repoImp.incomeDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, DeleteIncomeResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    internal fun updateRentRimTime(hour: Int, mins: Int) {
        binding!!.txtRentDataTime.setText(mStringGetRentDate)
    }

    // ---- expense ----

    fun expensePaidList() {
        lifecycleScope.launch {
            // Paid expenses of this property, handled by ExpensePaidListCallback.
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, ExpensePaidListCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun expenseAfterPaidList() {
        lifecycleScope.launch {
            // The same request, handled by ExpenseAfterPaidListHandler on a tab switch.
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, ExpenseAfterPaidListHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun expenseAfterUnPaidList() {
        lifecycleScope.launch {
            // Unpaid expenses, handled by ExpenseAfterUnPaidListCallback.
            repoImp.expenseUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, ExpenseAfterUnPaidListCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllExpense(): ArrayList<ExpenseAllData> {
        // Copies of expense_master rows. Needs mGetAllExpenseList to be non-null.
        val list = ArrayList<ExpenseAllData>()
        for (expense in mGetAllExpenseList!!.expense_master) {
            list.add(expense.copy())
        }
        return list
    }

    fun expenseDetail() {
        lifecycleScope.launch {
            // Keyed by t_master_id from getCommonID. ExpenseDetailResultHandler fills the form.
            repoImp.expenseDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, ExpenseDetailResultHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun ExpenseCat() {
        lifecycleScope.launch {
            // Asks for the expense categories. ExpenseCatResult receives the list.
            repoImp.expenseCategory(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, ExpenseCatResult(this@FragmentPropertyWiseTask)
            )
        }
    }

    val expensecat: ArrayList<ExpenseListData>
        get() {
            val list = ArrayList<ExpenseListData>()
            // The Select entry comes first, with "0" as its id.
            list.add(ExpenseListData("0", "--- Select ---", "0", "--- Select ---"))
            for (category in mGetExpenseList!!.expense_cat) {
                list.add(category.copy())
            }
            return list
        }

    /**
     * The unit is always "0" for expenses here. Amount, note and date are the strings read by
     * save().
     */
    private fun expenseValues(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "p_id" to mIntPropertyId.toString(),
        "unit_info_id" to "0",
        "amount" to mStringGetExpenseAmount,
        "note" to mStringGetExpenseNote,
        "date" to mStringGetExpenseDate,
        "user_cat_id" to mStringGetExpenseType,
        "amount_status" to mStringGetEStatus
    )

    fun addExpense() {
        lifecycleScope.launch {
            // A new expense for this property.
            repoImp.expenseAdd(expenseValues(), true, FragmentPropertyWiseTaskAddExpenseCallback(this@FragmentPropertyWiseTask))
        }
    }

    fun editExpense() {
        // The same values plus t_master_id from getCommonID.
        val map = expenseValues()
        map["t_master_id"] = getCommonID.toString()
        lifecycleScope.launch {
            repoImp.expenseEdit(map, true, FragmentPropertyWiseTaskEditExpense(this@FragmentPropertyWiseTask))
        }
    }

    fun deleteExpense() {
        lifecycleScope.launch {
            // Deletes getCommonID's expense. DeleteExpenseResponseHandler receives the reply.
            repoImp.expenseDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, DeleteExpenseResponseHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    // ---- mileage ----

    fun mileageListAsync() {
        lifecycleScope.launch {
            // Mileage entries of this property, handled by MileageListAsyncCallback.
            repoImp.mileage(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, MileageListAsyncCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun mileageListAfterAsync() {
        lifecycleScope.launch {
            // The same request, handled by MileageListAfterAsyncCallback.
            repoImp.mileage(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to mIntPropertyId.toString()
                ), true, MileageListAfterAsyncCallback(this@FragmentPropertyWiseTask)
            )
        }
    }

    fun getAllMLDAta(): ArrayList<MLData> {
        val list = ArrayList<MLData>()
        // Copies of milage_tracker_master rows. Needs mGetMLList to be non-null.
        for (mileage in mGetMLList!!.milage_tracker_master) {
            list.add(mileage.copy())
        }
        return list
    }

    fun mlDetailAsy() {
        lifecycleScope.launch {
            // Asks for the detail of getCommonID's entry. MlDetailResultHandler fills the form.
            repoImp.mileageDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true, MlDetailResultHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    /**
     * The property id goes under p_name. The total is distance times rate, so "12.5" and "0.5"
     * send "6.25".
     */
    private fun mileageValues(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "p_name" to mIntPropertyId.toString(),
        "m_dist" to mStringGetMLDistanceDrive,
        "m_note" to mStringGetMLNote,
        "m_rate" to mStringGetMLGasRate,
        "m_date" to mStringGetMLDate,
        "m_total" to (mStringGetMLDistanceDrive.toDouble() * mStringGetMLGasRate.toDouble()).toString()
    )

    fun mileageTrackAddAsync() {
        lifecycleScope.launch {
            // A new mileage entry for this property.
            repoImp.mileageAdd(mileageValues(), true, MileageTrackAddResultHandler(this@FragmentPropertyWiseTask))
        }
    }

    fun mlEditAsync() {
        val map = mileageValues()
        // The same values plus m_id from getCommonID.
        map["m_id"] = getCommonID.toString()
        lifecycleScope.launch {
            repoImp.mileageEdit(map, true, MlEditResultHandler(this@FragmentPropertyWiseTask))
        }
    }

    fun mlDeleteleAsync() {
        lifecycleScope.launch {
            // Deletes getCommonID's entry. MlDeleteResultHandler receives the reply.
            repoImp.mileageDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true, MlDeleteResultHandler(this@FragmentPropertyWiseTask)
            )
        }
    }

    // ---- adapters ----

    private fun currencyText(amount: String?, view: TextView): String {
        // Formats the amount and picks a prefix by currency. The Rs branch also changes the view's
        // typeface as a side effect.
        val value = mAllMethods!!.AmountForamte(amount ?: "")
        return when {
            mStringGetCurrency.equals("Rs", ignoreCase = true) -> {
                view.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                "` $value"
            }
            mStringGetCurrency.equals("KOR", ignoreCase = true) -> "\u20A9 $value"
            mStringGetCurrency.equals("CAM", ignoreCase = true) -> resources.getString(R.string.can) + " " + value
            else -> "$mStringGetCurrency $value"
        }
    }

    private fun dateText(date: String?): String = try {
        // Falls back to the raw string, or the empty string, when formatting throws.
        mAllMethods!!.DateForamte(date)
    } catch (e: Exception) {
        date ?: ""
    }

    inner class TaskAdapter(var mActivity: FragmentActivity, var plist: ArrayList<PropertyPendTaskData>) : BaseAdapter() {
        /**
         * One row per task, and a new row is inflated for every position without reusing
         * convertView.
         */
        override fun getCount(): Int = plist.size

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val rowView = mActivity.layoutInflater.inflate(R.layout.row_task_list, null)
            val task = plist[position]
            val title = rowView.findViewById<TextView>(R.id.rent_txt_task_note_title)!!
            val byTenant = rowView.findViewById<TextView>(R.id.txt_by_tenant)!!
            val priority = rowView.findViewById<TextView>(R.id.txt_priority)!!
            val markComp = rowView.findViewById<TextView>(R.id.txt_mark_comp)!!
            rowView.findViewById<TextView>(R.id.rent_txt_task_note_value)!!.visibility = View.GONE
            rowView.findViewById<TextView>(R.id.task_t_name)!!.text =
                if (task.t_name.isNullOrEmpty()) "Tenant Name: N/A" else "Tenant Name: " + task.t_name + " " + task.t_lname
            rowView.findViewById<TextView>(R.id.task_titel)!!.text =
                if (task.unit_name.isNullOrEmpty()) "Property Name: " + task.p_name else "Property Name: " + task.p_name + " (" + task.unit_name + ")"
            rowView.findViewById<TextView>(R.id.rent_txt_task_freq_title)!!.text =
                if (task.tk_note.isNullOrEmpty()) "Notes: N/A" else "Notes: " + task.tk_note
            rowView.findViewById<TextView>(R.id.rent_date)!!.text = Html.fromHtml(
                "<b>Date: </b>" + if (task.tk_date.isNullOrEmpty()) "N/A" else dateText(task.tk_date)
            )
            // Codes "1" to "3" give Medium, High and Urgent. Anything else, including null, shows
            // Low.
            when (task.tk_priority) {
                "1" -> { priority.text = "Medium"; priority.setBackgroundResource(R.drawable.rect_task_medium) }
                "2" -> { priority.text = "High"; priority.setBackgroundResource(R.drawable.rect_task_high) }
                "3" -> { priority.text = "Urgent"; priority.setBackgroundResource(R.drawable.rect_task_urgent) }
                else -> { priority.text = "Low"; priority.setBackgroundResource(R.drawable.rect_task_low) }
            }
            // Only an exact "Tenant" marks the row as raised by a tenant.
            if (task.add_by == "Tenant") {
                byTenant.visibility = View.VISIBLE
                title.text = task.tk_name + "  - "
            } else {
                byTenant.visibility = View.GONE
                title.text = task.tk_name
            }
            // Completed tasks lose the mark-complete control. Others get a TaskClickListener with
            // this adapter and position.
            if (task.tk_status_type.equals("Completed", ignoreCase = true)) {
                markComp.visibility = View.GONE
            } else {
                markComp.visibility = View.VISIBLE
                markComp.setOnClickListener(TaskClickListener(this, position, this@FragmentPropertyWiseTask))
            }
            return rowView
        }
    }

    inner class TenantAdapter(var mActivity: FragmentActivity, var list: ArrayList<TenantAllData>) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated for every position.
            val rowView = mActivity.layoutInflater.inflate(R.layout.row_lease_list, null)
            val tenant = list[position]
            val mPerIcon = rowView.findViewById<ImageView>(R.id.tanant_per_icon)!!
            val mChangeTStatus = rowView.findViewById<TextView>(R.id.change_t_status)!!
            // The link text is underlined through a span over its whole length.
            val mContent = SpannableString("change status")
            mContent.setSpan(UnderlineSpan(), 0, mContent.length, 0)
            mChangeTStatus.text = mContent
            rowView.findViewById<TextView>(R.id.row_tanant_name)!!.text = tenant.t_name + " " + tenant.t_lname
            // "a" Current and "c" Past. Any other code, null included, shows Prospect.
            rowView.findViewById<TextView>(R.id.row_tanant_status)!!.text = when {
                tenant.t_status.equals("a", ignoreCase = true) -> "Status: Current"
                tenant.t_status.equals("c", ignoreCase = true) -> "Status: Past"
                else -> "Status: Prospect"
            }
            rowView.findViewById<TextView>(R.id.row_tanant_lease_date)!!.text =
                "Lease : " + tenant.t_start_date + " to " + tenant.t_end_date
            val rent = rowView.findViewById<TextView>(R.id.row_tanant_pr_name)!!
            // The tenant's rent is shown, or the property rent when the tenant has none.
            rent.text = "Rent " + currencyText(tenant.t_rent_amount.takeUnless { it.isNullOrEmpty() } ?: tenant.p_rent, rent)
            if (!tenant.t_photo.isNullOrEmpty()) {
                // A photo is loaded from the image base URL plus its name, with no_image as the
                // placeholder.
                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + tenant.t_photo, R.drawable.no_image, mPerIcon)
            } else {
                mPerIcon.setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.past_tenant))
            }
            // Each control gets a listener holding this adapter and the row position, so it reads
            // the same list row.
            mChangeTStatus.setOnClickListener(TenantStatusClickListener(this@FragmentPropertyWiseTask, this, position))
            rowView.findViewById<ImageView>(R.id.row_tanant_mobile)!!.setOnClickListener(TenantCallClickListener(this, position, this@FragmentPropertyWiseTask))
            rowView.findViewById<ImageView>(R.id.row_tanant_homeph)!!.setOnClickListener(TenantSmsClickListener(this, position, this@FragmentPropertyWiseTask))
            rowView.findViewById<ImageView>(R.id.row_tanant_mail)!!.setOnClickListener(TenantMailClickListener(this, position, this@FragmentPropertyWiseTask))
            return rowView
        }
    }

    inner class PhoneCallListener : PhoneStateListener() {
        /**
         * Set on OFFHOOK, so only a call that went off the hook counts.
         */
        var isPhoneCalling = false

        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // OFFHOOK marks that a call is in progress.
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                isPhoneCalling = true
            }
            // IDLE counts only after an OFFHOOK, so an idle state reported without a call is
            // ignored.
            if (TelephonyManager.CALL_STATE_IDLE == state && isPhoneCalling) {
                // The call ended: bring the app back to the front
                isPhoneCalling = false
                // Brings the app's launch activity back with CLEAR_TOP.
                val i = activity_2.packageManager.getLaunchIntentForPackage(activity_2.packageName)
                if (i != null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                }
            }
        }
    }

    inner class RentAdapter(var mActivity: Context, var list: ArrayList<RentData>) : BaseAdapter() {
        override fun getCount(): Int = list.size

        /**
         * Returns the rent row itself.
         */
        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Uses the shared income and expense row layout, with its titles rewritten below.
            val view = LayoutInflater.from(mActivity).inflate(R.layout.row_income_expense_list, null)
            val rent = list[position]
            val imgIcon = view.findViewById<ImageView>(R.id.img_icon)!!
            val status = view.findViewById<TextView>(R.id.row_tanant_status)!!
            val receipt = view.findViewById<TextView>(R.id.row_email_receipt)!!
            val tenant = view.findViewById<TextView>(R.id.rent_txt_amount_value)!!
            val amount = view.findViewById<TextView>(R.id.rent_txt_rent_collect_value)!!
            val note = view.findViewById<TextView>(R.id.rent_txt_rent_note_value)!!
            // The receipt link shows only for paid entries.
            receipt.visibility = if (rent.amount_status.equals("Paid", ignoreCase = true)) View.VISIBLE else View.GONE
            receipt.setOnClickListener(RentClickListener(this, position, this@FragmentPropertyWiseTask))
            // The same status mapping as TenantAdapter, with a matching icon.
            val (label, icon) = when {
                rent.t_status.equals("a", ignoreCase = true) -> Pair("Current", R.drawable.current_tenant)
                rent.t_status.equals("c", ignoreCase = true) -> Pair("Past", R.drawable.past_tenant)
                else -> Pair("Prospect", R.drawable.waiting_tenant)
            }
            status.text = label
            imgIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), icon))
            tenant.text = rent.t_name + " " + rent.t_lname + " (" + label + ")"
            view.findViewById<TextView>(R.id.rent_txt_amount_title)!!.text = "Tenant Name :"
            view.findViewById<TextView>(R.id.rent_txt_rent_collect_title)!!.text = "Rent Amount : "
            view.findViewById<TextView>(R.id.rent_txt_rent_freq_title)!!.text = "Category : "
            view.findViewById<TextView>(R.id.rent_txt_rent_freq_value)!!.text = "Category : " + rent.cat_name
            view.findViewById<TextView>(R.id.rent_date)!!.text = dateText(rent.date)
            // The category name is put before the formatted amount.
            amount.text = rent.cat_name + " : " + currencyText(rent.amount, amount)
            // An empty note hides both the note and its title.
            if (rent.note.isNullOrEmpty()) {
                note.visibility = View.GONE
                view.findViewById<TextView>(R.id.rent_txt_rent_note_title)!!.visibility = View.GONE
            } else {
                note.text = rent.note
            }
            return view
        }
    }

    inner class ExpenseAdapter(var mActivity: FragmentActivity, var list: ArrayList<ExpenseAllData>) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val v = mActivity.layoutInflater.inflate(R.layout.row_income_expense_list, null)
            val expense = list[position]
            // The income-only parts of the shared row are hidden.
            v.findViewById<TextView>(R.id.row_email_receipt)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.row_tanant_status)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.rent_txt_amount_title)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.rent_txt_rent_collect_title)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.rent_txt_rent_freq_title)!!.text = "Status:"
            v.findViewById<TextView>(R.id.rent_txt_rent_freq_value)!!.text = expense.e_status_type
            v.findViewById<TextView>(R.id.rent_date)!!.text = dateText(expense.date)
            // The expense type takes the tenant slot of the shared row.
            v.findViewById<TextView>(R.id.rent_txt_amount_value)!!.text = "Expense Type : " + expense.expense_cat
            val amount = v.findViewById<TextView>(R.id.rent_txt_rent_collect_value)!!
            // The amount is prefixed like the footer, with the currency from onResume.
            amount.text = "Expense Amount : " + currencyText(expense.amount, amount)
            val note = v.findViewById<TextView>(R.id.rent_txt_rent_note_value)!!
            if (expense.note.isNullOrEmpty()) {
                note.visibility = View.GONE
                v.findViewById<TextView>(R.id.rent_txt_rent_note_title)!!.visibility = View.GONE
            } else {
                note.text = expense.note
            }
            return v
        }
    }

    inner class MLAdapter(var mActivity: FragmentActivity, var list: ArrayList<MLData>) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated for every position.
            val rowView = mActivity.layoutInflater.inflate(R.layout.row_ml_data, null)
            val mileage = list[position]
            val note = rowView.findViewById<TextView>(R.id.row_img_ml_note)!!
            rowView.findViewById<TextView>(R.id.row_txt_ml_date_time)!!.text = dateText(mileage.m_date)
            // Distance followed by the odometer unit from preferences, "mi" by default.
            rowView.findViewById<TextView>(R.id.row_txt_ml_mileage)!!.text = "Mileage : " + mileage.m_dist + " " + mStringGetOdometer
            rowView.findViewById<TextView>(R.id.row_txt_ml_rate)!!.text = " |  Rates: " + mileage.m_rate
            if (mileage.m_note.isNullOrEmpty()) {
                note.visibility = View.GONE
            } else {
                note.text = "Notes: " + mileage.m_note
                // Only rows with a note get the click listener.
                note.setOnClickListener(MLItemClickListener(this@FragmentPropertyWiseTask, this, position))
            }
            return rowView
        }
    }

    /** The card of this property, with its address on the map. */
    inner class PropertyAdapter(var mActivity: FragmentActivity, list: ArrayList<PropertyData>) : BaseAdapter() {
        /**
         * Only this screen's property is kept, so the card list has at most the matching entries.
         */
        var mlist: ArrayList<PropertyData> = ArrayList(list.filter { it.p_id == mIntPropertyId.toString() })

        override fun getCount(): Int = mlist.size

        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val rowView = mActivity.layoutInflater.inflate(R.layout.row_property_list, null)
            val property = mlist[position]
            rowView.findViewById<TextView>(R.id.roe_pro_name)!!.text = property.p_name
            val rent = rowView.findViewById<TextView>(R.id.roe_pro_rent_txt)!!
            // An empty rent shows 0.
            rent.text = "Rent : " + currencyText(property.p_rent.takeUnless { it.isNullOrEmpty() } ?: "0", rent)
            // An empty size shows "00".
            rowView.findViewById<TextView>(R.id.roe_pro_area)!!.text = (property.p_size.takeUnless { it.isNullOrEmpty() } ?: "00") + " sq.ft"
            // Padded to two digits: "3" becomes "03" and an empty value "00".
            rowView.findViewById<TextView>(R.id.roe_pro_bed)!!.text = (property.p_bedroom ?: "").padStart(2, '0')
            rowView.findViewById<TextView>(R.id.roe_pro_bath)!!.text = (property.p_bathroom ?: "").padStart(2, '0')
            rowView.findViewById<TextView>(R.id.txt_view_detail)!!.text =
                property.p_address + " , " + property.p_city + " , " + property.p_zipcode + " , " + property.p_state + " , " + property.p_country
            // The maps link is handled by PropertyClickListener with this adapter and position.
            rowView.findViewById<TextView>(R.id.txt_view_maps)!!.setOnClickListener(PropertyClickListener(this, position, this@FragmentPropertyWiseTask))
            val img = rowView.findViewById<ImageView>(R.id.img)!!
            if (!property.p_path.isNullOrEmpty()) {
                // The image comes from the API image base plus the property upload folder.
                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringAPILINKImage + "upload/property/" + property.p_path, R.drawable.no_image, img)
            } else {
                img.setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.no_image))
            }
            return rowView
        }
    }

    /** A spinner adapter showing one text of each item. */
    open inner class SpinAdapter<T>(var list: ArrayList<T>, private val label: (T) -> String?) :
        ArrayAdapter<T>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * The closed spinner and its drop-down use the same single-text row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position)

        fun initView(position: Int): View {
            // A new view each time. The label function picks the text from the item.
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            view.findViewById<TextView>(android.R.id.text1)!!.text = label(list[position])
            return view
        }
    }

    /**
     * Shows the labels as they are.
     */
    inner class AlertBeforeAdapter(ds: Array<String>) : SpinAdapter<String>(ArrayList(ds.toList()), { it })

    /**
     * The Select entry shows only its name. Tenants get their status in brackets, with the same
     * mapping as TenantAdapter.
     */
    inner class TanenatListApdter(resource: ArrayList<TenantData>) : SpinAdapter<TenantData?>(ArrayList(resource), { tenant ->
        when {
            tenant!!.t_name.equals("--- Select ---", ignoreCase = true) -> tenant.t_name
            tenant.t_status.equals("a", ignoreCase = true) -> tenant.t_name + " " + tenant.t_lname + " (Current)"
            tenant.t_status.equals("c", ignoreCase = true) -> tenant.t_name + " " + tenant.t_lname + " (Past)"
            else -> tenant.t_name + " " + tenant.t_lname + " (Prospect)"
        }
    })

    /**
     * Shows the property name.
     */
    inner class PropertyListApdter(resource: ArrayList<PropertyData>) : SpinAdapter<PropertyData?>(ArrayList(resource), { it!!.p_name })

    /**
     * Shows the unit name.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) : SpinAdapter<Units>(list, { it.unit_name })

    /**
     * Shows the income category name.
     */
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) : SpinAdapter<IncomeListData>(list, { it.cat_name })

    /**
     * Shows the expense category name.
     */
    inner class ExpenseTypeAdapter(list: ArrayList<ExpenseListData>) : SpinAdapter<ExpenseListData>(list, { it.expense_cat })

    /**
     * Shows the transaction type name.
     */
    inner class TrasAdapter(list: ArrayList<TransListData>) : SpinAdapter<TransListData>(list, { it.trans_name })

    /**
     * Shows the vendor name.
     */
    inner class VendorListAdaptor(list: ArrayList<AddressBookData>) : SpinAdapter<AddressBookData>(list, { it.name })

    inner class AdditionalTaxAdapter(list: ArrayList<AdditionalTaxModel>) : SpinAdapter<AdditionalTaxModel>(list, { null }) {
        // Rows in the tax list are drawn here.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.row_additional_tax, null)
            val tax = list[position]
            val heading = view.findViewById<TextView>(R.id.txt_type_heading)!!
            val type = view.findViewById<TextView>(R.id.txt_deduction_type)!!
            // Deductions (isAddition "0") are red and additions green.
            val color = Color.parseColor(if (tax.isAddition == "0") "#E91013" else "#0F8323")
            heading.text = if (tax.isAddition == "0") "Deduction(-) Type: " else "Addition(+) Type: "
            heading.setTextColor(color)
            type.setTextColor(color)
            type.text = tax.taxType
            // The top divider shows only on the first row.
            view.findViewById<View>(R.id.view_top)!!.visibility = if (position == 0) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.txt_tax)!!.text = tax.taxAmount + " " + tax.tempTaxCurrency
            view.findViewById<TextView>(R.id.txt_tax_currency)!!.text = tax.tempTaxCurrency
            view.findViewById<TextView>(R.id.txt_tax_amount)!!.text = tax.totalAmount
            return view
        }
    }

    /**
     * Confirms a file picked in the document browser as the tenant document; position indexes
     * path, the list the browser shows.
     */
    class ConfirmFileSelectListener(
        private val task: FragmentPropertyWiseTask,
        private val position: Int,
        private val selectedFile: File
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // The confirm dialog closes first in both outcomes.
            dialog.cancel()
            // The text after the last dot, or the empty string for a name without a dot, which
            // fails the check.
            val extension = selectedFile.name.substringAfterLast('.', "")
            // Case is ignored, so "scan.PDF" passes and "notes.txt" does not.
            if (listOf("doc", "pdf", "docx", "gif", "jpg", "png").any { it.equals(extension, ignoreCase = true) }) {
                task.mDialoDoc!!.dismiss()
                task.binding!!.txtDocCounter.text = selectedFile.name
                // position indexes path, the list getDir filled for the rows the browser shows.
                task.mStringGetDocPath = task.path!![position]
                // doc 0 tells a tenant edit that a document is included.
                task.doc = 0
            } else {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(), "Validation Error",
                    "Sorry " + selectedFile.name + "  is invalid, only .jpg, .gif, .png, .pdf, .doc, .docx type of extensions are allowed.",
                    "OK"
                )
            }
        }
    }

    companion object {
        /** The list shown: "Task", "Tenant", "Rent", "ex", "ML" or "Property". */
        var mStringCurrentMode = "Task"

        /**
         * Shared by every instance. setCurrentTime sets it, and updateRentRimTime writes it into
         * the rent field.
         */
        var mStringGetRentDate: String = ""
    }

    class AdditionalTaxSelectionListener(
        private val task: FragmentPropertyWiseTask,
        private val position: Int,
    ) : DialogAdditionalTax.Listener {
        /**
         * A null result changes nothing. Otherwise the entry at position is replaced, then the adapter
         * and totals are refreshed.
         */
        override fun returnData(additionalTaxModel: AdditionalTaxModel) {
            if (additionalTaxModel != null) {
                // Replaces the row in place at the position captured when the dialog opened. A row
                // removed in between shifts that index.
                task.mAdditionalTaxArr!![position] = additionalTaxModel
                task.setAdditionalTaxAdapter()
                task.calculateAdditionalTax()
            }
        }
    }

    /**
     * An Error shows its message. A Success reloads tenants only when the message reads "status
     * change", case ignored.
     */
    class ChangeStatusResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

       override fun invoke(resp: OnApiResp<GetSecretKey>) {
          if (resp is OnApiResp.Error) {
             task.requireActivity().showErrorMsg(resp.msg)
          } else if (resp is OnApiResp.Success) {
             // Stored before the null check, so a null body replaces the earlier reply and changes
             // nothing else.
             task.mGetSecretKey = resp.resp

             if (task.mGetSecretKey != null) {
                // The reply must read "status change", case ignored. Any other message shows
                // nothing.
                if (task.mGetSecretKey!!.message.equals("status change", ignoreCase = true)) {

                   Toast.makeText(
                       task.requireActivity(),
                       "Tenant status change successfully",
                       Toast.LENGTH_LONG
                   ).show()

                   // When offline, the tenant list is not reloaded and only a dialog is shown.
                   if (task.mAllMethods!!.check_Internet()) {
                      // Besides loading, it resets the mode, list visibility and counterClick.
                      task.getAllTenantAfterList()
                   } else {

                      task.mAllMethods!!.ShowDialog(
                              task.requireActivity(), "Validation Error",
                          "Please check your Internet connection.", "OK"
                      )
                   }

                }
             }
          }
       }
    }

    /**
     * Only the message "deleted", case ignored, counts as success. Any other message leaves the screen
     * unchanged.
     */
    class DeleteIncomeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

       override fun invoke(resp: OnApiResp<GetSecretKey>) {
          if (resp is OnApiResp.Error) {
             task.requireActivity().showErrorMsg(resp.msg)
          } else if (resp is OnApiResp.Success) {
             // Stored before the null check, so a null body replaces the earlier reply and changes
             // nothing else.
             task.mGetSecretKey = resp.resp

             if (task.mGetSecretKey != null) {
                if (task.mGetSecretKey!!.message
                        .equals("deleted", ignoreCase = true)
                ) {

                   // The toast appears before the reload, whether or not a connection exists.
                   Toast.makeText(
                           task.requireActivity(),
                       "Income deleted successfully",
                       Toast.LENGTH_LONG
                   ).show()

                   // mStringGetRStatus picks the list to reload: "Paid" reloads paid income, and any
                   // other value reloads unpaid income.
                   if (task.mStringGetRStatus.equals("Paid", ignoreCase = true)) {
                      // When offline, no reload runs and only a dialog is shown.
                      if (task.mAllMethods!!.check_Internet()) {
                         // Reloaded through the handler that also fills the footer.
                         task.incomeAfterPaidlist()
                      } else {

                         task.mAllMethods!!.ShowDialog(
                                 task.requireActivity(), "Validation Error", "Please check your Internet connection.",
                             "OK")
                      }

                   } else {
                      if (task.mAllMethods!!.check_Internet()) {
                         // The unpaid reload goes through IncomeUnPaidListCallback.
                         task.incomeAfterUnPaidlist()
                      } else {

                         task.mAllMethods!!.ShowDialog(
                                 task.requireActivity(), "Validation Error",
                             "Please check your Internet connection.", "OK"
                         )
                      }

                   }

                }
             }
          }
       }
    }

    /**
     * Handles the expense list response: fills the task list and the unpaid footer.
     */
    internal class ExpenseAfterUnPaidListCallback(
        private val fragment: FragmentPropertyWiseTask
    ) : (OnApiResp<GetAllExpenseList>) -> Unit {

        /**
         * Runs once per expense-list response and rebuilds the task list and the unpaid footer. Every
         * success path ends with the footer visible.
         */
        override fun invoke(it: OnApiResp<GetAllExpenseList>){
            // The footer line is labelled "Unpaid" and the total is kept in mDoublePaid.
            when (it) {

                is OnApiResp.Error -> {
                    // Only the message is shown. The list, the totals and the footer keep whatever the
                    // previous response left there.
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    // Stored before the null check, so a null body replaces the earlier response
                    // and changes no view.
                    fragment.mGetAllExpenseList = it.resp
                    if (fragment.mGetAllExpenseList != null) {
                        // An empty expense_master takes the last branch: the list is cleared and the
                        // footer shows a zero amount.
                        if (fragment.mGetAllExpenseList!!.expense_master.isNotEmpty()) {

                            // The rows come from fragment.allExpense, not straight from
                            // expense_master. That is why the size is checked again below: this list
                            // can be empty even when expense_master is not.
                            fragment.mArrayListExpenseAllDatas = fragment.getAllExpense()

                            if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                                // The adapter is built over the copied rows, not over the
                                // response's own list.
                                fragment.mExpenseAdpater = fragment.ExpenseAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListExpenseAllDatas!!
                                )
                                // binding!! throws if the fragment's view is gone by the time the
                                // response arrives.
                                fragment.binding!!.list.adapter = fragment.mExpenseAdpater

                                // Both totals are reset before summing, so a second response does not
                                // add onto the first.
                                fragment.mDoublePaid=0.0
                                fragment.mDoubleUnPaid=0.0
                                // Sums every row's amount into mDoublePaid, which was just set to
                                // 0.0.
                                for (i in fragment.mArrayListExpenseAllDatas!!.indices) {

                                    // A null amount throws here and stops the whole update partway,
                                    // after the adapter is already set.
                                    fragment.mDoublePaid += fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                                }
                                // Rounds to two decimals, e.g. 12.3456 * 100 = 1234.56, rounded to
                                // 1235, divided by 100 gives 12.35.
                                fragment.mDoublePaid =Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0

                                // Only the Rs branch assigns tf.
                                val tf: Typeface
                                // The footer prefix depends on the currency string, compared ignoring
                                // case. Only "Rs" also changes the typeface.
                                if (fragment.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The ` in the text depends on this asset font for its glyph. The
                                    // font is loaded again on each response, and createFromAsset
                                    // throws if the asset is missing.
                                    tf = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    // Taken with !!, so the footer view and helper must exist.
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    // The rounded total is shown in the footer and kept in
                                    // mDoublePaid.
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    // Math.abs drops the sign, e.g. a total of -12.5 is shown as
                                    // "12.5". AmountForamte receives Double.toString output such as
                                    // "12.35" or "0.0".
                                    footerPaid.text =
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                    // The typeface is set after the text. The other currency branches
                                    // never set it, so a view that once got this font keeps it.
                                    fragment. mTextViewFooterPaid!!.typeface = tf
                                } else if (fragment.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Console log only. The footer text is set below.
                                    println("KOria \u20a9")
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    // Rounding again leaves an already rounded total unchanged.
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else if (fragment.mStringGetCurrency.equals(
                                        "CAM",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("CA \u17DB")
                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: \u17DB " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else {
                                    // Holds the footer view for the fallback branch.
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    // For any other currency the raw currency string itself is the
                                    // prefix, e.g. "USD" gives "Unpaid: USD 12.35".
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                }

                                // Made visible only after the text is filled, so the footer never
                                // appears with stale text from the zero-row paths.
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            }
                            else{

                                // The rows came back empty although expense_master was not. Both
                                // totals go to zero, so the footer shows 0.0.
                                fragment.mDoubleUnPaid=0.0
                                // Zero rounds to 0.0, so the footer below shows a zero amount.
                                fragment.mDoublePaid=0.0
                                fragment.mDoublePaid =Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0
                                // Setting the adapter to null removes the rows of any earlier response
                                // from the list.
                                fragment.binding!!.list.adapter=null
                                // Shown before its text is set, with the text following in the
                                // branches below.
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                                // The four currency branches repeat the filled-list branch with a
                                // zero total.
                                val tf: Typeface
                                if (fragment.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The font is loaded from assets again for this branch.
                                    tf = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                    fragment. mTextViewFooterPaid!!.typeface = tf
                                } else if (fragment.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Console log only.
                                    println("KOria \u20a9")
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else if (fragment.mStringGetCurrency.equals(
                                        "CAM",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("CA \u17DB")
                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: \u17DB " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else {
                                    // Any other currency code is used as the prefix, as in the
                                    // filled branch.
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = roundedPaid / 100.0
                                    footerPaid.text =
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                }

                            }

                        }
                        else
                        {
                            // A response with no expense_master entries: totals go to zero, the list
                            // is emptied and the footer is still shown with a zero amount.
                            fragment.mDoubleUnPaid=0.0
                            // Both totals are zeroed before the list is cleared.
                            fragment.mDoublePaid=0.0
                            // Clearing the adapter removes rows from any earlier response.
                            fragment.binding!!.list.adapter=null
                            fragment.mDoublePaid =Math.round(
                                fragment.mDoublePaid * 100.0
                            ) / 100.0
                            // Shown before the text is set, as in the other empty branch.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            // The same four-way currency choice, with a zero amount.
                            val tf: Typeface
                            if (fragment.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                // This path loads the font through hostActivity, while the other two
                                // paths use requireActivity().
                                tf = Typeface.createFromAsset(
                                    fragment.hostActivity.assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                // With the total forced to 0.0 above, roundedPaid is 0.0 and the
                                // footer reads, e.g., "Unpaid: ` " followed by the formatted "0.0".
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = roundedPaid / 100.0
                                footerPaid.text =
                                    "Unpaid: ` " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                                fragment. mTextViewFooterPaid!!.typeface = tf
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                // Console log only.
                                println("KOria \u20a9")
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = roundedPaid / 100.0
                                footerPaid.text =
                                    "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA \u17DB")
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = roundedPaid / 100.0
                                footerPaid.text =
                                    "Unpaid: \u17DB " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else {
                                // Any other currency code is used as the prefix.
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val currency = fragment.mStringGetCurrency
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = roundedPaid / 100.0
                                footerPaid.text =
                                    "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Passed wherever a callback taking an OnApiResp is expected, and fills the fragment's expense
     * fields and form from a detail response.
     */
    class ExpenseDetailResultHandler(
            private val fragment: FragmentPropertyWiseTask
    ) : (OnApiResp<GetExpenseDetail>) -> Unit {
        /**
         * Reads only the first expense_master record.
         */
        override fun invoke(it: OnApiResp<GetExpenseDetail>) {

            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(
                            it.msg
                    )
                }
                is OnApiResp.Success -> {

                    // Stored before the null check, so a null body replaces the earlier detail and
                    // changes no view.
                    fragment.mGetExpenseDetail = it.resp

                    if (fragment.mGetExpenseDetail != null) {

                        // Only the first record is read; an empty list leaves the fields and views
                        // unchanged.
                        if (fragment.mGetExpenseDetail!!.expense_master.size > 0) {

                            // Without a connection only the dialog is shown, but the status, fields
                            // and views below are still filled.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                // The categories are reloaded for the expense-type spinner while
                                // the form fills below.
                                fragment.ExpenseCat()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                )
                            }

                            // Compared ignoring case; any other status maps to "Unpaid".
                            if (fragment.mGetExpenseDetail!!.expense_master[0].e_status_type
                                            .equals("Paid", ignoreCase = true)
                            ) {
                                // The radio and mStringGetEStatus are set together, so save()
                                // sends what is shown.
                                fragment.binding!!.radExpenseTodo.isChecked=true
                                fragment.mStringGetEStatus = "Paid"
                            } else {
                                fragment.binding!!.radExpenseComplete.isChecked=true
                                fragment.mStringGetEStatus =
                                        "Unpaid"
                            }

                            // Each !! throws on a null field, stopping before the date parts and views
                            // are set.
                            fragment.mStringGetExpenseType =
                                    fragment.mGetExpenseDetail!!.expense_master[0].user_cat_id!!
                            // The stored note, amount and date are what save() sends if the fields
                            // stay unchanged.
                            fragment.mStringGetExpenseNote =
                                    fragment.mGetExpenseDetail!!.expense_master[0].note!!
                            fragment.mStringGetExpenseAmount =
                                    fragment.mGetExpenseDetail!!.expense_master[0].amount!!
                            fragment.mStringGetExpenseDate =
                                    fragment.mGetExpenseDetail!!.expense_master[0].date!!
                            // Split the date into year, month and day parts
                            val goTime: List<String> = fragment.mStringGetExpenseDate
                                    .split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                            // Needs at least three dash-separated parts, or ss[1]/ss[2] throws; a part
                            // that is not a number becomes 0.
                            run { val ss = goTime.toTypedArray()
                                // A value in yyyy-MM-dd form gives the year, month and day parts
                                // in order, and a fourth part is ignored.
                                fragment.ey=ss[0].toIntOrNull() ?: 0
                                fragment.em=ss[1].toIntOrNull() ?: 0
                                fragment.ed=ss[2].toIntOrNull() ?: 0
                            }

                            // The views get the raw response values.
                            fragment.binding!!.edtExpenseAmount
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].amount)
                            fragment.binding!!.edtExpenseNote
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].note)
                            // The date field shows the stored date as it is, without reformatting.
                            fragment.binding!!.txtExpenseDateTime
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].date)
                        }
                    }

                }
            }

        }

    }

    /**
     * Fills the rent list from the API result and writes the paid total into the footer. Every success
     * path with a non-null body leaves the footer visible.
     */
    class IncomeAfterPaidListHandler(private val fragment: FragmentPropertyWiseTask) :
        (OnApiResp<GetAllRentList>) -> Unit {
        /**
         * An Error shows only its message and keeps the earlier list and totals.
         */
        override fun invoke(result: OnApiResp<GetAllRentList>) {
            when (result) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {

                    // Stored before the null check, so a null body replaces the earlier list and
                    // changes no view.
                    fragment.mGetAllRentList = result.resp

                    if (fragment.mGetAllRentList != null) {
                        if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                            // A non-empty response does not guarantee a non-empty list here. If
                            // allRents yields nothing, the else branch below shows a zero footer.
                            fragment.mArrayListRentDatas = fragment.getAllRents()

                            if (fragment.mArrayListRentDatas!!.size > 0) {
                                // The adapter is built over the copied rows.
                                fragment.mRenntAdpater =
                                    fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                                fragment.binding!!.list.adapter = fragment.mRenntAdpater

                                // Both totals are reset before summing so a repeated call does not add
                                // to the previous figure. Only mDoublePaid is filled by the loop.
                                fragment.mDoublePaid = 0.0
                                fragment.mDoubleUnPaid = 0.0

                                for (i in 0 until fragment.mArrayListRentDatas!!.size) {

                                    fragment.mDoublePaid =
                                        fragment.mDoublePaid + fragment.mArrayListRentDatas!![i].amount!!.toDouble()
                                }


                                // Rounds to two decimals, half up: 12.345 gives Math.round(1234.5) =
                                // 1235, so 12.35. Binary doubles can shift this: 1.005 * 100 is just
                                // under 100.5 and rounds to 1.0.
                                fragment.mDoublePaid =
                                    Math.round(fragment.mDoublePaid * 100).toDouble() / 100

                                // Each branch reads the rounded total for the footer, and keeps it in mDoublePaid
                                if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    // The font is read from assets on every response, and
                                    // createFromAsset throws if the file is missing.
                                    val typeface = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    // absoluteValue drops the sign, so a net total of -250.5 is shown
                                    // as 250.5.
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: ` " + fragment.mAllMethods!!.AmountForamte(((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString())
                                    // Only the Rs branches set a typeface. Other currencies keep
                                    // whatever the view already had, so after an Rs load the asset
                                    // font stays in place.
                                    fragment.mTextViewFooterPaid!!.typeface = typeface

                                } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                    // Console log only.
                                    println("KOria \u20A9")
                                    // Matching is case-insensitive, so "kor" or "Kor" also select the
                                    // won sign (U+20A9).
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                            ((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                        )
                                } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    // Console log only.
                                    println("CA \u17DB")

                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    // U+17DB is the riel sign. The resource string logged above does
                                    // not feed into the footer text.
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                            ((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                        )


                                } else {
                                    // Any other currency code is printed as it stands, followed by a
                                    // space and the amount.
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: ${fragment.mStringGetCurrency} ${fragment.mAllMethods!!.AmountForamte(
                                            ((Math.round(fragment.mDoublePaid * 100.0)
                                                .toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                        )}"
                                }


                                // Shown after its text is set, as the handler's description
                                // promises.
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            } else {

                                // The response had rows but the list read from allRents is empty. The
                                // totals stay at zero, and the list is cleared so rows from an earlier
                                // load do not remain.
                                fragment.mDoubleUnPaid = 0.0
                                // Zeroed before the list is cleared.
                                fragment.mDoublePaid = 0.0

                                // A null adapter removes rows from an earlier load.
                                fragment.binding!!.list.adapter = null
                                // Rounding zero leaves 0.0, so the footer below shows the formatted
                                // zero amount.
                                fragment.mDoublePaid =
                                    Math.round(fragment.mDoublePaid * 100).toDouble() / 100


                                // Shown before its text is set in the branches below.
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                                // Each branch reads the rounded total for the footer, and keeps it in mDoublePaid
                                if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    // The font is read from assets again for this branch.
                                    val typeface = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    fragment.mTextViewFooterPaid!!.text = "Paid: ` ${
                                        fragment.mAllMethods!!.AmountForamte(
                                            (
                                                    (Math.round(
                                                        fragment.mDoublePaid * 100.0
                                                    )
                                                        .toDouble() / 100.0).also { fragment.mDoublePaid = it }
                                                    ).absoluteValue.toString()
                                        )
                                    }"
                                    fragment.mTextViewFooterPaid!!.typeface = typeface

                                } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                    // Console log only.
                                    println("KOria \u20A9")
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                            (
                                                    (Math.round(fragment.mDoublePaid * 100.0)
                                                        .toDouble() / 100.0).also { fragment.mDoublePaid = it }
                                                    ).absoluteValue.toString()
                                        )
                                } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    // Console log only.
                                    println("CA \u17DB")

                                    println(
                                        "getResources().getString(R.string.can) " + fragment.resources.getString(
                                            R.string.can
                                        )
                                    )
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                            (
                                                    (Math.round(fragment.mDoublePaid * 100.0)
                                                        .toDouble() / 100.0).also { fragment.mDoublePaid = it }
                                                    ).absoluteValue.toString()
                                        )

                                } else {
                                    fragment.mTextViewFooterPaid!!.text =
                                        "Paid: ${fragment.mStringGetCurrency} ${
                                            fragment.mAllMethods!!.AmountForamte(
                                                (
                                                        (Math.round(
                                                            fragment.mDoublePaid * 100.0
                                                        )
                                                            .toDouble() / 100.0).also { fragment.mDoublePaid = it }
                                                        ).absoluteValue.toString()
                                            )
                                        }"
                                }

                            }
                        } else {
                            // The response has no rent rows. This gives the same zero footer and
                            // cleared list as the empty-list branch above.
                            fragment.mDoubleUnPaid = 0.0
                            // Zeroed before the list is cleared.
                            fragment.mDoublePaid = 0.0

                            // A null adapter removes rows from an earlier load.
                            fragment.binding!!.list.adapter = null
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            // Shown before its text is set in the branches below.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            // Each branch reads the rounded total for the footer, and keeps it in mDoublePaid
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val typeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: ` " + fragment.mAllMethods!!.AmountForamte(((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString())
                                fragment.mTextViewFooterPaid!!.typeface = typeface

                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                // Console log only.
                                println("KOria \u20A9")
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                        ((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                // Console log only.
                                println("CA \u17DB")

                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                        ((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                    )

                            } else {
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: ${fragment.mStringGetCurrency} ${
                                        fragment.mAllMethods!!.AmountForamte(
                                            (
                                                    (Math.round(
                                                        fragment.mDoublePaid * 100.0
                                                    ).toDouble() / 100.0).also { fragment.mDoublePaid = it }
                                                    ).absoluteValue.toString()
                                        )
                                    }"
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Handles the rent-list response: on success it fills the list and writes the footer total, on
     * error it shows the message.
     */
    internal class IncomeUnPaidListCallback(private val task: FragmentPropertyWiseTask) :
    		(OnApiResp<GetAllRentList>) -> Unit {
    	/**
    	 * The same shape as IncomeAfterPaidListHandler, but the footer reads "Unpaid".
    	 */
    	override fun invoke(it: OnApiResp<GetAllRentList>) {
    		when (it) {
    			is OnApiResp.Error -> {
    				// Only the message is shown, and the earlier list and totals stay.
    				task.requireActivity().showErrorMsg(it.msg)
    			}

    			is OnApiResp.Success -> {
    				// Stored even when null, so a null response replaces the earlier list and no
    				// further views change.
    				task.mGetAllRentList = it.resp
    				if (task.mGetAllRentList != null) {
    					if (task.mGetAllRentList!!.rent_master.size > 0) {
    						// The adapter uses allRents rather than rent_master, so it is checked for
    						// emptiness on its own.
    						task.mArrayListRentDatas = task.getAllRents()
    						if (task.mArrayListRentDatas!!.size > 0) {
    							// The adapter is built over the copied rows.
    							task.mRenntAdpater = task.RentAdapter(
    								task.requireActivity(),
    								task.mArrayListRentDatas!!
    							)
    							task.binding!!.list.setAdapter(task.mRenntAdpater)
    							// Both totals restart at zero so a repeated response does not add onto
    							// the previous sum.
    							task.mDoublePaid = 0.0
    							task.mDoubleUnPaid = 0.0
    							// Index and size drive a plain while loop over every row.
    							var j = 0
    							val rrayListRentDatasSzie: Int = task.mArrayListRentDatas!!.size
    							// Any rent with a null amount throws here, before the footer is
    							// written.
    							while (j < rrayListRentDatasSzie) {
    								task.mDoublePaid =
    									task.mDoublePaid + task.mArrayListRentDatas!!
    										.get(j).amount!!.toDouble()
    								j++
    							}
    							// Rounds to two decimals, e.g. 12.3456 becomes 1234.56, rounds to 1235
    							// and gives 12.35.
    							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    							// The prefix depends on the currency, case ignored, as in the paid
    							// handlers.
    							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    								val rupee = Typeface.createFromAsset(
    									task.requireActivity()
    										.getAssets(),
    									"fonts/Rupee_Foradian.ttf"
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								// The total is captured in hundredths first, e.g. 12.35 gives 1235
    								// and then 12.35 again. The abs drops the sign, so -12.35 is shown
    								// as 12.35.
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								// The rounded total is shown and kept in mDoublePaid
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: ` " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    								// The backtick in the text is drawn with this font. Only the Rs
    								// branch sets a typeface, and it stays on the view for later calls
    								// with other currencies.
    								task.mTextViewFooterPaid!!.setTypeface(rupee)
    							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    								// Console log only.
    								println("KOria \u20a9")
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: \u20a9 " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    								// Console log only.
    								println("CA \u17db")
    								println(
    									"getResources().getString(R.string.can) " + task.getResources()
    										.getString(
    											R.string.can
    										)
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: \u17db " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else {
    								// Holds the footer view for the fallback branch.
    								val footerPaid = task.mTextViewFooterPaid!!
    								val currency = task.mStringGetCurrency
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								// Any currency not matched above is printed as stored, followed by
    								// a space.
    								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								))
    							}
    							// The footer is made visible only after its text is set.
    							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    						} else {
    							// rent_master has entries but allRents is empty. The footer still
    							// shows a total, which is zero.
    							task.mDoubleUnPaid = 0.0
    							// Zeroed, so the footer below shows 0.0.
    							task.mDoublePaid = 0.0
    							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    							// A null adapter clears rows left over from an earlier response.
    							task.binding!!.list.setAdapter(null)
    							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    							// The same four currency branches with a zero total.
    							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    								val rupee = Typeface.createFromAsset(
    									task.requireActivity()
    										.getAssets(),
    									"fonts/Rupee_Foradian.ttf"
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: ` " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    								task.mTextViewFooterPaid!!.setTypeface(rupee)
    							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    								// Console log only.
    								println("KOria \u20a9")
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: \u20a9 " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    								// Console log only.
    								println("CA \u17db")
    								println(
    									"getResources().getString(R.string.can) " + task.getResources()
    										.getString(
    											R.string.can
    										)
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: \u17db " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else {
    								val footerPaid = task.mTextViewFooterPaid!!
    								val currency = task.mStringGetCurrency
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = paidCents / 100.0
    								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								))
    							}
    						}
    					} else {
    						// No rents at all. The list is cleared and the footer shows a zero total
    						// in the current currency.
    						task.mDoubleUnPaid = 0.0
    						// Zeroed before the list is cleared.
    						task.mDoublePaid = 0.0
    						// A null adapter removes rows from an earlier load.
    						task.binding!!.list.setAdapter(null)
    						task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    						task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    						// The same four currency branches with a zero total.
    						if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    							val rupee = Typeface.createFromAsset(
    								task.requireActivity()
    									.getAssets(),
    								"fonts/Rupee_Foradian.ttf"
    							)
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = paidCents / 100.0
    							footerPaid.setText("Unpaid: ` " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    							task.mTextViewFooterPaid!!.setTypeface(rupee)
    						} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    							// Console log only.
    							println("KOria \u20a9")
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = paidCents / 100.0
    							footerPaid.setText("Unpaid: \u20a9 " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    						} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    							// Console log only.
    							println("CA \u17db")
    							println(
    								"getResources().getString(R.string.can) " + task.getResources()
    									.getString(R.string.can)
    							)
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = paidCents / 100.0
    							footerPaid.setText("Unpaid: \u17db " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    						} else {
    							val footerPaid = task.mTextViewFooterPaid!!
    							val currency = task.mStringGetCurrency
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = paidCents / 100.0
    							footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    								(java.lang.Math.abs(
    									paidCents / 100.0
    								)).toString()
    							))
    						}
    					}
    				}
    			}
    		}
    	}
    }

    class RemoveAttachmentClickListener(private val task: FragmentPropertyWiseTask) :
        DialogInterface.OnClickListener {
        /**
         * Runs on the confirm button of the remove dialog.
         */
        override fun onClick(dialog: DialogInterface, id: Int) {
            // A path containing "/" is treated as a local pick and cleared only in memory, with no
            // server call.
            if (task.picturePath.contains("/")) {
                // The file name, size and path are cleared together, so taskEditAsync then sends
                // no attachment.
                task.mGetFileName = ""
                task.mStringFileSize = "0"
                task.picturePath = ""
                task.binding!!.txtTaskCounter.text = "No file selected"
                // Each button is hidden only when it was visible.
                if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                    task.binding!!.btnDownload.visibility = View.GONE
                }
                if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                    task.binding!!.btnDelete.visibility = View.GONE
                }
            } else {
                // On a network error only a dialog is shown, and the attachment stays as it was.
                if (task.mPostParseGet!!.isNetError) {
                    task.mAllMethods!!.ShowDialog(
                        task.requireActivity(),
                        task.getString(R.string.network_error),
                        "Ok"
                    )
                } else {
                    // A stored attachment is removed on the server, and RemoveAttachmentHandler
                    // clears the fields.
                    task.RemoveAttachmentAsync()
                }
            }
        }
    }

    class RemoveAttachmentHandler(val task: FragmentPropertyWiseTask) :
        (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * An Error shows the message and keeps the attachment.
         */
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error ->
                    showErrorMsg(task.requireActivity(), it.msg)

                is OnApiResp.Success -> {
                    // Stored before the null check, so a null body changes no attachment field.
                    task.mGetSecretKey = it.resp
                    if (task.mGetSecretKey != null) {
                        val strStatus: String? = task.mGetSecretKey!!.message
                        // The match is exact and case-sensitive; any other reply leaves the file name,
                        // size, path and buttons untouched.
                        if ((strStatus == "Attachment removed successfully.")) {
                            task.mGetFileName = ""
                            task.mGetFileName = ""
                            // Size is reset to "0" and the path to empty so no old attachment data
                            // remains after removal.
                            task.mStringFileSize = "0"
                            task.picturePath = ""
                            task.binding!!.txtTaskCounter.text = "No file selected"
                            // Only a visible button is changed to GONE; one already INVISIBLE or GONE
                            // stays as it is.
                            if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                                task.binding!!.btnDownload.visibility = View.GONE
                            }
                            if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                                task.binding!!.btnDelete.visibility = View.GONE
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Fills FragmentPropertyWiseTask's views and fields from a task-detail API result.
     */
    internal class TaskDetailResponseHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : Function1<OnApiResp<GetTaskDetail>, Unit> {

        /**
         * Fills both the history block and the edit fields from the first record.
         */
        override fun invoke(it: OnApiResp<GetTaskDetail>) {
            if (it is OnApiResp.Error) {
                // On error only a message is shown, and fragment state is left unchanged.
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {
                // The response is stored before the emptiness check. An empty property_master still
                // replaces the previous detail but leaves every view as it was.
                fragment.mGetTaskDetail = it.resp

                // Only the first property_master entry is ever read.
                if (fragment.mGetTaskDetail != null &&
                    fragment.mGetTaskDetail!!.property_master.isNotEmpty()
                ) {
                    // Replies are copied from the same detail stored just above.
                    fragment. mArrayListTaskReplyDatas = fragment.TSData;
                    // History, creator and summary blocks become visible on every non-empty
                    // detail.
                    fragment.binding!!.relHjistory.visibility = View.VISIBLE;
                    fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE;
                    fragment.binding!!.txtTaskSum.visibility = View.VISIBLE;
                    println("mArrayListTaskReplyDatas " + fragment.mArrayListTaskReplyDatas!!.size)
                    // With no reply data the adapter is not replaced, so any earlier list stays shown.
                    if (fragment. mArrayListTaskReplyDatas!!.size > 0) {
                        // Rebuilds the history views from the replies.
                        fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas);
                    }
                    // The title is joined with its creation time.
                    val Message = ("<b>Task Title: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                        0
                    ).tk_name + " at "
                            + fragment.mGetTaskDetail!!.property_master.get(0).created_date)
                    // The texts are HTML, so the label parts show in bold.
                    fragment. binding!!.txtWho1.setText(Html.fromHtml(Message));

                    val Message_ub = ("<b>Created By: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                        0
                    ).add_by)

                    fragment. binding!!.txtWho2.setText(Html.fromHtml(Message_ub));

                    val Message_ub1 = ("<b>Task Date: </b>" + fragment. mGetTaskDetail!!.property_master.get(
                        0
                    ).tk_date)
                    fragment. binding!!.txtWho3.setText(Html.fromHtml(Message_ub1));

                    val Message_ub2 = ("<b>Task Status: </b>"
                            + fragment.mGetTaskDetail!!.property_master.get(0).tk_status_type)

                    fragment. binding!!.txtWho4.setText(Html.fromHtml(Message_ub2));
                    // An empty note shows "Not specified".
                    if (!fragment.mGetTaskDetail!!.property_master[0].tk_note
                            .equals("", ignoreCase = true)
                    ) {
                        val Message_ub3 = ("<b>Details: </b>"
                                + fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                    } else {
                        val Message_ub3 = ("<b>Details: </b>" + " Not specified")
                        fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                    }
                    // The edit fields get the raw task values.
                    fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                    fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                    fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                    // The due date field shows the stored value as it is.
                    fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
                    // Missing or non-numeric ids fall back to 0, and so does p_id below.
                    fragment. unitId =
                        fragment.mGetTaskDetail!!.property_master[0].unit_info_id?.toIntOrNull() ?: 0
                    fragment. tenantId =
                        fragment.mGetTaskDetail!!.property_master[0].t_id?.toIntOrNull() ?: 0

                    // Without an attachment, the path is cleared and the size is reset to "0", so no
                    // stale file from an earlier task is kept.
                    if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null) {
                        // The counter shows the stored file name, which the download button opens.
                        fragment.binding!!.txtTaskCounter.setText(
                            fragment.mGetTaskDetail!!.property_master[0].attech_file
                        );
                        // A stored name has no "/", so taskEditAsync sends it as doc.
                        fragment.picturePath = fragment.mGetTaskDetail!!.property_master[0].attech_file.orEmpty();
                        // A null size becomes the empty string.
                        fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size.orEmpty();

                    } else {
                        fragment.binding!!.txtTaskCounter.setText("No file selected");
                        fragment.picturePath = "";
                        fragment.mStringFileSize = "0";
                    }

                    // Any status other than Completed is kept as Pending for saving.
                    fragment.mStringGetTKStatus = if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals("Completed", ignoreCase = true)) "Completed" else "Pending"
                    // Status matching ignores case. Any status other than Pending or Completed falls
                    // through to the "over" button.
                    if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                            .equals("Pending", ignoreCase = true)
                    ) {
                        fragment. binding!!.radTaskTodo.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "Pending";
                    } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                            .equals("Completed", ignoreCase = true)
                    ) {
                        fragment. binding!!.radTaskComplete.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "Completed";
                    } else {
                        // mRadioButtonTaskOver is the pending radio, so an unknown status shows as
                        // pending.
                        fragment. mRadioButtonTaskOver!!.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "over";
                    }

                    // A tk_alert of "0" selects Yes and keeps "0" in mStringGetTKAlert. Any other
                    // value selects No, stores "1" and resets alert_before to "0".
                    if (fragment.mGetTaskDetail!!.property_master[0].tk_alert
                            .equals("0", ignoreCase = true)
                    ) {
                        // Both radios are set explicitly, so exactly one is checked.
                        fragment. binding!!.radTaskAlertYes.setChecked(true);
                        fragment. binding!!.radTaskAlertNo.setChecked(false);
                        fragment. mStringGetTKAlert = "0";
                        fragment. binding!!.l1AlertBefore.setVisibility(View.VISIBLE);
                        fragment.
                        mStringGetAlertBefore = fragment. mGetTaskDetail!!.property_master[0].alert_before.orEmpty();
                        // The spinner position is looked up by matching alert_before against the
                        // adapter's entries.
                        val mGetAlert: Int = fragment.getIndexFromTaskALertBeforeElement(
                            fragment.mAlertBeforeAdapter as ArrayAdapter<String?>?,
                            fragment. mStringGetAlertBefore
                        );
                        // Selection by the found index, where 0 is the first label when nothing
                        // matches.
                        fragment. binding!!.spnAlertBefore.setSelection(mGetAlert);
                    } else {
                        fragment. binding!!.radTaskAlertYes.setChecked(false);
                        fragment. binding!!.radTaskAlertNo.setChecked(true);
                        fragment. mStringGetTKAlert = "1";
                        fragment. mStringGetAlertBefore = "0";
                        fragment. binding!!.l1AlertBefore.setVisibility(View.GONE);
                    }
                    fragment.
                    getPId = fragment.mGetTaskDetail!!.property_master[0].p_id?.toIntOrNull() ?: 0
                    // The property spinner is only loaded when online. Otherwise a dialog is shown and
                    // the rest of the fields are still filled.
                    if (fragment. mAllMethods!!.check_Internet()) {
                        // Reloads the property spinner for the task form.
                        fragment. TaskPropertySpinner();
                    } else {
                        fragment. mAllMethods!!.ShowDialog(fragment.requireActivity(),
                            "Validation Error",
                            "Network not avaialable",
                            "OK");
                    }
                    // Null values become the empty string, so save()'s checks see text.
                    fragment.mStringGetTaskTitel = fragment.mGetTaskDetail!!.property_master[0].tk_name.orEmpty();
                    fragment.mStringGetTaskNote = fragment.mGetTaskDetail!!.property_master[0].tk_note.orEmpty();
                    fragment. mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date.orEmpty();
                    // Split the task date into year, month and day parts
                    val date_task_map: Array<String> =
                        fragment.mStringGetTaskDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray();
                    // tk_date is read as "yyyy-MM-dd"; each part that is missing or not a plain
                    // integer becomes 0, so a day part carrying a time, like "7 10:30", yields
                    // 0.
                    fragment. ty = date_task_map.getOrNull(0)?.toIntOrNull() ?: 0
                    fragment. tm = date_task_map.getOrNull(1)?.toIntOrNull() ?: 0
                    fragment. td = date_task_map.getOrNull(2)?.toIntOrNull() ?: 0

                    // The task date parts feed the form's date state, with a 1-based month.
                    fragment.tkyear = fragment.ty;

                    // Hour and minute are zeroed, so only the calendar date from tk_date is kept.
                    fragment.tkmin = 0;

                    fragment.tkmonth = fragment.tm;

                    fragment.tkday = fragment.td;

                    // Hour and minute are zeroed here too.
                    fragment.tkhour = 0;
                    // The fields are filled a second time with the same values.
                    fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                    fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                    fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                    fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
                }
            }
        }
    }

    /**
     * Handles the result of a task edit. The form, menus and list are reset only when the server's
     * message is "edited" (in any case). Any other message, or a null body, leaves the screen as it
     * was.
     */
    class TaskEditAsyncHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : (OnApiResp<GetSecretKey?>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey?>) {
            // Runs once per edit reply, on the main thread from the coroutine.
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    // Stored before the null check, so a null body changes nothing on screen.
                    fragment.mGetSecretKey = it.resp

                    if (fragment.mGetSecretKey != null) {
                        // The reply must read "edited", case ignored.
                        if (fragment.mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                            // The mileage footer is hidden before the task list returns.
                            fragment.mLinearLayoutFooterML!!.visibility = View.GONE
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Task updated successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            fragment.binding!!.headerLlOption.visibility = View.VISIBLE
                            // Save is hidden and add_save is shown so that the next menu action
                            // creates a task instead of editing one.
                            fragment.menu_2!!.findItem(R.id.save).setVisible(false)
                            fragment.menu_2!!.findItem(R.id.add_save).setVisible(true)


                            // 2 is not the open-form value 4, so onPrepareOptionsMenu treats the
                            // screen as the list.
                            fragment.counterClick = 2
                            // A shared flag in StaticValues, reset after each task edit.
                            StaticValues.browseDoc = false
                            // The options menu is rebuilt after counterClick and browseDoc are set, so
                            // the rebuild sees their new values.
                            fragment.requireActivity().invalidateOptionsMenu()

                            // The task form is hidden directly instead of through closeForms, so
                            // editInAllModule is reset further down.
                            fragment.binding!!.sclAddTask.visibility = View.GONE
                            // The alert-before spinner returns to its first label.
                            fragment.binding!!.spnAlertBefore.setSelection(0)
                            fragment.binding!!.list.setVisibility(View.VISIBLE)

                            fragment.binding!!.list.setVisibility(View.VISIBLE)
                            // The mileage form is hidden as well, in case it was left open.
                            fragment.binding!!.sclMilageTreack.setVisibility(View.GONE)
                            fragment.binding!!.sclAddTask.visibility = View.GONE

                            // The list that is reloaded follows the status the task was saved under. A
                            // status other than "Pending" or "Completed" reloads nothing and leaves
                            // the tab indicators unchanged.
                            if (fragment.mStringGetTKStatus.equals("Pending", ignoreCase = true)) {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    // Reloads the pending list through
                                    // TaskListAfterPendAsyncHandler.
                                    fragment.taskListAfterPendAsync()
                                } else {
                                    // With no connection only a dialog is shown. The tab indicator
                                    // below still switches to Pending, even though the list was not
                                    // reloaded.
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                                fragment.binding!!.viewPending.setVisibility(View.VISIBLE)
                                fragment.binding!!.viewCompleted.setVisibility(View.GONE)
                            } else if (fragment.mStringGetTKStatus.equals(
                                    "Completed",
                                    ignoreCase = true
                                )
                            ) {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    // Reloads the completed list through
                                    // TaskListAfterAsyncHandler.
                                    fragment.taskListAfterAsync()
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                                fragment.binding!!.viewPending.setVisibility(View.GONE)
                                fragment.binding!!.viewCompleted.setVisibility(View.VISIBLE)
                            }
                            // The form reset runs after the status branch, because that branch reads
                            // mStringGetTKStatus, which is then set to "Completed" as the default for
                            // the next task.
                            fragment.binding!!.edtTaskType.setText("")
                            fragment.binding!!.edtTaskNote.setText("")
                            fragment.editInAllModule = false
                            fragment.mStringGetTaskFreqType = "One Time"
                            fragment.mStringGetTaskRimType = "None"
                            fragment.mStringGetTKStatus = "Completed"

                            // Puts today's date back into every form field.
                            fragment.setCurrentTime()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the completed-task reload after an edit. A non-empty result rebuilds the adapter and
     * restores the task header. An empty result clears the list and shows the hint.
     */
    class TaskListAfterAsyncHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : (OnApiResp<GetPropertyPendTaskList?>) -> Unit {
        /**
         * Success stores the body before the null check, so a null response replaces the earlier
         * task list.
         */
        override fun invoke(it: OnApiResp<GetPropertyPendTaskList?>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    // The same field holds pending and completed tasks, whichever came last.
                    fragment.mGetPropertyPendTaskList = it.resp

                    if (fragment.mGetPropertyPendTaskList != null) {
                        // Emptiness is judged by pending_task.size. A null response body skips both
                        // branches, so the previous list and headers stay on screen.
                        if (fragment.mGetPropertyPendTaskList!!.pending_task.size > 0) {
                            // The completed rows arrive in pending_task, and getAllPTask("p")
                            // copies them.
                            fragment.mArrayListPendTaskDatas =
                                fragment.getAllPTask("p")

                            // The footer is hidden for task lists.
                            fragment.mViewFooter!!.visibility = View.GONE
                            fragment.mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                            fragment.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                            fragment.binding!!.list.setVisibility(View.VISIBLE)
                            fragment.mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                            fragment.mRelativeLayoutMileageTrackerHeader!!.visibility =
                                View.GONE
                            fragment.mTextViewTitelSubHeader!!.setText("Tasks")
                            // mStringCurrentMode is reached through the class name, so this mode is
                            // shared by every FragmentPropertyWiseTask instance.
                            FragmentPropertyWiseTask.mStringCurrentMode = "Task"
                            fragment.mImageViewHeaderTitleIcon!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.show_task
                                )
                            )
                            fragment.binding!!.headerTxtToDo.text = "Pending"
                            fragment.binding!!.headerTxtComplete.text = "Completed"
                            // The two-argument adapter takes the activity and one list.
                            fragment.mTaskAdapter = fragment.TaskAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPendTaskDatas!!
                            )
                            // Setting the adapter replaces any rows of the previous mode.
                            fragment.binding!!.list.setAdapter(fragment.mTaskAdapter)
                            fragment.binding!!.txtRauInfo.visibility = View.GONE
                        } else {
                            // The adapter is removed so that old rows do not remain visible under the
                            // empty-state message.
                            fragment.binding!!.list.setAdapter(null)
                            fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                            // The hint is plain text here, without HTML.
                            fragment.binding!!.txtRauInfo.setText("No Complete Tasks available. To add please click + button above.")
                        }
                    }
                }
            }
        }
    }

    class TenantCallClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // An empty number, case ignored, is refused with a dialog.
            if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No phone numbers listed for this tenant to making call",
                    "Ok"
                )
            } else {
                // The call-state listener is registered before the dialer starts, so it receives the
                // state changes of this call.
                val PhoneListener = task.PhoneCallListener()
                // The system service comes from activity_2, which onCreateView assigned.
                val telephonyManager =
                    task.activity_2.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // A listener from an earlier call is unregistered first, so only one listens.
                task.phoneCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                task.phoneCallListener = PhoneListener
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL only opens the dialer with the number filled in. The user places the
                // call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + (adapter.list[position] as TenantAllData).t_cell_no)
                // The dialer starts from the fragment, so the fragment must be attached.
                task.startActivity(callIntent)
            }
        }
    }

    /**
     * Receives the tenant-detail API result and fills the fragment's tenant form, stored fields and
     * date parts from the first returned record.
     */
    internal class TenantDetailCallback(
        private val fragment: FragmentPropertyWiseTask
    ) : Function1<OnApiResp<GetTenantDetail>, Unit> {

        /**
         * Handles only Error and Success.
         */
        override fun invoke(it: OnApiResp<GetTenantDetail>) {
            // Only Error and Success are handled; any other response state does nothing.
            if (it is OnApiResp.Error) {
                // An Error shows only its message.
                val activity = fragment.requireActivity()
                (activity as Activity).showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {

                // A null body is stored as null and skips all form filling.
                fragment.mGetTenantDetail = it.resp

                if (fragment.mGetTenantDetail != null) {
                    // Only the first record is used. An empty list leaves the form and the parsed
                    // dates untouched.
                    if (fragment.mGetTenantDetail!!.country.size > 0) {
                        // parent_id is kept as text in mStringParentID.
                        fragment.mStringParentID = fragment.mGetTenantDetail!!.country.get(0).parent_id.toString()
                        // The form fields get the raw values of the first record.
                        fragment.binding!!.tanentEdtTenantName!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_name)
                        fragment.binding!!.tanentEdtTenantEmails!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_mail)
                        fragment.binding!!.tanentEdtTenantPhones!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_cell_no)
                        fragment.binding!!.tanentEdtTenantHoNo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_phone_no)
                        fragment.binding!!.tanentEdtTanantRentDueDayZip!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day)
                        fragment.binding!!.tanentEdtTanantDepo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_deposit)
                        fragment.binding!!.tanentEdtOccupant!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_occupant)
                        fragment.binding!!.tanentEdtTenantLname!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lname)
                        fragment.binding!!.tanentEdtMonthlyRent!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_amount)
                        fragment.binding!!.tanentEdtTanantCsdate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_start_date)
                        fragment.binding!!.edtTanantCedate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_end_date)


                        // A document counts as absent when it is null, empty or "0" in any case. Both
                        // branches set doc to 3 and clear mStringGetDocPath; only the counter text
                        // differs.
                        if (((fragment.mGetTenantDetail!!.country.get(0).t_document == null ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_document!!.length == 0) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_document.equals(
                                        "0",
                                        ignoreCase = true
                                    ))
                        ) {
                            System.out.println(
                                "mArrayListTanentDetal.get(0).t_document " + fragment.mGetTenantDetail!!.country.get(
                                    0
                                ).t_document
                            )
                            // Both branches reset doc and the path, so no document is sent unless
                            // a new one is picked.
                            fragment.doc = 3
                            fragment.mStringGetDocPath = ""
                            fragment.binding!!.txtDocCounter!!.setText("No file selected")
                        } else {
                            fragment.binding!!.txtDocCounter!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_document)
                            fragment.doc = 3
                            fragment.mStringGetDocPath = ""
                        }

                        // Status "C" checks the past button and "B" the waiting one. Anything else,
                        // including null, falls through to current. Exactly one radio button ends up
                        // checked.
                        if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                                "C",
                                ignoreCase = true
                            )
                        ) {
                            // Exactly one radio ends up checked, and tenantFormValues reads them
                            // when sending.
                            fragment.binding!!.radTenantCurrent!!.setChecked(false)
                            fragment.binding!!.radTenantWait!!.setChecked(false)
                            fragment.binding!!.radTenantPast!!.setChecked(true)
                        } else if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                                "B",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTenantCurrent!!.setChecked(false)
                            fragment.binding!!.radTenantWait!!.setChecked(true)
                            fragment.binding!!.radTenantPast!!.setChecked(false)
                        } else {
                            fragment.binding!!.radTenantCurrent!!.setChecked(true)
                            fragment.binding!!.radTenantWait!!.setChecked(false)
                            fragment.binding!!.radTenantPast!!.setChecked(false)
                        }

                        val no_image = R.drawable.no_image
                        // A photo counts as absent under the same null, empty or "0" rule as the
                        // document. Only the loaded branch sets photo to 3; mStringGetImagePath is
                        // cleared either way.
                        if (((fragment.mGetTenantDetail!!.country.get(0).t_photo == null ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_photo!!.length == 0) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_photo.equals(
                                        "0",
                                        ignoreCase = true
                                    ))
                        ) {

                            fragment.mStringGetImagePath = ""
                            // The placeholder image stands for a missing photo.
                            val large: Bitmap? = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.past_tenant)
                            fragment.binding!!.imgTenant!!.setImageBitmap(large)

                        } else {
                            // The loader gets activity_2 as its context.
                            val loader: ImageLoader = ImageLoader(fragment.activity_2 as Context?)

                            // The image URL is the fixed base plus the returned photo path.
                            loader.DisplayImage(
                                StaticValues.mStringWORAPILINKImage + fragment.mGetTenantDetail!!.country.get(
                                    0
                                ).t_photo, no_image, fragment.binding!!.imgTenant
                            )
                            // photo 3 means no new photo is sent unless one is picked.
                            fragment.photo = 3
                            fragment.mStringGetImagePath = ""
                        }

                        // These copies default to "" so the stored strings are never null, even though
                        // the text fields above may receive null.
                        fragment.mStringGetTMail = fragment.mGetTenantDetail!!.country.get(0).t_mail ?: ""
                        fragment.mStringGetTMobileNo = fragment.mGetTenantDetail!!.country.get(0).t_cell_no ?: ""
                        fragment.mStringGetTHoNO = fragment.mGetTenantDetail!!.country.get(0).t_phone_no ?: ""
                        fragment.mStringGetTRentDueDay = fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day ?: ""
                        fragment.mStringGetTDeposit = fragment.mGetTenantDetail!!.country.get(0).t_deposit ?: ""
                        fragment.mStringGetTanentStartDate = fragment.mGetTenantDetail!!.country.get(0).t_start_date ?: ""
                        fragment.mStringGetTanentEndDate = fragment.mGetTenantDetail!!.country.get(0).t_end_date ?: ""
                        fragment.mStringGetOccupant = fragment.mGetTenantDetail!!.country.get(0).t_occupant ?: ""
                        fragment.mStringGetMonthlyRent = fragment.mGetTenantDetail!!.country.get(0).t_rent_amount ?: ""

                        System.out.println("string " + fragment.mGetTenantDetail!!.country.get(0).t_start_date)
                        // Needs a non-null start date with at least three dash-separated parts, read
                        // as year-month-day; fewer parts make the indexing below throw. Trailing empty
                        // parts are dropped first, so a value ending in "-" does not add an empty
                        // element.
                        val startDateParts: Array<String> =
                            fragment.mGetTenantDetail!!.country.get(0).t_start_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // toIntOrNull turns a non-numeric part into 0 instead of throwing; the month
                        // is kept zero-based, as the date pickers expect.
                        fragment.tstartyear = startDateParts[0]?.toIntOrNull() ?: 0
                        // The month part "03" becomes 2, the zero-based index the pickers use.
                        fragment.tstartmonth = (startDateParts[1]?.toIntOrNull() ?: 1) - 1
                        fragment.tstartday = startDateParts[2]?.toIntOrNull() ?: 0

                        System.out.println("string " + fragment.mGetTenantDetail!!.country.get(0).t_end_date)
                        val endDateParts: Array<String> =
                            fragment.mGetTenantDetail!!.country.get(0).t_end_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        fragment.tendyear = endDateParts[0]?.toIntOrNull() ?: 0
                        // The end month is converted the same way.
                        fragment.tendmonth = (endDateParts[1]?.toIntOrNull() ?: 1) - 1
                        fragment.tendday = endDateParts[2]?.toIntOrNull() ?: 0

                        // "NA" or an empty string means no lease alert. Spinner position 1 is chosen
                        // when the alert is off and position 0 when it is on, in step with ALert.
                        if (fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("NA", ignoreCase = true) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("", ignoreCase = true)
                                ) {
                                    // "NA" is stored, so the tenant edit sends no lease alert.
                                    fragment.mStringGetTanentLeaseDate = "NA"
                                    fragment.ALert = false
                                    fragment.binding!!.tanentL71!!.setVisibility(View.GONE)
                                    fragment.binding!!.txtOn!!.setVisibility(View.GONE)
                                    // Position 1 is No, and its listener also keeps "NA".
                                    fragment.binding!!.spnAlertYesNo!!.setSelection(1)
                                } else {
                                    System.out.println("Enter ELse NOt")
                                    // The raw alert string is what the tenant edit sends back.
                                    fragment.mStringGetTanentLeaseDate =
                                        fragment.mGetTenantDetail!!.country.get(0).t_lease_alert!!
                                    fragment.binding!!.tanentEdtTanantDateAlert!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lease_alert)

                                    System.out.println("string " + fragment.mGetTenantDetail!!.country.get(0).t_lease_alert)
                                    // Same three-part rule as the start and end dates. The raw alert
                                    // string is stored before parsing.
                                    val leaseDateParts: Array<String> =
                                        fragment.mGetTenantDetail!!
                                            .country.get(0)
                                            .t_lease_alert!!
                                            .split("-".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    fragment.tleaseyear = leaseDateParts[0]?.toIntOrNull() ?: 0
                                    // The lease month is kept 1-based, matching
                                    // updateTenantLeaseDateDisplay.
                                    fragment.tleasemonth = leaseDateParts[1]?.toIntOrNull() ?: 0
                                    fragment.tleaseday = leaseDateParts[2]?.toIntOrNull() ?: 0

                                    fragment.ALert = true
                                    fragment.binding!!.tanentL71!!.setVisibility(View.VISIBLE)
                                    fragment.binding!!.txtOn!!.setVisibility(View.VISIBLE)
                                    // Position 0 is Yes. Its listener skips the two-month default
                                    // because the date is no longer "NA".
                                    fragment.binding!!.spnAlertYesNo!!.setSelection(0)
                                }
                    }
                }
            }
        }
    }

    class TenantListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTenantList>) -> Unit {

        /**
         * Runs when the tenants of the picked property and unit arrive.
         */
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    // The response is stored even when it is null. The null case only hides the tenant
                    // section.
                    task.mGetTenantList = it.resp
                    if(task.mGetTenantList !=null){
                        // The count is set before the emptiness check, so an empty list sets it to 0.
                        task.TenantCOut = task.mGetTenantList!!.country.size
                        // The tenant spinner is shown only when the list is non-empty. The tab option
                        // is reset to "Paid" only then.
                        if(task.mGetTenantList!!.country.size>0){
                            // Index 0 is the Select entry, so the spinner starts with no tenant.
                            task.mArrayListTenantDatas=task.getAllTDAta()
                            println("mArrayListTenantDatas ${task.mArrayListTenantDatas!!.size}")
                            task.mTanenatListApdter=task.TanenatListApdter(task.mArrayListTenantDatas!!)
                            // A new adapter replaces the earlier one.
                            task.binding!!.spnTaskTanentName.adapter=task.mTanenatListApdter
                            task.mStringGetCurrentTabOption="Paid"

                            task.binding!!.l1TaskSpnTenant.visibility=View.VISIBLE
                        }else{
                            // An empty list hides the tenant row but keeps the earlier adapter.
                            task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                        }
                    }else{
                        task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                    }
                }
            }
        }
    }

    class TenantMailClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        /**
         * An empty address, case ignored, is refused with a dialog.
         */
        override fun onClick(v: View) {
            if ((adapter.list[position] as TenantAllData).t_mail.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No mail id listed for this tenant to send mail",
                    "Ok"
                )

            } else {
                // Subject and body are left empty for the user to fill in.
                val mailIntent = Intent(Intent.ACTION_SEND)
                // Plain text, so mail and messaging apps can offer themselves.
                mailIntent.type = "text/plain"
                // EXTRA_EMAIL and EXTRA_CC expect String arrays, not single strings. With one entry,
                // that entry is the only recipient.
                mailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf((adapter.list[position] as TenantAllData).t_mail)
                )
                // The subject is left empty.
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                // The address in StaticValues.mStringUserEmailId is copied on every mail sent to a
                // tenant.
                mailIntent.putExtra(
                    Intent.EXTRA_CC,
                    arrayOf(
                        StaticValues.mStringUserEmailId
                    )
                )
                // The body is left empty.
                mailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // A chooser is shown on every send so the user picks the mail app. The flag is set on
                // the chooser intent.
                task.startActivity(
                    Intent.createChooser(mailIntent, "Send mail...").setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    class TenantSmsClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        /**
         * An empty number is refused with a dialog.
         */
        override fun onClick(v: View) {
            // Only an empty number blocks the action. Any other value goes into the sms: URI.
            if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No phone numbers listed for this tenant to send sms",
                    "Ok"
                )

            } else {
                // ACTION_VIEW on an sms: URI opens a messaging app with the number filled in. The user
                // still has to send the message.
                task.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("sms:${(adapter.list[position] as TenantAllData).t_cell_no}")
                    )
                )
            }
        }
    }

    class TenantStatusClickListener(
        private val task: FragmentPropertyWiseTask,
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int
    ) : View.OnClickListener
    {
        // Both flags are compared ignoring case.
        override fun onClick(v: View) {
            // A status change is allowed only when neither flag is "1" (case-insensitive). Otherwise
            // the change is refused with a dialog.
            if (!StaticValues.mStringIsServiceOn.equals("1", true) &&
                !StaticValues.isactive.equals("1", true)) {

                // tenants/status names the lease (t_assign_id) of this property; a row without one
                // falls back to its t_id. A null or non-numeric id falls back to 0. The same value
                // goes to both calls.
                val tenant = adapter.list[position] as TenantAllData
                // The lease id is used when present, otherwise the tenant id.
                val assignId = tenant.t_assign_id.takeUnless { it.isNullOrEmpty() } ?: tenant.t_id
                // The field is set, then the same value is passed to the dialog, which sets it
                // again.
                task.getCommonID = assignId?.toIntOrNull() ?: 0
                // Opens the status dialog overload that takes only the id.
                task.showAlertForEditDeleteMLTanent(assignId?.toIntOrNull() ?: 0)

            } else {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "You can not perform change status action due to canceled service.",
                    "OK"
                )
            }
        }
    }

    class TransTypeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTransList>) -> Unit {

        /**
         * Runs when the transaction types arrive.
         */
        override fun invoke(it: OnApiResp<GetTransList>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    // Stored before the null check, so a null body replaces the earlier list.
                    task.mGetTransList=it.resp
                    if(task.mGetTransList !=null){
                        // A null or empty list leaves the spinner's previous adapter and selection
                        // unchanged.
                        if(task.mGetTransList!!.transction_type.size>0){
                            // The Select entry comes first, so an unset TYID of 0 selects it.
                            task.mArrayListTransListDatas=task.getTrasData()
                            task.mTrasAdapter=task.TrasAdapter(task.mArrayListTransListDatas!!)
                            // A new adapter replaces the earlier one.
                            task.binding!!.spnTransType.adapter=task.mTrasAdapter
                            // The adapter must be attached before setSelection. The preselected index
                            // is the entry that matches TYID as text.
                            val id=task.getIndexFromTransElement(task.mTrasAdapter,task.TYID.toString())
                            println("id $id")
                            task.binding!!.spnTransType.setSelection(id)

                        }
                    }
                }
            }
        }
    }

    // Handles the unit list response: fills the unit spinner, then loads the tenant list.
    private class UnitListResponseHandler(val task: FragmentPropertyWiseTask) :
        Function1<OnApiResp<GetUnitList>, Unit> {
        /**
         * The same flow as FragmentPropertyTIMETUnitListCallback, on this fragment.
         */
        override fun invoke(result: OnApiResp<GetUnitList>) {
            // On error only the message is shown; mGetUnitList keeps its earlier value and no tenant
            // list is requested.
            if (result is OnApiResp.Error) {
                task.requireActivity().showErrorMsg(result.msg)
            } else if (result is OnApiResp.Success) {
                // Stored even when null; the null branch below then loads tenants without showing the
                // unit row.
                task.mGetUnitList = (result as OnApiResp.Success<GetUnitList?>).resp
                if (task.mGetUnitList != null) {
                    if (task.mGetUnitList!!.property_unit.size > 0) {
                        // The units getter copies the rows behind a Select entry.
                        task.mArrayListUnits = task.units
                        task.binding!!.l1TaskSpnUnit.setVisibility(View.VISIBLE)
                        // A new adapter is set before the lookup, so the index refers to it.
                        task.mChildSpinnerAdapter = task.ChildSpinnerAdapter(task.mArrayListUnits!!)
                        task.binding!!.spnTaskUnitName.setAdapter(task.mChildSpinnerAdapter)
                        // The spinner position is looked up from task.unitId, so the adapter must be
                        // set first.
                        val ind: Int = task.getIndexFromUnitsElement(
                            task.mChildSpinnerAdapter as ArrayAdapter<Any?>,
                            task.unitId.toString()
                        )
                        println("id $ind")
                        // Selecting the stored unitId does not reload tenants, because the unit
                        // listener compares ids.
                        task.binding!!.spnTaskUnitName.setSelection(ind)
                        // Tenants are requested only after the unit spinner has its adapter and
                        // selection.
                        if (task.mAllMethods!!.check_Internet()) {
                            // Loads tenants with the stored tenant selected.
                            task.EditTenantList()
                        } else {
                            task.mAllMethods!!.ShowDialog(
                                task.requireActivity(),
                                "Validation Error",
                                "Netwrok not available",
                                "OK"
                            )
                        }
                    } else {
                        if (task.mAllMethods!!.check_Internet()) {
                            // Tenants still load when the property has no units.
                            task.EditTenantList()
                        } else {
                            task.mAllMethods!!.ShowDialog(
                                task.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        // An empty unit list still loads tenants through EditTenantList but hides the
                        // unit row.
                        task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
                    }
                } else {
                    if (task.mAllMethods!!.check_Internet()) {
                        // A null response loads through TenantList instead of EditTenantList.
                        task.TenantList()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    // A null body hides the unit row.
                    task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
                }
            }
        }
    }

    class VendorListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetAddressBook>) -> Unit {

        /**
         * Runs when the address book arrives.
         */
        override fun invoke(it: OnApiResp<GetAddressBook>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    // Stored before the null check, so a null body replaces the earlier book and
                    // changes no view.
                    task.getAddressBook=it.resp
                    if(task.getAddressBook !=null){
                        // Vendor data is set before the selection, so the spinner already has entries.
                        task.setVendorData()
                        // Outside edit mode the spinner stays on the Select entry.
                        if(task.editInAllModule){
                            // In edit mode, this needs task detail loaded with at least one
                            // property_master entry and a non-null vendor_name. Otherwise it throws.
                            task.binding!!.spnVendorName.setSelection(task.findVendorNameById(
                                task.mGetTaskDetail!!.property_master[0].vendor_name!!));
                        }
                    }

                }
            }
        }
    }
}
