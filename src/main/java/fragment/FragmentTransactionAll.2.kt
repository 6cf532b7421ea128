package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.GetAllRentList
import parser.GetIncomeCategoryList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.IncomeCategoryData
import parser.PropertyData
import parser.RentData
import parser.RentDetailData
import parser.TenantData
import parser.TransListData
import parser.Units
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * This fragment is also its own key listener. Its state lives in public mutable fields, so other
 * classes may read or change them directly.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

	var mViewHeader: View? = null
	var mViewFooter: View? = null

	/**
	 * Every helper, list and adapter below starts as null and needs a null check or safe call
	 * until assigned.
	 */
	var mPostParseGet: PostParseGet? = null
	var mGetIncomeCategoryList: GetIncomeCategoryList? = null
	var mGetUnitList: GetUnitList? = null
	var mGetAllRentList: GetAllRentList? = null
	var mGetTransList: GetTransList? = null
	var mGetTransSubCatList: GetTransSubCatList? = null
	var mGetPropertyList: GetPropertyList? = null
	var mGetTenantList: GetTenantList? = null
	var mGetSecretKey: GetSecretKey? = null
	var mGetTransDetail: GetTransDetail? = null

	var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
	var mArrayListUnits: ArrayList<Units>? = null
	var mArrayListRentDatas: ArrayList<RentData>? = null
	var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
	var mArrayListTransListDatas: ArrayList<TransListData>? = null
	var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
	var mArrayListTenantDatas: ArrayList<TenantData>? = null
	var mArrayListExportPaid: ArrayList<RentData>? = null
	var mArrayListExportUnpaid: ArrayList<RentData>? = null

	var mUnitAdapter: UnitAdapter? = null
	var mRenntAdpater: RentAdapter? = null
	var mTrasAdapter: TrasAdapter? = null
	var mTrasSubCatADapter: TrasSubCatADapter? = null
	var mCatAdapter: CatAdapter? = null
	var mPropertyListApdter: PropertyListApdter? = null
	var mChildSpinnerAdapter: ChildSpinnerAdapter? = null

	var mLinearLayoutOptionTab: LinearLayout? = null
	var mLinearLayoutFooter: LinearLayout? = null
	var mRelativeLayoutHeaderOther: RelativeLayout? = null

	var mStringSDate: String = ""
	var mStringGetRentDate: String = ""
	var mStringGetRentTime: String = ""

	var mDatePicker: DatePicker? = null

	var mDateRentDate: Date? = null
	var ryear = 0
	var rday = 0
	var rmonth = 0

	var renthour = 0
	var rentmin = 0

	var rhour = 0
	var rmin = 0

	var rentyear = 0
	var rentmonth = 0
	var rentday = 0

	var notificationCount = 0
	var selectFreqIndex = 0
	var selectRimIndex = 0
	var unitId = 0
	var GetPId = 0
	var GetRentId = 0
	var getCommonID = 0

	/**
	 * Both calendars stay null until set. The plain date and time integers start at zero.
	 */
	var mCalendarRent: Calendar? = null
	var mCalendarCurrentTime: Calendar? = null

	public var mDialogRentRimDialog: Dialog? = null

	var mProgressDialog: ProgressDialog? = null

	var mStringGetRentStatus: String = ""
	var mStringGetRentFreqType: String = ""
	var mStringGetRentRimDate: String = ""
	var mStringGetRentRimTime: String = ""
	var mStringGetRentRimType: String = ""
	var mStringMakeRecuring: String = ""
	var mStringTimeNotification: String = ""
	var mStringGetCurrentTabOption: String = ""
	/**
	 * Both arrays start empty, so indexing either one before it is filled throws.
	 */
	var freqarray: Array<CharSequence> = arrayOf()
	var rimarray: Array<CharSequence> = arrayOf()

	/**
	 * Unlike the other strings, this one starts as null rather than empty, so readers must handle
	 * null as well as blank.
	 */
	var mStringGetSecretKey: String? = null
	var mStringCatName: String = ""
	var mStrina: String = ""
	var mStringd: String = ""
	var mVendorName: String = ""
	var mStringpn: String = ""
	var clickCounter: Int = 0
	var mStringGetCurrentMode: String = ""

	var mStringAI: String = ""
	var mStringPN: String = ""
	var mStringDP: String = ""
	var mStringEByDate: String = ""

	var isEditInAllModule: Boolean = false

    /**
     * Returning false leaves every key event unconsumed, so the view's default handling and any
     * later listeners still receive it, including back presses.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
}
