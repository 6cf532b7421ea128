package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.GetPropertyCompTaskList
import parser.PropertyCompTaskData
import parser.PropertyPendTaskData

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    var mImageViewLogo: ImageView? = null

    var mRadioButtonRentComplete: RadioButton? = null

    var mTextViewTitle: TextView? = null
    var mRelativeLayoutRoot: RelativeLayout? = null

    // Getter Variable for Rent
    var mStringGetRentAmountType: String = ""

    var mStringGetRentAmount: String = ""

    var mStringGetRentNote: String = ""

    /**
     * Unlike the rent strings above, which default to empty, the currency is nullable and needs a
     * null check.
     */
    var mStringGetCurrency: String? = null

    var mGetPropertyCompTaskList: GetPropertyCompTaskList? = null

    /**
     * Both task lists stay null until assigned, so callers must null-check before iterating.
     */
    var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null

    var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null

    /**
     * Paid and unpaid totals both start at 0.0.
     */
    var mDoublePaid: Double = 0.toDouble()

    var mDoubleUnPaid: Double = 0.toDouble()

    var mGetVendorName: String? = null
    var mGetVendorNameTrans: String? = null

    var m: Int = 0
    var y: Int = 0
    var d: Int = 0

    var mExpenseAdpater: ExpenseAdapter? = null

    var getforamte: Int = 0
    var getdateforamte: Int = 0

    var amountadapter: ArrayAdapter<CharSequence>? = null

    // Getter Variable for Rent
    var mStringGetRentTime: String = ""
    var mStringGetRentRimDate: String = ""

    var mStringGetRentRimTime: String = ""
    var mStringGetRentLateFee: String = ""
    var mStringGetRentPartialAMount: String = ""
    var mStringGetRentStatus: String = ""
    var mStringGetRentFreqType: String = ""
    var mStringGetRentRimType: String = ""

    /**
     * Null until a calendar is assigned.
     */
    var mCalendarRent: Calendar? = null

    var isRentReminder: Boolean = false

    var isALert: Boolean = false

    var TenantID: Int = 0
    var mTaxAmountVal: String? = null
        /**
         * Only this class can assign the tax amount; other code can only read it and must allow
         * for null until it is set.
         */
        private set
    var BYTES: String = ""
    var MEGABYTES: String = ""
    var KILOBYTES: String = ""
    var GIGABYTES: String = ""
    /**
     * These start at 0, so a Long division by KILO, MEGA or GIGA before they are assigned throws
     * ArithmeticException.
     */
    var KILO: Long = 0
    var MEGA: Long = 0
    var GIGA: Long = 0
    // Define Calander variable

    var mlm: Int = 0
    var mly: Int = 0
    var mlch: Int = 0
    var mlcmin: Int = 0
    var mld: Int = 0

    var tm: Int = 0
    var ty: Int = 0
    var tch: Int = 0
    var tcmin: Int = 0
    var td: Int = 0
    var cmin: Int = 0
    var ch: Int = 0

    var mStringGetTaskTitel: String = ""
    var mStringGetTaskNote: String = ""
    var mStringGetTaskDate: String = ""
    var mStringGetTaskDueDate: String = ""
    var mStringGetTaskTime: String = ""
    var mStringGetTaskFreqType: String = ""
    var mStringGetTaskRimType: String = ""
    var mStringGetTanentLeaseDate: String = ""

    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0
    // get lease time
    var tleaseyear: Int = 0
    var tleasemonth: Int = 0
    var tleaseday: Int = 0

    var tach: Int = 0

    var tacmin: Int = 0

    var tay: Int = 0
    var tam: Int = 0
    var tad: Int = 0

    var ey: Int = 0

    var ecmin: Int = 0

    var ech: Int = 0

    var em: Int = 0

    var ed: Int = 0

    // for Task Compulate Date

    var tkyear: Int = 0
    var tkhour: Int = 0
    var tkmin: Int = 0
    var tkmonth: Int = 0
    var tkday: Int = 0

    var tdued: Int = 0
    var tduem: Int = 0
    var tduey: Int = 0

    var mStringTimeNotification: String = ""
    var mStringGetSecretKey: String? = null

    var mStringGetSizeUnit: String? = null
    var mStringAI: String = ""
    var mStringGetOdometer: String = ""
    /**
     * Starts empty, so indexing it before an array is assigned throws
     * ArrayIndexOutOfBoundsException.
     */
    var alert_type: Array<String> = emptyArray()
    var mDateRentDate: Date? = null
}
