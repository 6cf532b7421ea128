package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import customprogress.CustomProgressDialog
import java.util.Calendar
import parser.ApplicantData
import parser.ApplicantDetailData
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitList
import parser.PropertyData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding
import retrofit.RepoImp

/**
 * Also registers itself as a View.OnKeyListener, so key events from views it is set on reach this
 * fragment.
 */
class FragmentTenantApplicants : androidx.fragment.app.Fragment(), View.OnKeyListener {

    var GetPId = 0
    var mStringac = ""
    var mStringdp = ""
    var mStringp = ""
    var y: Int = 0
    var m: Int = 0
    var d: Int = 0

    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rmin: Int = 0
    var rhour: Int = 0

    /**
     * Each suffix starts with a space so it can follow a number directly, e.g. "3" + MEGABYTES
     * gives "3 MB".
     */
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * Binary multiples: KILO = 1,024, MEGA = 1,048,576, GIGA = 1,073,741,824. As Long values,
     * products such as 4 * GIGA (4,294,967,296) do not overflow Int.
     */
    var KILO: Long = 1024L
    var MEGA: Long = 1024L * 1024
    var GIGA: Long = 1024L * 1024 * 1024

    var clickCounter = 1
    internal var picturePath = ""
    internal var mGetFileName = ""
    var mStringGetDocPath = ""
    var root = ""
    var item: List<String>? = null
    var path: List<String>? = null
    internal var fileSize: Long = 0

    /**
     * Lazy so requireActivity() runs on first use; at construction the fragment is not yet
     * attached and requireActivity() would throw.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    companion object {
        var commonId = 0
        val REQUEST_IMAGE_CAPTURE = 1
        var TAKE_OR_PICK = 0

        internal val RESULT_LOAD_IMAGE = 1
    }

    private var imageBitmap: Bitmap? = null
    var mLongFileSize: Long = 0
    var mLongFileTempSize: Long = 0
    var mStringGetRentDate = ""
    var mAllMethods: AllMethods? = null
    var mGetPropertyList: GetPropertyList? = null
    var mPostParseGet: PostParseGet? = null
    var mGetUnitList: GetUnitList? = null
    var isValid = false
    var mGetApplicantList: GetApplicantList? = null
    var mGetApplicantDetail: GetApplicantDetail? = null
    var mArrayListApplicantDatas: ArrayList<ApplicantData>? = null
    var mApplicantAdapter: ApplicantAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mProgressDialog: ProgressDialog? = null
    var mCalendar: Calendar? = null
    var mDatePicker: DatePicker? = null
    var mDialogRentRimDialog: Dialog? = null
    var mDialoDoc: Dialog? = null
    var mFileUtils: FileUtils? = null


    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens; the tooltip is
     * hidden only when the finger lifts (ACTION_UP).
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    /**
     * Key counterpart of spinnerOnTouch: hides the tooltip on key release and returns false so the
     * spinner still handles the key.
     */
    private val spinnerOnKey = View.OnKeyListener { _, _, event ->
        if (event.action == KeyEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null


    var mStringGetSecretKey: String? = ""
    var mStringAI = ""
    var mStringPN = ""

    var mStringDP = ""
    var fileName = ""
    var Url = ""


    private var phoneNumber: String? = null

    var binding: LayoutApplicantsBinding? = null
    var mViewHeader: View? = null

    var mArrayListApplicantDetailDatas: ArrayList<ApplicantDetailData>? = null



    internal var menu_2: Menu? = null

    var isEditInAllModule = false


    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var unitId = 0

    var mArrayListUnits: ArrayList<Units>? = null

    var mGetSecretKey: GetSecretKey? = null

}
