package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import pkg.android.rootways.worldofrental.EasyDialog
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

// Transactions screen: lists paid/unpaid transactions and holds the add/edit form.
class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    private val mAddressBookList = ArrayList<AddressBookData>()
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    private var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    private var recperiod: Array<String>? = null
    private var amountadapter: ArrayAdapter<CharSequence>? = null
    private var getforamte = 0
    private var getdateforamte = 0

    private var mArrayListUnits: ArrayList<Units>? = null

    private lateinit var mUnitAdapter: UnitAdapter
    private var mGetUnitList: GetUnitList? = null
    private var mDatePicker: DatePicker? = null
    private lateinit var mCalendarTanentEndDate: Calendar

    private var ey = 0
    private var em = 0
    private var ed = 0
    private var mGetSecretKey: GetSecretKey? = null
    private var mStringGetSecretKey: String? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mArrayListExportUnpaid: ArrayList<RentData?>? = null
    private var mArrayListExportPaid: ArrayList<RentData?>? = null
    private lateinit var mGetTenantList: GetTenantList
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mViewHeader: View
    private lateinit var mViewFooter: View
    private lateinit var mTextViewFooterPaid: TextView
    private lateinit var mTextViewFooterUnPaid: TextView
    private lateinit var mLinearLayoutFooter: LinearLayout
    private lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    private lateinit var mArrayListTransListDatas: ArrayList<TransListData>

    private lateinit var mPostParseGet: PostParseGet
    private lateinit var mAllMethods: AllMethods
    private var mContext: Context? = null
    private var mStringGetCurrency: String? = ""
    private var mStringGetOdometer: String? = ""
    private var mStringGetSizeUnit: String? = ""
    private lateinit var mDialogRentRimDialog: Dialog
    private var mStringGetRentFreqType: String? = null
    private var mStringGetRentRimType: String? = null
    private lateinit var mCalendarRentReminder: Calendar
    private var rentyear = 0
    private var rentmonth = 0
    private var rentday = 0
    private var rentmin = 0
    private var renthour = 0

    private lateinit var mArrayListRentDatas: ArrayList<RentData>
    private var isRentReminder = false
    private var isEditInAllModule = false

    private var clickCounter = 0
    private lateinit var mTextViewTitelStatus: TextView

    lateinit var getAddressBook: GetAddressBook
    private var mGetTransList: GetTransList? = null
    private var mGetIncomeList: GetIncomeList? = null
    private lateinit var mArrayListIncomeListDatas: ArrayList<IncomeListData>
    private var mStringGetCurrentMode: String? = null
    private lateinit var mArrayListRentDetailDatas: ArrayList<RentDetailData>
    private var mStringEByDate: String? = null
    private lateinit var mArrayListIncomeCategoryDatas: ArrayList<IncomeCategoryData>
    private lateinit var mGetIncomeCategoryList: GetIncomeCategoryList

    private var mGetTransDetail: GetTransDetail? = null
    private var mGetTransSubCatList: GetTransSubCatList? = null
    private lateinit var mGetAllRentList: GetAllRentList
    lateinit var binding : LayoutTransactionBinding
    lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface

    // Shared by all spinners of the form
    private val spinnerOnTouch: View.OnTouchListener = View.OnTouchListener { _, _ -> false }
    /**
     * Both listeners return false and never consume the event, so spinners keep their default
     * touch and key handling.
     */
    private val spinnerOnKey: View.OnKeyListener = View.OnKeyListener { _, _, _ -> false }

    /**
     * All of this runs on every view creation: fonts are reloaded, lists and parsers reset to
     * empty, and every listener is attached again to the new binding.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LayoutTransactionBinding.inflate(inflater)

        // createFromAsset throws if the font file is not among the assets.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mArrayListExportUnpaid = ArrayList()
        mArrayListExportPaid = ArrayList()

        binding!!.radMakeYes.setTypeface(typeFaceRegular)
        // The computed tax amount is output only. It takes no focus by touch and has no key
        // listener, so the two amount watchers are its only writers.
        binding!!.edtTaxAmountVal.isFocusableInTouchMode = false
        binding!!.edtTaxAmountVal.setOnKeyListener(null)
        // The starting rate is set before the watcher below is attached, so this assignment
        // computes no totals.
        binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
        binding!!.edtTaxAmount.setTypeface(typeFaceRegular)
        binding!!.edtTaxAmount.setOnKeyListener(this)
        // Recomputes tax and final total whenever the tax percentage changes. Tax amount is
        // percent × rent / 100 and the final amount is rent + tax. Example: percent "5" and rent
        // "1,200" give 1200, then 5 × 1200 / 100 = 60, shown as "60.00", and a final of "1260.00".
        binding!!.edtTaxAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = binding!!.edtTaxAmount.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                // Trims characters with code 0x20 or below from both ends, as String.trim does. "
                // 12 " gives "12"; an empty or all-blank field gives "".
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()

                // An emptied field is rewritten to "0". setText fires this watcher again
                // synchronously, so the nested pass computes with "0". This pass then reads the
                // field again and also sees "0".
                if (sb == "") {
                    binding!!.edtTaxAmount.setText("0")
                }
                try {
                    // The percentage is parsed exactly as typed; only the rent text has separators
                    // removed. Any parse failure, such as "." or "1,5" in this field, is caught
                    // below and leaves both computed fields at their previous values.
                    val TaxpercentValue: Float = binding!!.edtTaxAmount.text.toString().toFloat()
                    var RentValue: String = binding!!.edtRentAmount.text.toString()
                    // Drops '-', '+', '^', ':' and ',' so grouped input like "1,200" parses. A
                    // leading minus goes too, so "-50" counts as 50.
                    RentValue = RentValue.replace("[-+^:,]".toRegex(), "")
                    val RentAmountValue: Float = RentValue.toFloat()
                    var ttlAmt: Float = 0.0f
                    val totalTax: Float = TaxpercentValue * RentAmountValue
                    ttlAmt = totalTax / 100
                    // The float passes through its string form before formatting, so 60.0f becomes
                    // "60.0" and then 60.0. "%.2f" uses the default locale, so the decimal
                    // separator can be a comma.
                    binding!!.edtTaxAmountVal.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )
                    ttlAmt += RentAmountValue
                    binding!!.edtRentFinalAmount.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    System.out.println("Exception ->$e")
                }
            }


            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.spnVendorName.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // Spinner positions are assumed to line up with mAddressBookList. A null
                        // id is stored as "".
                        mVendorName = mAddressBookList[position].address_book_id ?: ""
                    }


                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        binding!!.edtStartBillingDate.setTypeface(typeFaceRegular)
        binding!!.edtEndBillingDate.setTypeface(typeFaceRegular)
        // Clearing removes both billing bounds at once and hides the clear link.
        binding!!.txtClear.setOnClickListener(
                View.OnClickListener {
                    binding!!.edtStartBillingDate.setText("")
                    binding!!.edtEndBillingDate.setText("")
                    binding!!.txtClear.setVisibility(View.GONE)
                })
        binding!!.txtSubtype.setTypeface(typeFaceRegular)
        binding!!.txtAttachReceipt.setTypeface(typeFaceRegular)
        binding!!.llAttachReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDialogChoise()
            }
        })
        binding!!.txtFileName.setTypeface(typeFaceRegular)
        binding!!.edtRentFinalAmount.setTypeface(typeFaceRegular)
        binding!!.relMakeRecure.setVisibility(View.GONE)
        binding!!.radMakeNo.setTypeface(typeFaceRegular)
        binding!!.radMakeUnschedule.setTypeface(typeFaceRegular)

        mCalendarTanentEndDate = Calendar.getInstance()
        ey = mCalendarTanentEndDate.get(Calendar.YEAR)
        // em is stored 1-based (Calendar.MONTH + 1), and the end-by default below depends on that.
        em = mCalendarTanentEndDate.get(Calendar.MONTH) + 1
        ed = mCalendarTanentEndDate.get(Calendar.DATE)

        mGetIncomeCategoryList = GetIncomeCategoryList()
        mArrayListIncomeCategoryDatas = ArrayList<IncomeCategoryData>()

        setHasOptionsMenu(true)

        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Transactions")


        var window: Window = requireActivity().getWindow()
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so the
        // flag goes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
                ?.setBackgroundColor(
                        Color.parseColor("#495C6D")
                )

        getAddressBook =
            GetAddressBook(emptyList())
        mArrayListTransListDatas =
            ArrayList<TransListData>()
        mGetUnitList = GetUnitList(emptyList())
        mArrayListUnits =
            ArrayList<Units>()
        mGetTransDetail =
            GetTransDetail(emptyList(), emptyList())

        mUnitAdapter = UnitAdapter(recperiod)
        binding!!.spnExpenseRcurType.adapter = mUnitAdapter
        // The three end options are kept exclusive by hand, each click unchecking the other two.
        // mStringEDate records the choice as "0" (no end date), "1" (radTodo2) or "2" (radTodo3).
        binding!!.radNoEndDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = true
                binding!!.radTodo3.isChecked = false
                binding!!.radTodo2.isChecked = false
                mStringEDate = "0"
            }
        })
        binding!!.radTodo2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = false
                binding!!.radTodo3.isChecked = false
                binding!!.radTodo2.isChecked = true
                mStringEDate = "1"
            }
        })
        binding!!.radTodo3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.radNoEndDate.isChecked = false
                binding!!.radTodo3.isChecked = true
                binding!!.radTodo2.isChecked = false
                mStringEDate = "2"
            }
        })
        // Every date field shares mDialogRentRimDialog. setContentView replaces the whole layout
        // on each opening, so the OK listener below is attached to freshly inflated views and
        // never to those of an earlier opening.
        binding!!.edtExpenseDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                // In edit mode the picker starts at the stored date. Stored months are 1-based and
                // DatePicker months are 0-based, hence the - 1: a stored month of 3 becomes index
                // 2. Outside edit mode the picker keeps its own starting date.
                if (isEditInAllModule) {
                    getMDatePicker()!!.init(getSy(), getSm() - 1, getSd(), null)
                }
                imgOk!!.setOnClickListener(
                        (ExpenseDatePickerListener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        binding!!.edtStartBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    // Starts at the stored billing start date, with the month converted to 0-based
                    // as for the expense date.
                    getMDatePicker()!!.init(getBsy(), getBsm() - 1, getBsd(), null)
                }
                imgOk!!.setOnClickListener(
                        (StartDatePickerListener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        binding!!.edtEndBillingDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)

                if (isEditInAllModule) {
                    // Starts at the stored billing end date, with the same month conversion.
                    getMDatePicker()!!.init(getBey(), getBem() - 1, getBed(), null)
                }
                imgOk!!.setOnClickListener(
                        (EndDatePickerListener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()

            }
        })
        binding!!.spnExpenseRcurType.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // The day count follows the text from getMStringGetRecType(), not the
                        // selected position. "Weekly" gives "7" and "Monthly" gives "30", both
                        // compared without regard to case. Anything else, including an unset
                        // value, falls back to "365".
                        if ("Weekly".equals(getMStringGetRecType(), ignoreCase = true)) {
                            mStringDay = "7"
                        } else if ("Monthly".equals(
                                        getMStringGetRecType(),
                                        ignoreCase = true
                                )
                        ) {
                            mStringDay = "30"
                        } else {
                            mStringDay = "365"
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        binding!!.btnAddSubType.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // An item id of 0 counts as no transaction type chosen. The dialog title uses the
                // chosen type's name.
                if (binding!!.spnCategory.selectedItemId == 0L) {

                    mAllMethods.ShowDialog(
                            requireActivity() as Activity?,
                            "Please select Transaction Type", "Ok"
                    )

                } else {
                    var alert: EditText
                    val li = LayoutInflater.from(activity as Context)
                    val promptsView = li.inflate(R.layout.dialog_add_income_expense_type, null)

                    var builder: AlertDialog.Builder =
                            AlertDialog.Builder(
                                    ContextThemeWrapper(
                                            requireActivity(),
                                            R.style.AppTheme
                                    ) as Context
                            )
                    builder.setTitle("Add " + mStringMainCatName + " Type")

                    builder.setView(promptsView)
                    alert = promptsView.findViewById<View>(R.id.edt_message) as EditText

                    // This placeholder listener makes AlertDialog create the positive button at
                    // all. After show() the button's own click listener is replaced, which stops
                    // the default auto-dismiss. AddTypeOkListener receives the dialog so it can
                    // close it itself.
                    builder.setPositiveButton("Submit", (SubmitNoopListener()))
                    builder.setNegativeButton("Cancel", (CancelTypeListener(this@FragmentTransactionAll, alert)))

                    val alertDialog = builder.create()
                    alertDialog.window!!.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                    alertDialog.show()
                    // getButton returns null before show(), so this line must stay after show().
                    val b: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    b.setOnClickListener(AddTypeOkListener(this@FragmentTransactionAll, alert, alertDialog))
                }
            }
        })
        binding!!.btnAddVendor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var alert: EditText
                val li = LayoutInflater.from(activity as Context)
                val promptsView = li.inflate(R.layout.dialog_add_vendor, null)

                var builder: AlertDialog.Builder =
                        AlertDialog.Builder(
                                ContextThemeWrapper(
                                        requireActivity(),
                                        R.style.AppTheme
                                ) as Context
                        )

                builder.setView(promptsView)
                alert = promptsView.findViewById<View>(R.id.edt_vendor_name) as EditText

                // Same pattern as adding a sub type: the placeholder creates the button, and the
                // real handler is attached after show().
                builder.setPositiveButton("Submit", (SubmitVendorNoopListener()))
                builder.setNegativeButton("Cancel", (CancelVendorListener(this@FragmentTransactionAll, alert)))

                val alertDialog = builder.create()
                alertDialog.window!!.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
                alertDialog.show()
                val b: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                b.setOnClickListener(AddVendorOkListener(this@FragmentTransactionAll, alert, alertDialog))
            }
        })
        binding!!.chkVisibleToTenant.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The flag is inverted relative to the box: checked gives "0" and unchecked gives
                // "1". While the row is hidden, which happens when tenant position 0 is selected,
                // the value is always "1" whatever the box shows.
                if (binding!!.llVisibleToTenant.visibility == View.VISIBLE) {
                    if (isChecked) {
                        mGetVisibleToTenant = "0"
                    } else {
                        mGetVisibleToTenant = "1"
                    }
                } else {
                    mGetVisibleToTenant = "1"
                }
            }
        })
        binding!!.imgFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var popup: PopupMenu? = PopupMenu(activity as Context, binding!!.imgFilter)
                //Inflating the Popup using xml file
                popup!!.menuInflater.inflate(
                        R.menu.popup_filter_trans,
                        popup.getMenu()
                )
                popup.setOnMenuItemClickListener(
                        FilterMenuItemListener(this@FragmentTransactionAll)
                )
                popup.show()
            }
        })
        binding!!.txtTransHelp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tipView = View.inflate(requireActivity(), R.layout.layout_tip_hint, null)
                val easyDialog = EasyDialog(requireActivity())
                val tipText = tipView.findViewById<View>(R.id.addressView) as TextView
                tipText.setTypeface(typeFaceRegular)
                tipText.setText("If you check the checkbox, then only Tenant will be able to view this transaction in Tenant Portal.")
                easyDialog.setLayout(tipView)
                        .setBackgroundColor(
                                ContextCompat.getColor(requireActivity(), R.color.background_color_black)
                        )
                        .setLocationByAttachedView(binding!!.txtTransHelp)
                        .setGravity(0)
                        .setAnimationAlphaShow(300, 0.0f, 1.0f)
                        .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                        .setTouchOutsideDismiss(true)
                        .setMatchParent(false)
                        .setMarginLeftAndRight(9, 24)
                        .setOutsideColor(
                                ContextCompat.getColor(requireActivity(), R.color.outside_color_trans)
                        )
                        .show()
            }
        })


        mArrayListPropertyDatas =
            ArrayList<PropertyData>()
        mArrayListTransSubCatListDatas = ArrayList<TransSubCatListData>()
        mGetTransSubCatList = GetTransSubCatList()
        mArrayListRentDetailDatas =
            ArrayList<RentDetailData>()
        mArrayListTenantDatas = ArrayList<TenantData>()
        binding!!.radCash.setTypeface(typeFaceRegular)
        binding!!.radCheck.setTypeface(typeFaceRegular)
        mGetSecretKey = GetSecretKey()
        mGetAllRentList =
            GetAllRentList(emptyList())
        mArrayListRentDatas = ArrayList<RentData>()
        binding!!.radNa.setTypeface(typeFaceRegular)
        binding!!.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The download starts only if the last network call raised no error flag.
                // Otherwise a message is shown and nothing is fetched.
                if (!mPostParseGet.isNetError) {
                    ImageDownloadAndSave().execute()
                } else {
                    mAllMethods.ShowDialog(
                            requireActivity() as Activity?,
                            getString(R.string.network_error),
                            "Ok"
                    )
                }
            }
        })
        binding!!.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Only the Delete button removes the attachment. Cancel, back or a tap outside
                // just closes the prompt.
                var builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?")
                        .setCancelable(true)
                        .setPositiveButton(
                                "Delete",
                                (DeleteAttachmentListener(this@FragmentTransactionAll))
                        )
                        .setNegativeButton("Cancel", (CancelDeleteListener()))
                var alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }
        })

        // Reads the secret key stored under LoginActivity.MY_PREF. An absent key yields "".
        mStringGetSecretKey =
                requireActivity().getSharedPreferences(
                        LoginActivity.MY_PREF,
                        Activity.MODE_PRIVATE
                )
                        .getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetTransList = GetTransList()
        mGetIncomeList = GetIncomeList()
        mArrayListIncomeListDatas = ArrayList<IncomeListData>()
        mGetTenantList = GetTenantList(emptyList())


        mViewHeader = View.inflate(requireActivity(), R.layout.listview_header_manage_property, null)


        mViewFooter = View.inflate(requireActivity(), R.layout.income_footer, null)
        // The footer holding the paid and unpaid totals is added as non-selectable, so taps on it
        // never reach the item click listener. Item positions therefore index mArrayListRentDatas
        // directly.
        binding!!.listIncome.addFooterView(mViewFooter, null, false)

        mTextViewFooterPaid = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mTextViewFooterPaid.setTypeface(typeFaceBold)
        mTextViewFooterUnPaid = mViewFooter.findViewById<View>(R.id.txt_unpaid_value) as TextView
        mTextViewFooterUnPaid.setTypeface(typeFaceBold)
        mLinearLayoutFooter = mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewTitelStatus = mViewHeader.findViewById<View>(R.id.header_txt_title) as TextView
        mTextViewTitelStatus.setTypeface(typeFaceRegular)



        mGetPropertyList = GetPropertyList(emptyList())

        mAllMethods = AllMethods(activity)
        binding!!.radComplete.setTypeface(typeFaceRegular)
        binding!!.edtRentNote.setTypeface(typeFaceRegular)
        binding!!.edtRentNote.isFocusableInTouchMode = true
        binding!!.edtRentNote.requestFocus()
        binding!!.edtRentNote.setOnKeyListener(this)
        // One dialog instance serves every date and time picker on the form.
        mDialogRentRimDialog =
                Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding!!.l1RentSpnTanent.setVisibility(View.GONE)
        binding!!.radTodo.setTypeface(typeFaceRegular)
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        // requestWindowFeature must run before any content is set. setContentView is called only
        // later, inside the click handlers, so this order holds.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding!!.txtRentDataTime.setTypeface(typeFaceRegular)
        // With no key listener the date text cannot be typed, so it changes only through the
        // picker dialog.
        binding!!.txtRentDataTime.setKeyListener(null)

        binding!!.txtRentFreq.text = mStringGetRentFreqType
        binding!!.txtRentRim.text = mStringGetRentRimType
        // Display settings come from "myPrefs", with defaults of "$" for currency, "mi" for
        // odometer and "m" for size unit.
        val preferences = requireActivity().getSharedPreferences("myPrefs", Activity.MODE_PRIVATE)
        mStringGetCurrency = preferences.getString("currency", "$")
        mStringGetOdometer = preferences.getString("odometer", "mi")
        // The fallback amount format depends on the user's locale string: "en_US" defaults to 0
        // and anything else to 1. A saved "format" preference overrides either default.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = preferences.getInt("format", 0)
        } else {
            getforamte = preferences.getInt("format", 1)
        }
        // A saved "dateformat" preference wins, and the user's date string only picks the default
        // index 0 to 6. If the string matches none of these, getdateforamte keeps its earlier
        // value, which is 0 on first creation.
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

        // Format 0 uses the "#,##0.00" pattern; any other value selects "#,##,##0.00". The result
        // is written to shared StaticValues and is read beyond this screen.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }

        // Indexes 0 to 6 map to the seven patterns in the same order as the user-format strings
        // above. Any other index leaves StaticValues.mStringDateFormat unchanged. "MMM" renders
        // the month as a short name.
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
        println("StaticValues.mStringDateFormat " + StaticValues.mStringDateFormat)
        // mStringMakeRecuring is "1" for yes, "2" for no and "0" for unscheduled. Yes and no both
        // show the recurrence section; unscheduled hides it.
        binding!!.radMakeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "1"
            }
        })
        binding!!.radMakeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.VISIBLE)
                mStringMakeRecuring = "2"
            }
        })
        binding!!.radMakeUnschedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                binding!!.relMakeRecure.setVisibility(View.GONE)
                mStringMakeRecuring = "0"
            }
        })

        // The form opens as unscheduled, with the recurrence section hidden as set up earlier.
        binding!!.radMakeUnschedule.isChecked = true
        binding!!.headerTxtToDo.text = "Paid"
        binding!!.headerTxtComplete.text = "Unpaid"
        // Mode 1 opens straight on the list in single mode with clickCounter 300 and loads the
        // paid entries. Any other mode opens the empty add form with clickCounter 2 and loads
        // properties first. Both paths need a connection and show a message instead of loading.
        if (DrawerDashboardMode == 1) {
            clickCounter = 300
            mStringGetCurrentMode = "Single"
            isEditInAllModule = false
            binding!!.list.visibility = View.GONE
            binding!!.listIncome.visibility = View.VISIBLE
            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
            binding!!.spnPropertyProperty.visibility = View.VISIBLE
            binding!!.txtProname.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                incomePaidlist()
            } else {
                val act = requireActivity()
                mAllMethods.ShowDialog(act, "Validation Error", "Please check your Internet connection.", "OK")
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
            if (mAllMethods.check_Internet()) GetPropertyAfterData()
            else {
                val act = requireActivity()
                mAllMethods.ShowDialog(act, "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        //get end by date firstime
        if (em == 11 || em == 9 || em == 10) {
            // The default end-by date is one month after today, built by hand as year-month-day.
            // em is already 1-based, so em + 1 is next month. For em 9 to 11 that month has two
            // digits and gets no "0" prefix. Days 1 to 9 get a leading "0". Example: em 4 and ed 7
            // give "-05-07" after the year.
            if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
                mStringEByDate =
                        ey.toString() + "-" + ((em + 1).toString()) + "-0" + ed.toString()
            } else {
                mStringEByDate =
                        ey.toString() + "-" + ((em + 1).toString()) + "-" + ed.toString()
            }
        } else if (ed == 9 || ed == 6 || ed == 4 || ed == 1 || ed == 2 || ed == 3 || ed == 5 || ed == 7 || ed == 8) {
            mStringEByDate =
                    ey.toString() + "-0" + ((em + 1).toString()) + "-0" + ed.toString()
        } else {
            mStringEByDate =
                    ey.toString() + "-0" + ((em + 1).toString()) + "-" + ed.toString()
        }

        binding!!.edtEndBy.setText(mStringEByDate)
        binding!!.l7ExpenseRadoi3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    getMDatePicker()!!.init(getEy(), getEm() - 1, getEd(), null)
                }
                imgOk!!.setOnClickListener(
                        (ExpenseRadio3Listener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })

        binding!!.l4Expense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    getMDatePicker()!!.init(getSy(), getSm() - 1, getSd(), null)
                }
                imgOk!!.setOnClickListener(
                        (ExpenseRadio4Listener(this@FragmentTransactionAll, timePicker))
                )
                mDialogRentRimDialog.show()
            }
        })
        // Unpaid forces the payment type to N/A. Cash and check are unchecked and made
        // unclickable, and the amount-collected section is hidden.
        binding!!.radComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                mStringGetCurrentTabOption = "Unpaid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = false
                binding!!.radNa.isChecked = true
                binding!!.radCash.isClickable = false
                binding!!.radCheck.isClickable = false
                binding!!.radNa.isClickable = true
                binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.GONE)
                binding!!.llAmount.setVisibility(View.GONE)
            }
        })
        // Picking check or cash implies Paid, so the Paid radio is checked and Unpaid is cleared
        // along with the choice.
        binding!!.radCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetPaymentType = "check"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = true
                binding!!.radTodo.isChecked = true
                binding!!.radComplete.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
            }
        })
        binding!!.radCash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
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
        })
        // N/A is recorded as payment type "Other" and also counts as Paid.
        binding!!.radNa.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetPaymentType = "Other"
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = false
                binding!!.radCheck.isChecked = false
                binding!!.radComplete.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
            }
        })
        // Selecting Paid defaults the payment to cash and shows the amount-collected section again
        // after Unpaid has hidden it.
        binding!!.radTodo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideToolTip()
                mStringGetCurrentTabOption = "Paid"
                binding!!.radCash.isChecked = true
                binding!!.radCheck.isChecked = false
                binding!!.radNa.isChecked = false
                binding!!.radCash.isClickable = true
                binding!!.radCheck.isClickable = true
                binding!!.radNa.isClickable = true
                binding!!.txtRentAmonutCollcetedTitel.setVisibility(View.VISIBLE)
                binding!!.llAmount.setVisibility(View.VISIBLE)
            }
        })
        mCalendarRentReminder = Calendar.getInstance()
        rentyear = mCalendarRentReminder.get(Calendar.YEAR)
        // rentmonth stays 0-based here, unlike em above, which matches Calendar and DatePicker.
        rentmonth = mCalendarRentReminder.get(Calendar.MONTH)
        rentday = mCalendarRentReminder.get(Calendar.DAY_OF_MONTH)
        renthour = mCalendarRentReminder.get(Calendar.HOUR_OF_DAY)
        rentmin = mCalendarRentReminder.get(Calendar.MINUTE)
        binding!!.txtRentRemindeDate.setOnClickListener(RentReminderDateListener())
        binding!!.imgRentRimnder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Turning the reminder off stores "NA" for both date and time. Turning it on shows
                // the date text and fills it with the current time.
                if (isRentReminder) {
                    binding!!.imgRentRimnder.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.setting_alert_off
                            )
                    )
                    binding!!.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                    mStringGetRentRimDate = "NA"
                    mStringGetRentRimTime = "NA"
                    isRentReminder = false
                } else {
                    binding!!.imgRentRimnder.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.setting_alert_on
                            )
                    )
                    binding!!.txtRentRemindeDate.setVisibility(View.VISIBLE)
                    isRentReminder = true
                    setCurrentTime()
                }
            }
        })
        mContext = activity as Context?
        binding!!.headerTxtToDo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "Paid"
                binding!!.txtProname.visibility = View.GONE
                binding!!.viewTodoSelected.visibility = View.VISIBLE
                binding!!.viewCompletedSelected.visibility = View.GONE
                if (mAllMethods.check_Internet()) incomePaidlist()
                else mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error", "Please check your Internet connection.",
                        "OK"
                )
            }
        })
        binding!!.listIncome.onItemClickListener =
                object : OnItemClickListener {
                    override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                    ) {
                        MyApplication.getInstance()
                                ?.trackEvent("Transaction Screen", "click", "List item button")

                        // Edit, delete and detail are offered only while neither
                        // mStringIsServiceOn nor isactive equals "1". If either equals "1", the
                        // canceled-service message is shown instead. Inside that branch, a
                        // paymentRecurring value of "1" shows the payment message and opens
                        // nothing.
                        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) &&
                                !StaticValues.isactive.equals(
                                        "1",
                                        ignoreCase = true
                                )
                        ) {
                            if (StaticValues.paymentRecurring == "1") {
                                mAllMethods.ShowDialog(
                                        requireActivity() as Activity?, mAllMethods.paymentCancelMsg(), "Ok"
                                )
                            } else {
                                // A missing or non-numeric t_master_id becomes 0.
                                getCommonID =
                                        mArrayListRentDatas!!.get(pos).t_master_id?.toIntOrNull() ?: 0

                                println("ID $getCommonID")

                                mStringAI = mArrayListRentDatas!!.get(pos).property_active
                                mStringPN = mArrayListRentDatas!!.get(pos).p_name ?: ""
                                mStringDP = mArrayListRentDatas!!.get(pos).p_is_active

                                showAlertForEditDelete(mStringGetCurrentTabOption, getCommonID)

                            }
                        } else {
                            mAllMethods.ShowDialog(
                                    requireActivity(), "Validation Error",
                                    "You can not perform edit ,delete and detail of this income due to canceled " +
                                            "service.", "OK"
                            )
                        }
                    }
                }
        binding!!.headerTxtComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "Unpaid"
                binding!!.txtProname.visibility = View.GONE
                binding!!.viewCompletedSelected.visibility = View.VISIBLE
                binding!!.viewTodoSelected.visibility = View.GONE
                if (mAllMethods.check_Internet()) incomeUnPaidlist()
                else mAllMethods.ShowDialog(
                        requireActivity(), "Validation Error", "Please check your Internet connection.",
                        "OK"
                )
            }
        })
        binding!!.edtRentAmount.setTypeface(typeFaceRegular)
        binding!!.edtRentAmount.setOnKeyListener(this)
        // Same computation as the tax watcher, triggered from the rent side. An emptied rent field
        // becomes "0", giving tax "0.00" and final "0.00".
        binding!!.edtRentAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = binding!!.edtRentAmount.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb == "") {
                    binding!!.edtRentAmount.setText("0")
                }
                try {
                    val TaxpercentValue: Float = binding!!.edtTaxAmount.text.toString().toFloat()
                    var RentValue: String = binding!!.edtRentAmount.text.toString()
                    RentValue = RentValue.replace("[-+^:,]".toRegex(), "")
                    val RentAmountValue: Float = RentValue.toFloat()
                    var ttlAmt: Float = 0.0f
                    val totalTax: Float = TaxpercentValue * RentAmountValue
                    ttlAmt = totalTax / 100
                    binding!!.edtTaxAmountVal.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )
                    ttlAmt += RentAmountValue
                    binding!!.edtRentFinalAmount.setText(
                            String.format(
                                    "%.2f",
                                    ("" + ttlAmt).toDouble()
                            )
                    )

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    System.out.println("Exception ->$e")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.l1ExpenseSpnUnit.setVisibility(View.GONE)
        amountadapter = ArrayAdapter.createFromResource(
                this.activity!!,
                R.array.amount_type,
                R.layout.spin_layout
        )
        amountadapter!!.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
        binding!!.spnCategory.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // The entry with trans_id 0 (or an unparsable id) changes nothing. A real
                        // type switches the form and reloads the sub types.
                        tYID = mArrayListTransListDatas!!.get(position).trans_id?.toIntOrNull() ?: 0
                        mStringMainCatName = mArrayListTransListDatas!!.get(position).trans_name ?: ""

                        if (tYID != 0) {
                            // Names are compared exactly and case-sensitively. Any other name
                            // leaves the form as it was and only reloads sub types. Setting the
                            // tax text fires the tax watcher, so the totals are recomputed for the
                            // new type.
                            if (mArrayListTransListDatas!!.get(position).trans_name == "Expense") {
                                binding!!.llVendorName.setVisibility(View.VISIBLE)
                                binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
                                binding!!.edtTaxAmount.setEnabled(true)
                                binding!!.txtSubtype.setText("Select Expense Category")
                                binding!!.llSubtotalTotal.setVisibility(View.VISIBLE)
                            } else if (mArrayListTransListDatas!!.get(position).trans_name == "Income") {
                                binding!!.llVendorName.setVisibility(View.GONE)
                                // Income carries no tax: the rate is forced to "0" and the field
                                // is locked. Liability below is handled the same way.
                                binding!!.edtTaxAmount.setText("0")
                                binding!!.edtTaxAmount.setEnabled(false)
                                binding!!.txtSubtype.setText("Select Income Category")
                                binding!!.llSubtotalTotal.setVisibility(View.GONE)
                            } else if (mArrayListTransListDatas!!.get(position).trans_name == "Liability") {
                                binding!!.llVendorName.setVisibility(View.GONE)
                                binding!!.edtTaxAmount.setText("0")
                                binding!!.edtTaxAmount.setEnabled(false)
                                binding!!.txtSubtype.setText("Select Liability Category")
                                binding!!.llSubtotalTotal.setVisibility(View.GONE)
                            }
                            if (mAllMethods.check_Internet()) transSubType()
                            else mAllMethods.ShowDialog(
                                    requireActivity(), "Validation Error", "Please check your Internet " +
                                    "connection.", "OK"
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        binding!!.spnSubcategory.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // user_cat_id must be non-null for every listed sub type, because !!
                        // throws on null.
                        USCATID = mArrayListTransSubCatListDatas!![position].user_cat_id!!
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        binding!!.spnPropertyTanent.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // positionTenant holds the spinner item's text, not its index.
                        positionTenant =
                            binding!!.spnPropertyTanent.getItemAtPosition(position)
                                .toString()

                        // Spinner positions are assumed to line up with mArrayListTenantDatas.
                        // Position 0 counts as no tenant and hides the visible-to-tenant row.
                        if (mArrayListTenantDatas!!.size > 0) {
                            setTenantId(mArrayListTenantDatas!![position].t_id?.toIntOrNull()
                                ?: 0)
                            mStringTenantName = mArrayListTenantDatas!![position].t_name ?: ""
                        }
                        if (position == 0) {
                            binding!!.llVisibleToTenant.setVisibility(View.GONE)
                        } else {
                            binding!!.llVisibleToTenant.setVisibility(View.VISIBLE)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }


        binding!!.spnPropertyProperty.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // A p_id of 0, or one that does not parse, stops here. Every other
                        // selection reloads the unit list when online, whatever the edit state. In
                        // edit mode with no unit set yet, any open progress dialog is dismissed
                        // right away.
                        if (mArrayListPropertyDatas.size > 0) {
                            getPId = mArrayListPropertyDatas[position].p_id?.toIntOrNull() ?: 0
                            mStrina = mArrayListPropertyDatas[position].property_active ?: ""
                            mStringd = mArrayListPropertyDatas[position].p_is_active ?: ""
                            mStringpn = mArrayListPropertyDatas[position].p_name ?: ""
                            if (getPId != 0) {
                                if (isEditInAllModule) {
                                    if (getUnitId() != 0) {
                                        //For checking for internet

                                        if (mAllMethods.check_Internet()) {
                                            System.out.println("Unit has")
                                            unitList()
                                        } else {
                                            mAllMethods.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet " +
                                                            "connection.", "OK")
                                        }
                                    } else {
                                        //For checking for internet
                                        if (mAllMethods.check_Internet()) {
                                            unitList()
                                        } else {
                                            mAllMethods.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet " +
                                                            "connection.", "OK")
                                        }
                                        if (mProgressDialog != null) {
                                            mProgressDialog!!.dismiss()
                                        }
                                    }

                                } else {

                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        unitList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        binding!!.spnPropertyUnitName.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                    ) {
                        // A unit id of 0 stops here. In edit mode the tenant list is loaded
                        // through EditTenantList. When no tenant is set yet, the category spinner
                        // is also re-selected to match the stored tYID.
                        setUnitId(mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0)

                        if (getUnitId() != 0) {
                            if (isEditInAllModule) {
                                if (getTenantId() != 0) {
                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        EditTenantList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }

                                } else {
                                    //For checking for internet
                                    if (mAllMethods.check_Internet()) {
                                        EditTenantList()
                                    } else {
                                        mAllMethods.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.", "OK")
                                    }
                                    // Looks up the adapter position of the stored type id so the
                                    // category spinner shows it.
                                    val id =
                                            getIndexFromTransElement(mTrasAdapter, tYID.toString())
                                    println("id $id")
                                    binding!!.spnCategory.setSelection(id)
                                }
                            } else {
                                //For checking for internet
                                if (mAllMethods.check_Internet()) {
                                    TenantList()
                                } else {
                                    mAllMethods.ShowDialog(requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.", "OK")
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }


        binding!!.txtRentDataTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                hideToolTip()
                var imgOk: ImageView? = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                setMDatePicker(
                        mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                )
                var timePicker: TimePicker? =
                        mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                timePicker!!.setIs24HourView(false)
                if (isEditInAllModule) {
                    // Starts at the stored transaction date, with the month converted to 0-based.
                    getMDatePicker()!!.init(getY(), getM() - 1, getD(), null)
                }
                imgOk!!.setOnClickListener((TransDateListener(this@FragmentTransactionAll, timePicker)))
                mDialogRentRimDialog.show()
            }
        })
        binding!!.list.onItemClickListener =
                object : OnItemClickListener {
                    override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                    ) {
                        // Both getPId and getRentId take the property id. The tapped property
                        // opens in single mode on its paid list, the same state that mode 1 sets
                        // at creation.
                        getPId = mArrayListPropertyDatas[pos].p_id?.toIntOrNull() ?: 0
                        getRentId = mArrayListPropertyDatas[pos].p_id?.toIntOrNull() ?: 0
                        mStringGetPName = mArrayListPropertyDatas[pos].p_name ?: ""
                        StaticValues.mStringGetPName = mArrayListPropertyDatas[pos].p_name ?: ""
                        mArrayListPropertyDatas[pos].p_name
                        clickCounter = 300
                        mStringGetCurrentMode = "Single"
                        binding!!.list.visibility = View.GONE
                        binding!!.listIncome.visibility = View.VISIBLE
                        binding!!.l1RentSpnProperty.visibility = View.VISIBLE
                        binding!!.spnPropertyProperty.visibility = View.VISIBLE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods.check_Internet()) incomePaidlist()
                        else mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")

                    }
                }
        binding!!.l4Rent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCreateDialogSingleChoice("rent").show()
            }
        })

        binding!!.txtRentRim.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCreateDialogSingleChoiceReminder("rent").show()
            }
        })
        // setCurrentTime also runs once at creation, so the date field starts at the current time.
        setCurrentTime()

        //back functionality
        binding!!.root.isFocusableInTouchMode = true
        // The root must be focusable and hold focus to receive key events, and the back handling
        // below depends on that.
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                    arg0: View,
                    keyCode: Int,
                    event: KeyEvent
            ): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Back is handled on key up only. The key-down event returns false and passes
                // through, so backKeyAction runs once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        backKeyAction()
                        return true
                    }
                }
                return false
            }
        })


        //initiating each field listeners for error showing
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        // setError(text, icon) draws the icon with whatever bounds it already has, so they are set
        // to the intrinsic size first. A missing drawable is passed as null and shows no icon.
        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            drawable.bounds = Rect(0, 0, width, height)
        }

        // Attaches the shared pass-through listeners to every spinner on the form.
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

        // Focusing a field shows its hint as an error on that field alone and clears the others.
        // Losing focus clears all of them.
        binding!!.edtExpenseRecuEvery.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding!!.edtExpenseRecuEvery.setError("Recur Every", drawable)
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                } else {
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                }
            }

        }
        // The hint stays while the trimmed text is empty and disappears once the field holds any
        // non-blank character.
        binding!!.edtExpenseRecuEvery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val str: String = binding!!.edtExpenseRecuEvery.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb.length > 0) {
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding!!.edtExpenseRecuEvery.setError("Recur Every", drawable)
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same rule as the recur-every field, with the "Days" hint.
        binding!!.radOvrerdue2.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding!!.radOvrerdue2.setError("Days", drawable)
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                } else {
                    binding!!.edtRentAmount.setError(null, null)
                    binding!!.radOvrerdue2.setError(null, null)
                    binding!!.edtEndBy.setError(null, null)
                    binding!!.edtRentLateFeesValue.setError(null, null)
                    binding!!.edtExpenseDateTime.setError(null, null)
                    binding!!.edtRentNote.setError(null, null)
                    binding!!.edtExpenseRecuEvery.setError(null, null)
                }
            }

        }

        binding!!.radOvrerdue2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val str: String = binding!!.radOvrerdue2.text.toString()
                var startt = 0
                var endd = str.length - 1
                var backward = true
                var sb: String? = null
                while (startt <= endd) {
                    val c = str[if (backward) startt else endd]
                    val isWhitespace = c.code <= 0x20
                    if (backward) {
                        if (!isWhitespace) {
                            backward = false
                        } else {
                            startt++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        } else {
                            endd--
                        }
                    }
                }
                sb = str.subSequence(startt, endd + 1).toString()
                if (sb.length > 0) {
                    binding!!.radOvrerdue2.setError(null, null)
                } else {
                    binding!!.radOvrerdue2.setError("Days", drawable)
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Any touch on the form clears errors and focus on amount and note, hides the keyboard,
        // and lets the parent intercept touches again. Returning false lets the scroll view keep
        // scrolling.
        binding!!.sclAddExpense.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                requireActivity().findViewById<View>(R.id.rel_trans).parent.requestDisallowInterceptTouchEvent(false)
                binding!!.edtRentAmount.setError(null, null)
                binding!!.edtRentNote.setError(null, null)

                binding!!.edtRentAmount.clearFocus()
                binding!!.edtRentNote.clearFocus()

                val act = requireActivity()
                mAllMethods.hideSoftKeyboard(act)
                return false
            }
        })

        return binding!!.root
    }
}
