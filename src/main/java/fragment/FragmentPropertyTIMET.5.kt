package fragment

import android.app.Dialog
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import java.io.File
import java.util.Calendar
import java.util.Date
import parser.GetAllExpenseList
import parser.GetAllRentList
import parser.GetAllTenantList
import parser.GetCountry
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetUnitList
import parser.PropertyData
import parser.TenantAllData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * Fragment that also receives key events as a View.OnKeyListener. All of its state is in public
 * mutable fields, where null or "" marks a value not yet set.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    /**
     * Lists and parser holders start null, so every read needs a null check before the first
     * assignment.
     */
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mGetTenantList: GetTenantList? = null
    var mGetTenantDetail: GetTenantDetail? = null
    var mGetTransDetail: GetTransDetail? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    /**
     * String fields start as "" rather than null, so "not set" means empty, not null.
     */
    var mStringGetAlertBefore: String = ""
    var mStringGetExpenseFreq: String = ""
    var mStringGetExpenseTime: String = ""




    var cyear: Int = 0
    var cmonth: Int = 0
    var cday: Int = 0 //current day;

    var tendyear: Int = 0
    var tendmonth: Int = 0
    var tendday: Int = 0
    var eyear: Int = 0
    var emonth: Int = 0
    var eday: Int = 0
    var ehour: Int = 0
    var emin: Int = 0

    var tstartyear: Int = 0
    var tstartmonth: Int = 0
    var tstartday: Int = 0
    var tendhour: Int = 0
    var tendmin: Int = 0

    var mStringGetExpenseRimType: String = ""

    var mGetAllExpenseList: GetAllExpenseList? = null
    var mCalendarTanentStartDate: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mDateTanentStartDate: Date? = null
    var mDateTanentEndDate: Date? = null

    var currentDate: Calendar? = null
    var mDateCurrentDate: Date? = null

    var Url: String = "http://files.example/test_demo/app_data/internal_file/WorldOfRental/1/tester@mail.example/FilesShuffleList.xml"

    var mGetUnitList: GetUnitList? = null
    var mArrayListUnits: ArrayList<Units>? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mCalendarTeantRim: Calendar? = null
    var mRelativeLayoutMileageTrackerHeader: RelativeLayout? = null
    var mRelativeLayoutPagerSingleImage: RelativeLayout? = null
    var mStringGetUnitInfoId: String = ""

    var mStringGetTMail: String = ""
    var mStringGetTMobileNo: String = ""
    var mStringGetTStatus: String = ""
    var mStringGetTHoNO: String = ""
    var mStringGetTRentDueDay: String = ""
    var mStringGetTDeposit: String = ""
    var mStringGetMonthlyRent: String = ""
    var mStringGetOccupant: String = ""
    var mGetIncomeList: GetIncomeList? = null
    var mGetAllTenantList: GetAllTenantList? = null
    var mGetAllRentList: GetAllRentList? = null
    var mGetExpenseDetail: GetExpenseDetail? = null
    var mStringGetCurrentDate: String = ""
    var mStringGetNextDate: String = ""

    var mStringGetTanentStartDate: String = ""
    var mStringGetTanentEndDate: String = ""
    /**
     * View references stay valid only for one view lifecycle. After onDestroyView they point at
     * detached views until they are reassigned.
     */
    var mTextViewProType: TextView?= null
    var mTextViewTabOptionOverdue: TextView?= null




    var mGetCountry: GetCountry? = null
    var mGetPropertyList:GetPropertyList? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mGetPropertyPendTaskList: GetPropertyPendTaskList? = null
    var mGetExpenseList: GetExpenseList? = null
    var mPostParseGet: PostParseGet? = null
    var root: String = ""
    /**
     * A Dialog kept here should be dismissed before its host window goes away, or the window
     * leaks.
     */
    var mDialoDoc: Dialog? = null
    var item: List<String>? = null
    var path: List<String>?=null
    var fileName = ""
    var file: File? = null
    var filerootAccount: File? = null
    var mFileUtils: FileUtils? = null
    var mTextViewDocPath: TextView? = null
    var listDoc: ListView? = null
    /**
     * A CSVWriter only flushes buffered rows to its file when flushed or closed, so it must be
     * closed after each export.
     */
    var csvWrite: CSVWriter? = null
    
    /**
     * Declared var, so any holder of the fragment can change the code that results are matched
     * against.
     */
    var REQUEST_CODE = 2

    var mTextViewTotalMilaeage: TextView? = null
    var mTextViewTotalCost: TextView? = null
}
