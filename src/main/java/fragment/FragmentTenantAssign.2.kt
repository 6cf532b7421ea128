package fragment

import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyAssignDetailData
import parser.PropertyData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * Every field is public and mutable, with no initialisation beyond its default, so any code
 * holding this fragment can read or overwrite its state directly.
 */
class FragmentTenantAssign : Fragment(), View.OnKeyListener {
	var mStringa: String = ""
	var mStringd: String = ""
	var PositionMain: String = ""
	var mStringProName: String = ""

	/**
	 * The list, adapter and parser holders start as null, not empty, so code reading them before
	 * they are assigned must handle null.
	 */
	var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
	var mArrayListUnits: ArrayList<Units>? = null
	var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null
	var mArrayListTenantDatas: ArrayList<TenantData>? = null
	var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
	var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
	var mTenantAdapter: TenantAdapter? = null

	var isALert: Boolean = false

	var unitID: Int = 0
	var PositionChild: Int = 0

	var mainProId: Int = 0

	var mStringAI: String = ""
	var mStringAddress: String = ""

	var mGetTenantList: GetTenantList? = null
	var mGetPropertyList: GetPropertyList? = null
	var mStringGetTMail: String = ""


	var mStringGetTMobileNo: String = ""

	var mStringGetTHoNO: String = ""

	var mStringGetTRentDueDay: String = ""

	var mStringGetTHouseNumber: String = ""

	var mStringGetTDeposit: String = ""
	var mStringGetMonthlyRent: String = ""
	var mStringGetRentNote: String = ""


	var mStringGetRentDate: String = ""

	var mStringGetRentTime: String = ""

	var mStringGetRentPartialAMount: String = ""

	var mStringGetRentLateFee: String = ""

	var mStringGetRentStatus: String = ""

	var mStringGetRentAmountType: String = ""

	var mStringGetRentRimDate: String = ""

	var mStringGetRentRimType: String = ""

	var mStringGetRentFreqType: String = ""

	var mStringGetRentRimTime: String = ""

	var mStringGetOccupant: String = ""

	var mStringGetTenantStatus: String = ""

	var mStringGetTanentStartDate: String = ""

	var mStringGetTanentEndDate: String = ""

	var mStringGetTanentLeaseDate: String = ""

	var mAllMethods: AllMethods? = null

	var clickAscDesc: Int = 0

	var isEditInAllModule: Boolean = false
	var tenID: Int = 0

	var mGetTenantDetail: GetTenantDetail? = null

	var mStringGetUnitInfoId: String = ""
	var mStringDP: String = ""
	var mStringPN: String = ""
	var mPropertyAssignDetail: GetPropertyAssignDetail? = null

	var mStringChangeStatus: String = ""
	var mStringGetDetailCellNo: String = ""
	/**
	 * Unlike the other tenant strings, which start as "", this one is nullable and starts null.
	 */
	var mStringGetDetalMail: String? = null
	var mProgressDialog: ProgressDialog? = null
	var mPostParseGet: PostParseGet? = null
	var mGetSecretKey: GetSecretKey? = null


	/**
	 * These dates stay null until assigned, so date arithmetic on them needs a null check first.
	 */
	var mDateTanentStartDate: Date? = null
	var mDateTanentEndDate: Date? = null
	/**
	 * These integer parts start at 0, which is a real value for minute and hour.
	 */
	var tendmin: Int = 0
	var tendhour: Int = 0

	var mCalendarTeantRim: Calendar? = null

	var tendmonth: Int = 0

	var tendyear: Int = 0

	var mDateSetDateForTanentReminder: Date? = null

	var tendday: Int = 0
	var TenantID: Int = 0

	var mArrayListDrawerItems: ArrayList<DrawerItems>? = null

	var mGetGraphData: GetGraphData? = null
	var clickCounter: Int = 0


	var mGetUnitList: GetUnitList? = null
	/**
	 * Nullable and starting null, unlike the other String fields.
	 */
	var mString5MonthDate: String? = null
	var fivemonth: Int = 0
	var fiveyear: Int = 0
	var fiveday: Int = 0

}
