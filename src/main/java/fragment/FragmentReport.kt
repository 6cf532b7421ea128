/*
 * Shows the reports screen of a property rental app: a menu leading to a rent and lease status
 * list, a financial report per property with month, year and custom-range views, and a tenant
 * assessment list with its detail, plus CSV export of the financial and assessment data.
 * onCreateView reads the currency, number and date preferences, builds the date dialog and footer
 * views, and wires the click handlers. Each handler checks the connection and calls a method that
 * resets the running totals and launches a repoImp request in lifecycleScope, with a callback
 * object that receives the response. Navigation state lives in fields shared by all these methods:
 * month (1 to 12), year, mStringCurrentState ("Month", "Year" or "Custom"), prId and the key sent
 * as accsesskey. mStringCurrentMode and the three click counters record which screen is showing,
 * and the back-key listener and options menu read them to decide where to go and whether export is
 * offered.
 */
package fragment

import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import au.com.bytecode.opencsv.CSVWriter
import fragment.FragmentTenantOption.Companion.TNAMODE
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import parser.CartData
import parser.ExpanAllData
import parser.ExpanTitelandTotal
import parser.ExpenseAllData
import parser.ExpenseSubData
import parser.FinExpenseData
import parser.FinMileageData
import parser.FinRentData
import parser.FinTotalData
import parser.FinanceData
import parser.GetAllReportTenantList
import parser.GetChildExpense
import parser.GetChildRent
import parser.GetFinancialReportsData
import parser.GetLeaseTermData
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.IncomeAllData
import parser.LiabilityAllData
import parser.PropertyData
import parser.RentData
import parser.TenantAllData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.Item
import pkg.android.rootways.worldofrental.ItemDetails
import pkg.android.rootways.worldofrental.ItemListBaseAdapter
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.Model
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringCurrecyFormat
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringUserAmt
import pkg.android.rootways.worldofrental.StaticValues.Companion.mStringUserDt
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import unnamed.showToast
import retrofit.showErrorMsg

/**
 * The fragment moves between its screens mostly by toggling the visibility of views in
 * LayoutReportBinding; it replaces itself only when leaving for the dashboard or the tenant option
 * screen. Most fields below are plain mutable state that one method writes and a later one reads.
 * The order in which the click handlers and request methods run therefore decides what each field
 * holds.
 */
@SuppressLint("SimpleDateFormat", "ClickableViewAccessibility")
class FragmentReport : Fragment() {

    /**
     * Period in use as text. Month views write "year-MM" with a zero-padded month: month 3 of year
     * Y gives "Y-03", month 11 gives "Y-11". Year views write just the year. Every navigation
     * method rewrites it before it sends its request.
     */
    var mStringExportStartDate: String = ""



    /**
     * Written by advanceToNextYear with the same "year-01" text it puts into
     * mStringExportStartDate.
     */
    var mStringMonthDate: String = ""

    /**
     * The year as text, written by each year-view method after it changes year.
     */
    var mStringYearDate: String = ""
	/**
	 * Unit id of the tenant assessment row last tapped, sent unchanged as unit_info_id by
	 * getTenantAssessmentDetail. It stays "0" until a row is chosen.
	 */
	var unitInfoId = "0"
	/**
	 * Set to false by CurrentMonthdata each time a month report is requested.
	 */
	var isOneClick = true
	/**
	 * Start and end of the custom range as "yyyy-MM-dd". GetCustomData builds them from the two
	 * date pickers and sends them as startdate and enddate.
	 */
	var mStringFrom = ""
	var mStringTo = ""

	var mStringChildCategory = ""

	/**
	 * Footer fields for the rent total and the expense total, looked up near the end of
	 * onCreateView in the fin_footer_layout view inflated there. FinancialAdapter writes into them
	 * through !! whenever it draws a row, so no row may be drawn before onCreateView reaches that
	 * lookup.
	 */
	var mTextViewTotoalRent: TextView? = null
    var mTextViewTotalExpense: TextView? = null

	/**
	 * Net income field of mViewFooter. FinancialAdapter writes rent minus the row's total expense
	 * into it.
	 */
	lateinit var mTextViewTotalIncome: TextView

    /**
     * Report family in use: "TNA", "Rent and Lease Report" or "Fin". The back-key listener uses
     * this value to pick its counter. The export menu item runs the financial export for "Fin" and
     * the assessment export for any other value.
     */
    var mStringCurrentMode = ""


    var mGetChildExpense: GetChildExpense? = null


    /**
     * Expense sub-category rows. ExpanChildDetailExpenseAdapter reads this list directly, so it
     * must be non-null whenever that adapter is counted or drawn.
     */
    var mArrayListExpenseDatas: ArrayList<ExpenseSubData>? = null

    /**
     * Twelve CartData lists. Every period change (month, year, next, previous, custom) replaces
     * all twelve with new empty lists before it sends its request.
     */
    var mArrayListOne: ArrayList<CartData>? = null
    var mArrayListTwo: ArrayList<CartData>? = null
    var mArrayListThree: ArrayList<CartData>? = null
    var mArrayListFour: ArrayList<CartData>? = null
    var mArrayListFive: ArrayList<CartData>? = null
    var mArrayListSix: ArrayList<CartData>? = null
    var mArrayListSeven: ArrayList<CartData>? = null
    var mArrayListEight: ArrayList<CartData>? = null
    var mArrayListNine: ArrayList<CartData>? = null
    var mArrayListTen: ArrayList<CartData>? = null
    var mArrayListEleven: ArrayList<CartData>? = null
    var mArrayListTweleve: ArrayList<CartData>? = null

    /**
     * Progress dialog shown by the financial CSV export before it starts. It is dismissed when the
     * export ends or when sendMail runs.
     */
    var mProgressDialog: ProgressDialog? = null
	/**
	 * Which period the financial report shows: "Month", "Year" or "Custom". The next and previous
	 * buttons read it to choose between month and year requests, and they do nothing in "Custom".
	 * The CSV export reads it to choose its folder and its label line.
	 */
	var mStringCurrentState = "Month"


	/**
	 * Date range dialog, created once in onCreateView. The Custom button sets its content view
	 * again on every click and looks up both pickers afresh.
	 */
	lateinit var mDialogDate: Dialog

    /**
     * Day of month, hour and minute captured from the calendar in onCreateView and again in
     * CurrentYearData.
     */
    var day: Int = 0
    var hour: Int = 0
    var min: Int = 0

	/**
	 * From and to pickers of the date dialog, assigned when the Custom button is clicked.
	 * GetCustomData dereferences both with !!, so it must only run after that click has set them.
	 */
	var mDatePickerTo: DatePicker? = null

	var mDatePickerFrom: DatePicker? = null


    /**
     * View binding inflated in onCreateView. Every method that touches views goes through it, so
     * none of them may run before onCreateView.
     */
    lateinit var binding: LayoutReportBinding
    var rentpaid: Double = 0.0
    var rentremaining: Double = 0.0

    /*-------------------------This variable declaration for Adapter start --------------------------------*/
    var mGetChildRent: GetChildRent? = null


    /**
     * Group rows of the financial expandable list. Every period change clears it before its
     * request so stale groups are not shown. It is lateinit, and onCreateView assigns it before
     * any click handler can run.
     */
    lateinit var mArrayListExpanTitelandTotals: java.util.ArrayList<ExpanTitelandTotal>

    var mArrayListSubExpanTitelandTotals: ArrayList<ExpanTitelandTotal>? = null

    /*-------------------------This variable declaration for Adapter End --------------------------------*/

    var mStringFinalTotalIncome: String = ""
    var mStringFinalTotalMileage: String = ""
    var mStringFinalTotalExpense: String = ""
    var mStringFinalTotalProfit: String = ""

    /**
     * Label beside the net income value in mViewFooter, given the bold typeface in onCreateView.
     */
    lateinit var mIncomeTotalTxt: TextView
	/**
	 * Indicator of the group row drawn most recently. Both expandable adapters overwrite it in
	 * getGroupView, so after a redraw it refers to the last header the list drew, not to a chosen
	 * group.
	 */
	var mImageViewIcn: ImageView? = null
    var mImageViewLogo: ImageView? = null

	/**
	 * Helper built in onCreateView from the activity. GetNextMonthFinancialData calls it before
	 * its repoImp request, sendMail reads its error flags, and the help menu passes it to
	 * DisplayHelp.
	 */
	var mPostParseGet: PostParseGet? = null

    /**
     * Year of the financial report, sent as "year". The month navigation changes it only when it
     * wraps past December or January.
     */
    var year: Int = 0

    /**
     * Month of the financial report, 1 to 12, unlike Calendar.MONTH, which starts at 0. Going
     * forward from 12 gives 1 of the next year, and going back from 1 gives 12 of the previous
     * year. It is sent as "date" in the next and previous month requests.
     */
    var month: Int = 0

	/**
	 * Calendar read in onCreateView for today's date. CurrentYearData replaces it with a fresh
	 * instance, so a year report restarts from the current year.
	 */
	lateinit var mCalendar: Calendar

    /**
     * Access key read from the LoginActivity preferences under "secratekey". It is sent as
     * accsesskey with every request in this class.
     */
    var mStringGetSecretKey = ""

	/**
	 * Response holder. sendMail compares its message with "mail send", ignoring case, before it
	 * shows the success toast.
	 */
	var mGetSecretKey: GetSecretKey? = null

    /**
     * Currency code from the "myPrefs" preference "currency", defaulting to "$". Every amount
     * formatter in this class checks it case-insensitively. "Rs" writes a backtick and usually
     * switches the field to the font in fonts/Rupee_Foradian.ttf. "KOR" and "CAM" put their own
     * symbol before the amount. Any other value is written as it stands, followed by a space and
     * the amount.
     */
    var mStringGetCurrency: String? = ""

    /**
     * Distance and size units from the same preferences, defaulting to "mi" and "m".
     */
    var mStringGetOdometer: String? = ""

    var mStringGetSizeUnit: String? = ""

    /**
     * Bold and regular fonts loaded from assets in onCreateView. The adapters apply them to their
     * rows, and they are null before onCreateView runs.
     */
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null

    /**
     * Rent rows read by ExpanChildDetailIncomeAdapter, which also takes its count from this list.
     */
    var mArrayListRentDatas: ArrayList<RentData>? = null

    /**
     * Rent rows of the loaded financial report; the CSV export writes one line per entry. The Year
     * button replaces this and the expense, mileage and total lists with new empty lists before
     * its request.
     */
    var mArrayListFinRentDatas: ArrayList<FinRentData>? = null



    var mArrayListFinExpenseDatas: ArrayList<FinExpenseData>? = null

	/**
	 * Mileage rows and per-property totals of the loaded report.
	 */
	var mArrayListFinMileageDatas: ArrayList<FinMileageData>? = null

	var mArrayListFinTotalDatas: ArrayList<FinTotalData>? = null



    /**
     * Shared formatter and dialog helper. It is assigned in onCreateView after the first date and
     * currency setup. Click handlers, adapters and the exports use it, so it must be assigned
     * before any of them run.
     */
    lateinit var mAllMethods: AllMethods
    /**
     * Address of the property picked in the financial list, with its parts joined by " , ". The
     * CSV export writes it on its second line.
     */
    var mStringPropertyAddress = ""
    /**
     * Created on first use. That first use calls requireActivity, which throws
     * IllegalStateException if the fragment is not attached at that moment. After that the same
     * instance serves every request.
     */
    val repoImp: RepoImp by lazy {

        RepoImp(requireActivity())

    }
	var mFinPropertyAdapter: FinPropertyAdapter? = null
	var mPropertyAdapter: PropertyAdapter? = null
    var mStringGetProNAMe = ""

	/**
	 * Properties shown in listPro. The listPro click handler reads this list by the clicked
	 * position, so it must hold the same entries, in the same order, as the adapter bound to
	 * listPro.
	 */
	lateinit var mArrayListPropertyDatas: java.util.ArrayList<PropertyData>

    /**
     * Adapter of the financial expandable list. The Year, Month, Custom, next and previous
     * handlers call notifyDataSetInvalidated on it. It must therefore be initialised before any of
     * those clicks, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: ExpandableListAdapter
    var listAdapterTNA: ExpandableListAdapterTNA? = null
    var listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null

    /**
     * Ids of the chosen property, unit and tenant. Each is parsed with toIntOrNull, so a missing
     * or non-numeric id becomes 0. They go into the requests as p_id, unit_info_id and t_id.
     */
    var prId: Int = 0

    var unitID: Int = 0

    /**
     * Tenant id, sent only by getTenantAssessmentDetail.
     */
    var tId: Int = 0

	/**
	 * Holds monthly_report, which getAllExpanData copies row by row. onCreateView creates it
	 * empty.
	 */
	var mExpanTitelandTotal: ExpanTitelandTotal? = null
    var mExpanChildDetailIncomeAdapter: ExpanChildDetailIncomeAdapter? = null
    var mExpanChildDetailExpenseAdapter: ExpanChildDetailExpenseAdapter? = null


    /*-------------------------This variable declaration for Property Name End --------------------------------*/
    /*-------------------------This variable declaration for Property Name details start --------------------------------*/
    var mDouble1: Double = 0.toDouble()

    /**
     * mDouble1 to mDouble12 are per-month sums. Every period change sets all twelve back to 0.0
     * before its request, together with the rent and mileage sums below.
     */
    var mDouble2: Double = 0.toDouble()

    var mDouble3: Double = 0.toDouble()

    var mDouble4: Double = 0.toDouble()

    var mDouble5: Double = 0.toDouble()

    var mDouble6: Double = 0.toDouble()

    var mDouble7: Double = 0.toDouble()

    var mDouble8: Double = 0.toDouble()

    var mDouble9: Double = 0.toDouble()

    var mDouble10: Double = 0.toDouble()

    var mDouble11: Double = 0.toDouble()

    var mDouble12: Double = 0.toDouble()
	var myProgress = 0

    /**
     * Mileage, rent and mileage-total sums, reset with the monthly sums on every period change.
     */
    var mDoubleMileage: Double = 0.toDouble()

    var mDoubleRent: Double = 0.toDouble()

    var mDoubleMileageTotal: Double = 0.toDouble()

	var mRentalApplicaiton: StaticValues? = null
    /**
     * Screen-depth counters that the back key walks down. clickCounter tracks the rent and lease
     * screens: 0 report menu, 1 property list, 3 tenant list after TenantListCallback.
     * finclickCounter tracks the financial screens and starts at 1: 0 report menu, 1 property
     * list, 300 report view. tnaclickCounter tracks tenant assessment: 1 tenant list, 2 detail.
     * onCreateOptionsMenu shows Export only when tnaclickCounter is 2 or finclickCounter is 300.
     */
    var clickCounter = 0
    var finclickCounter = 1
    var tnaclickCounter = 0
    var ReportMode: Int = 1

	/*-------------------------This variable declaration for Property Name details End --------------------------------*/
	var mGetPropertyList: GetPropertyList? = null
	/**
	 * Rows for FinancialAdapter, which takes its count from this field rather than from the list
	 * it was given. That list must therefore have at least as many entries as this one. Every
	 * period change replaces this field with an empty list.
	 */
	var mArrayListFinanceDatas: ArrayList<FinanceData>? = null
    var mFinanacialAdapter: FinancialAdapter? = null
	var mFinanceData: FinanceData? = null

	/**
	 * Financial report response. getAllTotalData, getAllRentData, getAllExpenseData and
	 * getAllMileageData read it. GetNextMonthFinancialData replaces it with the result of
	 * getNextPrevMOnthReport.
	 */
	var mGetFinancialReportsData: GetFinancialReportsData? = null
	var s1: String? = null
	var s2: String? = null
	var s3: String? = null
	/**
	 * Tenant assessment totals. The assessment export passes them through AmountForamte and writes
	 * them in its Total line.
	 */
	var mStringTNAIncomeTotal = ""
	var mStringTNAExpenseTotal = ""
	var mStringTNALiabilityTotal = ""
	var mStringTNATotal = ""
	/**
	 * Property description, address and tenant full name of the tenant assessment row last tapped.
	 * The assessment export puts the tenant name in its title line.
	 */
	var mStringTNAPName = ""
	var mStringTNAPAdd = ""
	var mStringTNATName = ""
	var mTNAAdapter: TNAAdapter? = null

	var mGetTenantAssessment: GetTenantAssessment? = null

	/**
	 * Tenant assessment rows shown in listProTen. Its click handler reads them by position, so the
	 * order must match that list's adapter.
	 */
	lateinit var mArrayListTenantAssessmentDatas: java.util.ArrayList<TenantAssessmentData>
	var actionBar: ActionBar? = null


    /*-------------------------This variable declaration for Tenant Assessment Component End --------------------------------*/
    //-------------------Lease Term Adapter
    var mArrayListGetLeaseTermTODODatas: ArrayList<GetLeaseTermData>? = null

    var mArrayListGetLeaseTermCOMPDatas: ArrayList<GetLeaseTermData>? = null

    var mArrayListGetLeaseTermALLDatas: ArrayList<GetLeaseTermData>? = null

    var mLeaseTermAdapter: LeaseTermAdapter? = null

    /*-------------------------This variable declaration for Tenant Name Adapter Component start --------------------------------*/
    var mGetTenantAssessmentDetail: GetTenantAssessmentDetail? = null

	/*-------------------------This variable declaration for Tenant Name Adapter Component End --------------------------------*/
	var mGetAllReportTenantList: GetAllReportTenantList? = null

	var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null


    /**
     * Full English name of the month in use. The month navigation methods set it, and
     * CurrentMonthdata hands it to its callback.
     */
    var mStringOptionMOnth = ""

    var mStringStartDate: String = ""



    var mStringEndDate: String = ""
	var mViewHeader: View? = null


	/**
	 * Footer view inflated from financial_footer. onCreateView adds this one view to both lvExpTs
	 * and lvExp and takes the net income fields from it.
	 */
	lateinit var mViewFooter: View

	var mArrayListExpanAllDatas: ArrayList<ExpanAllData>? = null

	/**
	 * Total row inside mViewFooter. It is shown with the financial report and hidden when the back
	 * key leaves the report.
	 */
	lateinit var mLinearLayoutTotalCount: RelativeLayout

    var countercick: Int = 0


    /**
     * Index 0 to 6 of the user's date format, read from the "dateformat" preference. The when
     * block in onCreateView maps it to a pattern.
     */
    var getdateforamte: Int = 0


    /**
     * Number format choice: 0 selects "#,##0.00" and anything else "#,##,##0.00". It comes from
     * the "format" preference, which defaults to 0 when mStringUserAmt is "en_US" and to 1
     * otherwise.
     */
    var getforamte: Int = 0
	var isValidActivity = false


    /**
     * Lists properties for the rent and lease screen. Each getView inflates a new row_fin_layout
     * row without reusing convertView, shows the home icon and labels every row "Rented". The name
     * is "p_name (unit_name)" when the unit name is non-empty, else p_name alone; p_name "Elm"
     * with unit_name "2B" reads "Elm (2B)". getItem returns the position itself, so callers read
     * the data from list by index.
     */
    inner class PropertyAdapter(var mActivity: FragmentActivity, var list: ArrayList<PropertyData>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mInflater = mActivity.layoutInflater
            val view = mInflater.inflate(R.layout.row_fin_layout, null)

            val mImgRenList = view.findViewById<View>(R.id.ren_list) as ImageView
            val mTxtProName = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            mTxtProName.setTypeface(typeFaceBold)
            val mTxtUnitNo = view.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtUnitNo.setTypeface(typeFaceRegular)
            val mTxtProStatus = view.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView

            mImgRenList.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))

            mTxtUnitNo.text = "Rented"

            if (!(list[position].unit_name == null || list[position].unit_name!!.length == 0)) {
                "${list[position].p_name} (${list[position].unit_name})".also { mTxtProName.text = it }
            } else {
                mTxtProName.text = list[position].p_name
            }

            return view
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }}
    /**
     * Accordion adapter for the financial expandable list. Each group is an ExpanTitelandTotal
     * whose itemList holds its children, and only one group stays open at a time. Group headers
     * take the colorgreen background with white text when expanded and the colorgray background
     * with black text when collapsed.
     */
    inner class ExpandableListAdapter(private val _context: FragmentActivity, var list: ArrayList<ExpanTitelandTotal>, private val accordion: ExpandableListView) : BaseExpandableListAdapter() {
        var sublist: ArrayList<ExpanTitelandTotal>? = null
        private var _listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null
        private var _listDataHeader: List<String>? = null
        var lastExpandedGroupPosition = 0
        /**
         * Returns the child object itself. Both indices must be in range of list and of that
         * group's itemList, or the lookup throws IndexOutOfBoundsException.
         */
        override fun getChild(groupPosition: Int, childPosititon: Int): Any {
            return this.list[groupPosition].itemList[childPosititon]
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        /**
         * Builds a fresh fin_list_item row on every call, ignoring convertView. The row shows the
         * unit name, the category in bold, the formatted date in parentheses and the amount with
         * the currency prefix.
         */
        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val childText = getChild(groupPosition, childPosition) as ExpanTitelandTotal
            val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val convertView = infalInflater.inflate(R.layout.fin_list_item, null)
            val mTxtunit = convertView.findViewById<View>(R.id.txt_pr_name) as TextView
            mTxtunit.typeface = typeFaceBold
            val mTxtdate = convertView.findViewById<View>(R.id.txt_sub_name_date) as TextView
            mTxtdate.typeface = typeFaceRegular
            val txtListChild = convertView.findViewById<View>(R.id.txt_sub_name) as TextView
            val mTxtdata = convertView.findViewById<View>(R.id.txt_sub_value) as TextView
            mTxtdata.typeface = typeFaceRegular

            // If DateForamte throws ParseException, the trace is printed and the date view keeps
            // the text the layout gave it.
            try {
                mTxtdate.text = " (" + mAllMethods!!.DateForamte(childText.date) +")"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txtListChild.text = Html.fromHtml("<b>Category : </b>" + childText.title)
            mTxtunit.text = "Unit : " + childText.uname

            // A total of "Amount", in any case, is shown as the literal word. Any other total goes
            // through AmountForamte and gets a currency prefix.
            if (!childText.total.equals("Amount", ignoreCase = true)) {
                // Result unused; throws on a non-numeric total
                Math.round(childText.total.toDouble() * 100.0)

                // For "Rs", the amount field is switched to the typeface created here, so the
                // backtick before the amount is drawn with that font.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = " `  $parts"
                    mTxtdata.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "\u20A9 $parts"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "\u17DB $parts"
                } else {
                    val parts = mAllMethods!!.AmountForamte(childText.total)
                    mTxtdata.text = "$mStringGetCurrency $parts"
                }
            } else {
                mTxtdata.text = childText.total
            }
            return convertView
        }

        /**
         * The child count is the size of the group's itemList, logged on every call.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            println("getChildrenCount " + list[groupPosition].itemList.size)
            return list[groupPosition].itemList.size
        }

        override fun getGroup(groupPosition: Int): Any {
            return list[groupPosition]
        }

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Reuses convertView when the list passes one. The indicator, colours, title and total are
         * set on every call, so a recycled header always matches its new group and expanded state.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = infalInflater.inflate(R.layout.list_group, null)
            }
            val relativeLayout = convertView!!.findViewById<View>(R.id.rel_header) as RelativeLayout
            // The indicator is plus when collapsed and minus when expanded.
            mImageViewIcn = convertView.findViewById<View>(R.id.img_ind) as ImageView
            if (isExpanded) {
                mImageViewIcn!!.setImageResource(R.drawable.nav_minus)
            } else {
                mImageViewIcn!!.setImageResource(R.drawable.nav_plus)
            }
            val lblListHeader = convertView.findViewById<View>(R.id.lblListHeader) as TextView
            lblListHeader.typeface = typeFaceBold
            val mTxtdata = convertView.findViewById<View>(R.id.total_expan) as TextView
            mTxtdata.typeface = typeFaceRegular
            mTxtdata.visibility = View.VISIBLE
            val colorgreen = Color.parseColor("#4BA750")
            val colorgray = Color.parseColor("#E5E5E5")
            // colorgreen (#4BA750) with white text marks an open group; colorgray (#E5E5E5) with
            // black text marks a closed one.
            relativeLayout.setBackgroundColor(if (isExpanded) colorgreen else colorgray)
            lblListHeader.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            mTxtdata.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            lblListHeader.setText(list[groupPosition].title)

            // Result unused; throws on a non-numeric total
            Math.round(list[groupPosition].total.toDouble() * 100.0)
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = " `  $parts"
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "\u20A9 $parts"
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "\u17DB $parts"
            } else {
                val parts = mAllMethods!!.AmountForamte(list[groupPosition].total)
                mTxtdata.text = "$mStringGetCurrency $parts"
            }
            return convertView
        }

        /**
         * Ids are positions, so the ids are declared unstable.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * Keeps one group open: expanding any group other than the last one expanded collapses
         * that one first. lastExpandedGroupPosition starts at 0. Expanding group 2 first therefore
         * calls collapseGroup(0), which has no effect if group 0 is closed, and then records 2.
         */
        override fun onGroupExpanded(groupPosition: Int) {
            if (groupPosition != lastExpandedGroupPosition) {
                accordion.collapseGroup(lastExpandedGroupPosition)
            }
            super.onGroupExpanded(groupPosition)
            lastExpandedGroupPosition = groupPosition
        }}

    /**
     * Create Expandable list view in Report
     */
    inner class ExpandableListAdapterTNA(
            private val _context: FragmentActivity?,
            var list: ArrayList<ExpanTitelandTotal>?,
            private val accordion: ExpandableListView?) : BaseExpandableListAdapter() {
        private var _listDataHeader // header titles
                : List<String>? = null
        private var _listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null
        var lastExpandedGroupPosition = 0
        var sublist: ArrayList<ExpanTitelandTotal>? = null
        /**
         * Uses the same accordion and currency logic as ExpandableListAdapter, for the tenant
         * assessment list. Here the context, list and list view are nullable and every use
         * dereferences them with !!, so a null list throws on the first count.
         */
        override fun getChild(groupPosition: Int, childPosititon: Int): Any {
            return list!![groupPosition].itemList[childPosititon]
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        /**
         * Draws one assessment entry. The formatted date is computed but its view is hidden just
         * below, and the raw date appears after "Date: " on the sub name line instead.
         */
        override fun getChildView(groupPosition: Int, childPosition: Int,
                                  isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val total = list!![groupPosition].itemList[childPosition]
            val inflater = _context
                    ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(R.layout.fin_list_item,
                    null)
            val namePr = itemView.findViewById<View>(R.id.txt_pr_name) as TextView
            val subNameDate = itemView.findViewById<View>(R.id.txt_sub_name_date) as TextView
            subNameDate.typeface = typeFaceRegular
            val subName = itemView.findViewById<View>(R.id.txt_sub_name) as TextView
            val subValue = itemView.findViewById<View>(R.id.txt_sub_value) as TextView
            try {
                subNameDate.text = " (" + mAllMethods!!.DateForamte(total.date) + ")"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            subNameDate.visibility = View.GONE
            subName.text = "Date: " + total.date
            // When refund_trans_id is null, the type line keeps its layout text. Otherwise "0"
            // marks a normal entry, shown as "Type: " plus the title. Any other id appends "
            // (Refund)", so a "Deposit" entry with id "17" reads "Type: Deposit (Refund)".
            if (total.refund_trans_id != null) {
                namePr.text = "Type: " + ((if (total.refund_trans_id == "0") {
                    total.title
                } else {
                    total.title + " (Refund)"
                }))
            }
            // As in the financial list, a total of "Amount" is shown as it stands and anything
            // else is formatted with the currency prefix.
            if (!total.total.equals("Amount", ignoreCase = true)) {
                Math.round(total.total.toDouble() * 100.0)
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val typeface = Typeface.createFromAsset(requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf")
                    subValue.text = " `  " + mAllMethods!!.AmountForamte(total.total)
                    subValue.typeface = typeface
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria " + '\u20a9')
                    subValue.text = '\u20a9'.toString() + " " + mAllMethods!!.AmountForamte(total.total)
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA " + '\u17db')
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    subValue.text = '\u17db'.toString() + " " + mAllMethods!!.AmountForamte(total.total)
                } else {
                    subValue.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(total.total)
                }
            } else {
                subValue.text = total.total
            }
            return itemView
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            val listssize = list!![groupPosition].itemList.size
            println("getChildrenCount $listssize")
            return listssize
        }

        override fun getGroup(groupPosition: Int): Any {
            return list!![groupPosition]
        }

        override fun getGroupCount(): Int {
            return list!!.size
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Header for one assessment group. It uses the same colours, indicator and currency rules
         * as the financial list header, and reuses convertView when one is passed.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean,
                                  convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            if (convertView == null) {
                val infalInflater = _context
                        ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = infalInflater.inflate(R.layout.list_group,
                        null)
            }
            val header = convertView!!.findViewById<View>(R.id.rel_header) as RelativeLayout
            mImageViewIcn = convertView.findViewById<View>(R.id.img_ind) as ImageView
            mImageViewIcn!!.setImageResource(if (isExpanded) R.drawable.nav_minus else R.drawable.nav_plus)
            val lblListHeader = convertView.findViewById<View>(R.id.lblListHeader) as TextView
            lblListHeader.setTypeface(typeFaceBold)
            val total = convertView.findViewById<View>(R.id.total_expan) as TextView
            total.setTypeface(typeFaceRegular)
            total.setVisibility(View.VISIBLE)
            header.setBackgroundColor(if (isExpanded) Color.parseColor("#4BA750") else Color.parseColor("#E5E5E5"))
            lblListHeader.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            total.setTextColor(if (isExpanded) Color.WHITE else Color.BLACK)
            lblListHeader.text = list!![groupPosition].title
            Math.round(list!![groupPosition].total.toDouble() * 100.0)
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val typeface = Typeface.createFromAsset(requireActivity().assets,
                        "fonts/Rupee_Foradian.ttf")
                total.text = " `  " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria " + '\u20a9')
                total.text = '\u20a9'.toString() + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA " + '\u17db')
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                total.text = '\u17db'.toString() + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total)
            } else {
                total.text = (mStringGetCurrency
                        + " " + mAllMethods!!.AmountForamte(list!![groupPosition].total))
            }
            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * Same accordion rule as ExpandableListAdapter. accordion must be non-null, or the !!
         * throws as soon as a second group opens.
         */
        override fun onGroupExpanded(groupPosition: Int) {
            if (groupPosition != lastExpandedGroupPosition) {
                accordion!!.collapseGroup(lastExpandedGroupPosition)
            }
            super.onGroupExpanded(groupPosition)
            lastExpandedGroupPosition = groupPosition
        }}

    /*-------------------------Expandable Adapter for kidd class Income
     * Start--------------------------------*/

    inner class ExpanChildDetailIncomeAdapter() : BaseAdapter() {


        /**
         * Income detail row taken from mArrayListRentDatas at the same position. It shows the date
         * in capitals and the rent value, which fills both the amount and the paid fields.
         * convertView is reused when passed.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            if (convertView == null) {

                val layoutInflator = parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                convertView = layoutInflator.inflate(R.layout.report_by_property_list_detail, null)
            }

            /*-------------------------This code for parent Row first value details start --------------------------------*/
            val mTextViewDate = convertView!!.findViewById<TextView>(R.id.text_view_date)
            mTextViewDate.typeface = typeFaceBold
            mTextViewDate.isAllCaps = true
            mTextViewDate.text = mArrayListRentDatas!![position].mStringGetDate.toString()

            val mTextViewRent = convertView.findViewById<TextView>(R.id.text_view_amount)
            mTextViewRent.typeface = typeFaceBold
            mTextViewRent.text = mArrayListRentDatas!![position].mStringGetRent.toString()

            val mTextViewPaid = convertView.findViewById<TextView>(R.id.text_view_paid)
            mTextViewPaid.typeface = typeFaceBold
            mTextViewPaid.text = mArrayListRentDatas!![position].mStringGetRent.toString()
            /*-------------------------This code for parent Row first value details end --------------------------------*/

            return convertView
        }

        /**
         * getItem returns null and getItemId returns 0, so callers must read the data from
         * mArrayListRentDatas by position.
         */
        override fun getItem(position: Int): ArrayList<RentData>? {
            return null

        }
        override fun getCount(): Int {
            // The count comes from the fragment's mArrayListRentDatas, which must be non-null.
            return mArrayListRentDatas!!.size

        }

        override fun getItemId(position: Int): Long {
            return 0
        }}

    /*-------------------------Expandable Adapter for kidd class Income End--------------------------------*/
    /*-------------------------Expandable Adapter for kidd class Expense
     * Start--------------------------------*/

    inner class ExpanChildDetailExpenseAdapter() : BaseAdapter() {


        /**
         * Expense detail row taken from mArrayListExpenseDatas. It shows the expense type in
         * capitals, the date and the amount, each converted with toString as received. convertView
         * is reused when passed.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            if (convertView == null) {

                val layoutInflator = parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                convertView = layoutInflator.inflate(R.layout.report_expense_list, null)
            }

            /*-------------------------This code for parent Row first value details start --------------------------------*/
            val mTextViewETPO = convertView!!.findViewById<TextView>(R.id.incurred_vendor_value)
            mTextViewETPO.typeface = typeFaceBold
            mTextViewETPO.isAllCaps = true
            mTextViewETPO.text = mArrayListExpenseDatas!![position].e_type.toString()

            val mTextViewDate = convertView.findViewById<TextView>(R.id.report_expense_date)
            mTextViewDate.typeface = typeFaceBold
            mTextViewDate.text = mArrayListExpenseDatas!![position].e_date.toString()

            val mTextViewRent = convertView.findViewById<TextView>(R.id.report_expense_amount)
            mTextViewRent.typeface = typeFaceBold
            mTextViewRent.text = mArrayListExpenseDatas!![position].e_amount.toString()

            /*-------------------------This code for parent Row first value details end --------------------------------*/
            return convertView
        }

        override fun getItem(position: Int): ArrayList<ExpenseSubData>? {
            return null

        }
        /**
         * The count comes from mArrayListExpenseDatas; a null list throws from the !!.
         */
        override fun getCount(): Int {
            return mArrayListExpenseDatas!!.size

        }

        override fun getItemId(position: Int): Long {
            return 0
        }}

    /**
     * Draws one FinanceData row of expense categories. Each category shows its amount, or "pay %
     * off amount" when its pay figure is non-zero. Besides the row, it writes the fragment-wide
     * footer fields for total expense, rent and net income. Those fields therefore show the
     * figures of whichever row was drawn most recently.
     */
    inner class FinancialAdapter(
        private var mActivity: FragmentActivity,
        private var list: ArrayList<FinanceData>
    ) : BaseAdapter() {
        /**
         * Inflates a new row_fin_data row on every call, without reusing convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val myView = layoutInflater.inflate(R.layout.row_fin_data, null)
            val mTextViewNetIncome = myView.findViewById<View>(R.id.row_fin_netincome_value) as TextView
            val mTextViewMaintanance = myView.findViewById<View>(R.id.row_fin_maintenance_value) as TextView
            val mTextViewMortgage = myView.findViewById<View>(R.id.row_fin_mortgage_value) as TextView
            val mTextViewHeat = myView.findViewById<View>(R.id.row_fin_heat_value) as TextView
            val mTextViewHydro = myView.findViewById<View>(R.id.row_fin_hydro_value) as TextView
            val mTextViewWatwr = myView.findViewById<View>(R.id.row_fin_water_value) as TextView
            val mTextViewGas = myView.findViewById<View>(R.id.row_fin_gas_value) as TextView
            val mTextViewCondo = myView.findViewById<View>(R.id.row_fin_condo_value) as TextView
            val mTextViewLandscap = myView.findViewById<View>(R.id.row_fin_landscap_value) as TextView
            val mTextViewSnowremoval = myView.findViewById<View>(R.id.row_fin_snow_removal_value) as TextView
            val mTextViewInsurance = myView.findViewById<View>(R.id.row_fin_insurance_value) as TextView
            val mTextViewTaxes = myView.findViewById<View>(R.id.row_fin_taxes_value) as TextView
            val mTextViewOther = myView.findViewById<View>(R.id.row_fin_other_value) as TextView
            val mTextViewMilage = myView.findViewById<View>(R.id.row_fin_milage_cost_value) as TextView

            // Mileage cost is shown as the plain mileagetotal with the currency prefix. In this
            // adapter, "CAM" takes its symbol from R.string.can instead of a literal character.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                mTextViewMilage.text = "` " + list[position].mileagetotal
                mTextViewMilage.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                mTextViewMilage.text = "₩ " + list[position].mileagetotal
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                mTextViewMilage.text = "${resources.getString(R.string.can)} ${list[position].mileagetotal}"
            } else {
                mTextViewMilage.text = "$mStringGetCurrency ${list[position].mileagetotal}"
            }

            // Maintenance: with mainpay 0.0 only the amount is shown; otherwise both figures. For
            // currency "$" and maindoblue 250.0, mainpay 0.0 gives "$ 250.0" and mainpay 10.0
            // gives "$ 10.0 % off 250.0". The Doubles are joined as text, without AmountForamte.
            if (list[position].mainpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMaintanance.text = "` " + list[position].maindoblue
                    mTextViewMaintanance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMaintanance.text = "₩ " + list[position].maindoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMaintanance.text = "${resources.getString(R.string.can)} ${list[position].maindoblue}"
                } else {
                    mTextViewMaintanance.text = "$mStringGetCurrency ${list[position].maindoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMaintanance.text = "` " + list[position].mainpay + " % off " + list[position].maindoblue
                    mTextViewMaintanance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMaintanance.text = "₩ " + list[position].mainpay + " % off " + list[position].maindoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMaintanance.text = "${resources.getString(R.string.can)} ${list[position].mainpay} % off ${list[position].maindoblue}"
                } else {
                    mTextViewMaintanance.text = "$mStringGetCurrency ${list[position].mainpay} % off ${list[position].maindoblue}"
                }
            }

            // Mortgage follows the maintenance pattern, using motapay and motadoblue.
            if (list[position].motapay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMortgage.text = "` " + list[position].motadoblue
                    mTextViewMortgage.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMortgage.text = "₩ " + list[position].motadoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMortgage.text = "${resources.getString(R.string.can)} ${list[position].motadoblue}"
                } else {
                    mTextViewMortgage.text = "$mStringGetCurrency ${list[position].motadoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMortgage.text = "` " + list[position].motapay + " % off " + list[position].motadoblue
                    mTextViewMortgage.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMortgage.text = "₩ " + list[position].motapay + " % off " + list[position].motadoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMortgage.text = "${resources.getString(R.string.can)} ${list[position].motapay} % off ${list[position].motadoblue}"
                } else {
                    mTextViewMortgage.text = "$mStringGetCurrency ${list[position].motapay} % off ${list[position].motadoblue}"
                }

            }

            // Heat follows the same pattern with heatpay and heatdoblue.
            if (list[position].heatpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHeat.text = "` " + list[position].heatdoblue
                    mTextViewHeat.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHeat.text = "₩ " + list[position].heatdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHeat.text = "${resources.getString(R.string.can)} ${list[position].heatdoblue}"
                } else {
                    mTextViewHeat.text = "$mStringGetCurrency ${list[position].heatdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHeat.text = "` " + list[position].heatpay + " % off " + list[position].heatdoblue
                    mTextViewHeat.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHeat.text = "₩ " + list[position].heatpay + " % off " + list[position].heatdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHeat.text = "${resources.getString(R.string.can)}${" "}${list[position].heatpay} % off ${list[position].heatdoblue}"
                } else {
                    mTextViewHeat.text = "$mStringGetCurrency ${list[position].heatpay} % off " + list[position].heatdoblue
                }

            }

            // Hydro follows the same pattern with hydropay and hydrodoblue.
            if (list[position].hydropay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHydro.text = "` " + list[position].hydrodoblue
                    mTextViewHydro.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHydro.text = "₩ " + list[position].hydrodoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHydro.text = "${resources.getString(R.string.can)}${" "}${list[position].hydrodoblue}"
                } else {
                    mTextViewHydro.text = "$mStringGetCurrency ${list[position].hydrodoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHydro.text = "` " + list[position].hydropay + " % off " + list[position].hydrodoblue
                    mTextViewHydro.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHydro.text = "₩ " + list[position].hydropay + " % off " + list[position].hydrodoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHydro.text = "${resources.getString(R.string.can)}${" "}${list[position].hydropay} % off ${list[position].hydrodoblue}"
                } else {
                    mTextViewHydro.text = "$mStringGetCurrency ${list[position].hydropay} % off ${list[position].hydrodoblue}"
                }
            }

            // Water follows the same pattern with waterpay and waterdoblue.
            if (list[position].waterpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewWatwr.text = "` " + list[position].waterdoblue
                    mTextViewWatwr.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewWatwr.text = "₩ " + list[position].waterdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewWatwr.text = "${resources.getString(R.string.can)}${" "}${list[position].waterdoblue}"
                } else {
                    mTextViewWatwr.text = "$mStringGetCurrency ${list[position].waterdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewWatwr.text = "` " + list[position].waterpay + " % off " + list[position].waterdoblue
                    mTextViewWatwr.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewWatwr.text = "₩ " + list[position].waterpay + " % off " + list[position].waterdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewWatwr.text = "${resources.getString(R.string.can)}${" "}${list[position].waterpay} % off ${list[position].waterdoblue}"
                } else {
                    mTextViewWatwr.text = "$mStringGetCurrency ${list[position].waterpay} % off ${list[position].waterdoblue}"
                }
            }

            // Gas follows the same pattern with gaspay and gasdoblue.
            if (list[position].gaspay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewGas.text = "` " + list[position].gasdoblue
                    mTextViewGas.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewGas.text = "₩ " + list[position].gasdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewGas.text = "${resources.getString(R.string.can)}${" "}${list[position].gasdoblue}"
                } else {
                    mTextViewGas.text = "$mStringGetCurrency ${list[position].gasdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewGas.text = "` " + list[position].gaspay + " % off " + list[position].gasdoblue
                    mTextViewGas.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewGas.text = "₩ " + list[position].gaspay + " % off " + list[position].gasdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewGas.text = "${resources.getString(R.string.can)}${" "}${list[position].gaspay} % off ${list[position].gasdoblue}"
                } else {
                    mTextViewGas.text = "$mStringGetCurrency ${list[position].gaspay} % off ${list[position].gasdoblue}"
                }

            }

            // Condo fees follow the same pattern with cododopay and cododoblue.
            if (list[position].cododopay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewCondo.text = "` " + list[position].cododoblue
                    mTextViewCondo.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewCondo.text = "₩ " + list[position].cododoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewCondo.text = "${resources.getString(R.string.can)}${" "}${list[position].cododoblue}"
                } else {
                    mTextViewCondo.text = "$mStringGetCurrency ${list[position].cododoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewCondo.text = "` " + list[position].cododopay + " % off " + list[position].cododoblue
                    mTextViewCondo.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewCondo.text = "₩ " + list[position].cododopay + " % off " + list[position].cododoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewCondo.text = "${resources.getString(R.string.can)}${" "}${list[position].cododopay} % off ${list[position].cododoblue}"
                } else {
                    mTextViewCondo.text = "$mStringGetCurrency ${list[position].cododopay} % off ${list[position].cododoblue}"
                }

            }

            // Landscaping follows the same pattern with landpay and landdoblue.
            if (list[position].landpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewLandscap.text = "` " + list[position].landdoblue
                    mTextViewLandscap.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewLandscap.text = "₩ " + list[position].landdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewLandscap.text = "${resources.getString(R.string.can)}${" "}${list[position].landdoblue}"
                } else {
                    mTextViewLandscap.text = "$mStringGetCurrency ${list[position].landdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewLandscap.text = "` " + list[position].landpay + " % off " + list[position].landdoblue
                    mTextViewLandscap.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewLandscap.text = "₩ " + list[position].landpay + " % off " + list[position].landdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewLandscap.text = "${resources.getString(R.string.can)}${" "}${list[position].landpay} % off ${list[position].landdoblue}"
                } else {
                    mTextViewLandscap.text = "$mStringGetCurrency ${list[position].landpay} % off ${list[position].landdoblue}"
                }

            }

            // Snow removal follows the same pattern with snowpay and snowdoblue.
            if (list[position].snowpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewSnowremoval.text = "` " + list[position].snowdoblue
                    mTextViewSnowremoval.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewSnowremoval.text = "₩ " + list[position].snowdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewSnowremoval.text = "${resources.getString(R.string.can)}${" "}${list[position].snowdoblue}"
                } else {
                    mTextViewSnowremoval.text = "$mStringGetCurrency ${list[position].snowdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewSnowremoval.text = "` " + list[position].snowpay + " % off " + list[position].snowdoblue
                    mTextViewSnowremoval.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewSnowremoval.text = "₩ " + list[position].snowpay + " % off " + list[position].snowdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewSnowremoval.text = "${resources.getString(R.string.can)}${" "}${list[position].snowpay} % off ${list[position].snowdoblue}"
                } else {
                    mTextViewSnowremoval.text = "$mStringGetCurrency ${list[position].snowpay} % off ${list[position].snowdoblue}"
                }

            }

            // Insurance follows the same pattern with insurancepay and insurancedoblue.
            if (list[position].insurancepay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewInsurance.text = "` " + list[position].insurancedoblue
                    mTextViewInsurance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewInsurance.text = "₩ " + list[position].insurancedoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewInsurance.text = "${resources.getString(R.string.can)}${" "}${list[position].insurancedoblue}"
                } else {
                    mTextViewInsurance.text = "$mStringGetCurrency ${list[position].insurancedoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewInsurance.text = "` " + list[position].insurancepay + " % off " + list[position].insurancedoblue
                    mTextViewInsurance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewInsurance.text = "₩ " + list[position].insurancepay + " % off " + list[position].insurancedoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewInsurance.text = "${resources.getString(R.string.can)}${" "}${list[position].insurancepay} % off ${list[position].insurancedoblue}"
                } else {
                    mTextViewInsurance.text = "$mStringGetCurrency ${list[position].insurancepay} % off ${list[position].insurancedoblue}"
                }

            }

            // Taxes follow the same pattern with taxespay and taxesdoblue.
            if (list[position].taxespay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewTaxes.text = "` " + list[position].taxesdoblue
                    mTextViewTaxes.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTaxes.text = "₩ " + list[position].taxesdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTaxes.text = "${resources.getString(R.string.can)}${" "}${list[position].taxesdoblue}"
                } else {
                    mTextViewTaxes.text = "$mStringGetCurrency ${list[position].taxesdoblue}"
                }

            } else {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewTaxes.text = "` " + list[position].taxespay + " % off " + list[position].taxesdoblue + " `"
                    mTextViewTaxes.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTaxes.text = "₩ " + list[position].taxespay + " % off " + list[position].taxesdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTaxes.text = "${resources.getString(R.string.can)}${" "}${list[position].taxespay} % off ${list[position].taxesdoblue}"
                } else {
                    mTextViewTaxes.text = "$mStringGetCurrency ${list[position].taxespay} % off ${list[position].taxesdoblue}"
                }

            }

            // Other expenses follow the same pattern with otherpay and otherdoblue.
            if (list[position].otherpay == 0.0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewOther.text = "` " + list[position].otherdoblue + " `"
                    mTextViewOther.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewOther.text = "₩ " + list[position].otherdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewOther.text = "${resources.getString(R.string.can)}${" "}${list[position].otherdoblue}"
                } else {
                    mTextViewOther.text = "$mStringGetCurrency ${list[position].otherdoblue}"
                }
            } else {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewOther.text = "` " + list[position].otherpay + " % off " + list[position].otherdoblue
                    mTextViewOther.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewOther.text = "₩ " + list[position].otherpay + " % off " + list[position].otherdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewOther.text = "${resources.getString(R.string.can)}${" "}${list[position].otherpay} % off ${list[position].otherdoblue}"
                } else {
                    mTextViewOther.text = "$mStringGetCurrency ${list[position].otherpay} % off ${list[position].otherdoblue}"
                }

            }

            // Total expense for the row is the twelve category amounts plus mileagetotal. The pay
            // figures shown beside the amounts are not applied to it. Amounts 250.0 and 950.0,
            // with every other category and mileage at 0.0, give 1200.0.
            val totalMainOptional = list[position].maindoblue +
                    list[position].motadoblue +
                    list[position].heatdoblue +
                    list[position].hydrodoblue +
                    list[position].waterdoblue +
                    list[position].gasdoblue +
                    list[position].cododoblue +
                    list[position].landdoblue +
                    list[position].snowdoblue +
                    list[position].insurancedoblue +
                    list[position].taxesdoblue +
                    list[position].otherdoblue +
                    list[position].mileagetotal
            // The total expense is written as the raw Double text, for example "$ 1200.0", without
            // AmountForamte.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                mTextViewTotalExpense!!.text = "` " + totalMainOptional
                mTextViewTotalExpense!!.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                mTextViewTotalExpense!!.text = "₩ " + totalMainOptional
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                mTextViewTotalExpense!!.text = "${resources.getString(R.string.can)}${" "}${totalMainOptional}"
            } else {
                mTextViewTotalExpense!!.text = "$mStringGetCurrency $totalMainOptional"
            }


            // The row's rent is also written as raw Double text in the rent footer field.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                mTextViewTotoalRent!!.text = "` " + list[position].rent
                mTextViewTotoalRent!!.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                mTextViewTotoalRent!!.text = "₩ " + list[position].rent
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                mTextViewTotoalRent!!.text = "${resources.getString(R.string.can)}${" "}${list[position].rent}"
            } else {
                mTextViewTotoalRent!!.text = "$mStringGetCurrency ${list[position].rent}"
            }

            // The net figure is rent minus totalMainOptional. When it is negative, Math.abs drops
            // the sign and a minus is written before the amount instead. Example: rent
            // 1000.0 and total 1200.0 give -200.0, shown as "-" and the formatted "200.0". Rent 1500.0
            // gives 300.0, shown as is.
            if (list[position].rent - totalMainOptional < 0.0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewTotalIncome!!.text = "` -" + mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTotalIncome!!.text = "₩ -" + mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTotalIncome!!.text = "${resources.getString(R.string.can)}${" "}-${mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())}"
                } else {
                    mTextViewTotalIncome!!.text = "$mStringGetCurrency -${mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())}"
                }
            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewTotalIncome!!.text = "` " + mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTotalIncome!!.text = "₩ " + mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTotalIncome!!.text = "${resources.getString(R.string.can)}${" "}${mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())}"
                } else {
                    mTextViewTotalIncome!!.text = "$mStringGetCurrency ${mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())}"
                }
            }

            return myView
        }

        /**
         * getItemId returns the position and getItem returns null, so the data must be read from
         * the list by index.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /*-------------------------Expandable Adapter for kidd class End--------------------------------*/
        /*-------------------------Property list Component End--------------------------------*/
        /*-------------------------Financial List Component start--------------------------------*/

        var holder: ViewHolder? = null

        override fun getItem(position: Int): ArrayList<FinanceData>? {
            return null

        }
        /**
         * The count is taken from mArrayListFinanceDatas, not from list, which must be at least
         * that long.
         */
        override fun getCount(): Int {
            return mArrayListFinanceDatas!!.size

        }
        inner class ViewHolder {
            var txt_financial_year: TextView? = null
        }}

    /**
     * Property list for the financial report, with a rent status badge on each row. A p_isrent of
     * "Yes", in any case, shows "Rented" on rect_textview_red. Any other value, including empty or
     * null, shows "Vacant" on rect_textview_green. The name line follows the same "p_name
     * (unit_name)" rule as PropertyAdapter.
     */
    inner class FinPropertyAdapter(var mActivity: FragmentActivity?, var list: ArrayList<PropertyData>?) : BaseAdapter() {
        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // Inflation uses the fragment's activity rather than mActivity, and every call builds
            // a new row.
            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_fin_layout, null)
            val rentStatus = rowView.findViewById<View>(R.id.ren_list) as ImageView
            val txtUnitName = rowView.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            txtUnitName.typeface = typeFaceBold
            val txtUnitNo = rowView.findViewById<View>(R.id.row_unit_no) as TextView
            txtUnitNo.typeface = typeFaceRegular
            val txtUnitType = rowView.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView


            if (list!![position].p_isrent != null && !list!![position].p_isrent!!.isEmpty()) {
                if (list!![position].p_isrent.equals("Yes", true)) {
                    rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                    txtUnitNo.text = "Rented"
                    txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_red))
                } else {
                    rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                    txtUnitNo.text = "Vacant"
                    txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green))
                }
            } else {
                rentStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))
                txtUnitNo.text = "Vacant"
                txtUnitNo.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green))
            }


            if (list!![position].unit_name != null && !list!![position].unit_name!!.isEmpty()) {
                txtUnitName.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
            } else {
                txtUnitName.text = list!![position].p_name
            }
            return rowView
        }}

    /**
     * Tenant and property details kept at class level, so they are shared by every instance and
     * outlive this one. handleTenantClick fills the tenant fields when a mail icon is tapped.
     * mStringPname and mStringPaddresss are set when a property is picked in listPro.
     */
    companion object {
        var TenantId: Int = 0
        var mStringTMail: String = ""

        var mStringPname: String = ""

        var mStringPaddresss: String = ""
        var mStringSdate: String = ""
        var mStringEDate: String = ""
        var mStringTFname: String = ""
        var mStringTLName: String = ""}


    /**
     * Builds the whole screen in one pass. It inflates the binding, loads the fonts, colours the
     * status bar and toolbar, creates the empty data holders, reads the currency, number and date
     * preferences, and sets the title to the current month. It then registers every click and key
     * listener. If TNAMODE is set, it opens the tenant assessment list at once instead of the
     * report menu.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; binding.root is what this method returns.
        binding = LayoutReportBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Reports")
        // The status bar is drawn in #3A4A59 and the drawer toolbar in #495C6D. The TNA branch
        // below sets the same colours again.
        val window1 = requireActivity().window
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window1.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#495C6D")
        )
        // Opts in to onCreateOptionsMenu, so the export and help items appear.
        setHasOptionsMenu(true)
        mViewFooter = View.inflate(requireActivity(), R.layout.financial_footer, null)
        mGetAllReportTenantList = GetAllReportTenantList()
        // The export text button starts hidden; exporting goes through the options menu instead.
        binding.txtReportExport.visibility = View.GONE
        // view is the fin_footer_layout row from which the rent and expense footer fields are
        // taken near the end of this method. headerView is inflated the same way.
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
        // The total row and the net income fields come from mViewFooter, not from view, so
        // FinancialAdapter updates the footer that is attached to the lists.
        mLinearLayoutTotalCount =
            mViewFooter.findViewById<View>(R.id.fin_foote_total_income) as RelativeLayout
        mTextViewTotalIncome =
            mViewFooter.findViewById<View>(R.id.txt_income_value) as TextView
        mTextViewTotalIncome.typeface = typeFaceBold
        mIncomeTotalTxt =
            mViewFooter.findViewById<View>(R.id.txt_income_total) as TextView
        mIncomeTotalTxt.typeface = typeFaceBold
        // Both expandable lists get the same non-selectable footer. Their group indicators are
        // drawn between 10 and 80 pixels from the left edge.
        binding.lvExpTs.setIndicatorBounds(10, 80)
        binding.lvExpTs.addFooterView(mViewFooter, null, false)
        binding.lvExp.setIndicatorBounds(10, 80)
        binding.lvExp.addFooterView(mViewFooter, null, false)

        binding.txtCustom.typeface = typeFaceRegular
        binding.txtMonth.typeface = typeFaceRegular
        binding.txtYear.typeface = typeFaceRegular
        // getString returns the stored key or the default given here; the !! only satisfies the
        // nullable return type.
        mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")!!
        mArrayListPropertyDatas = java.util.ArrayList()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListExpanAllDatas = java.util.ArrayList()
        binding.txtReportHomeName.typeface = typeFaceBold
        // Entries of the report menu: "Rent Lease Status" with imageNumber 1 and "Financial
        // Report" with imageNumber 2. The menu click handler branches on imageNumber.
        val mItemDetails = GetSearchResults()
        mArrayListExpenseDatas = java.util.ArrayList()
        val pref = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Date format index: mStringUserDt picks the default passed to getInt, and a stored
        // "dateformat" value takes precedence over it. With "M/d/Y" and nothing stored, the index
        // is 4. If mStringUserDt matches none of the seven forms, the index keeps its previous
        // value, which is 0 on a fresh fragment.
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
        // These month-name patterns are replaced by the numeric patterns of the when block further
        // down, which runs after the same index is read again. After onCreateView,
        // StaticValues.mStringDateFormat holds the numeric form; index 3, for example, ends as
        // "dd/MM/yyyy".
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
        // Dialog with the Holo dialog theme, no title bar and a black window background. It can be
        // cancelled with the back key.
        mDialogDate = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialogDate.setCancelable(true)
        mDialogDate.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialogDate.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // month is stored 1-based (Calendar.MONTH plus 1), the form every month method and request
        // in this class uses.
        year = mCalendar.get(Calendar.YEAR)
        month = mCalendar.get(Calendar.MONTH) + 1
        day = mCalendar.get(Calendar.DATE)
        hour = mCalendar.get(Calendar.HOUR_OF_DAY)
        min = mCalendar.get(Calendar.MINUTE)
        binding.txtReportExport.setOnClickListener() {

        }

        mStringGetCurrency =
            pref.getString("currency", "$")
        mStringGetOdometer = pref.getString("odometer", "mi")
        mStringGetSizeUnit = pref.getString("sizeunit", "m")
        getforamte =
            if (mStringUserAmt.equals("en_US", ignoreCase = true)) {
                pref.getInt("format", 0)
            } else {
                pref.getInt("format", 1)
            }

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


        if (getforamte == 0) {
            mStringCurrecyFormat = "#,##0.00"

        } else {
            mStringCurrecyFormat = "#,##,##0.00"

        }

        // Writes the pattern for other code through StaticValues; index 6 gives "MM dd, yyyy". An
        // index outside 0 to 6 leaves the pattern unchanged.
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

        // Sets the title to the current month and year and records the period. Month 3 of year Y
        // shows "March Y" and stores "Y-03".
        displaydataTitel(month, year)
        mArrayListGetLeaseTermTODODatas = java.util.ArrayList()
        mArrayListGetLeaseTermALLDatas = java.util.ArrayList()
        mArrayListGetLeaseTermCOMPDatas = java.util.ArrayList()
        // Assigned only here, after the date setup above and before any listener can fire.
        mAllMethods = AllMethods(activity)
        // Opened from the tenant option screen with TNAMODE set. This path sets mode "TNA" at
        // depth 1, shows listProTen in place of the report menu and loads the tenants at once.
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
            // Rebuilds the options menu, so onCreateOptionsMenu reads the new counters.
            requireActivity().invalidateOptionsMenu()
            binding.listivewReports.visibility = View.GONE
            binding.listivewTenantLease.visibility = View.GONE
            // relFinance holds the lists of the report screens; listProTen is the tenant list
            // filled by the assessment response.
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
        // Year button: clears the groups and the rent, expense, mileage and total rows, styles
        // Year as selected and shows both arrows. It makes Month and Custom unclickable while
        // CurrentYearData requests the current year.
        binding.txtYear.setOnClickListener() {

            MyApplication.instance?.trackEvent("Finacial Report Screen", "click", "Year Button")
            mArrayListExpanTitelandTotals.clear()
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
            listAdapter.notifyDataSetInvalidated()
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
        // Month button: clears the groups, makes Year and Custom unclickable and calls
        // CurrentMonthdata. That method labels the report with the month held in month and year,
        // which may be a month reached by navigation rather than today's.
        binding.txtMonth.setOnClickListener() {
            MyApplication.instance?.trackEvent("Finacial Report Screen", "click", "Month Button")
            mArrayListExpanTitelandTotals.clear()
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
        // Custom button: hides the arrows, styles Custom as selected, rebuilds the date dialog and
        // shows it. The request starts only when the OK image is tapped. That tap dismisses the
        // dialog, clears the groups and makes Year and Month unclickable until
        // CustomReportCallback enables them again on success.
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

            mDialogDate.setContentView(R.layout.new_dialog_date)
            mDatePickerFrom = mDialogDate.findViewById(R.id.dp_from)
            mDatePickerTo = mDialogDate.findViewById(R.id.dp_to)
            val mImageViewOk = mDialogDate.findViewById<ImageView>(R.id.img_ok)!!

            mImageViewOk.setOnClickListener() {
                mDialogDate.dismiss()
                mArrayListExpanTitelandTotals.clear()

                listAdapter.notifyDataSetInvalidated()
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
        // Loads the shared Model items and numbers them "1" to n in actorsArray.
        Model.LoadModel()
        val dataList: ArrayList<Item> = Model.items!!
        val actorsArray = arrayOfNulls<String>(dataList.size)
        for (i in dataList.indices) {
            actorsArray[i] = (i + 1).toString()
        }
        // The rent and expense footer fields are looked up in the fin_footer_layout view inflated
        // at the top of this method. FinancialAdapter writes through !!, so these lookups must
        // find their ids.
        mTextViewTotoalRent = view.findViewById<TextView>(R.id.txt_rent_value) as TextView
        mTextViewTotalExpense = view.findViewById<TextView>(R.id.txt_totaal_value) as TextView
        binding.listivewReports.adapter = ItemListBaseAdapter(requireActivity(), mItemDetails)
        // Report menu tap: imageNumber 1 opens the rented property list (clickCounter 1), and 2
        // opens the financial property list (finclickCounter 1). Any exception, including a failed
        // cast of the item, is printed and the tap is ignored.
        binding.listivewReports.setOnItemClickListener { adapterView, view, i, l ->
            Log.d("TAG", "onCreateView:Flow>>553")
            try {

                val itemDetails = binding.listivewReports.getItemAtPosition(i) as ItemDetails

                if (itemDetails.imageNumber == 1) {
                    mStringCurrentMode = "Rent and Lease Report"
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

        // Next arrow: in "Month" state it asks for the following month, in "Year" state for the
        // following year, and in "Custom" state it does nothing. Both arrows are made unclickable
        // before the request, so a second tap cannot move the period again while it runs.
        binding.imgNext.setOnClickListener() {
            if (mStringCurrentState.equals("Month", ignoreCase = true)) {
                MyApplication.instance?.trackEvent(
                    "Finacial Report Screen",
                    "click",
                    "Next Month Button"
                )
                mArrayListExpanTitelandTotals.clear()
                if (mAllMethods.check_Internet()) {
                    listAdapter.notifyDataSetInvalidated()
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
        // Previous arrow, mirroring the next arrow with GetPreviousMonthdata and
        // GetPreviousYearData.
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

        // Tenant assessment row tap: copies the ids, description, tenant name and address of that
        // row into fields. It then moves to depth 2, so Export appears, and asks for that tenant's
        // detail. Ids that do not parse become 0.
        binding.listProTen.setOnItemClickListener { parent, view, position, id ->
            Log.d("TAG", "onCreateView:Flow>>662")
            try {
                unitInfoId = mArrayListTenantAssessmentDatas[position].unit_info_id
                prId = mArrayListTenantAssessmentDatas[position].p_id?.toIntOrNull() ?: 0
                tId = mArrayListTenantAssessmentDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTNAPName = mArrayListTenantAssessmentDatas[position].description ?: ""
                mStringTNATName =
                    mArrayListTenantAssessmentDatas[position].t_name + " " + mArrayListTenantAssessmentDatas[position].t_lname
                // The address is joined as "address, city, zipcode, state, name" with ", " between
                // the parts; a null part appears as the text "null".
                mStringTNAPAdd =
                    mArrayListTenantAssessmentDatas[position].p_address + ", " + mArrayListTenantAssessmentDatas[position].p_city + ", " + mArrayListTenantAssessmentDatas[position].p_zipcode + ", " + mArrayListTenantAssessmentDatas[position].state_name + ", " + mArrayListTenantAssessmentDatas[position].name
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

        // Property tap in listPro: records p_id, the unit id, the name and the address. In "Rent
        // and Lease Report" mode it loads that property's tenants. Otherwise it opens the
        // financial report for the period in month and year, showing the period bar and footer,
        // with Month styled as selected.
        binding.listPro.setOnItemClickListener { parent, view, position, id ->
            try {
                Log.d("TAG", "onCreateView:Flow>>685")
                prId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                unitID = mArrayListPropertyDatas[position].unit_info_id?.toIntOrNull() ?: 0
                val mStringName = mArrayListPropertyDatas[position].p_name

                mStringPaddresss =
                    mArrayListPropertyDatas[position].p_address + ", " + mArrayListPropertyDatas[position].p_city + ", " + mArrayListPropertyDatas[position].p_zipcode + ", " + mArrayListPropertyDatas[position].state_name + ", " + mArrayListPropertyDatas[position].name
                mStringPname = mArrayListPropertyDatas[position].p_name ?: ""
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
                    // Depth 300 marks the financial report view. From there the back key returns
                    // to the property list, and the menu offers Export.
                    finclickCounter = 300
                    MyApplication.instance?.trackEvent(
                        "Financial Report Screen",
                        "click",
                        "Property item Button"
                    )
                    mStringGetProNAMe =
                        mArrayListPropertyDatas[position].p_name ?: ""
                    binding.txtReportHomeName.text = mArrayListPropertyDatas[position].p_name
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

        // These listeners return false, so group and child clicks keep the list's default expand
        // and collapse handling; the expand and collapse hooks do nothing.
        binding.lvExpTs.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener false
        }

        binding.lvExpTs.setOnGroupExpandListener { groupPosition ->

        }

        binding.lvExpTs.setOnGroupCollapseListener { groupPosition ->

        }

        binding.lvExpTs.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            return@setOnChildClickListener false
        }


        // Same default handling for the financial list.
        binding.lvExp.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener false
        }

        binding.lvExp.setOnGroupExpandListener { groupPosition ->
        }

        binding.lvExp.setOnGroupCollapseListener { groupPosition ->

        }

        binding.lvExp.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            return@setOnChildClickListener false
        }
        // The root view must be focusable in touch mode and hold focus, or setOnKeyListener never
        // receives the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Back key handling: only ACTION_UP of KEYCODE_BACK is handled and reported as consumed;
        // its ACTION_DOWN and every other key return false. The target screen depends on
        // mStringCurrentMode and that mode's counter.
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (event.action == KeyEvent.ACTION_UP) {

                    // Financial mode: 0 goes to the dashboard, 1 back to the report menu (counter
                    // 0), 2 back to the property list (1), 3 back to the sub-property lists (2). 4
                    // leaves the child detail view for the report list (300). 300 leaves the
                    // report for the property list (1) and clears its groups.
                    if (mStringCurrentMode.equals("Fin", true)) {
                        if (finclickCounter == 0) {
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
                            binding.listProChild.visibility = View.GONE
                            binding.listProMain.visibility = View.GONE
                            binding.listPro.visibility = View.VISIBLE
                            binding.txtSubPro.visibility = View.GONE
                            binding.imgList.visibility = View.GONE

                            finclickCounter = 1
                            (activity as DrawerActivity).setActionBarTitle("Financial Report")
                        } else if (finclickCounter == 3) {
                            println("Fin 3")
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
                        // Tenant assessment mode: 0 goes to the dashboard. 1 returns to the tenant
                        // option screen and clears TNAMODE, so the next opening starts at the
                        // report menu. 2 closes the detail and returns to the tenant list at depth
                        // 1.
                        if (tnaclickCounter == 0) {
                            requireActivity().supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, FragmentDashboard())
                                .addToBackStack(null)
                                .commit()
                            requireActivity().invalidateOptionsMenu()
                        } else if (tnaclickCounter == 1) {
                            requireActivity().supportFragmentManager

                                .beginTransaction()

                                .replace(R.id.content_frame, FragmentTenantOption())

                                .addToBackStack(null)

                                .commit()
                            requireActivity().invalidateOptionsMenu()
                            TNAMODE = false
                        } else if (tnaclickCounter == 2) {
                            binding.lvExpTs.visibility = View.GONE
                            binding.txtTaHeader.visibility = View.GONE
                            binding.listProTen.visibility = View.VISIBLE
                            tnaclickCounter = 1
                            mArrayListExpanTitelandTotals.clear()
                            (activity as DrawerActivity).setActionBarTitle("Tenant Assessment Report")
                            requireActivity().invalidateOptionsMenu()
                        }
                    } else {
                        // Rent and lease mode, also used when no mode is set: 0 goes to the
                        // dashboard, 1 back to the report menu, 2 and 3 back to the property list
                        // at depth 1, and 4 back to the sub-property lists at depth 3.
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
                            binding.listPro.visibility = View.GONE
                            binding.listivewReports.visibility = View.VISIBLE
                            clickCounter = 0
                            (activity as DrawerActivity).setActionBarTitle("Reports")
                            requireActivity().invalidateOptionsMenu()
                            println("Other 1")
                            binding.txtRauInfo.visibility = View.GONE
                        } else if (clickCounter == 2) {
                            println("Other 2")
                            binding.listPro.visibility = View.VISIBLE
                            binding.listivewReports.visibility = View.GONE
                            (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
                            binding.listivewTenantLease.visibility = View.GONE
                            clickCounter = 1
                            requireActivity().invalidateOptionsMenu()
                        } else if (clickCounter == 3) {
                            (activity as DrawerActivity).setActionBarTitle("Rent Lease Report")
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
                            binding.listProMain.visibility = View.VISIBLE
                            binding.listProChild.visibility = View.VISIBLE
                            binding.txtSubPro.visibility = View.VISIBLE
                            binding.listivewTenantLease.visibility = View.GONE
                            clickCounter = 3


                        }
                    }
                    // Returning true on ACTION_UP reports the back release as handled.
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



    /**
     * Shows "MonthName year" in the title and records the period. Months 10 to 12 are written as
     * they are ("Y-11"), and 1 to 9 get a leading zero ("Y-03"). A value outside 1 to 12 leaves
     * the month name empty.
     */
    fun displaydataTitel(showDate: Int, year: Int) {
        var mStringMonthName=""

        if(showDate==10 || showDate==11 || showDate==12){

            if(showDate==10){
                mStringMonthName = "October"
            }else if(showDate==11){
                mStringMonthName = "November"
            }else if(showDate==12){
                mStringMonthName = "December"
            }
            val date = "$year-$showDate"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }else{
            if(showDate==1){
                mStringMonthName = "January"
            }else if(showDate==2){
                mStringMonthName= "February"
            }else if(showDate==3){
                mStringMonthName= "March"
            }else if(showDate==4){
                mStringMonthName = "April"
            }else if(showDate==5){
                mStringMonthName = "May"
            }else if(showDate==6){
                mStringMonthName= "June"
            }else if(showDate==7){
                mStringMonthName= "July"
            }else if(showDate==8){
                mStringMonthName= "August"
            }else if(showDate==9){
                mStringMonthName = "September"
            }
            val date = "$year-0$showDate"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }

        binding!!.txtSelTitle.text = "$mStringMonthName $year"
    }

    /**
     * Year title: shows the number alone.
     */
    fun displaydataTitel(showDate: Int) {
        binding!!.txtSelTitle.text = "$showDate"
    }

  override fun onPause() {
        super.onPause()
    }

    /**
     * Call-state listener registered when a tenant is called from the lease list. It is held so
     * that onDestroy and the next call can unregister it.
     */
    private var phoneCallListener: PhoneCallListener? = null

    /**
     * Unregisters the call-state listener with LISTEN_NONE before the fragment goes away, so it
     * stops reacting to calls after that.
     */
    override fun onDestroy() {
        phoneCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneCallListener = null
        super.onDestroy()
    }

    /**
     * Moves one month forward without wrapping past 12; GetNextMonthFinancialData calls it only
     * when month is not 12 and uses advanceToNextYear for December. It sets the month name and the
     * period: going from 9 to 10 gives "October" and "Y-10", and from 2 to 3 gives "March" and
     * "Y-03".
     */
    fun advanceToNextMonth() {

        mStringCurrentState = "Month"
        month++
        println("Year "+year+"MOntrh "+month)
        println("month "+month)
        if(month==10 || month == 11 || month ==12 ) {
            if (month == 10) {
                mStringOptionMOnth = "October"
            } else if (month == 11) {
                mStringOptionMOnth = "November"
            } else if (month == 12) {
                mStringOptionMOnth = "December"
            }
            val date ="$year-$month"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }else{
            if(month==1){
                mStringOptionMOnth = "January"
            }else if(month==2){
                mStringOptionMOnth= "February"
            }else if(month==3){
                mStringOptionMOnth="March"
            }else if(month==4){
                mStringOptionMOnth = "April"
            }else if(month==5){
                mStringOptionMOnth = "May"
            }else if(month==6){
                mStringOptionMOnth= "June"
            }else if(month==7){
                mStringOptionMOnth= "July"
            }else if(month==8){
                mStringOptionMOnth= "August"
            }else if(month==9){
                mStringOptionMOnth = "September"
            }
            val date ="$year-0$month"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)

        }

    }

    /**
     * Called by the next arrow in December. The state stays "Month", and the period text becomes
     * "year-01" of the new year, which is also copied to mStringMonthDate.
     */
    fun advanceToNextYear() {
        mStringCurrentState = "Month" ; month++
        println("Year "+year+"MOntrh "+month)
        println("month "+month)

        // Roll over to January of the next year and reset the totals
        month = 1
        mStringOptionMOnth = "January"

        year++
        val date ="$year-0$month"
        mStringExportStartDate = date
        mArrayListFinanceDatas = ArrayList()
        mArrayListOne = ArrayList()

        mArrayListTwo = ArrayList()
        mArrayListThree = ArrayList()
        mArrayListFour = ArrayList()
        mArrayListFive = ArrayList()
        mArrayListSix = ArrayList()
        mArrayListSeven = ArrayList()
        mArrayListEight = ArrayList()
        mArrayListNine = ArrayList()

        mArrayListTen = ArrayList()
        mArrayListEleven = ArrayList()
        mArrayListTweleve = ArrayList()
        mDouble1 =0.0
        mDouble2 =0.0
        mDouble3 =0.0
        mDouble4 =0.0
        mDouble5 =0.0
        mDouble6 =0.0
        mDouble7 =0.0
        mDouble8 =0.0
        mDouble9 =0.0
        mDouble10 =0.0
        mDouble11 =0.0
        mDouble12 =0.0
        mDoubleRent =0.0
        mDoubleMileage =0.0
        mDoubleMileageTotal =0.0
        mStringMonthDate = date

    }

    /**
     * Next-month request. Inside a lifecycleScope coroutine it first moves the period. It then
     * runs getNextPrevMOnthReport with the new month and year and keeps the result in
     * mGetFinancialReportsData. Finally it sends reportPrevMonth with the same month and year, and
     * NextMonthFinancialDataCallback handles the response. The coroutine is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    fun GetNextMonthFinancialData() {
        this.lifecycleScope.launch {
            // advanceToNextYear or advanceToNextMonth runs before the request is built, so whatever month, year and
            // label state they change is already in place when month and year are read
            // below. The two branches send the same request and differ only in that update.
            if (month == 12) {
                advanceToNextYear()
                mGetFinancialReportsData = (
                    mPostParseGet!!.getNextPrevMOnthReport(
                        mGetFinancialReportsData,
                        mStringGetSecretKey,
                        prId,
                        month,
                        year
                    ) as GetFinancialReportsData
                )
            } else {
                advanceToNextMonth()
                mGetFinancialReportsData = (
                    mPostParseGet!!.getNextPrevMOnthReport(
                        mGetFinancialReportsData,
                        mStringGetSecretKey,
                        prId,
                        month,
                        year
                    ) as GetFinancialReportsData
                )
            }
            // Request keys: accsesskey, p_id, date (the month number without padding, e.g. "3")
            // and year. GetPreviousMonthdata sends the same reportPrevMonth request; only the
            // month and year differ.
            repoImp.reportPrevMonth(
                hashMapOf(
                    "accsesskey" to this@FragmentReport.mStringGetSecretKey.toString(),
                    "p_id" to this@FragmentReport.prId.toString(),
                    "date" to this@FragmentReport.month.toString(),
                    "year" to this@FragmentReport.year.toString()
                ), true, NextMonthFinancialDataCallback(this@FragmentReport)
            )
        }
    }


    /**
     * Next-year request: moves year forward by one, records it as the period, resets the rows and
     * sums and makes both arrows unclickable. It then sends reportPreYear with accsesskey, p_id
     * and year, and FragmentReportNextYearResult receives the response. month is left as it was.
     */
    fun GetNextYearFinancialData() {
        year=year+1
         mStringExportStartDate ="$year"
        mArrayListFinanceDatas = ArrayList()
        mArrayListOne = ArrayList()

        mArrayListTwo = ArrayList()
        mArrayListThree = ArrayList()
        mArrayListFour = ArrayList()
        mArrayListFive = ArrayList()
        mArrayListSix = ArrayList()
        mArrayListSeven = ArrayList()
        mArrayListEight = ArrayList()
        mArrayListNine = ArrayList()

        mArrayListTen = ArrayList()
        mArrayListEleven = ArrayList()
        mArrayListTweleve = ArrayList()
        mDouble1 =0.0
        mDouble2 =0.0
        mDouble3 =0.0
        mDouble4 =0.0
        mDouble5 =0.0
        mDouble6 =0.0
        mDouble7 =0.0
        mDouble8 =0.0
        mDouble9 =0.0
        mDouble10 =0.0
        mDouble11 =0.0
        mDouble12 =0.0
        mDoubleRent =0.0
        mDoubleMileage =0.0
        mDoubleMileageTotal =0.0
        mStringYearDate =year.toString()

        binding!!.imgNext.isClickable = false
        binding!!.imgPrev.isClickable = false
        lifecycleScope.launch {

            repoImp.reportPreYear(HashMap<String, String>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
                put("p_id", prId.toString())
                put("year", year.toString()+"")
            }, true, FragmentReportNextYearResult(this@FragmentReport))
        }
    }
 /**
  * Builds the two-entry report menu in the order shown: position 0 is the rent lease status and
  * position 1 the financial report.
  */
 private fun GetSearchResults(): ArrayList<ItemDetails> {
        val results = ArrayList<ItemDetails>()
     var details = ItemDetails()
     details.name = "Rent Lease Status"
    details.imageNumber = 1
    results.add(details)
    details = ItemDetails()
    details.name = "Financial Report"
    details.imageNumber = 2
    results.add(details)
    return results
}

    /**
     * Previous-month request. month is decremented before the coroutine starts. A result of 0
     * means the user went back from January and takes the first branch; otherwise the month name
     * and zero-padded period are set. The month name travels to PreviousMonthDataCallback inside a
     * Ref.ObjectRef.
     */
    fun GetPreviousMonthdata() {
        mStringCurrentState = "Month"
        month--
        println("month $month")

        lifecycleScope.launch {

            var mStringMonth = ""
            var mStringStartDate = ""
            if (month == 0) {
                // Going back from January wraps to December of the previous year
                month = 12
                mStringMonth = "December"
                year = year - 1
                // December is written without padding, so going back from January of year Y stores
                // "<Y minus one>-12".
                mStringStartDate = "${year}-${month}"
                mStringExportStartDate = mStringStartDate

                binding!!.imgNext.isClickable = false
                binding!!.imgPrev.isClickable = false


                repoImp.reportPrevMonth(
                    hashMapOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to prId.toString(),
                        "date" to month.toString(),
                        "year" to year.toString()
                    ), true, PreviousMonthDataCallback(this@FragmentReport, Ref.ObjectRef<String>().apply { element = mStringMonth })
                )
            } else {

                if (month == 10 || month == 11 || month == 12) {
                    if (month == 10) {
                        mStringMonth = "October"
                    } else if (month == 11) {
                        mStringMonth = "November"
                    } else if (month == 12) {
                        mStringMonth = "December"
                    }
                    mStringStartDate = "${year}-${month}"
                    println("Start DAte $mStringStartDate")
                    mStringExportStartDate = mStringStartDate

                } else {
                    if (month == 1) {
                        mStringMonth = "January"
                    } else if (month == 2) {
                        mStringMonth = "February"
                    } else if (month == 3) {
                        mStringMonth = "March"
                    } else if (month == 4) {
                        mStringMonth = "April"
                    } else if (month == 5) {
                        mStringMonth = "May"
                    } else if (month == 6) {
                        mStringMonth = "June"
                    } else if (month == 7) {
                        mStringMonth = "July"
                    } else if (month == 8) {
                        mStringMonth = "August"
                    } else if (month == 9) {
                        mStringMonth = "September"
                    }

                    // Single-digit months are zero-padded
                    mStringStartDate = "${year}-0${month}"
                    mStringExportStartDate = mStringStartDate
                    println("Start DAte $mStringStartDate")
                }

                // This branch sends its request from a second coroutine launched on the same
                // lifecycleScope, whereas the December branch sends it directly from the outer
                // one.
                lifecycleScope.launch {
                    repoImp.reportPrevMonth(
                        hashMapOf(
                            "accsesskey" to mStringGetSecretKey.toString(),
                            "p_id" to prId.toString(),
                            "date" to month.toString(),
                            "year" to year.toString()
                        ),
                        true,
                        PreviousMonthDataCallback(this@FragmentReport, Ref.ObjectRef<String>().apply { element = mStringMonth })
                    )
                }
            }

        }


    }

    /**
     * Previous-year request: year goes down by one, the arrows are made unclickable, the rows and
     * sums are reset and reportPreYear is sent with accsesskey, p_id and year.
     * ReportPreviousYearCallback receives the response.
     */
    fun GetPreviousYearData() {
        year--
        binding!!.imgNext.isClickable = false
        binding!!.imgPrev.isClickable = false

        mStringExportStartDate = year.toString();

        mArrayListFinanceDatas = ArrayList<FinanceData>()


        mArrayListOne = ArrayList<CartData>()
        mArrayListTwo = ArrayList<CartData>()
        mArrayListThree = ArrayList<CartData>()
        mArrayListFour = ArrayList<CartData>()
        mArrayListFive = ArrayList<CartData>()
        mArrayListSix = ArrayList<CartData>()
        mArrayListSeven = ArrayList<CartData>()
        mArrayListEight = ArrayList<CartData>()
        mArrayListNine = ArrayList<CartData>()
        mArrayListTen = ArrayList<CartData>()
        mArrayListEleven = ArrayList<CartData>()
        mArrayListTweleve = ArrayList<CartData>()

        mDouble1 = 0.0
        mDouble2 = 0.0
        mDouble3 = 0.0
        mDouble4 = 0.0
        mDouble5 = 0.0
        mDouble6 = 0.0
        mDouble7 = 0.0
        mDouble8 = 0.0
        mDouble9 = 0.0
        mDouble10 = 0.0
        mDouble11 = 0.0
        mDouble12 = 0.0

        mDoubleRent = 0.0
        mDoubleMileage = 0.0
        mDoubleMileageTotal = 0.0

        mStringYearDate = year.toString()
        lifecycleScope.launch {
            repoImp.reportPreYear(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString(),
                    "year" to year.toString()
                ), true, ReportPreviousYearCallback(this@FragmentReport)
            )
        }
    }


    /**
     * Year button request. It re-reads today's date, so the year view restarts from the current
     * year and month is reset to today's month (1-based after the increment below).
     */
    fun CurrentYearData() {
        mStringCurrentState = "Year"

        mCalendar = Calendar.getInstance()
        year = mCalendar!!.get(Calendar.YEAR)
        month = mCalendar!!.get(Calendar.MONTH)
        day = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        hour = mCalendar!!.get(Calendar.HOUR_OF_DAY)
        min = mCalendar!!.get(Calendar.MINUTE)

        // Calendar months are zero-based
        month++

        mStringExportStartDate = year.toString();

        mArrayListFinanceDatas = ArrayList<FinanceData>()


        mArrayListOne = ArrayList<CartData>()
        mArrayListTwo = ArrayList<CartData>()
        mArrayListThree = ArrayList<CartData>()
        mArrayListFour = ArrayList<CartData>()
        mArrayListFive = ArrayList<CartData>()
        mArrayListSix = ArrayList<CartData>()
        mArrayListSeven = ArrayList<CartData>()
        mArrayListEight = ArrayList<CartData>()
        mArrayListNine = ArrayList<CartData>()
        mArrayListTen = ArrayList<CartData>()
        mArrayListEleven = ArrayList<CartData>()
        mArrayListTweleve = ArrayList<CartData>()


        mDouble1 = 0.0
        mDouble2 = 0.0
        mDouble3 = 0.0
        mDouble4 = 0.0
        mDouble5 = 0.0
        mDouble6 = 0.0
        mDouble7 = 0.0
        mDouble8 = 0.0
        mDouble9 = 0.0
        mDouble10 = 0.0
        mDouble11 = 0.0
        mDouble12 = 0.0

        mDoubleRent = 0.0
        mDoubleMileage = 0.0
        mDoubleMileageTotal = 0.0

        mStringYearDate = year.toString()

        lifecycleScope.launch {
            // The reportYearly request carries only accsesskey and p_id, not the year.
            repoImp.reportYearly(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString()
                ), true, FragmentReportCurrentYearCallback(this@FragmentReport)
            )
        }
    }


    /**
     * Month view request. The label and period come from the month and year fields as they stand,
     * so after navigation they describe the month reached, not necessarily today's. It shows the
     * report views, resets the rows and sums and sends reportMonthly with only accsesskey and
     * p_id. The response goes to CurrentMonthDataCallback.
     */
    fun CurrentMonthdata() {
        mStringCurrentState = "Month"


        if (month == 10 || month == 11 || month == 12) {
            if (month == 10) {
                mStringOptionMOnth = "October"
            } else if (month == 11) {
                mStringOptionMOnth = "November"
            } else if (month == 12) {
                mStringOptionMOnth = "December"
            }


            // Months 10 to 12 are written without a leading zero, e.g. "Y-11".
            mStringExportStartDate = year.toString() + "-" + month.toString()
            println("Start DAte $mStringExportStartDate")
        } else {

                if (month==1){
                    mStringOptionMOnth="January"
                }
                else if (month==2){
                    mStringOptionMOnth="February"
                }
                else if (month==3){
                    mStringOptionMOnth="March"
                }
                else if (month==4){
                    mStringOptionMOnth="April"
                }
                else if (month==5){
                    mStringOptionMOnth="May"
                }
                else if (month==6){
                    mStringOptionMOnth="June"
                }
                else if (month==7){
                    mStringOptionMOnth="July"
                }
                else if (month==8){
                    mStringOptionMOnth="August"
                }
                else if (month==9){
                    mStringOptionMOnth="September"
                }

            // Single-digit months are zero-padded
            mStringExportStartDate = year.toString() + "-" + "0$month"
            println("Start DAte $mStringExportStartDate")
        }


        // Swaps the property list for the report list, the footer total, the period bar, the
        // property heading and the Month/Year bar.
        binding!!.listPro.visibility = View.GONE
        binding!!.lvExp.visibility = View.VISIBLE
        mLinearLayoutTotalCount!!.visibility = View.VISIBLE

        binding!!.relNextPrev.visibility=View.VISIBLE

        binding!!.relReportHome.visibility = View.VISIBLE
        binding!!.llMonthYear.visibility = View.VISIBLE

        isOneClick = false


        mArrayListFinanceDatas = ArrayList<FinanceData>()

        mArrayListOne = ArrayList<CartData>()
        mArrayListTwo = ArrayList<CartData>()
        mArrayListThree = ArrayList<CartData>()
        mArrayListFour = ArrayList<CartData>()
        mArrayListFive = ArrayList<CartData>()
        mArrayListSix = ArrayList<CartData>()
        mArrayListSeven = ArrayList<CartData>()
        mArrayListEight = ArrayList<CartData>()
        mArrayListNine = ArrayList<CartData>()
        mArrayListTen = ArrayList<CartData>()
        mArrayListEleven = ArrayList<CartData>()
        mArrayListTweleve = ArrayList<CartData>()

        mDouble1 = 0.0
        mDouble2 = 0.0
        mDouble3 = 0.0
        mDouble4 = 0.0
        mDouble5 = 0.0
        mDouble6 = 0.0
        mDouble7 = 0.0
        mDouble8 = 0.0
        mDouble9 = 0.0
        mDouble10 = 0.0
        mDouble11 = 0.0
        mDouble12 = 0.0

        mDoubleRent = 0.0
        mDoubleMileage = 0.0
        mDoubleMileageTotal = 0.0
        var optionMonth = ""
        // The Ref.ObjectRef holding the month name is built when the response lambda runs, not
        // when the request is sent, so it carries the value mStringOptionMOnth has at that moment.
        lifecycleScope.launch {
            repoImp.reportMonthly(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString()
                ), showProgress = true
            ) { response ->
                CurrentMonthDataCallback(this@FragmentReport, Ref.ObjectRef<String>().apply { element = mStringOptionMOnth })(response)
            }
        }
    }



    /**
     * Custom range request, run from the dialog's OK image. It reads both pickers, builds
     * "yyyy-MM-dd" strings with zero-padded month and day, and keeps short month names and day
     * numbers for the title. It then resets the rows and sums and sends reportCustom;
     * CustomReportCallback receives the response along with the two dates and labels.
     */
    fun GetCustomData() {

        val start_date: String
        val end_date: String
        var monthname1: String = ""
        var monthname2: String = ""
        var currentmonth = 0
        var day1 = 0
        var day2 = 0

        mDialogDate!!.dismiss()
        mStringCurrentState = "Custom"
        // DatePicker months start at 0, hence the plus one.
        currentmonth = mDatePickerFrom!!.month + 1
        day1 = mDatePickerFrom!!.dayOfMonth
        binding!!.relNextPrev.setVisibility(View.VISIBLE)
        val year = mDatePickerFrom!!.year
        // Zero-pad single-digit months and days to build yyyy-MM-dd
        if (currentmonth == 10 || currentmonth == 11 || currentmonth == 12) {
            if (day1 >= 1 && day1 <= 9) {
                start_date = year.toString() + "-" + currentmonth + "-0" + day1
            } else {
                start_date = year.toString() + "-" + currentmonth + "-" + day1
            }
        } else {
            if (day1 >= 1 && day1 <= 9) {
                start_date = year.toString() + "-0" + currentmonth + "-0" + day1
            } else {
                start_date = year.toString() + "-0" + currentmonth + "-" + day1
            }
        }
        // Padding example: picker month 2 (March) with day 7 gives "Y-03-07", and picker month 10
        // (November) with day 25 gives "Y-11-25".
        mStringFrom = start_date
        when (currentmonth) {
            1 -> monthname1 = "Jan"
            2 -> monthname1 = "Feb"
            3 -> monthname1 = "Mar"
            4 -> monthname1 = "Apr"
            5 -> monthname1 = "May"
            6 -> monthname1 = "Jun"
            7 -> monthname1 = "Jul"
            8 -> monthname1 = "Aug"
            9 -> monthname1 = "Sep"
            10 -> monthname1 = "Oct"
            11 -> monthname1 = "Nov"
            12 -> monthname1 = "Dec"
        }
        // The end date is built the same way from the second picker.
        val endmonth = mDatePickerTo!!.month + 1
        day2 = mDatePickerTo!!.dayOfMonth
        val year1 = mDatePickerTo!!.year
        if (endmonth == 11 || endmonth == 10 || endmonth == 12) {
            if (day2 >= 1 && day2 <= 9) {
                end_date = "$year1-$endmonth-0$day2"
            } else {
                end_date = "$year1-$endmonth-$day2"
            }
        } else {
            if (day2 >= 1 && day2 <= 9) {
                end_date = "$year1-0$endmonth-0$day2"
            } else {
                end_date = "$year1-0$endmonth-$day2"
            }
        }
        mStringTo = end_date
        when (endmonth) {
            1 -> monthname2 = "Jan"
            2 -> monthname2 = "Feb"
            3 -> monthname2 = "Mar"
            4 -> monthname2 = "Apr"
            5 -> monthname2 = "May"
            6 -> monthname2 = "Jun"
            7 -> monthname2 = "Jul"
            8 -> monthname2 = "Aug"
            9 -> monthname2 = "Sep"
            10 -> monthname2 = "Oct"
            11 -> monthname2 = "Nov"
            12 -> monthname2 = "Dec"
        }
        // Dates kept for their year in the title; the month argument is turned back into the
        // 0-based form.
        val date1 = Date(year, currentmonth - 1, day1)
        val date2 = Date(year1, endmonth - 1, day2)

        binding!!.txtSelTitle.setVisibility(View.VISIBLE)
        mArrayListFinanceDatas = ArrayList<FinanceData>()
        mArrayListOne = ArrayList<CartData>()
        mArrayListTwo = ArrayList<CartData>()
        mArrayListThree = ArrayList<CartData>()
        mArrayListFour = ArrayList<CartData>()
        mArrayListFive = ArrayList<CartData>()
        mArrayListSix = ArrayList<CartData>()
        mArrayListSeven = ArrayList<CartData>()
        mArrayListEight = ArrayList<CartData>()
        mArrayListNine = ArrayList<CartData>()
        mArrayListTen = ArrayList<CartData>()
        mArrayListEleven = ArrayList<CartData>()
        mArrayListTweleve = ArrayList<CartData>()
        mDouble1 = 0.0
        mDouble2 = 0.0
        mDouble3 = 0.0
        mDouble4 = 0.0
        mDouble5 = 0.0
        mDouble6 = 0.0
        mDouble7 = 0.0
        mDouble8 = 0.0
        mDouble9 = 0.0
        mDouble10 = 0.0
        mDouble11 = 0.0
        mDouble12 = 0.0
        mDoubleRent = 0.0
        mDoubleMileage = 0.0
        mDoubleMileageTotal = 0.0
        // Keys are accsesskey, p_id, startdate and enddate. The callback takes the end date first
        // and the start date second.
        lifecycleScope.launch {
            repoImp.reportCustom(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString(),
                    "startdate" to mStringFrom.toString(),
                    "enddate" to mStringTo.toString()),true, CustomReportCallback(this@FragmentReport,date2,date1,monthname1,day1,monthname2,day2))
        }


    }


    /**
     * Returns three rows, "Rent", "Deposit" and "Others", each with id 0 and total "0.0", whatever
     * the arguments.
     */
    private fun createItems(name: String, descr: String, num: Int): List<ExpanTitelandTotal> {
        val items : MutableList<ExpanTitelandTotal> = mutableListOf()

        val item: ExpanTitelandTotal = ExpanTitelandTotal(0,"Rent", "0.0")

        val item1: ExpanTitelandTotal = ExpanTitelandTotal(0,"Deposit", "0.0")

        val item2: ExpanTitelandTotal = ExpanTitelandTotal(0,"Others", "0.0")

        items.add(item)
        items.add(item1)
        items.add(item2)
        return items
    }

    /**
     * Loads the rented properties, sending only the access key; RentedPropertyDataCallback
     * receives the list.
     */
    fun GetRentedPropertyData()
    {
        lifecycleScope.launch {
            repoImp.propertyRentedProperty(hashMapOf("accsesskey" to mStringGetSecretKey.toString() ),true,RentedPropertyDataCallback(this@FragmentReport))
        }

    }
    /**
     * Loads the properties for the financial report, sending only the access key;
     * ReportPropertyCallback receives them.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.reportFinancialReport(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,ReportPropertyCallback(this@FragmentReport))
        }
    }

    /**
     * Copies each property_master entry of mGetPropertyList into a new PropertyData, field by
     * field, in order, so list positions match the response.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val data = ArrayList<PropertyData>()
        val size: Int = mGetPropertyList!!.property_master.size
        for (i in 0 until size) {
            val data1 = PropertyData()
            data1.p_address = mGetPropertyList!!.property_master[i].p_address
            data1.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            data1.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            data1.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            data1.p_city = mGetPropertyList!!.property_master[i].p_city
            data1.p_country = mGetPropertyList!!.property_master[i].p_country
            data1.p_id = mGetPropertyList!!.property_master[i].p_id
            data1.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            data1.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            data1.p_name = mGetPropertyList!!.property_master[i].p_name
            data1.p_note = mGetPropertyList!!.property_master[i].p_note
            data1.p_rent = mGetPropertyList!!.property_master[i].p_rent
            data1.p_size = mGetPropertyList!!.property_master[i].p_size
            data1.p_state = mGetPropertyList!!.property_master[i].p_state
            data1.p_type = mGetPropertyList!!.property_master[i].p_type
            data1.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            data1.r_id = mGetPropertyList!!.property_master[i].r_id
            data1.name = mGetPropertyList!!.property_master[i].name
            data1.unit_name = mGetPropertyList!!.property_master[i].unit_name
            // A missing or empty unit id falls back to "0"
            if (mGetPropertyList!!.property_master[i].unit_info_id != null &&
                !mGetPropertyList!!.property_master[i].unit_info_id!!.isEmpty()) {
                data1.unit_info_id = mGetPropertyList!!.property_master[i].unit_info_id
            } else {
                data1.unit_info_id = "0"
            }
            data1.state_name = mGetPropertyList!!.property_master[i].state_name
            data.add(data1)
        }
        return data
    }


    /**
     * Asks for the tenants of the chosen property and unit (p_id, unit_info_id) with the access
     * key; TenantListCallback below handles the response.
     */
    fun getAllTenantList() {
        lifecycleScope.launch {
            repoImp.report(hashMapOf(
                "p_id" to prId.toString(),
                "accsesskey" to mStringGetSecretKey.toString(),
                "unit_info_id" to unitID.toString()
            ), true) { TenantListCallback(this@FragmentReport)(it) }
        }
    }

    /**
     * Turns each entry of the tenant list response into a TenantAllData. Each starts from thirty
     * empty strings, so fields not copied below stay "" rather than null.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val getAllTenantsData = ArrayList<TenantAllData>()

        val size: Int = mGetAllReportTenantList!!.country.size
        for (i in 0 until size) {
            val data = TenantAllData("", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "","", "", "", ""
            )

            data.p_id = mGetAllReportTenantList!!.country[i].p_id
            data.parent_id = mGetAllReportTenantList!!.country[i].parent_id
            data.t_cell_no = mGetAllReportTenantList!!.country[i].t_cell_no
            data.t_deposit = mGetAllReportTenantList!!.country[i].t_deposit
            data.t_document = mGetAllReportTenantList!!.country[i].t_document
            data.t_end_date = mGetAllReportTenantList!!.country[i].t_end_date
            data.t_id = mGetAllReportTenantList!!.country[i].t_id
            data.t_lease_alert = mGetAllReportTenantList!!.country[i].t_lease_alert
            data.t_mail = mGetAllReportTenantList!!.country[i].t_mail
            data.t_name = mGetAllReportTenantList!!.country[i].t_name
            data.t_occupant = mGetAllReportTenantList!!.country[i].t_occupant
            data.t_phone_no = mGetAllReportTenantList!!.country[i].t_phone_no
            data.t_photo = mGetAllReportTenantList!!.country[i].t_photo
            data.t_rent_amount = mGetAllReportTenantList!!.country[i].t_rent_amount
            data.t_start_date = mGetAllReportTenantList!!.country[i].t_start_date
            data.t_status = mGetAllReportTenantList!!.country[i].t_status
            data.t_rent_due_day = mGetAllReportTenantList!!.country[i].t_rent_due_day
            data.p_name = mGetAllReportTenantList!!.country[i].p_name
            data.p_rent = mGetAllReportTenantList!!.country[i].p_rent
            data.t_lname = mGetAllReportTenantList!!.country[i].t_lname
            println("Loop Am " + mGetAllReportTenantList!!.country[i].rent_amount)
            data.rent_amount = mGetAllReportTenantList!!.country[i].rent_amount
            data.unit_name = mGetAllReportTenantList!!.country[i].unit_name

            getAllTenantsData.add(data)
        }
        return getAllTenantsData
    }

    /**
     * Reports the outcome of a mail request on the main thread. It first dismisses any progress
     * dialog. A network error or other error then gives a dialog; otherwise a toast appears when
     * mGetSecretKey's message is "mail send" in any case.
     */
    fun sendMail() {
        lifecycleScope.launch {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Unable to connect to server, please try after some time. Report this error. ",
                    "OK"
                )
            } else {
                if (mGetSecretKey != null) {
                    if (mGetSecretKey!!.message.equals("mail send", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Mail send successfully",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    // Builds lists of report rows (totals, rent, expense, mileage and monthly report data)
    // from the loaded financial report fields, stripping separators from amount strings.

    fun getAllTotalData(): ArrayList<FinTotalData> {


        // One FinTotalData per property_master entry. Commas, spaces and semicolons are removed
        // from income and expense so the text can be parsed later, turning "1,250.50" into
        // "1250.50". A null or empty value becomes "0.00".
        val finTotalitem = ArrayList<FinTotalData>()

        for (i in 0 until mGetFinancialReportsData!!.property_master!!.size) {

            val mFinTotalData = FinTotalData()

            if (mGetFinancialReportsData!!.property_master!!.get(i).expense != null && !mGetFinancialReportsData!!.property_master!!.get(i).expense!!.isEmpty()) {
                mFinTotalData.expense = mGetFinancialReportsData!!.property_master!!.get(i).expense!!.replace("[, ;]".toRegex(), "")
            } else {
                mFinTotalData.expense = "0.00"
            }

            if (mGetFinancialReportsData!!.property_master!!.get(i).income != null && !mGetFinancialReportsData!!.property_master!!.get(i).income!!.isEmpty()) {
                mFinTotalData.income = mGetFinancialReportsData!!.property_master!!.get(i).income!!.replace("[, ;]".toRegex(), "")
            } else {
                mFinTotalData.income = "0.00"
            }
            finTotalitem.add(mFinTotalData)
        }

        return finTotalitem
    }

    /**
     * One FinRentData per rent entry, with separators removed from total_amount, which must not be
     * null or the !! throws. A null or empty unit_name is replaced by the property name, so every
     * row has a unit label.
     */
    fun getAllRentData(): ArrayList<FinRentData> {

        val finRentitemItem = ArrayList<FinRentData>()
        for (i in 0 until mGetFinancialReportsData!!.rent!!.size) {

            val mFinRentData = FinRentData()

            mFinRentData.cat_name = mGetFinancialReportsData!!.rent!!.get(i).cat_name
            mFinRentData.total_amount = mGetFinancialReportsData!!.rent!!.get(i).total_amount!!.replace("[, ;]".toRegex(), "")
            mFinRentData.date = mGetFinancialReportsData!!.rent!!.get(i).date
            mFinRentData.p_name = mGetFinancialReportsData!!.rent!!.get(i).p_name

            mFinRentData.t_name = mGetFinancialReportsData!!.rent!!.get(i).t_name
            mFinRentData.t_lname = mGetFinancialReportsData!!.rent!!.get(i).t_lname

            if (mGetFinancialReportsData!!.rent!!.get(i).unit_name != null && mGetFinancialReportsData!!.rent!!.get(i).unit_name != "") {
                mFinRentData.unit_name = mGetFinancialReportsData!!.rent!!.get(i).unit_name
            } else {
                mFinRentData.unit_name = mGetFinancialReportsData!!.rent!!.get(i).p_name

            }

            finRentitemItem.add(mFinRentData)
        }

        return finRentitemItem
    }

    /**
     * One FinExpenseData per expense entry. An entry with unit_info_id "0" belongs to the whole
     * property and takes the property name as its unit; any other entry copies its unit_name as it
     * is.
     */
    fun getAllExpenseData(): ArrayList<FinExpenseData> {

        val finExpenseitem = ArrayList<FinExpenseData>()

        for (i in 0 until mGetFinancialReportsData!!.expense!!.size) {

            val mFinExpenseData = FinExpenseData()

            mFinExpenseData.total_amount = mGetFinancialReportsData!!.expense!!.get(i).total_amount!!.replace("[, ;]".toRegex(), "")
            mFinExpenseData.cat_name = mGetFinancialReportsData!!.expense!!.get(i).cat_name
            mFinExpenseData.date = mGetFinancialReportsData!!.expense!!.get(i).date
            mFinExpenseData.p_name = mGetFinancialReportsData!!.expense!!.get(i).p_name
            mFinExpenseData.t_name = mGetFinancialReportsData!!.expense!!.get(i).t_name
            mFinExpenseData.t_lname = mGetFinancialReportsData!!.expense!!.get(i).t_lname
            if (mGetFinancialReportsData!!.expense!!.get(i).unit_info_id.equals("0", ignoreCase = true)) {
                mFinExpenseData.unit_name = mGetFinancialReportsData!!.expense!!.get(i).p_name
            } else {
                mFinExpenseData.unit_name = mGetFinancialReportsData!!.expense!!.get(i).unit_name
            }

            finExpenseitem.add(mFinExpenseData)
        }

        return finExpenseitem


    }

    /**
     * Mileage entries are copied as they are, with no separator stripping.
     */
    fun getAllMileageData(): ArrayList<FinMileageData> {

        val finMileageitem = ArrayList<FinMileageData>()

        for (i in 0 until mGetFinancialReportsData!!.mileage!!.size) {

            val mFinMileageData = FinMileageData()

            mFinMileageData.m_date = mGetFinancialReportsData!!.mileage!!.get(i).m_date
            mFinMileageData.m_dist = mGetFinancialReportsData!!.mileage!!.get(i).m_dist
            mFinMileageData.m_rate = mGetFinancialReportsData!!.mileage!!.get(i).m_rate
            mFinMileageData.m_total = mGetFinancialReportsData!!.mileage!!.get(i).m_total

            finMileageitem.add(mFinMileageData)
        }

        return finMileageitem
    }

    /**
     * Copies every monthly_report entry into an ExpanAllData, field by field.
     */
    fun getAllExpanData(): ArrayList<ExpanAllData> {

        val expanAllItem = ArrayList<ExpanAllData>()

        for (i in 0 until mExpanTitelandTotal!!.monthly_report!!.size) {


            val mExpanAllData = ExpanAllData()

            mExpanAllData.description = mExpanTitelandTotal!!.monthly_report!!.get(i).description
            mExpanAllData.expense = mExpanTitelandTotal!!.monthly_report!!.get(i).expense
            mExpanAllData.income = mExpanTitelandTotal!!.monthly_report!!.get(i).income
            mExpanAllData.rent = mExpanTitelandTotal!!.monthly_report!!.get(i).rent
            mExpanAllData.deposit = mExpanTitelandTotal!!.monthly_report!!.get(i).deposit
            mExpanAllData.other = mExpanTitelandTotal!!.monthly_report!!.get(i).other
            mExpanAllData.condo_Fees = mExpanTitelandTotal!!.monthly_report!!.get(i).condo_Fees
            mExpanAllData.gas = mExpanTitelandTotal!!.monthly_report!!.get(i).gas
            mExpanAllData.heat = mExpanTitelandTotal!!.monthly_report!!.get(i).heat
            mExpanAllData.hydro = mExpanTitelandTotal!!.monthly_report!!.get(i).hydro

            mExpanAllData.insuranse = mExpanTitelandTotal!!.monthly_report!!.get(i).insuranse
            mExpanAllData.landscape = mExpanTitelandTotal!!.monthly_report!!.get(i).landscape
            mExpanAllData.maintenance = mExpanTitelandTotal!!.monthly_report!!.get(i).maintenance
            mExpanAllData.mortgage = mExpanTitelandTotal!!.monthly_report!!.get(i).mortgage
            mExpanAllData.snow_Removal = mExpanTitelandTotal!!.monthly_report!!.get(i).snow_Removal
            mExpanAllData.taxes = mExpanTitelandTotal!!.monthly_report!!.get(i).taxes

            mExpanAllData.water = mExpanTitelandTotal!!.monthly_report!!.get(i).water
            mExpanAllData.othere = mExpanTitelandTotal!!.monthly_report!!.get(i).othere
            mExpanAllData.cost_m_dist = mExpanTitelandTotal!!.monthly_report!!.get(i).cost_m_dist
            mExpanAllData.cost_m_rate = mExpanTitelandTotal!!.monthly_report!!.get(i).cost_m_rate
            mExpanAllData.cost = mExpanTitelandTotal!!.monthly_report!!.get(i).cost


            expanAllItem.add(mExpanAllData)
        }

        return expanAllItem
    }

    /**
     * Copies the child rent sub-categories. Each element is cast to RentData, so an element of
     * another type throws ClassCastException, and a null total_amount throws from the !!.
     */
    fun getAllChildRent(): ArrayList<RentData> {
        val list = ArrayList<RentData>()

        for (i in mGetChildRent!!.sub_category.indices) {
            val data = RentData()
            data.p_id = (mGetChildRent!!.sub_category.get(i) as RentData).p_id
            data.amount = (mGetChildRent!!.sub_category.get(i) as RentData).amount
            data.rent_id = (mGetChildRent!!.sub_category.get(i) as RentData).rent_id
            data.total_amount = (mGetChildRent!!.sub_category.get(i) as RentData).total_amount!!
            data.rent_payment_type =
                (mGetChildRent!!.sub_category.get(i) as RentData).rent_payment_type
            list.add(data)
        }
        return list
    }

    /**
     * Logs a screen view every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Report screen")
    }


    /**
     * Copies the expense and mileage sub-categories, casting each element to ExpenseSubData.
     */
    fun getAllChildExpense(): ArrayList<ExpenseSubData> {
        val list = ArrayList<ExpenseSubData>()

        for (i in mGetChildExpense!!.sub_category.indices) {
            val data = ExpenseSubData()
            data.e_amount = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_amount
            data.e_date = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_date
            data.e_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_id
            data.e_note = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_note
            data.e_status_type =
                (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_status_type
            data.e_type = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).e_type
            data.p_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).p_id
            data.m_date = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_date
            data.m_dist = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_dist
            data.m_id = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_id
            data.m_note = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_note
            data.m_rate = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_rate
            data.m_total = (mGetChildExpense!!.sub_category.get(i) as ExpenseSubData).m_total
            list.add(data)
        }
        return list
    }


    /**
     * Runs again after every invalidateOptionsMenu call, so the Export item follows the counters.
     * It is visible only on the tenant assessment detail (tnaclickCounter 2) or the financial
     * report view (finclickCounter 300). Terms, policy, add and feedback are always hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false


        if (tnaclickCounter == 2 || finclickCounter == 300) {
            println("True TNA")
            menu.findItem(R.id.export_data).isVisible = true
        } else {
            println("F TNA")
            menu.findItem(R.id.export_data).isVisible = false
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Menu actions; each item handled here returns true, and any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {


            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) {
                    // Help for this screen under id "105"; it needs a connection.
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "105")
                } else {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity(),
                        "Validation Error",
                        "Network not available.",
                        "OK"
                    )
                }
                return true
            }

            // Dashboard replaces this fragment in content_frame and adds the transaction to the
            // back stack.
            R.id.action_dasbboard -> {
                val fragmentManager1: FragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager1.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentDashboard()
                ).addToBackStack(null).commit()
                return true
            }

            R.id.terms -> {
                val url = "http://propertyapp.example/terms-of-service/"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
                return true

            }

            R.id.policy -> {
                val url_privacy="http://propertyapp.example/privacy-policy/"
                val i_privacy = Intent(Intent.ACTION_VIEW)
                i_privacy.data = Uri.parse(url_privacy)
                startActivity(i_privacy)

                return true

            }

            R.id.about -> {

                val i = Intent(this.requireActivity(), ActivityVersion::class.java)
                startActivity(i)
                return true
            }

            R.id.action_feedback -> {
                val fragmentManager1: FragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager1.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentFeedback()
                ).addToBackStack(null).commit()
                return true
            }

            // Export: when StaticValues.paymentRecurring is "1", the message from paymentCancelMsg
            // is shown instead. Otherwise "Fin" mode exports the financial report and any other
            // mode the tenant assessment. Both tasks start with AsyncTask.execute, which runs
            // tasks one at a time on the shared serial executor.
            R.id.export_data -> {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        mAllMethods!!.paymentCancelMsg(),
                        "Ok"
                    )

                } else if (mStringCurrentMode.equals("Fin", ignoreCase = true)) {
                    ExportDatabaseCSVTask().execute()
                } else {
                    ExportDatabaseCSVTaskTNA().execute()
                }
                return true
            }

            // Help dialog chosen by the action bar title: "Tenant Assessment" and "Reports" open a
            // DialogFragmentScreenHelp with the matching text, and any other title shows a toast.
            R.id.action_help -> {
                val activity = this.activity as DrawerActivity?
                if (activity!!.supportActionBar?.title == "Tenant Assessment") {
                    val mSupportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val dialogHelp = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    val sh = ScreenHelp()

                    bundle.putString("Title", "Tenant Assessment")
                    bundle.putString("Data", sh.TENANT_ASSESSMENT_HELP)

                    dialogHelp.setArguments(bundle)
                    dialogHelp.show(mSupportFragmentManager, "Tenant Assessment")

                } else if (activity.supportActionBar?.title == "Reports") {
                    val mSupportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    val dialogHelp = DialogFragmentScreenHelp()
                    val bundle = Bundle()
                    val sh = ScreenHelp()

                    bundle.putString("Title", "Reports")
                    bundle.putString("Data", sh.REPORT_ALL_HELP)

                    dialogHelp.setArguments(bundle)
                    dialogHelp.show(mSupportFragmentManager, "Reports")
                } else {
                    this.showToast("No data available.")
                }

                return true
            }


            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Clears the callback of the view's background drawable and, for a ViewGroup, removes its
     * children.
     */
    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            view.background.setCallback(null)
        }
        try {
            // Views that are not a ViewGroup fail the cast and are only logged
            (view as ViewGroup).removeAllViews()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the tenant assessment list with the access key; ReportPropertyTenantCallback receives
     * the response.
     */
    fun GetPropertyTenantData() {
        lifecycleScope.launch {
            repoImp.reportTenantsAssessment(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { response: OnApiResp<GetTenantAssessment> ->
                ReportPropertyTenantCallback(this@FragmentReport)(response)
            }
        }
    }

    /**
     * Writes the financial report shown on screen to a CSV file off the main thread.
     * mStringCurrentState picks the folder and label: "Month", "Year", or anything else for the
     * custom range. Each branch writes a title line, the property address, the period, a header,
     * one line per rent entry and one per expense entry, then a Total line and a profit or loss
     * line. Only IOException is caught, making doInBackground return false; other exceptions
     * propagate out of it.
     */
    private inner class ExportDatabaseCSVTask : AsyncTask<String?, Void?, Boolean>() {
        var exportDir: File? = null

        var filerootAccount: File? = null
        var csvWrite: CSVWriter? = null
        private var mStringGenerateFileName: String = ""




        override fun doInBackground(vararg params: String?): Boolean {

            try {

                if (mStringCurrentState.equals("Month", ignoreCase = true)) {
                    if (mAllMethods!!.isSDCARDPResent()) {
                        // Files go under the app's external DCIM files folder when isSDCARDPResent
                        // reports one, otherwise under the cache folder, in Rental/BackUp/Month.
                        // Missing folders are created.
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/Month")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/Month")
                    }
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }

                    // File name: the current time in "yyyy/MM/dd HH:mm:ss" with the slashes
                    // removed, then an underscore and the trimmed title. The result has the form
                    // "yyyyMMdd HH:mm:ss_<title>.csv", keeping the space and colons.
                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    // The period label and the property name come from the text shown in
                    // txtSelTitle and txtReportHomeName, trimmed.
                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }
                    mStringGenerateFileName = mStingCurrentFormatDate_New + '_' + mStringSelectedTitle + ".csv"

                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    println("filerootAccount $filerootAccount")
                    println("mStringGenerateFileName $mStringGenerateFileName")
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))

                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for  $mStringReportHomeName"
                    csvWrite!!.writeNext(arrayOf(mStringReportTitle))

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"
                    csvWrite!!.writeNext(arrayOf(mStringPropertyAddressLine))
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    mStringSelectedTitle2 = "Month : $mStringSelectedTitle2"

                    csvWrite!!.writeNext(arrayOf(mStringSelectedTitle2))
                    // Header of six columns. Rent lines fill the first five and leave Expense
                    // empty. Expense lines put an empty string under Income and the amount under
                    // Expense.
                    var array: Array<String?> = arrayOf("Property name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(array)
                    val item_Income = CartData()
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount!!)
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            // The tenant column shows "N/A" when t_name is null or "0", otherwise
                            // the first and last names.
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            // A line that throws while its date or amount is formatted is printed
                            // and skipped, and the remaining lines are still written.
                            try {
                                // The property column shows "p_name (unit_name)" when unit_name is
                                // non-empty, else p_name alone.
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount!!)

                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Total line with the income and expense totals, formatted by AmountForamte,
                    // under their columns.
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoublemoth = mStringFinalTotalIncome.toDouble()
                    val expenseDoublemonth = mStringFinalTotalExpense.toDouble()
                    val data = incomeDoublemoth - expenseDoublemonth
                    // A negative result writes "Loss" in the sixth column and the absolute value
                    // in the seventh: income 800.0 and expense 1000.0 give -200.0, written as
                    // "Loss" and the formatted 200.0. Zero writes the formatted "0.00", and a
                    // positive result writes the difference.
                    if (data < 0) {
                        val mStringLoss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = mStringLoss.toString()
                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"
                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = data.toString()
                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss", "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    }
                } else if (mStringCurrentState.equals("Year", ignoreCase = true)) {
                    if (mAllMethods!!.isSDCARDPResent()) {
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/Year")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/Year")
                    }
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }
                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }
                    mStringGenerateFileName = "$mStingCurrentFormatDate_New" + '_' + "$mStringSelectedTitle" + ".csv"

                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for $mStringReportHomeName"
                    csvWrite!!.writeNext(arrayOf(mStringReportTitle))

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"

                    csvWrite!!.writeNext(arrayOf(mStringPropertyAddressLine))
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    mStringSelectedTitle2 = "Year : $mStringSelectedTitle2"

                    csvWrite!!.writeNext(arrayOf(mStringSelectedTitle2))
                    var array: Array<String?> = arrayOf("Property Name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(array)
                    val item_Income = CartData()
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount ?: "")
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount ?: "")
                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoublemnth = mStringFinalTotalIncome.toDouble()
                    val expenseDoublemnth = mStringFinalTotalExpense.toDouble()
                    val data = incomeDoublemnth - expenseDoublemnth
                    if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else if (data < 0) {
                        val Loss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = Loss.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = data.toString()

                        mArrayProOrLoss.add(item_proOrLoss)
                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss", "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    }
                } else { // Custom Date Backup Task Start
                    // Do Custom Date Back Task Here
                    if (mAllMethods!!.isSDCARDPResent()) {
                        // Custom range export: same layout, saved under Rental/BackUp/CustomDate
                        // with a "Date : " label line.
                        exportDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/BackUp/CustomDate")
                    } else {
                        exportDir = File(requireActivity().getCacheDir(), "/Rental/BackUp/CustomDate")
                    }
                    if (!exportDir!!.exists()) {
                        exportDir!!.mkdirs()
                    }
                    val mStringCurrentDateAndTime: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val now = Date()
                    println(mStringCurrentDateAndTime.format(now))
                    val calendar = Calendar.getInstance()
                    var mStingCurrentFormatDate: String
                    mStingCurrentFormatDate = mStringCurrentDateAndTime.format(calendar.time)
                    println(mStingCurrentFormatDate)
                    var mStingCurrentFormatDate_New: String
                    mStingCurrentFormatDate_New = mStringCurrentDateAndTime.format(calendar.time)
                    mStingCurrentFormatDate_New = mStingCurrentFormatDate_New.replace("/", "")

                    var mStringSelectedTitle = binding!!.txtSelTitle.text.toString()

                    mStringSelectedTitle = mStringSelectedTitle.trim { it <= ' ' }

                    mStringGenerateFileName = "$mStingCurrentFormatDate_New" + '_' + "$mStringSelectedTitle" + ".csv"
                    filerootAccount = File(exportDir, mStringGenerateFileName)
                    filerootAccount!!.createNewFile()
                    csvWrite = CSVWriter(FileWriter(filerootAccount))
                    var mStringReportHomeName = binding!!.txtReportHomeName.text.toString()
                    mStringReportHomeName = mStringReportHomeName.trim { it <= ' ' }
                    var mStringReportTitle = "Financial Report for  $mStringReportHomeName"
                    csvWrite!!.writeNext(arrayOf(mStringReportTitle))

                    val mStringPropertyAddressLine = "Property Address :  $mStringPropertyAddress"
                    csvWrite!!.writeNext(arrayOf(mStringPropertyAddressLine))
                    val mArrayListMonthMAX = ArrayList<CartData>()
                    val item = CartData()

                    var mStringSelectedTitle2 = binding!!.txtSelTitle.text.toString()
                    mStringSelectedTitle2 = mStringSelectedTitle2.trim { it <= ' ' }

                    mStringSelectedTitle2 = "Date : $mStringSelectedTitle2"

                    csvWrite!!.writeNext(arrayOf(mStringSelectedTitle2))
                    var array: Array<String?> = arrayOf("Property Name(Unit Name)", "Tenant Name", "Type", "Date", "Income", "Expense")
                    csvWrite!!.writeNext(array)
                    val item_Income = CartData()
                    if (mArrayListFinRentDatas!!.size > 0) {
                        for (i in mArrayListFinRentDatas!!.indices) {
                            item_Income.amount = mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].amount ?: "")
                            item_Income.etype = mArrayListFinRentDatas!![i].cat_name
                            mArrayListMonthMAX.add(item_Income)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinRentDatas!![i].t_name == null || mArrayListFinRentDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinRentDatas!![i].t_name + " " + mArrayListFinRentDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinRentDatas!![i].unit_name != null && mArrayListFinRentDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name + " (" + mArrayListFinRentDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinRentDatas!![i].p_name, mStringTenantName, mArrayListFinRentDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinRentDatas!![i].date), mAllMethods!!.AmountForamte(mArrayListFinRentDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (mArrayListFinExpenseDatas!!.size > 0) {
                        for (i in mArrayListFinExpenseDatas!!.indices) {
                            item.amount = mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].amount ?: "")
                            println("Types " + mArrayListFinExpenseDatas!![i].cat_name)
                            item.etype = mArrayListFinExpenseDatas!![i].cat_name
                            mArrayListMonthMAX.add(item)
                            var mStringTenantName: String
                            mStringTenantName = if (mArrayListFinExpenseDatas!![i].t_name == null || mArrayListFinExpenseDatas!![i].t_name == "0") {
                                "N/A"
                            } else {
                                mArrayListFinExpenseDatas!![i].t_name + " " + mArrayListFinExpenseDatas!![i].t_lname
                            }
                            try {
                                if (mArrayListFinExpenseDatas!![i].unit_name != null && mArrayListFinExpenseDatas!![i].unit_name != "") {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name + " (" + mArrayListFinExpenseDatas!![i].unit_name + ")", mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                } else {
                                    array = arrayOf(mArrayListFinExpenseDatas!![i].p_name, mStringTenantName, mArrayListFinExpenseDatas!![i].cat_name ?: "", mAllMethods!!.DateForamte(mArrayListFinExpenseDatas!![i].date ?: ""), "", mAllMethods!!.AmountForamte(mArrayListFinExpenseDatas!![i].total_amount ?: ""))
                                    csvWrite!!.writeNext(array)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val array_inex = arrayOf("Total", "", "", "", mAllMethods!!.AmountForamte(mStringFinalTotalIncome), mAllMethods!!.AmountForamte(mStringFinalTotalExpense))
                    csvWrite!!.writeNext(array_inex)
                    val mArrayProOrLoss = ArrayList<CartData>()
                    var item_proOrLoss = CartData()
                    // Net result row: income minus expense
                    val incomeDoubleCusdate = mStringFinalTotalIncome.toDouble()
                    val expenseDoubleCusdate = mStringFinalTotalExpense.toDouble()
                    val data = incomeDoubleCusdate - expenseDoubleCusdate
                    if (data == 0.0) {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = "0.00"

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf(item_proOrLoss.etype, "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else if (data < 0) {
                        val Loss = Math.abs(data)
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = Loss.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]
                            array = arrayOf("Total Profit / Loss ", "", "", "", "", "Loss", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    } else {
                        item_proOrLoss.etype = "Total Profit / Loss "
                        item_proOrLoss.amount = data.toString()

                        mArrayProOrLoss.add(item_proOrLoss)

                        for (i in mArrayProOrLoss.indices) {
                            item_proOrLoss = mArrayProOrLoss[i]

                            array = arrayOf("Total Profit / Loss ", "", "", "", "", "", mAllMethods!!.AmountForamte(item_proOrLoss.amount ?: ""))
                            csvWrite!!.writeNext(array)
                        }
                    }
                }
                // Closing the writer flushes the lines to the file. It is reached once every line
                // has been attempted without an uncaught exception.
                csvWrite!!.close()
                return true
            } catch (sqlEx: IOException) {
                Log.e("MainActivity", sqlEx.message, sqlEx)
                return false
            }
        }
        /**
         * Shows "Loading.." before the background work starts.
         */
        public override fun onPreExecute() {
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }


        /**
         * Dismisses the progress dialog and reports the full path of the written file, or "Export
         * failed!" when doInBackground returned false.
         */
        public override fun onPostExecute(success: Boolean) {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            if (success) {
                println("Expeort")
                mAllMethods!!.ShowDialog(requireActivity(), "Financial Report", "Financial report exported successfully at " + exportDir + "/" + mStringGenerateFileName, "OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Suceess", "Export failed!", "OK")

            }
        }}

    /**
     * Writes the selected tenant's assessment detail to a CSV file. The file holds a title with
     * the tenant name, a five-column header, income, expense and liability lines, then a totals
     * line. The folder choice and time-stamped naming follow the financial export, under
     * Rental/BackUp/Assessment. No progress dialog is shown.
     */
    private inner class ExportDatabaseCSVTaskTNA internal constructor() : AsyncTask<String, Array<String>, Boolean>() {
        var exportDir: File? = null
        var csvWrite: CSVWriter? = null
        var filerootAccount: File? = null
        var mStringGenerateFileName = ""

        public override fun onPreExecute() {
        }

        protected override fun doInBackground(vararg params: String): Boolean {
            try {

                exportDir = if (mAllMethods!!.isSDCARDPResent())
                    File("${requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)}/Rental/BackUp/Assessment")
                else {
                    File(requireActivity().cacheDir, "/Rental/BackUp/Assessment")
                }

                if (!exportDir!!.exists()) { exportDir!!.mkdirs() }

                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val date1 = Date()
                println(dateFormat.format(date1))

                val now = Calendar.getInstance()
                val t1 = dateFormat.format(now.time)
                println(t1)
                val timefiledate = dateFormat.format(now.time)
                // The name is the time stamp without slashes plus "_Assessment.csv".
                mStringGenerateFileName = timefiledate.replace("/", "") + "_Assessment.csv"
                filerootAccount = File(exportDir, mStringGenerateFileName)
                println("filerootAccount $filerootAccount")
                println("mStringGenerateFileName $mStringGenerateFileName")
                filerootAccount!!.createNewFile()
                //csv file writer
                csvWrite = CSVWriter(FileWriter(filerootAccount))

                //adding titles
                var string = "Tenant Assessment Report For $mStringTNATName"
                csvWrite!!.writeNext(arrayOf(string))

                val mcartData = ArrayList<CartData>()
                var data = CartData()
                // Columns: Type, Date, Income, Expense, Liabilities.
                var arr = arrayOf<String?>("Type", "Date", "Income", "Expense", "Liabilities")
                csvWrite!!.writeNext(arr)
                data = CartData()
                // adding income
                if (mGetTenantAssessmentDetail!!.income.size > 0) {
                    // Income lines fill Type, Date and Income. Each entry's amount and
                    // total_amount must be non-null, or the !! throws NullPointerException, which
                    // the IOException handler does not catch.
                    for (i in 0 until mGetTenantAssessmentDetail!!.income.size) {
                        data.amount = mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).amount!!)

                        data.etype = (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).date
                        mcartData.add(data)
                        arr = arrayOf((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).cat_name, (mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).date, mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.income[i] as IncomeAllData).total_amount!!))
                        csvWrite!!.writeNext(arr)
                    }
                }
                // adding expense
                if (mGetTenantAssessmentDetail!!.expense.size > 0) {
                    // Expense lines leave Income empty and put the total under Expense.
                    for (i in 0 until mGetTenantAssessmentDetail!!.expense.size) {
                        data.amount =  mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).amount!!)
                        data.etype =  (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).date
                        mcartData.add(data)
                        arr = arrayOf((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).cat_name, (mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).date, "",
                                mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.expense[i] as ExpenseAllData).total_amount!!))
                        csvWrite!!.writeNext(arr)
                    }
                }
                // adding Liability
                if (mGetTenantAssessmentDetail!!.liabilities.size > 0) {
                    // Liability lines leave Income and Expense empty and put the total under
                    // Liabilities.
                    for (i in 0 until mGetTenantAssessmentDetail!!.liabilities.size) {
                        data.amount =  mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).amount!!)
                        data.etype =  (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).cat_name
                        data.date = (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).date
                        mcartData.add(data)
                        arr = arrayOf((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).cat_name, (mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).date, "",
                                "", mAllMethods!!.AmountForamte((mGetTenantAssessmentDetail!!.liabilities[i] as LiabilityAllData).total_amount!!))
                        csvWrite!!.writeNext(arr)
                    }
                }

                // The totals come from the mStringTNA total fields, formatted by AmountForamte.
                arr = arrayOf("Total", "", mAllMethods!!.AmountForamte(mStringTNAIncomeTotal),
                        mAllMethods!!.AmountForamte(mStringTNAExpenseTotal), mAllMethods!!.AmountForamte(mStringTNALiabilityTotal))
                csvWrite!!.writeNext(arr)
                //close the csv file
                csvWrite!!.close()
                //returning true for print success message
                return true
            } catch (sqlEx: IOException) {
                Log.e("MainActivity", sqlEx.message, sqlEx)
                return false
            }

        }

        /**
         * Reports the file path, or "Export failed!" when an IOException stopped the export.
         */
        public override fun onPostExecute(success: Boolean) {
            if (success) {
                println("Expeort")
                mAllMethods!!.ShowDialog(requireActivity(), "Tenant assessment report", "Tenant assessment report exported successfully at " + exportDir + "/" + mStringGenerateFileName, "OK")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Suceess", "Export failed!", "OK")

            }
        }}

    /**
     * Builds a new list from mGetTenantAssessment's tenants_Assessment on every read. With no
     * entries the range 0..-1 is empty, and an empty list is returned. mGetTenantAssessment must
     * be non-null.
     */
    val assessmentData: ArrayList<TenantAssessmentData>
        get() {
            val mArrayListTenantsDetail = ArrayList<TenantAssessmentData>()
            for (i in 0..mGetTenantAssessment!!.tenants_Assessment.size - 1) {
                val mTenantAssessmentData = TenantAssessmentData()
                mTenantAssessmentData.description = mGetTenantAssessment!!.tenants_Assessment[i].description
                mTenantAssessmentData.p_id = mGetTenantAssessment!!.tenants_Assessment[i].p_id
                mTenantAssessmentData.t_assign_id = mGetTenantAssessment!!.tenants_Assessment[i].t_assign_id
                mTenantAssessmentData.t_id = mGetTenantAssessment!!.tenants_Assessment[i].t_id
                mTenantAssessmentData.t_lname = mGetTenantAssessment!!.tenants_Assessment[i].t_lname
                mTenantAssessmentData.t_name = mGetTenantAssessment!!.tenants_Assessment[i].t_name
                mTenantAssessmentData.unit_name = mGetTenantAssessment!!.tenants_Assessment[i].unit_name
                mTenantAssessmentData.p_address = mGetTenantAssessment!!.tenants_Assessment[i].p_address
                mTenantAssessmentData.name = mGetTenantAssessment!!.tenants_Assessment[i].name
                mTenantAssessmentData.state_name = mGetTenantAssessment!!.tenants_Assessment[i].state_name
                mTenantAssessmentData.p_zipcode = mGetTenantAssessment!!.tenants_Assessment[i].p_zipcode
                mTenantAssessmentData.p_city = mGetTenantAssessment!!.tenants_Assessment[i].p_city
                mTenantAssessmentData.p_name = mGetTenantAssessment!!.tenants_Assessment[i].p_name
                mTenantAssessmentData.unit_info_id = mGetTenantAssessment!!.tenants_Assessment[i].unit_info_id
                mArrayListTenantsDetail.add(mTenantAssessmentData)
            }
            return mArrayListTenantsDetail
        }

    /**
     * Requests one tenant's assessment detail with the access key, p_id, t_id and unit_info_id.
     * Three Ref.DoubleRef holders starting at 0.0 are handed to TenantAssessmentDetailCallback
     * together with the fragment.
     */
    fun getTenantAssessmentDetail()
    {
        val ti = Ref.DoubleRef()
        val te = Ref.DoubleRef()
        val tl = Ref.DoubleRef()
        lifecycleScope.launch {
            val hashMap = hashMapOf<String,String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["p_id"] = prId.toString()
            hashMap["t_id"] = tId.toString()
            hashMap["unit_info_id"] = unitInfoId.toString()
            repoImp.reportTenantsDetail(hashMap, true, TenantAssessmentDetailCallback(this@FragmentReport, ti, te, tl))
        }
    }

    private var intStatusBar = 0
    private var expListView: ExpandableListView? = null
    private var listDataHeader: List<String>? = null
    private var headerlist: ArrayList<ExpanTitelandTotal>? = null

    /**
     * Tenant rows for the rent and lease screen: property and unit, tenant name, lease start and
     * end, rent with the currency prefix, and buttons to text, call or mail the tenant. The
     * deposit and remaining fields are hidden. Each getView inflates a new row.
     */
    inner class LeaseTermAdapter(mActivity: FragmentActivity?, list: ArrayList<TenantAllData>?) : BaseAdapter() {
        var mActivity: FragmentActivity? = null
        var list: ArrayList<TenantAllData>? = null
        var rentamount: Double = 0.0
        var deposit: Double = 0.0
        var paid: Double = 0.0
        var remain: Double = 0.0
        var list1: ArrayList<GetLeaseTermData>? = null
        var list2: ArrayList<GetLeaseTermData>? = null

        init {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val li = requireActivity().getLayoutInflater()
            val v = li.inflate(R.layout.row_lease_term, null)
            val txt_pro_name = v.findViewById<View>(R.id.roe_lease_txt_pro_name) as TextView
            txt_pro_name.typeface = typeFaceBold
            val txt_tenant_name = v.findViewById<View>(R.id.roe_lease_txt_tenant_name) as TextView
            txt_tenant_name.typeface = typeFaceRegular
            val txt_sdate_name = v.findViewById<View>(R.id.roe_lease_txt_sdate_name) as TextView
            txt_sdate_name.typeface = typeFaceRegular
            val txt_rent_paid = v.findViewById<View>(R.id.roe_lease_txt_rent_paid) as TextView
            txt_rent_paid.typeface = typeFaceRegular
            val txt_rent_remain = v.findViewById<View>(R.id.roe_lease_txt_rent_remain) as TextView
            val txt_rent_deposit = v.findViewById<View>(R.id.roe_lease_txt_rent_deposit) as TextView
            // Lease line "Lease : start to end", with both dates passed through DateForamte. A
            // ParseException leaves the layout text.
            try {
                txt_sdate_name.setText(Html.fromHtml("<b>Lease : </b>" + mAllMethods!!.DateForamte(list!![position].t_start_date) + " to " + mAllMethods!!.DateForamte(list!![position].t_end_date)))
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            println("Am ${list!![position].rent_amount}")
            // Show the rent in the selected currency; "Rs" uses the rupee font
            if (list!![position].rent_amount == null || list!![position].rent_amount!!.length == 0) {
                // A missing or empty rent amount shows 0 after the currency prefix.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val Default = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>` 0 ").toString()
                    txt_rent_paid.typeface = Default
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>\u20A9 0 ").toString()
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txt_rent_paid.setText(Html.fromHtml("<b>Rent : </b>" + resources.getString(R.string.can) + " 0 "))
                } else {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>$mStringGetCurrency 0 ").toString()
                }
            } else {
                // The rent has commas, spaces and semicolons removed before AmountForamte, so
                // "1,200" is formatted from "1200".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val Default = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>` " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                    txt_rent_paid.typeface = Default
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>\u20A9 " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txt_rent_paid.setText(Html.fromHtml("<b>Rent : </b>" + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), ""))))
                } else {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>" + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                }
            }

            val imgmobile = v.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val imghome = v.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val imgmail = v.findViewById<View>(R.id.row_tanant_mail) as ImageView
            // Text button: an empty cell number shows a dialog. Otherwise it opens an sms: view
            // intent with the number in "address" and an empty body.
            imgmobile.setOnClickListener(View.OnClickListener {
                if (list!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(mActivity!!, "Validation Error", "There are no number available for this tenant  sending message", "OK")
                    return@OnClickListener
                }
                val smsIntent = Intent(Intent.ACTION_VIEW)

                smsIntent.data = Uri.parse("sms:")
                smsIntent.putExtra("address", list!![position].t_cell_no)
                smsIntent.putExtra("sms_body", "")

                startActivity(smsIntent)
            })
            // Call button: registers a fresh PhoneCallListener for call state, first removing any
            // earlier one so only one is listening. It then opens the dialer with the number;
            // ACTION_DIAL only fills in the number, and the user starts the call.
            imghome.setOnClickListener(View.OnClickListener {
                if (list!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(mActivity!!, "Validation Error", "There are no number available for this tenant making call", "OK")
                } else {
                    // Watch the call state while the dialer is open
                    val PhoneListener = PhoneCallListener()
                    val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    phoneCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                    phoneCallListener = PhoneListener
                    telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + list!![position].t_cell_no)
                    startActivity(callIntent)
                }
            })
            // Mail button hands this row's position to handleTenantClick.
            imgmail.setOnClickListener(View.OnClickListener { view ->
                handleTenantClick(this@LeaseTermAdapter, position, this@FragmentReport, view)
            })
            // The mail icon is hidden only when t_mail equals the empty text exactly.
            if (list!![position].t_mail == "") {
                imgmail.visibility = View.GONE
            } else {
                imgmail.visibility = View.VISIBLE
            }

            val mName = list!![position].t_name
            txt_tenant_name.setText("$mName ${list!![position].t_lname}")
            txt_rent_deposit.visibility = View.GONE
            txt_rent_remain.visibility = View.GONE
            // The property line is "p_name (unit_name)" when a unit name is present.
            if (list!![position].unit_name == null || list!![position].unit_name!!.length == 0) {
                txt_pro_name.text = list!![position].p_name
            } else {
                txt_pro_name.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
            }
            return v
        }

        /**
         * Mails a tenant. It stores the tenant's id, address, names and lease dates in the
         * companion fields, then builds a send intent to the tenant with the user's own address in
         * CC. It starts the first installed activity whose class name contains "android.gm"; if
         * none matches, nothing starts and no message appears. A tenant whose address is empty
         * gets a validation dialog instead.
         */
        private fun handleTenantClick(leaseTermAdapter: LeaseTermAdapter, position: Int, fragmentReport: FragmentReport, view: View) {
            if (!leaseTermAdapter.list!![position].t_mail.equals("", ignoreCase = true)) {
                try {
                    // The tenant id becomes 0 when t_id is null or not a number.
                    TenantId = leaseTermAdapter.list!![position].t_id?.toIntOrNull() ?: 0
                    mStringTMail = leaseTermAdapter.list!![position].t_mail ?: ""
                    mStringTFname = leaseTermAdapter.list!![position].t_name ?: ""
                    mStringTLName = leaseTermAdapter.list!![position].t_lname ?: ""
                    try {
                        mStringSdate = fragmentReport.mAllMethods!!.DateForamte(leaseTermAdapter.list!![position].t_start_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    try {
                        mStringEDate = fragmentReport.mAllMethods!!.DateForamte(leaseTermAdapter.list!![position].t_end_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // Today's date is formatted as "yyyy-MM-dd" and passed through DateForamte; a
                    // ParseException yields null, which the notice text then contains as "null".
                    val c = Calendar.getInstance()
                    println("Current time =&gt; " + c.time)
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    val formattedDate = try {
                        fragmentReport.mAllMethods!!.DateForamte(df.format(c.time))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }

                    // The notice text is built here, while the mail body below is a fixed placeholder
                    Html.fromHtml("<p>Date of Notice :  " + formattedDate + "</p> <p>Tenants In Possession : "
                            + mStringTFname + " " + mStringTLName + "<p>Hello "
                            + mStringTFname + " " + mStringTLName
                            + ", </p> <p>This notice is to inform you that your tenancy or lease will be terminated</p> <p>You are required to vacate the premises and remove all your possessions from the premises by this "
                            + mStringEDate
                            + ".</p>  <p>We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p> <p>Thank you</p> <p>Sincerely</p> <p>"
                            + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p> ")

                    // EXTRA_EMAIL and EXTRA_CC take arrays of addresses. The CLEAR_TOP flag set
                    // here is replaced below once a matching activity is found.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringTMail))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    shareIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    shareIntent.type = "plain/text"
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // Send the mail through the first Gmail activity found
                    val pm = fragmentReport.requireActivity().packageManager
                    val matches: List<ResolveInfo> = pm.queryIntentActivities(shareIntent, 0)
                    for (app in matches) {
                        if (app.activityInfo.name.contains("android.gm")) {
                            val activity: ActivityInfo = app.activityInfo
                            val name = ComponentName(activity.applicationInfo.packageName, activity.name)
                            // The launcher category and the new-task flags are set only on the
                            // match, and the intent is aimed at that exact component.
                            shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            shareIntent.component = name
                            fragmentReport.startActivity(shareIntent)
                            break
                        }
                    }
                } catch (e: Exception) {
                    fragmentReport.mAllMethods!!.ShowDialog(fragmentReport.requireActivity(), "Validation Error", "No Activity Found to Perform This Action.", "OK")
                    Log.e("", "shareViaGMail >> $e")
                }
            } else {
                fragmentReport.mAllMethods!!.ShowDialog(leaseTermAdapter.mActivity!!, "Validation Error", "There are no email available for this tenant sending mail", "OK")
            }
        }}

    /**
     * Tenant assessment list rows: the property with its unit on the first line, and the tenant's
     * first and last names on the second. getItem returns the position.
     */
    inner class TNAAdapter(var mActivity: FragmentActivity?, var list: ArrayList<TenantAssessmentData>?) : BaseAdapter() {

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mInflater = requireActivity().layoutInflater
            val view = mInflater.inflate(R.layout.row_tna_layout, null)

            val mTxtProName = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            mTxtProName.setTypeface(typeFaceBold)
            val mTxtUnitNo = view.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtUnitNo.setTypeface(typeFaceRegular)

            if (!(list!![position].unit_name == null || list!![position].unit_name!!.length == 0)) {
                val mStrProperty = "${list!![position].p_name} (${list!![position].unit_name})"
                mTxtProName.text = mStrProperty
            } else {
                mTxtProName.text = list!![position].p_name
            }

            val mStrTenants = "${list!![position].t_name} ${list!![position].t_lname}"
            mTxtUnitNo.text = mStrTenants
            return view

        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Relaunches the app after a call placed from the lease list ends. OFFHOOK sets
     * isPhoneCalling, and the next IDLE starts the app's launch intent with CLEAR_TOP and clears
     * the flag. The IDLE state reported when the listener is first registered is ignored, because
     * the flag starts false.
     */
    inner class PhoneCallListener : PhoneStateListener() {

        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended,
                // need detect flag from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")
                    // restart app
                    val i: Intent? = requireActivity().baseContext.packageManager.getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Custom range report: the income and expense groups and totals are built as for a month, the
     * title shows the range picked, and Month and Year, made unclickable before the request, act
     * again. Date's year holds the picker year as given.
     */
    internal class CustomReportCallback(
        private val report: FragmentReport,
        private val dateTo: Date,
        private val dateFrom: Date,
        private val monthFrom: String,
        private val dayFrom: Int,
        private val monthTo: String,
        private val dayTo: Int
    ) : (OnApiResp<GetFinancialReportsData>) -> Unit {
        /**
         * Runs the month response handling first, then, on success, writes the range title and
         * makes Month and Year clickable again; setting the title afterwards keeps it over
         * whatever the month handling wrote. From Mar 7 to Nov 25 of year Y the title reads "Mar
         * 7, Y - Nov 25, Y".
         */
        override fun invoke(response: OnApiResp<GetFinancialReportsData>) {
            NextMonthFinancialDataCallback(report)(response)
            if (response is OnApiResp.Success) {
                report.binding.txtSelTitle.text =
                    "$monthFrom $dayFrom, ${dateFrom.year} - $monthTo $dayTo, ${dateTo.year}"
                report.binding.txtYear.isClickable = true
                report.binding.txtMonth.isClickable = true
            }
        }
    }

    /**
     * Handles the tenant list response for the rent and lease screen. An error shows its message.
     * A success with tenants converts them with getAllTenants, moves clickCounter to 3, hides the
     * report and property lists and binds a LeaseTermAdapter. A success with no tenants clears the
     * lease list adapter and shows a toast. A null response body leaves the screen unchanged.
     */
    internal class TenantListCallback(private val report: FragmentReport):
        (OnApiResp<GetAllReportTenantList>) -> Unit {
        override fun invoke(response: OnApiResp<GetAllReportTenantList>) {
            if (response is OnApiResp.Error) {
                report.requireActivity().showErrorMsg(response.msg)
            } else if (response is OnApiResp.Success) {
                report.mGetAllReportTenantList = response.resp
                if (report.mGetAllReportTenantList != null) {
                    if (report.mGetAllReportTenantList!!.country.size > 0) {
                        report.mArrayListTenantAllDatas = report.getAllTenants()
                        report.clickCounter = 3

                        report.binding!!.listivewTenantLease.visibility = View.VISIBLE
                        report.mLeaseTermAdapter =
                            report.LeaseTermAdapter(
                                report.requireActivity(),
                                report.mArrayListTenantAllDatas
                            )
                        report.binding!!.listivewReports.visibility = View.GONE
                        report.binding!!.listProMain.visibility = View.GONE
                        report.binding!!.listPro.visibility = View.GONE
                        report.binding!!.listProChild.visibility = View.GONE

                        report.binding!!.listivewTenantLease.visibility = View.VISIBLE
                        report.binding!!.txtSubPro.visibility = View.GONE
                        report.binding!!.listivewTenantLease.adapter = report.mLeaseTermAdapter
                    } else {
                        report.binding!!.listivewTenantLease.adapter = null
                        Toast.makeText(
                            report.requireActivity(),
                            "There are no any current tenant available for this property",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    }
}
