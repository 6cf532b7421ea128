package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import parser.AdditionalTaxModel
import parser.GetAllRentList
import parser.GetIncomeCategoryList
import parser.GetIncomeList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.IncomeCategoryData
import parser.IncomeListData
import parser.PropertyData
import parser.RentData
import parser.RentDetailData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding

/**
 * Screen for adding and listing recurring transactions. It implements View.OnKeyListener and
 * registers itself on several input fields.
 */
class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    var mAllMethods: AllMethods? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null

    /**
     * One dialog is reused. Its content is replaced each time the frequency row is opened.
     */
    var mDialogRentRimDialog: Dialog? = null


    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>? = null
    private var mGetIncomeCategoryList: GetIncomeCategoryList? = null
    var mArrayListUnits: ArrayList<Units>? = null
    private var mGetUnitList: GetUnitList? = null
    private var mUnitAdapter: UnitAdapter? = null
    private var mGetSecretKey: GetSecretKey? = null
    var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mStringGetCurrency: String? = ""
    private var mStringGetOdometer: String? = ""
    private var mStringGetSizeUnit: String? = ""
    /**
     * Initial texts shown on the frequency and reminder rows.
     */
    private var mStringGetRentFreqType: String = "One Time"
    private var mStringGetRentRimType: String = "None"
    private var mStringGetSecretKey: String? = ""
    private var getforamte: Int = 0
    var isRentReminder: Boolean = false
    private var getdateforamte: Int = 0
    var isEditInAllModule: Boolean = false

    private var mPostParseGet: PostParseGet? = null
    /**
     * clickCounter is set to 300 whenever the single-property list is shown and to 2 when the add
     * form opens.
     */
    var clickCounter: Int = 1
    private var mGetTransList: GetTransList? = null
    private var mGetTransDetail: GetTransDetail? = null
    private var mGetPropertyList: GetPropertyList? = null
    private lateinit var spinnerOnTouch: View.OnTouchListener
    private lateinit var spinnerOnKey: View.OnKeyListener
    private var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    private var mGetIncomeList: GetIncomeList? = null
    private var binding: LayoutTransactionRecurringBinding? = null
    private var mLinearLayoutFooter: LinearLayout? = null
    private var mViewFooter: View? = null
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewFooterUnPaid: TextView? = null
    var mStringGetCurrentMode: String = ""
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mGetTenantList: GetTenantList? = null
    var mDatePicker: DatePicker? = null
    private var mCalendarRentReminder: Calendar? = null
    private var mArrayListRentDetailDatas: ArrayList<RentDetailData>? = null
    var mProgressDialog: ProgressDialog? = null
    private var rentyear: Int = 0
    private var rentmonth: Int = 0
    private var rentday: Int = 0
    private var renthour: Int = 0
    private var rentmin: Int = 0

    private var mContext: Context? = null
    private var amountadapter: ArrayAdapter<CharSequence>? = null

    /**
     * End option code. "0" means no end date, "1" is set by radTodo2, and "2" means an end date,
     * set either by radTodo3 or by picking a date in edtEndBy.
     */
    var mStringEDate = "0"
    /**
     * These labels feed the recurrence spinner. The spinner listener matches them by name,
     * ignoring case.
     */
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    // Sets up the recurring transaction screen: styles and wires the views, spinners and dialogs,
    // reads the display preferences and shows the list for the current mode.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = LayoutTransactionRecurringBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        binding!!.txtExpenseS.visibility = View.GONE
        binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
        binding!!.l7IncomeRadoi.visibility = View.GONE
        binding!!.llAmount.visibility = View.GONE
        binding!!.radMakeYes.typeface = typeFaceRegular
        binding!!.relMakeRecure.isVisible = false
        binding!!.radMakeNo.typeface = typeFaceRegular
        binding!!.radMakeUnschedule.typeface = typeFaceRegular
        binding!!.edtExpenseDateTime.typeface = typeFaceRegular
        // Tapping opens a date picker instead of the keyboard, and clearing the key listener keeps
        // this field out of the fragment's key handling.
        binding!!.edtExpenseDateTime.isFocusableInTouchMode = false

        binding!!.edtExpenseDateTime.setOnKeyListener(null)

        (binding!!.edtEndBy as TextView).typeface = typeFaceRegular
        // Same as the start date: this field is only set through the picker.
        binding!!.edtEndBy.isFocusableInTouchMode = false
        (binding!!.edtEndBy as TextView).setTextColor(Color.parseColor("#495c6e"))
        // Each requestFocus here moves focus again, and the root takes it last further down. These
        // calls mainly register this fragment as the key listener of each field.
        binding!!.edtTempName.isFocusableInTouchMode = true
        binding!!.edtTempName.requestFocus()
        binding!!.edtTempName.setOnKeyListener(this)
        binding!!.radOvrerdue2.isFocusableInTouchMode = true
        binding!!.radOvrerdue2.requestFocus()
        binding!!.radOvrerdue2.setOnKeyListener(this)
        binding!!.edtExpenseRecuEvery.isFocusableInTouchMode = true
        binding!!.edtExpenseRecuEvery.requestFocus()
        binding!!.edtExpenseRecuEvery.setOnKeyListener(this)
        binding!!.edtTempName.visibility = View.VISIBLE
        // Unscheduled is the checked default, matching the recurrence section being hidden above.
        binding!!.radMakeUnschedule.isChecked = true
        binding!!.txtSubtype.typeface = typeFaceRegular
        // The data holders start as empty lists so that spinner and list callbacks that index into
        // them find non-null lists before any load completes.
        mGetIncomeCategoryList = GetIncomeCategoryList(emptyList())
        mArrayListIncomeCategoryDatas = ArrayList()
        binding!!.headerLlOption.visibility = View.GONE
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Recurring Transactions")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        setHasOptionsMenu(true)
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(emptyList(), emptyList())
        mUnitAdapter = UnitAdapter(recperiod)
        binding!!.spnExpenseRcurType.adapter = mUnitAdapter
        binding!!.radNoEndDate.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = true
            binding!!.radTodo3.isChecked = false
            binding!!.radTodo2.isChecked = false
            mStringEDate = "0"
        }
        binding!!.radTodo2.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = false
            binding!!.radTodo3.isChecked = false
            binding!!.radTodo2.isChecked = true
            mStringEDate = "1"
        }
        binding!!.radTodo3.setOnClickListener {
            hideToolTip()
            binding!!.radNoEndDate.isChecked = false
            binding!!.radTodo3.isChecked = true
            binding!!.radTodo2.isChecked = false
            // Choosing the end-date option clears the radOvrerdue2 field.
            binding!!.radOvrerdue2.setText("")
            mStringEDate = "2"
        }

        // A deduction needs a sub total first. The trimmed amount is passed to the dialog as
        // "SubTotal".
        binding!!.btnAddDeduction.setOnClickListener {
            if (binding!!.edtRentAmount.text.toString() != "") {
                val tax = DialogAdditionalTax()
                val args = Bundle()
                args.putString("Refrence", "Deduction(s)")
                args.putString("From", "Add")
                args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                tax.arguments = args
                tax.setListener(object : DialogAdditionalTax.Listener {
                    override fun getAdditionalTaxData(additionalTaxModelArrayList: ArrayList<AdditionalTaxModel>) {

                        // The dialog hands back the whole list, which replaces the current one.
                        // Each tax_value is rewritten to two decimals, so 7.5 becomes "7.50". A
                        // null tax_value throws on the !! here.
                        mArrayListAdditionTaxData = additionalTaxModelArrayList
                        var j = 0
                        while (j < mArrayListAdditionTaxData!!.size) {
                            val value = mArrayListAdditionTaxData!![j].tax_value!!.toDouble()
                            mArrayListAdditionTaxData!![j].tax_value = (String.format("%.2f", value))
                            j++
                        }
                        mAdapter = mArrayListAdditionTaxData?.let { MyAdapter(it) }
                        binding!!.listAdditionalTax.adapter = mAdapter

                        // Only "Plus" entries count toward totalAdditionalValue. For example, Plus
                        // 10.00, Minus 5.00 and Plus 2.50 give 12.5. An empty list leaves the
                        // previous total unchanged.
                        if (mArrayListAdditionTaxData!!.size > 0) {
                            var AddtionalTax = 0.0
                            for (i in mArrayListAdditionTaxData!!.indices) {
                                if (mArrayListAdditionTaxData!![i].tax_amount_type == "Plus") {
                                    AddtionalTax += mArrayListAdditionTaxData!![i].tax_value!!.toDouble()
                                }
                            }
                            totalAdditionalValue = AddtionalTax
                        }
                    }
                })
                tax.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total to add Deductions", "Ok")
            }
        }
        // Same flow as deductions, but the dialog is labelled "Addition(s)". Both feed the same
        // list and total.
        binding!!.btnAddAddition.setOnClickListener {
            if (binding!!.edtRentAmount.text.toString() != "") {
                val tax_ = DialogAdditionalTax()
                val args = Bundle()
                args.putString("Refrence", "Addition(s)")
                args.putString("From", "Add")
                args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                tax_.arguments = args
                tax_.setListener(object : DialogAdditionalTax.Listener {
                    override fun getAdditionalTaxData(additionalTaxModelArrayList: ArrayList<AdditionalTaxModel>) {
                        mArrayListAdditionTaxData = additionalTaxModelArrayList
                        var j = 0
                        while (j < mArrayListAdditionTaxData!!.size) {
                            val value = mArrayListAdditionTaxData!![j].tax_value!!.toDouble()
                            mArrayListAdditionTaxData!![j].tax_value = (String.format("%.2f", value))
                            j++
                        }
                        mAdapter = mArrayListAdditionTaxData?.let { MyAdapter(it) }
                        binding!!.listAdditionalTax.adapter = mAdapter

                        if (mArrayListAdditionTaxData!!.size > 0) {
                            var AddtionalTax = 0.0
                            for (i in mArrayListAdditionTaxData!!.indices) {
                                if (mArrayListAdditionTaxData!![i].tax_amount_type == "Plus") {
                                    AddtionalTax += mArrayListAdditionTaxData!![i].tax_value!!.toDouble()
                                }
                            }
                            totalAdditionalValue = AddtionalTax
                        }
                    }
                })
                tax_.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Please enter Sub Total to add Additions", "Ok")
            }
        }
        binding!!.listAdditionalTax.isExpanded = true
        binding!!.listAdditionalTax.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenu)
            val menu1 = PopupMenu(wrapper, view)
            menu1.menuInflater.inflate(R.menu.edit_delete_additional_tax, menu1.menu)
            val additionalTaxModel = parent.getItemAtPosition(position) as AdditionalTaxModel
            menu1.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {

                    if (item.itemId == R.id.edit) {
                        val tax = DialogAdditionalTax()
                        val args = Bundle()
                        // Edit passes the entry's current fields and its position so that the
                        // dialog can fill itself in and return the updated list.
                        args.putString("Refrence", "Tax")
                        args.putString("From", "Edit")
                        args.putString("SubTotal", binding!!.edtRentAmount.text.toString().trim { it <= ' ' })
                        args.putString("Name", mArrayListAdditionTaxData!![position].tax_name)
                        args.putString("Value", mArrayListAdditionTaxData!![position].tax_value)
                        args.putString("DefaultValue", mArrayListAdditionTaxData!![position].defaultvalue)
                        args.putString("Type", mArrayListAdditionTaxData!![position].tax_amount_type)
                        args.putString("ShowSubTotal", mArrayListAdditionTaxData!![position].show_at_subtotal)
                        args.putInt("Position", position)
                        tax.arguments = args
                        tax.setListener(object : DialogAdditionalTax.Listener {
                            override fun getAdditionalTaxData(
                                additionalTaxModelArrayList: ArrayList<AdditionalTaxModel>
                            ) {

                                mArrayListAdditionTaxData = additionalTaxModelArrayList
                                var j = 0
                                while (j < mArrayListAdditionTaxData!!.size) {
                                    val value = mArrayListAdditionTaxData!![j].tax_value!!.toDouble()
                                    mArrayListAdditionTaxData!![j].tax_value = String.format("%.2f", value)
                                    j++
                                }
                                mAdapter = mArrayListAdditionTaxData?.let { MyAdapter(it) }
                                binding!!.listAdditionalTax.adapter = mAdapter

                                if (mArrayListAdditionTaxData!!.size > 0) {
                                    var AddtionalTax = 0.0
                                    for (i in mArrayListAdditionTaxData!!.indices) {
                                        if (mArrayListAdditionTaxData!![i].tax_amount_type == "Plus") {
                                            AddtionalTax += mArrayListAdditionTaxData!![i].tax_value!!.toDouble()
                                        }
                                    }
                                    totalAdditionalValue = AddtionalTax
                                }
                            }
                        })
                        tax.show(requireActivity().supportFragmentManager, "Additional Tax")
                    } else if (item.itemId == R.id.delete) {
                        // The loop runs from the end of the list. Before the clicked entry is
                        // removed, a "Plus" value is subtracted from totalAdditionalValue, and
                        // calculateAdditionalTax then recomputes totals from what remains.
                        for (i in mArrayListAdditionTaxData!!.indices.reversed()) {
                            if (mArrayListAdditionTaxData!![i].property_Tax_Id == mArrayListAdditionTaxData!![position].property_Tax_Id) {
                                if (mArrayListAdditionTaxData!![position].tax_amount_type == "Plus") {
                                    totalAdditionalValue = totalAdditionalValue!!.toDouble() - mArrayListAdditionTaxData!![position].tax_value!!.toFloat().toDouble()
                                }
                                mArrayListAdditionTaxData!!.removeAt(position)
                                calculateAdditionalTax()
                            }
                        }
                    }
                    return true
                }
            })
            menu1.show()
        }
        binding!!.btnAddSubType.setOnClickListener {
            // A selected item id of 0 is treated as "no transaction type chosen".
            if (binding!!.spnCategory.selectedItemId == 0L) {
                mAllMethods!!.ShowDialog(requireActivity(), "Please select Transaction Type", "Ok")
            } else {
                val promptsView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_income_expense_type, null)
                val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                alertDialogBuilder.setTitle("Add $mStringMainCatName Type")
                alertDialogBuilder.setView(promptsView)
                val edtMsg = promptsView.findViewById<View>(R.id.edt_message) as EditText
                // The positive button gets its own click listener after the dialog is shown
                alertDialogBuilder.setPositiveButton("Submit") { _, _ -> }
                alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(edtMsg.windowToken, 0)
                    dialog.dismiss()
                }
                val alertDialog = alertDialogBuilder.create()
                // Keeps the soft keyboard open as soon as the dialog appears, so the type name can
                // be typed right away.
                alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                alertDialog.show()
                // getButton returns the button only after show(), so this override has to come
                // after show(). Because this listener replaces the default one, the dialog no
                // longer closes on its own: blank or whitespace-only text leaves it open.
                val okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                okButton.setOnClickListener {
                    if (edtMsg.text.toString().trim { it <= ' ' } != "") {
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(edtMsg.windowToken, 0)
                        alertDialog.dismiss()
                    }
                }
            }
        }
        binding!!.txtAttachReceipt.visibility = View.GONE
        binding!!.llAttachReceipt.visibility = View.GONE
        binding!!.edtVendorName.visibility = View.GONE
        binding!!.edtRentFinalAmount.typeface = typeFaceRegular
        binding!!.spnExpenseRcurType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The recurrence label sets the day count: Weekly gives 7, Monthly gives 30, and
                // any other label, such as Yearly, gives 365.
                mStringGetRecType = binding!!.spnExpenseRcurType.getItemAtPosition(position).toString()
                if (mStringGetRecType.equals("Weekly", ignoreCase = true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", ignoreCase = true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList(emptyList())
        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(emptyList())
        mArrayListRentDatas = ArrayList()
        // The secret key comes from the login preferences. It is empty when none was saved.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList(emptyList())
        mGetIncomeList = GetIncomeList(emptyList())
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(emptyList())

        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        mLinearLayoutFooter = mViewFooter!!.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter!!.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterUnPaid = mViewFooter!!.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mGetPropertyList = GetPropertyList(emptyList())

        mAllMethods = AllMethods(activity)
        binding!!.edtRentNote.isFocusableInTouchMode = true
        binding!!.edtRentNote.requestFocus()
        binding!!.edtRentNote.setOnKeyListener(this)


        // The content view is set each time the frequency row is tapped. requestWindowFeature
        // below must run before any content is added, so this setup has to stay ahead of that
        // click.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding!!.l1RentSpnTanent.visibility = View.GONE
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding!!.txtRentFreq.text = mStringGetRentFreqType
        binding!!.txtRentRim.text = mStringGetRentRimType


        val preferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        // The stored "format" preference wins. Only when it is missing does the user's amount
        // locale pick the default: 0 for en_US, 1 for anything else.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = preferences.getInt("format", 0)
        } else {
            getforamte = preferences.getInt("format", 1)
        }
        // The stored "dateformat" preference wins. Its default index, 0 to 6, follows the user's
        // date pattern. If the pattern matches none of these, the preference is not read and the
        // index stays 0.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = preferences.getInt("dateformat", 6)
        }

        mStringGetSizeUnit = preferences.getString("sizeunit", "m")
        // Index 0 gives "#,##0.00" and any other value gives "#,##,##0.00". The result goes into
        // StaticValues, so every screen that reads it later uses it.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
        // Indexes 0 to 6 map to display patterns. Index 6, for example, gives "MMM dd, yyyy". An
        // index outside that range leaves StaticValues.mStringDateFormat unchanged.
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
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }



        // Recurring code: "1" for yes and "2" for no, both of which show the recurrence section.
        // "0" for unscheduled hides it.
        binding!!.radMakeYes.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = true
            mStringMakeRecuring = "1"
        }
        binding!!.radMakeNo.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = true
            mStringMakeRecuring = "2"
        }
        // Unscheduled also resets the end option to "0" and clears the radOvrerdue2 field, so no
        // stale end setting is kept.
        binding!!.radMakeUnschedule.setOnClickListener {
            hideToolTip()
            binding!!.relMakeRecure.isVisible = false
            mStringMakeRecuring = "0"
            mStringEDate = "0"
            binding!!.radOvrerdue2.setText("")
        }

        // Mode 1 opens the single-property recurring list with clickCounter 300. Any other value
        // opens the add form with clickCounter 2. Both need a connection to load data.
        if (DrawerDashboardMode == 1) {

            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            binding!!.listChild.visibility = View.GONE
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.GONE
            binding!!.txtProname.visibility = View.GONE
            isEditInAllModule = false
            binding!!.listMain.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.VISIBLE
            clickCounter = 2
            if (mAllMethods!!.check_Internet()) {
                GetPropertyAfterData()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        // Values kept for saving use yyyy-MM-dd, while the fields show dd-MMM-yyyy. Locale.US
        // keeps month names and digits in English whatever the device locale.
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        binding!!.edtExpenseDateTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(context!!, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth
                    val myFormat = "dd-MMM-yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding!!.edtExpenseDateTime.setText(sdf.format(calendar.time))
                    mStartDateFormat = (df.format(calendar.time))
                    mStringStartDate = mStartDateFormat
                }
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            datePickerDialog.show()
            // maxDate is set after show(). It is applied only when task_E_Date exists, so the
            // start cannot be picked after it.
            if(task_E_Date!=null) {
                datePickerDialog.datePicker.maxDate = task_E_Date!!.time
            }

        }

        binding!!.edtEndBy.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(context!!, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth
                    val myFormat = "dd-MMM-yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    (binding!!.edtEndBy as TextView).text = sdf.format(calendar.time)
                    mEndDateFormat = df.format(calendar.time)
                    mStringEndDate = mEndDateFormat
                    // Picking an end date switches the end option to "2" even if radTodo3 was
                    // never tapped.
                    mStringEDate = "2"
                }
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            datePickerDialog.show()
            // Likewise, when task_S_Date exists, the end date cannot be picked before it.
            if(task_S_Date!=null) {
                datePickerDialog.datePicker.minDate = task_S_Date!!.time
            }
        }

        //OnclickListener for Complete Tab
        binding!!.radComplete.setOnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Unpaid"
            // Complete forces "NA" and makes cash and check unclickable, so an unpaid entry cannot
            // carry a payment method.
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = false
            binding!!.radNa.isChecked = true
            binding!!.radCash.isClickable = false
            binding!!.radCheck.isClickable = false
            binding!!.radNa.isClickable = true
            binding!!.txtRentAmonutCollcetedTitel.visibility = View.GONE
            binding!!.llAmount.visibility = View.GONE
        }
        // Choosing check or cash marks the entry Paid and checks radTodo to match.
        binding!!.radCheck.setOnClickListener {
            hideToolTip()
            mStringGetPaymentType = "check"
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = true
            binding!!.radTodo.isChecked = true
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        binding!!.radCash.setOnClickListener {
            mStringGetPaymentType = "cash"
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = true
            binding!!.radCheck.isChecked = false
            binding!!.radTodo.isChecked = true
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        binding!!.radNa.setOnClickListener {
            hideToolTip()
            mStringGetPaymentType = "NA"
            mStringGetCurrentTabOption = "Unpaid"
            binding!!.radCash.isChecked = false
            binding!!.radCheck.isChecked = false
            binding!!.radComplete.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
        }
        // Marking it as to-do means Paid. Cash is checked by default and the amount-collected row
        // is shown.
        binding!!.radTodo.setOnClickListener(View.OnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding!!.radCash.isChecked = true
            binding!!.radCheck.isChecked = false
            binding!!.radNa.isChecked = false
            binding!!.radCash.isClickable = true
            binding!!.radCheck.isClickable = true
            binding!!.radNa.isClickable = true
            binding!!.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
            binding!!.llAmount.visibility = View.VISIBLE
        })

        // The reminder fields start as a snapshot of the current date and time.
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder!![Calendar.YEAR]
        rentmonth = mCalendarRentReminder!![Calendar.MONTH]
        rentday = mCalendarRentReminder!![Calendar.DAY_OF_MONTH]
        renthour = mCalendarRentReminder!![Calendar.HOUR_OF_DAY]
        rentmin = mCalendarRentReminder!![Calendar.MINUTE]
        binding!!.txtRentRemindeDate.setOnClickListener { }
        binding!!.imgRentRimnder.setOnClickListener {
            // Turning the reminder off stores "NA" for both date and time and hides the date text.
            if (isRentReminder) {
                binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off))
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                mStringGetRentRimDate = "NA"
                mStringGetRentRimTime = "NA"
                isRentReminder = false
            } else {
                binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_on))
                binding!!.txtRentRemindeDate.visibility = View.VISIBLE
                isRentReminder = true
                setCurrentTime()
            }
        }
        mContext = activity
        binding!!.listIncome.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            MyApplication.getInstance()?.trackEvent("Recurring Screen", "click", "List item click")

            // Edit, delete and detail are offered only when neither the service flag nor isactive
            // is "1". Otherwise the user is told why.
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
                // A missing or non-numeric rec_id becomes 0 before it is passed on to the
                // edit/delete prompt.
                getCommonID = if (mArrayListRentDatas!![position].rec_id != null && mArrayListRentDatas!![position].rec_id!!.toIntOrNull()!=null) mArrayListRentDatas!![position].rec_id!!.toInt() else 0
                println("ID $getCommonID")
                mStringActiveInActive = mArrayListRentDatas!![position].property_active
                mStringPname = (mArrayListRentDatas!![position].p_name ?: "")
                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
            }
        }
        binding!!.edtRentAmount.typeface = typeFaceRegular
        binding!!.edtRentAmount.setOnKeyListener(this)
        binding!!.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // An emptied field is set to "0". That setText fires this watcher again, and the
                // second pass finds "0" and stops, so there is no loop.
                if (binding!!.edtRentAmount.text.toString().trim { it <= ' ' } == "") {
                    binding!!.edtRentAmount.setText("0")
                }
                // Any exception from the recalculation is caught and logged so that typing is
                // never interrupted.
                try {
                    calculateAdditionalTax()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Exception ->$e")
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        binding!!.l3Rent.visibility = View.GONE
        binding!!.l1ExpenseSpnUnit.visibility = View.GONE
        amountadapter = ArrayAdapter.createFromResource(activity!!, R.array.amount_type, R.layout.spin_layout)
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)

        binding!!.spnCategory.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                // A missing or non-numeric trans_id becomes 0, and 0 means no real type, so no
                // subcategories are loaded. trans_name is read with !!, so a null name throws.
                TYID = if (mArrayListTransListDatas!![position].trans_id!=null && mArrayListTransListDatas!![position].trans_id!!.toIntOrNull()!=null) mArrayListTransListDatas!![position].trans_id!!.toInt() else 0
                mStringMainCatName = mArrayListTransListDatas!![position].trans_name!!
                if (TYID != 0) {
                    if (mArrayListTransListDatas!![position].trans_name == "Expense") {
                        binding!!.txtSubtype.text = "Select Expense Category"
                    } else if (mArrayListTransListDatas!![position].trans_name == "Income") {
                        binding!!.txtSubtype.text = "Select Income Category"
                    } else if (mArrayListTransListDatas!![position].trans_name == "Liability") {
                        binding!!.txtSubtype.text = "Select Liability Category"
                    }
                        // Subcategories load for every nonzero type. A name other than Expense,
                        // Income or Liability just keeps the previous label.
                        if (mAllMethods!!.check_Internet()) {
                            transSubType()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnSubcategory.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                USCATID = (mArrayListTransSubCatListDatas!![position].user_cat_id?:"")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPropertyTanent.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                positionTenant = binding!!.spnPropertyTanent.getItemAtPosition(position).toString()
                // The tenant spinner can fire before tenant data arrives. Without this check,
                // indexing the empty list would throw.
                if (mArrayListTenantDatas!!.size > 0) {
                    tenantId = if (mArrayListTenantDatas!![position].t_id != null && mArrayListTenantDatas!![position].t_id!!.toIntOrNull()!=null) mArrayListTenantDatas!![position].t_id!!.toInt() else 0
                    MStringTenantName = (mArrayListTenantDatas!![position].t_name?:"")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPropertyProperty.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The same guard applies to properties: a selection made before the list is filled
                // is ignored. A p_id that is missing or non-numeric becomes 0 and loads no units.
                if (mArrayListPropertyDatas!!.size > 0) {
                    getPId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
                    mStringa = (mArrayListPropertyDatas!![position].property_active?:"")
                    mStringp = (mArrayListPropertyDatas!![position].p_name?:"")
                    if (getPId != 0) {
                        // In edit mode, units are reloaded whether or not a unit is already set.
                        // With no unit, the unit row is hidden and any open progress dialog is
                        // closed.
                        if (isEditInAllModule) {
                            if (unitId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                binding!!.l1ExpenseSpnUnit.visibility = View.GONE
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.spnPropertyUnitName.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // A non-numeric unit_info_id becomes 0, and then no tenant lookup happens.
                unitId = if (mArrayListUnits!![position].unit_info_id!=null && mArrayListUnits!![position].unit_info_id!!.toIntOrNull()!=null) mArrayListUnits!![position].unit_info_id!!.toInt() else 0
                if (unitId != 0) {
                    if (isEditInAllModule) {
                        if (tenantId != 0) {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                            // In edit mode with no tenant, the category spinner is pointed back at
                            // the entry matching TYID after tenants reload.
                            val id = getIndexFromTransElement(mTrasAdapter, TYID.toString())
                            println("id $id")
                            binding!!.spnCategory.setSelection(id)
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            TenantList()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.l3Rent.setOnClickListener {
            mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
            hideToolTip()
            val imgOkeyDialog = mDialogRentRimDialog!!.findViewById<View>(R.id.img_ok) as ImageView
            mDatePicker = mDialogRentRimDialog!!.findViewById<View>(R.id.datepick) as DatePicker
            val mTimeTimePicker = mDialogRentRimDialog!!.findViewById<View>(R.id.timepick) as TimePicker
            mTimeTimePicker.setIs24HourView(false)
            if (isEditInAllModule) {
                // m holds a 1-based month and DatePicker takes a 0-based one, so 1 is subtracted.
                // For example, m = 3 opens the picker on month index 2.
                mDatePicker!!.init(y, m - 1, d, null)
            }

            imgOkeyDialog.setOnClickListener {
                var mStringDate = " "
                if (isEditInAllModule) {
                    val year = mDatePicker!!.year
                    val month = mDatePicker!!.month
                    val day = mDatePicker!!.dayOfMonth
                    // Month and day are zero-padded to two digits, so month index 2 gives "03" and
                    // day 5 gives "05". The trailing space separates the date from the time
                    // appended below.
                    mStringDate = "$year-${(month + 1).toString().padStart(2,'0')}-${day.toString().padStart(2,'0')} "
                } else {
                    mStringDate = (mDatePicker!!.year.toString() + "-" + (mDatePicker!!.month + 1).toString().padStart(2,'0') + "-" + mDatePicker!!.dayOfMonth.toString().padStart(2,'0')) + " "
                }

                val mStringHour = mTimeTimePicker.hour
                val mStringMinute = mTimeTimePicker.minute
                var strAMPM: String? = null
                // The 24-hour picker value becomes 12-hour text. Hour 12 stays 12 with PM, hour 13
                // becomes 1 PM, and hour 0 stays 0 with AM.
                if (mStringHour >= 12) {
                    strAMPM = "PM"
                } else {
                    strAMPM = "AM"
                }
                var currentHours: Int? = null
                if (mStringHour > 12) {
                    currentHours = mStringHour - 12
                } else {
                    currentHours = mStringHour
                }

                mStringDate += "$currentHours:${mStringMinute.toString().padStart(2,'0')} $strAMPM"
                binding!!.txtRentRemindeDate.setTextColor(Color.BLACK)
                binding!!.txtRentRemindeDate.text = mStringDate
                mStringGetRentRimDate = mStringDate
                // The time is already part of mStringGetRentRimDate, so the separate time value is
                // stored as "NA".
                mStringGetRentRimTime = "NA"
                mDialogRentRimDialog!!.dismiss()
            }
            mDialogRentRimDialog!!.show()
        }
        binding!!.list.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            getPId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
            getRentId = if (mArrayListPropertyDatas!![position].p_id != null && mArrayListPropertyDatas!![position].p_id!!.toIntOrNull()!=null) mArrayListPropertyDatas!![position].p_id!!.toInt() else 0
            mStringGetPName = (mArrayListPropertyDatas!![position].p_name?:"")
            StaticValues.mStringGetPName = (mArrayListPropertyDatas!![position].p_name?:"")
            mArrayListPropertyDatas!![position].p_name
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        binding!!.l4Rent.setOnClickListener(View.OnClickListener { onCreateDialogSingleChoice("rent").show() })

        binding!!.txtRentRim.setOnClickListener{v: View? -> onCreateDialogSingleChoiceReminder("rent").show() }
        // Fills the reminder text with the current time when the screen opens.
        setCurrentTime()
        binding!!.root.isFocusableInTouchMode = true
        // The root requests focus last, so it ends up holding focus after the earlier requestFocus
        // calls on the fields. Its key listener can then see the back key.
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // The back key is handled only on ACTION_UP, so one press runs onBackKeyAction once
            // and not again for the ACTION_DOWN.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyAction()
                return@setOnKeyListener true
            }
            false
        }
        // spinnerOnTouch and spinnerOnKey are lateinit, so they must be assigned before this point
        // in onCreateView. Reading them unassigned throws UninitializedPropertyAccessException.
        binding!!.spnCategory.setOnTouchListener(spinnerOnTouch)
        binding!!.spnCategory.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyUnitName.setOnKeyListener(spinnerOnKey)
        binding!!.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch)
        binding!!.spnExpenseRcurType.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyProperty.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyProperty.setOnKeyListener(spinnerOnKey)
        binding!!.spnSubcategory.setOnTouchListener(spinnerOnTouch)
        binding!!.spnSubcategory.setOnKeyListener(spinnerOnKey)
        binding!!.spnPropertyTanent.setOnTouchListener(spinnerOnTouch)
        binding!!.spnPropertyTanent.setOnKeyListener(spinnerOnKey)
        return binding!!.root
    }

    companion object {
        /**
         * The mode lives in the companion object, so every instance of this fragment shares it.
         */
        private var DrawerDashboardMode: Int = 0
    }
}
