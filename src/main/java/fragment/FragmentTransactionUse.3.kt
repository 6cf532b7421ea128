package fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import java.util.Calendar

import parser.AddressBookData
import parser.GetAddressBook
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
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionUse : Fragment() {
    var mContext: Context? = null
    lateinit var binding: LayoutTransactionBinding
    lateinit var typeFaceBold: Typeface
    lateinit var typeFaceRegular: Typeface
    private var getforamte = 0
    private var getdateforamte = 0
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""
    var mStringGetSizeUnit: String? = ""
    var mGetVendorId = ""
    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList<AddressBookData>()
    private lateinit var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>
    private lateinit var mTextViewFooterPaid: TextView
    private lateinit var mTextViewFooterUnPaid: TextView
    private lateinit var mViewHeader: View
    private lateinit var mViewFooter: View
    private lateinit var mRelativeLayoutHeader: RelativeLayout

    lateinit var mDatePicker: DatePicker
    private lateinit var mUnitAdapter: UnitAdapter
    private lateinit var amountadapter: ArrayAdapter<CharSequence>

    lateinit var mTextViewTabOptionTODO: TextView
    lateinit var mTextViewTabOptionComplete: TextView
    private lateinit var mRelativeLayoutHeaderOther: RelativeLayout
    private lateinit var mLinearLayoutOptionTab: LinearLayout

    lateinit var mAllMethods: AllMethods
    private lateinit var mGetAllRentList: GetAllRentList
    lateinit var mArrayListRentDatas: ArrayList<RentData>
    private lateinit var mGetIncomeCategoryList: GetIncomeCategoryList
    private lateinit var mArrayListIncomeListDatas: ArrayList<IncomeListData>
    private lateinit var mCalendarRentReminder: Calendar
    private lateinit var mGetTransList: GetTransList
    lateinit var mArrayListTransListDatas: ArrayList<TransListData>
    private lateinit var mGetIncomeList: GetIncomeList
    private lateinit var mGetTransDetail: GetTransDetail
    private lateinit var mArrayListRentDetailDatas: ArrayList<RentDetailData>
    lateinit var getAddressBook: GetAddressBook
    /**
     * These strings feed the recurrence spinner and must match the names compared against in its
     * selection handler.
     */
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    private var mStringGetRentRimDate: String = ""
    private var mStringGetRentRimTime: String = ""
    private var mStringGetRentFreqType = "One Time"
    private var mStringGetRentRimType = "None"
    lateinit var mPostParseGet: PostParseGet
    private lateinit var mGetTransSubCatList: GetTransSubCatList
    lateinit var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>

    private var mStringGetSecretKey: String? = ""
    private var isRentReminder: Boolean = false
    private var rentyear = 0
    private var rentmonth = 0
    private var rentday = 0
    private var renthour = 0
    private var rentmin = 0
    lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    private lateinit var mGetPropertyList: GetPropertyList
    lateinit var mArrayListTenantDatas: ArrayList<TenantData>

    private lateinit var mGetSecretKey: GetSecretKey
    var isEditInAllModule = false
    var clickCounter: Int = 1
    private lateinit var mGetUnitList: GetUnitList
    lateinit var mArrayListUnits: ArrayList<Units>
    private var mStringEByDate: String? = ""

    private lateinit var mGetTenantList: GetTenantList

    private var mGetVisibleToTenant = "1"


    lateinit var mDialogRentRimDialog: Dialog
    private lateinit var spinnerOnTouch: View.OnTouchListener
    private lateinit var spinnerOnKey: View.OnKeyListener

    private lateinit var mCalendarTanentEndDate: Calendar
    var ey: Int = 0
    var em: Int = 0
    var ed: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutTransactionBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        getAddressBook = GetAddressBook(listOf())
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        // An empty VmPolicy replaces any VM policy set earlier. From here on, no VM-level
        // StrictMode violations are detected anywhere in the process, not just in this fragment.
        StrictMode.setVmPolicy(policy)
        binding.relMakeRecure.setVisibility(View.GONE)
        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate[Calendar.YEAR]
        // Calendar.MONTH is 0-based. em is stored 1-based, and the pickers subtract 1 again when
        // calling DatePicker.init.
        em = mCalendarTanentEndDate[Calendar.MONTH] + 1
        ed = mCalendarTanentEndDate[Calendar.DAY_OF_MONTH]
        mGetIncomeCategoryList = GetIncomeCategoryList(listOf())
        mArrayListIncomeCategoryDatas = ArrayList()
        (activity as DrawerActivity?)!!.setActionBarTitle("Transactions")
        val window: Window = requireActivity().window
        // The window only paints statusBarColor when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag has to be added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val drawerActivity: DrawerActivity? = if (requireActivity() is DrawerActivity) {
            requireActivity() as DrawerActivity
        } else {
            null
        }
        drawerActivity?.let { it.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D")) }
        setHasOptionsMenu(true)
        binding.edtStartBillingDate.setTypeface(typeFaceRegular)
        binding.edtEndBillingDate.setTypeface(typeFaceRegular)
        binding.txtClear.setOnClickListener { view: View? ->
            binding.edtStartBillingDate.setText("")
            binding.edtEndBillingDate.setText("")
            binding.txtClear.setVisibility(View.GONE)
        }
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(listOf())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(listOf(), listOf())
        mUnitAdapter = UnitAdapter(recperiod)
        binding.spnExpenseRcurType.setAdapter(mUnitAdapter)
        // These three radios are kept mutually exclusive by hand, each clearing the other two. The
        // end choice is stored as mStringEDate: "0" for no end date, "1" and "2" for the other two
        // options.
        binding.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(true)
                binding.radTodo3.setChecked(false)
                binding.radTodo2.setChecked(false)
                mStringEDate = "0"
            }
        })
        binding.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(false)
                binding.radTodo3.setChecked(false)
                binding.radTodo2.setChecked(true)
                mStringEDate = "1"
            }
        })
        binding.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                hideToolTip()
                binding.radNoEndDate.setChecked(false)
                binding.radTodo3.setChecked(true)
                binding.radTodo2.setChecked(false)
                mStringEDate = "2"
            }
        })
        binding.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                // One Dialog instance is reused by every date field. Each open replaces its
                // content and re-finds the pickers, so mDatePicker always refers to the picker of
                // the most recently opened dialog. The confirm listener is rebuilt on each open,
                // so it only updates the field that opened it.
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    // sm holds a 1-based month and DatePicker.init expects a 0-based month, hence
                    // the minus one.
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(ExpenseDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        binding.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    StartBillingDateClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        binding.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    EndBillingDateClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        binding.spnExpenseRcurType.setOnItemSelectedListener(object : OnItemSelectedListener {

            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // The period string is mapped to a day count: "Weekly" gives 7 and "Monthly" gives
                // 30. Anything else, including "Yearly", gives 365.
                mStringGetRecType = binding.spnExpenseRcurType.getItemAtPosition(arg2).toString()
                if (mStringGetRecType.equals("Weekly", true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(p1: AdapterView<*>?) {

            }
        })
        binding.spnVendorName.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // The vendor id is read by position from mAddressBookList, so the spinner must be
                // filled in the same order. A null id becomes "".
                mGetVendorId = mAddressBookList[arg2].address_book_id ?: ""
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val factory = LayoutInflater.from(activity)
                val entryView = factory.inflate(R.layout.dialog_add_vendor, null)
                val alert = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AppTheme
                    )
                )
                alert.setView(entryView)
                val editText: EditText = entryView.findViewById(R.id.edt_vendor_name)
                // The empty listener only makes the dialog create the positive button. The real
                // handler is attached after show(), because getButton returns null before that.
                // Replacing the button's own click listener also stops AlertDialog from closing on
                // Submit, so closing is left to VendorOkListener, which receives the dialog.
                alert.setPositiveButton("Submit", DialogInterface.OnClickListener { _, _ -> })
                alert.setNegativeButton("Cancel", VendorCancelListener(this@FragmentTransactionUse, editText))
                val dialog = alert.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                // This must run after show(). Before that, the button does not exist.
                val okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okBtn.setOnClickListener(VendorOkListener(this@FragmentTransactionUse, editText, dialog))
            }
        })
        binding.chkVisibleToTenant.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The flag is inverted relative to the checkbox: checked stores "0", unchecked
                // stores "1". While the tenant option row is hidden, the value is forced back to
                // "1".
                if (binding.llVisibleToTenant.getVisibility() == View.VISIBLE) {
                    if (isChecked) mGetVisibleToTenant = "0" else mGetVisibleToTenant = "1"
                } else mGetVisibleToTenant = "1"
            }
        })
        binding.txtSubtype.setTypeface(typeFaceRegular)
        binding.txtAttachReceipt.setTypeface(typeFaceRegular)
        binding.llAttachReceipt.setOnClickListener { showDialogChoise() }
        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                if (!mPostParseGet!!.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity() as Activity,
                        getString(R.string.network_error), "Ok"
                    )
                }
            }
        })
        // The tax value field is output only. It has no key listener and cannot take focus by
        // touch, so only the watchers write it.
        binding.edtTaxAmountVal.setOnKeyListener(null)
        binding.edtTaxAmountVal.setFocusableInTouchMode(false)
        binding.edtTaxAmountVal.setTypeface(typeFaceRegular)
        binding.edtRentAmount.setTypeface(typeFaceRegular)
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(condition: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Whenever the amount changes, tax and total are recomputed: tax = rate × amount /
            // 100, total = amount + tax. For example, rate 10 and amount 1,250 give tax 125.00 and
            // total 1375.00. A blank amount is rewritten to "0". That setText fires this watcher
            // again, and the second pass stops because the text is no longer blank.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var TaxableValue = 0.0f
                    var Taxvalue = 0.0f
                    if (binding.edtRentAmount.getText().toString().trim { it <= ' ' } == "") {
                        binding.edtRentAmount.setText("0")
                    }
                    try {
                        Taxvalue = binding.edtTaxAmount.getText().toString().toFloat()
                        // The characters -, +, ^, : and comma are stripped before parsing. Grouped
                        // input such as "1,250" therefore parses as 1250, and a leading minus is
                        // dropped rather than giving a negative amount.
                        TaxableValue =
                            binding.edtRentAmount.getText().toString().replace("[-+^:,]".toRegex(), "").toFloat()
                        val `val` = Taxvalue * TaxableValue / 100
                        binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + `val`).toDouble()))
                        binding.edtRentFinalAmount.setText(
                            String.format(
                                "%.2f",
                                ("" + (TaxableValue + `val`)).toDouble()
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        println("Exception ->$ex")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding.edtTaxAmount.setTypeface(typeFaceRegular)
        binding.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(condition: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This mirrors the amount watcher so the tax and total stay in step when either input
            // changes. A blank rate is rewritten to "0", which yields tax 0.00 and total equal to
            // the amount.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    var TaxableValue = 0.0f
                    var Taxvalue = 0.0f
                    if (binding.edtTaxAmount.getText().toString().trim { it <= ' ' } == "") {
                        binding.edtTaxAmount.setText("0")
                    }
                    try {
                        Taxvalue = binding.edtTaxAmount.getText().toString().toFloat()
                        TaxableValue =
                            binding.edtRentAmount.getText().toString().replace("[-+^:,]".toRegex(), "").toFloat()
                        val `val` = Taxvalue * TaxableValue / 100
                        binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + `val`).toDouble()))
                        binding.edtRentFinalAmount.setText(
                            String.format(
                                "%.2f",
                                ("" + (TaxableValue + `val`)).toDouble()
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        println("Exception ->$ex")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.edtRentFinalAmount.setTypeface(typeFaceRegular)
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList(listOf())
        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(listOf())
        mArrayListRentDatas = ArrayList()
        // The stored secret key defaults to "" when absent.
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Activity.MODE_PRIVATE
        ).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList(listOf())
        mGetIncomeList = GetIncomeList(listOf())
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(listOf())
        mViewHeader = View.inflate(
            requireActivity() as Context,
            R.layout.listview_header_manage_property,
            null
        )
        mViewFooter = View.inflate(requireActivity() as Context, R.layout.income_footer, null)
        // The false flag makes the header and footer non-selectable, but they still count as list
        // positions. That is why the item click handler subtracts one from the position.
        binding.listIncome.addHeaderView(mViewHeader, null, false)
        binding.listIncome.addFooterView(mViewFooter, null, false)
        mTextViewFooterPaid = mViewFooter!!.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterUnPaid = mViewFooter!!.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mRelativeLayoutHeader =
            mViewHeader!!.findViewById<View>(R.id.rel_header_subheader) as RelativeLayout
        mRelativeLayoutHeader!!.setVisibility(View.GONE)
        mGetPropertyList = GetPropertyList(listOf())
        mAllMethods = AllMethods(activity)
        // This holo dialog is the shared container for every date and time picker on the screen.
        // It is cancelable by back or by an outside touch.
        mDialogRentRimDialog = Dialog(activity as Context?, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding.l1RentSpnTanent.setVisibility(View.GONE)
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before any setContentView on this dialog. Content is only
        // set later, in the click handlers, so this order holds.
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.txtRentFreq.setText(mStringGetRentFreqType)
        binding.txtRentRim.setText(mStringGetRentRimType)
        val sprefence = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        //*************************** Get Value form pref[ Currency]
        mStringGetCurrency = sprefence.getString("currency", "$")

        //**************************** Get Value form pref[ Odometer]
        mStringGetOdometer = sprefence.getString("odometer", "mi")
        // The stored "format" preference wins. Only its default depends on the user's amount
        // locale: "en_US" defaults to 0 and anything else to 1.
        if (StaticValues.mStringUserAmt.equals("en_US", true)) {
            getforamte = sprefence.getInt("format", 0)
        } else {
            getforamte = sprefence.getInt("format", 1)
        }
        // The stored "dateformat" preference wins. Its default index comes from the user's date
        // pattern, in the order d-M-Y=0, M-d-Y=1, Y-M-d=2, d/M/y=3, M/d/Y=4, Y/M/d=5, "M d,Y"=6.
        // If no pattern matches, getdateforamte stays 0.
        if (StaticValues.mStringUserDt.equals("d-M-Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", true)) {
            getdateforamte = sprefence.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", true)) {
            getdateforamte = sprefence.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", true)) {
            getdateforamte = sprefence.getInt("dateformat", 6)
        }

        //**************************************** Get Value form pref[ unit size]
        mStringGetSizeUnit = sprefence.getString("sizeunit", "m")
        // Format index 0 selects the plain thousands pattern and any other value selects the
        // alternate grouping. The result is written to shared StaticValues, so every reader of
        // mStringCurrecyFormat sees it.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        /*
		 * Date Start
		 */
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
        // "Yes" and "No" both reveal the recurrence block and differ only in the stored code, "1"
        // or "2". "Unschedule" hides it and stores "0".
        binding.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "1"
            }
        })
        binding.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "2"
            }
        })
        binding.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.setVisibility(View.GONE)
                mStringMakeRecuring = "0"
            }
        })
        // Unschedule starts checked. The matching click handler does not run here, so
        // mStringMakeRecuring is not set by this call.
        binding.radMakeUnschedule.setChecked(true)
        mRelativeLayoutHeaderOther =
            mViewHeader!!.findViewById<View>(R.id.rel_other) as RelativeLayout
        mTextViewTabOptionTODO =
            mViewHeader!!.findViewById<View>(R.id.header_txt_to_do) as TextView
        mTextViewTabOptionComplete =
            mViewHeader!!.findViewById<View>(R.id.header_txt_complete) as TextView
        mLinearLayoutOptionTab =
            mViewHeader!!.findViewById<View>(R.id.header_ll_option) as LinearLayout
        mTextViewTabOptionTODO!!.setBackgroundColor(Color.parseColor("#65BA69"))
        mTextViewTabOptionTODO!!.setText("Paid")
        mTextViewTabOptionComplete!!.setText("Unpaid")
        clickCounter = 1
        binding.txtMakeRecuringTitel.setVisibility(View.GONE)
        binding.llMakeRecue.setVisibility(View.GONE)
        binding.relMakeRecure.setVisibility(View.GONE)
        binding.sclAddExpense.setVisibility(View.VISIBLE)
        binding.listIncome.setVisibility(View.GONE)
        binding.txtProname.setVisibility(View.GONE)
        binding.btnAddSubType.setOnClickListener {
            // A selected item id of 0 is treated as no transaction type chosen. In that case the
            // add-subtype dialog is not opened.
            if (binding.spnCategory.getSelectedItemId() == 0L) {
                mAllMethods.ShowDialog(
                    requireActivity() as Activity,
                    "Please select Transaction Type", "Ok"
                )
            } else {
                val factory = LayoutInflater.from(activity)
                val entryView = factory.inflate(R.layout.dialog_add_income_expense_type, null)
                val alert = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AppTheme
                    )
                )
                alert.setTitle("Add " + mStringMainCatName + " Type")
                alert.setView(entryView)
                val editText: EditText = entryView.findViewById(R.id.edt_message)
                // This is the same deferred positive-button pattern as the vendor dialog:
                // ExpenseTypeOkListener decides when the dialog closes.
                alert.setPositiveButton("Submit", DialogInterface.OnClickListener { _, _ -> })
                alert.setNegativeButton("Cancel", ExpenseTypeCancelListener(this@FragmentTransactionUse, editText))
                val dialog = alert.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                val okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okBtn.setOnClickListener(ExpenseTypeOkListener(this@FragmentTransactionUse, editText, dialog))
            }
        }
        // Properties are only requested when online. Offline, the form opens with empty property
        // data and a connection warning.
        if (mAllMethods.check_Internet()) {
            GetPropertyData()
        } else {
            mAllMethods.ShowDialog(
                requireActivity(), "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }
        // This builds mStringEByDate as year-month-day with manual zero-padding. A "0" goes before
        // the day when ed is 1 to 9, and before (em + 1) unless em is 9, 10 or 11.
        if (em == 11 || em == 9 || em == 10) {
            if (ed == 9 || ed == 7 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 8) {
                mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-0" + ed.toString()
            } else {
                mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-" + ed.toString()
            }
        } else {
            if (ed == 9 || ed == 7 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 8) {
                mStringEByDate =
                    ey.toString() + "-0" + (em + 1).toString() + "-0" + ed.toString()
            } else {
                mStringEByDate = ey.toString() + "-0" + (em + 1).toString() + "-" + ed.toString()
            }
        }
        binding.edtEndBy.setText(mStringEByDate)
        binding.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    // Here the recurrence end-date picker is seeded from ey/em/ed rather than
                    // sy/sm/sd. em is 1-based, so one is subtracted.
                    mDatePicker!!.init(ey, em - 1, ed, null)
                }
                img_add.setOnClickListener(RecurEndDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        binding.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(sy, sm - 1, sd, null)
                }
                img_add.setOnClickListener(
                    ExpenseRecurClickListener(
                        this@FragmentTransactionUse,
                        pickTime
                    )
                )
                mDialogRentRimDialog.show()
            }
        })
        // Marking the entry as unpaid forces payment type NA, makes cash and check unclickable,
        // and hides the collected-amount fields.
        binding.radComplete.setOnClickListener(View.OnClickListener {
            hideToolTip()
            mStringGetCurrentTabOption = "Unpaid"
            binding.radCash.setChecked(false)
            binding.radCheck.setChecked(false)
            binding.radNa.setChecked(true)
            binding.radCash.setClickable(false)
            binding.radCheck.setClickable(false)
            binding.radNa.setClickable(true)
            binding.txtRentAmonutCollcetedTitel.setVisibility(View.GONE)
            binding.llAmount.setVisibility(View.GONE)
        })
        // Cash and check also check radTodo and uncheck radComplete, so choosing a payment method
        // always implies a paid entry.
        binding.radCheck.setOnClickListener {
            mStringGetPaymentType = "check"
            hideToolTip()
            mStringGetCurrentTabOption = "Paid"
            binding.radCash.setChecked(false)
            binding.radCheck.setChecked(true)
            binding.radTodo.setChecked(true)
            binding.radComplete.setChecked(false)
            binding.radCash.setClickable(true)
            binding.radCheck.setClickable(true)
            binding.radNa.setClickable(true)
        }
        binding.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "cash"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.setChecked(true)
                binding.radCheck.setChecked(false)
                binding.radTodo.setChecked(true)
                binding.radComplete.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
            }
        })
        // Choosing NA sets the tab option to "Unpaid" but re-enables cash and check. A later cash
        // or check tap switches back to "Paid".
        binding.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "NA"
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.setChecked(false)
                binding.radCheck.setChecked(false)
                binding.radComplete.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
            }
        })
        // Marking the entry as paid defaults the payment to cash, clears NA and shows the
        // collected-amount fields again.
        binding.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.setChecked(true)
                binding.radCheck.setChecked(false)
                binding.radNa.setChecked(false)
                binding.radCash.setClickable(true)
                binding.radCheck.setClickable(true)
                binding.radNa.setClickable(true)
                binding.txtRentAmonutCollcetedTitel.setVisibility(View.VISIBLE)
                binding.llAmount.setVisibility(View.VISIBLE)
            }
        })
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder[Calendar.YEAR]
        // Unlike em, rentmonth keeps Calendar's 0-based month.
        rentmonth = mCalendarRentReminder[Calendar.MONTH]
        rentday = mCalendarRentReminder[Calendar.DAY_OF_MONTH]
        renthour = mCalendarRentReminder[Calendar.HOUR_OF_DAY]
        rentmin = mCalendarRentReminder[Calendar.MINUTE]
        binding.txtRentRemindeDate.setOnClickListener { view: View? -> }
        binding.imgRentRimnder.setOnClickListener(View.OnClickListener {
            // Turning the reminder off stores "NA" for both date and time. Turning it on shows the
            // date field and refreshes it through setCurrentTime.
            if (isRentReminder) {
                binding.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                mStringGetRentRimDate = "NA"
                mStringGetRentRimTime = "NA"
                isRentReminder = false
            } else {
                binding.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_on
                    )
                )
                binding.txtRentRemindeDate.setVisibility(View.VISIBLE)
                isRentReminder = true
                setCurrentTime()
            }
        })
        mContext = activity
        // The tab sets the option to "Paid", restyles both tabs, then reloads the paid list. It
        // only reloads when online, and otherwise shows an error instead.
        mTextViewTabOptionTODO!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mStringGetCurrentTabOption = "Paid"
                binding.txtProname.setVisibility(View.GONE)
                mTextViewTabOptionTODO!!.setBackgroundColor(Color.parseColor("#65BA69"))
                mTextViewTabOptionComplete!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_custom_white
                    )
                )
                mTextViewTabOptionTODO!!.setTextColor(Color.WHITE)
                mTextViewTabOptionComplete!!.setTextColor(Color.parseColor("#616161"))
                if (mAllMethods!!.check_Internet()) {
                    incomePaidlist()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(), "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            }
        })
        binding.listIncome.setOnItemClickListener { parent, view, position, id ->
            if (!StaticValues.mStringIsServiceOn.equals("1", true)
                && !StaticValues.isactive.equals("1", true)
            ) {
                // The list has a header view added at setup, so adapter positions are shifted by
                // one; position 1 is the first row of mArrayListRentDatas. A header tap is never
                // delivered because the header was added as not selectable. A missing or
                // non-numeric t_master_id becomes 0.
                getCommonID = mArrayListRentDatas[position - 1].t_master_id?.toIntOrNull() ?: 0
                System.out.println("ID $getCommonID")
                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)
            } else {
                mAllMethods.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "You can not perform edit ,delete and detail of this income due to canceled service.",
                    "OK"
                )
            }
        }
        // This is the unpaid counterpart: the highlight colours are swapped and the unpaid list is
        // loaded, again only when online.
        mTextViewTabOptionComplete!!.setOnClickListener(View.OnClickListener {
            mStringGetCurrentTabOption = "Unpaid"
            binding.txtProname.setVisibility(View.GONE)
            mTextViewTabOptionComplete!!.setBackgroundColor(Color.parseColor("#65BA69"))
            mTextViewTabOptionTODO!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rect_month_white
                )
            )
            mTextViewTabOptionComplete!!.setTextColor(Color.WHITE)
            mTextViewTabOptionTODO!!.setTextColor(Color.parseColor("#616161"))
            if (mAllMethods!!.check_Internet()) {
                incomeUnPaidlist()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        })
        binding.l1ExpenseSpnUnit.setVisibility(View.GONE)
        amountadapter = ArrayAdapter.createFromResource(
            (activity)!!, R.array.amount_type,
            R.layout.spin_layout
        )
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        binding.spnCategory.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                // tYID is taken by position, so the spinner entries must line up with
                // mArrayListTransListDatas. A missing or non-numeric trans_id gives 0, and for 0
                // nothing is shown or fetched.
                tYID = mArrayListTransListDatas[position].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas[position].trans_name ?: ""
                if (tYID != 0) {
                    // Only "Expense" shows the vendor row and restores the default tax rate from
                    // StaticValues.mTaxPay. "Income" and "Liability" hide the tax field and set
                    // the rate to "0", so the total equals the amount. Any other name leaves the
                    // fields as they were.
                    if (mArrayListTransListDatas[position].trans_name == "Expense") {
                        binding.llVendorName.setVisibility(View.VISIBLE)
                        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                        binding.txtSubtype.setText("Select Expense Category")
                        binding.edtTaxAmount.setVisibility(View.VISIBLE)
                    } else if (mArrayListTransListDatas[position].trans_name == "Income") {
                        binding.llVendorName.setVisibility(View.GONE)
                        binding.edtTaxAmount.setText("0")
                        binding.txtSubtype.setText("Select Income Category")
                        binding.edtTaxAmount.setVisibility(View.GONE)

                    } else if (mArrayListTransListDatas[position].trans_name == "Liability") {
                        binding.llVendorName.setVisibility(View.GONE)
                        binding.edtTaxAmount.setText("0")
                        binding.txtSubtype.setText("Select Liability Category")
                        binding.edtTaxAmount.setVisibility(View.GONE)

                    }
                    if (mAllMethods!!.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }

                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnSubcategory.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                // The subcategory id is read by position from mArrayListTransSubCatListDatas. A
                // null user_cat_id becomes "".
                Companion.USCATID = mArrayListTransSubCatListDatas[arg2].user_cat_id ?: ""
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyTanent.setOnItemSelectedListener(object : OnItemSelectedListener {

            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                positionTenant = "" + binding.spnPropertyTanent.getItemAtPosition(arg2).toString()
                // With an empty tenant list, the previous tenantId and name are kept.
                if (mArrayListTenantDatas!!.size > 0) {
                    tenantId =
                        mArrayListTenantDatas!![arg2].t_id?.toIntOrNull() ?: 0
                    Companion.mStringTenantName =
                        mArrayListTenantDatas!![arg2].t_name ?: ""
                    // The first tenant entry hides the visible-to-tenant row, and any other entry
                    // shows it. The tenant id and name are read by spinner position, so the
                    // spinner items must be in the same order as mArrayListTenantDatas.
                    if (arg2 == 0) {
                        binding.llVisibleToTenant.setVisibility(View.GONE)
                    } else {
                        binding.llVisibleToTenant.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyProperty.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                if (mArrayListPropertyDatas!!.size > 0) {
                    getPId = mArrayListPropertyDatas!![arg2].p_id?.toIntOrNull() ?: 0
                    // A property id of 0, whether missing or unparseable, triggers no request.
                    // Otherwise, if a unit is already chosen, the unit list is reloaded; if not,
                    // tenants are fetched for the property.
                    if ((getPId != 0)) {
                        if (unitId != 0) {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.spnPropertyUnitName.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                unitId = mArrayListUnits!!.get(arg2).unit_info_id?.toIntOrNull() ?: 0
                // A unit id of 0 fetches nothing. Any other unit reloads the tenant list.
                if ((unitId != 0)) {
                    if (mAllMethods!!.check_Internet()) {
                        EditTenantList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
        binding.l3Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val img_add = mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok)
                mDatePicker = mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick)
                val pickTime = mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick)
                pickTime.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker!!.init(y, m - 1, d, null)
                }
                img_add.setOnClickListener(RentDateClickListener(this@FragmentTransactionUse, pickTime))
                mDialogRentRimDialog.show()
            }
        })
        // Choosing a property stores its p_id as both getPId and getRentId and its name in both
        // the companion object and StaticValues. It then swaps the property list for the income
        // list and loads paid entries.
        binding.list.setOnItemClickListener { parent, view, position, id ->
            getPId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
            getRentId = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
            Companion.mStringGetPName = mArrayListPropertyDatas!![position].p_name ?: ""
            StaticValues.mStringGetPName = mArrayListPropertyDatas!![position].p_name ?: ""
            mArrayListPropertyDatas!![position].p_name
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding.list.setVisibility(View.GONE)
            binding.listIncome.setVisibility(View.VISIBLE)
            binding.l1RentSpnProperty.setVisibility(View.VISIBLE)
            binding.spnPropertyProperty.setVisibility(View.VISIBLE)
            binding.txtProname.setVisibility(View.GONE)
            if (mAllMethods!!.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        }

        /*
		 * Rent Frequncy dialog
		 */binding.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                onCreateDialogSingleChoice("rent").show()
            }
        })
        binding.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                onCreateDialogSingleChoiceReminder("rent").show()
            }
        })
        setCurrentTime()
        // The root must be focusable and hold focus, or it never receives key events and the back
        // handler below never fires.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acting only on ACTION_UP means one back press causes a single replace.
                // ACTION_DOWN is ignored and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    // Back does not pop to the previous screen. It replaces the content with
                    // FragmentTransactionRecurring and pushes that onto the back stack.
                    fm.beginTransaction()
                        .replace(R.id.content_frame, FragmentTransactionRecurring())
                        .addToBackStack(null).commit()
                    requireActivity().invalidateOptionsMenu()
                    System.gc()
                    return true
                }
                return false
            }
        })
        val errorIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (errorIcon != null) {
            // TextView.setError with a custom drawable requires the drawable's bounds to be set
            // already, or the icon does not draw. Intrinsic size keeps the icon at its natural
            // dimensions.
            errorIcon.bounds = Rect(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
        }
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(convert_to_string: Editable) {
                // mStringGetRentAmount always holds the trimmed amount text, and an empty field
                // shows the "Amount" error.
                mStringGetRentAmount = binding.edtRentAmount.getText().toString().trim { it <= ' ' }
                if (binding.edtRentAmount.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.edtRentAmount.setError(null, null)
                } else {
                    binding.edtRentAmount.setError("Amount", errorIcon)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.spnCategory.setOnTouchListener(spinnerOnTouch);
        binding.spnCategory.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyUnitName.setOnKeyListener(spinnerOnKey);
        binding.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch);
        binding.spnExpenseRcurType.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyProperty.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyProperty.setOnKeyListener(spinnerOnKey);
        binding.spnSubcategory.setOnTouchListener(spinnerOnTouch);
        binding.spnSubcategory.setOnKeyListener(spinnerOnKey);
        binding.spnPropertyTanent.setOnTouchListener(spinnerOnTouch);
        binding.spnPropertyTanent.setOnKeyListener(spinnerOnKey);
        // Focusing Recur Every shows its hint as an error and clears the errors on the other
        // inputs. Losing focus clears them all, including its own.
        binding.edtExpenseRecuEvery.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.edtExpenseRecuEvery.setError(
                        "Recur Every",
                        errorIcon
                    )
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                } else {
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                }
            }
        binding.edtExpenseRecuEvery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                if (binding.edtExpenseRecuEvery.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding.edtExpenseRecuEvery.setError("Recur Every", errorIcon)
                }
            }

        })
        // Focusing the days field shows its "Days" hint and clears the other errors. Leaving it
        // clears everything.
        binding.radOvrerdue2.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.radOvrerdue2.setError("Days", errorIcon)
                    binding.edtRentAmount.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding.edtRentAmount.setError(null, null)
                    binding.radOvrerdue2.setError(null, null)
                    binding.edtEndBy.setError(null, null)
                    binding.edtRentLateFeesValue.setError(null, null)
                    binding.edtExpenseDateTime.setError(null, null)
                    binding.edtRentNote.setError(null, null)
                    binding.edtExpenseRecuEvery.setError(null, null)
                }
            }
        binding.radOvrerdue2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (binding.radOvrerdue2.getText().toString().trim { it <= ' ' }.length > 0) {
                    binding.radOvrerdue2.setError(null, null)
                } else {
                    binding.radOvrerdue2.setError("Days", errorIcon)
                }
            }


        })
        // Any touch on the form hides the keyboard and clears amount and note focus and errors.
        // Returning false lets the scroll view still handle the touch, and the parent of rel_trans
        // is allowed to intercept again.
        binding.sclAddExpense.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p1: View?, p2: MotionEvent?): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity() as Activity)
                requireActivity().findViewById<View>(R.id.rel_trans)
                    .getParent().requestDisallowInterceptTouchEvent(false)
                binding.edtRentAmount.setError(null, null)
                binding.edtRentNote.setError(null, null)
                binding.edtRentAmount.clearFocus()
                binding.edtRentNote.clearFocus()
                return false
            }
        })
        return binding.getRoot()
    }

}
