package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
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
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding
import retrofit.showPermissionRedirectionPopup

// This file is part 2 of 8 of the FragmentDocument class. It holds some of the field declarations and
// the view setup in onCreateView, including the click and selection listeners. Other members that this
// code uses, such as root, fileName, url, proid, uid, tid and docid, are declared in the other parts.
class FragmentDocument : Fragment(), View.OnKeyListener {

    private var path: List<String>? = null
    lateinit var mPostParseGet: PostParseGet
    lateinit var mGetSecretKey: GetSecretKey
    lateinit var mGetDocumentList: GetDocumentList
    lateinit var mArrayListDocumentListDatas: ArrayList<DocumentListData>
    lateinit var mGetDocumentDetail: GetDocumentDetail
    lateinit var mArrayListDocumentDetailDatas: ArrayList<DocumentDetailData>
    lateinit var mgetDocumentTypeList: GetDocumentTypeList
    lateinit var mGetPropertyList: GetPropertyList
    lateinit var mAllMethods: AllMethods
    private lateinit var mDocAdapter: DocAdapter
    lateinit var mDialoDoc: Dialog
    private lateinit var mGetTenantList: GetTenantList
    lateinit var listDoc: ListView
    private var mStringDocTpye: Array<String>? = null
    private lateinit var mFileUtils: FileUtils
    lateinit var binding: LayoutDocumentBinding
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface


    lateinit var myApp: MyApplication
    private var mStringGetSecretKey: String? = null

    lateinit var mGetUnitList: GetUnitList
    lateinit var mArrayListUnits: ArrayList<Units>

    /**
     * When true, the unit and tenant selection handlers take their edit-mode branches.
     */
    var isEditInAllModule: Boolean = false

    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>

    private var spinnerOnTouch: View.OnTouchListener? = null
    private var spinnerOnKey: View.OnKeyListener? = null
    private var transDate: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication
        binding = LayoutDocumentBinding.inflate(inflater)

        // These are all set before any listener below can fire, because reading an unset lateinit
        // field throws UninitializedPropertyAccessException.
        mGetUnitList = GetUnitList(emptyList())
        mgetDocumentTypeList = GetDocumentTypeList(emptyList())
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before any content is added to the dialog window;
        // setContentView only happens later, in the browse click, so this order holds.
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

        val window: Window = requireActivity().window
        // statusBarColor only takes effect when the window draws system bar backgrounds, so the
        // flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        val mainActivity : DrawerActivity? = requireActivity() as? DrawerActivity
        mainActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))

        mArrayListTenantDatas = ArrayList()
        mArrayListPropertyDatas = ArrayList()
        // Reads the stored secret key, or an empty string when none has been saved; the key name
        // must match the one used when saving.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        setHasOptionsMenu(true)

        // The detail field uses this fragment's own onKey handler.
        binding.edtDetail.setOnKeyListener(this)

        mDocAdapter = DocAdapter(mStringDocTpye)
        // transDate is read when the view is clicked, so a listener assigned to it later is still
        // the one used.
        binding.txtRemindMe.setOnClickListener { datePickerDialog(transDate) }

        mAllMethods = AllMethods(activity)
        // The document list is fetched only when online; otherwise an error dialog is shown and
        // the list stays empty.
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

        binding.txtDownloadFile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyApplication.instance?.trackEvent("Documnet Screen", "click", "File download button")
                // The file name comes from the first detail entry; a name of "No file selected",
                // in any letter case, means nothing is downloaded and the click does nothing.
                fileName = mGetDocumentDetail.document_detail[0].doc_file ?: ""
                if (!fileName.equals("No file selected", ignoreCase = true)) {
                    // Example: with RID 12 and file "a.pdf" the URL is the image base link
                    // followed by "12/a.pdf".
                    url = StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + fileName
                    println("Url Download $url")
                    if (mAllMethods.check_Internet()) {
                        // The download starts only when online and multimedia permission is held;
                        // without permission the user is sent to the permission popup instead.
                        if (myApp.checkMultimediaPermissions(activity)) {
                            ImageDownloadAndSave().execute()
                        } else {
                            showPermissionRedirectionPopup(requireActivity() as Activity)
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

        binding.btnAddDocumentType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dialogAddDocumentType = DialogAddDocumentType()
                // The listener holds this fragment so the dialog can report a newly added type
                // back to it.
                dialogAddDocumentType.setListener(AddDocumentTypeListener(this@FragmentDocument))
                dialogAddDocumentType.show(requireActivity().supportFragmentManager, "Doc Type")
            }
        })

        binding.spnDocType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // A null type is kept as an empty string.
                mStringGetDocType = (parent.getItemAtPosition(position) as DocumentTypeData).type ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyApplication.instance?.trackEvent("Document Screen", "click", "Browse Button")
                // The content view is set again on every open, so the path text and list views are
                // looked up fresh each time.
                mDialoDoc.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc.findViewById<View>(R.id.path) as TextView
                val dialogCancel = mDialoDoc.findViewById<View>(R.id.dialog_cancel) as TextView
                listDoc = mDialoDoc.findViewById<View>(R.id.list_doc) as ListView
                // getExternalFilesDir returns null when shared storage is not available, so the !!
                // throws in that case; otherwise browsing starts in the app's own Pictures folder.
                root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                getDir(root)
                dialogCancel.setOnClickListener(
                    BrowseCancelClickListener(this@FragmentDocument))
                listDoc.onItemClickListener = DocumentDialogItemClickListener(this@FragmentDocument)
                mDialoDoc.show()
            }
        })


        binding.spnTaskProName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Spinner selection can fire before properties are loaded; with an empty list
                // nothing is read. Positions must line up with mArrayListPropertyDatas.
                if (mArrayListPropertyDatas.size > 0) {
                    // A missing or non-numeric p_id becomes 0, and 0 skips loading units.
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
                                // In edit mode with no unit chosen, the unit row is hidden before
                                // units are reloaded.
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

        binding.spnTaskUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // A missing or non-numeric unit_info_id becomes 0, which loads no tenants.
                uid = (mArrayListUnits[position].unit_info_id)?.toIntOrNull() ?: 0


                if (uid != 0)
                {
                    if(isEditInAllModule){
                        // In edit mode with a tenant already chosen, EditTenantList is used; every
                        // other path loads the plain TenantList.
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

        binding.spnTaskTanentName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The list is non-null here because it is set to an empty ArrayList in
                // onCreateView before this listener is attached.
                tid = (mArrayListTenantDatas!![position].t_id)?.toIntOrNull() ?: 0
                println("Tid $tid")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The touch and key listener values are read at this point, not at touch time, so
        // assigning spinnerOnTouch or spinnerOnKey after this block does not attach them to any
        // spinner.
        binding.spnDocType.setOnTouchListener(spinnerOnTouch)
        binding.spnDocType.setOnKeyListener(spinnerOnKey)

        binding.spnTaskProName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskProName.setOnKeyListener(spinnerOnKey)
        binding.spnTaskTanentName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskTanentName.setOnKeyListener(spinnerOnKey)
        binding.spnTaskUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskUnitName.setOnKeyListener(spinnerOnKey)

        binding.list.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // While paymentRecurring is "1", opening a document is blocked and the cancel
                // message is shown instead.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods.ShowDialog(requireActivity() as Activity?,
                        mAllMethods.paymentCancelMsg(), "Ok")
                } else {
                    MyApplication.instance?.trackEvent("Document Screen", "click", "Document list item")
                    // The row's id and property fields are stored before ShowDialogEditDelete so
                    // the dialog can act on them; a missing id becomes 0.
                    docid = (mArrayListDocumentListDatas[position].doc_id)?.toIntOrNull() ?: 0
                    mStringa = mArrayListDocumentListDatas[position].property_active ?: ""
                    mStringdp = mArrayListDocumentListDatas[position].p_is_active ?: ""
                    mStringp = mArrayListDocumentListDatas[position].p_name ?: ""
                    ShowDialogEditDelete(docid)
                }
            }
        })

        // The root must be focusable and hold focus to receive key events; without this the
        // back-key listener below never fires.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_UP is consumed, so one press runs onBackKeyPress once; ACTION_DOWN
                // and other keys return false and fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackKeyPress()
                    return true
                }
                return false
            }
        })

        return binding.root
    }

}
