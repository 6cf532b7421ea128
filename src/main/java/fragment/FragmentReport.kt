package fragment

import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Calendar
import parser.CartData
import parser.ExpanAllData
import parser.ExpanTitelandTotal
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
import parser.PropertyData
import parser.RentData
import parser.TenantAllData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding
import retrofit.RepoImp

/**
 * Suppresses the SimpleDateFormat and ClickableViewAccessibility lint checks for the whole class,
 * inner adapters included.
 */
@SuppressLint("SimpleDateFormat", "ClickableViewAccessibility")
class FragmentReport : Fragment() {
    var mStringExportStartDate: String = ""


    var mStringMonthDate: String = ""
    private var mStringYearDate: String = ""
    private var unitInfoId = "0"
    private var isOneClick = true
    private var mStringFrom = ""
    private var mStringTo = ""
    private var mStringChildCategory = ""


    private var mTextViewTotoalRent: TextView? = null
    private var mTextViewTotalExpense: TextView? = null
    private var mTextViewTotalIncome: TextView? = null

    var mStringCurrentMode = ""

    var mGetChildExpense: GetChildExpense? = null

    var mArrayListExpenseDatas: ArrayList<ExpenseSubData>? = null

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

    var mProgressDialog: ProgressDialog? = null
    /**
     * The report starts in the "Month" state until something changes it.
     */
    private var mStringCurrentState = "Month"
    private var mDialogDate: Dialog? = null

    var day: Int = 0
    var hour: Int = 0
    var min: Int = 0
    private var mDatePickerTo: DatePicker? = null
    private var mDatePickerFrom: DatePicker? = null
    /**
     * Nullable because the binding exists only while the fragment has a view.
     */
    private var binding: LayoutReportBinding? = null
    var rentpaid: Double = 0.0
    var rentremaining: Double = 0.0

    /*-------------------------This variable declaration for Adapter start --------------------------------*/
    var mGetChildRent: GetChildRent? = null

    var mArrayListExpanTitelandTotals: ArrayList<ExpanTitelandTotal>? = null
    var mArrayListSubExpanTitelandTotals: ArrayList<ExpanTitelandTotal>? = null

    /*-------------------------This variable declaration for Adapter End --------------------------------*/

    var mStringFinalTotalIncome: String = ""
    var mStringFinalTotalMileage: String = ""
    var mStringFinalTotalExpense: String = ""
    var mStringFinalTotalProfit: String = ""
    var mIncomeTotalTxt: TextView? = null
    private var mImageViewIcn: ImageView? = null
    var mImageViewLogo: ImageView? = null

    private var mPostParseGet: PostParseGet? = null
    var year: Int = 0
    var month: Int = 0
    private var mCalendar: Calendar? = null
    private var mStringGetSecretKey = ""
    private var mGetSecretKey: GetSecretKey? = null

    private var mStringGetCurrency = ""
    private var mStringGetOdometer = ""
    private var mStringGetSizeUnit = ""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mArrayListFinRentDatas: ArrayList<FinRentData>? = null
    private var mArrayListFinExpenseDatas: ArrayList<FinExpenseData>? = null
    private var mArrayListFinMileageDatas: ArrayList<FinMileageData>? = null
    private var mArrayListFinTotalDatas: ArrayList<FinTotalData>? = null
    var mAllMethods: AllMethods? = null
    var mStringPropertyAddress = ""
    /**
     * Built on first access, not when the fragment is created. requireActivity() throws
     * IllegalStateException if the fragment is not attached at that moment, so the first use must
     * come while it is attached.
     */
    private val repoImp: RepoImp by lazy {

        RepoImp(requireActivity())

    }

    private var mFinPropertyAdapter: FinPropertyAdapter? = null

    /*-------------------------This variable declaration for Property Name start --------------------------------*/
    private var mPropertyAdapter: PropertyAdapter? = null
    var mStringGetProNAMe = ""
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var listAdapter: ExpandableListAdapter? = null
    var listAdapterTNA: ExpandableListAdapterTNA? = null
    var listDataChild: HashMap<String, List<ExpanTitelandTotal>>? = null
    var prId: Int = 0
    var unitID: Int = 0
    var tId: Int = 0
    private var mExpanTitelandTotal: ExpanTitelandTotal? = null
    var mExpanChildDetailIncomeAdapter: ExpanChildDetailIncomeAdapter? = null
    var mExpanChildDetailExpenseAdapter: ExpanChildDetailExpenseAdapter? = null


    /*-------------------------This variable declaration for Property Name End --------------------------------*/

    /*-------------------------This variable declaration for Property Name details start --------------------------------*/

    private var mDouble1: Double = 0.toDouble()
    private var mDouble2: Double = 0.toDouble()
    private var mDouble3: Double = 0.toDouble()
    private var mDouble4: Double = 0.toDouble()
    private var mDouble5: Double = 0.toDouble()
    private var mDouble6: Double = 0.toDouble()
    private var mDouble7: Double = 0.toDouble()
    private var mDouble8: Double = 0.toDouble()
    private var mDouble9: Double = 0.toDouble()
    private var mDouble10: Double = 0.toDouble()
    private var mDouble11: Double = 0.toDouble()
    private var mDouble12: Double = 0.toDouble()
    /**
     * Starts at zero.
     */
    private var myProgress = 0
    private var mDoubleMileage: Double = 0.toDouble()
    private var mDoubleRent: Double = 0.toDouble()
    private var mDoubleMileageTotal: Double = 0.toDouble()
    private var mRentalApplicaiton: StaticValues? = null
    var clickCounter = 0
    var finclickCounter = 1
    var tnaclickCounter = 0
    /**
     * Starts at 1.
     */
    var ReportMode: Int = 1

    /*-------------------------This variable declaration for Property Name details End --------------------------------*/
    private var mGetPropertyList: GetPropertyList? = null

    /*-------------------------This variable declaration for Financial Adapter Component start --------------------------------*/
    private var mArrayListFinanceDatas: ArrayList<FinanceData>? = null
    var mFinanacialAdapter: FinancialAdapter? = null
    private var mFinanceData: FinanceData? = null
    private var mGetFinancialReportsData: GetFinancialReportsData? = null
    private var s1: String? = null
    private var s2: String? = null
    private var s3: String? = null
    private var mStringTNAIncomeTotal = ""
    private var mStringTNAExpenseTotal = ""
    private var mStringTNALiabilityTotal = ""
    private var mStringTNATotal = ""
    private var mStringTNAPName = ""
    private var mStringTNAPAdd = ""
    private var mStringTNATName = ""

    /*-------------------------This variable declaration for Financial Adapter Component End --------------------------------*/
    private var mTNAAdapter: TNAAdapter? = null

    private var mGetTenantAssessment: GetTenantAssessment? = null
    private var mArrayListTenantAssessmentDatas: ArrayList<TenantAssessmentData>? = null
    private var actionBar: ActionBar? = null


    /*-------------------------This variable declaration for Tenant Assessment Component End --------------------------------*/
    //-------------------Lease Term Adapter
    var mArrayListGetLeaseTermTODODatas: ArrayList<GetLeaseTermData>? = null
    var mArrayListGetLeaseTermCOMPDatas: ArrayList<GetLeaseTermData>? = null
    var mArrayListGetLeaseTermALLDatas: ArrayList<GetLeaseTermData>? = null

    var mLeaseTermAdapter: LeaseTermAdapter? = null

    /*-------------------------This variable declaration for Tenant Name Adapter Component start --------------------------------*/
    var mGetTenantAssessmentDetail: GetTenantAssessmentDetail? = null


    /*-------------------------This variable declaration for Tenant Name Adapter Component End --------------------------------*/
    private var mGetAllReportTenantList: GetAllReportTenantList? = null
    private var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null

    private var mStringOptionMOnth = ""
    private var mStringStartDate: String = ""


    private var mStringEndDate: String = ""


    private var mViewHeader: View? = null
    private var mViewFooter: View? = null

    private var mArrayListExpanAllDatas: ArrayList<ExpanAllData>? = null

    private var mLinearLayoutTotalCount: RelativeLayout? = null

    /**
     * Starts at zero.
     */
    private var countercick: Int = 0

    private var getdateforamte: Int = 0

    private var getforamte: Int = 0
    /**
     * Starts false.
     */
    private var isValidActivity = false


    /*-------------------------This method for Property Name --------------------------------*/
    inner class PropertyAdapter
        (var file1: ArrayList<PropertyData>) :
        BaseAdapter() {

        private var layoutInflator: LayoutInflater? = null
        var holder: PropertyAdapter.ViewHolder? = null

        // The inflater is fetched only when a null convertView arrives, then kept for later calls.
        override fun getView(position: Int, converterView: View?, parentView: ViewGroup): View {

            var convertView = converterView
            if (convertView == null) {

                layoutInflator = parentView.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            }

            // A new row is inflated on every call, so a recycled convertView is replaced rather
            // than reused.
            convertView = layoutInflator!!.inflate(R.layout.property_list_cells, null)

            // A new holder is made for each row and also stored in the shared field; only the view
            // tag links a holder to its own row.
            holder = ViewHolder()

            holder!!.txt_mPNameTxt = convertView
                .findViewById(R.id.property_name_txt)

            convertView!!.tag = holder

            holder!!.txt_mPNameTxt!!.setText(file1[position].getmStringPN())

            return convertView
        }

        // Always returns null, so callers must read the item from file1 by position.
        override fun getItem(position: Int): ArrayList<PropertyData>? {

            return null
        }

        override fun getCount(): Int {
            return file1.size
        }

        // Every row reports id 0, so ids cannot tell rows apart.
        override fun getItemId(position: Int): Long {

            return 0
        }


        inner class ViewHolder {
            var txt_mPNameTxt: TextView? = null
        }
    }

    inner class ExpandableListAdapter(
        context: Context, listDataHeader: ArrayList<ExpanAllData>,
        listChildData: HashMap<String, List<ExpanTitelandTotal>>
    ) : BaseExpandableListAdapter() {

        private val _context: Context

        // header titles
        private val _listDataHeader: ArrayList<ExpanAllData>

        // child data in format of header title, child title
        private val _listChildData: HashMap<String, List<ExpanTitelandTotal>>

        /**
         * The adapter keeps references to the list and map it was given. Later changes to those
         * collections show up on the next refresh without creating a new adapter.
         */
        init {

            this._context = context
            this._listDataHeader = listDataHeader
            this._listChildData = listChildData
        }

        override fun getChild(groupPosition: Int, childPosititon: Int): ExpanTitelandTotal? {

            // The child list is found by the group's mExpanByData() key, so the map must hold an
            // entry for every header in _listDataHeader. A header with no entry makes the !! throw
            // NullPointerException, and childPosititon must lie inside that entry's list.
            return _listChildData[_listDataHeader[groupPosition].mExpanByData()]!!
                .get(childPosititon)
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {

            // Ids are plain positions and hasStableIds() is false, so ids do not follow an item
            // when the data is reordered.
            return childPosition.toLong()
        }

        override fun getChildView(
            groupPosition: Int, childPosition: Int,
            isLastChild: Boolean, convertView: View?, parent: ViewGroup
        ): View {

            val childTitle = getChild(groupPosition, childPosition)!!.mExpanByDataList

            val childTotal = getChild(groupPosition, childPosition)!!.mExpanByDataTotal

            var convertView = convertView
            // A recycled convertView is reused as-is. Every text and typeface below is set again
            // on each call so a reused row never shows another row's values.
            if (convertView == null) {
                val infalInflater = this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // With a null parent, the layout_ attributes on the inflated layout's root are not
                // applied. The row then takes the list's default layout params.
                convertView = infalInflater.inflate(R.layout.report_by_property_child_list, null)
            }

            val mTextViewTitle = convertView!!.findViewById(R.id.text_view_sub_list) as TextView
            mTextViewTitle.typeface = typeFaceBold


            mTextViewTitle.text = childTitle
            val mTextViewTotal = convertView.findViewById(R.id.row_sub_category) as TextView
            mTextViewTotal.typeface = typeFaceBold
            mTextViewTotal.text = childTotal


            return convertView
        }

        override fun getChildrenCount(groupPosition: Int): Int {

            // The count comes from the same map entry that getChild reads. The header list and the
            // map must therefore change together, or the list view asks for rows that getChild
            // cannot find.
            return this._listChildData[_listDataHeader[groupPosition].mExpanByData()]!!
                .size
        }

        override fun getGroup(groupPosition: Int): ExpanAllData? {

            return this._listDataHeader[groupPosition]
        }

        override fun getGroupCount(): Int {

            return this._listDataHeader.size
        }

        override fun getGroupId(groupPosition: Int): Long {

            return groupPosition.toLong()
        }

        override fun getGroupView(
            groupPosition: Int, isExpanded: Boolean,
            convertView: View?, parent: ViewGroup
        ): View {

            val headerTitle = getGroup(groupPosition)!!.mExpanByData()

            var convertView = convertView
            // Only a null convertView inflates the header layout; otherwise the existing header
            // row is filled again.
            if (convertView == null) {
                val infalInflater = this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = infalInflater.inflate(R.layout.report_by_property_parent_list, null)
            }

            val mTextViewProperty = convertView!!
                .findViewById(R.id.text_view_list_header) as TextView
            mTextViewProperty.typeface = typeFaceBold
            mTextViewProperty.setText(headerTitle)

            return convertView
        }

        /**
         * False because the group and child ids are positions, not keys tied to the data.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }
    }


    inner class ExpandableListAdapterTNA(
        context: Context, listDataHeader: ArrayList<ExpanAllData>,
        listChildData: HashMap<String, List<ExpanTitelandTotal>>
    ) : BaseExpandableListAdapter() {
        private val _context: Context

        // header titles
        private val _listDataHeader: ArrayList<ExpanAllData>

        // child data in format of header title, child title
        private val _listChildData: HashMap<String, List<ExpanTitelandTotal>>

        init {
            this._context = context
            this._listDataHeader = listDataHeader
            this._listChildData = listChildData
        }

        override fun getChild(groupPosition: Int, childPosititon: Int): ExpanTitelandTotal? {

            // Same rule as the other expandable adapter: every header key needs a map entry, or
            // the !! throws.
            return _listChildData[_listDataHeader[groupPosition].mExpanByData()]!!
                .get(childPosititon)
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {

            return childPosition.toLong()
        }

        override fun getChildView(
            groupPosition: Int, childPosition: Int,
            isLastChild: Boolean, convertView: View?, parent: ViewGroup
        ): View {

            val childTitle = getChild(
                groupPosition,
                childPosition
            )!!.mExpanByDataList

            val childTotal = getChild(
                groupPosition,
                childPosition
            )!!.mExpanByDataTotal

            var convertView = convertView

            if (convertView == null) {
                val infalInflater = this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                convertView = infalInflater
                    .inflate(R.layout.report_by_property_child_list, null)
            }
            val mTextViewTitle = convertView!!.findViewById(R.id.text_view_sub_list) as TextView
            mTextViewTitle.typeface = typeFaceBold

            mTextViewTitle.text = childTitle

            val mTextViewTotal = convertView.findViewById(R.id.row_sub_category) as TextView
            mTextViewTotal.typeface = typeFaceBold
            mTextViewTotal.text = childTotal

            return convertView
        }

        override fun getChildrenCount(groupPosition: Int): Int {

            // The count must match the list getChild reads for the same header, so change both
            // collections together.
            return this._listChildData[_listDataHeader[groupPosition].mExpanByData()]!!
                .size
        }

        /**
         * Unlike ExpandableListAdapter.getGroup, this returns a non-null type, so callers need no
         * !! here.
         */
        override fun getGroup(groupPosition: Int): ExpanAllData {

            return this._listDataHeader[groupPosition]
        }

        override fun getGroupCount(): Int {

            return this._listDataHeader.size
        }

        override fun getGroupId(groupPosition: Int): Long {

            return groupPosition.toLong()
        }

        override fun getGroupView(
            groupPosition: Int, isExpanded: Boolean,
            convertView: View?, parent: ViewGroup
        ): View {

            val headerTitle = getGroup(groupPosition).mExpanByData()

            var convertView = convertView
            if (convertView == null) {
                val infalInflater = this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                convertView = infalInflater
                    .inflate(R.layout.report_by_property_parent_list, null)
            }

            val mTextViewProperty = convertView!!
                .findViewById(R.id.text_view_list_header) as TextView
            mTextViewProperty.typeface = typeFaceBold
            mTextViewProperty.text = headerTitle

            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }
    }

    /*-------------------------Expandable Adapter for kidd class Income
     * Start--------------------------------*/

    inner class ExpanChildDetailIncomeAdapter() : BaseAdapter() {


        /**
         * Rows are read from the outer mArrayListRentDatas each time a row is drawn, not from a
         * copy. That list must be non-null before this adapter is attached to a view, and it is
         * read again on every redraw.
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
            val mTextViewDate = convertView!!.findViewById(R.id.text_view_date) as TextView
            mTextViewDate.typeface = typeFaceBold
            // isAllCaps changes only how the date is shown; the stored string keeps its own case.
            mTextViewDate.isAllCaps = true
            mTextViewDate.text = mArrayListRentDatas!![position].mStringGetDate.toString()

            val mTextViewRent = convertView.findViewById(R.id.text_view_amount) as TextView
            mTextViewRent.typeface = typeFaceBold
            mTextViewRent.text = mArrayListRentDatas!![position].mStringGetRent.toString()

            val mTextViewPaid = convertView.findViewById(R.id.text_view_paid) as TextView
            mTextViewPaid.typeface = typeFaceBold
            // This column is filled from mStringGetRent of the same row as the amount column.
            mTextViewPaid.text = mArrayListRentDatas!![position].mStringGetRent.toString()
            /*-------------------------This code for parent Row first value details end --------------------------------*/

            return convertView
        }

        override fun getItem(position: Int): ArrayList<RentData>? {
            return null

        }
        override fun getCount(): Int {
            // getCount throws NullPointerException while mArrayListRentDatas is null. Changing the
            // list without notifying the adapter leaves the view's row count out of step with the
            // data.
            return mArrayListRentDatas!!.size

        }

        override fun getItemId(position: Int): Long {
            return 0
        }
    }

    /*-------------------------Expandable Adapter for kidd class Income End--------------------------------*/
    /*-------------------------Expandable Adapter for kidd class Expense
     * Start--------------------------------*/

    inner class ExpanChildDetailExpenseAdapter() : BaseAdapter() {


        /**
         * Rows come straight from the outer mArrayListExpenseDatas, so that list must be set
         * before the adapter is attached and must stay non-null while it is shown.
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
            val mTextViewETPO = convertView!!.findViewById(R.id.incurred_vendor_value) as TextView
            mTextViewETPO.typeface = typeFaceBold
            // Upper-cases only the displayed text; the value in mArrayListExpenseDatas is
            // unchanged.
            mTextViewETPO.isAllCaps = true
            mTextViewETPO.text = mArrayListExpenseDatas!![position].mStringGetET.toString()

            val mTextViewDate = convertView.findViewById(R.id.report_expense_date) as TextView
            mTextViewDate.typeface = typeFaceBold
            mTextViewDate.text = mArrayListExpenseDatas!![position].mStringGetExDate.toString()

            val mTextViewRent = convertView.findViewById(R.id.report_expense_amount) as TextView
            mTextViewRent.typeface = typeFaceBold
            mTextViewRent.text = mArrayListExpenseDatas!![position].mStringGetAmount.toString()

            /*-------------------------This code for parent Row first value details end --------------------------------*/
            return convertView
        }

        override fun getItem(position: Int): ArrayList<ExpenseSubData>? {
            return null

        }
        override fun getCount(): Int {
            // Throws NullPointerException if mArrayListExpenseDatas is null when the view asks for
            // its size.
            return mArrayListExpenseDatas!!.size

        }

        override fun getItemId(position: Int): Long {
            return 0
        }
    }

    /*-------------------------Expandable Adapter for kidd class End--------------------------------*/
    /*-------------------------Property list Component End--------------------------------*/

    /*-------------------------Financial List Component start--------------------------------*/
    inner class FinancialAdapter() : BaseAdapter() {
        var holder: ViewHolder? = null

        /*-------------------------This method for Financial List Details --------------------------------*/
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertTView = convertView

            if (convertTView == null) {

                val layoutInflator = parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                convertTView = layoutInflator.inflate(R.layout.financial_list, null)
            }

            // The holder is rebuilt on every call, so the tag is written but never used to skip
            // the findViewById lookup. The holder field keeps only the most recent row's holder.
            holder = ViewHolder()
            holder!!.txt_financial_year = convertTView!!
                .findViewById(R.id.fin_year_txt)

            convertTView.tag = holder
            holder!!.txt_financial_year!!.setText(
                mArrayListFinanceDatas!![position].getmStringFinanceYear()
            )
            return convertTView
        }

        override fun getItem(position: Int): ArrayList<FinanceData>? {
            return null

        }
        override fun getCount(): Int {
            // Reads the outer mArrayListFinanceDatas directly, so it must be set before this
            // adapter is attached.
            return mArrayListFinanceDatas!!.size

        }
        override fun getItemId(position: Int): Long {

            return 0
        }
        inner class ViewHolder {
            var txt_financial_year: TextView? = null
        }
    }

    /*-------------------------Financial List Component End--------------------------------*/

    inner class FinPropertyAdapter(var file1: ArrayList<FinRentData>) :
        BaseAdapter() {

        private var layoutInflator: LayoutInflater? = null
        var holder: FinPropertyAdapter.ViewHolder? = null

        /**
         * Follows the same pattern as PropertyAdapter: the inflater is cached from the first null
         * convertView, and a fresh row is inflated on every call.
         */
        override fun getView(position: Int, converterView: View?, parentView: ViewGroup): View {

            var convertView = converterView

            if (convertView == null) {

                layoutInflator = parentView.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
            }

            convertView = layoutInflator!!.inflate(R.layout.property_list_cells, null)

            holder = ViewHolder()

            holder!!.txt_mPNameTxt = convertView
                .findViewById(R.id.property_name_txt)
            convertView!!.tag = holder

            // The row label is taken from getmStringGetP() of the FinRentData at this position.
            holder!!.txt_mPNameTxt!!.setText(file1[position].getmStringGetP())
            return convertView
        }

        /**
         * Always returns null; read rows from file1 instead.
         */
        override fun getItem(position: Int): ArrayList<FinRentData>? {

            return null
        }

        override fun getCount(): Int {
            return file1.size
        }

        override fun getItemId(position: Int): Long {

            return 0
        }


        inner class ViewHolder {
            var txt_mPNameTxt: TextView? = null
        }
    }

    /**
     * These values belong to the class, not to one fragment instance. They stay set across
     * fragment recreation for as long as the process lives, and every instance sees the same
     * values.
     */
    companion object {
        var TenantId: Int = 0
        var mStringTMail: String = ""
        var mStringPname: String = ""
        var mStringPaddresss: String = ""
        var mStringSdate: String = ""
        var mStringEDate: String = ""
        var mStringTFname: String = ""
        var mStringTLName: String = ""
    }

}
