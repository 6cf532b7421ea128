package fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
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
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import parser.GetAllTenantList
import parser.GetApplicantDetail
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyAssignData
import parser.PropertyAssignDetailData
import parser.PropertyData
import parser.TenantAllData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

/**
 * Screen for assigning a tenant to a property and showing that tenant's assignment details. One
 * layout toggles between a tenant list, a detail view and an add/edit form, and the back button
 * steps between them using clickCounter.
 */
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {
    /**
     * Holds the layout binding. It is set only in onCreateView, and every handler below
     * dereferences it with !!, so none of them may run before the view exists.
     */
    var binding: LayoutTenantAssignPropertyBinding? = null

    private var cday: Int = 0
    private var clickCounter: Int = 0
    private var cmonth: Int = 0
    private var currentDate: Calendar? = null
    private var cyear: Int = 0
    private var file: File? = null
    private var fiveday: Int = 0
    private var fivemonth: Int = 0
    private var fiveyear: Int = 0
    private var getdateforamte: Int = 0
    private var getforamte: Int = 0
    var isALert: Boolean = false
    private var isEditInAllModule: Boolean = false
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    var mAllMethods: AllMethods? = null
    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mArrayListUnits: ArrayList<Units>? = null
    private var mCalendarLease: Calendar? = null
    private var mCalendarRent: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null
    private var mCalendarTanentStartDate: Calendar? = null
    private var mCalendarTeantRim: Calendar? = null
    private var mContext: Context? = null
    private var mDateCurrentDate: Date? = null
    private var mDateSetDateForTanentReminder: Date? = null
    private var mDateTanentEndDate: Date? = null
    private var mDateTanentStartDate: Date? = null
    private var mDialoDoc: Dialog? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetApplicantDetail: GetApplicantDetail? = null
    private var mGetGraphData: GetGraphData? = null
    private var mGetPropertyAssignList: GetPropertyAssignList? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetTenantDetail: GetTenantDetail? = null
    private var mGetTenantList: GetTenantList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mListViewDoc: ListView? = null
    private var mPostParseGet: PostParseGet? = null
    private var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    private var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null
    private var mString5MonthDate: String? = null
    var mTenantAdapter: TenantAdapter? = null
    private var mTextViewDocPath: TextView? = null
    private var path: List<String>? = null
    private var rday: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    private var rmonth: Int = 0
    private var ryear: Int = 0
    var tendday: Int = 0
    private var tendhour: Int = 0
    private var tendmin: Int = 0
    var tendmonth: Int = 0
    var tendyear: Int = 0
    private var tleaseday: Int = 0
    private var tleasemonth: Int = 0
    private var tleaseyear: Int = 0
    private var tstartday: Int = 0
    private var tstartmonth: Int = 0
    private var tstartyear: Int = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var mStringAddress: String = ""
    var mStringGetTRentDueDay: String = ""
    private var mStringGetRentDate: String = ""
    private var mStringGetTenantStatus: String? = null
    private var mStringGetTanentStartDate: String = ""
    private var mStringGetTanentEndDate: String = ""
    var mStringGetTanentLeaseDate: String = ""
    private var mStringGetDetailCellNo: String = ""
    private var mStringGetDetalMail: String = ""
    private var mStringGetDetalOcuupats: String = ""
    private var mStringGetDetalPhno: String = ""
    private var mStringGetDetalPhoto: String = ""
    private var mStringGetNextDate: String = ""
    private var mStringGetCurrentDate: String = ""
    private var mStringGetCurrency: String? = null
    private var mStringGetOdometer: String? = null
    private var mStringGetSizeUnit: String? = null
    var mStringPropertyName: String = ""
    private var mStringGetSecretKey: String? = null
    lateinit var alert_type: Array<String>
    private var fileName: String = ""
    private var Url: String = ""
    private var root: String = ""
    private lateinit var recrent: Array<String>
    private lateinit var recperiod: Array<String>
    lateinit var proType: Array<String>

    // Hides the soft keyboard when a spinner is touched
    private val spinnerOnTouch = View.OnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Returning false at the end leaves the touch unconsumed, so the spinner still opens
            // its drop-down after the keyboard is hidden.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        false
    }

    // Hides the soft keyboard when a key reaches a spinner
    private val spinnerOnKey = View.OnKeyListener { v, keyCode, event ->
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Returns false so the spinner still handles the key itself.
        false
    }

    /**
     * These ids and the display name are shared by every instance of this fragment. The list click
     * handler sets them, and they outlive the view, so a new instance starts with the last
     * tenant's ids until another row is clicked.
     */
    companion object {
        private var getCommonID: Int = 0
        private var pID: Int = 0
        private var tID: Int = 0
        private var taName: String? = null
        private var uID: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root view gets default layout params.
        binding = LayoutTenantAssignPropertyBinding.inflate(inflater)

        // Replaces the VM policy for the whole process with one that has no detections enabled.
        // Every other screen is affected too, not just this fragment.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // The host activity must be a DrawerActivity. A different activity type fails the cast,
        // and a missing activity fails at the !! below.
        val drawer = activity as DrawerActivity?
        drawer!!.setActionBarTitle("Select as Tenant")

        // Status bar colour change
        val window: Window = requireActivity().getWindow()
        // setStatusBarColor only has an effect while this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#495C6D"))
        mAllMethods = AllMethods(getActivity())

        binding!!.tanentEdtLName.setOnKeyListener(this)
        mContext = activity
        binding!!.tanentEdtTanantSd.setOnKeyListener(this)
        binding!!.tanentEdtTanantRd.setOnKeyListener(this)
        binding!!.tanentEdtTanantRentAmount.setOnKeyListener(this)
        binding!!.llSpnTlist.visibility = View.GONE
        binding!!.tanentEdtFullName.setOnKeyListener(this)
        StaticValues.tablet = mAllMethods!!.isTabletDevice(requireActivity())
        binding!!.tanentSpinChildPro.visibility = View.GONE
        mPropertyAssignDetail = GetPropertyAssignDetail(emptyList())
        mArrayListPropertyAssignDetailDatas = ArrayList()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()
        mGetPropertyAssignList = GetPropertyAssignList()
        mArrayListPropertyAssignDatas = ArrayList()
        setHasOptionsMenu(true)

        mGetGraphData = GetGraphData()

        val context: Context = requireActivity()
        // This one dialog is shared by the document picker and all three date pickers. Each opener
        // calls setContentView again and looks up its views afresh, so only one of these dialogs
        // can be showing at a time.
        mDialoDoc = Dialog(context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetPropertyList = GetPropertyList(emptyList())
        binding!!.pRecur.setOnKeyListener(this)
        binding!!.edtPRent.setOnKeyListener(this)
        mPostParseGet = PostParseGet(requireActivity())
        binding!!.relBasicTInfo.visibility = View.GONE
        binding!!.edtHowEvery.setOnKeyListener(this)
        binding!!.l6.visibility = View.VISIBLE
        binding!!.l10.visibility = View.VISIBLE
        mGetApplicantDetail = GetApplicantDetail()
        binding!!.l11.visibility = View.GONE
        binding!!.l12.visibility = View.GONE

        // proType, recrent, recperiod and alert_type are lateinit. They must be assigned before
        // onCreateView runs, or the first read throws UninitializedPropertyAccessException.
        mPropertyTypeAdapter = PropertyTypeAdapter(proType)
        binding!!.spnHowToRent.adapter = mPropertyTypeAdapter
        binding!!.spnHowToRent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetHowToEvery = proType[position]
                // Only "Month(s)" shows the rent-due-day field. The other choices blank both the
                // field and mStringGetTRentDueDay, so a due day left over from a monthly choice is
                // not kept.
                if (mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.VISIBLE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                } else if (mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                } else if (mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    binding!!.inputLayout2.visibility = View.VISIBLE
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                } else if (mStringGetHowToEvery.equals("Once", ignoreCase = true)) {
                    binding!!.inputLayout3.visibility = View.GONE
                    // INVISIBLE rather than GONE, so the interval field still takes up space and
                    // the layout does not shift.
                    binding!!.inputLayout2.visibility = View.INVISIBLE
                    binding!!.tanentEdtTanantRentDueDayZip.setText("")
                    mStringGetTRentDueDay = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        mRecAdapter = RecAdapter(recrent)
        binding!!.spnRentR.adapter = mRecAdapter
        binding!!.tNotes.setOnKeyListener(this)
        mRecPeriodAdapter = RecPeriodAdapter(recperiod)
        binding!!.spnRentRPeriod.adapter = mRecPeriodAdapter
        binding!!.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringRentRecurValue = binding!!.spnRentR.getItemAtPosition(position).toString()
                // Any value other than "No" shows the recurrence-period row.
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding!!.llRentR1.visibility = View.GONE
                } else {
                    binding!!.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding!!.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringRentPeriodValue = binding!!.spnRentRPeriod.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.txtLeaseAlertHint.setOnClickListener { v ->
            val popUpContents = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
            val dialog = EasyDialog(requireActivity())
            val tvGraph = popUpContents.findViewById<View>(R.id.addressView) as TextView
            tvGraph.setTypeface(typeFaceRegular)
            tvGraph.text = "Select the date on which you want to receive lease alert. Alerts for tenants can be set from settings."
            dialog.setLayout(popUpContents)
                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.background_color_black))
                    .setLocationByAttachedView(binding!!.txtLeaseAlertHint as View)
                    .setGravity(0)
                    .setAnimationAlphaShow(300, 0.0f, 1.0f)
                    .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(9, 24)
                    .setOutsideColor(ContextCompat.getColor(requireContext() , R.color.outside_color_trans))
                    .show()
        }

        mArrayListPropertyDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        binding!!.tanentEdtLName.visibility=View.VISIBLE
        mArrayListDrawerItems = ArrayList()
        mAlertTypeAdapter = AlertTypeAdapter(alert_type)
        binding!!.spnAlertYesNo.adapter = mAlertTypeAdapter

        mGetAllTenantList = GetAllTenantList()
        mArrayListTenantAllDatas = ArrayList()
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")

        mGetTenantDetail=GetTenantDetail()

        val mSharedPreferencesSetting = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Defaults used when the settings were never saved: "$" for currency, "mi" for distance,
        // "m" for size.
        mStringGetCurrency = mSharedPreferencesSetting.getString("currency", "$")
        mStringGetOdometer = mSharedPreferencesSetting.getString("odometer", "mi")
        mStringGetSizeUnit = mSharedPreferencesSetting.getString("sizeunit", "m")
        // The default amount-format index is 0 for an en_US user and 1 otherwise. A value stored
        // under "format" always takes precedence over the default.
        this.getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true))
            mSharedPreferencesSetting.getInt("format", 0)
        else
            mSharedPreferencesSetting.getInt("format", 1)
        // Maps the user's date pattern to a default index from 0 to 6. A pattern not listed here
        // leaves getdateforamte at 0. A stored "dateformat" value overrides the default either
        // way.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            this.getdateforamte = mSharedPreferencesSetting.getInt("dateformat", 6)
        }
        // Index 0 selects the "#,##0.00" pattern, so 1234567.5 shows as 1,234,567.50. Any other
        // index selects the second pattern.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Index 7 can only come from a stored preference, because the defaults above stop at 6. An
        // index outside 0 to 7 leaves StaticValues.mStringDateFormat unchanged.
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
            StaticValues.mStringDateFormat = "dd-MMMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
        mArrayListTenantDatas = ArrayList()

        // Default rent date and time
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent!!.get(Calendar.YEAR)
        // rmonth is 1-based, unlike cmonth, tstartmonth, tendmonth and fivemonth below, which keep
        // Calendar's 0-based month.
        rmonth = mCalendarRent!!.get(Calendar.MONTH) + 1
        rday = mCalendarRent!!.get(Calendar.DAY_OF_MONTH)
        rhour = mCalendarRent!!.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent!!.get(Calendar.MINUTE)

        val drawable1 = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable1 != null) {
            drawable1.bounds = Rect(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        }

        currentDate = Calendar.getInstance()
        tstartyear = currentDate!!.get(Calendar.YEAR)
        tstartmonth = currentDate!!.get(Calendar.MONTH)
        tstartday = currentDate!!.get(Calendar.DAY_OF_MONTH)
        cyear = currentDate!!.get(Calendar.YEAR)
        cmonth = currentDate!!.get(Calendar.MONTH)
        cday = currentDate!!.get(Calendar.DAY_OF_MONTH)

        // Date five months back
        currentDate!!.add(Calendar.MONTH, -5)
        fiveyear = currentDate!!.get(Calendar.YEAR)
        fivemonth = currentDate!!.get(Calendar.MONTH)
        fiveday = currentDate!!.get(Calendar.DAY_OF_MONTH)
        // fivemonth is 0-based, so the values 9 to 11 are October to December and need no leading
        // zero. Days 1 to 9 get "-0". Example: five months before 7 March 2025 is 7 October 2024,
        // giving fivemonth 9 and fiveday 7, which produces "2024-10-07".
        mString5MonthDate = if (fivemonth == 9 || fivemonth == 10 || fivemonth == 11) {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                fiveyear.toString() + "-" + (fivemonth + 1).toString() + "-0" + fiveday.toString()
            } else {
                fiveyear.toString() + "-" + (fivemonth + 1).toString() + "-" + fiveday.toString()
            }
        } else {
            if (fiveday == 1 || fiveday == 2 || fiveday == 3 || fiveday == 4 || fiveday == 5 || fiveday == 6 || fiveday == 7 || fiveday == 8 || fiveday == 9) {
                fiveyear.toString() + "-0" + (fivemonth + 1).toString() + "-0" + fiveday.toString()
            } else {
                fiveyear.toString() + "-0" + (fivemonth + 1).toString() + "-" + fiveday.toString()
            }
        }
        // This is the same Calendar object that was just moved back five months, not a fresh one.
        // Any later change to either reference changes both.
        mCalendarTanentStartDate = currentDate

        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease!!.get(Calendar.YEAR)
        tleasemonth = mCalendarLease!!.get(Calendar.MONTH)
        tleaseday = mCalendarLease!!.get(Calendar.DAY_OF_MONTH)

        // Default end date one year ahead
        mCalendarTanentEndDate = Calendar.getInstance()
        // The year is advanced on the int only. The calendar object itself still holds today.
        tendyear = mCalendarTanentEndDate!!.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate!!.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate!!.get(Calendar.DAY_OF_MONTH)

        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)

        val editcontent = "Edit profile"
        val content = SpannableString(editcontent)
        content.setSpan(UnderlineSpan(), 0, editcontent.length, 0)
        binding!!.tenentEdit.text=content

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Status codes used here: "a" for current, "c" for past, "b" for waiting.
        binding!!.radTenantCurrent.setOnClickListener {
            mStringGetTenantStatus = "a"
        }
        binding!!.radTenantPast.setOnClickListener {
            mStringGetTenantStatus = "c"
        }
        binding!!.radTenantWait.setOnClickListener {
            mStringGetTenantStatus = "b"
        }
        println("tendyear $tendyear")

        // Default lease alert date: two months before the end date
        val dt2 = Date(tendyear, tendmonth, tendday)
        val c = Calendar.getInstance()
        c.time = dt2
        c.add(Calendar.MONTH, -2)
        // Date(int, int, int) adds 1900 to its year argument, and this line takes it back off.
        // Example: end 15 March 2026 gives tendyear 2026 and tendmonth 2. The Date holds 15 March
        // 3926, two months back is 15 January 3926, and minus 1900 gives "2026-01-15".
        c.add(Calendar.YEAR, -1900)
        c.time
        println(" date.getTime() " + c.time)
        val df1 = SimpleDateFormat("yyyy-MM-dd")
        println("calendar two month back = " + df1.format(c.time))
        mStringGetTanentLeaseDate = df1.format(c.time)

        println("mStringGetTanentLeaseDate " + mStringGetTanentLeaseDate)
        // Splits "2026-01-15" into "2026", "01" and "15". tleasemonth therefore ends up 1-based
        // (here 1), while tendmonth stays 0-based.
        val part4 = mStringGetTanentLeaseDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val wd = part4[0]
        val day = part4[1]
        val wd2 = part4[2]

        // A part that is not a number becomes 0. A string with fewer than three parts throws at
        // the indexing above.
        tleaseyear = wd.toIntOrNull() ?: 0
        tleasemonth = day.toIntOrNull() ?: 0
        tleaseday = wd2.toIntOrNull() ?: 0

        binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate

        binding!!.txtDocCounter.setOnClickListener {
            var s = binding!!.txtDocCounter.text.toString()
            var i=0
            var j=s.length - 1
            var sb=false
            // Strips characters at or below space (0x20) from both ends, the same rule as
            // String.trim. Example: "  lease.pdf " becomes "lease.pdf", and an all-blank label
            // becomes an empty string.
            while (i <= j) {
                val c: Char = if (sb == false) s.get(i) else s.get(j)
                if (c.toInt() <= 0x20) {
                    if (sb == false) {
                        i++
                    } else {
                        j--
                    }
                } else {
                    if (sb == false) {
                        sb = true
                    } else {
                        break
                    }
                }
            }

            s = s.subSequence(i, j + 1).toString()

            println("s " + s)
            fileName = s

            // The placeholder label "No file selected" never starts a download. Any other text is
            // appended to the image base URL.
            if (!s.equals("No file selected", ignoreCase = true)) {
                Url = StaticValues.mStringWORAPILINKImage + s

                if (mAllMethods!!.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }

        binding!!.tenentEdit.setOnClickListener {

            isEditInAllModule = true
            clickCounter = 2
            binding!!.ll2.visibility = View.VISIBLE
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.VISIBLE

            // Edit always fills the form from the first assignment entry. property_assign must
            // therefore hold at least one entry, or the indexing throws IndexOutOfBoundsException.
            binding!!.tanentEdtTenantPhones.setText(mGetPropertyAssignList!!.property_assign[0].t_cell_no)

            binding!!.tanentEdtTanantDepo.setText(mGetPropertyAssignList!!.property_assign[0].t_deposit)

            binding!!.tanentEdtTenantEmails.setText(mGetPropertyAssignList!!.property_assign[0].t_mail)

            binding!!.tanentEdtTenantName.setText(mGetPropertyAssignList!!.property_assign[0].t_name)
            binding!!.tanentEdtTanantRentDueDayZip.setText(mGetPropertyAssignList!!.property_assign[0].t_rent_due_day)

            mStringGetTRentDueDay = mGetPropertyAssignList!!.property_assign[0].t_rent_due_day ?: ""

            binding!!.tanentEdtOccupant.setText(mGetPropertyAssignList!!.property_assign[0].t_occupant)

            binding!!.tanentEdtTenantHoNo.setText(mGetPropertyAssignList!!.property_assign[0].t_phone_no)
            val imgRes = R.drawable.no_image
            println("mArrayListTanentDetal.get(0).t_lease_alert " + mGetPropertyAssignList!!.property_assign[0].t_lease_alert)
            // An empty value or "NA" means no lease alert is set. Anything else is treated as
            // yyyy-MM-dd and split into 1-based parts, as in the default alert date above.
            if (!mGetPropertyAssignList!!.property_assign[0].t_lease_alert.equals("", ignoreCase = true) && !mGetPropertyAssignList!!.property_assign[0].t_lease_alert.equals("NA", ignoreCase = true)) {
                println("Enter ELse NOt")
                mStringGetTanentLeaseDate = mGetPropertyAssignList!!.property_assign[0].t_lease_alert ?: ""
                binding!!.tanentEdtTanantDateAlert.text = mGetPropertyAssignList!!.property_assign[0].t_lease_alert
                val part4 = mGetPropertyAssignList!!.property_assign[0].t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val wd1 = part4[0]
                val day1 = part4[1]
                val wd2 = part4[2]
                tleaseyear = wd1.toIntOrNull() ?: 0
                tleasemonth = day1.toIntOrNull() ?: 0
                tleaseday = wd2.toIntOrNull() ?: 0
                binding!!.txtOn.visibility = View.VISIBLE
                binding!!.tanentL71.visibility = View.VISIBLE
                isALert = true
                // Selection 0 is taken as the "Yes" entry of alert_type and 1 as "No". The order
                // of alert_type must match these positions.
                binding!!.spnAlertYesNo.setSelection(0)

            } else {
                mStringGetTanentLeaseDate = mStringGetTanentLeaseDate

                binding!!.txtOn.visibility = View.GONE
                binding!!.tanentL71.visibility = View.GONE
                binding!!.spnAlertYesNo.setSelection(1)
                isALert = false
            }

            binding!!.edtTanantCedate.setText(mGetPropertyAssignList!!.property_assign[0].t_end_date)
            binding!!.tanentEdtTanantCsdate.setText(mGetPropertyAssignList!!.property_assign[0].t_start_date)

            // Server status "A" means current and "C" means past, compared case-insensitively.
            // Every other value, including null, checks "waiting".
            if (mGetPropertyAssignList!!.property_assign[0].t_status.equals("A", ignoreCase = true)) {
                binding!!.radTenantCurrent.isChecked = true
            } else if (mGetPropertyAssignList!!.property_assign[0].t_status.equals("C", ignoreCase = true)) {
                binding!!.radTenantPast.isChecked = true
            } else {
                binding!!.radTenantWait.isChecked = true
            }
        }

        binding!!.imgAddDoc.setOnClickListener { v ->
            // Dialog popup for document
            mDialoDoc!!.setContentView(R.layout.dialog_doc)
            mTextViewDocPath = mDialoDoc!!.findViewById<View>(R.id.path) as TextView
            val button = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView
            mListViewDoc = mDialoDoc!!.findViewById<View>(R.id.list_doc) as ListView
            // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
            // throws.
            root =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.getPath()

            getDir(root)

            button.setOnClickListener { mDialoDoc!!.dismiss() }

            // Row i is taken to be path[i], so path must list entries in the same order as the
            // rows.
            mListViewDoc!!.setOnItemClickListener { adapterView, view, i, l ->
                val file = File(path!![i])
                if (file.isDirectory) {
                    // Readable folders are opened in place. Unreadable ones only show an alert and
                    // the listing does not change.
                    if (file.canRead()) getDir(path!![i])
                    else {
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
                        .setPositiveButton(
                            "OK"
                        ) { dialog, which ->
                            mTextViewDocPath!!.text = path!![i]
                            fileName = file.name
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog, which -> }.show()
                }
            }
            mDialoDoc!!.show()
        }

        binding!!.imgAddTenant.setOnClickListener {

            showDialogChoise()

        }

        binding!!.tanantDetailMail.setOnClickListener {
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")
            } else {

                val c = Calendar.getInstance()
                println("Current time =&gt; " + c.time)
                val df = SimpleDateFormat("yyyy-MM-dd")
                var propertyName: String? = null
                try {
                    // If DateForamte throws ParseException, propertyName stays null and the notice
                    // date reads "null".
                    propertyName = mAllMethods!!.DateForamte(df.format(c.time))
                } catch (foo: ParseException) {
                    foo.printStackTrace()
                }

                val emailSubject = "Lease End Alert"
                val emailCcRecipents = arrayOf(StaticValues.mStringUserEmailId)
                var emailBody: Spanned? = null
                // With no unit name, the property line is just the property name. Otherwise the
                // unit is appended in parentheses, as in "Name (Unit)". Both branches read
                // property_assign[0], so that entry must exist.
                if (mPropertyAssignDetail!!.property_assign[0].unit_name == null || mPropertyAssignDetail!!.property_assign[0].unit_name!!.isEmpty()) {
                    try {
                        emailBody =
                            Html.fromHtml("<p>Date of Notice:  " + propertyName + "</p> <p>Property Name: " + mPropertyAssignDetail!!.property_assign[0].p_name + " </p> <p>Tenants In Possession: " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + "</p> <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/> <p> Hello " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + ", </p><p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                } else {
                    try {
                        emailBody =
                            Html.fromHtml("<p>Date of Notice:  " + propertyName + "</p> <p>Property Name: " + mPropertyAssignDetail!!.property_assign[0].p_name + " (" + mPropertyAssignDetail!!.property_assign[0].unit_name + ")</p> <p>Tenants In Possession: " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + "</p> <p>Address of Rental Unit: " + mStringAddress + "</p><br/><br/> <p> Hello " + mPropertyAssignDetail!!.property_assign[0].t_name + " " + mPropertyAssignDetail!!.property_assign[0].t_lname + ", </p><p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(mPropertyAssignDetail!!.property_assign[0].t_end_date) + ".</p><p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p><br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }

                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "plain/text"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringGetDetalMail))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
                emailIntent.putExtra(Intent.EXTRA_CC, emailCcRecipents)
                val intent = Intent.createChooser(emailIntent, "Send mail...")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }

        binding!!.tanantDetailMobile.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")
            } else {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse("sms:")
                sendIntent.putExtra("address", mStringGetDetailCellNo)
                sendIntent.putExtra("sms_body", "")
                startActivity(sendIntent)
            }

        }
        binding!!.tanantDetailHomeph.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                val PhoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call, so no call permission is needed.
                val intent1 = Intent(Intent.ACTION_DIAL)
                intent1.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(intent1)
            }
        }

        // The main property spinner cannot be changed by the user. Its selection listener below
        // only fires on selections made in code.
        binding!!.spnProMain.setEnabled(false)

        binding!!.tanentEdtTenantName.setOnKeyListener(this)
        binding!!.tanentEdtOccupant.setOnKeyListener(this)
        binding!!.tanentEdtTanantDepo.setOnKeyListener(this)
        binding!!.tanentEdtTenantPhones.setOnKeyListener(this)
        binding!!.tanentEdtTenantHoNo.setOnKeyListener(this)
        binding!!.tanentEdtTenantEmails.setOnKeyListener(this)
        binding!!.tanentEdtTanantRentDueDayZip.setOnKeyListener(this)

        binding!!.txtMailTitle.text = Html.fromHtml("Email<font color='#EE0000'> * </font>")
        binding!!.tanentTxtTenantName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        binding!!.tanentTxtMonthlyRent.text = Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>")

        // rmonth already holds the 1-based month
        mStringGetRentDate = if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            if (rday == 9 || rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8) {
                ryear.toString() + "-" + rmonth.toString() + "-0" + rday.toString()
            } else {
                ryear.toString() + "-" + rmonth.toString() + "-" + rday.toString()
            }
        } else {
            if (rday == 9 || rday == 1 || rday == 2 || rday == 3 || rday == 4 || rday == 5 || rday == 6 || rday == 7 || rday == 8) {
                ryear.toString() + "-0" + rmonth.toString() + "-0" + rday.toString()
            } else {
                ryear.toString() + "-0" + rmonth.toString() + "-" + rday.toString()
            }
        }
        updateRentTime(rhour, rmin)

        binding!!.txtProName.setTypeface(typeFaceBold)
        binding!!.txtProAddress.setTypeface(typeFaceBold)
        binding!!.txtTanEmail.setTypeface(typeFaceBold)
        binding!!.txtTanCellNo.setTypeface(typeFaceBold)
        binding!!.txtTanPhonNo.setTypeface(typeFaceBold)
        binding!!.txtProLeaserSdate.setTypeface(typeFaceBold)
        binding!!.txtProDeposit.setTypeface(typeFaceBold)
        binding!!.txtTanTitleValue.setTypeface(typeFaceBold)

        binding!!.txtProAddressValue.setTypeface(typeFaceRegular)
        binding!!.txtTanCellNoValue.setTypeface(typeFaceRegular)
        binding!!.txtTanEmailValue.setTypeface(typeFaceRegular)
        binding!!.txtProLeaserSdateValue.setTypeface(typeFaceRegular)
        binding!!.txtTanPhonNoValue.setTypeface(typeFaceRegular)
        binding!!.txtProNameValue.setTypeface(typeFaceRegular)
        binding!!.txtSelectProperty.setTypeface(typeFaceRegular)
        binding!!.txtUnit.setTypeface(typeFaceRegular)
        binding!!.txtTenant.setTypeface(typeFaceRegular)
        binding!!.txtTenant.visibility = View.GONE
        binding!!.txtLeasePeriod.setTypeface(typeFaceRegular)
        binding!!.txtLeaseAlert.setTypeface(typeFaceRegular)
        binding!!.titelHowOftern.setTypeface(typeFaceRegular)

        binding!!.edtProAddress.setOnKeyListener(this)

        this.mDateCurrentDate = Date(cyear, cmonth, cday)
        this.mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        this.mDateTanentEndDate = Date(tendyear, tendmonth, tendday)

        // tstartmonth is 0-based, so the +1 turns it into a calendar month before padding.
        // Example: tstartmonth 0 and tstartday 5 give "2025-01-05".
        if (tstartmonth + 1 == 12 || tstartmonth + 1 == 10 || tstartmonth + 1 == 11) {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate = tstartyear.toString() + "-" + (tstartmonth + 1).toString() + "-0" + tstartday.toString()
            } else {
                mStringGetCurrentDate = tstartyear.toString() + "-" + (tstartmonth + 1).toString() + "-" + tstartday.toString()
            }
        } else {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate = tstartyear.toString() + "-0" + (tstartmonth + 1).toString() + "-0" + tstartday.toString()
            } else {
                mStringGetCurrentDate = tstartyear.toString() + "-0" + (tstartmonth + 1).toString() + "-" + tstartday.toString()
            }
        }
        // Built the same way from the end-date parts. The year is already one ahead, so today's
        // date produces the same day and month next year.
        if (tendmonth + 1 == 12 || tendmonth + 1 == 10 || tendmonth + 1 == 11) {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1).toString() + "-0" + tendday.toString()
            } else {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1).toString() + "-" + tendday.toString()
            }
        } else {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1).toString() + "-0" + tendday.toString()
            } else {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1).toString() + "-" + tendday.toString()
            }
        }

        // Both fields start out as the defaults, today and one year from today. The date dialogs
        // and the edit path overwrite them later.
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)

        binding!!.tanentL7.setOnClickListener {

            // Custom dialog for the start date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val dateLeaseStart = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timeLeaseEnd = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker

            timeLeaseEnd.setIs24HourView(false)
            // The picker is preset only while editing. Otherwise it opens on today's date.
            if (isEditInAllModule) {
                dateLeaseStart.init(tstartyear, tstartmonth - 1, tstartday, null)
            }

            // The picker's month is 0-based, and it is stored as-is in tstartmonth.
            imgOk.setOnClickListener {
                tstartyear = dateLeaseStart.year
                tstartmonth = dateLeaseStart.month
                tstartday = dateLeaseStart.dayOfMonth

                mDateTanentStartDate = Date(dateLeaseStart.year, dateLeaseStart.month + 1, dateLeaseStart.dayOfMonth)
                updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)

                mDialoDoc!!.dismiss()
            }
            mDialoDoc!!.show()
        }

        binding!!.tanentL8.setOnClickListener {

            // Custom dialog for the end date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val datepicker = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timepick = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker
            timepick.setIs24HourView(false)

            if (isEditInAllModule) {
                datepicker.init(tendyear, tendmonth - 1, tendday, null)
            } else {
                datepicker.init(tendyear, tendmonth - 1, tendday, null)
            }

            imgOk.setOnClickListener {
                tendyear = datepicker.year
                tendmonth = datepicker.month
                tendday = datepicker.dayOfMonth
                // The reminder time is taken from the moment OK is pressed, not from the picker's
                // time field.
                mCalendarTeantRim = Calendar.getInstance()
                tendhour = mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
                tendmin = mCalendarTeantRim!!.get(Calendar.MINUTE)
                mDateTanentEndDate = Date(datepicker.year, datepicker.month + 1, datepicker.dayOfMonth)

                val calendarOneM = Calendar.getInstance()
                mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
                calendarOneM.time = mDateSetDateForTanentReminder
                calendarOneM.add(Calendar.HOUR, -1)
                val oneHourBack = calendarOneM.time
                val mStringTResult = oneHourBack.toString()
                // Date.toString has the layout "EEE MMM dd HH:mm:ss zzz yyyy". part1[2] is
                // therefore the day of the month, part1[3] is the "HH:mm:ss" time, and part4[0] is
                // the hour. These values are only logged.
                val part1 = mStringTResult.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val mStringDay = part1[0]
                val mTeantDate = part1[1]
                val year = part1[2]
                val part2 = part1[3]
                val part3 = part1[4]
                val part4 = part2.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = part4[0]
                println("oneHourBack " + oneHourBack)
                println("part4 $part2")
                println("wd1 $day")

                mDialoDoc!!.dismiss()
                updateTEndDateDisplay(tendday, tendmonth, tendyear)
            }
            mDialoDoc!!.show()
        }
        binding!!.tanentL71.setOnClickListener {

            // Custom dialog for the lease alert date
            mDialoDoc!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOk = mDialoDoc!!.findViewById<View>(R.id.img_ok) as ImageView
            val datepicker = mDialoDoc!!.findViewById<View>(R.id.datepick) as DatePicker
            val timepick = mDialoDoc!!.findViewById<View>(R.id.timepick) as TimePicker
            timepick.setIs24HourView(false)

            if (isEditInAllModule) {
                datepicker.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            } else {
                datepicker.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            }

            imgOk.setOnClickListener {
                tleaseyear = datepicker.year
                tleasemonth = datepicker.month
                tleaseday = datepicker.dayOfMonth

                updateTenantLeaseDateDisplay(tleaseday, tleasemonth, tleaseyear)

                mDialoDoc!!.dismiss()
            }
            mDialoDoc!!.show()
        }

        binding!!.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
                binding!!.tanentEdtLName.setError(null, null)

                // The "None" entry clears the tenant selection, setting tenantID to 0 and the
                // parent id to "0". The name is also reset to an empty string, so "None" itself is
                // never kept.
                if (mArrayListTenantDatas!![position].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding!!.tanentL1.visibility = View.VISIBLE
                    binding!!.tanentL11.visibility = View.VISIBLE
                    val rand = Random()

                    binding!!.tanentEdtTenantName.setText("")
                    binding!!.relBasicTInfo.visibility = View.GONE
                    tenantID = 0
                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    // Joins first and last name with a space. tenantID falls back to 0 when t_id
                    // is missing or not a number.
                    mStringGetTanantName = mArrayListTenantDatas!![position].t_name + " " + mArrayListTenantDatas!![position].t_lname

                    binding!!.tanentEdtTenantName.setText("")
                    binding!!.tanentL1.visibility = View.GONE
                    binding!!.tanentL11.visibility = View.GONE
                    binding!!.relBasicTInfo.visibility = View.GONE

                    tenantID = mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)

                // Choosing "Yes" recomputes the alert date as two months before the current end
                // date, with the same 1900 correction as the default above. Choosing "No" clears
                // the lease date to an empty string.
                if (alert_type[position].equals("Yes", ignoreCase = true)) {
                    binding!!.txtOn.visibility = View.VISIBLE
                    binding!!.tanentL71.visibility = View.VISIBLE

                    val date = Date(tendyear, tendmonth, tendday)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    calendar.add(Calendar.YEAR, -1900)
                    calendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")

                    mStringGetTanentLeaseDate = sdf.format(calendar.time)
                    println("mStringGetTanentLeaseDate " + mStringGetTanentLeaseDate)
                    binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding!!.txtOn.visibility = View.GONE
                    binding!!.tanentL71.visibility = View.GONE
                    isALert = false
                    mStringGetTanentLeaseDate = ""
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Spinner of the main property
        binding!!.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding!!.tanentEdtTenantPhones.setError(null, null)
                binding!!.tanentEdtTanantDepo.setError(null, null)
                binding!!.tanentEdtTenantEmails.setError(null, null)
                binding!!.tanentEdtTenantName.setError(null, null)
                binding!!.tanentEdtOccupant.setError(null, null)
                binding!!.tanentEdtTenantHoNo.setError(null, null)
                binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
                // A missing or non-numeric p_id becomes 0. An id of 0 never loads units, so a
                // placeholder row does not trigger a request.
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringProName = mArrayListPropertyDatas!![position].p_name ?: ""

                mStringPropertyName = mArrayListPropertyDatas!![position].p_name ?: ""

                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
                println("PositionChild $positionChild")
                println("TenantID $tenantID")
                if (mainProId != 0) {
                    if (mAllMethods!!.check_Internet()) {
                        unitList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Spinner of the property unit
        binding!!.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // A missing or non-numeric unit id becomes 0.
                unitID = mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The search text is lowercased with the device locale before filtering.
                // mTenantAdapter must already be set by this point, or the !! throws.
                val text = binding!!.edtProAddress.text.toString().lowercase(Locale.getDefault())
                mTenantAdapter!!.filter(text)
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // clickCounter 1 is the list, and back finishes the whole activity. 2 is the detail or
        // edit view, and 3 is the add form; both return to the list and reset the counter to 1.
        // Any other value does nothing.
        binding!!.imgBack.setOnClickListener {
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding!!.sclTanentDetail.visibility = View.GONE
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.v8.visibility = View.GONE
                binding!!.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding!!.sclAddTenant.visibility = View.GONE
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }

        binding!!.listviewTenant.adapter = mTenantAdapter
        // The same row position indexes both mGetPropertyAssignList.property_assign and
        // mArrayListPropertyAssignDatas. The two lists must have the same order and length.
        binding!!.listviewTenant.setOnItemClickListener { adapterView, view, position, id ->
            binding!!.txtTanTitleValue.text = mGetPropertyAssignList!!.property_assign[position].t_name + " " + mGetPropertyAssignList!!.property_assign[position].t_lname
            // Each id falls back to 0 when it is null, empty or not a number. The results go into
            // the companion fields, so they are kept across instances.
            tID = if (mArrayListPropertyAssignDatas!![position].t_id != null && !mArrayListPropertyAssignDatas!![position].t_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].t_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            uID = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null && !mArrayListPropertyAssignDatas!![position].unit_info_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].unit_info_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            getCommonID = mArrayListPropertyAssignDatas!![position].t_assign_id?.toIntOrNull() ?: 0
            pID = if (mArrayListPropertyAssignDatas!![position].p_id != null && !mArrayListPropertyAssignDatas!![position].p_id!!.isEmpty()) {
                mArrayListPropertyAssignDatas!![position].p_id?.toIntOrNull() ?: 0
            } else {
                0
            }
            if (mArrayListPropertyAssignDatas!![position].unit_name != null && !mArrayListPropertyAssignDatas!![position].unit_name!!.isEmpty()) {
                taName = mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name + "(" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                taName = mArrayListPropertyAssignDatas!![position].t_name + " " + mArrayListPropertyAssignDatas!![position].t_lname + " - " + mArrayListPropertyAssignDatas!![position].p_name
            }
            mStringAddress = mArrayListPropertyAssignDatas!![position].p_address + ", " + mArrayListPropertyAssignDatas!![position].p_city + ", " + mArrayListPropertyAssignDatas!![position].p_zipcode + ", " + mArrayListPropertyAssignDatas!![position].state_name + ", " + mArrayListPropertyAssignDatas!![position].name

            // A unit_info_id of "0" counts as no unit, so only the property name is used.
            mStringPropertyName = if (mArrayListPropertyAssignDatas!![position].unit_info_id != null &&
                !mArrayListPropertyAssignDatas!![position].unit_info_id!!.isEmpty() &&
                !mArrayListPropertyAssignDatas!![position].unit_info_id.equals("0", ignoreCase = true)
            ) {
                mArrayListPropertyAssignDatas!![position].p_name + " (" + mArrayListPropertyAssignDatas!![position].unit_name + ")"
            } else {
                mArrayListPropertyAssignDatas!![position].p_name ?: ""
            }
            // Null contact fields become empty strings. The mail, SMS and call buttons treat an
            // empty string as "nothing listed".
            mStringGetDetailCellNo = mArrayListPropertyAssignDatas!![position].t_cell_no ?: ""
            mStringGetDetalMail = mArrayListPropertyAssignDatas!![position].t_mail ?: ""
            mStringGetDetalPhno = mArrayListPropertyAssignDatas!![position].t_phone_no ?: ""
            mStringGetDetalPhoto = mArrayListPropertyAssignDatas!![position].t_photo ?: ""
            mStringGetDetalOcuupats = mArrayListPropertyAssignDatas!![position].t_occupant ?: ""

            if (mAllMethods!!.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        // The dashboard's tenantoption picks the start mode. 1 opens the add form and loads
        // properties; any other value loads the tenant detail.
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter=1
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.VISIBLE

            if (mAllMethods!!.check_Internet()) {
                GetPropertyData()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            println("2222")
            binding!!.sclAddTenant.visibility = View.VISIBLE

            if (mAllMethods!!.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        binding!!.spnAlertYesNo.setOnTouchListener(spinnerOnTouch)
        binding!!.spnAlertYesNo.setOnKeyListener(spinnerOnKey)
        binding!!.spnProTenant.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProTenant.setOnKeyListener(spinnerOnKey)
        binding!!.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProMain.setOnKeyListener(spinnerOnKey)
        binding!!.spnProChild.setOnTouchListener(spinnerOnTouch)
        binding!!.spnProChild.setOnKeyListener(spinnerOnKey)
        binding!!.spnRentRPeriod.setOnTouchListener(spinnerOnTouch)
        binding!!.spnRentRPeriod.setOnKeyListener(spinnerOnKey)
        binding!!.spnRentR.setOnTouchListener(spinnerOnTouch)
        binding!!.spnRentR.setOnKeyListener(spinnerOnKey)
        binding!!.spnHowToRent.setOnTouchListener(spinnerOnTouch)
        binding!!.spnHowToRent.setOnKeyListener(spinnerOnKey)
        // The root view has to hold focus, or the back key never reaches the listener below.
        binding!!.root.setFocusableInTouchMode(true)
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only key-up is consumed, so onBackKeyPressed runs once per press. Key-down
                // returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyPressed()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        return binding!!.root
    }
}
