package fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import parser.TransSubCatListData

/**
 * Implements View.OnKeyListener, so this fragment can be registered as a key listener on views.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    /**
     * View references start null; callers must null-check them before use.
     */
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextViewTitelStatus: TextView? = null
    var mTextViewFooterUnPaid: TextView? = null
    var mTextViewFooterPaid: TextView? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarRentReminder: Calendar? = null
    var isRentReminder: Boolean = false
    var Mode: String = ""
    var mStringEByDate: String = ""
    var mStringGetRecType: String = ""
    var mStringEDate: String = ""
    var mStringDay: String = ""
    var mStringEAfert: String = ""
    /**
     * Starts empty, so any index read before assignment throws.
     */
    var recperiod: Array<String> = emptyArray()
}
