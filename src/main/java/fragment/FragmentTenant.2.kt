package fragment

import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.bytecode.opencsv.CSVWriter
import customprogress.CustomProgressDialog
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.DocumentListLeaseData
import parser.GetDocumentLeaseList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * As a View.OnKeyListener this fragment must supply onKey, and returning true there consumes the
 * key event so the view does not handle it further.
 */
class FragmentTenant : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    /**
     * The list fields start as empty lists but are typed nullable, so callers still need safe
     * calls. Assigning null discards the list rather than clearing it.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = ArrayList()
    var mArrayListDrawerItems: ArrayList<DrawerItems>? = ArrayList()
    var mArrayListTenantDatas: ArrayList<TenantData>? = ArrayList()
    var mArrayListDocumentListLeaseDatas: ArrayList<DocumentListLeaseData>? = ArrayList()
    var mGetTenantDetail: GetTenantDetail? = null
   var isALert= false
    var mCalendarTeantRim: Calendar? = null
    /**
     * The Int fields start at 0, and nothing in their type records whether they have been
     * assigned.
     */
    var mainProId: Int = 0
    var filerootAccount: File? = null
    var exportDir: File? = null
    /**
     * The String fields start as empty strings rather than null, so reading one never throws. An
     * empty value cannot be told apart from one never assigned.
     */
    var mStringAvatar: String = ""
    var mStringPhoto: String = ""
    var mStringInviteMail: String = ""
    var mStringInviteMsg: String = ""
    var mGetInviteId: String = ""
    var clickCounter: Int = 0
    var myProgress: Int = 0
    var mStringAddress: String = ""
    var TenantID: Int = 0
    var mStringGetLeaseTyope: String = ""
    var tleaseyear: Int = 0
    var tleasemonth: Int = 0
    var tleaseday: Int = 0
    var mStringProName: String = ""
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
    var mGetPropertyList: GetPropertyList? = null
    var mPostParseGet: PostParseGet? = null
    var mGetTenantList: GetTenantList? = null
    var mGetDocumentLeaseList: GetDocumentLeaseList? = null
    var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    var mProgressDialog: ProgressDialog? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var tenID: Int = 0
    var mTextViewTLname: TextView? = null
    var mTenantAdapter: TenantAdapter? = null
    var mGetSecretKey: GetSecretKey? = null
    var mStringChangeStatus: String = ""
    var PositionChild: String = ""
    var mStringGenerateFileName: String = ""
  var tendyear: Int = 0
    var tendmonth: Int = 0
    var tendday: Int = 0
    var tendhour: Int = 0
    var tendmin: Int = 0
    var mDoclistAdapter: DoclistAdapter? = null

    /**
     * Stays null until a writer is created. CSVWriter buffers its output, so rows reach the file
     * only once it is flushed or closed.
     */
    var csvWrite: CSVWriter? = null
    /**
     * These Date fields stay null until assigned, so every use needs a null check.
     */
    var mDateTanentStartDate: Date? = null
    var mDateTanentEndDate: Date? = null
    var mDateSetDateForTanentReminder: Date? = null
    var mDateCurrentDate: Date? = null
}
