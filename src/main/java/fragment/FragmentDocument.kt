/*
 * Shows a tenant-document screen that lists documents from the server, lets the user add or edit a
 * document record tied to a property, unit and tenant, delete one, browse local files in a dialog,
 * and download a stored file and open it in a viewer. Every server call goes through repoImp
 * inside lifecycleScope and reports to a small handler class. That handler holds this fragment and
 * writes results back into its fields, adapters and spinners. The property, unit and tenant
 * spinners chain: picking a property loads its units, and picking a unit loads its tenants. Each
 * pick stores proid, uid or tid, which the add, edit and tenant requests send. clickCounter and
 * the visibility of the list and form views track whether the list (1) or the add/edit form (2) is
 * showing, and the back key, options menu and help action all branch on that state.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.text.equals
import kotlinx.coroutines.launch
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
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * onKey is installed on the document name field, so a released back key while typing there runs
 * the same onBackKeyPress as the root view's listener.
 */
class FragmentDocument : Fragment(), View.OnKeyListener {
    /**
     * Application object, cast once in onCreateView; the download button asks it for media
     * permissions before starting ImageDownloadAndSave.
     */
    lateinit var myApp: MyApplication


    /**
     * Inflated in onCreateView and reached from every listener and response handler; because the
     * property is lateinit, none of them may run before that inflation.
     */
    lateinit var binding: LayoutDocumentBinding

    // true while an existing document is being edited
    var isEditInAllModule: Boolean = false



    /**
     * Latest parsed document list; getDocData copies its document entries into the rows the list
     * adapter shows.
     */
    var mGetDocumentList: GetDocumentList? = null

    /**
     * Starts as an empty object in onCreateView; the download button reads its first
     * document_detail entry, so a detail response must have filled it before that button is used.
     */
    lateinit var mGetDocumentDetail: GetDocumentDetail

    /**
     * Document type response holder, created empty in onCreateView.
     */
    var mgetDocumentTypeList: GetDocumentTypeList? = null

    /**
     * Last property list response; getAllProData copies its property_master entries behind a
     * placeholder row.
     */
    var mGetPropertyList: GetPropertyList? = null

    /**
     * Last tenant response; getAllTDAta reads its country list, which holds the tenant rows.
     */
    var mGetTenantList: GetTenantList? = null

    /**
     * Last unit response for proid; getUnits reads its property_unit entries.
     */
    var mGetUnitList: GetUnitList? = null



    /**
     * Rows behind the document list. The list click handler indexes it by the clicked position,
     * and onBackKeyPress uses its size to choose between the list and the empty-state text.
     */
    lateinit var mArrayListDocumentListDatas: ArrayList<DocumentListData>

    var mArrayListDocumentDetailDatas: ArrayList<DocumentDetailData>? = null

    var mDocumentAdapter: DocumentAdapter? = null

    /**
     * Spinner adapter built from the fixed mStringDocTpye labels in onCreateView.
     */
    var mDocAdapter: DocAdapter? = null
    /**
     * Id of the document picked in the list, 0 when its doc_id does not parse; detailDoc,
     * deleteDoc and DodumentEdit all send it as doc_id.
     */
    var docid = 0

    /**
     * Passed to DisplayHelp by the live help menu action.
     */
    var mPostParseGet: PostParseGet? = null

    /**
     * List inside the browse dialog; assigned on each browse click before getDir fills it, so
     * getDir must not run earlier.
     */
    lateinit var listDoc: ListView
    var mViewTenantHeader: View? = null

    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mTextView6: TextView? = null
    /**
     * Label in the browse dialog that getDir updates with the folder being shown.
     */
    var mTextViewDocPath: TextView? = null

    /**
     * Full paths for the browse list, index-aligned with item: the row at position n shows item[n]
     * and opens path[n].
     */
    var path: MutableList<String>? = null

    /**
     * Display names for the browse list; folders end in a slash, and outside root the first two
     * entries are the root path and "../".
     */
    var item: MutableList<String>? = null
    /**
     * Progress dialog shown by ImageDownloadAndSave while a file downloads and dismissed in its
     * onPostExecute.
     */
    var mProgressDialog: ProgressDialog? = null

    /**
     * Unit spinner rows; position 0 is the "--- Select ---" placeholder with unit_info_id "0", so
     * the unit listener reads uid 0 there.
     */
    lateinit var mArrayListUnits: ArrayList<Units>

    /**
     * Property spinner rows in adapter order, position 0 being the placeholder with p_id "0".
     */
    lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    /**
     * Tenant spinner rows, also led by a placeholder whose t_id is "0".
     */
    var mArrayListTenantDatas: ArrayList<TenantData>? = null

    /**
     * Selected property, unit and tenant ids, where 0 means nothing chosen. They are sent as
     * strings, so 0 goes out as "0"; save refuses proid 0, while a uid or tid of 0 is sent as it
     * is.
     */
    var proid = 0
    var uid = 0
    var tid = 0
    /**
     * Date fields behind the reminder picker. month is kept 1-based: add_save adds 1 to
     * Calendar.MONTH and datePickerDialog subtracts 1 again, so the dialog argument is 0-based.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    var file: File? = null

    var mFileUtils: FileUtils? = null
    var errorIcon: Drawable? = null
    /**
     * Copied as text into StaticValues.mStringGetTotalSize each time the save action runs.
     */
    var mLongFileSize: Long = 0
    var mLongFileTempSize: Long = 0



    /**
     * Helper for network checks, dialogs and keyboard hiding; assigned in onCreateView before the
     * listeners that use it are attached.
     */
    lateinit var mAllMethods: AllMethods
    /**
     * These spinner adapters are rebuilt with new instances whenever their response arrives, not
     * updated in place.
     */
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    private var documentTypeListAdapter: DocumentTypeListAdapter? = null

    /**
     * Typefaces loaded from assets in onCreateView and applied to each DocumentAdapter row: bold
     * for the document name, regular for the other lines.
     */
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null
    /**
     * Options menu kept from onCreateOptionsMenu. onBackKeyPress and the property handler toggle
     * its add_save and save items, so the menu must have been created first.
     */
    var menu_2: Menu? = null
    /**
     * Key listener shared by the four spinners. The D-pad center key hides the soft keyboard and
     * returns true, which consumes the key so the spinner does not also act on it. Other keys
     * return false and pass through.
     */
    var spinnerOnKey = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                mAllMethods!!.hideSoftKeyboard(requireActivity())
                return true
            }
            return false
        }
    }



    /**
     * Suffixes that formatFileSize appends after the number.
     */
    var KILOBYTES: String = " KB"

    var MEGABYTES: String = " MB"

    var GIGABYTES: String = " GB"

    // Lookup for the size.
    var BYTES: String = " Bytes"
    /**
     * Binary thresholds for formatFileSize: KILO is 1024, MEGA 1024 * 1024 = 1048576, and GIGA
     * 1073741824, all held as Long.
     */
    var KILO = (1024.toLong())
    var MEGA = KILO * KILO

    var GIGA = KILO * KILO * KILO

    var counterClik: Int = 1

    /**
     * Backing list of the document type spinner; setDocumentTypeListAdapter wraps whatever this
     * list holds at that moment.
     */
    var getDocumentTypeListArr: ArrayList<DocumentTypeData>? = ArrayList()


    var mGetSecretKey: GetSecretKey? = null

    /**
     * Key read from shared preferences in onCreateView; every request sends it under the
     * "accsesskey" field.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * Type string of the selected document type row; save rejects the value "Select Document Type"
     * and otherwise sends it as doc_type.
     */
    var mStringGetDocType: String = ""
    /**
     * Reset to empty when the add form opens and in onPrepareOptionsMenu while the form is
     * visible.
     */
    var mGetDocType: String? = null

    /**
     * File browse dialog, built once in onCreateView with no title, a black background and cancel
     * on outside touch; its content view is set again on every browse click.
     */
    lateinit var mDialoDoc: Dialog



    /**
     * Screen state: 1 while the document list shows, 2 while the add or edit form shows.
     * onBackKeyPress leaves the fragment at 1 and returns to the list at 2.
     */
    var clickCounter = 1

    /**
     * Labels for DocAdapter; the first entry is the prompt text that save also checks for.
     */
    var mStringDocTpye: Array<String> =
        arrayOf("Select Document Type", "Lease Agreement", "Application Form", "Three Day Notice", "Eviction Notice", "Other")

    /**
     * Stored file name of the document to download; set by the download button and read by
     * ImageDownloadAndSave for both the URL and the local file name.
     */
    var fileName: String = ""
    var mStringExtension: String = ""
    /**
     * Full download URL, built from the image base, StaticValues.RID and fileName.
     */
    var Url: String = ""

    /**
     * Top folder of the browse dialog, the app's external pictures directory; getDir treats it as
     * home and adds a row back to it from any other folder.
     */
    var root: String = ""

    /**
     * File chosen for upload; save shows an error while it is empty.
     */
    var mStringGetDocPath: String = ""
    /**
     * Sent as the doc field by DodumentAdd.
     */
    var doc: String = ""

    /**
     * Flags of the document last clicked in the list. mStringa is its property_active and
     * mStringdp its p_is_active, and either one blocks Edit when it equals "1". mStringp is the
     * property name shown in that message.
     */
    var mStringa: String = ""
    var mStringdp: String? = ""

    var mStringp: String = ""

    /**
     * Name and flags of the property chosen in the form spinner; save blocks when mStringAI or
     * mStringDP equals "1" and names mStringPN in the inactive message.
     */
    var mStringPN: String = ""

    var mStringAI: String = ""

    var mStringDP: String = ""
    /**
     * Sent as doc_size by DodumentEdit.
     */
    var mStringFileSize: String = ""


    /**
     * Date-set callback that writes the reminder as yyyy-MM-dd. The picker gives a 0-based month,
     * so 1 is added, and DecimalFormat("00") pads month and day to two digits. For example, month
     * index 8 and day 3 become "09" and "03", so the text reads year-09-03.
     */
    var transDate =
        DatePickerDialog.OnDateSetListener { _, i, i1, i2 ->
            val nf = DecimalFormat("00")
            val mDateyy = i.toString()
            val temp1 = i1 + 1
            val mDateMM = nf.format(temp1.toString().toDouble())
            val mDatedd = nf.format(i2.toString().toDouble())
            val tdate = "$mDateyy-$mDateMM-$mDatedd"
            binding!!.txtRemindMe.text = tdate
        }
    /**
     * Touch listener for the spinners. It hides the keyboard when the finger lifts and returns
     * false, so the spinner still handles the touch and opens.
     */
    var spinnerOnTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            mAllMethods!!.hideSoftKeyboard(requireActivity())
        }
        false
    }
    /**
     * Created on first use, which needs the fragment to be attached, since requireActivity throws
     * otherwise.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Builds the screen: loads fonts, creates empty model holders, reads the stored key, wires
     * every listener and starts the first document list request. The spinner and list listeners
     * attached here act only once their adapters are filled by the response handlers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication
        binding = LayoutDocumentBinding.inflate(inflater)

        // Empty holders, so getters and handlers have objects to read before any response arrives.
        mGetUnitList = GetUnitList(emptyList())
        mgetDocumentTypeList = GetDocumentTypeList(emptyList())
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mGetSecretKey = GetSecretKey()
        mGetDocumentList = GetDocumentList()
        mGetDocumentDetail = GetDocumentDetail()
        mArrayListDocumentDetailDatas = ArrayList()
        mArrayListDocumentListDatas = ArrayList()
        mArrayListUnits = ArrayList()
        mGetPropertyList = GetPropertyList(emptyList())
        mFileUtils = FileUtils()
        mGetTenantList = GetTenantList(emptyList())
        mPostParseGet = PostParseGet(requireActivity())
        (requireActivity() as DrawerActivity).setActionBarTitle("Documents")

        // Colours the status bar and the drawer toolbar. The toolbar step uses as?, so it does
        // nothing when the host is not a DrawerActivity.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        val mainActivity : DrawerActivity? = requireActivity() as? DrawerActivity
        mainActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))

        mArrayListTenantDatas = ArrayList()
        mArrayListPropertyDatas = ArrayList()
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        // Needed so the framework calls onCreateOptionsMenu, which stores menu_2.
        setHasOptionsMenu(true)

        // Routes key presses from the name field to onKey below.
        binding.edtDetail.setOnKeyListener(this)

        mDocAdapter = DocAdapter(mStringDocTpye)
        // Opening the picker seeds it from the current reminder text, or from the stored date
        // fields when the text is empty.
        binding.txtRemindMe.setOnClickListener { datePickerDialog(transDate) }

        // Initial load: the document list is requested only when a connection is reported;
        // otherwise an error dialog shows and the list stays empty.
        mAllMethods = AllMethods(activity)
        if (mAllMethods.check_Internet()) {
            DocumentList()
        } else {
            mAllMethods
                .ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network Error",
                    "OK"
                )
        }

        // Download of the document whose detail is loaded. The name comes from the first detail
        // entry, and the value "No file selected" (any case) makes the click do nothing. Otherwise
        // the task starts only with a connection and media permission; without them, a dialog or
        // the permission popup shows instead.
        binding.txtDownloadFile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyApplication.instance?.trackEvent("Documnet Screen", "click", "File download button")
                fileName = mGetDocumentDetail.document_detail[0].doc_file ?: ""
                if (!fileName.equals("No file selected", ignoreCase = true)) {
                    Url = StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + fileName
                    println("Url Download $Url")
                    if (mAllMethods.check_Internet()) {
                        if (myApp.checkMultimediaPermissions(activity)) {
                            ImageDownloadAndSave().execute()
                        } else {
                            showPermissionRedirectionPopup(requireActivity())
                        }
                    } else {
                        mAllMethods
                            .ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                    }
                }
            }
        })

        // Opens the dialog for adding a document type, with an AddDocTypeListener that receives
        // this fragment.
        binding.btnAddDocumentType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dialogAddDocumentType = DialogAddDocumentType()
                dialogAddDocumentType.setListener(AddDocTypeListener(this@FragmentDocument))
                dialogAddDocumentType.show(requireActivity().supportFragmentManager, "Doc Type")
            }
        })

        // Records the type string of the picked row; the cast relies on the spinner holding
        // DocumentTypeData rows, as DocumentTypeListAdapter does.
        binding.spnDocType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mStringGetDocType = (parent.getItemAtPosition(position) as DocumentTypeData).type ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Browse button: resets the dialog layout, lists the root folder and shows the dialog. The
        // cancel and row listeners hold this fragment, so a row click can call getDir to move
        // between folders.
        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyApplication.instance?.trackEvent("Document Screen", "click", "Browse Button")
                mDialoDoc.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc.findViewById<View>(R.id.path) as TextView
                val dialogCancel = mDialoDoc.findViewById<View>(R.id.dialog_cancel) as TextView
                listDoc = mDialoDoc.findViewById<View>(R.id.list_doc) as ListView
                root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                getDir(root)
                dialogCancel.setOnClickListener(
                    DismissDialogClickListener(this@FragmentDocument))
                listDoc.onItemClickListener = DocumentDialogItemClickListener(this@FragmentDocument)
                mDialoDoc.show()
            }
        })


        // Property pick: stores the id, name and active flags of the row at that position.
        // Position 0 is the placeholder with p_id "0", so proid becomes 0 and no unit request goes
        // out. For a real property, unitList runs when online. In edit mode with no unit yet, the
        // unit row is hidden first, and the unit handler shows it again if units come back.
        binding.spnTaskProName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mArrayListPropertyDatas.size > 0) {
                    proid = (mArrayListPropertyDatas[position].p_id)?.toIntOrNull() ?: 0
                    mStringAI = mArrayListPropertyDatas[position].property_active ?: ""
                    mStringPN = mArrayListPropertyDatas[position].p_name ?: ""
                    mStringDP = mArrayListPropertyDatas[position].p_is_active ?: ""

                    if (proid != 0)
                    {
                        if(isEditInAllModule){
                            if (uid != 0){
                                if (mAllMethods.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods
                                        .ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                }
                            } else {
                                binding.l1TaskSpnUnit.visibility = View.GONE

                                if (mAllMethods.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods
                                        .ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                }
                            }
                        }else{
                            if (mAllMethods.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods
                                    .ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                            }
                        }


                    }


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Unit pick: uid comes from the row's unit_info_id and is 0 for the placeholder, in which
        // case nothing loads. Otherwise tenants are requested for proid and uid: in edit mode with
        // a tenant already set, EditTenantList is used, and in every other case TenantList. Both
        // handlers preselect the row matching tid.
        binding.spnTaskUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                uid = (mArrayListUnits[position].unit_info_id)?.toIntOrNull() ?: 0


                if (uid != 0)
                {
                    if(isEditInAllModule){
                        if (tid != 0){
                            if (mAllMethods.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods
                                    .ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                            }
                        } else {
                            if (mAllMethods.check_Internet()) {
                                TenantList()
                            } else {
                                mAllMethods
                                    .ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                            }
                        }

                    }else{
                        if (mAllMethods.check_Internet()) {
                            TenantList()
                        } else {
                            mAllMethods
                                .ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                        }
                    }

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Tenant pick only stores tid, which is 0 for the placeholder or an id that does not
        // parse.
        binding.spnTaskTanentName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tid = (mArrayListTenantDatas!![position].t_id)?.toIntOrNull() ?: 0
                println("Tid $tid")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The same touch and key listeners go on all four spinners, so opening any of them first
        // hides the keyboard.
        binding.spnDocType.setOnTouchListener(spinnerOnTouch)
        binding.spnDocType.setOnKeyListener(spinnerOnKey)

        binding.spnTaskProName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskProName.setOnKeyListener(spinnerOnKey)
        binding.spnTaskTanentName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskTanentName.setOnKeyListener(spinnerOnKey)
        binding.spnTaskUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskUnitName.setOnKeyListener(spinnerOnKey)

        // List row click: blocked with the payment message while StaticValues.paymentRecurring is
        // "1". Otherwise it stores the row's doc_id and property flags, which ShowDialogEditDelete
        // and its Edit branch then read.
        binding.list.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods.ShowDialog(requireActivity() as Activity,
                        mAllMethods.paymentCancelMsg(), "Ok")
                } else {
                    MyApplication.instance?.trackEvent("Document Screen", "click", "Document list item")
                    docid = (mArrayListDocumentListDatas[position].doc_id)?.toIntOrNull() ?: 0
                    mStringa = mArrayListDocumentListDatas[position].property_active ?: ""
                    mStringdp = mArrayListDocumentListDatas[position].p_is_active ?: ""
                    mStringp = mArrayListDocumentListDatas[position].p_name ?: ""
                    ShowDialogEditDelete(docid)
                }
            }
        })

        // The root view must be focusable and focused to receive key events; its listener sends a
        // released back key to onBackKeyPress and consumes it.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackKeyPress()
                    return true
                }
                return false
            }
        })

        return binding.root
    }



    /**
     * Back handling by screen state. From the list (1) it replaces the content frame with
     * FragmentTenantOption and adds the step to the back stack. From the form (2) it brings back
     * the add item and hides save. It then shows the list or the empty text by row count, clears
     * the browse flag, hides the form and resets the counter to 1. Any other counter value does
     * nothing.
     */
    private fun onBackKeyPress() {
        if (clickCounter == 1) {
            val manager = requireActivity().supportFragmentManager
            val tx = manager.beginTransaction()
            tx.replace(
                R.id.content_frame,
                FragmentTenantOption()
            ).addToBackStack(null).commit()
        } else if (clickCounter == 2) {
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            if (mArrayListDocumentListDatas!!.size > 0) {
                binding!!.list.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.list.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
            }
            StaticValues.setBrowseDoc(false)

            binding!!.sclAddTask.visibility = View.GONE
            clickCounter = 1
        }
    }

    /**
     * Offers Edit and Delete for the clicked document, using docid and the flags the list click
     * stored. Edit is refused for an expired card, an inactive property or a deleted property,
     * checked in that order. Otherwise it switches to edit mode and the form and, when online,
     * loads the details with detailDoc. Delete is refused only for an expired card; otherwise it
     * clears edit mode and asks for confirmation through DeleteDocConfirmListener.
     */
    fun ShowDialogEditDelete(docid2: Int) {
        val builder = AlertDialog.Builder(activity!!)
        val s = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(s) { dialog, item ->
            when (item) {
                0 -> {
                    MyApplication.getInstance()
                        ?.trackEvent("Document Screen", "click", "Edit button")
                    if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                            "OK"
                        )
                    } else if (mStringa.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "$mStringp is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringdp != null && mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        clickCounter = 2
                        binding!!.list.visibility = View.GONE
                        binding!!.sclAddTask.visibility = View.VISIBLE
                        if (mAllMethods!!.check_Internet()) {
                            detailDoc()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }

                    }
                }

                1 -> {
                    MyApplication.getInstance()
                        ?.trackEvent("Document Screen", "click", "Delete Button")
                    if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = false
                        val builder1 = AlertDialog.Builder(activity!!)
                        builder1.setTitle("Document")
                            .setMessage("Are you sure you want to delete this document?")
                            .setCancelable(true).setPositiveButton("Yes", DeleteDocConfirmListener(this@FragmentDocument))
                            .setNegativeButton("No", DeleteDocCancelListener())
                        val alert = builder1.create()
                        alert.show()
                    }
                }
            }
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Runs each time the menu is prepared; while the form is visible it clears mGetDocType, and in
     * the list case it does nothing.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (binding!!.sclAddTask.visibility == View.VISIBLE) {
            mGetDocType = ""
        } else if (binding!!.list.visibility == View.VISIBLE) {
        }
    }

    /**
     * Inflates the shared income menu, keeps it in menu_2, and hides the items this screen does
     * not show. add_save is set visible here, and add_new_item is hidden after being renamed.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Document"
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Key listener installed on the name field: a released back key goes to onBackKeyPress and is
     * consumed, and all other keys return false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackKeyPress()
            return true
        }
        return false
    }

    /**
     * Dispatches menu actions: each handled id returns true, and any other id goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        val id = item.itemId


        // Save: the add and edit paths run the same checks in the same order, stopping at the
        // first failure with a dialog. The order is: property chosen, property active, property
        // not deleted, name not blank, type not the prompt, file chosen, and a connection. Only
        // the final request differs: DodumentEdit for an edit, DodumentAdd otherwise.
        if (id == R.id.save) {
            // The current file size goes into shared state before any check, so it is updated even
            // when validation fails.
            StaticValues.mStringGetTotalSize = mLongFileSize.toString()

            MyApplication.getInstance()?.trackEvent("Document screen", "click", "Save Button")

            // Check for edit document
            if (isEditInAllModule) {

                if (proid == 0) {
                    mAllMethods.ShowDialog(requireActivity(),
                        "Validation Error", "Select Property", "OK")

                } else if (mStringAI.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "$mStringPN is inactive you cannot edit any information for this property. ",
                        "OK"
                    )
                } else if (mStringDP.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "You cannot edit data of the property that has been deleted.",
                        "OK"
                    )
                } else {

                    // trim with it <= ' ' strips spaces and control characters, so a name made
                    // only of spaces counts as blank.
                    if (binding!!.edtDetail.text.toString().trim { it <= ' ' } == "") {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Enter document name", "OK"
                        )
                        return true

                    }

                    if (mStringGetDocType.equals("Select Document Type", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Select document type", "OK"
                        )
                        return true

                    }

                    if (mStringGetDocPath.equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please upload document file", "OK"
                        )
                        return true
                    }

                    if (mAllMethods.check_Internet()) {
                        DodumentEdit()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please check your Internet connection.", "OK"
                        )
                        return true
                    }

                }

            } else {
                // When adding a new document

                if (proid == 0) {
                    mAllMethods.ShowDialog(requireActivity(),
                        "Validation Error", "Select Property", "OK")


                } else if (mStringAI.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "$mStringPN is inactive you cannot edit any information for this property. ",
                        "OK"
                    )
                } else if (mStringDP.equals("1", ignoreCase = true)) {
                    mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error",
                        "You cannot edit data of the property that has been deleted.",
                        "OK"
                    )
                } else {

                    if (binding!!.edtDetail.text.toString().trim { it <= ' ' } == "") {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Enter document name", "OK"
                        )
                        return true
                    }


                    if (mStringGetDocType.equals("Select Document Type", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Select document type", "OK"
                        )
                        return true
                    }


                    if (mStringGetDocPath.equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please upload document file", "OK"
                        )
                        return true
                    }

                    if (mAllMethods.check_Internet()) {
                        DodumentAdd()
                    } else {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Please check your Internet connection.", "OK"
                        )
                        return true
                    }
                }
            }

            return true
        }


        // Add: refused for an expired card or while the recurring payment flag is "1". Otherwise
        // it enters add mode and clears the form fields. It also resets the tenant spinner and
        // hides its row, stores today's date in year, month and day, and requests properties and
        // document types.
        if (id == R.id.add_save) {
            MyApplication.getInstance()?.trackEvent("Document Screen", "click", "Add Button")
            if (StaticValues.isExpiryDate) {
                mAllMethods.ShowDialog(
                    requireActivity(), "Validation Error", " Your credit card got expired on "
                            + StaticValues.expiryDateVar
                            + " so you can not modify your data further more. To modify your data please select new plan.",
                    "OK"
                )
            } else if (StaticValues.paymentRecurring == "1") {
                mAllMethods.ShowDialog(
                    requireActivity() as Activity,
                    mAllMethods.paymentCancelMsg(),
                    "Ok"
                )
            } else {

                isEditInAllModule = false
                clickCounter = 2

                binding!!.list.visibility = View.GONE
                binding!!.sclAddTask.visibility = View.VISIBLE
                mGetDocType = ""

                mStringGetDocPath = ""

                binding!!.txtDocCounter.text = "No File Selected"
                binding!!.txtDownloadFile.visibility = View.GONE


                binding!!.txtRemindMe.text = ""

                binding!!.spnTaskTanentName.setSelection(0)
                binding!!.l1TaskSpnTenant.visibility = View.GONE

                // Blank Detail Text
                binding!!.edtDetail.setText("")

                // Hide the info text
                binding!!.txtRauInfo.visibility = View.GONE


                val c = Calendar.getInstance()
                year = c.get(Calendar.YEAR)
                month = c.get(Calendar.MONTH)
                day = c.get(Calendar.DAY_OF_MONTH)

                // Calendar.MONTH is 0-based; adding 1 matches the 1-based month the reminder text
                // uses, and datePickerDialog takes the 1 off again.
                month += 1


                if (mAllMethods.check_Internet()) {
                    GetPropertyData()
                    DocumentTypeListAsync()

                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error ", "", "")
                }


            }
            return true
        }

        // Live help passes the stored key and the fixed argument "90" to DisplayHelp when online.
        if (id == R.id.live_help) {
            if (mAllMethods.check_Internet()) {

                DisplayHelp(
                    requireActivity(), mPostParseGet!!
                    , mStringGetSecretKey!!, "90"
                )
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error", "Network not available.", "OK"
                )
            }
            return true
        }
        if (id == R.id.action_dasbboard) {

            requireActivity().supportFragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame, FragmentDashboard())?.addToBackStack(null)?.commit()
            return true
        }
        // This item replaces the current screen with a new FragmentDocument on the back stack.
        if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, FragmentDocument())
                .addToBackStack(null)
                .commit()
            return true
        }



        // Help shows text for whichever view is visible: the add text while the form shows, the
        // list text while the list shows, and nothing if neither is visible.
        if (id == R.id.action_help) {


            if (binding!!.sclAddTask.visibility == View.VISIBLE) {
                val manager = requireActivity().supportFragmentManager
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                val help = ScreenHelp()
                args.putString("Title", "Add Document")
                args.putString("Data", help.ADD_DOCUMENT_HELP)
                dialog.arguments = args
                dialog.show(manager, "Add Document")
            } else if (binding!!.list.visibility == View.VISIBLE) {
                val manager = requireActivity().supportFragmentManager
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                val help = ScreenHelp()
                args.putString("Title", "Add Document")
                args.putString("Data", help.DOCUMENT_LIST_HELP)
                dialog.arguments = args
                dialog.show(manager, "Document List")
            }
            return true
        }
        if (id == R.id.about) {

            startActivity(
                Intent(
                    requireActivity(),
                    ActivityVersion::class.java
                )
            )
            return true
        }
        // The terms and policy items open their pages through an ACTION_VIEW intent.
        if (id == R.id.terms) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://lettings.example/terms-of-service/")
            startActivity(i)

            return true
        }
        if (id == R.id.policy) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://lettings.example/privacy-policy/")
            startActivity(i)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the same property request as GetPropertyData but reports to
     * GetPropertyDataAfterResponseHandler.
     */
    fun GetPropertyDataAfter() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, GetPropertyDataAfterResponseHandler(this@FragmentDocument)
            )
        }
    }

    /**
     * Linear search for the tenant row whose t_id equals element as a string. No match gives 0,
     * which in the lists getAllTDAta builds is the placeholder row.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.t_id == element) return i
        }
        return 0
    }

    /**
     * Same search over property rows by p_id, returning 0, the placeholder position, when none
     * matches.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.p_id == element) return i
        }
        return 0
    }

    internal fun setDocumentTypeListAdapter() {
        documentTypeListAdapter = DocumentTypeListAdapter(getDocumentTypeListArr)
        binding!!.spnDocType.adapter = documentTypeListAdapter
    }

    /**
     * Loads properties for the add form; the handler fills the property spinner and swaps the add
     * item for save.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, GetPropertyDataResponseHandler(this@FragmentDocument)
            )
        }
    }

    /**
     * Builds the property spinner rows: a "--- Select ---" row with p_id "0" first, then a copy of
     * each property_master entry. With three properties the list holds four rows, and spinner
     * position 1 is the first property.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val list = ArrayList<PropertyData>()
        val data = PropertyData()
        data.p_name = "--- Select ---"
        data.p_id = "0"
        list.add(0, data)
        for (i in mGetPropertyList!!.property_master.indices){
            val row = PropertyData()
            row.p_address = mGetPropertyList!!.property_master[i]!!.p_address
            row.p_bathroom = mGetPropertyList!!.property_master[i]!!.p_bathroom
            row.p_bedroom=mGetPropertyList!!.property_master[i]!!.p_bedroom;
            row.p_child_path = mGetPropertyList!!.property_master[i]!!.p_child_path;
            row.p_city = mGetPropertyList!!.property_master[i]!!.p_city;
            row.p_country = mGetPropertyList!!.property_master[i]!!.p_country;
            row.p_id = mGetPropertyList!!.property_master[i]!!.p_id;
            row.p_is_active = mGetPropertyList!!.property_master[i]!!.p_is_active;
            row.p_isrent = mGetPropertyList!!.property_master[i]!!.p_isrent;
            row.p_name = mGetPropertyList!!.property_master[i]!!.p_name;
            row.p_note = mGetPropertyList!!.property_master[i]!!.p_note;
            row.p_rent = mGetPropertyList!!.property_master[i]!!.p_rent;
            row.p_size = mGetPropertyList!!.property_master[i]!!.p_size;
            row.p_state = mGetPropertyList!!.property_master[i]!!.p_state;
            row.p_type = mGetPropertyList!!.property_master[i]!!.p_type;
            row.p_zipcode = mGetPropertyList!!.property_master[i]!!.p_zipcode;
            row.p_path = mGetPropertyList!!.property_master[i]!!.p_path
            row.r_id = mGetPropertyList!!.property_master[i]!!.r_id;
            row.property_active = mGetPropertyList!!.property_master[i]!!.property_active
            list.add(row)
        }
        return list
    }

    /**
     * Requests the units of proid; UnitListResponseHandler fills the unit spinner from the reply.
     */
    fun unitList() {

        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString()
                ), true, UnitListResponseHandler(this@FragmentDocument)
            )
        }
    }

    /**
     * Unit rows, with the placeholder first (unit_info_id "0") and then a copy of each
     * property_unit entry, so each spinner position is one past its response position.
     */
    fun getUnits(): ArrayList<Units> {
        val list = ArrayList<Units>()
        val data = Units()
        data.unit_name = "--- Select ---"
        data.unit_info_id = "0"
        list.add(0, data)
        for (i in mGetUnitList!!.property_unit.indices) {
            val row = Units()
            row.p_id = mGetUnitList!!.property_unit[i]!!.p_id
            row.unit_id = mGetUnitList!!.property_unit[i]!!.unit_id
            row.unit_info_id = mGetUnitList!!.property_unit[i]!!.unit_info_id
            row.unit_name = mGetUnitList!!.property_unit[i]!!.unit_name
            list.add(row)
        }
        return list
    }

    /**
     * Tenant request for the chosen property and unit, used in edit mode when a tenant is already
     * set; the handler preselects tid.
     */
    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString(),
                    "unit_info_id" to uid.toString()
                ), true, EditTenantListResponseHandler(this@FragmentDocument)
            )
        }
    }

    /**
     * Tenant rows: the placeholder with t_id "0" first, then each entry of the response's country
     * list, copying the id, names and status.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val list = ArrayList<TenantData>()
        val data = TenantData()
        data.t_name = "--- Select ---"
        data.t_id = "0"
        list.add(0, data)
        for (i in mGetTenantList!!.country.indices) {
            val row = TenantData()
            row.t_id = mGetTenantList!!.country[i]!!.t_id
            row.t_name = mGetTenantList!!.country[i]!!.t_name
            row.t_lname = mGetTenantList!!.country[i]!!.t_lname
            row.t_status = mGetTenantList!!.country[i]!!.t_status
            list.add(row)
        }
        return list
    }

    /**
     * Index of the first adapter string equal to element, or 0 if none matches.
     */
    fun getIndexFromTaskALertBeforeElement(adapter: ArrayAdapter<String>, element: String): Int {
        val count = adapter.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i) == element) return i
        }
        return 0
    }

    /**
     * Index of the unit row whose unit_info_id equals element; the unit handler uses it to
     * reselect uid, and 0 picks the placeholder.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        val count = adapter!!.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.unit_info_id == element) return i
        }
        return 0
    }

    /**
     * Same search by p_id for an adapter of nullable property rows.
     */
    fun getIndexFromPropertyElement(adapter: ArrayAdapter<PropertyData?>, element: String): Int {
        val count = adapter.getCount()
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.p_id == element) return i
        }
        return 0
    }

    // This file shows part 6 of 8 of the FragmentDocument class. This part holds the
    // date picker, the date and transaction-date accessors, and the coroutine calls that
    // load tenant and document lists and add or edit documents. The listed members
    // below are declared in the other parts and are used here:
    //   val mStringGetSecretKey: String
    //   val mStringGetDocType: String
    //   val mStringGetDocPath: String
    //   val doc: String
    //   val docid: Int
    //   val mStringFileSize: String
    //   val proid: Int
    //   val uid: Int
    //   val tid: Int
    //   private val repoImp: RepoImp

    var calender: Calendar? = null

    /**
     * Tenant request for proid and uid, used when adding or when editing with no tenant yet; its
     * handler also hides the tenant row on a null reply.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString(),
                    "unit_info_id" to uid.toString()

                ),
                true,
                TenantListResponseHandler(this@FragmentDocument)
            )
        }
    }

    /**
     * Passes a year, 0-based month and day to DatePickerFragment, taken from the reminder text or,
     * when that is empty, from the stored fields. The stored month is 1-based, so 1 is taken off:
     * text ending "-09-03" gives month 9 and passes 8. A part that is not a number becomes 0.
     */
    private fun datePickerDialog(listener: DatePickerDialog.OnDateSetListener) {
        val mDateNoteDialog = DatePickerFragment()
        if (binding!!.txtRemindMe.text.toString().length > 0) {
            // The reminder text is stored as yyyy-MM-dd
            val sDate = binding!!.txtRemindMe.text.toString().trim()
            val s = sDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            year = s[0].toIntOrNull() ?:0
            month = s[1].toIntOrNull() ?:0
            day = s[2].toIntOrNull() ?:0
        }
        val args = Bundle()
        args.putInt("year", year)
        args.putInt("month", month - 1)
        args.putInt("day", day)
        mDateNoteDialog.arguments = args
        mDateNoteDialog.setCallBack(listener)
        mDateNoteDialog.show(fragmentManager!!, "Date Picker")
    }

    /**
     * Loads document types; DocumentTypeListResponseHandler gets the reply.
     */
    fun DocumentTypeListAsync() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentType(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                true,
                DocumentTypeListResponseHandler(this@FragmentDocument)
            )
        }
    }
    /**
     * Loads the document list at start-up. DocumentListAfter below sends the same request but
     * reports to DocumentListAfterResponseHandler.
     */
    fun DocumentList() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentList(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                true,
                DocumentListResponseHandler(this@FragmentDocument)
            )
        }
    }
    fun DocumentListAfter() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentList(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                true,
                DocumentListAfterResponseHandler(this@FragmentDocument)
            )
        }
    }
    /**
     * Sends the edit form: the document id, property, unit and tenant ids as strings, plus the
     * trimmed name, type, file field, size and reminder text. The map is built in apply so that
     * the file can go under one of two keys.
     */
    fun DodumentEdit() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentEdit(
                HashMap<String,String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["doc_id"] = docid.toString()
                    this["p_id"] = proid.toString()
                    this["unit_info_id"] = uid.toString()
                    this["i_tenants"] = tid.toString()
                    this["doc_name"] = binding!!.edtDetail.text.toString().trim()
                    this["doc_type"] = mStringGetDocType.toString()
                    // A path with "/" is a newly picked file, otherwise the existing document is kept
                    if (mStringGetDocPath.contains("/")){
                        this["doc_file"] = mStringGetDocPath.toString()
                    }else{
                        this["doc_edit"] = mStringGetDocPath.toString()
                    }
                    this["doc_size"] = mStringFileSize.toString()
                    this["remind_me"] = binding!!.txtRemindMe.text.toString()
                },
                true,
                DocumentEditResponseHandler(this@FragmentDocument)
            )
        }
    }
    /**
     * Sends a new document with the same ids, name, type and reminder as an edit. The file always
     * goes as doc_file, the doc field is added, and doc_size is sent empty.
     */
    fun DodumentAdd() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentAdd(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString(),
                                        "p_id" to proid.toString(),
                                        "unit_info_id" to uid.toString(),
                                        "i_tenants" to tid.toString(),
                                        "doc_name" to binding!!.edtDetail.text.toString().trim(),
                                        "doc_type" to mStringGetDocType.toString(),
                                        "doc_file" to mStringGetDocPath.toString(),
                                        "doc" to doc.toString(),
                                        "doc_size" to "",
                                        "remind_me" to binding!!.txtRemindMe.text.toString()
                                        ),
                true,
                DocumentAddResponseHandler(this@FragmentDocument)
            )
        }
    }



    /**
     * String adapter for the fixed document type labels; only the closed view is custom, and each
     * call inflates a fresh spin_layout and sets its text.
     */
    inner class DocAdapter(ds: Array<String>)  : ArrayAdapter<String>(activity!!, R.layout.spin_layout,ds ) {

        var ds: Array<String>

        init {
            this.ds = ds
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val spinCeilingType = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            spinCeilingType.findViewById<TextView>(android.R.id.text1).text = ds[position]


            return spinCeilingType
        }
    }

    /**
     * Lists dirPath into item and path for the browse dialog. Away from root, the first two rows
     * are the root path and "../" with the parent path. Then each visible, readable entry adds its
     * path and its name, folders with a trailing slash. The loop variable is named item, so the
     * field needs this.item. Example: in root/a holding folder b and file c, the rows read root,
     * ../, b/, c.
     */
    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: " + dirPath
        item = ArrayList()
        path = ArrayList()
        val file = File(dirPath)
        val files = file.listFiles()
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(file.parent)

        }
        for (item in files) {
            if (!item.isHidden && item.canRead()) {
                path!!.add(item.path)
                if (item.isDirectory) {
                    this.item!!.add(item.name + "/")

                } else {
                    this.item!!.add(item.name)
                }


            }
        }
        val adapter = ArrayAdapter(activity!!, R.layout.row_doc, item!!)
        listDoc!!.adapter = adapter
    }



    /**
     * Unit spinner adapter: closed and dropdown views both come from initView, which inflates
     * spin_layout and shows the unit name.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) : ArrayAdapter<Units>(activity!!, R.layout.spin_layout,  list) {

        var list: ArrayList<Units>

        var mContext: Context? = null
        var layoutResourceId: Int = 0
        init {
            this.list = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val spinCeilingType = inflater.inflate(R.layout.spin_layout, null)
            spinCeilingType.findViewById<TextView>(android.R.id.text1).text =
                list[position].unit_name

            return spinCeilingType
        }
    }

    /**
     * Copies each response document into a new row and adds a readable size. A non-empty doc_size
     * is parsed as a byte count and passed to formatFileSize, so "2048" shows as "2 KB". A null or
     * empty size shows "0".
     */
    fun getDocData(): ArrayList<DocumentListData> {
        val data: ArrayList<DocumentListData> = ArrayList()
        val supoortArrlist = mGetDocumentList!!.document.size
        for (i in 0 until supoortArrlist) {
            val docData = DocumentListData()
            docData.doc_id = mGetDocumentList!!.document[i]!!.doc_id
            docData.doc_name = mGetDocumentList!!.document[i]!!.doc_name
            docData.doc_type = mGetDocumentList!!.document[i]!!.doc_type
            docData.p_id = mGetDocumentList!!.document[i]!!.p_id
            docData.p_name = mGetDocumentList!!.document[i]!!.p_name
            docData.r_id = mGetDocumentList!!.document[i]!!.r_id
            docData.t_id = mGetDocumentList!!.document[i]!!.t_id
            docData.t_lname = mGetDocumentList!!.document[i]!!.t_lname
            docData.t_name = mGetDocumentList!!.document[i]!!.t_name
            docData.unit_info_id = mGetDocumentList!!.document[i]!!.unit_info_id
            docData.p_is_active = mGetDocumentList!!.document[i]!!.p_is_active
            docData.unit_name = mGetDocumentList!!.document[i]!!.unit_name
            docData.doc_file = mGetDocumentList!!.document[i]!!.doc_file
            docData.doc_size = mGetDocumentList!!.document[i]!!.doc_size

            if (mGetDocumentList!!.document[i]!!.doc_size != null) {
                if (mGetDocumentList!!.document[i]!!.doc_size!!.isNotEmpty()) {
                    val size: Long = mGetDocumentList!!.document[i]!!.doc_size!!.toLong()
                    val hello = "LLL $size"
                    println(hello)

                    docData.finalsize = formatFileSize(mGetDocumentList!!.document[i]!!.doc_size!!.toLong())

                } else {
                    docData.finalsize = "0"
                }
            } else {
                docData.finalsize = "0"
            }
            data.add(docData)


        }

        return data
    }


    /**
     * Deletes the document in docid; DeleteDocCallback handles the reply.
     */
    fun deleteDoc() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "doc_id" to docid.toString()
                ), true, DeleteDocCallback(this@FragmentDocument)
            )
        }
    }
    /**
     * Fetches details for docid when Edit is chosen; DetailDocCallback handles the reply.
     */
    fun detailDoc() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "doc_id" to docid.toString()
                ), true, DetailDocCallback(this@FragmentDocument)
            )
        }
    }

    // Returns the position of the first matching item, or 0 when none matches.
    fun getIndexFromCAElement(
        adapter: ArrayAdapter<String>?,
        element: String
    ): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) {
                index = i
                break

            }
        }
        return index
    }
    /**
     * Total bytes under f: a file gives its length, and a folder the sum over its children,
     * recursing into subfolders.
     */
    fun getFolderSize(f: File): Long {
        var size: Long = 0

        if (f.isDirectory) {
            for (file in f.listFiles()) {
                size += getFolderSize(file)
            }

        } else {
            size = f.length()

        }

        return size

    }
    // Rounds the size to the nearest whole unit.
    fun formatFileSize(pBytes: Long): String {
        // Picks the largest unit below the size and adds 0.5 before truncating. For example, 1023
        // gives "1023 Bytes", 1536 gives 1.5 + 0.5 = 2, "2 KB", and 5000000 gives about 4.77 +
        // 0.5, truncated to "5 MB".
        var size = ""
        if (pBytes < KILO) {

            size = pBytes.toString() + BYTES

        } else if (pBytes < MEGA) {
            size = (pBytes.toDouble() / KILO + 0.5).toInt().toString() + KILOBYTES

        } else if (pBytes < GIGA) {
            size = (pBytes.toDouble() / MEGA + 0.5).toInt().toString() + MEGABYTES

        } else {
            size = (pBytes.toDouble() / GIGA + 0.5).toInt().toString() + GIGABYTES

        }
        return size
    }
    /**
     * Bytes in a file, or in every file below a folder by recursion; a path that is neither a file
     * nor a folder gives 0.
     */
    fun getFileSizeInBytes(fileName: String): Long {
        var size: Long = 0

        val fileOrDirectory = File(fileName)

        if (fileOrDirectory.isFile) {
            size = fileOrDirectory.length()

        } else if (fileOrDirectory.isDirectory) {
            val files = fileOrDirectory.listFiles()
            for (file in files) {
                if (file.isFile) {
                    size += file.length()

                } else if (file.isDirectory)
                    size += getFileSizeInBytes(file.path)

            }

        }
        return size
    }

    /**
     * Reports the screen view each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        val app = MyApplication.instance
        app?.trackScreenView("Document Screen")
    }



    /**
     * Property spinner adapter whose views both come from initView, which shows p_name, so the
     * placeholder row reads "--- Select ---".
     */
    inner class PropertyListApdter(list: ArrayList<PropertyData>) : ArrayAdapter<PropertyData>(activity!!,
        R.layout.spin_layout, list){
        var list= list
        var mContext: Context?= null
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            spin_txt.text = list[position].p_name

            return row
        }
    }

    /**
     * Tenant spinner adapter; initView labels each row by its status.
     */
    inner class TanenatListApdter(list: ArrayList<TenantData>) : ArrayAdapter<TenantData>(activity!!,
        R.layout.spin_layout, list){
        var list= list
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        /**
         * The placeholder keeps its text. Status a, c and b add (Current), (Past) or (Prospect)
         * after the first and last name. Any other status sets no text, leaving what spin_layout
         * holds.
         */
        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                spin_txt.text = list[position].t_name
            } else if (list[position].t_status.equals("a", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Current)"
            } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Past)"
            } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                spin_txt.text = list[position].t_name + " " + list[position].t_lname + " (Prospect)"
            }
            return row
        }
    }

    /**
     * Document type spinner adapter showing each row's type string.
     */
    inner class DocumentTypeListAdapter(list: ArrayList<DocumentTypeData>?) : ArrayAdapter<DocumentTypeData>(activity!!,
        R.layout.spin_layout, list!!){
        var list= list
        var mContext: Context?= null
        var layoutResourceId = 0

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView: View =initView(position)

            return mView
        }
        @SuppressLint("InflateParams")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView1: View =initView(position)

            return mView1
        }


        fun initView(position: Int): View {
            val row: View
            val inflater = requireActivity().layoutInflater
            row = inflater.inflate(R.layout.spin_layout, null)
            val spin_txt: TextView = row.findViewById<View>(android.R.id.text1) as TextView
            spin_txt.text = list!![position].type

            return row
        }
    }

    /**
     * Adapter for the document list. getItem returns the position itself, not the row, so the list
     * click reads mArrayListDocumentListDatas directly.
     */
    inner class DocumentAdapter(var mActivity: FragmentActivity?,
                                 var list: ArrayList<DocumentListData>?) : BaseAdapter(){





        override fun getCount(): Int {

            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a new row per call and upper-cases the name in the default locale. The tenant
         * line shows the first and last name and is hidden when t_name is empty. The property line
         * shows the property, with the unit in brackets when present, and is hidden without a
         * property name. The download label gets a listener holding this fragment, this adapter
         * and the position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


            var row: View?=null

            val inflater = requireActivity().layoutInflater
            row = inflater!!.inflate(R.layout.row_doc_layout, null)

            val p_name=row.findViewById<TextView>(R.id.row_p_name)!!
            p_name.typeface= typeFaceBold
            val t_name=row.findViewById<TextView>(R.id.row_fin_txt_pro_status)!!
            t_name.typeface= typeFaceRegular
            val doc_name=row.findViewById<TextView>(R.id.row_doc_name)!!
            doc_name.typeface= typeFaceRegular
            val doc_size=row.findViewById<TextView>(R.id.row_doc_size)!!
            doc_size.typeface= typeFaceRegular
            val doc_download=row.findViewById<TextView>(R.id.row_doc_download)!!
            doc_download.typeface= typeFaceRegular
            if ((list!![position].t_name != null && list!![position].t_name!!.isNotEmpty())) {
                t_name.visibility = View.VISIBLE
                t_name.text = list!![position].t_name.toString()+ " " +list!![position].t_lname.toString()
            }else{
                t_name.visibility = View.GONE
            }

            if (list!![position].p_name != null && list!![position].p_name!!.isNotEmpty()) {
                doc_name.visibility = View.VISIBLE
                if ((list!![position].unit_name != null && list!![position].unit_name!!.isNotEmpty())) {
                    doc_name.text =
                        list!![position].p_name.toString() + " (" + list!![position].unit_name.toString() + ")"
                } else {
                    doc_name.text = list!![position].p_name.toString()
                }
            }else{
                doc_name.visibility = View.GONE
            }


            doc_size.text=list!![position].finalsize
            p_name.text=list!![position].doc_name!!.uppercase(Locale.getDefault())

            // Download the selected document, then open it
            doc_download.setOnClickListener(DocumentDownloadClickListener(this@FragmentDocument, this@DocumentAdapter, position))


            return row
        }
    }




    /**
     * Downloads the selected document to the app's pictures folder and opens it with a matching viewer.
     * */
    inner class ImageDownloadAndSave: AsyncTask<String, Void, Bitmap?>() {
        /**
         * Local path of the saved file, set by downloadImagesToSdCard and read in onPostExecute
         * for the viewer and the toast.
         */
        var filepath=""
        /**
         * Set on any exception during the download; onPostExecute then shows only the failure
         * toast.
         */
        var downloadFailed = false

        override fun onPreExecute() {


            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(),
                "", "Downloading file..")


        }

        /**
         * Runs off the main thread and always returns null; results travel through filepath and
         * downloadFailed.
         */
        override fun doInBackground(vararg arg0: String): Bitmap? {
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + StaticValues.RID +"/", fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            if (downloadFailed) {
                Toast.makeText(requireActivity(), "Could not download the file.",
                    Toast.LENGTH_LONG).show()
                return
            }

            val str = fileName

            // parts[1] is the text after the last dot, or "" for a name with no dot, which matches
            // none of the branches below, so no viewer is started.
            val parts = arrayOf(str.substringBeforeLast('.'), str.substringAfterLast('.', ""))
            println("partsss1 "+ parts[1])
            try {
                if (parts[1].equals("pdf",true)) {
                    val file2 = File(filepath)
                    val path2 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file2)
                    val pdfIntent2 = Intent(Intent.ACTION_VIEW)
                    pdfIntent2.setDataAndType(path2, "application/pdf")
                    pdfIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(pdfIntent2)
                }else if (parts[1].equals("jpg", true) || parts[1].equals("png", true) || parts[1].equals("jpeg", true)){
                    val newIntent = Intent()
                    newIntent.setAction(android.content.Intent.ACTION_VIEW)
                    newIntent.setDataAndType(
                        FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)),
                        "image/*"
                    )
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(newIntent)
                }
                else if (parts[1].equals("doc", true) || parts[1].equals("docx", true) || parts[1].equals("txt", true) || parts[1].equals("rtf", true)){
                    val newIntent = Intent()
                    newIntent.setAction(android.content.Intent.ACTION_VIEW)
                    newIntent.setDataAndType(
                        FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)),
                        "application/*"
                    )
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(newIntent)
                }

            }catch (e: Exception){
                Toast.makeText(requireActivity(), "Sorry, No application availablle to open this file.",
                    Toast.LENGTH_LONG).show()
            }

            // This toast shows after every completed download, including ones where the viewer
            // launch failed.
            Toast.makeText(
                requireActivity(), "File downloaded at "+ filepath,
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Fetches downloadUrl plus imageName into the RentalDocument folder under the app's
         * external pictures directory, creating that folder when it is missing; each exception
         * ends in one of the catches at the bottom.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl+imageName)
                val mediaStorageDir = File(requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES).toString(),"RentalDocument")
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdir()
                    filepath= mediaStorageDir.absolutePath +"/"+ fileName
                    println("filepath : "+filepath)
                    Log.v("", "inside mkdir")
                }

                // filepath is set whether or not the folder was just created.
                filepath= mediaStorageDir.absolutePath +"/"+ fileName
                println("filepath : "+filepath)

                // Output file inside the document folder
                val file = File(mediaStorageDir, imageName)
                // Canonical paths resolve any ".." or separators in the document name. A name that
                // ends up outside RentalDocument throws here, the catch below records the failure,
                // and nothing is written. onPostExecute then reports the failure, not the path.
                if (!file.canonicalPath.startsWith(mediaStorageDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid document name: $imageName")
                }

                // Remove an earlier copy
                if (file.exists()) {
                    file.delete()
                }


                // The inner finally closes the output file, and the outer one closes the input
                // stream and the connection, whether or not copying failed.
                val urlConnection = url.openConnection() as HttpURLConnection
                var inputStream: InputStream? = null
                try {
                    urlConnection.requestMethod = "GET"
                    urlConnection.connect()
                    // Detect the file length
                    val fileLength = urlConnection.contentLength

                    // Check for response code
                    if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                        inputStream = urlConnection.inputStream
                    }
                    val fileOutput = FileOutputStream(file)
                    try {
                        var total: Long = 0
                        // Copies in 1024-byte chunks, logging the running total against the
                        // reported content length, which is -1 when the server sends none.
                        val buffer = ByteArray(1024)
                        var bufferLength: Int
                        // read returns -1 at end of stream, so the loop ends on the first non-positive
                        // count. On a non-200 response inputStream stays null, and the !! throws here. The
                        // generic catch at the bottom records the failure.
                        while (inputStream!!.read(buffer).also { bufferLength = it } > 0) {

                            fileOutput.write(buffer, 0, bufferLength)
                            total += bufferLength
                            // Log the progress
                            Log.i("Progress:", "downloadedSize:" + total + "totalSize:" + fileLength)
                        }
                    } finally {
                        fileOutput.close()
                    }
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    inputStream?.close()
                    urlConnection.disconnect()
                }

            } catch (e: IOException) {
                downloadFailed = true
                e.printStackTrace()
            } catch (e1: Exception) {
                downloadFailed = true
                e1.printStackTrace()
            }
        }
    }

    /**
     * Browse dialog row: a folder opens in place (or says it can't be read); a file asks to be
     * confirmed, and OK copies it as the document to upload.
     */
    internal class DocumentDialogItemClickListener(private val document: FragmentDocument) : AdapterView.OnItemClickListener {
        /**
         * position indexes path, which getDir keeps aligned with the shown names, so the "../" row
         * opens the parent and, outside root, the first row opens root.
         */
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val file = File(document.path!![position])
            if (file.isDirectory) {
                if (file.canRead()) {
                    document.getDir(document.path!![position])
                } else {
                    AlertDialog.Builder(document.requireActivity())
                        .setIcon(R.drawable.version_logo)
                        .setTitle("[" + file.name + "] folder can't be read!")
                        .setPositiveButton("OK", null).show()
                }
            } else {
                AlertDialog.Builder(document.requireActivity())
                    .setIcon(R.drawable.version_logo)
                    .setTitle("File Selected")
                    .setMessage(file.name)
                    .setPositiveButton("OK", DocumentCopyClickListener(document, position, file))
                    .setNegativeButton("Cancel", FileSelectedNegativeClickListener())
                    .show()
            }
        }
    }

    /**
     * Fills the unit spinner of the chosen property and preselects uid; with no units the unit row
     * is hidden.
     */
    internal class UnitListResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetUnitList>) -> Unit {
        /**
         * An empty or missing unit list sets uid back to 0, so later requests send no unit.
         * Otherwise a new adapter replaces the old one, and the row matching uid is selected, or
         * the placeholder when none matches.
         */
        override fun invoke(it: OnApiResp<GetUnitList>) {
            when (it) {
                is OnApiResp.Error -> document.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    document.mGetUnitList = it.resp
                    if (document.mGetUnitList != null && document.mGetUnitList!!.property_unit.size > 0) {
                        document.mArrayListUnits = document.getUnits()
                        document.mChildSpinnerAdapter = document.ChildSpinnerAdapter(document.mArrayListUnits)
                        document.binding.spnTaskUnitName.adapter = document.mChildSpinnerAdapter
                        val index = document.getIndexFromUnitsElement(document.mChildSpinnerAdapter, document.uid.toString())
                        document.binding.spnTaskUnitName.setSelection(index)
                        document.binding.l1TaskSpnUnit.visibility = View.VISIBLE
                    } else {
                        document.uid = 0
                        document.binding.l1TaskSpnUnit.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Handles the tenant reply in edit mode. With tenants it rebuilds the spinner and reselects
     * tid, and with an empty list it hides the tenant row. A null reply changes nothing on screen.
     */
    internal class EditTenantListResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetTenantList>) -> Unit {
        /**
         * Response callback on API resp.
         *
         * @param  it Response on success/error
         */
        override fun invoke(it: OnApiResp<GetTenantList>) {

            when (it) {
                is OnApiResp.Error -> {
                    document.requireActivity().showErrorMsg(it.msg )
                }
                is OnApiResp.Success -> {
                    document.mGetTenantList = it.resp
                    if (document.mGetTenantList != null) {
                        if (document.mGetTenantList!!.country.size > 0) {
                            document.mArrayListTenantDatas = document.getAllTDAta()
                            println("mArrayListTenantDatas " + document.mArrayListTenantDatas!!.size)
                            document.mTanenatListApdter = document.TanenatListApdter(document.mArrayListTenantDatas!!)
                            document.binding!!.spnTaskTanentName.adapter = document.mTanenatListApdter
                            val index = document.getIndexFromMemberElement(document.mTanenatListApdter!!, document.tid.toString())
                            println("Index mf $index")
                            document.binding!!.spnTaskTanentName.setSelection(index)
                            document.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                        } else {
                            document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    internal class GetPropertyDataResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetPropertyList>) -> Unit {
        /**
         * Response callback on API resp.
         *
         * @param  it Response on success/error
         */
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Error -> {
                    document.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    // Any success swaps the add item for save, making the form's save action
                    // available. A list holding only the placeholder (one row or fewer) shows a
                    // toast and keeps the old spinner adapter; otherwise a new adapter over the
                    // rows is set.
                    document.mGetPropertyList = it.resp
                    document.menu_2!!.findItem(R.id.add_save).isVisible = false
                    document.menu_2!!.findItem(R.id.save).isVisible = true
                    if (document.mGetPropertyList != null) {
                        document.mArrayListPropertyDatas = document.getAllProData()
                    }

                    if (document.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            document.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        document.mPropertyListApdter = document.PropertyListApdter(
                            document.mArrayListPropertyDatas!!
                        )
                        document.binding!!.spnTaskProName.adapter = document.mPropertyListApdter
                    }
                }
            }
        }
    }

    /**
     * Works like the edit tenant handler, except that a null reply also hides the tenant row.
     */
    internal class TenantListResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetTenantList>) -> Unit {
        /**
         * Response callback on API resp.
         *
         * @param  it Response on success/error
         */
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Error -> {
                    document.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    document.mGetTenantList = it.resp
                    if (document.mGetTenantList != null) {
                        if (document.mGetTenantList!!.country.size > 0) {
                            document.mArrayListTenantDatas = document.getAllTDAta()
                            println("mArrayListTenantDatas " + document.mArrayListTenantDatas!!.size)
                            document.mTanenatListApdter =
                                document.TanenatListApdter(document.mArrayListTenantDatas!!)
                            document.binding!!.spnTaskTanentName.adapter =
                                document.mTanenatListApdter
                            val index = document.getIndexFromMemberElement(
                                document.mTanenatListApdter!!,
                                document.tid.toString()
                            )
                            println("Index mf $index")
                            document.binding!!.spnTaskTanentName.setSelection(index)

                            document.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                        } else {
                            document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                        }
                    } else {
                        document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                }
            }
        }
    }
}
