package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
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
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.ExpenseAllData
import parser.ExpenseListData
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetAllRentList
import parser.GetAllTenantList
import parser.GetExpenseDetail
import parser.GetExpenseList
import parser.GetIncomeList
import parser.GetMLDetail
import parser.GetMLList
import parser.GetPropertyCompTaskList
import parser.GetPropertyList
import parser.GetPropertyPendTaskList
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTransDetail
import parser.GetTransList
import parser.GetTransSubCatList
import parser.GetUnitList
import parser.IncomeListData
import parser.MLData
import parser.PropertyCompTaskData
import parser.PropertyData
import parser.PropertyPendTaskData
import parser.RentData
import parser.TaskReplyData
import parser.TenantAllData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

/**
 * One fragment serves five modes picked by mStringCurrentMode: "task", "ml", "rent", "ex" and
 * "tenant". Each mode shows either a list (mStringModule "detail") or its add form, and a shared
 * set of dialogs, pickers and spinners feeds the fields that are sent.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    companion object {
        /**
         * This value is shared by every instance and is read in onCreateView, so it must be set
         * before the view is created. Values are compared ignoring case.
         */
        var mStringCurrentMode: String? = null
    }

    lateinit var binding: LayoutMlTaskListBinding
    private var cday: Int = 0
    private var cmonth: Int = 0
    private lateinit var currentDate: Calendar
    private var cyear: Int = 0
    lateinit var getAddressBook: GetAddressBook
    lateinit var getTenantDetail: GetTenantDetail
    var isEditInAllModule = false
    private lateinit var mAlertBeforeAdapter: AlertBeforeAdapter
    private lateinit var mAlertTypeAdapter: AlertTypeAdapter
    var mAllMethods: AllMethods? = null
    var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null
    var mArrayListExpenseAllDatas: ArrayList<ExpenseAllData>? = null
    var mArrayListExpenseListDatas: ArrayList<ExpenseListData>? = null
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    var mArrayListMLDatas: ArrayList<MLData>? = null
    var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListRentDatas: ArrayList<RentData>? = null
    private var mArrayListTaskReplyDatas: ArrayList<TaskReplyData>? = null
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mArrayListTransListDatas: ArrayList<TransListData>? = null
    var mArrayListTransSubCatListDatas: ArrayList<TransSubCatListData>? = null
    var mArrayListUnits: ArrayList<Units>? = null
    private lateinit var mCalendarRent: Calendar
    private lateinit var mCalendarTanentEndDate: Calendar
    private lateinit var mCalendarTanentStartDate: Calendar
    private lateinit var mCheckBoxListivewHeaderRented: CheckBox
    private lateinit var mDateCurrentDate: Date
    lateinit var mDatePicker: DatePicker
    private lateinit var mDateTanentEndDate: Date
    private lateinit var mDateTanentStartDate: Date
    lateinit var mDialoDoc: Dialog
    lateinit var mDialog: Dialog
    lateinit var mDialogRentRimDialog: Dialog
    private lateinit var mFileUtils: FileUtils
    private lateinit var mGetAllExpenseList: GetAllExpenseList
    private lateinit var mGetAllRentList: GetAllRentList
    private lateinit var mGetAllTenantList: GetAllTenantList
    private lateinit var mGetExpenseDetail: GetExpenseDetail
    private lateinit var mGetExpenseList: GetExpenseList
    private lateinit var mGetIncomeList: GetIncomeList
    private lateinit var mGetMLDetail: GetMLDetail
    private lateinit var mGetMLList: GetMLList
    private lateinit var mGetPropertyCompTaskList: GetPropertyCompTaskList
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mGetPropertyPendTaskList: GetPropertyPendTaskList
    private lateinit var mGetSecretKey: GetSecretKey
    private lateinit var mGetTaskDetail: GetTaskDetail
    private lateinit var mGetTenantDetail: GetTenantDetail
    private lateinit var mGetTenantList: GetTenantList
    private lateinit var mGetTransDetail: GetTransDetail
    lateinit var mGetTransList: GetTransList
    lateinit var mGetTransSubCatList: GetTransSubCatList
    private lateinit var mGetUnitList: GetUnitList
    private lateinit var mImageViewAddSubHeader: ImageView
    private lateinit var mImageViewBAckSubHeader: ImageView
    private lateinit var mImageViewDeleteHeaderBack: ImageView
    private lateinit var mImageViewHeaderPropertyImage: ImageView
    private lateinit var mImageViewHeaderTitleIcon: ImageView
    private lateinit var mLinearLayoutFooterIncome: LinearLayout
    private lateinit var mLinearLayoutFooterML: LinearLayout
    private lateinit var mLinearLayoutOptionTab: LinearLayout
    private lateinit var mPostParseGet: PostParseGet
    private lateinit var mRelativeLayoutHeaderDelete: RelativeLayout
    private lateinit var mRelativeLayoutHeaderOther: RelativeLayout
    private lateinit var mRelativeLayoutMileageTrackerHeader: RelativeLayout
    private var mTanenatListApdter: TanenatListApdter? = null
    private lateinit var mTextViewFooterPaid: TextView
    private lateinit var mTextViewListviewHeaderPreoName: TextView
    private lateinit var mTextViewTabOptionOverdue: TextView
    private lateinit var mTextViewTaskStatus: TextView
    private lateinit var mTextViewTitelSubHeader: TextView
    private lateinit var mTextViewTotalCost: TextView
    private lateinit var mTextViewTotalMilaeage: TextView
    private lateinit var mViewFooter: View
    private lateinit var mViewHeader: View
    private lateinit var path: List<String>
    private var rday: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    private var rmonth: Int = 0
    private var ryear: Int = 0
    var tendday: Int = 0
    var tendmonth: Int = 0
    var tendyear: Int = 0
    var tstartday: Int = 0
    var tstartmonth: Int = 0
    var tstartyear: Int = 0
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    /**
     * These defaults match the radios checked when the transaction panel opens.
     */
    var mGetPaymentType = "Cash"
    var mGetPaymentStatus = "Paid"
    private var mPriorityArr =
        arrayOf<String>("Low", "Medium", "High", "Urgent")
    private var counterClik = 0
    private var mStringModule: String? = null
    private var mStringGetCurrentDate: String? = null
    private var mStringGetNextDate: String? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private val mAddressBookList = ArrayList<AddressBookData>()
    var mStringGetTanentLeaseDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

      //////////  Main binding
        binding = LayoutMlTaskListBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // An empty VmPolicy turns off every VM-wide StrictMode check for the whole process, not
        // only for this fragment.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        /**Get From Transction Id List**/
        mGetTransList= GetTransList(listOf<TransListData>())
        /**Get From SubCategory List**/
         mGetTransSubCatList= GetTransSubCatList(listOf<TransSubCatListData>())

        getTenantDetail= GetTenantDetail(emptyList(), emptyList())

        binding.txtTaskCounter.setTypeface(typeFaceRegular)
        mDialoDoc = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mFileUtils = FileUtils()
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        // requestWindowFeature has to run before any content is set on the dialog; each click
        // handler calls setContentView later.
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        getAddressBook=GetAddressBook((listOf()))



        binding.imgPost.setTypeface(typeFaceRegular)
        binding.txtWho1.setTypeface(typeFaceRegular)
        binding.txtWho2.setTypeface(typeFaceRegular)
        binding.txtWho3.setTypeface(typeFaceRegular)
        binding.txtWho4.setTypeface(typeFaceRegular)
        binding.txtWho5.setTypeface(typeFaceRegular)
        binding.txtSubtype.setTypeface(typeFaceRegular)
        binding.txtRauInfo.setTypeface(typeFaceRegular)


        // The host activity must be a DrawerActivity. Any other host fails the cast, and the !!
        // fails when the activity is gone.
        val actionBar = (activity as DrawerActivity?)!!.supportActionBar
        actionBar?.show()
        val window = requireActivity().window
        // Window.statusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )

        if (mStringCurrentMode.equals("task", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Tasks")
        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Mileage")
        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Income")
        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Expense")
        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Tenant")
        }


        binding.chkAddAsTrans.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.llTransDetail.visibility = View.VISIBLE
                if (!mPostParseGet.isNetError()) {
                    TransTypeAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity() as Activity,
                        getString(R.string.network_error),
                        "Ok"
                    )
                }
                // Checking these radios runs their change listeners, which put mGetPaymentStatus
                // back to "Paid" and mGetPaymentType back to "Cash" each time the transaction
                // panel opens.
                binding.rdoPaid.isChecked = true
                binding.rdoCash.isChecked = true
            } else {
                binding.llTransDetail.visibility = View.GONE
            }
        }

        ///Priority
        val adapter =
            ArrayAdapter<String>(activity as Context, R.layout.spin_layout, android.R.id.text1,
                mPriorityArr)
        binding.spnTaskPriority.setAdapter(adapter)
        binding.spnTaskPriority.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    // mPriorityPosoitionArr is read with the spinner position of mPriorityArr, so
                    // the two arrays must keep the same order and length.
                    val selectedItem = mPriorityPosoitionArr[position]
                    mGetPriority=selectedItem
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


        //Download Image Code Start
        binding.btnDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fileName = binding.txtTaskCounter.text.toString().trim { it <= ' ' }

                // The file name shown in txtTaskCounter is appended to the image base link to form
                // the download URL.
                if (!(fileName).equals("No file selected", ignoreCase = true)) {
                    url = StaticValues.mStringWORAPILINKImage + fileName
                    if (mAllMethods!!.check_Internet()) {
                        ImageDownloadAndSave().execute() //ImageDownload
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })


        //Delete Image Code Start
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val builder = (AlertDialog.Builder(activity as Context))
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete", DeleteAttachmentListener())
                    .setNegativeButton("Cancel", CancelDeleteListener())
                val alert = builder.create()
                alert.show()
            }
        })


        binding.spnVendorName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The spinner position indexes mAddressBookList directly, so that list must stay
                // in the same order as the vendor spinner's items. The vendor id is copied to both
                // the expense field and the transaction field.
                mGetVendorName=mAddressBookList[position].address_book_id
                mGetVendorNameTrans=mAddressBookList[position].address_book_id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.btnAddVendor.setOnClickListener {

            val inflater = LayoutInflater.from(activity as Context?)
                .inflate(R.layout.dialog_add_vendor, null)

            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    requireActivity() as Context?,
                    R.style.AppTheme
                )
            )

            builder.setView(inflater)
            val editText = inflater.findViewById<View>(R.id.edt_vendor_name) as EditText
            builder.setPositiveButton("Submit", VendorSubmitListener())
            builder.setNegativeButton("Cancel", VendorCancelListener(editText))
            val dialog = builder.create()
            // The keyboard opens together with the dialog so the name can be typed at once.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            dialog.show()
            // getButton returns the button only after show(). Replacing its click listener drops
            // the builder's automatic dismiss, so the dialog stays open until
            // VendorSubmitClickListener closes it through the dialog it is given.
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener(VendorSubmitClickListener(editText,dialog))

        }

        binding.btnAddSubType.setOnClickListener {
            // An item id of 0 is treated as no transaction type chosen, and adding a subtype is
            // refused.
            if (binding.spnTransType.selectedItemId == 0L) {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please select Transaction Type",
                    "Ok"
                )
            } else {
                val inflater = LayoutInflater.from(activity as Context?)
                    .inflate(R.layout.dialog_add_income_expense_type, null)

                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity() as Context?,
                        R.style.AlertDialogStyle
                    )
                )
                builder.setTitle("Add " + mStringMainCatName + " Type")
                builder.setView(inflater)
                val editText = inflater.findViewById<View>(R.id.edt_message) as EditText
                builder.setPositiveButton("Submit", TypeSubmitListener())
                builder.setNegativeButton("Cancel", TypeCancelListener(editText))
                val dialog = builder.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                // As with the vendor dialog, the positive button's click is taken over after
                // show(), so TypeSubmitClickListener decides when the dialog closes.
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener(TypeSubmitClickListener(editText,dialog))
            }
        }

        binding.edtSubTotal.setTypeface(typeFaceRegular)
        binding.edtSubTotal.setOnKeyListener(this)
        binding.edtSubTotal.addTextChangedListener(
            GenericTextWatcher(
                binding.edtSubTotal
            )
        )

        // The total cannot take focus or key input; only code writes it.
        binding.edtTotalAmount.isFocusable = false
        binding.edtTotalAmount.isFocusableInTouchMode = false
        binding.edtTotalAmount.setTypeface(typeFaceRegular)
        binding.edtTotalAmount.setOnKeyListener(null)

        binding.edtTransDate.setTypeface(typeFaceRegular)
        binding.edtTransDate.setOnKeyListener(null)
        binding.edtTransDate.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            hideTollTip()
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {

                // DatePicker.init takes a zero-based month, so the stored month tam is passed less
                // one; the same applies to m, em and mlm below.
                mDatePicker.init(tay, tam - 1, tad, null)
                mTimePicker.setCurrentHour(tch)
                mTimePicker.setCurrentMinute(tcmin)
            }

            ImageViewection.setOnClickListener(RentDateSetListener(mDatePicker, mTimePicker))
            mDialogRentRimDialog.show()
        }

        binding.btnAddDeduction.setOnClickListener {
            // Deductions and additions need a sub total first, and that sub total, with
            // surrounding whitespace and control characters trimmed, is passed to the dialog as
            // "SubTotal".
            if (!binding.edtSubTotal.text.toString().equals("")) {
                val additionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                // "Refrence" selects which list the dialog edits, and "From" set to "Add" opens it
                // for a new entry.
                bundle.putString("Refrence", "Deduction(s)")
                bundle.putString("From", "Add")
                bundle.putString("SubTotal", binding.edtSubTotal.text.toString().trim { it <= ' ' })
                additionalTaxDialog.arguments = bundle
                additionalTaxDialog.setListener(DeductionListener())
                additionalTaxDialog.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please enter Sub Total to add Deductions",
                    "Ok"
                )
            }
        }

        binding.btnAddAddition.setOnClickListener {
            if (!binding.edtSubTotal.text.toString().equals("")) {
                val additionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                bundle.putString("Refrence", "Addition(s)")
                bundle.putString("From", "Add")
                bundle.putString("SubTotal", binding.edtSubTotal.text.toString().trim { it <= ' ' })
                additionalTaxDialog.arguments = bundle
                additionalTaxDialog.setListener(AdditionListener())
                additionalTaxDialog.show(requireActivity().supportFragmentManager, "Additional Tax")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity() as Activity,
                    "Please enter Sub Total to add Additions",
                    "Ok"
                )
            }
        }

        binding.listAdditionalTax.setExpanded(true)

        binding.listAdditionalTax.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val wrapper: Context = ContextThemeWrapper(requireActivity() as Context?, R.style.PopupMenu)
                val popupMenu = PopupMenu(wrapper, view)
                popupMenu.menuInflater.inflate(R.menu.edit_delete_additional_tax, popupMenu.menu)
                // The tapped tax row and its position go to the menu listener so edit and delete
                // act on that row.
                val additionalTaxModel = parent.getItemAtPosition(position) as AdditionalTaxModel
                popupMenu.setOnMenuItemClickListener(TaxMenuItemListener(additionalTaxModel,position))
                popupMenu.show()
            }


        binding.spnTransType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // A trans_id that is missing or not numeric becomes 0. With 0, no subtype list is
                // loaded and the subtype label keeps its text.
                TYID = mArrayListTransListDatas!![position].trans_id?.toIntOrNull() ?: 0
                mStringMainCatName = mArrayListTransListDatas!![position].trans_name?:""
                if (TYID != 0) {
                    if (mArrayListTransListDatas!![position].trans_name.equals("Expense")) {
                        binding.txtSubtype.text = "Select Expense Category"
                        // Only an Expense transaction carries the chosen vendor; Income and every
                        // other type send "0" as the transaction vendor.
                        mGetVendorNameTrans = mGetVendorName
                    } else if (mArrayListTransListDatas!![position].trans_name.equals("Income")) {
                        binding.txtSubtype.text = "Select Income Category"
                        mGetVendorNameTrans = "0"
                    } else {
                        binding.txtSubtype.text = "Select Liability Category"
                        mGetVendorNameTrans = "0"
                    }

                    if (mAllMethods!!.check_Internet()) {
                        transSubType()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spnTransSubType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                USCATID=mArrayListTransSubCatListDatas!![position].user_cat_id?:""

                // An entry whose user_cat_id is "-1" cannot stay selected; choosing it moves the
                // spinner back to the first entry.
                if (USCATID.equals("-1",true)){
                    binding.spnTransSubType.setSelection(0)
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        //Tablayout
        binding.headerLlOption.visibility = View.VISIBLE

        //Radio Button Listner
        binding.rdoPaid.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentStatus = "Paid"
        }

        binding.rdoUnpaid.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentStatus = "Unpaid"

        }

        binding.rdoCash.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Cash"
        }

        binding.rdoCheque.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Cheque"
        }

        binding.rdoOther.setOnCheckedChangeListener { buttonView, isChecked ->
            mGetPaymentType = "Other"
        }
        mDialog = Dialog(
            activity as Context, android.R.style.Theme_Holo_Dialog
        )
        mDialog.setCancelable(true)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(activity)
        // The labels this adapter shows are compared as plain text in the spnAlertBefore listener,
        // so renaming one here also requires changing the matching branch there.
        mAlertBeforeAdapter= AlertBeforeAdapter(mStringAlertBefore)
        binding.spnAlertBefore.setAdapter(mAlertBeforeAdapter)

        mGetTransDetail = GetTransDetail(emptyList(), emptyList())
        mGetExpenseDetail = GetExpenseDetail(emptyList())

        mDialoDoc = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mArrayListUnits = ArrayList<Units>()
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDialogRentRimDialog = Dialog(activity as Context, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mArrayListTaskReplyDatas = ArrayList<TaskReplyData>()
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)

        mArrayListExpenseListDatas = ArrayList<ExpenseListData>()
        mArrayListIncomeListDatas = ArrayList<IncomeListData>()
        // Same ordering rule: the title feature is dropped here, before the picker handlers set
        // content on this dialog.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        currentDate = Calendar.getInstance()
        cyear = currentDate.get(Calendar.YEAR)
        cmonth = currentDate.get(Calendar.MONTH)
        cday = currentDate.get(Calendar.DATE)
        mDateCurrentDate = Date(cyear, cmonth, cday)

        mGetUnitList = GetUnitList(emptyList())
        mGetExpenseList = GetExpenseList(emptyList())
        mGetIncomeList = GetIncomeList(emptyList())
        binding.radTenantCurrent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tenant status codes are "a" for current, "c" for past and "b" for waiting.
                mStringGetTenantStatus = "a"
            }
        })
        binding.radTenantPast.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTenantStatus = "c"
            }
        })
        binding.radTenantWait.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTenantStatus = "b"
            }
        })
        binding.imgPost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialog.setContentView(R.layout.dialog_replay)
                mEditTextAnswer =
                    mDialog.findViewById<View>(R.id.dialog_txt_note_value) as EditText
                val mTextViewSave = mDialog.findViewById<View>(R.id.dialog_save_unit) as TextView
                val mTextViewCancel =
                    mDialog.findViewById<View>(R.id.dialog_cancel_unit) as TextView
                mTextViewCancel.setOnClickListener(DialogCancelListener())
                mTextViewSave.setOnClickListener(DialogSaveListener())
                mDialog.show()
            }
        })
        binding.imgBrowse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A pkg value of "1" marks the free plan, which cannot attach files.
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You cannot access this feature as you are using Free plan. Inorder to use this feature upgrade your plan.",
                        "OK"
                    )
                } else {
                    showDialogChoise()
                }
            }
        })
        binding.imgRemove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "No file selected" doubles as the empty marker, and the download handler skips a
                // file whose name equals it. Clearing resets the name and all size counters
                // together.
                binding.txtTaskCounter.text = "No file selected"
                mStringFIle = ""
                mStringFileSize = "0"
                mLongFileSize = 0
                mLongFileTempSize = 0
            }
        })

        currentDate = Calendar.getInstance()
        tstartyear = currentDate.get(Calendar.YEAR)
        tstartmonth = currentDate.get(Calendar.MONTH)
        tstartday = currentDate.get(Calendar.DATE)
        mCalendarTanentStartDate = currentDate
        mCalendarRent = Calendar.getInstance()
        ryear = mCalendarRent.get(Calendar.YEAR)
        // rmonth is stored 1-based, unlike cmonth, tstartmonth and tendmonth, which keep
        // Calendar's zero-based month.
        rmonth = mCalendarRent.get(Calendar.MONTH) + 1
        rday = mCalendarRent.get(Calendar.DATE)
        rhour = mCalendarRent.get(Calendar.HOUR_OF_DAY)
        rmin = mCalendarRent.get(Calendar.MINUTE)
        // This builds a yyyy-MM-dd string by hand. Zero-based months 9, 10 and 11 become two-digit
        // "10" to "12" with no pad, every other month gets a "0" prefix, and days 1 to 9 get a "0"
        // prefix. For example, tstartmonth 2 and tstartday 5 give "tstartyear-03-05", and
        // tstartmonth 10 with day 12 gives "-11-12".
        if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
            if (tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8 || tstartday == 9) {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-" + (tstartmonth + 1) + "-" + tstartday
            }
        } else {
            if (tstartday == 9 || tstartday == 1 || tstartday == 2 || tstartday == 3 || tstartday == 4 || tstartday == 5 || tstartday == 6 || tstartday == 7 || tstartday == 8) {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-0" + (tstartmonth + 1) + "-0" + tstartday
            } else {
                mStringGetCurrentDate =
                    tstartyear.toString() + "-0" + (tstartmonth + 1) + "-" + tstartday
            }
        }
        mGetTenantDetail = GetTenantDetail(emptyList(), emptyList())
        mCalendarTanentEndDate = Calendar.getInstance()
        // The end date keeps today's month and day and only advances the year.
        tendyear = mCalendarTanentEndDate.get(Calendar.YEAR) + 1
        tendmonth = mCalendarTanentEndDate.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate.get(Calendar.DATE)
        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        // This uses the same padding rules as the start date. The end year is one more than the
        // current year, so the default tenancy runs one year from today, on the same month and
        // day.
        if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate =
                    tendyear.toString() + "-" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = tendyear.toString() + "-" + (tendmonth + 1) + "-" + tendday
            }
        } else {
            if (tendday == 9 || tendday == 1 || tendday == 2 || tendday == 3 || tendday == 4 || tendday == 5 || tendday == 6 || tendday == 7 || tendday == 8) {
                mStringGetNextDate =
                    tendyear.toString() + "-0" + (tendmonth + 1) + "-0" + tendday
            } else {
                mStringGetNextDate = tendyear.toString() + "-0" + (tendmonth + 1) + "-" + tendday
            }
        }
        // The lease alert date, the tenant start date and the tenant end date are all shown with
        // these defaults before the user picks anything.
        mStringGetTanentLeaseDate = mStringGetCurrentDate
        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate

        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate

        mAlertTypeAdapter = AlertTypeAdapter(alert_type)

         binding.spnAlertYesNo.setAdapter(mAlertTypeAdapter)

        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
        binding.edtTanantCedate.text = mStringGetTanentEndDate
        mGetAllExpenseList = GetAllExpenseList(emptyList())
        mGetAllExpenseList = GetAllExpenseList(emptyList())
        mGetTransDetail = GetTransDetail(emptyList(), emptyList())

        mGetAllTenantList = GetAllTenantList(emptyList())
        mGetTenantList = GetTenantList(emptyList())
        binding.spnTaskTanentName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // A tenant id that is missing or not numeric is stored as 0.
                tenantId= mArrayListTenantDatas!![position].t_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnAlertBefore.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                mStringGetAlertBefore = binding.spnAlertBefore.getItemAtPosition(position)
                    .toString()
                // Each label here must match an entry of mStringAlertBefore, ignoring case. A
                // label that matches no branch leaves ty, tm and td as they were.
                if (mStringGetAlertBefore.equals("1 day", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    // The five-argument Date constructor takes a zero-based month, hence tm - 1,
                    // and counts the year from 1900. Hour and minute are 0, so the reminder sits
                    // at midnight.
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -1)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy", so field 2 is
                    // the day of month of the shifted date. For example, tkday 3 with "2 days"
                    // gives "01", and td becomes 1.
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    // Only td is replaced here. ty and tm keep tkyear and tkmonth, and tkhour and
                    // tkmin have already been set to 0.
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("2 days", ignoreCase = true)) {
                    val alertDayMonthCalender = Calendar.getInstance()
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -2)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("3 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -3)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("4 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -4)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("5 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -5)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("6 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -6)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("7 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -7)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("8 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -8)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("9 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -9)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("10 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -10)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("15 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -15)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("20 days", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -20)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("1 month", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -30)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("2 months", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -60)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                } else if (mStringGetAlertBefore.equals("3 months", ignoreCase = true)) {
                    ty = tkyear
                    tkmin = 0
                    tm = tkmonth
                    td = tkday
                    tkhour = 0
                    val alertDayMonthCalender = Calendar.getInstance()
                    mDateSetDateForRentReminder = Date(ty, tm - 1, td, 0, 0)
                    alertDayMonthCalender.time = mDateSetDateForRentReminder
                    alertDayMonthCalender.add(Calendar.DATE, -90)
                    val calc = alertDayMonthCalender.time
                    val alertDate = calc.toString()
                    val albt = alertDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val alertD = albt[2]
                    td = alertD.toIntOrNull() ?: 0
                    println("Befor DAy $calc")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc.findViewById<View>(R.id.path) as TextView
                val mTextViewCancel =
                    mDialoDoc.findViewById<View>(R.id.dialog_cancel) as TextView
                val mListView = mDialoDoc.findViewById<View>(R.id.list_doc) as ListView
                // Attachments are browsed from this app's external Pictures folder.
                root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                getDir(root)
                mTextViewCancel.setOnClickListener(DocCancelListener())
                mListView.onItemClickListener =
                    DocItemClickListener()
                mDialoDoc.show()
            }
        })
        //////////Start Time
        binding.tanentL7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tstartyear, tstartmonth - 1, tstartday, null
                    )
                }
                mOk.setOnClickListener(StartDateOkListener(mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.tanentL8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tendyear, tendmonth - 1, tendday, null
                    )
                }
                mOk.setOnClickListener(EndDateOkListener(mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.tanentL71.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialoDoc.setContentView(R.layout.dialog_frequncy)
                val mOk = mDialoDoc.findViewById<View>(R.id.img_ok) as ImageView
                val mDatePicker = mDialoDoc.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialoDoc.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)
                if (isEditInAllModule) {
                    mDatePicker.init(
                        tleaseyear, tleasemonth - 1, tleaseday, null
                    )
                }
                mOk.setOnClickListener(LeaseDateOkListener(mDatePicker))
                mDialoDoc.show()
            }
        })

        binding.imgAddTenant.setOnClickListener {
            showDialogTanentChoise()
        }


        binding.radExpenseComplete.setOnClickListener { mStringGetEStatus = "Unpaid" }
        binding.radExpenseTodo.setOnClickListener { mStringGetEStatus = "Paid" }
        // Cash and check both mean paid and clear the unpaid radio; NA means unpaid and checks it.
        binding.radCheck.setOnClickListener {
            mStringGetPaymentType = "check"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = true
            binding.radRentComplete.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Paid"
        }
        binding.radCash.setOnClickListener {
            mStringGetPaymentType = "cash"
            binding.radCash.isChecked = true
            binding.radCheck.isChecked = false
            binding.radRentComplete.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Paid"
        }
        binding.radNa.setOnClickListener {
            mStringGetPaymentType = "NA"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = false
            binding.radRentComplete.isChecked = true
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
            mStringGetRStatus = "Unpaid"
        }
        // Marking rent unpaid forces payment type NA and makes cash and check unclickable until a
        // paid option is chosen again.
        binding.radRentComplete.setOnClickListener {
            mStringGetRStatus = "Unpaid"
            binding.radCash.isChecked = false
            binding.radCheck.isChecked = false
            binding.radNa.isChecked = true
            binding.radCash.isClickable = false
            binding.radCheck.isClickable = false
            binding.radNa.isClickable = true
        }
        // Marking rent paid defaults the payment type radio to cash and makes all three types
        // clickable again.
        binding.radRentTodo.setOnClickListener {
            mStringGetRStatus = "Paid"
            binding.radCash.isChecked = true
            binding.radCheck.isChecked = false
            binding.radNa.isChecked = false
            binding.radCash.isClickable = true
            binding.radCheck.isClickable = true
            binding.radNa.isClickable = true
        }


        binding.spnExpenseType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {

                mStringGetExpenseType = mArrayListExpenseListDatas!![position].user_cat_id ?:""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.l3Rent.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker

            val mTimePicker = mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {
                // Unlike the other picker dialogs, this one stores the DatePicker in the field
                // mDatePicker rather than a local. RentTimeOkListener is handed only the time
                // picker.
                mDatePicker.init( y,  m - 1, d, null)
                mTimePicker.setCurrentHour( ch)
                mTimePicker.setCurrentMinute( cmin)
            }
            ImageViewection.setOnClickListener(RentTimeOkListener(mTimePicker))
            mDialogRentRimDialog.show()
        }

        binding.l4Expense.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {
                mDatePicker.init( ey,  em - 1, ed, null)
                mTimePicker.setCurrentHour(ech)
                mTimePicker.setCurrentMinute(ecmin)
            }
            ImageViewection.setOnClickListener(ExpenseTimeOkListener(mDatePicker,mTimePicker))
            mDialogRentRimDialog.show()
        }


        mGetPropertyList = GetPropertyList(emptyList())
        mGetAllRentList = GetAllRentList(emptyList())
        val sampleSharedPreferencesLogin = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )
        mStringGetSecretKey = sampleSharedPreferencesLogin.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        mViewFooter = View.inflate(
            requireActivity(),
            R.layout.ml_footer, null
        )
        mGetPropertyPendTaskList = GetPropertyPendTaskList(emptyList())
        mGetPropertyCompTaskList = GetPropertyCompTaskList(emptyList(), emptyList())

        ////////Add Task
        binding.edtTaskType.setTypeface(typeFaceRegular)
        binding.edtTaskType.setFocusableInTouchMode(true)
        binding.edtTaskType.requestFocus()
        binding.edtTaskType.setOnKeyListener(this)
        binding.edtTaskNote.setTypeface(typeFaceRegular)
        binding.edtTaskNote.setFocusableInTouchMode(true)
        binding.edtTaskNote.requestFocus()
        binding.edtTaskNote.setOnKeyListener(this)
        binding.txtTaskDateTime.setOnKeyListener(null)
        binding.txtTaskDateTime.setTypeface(typeFaceRegular)
        binding.txtTaskDueDateTime.setTypeface(typeFaceRegular)
        binding.txtTaskDueDateTime.setOnKeyListener(null)
        mGetSecretKey = GetSecretKey()

        ///////MileAge
        mGetMLDetail = GetMLDetail(emptyList())
        mArrayListPendTaskDatas = ArrayList<PropertyPendTaskData>()
        // The footer is added as not selectable, so taps on it do not reach the list's item click
        // handler.
        binding.list.addFooterView(mViewFooter, null, false)
        mViewHeader = View.inflate(
            requireActivity(),
            R.layout.listview_header_manage_property, null
        )
        mRelativeLayoutHeaderOther =
            mViewHeader.findViewById<View>(R.id.rel_other) as RelativeLayout
        mRelativeLayoutHeaderDelete =
            mViewHeader.findViewById<View>(R.id.rel_row_delete) as RelativeLayout
        mTextViewTaskStatus =
            mViewHeader.findViewById<View>(R.id.header_txt_title) as TextView
        mGetMLList = GetMLList(emptyList())
        mTextViewTotalMilaeage =
            mViewFooter.findViewById<View>(R.id.txt_total_milage_title_value) as TextView
        mTextViewTotalCost =
            mViewFooter.findViewById<View>(R.id.txt_total_milage_title_cost_value) as TextView
        mLinearLayoutFooterML =
            mViewFooter.findViewById<View>(R.id.ll_mls) as LinearLayout
        mLinearLayoutFooterIncome =
            mViewFooter.findViewById<View>(R.id.fin_foote_total_expense) as LinearLayout
        mTextViewFooterPaid = mViewFooter.findViewById<View>(R.id.txt_paid_value) as TextView
        mRelativeLayoutMileageTrackerHeader =
            mViewHeader.findViewById<View>(R.id.rel_milage_track_header) as RelativeLayout

        ///////Property Manager
        binding.headerTxtToDo.setTypeface(typeFaceRegular)
        binding.headerTxtToDo.text = "Pending"
        mTextViewTabOptionOverdue =
            mViewHeader.findViewById<View>(R.id.header_txt_overdue) as TextView
        binding.headerTxtComplete.setTypeface(typeFaceRegular)
        mImageViewHeaderPropertyImage =
            mViewHeader.findViewById<View>(R.id.header_img) as ImageView
        mLinearLayoutOptionTab =
            mViewHeader.findViewById<View>(R.id.header_ll_option) as LinearLayout
        mImageViewBAckSubHeader =
            mViewHeader.findViewById<View>(R.id.header_back_icon) as ImageView
        mImageViewAddSubHeader =
            mViewHeader.findViewById<View>(R.id.header_add_icon) as ImageView
        mTextViewTitelSubHeader =
            mViewHeader.findViewById<View>(R.id.titel_header_1) as TextView
        mImageViewHeaderTitleIcon =
            mViewHeader.findViewById<View>(R.id.header_title_icon) as ImageView
        binding.radTaskTodo.setTypeface(typeFaceRegular)
        binding.radTaskComplete.setTypeface(typeFaceRegular)
        binding.radTaskAlertYes.setTypeface(typeFaceRegular)
        binding.radTaskAlertNo.setTypeface(typeFaceRegular)

        //////row_mannage_Property
        mTextViewListviewHeaderPreoName =
            mViewHeader.findViewById<View>(R.id.list_header_pro_name) as TextView
        mCheckBoxListivewHeaderRented =
            mViewHeader.findViewById<View>(R.id.list_header_check_rent) as CheckBox
        mImageViewDeleteHeaderBack =
            mViewHeader.findViewById<View>(R.id.row_delete_header_back_icon) as ImageView

        ////////Task
        mArrayListCompTaskDatas = ArrayList<PropertyCompTaskData>()
        mGetTaskDetail = GetTaskDetail(emptyList(), emptyList())


        binding.spnCategory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {

                mStringGetCategoryType = mArrayListIncomeListDatas!![position].user_cat_id ?:""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.l4MilageTreack.setOnClickListener {
            mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
            val ImageViewection = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
            val mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
            val mTimePicker =
                mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
            mTimePicker.setIs24HourView(false) //Use 12 hour format (1-12)
            if (isEditInAllModule) {

                mDatePicker.init(
                    mly, mlm - 1, mld, null
                )
            }
            ImageViewection.setOnClickListener(MileageTimeOkListener(mDatePicker,mTimePicker))
            mDialogRentRimDialog.show()
        }
        binding.radTaskAlertYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The task alert is stored as "0" when on and "1" when off; "0" also shows the
                // alert-before row.
                mStringGetTKAlert = "0"
                hideTollTip()
                binding.l1AlertBefore.visibility = View.VISIBLE
            }
        })
        binding.radTaskAlertNo.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetTKAlert = "1"
                hideTollTip()
                binding.l1AlertBefore.visibility = View.GONE
            }
        })

        binding.radTaskTodo.setOnClickListener {
            mStringGetTKStatus = "Pending"
            hideTollTip()
        }

        binding.radTaskComplete.setOnClickListener {
            mStringGetTKStatus = "Completed"
            hideTollTip()
        }

        // counterClik records which screen is shown: 1 for the task screens, 2 for the list views,
        // 4 for the mileage, income and expense add forms.
        if (mStringCurrentMode.equals("task", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 1
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) {
                    taskListPendAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 1
                binding.sclAddTask.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 2
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) {
                    mileageListAsync()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.sclAddExpense.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclTanent.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                if (mAllMethods!!.check_Internet()) {
                    counterClik = 2
                    if (mAllMethods!!.check_Internet()) {
                        incomePaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    mRelativeLayoutHeaderDelete.visibility = View.GONE
                    mRelativeLayoutHeaderOther.visibility = View.VISIBLE
                    mViewFooter.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                    mLinearLayoutOptionTab.visibility = View.VISIBLE
                    mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
                    mTextViewTitelSubHeader.text = "Income"
                    mImageViewHeaderTitleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.show_rents
                        )
                    )
                    mViewFooter.visibility = View.VISIBLE
                    binding.spnTaskTanentName.adapter = mTanenatListApdter
                    mLinearLayoutFooterML.visibility = View.GONE
                    mLinearLayoutFooterIncome.visibility = View.VISIBLE
                    binding.headerTxtToDo.text = "Paid"
                    binding.sclTanent.visibility = View.GONE
                    binding.headerTxtComplete.text = "Unpaid"
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclAddRent.visibility = View.VISIBLE
                binding.sclAddExpense.visibility = View.GONE
                // The income form needs the tenant list, so it is fetched as soon as the form
                // opens.
                if (mAllMethods!!.check_Internet()) {
                    TenantList()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                binding.sclTanent.visibility = View.GONE
                binding.list.visibility = View.GONE
            }
        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
            if (mStringModule.equals("detail", ignoreCase = true)) {
                counterClik = 2
                binding.list.visibility = View.VISIBLE
                mTextViewTitelSubHeader.text = "Expense"
                binding.sclTanent.visibility = View.GONE
                mViewFooter.visibility = View.GONE
                mLinearLayoutOptionTab.visibility = View.VISIBLE
                mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
                mViewFooter.visibility = View.VISIBLE
                binding.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                binding.headerTxtComplete.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rect_custom_white
                    )
                )
                mTextViewTabOptionOverdue.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rect_month_white
                    )
                )
                binding.headerTxtToDo.setTextColor(Color.WHITE)
                binding.headerTxtComplete.setTextColor((Color.parseColor("#616161")))
                mTextViewTabOptionOverdue.setTextColor((Color.parseColor("#616161")))
                if (mAllMethods!!.check_Internet()) {
                    expensePaidList()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                mRelativeLayoutHeaderDelete.visibility = View.GONE
                mRelativeLayoutHeaderOther.visibility = View.VISIBLE
                mImageViewHeaderTitleIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.show_expenses
                    )
                )
                binding.headerTxtToDo.text = "Paid"
                binding.headerTxtComplete.text = "Unpaid"
                mLinearLayoutFooterML.visibility = View.GONE
                mLinearLayoutFooterIncome.visibility = View.VISIBLE
            } else {
                counterClik = 4
                binding.sclAddTask.visibility = View.GONE
                binding.sclMilageTreack.visibility = View.GONE
                binding.sclAddRent.visibility = View.GONE
                binding.sclAddExpense.visibility = View.VISIBLE
                binding.sclTanent.visibility = View.GONE
                binding.list.visibility = View.GONE
                if (mAllMethods!!.check_Internet()) {
                    // The expense form needs its categories, so they are fetched as soon as the
                    // form opens.
                    ExpenseCat()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
            counterClik = 2
            binding.sclAddTask.visibility = View.GONE
            binding.sclMilageTreack.visibility = View.GONE
            binding.sclAddRent.visibility = View.GONE
            binding.sclAddExpense.visibility = View.GONE
            binding.sclTanent.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            mRelativeLayoutHeaderDelete.visibility = View.GONE
            mRelativeLayoutHeaderOther.visibility = View.VISIBLE
            mViewFooter.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            mLinearLayoutOptionTab.visibility = View.GONE
            mRelativeLayoutMileageTrackerHeader.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                getAllTenantList()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        binding.txtTaskDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val calendarC = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    context as Context,
                    TaskEndDateSetListener(calendarC, dateFormat),
                    calendarC[Calendar.YEAR],
                    calendarC[Calendar.MONTH],
                    calendarC[Calendar.DAY_OF_MONTH]
                )
                datePicker.show()
                // This picker cannot go past task_E_Date, when that is set. maxDate and minDate
                // take epoch milliseconds.
                if (task_E_Date != null) {
                    datePicker.datePicker.maxDate = task_E_Date!!.time
                }
            }
        })
        binding.txtTaskDueDateTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val calendarC = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    context as Context,
                    TaskStartDateSetListener(calendarC, dateFormat),
                    calendarC[Calendar.YEAR],
                    calendarC[Calendar.MONTH],
                    calendarC[Calendar.DAY_OF_MONTH]
                )
                datePicker.show()
                // This picker cannot go earlier than task_S_Date, when that is set.
                if (task_S_Date != null) {
                    datePicker.datePicker.minDate = task_S_Date!!.time
                }
            }
        })
        binding.headerTxtToDo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // In task mode this tab value is overwritten with "Pending" before the list
                // reloads.
                mStringGetCurrentTabOption = "todo"
                binding.viewPending.visibility = View.VISIBLE
                binding.viewCompleted.visibility = View.GONE
                // The mode is compared ignoring case, so "Rent" here matches the "rent" mode set
                // by callers.
                if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                    // In rent mode this tab loads unpaid income and records "Unpaid" as the rent
                    // status.
                    mStringGetRStatus = "Unpaid"
                    if (mAllMethods!!.check_Internet()) {
                        incomeUnPaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        expenseUnPaidList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                    mStringGetCurrentTabOption = "Pending"
                    if (mAllMethods!!.check_Internet()) {
                        taskListPendAsync()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })
        binding.headerTxtComplete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mStringGetCurrentTabOption = "comp"
                binding.viewPending.visibility = View.GONE
                binding.viewCompleted.visibility = View.VISIBLE
                if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                    // In rent mode this tab loads paid income and records "Paid" as the rent
                    // status.
                    mStringGetRStatus = "Paid"
                    if (mAllMethods!!.check_Internet()) {
                        incomePaidlist()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        expensePaidList()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                    // In task mode the completed tab also sets the task status to "Completed"
                    // before the list reloads.
                    mStringGetCurrentTabOption = "Completed"
                    mStringGetTKStatus = "Completed"
                    if (mAllMethods!!.check_Internet()) {
                        taskListAsync()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        })
        binding.list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val mGoogleAnalyticsTracker = MyApplication.getInstance()
                mGoogleAnalyticsTracker?.trackEvent("Task Screen", "click", "List item click")
                // Edit and delete are refused when either service flag is "1". A recurring payment
                // flag of "1" also refuses them, with the message from paymentCancelMsg().
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) ||
                    StaticValues.isactive.equals("1", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform edit ,delete action due to canceled service.",
                        "OK"
                    )
                } else {
                    if (StaticValues.paymentRecurring == "1") {
                        mAllMethods!!.ShowDialog(
                            requireActivity() as Activity,
                            mAllMethods!!.paymentCancelMsg(),
                            "Ok"
                        )
                    } else {
                        if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                            // In task mode the completed list is used whenever it holds any item;
                            // the pending list is read only when the completed list is empty.
                            if (mArrayListCompTaskDatas!!.size > 0) {
                                getCommonID=
                                    mArrayListCompTaskDatas!![position].tk_id?.toIntOrNull() ?: 0
                                mStringAI = mArrayListCompTaskDatas!![position].property_active ?: ""
                                mStringDP = mArrayListCompTaskDatas!![position].p_is_active ?:""
                                mStringPN =  mArrayListCompTaskDatas!![position].p_name ?:""
                            } else {
                                getCommonID=
                                    mArrayListPendTaskDatas!![position].tk_id?.toIntOrNull() ?: 0
                                mStringAI = mArrayListPendTaskDatas!![position].property_active
                                mStringDP = mArrayListPendTaskDatas!![position].p_is_active ?:""
                                mStringPN =  mArrayListPendTaskDatas!![position].p_name?:""
                            }
                            showAlertForEditDelete(mStringCurrentMode, mStringGetCurrentTabOption, position)
                        } else if (mStringCurrentMode.equals("ml", ignoreCase = true)) {
                            // In these modes the clicked row index is reduced by one before
                            // indexing the data list, so row 1 reads element 0. Task mode uses
                            // position unchanged.
                            getCommonID = mArrayListMLDatas!![position - 1].m_id?.toIntOrNull() ?: 0
                            showAlertForEditDeleteMLTanent(mStringCurrentMode,getCommonID)
                        } else if (mStringCurrentMode.equals("rent", ignoreCase = true)) {
                            getCommonID = mArrayListRentDatas!![position - 1].rent_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDelete(mStringCurrentMode, mStringGetRStatus,getCommonID)
                        } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                            getCommonID = mArrayListExpenseAllDatas!![position - 1].e_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDelete( mStringCurrentMode,mStringGetCurrentTabOption,getCommonID)
                        } else if (mStringCurrentMode.equals("tenant", ignoreCase = true)) {
                            // photo is 1 when the tenant has a non-empty photo name and 3
                            // otherwise; doc is 0 when a document name is present and 3 otherwise.
                            if (mArrayListTenantAllDatas!![position - 1].t_photo != null) {
                                if (mArrayListTenantAllDatas!![position - 1].t_photo!!.length != 0) {
                                    photo = 1
                                } else {
                                    photo = 3
                                }
                            } else {
                                photo = 3
                            }
                            if (mArrayListTenantAllDatas!![position - 1].t_document != null) {
                                if (mArrayListTenantAllDatas!![position - 1].t_document!!.length != 0) {
                                    doc = 0
                                } else {
                                    doc = 3
                                }
                            } else {
                                doc = 3
                            }
                            mStringDeleteStatus =
                                mArrayListTenantAllDatas!![position - 1].t_status ?:""
                            mStringCheckStatus =
                                mArrayListTenantAllDatas!![position - 1].t_status ?:""
                            getCommonID = mArrayListTenantAllDatas!![position - 1].t_id?.toIntOrNull() ?: 0
                            println("ID $getCommonID")
                            showAlertForEditDeleteMLTanent(mStringCurrentMode,getCommonID)
                        }
                    }
                }
            }
        }

        binding.spnAlertYesNo.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // "Yes" shows the lease alert row and recomputes its date from the tenant end
                // date; any other value hides the row.
                if (alert_type[position].toString().equals("Yes", ignoreCase = true)) {
                    binding.txtOn.visibility = View.VISIBLE
                    binding.tanentL71.visibility = View.VISIBLE
                    // Date(int, int, int) counts the year from 1900 and takes a zero-based month.
                    // So mDate falls 1900 years after tendyear, and the -1900 below brings it
                    // back. For example, tendmonth 1 and tendday 15 become December 15 after the
                    // two-month step, and year tendyear - 1 after the year step.
                    val mDate = Date(tendyear, tendmonth, tendday)
                    val mCalendarTotal = Calendar.getInstance()
                    mCalendarTotal.time = mDate
                    // The lease alert defaults to two calendar months before the tenant end date.
                    // Calendar.add rolls the year back when the month goes below January.
                    mCalendarTotal.add(Calendar.MONTH, -2)
                    // This undoes the 1900 that Date(int, int, int) added to the year. Without it,
                    // the formatted alert date would show a year in the far future.
                    mCalendarTotal.add(Calendar.YEAR, -1900) // Subtract 1900
                    mCalendarTotal.time
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The pattern has no locale, so the digits follow the device default locale.
                    // The split on "-" below expects three numeric parts, and a part that does not
                    // parse becomes 0.
                    mStringGetTanentLeaseDate = sdf.format(mCalendarTotal.time)
                    val datearr = mStringGetTanentLeaseDate!!.split("-".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    val year = datearr[0]
                    val month = datearr[1]
                    val day = datearr[2]
                    // The lease fields are taken from the formatted string, so tleasemonth is
                    // 1-based (December is 12). That is why the lease picker is opened with
                    // tleasemonth - 1.
                    tleaseyear = year.toIntOrNull() ?: 0
                    tleasemonth = month.toIntOrNull() ?: 0
                    tleaseday = day.toIntOrNull() ?: 0
                    println("mStringGetTanentLeaseDate $mStringGetTanentLeaseDate")
                    binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
                    isALert = true
                } else {
                    binding.txtOn.visibility = View.GONE
                    binding.tanentL71.visibility = View.GONE
                    isALert = false
                    // "NA" is what is kept for the lease alert date when the alert is switched
                    // off.
                    mStringGetTanentLeaseDate = "NA"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        setCurrentTime()

        // Focus is requested on the root last, after the task fields, so the root holds focus and
        // its key listener receives the back key.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Back arrives as both a down and an up event; acting only on ACTION_UP runs
                // onBackKeyAction once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }
        })


        binding.spnTaskUnitName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // A unit id that is missing or not numeric becomes 0, and no tenant list is loaded
                // for it.
                unitId=mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0
                if (unitId != 0) {

                        if (isEditInAllModule) {
                            // When editing with a tenant already chosen, the edit variant of the
                            // tenant list is loaded; otherwise the plain tenant list is loaded.
                            if (tenantId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    EditTenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    TenantList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                TenantList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spnTaskProName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {

                // Selecting a property with a non-zero id reloads the units; an id of 0 leaves the
                // unit list as it is.
                if (mArrayListPropertyDatas!!.size > 0) {
                    getPId= mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                    mStringGetPropertyName = mArrayListPropertyDatas!![position].p_name ?:""
                    mStringa= mArrayListPropertyDatas!![position].property_active?:""
                    mStringd =  mArrayListPropertyDatas!![position].p_is_active ?:""
                    if (getPId != 0) {
                        if (isEditInAllModule) {
                            if (unitId != 0) {
                                if (mAllMethods!!.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods!!.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spnTaskProName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskProName.setOnKeyListener(spinnerOnKey)

        binding.spnTaskUnitName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskUnitName.setOnKeyListener(spinnerOnKey)

        binding.spnTaskTanentName.setOnTouchListener(spinnerOnTouch)
        binding.spnTaskTanentName.setOnKeyListener(spinnerOnKey)

        binding.spnAlertBefore.setOnTouchListener(spinnerOnTouch)
        binding.spnAlertBefore.setOnKeyListener(spinnerOnKey)

        onBackPressed()

        return binding.root
    }
}
