/*
 * Drives entry of a property transaction (property, optional unit and tenant, type and sub type,
 * vendor, amount with tax, dates, recurrence, attachment), posted from the save menu, and a paid
 * or unpaid list with a footer total. onCreateView wires the listeners and starts a chain: the
 * property callback requests the types, whose callback requests the stored detail, while the
 * vendor list loads beside them. Spinner picks start more requests: type to sub types, property to
 * units or tenants, unit to tenants. Nested listener and callback classes share state through the
 * fragment's public fields and companion values. binding, mAllMethods and mDialogRentRimDialog are
 * set in onCreateView, before any listener or callback runs.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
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
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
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
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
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
import parser.UsersData
import parser.ParserCurrency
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
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.RetrofitAPI
import retrofit.showErrorMsg

/**
 * The fields are public and mutable because the nested, non-inner listener and response classes
 * below hold a reference to this fragment and read and write them directly; renaming or narrowing
 * a field affects those classes too.
 */
class FragmentTransactionUse : Fragment() {
    /**
     * Replaced by a new Calendar on each setCurrentTime call, so it holds the moment of the latest
     * refresh of the default dates, not a time the user picked.
     */
    var mCalendarCurrentTime: Calendar? = null

    /**
     * Built in pickedDate with the deprecated Date(year - 1900, month - 1, day) constructor; for a
     * picked 5 March 2024 that is Date(124, 2, 5).
     */
    var mDateRentDate: Date? = null


    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null

    /**
     * Inflated as the first step of onCreateView; any listener, callback or helper that touches it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutTransactionBinding



    /**
     * Set to the hosting activity near the end of onCreateView.
     */
    var mContext: Context? = null

    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null



    var mGetIncomeList: GetIncomeList? = null

    var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mRenntAdpater: RentAdapter? = null

    /**
     * A single dialog shared by every date field. Each opener calls setContentView with the date
     * and time layout again, so the pickers looked up afterwards belong to that opening, and
     * mDatePicker is overwritten to match before the OK listener is attached.
     */
    lateinit var mDialogRentRimDialog: Dialog

    /*--------------------------Adapter-------------------------------------*/
    var mTrasAdapter: TrasAdapter? = null
    var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null

    var mUnitAdapter: UnitAdapter? = null

    /**
     * Filled by getUnits; the unit spinner reads it by selected position, so it must be the same
     * list the unit adapter was built from.
     */
    var mArrayListUnits: ArrayList<Units>? = null

    /*-----------------------------ListAdapter------------------------------------*/
    var mPropertyListApdter: PropertyListApdter? = null

    var mCatAdapter: CatAdapter? = null

    /**
     * Set empty in onCreateView and replaced by getTrasData in the type callback. The category
     * spinner indexes it by position, and position 0 is the placeholder whose trans_id is "0".
     */
    lateinit var mArrayListTransListDatas: ArrayList<TransListData>

    /**
     * Indexed by the sub type spinner position; getTrasSubData puts the placeholder with
     * user_cat_id "0" at position 0, which the save check rejects through USCATID.
     */
    lateinit var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>

    /*-------------------------------ArrayList Data Set-------------------------------*/
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null

    /**
     * Indexed by tenant spinner position; position 0 is the placeholder with t_id "0".
     */
    var mArrayListTenantDatas: ArrayList<TenantData>? = null

    /**
     * Rows of the income list. The list view also carries a header row, so a clicked list position
     * is one more than the index in this list.
     */
    lateinit var mArrayListRentDatas: ArrayList<RentData>

    var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null

    private var vendorListAdaptor : VendorListAdaptor?=null

    /**
     * Built from R.array.amount_type with the single-choice dropdown row.
     */
    var amountadapter: ArrayAdapter<CharSequence>? = null


    /**
     * Shown by ImageDownloadAndSave and dismissed, when not null, by that task and by several
     * response handlers.
     */
    var mProgressDialog: ProgressDialog? = null

    /**
     * The date picker of the most recent opening of mDialogRentRimDialog; pickedDate reads it, so
     * it must be set before an OK listener fires.
     */
    var mDatePicker: DatePicker? = null

    /**
     * Starts with an empty list so setVendorData works before a response;
     * VendorListResponseHandler replaces it with the server's address book.
     */
    var getAddressBook: GetAddressBook? = null
    /**
     * Both the paid and the unpaid handler add their row amounts into this field; each resets it
     * to 0.0 before summing, and the rounded total is stored back.
     */
    var mDoublePaid: Double = 0.toDouble()
    var mDoubleUnPaid: Double = 0.toDouble()

    /**
     * Created in onCreateView after several listeners that use it are registered; this is safe
     * only because those listeners run after onCreateView returns.
     */
    lateinit var mAllMethods: AllMethods
    /**
     * Dismissed in onPause when it is not null.
     */
    var mCustomProgressDialog: CustomProgressDialog? = null



    /**
     * Position 0 is a "--- Select ---" entry with an empty id, then one entry per address book
     * row; the vendor spinner reads it by position, and findVendrNameById searches it.
     */
    private val mAddressBookList = ArrayList<AddressBookData>()

    /**
     * Read from "myPrefs" under "currency" with "$" as default; the adapters and footers compare
     * it with "Rs", "KOR" and "CAM" and otherwise print it as given.
     */
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""


    var mStringGetSizeUnit: String? = ""


    /**
     * Read from their fields when Save is pressed; only the note is sent by addIncome.
     */
    var mStringGetRentNote = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentLateFee = ""

    /**
     * Holds the selected vendor's address_book_id from the vendor spinner and is sent as
     * vendor_name. VendorOkListener puts a typed vendor name here, and AddAddressBookAsync sends
     * it as "name".
     */
    var mGetVendorId = ""
    var mStringGetRentAmountType = "None"

    /**
     * Set to "cash", "check" or "NA" by the payment radio buttons and sent as payment_type.
     */
    var mStringGetPaymentType = "cash"



    /**
     * Start date sent as startdate; setCurrentTime, the expense date dialog and the recurrence
     * start dialog each overwrite it.
     */
    var mStringSDate = ""



    /**
     * Transaction date and 12-hour time; setCurrentTime sets defaults, and the date dialogs and
     * updateRentRimTime replace them.
     */
    var mStringGetRentDate = ""
    var mStringGetRentTime = ""

    /**
     * "NA" whenever the reminder is off; setCurrentTime writes today's values here only while
     * isRentReminder is true.
     */
    var mStringGetRentRimDate = ""

    var mStringGetRentRimTime = ""

    var mStringGetRentStatus = "N"

    /**
     * Labels chosen in the frequency and reminder dialogs, shown in txtRentFreq and txtRentRim.
     */
    var mStringGetRentFreqType = "One Time"
    var mStringGetRentRimType = "None"





    /**
     * "0" for unscheduled, "1" for the Yes radio and "2" for the No radio; sent as make_recurring.
     */
    var mStringMakeRecuring = "0"

    var mStringTimeNotification = ""

    /**
     * "Paid" or "Unpaid". It is sent as amount_status and decides which list the add and delete
     * handlers reload.
     */
    var mStringGetCurrentTabOption = "Paid"

    var mLinearLayoutOptionTab: LinearLayout? = null

    var mViewFooter: View? = null

    var mTextViewTabOptionTODO: TextView? = null

    var mTextViewTabOptionComplete: TextView? = null

    var mTextViewFooterPaid: TextView? = null
    /*-----------------------------------Text View -----------------------------------*/
    var mTextViewFooterUnPaid: TextView? = null


    var mRelativeLayoutHeaderOther: RelativeLayout? = null


    var mRelativeLayoutHeader: RelativeLayout? = null


    var mViewHeader: View? = null



    /**
     * Read from LoginActivity.MY_PREF under "secratekey" with "" as default, and sent as
     * accsesskey in every request this class makes.
     */
    var mStringGetSecretKey = ""

    /**
     * The trans_name of the chosen type; used in the add sub type dialog title.
     */
    var mStringMainCatName = ""

    /**
     * Sent as cat_name by addTrasType; after an add, TransSubTypeCallback selects the first sub
     * type whose name equals it.
     */
    var mStringCatName = ""

    var mGetPropertyList: GetPropertyList? = null


    var mGetTransList: GetTransList? = null

    var mGetTransSubCatList: GetTransSubCatList? = null

    var mGetUnitList: GetUnitList? = null

    var mGetSecretKey: GetSecretKey? = null

    var mGetAllRentList: GetAllRentList? = null

    var mGetTransDetail: GetTransDetail? = null

    var mGetTenantList: GetTenantList? = null

    var mPostParseGet: PostParseGet? = null
    var mImageViewSetting: ImageView? = null

    var typeFaceRegular: Typeface? = null

    var typeFaceBold: Typeface? = null


    /**
     * True after choosing Edit or after EditTenantListCallback runs. While true, the date dialogs
     * open at stored values and the vendor list preselects the transaction's vendor.
     */
    var isEditInAllModule: Boolean = false
    /**
     * Set to 1 at start, 300 after a property row is tapped and 4 when the form is shown for edit
     * or after tenants load.
     */
    var clickCounter = 1

    /**
     * Toggled by the reminder icon; setCurrentTime reads it to decide between real reminder values
     * and "NA".
     */
    var isRentReminder: Boolean = false


    var mStringGetCurrentMode = ""

    /**
     * sm, y, d, em, ey and ed feed DatePicker.init in edit mode, which subtracts 1 from the month;
     * em is set from Calendar.MONTH + 1, so it runs 1 to 12.
     */
    var sm: Int = 0 // Variable to store month value

    var y: Int = 0 // Variable to store year value


    var d: Int = 0 // Variable to store date value

    var em: Int = 0 // Variable to store month value

    var ey: Int = 0 // Variable to store year value

    var ed: Int = 0 // Variable to store end date value


    var wantToCloseDialog = false

    /**
     * Set to now in onCreateView; its year, month and day become ey, em and ed for the end-by
     * date.
     */
    lateinit var mCalendarTanentEndDate: Calendar
    var mCalendarRent: Calendar? = null

    /**
     * Set to now in onCreateView to seed rentyear, rentmonth, rentday, renthour and rentmin.
     */
    lateinit var mCalendarRentReminder: Calendar

    var notificationCount = 0

    var myProgress = 0

    /**
     * trans_id of the selected transaction type, 0 for the placeholder or a missing or non-numeric
     * id; the save check rejects 0.
     */
    var TYID = 0



    private var menu_2: Menu? = null

    /**
     * unit_info_id of the selected unit, 0 for none; the property spinner calls unitList when it
     * is non-zero and EditTenantList otherwise.
     */
    var unitId = 0

    /**
     * Dialog labels; onCreateDialogSingleChoice maps each index to the same word in
     * mStringGetRentFreqType.
     */
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * Dialog labels; onCreateDialogSingleChoiceReminder stores "None", "Instant", "Hour", "Day" or
     * "Week" for indexes 0 to 4.
     */
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")


    var rday: Int = 0


    var sd: Int = 0

    var sy: Int = 0

    var rentmin: Int = 0

    var renthour: Int = 0

    var rentday: Int = 0

    var rmonth: Int = 0


    var rentyear: Int = 0


    var rentmonth: Int = 0

    var ryear: Int = 0
    /**
     * Kept across openings, so the frequency dialog reopens with the last tapped entry checked.
     */
    var selectFreqIndex: Int = 0

    var GetRentId: Int = 0

    /**
     * Property id sent as p_id by the save, list and unit requests; the getPId alias below writes
     * the same field.
     */
    var GetPId: Int = 0

    /** The property picked in the form; the same values as GetPId and GetRentId. */
    var getPId: Int
        /**
         * Both GetPId and getPId would compile to a JVM getter named getGetPId, so the alias
         * accessors get their own JVM names to avoid the clash.
         */
        @JvmName("getPIdAlias") get() = GetPId
        @JvmName("setPIdAlias") set(value) { GetPId = value }
    var getRentId: Int
        @JvmName("getRentIdAlias") get() = GetRentId
        @JvmName("setRentIdAlias") set(value) { GetRentId = value }
    /**
     * t_master_id of the tapped list row, or 0 if it does not parse; deleteIncome sends it, while
     * detailIncome reads FragmentTransactionRecurring.getCommonID instead.
     */
    var getCommonID: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0



    /**
     * End-by date built in onCreateView as the current day of the following month, shown in
     * edtEndBy and sent as end_by.
     */
    var mStringEByDate = ""

    var selectRimIndex: Int = 0


    /**
     * Set to "Detail" before detailIncome, "Delete" before deleteIncome and cleared by
     * EditTenantListCallback.
     */
    var Mode = ""

    /**
     * Name of the attached or downloaded file; sent as file_name and used by ImageDownloadAndSave
     * for both the URL and the local file name.
     */
    var mGetFileName = ""

    //Picture====================================
    var picturePath = ""
    /**
     * "0" when the tenant checkbox is checked while its row is shown, "1" otherwise.
     */
    private var mGetVisibleToTenant = "1"
    private var imageBitmap: Bitmap? = null
    /**
     * Size in bytes of the picked attachment; onActivityResult compares it against the storage
     * quota in StaticValues and addIncome sends it as file_size.
     */
    private var fileSize: Long = 0
    var PositionChild = ""

    var GetPropertId = 0
    var PositionTenant = ""

    /**
     * t_id of the selected tenant, 0 for the placeholder; sent as i_tenants.
     */
    var TenantId = 0

    /**
     * "0", "1" or "2" from the three end-date radio buttons; sent as enddate.
     */
    var mStringEDate = ""

    var ch: Int = 0 // Variable to store hour value



    var cmin: Int = 0 // Variable to store min value



    var m: Int = 0

    /**
     * Day count for the chosen recurrence: "7" for Weekly, "30" for Monthly and "365" for any
     * other entry.
     */
    var mStringDay = ""


    /**
     * Text of radOvrerdue2, read at save and sent as end_after.
     */
    var mStringEAfert = ""

    var mStringGetRecType = ""


    /**
     * Index of the amount format; it chooses StaticValues.mStringCurrecyFormat in onCreateView.
     */
    var getforamte = 0
    /**
     * Index of the date format, 0 to 6; it chooses StaticValues.mStringDateFormat in onCreateView.
     */
    var getdateforamte = 0


    /**
     * Entries of the recurrence type spinner; the first, "Weekly", is selected when the adapter is
     * set, giving mStringDay "7".
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")


    private val mDateTanentStartListener = object : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(view: DatePicker, years: Int, monthOfYear: Int,
                               dayOfMonth: Int) {
            // DatePicker months are zero-based, so rentmonth here is 0 to 11 until
            // updateTenantLeaseDateDisplay stores it one higher.
            rentyear = years
            rentmonth = monthOfYear
            rentday = dayOfMonth
            updateTenantLeaseDateDisplay(rentday, rentmonth, rentyear)
        }
    }

    /**
     * Returns false so the spinner still handles the touch and opens; the release only clears the
     * error popups first.
     */
    private var spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }
    private var spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Keyboard or D-pad selection of a spinner also clears the error popups; returning
            // false lets the spinner act on the key.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                hideToolTip()
            }
            return false
        }
    }

    /**
     * Built on first use with requireActivity(), so a request started before the fragment is
     * attached throws.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }


    /**
     * Companion values are shared by every instance of this fragment and survive it; USCATID "0"
     * means no sub type selected and is rejected at save.
     */
    companion object {
        /**
         * 1 for camera, 2 for gallery and 3 for the file chooser. onActivityResult needs it
         * because the camera and the pickers use request codes of equal value.
         */
        var TAKE_OR_PICK = 0


        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, so a result is routed by
         * TAKE_OR_PICK and not by request code alone.
         */
        val REQUEST_IMAGE_CAPTURE = 1


        val RESULT_LOAD_IMAGE = 1

        var mStringPaymentMode="";

        var mStringTenantName="";


        var mStringGetRentAmount="";

        var USCATID = "0"
        var mStringGetPName=""}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; every later step of this method and the callbacks depend on
        // binding, so it comes first.
        binding = LayoutTransactionBinding.inflate(inflater)
        // createFromAsset throws if the font file is missing from the assets.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        getAddressBook = GetAddressBook(listOf())
        // A VmPolicy built with no detect calls replaces the process-wide policy, so no VM-policy
        // violations are reported afterwards.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)
        binding.relMakeRecure.setVisibility(View.GONE)
        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate[Calendar.YEAR]
        // Calendar months are zero-based, so adding 1 makes em run 1 to 12; the end-by code below
        // depends on that range.
        em = mCalendarTanentEndDate[Calendar.MONTH] + 1
        ed = mCalendarTanentEndDate[Calendar.DAY_OF_MONTH]
        mGetIncomeCategoryList = GetIncomeCategoryList(listOf())
        mArrayListIncomeCategoryDatas = ArrayList()
        (activity as DrawerActivity?)!!.setActionBarTitle("Transactions")
        val window: Window = requireActivity().window
        // Setting statusBarColor has effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added to
        // the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val drawerActivity: DrawerActivity? = if (requireActivity() is DrawerActivity) {
            requireActivity() as DrawerActivity
        } else {
            null
        }
        drawerActivity?.let { it.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D")) }
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called and the save item
        // appears.
        setHasOptionsMenu(true)
        binding.edtStartBillingDate.setTypeface(typeFaceRegular)
        binding.edtEndBillingDate.setTypeface(typeFaceRegular)
        // Clears both billing dates together and hides the clear link, which the billing date OK
        // listeners show again.
        binding.txtClear.setOnClickListener { view: View? ->
            binding.edtStartBillingDate.setText("")
            binding.edtEndBillingDate.setText("")
            binding.txtClear.setVisibility(View.GONE)
        }
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(listOf())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(listOf(), listOf())
        mUnitAdapter = UnitAdapter(recperiod)
        // The recurrence type spinner uses UnitAdapter over recperiod; its selection listener
        // below turns the entry into a day count.
        binding.spnExpenseRcurType.setAdapter(mUnitAdapter)
        // The three end-date radios are checked and unchecked by hand so they act as one group,
        // and each writes its code into mStringEDate.
        binding.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(true)
                binding.radTodo3.setChecked(false)
                binding.radTodo2.setChecked(false)
                mStringEDate = "0"
            }
        })
        binding.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(false)
                binding.radTodo3.setChecked(false)
                binding.radTodo2.setChecked(true)
                mStringEDate = "1"
            }
        })
        binding.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(false)
                binding.radTodo3.setChecked(true)
                binding.radTodo2.setChecked(false)
                mStringEDate = "2"
            }
        })
        // Reuses the shared date dialog. setContentView replaces the previous pickers, so
        // mDatePicker and the time picker are looked up again; in edit mode the date picker starts
        // at sy, sm - 1, sd because DatePicker months are zero-based.
        binding.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                // The OK icon gets a new listener bound to this opening's time picker;
                // ExpenseDateClickListener writes the date into mStringSDate and the expense date
                // field.
                img_add.setOnClickListener(ExpenseDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        // Same shared dialog flow; StartBillingDateClickListener writes the date into the start
        // billing field and shows the clear link.
        binding.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    StartBillingDateClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        // Same shared dialog flow; EndBillingDateClickListener writes the date into the end
        // billing field and shows the clear link.
        binding.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    EndBillingDateClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        binding.spnExpenseRcurType.setOnItemSelectedListener(object : OnItemSelectedListener {

            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // The text is compared ignoring case: "Weekly" gives "7", "Monthly" gives "30" and
                // anything else, including "Yearly", gives "365".
                mStringGetRecType = binding.spnExpenseRcurType.getItemAtPosition(arg2).toString()
                if (mStringGetRecType.equals("Weekly", true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(p1: AdapterView<*>?) {

            }
        })
        binding.spnVendorName.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // The position indexes mAddressBookList, so the spinner adapter must be built from
                // that list by setVendorData; position 0 gives an empty id.
                mGetVendorId = mAddressBookList[arg2].address_book_id ?: ""
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        // Shows a vendor name dialog. The Submit button gets a no-op listener at build time and
        // the real listener after show(), because getButton returns the button only once shown,
        // and replacing its click listener keeps the dialog open when VendorOkListener rejects a
        // blank name.
        binding.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val factory = LayoutInflater.from(activity)
                val entryView = factory.inflate(R.layout.dialog_add_vendor, null)
                val alert = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AppTheme
                    )
                )
                alert.setView(entryView)
                val editText: EditText = entryView.findViewById(R.id.edt_vendor_name)!!
                alert.setPositiveButton("Submit", DialogInterface.OnClickListener { _, _ -> })
                alert.setNegativeButton("Cancel", VendorCancelListener(this@FragmentTransactionUse, editText))
                val dialog = alert.create()
                // Asks for the soft keyboard as soon as the dialog window appears, so the name
                // field can be typed into at once.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                val okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okBtn.setOnClickListener(VendorOkListener(this@FragmentTransactionUse, editText, dialog))
            }
        })
        // The flag becomes "0" only when the box is checked while the tenant row is visible; with
        // the row hidden it stays "1".
        binding.chkVisibleToTenant.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (binding.llVisibleToTenant.getVisibility() == View.VISIBLE) {
                    if (isChecked) mGetVisibleToTenant = "0" else mGetVisibleToTenant = "1"
                } else mGetVisibleToTenant = "1"
            }
        })
        binding.txtSubtype.setTypeface(typeFaceRegular)
        binding.txtAttachReceipt.setTypeface(typeFaceRegular)
        binding.llAttachReceipt.setOnClickListener { showDialogChoise() }
        // Downloads the attachment named by mGetFileName when PostParseGet reports no network
        // error, else shows the network error dialog.
        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                if (!mPostParseGet!!.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity() as Activity,
                        getString(R.string.network_error), "Ok"
                    )
                }
            }
        })
        // The tax value field is computed by the watchers below, so key input and touch focus are
        // turned off.
        binding.edtTaxAmountVal.setOnKeyListener(null)
        binding.edtTaxAmountVal.setFocusableInTouchMode(false)
        binding.edtTaxAmountVal.setTypeface(typeFaceRegular)
        binding.edtRentAmount.setTypeface(typeFaceRegular)
        // Recomputes tax and total whenever the amount changes. An empty amount is replaced by
        // "0", which re-enters this watcher through setText. The amount's -, +, ^, : and commas
        // are removed before parsing, so "1,200" with tax 10 gives tax 120.00 and total 1320.00. A
        // parse failure is printed and leaves both fields as they were.
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(condition: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var TaxableValue = 0.0f
                    var Taxvalue = 0.0f
                    if (binding.edtRentAmount.getText().toString().trim { it <= ' ' } == "") {
                        binding.edtRentAmount.setText("0")
                    }
                    try {
                        Taxvalue = binding.edtTaxAmount.getText().toString().toFloat()
                        TaxableValue =
                            binding.edtRentAmount.getText().toString().replace("[-+^:,]".toRegex(), "").toFloat()
                        val `val` = Taxvalue * TaxableValue / 100
                        binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + `val`).toDouble()))
                        binding.edtRentFinalAmount.setText(
                            String.format(
                                "%.2f",
                                ("" + (TaxableValue + `val`)).toDouble()
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        println("Exception ->$ex")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Set before this field's watcher is attached, so the initial rate does not trigger a
        // recompute.
        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding.edtTaxAmount.setTypeface(typeFaceRegular)
        // Same computation as the amount watcher, driven by the tax rate; an empty rate becomes
        // "0", giving tax 0.00 and a total equal to the cleaned amount.
        binding.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(condition: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var TaxableValue = 0.0f
                    var Taxvalue = 0.0f
                    if (binding.edtTaxAmount.getText().toString().trim { it <= ' ' } == "") {
                        binding.edtTaxAmount.setText("0")
                    }
                    try {
                        Taxvalue = binding.edtTaxAmount.getText().toString().toFloat()
                        TaxableValue =
                            binding.edtRentAmount.getText().toString().replace("[-+^:,]".toRegex(), "").toFloat()
                        val `val` = Taxvalue * TaxableValue / 100
                        binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + `val`).toDouble()))
                        binding.edtRentFinalAmount.setText(
                            String.format(
                                "%.2f",
                                ("" + (TaxableValue + `val`)).toDouble()
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        println("Exception ->$ex")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.edtRentFinalAmount.setTypeface(typeFaceRegular)
        // These holders start empty so getters and callbacks that read them before any response
        // find empty lists instead of null.
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList(listOf())
        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(listOf())
        mArrayListRentDatas = ArrayList()
        // Every request in this class sends this key as accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Activity.MODE_PRIVATE
        ).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList(listOf())
        mGetIncomeList = GetIncomeList(listOf())
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(listOf())
        mViewHeader = View.inflate(
            requireActivity(),
            R.layout.listview_header_manage_property,
            null
        )
        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // Header and footer are added as non-selectable rows; the header shifts item positions by
        // one, which the item click listener subtracts.
        binding.listIncome.addHeaderView(mViewHeader, null, false)
        binding.listIncome.addFooterView(mViewFooter, null, false)
        mTextViewFooterPaid = mViewFooter!!.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterUnPaid = mViewFooter!!.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mRelativeLayoutHeader =
            mViewHeader!!.findViewById<View>(R.id.rel_header_subheader) as RelativeLayout
        mRelativeLayoutHeader!!.setVisibility(View.GONE)
        mGetPropertyList = GetPropertyList(listOf())
        mAllMethods = AllMethods(activity)
        // The dialog is created before the date fields can be clicked; requestWindowFeature is
        // called here, before any setContentView, as Dialog requires.
        mDialogRentRimDialog = Dialog(activity, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding.l1RentSpnTanent.setVisibility(View.GONE)
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.txtRentFreq.setText(mStringGetRentFreqType)
        binding.txtRentRim.setText(mStringGetRentRimType)
        val sprefence = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        //*************************** Get Value form pref[ Currency]
        mStringGetCurrency = sprefence.getString("currency", "$")

        //**************************** Get Value form pref[ Odometer]
        mStringGetOdometer = sprefence.getString("odometer", "mi")
        // The stored "format" value wins; the user's amount locale only picks the default, 0 for
        // "en_US" and 1 otherwise.
        if (StaticValues.mStringUserAmt.equals("en_US", true)) {
            getforamte = sprefence.getInt("format", 0)
        } else {
            getforamte = sprefence.getInt("format", 1)
        }
        // The stored "dateformat" value wins; StaticValues.mStringUserDt only picks the default,
        // and with no match getdateforamte keeps its previous value.
        if (StaticValues.mStringUserDt.equals("d-M-Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", true)) {
            getdateforamte = sprefence.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", true)) {
            getdateforamte = sprefence.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 6)
        }

        //**************************************** Get Value form pref[ unit size]
        mStringGetSizeUnit = sprefence.getString("sizeunit", "m")
        // The chosen DecimalFormat pattern is kept in StaticValues.mStringCurrecyFormat for the
        // adapters; index 0 gives "#,##0.00" and any other index "#,##,##0.00".
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        /*
		 * Date Start
		 */
        if (getdateforamte == 0) {
            // Indexes 0 to 6 map to the patterns below; any other stored index leaves
            // StaticValues.mStringDateFormat unchanged.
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
        // Yes and No both show the recurrence block and differ only in the code stored in
        // mStringMakeRecuring.
        binding.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "1"
            }
        })
        binding.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "2"
            }
        })
        binding.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.GONE)
                mStringMakeRecuring = "0"
            }
        })
        // Starts unscheduled, matching the "0" default of mStringMakeRecuring and the hidden
        // recurrence block.
        binding.radMakeUnschedule.setChecked(true)
        mRelativeLayoutHeaderOther =
            mViewHeader!!.findViewById<View>(R.id.rel_other) as RelativeLayout
        mTextViewTabOptionTODO =
            mViewHeader!!.findViewById<View>(R.id.header_txt_to_do) as TextView
        mTextViewTabOptionComplete =
            mViewHeader!!.findViewById<View>(R.id.header_txt_complete) as TextView
        mLinearLayoutOptionTab =
            mViewHeader!!.findViewById<View>(R.id.header_ll_option) as LinearLayout
        // The header tab starts with Paid highlighted, matching mStringGetCurrentTabOption.
        mTextViewTabOptionTODO!!.setBackgroundColor(Color.parseColor("#65BA69"))
        mTextViewTabOptionTODO!!.setText("Paid")
        mTextViewTabOptionComplete!!.setText("Unpaid")
        clickCounter = 1
        // The entry form starts visible and the list hidden.
        binding.txtMakeRecuringTitel.setVisibility(View.GONE)
        binding.llMakeRecue.setVisibility(View.GONE)
        binding.relMakeRecure.setVisibility(View.GONE)
        binding.sclAddExpense.setVisibility(View.VISIBLE)
        binding.listIncome.setVisibility(View.GONE)
        binding.txtProname.setVisibility(View.GONE)
        // Adds a sub type to the chosen type. An ArrayAdapter's item id is its position, so id 0
        // is the placeholder and the user must pick a type first.
        binding.btnAddSubType.setOnClickListener {
            if (binding.spnCategory.getSelectedItemId() == 0L) {
                mAllMethods.ShowDialog(
                    requireActivity() as Activity,
                    "Please select Transaction Type", "Ok"
                )
            } else {
                val factory = LayoutInflater.from(activity)
                val entryView = factory.inflate(R.layout.dialog_add_income_expense_type, null)
                val alert = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AppTheme
                    )
                )
                alert.setTitle("Add " + mStringMainCatName + " Type")
                alert.setView(entryView)
                val editText: EditText = entryView.findViewById(R.id.edt_message)!!
                // As with the vendor dialog, the real Submit listener is attached after show() so
                // the dialog stays open on bad input.
                alert.setPositiveButton("Submit", DialogInterface.OnClickListener { _, _ -> })
                alert.setNegativeButton("Cancel", VendorCancelListener(this@FragmentTransactionUse, editText))
                val dialog = alert.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                val okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okBtn.setOnClickListener(FragmentTransactionUseExpenseClickListener(this@FragmentTransactionUse, editText, dialog))
            }
        }
        // Starts the load chain: properties, then transaction types, then the stored detail, with
        // the vendor list beside them.
        if (mAllMethods.check_Internet()) {
            GetPropertyData()
        } else {
            mAllMethods.ShowDialog(
                requireActivity(), "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }
        // Builds end-by as the next month. For em 9, 10 or 11 the next month is 10 to 12 and needs
        // no padding. Otherwise the year adds em / 12 and the month is "0" + (em % 12 + 1); for em
        // 12 in 2024 that gives 2025-01. Days 1 to 9 get a leading zero.
        if (em == 11 || em == 9 || em == 10) {
            if (ed == 9 || ed == 7 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 8) {
                mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-0" + ed.toString()
            } else {
                mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-" + ed.toString()
            }
        } else {
            if (ed == 9 || ed == 7 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 8) {
                mStringEByDate =
                    (ey + em / 12).toString() + "-0" + (em % 12 + 1).toString() + "-0" + ed.toString()
            } else {
                mStringEByDate = (ey + em / 12).toString() + "-0" + (em % 12 + 1).toString() + "-" + ed.toString()
            }
        }
        binding.edtEndBy.setText(mStringEByDate)
        // Same shared dialog, but in edit mode it starts at the end-by date parts ey, em - 1, ed;
        // the OK listener is FragmentTransactionUseRentDateClickListener.
        binding.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(ey, em - 1, ed, null)
                }
                img_add.setOnClickListener(FragmentTransactionUseRentDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        // Same shared dialog for the recurrence start; ExpenseRecurClickListener stores the date
        // in mStringSDate and the time through updateRentRimTime.
        binding.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    ExpenseRecurClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        // Unpaid forces the N/A payment radio, disables cash and check and hides the collected
        // amount block; mStringGetPaymentType keeps its last value.
        binding.radComplete.setOnClickListener(View.OnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Unpaid"
            binding.radCash.setChecked(false)
            binding.radCheck.setChecked(false)
            binding.radNa.setChecked(true)
            binding.radCash.setClickable(false)
            binding.radCheck.setClickable(false)
            binding.radNa.setClickable(true)
            binding.txtRentAmonutCollcetedTitel.setVisibility(View.GONE)
            binding.llAmount.setVisibility(View.GONE)
        })
        // Check payment implies paid, so the paid radio is checked and the unpaid one cleared.
        binding.radCheck.setOnClickListener {
            mStringGetPaymentType = "check"
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding.radCash.setChecked(false)
            binding.radCheck.setChecked(true)
            binding.radTodo.setChecked(true)
            binding.radComplete.setChecked(false)
            binding.radCash.setClickable(true)
            binding.radCheck.setClickable(true)
            binding.radNa.setClickable(true)
        }
        binding.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "cash"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.setChecked(true)
                binding.radCheck.setChecked(false)
                binding.radTodo.setChecked(true)
                binding.radComplete.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
            }
        })
        // N/A marks the transaction unpaid but does not check the unpaid radio itself.
        binding.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "NA"
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.setChecked(false)
                binding.radCheck.setChecked(false)
                binding.radComplete.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
            }
        })
        // Paid checks the cash radio and shows the collected amount block again;
        // mStringGetPaymentType is not changed here.
        binding.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.setChecked(true)
                binding.radCheck.setChecked(false)
                binding.radNa.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
                binding.txtRentAmonutCollcetedTitel.setVisibility(View.VISIBLE)
                binding.llAmount.setVisibility(View.VISIBLE)
            }
        })
        // These rent* fields start at now with a zero-based month, unlike
        // updateTenantLeaseDateDisplay, which stores the month one higher.
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder[Calendar.YEAR]
        rentmonth = mCalendarRentReminder[Calendar.MONTH]
        rentday = mCalendarRentReminder[Calendar.DAY_OF_MONTH]
        renthour = mCalendarRentReminder[Calendar.HOUR_OF_DAY]
        rentmin = mCalendarRentReminder[Calendar.MINUTE]
        binding.txtRentRemindeDate.setOnClickListener { view: View? -> }
        // Toggles the reminder: off shows the off icon, hides the date and stores "NA"; on shows
        // the date and calls setCurrentTime to fill today's reminder values.
        binding.imgRentRimnder.setOnClickListener(View.OnClickListener {
            if (isRentReminder) {
                binding.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                mStringGetRentRimDate = "NA"
                mStringGetRentRimTime = "NA"
                isRentReminder = false
            } else {
                binding.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_on
                    )
                )
                binding.txtRentRemindeDate.setVisibility(View.VISIBLE)
                isRentReminder = true
                setCurrentTime()
            }
        })
        mContext = activity
        // The Paid tab restyles both tabs and reloads the paid list for GetPId.
        mTextViewTabOptionTODO!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mStringGetCurrentTabOption = "Paid"
                binding.txtProname.setVisibility(View.GONE)
                mTextViewTabOptionTODO!!.setBackgroundColor(Color.parseColor("#65BA69"))
                mTextViewTabOptionComplete!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_custom_white
                    )
                )
                mTextViewTabOptionTODO!!.setTextColor(Color.WHITE)
                mTextViewTabOptionComplete!!.setTextColor(Color.parseColor("#616161"))
                if (mAllMethods!!.check_Internet()) {
                    incomePaidlist()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(), "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            }
        })
        // Edit, delete and detail are allowed only when neither StaticValues.mStringIsServiceOn
        // nor StaticValues.isactive is "1".
        binding.listIncome.setOnItemClickListener { parent, view, position, id ->
            if (!StaticValues.mStringIsServiceOn.equals("1", true)
                && !StaticValues.isactive.equals("1", true)
            ) {
                // position - 1 skips the header row; a missing or non-numeric t_master_id gives 0.
                getCommonID = mArrayListRentDatas[position - 1].t_master_id?.toIntOrNull() ?: 0
                System.out.println("ID $getCommonID")
                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "You can not perform edit ,delete and detail of this income due to canceled service.",
                    "OK"
                )
            }
        }
        // The Unpaid tab restyles both tabs and reloads the unpaid list for GetPId.
        mTextViewTabOptionComplete!!.setOnClickListener(View.OnClickListener {
            mStringGetCurrentTabOption = "Unpaid"
            binding.txtProname.setVisibility(View.GONE)
            mTextViewTabOptionComplete!!.setBackgroundColor(Color.parseColor("#65BA69"))
            mTextViewTabOptionTODO!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rect_month_white
                )
            )
            mTextViewTabOptionComplete!!.setTextColor(Color.WHITE)
            mTextViewTabOptionTODO!!.setTextColor(Color.parseColor("#616161"))
            if (mAllMethods!!.check_Internet()) {
                incomeUnPaidlist()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        })
        binding.l1ExpenseSpnUnit.setVisibility(View.GONE)
        amountadapter = ArrayAdapter.createFromResource(
            (activity)!!, R.array.amount_type,
            R.layout.spin_layout
        )
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        binding.spnCategory.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                // TYID is taken by position, so the spinner entries must line up with
                // mArrayListTransListDatas. A missing or non-numeric trans_id gives 0, and for 0
                // nothing is shown or fetched.
                TYID = mArrayListTransListDatas[position].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas[position].trans_name ?: ""
                if (TYID != 0) {
                    // Expense shows the vendor row and restores the default tax rate. Income and
                    // Liability hide the rate and set it to "0", which through the tax watcher
                    // makes the total equal the amount.
                    if (mArrayListTransListDatas[position].trans_name == "Expense") {
                        binding.llVendorName.setVisibility(View.VISIBLE)
                        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                        binding.txtSubtype.setText("Select Expense Category")
                        binding.edtTaxAmount.setVisibility(View.VISIBLE)
                    } else if (mArrayListTransListDatas[position].trans_name == "Income") {
                        binding.llVendorName.setVisibility(View.GONE)
                        binding.edtTaxAmount.setText("0")
                        binding.txtSubtype.setText("Select Income Category")
                        binding.edtTaxAmount.setVisibility(View.GONE)

                    } else if (mArrayListTransListDatas[position].trans_name == "Liability") {
                        binding.llVendorName.setVisibility(View.GONE)
                        binding.edtTaxAmount.setText("0")
                        binding.txtSubtype.setText("Select Liability Category")
                        binding.edtTaxAmount.setVisibility(View.GONE)

                    }
                    // Sub types are requested only for a non-placeholder type;
                    // TransSubTypeCallback fills the sub type spinner.
                    if (mAllMethods!!.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }

                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnSubcategory.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // A placeholder selection gives "0", which the save check rejects; a missing
                // user_cat_id becomes "", which that check does not match.
                Companion.USCATID = mArrayListTransSubCatListDatas[arg2].user_cat_id ?: ""
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyTanent.setOnItemSelectedListener(object : OnItemSelectedListener {

            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                // The spinner text is kept in PositionTenant; the id and name below come from the
                // list at the same position.
                PositionTenant = "" + binding.spnPropertyTanent.getItemAtPosition(arg2).toString()
                // With an empty tenant list, the previous TenantId and name are kept.
                if (mArrayListTenantDatas!!.size > 0) {
                    TenantId =
                        mArrayListTenantDatas!![arg2].t_id?.toIntOrNull() ?: 0
                    Companion.mStringTenantName =
                        mArrayListTenantDatas!![arg2].t_name ?: ""
                    // Position 0 is the placeholder, so the visible-to-tenant row is shown only
                    // for a real tenant.
                    if (arg2 == 0) {
                        binding.llVisibleToTenant.setVisibility(View.GONE)
                    } else {
                        binding.llVisibleToTenant.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyProperty.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                if (mArrayListPropertyDatas!!.size > 0) {
                    // Writes GetPId through the alias; the placeholder's "0" skips the unit and
                    // tenant requests.
                    getPId = mArrayListPropertyDatas!![arg2].p_id?.toIntOrNull() ?: 0
                    if ((getPId != 0)) {
                        // With a unit already chosen the units are requested, otherwise the
                        // tenants of the property are loaded directly.
                        if (unitId != 0) {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyUnitName.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // Both placeholder rows from getUnits carry "0", so choosing either loads nothing.
                unitId = mArrayListUnits!!.get(arg2).unit_info_id?.toIntOrNull() ?: 0
                if ((unitId != 0)) {
                    if (mAllMethods!!.check_Internet()) {
                        EditTenantList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        // Transaction date dialog; in edit mode it starts at y, m - 1, d. RentDateClickListener
        // stores the date in mStringGetRentDate and the time through updateRentRimTime.
        binding.l3Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(y, m - 1, d, null)
                }
                img_add.setOnClickListener(RentDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        // Selecting a property row sets both GetPId and GetRentId to its p_id, stores its name in
        // the companion and in StaticValues, swaps the property list for the income list and loads
        // the paid list.
        binding.list.setOnItemClickListener { parent, view, position, id ->
            getPId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
            getRentId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
            Companion.mStringGetPName = mArrayListPropertyDatas!![position].p_name ?: ""
            StaticValues.mStringGetPName = mArrayListPropertyDatas!![position].p_name ?: ""
            mArrayListPropertyDatas!![position].p_name
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding.list.setVisibility(View.GONE)
            binding.listIncome.setVisibility(View.VISIBLE)
            binding.l1RentSpnProperty.setVisibility(View.VISIBLE)
            binding.spnPropertyProperty.setVisibility(View.VISIBLE)
            binding.txtProname.setVisibility(View.GONE)
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        }

        /*
		 * Rent Frequncy dialog
		 */binding.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                // A new dialog is built on each click, preselecting selectFreqIndex.
                onCreateDialogSingleChoice("rent").show()
            }
        })
        binding.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                // A new dialog is built on each click, preselecting selectRimIndex.
                onCreateDialogSingleChoiceReminder("rent").show()
            }
        })
        // Fills the default transaction, start and reminder dates once the views exist.
        setCurrentTime()
        // The root must be focusable and focused to receive key events; once another view takes
        // focus, back keys go to that view instead.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // On release of Back this opens FragmentTransactionRecurring on the back stack and
                // consumes the key, so the default back handling does not run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    fm.beginTransaction()
                        .replace(R.id.content_frame, FragmentTransactionRecurring())
                        .addToBackStack(null).commit()
                    requireActivity().invalidateOptionsMenu()
                    System.gc()
                    return true
                }
                return false
            }
        })
        // setError with a drawable needs the drawable's bounds set, so they are set here to its
        // intrinsic size.
        val errorIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (errorIcon != null) {
            errorIcon.bounds = Rect(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        }
        // A second watcher on the amount field; it mirrors the trimmed text into the companion
        // mStringGetRentAmount and shows the error icon while the field is blank.
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(convert_to_string: Editable) {
                mStringGetRentAmount = binding.edtRentAmount.getText().toString().trim { it <= ' ' }
                if (binding.edtRentAmount.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.edtRentAmount.setError(null, null)
                } else {
                    binding.edtRentAmount.setError("Amount", errorIcon)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Each spinner gets the same touch and key listeners, so opening any of them clears the
        // error popups.
        binding.spnCategory.setOnTouchListener(spinnerOnTouch);
        binding.spnCategory.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyUnitName.setOnKeyListener(spinnerOnKey);
        binding.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch);
        binding.spnExpenseRcurType.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyProperty.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyProperty.setOnKeyListener(spinnerOnKey);
        binding.spnSubcategory.setOnTouchListener(spinnerOnTouch);
        binding.spnSubcategory.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyTanent.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyTanent.setOnKeyListener(spinnerOnKey);
        // Focusing the recur field shows its hint as an error popup and clears the others; losing
        // focus clears all of them.
        binding.edtExpenseRecuEvery.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.edtExpenseRecuEvery.setError(
                        "Recur Every",
                        errorIcon
                    )
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                } else {
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                }
            }
        // While the recur field is blank its error popup stays; typing clears it.
        binding.edtExpenseRecuEvery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                if (binding.edtExpenseRecuEvery.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding.edtExpenseRecuEvery.setError("Recur Every", errorIcon)
                }
            }

        })
        // Same hint behaviour as the recur field, using "Days".
        binding.radOvrerdue2.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.radOvrerdue2.setError("Days", errorIcon)
                    binding.edtRentAmount.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                }
            }
        binding.radOvrerdue2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (binding.radOvrerdue2.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.radOvrerdue2.setError(null, null)
                } else {
                    binding.radOvrerdue2.setError("Days", errorIcon)
                }
            }


        })
        // Touching the form hides the keyboard, lets the parent of rel_trans intercept touches
        // again and clears the amount and note errors and focus.
        binding.sclAddExpense.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p1: View?, p2: MotionEvent?): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.rel_trans)
                    .getParent().requestDisallowInterceptTouchEvent(false)
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                binding.edtRentAmount.clearFocus()
                binding.edtRentNote.clearFocus()
                // Returning false lets the scroll view still scroll on the same touch.
                return false
            }
        })
        return binding.getRoot()
    }

    var menu: Menu? = null

    /**
     * monthOfYear is zero-based. Months 9 to 11 are shown unpadded as 10 to 12, and days 1 to 9
     * get a zero: (5, 2, 2024) gives "2024-03-05". rentmonth then holds the month one higher than
     * the input.
     */
    fun updateTenantLeaseDateDisplay(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        System.out.println("month  update Seelted$monthOfYear")
        mStringGetRentRimDate = if (monthOfYear == 9 || monthOfYear == 10 || monthOfYear == 11) {
            if (dayOfMonth in 1..9) year.toString() + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth else year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
        } else {
            if (dayOfMonth in 1..9) year.toString() + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth else year.toString() + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth
        }
        rentyear = year
        rentmonth = monthOfYear + 1
        rentday = dayOfMonth
        binding.txtRentRemindeDate.text = mStringGetRentRimDate
    }

    /**
     * Offers Edit or Delete for the transaction in getCommonID; the parameters are not read.
     */
    fun showAlertForEditDelete(mStringGetCurrentOption: String, getCommonID2: Int) {
        val builder = AlertDialog.Builder(
            activity!!
        )
        val options = arrayOf<CharSequence>("Edit",
                "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(options) { dialog, item ->
            when (item) {
                0 -> {
                    // Edit turns on edit mode, shows the form and requests the stored detail;
                    // without internet only the error dialog appears.
                    isEditInAllModule = true
                    clickCounter = 4
                    binding.txtMakeRecuringTitel.visibility = View.GONE
                    binding.llMakeRecue.visibility = View.GONE
                    binding.relMakeRecure.visibility = View.GONE
                    binding.sclAddExpense.visibility = View.VISIBLE
                    binding.listIncome.visibility = View.GONE
                    binding.txtProname.visibility = View.GONE
                    if (mAllMethods.check_Internet()) {
                        Mode = "Detail"
                        binding.l1RentSpnProperty.visibility = View.VISIBLE
                        detailIncome()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")
                    }
                }
                1 -> {
                    isEditInAllModule = false
                    binding.txtMakeRecuringTitel.visibility = View.VISIBLE
                    binding.llMakeRecue.visibility = View.VISIBLE
                    // Delete shows the recurrence rows and asks for confirmation before
                    // YesClickListener calls deleteIncome.
                    val builder = AlertDialog.Builder(
                            activity!!)
                    builder.setTitle("Transaction")
                    builder.setMessage("Are you sure you want to delete this transaction?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", YesClickListener())
                            .setNegativeButton("No", NoClickListener())
                    // create dialog box
                    val alert = builder.create()
                    // show dialog box
                    alert.show()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Inner, because it needs the fragment's mAllMethods and deleteIncome.
     */
    private inner class YesClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            try {
                if (mAllMethods!!.check_Internet()) {
                    Mode = "Delete"
                    // The transaction chosen in the list, getCommonID, is deleted.
                    deleteIncome()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Not inner; it only cancels the confirmation dialog.
     */
    private class NoClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Offers camera, gallery or file chooser; ChoiceClickListener starts the picked one.
     */
    fun showDialogChoise() {
        val options = arrayOf<CharSequence>("Take Photo",
                "Choose from Library",
                "Browse file")
        val builder = AlertDialog.Builder(
            activity!!)
        builder.setTitle("Upload File")
        builder.setItems(options, ChoiceClickListener(options))
        builder.show()
    }

    /**
     * TAKE_OR_PICK is set before each launch because onActivityResult routes on it.
     */
    private inner class ChoiceClickListener(val options: Array<CharSequence>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, item: Int) {
            when (item) {
                // opens camera
                0 -> {
                    try {
                        TAKE_OR_PICK = 1
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The camera is started only if some activity handles the capture intent;
                        // otherwise nothing happens.
                        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // opens gallery
                1 -> {
                    TAKE_OR_PICK = 2
                    val i = Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(i, RESULT_LOAD_IMAGE)
                }
                // opens file chooser
                2 -> {
                    TAKE_OR_PICK = 3
                    val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    chooseFile.type = "*/*"
                    val intent = Intent.createChooser(chooseFile, "Choose a file")
                    startActivityForResult(intent, RESULT_LOAD_IMAGE)
                }
            }
        }
    }

    // handles the camera, gallery and file chooser results
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 1) {
            val extras = data.extras
            // Without an output file the camera returns a small bitmap under the "data" extra.
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    // The bitmap is saved as a timestamped JPEG at quality 75 in the app's
                    // external pictures folder.
                    val mImageName = "photo_" + System.currentTimeMillis() + ".jpg"
                    val f = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), mImageName)
                    val stream = FileOutputStream(f)
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    // The same path is opened again after the stream is closed so length() sees
                    // the written size.
                    val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + mImageName)
                    mGetFileName = file.name
                    fileSize = file.length()
                    // The file is refused when the used total plus its size reaches the quota: 900
                    // used, 150 new and a quota of 1000 gives 1050, so it is refused. mGetFileName
                    // and fileSize are already updated at that point.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    } else {
                        picturePath = file.path
                        binding.txtFileName.text = file.name
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong",
                            Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            // The gallery result is resolved to a file path through the MediaStore DATA column.
            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireActivity().contentResolver.query(selectedImage!!, filePath, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePath[0])
            picturePath = cursor.getString(columnIndex)
            try {
                val file = File(picturePath)
                if (file.exists()) {
                    // The picked image is decoded and saved again as a timestamped JPEG at quality
                    // 75; only that copy is attached.
                    val fileData = BitmapFactory.decodeFile(file.absolutePath)
                    val mImageName = "photo_" + System.currentTimeMillis() + ".jpg"
                    val f = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), mImageName)
                    val stream = FileOutputStream(f)
                    fileData.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    val file1 = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + mImageName)
                    mGetFileName = file1.name
                    fileSize = file1.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    } else {
                        picturePath = file1.path
                        binding.txtFileName.text = file1.name
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong",
                        Toast.LENGTH_SHORT).show()
            }
            // The cursor is closed after the copy, whether or not it succeeded.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            // The file chooser branch does not check the request code; any successful result while
            // TAKE_OR_PICK is 3 lands here.
            val uri = data.data
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(uri, projection, null, null, null)
                    // getColumnIndexOrThrow throws when the provider has no DATA column; the catch
                    // below only prints it.
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        val mimeType = cursor.getString(column_index)
                        println("FILE NAME : $mimeType")
                        // The picked content is copied into app files, which give its size and name.
                        val data_file = AllMethods.copyPickedFile(requireActivity(), uri)
                        fileSize = data_file.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                        } else {
                            // Only a name containing ".pdf" becomes the attachment; every other
                            // name gets the message.
                            if (data_file.name.contains(".pdf")) {
                                picturePath = data_file.path
                                binding.txtFileName.text = data_file.name
                            } else if (!data_file.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(requireActivity(), "Sorry " + data_file.name
                                        + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                        "Ok")
                            }
                        }
                        println("FILE PATH : " + uri.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // A file URI is read in place, without a copy.
                val data_file = File(uri.path!!)
                fileSize = data_file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                } else {
                    if (data_file.name.contains(".pdf")) {
                        picturePath = data_file.path
                        binding.txtFileName.text = data_file.name
                    } else if (!data_file.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Sorry " + data_file.name
                                + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                "Ok")
                    }
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }



    /**
     * Fills today's date and time into the transaction, start and reminder fields. With the
     * reminder off the reminder values become "NA".
     */
    fun setCurrentTime(){
        mCalendarCurrentTime = Calendar.getInstance()
        val getYear = mCalendarCurrentTime!!.get(Calendar.YEAR)
        val getMonth = mCalendarCurrentTime!!.get(Calendar.MONTH)+1
        val getDay = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH)
        var getHour = mCalendarCurrentTime!!.get(Calendar.HOUR_OF_DAY)
        val getMin = mCalendarCurrentTime!!.get(Calendar.MINUTE)

        // Converts to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM and 13 to 23 become 1 to 11
        // PM, so 14:05 gives "2:05 PM"; the hour is not padded.
        val model: String = when {
            getHour>12 -> {
                getHour-=12
                "PM"
            }
            getHour == 0 ->{
                getHour+=12
                "AM"
            }
            getHour == 12 ->{
                "PM"
            }
            else ->{
                "AM"
            }
        }

        val theMusteDa = if (getMin < 10) {
            "0$getMin"
        } else{
            "$getMin"
        }

        // Single-digit months and days get a leading zero
        if(getMonth == 10 || getMonth == 11 || getMonth == 12){
            //date
            if(getDay == 9 || getDay in 1..8){
                // Months 10 to 12 need no padding; here only a day of 1 to 9 gets the zero, so 7
                // November 2024 gives "2024-11-07".
                binding!!.txtRentDataTime.setText("$getYear-$getMonth-0$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-$getMonth-0$getDay")
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-$getMonth-0$getDay"
                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-$getMonth-0$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
                binding!!.edtExpenseDateTime.setText("$getYear-$getMonth-0$getDay")
                mStringSDate = "$getYear-$getMonth-0$getDay"
            }else{
                binding!!.txtRentDataTime.setText("$getYear-$getMonth-$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-$getMonth-$getDay")
                binding!!.edtExpenseDateTime.setText("$getYear-$getMonth-$getDay")
                mStringSDate = "$getYear-$getMonth-$getDay"
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-$getMonth-$getDay"
                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-$getMonth-$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }



        }else{
            // Months 1 to 9 get a leading zero, as does a day of 1 to 9, so 7 March 2024 gives
            // "2024-03-07".
            if(getDay == 9 || getDay in 1..8){
                binding!!.txtRentDataTime.setText("$getYear-0$getMonth-0$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-0$getMonth-0$getDay")
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-0$getMonth-0$getDay"
                binding!!.edtExpenseDateTime.setText("$getYear-0$getMonth-0$getDay")
                mStringSDate = "$getYear-0$getMonth-0$getDay"

                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-0$getMonth-0$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }else{
                binding!!.txtRentDataTime.setText("$getYear-0$getMonth-$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-0$getMonth-$getDay")
                binding!!.edtExpenseDateTime.setText("$getYear-0$getMonth-$getDay")
                mStringSDate = "$getYear-0$getMonth-$getDay"

                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-0$getMonth-$getDay"

                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-0$getMonth-$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }

    }

    /**
     * Each tap writes the frequency at once, before Ok; Ok only copies it into txtRentFreq. Only
     * type "rent" writes anything.
     */
    fun onCreateDialogSingleChoice( type : String  ): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(freqarray, selectFreqIndex) { di, which ->
                selectFreqIndex = which
                if(selectFreqIndex==0){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "One Time"
                        }

                    }
                }else if(selectFreqIndex==1){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Daily"
                        }
                    }
                }else if(selectFreqIndex==2){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Weekly"
                        }
                    }
                }else if(selectFreqIndex==3){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Monthly"
                        }
                    }
                }
                else if(selectFreqIndex==4){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Yearly"
                        }
                    }
                }
            }
            .setPositiveButton("Ok", SingleChoiceOkListener(type,frgg = this))
            .setNegativeButton("Cancel", CancelClickListener())
        return builder.create()
    }

    /**
     * Each tap writes the reminder kind at once, before Ok; Ok only copies it into txtRentRim.
     * Only type "rent" writes anything.
     */
    fun onCreateDialogSingleChoiceReminder( type : String ): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(rimarray, selectRimIndex) { di, which ->
                selectRimIndex = which
                if(selectRimIndex==0){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "None"
                        }
                    }
                }else if(selectRimIndex==1){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Instant"
                        }
                    }
                }else if(selectRimIndex==2){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Hour"
                        }
                    }
                }else if(selectRimIndex==3){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Day"
                        }
                    }
                }
                else if(selectRimIndex==4){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Week"
                        }
                    }
                }
            }
            .setPositiveButton("Ok", ReminderOkListener(type,frgg = this))
            .setNegativeButton("Cancel", CancelClickListener())
        return builder.create()
    }

    internal fun updateRentRimTime(hour: Int, min: Int) {
        val model: String
        var reHour = hour
        // Same 12-hour rule as setCurrentTime: hour 0 and minute 7 give "12:07 AM".
        if (reHour > 12) {
            reHour -= 12
            model = "PM"
        } else if (reHour == 0) {
            reHour += 12
            model = "AM"
        } else if (reHour == 12) {
            model = "PM"
        } else {
            model = "AM"
        }

        val theMusteData: String

        theMusteData = if (min < 10) {
            "0$min"
        } else {
            min.toString() + ""
        }

        // The time goes into mStringGetRentTime even when called from the recurrence start dialog,
        // so that dialog also changes the transaction time.
        mStringGetRentTime =  reHour.toString() + ":" + theMusteData + " " + model
        // Only the date is redrawn; the formatted time is stored but not shown here.
        binding!!.txtRentDataTime.setText(mStringGetRentDate)
    }

    internal fun setVendorData() {
        // Rebuilds the vendor list from scratch with a placeholder at position 0, so positions
        // match the adapter set below.
        mAddressBookList.clear()
        val pro = AddressBookData()
        pro.name = "--- Select ---"
        pro.address_book_id = ""
        mAddressBookList.add(pro)

        for (i in 0 until getAddressBook!!.addressbook.size) {
            val data = AddressBookData()
            data.name = getAddressBook!!.addressbook[i].name
            data.address_book_id = getAddressBook!!.addressbook[i].address_book_id
            mAddressBookList.add(data)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.adapter = vendorListAdaptor
    }

    fun VendorListAsync() {
        lifecycleScope.launch {
            // VendorListResponseHandler stores the result and rebuilds the vendor spinner.
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, VendorListResponseHandler(this@FragmentTransactionUse) )

        }

    }
    internal fun findVendrNameById(vendorId: String): Int {
        for (i in 0 until mAddressBookList.size) {
            // Returns the first matching position, or 0, the placeholder, when the id is not
            // found.
            if (mAddressBookList[i].address_book_id == vendorId) {
                return i
            }
        }
        return 0
    }

    fun AddAddressBookAsync() {
        lifecycleScope.launch {
            // Only the name is filled; the other address book fields are sent empty.
            // AddAddressBookCallback reloads the vendor list on success.
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "name" to mGetVendorId.toString(),
                "company_name" to "",
                "phone" to "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to ""), true, AddAddressBookCallback(this@FragmentTransactionUse)) }
    }
    override fun onPause() {
        super.onPause()
        // Dismisses the custom progress dialog so it does not outlive the screen.
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog!!.dismiss()
        }
        println("Pause Income")

    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            // GetPropertyDataCallback fills the property spinner and continues the chain with the
            // type request.
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyDataCallback(this@FragmentTransactionUse))
        }
    }
    fun getAllProData(): ArrayList<PropertyData> {
        val indexList: Int
        val dataArray = ArrayList<PropertyData>()
        // Position 0 is a placeholder with p_id "0", which the property spinner treats as no
        // selection.
        indexList = 0;
        val property = PropertyData()
        property.p_name = "--- Select ---"
        property.p_id = "0"
        dataArray.add(indexList, property)//View Data for Spinner
        // Three server properties with property_active "0", "1" and "0" give three rows: the
        // placeholder and the two active ones.
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            val propertyList = PropertyData()
            propertyList.p_address = mGetPropertyList!!.property_master.get(i).p_address
            propertyList.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            propertyList.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            propertyList.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            propertyList.p_city = mGetPropertyList!!.property_master.get(i).p_city
            propertyList.p_country = mGetPropertyList!!.property_master.get(i).p_country
            propertyList.p_id = mGetPropertyList!!.property_master.get(i).p_id
            propertyList.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            propertyList.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            propertyList.p_name = mGetPropertyList!!.property_master.get(i).p_name
            propertyList.p_note = mGetPropertyList!!.property_master.get(i).p_note
            propertyList.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            propertyList.p_size = mGetPropertyList!!.property_master.get(i).p_size
            propertyList.p_state = mGetPropertyList!!.property_master.get(i).p_state
            propertyList.p_type = mGetPropertyList!!.property_master.get(i).p_type
            propertyList.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            propertyList.r_id = mGetPropertyList!!.property_master.get(i).r_id
            // only properties whose property_active is "0" are listed
            if(mGetPropertyList!!.property_master.get(i).property_active=="0"){
                dataArray.add(propertyList)//View Data for Spinner
            }
        }
        return dataArray
    }

    fun TenantList() {
        lifecycleScope.launch {
            // Same request as EditTenantList; the handler differs: TenantListResponseHandler
            // switches to the form and resets the dates.
            repoImp.incomeTenantsName(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true, TenantListResponseHandler(this@FragmentTransactionUse));
        }
    }
    fun EditTenantList() {
        lifecycleScope.launch {
            // EditTenantListCallback instead preselects the tenant and type for an edit.
            repoImp.incomeTenantsName(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString()), true, EditTenantListCallback(this@FragmentTransactionUse));
        }
    }
    fun getAllTDAta(): ArrayList<TenantData> {
        val indexList: Int
        val dataArray = ArrayList<TenantData>()
        // Position 0 is a placeholder with t_id "0"; the server rows follow in order.
        indexList = 0;
        val property = TenantData()
        property.t_name = "--- Select ---"
        property.t_id = "0"
        dataArray.add(indexList, property)//View Data for Spinner
        for (i in 0 until mGetTenantList!!.country.size) {
            val tenantList = TenantData()
            tenantList.t_id = mGetTenantList!!.country.get(i).t_id
            tenantList.t_name = mGetTenantList!!.country.get(i).t_name
            tenantList.t_lname = mGetTenantList!!.country.get(i).t_lname
            tenantList.t_status = mGetTenantList!!.country.get(i).t_status
            dataArray.add(tenantList)

        }
        return dataArray
    }

    //URL Link=====================================
    val pathurl = "http://api.example/product/app/public/api"

    //Progress Dialog==============================
    var progressDone: CustomProgressDialog? = null
    var USTATUS = 0
    var unitList: GetUnitList? = null

    var mStringIsRecurring: String? = ""
    var mStringIsTax: String? = ""
    var mStringFinalAmount: String? = null
    var mStringTaxAmount: String? = null

    private var SubTypeList: GetTransSubCatList? = null
    private var USTYPE: String? = null
    var mStringCatid: String? = null
    private var mUserData: UsersData? = null
    var mCurrencyList: ArrayList<ParserCurrency>? = null
    var mTenantList: GetTenantList? = null

    //vendor data================
    var mVendorList: GetAddressBook? = null

    private var mMap: HashMap<String?, String?>? = null
    var service: RetrofitAPI? = null
    private var loadingBottomSheetUnit: BottomSheetDialog? = null


    //bottom sheet
    private var loadingBottomSheetTransUse: BottomSheetDialog? = null

    //Global Variable==============================
    var mFragmentExpenseCat: FragmentTransactionType? = null

    //Loading Of Progress===============================
    protected fun showProgressDoneTransUse(message: String?) {
        // A sheet is built only when none exists, so the message of a second call is ignored until
        // hideProgressDoneTransUse clears it.
        if (loadingBottomSheetTransUse == null) {
            loadingBottomSheetTransUse =
                BottomSheetDialog(requireContext(), R.style.CustomLoadingDialog_Email)
            loadingBottomSheetTransUse!!.setContentView(R.layout.loading_email)
            loadingBottomSheetTransUse!!.setCancelable(false)
            val loadingText = loadingBottomSheetTransUse!!.findViewById<TextView>(R.id.loading_text)
            loadingText?.text = message
            loadingBottomSheetTransUse!!.show()
        }
    }

    protected fun hideProgressDoneTransUse() {
        // Clearing the field lets the next show build a new sheet with its own message.
        if (loadingBottomSheetTransUse != null && loadingBottomSheetTransUse!!.isShowing) {
            loadingBottomSheetTransUse!!.dismiss()
            loadingBottomSheetTransUse = null
        }
    }

    /**
     * Builds a separate RepoImp from the service field, unlike the lazy repoImp built from the
     * activity; the requests in this class go through repoImp.
     */
    @JvmName("newRepoImp")
    private fun getRepoImp(): RepoImp {
        return RepoImp(service = service)
    }
    // *********add income***********

    fun addIncome() {
        // Collects the form into the add request. Most values come from fields set by listeners;
        // the recurrence, tax, totals and billing dates are read from their views at call time.
        val hashMap = HashMap<String, String>()

        hashMap["accsesskey"] = mStringGetSecretKey.toString()
        hashMap["unit_info_id"] = unitId.toString()
        hashMap["p_id"] = GetPId.toString()
        hashMap["i_tenants"] = TenantId.toString()
        // USCATID is the companion value set by the sub type spinner.
        hashMap["user_cat_id"] = USCATID.toString()
        hashMap["amount"] = mStringGetRentAmount.toString()
        hashMap["note"] = mStringGetRentNote.toString()
        hashMap["date"] = mStringGetRentDate.toString()
        // "Paid" or "Unpaid" from the current tab or payment radios.
        hashMap["amount_status"] = mStringGetCurrentTabOption.toString()
        hashMap["payment_type"] = mStringGetPaymentType.toString()

        //for recurring
        hashMap["make_recurring"] = mStringMakeRecuring.toString()
        hashMap["startdate"] = mStringSDate.toString()
        hashMap["enddate"] = mStringEDate.toString()
        hashMap["recurring_period"] =
            binding!!.edtExpenseRecuEvery.text.toString().toString()
        hashMap["day"] = mStringDay.toString()
        hashMap["end_after"] = mStringEAfert.toString()
        hashMap["end_by"] = mStringEByDate.toString()
        hashMap["total_recurring"] = "0"
        hashMap["include_tax"] = binding!!.edtTaxAmount.text.toString().toString()
        hashMap["total_amount"] =
            binding!!.edtRentFinalAmount.text.toString().toString()
        hashMap["vendor_name"] = mGetVendorId.toString()
        hashMap["tax_amount"] = binding!!.edtTaxAmountVal.text.toString().toString()
        hashMap["file_name"] = mGetFileName.toString()
        hashMap["file_size"] = fileSize.toString()
        // The local path of the attachment is sent, not the file's contents.
        hashMap["attech_file"] = picturePath.toString()
        hashMap["viewtenant"] = ""
        hashMap["billing_start"] =
            binding!!.edtStartBillingDate.text.toString().toString()
        hashMap["billing_end"] = binding!!.edtEndBillingDate.text.toString().toString()
        hashMap["counter"] = "0"


        // AddIncomeCallback shows the list and reloads the tab given by
        // mStringGetCurrentTabOption.
        lifecycleScope.launch {
            repoImp.incomeAdd(hashMap, true, AddIncomeCallback(this@FragmentTransactionUse))
        }


    }

    fun incomeAfterPaidlist() {

        lifecycleScope.launch {
            // Same request as incomePaidlist; only the callback differs.
            val repo = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.income(
                dataModal = params,
                showProgress = true,
                onResp = IncomeAfterPaidCallback(this@FragmentTransactionUse)
            )
        }

    }

    fun incomePaidlist() {

        lifecycleScope.launch {
            val repo = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.income(
                dataModal = params,
                showProgress = true,
                onResp = IncomePaidlistCallback(this@FragmentTransactionUse)
            )
        }

    }


    fun incomeAfterUnPaidlist() {

        lifecycleScope.launch {
            val repo = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            // incomeAfterUnPaidlist and incomeUnPaidlist send the same request with the same
            // handler.
            repo.incomeUnpaid(
                dataModal = params,
                showProgress = true,
                onResp = IncomeAfterUnPaidListHandler(this@FragmentTransactionUse)
            )
        }

    }

    fun addTrasType() {

        lifecycleScope.launch {
            val repo = repoImp
            // Adds sub type mStringCatName under type TYID; AddTransTypeResponseHandler reloads
            // the sub types on success.
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString(),
                "cat_name" to mStringCatName.toString()

            )
            repo.settingTransAdd(
                dataModal = params,
                showProgress = true,
                onResp = AddTransTypeResponseHandler(this@FragmentTransactionUse)
            )
        }


    }


    fun transSubTypeAfterAdd() {


        lifecycleScope.launch {
            val repo = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString()
            )
            // afterAdd true makes TransSubTypeCallback select the newly added sub type by name.
            repo.recurringTranCat(
                dataModal = params,
                showProgress = true,
                onResp = TransSubTypeCallback(this@FragmentTransactionUse, true)
            )
        }

    }

    fun incomeUnPaidlist() {

        lifecycleScope.launch {
            val repo = repoImp
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.incomeUnpaid(
                dataModal = params,
                showProgress = true,
                onResp = IncomeAfterUnPaidListHandler(this@FragmentTransactionUse)
            )
        }

    }

    fun getAllRents(): ArrayList<RentData> {
        val tempRentList = ArrayList<RentData>()
        // Copies each server row; only the amount is changed on the way.
        for (i in 0 until mGetAllRentList!!.rent_master.size) {
            val rentData = RentData()
            rentData.p_id = mGetAllRentList!!.rent_master[i].p_id
            rentData.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            rentData.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            rentData.t_id = mGetAllRentList!!.rent_master[i].t_id
            rentData.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            rentData.t_status = mGetAllRentList!!.rent_master[i].t_status
            rentData.t_name = mGetAllRentList!!.rent_master[i].t_name
            rentData.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            rentData.trans_id = mGetAllRentList!!.rent_master[i].trans_id
            rentData.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring
            rentData.amount = if (mGetAllRentList!!.rent_master[i].amount != null &&
                mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()
            ) {
                // Strip separators and spaces from the amount
                val mString: String = mGetAllRentList!!.rent_master[i].amount!!
                // Commas, spaces and semicolons are removed, so "1,250.50" becomes "1250.50"; a
                // null or empty amount becomes "0.00" so the footer sums can parse it.
                val pattern = Regex("[, ;]")
                val input: CharSequence = mString
                val replacement = ""
                val mString1 = pattern.replace(input, replacement)
                println("mString $mString1")
                mString1
            } else {
                "0.00"
            }
            rentData.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            rentData.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            rentData.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            rentData.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            rentData.date = mGetAllRentList!!.rent_master[i].date
            rentData.note = mGetAllRentList!!.rent_master[i].note
            rentData.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            rentData.p_name = mGetAllRentList!!.rent_master[i].p_name
            rentData.unit_name = mGetAllRentList!!.rent_master[i].unit_name
            rentData.p_city = mGetAllRentList!!.rent_master[i].p_city
            rentData.p_address = mGetAllRentList!!.rent_master[i].p_address
            rentData.p_state = mGetAllRentList!!.rent_master[i].p_state
            rentData.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
            rentData.state_name = mGetAllRentList!!.rent_master[i].state_name
            rentData.name = mGetAllRentList!!.rent_master[i].name
            tempRentList.add(rentData)
        }
        return tempRentList
    }

    fun detailIncome() {
        lifecycleScope.launch {
            // The detail id comes from FragmentTransactionRecurring.getCommonID, not from this
            // fragment's getCommonID.
            repoImp.incomeRecDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "rec_id" to FragmentTransactionRecurring.getCommonID.toString()
            ), true, IncomeDetailHandler(this@FragmentTransactionUse))
        }
    }

    fun deleteIncome() {
        lifecycleScope.launch {
            // Deletes the row chosen in the list; DeleteIncomeResponseHandler reloads the current
            // tab.
            repoImp.incomeDelete(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            ), true, DeleteIncomeResponseHandler(this@FragmentTransactionUse))
        }
    }

    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        // Returns the first position with the given t_id, or 0 when none matches.
        for (i in 0 until adapter!!.count) {
            val mTenant = adapter.getItem(i)!!
            if (mTenant.t_id == element)
                return i
        }
        return 0
    }

    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val mProperty = adapter.getItem(i)!!
            if (mProperty.p_id == element)
                return i
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Use as Transaction Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
    }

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

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Shows save while the form is visible; it does not hide it otherwise.
        if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
            val itemSourceLinkSave = menu.findItem(R.id.save)
            itemSourceLinkSave.isVisible = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the feedback, terms, policy, export and live help items of the shared menu.
        inflater.inflate(R.menu.trans_menu, menu)
        val itemFeedback = menu.findItem(R.id.action_feedback)
        itemFeedback.isVisible = false
        val itemTerms = menu.findItem(R.id.terms)
        itemTerms.isVisible = false
        val itemPolicy = menu.findItem(R.id.policy)
        itemPolicy.isVisible = false
        val itemExport = menu.findItem(R.id.export_data)
        itemExport.isVisible = false
        val itemLiveHelp = menu.findItem(R.id.live_help)
        itemLiveHelp.isVisible = false
        val itemSourceLinkSave = menu.findItem(R.id.save)
        itemSourceLinkSave.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            MyApplication.getInstance()
                ?.trackEvent("Transaction Use Screen", "click", "Save Button")
            // The save reads the fields fresh, overwriting values the watchers stored.
            mStringGetRentAmount = binding!!.edtRentAmount!!.text.toString().trim { it <= ' ' }
            mStringGetRentNote = binding!!.edtRentNote!!.text.toString().trim { it <= ' ' }
            mStringEAfert = binding!!.radOvrerdue2!!.text.toString().trim { it <= ' ' }
            mStringGetRentLateFee = binding!!.edtRentLateFeesValue!!.text.toString().trim { it <= ' ' }
            // The checks run in order and the first failure shows its dialog: property, type, sub
            // type, empty amount, then characters in the amount.
            if (GetPId == 0) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Select property",
                    "OK"
                )
            } else if (TYID == 0) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
            } else if (USCATID.equals("0", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Select subtype",
                    "OK"
                )
            } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Enter rent amount",
                    "OK"
                )
            } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                            "*"
                        ) || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                            ")"
                        ) || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains("+") || mStringGetRentAmount.contains(
                            ";"
                        )
            ) {
                // An amount with N, #, *, (, ), -, + or ; is refused, so "-50" fails while "1,200"
                // passes.
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please enter amount in proper form",
                    "Ok"
                )
            } else {
                // The keyboard is hidden before the request so the progress and result show over
                // the form.
                if (mAllMethods!!.check_Internet()) {
                    mAllMethods!!.hideSoftKeyboard(requireActivity())
                    addIncome()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
            return true
        }
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "96")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network not available.",
                    "OK"
                )
            }
            return true
        }
        if (id == R.id.terms) {
            val uri =
                Uri.parse("http://propertyapp.example/terms-of-service/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (id == R.id.policy) {
            val uri =
                Uri.parse("http://propertyapp.example/privacy-policy/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (id == R.id.action_recur) {
            // Recurring mode 1 is set on FragmentTransactionRecurring before it is opened.
            FragmentTransactionRecurring.drawerDashboardMode = 1
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionRecurring())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_type) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionType())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_dasbboard) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        if (id == R.id.action_help) {
            val uri =
                Uri.parse("https://secure.propertyapp.example/help")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // spinner Adapters
    fun getIncpomeCat(): ArrayList<IncomeListData> {
        val mCatDatas = ArrayList<IncomeListData>()
        run {
            // Position 0 is a placeholder with user_cat_id "0".
            val sdse = IncomeListData()
            sdse.cat_name = "--- Select ---"
            sdse.user_cat_id = "0"
            mCatDatas.add(0, sdse)
        }
        val count = mGetIncomeList!!.income_cat.size
        for (i in 0 until count) {
            val mCatData = IncomeListData()
            mCatData.cat_name = mGetIncomeList!!.income_cat[i].cat_name
            mCatData.trans_id = mGetIncomeList!!.income_cat[i].trans_id
            mCatData.user_cat_id = mGetIncomeList!!.income_cat[i].user_cat_id
            mCatDatas.add(mCatData)
        }
        return mCatDatas
    }

    fun unitList() {
        lifecycleScope.launch {
            // Requests the units assigned to property GetPId.
            repoImp.assignProUnit(
                hashMapOf(
                    *arrayOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to GetPId.toString()
                    )
                ),
                true
            ) { }
        }
    }

    fun getUnits(): ArrayList<Units> {
        val mCatDatas = ArrayList<Units>()
        run {
            // Two leading rows, "--- Select ---" and "None", both with unit_info_id "0"; one
            // server unit makes a list of three.
            val sdse = Units()
            sdse.unit_name = "--- Select ---"
            sdse.unit_info_id = "0"
            mCatDatas.add(0, sdse)
        }
        run {
            val sdse = Units()
            sdse.unit_name = "None"
            sdse.unit_info_id = "0"
            mCatDatas.add(1, sdse)
        }
        val count = mGetUnitList!!.property_unit.size
        for (i in 0 until count) {
            val mCatData = Units()
            mCatData.p_id = mGetUnitList!!.property_unit[i].p_id
            mCatData.unit_id = mGetUnitList!!.property_unit[i].unit_id
            mCatData.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            mCatData.unit_name = mGetUnitList!!.property_unit[i].unit_name
            mCatDatas.add(mCatData)
        }
        return mCatDatas
    }

    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units?>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            // Returns the first position with the given unit_info_id, or 0 when none matches.
            if (adapter.getItem(i)!!.unit_info_id == element) {
                return i
            }
        }
        return 0
    }

    fun getIndexFromTenantElement(
        adapter: ArrayAdapter<TenantData>,
        element: String
    ): Int {
        val count = adapter.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.t_id == element) {
                return i
            }
        }
        return 0
    }


    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, TransTypeResponseHandler(this@FragmentTransactionUse)
            )
        }
    }

    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "trans_id" to TYID.toString()
                ), true, TransSubTypeCallback(this@FragmentTransactionUse)
            )
        }
    }


    fun getTrasData(): ArrayList<TransListData> {
        var mArrTransListData: ArrayList<TransListData> = ArrayList<TransListData>()

        val mData = TransListData()
        // Position 0 is the placeholder with trans_id "0"; the category spinner reads this list by
        // position.
        mData.trans_id = "0"
        mData.trans_name = "--- Select ---"
        mArrTransListData.add(0, mData)

        for (i in 0 until mGetTransList!!.transction_type.size) {
            val mChild = TransListData()
            mChild.trans_id = mGetTransList!!.transction_type.get(i).trans_id
            mChild.trans_name = mGetTransList!!.transction_type.get(i).trans_name
            mArrTransListData.add(mChild)
        }
        return mArrTransListData
    }

    fun getTrasSubData(): ArrayList<TransSubCatListData> {
        var mArrTransListData: ArrayList<TransSubCatListData> = ArrayList<TransSubCatListData>()

        val mData = TransSubCatListData()
        mData.user_cat_id = "0"
        mData.cat_name = "--- Select ---"
        mArrTransListData.add(0, mData)

        for (i in 0 until mGetTransSubCatList!!.expense_cat.size) {
            val mChild = TransSubCatListData()
            mChild.cat_name = mGetTransSubCatList!!.expense_cat.get(i).cat_name
            mChild.user_cat_id = mGetTransSubCatList!!.expense_cat.get(i).user_cat_id
            mArrTransListData.add(mChild)
        }
        return mArrTransListData
    }

    fun getIndexFromTransElement(langArrayAdapter: ArrayAdapter<TransListData>?, element: String): Int {
        var returnVal = 0
        var index = 0
        val count = langArrayAdapter!!.getCount()
        while (index < count) {
            // Returns the first match, or 0, the placeholder, when none matches.
            if (langArrayAdapter.getItem(index)!!.trans_id.equals(element)) {
                returnVal = index
                break
            }
            index++
        }
        return returnVal
    }

    fun getIndexFromTransSubElement(langArrayAdapter: ArrayAdapter<TransSubCatListData>?, element: String): Int {
        var returnVal = 0
        var index = 0
        val count = langArrayAdapter!!.getCount()
        while (index < count) {
            if (langArrayAdapter.getItem(index)!!.user_cat_id.equals(element)) {
                returnVal = index
                break
            }
            index++
        }
        return returnVal
    }


    inner class CatAdapter : BaseAdapter {
        var mActivity: FragmentActivity
        var list: ArrayList<PropertyData>
        constructor(
            mActivity: FragmentActivity,
            list: ArrayList<PropertyData>
        ) : super() {
            this.mActivity = mActivity
            this.list = list
        }

        /**
         * Rows are new inflations on each call; convertView is not reused.
         */
        override fun getCount(): Int {
            return list.size
        }

        /**
         * getItem returns the position, not the PropertyData.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val myView = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val mImgRent=myView.findViewById<View>(R.id.ren_list) as ImageView
            val mTxtTenantName = myView.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            val mTxtStatus = myView.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtTenantName.text = list[position].p_name
            val mTxtRentIsPaid = myView.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView

            // p_isrent "No", ignoring case, shows Vacant; any other value, null included, shows
            // Rented.
            if (list[position].p_isrent.equals("No",true)) {
                mTxtStatus.text = "Status : Vacant"
                mImgRent.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.report_vacant
                    )
                )
            } else {
                mImgRent.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.report_rented
                    )
                )
                mTxtStatus.text ="Status : Rented"
            }

            return myView
        }

    }


    /*--- Category Adapter Class----*/
    inner class CategoryAdapter : ArrayAdapter<IncomeListData?> {
        var list: ArrayList<IncomeListData>
        var mActivity: Activity? = null

        /**
         * The list is handed to ArrayAdapter as well, so count and items follow the same list.
         */
        constructor(list: ArrayList<IncomeListData>) : super(
            activity!!,
            R.layout.row,
            list as List<IncomeListData?>
        ) {
            this.list = list
        }

        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        /**
         * Used for both the closed spinner and its dropdown, so both show cat_name.
         */
        fun initView(position: Int): View {
            val inflater1 = requireActivity().layoutInflater
            val convertView = inflater1.inflate(R.layout.spin_layout, null)
            val mTextCate = convertView.findViewById<View>(android.R.id.text1) as TextView
            mTextCate.text = list[position].cat_name
            return convertView
        }
    }


    /*---Child Spinner Adapter Class----*/
    inner class ChildSpinnerAdapter : ArrayAdapter<Units?> {
        var list: ArrayList<Units>
        var mContext: Context? = null

        var layoutResourceId = 0

        /**
         * Same pattern as CategoryAdapter, showing unit_name.
         */
        constructor(list: ArrayList<Units>) : super(
            activity!!,
            R.layout.spin_layout,
            list as List<Units?>
        ) {
            this.list = list
        }


        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater1 = requireActivity().layoutInflater
            val convertView = inflater1.inflate(R.layout.spin_layout, null)
            val mTextCate = convertView.findViewById<View>(android.R.id.text1) as TextView
            mTextCate.text = list[position].unit_name
            return convertView
        }

    }


    fun hideToolTip(){
        binding!!.edtRentAmount.setError(null,null)
        binding!!.radOvrerdue2.setError(null,null)
        binding!!.edtEndBy.setError(null,null)
        binding!!.edtRentLateFeesValue.setError(null,null)
        binding!!.edtExpenseRecuEvery.setError(null,null)
        binding!!.edtExpenseDateTime.setError(null,null)
        binding!!.edtRentNote.setError(null,null)
    }
    lateinit var rootView: View
    var simpleFrameLayout: FrameLayout? = null
    var tabLayout: TabLayout? = null

    var currentDate: String? = null
    var pdf_is_default: String? = null
    private var mTextUserName: TextView? = null
    var arrayList = ArrayList<PropertyData>()

    var arrylocationlist = ArrayList<PropertyData>()
    var ar: String? = null
    var mFilePath = ""
    lateinit var mBtnDownload: MaterialButton
    var owneradd: String? = null
    var str_year = ""
    var str_month = ""
    var str_propery_id = ""
    var str_uid = ""
    var str_unit_id = ""
    var mAddresssss = ""
    var mLlTopInfo: LinearLayout? = null
    var mPagerRentActualCollection: ViewPager? = null
    var REQUST_INT:Int = 26531

    private lateinit var startActivityForResult: ActivityResultLauncher<Intent>


    private  fun  askForManageExternalStorage(): Boolean
    {
        var isEnabled = false
        // Environment.isExternalStorageManager exists from API 30, so this must only run there.
        if (Environment.isExternalStorageManager()) {
            isEnabled = true
            Log.d(ContentValues.TAG, "askForManageExternalStorage: Permission granted")
        } else {
            isEnabled = false
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri

            // The settings screen is started through the activity, so its result goes to the
            // activity and not to this fragment.
            requireActivity().startActivityForResult(intent, REQUST_INT)
            Log.d(
                ContentValues.TAG,
                "askForManageExternalStorage: Permission not granted"
            )
        }
        // Returns the state at call time; granting access in settings is not reflected in this
        // return.
        return isEnabled

    }

    inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        /**
         * Set by downloadImagesToSdCard and cleared on failure; onPostExecute treats empty as a
         * failed download.
         */
        var filepath = ""

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg strings: String?): Bitmap? {
            // The URL is the image base, the RID folder and mGetFileName; the task returns no
            // bitmap.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/", mGetFileName)
            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            // An empty path means the download failed, so only the network dialog is shown.
            if (filepath.isEmpty()) {
                mAllMethods.ShowDialog(requireActivity() as Activity, getString(R.string.network_error), "Ok")
                return
            }

            // The extension is the second dot-separated part: "photo_1.jpg" gives "jpg".
            val parts = mGetFileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val extension = parts[1]
            println("partsss1 $extension")
            if (extension.equals("pdf", ignoreCase = true)) {
                val Local_path = filepath

                val file = File(Local_path)
                 // The file is shared through a FileProvider whose authority is the package name
                 // plus ".provider", with read permission granted to the viewer.
                 val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file)
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(path, "application/pdf")
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(pdfIntent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("jpg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("png", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("jpeg", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("doc", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("docx", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("txt", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("rtf", ignoreCase = true)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }
            // The toast is shown for every extension, matched or not.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG).show()

        }

        /**
         * Both exception types are caught and printed; a failed download clears filepath, which
         * the caller checks.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val wallpaperDirectory = File(
                    "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}",
                    "RentalDocument"
                )
                // have the object build the directory structure, if needed.
                if (!wallpaperDirectory.exists()) {
                    // The folder is created when missing; filepath is set in both paths.
                    wallpaperDirectory.mkdir()
                    filepath =
                        wallpaperDirectory.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")

                    Log.v("", "inside mkdir")
                }
                filepath =
                    wallpaperDirectory.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")

                //create a new file, to save the downloaded file
                val mFileTemp = File(wallpaperDirectory, imageName)
                // An earlier copy with the same name is deleted before downloading.
                if (mFileTemp.exists()) {
                    mFileTemp.delete()
                }
                val mURLConnection = url.openConnection()
                val mHttpURLConnection = mURLConnection as HttpURLConnection
                mHttpURLConnection.requestMethod = "GET"
                mHttpURLConnection.connect()
                var mInputStream: InputStream? = null
                try {
                    // With any response other than 200 the input stream stays null, the read below
                    // throws and the catch clears filepath, so onPostExecute shows the network
                    // error.
                    if (mHttpURLConnection.responseCode == HttpURLConnection.HTTP_OK) {
                        //get the image tom an input stream
                        mInputStream = mHttpURLConnection.inputStream
                    }
                    val mFileOutputStream = FileOutputStream(mFileTemp)
                    try {
                        //create a byte array
                        val mByte = ByteArray(1024)
                        var mTotalSize = 0
                        var mBuffer: Int = 0
                        // Content length is only logged; the loop runs until the stream ends.
                        val fileSize = mHttpURLConnection.contentLength
                        while (mInputStream!!.read(mByte).also { mBuffer = it } > 0) {
                            mFileOutputStream.write(mByte, 0, mBuffer)
                            mTotalSize += mBuffer
                            Log.i("Progress:", "downloadedSize:" + mTotalSize + "totalSize:" + fileSize)
                        }
                    } finally {
                        mFileOutputStream.close()
                    }
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    // The finally blocks close the file, the input and the connection even when
                    // the copy throws.
                    mInputStream?.close()
                    mHttpURLConnection.disconnect()
                }
            } catch (mException: IOException) {
                mException.printStackTrace()
                filepath = ""
            } catch (e: Exception) {
                e.printStackTrace()
                filepath = ""
            }
        }

    }


    inner class RentAdapter(var mActivity: Context, var list: ArrayList<RentData>) :
        BaseAdapter() {

        private var inflator: LayoutInflater? = null
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, view1: View?, viewgroup: ViewGroup?): View {
            // The row view is reused when one is passed in, so every view field set below must be
            // set on each call.
            var view = view1
            if (view == null) {
                val inflater =
                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.row_income_expense_list, null)
            }
            val mImgicon = view!!.findViewById<View>(R.id.img_icon) as ImageView
            val mTanantstatus = view.findViewById<View>(R.id.row_tanant_status) as TextView
            val rent_date = view.findViewById<View>(R.id.rent_date) as TextView
            val rent_rim = view.findViewById<View>(R.id.rent_rim) as TextView
            val rent_txt_pr_value = view.findViewById<View>(R.id.rent_txt_pr_value) as TextView
            val netwrk = view.findViewById<View>(R.id.row_email_receipt) as TextView
            val rent_date_rim = view.findViewById<View>(R.id.rent_date_rim) as RelativeLayout
            val rent_txt_rent_title = view.findViewById<View>(R.id.rent_txt_amount_title) as TextView
            val rent_txt_rent_collect_title =
                view.findViewById<View>(R.id.rent_txt_rent_collect_title) as TextView
            val rent_txt_rent_note_title =
                view.findViewById<View>(R.id.rent_txt_rent_note_title) as TextView
            val rent_txt_rent_freq_title =
                view.findViewById<View>(R.id.rent_txt_rent_freq_title) as TextView
            val rent_txt_amount_value = view.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            val rent_txt_rent_collect_value =
                view.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            val rent_txt_rent_note_value =
                view.findViewById<View>(R.id.rent_txt_rent_note_value) as TextView
            val rent_txt_rent_freq_value =
                view.findViewById<View>(R.id.rent_txt_rent_freq_value) as TextView
            // trans_id "1" shows Income, "2" Expense and any other non-empty value Liability; a
            // null or empty id leaves the text as it was.
            val trans = list[position].trans_id
            if (trans != null) {
                if (trans.length != 0) {
                    if ("1".equals(list[position].trans_id, ignoreCase = true)) {
                        mTanantstatus.text = "Income"
                    } else if ("2".equals(list[position].trans_id, ignoreCase = true)) {
                        mTanantstatus.text = "Expense"

                    } else {
                        mTanantstatus.text = "Liability"
                    }
                }
            }
            // Tapping the receipt link sets getCommonID from the row's id and opens the edit or
            // delete choice.
            netwrk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AddMenuItemPopup(v, list[position].id, list[position].prid)
                }
            })
            rent_date_rim.visibility = View.VISIBLE

            rent_txt_rent_title.text =
                "Tenant Name:"
            rent_txt_rent_title.visibility = View.GONE
            rent_txt_rent_collect_title.text = "Rent Amount: "
            rent_txt_rent_collect_title.visibility = View.GONE
            rent_txt_rent_freq_title.text = "Category :"
            rent_txt_rent_freq_title.visibility = View.GONE
            // A non-empty unit name is appended in brackets after the property name.
            if (list[position].unit_name != null) {
                if (list[position].unit_name!!.length != 0) rent_txt_amount_value.text =
                    list[position].p_name + " (" + list[position].unit_name + ")" else rent_txt_amount_value.text =
                    list[position].p_name
            } else {
                rent_txt_amount_value.text = list[position].p_name
            }

            if (list[position].t_name != null) {
                if (list[position].t_name!!.length != 0) {
                    rent_txt_pr_value.text = list[position].t_name + " " + list[position].t_lname
                    rent_txt_pr_value.visibility = View.VISIBLE
                } else {
                    rent_txt_pr_value.visibility = View.GONE
                }
            } else {
                rent_txt_pr_value.visibility = View.GONE
            }
            rent_txt_rent_freq_value.text = "Category : " + list[position].cat_name
            // A date DateForamte cannot parse is printed and the date text keeps its previous
            // value.
            try {

                rent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Rs uses the rupee asset font with the backtick; KOR and CAM use fixed symbols; other
            // currencies print mStringGetCurrency itself.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val robotoThin =
                    Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name +
                            " : \u0060 " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
                rent_txt_rent_collect_value.typeface = robotoThin
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name +
                            " : \u20A9 " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA \u17DB")
                println("getResources().getString(R.string.can) " + getResources().getString(R.string.can))
                rent_txt_rent_collect_value.text =
                    list[position].cat_name + " : " +
                            getResources().getString(R.string.can) + " " +
                            mAllMethods!!.AmountForamte(list[position].amount ?: "")
            } else {
                val mDoublePropertyPrice = list[position].amount!!.toDouble()
                val format = DecimalFormat(StaticValues.mStringCurrecyFormat)
                rent_txt_rent_collect_value.text =
                    list[position].cat_name + " : " + mStringGetCurrency +
                            " " +
                            mAllMethods!!.AmountForamte(java.lang.String.valueOf(list[position].amount))
            }

            // An empty note hides its title and value; a non-empty note sets the value.
            if ("" == list[position].note ) {
                rent_txt_rent_note_value.text = ""
                rent_txt_rent_note_value.visibility = View.GONE
                rent_txt_rent_note_title.visibility = View.GONE
            } else {
                rent_txt_rent_note_value.text = list[position].note
            }
            return view
        }
    }

    inner class PropertyListApdter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(activity!!, R.layout.spin_layout, list) {

        var layoutResourceId = 0
        var mContext: Context? = null

        @SuppressLint("NewApi")
        override fun getView(position: Int, convertView: View?,  parent: ViewGroup): View {
            return initView(position)
        }


        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Used by both the spinner and its dropdown, showing p_name.
         */
        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val tvtitle = rowView.findViewById<View>(android.R.id.text1) as TextView
            tvtitle.text = list[position].p_name
            return rowView
        }
    }

    // Inner ArrayAdapter classes used by the fragment's spinners. Each adapter
    // builds its row views by inflating the spinner layout and filling the text
    // view inside it.


    inner class UnitAdapter(var unStrings: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, unStrings
    ) {





        /**
         * Only getView is overridden; the dropdown uses ArrayAdapter's default view over the same
         * strings.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val textView = rowview.findViewById<TextView>(android.R.id.text1)!!
            textView.text = unStrings[position]

            return rowview
        }
    }

    inner class VendorListAdaptor : ArrayAdapter<AddressBookData> {
        var list: ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<AddressBookData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }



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

        /**
         * Builds a new row for each call showing the vendor name; it serves the spinner and its
         * dropdown.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)!!
            text1.text = list!![position].name


            return rowview
        }
    }

    inner class TanenatListApdter : ArrayAdapter<TenantData> {
        var list: ArrayList<TenantData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TenantData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }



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
            val inflater = requireActivity().layoutInflater
            val rowview: View = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)!!


            // The placeholder shows its name alone; status "a", "c" and "b" add Current, Past and
            // Waiting. Any other status leaves the row text unset.
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)){
                text1.setText(list!![position].t_name)
            }else if (list[position].t_status.equals("a", ignoreCase = true)) {
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Current)")
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Past)")
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                text1.setText(list!![position].t_name.toString() + " " + list!![position].t_lname + " (Waiting)")
            }


            return rowview
        }
    }

    inner class TrasAdapter : ArrayAdapter<TransListData> {
        var list: ArrayList<TransListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }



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
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)!!
            text1.text = list!![position].trans_name
            return rowview
        }
    }


    inner class TrasSubCatADapter : ArrayAdapter<TransSubCatListData> {
        var list: ArrayList<TransSubCatListData>
        var mContext: Context? = null
        var layoutResourceId = 0

        constructor(list: ArrayList<TransSubCatListData>) : super(
            activity!!,
            R.layout.spin_layout,
            list
        ) {
            this.list = list!!
        }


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
            val inflater = requireActivity().layoutInflater
            val rowview = inflater.inflate(R.layout.spin_layout, null)
            val text1 = rowview.findViewById<TextView>(android.R.id.text1)!!
            text1.text = list!![position].cat_name



            return rowview
        }
    }

    /** Picked date of the date dialog as yyyy-MM-dd; the picked date and time are kept in r*. */
    fun pickedDate(timePicker: TimePicker): String {
        // DatePicker months are zero-based, so 1 is added; month and day under 10 get a zero, so
        // 2024, 2, 5 gives "2024-03-05".
        val month = mDatePicker!!.month + 1
        val date = mDatePicker!!.year.toString() + "-" + (if (month < 10) "0" else "") + month + "-" +
                (if (mDatePicker!!.dayOfMonth < 10) "0" else "") + mDatePicker!!.dayOfMonth
        // rmonth keeps the one-based month, and the Date below subtracts 1 again.
        ryear = mDatePicker!!.year
        rmonth = month
        rday = mDatePicker!!.dayOfMonth
        rhour = timePicker.currentHour
        rmin = timePicker.currentMinute
        mDateRentDate = Date(ryear - 1900, rmonth - 1, rday)
        return date
    }

    /** OK of the expense date dialog: the date goes into the expense date field. */
    class ExpenseDateClickListener(private val fragment: FragmentTransactionUse, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The same string goes into mStringSDate and the field.
            fragment.mStringSDate = fragment.pickedDate(timePicker)
            fragment.binding.edtExpenseDateTime.setText(fragment.mStringSDate)
            fragment.mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the billing start date dialog: the date goes into the start billing field. */
    class StartBillingDateClickListener(private val fragment: FragmentTransactionUse, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The clear link appears as soon as a billing date is set.
            fragment.binding.edtStartBillingDate.setText(fragment.pickedDate(timePicker))
            fragment.binding.txtClear.visibility = View.VISIBLE
            fragment.mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the billing end date dialog: the date goes into the end billing field. */
    class EndBillingDateClickListener(private val fragment: FragmentTransactionUse, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            fragment.binding.edtEndBillingDate.setText(fragment.pickedDate(timePicker))
            fragment.binding.txtClear.visibility = View.VISIBLE
            fragment.mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the recurrence start date dialog: the date and time become the start. */
    class ExpenseRecurClickListener(private val fragment: FragmentTransactionUse, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The start date is stored but not shown here; updateRentRimTime redraws
            // txtRentDataTime with mStringGetRentDate.
            fragment.mStringSDate = fragment.pickedDate(timePicker)
            fragment.updateRentRimTime(timePicker.currentHour, timePicker.currentMinute)
            fragment.mDialogRentRimDialog.dismiss()
        }
    }

    /** OK of the transaction date dialog: the date and time become the transaction's. */
    class RentDateClickListener(private val fragment: FragmentTransactionUse, private val timePicker: TimePicker) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The transaction date is stored first so updateRentRimTime shows it in
            // txtRentDataTime.
            fragment.mStringGetRentDate = fragment.pickedDate(timePicker)
            fragment.updateRentRimTime(timePicker.currentHour, timePicker.currentMinute)
            fragment.mDialogRentRimDialog.dismiss()
        }
    }

    /** Closes an add dialog and hides the keyboard its field opened. */
    class VendorCancelListener(private val fragment: FragmentTransactionUse, private val editText: EditText) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // The keyboard opened by the dialog's field is hidden before the dialog is cancelled.
            val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            dialog.cancel()
        }
    }

    /**
     * Submit of the add vendor dialog: a blank name keeps the dialog open with a message,
     * otherwise the vendor is added to the address book and the dialog closes.
     */
    class VendorOkListener(
        private val fragment: FragmentTransactionUse,
        private val editText: EditText,
        private val dialog: AlertDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val name = editText.text.toString().trim { it <= ' ' }
            if (name.isNotEmpty()) {
                fragment.mGetVendorId = name
                if (fragment.mAllMethods.check_Internet()) {
                    // The dialog closes after the request starts; AddAddressBookCallback reloads
                    // the vendors when the server confirms.
                    fragment.AddAddressBookAsync()
                } else {
                    fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                dialog.dismiss()
            } else {
                fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", "Enter vendor name", "OK")
            }
        }
    }

    /** OK of the frequency dialog: the chosen frequency is shown on its row. */
    class SingleChoiceOkListener(private val type: String, private val frgg: FragmentTransactionUse) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Only the rent row exists; other types close the dialog without a change.
            if (type.equals("rent", ignoreCase = true)) {
                frgg.binding.txtRentFreq.text = frgg.mStringGetRentFreqType
            }
            dialog.dismiss()
        }
    }

    /** OK of the reminder dialog: the chosen reminder is shown on its row. */
    class ReminderOkListener(private val type: String, private val frgg: FragmentTransactionUse) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (type.equals("rent", ignoreCase = true)) {
                frgg.binding.txtRentRim.text = frgg.mStringGetRentRimType
            }
            dialog.dismiss()
        }
    }

    /** Row menu of a transaction: edit or delete the transaction of that row. */
    fun AddMenuItemPopup(v: View?, id: String?, prid: String?) {
        // A missing or non-numeric id gives 0; prid is not read.
        getCommonID = id?.toIntOrNull() ?: 0
        showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)
    }

    /** Handles the add transaction response: the success text reloads the list of the tab shown. */
    class AddIncomeCallback(private val fragment: FragmentTransactionUse) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = resp.resp
                    // Success is the exact message "sucssesfully added" ignoring case; any other
                    // message is shown as a validation error, and a null body does nothing.
                    if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Transaction added successfully.", Toast.LENGTH_LONG).show()
                        fragment.binding.sclAddExpense.visibility = View.GONE
                        fragment.binding.listIncome.visibility = View.VISIBLE
                        // The new row's tab decides which list reloads.
                        if (fragment.mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) fragment.incomeAfterPaidlist() else fragment.incomeAfterUnPaidlist()
                    } else if (fragment.mGetSecretKey != null) {
                        fragment.mAllMethods.ShowDialog(fragment.requireActivity(), "Validation Error", fragment.mGetSecretKey!!.message, "OK")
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
        private val fragment: FragmentTransactionUse,
        private val afterAdd: Boolean = false
    ) : (OnApiResp<GetTransSubCatList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTransSubCatList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

                is OnApiResp.Success -> {
                    fragment.mGetTransSubCatList = resp.resp
                    if (fragment.mGetTransSubCatList != null) {
                        fragment.mArrayListTransSubCatListDatas = fragment.getTrasSubData()
                        fragment.mTrasSubCatADapter = fragment.TrasSubCatADapter(fragment.mArrayListTransSubCatListDatas)
                        fragment.binding.spnSubcategory.adapter = fragment.mTrasSubCatADapter
                        // USCATID picks the sub type first; after an add, a name match in
                        // mStringCatName overrides it when found.
                        var id = fragment.getIndexFromTransSubElement(fragment.mTrasSubCatADapter, USCATID)
                        if (afterAdd) {
                            val added = fragment.mArrayListTransSubCatListDatas.indexOfFirst { it.cat_name == fragment.mStringCatName }
                            if (added >= 0) id = added
                        }
                        fragment.binding.spnSubcategory.setSelection(id)
                    }
                    // The progress dialog is dismissed whether or not the body was null.
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                }
            }
        }
    }

    class AddAddressBookCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetSecretKey>) -> Unit{
        override fun invoke(result: OnApiResp<GetSecretKey>) {
            when(result){
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = result.resp
                    if (fragment.mGetSecretKey != null) {
                        // The message must match "Address added successfully." exactly, case
                        // included, before the vendor list is reloaded.
                        if (fragment.mGetSecretKey!!.message
                                .equals("Address added successfully.")
                        ) {
                            Toast.makeText(fragment.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()
                            fragment.VendorListAsync()
                        }
                    }
                }
            }
        }
    }

    class AddTransTypeResponseHandler(
        private val fragment: FragmentTransactionUse
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        /**
         * with(fragment) lets the body use the fragment's members directly.
         */
        override fun invoke(resp: OnApiResp<GetSecretKey>) {  with(fragment){
            when (resp) {
                is OnApiResp.Error -> {

                    requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {

                    mGetSecretKey = resp.resp
                    if (mGetSecretKey != null) {
                        if (mGetSecretKey!!.message
                                .equals("Transction type added successfully", ignoreCase = true)
                        ) {
                            Toast.makeText(requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()

                            // After an add the sub types are reloaded with afterAdd, selecting the
                            // new one.
                            if (mAllMethods!!.check_Internet()) {

                                transSubTypeAfterAdd()
                            } else {
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else if (mGetSecretKey!!.message
                                .equals("Transction type already exist", ignoreCase = true)
                        ) {
                            // An existing name only dismisses the progress dialog and shows a
                            // message.
                            if (mProgressDialog != null) {
                                mProgressDialog!!.dismiss()
                            }
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Transaction type already exists, please use different name.", "OK")
                        }
                    }
                }
            }
        } }
    }

    class DeleteIncomeResponseHandler(
        private val fragment: FragmentTransactionUse
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(resp: OnApiResp<GetSecretKey>) {  with(fragment){
            when (resp) {
                is OnApiResp.Error -> {

                    requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {

                    mGetSecretKey = resp.resp
                    if (mGetSecretKey != null) {
                        // Only the message "deleted", ignoring case, reloads the list of the
                        // current tab.
                        if (mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                            Toast.makeText(requireActivity(), "Transaction Deleted successfully", Toast.LENGTH_LONG).show()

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
                        }
                    }
                }
            }
        } }
    }

    class EditTenantListCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetTenantList>) -> Unit{
        override fun invoke(result: OnApiResp<GetTenantList>) {
            when(result){
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    fragment.mGetTenantList = result.resp
                    if (fragment.mGetTenantList != null) {
                        // Any tenants fill the spinner, preselect TenantId and TYID and show the
                        // form in edit mode; none, or a null body, only reselects the type and
                        // hides the tenant row.
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            // The tenant rows come from fragment.getAllTDAta(), not from the response; the
                            // response only picks the branch.
                            fragment.mArrayListTenantDatas =
                                fragment.getAllTDAta()
                            fragment.binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            fragment.mTanenatListApdter =
                                fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnPropertyTanent.adapter =
                                fragment.mTanenatListApdter
                            // Preselect the tenant being edited
                            val j = fragment.getIndexFromMemberElement(
                                fragment.mTanenatListApdter!!,
                                fragment.TenantId.toString()
                            )
                            println("Index mf $j")
                            // getIndexFromMemberElement returns 0, the placeholder, when TenantId
                            // is not in the list.
                            fragment.binding!!.spnPropertyTanent.setSelection(j)
                            fragment.isEditInAllModule = true
                            // mTrasAdapter must already be built by TransTypeResponseHandler, or
                            // the !! throws.
                            val i = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter!!,
                                fragment.TYID.toString()
                            )
                            println("id $i")
                            fragment.binding!!.spnCategory.setSelection(i)
                            fragment.Mode = ""
                            fragment.binding!!.listChild.visibility = View.GONE
                            fragment.binding!!.list.visibility = View.GONE
                            fragment.binding!!.listIncome.visibility = View.GONE
                            fragment.binding!!.txtProname.visibility = View.GONE
                            fragment.binding!!.listMain.visibility = View.GONE
                            fragment.binding!!.sclAddExpense.visibility = View.VISIBLE
                        } else {
                            val j =
                                fragment.getIndexFromTransElement(
                                    fragment.mTrasAdapter,
                                    fragment.TYID.toString()
                                )
                            println("id $j")
                            fragment.binding!!.spnCategory.setSelection(j)
                            fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                        }
                    } else {
                        val j =
                            fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                        println("id $j")
                        fragment.binding!!.spnCategory.setSelection(j)
                        fragment.binding!!.l1RentSpnTanent.visibility = View.GONE
                    }
                }
            }
        }
    }

    class GetPropertyDataCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetPropertyList>) -> Unit{
        override fun invoke(result: OnApiResp<GetPropertyList>) {
            // The steps run in order: store properties, request types, fill the spinner, request
            // vendors. A null body leaves the previous property list.
            when(result){
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = result.resp
                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.getAllProData()
                    }
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.transType()
                    } else {
                        fragment.mAllMethods!!
                            .ShowDialog(
                                fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                    }
                    // A list holding only the placeholder row only shows a toast; the list view and
                    // the spinner adapter are left as they were.
                    if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.binding!!.list.visibility = View.GONE
                        // Setting the adapter selects position 0, the placeholder, which skips the
                        // unit and tenant requests.
                        fragment.mPropertyListApdter =
                            fragment.PropertyListApdter(
                                fragment.mArrayListPropertyDatas!!
                            )
                        fragment.binding!!
                            .spnPropertyProperty.adapter = fragment.mPropertyListApdter
                    }
                    // The vendor list loads only when PostParseGet reports no network error.
                    if (!fragment.mPostParseGet!!.isNetError) {
                        fragment.VendorListAsync()
                    } else {
                        fragment.mAllMethods!!
                            .ShowDialog(
                                fragment.requireActivity(),
                                fragment.getString(R.string.network_error),
                                "Ok"
                            )
                    }
                }
            }
        }
    }

    internal class IncomeAfterUnPaidListHandler(private val owner: FragmentTransactionUse) :
        (OnApiResp<GetAllRentList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetAllRentList>) {
            when (resp) {
                is OnApiResp.Success -> {
                    // A non-empty list restyles the Unpaid tab, fills the list and sums the rows
                    // into mDoublePaid.
                    owner.mGetAllRentList = resp.resp as GetAllRentList?;
                    if (owner.mGetAllRentList != null) {
                        if (owner.mGetAllRentList!!.rent_master.size > 0) {
                            owner.mTextViewTabOptionComplete!!.setBackgroundColor(Color.parseColor("#65BA69"))
                            owner.mTextViewTabOptionTODO!!
                                .setBackgroundDrawable(
                                    ContextCompat.getDrawable(
                                        owner.requireContext(),
                                        R.drawable.rect_month_white
                                    )
                                )
                            owner.mTextViewTabOptionComplete!!.setTextColor(Color.WHITE)
                            owner.mTextViewTabOptionTODO!!.setTextColor(Color.parseColor("#616161"))

                            owner.mArrayListRentDatas = owner.getAllRents()
                            if (owner.mArrayListRentDatas!!.size > 0) {
                                owner.mRenntAdpater = owner.RentAdapter(
                                    owner.requireActivity(),
                                    owner.mArrayListRentDatas!!
                                )
                                owner.binding!!.listIncome.adapter = owner.mRenntAdpater
                            } else {
                                owner.binding!!.listIncome.adapter = null
                            }
                            owner.mDoublePaid = 0.0
                            owner.mDoubleUnPaid = 0.0

                            // The property name shown comes from the first row.
                            FragmentTransactionUse.mStringGetPName =
                                owner.mGetAllRentList!!.rent_master[0].p_name ?: ""
                            owner.binding!!
                                .txtProname.text =
                                "Property : " + FragmentTransactionUse.mStringGetPName
                            // Every row amount is parsed as Double; getAllRents stored "0.00" for
                            // empty ones.
                            for (i in owner.mArrayListRentDatas!!.indices) {
                                val addunpaid: Double = owner.mArrayListRentDatas!![i].amount!!.toDouble()
                                owner.mDoublePaid = owner.mDoublePaid + addunpaid
                            }

                            owner.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val tf =
                                    Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                // Rounds to cents: 7.456 becomes 746 / 100.0 = 7.46.
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: ` " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                                owner.mTextViewFooterPaid!!.typeface = tf
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20A9")
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: \u20A9 " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")
                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: \u17DB " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            } else {
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            }

                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            // An empty list clears the adapter and shows a zero Unpaid footer in
                            // the current currency.
                            Toast.makeText(
                                owner.requireActivity(),
                                "No Unpaid Transactions available. To add please click + button above.",
                                Toast.LENGTH_LONG
                            ).show()
                            owner.mDoublePaid = 0.0
                            owner.mDoubleUnPaid = 0.0
                            owner.binding!!
                                .listIncome.adapter = null

                            owner.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val tf =
                                    Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: ` " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                                owner.mTextViewFooterPaid!!.typeface = tf
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20A9")
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: \u20A9 " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")
                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: \u17DB " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            } else {
                                val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                                owner.mDoublePaid = rounded
                                owner.mTextViewFooterPaid!!
                                    .text =
                                    "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        java.lang.String.valueOf(
                                            Math.abs(rounded)
                                        )
                                    )
                            }
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        }
                    }
                }
                is OnApiResp.Error -> {
                    owner.requireActivity().showErrorMsg(resp.msg)
                }
            }
        }
    }

    // Fills the paid rent list and the paid footer total from the API response.
    internal class IncomePaidlistCallback(private val fragment: FragmentTransactionUse) :
        Function1<OnApiResp<GetAllRentList>, Unit> {
        override fun invoke(it: OnApiResp<GetAllRentList>) {
            // Error shows the message; success fills the list and then reloads the properties.
            if (it is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {
                fragment.mGetAllRentList = it.resp
                if (fragment.mGetAllRentList != null) {
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                        // The rows are copied with cleaned amounts before the adapter is built.
                        fragment.mArrayListRentDatas = fragment.getAllRents()
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.mRenntAdpater = fragment.RentAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListRentDatas!!
                            )
                            fragment.binding!!.listIncome.setAdapter(fragment.mRenntAdpater)
                            fragment.requireActivity().invalidateOptionsMenu()
                        } else {
                            fragment.binding!!.listIncome.setAdapter(null)
                        }
                        // The totals are reset before summing so a reload does not add to the
                        // previous sum.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        fragment.binding!!.txtProname.text = "Property : " + FragmentTransactionUse.mStringGetPName
                        for (i in fragment.mArrayListRentDatas!!.indices) {
                            fragment.mDoublePaid += java.lang.Double.parseDouble(
                                fragment.mArrayListRentDatas!![i].amount!!
                            )
                        }
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        if (fragment.mStringGetCurrency.equals(
                                "Rs",
                                ignoreCase = true
                            )
                        ) {
                            val font = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            // paid holds cents; mDoublePaid keeps the rounded total and the footer
                            // prints its absolute value.
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                            fragment.mTextViewFooterPaid!!.typeface = font
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            println("KOria \u20A9")
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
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
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                        } else {
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                        }
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    } else {
                        // An empty list shows a toast, clears the adapter and prints a zero paid
                        // footer.
                        Toast.makeText(
                            fragment.requireActivity(),
                            "No Paid Transactions available. To add please click + button above.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        fragment.binding!!.listIncome.setAdapter(null)
                        fragment.binding!!.txtProname.text = "Property : " + FragmentTransactionUse.mStringGetPName
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        if (fragment.mStringGetCurrency.equals(
                                "Rs",
                                ignoreCase = true
                            )
                        ) {
                            val font = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                            fragment.mTextViewFooterPaid!!.typeface = font
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            println("KOria \u20A9")
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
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
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                        } else {
                            val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paid / 100.0
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(paid / 100).toString()
                                )
                        }
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                    fragment.requireActivity().invalidateOptionsMenu()
                }
                // Every successful paid load requests the properties again, which requests the
                // types and detail and loads the vendors.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.GetPropertyData()
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Netwrok not availabel",
                        "OK"
                    )
                }
            }
        }
    }

    class TenantListResponseHandler(
        private val fragment: FragmentTransactionUse
    ) : (OnApiResp<GetTenantList>) -> Unit {

        override fun invoke(resp: OnApiResp<GetTenantList>) {  with(fragment){
            when (resp) {
                is OnApiResp.Error -> {

                    requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {

                    mGetTenantList = resp.resp
                    if (mGetTenantList != null) {
                        // A new list is assigned before the branches so old tenants never remain.
                        mArrayListTenantDatas = ArrayList()
                        if (mGetTenantList!!.country.size > 0) {
                            println("T1 ")

                            mArrayListTenantDatas = getAllTDAta()
                            binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                            println("mArrayListTenantDatas ${mArrayListTenantDatas!!.size}")
                            mTanenatListApdter = TanenatListApdter(mArrayListTenantDatas!!)
                            binding!!.spnPropertyTanent.adapter = mTanenatListApdter

                            // With tenants, the form is shown, the dates reset through
                            // setCurrentTime and the tab set to "Paid".
                            clickCounter = 4
                            binding!!.listChild.visibility = View.GONE
                            binding!!.list.visibility = View.GONE
                            binding!!.listIncome.visibility = View.GONE
                            binding!!.txtProname.visibility = View.GONE
                            binding!!.listMain.visibility = View.GONE
                            binding!!.sclAddExpense.visibility = View.VISIBLE

                            setCurrentTime()
                            binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                            mStringGetCurrentTabOption = "Paid"

                        } else {
                            println("T2 ")
                            // With no tenants, only the placeholder remains, so TenantId stays as
                            // it was.
                            mArrayListTenantDatas!!.clear()
                            // Placeholder entry shown when there are no tenants
                            val mTenantData = TenantData()
                            mTenantData.t_name = "--- Select ---"
                            mTenantData.t_id = "0"
                            mArrayListTenantDatas!!.add(0, mTenantData)

                            mTanenatListApdter = TanenatListApdter(mArrayListTenantDatas!!)
                            binding!!.spnPropertyTanent.adapter = mTanenatListApdter
                            binding!!.l1RentSpnTanent.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } }
    }

    class TransTypeResponseHandler(
        private val fragment: FragmentTransactionUse
    ) : (OnApiResp<GetTransList>) -> Unit {

        override fun invoke(response: OnApiResp<GetTransList>) {

            when (response) {

                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(response.msg)

                }
                is OnApiResp.Success -> {
                    fragment.mGetTransList = response.resp
                    // The type spinner is filled only when the list is non-empty; detailIncome
                    // runs after every success either way.
                    if (fragment.mGetTransList != null && fragment.mGetTransList!!.transction_type.size > 0) {
                        fragment.mArrayListTransListDatas = fragment.getTrasData()
                        fragment.mTrasAdapter =
                            fragment.TrasAdapter(fragment.mArrayListTransListDatas!!)
                        fragment.binding!!.spnCategory.adapter = fragment.mTrasAdapter
                        // TYID selects the stored type, or the placeholder when it is not in the
                        // list.
                        val id: Int = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            fragment.TYID.toString()
                        )
                        println("id $id")
                        fragment.binding!!.spnCategory.setSelection(id)
                    }
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.detailIncome()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                }
                else -> {}
            }
        }
    }

    class UnitListResponseHandler(private val fragment: FragmentTransactionUse) : (OnApiResp<GetUnitList>) -> Unit  {

        override fun invoke(response: OnApiResp<GetUnitList>) {
            when (response) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(response.msg)

                }
                is OnApiResp.Success -> {
                    fragment.mGetUnitList = response.resp
                    if (fragment.mGetUnitList != null) {
                        // Units fill the unit spinner, preselect unitId and show its row.
                        if (fragment.mGetUnitList!!.property_unit.size > 0) {
                            fragment.mArrayListUnits = fragment.getUnits()
                            fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                            fragment.binding!!.spnPropertyUnitName.adapter = fragment.mChildSpinnerAdapter
                            val id: Int = fragment.getIndexFromUnitsElement(
                                fragment.mChildSpinnerAdapter,
                                fragment.unitId.toString()
                            )
                            println("id $id")
                            fragment.binding!!.spnPropertyUnitName.setSelection(id)
                            // The unit row is shown only when units exist.
                            fragment.binding!!.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        } else {
                            // No units for this property: load tenants directly and hide the unit spinner
                            fragment.PositionChild = "0"
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                            fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                            // The type selection is refreshed so its listener reloads the sub
                            // types.
                            val id: Int = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                            println("id $id")
                            fragment.binding!!.spnCategory.setSelection(id)
                            if (fragment.mProgressDialog != null) fragment.mProgressDialog!!.dismiss()
                        }
                    } else {
                        // A null body loads tenants and hides the unit row like an empty list. It
                        // leaves PositionChild, the category selection and the progress dialog
                        // unchanged.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    class VendorListResponseHandler(
        private val fragment: FragmentTransactionUse
    ) : (OnApiResp<GetAddressBook>) -> Unit {

        override fun invoke(resp: OnApiResp<GetAddressBook>) {  with(fragment){
            when (resp) {
                is OnApiResp.Error -> {

                    requireActivity().showErrorMsg(resp.msg)
                }

                is OnApiResp.Success -> {

                    // A null body leaves the vendor spinner unchanged.
                    getAddressBook = resp.resp
                    if (getAddressBook != null) {

                        setVendorData()
                        if (isEditInAllModule) {

                            // In edit mode the stored vendor is selected through
                            // findVendrNameById, which gives 0 when the id is not found; this
                            // reads income_master[0] of mGetTransDetail.
                            binding!!.spnVendorName.setSelection(findVendrNameById(mGetTransDetail!!.income_master[0].vendor_name ?: ""))
                        }
                    }
                }
            }
        } }
    }
}
