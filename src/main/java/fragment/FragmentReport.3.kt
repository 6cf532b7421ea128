package fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import fragment.FragmentTenantOption.Companion.TNAMODE
import parser.ExpanAllData
import parser.ExpanTitelandTotal
import parser.ExpenseSubData
import parser.FinExpenseData
import parser.FinMileageData
import parser.FinRentData
import parser.FinTotalData
import parser.GetAllReportTenantList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetFinancialReportsData
import parser.GetLeaseTermData
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.PropertyData
import parser.RentData
import parser.TenantAllData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.Item
import pkg.android.rootways.worldofrental.ItemListBaseAdapter
import pkg.android.rootways.worldofrental.ItemDetails
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.Model
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringCurrecyFormat
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringUserAmt
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringUserDt
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding

class FragmentReport : Fragment() {
    lateinit var binding: LayoutReportBinding
    private lateinit var mLinearLayoutTotalCount: RelativeLayout
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var listAdapter: ExpandableListAdapter
    private lateinit var mViewFooter: View
    private var finclickCounter = 1
    private var tnaclickCounter = 0
    private var unitID = 0
    private var prId = 0
    private var tId = 0
    private var unitInfoId = "0"
    private var mStringGetProNAMe = ""
    private var s2: String? = null
    private lateinit var mArrayListPropertyDatas: java.util.ArrayList<PropertyData>
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mGetSecretKey: GetSecretKey
    private var mStringGetSecretKey: String? = ""
    private lateinit var mPostParseGet: PostParseGet
    private var mStringPropertyAddress = ""
    private lateinit var mTextViewTotalIncome: TextView
    private lateinit var mIncomeTotalTxt: TextView
    private lateinit var mArrayListTenantAssessmentDatas: java.util.ArrayList<TenantAssessmentData>
    private lateinit var mArrayListExpenseDatas: java.util.ArrayList<ExpenseSubData>
    private lateinit var mArrayListRentDatas: java.util.ArrayList<RentData>
    private lateinit var mTextViewTotoalRent: TextView
    private lateinit var mTextViewTotalExpense: TextView
    private lateinit var mArrayListFinExpenseDatas: java.util.ArrayList<FinExpenseData>
    private lateinit var mArrayListFinMileageDatas: java.util.ArrayList<FinMileageData>
    private lateinit var mArrayListFinRentDatas: java.util.ArrayList<FinRentData>
    private lateinit var mArrayListFinTotalDatas: java.util.ArrayList<FinTotalData>
    private lateinit var mArrayListTenantAllDatas: java.util.ArrayList<TenantAllData>
    private lateinit var mArrayListExpanTitelandTotals: java.util.ArrayList<ExpanTitelandTotal>
    private lateinit var mArrayListSubExpanTitelandTotals: java.util.ArrayList<ExpanTitelandTotal>
    private lateinit var mRentalApplicaiton: StaticValues
    private lateinit var mArrayListExpanAllDatas: java.util.ArrayList<ExpanAllData>
    private lateinit var mArrayListGetLeaseTermCOMPDatas: java.util.ArrayList<GetLeaseTermData>
    private lateinit var mArrayListGetLeaseTermTODODatas: java.util.ArrayList<GetLeaseTermData>
    private lateinit var mArrayListGetLeaseTermALLDatas: java.util.ArrayList<GetLeaseTermData>
    private lateinit var mExpanTitelandTotal: ExpanTitelandTotal
    private lateinit var mGetFinancialReportsData: GetFinancialReportsData
    private lateinit var mGetChildRent: GetChildRent
    private var mStringGetCurrency: String? = ""
    private var mStringGetSizeUnit: String? = ""
    private var getforamte = 0
    private var getdateforamte = 0
    private var mStringCurrentMode = ""
    private var mStringCurrentState = "Month"
    private var mStringGetOdometer: String? = ""
    private lateinit var mGetChildExpense: GetChildExpense
    private lateinit var mCalendar: Calendar
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var min: Int = 0
    private lateinit var mDialogDate: Dialog
    private lateinit var mDatePickerFrom: DatePicker
    private lateinit var mDatePickerTo: DatePicker
    private lateinit var mGetTenantAssessment: GetTenantAssessment
    private lateinit var mGetTenantAssessmentDetail: GetTenantAssessmentDetail
    private lateinit var mAllMethods: AllMethods
    private lateinit var mGetAllReportTenantList: GetAllReportTenantList
    private var mStringTNAPName = ""
    private var mStringTNAPAdd = ""
    private var mStringTNATName = ""
    private var clickCounter = 0

    companion object {
        /**
         * These live in the companion, so every instance of this fragment shares them and they
         * outlive the instance that set them.
         */
        private var mStringPname: String? = null
        private var mStringPaddresss: String? = null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutReportBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Reports")
        val window1 = requireActivity().window
        // statusBarColor takes effect only while the window draws the system bar backgrounds, so
        // the flag must be set first.
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window1.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#495C6D")
        )
        // The fragment contributes to the options menu. The invalidateOptionsMenu calls after each
        // level change rebuild it for the new level.
        setHasOptionsMenu(true)
        // Inflated without a parent, so layout params come from the list it is later added to as a
        // footer.
        mViewFooter = View.inflate(requireActivity(), R.layout.financial_footer, null)
        mGetAllReportTenantList = GetAllReportTenantList()
        binding.txtReportExport.visibility = View.GONE
        var view = requireActivity().layoutInflater.inflate(R.layout.fin_footer_layout, null) as RelativeLayout
        var headerView = requireActivity().layoutInflater.inflate(R.layout.fin_header_layout, null) as RelativeLayout
        mArrayListTenantAssessmentDatas = java.util.ArrayList()
        mGetTenantAssessment = GetTenantAssessment()
        mGetTenantAssessmentDetail = GetTenantAssessmentDetail()
        mArrayListFinTotalDatas = java.util.ArrayList()
        mArrayListFinExpenseDatas = java.util.ArrayList()
        mArrayListFinMileageDatas = java.util.ArrayList()
        mArrayListFinRentDatas = java.util.ArrayList()
        mRentalApplicaiton = StaticValues()
        mExpanTitelandTotal = ExpanTitelandTotal()
        mGetFinancialReportsData = GetFinancialReportsData()
        mGetChildRent = GetChildRent()
        mArrayListRentDatas = java.util.ArrayList()
        mArrayListTenantAllDatas = java.util.ArrayList()
        mArrayListExpanTitelandTotals = java.util.ArrayList()
        mArrayListSubExpanTitelandTotals = java.util.ArrayList()
        mLinearLayoutTotalCount =
            mViewFooter.findViewById<View>(R.id.fin_foote_total_income) as RelativeLayout
        mTextViewTotalIncome =
            mViewFooter.findViewById<View>(R.id.txt_income_value) as TextView
        mTextViewTotalIncome.typeface = typeFaceBold
        mIncomeTotalTxt =
            mViewFooter.findViewById<View>(R.id.txt_income_total) as TextView
        mIncomeTotalTxt.typeface = typeFaceBold
        // These are the left and right pixel bounds of the group expand indicator.
        binding.lvExpTs.setIndicatorBounds(10, 80)
        // Passing false makes the footer non-selectable, and null attaches no data to it.
        binding.lvExpTs.addFooterView(mViewFooter, null, false)
        binding.lvExp.setIndicatorBounds(10, 80)
        // The same footer view is given to both expandable lists, so its total fields are shared
        // between them.
        binding.lvExp.addFooterView(mViewFooter, null, false)

        binding.txtCustom.typeface = typeFaceRegular
        binding.txtMonth.typeface = typeFaceRegular
        binding.txtYear.typeface = typeFaceRegular
        // An empty string is stored when no key was saved at login.
        mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")
        mArrayListPropertyDatas = java.util.ArrayList()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListExpanAllDatas = java.util.ArrayList()
        binding.txtReportHomeName.typeface = typeFaceBold
        val mItemDetails = GetSearchResults()
        mArrayListExpenseDatas = java.util.ArrayList()
        val pref = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // A stored "dateformat" always wins; the default given here applies only when the key is
        // absent. If mStringUserDt matches none of the seven strings, getdateforamte keeps its
        // current value, 0 on first creation.
        if (mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 0)
        } else if (mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 1)
        } else if (mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 2)
        } else if (mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 3)
        } else if (mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 4)
        } else if (mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 5)
        } else if (mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 6)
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

        mGetChildExpense = GetChildExpense()
        mCalendar = Calendar.getInstance()
        mDialogDate = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialogDate.setCancelable(true)
        // requestWindowFeature must run before any content is set on the dialog. setContentView
        // happens only later, in the Custom click.
        mDialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialogDate.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1..12 month passed to
        // displaydataTitel. For example, March gives 3.
        month = mCalendar.get(Calendar.MONTH) + 1
        day = mCalendar.get(Calendar.DATE)
        hour = mCalendar.get(Calendar.HOUR_OF_DAY)
        min = mCalendar.get(Calendar.MINUTE)
        binding.txtReportExport.setOnClickListener() {

        }

        // These defaults apply only when the keys are absent from "myPrefs".
        mStringGetCurrency =
            pref.getString("currency", "$")
        mStringGetOdometer = pref.getString("odometer", "mi")
        mStringGetSizeUnit = pref.getString("sizeunit", "m")
        // The fallback depends on mStringUserAmt: 0 for "en_US" and 1 for anything else. A stored
        // "format" value overrides both.
        getforamte =
            if (mStringUserAmt.equals("en_US", ignoreCase = true)) {
                pref.getInt("format", 0)
            } else {
                pref.getInt("format", 1)
            }

        // This repeats the lookup above with the same keys and defaults, so it yields the same
        // index unless the preferences changed in between.
        if (mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 0)
        } else if (mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 1)
        } else if (mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 2)
        } else if (mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 3)
        } else if (mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 4)
        } else if (mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = pref.getInt("dateformat", 5)

        } else if (mStringUserDt.equals("M d,Y", ignoreCase = true)) {

            getdateforamte = pref.getInt("dateformat", 6)

        }


        // Index 0 groups every three digits, so 1234567.5 becomes "1,234,567.50". The other
        // pattern sets a two-digit secondary group. A formatter that honours secondary grouping
        // gives "12,34,567.50", while java.text.DecimalFormat uses only the last interval and
        // gives three-digit groups.
        if (getforamte == 0) {
            mStringCurrecyFormat = "#,##0.00"

        } else {
            mStringCurrecyFormat = "#,##,##0.00"

        }

        // This mapping runs after the one above and overwrites it, so the pattern left in
        // StaticValues.mStringDateFormat is always the numeric-month one (MM), never MMM. For
        // example, index 1 ends as "MM-dd-yyyy", not "MMM-dd-yyyy". An index outside 0..6 leaves
        // whatever the first mapping set.
        when (getdateforamte) {
            0 -> {
                StaticValues.mStringDateFormat = "dd-MM-yyyy"
            }
            1 -> {
                StaticValues.mStringDateFormat = "MM-dd-yyyy"
            }
            2 -> {
                StaticValues.mStringDateFormat = "yyyy-MM-dd"
            }
            3 -> {
                StaticValues.mStringDateFormat = "dd/MM/yyyy"
            }
            4 -> {
                StaticValues.mStringDateFormat = "MM/dd/yyyy"
            }
            5 -> {
                StaticValues.mStringDateFormat = "yyyy/MM/dd"
            }
            6 -> {
                StaticValues.mStringDateFormat = "MM dd, yyyy"
            }
        }
        println("getdateforamte $getdateforamte")
        println("StaticValues.mStringDateFormat ${StaticValues.mStringDateFormat}")

        displaydataTitel(month, year)
        mArrayListGetLeaseTermTODODatas = java.util.ArrayList()
        mArrayListGetLeaseTermALLDatas = java.util.ArrayList()
        mArrayListGetLeaseTermCOMPDatas = java.util.ArrayList()
        mAllMethods = AllMethods(activity)
        // When TNAMODE is set, the screen opens straight into the tenant list. tnaclickCounter 1
        // makes Back go to FragmentTenantOption rather than the dashboard.
        if (TNAMODE) {
            mStringCurrentMode = "TNA"
            tnaclickCounter = 1
            (activity as DrawerActivity).setActionBarTitle("Tenant Assessment")
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#3A4A59")
            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
                Color.parseColor("#495C6D")
            )
            requireActivity().invalidateOptionsMenu()
            binding.listivewReports.visibility = View.GONE
            binding.listivewTenantLease.visibility = View.GONE
            binding.relFinance.visibility = View.VISIBLE
            binding.listPro.visibility = View.GONE
            binding.listProTen.visibility = View.VISIBLE
            if (mAllMethods.check_Internet()) {

                GetPropertyTenantData()
            } else {

                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )

            }
        }
        binding.txtYear.setOnClickListener() {

            MyApplication.instance?.trackEvent("Finacial Report Screen", "click", "Year Button")
            mArrayListExpanTitelandTotals.clear()
            // The financial lists are replaced with new ones, not cleared. A reference taken
            // earlier keeps the old contents.
            mArrayListFinTotalDatas = java.util.ArrayList()
            mArrayListFinExpenseDatas = java.util.ArrayList()
            mArrayListFinMileageDatas = java.util.ArrayList()
            mArrayListFinRentDatas = java.util.ArrayList()
            binding.imgNext.visibility = View.VISIBLE
            binding.imgPrev.visibility = View.VISIBLE
            binding.txtYear.setBackgroundColor(Color.parseColor("#4BA750"))
            binding.txtCustom.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
            binding.txtMonth.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_month_white)
            binding.txtYear.setTextColor(Color.WHITE)
            binding.txtYear.typeface = typeFaceRegular
            binding.txtCustom.setTextColor(Color.parseColor("#616161"))
            binding.txtMonth.setTextColor(Color.parseColor("#616161"))
            // listAdapter is lateinit, so it must be assigned before any of these buttons is
            // clicked, or the access throws.
            listAdapter.notifyDataSetInvalidated()
            // Month and Custom are made unclickable here. This block does not restore them.
            binding.txtMonth.isClickable = false
            binding.txtCustom.isClickable = false
            if (mAllMethods.check_Internet()) {
                CurrentYearData()
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        binding.txtMonth.setOnClickListener() {
            MyApplication.instance?.trackEvent("Finacial Report Screen", "click", "Month Button")
            mArrayListExpanTitelandTotals.clear()
            // Year and Custom are made unclickable while the month data loads. This block does not
            // restore them.
            binding.txtYear.isClickable = false
            binding.txtCustom.isClickable = false
            listAdapter.notifyDataSetInvalidated()
            if (mAllMethods.check_Internet()) {
                CurrentMonthdata()
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        binding.txtCustom.setOnClickListener() {
            MyApplication.instance?.trackEvent("Finacial Report Screen", "click", "Custom Button")
            binding.imgNext.visibility = View.GONE
            binding.imgPrev.visibility = View.GONE
            binding.txtYear.setBackgroundColor(Color.WHITE)
            binding.txtCustom.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom)
            binding.txtMonth.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_month_white)
            binding.txtCustom.setTextColor(Color.WHITE)
            binding.txtYear.setTextColor(Color.parseColor("#616161"))
            binding.txtMonth.setTextColor(Color.parseColor("#616161"))

            // setContentView inflates a fresh layout on every Custom click. The pickers and the OK
            // button must therefore be looked up again each time, and the pickers start from their
            // defaults.
            mDialogDate.setContentView(R.layout.new_dialog_date)
            mDatePickerFrom = mDialogDate.findViewById(R.id.dp_from)
            mDatePickerTo = mDialogDate.findViewById(R.id.dp_to)
            val mImageViewOk = mDialogDate.findViewById<ImageView>(R.id.img_ok)

            // The listener is attached to the view just inflated, so each dialog showing has
            // exactly one OK handler.
            mImageViewOk.setOnClickListener() {
                mDialogDate.dismiss()
                mArrayListExpanTitelandTotals.clear()

                listAdapter.notifyDataSetInvalidated()
                // Year and Month are made unclickable before the custom range is fetched. This
                // block does not restore them.
                binding.txtYear.isClickable = false
                binding.txtMonth.isClickable = false
                if (mAllMethods.check_Internet()) {
                    GetCustomData()
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
            mDialogDate.show()
        }
        Model.LoadModel()
        // The !! throws if LoadModel left items null.
        val dataList: ArrayList<Item> = Model.items!!
        // The array holds the one-based positions as text. For example, 3 items give "1", "2",
        // "3".
        val actorsArray = arrayOfNulls<String>(dataList.size)
        for (i in dataList.indices) {
            actorsArray[i] = (i + 1).toString()
        }
        mTextViewTotoalRent = view.findViewById(R.id.txt_rent_value) as TextView
        mTextViewTotalExpense = view.findViewById(R.id.txt_totaal_value) as TextView
        // Each row is an ItemDetails. The click handler below casts to that type.
        binding.listivewReports.adapter = ItemListBaseAdapter(requireActivity(), mItemDetails)
        binding.listivewReports.setOnItemClickListener { adapterView, view, i, l ->
            Log.d("TAG", "onCreateView:Flow>>553")
            try {

                val itemDetails = binding.listivewReports.getItemAtPosition(i) as ItemDetails

                // imageNumber 1 opens rent and lease and 2 opens the financial report. Any other
                // value leaves the menu as it is.
                if (itemDetails.imageNumber == 1) {
                    mStringCurrentMode = "Rent and Lease Report"
                    // clickCounter 1 puts Back at the property list level of the rent and lease
                    // flow.
                    clickCounter = 1
                    (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
                    binding.listivewReports.visibility = View.GONE
                    binding.listivewTenantLease.visibility = View.GONE
                    binding.relFinance.visibility = View.VISIBLE
                    binding.listPro.visibility = View.VISIBLE

                    if (mAllMethods.check_Internet()) {

                        GetRentedPropertyData()
                    } else {

                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )

                    }
                } else if (itemDetails.imageNumber == 2) {
                    mStringCurrentMode = "Fin"
                    // finclickCounter 1 puts Back at the property list level of the financial
                    // flow.
                    finclickCounter = 1
                    (activity as DrawerActivity).setActionBarTitle("Financial Report")
                    binding.listivewReports.visibility = View.GONE
                    binding.listivewTenantLease.visibility = View.GONE
                    binding.relFinance.visibility = View.VISIBLE
                    binding.listPro.visibility = View.VISIBLE
                    if (mAllMethods.check_Internet()) {

                        GetPropertyData()
                    } else {

                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        binding.imgNext.setOnClickListener() {
            // Only "Month" and "Year" act; any other value of mStringCurrentState makes the arrow
            // do nothing. This block never changes the state itself, so it stays "Month" unless
            // set elsewhere.
            if (mStringCurrentState.equals("Month", ignoreCase = true)) {
                MyApplication.instance?.trackEvent(
                    "Finacial Report Screen",
                    "click",
                    "Next Month Button"
                )
                mArrayListExpanTitelandTotals.clear()
                if (mAllMethods.check_Internet()) {
                    listAdapter.notifyDataSetInvalidated()
                    // Both arrows are disabled before the request. This block does not enable them
                    // again.
                    binding.imgNext.isClickable = false
                    binding.imgPrev.isClickable = false
                    if (mAllMethods.check_Internet()) {
                        GetNextMonthFinancialData()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else if (mStringCurrentState.equals("Year", ignoreCase = true)) {
                MyApplication.instance?.trackEvent(
                    "Finacial Report Screen",
                    "click",
                    "Next Year Button"
                )
                mArrayListExpanTitelandTotals.clear()
                if (mAllMethods.check_Internet()) {
                    listAdapter.notifyDataSetInvalidated()
                    binding.imgNext.isClickable = false
                    binding.imgPrev.isClickable = false
                    if (mAllMethods.check_Internet()) {
                        GetNextYearFinancialData()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }
        binding.imgPrev.setOnClickListener() {
            if (mStringCurrentState.equals("Month", ignoreCase = true)) {
                MyApplication.instance?.trackEvent(
                    "Finacial Report Screen",
                    "click",
                    "Previous Month Button"
                )
                mArrayListExpanTitelandTotals.clear()
                if (mAllMethods.check_Internet()) {
                    listAdapter.notifyDataSetInvalidated()
                    binding.imgNext.isClickable = false
                    binding.imgPrev.isClickable = false
                    if (mAllMethods.check_Internet()) {
                        GetPreviousMonthdata()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else if (mStringCurrentState.equals("Year", ignoreCase = true)) {
                MyApplication.instance?.trackEvent(
                    "Finacial Report Screen",
                    "click",
                    "Previous Year Button"
                )
                mArrayListExpanTitelandTotals.clear()
                if (mAllMethods.check_Internet()) {
                    listAdapter.notifyDataSetInvalidated()
                    binding.imgNext.isClickable = false
                    binding.imgPrev.isClickable = false
                    if (mAllMethods.check_Internet()) {
                        GetPreviousYearData()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }

        binding.listProTen.setOnItemClickListener { parent, view, position, id ->
            Log.d("TAG", "onCreateView:Flow>>662")
            // An index outside the current tenant list, for example after the list was refilled,
            // throws here. The catch prints it and the click does nothing further.
            try {
                unitInfoId = mArrayListTenantAssessmentDatas[position].unit_info_id
                // A null or non-numeric p_id or t_id becomes 0 instead of throwing.
                prId = mArrayListTenantAssessmentDatas[position].p_id?.toIntOrNull() ?: 0
                tId = mArrayListTenantAssessmentDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTNAPName = mArrayListTenantAssessmentDatas[position].description ?: ""
                mStringTNATName =
                    mArrayListTenantAssessmentDatas[position].t_name + " " + mArrayListTenantAssessmentDatas[position].t_lname
                // Fields are joined with ", ". A null field appears as the text "null".
                mStringTNAPAdd =
                    mArrayListTenantAssessmentDatas[position].p_address + ", " + mArrayListTenantAssessmentDatas[position].p_city + ", " + mArrayListTenantAssessmentDatas[position].p_zipcode + ", " + mArrayListTenantAssessmentDatas[position].state_name + ", " + mArrayListTenantAssessmentDatas[position].name
                // Level 2 marks the detail of one tenant. Back returns to the tenant list.
                tnaclickCounter = 2
                requireActivity().invalidateOptionsMenu()
                if (mAllMethods.check_Internet()) {
                    getTenantAssessmentDetail()
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        binding.listPro.setOnItemClickListener { parent, view, position, id ->
            try {
                Log.d("TAG", "onCreateView:Flow>>685")
                // A null or non-numeric p_id or unit_info_id becomes 0.
                prId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                unitID = mArrayListPropertyDatas[position].unit_info_id?.toIntOrNull() ?: 0
                val mStringName = mArrayListPropertyDatas[position].p_name

                // Kotlin string concatenation turns a null field into the text "null", so a
                // missing city or zipcode shows as "null" in the joined address.
                mStringPaddresss =
                    mArrayListPropertyDatas[position].p_address + ", " + mArrayListPropertyDatas[position].p_city + ", " + mArrayListPropertyDatas[position].p_zipcode + ", " + mArrayListPropertyDatas[position].state_name + ", " + mArrayListPropertyDatas[position].name
                mStringPname = mArrayListPropertyDatas[position].p_name ?: ""
                // The mode set when a report was picked from the menu decides what a property
                // click opens: the tenant list for rent and lease, or the monthly financial view
                // otherwise.
                if (mStringCurrentMode.equals("Rent and Lease Report", true)) {

                    if (mAllMethods.check_Internet()) {

                        MyApplication.instance?.trackEvent(
                            "Report Screen",
                            "click",
                            "Rent Lease item Button"
                        )
                        getAllTenantList()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else {
                    // This marks the month/year view for a single property. The Back handler
                    // returns from here directly to the property list.
                    finclickCounter = 300
                    MyApplication.instance?.trackEvent(
                        "Financial Report Screen",
                        "click",
                        "Property item Button"
                    )
                    mStringGetProNAMe =
                        mArrayListPropertyDatas[position].p_name ?: ""
                    binding.txtReportHomeName.text = mArrayListPropertyDatas[position].p_name
                    // This address uses " , " as the separator, unlike the ", " used for
                    // mStringPaddresss above.
                    mStringPropertyAddress =
                        mArrayListPropertyDatas[position].p_address + " , " + mArrayListPropertyDatas[position].p_city + " , " + mArrayListPropertyDatas[position].p_zipcode + " , " + mArrayListPropertyDatas[position].state_name + " , " + mArrayListPropertyDatas[position].name

                    binding.imgList.visibility = View.VISIBLE
                    requireActivity().invalidateOptionsMenu()

                    binding.listPro.visibility = View.GONE
                    binding.lvExp.visibility = View.VISIBLE
                    mLinearLayoutTotalCount.visibility = View.VISIBLE
                    binding.relNextPrev.visibility = View.VISIBLE
                    binding.relReportHome.visibility = View.VISIBLE
                    binding.llMonthYear.visibility = View.VISIBLE
                    binding.imgNext.visibility = View.VISIBLE
                    binding.imgPrev.visibility = View.VISIBLE
                    binding.txtMonth.setTextColor(Color.WHITE)
                    binding.txtYear.setTextColor(Color.parseColor("#616161"))
                    binding.txtCustom.setTextColor(Color.parseColor("#616161"))
                    binding.txtYear.setBackgroundColor(Color.WHITE)
                    binding.txtCustom.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
                    binding.txtMonth.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rect_month)
                    if (mAllMethods.check_Internet()) {
                        CurrentMonthdata()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } // click event for single list row

        // Returning false lets the ExpandableListView expand or collapse the group itself.
        binding.lvExpTs.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener false
        }

        binding.lvExpTs.setOnGroupExpandListener { groupPosition ->

        }

        binding.lvExpTs.setOnGroupCollapseListener { groupPosition ->

        }

        // Returning false leaves child clicks unhandled, so nothing happens beyond the default.
        binding.lvExpTs.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            return@setOnChildClickListener false
        }


        // Returning false keeps the default expand and collapse for the financial list.
        binding.lvExp.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener false
        }

        binding.lvExp.setOnGroupExpandListener { groupPosition ->
        }

        binding.lvExp.setOnGroupCollapseListener { groupPosition ->

        }

        // Returning false leaves child clicks on the financial list unhandled.
        binding.lvExp.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            return@setOnChildClickListener false
        }
        // The OnKeyListener fires only while the root holds focus. Without focusable-in-touch-mode
        // and requestFocus, Back would never reach it.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (event.action == KeyEvent.ACTION_UP) {

                    // Back is handled per report mode by a level counter. Each branch restores the
                    // views of the level above and sets the counter to that level. At level 0 the
                    // fragment is replaced by the dashboard.
                    if (mStringCurrentMode.equals("Fin", true)) {
                        // Financial levels: 300 is the month/year view for one property, reached
                        // from the property list click. Back from 300 goes to 1, the property
                        // list. 4 goes to 300, 3 to 2, 2 to 1, and 1 to 0, the report menu.
                        if (finclickCounter == 0) {
                            // Because the replace is added to the back stack, popping it returns
                            // to this fragment.
                            requireActivity().supportFragmentManager

                                .beginTransaction()

                                .replace(R.id.content_frame, FragmentDashboard())

                                .addToBackStack(null)

                                .commit()
                            println("Fin 0")
                        } else if (finclickCounter == 1) {
                            println("Fin 1")
                            binding.listivewReports.visibility = View.VISIBLE
                            binding.listPro.visibility = View.GONE
                            binding.imgList.visibility = View.GONE
                            finclickCounter = 0
                            requireActivity().invalidateOptionsMenu()
                            (activity as DrawerActivity).setActionBarTitle("Reports")
                        } else if (finclickCounter == 2) {
                            println("Fin 2")
                            requireActivity().invalidateOptionsMenu()
                            // From level 2, Back hides the sub-property lists and shows the top
                            // property list.
                            binding.listProChild.visibility = View.GONE
                            binding.listProMain.visibility = View.GONE
                            binding.listPro.visibility = View.VISIBLE
                            binding.txtSubPro.visibility = View.GONE
                            binding.imgList.visibility = View.GONE

                            finclickCounter = 1
                            (activity as DrawerActivity).setActionBarTitle("Financial Report")
                        } else if (finclickCounter == 3) {
                            println("Fin 3")
                            // From level 3, Back shows the property and child lists again and
                            // hides every part of the month/year view.
                            binding.listProChild.visibility = View.VISIBLE
                            binding.listProMain.visibility = View.VISIBLE
                            binding.txtSubPro.visibility = View.VISIBLE
                            requireActivity().invalidateOptionsMenu()
                            binding.imgList.visibility = View.GONE

                            binding.lvExp.visibility = View.GONE
                            mLinearLayoutTotalCount.visibility = View.GONE
                            binding.relReportHome.visibility = View.GONE
                            binding.llMonthYear.visibility = View.GONE
                            binding.relNextPrev.visibility = View.GONE

                            finclickCounter = 2
                            (activity as DrawerActivity).setActionBarTitle("Financial Report")
                        } else if (finclickCounter == 4) {
                            binding.relFinance.visibility = View.VISIBLE
                            mLinearLayoutTotalCount.visibility = View.VISIBLE
                            requireActivity().invalidateOptionsMenu()


                            // Level 4 is the child breakdown view. Back hides it and shows the
                            // grouped list again at level 300.
                            binding.relXpanChildView.visibility = View.GONE
                            binding.lvExp.visibility = View.VISIBLE
                            finclickCounter = 300
                            (activity as DrawerActivity).setActionBarTitle("Financial Report")
                        } else if (finclickCounter == 300) {
                            println("Fin 300")
                            finclickCounter = 1
                            mArrayListExpanTitelandTotals.clear()
                            requireActivity().invalidateOptionsMenu()
                            binding.listProChild.visibility = View.VISIBLE
                            binding.listProMain.visibility = View.VISIBLE
                            binding.lvExp.visibility = View.GONE
                            mLinearLayoutTotalCount.visibility = View.GONE
                            binding.relReportHome.visibility = View.GONE
                            binding.llMonthYear.visibility = View.GONE
                            binding.txtSubPro.visibility = View.GONE
                            binding.relNextPrev.visibility = View.GONE
                            binding.listProChild.visibility = View.GONE
                            binding.listProMain.visibility = View.GONE
                            binding.listPro.visibility = View.VISIBLE
                            binding.imgList.visibility = View.GONE
                            (activity as DrawerActivity).setActionBarTitle("Financial Report")
                        }
                    } else if (mStringCurrentMode.equals("TNA", true)) {
                        // Tenant assessment levels: 2 is the detail for one tenant, 1 is the
                        // tenant list, and 0 leaves for the dashboard.
                        if (tnaclickCounter == 0) {
                            requireActivity().supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, FragmentDashboard())
                                .addToBackStack(null)
                                .commit()
                            requireActivity().invalidateOptionsMenu()
                        } else if (tnaclickCounter == 1) {
                            // The replace goes on the back stack, so popping it brings this report
                            // back. By then TNAMODE is already cleared just below.
                            requireActivity().supportFragmentManager

                                .beginTransaction()

                                .replace(R.id.content_frame, FragmentTenantOption())

                                .addToBackStack(null)

                                .commit()
                            requireActivity().invalidateOptionsMenu()
                            // Clearing TNAMODE stops the next FragmentReport from opening straight
                            // into tenant assessment, since onCreateView reads this flag.
                            TNAMODE = false
                        } else if (tnaclickCounter == 2) {
                            // From the detail, Back hides the assessment view and its header and
                            // shows the tenant list again.
                            binding.lvExpTs.visibility = View.GONE
                            binding.txtTaHeader.visibility = View.GONE
                            binding.listProTen.visibility = View.VISIBLE
                            tnaclickCounter = 1
                            mArrayListExpanTitelandTotals.clear()
                            (activity as DrawerActivity).setActionBarTitle("Tenant Assessment Report")
                            requireActivity().invalidateOptionsMenu()
                        }
                    } else {
                        // This branch covers "Rent and Lease Report" and also the initial empty
                        // mode. Before any report is picked, clickCounter is 0, so back leaves for
                        // the dashboard.
                        if (clickCounter == 0) {
                            requireActivity().supportFragmentManager

                                .beginTransaction()

                                .replace(R.id.content_frame, FragmentDashboard())

                                .addToBackStack(null)

                                .commit()
                            requireActivity().invalidateOptionsMenu()
                            (activity as DrawerActivity).setActionBarTitle("Tenant Assessment Report")
                            println("Other 0")
                        } else if (clickCounter == 1) {
                            // From level 1, Back returns to the report menu and hides the rent and
                            // lease info text.
                            binding.listPro.visibility = View.GONE
                            binding.listivewReports.visibility = View.VISIBLE
                            clickCounter = 0
                            (activity as DrawerActivity).setActionBarTitle("Reports")
                            requireActivity().invalidateOptionsMenu()
                            println("Other 1")
                            binding.txtRauInfo.visibility = View.GONE
                        } else if (clickCounter == 2) {
                            println("Other 2")
                            // From level 2, Back shows the property list again at level 1.
                            binding.listPro.visibility = View.VISIBLE
                            binding.listivewReports.visibility = View.GONE
                            (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
                            binding.listivewTenantLease.visibility = View.GONE
                            clickCounter = 1
                            requireActivity().invalidateOptionsMenu()
                        } else if (clickCounter == 3) {
                            (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
                            // From level 3, Back hides the sub-property views and returns to the
                            // property list at level 1.
                            binding.listivewReports.visibility = View.GONE
                            binding.listProMain.visibility = View.GONE
                            binding.listPro.visibility = View.VISIBLE
                            binding.listProChild.visibility = View.GONE
                            binding.listivewTenantLease.visibility = View.GONE
                            binding.txtSubPro.visibility = View.GONE
                            clickCounter = 1
                            requireActivity().invalidateOptionsMenu()
                        } else if (clickCounter == 4) {
                            (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
                            // Level 4 steps back to level 3 by showing the sub-property lists and
                            // hiding the tenant lease list.
                            binding.listProMain.visibility = View.VISIBLE
                            binding.listProChild.visibility = View.VISIBLE
                            binding.txtSubPro.visibility = View.VISIBLE
                            binding.listivewTenantLease.visibility = View.GONE
                            clickCounter = 3


                        }
                    }
                    // Only the key-up of Back is consumed. Key-down and every other key return
                    // false and pass on to the default handling.
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        return binding.root
    }


}
