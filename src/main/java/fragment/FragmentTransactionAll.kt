package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CalendarView
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import parser.AccountCategoryData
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
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp
import unnamed.showToast
import androidx.fragment.app.FragmentTransaction
import kotlin.math.abs
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fragment that is also the key listener set on the amount, note and tax fields, so Back released
 * in one of them reaches onKey and from there backKeyAction. Its fields are public and are read
 * and written directly by the nested listener and handler classes further down, which keep a
 * reference to this instance rather than copies of its values.
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS")
@SuppressLint("ValidFragment")
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

	/**
	 * Header layout inflated in onCreateView. Only its title TextView is used, kept in
	 * mTextViewTitelStatus for the "No Paid Transactions" message.
	 */
	lateinit var mViewHeader: View

	/**
	 * Footer row added to listIncome as a non-selectable footer. It holds the paid total, the
	 * unpaid total and their container, all looked up once in onCreateView.
	 */
	lateinit var mViewFooter: View

    /**
     * Options menu kept from onCreateOptionsMenu, so that reply handlers such as AddIncomeCallback
     * and DetailIncomeHandler can switch the save, add and search items. It is null until the menu
     * is first created, and those handlers use !! on it.
     */
    var menu: Menu? = null

    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null

	var mLinearLayoutOptionTab: LinearLayout? = null

	/**
	 * Container of the footer totals. The paid-list handler shows it when rows exist and hides it
	 * when the reply has none.
	 */
	var mLinearLayoutFooter: LinearLayout? = null

    /**
     * Shows "Paid:" with the currency sign and the rounded total. Written by calculateTotal, and
     * by IncomePaidListCallback when the list is empty.
     */
    lateinit var mTextViewFooterPaid: TextView

    /**
     * Unpaid total of the footer. Every place in this file that draws totals sets it INVISIBLE.
     */
    lateinit var mTextViewFooterUnPaid: TextView
    var mRelativeLayoutHeader: RelativeLayout? = null
    var mImageViewSetting: ImageView? = null

    /**
     * Title of the inflated header. It shows the empty paid list message and is hidden again when
     * rows arrive.
     */
    lateinit var mTextViewTitelStatus: TextView
	var mRelativeLayoutHeaderOther: RelativeLayout? = null



    /**
     * Regular asset font, loaded once in onCreateView and applied to form fields, radios and list
     * row texts. The adapters read it while building rows, so they must not run before
     * onCreateView.
     */
    private var typeFaceRegular: Typeface? = null

    /**
     * Bold asset font, used for the two footer totals.
     */
    var typeFaceBold: Typeface? = null

    /**
     * Currency code read from the "myPrefs" file, or "$" when unset. "Rs", "KOR" and "CAM" select
     * special signs in totals and rows, and "Rs" also an asset font. Any other value is printed as
     * it is before the amount.
     */
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""
    /**
     * Amount format index from the "myPrefs" key "format". 0 sets
     * StaticValues.mStringCurrecyFormat to "#,##0.00"; any other value sets "#,##,##0.00". The
     * default is 0 when StaticValues.mStringUserAmt is "en_US", and 1 otherwise.
     */
    var getforamte = 0
    /**
     * Date format index from the "myPrefs" key "dateformat", from 0 to 6. onCreateView maps it to
     * a pattern for StaticValues.mStringDateFormat; the default follows
     * StaticValues.mStringUserDt.
     */
    var getdateforamte = 0


    var myProgress: Int = 0

	/**
	 * Last paid-list reply; getAllRents copies its rent_master rows. It starts as an empty list
	 * object, so reading it before the first reply does not hit null.
	 */
	var mGetAllRentList: GetAllRentList? = null

	/**
	 * Rows handed to RentAdapter. The adapter's init makes incomeList this same list object and
	 * filters it in place. After a search or a type filter, positions in this list therefore match
	 * the visible rows, which the list item click relies on.
	 */
	var mArrayListRentDatas: ArrayList<RentData>? = null


    /**
     * Rows written to the UnPaid CSV by ExportData when the Unpaid tab is current. Created empty
     * in onCreateView.
     */
    var mArrayListExportUnpaid: ArrayList<RentData>? = null



    /**
     * Running sum of total_amount over the rows shown. It is reset to 0 before each sum and
     * rounded to two decimals when drawn.
     */
    var mDoublePaid = 0.0

    /**
     * Reset together with mDoublePaid. Its footer view stays hidden.
     */
    var mDoubleUnPaid = 0.0
	/**
	 * Adapter of the unit spinner, rebuilt by UnitListResponse on each unit reply.
	 */
	var mChildSpinnerAdapter: ChildSpinnerAdapter? = null

    /**
     * Labels of the frequency dialog. The index picked there, selectFreqIndex, puts the same text
     * into mStringGetRentFreqType.
     */
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")

    /**
     * Labels of the reminder dialog. The values stored for them differ from the labels: "None",
     * "Instant", "Hour", "Day" and "Week", in that order.
     */
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")

    /**
     * Items of spnExpenseRcurType. DetailIncomeHandler maps a stored day count of "7", "30" and
     * "365" to positions 0, 1 and 2 of this array.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")



    /**
     * Checked item of the frequency dialog. It is kept between openings, so the dialog reopens on
     * the last pick.
     */
    var selectFreqIndex: Int = 0

    /**
     * Checked item of the reminder dialog, kept between openings like selectFreqIndex. When OK is
     * pressed, 0 hides the reminder date row.
     */
    var selectRimIndex: Int = 0


    var mGetIncomeList: GetIncomeList? = null

    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mStringMID: String = ""
	/**
	 * Detail reply of one transaction; DetailIncomeHandler reads only income_master[0]. It starts
	 * as an empty object.
	 */
	var mGetTransDetail: GetTransDetail? = null
	/**
	 * Transaction type reply; getTrasData builds the type spinner rows from its transction_type
	 * list.
	 */
	var mGetTransList: GetTransList? = null

	/**
	 * Type spinner rows with "--- Select ---" (id "0") at position 0. The spnCategory listener
	 * reads this list by the selected position, so it must be the same list the TrasAdapter shows.
	 */
	var mArrayListTransListDatas: ArrayList<TransListData>? = null
	/**
	 * Adapter of the type spinner. getIndexFromTransElement searches it to reselect TYID after a
	 * reply. It is null until TransTypeResponse runs, and that search uses !! on it.
	 */
	var mTrasAdapter: TrasAdapter? = null
	var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    /**
     * Sub type rows with "--- Select ---" (id "0") at position 0. The spnSubcategory listener
     * copies user_cat_id of the selected position into USCATID.
     */
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    /**
     * t_id of the chosen tenant. It is 0 for "--- Select ---" or when no tenant is chosen. It is
     * sent as i_tenants, and the tenant handlers use it to reselect the spinner.
     */
    var TenantId = 0

	var mGetTenantList: GetTenantList? = null
	/**
	 * Tenant spinner rows. The tenant listener reads them by position, so this must be the list
	 * the TanenatListApdter shows.
	 */
	var mArrayListTenantDatas: ArrayList<TenantData>? = null
    /**
     * Set by AddTypeOkListener: true when a nonblank type name was submitted, false when the name
     * was blank.
     */
    var wantToCloseDialog = false
    var PositionChild = ""

    /**
     * "viewtenant" value sent with a new transaction. It is "0" when the visible-to-tenant box is
     * checked while its row is shown, and "1" otherwise. DetailIncomeHandler treats a stored "0"
     * as checked.
     */
    var mGetVisibleToTenant = "1"
	var mGetTransSubCatList: GetTransSubCatList? = null
    /**
     * Text of the chosen tenant spinner item, set by that spinner's listener.
     */
    var PositionTenant = ""
    /**
     * Adapter over the R.array.amount_type strings, with a single-choice drop-down row. Built in
     * onCreateView.
     */
    var amountadapter: ArrayAdapter<CharSequence>? = null

    /**
     * Trimmed note text, taken when save is pressed and sent as "note".
     */
    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""

    /**
     * Trimmed late fee text, taken when save is pressed.
     */
    var mStringGetRentLateFee = ""

    /**
     * Helper for dialogs, connectivity checks, keyboard hiding, and amount and date formatting. It
     * is a lateinit set partway through onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAllMethods: AllMethods

    /**
     * trans_id of the chosen transaction type. 0 means none: the sub type request is skipped and
     * save refuses with "Select type". It is also sent as trans_id when sub types are listed or
     * added.
     */
    var TYID = 0

	var mGetIncomeCategoryList: GetIncomeCategoryList? = null


	var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    /**
     * trans_name of the chosen type. It appears in the add-type dialog title and in its blank-name
     * message.
     */
    var mStringMainCatName = ""
    /**
     * Start date parts taken from a stored transaction's startdate. sm is the 1-based month, so
     * the picker is given sm - 1.
     */
    var sy = 0
    var sm = 0
    var sd = 0
    /**
     * Billing start date parts of a stored transaction; the month is 1-based.
     */
    var bsy = 0
    var bsm = 0
    var bsd = 0
    /**
     * Billing end date parts. updateTenantLeaseDateDisplay also writes bem and bed.
     */
    var bey = 0
    var bem = 0
    var bed = 0
    /**
     * End-by date parts. They come from today in onCreateView (em is 1-based there) and later from
     * a stored end_by.
     */
    var ey = 0
    var em = 0
    var ed = 0

    /**
     * CSV writer of the running export, closed at the end of each export branch.
     */
    var csvWrite: CSVWriter? = null
    /**
     * Folder of the last export, named in the success message.
     */
    var exportDir: File? = null
    /**
     * File name of the last export, built from the time of the export.
     */
    var mStringGenerateFileName = ""

    /**
     * Attachment size in bytes. Each pick attaches a file only if StaticValues.mStringGetTotalSize
     * plus this size stays below StaticValues.memorySpace. Sent as "file_size".
     */
    var fileSize: Long = 0
    /**
     * Created by ExportData.onPreExecute. onPause dismisses mProgressDialog only once this is
     * non-null, which means only after an export has started.
     */
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mStringGetRentAmountType = "None"
    /**
     * The hosting activity, stored in onCreateView.
     */
    var mContext: Context? = null

    /**
     * Payment type sent with a new transaction. It is "cash" by default, or "check" or "Other"
     * from the radios.
     */
    var mStringGetPaymentType = "cash"
    /**
     * File of the running export inside exportDir.
     */
    var filerootAccount: File? = null
    var GetPropertId = 0
    /**
     * Year, month and day of a stored transaction's date. In edit mode the date picker of
     * txtRentDataTime starts from them, with m - 1 as the month index.
     */
    var y = 0
    var m = 0
    var d = 0
    var ch = 0
    var cmin = 0
	/**
	 * Reply that carries a message for add, edit, delete, attachment removal, and type and vendor
	 * adds. Each handler compares the message to a fixed text to decide what to do next.
	 */
	var mGetSecretKey: GetSecretKey? = null

    /**
     * Vendor spinner rows. setVendorData rebuilds it with a "--- Select ---" row (id "") at
     * position 0, and the vendor listener reads it by position.
     */
    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList()

    /*--------------------Vendor Data-------------------*/
    var getAddressBook: GetAddressBook? = null
    /**
     * Adapter of the vendor spinner, rebuilt on every vendor reply.
     */
    private var vendorListAdaptor: VendorListAdaptor? = null

	/**
	 * Chosen property id. 0 means none and makes save refuse with "Select property". It is sent as
	 * p_id by the list, tenant and add requests.
	 */
	var GetPId = 0
	/**
	 * Set together with GetPId, from the same p_id, when a property is tapped in the property
	 * list.
	 */
	var GetRentId = 0
    /** The property picked in the form; the same values as GetPId and GetRentId. */
    var getPId: Int
        /**
         * JvmName is required because the default accessor names of getPId and GetPId would both
         * be getGetPId and setGetPId on the JVM, and the two would clash.
         */
        @JvmName("getPIdAlias") get() = GetPId
        @JvmName("setPIdAlias") set(value) { GetPId = value }
    var getRentId: Int
        @JvmName("getRentIdAlias") get() = GetRentId
        @JvmName("setRentIdAlias") set(value) { GetRentId = value }

    /**
     * Holds two different things at different times. One is the address_book_id picked in the
     * vendor spinner. The other is the new vendor name typed in the add vendor dialog, set just
     * before AddAddressBookAsync sends it as "name".
     */
    var mVendorName = ""

    /**
     * Access key from the login preferences under "secratekey", or "" when missing. Every request
     * on this screen sends it as "accsesskey".
     */
    var mStringGetSecretKey = ""
	/**
	 * unit_info_id of the chosen unit. It is 0 when none is chosen or the property has no units;
	 * tenants are then listed for the whole property.
	 */
	var unitId = 0


    /**
     * Rows that RentAdapter shows. Its init makes this the same object as mArrayListRentDatas.
     * filter and filterByType clear and refill it from the adapter's unfiltered copy, and
     * calculateTotal sums it.
     */
    var incomeList: ArrayList<RentData>? = null
	var mGetUnitList: GetUnitList? = null
	/**
	 * Unit spinner rows with "--- Select ---" (id "0") at position 0. The unit listener reads them
	 * by position.
	 */
	var mArrayListUnits: ArrayList<Units>? = null


	/**
	 * Adapter over recperiod for spnExpenseRcurType.
	 */
	var mUnitAdapter: UnitAdapter? = null

    /**
     * Trimmed name typed into the add-type dialog. It is sent as cat_name, and
     * TransSubTypeAfterAddResponse matches it to select the new entry.
     */
    var mStringCatName = ""

    /**
     * property_active of the chosen property. "1" makes save refuse with the inactive-property
     * message.
     */
    var mStrina = ""

    /**
     * p_is_active of the chosen property. "1" makes save refuse with the deleted-property message.
     */
    var mStringd = ""

    /**
     * Name of the chosen property, used in the inactive-property message on save.
     */
    var mStringpn = ""

    /**
     * Set to "Single" once a single property's list is shown. Then, at clickCounter 3, Back goes
     * to the dashboard instead of to the property lists.
     */
    var mStringGetCurrentMode = ""

    /**
     * property_active of the tapped list row. "1" blocks Edit with the inactive message.
     */
    var mStringAI = ""

    /**
     * Property name of the tapped row, used in that inactive message.
     */
    var mStringPN = ""

    /**
     * p_is_active of the tapped row. "1" blocks Edit with the deleted-property message.
     */
    var mStringDP = ""

    /**
     * End-by date of a recurrence, sent as "end_by". onCreateView sets it to about one month after
     * today; the end-by picker or a stored end_by replaces it.
     */
    var mStringEByDate = ""

    /**
     * "Detail" while a transaction is being loaded for editing. EditTenantListHandler resets it to
     * "".
     */
    var Mode = ""

    /**
     * End mode of a recurrence, sent as "enddate": "0" means no end date, "1" end after a count,
     * "2" end by a date. Set by the three radios and by ExpenseRadio3Listener.
     */
    var mStringEDate = ""

    /**
     * Day count of the recurrence, sent as "day". The recurrence spinner listener sets "7", "30"
     * or "365".
     */
    var mStringDay = ""

    /**
     * Trimmed text of radOvrerdue2, taken on save and sent as "end_after".
     */
    var mStringEAfert = ""

    var mStringGetRecType = ""

    /**
     * Start date, sent as "startdate"; setCurrentTime sets it to today.
     */
    var mStringSDate = ""

    /**
     * Transaction date, sent as "date". setCurrentTime builds it as year-month-day with month and
     * day padded to two digits. DetailIncomeHandler replaces it with the stored date.
     */
    var mStringGetRentDate = ""

    /**
     * Time in "h:mm AM/PM" form, from setCurrentTime or updateRentRimTime.
     */
    var mStringGetRentTime = ""

    /**
     * Reminder date, or "NA" while the reminder is off.
     */
    var mStringGetRentRimDate = ""

    /**
     * Reminder time, or "NA" while the reminder is off.
     */
    var mStringGetRentRimTime = ""

    /**
     * Reset to "N" after a transaction is added.
     */
    var mStringGetRentStatus = "N"
    /**
     * Text of the chosen frequency, one of freqarray, shown in txtRentFreq.
     */
    var mStringGetRentFreqType = "One Time"

    /**
     * Stored reminder type for the rimarray pick. It stays "None" until one is chosen.
     */
    var mStringGetRentRimType = "None"

    /**
     * Recurrence choice sent as "make_recurring": "0" for unscheduled (checked by default), "1"
     * from radMakeYes, "2" from radMakeNo.
     */
    var mStringMakeRecuring = "0"

    var mStringTimeNotification = ""
    /**
     * "Paid" or "Unpaid": both the tab shown and the status of the form's transaction. It is sent
     * as "amount_status", and the export and the reload after an edit or delete choose the paid or
     * unpaid path by it.
     */
    var mStringGetCurrentTabOption = "Paid"

    /**
     * Camera thumbnail, taken from the result extras under "data".
     */
    private var imageBitmap: Bitmap? = null

    /**
     * Local path of the attachment picked in this form, or "" when none. It is sent as
     * "attech_file". RemoveAttachmentClickListener treats a value containing "/" as a local pick,
     * and deleteTempFile removes that file.
     */
    var picturePath = ""

    /**
     * Attachment file name, sent as "file_name". For a stored transaction it is the server's
     * attech_file, which ImageDownloadAndSave appends to the download URL.
     */
    var mGetFileName = ""


    /**
     * True while a stored transaction is being edited. Save then validates and takes the edit path
     * instead of addIncome, date pickers start from the stored date parts, and the spinners reload
     * tenants through EditTenantList.
     */
    var isEditInAllModule = false
    /**
     * Date picked last, built by pickedDate.
     */
    var mDateRentDate: Date? = null
	/**
	 * Adapter of the property list view.
	 */
	var mCatAdapter: CatAdapter? = null

	/**
	 * DatePicker of the date dialog shown now. Each tap on a date field calls setContentView
	 * again, which creates new views, so this is reassigned before pickedDate reads it.
	 */
	var mDatePicker: DatePicker? = null
	/**
	 * Adapter of listIncome. The search box calls its filter, and the filter popup calls its
	 * filterByType.
	 */
	var mRenntAdpater: RentAdapter? = null

	var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
	/**
	 * Spinner adapter of the property picker. getIndexFromProeprtyElement searches it to reselect
	 * a property id.
	 */
	var mPropertyListApdter: PropertyListApdter? = null

	/**
	 * Property rows with "--- Select ---" (id "0") at position 0. The property list and the
	 * property spinner both read it by position. It is a lateinit created in onCreateView.
	 */
	lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>

	/**
	 * Property reply; getAllProData builds mArrayListPropertyDatas from its property_master.
	 */
	var mGetPropertyList: GetPropertyList? = null

    /**
     * address_book_id of the chosen vendor, or "" for "--- Select ---". Sent as "vendor_name".
     */
    private var mGetVendorName = ""

    var notificationCount: Int = 0

	/**
	 * Its isNetError decides whether downloads, attachment removal and the vendor request go
	 * ahead. A lateinit set in onCreateView.
	 */
	lateinit var mPostParseGet: PostParseGet

	/**
	 * Progress dialog shared by the AsyncTasks and some handlers. Each new show replaces the
	 * reference, so only the latest dialog can be dismissed through it.
	 */
	var mProgressDialog: ProgressDialog? = null
    /**
     * Receives the reminder date from the DatePickerDialog opened by RentReminderDateListener.
     * monthOfYear is 0-based, and updateTenantLeaseDateDisplay turns it into text.
     */
    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int, dayOfMonth: Int) {

            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth

            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)

        }
    }
    /**
     * Created on first use with requireActivity(), so the first request must be made while the
     * fragment is attached.
     */
    val repoImp by lazy { RepoImp(requireActivity()) }

    // Hides the tooltip once a spinner touch is released
    private val spinnerOnTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        // Returning false leaves the touch to the spinner, so it still opens.
        false
    }

    /**
     * Hides the tooltip on any key event sent to a spinner, and returns false so the spinner still
     * handles the key.
     */
    private val spinnerOnKey = View.OnKeyListener { _, _, _ ->
        hideToolTip()
        false
    }
	/**
	 * Time captured by the last setCurrentTime. The reminder dialog reads its hour and minute, so
	 * setCurrentTime must have run first; onCreateView makes sure it does.
	 */
	var mCalendarCurrentTime: Calendar? = null

    /**
     * Created in onCreateView; it supplies the first end-by parts ey, em and ed.
     */
    lateinit var mCalendarTanentEndDate: Calendar

	/**
	 * Paid rows for the CSV export. It points at the same list as the last non-empty paid reply.
	 * The export item needs it non-null and non-empty.
	 */
	var mArrayListExportPaid: ArrayList<RentData>? = null

    /**
     * Supplies the first reminder date and time parts in onCreateView.
     */
    lateinit var mCalendarRentReminder: Calendar


	/**
	 * One dialog reused by every date field. requestWindowFeature runs in onCreateView before any
	 * setContentView, as the platform requires, and each tap sets the content anew.
	 */
	lateinit var mDialogRentRimDialog: Dialog


    /**
     * View binding, set first thing in onCreateView. Reading it before then throws.
     */
    lateinit var binding : LayoutTransactionBinding

    /**
     * Date and time picked last through pickedDate. rmonth is 1-based; rhour runs from 0 to 23, as
     * the TimePicker gives it.
     */
    var rday: Int = 0

    var rmonth: Int = 0

    var ryear: Int = 0

    var rhour: Int = 0

    var rmin: Int = 0

    /**
     * Reminder date and time. rentmonth is 0-based, as Calendar.MONTH and DatePickerDialog use it.
     */
    var rentday: Int = 0

    var rentmonth: Int = 0

    var rentyear: Int = 0

    var renthour: Int = 0

    var rentmin: Int = 0

	/**
	 * Updated by updateTenantLeaseDateDisplay when it is non-null.
	 */
	var mCalendarRent: Calendar? = null

    /**
     * Whether the reminder is on. When on, setCurrentTime fills the reminder date and time; when
     * off, it sets both to "NA". The reminder dialog's OK toggles it.
     */
    var isRentReminder = false


    /**
     * t_master_id of the tapped row, or 0 when missing or not numeric. Sent as "t_master_id" for
     * detail, delete and attachment removal.
     */
    var getCommonID: Int = 0

    /**
     * Screen depth read by backKeyAction: 1 property list, 2 form opened at start, 3 a property's
     * transaction list, 4 the form, 300 a list opened straight from the dashboard.
     */
    var clickCounter = 1

    /* File select */
    companion object {
        /**
         * amount_status of the row whose receipt RentItemClickListener opened.
         */
        var mStringPaymentMode: String = ""

        val SHOW_RENT_REIMNDER = 3

        /**
         * t_name of the tenant picked in the tenant spinner.
         */
        var mStringTenantName = ""

        /**
         * Trimmed amount text, taken on save and sent as "amount". It lives in the companion
         * object, so every instance of this fragment shares it.
         */
        var mStringGetRentAmount = ""

        /**
         * user_cat_id of the chosen sub type. "0" means none and makes save refuse with "Select
         * subtype". Because it is in the companion object, it carries over into a new instance of
         * the fragment.
         */
        var USCATID = "0"

        /**
         * Name of the property tapped in the property list, shown in txtProname.
         */
        var mStringGetPName: String = ""
        /**
         * Camera request code. It has the same value as RESULT_LOAD_IMAGE, so onActivityResult
         * tells the results apart by TAKE_OR_PICK.
         */
        const val REQUEST_IMAGE_CAPTURE = 1
        /**
         * File name and saved path used by DownloadAttachmentAsync.
         */
        var mFileName: String? = null
        var mFilePath: String? = null


        val RESULT_LOAD_IMAGE = 1
        /**
         * Source of the next activity result: 1 camera, 2 gallery, 3 PDF browse. Set before each
         * launch in showDialogChoise.
         */
        var TAKE_OR_PICK = 0

        /**
         * When 1, onCreateView loads the paid list at once; any other value opens the form after
         * loading properties. backKeyAction sets it back to 1 when leaving the form.
         */
        var DrawerDashboardMode = 0}

    /**
     * Writes the picked date as "MMM dd, yyyy": into the tenant end date button when clickCounter
     * is 1, otherwise into the rent start date button. month arrives 0-based, so it becomes the
     * 1-based bem here and is shifted back for Calendar. Example: day 5 and month 0 give sm1 "01",
     * sd1 "05", bem 1, bed 5, and in an English locale a text starting "Jan 05,".
     */
    @SuppressLint("WrongConstant")
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        val cal1 = Calendar.getInstance()

        var sm1 = (month + 1).toString()
        var sd1 = day.toString()
        bem = Integer.parseInt(sm1)
        bed = Integer.parseInt(sd1)

        // Pads to two digits. Parsing the text back below drops the pad again, so the Calendar
        // gets the plain month and day.
        if (sm1.length == 1)
            sm1 = "0$sm1"

        if (sd1.length == 1)
            sd1 = "0$sd1"

        cal1.set(Calendar.YEAR, year)
        cal1.set(Calendar.MONTH, Integer.parseInt(sm1) - 1)
        cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(sd1))



        // mCalendarTanentEndDate is a non-null lateinit, so this call always runs once
        // onCreateView has set it.
        mCalendarTanentEndDate?.set(year, month, day)
        mCalendarRent?.set(year, month, day)

        if (clickCounter == 1) {
            binding!!.include4.btnTanentEndDate.text = SimpleDateFormat("MMM dd, yyyy").format(cal1.time)

        } else {
            binding!!.include4.btnRentStartDate.text = SimpleDateFormat("MMM dd, yyyy").format(cal1.time)

        }
    }

    /**
     * Clears every display option of the support action bar, which hides its title and home icon.
     * The activity must be an AppCompatActivity with an action bar, or the cast or the !! throws.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun hideToolTip() {
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.displayOptions = 0
    }

    /**
     * Inflates the layout, wires every listener of the list and form views, copies the currency
     * and format preferences into StaticValues, and starts the first request. mAllMethods and
     * mDialogRentRimDialog are created partway down, after several listeners that use them are
     * set; this works because those listeners only run on later taps.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is returned at the end for the fragment to attach.
        binding = LayoutTransactionBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Both export lists start empty, so the export item reports "No data available." until a
        // paid reply fills mArrayListExportPaid.
        mArrayListExportUnpaid = ArrayList()
        mArrayListExportPaid = ArrayList()

        binding!!.radMakeYes.setTypeface(typeFaceRegular)
        // The tax value is computed, so touch focus is turned off for it.
        binding!!.edtTaxAmountVal.isFocusableInTouchMode = false
        binding!!.edtTaxAmountVal.setOnKeyListener(null)
        binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding!!.edtTaxAmount.setTypeface(typeFaceRegular)
        binding!!.edtTaxAmount.setOnKeyListener(this)
        // Recomputes tax and total whenever the tax percent changes. Example: with tax "10" and
        // rent "1,000", the rent becomes "1000", the tax is 10 × 1000 / 100 = 100.00 and the total
        // is 1100.00, both written with two decimals.
        binding!!.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trims characters with codes up to 0x20 from both ends, the same as trim { it <=
                // ' ' }. An all-blank text leaves startt past endd and gives "".
                val str: String = binding!!.edtTaxAmount.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()

                // An empty field is set to "0". That setText fires this watcher again, which then
                // computes with 0.
                if (sb == "") {
                    binding!!.edtTaxAmount.setText("0")
                }
                try {
                    // toFloat throws on text that is not a number, including an empty rent field.
                    // The catch below logs it and leaves both results unchanged.
                    val TaxpercentValue: Float = binding!!.edtTaxAmount.text.toString().toFloat()
                    var RentValue: String = binding!!.edtRentAmount.text.toString()
                    // Removes the characters - + ^ : and , before parsing, so "1,000" becomes 1000
                    // and "-50" becomes 50.
                    RentValue = RentValue.replace("[-+^:,]".toRegex(), "")
                    val RentAmountValue: Float = RentValue.toFloat()
                    var ttlAmt: Float = 0.0f
                    val totalTax: Float = TaxpercentValue * RentAmountValue
                    ttlAmt = totalTax / 100
                    binding!!.edtTaxAmountVal.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )
                    // The total is the rent plus the tax just computed, formatted with two
                    // decimals in the default locale.
                    ttlAmt += RentAmountValue
                    binding!!.edtRentFinalAmount.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    System.out.println("Exception ->$e")
                }
            }


            override fun afterTextChanged(s: Editable) {}
        })
        // Copies the picked vendor's id into both vendor fields. Position 0, the "--- Select ---"
        // row, gives "".
        binding!!.spnVendorName.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        mVendorName = mAddressBookList[position].address_book_id ?: ""
                        mGetVendorName = mVendorName
                    }


                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        binding!!.edtStartBillingDate.setTypeface(typeFaceRegular)
        binding!!.edtEndBillingDate.setTypeface(typeFaceRegular)
        // Clears both billing dates and hides the clear button again.
        binding!!.txtClear.setOnClickListener(
                View.OnClickListener {
                    binding!!.edtStartBillingDate.setText("")
                    binding!!.edtEndBillingDate.setText("")
                    binding!!.txtClear.setVisibility(View.GONE)
                })
        binding!!.txtSubtype.setTypeface(typeFaceRegular)
        binding!!.txtAttachReceipt.setTypeface(typeFaceRegular)
        binding!!.llAttachReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDialogChoise()
            }
        })
        binding!!.txtFileName.setTypeface(typeFaceRegular)
        binding!!.edtRentFinalAmount.setTypeface(typeFaceRegular)
        binding!!.relMakeRecure.setVisibility(View.GONE)
        binding!!.radMakeNo.setTypeface(typeFaceRegular)
        binding!!.radMakeUnschedule.setTypeface(typeFaceRegular)

        // The end-by parts start from today; em is 1-based here.
        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate.get(Calendar.YEAR)
        em = mCalendarTanentEndDate.get(Calendar.MONTH) + 1
        ed = mCalendarTanentEndDate.get(Calendar.DATE)

        mGetIncomeCategoryList = GetIncomeCategoryList()
        mArrayListIncomeCategoryDatas = ArrayList<IncomeCategoryData>()

        // Lets this fragment add its income_menu items to the activity's options menu.
        setHasOptionsMenu(true)

        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Transactions")


        // Sets the status bar and drawer toolbar colors for this screen.
        var window: Window = requireActivity().getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
                ?.setBackgroundColor(
                        Color.parseColor("#495C6D")
                )

        // Reply holders start as empty objects, so code that reads them before the first reply
        // finds empty lists instead of null.
        getAddressBook =
            GetAddressBook(emptyList())
        mArrayListTransListDatas =
            ArrayList<TransListData>()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits =
            ArrayList<Units>()
        mGetTransDetail =
            GetTransDetail(emptyList(), emptyList())

        mUnitAdapter = UnitAdapter(recperiod)
        binding!!.spnExpenseRcurType.adapter = mUnitAdapter
        // The three end-mode radios are kept exclusive by hand; each sets mStringEDate to its own
        // code.
        binding!!.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = true
                binding!!.radTodo3.isChecked = false
                binding!!.radTodo2.isChecked = false
                mStringEDate = "0"
            }
        })
        binding!!.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = false
                binding!!.radTodo3.isChecked = false
                binding!!.radTodo2.isChecked = true
                mStringEDate = "1"
            }
        })
        binding!!.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = false
                binding!!.radTodo3.isChecked = true
                binding!!.radTodo2.isChecked = false
                mStringEDate = "2"
            }
        })
        // Opens the shared date dialog for the start date. In edit mode the picker starts at the
        // stored sy/sm/sd, with sm - 1 because DatePicker months are 0-based. The OK image's
        // listener is given this dialog's TimePicker.
        binding!!.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                imgOk!!.setOnClickListener(
                        (FragmentTransactionAllDateClick(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        // Same dialog for the billing start date, starting at bsy/bsm/bsd in edit mode.
        binding!!.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(bsy, bsm - 1, bsd, null)
                }
                imgOk!!.setOnClickListener(
                        (FragmentTransactionAllStartDateClick(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        // Same dialog for the billing end date. Its OK writes the date through
        // EndDatePickerListener, which also shows the clear button.
        binding!!.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker!!.init(bey, bem - 1, bed, null)
                }
                imgOk!!.setOnClickListener(
                        (EndDatePickerListener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()

            }
        })
        binding!!.spnExpenseRcurType.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The day count follows the text from mStringGetRecType, not the
                        // selected position. "Weekly" gives "7" and "Monthly" gives "30", both
                        // compared without regard to case. Anything else, including an unset
                        // value, falls back to "365".
                        if ("Weekly".equals(mStringGetRecType, ignoreCase = true)) {
                            mStringDay = "7"
                        } else if ("Monthly".equals(
                                        mStringGetRecType,
                                        ignoreCase = true
                                )
                        ) {
                            mStringDay = "30"
                        } else {
                            mStringDay = "365"
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        // Asks for a new sub type name for the chosen transaction type. An ArrayAdapter's item id
        // is its position, so 0 means "--- Select ---" is still selected.
        binding!!.btnAddSubType.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (binding!!.spnCategory.selectedItemId == 0L) {

                    mAllMethods.ShowDialog(
                            requireActivity() as Activity,
                            "Please select Transaction Type", "Ok"
                    )

                } else {
                    var alert: EditText
                    val li = LayoutInflater.from(activity as Context)
                    val promptsView = li.inflate(R.layout.dialog_add_income_expense_type, null)

                    var builder: AlertDialog.Builder =
                            AlertDialog.Builder(
                                    ContextThemeWrapper(
                                            requireActivity(),
                                            R.style.AppTheme
                                    )
                            )
                    builder.setTitle("Add " + mStringMainCatName + " Type")

                    builder.setView(promptsView)
                    alert = promptsView.findViewById<View>(R.id.edt_message) as EditText

                    // The positive button's own click would always dismiss the AlertDialog. Its
                    // listener is therefore replaced after show() below, and AddTypeOkListener
                    // closes the dialog only for a nonblank name.
                    builder.setPositiveButton("Submit", (FragmentTransactionAllCancelClick()))
                    builder.setNegativeButton("Cancel", (CancelTypeListener(this@FragmentTransactionAll, alert)))

                    val alertDialog = builder.create()
                    alertDialog.window!!.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                    alertDialog.show()
                    // getButton returns the button only once the dialog is shown, so this must
                    // come after show().
                    val b: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    b.setOnClickListener(AddTypeOkListener(this@FragmentTransactionAll, alert, alertDialog))
                }
            }
        })
        // Same pattern for a new vendor: AddVendorOkListener replaces the Submit click, so a blank
        // name keeps the dialog open with a message.
        binding!!.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var alert: EditText
                val li = LayoutInflater.from(activity as Context)
                val promptsView = li.inflate(R.layout.dialog_add_vendor, null)

                var builder: AlertDialog.Builder =
                        AlertDialog.Builder(
                                ContextThemeWrapper(
                                        requireActivity(),
                                        R.style.AppTheme
                                )
                        )

                builder.setView(promptsView)
                alert = promptsView.findViewById<View>(R.id.edt_vendor_name) as EditText

                builder.setPositiveButton("Submit", (FragmentTransactionAllCancelClick()))
                builder.setNegativeButton("Cancel", (CancelTypeListener(this@FragmentTransactionAll, alert)))

                val alertDialog = builder.create()
                alertDialog.window!!.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
                alertDialog.show()
                val b: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                b.setOnClickListener(AddVendorOkListener(this@FragmentTransactionAll, alert, alertDialog))
            }
        })
        // "0" is sent only while the visible-to-tenant row is shown and the box is checked. A
        // hidden row always gives "1".
        binding!!.chkVisibleToTenant.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (binding!!.llVisibleToTenant.visibility == View.VISIBLE) {
                    if (isChecked) {
                        mGetVisibleToTenant = "0"
                    } else {
                        mGetVisibleToTenant = "1"
                    }
                } else {
                    mGetVisibleToTenant = "1"
                }
            }
        })
        // Filter popup; FilterMenuItemListener passes the picked item's title to filterByType.
        binding!!.imgFilter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var popup: PopupMenu? = PopupMenu(activity as Context, binding!!.imgFilter!!)
                //Inflating the Popup using xml file
                popup!!.menuInflater.inflate(
                        R.menu.popup_filter_trans,
                        popup.getMenu()
                )
                popup.setOnMenuItemClickListener(
                        FilterMenuItemListener(this@FragmentTransactionAll)
                )
                popup.show()
            }
        })
        // Shows a tooltip above the help text that explains the visible-to-tenant checkbox. A
        // touch outside dismisses it.
        binding!!.txtTransHelp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tipView = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
                val easyDialog = EasyDialog(requireActivity())
                val tipText = tipView.findViewById<View>(R.id.addressView) as TextView
                tipText.setTypeface(typeFaceRegular)
                tipText.setText("If you check the checkbox, then only Tenant will be able to view this transaction in Tenant Portal.")
                easyDialog.setLayout(tipView)
                        .setBackgroundColor(
                                ContextCompat.getColor(requireActivity(), R.color.background_color_black)
                        )
                        .setLocationByAttachedView(binding!!.txtTransHelp)
                        .setGravity(EasyDialog.GRAVITY_TOP)
                        .setAnimationAlphaShow(300, 0.0f, 1.0f)
                        .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                        .setTouchOutsideDismiss(true)
                        .setMatchParent(false)
                        .setMarginLeftAndRight(9, 24)
                        .setOutsideColor(
                                ContextCompat.getColor(requireActivity(), R.color.outside_color_trans)
                        )
                        .show()
            }
        })


        mArrayListPropertyDatas =
            ArrayList<PropertyData>()
        mArrayListTransSubCatListDatas = ArrayList<TransSubCatListData>()
        mGetTransSubCatList = GetTransSubCatList()
        mArrayListRentDetailDatas =
            ArrayList<RentDetailData>()
        mArrayListTenantDatas = ArrayList<TenantData>()
        binding!!.radCash.setTypeface(typeFaceRegular)
        binding!!.radCheck.setTypeface(typeFaceRegular)
        mGetSecretKey = GetSecretKey()
        mGetAllRentList =
            GetAllRentList(emptyList())
        mArrayListRentDatas = ArrayList<RentData>()
        binding!!.radNa.setTypeface(typeFaceRegular)
        // Downloads the stored attachment, unless PostParseGet reports a network error, in which
        // case a dialog is shown instead.
        binding!!.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!mPostParseGet.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(
                            requireActivity() as Activity,
                            getString(R.string.network_error),
                            "Ok"
                    )
                }
            }
        })
        // Asks before removing the attachment. RemoveAttachmentClickListener then either clears a
        // local pick or removes a stored attachment on the server.
        binding!!.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                var builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?")
                        .setCancelable(true)
                        .setPositiveButton(
                                "Delete",
                                (RemoveAttachmentClickListener(this@FragmentTransactionAll))
                        )
                        .setNegativeButton("Cancel", (FragmentTransactionAllCancelClick()))
                var alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }
        })

        // Read once here; every request on this screen sends it.
        mStringGetSecretKey =
                requireActivity().getSharedPreferences(
                        LoginActivity.MY_PREF,
                        Activity.MODE_PRIVATE
                )
                        .getString("secratekey", "") ?: ""
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList()
        mGetIncomeList = GetIncomeList()
        mArrayListIncomeListDatas = ArrayList<IncomeListData>()
        mGetTenantList = GetTenantList(emptyList())


        mViewHeader = View.inflate(requireActivity(), R.layout.listview_header_manage_property, null)


        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // The footer is added before any adapter is set, which older ListView versions require.
        // The false makes it not selectable.
        binding!!.listIncome.addFooterView(mViewFooter, null, false)

        mTextViewFooterPaid = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterPaid.setTypeface(typeFaceBold)
        mTextViewFooterUnPaid = mViewFooter.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mTextViewFooterUnPaid.setTypeface(typeFaceBold)
        mLinearLayoutFooter = mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewTitelStatus = mViewHeader.findViewById<View>(R.id.header_txt_title) as TextView
        mTextViewTitelStatus.setTypeface(typeFaceRegular)



        mGetPropertyList = GetPropertyList(emptyList())

        // The listeners set above use mAllMethods only when tapped, which is after this line has
        // run.
        mAllMethods = AllMethods(activity)
        binding!!.radComplete.setTypeface(typeFaceRegular)
        binding!!.edtRentNote.setTypeface(typeFaceRegular)
        binding!!.edtRentNote.isFocusableInTouchMode = true
        binding!!.edtRentNote.requestFocus()
        binding!!.edtRentNote.setOnKeyListener(this)
        // One dark dialog reused by every date field. It can be cancelled with Back or by touching
        // outside.
        mDialogRentRimDialog =
                Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding!!.l1RentSpnTanent.setVisibility(View.GONE)
        binding!!.radTodo.setTypeface(typeFaceRegular)
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        // Must come before any setContentView on this dialog; the first one happens on a later
        // tap.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding!!.txtRentDataTime.setTypeface(typeFaceRegular)
        // A null key listener stops the date text being typed into; only the picker sets it.
        binding!!.txtRentDataTime.setKeyListener(null)

        binding!!.txtRentFreq.text = mStringGetRentFreqType
        binding!!.txtRentRim.text = mStringGetRentRimType
        // Display settings kept in "myPrefs", defaulting to currency "$", odometer "mi" and size
        // unit "m".
        val preferences = requireActivity().getSharedPreferences("myPrefs", Activity.MODE_PRIVATE)
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        // A stored "format" wins; the locale only decides the default when none is stored.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = preferences.getInt("format", 0)
        } else {
            getforamte = preferences.getInt("format", 1)
        }
        // Same for "dateformat": StaticValues.mStringUserDt only picks the default index. A value
        // matching none of these branches leaves getdateforamte at 0.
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

        // Writes the currency pattern into StaticValues, where other formatting code reads it.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Indexes outside 0 to 6 leave StaticValues.mStringDateFormat as it was.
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
        println("StaticValues.mStringDateFormat " + StaticValues.mStringDateFormat)
        // Yes and No both show the recurrence block and store "1" or "2"; Unschedule hides it and
        // stores "0".
        binding!!.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "1"
            }
        })
        binding!!.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "2"
            }
        })
        binding!!.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.GONE)
                mStringMakeRecuring = "0"
            }
        })

        // The form starts with Unschedule checked, matching mStringMakeRecuring "0".
        binding!!.radMakeUnschedule.isChecked = true
        binding!!.headerTxtToDo.text = "Paid"
        binding!!.headerTxtComplete.text = "Unpaid"
        // Opened straight on a property's paid list. clickCounter 300 sends Back to the dashboard.
        if (DrawerDashboardMode == 1) {
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            isEditInAllModule = false
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                incomePaidlist()
            } else {
                val act = requireActivity()
                mAllMethods.ShowDialog(act, "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            // Otherwise the form opens at once with clickCounter 2, and properties are loaded into
            // its spinner.
            binding!!.listChild.visibility = View.GONE
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.GONE
            binding!!.txtProname.visibility = View.GONE
            isEditInAllModule = false
            binding!!.listMain.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.VISIBLE
            clickCounter = 2
            if (mAllMethods.check_Internet()) GetPropertyAfterData()
            else {
                val act = requireActivity()
                mAllMethods.ShowDialog(act, "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        //get end by date firstime
        if (em == 11 || em == 9 || em == 10) {
            // End-by date one month after today. For em 9 to 11 the next month is 10 to 12 and
            // gets no pad; only days below 10 get a leading 0. Example: em 10 and ed 4 give
            // year-11-04.
            if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
                mStringEByDate =
                        ey.toString() + "-" + ((em + 1).toString()) + "-0" + ed.toString()
            } else {
                mStringEByDate =
                        ey.toString() + "-" + ((em + 1).toString()) + "-" + ed.toString()
            }
        } else if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
            // Other months roll over with em / 12 and em % 12 + 1, and the month gets a leading 0.
            // em 12 gives the next year and month 01; em 3 gives month 04. Example: em 12 and ed 7
            // give next year with -01-07.
            mStringEByDate =
                    (ey + em / 12).toString() + "-0" + ((em % 12 + 1).toString()) + "-0" + ed.toString()
        } else {
            mStringEByDate =
                    (ey + em / 12).toString() + "-0" + ((em % 12 + 1).toString()) + "-" + ed.toString()
        }

        binding!!.edtEndBy.setText(mStringEByDate)
        // End-by date dialog. In edit mode it starts at the stored ey/em/ed, and its OK sets end
        // mode "2" through ExpenseRadio3Listener.
        binding!!.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(ey, em - 1, ed, null)
                }
                imgOk!!.setOnClickListener(
                        (ExpenseRadio3Listener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })

        // A second start date control: the same dialog starting at sy/sm/sd, with its own OK
        // listener.
        binding!!.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                imgOk!!.setOnClickListener(
                        (FragmentTransactionAllExpenseRowDateClick(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        // Unpaid: cash and check are cleared and made unclickable, NA is checked, and the amount
        // collected block is hidden.
        binding!!.radComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = false
                binding!!.radNa.isChecked = true
                binding!!.radCash.isClickable = false
                binding!!.radCheck.isClickable = false
                binding!!.radNa.isClickable = true
                binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.GONE)
                binding!!.llAmount.setVisibility(View.GONE)
            }
        })
        // Check and cash store their payment type, switch the status back to Paid and check the
        // Paid radio. All three payment radios stay clickable.
        binding!!.radCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetPaymentType = "check"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = true
                binding!!.radTodo.isChecked = true
                binding!!.radComplete.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
            }
        })
        binding!!.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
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
        })
        // The NA radio stores "Other" as the payment type and unchecks cash and check.
        binding!!.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetPaymentType = "Other"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = false
                binding!!.radComplete.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
            }
        })
        // Paid restores the clickable radios, checks cash and shows the amount collected block
        // again.
        binding!!.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = true
                binding!!.radCheck.isChecked = false
                binding!!.radNa.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
                binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.VISIBLE)
                binding!!.llAmount.setVisibility(View.VISIBLE)
            }
        })
        // Reminder date and time start at now; rentmonth is 0-based.
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder.get(Calendar.YEAR)
        rentmonth = mCalendarRentReminder.get(Calendar.MONTH)
        rentday = mCalendarRentReminder.get(Calendar.DAY_OF_MONTH)
        renthour = mCalendarRentReminder.get(Calendar.HOUR_OF_DAY)
        rentmin = mCalendarRentReminder.get(Calendar.MINUTE)
        // The reminder date is picked through a DatePickerDialog and mDateTanentStartListener.
        binding!!.txtRentRemindeDate.setOnClickListener(RentReminderDateListener())
        // Toggles the reminder. Off sets date and time to "NA" and hides the date. On shows the
        // date and refills both through setCurrentTime.
        binding!!.imgRentRimnder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isRentReminder) {
                    binding!!.imgRentRimnder.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.setting_alert_off
                            )
                    )
                    binding!!.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                    mStringGetRentRimDate = "NA"
                    mStringGetRentRimTime = "NA"
                    isRentReminder = false
                } else {
                    binding!!.imgRentRimnder.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.setting_alert_on
                            )
                    )
                    binding!!.txtRentRemindeDate.setVisibility(View.VISIBLE)
                    isRentReminder = true
                    setCurrentTime()
                }
            }
        })
        mContext = activity
        // Paid tab: reloads the paid list of GetPId.
        binding!!.headerTxtToDo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "Paid"
                binding!!.txtProname.visibility = View.GONE
                binding!!.viewTodoSelected.visibility = View.VISIBLE
                binding!!.viewCompletedSelected.visibility = View.GONE
                if (mAllMethods.check_Internet()) incomePaidlist()
                else mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error", "Please check your Internet connection.",
                        "OK"
                )
            }
        })
        // Tapping a row offers Edit or Delete. If StaticValues marks the service or the account as
        // cancelled, a message is shown instead, and paymentRecurring "1" shows the payment
        // message.
        binding!!.listIncome.onItemClickListener =
                object : OnItemClickListener {
                    override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                    ) {
                        MyApplication.getInstance()
                                ?.trackEvent("Transaction Screen", "click", "List item button")

                        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) &&
                                !StaticValues.isactive.equals(
                                        "1",
                                        ignoreCase = true
                                )
                        ) {
                            if (StaticValues.paymentRecurring == "1") {
                                mAllMethods.ShowDialog(
                                        requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok"
                                )
                            } else {
                                // The row at pos in mArrayListRentDatas is the visible one,
                                // because filtering changes that same list. A missing or
                                // non-numeric id becomes 0.
                                getCommonID =
                                        mArrayListRentDatas!!.get(pos).t_master_id?.toIntOrNull() ?: 0

                                println("ID $getCommonID")

                                mStringAI = mArrayListRentDatas!!.get(pos).property_active ?: ""
                                mStringPN = mArrayListRentDatas!!.get(pos).p_name ?: ""
                                mStringDP = mArrayListRentDatas!!.get(pos).p_is_active ?: ""

                                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)

                            }
                        } else {
                            mAllMethods.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "You can not perform edit ,delete and detail of this income due to canceled " +
                                            "service.", "OK"
                            )
                        }
                    }
                }
        // Unpaid tab: reloads the unpaid list of GetPId.
        binding!!.headerTxtComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "Unpaid"
                binding!!.txtProname.visibility = View.GONE
                binding!!.viewCompletedSelected.visibility = View.VISIBLE
                binding!!.viewTodoSelected.visibility = View.GONE
                if (mAllMethods.check_Internet()) incomeUnPaidlist()
                else mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error", "Please check your Internet connection.",
                        "OK"
                )
            }
        })
        binding!!.edtRentAmount.setTypeface(typeFaceRegular)
        binding!!.edtRentAmount.setOnKeyListener(this)
        // Same computation as the tax watcher, fired when the rent amount changes.
        binding!!.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = binding!!.edtRentAmount.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb == "") {
                    binding!!.edtRentAmount.setText("0")
                }
                try {
                    val TaxpercentValue: Float = binding!!.edtTaxAmount.text.toString().toFloat()
                    var RentValue: String = binding!!.edtRentAmount.text.toString()
                    RentValue = RentValue.replace("[-+^:,]".toRegex(), "")
                    val RentAmountValue: Float = RentValue.toFloat()
                    var ttlAmt: Float = 0.0f
                    val totalTax: Float = TaxpercentValue * RentAmountValue
                    ttlAmt = totalTax / 100
                    binding!!.edtTaxAmountVal.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )
                    ttlAmt += RentAmountValue
                    binding!!.edtRentFinalAmount.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    System.out.println("Exception ->$e")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.l1ExpenseSpnUnit.setVisibility(View.GONE)
        // Adapter over the amount_type array, with single-choice rows in the drop-down.
        amountadapter = ArrayAdapter.createFromResource(
                this.activity!!,
                R.array.amount_type,
                R.layout.spin_layout
        )
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        // Adjusts the form to the chosen type. "Expense" shows the vendor row and restores the
        // default tax. "Income" and "Liability" hide the vendor row and force a disabled tax of
        // "0". Any non-zero type then loads its sub types.
        binding!!.spnCategory.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The spinner position indexes mArrayListTransListDatas. Row 0 has id "0",
                        // which skips everything below.
                        TYID = mArrayListTransListDatas!!.get(position).trans_id?.toIntOrNull() ?: 0
                        mStringMainCatName = mArrayListTransListDatas!!.get(position).trans_name ?: ""

                        if (TYID != 0) {
                            if (mArrayListTransListDatas!!.get(position).trans_name == "Expense") {
                                binding!!.llVendorName.setVisibility(View.VISIBLE)
                                binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
                                binding!!.edtTaxAmount.setEnabled(true)
                                binding!!.txtSubtype.setText("Select Expense Category")
                                binding!!.llSubtotalTotal.setVisibility(View.VISIBLE)
                            } else if (mArrayListTransListDatas!!.get(position).trans_name == "Income") {
                                binding!!.llVendorName.setVisibility(View.GONE)
                                binding!!.edtTaxAmount.setText("0")
                                binding!!.edtTaxAmount.setEnabled(false)
                                binding!!.txtSubtype.setText("Select Income Category")
                                binding!!.llSubtotalTotal.setVisibility(View.GONE)
                            } else if (mArrayListTransListDatas!!.get(position).trans_name == "Liability") {
                                binding!!.llVendorName.setVisibility(View.GONE)
                                binding!!.edtTaxAmount.setText("0")
                                binding!!.edtTaxAmount.setEnabled(false)
                                binding!!.txtSubtype.setText("Select Liability Category")
                                binding!!.llSubtotalTotal.setVisibility(View.GONE)
                            }
                            // The sub type reply fills spnSubcategory and reselects USCATID.
                            if (mAllMethods.check_Internet()) transSubType()
                            else mAllMethods.ShowDialog(
                                    requireActivity(), "Validation Error", "Please check your Internet " +
                                    "connection.", "OK"
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        binding!!.spnSubcategory.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // The spinner position indexes the sub type rows; a null user_cat_id
                        // throws here.
                        USCATID = mArrayListTransSubCatListDatas!![position].user_cat_id!!
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        binding!!.spnPropertyTanent.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // PositionTenant holds the spinner item's text, not its index.
                        PositionTenant =
                            binding!!.spnPropertyTanent.getItemAtPosition(position)
                                .toString()

                        // Tenant fields are read only when rows exist. Position 0 gives the
                        // placeholder's id "0".
                        if (mArrayListTenantDatas!!.size > 0) {
                            TenantId = (mArrayListTenantDatas!![position].t_id?.toIntOrNull()
                                ?: 0)
                            mStringTenantName = mArrayListTenantDatas!![position].t_name ?: ""
                        }
                        // The visible-to-tenant row appears only for a real tenant, not for "---
                        // Select ---".
                        if (position == 0) {
                            binding!!.llVisibleToTenant.setVisibility(View.GONE)
                        } else {
                            binding!!.llVisibleToTenant.setVisibility(View.VISIBLE)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }


        // A chosen property with a non-zero id loads its units in every branch. In edit mode
        // without a unit, any progress dialog is also dismissed.
        binding!!.spnPropertyProperty.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        if (mArrayListPropertyDatas.size > 0) {
                            // Copies the property's id, active flags and name, which save
                            // validates.
                            getPId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                            mStrina = mArrayListPropertyDatas[position].property_active ?: ""
                            mStringd = mArrayListPropertyDatas[position].p_is_active ?: ""
                            mStringpn = mArrayListPropertyDatas[position].p_name ?: ""
                            if (getPId != 0) {
                                if (isEditInAllModule) {
                                    if (unitId != 0) {
                                        //For checking for internet

                                        if (mAllMethods.check_Internet()) {
                                            System.out.println("Unit has")
                                            unitList()
                                        } else {
                                            mAllMethods.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet " +
                                                            "connection.", "OK")
                                        }
                                    } else {
                                        //For checking for internet
                                        if (mAllMethods.check_Internet()) {
                                            unitList()
                                        } else {
                                            mAllMethods.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet " +
                                                            "connection.", "OK")
                                        }
                                        if (mProgressDialog != null) {
                                            mProgressDialog!!.dismiss()
                                        }
                                    }

                                } else {

                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        unitList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        binding!!.spnPropertyUnitName.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // A unit id of 0 stops here. In edit mode the tenant list is loaded
                        // through EditTenantList. When no tenant is set yet, the category spinner
                        // is also re-selected to match the stored TYID.
                        unitId = (mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0)

                        if (unitId != 0) {
                            if (isEditInAllModule) {
                                if (TenantId != 0) {
                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        EditTenantList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }

                                } else {
                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        EditTenantList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }
                                    val id =
                                            getIndexFromTransElement(mTrasAdapter, TYID.toString())
                                    println("id $id")
                                    binding!!.spnCategory.setSelection(id)
                                }
                            } else {
                                //For checking for internet
                                if (mAllMethods.check_Internet()) {
                                    TenantList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }


        // Date dialog for the transaction date; in edit mode it starts at the stored y/m/d.
        binding!!.txtRentDataTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = (
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(y, m - 1, d, null)
                }
                imgOk!!.setOnClickListener((FragmentTransactionAllRentDateClick(this@FragmentTransactionAll, timePicker)))
                mDialogRentRimDialog.show()
            }
        })
        // Picks a property from the list and opens its paid list. clickCounter 300 sends Back to
        // the dashboard.
        binding!!.list.onItemClickListener =
                object : OnItemClickListener {
                    override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                    ) {
                        getPId = mArrayListPropertyDatas[pos].p_id?.toIntOrNull() ?: 0
                        // Both ids come from the same p_id.
                        getRentId = mArrayListPropertyDatas[pos].p_id?.toIntOrNull() ?: 0
                        mStringGetPName = mArrayListPropertyDatas[pos].p_name ?: ""
                        StaticValues.mStringGetPName = mArrayListPropertyDatas[pos].p_name ?: ""
                        mArrayListPropertyDatas[pos].p_name
                        clickCounter = 300
                        mStringGetCurrentMode = "Single"
                        binding!!.list.visibility = View.GONE
                        binding!!.listIncome.visibility = View.VISIBLE
                        binding!!.l1RentSpnProperty.visibility = View.VISIBLE
                        binding!!.spnPropertyProperty.visibility = View.VISIBLE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods.check_Internet()) incomePaidlist()
                        else mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")

                    }
                }
        // Frequency and reminder choices each open a single-choice dialog built on demand.
        binding!!.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCreateDialogSingleChoice("rent").show()
            }
        })

        binding!!.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCreateDialogSingleChoiceReminder("rent").show()
            }
        })
        // Fills every date field with today before the user picks anything.
        setCurrentTime()

        //back functionality
        binding!!.root.isFocusableInTouchMode = true
        // The root must be focusable to receive the Back key. ACTION_UP of Back runs backKeyAction
        // and is consumed; other keys are left to the views.
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                    arg0: View,
                    keyCode: Int,
                    event: KeyEvent
            ): Boolean {
                Log.i("", "keyCode: $keyCode")
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        backKeyAction()
                        return true
                    }
                }
                return false
            }
        })


        //initiating each field listeners for error showing
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        // setError with an icon needs the drawable's bounds set beforehand, so the icon is given
        // its intrinsic size here.
        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            drawable.bounds = Rect(0, 0, width, height)
        }

        // Every spinner hides the tooltip when a touch is released and on key events.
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

        // Gaining focus shows the "Recur Every" hint on this field and clears the other errors;
        // losing focus clears them all.
        binding!!.edtExpenseRecuEvery.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding!!.edtExpenseRecuEvery.setError("Recur Every", drawable)
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                } else {
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                }
            }

        }
        // After each change, a field that is blank after trimming shows the hint again, and a
        // filled one clears it.
        binding!!.edtExpenseRecuEvery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val str: String = binding!!.edtExpenseRecuEvery.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb.length > 0) {
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding!!.edtExpenseRecuEvery.setError("Recur Every", drawable)
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same pattern for the "Days" field, radOvrerdue2.
        binding!!.radOvrerdue2.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding!!.radOvrerdue2.setError("Days", drawable)
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                }
            }

        }

        binding!!.radOvrerdue2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val str: String = binding!!.radOvrerdue2.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb.length > 0) {
                    binding!!.radOvrerdue2.setError(null, null)
                } else {
                    binding!!.radOvrerdue2.setError("Days", drawable)
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Touching the scroll view clears errors and focus and hides the keyboard. Returning false
        // lets it scroll as usual. The parent of rel_trans is allowed to intercept touches again.
        binding!!.sclAddExpense.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                requireActivity().findViewById<View>(R.id.rel_trans)!!.parent.requestDisallowInterceptTouchEvent(false)
                binding!!.edtRentAmount.setError(null, null)
                binding!!.edtRentNote.setError(null, null)

                binding!!.edtRentAmount.clearFocus()
                binding!!.edtRentNote.clearFocus()

                val act = requireActivity()
                mAllMethods.hideSoftKeyboard(act)
                return false
            }
        })

        return binding!!.root
    }

    // Steps back one screen level according to clickCounter
    private fun backKeyAction() {

        // Level 1 replaces this fragment with the dashboard. Level 2 hides the form and child
        // lists and shows the property list. Level 3 goes to the dashboard in "Single" mode,
        // otherwise back to the main and child lists at level 2. The second check below reads
        // clickCounter after this chain may have lowered it.
        if (clickCounter == 1) {
            println("clickCounter 1")
            val fragmentManager = requireActivity().getSupportFragmentManager()
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            println("Clicl 2")
            binding!!.listMain.visibility = View.GONE
            binding!!.listChild.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.txtSubPro.visibility = View.GONE
            binding!!.list.visibility = View.VISIBLE
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("Clicl 3")
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                val fragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                requireActivity().invalidateOptionsMenu()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.VISIBLE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                clickCounter = 2
                requireActivity().invalidateOptionsMenu()
            }
        }

        // Level 4 is the form. With DrawerDashboardMode 2 it resets the spinners and returns to
        // the property list at level 1. Otherwise it clears amount and note, turns the reminder
        // off and returns to the transaction list at level 3.
        if (clickCounter == 4) {
            println("Clicl 4")
            if (DrawerDashboardMode == 2) {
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
                DrawerDashboardMode = 1
                clickCounter = 1
                requireActivity().invalidateOptionsMenu()
            } else {
                println("Final  ")
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.listIncome.visibility = View.VISIBLE
                binding!!.txtProname.visibility = View.GONE
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                setCurrentTime()
                DrawerDashboardMode = 1
                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
                requireActivity().invalidateOptionsMenu()
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            val fragmentManager = requireActivity().getSupportFragmentManager()
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            requireActivity().invalidateOptionsMenu()
        }
        // System.gc only suggests a collection to the runtime.
        System.gc()
    }

    /**
     * Edit loads the tapped row into the form, unless the subscription state or the row's property
     * flags forbid it. Delete asks twice before deleting. Both act on getCommonID, which the row
     * click set.
     */
    fun showAlertForEditDelete(mStringGetCurrentOption: String?, getCommonID2: Int) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
            activity!!
        )
        val item = arrayOf<CharSequence>("Edit", "Delete")
        // Setting Dialog Title
        alertDialog.setTitle("Choose Option")

        alertDialog.setItems(
            item
        ) { dialog, item1 ->
            if (item1 == 0) {
                val instance: MyApplication? = MyApplication.getInstance()
                instance?.trackEvent("Transaction Screen", "click", "Edit  button")

                // With recurStatus "0", a payment type of "Purchase" blocks editing with the
                // declined message. The inactive and deleted checks are the same in both branches.
                if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        // Enters edit mode at level 4 with the recurrence rows hidden;
                        // detailIncome then fills the form.
                        isEditInAllModule = true
                        clickCounter = 4
                        binding!!.txtMakeRecuringTitel.visibility = View.GONE
                        binding!!.llMakeRecue.visibility = View.GONE
                        binding!!.relMakeRecure.visibility = View.GONE
                        binding!!.sclAddExpense.visibility = View.VISIBLE
                        binding!!.listIncome.visibility = View.GONE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods!!.check_Internet()) {
                            Mode = "Detail"
                            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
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
                } else {
                    if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        clickCounter = 4
                        binding!!.txtMakeRecuringTitel.visibility = View.GONE
                        binding!!.llMakeRecue.visibility = View.GONE
                        binding!!.relMakeRecure.visibility = View.GONE
                        binding!!.sclAddExpense.visibility = View.VISIBLE
                        binding!!.listIncome.visibility = View.GONE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods!!.check_Internet()) {
                            Mode = "Detail"
                            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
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
                }
            } else if (item1 == 1) {
                val instance: MyApplication? = MyApplication.getInstance()
                instance?.trackEvent("Transaction Screen", "click", "Delete button")

                // Delete leaves edit mode and shows the recurrence rows again before asking for
                // confirmation.
                isEditInAllModule = false
                binding!!.txtMakeRecuringTitel.visibility = View.VISIBLE
                binding!!.llMakeRecue.visibility = View.VISIBLE
                val mAlertBuilder: AlertDialog.Builder = AlertDialog.Builder(
                    activity!!
                )
                mAlertBuilder.setTitle("Transaction")
                mAlertBuilder.setMessage("Are you sure you want to delete this transaction?")
                mAlertBuilder.setCancelable(true)
                    .setPositiveButton("Yes", ConfirmDeleteListener(this))
                    .setNegativeButton(
                        "No",
                        FragmentTransactionAllCancelClick()
                    )
                val mAlertDialog: AlertDialog = mAlertBuilder.create()
                mAlertDialog.show()
            }
        }

        val alertDialog1: AlertDialog = alertDialog.create()
        alertDialog1.show()
    }

    /**
     * Handles the first Yes. The second warning dialog appears only when online. Otherwise only
     * the connectivity error is shown and nothing further runs. FragmentTransactionAllDeleteClick handles the
     * second Yes.
     */
    internal inner class ConfirmDeleteListener(fragmentTransactionAll: FragmentTransactionAll) :
        DialogInterface.OnClickListener {
        /**
         * The second confirmation appears only when a connection is available.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Yes button clicked
            if (mAllMethods!!.check_Internet()) {
                val mAlertBuilder: AlertDialog.Builder = AlertDialog.Builder(
                    requireActivity()
                )
                mAlertBuilder.setTitle("Validation Error")
                mAlertBuilder.setMessage("All the Children attached to this transaction will also be deleted.")
                mAlertBuilder.setCancelable(true)
                    .setPositiveButton("Yes", FragmentTransactionAllDeleteClick(this@FragmentTransactionAll))
                    .setNegativeButton(
                        "No",
                        FragmentTransactionAllCancelClick()
                    )
                val mAlertDialog: AlertDialog = mAlertBuilder.create()
                mAlertDialog.show()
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

    // Fills the date fields with today's date (month and day zero-padded) and
    // stores the current time in 12-hour form.
    fun setCurrentTime() {
        // Every call takes a new snapshot of the current time, which the reminder dialog later
        // reads.
        mCalendarCurrentTime = Calendar.getInstance()
        val yy: Int = mCalendarCurrentTime!![Calendar.YEAR]
        val m: Int = mCalendarCurrentTime!![Calendar.MONTH] + 1
        val d: Int = mCalendarCurrentTime!![Calendar.DATE]
        val h: Int = mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
        val n: Int = mCalendarCurrentTime!![Calendar.MINUTE]
        var hours = h

        var ap = "AM"
        // Example hours: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3 PM.
        ap = if (hours > 12) {
            hours -= 12
            "PM"
        } else if (hours == 0) {
            hours += 12
            "AM"
        } else if (hours == 12) {
            "PM"
        } else {
            "AM"
        }
        var minutes: String? = null
        minutes = if (n < 10) "0$n" else n.toString()
        // Months 10 to 12 and days 10 and above are not padded; smaller ones get a leading 0.
        // Month 3, day 7 gives year-03-07. The same text goes to the three date fields,
        // mStringSDate and mStringGetRentDate.
        if (m == 10 || m == 11 || m == 12) {
            if (d == 9 || d == 2 || d == 1 || d == 3 || d == 4 || d == 5 || d == 6 || d == 7 || d == 8) {
                binding!!.txtRentDataTime.setText("$yy-$m-0$d")
                binding!!.txtRentRemindeDate.setText("$yy-$m-0$d")
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-$m-0$d"
                // With the reminder on, its date and time follow the current time; with it off,
                // both become "NA".
                if (isRentReminder
                ) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-$m-0$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
                binding!!.edtExpenseDateTime.setText("$yy-$m-0$d")
                mStringSDate = "$yy-$m-0$d"
            } else {
                binding!!.txtRentDataTime.setText("$yy-$m-$d")
                binding!!.txtRentRemindeDate.setText("$yy-$m-$d")
                binding!!.edtExpenseDateTime.setText("$yy-$m-$d")
                mStringSDate = "$yy-$m-$d"
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-$m-$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-$m-$d"
                } else {

                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if (d == 9 || d == 2 || d == 1 || d == 3 || d == 4 || d == 5 || d == 6 || d == 7 || d == 8) {
                binding!!.txtRentDataTime.setText("$yy-0$m-0$d")
                binding!!.txtRentRemindeDate.setText("$yy-0$m-0$d")
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-0$m-0$d"
                binding!!.edtExpenseDateTime.setText("$yy-0$m-0$d")
                mStringSDate = "$yy-0$m-0$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-0$m-0$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText("$yy-0$m-$d")
                binding!!.txtRentRemindeDate.setText("$yy-0$m-$d")
                binding!!.edtExpenseDateTime.setText("$yy-0$m-$d")
                mStringSDate = "$yy-0$m-$d"
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-0$m-$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-0$m-$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }

    /**
     * Frequency dialog. Tapping an item stores it at once when type is "rent". OK copies it into
     * txtRentFreq, and any choice other than One Time refreshes the time from renthour and
     * rentmin.
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(
                freqarray,
                selectFreqIndex
            ) { dialog, which ->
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
            }
            .setPositiveButton(
                "Ok"
            ) { dialog, which ->
                if (type.equals("rent", ignoreCase = true)) {
                    binding!!.txtRentFreq.text = mStringGetRentFreqType
                    if (selectFreqIndex != 0) {
                        updateRentRimTime(renthour, rentmin)
                    }
                }
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> // Cancel Action
            }
        return builder.create()
    }

    /**
     * Reminder dialog. Tapping an item stores the reminder type, and OK toggles isRentReminder.
     * Turning the reminder on shows its controls, hides the date row for "None", copies the
     * transaction date for "Instant", takes the time from mCalendarCurrentTime, and sets the count
     * to "1" when it is empty or "0".
     */
    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(
                rimarray,
                selectRimIndex
            ) { dialog, which ->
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
            }
            .setPositiveButton(
                "Ok"
            ) { dialog, which ->
                if (type.equals("rent", ignoreCase = true)) {
                    binding!!.txtRentRim.text = mStringGetRentRimType

                    if (isRentReminder) {
                        isRentReminder = false
                    } else {
                        isRentReminder = true
                        binding!!.llReminderButton.visibility = View.VISIBLE

                        if (selectRimIndex == 0) {
                            binding!!.llReminderDate.visibility = View.GONE
                        } else if (selectRimIndex == 1) {
                            binding!!.llReminderDate.visibility = View.VISIBLE
                            binding!!.txtRentRemindeDate.text = binding!!.txtRentDataTime.getText()

                            val HOUR_OF_DAY_24 =
                                mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
                            val MINUTE = mCalendarCurrentTime!![Calendar.MINUTE]
                            updateRentRimTime(HOUR_OF_DAY_24, MINUTE)
                        } else {
                            binding!!.llReminderDate.visibility = View.VISIBLE
                            val HOUR_OF_DAY_24 =
                                mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
                            val MINUTE = mCalendarCurrentTime!![Calendar.MINUTE]
                            updateRentRimTime(HOUR_OF_DAY_24, MINUTE)
                        }


                        if (binding!!.btnRentCount.text.equals("0") ||
                            binding!!.btnRentCount.text.equals("") ||
                            binding!!.btnRentCount.text.isEmpty()
                        ) {
                            binding!!.btnRentCount.text = "1"
                        }
                    }
                }
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> // Cancel Action
            }
        return builder.create()
    }

    // Converts a 24-hour time to "h:mm AM/PM" and stores it as the rent time.
    fun updateRentRimTime(hours: Int, mins: Int) {
        // Example: 15 and 5 give "3:05 PM"; 0 and 30 give "12:30 AM". Only the time string
        // changes; the date field is rewritten with the date already held.
        var hours = hours
        var timeSet = ""
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12) timeSet = "PM" else timeSet = "AM"
        var minutes = ""
        minutes = if (mins < 10) "0$mins" else mins.toString()

        val aTime: String = "$hours:$minutes $timeSet"
        mStringGetRentTime = aTime
        binding!!.txtRentDataTime.setText(mStringGetRentDate)

    }

    /**
     * Back released in the amount, note or tax field moves focus to the root, runs backKeyAction
     * and returns false. Back on any other view using this listener is consumed. Other keys pass
     * through.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
            when (v.id) {
                R.id.edt_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }
                R.id.edt_tax_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }
                else -> {
                    return true
                }
            }
        }
        return false
    }

    /**
     * mProgressDialog is dismissed here only once an export has created mCustomProgressDialog.
     */
    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null && mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }

    /*---------------------------------------------------*/

    internal fun calculateTotal() {

        // Sums total_amount of the rows shown, turning commas into dots first, so "12,50" counts
        // as 12.5. The footer shows the sum rounded to two decimals without its sign: 7.125 gives
        // round(712.5) = 713, shown as 7.13. The rounded value is also stored back into
        // mDoublePaid.
        mDoublePaid = 0.0
        mDoubleUnPaid = 0.0
        binding!!.txtProname.text = "Property : $mStringGetPName"

        for ( i in 0 until incomeList!!.size) {
            mDoublePaid += incomeList!!.get(i).total_amount!!.replace(",", ".").toDouble()
        }
        println("mDoublePaid Paid List " + mDoublePaid)


        mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

        // "Rs" draws the text with an asset font. The KOR and CAM branches use fixed Unicode
        // currency signs. Any other code is printed as text before the amount.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val typeFace = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = roundedPaid / 100.0
            mTextViewFooterPaid!!.text = "Paid:  ` " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
            mTextViewFooterPaid!!.setTypeface(typeFace)
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria \u20A9")
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = roundedPaid / 100.0
            mTextViewFooterPaid!!.text = "Paid:  \u20A9 " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA \u17DB")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = roundedPaid / 100.0
            mTextViewFooterPaid!!.text = "Paid:  \u17DB " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        } else {
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = roundedPaid / 100.0
            mTextViewFooterPaid!!.text = "Paid:  " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        }
        mTextViewFooterPaid!!.visibility = View.VISIBLE

    }

    /**
     * Loads properties for the form. GetPropertyAfterDataHandler fills the list and the spinner
     * and reselects GetPId.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch{
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, GetPropertyAfterDataHandler(this@FragmentTransactionAll))
        }

    }

    /**
     * Loads the vendor address book; a success replaces getAddressBook and rebuilds the vendor
     * spinner.
     */
    fun VendorListAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true) { response ->
                // On an error the previously loaded address book is kept.
                if (response is OnApiResp.Success) {
                    getAddressBook = response.resp
                    setVendorData()
                }
            }
        }
    }

    /**
     * Asks the server to remove the attachment of transaction getCommonID. RemoveAttachmentHandler
     * clears the form's attachment on success.
     */
    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {
            repoImp.incomeRemoveAttachment(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()),
                true, RemoveAttachmentHandler(this@FragmentTransactionAll))
        }

    }

    /**
     * Rebuilds the vendor rows: "--- Select ---" with id "" first, then each address book entry.
     * Setting a new adapter puts the spinner back on position 0.
     */
    internal fun setVendorData() {
        if(mAddressBookList!=null){
            mAddressBookList.clear()
        }
        val addressBookData = AddressBookData()
        addressBookData.name = "--- Select ---"
        addressBookData.address_book_id = ""
        mAddressBookList!!.add(addressBookData)

        for (i in 0 until getAddressBook!!.addressbook.size) {
            val addressBookData = AddressBookData()
            addressBookData.name = getAddressBook!!.addressbook.get(i).name
            addressBookData.address_book_id = getAddressBook!!.addressbook.get(i).address_book_id
            mAddressBookList.add(addressBookData)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.setAdapter(vendorListAdaptor)
    }

    /**
     * Loads properties after a paid list. GetPropertyDataHandler fills the list and the spinner,
     * then requests types and vendors.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true, GetPropertyDataHandler(this@FragmentTransactionAll))
        }
    }



    var createIncome : Boolean = false
    var mIncomeID : String = ""
    var mDate : String = ""
    var unitTitle : String = ""
    var mCategoryId = ""
    var mCategoryName = ""
    var NatureType : String = ""
    var PaidLate : String = ""
    var PaidUnder : String = ""
    private var IncomeView = 1
    private var EditIncome = 2
    private var checkAction = 0
    private var custom_dialog_date: CalendarView? = null
    private var mGetUnitsByPropertyID: GetUnitList? = null
    var arr_account_category = ArrayList<AccountCategoryData>()

    /**
     * Property rows: a "--- Select ---" row with id "0", then only the properties whose
     * property_active is "0". Example: three properties with "0", "1" and "0" give three rows, the
     * placeholder and two properties.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val propertyDatas: ArrayList<PropertyData> = ArrayList()
        val allCatData = PropertyData()
        allCatData.p_name = "--- Select ---"
        allCatData.p_id = "0"
        propertyDatas.add(0, allCatData)
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val propertyData = PropertyData()
            propertyData.p_address = mGetPropertyList!!.property_master.get(i).p_address
            propertyData.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            propertyData.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            propertyData.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            propertyData.p_city = mGetPropertyList!!.property_master.get(i).p_city
            propertyData.p_country = mGetPropertyList!!.property_master.get(i).p_country
            propertyData.p_id = mGetPropertyList!!.property_master.get(i).p_id
            propertyData.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            propertyData.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            propertyData.p_name = mGetPropertyList!!.property_master.get(i).p_name
            propertyData.p_note = mGetPropertyList!!.property_master.get(i).p_note
            propertyData.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            propertyData.p_size = mGetPropertyList!!.property_master.get(i).p_size
            propertyData.p_state = mGetPropertyList!!.property_master.get(i).p_state
            propertyData.p_type = mGetPropertyList!!.property_master.get(i).p_type
            propertyData.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            propertyData.r_id = mGetPropertyList!!.property_master.get(i).r_id
            propertyData.property_active =
                mGetPropertyList!!.property_master.get(i).property_active
            propertyData.p_is_active =
                mGetPropertyList!!.property_master.get(i).p_is_active
            if (mGetPropertyList!!.property_master.get(i).property_active == "0") {
                propertyDatas.add(propertyData)
            }
        }
        return propertyDatas
    }

    /**
     * Loads the tenants of property getPId and unit unitId. TenantListResultHandler fills the
     * spinner and switches to the form.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ),
                true, TenantListResultHandler(this@FragmentTransactionAll)
            )
        }
    }


    // Show chooser for taking a photo, picking one from the gallery or browsing a file

    fun showDialogChoise() {
        // Each choice records its source in TAKE_OR_PICK before starting the activity, because
        // camera and picker share request code 1. The PDF choice asks for "application/pdf"
        // through ACTION_GET_CONTENT.
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val choisedDialog: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        choisedDialog.setTitle("Upload File")
        choisedDialog.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                TAKE_OR_PICK = 1
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
            } else if (items[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    RESULT_LOAD_IMAGE
                )
            } else if (items[item] == "Browse file") {
                TAKE_OR_PICK = 3
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                startActivityForResult(intent, RESULT_LOAD_IMAGE)
            }
            dialog.dismiss()
        }
        choisedDialog.show()
    }


    /**
     * Camera: the thumbnail is saved as JPEG at quality 75 into the app's external pictures folder
     * as photo_<millis>.jpg. Gallery: the image at the DATA path is decoded and saved the same
     * way. Browse: a content URI is copied through AllMethods.copyPickedFile, a file URI is used
     * as it is, and only names containing ".pdf" are accepted. In each case the file is attached
     * only if the used space plus its size stays below StaticValues.memorySpace.
     */
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val bundle = data.extras
            imageBitmap = bundle!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    val tsLong = System.currentTimeMillis()
                    val file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$tsLong.jpg"
                    )
                    val outStream: OutputStream
                    outStream = FileOutputStream(file)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                    outStream.flush()
                    outStream.close()
                    // The same path as the file just written, rebuilt from the folder and the
                    // timestamp.
                    val fileName =
                        File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "photo_" + tsLong + ".jpg")
                    mGetFileName = fileName.name
                    fileSize = fileName.length()
                    // At or above the limit a message is shown, and picturePath, the file name
                    // text and the delete button keep their earlier state.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = fileName.path
                        binding!!.txtFileName.text = fileName.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }
                    System.out.println("FILE PATH -> $picturePath")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            // The gallery path comes from the DATA column of the media store row.
            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor = requireActivity().getContentResolver()
                .query(selectedImage!!, filePath, null, null, null)!!
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePath[0])
            picturePath = cursor.getString(columnIndex)
            try {
                val file = File(picturePath)
                if (file.exists()) {
                    val bitmap = BitmapFactory
                        .decodeFile(file.absolutePath)
                    val tsLong = System.currentTimeMillis()
                    val fileSavePath = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "photo_$tsLong.jpg"
                    )
                    val outStream: OutputStream
                    outStream = FileOutputStream(fileSavePath)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                    outStream.flush()
                    outStream.close()
                    val fileName =
                        File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "photo_" + tsLong + ".jpg")
                    mGetFileName = fileName.name
                    fileSize = fileName.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = fileName.path
                        binding!!.txtFileName.text = fileName.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    }
                    System.out.println("FILE PATH -> $picturePath")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Closed after the copy, whether or not the copy succeeded.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            // A "content" URI needs a copy into app storage; a "file" URI already points at a
            // readable path.
            val filePath: Uri = data.data!!
            if ("content".equals(filePath.scheme, ignoreCase = true)) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                try {
                    val cursor: Cursor = requireActivity().contentResolver.query(
                        filePath, filePathColumn, null, null, null
                    )!!
                    val column_index: Int = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if ( cursor.moveToFirst()){
                        System.out.println("FILE NAME : " + cursor.getString(column_index))
                        val filepathFile = AllMethods.copyPickedFile(requireActivity(), filePath)
                        fileSize = filepathFile.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space),
                                "Ok"
                            )
                        } else {
                            if (filepathFile.name.contains(".pdf")) {
                                picturePath = filepathFile.path
                                binding!!.txtFileName.text = filepathFile.name
                                binding!!.btnDelete.visibility = View.VISIBLE
                            } else if (!filepathFile.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Sorry " + filepathFile.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                    "Ok"
                                )
                            }
                        }
                        System.out.println("FILE PATH : " + filePath.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(filePath.scheme, ignoreCase = true)) {
                val filepathFile = File(filePath.path)
                fileSize = filepathFile.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    if (filepathFile.name.contains(".pdf")) {
                        picturePath = filepathFile.path
                        binding!!.txtFileName.text = filepathFile.name
                        binding!!.btnDelete.visibility = View.VISIBLE
                    } else if (!filepathFile.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Sorry " + filepathFile.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                            "Ok"
                        )
                    }
                }
                System.out.println("FILE PATH : " + filePath.path)
            }
        }
    }

    /**
     * Same tenant request as TenantList, but using GetPId. EditTenantListHandler then reselects
     * the stored tenant and type and keeps the form in edit mode.
     */
    fun EditTenantList() {

        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                    this["unit_info_id"] = unitId.toString()
                },
                true,
                EditTenantListHandler(this@FragmentTransactionAll)
            )
        }

    }

    // Get All TetantList
    fun getAllTDAta(): ArrayList<TenantData> {
        // Placeholder id "0" at position 0, so a TenantId of 0 selects "--- Select ---".
        val reportList = arrayListOf<TenantData>()
        val model = TenantData()
        model.t_name = "--- Select ---"
        model.t_id = "0"
        reportList.add(0, model)
        for (position in 0 until mGetTenantList!!.country.size) {
            val model = TenantData()
            model.t_id = mGetTenantList!!.country[position].t_id
            model.t_name = mGetTenantList!!.country[position].t_name
            model.t_lname = mGetTenantList!!.country[position].t_lname
            model.t_status = mGetTenantList!!.country[position].t_status
            reportList.add(model)
        }
        return reportList
    }

    /**
     * Collects the form into the add request. Tax, tax value, total and billing dates come
     * straight from their fields; amount and note come from the trimmed copies made on save;
     * attech_file is the local path. total_recurring and counter are always "0". AddIncomeCallback
     * handles the reply.
     */
    fun addIncome() {
        val parms = HashMap<String, String>()
        parms.apply {
            put("accsesskey", mStringGetSecretKey.toString())
            put("unit_info_id", unitId.toString())
            put("p_id", GetPId.toString())
            put("i_tenants", TenantId.toString())
            put("user_cat_id", USCATID.toString())
            put("amount", mStringGetRentAmount.toString())
            put("note", mStringGetRentNote.toString())
            put("date", mStringGetRentDate.toString())
            put("amount_status", mStringGetCurrentTabOption.toString())
            put("payment_type", mStringGetPaymentType.toString())
            put("make_recurring", mStringMakeRecuring.toString())
            put("startdate", mStringSDate.toString())
            put("enddate", mStringEDate.toString())
            put("recurring_period", binding.edtExpenseRecuEvery.text.toString())
            put("day", mStringDay.toString())
            put("end_after", mStringEAfert.toString())
            put("end_by", mStringEByDate.toString())
            put("total_recurring", "0")
            put("include_tax", binding!!.edtTaxAmount!!.text.toString())
            put("total_amount", binding!!.edtRentFinalAmount!!.text.toString())
            put("vendor_name", mGetVendorName)
            put("tax_amount", binding!!.edtTaxAmountVal!!.text.toString())
            put("file_name", mGetFileName)
            put("file_size", fileSize.toString())
            put("attech_file", picturePath)
            put("viewtenant", mGetVisibleToTenant)
            put("billing_start", binding!!.edtStartBillingDate!!.text.toString())
            put("billing_end", binding!!.edtEndBillingDate!!.text.toString())
            put("counter", "0")
        }

        lifecycleScope.launch {
            repoImp.incomeAdd(parms, true, AddIncomeCallback(this@FragmentTransactionAll))
        }
    }

    /**
     * Deletes the local attachment copy and forgets its path; an empty path skips the delete.
     * Called after a successful add and in onDestroy.
     */
    fun deleteTempFile() {
        if (picturePath != "") {
            val file = File(picturePath)
            file.delete()
            picturePath = ""
        }
    }

    /**
     * Sends the same request as incomePaidlist. Both replies go to IncomePaidListCallback, which
     * also reloads properties.
     */
    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            repoImp.income(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                IncomePaidListCallback(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Loads the paid transactions of GetPId.
     */
    fun incomePaidlist() {
        lifecycleScope.launch {
            repoImp.income(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                IncomePaidListCallback(this@FragmentTransactionAll)
            )
        }
    }


    /**
     * Adds a vendor named mVendorName with every other address field empty. AddAddressBookCallback
     * reloads the vendor list on success.
     */
    fun AddAddressBookAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBookAdd(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["name"] = mVendorName.toString()
                    this["company_name"] = ""
                    this["phone"] = ""
                    this["email_id"] = ""
                    this["address"] = ""
                    this["city"] = ""
                    this["zipcode"] = ""
                    this["notes"] = ""

                },
                true,
                AddAddressBookCallback(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Sends the same unpaid request as incomeUnPaidlist, for GetPId.
     */
    fun incomeAfterUnPaidlist() {
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                FragmentTransactionAllIncomeUnpaidListCallback(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Loads the unpaid transactions of GetPId.
     */
    fun incomeUnPaidlist() {
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                FragmentTransactionAllIncomeUnpaidListCallback(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Menu reference stored by onCreateOptionsMenu.
     */
    private var optionsMenu: Menu? = null

    /**
     * Copies each rent_master row into a new RentData. amount loses commas, spaces and semicolons,
     * and a null or empty amount becomes "0.00". Example: "1,200.50" becomes "1200.50".
     */
    fun getAllRents(): ArrayList<RentData> {

        val userDataList: ArrayList<RentData> = ArrayList()

        val size = mGetAllRentList!!.rent_master.size

        for (i in 0 until size) {

            val rent = RentData()
            rent.p_id = mGetAllRentList!!.rent_master[i].p_id
            rent.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            rent.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            rent.t_id = mGetAllRentList!!.rent_master[i].t_id
            rent.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            rent.t_status = mGetAllRentList!!.rent_master[i].t_status
            rent.attech_file = mGetAllRentList!!.rent_master[i].attech_file
            rent.t_name = mGetAllRentList!!.rent_master[i].t_name
            rent.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            rent.trans_id = mGetAllRentList!!.rent_master[i].trans_id
            rent.total_amount = mGetAllRentList!!.rent_master[i].total_amount
            rent.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring

            if (mGetAllRentList!!.rent_master[i].amount != null && mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()) {
                rent.amount =
                    mGetAllRentList!!.rent_master[i].amount!!.replace("[, ;]".toRegex(), "")
                val mString = "mString ${rent.amount}"
                println(mString)
            } else {
                rent.amount = "0.00"
            }
            rent.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            rent.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            rent.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            rent.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            rent.date = mGetAllRentList!!.rent_master[i].date
            rent.note = mGetAllRentList!!.rent_master[i].note
            rent.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            rent.p_name = mGetAllRentList!!.rent_master[i].p_name
            rent.unit_name = mGetAllRentList!!.rent_master[i].unit_name
            rent.p_city = mGetAllRentList!!.rent_master[i].p_city
            rent.p_address = mGetAllRentList!!.rent_master[i].p_address
            rent.p_state = mGetAllRentList!!.rent_master[i].p_state
            rent.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
            rent.state_name = mGetAllRentList!!.rent_master[i].state_name
            rent.name = mGetAllRentList!!.rent_master[i].name
            rent.property_active = mGetAllRentList!!.rent_master[i].property_active
            rent.p_is_active = mGetAllRentList!!.rent_master[i].p_is_active

            userDataList.add(rent)


        }

        return userDataList
    }

    /**
     * Position of the vendor with that id, or 0 (the "--- Select ---" row) when none matches.
     */
    internal fun findVendrNameById(sPosition: String): Int {
        val size = mAddressBookList.size
        for (i in 0 until size) {
            if (mAddressBookList[i].address_book_id == sPosition) {
                return i
            }
        }
        return 0
    }

    /**
     * Loads transaction getCommonID for editing; DetailIncomeHandler fills the form.
     */
    fun detailIncome() {
        lifecycleScope.launch {
            repoImp.incomeDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),
                true,
                DetailIncomeHandler((this@FragmentTransactionAll))
            )

        }

    }

    /**
     * Deletes transaction getCommonID; IncomeDeleteCallback reloads the list on success.
     */
    fun deleteIncome() {
        lifecycleScope.launch {
            repoImp.incomeDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),
                true,
                IncomeDeleteCallback((this@FragmentTransactionAll))
            )

        }

    }

    /*Tenant position from ID*/
    fun getIndexFromMemberElement(
        adapter: ArrayAdapter<TenantData>?,
        element: String
    ): Int {
        // Linear search by t_id. Returns 0, the placeholder position, when no row matches. A null
        // adapter throws.
        for (i in 0 until adapter!!.count) {
            val item: TenantData? = adapter.getItem(i)

            if (item!!.t_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    fun getIndexFromProeprtyElement(
        adapter: ArrayAdapter<PropertyData?>?,
        element: String
    ): Int {
        // The same search over properties, by p_id.
        for (i in 0 until adapter!!.count) {
            val item: PropertyData? = adapter.getItem(i)

            if (item!!.p_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    fun getIndexFromCategoryElement(
        adapter: ArrayAdapter<IncomeListData>,
        element: String
    ): Int {
        // The same search over categories, by user_cat_id.
        for (i in 0 until adapter.count) {
            val item: IncomeListData? = adapter.getItem(i)

            if (item!!.user_cat_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    /**
     * Clears FragmentEmailReceipt.savedFilePath each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Transaction Screen")
        FragmentEmailReceipt.savedFilePath = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any local attachment copy left when the fragment is destroyed.
        deleteTempFile()

        println("Destroy Income")

    }

    /**
     * Drops the background's callback and removes the children. A view that is not a ViewGroup
     * throws ClassCastException, which is caught and logged.
     */
    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            view.background.callback = null
        }
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * With the list shown, add, search and export are visible and save is hidden. With the form
     * shown it is the reverse. If both are visible, the form's settings win because they are
     * applied last.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        with(binding!!) {
            if (listIncome.visibility == View.VISIBLE) {
                menu.findItem(R.id.save).isVisible = false
                menu.findItem(R.id.add_save).isVisible = true
                menu.findItem(R.id.search).isVisible = true
                menu.findItem(R.id.export_data).isVisible = true
            }
            if (sclAddExpense.visibility == View.VISIBLE) {
                menu.findItem(R.id.save).isVisible = true
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.search).isVisible = false
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Inflates income_menu, hides dashboard, feedback, terms, policy and add_new_item, and puts a
     * SearchView on the search item. Each change to the query text filters the rent list by
     * property name.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        optionsMenu = menu
        this.menu = menu
        menu_2 = menu

        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = true

        val searchView: SearchView

        val mDrawerActivity = activity as DrawerActivity
        val actionbar: ActionBar? = mDrawerActivity.supportActionBar
        val themedContext: Context = actionbar?.themedContext!!
        searchView = SearchView(themedContext)

        MenuItemCompat.setShowAsAction(
            menu.findItem(R.id.search),
            MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        // Filter the rent list as the query text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                mRenntAdpater!!.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

    }
    /**
     * The same menu as menu; the add item uses it to switch to save. It is a lateinit, valid only
     * after onCreateOptionsMenu.
     */
    private lateinit var menu_2: Menu


    /**
     * Save validates the form and then edits or adds. add_save and add_new_item open an empty form
     * after the subscription checks. The remaining items open help, export, links or other
     * fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.save -> {

                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Save Button")
                //Save data either in edit, Add, Income or expense mode
                //////Common data validation
                var rentAmountStart: Int
                // Each loop below trims characters with codes up to 32 from both ends of its
                // field; an all-blank field gives "".
                var rentAmountBlank: Int
                var lengthTrim: Int

                // for checking rent amount
                // each field below is trimmed of characters <= ' ' at both ends
                rentAmountStart = 0
                rentAmountBlank = 0
                val edtRentAmount = binding.edtRentAmount.getText().toString()
                lengthTrim = edtRentAmount.length - 1
                var isSpaceRentAmount = false
                while (rentAmountStart <= lengthTrim) {
                    val isLength = if (!isSpaceRentAmount) edtRentAmount[rentAmountStart] else edtRentAmount[lengthTrim].toChar()
                    if (isLength.toInt() <= 32) {
                        rentAmountBlank = 1
                    } else {
                        rentAmountBlank = 0
                    }
                    if (!isSpaceRentAmount) {
                        if (rentAmountBlank == 0) {
                            isSpaceRentAmount = true
                        } else {
                            rentAmountStart += 1
                        }
                    } else {
                        if (rentAmountBlank == 0) {
                            break
                        } else {
                            lengthTrim--
                        }
                    }
                }
                mStringGetRentAmount = edtRentAmount.subSequence(rentAmountStart, lengthTrim + 1).toString()


                // for getting rent note
                var noteStart = 0
                var noteBlank = 0
                val edtRentNote = binding.edtRentNote.getText().toString()
                var noteEnd = edtRentNote.length - 1
                var isTempSpace = false
                while (noteStart <= noteEnd) {
                    val isTemp = if (!isTempSpace) edtRentNote[noteStart] else edtRentNote[noteEnd].toChar()
                    if (isTemp.toInt() <= 32) {
                        noteBlank = 1
                    } else {
                        noteBlank = 0
                    }
                    if (!isTempSpace) {
                        if (noteBlank == 0) {
                            isTempSpace = true
                        } else {
                            noteStart += 1
                        }
                    } else {
                        if (noteBlank == 0) {
                            break
                        } else {
                            noteEnd--
                        }
                    }
                }
                mStringGetRentNote = edtRentNote.subSequence(noteStart, noteEnd + 1).toString()

                // for getting overdue field value
                var overdueStart = 0
                var overdueBlank = 0
                val edtTenantename = binding.radOvrerdue2.getText().toString()
                var overdueEnd = edtTenantename.length - 1
                var overdueStartFound = false
                while (overdueStart <= overdueEnd) {
                    val isTemp = if (!overdueStartFound) edtTenantename[overdueStart] else edtTenantename[overdueEnd].toChar()
                    if (isTemp.toInt() <= 32) {
                        overdueBlank = 1
                    } else {
                        overdueBlank = 0
                    }
                    if (!overdueStartFound) {
                        if (overdueBlank == 0) {
                            overdueStartFound = true
                        } else {
                            overdueStart += 1
                        }
                    } else {
                        if (overdueBlank == 0) {
                            break
                        } else {
                            overdueEnd--
                        }
                    }
                }
                mStringEAfert = edtTenantename.subSequence(overdueStart, overdueEnd + 1).toString()


                //for getting late rent fee
                var feeStart = 0
                var feeBlank = 0
                val edtRentLateFeesValue = binding.edtRentLateFeesValue.getText().toString()
                var feeEnd = edtRentLateFeesValue.length - 1
                var feeStartFound = false
                while (feeStart <= feeEnd) {
                    val feeChar = if (!feeStartFound) edtRentLateFeesValue[feeStart] else edtRentLateFeesValue[feeEnd].toChar()
                    if (feeChar.toInt() <= 32) {
                        feeBlank = 1
                    } else {
                        feeBlank = 0
                    }
                    if (!feeStartFound) {
                        if (feeBlank == 0) {
                            feeStartFound = true
                        } else {
                            feeStart += 1
                        }
                    } else {
                        if (feeBlank == 0) {
                            break
                        } else {
                            feeEnd--
                        }
                    }
                }
                mStringGetRentLateFee = edtRentLateFeesValue.subSequence(feeStart, feeEnd + 1).toString()
                println("isEditInAllModule " + isEditInAllModule)

                // Edit and add apply the same checks in the same order: property, inactive flag,
                // deleted flag, type, sub type, empty amount, forbidden characters. Only the
                // message for a blank amount and the final action differ.
                if (isEditInAllModule) {
                    //Edit existing transaction data
                    if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")

                    } else if (mStrina.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringpn + " is inactive you cannot edit any information for this property. ", "OK")

                    } else if (mStringd.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")

                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")

                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")

                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter amount ", "OK")

                    } else if (mStringGetRentAmount!!.contains("N") || mStringGetRentAmount!!.contains("#") || mStringGetRentAmount!!.contains("*") || mStringGetRentAmount!!.contains("(") || mStringGetRentAmount!!.contains(")") || mStringGetRentAmount!!.contains("-") || mStringGetRentAmount!!.contains("+") || mStringGetRentAmount!!.contains(";")) {
                        // Reached when the trimmed amount contains any of N # * ( ) - + or ;.
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")

                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            // The edit path goes through the editIncome task.
                            editIncome().execute()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }

                } else {
                    if (GetPId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")

                    } else if (mStrina.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringpn + " is inactive you cannot edit any information for this property. ", "OK")

                    } else if (mStringd.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")

                    } else if (TYID == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")

                    } else if (USCATID.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select subtype", "OK")

                    } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Sub Total", "OK")

                    } else if (mStringGetRentAmount!!.contains("N") || mStringGetRentAmount!!.contains("#") || mStringGetRentAmount!!.contains("*") || mStringGetRentAmount!!.contains("(") || mStringGetRentAmount!!.contains(")") || mStringGetRentAmount!!.contains("-") || mStringGetRentAmount!!.contains("+") || mStringGetRentAmount!!.contains(";")) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter amount in proper form", "Ok")

                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            // The keyboard is hidden before the add request starts.
                            addIncome()

                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }


                return true
            }
            R.id.add_save -> {
                // A cancelled service or account shows a toast. paymentRecurring "1" shows the
                // payment message. With recurStatus "0", a "Purchase" type shows the declined
                // message. Otherwise the form opens empty at level 4 with status Paid.
                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Add Button")
                //Add transaction menu
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()

                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")

                    } else {
                        if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                            } else {

                                // The menu items are switched directly here, not through
                                // onPrepareOptionsMenu.
                                menu_2.findItem(R.id.add_save).setVisible(false)
                                menu_2.findItem(R.id.search).setVisible(false)
                                menu_2.findItem(R.id.save).setVisible(true)

                                clickCounter = 4
                                binding.listChild.visibility = View.GONE
                                binding.list.visibility = View.GONE
                                binding.listIncome.visibility = View.GONE
                                binding.txtProname.visibility = View.GONE
                                isEditInAllModule = false
                                binding.listMain.visibility = View.GONE
                                binding.sclAddExpense.visibility = View.VISIBLE
                                binding.txtFileName.setText("No File Selected")
                                binding.edtStartBillingDate.setText("")
                                binding.edtEndBillingDate.setText("")
                                binding.txtClear.visibility = View.GONE
                                binding.btnDownload.visibility = View.GONE
                                binding.btnDelete.visibility = View.GONE
                                binding.txtMakeRecuringTitel.visibility = View.GONE
                                binding.llMakeRecue.visibility = View.GONE
                                setCurrentTime()


                                mStringGetCurrentTabOption = "Paid"

                            }

                        } else {

                            menu_2.findItem(R.id.add_save).setVisible(false)
                            menu_2.findItem(R.id.search).setVisible(false)
                            menu_2.findItem(R.id.save).setVisible(true)

                            clickCounter = 4
                            binding.listChild.visibility = View.GONE
                            binding.list.visibility = View.GONE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            binding.listMain.visibility = View.GONE
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.txtFileName.setText("No File Selected")
                            binding.edtStartBillingDate.setText("")
                            binding.edtEndBillingDate.setText("")
                            binding.txtClear.visibility = View.GONE
                            binding.btnDownload.visibility = View.GONE
                            binding.btnDelete.visibility = View.GONE
                            binding.txtMakeRecuringTitel.visibility = View.GONE
                            binding.llMakeRecue.visibility = View.GONE
                            setCurrentTime()


                            mStringGetCurrentTabOption = "Paid"
                        }
                    }
                }

                return true
            }
            // Resets the amount, the date and four spinners, then runs the same subscription
            // checks as add_save. This item is hidden in onCreateOptionsMenu.
            R.id.add_new_item -> {
                binding.edtRentAmount.setText("")
                setCurrentTime()
                binding.spnCategory.setSelection(0)
                binding.spnSubcategory.setSelection(0)
                binding.spnPropertyProperty.setSelection(0)
                binding.spnPropertyUnitName.setSelection(0)
                //Add new transaction menu
                isEditInAllModule = false
                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "Add Button")
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()

                } else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else {
                            clickCounter = 4
                            binding.listChild.visibility = View.GONE
                            binding.list.visibility = View.GONE
                            binding.listIncome.visibility = View.GONE
                            binding.txtProname.visibility = View.GONE
                            isEditInAllModule = false
                            binding.listMain.visibility = View.GONE
                            binding.sclAddExpense.visibility = View.VISIBLE
                            binding.txtMakeRecuringTitel.visibility = View.GONE
                            binding.llMakeRecue.visibility = View.GONE
                            setCurrentTime()


                            mStringGetCurrentTabOption = "Paid"

                        }

                    } else {
                        clickCounter = 4
                        binding.listChild.visibility = View.GONE
                        binding.list.visibility = View.GONE
                        binding.listIncome.visibility = View.GONE
                        binding.txtProname.visibility = View.GONE
                        isEditInAllModule = false
                        binding.listMain.visibility = View.GONE
                        binding.sclAddExpense.visibility = View.VISIBLE
                        binding.txtMakeRecuringTitel.visibility = View.GONE
                        binding.llMakeRecue.visibility = View.GONE
                        setCurrentTime()


                        mStringGetCurrentTabOption = "Paid"
                    }
                }
                return true
            }
            R.id.live_help -> {
                //Open live help
                if (mAllMethods!!.check_Internet()) {


                    // Opens live help with the access key and a fixed argument, when a connection
                    // is available.
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey, "100")


                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")

                }
                return true
            }
            R.id.export_data -> {

                // With paymentRecurring "1" only the payment message appears; otherwise the export
                // runs when paid rows are held.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")

                } else {

                    if (mArrayListExportPaid != null && !mArrayListExportPaid!!.isEmpty()) {
                        ExportData().execute()

                    } else {
                        this.showToast("No data available.")
                    }
                }
                return true
            }
            R.id.terms -> {
                // Opens the terms page in a browser.
                val web = Uri.parse("http://app.example/terms-of-service/")
                startActivity(Intent(Intent.ACTION_VIEW, web))
                return true
            }
            R.id.policy -> {
                // Opens the privacy page in a browser.
                val web = Uri.parse("http://app.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, web))
                return true
            }
            R.id.action_recur -> {
                // The recurring screen is set to mode 1 before it replaces this fragment.
                FragmentTransactionRecurring.drawerDashboardMode = 1
                val mPoFragment: Fragment
                mPoFragment = FragmentTransactionRecurring()
                val fm = requireActivity()
                        .supportFragmentManager
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_type -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentTransactionType()
                val fm = requireActivity()
                        .supportFragmentManager
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_dasbboard -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentDashboard()
                val fm = requireActivity()
                        .supportFragmentManager
                fm.beginTransaction()
                        .replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null)
                        .commit()
                return true
            }
            R.id.action_feedback -> {
                val mPoFragment_1: Fragment
                mPoFragment_1 = FragmentFeedback()

                val fm = requireActivity().supportFragmentManager
                fm.beginTransaction().replace(R.id.content_frame, mPoFragment_1)
                        .addToBackStack(null).commit()
                return true
            }
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
            R.id.action_help -> {
                // The help text depends on which view is visible: the list help or the
                // add-transaction help.
                if (binding.listIncome.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val mDlgFrag = DialogFragmentScreenHelp()
                    val mBundle = Bundle()
                    val mScreenHelp = ScreenHelp()
                    mBundle.putString("Title", "Transaction List")
                    mBundle.putString("Data", mScreenHelp.TRANSACTION_LIST_HELP)
                    mDlgFrag.arguments = mBundle
                    mDlgFrag.show(fm, "Transaction List")
                } else if (binding.sclAddExpense.visibility == View.VISIBLE) {
                    val fm = requireActivity().supportFragmentManager
                    val mDlgFrag = DialogFragmentScreenHelp()
                    val mBundle = Bundle()
                    val mScreenHelp = ScreenHelp()
                    mBundle.putString("Title", "Add Transaction")
                    mBundle.putString("Data", mScreenHelp.ADD_TRANSACTION_HELP)
                    mDlgFrag.arguments = mBundle
                    mDlgFrag.show(fm, "Add Transaction")
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Loads the units of property getPId. UnitListResponse fills the unit spinner, or, when there
     * are none, lists tenants for the whole property.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, UnitListResponse(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Unit rows, with a "--- Select ---" row of id "0" first. A null reply or unit list throws at
     * indices!!.
     */
    fun getUnits(): ArrayList<Units> {
        val list: ArrayList<Units> = ArrayList()
        val base = Units()
        base.unit_name = "--- Select ---"
        base.unit_info_id = "0"

        list.add(0, base)
        for (i in mGetUnitList?.property_unit?.indices!!) {
            val units = Units()
            units.p_id = mGetUnitList?.property_unit!![i].p_id
            units.unit_id = mGetUnitList?.property_unit!![i].unit_id
            units.unit_info_id = mGetUnitList?.property_unit!![i].unit_info_id
            units.unit_name = mGetUnitList?.property_unit!![i].unit_name
            list.add(units)
        }
        return list
    }

    /**
     * Position of the unit with that unit_info_id, or 0 when none matches.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.unit_info_id == element) return index
            index++
        }
        return 0
    }
    /**
     * Rows of the property list: the name, plus "Status : Vacant" with a vacant icon when p_isrent
     * is "No" in any case, otherwise "Status : Rented". getItem returns the position itself, and
     * each row is inflated anew.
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

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView: View = inflater.inflate(R.layout.row_fin_layout, null)

            val img: ImageView = rowView.findViewById(R.id.ren_list)!!
            val txtTitle: TextView = rowView.findViewById(R.id.row_fin_txt_pro_name)!!
            val txtDetails: TextView = rowView.findViewById(R.id.row_unit_no)!!

            txtTitle.text = list[position].p_name

            val txtStatus: TextView = rowView.findViewById(R.id.row_fin_txt_pro_status)!!
            if (list[position].p_isrent.equals("No", ignoreCase = true)) {
                txtDetails.text = "Status : Vacant"
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_vacant
                    )
                )
            } else {
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.report_rented
                    )
                )
                txtDetails.text = "Status : Rented"
            }
            return rowView
        }
    }

    /**
     * Position of the tenant with that t_id, or 0 when none matches.
     */
    fun getIndexFromTenantElement(adapter: ArrayAdapter<TenantData?>, element: String): Int {
        var index = 0

        while (index < adapter.count) {
            if (adapter.getItem(index)!!.t_id == element) return index
            index++
        }
        return 0
    }

    /**
     * Loads transaction types; TransTypeResponse fills the type spinner and reselects TYID.
     */
    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, TransTypeResponse(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Reloads the sub types of TYID after one was added, so the new one can be selected by name.
     */
    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "trans_id" to TYID.toString()
                ), true, TransSubTypeAfterAddResponse(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Loads the sub types of TYID; TransSubTypeResponse reselects USCATID.
     */
    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "trans_id" to TYID.toString()
                ), true, TransSubTypeResponse(this@FragmentTransactionAll)
            )
        }
    }


    /**
     * Type rows: "--- Select ---" with id "0", then each transction_type entry. A null reply
     * throws.
     */
    fun getTrasData(): ArrayList<TransListData> {
        val list: ArrayList<TransListData> = ArrayList()
        val base = TransListData()
        base.trans_id = "0"
        base.trans_name = "--- Select ---"
        list.add(0, base)

        for (i in mGetTransList?.transction_type?.indices!!) {
            val units = TransListData()
            units.trans_id = mGetTransList?.transction_type!![i].trans_id
            units.trans_name = mGetTransList?.transction_type!![i].trans_name
            list.add(units)
        }
        return list
    }

    /**
     * Sub type rows: "--- Select ---" with id "0", then each expense_cat entry.
     */
    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        val list: ArrayList<TransSubCatListData> = ArrayList()
        val base = TransSubCatListData()
        base.user_cat_id = "0"
        base.cat_name = "--- Select ---"
        list.add(0, base)

        for (i in mGetTransSubCatList?.expense_cat?.indices!!) {
            val units = TransSubCatListData()
            units.cat_name = mGetTransSubCatList?.expense_cat!![i].cat_name
            units.user_cat_id = mGetTransSubCatList?.expense_cat!![i].user_cat_id
            list.add(units)
        }
        return list
    }

    /**
     * Position of the type with that trans_id, or 0 when none matches or the id is "0".
     */
    fun getIndexFromTransElement(adapter: ArrayAdapter<TransListData>?, element: String): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.trans_id == element) return index
            index++
        }
        return 0
    }

    /**
     * Position of the sub type with that user_cat_id, or 0 when none matches.
     */
    fun getIndexFromTransSubElement(
        adapter: ArrayAdapter<TransSubCatListData>?, element: String
    ): Int {
        var index = 0

        while (index < adapter!!.count) {
            if (adapter.getItem(index)!!.user_cat_id == element) return index
            index++
        }
        return 0
    }

    /**
     * Adds sub type mStringCatName under type TYID. AddTrasTypeResponse reloads the sub types or
     * reports a duplicate.
     */
    fun addTrasType() {
        lifecycleScope.launch {
            repoImp.settingTransAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString(),
                    "cat_name" to mStringCatName.toString()
                ), true, AddTrasTypeResponse(this@FragmentTransactionAll)

            )
        }
    }

    var unusedCounter = 0

    /**
     * Spinner adapter of income categories showing cat_name; each row is inflated anew.
     */
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
        var list = list

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val li = requireActivity().layoutInflater
            val item = li.inflate(R.layout.spin_layout, null)
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].cat_name
            return item
        }
    }

    /**
     * Spinner adapter of units showing unit_name, for both the closed spinner and its drop-down.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var list = list
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val li = requireActivity().layoutInflater
            val item = li.inflate(R.layout.spin_layout, null)
            val tv = item.findViewById<View>(android.R.id.text1) as TextView
            tv.text = list[position].unit_name
            return item
        }
    }

    /**
     * Downloads mFileName from the image base URL plus StaticValues.RID into
     * RentalDocument/EmailReceiptAttachment inside the app's pictures folder, and records the
     * target path in mFilePath.
     */
    inner class DownloadAttachmentAsync : AsyncTask<String, Void, Bitmap>() {

        var filepath = ""

        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(
                requireActivity(), "", "Please wait while Downloading file..."
            )
        }

        override fun doInBackground(vararg arg0: String): Bitmap? {

            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/",
                mFileName
            )
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
        }

        /**
         * Creates both folders when missing and deletes an old copy. It then copies the HTTP body
         * in 1024-byte chunks until read returns 0 or less. Exceptions are caught and logged.
         */
        fun downloadImagesToSdCard(
            downloadUrl: String,
            imageName: String?
        ) {
            try {
                val url = URL(downloadUrl + imageName)

                val path = requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ).toString()
                val wallpaperDirectory = File(
                    path, "RentalDocument/"
                )
                wallpaperDirectory.mkdir()

                val myDir = File(
                    path,
                    "RentalDocument/EmailReceiptAttachment"
                )
                if (!myDir.exists()) {
                    myDir.mkdir()
                    mFilePath = myDir.absolutePath + "/" + mFileName
                    println("filepath : $mFilePath")
                    Log.v("", "inside mkdir")
                }
                mFilePath = myDir.absolutePath + "/" + mFileName
                println("filepath : $mFilePath")
                val image = File(myDir, imageName)

                if (image.exists()) {
                    //Delete The File If It Already Exists
                    image.delete()
                }

                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()

                var inputStream: InputStream? = null
                // For a status other than 200 the stream stays null, and the read below throws;
                // the catch logs it.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                }

                val fileOutputStream = FileOutputStream(image)

                val lenghtOfFile = urlConnection.contentLength

                //create a buffer...
                val buffer = ByteArray(1024)
                var bufferLength = 0 //used to store a temporary size of the buffer
                var total = 0
                do {
                    bufferLength = inputStream!!.read(buffer)
                    if (bufferLength <= 0) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, bufferLength)
                    total += bufferLength
                    Log.i("Progress:", "downloadedSize:${total}totalSize:$lenghtOfFile")
                } while (true)
                fileOutputStream.close()
                Log.d("test", "Image Saved in sdcard..")
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the rows of the current tab to a CSV file off the main thread. The file goes under
     * Rental/BackUp/Transaction/Paid or UnPaid: in the app's external pictures folder when
     * AllMethods reports an SD card, otherwise in the cache folder. onPostExecute reports the
     * path.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ExportData : AsyncTask<Void, Void, Void>() {
        private var exportFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            mCustomProgressDialog = CustomProgressDialog(activity)
            mProgressDialog =
                ProgressDialog.show(
                    requireActivity(),
                    "",
                    "Loading.."
                )
        }

        /**
         * Each row holds the property (with "(unit)" when a unit name is present), the tenant's
         * first and last name, the date, the category, the amount and a status text. Any exception
         * marks the export as failed.
         */
        override fun doInBackground(vararg voids: Void?): Void? {
            if (mStringGetCurrentTabOption.equals("Paid", true)) {
                if (mAllMethods!!.isSDCARDPResent()) {
                    exportDir = File(requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/Rental/BackUp/Transaction/Paid")
                } else {
                    exportDir =
                        File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/Paid")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }


                val df: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val date = df.format(Date())
                println(date)


                val cal: Calendar = Calendar.getInstance()
                val dateFormat = df.format(cal.time)

                println(dateFormat)
                // Paid file names use date and time with the slashes removed, "yyyyMMdd
                // HH:mm:ss_TransactionPaid.csv", so the time keeps its colons and space.
                mStringGenerateFileName =
                    df.format(cal.time).replace("/", "") + "_TransactionPaid.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")

                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    csvWrite!!.writeNext(
                        arrayOf(
                            "Property Name(Unit)",
                            "Tenant Name",
                            "Date",
                            "Transaction Type",
                            "Amount",
                            "Payment_details Status"
                        )
                    )
                    for (i in 0 until mArrayListExportPaid!!.size) {
                        if (mArrayListExportPaid!![i].unit_name != null && mArrayListExportPaid!![i].unit_name!!.length != 0) {
                            csvWrite!!.writeNext(
                                arrayOf(
                                    mArrayListExportPaid!![i].p_name + "(" + mArrayListExportPaid!![i].unit_name + ")",
                                    mArrayListExportPaid!![i].t_name + " " + mArrayListExportPaid!![i].t_lname,
                                    mArrayListExportPaid!![i].date,
                                    mArrayListExportPaid!![i].cat_name,
                                    mArrayListExportPaid!![i].amount,
                                    "Paid"
                                )
                            )
                        } else {
                            csvWrite!!.writeNext(
                                arrayOf(
                                    mArrayListExportPaid!![i].p_name,
                                    mArrayListExportPaid!![i].t_name + " " + mArrayListExportPaid!![i].t_lname,
                                    mArrayListExportPaid!![i].date,
                                    mArrayListExportPaid!![i].cat_name,
                                    mArrayListExportPaid!![i].amount,
                                    "Paid"
                                )
                            )
                        }
                    }

                    csvWrite!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    exportFailed = true
                }
            } else {
                if (mAllMethods!!.isSDCARDPResent()) {
                    exportDir = File(requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/Rental/BackUp/Transaction/UnPaid")
                } else {
                    exportDir =
                        File(requireActivity().cacheDir, "/Rental/BackUp/Transaction/UnPaid")
                }
                if (!exportDir!!.exists()) {
                    exportDir!!.mkdirs()
                }

                val df = SimpleDateFormat("yyyy/MM/dd")
                val date = df.format(Date())
                println(date)
                val cal = Calendar.getInstance()
                val dateFormat = df.format(cal.time)

                println(dateFormat)
                // Unpaid file names carry only the date, so a second unpaid export on the same day
                // writes over the first file.
                mStringGenerateFileName =
                    df.format(cal.time).replace("/", "") + "_TransactionUnPaid.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")


                try {
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    csvWrite!!.writeNext(
                        arrayOf(
                            "Property Name(Unit)",
                            "Tenant Name",
                            "Date",
                            "Transaction Type",
                            "Amount",
                            "Payment_details Status"
                        )
                    )

                    for (i in 0 until mArrayListExportUnpaid!!.size) {
                        if (mArrayListExportUnpaid!![i].unit_name != null && mArrayListExportUnpaid!![i].unit_name!!.length != 0) {
                            csvWrite!!.writeNext(
                                arrayOf(
                                    mArrayListExportUnpaid!![i].p_name + "(" + mArrayListExportUnpaid!![i].unit_name + ")",
                                    mArrayListExportUnpaid!![i].t_name + " " + mArrayListExportUnpaid!![i].t_lname,
                                    mArrayListExportUnpaid!![i].date,
                                    mArrayListExportUnpaid!![i].cat_name,
                                    mArrayListExportUnpaid!![i].amount,
                                    "Unpaid"
                                )
                            )
                        } else {
                            csvWrite!!.writeNext(
                                arrayOf(
                                    mArrayListExportUnpaid!![i].p_name,
                                    mArrayListExportUnpaid!![i].t_name + " " + mArrayListExportUnpaid!![i].t_lname,
                                    mArrayListExportUnpaid!![i].date,
                                    mArrayListExportUnpaid!![i].cat_name,
                                    mArrayListExportUnpaid!![i].amount,
                                    "Unpaid"
                                )
                            )
                        }
                    }
                    csvWrite!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    exportFailed = true
                }
            }
            return null
        }

        /**
         * Dismisses the progress dialog, then shows either the success message with the path or
         * the failure message.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (exportFailed) {
                mAllMethods!!.ShowDialog(requireActivity(), "Transaction Report", "Transaction report could not be exported.", "OK")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Transaction Report",
                    "Transaction report exported successfully at $exportDir/$mStringGenerateFileName",
                    "OK"
                )
            }

        }
    }

    /**
     * Downloads the stored attachment mGetFileName into RentalDocument and opens it by extension.
     * PDFs, images (jpg, png, jpeg) and documents (doc, docx, txt, rtf) each get an ACTION_VIEW
     * intent with a FileProvider URI and read permission.
     */
    inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap>() {
        var filepath = ""
        var downloaded = false
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog =
                ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg params: String): Bitmap? {
            downloadImagesToSdCard(
                StaticValues.Companion.getMStringWORAPILINKImage() + StaticValues.Companion.getRID() + "/",
                mGetFileName
            )
            return null
        }

        /**
         * downloaded becomes true only after the whole body was written; otherwise a failure toast
         * ends the task here. The extension is the text after the first dot: "receipt.pdf" gives
         * "pdf".
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (!downloaded) {
                Toast.makeText(requireActivity(), "File download failed", Toast.LENGTH_LONG).show()
                return
            }
            val parts =
                mGetFileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            println("partsss1 " + parts[1])
            if (parts[1].equals("pdf", ignoreCase = true)) {
                // The FileProvider authority is the package name plus ".provider".
                val path1 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(path1, "application/pdf")
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(pdfIntent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (parts[1].equals("jpg", ignoreCase = true) || parts[1].equals(
                    "png",
                    ignoreCase = true
                ) || parts[1].equals("jpeg", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (parts[1].equals(
                    "doc",
                    ignoreCase = true
                ) || parts[1].equals(
                    "docx",
                    ignoreCase = true
                ) || parts[1].equals(
                    "txt",
                    ignoreCase = true
                ) || parts[1].equals("rtf", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val type = "application/*"
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), type)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }
            // The path toast follows in every case that gets this far, including when no viewer
            // was found.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath",
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Builds the target inside RentalDocument, refuses a name that resolves outside it,
         * deletes any old copy, and streams the body in 1024-byte chunks. Streams and connection
         * are closed in finally. Exceptions end in the outer catches and leave downloaded false.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val extStorageDirectory =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString()
                val file = File(extStorageDirectory, "RentalDocument")
                val savefile = File(file, imageName)
                // A name whose canonical path is not inside RentalDocument throws an IOException
                // here, which is caught below.
                if (!savefile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                if (!file.exists()) {
                    file.mkdir()
                    filepath = file.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                filepath = file.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                if (savefile.exists()) {
                    savefile.delete()
                }
                var mInputStream: InputStream? = null
                val mAuthenticUrl = url.openConnection() as HttpURLConnection
                var mFileOutputStream: FileOutputStream? = null
                try {
                    mAuthenticUrl.requestMethod = "GET"
                    mAuthenticUrl.connect()
                    // Any other status ends the download here, and the outer catch handles it.
                    if (mAuthenticUrl.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("HTTP " + mAuthenticUrl.responseCode)
                    }
                    mInputStream = mAuthenticUrl.inputStream
                    mFileOutputStream = FileOutputStream(savefile)
                    val lenghtOfFile = mAuthenticUrl.contentLength
                    val buffer = ByteArray(1024)
                    var len1 = 0
                    var total = 0
                    while (mInputStream!!.read(buffer).also { len1 = it } > 0) {
                        mFileOutputStream.write(buffer, 0, len1)
                        total += len1
                        Log.i(
                            "Progress:",
                            "downloadedSize:$total" + "totalSize:$lenghtOfFile"
                        )
                    }
                    mFileOutputStream.close()
                    downloaded = true
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    try { mInputStream?.close() } catch (e: IOException) { }
                    try { mFileOutputStream?.close() } catch (e: IOException) { }
                    mAuthenticUrl.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Spinner adapter of properties showing p_name, for both the closed spinner and its drop-down.
     */
    inner class PropertyListApdter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData?>(
            activity!!,
            R.layout.spin_layout,
            list as List<PropertyData?>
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
            val inflater = requireActivity().layoutInflater

            val convertView = inflater.inflate(R.layout.spin_layout, null)

            convertView.findViewById<TextView>(android.R.id.text1)!!.text = list[position].p_name


            return convertView
        }
    }

    /**
     * List adapter of transactions. The superclass gets the caller's list. init points incomeList
     * at that same list and copies it into list, the unfiltered rows that filter and filterByType
     * refill from. getCount and getItem read incomeList.
     */
    inner class RentAdapter(mActivity: Context, mArrayListRentDatas: ArrayList<RentData>?) :
        ArrayAdapter<RentData>(
            activity!!, R.layout.row_income_expense_list, mArrayListRentDatas!!
        ) {
        private val inflator: LayoutInflater? = null
        var mActivity: Context

        private var isFilter = false

        // Unfiltered copy of the rows; incomeList holds the rows currently shown
        var list: ArrayList<RentData> = ArrayList<RentData>()
        var searchData: String = ""

        init {
            this.mActivity = mActivity
            incomeList = mArrayListRentDatas
            list.addAll(incomeList!!)
        }

        public override fun getCount(): Int {
            return incomeList!!.size
        }

        override fun getItem(position: Int): RentData? {
            return incomeList!![position]
        }

        /**
         * Keeps the rows whose lowercased p_name contains the lowercased text; an empty text
         * restores every row. The footer total is then recomputed and the list redrawn.
         */
        fun filter(text: String) {
            isFilter = true
            mDoublePaid = 0.0
            searchData = text.lowercase(Locale.getDefault())
            incomeList!!.clear()
            if (searchData.length == 0) {
                incomeList!!.addAll(list)
                isFilter = false
            } else {
                for (wp in list) {
                    if (wp.p_name!!.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        incomeList!!.add(wp)
                    }
                }
            }

            calculateTotal()
            mRenntAdpater!!.notifyDataSetChanged()
        }

        /**
         * Keeps the rows of the chosen type ("1" for "Income", "2" for "Expense", "3" for
         * "Liability") whose lowercased p_name contains searchData, the last search text; an empty
         * searchData matches every name. Any other title restores every row.
         */
        fun filterByType(text: String) {
            isFilter = true
            mDoublePaid = 0.0
            incomeList!!.clear()

            when (text) {
                "Income" -> {
                    for (wp in list) {
                        if (wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData) && wp.trans_id == "1"
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "1" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                "Expense" -> {
                    for (wp in list) {
                        if (wp.trans_id == "2" && wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData)
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "2" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                "Liability" -> {
                    for (wp in list) {
                        if (wp.trans_id == "3" && wp.p_name!!.lowercase(Locale.getDefault())
                                .contains(searchData)
                        ) {
                            incomeList!!.add(wp)
                        } else if (wp.trans_id == "3" && !isFilter) {
                            incomeList!!.add(wp)
                        }
                    }
                }

                else -> incomeList!!.addAll(list)
            }
            calculateTotal()
            mRenntAdpater!!.notifyDataSetChanged()
        }

        /**
         * Receipt prompt of a paid row: shows the transaction and, on "Email Receipt", opens the
         * receipt screen for it. With onlyPropertyName "1" the message names the property alone.
         */
        fun AlertDialog_Cutome_two_buttons_hide_Input(
            title: String, propertyName: String, amount: String, date: String, tenantId: String,
            transId: String, catId: String, note: String, transName: String, accId: String,
            accName: String, cancelable: String, onlyPropertyName: String, extra: String
        ) {
            // With onlyPropertyName "1" the message is the property name alone; otherwise it is
            // the property, the type name with the amount, and the date, on three lines.
            val message = if (onlyPropertyName == "1") propertyName
            else "$propertyName\n$transName : $amount\n$date"
            AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable == "1")
                .setPositiveButton("Email Receipt") { dialog, _ ->
                    dialog.dismiss()
                    StaticValues.mStringGetPName = propertyName
                    StaticValues.mStringGetRentAmount = amount
                    StaticValues.mStringDate = date
                    StaticValues.mStringGetCategoryType = transName
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentEmailReceipt()).addToBackStack(null).commit()
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
                .show()
        }

        /**
         * Reuses convertView when one is given. The receipt link shows only for rows with a tenant
         * (t_id not "0"), a non-empty t_mail, and a trans_id of "1", "3" or null. The amount text
         * is the category name followed by total_amount formatted by AmountForamte.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                ?: (mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_income_expense_list, null)
            val photo = view.findViewById<View>(R.id.img_icon) as ImageView

            val txtPropName = view.findViewById<View>(R.id.row_tanant_status) as TextView
            txtPropName.typeface = typeFaceRegular

            val txtTenName = view.findViewById<View>(R.id.rent_date) as TextView
            txtTenName.typeface = typeFaceRegular

            val txt_tenant_name = view.findViewById<View>(R.id.rent_rim) as TextView


            val txt_amt = view.findViewById<View>(R.id.rent_txt_pr_value) as TextView
            txt_amt.typeface = typeFaceRegular

            val txt_email_reciept = view.findViewById<View>(R.id.row_email_receipt) as TextView
            txt_email_reciept.typeface = typeFaceRegular

            val rent_date_rim = view.findViewById<View>(R.id.rent_date_rim) as RelativeLayout

            val rent_txt_amount_title = view.findViewById<View>(R.id.rent_txt_amount_title) as TextView
            val rent_txt_rent_collect_title = view.findViewById<View>(R.id.rent_txt_rent_collect_title) as TextView
            val rent_txt_rent_note_title = view.findViewById<View>(R.id.rent_txt_rent_note_title) as TextView
            val rent_txt_rent_freq_title = view.findViewById<View>(R.id.rent_txt_rent_freq_title) as TextView

            val rent_txt_amount_value = view.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            rent_txt_amount_value.typeface = typeFaceRegular

            val rent_txt_rent_collect_value = view.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            rent_txt_rent_collect_value.typeface = typeFaceRegular

            val rent_txt_rent_note_value = view.findViewById<View>(R.id.rent_txt_rent_note_value) as TextView
            val rent_txt_rent_freq_value = view.findViewById<View>(R.id.rent_txt_rent_freq_value) as TextView
            if (incomeList!![position].t_id.equals("0", true)) {
                txt_email_reciept.visibility = View.INVISIBLE
            } else {
                if (incomeList!![position].t_mail != "") {
                    txt_email_reciept.visibility = View.VISIBLE
                    if (incomeList!![position].trans_id != null) {
                        if (incomeList!![position].trans_id.equals("1", true)
                                || incomeList!![position].trans_id.equals("3", true)
                        ) {
                            txt_email_reciept.visibility = View.VISIBLE
                        } else {
                            txt_email_reciept.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    txt_email_reciept.visibility = View.INVISIBLE
                }
            }

            rent_date_rim.visibility = View.VISIBLE

            // The tenant line shows only when t_name is present.
            if (incomeList!!.get(position).t_name != null && incomeList!!.get(position).t_name!!.isNotEmpty()) {
                txt_amt.text = "Tenant: " + incomeList!!.get(position).t_name + " " + incomeList!!.get(position).t_lname
                txt_amt.visibility = View.VISIBLE
            } else {
                txt_amt.visibility = View.GONE
            }

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": ` " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
                rent_txt_rent_collect_value.typeface = face
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": ₩ " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": " + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount)
            } else {
                val amt = incomeList!!.get(position).amount!!.toDouble()
                val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text = incomeList!!.get(position).cat_name + ": " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(incomeList!!.get(position).total_amount.toString())
            }

            // Row label by trans_id: "1" Income, "2" Expense, anything else Liability.
            if (incomeList!!.get(position).trans_id != null && incomeList!!.get(position).trans_id!!.isNotEmpty()) {
                if (incomeList!!.get(position).trans_id.equals("1", true)) {
                    txtPropName!!.text = "Income"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))

                } else if (incomeList!!.get(position).trans_id.equals("2", true)) {
                    txtPropName!!.text = "Expense"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))


                } else {
                    txtPropName!!.text = "Liability"
                    photo.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_home))

                }
            }

            // The prompt is built with onlyPropertyName "1" when
            // StaticValues.mStringOnly_DispPropertyName is set, and "0" otherwise.
            txt_email_reciept.setOnClickListener {

                if (incomeList!!.get(position).t_mail != null && incomeList!!.get(position).t_mail != "") {

                    if (StaticValues.mStringOnly_DispPropertyName) {

                        AlertDialog_Cutome_two_buttons_hide_Input("Paid Rental Receipt", "" + incomeList!![position].p_name,
                                "" + incomeList!![position].amount, "" + incomeList!![position].date, "" + incomeList!![position].t_id,
                                "" + incomeList!![position].trans_id, "" + incomeList!![position].cat_id, "", "" + incomeList!![position].trans_name,
                                "" + incomeList!![position].acc_id, "" + incomeList!![position].acc_name, "1", "1", "")
                    } else {

                        AlertDialog_Cutome_two_buttons_hide_Input("Paid Rental Receipt", "" + incomeList!![position].p_name,
                                "" + incomeList!![position].amount, "" + incomeList!![position].date, "" + incomeList!![position].t_id,
                                "" + incomeList!![position].trans_id, "" + incomeList!![position].cat_id, "", "" + incomeList!![position].trans_name,
                                "" + incomeList!![position].acc_id, "" + incomeList!![position].acc_name, "1", "0", "")
                    }
                }
            }

            rent_txt_amount_title.text = "Tenant Name:"
            rent_txt_amount_title.visibility = View.GONE
            rent_txt_rent_collect_title.text = "Rent Amount: "
            rent_txt_rent_collect_title.visibility = View.GONE
            rent_txt_rent_freq_title.text = "Category :"
            rent_txt_rent_freq_title.visibility = View.GONE

            // The property name alone when there is no unit; "name (unit)" when there is one.
            if (incomeList!!.get(position).unit_name == null || incomeList!!.get(position).unit_name!!.isEmpty()) {
                rent_txt_amount_value.text = incomeList!!.get(position).p_name
            } else if (incomeList!!.get(position).unit_name != null && incomeList!!.get(position).unit_name!!.isNotEmpty()) {
                rent_txt_amount_value.text = incomeList!!.get(position).p_name + " (" + incomeList!!.get(position).unit_name + ")"
            }
            rent_txt_rent_freq_value.text = "Category : " + incomeList!!.get(position).cat_name
            // A date that DateForamte cannot parse leaves the date text as it was.
            try {
                txtTenName.text = "Date: " + mAllMethods!!.DateForamte(incomeList!!.get(position).date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // An empty note hides its title and value.
            if (incomeList!!.get(position).note.equals("", true)) {
                rent_txt_rent_note_title.visibility = View.GONE
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = incomeList!!.get(position).note
            }

            return view
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }}

    /**
     * Tenant spinner adapter. The placeholder shows its name; tenants show first and last name
     * followed by "(Current)" for status "a", "(Past)" for "c" and "(Prospect)" for "b".
     */
    inner class TanenatListApdter(var list: ArrayList<TenantData>) : ArrayAdapter<TenantData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflate = requireActivity().layoutInflater
            val myView = inflate.inflate(R.layout.spin_layout, null)
            val textView = myView.findViewById<View>(android.R.id.text1) as TextView
            if (list.get(position).t_name.equals("--- Select ---", ignoreCase = true)) {
                textView.text = list.get(position).t_name
            } else {
                if (list.get(position).t_status.equals("a", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Current)"
                } else if (list.get(position).t_status.equals("c", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Past)"
                } else if (list.get(position).t_status.equals("b", ignoreCase = true)) {
                    textView.text = list.get(position).t_name + " " + list.get(position).t_lname + " (Prospect)"
                }
            }
            return myView
        }
    }

    /**
     * Type spinner adapter showing trans_name.
     */
    inner class TrasAdapter(var list: ArrayList<TransListData>) : ArrayAdapter<TransListData>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflate = requireActivity().layoutInflater
            val myView = inflate.inflate(R.layout.spin_layout, null)
            val textView = myView.findViewById<View>(android.R.id.text1) as TextView
            textView.text = list.get(position).trans_name
            return myView
        }
    }

    /**
     * Sub type spinner adapter showing cat_name.
     */
    inner class TrasSubCatADapter(list: ArrayList<TransSubCatListData>) :
            ArrayAdapter<TransSubCatListData>(activity!!, R.layout.spin_layout, list) {
        var list: ArrayList<TransSubCatListData>
        var pos = 0
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = list[position].cat_name
            return listItem
        }

        init {
            this.list = list
        }
    }

    /**
     * Vendor spinner adapter showing name.
     */
    inner class VendorListAdaptor(list: ArrayList<AddressBookData>) :
            ArrayAdapter<AddressBookData>(activity!!, R.layout.spin_layout, list) {
        var list: java.util.ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = list[position].name
            return listItem
        }

        init {
            this.list = list
        }
    }


    /**
     * Adapter of the recurrence periods; only the closed spinner view is built here.
     */
    inner class UnitAdapter(unStrings: Array<String>) :
            ArrayAdapter<String>(activity!!, R.layout.spin_layout, unStrings) {
        var unStrings: Array<String>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = unStrings[position]
            return listItem
        }

        init {
            this.unStrings = unStrings
        }
    }


    /**
     * Task of the edit path. Its onPostExecute acts on the message held in mGetSecretKey.
     */
    inner class editIncome : AsyncTask<Void?, Void?, Void?>() {
        public override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        /**
         * On "edited": restores the list menu, clears tax, total, note and vendor, turns the
         * reminder off, returns to the list at level 3, and reloads the tab named in
         * mStringGetCurrentTabOption. On the server's error text it shows a dialog and dismisses
         * the progress dialog.
         */
        public override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (mGetSecretKey != null) {
                if (mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                    menu!!.findItem(R.id.add_save).isVisible = true
                    menu!!.findItem(R.id.search).isVisible = true
                    menu!!.findItem(R.id.save).isVisible = false

                    Toast.makeText(requireActivity(), "Transaction updated successfully.", Toast.LENGTH_LONG).show()
                    clickCounter = 3
                    requireActivity().invalidateOptionsMenu()
                    binding!!.sclAddExpense.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                    binding!!.edtRentNote.setText("")
                    binding!!.spnVendorName.setSelection(0)
                    binding!!.edtTaxAmountVal.setText("")
                    binding!!.edtTaxAmount.setText("")
                    binding!!.edtRentFinalAmount.setText("")
                    isRentReminder = false
                    binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                    binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off));

                    if (mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) {
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterUnPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else {
                    if (mGetSecretKey!!.message.equals("Some Error Occured. Please Try Later", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your sending data is not proper, may be someting worng , please try again make it proper. ", "OK")
                        if (mProgressDialog != null) {
                            mProgressDialog!!.dismiss()
                        }
                    }
                }
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }
    }

    /** Closes the add dialog of a sub type or vendor and hides the keyboard its field opened. */
    class CancelTypeListener(private val all: FragmentTransactionAll, private val editText: EditText) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val imm = all.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            dialog.cancel()
        }
    }

    /**
     * Submit of the add sub type dialog: a blank name keeps the dialog open with a message,
     * otherwise the trimmed name is sent through addTrasType and the dialog closes.
     */
    class AddTypeOkListener(
        private val all: FragmentTransactionAll,
        private val editText: EditText,
        private val dialog: AlertDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // trim { it <= ' ' } removes spaces and control characters at both ends.
            all.mStringCatName = editText.text.toString().trim { it <= ' ' }
            if (all.mStringCatName.isNotEmpty()) {
                // A nonblank name closes the dialog even when offline; only the request is
                // skipped.
                all.wantToCloseDialog = true
                if (all.mAllMethods.check_Internet()) {
                    all.addTrasType()
                } else {
                    all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                val imm = all.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                dialog.dismiss()
            } else {
                all.wantToCloseDialog = false
                all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Enter " + all.mStringMainCatName + " type", "OK")
            }
        }
    }

    /**
     * Submit of the add vendor dialog: a blank name keeps the dialog open with a message,
     * otherwise the vendor is added to the address book and the dialog closes.
     */
    class AddVendorOkListener(
        private val all: FragmentTransactionAll,
        private val editText: EditText,
        private val dialog: AlertDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isNotEmpty()) {
                // As with types, a nonblank name closes the dialog whether or not the request
                // could be sent.
                all.mVendorName = name
                if (all.mAllMethods.check_Internet()) {
                    all.AddAddressBookAsync()
                } else {
                    all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                val imm = all.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                dialog.dismiss()
            } else {
                all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Enter vendor name", "OK")
            }
        }
    }

    /** Shows only the rows of the type picked in the filter menu ("All" shows every row). */
    class FilterMenuItemListener(private val all: FragmentTransactionAll) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // With a null adapter, before any list has loaded, this does nothing.
            all.mRenntAdpater?.filterByType(item.title.toString())
            return true
        }
    }

    /** Picked date of the date dialog as yyyy-MM-dd; the picked date and time are kept in r*. */
    fun pickedDate(timePicker: TimePicker): String {
        // Example: picker month index 2 and day 7 give "-03-07" after the year. rmonth is stored
        // 1-based.
        val month = mDatePicker!!.month + 1
        val date = mDatePicker!!.year.toString() + "-" + (if (month < 10) "0" else "") + month + "-" +
                (if (mDatePicker!!.dayOfMonth < 10) "0" else "") + mDatePicker!!.dayOfMonth
        ryear = mDatePicker!!.year
        rmonth = month
        rday = mDatePicker!!.dayOfMonth
        rhour = timePicker.currentHour
        rmin = timePicker.currentMinute
        // The deprecated Date constructor takes years since 1900 and a 0-based month, hence the
        // two offsets.
        mDateRentDate = Date(ryear - 1900, rmonth - 1, rday)
        return date
    }

    /** OK of the billing end date dialog: the date goes into the end billing field. */
    class EndDatePickerListener(private val all: FragmentTransactionAll, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            all.binding.edtEndBillingDate.setText(all.pickedDate(timePicker))
            all.binding.txtClear.visibility = View.VISIBLE
            all.mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the end-by date dialog: the date becomes the recurrence's end-by date. */
    class ExpenseRadio3Listener(private val all: FragmentTransactionAll, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            all.mStringEByDate = all.pickedDate(timePicker)
            all.binding.edtEndBy.setText(all.mStringEByDate)
            // Also selects end mode "2", end by date, even when its radio was not tapped.
            all.mStringEDate = "2"
            all.mDialogRentRimDialog.dismiss()
        }
    }

    /** Opens a date picker for the rent reminder, starting at the reminder date held. */
    inner class RentReminderDateListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Starts at rentyear, rentmonth (0-based) and rentday.
            DatePickerDialog(requireActivity(), mDateTanentStartListener, rentyear, rentmonth, rentday).show()
        }
    }

    /** Handles the delete of a transaction: a "deleted" message reloads the list of the tab shown. */
    class IncomeDeleteCallback(private val all: FragmentTransactionAll) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetSecretKey = resp.resp
                    // Any other message, or a null reply, does nothing further.
                    if (all.mGetSecretKey != null && all.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(all.requireActivity(), "Transaction deleted successfully.", Toast.LENGTH_LONG).show()
                        if (all.mAllMethods.check_Internet()) {
                            if (all.mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) all.incomeAfterPaidlist() else all.incomeAfterUnPaidlist()
                        } else {
                            all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }

    /** Handles the add vendor response: the success text reloads the vendor list. */
    class AddAddressBookCallback(private val all: FragmentTransactionAll) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetSecretKey = resp.resp
                    // The message must match exactly; anything else is ignored.
                    if (all.mGetSecretKey != null && all.mGetSecretKey!!.message == "Address added successfully.") {
                        Toast.makeText(all.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()
                        all.VendorListAsync()
                    }
                }
            }
        }
    }

    /**
     * Fills the unit spinner of the chosen property; picking a unit then loads its tenants. A
     * property without units hides the unit row and loads the property's tenants at once.
     */
    class UnitListResponse(private val all: FragmentTransactionAll) : (OnApiResp<GetUnitList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetUnitList>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetUnitList = resp.resp
                    // With units, the unit row is shown and the spinner reselects unitId, or the
                    // placeholder when unitId is not among them. The unit listener then loads
                    // tenants.
                    if (all.mGetUnitList != null && all.mGetUnitList!!.property_unit.size > 0) {
                        all.mArrayListUnits = all.getUnits()
                        all.binding.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        all.mChildSpinnerAdapter = all.ChildSpinnerAdapter(all.mArrayListUnits!!)
                        all.binding.spnPropertyUnitName.adapter = all.mChildSpinnerAdapter
                        all.binding.spnPropertyUnitName.setSelection(
                            all.getIndexFromUnitsElement(all.mChildSpinnerAdapter, all.unitId.toString())
                        )
                    } else {
                        all.binding.l1ExpenseSpnUnit.visibility = View.GONE
                        // Without units, unitId is reset to 0 before tenants are listed, so the
                        // request covers the whole property.
                        all.unitId = 0
                        if (all.mAllMethods.check_Internet()) {
                            if (all.isEditInAllModule) all.EditTenantList() else all.TenantList()
                        } else {
                            all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }

    /** Fills the transaction type spinner and preselects the type in TYID. */
    class TransTypeResponse(private val all: FragmentTransactionAll) : (OnApiResp<GetTransList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTransList>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetTransList = resp.resp
                    // An empty list leaves the spinner as it was.
                    if (all.mGetTransList != null && all.mGetTransList!!.transction_type.size > 0) {
                        all.mArrayListTransListDatas = all.getTrasData()
                        all.mTrasAdapter = all.TrasAdapter(all.mArrayListTransListDatas!!)
                        all.binding.spnCategory.adapter = all.mTrasAdapter
                        all.binding.spnCategory.setSelection(all.getIndexFromTransElement(all.mTrasAdapter, all.TYID.toString()))
                    }
                }
            }
        }
    }

    /** Fills the sub type spinner of the chosen type and preselects the sub type in USCATID. */
    open class TransSubTypeResponse(protected val all: FragmentTransactionAll) : (OnApiResp<GetTransSubCatList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTransSubCatList>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetTransSubCatList = resp.resp
                    if (all.mGetTransSubCatList != null) {
                        all.mArrayListTransSubCatListDatas = all.getTrasSubData()
                        all.mTrasSubCatADapter = all.TrasSubCatADapter(all.mArrayListTransSubCatListDatas!!)
                        all.binding.spnSubcategory.adapter = all.mTrasSubCatADapter
                        all.binding.spnSubcategory.setSelection(selection())
                    }
                    // Dismissed whether or not the reply held a list.
                    if (all.mProgressDialog != null) {
                        all.mProgressDialog!!.dismiss()
                    }
                }
            }
        }

        /**
         * Default selection: the stored USCATID, or 0 when it is not in the list.
         */
        open fun selection(): Int = all.getIndexFromTransSubElement(all.mTrasSubCatADapter, USCATID)
    }

    /** As TransSubTypeResponse, after a sub type was added: the new one, named mStringCatName, is selected. */
    class TransSubTypeAfterAddResponse(all: FragmentTransactionAll) : TransSubTypeResponse(all) {
        override fun selection(): Int {
            // The first row whose name equals the added name; falls back to USCATID when none
            // matches.
            val i = all.mArrayListTransSubCatListDatas!!.indexOfFirst { it.cat_name == all.mStringCatName }
            return if (i >= 0) i else super.selection()
        }
    }

    /** Handles the add sub type response: success reloads the sub types, a duplicate name is told. */
    class AddTrasTypeResponse(private val all: FragmentTransactionAll) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> all.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    all.mGetSecretKey = resp.resp
                    if (all.mGetSecretKey != null) {
                        // Other messages are ignored.
                        if (all.mGetSecretKey!!.message.equals("Transction type added successfully", ignoreCase = true)) {
                            Toast.makeText(all.requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()
                            if (all.mAllMethods.check_Internet()) {
                                all.transSubTypeAfterAdd()
                            } else {
                                all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else if (all.mGetSecretKey!!.message.equals("Transction type already exist", ignoreCase = true)) {
                            all.mAllMethods.ShowDialog(all.requireActivity(), "Validation Error", "Transaction type already exists, please use different name.", "OK")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the add reply. On "sucssesfully added" it restores the list menu, reloads the paid
     * list, deletes the local attachment copy, resets every spinner and field to its default, and
     * returns to the list at level 3. The server's error text shows a dialog; any other message
     * does nothing.
     */
    class AddIncomeCallback(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(resp: OnApiResp<GetSecretKey>) {

            when (resp) {

                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {

                    fragment.mGetSecretKey = resp.resp

                    if (fragment.mGetSecretKey != null) {
                        if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                            fragment.menu!!.findItem(R.id.add_save).isVisible = true
                            fragment.menu!!.findItem(R.id.search).isVisible = true
                            fragment.menu!!.findItem(R.id.save).isVisible = false
                            Toast.makeText(fragment.requireActivity(), "Transaction added successfully.", Toast.LENGTH_LONG).show()
                            when {
                                fragment.mAllMethods!!.check_Internet() -> fragment.incomeAfterPaidlist()
                                else -> fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // The local copy is deleted only after the server has confirmed the
                            // add.
                            fragment.deleteTempFile()
                            fragment.binding!!.spnCategory!!.setSelection(0)
                            fragment.binding!!.spnPropertyUnitName!!.setSelection(0)
                            fragment.binding!!.spnExpenseRcurType!!.setSelection(0)
                            fragment.binding!!.spnPropertyProperty!!.setSelection(0)
                            fragment.binding!!.spnSubcategory!!.setSelection(0)
                            fragment.binding!!.spnPropertyTanent!!.setSelection(0)
                            fragment.binding!!.spnVendorName!!.setSelection(0)
                            fragment.binding!!.txtFileName!!.text = "No File Selected"
                            fragment.fileSize = 0L
                            fragment.mGetFileName = ""
                            fragment.mStringGetRentStatus = "N"
                            fragment.binding!!.edtRentAmount!!.setText("")
                            fragment.binding!!.edtTaxAmount!!.setText("")
                            fragment.binding!!.edtTaxAmountVal!!.setText("")
                            fragment.binding!!.edtRentLateFeesValue!!.setText("")
                            fragment.binding!!.edtRentNote!!.setText("")
                            fragment.binding!!.txtRentFreq!!.text = "One Time"
                            fragment.binding!!.txtRentRim!!.text = "None"
                            fragment.mStringGetRentRimType = "None"
                            fragment.mStringGetRentFreqType = "One Time"
                            fragment.setCurrentTime()
                            fragment.clickCounter = 3
                            fragment.binding!!.sclAddExpense!!.visibility = View.GONE
                            fragment.binding!!.listIncome!!.visibility = View.VISIBLE
                            fragment.binding!!.txtProname!!.visibility = View.GONE
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        }
                        // Here Some Error Occur
                        else if (fragment.mGetSecretKey!!.message.equals("Some Error Occured. Please Try Later", ignoreCase = true)) {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Your sending data is not proper, may be someting worng , please try again make it proper. ",
                                "OK"
                            )
                        }
                    }


                }

            }

        }
    }

    /**
     * Fills the form from income_master[0] of the detail reply. Setting getPId and then selecting
     * it in the property spinner starts a chain: the property listener loads units, and the unit
     * listener loads tenants through EditTenantList because edit mode is on. An empty reply leaves
     * the form as it is.
     */
    internal class DetailIncomeHandler(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetTransDetail>) -> Unit {
        override fun invoke(it: OnApiResp<GetTransDetail>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetTransDetail = it.resp
                    if (fragment.mGetTransDetail != null && fragment.mGetTransDetail!!.income_master.size > 0) {
                        fragment.menu!!.findItem(R.id.add_save).isVisible = false
                        fragment.menu!!.findItem(R.id.search).isVisible = false
                        fragment.menu!!.findItem(R.id.save).isVisible = true

                        // An empty stored date falls back to today.
                        if (fragment.mGetTransDetail!!.income_master[0].date.equals("", true)) {
                            fragment.setCurrentTime()
                        } else {
                            fragment.binding!!.txtRentDataTime.setText(fragment.mGetTransDetail!!.income_master[0].date)
                        }
                        // Status "Unpaid" sets the Unpaid radio and hides the amount collected
                        // block; "Paid" sets the Paid radio and shows it.
                        if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Unpaid", true)) {
                            fragment.binding!!.radComplete.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Unpaid"
                            fragment.binding!!.radCash.isChecked = false
                            fragment.binding!!.radCheck.isChecked = false
                            fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
                            fragment.binding!!.llAmount.visibility = View.GONE
                        } else if (fragment.mGetTransDetail!!.income_master[0].amount_status.equals("Paid", true)) {
                            fragment.binding!!.radTodo.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Paid"
                            fragment.binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                            fragment.binding!!.llAmount.visibility = View.VISIBLE
                        }

                        // The ids must be set before the spinner selections below, because those
                        // spinners' listeners read them.
                        fragment.getPId = fragment.mGetTransDetail!!.income_master[0].p_id?.toIntOrNull() ?: 0
                        fragment.unitId = fragment.mGetTransDetail!!.income_master[0].unit_info_id?.toIntOrNull() ?: 0
                        fragment.TYID = fragment.mGetTransDetail!!.income_master[0].trans_id?.toIntOrNull() ?: 0
                        FragmentTransactionAll.USCATID = fragment.mGetTransDetail!!.income_master[0].user_cat_id ?: "0"
                        fragment.TenantId = fragment.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0

                        fragment.binding!!.edtTaxAmount.setText(fragment.mGetTransDetail!!.income_master[0].include_tax)
                        fragment.binding!!.edtTaxAmountVal.setText(
                            fragment.mGetTransDetail!!.income_master[0].tax_amount
                        )
                        fragment.binding!!.edtRentFinalAmount.setText(
                            fragment.mGetTransDetail!!.income_master[0].total_amount
                        )

                        // Needs mPropertyListApdter, so properties must already have been loaded.
                        val id = fragment.getIndexFromProeprtyElement(
                            fragment.mPropertyListApdter,
                            fragment.getPId.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnPropertyProperty.setSelection(id)

                        // "0" means visible to the tenant, matching what the checkbox sends.
                        if (fragment.mGetTransDetail!!.income_master[0].viewtenant == "0") {
                            fragment.binding!!.llVisibleToTenant.visibility = View.VISIBLE
                            fragment.binding!!.chkVisibleToTenant.isChecked = true
                        } else {
                            fragment.binding!!.llVisibleToTenant.visibility = View.GONE
                            fragment.binding!!.chkVisibleToTenant.isChecked = false
                        }

                        fragment.picturePath = ""
                        // Both "" and "0" mean no attachment. Otherwise the server's file name is
                        // kept, and download and delete are offered.
                        if (fragment.mGetTransDetail!!.income_master[0].attech_file != "" && fragment.mGetTransDetail!!.income_master[0].attech_file != "0") {
                            fragment.mGetFileName = fragment.mGetTransDetail!!.income_master[0].attech_file ?: ""
                            fragment.binding!!.txtFileName.text = fragment.mGetTransDetail!!.income_master[0].attech_file
                            fragment.binding!!.btnDownload.visibility = View.VISIBLE
                            fragment.binding!!.btnDelete.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.txtFileName.text = "No File Selected"
                            fragment.binding!!.btnDownload.visibility = View.GONE
                        }
                        try {
                            if (fragment.mGetTransDetail!!.income_master[0].file_size != "" ||
                                fragment.mGetTransDetail!!.income_master[0].file_size != "0"
                            ) {
                                // A file_size that is not a number throws and leaves fileSize
                                // unchanged.
                                fragment.fileSize = fragment.mGetTransDetail!!.income_master[0].file_size!!.toLong()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.mStringGetCurrentTabOption = fragment.mGetTransDetail!!.income_master[0].amount_status ?: ""
                        // payment type set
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

                        fragment.mStringGetRentDate = fragment.mGetTransDetail!!.income_master[0].date ?: ""
                        // Splits "year-month-day" into y, m and d; parts that are not numbers
                        // become 0.
                        var datename = fragment.mStringGetRentDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        fragment.y = datename[0].toIntOrNull() ?: 0
                        fragment.m = datename[1].toIntOrNull() ?: 0
                        fragment.d = datename[2].toIntOrNull() ?: 0
                        println("Sa " + fragment.y + fragment.m + fragment.d)
                        if (fragment.mGetTransDetail!!.income_master[0].billing_start != null && fragment.mGetTransDetail!!.income_master[0].billing_start != "") {
                            fragment.binding!!.edtStartBillingDate.setText(fragment.mGetTransDetail!!.income_master[0].billing_start)
                            datename = fragment.mGetTransDetail!!.income_master[0].billing_start!!.split(
                                "-".toRegex()
                            )
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.bsy = datename[0].toIntOrNull() ?: 0
                            fragment.bsm = datename[1].toIntOrNull() ?: 0
                            fragment.bsd = datename[2].toIntOrNull() ?: 0
                            fragment.binding!!.txtClear.visibility = View.VISIBLE
                        }
                        if (fragment.mGetTransDetail!!.income_master[0].billing_end != null && fragment.mGetTransDetail!!.income_master[0].billing_end != "") {
                            fragment.binding!!.edtEndBillingDate.setText(fragment.mGetTransDetail!!.income_master[0].billing_end)
                            datename = fragment.mGetTransDetail!!.income_master[0].billing_end!!.split(
                                "-".toRegex()
                            )
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.bey = datename[0].toIntOrNull() ?: 0
                            fragment.bem = datename[1].toIntOrNull() ?: 0
                            fragment.bed = datename[2].toIntOrNull() ?: 0
                            fragment.binding!!.txtClear.visibility = View.VISIBLE
                        }

                        fragment.binding!!.edtRentAmount
                            .setText(fragment.mGetTransDetail!!.income_master[0].amount)
                        fragment.binding!!.edtRentNote.setText(fragment.mGetTransDetail!!.income_master[0].note)

                        if (fragment.mGetTransDetail!!.income_master[0].startdate != null && fragment.mGetTransDetail!!.income_master[0].startdate!!.isNotEmpty()) {
                            fragment.binding!!.edtExpenseDateTime.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                            datename = fragment.mGetTransDetail!!.income_master[0].startdate!!.split(
                                "-".toRegex()
                            )
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            fragment.sy = datename[0].toIntOrNull() ?: 0
                            fragment.sm = datename[1].toIntOrNull() ?: 0
                            fragment.sd = datename[2].toIntOrNull() ?: 0
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].recurring_period != null && fragment.mGetTransDetail!!.income_master[0].recurring_period!!.isNotEmpty()) {
                            fragment.binding!!.edtExpenseRecuEvery.setText(fragment.mGetTransDetail!!.income_master[0].recurring_period)
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty()) {
                            fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].startdate)
                        } else {
                            fragment.binding!!.radOvrerdue2.setText("")
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].enddate != null && fragment.mGetTransDetail!!.income_master[0].enddate!!.isNotEmpty()) {
                            fragment.mStringEDate = fragment.mGetTransDetail!!.income_master[0].enddate!!
                            if (fragment.mStringEDate.equals("0", true)) {
                                fragment.binding!!.radNoEndDate.isChecked = true
                                fragment.binding!!.radTodo3.isChecked = false
                                fragment.binding!!.radTodo2.isChecked = false
                            } else if (fragment.mStringEDate.equals("1", true)) {
                                fragment.binding!!.radNoEndDate.isChecked = false
                                fragment.binding!!.radTodo3.isChecked = false
                                fragment.binding!!.radTodo2.isChecked = true
                            } else if (fragment.mStringEDate.equals("2", true)) {
                                fragment.binding!!.radNoEndDate.isChecked = false
                                fragment.binding!!.radTodo3.isChecked = true
                                fragment.binding!!.radTodo2.isChecked = false
                            }
                        }

                        // When end_after is present, the field ends up holding its value.
                        if (fragment.mGetTransDetail!!.income_master[0].end_after != null && fragment.mGetTransDetail!!.income_master[0].end_after!!.isNotEmpty()) {
                            fragment.binding!!.radOvrerdue2.setText(fragment.mGetTransDetail!!.income_master[0].end_after)
                        }

                        if (fragment.mGetTransDetail!!.income_master[0].end_by != null && fragment.mGetTransDetail!!.income_master[0].end_by!!.isNotEmpty()) {
                            fragment.binding!!.edtEndBy.setText(fragment.mGetTransDetail!!.income_master[0].end_by)
                            if (!fragment.mGetTransDetail!!.income_master[0].end_by.equals(
                                    "",
                                    ignoreCase = true
                                )
                            ) {
                                datename = fragment.mGetTransDetail!!.income_master[0].end_by!!.split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                fragment.ey = datename[0].toIntOrNull() ?: 0
                                fragment.em = datename[1].toIntOrNull() ?: 0
                                fragment.ed = datename[2].toIntOrNull() ?: 0
                            }
                        }

                        // Stored day count to spinner position: "7" Weekly (0), "30" Monthly (1),
                        // "365" Yearly (2).
                        if (fragment.mGetTransDetail!!.income_master[0].day != null && fragment.mGetTransDetail!!.income_master[0].day!!.isNotEmpty()) {
                            if (fragment.mGetTransDetail!!.income_master[0].day.equals("7", true)) {
                                fragment.binding!!.spnExpenseRcurType.setSelection(0)
                            } else if (fragment.mGetTransDetail!!.income_master[0].day.equals("30", true)) {
                                fragment.binding!!.spnExpenseRcurType.setSelection(1)
                            } else if (fragment.mGetTransDetail!!.income_master[0].day.equals("365", true)) {
                                fragment.binding!!.spnExpenseRcurType.setSelection(2)
                            }
                        }
                    }
                    // The progress dialog is dismissed for any non-null reply.
                    if (fragment.mGetTransDetail != null && fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Handles tenants while editing. With tenants, it fills the spinner, selects TenantId,
     * reselects TYID in the type spinner, and shows the form at level 4 in edit mode. With no
     * tenants or no reply, it hides the tenant row and only reselects the type.
     */
    internal class EditTenantListHandler(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetTenantList>) -> Unit {

        override fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetTenantList = resp.resp

                    if (fragment.mGetTenantList != null) {
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            fragment.mArrayListTenantDatas = fragment.getAllTDAta()
                            fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE

                            println(
                                "mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size
                            )

                            fragment.mTanenatListApdter = fragment.TanenatListApdter(
                                fragment.mArrayListTenantDatas!!
                            )
                            fragment.binding!!.spnPropertyTanent.adapter = fragment.mTanenatListApdter

                            var indexOf = fragment.getIndexFromMemberElement(
                                fragment.mTanenatListApdter, fragment.TenantId.toString()
                            )
                            println("Index mf $indexOf")
                            fragment.binding!!.spnPropertyTanent.setSelection(
                                indexOf
                            )

                            // Edit mode stays on, so later spinner changes keep using the edit
                            // paths.
                            fragment.isEditInAllModule = (true)

                            var id = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter, fragment.TYID.toString()
                            )

                            println("id $id")
                            fragment.binding!!.spnCategory.setSelection(id)

                            fragment.Mode = ("")
                            fragment.clickCounter = (4)

                            fragment.binding!!.listChild.visibility = View.GONE
                            fragment.binding!!.list.visibility = View.GONE
                            fragment.binding!!.listIncome.visibility = View.GONE
                            fragment.binding!!.txtProname.visibility = View.GONE
                            fragment.binding!!.listMain.visibility = View.GONE
                            fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                        } else {
                            var id = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter, fragment.TYID.toString()
                            )

                            println("id $id")
                            fragment.binding!!.spnCategory.setSelection(id)
                            fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                        }
                    } else {
                        var id = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter, fragment.TYID.toString()
                        )

                        println("id $id")
                        fragment.binding!!.spnCategory.setSelection(id)
                        fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Fills the property list and spinner from the reply, then selects GetPId, or the placeholder
     * when it is not listed. With a null reply the earlier rows stay, and the toast appears only
     * if they are empty.
     */
    internal class GetPropertyAfterDataHandler(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetPropertyList>) -> Unit {

        override fun invoke(resp: OnApiResp<GetPropertyList>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = resp.resp

                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    }

                    if (fragment.mArrayListPropertyDatas!!.isEmpty()) {
                        Toast.makeText(
                            fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.mCatAdapter = fragment.CatAdapter(
                            fragment.requireActivity(), fragment.mArrayListPropertyDatas!!
                        )
                        fragment.binding!!.list.adapter = fragment.mCatAdapter

                        fragment.mPropertyListApdter = fragment.PropertyListApdter(
                            fragment.mArrayListPropertyDatas!!
                        )
                        fragment.binding!!.spnPropertyProperty.adapter = fragment.mPropertyListApdter

                        var id = fragment.getIndexFromProeprtyElement(
                            fragment.mPropertyListApdter!!, fragment.GetPId.toString()
                        )

                        println("id $id")
                        fragment.binding!!.spnPropertyProperty.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * Like GetPropertyAfterDataHandler but without reselecting a property. It also loads
     * transaction types and, unless PostParseGet reports a network error, the vendor list.
     */
    internal class GetPropertyDataHandler(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetPropertyList>) -> Unit {

        override fun invoke(resp: OnApiResp<GetPropertyList>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = resp.resp

                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    }

                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.transType()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }

                    if (fragment.mArrayListPropertyDatas!!.isEmpty()) {
                        Toast.makeText(
                            fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.mCatAdapter =
                            fragment.CatAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPropertyDatas!!
                            )

                        fragment.binding!!.list.adapter = fragment.mCatAdapter

                        fragment.mPropertyListApdter =
                            fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                        fragment.binding!!.spnPropertyProperty.adapter = fragment.mPropertyListApdter
                    }

                    if (!fragment.mPostParseGet!!.isNetError) {
                        fragment.VendorListAsync()
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.getString(R.string.network_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    // Handles the paid rent list response and fills the income list and its footer.
    internal class IncomePaidListCallback(private val fragment: FragmentTransactionAll) : (OnApiResp<GetAllRentList>) -> Unit {

        /**
         * A reply with rows is converted and used for the export, the adapter and the footer
         * total. An empty reply shows the "No Paid Transactions" text, clears the list and draws a
         * zero total.
         */
        override fun invoke(it: OnApiResp<GetAllRentList>) {
            if (it is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {
                fragment.mGetAllRentList = it.resp
                if (fragment.mGetAllRentList != null) {
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                        fragment.mArrayListRentDatas = fragment.getAllRents()
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            // The export and the list share the same list object.
                            fragment.mArrayListExportPaid = fragment.mArrayListRentDatas

                            fragment.mRenntAdpater = fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas)

                            fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater

                            fragment.requireActivity().invalidateOptionsMenu()


                            fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                        } else {
                            fragment.mLinearLayoutFooter!!.visibility = View.GONE
                            fragment.binding!!.listIncome.adapter = null
                        }
                        fragment.calculateTotal();

                        fragment.mTextViewTitelStatus!!.visibility = View.GONE

                        fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE

                    } else {
                        fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                        fragment.mTextViewTitelStatus!!.text = "No Paid Transactions available. To add please click + button above."
                        fragment.mTextViewTitelStatus!!.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooter!!.visibility = View.GONE
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        fragment.binding!!.listIncome.adapter = null

                        fragment.binding!!.txtProname!!.text = "Property : " + FragmentTransactionAll.mStringGetPName


                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {


                            val face = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )

                            // The amount is rounded to two decimals; the divisor is also stored into mDoublePaid.
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ` " + fragment.mAllMethods!!.AmountForamte(
                                    abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                            fragment.mTextViewFooterPaid!!.typeface = face
                        }
                        else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                            println("KOria \u20A9")
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))


                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                    abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                        } else {
                            fragment.mTextViewFooterPaid!!.text = "Paid: " + " " + fragment.mStringGetCurrency +
                                    " " + fragment.mAllMethods!!.AmountForamte(
                                abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                        }
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }

                    fragment.requireActivity().invalidateOptionsMenu()
                } else {
                    fragment.mLinearLayoutFooter!!.visibility = View.GONE
                }

                // Properties reload after every successful reply, and their handler then loads
                // types and vendors.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.GetPropertyData()
                } else {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                }
            }
        }

    }

    /**
     * A path containing "/" is a local pick not yet saved, so it is cleared in the form alone.
     * Otherwise the attachment is stored on the server and is removed there, unless PostParseGet
     * reports a network error.
     */
    class RemoveAttachmentClickListener(private val transaction: FragmentTransactionAll) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (transaction.picturePath.contains("/")) {
                transaction.mGetFileName = ""
                transaction.fileSize = 0L
                transaction.picturePath = ""
                transaction.binding!!.txtFileName.text = "No File Selected"

                if (transaction.binding!!.btnDownload.visibility == View.VISIBLE) {
                    transaction.binding!!.btnDownload.visibility = View.GONE
                }
                if (transaction.binding!!.btnDelete.visibility == View.VISIBLE) {
                    transaction.binding!!.btnDelete.visibility = View.GONE
                }
            } else {
                if (transaction.mPostParseGet!!.isNetError) {
                    transaction.mAllMethods!!.ShowDialog(
                        transaction.requireActivity() as Activity, transaction.getString(R.string
                            .network_error), "Ok"
                    )
                } else {
                    transaction.RemoveAttachmentAsync()
                }

            }
        }
    }

    /**
     * On "Attachment removed successfully." it clears the file name, size and path and hides
     * download and delete; other messages are ignored.
     */
    internal class RemoveAttachmentHandler(
        private val fragment: FragmentTransactionAll
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp

                    if (fragment.mGetSecretKey != null) {
                        if (fragment.mGetSecretKey!!.message == "Attachment removed successfully.") {
                            fragment.mGetFileName = ""
                            fragment.fileSize = 0
                            fragment.picturePath = ""
                            fragment.binding!!.txtFileName.setText("No File Selected")

                            if (fragment.binding!!.btnDownload.visibility == View.VISIBLE) {
                                fragment.binding!!.btnDownload.visibility = View.GONE
                            }

                            if (fragment.binding!!.btnDelete.visibility == View.VISIBLE) {
                                fragment.binding!!.btnDelete.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the email receipt screen for a row after filling StaticValues with its tenant,
     * property (with unit), amount, category, emails, date and address. An expired card shows a
     * message instead.
     */
    internal class RentItemClickListener(
        private val all: FragmentTransactionAll,
        private val position: Int,
        private val adapter: FragmentTransactionAll.RentAdapter,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The attachment name is set before the expiry check, so it changes even when the
            // screen does not open.
            FragmentTransactionAll.mFileName= all.incomeList!![position].attech_file
            if (StaticValues.isExpiryDate()) {
                all.mAllMethods!!.ShowDialog(
                    all.requireActivity(),
                    "Validation Error",
                    " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                    "OK"
                )
            } else {
                if (all.incomeList!![position].t_name != null && all.incomeList!![
                        position
                    ].t_name!!.isNotEmpty()
                ) StaticValues.mStringTenantName =
                    all.incomeList!![position].t_name + " " + all.incomeList!![
                        position
                    ].t_lname else StaticValues.mStringTenantName = ""

                if (all.incomeList!![position].unit_name != null && all.incomeList!![
                        position
                    ].unit_name!!.isNotEmpty()
                ) {
                    StaticValues.mStringGetPName =
                        all.incomeList!![position].p_name + " (" + all.incomeList!![position].unit_name + ")"
                } else StaticValues.mStringGetPName = adapter.list[position].p_name ?: ""

                StaticValues.mStringGetRentAmount = all.incomeList!![position].amount ?: ""
                StaticValues.mStringGetCategoryType = all.incomeList!![position].cat_name ?: ""
                StaticValues.mStringGetEmails = all.incomeList!![position].t_mail ?: ""
                StaticValues.mStringDate = all.incomeList!![position].date ?: ""
                StaticValues.mStringGetReceiptEmail = adapter.list.get(position).t_mail ?: ""
                // The address starts with the unit name when there is one.
                if (all.incomeList!![position].unit_name != null) {
                    StaticValues.mStringGetPAddress =
                        all.incomeList!![position].unit_name + ", " + all.incomeList!![position].p_address + ", " + all.incomeList!![position].p_city + ", " + all.incomeList!![
                            position
                        ].p_zipcode + ", " + all.incomeList!![position].state_name + ", " + all.incomeList!![position].name

                } else {
                    StaticValues.mStringGetPAddress =
                        all.incomeList!![position].p_address + ", " + all.incomeList!![position].p_city + ", " + all.incomeList!![
                            position
                        ].p_zipcode + ", " + all.incomeList!![position].state_name + ", " + all.incomeList!![
                            position
                        ].name
                }
                // The row's amount_status must be non-null here, or !! throws.
                FragmentTransactionAll.mStringPaymentMode = all.incomeList!![position].amount_status!!

                println("mStringGetEmails " + StaticValues.mStringGetEmails)

                val func = all.requireActivity().supportFragmentManager
                val trans: FragmentTransaction = func.beginTransaction()
                trans.replace(R.id.content_frame, FragmentEmailReceipt())
                trans.addToBackStack(null)
                trans.commit()
            }
        }
    }

    /**
     * Handles tenants for a new transaction. With tenants, it fills the spinner, selects TenantId,
     * resets the dates to today, and shows the form at level 4 with status Paid. With no tenants,
     * the spinner gets only the placeholder and the tenant row is hidden; a null reply hides it
     * too.
     */
    class TenantListResultHandler(private val all: FragmentTransactionAll) : (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Error -> {
                    all.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    all.mGetTenantList = it.resp
                    if (all.mGetTenantList != null) {
                        all.mArrayListTenantDatas = ArrayList()
                        if (all.mGetTenantList!!.country.size > 0) {
                            println("T1 ")
                            all.mArrayListTenantDatas =all. getAllTDAta()
                            all.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + all.mArrayListTenantDatas!!.size)
                            all.mTanenatListApdter =
                                all.TanenatListApdter(all.mArrayListTenantDatas!!)
                            all.binding!!.spnPropertyTanent.adapter = all.mTanenatListApdter
                            var indexMf: Int = all.getIndexFromMemberElement(
                                all.mTanenatListApdter,
                                all.TenantId.toString()
                            )
                            println("Index mf $indexMf")
                            all.binding!!.spnPropertyTanent.setSelection(indexMf)
                            all.clickCounter = 4
                            all.binding!!.listChild.visibility = View.GONE
                            all.binding!!.list.visibility = View.GONE
                            all.binding!!.listIncome.visibility = View.GONE
                            all.binding!!.txtProname.visibility = View.GONE
                            all.binding!!.listMain.visibility = View.GONE
                            all.binding!!.sclAddExpense.visibility = View.VISIBLE
                            all.setCurrentTime()
                            all.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                            all.mStringGetCurrentTabOption = "Paid"
                        } else {
                            println("T2 ")
                            all.mArrayListTenantDatas!!.clear()
                            // The placeholder row keeps a TenantId of 0 selectable.
                            TenantData().apply {
                                t_name = "--- Select ---"
                                t_id = "0"
                                all.mArrayListTenantDatas!!.add(0, this)
                            }
                            all.mTanenatListApdter = all.TanenatListApdter( all.mArrayListTenantDatas!!)
                            all.binding!!.spnPropertyTanent.adapter = all.mTanenatListApdter
                            all.binding!!.l1RentSpnTanent.visibility = View.GONE
                        }
                    } else {
                        all.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }

                }
                else -> {}
            }
        }
    }
}
