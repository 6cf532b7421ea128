/*
 * Runs the tenant applicants screen as one fragment with two modes: a list of applicants and a
 * form for adding or editing one. The mode is tracked by clickCounter (1 for the list, 2 for the
 * form) and by which of listviewTenant and scl is visible. API requests run in lifecycleScope and
 * send the stored key as accsesskey, and nested handler classes write each reply back into this
 * fragment's fields and views. Opening the form loads active properties into spnProMain; choosing
 * a property sets getPId and loads its units into spnUnit, and choosing a unit sets unitId. Save
 * validates the form, including isValid from the live phone check, and then posts an edit or an
 * add with the picked document path and size. Documents come from the gallery or a file picker
 * through onActivityResult, and a stored one is downloaded to external storage and opened
 * according to its extension.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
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
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.text.Regex
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import parser.ApplicantData
import parser.ApplicantDetailData
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitList
import parser.PropertyData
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
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import androidx.core.view.isVisible
import retrofit.showErrorMsg

/**
 * Implements View.OnKeyListener itself so the form's text fields can pass a released back key to
 * onBackKeyAction through onKey.
 */
class FragmentTenantApplicants : androidx.fragment.app.Fragment(), View.OnKeyListener {

    /**
     * Id of the property picked in spnProMain, parsed from p_id. It is 0 for the placeholder row
     * or a non-numeric id, and save refuses to go on while it is 0.
     */
    var getPId = 0
    /**
     * mStringac, mStringdp and mStringp hold property_active, p_is_active and p_name of the
     * applicant last tapped in the list. showAlertForEditDelete checks the first two for "1"
     * before it allows select or edit.
     */
    var mStringac = ""
    var mStringdp = ""
    var mStringp = ""
    /**
     * y, m and d seed the date picker in edit mode. m is one-based, which is why the picker is
     * given m-1.
     */
    var y: Int = 0
    var m: Int = 0

    var d: Int = 0

    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rmin: Int = 0
    var rhour: Int = 0

    /**
     * Unit suffixes for formatFileSize, which divides by the binary multiples below (1 KB = 1024
     * bytes).
     */
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    var KILO: Long = 1024L

    /**
     * 1024 * 1024 = 1,048,576 bytes; the L on the first factor makes the product a Long.
     */
    var MEGA: Long = 1024L * 1024

    /**
     * 1024 cubed = 1,073,741,824 bytes, the threshold at which formatFileSize switches to GB.
     */
    var GIGA: Long = 1024L * 1024 * 1024


    /**
     * 1 while the applicant list shows and 2 while the add/edit form shows. onBackKeyAction leaves
     * the screen on 1 and returns to the list on 2; add_save and the edit option set it to 2.
     */
    var clickCounter = 1

    /**
     * Document sent with an add or edit. A pick sets it to a local file path and a removal clears
     * it to empty; the delete button treats any value containing "/" as a local pick.
     */
    var picturePath = ""

    /**
     * Name of the last picked file. It is set before the storage limit check, so a refused file
     * still leaves its name here.
     */
    var mGetFileName = ""

    /**
     * Read by editApplicants to choose whether the existing document or the newly picked one is
     * sent.
     */
    var mStringGetDocPath = ""

    /**
     * Top directory for getDir. A listing of any other directory starts with rows leading to this
     * root and to the parent.
     */
    var root = ""

    /**
     * item holds the names getDir displays, and path holds the matching full paths at the same
     * index.
     */
    var item: ArrayList<String>? = null

    var path: ArrayList<String>? = null
    /**
     * Size in bytes of the last picked file, sent as "size" on edit. It is reset to 0 when the
     * attachment is removed.
     */
    var fileSize: Long = 0

    /**
     * Created on first use from requireActivity(), so the first request must be made while the
     * fragment is attached.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Companion members are shared by every instance of this fragment and keep their values for as
     * long as the process lives.
     */
    companion object {
        /**
         * Applicant picked from the list. The detail, delete, attachment removal and edit requests
         * send it as applicant_id, and the property callbacks prefill the form only when it is
         * above 0.
         */
        var commonId = 0

        /**
         * REQUEST_IMAGE_CAPTURE and RESULT_LOAD_IMAGE are both 1, so onActivityResult cannot tell
         * the sources apart by request code and relies on TAKE_OR_PICK.
         */
        val REQUEST_IMAGE_CAPTURE = 1

        /**
         * Source last launched: 2 for the gallery and 3 for the file manager; the value 1 selects
         * the camera branch of onActivityResult.
         */
        var TAKE_OR_PICK = 0


        val RESULT_LOAD_IMAGE = 1}

    /**
     * Bitmap read from the camera result extras and re-encoded to a JPEG file before it is used as
     * the document.
     */
    private var imageBitmap: Bitmap? = null
    var mLongFileSize: Long = 0
    var mLongFileTempSize: Long = 0

    /**
     * Today's date as yyyy-MM-dd, written by setCurrentTime.
     */
    var mStringGetRentDate: String? = "0"

    /**
     * Created in onCreateView. It provides the connectivity checks and every message dialog on
     * this screen.
     */
    lateinit var mAllMethods:AllMethods

    /**
     * Last property reply; getAllProData builds the spinner rows from its property_master.
     */
    var mGetPropertyList: GetPropertyList? = null

    /**
     * Its isNetError flag is checked before an attachment is removed and before the list is
     * reloaded on back.
     */
    lateinit var mPostParseGet: PostParseGet

    /**
     * Last unit reply; getUnits builds the unit spinner rows from its property_unit.
     */
    var mGetUnitList: GetUnitList? = null

    /**
     * Result of the latest phone check by validateMobileNo, starting as false. Save requires it to
     * be true, and an emptied field keeps the result of the previous text.
     */
    var isValid = false

    /**
     * Replaced in onCreateView; getData copies its applicant entries.
     */
    var mGetApplicantList = GetApplicantList()

    /**
     * Detail of the applicant being edited. The property callbacks read applicant[0] from it to
     * prefill the property and unit boxes.
     */
    var mGetApplicantDetail = GetApplicantDetail()

    /**
     * Applicant rows in list order. A list click indexes it by position, and add_save compares its
     * size with the number of applicants the plan allows.
     */
    var mArrayListApplicantDatas:ArrayList<ApplicantData> = ArrayList()
    var mApplicantAdapter: ApplicantAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * Shown by ImageDownloadAndSave and dismissed when the download ends. The property listener
     * also dismisses it in one edit branch.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Set to now by setCurrentTime and to the picked date and time by the picker's OK button.
     */
    var mCalendar: Calendar? = null
    /**
     * Bound each time the date dialog opens; PickerOkClickListener reads the date from it.
     */
    var mDatePicker: DatePicker? = null

    /**
     * Date and time dialog, given the dialog_frequncy layout each time the date field is clicked.
     */
    lateinit var mDialogRentRimDialog: Dialog

    lateinit var mDialoDoc: Dialog

    var mFileUtils: FileUtils? = null


    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens after hideToolTip
     * runs on finger lift.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }

    /**
     * Works like spinnerOnTouch for keys: it acts on key release and returns false so the spinner
     * still handles the key.
     */
    private val spinnerOnKey = View.OnKeyListener { _, _, event ->
        if (event.action == KeyEvent.ACTION_UP) {
            hideToolTip()
        }
        false
    }


    /**
     * Loaded from assets in onCreateView. Fields and most row text use the regular face, and
     * applicant names use the bold one.
     */
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null



    /**
     * Key read from the login preferences and sent as accsesskey on every API request. It is empty
     * when nothing is stored.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * mStringAI, mStringPN and mStringDP come from the property picked in spnProMain
     * (property_active, p_name and p_is_active). Save rejects the form when AI is "1" and goes on
     * only when DP is not "1".
     */
    var mStringAI = ""

    var mStringPN = ""


    var mStringDP = ""

    /**
     * fileName and url are both set from the document label before a download;
     * ImageDownloadAndSave builds its request from fileName.
     */
    var fileName = ""
    var url = ""



    /**
     * Phone text with dashes and spaces removed, passed from onTextChanged to afterTextChanged.
     */
    private var phoneNumber: String? = null


    lateinit var binding: LayoutApplicantsBinding
    var mViewHeader: View? = null


    var mArrayListApplicantDetailDatas: ArrayList<ApplicantDetailData>? = null

    /**
     * Menu stored by onCreateOptionsMenu. onBackKeyAction and add_save toggle its add_save and
     * save items, so the menu must have been created before either runs.
     */
    lateinit var menu_2 : Menu


    /**
     * true while the form edits an existing applicant and false while it adds one. Save picks
     * editApplicants or addApplicants by this flag, and the date picker is seeded from y, m and d
     * only when it is true.
     */
    var isEditInAllModule = false


    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null

    /**
     * Rows for spnProMain: the placeholder at index 0, then the properties whose property_active
     * is "0".
     */
    var mArrayListPropertyDatas:ArrayList<PropertyData> = ArrayList()
    /**
     * Unit picked in spnUnit, parsed from unit_info_id. It is 0 for the placeholder or an
     * unparsable id, and it is sent as unit_info_id.
     */
    var unitId = 0


    /**
     * Rows for spnUnit with the placeholder at index 0. UnitListResponseHandler sets it, and the
     * unit spinner's listener indexes it.
     */
    lateinit var mArrayListUnits:ArrayList<Units>


    /**
     * Last attachment-removal reply; its message decides whether the local attachment state is
     * cleared.
     */
    var mGetSecretKey: GetSecretKey? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent; the root is returned at the end of this method and attached
        // by the framework.
        binding = LayoutApplicantsBinding.inflate(inflater)

        // Both fonts must be loaded before the setTypeface calls below use them.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // The cast throws if the host activity is not a DrawerActivity; the title call depends on
        // that host.
        val drawerActivity = activity as DrawerActivity
        drawerActivity.setActionBarTitle("Applicants")

        // show status bar with custom color
        val window: Window = requireActivity().getWindow()
        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        // Replaces the process-wide VM policy with an empty one, so no VM policy violations are
        // detected anywhere in the app from this point on.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        //for toolbar color change
        var activityAtttach: Activity?
        activityAtttach = requireActivity() as? DrawerActivity

        // The as? cast gives null for any other host, and then the toolbar color is left alone.
        if (activityAtttach != null) {
            activityAtttach.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        // Without this call onCreateOptionsMenu is not called for the fragment, and the add and
        // save items never appear.
        setHasOptionsMenu(true)

        mFileUtils = FileUtils()
        // An empty string is stored when no key was saved, and that empty value is then sent on
        // requests.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")

        // Built once and reused. Its content view is set again on every click of the date field.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetApplicantList = GetApplicantList()
        mGetApplicantDetail = GetApplicantDetail()
        mArrayListApplicantDetailDatas = ArrayList()
        mArrayListApplicantDatas = ArrayList()

        mDialoDoc = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.txtDownloadFile.setTypeface(typeFaceRegular)

        // Asks for confirmation before the attachment is removed; Cancel only closes the question.
        binding.txtDeleteFile.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete"
                    ) { dialog, id ->

                        if(picturePath.contains("/")){
                            // Reached when picturePath contains "/", meaning a local pick, so only
                            // the local selection and buttons are reset. Any other value asks the
                            // server to remove the attachment of applicant commonId.
                            mGetFileName =""
                            fileSize = 0
                            picturePath=""
                            binding.txtDocCounter.text = "No File Selected"
                            if( binding.txtDownloadFile.visibility==View.VISIBLE){
                                binding.txtDownloadFile.visibility = View.GONE
                            }
                            if(binding.txtDeleteFile.visibility==View.VISIBLE){
                                binding.txtDeleteFile.visibility = View.GONE
                            }
                        }else{
                            // When a network error is flagged, the removal request is not sent.
                            if (mPostParseGet.isNetError) {
                                mAllMethods.ShowDialog(
                                    requireActivity() as Activity,
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                            } else {
                                RemoveAttachmentAsync()
                            }
                        }
                    }
                    .setNegativeButton("Cancel", NegativeClickListener())
                val alert = builder.create()
                alert.show()
            }


        })

        binding.txtPropertyHeading.setTypeface(typeFaceRegular)

        // The country code field is display only: it takes no keys and no focus and shows
        // StaticValues.phoneCode.
        binding.edtCountryCode.setOnKeyListener(null)
        binding.edtCountryCode.isFocusable = false
        binding.edtCountryCode.isFocusableInTouchMode=false
        binding.edtCountryCode.setText(StaticValues.phoneCode)

        // With focus by touch turned off, a tap goes straight to the click listener that opens the
        // picker dialog.
        binding.txtRentDataTime.setTypeface(typeFaceRegular)
        binding.txtRentDataTime.isFocusableInTouchMode = false
        binding.txtRentDataTime.setOnKeyListener(null)
        // Each requestFocus below moves focus in turn. The call on binding.root near the end of
        // onCreateView comes last, so the root ends up focused and its key listener sees the back
        // key.
        binding.txtRentDataTime.requestFocus()
        // This fragment's onKey handles a released back key on this field.
        binding.txtRentDataTime.setOnKeyListener(this)

        binding.edtEmailAdd.setTypeface(typeFaceRegular)
        binding.edtEmailAdd.isFocusableInTouchMode=true
        binding.edtEmailAdd.requestFocus()
        binding.edtEmailAdd.setOnKeyListener(this)

        binding.edtFname.setTypeface(typeFaceRegular)
        binding.edtFname.isFocusableInTouchMode=true
        binding.edtFname.requestFocus()
        binding.edtFname.setOnKeyListener(this)

        binding.edtLname.setTypeface(typeFaceRegular)
        binding.edtLname.isFocusableInTouchMode=true
        binding.edtLname.requestFocus()
        binding.edtLname.setOnKeyListener(this)

        binding.edtNotes.setTypeface(typeFaceRegular)
        binding.edtNotes.isFocusableInTouchMode=true
        binding.edtNotes.requestFocus()
        binding.edtNotes.setOnKeyListener(this)

        binding.edtPhoneNo.setTypeface(typeFaceRegular)
        binding.edtPhoneNo.isFocusableInTouchMode=true
        binding.edtPhoneNo.requestFocus()
        binding.edtPhoneNo.setOnKeyListener(this)
        val mAlphaCode = StaticValues.mAlphaCode
        // Formats the number as it is typed for the country in StaticValues.mAlphaCode; the
        // watcher below then checks the formatted text.
        binding.edtPhoneNo.addTextChangedListener(PhoneNumberFormattingTextWatcher(mAlphaCode))

        // Revalidates after every change so that isValid follows the field.
        binding.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Dashes and spaces are removed, so "555-1234" and "555 1234" become "5551234".
                phoneNumber = binding.edtPhoneNo.getText().toString().replace(Regex("[- ]"), "")
            }

            override fun afterTextChanged(s: Editable) {
                // An emptied field is not checked, so isValid keeps the result of the previous
                // text.
                if (phoneNumber != "") {
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode)
                }
            }

        })

        binding.edtBgCkhResult.setTypeface(typeFaceRegular)
        binding.edtBgCkhResult.isFocusableInTouchMode=true
        binding.edtBgCkhResult.requestFocus()
        binding.edtBgCkhResult.setOnKeyListener(this)

        binding.imgAddDoc.setTypeface(typeFaceRegular)
        binding.txtDocCounter.setTypeface(typeFaceRegular)

        // The helper objects are created after the listeners above are attached but before any
        // request. The listeners use them only once the user acts.
        mAllMethods = AllMethods(getActivity())
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        mPostParseGet = PostParseGet(requireActivity())
        mGetPropertyList = GetPropertyList(emptyList())
        mArrayListUnits = ArrayList<Units>()
        mGetSecretKey = GetSecretKey()
        // Writes today's date into the date field before any applicant is loaded.
        setCurrentTime()
        mGetUnitList = GetUnitList(emptyList())

        // The applicant list is requested once when the view is created; onBackKeyAction requests
        // it again when the form is left.
        if (mAllMethods.check_Internet()) {
            getApplicantList()
        } else {
            mAllMethods.ShowDialog(
                requireActivity() as Activity,
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }


        binding.txtDownloadFile.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The label holds the stored document name, which is appended to the image base
                // URL for the download.
                val title = binding.txtDocCounter.text.toString().trim()
                println("s $title")
                fileName = title
                // Nothing is downloaded while the label shows the no-file text, compared without
                // regard to case.
                if (!title.equals("No file selected", ignoreCase = true)) {
                    url = "${StaticValues.mStringWORAPILINKImage}$title"
                    ImageDownloadAndSave().execute()

                }
            }
        })

        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Plan "1" cannot attach documents; every other plan gets the source chooser.
                if(StaticValues.pkg.equals("1",ignoreCase = true)){
                    mAllMethods.ShowDialog(requireActivity() as Activity,"Validation Error","You cannot access this feature as you are using Free plan. Inorder to use this feature upgrade your plan.","OK")
                }else{
                    showDialogChoise()
                }
            }
        })
        binding.txtRentDataTime.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Because the content view is set on every open, the pickers are new views each
                // time and mDatePicker points at the current one.
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImgOK = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                // Only the display is 12-hour; the OK button reads TimePicker.hour, which is in
                // 24-hour form.
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    // m is one-based and DatePicker months are zero-based, so m = 3 opens the
                    // picker on March (index 2). In add mode the picker starts on its default
                    // date.
                    mDatePicker!!.init(y,m-1, d, null)
                }

                mImgOK.setOnClickListener(PickerOkClickListener(this@FragmentTenantApplicants,mTimePicker))

                mDialogRentRimDialog.show()
            }
        })


        binding.spnProMain.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Ignored until the property rows are filled, so a selection event on an empty
                // list changes nothing.
                if (mArrayListPropertyDatas.size > 0) {
                    // A null or non-numeric p_id gives 0. The placeholder row's p_id "0" also
                    // gives 0.
                    getPId = (
                        if (mArrayListPropertyDatas[i].p_id != null && mArrayListPropertyDatas[i].p_id!!.toIntOrNull() != null)
                            mArrayListPropertyDatas[i].p_id!!.toIntOrNull()!!
                        else 0
                    )
                    mStringAI = mArrayListPropertyDatas[i].property_active ?: ""
                    mStringPN = mArrayListPropertyDatas[i].p_name!!

                    // A null or empty p_is_active is stored as empty, which save treats like any
                    // value other than "1".
                    if (mArrayListPropertyDatas[i].p_is_active != null && mArrayListPropertyDatas[i].p_is_active!!.length != 0) {
                        mStringDP = mArrayListPropertyDatas[i].p_is_active!!
                    } else {
                        mStringDP = ""
                    }




                    // Units are requested only for a real property; choosing the placeholder
                    // leaves the unit spinner as it was. Every branch below makes the same
                    // unitList call when online, and the edit branch without a unit also dismisses
                    // mProgressDialog.
                    if (getPId != 0) {
                        if (isEditInAllModule) {
                            if (unitId != 0) {
                                if (mAllMethods.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(
                                        requireActivity() as Activity,
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(
                                        requireActivity() as Activity,
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                            }
                        } else {
                            if (mAllMethods.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods.ShowDialog(
                                    requireActivity() as Activity,
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        })

        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable != null) {
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
        }

        // Stores the chosen unit. The placeholder row's id "0" or a non-numeric id gives 0.
        binding.spnUnit.onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                unitId = (
                    if (mArrayListUnits[i].unit_info_id != null && mArrayListUnits[i].unit_info_id!!.toIntOrNull() != null)
                        mArrayListUnits[i].unit_info_id!!.toIntOrNull()!!
                    else 0
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        binding.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding.spnProMain.setOnKeyListener(spinnerOnKey)
        binding.spnUnit.setOnTouchListener(spinnerOnTouch)
        binding.spnUnit.setOnKeyListener(spinnerOnKey)

        // The position indexes mArrayListApplicantDatas directly, so the list view must show those
        // rows in the same order.
        binding.listviewTenant.setOnItemClickListener { adapterView, view, i, l ->
                MyApplication.getInstance()?.trackEvent("Applicant Screen", "click", "List item Click")
                // With a recurring-payment state of "1", only the payment message is shown and no
                // options dialog opens.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                } else {
                    // The tapped applicant's id and property state are stored before the options
                    // dialog opens, because its actions read commonId, mStringac, mStringdp and
                    // mStringp.
                    commonId =
                        if (mArrayListApplicantDatas[i].applicant_id != null && mArrayListApplicantDatas[i].applicant_id!!.toIntOrNull() != null)
                            mArrayListApplicantDatas[i].applicant_id!!.toIntOrNull()!!
                        else 0
                    mStringac = mArrayListApplicantDatas[i].property_active ?: "" 
                    mStringp = mArrayListApplicantDatas[i].p_name ?: ""

                    if (mArrayListApplicantDatas[i].p_is_active != null && mArrayListApplicantDatas[i].p_is_active!!.length != 0) {
                        mStringdp = mArrayListApplicantDatas[i].p_is_active ?: ""
                    } else {
                        mStringdp = ""
                    }

                    showAlertForEditDelete(commonId)

                }
            }

        // The root takes focus so that a back key released outside the form fields reaches this
        // listener.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Only the release is acted on, so one press runs onBackKeyAction once. The press
                // and all other keys return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }
        })

        return binding.root
    }


    /**
     * OK button of the date dialog. It writes the picked date into the date field and keeps the
     * full date and time in the fragment's mCalendar.
     */
    inner class PickerOkClickListener(fragmentTenantApplicants: FragmentTenantApplicants,mTimePicker:TimePicker):View.OnClickListener {
        val finalTimePicker = mTimePicker
        override fun onClick(p0: View?) {
            val mCalendar = Calendar.getInstance()
            // mDatePicker is the picker bound by the latest open of the dialog. The time goes into
            // the calendar but not into the field, which shows only the date.
            mCalendar.set(mDatePicker!!.year,mDatePicker!!.month,mDatePicker!!.dayOfMonth, finalTimePicker.hour, finalTimePicker.minute)
            // The pattern matches the YYYY-MM-DD form that setCurrentTime writes, so both paths
            // send the same date format.
            binding.txtRentDataTime.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                mCalendar.getTime()).toString())
            this@FragmentTenantApplicants.mCalendar = mCalendar
            mDialogRentRimDialog.dismiss()
        }

    }

    /**
     * Cancels the dialog it belongs to; it serves as Cancel on the attachment question.
     */
    inner class NegativeClickListener():DialogInterface.OnClickListener{
        override fun onClick(p0: DialogInterface?, p1: Int) {
            p0!!.cancel()
        }
    }

    /**
     * On the list (clickCounter 1) it replaces this screen with FragmentTenantOption on the back
     * stack. On the form (2) it brings back the add item, shows the list, clears the form and the
     * edit flag, and reloads the applicants. Any other value does nothing.
     */
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.content_frame, FragmentTenantOption()).addToBackStack(null).commit()
            // Makes the activity rebuild its options menu for the screen that replaces this one.
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.listviewTenant.setVisibility(View.VISIBLE);
            binding!!.scl.setVisibility(View.GONE);
            isEditInAllModule = false;
            clearField();
            binding!!.txtDocCounter.setText("No file selected");
            clickCounter = 1;
            // Resets the shared browse flag in StaticValues together with this screen's form
            // state.
            StaticValues.browseDoc = false
            // The list is reloaded only when no network error is flagged; otherwise the old rows
            // stay.
            if (!mPostParseGet!!.isNetError) {
                getApplicantList()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
        }
    }

    /**
     * A back key released on one of the seven form fields moves focus to the root, runs
     * onBackKeyAction and then returns false. A back release on any other view using this listener
     * is consumed, and a back press or any other key returns false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                when (v.id) {
                    R.id.edt_fname -> {
                        // Focus moves to the root first so that later back presses reach the
                        // root's own listener.
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_lname -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_email_add -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_phone_no -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.txt_rent_data_time -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_bg_ckh_result -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    R.id.edt_notes -> {
                        binding!!.root.isFocusableInTouchMode=true
                        binding!!.root.requestFocus()
                        onBackKeyAction()
                    }

                    // Back key released on any other view is consumed
                    else -> return true
                }
            }
        }
        return false
    }

    /**
     * Requests the units of property getPId; UnitListResponseHandler fills spnUnit from the reply.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                ), true, UnitListResponseHandler(this@FragmentTenantApplicants)
            )
        }
    }

    /**
     * Fills the actvUnit search box from a unit reply instead of the spinner. A success with units
     * sets a dropdown built by getUnits, a success with no units shows a message, and an
     * "Unauthorized" reply or any other error shows the server error text.
     */
    @SuppressLint("SetTextI18n")
    inner class UnitListCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetUnitList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetUnitList>) {
            response.onSuccess { result ->
                fragment.mGetUnitList = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetUnitList != null) {
                if (fragment.mGetUnitList!!.property_unit.isNotEmpty()) {
                    fragment.binding!!.actvUnit!!.setAdapter(
                        ArrayAdapter<Units>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.getUnits()
                        )
                    )


                    // Choosing a suggestion hides the keyboard.
                    fragment.binding!!.actvUnit!!.setOnItemClickListener { parent, view, position, id ->
                        AllMethods.hideKeyboard(fragment.binding!!.edtFname, fragment.requireActivity())
                    }


                    // Suggestions appear after one typed character.
                    fragment.binding!!.actvUnit!!.threshold = 1
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "No units added to this property yet.",
                        "Ok"
                    )
                }
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.server_error), "Ok")
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.server_error), "Ok")
            }
        }
    }

    /**
     * Linear search for the adapter row whose unit_info_id equals target; no match gives 0, the
     * placeholder row. For example, target "42" with rows "0", "17", "42" returns 2. The adapter
     * must be non-null.
     */
    fun getIndexFromUnitsElement(u: ArrayAdapter<Units>?, target: String): Int {
        for (i in 0 until u!!.count) {
            if (u.getItem(i)!!.unit_info_id == target) {
                return i
            }
        }
        return 0 //not found
    }

    /**
     * Same search by p_id over property rows. With getPId 0 the placeholder's "0" matches at index
     * 0.
     */
    fun getIndexFromProeprtyElement(u: ArrayAdapter<PropertyData>?, target: String): Int {
        for (i in 0 until u!!.count) {
            if (u.getItem(i)!!.p_id == target) {
                return i
            }
        }
        return 0 //not found
    }


    /**
     * Builds the spinner rows: a placeholder "--- Select ---" with unit_info_id "0" at index 0,
     * then a copy of each unit's p_id, unit_id, unit_info_id and unit_name. Three units give four
     * rows. mGetUnitList must be set before this is called.
     */
    fun getUnits(): ArrayList<Units> {
        var mUnits: ArrayList<Units> = ArrayList<Units>()
        var mUnits1: Units = Units()
        mUnits1.unit_name = "--- Select ---"
        mUnits1.unit_info_id = "0"
        mUnits.add(0, mUnits1)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            var mUnit: Units = Units()
            mUnit.p_id = mGetUnitList!!.property_unit.get(i).p_id
            mUnit.unit_id = mGetUnitList!!.property_unit.get(i).unit_id
            mUnit.unit_info_id = mGetUnitList!!.property_unit.get(i).unit_info_id
            mUnit.unit_name = mGetUnitList!!.property_unit.get(i).unit_name
            mUnits.add(mUnit)

        }


        return mUnits
    }


    /**
     * Requests the property list for the stored key; GetPropertyAfterDataResponseHandler fills
     * spnProMain from the reply.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, GetPropertyAfterDataResponseHandler(this@FragmentTenantApplicants)
            )
        }
    }


    /**
     * Fills the actvProperty search box from a property reply. When an applicant is open (commonId
     * > 0), it also writes that applicant's property and unit names into the search boxes.
     */
    @SuppressLint("SetTextI18n")
    inner class GetPropertyAfterDataCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetPropertyList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetPropertyList>) {
            response.onSuccess { result ->
                fragment.mGetPropertyList = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetPropertyList != null) {
                if (fragment.mGetPropertyList!!.property_master.isNotEmpty()) {

                    fragment.binding!!.actvProperty!!.setAdapter(
                        ArrayAdapter<PropertyData>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.mGetPropertyList!!.property_master
                        )
                    )


                    fragment.binding!!.actvProperty.setOnItemClickListener { parent, view, position, id ->
                    }
                    fragment.binding!!.actvProperty.threshold = 1


                    // The index comes from the adapter, which holds property_master in the same
                    // order, so it also indexes property_master. An unknown p_id gives 0, the
                    // first property. applicant[0] must exist in the loaded detail.
                    if (commonId > 0) {
                        fragment.binding!!.actvProperty.setText(
                            fragment.mGetPropertyList!!.property_master[fragment.getIndexFromProeprtyElement(
                                binding!!.actvProperty.getAdapter() as ArrayAdapter<PropertyData>,
                                fragment.mGetApplicantDetail.applicant[0].p_id.orEmpty()
                            )].p_name
                        )

                        // The result is null when units are not loaded or none matches, which
                        // leaves the unit box empty.
                        fragment.binding!!.actvUnit.setText(
                            fragment.mGetUnitList?.property_unit?.firstOrNull { it.unit_info_id == fragment.mGetApplicantDetail.applicant[0].unit_info_id }?.unit_name
                        )
                    }

                }
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(), getString(R.string.server_error),
                "OK"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(), getString(R.string.server_error),
                    "OK"
                )
            }
        }
    }

    /**
     * Asks the server to drop the stored attachment of applicant commonId. On success,
     * RemoveAttachmentResponseHandler clears the local file state.
     */
    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {
            repoImp.tenantsRemoveAppAttachment(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString(),
                ), true, RemoveAttachmentResponseHandler(this@FragmentTenantApplicants)
            )
        }

    }

    /**
     * On the server's deletion message it resets the document label; any other message is shown to
     * the user.
     */
    @SuppressLint("SetTextI18n")
    inner class RemoveAttachmentCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetSecretKey>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            response.onSuccess { result ->
                fragment.mGetSecretKey = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetSecretKey != null) {
                // Success is recognized only by this exact message text.
                if (fragment.mGetSecretKey!!.message == "Recored deleted.") {
                    fragment.binding!!.txtDocCounter.text = "No file selected"
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        requireActivity(),
                        fragment.mGetSecretKey!!.message,
                        "Ok"
                    )
                }
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(),
                getString(R.string.server_error),
                "Ok"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.server_error),
                    "Ok"
                )
            }
        }
    }


    /**
     * Same request as GetPropertyAfterData, but handled by GetPropertyDataResponseHandler;
     * add_save calls it when it opens the form.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                ), true, GetPropertyDataResponseHandler(this@FragmentTenantApplicants)
            )
        }


    }

    /**
     * Behaves like GetPropertyAfterDataCallback in the shown code: it fills actvProperty and, for
     * an open applicant, prefills the property and unit names.
     */
    @SuppressLint("SetTextI18n")
    inner class GetPropertyDataCallback(private val fragment: FragmentTenantApplicants) :
        (OnApiResp<GetPropertyList>) -> Unit {

        // Routes the API response to the handlers below
        override fun invoke(response: OnApiResp<GetPropertyList>) {
            response.onSuccess { result ->
                fragment.mGetPropertyList = result
                onSuccess()
            }
            response.onAuthError { onAuthError() }
            response.onFailure { t -> onFailure(t) }
        }

        fun onSuccess() {
            if (fragment.mGetPropertyList != null) {
                if (fragment.mGetPropertyList!!.property_master.isNotEmpty()) {

                    fragment.binding!!.actvProperty!!.setAdapter(
                        ArrayAdapter<PropertyData>(
                            requireContext(),
                            R.layout.my_dropdown_item_new,
                            fragment.mGetPropertyList!!.property_master
                        )
                    )


                    fragment.binding!!.actvProperty.setOnItemClickListener { parent, view, position, id ->
                    }
                    fragment.binding!!.actvProperty.threshold = 1


                    if (commonId > 0) {
                        fragment.binding!!.actvProperty.setText(
                            fragment.mGetPropertyList!!.property_master[fragment.getIndexFromProeprtyElement(
                                binding!!.actvProperty.getAdapter() as ArrayAdapter<PropertyData>,
                                fragment.mGetApplicantDetail.applicant[0].p_id.orEmpty()
                            )].p_name
                        )

                        fragment.binding!!.actvUnit.setText(
                            fragment.mGetUnitList?.property_unit?.firstOrNull { it.unit_info_id == fragment.mGetApplicantDetail.applicant[0].unit_info_id }?.unit_name
                        )
                    }

                }
            }
        }

        fun onAuthError() {
            fragment.mAllMethods!!.ShowDialog(
                requireActivity(), getString(R.string.server_error),
                "OK"
            )
        }

        fun onFailure(t: Throwable?) {
            if (t is NullPointerException) {
                // NullPointerException is ignored
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    requireActivity(), getString(R.string.server_error),
                    "OK"
                )
            }
        }
    }

    // Fragment for tenant applicants. Builds the property list, sets the rent date
    // from the current time, browses a directory of files and validates a mobile
    // phone number.
    private var default_data_url: String? = "0"
    private var selected_file: String? = null
    private var b_way: String? = null
    private var the_way: String? = null
    private var file_path: String? = null
    var aplha_code: String? = null
    var step: Int = 0
    private var cameraImageUri: Uri? = null
    private var mToPass: String? = "1"
    private var check: Boolean = true

    /**
     * Builds the rows for spnProMain: a placeholder "--- Select ---" with p_id "0", then copies of
     * the properties whose property_active is "0". For example, three properties with
     * property_active "0", "1", "0" give three rows: the placeholder and two properties.
     * mGetPropertyList must be set.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val data: PropertyData
        val data1 = ArrayList<PropertyData>()
        // Every field starts null except the ones set just below.
        data = PropertyData(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Int.MAX_VALUE,
            null
        )
        data.p_name = "--- Select ---"
        data.p_id = "0"
        data1.add(0, data)
        var i = 0
        val size = mGetPropertyList!!.property_master.size
        while (i < size) {
            val propertyData = PropertyData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Int.MAX_VALUE,
                null
            )

            // Only these 18 fields are copied. The others stay as the builder left them, and
            // p_isrent, which the builder made empty, is overwritten here.
            propertyData.p_address = mGetPropertyList!!.property_master[i]!!.p_address
            propertyData.p_bathroom = mGetPropertyList!!.property_master[i]!!.p_bathroom
            propertyData.p_bedroom = mGetPropertyList!!.property_master[i]!!.p_bedroom
            propertyData.p_child_path = mGetPropertyList!!.property_master[i]!!.p_child_path
            propertyData.p_city = mGetPropertyList!!.property_master[i]!!.p_city
            propertyData.p_country = mGetPropertyList!!.property_master[i]!!.p_country
            propertyData.p_id = mGetPropertyList!!.property_master[i]!!.p_id
            propertyData.p_is_active = mGetPropertyList!!.property_master[i]!!.p_is_active
            propertyData.p_isrent = mGetPropertyList!!.property_master[i]!!.p_isrent
            propertyData.p_name = mGetPropertyList!!.property_master[i]!!.p_name
            propertyData.p_note = mGetPropertyList!!.property_master[i]!!.p_note
            propertyData.p_rent = mGetPropertyList!!.property_master[i]!!.p_rent
            propertyData.p_size = mGetPropertyList!!.property_master[i]!!.p_size
            propertyData.p_state = mGetPropertyList!!.property_master[i]!!.p_state
            propertyData.p_type = mGetPropertyList!!.property_master[i]!!.p_type
            propertyData.p_zipcode = mGetPropertyList!!.property_master[i]!!.p_zipcode
            propertyData.r_id = mGetPropertyList!!.property_master[i]!!.r_id
            propertyData.property_active = mGetPropertyList!!.property_master[i]!!.property_active

            // Only rows with property_active "0" are offered; the rest are left out of the
            // spinner.
            if (mGetPropertyList!!.property_master[i]!!.property_active == "0") {
                data1.add(propertyData)
            }
            i++
        }
        return data1
    }

    /**
     * Writes today's date as yyyy-MM-dd into mStringGetRentDate and the date field, padding by
     * hand: months 1 to 9 and days 1 to 9 get a leading zero. Month 3, day 5 gives year-03-05, and
     * month 11, day 23 gives year-11-23. binding must already be inflated.
     */
    fun setCurrentTime() {
        mCalendar = Calendar.getInstance()
        val mYear: Int = mCalendar!!.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the + 1.
        val mMonth: Int = mCalendar!!.get(Calendar.MONTH) + 1
        val mDay: Int = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        val hm: Int = mCalendar!!.get(Calendar.HOUR)
        val min: Int = mCalendar!!.get(Calendar.MINUTE)

        val SnewDigit: String = if (min < 10) "0$min" else "$min"
        if (mMonth == 10 || mMonth == 11 || mMonth == 12) {
            if (mDay == 9 || mDay == 2 || mDay == 1 || mDay == 3 || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8) {
                mStringGetRentDate = "$mYear-$mMonth-0$mDay"
                binding!!.txtRentDataTime!!.setText(mStringGetRentDate)
            } else {
                mStringGetRentDate = "$mYear-$mMonth-$mDay"
                binding!!.txtRentDataTime!!.setText(mStringGetRentDate)
            }
        } else {
            if (mDay == 9 || mDay == 2 || mDay == 1 || mDay == 3 || mDay == 4 || mDay == 5 || mDay == 6 || mDay == 7 || mDay == 8) {
                mStringGetRentDate = "$mYear-0$mMonth-0$mDay"
                binding!!.txtRentDataTime!!.setText(mStringGetRentDate)
            } else {
                mStringGetRentDate = "$mYear-0$mMonth-$mDay"
                binding!!.txtRentDataTime!!.setText(mStringGetRentDate)
            }
        }
    }

    /**
     * Shows the readable, non-hidden entries of dirPath in listviewTenant, replacing whatever
     * adapter it had. item gets the display names and path the full paths at matching indexes, and
     * directories get a trailing "/". Away from root, the first two rows lead to root and to the
     * parent ("../").
     */
    fun getDir(dirPath: String) {
        // While browsing, the document label shows the current location.
        binding!!.txtDocCounter!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(f.parent)
        }
        for (file in files) {
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    item!!.add(file.name + "/")

                } else {
                    item!!.add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter(
            activity!!, R.layout.row_doc, item!!
        )
        binding!!.listviewTenant!!.adapter = fileList as ListAdapter


    }

    /**
     * Parses the digits for region aphaCode with libphonenumber and stores the verdict in isValid,
     * coloring the field dark when valid and red when not. A 7-digit input such as "5551234"
     * becomes "025551234" before parsing.
     */
    private fun validateMobileNo(phoneNumberReceive: String?, aphaCode: String?) {
        var phoneNumber = phoneNumberReceive

        // phoneNumberReceive must be non-null; the watcher calls this only with non-empty text.
        if (phoneNumber!!.length == 7)
            phoneNumber = "02$phoneNumber"

        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumberProto: Phonenumber.PhoneNumber =
                phoneNumberUtil.parse(phoneNumber, aphaCode)
            isValid = phoneNumberUtil.isValidNumber(phoneNumberProto)

            if (isValid) {
                phoneNumberUtil.format(
                    phoneNumberProto,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                )
                binding!!.edtPhoneNo!!.setTextColor(Color.parseColor("#495c6e"))
                Log.d("TAG", "validateMobileNo:flow924>>true>>$phoneNumberProto")
            } else {
                Log.d("TAG", "validateMobileNo:flow924>>false>>$phoneNumberProto")
                binding!!.edtPhoneNo!!.setTextColor(Color.RED)
            }

        } catch (e: Exception) {
            // On a parse failure, isValid is cleared and the text color is left as it was.
            isValid = false
            println("Exception -> $e")
        }
    }

    /**
     * Posts the form as an edit of applicant commonId with the picked property and unit, the
     * trimmed fields, the document and its size. EditApplicantsResponseHandler handles the reply.
     */
    fun editApplicants() {
        val map = HashMap<String, String>()
        map["accsesskey"] = mStringGetSecretKey.toString()
        map["applicant_id"] = commonId.toString()
        map["p_id"] = getPId.toString()
        map["unit_info_id"] = unitId.toString()
        // trim { it <= ' ' } removes spaces and control characters at both ends.
        map["applicant_name"] = binding!!.edtFname.text.toString().trim { it <= ' ' }
        map["last_name"] = binding!!.edtLname.text.toString().trim { it <= ' ' }
        map["email"] = binding!!.edtEmailAdd.text.toString().trim { it <= ' ' }
        map["phone"] = binding!!.edtPhoneNo.text.toString().trim { it <= ' ' }
        map["date"] = binding!!.txtRentDataTime.text.toString().trim { it <= ' ' }
        map["notes"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }
        map["background_check"] = binding!!.edtBgCkhResult.text.toString().trim { it <= ' ' }
        // A path containing "/" is an existing server document; otherwise send the newly picked file
        if (mStringGetDocPath.contains("/")) {
            map["document"] = mStringGetDocPath
            map["doc"] = ""
        }else{
            map["document"] = ""
            map["doc"] = picturePath
        }
        // fileSize is the size of the last picked file, or 0 after a removal.
        map["size"] = fileSize.toString()
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantEdit(map, true, EditApplicantsResponseHandler(this@FragmentTenantApplicants))
        }
    }

    /**
     * Posts a new applicant with the same fields as editApplicants but without applicant_id or
     * size. The picked path goes in "document" and "doc" is empty.
     */
    fun addApplicants() {

        lifecycleScope.launch {
            // The map is built inside the coroutine, which lifecycleScope runs on the main thread,
            // so reading the views there is allowed.
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString(),
                "unit_info_id" to unitId.toString(),
                "applicant_name" to binding!!.edtFname.text.toString().trim { it <= ' ' },
                "last_name" to binding!!.edtLname.text.toString().trim { it <= ' ' },
                "email" to binding!!.edtEmailAdd.text.toString().trim { it <= ' ' },
                "phone" to binding!!.edtPhoneNo.text.toString().trim { it <= ' ' },
                "date" to binding!!.txtRentDataTime.text.toString().trim { it <= ' ' },
                "notes" to binding!!.edtNotes.text.toString().trim { it <= ' ' },
                "background_check" to binding!!.edtBgCkhResult.text.toString().trim { it <= ' ' },
                "document" to  picturePath,
                "doc" to ""
            )
            getRepoImp().tenantsApplicantAdd(map, true, AddApplicantResponseHandler(this@FragmentTenantApplicants))
        }
    }

    /**
     * Offers three document sources. The gallery and file choices start the system pickers through
     * ImgPickerHelperInstance, which sets TAKE_OR_PICK for onActivityResult.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showDialogChoise() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(
            options,
            DialogInterface.OnClickListener { dialog, item ->
                if (options[item]
                        .toString() == "Take Photo"
                ) {
                } else if (options[item]
                        .toString() == "Choose from Gallery"
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ImgPickerHelperInstance().selectFromGallery(requireActivity())
                    }else{
                        ImgPickerHelperInstance().selectFromGallery(requireActivity())
                    }
                } else if (options[item]
                        .toString() == "Browse file"
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImgPickerHelperInstance().openFileManager(requireActivity())
                    }else{
                        ImgPickerHelperInstance().openFileManager(requireActivity())
                    }
                }else{
                    dialog.dismiss()
                }
            })
        builder.show()
    }


    /**
     * Handles the document sources selected by TAKE_OR_PICK: a camera bitmap (1), a gallery image
     * (2) and a file from the file manager (3). An accepted file sets picturePath and the document
     * label and shows the delete button. A file is refused when StaticValues.mStringGetTotalSize
     * plus its size reaches StaticValues.memorySpace; for example, 900 plus 100 against 1000 is
     * refused.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 with TAKE_OR_PICK 1 selects this branch. A gallery result also carries
        // code 1 but has TAKE_OR_PICK 2.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            // The bitmap is read from the "data" extra of the result; a null bitmap skips the
            // whole branch.
            imageBitmap = extras!!.get("data") as Bitmap?
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp gives each saved photo its own name.
                    val timeStamp = System.currentTimeMillis()
                    val file = File(
                        Environment.getExternalStorageDirectory(),
                        "photo_$timeStamp.jpg"
                    )
                    val stream = FileOutputStream(file)
                    // Re-encoded as JPEG at quality 75, so the saved size can differ from the
                    // source.
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    // The same path is built again to read the written file's name and length.
                    val mFile = File(
                        Environment.getExternalStorageDirectory().toString() + File.separator + "photo_" + timeStamp + ".jpg"
                    )
                    // The name and size are stored before the limit check, so a refused file still
                    // leaves them set.
                    mGetFileName = mFile.name
                    fileSize = mFile.length()
                    // The check uses >=, so a total that lands exactly on memorySpace is refused.
                    // The same rule applies in the branches below.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space), "Ok"
                        )
                    } else {
                        picturePath = mFile.path
                        binding!!.txtDocCounter.text = mFile.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // The DATA column gives the file system path of the picked image.
            val cursor = requireActivity().contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // A missing column or null value leaves picturePath empty. If the path does not exist,
            // the code below is skipped, so picturePath keeps the queried path and the label is
            // unchanged.
            picturePath = if (columnIndex >= 0) cursor.getString(columnIndex) ?: "" else ""
            try {
                val mFile = File(picturePath)
                if (mFile.exists()) {
                    // The image is decoded and saved as a new JPEG in external storage, and that
                    // copy, not the gallery file, becomes picturePath.
                    val bitmap = BitmapFactory.decodeFile(mFile.absolutePath)
                    val timeStamp = System.currentTimeMillis()
                    val file = File(
                        Environment.getExternalStorageDirectory(),
                        "photo_$timeStamp.jpg"
                    )
                    val stream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    stream.flush()
                    stream.close()
                    val files = File(
                        Environment.getExternalStorageDirectory().toString() + File.separator + "photo_" + timeStamp + ".jpg"
                    )
                    mGetFileName = files.name
                    fileSize = files.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            getString(R.string.allow_space), "Ok"
                        )
                    } else {
                        picturePath = files.path
                        binding!!.txtDocCounter.text = files.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && null != data && TAKE_OR_PICK == 3) {
            // This branch is reached by TAKE_OR_PICK 3 alone, whatever the request code.
            val selectedImage = data.data

            // Content URIs and file URIs are handled separately; results with any other scheme are
            // ignored.
            if ("content".equals(selectedImage!!.scheme, ignoreCase = true)) {

                // Code to get the file details (eg java.io.file object)
                val projection = arrayOf("_data")

                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver
                        .query(selectedImage, projection, null, null, null)
                    // This throws when the provider has no "_data" column. The catch below only
                    // logs it, with no toast, and closes the cursor.
                    val column_index = cursor!!.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        println("FILE NAME : " + cursor.getString(column_index))
                        // The picked content is copied into app files, which give its size and name.
                        val file = AllMethods.copyPickedFile(requireActivity(), selectedImage)
                        fileSize = file.length()
                        if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.allow_space), "Ok"
                            )
                        } else {
                            // Only names containing ".pdf" are accepted, tested as a substring;
                            // any other name gets the extension message and picturePath is left
                            // unchanged.
                            if (file.name.contains(".pdf")) {
                                picturePath = file.path
                                binding!!.txtDocCounter.text = file.name
                                binding!!.txtDeleteFile.visibility = View.VISIBLE
                            } else if (!file.name.contains(".pdf")) {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                                    "Ok"
                                )
                            }
                        }
                        println("FILE PATH : " + selectedImage!!.path)
                    }
                    cursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    cursor?.close()
                }


            } else if ("file".equals(selectedImage!!.scheme, ignoreCase = true)) {
                // Code to get the file details (eg java.io.file object)
                val file = File(selectedImage!!.path)
                // The path of a file URI is used as it is, without a copy.
                fileSize = file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        getString(R.string.allow_space), "Ok"
                    )
                } else {
                    if (file.name.contains(".pdf")) {
                        picturePath = file.path
                        binding!!.txtDocCounter.text = file.name
                        binding!!.txtDeleteFile.visibility = View.VISIBLE
                    } else if (!file.name.contains(".pdf")) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                            "Ok"
                        )
                    }
                }
                println("FILE PATH : " + selectedImage!!.path)

            }
        }
    }


    fun getApplicantAfterList() {

        // The request runs in lifecycleScope and is cancelled when the fragment is destroyed. The
        // reply fills the applicant list.
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantList(

                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                ApplicantAfterListResponseHandler(this@FragmentTenantApplicants)
            )
        }
    }

    /**
     * Same request and handler as getApplicantAfterList; onCreateView and onBackKeyAction call
     * this one.
     */
    fun getApplicantList() {
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantList(

                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                ApplicantAfterListResponseHandler(this@FragmentTenantApplicants)
            )
        }
    }

    // Copies every fetched applicant into a new list of ApplicantData.
    fun getData(): ArrayList<ApplicantData> {
        val data = ArrayList<ApplicantData>()
        for (i in 0 until mGetApplicantList!!.applicant.size) {
            val dataFetched = ApplicantData()
            dataFetched.applicant_id = mGetApplicantList!!.applicant[i].applicant_id
            dataFetched.applicant_name = mGetApplicantList!!.applicant[i].applicant_name
            dataFetched.background_check = mGetApplicantList!!.applicant[i].background_check
            dataFetched.date = mGetApplicantList!!.applicant[i].date
            dataFetched.document = mGetApplicantList!!.applicant[i].document
            dataFetched.email = mGetApplicantList!!.applicant[i].email
            dataFetched.p_id = mGetApplicantList!!.applicant[i].p_id
            dataFetched.last_name = mGetApplicantList!!.applicant[i].last_name
            dataFetched.notes = mGetApplicantList!!.applicant[i].notes
            dataFetched.p_name = mGetApplicantList!!.applicant[i].p_name
            dataFetched.phone = mGetApplicantList!!.applicant[i].phone
            dataFetched.unit_info_id = mGetApplicantList!!.applicant[i].unit_info_id
            dataFetched.unit_name = mGetApplicantList!!.applicant[i].unit_name
            dataFetched.p_is_active = mGetApplicantList!!.applicant[i].p_is_active
            data.add(dataFetched)
        }
        return data
    }

    // Option dialog for an applicant: select as tenant, edit or delete.
    fun showAlertForEditDelete(getCommonID: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)

        // The item position decides the action: 0 opens FragmentSelectAsTenant, 1 opens the edit
        // form, and 2 asks before deleting.
        val items = arrayOf<CharSequence>("Select as Tenant", "Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, item ->
            when (item) {
                // The checks run in order. A canceled service or inactive account shows a toast;
                // with recurStatus "0", a "Purchase" payment type shows the declined message. Then
                // an inactive (mStringac "1") or deleted (mStringdp "1") property blocks the
                // action, and only after that does the screen change.
                0 -> {

                    MyApplication.instance?.trackEvent("Applicant Screen", "click", "Edit Button")
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else if (mStringac.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                        } else if (mStringdp.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                        } else {
                            isEditInAllModule = false
                            val transaction = requireActivity().supportFragmentManager
                            transaction.beginTransaction()
                                .replace(R.id.content_frame, FragmentSelectAsTenant())
                                .addToBackStack(null)
                                .commit()
                            requireActivity().invalidateOptionsMenu()
                        }
                    } else if (mStringac.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        isEditInAllModule = false
                        val transaction = requireActivity().supportFragmentManager
                        transaction.beginTransaction()
                            .replace(R.id.content_frame, FragmentSelectAsTenant())
                            .addToBackStack(null)
                            .commit()
                        requireActivity().invalidateOptionsMenu()
                    }
                }

                // Passes the same checks as item 0, then switches to the form in edit mode with
                // clickCounter 2 and requests the applicant's detail to fill it.
                1 -> {
                    MyApplication.instance?.trackEvent("Applicant Screen", "click", "Delete Button")
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else if (mStringac.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                        } else if (mStringdp.equals("1", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                        } else {
                            // Edit mode is set before the detail request goes out, since the
                            // property listener and save both branch on it.
                            isEditInAllModule = true
                            clickCounter = 2
                            binding!!.listviewTenant.visibility = View.GONE
                            binding!!.scl.visibility = View.VISIBLE
                            if (mAllMethods!!.check_Internet()) {
                                detailApp()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else if (mStringac.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mStringp + " is inactive you cannot edit any information for this property. ", "OK")
                    } else if (mStringdp.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        isEditInAllModule = true
                        clickCounter = 2
                        binding!!.listviewTenant.visibility = View.GONE
                        binding!!.scl.visibility = View.VISIBLE
                        if (mAllMethods!!.check_Internet()) {
                            detailApp()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

                // Deletion uses other checks: a canceled service or account, or an expired card
                // according to StaticValues.isExpiryDate(), blocks it, and the property state is
                // not checked.
                2 -> {
                    if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                    } else if (StaticValues.isExpiryDate()) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
                    } else {
                        isEditInAllModule = false
                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Applicant")
                        // Yes goes to DeleteConfirmListener, which checks connectivity before it
                        // calls deleteApp.
                        builder.setMessage("Are you sure you want to delete this applicant?").setCancelable(true)
                            .setPositiveButton("Yes", DeleteConfirmListener(this@FragmentTenantApplicants))
                            .setNegativeButton("No", DialogCancelListener())
                        val alert = builder.create()
                        alert.show()
                    }
                }
            }
        }
        builder.create().show()
    }

    /**
     * Holds the same menu as menu_2; both are stored by onCreateOptionsMenu.
     */
    lateinit var menu: Menu

    /**
     * Deletes applicant commonId; DeleteApplicantResponseHandler receives the reply.
     */
    fun deleteApp() {
        // Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed; the
        // reply refreshes the list.
        lifecycleScope.launch {
            repoImp.tenantsApplicantDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString()
                ),
                true
            , DeleteApplicantResponseHandler(this@FragmentTenantApplicants))
        }
    }

    /**
     * Fetches the full record of applicant commonId; DetailAppResponseHandler receives it for the
     * edit form.
     */
    fun detailApp() {
        lifecycleScope.launch {
            repoImp.tenantsApplicantDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString()
                ),
                true
            , DetailAppResponseHandler(this@FragmentTenantApplicants))
        }
    }

    /**
     * Empties the text fields and puts both spinners back on the placeholder row. The date field
     * and the document label are not touched here.
     */
    fun clearField() {
        binding!!.edtEmailAdd.setText("")
        binding!!.edtFname.setText("")
        binding!!.edtLname.setText("")
        binding!!.edtNotes.setText("")
        binding!!.edtPhoneNo.setText("")
        binding!!.edtBgCkhResult.setText("")
        binding!!.spnProMain.setSelection(0)
        binding!!.spnUnit.setSelection(0)
    }

    /**
     * Runs whenever the menu is rebuilt, for example after invalidateOptionsMenu. If both views
     * are hidden the items keep their visibility; if both are visible the list rule wins because
     * it runs second.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The edit form shows "save", the applicant list shows "add"
        if (binding!!.sclAddTenant.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = false
            menu.findItem(R.id.save).isVisible = true
        }
        if (binding!!.listviewTenant.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.save).isVisible = false
        }
    }

    /**
     * Inflates income_menu and shows only the items this screen uses, starting with add.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        this.menu = menu
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Applicant"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

    // Handles the options menu: saving and validating the applicant form, adding, live help,
    // terms, policy and navigation to other screens.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.save -> {

                MyApplication.instance?.trackEvent("Applicant Screen", "click", "Save Button")

                println("mStringGetDocPath $mStringGetDocPath")

                // Edit and add run the same checks in the same order; they differ only in some
                // messages and in the final request.
                if (isEditInAllModule) {

                    // The placeholder row leaves getPId at 0.
                    if (getPId == 0) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Select Property", "Ok")
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property. ", "OK")
                    } else if (!mStringDP.equals("1", ignoreCase = true)) {

                        if (binding.edtFname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter First name", "Ok")
                            return true
                        }

                        if (binding.edtLname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Last name", "Ok")
                            return true
                        }

                        // An empty e-mail address is allowed; a filled one must be valid
                        if (!mAllMethods.checkEmail(binding.edtEmailAdd.text.toString().trim { it <= ' ' })) {
                            if (!binding.edtEmailAdd.text.toString().trim { it <= ' ' }.equals("")) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
                                return true
                            }
                        }

                        if (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number", "Ok")
                            return true
                        }

                        // Reject phone numbers containing separator or placeholder characters
                        if ((binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(",")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(";")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(".")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("/")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("*")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("N")
                                    || binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains("#"))
                        ) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                            return true
                        }

                        // The length counts the text as shown, formatting characters included, so
                        // "555 123 4567" counts 12. isValid must also still be true from the
                        // watcher's last check.
                        if (binding.edtPhoneNo.text.toString().length >= 10 && isValid) {

                            Log.d("TAG", "validateMobileNo:flow924>>>>" + binding.edtPhoneNo.text.toString().length + ">>" + isValid)

                            if (mAllMethods.check_Internet()) {
                                mAllMethods.hideSoftKeyboard(requireActivity())

                                // The reply goes to EditApplicantsResponseHandler; this item then
                                // returns true below.
                                editApplicants()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                return true
                            }
                        } else {

                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter valid Phone number", "Ok")
                            return true
                        }
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    }

                } else {

                    if (getPId == 0) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Select Property", "OK")
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property. ", "OK")
                    } else if (!mStringDP.equals("1", ignoreCase = true)) {

                        if (binding.edtFname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter First name", "OK")
                            return true
                        }

                        if (binding.edtLname.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Last name", "OK")
                            return true
                        }

                        // An empty e-mail address is allowed; a filled one must be valid
                        if (!mAllMethods.checkEmail(binding.edtEmailAdd.text.toString().trim { it <= ' ' })) {
                            if (!binding.edtEmailAdd.text.toString().trim { it <= ' ' }.equals("")) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
                                return true
                            }
                        }

                        if (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number", "OK")
                            return true
                        }

                        // Reject phone numbers containing separator or placeholder characters
                        if ((binding.edtPhoneNo.text.toString().trim { it <= ' ' }
                                .contains(",")
                                    || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains(";")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains(".")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("/"))
                                || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("*")
                                    ) || (binding.edtPhoneNo.text.toString()
                                .trim { it <= ' ' }.contains("N")
                                    ) || (binding.edtPhoneNo.text.toString().trim { it <= ' ' }.contains("#"))
                                    )
                        ) {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "OK")
                            return true
                        }

                        if (binding.edtPhoneNo.text.toString().length >= 10 && isValid) {

                            mAllMethods.hideSoftKeyboard(requireActivity())

                            if (mAllMethods.check_Internet()) {
                                addApplicants()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available.", "OK")
                                return true
                            }

                            return true
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter Phone number must in 10 digits.", "OK")
                            return true
                        }

                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    }
                }
                return true
            }

            // Opens an empty add form after the account checks. The date and text fields are reset
            // first, whether or not the form then opens.
            R.id.add_save -> {
                setCurrentTime()
                binding.edtEmailAdd.setText("")
                binding.edtFname.setText("")
                binding.edtLname.setText("")
                binding.edtNotes.setText("")
                binding.edtBgCkhResult.setText("")


                MyApplication.instance?.trackEvent("Applicant Screen", "click", "Add Button")

                // A canceled service or inactive account only shows a toast.
                if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {

                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                    } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {

                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {

                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                        } else if (StaticValues.pkg.equals("1", ignoreCase = true)) {

                            // Elvis binds tighter than >=, so a missing or non-numeric
                            // allowApplicant counts as 0 and blocks every add. With "5", five
                            // existing applicants block the add and four let it through.
                            if (mArrayListApplicantDatas.size >= StaticValues.allowApplicant?.toIntOrNull() ?:0) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowApplicant + " applicants for your current package.", "OK")
                            } else {

                                // Opening the form sets the menu to save, clickCounter to 2, hides
                                // the list, shows the form and resets the document controls; the
                                // properties are then loaded into spnProMain.
                                binding.txtDownloadFile.visibility = View.GONE
                                menu_2.findItem(R.id.add_save).isVisible = false
                                menu_2.findItem(R.id.save).isVisible = true
                                clickCounter = 2
                                binding.listviewTenant.visibility = View.GONE
                                binding.scl.visibility = View.VISIBLE
                                binding.txtDocCounter.setText("No file selected")
                                binding.txtRauInfo.visibility = View.GONE
                                binding.txtDeleteFile.visibility = View.GONE
                                binding.txtDownloadFile.visibility = View.GONE

                                if (mAllMethods.check_Internet()) {
                                    GetPropertyData()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                                }
                            }
                        } else {
                            binding.txtDownloadFile.visibility = View.GONE
                            menu_2.findItem(R.id.add_save).isVisible = false
                            menu_2.findItem(R.id.save).isVisible = true
                            clickCounter = 2
                            binding.listviewTenant.visibility = View.GONE
                            binding.scl.visibility = View.VISIBLE
                            binding.txtDocCounter.setText("No file selected")
                            binding.txtDeleteFile.visibility = View.GONE
                            binding.txtDownloadFile.visibility = View.GONE
                            binding.txtRauInfo.visibility = View.GONE

                            if (mAllMethods.check_Internet()) {
                                GetPropertyData()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                            }
                        }
                    } else {
                        if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                            if (mArrayListApplicantDatas.size >= StaticValues.allowApplicant?.toIntOrNull() ?:0) {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowApplicant + " applicants for your current package.", "OK")
                            } else {

                                binding.txtDownloadFile.visibility = View.GONE
                                menu_2.findItem(R.id.add_save).isVisible = false
                                menu_2.findItem(R.id.save).isVisible = true
                                clickCounter = 2
                                binding.listviewTenant.visibility = View.GONE
                                binding.scl.visibility = View.VISIBLE
                                binding.txtDocCounter.setText("No file selected")
                                binding.txtRauInfo.visibility = View.GONE
                                binding.txtDeleteFile.visibility = View.GONE
                                binding.txtDownloadFile.visibility = View.GONE

                                if (mAllMethods.check_Internet()) {
                                    GetPropertyData()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available", "OK")
                                }
                            }
                        } else {
                            binding.txtDownloadFile.visibility = View.GONE
                            menu_2.findItem(R.id.add_save).isVisible = false
                            menu_2.findItem(R.id.save).isVisible = true
                            clickCounter = 2
                            binding.listviewTenant.visibility = View.GONE
                            binding.scl.visibility = View.VISIBLE
                            binding.txtDocCounter.setText("No file selected")
                            binding.txtDeleteFile.visibility = View.GONE
                            binding.txtDownloadFile.visibility = View.GONE
                            binding.txtRauInfo.visibility = View.GONE

                            if (mAllMethods.check_Internet()) {
                                GetPropertyData()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Netwrok not available", "OK")
                            }
                        }
                    }
                } else {

                    Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                }

                return true
            }
            R.id.live_help -> {

                if (mAllMethods.check_Internet()) {
                    DisplayHelp(requireActivity(), mPostParseGet, mStringGetSecretKey!!, "77")
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                }
                return true
            }

            R.id.terms -> {

                val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/"))
                startActivity(i)

                return true
            }

            R.id.policy -> {

                val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/"))
                startActivity(i)

                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()

                return true
            }

            R.id.action_feedback -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame,FragmentFeedback()).addToBackStack(null).commit()

                return true
            }

            R.id.about -> {

                startActivity(Intent(requireActivity(),ActivityVersion::class.java))
                return true
            }

            R.id.action_help -> {

                // The help text follows the current mode: list help while the list shows and add
                // help otherwise.
                if (binding.listviewTenant.visibility == View.VISIBLE){

                    val fm = requireActivity().supportFragmentManager
                    val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
                    val b = Bundle()

                    val screenHelp = ScreenHelp()
                    b.putString("Title", "Applicants List")
                    b.putString("Data", screenHelp.APPLICANTS_HELP)

                    mDialogFragmentScreenHelp.setArguments(b)
                    mDialogFragmentScreenHelp.show(fm, "Applicants List");

                }else{
                    val fm = requireActivity().supportFragmentManager
                    val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
                    val b = Bundle()
                    val screenHelp = ScreenHelp()
                    b.putString("Title", "Add Applicants")
                    b.putString("Data", screenHelp.ADD_APPLICANTS_HELP)

                    mDialogFragmentScreenHelp.setArguments(b)
                    mDialogFragmentScreenHelp.show(fm, "Add Applicants");
                }

                return true
            }

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Get the size of a file. If the file is a directory,
     * the sum of the sizes of the files it contains is returned.
     */
    fun getFileSizeInBytes(fileName: String?): Long {
        // For example, a folder with files of 100 and 200 bytes and a subfolder holding 50 bytes
        // gives 350. A path that is neither a file nor a folder gives 0.
        var fileSize: Long = 0
        val f = File(fileName)

        if (f.isFile) {
            // Return size of the file
            fileSize = f.length()
        } else if (f.isDirectory) {
            // Return size of all containing files
            for (file in f.listFiles()) {
                if (file.isFile)
                    fileSize += file.length()
                else if (file.isDirectory)
                    // One recursive call is made for each nested folder.
                    fileSize += getFileSizeInBytes(file.path)
            }
        }
        return fileSize
    }

    /**
     * Format the size of a file. Examples:
     * 0 Bytes
     * 2 KB
     * 5 MB
     * 1 GB
     *
     * @param pBytes The size.
     * @return A String that given the size shows the file size divided
     * in GigaByte, MegaByte, KiloByte or Bytes
     */
    fun formatFileSize(pBytes: Long): String {
        // Below 1024 the exact byte count is returned, so 1023 gives "1023 Bytes".
        if (pBytes < KILO) {
            return pBytes.toString() + BYTES
        }
        if (pBytes < MEGA) {
            // Adding 0.5 before truncation rounds to the nearest unit: 1536 bytes is 1.5 KB and
            // shows "2 KB". Just under a megabyte, 1048575 bytes rounds up to "1024 KB".
            return ("" + (pBytes.toDouble() / KILO + 0.5).toInt()) + KILOBYTES
        }
        // Sizes of 1 GB and up are shown in GB with the same rounding.
        return if (pBytes < GIGA) {
            ("" + (pBytes.toDouble() / MEGA + 0.5).toInt()) + MEGABYTES
        } else ("" + (pBytes.toDouble() / GIGA + 0.5).toInt()) + GIGABYTES
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view each time the fragment resumes.
        MyApplication.getInstance()?.trackScreenView("Tenant Applicants Screen")
    }


    /**
     * Relaunches the app's launch activity with CLEAR_TOP once the phone goes back to idle after a
     * call went off hook. isPhoneCalling prevents a relaunch on an idle state reported before any
     * call.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false

        var LOG_TAG: String = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                // Reset after the relaunch so the next idle state without a call does nothing.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().getBaseContext()
                        .getPackageManager()
                        .getLaunchIntentForPackage(
                            requireActivity().getBaseContext().getPackageName()
                        )
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }
    }

    fun hideToolTip() {

    }

    /**
     * Spinner adapter for unit rows. The closed view and the dropdown rows both inflate
     * spin_layout again and show unit_name in text1.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0
        var list: ArrayList<Units>

        /**
         * convertView is not reused, so each call inflates a new row.
         */
        fun initView(pos: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val view = inflater.inflate(R.layout.spin_layout, null)
            val tvCategory = view.findViewById<View>(android.R.id.text1) as TextView
            tvCategory.text = list.get(pos).unit_name
            return view
        }

        override fun getDropDownView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        init {
            // The same list object is passed to ArrayAdapter, so row positions match getItem and
            // getIndexFromUnitsElement.
            this.list = list
        }
    }

    /**
     * Property spinner adapter built like ChildSpinnerAdapter but showing p_name.
     */
    inner class PropertyListApdter(list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(
            activity!!, R.layout.spin_layout,
            list
        ) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0
        var list: ArrayList<PropertyData>

        fun initView(pos: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val view = inflater.inflate(R.layout.spin_layout, null)
            val tvCategory = view.findViewById<View>(android.R.id.text1) as TextView
            tvCategory.text = list.get(pos).p_name
            return view
        }

        override fun getDropDownView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return initView(pos)
        }

        init {
            this.list = list
        }
    }

    /**
     * Builds the applicant rows from list, inflating a new row for each call.
     */
    inner class ApplicantAdapter(activity: FragmentActivity?, list: ArrayList<ApplicantData>?) :
        BaseAdapter() {
        var list: ArrayList<ApplicantData>? = null

        init {
            this.list = list
        }

        override fun getCount(): Int {
            return list!!.size
        }

        /**
         * Returns the position itself, not the applicant; callers index their own list.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().getLayoutInflater()
            var view = inflater.inflate(R.layout.row_applicant_data, null)
            val task_title = view.findViewById<View>(R.id.task_titel) as TextView
            task_title.typeface = typeFaceRegular
            val task_name = view.findViewById<View>(R.id.task_t_name) as TextView
            task_name.typeface = typeFaceBold
            val task_date_applied = view.findViewById<View>(R.id.rent_date) as TextView
            task_date_applied.typeface = typeFaceRegular
            val txt_task_freq_title = view.findViewById<View>(R.id.rent_txt_task_freq_title) as TextView
            txt_task_freq_title.typeface = typeFaceRegular
            val txt_task_note_title = view.findViewById<View>(R.id.rent_txt_task_note_title) as TextView
            txt_task_note_title.typeface = typeFaceRegular
            // The title is "property (unit)" when a unit name is present and just the property
            // name otherwise.
            if (list!!.get(i)!!.unit_name != null && list!!.get(i)!!.unit_name!!.length!=0) {
                task_title.text=list!!.get(i)!!.p_name + " (" + list!!.get(i)!!.unit_name+ ")"
            } else {
                task_title.setText(list!!.get(i)!!.p_name)
            }

            // applicant_name and last_name must be non-null; both are shown in upper case for the
            // default locale.
            task_name.text =
                list!!.get(i)!!.applicant_name!!.uppercase(Locale.getDefault()) + " " + list!!.get(
                    i
                )!!.last_name!!.uppercase(Locale.getDefault())

            try {
                // If DateForamte throws ParseException, the date line keeps the text from the
                // layout.
                task_date_applied.setText(
                    Html.fromHtml(
                        "<b>Date : </b>" + mAllMethods!!.DateForamte(
                            list!!.get(i)!!.date
                        )
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Only an exactly empty email hides the email link; a null email still shows it.
            if (list!!.get(i)!!.email=="") {
                txt_task_freq_title.visibility = View.GONE
            } else {
                txt_task_freq_title.visibility = View.VISIBLE
            }
            txt_task_freq_title.setOnClickListener {
                // write an e-mail to the applicant
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + list!!.get(i)!!.email))
                startActivity(emailIntent)
            }
            txt_task_note_title.setOnClickListener {
                Toast.makeText(requireActivity(), list!!.get(i)!!.applicant_name, Toast.LENGTH_SHORT)
                    .show()
            }

            return view
        }
    }

    /**
     * Downloads the stored document named by fileName on a background thread into RentalDocument
     * under external storage, then opens it with an app that matches its extension.
     */
    private inner class ImageDownloadAndSave : AsyncTask<String, Void, Bitmap?>() {
        var filepath: String = ""
        var downloaded = false

        override fun onPreExecute() {
            super.onPreExecute()
            // Shown before the background work starts and dismissed in onPostExecute on both
            // success and failure.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg arg0: String): Bitmap? {
            // Builds the address from the base URL plus fileName, the same address the click
            // listener put in the url field.
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage, fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // downloaded is set only after the whole stream has been written, so any exception
            // leaves it false.
            if (!downloaded) {
                Toast.makeText(requireActivity(), "File could not be downloaded", Toast.LENGTH_LONG)
                    .show()
                return
            }
            // The extension is the text after the last dot: "notes.v2.pdf" gives "pdf", and a name
            // with no dot gives "".
            var ext =
                fileName!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val parts = if (ext.size > 1) ext[ext.size - 1] else ""
            val extParts = "partsss1 " + parts + ""
            println(extParts)

            // open the downloaded file according to its extension
            if (parts.equals("pdf", ignoreCase = true)) {
                // Files are shared through the app's FileProvider under packageName + ".provider",
                // and read permission is granted to the viewer.
                val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(pdfIntent)
            } else if (parts.equals("jpg", ignoreCase = true) || parts.equals("png", ignoreCase = true)
                || parts.equals("jpeg", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val path1 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(path1, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (parts.equals("doc", ignoreCase = true) || parts.equals(
                    "docx",
                    ignoreCase = true
                )
                || parts.equals("txt", ignoreCase = true) || parts.equals("rtf", ignoreCase = true)
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val path1 = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                intent.setDataAndType(path1, "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            // This toast is shown for every downloaded file, including those whose extension
            // starts no viewer.
            Toast.makeText(requireActivity(), "File downloaded at $filepath", Toast.LENGTH_LONG)
                .show()
        }

        private fun downloadImagesToSdCard(downloadUrl: String?, imageName: String?) {
            try {
                // The name is appended to the base URL as it is, without encoding.
                val url = URL(downloadUrl + imageName)
                val root = Environment.getExternalStorageDirectory().toString()
                val myDir = File(root, "RentalDocument")
                val file = File(myDir, imageName)
                // The canonical path check stops a name such as "../x" from writing outside
                // RentalDocument. The thrown IOException is caught below and the download counts
                // as failed.
                if (!file.canonicalPath.startsWith(myDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }

                if (!myDir.exists()) {
                    myDir.mkdir()
                    filepath = myDir.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                filepath = myDir.absolutePath + "/" + fileName
                println("filepath : $filepath")

                // An old copy is deleted so that the new download replaces it.
                if (file.exists()) {
                    file.delete()
                }

                val ucon = url.openConnection() as HttpURLConnection
                var iStream: InputStream? = null
                try {
                    ucon.requestMethod = "GET"
                    ucon.connect()

                    // Any other status leaves iStream null, so the read below throws, the outer
                    // catch logs it and downloaded stays false.
                    if (ucon.responseCode == HttpURLConnection.HTTP_OK) {
                        iStream = ucon.inputStream
                    }

                    // Read bytes to the Buffer until there is nothing more to read.
                    val outStream = FileOutputStream(file)
                    val totalSize = ucon.contentLength

                    // Copies in 1 KB chunks until read stops returning bytes, logging the running
                    // total against contentLength.
                    val buf = ByteArray(1024)
                    var downloadedSize = 0
                    var byteRead = 0

                    try {
                        while ((iStream!!.read(buf).also { byteRead = it }) > 0) {
                            outStream.write(buf, 0, byteRead)
                            downloadedSize += byteRead
                            Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize)
                        }
                    } finally {
                        outStream.close()
                    }
                    downloaded = true
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    iStream?.close()
                    ucon.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the property reply. An error is shown as a message; a success rebuilds the
     * active-property rows and, when any property exists, installs them in spnProMain and selects
     * the row of getPId.
     */
    class GetPropertyAfterDataResponseHandler(
        private val applicants: FragmentTenantApplicants
    ) : Function1<OnApiResp<GetPropertyList>, Unit> {

        override fun invoke(apiResp: OnApiResp<GetPropertyList>) {
            when (apiResp) {
                is OnApiResp.Error -> {
                    applicants.requireActivity().showErrorMsg(apiResp.msg)
                }
                is OnApiResp.Success -> {
                    applicants.mGetPropertyList = apiResp.resp
                    // A null reply keeps the previous rows.
                    if (applicants.mGetPropertyList != null) {
                        applicants.mArrayListPropertyDatas = applicants.getAllProData()
                    }
                    // A list with nothing past the placeholder shows a toast and leaves the spinner's current adapter in place.
                    if (applicants.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            applicants.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        applicants.mPropertyListApdter = applicants.PropertyListApdter(applicants.mArrayListPropertyDatas!!)
                        applicants.binding!!.spnProMain.adapter = applicants.mPropertyListApdter
                        // With getPId 0 this finds the placeholder at index 0. When the spinner
                        // reports the selection, its listener in onCreateView records the property
                        // and, for a real one, requests its units.
                        val id= applicants.getIndexFromProeprtyElement(applicants.mPropertyListApdter, applicants.getPId.toString())
                        println("id $id")
                        applicants.binding!!.spnProMain.setSelection(id)

                    }
                }
            }
        }
    }

    /**
     * Same handling as GetPropertyAfterDataResponseHandler; GetPropertyData uses this one when
     * add_save opens the form.
     */
    class GetPropertyDataResponseHandler(
        private val applicants: FragmentTenantApplicants
    ) : Function1<OnApiResp<GetPropertyList>, Unit> {

        override fun invoke(apiResp: OnApiResp<GetPropertyList>) {
            when (apiResp) {
                is OnApiResp.Error -> {
                    applicants.requireActivity().showErrorMsg(apiResp.msg)
                }
                is OnApiResp.Success -> {
                    applicants.mGetPropertyList = apiResp.resp
                    if (applicants.mGetPropertyList != null) {
                        applicants.mArrayListPropertyDatas = applicants.getAllProData()
                    }
                    if (applicants.mArrayListPropertyDatas!!.size <= 1) {
                        Toast.makeText(
                            applicants.requireActivity(),
                            "No properties added yet.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        applicants.mPropertyListApdter = applicants.PropertyListApdter(applicants.mArrayListPropertyDatas!!)
                        applicants.binding!!.spnProMain.adapter = applicants.mPropertyListApdter
                        val id= applicants.getIndexFromProeprtyElement(applicants.mPropertyListApdter, applicants.getPId.toString())
                        println("id $id")
                        applicants.binding!!.spnProMain.setSelection(id)

                    }
                }
            }
        }
    }

    /**
     * When the server confirms the deletion, clears picturePath, mGetFileName and fileSize and
     * hides the download and delete buttons. Other successful replies change nothing, and errors
     * show a message.
     */
    class RemoveAttachmentResponseHandler(
        private val applicants: FragmentTenantApplicants
    ) : Function1<OnApiResp<GetSecretKey>, Unit> {

        override fun invoke(apiResp: OnApiResp<GetSecretKey>) {
            when (apiResp) {
                is OnApiResp.Error -> {
                    applicants.requireActivity().showErrorMsg(apiResp.msg)
                }
                is OnApiResp.Success -> {
                    applicants.mGetSecretKey = apiResp.resp
                    if (applicants.mGetSecretKey != null) {
                        // Success is recognized only by this exact message text.
                        if (applicants.mGetSecretKey!!.message == "Recored deleted.") {
                            applicants.mGetFileName = ""
                            applicants.fileSize = 0
                            applicants.picturePath = ""
                            applicants.binding!!.txtDocCounter.text = "No File Selected"
                            if (applicants.binding!!.txtDownloadFile.isVisible) applicants.binding!!.txtDownloadFile.visibility =
                                View.GONE
                            if (applicants.binding!!.txtDeleteFile.isVisible) applicants.binding!!.txtDeleteFile.visibility =
                                View.GONE
                        }
                    }
                }
            }
        }
    }

    /** Unit list reply: fills the unit spinner ("--- Select ---" first) and keeps the applicant's unit selected. */
    class UnitListResponseHandler(private val applicants: FragmentTenantApplicants) : (OnApiResp<GetUnitList>) -> Unit {
        override fun invoke(apiResp: OnApiResp<GetUnitList>) {
            when (apiResp) {
                is OnApiResp.Error -> applicants.requireActivity().showErrorMsg(apiResp.msg)
                is OnApiResp.Success -> {
                    applicants.mGetUnitList = apiResp.resp
                    // getUnits reads the mGetUnitList stored on the line above, so these two lines
                    // must stay in this order.
                    applicants.mArrayListUnits = applicants.getUnits()
                    applicants.mChildSpinnerAdapter = applicants.ChildSpinnerAdapter(applicants.mArrayListUnits)
                    applicants.binding!!.spnUnit.adapter = applicants.mChildSpinnerAdapter
                    // A unitId that is not among the new units selects the placeholder at index 0.
                    applicants.binding!!.spnUnit.setSelection(
                        applicants.getIndexFromUnitsElement(applicants.mChildSpinnerAdapter, applicants.unitId.toString())
                    )
                }
            }
        }
    }

    /** Yes of the delete question: deletes the applicant when online. */
    class DeleteConfirmListener(private val applicants: FragmentTenantApplicants) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (applicants.mAllMethods!!.check_Internet()) {
                applicants.deleteApp()
            } else {
                applicants.mAllMethods!!.ShowDialog(applicants.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
    }

    /** Opens the system pickers for the applicant's document from this screen, so its onActivityResult gets the answer; TAKE_OR_PICK tells which one answered. */
    inner class ImgPickerHelperInstance {
        fun selectFromGallery(activity: Activity) {
            TAKE_OR_PICK = 2
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE)
        }

        fun openFileManager(activity: Activity) {
            TAKE_OR_PICK = 3
            // Any MIME type that can be opened as a stream may be picked; onActivityResult then
            // accepts only names containing ".pdf".
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), RESULT_LOAD_IMAGE)
        }
    }
}


/** Runs block with the parsed reply when the request succeeded. */
private fun <T> OnApiResp<T>.onSuccess(block: (T) -> Unit) {
    if (this is OnApiResp.Success) block(resp)
}

/** Runs block when the server refused the landlord's key (HTTP 401). */
private fun <T> OnApiResp<T>.onAuthError(block: () -> Unit) {
    // The match ignores case, so "unauthorized" also counts.
    if (this is OnApiResp.Error && msg.equals("Unauthorized", true)) block()
}

/** Runs block with the failure of any other unsuccessful request. */
private fun <T> OnApiResp<T>.onFailure(block: (Throwable?) -> Unit) {
    // block receives a new Throwable that carries msg as its message.
    if (this is OnApiResp.Error && !msg.equals("Unauthorized", true)) block(Throwable(msg))
}

/** The property and unit search boxes of the applicant form (hidden while the spinners pick them). */
private val LayoutApplicantsBinding.actvProperty: AutoCompleteTextView
    get() = root.findViewById(R.id.actv_property)!!

/**
 * The !! makes a layout without actv_unit fail on first access.
 */
private val LayoutApplicantsBinding.actvUnit: AutoCompleteTextView
    get() = root.findViewById(R.id.actv_unit)!!

/**
 * A property row from positional values: PropertyData's 31 fields in their declared order (null stays null, a null
 * p_isrent is empty), then the row's position and a spare value, which a row does not keep.
 */
private fun PropertyData(vararg values: Any?): PropertyData {
    // Each position is cast to String?. Positions 31 and 32 are never read, so the Int passed
    // there is never cast.
    val v = { i: Int -> values.getOrNull(i) as String? }
    return PropertyData(v(0), v(1), v(2), v(3), v(4), v(5), v(6), v(7), v(8), v(9), v(10), v(11), v(12), v(13), v(14), v(15),
        v(16) ?: "", v(17), v(18), v(19), v(20), v(21), v(22), v(23), v(24), v(25), v(26), v(27), v(28), v(29), v(30))
}
