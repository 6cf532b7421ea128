package fragment

import android.Manifest
import android.annotation.TargetApi
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import imageloader.ImageLoader
import org.json.JSONArray
import parser.GetTenantDetail
import parser.PropertyData
import parser.TenantAllData
import parser.TenantDetailData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding
import unnamed.showToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One fragment holds the tenant list, detail, and add/edit form. clickCounter tracks which of
 * these is active and decides the options menu.
 */
@Suppress("DEPRECATION")
class FragmentTenant : Fragment(), View.OnKeyListener {

    var add: MenuItem? = null

    internal var strDateNew: String = ""

    private var mStringRoleId: String? = null

    private var mStringGetSecretKey: String? = null

    private var rid: String? = null

    internal var isFail: Boolean = false

    var isPressed: Boolean = false

    private var mStringGetTanantName: String? = null

    private var mStringInnerUserID: String? = null

    private var mAllMethods: AllMethods? = null

    private var mStringWORAPILINK: String? = null

    private var mPostParseGet: PostParseGet? = null

    private var mGetTenantDetail: GetTenantDetail? = null

    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null

    private var mArrayListTanentDetal: ArrayList<TenantDetailData>? = null

    private var generalParser: GeneralParser? = null

    private var mArrayListTenantAllDatas: ArrayList<TenantAllData> = ArrayList()

    private var mArrayListPaymentHistoryTenantWise: ArrayList<PaymentHistoryTenantWise>? = null

    private var mArrayAddTanentP: ArrayAdapter<String>? = null

    private var mArrayListAddTanentP: ArrayList<String>? = null

    /**
     * Placeholder until save overwrites it with the trimmed field text.
     */
    private var mStringGetTMail: String = "NA"

    private var mStringGetTMobileNo: String = "NA"

    private var mStringGetTHoNO: String = "NA"

    private var mStringGetTRentDueDay: String? = null

    private var mStringGetOccupant: String = "NA"

    private var mStringGetTanentLeaseDate: String = ""

    private var mStringPropertyName: String = ""

    /**
     * Added to mLongFileSize on save to form the published total size.
     */
    private var mLongImageSize: Long = 0

    private var mLongFileSize: Long = 0

    private var mStringGetImagePath: String = ""

    private var mStringGetDocPath: String = ""

    private var mStringFileSize: String = ""

    private var mStringImgSize: String = ""

    private var mStringGetTDeposit: String = "NA"

    private var datePickerDialog: DatePickerDialog? = null

    internal var year: Int = 0

    internal var month: Int = 0

    internal var day: Int = 0

    private var isValid: Boolean = false

    /**
     * Screen mode read by onCreateOptionsMenu: 0 list, 1 detail, 2 edit, 3 add. Every assignment
     * must be followed by invalidateOptionsMenu before the toolbar reflects it.
     */
    private var clickCounter: Int = 0

    /**
     * Zero means a new tenant on save.
     */
    private var TenantID: Int = 0

    /**
     * Parsed from doc_id on edit; 0 when the value is missing or not a number.
     */
    private var docid: Int = 0

    var menu_2: Menu? = null


    lateinit var binding: LayoutTenantBinding


    /**
     * One entry per tenant, appended on each getAllTenants call and paired by index with
     * NextDate1.
     */
    internal var CurrentDate1: ArrayList<String>? = ArrayList()

    internal var NextDate1: ArrayList<String>? = ArrayList()

    private var mIntHeight: Int = 0

    private val count = 0

    private var isALert: Boolean = false

    internal var z: Int = 0

    /**
     * Computed only in onActivityCreated from whatever detail is loaded then; status "a" sets it.
     * The edit action reads it to lock the email field.
     */
    private var isTenantDisable: Boolean = false

    /**
     * Request code for the storage permission; a result handler must compare against this same
     * value.
     */
    private val REQUEST_WRITE_STORAGE = 122

    internal var language: String? = null

    /**
     * True only while the add/edit form was opened from the edit item. Save uses it to choose
     * between editTenantAsync and the add checks, so every path that opens the form for a new
     * tenant resets it.
     */
    private var isEditInAllModule: Boolean = false

    /**
     * The root view becomes focusable in touch mode and takes focus each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mStringWORAPILINK = resources.getString(R.string.rauLINK)

        generalParser = GeneralParser(requireActivity(), true)

        mAllMethods = AllMethods(requireActivity())

        (requireActivity() as DrawerActivity).binding.toolbar.llSearch.setOnClickListener { v ->

        }

        (requireActivity() as DrawerActivity)?.binding?.actionSearch?.filters = arrayOf<InputFilter>(NumberFormatFilter())




        (requireActivity() as DrawerActivity).binding.actionSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Input limit follows the text: 15 characters while the query is numeric, 25
            // otherwise, including a null query. The filter is replaced on every change.
            override fun onQueryTextChange(p0: String?): Boolean {
                // The expanded check and the query text come from this fragment's own binding, not
                // from the activity's search view.
                if (binding.actionSearch.isExpanded)
                {
                    val isNumeric = p0?.let { it.isNumeric() }
                    if (isNumeric == true) {
                        binding.actionSearch.filters = arrayOf<InputFilter>(LengthFilter(15))
                    } else {
                        binding.actionSearch.filters = arrayOf<InputFilter>(LengthFilter(25))
                    }

                    val text = binding.actionSearch.query.toString()
                    // An empty query reloads the full list from the server and restores the bottom
                    // bars. Any text clears the share list and filters the cached list in mode 2.
                    if (text.equals("")) {
                        mArrayListTenantAllDatas = getAllTenants()
                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.relSearch.visibility = View.VISIBLE
                        binding.llBottoms.visibility = View.VISIBLE
                        binding.btnSharedTransaction.visibility = View.VISIBLE
                    } else {
                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.llBottoms.visibility = View.GONE
                        binding.btnSharedTransaction.visibility = View.GONE
                        StaticValues.arrayList_Tenant?.clear()
                        mArrayListTenantAllDatas = StaticValues.mArrayListTenantAllDatas
                        txtSearch(binding.actionSearch.query.toString(), 2)
                        binding.txtRauInfo.visibility = View.GONE

                    }
                }
                // Returning false leaves SearchView's own handling of the change in place.
                return false
            }

            override fun onQueryTextSubmit(p0: String?): Boolean {

                return false
            }
        })





        (requireActivity() as DrawerActivity).binding.toolbar.llSearch.setOnClickListener { v ->

            try {

                // Toggles the fragment search field. Hiding it restores the Tenant title and the
                // keyboard; showing it blanks the title. Exceptions are swallowed, so a failure
                // leaves the toolbar unchanged.
                if (binding.actionSearch.visibility == View.VISIBLE) {
                    binding.actionSearch.visibility = View.GONE
                    binding.actionSearch.isFocusable = false

                    (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = resources.getString(R.string.tenant)
                    hideSoftKeyboard()
                } else {
                    (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = ""
                    binding.actionSearch.queryHint = "Search Tenant"
                    binding.actionSearch.visibility = View.VISIBLE
                    binding.actionSearch.isFocusable = true
                }

            } catch (ex: java.lang.Exception) {
            }

        }


        // The local list is emptied before the first load so stale rows from an earlier view are
        // not reused.
        mArrayListTenantAllDatas.clear()
        (requireActivity() as DrawerActivity).toDrawerToggle.setHomeAsUpIndicator(R.drawable.back)

        mIntHeight = (requireActivity() as DrawerActivity).mIntHeight

        binding.txtLogin.setOnClickListener {




            try {

                // Shared gate used throughout: the action runs only when neither
                // mStringIsServiceOn nor isactive equals "1", ignoring case. Otherwise the
                // account-canceled toast is shown.
                if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true))
                {
                    binding.txtLogin!!.isClickable = false
                    //------------------------- check service  on/off or not -----//
                    if (StaticValues.recurStatus.equals("0", true))
                    {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")

                    } else {
                        val fm = requireActivity().supportFragmentManager
                        binding.txtLogin?.setOnClickListener {

                            var obj = ToDoLogin()
                            obj.show(fm, "Login")


                        }
                    }
                } else {
                    Toast.makeText(activity, "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.listviewTenant.setOnItemClickListener { arg0, arg1, position, arg3 ->


            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            // Detail mode is 1. The invalidate makes onCreateOptionsMenu inflate the detail menu.
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()


            binding.sclTanentDetail!!.visibility = View.VISIBLE

            binding.sclAddTenant!!.visibility = View.GONE


            if ((requireActivity() as DrawerActivity).binding.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"

                (requireActivity() as DrawerActivity).binding.actionSearch.visibility = View.GONE
            }
            (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"

            binding.txtRauInfo.visibility = View.GONE

            binding.snackTanent!!.visibility = View.GONE



            // The tapped position is used as an index into StaticValues.mArrayListTenantAllDatas,
            // so that list's order must match the rows the adapter shows. The detail request runs
            // synchronously on this click before anything below reads it.
            mGetTenantDetail = generalParser!!.ParseTenantDetail(StaticValues.mArrayListTenantAllDatas!!.get(position).TID.toString(), StaticValues.RID)
            mArrayListTenantAllDatas = ArrayList()
            // Every detail read takes country[0] and casts it to TenantDetailData. An empty
            // country list throws here, before any field is filled.
            mStringPropertyName = (mGetTenantDetail!!.country[0] as TenantDetailData).p_name
            binding.txtAddTanantPName?.text = (mGetTenantDetail!!.country[0] as TenantDetailData).p_name
            binding.txtPhone?.text = (mGetTenantDetail!!.country[0] as TenantDetailData).t_cell_no
            binding.txtMail?.text = (mGetTenantDetail!!.country[0] as TenantDetailData).t_mail
            if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_photo!!.length > 1)
            {
                binding.imgCircle?.borderWidth = 3
                binding.imgCircle?.borderColor = Color.parseColor("#B77BD0")

            } else {
                binding.imgCircle?.borderWidth = 3
                binding.imgCircle?.borderColor = Color.parseColor("#B77BD0")
            }

            val no_image = R.drawable.no_image

            // A photo counts as present only when t_photo is non-null, non-empty and not "0". Its
            // URL is the image base, then RID, then "/", then the file name; with RID "12" and
            // photo "a.jpg" the suffix is "12/a.jpg".
            if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_photo != null && (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo!!.length != 0
                    && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_photo.equals("0", ignoreCase = true)) {
                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                        + (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo, no_image, binding.imgCircle)
            } else {
                binding.imgCircle!!.setImageResource(R.drawable.no_image)
            }
            binding.txtName?.text = "" + (mGetTenantDetail!!.country[0] as TenantDetailData).t_name + " " + (mGetTenantDetail!!.country[0] as TenantDetailData).t_lname
            mStringGetTanantName = (mGetTenantDetail!!.country[0] as TenantDetailData).t_name + " " + (mGetTenantDetail!!.country[0] as TenantDetailData).t_lname


            // With a photo, a tap opens it full size in a dialog, using the loader drawable until
            // it arrives. Without one, a custom toast is shown 70 pixels above the bottom edge.
            binding.imgCircle?.setOnClickListener {
                if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_photo != null && (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo!!.length != 0
                        && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_photo.equals("0", ignoreCase = true))
                {
                    val builderSingle = AlertDialog.Builder(requireActivity())
                    builderSingle.setTitle((mGetTenantDetail!!.country[0] as TenantDetailData).t_name)

                    val imageview = ImageView(requireActivity())
                    imageview.adjustViewBounds = true
                    ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                            + (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo, R.drawable.loader, imageview)
                    builderSingle.setView(imageview)

                    builderSingle.setPositiveButton("Close") { dialogInterface, i -> dialogInterface.cancel() }

                    builderSingle.show()
                } else {
                    val toast = Toast(requireActivity())
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.BOTTOM, 0, 70)
                    toast.view = (requireActivity() as DrawerActivity).customToast(resources.getString(R.string.no_image_found))
                    toast.show()
                }
            }

            // Records that the detail screen was opened, tagged with the stored email, MyID and
            // RID.
            AppEvent(requireActivity()).sendEventTracker(mAllMethods!!.getStringValue("Email", requireActivity()), mAllMethods!!.getStringValue("MyID", requireActivity()),
                    StaticValues.RID.toString(), "Tenant Detail Screen", "Tenant Detail Screen", "Tenant detail for multiple Tenant", "")
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

                val text = binding.edtSearch.text.toString()

                // Empty text rebinds the full cached list without a server call. Any text filters
                // it in mode 2 and shows the clear icon.
                if (text.equals("")) {
                    mArrayListTenantAllDatas = StaticValues.mArrayListTenantAllDatas
                    setAdapterValue(StaticValues.mArrayListTenantAllDatas)
                    binding.imgClear.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.llBottoms.visibility = View.VISIBLE
                    binding.btnSharedTransaction.visibility = View.VISIBLE
                } else {
                    binding.txtRauInfo.visibility = View.GONE
                    binding.listviewTenant.visibility = View.VISIBLE
                    binding.llBottoms.visibility = View.GONE
                    binding.btnSharedTransaction.visibility = View.GONE
                    binding.imgClear.visibility = View.VISIBLE
                    txtSearch(binding.edtSearch.text.toString(), 2)

                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        binding.txtLeaseInfo.setOnClickListener {


            val builderSingle = AlertDialog.Builder(requireActivity())
            builderSingle.setTitle("Lease Info")
            builderSingle.setMessage(resources.getString(R.string.lease_info_msg))
            builderSingle.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }

            builderSingle.show()
        }

        binding.txtTenancyInfo.setOnClickListener {

            val builderSingle = AlertDialog.Builder(requireActivity())
            builderSingle.setTitle("Tenant Info")
            builderSingle.setMessage(resources.getString(R.string.tenancy_info_msg))
            builderSingle.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }

            builderSingle.show()
        }

        // Arguments are only logged here; none of them change the screen.
        arguments?.let {

            Log.e("tenantkey value", it.getString("key", ""))
            Log.e("tenantdocid value", it.getString("docid", ""))
            Log.e("tenantPid value", it.getString("Pid", ""))
        }


        // Trial and Pro plans need acceptTerms "Yes" before InviteTenant opens. Without it,
        // TermsOfService opens with "addNember" "0" and the host activity is finished. Basic opens
        // InviteTenant directly. Any other plan does nothing.
        binding.llInvite.setOnClickListener {

            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                if (StaticValues.plan.equals("Trial", ignoreCase = true)) {
                    val mAccepter = mAllMethods!!.getStringValue("acceptTerms", requireActivity())
                    if (mAccepter.equals("Yes", ignoreCase = true)) {

                        val intent = Intent(requireActivity(), InviteTenant::class.java)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        startActivity(intent)


                    } else {

                        val intent = Intent(requireActivity(), TermsOfService::class.java)
                        intent.putExtra("addNember", "0")
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        requireActivity().finish()


                    }
                } else if (StaticValues.plan.equals("Basic", ignoreCase = true)) {


                    val intent = Intent(requireActivity(), InviteTenant::class.java)
                    requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                    startActivity(intent)


                } else if (StaticValues.plan.equals("Pro", ignoreCase = true)) {
                    val mAccepter = mAllMethods!!.getStringValue("acceptTerms", requireActivity())
                    if (mAccepter.equals("Yes", ignoreCase = true)) {


                        val intent = Intent(requireActivity(), InviteTenant::class.java)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        startActivity(intent)


                    } else {

                        val intent = Intent(requireActivity(), TermsOfService::class.java)
                        intent.putExtra("addNember", "0")
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
                        requireActivity().finish()


                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
        }





        // account is consumed once: the add form opens, or the canceled toast shows, and the flag
        // is cleared so later recreations skip this.
        if (account) {
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                setVisibilityAddTenantFromHelp()
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }

            account = false
        }


        // Same one-shot flag as account. A blocked account gets no toast on this path.
        if (noTenant) {
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                setVisibilityAddTenantFromHelp()
            }

            noTenant = false
        }





        // The share list must exist before getAllTenants, search or long-click touch it. Those
        // calls use !! on it.
        if (StaticValues.arrayList_Tenant == null)
            StaticValues.arrayList_Tenant = ArrayList<ShareTenantTO>()

        // A new tenant triggers one reload only when isRefresh is 0. Setting isRefresh to 1 here
        // also makes the check below call getAllTenants again during the same call.
        if (StaticValues.isNewwTenant) {


            if ((requireActivity() as DrawerActivity).isRefresh == 0) {
                getAllTenants()
                StaticValues.isNewwTenant = false
                (requireActivity() as DrawerActivity).isRefresh = 1
            }
        }

        // Clears the activity search query and the share selection. Returning false leaves the
        // long press unconsumed, so the list can still deliver the item click on release.
        binding.listviewTenant.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->

            (requireActivity() as DrawerActivity).binding.actionSearch.setQuery("", false)
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                StaticValues.arrayList_Tenant!!.clear()
                binding.llBottom!!.visibility = View.GONE
                binding.btnSharedTransaction!!.visibility = View.VISIBLE
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            false
        }


        // isRefresh 1 loads the list. Any other value shows the connection dialog and leaves the
        // list as it was.
        if ((requireActivity() as DrawerActivity).isRefresh == 1)
            getAllTenants()
        else
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", resources.getString(R.string.internet_connection), "OK")

        // Status "a", ignoring case, marks the loaded tenant as current. With no detail loaded the
        // flag is false.
        if ((mGetTenantDetail != null) && ((mGetTenantDetail!!.country[0] as TenantDetailData).t_status.equals("a", true)))
        {
            isTenantDisable = true
        }else
        {
            isTenantDisable = false
        }

        // When the fragment comes back in detail or edit mode, the activity search stays hidden
        // and the title stays "Tenant".
        if ((clickCounter == 1) || (clickCounter == 2)) {
            (requireActivity() as DrawerActivity).binding.actionSearch.visibility = View.GONE
            (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"
        }
        requireActivity().invalidateOptionsMenu()

    }

    fun checkAccountEnter() {

        val mEmail = mAllMethods!!.getStringValue("Email", requireActivity())
        val mMyID = mAllMethods!!.getStringValue("MyID", requireActivity())

        var hasTitleT = false
        var hasTitleAT = false

        // Every matching help item overwrites "tempAction", in list order. The loop stops at the
        // first unviewed "Tenant List" or "Add Tenant" entry, so at most one of the two flags
        // becomes true and at most one PostAccTip request is sent.
        for (obj in StaticValues.mListViewItemHelp!!) {
            if (obj.action.equals("Tenant List")) {
                mAllMethods!!.setStringValue("tempAction", obj.action, requireActivity())
                if (obj.isViewed == 0) {
                    hasTitleT = true
                    break
                }
            }

            if (obj.action.equals("Add Tenant")) {
                mAllMethods!!.setStringValue("tempAction", obj.action, requireActivity())
                if (obj.isViewed == 0) {
                    hasTitleAT = true
                    break
                }
            }
        }

        if (hasTitleT) {
            // The action sent is the last "Tenant List" or "Add Tenant" entry in the whole list.
            // This need not be the entry that set the flag.
            var mPutViewedAcc1 = ""
            for (obj in StaticValues.mListViewItemHelp!!) {
                if (obj.action.equals("Tenant List")) {
                    mPutViewedAcc1 = obj.action
                }

                if (obj.action.equals("Add Tenant")) {
                    mPutViewedAcc1 = obj.action
                }
            }

            val putViewedAcc = PutViewedAcc(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, mPutViewedAcc1)
            val jsonS = putViewedAcc.jSonString
            var mPostSecurity: PostSecurity? = null
            try {
                // The payload is wrapped by PostSecurity for the PostAccTip route, and its result
                // is embedded in PostAccTip. Any failure in building or sending is printed and
                // otherwise ignored.
                mPostSecurity = PostSecurity(jsonS!!, AppConfiguration.APP_VERSION,
                        AppConfiguration.APP_KEY, "RAI/Y837/DzveKkdRvs")
                val mPostAccPer = PostAccTip(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, mPostSecurity.result, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY)
                val mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                mPostParseGet!!.GetInformation(mStringWorkStation, "PostAccTip", this, AppConfiguration.APP_VERSION,
                        mPostAccPer.getJsonString(), AppConfiguration.REGION_ID, AppConfiguration.rauKey, this)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

        if (hasTitleAT) {
            var mPutViewedAcc1 = ""
            for (obj in StaticValues.mListViewItemHelp!!) {
                if (obj.action.equals("Tenant List")) {
                    mPutViewedAcc1 = obj.action
                }

                if (obj.action.equals("Add Tenant")) {
                    mPutViewedAcc1 = obj.action
                }
            }

            val putViewedAcc = PutViewedAcc(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, mPutViewedAcc1)
            val jsonS = putViewedAcc.jSonString
            var mPostSecurity: PostSecurity? = null
            try {
                mPostSecurity = PostSecurity(jsonS!!, AppConfiguration.APP_VERSION,
                        AppConfiguration.APP_KEY, "RAI/Y837/DzveKkdRvs")
                val mPostAccPer = PostAccTip(AppConfiguration.REGION, AppConfiguration.POOL, mEmail, mMyID, mPostSecurity.result, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY)
                val mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                mPostParseGet!!.GetInformation(mStringWorkStation, "PostAccTip", this, AppConfiguration.APP_VERSION,
                        mPostAccPer.getJsonString(), AppConfiguration.REGION_ID, AppConfiguration.rauKey, this)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }
    }

    /**
     * The argument is ignored; this always opens the add form.
     */
    fun switchTutorial(account: Boolean?) {

        setVisibilityAddTenantFromHelp()
    }

    private fun setVisibilityAddTenantFromHelp() {

        try {

            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            // Mode 3 selects the add-tenant menu on the invalidate below. Exceptions in this
            // method are swallowed, so a missing view leaves the screen partly switched.
            clickCounter = 3

            if ((requireActivity() as DrawerActivity).binding.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"
            }
            requireActivity().invalidateOptionsMenu()
            binding.sclTanentDetail!!.visibility = View.GONE

        } catch (ex: Exception) {
        }

    }

    /**
     * Shows the detail panel over the list but leaves clickCounter and the options menu unchanged.
     */
    fun setVisibilityVisibilityAddEdit() {

        try {
            binding.txtRauInfo.visibility = View.GONE
            binding.llAddTanentDetailName!!.visibility = View.VISIBLE
            binding.listviewTenant!!.visibility = View.GONE
            binding.llBottoms!!.visibility = View.GONE
            binding.llBottom!!.visibility = View.VISIBLE
            binding.btnSharedTransaction!!.visibility = View.VISIBLE

            binding.sclTanentDetail!!.visibility = View.VISIBLE


            if ((requireActivity() as DrawerActivity).binding.actionSearch.visibility == View.GONE) {
                hideSoftKeyboard()
            } else {
                (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"
            }
            (requireActivity() as DrawerActivity).binding.toolbar.toolbar.title = "Tenant"

        } catch (ex: Exception) {
        }

    }

    /**
     * Background request for PostMyTenant with the payload in params[0]. onPostExecute parses the
     * string returned by doInBackground under the same key.
     */
    internal inner class GetData : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {

        }

        override fun doInBackground(vararg params: String): String? {

            var data: String = ""
            try {
                var mStringWorkStation = ""
                try {
                    mStringWorkStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL)
                    mPostParseGet!!.GetInformation(mStringWorkStation, "PostMyTenant", this@FragmentTenant, AppConfiguration.APP_VERSION,
                            params[0], AppConfiguration.REGION_ID, AppConfiguration.rauKey, this@FragmentTenant)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }



            return data
        }

        override fun onPostExecute(data: String) {

            System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx")
            try {
                // When parsing succeeds, the parsed list becomes the screen list and mode switches
                // to 1.
                if (mPostParseGet!!.ParsePostData(data, "PostMyTenant", "")) {

                    binding.txtRauInfo.visibility = View.GONE
                    clickCounter = 1
                    mArrayListTenantAllDatas = mPostParseGet!!.mArrayListTenantAllDatas as ArrayList<TenantAllData>

                    val isPrimaryT = false

                    StaticValues.arrayList_Tenant!!.clear()
                    val isPrimaryTenant = ArrayList<TenantAllData>()
                    // After a failure, only a primary tenant ("1") whose PID matches
                    // mStringGetPID_ID_ALL_T is taken. Otherwise the first primary tenant is
                    // taken. Either way the stored PID is cleared on a match, and isFail is reset
                    // after the retry.
                    if (isFail) {
                        for (i in mArrayListTenantAllDatas!!.indices) {
                            if (mArrayListTenantAllDatas!![i].isPrimary.equals("1", ignoreCase = true) && (mArrayListTenantAllDatas!![i].PID.equals(AppConfiguration.mStringGetPID_ID_ALL_T, ignoreCase = true))) {
                                isPrimaryT || isPrimaryT
                                isPrimaryTenant.add(mArrayListTenantAllDatas!![i])
                                AppConfiguration.mStringGetPID_ID_ALL_T = ""
                                break
                            }
                        }
                        isFail = false
                    } else {
                        for (i in mArrayListTenantAllDatas!!.indices) {
                            if (mArrayListTenantAllDatas!![i].isPrimary.equals("1", ignoreCase = true)) {
                                isPrimaryT || isPrimaryT
                                isPrimaryTenant.add(mArrayListTenantAllDatas!![i])
                                AppConfiguration.mStringGetPID_ID_ALL_T = ""
                                break
                            }
                        }
                    }




                    // The adapter and the shared static list change only when tenants came back.
                    // An empty result keeps whatever the list showed before.
                    if (mArrayListTenantAllDatas!!.size != 0) {

                        val mAdapter = AdapterTenantNew(requireActivity(), mArrayListTenantAllDatas, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                        binding.listviewTenant.visibility = View.VISIBLE
                        binding.listviewTenant.adapter = mAdapter

                        StaticValues.mArrayListTenantAllDatas = ArrayList()
                        StaticValues.mArrayListTenantAllDatas = mArrayListTenantAllDatas






                    }
                } else {
                    // On failure the no-tenant dialog shows first. A second dialog follows: the
                    // payment-canceled message when paymentRecurring is "1", or the no-tenant
                    // dialog again otherwise.
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            resources.getString(R.string.no_tanent), "OK")
                    binding.txtRauInfo.visibility = View.VISIBLE
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else {
                        mArrayListTenantAllDatas?.let { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                resources.getString(R.string.no_tanent), "OK") }
                    }
                }
            } catch (e: Exception) {
            }

            // Runs after both outcomes and after swallowed exceptions, so the spinner always
            // clears and the list is made visible.
            binding.progressBarTanent.visibility = View.GONE
            binding.listviewTenant.visibility = View.VISIBLE

        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // clickCounter picks the menu: 0 list, 1 detail, 2 edit, 3 add. Any other value inflates
        // nothing, and the menu stays empty until the counter changes and the menu is invalidated.
        if (clickCounter == 0)
            inflater.inflate(R.menu.menu_tenant, menu)
        else if (clickCounter == 1)
            inflater.inflate(R.menu.menu_tenent_detail, menu)
        else if ((clickCounter == 2))
            inflater.inflate(R.menu.menu_tenent_edit, menu)
        else if ((clickCounter == 3))
            inflater.inflate(R.menu.menu_add_tenent, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Help needs a connection. mStringGetSecretKey must be non-null when this runs.
        if (item.itemId == R.id.live_help) {
            if (mAllMethods!!.check_Internet())
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "37")
            else
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            return true
        }

        if (item.itemId == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }

        // Checks run in this order: service gate, then paymentRecurring "1", then recurStatus "0"
        // with a Purchase payment type, then at least one property. mArrayListPropertyDatas must
        // be non-null here, or the size check throws.
        if (item.itemId == R.id.add_save) {

            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    //------------------------- check service  on/off or not -----//
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        else {
                            if (mArrayListPropertyDatas!!.size == 0) {

                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                            } else {

                                // Resets the form for a new tenant. It swaps add_save for save in
                                // menu_2, reloads the tenant list, which also rewrites the shared
                                // static list, and clears every input and document field.
                                binding.txtDownloadFile!!.visibility = View.GONE
                                menu_2!!.findItem(R.id.add_save).isVisible = false

                                menu_2!!.findItem(R.id.save).isVisible = true
                                binding.txtRauInfo.visibility = View.GONE
                                binding.tanentSpinTenantsList!!.visibility = View.GONE

                                clickCounter = 3
                                binding.sclTanentDetail!!.visibility = View.GONE
                                binding.btnSharedTransaction!!.visibility = View.GONE
                                binding.llBottoms!!.visibility = View.GONE
                                StaticValues.mArrayListTenantAllDatas = getAllTenants()
                                binding.edtProAddress!!.setText("")
                                binding.listviewTenant.visibility = View.GONE
                                binding.relSearch.visibility = View.GONE
                                binding.sclAddTenant!!.visibility = View.VISIBLE
                                binding.tanentEdtTanantRentDueDayZip!!.setText("")
                                binding.tanentEdtTenantPhones!!.setText("")
                                binding.tanentEdtTanantDepo!!.setText("")
                                binding.tanentEdtTenantEmails!!.setText("")
                                binding.tanentEdtTenantEmails!!.isEnabled = true
                                binding.tanentEdtTenantName!!.setText("")
                                binding.tanentEdtOccupant!!.setText("")
                                binding.txtDeleteFile!!.visibility = View.GONE
                                binding.txtDownloadFile!!.visibility = View.GONE
                                binding.txtDocCounter!!.text = "No file selected"
                                binding.tanentEdtTenantHoNo!!.setText("")
                                binding.ll2?.visibility = View.GONE
                            }
                        }
                    } else if (mArrayListPropertyDatas!!.size == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                    } else {
                        binding.txtDownloadFile!!.visibility = View.GONE
                        menu_2!!.findItem(R.id.add_save).isVisible = false

                        menu_2!!.findItem(R.id.save).isVisible = true
                        binding.txtRauInfo.visibility = View.GONE
                        binding.tanentSpinTenantsList!!.visibility = View.GONE

                        clickCounter = 3
                        binding.sclTanentDetail!!.visibility = View.GONE
                        binding.btnSharedTransaction!!.visibility = View.GONE
                        binding.llBottoms!!.visibility = View.GONE

                        StaticValues.mArrayListTenantAllDatas = getAllTenants()
                        binding.edtProAddress!!.setText("")
                        binding.listviewTenant.visibility = View.GONE
                        binding.relSearch.visibility = View.GONE
                        binding.sclAddTenant!!.visibility = View.VISIBLE
                        binding.tanentEdtTanantRentDueDayZip!!.setText("")
                        binding.tanentEdtTenantPhones!!.setText("")
                        binding.tanentEdtTanantDepo!!.setText("")
                        binding.tanentEdtTenantEmails!!.setText("")
                        binding.tanentEdtTenantEmails!!.isEnabled = true
                        binding.tanentEdtTenantName!!.setText("")
                        binding.tanentEdtOccupant!!.setText("")
                        binding.tanentEdtTenantHoNo!!.setText("")
                        binding.txtDeleteFile!!.visibility = View.GONE
                        binding.txtDownloadFile!!.visibility = View.GONE
                        binding.txtDocCounter!!.text = "No file selected"
                        binding.ll2?.visibility = View.GONE
                        isEditInAllModule = false
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.action_search) {
            return false
        }

        // Unlike add_save, this path skips the paymentRecurring check and leaves menu_2 alone. It
        // does not re-enable the email field or clear the document fields.
        if (item.itemId == R.id.add_new_item) {

            isEditInAllModule = false
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.recurStatus.equals("0", ignoreCase = true))
                {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                    else {
                        if (mArrayListPropertyDatas!!.size == 0) {

                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                        } else {

                            binding.txtRauInfo.visibility = View.GONE
                            binding.tanentSpinTenantsList!!.visibility = View.GONE

                            clickCounter = 3
                            binding.sclTanentDetail!!.visibility = View.GONE
                            binding.btnSharedTransaction!!.visibility = View.GONE
                            binding.llBottoms!!.visibility = View.GONE
                            StaticValues.mArrayListTenantAllDatas = getAllTenants()
                            binding.edtProAddress!!.setText("")
                            binding.listviewTenant.visibility = View.GONE
                            binding.relSearch.visibility = View.GONE
                            binding.sclAddTenant!!.visibility = View.VISIBLE
                            binding.tanentEdtTanantRentDueDayZip!!.setText("")
                            binding.tanentEdtTenantPhones!!.setText("")
                            binding.tanentEdtTanantDepo!!.setText("")
                            binding.tanentEdtTenantEmails!!.setText("")
                            binding.tanentEdtTenantName!!.setText("")
                            binding.tanentEdtOccupant!!.setText("")
                            binding.tanentEdtTenantHoNo!!.setText("")
                            binding.ll2?.visibility = View.GONE
                            isEditInAllModule = false
                        }
                    }
                } else if (mArrayListPropertyDatas!!.size == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter Property first to add Tenant", "Ok")
                } else {

                    binding.txtRauInfo.visibility = View.GONE

                    binding.tanentSpinTenantsList!!.visibility = View.GONE

                    clickCounter = 3
                    binding.sclTanentDetail!!.visibility = View.GONE
                    binding.btnSharedTransaction!!.visibility = View.GONE
                    binding.llBottoms!!.visibility = View.GONE

                    StaticValues.mArrayListTenantAllDatas = getAllTenants()
                    binding.edtProAddress!!.setText("")
                    binding.listviewTenant.visibility = View.GONE
                    binding.relSearch.visibility = View.GONE
                    binding.sclAddTenant!!.visibility = View.VISIBLE
                    binding.tanentEdtTanantRentDueDayZip!!.setText("")
                    binding.tanentEdtTenantPhones!!.setText("")
                    binding.tanentEdtTanantDepo!!.setText("")
                    binding.tanentEdtTenantEmails!!.setText("")
                    binding.tanentEdtTenantName!!.setText("")
                    binding.tanentEdtOccupant!!.setText("")
                    binding.tanentEdtTenantHoNo!!.setText("")
                    binding.ll2?.visibility = View.GONE
                    isEditInAllModule = false
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.delete) {


            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        } else {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Tenant")
                            builder.setMessage("Are you sure you want to delete this tenant?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes") { dialog, id ->
                                        dialog.cancel()
                                        // Status "a" blocks deletion with a dialog asking to set
                                        // the tenant to past first. Only tenants with another
                                        // status reach the connection check and deleteTenant.
                                        if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_status.equals("a", true)) {
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Current  tenant can not be deleted , if you want to delete this tenant make it status past first", "Ok")
                                        } else {
                                            if (mAllMethods!!.check_Internet())
                                                deleteTenant()
                                            else
                                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                        }
                                    }
                                    .setNegativeButton("No") { dialog, id ->
                                    }
                            val alert = builder.create()
                            alert.show()
                        }
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle("Tenant")
                        builder.setMessage("Are you sure you want to delete this tenant?")
                                .setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_status.equals("a", true)) {
                                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Current  tenant can not be deleted , if you want to delete this tenant make it status past first", "Ok")
                                    } else {
                                        if (mAllMethods!!.check_Internet())
                                            deleteTenant()
                                        else
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }
                                }
                                .setNegativeButton("No") { dialog, id ->
                                }
                        val alert = builder.create()
                        alert.show()
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.edit) {


            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                //------------------------- check service  on/off or not -----//
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                        if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                        else {


                            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
                            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                            isEditInAllModule = true

                            // Edit mode is 2. invalidateOptionsMenu is needed so
                            // onCreateOptionsMenu inflates the edit menu for the new value.
                            clickCounter = 2
                            requireActivity().invalidateOptionsMenu()
                            binding.tanentSpinTenantsList!!.visibility = View.GONE
                            binding.ll2?.visibility = View.GONE

                            binding.sclTanentDetail!!.visibility = View.GONE
                            binding.btnSharedTransaction!!.visibility = View.GONE
                            binding.llBottoms!!.visibility = View.GONE
                            binding.listviewTenant.visibility = View.GONE
                            binding.relSearch.visibility = View.GONE
                            binding.sclAddTenant!!.visibility = View.VISIBLE
                            mStringPropertyName = (mGetTenantDetail!!.country[0] as TenantDetailData).p_name ?: ""
                            binding.tanentEdtTenantPhones!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_cell_no)
                            binding.tanentEdtTenantEmails!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_mail)
                            // isTenantDisable is true when the tenant status was "a" at view
                            // creation. The email field is then locked, so a current tenant's
                            // email cannot be edited here.
                            if (isTenantDisable) {
                                binding.tanentEdtTenantEmails!!.isEnabled = false

                            } else {
                                binding.tanentEdtTenantEmails!!.isEnabled = true
                            }
                            binding.tanentEdtTenantName!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_name)
                            binding.tanentEdtTenantLname!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_lname)
                            binding.tanentEdtOccupant!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_occupant)
                            binding.tanentEdtTenantHoNo!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_phone_no)
                            mStringFileSize = (mGetTenantDetail!!.country[0] as TenantDetailData).doc_size ?: ""
                            val no_image = R.drawable.no_image
                            if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_photo != null
                                    && (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo!!.length != 0 && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_photo.equals("0", true)) {

                                mStringGetImagePath = (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo
                                        ?: ""

                                mStringImgSize = (mGetTenantDetail!!.country[0] as TenantDetailData).img_size
                                        ?: ""


                                ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/"
                                        + (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo, no_image, binding.imgTenant)
                            } else {
                                mStringGetImagePath = ""
                            }

                            // A missing or non-numeric doc_id leaves docid at 0 rather than
                            // throwing.
                            docid = (mGetTenantDetail!!.country[0] as TenantDetailData).doc_id?.toIntOrNull() ?: 0

                            // is_photo() equal to "browes", ignoring case, shows tanentL13 and
                            // hides both choose-option rows. Any other value shows the choose
                            // options instead.
                            if (((mGetTenantDetail!!.country[0] as TenantDetailData).is_photo()).equals("browes", true)) {
                                binding.tanentL13!!.visibility = View.VISIBLE
                                binding.llChooseOption.visibility = View.GONE
                                binding.llChooseOption2. visibility = View.GONE
                            } else {
                                binding.tanentL13!!.visibility = View.GONE
                                binding.llChooseOption.visibility = View.VISIBLE
                                binding.llChooseOption2. visibility = View.VISIBLE
                            }

                            // lease_type "2" shows the existing-documents option and fetches the
                            // document list when online. "1" shows the browse option with the
                            // stored file name. Any other value, including null, selects "none"
                            // and hides both panels.
                            if (((mGetTenantDetail!!.country[0] as TenantDetailData).lease_type).equals("2", true))
                            {
                                binding.relLeaseOp2.visibility = View.VISIBLE
                                binding.relLeaseOp1.visibility = View.GONE
                                binding.radLeaseExiting.isChecked = true
                                binding.radLeaseNone.isChecked = false
                                binding.radLeaseBrowse.isChecked = false
                                if (mAllMethods!!.check_Internet()) {
                                    getLeaseDocList()
                                }else
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "Ok")

                            }else if (((mGetTenantDetail!!.country[0] as TenantDetailData).lease_type).equals("1", true)) {
                                binding.relLeaseOp2.visibility = View.GONE
                                binding.relLeaseOp1.visibility = View.VISIBLE
                                binding.radLeaseExiting.isChecked = false
                                binding.radLeaseNone.isChecked = false
                                binding.radLeaseBrowse.isChecked = true

                                // Only a non-empty t_document is shown and downloaded. Otherwise
                                // the counter reads "No file selected" and mStringGetDocPath is
                                // cleared, so a later save sees no document.
                                if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_document!=null && (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!!.length != 0
                                        && (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!=null && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_document.equals("", true)) {
                                    binding.txtDocCounter.text = (mGetTenantDetail!!.country[0] as TenantDetailData).t_document
                                    mStringGetDocPath = (mGetTenantDetail!!.country[0] as TenantDetailData).t_document ?: ""
                                    downloadOnlyFileToSdCard(StaticValues.mStringWORAPILINKImage, (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!!)
                                } else {
                                    System.out.println("mArrayListTanentDetal.get(0).t_document " + (mGetTenantDetail!!.country[0] as TenantDetailData).t_document)
                                    binding.txtDocCounter.text = "No file selected"
                                    mStringGetDocPath = ""
                                }
                            }
                            else {
                                binding.relLeaseOp2.visibility = View.GONE
                                binding.relLeaseOp1.visibility = View.GONE
                                binding.radLeaseExiting.isChecked = false
                                binding.radLeaseNone.isChecked = true
                                binding.radLeaseBrowse.isChecked = false

                            }

                        }
                    } else {

                        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
                        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
                        isEditInAllModule = true

                        clickCounter = 2
                        requireActivity().invalidateOptionsMenu()
                        binding.tanentSpinTenantsList!!.visibility = View.GONE
                        binding.ll2?.visibility = View.GONE

                        binding.sclTanentDetail!!.visibility = View.GONE
                        binding.btnSharedTransaction!!.visibility = View.GONE
                        binding.llBottoms!!.visibility = View.GONE
                        binding.listviewTenant.visibility = View.GONE
                        binding.relSearch.visibility = View.GONE
                        binding.sclAddTenant!!.visibility = View.VISIBLE
                        mStringPropertyName = (mGetTenantDetail!!.country[0] as TenantDetailData).p_name ?: ""
                        binding.tanentEdtTenantPhones!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_cell_no)
                        binding.tanentEdtTenantEmails!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_mail)
                        if (isTenantDisable) {
                            binding.tanentEdtTenantEmails!!.isEnabled = false

                        } else {
                            binding.tanentEdtTenantEmails!!.isEnabled = true
                        }
                        binding.tanentEdtTenantName!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_name)
                        binding.tanentEdtTenantLname!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_lname)
                        binding.tanentEdtOccupant!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_occupant)
                        binding.tanentEdtTenantHoNo!!.setText((mGetTenantDetail!!.country[0] as TenantDetailData).t_phone_no)
                        mStringFileSize = (mGetTenantDetail!!.country[0] as TenantDetailData).doc_size ?: ""
                        val no_image = R.drawable.no_image
                        if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_photo != null
                                && (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo!!.length != 0 && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_photo.equals("0", true)) {

                            mStringGetImagePath = (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo ?: ""

                            mStringImgSize = (mGetTenantDetail!!.country[0] as TenantDetailData).img_size
                                    ?: ""


                            ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + (mGetTenantDetail!!.country[0] as TenantDetailData).t_photo, no_image, binding.imgTenant)
                        } else {
                            mStringGetImagePath = ""
                        }

                        docid = (mGetTenantDetail!!.country[0] as TenantDetailData).doc_id?.toIntOrNull() ?: 0

                        if (((mGetTenantDetail!!.country[0] as TenantDetailData).is_photo()).equals("browes", true)) {
                            binding.tanentL13!!.visibility = View.VISIBLE
                            binding.llChooseOption.visibility = View.GONE
                            binding.llChooseOption2. visibility = View.GONE
                        } else {
                            binding.tanentL13!!.visibility = View.GONE
                            binding.llChooseOption.visibility = View.VISIBLE
                            binding.llChooseOption2. visibility = View.VISIBLE
                        }

                        if (((mGetTenantDetail!!.country[0] as TenantDetailData).lease_type).equals("2", true))
                        {
                            binding.relLeaseOp2.visibility = View.VISIBLE
                            binding.relLeaseOp1.visibility = View.GONE
                            binding.radLeaseExiting.isChecked = true
                            binding.radLeaseNone.isChecked = false
                            binding.radLeaseBrowse.isChecked = false
                            if (mAllMethods!!.check_Internet()) {
                                getLeaseDocList()
                            }else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "Ok")

                        }else if (((mGetTenantDetail!!.country[0] as TenantDetailData).lease_type).equals("1", true)) {
                            binding.relLeaseOp2.visibility = View.GONE
                            binding.relLeaseOp1.visibility = View.VISIBLE
                            binding.radLeaseExiting.isChecked = false
                            binding.radLeaseNone.isChecked = false
                            binding.radLeaseBrowse.isChecked = true

                            if ((mGetTenantDetail!!.country[0] as TenantDetailData).t_document!=null && (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!!.length != 0
                                    && (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!=null && !(mGetTenantDetail!!.country[0] as TenantDetailData).t_document.equals("", true)) {
                                binding.txtDocCounter.text = (mGetTenantDetail!!.country[0] as TenantDetailData).t_document
                                mStringGetDocPath = (mGetTenantDetail!!.country[0] as TenantDetailData).t_document ?: ""
                                downloadOnlyFileToSdCard(StaticValues.mStringWORAPILINKImage, (mGetTenantDetail!!.country[0] as TenantDetailData).t_document!!)
                            } else {
                                System.out.println("mArrayListTanentDetal.get(0).t_document " + (mGetTenantDetail!!.country[0] as TenantDetailData).t_document)
                                binding.txtDocCounter.text = "No file selected"
                                mStringGetDocPath = ""
                            }
                        }
                        else {
                            binding.relLeaseOp2.visibility = View.GONE
                            binding.relLeaseOp1.visibility = View.GONE
                            binding.radLeaseExiting.isChecked = false
                            binding.radLeaseNone.isChecked = true
                            binding.radLeaseBrowse.isChecked = false

                        }

                    }
                }
            } else {
                Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            }
            return true
        }

        if (item.itemId == R.id.save) {

            // The predicate trims every character up to and including the space at both ends, the
            // same set String.trim removes, so tabs and line breaks around the input are dropped
            // too.
            mStringGetTMail = binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }
            mStringGetTMobileNo = binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
            mStringGetTHoNO = binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
            mStringGetTDeposit = binding.tanentEdtTanantDepo!!.text.toString().trim { it <= ' ' }

            mStringGetTRentDueDay = binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }
            mStringGetOccupant = binding.tanentEdtOccupant!!.text.toString().trim { it <= ' ' }


            // Image and document byte counts are summed and published as a string before
            // validation, so the shared total changes even when the save is rejected. For example
            // 2048 + 1024 is stored as "3072".
            val fileSize = (mLongImageSize + mLongFileSize)
            StaticValues.mStringGetTotalSize = fileSize.toString()

            // An edit validates and calls editTenantAsync, then returns. The add path and the
            // name-split path below never run for an edit, whatever TenantID holds.
            if (isEditInAllModule) {
                mStringGetTanantName = "${binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }} ${binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }}"
                if (binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter First Name", "Ok")
                } else if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' })
                        && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Entered email address is not in proper format", "Ok")
                } else if (mStringGetTMobileNo.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    // The mobile text is rejected if it contains any of , ; . / * N #. Only
                    // uppercase N is checked, so a lowercase n passes this test. Spaces and dashes
                    // are not listed and also pass.
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        // The trimmed mobile text needs at least 10 characters and isValid must be
                        // true before editTenantAsync runs. Spaces count toward the length, so
                        // "012 345 678" has 11 characters and passes the length test.
                        if (mStringGetTMobileNo.length >= 10 && isValid) {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                editTenantAsync()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            // The lease date is cleared after the save is started unless isALert
                            // is set. It is also cleared when the request was not sent because the
                            // connection check failed.
                            if (!isALert)
                                mStringGetTanentLeaseDate = ""
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter valid mobile no.", "Ok")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }


                } else if (binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date", "Ok")
                } else if (mStringGetTRentDueDay?.toIntOrNull() ?: 0 > 0 && mStringGetTRentDueDay?.toIntOrNull() ?: 0 <= 28) {
                    if (mStringGetTHoNO.length > 0) {
                        if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                        .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                            if (mStringGetTHoNO.length >= 10 && isValid) {
                                if (mAllMethods!!.check_Internet()) {
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    editTenantAsync()
                                } else
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                if (!isALert)
                                    mStringGetTanentLeaseDate = ""
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter valid phone no.", "Ok")
                            }
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                        }


                    } else {
                        if (mAllMethods!!.check_Internet()) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            editTenantAsync()
                        } else
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        if (!isALert)
                            mStringGetTanentLeaseDate = ""
                    }
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
                }
                return true
            }
            isEditInAllModule = false
            // Zero selects the add-tenant validation, which requires first name, last name, mobile
            // and email format. Any other value falls through to the branch that rebuilds the last
            // name from mStringGetTanantName.
            if (TenantID == 0) {
                if (binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                    System.out.println("ENter in else part ")
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Tenant First Name", "Ok")
                } else if (binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                    System.out.println("ENter in else part ")
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Tenant Last Name", "Ok")
                } else if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }) && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Entered email address is not in proper format", "Ok")
                } else if (binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        // Fewer than 10 characters stops the add. Exactly 10, for example
                        // "0123456789", goes on to the connection check and addTenant.
                        if (mStringGetTMobileNo.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. must in 10 digits.", "Ok")
                        } else {
                            println("10 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }
                } else if (mStringGetTHoNO.length > 0) {
                    if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTHoNO.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. must in 10 digits.", "Ok")
                        } else {
                            println("11 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                    }
                } else {
                    println("12 condition")
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        addTenant()
                    } else
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
                // The full name is rebuilt from both name fields after every add attempt, even one
                // that failed validation.
                mStringGetTanantName = "${binding.tanentEdtTenantName!!.text.toString().trim { it <= ' ' }} ${binding.tanentEdtTenantLname!!.text.toString().trim { it <= ' ' }}"
                return true
            }
            // Splits the stored full name on spaces and drops trailing empty parts. path_temp[1]
            // needs at least two parts, so a name kept as a first name plus a trailing space
            // becomes one part and throws here. Index 1 is the second word only, so with a
            // three-word name just the middle word goes into the last-name field.
            val path_temp = mStringGetTanantName!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.dropLastWhile { it.isEmpty() }.toTypedArray()

            // Fills the last-name field from the second word of the stored full name before
            // validating.
            binding.tanentEdtTenantLname!!.setText(path_temp[1])
            if (!mAllMethods!!.checkEmail(binding.tanentEdtTenantEmails!!.text.toString().trim { it <= ' ' }) && !(binding.tanentEdtTenantEmails!!.text.toString() == "")) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter email address in proper form", "Ok")
            } else if (binding.tanentEdtTanantRentDueDayZip!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date", "Ok")
            } else if (mStringGetTRentDueDay?.toIntOrNull() ?: 0 > 0 && mStringGetTRentDueDay?.toIntOrNull() ?: 0 <= 28) {
                if (binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no.", "Ok")
                } else if (mStringGetTMobileNo.isNotEmpty()) {
                    if (!(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantPhones!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTMobileNo.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. must in 10 digits.", "Ok")
                        } else {
                            println("10 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter mobile no. proper form", "Ok")
                    }
                } else if (mStringGetTHoNO.length > 0) {
                    if (!(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(",")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains(";")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains(".")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("/")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("*")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
                                    .contains("N")) && !(binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }.contains("#"))) {
                        if (mStringGetTHoNO.length < 10) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. must in 10 digits.", "Ok")
                        } else {
                            println("11 condition")
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                addTenant()
                            } else
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter phone no. proper form", "Ok")
                    }
                } else {
                    println("12 condition")
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        addTenant()
                    } else
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Rent Due Date in between 1-28", "Ok")
            }
            return true
        }

        // A recurring-payment account is blocked first. An empty or null cached list gives a toast
        // and no export.
        if (item.itemId == R.id.export_data) {

            if (StaticValues.paymentRecurring == "1") {
                mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                if (StaticValues.mArrayListTenantAllDatas == null || StaticValues.mArrayListTenantAllDatas!!.isEmpty())
                    this.showToast("No data available.")
                else
                    ExportData().execute()
            }
            return true
        }

        // Replaces the content frame and adds to the back stack, so Back returns to this tenant
        // screen.
        if (item.itemId == R.id.action_dasbboard) {
            val fragmentTenant = FragmentDashboard()
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.content_frame, fragmentTenant).addToBackStack(null)
            fragmentTransaction.commit()
            return true
        }

        if (item.itemId == R.id.action_feedback) {

            val fragmentTenant = FragmentFeedback()
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.content_frame, fragmentTenant).addToBackStack(null)
            fragmentTransaction.commit()
            return true
        }

        if (item.itemId == R.id.terms) {
            val uri = Uri.parse("http://landlord-app.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        if (item.itemId == R.id.policy) {
            val uri = Uri.parse("http://landlord-app.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        // Help is chosen by which container is visible: the list first, then the add form,
        // otherwise the detail view.
        if (item.itemId == R.id.action_help) {
            if (binding.listviewTenant.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Tenant List")
                args.putString("Data", screenHelpTenantList.TENANT_LIST_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Tenant List")
            } else if (binding.sclAddTenant!!.visibility == View.VISIBLE) {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Add Tenant")
                args.putString("Data", screenHelpTenantList.ADD_TENANT_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Add Tenant")
            } else {
                val fragmentManager = requireActivity().supportFragmentManager
                val dialogFragment = DialogFragmentScreenHelp()
                val args = Bundle()
                val screenHelpTenantList = ScreenHelp()
                args.putString("Title", "Tenant Detail")
                args.putString("Data", screenHelpTenantList.TENANT_DETAIL_HELP)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "Tenant Detail")
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Attach only to EditText views; the cast throws otherwise. Each key moves the home-phone
     * cursor to its end. Enter and numpad Enter are consumed, and every other key returns false to
     * continue normal handling.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val inputText = (v as EditText).text.toString().trim { it <= ' ' }.toLowerCase()
        Log.d(TAG, "source:" + v.text.toString())

        Log.e(TAG, "key pressed :  v: " + v.text.toString().trim {
            it <= ' '
        } + "  key code: " + KeyEvent.keyCodeToString(keyCode) + "  keyevent: " + event)
        binding.tanentEdtTenantHoNo!!.setSelection(binding.tanentEdtTenantHoNo!!.text.length)

        if (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_ENTER) {

            val inputt = binding.tanentEdtTenantHoNo!!.text.toString().trim { it <= ' ' }
            Log.e(TAG, "key pressed : " + inputt)
            return true
        }
        return false
    }

    /**
     * On release the touched view is made to drop focus. The keyboard is hidden on every event,
     * and false lets the touch continue to the view.
     */
    fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            closefocus(v)
        }
        hideSoftKeyboard()
        return false
    }


    /**
     * Uses the window token of the view passed in, so that view must be attached for the keyboard
     * to hide.
     */
    fun hideSoftKeyboard(currentFocus: View) {
        val imm = requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = (requireActivity() as DrawerActivity).currentFocus
        imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Turning focusable off drops the view's focus. Turning it back on lets the next touch focus
     * it again.
     */
    private fun closefocus(currentFocus: View) {
        currentFocus.isFocusable = false
        currentFocus.isFocusable = true
        currentFocus.isFocusableInTouchMode = true
    }


    /**
     * Only an AutoCompleteTextView gets a watcher. Any other view gets nothing, and both branches
     * return Unit.
     */
    fun View.handleGoogleSearchSuggestions(fragment: Fragment, context: Context?): Any? {
        return when (this) {
            is AutoCompleteTextView -> {
                val editText = this

                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(text: Editable?) {
                        try {
                            if (text != null) {
                                // A request is sent only once the text has at least 2 characters:
                                // "a" sends nothing and "ab" sends a query.
                                if (text.toString().length ?: 0 > 1) {

                                    val urlString = "https://www.google.com/complete/search?client=chrome&q=${text.toString()}"

                                    Log.d("StringBuilder------", "" + urlString)

                                    val queue = Volley.newRequestQueue(context)

                                    val stringRequest = StringRequest(Request.Method.GET, urlString, { response ->

                                        println("adapter response " + response)
                                        if (response != null && response.toString().isNotEmpty()) {
                                            val row = JSONArray(response)
                                            // The response is read as a two-element JSON array
                                            // whose second element holds the suggestion strings.
                                            // Any other shape is ignored, and parse errors are
                                            // swallowed by the outer catch.
                                            if (row.length() == 2) {

                                                val rowArray = row.getJSONArray(1)
                                                val googleSuggestions = ArrayList<String>()

                                                if (rowArray != null && rowArray.length() > 0) {

                                                    var i = 0

                                                    while (i < rowArray.length()) {
                                                        val obj = rowArray[i]

                                                        Log.e("Object", "" + obj)
                                                        val suggest = obj.toString()
                                                        i++
                                                        googleSuggestions.add(suggest)
                                                    }

                                                    val adapter = context?.let { ArrayAdapter<String>(it, android.R.layout.simple_dropdown_item_1line, googleSuggestions) }
                                                    // Suggestions are bound to
                                                    // binding.ownerTenantSearchAutoCompleteTv with a new
                                                    // adapter per response.
                                                    binding.ownerTenantSearchAutoCompleteTv.setAdapter(adapter);
                                                    adapter?.notifyDataSetChanged()

                                                }
                                            }
                                        }
                                    }, { error ->

                                        Log.e("VolleyError", ":--> " + error.message)
                                    })

                                    // Add the request to the RequestQueue.
                                    queue.add(stringRequest)
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                })
            }

            else -> {
            }
        }
    }


    /**
     * Export runs in the background after a non-empty cached tenant list was confirmed. It needs
     * storage permission; when that is missing, permission is requested and no export runs in this
     * pass.
     */
    inner class ExportData : AsyncTask<Void, Void, Void>() {
        protected override fun onPreExecute() {
            val progressDialog = ProgressDialog(requireActivity())
            progressDialog.setMessage("Loading...")
            progressDialog.setCancelable(true)
            progressDialog.show()
        }

        override fun doInBackground(vararg params: Void): Void? {
            try {
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        // REQUEST_WRITE_STORAGE identifies this request. A result handler must
                        // compare against the same code.
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)

                    } else {

                        // No explanation needed, we can request the permission.

                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
                    }
                } else {
                    doWriteTask()
                }

            } catch (e: Exception) {
            }

            return null
        }

        protected override fun onPostExecute(result: Void?) {

            // The confirmation toast and a one-second "Exporting data" dialog show once the
            // background step finishes.
            this@FragmentTenant.showToast("Your Export Data request has been sent to registered email id.")
            val progressExportData = ProgressDialog(requireActivity())
            progressExportData.setMessage("Exporting data...")
            progressExportData.setCancelable(false)
            progressExportData.show()
            Handler().postDelayed({ progressExportData.dismiss() }, 1000)
        }
    }


    /**
     * Seven independent server calls, each in its own try, so one failure does not stop the rest.
     * The last call, with the account email, is the one that asks for the export mail.
     */
    fun doWriteTask() {
        try {
            generalParser!!.ParsePostTenant("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "", AppConfiguration.APP_VERSION,
                    AppConfiguration.APP_KEY, "RAS/L955/YasAfwjqpj", "0",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostVendor("1", AppConfiguration.REGION, AppConfiguration.POOL,
                    AppConfiguration.RID, AppConfiguration.U_PAGE, "",
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G008/GetVendors", "0", AppConfiguration.REGION_ID,
                    AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostProperty("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID,
                    AppConfiguration.U_PAGE, "0", AppConfiguration.APP_VERSION,
                    AppConfiguration.APP_KEY, "RAX/N504/NnbKxun", "0",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostGetTransactionsAll("1", AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAP/W504/UurYpyvh", "0", AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostInvoice("1", AppConfiguration.REGION,
                    AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE,
                    "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G032/GetInvoice", "0", AppConfiguration.REGION_ID,
                    AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //============================================================

        try {
            generalParser!!.ParsePostSketch("1", AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID,
                    AppConfiguration.U_PAGE, "0", AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY,
                    "RAU/G010/GetSketch", "0", AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //============================================================
        try {
            mPostParseGet!!.ParsePostExportDataAll(AppConfiguration.REGION, AppConfiguration.POOL,
                    mAllMethods!!.getStringValue("Email", requireActivity()), AppConfiguration.RID, AppConfiguration.U_PAGE,
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAR/H089/FrsNbiDfg",
                    AppConfiguration.REGION_ID, AppConfiguration.rauKey, "1")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * curDate must match yyyy-MM-dd HH:mm. One calendar day is added, rolling over month and year
     * ends as Calendar does. Any parse failure is printed and the current newDate is returned: ""
     * if the first parse fails, otherwise the intermediate text.
     */
    private fun getNextDate(curDate: String): String {
        var newDate = ""
        try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val cal = Calendar.getInstance()
            cal.time = input.parse(curDate)
            cal.add(Calendar.DATE, 1)

            val dueDate = cal.time
            newDate = dueDate.toString()
            val dt = newDate.replace("00:00:00", "")
            val sp = SimpleDateFormat("yyyy-dd-MM")
            val reverse = SimpleDateFormat("M/dd/yyyy")

            newDate = reverse.format(sp.parse(dt))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return newDate
    }

    /**
     * Search always runs with screenStatus 1. Only isComingFronNotify changes behaviour; the
     * search boxes pass 2.
     */
    private fun txtSearch(str: String, isComingFronNotify: Int) {
        TenantSearch(str, 1, isComingFronNotify)
    }

    /**
     * Prefix match, ignoring case by upper-casing both sides, against TName, t_mlast_name, PName
     * and cState. For example "jo" matches a TName of "John" but not "Ajoy". Mode 1 is the
     * notification path; every other value is the typed-search path.
     */
    fun TenantSearch(str: String, screenStatus: Int, isComingFronNotify: Int) {
        var str_UnItdum = str

        System.out.println("private List<WorkOrdersToDo> OpenWorkOrdersFilter(String key)--" + str_UnItdum)
        try {
            var filterTenantList: ArrayList<TenantAllData>? = ArrayList<TenantAllData>()

            // An empty or null cached list shows the "No tenant available to share" dialog, and
            // the screen is left as it was.
            if (StaticValues.mArrayListTenantAllDatas != null && StaticValues.mArrayListTenantAllDatas!!.size != 0) {

                for (i in StaticValues.mArrayListTenantAllDatas!!.indices) {
                    var isMatch = false
                    var isPrimary = false
                    str_UnItdum = str_UnItdum.toUpperCase()
                    val mCstate = getUpperString(StaticValues.mArrayListTenantAllDatas!![i].cState)

                    val mTMlastName = getUpperString(StaticValues.mArrayListTenantAllDatas!![i].t_mlast_name)
                    if ((getUpperString(StaticValues.mArrayListTenantAllDatas!![i].TName).startsWith(str_UnItdum))
                            || mTMlastName.startsWith(str_UnItdum)
                            || (getUpperString(StaticValues.mArrayListTenantAllDatas!![i].PName).startsWith(str_UnItdum))
                            || mCstate.startsWith(str_UnItdum))
                    {
                        filterTenantList!!.add(StaticValues.mArrayListTenantAllDatas!![i])
                        isMatch = true
                        isPrimary = true
                    }



                    if (isComingFronNotify != 1 && !isPrimary && isMatch) {
                        StaticValues.arrayList_Tenant!!.add(ShareTenantTO(StaticValues.mArrayListTenantAllDatas!![i].TID,
                                StaticValues.mArrayListTenantAllDatas!![i].TName,
                                StaticValues.mArrayListTenantAllDatas!![i].PID,
                                StaticValues.mArrayListTenantAllDatas!![i].t_cell_no))
                    }
                }




                println("Size++++++++++++++++++" + filterTenantList!!.size)
                if (binding.imgCircle != null) {
                    binding.imgCircle.visibility = View.GONE
                }
                binding.snackTanent!!.visibility = View.GONE

                // With mode 1, exactly one match shows it and then auto-opens it below. More than
                // one match discards them and, outside detail mode, binds an empty adapter. In the
                // other modes all matches are bound.
                if (filterTenantList.size != 0) {
                    if (isComingFronNotify == 1) {
                        if (filterTenantList.size == 1) {


                            binding.imgBackSplit!!.visibility = View.GONE

                            binding.imgCircle!!.visibility = View.VISIBLE
                            binding.snackTanent!!.visibility = View.VISIBLE


                            binding.txtRauInfo.visibility = View.GONE
                            binding.listviewTenant.visibility = View.VISIBLE
                            val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                    binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                            binding.listviewTenant.visibility = View.VISIBLE
                            binding.listviewTenant.adapter = mAdapter


                            mAdapter.notifyDataSetChanged()

                        } else {
                            filterTenantList = ArrayList()



                            binding.reYou!!.isClickable = false
                            if (clickCounter != 1) {
                                val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                        binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                                binding.listviewTenant.visibility = View.VISIBLE
                                binding.listviewTenant.adapter = mAdapter
                            }
                        }
                    } else {

                        if (filterTenantList.size == 0) {

                            if (str.equals("", ignoreCase = true)) {
                                binding.txtRauInfo.visibility = View.GONE
                                binding.listviewTenant.visibility = View.VISIBLE

                                val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                        binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                                binding.listviewTenant.visibility = View.VISIBLE
                                binding.listviewTenant.adapter = mAdapter


                            } else {
                                binding.txtRauInfo.visibility = View.VISIBLE
                                setMessageBold(binding.txtRauInfo)
                                binding.listviewTenant.visibility = View.GONE
                            }
                        } else {
                            binding.txtRauInfo.visibility = View.GONE
                            binding.listviewTenant.visibility = View.VISIBLE
                            val mAdapter = AdapterTenantNew(requireActivity(), filterTenantList, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                                    binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                            binding.listviewTenant.visibility = View.VISIBLE
                            binding.listviewTenant.adapter = mAdapter


                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    binding.txtRauInfo.visibility = View.GONE
                    binding.listviewTenant.visibility = View.GONE
                }


                // After 200 ms the single match's avatar is clicked programmatically and the login
                // gate runs, which gives the list time to bind first.
                if (isComingFronNotify == 1) {

                    Handler().postDelayed({

                        binding.imgCircle!!.performClick()

                        binding.txtLogin!!.isClickable = false
                        //------------------------- check service  on/off or not -----//
                        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", true)) {
                            if (StaticValues.recurStatus.equals("0", ignoreCase = true))
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                            else {


                                val fm = requireActivity().supportFragmentManager
                                binding.txtLogin!!.setOnClickListener {

                                    val objj = ToDoLogin()
                                    objj.show(fm, "Login")
                                }

                            }
                        } else {
                            Toast.makeText(activity, "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
                        }
                    }, (1 * 200).toLong())


                } else {

                }
            } else {
                mAllMethods!!.ShowDialog(activity, "ERROR", "No tenant available to share.", "OK")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Uses the default locale, so case folding of letters such as i can differ with the device
     * language.
     */
    fun getUpperString(str: String): String {
        return str.toUpperCase()
    }

    /**
     * Loads tenants synchronously through generalParser on the calling thread and binds them to
     * the list. It replaces StaticValues.mArrayListTenantAllDatas with the result. If the request
     * throws, the empty list assigned at the top is returned.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {


        try {

            mArrayListTenantAllDatas = ArrayList()

            System.out.println("mGetByGuest")
            generalParser!!.ParseGetTenant(AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.U_PAGE, "",
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAS/L955/YasAfwjqpj", AppConfiguration.REGION_ID,
                    AppConfiguration.rauKey, "")

            binding.txtRauInfo.visibility = View.GONE

            binding.listviewTenant.visibility = View.VISIBLE
            mArrayListTenantAllDatas = generalParser!!.mArrayListTenantAllDatas

            if (mArrayListTenantAllDatas!!.size != 0)
            {
                val mAdapter = AdapterTenantNew(requireActivity(), mArrayListTenantAllDatas, binding.llBottoms, binding.btnSharedTransaction, binding.llBottomStatus, binding.txtFilterTitle, binding.txtFilterStatus,
                        binding.checkCurrent, binding.checkPass, binding.checkPending, false, mArrayListTenantAllDatas)

                binding.listviewTenant.visibility = View.VISIBLE
                binding.listviewTenant.adapter = mAdapter

                StaticValues.mArrayListTenantAllDatas = ArrayList()
                StaticValues.mArrayListTenantAllDatas = mArrayListTenantAllDatas

                // Appends every tenant to StaticValues.arrayList_Tenant without clearing it.
                // Callers that need a fresh share list clear it beforehand, as the search path
                // does.
                for (i in StaticValues.mArrayListTenantAllDatas!!.indices) {
                    StaticValues.arrayList_Tenant!!.add(ShareTenantTO(StaticValues.mArrayListTenantAllDatas!![i].TID,
                            StaticValues.mArrayListTenantAllDatas!![i].TName,
                            StaticValues.mArrayListTenantAllDatas!![i].PID, StaticValues.mArrayListTenantAllDatas!![i].t_cell_no))
                }

                // Fills NextDate1 and CurrentDate1 in step, one entry each per tenant, so index i
                // of both refers to the same tenant. Neither list is cleared, so repeated loads
                // keep appending.
                for (i in mArrayListTenantAllDatas!!.indices) {

                    NextDate1!!.add(getNextDate(StaticValues.mArrayListTenantAllDatas!![i].expiration_date.toString()))


                    val dt = java.util.Date()
                    val sdf = SimpleDateFormat("M/dd/yyyy")
                    // Today's date in M/dd/yyyy, repeated once per tenant so it lines up with
                    // NextDate1.
                    CurrentDate1!!.add(sdf.format(dt))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mArrayListTenantAllDatas as ArrayList<TenantAllData>
    }

    /**
     * The UI switches to the delete spinner on the main thread first. The request runs on a plain
     * Thread, and the spinner stays until a response arrives through GetInformation.
     */
    fun deleteTenant() {
        requireActivity().runOnUiThread {
            binding.progressBarTanentDel.visibility = View.VISIBLE
            binding.llAddTanentDetailName!!.visibility = View.GONE
            binding.sclTanentDetail!!.visibility = View.GONE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
        }
        Thread {
            try {
                // Deletion is keyed by the loaded detail's uTID, so the detail must still be the
                // tenant chosen on screen.
                val deleteTenant = DeleteTenant(AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, AppConfiguration.REGION_ID, "1", (mGetTenantDetail!!.country[0] as TenantDetailData).uTID)
                val jsonS = deleteTenant.getJSONString()
                var mPostSecurity: PostSecurity? = null
                try {
                    mPostSecurity = PostSecurity(jsonS!!, AppConfiguration.APP_VERSION,
                            AppConfiguration.APP_KEY, "RAN/G655/QlpPjraow")

                    System.out.println("stringstringstring====" + mPostSecurity.result!!)
                    System.out.println("edit tenant input parameter=== " + mPostSecurity.result!!)

                    val mPostDelTeanat = PostDelTeanat(AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, "1", mPostSecurity.result, AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY)
                    val workStation = mAllMethods!!.getWorkStation(Build.VERSION.SDK_INT, Build.MANUFACTURER,
                            Build.MODEL)
                    // Inside the Thread lambda, this still refers to the fragment, so the fragment
                    // is what GetInformation receives twice.
                    mPostParseGet!!.GetInformation(workStation, "PostDelTeanat", this,
                            AppConfiguration.APP_VERSION, mPostDelTeanat.getJsonString(), AppConfiguration.REGION_ID, AppConfiguration.rauKey, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.start()
    }

    /**
     * Runs only with external storage mounted. A file named like the last path segment of
     * imageName already in PropertyUploads ends the call early.
     */
    fun downloadOnlyFileToSdCard(downloadUrl: String, imageName: String) {
        var imageName = imageName
        var directory: File? = null
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                directory = File(Environment.getExternalStorageDirectory().absolutePath + "/PropertyUploads/")
                //getting all filenames
                if (directory.isFile) {
                    val files = directory.listFiles()
                    for (i in files.indices) {
                        val getPlanet = files[i].name
                    }
                }
                val photo = imageName

                val fileName = photo.substring(photo.lastIndexOf("/") + 1)
                //checking the downloaded or not if already downloaded then return
                if (File(Environment.getExternalStorageDirectory().toString() + "/PropertyUploads/" + fileName).exists() == true) {
                    return
                }
                // The remote path adds RID in front. With base B, RID "12" and name "doc.pdf", the
                // URL is B + "12/doc.pdf".
                imageName = StaticValues.RID + "/" + imageName
                val url = downloadUrl + imageName
                DownloadManager.Request(Uri.parse(url)).setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false).setTitle(imageName)
                        .setDescription("Something useful. No, really.")
                        .setDestinationInExternalPublicDir("/PropertyUploads", "/" + imageName)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Requests the lease document list with the fragment as the receiver. Failures are only
     * printed.
     */
    fun getLeaseDocList() {

        try {
            mPostParseGet!!.GetDocList(AppConfiguration.REGION, AppConfiguration.POOL, AppConfiguration.RID, "",
                    AppConfiguration.APP_VERSION, AppConfiguration.APP_KEY, "RAU/I001/GetAbc",
                    AppConfiguration.REGION_ID, this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Input filter that keeps a field's value within min..max. Returning null accepts the edit;
     * returning "" drops the typed characters.
     */
    class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            try {

                // The candidate number is the existing text followed by the new characters, which
                // matches the result when typing at the end. With min 1 and max 28, "2" then "5"
                // gives 25 and is accepted; "2" then "9" gives 29 and is rejected.
                val input = Integer.parseInt(dest.toString() + source.toString())
                if (isInRange(min, max, input))
                    return null

            } catch (nfe: java.lang.NumberFormatException) {
            }


            return ""
        }

        private fun isInRange(a: Int, b: Int, c: Int): Boolean {
            // The bounds may come in either order, so (28, 1) behaves like (1, 28). Both ends are
            // inclusive.
            return if (b > a) c in a..b else c in b..a
        }
    }

}
