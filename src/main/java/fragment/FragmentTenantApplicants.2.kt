package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.StrictMode
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.text.Regex

import parser.ApplicantData
import parser.ApplicantDetailData
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitList
import parser.PropertyData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding

class FragmentTenantApplicants : Fragment(),View.OnKeyListener {
    var mArrayListApplicantDatas:ArrayList<ApplicantData> = ArrayList()
    lateinit var binding: LayoutApplicantsBinding
    private var mArrayListApplicantDetailDatas:ArrayList<ApplicantDetailData> = ArrayList()
    private var mGetApplicantDetail = GetApplicantDetail()
    var mProgressDialog:ProgressDialog? = null
    private var mGetApplicantList = GetApplicantList()
    private lateinit var typeFaceBold:Typeface
    private lateinit var typeFaceRegular:Typeface
    var mDatePicker: DatePicker?= null
    lateinit var mArrayListUnits:ArrayList<Units>
    var mArrayListPropertyDatas:ArrayList<PropertyData> = ArrayList()
    lateinit var mDialogRentRimDialog: Dialog
    private lateinit var mDialoDoc: Dialog
    var isEditInAllModule = false
    lateinit var mAllMethods:AllMethods
    private var mStringGetSecretKey: String? = null
    private lateinit var phoneNumber:String
    lateinit var mPostParseGet: PostParseGet
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mGetSecretKey: GetSecretKey
    private lateinit var mGetUnitList: GetUnitList
    private lateinit var mFileUtils:FileUtils
    lateinit var picturePath: String
    lateinit var mGetFileName:String
    var fileSize: Long = 0
    /**
     * Both listeners return false, so touches and keys are never consumed and the spinners keep
     * their normal behaviour.
     */
    private val spinnerOnTouch = View.OnTouchListener { _, _ -> false }
    private val spinnerOnKey = View.OnKeyListener { _, _, _ -> false }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutApplicantsBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        val drawerActivity = activity as DrawerActivity
        drawerActivity.setActionBarTitle("Applicants")

        // show status bar with custom color
        val window: Window = requireActivity().getWindow()
        // statusBarColor only takes effect while the window draws the system bar backgrounds, so
        // this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        //for toolbar color change
        var activityAtttach: Activity?
        activityAtttach = requireActivity() as? DrawerActivity

        if (activityAtttach != null) {
            activityAtttach.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        setHasOptionsMenu(true)

        mFileUtils = FileUtils()
        // A missing key yields an empty string, not null.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")

        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog.setCancelable(true)
        mDialogRentRimDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog.setCanceledOnTouchOutside(true)
        // requestWindowFeature has to run before setContentView, which this dialog only gets in
        // the date-time click handler.
        mDialogRentRimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // These are rebuilt on every onCreateView, so a recreated view starts with empty lists.
        mGetApplicantList = GetApplicantList()
        mGetApplicantDetail = GetApplicantDetail()
        mArrayListApplicantDetailDatas = ArrayList()
        mArrayListApplicantDatas = ArrayList()

        mDialoDoc = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialoDoc.setCancelable(true)
        mDialoDoc.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc.setCanceledOnTouchOutside(true)
        mDialoDoc.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.txtDownloadFile.setTypeface(typeFaceRegular)

        binding.txtDeleteFile.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val builder = AlertDialog.Builder(activity!!)
                builder.setMessage("Are you sure you want to delete this attachment?")
                    .setCancelable(true)
                    .setPositiveButton("Delete"
                    ) { dialog, id ->

                        if(picturePath.contains("/")){
                            mGetFileName =""
                            fileSize = 0
                            picturePath=""
                            binding.txtDocCounter.text = "No File Selected"
                            if( binding.txtDownloadFile.visibility==View.VISIBLE){
                                binding.txtDownloadFile.visibility = View.GONE
                            }
                            if(binding.txtDeleteFile.visibility==View.VISIBLE){
                                binding.txtDeleteFile.visibility = View.GONE
                            }
                        }else{
                            if (mPostParseGet.isNetError) {
                                mAllMethods.ShowDialog(
                                    requireActivity() as Activity?,
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                            } else {
                                RemoveAttachmentAsync()
                            }
                        }
                    }
                    .setNegativeButton("Cancel", NegativeClickListener())
                val alert = builder.create()
                alert.show()
            }


        })

        binding.txtPropertyHeading.setTypeface(typeFaceRegular)

        // With no key listener and no focus, the country code shows StaticValues.phoneCode but
        // cannot be edited.
        binding.edtCountryCode.setOnKeyListener(null)
        binding.edtCountryCode.isFocusable = false
        binding.edtCountryCode.isFocusableInTouchMode=false
        binding.edtCountryCode.setText(StaticValues.phoneCode)

        binding.txtRentDataTime.setTypeface(typeFaceRegular)
        // When a view is not focusable in touch mode, the first tap fires its click handler
        // instead of being spent on taking focus.
        binding.txtRentDataTime.isFocusableInTouchMode = false
        binding.txtRentDataTime.setOnKeyListener(null)
        binding.txtRentDataTime.requestFocus()
        binding.txtRentDataTime.setOnKeyListener(this)

        binding.edtEmailAdd.setTypeface(typeFaceRegular)
        binding.edtEmailAdd.isFocusableInTouchMode=true
        binding.edtEmailAdd.requestFocus()
        binding.edtEmailAdd.setOnKeyListener(this)

        binding.edtFname.setTypeface(typeFaceRegular)
        binding.edtFname.isFocusableInTouchMode=true
        binding.edtFname.requestFocus()
        binding.edtFname.setOnKeyListener(this)

        binding.edtLname.setTypeface(typeFaceRegular)
        binding.edtLname.isFocusableInTouchMode=true
        binding.edtLname.requestFocus()
        binding.edtLname.setOnKeyListener(this)

        binding.edtNotes.setTypeface(typeFaceRegular)
        binding.edtNotes.isFocusableInTouchMode=true
        binding.edtNotes.requestFocus()
        binding.edtNotes.setOnKeyListener(this)

        binding.edtPhoneNo.setTypeface(typeFaceRegular)
        binding.edtPhoneNo.isFocusableInTouchMode=true
        binding.edtPhoneNo.requestFocus()
        binding.edtPhoneNo.setOnKeyListener(this)
        val mAlphaCode = StaticValues.mAlphaCode
        // This formatting watcher is registered before the validating watcher and is called first
        // on each change.
        binding.edtPhoneNo.addTextChangedListener(PhoneNumberFormattingTextWatcher(mAlphaCode))

        binding.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The pattern removes only a dash directly followed by a space, so "555- 1234"
                // becomes "5551234", while "555-1234" and "555 1234" pass through unchanged.
                phoneNumber = binding.edtPhoneNo.getText().toString().replace(Regex("(- )"), "")
            }

            override fun afterTextChanged(s: Editable) {
                // phoneNumber is lateinit, but it is always assigned in onTextChanged, which the
                // TextWatcher contract calls before afterTextChanged for the same edit.
                if (phoneNumber != "") {
                    validateMobileNo(phoneNumber, StaticValues.mAlphaCode)
                }
            }

        })

        binding.edtBgCkhResult.setTypeface(typeFaceRegular)
        binding.edtBgCkhResult.isFocusableInTouchMode=true
        binding.edtBgCkhResult.requestFocus()
        binding.edtBgCkhResult.setOnKeyListener(this)

        binding.imgAddDoc.setTypeface(typeFaceRegular)
        binding.txtDocCounter.setTypeface(typeFaceRegular)

        mAllMethods = AllMethods(getActivity())
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        mPostParseGet = PostParseGet(requireActivity())
        mGetPropertyList = GetPropertyList(emptyList())
        mArrayListUnits = ArrayList<Units>()
        mGetSecretKey = GetSecretKey()
        setCurrentTime()
        mGetUnitList = GetUnitList(emptyList())

        // The applicant list is fetched only when a connection is present. Otherwise a dialog is
        // shown and the list stays empty.
        if (mAllMethods.check_Internet()) {
            getApplicantList()
        } else {
            mAllMethods.ShowDialog(
                requireActivity() as Activity?,
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }


        binding.txtDownloadFile.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val title = binding.txtDocCounter.text.toString().trim()
                println("s $title")
                // The file name is set even when no file is selected; only the download is
                // skipped.
                setFileName(title)
                // ignoreCase matters here: the delete handler writes "No File Selected", and that
                // must still match this check and skip the download.
                if (!title.equals("No file selected", ignoreCase = true)) {
                    setUrl("${StaticValues.mStringWORAPILINKImage}$title")
                    ImageDownloadAndSave().execute()

                }
            }
        })

        binding.imgAddDoc.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // When pkg is "1" attachments are blocked, and the chooser dialog is never opened.
                if(StaticValues.pkg.equals("1",ignoreCase = true)){
                    mAllMethods.ShowDialog(requireActivity() as Activity?,"Validation Error","You cannot access this feature as you are using Free plan. Inorder to use this feature upgrade your plan.","OK")
                }else{
                    showDialogChoise()
                }
            }
        })
        binding.txtRentDataTime.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // setContentView runs again on every open, so fresh pickers are inflated each time
                // and mDatePicker is reassigned to the new one.
                mDialogRentRimDialog.setContentView(R.layout.dialog_frequncy)
                val mImgOK = mDialogRentRimDialog.findViewById<View>(R.id.img_ok) as ImageView
                mDatePicker = mDialogRentRimDialog.findViewById<View>(R.id.datepick) as DatePicker
                val mTimePicker =
                    mDialogRentRimDialog.findViewById<View>(R.id.timepick) as TimePicker
                mTimePicker.setIs24HourView(false)

                // Outside edit mode the date picker is not initialised and shows its own default
                // date.
                if (isEditInAllModule) {
                    // DatePicker months run 0–11, so the -1 turns a 1-based month from getM() into
                    // picker form: 3 becomes 2.
                    mDatePicker!!.init(getY(),getM()-1, getD(), null)
                }

                mImgOK.setOnClickListener(PickerOkClickListener(this@FragmentTenantApplicants,mTimePicker))

                mDialogRentRimDialog.show()
            }
        })


        binding.spnProMain.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The guard covers an empty list. The selected index is otherwise used directly
                // against mArrayListPropertyDatas, so the adapter must follow the same order.
                if (mArrayListPropertyDatas.size > 0) {
                    setGetPId(
                        if (mArrayListPropertyDatas[i].p_id != null && mArrayListPropertyDatas[i].p_id!!.toIntOrNull() != null)
                            mArrayListPropertyDatas[i].p_id!!.toIntOrNull()!!
                        else 0
                    )
                    setMStringAI(mArrayListPropertyDatas[i].property_active ?: "")
                    setMStringPN(mArrayListPropertyDatas[i].p_name!!)

                    if (mArrayListPropertyDatas[i].p_is_active != null && mArrayListPropertyDatas[i].p_is_active!!.length != 0) {
                        setMStringDP(mArrayListPropertyDatas[i].p_is_active!!)
                    } else {
                        setMStringDP("")
                    }




                    // Every branch requests the unit list when online. The only differences are
                    // which branch logs, and whether the progress dialog is dismissed.
                    if (getGetPId() != 0) {
                        if (isEditInAllModule) {
                            if (getUnitId() != 0) {
                                if (mAllMethods.check_Internet()) {
                                    println("Unit has")
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(
                                        requireActivity() as Activity?,
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                if (mAllMethods.check_Internet()) {
                                    unitList()
                                } else {
                                    mAllMethods.ShowDialog(
                                        requireActivity() as Activity?,
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                                // This is the only branch that dismisses the progress dialog, and
                                // it does so right after unitList() is started.
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                            }
                        } else {
                            if (mAllMethods.check_Internet()) {
                                unitList()
                            } else {
                                mAllMethods.ShowDialog(
                                    requireActivity() as Activity?,
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        })

        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (drawable != null) {
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
        }

        binding.spnUnit.onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // A missing or non-numeric unit_info_id is stored as 0, the same value the
                // property branch tests with getUnitId().
                setUnitId(
                    if (mArrayListUnits[i].unit_info_id != null && mArrayListUnits[i].unit_info_id!!.toIntOrNull() != null)
                        mArrayListUnits[i].unit_info_id!!.toIntOrNull()!!
                    else 0
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }


        binding.spnProMain.setOnTouchListener(spinnerOnTouch)
        binding.spnProMain.setOnKeyListener(spinnerOnKey)
        binding.spnUnit.setOnTouchListener(spinnerOnTouch)
        binding.spnUnit.setOnKeyListener(spinnerOnKey)

        binding.listviewTenant.setOnItemClickListener { adapterView, view, i, l ->
                MyApplication.getInstance()?.trackEvent("Applicant Screen", "click", "List item Click")
                // When paymentRecurring is "1" the edit/delete prompt is never shown; only the
                // payment message appears.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods.ShowDialog(requireActivity() as Activity, mAllMethods.paymentCancelMsg(), "Ok")
                } else {
                    // commonId lives in the companion object, so it is shared by every instance
                    // and keeps its value after this fragment is gone. A missing or bad id becomes
                    // 0.
                    commonId =
                        if (mArrayListApplicantDatas[i].applicant_id != null && mArrayListApplicantDatas[i].applicant_id!!.toIntOrNull() != null)
                            mArrayListApplicantDatas[i].applicant_id!!.toIntOrNull()!!
                        else 0
                    setMStringac(mArrayListApplicantDatas[i].property_active ?: "" )
                    setMStringp(mArrayListApplicantDatas[i].p_name ?: "")

                    if (mArrayListApplicantDatas[i].p_is_active != null && mArrayListApplicantDatas[i].p_is_active!!.length != 0) {
                        setMStringdp(mArrayListApplicantDatas[i].p_is_active ?: "")
                    } else {
                        setMStringdp("")
                    }

                    showAlertForEditDelete(commonId)

                }
            }

        binding.root.isFocusableInTouchMode = true
        // Every earlier requestFocus call is superseded, so the root ends up holding focus. That
        // is what lets its key listener receive BACK.
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acting only on ACTION_UP calls onBackKeyAction once per press instead of on both
                // down and up. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return true
                }
                return false
            }
        })

        return binding.root
    }


    inner class PickerOkClickListener(fragmentTenantApplicants: FragmentTenantApplicants,mTimePicker:TimePicker):View.OnClickListener {
        val finalTimePicker = mTimePicker
        override fun onClick(p0: View?) {
            val mCalendar = Calendar.getInstance()
            // DatePicker.month is already 0-based like Calendar, so no shift is needed here.
            // TimePicker.hour is 0–23 even in 12-hour view. Seconds and milliseconds keep the
            // values from getInstance().
            mCalendar.set(mDatePicker!!.year,mDatePicker!!.month,mDatePicker!!.dayOfMonth, finalTimePicker.hour, finalTimePicker.minute)
            // The pattern prints the hour as 01–12 with an AM/PM marker, so hour 14, minute 5
            // shows as "02:05 PM".
            binding.txtRentDataTime.setText(SimpleDateFormat("dd MMM yyyy, hh:mm a").format(
                mCalendar.getTime()).toString())
            setMCal(mCalendar)
            mDialogRentRimDialog.dismiss()
        }

    }

    inner class NegativeClickListener():DialogInterface.OnClickListener{
        override fun onClick(p0: DialogInterface?, p1: Int) {
            // cancel(), unlike dismiss(), also triggers the dialog's cancel listener.
            p0!!.cancel()
        }
    }

    companion object{
        val REQUEST_IMAGE_CAPTURE = 9999
        /**
         * This is process-wide mutable state, written by the list click handler.
         */
        var commonId = 0
    }



}
