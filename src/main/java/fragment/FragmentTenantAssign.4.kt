package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import parser.GetAllTenantList
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyAssignData
import parser.PropertyAssignDetailData
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantAllData
import parser.TenantData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

import retrofit.showPermissionRedirectionPopup

/**
 * This is the lease screen: a list of tenant assignments, a detail view and an add/edit form share
 * one layout, switched by visibility and tracked with clickCounter. The fragment is also the key
 * listener of its edit fields.
 */
class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    lateinit var binding: LayoutTenantAssignPropertyBinding

    private var file: File? = null


    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private var myApp: MyApplication? = null
    lateinit var mAllMethods: AllMethods


    private var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null
    private var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mStringAddress: String? = null
    private var mStringGetDetalMail: String? = null
    private var mStringGetDetalPhno: String? = null
    private var mStringGetDetalPhoto: String? = null
    private var mStringGetDetalOcuupats: String? = null
    private var mContext: Context? = null
    private var mStringGetDetailCellNo: String? = null
    var mStringPropertyName: String = ""
    var clickCounter = 0
    internal var mDialoDoc: Dialog? = null
    var isALert: Boolean = false
    var alert_type: Array<String>? = null
    var isEditInAllModule: Boolean = false


    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null


    var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    internal var rday: Int = 0
    internal var ryear: Int = 0
    internal var rmonth: Int = 0
    internal var rhour: Int = 0
    internal var rmin: Int = 0
    var tendyear: Int = 0
    var tendmonth: Int = 0
    var tendday: Int = 0
    internal var tendhour: Int = 0
    internal var tendmin: Int = 0
    internal var tstartyear: Int = 0
    internal var tstartmonth: Int = 0
    internal var tstartday: Int = 0
    private var mStringGetSecretKey: String? = null
    private var mDateCurrentDate: Date? = null
    private var mDateTanentStartDate: Date? = null
    private var mDateTanentEndDate: Date? = null
    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null


    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mGetPropertyAssignList: GetPropertyAssignList? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mGetTenantList: GetTenantList? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetTenantDetail: GetTenantDetail? = null
    private var mActiveTanantAdapter: ActiveTanantAdapter? = null
    private var mStringGetSizeUnit: String? = null
    private var mGetGraphData: GetGraphData? = null
    var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    var mTrasSummery: TrasSummery? = null
    var mArrayListUnits: ArrayList<Units>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mPostParseGet: PostParseGet? = null
    private var mCalendarRent: Calendar? = null
    private var mCalendarLease: Calendar? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarTeantRim: Calendar? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    private var path: MutableList<String>? = null
    private var root: String? = null
    var proType: Array<String>? = null
    private var recrent: Array<String>? = null
    private var recperiod: Array<String>? = null
    private var cyear: Int = 0
    private var cmonth: Int = 0
    private var cday: Int = 0
    internal var currentDate: Calendar? = null
    private var fileName: String? = null
    private var getforamte: Int = 0
    private var getdateforamte: Int = 0
    private var mStringGetCurrency: String? = null
    private var mStringGetOdometer: String? = null
    var mTenantAdapter: TenantAdapter? = null


    private var mStringAI: String? = null
    private var mStringDP: String? = null
    private var mStringPN: String? = null
    private var fiveyear: Int = 0
    private var fivemonth: Int = 0
    private var fiveday: Int = 0
    var mStringGetTRentDueDay: String? = null
    private var mString5MonthDate: String? = null
    var mProgressDialog: ProgressDialog? = null

    private var mListViewDoc: ListView? = null
    private var mTextViewDocPath: TextView? = null

    private var mStringGetRentDate: String? = null
    private var mStringGetNextDate: String? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetCurrentDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    var mStringGetTanentLeaseDate: String? = null
    var mStringGetRentAmount: String? = null
    private var mStringGetTenantStatus: String? = null
    private var tleaseyear: Int = 0
    private var tleasemonth: Int = 0
    private var tleaseday: Int = 0

    private var Task_S_Date: Date? = null
    private var Task_E_Date: Date? = null

    private var Url: String? = null

    var TenantID: Int = 0

    private var mStringDetail: String? = null

    /**
     * Both listeners return false, so the spinners keep their normal touch and key handling. They
     * are attached at 1316-1337.
     */
    private val spinnerOnTouch = View.OnTouchListener { _, _ -> false }
    private val spinnerOnKey = View.OnKeyListener { _, _, _ -> false }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                        .build())
        binding = LayoutTenantAssignPropertyBinding.inflate(inflater)

        myApp = requireActivity().application as MyApplication


        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        (activity as DrawerActivity?)!!.setActionBarTitle("Leases")
        val window = requireActivity().window
        // statusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")


       (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar.apply {
           this?.setBackgroundColor(Color.parseColor("#495C6D"))
       }



        mAllMethods = AllMethods(activity)
        mContext = activity as Context?

        binding.tanentEdtTanantSd.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantSd.typeface = typeFaceRegular
        binding.tanentEdtTanantSd.isFocusableInTouchMode = true
        binding.tanentEdtTanantSd.requestFocus()
        binding.tanentEdtTanantSd.setOnKeyListener(this)



        binding.tanentEdtTanantRd.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantRd.typeface = typeFaceRegular
        binding.tanentEdtTanantRd.isFocusableInTouchMode = true
        binding.tanentEdtTanantRd.requestFocus()
        binding.tanentEdtTanantRd.setOnKeyListener(this)
        binding.txtRentDesc.typeface = typeFaceRegular

        binding.txtLeaseAlertHint.setOnClickListener {
            val view = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)

            val test = view.findViewById<View>(R.id.addressView) as TextView
            test.typeface = typeFaceRegular
            test.text = "Select the date on which you want to receive lease alert. Alerts for tenants can be set from settings."

            EasyDialog(requireActivity() as Context)
                    .setLayout(view)
                    .setBackgroundColor(ContextCompat.getColor(requireActivity() as Context, R.color.background_color_black))
                    .setLocationByAttachedView(binding.txtLeaseAlertHint as View)
                    .setGravity(0)
                    .setAnimationAlphaShow(300, 0.0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(9, 24)
                    .setOutsideColor(ContextCompat.getColor(requireContext(), R.color.outside_color_trans))
                    .show()
        }

        binding.tanentEdtTanantRentAmount.keyListener = DigitsKeyListener.getInstance(false, true)
        binding.tanentEdtTanantRentAmount.typeface = typeFaceRegular
        binding.tanentEdtTanantRentAmount.isFocusableInTouchMode = true
        binding.tanentEdtTanantRentAmount.requestFocus()
        binding.tanentEdtTanantRentAmount.setOnKeyListener(this)


        binding.l2.setOnClickListener {

            // This needs mPropertyAssignDetail to hold at least one entry. It starts as an empty
            // list at 318, and index 0 of an empty list throws. Mail opens only when the tenant
            // has a non-empty address, and the user's own address is copied.
            if ((mPropertyAssignDetail!!.property_assign[0]).t_mail != null && (mPropertyAssignDetail!!.property_assign[0]).t_mail!!.isNotEmpty()) {
                val i = Intent(Intent.ACTION_SEND)

                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf((mPropertyAssignDetail!!.property_assign[0]).t_mail))
                i.putExtra(Intent.EXTRA_SUBJECT, "")
                i.putExtra(Intent.EXTRA_TEXT, "")
                i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }

        /*Add Tenant Button*/binding.btnAddTenant.setOnClickListener {
            val supportFragmentManager = requireActivity().supportFragmentManager
            val dialogAddTenant = DialogAddTenant()
            dialogAddTenant.setListener(object : DialogAddTenant.Listener {
                override fun onTenantAdded() {
                    // Property data is reloaded once the dialog reports a new tenant.
                    GetPropertyData()
                }
            })
            dialogAddTenant.show(supportFragmentManager, "Add Tenant")
        }


        StaticValues.tablet = mAllMethods.isTabletDevice(requireActivity())

        /*tanentSpinChildPro*/binding.tanentSpinChildPro.visibility = View.GONE

        mPropertyAssignDetail = GetPropertyAssignDetail(emptyList())
        mArrayListPropertyAssignDetailDatas = ArrayList()

        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()


        mGetPropertyAssignList = GetPropertyAssignList()
        mArrayListPropertyAssignDatas = ArrayList()

        this.setHasOptionsMenu(true)

        mGetGraphData = GetGraphData()


        // requestWindowFeature must run before any content is set. The content is set only when
        // the document picker opens at 718.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Translucent)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetPropertyList = GetPropertyList(emptyList())

        mPostParseGet = PostParseGet(requireActivity())

        binding.relBasicTInfo.visibility = View.GONE


        binding.edtHowEvery.typeface = typeFaceRegular
        binding.edtHowEvery.isFocusableInTouchMode = true
        binding.edtHowEvery.requestFocus()
        binding.edtHowEvery.setOnKeyListener(this)

        binding.l6.visibility = View.VISIBLE
        binding.l10.visibility = View.VISIBLE
        binding.l11.visibility = View.GONE
        binding.l12.visibility = View.GONE

        binding.txtProDepositValue.typeface = typeFaceRegular
        binding.txtProSecDepositValue.typeface = typeFaceRegular


        // proType must be set before onCreateView runs, or the !! throws. The same holds for
        // recrent, recperiod and alert_type below.
        mPropertyTypeAdapter = PropertyTypeAdapter(proType!!)
        binding.spnHowToRent.adapter = mPropertyTypeAdapter
        binding.spnHowToRent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                mStringGetHowToEvery = proType!![position]
                // Only Month(s) shows the due-day field (inputLayout3). The other choices hide it
                // and clear both the field and mStringGetTRentDueDay, so no due day is kept for
                // them. "Once" uses INVISIBLE, so inputLayout2 keeps its space in the layout.
                if (mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.VISIBLE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 month?"
                } else if (mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 week?"
                } else if (mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay every 1 day?"
                } else if (mStringGetHowToEvery.equals("Once", ignoreCase = true)) {
                    binding.inputLayout3.visibility = View.GONE
                    binding.inputLayout2.visibility = View.INVISIBLE
                    binding.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                    binding.txtRentDesc.text = "How much does the tenant need to pay?"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


        binding.tanantDetailMobile.visibility = View.VISIBLE
        binding.tanantDetailHomeph.visibility = View.VISIBLE




        mRecAdapter = RecAdapter(recrent!!)
        binding.spnRentR.adapter = mRecAdapter
        binding.tNotes.typeface = typeFaceRegular
        binding.tNotes.isFocusableInTouchMode = true
        binding.tNotes.requestFocus()
        binding.tNotes.setOnKeyListener(this)


        mRecPeriodAdapter = RecPeriodAdapter(recperiod!!)
        binding.spnRentRPeriod.adapter = mRecPeriodAdapter

        binding.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                mStringRentRecurValue = binding.spnRentR.getItemAtPosition(position).toString()
                // "No" hides the recurrence period row; any other value shows it.
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding.llRentR1.visibility = View.GONE
                } else {
                    binding.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                mStringRentPeriodValue = binding.spnRentRPeriod.getItemAtPosition(position).toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }



        mArrayListPropertyDatas = ArrayList()

        mGetSecretKey = GetSecretKey()


        mGetTenantList = GetTenantList(emptyList())


        binding.tanentEdtTanantDateAlert.typeface = typeFaceRegular


        mArrayListDrawerItems = ArrayList()


        binding.txtProRentDueDate.typeface = typeFaceBold
        binding.txtProRentDueDateValue.typeface = typeFaceRegular

        binding.txtProRentDueDateValue.isFocusableInTouchMode = true
        binding.txtProRentDueDateValue.requestFocus()
        binding.txtProRentDueDateValue.setOnKeyListener(this)
        mAlertTypeAdapter = AlertTypeAdapter(alert_type!!)
        binding.spnAlertYesNo.adapter = mAlertTypeAdapter

        mGetAllTenantList = GetAllTenantList()
        mArrayListTenantAllDatas = ArrayList()

        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString(
                "secratekey", "")
        mGetTenantDetail = GetTenantDetail()

        val preferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        mStringGetSizeUnit = preferences.getString("sizeunit", "m")
        // A stored "format" preference wins. When none is stored, en_US users default to 0 and
        // everyone else to 1.
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            preferences.getInt("format", 0)
        } else {
            preferences.getInt("format", 1)
        }


        // The user's date format picks the default index, used when no "dateformat" preference is
        // stored. If it matches none of these strings, getdateforamte keeps its previous value.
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
        // 0 selects "#,##0.00"; any other value selects "#,##,##0.00".
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Index 6 maps to "dd-MMM-yyyy", the same as 0. "MMM dd, yyyy" needs index 7, which only a
        // stored preference can supply. Any other index leaves StaticValues.mStringDateFormat
        // unchanged.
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
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }

        mArrayListTenantDatas = ArrayList()

        mCalendarRent = Calendar.getInstance()
        // rmonth is stored 1-based. tstartmonth, cmonth, fivemonth, tleasemonth and tendmonth
        // below all keep Calendar's 0-based month.
        ryear = mCalendarRent!![Calendar.YEAR]
        rmonth = mCalendarRent!![Calendar.MONTH] + 1
        rday = mCalendarRent!![Calendar.DAY_OF_MONTH]
        rhour = mCalendarRent!![Calendar.HOUR_OF_DAY]
        rmin = mCalendarRent!![Calendar.MINUTE]


        val img1 = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (img1 != null) {
            val w = img1.intrinsicWidth
            val h = img1.intrinsicHeight
            img1.setBounds(0, 0, w, h)
        }


        currentDate = Calendar.getInstance()
        tstartyear = currentDate!![Calendar.YEAR]
        tstartmonth = currentDate!![Calendar.MONTH]
        tstartday = currentDate!![Calendar.DAY_OF_MONTH]



        cyear = currentDate!![Calendar.YEAR]
        cmonth = currentDate!![Calendar.MONTH]
        cday = currentDate!![Calendar.DAY_OF_MONTH]


        // currentDate is shifted in place. Every later read of it sees the date five months back,
        // including mCalendarTanentStartDate at 568. cyear, cmonth and cday were copied before the
        // shift.
        currentDate!!.add(Calendar.MONTH, -5)
        fiveyear = currentDate!![Calendar.YEAR]
        fivemonth = currentDate!![Calendar.MONTH]
        fiveday = currentDate!![Calendar.DAY_OF_MONTH]

        // Calendar months are 0-based, so indices 9 to 11 (October to December) are the only ones
        // whose 1-based value already has two digits. Every other month gets a leading zero, and
        // so do days 1 to 9. Example: fivemonth 2 and fiveday 7 in 2024 give "2024-03-07".
        if (fivemonth == 9 || fivemonth == 10 || fivemonth == 11) {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                mString5MonthDate = "$fiveyear-" + (fivemonth + 1) + "-0" + fiveday
            } else {
                mString5MonthDate = "$fiveyear-" + (fivemonth + 1) + "-" + fiveday
            }
        } else {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                mString5MonthDate = "$fiveyear-0" + (fivemonth + 1) + "-0" + fiveday
            } else {
                mString5MonthDate = "$fiveyear-0" + (fivemonth + 1) + "-" + fiveday
            }
        }


        // This stores the same Calendar object, not a copy, so it holds the date five months
        // before today.
        mCalendarTanentStartDate = currentDate


        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease!![Calendar.YEAR]
        tleasemonth = mCalendarLease!![Calendar.MONTH]
        tleaseday = mCalendarLease!![Calendar.DAY_OF_MONTH]

        mCalendarTanentEndDate = Calendar.getInstance()
        // The month and day are kept, so the default lease runs from today to the same date next
        // year.
        tendyear = mCalendarTanentEndDate!![Calendar.YEAR] + 1
        tendmonth = mCalendarTanentEndDate!![Calendar.MONTH]
        tendday = mCalendarTanentEndDate!![Calendar.DAY_OF_MONTH]


        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!![Calendar.HOUR_OF_DAY]
        tendmin = mCalendarTeantRim!![Calendar.MINUTE]

        val mStringEdit = "Edit profile"
        val mString = SpannableString(mStringEdit)
        // "Edit profile" is 12 characters, so the span underlines the whole label.
        mString.setSpan(UnderlineSpan(), 0, 12, 0)
        binding.tenentEdit.text = mString


        // The soft keyboard stays hidden when the screen opens, even though several fields request
        // focus above.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        /*Current Tenant*/binding.radTenantCurrent.setOnClickListener { mStringGetTenantStatus = "a" }

        /*Past Tenant*/binding.radTenantPast.setOnClickListener { mStringGetTenantStatus = "c" }

        binding.radTenantWait.setOnClickListener { mStringGetTenantStatus = "b" }


        println("tendyear $tendyear")

        // The deprecated Date(int, int, int) constructor adds 1900 to its year argument. A full
        // year such as 2025 therefore gives a Date in year 3925, and the -1900 step below undoes
        // that offset.
        val date = Date(tendyear, tendmonth, tendday)


        val format1 = SimpleDateFormat("yyyy-MM-dd")

        // default lease alert date: two months before the lease end date
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -2)
        // Worked example for today 2024-03-15. tendyear is 2025 and tendmonth is 2 (zero-based
        // March), so the Date is 3925-03-15. Minus two months gives 3925-01-15, and minus 1900
        // years gives 2025-01-15, formatted as "2025-01-15". Dropping either step leaves the alert
        // date off by two months or by 1900 years.
        calendar.add(Calendar.YEAR, -1900)
        calendar.time
        println(" date.getTime() " + calendar.time)
        println("calendar two month back = " + format1.format(calendar.time))
        mStringGetTanentLeaseDate = format1.format(calendar.time)

        println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")

        // Splitting "2025-01-15" gives year 2025, month 1 and day 15. The month here is 1-based,
        // whereas tleasemonth was set from Calendar's 0-based month at 573. A part that is not a
        // number becomes 0.
        val mProDay = mStringGetTanentLeaseDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        tleaseyear = mProDay[0].toIntOrNull() ?: 0
        tleasemonth = mProDay[1].toIntOrNull() ?: 0
        tleaseday = mProDay[2].toIntOrNull() ?: 0

        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate


        /*txt_DocCounter*/binding.txtDocCounter.setOnClickListener {
            val s = binding.txtDocCounter.text.toString().trim { it <= ' ' }
            println("s $s")
            fileName = s
            // "No file selected" is the placeholder set at 751, so nothing is downloaded for it.
            // Otherwise the visible file name is appended to the image base URL.
            if (!s.equals("No file selected", ignoreCase = true)) {
                Url = StaticValues.mStringWORAPILINKImage + s

                if (mAllMethods.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }


        // The form is filled from the first entry of mGetPropertyAssignList, so that list must be
        // non-empty when this is clicked.
        binding.tenentEdit.setOnClickListener {
            isEditInAllModule = true
            clickCounter = 2
            /*Tanent Spin*/binding.tanentSpinTenantsList.visibility = View.VISIBLE
            binding.ll2.visibility = View.VISIBLE
            binding.sclTanentDetail.visibility = View.GONE
            binding.v8.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
            /*tanentEdtTenantPhones*/binding.tanentEdtTenantPhones.setText((mGetPropertyAssignList!!.property_assign[0]).t_cell_no)
            /*tanentEdtTanantDepo*/binding.tanentEdtTanantDepo.setText((mGetPropertyAssignList!!.property_assign[0]).t_deposit)
            /*tanentEdtTenantEmails*/binding.tanentEdtTenantEmails.setText((mGetPropertyAssignList!!.property_assign[0]).t_mail)
            /*tanentEdtTenantName*/binding.tanentEdtTenantName.setText((mGetPropertyAssignList!!.property_assign[0]).t_name)
            /*tanentEdtTanantRentDueDayZip*/binding.tanentEdtTanantRentDueDayZip.setText((mGetPropertyAssignList!!.property_assign[0]).t_rent_due_day)
            // A null due day is stored as "", matching how the rent-type spinner clears it.
            mStringGetTRentDueDay = (mGetPropertyAssignList!!.property_assign[0]).t_rent_due_day ?: ""
            /*tanentEdtOccupant*/binding.tanentEdtOccupant.setText((mGetPropertyAssignList!!.property_assign[0]).t_occupant)
            /*tanentEdtTenantHoNo*/binding.tanentEdtTenantHoNo.setText((mGetPropertyAssignList!!.property_assign[0]).t_phone_no)


            val noImage = R.drawable.no_image

            println("mArrayListTanentDetal.get(0).t_lease_alert " + (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert)
            // An empty string or "NA" means the assignment has no lease alert. A changed selection
            // is delivered to the listener at 1066, which then sets the alert fields for that
            // entry itself.
            if ((mGetPropertyAssignList!!.property_assign[0]).t_lease_alert.equals("", ignoreCase = true) || (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert.equals("NA", ignoreCase = true)) {
                binding.txtOn.visibility = View.GONE
                binding.tanentL71.visibility = View.GONE
                binding.spnAlertYesNo.setSelection(1)
                this.isALert = false
            } else {
                println("Enter ELse NOt")


                mStringGetTanentLeaseDate = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert ?: ""
                binding.tanentEdtTanantDateAlert.text = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert


                // The stored alert date must have at least three dash-separated parts, or indexing
                // below throws. The parts are kept 1-based, and a non-numeric part becomes 0.
                val mDateSplit = (mGetPropertyAssignList!!.property_assign[0]).t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                tleaseyear = mDateSplit[0].toIntOrNull() ?: 0
                tleasemonth = mDateSplit[1].toIntOrNull() ?: 0
                tleaseday = mDateSplit[2].toIntOrNull() ?: 0


                binding.txtOn.visibility = View.VISIBLE
                binding.tanentL71.visibility = View.VISIBLE
                this.isALert = true
                binding.spnAlertYesNo.setSelection(0)

            }
            mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
            binding.spnProTenant.adapter = mActiveTanantAdapter
            val index = getIndexFromMemberElement(mActiveTanantAdapter!!, TenantID.toString())
            println("Index mf $index")
            binding.spnProTenant.setSelection(index)


            /*edtTanantCedate*/binding.edtTanantCedate.text = (mGetPropertyAssignList!!.property_assign[0]).t_end_date
            /*tanentEdtTanantCsdate*/binding.tanentEdtTanantCsdate.text = (mGetPropertyAssignList!!.property_assign[0]).t_start_date

            // These codes match the radio buttons at 595-599: "A" is current, "C" is past, and
            // anything else is waiting.
            if ((mGetPropertyAssignList!!.property_assign[0]).t_status.equals("A", ignoreCase = true)) {
                /*radTenantCurrent*/binding.radTenantCurrent.isChecked = true

            } else if ((mGetPropertyAssignList!!.property_assign[0]).t_status.equals("C", ignoreCase = true)) {
                /*radTenantPast*/binding.radTenantPast.isChecked = true

            } else {
                /*radTenantWait*/binding.radTenantWait.isChecked = true

            }
        }

        /*img_AddDoc*/binding.imgAddDoc.setOnClickListener {
            mDialoDoc!!.setContentView(R.layout.dialog_doc)
            mTextViewDocPath = mDialoDoc!!.findViewById(R.id.path)
            val dialog_cancel = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView
            mListViewDoc = mDialoDoc!!.findViewById(R.id.list_doc)
            // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
            // throws. Browsing starts in the app's own Pictures directory.
            root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
            getDir(root!!)

            dialog_cancel.setOnClickListener { mDialoDoc!!.dismiss() }
            mListViewDoc!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

                val file = File(path!![position])
                if (file.isDirectory) {
                    if (file.canRead()) {
                        getDir(path!![position])

                    } else {

                        AlertDialog.Builder(requireActivity())
                                .setIcon(R.drawable.version_logo)
                                .setTitle("[" + file.name + "] folder can't be read!")
                                .setPositiveButton("OK", null).show()
                    }
                } else {

                    AlertDialog.Builder(requireActivity())
                            .setIcon(R.drawable.version_logo)
                            .setTitle("File Selected")
                            .setMessage(file.name)
                            .setPositiveButton("OK") { dialog, which ->


                                if (position == 0 || file.name.isEmpty()) {
                                    /*remove*/binding.removeDoc.visibility = View.GONE
                                    binding.txtDocCounter.text = "No file selected"
                                    /*txtDocCounter*/binding.txtDocCounter.visibility = View.GONE
                                    /*imgAddDoc*/binding.imgAddDoc.visibility = View.VISIBLE
                                } else {
                                    /*remove*/binding.removeDoc.visibility = View.VISIBLE
                                    binding.txtDocCounter.text = file.name
                                    /*txtDocCounter*/binding.txtDocCounter.visibility = View.VISIBLE
                                    /*imgAddDoc*/binding.imgAddDoc.visibility = View.GONE
                                }
                                mDialoDoc!!.dismiss()
                            }.setNegativeButton("Cancel") { dialog, which -> }.show()
                }
            }
            mDialoDoc!!.show()
        }

        /*img_AddTenant*/binding.imgAddTenant.setOnClickListener {
            // The image choice dialog opens only when multimedia permissions are granted;
            // otherwise the permission redirection popup is shown.
            if (myApp!!.checkMultimediaPermissions(activity as Activity?)) {
                showDialogChoise()
            } else {
                requireActivity().showPermissionRedirectionPopup()
            }
        }

        /*tanantDetailMail*/binding.tanantDetailMail.setOnClickListener {
            // Only an empty string counts as missing; 1250 stores a null mail as "".
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")

            } else {

                val calendar = Calendar.getInstance()

                println("Current time =&gt; " + calendar.time)
                val format1 = SimpleDateFormat("yyyy-MM-dd")
                var formatted: String? = null
                var NoticeOfGivingDate: Spanned? = null
                // If DateForamte throws, formatted stays null.
                try {
                    formatted = mAllMethods.DateForamte(format1.format(calendar.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                try {
                    // The two notices differ only in the property line, which adds the unit name
                    // in brackets when there is one. The end date goes through DateForamte in
                    // both.
                    NoticeOfGivingDate = if ((mPropertyAssignDetail!!.property_assign[0]).unit_name != null && (mPropertyAssignDetail!!.property_assign[0]).unit_name!!.isNotEmpty()) {
                        Html.fromHtml("<p>Termination of tenancy notice</p>" +
                                " <p>Date of notice:  " + formatted + "</p>" +
                                " <p>Property Name: " + (mPropertyAssignDetail!!.property_assign[0]).p_name + " (" + (mPropertyAssignDetail!!.property_assign[0]).unit_name + ")</p>" +
                                " <p>Tenants In Possession: " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + "</p>" +
                                " <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/>" +
                                " <p> Hello " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + ", </p>" +
                                "" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/>" +
                                "<p> Thank you<br/>" +
                                "Sincerely<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } else {
                        Html.fromHtml("<p>Termination of tenancy notice</p>" +
                                " <p>Date of Notice:  " + formatted + "</p>" +
                                " <p>Property Name: " + (mPropertyAssignDetail!!.property_assign[0]).p_name + " </p>" +
                                " <p>Tenants In Possession: " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + "</p>" +
                                " <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/>" +
                                " <p> Hello " + (mPropertyAssignDetail!!.property_assign[0]).t_name + " " + (mPropertyAssignDetail!!.property_assign[0]).t_lname + ", </p>" + "" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods.DateForamte((mPropertyAssignDetail!!.property_assign[0]).t_end_date) + "." + "</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/>" +
                                "<p> Thank you<br/>" +
                                "Sincerely<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    }
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }


                val i = Intent(Intent.ACTION_SEND)
                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringGetDetalMail))
                i.putExtra(Intent.EXTRA_SUBJECT, "Lease End Alert")
                // The notice is passed as a Spanned, so it is still null if the ParseException
                // above was caught.
                i.putExtra(Intent.EXTRA_TEXT, NoticeOfGivingDate)
                i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(i, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

            }
        }

        /*tanantDetailMobile*/binding.tanantDetailMobile.setOnClickListener {
            // Only an empty string counts as missing; 1249 stores a null number as "".
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")

            } else {
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // smsto: opens a messaging app addressed to the cell number, with an empty body.
                smsIntent.data = Uri.parse("smsto:$mStringGetDetailCellNo")
                smsIntent.putExtra("sms_body", "")
                startActivity(smsIntent)
            }
        }

        /*tanantDetailHomeph*/binding.tanantDetailHomeph.setOnClickListener {
            // The call uses the cell number, the same field the SMS handler checks.
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {

                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                // The call-state listener is registered before the dialer opens. ACTION_DIAL only
                // fills in the number and leaves placing the call to the user.
                val phoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(intent)

            }
        }


        /*tanentEdtTanantRentDueDayZip*/binding.tanentEdtTanantRentDueDayZip.typeface = typeFaceRegular
        binding.tanentEdtTanantRentDueDayZip.isFocusableInTouchMode = true
        binding.tanentEdtTanantRentDueDayZip.requestFocus()
        binding.tanentEdtTanantRentDueDayZip.setOnKeyListener(this)
        /*tanentEdtTanantCsdate*/binding.tanentEdtTanantCsdate.typeface = typeFaceRegular
        /*edtTanantCedate*/binding.edtTanantCedate.typeface = typeFaceRegular


        /*txtMailTitle*/binding.txtMailTitle.text = Html.fromHtml("Email<font color='#EE0000'> * </font>")
        /*Name*/binding.tanentTxtTenantName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        /*Rent*/binding.tanentTxtMonthlyRent.text = Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>")



        // rmonth was stored 1-based at 522, so the two-digit months here are 10 to 12 rather than
        // 9 to 11. Example: 2024, month 3, day 7 gives "2024-03-07".
        if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            if (rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8 || rday == 9) {
                mStringGetRentDate = "$ryear-" + rmonth + "-0" + rday
            } else {
                mStringGetRentDate = "$ryear-" + rmonth + "-" + rday
            }
        } else {
            if (rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8 || rday == 9) {
                mStringGetRentDate = "$ryear-0" + rmonth + "-0" + rday
            } else {
                mStringGetRentDate = "$ryear-0" + rmonth + "-" + rday
            }
        }

        updateRentTime(rhour, rmin)


        binding.txtProName.typeface = typeFaceBold
        binding.txtProAddress.typeface = typeFaceBold
        binding.txtTanEmail.typeface = typeFaceBold
        binding.txtTanCellNo.typeface = typeFaceBold
        binding.txtTanPhonNo.typeface = typeFaceBold
        binding.txtProLeaserSdate.typeface = typeFaceBold
        binding.txtProDeposit.typeface = typeFaceBold
        binding.txtTanTitleValue.typeface = typeFaceBold

        binding.txtProAddressValue.typeface = typeFaceRegular
        binding.txtTanCellNoValue.typeface = typeFaceRegular
        binding.txtTanEmailValue.typeface = typeFaceRegular
        binding.txtProLeaserSdateValue.typeface = typeFaceRegular
        binding.txtTanPhonNoValue.typeface = typeFaceRegular
        binding.txtProNameValue.typeface = typeFaceRegular

        binding.txtSelectProperty.typeface = typeFaceRegular
        binding.txtUnit.typeface = typeFaceRegular
        binding.txtTenant.typeface = typeFaceRegular
        binding.txtLeasePeriod.typeface = typeFaceRegular
        binding.txtLeaseAlert.typeface = typeFaceRegular
        binding.titelHowOftern.typeface = typeFaceRegular


        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.requestFocus()
        binding.edtProAddress.setOnKeyListener(this)

        // These Date objects use the same constructor, so each full year is shifted by 1900;
        // tstartyear 2024 gives year 3924. The picker bounds below come from Task_S_Date and
        // Task_E_Date instead.
        mDateCurrentDate = Date(cyear, cmonth, cday)

        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        // This applies the same padding as above to the 0-based tstartmonth, giving today as
        // yyyy-MM-dd. That string is the default lease start date.
        if (tstartmonth == 9 || tstartmonth == 10 || tstartmonth == 11) {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate = "$tstartyear-" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate = "$tstartyear-" + (tstartmonth + 1) + "-" + tstartday
            }
        } else {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate = "$tstartyear-0" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate = "$tstartyear-0" + (tstartmonth + 1) + "-" + tstartday
            }
        }

        // This is the default lease end date: the same month and day one year ahead, since
        // tendyear was set to the current year plus one at 577.
        if (tendmonth == 9 || tendmonth == 10 || tendmonth == 11) {
            if (tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8 || tendday == 9) {
                mStringGetNextDate = "$tendyear-" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = "$tendyear-" + (tendmonth + 1) + "-" + tendday
            }
        } else {
            if (tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8 || tendday == 9) {
                mStringGetNextDate = "$tendyear-0" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = "$tendyear-0" + (tendmonth + 1) + "-" + tendday
            }
        }

        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate

        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate

        // lease start and end dates bound the date pickers below
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            Task_S_Date = df.parse(mStringGetTanentStartDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            Task_E_Date = df.parse(mStringGetTanentEndDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val format6 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        binding.tanentL7.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentStartDate = format6.format(calendar.time)
                binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            // The bound is applied after show(). The start picker gets only an upper bound, the
            // default end date.
            dialog.show()
            if (Task_E_Date != null) {
                dialog.datePicker.maxDate = Task_E_Date!!.time
            }
        }

        binding.tanentL8.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentEndDate = format6.format(calendar.time)
                binding.edtTanantCedate.text = mStringGetTanentEndDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            // The end picker gets only a lower bound, the default start date.
            dialog.show()
            if (Task_S_Date != null) {
                dialog.datePicker.minDate = Task_S_Date!!.time
            }
        }


        binding.tanentL71.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(requireActivity(), { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar[year, month] = dayOfMonth
                mStringGetTanentLeaseDate = format6.format(calendar.time)
                binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate


            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            // The alert date is held between the default start and end dates.
            dialog.show()
            if (Task_E_Date != null) {
                dialog.datePicker.maxDate = Task_E_Date!!.time
            }
            if (Task_S_Date != null) {
                dialog.datePicker.minDate = Task_S_Date!!.time
            }
        }




        binding.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // "None" clears the chosen tenant: TenantID becomes 0, the parent ID becomes "0",
                // and the name fields are shown empty for entry.
                if (mArrayListTenantDatas!![position].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding.tanentL1.visibility = View.VISIBLE
                    binding.tanentL11.visibility = View.VISIBLE

                    Random()
                    binding.tanentEdtTenantName.setText("")
                    binding.relBasicTInfo.visibility = View.GONE

                    TenantID = 0
                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    mStringGetTanantName = mArrayListTenantDatas!![position].t_name + " " + mArrayListTenantDatas!![position].t_lname
                    binding.tanentEdtTenantName.setText("")

                    binding.tanentL1.visibility = View.GONE
                    binding.tanentL11.visibility = View.GONE
                    binding.relBasicTInfo.visibility = View.GONE

                    // A missing or non-numeric t_id gives 0, the same value as "None".
                    TenantID = (mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0)

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (alert_type!![position].equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE

                    // This repeats the two-months-before computation at 613, using tendyear,
                    // tendmonth and tendday. Those are set only at 577-579, so picking a new end
                    // date does not move this default.
                    val date = Date(tendyear, tendmonth, tendday)


                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    calendar.add(Calendar.YEAR, -1900)
                    calendar.time
                    val format1 = SimpleDateFormat("yyyy-MM-dd")

                    mStringGetTanentLeaseDate = format1.format(calendar.time)
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true

                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE

                    isALert = false
                    mStringGetTanentLeaseDate = ""


                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // A missing or non-numeric p_id gives 0, and 0 skips all the unit and tenant
                // loading below.
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringa = mArrayListPropertyDatas!![position].property_active ?: ""
                mStringd = mArrayListPropertyDatas!![position].p_is_active ?: ""
                mStringProName = mArrayListPropertyDatas!![position].p_name ?: ""
                mStringPropertyName = mArrayListPropertyDatas!![position].p_name ?: ""


                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
                println("PositionChild $positionChild")
                println("TenantID $TenantID")

                //getting unit info list
                if (mainProId != 0) {
                    // In edit mode, positionChild (the unit id from spnProChild) decides the path.
                    // A non-zero id loads units. 0 loads the tenant list for editing, hides the
                    // unit spinner and dismisses any open progress dialog.
                    if (isEditInAllModule) {
                        if (positionChild != 0) {
                            if (mAllMethods.check_Internet()) {
                                println("Unit has")
                                unitList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                        } else {
                            if (mAllMethods.check_Internet()) {

                                EditTenantList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                            }
                            binding.tanentSpinChildPro.visibility = View.GONE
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

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }


        binding.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // A unit_info_id that is not a number becomes 0, which 1119 treats as no unit.
                positionChild = mArrayListUnits!![position].unit_info_id.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        /*edt_Pro_Address*/binding.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val mStringText = binding.edtProAddress.text.toString().lowercase(Locale.getDefault())


                if (mTenantAdapter != null) {
                    // filter returns the number of matching rows, and 0 shows the empty-result
                    // text. Nothing is filtered while mTenantAdapter is null.
                    if (mTenantAdapter!!.filter(mStringText) == 0) {
                        binding.txtRauInfo.visibility = View.VISIBLE
                        binding.txtRauInfo.text = "No result(s) found."
                    } else {
                        binding.txtRauInfo.visibility = View.GONE
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })


        /*img_Back*/binding.imgBack.setOnClickListener {
            // clickCounter tracks the visible screen. 1 is the list, where back closes the
            // activity. 2 is the detail view, also set when editing at 648. 3 is the add form.
            // Back from 2 or 3 returns to the list and resets the counter to 1.
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding.sclTanentDetail.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.v8.visibility = View.GONE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding.sclAddTenant.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }

        binding.listviewTenant.adapter = mTenantAdapter

        /*listviewTenant*/binding.listviewTenant.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            MyApplication.instance?.trackEvent("Assign Tenant Screen", "click", "List item click")
            // Blank, null or non-numeric ids all become 0.
            tID = if (mArrayListPropertyAssignDatas!![position].t_id != null && mArrayListPropertyAssignDatas!![position].t_id!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_id?.toIntOrNull() ?: 0
            } else {
                0
            }

            uID = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && mArrayListPropertyAssignDatas!![position].unit_info_id!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].unit_info_id?.toIntOrNull() ?: 0
            } else {
                0
            }

            getCommonID = mArrayListPropertyAssignDatas!![position].t_assign_id?.toIntOrNull() ?: 0

            mStringAI = mArrayListPropertyAssignDatas!![position].property_active ?: ""
            mStringDP = mArrayListPropertyAssignDatas!![position].p_is_active ?: ""
            mStringPN = mArrayListPropertyAssignDatas!![position].p_name ?: ""

            pID = if ((mArrayListPropertyAssignDatas!![position].p_id != null) and !(mArrayListPropertyAssignDatas!![position].p_id!!.isEmpty())) {
                mArrayListPropertyAssignDatas!![position].p_id?.toIntOrNull() ?: 0
            } else {
                0
            }


            taName = if (mArrayListPropertyAssignDatas!![position].unit_name != null && mArrayListPropertyAssignDatas!![position].unit_name!!.isNotEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name + "(" + mArrayListPropertyAssignDatas!![position].unit_name + ")"

            } else {
                mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name
            }


            mStringAddress = mArrayListPropertyAssignDatas!![position].p_address + ", " + mArrayListPropertyAssignDatas!![position].p_city + ", " + mArrayListPropertyAssignDatas!![position].p_zipcode + ", " + mArrayListPropertyAssignDatas!![position].state_name + ", " + mArrayListPropertyAssignDatas!![position].name
            // A unit_info_id of "0" counts as no unit, so only the property name is shown.
            mStringPropertyName = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && mArrayListPropertyAssignDatas!![position].unit_info_id!!.isNotEmpty() && !mArrayListPropertyAssignDatas!![position].unit_info_id.equals("0", ignoreCase = true)) {
                mArrayListPropertyAssignDatas!![position].p_name + " (" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                mArrayListPropertyAssignDatas!![position].p_name!!
            }

            // Missing contact fields become "", which the mail, SMS and call handlers treat as not
            // listed.
            mStringGetDetailCellNo = mArrayListPropertyAssignDatas!![position].t_cell_no ?: ""
            mStringGetDetalMail = mArrayListPropertyAssignDatas!![position].t_mail ?: ""
            mStringGetDetalPhno = mArrayListPropertyAssignDatas!![position].t_phone_no ?: ""
            mStringGetDetalPhoto = mArrayListPropertyAssignDatas!![position].t_photo ?: ""
            mStringGetDetalOcuupats = mArrayListPropertyAssignDatas!![position].t_occupant ?: ""

            // The global gets the assignment id (t_assign_id), not the tenant id.
            StaticValues.tenantID = getCommonID


            if (mAllMethods.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }


        // tenantoption 1 opens straight into the add form and loads properties. Otherwise the list
        // is shown and loaded, unless mStringDetail is "detail".
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter = 1
            binding.sclTanentDetail.visibility = View.GONE
            binding.v8.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.VISIBLE
            /*sclAddTenant*/binding.sclAddTenant.visibility = View.VISIBLE
            if (mAllMethods.check_Internet()) {
                GetPropertyData()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            println("2222")
            if (mStringDetail.equals("detail", ignoreCase = true)) {
                binding.listviewTenant.visibility = View.GONE

            } else {
                if (mAllMethods.check_Internet()) {
                    clickCounter = 1
                    binding.sclTanentDetail.visibility = View.GONE
                    binding.v8.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.relSearch.visibility = View.VISIBLE
                    binding.sclAddTenant.visibility = View.GONE
                    if (mAllMethods.check_Internet()) {
                        LoadTenantTask()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

        }

        binding.root.isFocusableInTouchMode = true
        // Each requestFocus above moves focus; this last call leaves it on the root, so the root's
        // key listener gets the back key.
        binding.root.requestFocus()
        // Back is handled only on ACTION_UP. The DOWN event returns false, and returning true on
        // UP keeps the activity from also handling it.
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.spnAlertYesNo.setOnTouchListener(spinnerOnTouch)
        binding.spnAlertYesNo.setOnKeyListener(spinnerOnKey)

        binding.spnProTenant.setOnTouchListener(spinnerOnTouch)
        binding.spnProTenant.setOnKeyListener(spinnerOnKey)


        binding.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding.spnProMain.setOnKeyListener(spinnerOnKey)


        binding.spnProChild.setOnTouchListener(spinnerOnTouch)
        binding.spnProChild.setOnKeyListener(spinnerOnKey)

        binding.spnRentRPeriod.setOnTouchListener(spinnerOnTouch)
        binding.spnRentRPeriod.setOnKeyListener(spinnerOnKey)

        binding.spnRentR.setOnTouchListener(spinnerOnTouch)
        binding.spnRentR.setOnKeyListener(spinnerOnKey)

        binding.spnHowToRent.setOnTouchListener(spinnerOnTouch)
        binding.spnHowToRent.setOnKeyListener(spinnerOnKey)
        mGetAllTenantList = GetAllTenantList()
        GetTenantCounter()


        return binding.root


    }

}
