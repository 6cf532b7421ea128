package fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import imageloader.ImageLoader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import parser.DocumentListLeaseData
import parser.GetAllTenantList
import parser.GetDocumentLeaseList
import parser.GetGraphData
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantDetail
import parser.GetTenantList
import parser.LableData
import parser.PropertyData
import parser.TenantAllData
import parser.TenantData
import parser.ValueData
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawerItems
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding
import retrofit.showPermissionRedirectionPopup

/**
 * One fragment holds the tenant list, the tenant detail and the add or edit form, and switches
 * between them by visibility. clickCounter records which one is shown. The fragment is also the
 * OnKeyListener for its text fields.
 */
class FragmentTenant : Fragment(), OnKeyListener {
    lateinit var binding: LayoutTenantBinding
    /**
     * In the year, month and day fields, the c*, tstart*, tend* and five* months keep Calendar's
     * 0-based index, while rmonth is stored 1-based.
     */
    private var cday = 0
    private var clickCounter = 0
    private var cmonth = 0
    private lateinit var currentDate: Calendar
    private var cyear = 0
    var fileSize: Long = 0
    private lateinit var fiveDate: Calendar
    private var fiveday = 0
    private var fivemonth = 0
    private var fiveyear = 0
    /**
     * getforamte picks the currency pattern. getdateforamte picks the date pattern by index, 0 to
     * 7.
     */
    private var getdateforamte = 0
    private var getforamte = 0
    var isALert = false
    private var isEditInAllModule = false
    private var isTenantDisable = false
    private var mAlertTypeAdapter: AlertTypeAdapter? = null
    private lateinit var mAllMethods: AllMethods
    var mArrayListDocumentListLeaseDatas: ArrayList<DocumentListLeaseData>? = null
    private var mArrayListDrawerItems: ArrayList<DrawerItems>? = null
    private var mArrayListLableDatas: ArrayList<LableData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListValueDatas: ArrayList<ValueData>? = null
    private lateinit var mCalendarLease: Calendar
    private lateinit var mCalendarRent: Calendar
    private lateinit var mCalendarTanentEndDate: Calendar
    private lateinit var mCalendarTanentStartDate: Calendar
    private lateinit var mCalendarTeantRim: Calendar
    private var mContext: Context? = null
    private lateinit var mDateCurrentDate: Date
    private lateinit var mDateSetDateForTanentReminder: Date
    private lateinit var mDateTanentEndDate: Date
    private lateinit var mDateTanentStartDate: Date
    private lateinit var mDialoDoc: Dialog
    private var mFileUtils: FileUtils? = null
    private var mGetAllTenantList: GetAllTenantList? = null
    private var mGetDocumentLeaseList: GetDocumentLeaseList? = null
    private var mGetGraphData: GetGraphData? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetSecretKey: GetSecretKey? = null
    private lateinit var mGetTenantDetail: GetTenantDetail
    private var mGetTenantList: GetTenantList? = null
    private lateinit var mPostParseGet: PostParseGet
    private var mRecAdapter: RecAdapter? = null
    private var mRecPeriodAdapter: RecPeriodAdapter? = null
    private var mString5MonthDate: String = ""
    var mTenantAdapter: TenantAdapter? = null
    private lateinit var myApp: MyApplication
    private var rday = 0
    private var rhour = 0
    private var rmin = 0
    private var rmonth = 0
    private var ryear = 0
    var tendday = 0
    private var tendhour = 0
    private var tendmin = 0
    var tendmonth = 0
    var tendyear = 0
    private var tleaseday = 0
    private var tleasemonth = 0
    private var tleaseyear = 0
    private var tstartday = 0
    private var tstartmonth = 0
    private var tstartyear = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private val profileArrs: ArrayList<String>
    private var mGetSmoke: String = ""
    private var mGetProfile: String = ""
    private var mStringAvatar: String = ""
    private var mStringPhoto: String = ""
    var picturePath: String = ""
    var mGetFileName: String = ""
    /**
     * The mStringGet* date strings are yyyy-MM-dd, with a 1-based month and zero padding.
     */
    private var mStringGetTRentDueDay: String = ""
    private var mStringGetRentDate: String = ""
    private var mStringGetTenantStatus: String = ""
    private var mStringGetTanentStartDate: String = ""
    private var mStringGetTanentEndDate: String = ""
    var mStringGetTanentLeaseDate: String = ""
    private var mStringGetDetailCellNo: String = ""
    private var mStringGetDetalMail: String = ""
    private var mStringGetNextDate: String = ""
    private var mStringGetCurrentDate: String = ""
    private var mStringGetCurrency: String? = null
    private var mStringGetOdometer: String? = null
    private var mStringGetSizeUnit: String? = null
    private var mStringDetail: String? = null
    private var mStringGetSecretKey: String? = null
    var alert_type: Array<String>
    var mStringParentID: String = ""
    private var mStringGetImagePath: String = ""
    private var fileName: String = ""
    private var Url: String = ""
    private var mStringGetDocPath: String = ""
    private var recrent: Array<String>
    private var recperiod: Array<String>
    private var mStringLeaseType: String = ""
    private var mStringFileSize: String = ""
    private var mStringImgSize: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = LayoutTenantBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        myApp = requireActivity().application as MyApplication
        mGetDocumentLeaseList = GetDocumentLeaseList()
        mArrayListDocumentListLeaseDatas = ArrayList<DocumentListLeaseData>()
        binding.radLeaseNone.typeface = typeFaceRegular
        binding.radLeaseBrowse.typeface = typeFaceRegular
        binding.radLeaseExiting.typeface = typeFaceRegular
        binding.edtCountryCode.typeface = typeFaceRegular
        // Clearing the key listener keeps the country code field out of this fragment's onKey
        // handling, unlike the other edit fields.
        binding.edtCountryCode.setOnKeyListener(null)
        binding.edtCountryCode.setText(StaticValues.phoneCode)
        mFileUtils = FileUtils()
        binding.spnLeaseOptions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // position indexes mArrayListDocumentListLeaseDatas directly, so the spinner items
                // must come from that list in the same order. An empty list leaves docid
                // unchanged, and a missing or non-numeric doc_id gives 0.
                if (mArrayListDocumentListLeaseDatas!!.size > 0) {
                    docid = mArrayListDocumentListLeaseDatas!![position].doc_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.l2.setOnClickListener {
            // country[0] is read without a size check, so this assumes the tenant detail has been
            // loaded. A null or empty t_mail does nothing.
            if (mGetTenantDetail.country[0].t_mail != null) {
                if (mGetTenantDetail.country[0].t_mail!!.length != 0) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "plain/text"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(mGetTenantDetail.country[0].t_mail))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    // The user's own address from StaticValues.mStringUserEmailId goes in CC.
                    intent.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                    startActivity(Intent.createChooser(intent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
            }
        }
        binding.btnSharedTransaction.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragment = SharedTransactionFragment()
            val args = Bundle()
            // getCommonID is the id stored when a tenant row was tapped, passed on as a string.
            args.putString("ID", getCommonID.toString())
            args.putString("NAME", mGetTenantDetail.country[0].t_name + " " + mGetTenantDetail.country[0].t_lname)
            fragment.setArguments(args)
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit()
        }
        binding.txtDownloadFile.typeface = typeFaceRegular
        binding.txtDeleteFile.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())
            builder
                .setMessage("Are you sure you want to delete this attachment?")
                .setCancelable(true)
                .setPositiveButton("Delete") { dialog, id ->
                    // remove document from local sdcard
                    if (picturePath.contains("/")) {
                        // Clearing the name, size and path returns the form to no attachment. The
                        // download check compares the placeholder text ignoring case, so this
                        // capitalisation still matches.
                        mGetFileName = ""
                        fileSize = 0
                        picturePath = ""
                        binding.txtDocCounter.text = "No File Selected"
                        if (binding.txtDownloadFile.visibility == View.VISIBLE) {
                            binding.txtDownloadFile.visibility = View.GONE
                        }
                        if (binding.txtDeleteFile.visibility == View.VISIBLE) {
                            binding.txtDeleteFile.visibility = View.GONE
                        }
                    } else {
                        // remove document from server
                        if (mPostParseGet.isNetError) {
                            mAllMethods.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok",
                            )
                        } else {
                            // Server removal runs only when PostParseGet reports no network error.
                            RemoveAttachmentAsync()
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog, id -> }
            val alert11 = builder.create()
            alert11.show()
        }
        binding.radLeaseNone.setOnClickListener {
            // pkg "1" is treated as the free plan. All three lease options then show the upgrade
            // prompt instead of changing the lease type.
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
            } else {
                // mStringLeaseType codes are "0" for none, "1" for browse and "2" for an existing
                // document. None and existing both drop any chosen file size and path.
                mStringLeaseType = "0"
                mStringFileSize = ""
                mStringGetDocPath = ""
                binding.relLeaseOp1.visibility = View.GONE
                binding.relLeaseOp2.visibility = View.GONE
            }
        }
        binding.radLeaseBrowse.setOnClickListener {
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
                // Setting isChecked does not fire radLeaseNone's click listener, so
                // mStringLeaseType keeps its previous value.
                binding.radLeaseNone.isChecked = true
            } else {
                mStringLeaseType = "1"
                binding.relLeaseOp1.visibility = View.VISIBLE
                binding.relLeaseOp2.visibility = View.GONE
            }
        }
        binding.radLeaseExiting.setOnClickListener {
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Validation Error")
                builder.setMessage("You cannot access this feature as you are using Free plan.Inorder to use this feature upgrade your plan.").setCancelable(true)
                    .setPositiveButton("OK") { dialog, id ->
                        dialog.cancel()
                    }
                    .setNegativeButton("Upgrade Now") { dialog, id ->
                        val intent = Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                val alert11 = builder.create()
                alert11.show()
                binding.radLeaseNone.isChecked = true
            } else {
                mStringLeaseType = "2"
                mStringFileSize = ""
                mStringGetDocPath = ""
                binding.relLeaseOp1.visibility = View.GONE
                binding.relLeaseOp2.visibility = View.VISIBLE
                if (mAllMethods.check_Internet()) {
                    // Choosing the existing option fetches the server document list for
                    // spnLeaseOptions each time, and only when online.
                    getLeaseDocList()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }

        // The host must be a DrawerActivity. The !! throws if the fragment is not attached.
        val activity = activity as DrawerActivity?
        activity!!.supportActionBar?.show()

        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        val obj = requireActivity()
        if (obj is DrawerActivity) {
            obj.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }

        activity.setActionBarTitle("Tenants")
        // The listeners above use mAllMethods only when clicked, which is after this assignment,
        // so they never see it uninitialised.
        mAllMethods = AllMethods(getActivity())
        mContext = getActivity()

        binding.l5.visibility = View.GONE
        binding.l6.visibility = View.GONE
        binding.l7.visibility = View.GONE
        binding.l9.visibility = View.GONE
        mGetGraphData = GetGraphData()
        mArrayListLableDatas = ArrayList<LableData>()
        mArrayListValueDatas = ArrayList<ValueData>()
        binding.v1.visibility = View.GONE
        binding.v7.visibility = View.GONE
        binding.v6.visibility = View.GONE
        setHasOptionsMenu(true)

        // This policy only logs disk and network access on the main thread. penaltyLog never stops
        // the app.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build())
        // The result is stored in StaticValues, so it is shared beyond this fragment.
        StaticValues.tablet = mAllMethods.isTabletDevice(requireActivity())

        // One dialog serves all three date pickers. Each click calls setContentView again, so the
        // views and the OK listener are rebound every time it opens.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before the first setContentView on this dialog, or the
        // platform throws.
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mGetPropertyList = GetPropertyList(emptyList())
        mPostParseGet = PostParseGet(requireActivity())
        binding.radAvtar.typeface = typeFaceRegular
        binding.radBrowse.typeface = typeFaceRegular
        binding.radChMale.typeface = typeFaceRegular
        binding.radFemale.typeface = typeFaceRegular
        binding.relBottom.visibility = View.GONE
        mRecAdapter = RecAdapter(recrent)
        binding.spnRentR.adapter = mRecAdapter
        mRecPeriodAdapter = RecPeriodAdapter(recperiod)
        binding.spnRentRPeriod.adapter = mRecPeriodAdapter
        binding.radAvtar.setOnClickListener {
            // mStringPhoto is either "avatar" or "browes". Avatar mode drops any browsed image
            // path and size, and browse mode drops the avatar name.
            mStringPhoto = "avatar"
            mStringGetImagePath = ""
            mStringImgSize = ""
            binding.llChooseOption.visibility = View.VISIBLE
            binding.llChooseOption2.visibility = View.VISIBLE
            binding.tanentL13.visibility = View.GONE
        }
        binding.radBrowse.setOnClickListener {
            mStringPhoto = "browes"
            mStringAvatar = ""
            binding.llChooseOption.visibility = View.GONE
            binding.llChooseOption2.visibility = View.GONE
            binding.tanentL13.visibility = View.VISIBLE
        }
        binding.radChMale.setOnClickListener {
            // Picking an avatar file name clears any browsed image path.
            mStringAvatar = "avatar-man.jpg"
            mStringGetImagePath = ""
        }
        binding.radFemale.setOnClickListener {
            mStringGetImagePath = ""
            mStringAvatar = "Female-Avatar.png"
        }
        binding.occupantsDetail.setOnClickListener {}
        binding.addIconOccDetail.setOnClickListener {
            // clickCounter values: 1 is the list, 2 is detail or edit, 3 is the add form. imgBack
            // acts only on those three; 6 marks the open occupant detail section.
            clickCounter = 6
            binding.sclAddOccDetail.visibility = View.VISIBLE
            binding.addIconOccDetail.visibility = View.GONE
        }
        binding.spnRentR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                // The item text is stored, not its index.
                mStringRentRecurValue = binding.spnRentR.getItemAtPosition(position).toString()
                // "No" hides the recurrence details. Any other value shows them.
                if (mStringRentRecurValue.equals("No", ignoreCase = true)) {
                    binding.llRentR1.visibility = View.GONE
                } else {
                    binding.llRentR1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnRentRPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                mStringRentPeriodValue = binding.spnRentRPeriod.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        binding.imgAddDoc.typeface = typeFaceRegular
        binding.txtDocCounter.typeface = typeFaceRegular
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        binding.tanentEdtTenantLname.typeface = typeFaceRegular
        binding.tanentEdtTenantLname.isFocusableInTouchMode = true
        binding.tanentEdtTenantLname.requestFocus()
        binding.tanentEdtTenantLname.setOnKeyListener(this)
        binding.tanentSpinTenantsList.visibility = View.GONE
        binding.ll2.visibility = View.GONE
        binding.txtProDepositValue.typeface = typeFaceRegular
        binding.radTenantCurrent.typeface = typeFaceRegular
        binding.radTenantPast.typeface = typeFaceRegular
        binding.radTenantWait.typeface = typeFaceRegular
        mArrayListDrawerItems = ArrayList<DrawerItems>()
        binding.txtProRentDueDateValue.typeface = typeFaceRegular
        binding.spnProfile.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                mGetProfile = parent.getItemAtPosition(position) as String
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, profileArrs)
        binding.spnProfile.adapter = adapter
        // Smoker is sent as "1" or an empty string, never "0".
        binding.chkSmoker.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetSmoke = if (isChecked) "1" else ""
        }
        mAlertTypeAdapter = AlertTypeAdapter(alert_type)
        binding.spnAlertYesNo.adapter = mAlertTypeAdapter
        mGetAllTenantList = GetAllTenantList()
        // The key "secratekey" must match the spelling used where it is stored. A missing key
        // gives "".
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "")
        mGetTenantDetail = GetTenantDetail()
        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("myPrefs", 0)
        // These defaults apply when nothing is saved: "$", "mi" and "m".
        mStringGetCurrency = sharedPreferences.getString("currency", "\$")
        mStringGetOdometer = sharedPreferences.getString("odometer", "mi")
        mStringGetSizeUnit = sharedPreferences.getString("sizeunit", "m")
        // A saved "format" always wins. The default applies only when nothing is stored, and it
        // depends on whether the user's amount locale is en_US.
        getforamte = if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            sharedPreferences.getInt("format", 0)
        } else {
            sharedPreferences.getInt("format", 1)
        }
        // A saved "dateformat" wins. If mStringUserDt matches none of these, getdateforamte keeps
        // its value, which is 0 on first creation.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = sharedPreferences.getInt("dateformat", 6)
        }
        // Only 0 selects the plain three-digit grouping. Any other value selects the pattern with
        // two-digit groups above the thousands.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Indexes outside 0 to 7 leave StaticValues.mStringDateFormat unchanged.
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"
        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"
        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"
        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"
        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"
        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
        mArrayListTenantDatas = ArrayList<TenantData>()
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent.get(Calendar.YEAR)
        rmonth = mCalendarRent.get(Calendar.MONTH) + 1
        rday = mCalendarRent.get(Calendar.DAY_OF_MONTH)
        rhour = mCalendarRent.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent.get(Calendar.MINUTE)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable != null) {
            drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        currentDate = Calendar.getInstance()
        tstartyear = currentDate.get(Calendar.YEAR)
        tstartmonth = currentDate.get(Calendar.MONTH)
        tstartday = currentDate.get(Calendar.DAY_OF_MONTH)
        // From here on currentDate is five months in the past. The tstart* fields were read before
        // the shift, so they stay at today. Calendar clamps the day: month index 6, day 31 becomes
        // month index 1, day 28 or 29.
        currentDate.add(Calendar.MONTH, -5)
        fiveDate = Calendar.getInstance()
        fiveyear = currentDate.get(Calendar.YEAR)
        fivemonth = currentDate.get(Calendar.MONTH)
        fiveday = currentDate.get(Calendar.DAY_OF_MONTH)
        println("date before 5 months : " + (currentDate.get(Calendar.MONTH) + 1) + "-" + currentDate.get(Calendar.DAY_OF_MONTH) + "-" + currentDate.get(Calendar.YEAR))
        cyear = currentDate.get(Calendar.YEAR)
        cmonth = currentDate.get(Calendar.MONTH)
        cday = currentDate.get(Calendar.DAY_OF_MONTH)
        // This is the same Calendar object as currentDate, not a copy. It holds the
        // five-months-back time, and a later add on either one changes both.
        mCalendarTanentStartDate = currentDate
        mCalendarLease = Calendar.getInstance()
        tleaseyear = mCalendarLease.get(Calendar.YEAR)
        tleasemonth = mCalendarLease.get(Calendar.MONTH)
        tleaseday = mCalendarLease.get(Calendar.DAY_OF_MONTH)
        mCalendarTanentEndDate = Calendar.getInstance()
        // The default lease end is the same month and day one year on. Only the int is bumped; the
        // Calendar itself is not moved.
        tendyear = mCalendarTanentEndDate.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate.get(Calendar.DAY_OF_MONTH)
        mCalendarTeantRim = Calendar.getInstance()
        tendhour = mCalendarTeantRim.get(Calendar.HOUR_OF_DAY)
        tendmin = mCalendarTeantRim.get(Calendar.MINUTE)
        val content = SpannableString("Edit profile")
        // End index 12 is the length of "Edit profile". Change both together, since a span past
        // the text length throws.
        content.setSpan(UnderlineSpan(), 0, 12, 0)
        binding.tenentEdit.text = content
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.radTenantCurrent.setOnClickListener {
            // Status codes are "a" for current, "c" for past and "b" for waiting. The edit form
            // reads "A" and "C" back ignoring case and treats anything else as waiting.
            mStringGetTenantStatus = "a"
        }
        binding.radTenantPast.setOnClickListener {
            mStringGetTenantStatus = "c"
        }
        binding.radTenantWait.setOnClickListener {
            mStringGetTenantStatus = "b"
        }
        println("tendyear $tendyear")
        // alert date defaults to two months before the lease end date
        val date = Date(tendyear, tendmonth, tendday)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar clamps the day when it steps back. Month index 7, day 31 becomes month index 5,
        // day 30. Month index 0 lands on month index 10 of the previous year.
        calendar.add(Calendar.MONTH, -2)
        // This undoes the 1900-year offset added by the Date constructor. The yyyy-MM-dd string
        // below then carries the real year tendyear.
        calendar.add(Calendar.YEAR, -1900)
        calendar.time
        println(" date.getTime() " + calendar.time)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        println("calendar two month back = " + dateFormat.format(calendar.time))
        // This default alert date is two months before the lease end. The "Yes" branch of
        // spnAlertYesNo recomputes it the same way.
        mStringGetTanentLeaseDate = dateFormat.format(calendar.time)
        println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
        binding.txtDownloadFile.setOnClickListener {
            // Trimming drops spaces and control characters. The placeholder compare ignores case,
            // so either spelling of "No file selected" skips the download.
            val st = binding.txtDocCounter.text.toString().trim { it <= ' ' }
            println("s $st")
            fileName = st
            if (!st.equals("No file selected", ignoreCase = true)) {
                // The file is fetched from the image base URL plus the displayed name.
                Url = StaticValues.mStringWORAPILINKImage + st
                if (mAllMethods.check_Internet()) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
        binding.tenentEdit.setOnClickListener {
            // Edit mode makes the date pickers open at the stored dates instead of today.
            isEditInAllModule = true
            clickCounter = 2
            binding.tanentSpinTenantsList.visibility = View.GONE
            binding.ll2.visibility = View.GONE
            binding.sclTanentDetail.visibility = View.GONE
            binding.btnSharedTransaction.visibility = View.GONE
            binding.llBottoms.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
            mStringParentID = mGetTenantDetail.country[0].parent_id.toString()
            binding.tanentEdtTenantPhones.setText(mGetTenantDetail.country[0].t_cell_no)
            binding.tanentEdtTanantDepo.setText(mGetTenantDetail.country[0].t_deposit)
            binding.tanentEdtTenantEmails.setText(mGetTenantDetail.country[0].t_mail)
            binding.tanentEdtTenantName.setText(mGetTenantDetail.country[0].t_name)
            binding.tanentEdtTanantRentDueDayZip.setText(mGetTenantDetail.country[0].t_rent_due_day)
            mStringGetTRentDueDay = mGetTenantDetail.country[0].t_rent_due_day ?: ""
            binding.tanentEdtOccupant.setText(mGetTenantDetail.country[0].t_occupant)
            binding.tanentEdtTenantHoNo.setText(mGetTenantDetail.country[0].t_phone_no)
            // A null, empty or "0" t_document means no attachment.
            if (mGetTenantDetail.country[0].t_document != null && mGetTenantDetail.country[0].t_document!!.length != 0 && !mGetTenantDetail.country[0].t_document.equals("0", ignoreCase = true)) {
                binding.txtDocCounter.setText(mGetTenantDetail.country[0].t_document)
                mStringGetDocPath = mGetTenantDetail.country[0].t_document!!
            } else {
                println("mArrayListTanentDetal.get(0).t_document " + mGetTenantDetail.country[0].t_document)
                binding.txtDocCounter.text = "No file selected"
                mStringGetDocPath = ""
            }
            val default = R.drawable.no_image
            // t_photo follows the same null, empty or "0" rule. The URL is the API image base +
            // RID + "/upload/tenants/" + file name, with no_image as the placeholder.
            if (mGetTenantDetail.country[0].t_photo != null && mGetTenantDetail.country[0].t_photo!!.length != 0 && !mGetTenantDetail.country[0].t_photo.equals("0", ignoreCase = true)) {
                mStringGetImagePath = mGetTenantDetail.country[0].t_photo!!
                val loader = ImageLoader(requireActivity() as Context)
                loader.DisplayImage(StaticValues.mStringAPILINKImage + StaticValues.RID + "/upload/tenants/" + mGetTenantDetail.country[0].t_photo, default, binding.imgTenant)
            } else {
                if (mGetTenantDetail.country[0].t_photo.equals("Female-Avatar.png", ignoreCase = true)) {
                    mStringGetImagePath = ""
                } else {
                    mStringGetImagePath = ""
                }
            }

            /* set Alert*/println("mArrayListTanentDetal.get(0).t_lease_alert " + mGetTenantDetail.country[0].t_lease_alert)
            // "" and "NA" both mean no lease alert. Otherwise the alert is read as yyyy-MM-dd:
            // "…-03-15" gives tleasemonth 3 (1-based) and tleaseday 15. Fewer than three parts
            // throws, and non-numeric parts become 0.
            if (!mGetTenantDetail.country[0].t_lease_alert.equals("", ignoreCase = true) && !mGetTenantDetail.country[0].t_lease_alert.equals("NA", ignoreCase = true)) {
                println("Enter ELse NOt")
                mStringGetTanentLeaseDate = mGetTenantDetail.country[0].t_lease_alert ?: ""
                binding.tanentEdtTanantDateAlert.setText(mGetTenantDetail.country[0].t_lease_alert)
                val ald = mGetTenantDetail.country[0].t_lease_alert!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val ldt = ald[0]
                val lmt = ald[1]
                val lyt = ald[2]
                tleaseyear = ldt.toIntOrNull() ?: 0
                tleasemonth = lmt.toIntOrNull() ?: 0
                tleaseday = lyt.toIntOrNull() ?: 0
                binding.txtOn.visibility = View.VISIBLE
                binding.tanentL71.visibility = View.VISIBLE
                isALert = true
                binding.spnAlertYesNo.setSelection(0)
            } else {
                mStringGetTanentLeaseDate = mStringGetTanentLeaseDate
                binding.txtOn.visibility = View.GONE
                binding.tanentL71.visibility = View.GONE
                binding.spnAlertYesNo.setSelection(1)
                isALert = false
            }

            /*Set Date */binding.edtTanantCedate.setText(mGetTenantDetail.country[0].t_end_date)
            binding.tanentEdtTanantCsdate.setText(mGetTenantDetail.country[0].t_start_date)
            if (mGetTenantDetail.country[0].t_status.equals("A", ignoreCase = true)) {
                binding.radTenantCurrent.isChecked = true
            } else if (mGetTenantDetail.country[0].t_status.equals("C", ignoreCase = true)) {
                binding.radTenantPast.isChecked = true
            } else {
                binding.radTenantWait.isChecked = true
            }
        }
        binding.imgAddDoc.setOnClickListener {
            // Without multimedia permission the user gets the permission redirect popup instead of
            // the chooser.
            if (myApp.checkMultimediaPermissions(getActivity())) {
                showDialogChoise()
            }else{
                showPermissionRedirectionPopup(requireActivity() as Activity)
            }
        }
        binding.imgAddTenant.setOnClickListener {
            if (myApp.checkMultimediaPermissions(getActivity())) {
                hideToolTip(); showDialogTenantPicture()
            }else{
                showPermissionRedirectionPopup(requireActivity() as Activity)
            }
        }
        binding.tanantDetailMail.setOnClickListener {
            if (mStringGetDetalMail.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no email id listed for this tenant to send mail", "OK")
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(mStringGetDetalMail))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                intent.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(intent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
        binding.tanantDetailMobile.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")
            } else {
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with an smsto: URI offers only messaging apps.
                smsIntent.setData(Uri.parse("smsto:" + mStringGetDetailCellNo))
                smsIntent.putExtra("sms_body", "")
                startActivity(smsIntent)
            }
        }
        binding.tanantDetailHomeph.setOnClickListener {
            if (mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to making call", "OK")
            } else {
                val PhoneListener = PhoneCallListener()
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // A new call-state listener is registered on every tap.
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no CALL_PHONE permission.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + mStringGetDetailCellNo)
                startActivity(callIntent)
            }
        }
        binding.tanentEdtTenantName.typeface = typeFaceRegular
        binding.tanentEdtTenantName.setOnKeyListener(this)
        binding.tanentEdtTenantName.isFocusableInTouchMode = true
        binding.tanentEdtTenantName.requestFocus()
        binding.tanentEdtTenantPhones.typeface = typeFaceRegular
        binding.tanentEdtTenantPhones.setOnKeyListener(this)
        binding.tanentEdtTenantPhones.isFocusableInTouchMode = true
        binding.tanentEdtTenantPhones.requestFocus()
        binding.tanentEdtTenantPhones.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))
        binding.tanentEdtTenantPhones.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sss = binding.tanentEdtTenantPhones.getText().toString()
                // This removes each "- " pair, a dash followed by a space. phoneNumber is shared
                // by both phone fields, so it holds whichever one was edited last.
                val phnumber = sss.replace("(\\- )".toRegex(), "")
                phoneNumber = phnumber
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneNumber != "") {
                    // true marks the cell number field; the home number field passes false.
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode, true)
                }
            }
        })
        binding.tanentEdtTenantHoNo.typeface = typeFaceRegular
        binding.tanentEdtTenantHoNo.setOnKeyListener(this)
        binding.tanentEdtTenantHoNo.isFocusableInTouchMode = true
        binding.tanentEdtTenantHoNo.requestFocus()
        binding.tanentEdtTenantHoNo.addTextChangedListener(PhoneNumberFormattingTextWatcher(StaticValues.mAlphaCode))
        binding.tanentEdtTenantHoNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val sss = binding.tanentEdtTenantHoNo.getText().toString()
                val phnumber = sss.replace("(\\- )".toRegex(), "")
                phoneNumber = phnumber
            }

            override fun afterTextChanged(s: Editable) {
                if (phoneNumber != "") {
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode, false)
                }
            }
        })
        binding.tanentEdtTenantEmails.typeface = typeFaceRegular
        binding.tanentEdtTenantEmails.setOnKeyListener(this)
        binding.tanentEdtTenantEmails.isFocusableInTouchMode = true
        binding.tanentEdtTenantEmails.requestFocus()
        // The red asterisk marks required fields.
        binding.txtMailTitle.setText(Html.fromHtml("Email<font color='#EE0000'> * </font>"))
        binding.tanentTxtMonthlyRent.setText(Html.fromHtml("Monthly Rent <font color='#EE0000'> * </font>"))
        val ftime = "-"
        var getRDAte: String? = null

        // rmonth is already 1-based, so only months 10 to 12 need no leading zero
        if (rmonth == 10 || rmonth == 11 || rmonth == 12) {
            // Days 1 to 9 get a leading zero, so the result is always yyyy-MM-dd. For example,
            // rmonth 3 and rday 7 give "…-03-07".
            if (rday == 8 || rday == 7 || rday == 6 || rday == 5 || rday == 4 || rday == 3 || rday == 2 || rday == 1 || rday == 9) {
                getRDAte = ryear.toString() + ftime + rmonth.toString() + ftime + "0" + rday.toString()
            } else {
                getRDAte = ryear.toString() + ftime + rmonth.toString() + ftime + rday.toString()
            }
        } else {
            if (rday == 8 || rday == 7 || rday == 6 || rday == 5 || rday == 4 || rday == 3 || rday == 2 || rday == 1 || rday == 9) {
                getRDAte = ryear.toString() + ftime + "0" + rmonth.toString() + ftime + "0" + rday.toString()
            } else {
                getRDAte = ryear.toString() + ftime + "0" + rmonth.toString() + ftime + rday.toString()
            }
        }
        mStringGetRentDate = getRDAte!!
        updateRentTime(rhour, rmin)

        binding.txtProName.typeface = typeFaceBold
        binding.txtProAddress.typeface = typeFaceBold
        binding.txtTanEmail.typeface = typeFaceBold
        binding.txtTanCellNo.typeface = typeFaceBold
        binding.txtTanPhonNo.typeface = typeFaceBold
        binding.txtProLeaserSdate.typeface = typeFaceBold
        binding.txtProRentDueDate.typeface = typeFaceBold
        binding.txtProDeposit.typeface = typeFaceBold
        binding.txtTanTitleValue.typeface = typeFaceBold
        binding.txtProAddressValue.typeface = typeFaceRegular
        binding.txtTanCellNoValue.typeface = typeFaceRegular
        binding.txtTanEmailValue.typeface = typeFaceRegular
        binding.txtProLeaserSdateValue.typeface = typeFaceRegular
        binding.txtTanPhonNoValue.typeface = typeFaceRegular
        binding.txtProNameValue.typeface = typeFaceRegular
        binding.txtUploadPhoto.typeface = typeFaceRegular
        binding.txtChoosePhoto.typeface = typeFaceRegular
        binding.titelLeaseAgrrement.typeface = typeFaceRegular
        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.requestFocus()
        binding.edtProAddress.setOnKeyListener(this)
        binding.edtProAddress.typeface = typeFaceRegular
        mDateCurrentDate = Date(cyear, cmonth, cday)
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        var getCDate: String? = null
        var getNDate: String? = null

        // tstartmonth is 0-based, so indexes 9 to 11 print as 10 to 12 with no padding. Every
        // other index prints as "0" plus index + 1. For example, index 2 and day 5 give "…-03-05".
        if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
            if (tstartday == 8 || tstartday == 7 || tstartday == 6 || tstartday == 5 || tstartday == 4 || tstartday == 3 || tstartday == 2 || tstartday == 1 || tstartday == 9) {
                getCDate = tstartyear.toString() + ftime + (tstartmonth + 1).toString() + ftime + "0" + tstartday.toString()
            } else {
                getCDate = tstartyear.toString() + ftime + (tstartmonth + 1).toString() + ftime + tstartday.toString()
            }
        } else {
            if (tstartday == 8 || tstartday == 7 || tstartday == 6 || tstartday == 5 || tstartday == 4 || tstartday == 3 || tstartday == 2 || tstartday == 1 || tstartday == 9) {
                getCDate = tstartyear.toString() + ftime + "0" + (tstartmonth + 1).toString() + ftime + "0" + tstartday.toString()
            } else {
                getCDate = tstartyear.toString() + ftime + "0" + (tstartmonth + 1).toString() + ftime + tstartday.toString()
            }
        }
        mStringGetCurrentDate = getCDate!!

        //set next date
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 8 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1 || tendday == 9) {
                getNDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getNDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        } else {
            if (tendday == 8 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1 || tendday == 9) {
                getNDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getNDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        }
        mStringGetNextDate = getNDate!!
        // set five  month  Date
        var mdate5: String? = null

        //get and set five month
        if (fivemonth == 11 || fivemonth == 9 || fivemonth == 10) {
            if (fiveday == 8 || fiveday == 7 || fiveday == 6 || fiveday == 5 || fiveday == 4 || fiveday == 3 || fiveday == 2 || fiveday == 1 || fiveday == 9) {
                mdate5 = fiveyear.toString() + ftime + (fivemonth + 1).toString() + ftime + "0" + fiveday.toString()
            } else {
                mdate5 = fiveyear.toString() + ftime + (fivemonth + 1).toString() + ftime + fiveday.toString()
            }
        } else {
            if (fiveday == 8 || fiveday == 7 || fiveday == 6 || fiveday == 5 || fiveday == 4 || fiveday == 3 || fiveday == 2 || fiveday == 1 || fiveday == 9) {
                mdate5 = fiveyear.toString() + ftime + "0" + (fivemonth + 1).toString() + ftime + "0" + fiveday.toString()
            } else {
                mdate5 = fiveyear.toString() + ftime + "0" + (fivemonth + 1).toString() + ftime + fiveday.toString()
            }
        }
        // This is the five-months-back date, built from fields read after the shift.
        mString5MonthDate = mdate5!!

        //set enddate
        var getEDate: String? = null
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 8 || tendday == 9 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1) {
                getEDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getEDate = tendyear.toString() + ftime + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        } else {
            if (tendday == 8 || tendday == 9 || tendday == 7 || tendday == 6 || tendday == 5 || tendday == 4 || tendday == 3 || tendday == 2 || tendday == 1) {
                getEDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + "0" + tendday.toString()
            } else {
                getEDate = tendyear.toString() + ftime + "0" + (tendmonth + 1).toString() + ftime + tendday.toString()
            }
        }
        mStringGetNextDate = getEDate!!

        // The form opens with the start date at today and the end date one year later.
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate

        binding.tanentL7.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                frequncy.init(tstartyear, tstartmonth - 1, tstartday, null)
            }
            mImageViewOk.setOnClickListener {
                tstartyear = frequncy.year
                tstartmonth = frequncy.month
                tstartday = frequncy.dayOfMonth
                mDateTanentStartDate = Date(frequncy.year, frequncy.month + 1, frequncy.dayOfMonth)
                updateTSatertDateDisplay(tstartday, tstartmonth, tstartyear)
                mDialoDoc.dismiss()
            }
            mDialoDoc.show()
        }
        binding.tanentL8.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                frequncy.init(tendyear, tendmonth - 1, tendday, null)
            }
            mImageViewOk.setOnClickListener {
                tendyear = frequncy.year
                tendmonth = frequncy.month
                tendday = frequncy.dayOfMonth
                mCalendarTeantRim = Calendar.getInstance()
                tendhour = mCalendarTeantRim.get(Calendar.HOUR_OF_DAY)
                tendmin = mCalendarTeantRim.get(Calendar.MINUTE)
                mDateTanentEndDate = Date(frequncy.year, frequncy.month + 1, frequncy.dayOfMonth)

                // Alert Set Start
                val calendar = Calendar.getInstance()
                mDateSetDateForTanentReminder = Date(tendyear, tendmonth - 1, tendday - 1, tendhour, tendmin)
                calendar.time = mDateSetDateForTanentReminder
                calendar.add(Calendar.HOUR, -1)
                val d = calendar.time
                // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", so s[3] is the time and
                // part5[0] the hour. These values are only printed.
                val s = d.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = s[0]
                val month = s[1]
                val wd = s[2]
                val zone = s[4]
                val part4 = s[3]
                val part5 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val wd1 = part5[0]
                println("oneHourBack $d")
                println("part4 $part4")
                println("wd1 $wd1")
                // Alert Set end

                mDialoDoc.dismiss()
                updateTEndDateDisplay(tendday, tendmonth, tendyear)
            }
            mDialoDoc.show()
        }
        binding.tanentL71.setOnClickListener {
            mDialoDoc.setContentView(R.layout.dialog_frequncy)
            val mImageViewOk = mDialoDoc.findViewById<ImageView>(R.id.img_ok)
            val frequncy = mDialoDoc.findViewById<DatePicker>(R.id.datepick)
            val time = mDialoDoc.findViewById<TimePicker>(R.id.timepick)
            time.setIs24HourView(false)
            if (isEditInAllModule) {
                // The picker month is 0-based, hence the - 1 for the 1-based month parsed from
                // t_lease_alert.
                frequncy.init(tleaseyear, tleasemonth - 1, tleaseday, null)
            }
            mImageViewOk.setOnClickListener {
                tleaseyear = frequncy.year
                tleasemonth = frequncy.month
                tleaseday = frequncy.dayOfMonth

                updateTenantLeaseDateDisplay(tleaseday, tleasemonth, tleaseyear)

                mDialoDoc.dismiss()
            }
            mDialoDoc.show()
        }
        binding.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View, arg2: Int, arg3: Long) {
                // A "None" entry means a new tenant. tenantID becomes 0 and the parent id "0",
                // mStringGetTanantName ends empty, and the basic info section is shown.
                if (mArrayListTenantDatas!![arg2].t_name.equals("None", ignoreCase = true)) {
                    mStringGetTanantName = "None"
                    binding.tanentL1.visibility = View.VISIBLE
                    binding.tanentL11.visibility = View.VISIBLE

                    val rand = Random()
                    binding.tanentEdtTenantName.setText("")
                    binding.relBasicTInfo.visibility = View.VISIBLE
                    tenantID = 0

                    mStringParentID = "0"
                    mStringGetTanantName = ""
                } else {
                    mStringGetTanantName = mArrayListTenantDatas!![arg2].t_name + " " + mArrayListTenantDatas!![arg2].t_lname
                    binding.tanentEdtTenantName.setText("")
                    binding.tanentL1.visibility = View.GONE
                    binding.tanentL11.visibility = View.GONE
                    binding.relBasicTInfo.visibility = View.GONE
                    // A missing or non-numeric t_id also gives tenantID 0.
                    tenantID = mArrayListTenantDatas!![arg2].t_id?.toIntOrNull() ?: 0
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View, arg2: Int, arg3: Long) {
                // The check compares by text, so alert_type must contain "Yes".
                if (alert_type[arg2].equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE
                    // Same steps as the default alert date: go two months back from the lease end,
                    // then take away the 1900 years the Date constructor added.
                    val date = Date(tendyear, tendmonth, tendday)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.MONTH, -2)
                    val num = 1900 * -1
                    calendar.add(Calendar.YEAR, num)
                    calendar.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    mStringGetTanentLeaseDate = sdf.format(calendar.time)
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE
                    isALert = false
                    // Any choice but "Yes" clears the alert date.
                    mStringGetTanentLeaseDate = ""
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // position indexes mArrayListPropertyDatas directly. A missing or non-numeric p_id
                // gives 0, and a null name gives "".
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringProName = if (mArrayListPropertyDatas!![position].p_name != null) mArrayListPropertyDatas!![position].p_name!! else ""
                mStringPropertyName = if (mArrayListPropertyDatas!![position].p_name != null) mArrayListPropertyDatas!![position].p_name!! else ""
                println("mainProId $mainProId")
                println("mainname $mStringPropertyName")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View, arg2: Int, arg3: Long) {
                // The item text is kept, not its index.
                positionChild = binding.spnProChild.getItemAtPosition(arg2).toString()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        binding.edtProAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filtervalue = binding.edtProAddress.getText().toString().lowercase(Locale.getDefault())
                // filter returns the match count, and 0 swaps the list for the message.
                // mTenantAdapter must be set before the first edit, since !! throws on null.
                if (mTenantAdapter!!.filter(filtervalue) == 0) {
                    binding.listviewTenant.visibility = View.GONE
                    binding.txtRauInfo.visibility = View.VISIBLE
                    binding.txtRauInfo.text = "No result(s) found."
                } else {
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.txtRauInfo.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.imgBack.setOnClickListener {
            // Back from the list finishes the host activity.
            if (clickCounter == 1) {
                requireActivity().finish()
            } else if (clickCounter == 2) {
                binding.sclTanentDetail.visibility = View.GONE
                binding.btnSharedTransaction.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.llBottoms.visibility = View.GONE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            } else if (clickCounter == 3) {
                binding.sclAddTenant.visibility = View.GONE
                binding.listviewTenant.visibility = View.VISIBLE
                binding.relSearch.visibility = View.VISIBLE
                clickCounter = 1
            }
        }
        binding.listviewTenant.adapter = mTenantAdapter
        binding.listviewTenant.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as TenantAllData
            // position indexes StaticValues.mArrayListTenantAllDatas, so that list must match the
            // adapter's rows in order.
            val isTenantAccept = StaticValues.mArrayListTenantAllDatas[position].is_accept
            // is_accept "0" or "1" marks the tenant as disabled. Null or any other value leaves it
            // enabled.
            isTenantDisable = isTenantAccept != null && (StaticValues.mArrayListTenantAllDatas[position].is_accept == "0" || StaticValues.mArrayListTenantAllDatas[position].is_accept == "1")
            if (MyApplication.isTablet) {
                // getCommonID is a companion field, so it outlives this instance and is later read
                // by the shared transaction button.
                getCommonID = StaticValues.mArrayListTenantAllDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTenatName = StaticValues.mArrayListTenantAllDatas[position].t_name + " " + StaticValues.mArrayListTenantAllDatas[position].t_lname
                StaticValues.tenantID = getCommonID
            } else {
                getCommonID = StaticValues.mArrayListTenantAllDatas[position].t_id?.toIntOrNull() ?: 0
                mStringTenatName = StaticValues.mArrayListTenantAllDatas[position].t_name + " " + StaticValues.mArrayListTenantAllDatas[position].t_lname
                StaticValues.tenantID = getCommonID
            }
            if (mAllMethods.check_Internet()) {
                TenantDetail()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        // tenantoption 1 from the dashboard opens the add form directly and skips loading the
        // list.
        if (FragmentDashboard.tenantoption == 1) {
            println("1111")
            clickCounter = 1
            binding.sclTanentDetail.visibility = View.GONE
            binding.btnSharedTransaction.visibility = View.GONE
            binding.llBottoms.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.VISIBLE
        } else {
            println("2222")
            // A null mStringDetail compares false here, so it falls through to loading the list.
            if (mStringDetail.equals("detail", ignoreCase = true)) {
                binding.listviewTenant.visibility = View.GONE
            } else {
                if (mAllMethods.check_Internet()) {
                    clickCounter = 1
                    binding.sclTanentDetail.visibility = View.GONE
                    binding.btnSharedTransaction.visibility = View.GONE
                    binding.llBottoms.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.relSearch.visibility = View.VISIBLE
                    binding.sclAddTenant.visibility = View.GONE
                    if (mAllMethods.check_Internet()) {
                        LoadTenantTask()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
        // The root needs focus in touch mode to receive the key events handled below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Acting only on ACTION_UP handles each back press once. Returning true keeps the
            // activity from also handling it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyAction()
                return@OnKeyListener true
            }
            false
        })
        binding.llEdit.setOnClickListener {}
        binding.llDelete.setOnClickListener {}
        return binding.root
    }

    companion object {
        /**
         * These are shared by every instance of the fragment and survive its recreation, since
         * companion fields belong to the class.
         */
        private var getCommonID = 0
        private var mStringTenatName: String? = null
    }
}
