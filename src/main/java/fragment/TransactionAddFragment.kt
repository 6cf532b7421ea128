/*
 * Runs the add-and-edit screen for one rental transaction. The user picks a property, unit,
 * tenant, transaction type, category and vendor from spinners, enters a subtotal, adds percentage
 * or fixed additions and deductions, attaches a file and saves. Each of the six spinners starts
 * with a "--- Select ---" entry at position 0. The set* methods rebuild an adapter from the parser
 * model that a response handler stored, then reselect whatever id the matching mGet* field holds.
 * Spinner, click and check listeners write the user's choices into those mGet* fields, and
 * choosing a property or transaction type launches the dependent fetches. The "Refrence" argument
 * picks the mode; on save, the two edit modes send an update and every other mode sends a new
 * transaction. mAdditionalTaxArr is the list of additions and deductions shared by the list
 * adapter, calculateAdditionalTax and both save requests.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.gson.JsonObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.GetAddressBook
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.UnitListData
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
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding
import pkg.android.rootways.worldofrental.pojo.PojoTransactionType
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * The fragment is itself the listener for spinners, clicks, radio groups, the tax list, keys and
 * the checkbox, so each callback must branch on the view id or checked id to tell its sources
 * apart.
 */
class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
        View.OnKeyListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null until setAdditionalTaxAdapter first runs, which is why calculateAdditionalTax
     * only notifies it through a safe call.
     */
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null

    lateinit var binding: FragmentTransactionBinding
    var day = 0
    var endDay = 0
    var endMonth = 0
    var endYear = 0
    /**
     * Size in bytes of the attachment picked on this screen; it is sent as file_size with both add
     * and update, and both delete paths reset it to 0.
     */
    var fileSize: Long = 0
    /**
     * These parser models are set to empty lists in onCreateView, so every set* method can build a
     * placeholder-only spinner before any response arrives; response handlers replace them with
     * server data.
     */
    var getAddressBook: GetAddressBook? = null
    var getPropertyList: GetPropertyList? = null
    var getSecretKey: GetSecretKey? = null
    var getTenantList: GetTenantList? = null
    var getTransDetail: GetTransDetail? = null
    var getTransList: GetTransList? = null
    var getTransSubCatList: GetTransSubCatList? = null
    var getUnitList: GetUnitList? = null
    private var imageBitmap: Bitmap? = null
    /**
     * Only ImageDownloadAndSave creates and dismisses this dialog.
     */
    var mProgressDialog: ProgressDialog? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    var month = 0

    lateinit var postParseGet: PostParseGet
    var startDay = 0
    var startMonth = 0
    var startYear = 0

    private var tenantListAdapter: TenantListAdapter? = null

    private var transSubTypeAdapter: TransSubTypeAdapter? = null

    private var transactionTypeAdapter: TransactionTypeAdapter? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    private var unitListAdapter: UnitListAdapter? = null

    private var vendorListAdaptor: VendorListAdaptor? = null
    private var wantToCloseDialog = false
    var year = 0

    /**
     * "0" equals the p_id of the property placeholder, so findPropertyById selects the placeholder
     * until a real id is stored, such as one loaded for an edit.
     */
    var mGetPropertyId: String = "0"

    /**
     * Holds a unit_info_id, not a unit_id; findUnitById and the requests compare and send that
     * field.
     */
    var mGetUnitId = "0"
    /**
     * Local path of an attachment picked on this screen, sent as attech_file. The delete action
     * treats a value containing "/" as a local pick that only needs clearing.
     */
    var picturePath = ""
    var mGetFileName = ""

    /**
     * Set from the transaction-type spinner and sent as trans_id when categories are fetched or a
     * new category is added.
     */
    var mGetTransType = "0"

    /**
     * The chosen category's user_cat_id, sent as user_cat_id on save; the placeholder never
     * overwrites it.
     */
    var mGetTransSubType = "0"

    /**
     * Fixed text, so the add-category dialog title reads "Add Expense Type" whichever transaction
     * type is selected.
     */
    private val mStringMainCatName = "Expense"

    /**
     * Shared by two flows: selecting a transaction type stores its name here for the validation
     * message, and the add-category dialog overwrites it with the typed name that
     * AddTransSubTypeAsync sends as cat_name.
     */
    private var mStringCatName = ""

    /**
     * Name typed in the add-vendor dialog, sent by AddAddressBookAsync; "0" is only its starting
     * value.
     */
    private var mVendorName = "0"
    private val selectedDate = ""

    var mGetTenantId = "0"

    /**
     * Starts as "", which equals the vendor placeholder's address_book_id, so findVendorById falls
     * back to position 0 until a vendor is picked.
     */
    var mGetVendorId = ""

    /**
     * mGetTransDate, mGetSubTotal and mGetTotalAmount are filled only by isValidate, just before a
     * save request reads them.
     */
    private var mGetTransDate = ""

    private var mGetSubTotal = ""

    private val mGetTax = ""

    private val mGetTaxAmount = ""

    private var mGetTotalAmount = ""

    /**
     * Matches the radio-button defaults; onCheckedChanged rewrites both payment fields as the user
     * changes the groups.
     */
    var mGetPaymentStatus = "Paid"

    var mGetPaymentMethod = "Cash"

    /**
     * Server id of the transaction being edited, copied or cleared of its attachment; it stays ""
     * in the add-only modes.
     */
    private var mGetTransactionId: String? = ""

    /**
     * The mode from the "Refrence" argument. It decides whether save updates or adds and which
     * list screen the back key returns to.
     */
    var mGetReference: String? = ""

    /**
     * Read once in onCreateView. The detail, recurring-detail and meta-delete calls use this copy,
     * while the other requests read the preference again each time.
     */
    private var mGetSecrateKey: String? = ""

    /**
     * Meta id of the addition or deduction row chosen for deletion, copied just before
     * DeleteAdditionalAsync runs.
     */
    private var mGetMetaID: String = ""

    /**
     * Sent as viewtenant. Checking the box gives "0", unchecking gives "1", and choosing the
     * tenant placeholder unchecks it, which returns the value to "1".
     */
    private var isVisibleToTenant: String = "1"
    var mGetCurrencySymbol: String? = ""


    private lateinit var myApp: MyApplication
    /**
     * One entry per addition or deduction, in list order. The adapter shows it,
     * calculateAdditionalTax updates its totalAmount values, and the save requests flatten it into
     * indexed parameters.
     */
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList<AdditionalTaxModel>()

    lateinit var allMethods: AllMethods

    // Writes the picked date as yyyy-MM-dd into the transaction date field
    var transDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        var format = DecimalFormat("00")
        // monthOfYear is zero-based, so 1 is added before the two-digit padding; month index 2 and
        // day 5 become "-03-05".
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        binding!!.edtTransDate!!.setText(dateText)
    }


    /**
     * Uses the same yyyy-MM-dd format as the other listeners and shows the clear link once a start
     * date is chosen.
     */
    var startBillingDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        var format = DecimalFormat("00")
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        binding!!.txtStartBillingDate!!.text = dateText
        binding!!.txtClear!!.visibility = View.VISIBLE
    }

    // The end date is accepted only once a start date is set and it is not before that date
    var endBillingDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        var format = DecimalFormat("00")
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        // A ParseException from either field is only printed, and the end date is then left as it
        // was.
        try {
            if (binding!!.txtStartBillingDate!!.text.toString() == "") {
                allMethods!!.ShowDialog(requireActivity() as Activity, "Please enter start date first.", "Ok")
            } else {
                // Both dates are parsed with the same pattern so before() compares whole days; an
                // end equal to the start is accepted because before() is false for the same date.
                val startDate: Date? = SimpleDateFormat("yyyy-MM-dd").parse(binding!!.txtStartBillingDate!!.text.toString())
                if (SimpleDateFormat("yyyy-MM-dd").parse(dateText)!!.before(startDate)) {
                    allMethods!!.ShowDialog(requireActivity() as Activity, "Please enter valid end date.", "Ok")
                } else {
                    binding!!.txtEndBillingDate!!.text = dateText
                    binding!!.txtClear!!.visibility = View.VISIBLE
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Lazy because RepoImp needs the activity, which is only available once the fragment is
     * attached.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root view is what the fragment manager attaches.
        binding = FragmentTransactionBinding.inflate(inflater)
        myApp = requireActivity().application as MyApplication

        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Add Transactions")
        // The status-bar colour set on the next line only shows while the window draws the system
        // bar backgrounds, which this flag turns on.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
        if (requireActivity() is DrawerActivity) {
            (requireActivity() as DrawerActivity).binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }

        // Session key stored at login under "secratekey"; requests send it as "accsesskey".
        mGetSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")
        // Read from a separate "myPrefs" file and left null when no currency has been saved.
        mGetCurrencySymbol = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString("currency", null)

        // The typefaces are loaded from assets each time the view is created and applied in
        // initControls and the tax rows.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // Empty models let the set* calls below build placeholder-only spinners straight away.
        getPropertyList = GetPropertyList(emptyList())
        getTransList = GetTransList(emptyList())
        getTenantList = GetTenantList(emptyList())
        getUnitList = GetUnitList(emptyList())
        postParseGet = PostParseGet(requireActivity())
        allMethods = AllMethods()
        getTransSubCatList = GetTransSubCatList(emptyList())
        getSecretKey = GetSecretKey()
        getAddressBook = GetAddressBook(emptyList())
        getTransDetail = GetTransDetail(emptyList(), emptyList())

        // initControls must run first so the spinners have listeners; getCurrentDate then fills
        // the date, and the set* calls attach the initial adapters.
        initControls()
        getCurrentDate()
        setPropertyData()
        setUnitData()
        setTenantData()
        setTransactionType()
        setTransSubType()
        setVendorData()

        // Modes are compared one by one; an unknown "Refrence" value leaves mGetReference as ""
        // and the screen behaves as a plain add.
        if (arguments != null) {

            if (requireArguments().getString("Refrence") == "Edit") {
                mGetTransactionId = requireArguments().getString("TransactionId")
                mGetReference = requireArguments().getString("Refrence")
                // Edit mode loads the saved transaction so its ids and values can fill the form.
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "Copy") {
                mGetTransactionId = requireArguments().getString("TransactionId")
                mGetReference = requireArguments().getString("Refrence")
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "AddPropertyWise") {
                mGetReference = requireArguments().getString("Refrence")

            } else if (requireArguments().getString("Refrence") == "EditPropertyWise") {
                // Property-wise edit also renames the action bar title and loads the saved
                // transaction.
                mGetReference = requireArguments().getString("Refrence")
                mGetTransactionId = requireArguments().getString("TransactionId")
                (activity as DrawerActivity?)!!.setActionBarTitle("Edit Transactions")
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "UseTransaction") {
                // Loads a recurring entry through the static id held by
                // FragmentTransactionRecurring instead of an argument.
                mGetReference = requireArguments().getString("Refrence")
                GetRecurringDetailAsync()
            }
        }

        // Properties and transaction types are the two lists the form needs first; units, tenants,
        // categories and vendors are fetched later from spinner selections.
        if (!postParseGet!!.isNetError) {
            GetPropertyListAsync()
            GetTransactionTypeAsync()
        } else {
            allMethods!!.ShowDialog(
                requireActivity() as Activity,
                getString(pkg.android.rootways.worldofrental.R.string.network_error), "Ok"
            )
        }

        // The root view takes focus so its key listener can catch the back key.
        onBackKeyAction()
        // Without this call the fragment's save item and the rest of the options menu would not be
        // added.
        setHasOptionsMenu(true)
        return binding!!.root
    }


    /**
     * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, so onActivityResult also checks
     * TAKE_OR_PICK to tell camera from gallery.
     */
    companion object {
        const val REQUEST_IMAGE_CAPTURE: Int = 1
        private const val RESULT_LOAD_IMAGE = 1

        /**
         * Lives in the companion, so it is shared across instances and holds the last source
         * chosen in showDialogChoise: 1 camera, 2 gallery, 3 file browser.
         */
        private var TAKE_OR_PICK = 0
    }

    /**
     * Wires listeners and fonts. It must run before the set* calls so that attaching each adapter
     * triggers onItemSelected.
     */
    private fun initControls() {

        // Expanded mode lets the tax list grow to its full content height inside the scrolling
        // form.
        binding!!.listAdditionalTax.setExpanded(true)
        binding!!.listAdditionalTax.onItemClickListener = this
        binding!!.btnAddTransType.setOnClickListener(this)
        binding!!.btnAddVendor.setOnClickListener(this)
        binding!!.btnAddDeduction.setOnClickListener(this)
        binding!!.btnAddAddition.setOnClickListener(this)
        binding!!.spnProperty.onItemSelectedListener = this
        binding!!.spnUnit.onItemSelectedListener = this
        binding!!.spnTenant.onItemSelectedListener = this
        binding!!.spnTransType.onItemSelectedListener = this
        binding!!.spnTransSubtype.onItemSelectedListener = this
        binding!!.spnSelectVendor.onItemSelectedListener = this
        binding!!.txtProperty.typeface = typeFaceRegular
        binding!!.txtUnit.typeface = typeFaceRegular
        binding!!.txtTenant.typeface = typeFaceRegular
        binding!!.txtTransType.typeface = typeFaceRegular
        binding!!.txtTransSubtype.typeface = typeFaceRegular
        binding!!.txtVendor.typeface = typeFaceRegular
        binding!!.txtSubtotal.typeface = typeFaceRegular
        binding!!.txtBrowseFile.setOnClickListener(this)
        binding!!.txtBrowseFile.typeface = typeFaceRegular
        binding!!.txtDownloadFile.setOnClickListener(this)
        binding!!.txtTax.typeface = typeFaceRegular
        binding!!.txtAttachFile.typeface = typeFaceRegular
        binding!!.txtDeleteFile.setOnClickListener(this)
        binding!!.txtVisibleTenantHint.setOnClickListener(this)
        binding!!.edtTransDate.typeface = typeFaceRegular
        // The date text is written by the picker, which a click on the field opens.
        binding!!.edtTransDate.setOnKeyListener(null)
        binding!!.edtTransDate.setOnClickListener(this)
        binding!!.edtSubtotal.typeface = typeFaceRegular
        binding!!.edtSubtotal.setOnKeyListener(this)
        // Only the subtotal gets the text watcher, so every change to it recalculates the total.
        binding!!.edtSubtotal.addTextChangedListener(GenericTextWatcher(binding!!.edtSubtotal))

        binding!!.edtNotes.typeface = typeFaceRegular
        binding!!.edtNotes.setOnKeyListener(this)
        // The total cannot take focus; calculateAdditionalTax is the only code that writes it.
        binding!!.edtTotal.isFocusable = false
        binding!!.edtTotal.isFocusableInTouchMode = false
        binding!!.edtTotal.setOnKeyListener(null)
        binding!!.edtTotal.typeface = typeFaceRegular

        binding!!.txtStartBillingDate.typeface = typeFaceRegular
        binding!!.txtStartBillingDate.setOnClickListener(this)
        binding!!.txtEndBillingDate.typeface = typeFaceRegular
        binding!!.txtEndBillingDate.setOnClickListener(this)

        binding!!.txtClear.typeface = typeFaceRegular
        binding!!.txtClear.setOnClickListener(this)

        binding!!.grpPaymentStatus.setOnCheckedChangeListener(this)
        (binding!!.grpPaymentStatus.getChildAt(0) as RadioButton).performClick()
        binding!!.grpPaymentMethod.setOnCheckedChangeListener(this)
        binding!!.chkVisibleTenant.setOnCheckedChangeListener(this)
    }

    /**
     * Handles the hardware back key while the root holds focus. It replaces this screen with a
     * list fragment chosen by mode and puts this screen on the back stack.
     */
    private fun onBackKeyAction() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP keeps one key press from navigating twice for its down
                // and up events.
                if (event.action == KeyEvent.ACTION_UP) {

                    if (mGetReference == "Edit") {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, TransactionFragment()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    } else if (mGetReference == "AddPropertyWise" || mGetReference == "EditPropertyWise") {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, FragmentTransactionPropertyWise()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    } else {
                        val fm = requireActivity().supportFragmentManager
                        fm.beginTransaction().replace(R.id.content_frame, TransactionFragment()).addToBackStack(null).commit()
                        requireActivity().invalidateOptionsMenu()
                    }
                    // Only the back key's release is consumed; every other key event falls through
                    // to false.
                    return@setOnKeyListener true
                }
            }

            false
        }
    }

    /**
     * Rebuilds the property spinner from getPropertyList, placeholder first, and reselects
     * mGetPropertyId.
     */
    internal fun setPropertyData() {

        val listProperty = ArrayList<PropertyData>()

        // placeholder entry shown first in the spinner
        var propertyListModel: PropertyData? = PropertyData()
        propertyListModel!!.p_id = "0"
        propertyListModel.p_name = "--- Select ---"

        listProperty.add(propertyListModel)
        for (i in 0 until getPropertyList!!.property_master.size) {
            propertyListModel = PropertyData()
            propertyListModel!!.p_id = getPropertyList!!.property_master[i].p_id
            propertyListModel.p_name = getPropertyList!!.property_master[i].p_name

            // Only properties whose property_active is "0" are listed; the others are left out of
            // the spinner.
            if (getPropertyList!!.property_master[i].property_active == "0") {
                listProperty.add(propertyListModel)
            }
        }

        mPropertyListApdter = PropertyListApdter(listProperty)

        binding!!.spnProperty.adapter = mPropertyListApdter
        // Attaching a new adapter and selecting a position fires onItemSelected, which is how a
        // preselected property triggers its unit and tenant fetches.
        binding!!.spnProperty.setSelection(findPropertyById(listProperty))
    }

    /**
     * Watches one view and branches on its id; initControls attaches it only to the subtotal
     * field.
     */
    private inner class GenericTextWatcher internal constructor(private val view: View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {

                R.id.edt_subtotal -> {
                    val subtotalText = binding!!.edtSubtotal.text.toString().trim { it <= ' ' }

                    // Writing "0" runs afterTextChanged again. That second pass sees a non-empty
                    // field and calculates, so clearing the field gives a total based on zero.
                    if (subtotalText == "") {
                        binding!!.edtSubtotal.setText("0")
                    }
                    // Any parse error during the recalculation is printed instead of reaching the
                    // text-change callback.
                    try {
                        calculateAdditionalTax()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("Exception ->$e")
                    }

                }

                R.id.edt_notes -> {
                    onBackKeyAction()
                }

            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }}

    /**
     * Each call inflates a fresh spin_layout row instead of reusing convertView. The closed view
     * and the drop-down row show the same p_name.
     */
    inner class PropertyListApdter(list: java.util.ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<PropertyData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].p_name
            return view
        }

        init {
            this.list = list
        }}

    var mAdapterFragment: FragmentViewGallery? = null

    private var taxIndex = 0
    private var tax_deduction = 0

    private var isFromRegistration: Boolean? = false

    /**
     * The placeholder sets unit_id but leaves unit_info_id unset, so choosing it makes
     * onItemSelected store "" in mGetUnitId. Server rows copy unit_info_id, which is the field
     * findUnitById matches.
     */
    fun setUnitData(){
        val listUnitData = ArrayList<UnitListData>()
        val unitListData = UnitListData()
        unitListData.unit_id = ("0")
        unitListData.unit_name = ("--- Select ---")
        listUnitData.add(unitListData)
        for (i in 0 until getUnitList!!.property_unit.size) {
            val unitListData = UnitListData()
            unitListData.unit_id = (getUnitList!!.property_unit[i].unit_id)
            unitListData.unit_name = (getUnitList!!.property_unit[i].unit_name)
            unitListData.unit_info_id = (getUnitList!!.property_unit[i].unit_info_id)
            listUnitData.add(unitListData)
        }

        unitListAdapter = UnitListAdapter(listUnitData)
        binding!!.spnUnit.adapter = unitListAdapter
        binding!!.spnUnit.setSelection(findUnitById(listUnitData))
    }

    /**
     * Tenants are read from the model's country list; the placeholder has an empty last name so
     * the adapter's name joining still works.
     */
    fun setTenantData(){
        val tenantData = ArrayList<TenantData>()
        val tenantDefaultData = TenantData()
        tenantDefaultData.t_id=("0")
        tenantDefaultData.t_name=("--- Select ---")
        tenantDefaultData.t_lname=("")
        tenantData.add(tenantDefaultData)

        for (i in 0 until getTenantList!!.country.size) {
            val dataTenant = TenantData()
            dataTenant.t_name = (getTenantList!!.country.get(i).t_name)
            dataTenant.t_lname = (getTenantList!!.country.get(i).t_lname)
            dataTenant.t_id = (getTenantList!!.country.get(i).t_id)
            tenantData.add(dataTenant)
        }

        tenantListAdapter = TenantListAdapter(tenantData)
        binding!!.spnTenant.adapter = tenantListAdapter
        binding!!.spnTenant.setSelection(findTenantById(tenantData))
    }

    /**
     * The placeholder's trans_id is "0", matching mGetTransType's starting value, so the
     * placeholder stays selected until a type is chosen.
     */
    fun setTransactionType(){
        val transactionTypeData = ArrayList<TransListData>()

        val transactionTypeDefaultData = TransListData()
        transactionTypeDefaultData.trans_id = ("0")
        transactionTypeDefaultData.trans_name = ("--- Select ---")
        transactionTypeData.add(transactionTypeDefaultData)

        for (i in 0 until getTransList!!.transction_type.size) {
            val transactionTypedata = TransListData()
            transactionTypedata.trans_name = (getTransList!!.transction_type.get(i).trans_name)
            transactionTypedata.trans_id = (getTransList!!.transction_type.get(i).trans_id)
            transactionTypeData.add(transactionTypedata)
        }

        transactionTypeAdapter = TransactionTypeAdapter(transactionTypeData)
        binding!!.spnTransType.adapter = transactionTypeAdapter
        binding!!.spnTransType.setSelection(findTransactionTypeById(transactionTypeData))
    }

    /**
     * Categories come from the model's expense_cat list whatever type was chosen; the
     * placeholder's user_cat_id "0" matches the starting mGetTransSubType.
     */
    fun setTransSubType(){
        val transSubTypeData = ArrayList<TransSubCatListData>()
        val transSubTypeDefaultData = TransSubCatListData()
        transSubTypeDefaultData.user_cat_id = ("0")
        transSubTypeDefaultData.cat_name = ("--- Select ---")
        transSubTypeData.add(transSubTypeDefaultData)
        for (i in 0 until getTransSubCatList!!.expense_cat.size) {
            val datatransSubType = TransSubCatListData()
            datatransSubType.cat_name = (getTransSubCatList!!.expense_cat.get(i).cat_name)
            datatransSubType.user_cat_id = (getTransSubCatList!!.expense_cat.get(i).user_cat_id)
            transSubTypeData.add(datatransSubType)
        }

        transSubTypeAdapter = TransSubTypeAdapter(transSubTypeData)
        binding!!.spnTransSubtype.adapter = transSubTypeAdapter
        binding!!.spnTransSubtype.setSelection(findTransactionCategoryById(transSubTypeData))
    }

    /**
     * The vendor placeholder has id "", the starting value of mGetVendorId, so a form with no
     * vendor keeps position 0.
     */
    fun setVendorData(){
        val vendorData = ArrayList<AddressBookData>()
        val vendorDefaultData = AddressBookData()
        vendorDefaultData.name = ("--- Select ---")
        vendorDefaultData.address_book_id = ("")
        vendorData.add(vendorDefaultData)
        for (i in 0 until getAddressBook!!.addressbook.size) {
            val datavendor = AddressBookData()
            datavendor.name = (getAddressBook!!.addressbook.get(i).name)
            datavendor.address_book_id = (getAddressBook!!.addressbook.get(i).address_book_id)
            vendorData.add(datavendor)
        }

        vendorListAdaptor = VendorListAdaptor(vendorData)
        binding!!.spnSelectVendor.adapter = vendorListAdaptor
        binding!!.spnSelectVendor.setSelection(findVendorById(vendorData))
    }

    /**
     * A category belongs to a transaction type, so the dialog opens only after a real type is
     * selected, spinner position not 0.
     */
    private fun addTransSubType() {
        if (binding!!.spnTransType.selectedItemId == 0L) {
            allMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
        } else {
            val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_add_income_expense_type, null)
            val alertDialog = AlertDialog.Builder(android.view.ContextThemeWrapper(requireActivity(), R.style.AppTheme))
            alertDialog.setTitle("Add " + mStringMainCatName + " Type")
            alertDialog.setView(layout)
            val edtOptionName = layout.findViewById<EditText>(R.id.edt_message)
            // The builder's positive listener is empty. The real handler is attached after show()
            // below, so an empty name keeps the dialog open instead of closing it automatically.
            alertDialog.setPositiveButton("Submit") { _, _ -> }
            alertDialog.setNegativeButton("Cancel") { dialog, which ->
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
                dialog.cancel()
            }

            val alertD = alertDialog.create()
            // Requests an always-visible keyboard so the name field can be typed in at once.
            alertD.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            alertD.show()

            val positiveButton: Button = alertD.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener { v ->
                mStringCatName = edtOptionName.text.toString().trim { it <= ' ' }
                println("mStringNotes " + mStringCatName!!.length)
                // A blank or whitespace-only name shows a prompt and leaves the dialog open; a
                // name is sent with mGetTransType as its type.
                if (mStringCatName!!.length != 0) {
                    wantToCloseDialog = true
                    mStringCatName = edtOptionName.text.toString().trim { it <= ' ' }
                    if (!postParseGet!!.isNetError) {
                        AddTransSubTypeAsync()
                    } else {
                        allMethods!!.ShowDialog(requireActivity(), "Please check your Internet connection.", "OK")
                    }
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
                    alertD.dismiss()
                } else {
                    wantToCloseDialog = false
                    allMethods!!.ShowDialog(requireActivity(), "Enter expense type", "OK")
                }
            }
        }
    }

    /**
     * Same two-step button pattern as addTransSubType: the handler attached after show() keeps the
     * dialog open for an empty vendor name.
     */
    private fun addNewVendor() {
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_add_vendor, null)
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(android.view.ContextThemeWrapper(requireActivity(), R.style.AppTheme))
        alertDialog.setView(layout)
        val edtOptionName: EditText = layout.findViewById<View>(R.id.edt_vendor_name) as EditText
        alertDialog.setPositiveButton("Submit") { dialog: DialogInterface?, which: Int -> }
        alertDialog.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtOptionName.windowToken, 0)
            dialog.cancel()
        }
        val alertD: AlertDialog = alertDialog.create()
        alertD.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        alertD.show()
        val positiveButton: Button = alertD.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener { v: View? ->
            mVendorName = edtOptionName.text.toString().trim { it <= ' ' }
            if (mVendorName == "") {
                allMethods!!.ShowDialog(requireActivity(), "Please enter Vendor Name", "Ok")
            } else {
                // The dialog closes before the network check, so with no connection the name is
                // lost and only the error dialog shows.
                alertD.dismiss()
                if (!postParseGet!!.isNetError) {
                    AddAddressBookAsync()
                } else allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
        }
    }

    /**
     * Shows unit_name for each row and builds a new row view on each call, as the property adapter
     * does.
     */
    inner class UnitListAdapter(list: ArrayList<UnitListData>) :
        ArrayAdapter<UnitListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<UnitListData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].unit_name
            return view
        }

        init {
            this.list = list
        }}

    /**
     * Shows first and last name joined by a space; the placeholder's empty last name leaves only a
     * trailing space.
     */
    inner class TenantListAdapter(list: java.util.ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<TenantData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            // Both name parts come straight from the list entry; a null part is shown as the text
            // "null" by string concatenation.
            tv.text = list[position].t_name + " " + list[position].t_lname
            return view
        }

        init {
            this.list = list
        }}

    /**
     * Shows trans_name. It keeps the list in a property initialised from the constructor, instead
     * of the init block the other adapters use.
     */
    inner class TransactionTypeAdapter(list: ArrayList<TransListData>) :
        ArrayAdapter<TransListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list = list
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].trans_name
            return view
        }}

    /**
     * Shows cat_name for each category row, inflating a new view every time.
     */
    inner class TransSubTypeAdapter(list: ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list = list
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].cat_name
            return view
        }}

    /**
     * Shows the address-book name; the placeholder row has the empty id "".
     */
    inner class VendorListAdaptor(list: java.util.ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData>(
            requireActivity(),
            R.layout.spin_layout,
            list
        ) {
        var list: java.util.ArrayList<AddressBookData>
        var layoutResourceId = 0
        var mContext: Context? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val view: View = layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = view.findViewById<TextView>(android.R.id.text1)
            tv.text = list[position].name
            return view
        }

        init {
            this.list = list
        }}

    /**
     * Builds one row per addition or deduction from mAdditionalTaxArr, the same list object the
     * fragment edits, so notifyDataSetChanged sees changes in place.
     */
    inner class AdditionalTaxAdapter(var list: ArrayList<AdditionalTaxModel>) :
            ArrayAdapter<AdditionalTaxModel>(requireActivity(), R.layout.row_additional_tax, list) {

        var layoutResourceId: Int = 0
        var mContext: Context? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowtax = inflater.inflate(R.layout.row_additional_tax, null)

            val viewTax = rowtax.findViewById(R.id.view_top) as View
            val txtType = rowtax.findViewById(R.id.txt_type_heading) as TextView
            txtType.setTypeface(typeFaceBold)
            val txtTypeAmt = rowtax.findViewById(R.id.txt_deduction_type) as TextView
            txtTypeAmt.setTypeface(typeFaceBold)
            val txtTax = rowtax.findViewById(R.id.txt_tax) as TextView
            txtTax.setTypeface(typeFaceRegular)
            val txtTaxCurrency = rowtax.findViewById(R.id.txt_tax_currency) as TextView
            txtTaxCurrency.setTypeface(typeFaceRegular)
            val txtTaxAmount = rowtax.findViewById(R.id.txt_tax_amount) as TextView
            txtTaxAmount.setTypeface(typeFaceRegular)

            // Only the first row shows the top divider view, which separates the list from the
            // fields above.
            if (position == 0) {
                viewTax.visibility = View.VISIBLE
            }

            // isAddition "0" marks a deduction; any other value, including null, is drawn as an
            // addition with its own colour.
            when (list[position].isAddition) {
                "0" -> {
                    txtType.text = "Deduction(-) Type: "
                    txtType.setTextColor(Color.parseColor("#E91013"))
                    txtTypeAmt.setTextColor(Color.parseColor("#E91013"))
                }
                else -> {
                    txtType.text = "Addition(+) Type: "
                    txtType.setTextColor(Color.parseColor("#0F8323"))
                    txtTypeAmt.setTextColor(Color.parseColor("#0F8323"))
                }
            }
            txtTypeAmt.text = list[position].taxType
            // The entered amount is shown with its unit, for example "10 %" for a percentage,
            // while txtTaxAmount shows the computed money value.
            txtTax.text = list[position].taxAmount + " " + list[position].tempTaxCurrency
            txtTaxCurrency.text = list[position].tempTaxCurrency
            txtTaxAmount.text = list[position].totalAmount
            return rowtax
        }}

    internal class ViewHolder {
        var mTxtTax: TextView? = null

    }


    var Str_extType: String? = ""
    var AddTranExpense: JsonObject? = null
    var jsonObject: JsonObject? = null
    var mArraypTransType = ArrayList<PojoTransactionType>()
    var mArrayTransTypeToShow = arrayOf<String?>()
    private var EXTERNAL_STORAGE_PERMISSION_CODE = 23
    var videoURI: Uri? = null
    var mCalendar: Calendar? = null
    private var pbResourceId = 0
    var mTransactionArticle: ArrayList<String?>? = null
    var mArrayRadioBtn = ArrayList<String?>()
    private var mGetVatAmount: String? = null

    /**
     * Fills the date field with today's date, padded to yyyy-MM-dd, and keeps year, month and day
     * in fields.
     */
    fun getCurrentDate() {
        /* Get current date */
        val FormatDig = DecimalFormat("00")
        val c = Calendar.getInstance()
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        day = c[Calendar.DAY_OF_MONTH]

        /* Set date on edittext */binding!!.edtTransDate.setText(year.toString() + "-" + FormatDig.format(
            (month + 1).toString().toDouble()) + "-" + FormatDig.format(day.toString().toDouble()))
    }

    /**
     * Checks the required spinners by selected id. ArrayAdapter uses the position as the id, so 0
     * means the placeholder. Unit, tenant and vendor are optional.
     */
    private fun isValidate(): Boolean {
        if (binding!!.spnProperty.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(requireActivity(), "Please select property", "Ok")
            return false
        } else if (binding!!.spnTransType.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
            return false
        } else if (binding!!.spnTransSubtype.selectedItemId == 0.toLong()) {
            allMethods!!.ShowDialog(
                requireActivity(),
                "Please select " + mStringCatName + " Category",
                "Ok"
            )
            return false
        } else if (binding!!.edtSubtotal.text.toString().trim { it <= ' ' } == "") {
            binding!!.edtSubtotal.requestFocus()
            allMethods!!.ShowDialog(requireActivity(), "Please enter subtotal", "Ok")
            return false
        }

        // On success the current field values are copied into the fields the save requests read,
        // so they reflect what was on screen when save was pressed.
        mGetSubTotal = binding!!.edtSubtotal.text.toString().trim { it <= ' ' }
        mGetTotalAmount = binding!!.edtTotal.text.toString().trim { it <= ' ' }
        mGetTransDate = binding!!.edtTransDate.text.toString()
        return true
    }

    /**
     * Offers three sources. Each one sets TAKE_OR_PICK before launching its activity so
     * onActivityResult can tell the results apart.
     */
    fun showDialogChoise() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File")
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                TAKE_OR_PICK = 1
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera is launched only when some app can handle the capture intent;
                // otherwise nothing happens.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            } else if (items[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ), RESULT_LOAD_IMAGE
                )
            } else if (items[item] == "Browse file") {
                // The browser is started with request code 3, the value just stored in
                // TAKE_OR_PICK.
                TAKE_OR_PICK = 3
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "gagt/sdf"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Without an app for the get-content intent, startActivityForResult throws
                // ActivityNotFoundException, which becomes a toast.
                try {
                    startActivityForResult(intent, TAKE_OR_PICK)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        "Please install a File Manager.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        builder.show()
    }

    /**
     * Routes each result by request code, result code and TAKE_OR_PICK. Every accepted file ends
     * in picturePath and the attachment label, but only after the storage-limit check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 1
        ) {
            val extras = data.extras
            // Without an output uri the camera app returns a small bitmap in the "data" extra,
            // which is what is saved here.
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    // Using the current milliseconds in the file name keeps each saved photo
                    // distinct.
                    val now = System.currentTimeMillis()
                    val savedImageFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(savedImageFile)
                    // Quality 75 re-encodes the photo as JPEG before its size is measured against
                    // the limit.
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    // Rebuilds the same path from the directory and timestamp to read back the
                    // written file's name and length.
                    val mGetFileNamesr = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )

                    mGetFileName = mGetFileNamesr.name

                    //----  Get Memory Size --------------------------->
                    fileSize = mGetFileNamesr.length()
                    // Rejects a file that would reach the account limit; with 900 bytes used, a
                    // 150-byte file and a 1000-byte limit, 1050 >= 1000 shows the space message.
                    if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        allMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = mGetFileNamesr.path
                        binding!!.txtAttachFile.text = mGetFileNamesr.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 2
        ) {
            // A gallery pick is resolved to a file path through the media store, then copied as a
            // re-encoded JPEG in the app's pictures folder.
            val selectedImageURI = data.data
            // The DATA column gives a file-system path for the chosen image.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val imageCursor: Cursor? = requireActivity().contentResolver.query(
                selectedImageURI!!,
                filePathColumn, null, null, null
            )
            try {
                imageCursor!!.moveToFirst()
                val columnIndex = imageCursor.getColumnIndex(filePathColumn[0])
                val pictureImagePath = imageCursor.getString(columnIndex)
                picturePath = pictureImagePath
                val myFile = File(picturePath)
                // If the path does not exist, nothing further happens and no message is shown.
                if (myFile.exists()) {
                    val bitmap = BitmapFactory.decodeFile(myFile.absolutePath)
                    val now = System.currentTimeMillis()
                    val savedImageFile =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(savedImageFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    val mGetFileNamesr = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )

                    mGetFileName = mGetFileNamesr.name

                    //----  Get Memory Size --------------------------->
                    fileSize = mGetFileNamesr.length()
                    if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        allMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = mGetFileNamesr.path
                        binding!!.txtAttachFile.text = mGetFileNamesr.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            } finally {
                // The cursor is closed on every path.
                imageCursor?.close()
            }
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {
            // Get the Uri of the selected file
            val uri = data.data
            // Content uris are queried for a DATA path, but the file that is kept comes from
            // copyPickedFile and is checked for size before use.
            if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                val projection =
                    arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                    )
                    // getColumnIndexOrThrow throws when the provider has no DATA column; the catch
                    // below then only prints the error.
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        println("FILE NAME : " + cursor.getString(column_index))
                        //---  Get Memory Size
                        val file = AllMethods.copyPickedFile(requireActivity(), uri)
                        fileSize = file.length()
                        if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            allMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space),
                                "Ok"
                            )
                        } else {
                            //------ Pdf Check -------->
                            if (file.name.contains(".pdf")) {
                                picturePath = file.path
                                binding!!.txtAttachFile.text = file.name
                                binding!!.txtDeleteFile.visibility = View.VISIBLE
                            } else {
                                //---- All Files Check ------------>
                                if (!file.name.contains(".pdf")) {
                                    allMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Sorry ${file.name} is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                        "Ok"
                                    )
                                }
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
                val file = File(uri.path!!)

                //---  Get Memory Size
                fileSize = file.length()
                if (StaticValues.MStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space),
                        "Ok"
                    )
                } else {
                    //------ Pdf Check -------->
                    if (file.name.contains(".pdf")) {
                        picturePath = file.path
                        binding!!.txtAttachFile.text = file.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    } else {
                        //---- All Files Check ------------>
                        if (!file.name.contains(".pdf")) {
                            allMethods!!.ShowDialog(
                                requireActivity(),
                                "Sorry ${file.name} is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                "Ok"
                            )
                        }
                    }
                }
                println("FILE PATH : " + uri.path)
            }
        }
    }

    /**
     * Also runs when an adapter is first set or replaced, so each set* call flows back through
     * here with the reselected entry.
     */
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        l: Long
    ) {
        if (parent.id == R.id.spn_property) {
            val data = parent.getItemAtPosition(position) as PropertyData
            // A null id becomes "", not the "0" the field starts with. The placeholder keeps the id
            // held, such as the one an edit loaded (the required fields are checked on the spinner).
            if (binding!!.spnProperty.selectedItemId != 0L) mGetPropertyId = data.p_id ?: ""

            // A real property refreshes both units and tenants. The tenant call goes out with the
            // current mGetUnitId, which may still belong to the previous property.
            if (binding!!.spnProperty.selectedItemId != 0L) {
                if (!postParseGet!!.isNetError) {
                    GetUnitListAsync()
                    GetTenantListAsync()
                } else allMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.network_error),
                    "Ok"
                )
            }
        } else if (parent.id == R.id.spn_unit) {
            // Any unit choice, including the placeholder that gives "", refetches tenants for the
            // property and unit.
            val data = parent.getItemAtPosition(position) as UnitListData
            mGetUnitId = data.unit_info_id ?: ""
            if (!postParseGet!!.isNetError) GetTenantListAsync() else allMethods!!.ShowDialog(
                requireActivity(),
                getString(R.string.network_error),
                "Ok"
            )
        } else if (parent.id == R.id.spn_tenant) {
            // Tenant visibility is only offered for a real tenant; going back to the placeholder
            // hides the row and unchecks the box.
            val data = parent.getItemAtPosition(position) as TenantData
            mGetTenantId = data.t_id ?: ""

            if (binding!!.spnTenant.selectedItemId == 0L) {
                binding!!.llVisibleToTenant.visibility = View.GONE
                binding!!.chkVisibleTenant.isChecked = false
            } else {
                binding!!.llVisibleToTenant.visibility = View.VISIBLE
            }
        } else if (parent.id == R.id.spn_trans_type) {
            // The name is stored even for the placeholder, so mStringCatName can read "--- Select
            // ---" until a real type is picked.
            val data = parent.getItemAtPosition(position) as TransListData
            if (binding!!.spnTransType.selectedItemId != 0L) mGetTransType = data.trans_id ?: ""
            mStringCatName = data.trans_name ?: ""
            if (binding!!.spnTransType.selectedItemId != 0L) {
                if (!postParseGet!!.isNetError) GetTransTypeCatAsync() else allMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.network_error),
                    "Ok"
                )
            }
            // Only Expense shows the vendor row and fetches vendors, on every selection of it;
            // Income and Liability hide the row, and other names leave it unchanged.
            if (data.trans_name == "Expense") {
                binding!!.llVendor.visibility = View.VISIBLE
                binding!!.txtTransSubtype.text = "Select Expense Category"
                VendorListAsync()
            } else if (data.trans_name == "Income") {
                binding!!.llVendor.visibility = View.GONE
                binding!!.txtTransSubtype.text = "Select Income Category"
            } else if (data.trans_name == "Liability") {
                binding!!.txtTransSubtype.text = "Select Liability Category"
                binding!!.llVendor.visibility = View.GONE
            }
        } else if (parent.id == R.id.spn_trans_subtype) {
            // Selecting the placeholder keeps the previously chosen category id.
            val data = parent.getItemAtPosition(position) as TransSubCatListData
            if (binding!!.spnTransSubtype.selectedItemId != 0L) mGetTransSubType = data.user_cat_id ?: ""
        } else if (parent.id == R.id.spn_select_vendor) {
            // A vendor placeholder keeps the last vendor id, so the vendor cannot be cleared once
            // chosen.
            val data = parent.getItemAtPosition(position) as AddressBookData

            if (binding!!.spnSelectVendor.selectedItemId != 0L) mGetVendorId = data.address_book_id ?: ""
        }
    }
    private var mGetEndBillingDate: String? = null

    /**
     * Handles every registered click by view id; the add, date, attachment and tax actions each
     * open a dialog or launch a request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_visible_tenant_hint -> {
                val view = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
                val tv = view.findViewById<View>(R.id.addressView) as TextView
                tv.typeface = typeFaceRegular
                tv.text =
                    "If you check the checkbox, then only Tenant will be able to view this transaction in Tenant Portal."

                // Shows the hint in a popup anchored above the hint icon, fading in and out over
                // 300 ms and closing on an outside touch.
                EasyDialog(requireActivity()).setLayout(view)
                    .setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.background_color_black)
                    )
                    .setLocationByAttachedView(binding.txtVisibleTenantHint)
                    .setGravity(EasyDialog.GRAVITY_TOP)
                    .setAnimationAlphaShow(300, 0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f).setTouchOutsideDismiss(true)
                    .setMatchParent(false).setMarginLeftAndRight(24, 24)
                    .setOutsideColor(
                        ContextCompat.getColor(requireContext(), R.color.outside_color_trans)
                    )
                    .show()
            }

            R.id.txt_browse_file -> {
                // Without the multimedia permissions the user is sent to the permission popup
                // instead of the source chooser.
                if (myApp.checkMultimediaPermissions(activity))
                    showDialogChoise()
                else
                    showPermissionRedirectionPopup(requireActivity())
            }

            R.id.btn_add_trans_type -> {
                addTransSubType()
            }

            R.id.btn_add_vendor -> {
                addNewVendor()
            }

            R.id.edt_trans_date -> {
                datePickerDialog(transDate, "Transaction")
            }

            R.id.txt_start_billing_date -> {
                datePickerDialog(startBillingDate, "StartDate")
            }

            R.id.txt_end_billing_date -> {
                datePickerDialog(endBillingDate, "EndDate")
            }

            R.id.txt_clear -> {
                binding.txtStartBillingDate.text = ""
                binding.txtEndBillingDate.text = ""
                binding.txtClear.visibility = View.GONE
            }

            R.id.btn_add_deduction -> {

                // The subtotal is required first because the dialog receives it to compute
                // percentage amounts.
                if (binding.edtSubtotal.text.toString() != "") {

                    val mAdditionalTaxDialogFragment = DialogAdditionalTax()
                    val args = Bundle()
                    args.putString("Refrence", "Deduction(s)")
                    args.putString("From", "Add")
                    args.putString("SubTotal", binding.edtSubtotal.text.toString().trim { it <= ' ' })
                    mAdditionalTaxDialogFragment.arguments = args

                    // A returned row is appended, then the list is redrawn and the total
                    // recalculated, in that order, so the adapter shows the new totals.
                    mAdditionalTaxDialogFragment.setListener(object :
                        DialogAdditionalTax.Listener {
                        override fun returnData(ma: AdditionalTaxModel) {
                            mAdditionalTaxArr.add(ma!!)
                            setAdditionalTaxAdapter()
                            calculateAdditionalTax()
                        }
                    })
                    mAdditionalTaxDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "Additional Tax"
                    )

                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Please enter Sub Total to add Deductions",
                        "Ok"
                    )
                }

            }

            R.id.btn_add_addition -> {

                // Same flow as deductions, but the dialog is told "Addition(s)" so it marks the
                // row as an addition.
                if (binding.edtSubtotal.text.toString() != "") {

                    val mAdditionalTaxDialogFragment = DialogAdditionalTax()
                    val args = Bundle()
                    args.putString("Refrence", "Addition(s)")
                    args.putString("From", "Add")
                    args.putString("SubTotal", binding.edtSubtotal.text.toString().trim { it <= ' ' })
                    mAdditionalTaxDialogFragment.arguments = args

                    mAdditionalTaxDialogFragment.setListener(object :
                        DialogAdditionalTax.Listener {
                        override fun returnData(ma: AdditionalTaxModel) {
                            mAdditionalTaxArr.add(ma!!)
                            setAdditionalTaxAdapter()
                            calculateAdditionalTax()
                        }
                    })
                    mAdditionalTaxDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "Additional Tax"
                    )

                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "Please enter Sub Total to add Additions",
                        "Ok"
                    )
                }
            }

            R.id.txt_download_file -> {
                // Downloads mGetFileName from the image base address and opens it when it is a
                // supported type.
                if (!postParseGet.isNetError)
                    ImageDownloadAndSave().execute()
                else
                    allMethods.ShowDialog(
                        requireActivity(),
                        getString(R.string.network_error),
                        "Ok"
                    )
            }

            R.id.txt_delete_file -> {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete") { _, _ ->
                        if (picturePath.contains("/")) {
                            mGetFileName = ""
                            fileSize = 0L
                            picturePath = ""
                            binding.txtAttachFile.text = "No File Selected"
                            if (binding.txtDownloadFile.visibility == View.VISIBLE)
                                binding.txtDownloadFile.visibility = View.GONE
                            if (binding.txtDeleteFile.visibility == View.VISIBLE)
                                binding.txtDeleteFile.visibility = View.GONE
                        } else {
                            if (!postParseGet.isNetError)
                                RemoveAttachmentAsync()
                            else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        }
                    }
                    .setNegativeButton("Cancel") { _, _ ->
                    }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    private val reqCalender: Calendar = Calendar.getInstance()

    /**
     * Opens a spinner-style date picker whose OK button reports to the given listener; the
     * reference string only decides the minimum date and the clear link.
     */
    private fun datePickerDialog(name: DatePickerDialog.OnDateSetListener?, refrence: String) {
        // Every picker opens at reqCalender, today's date.
        val picker = DatePickerDialog(
            requireActivity(), R.style.CalenderViewCustom,
            name, reqCalender[Calendar.YEAR],
            reqCalender[Calendar.MONTH], reqCalender[Calendar.DAY_OF_MONTH]
        )
        // Opening either billing picker shows the clear link even if the user then cancels.
        if (refrence == "EndDate") {
            // The end picker cannot go earlier than the start date. It parses the start field in
            // the same yyyy-MM-dd format the listeners write.
            picker.datePicker.minDate = postParseGet.millisecond(
                "yyyy-MM-dd",
                binding.txtStartBillingDate.text.toString()
            )
            binding.txtClear.visibility = View.VISIBLE
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
        } else if (refrence == "StartDate") {
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
            binding.txtClear.visibility = View.VISIBLE
        } else {
            picker.datePicker.calendarViewShown = false
            picker.datePicker.spinnersShown = true
        }
        // DatePickerDialog is its own click listener, so wiring OK to it reads the picker and
        // calls the date listener passed in.
        picker.setButton(
            DialogInterface.BUTTON_POSITIVE, "Ok", picker
        )
        // A null message makes Cancel just dismiss the dialog without calling the date listener.
        picker.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", null as Message?)
        picker.show()

        // getButton only returns the buttons once the dialog is shown, so they are recoloured
        // after show().
        val positive = picker.getButton(DialogInterface.BUTTON_POSITIVE)
        positive.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        val negative = picker.getButton(DialogInterface.BUTTON_NEGATIVE)
        negative.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }


    /**
     * Serves both radio groups because their button ids differ. Unpaid hides the payment-method
     * row but leaves mGetPaymentMethod as it was.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rdo_paid -> {
                mGetPaymentStatus = "Paid"
                binding.llPaymentMethod.visibility = View.VISIBLE
            }

            R.id.rdo_unpaid -> {
                mGetPaymentStatus = "Unpaid"
                binding.llPaymentMethod.visibility = View.GONE
            }

            R.id.rdo_cash -> {
                mGetPaymentMethod = "Cash"
            }

            R.id.rdo_cheque -> {
                mGetPaymentMethod = "Cheque"
            }

            R.id.rdo_other -> {
                mGetPaymentMethod = "Other"
            }

        }
    }

    /**
     * Rebuilt from mAdditionalTaxArr on every adapter refresh; the two arrays hold the same rows
     * under different keys and currency fields.
     */
    private var additionaTaxArr = JSONArray()
    private var tempAdditionaTaxArr = JSONArray()
    /**
     * Turns the current rows into the two JSON arrays and a new adapter. It must run after
     * mAdditionalTaxArr changes so the list shows the edit.
     */
    fun setAdditionalTaxAdapter() {
        additionaTaxArr = JSONArray()
        tempAdditionaTaxArr = JSONArray()
        for (x in mAdditionalTaxArr.indices) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("tax_name", mAdditionalTaxArr[x].taxType)
                jsonObject.put("tax_type", mAdditionalTaxArr[x].isAddition)
                jsonObject.put("tax_currency", mAdditionalTaxArr[x].tempTaxCurrency)
                // A row whose amounts do not parse as a Double throws here and is left out of both
                // arrays, though the adapter below still lists it.
                jsonObject.put(
                    "tax_amount1",
                    mAdditionalTaxArr[x].taxAmount.toString().toDouble()
                )
                jsonObject.put(
                    "tax_amount",
                    mAdditionalTaxArr[x].totalAmount.toString().toDouble()
                )
                additionaTaxArr.put(jsonObject)

                val jsonObject1 = JSONObject()
                jsonObject1.put("tax_name", mAdditionalTaxArr[x].taxType)
                jsonObject1.put("tax_type", mAdditionalTaxArr[x].isAddition)
                jsonObject1.put("tax_currency", mAdditionalTaxArr[x].taxCurrency)
                jsonObject1.put(
                    "tax_amount",
                    mAdditionalTaxArr[x].taxAmount.toString().toDouble()
                )
                jsonObject1.put(
                    "total_amount",
                    mAdditionalTaxArr[x].totalAmount.toString().toDouble()
                )
                tempAdditionaTaxArr.put(jsonObject1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A new adapter is built each time instead of updating the old one, which
        // calculateAdditionalTax then notifies.
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.setAdapter(additionalTaxAdapter)
    }

    /**
     * Recomputes the total from scratch: starting at the subtotal, each percentage row first gets
     * its totalAmount recomputed, then every row is subtracted or added. For a subtotal of 200, a
     * 10% addition and a fixed 15 deduction, the total is 200 + 20 - 15 = 205.00.
     */
    fun calculateAdditionalTax() {
        try {
            var tot = 0f
            if (binding.edtSubtotal.text.toString().trim { it <= ' ' } != "")
                tot = binding.edtSubtotal.text.toString().toFloat()

            for (i in 0 until mAdditionalTaxArr.size) {
                val ma = mAdditionalTaxArr[i]
                // Only rows whose display unit is "%" are recalculated; fixed rows keep the
                // totalAmount the dialog gave them.
                if (ma.tempTaxCurrency == "%") {
                    val tax = ma.taxAmount.toFloat()
                    val total: Float = binding.edtSubtotal.text.toString().toFloat() * tax / 100
                    val temp = "Calculated Tax :- $total"
                    println(temp)
                    // Locale.US keeps a dot as the decimal separator, so toFloat can read the
                    // stored value on the next recalculation.
                    mAdditionalTaxArr[i].totalAmount = (String.format(Locale.US, "%.2f", "$total".toDouble()))
                }
                // isAddition "0" subtracts, any other value adds, matching how the adapter labels
                // the rows.
                if (ma.isAddition == "0") {
                    tot -= mAdditionalTaxArr[i].totalAmount.toFloat()
                } else {
                    tot += mAdditionalTaxArr[i].totalAmount.toFloat()
                }
            }
            // Any failure, such as a subtotal that is not a number, is printed and leaves the
            // previous total on screen.
            binding.edtTotal.setText(String.format("%.2f", "$tot".toDouble()))
            additionalTaxAdapter?.notifyDataSetChanged()
            val temp = "Final Total -> $tot"
            println(temp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Downloads the attachment off the main thread and then opens it with an external viewer
     * chosen by file extension.
     */
    inner class ImageDownloadAndSave :
        AsyncTask<String?, Void?, Bitmap?>() {
        var filepath = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog is held in a fragment field so onPostExecute can dismiss it.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg params: String?): Bitmap? {
            // The background step returns no bitmap; success is shown only by filepath staying
            // non-empty.
            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/",
                mGetFileName
            )

            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            // An empty filepath means downloadImagesToSdCard caught an error, so a failure message
            // is shown and nothing is opened.
            if (filepath == "") {
                allMethods.ShowDialog(requireActivity(), "Unable to download file.", "Ok")
                return
            }
            // The last dot-separated part of the file name is used as its extension
            val parts = mGetFileName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For "lease.pdf" the parts are ["lease", "pdf"]. A name with no dot gives one part
            // and no extension; for "a.b.pdf" extension is "pdf".
            val extension = if (parts.size > 1) parts[parts.size - 1] else ""


            println("partsss1 $extension")
            if (extension.equals("pdf", ignoreCase = true)) {
                val path = filepath

                val file = File(path)
                // FileProvider gives the viewer a content uri under the package's ".provider"
                // authority, and the read flag below lets it open that uri.
                val apkURI = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file)


                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    intent.setDataAndType(apkURI, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }

            } else if (extension.equals("jpg", ignoreCase = true) || extension.equals(
                    "png",
                    ignoreCase = true
                ) || extension.equals("jpeg", ignoreCase = true)
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            } else if (extension.equals("doc", ignoreCase = true) || extension.equals(
                    "docx",
                    ignoreCase = true
                ) || extension.equals("txt", ignoreCase = true) || extension.equals(
                    "rtf",
                    ignoreCase = true
                )
            ) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "No any application found to open this file type",
                        "Ok"
                    )
                }
            }

            // Shown for every extension, including ones that open no viewer.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath", Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Errors are printed and clear filepath, so onPostExecute reports a failed download.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            // Saves the file as RentalDocument/imageName under the app's pictures directory and
            // sets filepath to that location.
            try {
                val url = URL(downloadUrl + imageName)
                val folder = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                // mkdir creates only the last folder, so the pictures directory itself must
                // already exist.
                if (!folder.exists()) {
                    folder.mkdir()
                    filepath = folder.absolutePath + "/" + mGetFileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // Set on every call before the connection opens; it is cleared when the download
                // fails.
                filepath = folder.absolutePath + "/" + mGetFileName
                println("filepath : $filepath")
                val imageFile = File(folder, imageName)
                // An older copy with the same name is deleted so the download writes a fresh file.
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                val urlConnection = url.openConnection() as HttpURLConnection
                try {
                    urlConnection.requestMethod = "GET"
                    urlConnection.connect()
                    val inputStream: InputStream?
                    inputStream = if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                        urlConnection.inputStream
                    } else {
                        null
                    }
                    val fileOutput = FileOutputStream(imageFile)
                    try {
                        val totalSize = urlConnection.contentLength
                        var downloadedSize = 0
                        // Copies in 1024-byte chunks until read returns -1; totalSize is only
                        // logged.
                        val buffer = ByteArray(1024)
                        var bufferLength = 0
                        while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {
                            fileOutput.write(buffer, 0, bufferLength)
                            downloadedSize += bufferLength
                            Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                        }
                    } finally {
                        fileOutput.close()
                        inputStream?.close()
                    }
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                filepath = ""
            }
        }}

    /**
     * Returns the index of the entry whose p_id equals mGetPropertyId, or 0, the placeholder, when
     * none matches; the other find methods work the same way on their own ids.
     */
    private fun findPropertyById(data: ArrayList<PropertyData>): Int {
        for (i in data.indices)
            if (data[i].p_id == mGetPropertyId)
                return i
        return 0
    }

    /**
     * Matches on unit_info_id, the same field onItemSelected stores in mGetUnitId.
     */
    private fun findUnitById(data: ArrayList<UnitListData>): Int {
        for (i in data.indices) {
            if (data[i].unit_info_id == mGetUnitId) {
                return i
            }
        }
        return 0
    }

    private fun findTenantById(data: ArrayList<TenantData>): Int {
        for (i in data.indices) {
            if (data[i].t_id == mGetTenantId) {
                return i
            }
        }
        return 0
    }

    private fun findTransactionTypeById(data: ArrayList<TransListData>): Int {
        for (i in data.indices) {
            if (data[i].trans_id == mGetTransType) {
                return i
            }
        }
        return 0
    }

    private fun findTransactionCategoryById(data: ArrayList<TransSubCatListData>): Int {
        for (i in data.indices) {
            if (data[i].user_cat_id == mGetTransSubType) {
                return i
            }
        }
        return 0
    }

    /**
     * Compares address_book_id, so the "" starting vendor id selects the placeholder.
     */
    private fun findVendorById(data: ArrayList<AddressBookData>): Int {
        for (i in data.indices) {
            if (data[i].address_book_id == mGetVendorId) {
                return i
            }
        }
        return 0
    }

    /**
     * Tapping a tax row opens an edit or delete menu. position is the row's index in
     * mAdditionalTaxArr, since the adapter is built over that list.
     */
    override fun onItemClick(
        parent: AdapterView<*>, view: View, position: Int,
        id: Long
    ) {
        val wrapper = ContextThemeWrapper(
            requireActivity(),
            R.style.PopupMenu
        )
        val popup = PopupMenu(wrapper, view)
        popup.menuInflater.inflate(R.menu.edit_delete_additional_tax, popup.menu)
        val viewModel = parent.getItemAtPosition(position) as AdditionalTaxModel

        popup.setOnMenuItemClickListener { menuItem ->
            val id: Int = menuItem.itemId
            if (id == R.id.action_edit) {
                val reference: String =
                    if (viewModel.isAddition == "0") "Deduction(s)" else "Addition(s)"
                val taxType: String = viewModel.taxCurrency
                var taxCurrency = "0"
                // The dialog receives "0" when the row's currency field is "per" and "1" for
                // anything else.
                if (taxType != "per") {
                    taxCurrency = "1"
                }

                val subTotal = binding!!.edtSubtotal!!.text.toString().trim { it <= ' ' }

                val mAdditionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                bundle.putString("Refrence", reference)
                bundle.putString("From", "Edit")
                bundle.putString("TaxType", viewModel.taxType)
                bundle.putString("TaxAmount", viewModel.taxAmount)
                bundle.putString("TotalAmount", viewModel.totalAmount)
                bundle.putString("TaxCurrency", taxCurrency)
                bundle.putString("SubTotal", subTotal)
                mAdditionalTaxDialog.arguments = bundle
                // The listener keeps the position, so the edited row replaces the same entry
                // instead of being appended.
                mAdditionalTaxDialog.setListener(AdditionalTaxSelectionListener(this, position))
                mAdditionalTaxDialog.show(
                    requireActivity().supportFragmentManager,
                    "Additional Tax"
                )


            }
            if (id == R.id.action_delete) {
                // The delete request is launched and the row is removed from mAdditionalTaxArr at
                // once, without waiting for the reply.
                mGetMetaID = viewModel.metaId
                if (!postParseGet!!.isNetError) {
                    DeleteAdditionalAsync()
                    mAdditionalTaxArr!!.removeAt(position)
                } else allMethods!!
                    .ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
            true
        }
        popup.show()
    }

    // Releasing the back key inside the subtotal or notes field moves focus back to the root view.
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // For other views a back release is consumed here; any key other than back is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_notes -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }

                R.id.edt_subtotal -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }

                else -> return true
            }
        }
        return false
    }

    /**
     * The same checked state appears to the server with the opposite digit: checked becomes "0".
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isVisibleToTenant = if (isChecked) "0" else "1"
    }

    /**
     * Sends the stored key in a lifecycle-scoped coroutine, so the call stops when the fragment's
     * lifecycle ends; the result goes to GetPropertyListResultHandler.
     */
    fun GetPropertyListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")

            lifecycleScope.launch {

                repoImp.property(hashMapOf("accsesskey" to accessKey.toString()),true, GetPropertyListResultHandler(this@TransactionAddFragment))
        }

    }

    /**
     * Fetches units for mGetPropertyId; UnitListResponseHandler stores them and rebuilds the unit
     * spinner.
     */
    fun GetUnitListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
         lifecycleScope.launch {
            repoImp.assignProUnit(hashMapOf("accsesskey" to accessKey.toString(),
                "p_id" to mGetPropertyId.toString()),
                true,UnitListResponseHandler(this@TransactionAddFragment))
        }

    }

    /**
     * Creates an address-book entry with only a name; every other contact field is sent empty.
     */
    fun AddAddressBookAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
             lifecycleScope.launch {
            repoImp.helpAddressBookAdd(hashMapOf("accsesskey" to accessKey.toString(),"name" to mVendorName.toString()
            ,"company_name" to "","phone" to "","email_id" to "","address" to "","city" to "","zipcode" to "","notes" to ""),true,
                onResp = (AddAddressBookResultHandler(this@TransactionAddFragment)))
        }

    }

    /**
     * Tenants are filtered by property and unit together, so both ids are sent.
     */
    fun GetTenantListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to accessKey.toString(),
                "p_id" to mGetPropertyId.toString(),
                "unit_info_id" to mGetUnitId.toString()
            ),true,onResp=GetTenantListResultHandler(this@TransactionAddFragment))
        }
    }

    /**
     * The transaction-type list; its handler is expected to fill getTransList for
     * setTransactionType.
     */
    fun GetTransactionTypeAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().recurringTransType(
                hashMapOf("accsesskey" to "$mSecrateKey"),
                showProgress = true, onResp = TransactionTypeResponseHandler(this@TransactionAddFragment)
            )
        }
    }

    /**
     * Runs each time Expense is selected; VendorListResponseHandler rebuilds the vendor spinner.
     */
    fun VendorListAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().helpAddressBook(
                hashMapOf("accsesskey" to "$mSecrateKey"),
                showProgress = true, onResp = VendorListResponseHandler(this@TransactionAddFragment)
            )
        }
    }

    /**
     * Categories are requested for the currently stored mGetTransType.
     */
    fun GetTransTypeCatAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().recurringTranCat(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "trans_id" to "$mGetTransType"
                ),
                showProgress = true, onResp = TransTypeCatResponseHandler(this@TransactionAddFragment)
            )
        }
    }

    /**
     * cat_name is the typed name from the add-category dialog held in mStringCatName.
     */
    fun AddTransSubTypeAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().settingTransAdd(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "trans_id" to "$mGetTransType",
                    "cat_name" to "$mStringCatName"
                ),
                showProgress = true, onResp = AddTransSubTypeResultHandler(this@TransactionAddFragment)
            )
        }
    }

    /**
     * Builds a new-transaction request from the fields isValidate just filled. Recurrence fields
     * are sent empty, startdate repeats the transaction date, and counter is sent even when it is
     * 0.
     */
    fun AddTransactionAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )

        lifecycleScope.launch {
            getRepoImp().incomeAdd(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "unit_info_id" to "$mGetUnitId",
                    "p_id" to "$mGetPropertyId",
                    "i_tenants" to "$mGetTenantId",
                    "user_cat_id" to "$mGetTransSubType",
                    "amount" to "$mGetSubTotal",
                    "note" to binding!!.edtNotes.text.toString().trim { it <= ' ' },
                    "date" to "$mGetTransDate",
                    "amount_status" to "$mGetPaymentStatus",
                    "payment_type" to "$mGetPaymentMethod",
                    "make_recurring" to "",
                    "startdate" to "$mGetTransDate",
                    "enddate" to "",
                    "recurring_period" to "",
                    "day" to "",
                    "end_after" to "",
                    "end_by" to "",
                    "total_recurring" to "0",
                    "include_tax" to "$mGetTax",
                    "total_amount" to "$mGetTotalAmount",
                    "vendor_name" to "$mGetVendorId",
                    "tax_amount" to "$mGetTaxAmount",
                    "file_name" to "$mGetFileName",
                    "file_size" to "$fileSize",
                    "attech_file" to "" + picturePath,
                    "viewtenant" to "" + isVisibleToTenant,
                    "billing_start" to "" + binding!!.txtStartBillingDate.text.toString(),
                    "billing_end" to "" + binding!!.txtEndBillingDate.text.toString(),
                    "counter" to "${mAdditionalTaxArr!!.size}"
                ).apply {
                    // Rows are flattened into indexed keys; two rows give dedu_type0 and
                    // dedu_type1 and so on, with counter "2".
                    for (i in mAdditionalTaxArr!!.indices) {
                        put("dedu_type$i", "" + mAdditionalTaxArr[i].taxType)
                        put("tax_value$i", "" + mAdditionalTaxArr[i].taxCurrency)
                        put("include_tax$i", "" + mAdditionalTaxArr[i].taxAmount)
                        put("tax_amount$i", "" + mAdditionalTaxArr[i].totalAmount)
                        put("opration$i", "" + mAdditionalTaxArr[i].isAddition)
                    }
                },
                showProgress = true, onResp = AddTransactionResultHandler(this@TransactionAddFragment)
            )
        }
    }

    /**
     * Same fields as AddTransactionAsync plus t_master_id, so the server edits the loaded
     * transaction.
     */
    fun UpdateTransactionAsync() {
        val mGetData =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val getSecratekey = mGetData.getString("secratekey", "")
        val params = HashMap<String, String>()
        params["accsesskey"] = getSecratekey.toString()
        params["t_master_id"] = mGetTransactionId.toString()
        params["unit_info_id"] = mGetUnitId
        params["p_id"] = mGetPropertyId
        params["i_tenants"] = mGetTenantId.toString()
        params["user_cat_id"] = mGetTransSubType
        params["amount"] = mGetSubTotal.toString()
        params["note"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }
        params["date"] = mGetTransDate.toString()
        params["payment_type"] = mGetPaymentMethod.toString()
        params["amount_status"] = mGetPaymentStatus.toString()
        params["make_recurring"] = ""
        params["startdate"] = mGetTransDate.toString()
        params["enddate"] = ""
        params["recurring_period"] = ""
        params["day"] = ""
        params["end_after"] = ""
        params["end_by"] = ""
        params["total_recurring"] = "0"
        params["include_tax"] = mGetTax.toString()
        params["total_amount"] = mGetTotalAmount.toString()
        params["vendor_name"] = mGetVendorId.toString()
        params["tax_amount"] = mGetTaxAmount.toString()
        params["file_name"] = mGetFileName
        params["file_size"] = fileSize.toString()
        params["attech_file"] = picturePath
        params["viewtenant"] = isVisibleToTenant.toString()
        params["billing_start"] = binding!!.txtStartBillingDate.text.toString()
        params["billing_end"] = binding!!.txtEndBillingDate.text.toString()

        // Unlike the add request, counter and the row keys are sent only when rows exist; each row
        // also carries meta_id so saved rows are matched.
        if (mAdditionalTaxArr.size > 0) {
            params["counter"] = mAdditionalTaxArr.size.toString()
            for (i in mAdditionalTaxArr.indices) {
                params["dedu_type$i"] = mAdditionalTaxArr[i].taxType.toString()
                params["tax_value$i"] = mAdditionalTaxArr[i].taxCurrency.toString()
                params["include_tax$i"] = mAdditionalTaxArr[i].taxAmount.toString()
                params["tax_amount$i"] = mAdditionalTaxArr[i].totalAmount.toString()
                params["opration$i"] = mAdditionalTaxArr[i].isAddition.toString()
                params["meta_id$i"] = mAdditionalTaxArr[i].metaId.toString()
            }
        }

        lifecycleScope.launch {
            getRepoImp().incomeEdit(params, true, UpdateTransactionResponseHandler(this@TransactionAddFragment))
        }
    }

    /**
     * Asks the server to drop the attachment of mGetTransactionId; RemoveAttachmentResponseHandler
     * clears the form only on the expected reply.
     */
    fun RemoveAttachmentAsync() {
        val mGetData =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val mGetSecrate = mGetData.getString("secratekey", "")

        lifecycleScope.launch {
            getRepoImp().incomeRemoveAttachment(hashMapOf(
                "accsesskey" to mGetSecrate.toString(),
                "t_master_id" to mGetTransactionId.toString()
            ), true, RemoveAttachmentResponseHandler(this@TransactionAddFragment))
        }
    }

    /**
     * Loads the saved transaction for the edit and copy modes using the key read in onCreateView.
     */
    fun TransactionDetailAsync() {
        lifecycleScope.launch {
            getRepoImp().incomeDetail(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "t_master_id" to mGetTransactionId.toString()
            ), true, TransactionDetailCallback(this@TransactionAddFragment))
        }
    }

    /**
     * Deletes one saved row by the meta id copied from the list just before.
     */
    fun DeleteAdditionalAsync() {
        lifecycleScope.launch {
            getRepoImp().incomeDeleteMetaInfo(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "meta_id" to mGetMetaID.toString()
            ), true, DeleteAdditionalResultHandler(this@TransactionAddFragment))
        }
    }

    /**
     * The recurring id is read from a static field on FragmentTransactionRecurring, not from this
     * fragment's arguments.
     */
    fun GetRecurringDetailAsync() {
        lifecycleScope.launch {
            getRepoImp().incomeRecDetail(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "rec_id" to FragmentTransactionRecurring.getCommonID.toString()
            ), true, GetRecurringDetailResultHandler(this@TransactionAddFragment))
        }
    }

    /**
     * Reuses the shared income menu and hides what does not apply; among the items set here, only
     * save is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

    /**
     * Handles the menu by item id. Save validates first, then sends an update or a new transaction
     * depending on mGetReference.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.save -> {

                if (isValidate()) {
                    if (!postParseGet!!.isNetError) {
                        // Only the two edit modes update; Copy and every other mode create a new
                        // transaction.
                        if (mGetReference == "Edit" || mGetReference == "EditPropertyWise") {
                            // Update transaction code
                            UpdateTransactionAsync()
                        } else {
                            AddTransactionAsync()
                        }
                    } else {
                        allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }
                }

                return true
            }

            R.id.live_help -> {
                if (!postParseGet!!.isNetError) {
                    val pref = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                    val secrateAPIKey = pref.getString("secratekey", "")
                    // Opens help with the session key and the screen code "100".
                    DisplayHelp(requireActivity(), postParseGet!!, secrateAPIKey!!, "100")
                } else {
                    // Message---> No Internet
                    allMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "Ok")
                }

                return true
            }
            R.id.export_data -> {

                return true
            }
            R.id.terms -> {
                val uri = Uri.parse("http://app.example/terms-of-service/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))

                return true
            }
            R.id.policy -> {
                val uri = Uri.parse("http://app.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            R.id.action_recur -> {
                // The recurring screen reads this static mode when it opens, so it is set before
                // the replace.
                FragmentTransactionRecurring.drawerDashboardMode = 1
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionRecurring()).addToBackStack(null).commit()
                return true
            }


            R.id.action_type -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionType()).addToBackStack(null).commit()
                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }

            R.id.action_feedback -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
            // Shows the add-transaction help text in a dialog fragment titled "Add Transaction".
            R.id.action_help -> {
                val fm = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val bundle = Bundle()
                val screnrHelp = ScreenHelp()
                bundle.putString("Title", "Add Transaction")
                bundle.putString("Data", screnrHelp.ADD_TRANSACTION_HELP)
                newFragment.arguments = bundle
                newFragment.show(fm, "Add Transaction")
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Nothing is reset when a spinner loses its selection; the mGet* fields keep their last
     * values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Edit callback for one tax row; it holds the fragment and the row index captured when the
     * menu opened.
     */
    class AdditionalTaxSelectionListener(
        private val fragment: TransactionAddFragment,
        private val position: Int
    ) : DialogAdditionalTax.Listener {

        /**
         * The edited row is written at the same index, so the list order and the save keys keep
         * their positions.
         */
        override fun returnData(data: AdditionalTaxModel) {
            // This replaces the chosen row, keeping its meta id so a saved line is updated, then
            // redraws the list and recalculates tax.
            data.metaId = fragment.mAdditionalTaxArr[position].metaId
            fragment.mAdditionalTaxArr!![position] = data!!
            fragment.setAdditionalTaxAdapter()
            fragment.calculateAdditionalTax()
        }
    }

    /**
     * Clears the attachment state only when the server replies with this exact success message.
     */
    class RemoveAttachmentResponseHandler(private val fragment: TransactionAddFragment) :
        (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(resp: OnApiResp<GetSecretKey>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }
                is OnApiResp.Success -> {

                    fragment.getSecretKey = resp.resp
                    if (fragment.getSecretKey != null) {

                        // Any other message leaves the attachment shown.
                        if (fragment.getSecretKey!!.message.equals("Attachment removed successfully.")) {
                            fragment.mGetFileName = ""
                            fragment.fileSize = 0
                            fragment.picturePath = ""
                            fragment.binding!!.txtAttachFile.text ="No File Selected"
                            if(fragment.binding!!.txtDownloadFile.visibility == View.VISIBLE){
                                fragment.binding!!.txtDownloadFile.visibility = View.GONE
                            }
                            if(fragment.binding!!.txtDeleteFile.visibility  == View.VISIBLE){
                                fragment.binding!!.txtDeleteFile.visibility  = View.GONE
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Stores the new unit list and rebuilds the spinner, which reselects mGetUnitId.
     */
    class UnitListResponseHandler(private val fragment: TransactionAddFragment) :
        (OnApiResp<GetUnitList>) -> Unit {

        override fun invoke(resp: OnApiResp<GetUnitList>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }
                is OnApiResp.Success -> {
                    fragment.getUnitList = resp.resp
                    fragment.setUnitData()
                }
            }
        }
    }

    /**
     * A successful reply with a model rebuilds the vendor spinner; errors are shown as a message.
     */
    class VendorListResponseHandler(private val fragment: TransactionAddFragment) :
        (OnApiResp<GetAddressBook>) -> Unit {

        override fun invoke(resp: OnApiResp<GetAddressBook>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }
                is OnApiResp.Success -> {
                    fragment.getAddressBook = resp.resp
                    if (fragment.getAddressBook != null) {
                        fragment.setVendorData()
                    }
                }
            }
        }
    }
}
