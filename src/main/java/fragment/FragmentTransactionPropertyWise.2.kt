package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.util.ArrayList
import java.util.Calendar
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
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * Every list, adapter, parser and view field starts null, so code that reads them has to handle
 * the unset case until it assigns them.
 */
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    var mTextViewFooterPaid: TextView? = null
    var mTextViewFooterUnPaid: TextView? = null
    var mLinearLayoutFooter: LinearLayout? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null

    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mArrayListRentDatas: ArrayList<RentData>? = null
    var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null

    var unitId: Int = 0
    var mStringGetRentStatus: String = "N"
    var mStringGetRentFreqType: String = "One Time"
    var mStringGetRentRimType: String = "None"
    var mStringMakeRecuring: String = "0"
    var mStringTimeNotification: String = ""

    var GetPId: Int = 0
    var GetRentId: Int = 0
    var isRentReminder: Boolean = false
    var mStringGetCurrentTabOption: String = "Paid"
    var isEditInAllModule: Boolean = false
    var mStringGetTaskFreqType: String = ""
    /**
     * At index 0, freqarray gives "One Time", the same text as the default of
     * mStringGetRentFreqType.
     */
    var selectFreqIndex: Int = 0
    var selectRimIndex: Int = 0
    /**
     * Five labels in this order, so valid indices are 0 to 4. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    var freqarray: Array<CharSequence> =
            arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * This array also has five entries, so valid indices are 0 to 4.
     */
    var rimarray: Array<CharSequence> =
            arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")

    var expenseadapter: ArrayAdapter<CharSequence>? = null
    var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mTrasAdapter: TrasAdapter? = null
    var mRenntAdpater: RentAdapter? = null
    var mCalendarRent: Calendar? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mCalendarRentReminder: Calendar? = null

    var mArrayListUnits: ArrayList<Units>? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mUnitAdapter: UnitAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mCatAdapter: CatAdapter? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    var mGetTransList: GetTransList? = null
    var mGetTransDetail: GetTransDetail? = null
    var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var mGetAllRentList: GetAllRentList? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetUnitList: GetUnitList? = null
    var mGetTenantList: GetTenantList? = null

    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null

    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mCalendarCurrentTime: Calendar? = null
    var mViewFooter: View? = null
    var mViewHeader: View? = null
    var mCalendarTanentEndDate: Calendar? = null
    /**
     * The type is nullable but the value starts as "", so readers may see either null or an empty
     * string.
     */
    var mStringGetSecretKey: String? = ""
    var mGetSecretKey: GetSecretKey? = null
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var getCommonID: Int = 0
    /**
     * A Float keeps about seven significant digits. For example, 123456.78 is stored as
     * 123456.78125.
     */
    var subTotal: Float = 0.toFloat()
    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0
    var rentyear: Int = 0
    var rentmonth: Int = 0
    var rentday: Int = 0
    var renthour: Int = 0
    var rentmin: Int = 0
    var notificationCount: Int = 0
    /**
     * This counter starts at 1, while the other counters here start at 0.
     */
    var clickCounter: Int = 1
    var mStringGetCurrentMode: String = ""
    var mStringEByDate: String = ""
    var Mode: String = ""
    var mStringMainCatName: String = ""
    var mStringEDate: String = ""
    var mStringDay: String = ""
    var mStringEAfert: String = ""
    var mStringGetRecType: String = ""
    /**
     * Only three periods are listed. "One Time" and "Daily" from freqarray are not included.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
}
