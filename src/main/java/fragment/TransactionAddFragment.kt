package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import parser.AdditionalTaxModel
import parser.GetAddressBook
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding
import retrofit.RepoImp

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
        View.OnKeyListener, CompoundButton.OnCheckedChangeListener {
    private var additionalTaxAdapter: AdditionalTaxAdapter? = null
    var binding: FragmentTransactionBinding? = null
    var day = 0
    var endDay = 0
    var endMonth = 0
    var endYear = 0
    var fileSize: Long = 0
    var getAddressBook: GetAddressBook? = null
    var getPropertyList: GetPropertyList? = null
    var getSecretKey: GetSecretKey? = null
    var getTenantList: GetTenantList? = null
    var getTransDetail: GetTransDetail? = null
    var getTransList: GetTransList? = null
    var getTransSubCatList: GetTransSubCatList? = null
    var getUnitList: GetUnitList? = null
    private var imageBitmap: Bitmap? = null
    var mProgressDialog: ProgressDialog? = null
    private var mPropertyListApdter: PropertyListApdter? = null
    var month = 0
    var postParseGet: PostParseGet? = null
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
    var mGetPropertyId: String = "0"
    var mGetUnitId = "0"
    var picturePath = ""
    var mGetFileName = ""
    var mGetTransType = "0"
    var mGetTransSubType = "0"
    private val mStringMainCatName = ""
    private var mStringCatName = ""
    private var mVendorName = "0"
    private val selectedDate = ""
    var mGetTenantId = "0"
    var mGetVendorId = ""
    private var mGetTransDate = ""
    private var mGetSubTotal = ""
    private val mGetTax = ""
    private val mGetTaxAmount = ""
    private var mGetTotalAmount = ""
    var mGetPaymentStatus = "Paid"
    var mGetPaymentMethod = "Cash"
    private var mGetTransactionId: String? = ""
    var mGetReference: String? = ""
    private var mGetSecrateKey: String? = ""
    private var mGetMetaID: String = ""
    private var isVisibleToTenant: String = "1"
    var mGetCurrencySymbol: String? = ""

    private var myApp: MyApplication? = null
    /**
     * The list is a val, so this same object lasts for the fragment's life and only its contents
     * change.
     */
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList<AdditionalTaxModel>()
    var allMethods: AllMethods? = null

    // Writes the picked date as yyyy-MM-dd into the transaction date field
    private var transDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        val format = DecimalFormat("00")
        // The picker's month is zero-based, so 1 is added; DecimalFormat("00") pads both parts to
        // two digits, so month index 0 and day 7 give "01" and "07".
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        binding!!.edtTransDate!!.setText(dateText)
    }

    private var startBillingDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        val format = DecimalFormat("00")
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        binding!!.txtStartBillingDate!!.text = dateText
        // The clear control is shown as soon as either billing date has been set.
        binding!!.txtClear!!.visibility = View.VISIBLE
    }

    // The end date is accepted only once a start date is set and it is not before that date
    private var endBillingDate = DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
        val format = DecimalFormat("00")
        val dateText = selectedYear.toString() + "-" + format.format((monthOfYear + 1).toString().toDouble()) + "-" +
                format.format(dayOfMonth.toString().toDouble())
        try {
            if (binding!!.txtStartBillingDate!!.text.toString() == "") {
                allMethods!!.ShowDialog(requireActivity() as Activity, "Please enter start date first.", "Ok")
            } else {
                val startDate: Date? = SimpleDateFormat("yyyy-MM-dd").parse(binding!!.txtStartBillingDate!!.text.toString())
                // before() is strict, so an end date equal to the start date is accepted.
                if (SimpleDateFormat("yyyy-MM-dd").parse(dateText)!!.before(startDate)) {
                    allMethods!!.ShowDialog(requireActivity() as Activity, "Please enter valid end date.", "Ok")
                } else {
                    binding!!.txtEndBillingDate!!.text = dateText
                    binding!!.txtClear!!.visibility = View.VISIBLE
                }
            }
        } catch (e: ParseException) {
            // If the start field holds text not in yyyy-MM-dd, parsing throws and the end date is
            // left unchanged with no dialog shown.
            e.printStackTrace()
        }
    }

    /**
     * Lazy, so requireActivity() is only called on first use, after the fragment is attached; at
     * construction time it would throw.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity() as Context) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated first, because every later step and the date listeners dereference binding with
        // !!.
        binding = FragmentTransactionBinding.inflate(inflater)
        myApp = requireActivity().application as MyApplication

        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Add Transactions")
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
        if (requireActivity() is DrawerActivity) {
            (requireActivity() as DrawerActivity).binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }

        // The secret key falls back to an empty string when absent, while the currency symbol
        // falls back to null, so the two need different handling.
        mGetSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")
        mGetCurrencySymbol = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString("currency", null)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // These start as empty-list models so they are non-null before any load fills them.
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

        // Views and adapters are set up before the arguments are read, because some branches below
        // start a detail load right away.
        initControls()
        getCurrentDate()
        setPropertyData()
        setUnitData()
        setTenantData()
        setTransactionType()
        setTransSubType()
        setVendorData()

        if (arguments != null) {

            // Edit and Copy both load the transaction given by TransactionId. EditPropertyWise
            // does the same and retitles the bar. AddPropertyWise only records the reference.
            // UseTransaction loads recurring detail with no transaction id. A missing or other
            // value leaves a plain add.
            if (requireArguments().getString("Refrence") == "Edit") {
                mGetTransactionId = requireArguments().getString("TransactionId")
                mGetReference = requireArguments().getString("Refrence")
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "Copy") {
                mGetTransactionId = requireArguments().getString("TransactionId")
                mGetReference = requireArguments().getString("Refrence")
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "AddPropertyWise") {
                mGetReference = requireArguments().getString("Refrence")

            } else if (requireArguments().getString("Refrence") == "EditPropertyWise") {
                mGetReference = requireArguments().getString("Refrence")
                mGetTransactionId = requireArguments().getString("TransactionId")
                (activity as DrawerActivity?)!!.setActionBarTitle("Edit Transactions")
                TransactionDetailAsync()
            } else if (requireArguments().getString("Refrence") == "UseTransaction") {
                mGetReference = requireArguments().getString("Refrence")
                GetRecurringDetailAsync()
            }
        }

        // Only these two loads are skipped on a network error; a detail load started above has
        // already run regardless of this check.
        if (!postParseGet!!.isNetError) {
            GetPropertyListAsync()
            GetTransactionTypeAsync()
        } else {
            allMethods!!.ShowDialog(
                requireActivity() as Activity,
                getString(pkg.android.rootways.worldofrental.R.string.network_error), "Ok"
            )
        }

        onBackKeyAction()
        setHasOptionsMenu(true)
        return binding!!.root
    }


    companion object {
        const val REQUEST_IMAGE_CAPTURE: Int = 1
        private const val RESULT_LOAD_IMAGE = 1
        /**
         * This sits in the companion object, so its value is shared by every instance of this
         * fragment rather than held per instance.
         */
        private var TAKE_OR_PICK = 0
    }
}
