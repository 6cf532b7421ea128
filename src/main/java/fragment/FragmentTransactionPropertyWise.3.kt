package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.showPermissionRedirectionPopup

/**
 * Transactions screen that lists income per property and holds the add/edit form. It is its own
 * OnKeyListener for the tax, note and rent amount fields.
 */
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {

    private lateinit var amountadapter: ArrayAdapter<CharSequence>
    lateinit var binding: LayoutTransactionBinding
    var ed = 0
    var em = 0
    var ey = 0
    lateinit var getAddressBook: GetAddressBook
    private var getdateforamte = 0
    private var getforamte = 0
    var isEditInAllModule = false
    var isRentReminder = false
    lateinit var mAllMethods: AllMethods
    private lateinit var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>
    private lateinit var mArrayListIncomeListDatas: ArrayList<IncomeListData>
    lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    lateinit var mArrayListRentDatas: ArrayList<RentData>
    private lateinit var mArrayListRentDetailDatas: ArrayList<RentDetailData>
    lateinit var mArrayListTenantDatas: ArrayList<TenantData>
    lateinit var mArrayListTransListDatas: ArrayList<TransListData>
    lateinit var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>
    lateinit var mArrayListUnits: ArrayList<Units>
    private lateinit var mCalendarRentReminder: Calendar
    private lateinit var mCalendarTanentEndDate: Calendar
    private var mContext: Context? = null
    lateinit var mDatePicker: DatePicker
    lateinit var mDialogRentRimDialog: Dialog
    private lateinit var mGetAllRentList: GetAllRentList
    private lateinit var mGetIncomeCategoryList: GetIncomeCategoryList
    private lateinit var mGetIncomeList: GetIncomeList
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mGetSecretKey: GetSecretKey
    private lateinit var mGetTenantList: GetTenantList
    private lateinit var mGetTransDetail: GetTransDetail
    private lateinit var mGetTransList: GetTransList
    private lateinit var mGetTransSubCatList: GetTransSubCatList
    private lateinit var mGetUnitList: GetUnitList
    private lateinit var mLinearLayoutFooter: LinearLayout
    lateinit var mPostParseGet: PostParseGet
    var mProgressDialog: ProgressDialog? = null
    private lateinit var mTextViewFooterPaid: TextView
    private lateinit var mTextViewFooterUnPaid: TextView
    private lateinit var mUnitAdapter: UnitAdapter
    private lateinit var mViewFooter: View
    private lateinit var myApp: MyApplication
    private var rentday = 0
    private var renthour = 0
    private var rentmin = 0
    private var rentmonth = 0
    private var rentyear = 0
    private lateinit var typeFaceBold: Typeface
    lateinit var typeFaceRegular: Typeface
    private var mStringGetCurrency: String? = ""
    private var mStringGetOdometer: String? = ""
    private var mStringGetSizeUnit: String? = ""
    private var mStringGetRentFreqType = "One Time"
    private var mStringGetRentRimType = "None"
    private var mStringGetSecretKey: String? = ""
    private var mGetVendorId = ""
    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList()
    var clickCounter = 1
    var mStringGetCurrentMode = ""
    private var mStringEByDate = ""
    /**
     * Order and spelling must match the checks in the recurrence spinner listener, which map them
     * to 7, 30 and 365 days.
     */
    private var recperiod = arrayOf("Weekly", "Monthly", "Yearly")
    private lateinit var spinnerOnTouch: View.OnTouchListener
    private lateinit var spinnerOnKey: View.OnKeyListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutTransactionBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        myApp = requireActivity().application as MyApplication

        // A VmPolicy built with no detections replaces any VM policy already set. This affects the
        // whole process, not only this screen.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)

        getAddressBook = GetAddressBook(listOf())

        binding.headerTxtTitle.typeface = typeFaceRegular

        binding.relMakeRecure.visibility = View.GONE

        binding.edtStartBillingDate.typeface = typeFaceRegular
        binding.edtEndBillingDate.typeface = typeFaceRegular
        binding.txtClear.setOnClickListener{
            binding.edtStartBillingDate.setText("")
            binding.edtEndBillingDate.setText("")
            binding.txtClear.visibility = View.GONE
        }

        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate.get(Calendar.YEAR)
        // em holds a 1-based month because Calendar.MONTH counts from 0. Every DatePicker.init
        // call that uses it subtracts 1 again.
        em = mCalendarTanentEndDate.get(Calendar.MONTH) + 1
        ed = mCalendarTanentEndDate.get(Calendar.DAY_OF_MONTH)

        mGetIncomeCategoryList = GetIncomeCategoryList()
        mArrayListIncomeCategoryDatas = ArrayList()
        (activity as DrawerActivity).setActionBarTitle("Transactions")

        val window = requireActivity().window
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag has to be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val currentActivity = requireActivity()
        val drawerActivity = if (currentActivity is DrawerActivity) {
            currentActivity
        } else {
            null
        }
        drawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        setHasOptionsMenu(true)
        mArrayListTransListDatas = ArrayList()
        mGetUnitList = GetUnitList(listOf())
        mArrayListUnits = ArrayList()
        mGetTransDetail = GetTransDetail(listOf(), listOf())

        mUnitAdapter = UnitAdapter(recperiod)
        binding.spnExpenseRcurType.adapter = mUnitAdapter


        binding.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.radNoEndDate.isChecked = true
                binding.radTodo3.isChecked = false
                binding.radTodo2.isChecked = false
                // The three end-date options are kept mutually exclusive by hand. mStringEDate is
                // "0" for no end date, "1" for radTodo2 and "2" for radTodo3.
                mStringEDate = "0"
            }

        })

        binding.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.radNoEndDate.isChecked = false
                hideToolTip()
                binding.radTodo3.isChecked = false
                binding.radTodo2.isChecked = true
                mStringEDate = "1"
            }

        })

        binding.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.radNoEndDate.isChecked = false
                binding.radTodo3.isChecked = true
                hideToolTip()
                binding.radTodo2.isChecked = false
                mStringEDate = "2"
            }

        })
        binding.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    // DatePicker.init expects a 0-based month, so the 1-based sm is lowered by one
                    // here.
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(ExpenseDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        binding.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(StartBillingDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })

        binding.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }


                mImageViewOk.setOnClickListener(EndBillingDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        binding.btnAddSubType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With an adapter that uses positions as ids, item id 0 is the first, placeholder
                // entry, so no real transaction type has been chosen yet.
                if (binding.spnCategory.selectedItemId == 0L) {
                    mAllMethods.ShowDialog(requireActivity() as Activity, "Please select Transaction Type", "Ok")
                } else {
                    val li: LayoutInflater
                    li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                    val promptsView: View = li.inflate(R.layout.dialog_add_income_expense_type, null)
                    val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                    alertDialogBuilder.setTitle("Add " + mStringMainCatName + " Type")
                    alertDialogBuilder.setView(promptsView)
                    val edt: EditText = promptsView.findViewById(R.id.edt_message) as EditText

                    // A null listener stops the builder from attaching a click handler that would
                    // dismiss the dialog. The real handler is attached after show(), so validation
                    // can keep the dialog open on bad input.
                    alertDialogBuilder.setPositiveButton("Submit", null)
                    alertDialogBuilder.setNegativeButton("Cancel", AddSubTypeCancelClickListener(edt))

                    // create alert dialog
                    val alertDialog1 = alertDialogBuilder.create()
                    alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    // show it
                    alertDialog1.show()
                    // getButton only returns the button once the dialog has been shown, so this
                    // call must stay after show().
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AddSubTypeSubmitClickListener(edt, alertDialog1))

                }
            }
        })

        binding.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val li: LayoutInflater
                li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                val promptsView: View = li.inflate(R.layout.dialog_add_vendor, null)
                val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                alertDialogBuilder.setView(promptsView)
                val edt: EditText = promptsView.findViewById(R.id.edt_vendor_name) as EditText

                alertDialogBuilder.setPositiveButton("Submit", null)
                alertDialogBuilder.setNegativeButton("Cancel", AddVendorCancelClickListener(edt))

                // create alert dialog
                val alertDialog1 = alertDialogBuilder.create()
                alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // show it
                alertDialog1.show()
                // Attached after show() for the same reason as the add-type dialog: the Submit
                // listener decides itself when to dismiss.
                alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(AddVendorSubmitClickListener(edt, alertDialog1))

            }
        })


        binding.spnExpenseRcurType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mStringGetRecType = binding.spnExpenseRcurType.getItemAtPosition(i).toString()
                // The day count follows the recperiod labels. Any label other than Weekly or
                // Monthly falls through to 365.
                if (mStringGetRecType.equals("Weekly", true)) {
                    mStringDay = "7"
                } else if (mStringGetRecType.equals("Monthly", true)) {
                    mStringDay = "30"
                } else {
                    mStringDay = "365"
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }

        binding.spnVendorName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                // Assumes the vendor spinner lists exactly mAddressBookList in the same order. A
                // null address_book_id throws here.
                mGetVendorId = mAddressBookList[i].address_book_id!!
                println("------------------------vendor name------------------------------$mGetVendorId")
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }

        // Ticking the box stores "0" and unticking stores "1". While the row is hidden, the value
        // is always "1". Visibility is only read when the check state changes.
        binding.chkVisibleToTenant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.llVisibleToTenant.visibility == View.VISIBLE) {
                if (isChecked) {
                    mGetVisibleToTenant = "0"
                } else {
                    mGetVisibleToTenant = "1"
                }
            } else {
                mGetVisibleToTenant = "1"
            }
        }

        binding.llAttachReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (myApp.checkMultimediaPermissions(activity)) {
                    showDialogChoise()
                } else {
                    requireActivity().showPermissionRedirectionPopup()
                }
            }
        })

        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only isNetError is checked before downloading. The download runs on
                // ImageDownloadAndSave.
                if (!mPostParseGet.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(requireActivity() as Activity, getString(R.string.network_error), "Ok")
                }

            }
        })
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // activity!! throws if the fragment has been detached by the time of the tap.
                val builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?").setCancelable(true)
                    .setPositiveButton("Delete", DeleteAttachmentClickListener())
                    .setNegativeButton("Cancel", CancelDeleteAttachmentClickListener())
                val alert = builder.create()
                alert.show()


            }
        })

        // edtTaxAmountVal only shows the computed tax. Key input and touch focus are both removed,
        // so only the watchers write to it.
        binding.edtTaxAmountVal.setOnKeyListener(null)
        binding.edtTaxAmountVal.isFocusableInTouchMode = false
        binding.edtTaxAmountVal.typeface = typeFaceRegular
        binding.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding.edtTaxAmount.typeface = typeFaceRegular
        binding.edtTaxAmount.setOnKeyListener(this)
        binding.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.edtTaxAmount.text.toString().trim()

                // Setting "0" from inside onTextChanged runs this watcher again. The second pass
                // sees a non-empty field and does not recurse further, and toFloat never sees an
                // empty string.
                if (string == "") {
                    binding.edtTaxAmount.setText("0")
                }

                try {

                    val amount = binding.edtTaxAmount.text.toString().toFloat()
                    // Strips -, +, ^, : and commas before parsing. The ^ is literal here because
                    // it is not first in the class. With "1,200.50" and a tax of 10, per is 120.05
                    // and the total is 1320.55. A value that still fails to parse is caught below
                    // and leaves the tax and total fields unchanged.
                    subTotal = binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat()
                    val per = subTotal * amount / 100
                    binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + per).toDouble()))
                    val total = per + subTotal
                    binding.edtRentFinalAmount.setText(String.format("%.2f", ("" + total).toDouble()))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("Exception ->" + "" + ex)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        binding.edtRentFinalAmount.typeface = typeFaceRegular
        mArrayListPropertyDatas = ArrayList()
        mArrayListTransSubCatListDatas = ArrayList()
        mGetTransSubCatList = GetTransSubCatList()

        mArrayListRentDetailDatas = ArrayList()
        mArrayListTenantDatas = ArrayList()
        binding.radCash.typeface = typeFaceRegular
        binding.radCheck.typeface = typeFaceRegular
        mGetSecretKey = GetSecretKey()
        mGetAllRentList = GetAllRentList(listOf())
        mArrayListRentDatas = ArrayList()
        binding.radNa.typeface = typeFaceRegular
        // The secret key comes from the login preference file. Display settings below are read
        // from the separate "myPrefs" file.
        val prefs = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = prefs.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList()
        mGetIncomeList = GetIncomeList()
        mArrayListIncomeListDatas = ArrayList()
        mGetTenantList = GetTenantList(listOf())
        mViewFooter = View.inflate(requireActivity() as Context, R.layout.income_footer, null)
        // The footer is added as not selectable, so taps on the totals row never reach
        // onItemClick. The click position therefore always indexes mArrayListRentDatas.
        binding.listIncome.addFooterView(mViewFooter, null, false)
        mLinearLayoutFooter = mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter.findViewById(R.id.txt_paid_value) as TextView
        mTextViewFooterPaid.typeface = typeFaceBold
        mTextViewFooterUnPaid = mViewFooter.findViewById(R.id.txt_unpaid_value) as TextView
        mTextViewFooterUnPaid.typeface = typeFaceBold
        mGetPropertyList = GetPropertyList(listOf())
        mAllMethods = AllMethods(activity)
        binding.radComplete.typeface = typeFaceRegular
        binding.edtRentNote.typeface = typeFaceRegular

        binding.edtRentNote.isFocusableInTouchMode = true
        binding.edtRentNote.requestFocus()
        binding.edtRentNote.setOnKeyListener(this)
        // One dialog instance is shared by every date and time picker on the screen. Each click
        // resets its content view and replaces mDatePicker, so only the most recently opened
        // picker is current.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding.l1RentSpnTanent.visibility = View.GONE

        binding.radTodo.typeface = typeFaceRegular
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before any setContentView on this dialog. The click
        // handlers only set content later, so this order holds.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.txtRentDataTime.typeface = typeFaceRegular
        binding.txtRentDataTime.keyListener = null
        binding.txtRentFreq.text = mStringGetRentFreqType
        binding.txtRentRim.text = mStringGetRentRimType
        val getPrefs = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)




        mStringGetCurrency = getPrefs.getString("currency", "$")
        mStringGetOdometer = getPrefs.getString("odometer", "mi")

        // The stored "format" preference wins. The locale setting only chooses the default when
        // the key is unset: 0 for en_US, 1 otherwise.
        if (StaticValues.mStringUserAmt.equals("en_US", true)) {
            getforamte = getPrefs.getInt("format", 0)
        } else {
            getforamte = getPrefs.getInt("format", 1)
        }
        // The date-format index defaults to the position of the user's server-side pattern among
        // the seven listed. If the pattern matches none of them, getdateforamte stays 0.
        if (StaticValues.mStringUserDt.equals("d-M-Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", true)) {
            getdateforamte = getPrefs.getInt("dateformat", 6)
        }
        mStringGetSizeUnit = getPrefs.getString("sizeunit", "m")



        // StaticValues is shared, so these formats apply to every screen that reads them after
        // this one. Index 0 selects plain three-digit grouping; any other value selects the second
        // pattern.
        if (getforamte === 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Only indexes 0 to 6 are mapped. Any other stored value leaves
        // StaticValues.mStringDateFormat as it was.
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


        binding.relMakeRecure.visibility = View.GONE
        binding.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.VISIBLE
                // mStringMakeRecuring is "1" for yes, "2" for no and "0" for unscheduled. The
                // recurrence panel is shown only for the first two.
                mStringMakeRecuring = "1"
            }

        })
        binding.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.VISIBLE
                mStringMakeRecuring = "2"
            }


        })
        binding.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                binding.relMakeRecure.visibility = View.GONE
                mStringMakeRecuring = "0"
            }

        })
        // setChecked does not run the click listener, so mStringMakeRecuring is not changed by
        // this default.
        binding.radMakeUnschedule.isChecked = true
        binding.headerLlOption.visibility = View.GONE

        // Mode 1 opens straight into the single-property income list with clickCounter 300. Any
        // other mode opens the add form with clickCounter 2 and loads properties first.
        if (DrawerDashboardMode == 1) {
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            binding.list.visibility = View.GONE
            binding.listIncome.visibility = View.VISIBLE
            binding.l1RentSpnProperty.visibility = View.VISIBLE
            binding.spnPropertyProperty.visibility = View.VISIBLE
            binding.txtProname.visibility = View.GONE

            if (mAllMethods.check_Internet()) {
                incomePaidlist()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else {
            binding.listChild.visibility = View.GONE
            binding.list.visibility = View.GONE
            binding.listIncome.visibility = View.GONE
            binding.txtProname.visibility = View.GONE
            isEditInAllModule = false
            binding.listMain.visibility = View.GONE
            binding.sclAddExpense.visibility = View.VISIBLE
            clickCounter = 2


            if (mAllMethods.check_Internet()) {
                GetPropertyAfterData()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }

        }





        // Builds the end-by date as year-month-day with zero padding. A day of 1 to 9 gets a
        // leading 0. The printed month is em + 1, which keeps two digits when em is 9, 10 or 11
        // and gets a leading 0 otherwise. For example, em 4 and ed 7 give "ey-05-07".
        if ((em == 11 || em == 9 || em == 10) && (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8)) {
            mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-0" + ed.toString()
        } else if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
            mStringEByDate = ey.toString() + "-" + "0" + (em + 1).toString() + "-0" + ed.toString()
        } else if (em == 11 || em == 9 || em == 10) {
            mStringEByDate = ey.toString() + "-" + (em + 1).toString() + "-" + ed.toString()
        } else {

            mStringEByDate = ey.toString() + "-0" + (em + 1).toString() + "-" + ed.toString()
        }

        binding.edtEndBy.setText(mStringEByDate)

        binding.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    // ey, em and ed are the values set from the calendar at startup. em - 1 turns
                    // the 1-based month back into DatePicker's 0-based month.
                    mDatePicker.init(ey, em - 1, ed, null)
                }


                mImageViewOk.setOnClickListener(EndByDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }
        })


        binding.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    mDatePicker.init(sy, sm - 1, sd, null)
                }

                mImageViewOk.setOnClickListener(ExpenseRowDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })


        // Marks the entry as unpaid: payment type becomes NA, and cash and check can no longer be
        // tapped. The amount-collected section is hidden.
        binding.radComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = false
                binding.radNa.isChecked = true
                binding.radCash.isClickable = false
                binding.radCheck.isClickable = false
                binding.radNa.isClickable = true
                binding.txtRentAmonutCollcetedTitel.visibility = View.GONE
                binding.llAmount.visibility = View.GONE
            }

        })
        binding.radCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                hideToolTip()
                mStringGetPaymentType = "check"
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = true
                binding.radTodo.isChecked = true
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        binding.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetPaymentType = "cash"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding.radCash.isChecked = true
                binding.radCheck.isChecked = false
                binding.radTodo.isChecked = true
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        // NA sets the status to Unpaid without hiding the amount-collected section. That section
        // is only hidden by radComplete.
        binding.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideToolTip()
                mStringGetPaymentType = "NA"
                mStringGetCurrentTabOption = "Unpaid"
                binding.radCash.isChecked = false
                binding.radCheck.isChecked = false
                binding.radComplete.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
            }

        })
        // Marks the entry as paid with cash pre-selected. The amount-collected section is shown
        // and all payment choices can be tapped again.
        binding.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStringGetCurrentTabOption = "Paid"
                hideToolTip()
                binding.radCash.isChecked = true
                binding.radCheck.isChecked = false
                binding.radNa.isChecked = false
                binding.radCash.isClickable = true
                binding.radCheck.isClickable = true
                binding.radNa.isClickable = true
                binding.txtRentAmonutCollcetedTitel.visibility = View.VISIBLE
                binding.llAmount.visibility = View.VISIBLE
            }

        })


        val calendarRentReminder = Calendar.getInstance()
        mCalendarRentReminder = calendarRentReminder
        rentyear = mCalendarRentReminder.get(Calendar.YEAR)
        // Unlike em, rentmonth keeps Calendar's 0-based month.
        rentmonth = mCalendarRentReminder.get(Calendar.MONTH)
        rentday = mCalendarRentReminder.get(Calendar.DAY_OF_MONTH)
        renthour = mCalendarRentReminder.get(Calendar.HOUR_OF_DAY)

        rentmin = mCalendarRentReminder.get(Calendar.MINUTE)
        binding.txtRentRemindeDate.setOnClickListener(RentReminderDateClickListener())
        binding.imgRentRimnder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Turning the reminder off stores "NA" for both date and time. Turning it on
                // resets the reminder to the current time.
                if (isRentReminder) {
                    binding.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off))
                    binding.txtRentRemindeDate.visibility = View.INVISIBLE
                    mStringGetRentRimDate = "NA"
                    mStringGetRentRimTime = "NA"
                    isRentReminder = false
                } else {
                    binding.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_on))
                    binding.txtRentRemindeDate.visibility = View.VISIBLE
                    isRentReminder = true
                    setCurrentTime()
                }

            }

        })
        mContext = activity


        binding.listIncome.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val pos: Int

                pos = position

                MyApplication.getInstance()?.trackEvent("Transaction Screen", "click", "List item click")
                // Editing, deleting and viewing details are refused when either service flag is
                // "1". Otherwise a recurring-payment flag of "1" blocks them with its own message.
                if (StaticValues.mStringIsServiceOn.equals("1", true) || StaticValues.isactive.equals("1", true)) {
                    mAllMethods.ShowDialog(requireActivity() as Activity, "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                    } else {
                        // A missing or non-numeric t_master_id becomes 0 rather than throwing.
                        getCommonID = mArrayListRentDatas[pos].t_master_id?.toIntOrNull() ?: 0
                        println("ID " + getCommonID)
                        showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID, position)
                    }
                }


            }
        }

        binding.edtRentAmount.typeface = typeFaceRegular
        binding.edtRentAmount.isFocusableInTouchMode = true
        binding.edtRentAmount.requestFocus()
        binding.edtRentAmount.setOnKeyListener(this)
        binding.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.edtRentAmount.text.toString().trim()

                if (string == "") {
                    binding.edtRentAmount.setText("0")
                }

                try {

                    val amount = binding.edtTaxAmount.text.toString().toFloat()
                    // Same calculation as the tax watcher, run from the other side. Editing either
                    // the rent amount or the tax percentage keeps the tax value and the final
                    // amount in step.
                    val per = amount * binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat() / 100
                    binding.edtTaxAmountVal.setText(String.format("%.2f", ("" + per).toDouble()))
                    val final = per + binding.edtRentAmount.text.toString().replace("[-+^:,]".toRegex(), "").toFloat()
                    binding.edtRentFinalAmount.setText(String.format("%.2f", ("" + final).toDouble()))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("Exception ->" + "" + ex)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        binding.l1ExpenseSpnUnit.visibility = View.GONE
        amountadapter = ArrayAdapter.createFromResource(activity!!, R.array.amount_type, R.layout.spin_layout)
        amountadapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)

        binding.spnCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // A missing or non-numeric trans_id yields 0. That value skips the subtype
                // request, as for the placeholder entry.
                TYID = mArrayListTransListDatas[i].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas[i].trans_name ?: ""

                if (TYID != 0) {
                    if (mAllMethods.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }

                // The main category name decides the form. Only Expense shows the vendor row and
                // keeps tax editable. Income and Liability force tax to "0" and hide the subtotal.
                // Any other name hides the subtype spinner.
                if (mStringMainCatName == "Expense") {
                    binding.edtTaxAmount.isEnabled = true
                    binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding.llVendorName.visibility = View.VISIBLE
                    binding.txtSubtype.setText("Select Expense Type")
                    binding.llSubtotalTotal.visibility = View.VISIBLE
                } else if (mStringMainCatName == "Income") {
                    binding.edtTaxAmount.isEnabled = false
                    binding.edtTaxAmount.setText("0")
                    binding.llVendorName.visibility = View.GONE
                    binding.txtSubtype.setText("Select Income Type")
                    binding.llSubtotalTotal.visibility = View.GONE
                } else if (mStringMainCatName == "Liability") {
                    binding.edtTaxAmount.isEnabled = false
                    binding.edtTaxAmount.setText("0")
                    binding.llVendorName.visibility = View.GONE
                    binding.txtSubtype.setText("Select Liability Type")
                    binding.llSubtotalTotal.visibility = View.GONE
                } else {
                    binding.l1SubcategorySpn.visibility = View.GONE
                    binding.txtSubtype.setText("Select SubType")
                    binding.edtTaxAmount.isEnabled = true
                    binding.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding.llVendorName.visibility = View.GONE
                    binding.llSubtotalTotal.visibility = View.VISIBLE
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnSubcategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                uSCATID = mArrayListTransSubCatListDatas[i].user_cat_id ?: ""
                // A user_cat_id of "-1" marks the entry that opens the "add type" dialog rather
                // than a real subtype. The selection snaps back to 0 so that entry never stays
                // chosen. Spinner only fires on a change, so this also lets the entry be picked
                // again.
                if (uSCATID.equals("-1", true)) {
                    binding.spnSubcategory.setSelection(0)
                    val li: LayoutInflater
                    li = LayoutInflater.from(this@FragmentTransactionPropertyWise.activity)
                    val promptsView: View = li.inflate(R.layout.dialog_add_income_expense_type, null)
                    val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
                    alertDialogBuilder.setTitle("Add " + mStringMainCatName + " Type")
                    alertDialogBuilder.setView(promptsView)
                    val edt: EditText = promptsView.findViewById(R.id.edt_message)

                    alertDialogBuilder.setPositiveButton("Submit", null)
                    alertDialogBuilder.setNegativeButton("Cancel", SubCategoryCancelClickListener(edt))

                    // create alert dialog
                    val alertDialog1 = alertDialogBuilder.create()
                    alertDialog1.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    // show it
                    alertDialog1.show()
                    // Must follow show(), because the positive button does not exist before then.
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SubCategorySubmitClickListener(edt, alertDialog1))

                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        binding.spnPropertyTanent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                positionTenant = binding.spnPropertyTanent.getItemAtPosition(i).toString()
                // The guard avoids indexing an empty tenant list. Entry 0 is treated as "no
                // tenant", so the visible-to-tenant row only appears for a real tenant.
                if (mArrayListTenantDatas.size > 0) {

                    tenantId = mArrayListTenantDatas[i].t_id?.toIntOrNull() ?: 0
                    mStringTenantName = (mArrayListTenantDatas[i].t_name) ?: ""
                    if (i == 0) {
                        binding.llVisibleToTenant.visibility = View.GONE
                    } else {
                        binding.llVisibleToTenant.visibility = View.VISIBLE
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.spnPropertyProperty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // getPId of 0, from a missing or non-numeric p_id, loads no units.
                if (mArrayListPropertyDatas.size > 0) {

                    getPId = mArrayListPropertyDatas[i].p_id?.toIntOrNull() ?: 0
                    if (getPId != 0) {
                        if (isEditInAllModule) {

                            if (unitId != 0) {
                                if (mAllMethods.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                            } else {

                                if (mAllMethods.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                }
                                // In edit mode with no unit chosen, the progress dialog is
                                // dismissed here.
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }

                            }
                        } else {

                            if (mAllMethods.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spnPropertyUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // A unit id of 0 loads no tenants. In edit mode EditTenantList runs either way,
                // and TenantList is used only when adding.
                unitId = mArrayListUnits[i].unit_info_id?.toIntOrNull() ?: 0

                if (unitId != 0) {
                    if (isEditInAllModule) {

                        if (tenantId != 0) {
                            if (mAllMethods.check_Internet()) {
                                EditTenantList()

                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (mAllMethods.check_Internet()) {
                                EditTenantList()
                            } else {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }

                            // When editing a record without a tenant, the category spinner is
                            // moved back to the entry whose id matches TYID.
                            val position = getIndexFromTransElement(mTrasAdapter as ArrayAdapter<String?>, TYID.toString())
                            println("id $position")
                            binding.spnCategory.setSelection(position)

                        }

                    } else {
                        if (mAllMethods.check_Internet()) {
                            TenantList()
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }

                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        binding.txtRentDataTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                val mImageViewOk = mDialogRentRimDialog.findViewById(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById(R.id.datepick) as DatePicker
                val mTimePicker = mDialogRentRimDialog.findViewById(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                if (isEditInAllModule) {
                    // m is 1-based like sm and em, so it is lowered by one for DatePicker.
                    mDatePicker.init(y, m - 1, d, null)
                }

                mImageViewOk.setOnClickListener(RentDateOkClickListener(mTimePicker))

                mDialogRentRimDialog.show()

            }

        })

        binding.list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Both getPId and getRentId come from the property's p_id. The name is also stored
                // in StaticValues for other screens.
                getPId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                getRentId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                mStringGetPName = mArrayListPropertyDatas[position].p_name ?: ""
                StaticValues.mStringGetPName = mArrayListPropertyDatas[position].p_name ?: ""
                mArrayListPropertyDatas[position].p_name
                // Switches to the same single-property list state that DrawerDashboardMode 1 sets
                // up at startup.
                clickCounter = 300
                mStringGetCurrentMode = "Single"
                binding.list.visibility = View.GONE
                binding.listIncome.visibility = View.VISIBLE
                binding.l1RentSpnProperty.visibility = View.VISIBLE
                binding.spnPropertyProperty.visibility = View.VISIBLE
                binding.txtProname.visibility = View.GONE
                if (mAllMethods.check_Internet()) {
                    incomePaidlist()
                } else {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

        }


        binding.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Builds a new frequency chooser on each tap, using the "rent" variant.
                val done = onCreateDialogSingleChoice("rent")
                done.show()
            }

        })

        binding.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val rem = onCreateDialogSingleChoiceReminder("rent")
                rem.show()
            }
        })

        // Runs whatever the reminder toggle state is, so the reminder fields start at the current
        // time.
        setCurrentTime()

        // The root view must hold focus for its key listener to receive the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acting only on ACTION_UP keeps a single back press from running onBackKeyAction
                // twice, once on down and once on up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action === KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }

        })


        var savePhotoIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        savePhotoIcon?.let { icon ->
            val width = icon.intrinsicWidth
            val height = icon.intrinsicHeight
            // A drawable needs bounds before it can be drawn outside a view's own background.
            icon.bounds = Rect(0, 0, width, height)
        }
        // spinnerOnTouch and spinnerOnKey are lateinit. They must be assigned before onCreateView
        // reaches this point, or the access throws UninitializedPropertyAccessException.
        binding.spnCategory.setOnTouchListener(spinnerOnTouch)
        binding.spnCategory.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyUnitName.setOnKeyListener(spinnerOnKey)

        binding.spnExpenseRcurType.setOnTouchListener(spinnerOnTouch)
        binding.spnExpenseRcurType.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyProperty.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyProperty.setOnKeyListener(spinnerOnKey)
        binding.spnSubcategory.setOnTouchListener(spinnerOnTouch)
        binding.spnSubcategory.setOnKeyListener(spinnerOnKey)
        binding.spnPropertyTanent.setOnTouchListener(spinnerOnTouch)
        binding.spnPropertyTanent.setOnKeyListener(spinnerOnKey)


        return binding.root

    }

}
