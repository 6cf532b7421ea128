/*
 * Shows the leases of a single property in one fragment that switches between a list, a lease
 * detail, an add-or-edit form and an overview panel by showing and hiding views and setting
 * clickCounter. Each request is launched in lifecycleScope through RepoImp, and a nested or
 * separate callback class writes the reply back into the fragment's public fields and views.
 * Tapping a row captures the lease's ids and contact fields, then TenantDetail leads to
 * TenantDetailResponseHandler, which positions the spinners and calls unitList; UnitListCallback
 * then loads tenants with EditTenantList or TenantList. The add form follows a similar chain:
 * GetPropertyData, then TenantList. The shared fields mainProId, positionChild, tenantID and
 * getCommonID are what leaseFields, overviewFields and the delete and status requests send, so
 * every path that opens a lease must set them first.
 */
package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import imageloader.ImageLoader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import parser.GetAllTenantList
import parser.GetGraphData
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetSummeryDataTenant
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyAssignData
import parser.PropertyData
import parser.TaskSummeryData
import parser.TenantData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.Units
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The leases of one property, opened from FragmentPropertyDetail ("Tenants") for the property in
 * FragmentPropertyDetail.GetPropertId. Like FragmentTenantAssign it lists the leases
 * (assign_pro/propertywise), shows one (assign_pro/detail), adds, edits and deletes leases
 * (assign_pro/assign_proadd, assign_pro/edit, assign_pro/delete), changes a tenant's status
 * (tenants/status) and shows the lease overview with its payment chart (assign_pro/assignoverview,
 * assign_pro/linchart). clickCounter: 1 list, 2 detail, 3 form, 4 overview.
 */
class FragmentTenantAssignPropertyWise : Fragment() {

    /**
     * View binding created in onCreateView; nearly every access uses !!, so any code that touches
     * it, including the response callbacks, must run after onCreateView.
     */
    var binding: LayoutTenantAssignPropertyBinding? = null
    /**
     * Built from the activity in onCreateView; it supplies check_Internet, ShowDialog,
     * AmountForamte and DateForamte to this fragment and to all the callback classes below.
     */
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Dismissed in onPause and on several callback end paths; every dismissal goes through ?. or a
     * null check because the field can stay null.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Built lazily on the first request with requireActivity(), so the first call that touches it
     * must come while the fragment is attached.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Read in onCreateView from LoginActivity.MY_PREF under "secratekey"; toString() puts it as
     * "accsesskey" into every request map below.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Currency code from "myPrefs"; amountText and the detail handler give "KOR", "CAM" and, in
     * the detail handler, "Rs" their own prefixes, and print any other code followed by a space
     * before the amount.
     */
    var mStringGetCurrency: String? = "$"
    /**
     * Kept by onCreateOptionsMenu so callbacks can toggle items directly; it stays null until the
     * menu is created, and the callbacks dereference it with !!.
     */
    var menu_2: Menu? = null

    /**
     * The latest add response; AddTenantCallback chooses its branch from this object's message.
     */
    var mGetSecretKey: GetSecretKey? = null
    /**
     * The latest lease-list response; allTenants copies its property_assign, and showLeaseCount
     * tests it for emptiness.
     */
    var mGetPropertyAssignList: GetPropertyAssignList? = null
    /**
     * Starts with an empty property_assign list, so openEditForm returns without effect until
     * TenantDetailResponseHandler has stored a real detail.
     */
    var mPropertyAssignDetail: GetPropertyAssignDetail? = null
    var mGetAllTenantList: GetAllTenantList? = null
    /**
     * Its country list is what allTDAta turns into tenant spinner entries.
     */
    var mGetTenantList: GetTenantList? = null
    /**
     * Its property_master list is filtered by allProData down to this screen's property.
     */
    var mGetPropertyList: GetPropertyList? = null
    /**
     * Its property_unit list is what units turns into unit spinner entries.
     */
    var mGetUnitList: GetUnitList? = null
    /**
     * Holds the tenants, task and trasaction lists that tenantData, taskData and transData copy
     * out.
     */
    var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    var mGetGraphData: GetGraphData? = null

    /**
     * Backing list of TenantAdapter; the adapter's filter clears and refills this same list
     * object, so after a search it holds only the matching leases.
     */
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListUnits: ArrayList<Units>? = null
    /**
     * The three summary lists feed the overview tabs; setupOverview falls back to an empty list
     * while they are still null.
     */
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null

    /**
     * Null until a lease list has been shown; the search watcher ignores typed text until then.
     */
    var mTenantAdapter: TenantAdapter? = null
    /**
     * These spinner adapters are replaced by the response callbacks, and the getIndexFrom...
     * look-ups read positions through whichever adapter is current.
     */
    var mActiveTanantAdapter: ActiveTanantAdapter? = null
    var mMainPropertySpinnerAdapter: MainPropertySpinnerAdapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    var mTenantSummery: TenantSummery? = null
    var mTaskSummery: TaskSummery? = null
    var mTrasSummery: TrasSummery? = null

    // The overview panel (layout_summery laid over the screen) and its chart container.
    var mRelativeLayoutOverview: RelativeLayout? = null
    /**
     * All of these are copied from overview.views in setupOverview; the tab callback dereferences
     * several of them with !!, so setupOverview must run before any tab is shown.
     */
    var mRelativeLayoutRe: RelativeLayout? = null
    var mRelativeLayoutTa: RelativeLayout? = null
    var mRelativeLayoutTe: RelativeLayout? = null
    var mRelativeLayoutTr: RelativeLayout? = null
    var mLinearLayoutRadio: LinearLayout? = null
    var mLinearLayoutGraph: LinearLayout? = null
    var mListViewTr: ListView? = null
    var mListViewTa: ListView? = null
    var mListViewTe: ListView? = null
    var mViewTr: View? = null
    var mViewTa: View? = null
    var mViewTe: View? = null
    var mViewRe: View? = null
    var mTextViewMsgTitle: TextView? = null
    var mChart: View? = null

    // The property of this screen, the unit (unit_info_id) and tenant chosen in the form, and the
    // lease (t_assign_id) opened.
    var mPropertyId = 0
    /**
     * Starts as mPropertyId; the property spinner and the detail handler overwrite it, and it goes
     * out as p_id in unitList, leaseFields and overviewFields.
     */
    var mainProId = 0
    /**
     * Holds a unit_info_id as an Int; 0 stands for the whole property and matches the "--- Select
     * ---" entry that units puts first.
     */
    var positionChild = 0
    /**
     * 0 means no tenant chosen; saveLease refuses to send a lease while it is 0.
     */
    var tenantID = 0
    /**
     * The t_assign_id sent by TenantDetail, editTenantAsync, deleteTenant and changeStatus;
     * showAlertForEditDeleteMLTanent overwrites it with the row's id.
     */
    var getCommonID = 0
    /**
     * Starts in list mode; onPrepareOptionsMenu and the back handling both branch on it, so every
     * view switch must set it together with the visibilities.
     */
    var clickCounter = 1
    /**
     * Read only in saveLease, where it picks between two messages when tenantID is 0.
     */
    var isAddTenant = false
    /**
     * true while the form edits an existing lease; saveLease sends assign_pro/edit when it is set
     * and assign_pro/assign_proadd otherwise, and onBackKeyAction uses it to return to the detail
     * instead of the list.
     */
    var editInAllModule = false
    var isEditInAllModule: Boolean
        get() = editInAllModule
        @JvmName("setIsEditInAllModule") set(value) {
            editInAllModule = value
        }

    // 3 means no photo or document chosen.
    @set:JvmName("photoValue")
    var photo = 3
    /**
     * Renaming the property setters on the JVM keeps the generated setters of photo and doc from
     * clashing with setPhoto and setDoc below, which would otherwise have the same JVM signature.
     */
    @set:JvmName("docValue")
    var doc = 3

    /**
     * AddTenantCallback calls setPhoto and setDoc with 3 after a successful add.
     */
    fun setPhoto(value: Int) {
        photo = value
    }

    fun setDoc(value: Int) {
        doc = value
    }

    /**
     * Cleared after a successful add, together with the form fields.
     */
    var mStringGetImagePath = ""
    var mStringGetDocPath = ""
    var mStringGetUnitInfoId = "0"
    /**
     * Set to "detail" while a lease is open; onBackKeyAction clears it when leaving the detail.
     */
    var mStringDetail = ""
    /**
     * The raw t_status code of the open lease, stored by the detail handler.
     */
    var mStringGetTenantStatusValue = ""
    /**
     * One of "a", "b" or "c", set by the status chooser and sent as t_status.
     */
    var mStringChangeStatus = ""
    var mStringAddress = ""
    var mStringPropertyName = ""
    /**
     * The cell, phone and mail values come from the tapped list row, before the detail arrives;
     * the detail handler then shows these fields rather than its own response.
     */
    var mStringGetDetailCellNo = ""
    var mStringGetDetalPhno = ""
    var mStringGetDetalMail = ""
    /**
     * Always one of proType; leaseFields lowercases it into rent_period, so "Week(s)" is sent as
     * "week(s)", and "Once" forces rent_every to "1".
     */
    var mStringGetHowToEvery = "Month(s)"
    /**
     * The dates are kept as yyyy-MM-dd text. With that fixed-width year-month-day layout,
     * comparing the strings character by character gives calendar order, which saveLease relies
     * on.
     */
    var mStringGetTanentStartDate = ""
    var mStringGetTanentEndDate = ""
    var mStringGetTanentLeaseDate = ""
    /**
     * The order must match the positions the spnHowToRent listener switches on (0 month, 1 week, 2
     * day, 3 once) and the positions the detail handler selects.
     */
    var proType = arrayOf("Month(s)", "Week(s)", "Day(s)", "Once")
    /**
     * Position 0 ("Yes") shows the alert date row; openAddForm selects position 1 so a new lease
     * starts with no alert.
     */
    var alert_type = arrayOf("Yes", "No")

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; the same pattern is used for
     * parsing and formatting in pickDate, setCurrentTime, the alert default and getGraphData.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The order matters: empty holders and adapters come first, then listeners, then
     * setupOverview, then showListMode (which dereferences mRelativeLayoutOverview), and the
     * network calls come last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutTenantAssignPropertyBinding.inflate(inflater, container, false)
        (activity as? DrawerActivity)?.setActionBarTitle("Leases")
        setListColours()
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "")
        mStringGetCurrency = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency", "$")
        // Copied once from the static FragmentPropertyDetail.GetPropertId; a later change to that
        // static does not reach an existing instance of this fragment.
        mPropertyId = FragmentPropertyDetail.GetPropertId
        mainProId = mPropertyId

        // Empty holders first, so the spinners and index look-ups work before any response.
        mGetSecretKey = GetSecretKey()
        mGetPropertyAssignList = GetPropertyAssignList()
        mPropertyAssignDetail = GetPropertyAssignDetail(emptyList())
        mGetAllTenantList = GetAllTenantList()
        mGetTenantList = GetTenantList(emptyList())
        mGetPropertyList = GetPropertyList(emptyList())
        mGetUnitList = GetUnitList(emptyList())
        mGetSummeryDataTenant = GetSummeryDataTenant()
        mGetGraphData = GetGraphData()
        mArrayListPropertyAssignDatas = ArrayList()
        // On the empty holders these getters give no property, only the tenant placeholder and
        // only the unit placeholder, so the first adapters hold zero, one and one entries.
        mArrayListPropertyDatas = allProData
        mArrayListTenantDatas = allTDAta
        mArrayListUnits = units
        mMainPropertySpinnerAdapter = MainPropertySpinnerAdapter(mArrayListPropertyDatas!!)
        mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
        mChildSpinnerAdapter = ChildSpinnerAdapter(mArrayListUnits!!)
        binding!!.spnProMain.adapter = mMainPropertySpinnerAdapter
        binding!!.spnProTenant.adapter = mActiveTanantAdapter
        binding!!.spnProChild.adapter = mChildSpinnerAdapter
        binding!!.spnHowToRent.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, proType)
        binding!!.spnAlertYesNo.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, alert_type)
        // The unit row stays hidden until UnitListCallback finds units for the chosen property.
        binding!!.tanentSpinChildPro.visibility = View.GONE
        // The lease request carries no photo, document or recurring-rent fields.
        binding!!.imgAddTenant.visibility = View.GONE
        binding!!.imgAddDoc.visibility = View.GONE
        binding!!.removeDoc.visibility = View.GONE
        binding!!.txtDocCounter.visibility = View.GONE
        binding!!.llRentR1.visibility = View.GONE
        binding!!.spnRentR.visibility = View.GONE
        binding!!.spnRentRPeriod.visibility = View.GONE
        binding!!.pRecur.visibility = View.GONE

        // A Spinner also reports its first selection once an adapter with items is laid out, so
        // attaching a new property adapter can start unitList by itself, as can the detail
        // handler's setSelection.
        binding!!.spnProMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null or non-numeric p_id gives 0; for example "12" gives 12 and "12a" gives 0.
                mainProId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                mStringPropertyName = mArrayListPropertyDatas!![position].p_name.orEmpty()
                // 0 skips the unit request, so an unparsable property id never reaches
                // assign_pro/unit.
                if (mainProId != 0) {
                    if (mAllMethods!!.check_Internet()) unitList()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnProChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The "--- Select ---" entry carries unit_info_id "0", so choosing it sets
                // positionChild to 0, the whole property.
                positionChild = mArrayListUnits!![position].unit_info_id.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnProTenant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder entry carries t_id "0", so choosing it leaves tenantID 0, which
                // saveLease rejects.
                tenantID = mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnHowToRent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes proType directly; position 1 stores "Week(s)", which
                // leaseFields later sends as rent_period "week(s)".
                mStringGetHowToEvery = proType[position]
                // Only a monthly rent has a due day; "Once" has no period either.
                binding!!.inputLayout3.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding!!.tanentEdtTanantRentDueDayZip.visibility = if (position == 0) View.VISIBLE else View.GONE
                // For "Once" the repeat field is hidden; leaseFields sends rent_every "1" whatever
                // it holds.
                binding!!.edtHowEvery.visibility = if (position == 3) View.GONE else View.VISIBLE
                // Emptying the due day for every non-monthly choice keeps a stale day from being
                // sent with a weekly, daily or one-time lease.
                if (position != 0) binding!!.tanentEdtTanantRentDueDayZip.setText("")
                binding!!.txtRentDesc.text = when (position) {
                    0 -> "How much does the tenant need to pay every 1 month?"
                    1 -> "How much does the tenant need to pay every 1 week?"
                    2 -> "How much does the tenant need to pay every 1 day?"
                    else -> "How much does the tenant need to pay?"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnAlertYesNo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    binding!!.txtOn.visibility = View.VISIBLE
                    binding!!.tanentL71.visibility = View.VISIBLE
                    // The default alert date is two months before the lease end.
                    if (mStringGetTanentLeaseDate.isEmpty()) {
                        val calendar = Calendar.getInstance()
                        try {
                            // An empty or unparsable end date throws ParseException and leaves
                            // calendar at the current time, so the default becomes two months
                            // before today.
                            calendar.time = dateFormat.parse(mStringGetTanentEndDate)!!
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // Calendar.add keeps the day of month where it can and otherwise moves to
                        // the last day of the earlier month, so a 31st end gives the 30th two
                        // months back when that month has 30 days.
                        calendar.add(Calendar.MONTH, -2)
                        mStringGetTanentLeaseDate = dateFormat.format(calendar.time)
                    }
                    binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                } else {
                    binding!!.txtOn.visibility = View.GONE
                    binding!!.tanentL71.visibility = View.GONE
                    // Choosing "No" empties the alert date, so leaseFields sends an empty
                    // t_lease_alert.
                    mStringGetTanentLeaseDate = ""
                    binding!!.tanentEdtTanantDateAlert.text = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.tanentL7.setOnClickListener {
            // Each picker opens at the field's current date, or at today when the field is empty.
            pickDate(mStringGetTanentStartDate) { date ->
                mStringGetTanentStartDate = date
                binding!!.tanentEdtTanantCsdate.text = date
            }
        }
        binding!!.tanentL8.setOnClickListener {
            pickDate(mStringGetTanentEndDate) { date ->
                mStringGetTanentEndDate = date
                binding!!.edtTanantCedate.text = date
            }
        }
        binding!!.tanentL71.setOnClickListener {
            pickDate(mStringGetTanentLeaseDate) { date ->
                mStringGetTanentLeaseDate = date
                binding!!.tanentEdtTanantDateAlert.text = date
            }
        }
        binding!!.btnAddTenant.setOnClickListener {
            val dialogAddTenant = DialogAddTenant()
            dialogAddTenant.setListener(TenantDialogListener(this))
            dialogAddTenant.show(requireActivity().supportFragmentManager, "Add Tenant")
        }
        // Routing through the dispatcher lets the callback registered in onViewCreated step back
        // one level instead of leaving the screen.
        binding!!.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The edit pencil passes the same canModify gate as the edit menu item.
        binding!!.tenentEdit.setOnClickListener { if (canModify()) openEditForm() }
        binding!!.tanantDetailHomeph.setOnClickListener { dial(mStringGetDetailCellNo) }
        binding!!.txtLeaseAlertHint.setOnClickListener {
            mAllMethods!!.ShowDialog(requireActivity(), "Lease alert", "Select the date on which you want to receive lease alert. Alerts for tenants can be set from settings.", "OK")
        }
        binding!!.tanantDetailMail.setOnClickListener {
            val mail = Intent(Intent.ACTION_SEND)
            mail.type = "plain/text"
            // ACTION_SEND takes its addresses as arrays: the tenant's address goes in EXTRA_EMAIL
            // and the account email from StaticValues in EXTRA_CC.
            mail.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringGetDetalMail))
            mail.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
            startActivity(Intent.createChooser(mail, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        binding!!.tanantDetailMobile.setOnClickListener {
            // Here only an empty number is refused; the SMS button of a list row also refuses
            // "NA".
            if (mStringGetDetailCellNo.isEmpty()) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "OK")
            } else {
                // The smsto: URI carries the number, and sms_body starts the message empty.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$mStringGetDetailCellNo")).putExtra("sms_body", ""))
            }
        }
        binding!!.edtProAddress.hint = "Search tenant"
        binding!!.edtProAddress.addTextChangedListener(object : TextWatcher {
            // filter returns how many rows remain; 0 shows "No result(s) found." and any other
            // count hides that text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (mTenantAdapter != null) {
                    if (mTenantAdapter!!.filter(s.toString()) == 0) {
                        binding!!.txtRauInfo.visibility = View.VISIBLE
                        binding!!.txtRauInfo.text = "No result(s) found."
                    } else {
                        binding!!.txtRauInfo.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        // getItemAtPosition reads the adapter's list, which is the same list filter refills, so a
        // tap during a search opens the row that is actually shown.
        binding!!.listviewTenant.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "List item click")
            val lease = parent.getItemAtPosition(position) as PropertyAssignData
            // The three ids are parsed with toIntOrNull, so a null or non-numeric value becomes 0
            // instead of throwing.
            getCommonID = lease.t_assign_id?.toIntOrNull() ?: 0
            tenantID = lease.t_id?.toIntOrNull() ?: 0
            positionChild = lease.unit_info_id?.toIntOrNull() ?: 0
            // The unit name is added only when it is present and the lease is not on the whole
            // property (unit_info_id "0"); for example p_name "A" with unit_name "B" gives "A
            // (B)".
            mStringPropertyName = if (!lease.unit_name.isNullOrEmpty() && lease.unit_info_id != "0") lease.p_name + " (" + lease.unit_name + ")" else lease.p_name.orEmpty()
            mStringGetDetailCellNo = lease.t_cell_no.orEmpty()
            mStringGetDetalPhno = lease.t_phone_no.orEmpty()
            mStringGetDetalMail = lease.t_mail.orEmpty()
            binding!!.txtTanTitleValue.text = lease.t_name.orEmpty() + " " + lease.t_lname.orEmpty()
            // Stores the lease's t_assign_id, not the tenant's t_id, in StaticValues.tenantID.
            StaticValues.tenantID = getCommonID
            if (mAllMethods!!.check_Internet()) TenantDetail()
            else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }

        setupOverview()

        // List mode is set before the requests so the first reply lands on a visible list.
        showListMode()
        if (mAllMethods!!.check_Internet()) {
            LoadTenantAfterTask()
            GetTenantCounter()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        return binding!!.root
    }

    // Back steps through overview, form and detail before leaving the screen from its list.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and cannot act on a released binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In list mode the callback disables itself and dispatches again so the next
                // handler, normally the activity's, takes the press; without disabling it, the
                // dispatch would call this same callback again. It re-enables itself afterwards
                // for the next visit.
                if (clickCounter == 1) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                } else {
                    onBackKeyAction()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Property Wise Lease Screen")
    }

    override fun onPause() {
        super.onPause()
        // Closes the progress dialog whenever the screen pauses, for example when the dialer or a
        // mail chooser opens over it.
        mProgressDialog?.dismiss()
    }

    /**
     * The one registered call-state listener, kept so it can be unregistered when replaced or when
     * the fragment is destroyed.
     */
    private var phoneCallListener: PhoneCallListener? = null

    // One call-state listener at a time; the previous one is removed first.
    private fun listenForCallEnd(telephonyManager: TelephonyManager, listener: PhoneCallListener) {
        // LISTEN_NONE unregisters the previous listener, so repeated taps on dial buttons leave
        // only one listener active.
        phoneCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
        phoneCallListener = listener
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDestroy() {
        // activity?. means a fragment that is already detached skips the unregister step.
        phoneCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneCallListener = null
        super.onDestroy()
    }

    private fun setListColours() {
        // Sets the list-mode colours; the detail handler sets others, and onPrepareOptionsMenu
        // calls this again whenever the menu is prepared in list mode.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
    }

    /**
     * Parses current with the shared pattern; an empty or unparsable value leaves the picker at
     * today.
     */
    private fun pickDate(current: String, onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        try {
            if (current.isNotEmpty()) calendar.time = dateFormat.parse(current)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DatePickerDialog reports a zero-based month, the same base Calendar.set takes, so the
        // picked date is formatted back as yyyy-MM-dd without adjustment.
        DatePickerDialog(requireActivity(), { _, year, month, day ->
            calendar.set(year, month, day)
            onPicked(dateFormat.format(calendar.time))
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private var overview: LeaseOverview? = null

    /** Lays the shared lease overview over the screen; each tab fills its part from this screen's own lists. */
    private fun setupOverview() {
        // The lambda receives a tab number: 0 switches the transaction list and message by whether
        // the list is empty, 1 and 2 build fresh adapters from the stored summary, and any other
        // number loads chart data when online.
        val overview = LeaseOverview(layoutInflater, binding!!.root) { tab ->
            when (tab) {
                0 -> {
                    mListViewTr!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mTextViewMsgTitle!!.visibility = if (mArrayListTransSummeryDatas.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                1 -> {
                    // A new adapter is built each time the tab shows, with an empty list while no
                    // summary has arrived.
                    mTaskSummery = TaskSummery(requireActivity(), mArrayListTaskSummeryDatas ?: ArrayList())
                    mListViewTa!!.adapter = mTaskSummery
                }
                2 -> {
                    mTenantSummery = TenantSummery(requireActivity(), mArrayListTenantSummeryDatas ?: ArrayList())
                    mListViewTe!!.adapter = mTenantSummery
                }
                else -> if (mAllMethods!!.check_Internet()) getGraphData()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        this.overview = overview
        // The views of the overview are copied into the fragment's fields so the callbacks and the
        // tab lambda can reach them.
        with(overview.views) {
            mRelativeLayoutOverview = root; mLinearLayoutRadio = llRadioTrans; mLinearLayoutGraph = relDraw; mTextViewMsgTitle = titel1
            mRelativeLayoutTr = relTrans; mRelativeLayoutTa = relTask; mRelativeLayoutTe = relTenant; mRelativeLayoutRe = relReport
            mListViewTr = listTrnas; mListViewTa = listTask; mListViewTe = listTenats
            mViewTr = vTrline; mViewTa = vTaline; mViewTe = vTeline; mViewRe = vRline
        }
    }

    /**
     * Hides the detail, its divider v8, the form and the overview, shows the list and search bar,
     * and invalidates the menu so only the add item is visible.
     */
    private fun showListMode() {
        clickCounter = 1
        binding!!.sclTanentDetail.visibility = View.GONE
        binding!!.v8.visibility = View.GONE
        binding!!.sclAddTenant.visibility = View.GONE
        mRelativeLayoutOverview!!.visibility = View.GONE
        binding!!.listviewTenant.visibility = View.VISIBLE
        binding!!.relSearch.visibility = View.VISIBLE
        requireActivity().invalidateOptionsMenu()
    }


    // Steps back one level: overview to detail, form to detail (edit) or list (add), detail to list.
    fun onBackKeyAction() {
        // 4 returns to the lease that was open (2) without reloading it; 3 returns to the detail
        // when editing and to the list when adding.
        when (clickCounter) {
            4 -> {
                mRelativeLayoutOverview!!.visibility = View.GONE
                (activity as? DrawerActivity)?.setActionBarTitle("Leases")
                clickCounter = 2
                requireActivity().invalidateOptionsMenu()
            }
            3 -> {
                // Leaving the edit form does not reload the detail; the form fields keep whatever
                // was typed until they are filled again.
                if (editInAllModule) {
                    editInAllModule = false
                    binding!!.sclAddTenant.visibility = View.GONE
                    binding!!.sclTanentDetail.visibility = View.VISIBLE
                    binding!!.v8.visibility = View.VISIBLE
                    clickCounter = 2
                    requireActivity().invalidateOptionsMenu()
                } else {
                    showListMode()
                }
            }
            else -> {
                // The else branch handles the detail; it also restores the list colours that the
                // detail handler replaced.
                mStringDetail = ""
                setListColours()
                showListMode()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated once; items that never apply here are hidden, add_save is retitled,
        // and menu_2 keeps the menu so callbacks can toggle it.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_save).title = "Add Lease"
    }

    // The items follow clickCounter: add on the list, edit/delete/overview on a lease, save on the form.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on every invalidateOptionsMenu; for example clickCounter 2 shows edit, delete and
        // overview and hides add and save.
        if (clickCounter == 1) setListColours()
        menu.findItem(R.id.add_save).isVisible = clickCounter == 1
        menu.findItem(R.id.edit).isVisible = clickCounter == 2
        menu.findItem(R.id.delete).isVisible = clickCounter == 2
        menu.findItem(R.id.overview).isVisible = clickCounter == 2
        menu.findItem(R.id.save).isVisible = clickCounter == 3
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every handled item returns true so the press is consumed; anything else goes to the
        // superclass.
        when (item.itemId) {
            R.id.add_save -> {
                MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "Add Button")
                if (canModify()) openAddForm()
                return true
            }
            R.id.save -> {
                MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "Save Button")
                // saveLease applies canModify itself, so this item does not check it.
                saveLease()
                return true
            }
            R.id.edit -> {
                MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "Edit Button")
                if (canModify()) openEditForm()
                return true
            }
            R.id.delete -> {
                MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "Delete Button")
                // Deleting asks for confirmation first; deleteTenant runs only after "Yes" and
                // only with a connection.
                if (canModify()) {
                    AlertDialog.Builder(requireActivity())
                        .setTitle("Lease")
                        .setMessage("Are you sure you want to delete this lease?")
                        .setCancelable(true)
                        .setPositiveButton("Yes") { dialog, _ ->
                            dialog.cancel()
                            if (mAllMethods!!.check_Internet()) deleteTenant()
                            else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                        .create().show()
                }
                return true
            }
            R.id.overview -> {
                MyApplication.instance?.trackEvent("Property Wise Lease Screen", "click", "Overview Button")
                // Overview mode is entered before the summary request, so back returns to the
                // detail even while the data is still loading.
                clickCounter = 4
                (activity as? DrawerActivity)?.setActionBarTitle("Overview for " + binding!!.txtTanTitleValue.text)
                mRelativeLayoutOverview!!.visibility = View.VISIBLE
                mRelativeLayoutOverview!!.bringToFront()
                // overview is set in setupOverview, which onCreateView runs before any menu item
                // can be pressed.
                overview!!.show(0)
                requireActivity().invalidateOptionsMenu()
                if (mAllMethods!!.check_Internet()) getSummery()
                else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Add, edit, delete and status changes are refused while the service is cancelled, a
     * recurring payment was cancelled, or the last purchase was declined.
     */
    private fun canModify(): Boolean {
        // The checks run in order and stop at the first that fails, so a user matching several
        // sees only the first message; the first uses a toast, the other two use dialogs.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
            Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            return false
        }
        if (StaticValues.paymentRecurring == "1") {
            // This ShowDialog call takes the message from paymentCancelMsg() with a single button
            // label.
            mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
            return false
        }
        if (StaticValues.recurStatus.equals("0", ignoreCase = true) && StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
            return false
        }
        return true
    }

    private fun showForm() {
        // Form mode hides the list, search bar, info text, detail, divider and the relBasicTInfo
        // and ll2 rows, then invalidates the menu so only save shows.
        clickCounter = 3
        binding!!.listviewTenant.visibility = View.GONE
        binding!!.relSearch.visibility = View.GONE
        binding!!.txtRauInfo.visibility = View.GONE
        binding!!.sclTanentDetail.visibility = View.GONE
        binding!!.v8.visibility = View.GONE
        binding!!.relBasicTInfo.visibility = View.GONE
        binding!!.ll2.visibility = View.GONE
        binding!!.sclAddTenant.visibility = View.VISIBLE
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * The form starts on this screen's property, the whole property (positionChild 0) and no
     * tenant (tenantID 0), with fields cleared, one month as the period and no lease alert.
     */
    private fun openAddForm() {
        editInAllModule = false
        mainProId = mPropertyId
        positionChild = 0
        tenantID = 0
        binding!!.tanentEdtTanantRentAmount.setText("")
        binding!!.tanentEdtTanantSd.setText("")
        binding!!.tanentEdtTanantRd.setText("")
        binding!!.tanentEdtTanantRentDueDayZip.setText("")
        // "1" is the default repeat count, so a monthly lease starts as "every 1 month(s)".
        binding!!.edtHowEvery.setText("1")
        binding!!.tNotes.setText("")
        // Selecting the monthly entry lets the spnHowToRent listener restore the monthly layout of
        // the due-day field.
        binding!!.spnHowToRent.setSelection(0)
        setCurrentTime()
        mStringGetTanentLeaseDate = ""
        binding!!.spnAlertYesNo.setSelection(1)
        showForm()
        // GetPropertyData fills the property spinner, and its handler then starts TenantList for
        // the tenant spinner.
        if (mAllMethods!!.check_Internet()) GetPropertyData()
        else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
    }

    // Fills the form from the lease shown; property, unit and tenant are already selected by it.
    private fun openEditForm() {
        // Rent amount, deposits, repeat count and period are not set here;
        // TenantDetailResponseHandler already put them into the form when the detail loaded.
        val lease = mPropertyAssignDetail!!.property_assign.firstOrNull() ?: return
        editInAllModule = true
        mStringGetTanentStartDate = lease.t_start_date.orEmpty()
        mStringGetTanentEndDate = lease.t_end_date.orEmpty()
        binding!!.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding!!.edtTanantCedate.text = mStringGetTanentEndDate
        binding!!.tanentEdtTanantRentDueDayZip.setText(lease.t_rent_due_day.orEmpty())
        // An empty alert or "NA" means no alert, so the spinner switches to "No" and its listener
        // empties the alert date.
        if (lease.t_lease_alert.isNullOrEmpty() || lease.t_lease_alert.equals("NA", ignoreCase = true)) {
            mStringGetTanentLeaseDate = ""
            binding!!.spnAlertYesNo.setSelection(1)
        } else {
            mStringGetTanentLeaseDate = lease.t_lease_alert.orEmpty()
            binding!!.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
            binding!!.spnAlertYesNo.setSelection(0)
        }
        // The notes come from the row's string field.
        binding!!.tNotes.setText(mPropertyAssignDetail!!.property_assign[0].string)
        showForm()
    }

    /**
     * Each check stops at the first failure. For the due day, empty passes, "15" and "31" pass,
     * while "0", "32" and "x" fail, because a non-number turns into 0 and 0 is outside 1..31.
     */
    private fun saveLease() {
        if (!canModify()) return
        if (mainProId == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select property", "OK")
        } else if (tenantID == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", if (isAddTenant) "Please select tenant" else "Please add a tenant first", "OK")
        } else if (mStringGetTanentStartDate.isEmpty() || mStringGetTanentEndDate.isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select lease period", "OK")
        } else if (mStringGetTanentEndDate < mStringGetTanentStartDate) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Lease end date must be after the start date", "OK")
        } else if (binding!!.tanentEdtTanantRentAmount.text.toString().trim().isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter rent amount", "OK")
        } else if (binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim().let { it.isNotEmpty() && (it.toIntOrNull() ?: 0) !in 1..31 }) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Rent due day must be between 1 and 31", "OK")
        } else if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        } else if (editInAllModule) {
            editTenantAsync()
        } else {
            addTenant()
        }
    }

    // Today as lease start and the same day next year as lease end.
    fun setCurrentTime() {
        // Calendar.add moves to the same day next year; a leap-day start gives the last day of the
        // following February.
        val calendar = Calendar.getInstance()
        mStringGetTanentStartDate = dateFormat.format(calendar.time)
        calendar.add(Calendar.YEAR, 1)
        mStringGetTanentEndDate = dateFormat.format(calendar.time)
        binding!!.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding!!.edtTanantCedate.text = mStringGetTanentEndDate
    }

    /**
     * Uses mPropertyId, not mainProId, so the list always belongs to this screen's property
     * whatever the form spinner shows.
     */
    private fun propertyFields(): HashMap<String, String> =
        hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "p_id" to mPropertyId.toString())

    /**
     * The leases of this property; the list, then the properties and tenants of the form follow.
     */
    fun LoadTenantAfterTask() {
        Log.d("TAG", "PropertyWiseLease:LoadTenantAfterTask")
        lifecycleScope.launch {
            // showLeaseCount runs after the callback has stored the reply, so it sees the new
            // list.
            repoImp.assignProPropertyWise(propertyFields(), true) { resp ->
                LoadTenantAfterTaskCallback(this@FragmentTenantAssignPropertyWise)(resp)
                if (resp is OnApiResp.Success) showLeaseCount()
            }
        }
    }

    // The empty-list message after a load.
    private fun showLeaseCount() {
        // The message shows when the list is null or empty; the text is set either way.
        binding!!.txtRauInfo.visibility = if (mGetPropertyAssignList?.property_assign.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding!!.txtRauInfo.text = "No Lease available. To add please click + button above."
    }

    /**
     * Reloads the leases after a delete: the response is stored, then the list is rebuilt from it.
     */
    fun LoadTenantTask() {
        // The callback only stores the reply; the adapter is rebuilt here from a fresh copy, so
        // any search text typed earlier is no longer applied to the new rows.
        lifecycleScope.launch {
            repoImp.assignProPropertyWise(propertyFields(), true) { resp ->
                LoadTenantTaskCallback(this@FragmentTenantAssignPropertyWise)(resp)
                if (resp is OnApiResp.Success && mGetPropertyAssignList != null) {
                    // allTenants returns a copy, so the adapter's filter never changes the stored
                    // response.
                    mArrayListPropertyAssignDatas = allTenants
                    mTenantAdapter = TenantAdapter(mArrayListPropertyAssignDatas)
                    binding!!.listviewTenant.adapter = mTenantAdapter
                    showLeaseCount()
                }
            }
        }
    }

    // Reloads the leases after an add, edit or status change.
    fun AllTenantList() {
        lifecycleScope.launch {
            // The reply goes to AllTenantListResponseHandler; only the lease map from
            // propertyFields is sent.
            repoImp.assignProPropertyWise(propertyFields(), true, AllTenantListResponseHandler(this@FragmentTenantAssignPropertyWise))
        }
    }

    fun GetTenantCounter() {
        lifecycleScope.launch {
            // Only the access key is sent, with false as the second argument where the other calls
            // pass true.
            repoImp.tenants(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), false, GetTenantCounterResponseHandler(this@FragmentTenantAssignPropertyWise))
        }
    }

    /**
     * GetPropertyAfterData and GetPropertyData send the same request; their two handlers below
     * take the same steps.
     */
    fun GetPropertyAfterData() {
        lifecycleScope.launch {
            repoImp.assignProProperty(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyAfterDataResponseHandler(this@FragmentTenantAssignPropertyWise))
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.assignProProperty(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyDataResponseHandler(this@FragmentTenantAssignPropertyWise))
        }
    }

    /**
     * TenantList and EditTenantList send the same request; TenantListCallback and
     * EditTenantListResponseHandler fill the tenant spinner in the same way.
     */
    fun TenantList() {
        lifecycleScope.launch {
            repoImp.assignProTName(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, TenantListCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    fun EditTenantList() {
        lifecycleScope.launch {
            repoImp.assignProTName(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, EditTenantListResponseHandler(this@FragmentTenantAssignPropertyWise))
        }
    }

    /**
     * Called from the property spinner and from the detail and unit chains; mainProId must already
     * hold the property whose units are wanted.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "p_id" to mainProId.toString()), true, UnitListCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    /**
     * getCommonID must hold the tapped lease's t_assign_id before this runs.
     */
    fun TenantDetail() {
        lifecycleScope.launch {
            repoImp.assignProDetail(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "t_assign_id" to getCommonID.toString()),
                true, TenantDetailResponseHandler(this@FragmentTenantAssignPropertyWise)
            )
        }
    }

    // The fields assign_pro/assign_proadd and assign_pro/edit take.
    private fun leaseFields(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "p_id" to mainProId.toString(),
        "unit_info_id" to positionChild.toString(),
        "t_id" to tenantID.toString(),
        "t_start_date" to mStringGetTanentStartDate,
        "t_end_date" to mStringGetTanentEndDate,
        "t_lease_alert" to mStringGetTanentLeaseDate,
        "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim(),
        "t_note" to binding!!.tNotes.text.toString().trim(),
        "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim(),
        "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim(),
        "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim(),
        "rent_every" to if (mStringGetHowToEvery == "Once") "1" else binding!!.edtHowEvery.text.toString().trim(),
        "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault())
    )

    /**
     * For example period "Week(s)" with repeat "2" sends rent_every "2" and rent_period "week(s)",
     * while "Once" sends rent_every "1" and rent_period "once". No t_assign_id is sent, since the
     * lease is new.
     */
    fun addTenant() {
        lifecycleScope.launch {
            repoImp.assignProAssignProAdd(leaseFields(), true, AddTenantCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    fun editTenantAsync() {
        // The edit request is the add map plus the lease id, so the same form values apply to both
        // requests.
        val params = leaseFields()
        params["t_assign_id"] = getCommonID.toString()
        lifecycleScope.launch {
            repoImp.assignProEdit(params, true, EditTenantCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    fun deleteTenant() {
        // Deletes the lease held in getCommonID; DeleteTenantCallback handles the reply.
        lifecycleScope.launch {
            repoImp.assignProDelete(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "t_assign_id" to getCommonID.toString()),
                true, DeleteTenantCallback(this@FragmentTenantAssignPropertyWise)
            )
        }
    }

    fun changeStatus() {
        // Sends the lease id together with the status code the chooser stored in
        // mStringChangeStatus.
        lifecycleScope.launch {
            repoImp.tenantsStatus(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "t_assign_id" to getCommonID.toString(), "t_status" to mStringChangeStatus),
                true, ChangeStatusCallback(this@FragmentTenantAssignPropertyWise)
            )
        }
    }

    // Current, Prospects and Past are the status codes a, b and c of the lease getCommonID.
    fun showAlertForEditDeleteMLTanent(assignId: Int) {
        // canModify runs before getCommonID is overwritten, so a refused tap leaves the open
        // lease's id unchanged.
        if (!canModify()) return
        getCommonID = assignId
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose Tenant Status")
        builder.setItems(arrayOf<CharSequence>("Current", "Prospects", "Past")) { dialog, item ->
            dialog.dismiss()
            if (mAllMethods!!.check_Internet()) {
                // The item index picks the code, so "Past" (index 2) sends "c"; the list shows "A"
                // as Current and "C" as Past.
                mStringChangeStatus = arrayOf("a", "b", "c")[item]
                changeStatus()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        builder.create().show()
    }

    // The overview of the lease shown: its tenant, property and unit.
    private fun overviewFields(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "t_id" to tenantID.toString(),
        "p_id" to mainProId.toString(),
        "unit_info_id" to positionChild.toString()
    )

    fun getSummery() {
        // The summary uses the tenant, property and unit of the lease that was open when the
        // overview was chosen.
        lifecycleScope.launch {
            repoImp.assignProAssignOverview(overviewFields(), true, GetSummeryDataCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    // Payments of the last five months up to today.
    fun getGraphData() {
        val calendar = Calendar.getInstance()
        // The chart request carries the same tenant, property and unit as the summary, plus the
        // date range.
        val params = overviewFields()
        // The end date is today and the start date five months earlier on the same day, clamped as
        // Calendar.add does.
        params["end_date"] = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, -5)
        params["start_date"] = dateFormat.format(calendar.time)
        lifecycleScope.launch {
            repoImp.assignProLineChart(params, true, GetGraphDataCallback(this@FragmentTenantAssignPropertyWise))
        }
    }

    // The leases of this property, copied from the response.
    val allTenants: ArrayList<PropertyAssignData>
        get() = ArrayList(mGetPropertyAssignList!!.property_assign)

    // Only this property can be chosen in the form.
    val allProData: ArrayList<PropertyData>
        get() = ArrayList(mGetPropertyList!!.property_master.filter { it.p_id == mPropertyId.toString() })

    // "--- Select ---" (t_id "0") first, then the tenants.
    val allTDAta: ArrayList<TenantData>
        get() {
            // Built fresh on every call; nothing is cached.
            val list = ArrayList<TenantData>()
            // The placeholder comes first, so position 0 always maps to t_id "0" and the look-ups'
            // fallback of 0 lands on it.
            list.add(TenantData(t_id = "0", t_name = "--- Select ---"))
            // Only the id, names and status of each tenant are copied.
            for (tenant in mGetTenantList!!.country) {
                list.add(TenantData(t_id = tenant.t_id, t_name = tenant.t_name, t_lname = tenant.t_lname, t_status = tenant.t_status))
            }
            return list
        }

    // "--- Select ---" (unit_info_id "0", the whole property) first, then the units.
    val units: ArrayList<Units>
        get() {
            val list = ArrayList<Units>()
            // The placeholder comes first, so the unit look-up's fallback of 0 and a positionChild
            // of 0 both select it.
            val select = Units()
            select.unit_name = "--- Select ---"
            select.unit_info_id = "0"
            list.add(select)
            // Only the ids and the name of each unit are copied.
            for (unit in mGetUnitList!!.property_unit) {
                val item = Units()
                item.p_id = unit.p_id
                item.unit_id = unit.unit_id
                item.unit_info_id = unit.unit_info_id
                item.unit_name = unit.unit_name
                list.add(item)
            }
            return list
        }

    /**
     * Each of these getters returns a copy, so adapters built from it do not share the response's
     * lists.
     */
    val tenantData: ArrayList<TenantSummeryData>
        get() = ArrayList(mGetSummeryDataTenant!!.tenants)

    val taskData: ArrayList<TaskSummeryData>
        get() = ArrayList(mGetSummeryDataTenant!!.task)

    val transData: ArrayList<TransSummeryData>
        get() = ArrayList(mGetSummeryDataTenant!!.trasaction)

    // Each look-up returns the first position whose id matches, or 0.
    fun getIndexFromMemberElement(adapter: ArrayAdapter<*>?, element: String): Int {
        // Every item is cast to TenantData, so this look-up only works with tenant adapters. With
        // items whose t_id are "0", "5" and "9", element "9" gives 2 and "7" gives 0, the
        // placeholder.
        for (i in 0 until adapter!!.count) if ((adapter.getItem(i) as TenantData).t_id == element) return i
        return 0
    }

    /**
     * Delegates to the member look-up with the tenant adapter.
     */
    fun getIndexFromTenantElement(adapter: ArrayAdapter<TenantData>?, element: String): Int = getIndexFromMemberElement(adapter, element)

    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        // p_id is compared as text, and a missing id gives 0, the first property; with allProData
        // limited to this property, a lease on another property also gives 0.
        for (i in 0 until adapter!!.count) if (adapter.getItem(i)!!.p_id == element) return i
        return 0
    }

    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        // Element "0" matches the placeholder at position 0.
        for (i in 0 until adapter!!.count) if (adapter.getItem(i)!!.unit_info_id == element) return i
        return 0
    }

    private fun amountText(amount: String?): String {
        // Commas, spaces and semicolons are removed before formatting, so "1,250" reaches
        // AmountForamte as "1250"; a NumberFormatException shows "0.00".
        val value = try {
            mAllMethods!!.AmountForamte(amount.orEmpty().replace("[, ;]".toRegex(), ""))
        } catch (e: NumberFormatException) {
            "0.00"
        }
        // The currency code is compared ignoring case; "KOR" and "CAM" get their own prefixes, and
        // any other code is printed as it is, followed by a space.
        return when {
            mStringGetCurrency.equals("KOR", ignoreCase = true) -> "\u20A9 $value"
            mStringGetCurrency.equals("CAM", ignoreCase = true) -> resources.getString(R.string.can) + " " + value
            else -> "$mStringGetCurrency $value"
        }
    }

    /**
     * When parsing fails the raw text is shown, and a null date shows as empty.
     */
    private fun dateText(date: String?): String =
        try {
            mAllMethods!!.DateForamte(date)
        } catch (e: ParseException) {
            date.orEmpty()
        }

    /**
     * A new row is inflated on every call, with no parent and no reuse of convertView.
     */
    private fun spinRow(text: String?): View {
        val row = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null) as TextView
        row.text = text
        return row
    }

    /**
     * The closed spinner and its drop-down both show p_name from the same list.
     */
    inner class MainPropertySpinnerAdapter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].p_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].p_name)
    }

    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].unit_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].unit_name)
    }

    inner class ActiveTanantAdapter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * trim drops the space left when a last name is missing, as for the "--- Select ---"
         * placeholder.
         */
        private fun name(position: Int) = (list[position].t_name.orEmpty() + " " + list[position].t_lname.orEmpty()).trim()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(name(position))

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(name(position))
    }

    /**
     * The lease rows, filtered by the search text on the tenant's first or last name.
     */
    inner class TenantAdapter(leases: ArrayList<PropertyAssignData>?) :
        ArrayAdapter<PropertyAssignData>(requireActivity(), R.layout.row_lease_list, leases!!) {
        /**
         * shown is the list passed in, which ArrayAdapter also holds, so clearing and refilling it
         * changes what the ListView and getItemAtPosition see; all is a copy taken at construction
         * that filter reads from.
         */
        private val shown: ArrayList<PropertyAssignData> = leases!!
        private val all = ArrayList(leases!!)

        fun filter(text: String): Int {
            // Both sides are lowercased, so query "an" matches any first or last name containing
            // "an" in any case; an empty query brings back every lease.
            val query = text.lowercase(Locale.getDefault())
            shown.clear()
            all.filterTo(shown) {
                query.isEmpty() || it.t_name.orEmpty().lowercase(Locale.getDefault()).contains(query) ||
                    it.t_lname.orEmpty().lowercase(Locale.getDefault()).contains(query)
            }
            notifyDataSetChanged()
            return shown.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Each call inflates a new row and binds new click listeners, ignoring convertView.
            val row = requireActivity().layoutInflater.inflate(R.layout.row_lease_list, parent, false)
            val lease = shown[position]
            row.findViewById<TextView>(R.id.row_tanant_name)!!.text =
                (lease.t_name.orEmpty() + " " + lease.t_lname.orEmpty()).uppercase(Locale.getDefault())
            // The unit is added in parentheses whenever unit_name is non-empty.
            row.findViewById<TextView>(R.id.row_tanant_pr_name)!!.text =
                if (!lease.unit_name.isNullOrEmpty()) lease.p_name + " (" + lease.unit_name + ")" else lease.p_name
            row.findViewById<TextView>(R.id.row_tanant_lease_date)!!.text =
                "Lease : " + dateText(lease.t_start_date) + " to " + dateText(lease.t_end_date)
            row.findViewById<TextView>(R.id.row_tanant_dollar)!!.text = amountText(lease.rent_amount)
            row.findViewById<TextView>(R.id.row_tanant_occupants)!!.text = lease.t_occupant.orEmpty()
            val status = row.findViewById<TextView>(R.id.row_tanant_status)!!
            // "A" means Current and "C" Past, ignoring case; anything else, including null, shows
            // as Prospects.
            when {
                lease.t_status.equals("A", ignoreCase = true) -> {
                    status.text = "Current"
                    status.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green)
                }
                lease.t_status.equals("C", ignoreCase = true) -> {
                    status.text = "Past"
                    status.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_red)
                }
                else -> {
                    status.text = "Prospects"
                    status.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_yellow)
                }
            }
            val image = row.findViewById<ImageView>(R.id.tanant_per_icon)!!
            // The two default avatar names map to bundled drawables, any other non-empty name is
            // loaded from the image URL, and an empty name leaves the layout's own image.
            when {
                lease.t_photo.equals("avatar-man.jpg", ignoreCase = true) -> image.setImageResource(R.drawable.male)
                lease.t_photo.equals("Female-Avatar.png", ignoreCase = true) -> image.setImageResource(R.drawable.female)
                !lease.t_photo.isNullOrEmpty() -> ImageLoader(requireActivity()).DisplayImage(
                    StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + lease.t_photo, R.drawable.no_image, image)
            }
            val changeStatus = row.findViewById<TextView>(R.id.change_t_status)!!
            changeStatus.text = "change status"
            // Opens the status chooser for this row's lease, passing 0 when its t_assign_id is
            // missing or non-numeric.
            changeStatus.setOnClickListener { showAlertForEditDeleteMLTanent(lease.t_assign_id?.toIntOrNull() ?: 0) }
            row.findViewById<View>(R.id.row_tanant_mobile)!!.setOnClickListener {
                // Both a missing number and the text "NA" are refused before the SMS app opens.
                if (lease.t_cell_no.isNullOrEmpty() || lease.t_cell_no.equals("NA", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "Ok")
                } else {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + lease.t_cell_no)).putExtra("sms_body", ""))
                }
            }
            // This button dials the row's t_cell_no.
            row.findViewById<View>(R.id.row_tanant_homeph)!!.setOnClickListener { dial(lease.t_cell_no.orEmpty()) }
            val mail = row.findViewById<View>(R.id.row_tanant_mail)!!
            // The mail button shows only when the lease has an address.
            mail.visibility = if (lease.t_mail.isNullOrEmpty()) View.GONE else View.VISIBLE
            mail.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(lease.t_mail))
                intent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                startActivity(Intent.createChooser(intent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
            return row
        }
    }

    // Opens the dialer on the number; the call-state listener is registered first.
    private fun dial(number: String) {
        // An empty number or "NA" (case ignored) shows a dialog, and no listener is registered.
        if (number.isEmpty() || number.equals("NA", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Invalid number for dialing", "OK")
            return
        }
        val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The listener is registered before the dialer starts, so the off-hook state after the
        // call begins reaches it.
        listenForCallEnd(telephonyManager, PhoneCallListener())
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Brings the app back to its start when a call placed from here ends.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        /**
         * Registering a listener reports the current state at once, normally idle; this flag lets
         * only an idle that follows an off-hook state relaunch the app.
         */
        private var isPhoneCalling = false

        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state && isPhoneCalling) {
                isPhoneCalling = false
                // requireActivity() throws if the fragment is detached when the call ends;
                // CLEAR_TOP brings back the app's launch activity.
                val intent = requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)
                if (intent != null) startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
    }

    // Overview rows: lease (property and unit, period, status, rent).
    inner class TenantSummery(var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>) : BaseAdapter() {
        /**
         * A plain BaseAdapter over the stored list; each row is inflated anew.
         */
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = mActivity.layoutInflater.inflate(R.layout.row_summery_trans_list, parent, false)
            val data = list[position]
            row.findViewById<TextView>(R.id.t1)!!.text = if (!data.unit_name.isNullOrEmpty()) data.p_name + " " + data.unit_name else data.p_name
            row.findViewById<TextView>(R.id.t2)!!.text =
                if (!data.t_start_date.isNullOrEmpty()) dateText(data.t_start_date) + " to " + dateText(data.t_end_date) else "No tenant assigned"
            // Empty or null shows "---", "a" Current, "b" Waiting, and any other code Past.
            row.findViewById<TextView>(R.id.t3)!!.text = when {
                data.t_status.isNullOrEmpty() -> "---"
                data.t_status.equals("a", ignoreCase = true) -> "Current"
                data.t_status.equals("b", ignoreCase = true) -> "Waiting"
                else -> "Past"
            }
            row.findViewById<TextView>(R.id.t4)!!.text = amountText(data.rent_amount)
            return row
        }
    }

    // Overview rows: task (property and unit, name, date, status).
    inner class TaskSummery(var mActivity: FragmentActivity, var list: ArrayList<TaskSummeryData>) : BaseAdapter() {
        /**
         * Task rows show the name, formatted date and status text as they arrive.
         */
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = mActivity.layoutInflater.inflate(R.layout.row_summery_trans_list, parent, false)
            val data = list[position]
            row.findViewById<TextView>(R.id.t1)!!.text = if (!data.unit_name.isNullOrEmpty()) data.p_name + " " + data.unit_name else data.p_name
            row.findViewById<TextView>(R.id.t2)!!.text = data.tk_name
            row.findViewById<TextView>(R.id.t3)!!.text = dateText(data.tk_date)
            row.findViewById<TextView>(R.id.t4)!!.text = data.tk_status_type
            return row
        }
    }

    // Overview rows: transaction (property and unit, date, amount, category, status).
    inner class TrasSummery(var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {
        /**
         * Transaction rows use the five-field layout, with the date and amount formatted by
         * dateText and amountText.
         */
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = mActivity.layoutInflater.inflate(R.layout.row_summery_data, parent, false)
            val data = list[position]
            row.findViewById<TextView>(R.id.t1)!!.text = if (!data.unit_name.isNullOrEmpty()) data.p_name + " " + data.unit_name else data.p_name
            row.findViewById<TextView>(R.id.t2)!!.text = dateText(data.date)
            row.findViewById<TextView>(R.id.t3)!!.text = amountText(data.amount)
            row.findViewById<TextView>(R.id.t4)!!.text = data.cat_name
            row.findViewById<TextView>(R.id.t5)!!.text = data.amount_status
            return row
        }
    }


    /**
     * Branches on the server's message text, ignoring case. Each string must match the server wording
     * exactly, including its spelling and any leading and trailing spaces.
     */
    class AddTenantCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.apply {
                        // The stored key is tested with let below. That let's block ends in an if
                        // chain with no final else, so its value is Unit and never null; the ?:
                        // branch therefore runs only when the response itself is null.
                        mGetSecretKey = it.resp

                            // A message that matches none of the four texts does nothing, and the
                            // progress dialog stays as it was.
                            mGetSecretKey?.let{key->
                                if (key.message.equals(
                                        "Property assign to tenants sucsessfully.",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Only this exact text counts as success; the other texts are
                                    // rejections, and any message outside the four does nothing.
                                    Toast.makeText(
                                        requireActivity(),
                                        "Lease added successfully.",
                                         Toast.LENGTH_LONG
                                    ).show()
                                    // A successful save resets the whole form: text fields, image and
                                    // document paths, counter label, photo and menu. The next tenant
                                    // then starts from empty input.
                                    binding!!.tanentEdtOccupant.setText("")
                                    binding!!.tanentEdtTanantDepo.setText("")
                                    binding!!.tanentEdtTenantPhones.setText("")
                                    mStringGetImagePath = ""
                                    mStringGetDocPath = ""
                                    binding!!.txtDocCounter.text = "No File Selected"
                                    binding!!.tanentEdtTenantHoNo.setText("")

                                    // 3 is the no-file value that photo and doc start with.
                                    setPhoto(3)
                                    setDoc(3)
                                    // Swapping save for add_save puts the toolbar back in its add
                                    // state.
                                    menu_2!!.findItem(R.id.save).isVisible = false
                                    menu_2!!.findItem(R.id.add_save).isVisible = true
                                    val bitmap =
                                        BitmapFactory.decodeResource(resources, R.drawable.past_tenant)
                                    // The tenant image goes back to the past_tenant drawable.
                                    binding!!.imgTenant.setImageBitmap(bitmap)
                                    binding!!.tanentEdtTenantEmails.setText("")
                                    // The form is hidden and the list and search bar are shown again.
                                    binding!!.sclAddTenant.visibility = View.GONE
                                    binding!!.listviewTenant.visibility = View.VISIBLE
                                    binding!!.relSearch.visibility = View.VISIBLE
                                    // Reloading the tenant list makes the new lease appear. When
                                    // offline, the list keeps its old contents.
                                    if (mAllMethods!!.check_Internet()) {
                                        AllTenantList()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                    // clickCounter is set back to 1 only after a successful save.
                                    clickCounter = 1

                                } else if (key.message.equals(
                                        "Enter tenant already assign to this proeprty.",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Each rejection branch dismisses the progress dialog before
                                    // showing its message. The success branch does not dismiss it
                                    // here.
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Selected tenant already assigned to this property.",
                                        "OK"
                                    )
                                } else if (key.message.equals("already added", ignoreCase = true)) {
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Entered tenant already assign to this property.",
                                        "OK"
                                    )
                                } else if (key.message.equals(
                                        " You have not add more tenants in this package. ",
                                        ignoreCase = true
                                    )
                                ) {
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    // Reaching the package limit offers an upgrade instead of a plain
                                    // error. "Not Now" only closes the dialog.
                                    val builder =
                                        AlertDialog.Builder(requireActivity())
                                    // The upgrade dialog can be cancelled by tapping outside it.
                                    builder.setTitle("Upgrade package")
                                    builder
                                        .setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                                        .setCancelable(true)
                                        .setPositiveButton("Upgrade Now") { dialog, id ->
                                            dialog.cancel()
                                            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
                                            // existing ActivityUpgradePlan in the task, so the upgrade
                                            // screen is not stacked twice.
                                            var intent =
                                                Intent(
                                                    requireActivity(),
                                                    ActivityUpgradePlan::class.java
                                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(intent)

                                        }.setNegativeButton(
                                            "Not Now"
                                        ) { _, _ -> }

                                    val dialog = builder.create()
                                    dialog.show()

                                }


                            } ?: let {
                                // A null response dismisses the progress dialog and reports that the
                                // data was not sent.
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                Toast.makeText(requireActivity(), "Data not sending", Toast.LENGTH_LONG)
                                    .show()
                            }

                    }
                }
                is OnApiResp.Error -> {
                    // The error branch only shows the message and leaves the form filled in.
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }
        }


    }

    /**
     * Fills the tenant spinner from the tenant list response. A null response changes nothing, and an
     * Error only shows its message.
     */
    internal class EditTenantListResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetTenantList>) -> Unit {
        /**
         * A success with a null body stores null in mGetTenantList and changes nothing else.
         */
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Success -> {
                    // The reply is stored before the null test, so a null body replaces the
                    // previous tenant list.
                    fragment.mGetTenantList = it.resp
                    if (fragment.mGetTenantList != null) {
                        // The country size only decides visibility. The entries shown come from
                        // fragment.allTDAta.
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            fragment.mArrayListTenantDatas = fragment.allTDAta
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            // A new adapter replaces the old one instead of updating its list.
                            fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter
                            // Preselect the spinner entry matching the current tenant
                            val index_mtd = fragment.getIndexFromMemberElement(
                                (fragment.mActiveTanantAdapter!! as ArrayAdapter<Any>), fragment.tenantID.toString())
                            println("Index mf $index_mtd")
                            // This runs after the adapter is attached, so the looked-up index refers
                            // to the entries the spinner now shows.
                            fragment.binding!!.spnProTenant.setSelection(index_mtd)
                        } else {
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.GONE
                        }
                    }
                }

                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * When there are no properties, the flow ends by dismissing mProgressDialog and showing a toast.
     * Otherwise it fills the main property spinner and goes on to TenantList.
     */
    internal class GetPropertyAfterDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
        /**
         * Any error shows its message and leaves the spinners as they were.
         */
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null){
                        // allProData keeps only entries whose p_id equals mPropertyId, so a reply
                        // listing three properties with one match gives a one-entry spinner.
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // Emptiness is judged on allProData, not on the raw response. A non-null
                        // response with no properties takes the same path as a null one.
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            // Attaching a property adapter can also make spnProMain report its
                            // selection, which starts unitList next to the TenantList call below.
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                            // TenantList runs only when check_Internet passes. mProgressDialog is
                            // dismissed only on the empty paths.
                            if(fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * When there are no properties, mProgressDialog is dismissed and a toast is shown. Otherwise the
     * main property spinner is filled and TenantList follows.
     */
    internal class GetPropertyDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
        /**
         * Takes the same steps as GetPropertyAfterDataResponseHandler.
         */
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null){
                        // As in the other property handler, only entries for mPropertyId survive
                        // the filter.
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // The list size comes from allProData, so a non-null response with zero
                        // properties ends the same way as a null one.
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            // A new adapter replaces the old one; its first entry becomes the
                            // spinner's selection.
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                            // Without a connection, a dialog is shown instead of TenantList. The
                            // progress dialog is left as is on this branch.
                            if(fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss();
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }

                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * Only stores the response on the fragment. Unlike LoadTenantAfterTaskCallback, it changes no
     * views and starts no further request.
     */
    class LoadTenantTaskCallback(private val fragment: FragmentTenantAssignPropertyWise) :
        (OnApiResp<GetPropertyAssignList>) -> Unit {
        /**
         * A null body on success is stored as it is; LoadTenantTask then skips the rebuild because
         * the field is null.
         */
        override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.apply {
                        mGetPropertyAssignList = it.resp
                    }
                }

                is OnApiResp.Error -> {
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }

        }
    }

    /**
     * Implements the function type directly, so an instance can be passed wherever a handler for a
     * GetPropertyAssignDetail response is expected. All state it reads and writes lives on f.
     */
    internal class TenantDetailResponseHandler(
        private val f: FragmentTenantAssignPropertyWise,
    ) : (OnApiResp<GetPropertyAssignDetail>) -> Unit {

        /**
         * requireActivity() throws if the fragment is no longer attached, so this must run while f is
         * attached to its activity.
         */
        override fun invoke(it: OnApiResp<GetPropertyAssignDetail>) {
            // Both branches call requireActivity(), directly or inside showDetails.
            when (it) {
                is OnApiResp.Error -> f.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> showDetails((it.resp))
            }
        }

        /**
         * Stores the response on the fragment before any check, so a null or empty result still
         * replaces the previous mPropertyAssignDetail while leaving the screen as it was. Only the
         * first property_assign row is ever shown.
         */
        private fun showDetails(data: GetPropertyAssignDetail?) {
            f.mPropertyAssignDetail = data
            if (f.mPropertyAssignDetail != null && f.mPropertyAssignDetail!!.property_assign.size > 0) {
                // Detail mode gets its own status bar and toolbar colours; setListColours puts the
                // list colours back when leaving.
                val window: Window = f.requireActivity().window
                // The window must carry FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before statusBarColor is
                // set, or the color has no effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#3D863F")
                (f.requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
                    Color.parseColor("#4ca850")
                )
                // The !! throws if menu_2 has not been created yet. The menu is switched to view mode,
                // with edit and delete shown and save hidden. invalidateOptionsMenu() below redraws
                // it.
                f.menu_2!!.findItem(R.id.edit).isVisible = true
                f.menu_2!!.findItem(R.id.delete).isVisible = true
                f.menu_2!!.findItem(R.id.add_save).isVisible = false
                // Opening a detail always leaves edit mode, so back from this screen returns to
                // the list.
                f.editInAllModule = false
                // clickCounter is set before the menu is invalidated, so onPrepareOptionsMenu
                // shows the detail items.
                f.clickCounter = 2
                f.requireActivity().invalidateOptionsMenu()

                // The search bar and tenant list are hidden and the detail scroll view takes their
                // place.
                f.binding!!.relSearch.visibility = View.GONE
                f.binding!!.listviewTenant.visibility = View.GONE
                // The detail view replaces the list; the form view is not touched here.
                f.binding!!.sclTanentDetail.visibility = View.VISIBLE
                val no_image: Int = R.drawable.no_image
                println("mPropertyAssignDetail.property_assign.get(0).t_photo " + f.mPropertyAssignDetail!!.property_assign[0].t_photo)
                // Photo names are matched case-insensitively against the two default avatar names,
                // which are shown from bundled drawables. Any other name is loaded from
                // StaticValues.mStringWORAPILINKImage + RID + "/" + the name, with no_image shown
                // until it loads or if it fails.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                        "avatar-man.jpg",
                        ignoreCase = true
                    )
                ) {
                    val bm = BitmapFactory.decodeResource(f.resources, R.drawable.male)
                    // The default avatars are drawn from bundled drawables, not downloaded.
                    f.binding!!.tanantDetailPerIcon.setImageBitmap(bm)
                } else if (f.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                        "Female-Avatar.png",
                        ignoreCase = true
                    )
                ) {
                    val bm = BitmapFactory.decodeResource(f.resources, R.drawable.female)
                    f.binding!!.tanantDetailPerIcon.setImageBitmap(bm)
                } else {
                    val obj_imageloader = ImageLoader(f.requireActivity())
                    obj_imageloader.DisplayImage(
                        StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + f.mPropertyAssignDetail!!.property_assign[0].t_photo,
                        no_image,
                        f.binding!!.tanantDetailPerIcon
                    )
                }

                // The spinner position is looked up by p_id as a string. Choosing it also changes the
                // selected property in spnProMain.
                val id = f.getIndexFromProeprtyElement(
                    f.mMainPropertySpinnerAdapter!!,
                    f.mPropertyAssignDetail!!.property_assign[0].p_id.toString()
                )
                println("id $id")
                // The look-up works through the current property adapter, so a property missing
                // from it selects position 0.
                f.binding!!.spnProMain.setSelection(id)
                println("mPropertyAssignDetail.property_assign.get(0).unit_info_id in detail " + f.mPropertyAssignDetail!!.property_assign[0].unit_info_id)
                // The !! throws if unit_info_id is null. mStringGetUnitInfoId is assigned here, before
                // unitList() runs.
                f.mStringGetUnitInfoId = f.mPropertyAssignDetail!!.property_assign[0].unit_info_id!!
                // When there is no connection, only the unit list is skipped. The rest of the detail
                // screen is still filled in below.
                if (f.mAllMethods!!.check_Internet()) {
                    f.unitList()
                } else {
                    f.mAllMethods!!.ShowDialog(
                        f.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                // The tenant spinner is positioned the same way, by t_id as a string.
                val id1 = f.getIndexFromTenantElement(
                    f.mActiveTanantAdapter!!,
                    f.mPropertyAssignDetail!!.property_assign[0].t_id.toString()
                )
                println("id $id1")
                // Selecting the tenant also runs the tenant spinner listener, which sets tenantID;
                // it is set again from the response further down.
                f.binding!!.spnProTenant.setSelection(id1)

                // v8 is made visible here but may be hidden again by the rent-period branches below.
                // Only the monthly branch with a real due day leaves it visible.
                f.binding!!.v8.visibility = View.VISIBLE
                // Marks that a detail is open; onBackKeyAction clears it.
                f.mStringDetail = "detail"
                // The !! throws if t_status is null. The raw code is kept on the fragment, and the
                // label is mapped below.
                f.mStringGetTenantStatusValue = f.mPropertyAssignDetail!!.property_assign[0].t_status!!
                println("mPropertyAssignDetail.property_assign.get(0).t_status in " + f.mPropertyAssignDetail!!.property_assign[0].t_status)
                // Codes are compared case-insensitively. "C" maps to Past, "B" to Prospects, and
                // anything else, including an empty code, maps to Current.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                        "C",
                        ignoreCase = true
                    )
                ) {
                    // The status label is chosen from the same row, one of three fixed texts.
                    f.binding!!.tanantDetailStatus.text = "Past"
                } else if (f.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                        "B",
                        ignoreCase = true
                    )
                ) {
                    f.binding!!.tanantDetailStatus.text = "Prospects"
                } else {
                    f.binding!!.tanantDetailStatus.text = "Current"
                }
                // Kotlin string templates turn a null part into the text "null", so a missing field
                // shows up inside the address. The result is "<p_address>, <p_city>, <p_zipcode>,
                // <state_name>, <name>".
                f.mStringAddress =
                    f.mPropertyAssignDetail!!.property_assign[0].p_address + ", " + f.mPropertyAssignDetail!!.property_assign[0].p_city + ", " + f.mPropertyAssignDetail!!.property_assign[0].p_zipcode + ", " + f.mPropertyAssignDetail!!.property_assign[0].state_name + ", " + f.mPropertyAssignDetail!!.property_assign[0].name
                // The joined address goes straight into the address label.
                f.binding?.txtProAddressValue!!.text = f.mStringAddress
                // The cell number comes from the fragment field mStringGetDetailCellNo, not from this
                // response.
                f.binding?.txtTanCellNoValue!!.text = f.mStringGetDetailCellNo
                // "NA" is chosen from t_phone_no in the response, but the number shown comes from the
                // fragment field mStringGetDetalPhno.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_phone_no == null || f.mPropertyAssignDetail!!.property_assign[0].t_phone_no!!.length == 0) {
                    f.binding?.txtTanPhonNoValue!!.text = "NA"
                } else {
                    f.binding?.txtTanPhonNoValue!!.text = f.mStringGetDetalPhno
                }
                // Only monthly rent can show the due-day row l9. Weekly, daily and any other period
                // hide it together with v8.
                if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "month(s)",
                        ignoreCase = true
                    )
                ) {
                    // A due day of "" or "0" counts as no due day, so the row and its divider are
                    // hidden.
                    if (f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals("", ignoreCase = true) || f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        f.binding!!.l9.visibility = View.GONE
                        f.binding!!.v8.visibility = View.GONE
                    } else {
                        // A real due day shows the row and its divider and puts the day into
                        // txtProRentDueDateValue.
                        f.binding!!.l9.visibility = View.VISIBLE
                        f.binding!!.v8.visibility = View.VISIBLE
                        f.binding?.txtProRentDueDateValue!!.text =
                            f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                    }
                    // This is a plain string comparison, so only the exact text "0.00" takes the zero
                    // branch. An amount such as "0" or "0.0" goes through AmountForamte like any other
                    // amount. Commas, semicolons and spaces are stripped first, so "1,250.00" reaches
                    // AmountForamte as "1250.00".
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        // For "Rs" the symbol is a backtick drawn with the typeface from
                        // fonts/Rupee_Foradian.ttf. The text and the typeface must be set together,
                        // because the other currency branches never reset the typeface.
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            // Each currency branch sets only the text; for "Rs" the typeface is
                            // set as well.
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else {
                            // For example currency "$" with amount "1,200.00" and rent_every "1"
                            // reads "$ " + AmountForamte("1200.00") + " every 1 month(s)".
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        }
                    } else {
                        // A zero amount is written as the literal "0.00" and never goes through
                        // AmountForamte.
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  month(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        }
                    }
                } else if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "week(s)",
                        ignoreCase = true
                    )
                ) {
                    // Weekly rent never shows the due-day row.
                    f.binding!!.l9.visibility = View.GONE
                    // Weekly and daily rent hide the due-day row and its divider before the amount
                    // is written.
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        // The spacing before "weeks(s)" differs between branches: two spaces here,
                        // three in the default branch.
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " weeks(s)"
                        } else {
                            // For example currency "$" with amount "300" and rent_every "2" gives
                            // "$ " + AmountForamte("300") + " every 2   weeks(s)".
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   weeks(s)"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        }
                    }
                } else if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "day(s)",
                        ignoreCase = true
                    )
                ) {
                    // Daily rent never shows the due-day row.
                    f.binding!!.l9.visibility = View.GONE
                    // Daily rent hides the due-day row exactly as weekly rent does.
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every  " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else {
                            // For example currency "$" with amount "50" and rent_every "1" gives
                            // "$ " + AmountForamte("50") + " every 1   day(s)".
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        }
                    }
                } else {
                    // Any rent_period other than month, week or day is shown as a one-time amount
                    // ending in " once", and rent_every is left out.
                    f.binding!!.l9.visibility = View.GONE
                    // The one-time branch also hides the due-day row and its divider.
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text = "` " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text = "₩ " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text = "៛ " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                        } else {
                            // For example currency "$" with amount "500" gives "$ " +
                            // AmountForamte("500") + " once".
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " once"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text = "` 0.00 once"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text = "₩ 0.00 once"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text = "៛ 0.00 once"
                        } else {
                            // A zero one-time amount reads "<currency> 0.00 once", with no
                            // formatting call.
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 once"
                        }
                    }
                }

                // An empty mail address shows "N/A" (unlike "NA" for phone and dates) and hides the
                // mail row.
                if (f.mStringGetDetalMail == "") {
                    // The mail label text and the mail button's visibility are both set from
                    // mStringGetDetalMail, the value captured at the row tap.
                    f.binding?.txtTanEmailValue!!.text = "N/A"
                    f.binding!!.tanantDetailMail.visibility = View.GONE
                } else {
                    f.binding?.txtTanEmailValue!!.text = f.mStringGetDetalMail
                    f.binding!!.tanantDetailMail.visibility = View.VISIBLE
                }
                // A null or non-numeric id becomes 0, so "12a" gives 0 and "12" gives 12.
                f.mainProId = f.mPropertyAssignDetail!!.property_assign[0].p_id?.toIntOrNull() ?: 0
                // These ids replace those captured at the row tap, so the edit, overview and
                // status requests use the detail's own ids.
                f.tenantID = f.mPropertyAssignDetail!!.property_assign[0].t_id?.toIntOrNull() ?: 0
                // A null unit_info_id gives 0 here, while the earlier assignment to
                // mStringGetUnitInfoId uses !! on the same value.
                f.positionChild = f.mPropertyAssignDetail!!.property_assign[0].unit_info_id?.toIntOrNull() ?: 0
                // An empty start date shows "NA" without looking at the end date. Otherwise the label
                // reads "<start> to <end>". If either date fails to parse, the label keeps whatever
                // text it had before.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_start_date.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.txtProLeaserSdateValue!!.text = "NA"
                } else {
                    try {
                        // Both dates go through DateForamte; if either throws, neither part is
                        // written.
                        f.binding?.txtProLeaserSdateValue!!.text =
                            f.mAllMethods!!.DateForamte(f.mPropertyAssignDetail!!.property_assign[0].t_start_date) + " to " + f.mAllMethods!!.DateForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].t_end_date
                            )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // This overwrites the due-day text set in the monthly branch for every rent period. An
                // empty value becomes "NA" and "0" is shown as "0", though in both cases the monthly
                // branch has already hidden l9.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    // Every rent period writes the due-day text here, even when the row is hidden.
                    f.binding?.txtProRentDueDateValue!!.text = "NA"
                } else {
                    f.binding?.txtProRentDueDateValue!!.text =
                        f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                }
                // The number is read from mStringGetDetailCellNo when the label is tapped, not when it
                // is bound. ACTION_DIAL only opens the dialer with the number filled in and does not
                // place the call. A PhoneCallListener is registered for call-state changes before the
                // dialer opens.
                f.binding?.txtTanCellNoValue!!.setOnClickListener {
                    // An empty cell number shows a dialog instead of opening the dialer.
                    if (!f.mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                        val phoneListener =
                            f.PhoneCallListener()
                        val telephonyManager =
                            f.requireActivity()
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        f.listenForCallEnd(telephonyManager, phoneListener)
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:" + f.mStringGetDetailCellNo)
                        // ACTION_DIAL opens the dialer with the number filled in and needs the
                        // user to place the call.
                        f.startActivity(callIntent)
                    } else {
                        f.mAllMethods!!.ShowDialog(
                            f.requireActivity(),
                            "Validation Error",
                            "Invalid number for dialing",
                            "OK"
                        )
                    }
                }
                // This works the same as the cell-number label, but uses mStringGetDetalPhno.
                f.binding?.txtTanPhonNoValue!!.setOnClickListener {
                    // An empty phone number shows the same dialog as an empty cell number.
                    if (!f.mStringGetDetalPhno.equals("", ignoreCase = true)) {
                        val phoneListener =
                            f.PhoneCallListener()
                        val telephonyManager =
                            f.requireActivity()
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        f.listenForCallEnd(telephonyManager, phoneListener)
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:" + f.mStringGetDetalPhno)
                        f.startActivity(callIntent)
                    } else {
                        f.mAllMethods!!.ShowDialog(
                            f.requireActivity(),
                            "Validation Error",
                            "Invalid number for dialing",
                            "OK"
                        )
                    }
                }
                // Only the exact text "0" is replaced by a hint, so "0.00" is still put into the field
                // as text.
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.tanentEdtTanantRentAmount!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_amount.toString())
                } else {
                    f.binding?.tanentEdtTanantRentAmount!!.setText("")
                    f.binding?.tanentEdtTanantRentAmount!!.hint = "Rent Amount"
                }
                if (!f.mPropertyAssignDetail!!.property_assign[0].security_deposit.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // The security deposit follows the rent amount's rule: only "0" is replaced by
                    // the hint, and any other text, null included, goes in through toString().
                    f.binding?.tanentEdtTanantSd!!.setText(f.mPropertyAssignDetail!!.property_assign[0].security_deposit.toString())
                } else {
                    f.binding?.tanentEdtTanantSd!!.setText("")
                    f.binding?.tanentEdtTanantSd!!.hint = "Security Deposit"
                }
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_deposit.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // The rent deposit follows the same rule as the security deposit.
                    f.binding?.tanentEdtTanantRd!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_deposit.toString())
                } else {
                    f.binding?.tanentEdtTanantRd!!.setText("")
                    f.binding?.tanentEdtTanantRd!!.hint = "Rent Deposit"
                }
                // A rent_every of "0" leaves edtHowEvery untouched rather than clearing it.
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_every.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // A rent_every of "0" keeps whatever the field held before.
                    f.binding?.edtHowEvery!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_every.toString())
                }
                // Spinner positions 0 to 3 stand for month, week, day and any other period. They must
                // stay in the same order as the entries of spnHowToRent.
                f.mStringGetHowToEvery = f.mPropertyAssignDetail!!.property_assign[0].rent_period.toString()
                // Changing the selection runs the spnHowToRent listener, which applies the layout
                // of that period and, for any period other than month, empties the due-day field.
                if (f.mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(0)
                } else if (f.mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(1)
                } else if (f.mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(2)
                } else {
                    f.binding?.spnHowToRent!!.setSelection(3)
                }
                // The property name comes from the fragment field mStringPropertyName, not from this
                // response.
                f.binding?.txtProNameValue!!.text = f.mStringPropertyName
            }
        }
    }

    /**
     * Fills the tenant spinner from the response and preselects the entry that matches tenantID.
     */
    class TenantListCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Success -> {

                    fragment.apply {
                        mGetTenantList = it.resp

                            // A null response changes nothing, so the spinner keeps its previous
                            // adapter and visibility.
                            mGetTenantList?.let { list ->
                                if (list.country.size > 0) {
                                    // The size check reads list.country, but the spinner data comes
                                    // from allTDAta.
                                    mArrayListTenantDatas = allTDAta
                                    binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                                    println("mArrayListTenantDatas " + mArrayListTenantDatas!!.size)
                                    mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
                                    binding!!.spnProTenant.adapter = mActiveTanantAdapter
                                    // The index is looked up only after the new adapter is set, so
                                    // setSelection refers to the new data.
                                    val mf =
                                        getIndexFromMemberElement(mActiveTanantAdapter, tenantID.toString())
                                    println("Index mf $mf")
                                    binding!!.spnProTenant.setSelection(mf)
                                } else {
                                    binding!!.tanentSpinTenantsList.visibility = View.GONE
                                }
                            }


                    }
                }

                is OnApiResp.Error -> {
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }

        }
    }

    /**
     * Handles the unit list for mainProId. With units it fills and positions the unit spinner and
     * then loads tenants through EditTenantList; without units it resets positionChild and loads
     * tenants through TenantList.
     */
    internal class UnitListCallback(private val wise: FragmentTenantAssignPropertyWise) : Function1<OnApiResp<GetUnitList>, Unit> {

        override fun invoke(p1: OnApiResp<GetUnitList>) {
            when (p1) {
                is OnApiResp.Error -> wise.requireActivity().showErrorMsg(p1.msg)
                is OnApiResp.Success -> {
                    // The reply is stored before the null test; a null body stops the chain with
                    // no tenant request.
                    wise.mGetUnitList = p1.resp
                    if (wise.mGetUnitList != null) {
                        // With units, the child spinner is filled; without them, the tenant list loads
                        // straight from the property.
                        if (wise.mGetUnitList!!.property_unit.size > 0) {
                            // units puts the placeholder first, so the spinner holds one entry
                            // more than property_unit.
                            wise.mArrayListUnits = wise.units
                            wise.mChildSpinnerAdapter = wise.ChildSpinnerAdapter(wise.mArrayListUnits!!)
                            // A new unit adapter replaces the old one each time units arrive.
                            wise.binding!!.spnProChild!!.adapter = wise.mChildSpinnerAdapter
                            // Select the unit matching the current child position
                            val mPropertySpinner = wise.getIndexFromUnitsElement(
                                wise.mChildSpinnerAdapter,
                                wise.positionChild.toString()
                            )
                            println("id $mPropertySpinner")
                            wise.binding!!.txtRauInfo!!.visibility = View.GONE
                            // The position comes from positionChild, so a lease on the whole
                            // property (0) lands on the placeholder; the spinner listener then
                            // writes back the same unit id.
                            wise.binding!!.spnProChild!!.setSelection(mPropertySpinner)
                            wise.binding!!.tanentSpinChildPro!!.visibility = View.VISIBLE
                            // In edit mode, tenantID 0 means no tenant to load, so the tenant spinner
                            // is hidden and the progress dialog closed here.
                            if (wise.isEditInAllModule) {
                                if (wise.tenantID == 0) {
                                    wise.binding!!.tanentSpinTenantsList!!.visibility = View.GONE
                                    if (wise.mProgressDialog != null) {
                                        wise.mProgressDialog!!.dismiss()
                                    }
                                } else {
                                    if (wise.mAllMethods!!.check_Internet()) {
                                        // In edit mode with a tenant, EditTenantList fills the
                                        // tenant spinner and selects the entry matching tenantID.
                                        wise.EditTenantList()
                                    } else {
                                        wise.mAllMethods!!.ShowDialog(
                                            wise.requireActivity(),
                                            "Validation Error",
                                            "Netwrok not available",
                                            "OK"
                                        )
                                    }
                                }
                            } else {
                                // The add form also loads its tenants through EditTenantList,
                                // which selects the entry matching tenantID (0 in add mode, the
                                // placeholder).
                                if (wise.mAllMethods!!.check_Internet()) {
                                    wise.EditTenantList()
                                } else {
                                    wise.mAllMethods!!.ShowDialog(
                                        wise.requireActivity(),
                                        "Validation Error",
                                        "Netwrok not available",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            // Resets the child position so a stale unit selection does not carry over
                            // to a property without units.
                            wise.positionChild = 0
                            if (wise.mAllMethods!!.check_Internet()) {
                                // Without units the tenant spinner is filled through TenantList,
                                // which applies the same tenantID selection.
                                wise.TenantList()
                            } else {
                                wise.mAllMethods!!.ShowDialog(
                                    wise.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // Runs whether or not the tenant list request was started, so the progress
                            // dialog always closes on this path.
                            wise.binding!!.tanentSpinChildPro!!.visibility = View.GONE
                            // The unit row stays hidden for a property with no units.
                            if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }
}
