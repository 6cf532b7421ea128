package fragment

import android.app.ProgressDialog
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.io.File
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
 * Fragment that also listens for key events, so it can react to the back key.
 */
class FragmentTransactionRecurring() : Fragment(), View.OnKeyListener {

    var mCalendarRentReminder: Calendar? = null
    var mCalendarRent: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mLinearLayoutFooter: LinearLayout? = null
    var mTextViewFooterPaid: TextView? = null
    var mTextViewFooterUnPaid: TextView? = null
    var mViewFooter: View? = null
    var mViewHeaderRec: View? = null
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mStringa: String = ""
    var mStringp: String = ""
    var clickCounter: Int = 1
    var mGetPropertyList: GetPropertyList? = null
    var mPostParseGet: PostParseGet? = null
    var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetTransList: GetTransList? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var mGetUnitList: GetUnitList? = null
    var mGetTenantList: GetTenantList? = null
    var mGetAllRentList: GetAllRentList? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData> ? =  null
    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData> ? = null
    var mProgressDialog: ProgressDialog? = null
    var mTrasAdapter: TrasAdapter ?= null
    var mArrayListTransListDatas: ArrayList<TransListData> ? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData> ? = null
    var mTrasSubCatADapter: TrasSubCatADapter ? = null
    var mArrayListUnits: ArrayList<Units> ? = null
    var mUnitAdapter: UnitAdapter ? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter ? = null
    var mArrayListTenantDatas: ArrayList<TenantData> ? = null
    var mArrayListRentDatas: ArrayList<RentData> ? = null
    var mArrayListRentDetailDatas: ArrayList<RentDetailData> ? = null
    var mRenntAdpater: RentAdapter ? = null
    var mCatAdapter: CatAdapter ? = null
    /**
     * Starts on "Paid"; the back key handling in onKey rewrites this value.
     */
    var mStringGetCurrentTabOption: String = "Paid"
    var mGetTransDetail: GetTransDetail ? = null
    var mStringGetTaskFreqType: String= ""
    /**
     * selectFreqIndex indexes this array, so its default of 0 means "One Time".
     */
    var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Week", "Month", "Year")
    var selectFreqIndex: Int = 0
    var selectRimIndex: Int = 0
    /**
     * selectRimIndex indexes this array, so its default of 0 means "No Reminder".
     */
    var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly",
        "An hour before", "A day before", "A week before")
    var renthour: Int = 0
    var rentmin: Int = 0
    var mStringMainCatName: String= ""
    var wantToCloseDialog: Boolean = false
    var getRentId: Int = 0
    var mSpinnerProeprty: Spinner ?= null
    var getPId: Int = 0
    var unitId: Int = 0
    var mRelativeLayoutHeaderOther: RelativeLayout ?= null
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrentMode: String = ""
    var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")
    var mStringActiveInActive: String = ""
    var mStringPname: String = ""
    var mStringEByDate: String = ""
    var mStringDay: String = ""
    var mStringEDate: String = "0"
    var mStringEAfert: String = ""
    var mode: String = ""
    var filerootAccount: File?=null
    var mStringGetRecType: String= ""
    var isEditInAllModule: Boolean= false
    var isRentReminder: Boolean= false

    var mCustomProgressDialog: CustomProgressDialog? = null

    var mStringTimeNotification: String = ""
    var mStringMakeRecuring: String = "0"

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The comparison ignores case, but the literal has a trailing space. A value of plain
            // "Paid", the default, takes the else branch and becomes "UnPaid".
            if (mStringGetCurrentTabOption.equals("Paid ", ignoreCase = true)) {
                mStringGetCurrentTabOption = "Paid"
            } else {
                mStringGetCurrentTabOption = "UnPaid"
            }
        }
        // Returning false leaves the event unconsumed, so the back key still gets its normal
        // handling after the tab option is updated.
        return false
    }

}
