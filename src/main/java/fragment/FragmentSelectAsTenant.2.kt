package fragment

import android.view.View
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.GetApplicantDetail
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyList
import parser.GetSecretKey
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
 * State of the tenant selection screen.
 */
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    /**
     * String fields start empty rather than null, so reads need no null check, and an empty value
     * is the only sign that nothing has been set yet.
     */
    var mStringTypes: String = ""

    /**
     * These helpers start as null and must be assigned or null-checked before use.
     */
    var mPostParseGet: PostParseGet? = null
    var mAllMethods: AllMethods? = null

    /**
     * The lists start as null rather than empty, so null means not yet set, while an empty list
     * means set with no rows.
     */
    var mArrayListUnits: ArrayList<Units>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mArrayListPropertyAssignDetailDatas: ArrayList<PropertyAssignDetailData>? = null

    var mStringAddress: String = ""
    var mStringChangeStatus: String = ""

    var PositionMain: String = ""
    var mStringGetUnitInfoId: String = ""
    var mStringProName: String = ""

    var mStringGetTMail: String = ""
    var mStringGetTMobileNo: String = ""
    var mStringGetTHoNO: String = ""
    var mStringGetTRentDueDay: String = ""
    var mStringGetTHouseNumber: String = ""
    var mStringGetTDeposit: String = ""
    var mStringGetMonthlyRent: String = ""
    var mStringGetRentNote: String = ""

    var mTenantAdapter: TenantAdapter? = null
    /**
     * These ids start at 0, so code reading them cannot tell an unset id from a real id of 0.
     */
    var mainProId = 0
    var TenantID = 0
    var unitID = 0

    var isEditInAllModule = false

    var mGetApplicantDetail: GetApplicantDetail? = null
    var mGetTenantList: GetTenantList? = null
    var mGetUnitList: GetUnitList? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetPropertyList: GetPropertyList? = null
    var mArrayListDrawerItems: ArrayList<DrawerItems>? = null

    /**
     * The dates and the calendar start as null until assigned.
     */
    var mString5MonthDate: String? = null
    var mDateTanentStartDate: Date? = null
    var mDateTanentEndDate: Date? = null

    var mCalendarTeantRim: Calendar? = null
    var fiveyear = 0
    var fivemonth = 0
    var fiveday = 0
    var tendyear = 0
    var tendmonth = 0
    var tendday = 0
    var tendhour = 0
    var tendmin = 0
    var tenlyear = 0
    var tenlmonth = 0
    var tenlday = 0
    var mDateSetDateForTanentReminder: Date? = null
    var isALert = false
    var tenID = 0
    var clickCounter = 0
    var clickAscDesc = 0
    var mStringGetTanentEndDate: String = ""
    var mStringGetTanentLeaseDate: String = ""
    var mStringGetDetailCellNo: String = ""
    var mStringGetDetalMail: String = ""
    var mStringGetTanentStartDate: String = ""

    var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    var monthsToSubtract = 0
    var mGetGraphData: GetGraphData? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var PositionChild = 0

    var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    var mStringGetTenantStatus: String = ""
    var mStringGetOccupant: String = ""
    var mStringGetRentRimTime: String = ""
    var mStringGetRentFreqType: String = ""
    var mStringGetRentRimType: String = ""
    var mStringGetRentRimDate: String = ""
    var mStringGetRentAmountType: String = ""
    var mStringGetRentStatus: String = ""
    var mStringGetRentLateFee: String = ""
    var mStringGetRentPartialAMount: String = ""
    var mStringGetRentTime: String = ""
    var mStringGetRentDate: String = ""

}
