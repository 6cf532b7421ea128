/*
 * Shows one property's transactions as a list with a paid-total footer, and a form that adds a new
 * transaction or edits an existing one, all inside one fragment whose views come from a generated
 * binding. Requests go through RepoImp on lifecycleScope, and each reply lands in a small callback
 * class that writes the fragment's fields and adapters and sometimes starts the next request.
 * Loading the list leads on to the property list, then the transaction types and the vendor list.
 * Picking a property loads its units, a unit loads its tenants and a type loads its sub types, and
 * most spinner lists start with a "--- Select ---" row. clickCounter records which view is showing
 * and onBackKeyAction steps back by it, while many mString fields hold the form's values until
 * addIncome or editIncome sends them; companion fields such as USCATID are static and shared by
 * every instance.
 */
package fragment

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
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
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.DatePicker
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
import parser.TransDetailData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.RefundDepositActivity
import pkg.android.rootways.worldofrental.ReminderAlarm
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup
import retrofit.showErrorMsg

/**
 * The fragment is its own View.OnKeyListener, so a released back key in the amount, tax or note
 * field goes through onKey to onBackKeyAction. Deprecation warnings are suppressed because the
 * class uses AsyncTask, ProgressDialog, startActivityForResult, setHasOptionsMenu and the
 * deprecated Date constructor.
 */
@Suppress("DEPRECATION")
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    /**
     * Set to the host activity at the end of onCreateView. setReminder reads it both for the
     * AlarmManager service and as the PendingIntent context, so a reminder can only be scheduled
     * after onCreateView has run.
     */
    var mContext: Context? = null

    /**
     * Created near the end of the field setup in onCreateView. The listeners registered earlier in
     * that method only read it when they fire, and by then it has been assigned; initComponents
     * assigns a fresh one as well.
     */
    lateinit var mAllMethods: AllMethods



    /**
     * Inflated first in onCreateView, before any listener is attached. Every method and every
     * callback class below reaches the views through it; the nested classes use their fragment
     * reference to get at it.
     */
    lateinit var binding: LayoutTransactionBinding
    /**
     * Year, month and day of the loaded transaction date, split from its yyyy-MM-dd text by
     * DetailIncomeHandler, with m kept 1-based. The transaction date dialog passes m - 1 because
     * DatePicker counts months from 0: a date ending in -04-15 gives m 4, and the picker opens on
     * month index 3.
     */
    var m: Int = 0
    var y: Int = 0

    var d: Int = 0
    var ch: Int = 0
    var cmin: Int = 0

    /**
     * Currency label from the myPrefs file, "$" when unset. RentAdapter and
     * IncomeAfterUnPaidlistHandler compare it case-insensitively with "Rs", "KOR" and "CAM" to
     * choose a symbol and font, and print any other value as it is, so "EUR" gives a footer
     * starting "Total: EUR ".
     */
    var mStringGetCurrency: String? = ""
    /**
     * Odometer unit read from the same preferences, "mi" when unset.
     */
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""

    /**
     * Points at the DatePicker of the shared dialog's latest content view. Each opener inflates
     * the dialog layout again and reassigns this field before showing it, and pickedDate reads it
     * when OK is pressed, so the value read is the picker of the dialog most recently opened.
     */
    lateinit var mDatePicker: DatePicker
    /**
     * Start date of the recurrence, parsed from the detail's startdate, with sm 1-based. While
     * editing, the start date and both billing date dialogs open their picker at sy, sm - 1, sd.
     */
    var sy: Int = 0
    var sm: Int = 0
    var sd: Int = 0

    /**
     * End-by date parts. onCreateView seeds them with today, em being Calendar.MONTH + 1, and
     * DetailIncomeHandler replaces them from the detail's end_by; while editing, the end-by dialog
     * opens at ey, em - 1, ed.
     */
    var ey: Int = 0

    var em: Int = 0

    var ed: Int = 0

    /**
     * Built in onCreateView from the amount_type array resource, with single-choice dropdown rows.
     */
    lateinit var amountadapter: ArrayAdapter<CharSequence>

    var expenseadapter: ArrayAdapter<CharSequence>? = null

    /**
     * Index 0 to 6 into the seven date patterns assigned to StaticValues.mStringDateFormat in
     * onCreateView; the stored "dateformat" preference wins over the default chosen from
     * StaticValues.mStringUserDt.
     */
    var getdateforamte: Int = 0

    /**
     * 0 selects the grouping pattern "#,##0.00" and any other value "#,##,##0.00" for
     * StaticValues.mStringCurrecyFormat. The default is 0 only when StaticValues.mStringUserAmt is
     * "en_US"; a stored "format" preference overrides it.
     */
    var getforamte: Int = 0

    /**
     * Reminder date parts. Outside onDateSet, rentmonth holds the 1-based month:
     * updateTenantLeaseDateDisplay stores month + 1, and RentReminderDateClickListener subtracts 1
     * again when it opens the picker. editIncome passes all three to setReminder.
     */
    var rentyear: Int = 0

    var rentmonth: Int = 0

    var rentday: Int = 0
    /**
     * Date and time last confirmed in one of the picker dialogs, written by pickedDate. rmonth is
     * 1-based and rhour is 0-23, as TimePicker reports it.
     */
    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0

    /**
     * Minute of the reminder (the next field holds its hour), taken from mCalendarRentReminder
     * when onCreateView runs and passed to setReminder after a successful edit.
     */
    var rentmin: Int = 0

    var renthour: Int = 0
    /**
     * Incremented before each reminder and used both as the PendingIntent request code and as the
     * NotifyCount extra. FLAG_UPDATE_CURRENT replaces an existing pending intent only when the
     * request code matches, so each new count keeps this fragment's earlier reminders scheduled.
     */
    var notificationCount: Int = 0
    var myProgress: Int = 0

    /**
     * Selected unit's unit_info_id. 0 stands for the placeholder row, or for a property without
     * units, which UnitListCallback sets before loading tenants; TenantList, addIncome and
     * editIncome send it as unit_info_id.
     */
    var unitId: Int = 0
    /**
     * Sum of total_amount over every listed row, commas removed and rounded to cents by
     * IncomeAfterUnPaidlistHandler; mDoubleUnPaid is reset to 0 together with it in that handler.
     */
    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()
    /**
     * Checked row of the frequency dialog. It persists between openings, so the dialog reopens on
     * the last row tapped; its values follow the order of freqarray.
     */
    var selectFreqIndex: Int = 0

    /**
     * Checked row of the reminder type dialog, kept across openings in the same way as
     * selectFreqIndex.
     */
    var selectRimIndex: Int = 0
    /**
     * Row order matches the if chain in onCreateDialogSingleChoice: row 0 stores "One Time", row 4
     * stores "Yearly".
     */
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * Labels only: the reminder dialog stores "None", "Instant", "Hour", "Day" or "Week" for rows
     * 0 to 4 in mStringGetRentRimType, not these texts.
     */
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")

    /**
     * Starts as an empty book so setVendorData can run before the first vendor reply;
     * VendorListAsyncCallback replaces it with each response.
     */
    var getAddressBook: GetAddressBook? = null
    private var vendorListAdaptor: VendorListAdaptor? = null


    /**
     * Rows for both the plain property list and the property spinner: a "--- Select ---" row with
     * p_id "0" at index 0, then only properties whose property_active is "0". List clicks and
     * spinner selections index this list directly by position.
     */
    lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>

    /**
     * Rows shown in listIncome, rebuilt by getAllRents for each list reply. The footer is added as
     * non-selectable and there is no header, so a row click's position is the row's index in this
     * list.
     */
    lateinit var mArrayListRentDatas: ArrayList<RentData>


    /**
     * Tenant spinner rows: a placeholder with t_id "0" first, then the tenants of the chosen
     * property and unit, in reply order.
     */
    lateinit var mArrayListTenantDatas: ArrayList<TenantData>


    /**
     * Unit spinner rows, placeholder first with unit_info_id "0", filled by getUnits.
     */
    lateinit var mArrayListUnits: ArrayList<Units>


    /**
     * Type spinner rows from getTrasData, the placeholder with trans_id "0" first. The spinner's
     * listener reads this list by position, so it has to be the list behind the adapter on
     * spnCategory.
     */
    lateinit var mArrayListTransListDatas: ArrayList<TransListData>

    /**
     * Sub type spinner rows, placeholder with user_cat_id "0" first; picking a row whose
     * user_cat_id is "-1" opens the add sub type dialog instead of choosing it.
     */
    lateinit var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>

    /**
     * Starts as an empty list in onCreateView.
     */
    var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null


    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null

    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mCategoryAdapter: CategoryAdapter? = null

    var mUnitAdapter: UnitAdapter? = null
    /**
     * Type spinner adapter, set by TransTypeCallback. getIndexFromTransElement dereferences it
     * with !!, so the unit spinner's edit branch that reselects the type depends on the types
     * having loaded first.
     */
    var mTrasAdapter: TrasAdapter? = null
    var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mRenntAdpater: RentAdapter? = null
    var mCatAdapter: CatAdapter? = null
    /**
     * Thumbnail Bitmap from the camera result's "data" extra; onActivityResult compresses it into
     * the attachment file.
     */
    private var imageBitmap: Bitmap? = null
    var mImageViewSetting: ImageView? = null
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null


    /**
     * Footer label for the rounded paid total, shown in the bold font.
     */
    lateinit var mTextViewFooterPaid: TextView

    /**
     * Footer label that IncomeAfterUnPaidlistHandler keeps INVISIBLE.
     */
    lateinit var mTextViewFooterUnPaid: TextView

    /**
     * Footer container, shown when the list reply has rows and hidden when it has none.
     */
    var mLinearLayoutFooter: LinearLayout? = null
    /**
     * Shared by ImageDownloadAndSave and editIncome for their progress dialogs. onPause dismisses
     * it only when mCustomProgressDialog is also set, and TransSubTypeCallback dismisses it after
     * each sub type reply.
     */
    var mProgressDialog: ProgressDialog? = null
    var mViewHeader: View? = null

    /**
     * Footer row inflated from income_footer and added to listIncome once in onCreateView.
     */
    lateinit var mViewFooter: View

    /**
     * Its isNetError flag gates the attachment download, the server-side attachment removal and
     * the vendor load.
     */
    lateinit var mPostParseGet: PostParseGet

    var mGetTransList: GetTransList? = null

    var mGetTransSubCatList: GetTransSubCatList? = null

    /**
     * Latest property reply; getAllProData reads its property_master rows.
     */
    var mGetPropertyList: GetPropertyList? = null

    /**
     * Latest unit reply; getUnits reads its property_unit rows.
     */
    var mGetUnitList: GetUnitList? = null
    var mCustomProgressDialog: CustomProgressDialog? = null

    /**
     * Latest list reply. getAllRents copies its rent_master rows, and the Paid tab listener in
     * initComponents reads the same rows.
     */
    var mGetAllRentList: GetAllRentList? = null

    /**
     * Starts as an empty detail and is replaced by each DetailIncomeHandler reply.
     * findVendrNameById reads income_master[0] when a vendor matches, so it needs a loaded detail
     * at that point.
     */
    var mGetTransDetail: GetTransDetail? = null

    var mGetIncomeCategoryList: GetIncomeCategoryList? = null

    var mGetIncomeList: GetIncomeList? = null

    /**
     * Latest tenant reply; getAllTDAta reads its country list.
     */
    var mGetTenantList: GetTenantList? = null
    private var mAddNewVendorBtn: Button? = null

    /**
     * Reply of the last add, edit, delete, add type, add vendor or remove attachment request. Each
     * handler stores its reply here before reading message, and editIncome sets it to null in
     * onPreExecute so its onPostExecute cannot read an earlier success.
     */
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Set in onCreateOptionsMenu. DetailIncomeHandler dereferences it with !!, so the options menu
     * must have been created before a detail reply arrives.
     */
    var menu: Menu? = null

    /**
     * Application object; its checkMultimediaPermissions result decides whether the attach button
     * opens the file chooser.
     */
    private lateinit var myApp: MyApplication

    /**
     * Bold and regular typefaces loaded once from assets in onCreateView and reused by the
     * adapters for every row.
     */
    private var typeFaceBold: Typeface? = null

    var typeFaceRegular: Typeface? = null

    /**
     * Last sub total parsed by the tax field's watcher, after stripping -, +, ^, : and commas from
     * the amount text.
     */
    var subTotal: Float = 0f


    /**
     * Key read from the login preferences under "secratekey" and sent as "accsesskey" in every
     * request map; the default is "" when the key is missing.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * address_book_id of the selected vendor, sent as vendor_name by addIncome and editIncome; the
     * placeholder row gives "".
     */
    private var mGetVendorId = ""
    /**
     * Vendor spinner rows rebuilt by setVendorData: a "--- Select ---" row with id "" first, then
     * each address book entry in reply order.
     */
    private val mAddressBookList = ArrayList<AddressBookData>()

    /**
     * Which view is showing, read by onBackKeyAction: 300 is one property's list (dashboard start
     * or a property tap), 2 the form opened at a non-dashboard start, 4 the form after an edit tap
     * or a tenant load, 3 the list after a save or a step back from 4, and 1 the plain property
     * list. onCreateView replaces the initial 1 with 300 or 2.
     */
    var clickCounter = 1
    /**
     * Unit spinner adapter, rebuilt by UnitListCallback for each reply with units.
     */
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    /**
     * Clock read again on each setCurrentTime call.
     */
    var mCalendarCurrentTime: Calendar? = null
    var mCalendarRent: Calendar? = null

    /**
     * Supplies the reminder's default date and time when onCreateView runs.
     */
    lateinit var mCalendarRentReminder: Calendar

    /**
     * Supplies today's date for the end-by defaults in onCreateView.
     */
    lateinit var mCalendarTanentEndDate: Calendar

    /**
     * One Dialog reused by every date-time picker. Each opener calls setContentView with
     * dialog_frequncy again, looks up a fresh DatePicker, TimePicker and OK image and attaches a
     * new listener, so OK acts only on the latest opening.
     */
    lateinit var mDialogRentRimDialog: Dialog
    /**
     * Picked date as a Date, written by pickedDate.
     */
    var mDateRentDate: Date? = null
    var mDateSetDateForRentReminder: Date? = null
    /**
     * Set by the add sub type submit: true after a non-blank name, false after a blank one.
     */
    var wantToCloseDialog: Boolean = false

    /**
     * True while an existing transaction is loaded in the form. Save then goes to editIncome
     * instead of addIncome, tenants load through EditTenantList, and the date dialogs open at the
     * loaded dates instead of today.
     */
    var isEditInAllModule: Boolean = false

    /**
     * Attachment size in bytes from File.length, sent as file_size and added to
     * StaticValues.mStringGetTotalSize for the storage limit check in onActivityResult.
     */
    var fileSize: Long = 0
    var PositionMain = ""
    var PositionChild = ""

    /**
     * Sent as viewtenant: "0" only when the visible-to-tenant row is shown and its box is checked,
     * "1" otherwise. DetailIncomeHandler reads it back the same way, showing the row with the box
     * checked when the detail's viewtenant is "0".
     */
    var mGetVisibleToTenant = "1"
    /**
     * Label of the chosen tenant spinner row.
     */
    var PositionTenant = ""

    /**
     * Note text trimmed from edtRentNote on save and sent as note.
     */
    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""
    /**
     * Name typed in the add sub type dialog; addTrasType sends it as cat_name, and
     * TransSubTypeCallback matches it after the add to select the new row.
     */
    var mStringCatName = ""
    var mStringGetRentAmountType = "None"

    /**
     * Payment method sent as payment_type: "cash", "check" or "NA" from the three payment radios.
     * radTodo and radComplete change which radios are checked but leave this value as it was.
     */
    var mStringGetPaymentType = "cash"

    // Date and time fields for the rent section
    var mStringSDate = ""

    /**
     * Transaction date sent as date, written by setCurrentTime, by the transaction date dialog and
     * by DetailIncomeHandler.
     */
    var mStringGetRentDate = ""
    /**
     * Trimmed vendor name from the add vendor dialog, sent as name by AddAddressBookAsync.
     */
    var mVendorName = ""
    /**
     * Transaction time as "h:mm AM" or "h:mm PM", written by setCurrentTime and updateRentRimTime.
     */
    var mStringGetRentTime = ""

    /**
     * Reminder date (the next field holds its time). Both are "NA" while the reminder is off, and
     * setCurrentTime fills them with now only when isRentReminder is already true.
     */
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""
    var mStringGetReminderTime = ""

    /**
     * Frequency chosen in the frequency dialog; its OK shows "One Time" as "No".
     */
    var mStringGetRentFreqType = "One Time"

    /**
     * Reminder type chosen in the reminder dialog; its OK shows "None" as "No".
     */
    var mStringGetRentRimType = "None"

    /**
     * Reset to "N" by AddIncomeCallback after a successful add.
     */
    var mStringGetRentStatus = "N"

    /**
     * Sent as make_recurring: "0" from Unschedule, the default, "1" from Yes and "2" from No. Both
     * Yes and No show the recurrence section and Unschedule hides it.
     */
    var mStringMakeRecuring = "0"

    var mStringGetTaskFreqType = ""
    /**
     * t_master_id of the row the user acted on. Detail, delete, attachment removal and
     * editIncome's form all send it, so it has to be set before any of those requests starts.
     */
    var getCommonID: Int = 0
    var GetPropertId: Int = 0
    var GetUnitPropertId: Int = 0
    var GetRentId: Int = 0

    /**
     * Property id sent as p_id by addIncome, editIncome and incomeAfterUnPaidlist; the getPId
     * alias reads and writes this same field.
     */
    var GetPId: Int = 0

    /** The property picked in the form; the same values as GetPId and GetRentId. */
    var getPId: Int
        /**
         * The JvmName renames are needed: the getter of GetPId and the getter of getPId would both
         * compile to getGetPId, and both setters to setGetPId, so without them the class would not
         * compile. The same holds for GetRentId and getRentId below.
         */
        @JvmName("getPIdAlias") get() = GetPId
        @JvmName("setPIdAlias") set(value) { GetPId = value }
    var getRentId: Int
        @JvmName("getRentIdAlias") get() = GetRentId
        @JvmName("setRentIdAlias") set(value) { GetRentId = value }

    /**
     * Transaction type id from spnCategory; 0 stands for the placeholder and blocks save with
     * "Select type".
     */
    var TYID: Int = 0
    /**
     * Tenant id from the tenant spinner, sent as i_tenants; TenantListCallback preselects the row
     * with this id.
     */
    var TenantId: Int = 0

    /**
     * Toggled by imgRentRimnder; after a successful edit, editIncome schedules a reminder only
     * when it is true.
     */
    var isRentReminder: Boolean = false

    // Stores the picked tenant lease date and refreshes its display.
    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int, dayOfMonth: Int) {
            // rentmonth briefly holds the 0-based month here; updateTenantLeaseDateDisplay
            // overwrites it with month + 1 before onDateSet returns.
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth

            updateTenantLeaseDateDisplay(rentday, rentmonth,
                rentyear)
        }
    }
    var mStringMID = ""

    /**
     * "Single" marks a list opened for one property; a back press at step 3 in this mode leaves
     * for the property detail screen instead of returning to the property list.
     */
    var mStringGetCurrentMode = ""

    /**
     * End-by date sent as end_by. onCreateView builds it from today's date, and the end-by dialog
     * replaces it with the picked date.
     */
    var mStringEByDate = ""

    /**
     * Set to "Detail" when the form opens for an edit.
     */
    var Mode = ""

    /**
     * trans_name of the chosen type. "Expense" enables tax and shows the vendor row, "Income" and
     * "Liability" force the tax to "0" and hide the vendor and subtotal rows; the name also titles
     * the add sub type dialog, e.g. "Add Expense Type".
     */
    var mStringMainCatName = ""

    //Open camera implementation
    var mGetFileName = ""

    /**
     * Local path of the attachment, sent as attech_file. RemoveAttachmentClickListener treats a
     * path containing "/" as a file picked on this device; DetailIncomeHandler clears it, so a
     * loaded attachment counts as one on the server. deleteImage removes the file only inside the
     * app's pictures folder.
     */
    var picturePath = ""

    /**
     * End rule sent as enddate: "0" no end date, "1" end after the count in radOvrerdue2, "2" end
     * by mStringEByDate.
     */
    var mStringEDate = ""

    /**
     * Recurrence length in days sent as day: "7" for Weekly, "30" for Monthly and "365" for any
     * other item of the recurrence spinner.
     */
    var mStringDay = ""

    /**
     * Count typed in radOvrerdue2, copied on save and sent as end_after.
     */
    var mStringEAfert = ""

    var mStringGetRecType = ""
    /**
     * Items of the recurrence spinner. DetailIncomeHandler relies on this order, selecting 0, 1 or
     * 2 for a day value of 7, 30 or 365.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    /**
     * Extra tax lines; addIncome sends their count as counter and five keys per line, each key
     * suffixed with the line's index.
     */
    private val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()

    /**
     * Reminder time as "year-month-day hour-minute" without zero padding, built and parsed in
     * setReminder.
     */
    var mStringTimeNotification = ""

    /**
     * Payment state sent as amount_status: "Paid" or "Unpaid" from the radios or the loaded
     * detail. After an add it becomes "comp"; DeleteIncomeResultHandler reloads the property-wise
     * list only for "Paid" and the unpaid list for any other value.
     */
    var mStringGetCurrentTabOption = "Paid"

    /** Properties of the tab chosen in the tab host. */
    var mListProeprty: ArrayList<PropertyData>? = null

    /** State of the row whose edit was chosen: 1 marks an edit, then its position, id and amount. */
    var mStringButtonFlage = 0
    /**
     * List position of the row chosen for an edit; the next field holds its t_master_id.
     */
    var mStringSpinnerPosition = 0
    var getRentPaymentIDLocal = 0
    /**
     * total_amount of that row as a number after removing commas, spaces and semicolons:
     * "1,250.50" gives 1250.5.
     */
    var amountToAllowed = 0.0

    /** False once the chosen reminder date is the row's last date. */
    var commonCheckFuture = true

    /** The rows the edit reads, the same list the screen shows. */
    val mArrayListRentDatasLocal: ArrayList<RentData>
        get() = mArrayListRentDatas

    /**
     * Created on first use, and creation calls requireActivity, so the first request has to come
     * while the fragment is attached; every later request reuses the same RepoImp.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Both return false, so a touch or key on a spinner still reaches the spinner's own handling;
     * the end of onCreateView attaches them to six spinners.
     */
    private var spinnerOnTouch: View.OnTouchListener = View.OnTouchListener { _, _ -> false }
    private var spinnerOnKey: View.OnKeyListener = View.OnKeyListener { _, _, _ -> false }

    /**
     * Companion fields are static: every instance of this screen, and any other class reading
     * them, shares one value.
     */
    companion object {

        var mStringTname = ""

        /**
         * Trimmed amount text copied on save. addIncome sends it as amount, and editIncome's form
         * captures it when the task object is created.
         */
        var mStringGetRentAmount = ""
        /**
         * Same value as REQUEST_IMAGE_CAPTURE, and the file browser reuses it too, so
         * onActivityResult tells the three results apart by TAKE_OR_PICK rather than by request
         * code alone.
         */
        const val RESULT_LOAD_IMAGE = 1

        /**
         * Selected sub type's user_cat_id. "0" is the placeholder and blocks save with "Select
         * subtype"; "-1" opens the add dialog. DetailIncomeHandler sets it from the loaded detail,
         * "0" when that is missing.
         */
        var USCATID = "0"

        /**
         * 1 opens the screen on one property's list; any other value opens straight into the form.
         * onBackKeyAction at step 4 compares it with 2 and then sets it to 1 in both branches.
         */
        var DrawerDashboardMode: Int = 0
        /**
         * Source of the pending attachment: 1 camera, 2 gallery, 3 file browser. It is set just
         * before the matching activity starts, and onActivityResult checks it together with the
         * request code.
         */
        var TAKE_OR_PICK: Int = 0

        const val REQUEST_IMAGE_CAPTURE = 1

        const val SHOW_RENT_REIMNDER = 3

        /**
         * Request code of the storage permission prompt raised when the camera or gallery cannot
         * be started; the next one belongs to the file browser.
         */
        const val REQUEST_PERMISSION_GALLARY = 4

        const val REQUEST_PERMISSION_FILE = 5

        /**
         * Tenant first name of the chosen spinner row, used in the reminder's description.
         */
        var mStringTenantName = ""

        var mStringGetEmails = ""

        const val MENU_ITEM2 = 2

        /**
         * Property name taken from the first row of the last list reply, or from a tapped
         * property; setReminder puts it in the reminder title.
         */
        var mStringGetPName = ""}


    /**
     * Builds the whole screen in one pass: fonts and preferences first, then listeners for every
     * field, then the initial load chosen by DrawerDashboardMode. Listeners using mAllMethods,
     * mDialogRentRimDialog or the lists only read them when they fire, which happens after this
     * method has assigned them all.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutTransactionBinding.inflate(inflater)

        // Typefaces come from the app assets and are reused by the adapters for every row they
        // draw.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        myApp = requireActivity().application as MyApplication

        // Replaces the process-wide VM policy with one that has no checks enabled;
        // policyTermsWebAccess applies the same empty policy again just before each picker starts.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)

        // An empty book lets setVendorData run before the vendor reply arrives.
        getAddressBook = GetAddressBook(listOf())

        binding.headerTxtTitle.typeface = typeFaceRegular

        // The recurrence options stay hidden until Yes or No is chosen under make recurring.
        binding.relMakeRecure.visibility = View.GONE

        binding.edtStartBillingDate.typeface = typeFaceRegular
        binding.edtEndBillingDate.typeface = typeFaceRegular
        // Clear empties both billing dates and hides itself; EndBillingDateOkClickListener shows
        // it again once an end billing date is picked.
        binding.txtClear.setOnClickListener{
            binding.edtStartBillingDate.setText("")
            binding.edtEndBillingDate.setText("")
            binding.txtClear.visibility = View.GONE
        }

        // Today's date seeds the end-by parts; em is made 1-based so the date text built below and
        // the edit dialog's em - 1 agree.
        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate.get(Calendar.YEAR)
        em = mCalendarTanentEndDate.get(Calendar.MONTH) + 1
        ed = mCalendarTanentEndDate.get(Calendar.DAY_OF_MONTH)

        mGetIncomeCategoryList = GetIncomeCategoryList()
        mArrayListIncomeCategoryDatas = ArrayList()
        (activity as DrawerActivity).setActionBarTitle("Transactions")

        // Colours the status bar and, when the host is a DrawerActivity, its toolbar; the safe
        // cast leaves the toolbar alone for any other host.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val currentActivity = requireActivity()
        val drawerActivity = if (currentActivity is DrawerActivity) {
            currentActivity
        } else {
            null
        }
        drawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // and neither the save nor the add item appears.
        setHasOptionsMenu(true)
        // The type list stays empty until TransTypeCallback fills it; the unit list and the detail
        // start as empty replies.
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(listOf())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(listOf(), listOf())

        // Recurrence spinner items are Weekly, Monthly and Yearly from recperiod; its listener
        // below maps them to mStringDay.
        mUnitAdapter = UnitAdapter(recperiod)
        binding.spnExpenseRcurType.adapter = mUnitAdapter


        // The three end rule radios are kept exclusive by hand, each clearing the other two and
        // writing its own mStringEDate code; this one writes "0", no end date.
        binding.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.radNoEndDate.isChecked = true
                binding.radTodo3.isChecked = false
                binding.radTodo2.isChecked = false
                mStringEDate = "0"
            }

        })

        // Writes "1": the recurrence ends after the count typed in radOvrerdue2.
        binding.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.radNoEndDate.isChecked = false
                hideToolTip()
                binding.radTodo3.isChecked = false
                binding.radTodo2.isChecked = true
                mStringEDate = "1"
            }

        })

        // Writes "2": the recurrence ends by the date in mStringEByDate.
        binding.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.radNoEndDate.isChecked = false
                binding.radTodo3.isChecked = true
                hideToolTip()
                binding.radTodo2.isChecked = false
                mStringEDate = "2"
            }

        })
        // Start date field of the recurrence. The shared dialog is rebuilt on each tap, and its OK
        // is handled by FragmentTransactionPropertyWiseExpenseDateOkClickListener with the new
        // TimePicker.
        binding.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                // Only an edit opens the picker at the loaded start date; otherwise the freshly
                // inflated DatePicker shows the current date.
                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(FragmentTransactionPropertyWiseExpenseDateOkClickListener(this@FragmentTransactionPropertyWise, mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        // Start billing date; its OK is handled by
        // FragmentTransactionPropertyWiseStartBillingDateOkClickListener with this opening's
        // TimePicker.
        binding.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(FragmentTransactionPropertyWiseStartBillingDateOkClickListener(this@FragmentTransactionPropertyWise, mTimePicker))

                mDialogRentRimDialog.show()

            }

        })

        // End billing date; EndBillingDateOkClickListener writes the picked date into the field
        // and shows Clear.
        binding.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                // As with the other billing date, an edit seeds the picker with the loaded
                // recurrence start date sy, sm - 1, sd.
                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(EndBillingDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        // Add sub type button. With an ArrayAdapter the item id is the position, so selectedItemId
        // 0 means the placeholder type is chosen and there is no type name for the dialog title.
        binding.btnAddSubType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding.spnCategory.selectedItemId == 0L) {
                    mAllMethods.ShowDialog(requireActivity() as Activity, "Please select Transaction Type", "Ok")
                } else {
                    val li: LayoutInflater
                    li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                    val promptsView: View = li.inflate(R.layout.dialog_add_income_expense_type, null)
                    val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                    alertDialogBuilder.setTitle("Add " + mStringMainCatName + " Type")
                    alertDialogBuilder.setView(promptsView)
                    val edt: EditText = promptsView.findViewById<View>(R.id.edt_message) as EditText

                    // Submit gets a null listener here and its button listener is replaced after
                    // show(): the builder's listener would close the dialog on any tap, while the
                    // button's own OnClickListener lets a blank name keep it open. getButton only
                    // returns the button once the dialog has been shown.
                    alertDialogBuilder.setPositiveButton("Submit", null)
                    alertDialogBuilder.setNegativeButton("Cancel", AddSubTypeCancelClickListener(edt))

                    // create alert dialog
                    val alertDialog1 = alertDialogBuilder.create()
                    // Opens the keyboard together with the dialog so the name can be typed at
                    // once.
                    alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    // show it
                    alertDialog1.show()
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AddSubTypeSubmitClickListener(edt, alertDialog1))

                }
            }
        })

        // Add vendor button, built with the same Submit pattern as the sub type dialog, so a blank
        // vendor name keeps the dialog open.
        binding.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val li: LayoutInflater
                li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                val promptsView: View = li.inflate(R.layout.dialog_add_vendor, null)
                val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                alertDialogBuilder.setView(promptsView)
                val edt: EditText = promptsView.findViewById<View>(R.id.edt_vendor_name) as EditText

                alertDialogBuilder.setPositiveButton("Submit", null)
                alertDialogBuilder.setNegativeButton("Cancel", AddSubTypeCancelClickListener(edt))

                // create alert dialog
                val alertDialog1 = alertDialogBuilder.create()
                alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // show it
                alertDialog1.show()
                alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AddVendorSubmitClickListener(edt, alertDialog1))

            }
        })


        // Maps the recurrence item to a day count; for example "Monthly" gives "30", and anything
        // other than Weekly or Monthly gives "365".
        binding.spnExpenseRcurType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mStringGetRecType = binding.spnExpenseRcurType.getItemAtPosition(i).toString()
                if (mStringGetRecType.equals("Weekly", true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }

        // Position i is also an index into mAddressBookList because setVendorData builds the
        // adapter from that same list; the placeholder gives an empty vendor id.
        binding.spnVendorName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                mGetVendorId = mAddressBookList[i].address_book_id!!
                println("------------------------vendor name------------------------------$mGetVendorId")
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }

        // The visibility row is shown only after a tenant other than the placeholder is chosen, so
        // with no tenant the value stays "1" whatever the box shows.
        binding.chkVisibleToTenant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.llVisibleToTenant.visibility == View.VISIBLE) {
                if (isChecked) {
                    mGetVisibleToTenant = "0"
                } else {
                    mGetVisibleToTenant = "1"
                }
            } else {
                mGetVisibleToTenant = "1"
            }
        }

        // Opens the file chooser only when the multimedia permissions are held; otherwise the
        // permission redirection popup is shown.
        binding.llAttachReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (myApp.checkMultimediaPermissions(activity)) {
                    showDialogChoise()
                } else {
                    requireActivity().showPermissionRedirectionPopup()
                }
            }
        })

        // Downloads the stored attachment on a background task and then opens it in a viewer; when
        // PostParseGet reports a network error, only the error dialog is shown.
        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!mPostParseGet.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity() as Activity, getString(R.string.network_error), "Ok")
                }

            }
        })
        // Asks before removing the attachment; RemoveAttachmentClickListener then decides whether
        // the file exists only locally or has to be removed on the server.
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?").setCancelable(true)
                    .setPositiveButton("Delete", RemoveAttachmentClickListener(this@FragmentTransactionPropertyWise))
                    .setNegativeButton("Cancel", CancelClickListener())
                val alert = builder.create()
                alert.show()


            }
        })

        // The tax value field cannot be typed into: its key listener is cleared and it takes no
        // focus on touch. Only the two text watchers below write it.
        binding.edtTaxAmountVal.setOnKeyListener(null)
        binding.edtTaxAmountVal.isFocusableInTouchMode = false
        binding.edtTaxAmountVal.typeface = typeFaceRegular
        // Default tax percentage from StaticValues.mTaxPay.
        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding.edtTaxAmount.typeface = typeFaceRegular
        // this is the fragment's own onKey, so a back key released while this field has focus runs
        // onBackKeyAction.
        binding.edtTaxAmount.setOnKeyListener(this)
        // Recomputes tax and total when the tax percentage changes: tax = subtotal × percent / 100
        // and total = subtotal + tax, each shown with two decimals. A subtotal of "1,000" and 5
        // percent give 50.00 and 1050.00. An empty field is set to "0", which runs the watcher
        // again; text that does not parse is caught and only logged.
        binding.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.edtTaxAmount.text.toString().trim()

                if (string == "") {
                    binding.edtTaxAmount.setText("0")
                }

                try {

                    // The tax field holds a percentage, not an amount.
                    val amount = binding.edtTaxAmount.text.toString().toFloat()
                    // Signs, carets, colons and commas are removed before parsing, so "1,000"
                    // parses as 1000.
                    subTotal = binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat()
                    val per = subTotal * amount / 100
                    binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + per).toDouble()))
                    val total = per + subTotal
                    binding.edtRentFinalAmount.setText(String.format("%.2f", ("" + total).toDouble()))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("Exception ->" + "" + ex)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        binding.edtRentFinalAmount.typeface = typeFaceRegular
        // The property, sub type, tenant and rent lists start empty, so the size checks in the
        // spinner listeners see 0 before the first replies.
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList()

        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        binding.radCash.typeface = typeFaceRegular
        binding.radCheck.typeface = typeFaceRegular
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(listOf())
        mArrayListRentDatas = ArrayList()
        binding.radNa.typeface = typeFaceRegular
        // The access key comes from the login preferences; the display settings come from
        // "myPrefs" below.
        val prefs = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = prefs.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList()
        mGetIncomeList = GetIncomeList()
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(listOf())
        // Passing false for isSelectable keeps the footer from being clicked, so item click
        // positions stay row indexes.
        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        binding.listIncome.addFooterView(mViewFooter, null, false)
        mLinearLayoutFooter = mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterPaid.typeface = typeFaceBold
        mTextViewFooterUnPaid = mViewFooter.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mTextViewFooterUnPaid.typeface = typeFaceBold
        mGetPropertyList = GetPropertyList(listOf())
        // Created here; the listeners registered above read it only when they fire.
        mAllMethods = AllMethods(activity)
        binding.radComplete.typeface = typeFaceRegular
        binding.edtRentNote.typeface = typeFaceRegular

        // The amount, tax and note fields all use this fragment as key listener, so the back key
        // is handled while any of them holds focus.
        binding.edtRentNote.isFocusableInTouchMode = true
        binding.edtRentNote.requestFocus()
        binding.edtRentNote.setOnKeyListener(this)
        // The dialog shared by all date-time pickers, with the Holo dialog theme and a black
        // window background.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // The tenant row stays hidden until TenantListCallback finds tenants.
        binding.l1RentSpnTanent.visibility = View.GONE

        binding.radTodo.typeface = typeFaceRegular
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        // A window feature must be requested before content is set; every setContentView on this
        // dialog happens later, inside the click handlers, so this order holds.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.txtRentDataTime.typeface = typeFaceRegular
        // Without a key listener the date field cannot be edited by typing; only the picker dialog
        // changes it.
        binding.txtRentDataTime.keyListener = null
        binding.txtRentFreq.text = mStringGetRentFreqType
        binding.txtRentRim.text = mStringGetRentRimType
        val getPrefs = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)




        // Unset preferences fall back to "$" for the currency and "mi" for the odometer unit.
        mStringGetCurrency = getPrefs.getString("currency", "$")
        mStringGetOdometer = getPrefs.getString("odometer", "mi")

        // A stored "format" preference wins; the default is 0 for an en_US amount setting and 1
        // otherwise.
        if (StaticValues.mStringUserAmt.equals("en_US", true)) {
            getforamte = getPrefs.getInt("format", 0)
        } else {
            getforamte = getPrefs.getInt("format", 1)
        }
        // Each known StaticValues.mStringUserDt pattern gives a default index from 0 to 6, and a
        // stored "dateformat" preference wins over it. An unknown pattern leaves getdateforamte as
        // it was.
        if (StaticValues.mStringUserDt.equals("d-M-Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 6)
        }
        mStringGetSizeUnit = getPrefs.getString("sizeunit", "m")



        // 0 gives three-digit grouping; any other value gives the pattern with two-digit groups
        // after the first thousand.
        if (getforamte === 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Maps the index to a SimpleDateFormat pattern, e.g. 6 gives "MMM dd, yyyy"; an index
        // outside 0 to 6 leaves the pattern already in StaticValues.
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


        // Hidden again before the make recurring radios are wired: Yes and No show it, Unschedule
        // hides it.
        binding.relMakeRecure.visibility = View.GONE
        binding.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.VISIBLE
                mStringMakeRecuring = "1"
            }

        })
        binding.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.VISIBLE
                mStringMakeRecuring = "2"
            }


        })
        binding.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.GONE
                mStringMakeRecuring = "0"
            }

        })
        // Unschedule starts checked, matching the default mStringMakeRecuring of "0".
        binding.radMakeUnschedule.isChecked = true
        binding.headerLlOption.visibility = View.GONE

        // Dashboard mode opens straight on the selected property's list at step 300; the list
        // request sends FragmentPropertyDetail.getPropertId as p_id.
        if (DrawerDashboardMode == 1) {
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding.list.visibility = View.GONE
            binding.listIncome.visibility = View.VISIBLE
            binding.l1RentSpnProperty.visibility = View.VISIBLE
            binding.spnPropertyProperty.visibility = View.VISIBLE
            binding.txtProname.visibility = View.GONE

            if (mAllMethods.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            // Any other mode opens straight into the add form at step 2 and loads the property
            // spinner through GetPropertyAfterData.
            binding.listChild.visibility = View.GONE
            binding.list.visibility = View.GONE
            binding.listIncome.visibility = View.GONE
            binding.txtProname.visibility = View.GONE
            isEditInAllModule = false
            binding.listMain.visibility = View.GONE
            binding.sclAddExpense.visibility = View.VISIBLE
            clickCounter = 2


            if (mAllMethods.check_Internet()) {
                GetPropertyAfterData()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }

        }





        // Builds the end-by date as year-month-day with zero padding. A day of 1 to 9 gets a
        // leading 0. The printed month is em + 1 (one month ahead), which keeps two digits when em
        // is 9, 10 or 11 and gets a leading 0 otherwise; em 12 rolls over to 01 of the next year.
        // For example, em 4 and ed 7 give "ey-05-07".
        if ((em == 11 || em == 9 || em == 10) && (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8)) {
            mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-0" + ed.toString()
        } else if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
            mStringEByDate = (ey + em / 12).toString() + "-" + "0" + (em % 12 + 1).toString() + "-0" + ed.toString()
        } else if (em == 11 || em == 9 || em == 10) {
            mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-" + ed.toString()
        } else {

            mStringEByDate = (ey + em / 12).toString() + "-0" + (em % 12 + 1).toString() + "-" + ed.toString()
        }

        // Shows the default end-by date built just above.
        binding.edtEndBy.setText(mStringEByDate)

        // End-by date picker; while editing it opens at ey, em - 1, ed, since em is kept 1-based.
        binding.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(ey, em - 1, ed, null)
                }


                mImageViewOk.setOnClickListener(EndByDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }
        })


        // A second opener for the recurrence start date; ExpenseRowDateOkClickListener stores the
        // picked date in mStringSDate.
        binding.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }

                mImageViewOk.setOnClickListener(ExpenseRowDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        // Unpaid: the payment radios are forced to NA, Cash and Check become unclickable, and the
        // collected amount row is hidden. mStringGetPaymentType keeps its last value.
        binding.radComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = false
                binding.radNa.isChecked = true
                binding.radCash.isClickable = false
                binding.radCheck.isClickable = false
                binding.radNa.isClickable = true
                binding.txtRentAmonutCollcetedTitel.visibility = View.GONE
                binding.llAmount.visibility = View.GONE
            }

        })
        // Check marks the transaction paid, stores "check", and makes all payment radios clickable
        // again after Unpaid disabled them.
        binding.radCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                hideToolTip()
                mStringGetPaymentType = "check"
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = true
                binding.radTodo.isChecked = true
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        // Cash works like Check but stores "cash".
        binding.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "cash"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.isChecked = true
                binding.radCheck.isChecked = false
                binding.radTodo.isChecked = true
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        // NA stores "NA" and "Unpaid" and unchecks the other radios, without hiding the collected
        // amount row.
        binding.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetPaymentType = "NA"
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = false
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        // Paid checks Cash on screen and shows the collected amount row again;
        // mStringGetPaymentType keeps whatever was stored last.
        binding.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetCurrentTabOption = "Paid"
                hideToolTip()
                binding.radCash.isChecked = true
                binding.radCheck.isChecked = false
                binding.radNa.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
                binding.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                binding.llAmount.visibility = View.VISIBLE
            }

        })


        // The time the screen is built gives the reminder's default date and time.
        val calendarRentReminder = Calendar.getInstance()
        mCalendarRentReminder = calendarRentReminder
        rentyear = mCalendarRentReminder.get(Calendar.YEAR)
        // Like the picked date, rentmonth holds the 1-based month that setReminder parses.
        rentmonth = mCalendarRentReminder.get(Calendar.MONTH) + 1
        rentday = mCalendarRentReminder.get(Calendar.DAY_OF_MONTH)
        // HOUR_OF_DAY, so renthour is 0-23, the range setReminder's HH pattern reads.
        renthour = mCalendarRentReminder.get(Calendar.HOUR_OF_DAY)

        rentmin = mCalendarRentReminder.get(Calendar.MINUTE)
        // Opens a native date picker at the reminder date currently held.
        binding.txtRentRemindeDate.setOnClickListener(RentReminderDateClickListener())
        binding.imgRentRimnder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Turning the reminder off writes "NA" for its date and time. Turning it on sets
                // isRentReminder before calling setCurrentTime, and that order is what makes
                // setCurrentTime fill the reminder date and time with now instead of "NA".
                if (isRentReminder) {
                    binding.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off))
                    binding.txtRentRemindeDate.visibility = View.INVISIBLE
                    mStringGetRentRimDate = "NA"
                    mStringGetRentRimTime = "NA"
                    isRentReminder = false
                } else {
                    binding.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_on))
                    binding.txtRentRemindeDate.visibility = View.VISIBLE
                    isRentReminder = true
                    setCurrentTime()
                }

            }

        })
        mContext = activity


        // A row tap is blocked when the service or account is canceled (either flag "1") or
        // paymentRecurring is "1". Otherwise the row's t_master_id, 0 when missing or non-numeric,
        // becomes getCommonID and the option dialog opens for that row.
        binding.listIncome.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val pos: Int

                pos = position

                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "List item click")
                if (StaticValues.mStringIsServiceOn.equals("1", true) || StaticValues.isactive.equals("1", true)) {
                    mAllMethods.ShowDialog(requireActivity() as Activity, "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                    } else {
                        getCommonID = mArrayListRentDatas[pos].t_master_id?.toIntOrNull() ?: 0
                        println("ID " + getCommonID)
                        showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID, position)
                    }
                }


            }
        }

        // Same focus and key handling as the tax field, here for the subtotal.
        binding.edtRentAmount.typeface = typeFaceRegular
        binding.edtRentAmount.isFocusableInTouchMode = true
        binding.edtRentAmount.requestFocus()
        binding.edtRentAmount.setOnKeyListener(this)
        // Recomputes tax and total when the subtotal changes, with the same formula as the tax
        // watcher: a subtotal of 200 and a tax of 10 percent give 20.00 and 220.00. An empty field
        // becomes "0", and parse errors are only logged.
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.edtRentAmount.text.toString().trim()

                if (string == "") {
                    binding.edtRentAmount.setText("0")
                }

                try {

                    val amount = binding.edtTaxAmount.text.toString().toFloat()
                    val per = amount * binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat() / 100
                    binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + per).toDouble()))
                    val final = per + binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat()
                    binding.edtRentFinalAmount.setText(String.format("%.2f", ("" + final).toDouble()))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("Exception ->" + "" + ex)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // The unit row stays hidden until UnitListCallback finds units.
        binding.l1ExpenseSpnUnit.visibility = View.GONE
        amountadapter = ArrayAdapter.createFromResource(activity!!, R.array.amount_type, R.layout.spin_layout)
        amountadapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)

        // Type selection stores TYID and the type name, loads the sub types for a real type, then
        // sets up the tax and vendor rows by name. Setting edtTaxAmount's text here runs the tax
        // watcher, so the total is recomputed at the new rate. The placeholder falls into the last
        // branch, which also hides the sub type row.
        binding.spnCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // A missing or non-numeric trans_id gives 0, which is then treated as the
                // placeholder.
                TYID = mArrayListTransListDatas[i].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas[i].trans_name ?: ""

                // 0 is the placeholder, for which no sub types are requested.
                if (TYID != 0) {
                    if (mAllMethods.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }

                if (mStringMainCatName == "Expense") {
                    binding.edtTaxAmount.isEnabled = true
                    binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding.llVendorName.visibility = View.VISIBLE
                    binding.txtSubtype.setText("Select Expense Type")
                    binding.llSubtotalTotal.visibility = View.VISIBLE
                } else if (mStringMainCatName == "Income") {
                    binding.edtTaxAmount.isEnabled = false
                    binding.edtTaxAmount.setText("0")
                    binding.llVendorName.visibility = View.GONE
                    binding.txtSubtype.setText("Select Income Type")
                    binding.llSubtotalTotal.visibility = View.GONE
                } else if (mStringMainCatName == "Liability") {
                    binding.edtTaxAmount.isEnabled = false
                    binding.edtTaxAmount.setText("0")
                    binding.llVendorName.visibility = View.GONE
                    binding.txtSubtype.setText("Select Liability Type")
                    binding.llSubtotalTotal.visibility = View.GONE
                } else {
                    binding.l1SubcategorySpn.visibility = View.GONE
                    binding.txtSubtype.setText("Select SubType")
                    binding.edtTaxAmount.isEnabled = true
                    binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding.llVendorName.visibility = View.GONE
                    binding.llSubtotalTotal.visibility = View.VISIBLE
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Sub type selection stores USCATID. The "-1" row opens the add dialog after resetting the
        // spinner to the placeholder, which runs this listener again and sets USCATID back to "0".
        binding.spnSubcategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                USCATID = mArrayListTransSubCatListDatas[i].user_cat_id ?: ""
                if (USCATID.equals("-1", true)) {
                    binding.spnSubcategory.setSelection(0)
                    val li: LayoutInflater
                    li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                    val promptsView: View = li.inflate(R.layout.dialog_add_income_expense_type, null)
                    val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
                    alertDialogBuilder.setTitle("Add " + mStringMainCatName + " Type")
                    alertDialogBuilder.setView(promptsView)
                    val edt: EditText = promptsView.findViewById(R.id.edt_message)!!

                    alertDialogBuilder.setPositiveButton("Submit", null)
                    alertDialogBuilder.setNegativeButton("Cancel", AddSubTypeCancelClickListener(edt))

                    // create alert dialog
                    val alertDialog1 = alertDialogBuilder.create()
                    alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    // show it
                    alertDialog1.show()
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AddSubTypeSubmitClickListener(edt, alertDialog1))

                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        // The size check guards selections made before any tenants have loaded. Position 0 is the
        // placeholder, which hides the visible-to-tenant row.
        binding.spnPropertyTanent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                PositionTenant = binding.spnPropertyTanent.getItemAtPosition(i).toString()
                if (mArrayListTenantDatas.size > 0) {

                    // t_id becomes 0 when missing or non-numeric; the tenant name feeds the
                    // reminder description.
                    TenantId = mArrayListTenantDatas[i].t_id?.toIntOrNull() ?: 0
                    mStringTenantName = (mArrayListTenantDatas[i].t_name) ?: ""
                    if (i == 0) {
                        binding.llVisibleToTenant.visibility = View.GONE
                    } else {
                        binding.llVisibleToTenant.visibility = View.VISIBLE
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // A real property (p_id not 0) requests its units in every branch when online; the edit
        // branch with no unit also dismisses mProgressDialog.
        binding.spnPropertyProperty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (mArrayListPropertyDatas.size > 0) {

                    // The alias writes GetPId, the field that addIncome and editIncome send.
                    getPId = mArrayListPropertyDatas[i].p_id?.toIntOrNull() ?: 0
                    if (getPId != 0) {
                        if (isEditInAllModule) {

                            if (unitId != 0) {
                                if (mAllMethods.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            } else {

                                if (mAllMethods.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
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
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // A real unit loads its tenants: EditTenantList while editing, TenantList otherwise.
        // During an edit with no tenant, the type spinner is also set back to the loaded TYID,
        // which needs mTrasAdapter to exist.
        binding.spnPropertyUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The placeholder's unit_info_id "0" gives 0, which skips the tenant load.
                unitId = mArrayListUnits[i].unit_info_id?.toIntOrNull() ?: 0

                if (unitId != 0) {
                    if (isEditInAllModule) {

                        if (TenantId != 0) {
                            if (mAllMethods.check_Internet()) {
                                EditTenantList()

                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (mAllMethods.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                            val position = getIndexFromTransElement(mTrasAdapter, TYID.toString())
                            println("id $position")
                            binding.spnCategory.setSelection(position)

                        }

                    } else {
                        if (mAllMethods.check_Internet()) {
                            TenantList()
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }

                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        // Transaction date picker; while editing it opens at the loaded date y, m - 1, d, and
        // RentDateOkClickListener stores the pick.
        binding.txtRentDataTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(y, m - 1, d, null)
                }

                mImageViewOk.setOnClickListener(RentDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })

        // Property tap: both ids take the row's p_id, its name becomes the shared property name,
        // and the screen turns into that property's list at step 300. The list request itself
        // sends FragmentPropertyDetail.getPropertId as p_id.
        binding.list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getPId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                getRentId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                mStringGetPName = mArrayListPropertyDatas[position].p_name ?: ""
                StaticValues.mStringGetPName = mArrayListPropertyDatas[position].p_name ?: ""
                mArrayListPropertyDatas[position].p_name
                clickCounter = 300
                mStringGetCurrentMode = "Single"
                binding.list.visibility = View.GONE
                binding.listIncome.visibility = View.VISIBLE
                binding.l1RentSpnProperty.visibility = View.VISIBLE
                binding.spnPropertyProperty.visibility = View.VISIBLE
                binding.txtProname.visibility = View.GONE
                if (mAllMethods.check_Internet()) {
                    incomePaidlist()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

        }


        // Frequency dialog; this and the reminder type dialog below build a new dialog on every
        // tap.
        binding.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val done = onCreateDialogSingleChoice("rent")
                done.show()
            }

        })

        binding.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val rem = onCreateDialogSingleChoiceReminder("rent")
                rem.show()
            }
        })

        // Fills the date fields with now; with the reminder off, its date and time become "NA".
        setCurrentTime()

        // The note and amount fields requested focus earlier; this last request leaves the root
        // focused, so its key listener receives the back key while no field is focused.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acts on the key release only and returns true to consume it; other keys and the
                // press itself are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action === KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }

        })


        var savePhotoIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        savePhotoIcon?.let { icon ->
            val width = icon.intrinsicWidth
            val height = icon.intrinsicHeight
            icon.bounds = Rect(0, 0, width, height)
        }
        // The pass-through listeners from the fields above are attached to every spinner on the
        // form.
        binding.spnCategory.setOnTouchListener(spinnerOnTouch)
        binding.spnCategory.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyUnitName.setOnKeyListener(spinnerOnKey)

        binding.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch)
        binding.spnExpenseRcurType.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyProperty.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyProperty.setOnKeyListener(spinnerOnKey)
        binding.spnSubcategory.setOnTouchListener(spinnerOnTouch)
        binding.spnSubcategory.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyTanent.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyTanent.setOnKeyListener(spinnerOnKey)


        return binding.root

    }

    /**
     * Formats a picked reminder date as year-month-day, taking month 0-based as DatePickerDialog
     * reports it. Months 9 to 11 print month + 1 with two digits, the rest get a leading 0, and
     * days 1 to 9 get a leading 0: month 2 and day 5 give Y-03-05, month 10 and day 21 give
     * Y-11-21.
     */
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        when (month) {

            9, 10, 11 -> when (day) {
                1, 2, 3, 4, 5, 6, 7, 8, 9 -> mStringGetRentRimDate = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()

                else -> mStringGetRentRimDate = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }

            else -> when (day) {
                1, 2, 3, 4, 5, 6, 7, 8, 9 -> mStringGetRentRimDate =
                    year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()

                else -> mStringGetRentRimDate =
                    year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }

        rentyear = year
        rentmonth = month + 1
        rentday = day
        // The formatted date is both the reminder field's text and mStringGetRentRimDate.
        binding!!.txtRentRemindeDate.text = mStringGetRentRimDate

    }

    /**
     * Offers camera, gallery or any file. Each choice runs only while the fragment is attached,
     * applies the VM policy, records TAKE_OR_PICK and starts the activity whose result
     * onActivityResult reads; an exception while starting it asks for storage permissions instead.
     */
    fun showDialogChoise() {

        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Browse file"
        )
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {


                mAllMethods!!.checkPlatForm(object : Callback {
                    override fun onSuccess() {
                        try {
                            policyTermsWebAccess()

                            // Set before starting, since onActivityResult needs it to tell this
                            // result from the gallery's, which uses the same request code value.
                            TAKE_OR_PICK = 1
                            // No output Uri is passed, so the camera returns only a small
                            // thumbnail Bitmap in the result's "data" extra.
                            val takePictureIntent =
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)


                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            val permissions = arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.INTERNET
                            )
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                permissions,
                                REQUEST_PERMISSION_GALLARY
                            )
                        }


                    }
                })


            } else if (options[item] == "Choose from Gallery") {
                try {

                    run {

                        // The gallery opens only when no permission rationale is due; when the
                        // rationale check returns true this branch does nothing.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                        } else {
                            mAllMethods!!.checkPlatForm(object : Callback {
                                override fun onSuccess() {
                                    try {
                                        policyTermsWebAccess()
                                        TAKE_OR_PICK = 2
                                        val i = Intent(
                                            Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                        startActivityForResult(i, RESULT_LOAD_IMAGE)

                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        val permissions = arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.INTERNET
                                        )
                                        ActivityCompat.requestPermissions(
                                            requireActivity(),
                                            permissions,
                                            REQUEST_PERMISSION_GALLARY
                                        )
                                    }
                                }
                            })

                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET
                    )
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions,
                        REQUEST_PERMISSION_GALLARY
                    )
                }

            } else if (options[item] == "Browse file") {
                // For files, a due rationale asks for read and write storage permission with
                // REQUEST_PERMISSION_FILE; otherwise the content picker opens for any MIME type.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {

                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions, REQUEST_PERMISSION_FILE
                    )
                } else {

                    mAllMethods!!.checkPlatForm(object : Callback {
                        override fun onSuccess() {
                            try {
                                policyTermsWebAccess()
                                TAKE_OR_PICK = 3
                                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                                galleryIntent.type = "*/*"
                                startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                val permissions = arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.INTERNET
                                )
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    permissions,
                                    REQUEST_PERMISSION_FILE
                                )
                            }
                        }
                    })

                }
            }
        }
        builder.show()
    }

    /**
     * Turns a camera, gallery or file result into the pending attachment. Each path records the
     * name and size, then rejects the file with the allow_space message when fileSize plus
     * StaticValues.mStringGetTotalSize reaches StaticValues.memorySpace, e.g. 300 + 9800 against
     * 10000; otherwise it shows the name, stores picturePath and shows the delete button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val file: File
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 1) {
            val extras = data.extras
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {

                    // The camera thumbnail is saved as a JPEG of quality 75 in the app's pictures
                    // folder, named photo_ plus the current milliseconds.
                    val timeStamp = System.currentTimeMillis()
                    file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$timeStamp.jpg"
                    )
                    val fos = FileOutputStream(file)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    // Same path as file, opened again to read the length after the stream has been
                    // closed.
                    val newFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + "photo_" + timeStamp + ".jpg"
                        )
                    mGetFileName = newFile.name
                    fileSize = newFile.length()
                    if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        binding!!.txtFileName.text = newFile.name
                        picturePath = newFile.path
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 2) {
            // Gallery: the image path is read from the DATA column of the picked content Uri.
            val selectedImage = data.data!!
            val filePathColumn = arrayOf(
                MediaStore.Images.Media.DATA
            )

            // Get the cursor
            val cursor: Cursor = requireActivity().contentResolver
                .query(selectedImage, filePathColumn, null, null, null)!!
            val hasRow = cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
            // No row or no DATA column leaves picturePath empty, and the exists check below then
            // skips the copy.
            picturePath = (if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null) ?: ""
            try {
                file = File(picturePath)
                if (file.exists()) {
                    // The image is decoded and written again as a JPEG of quality 75 into the
                    // app's pictures folder, so picturePath ends up pointing at the copy, which
                    // deleteImage may later remove.
                    val myBitmap =
                        BitmapFactory.decodeFile(file.absolutePath)

                    val timeStamp = System.currentTimeMillis()
                    val bitmapFile = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$timeStamp.jpg"
                    )
                    val bitmapFos = FileOutputStream(bitmapFile)
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 75, bitmapFos)
                    bitmapFos.flush()
                    bitmapFos.close()
                    val newFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .toString() + File.separator + "photo_" + timeStamp + ".jpg"
                        )
                    mGetFileName = newFile.name
                    fileSize = newFile.length()
                    if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        binding!!.txtFileName.text = newFile.name
                        picturePath = newFile.path
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }

                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The cursor is closed after the copy attempt, whether or not the try block succeeded.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            var mUploadedFileName: String? = ""
            val uri = data.data!!
            var picked: File? = null
            // For content URIs, the DATA path is only logged; the picked content is copied into app
            // files, which go through the same size and name checks as a file URI.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val projection =
                    arrayOf(MediaStore.Files.FileColumns.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                    )
                    val columnIndex: Int = cursor!!
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    if (cursor.moveToFirst()) {
                        mUploadedFileName = cursor.getString(columnIndex)
                        println("FILE NAME : $mUploadedFileName")
                        picked = AllMethods.copyPickedFile(requireActivity(), uri)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
            // A content pick that produced a copy, or a plain file Uri, goes on to the checks; any
            // other pick stops here without changing the form.
            if (picked != null || "file".equals(uri.scheme, ignoreCase = true)) {
                file = picked ?: File(uri.path)
                mGetFileName = file.name
                fileSize = file.length()
                if (fileSize + StaticValues.mStringGetTotalSize.toLong() >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    // Only names containing ".pdf" are accepted at this step; other names get the
                    // invalid extension message.
                    if (file.name.contains(".pdf")) {
                        binding!!.txtFileName.text = file.name
                        picturePath = file.path

                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else if (!file.name.contains(".pdf")) mAllMethods!!.ShowDialog(
                        requireActivity(), "Sorry " + file.name
                                + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.", "Ok"
                    )
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }

    /**
     * Builds the option list for a tapped row: rows with trans_id "3" whose refund_trans_id is
     * still "0" also offer Refund Deposit. deposit_edit_mode "2" then allows only delete, and "1"
     * blocks copying.
     */
    fun showAlertForEditDelete(mStringGetCurrentOption: String, getCommonID2: Int, position: Int) {
        val mStringArrayOption: Array<CharSequence>

        val builder = AlertDialog.Builder(activity!!)
        if (mArrayListRentDatas!![position].trans_id == "3") {
            if (mArrayListRentDatas!![position].refund_trans_id == "0") mStringArrayOption =
                arrayOf(
                    "Edit",
                    "Refund Deposit",
                    "Create a Copy",
                    "Delete"
                )
            else mStringArrayOption = arrayOf(
                "Edit",
                "Create a Copy",
                "Delete"
            )
        } else {
            mStringArrayOption =
                arrayOf(
                    "Edit",
                    "Create a Copy",
                    "Delete"
                )
        }
        builder.setTitle("Choose Option")
        builder.setItems(
            mStringArrayOption
        ) { dialog, item ->
            if (mStringArrayOption[item] == "Edit") {
                if (mArrayListRentDatas!![position].deposit_edit_mode != "2") {
                    // Records the chosen row before the form is loaded: the edit flag, its
                    // position, its id and its total.
                    mStringButtonFlage = 1
                    mStringSpinnerPosition = position
                    getRentPaymentIDLocal = getCommonID2
                    amountToAllowed =
                        mArrayListRentDatasLocal[position].total_amount!!.replace(Regex("[, ;]"), "").toDouble()
                    // commonCheckFuture becomes false when the reminder date held equals the row's
                    // lastdate.
                    if (mStringGetRentRimDate == mArrayListRentDatas!![position].lastdate) commonCheckFuture =
                        false

                    CustomizeAlertDialogForEdit(
                        mStringGetCurrentOption,
                        getCommonID2,
                        position,
                        mStringGetRentRimDate
                    )
                } else mAllMethods!!.ShowDialog(
                    requireActivity(), "Sorry, You can only delete!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Refund Deposit") {
                if (mArrayListRentDatas!![position].deposit_edit_mode != "2") CustomizeAlertDialogForRefund(
                    mStringGetCurrentOption,
                    getCommonID2,
                    position,
                    mStringGetRentRimDate
                ) else mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Sorry, You can only delete!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Create a Copy") {
                if (mArrayListRentDatas!![position].deposit_edit_mode != "1") CustomizeAlertDialogForCopy(
                    mStringGetCurrentOption,
                    getCommonID2,
                    position,
                    mStringGetRentRimDate
                ) else mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Sorry, You can't create copy!", "Ok"
                )
            } else if (mStringArrayOption[item] == "Delete") mAllMethods!!.checkPlatForm(object :
                Callback {
                // Delete runs through checkPlatForm and then DeleteProps, which asks for
                // confirmation before anything is sent.
                override fun onSuccess() {
                    DeleteProps(getCommonID2, position)
                }
            })
            else dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Set Current Time
     */
    fun setCurrentTime() {
        // Fills the transaction, reminder and start date fields with today as year-month-day, and
        // the time as 12-hour text: hour 0 becomes 12 AM, 1 to 11 AM, 12 PM, and 13 to 23 minus 12
        // PM, so 15:07 gives "3:07 PM". Months 10 to 12 keep two digits and others get a leading
        // 0, days 1 to 9 get a leading 0, so month 4 and day 7 give Y-04-07.
        mCalendarCurrentTime = Calendar.getInstance()
        val year = mCalendarCurrentTime!!.get(Calendar.YEAR)
        val month = mCalendarCurrentTime!!.get(Calendar.MONTH) + 1
        val date = mCalendarCurrentTime!!.get(Calendar.DATE)

        var hour = mCalendarCurrentTime!!.get(Calendar.HOUR_OF_DAY)
        val minite = mCalendarCurrentTime!!.get(Calendar.MINUTE)
        var am_pm = "PM"
        if (hour > 12) {
            hour -= 12
        } else if (hour == 0) {
            hour += 12
            am_pm = "AM"
        } else if (hour != 12) {
            am_pm = "AM"
        }

        var strminite = minite.toString()
        if (minite < 10) {
            strminite = "0$minite"
        }

        // or on Booleans evaluates both sides; with plain comparisons the result is the same as
        // ||.
        if ((month == 10) or (month == 11) or (month == 12)) {
            if ((date == 9) or (date == 2) or (date == 1) or (date == 3) or
                    (date == 4) or (date == 5) or (date == 6) or
                    (date == 7) or (date == 8)
            ) {
                binding!!.txtRentDataTime.setText("$year-$month-0$date")
                binding!!.txtRentRemindeDate.setText("$year-$month-0$date")
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-$month-0$date"

                // The reminder's date and time take now only while the reminder is on; otherwise
                // they become "NA".
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-$month-0$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }

                binding!!.edtExpenseDateTime.setText("$year-$month-0$date")
                mStringSDate = "$year-$month-0$date"
            } else {
                binding!!.txtRentDataTime.setText("$year-$month-$date")
                binding!!.txtRentRemindeDate.setText("$year-$month-$date")
                binding!!.edtExpenseDateTime.setText("$year-$month-$date")
                mStringSDate = "$year-$month-$date"

                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-$month-$date"

                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-$month-$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if ((date == 9) or (date == 2) or (date == 1) or (date == 3) or
                    (date == 4) or (date == 5) or (date == 6) or
                    (date == 7) or (date == 8)
            ) {
                binding!!.txtRentDataTime.setText("$year-0$month-0$date")
                binding!!.txtRentRemindeDate.setText("$year-0$month-0$date")
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-0$month-0$date"
                binding!!.edtExpenseDateTime.setText("$year-0$month-0$date")
                mStringSDate = "$year-0$month-0$date"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-0$month-0$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText("$year-0$month-$date")
                binding!!.txtRentRemindeDate.setText("$year-0$month-$date")
                binding!!.edtExpenseDateTime.setText("$year-0$month-$date")
                mStringSDate = "$year-0$month-$date"
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-0$month-$date"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-0$month-$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }

    /**
     * Set Notification time based on time selection for rent payment
     *
     * @param mode
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minite
     */
    fun setReminder(mode: String, year: Int, month: Int, day: Int, hour: Int, minite: Int) {

        // Only the "rent" mode schedules anything. month is taken as 1-based, and the text is
        // built without padding, e.g. Y-3-5 9-30; SimpleDateFormat parses numeric fields separated
        // by "-" without needing two digits.
        if (mode.equals("rent", ignoreCase = true)) {
            notificationCount++
            mStringTimeNotification = "$year-$month-$day $hour-$minite"
            println("Sett DAteTiem $mStringTimeNotification")

            // Parsed in the device's default time zone, so the alarm fires at that local
            // wall-clock time.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH-mm")
            var date: Date? = null
            try {
                date = sdf.parse(mStringTimeNotification)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val mTime = date!!.time

            // RTC_WAKEUP takes wall-clock milliseconds and may wake the device when the alarm
            // fires.
            val myAM = mContext!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val myIntent = Intent(mContext, ReminderAlarm::class.java)
            myIntent.putExtra("Name", "Rent Reminder: $mStringGetPName")
            // The description reads the amount field, so a caller has to schedule the reminder
            // before clearing the form; this method clears the field itself once the alarm is set.
            myIntent.putExtra("Description", mStringTenantName + " - " + binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
            )
            myIntent.putExtra("NotifyCount", notificationCount)
            // notificationCount is the request code, so each reminder gets its own PendingIntent;
            // recent platform releases require a mutability flag on every PendingIntent, hence
            // FLAG_IMMUTABLE.
            val pendingIntent = PendingIntent.getBroadcast(mContext, notificationCount, myIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            myAM.set(AlarmManager.RTC_WAKEUP, mTime, pendingIntent)
            binding!!.edtRentAmount.setText("")
        }
    }

    /**
     * Show Dialog (Freq)
     *
     * @return
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {
        //Initialize the Alert Dialog
        val builder = AlertDialog.Builder(activity!!)

        // Tapping a row changes selectFreqIndex and mStringGetRentFreqType at once, so Cancel
        // closes the dialog without restoring them; OK only updates the label, showing "No" for
        // "One Time".
        builder.setTitle("Select Frequncy Type")
                .setSingleChoiceItems(freqarray, selectFreqIndex
                ) { di, which ->
                    selectFreqIndex = (which)
                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = ("One Time")
                        }
                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = ("Daily")
                        }
                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = ("Weekly")
                        }
                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = ("Monthly")
                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = ("Yearly")
                        }
                    }
                }.setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    when {
                        type.equals("rent", ignoreCase = true) -> {
                            if (mStringGetRentFreqType == "One Time") {
                                binding!!.txtRentFreq.setText("No")
                            } else {
                                binding!!.txtRentFreq.setText(mStringGetRentFreqType)
                            }
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> }

        //Create the alert dialog
        return builder.create()

    }

    /**
     * Show Dialog Reminder
     *
     * @return
     */
    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {
        //Initialize the Alert Dialog
        val builder = AlertDialog.Builder(activity!!)

        // Same pattern for the reminder type: rows map to "None", "Instant", "Hour", "Day" and
        // "Week", and OK shows "No" for "None".
        builder.setTitle("Select Reminder Type")
                .setSingleChoiceItems(rimarray, selectRimIndex
                ) { di, which ->
                    selectRimIndex = (which)
                    if (selectRimIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = ("None")
                        }
                    } else if (selectRimIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = ("Instant")
                        }
                    } else if (selectRimIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = ("Hour")
                        }
                    } else if (selectRimIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = ("Day")
                        }
                    } else if (selectRimIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = ("Week")

                        }
                    }
                }.setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    when {
                        type.equals("rent", ignoreCase = true) -> {
                            if (mStringGetRentRimType == "None") {
                                binding!!.txtRentRim.setText("No")
                            } else {
                                binding!!.txtRentRim.setText(mStringGetRentRimType)
                            }
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> }
        //Create the alert dialog
        return builder.create()
    }

    /**
     * Update Time Payment Selection
     *
     * @param hours
     * @param mins
     */
    internal fun updateRentRimTime(hours: Int, mins: Int) {
        // Converts a 0-23 hour to 12-hour text the way setCurrentTime does: 0:05 gives "12:05 AM"
        // and 12:40 gives "12:40 PM". The text becomes the transaction time, and the date field is
        // refreshed with mStringGetRentDate.
        var hours = hours
        var timeSet = "PM"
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


        var minutes = ""
        if (mins < 10) {
            minutes = "0$mins"
        } else {
            minutes = mins.toString()
        }

        val aTime = "$hours:$minutes $timeSet"
        mStringGetRentTime = aTime
        binding!!.txtRentDataTime.setText(mStringGetRentDate)
    }

    /**
     * Handles a released back key in the amount, tax and note fields: focus moves to the root
     * view, whose own key listener takes later back presses, then onBackKeyAction runs, and false
     * lets the event continue. A released back key from any other view using this listener is
     * consumed, and every other key is passed on.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_UP)) {
            when (v.id) {
                R.id.edt_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
                R.id.edt_tax_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
            }
            return true
        }
        return false
    }

    // Steps back one navigation level, or returns to the property detail screen from the top level
    private fun onBackKeyAction() {
        // Step 1, the property list, leaves for the property detail screen and deletes a local
        // attachment copy; step 2 returns to the property list; step 3 leaves in single mode or
        // returns to the main and child lists at step 2.
        if (clickCounter == 1) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    FragmentPropertyDetail()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            deleteImage()
        } else if (clickCounter == 2) {
            println("Clicl 2")
            binding!!.listMain.setVisibility(View.GONE)
            binding!!.listChild.setVisibility(View.GONE)
            binding!!.sclAddExpense.setVisibility(View.GONE)
            binding!!.txtSubPro.setVisibility(View.GONE)
            binding!!.list.setVisibility(View.VISIBLE)
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("Clicl 3")
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content_frame,
                        FragmentPropertyDetail()
                    ).addToBackStack(null).commit()
                requireActivity().invalidateOptionsMenu()
                deleteImage()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.setVisibility(View.VISIBLE)
                binding!!.listChild.setVisibility(View.VISIBLE)
                binding!!.txtSubPro.setVisibility(View.VISIBLE)
                binding!!.listIncome.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                clickCounter = 2
                requireActivity().invalidateOptionsMenu()
            }
        }
        // A separate if rather than part of the chain above: none of those branches leaves
        // clickCounter at 4 or 300, so one press still moves exactly one step.
        if (clickCounter == 4) {
            println("Clicl 4")
            // From step 4 in mode 2 the screen returns to the property list, resets every spinner
            // to its placeholder and switches to mode 1 at step 1.
            if (DrawerDashboardMode == 2) {
                binding!!.listMain.setVisibility(View.VISIBLE)
                binding!!.listChild.setVisibility(View.VISIBLE)
                binding!!.txtSubPro.setVisibility(View.GONE)
                binding!!.l1RentSpnProperty.setVisibility(View.GONE)
                binding!!.spnPropertyProperty.setVisibility(View.GONE)
                binding!!.listIncome.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                binding!!.sclAddExpense.setVisibility(View.GONE)
                binding!!.list.setVisibility(View.VISIBLE)
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                DrawerDashboardMode = 1
                clickCounter = 1
                requireActivity().invalidateOptionsMenu()
            } else {
                binding!!.sclAddExpense.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                setCurrentTime()
                DrawerDashboardMode = 1
                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                if (mArrayListRentDatas!!.size > 0) {
                    binding!!.listIncome.setVisibility(View.VISIBLE)
                    binding!!.headerTxtTitle.setVisibility(View.GONE)
                } else {
                    binding!!.headerTxtTitle.setVisibility(View.VISIBLE)
                    binding!!.listIncome.setVisibility(View.GONE)
                }
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
                requireActivity().invalidateOptionsMenu()
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    FragmentPropertyDetail()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            requireActivity().invalidateOptionsMenu()
            deleteImage()
        }

        // Only a request; the runtime decides whether to collect.
        System.gc()

    }

    /**
     * Adds the typed vendor to the address book with only a name, every other field blank;
     * AddAddressBookCallback reloads the vendors on success.
     */
    fun AddAddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "name" to mVendorName.toString(),
                "company_name" to "",
                "phone" to "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to ""
            ), true,
                AddAddressBookCallback(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * Dismisses the shared progress dialog only when both progress fields are set.
     */
    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null && mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }

    /**
     * Rebuilds the vendor rows from getAddressBook with the placeholder first and puts a new
     * adapter on the spinner; the vendor selection listener indexes the same list.
     */
    internal fun setVendorData() {
        if (mAddressBookList != null) {
            mAddressBookList!!.clear()
        }

        val mData = AddressBookData()
        mData.name = "--- Select ---"
        mData.address_book_id = ""

        mAddressBookList!!.add(mData)

        for (i in 0 until getAddressBook!!.addressbook.size) {
            val data = AddressBookData()
            data.name = getAddressBook!!.addressbook[i].name
            data.address_book_id = getAddressBook!!.addressbook[i].address_book_id

            mAddressBookList.add(data)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.adapter = vendorListAdaptor
    }

    // Loads the address book, properties and tenants through the repository, and builds the
    // property and tenant lists shown in the screen.

    fun VendorListAsync() {
        // The reply goes to VendorListAsyncCallback through a bound method reference.
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, this@FragmentTransactionPropertyWise::VendorListAsyncCallback)
        }
    }

    /**
     * Returns the position of the vendor row whose address_book_id equals the given id, or 0, the
     * placeholder, when none matches. A match also prints the loaded detail's vendor_name, which
     * needs income_master to hold a row.
     */
    fun findVendrNameById(string: String): Int {

        for (item in mAddressBookList.indices) {

            if (mAddressBookList[item].address_book_id == string) {
                println("CHECK ID ->" + (mGetTransDetail!!.income_master[0] as TransDetailData).vendor_name)
                return item
            }
        }

        return 0
    }

    /**
     * Loads properties for the form opened at start-up; GetPropertyAfterDataResponse fills the
     * list and the spinner and selects getPId.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, GetPropertyAfterDataResponse(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * Loads properties after a list reply; GetPropertyDataResponse also starts the type and vendor
     * loads.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, GetPropertyDataResponse(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * Placeholder first, then each property whose property_active is "0", copied field by field.
     * With three properties marked "0", "1" and "0", the result holds the placeholder, the first
     * and the third.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        var propertyData = PropertyData()
        var alSpinnerData = ArrayList<PropertyData>()
        propertyData!!.p_name = "--- Select ---"
        propertyData!!.p_id = "0"
        alSpinnerData.add(0, propertyData!!)
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            var spinner_data = PropertyData()
            spinner_data.p_address =
                mGetPropertyList!!.property_master[i].p_address
            spinner_data.p_bathroom =
                mGetPropertyList!!.property_master[i].p_bathroom
            spinner_data.p_bedroom =
                mGetPropertyList!!.property_master[i].p_bedroom
            spinner_data.p_child_path =
                mGetPropertyList!!.property_master[i].p_child_path
            spinner_data.p_city = mGetPropertyList!!.property_master[i].p_city
            spinner_data.p_country =
                mGetPropertyList!!.property_master[i].p_country
            spinner_data.p_id = mGetPropertyList!!.property_master[i].p_id
            spinner_data.p_is_active =
                mGetPropertyList!!.property_master[i].p_is_active
            spinner_data.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            spinner_data.p_name = mGetPropertyList!!.property_master[i].p_name
            spinner_data.p_note = mGetPropertyList!!.property_master[i].p_note
            spinner_data.p_rent = mGetPropertyList!!.property_master[i].p_rent
            spinner_data.p_size = mGetPropertyList!!.property_master[i].p_size
            spinner_data.p_state = mGetPropertyList!!.property_master[i].p_state
            spinner_data.p_type = mGetPropertyList!!.property_master[i].p_type
            spinner_data.p_zipcode =
                mGetPropertyList!!.property_master[i].p_zipcode
            spinner_data.r_id = mGetPropertyList!!.property_master[i].r_id
            spinner_data.property_active =
                mGetPropertyList!!.property_master[i].property_active

            // The copy above runs for every row, but only rows marked "0" are kept.
            if (mGetPropertyList!!.property_master[i].property_active == "0") {
                alSpinnerData.add(spinner_data)
            }
        }
        return alSpinnerData
    }

    /**
     * Loads the tenants of the chosen property and unit for a new transaction; TenantListCallback
     * fills the spinner and opens the form.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString())
                , true, TenantListCallback(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * Same request for the edit flow, answered by EditTenantListResponse.
     */
    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true,
                EditTenantListResponse(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * Placeholder with t_id "0" first, then every entry of the reply's country list with id, names
     * and status.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        var TDData = TenantData()
        var alSpinnerData = ArrayList<TenantData>()
        TDData!!.t_name = "--- Select ---"
        TDData!!.t_id = "0"
        alSpinnerData.add(0, TDData!!)
        for (i in 0 until mGetTenantList!!.country.size) {
            var spinner_data = TenantData()
            spinner_data.t_id = mGetTenantList!!.country[i].t_id
            spinner_data.t_name = mGetTenantList!!.country[i].t_name
            spinner_data.t_lname = mGetTenantList!!.country[i].t_lname
            spinner_data.t_status = mGetTenantList!!.country[i].t_status

            alSpinnerData.add(spinner_data)
        }
        return alSpinnerData
    }

    /**
     * Sends a new transaction built from the form views and the m* strings. Save has already
     * checked property, type, sub type and amount; AddIncomeCallback handles the reply.
     */
    fun addIncome() {

        // user_cat_id and amount come from shared companion fields.
        val map = HashMap<String, String>()

        map["accsesskey"] = mStringGetSecretKey.toString()
        map["unit_info_id"] = unitId.toString()
        map["p_id"] = GetPId.toString()
        map["i_tenants"] = TenantId.toString()
        map["user_cat_id"] = USCATID
        map["amount"] = mStringGetRentAmount
        map["note"] = mStringGetRentNote
        map["date"] = mStringGetRentDate
        map["amount_status"] = mStringGetCurrentTabOption
        map["payment_type"] = mStringGetPaymentType
        map["make_recurring"] = mStringMakeRecuring
        map["startdate"] = mStringSDate
        map["enddate"] = mStringEDate
        // Recurrence interval as typed, sent as recurring_period.
        map["recurring_period"] = binding!!.edtExpenseRecuEvery!!.text.toString()
        map["day"] = mStringDay
        map["end_after"] = mStringEAfert
        map["end_by"] = mStringEByDate
        map["total_recurring"] = "0"
        map["include_tax"] = binding!!.edtTaxAmount!!.text.toString()
        map["total_amount"] = binding!!.edtRentFinalAmount!!.text.toString()
        map["vendor_name"] = mGetVendorId
        map["tax_amount"] = binding!!.edtTaxAmountVal!!.text.toString()

        map["file_name"] = mGetFileName
        // The attachment goes as its name, its size in bytes and its local path.
        map["file_size"] = fileSize.toString()
        map["attech_file"] = picturePath
        map["viewtenant"] = mGetVisibleToTenant
        map["billing_start"] = binding!!.edtStartBillingDate!!.text.toString()
        map["billing_end"] = binding!!.edtEndBillingDate!!.text.toString()
        // counter is the number of indexed tax groups that follow; with two lines the map gains
        // dedu_type0, tax_value0, include_tax0, tax_amount0, opration0 and the same five keys
        // ending in 1.
        map["counter"] = mAdditionalTaxArr.size.toString()
        // OTHER PARAMS FOR ADDITIONAL TAX
        val mGetArrSize = mAdditionalTaxArr.size
        for (i in 0 until mGetArrSize) {

            map["dedu_type$i"] = mAdditionalTaxArr[i].taxType.toString()
            map["tax_value$i"] = mAdditionalTaxArr[i].taxCurrency.toString()
            map["include_tax$i"] = mAdditionalTaxArr[i].taxAmount.toString()
            map["tax_amount$i"] = mAdditionalTaxArr[i].totalAmount.toString()
            map["opration$i"] = mAdditionalTaxArr[i].isAddition.toString()
        }
        lifecycleScope.launch {
            repoImp.incomeAdd(map, true, AddIncomeCallback(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * incomeAfterPaidlist, incomePaidlist and incomePaidlistOnResume send the same request for
     * FragmentPropertyDetail.getPropertId and share IncomeAfterUnPaidlistHandler; they differ only
     * in where they are called.
     */
    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, IncomeAfterUnPaidlistHandler(this@FragmentTransactionPropertyWise)
            )
        }
    }


    fun incomePaidlist() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, IncomeAfterUnPaidlistHandler(this@FragmentTransactionPropertyWise)
            )
        }
    }


    fun incomePaidlistOnResume() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, IncomeAfterUnPaidlistHandler(this@FragmentTransactionPropertyWise)
            )
        }
    }

    /**
     * Unpaid list of GetPId, used after a delete when the tab option is not "Paid"; it shares the
     * list handler.
     */
    fun incomeAfterUnPaidlist() {
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to GetPId.toString()
                ), true, IncomeAfterUnPaidlistHandler(this@FragmentTransactionPropertyWise)
            )
        }
    }

    /**
     * Removes the server copy of getCommonID's attachment; RemoveAttachmentCallback then clears
     * the form's file fields.
     */
    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            repoImp.incomeRemoveAttachment(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString(),
                ), true, RemoveAttachmentCallback(this@FragmentTransactionPropertyWise)
            )
        }

    }

    /**
     * Sets up three tabs, Active, Paid and Due, after requesting the list when online. Each tab
     * change rebuilds mListProeprty for that tab.
     */
    private fun initComponents(view: View) {
        mAllMethods = AllMethods(requireActivity())

        setHasOptionsMenu(true)

        if (mAllMethods!!.check_Internet()) {
            System.gc()

            requireActivity().runOnUiThread {
                incomePaidlistOnResume()

            }
            // Set Listener Tabhost For FOLLOUP LAYOUT.
            binding!!.tabhost.setup()
            // The tab bar gets a fixed height of 120 pixels.
            binding!!.tabhost.tabWidget.layoutParams =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120)

            var spec = binding!!.tabhost.newTabSpec("Active")
            spec.setContent(R.id.tab1)
            spec.setIndicator("Active")
            binding!!.tabhost.addTab(spec)

            spec = binding!!.tabhost.newTabSpec("Paid")
            spec.setContent(R.id.tab2)
            spec.setIndicator("Paid")
            binding!!.tabhost.addTab(spec)

            spec = binding!!.tabhost.newTabSpec("Due")
            spec.setContent(R.id.tab3)
            spec.setIndicator("Due")
            binding!!.tabhost.addTab(spec)

            // Tab titles are found by child index 0, 1 and 2, the order in which the tabs were
            // added.
            val tabTextView = binding!!.tabhost.tabWidget.getChildAt(0)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView.setTextColor(Color.WHITE)
            tabTextView.setTextSize(18f)

            val tabTextView2 = binding!!.tabhost.tabWidget.getChildAt(1)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView2.setTextColor(Color.WHITE)
            tabTextView2.setTextSize(18f)

            val tabTextView3 = binding!!.tabhost.tabWidget.getChildAt(2)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView3.setTextColor(Color.WHITE)
            tabTextView3.setTextSize(18f)


            // Active and Due turn each character of
            // FragmentPropertyDetail.mStringGetProeprtyActive into a PropertyData, so "1" gives
            // one entry. Paid collects the p_id of rows whose property_active is "inactive" in any
            // case.
            binding!!.tabhost.setOnTabChangedListener { tabId ->
                if (tabId == "Active") {
                    mListProeprty = ArrayList<PropertyData>()
                    var mPropertyData: PropertyData? = null
                    for (i in FragmentPropertyDetail.mStringGetProeprtyActive!!.indices) {
                        mPropertyData =
                            PropertyData(FragmentPropertyDetail.mStringGetProeprtyActive!![i].toString())
                        mListProeprty!!.add(mPropertyData)
                    }
                } else if (tabId == "Paid") {
                    var sttttring: String? = ""
                    for (i in 0 until mGetAllRentList!!.rent_master.size) {
                        println(mGetAllRentList!!.rent_master[i])
                        if ((mGetAllRentList!!.rent_master[i]!!.property_active!!.lowercase().equals(
                                "inactive",
                                true
                            ))
                        ) {
                            sttttring += mGetAllRentList!!.rent_master[i]!!.p_id + ","
                        }
                    }
                    println(sttttring)
                    // A trailing comma is ensured, then the split drops empty parts: ids 4 and 9
                    // give "4,9," and two entries.
                    if (!sttttring!!.endsWith(",")) {
                        sttttring += ","
                    }

                    // The inactive properties' ids become the tab's property list.
                    mListProeprty = ArrayList(sttttring.split(",").filter { it != "" }.map { PropertyData(p_id = it) })
                } else if (tabId == "Due") {
                    mListProeprty = ArrayList()
                    var mPropertyData: PropertyData?
                    for (i in FragmentPropertyDetail.mStringGetProeprtyActive!!.indices) {
                        mPropertyData =
                            PropertyData(FragmentPropertyDetail.mStringGetProeprtyActive!![i].toString())
                        mListProeprty!!.add(mPropertyData)
                    }
                    println("Due properties " + mListProeprty!!.size)
                }
            }

        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(), "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }


    }

    /**
     * Copies every rent_master row into a RentData. A null or empty amount becomes "0.00"; other
     * amounts lose commas, spaces and semicolons, so "1,200.00" becomes "1200.00".
     */
    fun getAllRents(): ArrayList<RentData> {
        val mArayList = ArrayList<RentData>()
        val total = mGetAllRentList!!.rent_master.size

        for (i in 0 until total) {
            val mRentData = RentData()

            mRentData.p_id = mGetAllRentList!!.rent_master[i]!!.p_id
            mRentData.rent_id = mGetAllRentList!!.rent_master[i]!!.rent_id
            mRentData.rent_payment_type =
                mGetAllRentList!!.rent_master[i]!!.rent_payment_type
            mRentData.t_id = mGetAllRentList!!.rent_master[i]!!.t_id
            mRentData.t_mail = mGetAllRentList!!.rent_master[i]!!.t_mail
            mRentData.t_status = mGetAllRentList!!.rent_master[i]!!.t_status
            mRentData.t_name = mGetAllRentList!!.rent_master[i]!!.t_name
            mRentData.t_lname = mGetAllRentList!!.rent_master[i]!!.t_lname
            mRentData.trans_id = mGetAllRentList!!.rent_master[i]!!.trans_id
            mRentData.total_amount =
                mGetAllRentList!!.rent_master[i]!!.total_amount
            mRentData.make_recurring =
                mGetAllRentList!!.rent_master[i]!!.make_recurring
            if (mGetAllRentList!!.rent_master[i]!!.amount == null || mGetAllRentList!!.rent_master[i]!!.amount!!
                    .isEmpty()
            ) {
                mRentData.amount = "0.00"
            } else {
                val mString =
                    mGetAllRentList!!.rent_master[i]!!.amount!!.replace("[, ;]".toRegex(), "")
                println("mString $mString")
                mRentData.amount = mString
            }
            mRentData.amount_status =
                mGetAllRentList!!.rent_master[i]!!.amount_status
            mRentData.t_master_id =
                mGetAllRentList!!.rent_master[i]!!.t_master_id
            mRentData.unit_info_id =
                mGetAllRentList!!.rent_master[i]!!.unit_info_id
            mRentData.user_cat_id =
                mGetAllRentList!!.rent_master[i]!!.user_cat_id
            mRentData.date = mGetAllRentList!!.rent_master[i]!!.date
            mRentData.note = mGetAllRentList!!.rent_master[i]!!.note
            mRentData.cat_name = mGetAllRentList!!.rent_master[i]!!.cat_name
            mRentData.p_name = mGetAllRentList!!.rent_master[i]!!.p_name
            mRentData.unit_name = mGetAllRentList!!.rent_master[i]!!.unit_name
            mRentData.p_city = mGetAllRentList!!.rent_master[i]!!.p_city
            mRentData.p_address = mGetAllRentList!!.rent_master[i]!!.p_address
            mRentData.p_state = mGetAllRentList!!.rent_master[i]!!.p_state
            mRentData.p_zipcode = mGetAllRentList!!.rent_master[i]!!.p_zipcode
            mRentData.state_name = mGetAllRentList!!.rent_master[i]!!.state_name
            mRentData.name = mGetAllRentList!!.rent_master[i]!!.name
            mRentData.t_cell_no = mGetAllRentList!!.rent_master[i]!!.t_cell_no
            mRentData.payment_type =
                mGetAllRentList!!.rent_master[i]!!.payment_type
            mRentData.refund_trans_id =
                mGetAllRentList!!.rent_master[i]!!.refund_trans_id

            // Written for each row, so after the loop it holds the last row's property_active, or
            // "" when that is null; the add button tests it against "1".
            FragmentPropertyDetail.mStringGetProeprtyActive =
                mGetAllRentList!!.rent_master[i]!!.property_active ?: ""

            mArayList.add(mRentData)
        }
        return mArayList
    }

    /**
     * Requests the transaction detail for the current t_master_id.
     */
    fun detailIncome() {

        // Runs on the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed. The response fills the form.
        lifecycleScope.launch {
            val imp = repoImp
            val paramsObject: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            )

            imp.incomeDetail(paramsObject, true, DetailIncomeHandler(this@FragmentTransactionPropertyWise))

        }

    }

    fun deleteIncome() {
        // Same lifecycle-bound request as detailIncome, sent to the delete endpoint. Its response
        // reloads the list.
        lifecycleScope.launch {
            val imp = repoImp
            val paramsObjectD: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            )

            imp.incomeDelete(paramsObjectD, true, DeleteIncomeResultHandler(this@FragmentTransactionPropertyWise))

        }

    }

    /**
     * Position of the first tenant whose t_id equals element, or 0, the placeholder, when none
     * does; for example t_id "12" at position 3 gives 3. The two helpers below do the same search
     * by p_id and by user_cat_id.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.t_id == element) return i
        }
        return 0
    }

    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.p_id == element) return i
        }
        return 0
    }

    fun getIndexFromCategoryElement(adapter: ArrayAdapter<IncomeListData>, element: String): Int {
        for (i in 0 until adapter.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.user_cat_id == element) return i
        }
        return 0
    }

    /**
     * Each resume requests the list again while it is visible, and shows the connection dialog
     * when offline.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Propertywise Transaction Screen")
        if (binding!!.listIncome.visibility === View.VISIBLE) {
            // Reload the list when online, otherwise show the connection dialog.
            if (mAllMethods!!.check_Internet()) {

                incomePaidlistOnResume()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        }
    }
    /**
     * Deletes picturePath only when it lies directly in the app's pictures folder, where
     * onActivityResult writes its copies; a file anywhere else, such as the gallery original, is
     * left in place.
     */
    internal fun deleteImage() {
        if (picturePath != "") {
            val fdelete = File(picturePath)
            if (fdelete.exists() && fdelete.parentFile == context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)) {
                fdelete.delete()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
        // A picture copy this screen made at picturePath is removed when the fragment is destroyed.
        deleteImage()
    }



    /**
     * Detaches the background's callback and removes a group's children; a view that is not a
     * ViewGroup fails the cast, which is caught and logged.
     */
    private fun unbindDrawables(view: View) {
        if (view.background != null) view.background.callback = null
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var optionsMenu: Menu? = null
    /**
     * Shows add for the list and save for the form; if both were visible, the form's check runs
     * second and its choice stands.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if (binding!!.listIncome.visibility === View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.save).isVisible = false
        }
        if (binding!!.sclAddExpense.visibility === View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = false
            menu.findItem(R.id.save).isVisible = true
        }
    }

    /**
     * Hides the feedback, terms, policy, add new and export items and keeps add visible; the menu
     * reference is kept for DetailIncomeHandler.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        optionsMenu = menu
        this.menu = menu

        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Trasnaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

    /**
     * Save validates and sends the form, add opens the add screen after the account checks, and
     * the remaining items navigate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            MyApplication.instance?.trackEvent("Transaction Screen", "click", "Save button")
            // The views are copied into the m* strings first, because addIncome and editIncome
            // read those strings, not the views.
            mStringGetRentAmount = binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
            mStringGetRentNote = binding!!.edtRentNote.text.toString().trim { it <= ' ' }
            mStringEAfert = binding!!.radOvrerdue2.text.toString().trim { it <= ' ' }
            mStringGetRentLateFee = binding!!.edtRentLateFeesValue.text.toString().trim { it <= ' ' }
            // Both branches check in the same order: property, type, sub type, empty amount, then
            // forbidden characters. An amount such as "12-5" fails on "-", and "NaN" fails on "N";
            // commas pass.
            if (isEditInAllModule) {
                if (GetPId == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select property", "OK")
                } else if (TYID == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select type", "OK")
                } else if (USCATID.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select subtype", "OK")
                } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Enter amount ", "OK")
                } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                        "*") || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                        ")") || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains(
                        "+") || mStringGetRentAmount.contains(";")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter amount in proper form", "Ok")
                } else {
                    // The edit goes through an AsyncTask whose request map is built when it is
                    // constructed here, after the copies above.
                    if (mAllMethods!!.check_Internet()) {
                        editIncome().execute()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                    }
                }
            } else {
                if (GetPId == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select property", "OK")
                } else if (TYID == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select type", "OK")
                } else if (USCATID.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select subtype", "OK")
                } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Enter Sub Total", "OK")
                } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                        "*") || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                        ")") || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains(
                        "+") || mStringGetRentAmount.contains(";")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter amount in proper form", "Ok")
                } else {
                    // An add hides the keyboard first, then sends.
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        addIncome()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                    }
                }
            }
            return true
        } else if (id == R.id.add_save) {
            MyApplication.instance?.trackEvent("Transaction Screen", "click", "Add Button")
            if (StaticValues.mStringIsServiceOn.equals("1",
                    ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                Toast.makeText(requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    Toast.LENGTH_LONG).show()
            } else if (StaticValues.paymentRecurring == "1") {
                mAllMethods!!.ShowDialog(requireActivity() as Activity,
                    mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.",
                        "OK")
                } else if (FragmentPropertyDetail.mStringGetProeprtyDelete.equals("1",
                        ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(),
                        "Validation Error", "You cannot edit data of the property that has been deleted.",
                        "OK")
                } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK")
                    } else {
                        val mAddTransactionFragment = TransactionAddFragment()
                        val fragmentManager = requireActivity().supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val args = Bundle()
                        args.putString("Refrence", "AddPropertyWise")
                        mAddTransactionFragment.arguments = args
                        fragmentTransaction.replace(R.id.content_frame, mAddTransactionFragment)
                            .addToBackStack(null).commit()
                    }
                } else {
                    val mAddTransactionFragment = TransactionAddFragment()
                    val fragmentManager = requireActivity().supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val args = Bundle()
                    args.putString("Refrence", "AddPropertyWise")
                    mAddTransactionFragment.arguments = args
                    fragmentTransaction.replace(R.id.content_frame, mAddTransactionFragment)
                        .addToBackStack(null).commit()
                }
            }
            return true
        } else if (id == R.id.terms) {
            val termsUrl = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://landlord-app.example/terms-of-service/"))
            startActivity(termsUrl)
            return true
        } else if (id == R.id.policy) {
            val privacyUrl = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://landlord-app.example/privacy-policy/"))
            startActivity(privacyUrl)
            return true
        } else if (id == R.id.action_dasbboard) {
            // Code to replace Fragment
            val mDashboardFragment = FragmentDashboard()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, mDashboardFragment).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val mFeedbackFragment = FragmentFeedback()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, mFeedbackFragment).addToBackStack(null).commit()
            return true
        } else if (id == R.id.about) {
            val activity = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(activity)
            return true
        } else if (id == R.id.action_help) {
            // The help text follows the visible view: the list help for listIncome, the add help
            // for the form.
            if (binding!!.listIncome.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val args = Bundle()

                val mAllMethods = ScreenHelp()
                args.putString("Title", "Transaction List")
                args.putString("Data", mAllMethods.TRANSACTION_LIST_HELP)
                newFragment.arguments = args
                newFragment.show(fragmentManager, "Transaction List")
            } else if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val args = Bundle()

                val mAllMethods = ScreenHelp()
                args.putString("Title", "Add Transaction")
                args.putString("Data", mAllMethods.ADD_TRANSACTION_HELP)
                newFragment.arguments = args
                newFragment.show(fragmentManager, "Add Transaction")
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests the units of getPId; UnitListCallback fills the unit spinner or goes straight to
     * the tenants.
     */
    fun unitList() {
            lifecycleScope.launch {
                val params = hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to getPId.toString())

                    repoImp.assignProUnit(params, true,
                        UnitListCallback(this@FragmentTransactionPropertyWise)
                    )
                }

    }
    /**
     * Placeholder with unit_info_id "0" first, then each unit with its ids and name.
     */
    fun getUnits(): ArrayList<Units>{
        val unit  = ArrayList<Units>()
        val units = Units()
        units.unit_name = "--- Select ---"
        units.unit_info_id = "0"
        unit.add(0, units)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val units1 = Units()
            units1.p_id = mGetUnitList!!.property_unit[i].p_id
            units1.unit_id = mGetUnitList!!.property_unit[i].unit_id
            units1.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            units1.unit_name = mGetUnitList!!.property_unit[i].unit_name
            unit.add(units1)
        }
        return unit
    }

    /**
     * Position of the first unit whose unit_info_id equals element, or 0 when none does; the
     * adapter must not be null.
     */
    fun getIndexFromUnitsElement(
        adapter: ArrayAdapter<Units>?, element: String
        ): Int {
            val i = 0
            for (index in 0 until adapter!!.count) {
                if (adapter.getItem(index)!!.unit_info_id == element) {
                    return index
                }
            }
            return i
        }
        fun getIndexFromTenantElement(
            adapter: ArrayAdapter<TenantData?>, element: String
        ): Int {
            val i = 0
            for (index in 0 until adapter.count) {
                if (adapter.getItem(index)!!.t_id == element) {
                    return index
                }
            }
            return i
        }
         /**
          * Loads the transaction types; TransTypeCallback fills the type spinner and selects TYID.
          */
         fun transType() {
                    lifecycleScope.launch {
                        val params = hashMapOf(
                            "accsesskey" to mStringGetSecretKey.toString())
                            repoImp.recurringTransType(params, true,
                                TransTypeCallback(this@FragmentTransactionPropertyWise)
                            )
                }

         }
    /**
     * Loads the sub types of TYID; TransSubTypeCallback fills the sub type spinner and selects
     * USCATID.
     */
    fun transSubType() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString())

                repoImp.recurringTranCat(params, true,
                    TransSubTypeCallback(this@FragmentTransactionPropertyWise)
                )
            }

    }

    /**
     * Placeholder with trans_id "0" first, then each type's id and name.
     */
    fun getTrasData(): ArrayList<TransListData>{
         val trasType  = ArrayList<TransListData>()
         val tranData = TransListData()
         tranData.trans_id = "0"
         tranData.trans_name = "--- Select ---"
         trasType.add(0, tranData)
         for (i in 0 until mGetTransList!!.transction_type.size) {
             val data = TransListData()
             data.trans_id = mGetTransList!!.transction_type[i].trans_id
             data.trans_name = mGetTransList!!.transction_type[i].trans_name
             trasType.add(data)
         }
         return trasType
    }
    /**
     * Placeholder with user_cat_id "0" first, then each category's name and id.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData>{
        val trasSubType  = ArrayList<TransSubCatListData>()
        val tranData = TransSubCatListData()
        tranData.user_cat_id = "0"
        tranData.cat_name = "--- Select ---"
        trasSubType.add(0, tranData)
        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            val data = TransSubCatListData()
            data.cat_name = mGetTransSubCatList!!.expense_cat[i].cat_name
            data.user_cat_id = mGetTransSubCatList!!.expense_cat[i].user_cat_id
            trasSubType.add(data)
        }
        return trasSubType
    }
    /**
     * Same first-match search by trans_id, 0 when nothing matches.
     */
    fun getIndexFromTransElement(
        adapter: ArrayAdapter<TransListData?>?, element: String
    ): Int {
        val i = 0
        for (index in 0 until adapter!!.count) {
            if (adapter.getItem(index)!!.trans_id == element) {
                return index
            }
        }
        return i
    }
    /**
     * Same search by user_cat_id.
     */
    fun getIndexFromTransSubElement(
        adapter: ArrayAdapter<TransSubCatListData?>?, element: String
    ): Int {
        val i = 0
        for (index in 0 until adapter!!.count) {
            if (adapter.getItem(index)!!.user_cat_id == element) {
                return index
            }
        }
        return i
    }

    /**
     * Adds a sub type named mStringCatName under TYID; AddTrasTypeCallback handles the reply.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString(),
                "cat_name" to mStringCatName.toString())

            repoImp.settingTransAdd(params, true,
                AddTrasTypeCallback(this@FragmentTransactionPropertyWise)
            )
        }

    }
    /**
     * Reloads the sub types after an add; the true flag makes the callback select the new name.
     */
    fun transSubTypeAfterAdd() {

        lifecycleScope.launch {
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString())
            repoImp.recurringTranCat(params, true,
                TransSubTypeCallback(this@FragmentTransactionPropertyWise, true)
            )

     }
    }

    /**
     * Property rows for the plain property list: the name, and a vacant or rented icon and status
     * text by p_isrent, "No" meaning vacant. getItem returns the position, not the data, and each
     * call inflates a new row.
     */
    inner class CatAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<PropertyData>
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

        override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
            var view: View? = convertView
            val layoutInflater = mActivity!!.layoutInflater
            view = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val imageView = view.findViewById<View>(R.id.ren_list) as ImageView
            val list_txt_pro_name = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            val row_unit_no = view.findViewById<View>(R.id.row_unit_no) as TextView
            list_txt_pro_name.text = list[pos].p_name
            val list_txt_fin_pro_status =
                view.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView
            if (list[pos].p_isrent.equals("No", ignoreCase = true)) {
                row_unit_no!!.text = "Status : Vacant"
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_vacant
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_rented
                    )
                )
                row_unit_no!!.text = "Status : Rented"
            }
            return view
        }
    }
    fun hideToolTip() {

    }


    // Adapter class for ListView
    inner class RentAdapter(mActivity: Context, list: ArrayList<RentData>) : BaseAdapter() {
        /**
         * Adapter for listIncome's transaction rows. It reuses convertView when given one and
         * fills the amount line by currency, the tenant name, the receipt links, the type label,
         * the property and unit, the category, the date and the note.
         */
        var list: ArrayList<RentData>
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        var mActivity: Context

        init {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            if (convertView == null) {
                val inflater =
                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.row_income_expense_list, null)
            } else {
                view = convertView
            }
            val imgIcon : ImageView =view.findViewById<View>(R.id.img_icon) as ImageView

            val rowTanantStatus : TextView = view.findViewById<View>(R.id.row_tanant_status) as TextView
            rowTanantStatus.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentDate = view.findViewById<View>(R.id.rent_date) as TextView
            rentDate.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentRim : TextView = view.findViewById<View>(R.id.rent_rim) as TextView
            val rentTxtPrValue : TextView = view.findViewById<View>(R.id.rent_txt_pr_value) as TextView
            rentTxtPrValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rowEmailReceipt = view.findViewById<View>(R.id.row_email_receipt) as TextView
            rowEmailReceipt.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentDateRim : RelativeLayout = view.findViewById<View>(R.id.rent_date_rim) as RelativeLayout
            val rentTxtAmountTitle :TextView = view.findViewById<View>(R.id.rent_txt_amount_title) as TextView
            val rentTxtRentCollectTitle  : TextView =view.findViewById<View>(R.id.rent_txt_rent_collect_title) as TextView
            val rentTxtRentNoteTitle : TextView = view.findViewById<View>(R.id.rent_txt_rent_note_title) as TextView
            val rentTxtRentFreqTitle  :TextView =
                view.findViewById<View>(R.id.rent_txt_rent_freq_title) as TextView
            val imgSmsReceipt : ImageView = view.findViewById<View>(R.id.img_sms_receipt) as ImageView
            val rentTxtAmountValue : TextView =
                view.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            rentTxtAmountValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentTxtRentCollectValue   : TextView =
                view.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            rentTxtRentCollectValue.setTypeface(this@FragmentTransactionPropertyWise.typeFaceRegular)
            val rentTxtRentNoteValue    : TextView =
                view.findViewById<View>(R.id.rent_txt_rent_note_value) as TextView
            val rentTxtRentFreqValue  : TextView =
                view.findViewById<View>(R.id.rent_txt_rent_freq_value) as TextView

            // Amount line: category, "(Refund)" when refund_trans_id is not "0", symbol, formatted
            // total and "(Paid)" or "(Unpaid)". With currency "$", category "Rent", total
            // "1,500.00" and status Paid, the text is "Rent: $ " followed by
            // AmountForamte("1500.00") and " (Paid)".
            rentDateRim!!.visibility = View.VISIBLE
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                // For "Rs" the line puts a backtick before the amount and is drawn in the
                // Rupee_Foradian font.
                val font = Typeface.createFromAsset(
                    requireActivity().getAssets(),
                    "fonts/Rupee_Foradian.ttf"
                )
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): ` " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
                rentTxtRentCollectValue!!.typeface = font
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20a9")
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): \u20a9 " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")

                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                            list!![position].total_amount.replace(Regex("[, ;]"), "")
                        ) + " (Unpaid)"
                    }
                }
            } else {
                if (list!![position].amount_status.equals("Paid", ignoreCase = true)) {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Paid)"
                    }
                } else {
                    if (list!![position].refund_trans_id == "0") {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(
                                    Regex("[, ;]"),
                                    ""
                                )
                            ) + " (Unpaid)"
                    } else {
                        rentTxtRentCollectValue!!.text =
                            list!![position].cat_name + "(Refund): " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                                list!![position].total_amount.replace(Regex("[, ;]"), "")
                            ) + " (Unpaid)"
                    }
                }
            }

            // Tenant first and last name are shown only when t_name is non-empty.
            if (list!![position].t_name  != null && list!![position].t_name!!.length != 0) {
                rentTxtPrValue!!.text =
                    list!![position].t_name  + " " + list!![position].t_lname
                rentTxtPrValue!!.visibility = View.VISIBLE
            } else {
                rentTxtPrValue!!.visibility = View.GONE
            }
            // Receipt links appear for rows with a tenant (t_id not "0") whose trans_id is "1" or
            // "3"; INVISIBLE keeps their space in the row.
            if (!list!![position].t_id.equals("0", ignoreCase = true)) {
                imgSmsReceipt!!.visibility = View.VISIBLE
                rowEmailReceipt!!.visibility = View.VISIBLE
                if (list!![position].trans_id.equals(
                        "1",
                        ignoreCase = true
                    ) || list!![position].trans_id.equals("3", ignoreCase = true)
                ) {
                    rowEmailReceipt!!.visibility = View.VISIBLE
                    imgSmsReceipt!!.visibility = View.VISIBLE
                } else {
                    rowEmailReceipt!!.visibility = View.INVISIBLE
                    imgSmsReceipt!!.visibility = View.INVISIBLE
                }
            } else {
                rowEmailReceipt!!.visibility = View.INVISIBLE
                imgSmsReceipt!!.visibility = View.INVISIBLE
            }
            // "1" is labelled Income, "2" Expense, and any other non-empty id Liability.
            if (list!![position].trans_id != null && list!![position].trans_id!!.length != 0) {
                if (list!![position].trans_id.equals("1", ignoreCase = true)) {
                    rowTanantStatus.text = "Income"
                } else if (list!![position].trans_id.equals("2", ignoreCase = true)) {
                    rowTanantStatus.text = "Expense"
                } else {
                    rowTanantStatus.text = "Liability"
                }
            }
            // Both receipt listeners capture this position, and a new listener is set each time
            // the row is bound, so a reused row acts on its current position.
            rowEmailReceipt.setOnClickListener(EmailReceiptClickListener(this@FragmentTransactionPropertyWise, this, position))


            // rentTxtAmountValue is filled below with the property and unit, and the SMS reads
            // that text when tapped.
            imgSmsReceipt.setOnClickListener(SmsReceiptClickListener(this, position,this@FragmentTransactionPropertyWise,rentTxtAmountValue))

            // The titles are set but hidden; the value texts carry their own labels.
            rentTxtAmountTitle!!.text = "Tenant Name:"
            rentTxtAmountTitle!!.visibility = View.GONE
            rentTxtRentCollectTitle!!.text = "Rent Amount: "
            rentTxtRentCollectTitle!!.visibility = View.GONE
            rentTxtRentFreqTitle!!.text = "Category :"
            rentTxtRentFreqTitle!!.visibility = View.GONE

            // Property name plus the unit in parentheses when there is one, e.g. unit "2B" gives
            // the property name followed by " (2B)".
            if (list!![position].unit_name  != null && list!![position].unit_name!!.length != 0) {
                rentTxtAmountValue!!.text =
                    list!![position].p_name  + " (" + list!![position].unit_name + ")"
            } else {
                rentTxtAmountValue!!.text = list!![position].p_name
            }
            rentTxtRentFreqValue!!.text = "Category : " + list!![position].cat_name
            try {
                rentDate!!.text =
                    mAllMethods!!.DateForamte(list!![position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // An empty note hides both the note and its title.
            if (list!![position].note.equals("", ignoreCase = true)) {
                rentTxtRentNoteValue!!.text = ""
                rentTxtRentNoteValue!!.visibility = View.GONE
                rentTxtRentNoteTitle!!.visibility = View.GONE
            } else {
                rentTxtRentNoteValue!!.text = list!![position].note
                rentTxtRentNoteValue!!.visibility = View.VISIBLE
                rentTxtRentNoteTitle!!.visibility = View.VISIBLE
            }


            return view
        }}

    /* Adapter class for Spinner*/
    inner class PropertyListApdter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        var list: ArrayList<PropertyData>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)!!
            label.text = list[position].p_name
            return mView
        }

        init {
            this.list = list
        }
    }

    /* Adapter class for Spinner*/
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) : ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        var list: ArrayList<Units>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)!!
            label.text = list[position].unit_name
            return mView
        }

        init {
            this.list = list
        }
    }

    /* Adapter class for Spinner*/
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) : ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var list: ArrayList<IncomeListData>
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val mLayoutInflater = requireActivity().layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.spin_layout, null)
            val label = mView.findViewById<TextView>(android.R.id.text1)!!
            label.text = list[position].cat_name
            return mView
        }

        init {
            this.list = list
        }
    }

    /**
     * Downloads the stored attachment on a background thread, then opens it with a viewer chosen
     * by extension. mGetFileName names both the remote file and the local copy.
     */
    inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        protected override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg details: String): Bitmap? {
            // The URL is StaticValues.mStringWORAPILINKImage, then StaticValues.RID and "/", then
            // the file name.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/", mGetFileName)
            return null
        }

        var filepath = ""
        protected override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            val mGetArray = mGetFileName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            System.out.println("partsss1 " + mGetArray[1])
            if (mGetArray[1].equals("pdf", ignoreCase = true)) {
                // FileProvider turns the local path into a content Uri under the authority package
                // name + ".provider", and the read grant lets the viewer open it.
                val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(pdfIntent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            } else if (mGetArray[1].equals("jpg", ignoreCase = true) || mGetArray[1].equals("png", ignoreCase = true) || mGetArray[1].equals("jpeg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            } else if (mGetArray[1].equals("doc", ignoreCase = true) || mGetArray[1].equals("docx", ignoreCase = true) || mGetArray[1].equals("txt", ignoreCase = true) || mGetArray[1].equals("rtf", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(requireActivity(), "No any application found to open this file type", "Ok")
                }
            }
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()
        }

        /**
         * Saves the download under RentalDocument in the app's external DCIM folder, deleting an
         * older file of the same name first; filepath is set before any network work so
         * onPostExecute can open it.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val folder = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString(), "RentalDocument")
                if (!folder.exists()) {
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mGetFileName
                    System.out.println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                filepath = folder.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                val imageFile = File(folder, imageName)
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()
                var inputStream: InputStream? = null
                // Only a 200 reply yields a stream.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                }
                val fileOutput = FileOutputStream(imageFile)
                try {
                    val totalSize = urlConnection.contentLength
                    // Copies in 1024-byte chunks until read returns no bytes, logging the running
                    // size against contentLength, which is -1 when the server sends no length.
                    val buffer = ByteArray(1024)
                    var bufferLength = 0
                    var downloadedSize = 0
                    while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {
                        fileOutput.write(buffer, 0, bufferLength)
                        downloadedSize += bufferLength
                        Log.i("Progress:", "downloadedSize:$downloadedSize" + "totalSize:" + totalSize)
                    }
                } finally {
                    // The file, stream and connection are closed whether or not the copy finished.
                    fileOutput.close()
                    inputStream?.close()
                    urlConnection.disconnect()
                }
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                // IO and other failures are only printed; onPostExecute still tries to open
                // filepath.
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // after an edit, resets the form, sets a pending rent reminder and reloads the list
    inner class editIncome :
        AsyncTask<Void?, Void?, Void?>() {
        /**
         * The request map is built when the task object is constructed in onOptionsItemSelected,
         * right after the form fields are copied, so it holds the values of that moment; later
         * changes are not sent.
         */
        private val form = hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "t_master_id" to getCommonID.toString(),
            "p_id" to GetPId.toString(), "unit_info_id" to unitId.toString(), "i_tenants" to TenantId.toString(), "user_cat_id" to USCATID,
            "amount" to mStringGetRentAmount, "note" to mStringGetRentNote, "date" to mStringGetRentDate,
            "amount_status" to mStringGetCurrentTabOption, "payment_type" to mStringGetPaymentType,
            "include_tax" to binding!!.edtTaxAmount.text.toString(), "total_amount" to binding!!.edtRentFinalAmount.text.toString(),
            "tax_amount" to binding!!.edtTaxAmountVal.text.toString(), "vendor_name" to mGetVendorId, "viewtenant" to mGetVisibleToTenant,
            "file_name" to mGetFileName, "file_size" to fileSize.toString(), "attech_file" to picturePath)
        /**
         * mGetSecretKey is cleared before the request so onPostExecute sees only this task's
         * reply.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            mGetSecretKey = null
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            mProgressDialog?.dismiss()
            // A null key means no successful reply arrived within the wait, and then nothing
            // changes. Only the message "edited", in any case, resets the form, schedules a
            // pending reminder and reloads the list.
            if (mGetSecretKey != null) {
                if (mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                    Toast.makeText(
                        requireActivity(),
                        "Transaction updated successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    deleteImage()
                    clickCounter = 3
                    requireActivity().invalidateOptionsMenu()
                    binding!!.sclAddExpense.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                    binding!!.edtRentNote.setText("")
                    binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding!!.edtRentFinalAmount.setText("")
                    binding!!.spnVendorName.setSelection(0)
                    binding!!.edtRentFinalAmount.setText("")
                    binding!!.edtTaxAmountVal.setText("")
                    binding!!.edtTaxAmount.setText("")
                    binding!!.txtFileName.setText("Attach File")
                    // The reminder is scheduled before the amount field is cleared, because
                    // setReminder reads that field for the reminder description.
                    if (isRentReminder) {
                        setReminder(
                            "rent",
                            rentyear,
                            rentmonth,
                            rentday,
                            renthour,
                            rentmin
                        )
                    }
                    binding!!.edtRentAmount.setText("")
                    isRentReminder = false
                    binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                    binding!!.imgRentRimnder.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.setting_alert_off
                        )
                    )
                    if (mAllMethods!!.check_Internet()) {
                        incomeAfterPaidlist()
                    } else mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }

        /**
         * Sends the edit and waits for the server's reply, which onPostExecute reads from
         * mGetSecretKey.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            // doInBackground runs on a worker thread, so runBlocking and the latch block only that
            // thread. The callback stores a successful reply and counts down, and await gives up
            // after 30 seconds, leaving mGetSecretKey null.
            val done = CountDownLatch(1)
            runBlocking { repoImp.incomeEdit(form, false) { if (it is OnApiResp.Success) mGetSecretKey = it.resp; done.countDown() } }
            done.await(30, TimeUnit.SECONDS)
            return null
        }
    }

    // adapter for transaction names
    inner class TrasAdapter(list: java.util.ArrayList<TransListData>) :
        ArrayAdapter<TransListData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
            /**
             * Type spinner rows showing trans_name; a null or empty name leaves spin_layout's own
             * text.
             */
            var list: java.util.ArrayList<TransListData> = list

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
            val inflater =
                requireActivity().layoutInflater
            val row: View
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            if (list[position].trans_name != null && list[position].trans_name != "") {
                mCar.text = list[position].trans_name
            }

            return row
        }
    }

    // adapter for transaction sub categories
    inner class TrasSubCatADapter(list: java.util.ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
            /**
             * Sub type spinner rows showing cat_name.
             */
            var list: java.util.ArrayList<TransSubCatListData> = list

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
            val inflater =
                requireActivity().layoutInflater
            val row: View
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            mCar.text = list[position].cat_name

            return row
        }
    }

    // adapter for unit strings
    inner class UnitAdapter(unStrings: Array<String>) :
        ArrayAdapter<String?>(
            (activity!!), R.layout.spin_layout, unStrings
        ) {
        /**
         * Only getView is overridden; the dropdown rows come from ArrayAdapter's default view on
         * spin_layout, which shows each string too.
         */
        var unStrings: Array<String> = unStrings
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val mySpinner = requireActivity().layoutInflater
                .inflate(R.layout.spin_layout, null)
            val txtName = mySpinner.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = unStrings[position]
            return mySpinner
        }
    }

    // adapter for tenants, labelled with their status
    inner class TanenatListApdter(list: java.util.ArrayList<TenantData>) :
        ArrayAdapter<TenantData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
        /**
         * Tenant rows: the "--- Select ---" name is shown as it is, others get first and last name
         * with (Current) for status a, (Past) for c and (Waiting) for b. Any other status leaves
         * spin_layout's own text.
         */
        var list: java.util.ArrayList<TenantData> = list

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
            val inflater =
                requireActivity().layoutInflater
            val row: View
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                mCar.text = list[position].t_name
            } else {
                if (list[position].t_status.equals("a", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Current)"
                } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Past)"
                } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Waiting)"
                }
            }

            return row
        }
    }

    // adapter for vendors
    inner class VendorListAdaptor(list: java.util.ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
        /**
         * Vendor rows showing each address book name.
         */
        var list: java.util.ArrayList<AddressBookData> = list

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
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            mCar.text = list[position].name
            return row
        }
    }

    /** Work run by checkPlatForm. */
    interface Callback {
        fun onSuccess()
    }

    /** Runs a file or delete job only while this screen is still attached to its activity. */
    private fun AllMethods.checkPlatForm(callback: Callback) {
        // When detached, the callback is skipped without any message.
        if (isAdded && activity != null) callback.onSuccess()
    }

    /** Lets a captured or picked file's plain file address pass to the camera or picker app. */
    fun policyTermsWebAccess() {
        // Applied just before each picker intent starts.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }

    /** Picked date of the date dialog as yyyy-MM-dd; the picked date and time are kept in r*. */
    fun pickedDate(timePicker: TimePicker): String {
        // The picker's month is 0-based, so it is raised by 1 and padded: month index 2 and day 7
        // give Y-03-07, and rmonth becomes 3.
        val month = mDatePicker.month + 1
        val date = mDatePicker.year.toString() + "-" + (if (month < 10) "0" else "") + month + "-" +
                (if (mDatePicker.dayOfMonth < 10) "0" else "") + mDatePicker.dayOfMonth
        ryear = mDatePicker.year
        rmonth = month
        rday = mDatePicker.dayOfMonth
        rhour = timePicker.currentHour
        rmin = timePicker.currentMinute
        // The deprecated Date constructor counts years from 1900 and months from 0, hence both
        // offsets.
        mDateRentDate = Date(ryear - 1900, rmonth - 1, rday)
        return date
    }

    /** OK of the billing end date dialog: the date goes into the end billing field. */
    inner class EndBillingDateOkClickListener(private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.edtEndBillingDate.setText(pickedDate(timePicker))
            // Clear appears once an end billing date exists.
            binding.txtClear.visibility = View.VISIBLE
            mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the end-by date dialog: the date becomes the recurrence's end-by date. */
    inner class EndByDateOkClickListener(private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View?) {
            mStringEByDate = pickedDate(timePicker)
            binding.edtEndBy.setText(mStringEByDate)
            // An end-by pick also sets the end rule "2", the same code radTodo3 writes.
            mStringEDate = "2"
            mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the recurrence start date dialog: the date and time become the start. */
    inner class ExpenseRowDateOkClickListener(private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View?) {
            mStringSDate = pickedDate(timePicker)
            // The time goes through updateRentRimTime, which also refreshes the transaction date
            // field with mStringGetRentDate.
            updateRentRimTime(timePicker.currentHour, timePicker.currentMinute)
            mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the transaction date dialog: the date and time become the transaction's. */
    inner class RentDateOkClickListener(private val timePicker: TimePicker) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Stores the date, then the 12-hour time; the transaction date field is refreshed with
            // the new date.
            mStringGetRentDate = pickedDate(timePicker)
            updateRentRimTime(timePicker.currentHour, timePicker.currentMinute)
            mDialogRentRimDialog.dismiss()
        }
    }

    /** Opens a date picker for the rent reminder, starting at the reminder date held. */
    inner class RentReminderDateClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // rentmonth is 1-based, while DatePickerDialog expects a 0-based month.
            DatePickerDialog(requireActivity(), mDateTanentStartListener, rentyear, rentmonth - 1, rentday).show()
        }
    }

    /** Closes an add dialog and hides the keyboard its field opened. */
    inner class AddSubTypeCancelClickListener(private val edt: EditText) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through the field's window token before the dialog goes away.
            imm.hideSoftInputFromWindow(edt.windowToken, 0)
            dialog.cancel()
        }
    }

    /**
     * Submit of the add sub type dialog: a blank name keeps the dialog open with a message,
     * otherwise the trimmed name is sent through addTrasType and the dialog closes.
     */
    inner class AddSubTypeSubmitClickListener(private val edt: EditText, private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Trimming removes every character up to space, so a name of only spaces counts as
            // blank.
            mStringCatName = edt.text.toString().trim { it <= ' ' }
            if (mStringCatName.isNotEmpty()) {
                wantToCloseDialog = true
                if (mAllMethods.check_Internet()) {
                    addTrasType()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edt.windowToken, 0)
                // After a non-blank name the dialog closes even when offline, once the connection
                // message has been shown.
                dialog.dismiss()
            } else {
                wantToCloseDialog = false
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter $mStringMainCatName type", "OK")
            }
        }
    }

    /**
     * Submit of the add vendor dialog: a blank name keeps the dialog open with a message,
     * otherwise the vendor is added to the address book and the dialog closes.
     */
    inner class AddVendorSubmitClickListener(private val edt: EditText, private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Same blank check as the sub type submit.
            val name = edt.text.toString().trim { it <= ' ' }
            if (name.isNotEmpty()) {
                mVendorName = name
                if (mAllMethods.check_Internet()) {
                    AddAddressBookAsync()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edt.windowToken, 0)
                dialog.dismiss()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter vendor name", "OK")
            }
        }
    }

    /** Opens the receipt of a row, like a tap on the row's receipt link. */
    class EmailReceiptClickListener(
        private val fragment: FragmentTransactionPropertyWise,
        private val adapter: RentAdapter,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Delegates, so the card expiry check in RentItemClickListener applies here too.
            RentItemClickListener(fragment, adapter, position).onClick(v)
        }
    }

    /** Sends the row's receipt as a text message to the tenant's phone. */
    class SmsReceiptClickListener(
        private val adapter: RentAdapter,
        private val position: Int,
        private val fragment: FragmentTransactionPropertyWise,
        private val amountView: TextView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Builds "Receipt: " + category + amount view text + date + " - " + property, with
            // missing fields printed as empty; the amount view passed in holds the property and
            // unit text that RentAdapter sets.
            val row = adapter.list!![position]
            val text = "Receipt: " + (row.cat_name ?: "") + " " + amountView.text + " " + (row.date ?: "") +
                    " - " + (row.p_name ?: "")
            // smsto: with the tenant's cell number opens a messaging app with the body filled in;
            // a missing number gives an empty recipient.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (row.t_cell_no ?: "")))
            intent.putExtra("sms_body", text)
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "No app to send text messages.", "Ok")
            }
        }
    }

    /** Switches the screen to its form in edit mode and loads the transaction into it. */
    fun CustomizeAlertDialogForEdit(option: String, id: Int, position: Int, reminderDate: String) {
        // Switches to the form at step 4 in edit mode, then detailIncome fills it from the server.
        getCommonID = id
        isEditInAllModule = true
        clickCounter = 4
        binding!!.sclAddExpense.visibility = View.VISIBLE
        binding!!.listIncome.visibility = View.GONE
        binding!!.txtProname.visibility = View.GONE
        requireActivity().invalidateOptionsMenu()
        Mode = "Detail"
        detailIncome()
    }

    /** Opens the refund of the deposit row. */
    fun CustomizeAlertDialogForRefund(option: String, id: Int, position: Int, reminderDate: String) {
        // The refund screen gets the row's id, category and total.
        val intent = Intent(requireActivity(), RefundDepositActivity::class.java)
        intent.putExtra("t_master_id", id.toString())
        intent.putExtra("Category", mArrayListRentDatas[position].cat_name)
        intent.putExtra("TotalAmount", mArrayListRentDatas[position].total_amount)
        startActivity(intent)
    }

    /** After a confirmation, opens the add form on a copy of the transaction. */
    fun CustomizeAlertDialogForCopy(option: String, id: Int, position: Int, reminderDate: String) {
        // Yes opens the add screen with Refrence "Copy" and the row's id as TransactionId; No only
        // closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle("Please Confirm")
            .setMessage("Click “Yes” button below to create a duplicate transaction. Make any changes you need and save the transaction. \n \n Click “No” button below to cancel and close.")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.cancel()
                val fragment = TransactionAddFragment()
                val bundle = Bundle()
                bundle.putString("Refrence", "Copy")
                bundle.putString("TransactionId", id.toString())
                fragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment).addToBackStack(null).commit()
            }
            .setNegativeButton("No") { _, _ -> }
            .show()
    }

    /** After a confirmation, deletes the transaction of the row. */
    fun DeleteProps(id: Int, position: Int) {
        // getCommonID is set only on Yes, just before deleteIncome reads it.
        AlertDialog.Builder(requireActivity())
            .setTitle("Transaction")
            .setMessage("Are you sure you want to delete this transaction?")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.cancel()
                getCommonID = id
                if (mAllMethods.check_Internet()) {
                    deleteIncome()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
            .setNegativeButton("No") { _, _ -> }
            .show()
    }

    /** Handles the add vendor response: the success text reloads the vendor list. */
    class AddAddressBookCallback(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * Only the exact message "Address added successfully." reloads the vendors; any other
         * success message is stored and otherwise ignored.
         */
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp
                    if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message == "Address added successfully.") {
                        Toast.makeText(fragment.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()
                        fragment.VendorListAsync()
                    }
                }
            }
        }
    }

    /** Keeps the loaded address book and fills the vendor spinner from it. */
    fun VendorListAsyncCallback(resp: OnApiResp<GetAddressBook>) {
        // Stores the book before setVendorData reads it.
        when (resp) {
            is OnApiResp.Error -> requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {
                getAddressBook = resp.resp
                setVendorData()
            }
        }
    }

    /** Handles the attachment removal: the form then shows no file. */
    class RemoveAttachmentCallback(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * Any success clears the file fields, whatever the message says.
         */
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp
                    fragment.mGetFileName = ""
                    fragment.fileSize = 0L
                    fragment.picturePath = ""
                    fragment.binding.txtFileName.text = "No File Selected"
                    fragment.binding.btnDownload.visibility = View.GONE
                    fragment.binding.btnDelete.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the unit spinner of the chosen property; picking a unit then loads its tenants. A
     * property without units hides the unit row and loads the property's tenants at once.
     */
    class UnitListCallback(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetUnitList>) -> Unit {
        /**
         * A property with units gets the placeholder plus its units, and the row matching unitId
         * is selected so the unit listener can load tenants. Without units, unitId becomes 0 and
         * tenants load for the whole property.
         */
        override fun invoke(resp: OnApiResp<GetUnitList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetUnitList = resp.resp
                    if (fragment.mGetUnitList != null && fragment.mGetUnitList!!.property_unit.size > 0) {
                        fragment.mArrayListUnits = fragment.getUnits()
                        fragment.binding.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits)
                        fragment.binding.spnPropertyUnitName.adapter = fragment.mChildSpinnerAdapter
                        fragment.binding.spnPropertyUnitName.setSelection(
                            fragment.getIndexFromUnitsElement(fragment.mChildSpinnerAdapter, fragment.unitId.toString())
                        )
                    } else {
                        fragment.binding.l1ExpenseSpnUnit.visibility = View.GONE
                        fragment.unitId = 0
                        if (fragment.mAllMethods.check_Internet()) {
                            if (fragment.isEditInAllModule) fragment.EditTenantList() else fragment.TenantList()
                        } else {
                            fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }

    /** Fills the transaction type spinner and preselects the type in TYID. */
    class TransTypeCallback(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetTransList>) -> Unit {
        /**
         * After the spinner is filled, the row matching TYID is selected, 0 when none matches.
         */
        override fun invoke(resp: OnApiResp<GetTransList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetTransList = resp.resp
                    // An empty list leaves the spinner as it was.
                    if (fragment.mGetTransList != null && fragment.mGetTransList!!.transction_type.size > 0) {
                        fragment.mArrayListTransListDatas = fragment.getTrasData()
                        fragment.mTrasAdapter = fragment.TrasAdapter(fragment.mArrayListTransListDatas)
                        fragment.binding.spnCategory.adapter = fragment.mTrasAdapter
                        fragment.binding.spnCategory.setSelection(
                            fragment.getIndexFromTransElement(fragment.mTrasAdapter, fragment.TYID.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the sub type spinner of the chosen type and preselects the sub type in USCATID, or,
     * after an add, the new one named mStringCatName.
     */
    class TransSubTypeCallback(
        private val fragment: FragmentTransactionPropertyWise,
        private val afterAdd: Boolean = false
    ) : (OnApiResp<GetTransSubCatList>) -> Unit {
        /**
         * The reply's sub types replace the spinner's adapter each time.
         */
        override fun invoke(resp: OnApiResp<GetTransSubCatList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetTransSubCatList = resp.resp
                    if (fragment.mGetTransSubCatList != null) {
                        fragment.mArrayListTransSubCatListDatas = fragment.getTrasSubData()
                        fragment.mTrasSubCatADapter = fragment.TrasSubCatADapter(fragment.mArrayListTransSubCatListDatas)
                        fragment.binding.spnSubcategory.adapter = fragment.mTrasSubCatADapter
                        var id = fragment.getIndexFromTransSubElement(fragment.mTrasSubCatADapter, USCATID)
                        if (afterAdd) {
                            // After an add, the first row whose cat_name equals the typed name is
                            // chosen, e.g. a new "Repairs" row; with no match, the USCATID row
                            // stays chosen.
                            val added = fragment.mArrayListTransSubCatListDatas.indexOfFirst { it.cat_name == fragment.mStringCatName }
                            if (added >= 0) id = added
                        }
                        fragment.binding.spnSubcategory.setSelection(id)
                    }
                    // The shared progress dialog is dismissed after any successful reply,
                    // including a null list.
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                }
            }
        }
    }

    /** Handles the add sub type response: success reloads the sub types, a duplicate name is told. */
    class AddTrasTypeCallback(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * The two messages are compared case-insensitively with the exact texts in the code; any
         * other message does nothing.
         */
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp
                    if (fragment.mGetSecretKey != null) {
                        if (fragment.mGetSecretKey!!.message.equals("Transction type added successfully", ignoreCase = true)) {
                            Toast.makeText(fragment.requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()
                            if (fragment.mAllMethods.check_Internet()) {
                                fragment.transSubTypeAfterAdd()
                            } else {
                                fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else if (fragment.mGetSecretKey!!.message.equals("Transction type already exist", ignoreCase = true)) {
                            fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", "Transaction type already exists, please use different name.", "OK")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the add reply. On the success message, in any case, it removes the local image copy,
     * requests the list and resets the form; the list request is asynchronous, so the reset below
     * runs before its reply arrives.
     */
    internal class AddIncomeCallback(
        private val fragment: FragmentTransactionPropertyWise
    ) : Function1<OnApiResp<GetSecretKey?>, Unit> {

        override fun invoke(result: OnApiResp<GetSecretKey?>) {
            if (result is OnApiResp.Error){
                fragment.requireActivity().showErrorMsg(result.msg)
            }else if (result is OnApiResp.Success){
                fragment.mGetSecretKey = result.resp
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction added successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // The local copy is deleted once the add has succeeded.
                        fragment.deleteImage()
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.incomeAfterPaidlist()
                        } else
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        // Reset the form and switch back to the income list
                        fragment.mStringGetRentStatus = "N"
                        fragment.binding!!.edtRentAmount.setText("")
                        fragment.binding!!.edtTaxAmountVal.setText("")
                        fragment.binding!!.edtTaxAmount.setText("")
                        fragment.binding!!.spnVendorName.setSelection(0)
                        fragment.binding!!.edtRentFinalAmount.setText("")
                        fragment.binding!!.edtRentLateFeesValue.setText("")
                        fragment.binding!!.txtRentFreq.text = "One Time"
                        fragment.binding!!.txtRentRim.text = "None"
                        fragment.mStringGetRentRimType = "None"
                        fragment.mStringGetRentFreqType = "One Time"
                        fragment.setCurrentTime()
                        fragment.clickCounter = 3
                        // "comp" is neither "Paid" nor "Unpaid", so a later delete reloads through
                        // the unpaid list.
                        fragment.mStringGetCurrentTabOption = "comp"
                        fragment.binding!!.sclAddExpense.visibility = View.GONE
                        fragment.binding!!.listIncome.visibility = View.VISIBLE
                        fragment.binding!!.txtProname.visibility = View.GONE
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Handles the delete reply; on "deleted", in any case, the list reloads according to the tab
     * option.
     */
    internal class DeleteIncomeResultHandler(
        private val fragment: FragmentTransactionPropertyWise
    ) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            when (response) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(response.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = response.resp

                    if (fragment.mGetSecretKey != null &&
                        fragment.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)
                    ) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // "Paid" reloads the property-wise list; any other option reloads the
                        // unpaid list of GetPId.
                        if (fragment.mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) {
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
                        } else {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.incomeAfterUnPaidlist()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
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
     * Fills the income transaction form from the fetched transaction details.
     */
    class DetailIncomeHandler(private val fragment: FragmentTransactionPropertyWise) : (OnApiResp<GetTransDetail>) -> Unit {
        /**
         * Fills the form from income_master[0]. The property selection it makes starts a chain:
         * the property listener loads units, UnitListCallback selects unitId, and the unit
         * listener loads tenants through EditTenantList, which is why getPId, unitId and TenantId
         * are set before that selection.
         */
        override fun invoke(it: OnApiResp<GetTransDetail>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetTransDetail = it.resp as GetTransDetail?

                    if (fragment.mGetTransDetail != null && fragment.mGetTransDetail!!.income_master.size > 0) {
                        // Edit mode shows save instead of add; the menu must already exist.
                        fragment.menu!!.findItem(R.id.add_save).isVisible = false
                        fragment.menu!!.findItem(R.id.save).isVisible = true

                        // An empty date falls back to now; any other date text is shown as it is.
                        if (fragment.mGetTransDetail!!.income_master[0].date.equals("")) {
                            fragment.setCurrentTime()
                        } else
                            fragment.binding!!.txtRentDataTime.setText(fragment.mGetTransDetail!!.income_master[0].date)

                        // Unpaid checks Unpaid and hides the collected amount, Paid checks Paid
                        // and shows it, and any other status leaves the radios as they were.
                        if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Unpaid", ignoreCase = true)) {
                            fragment.binding!!.radComplete.isChecked = true
                            fragment.binding!!.radTodo.isChecked = false
                            fragment.mStringGetCurrentTabOption = "Unpaid"
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
                            fragment.binding!!.llAmount.visibility = View.GONE
                        } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Paid", ignoreCase = true)) {
                            fragment.binding!!.radTodo.isChecked = true
                            fragment.binding!!.radComplete.isChecked = false
                            fragment.mStringGetCurrentTabOption = "Paid"
                            fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                            fragment.binding!!.llAmount.visibility = View.VISIBLE
                        }

                        // A null or non-numeric id both become 0, and the same rule holds for unitId,
                        // TYID and TenantId below.
                        fragment.getPId = if (fragment.mGetTransDetail!!.income_master[0].p_id != null) {
                            fragment.mGetTransDetail!!.income_master[0].p_id!!.toIntOrNull() ?: 0
                        } else {
                            0
                        }

                        fragment.unitId = if (fragment.mGetTransDetail!!.income_master[0].unit_info_id != null) {
                            fragment.mGetTransDetail!!.income_master[0].unit_info_id!!.toIntOrNull() ?: 0
                        } else {
                            0
                        }

                        fragment.TYID = if (fragment.mGetTransDetail!!.income_master[0].trans_id != null) {
                            fragment.mGetTransDetail!!.income_master[0].trans_id!!.toIntOrNull() ?: 0
                        } else {
                            0
                        }

                        // Companion field, so the sub type set here is the one
                        // TransSubTypeCallback selects later.
                        FragmentTransactionPropertyWise.USCATID = fragment.mGetTransDetail!!.income_master[0].user_cat_id ?: "0"

                        fragment.TenantId = if (fragment.mGetTransDetail!!.income_master[0].t_id != null) {
                            fragment.mGetTransDetail!!.income_master[0].t_id!!.toIntOrNull() ?: 0
                        } else {
                            0
                        }

                        // Needs mPropertyListApdter from an earlier property load; the index is 0
                        // when the property is not in the spinner, which lists only properties
                        // marked "0".
                        val id = fragment.getIndexFromProeprtyElement(fragment.mPropertyListApdter, fragment.getPId.toString())
                        println("id $id")
                        fragment.binding!!.spnPropertyProperty.setSelection(id)
                        println("TenantId " + fragment.TenantId)

                        // viewtenant "0" shows the row with the box checked; any other value hides
                        // the row and unchecks the box.
                        if (fragment.mGetTransDetail!!.income_master[0].viewtenant == "0") {
                            fragment.binding!!.llVisibleToTenant.visibility = View.VISIBLE
                            fragment.binding!!.chkVisibleToTenant.isChecked = true
                        } else {
                            fragment.binding!!.llVisibleToTenant.visibility = View.GONE
                            fragment.binding!!.chkVisibleToTenant.isChecked = false
                        }

                        // Cleared so a server attachment is not taken for a local file by
                        // RemoveAttachmentClickListener or deleteImage.
                        fragment.picturePath = ""
                        // An empty attech_file shows no file and hides download and delete; a name
                        // is kept as mGetFileName for a later download.
                        if (fragment.mGetTransDetail!!.income_master[0].attech_file == "") {
                            fragment.binding!!.txtFileName.text = "No file selected"
                            fragment.binding!!.btnDownload.visibility = View.GONE
                            fragment.binding!!.btnDelete.visibility = View.GONE
                        } else {
                            fragment.mGetFileName = fragment.mGetTransDetail!!.income_master[0].attech_file ?: ""
                            fragment.binding!!.txtFileName.text = fragment.mGetTransDetail!!.income_master[0].attech_file
                            fragment.binding!!.btnDownload.visibility = View.VISIBLE
                            fragment.binding!!.btnDelete.visibility = View.VISIBLE
                        }

                        // A size that does not parse fails toLong, which is caught and leaves
                        // fileSize as it was.
                        try {
                            if (fragment.mGetTransDetail!!.income_master[0].file_size != "" || fragment.mGetTransDetail!!.income_master[0].file_size != "0")
                                fragment.fileSize = fragment.mGetTransDetail!!.income_master[0].file_size!!.toLong()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                        // The detail's status overwrites whatever the radios set above.
                        fragment.mStringGetCurrentTabOption = fragment.mGetTransDetail!!.income_master[0].amount_status!!
                        fragment.binding!!.edtTaxAmount.setText(fragment.mGetTransDetail!!.income_master[0].include_tax)
                        fragment.binding!!.edtRentFinalAmount.setText(fragment.mGetTransDetail!!.income_master[0].total_amount)
                        // The payment radios follow the payment type the fragment already holds.
                        if (fragment.mStringGetPaymentType.equals("check", ignoreCase = true)) {
                            fragment.binding!!.radCheck.isChecked = true
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radNa.isChecked = false
                        } else if (fragment.mStringGetPaymentType.equals("NA", ignoreCase = true)) {
                            fragment.binding!!.radNa.isChecked = true
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = false
                        } else {
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.radCash.isChecked = true
                            fragment.binding!!.radNa.isChecked = false
                        }
                        fragment.mStringGetRentDate = fragment.mGetTransDetail!!.income_master[0].date!!
                        // The date text is split on "-": for a date ending in -04-15, y is the
                        // year part, m is 4 and d is 15; a non-numeric part becomes 0.
                        var ddate = fragment.mStringGetRentDate.split("-").dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        fragment.y = ddate[0].toIntOrNull() ?: 0
                        fragment.m = ddate[1].toIntOrNull() ?: 0
                        fragment.d = ddate[2].toIntOrNull() ?: 0
                        println("Sa " + fragment.y + fragment.m + fragment.d)

                        fragment.binding!!.edtRentAmount.setText(fragment.mGetTransDetail!!.income_master[0].amount)
                        fragment.binding!!.edtTaxAmountVal.setText(fragment.mGetTransDetail!!.income_master[0].tax_amount)
                        fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                        // A non-empty startdate fills the start field, and sy, sm, sd are split
                        // from it the same way.
                        if (fragment.mGetTransDetail!!.income_master[0].startdate != null && fragment.mGetTransDetail!!.income_master[0].startdate!!.isNotEmpty()) {
                            fragment.binding!!.edtExpenseDateTime.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                            ddate = fragment.mGetTransDetail!!.income_master[0].startdate!!.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.sy = ddate[0].toIntOrNull() ?: 0
                            fragment.sm = ddate[1].toIntOrNull() ?: 0
                            fragment.sd = ddate[2].toIntOrNull() ?: 0
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].recurring_period != null && fragment.mGetTransDetail!!.income_master[0].recurring_period!!.isNotEmpty())
                            fragment.binding!!.edtExpenseRecuEvery.setText(fragment.mGetTransDetail!!.income_master[0].recurring_period)

                        if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty())
                            fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                        else
                            fragment.binding!!.radOvrerdue2.setText("")

                        // End rule "0", "1" or "2" checks its radio; any other value leaves the
                        // radios as they were.
                        if (fragment.mGetTransDetail!!.income_master[0].enddate != null && fragment.mGetTransDetail!!.income_master[0].enddate!!.isNotEmpty()) {
                            fragment.mStringEDate = fragment.mGetTransDetail!!.income_master[0].enddate!!
                            if (fragment.mStringEDate.equals("0", ignoreCase = true)) {
                                fragment.binding!!.radNoEndDate.isChecked = true
                                fragment.binding!!.radTodo3.isChecked = false
                                fragment.binding!!.radTodo2.isChecked = false

                            } else if (fragment.mStringEDate.equals("1", ignoreCase = true)) {
                                fragment.binding!!.radNoEndDate.isChecked = false
                                fragment.binding!!.radTodo3.isChecked = false
                                fragment.binding!!.radTodo2.isChecked = true

                            } else if (fragment.mStringEDate.equals("2", ignoreCase = true)) {
                                fragment.binding!!.radNoEndDate.isChecked = false
                                fragment.binding!!.radTodo3.isChecked = true
                                fragment.binding!!.radTodo2.isChecked = false
                            }
                        }

                        // radOvrerdue2 ends up holding end_after when it is non-empty and ""
                        // otherwise.
                        if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty())
                            fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].end_after)

                        // end_by is shown and split into ey, em and ed, with em staying 1-based.
                        if (fragment.mGetTransDetail!!.income_master[0].end_by != null && fragment.mGetTransDetail!!.income_master[0].end_by!!.isNotEmpty()) {
                            fragment.binding!!.edtEndBy.setText(fragment.mGetTransDetail!!.income_master[0].end_by)
                            if (!fragment.mGetTransDetail!!.income_master[0].end_by.equals("", ignoreCase = true)) {
                                val edate = fragment.mGetTransDetail!!.income_master[0].end_by!!.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                                fragment.ey = edate[0].toIntOrNull() ?: 0
                                fragment.em = edate[1].toIntOrNull() ?: 0
                                fragment.ed = edate[2].toIntOrNull() ?: 0
                            }
                        }
                        // Recurrence length in days selects weekly, monthly or yearly.
                        if (fragment.mGetTransDetail!!.income_master[0].day != null && fragment.mGetTransDetail!!.income_master[0].day!!.isNotEmpty()) {
                            if (fragment.mGetTransDetail!!.income_master[0].day.equals("7", ignoreCase = true))
                                fragment.binding!!.spnExpenseRcurType.setSelection(0)
                            else if (fragment.mGetTransDetail!!.income_master[0].day.equals("30", ignoreCase = true))
                                fragment.binding!!.spnExpenseRcurType.setSelection(1)
                            else if (fragment.mGetTransDetail!!.income_master[0].day.equals("365", ignoreCase = true))
                                fragment.binding!!.spnExpenseRcurType.setSelection(2)
                        }
                    }
                }
            }

        }
    }

    // Lambda class for GetPropertyAfterData API response
    internal class GetPropertyAfterDataResponse(
        private val wise: FragmentTransactionPropertyWise
    ) : (OnApiResp<GetPropertyList>) -> Unit {
        /**
         * Fills the property list and spinner from the reply and selects getPId.
         */
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    wise.mGetPropertyList = it.resp

                    if (wise.mGetPropertyList != null) {
                        wise.mArrayListPropertyDatas = wise.getAllProData()

                    }

                    // A list holding only the placeholder row leaves both adapters as they were and
                    // only shows a toast.
                    if (wise.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            wise.requireActivity(), "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The list view and the spinner get adapters over the same list, so their
                        // positions match.
                        wise.mCatAdapter = wise.CatAdapter(wise.requireActivity(), wise.mArrayListPropertyDatas!!)
                        wise.binding!!.list.adapter = wise.mCatAdapter

                        wise.mPropertyListApdter= wise.PropertyListApdter(wise.mArrayListPropertyDatas!!)
                        wise.binding!!.spnPropertyProperty.adapter=wise.mPropertyListApdter
                        // Selects the property held in getPId, or position 0 when it is not
                        // listed, which runs the property listener.
                        val id=wise.getIndexFromProeprtyElement(wise.mPropertyListApdter!!,wise.getPId.toString())
                        println("id $id")
                        wise.binding!!.spnPropertyProperty.setSelection(id)

                    }
                }
            }
        }
    }

    // Lambda class for GetPropertyData API response
    internal class GetPropertyDataResponse(
        private val wise: FragmentTransactionPropertyWise
    ) : (OnApiResp<GetPropertyList>) -> Unit {
        /**
         * Same fill as GetPropertyAfterDataResponse, but it also starts the type load before
         * checking the count.
         */
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    wise.mGetPropertyList = it.resp

                    if (wise.mGetPropertyList != null) {
                        wise.mArrayListPropertyDatas = wise.getAllProData()

                    }
                    if (wise.mAllMethods!!.check_Internet()) {
                        wise.transType()
                    } else {
                        wise.mAllMethods!!.ShowDialog(wise.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                    if (wise.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            wise.requireActivity(), "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        wise.mCatAdapter = wise.CatAdapter(wise.requireActivity(), wise.mArrayListPropertyDatas!!)
                        wise.binding!!.list.adapter = wise.mCatAdapter

                        wise.mPropertyListApdter= wise.PropertyListApdter(wise.mArrayListPropertyDatas!!)
                        wise.binding!!.spnPropertyProperty.adapter=wise.mPropertyListApdter

                        // getPId changes only when properties exist; a placeholder-only list keeps the
                        // old value.
                        wise.getPId=FragmentPropertyDetail.getPropertId
                    }
                    // The vendor load runs last, replaced by a network message when PostParseGet
                    // reports an error.
                    if (!wise.mPostParseGet!!.isNetError) {
                        wise.VendorListAsync()
                    } else {
                        wise.mAllMethods!!.ShowDialog(
                            wise.requireActivity() as Activity,
                            wise.getString(R.string.network_error),
                            "Ok"
                        )
                    }
                }
            }
        }
    }

    // Fills the income list from the rent response and shows the paid total in the footer.
    internal class IncomeAfterUnPaidlistHandler(
        private val fragment: FragmentTransactionPropertyWise
    ) : Function1<OnApiResp<GetAllRentList?>, Unit> {
        /**
         * Success with rows builds the adapter, takes the property name from the first row, and
         * sums and shows the total; success without rows clears the list and shows a zero total.
         * After any success, the property list loads next when online, even for a null reply.
         */
        override fun invoke(it: OnApiResp<GetAllRentList?>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetAllRentList = it.resp
                    if (fragment.mGetAllRentList != null) {
                        if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                            fragment.mArrayListRentDatas = fragment.getAllRents()
                            if (fragment.mArrayListRentDatas!!.size > 0) {
                                fragment.mRenntAdpater = fragment.RentAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListRentDatas!!
                                )
                                fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater
                            } else {
                                fragment.binding!!.listIncome.adapter = null
                            }
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            // The header's property name comes from the first row.
                            FragmentTransactionPropertyWise.mStringGetPName =
                                fragment.mGetAllRentList!!.rent_master[0].p_name!!
                            fragment.binding!!.txtProname.text =
                                "Property : ${FragmentTransactionPropertyWise.mStringGetPName}"

                            // Each total_amount loses its commas before parsing: "1,200.50" and
                            // "300" sum to 1500.5.
                            for (i in fragment.mArrayListRentDatas!!.indices) {
                                fragment.mDoublePaid += fragment.mArrayListRentDatas!![i].total_amount.replace(
                                    ",",
                                    "",
                                    false
                                ).toDouble()
                            }
                            // The unpaid label is kept out of sight; only the paid total is shown.
                            fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val font: Typeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                // Shown as the absolute value rounded to cents: 1500.456 × 100
                                // rounds to 150046, giving 1500.46.
                                fragment.mTextViewFooterPaid!!.text = "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                        .toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                                fragment.mTextViewFooterPaid!!.typeface = font
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                fragment.mTextViewFooterPaid!!.text = "Total: \u20a9 " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                        .toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17db")
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                fragment.mTextViewFooterPaid!!.text = "Total: \u17db " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                                    ).toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            } else fragment.mTextViewFooterPaid!!.text = "Total: ${fragment.mStringGetCurrency} " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            // Rounding again leaves an already rounded total unchanged.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            fragment.binding!!.headerTxtTitle.visibility = View.GONE
                            fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                        } else {
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            fragment.binding!!.listIncome.adapter = null
                            fragment.binding!!.headerTxtTitle.visibility = View.VISIBLE
                            fragment.mLinearLayoutFooter!!.visibility = View.GONE
                            fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val font: Typeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                fragment.mTextViewFooterPaid!!.text = "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                        .toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                                fragment.mTextViewFooterPaid!!.typeface = font
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                fragment.mTextViewFooterPaid!!.text = "Total: \u20a9 " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                        .toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17db")
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                fragment.mTextViewFooterPaid!!.text = "Total: \u17db " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(
                                            fragment.mDoublePaid * 100
                                        ).toDouble() / 100
                                    ).toString()
                                )
                                fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            } else fragment.mTextViewFooterPaid!!.text = "Total: ${fragment.mStringGetCurrency} " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        }
                    }
                    // As in FragmentTransactionAll, the form's property and type lists load after the list.
                    if (fragment.mAllMethods!!.check_Internet()) fragment.GetPropertyData()
                }
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
            }
        }

    }

    class RemoveAttachmentClickListener(private val fragment: FragmentTransactionPropertyWise) :
        DialogInterface.OnClickListener {
        /**
         * A path containing "/" is a file picked on this device and not yet saved, so only the
         * form is cleared; otherwise the attachment is on the server and is removed there, unless
         * a network error is flagged.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (fragment.picturePath.contains("/")) {
                fragment.mGetFileName = ""
                fragment.fileSize = 0
                fragment.picturePath = ""
                fragment.binding!!.txtFileName.text = "No File Selected"
                if (fragment.binding!!.btnDownload.visibility == View.VISIBLE) {
                    fragment.binding!!.btnDownload.visibility = View.GONE
                }
                if (fragment.binding!!.btnDelete.visibility == View.VISIBLE) {
                    fragment.binding!!.btnDelete.visibility = View.GONE
                }
            } else if (fragment.mPostParseGet!!.isNetError) {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.network_error),
                    "Ok"
                )
            } else {
                fragment.RemoveAttachmentAsync()
            }
        }
    }

    class RentItemClickListener(
        private val wise: FragmentTransactionPropertyWise,
        private val adapter: FragmentTransactionPropertyWise.RentAdapter,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // An expired card blocks the receipt screen with a message naming the expiry date.
            if (StaticValues.isExpiryDate())
            {
                wise.mAllMethods!!.ShowDialog(wise.requireActivity(), " Your credit card got expired on " + StaticValues.expiryDateVar+" so you can not modify your data further more. To modify your data please select new plan.", "OK")
            }

            else
            {
                // Otherwise the receipt screen opens for the row's t_master_id.
                val fragment = EmailReceiptFragment()
                val args = Bundle()
                args.putString("TransactionId", adapter.list[position].t_master_id)
                fragment.setArguments(args)
                (wise.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .addToBackStack(null)).commit()
            }
        }
    }

    class TenantListCallback(
        private val fragment: FragmentTransactionPropertyWise
    ) : Function1<OnApiResp<GetTenantList?>, Unit> {

        /**
         * With tenants, builds the placeholder and tenant rows, selects TenantId and turns the
         * screen into the form at step 4 with fresh dates and "Paid". With none, the spinner gets
         * a single placeholder row and the tenant row is hidden; a null reply also hides the row.
         */
        override fun invoke(result: OnApiResp<GetTenantList?>) {
            if (result is OnApiResp.Error){
                fragment.requireActivity().showErrorMsg(result.msg)
            }else if (result is OnApiResp.Success){
                fragment.mGetTenantList = result.resp
                if (fragment.mGetTenantList != null) {
                    fragment.mArrayListTenantDatas = ArrayList()
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        println("T1 ")
                        fragment.mArrayListTenantDatas = fragment.getAllTDAta()
                        fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter
                        // The spinner is preselected at the entry matching TenantId. A null index
                        // throws here.
                        val IND: Int = fragment.getIndexFromMemberElement(
                            fragment.mTanenatListApdter, fragment.TenantId.toString()
                        )!!
                        println("Index mf $IND")
                        fragment.binding!!.spnPropertyTanent.setSelection(IND)
                        // Step 4, so the next back press clears and closes the form.
                        fragment.clickCounter = 4
                        fragment.binding!!.listChild.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.GONE
                        fragment.binding!!.listIncome.visibility = View.GONE
                        fragment.binding!!.txtProname.visibility = View.GONE
                        fragment.binding!!.listMain.visibility = View.GONE
                        fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                        // The form's dates are reset to now each time this reply opens it.
                        fragment.setCurrentTime()
                        fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        fragment.mStringGetCurrentTabOption = "Paid"
                    } else {
                        println("T2 ")
                        fragment.mArrayListTenantDatas!!.clear()
                        // Placeholder entry shown when there are no tenants
                        val allTenantData = TenantData()
                        allTenantData.t_name = "-- Select ---"
                        allTenantData.t_id = "0"
                        fragment.mArrayListTenantDatas!!.add(0, allTenantData)
                        fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter
                        fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                } else {
                    fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                }
            }
        }
    }
}
