package fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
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

class FragmentTransactionUse : Fragment() {
    var isEditInAllModule: Boolean = false
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null

    /*-------------------------------ArrayList Data Set-------------------------------*/
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mGetPropertyList: GetPropertyList? = null
    var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mGetTenantList: GetTenantList? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null

    var mCatAdapter: CatAdapter? = null

    var mGetTransList: GetTransList? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mTextViewTabOptionTODO: TextView? = null
    var mTextViewTabOptionComplete: TextView? = null
    var mLinearLayoutOptionTab: LinearLayout? = null
    /*-----------------------------------Text View -----------------------------------*/
    var mTextViewFooterUnPaid: TextView? = null
    var mTextViewFooterPaid: TextView? = null

    /*--------------------------Adapter-------------------------------------*/
    var mTrasAdapter: TrasAdapter? = null
    var mRenntAdpater: RentAdapter? = null
    var mStringMakeRecuring: String = "0"
    var mStringTimeNotification: String = ""
    var mGetTransDetail: GetTransDetail? = null
    /**
     * Starts as "Paid" rather than empty, so a value is set before any tab is chosen.
     */
    var mStringGetCurrentTabOption: String = "Paid"
    var mStringGetSecretKey: String? = ""
    var wantToCloseDialog: Boolean = false

    var mViewHeader: View? = null
    var mViewFooter: View? = null

    var mRelativeLayoutHeaderOther: RelativeLayout? = null

    /**
     * Index into rimarray, valid from 0 to 4; the default 0 selects "No Reminder".
     */
    var selectRimIndex: Int = 0
    var rentday: Int = 0
    var rentmin: Int = 0
    var renthour: Int = 0
    /**
     * Positions here are the values held in selectFreqIndex, so reordering or inserting entries
     * changes what an existing index selects.
     */
    var freqarray: Array<CharSequence> = arrayOf(
        "One Time", "Daily", "Weekly", "Monthly",
        "Yearly"
    )
    var rimarray: Array<CharSequence> = arrayOf(
        "No Reminder", "Instantly", "An hour before",
        "A day before", "A week before"
    )
    /**
     * Index into freqarray, valid from 0 to 4; the default 0 selects "One Time".
     */
    var selectFreqIndex: Int = 0

    /*-----------------------------ListAdapter------------------------------------*/
    var mPropertyListApdter: PropertyListApdter? = null
    var mArrayListRentDatas: ArrayList<RentData>? = null
    var mGetAllRentList: GetAllRentList? = null
    var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null

    var mStringGetCurrentMode: String = ""
    var mStringEByDate: String = ""
    var Mode: String = ""
    var unitId: Int = 0
    var mStringEDate: String = ""
    var mStringDay: String = ""
    var mUnitAdapter: UnitAdapter? = null
    var mStringEAfert: String = ""
    var mStringGetRecType: String = ""
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var mStringMainCatName: String = ""
    var mStringCatName: String = ""
    /**
     * Starts at 1, not 0.
     */
    var clickCounter: Int = 1
    var mArrayListUnits: ArrayList<Units>? = null
    var mGetUnitList: GetUnitList? = null

    var GetRentId: Int = 0
    var getCommonID: Int = 0
    var GetPId: Int = 0
    /**
     * Only three entries, so an index that is valid for freqarray or rimarray (up to 4) can run
     * past the end here.
     */
    var recperiod: Array<String> = arrayOf("Weekly", "Monthly", "Yearly")
    var isRentReminder: Boolean = false

    /**
     * All three calendars start null and stay null until assigned, so each read needs a null
     * check.
     */
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarRent: Calendar? = null
    var mCalendarRentReminder: Calendar? = null
}
