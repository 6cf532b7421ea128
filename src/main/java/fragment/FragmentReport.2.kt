package fragment

import android.app.ActionBar
import android.app.Dialog
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import parser.ExpanAllData
import parser.ExpanTitelandTotal
import parser.FinExpenseData
import parser.FinMileageData
import parser.FinRentData
import parser.FinTotalData
import parser.FinanceData
import parser.GetAllReportTenantList
import parser.GetFinancialReportsData
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail
import parser.PropertyData
import parser.TenantAllData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Every view, dialog, adapter, list and parser field is nullable and starts null, so each must be
 * assigned before it is used.
 */
class FragmentReport : Fragment() {
	var mDialogDate: Dialog? = null
	var mViewHeader: View? = null

	var mViewFooter: View? = null
	var mImageViewIcn: ImageView? = null
	var mTextViewTotalIncome: TextView? = null
	var mTextViewTotalExpense: TextView? = null
	var mTextViewTotoalRent: TextView? = null
	var mLinearLayoutTotalCount: RelativeLayout? = null
	var getforamte = 0
	var getdateforamte = 0
	var isOneClick = true
	var mPostParseGet: PostParseGet? = null
	var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
	var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
	var mArrayListFinTotalDatas: ArrayList<FinTotalData>? = null
	var mArrayListFinRentDatas: ArrayList<FinRentData>? = null
	var mArrayListFinExpenseDatas: ArrayList<FinExpenseData>? = null
	var mArrayListFinMileageDatas: ArrayList<FinMileageData>? = null
	var mArrayListFinanceDatas: ArrayList<FinanceData>? = null
	var mArrayListExpanAllDatas: ArrayList<ExpanAllData>? = null
	var mArrayListTenantAssessmentDatas: ArrayList<TenantAssessmentData>? = null
	var mPropertyAdapter: PropertyAdapter? = null
	var mTNAAdapter: TNAAdapter? = null
	var mFinPropertyAdapter: FinPropertyAdapter? = null
	var countercick = 0
	var mGetPropertyList: GetPropertyList? = null
	var mGetTenantAssessment: GetTenantAssessment? = null
	var mGetTenantAssessmentDetail: GetTenantAssessmentDetail? = null
	var mGetAllReportTenantList: GetAllReportTenantList? = null
	var mGetFinancialReportsData: GetFinancialReportsData? = null
	var mGetSecretKey: GetSecretKey? = null
	var mRentalApplicaiton: StaticValues? = null
	var mFinanceData: FinanceData? = null
	var mExpanTitelandTotal: ExpanTitelandTotal? = null
	var myProgress = 0
	var isValidActivity = false
	var mCalendar: Calendar? = null
	/**
	 * These start empty rather than null, so they can be read without null checks before any date
	 * is set.
	 */
	var mStringYearDate = ""
	var mStringStartDate = ""
	var mStringEndDate = ""
	var mDatePickerFrom: DatePicker? = null
	var mDatePickerTo: DatePicker? = null
	var mStringFrom = ""
	var mStringTo = ""
	var mStringChildCategory = ""
	/**
	 * The state reads "Month" until something assigns another value.
	 */
	var mStringCurrentState = "Month"
	/**
	 * These four are nullable yet start as empty strings, so a reader must treat both null and ""
	 * as having no value.
	 */
	var mStringGetCurrency: String? = ""
	var mStringGetSecretKey: String? = ""
	var mStringGetOdometer: String? = ""
	var mStringGetSizeUnit: String? = ""
	/**
	 * Held as the string "0", not a number, so it must be compared with string equality.
	 */
	var unitInfoId = "0"
	var mStringTNAIncomeTotal = ""
	var mStringTNAExpenseTotal = ""
	var mStringTNALiabilityTotal = ""
	/**
	 * Being fields, these doubles keep their last value for the fragment's lifetime; a result left
	 * from one computation stays until overwritten.
	 */
	var mDouble1 = 0.0
	var mDouble2 = 0.0
	var s1: String? = null
	var s2: String? = null
	var s3: String? = null
	var mDouble3 = 0.0
	var mDouble4 = 0.0
	var mDouble5 = 0.0
	var mDouble6 = 0.0
	var mDouble7 = 0.0
	var mDouble8 = 0.0
	var mDouble9 = 0.0
	var mDouble10 = 0.0
	var mDouble11 = 0.0
	var mDouble12 = 0.0
	var mDoubleRent = 0.0
	var mDoubleMileage = 0.0
	var mDoubleMileageTotal = 0.0
	var mStringTNATotal = ""
	var mStringTNAPName = ""
	var mStringTNAPAdd = ""
	var mStringTNATName = ""
	var actionBar: ActionBar? = null

}
