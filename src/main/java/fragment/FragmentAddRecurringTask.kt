/*
 * Builds the screen for creating or editing a recurring task: it loads property, unit and tenant
 * lists from the server into dependent spinners, lets the user pick start and end dates in one
 * reused dialog, and posts the form as a flat string map. onCreateView reads the "Refrence"
 * argument; when it is "Edit" the task detail is loaded as well, and each list loader then
 * reselects the stored task's entry once its own rows arrive. Choosing a property starts unit and
 * tenant loads, and choosing a unit reloads tenants, so selections move down the chain one
 * response at a time. The save menu item checks the name and property, then sends the add or the
 * edit request depending on the same argument.
 */
package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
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
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import parser.GetPropertyList
import parser.GetRecurringTask
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetUnitList
import parser.PropertyData
import parser.TenantData
import parser.UnitData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.databinding.FragmentAddRecurringTaskBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The fragment is itself the listener for spinner selections, date-field clicks and key events on
 * the text fields; each callback dispatches on the view id.
 */
class FragmentAddRecurringTask : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener,
    View.OnKeyListener {

    /**
     * Reassigned every time a date dialog opens, so it always points at the picker inside the
     * dialog's current content.
     */
    private lateinit var mDatePicker: DatePicker
    private lateinit var mPropertyListAdapter: PropertyListAdapter
    lateinit var binding: FragmentAddRecurringTaskBinding
    private lateinit var mCalendar: Calendar
    /**
     * y, m and d seed both pickers in Edit mode; m is read as a 1-based month because the pickers
     * receive m - 1. All three start at 0.
     */
    var y = 0
    var m = 0
    var d = 0
    /**
     * One Dialog serves both date fields. Each click calls setContentView again, so the pickers
     * and the OK listener are new every time.
     */
    private lateinit var mDialogRentRimDialog: Dialog
    lateinit var allMethods: AllMethods
    lateinit var postParseGet: PostParseGet
    private var tenantListAdapter: TenantListAdapter? = null
    private var unitListAdapter: UnitListAdapter? = null
    lateinit var getSecretKey: GetSecretKey
    lateinit var getPropertyList: GetPropertyList
    lateinit var getUnitList: GetUnitList
    lateinit var getTenantList: GetTenantList
    lateinit var getRecurringTask: GetRecurringTask
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    /**
     * Read from shared preferences in onCreateView and sent as "accsesskey" with every request in
     * this class.
     */
    private var mGetSecretKey: String? = ""
    /**
     * "Edit" loads the task detail and seeds the pickers. On save, "Add" sends the add request and
     * any other value sends the edit request.
     */
    var mGetReference = ""
    /**
     * "0" matches the placeholder row's id, so a request made before any choice carries the
     * placeholder id.
     */
    private var mGetPropertyId: String = "0"
    private var mGetUnitId: String = "0"
    /**
     * Holds the day multiple chosen in the recur-every spinner, sent as "day". It stays empty
     * until that spinner reports a selection.
     */
    private var mGetRecurEverySpn: String = ""
    /**
     * Period code "0", "1" or "2" from the period spinner. The request maps send it under
     * "enddate".
     */
    private var mGetPeriodSpn: String = ""
    /**
     * Both date strings use yyyy-MM-dd. The start is checked against today and the end against the
     * start.
     */
    private var mGetEndDate: String = ""
    private var mGetStartDate: String = ""
    private var mGetTenantId: String = ""
    private var mGetRecurTaskId: String = ""
    /**
     * After each set*Data call, index 0 of these lists is a placeholder with id "0", so a spinner
     * position indexes the matching list directly.
     */
    private val mPropertyListArr: ArrayList<PropertyData> = ArrayList()
    private val mUnitListArr: ArrayList<UnitData> = ArrayList()
    private val mTenantListArr: ArrayList<TenantData> = ArrayList()
    /**
     * Order matters: onItemSelected maps positions 0 to 3 to "1", "7", "30" and "365".
     */
    private val mRecurEveryArr: ArrayList<String> = arrayListOf(
        "Day(s)",
        "Week",
        "Month",
        "Year"
    )
    /**
     * Positions 0 to 2 choose the period code and which of the occurrences and end-date inputs is
     * visible.
     */
    private val mPeriodArr: ArrayList<String> = arrayListOf(
        "No end date",
        "End after",
        "End by"
    )
    /**
     * setPeriodData and then setRecurEveryData both assign this field. Each spinner still keeps
     * the adapter it was given.
     */
    private lateinit var arrayAdapter: ArrayAdapter<*>
    private var progressDialog: ProgressDialog? = null

    /**
     * These hold the last date and time confirmed in either picker, with a 1-based month. They are
     * written on confirm even when the date is then rejected.
     */
    private var ryear = 0
    private var rday = 0
    private var rmonth = 0
    private var rhour = 0
    private var rmin = 0

    /**
     * Lazy, so RepoImp is built on the first request, while the fragment is attached;
     * requireActivity throws when it is not attached.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fonts loaded next are used by initControls and by every spinner row, so they must be
        // set before any adapter is built.
        binding = FragmentAddRecurringTaskBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // requireArguments throws if no bundle was passed. A missing key becomes the text "null"
        // through toString, which is neither "Edit" nor "Add".
        mGetReference = requireArguments().getString("Refrence").toString()
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Task Detail")
        // Recolors the status bar and the drawer toolbar for this screen.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // An absent key gives "", which is then sent as the access key.
        mGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            MODE_PRIVATE
        ).getString("secratekey", "")

        // The four Get* holders start from empty lists, so the id lookups and firstOrNull calls
        // can run before any response has arrived.
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getSecretKey = GetSecretKey()
        getRecurringTask = GetRecurringTask(emptyList())
        getPropertyList = GetPropertyList(emptyList())
        getUnitList = GetUnitList(emptyList())
        getTenantList = GetTenantList(emptyList())

        // The property list is the root of the cascade; unit and tenant loads start only from its
        // selection.
        if (!postParseGet.isNetError) {
            getPropertyListAsync()
        } else {
            allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
        }

        // Listeners are registered here, before setPeriodData and setRecurEveryData attach
        // adapters, so the spinners' initial selection reaches onItemSelected and fills
        // mGetPeriodSpn and mGetRecurEverySpn.
        initControls()
        // Fills both date strings with today and shows the start date.
        setCurrentTime()
        setPeriodData()
        setRecurEveryData()
        // Only Edit mode reads the "Id" argument, which becomes tk_rec_id in the detail and edit
        // requests.
        if (mGetReference == "Edit") {
            mGetRecurTaskId = requireArguments().getString("Id").toString()
            if (!postParseGet.isNetError) {
                detailRecurringTaskAsync()
            } else {
                allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
        }
        // Gives the root focus so its key listener receives Back.
        onBackKeyAction()
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Applies the regular font to the headings and inputs and wires listeners. The two date fields
     * also get click handling, which opens the picker dialog in onClick.
     */
    private fun initControls() {
        binding.txtPropertyHeading.typeface = typeFaceRegular
        binding.txtUnitHeading.typeface = typeFaceRegular
        binding.txtTenantHeading.typeface = typeFaceRegular
        binding.txtRecurEvery.typeface = typeFaceRegular
        binding.txtPeriod.typeface = typeFaceRegular

        binding.edtTaskName.typeface = typeFaceRegular
        binding.edtTaskName.setOnKeyListener(this)

        binding.edtNotes.typeface = typeFaceRegular
        binding.edtNotes.setOnKeyListener(this)

        binding.edtRecurEvery.typeface = typeFaceRegular
        binding.edtRecurEvery.setOnKeyListener(this)

        binding.edtStartDate.typeface = typeFaceRegular
        binding.edtStartDate.setOnClickListener(this)
        binding.edtStartDate.setOnKeyListener(this)

        binding.edtEndDate.typeface = typeFaceRegular
        binding.edtEndDate.setOnClickListener(this)
        binding.edtEndDate.setOnKeyListener(this)

        binding.edtOccurences.typeface = typeFaceRegular
        binding.edtOccurences.setOnKeyListener(this)

        binding.spnPropertyName.onItemSelectedListener = this
        binding.spnUnitName.onItemSelectedListener = this
        binding.spnTenantName.onItemSelectedListener = this
        binding.spnRecurEvery.onItemSelectedListener = this
        binding.spnPeriod.onItemSelectedListener = this

        // Window features must be requested before content is set; onClick sets the content later,
        // so this order holds. The dialog closes on Back and on an outside touch.
        mDialogRentRimDialog = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    }

    /**
     * Rebuilds the property rows from getPropertyList and skips entries whose property_active is
     * "1". For example, three properties flagged "0", "1" and "0" give the placeholder plus two
     * rows, so positions 1 and 2 map to the first and third entries.
     */
    fun setPropertyData() {
        mPropertyListArr.clear()
        val mPropertyData = PropertyData()
        mPropertyData.p_name = "--- Select ---"
        mPropertyData.p_id = "0"
        mPropertyListArr.add(mPropertyData)
        for (i in getPropertyList.property_master.indices) {
            val itmPropertyList = PropertyData()
            itmPropertyList.p_name = getPropertyList.property_master[i].p_name
            itmPropertyList.p_id = getPropertyList.property_master[i].p_id
            itmPropertyList.property_active = getPropertyList.property_master[i].property_active
            if (getPropertyList.property_master[i].property_active != "1") mPropertyListArr.add(
                itmPropertyList
            )
        }
        // A new adapter is built on every reload, so the spinner's earlier selection is lost until
        // a loader reselects it.
        mPropertyListAdapter = PropertyListAdapter(
            this,
            R.layout.spin_layout,
            mPropertyListArr,
            resources
        )
        binding.spnPropertyName.adapter = mPropertyListAdapter
    }

    /**
     * Rebuilds the unit rows: the placeholder plus every entry of property_unit, with the row id
     * taken from unit_info_id. No entry is filtered out.
     */
    fun setUnitData() {
        mUnitListArr.clear()
        val mUnitData = UnitData()
        mUnitData.unit_name = "--- Select ---"
        mUnitData.unit_id = "0"
        mUnitListArr.add(mUnitData)
        for (i in getUnitList.property_unit.indices) {
            val itmUnitList = UnitData()
            itmUnitList.unit_id = getUnitList.property_unit[i].unit_info_id
            itmUnitList.unit_name = getUnitList.property_unit[i].unit_name
            mUnitListArr.add(itmUnitList)
        }
        unitListAdapter =
            UnitListAdapter(
                this,
                R.layout.spin_layout,
                mUnitListArr,
                resources
            )
        binding.spnUnitName.adapter = unitListAdapter
    }

    /**
     * Rebuilds the tenant rows from the country list. The placeholder's empty last name keeps the
     * adapter's first-plus-last display from showing "null".
     */
    fun setTenantData() {
        mTenantListArr.clear()
        val mTenantData = TenantData()
        mTenantData.t_name = "--- Select ---"
        mTenantData.t_lname = ""
        mTenantData.t_id = "0"
        mTenantListArr.add(mTenantData)
        for (i in getTenantList.country.indices) {
            val itmTenantList = TenantData()
            itmTenantList.t_name = getTenantList.country[i].t_name
            itmTenantList.t_lname = getTenantList.country[i].t_lname
            itmTenantList.t_id = getTenantList.country[i].t_id
            mTenantListArr.add(itmTenantList)
        }
        tenantListAdapter =
            TenantListAdapter(
                this,
                R.layout.spin_layout,
                mTenantListArr,
                resources
            )
        binding.spnTenantName.adapter = tenantListAdapter
    }

    /**
     * Fixed labels. The spinner position alone drives the mapping in onItemSelected.
     */
    private fun setRecurEveryData() {
        arrayAdapter =
            ArrayAdapter(requireActivity(), R.layout.spin_layout, mRecurEveryArr)
        binding.spnRecurEvery.adapter = arrayAdapter
    }

    /**
     * Fixed labels whose position selects the period code and the visible input.
     */
    private fun setPeriodData() {
        arrayAdapter =
            ArrayAdapter(requireActivity(), R.layout.spin_layout, mPeriodArr)
        binding.spnPeriod.adapter = arrayAdapter
    }

    /**
     * The position indexes the backing list of the spinner that fired. The property branch runs to
     * the end of the when, while the other branches return; the effect is the same.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spn_property_name -> {
                // orEmpty turns a null id into "" rather than null.
                mGetPropertyId = mPropertyListArr[position].p_id.orEmpty()
                if (!postParseGet.isNetError) {
                    // Both loads use the new property id. Tenants are requested with the current
                    // mGetUnitId, which changes only when the unit spinner reports its own
                    // selection.
                    getUnitListAsync()
                    getTenantListAsync()
                } else {
                    allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                }
            }

            // A unit choice narrows the tenant list to that property and unit.
            R.id.spn_unit_name -> {
                mGetUnitId = mUnitListArr[position].unit_id.orEmpty()
                if (!postParseGet.isNetError) {
                    getTenantListAsync()
                } else {
                    allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                }
                return
            }

            R.id.spn_tenant_name -> {
                mGetTenantId = mTenantListArr[position].t_id.orEmpty()
                return
            }

            // For an ArrayAdapter, selectedItemId equals the position; choosing "Month" at
            // position 2 gives "30".
            R.id.spn_recur_every -> {
                // Recurrence interval sent to the server as a number of days
                mGetRecurEverySpn = if (binding.spnRecurEvery.selectedItemId == 0L) {
                    "1"
                } else {
                    if (binding.spnRecurEvery.selectedItemId == 1L) {
                        "7"
                    } else {
                        if (binding.spnRecurEvery.selectedItemId == 2L) {
                            "30"
                        } else {
                            if (binding.spnRecurEvery.selectedItemId == 3L) {
                                "365"
                            } else {
                                // An id outside 0 to 3 leaves the previous value and ends the
                                // callback.
                                return
                            }
                        }
                    }
                }
            }

            // Hidden inputs keep their text, and the request maps still send both fields.
            R.id.spn_period -> {
                if (binding.spnPeriod.selectedItemId == 0L) {
                    mGetPeriodSpn = "0"
                    binding.inputLayoutOccurences.visibility = View.GONE
                    binding.inputLayoutEnddate.visibility = View.GONE
                } else {
                    if (binding.spnPeriod.selectedItemId == 1L) {
                        mGetPeriodSpn = "1"
                        binding.inputLayoutOccurences.visibility = View.VISIBLE
                        binding.inputLayoutEnddate.visibility = View.GONE
                    } else {
                        if (binding.spnPeriod.selectedItemId == 2L) {
                            mGetPeriodSpn = "2"
                            binding.inputLayoutOccurences.visibility = View.GONE
                            binding.inputLayoutEnddate.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing to do: an empty selection leaves the stored ids unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Linear search that returns the first row whose id matches. It returns 0, the placeholder,
     * when nothing matches, when the list is empty, or when an exception is caught.
     */
    fun findPropertyFromId(propertyId: String): Int {
        try {
            val count = mPropertyListArr.size
            for (i in 0 until count) {
                if (mPropertyListArr[i].p_id == propertyId) {
                    return i
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Same search over the unit rows, matching on unit_id, which holds the unit_info_id of each
     * entry.
     */
    fun findUnitFromId(unitId: String): Int {
        try {
            val count = mUnitListArr.size
            for (i in 0 until count) {
                if (mUnitListArr[i].unit_id == unitId) {
                    return i
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Same search over the tenant rows. A failed match selects the placeholder.
     */
    fun findTenantFromId(tenantId: String): Int {
        try {
            val count = mTenantListArr.size
            for (i in 0 until count) {
                if (mTenantListArr[i].t_id == tenantId) {
                    return i
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Formats today as yyyy-MM-dd by hand. Months 10 to 12 are used as they are and other months
     * get a leading zero; days 1 to 9 are padded too. Month 3 and day 5 give yyyy-03-05, and month
     * 11 and day 20 give yyyy-11-20. Start and end receive the same value, but only the start is
     * shown.
     */
    fun setCurrentTime() {
        mCalendar = Calendar.getInstance()
        val year = mCalendar.get(Calendar.YEAR)
        var month = mCalendar.get(Calendar.MONTH)
        month = month + 1
        var day = mCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is 0-based, hence the + 1 above. The hour and minute read here do not
        // feed the date strings.
        val hour = mCalendar.get(Calendar.HOUR)
        val minute = mCalendar.get(Calendar.MINUTE)
        val min: String =
            if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }
        if (month == 10 || month == 11 || month == 12) {
            @Suppress("KotlinConstantConditions") if (day in 1..9) {
                mGetEndDate = "$year-$month-" + "0" + day
            } else {
                mGetEndDate = "$year-$month-$day"
            }
        } else {
            @Suppress("KotlinConstantConditions") if (day in 1..9) {
                mGetEndDate = "$year-0$month-" + "0" + day
            } else {
                mGetEndDate = "$year-0$month-$day"
            }
        }

        if (month == 10 || month == 11 || month == 12) {
            @Suppress("KotlinConstantConditions") if (day in 1..9) {
                mGetStartDate = "$year-$month-" + "0" + day
                binding.edtStartDate.setText(mGetStartDate)
            } else {
                mGetStartDate = "$year-$month-$day"
                binding.edtStartDate.setText(mGetStartDate)
            }
        } else {
            @Suppress("KotlinConstantConditions") if (day in 1..9) {
                mGetStartDate = "$year-0$month-" + "0" + day
                binding.edtStartDate.setText(mGetStartDate)
            } else {
                mGetStartDate = "$year-0$month-$day"
                binding.edtStartDate.setText(mGetStartDate)
            }
        }
    }

    /**
     * A view's key listener fires only while that view has focus, so the root is made focusable
     * and focused before the listener is set.
     */
    private fun onBackKeyAction() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        // Acts on ACTION_UP only; the matching ACTION_DOWN falls through and
                        // returns false. The list screen replaces this one in content_frame, and
                        // the transaction is put on the back stack.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.content_frame,
                                FragmentRecurringTask()
                            )
                            .addToBackStack(null).commit()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Both date fields open the same dialog. They differ only in which string the OK handler
     * writes and in what the new date is compared against.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.edt_end_date -> {
                // Reloading the layout gives fresh pickers and clears any OK listener set by the
                // previous click.
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val confirmImageview: ImageView =
                    mDialogRentRimDialog.findViewById(
                        R.id.img_ok
                    )!!
                mDatePicker = mDialogRentRimDialog.findViewById(
                    R.id.datepick
                )!!
                val timePicker: TimePicker =
                    mDialogRentRimDialog.findViewById(
                        R.id.timepick
                    )!!
                timePicker.setIs24HourView(false)
                // In Edit mode the picker starts at y/m/d. Otherwise it shows its own default
                // date.
                if (mGetReference == "Edit") {
                    mDatePicker.init(y, m - 1, d, null)
                }

                // The OK button builds the date string, checks it and closes the dialog. The time
                // picker's values are read but are not part of the date string.
                confirmImageview.setOnClickListener {
                    var month = mDatePicker.month
                    month = month + 1
                    val year = mDatePicker.year
                    val day = mDatePicker.dayOfMonth
                    val hour = timePicker.currentHour
                    val minute = timePicker.currentMinute
                    println("Date $year$month$day")
                    println("Time $hour:$minute")

                    // Uses the same padding rules as setCurrentTime, so both strings have one
                    // format and parse with yyyy-MM-dd.
                    if (month == 10 || month == 11 || month == 12) {
                        if (day in 1..9) {
                            mGetEndDate = "$year-$month-" + "0" + day
                        } else {
                            mGetEndDate = "$year-$month-$day"
                        }
                    } else {
                        if (day in 1..9) {
                            mGetEndDate = "$year-0$month-" + "0" + day
                        } else {
                            mGetEndDate = "$year-0$month-$day"
                        }
                    }
                    // Stored before the check, so they reflect the picked value even if it is
                    // rejected.
                    ryear = mDatePicker.year
                    rmin = timePicker.currentMinute
                    rmonth = month
                    rday = day
                    rhour = timePicker.currentHour
                    val myFormat = "yyyy-MM-dd"
                    // A pattern-only SimpleDateFormat uses the default locale. Only the date part
                    // is compared.
                    val sdf = SimpleDateFormat(myFormat)
                    var date1: Date? = null
                    var date2: Date? = null
                    try {
                        date1 = sdf.parse(mGetEndDate)
                        date2 = sdf.parse(mGetStartDate)
                        // before() is strict, so an end date equal to the start date is accepted.
                        // The start date used here is the last value set by setCurrentTime or
                        // accepted by the start picker.
                        if (date1.before(date2)) {
                            val builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setMessage("You cannot select the previous date for recurring transaction")
                                .setCancelable(true)
                                .setPositiveButton("Ok") { dialog, _ -> dialog.cancel() }
                            val alert = builder.create()
                            alert.show()
                        } else {
                            // The field changes only when the end date passes the check.
                            binding.edtEndDate.setText(mGetEndDate)
                        }
                    } catch (e: ParseException) {
                        // A date that does not parse shows a toast and leaves the field as it was.
                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong",
                            Toast.LENGTH_LONG
                        ).show()
                        e.printStackTrace()
                    }
                    // Runs after both outcomes and after a parse failure, so the dialog always
                    // closes on OK.
                    mDialogRentRimDialog.dismiss()
                }
                mDialogRentRimDialog.show()
            }

            // The start date is checked against today instead of against the end date, so a start
            // after an already chosen end is not caught here.
            R.id.edt_start_date -> {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val confirmImageview: ImageView =
                    mDialogRentRimDialog.findViewById(
                        R.id.img_ok
                    )!!
                mDatePicker =
                    mDialogRentRimDialog.findViewById(
                        R.id.datepick
                    )!!
                val timePicker: TimePicker =
                    mDialogRentRimDialog.findViewById(
                        R.id.timepick
                    )!!
                timePicker.setIs24HourView(false)
                if (mGetReference == "Edit") {
                    mDatePicker.init(y, m - 1, d, null)
                }

                confirmImageview.setOnClickListener {
                    var month = mDatePicker.month
                    month = month + 1
                    val year = mDatePicker.year
                    val day = mDatePicker.dayOfMonth
                    val hour = timePicker.currentHour
                    val minute = timePicker.currentMinute
                    println("Date $year$month$day")
                    println("Time $hour:$minute")

                    if (month == 10 || month == 11 || month == 12) {
                        if (day in 1..9) {
                            // Same padding rules as the end date, producing yyyy-MM-dd.
                            mGetStartDate = "$year-$month-" + "0" + day
                        } else {
                            mGetStartDate = "$year-$month-$day"
                        }
                    } else {
                        if (day in 1..9) {
                            mGetStartDate = "$year-0$month-" + "0" + day
                        } else {
                            mGetStartDate = "$year-0$month-$day"
                        }
                    }
                    ryear = mDatePicker.year
                    rmin = timePicker.currentMinute
                    rmonth = month
                    rday = day
                    rhour = timePicker.currentHour

                    try {
                        val myFormat = "yyyy-MM-dd"
                        val sdf = SimpleDateFormat(myFormat)
                        val date1 = sdf.parse(mGetStartDate)
                        // Formatting today and parsing it again drops the time of day, so today
                        // compares as midnight and picking today is accepted because before() is
                        // strict.
                        val date2 = sdf.parse(sdf.format(Date()))

                        if (date1.before(date2)) {
                            // On rejection the string goes back to the field's text, which holds
                            // the last accepted start or today's value from setCurrentTime.
                            mGetStartDate = binding.edtStartDate.text.toString()
                            allMethods.ShowDialog(
                                requireActivity(),
                                "You cannot select the previous date for recurring task",
                                "Ok"
                            )
                        } else {
                            binding.edtStartDate.setText(mGetStartDate)
                        }
                    } catch (e: Exception) {
                        // Any failure is only logged; the dialog still closes below.
                        e.printStackTrace()
                    }
                    mDialogRentRimDialog.dismiss()
                }
                mDialogRentRimDialog.show()
            }
        }
    }

    /**
     * Back released in one of the six registered fields moves focus to the root and sets its
     * listener again, so the next Back reaches onBackKeyAction's handler. Returning false leaves
     * the event unconsumed here.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (view.id) {
                R.id.edt_task_name -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_notes -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_recur_every -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_start_date -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_end_date -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_occurences -> {
                    binding.root.isFocusableInTouchMode = true
                    binding.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * The start field's text goes out as both recurring_date and startdate; prev_date is always
     * empty and total_recurring always "0". recurring_period is the count typed by the user, and
     * day is the multiple from the recur-every spinner.
     */
    fun addRecurrignTaskAsync() {
        lifecycleScope.launch {
            repoImp.taskAddRecurringTask(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "task_name" to binding.edtTaskName.text.toString(),
                    "notes" to binding.edtNotes.text.toString(),
                    "p_id" to mGetPropertyId.toString(),
                    "unit_info_id" to mGetUnitId.toString(),
                    "t_id" to mGetTenantId.toString(),
                    "recurring_date" to binding.edtStartDate.text.toString(),
                    "prev_date" to "",
                    "end_after" to binding.edtOccurences.text.toString(),
                    "startdate" to binding.edtStartDate.text.toString(),
                    "enddate" to mGetPeriodSpn.toString(),
                    "end_by" to binding.edtEndDate.text.toString(),
                    "recurring_period" to binding.edtRecurEvery.text.toString(),
                    "total_recurring" to "0",
                    "day" to mGetRecurEverySpn.toString()
                ), true
            ) { response: OnApiResp<GetSecretKey> ->
                if (response is OnApiResp.Success) {
                    // The add response is typed as GetSecretKey. It is stored before
                    // AddRecurringTaskCallback gets the whole response, including errors.
                    getSecretKey = response.resp
                }
                AddRecurringTaskCallback(this@FragmentAddRecurringTask)(response)
            }
        }

    }

    /**
     * Fetches the stored task by tk_rec_id; called only in Edit mode.
     */
    private fun detailRecurringTaskAsync() {
        lifecycleScope.launch {
            repoImp.taskDetailRecurring(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "tk_rec_id" to mGetRecurTaskId.toString()
                ), true
            ) { response: OnApiResp<GetRecurringTask> ->
                if (response is OnApiResp.Success) {
                    // Stored before the callback runs, so list loaders that finish later can read
                    // taskrecurring and reselect the task's entries.
                    getRecurringTask = response.resp
                }
                DetailRecurringTaskCallback(this@FragmentAddRecurringTask)(response)
            }
        }

    }

    /**
     * Sends the same fields as the add request plus tk_rec_id, so the server knows which task to
     * change.
     */
    fun updateRecurrignTaskAsync() {
        lifecycleScope.launch {
            repoImp.taskEditRecurringTask(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "tk_rec_id" to mGetRecurTaskId.toString(),
                    "task_name" to binding.edtTaskName.text.toString(),
                    "notes" to binding.edtNotes.text.toString(),
                    "p_id" to mGetPropertyId.toString(),
                    "unit_info_id" to mGetUnitId.toString(),
                    "t_id" to mGetTenantId.toString(),
                    "recurring_date" to binding.edtStartDate.text.toString(),
                    "prev_date" to "",
                    "end_after" to binding.edtOccurences.text.toString(),
                    "startdate" to binding.edtStartDate.text.toString(),
                    "enddate" to mGetPeriodSpn.toString(),
                    "end_by" to binding.edtEndDate.text.toString(),
                    "recurring_period" to binding.edtRecurEvery.text.toString(),
                    "total_recurring" to "0",
                    "day" to mGetRecurEverySpn.toString()
                ), true
            ) { response: OnApiResp<GetSecretKey> ->
                if (response is OnApiResp.Success) {
                    // Stored the same way as in the add request, then handed to
                    // UpdateRecurringTaskCallback.
                    getSecretKey = response.resp
                }
                UpdateRecurringTaskCallback(this@FragmentAddRecurringTask)(response)
            }
        }

    }

    /**
     * Loads all properties for the access key. Success rebuilds the rows, and the selection that
     * follows drives the unit and tenant loads through onItemSelected.
     */
    fun getPropertyListAsync() {
        lifecycleScope.launch {
            repoImp.property(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString()
                ), true
            ) { response: OnApiResp<GetPropertyList> ->
                if (response is OnApiResp.Success) {
                    getPropertyList = response.resp
                    setPropertyData()
                    // A task's detail that came first selects its property again in the new rows.
                    getRecurringTask.taskrecurring.firstOrNull()?.let { binding.spnPropertyName.setSelection(findPropertyFromId(it.p_id ?: "")) }
                } else if (response is OnApiResp.Error) {
                    // An error leaves the previous rows in the spinner and only shows the message.
                    requireActivity().showErrorMsg(response.msg)
                }
            }

        }
    }

    /**
     * p_id is sent as an integer string: "12" stays "12", while "" or any non-numeric id becomes
     * "0".
     */
    fun getUnitListAsync() {
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "p_id" to (mGetPropertyId?.toIntOrNull() ?: 0).toString()
                ), true
            ) { response: OnApiResp<GetUnitList> ->
                if (response is OnApiResp.Success) {
                    getUnitList = response.resp
                    setUnitData()
                    // Selecting the stored unit makes onItemSelected reload tenants with that unit
                    // id.
                    getRecurringTask.taskrecurring.firstOrNull()?.let { binding.spnUnitName.setSelection(findUnitFromId(it.unit_info_id ?: "")) }
                } else if (response is OnApiResp.Error) {
                    requireActivity().showErrorMsg(response.msg)
                }
            }

        }
    }

    /**
     * Both ids are sent as they are stored, without the integer conversion used for units.
     */
    fun getTenantListAsync() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "p_id" to mGetPropertyId.toString(),
                    "unit_info_id" to mGetUnitId.toString()
                ), true
            ) { response: OnApiResp<GetTenantList> ->
                if (response is OnApiResp.Success) {
                    getTenantList = response.resp
                    setTenantData()
                    // Reselects the stored tenant. An id that is missing from the new rows selects
                    // the placeholder.
                    getRecurringTask.taskrecurring.firstOrNull()?.let { binding.spnTenantName.setSelection(findTenantFromId(it.t_id ?: "")) }
                } else if (response is OnApiResp.Error) {
                    requireActivity().showErrorMsg(response.msg)
                }
            }
        }

    }

    /**
     * Reuses a shared menu and hides everything except save; add_new_item is retitled but stays
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(
            R.menu.income_menu,
            menu
        )
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Property"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.search).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

    /**
     * Every handled item returns true. Unhandled items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // trim with this predicate strips leading and trailing characters up to and
                // including space, control characters among them, so a name of only spaces is
                // rejected.
                if (binding.edtTaskName.text.toString().trim { it <= ' ' } == "") {
                    allMethods.ShowDialog(requireActivity(), "Please enter Task Name", "Ok")
                } else if (binding.spnPropertyName.selectedItemId == 0L) {
                    allMethods.ShowDialog(requireActivity(), "Please select Property", "Ok")
                } else {
                    // Only the exact text "Add" creates a task. Every other reference value
                    // updates the task named by mGetRecurTaskId.
                    if (mGetReference == "Add") {
                        if (!postParseGet.isNetError) {
                            addRecurrignTaskAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok"
                            )
                        }
                    } else {
                        if (!postParseGet.isNetError) {
                            updateRecurrignTaskAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok"
                            )
                        }
                    }
                }
                true
            }
            // The screens reached from this menu are each added to the back stack, so Back returns
            // here.
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
                true
            }
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null)
                    .commit()
                true
            }
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                true
            }
            // The help dialog receives its title and body text through arguments and is shown with
            // the title as its tag.
            R.id.action_help -> {
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val dialogFragmentAddRecurringTask = DialogFragmentScreenHelp()
                val bundle = Bundle()
                val screenHelp = ScreenHelp()
                bundle.putString("Title", "Add Recurring Task")
                bundle.putString("Data", screenHelp.ADD_RECURRING_TASK_HELP)
                dialogFragmentAddRecurringTask.arguments = bundle
                dialogFragmentAddRecurringTask.show(fm, "Add Recurring Task")
                true
            }
            // Hidden by onCreateOptionsMenu, so this and the policy branch run only if these items
            // are made visible.
            R.id.terms -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://listings.example/terms-of-service/")
                    )
                )
                true
            }
            R.id.policy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://listings.example/privacy-policy/")
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An inner class so that rows can use the fragment's requireActivity and typeFaceRegular.
     * convertView is ignored, so every row, in the closed spinner and in the drop-down, is
     * inflated anew.
     */
    inner class PropertyListAdapter(
        addRecurringTask: FragmentAddRecurringTask,
        textViewResourceId: Int,
        objects: ArrayList<*>?,
        resLocal: Resources
    ) : ArrayAdapter<Any>(requireActivity(), textViewResourceId, (objects ?: ArrayList<Any>()) as ArrayList<Any>) {
        private val fragment: Fragment
        private val data: ArrayList<*>?
        var res: Resources
        var inflater: LayoutInflater
        var tempValues: PropertyData? = null

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.spin_layout, parent, false)
            tempValues = null
            // The cast requires the list to hold only PropertyData, which setPropertyData ensures.
            tempValues = data!![position] as PropertyData
            val textView = view.findViewById<View>(android.R.id.text1) as TextView
            textView.typeface = typeFaceRegular
            textView.text = tempValues!!.p_name
            return view
        }

        init {
            fragment = addRecurringTask
            data = objects
            res = resLocal
            inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Same row building as the property adapter, showing unit_name for each UnitData.
     */
    inner class UnitListAdapter(
        addRecurringTask: FragmentAddRecurringTask,
        textViewResourceId: Int,
        objects: ArrayList<*>,
        resLocal: Resources
    ) : ArrayAdapter<Any>(requireActivity(), textViewResourceId, objects as ArrayList<Any>) {
        private val fragment: Fragment
        private val data: ArrayList<*>
        var res: Resources
        var inflater: LayoutInflater
        var tempValues: UnitData? = null

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.spin_layout, parent, false)
            tempValues = null
            // The cast requires every element to be UnitData, as setUnitData builds it.
            tempValues = data[position] as UnitData
            val textView = view.findViewById<View>(android.R.id.text1) as TextView
            textView.typeface = typeFaceRegular
            textView.text = tempValues!!.unit_name
            return view
        }

        init {
            fragment = addRecurringTask
            data = objects
            res = resLocal
            inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Same row building, showing the tenant's first and last names joined by a space.
     */
    inner class TenantListAdapter(
        addRecurringTask: FragmentAddRecurringTask,
        textViewResourceId: Int,
        objects: ArrayList<*>,
        resLocal: Resources
    ) : ArrayAdapter<Any>(requireActivity(), textViewResourceId, objects as ArrayList<Any>) {
        private val fragment: Fragment
        private val data: ArrayList<*>
        var res: Resources
        var inflater: LayoutInflater
        var tempValues: TenantData? = null

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, parent)
        }

        fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.spin_layout, parent, false)
            tempValues = null
            tempValues = data[position] as TenantData
            val textView = view.findViewById<View>(android.R.id.text1) as TextView
            textView.typeface = typeFaceRegular
            // The placeholder row shows "--- Select --- " with a trailing space, because its last
            // name is "".
            textView.text = tempValues!!.t_name + " " + tempValues!!.t_lname
            return view
        }

        init {
            fragment = addRecurringTask
            data = objects
            res = resLocal
            inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * A function object that handles a tenant-list response: an error shows the message, and
     * success stores the list, rebuilds the rows and, in Edit mode with a non-empty list,
     * reselects from the stored task.
     */
    class TenantListCallback(private val taskFragment: FragmentAddRecurringTask) :
        (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    taskFragment.getTenantList = resp.resp
                    if (taskFragment.getTenantList != null) {
                        taskFragment.setTenantData()
                        if (taskFragment.mGetReference.equals("Edit")) {
                            if (taskFragment.getTenantList!!.country.size > 0) {
                                val g = taskFragment.getRecurringTask!!
                                // When the stored task has no unit, the unit spinner goes back to
                                // its placeholder instead of a tenant being selected.
                                if (g.taskrecurring[0].unit_info_id == "") {
                                    taskFragment.binding!!.spnUnitName.setSelection(0)
                                } else {
                                    taskFragment.binding!!.spnTenantName.setSelection(
                                        taskFragment.findTenantFromId(
                                            taskFragment.getRecurringTask!!.taskrecurring[0].t_id ?: ""
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A function object that handles a unit-list response: it stores the list and rebuilds the
     * rows, and in Edit mode it selects the stored unit, or the placeholder when the task's
     * unit_info_id is "".
     */
    class UnitListCallback(private val taskFragment: FragmentAddRecurringTask) :
        (OnApiResp<GetUnitList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetUnitList>) {
            when (resp) {
                is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    taskFragment.getUnitList = resp.resp
                    if (taskFragment.getUnitList != null) {
                        taskFragment.setUnitData()
                        if (taskFragment.mGetReference.equals("Edit")) {
                            val g = taskFragment.getRecurringTask!!
                            if (g.taskrecurring[0].unit_info_id == "") {
                                taskFragment.binding!!.spnUnitName.setSelection(0)
                            } else {
                                // An id that is not among the new rows also falls back to the
                                // placeholder through findUnitFromId.
                                taskFragment.binding!!.spnUnitName.setSelection(
                                    taskFragment.findUnitFromId(
                                        taskFragment.getRecurringTask!!.taskrecurring[0].unit_info_id ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}
