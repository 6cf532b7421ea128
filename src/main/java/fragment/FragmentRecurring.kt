/*
 * Runs a list-and-form screen for recurring transactions: one layout holds both the list and the
 * add/edit form, and showList and showForm switch between them while clickCounter tells the back
 * handler which one is showing. onCreateView gives every response holder an empty list, so the
 * derived getters yield spinner lists holding only the placeholder row; it then wires the
 * listeners and loads the list. Choosing a property requests its units, a unit choice or a unit
 * response leads to the tenant request, and choosing a type requests its sub-types. Each response
 * handler stores the raw response, rebuilds the list through its getter, attaches a new adapter
 * and then selects the stored id. Editing sets editInAllModule, loads the entry's detail and keeps
 * one progress dialog open across the property, unit and tenant requests that follow. Saving
 * validates the form and sends recureFields, with rec_id added for an edit.
 */
package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetRecurDetail
import parser.GetRecurList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.PropertyData
import parser.RecurListData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutExpenseRecuringBinding
import pkg.android.rootways.worldofrental.databinding.RowRecurringDataBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The "Recurring" tab of MainFragment: the recurring transactions of the landlord's properties
 * through the paths under recurring/. The list shows first; the header add icon opens the form, a row
 * offers edit and delete. Property, unit, tenant, type and sub-type come from property,
 * assign_pro/unit, income/tenantsname, recurring/transtype and recurring/trancat.
 */
class FragmentRecurring : Fragment() {

    /**
     * Set in onCreateView. Every method and handler here dereferences it with !!, so none of them
     * may run before the view is created.
     */
    var binding: LayoutExpenseRecuringBinding? = null
    /**
     * Built from the activity in onCreateView. It supplies the internet check, the message dialogs
     * and the date and amount formatting used throughout.
     */
    var mAllMethods: AllMethods? = null
    /**
     * One dialog shared across the edit chain. detailRecure shows it, and it is dismissed by an
     * error, by the end of the chain or by onPause.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Created on the first request. requireActivity means the fragment must be attached at that
     * moment.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Read from the "secratekey" preference in onCreateView. Every request built here sends it as
     * "accsesskey".
     */
    var mStringGetSecretKey: String? = ""

    /**
     * Raw responses. The list getters (allProData, allTDAta, trasData, trasSubData, units) read
     * these holders, so each one gets an empty holder in onCreateView before its getter first
     * runs, and the response handlers overwrite them later.
     */
    var mGetSecretKey: GetSecretKey? = null
    var mGetRecurList: GetRecurList? = null
    var mGetRecurDetail: GetRecurDetail? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetTenantList: GetTenantList? = null
    var mGetTransList: GetTransList? = null
    var mGetTransSubCatList: GetTransSubCatList? = null
    var mGetUnitList: GetUnitList? = null

    /**
     * The list item click reads rec_id from this list by position, so its rows have to line up
     * with the rows the list's adapter shows.
     */
    var mArrayListRecurListData: ArrayList<RecurListData> = ArrayList()
    /**
     * Spinner backing lists. Each spinner listener indexes its own list by position, so the
     * handlers replace a list and the adapter attached to its spinner together.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var mArrayListUnits: ArrayList<Units>? = null

    /**
     * Adapters wrap the list they were given. Assigning a new list to a field above leaves the old
     * adapter in place, which is why the handlers build a new adapter each time.
     */
    var mRecurAdapter: RecurAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    var mTanenatListApdter: TanenatListApdter? = null
    var mTrasAdapter: TrasAdapter? = null
    var mTrasSubCatADapter: TrasSubCatADapter? = null
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null

    // Ids of the entry in the form; 0 means nothing chosen.
    var getPId = 0
    var unitId = 0
    /**
     * TID, TYID and USCATID are each set by their spinner's listener from the selected row's id.
     * recureFields sends them as they stand at save time.
     */
    var TID = 0
    var TYID = 0
    var USCATID = 0
    /**
     * rec_id of the entry tapped in the list. Edit, delete and detail requests send it, and the
     * add icon resets it to 0.
     */
    var getRecId = 0

    // Frequency in days (7, 30, 365) from spnExpenseRcurType; sent as "day".
    var mStringDay = "7"
    /**
     * Order matters: the frequency listener maps spinner position 0, 1 and 2 to 7, 30 and 365
     * days.
     */
    var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    /**
     * Start date as yyyy-MM-dd text. updateRentRimTime writes it back into edtExpenseDateTime, so
     * it must be set before that call.
     */
    var mStringSDate = ""
    /**
     * Default end-by date, one month after today. setCurrentTime sets it only for a new entry.
     */
    var mStringEByDate = ""

    // End option: "0" no end date, "1" end after radOvrerdue2 occurrences, "2" end by edtEndBy.
    var mStringEDate = "0"
    /**
     * 12-hour time text built by updateRentRimTime. It is only displayed; recureFields does not
     * send it.
     */
    var mStringGetRentTime = ""

    // Start date (y, m, d) and end-by date (ey, em, ed), months 1-based.
    var y = 0
    var m = 0
    var d = 0
    var ey = 0
    var em = 0
    var ed = 0
    /**
     * Today's date as captured by setCurrentTime for a new entry; rhour and rmin hold the current
     * time for both new and edited entries.
     */
    var ryear = 0
    var rmonth = 0
    var rday = 0
    var rhour = 0
    var rmin = 0
    var ryeare = 0
    var rmonthe = 0
    var rdaye = 0
    var rhoure = 0
    var rmine = 0
    /**
     * Picker in the dialog's current content. It is looked up again each time showDateDialog sets
     * the content view.
     */
    var mDatePicker: DatePicker? = null
    /**
     * One dialog is reused for all three date fields. Its content view is set again on each open,
     * so the OK handler from an earlier open goes away with the old views.
     */
    var mDialogRentRimDialog: Dialog? = null
    var mDateRentDate: Date? = null

    // 1 list, 2 form.
    var clickCounter = 1
    /**
     * True while an existing entry is edited. It picks editRecure over addRecure on save, makes
     * setCurrentTime keep the loaded dates and routes TenantList to EditTenantList. The Edit
     * option sets it, and the add icon clears it.
     */
    private var editInAllModule = false

    /**
     * Read-only view of the flag, used by UnitListResponseHandler.
     */
    fun isEditInAllModule(): Boolean = editInAllModule

    /**
     * showList passes 1 and showForm passes 2. The back callback reads the value to decide whether
     * back closes the form.
     */
    fun setClic(counter: Int) {
        clickCounter = counter
    }

    /**
     * The order is fixed: holders first, then the getters built from them, then adapters over
     * those lists, then listeners. A getter or adapter reached earlier would dereference a null
     * holder or list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutExpenseRecuringBinding.inflate(inflater, container, false)
        mAllMethods = AllMethods(activity)
        // Stored by the login screen's preferences under "secratekey". Every request here sends
        // this value.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mProgressDialog = ProgressDialog(requireActivity())
        mProgressDialog!!.setMessage("Loading..")
        mProgressDialog!!.setCancelable(true)

        // Empty holders first, so the adapters and index look-ups below have lists to work on
        // before any response arrives.
        mGetRecurList = GetRecurList(emptyList())
        mGetPropertyList = GetPropertyList(emptyList())
        mGetTenantList = GetTenantList(emptyList())
        mGetTransList = GetTransList(emptyList())
        mGetTransSubCatList = GetTransSubCatList(emptyList())
        mGetUnitList = GetUnitList(emptyList())
        mGetSecretKey = GetSecretKey()
        // With empty holders each getter returns only its "--- Select ---" row. For example,
        // allProData gives a one-row list, so the property spinner starts with the placeholder
        // alone.
        mArrayListPropertyDatas = allProData
        mArrayListTenantDatas = allTDAta
        mArrayListTransListDatas = trasData
        mArrayListTransSubCatListDatas = trasSubData
        mArrayListUnits = units
        // These adapters are replaced by the response handlers once real data arrives.
        mPropertyListApdter = PropertyListApdter(mArrayListPropertyDatas!!)
        mTanenatListApdter = TanenatListApdter(mArrayListTenantDatas!!)
        mTrasAdapter = TrasAdapter(mArrayListTransListDatas!!)
        mTrasSubCatADapter = TrasSubCatADapter(mArrayListTransSubCatListDatas!!)
        mChildSpinnerAdapter = ChildSpinnerAdapter(mArrayListUnits!!)
        binding!!.spnPropertyName.adapter = mPropertyListApdter
        binding!!.spnPropertyTanent.adapter = mTanenatListApdter
        binding!!.spnExpenseType.adapter = mTrasAdapter
        binding!!.spnExpenseStype.adapter = mTrasSubCatADapter
        binding!!.spnPropertyUnitName.adapter = mChildSpinnerAdapter
        // A plain ArrayAdapter over recperiod; its positions feed the frequency listener below.
        binding!!.spnExpenseRcurType.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, recperiod)

        // The date fields are filled only through the date dialogs.
        binding!!.edtExpenseDateTime.isFocusableInTouchMode = false
        binding!!.edtEndBy.isFocusableInTouchMode = false
        // Holo dialog with no title and a black background. Back or a touch outside closes it.
        mDialogRentRimDialog = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        // Opens on the date already in the field, else on y/m/d. The OK handler is built with this
        // dialog's time picker.
        binding!!.edtExpenseDateTime.setOnClickListener {
            showDateDialog(binding!!.edtExpenseDateTime.text.toString(), y, m, d) { FragmentRecurringStartClick(this, it) }
        }
        // End-by opens on the field's date, else on ey/em/ed, which setCurrentTime fills for a new
        // entry.
        binding!!.edtEndBy.setOnClickListener {
            showDateDialog(binding!!.edtEndBy.text.toString(), ey, em, ed) { FragmentRecurringEndByClick(this, it) }
        }
        // The start summary line opens the same start date, with a different OK handler.
        binding!!.txtExpenseRim.setOnClickListener {
            showDateDialog(binding!!.edtExpenseDateTime.text.toString(), y, m, d) { RentRimClickListener(this, it) }
        }

        // Each radio goes through setEndOption, so mStringEDate and the checked state of all three
        // radios change together.
        binding!!.radTodo.setOnClickListener { setEndOption("0") }
        binding!!.radTodo2.setOnClickListener { setEndOption("1") }
        binding!!.radTodo3.setOnClickListener { setEndOption("2") }

        // Spinner reports its first selection once after layout. At position 0 that is the
        // placeholder with p_id "0", so the unit and tenant rows start hidden.
        binding!!.spnPropertyName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null or non-numeric p_id becomes 0 as well, and is then treated like the
                // placeholder.
                getPId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                if (getPId != 0) {
                    // The unit response continues the chain to the tenant request through
                    // UnitListResponseHandler.
                    if (mAllMethods!!.check_Internet()) unitList()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                } else {
                    binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                    binding!!.l1ExpenseSpnTanent.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPropertyUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder with unit_info_id "0". tenantFields then sends
                // unitId 0 for the whole property.
                unitId = mArrayListUnits!![position].unit_info_id.toIntOrNull() ?: 0
                // The tenants of the chosen unit, or of the whole property for "--- Select ---".
                if (getPId != 0) {
                    if (mAllMethods!!.check_Internet()) TenantList()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPropertyTanent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only records the id; no request follows a tenant choice.
                TID = mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnExpenseType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder gives 0 and hides the sub-type row. A real type requests its
                // sub-types with this TYID, so it is set before transSubType runs.
                TYID = mArrayListTransListDatas!![position].trans_id?.toIntOrNull() ?: 0
                if (TYID != 0) {
                    if (mAllMethods!!.check_Internet()) transSubType()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                } else {
                    binding!!.l1ExpenseSub.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnExpenseStype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only records the id; the sub-type list is loaded by the type listener.
                USCATID = mArrayListTransSubCatListDatas!![position].user_cat_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnExpenseRcurType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Weekly is 7 days, Monthly 30 and Yearly 365.
                mStringDay = when (position) {
                    0 -> "7"
                    1 -> "30"
                    else -> "365"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Add is gated by canModify, and the add path resets all state from any earlier edit.
        binding!!.headerAddIcon.setOnClickListener {
            MyApplication.instance?.trackEvent("Recurring Screen", "click", "Add Button")
            if (canModify()) {
                editInAllModule = false
                // The ids are cleared here because setSelection to a position the spinner already
                // shows does not call its listener again, so the listeners alone would not clear
                // them.
                getRecId = 0
                getPId = 0
                TID = 0
                TYID = 0
                USCATID = 0
                unitId = 0
                clearForm()
                showForm()
                // Runs after editInAllModule is cleared, so today's date and the one-month end-by
                // date are filled in.
                setCurrentTime()
            }
        }
        binding!!.txtExpenseSave.setOnClickListener { saveRecure() }
        // Cancel only switches views. The form keeps its values until the add icon clears it.
        binding!!.txtExpenseCancel.setOnClickListener { showList() }
        binding!!.list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            getRecId = mArrayListRecurListData[position].rec_id?.toIntOrNull() ?: 0
            showAlertForEditDelete()
        }

        // The screen always opens in list mode. The list request is skipped when offline.
        showList()
        if (mAllMethods!!.check_Internet()) {
            RecurList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        return binding!!.root
    }

    // Back from the form returns to the list.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (clickCounter == 2) {
                    showList()
                } else {
                    // In list mode the callback disables itself and dispatches back again, so the
                    // next handler or the activity receives it. Without disabling first, the
                    // dispatch would reach this callback again. It is re-enabled afterwards for
                    // the next press.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Recurring Screen")
    }

    override fun onPause() {
        super.onPause()
        // Closes a progress dialog left open by a running chain. The requests themselves run in
        // lifecycleScope, which is cancelled only on destroy, not on pause.
        mProgressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The date dialog is tied to the activity's window, not to this view, so it is closed here
        // when the view goes.
        mDialogRentRimDialog?.dismiss()
    }

    /**
     * Add, edit and delete are refused while the service is cancelled, a recurring payment was
     * cancelled, or the last purchase was declined.
     */
    private fun canModify(): Boolean {
        // The checks run in order and the first match wins. For example, an active service with
        // paymentRecurring "1" shows the payment message and returns false.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
            Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
            return false
        }
        if (StaticValues.paymentRecurring == "1") {
            mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
            return false
        }
        // Both conditions must hold. recurStatus "0" with any paymentType other than "Purchase"
        // passes.
        if (StaticValues.recurStatus.equals("0", ignoreCase = true) && StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
            return false
        }
        return true
    }

    /**
     * Changes only visibility and the mode counter. Form fields and ids are left as they are.
     */
    fun showList() {
        binding!!.list.visibility = View.VISIBLE
        binding!!.sclAddExpense.visibility = View.GONE
        binding!!.headerAddIcon.visibility = View.VISIBLE
        binding!!.txtExpenseSave.visibility = View.GONE
        setClic(1)
    }

    /**
     * The save button appears only in form mode, and the add icon only in list mode.
     */
    fun showForm() {
        binding!!.list.visibility = View.GONE
        binding!!.sclAddExpense.visibility = View.VISIBLE
        binding!!.headerAddIcon.visibility = View.GONE
        binding!!.txtExpenseSave.visibility = View.VISIBLE
        setClic(2)
    }

    /**
     * The spinner resets below call their listeners only where the position changes. The add path
     * therefore zeroes the ids itself before calling this.
     */
    private fun clearForm() {
        binding!!.edtAmountRec.setText("")
        // "1" is the default recurrence count, so a fresh form passes the non-zero check in
        // saveRecure.
        binding!!.edtExpenseRecuEvery.setText("1")
        binding!!.radOvrerdue2.setText("")
        binding!!.spnPropertyName.setSelection(0)
        binding!!.spnExpenseType.setSelection(0)
        // Position 1 is Monthly. When the spinner moves there, its listener sets mStringDay to
        // "30", replacing the initial "7".
        binding!!.spnExpenseRcurType.setSelection(1)
        binding!!.l1ExpenseSpnUnit.visibility = View.GONE
        binding!!.l1ExpenseSpnTanent.visibility = View.GONE
        binding!!.l1ExpenseSub.visibility = View.GONE
        // A new form starts with no end date, so end_after and end_by are sent empty unless the
        // user changes this.
        setEndOption("0")
    }

    private fun setEndOption(option: String) {
        mStringEDate = option
        binding!!.radTodo.isChecked = option == "0"
        binding!!.radTodo2.isChecked = option == "1"
        binding!!.radTodo3.isChecked = option == "2"
    }


    /**
     * Opens the date and time dialog on the field's yyyy-MM-dd date, else on year/month/day (month
     * 1-based; zeros open today), and puts the handler made for its time picker on the OK image.
     */
    private fun showDateDialog(field: String, year: Int, month: Int, day: Int, okListener: (TimePicker) -> View.OnClickListener) {
        // Re-inflating the layout gives new pickers and a new OK image each time the dialog opens.
        mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
        mDatePicker = mDialogRentRimDialog!!.findViewById(R.id.datepick)
        val timePicker = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)!!
        timePicker.setIs24HourView(false)
        // Example: "2024-03-07" splits to [2024, 3, 7] and opens that date. Empty text gives [0],
        // whose size is 1, so the y/m/d fallback is used.
        val parts = field.trim().split("-").map { it.toIntOrNull() ?: 0 }
        // DatePicker months are 0-based, while this class keeps them 1-based, hence the minus one.
        if (parts.size == 3 && parts.all { it != 0 }) mDatePicker!!.init(parts[0], parts[1] - 1, parts[2], null)
        else if (year != 0 && month != 0 && day != 0) mDatePicker!!.init(year, month - 1, day, null)
        // The handler factory is called once per open, with this open's time picker.
        mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)!!.setOnClickListener(okListener(timePicker))
        mDialogRentRimDialog!!.show()
    }

    /**
     * Pads month and day to two digits, e.g. month 3 and day 7 become "03" and "07". The year is
     * written as given.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String =
        year.toString() + "-" + month.toString().padStart(2, '0') + "-" + day.toString().padStart(2, '0')

    /**
     * Sets the start time to now. A new entry also gets today as its start date and one month
     * ahead as its end-by date; an entry being edited keeps the dates loaded from its detail.
     */
    fun setCurrentTime() {
        // The hour and minute are always taken from now, even for an edited entry, so the
        // displayed time becomes the current time.
        val calendar = Calendar.getInstance()
        rhour = calendar[Calendar.HOUR_OF_DAY]
        rmin = calendar[Calendar.MINUTE]
        if (!editInAllModule) {
            ryear = calendar[Calendar.YEAR]
            // Calendar months are 0-based; adding one keeps the 1-based convention used by y/m/d
            // and ey/em/ed.
            rmonth = calendar[Calendar.MONTH] + 1
            rday = calendar[Calendar.DAY_OF_MONTH]
            y = ryear
            m = rmonth
            d = rday
            mStringSDate = formatDate(y, m, d)
            // Calendar clamps the day when the next month is shorter. A start on the 31st before a
            // 30-day month gets its end-by date on the 30th.
            calendar.add(Calendar.MONTH, 1)
            ey = calendar[Calendar.YEAR]
            em = calendar[Calendar.MONTH] + 1
            ed = calendar[Calendar.DAY_OF_MONTH]
            mStringEByDate = formatDate(ey, em, ed)
            binding!!.edtEndBy.setText(mStringEByDate)
        } else {
            // In edit mode the start date is read back from the field that the loaded detail
            // filled.
            mStringSDate = binding!!.edtExpenseDateTime.text.toString()
        }
        updateRentRimTime(rhour, rmin)
    }

    /**
     * Shows the start date with the picked time as 12-hour text, e.g. "2024-03-07 3:05 PM".
     */
    fun updateRentRimTime(hours: Int, mins: Int) {
        // Example: hour 0 becomes "12 ... AM", hour 12 stays "12 ... PM", and hour 15 becomes "3
        // ... PM". The minute is padded, so 5 gives "05".
        var hour = hours
        val timeSet = if (hour >= 12) "PM" else "AM"
        if (hour > 12) hour -= 12 else if (hour == 0) hour = 12
        mStringGetRentTime = hour.toString() + ":" + mins.toString().padStart(2, '0') + " " + timeSet
        // Rewrites the start field from mStringSDate, so a caller that has not set mStringSDate
        // would blank the field.
        binding!!.edtExpenseDateTime.setText(mStringSDate)
        binding!!.txtExpenseRim.text = "Starts: $mStringSDate $mStringGetRentTime"
    }

    /**
     * The checks run top to bottom. The first failure shows its dialog and nothing is sent.
     */
    private fun saveRecure() {
        if (!canModify()) return
        if (getPId == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property", "OK")
        } else if (TYID == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select transaction type", "OK")
        } else if (binding!!.edtAmountRec.text.toString().trim().isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter amount", "OK")
        } else if ((binding!!.edtExpenseRecuEvery.text.toString().trim().toIntOrNull() ?: 0) == 0) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter how often it recurs", "OK")
        } else if (binding!!.edtExpenseDateTime.text.toString().trim().isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select start date", "OK")
        } else if (mStringEDate == "1" && binding!!.radOvrerdue2.text.toString().trim().isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter the number of occurrences", "OK")
        } else if (mStringEDate == "2" && binding!!.edtEndBy.text.toString().trim().isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select end date", "OK")
        } else if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        } else if (editInAllModule) {
            MyApplication.instance?.trackEvent("Recurring Screen", "click", "Update Button")
            editRecure()
            showList()
        } else {
            MyApplication.instance?.trackEvent("Recurring Screen", "click", "Save Button")
            addRecure()
        }
    }

    // The fields recurring/recadd and recurring/recedit take.
    private fun recureFields(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "p_id" to getPId.toString(),
        "unit_info_id" to unitId.toString(),
        "t_id" to TID.toString(),
        "trans_id" to TYID.toString(),
        "user_cat_id" to USCATID.toString(),
        "amount" to binding!!.edtAmountRec.text.toString().trim(),
        "startdate" to binding!!.edtExpenseDateTime.text.toString().trim(),
        "day" to mStringDay,
        "recurring_period" to binding!!.edtExpenseRecuEvery.text.toString().trim(),
        "enddate" to mStringEDate,
        "end_after" to if (mStringEDate == "1") binding!!.radOvrerdue2.text.toString().trim() else "",
        "end_by" to if (mStringEDate == "2") binding!!.edtEndBy.text.toString().trim() else ""
    )

    /**
     * Reads the form when the coroutine runs. end_after and end_by are sent empty unless
     * mStringEDate selects them; for example, option "1" with 5 occurrences sends enddate "1",
     * end_after "5" and end_by "".
     */
    fun addRecure() {
        lifecycleScope.launch {
            repoImp.recurringRecAdd(recureFields(), true, FragmentRecurringAddRecureCallback(this@FragmentRecurring))
        }
    }

    fun editRecure() {
        // Edit sends the same fields as add, plus rec_id.
        val params = recureFields()
        params["rec_id"] = getRecId.toString()
        lifecycleScope.launch {
            repoImp.recurringRecEdit(params, true, EditRecureResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * Delete needs only the key and the rec_id set by the list click.
     */
    fun deleteRecure() {
        lifecycleScope.launch {
            repoImp.recurringRecDelete(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "rec_id" to getRecId.toString()),
                true, FragmentRecurringDeleteRecureCallback(this@FragmentRecurring)
            )
        }
    }

    /**
     * Loads the entry being edited. The progress dialog stays up while the property, unit and
     * tenant of the entry load after it.
     */
    fun detailRecure() {
        // Shown before the request starts. On success it stays up for the requests the detail
        // leads to.
        mProgressDialog!!.show()
        lifecycleScope.launch {
            repoImp.recurringDetail(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "rec_id" to getRecId.toString()), true
            ) { resp ->
                if (resp is OnApiResp.Error) mProgressDialog!!.dismiss()
                // A new handler is built per response and invoked directly with it.
                DetailRecureResponseHandler(this@FragmentRecurring)(resp)
            }
        }
    }

    fun showAlertForEditDelete() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose Option")
        // canModify runs after the user picks an option, not before the dialog opens.
        builder.setItems(arrayOf<CharSequence>("Edit", "Delete")) { dialog, item ->
            dialog.dismiss()
            if (canModify()) {
                if (item == 0) {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Edit Button")
                    // The flag is set before detailRecure, so the tenant request later in the
                    // chain goes to EditTenantList and setCurrentTime keeps the loaded dates.
                    editInAllModule = true
                    // The end option is reset before the detail loads, so a value from an earlier
                    // form does not remain.
                    setEndOption("0")
                    showForm()
                    if (mAllMethods!!.check_Internet()) detailRecure()
                    else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                } else {
                    MyApplication.instance?.trackEvent("Recurring Screen", "click", "Delete Button")
                    AlertDialog.Builder(requireActivity())
                        .setTitle("Recurring")
                        .setMessage("Are you sure you want to delete this recurring?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", DeleteRecurringClickListener(this))
                        .setNegativeButton("No", FragmentRecurringDeleteCancelListener())
                        .create().show()
                }
            }
        }
        // Cancel only closes the options dialog.
        builder.setNegativeButton("Cancel", FragmentRecurringOptionsCancelListener())
        builder.create().show()
    }

    /**
     * Initial list load, made once from onCreateView when online.
     */
    fun RecurList() {
        lifecycleScope.launch {
            repoImp.recurringRecList(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, FragmentRecurringRecurListCallback(this@FragmentRecurring))
        }
    }

    /**
     * Same request as RecurList, after an add, edit or delete.
     */
    fun RecurAfterList() {
        lifecycleScope.launch {
            repoImp.recurringRecList(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, RecurAfterListResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * GetPropertyData and GetPropertyEditData send the same request and differ only in the
     * handler.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyDataResponseHandler(this@FragmentRecurring))
        }
    }

    fun GetPropertyEditData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyEditDataResponseHandler(this@FragmentRecurring))
        }
    }

    fun transType() {
        lifecycleScope.launch {
            repoImp.recurringTransType(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, TransTypeResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * Sends the TYID current at call time, which the type listener sets just before calling this.
     */
    fun transSubType() {
        lifecycleScope.launch {
            repoImp.recurringTranCat(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "trans_id" to TYID.toString()), true, TransSubTypeResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * Sends the getPId current at call time. The unit response then selects unitId and moves on to
     * the tenant request.
     */
    fun unitList() {
        lifecycleScope.launch {
            repoImp.assignProUnit(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "p_id" to getPId.toString()), true, UnitListResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * Tenants of the chosen property and unit. While an entry is edited they go through the edit
     * handler, which keeps its stored tenant selected.
     */
    fun TenantList() {
        // The edit route keeps the stored TID selected, where the plain route has no stored tenant
        // to restore.
        if (editInAllModule) {
            EditTenantList()
            return
        }
        lifecycleScope.launch {
            repoImp.incomeTenantsName(tenantFields(), true, FragmentRecurringTenantListCallback(this@FragmentRecurring))
        }
    }

    /**
     * Last request of the edit chain: the progress dialog opened by detailRecure closes here.
     */
    fun EditTenantList() {
        // Dismissed when the request is launched, so the tenant request itself runs without the
        // dialog.
        mProgressDialog!!.dismiss()
        lifecycleScope.launch {
            repoImp.incomeTenantsName(tenantFields(), true, EditTenantListResponseHandler(this@FragmentRecurring))
        }
    }

    /**
     * unitId 0 asks for the property's tenants without a unit filter.
     */
    private fun tenantFields(): HashMap<String, String> = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "p_id" to getPId.toString(),
        "unit_info_id" to unitId.toString()
    )

    // The rows shown: a copy of the loaded rent_master list.
    val recdata: ArrayList<RecurListData>
        get() = ArrayList(mGetRecurList!!.rent_master)

    // "--- Select ---" (p_id "0") first, then the properties whose property_active is "0".
    val allProData: ArrayList<PropertyData>
        get() {
            // Example: three properties, one with property_active "1", give a list of three rows:
            // the placeholder and the two others, in response order.
            val list = ArrayList<PropertyData>()
            val select = PropertyData()
            select.p_name = "--- Select ---"
            select.p_id = "0"
            list.add(select)
            mGetPropertyList!!.property_master.filterTo(list) { it.property_active == "0" }
            return list
        }

    // "--- Select ---" (t_id "0") first, then the tenants of the response.
    val allTDAta: ArrayList<TenantData>
        get() {
            // Copies only id, first name, last name and status from each tenant.
            val list = ArrayList<TenantData>()
            list.add(TenantData(t_id = "0", t_name = "--- Select ---"))
            for (tenant in mGetTenantList!!.country) {
                list.add(TenantData(t_id = tenant.t_id, t_name = tenant.t_name, t_lname = tenant.t_lname, t_status = tenant.t_status))
            }
            return list
        }

    /**
     * Placeholder with id "0" first, then one row per transction_type entry, keeping only its id
     * and name.
     */
    val trasData: ArrayList<TransListData>
        get() {
            val list = ArrayList<TransListData>()
            list.add(TransListData("0", "--- Select ---"))
            for (type in mGetTransList!!.transction_type) list.add(TransListData(type.trans_id, type.trans_name))
            return list
        }

    /**
     * Placeholder with id "0" first, then one row per expense_cat entry, keeping only its id and
     * name.
     */
    val trasSubData: ArrayList<TransSubCatListData>
        get() {
            val list = ArrayList<TransSubCatListData>()
            list.add(TransSubCatListData("0", "--- Select ---"))
            for (cat in mGetTransSubCatList!!.expense_cat) list.add(TransSubCatListData(cat.user_cat_id, cat.cat_name))
            return list
        }

    val units: ArrayList<Units>
        get() {
            // Each unit is copied field by field into a new Units object. The placeholder's
            // unit_info_id "0" matches unitId 0.
            val list = ArrayList<Units>()
            val select = Units()
            select.unit_name = "--- Select ---"
            select.unit_info_id = "0"
            list.add(select)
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

    // Each look-up returns the first position whose id matches, or 0 (the "--- Select ---" row).
    fun getIndexFromMemberElement(items: ArrayAdapter<TenantData>?, element: String): Int {
        // Linear scan comparing ids as strings. Example: TID 0 becomes "0" and matches the
        // placeholder at index 0; an id absent from the list also gives 0.
        for (i in 0 until items!!.count) if (items.getItem(i)!!.t_id == element) return i
        return 0
    }

    fun getIndexFromProeprtyElement(items: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until items!!.count) if (items.getItem(i)!!.p_id == element) return i
        return 0
    }

    fun getIndexFromUnitsElement(items: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until items!!.count) if (items.getItem(i)!!.unit_info_id == element) return i
        return 0
    }

    fun getIndexFromTransElement(items: ArrayAdapter<TransListData>?, element: String): Int {
        for (i in 0 until items!!.count) if (items.getItem(i)!!.trans_id == element) return i
        return 0
    }

    fun getIndexFromTransSubElement(items: ArrayAdapter<TransSubCatListData>?, element: String): Int {
        for (i in 0 until items!!.count) if (items.getItem(i)!!.user_cat_id == element) return i
        return 0
    }

    /**
     * Any exception from DateForamte falls back to the raw text, and null becomes "".
     */
    private fun showDate(date: String?): String =
        try {
            mAllMethods!!.DateForamte(date)
        } catch (e: Exception) {
            date.orEmpty()
        }

    /**
     * One row per recurring entry: property (unit), tenant, type and category, amount, frequency,
     * start, end and next date.
     */
    inner class RecurAdapter(var mActivity: FragmentActivity, var list: ArrayList<RecurListData>) : BaseAdapter() {
        /**
         * Rows come straight from the list given at construction.
         */
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = RowRecurringDataBinding.inflate(mActivity.layoutInflater, parent, false)
            val data = list[position]
            // Example: p_name "A" with unit_name "2" shows "A (2)". Without a unit only the
            // property name is shown.
            row.txt3.text = if (!data.unit_name.isNullOrEmpty()) data.p_name + " (" + data.unit_name + ")" else data.p_name
            row.txt4.text = if (!data.t_name.isNullOrEmpty()) "Tenant: " + data.t_name + " " + data.t_lname.orEmpty() else "Tenant: ---"
            // The category is appended only when cat_name is not empty.
            row.txt5.text = data.trans_name.orEmpty() + (if (data.cat_name.isNotEmpty()) " - " + data.cat_name else "")
            // The currency comes from the "myPrefs" preference "currency", with "$" as default.
            val currency = mActivity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency", "$")
            row.txt6.text = try {
                // Commas, semicolons and spaces are removed before formatting, so "1,200" is
                // passed as "1200". On NumberFormatException the raw amount is shown.
                currency + " " + mAllMethods!!.AmountForamte(data.amount.orEmpty().replace("[,; ]".toRegex(), ""))
            } catch (e: NumberFormatException) {
                currency + " " + data.amount.orEmpty()
            }
            // Only "7" and "30" map to weeks and months; any other day value, including null,
            // reads as year(s).
            row.txt7.text = "Every " + data.recurring_period.orEmpty() + " " + when (data.day) {
                "7" -> "week(s)"
                "30" -> "month(s)"
                else -> "year(s)"
            }
            row.txt8.text = "Starts: " + showDate(data.startdate)
            // Uses the same end codes as setEndOption: "1" for occurrences, "2" for an end-by
            // date, anything else for no end.
            row.txt9.text = when (data.enddate) {
                "1" -> "Ends after " + data.end_after.orEmpty() + " occurrence(s)"
                "2" -> "Ends on " + showDate(data.end_by)
                else -> "No end date"
            }
            // A missing next date or the all-zero date hides the line.
            if (data.recurring_date.isNullOrEmpty() || data.recurring_date == "0000-00-00") {
                row.txt10.visibility = View.GONE
            } else {
                row.txt10.text = "Next: " + showDate(data.recurring_date)
            }
            return row.root
        }
    }

    private fun spinRow(text: String?): View {
        // spin_layout's root must be a TextView for this cast to succeed. It is inflated without a
        // parent.
        val row = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null) as TextView
        row.text = text
        return row
    }

    inner class PropertyListApdter(var list: ArrayList<PropertyData>) :
        ArrayAdapter<PropertyData>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * The closed spinner and its drop-down use the same row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].p_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].p_name)
    }

    /**
     * Tenants show their status: a Current, c Past, b Prospect.
     */
    inner class TanenatListApdter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        private fun name(position: Int): String {
            val tenant = list[position]
            // The placeholder is shown without a status suffix.
            if (tenant.t_id == "0") return tenant.t_name.orEmpty()
            // Lower-casing makes "A" and "a" both read as Current. An unknown or null status adds
            // nothing.
            val status = when (tenant.t_status?.lowercase()) {
                "a" -> " (Current)"
                "c" -> " (Past)"
                "b" -> " (Prospect)"
                else -> ""
            }
            // Example: t_name "A", t_lname "B" and status "c" show "A B (Past)".
            return tenant.t_name.orEmpty() + " " + tenant.t_lname.orEmpty() + status
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(name(position))

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(name(position))
    }

    inner class TrasAdapter(var list: ArrayList<TransListData>) :
        ArrayAdapter<TransListData>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * Shows trans_name in both the closed and the drop-down views.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].trans_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].trans_name)
    }

    inner class TrasSubCatADapter(var list: ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * Shows cat_name in both the closed and the drop-down views.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].cat_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].cat_name)
    }

    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        /**
         * Shows unit_name in both the closed and the drop-down views.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].unit_name)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = spinRow(list[position].unit_name)
    }


    /**
     * Applies the tenant-list response to the edit form. An error shows its message. On success the
     * tenant spinner is filled and the stored tenant and expense type are preselected.
     */
    class EditTenantListResponseHandler(val fragment: FragmentRecurring) : (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetTenantList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    // A null response is stored as well and falls to the last branch, which hides
                    // the tenant row.
                    fragment.mGetTenantList = resp.resp
                    if (fragment.mGetTenantList != null) {
                        fragment.mArrayListTenantDatas = ArrayList()

                        if (fragment.mGetTenantList!!.country.size > 0) {
                            println("T1 ")
                            // The empty list made above is replaced here. The branch test reads the
                            // response's country list, not the size of this list.
                            fragment.mArrayListTenantDatas = fragment.allTDAta

                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            fragment.mTanenatListApdter =
                                fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnPropertyTanent.adapter =
                                fragment.mTanenatListApdter
                            fragment.binding!!.l1ExpenseSpnTanent.visibility = View.VISIBLE

                            // Searched in the adapter just attached. The stored TID, or 0 when the
                            // entry has none, picks the row.
                            val id_f = fragment.getIndexFromMemberElement(
                                fragment.mTanenatListApdter!!,
                                fragment.TID.toString()
                            )
                            println("Index mf $id_f")

                            // The adapter is attached before the selection is set, so the index from
                            // getIndexFromMemberElement refers to the new adapter's entries.
                            fragment.binding!!.spnPropertyTanent.setSelection(id_f)
                            // The type is looked up in mTrasAdapter, the adapter last attached to
                            // the type spinner.
                            val id =
                                fragment.getIndexFromTransElement(
                                    fragment.mTrasAdapter,
                                    fragment.TYID.toString()
                                )
                            println("id $id")
                            fragment.binding!!.spnExpenseType.setSelection(id)

                            // The form views are set again here, but clickCounter is left as
                            // showForm set it.
                            fragment.binding!!.headerAddIcon.visibility = View.GONE
                            fragment.binding!!.txtExpenseSave.visibility = View.VISIBLE
                            fragment.binding!!.txtExpenseSave.visibility = View.VISIBLE
                            fragment.binding!!.list.visibility = View.GONE
                            fragment.binding!!.sclAddExpense.visibility = View.VISIBLE

                            // With editInAllModule true, the loaded start date is kept and only
                            // the time changes to now.
                            fragment.setCurrentTime()
                        } else {
                            println("T2 ")
                            // No tenants: only a placeholder entry, tenant spinner hidden
                            val tenantData = TenantData()
                            // The list was freshly created above, so the clear leaves it empty and the
                            // placeholder ends up as the only entry.
                            fragment.mArrayListTenantDatas!!.clear()
                            tenantData.t_name = "--- Select ---"
                            // The placeholder tenant has id "0".
                            tenantData.t_id = "0"

                            // The placeholder is inserted into the empty list, so the tenant
                            // spinner holds one row.
                            fragment.mArrayListTenantDatas!!.add(0, tenantData)
                            fragment.mTanenatListApdter =
                                fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnPropertyTanent.adapter =
                                fragment.mTanenatListApdter
                            fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE

                            val id =
                                fragment.getIndexFromTransElement(
                                    fragment.mTrasAdapter,
                                    fragment.TYID.toString()
                                )
                            println("id $id")
                            // The expense type is preselected even when there are no tenants, so the
                            // rest of the form still reflects the stored TYID.
                            fragment.binding!!.spnExpenseType.setSelection(id)
                        }
                    } else fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads properties for a new entry. When at least one exists, the property spinner is filled and
     * transaction types are requested, but only if check_Internet passes.
     */
    class GetPropertyDataResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetPropertyList>) -> Unit {
        override fun invoke(resp: OnApiResp<GetPropertyList>) {
            when (resp) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = resp.resp
                    if (fragment.mGetPropertyList != null) {
                        // Rebuilt through allProData, so inactive properties are dropped before
                        // the count below.
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // The progress dialog is dismissed only when the response is null or lists no
                        // property besides the placeholder row. Otherwise this handler leaves it showing.
                        if (fragment.mArrayListPropertyDatas!!.size <= 1) {
                            fragment.mProgressDialog!!.dismiss()
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            // A new adapter over the new list; the spinner then reports its
                            // selection as usual.
                            fragment.mPropertyListApdter = fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnPropertyName.adapter = fragment.mPropertyListApdter
                            // The transaction types are loaded only after a non-empty property
                            // list.
                            if (fragment.mAllMethods!!.check_Internet()) fragment.transType()
                            else
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                        }
                    } else {
                        fragment.mProgressDialog!!.dismiss()
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * On success, fills the expense type spinner and preselects the entry matching TYID.
     */
    class TransTypeResponseHandler(
        private val fragment: FragmentRecurring
    ) : (OnApiResp<GetTransList>) -> Unit {
        override fun invoke(response: OnApiResp<GetTransList>) {
            when (response) {
                is OnApiResp.Success -> {
                    fragment.mGetTransList = response.resp

                    if (fragment.mGetTransList != null) {
                        // If transction_type is empty, the spinner is left unchanged.
                        if (fragment.mGetTransList!!.transction_type.size > 0) {
                            // Rebuilt through trasData, so the placeholder stays at index 0.
                            fragment.mArrayListTransListDatas = fragment.trasData
                            fragment.mTrasAdapter =
                                fragment.TrasAdapter(fragment.mArrayListTransListDatas!!)
                            fragment.binding!!.spnExpenseType.setAdapter(fragment.mTrasAdapter)


                            // The index is searched in the adapter just set, using TYID's string form.
                            val id: Int = fragment.getIndexFromTransElement(
                                fragment.mTrasAdapter,
                                fragment.TYID.toString()
                            )
                            println("id $id")
                            // With TYID 0 the placeholder is selected, and the type listener hides
                            // the sub-type row.
                            fragment.binding!!.spnExpenseType.setSelection(id)
                        }
                    }
                }

                is OnApiResp.Error -> {
                    // On error, only a message is shown and the spinner is left as it was.
                    fragment.requireActivity().showErrorMsg(response.msg)
                }
            }
        }
    }

    /**
     * Implements Function1 so it can be passed wherever a response lambda is expected.
     */
    internal class UnitListResponseHandler(private val fragment: FragmentRecurring) :
        Function1<OnApiResp<GetUnitList>, Unit> {
        override fun invoke(it: OnApiResp<GetUnitList>) {
            // Responses that are neither Error nor Success are ignored.
            if (it is OnApiResp.Error) {
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {

                // A null response is stored too, which makes the fallback below hide the unit row.
                fragment.mGetUnitList = it.resp
                if (fragment.mGetUnitList != null) {
                    // An empty unit list hides the unit row. A new entry loads the plain tenant list
                    // either way; only an entry being edited uses the edit one.
                    if (fragment.mGetUnitList!!.property_unit.size > 0) {
                        // Rebuilt through units, so the placeholder stays at index 0 and unitId 0
                        // selects it.
                        fragment.mArrayListUnits = fragment.units
                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                        // The adapter must be attached before setSelection below, or the index has no
                        // items to select.
                        fragment.binding!!.spnPropertyUnitName.adapter = fragment.mChildSpinnerAdapter
                        /****************************** Selected Unit  */
                        val posUnit: Int = fragment.getIndexFromUnitsElement(
                            fragment.mChildSpinnerAdapter!!,
                            java.lang.String.valueOf(fragment.unitId)
                        )
                        println("id $posUnit")
                        // When this changes the spinner's position, the unit listener runs and
                        // starts its own tenant request.
                        fragment.binding!!.spnPropertyUnitName.setSelection(posUnit)
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.VISIBLE
                        // Only the edit path can stop here without a tenant request.
                        if (fragment.isEditInAllModule()) {
                            // In edit mode, a TID of 0 means no tenant row is needed, so the expense
                            // type is restored here and the dialog closed; otherwise the tenant
                            // request continues the flow.
                            if (fragment.TID == 0) {
                                fragment.binding!!.l1ExpenseSpnTanent.visibility = View.GONE
                                val pos: Int = fragment.getIndexFromTransElement(
                                    fragment.mTrasAdapter,
                                    java.lang.String.valueOf(fragment.TYID)
                                )
                                println("id $pos")
                                fragment.binding!!.spnExpenseType.setSelection(pos)
                                // The progress dialog is dismissed only on paths that start no further
                                // request.
                                fragment.mProgressDialog!!.dismiss()
                            } else {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    // The edit chain continues to the tenant request, which closes
                                    // the progress dialog when it starts.
                                    fragment.EditTenantList()
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Netwrok not available",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                // A new entry always loads the plain tenant list for the property
                                // and unit.
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Netwrok not available",
                                    "OK"
                                )
                            }
                        }
                    } else {
                        // With no units the tenants are requested for the whole property. In edit
                        // mode TenantList still routes to EditTenantList.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TenantList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Netwrok not available",
                                "OK"
                            )
                        }
                        // The unit row is hidden, and the type is restored from TYID since no unit
                        // choice will follow.
                        fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                        val pos: Int = fragment.getIndexFromTransElement(
                            fragment.mTrasAdapter,
                            java.lang.String.valueOf(fragment.TYID)
                        )
                        println("id $pos")
                        fragment.binding!!.spnExpenseType.setSelection(pos)
                        // Dismissed right after the tenant request is launched, without waiting
                        // for its answer.
                        fragment.mProgressDialog!!.dismiss()
                    }
                } else {
                    // With a null unit response the tenant request still runs, using the current
                    // getPId and unitId.
                    fragment.TenantList()
                    fragment.binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                }
            }

        }
    }
}
