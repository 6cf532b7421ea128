package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.text.DecimalFormat
import parser.DocumentDetailData
import parser.DocumentListData
import parser.DocumentTypeData
import parser.GetDocumentDetail
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding
import retrofit.RepoImp

class FragmentDocument : Fragment(), View.OnKeyListener {

    lateinit var myApp: MyApplication
    var binding : LayoutDocumentBinding? = null
    var isEditInAllModule: Boolean = false


    var mGetDocumentList: GetDocumentList? = null
    var mGetDocumentDetail: GetDocumentDetail? = null
    var mgetDocumentTypeList: GetDocumentTypeList? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetTenantList: GetTenantList? = null
    var mGetUnitList: GetUnitList? = null


    var mArrayListDocumentListDatas: ArrayList<DocumentListData>? = null
    var mArrayListDocumentDetailDatas: ArrayList<DocumentDetailData>? = null

    var mDocumentAdapter: DocumentAdapter? = null
    var mDocAdapter: DocAdapter? = null
    var docid = 0
    var mPostParseGet: PostParseGet? = null
    var listDoc: ListView? = null
    var mViewTenantHeader: View? = null

    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mTextView6: TextView? = null
    var mTextViewDocPath: TextView? = null
    var path: List<String>? = null
    var item: List<String>? = null
    var mProgressDialog: ProgressDialog? = null
    var mArrayListUnits: ArrayList<Units>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var proid = 0
    var uid = 0
    var tid = 0
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    var file: File? = null
    var mFileUtils: FileUtils? = null
    var errorIcon: Drawable? = null
    var mLongFileSize: Long = 0
    var mLongFileTempSize: Long = 0


    var mAllMethods: AllMethods? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var documentTypeListAdapter: DocumentTypeListAdapter? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var menu_2: Menu? = null
    /**
     * Consumes only DPAD_CENTER after hiding the keyboard. Other keys return false and keep their
     * default handling. mAllMethods must be assigned before this listener can fire.
     */
    private val spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                mAllMethods!!.hideSoftKeyboard(requireActivity())
                return true
            }
            return false
        }
    }


    var KILOBYTES: String = " KB"
    var MEGABYTES: String = " MB"
    var GIGABYTES: String = " GB"
    var BYTES: String = " Bytes"
    /**
     * Binary units as Long, so MEGA is 1,048,576 and GIGA is 1,073,741,824, and products with file
     * sizes stay in Long arithmetic.
     */
    var KILO = (1024.toLong())
    var MEGA = KILO * KILO
    var GIGA = KILO * KILO * KILO

    var counterClik: Int = 1
    var getDocumentTypeListArr: ArrayList<DocumentTypeData>? = ArrayList()

    var mGetSecretKey: GetSecretKey? = null
    var mStringGetSecretKey: String? = ""
    var mStringGetDocType: String = ""
    var mGetDocType: String? = null
    var mDialoDoc: Dialog? = null


    var clickCounter = 1

    /**
     * Index 0 is a prompt, not a real document type.
     */
    var mStringDocTpye: Array<String> =
        arrayOf("Select Document Type", "Lease Agreement", "Application Form", "Three Day Notice", "Eviction Notice", "Other")

    var fileName: String = ""
    var mStringExtension: String = ""
    var Url: String = ""
    var root: String = ""
    var mStringGetDocPath: String = ""
    var doc: String = ""

    var mStringa: String = ""
    var mStringdp: String? = ""

    var mStringp: String = ""
    var mStringPN: String = ""
    var mStringAI: String = ""
    var mStringDP: String = ""
    var mStringFileSize: String = ""

    private val transDate =
        DatePickerDialog.OnDateSetListener { _, i, i1, i2 ->
            val nf = DecimalFormat("00")
            val mDateyy = i.toString()
            // DatePickerDialog months are zero-based, so 1 is added; for example, month index 2
            // becomes "03".
            val temp1 = i1 + 1
            val mDateMM = nf.format(temp1.toString().toDouble())
            val mDatedd = nf.format(i2.toString().toDouble())
            val tdate = "$mDateyy-$mDateMM-$mDatedd"
            // Needs binding to be set, so this only works while the fragment's view exists.
            binding!!.txtRemindMe.text = tdate
        }
    /**
     * Returns false so the touch still reaches the spinner after the keyboard is hidden.
     */
    private val spinnerOnTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            mAllMethods!!.hideSoftKeyboard(requireActivity())
        }
        false
    }
    /**
     * Lazy because requireActivity() throws until the fragment is attached. The first use must
     * come after attachment.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

}
