package fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.Html
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Stack
import parser.Appliance_Master
import parser.CountryData
import parser.FileSizeTotal
import parser.GetCountry
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.GetState
import parser.Room_Master
import parser.StateData
import parser.UnitName
import parser.Utility_Master
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding
import retrofit.showPermissionRedirectionPopup

/**
 * Form for adding a property. The fragment itself is the key listener for most of its edit texts.
 */
class FragmentAddProperty : Fragment(), View.OnKeyListener {

    /**
     * Assigned in onCreateView. Touching it before then throws.
     */
    internal lateinit var binding: LayoutAddProperty1Binding

    private var fragmentStack: Stack<Fragment>? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var wantToCloseDialog: Boolean = false
    private var mArrayListUnitNames: ArrayList<UnitName>? = null
    var mAllMethods: AllMethods? = null
    var mArrayListStateData: ArrayList<StateData>? = null
    private var mGetCountry: GetCountry? = null
    private var mAppAdapter1: AppAdapter? = null
    private var mApplianceAdapter: ApplienceAdapter? = null
    private var mCountryAdapter: CountryAdapter? = null
    private var mGetState: GetState? = null
    private var mPostParseGet: PostParseGet? = null
    private var mUnitAdapter: UnitAdapter? = null
    private var mUtiAdapter: UtiAdapter? = null
    private var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    private var mArrayListApplianceMasters: ArrayList<Appliance_Master>? = null
    private var mArrayListRoomMasters: ArrayList<Room_Master>? = null
    private var mFile: File? = null
    private var mFileTemp: File? = null
    private var arrayListPath: ArrayList<String>? = null
    private var mDialogRentRimDialog: Dialog? = null
    private var mDatePicker: DatePicker? = null
    private var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    private var mUtilityAdapter: UtilityAdapter? = null
    private var mRoomSizeAdapter: RoomSizeAdapter? = null
    private var mStringPurchaseDate = ""
    private var mStringUnitName = ""
    private var mStringUnitSqFt = ""
    private var mStringUnitBed = ""
    private var mStringUnitBath = ""


    private var mStringGetRented: String? = null

    private var mFileImageList: Array<File>? = null

    private var mStringMode: String? = null
    var mStringGetApplianceType: String? = null
    private var mStringGetApplianceModelNo: String? = null
    private var mStringGetApplianceYear: String? = null
    private var mStringGetApplianceDetail: String? = null
    private var mStringAppType: Array<String>? = null
    private var mStringUtiType: Array<String>? = null
    var mStringGetUtilityType: String? = null
    private var mStringGetUtilityName: String? = null
    private var mStringGetUtilityAccNO: String? = null
    private var mStringGetUtilityPhoneNo: String? = null
    private var mStringGetUtilityPay: String? = null
    private var mStringGetRoomName: String? = null
    private var mStringGetRoomEight1: String? = null
    private var mStringGetRoomWidth: String? = null
    private var mStringGetRoomArea: String? = null
    private var counterClick: Int = 0
    private var mStringGetCurrency: String? = null
    private lateinit var mGetPropertyDetail: GetPropertyDetal
    var proType: Array<String>? = null
    private var units: Array<String>? = null
    private var mStringGetSecretKey: String? = null
    private lateinit var mGetSecretKey: GetSecretKey
    private var isRentedClick: Boolean = false
    private var mArrayListImageString: ArrayList<String>? = null
    private var myApp: MyApplication? = null
    private var isEditInAllModule = false
    private var getFacilityID: Int = 0
    private var mArrayListLong: ArrayList<FileSizeTotal>? = null
    private var arrayListBitmapSdcard: ArrayList<Bitmap>? = null

    // Hides the soft keyboard when one of the spinners is touched or activated from the keyboard
    private val spinnerOnTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            mAllMethods?.hideSoftKeyboard(requireActivity())
        }
        // Returning false leaves the touch for the spinner, so it still opens.
        false
    }
    /**
     * DPAD_CENTER opens a spinner from the keyboard. Returning false lets the spinner still handle
     * the key.
     */
    private val spinnerOnKey = View.OnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            mAllMethods?.hideSoftKeyboard(requireActivity())
        }
        false
    }

    /**
     * These values keep the form's contents while this fragment is replaced by the room, utility,
     * appliance or amenity screens. The buttons below write them just before navigating away.
     * onCreateView reads them back when StaticValues.mStringModeRAU names the screen being
     * returned from.
     */
    companion object {
        var tempPname: String? = null
        var tempPadd: String? = null
        var tempPcity: String? = null
        var tempPzip: String? = null
        var tempPprice: String? = null
        var tempPdp: String? = null
        var tempPbath: String? = null
        var tempPbed: String? = null
        var tempPsq: String? = null
        var tempPnote: String? = null
        var tempPcont: String? = null
        var tempPtyoe: String? = null
        var tempPunitType: String? = null
        var tempPurchaseDate: String? = null
        var tempPnote2: String? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutAddProperty1Binding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // The policy is built with no checks, so it replaces any VM policy that was set earlier,
        // for the whole process.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        mArrayListStateData = ArrayList()
        mGetState = GetState(emptyList())
        mArrayListLong = ArrayList<FileSizeTotal>()

        myApp = requireActivity().application as MyApplication

        deleteAllTempImgs()

        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        // requestWindowFeature has to be called before any content is set on the dialog. It is
        // done here, once, before the first setContentView in the click handler.
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.edtProDownPay.typeface = typeFaceRegular
        binding.edtProDownPay.isFocusableInTouchMode = true
        binding.edtProDownPay.setOnKeyListener(this)

        binding.edtProPurchase.typeface = typeFaceRegular
        binding.edtProPurchase.isFocusableInTouchMode = true
        binding.edtProPurchase.setOnKeyListener(this)

        mGetCountry = GetCountry(emptyList())

        binding.edtProPurchaseDate.typeface = typeFaceRegular

        binding.edtProAddress.typeface = typeFaceRegular
        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.setOnKeyListener(this)

        binding.edtProCity.typeface = typeFaceRegular
        binding.edtProCity.isFocusableInTouchMode = true
        binding.edtProCity.setOnKeyListener(this)

        binding.edtProNote.typeface = typeFaceRegular
        binding.edtProNote.isFocusableInTouchMode = true
        binding.edtProNote.setOnKeyListener(this)

        binding.edtProName.typeface = typeFaceRegular
        binding.edtProName.isFocusableInTouchMode = true
        binding.edtProName.setOnKeyListener(this)

        binding.edtProZip.typeface = typeFaceRegular
        binding.edtProZip.isFocusableInTouchMode = true
        binding.edtProZip.setOnKeyListener(this)

        binding.edtProNoteAdvt.typeface = typeFaceRegular
        binding.edtProNoteAdvt.isFocusableInTouchMode = true
        binding.edtProNoteAdvt.setOnKeyListener(this)

        binding.edtProRent.typeface = typeFaceRegular

        binding.edtProSqrt.typeface = typeFaceRegular
        binding.edtProSqrt.isFocusableInTouchMode = true
        binding.edtProSqrt.setOnKeyListener(this)

        // Any size unit other than "ft" is labelled as square metres.
        if (StaticValues.mStringSizeUnit.equals("ft")) {
            binding.inputLayout10.hint = "Sq.Ft"
        } else {
            binding.inputLayout10.hint = "Sq.M"
        }

        binding.edtProProvince.typeface = typeFaceRegular

        mArrayListImageString = ArrayList<String>()

        mAllMethods = AllMethods(activity)
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Add Property")

        val window = requireActivity().window
        // statusBarColor only takes effect when the window draws its own system bar backgrounds.
        // The colour stays on the activity window after this fragment is gone.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))


        fragmentStack = Stack()
        setHasOptionsMenu(true)

        binding.edtProBath.typeface = typeFaceRegular
        binding.edtProBath.isFocusableInTouchMode = true
        binding.edtProBath.setOnKeyListener(this)

        binding.edtProBed.typeface = typeFaceRegular
        binding.edtProBed.isFocusableInTouchMode = true
        binding.edtProBed.setOnKeyListener(this)

        mGetPropertyDetail = GetPropertyDetal(
                emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList())

        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())

        mAppAdapter1 = AppAdapter(mStringAppType)

        val preferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = preferences.getString("secratekey", "")

        mUtiAdapter = UtiAdapter(mStringUtiType)

        StaticValues.mliStrings.clear()

        // The form starts as vacant. mStringGetRented stays null until the first tap on this view.
        binding.txtRented.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vacant_green, 0, 0, 0)
        binding.txtRented.text = "Vacant"

        mArrayListUnitNames = ArrayList<UnitName>()


        binding.edtProPurchaseDate.setOnClickListener {
            // The same Dialog is reused for every pick. setContentView inflates a fresh picker
            // each time, so the previous selection is not kept.
            mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
            val img_ok = (mDialogRentRimDialog!!.findViewById(R.id.img_ok) as ImageView)
            mDatePicker = (mDialogRentRimDialog!!.findViewById(R.id.datepick) as DatePicker)
            val timepick = (mDialogRentRimDialog!!.findViewById(R.id.timepick) as TimePicker)
            timepick.setIs24HourView(false)

            img_ok.setOnClickListener {
                // DatePicker months are 0-based, so adding 1 gives 1 to 12.
                val month = mDatePicker!!.month + 1
                val year = mDatePicker!!.year
                val day = mDatePicker!!.month + 1
                val dayofmonth = mDatePicker!!.dayOfMonth

                var date = "Date $year$day$dayofmonth"
                println(date)

                date = "Time " + timepick.currentHour + ":" + timepick.currentMinute
                println(date)

                // Builds yyyy-MM-dd, padding single-digit months and days with a leading zero
                if (month == 10 || month == 11 || month == 12) {
                    if (mDatePicker!!.dayOfMonth == 1 || mDatePicker!!.dayOfMonth == 2 || mDatePicker!!.dayOfMonth == 3 || mDatePicker!!.dayOfMonth == 4 || mDatePicker!!.dayOfMonth == 5 || mDatePicker!!.dayOfMonth == 6 || mDatePicker!!.dayOfMonth == 7 || mDatePicker!!.dayOfMonth == 8 || mDatePicker!!.dayOfMonth == 9) {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-" + month.toString() + "-0" + mDatePicker!!.dayOfMonth.toString()
                    } else {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-" + month.toString() + "-" + mDatePicker!!.dayOfMonth.toString()
                    }
                } else {
                    if (mDatePicker!!.dayOfMonth == 1 || mDatePicker!!.dayOfMonth == 2 || mDatePicker!!.dayOfMonth == 3 || mDatePicker!!.dayOfMonth == 4 || mDatePicker!!.dayOfMonth == 5 || mDatePicker!!.dayOfMonth == 6 || mDatePicker!!.dayOfMonth == 7 || mDatePicker!!.dayOfMonth == 8 || mDatePicker!!.dayOfMonth == 9) {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-0" + month.toString() + "-0" + mDatePicker!!.dayOfMonth.toString()
                    } else {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-0" + month.toString() + "-" + mDatePicker!!.dayOfMonth.toString()
                    }
                }

                println("mStringPurchaseDate $mStringPurchaseDate")
                binding.edtProPurchaseDate.setText(mStringPurchaseDate)
                mDialogRentRimDialog!!.dismiss()
            }
            mDialogRentRimDialog!!.show()
        }


        // Each tap flips between rented ("Yes") and vacant ("No").
        binding.txtRented.setOnClickListener {
            if (!isRentedClick) {
                isRentedClick = true
                mStringGetRented = "Yes"
                binding.txtRented.text = "Rented"
            } else {
                isRentedClick = false
                mStringGetRented = "No"
                binding.txtRented.text = "Vacant"
            }
        }

        when {
            // The four restore branches are the same and differ only in the mode string. Each one
            // runs only when the cached country list is non-empty, because the country selection
            // is restored by index into that list.
            StaticValues.mStringModeRAU.equals("Room", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("ROom 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)
                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter

                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                // "1" is the code the unit-type listener writes for anything other than "Single
                // Unit". Index 1 and index 0 must therefore match the order of the entries in
                // units.
                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    // The count comes from the static unit list, which the add-unit dialog points
                    // at this fragment's list.
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Uti 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            StaticValues.mStringModeRAU.equals("Ame", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Applicance 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            StaticValues.mStringModeRAU.equals("Applicance", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Applicance 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            else -> {
                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        GetPropertyDetail()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        if (StaticValues.mArrayListCountryDatas.size > 0) {
                            println("not ROom 1")
                            mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                            binding.edtProCountry.adapter = mCountryAdapter
                        } else {
                            println("not ROom 1")
                            if (mAllMethods!!.check_Internet())
                                getCountryList()
                            else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
        }

        // Images go under the app's external pictures directory when a card is reported present.
        // Otherwise they go under the cache directory.
        StaticValues.isSDCARDPresent = mAllMethods!!.isSDCARDPResent
        if (StaticValues.isSDCARDPresent) {
            mFile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental")
            mFileTemp = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempRental")
        } else {
            mFile = File(requireActivity().cacheDir, "/Rental")
            // mkdir creates only the last path segment, so Rental must exist before
            // Rental/TempRental is created below.
            mFile!!.mkdir()

            mFileTemp = File(requireActivity().cacheDir, "/Rental/TempRental")
            mFileTemp!!.mkdir()

            println("Path 1 $mFile")
            println("Path 2 $mFileTemp")
        }

        binding.edtUtiPay.typeface = typeFaceRegular

        mArrayListUtilityMasters = ArrayList<Utility_Master>()
        mArrayListApplianceMasters = ArrayList<Appliance_Master>()
        mArrayListRoomMasters = ArrayList<Room_Master>()
        arrayListPath = ArrayList<String>()

        binding.edtRoomSize.setTypeface(typeFaceRegular)
        binding.edtRoomLength.setTypeface(typeFaceRegular)
        binding.edtRoomName.setTypeface(typeFaceRegular)
        binding.edtRoomName.isFocusableInTouchMode = true
        binding.edtRoomName.setOnKeyListener(this)
        binding.edtRoomWidth.setTypeface(typeFaceRegular)

        binding.edtModelNo.setTypeface(typeFaceRegular)
        binding.edtYearMade.setTypeface(typeFaceRegular)
        binding.edtDetail.setTypeface(typeFaceRegular)

        binding.edtAccNo.setTypeface(typeFaceRegular)
        binding.edtUtiName.setTypeface(typeFaceRegular)
        binding.edtUtiPhone.setTypeface(typeFaceRegular)

        binding.txtProAddressTitle.text = Html.fromHtml("Address <font color='#EE0000'> * </font>")
        binding.txtCityTitle.text = Html.fromHtml("City <font color='#EE0000'> * </font>")
        binding.txtProTitle.text = Html.fromHtml("Property Name <font color='#EE0000'> * </font>")
        binding.txtZipTitle.text = Html.fromHtml("Postal/Zip Code <font color='#EE0000'> * </font>")

        binding.txtRoomName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        binding.txtRoomLength.text = Html.fromHtml("Length <font color='#EE0000'> * </font>")
        binding.roomSize.text = Html.fromHtml("Size <font color='#EE0000'> * </font>")
        binding.txtRoomWidth.text = Html.fromHtml("Width <font color='#EE0000'> * </font>")


        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val eeeEE = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            binding.txtRentTitle.text = "Rent  `"
            binding.txtRentTitle.typeface = eeeEE
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria \u20A9")
            binding.txtRentTitle.text = "Rent \u20A9"
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA \u17DB")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            binding.txtRentTitle.text = "Rent " + resources.getString(R.string.can)
        } else {
            binding.txtRentTitle.text = "Rent " + mStringGetCurrency
        }

        binding.spnAppType.adapter = mAppAdapter1
        binding.spnUtiType.adapter = mUtiAdapter

        binding.txtAddUnit.setOnClickListener {
            val mAlertDialog2 = LayoutInflater.from(activity).inflate(R.layout.dialog_add_unit_detail, null)
            val mAlertBuilder2 = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
            mAlertBuilder2.setView(mAlertDialog2)

            val txt_unit_heading = mAlertDialog2.findViewById(R.id.txt_unit_heading) as TextView
            txt_unit_heading.typeface = typeFaceBold

            val edt_message = mAlertDialog2.findViewById(R.id.edt_message) as EditText
            edt_message.typeface = typeFaceRegular

            val edt_sqft = mAlertDialog2.findViewById(R.id.edt_sqft) as EditText
            edt_sqft.typeface = typeFaceRegular

            val edt_bed = mAlertDialog2.findViewById(R.id.edt_bed) as EditText
            edt_bed.typeface = typeFaceRegular

            val edt_bath = mAlertDialog2.findViewById(R.id.edt_bath) as EditText
            edt_bath.typeface = typeFaceRegular

            mAlertBuilder2.setPositiveButton("Submit") { dialog, whichButton -> }
            mAlertBuilder2.setNegativeButton("Cancel") { dialog, whichButton -> dialog.cancel() }
            val mDialogAlert2 = mAlertBuilder2.create()
            // show() must come before getButton, because an AlertDialog returns null for its
            // buttons until it has been shown.
            mDialogAlert2.show()

            // The positive button is rebound so the dialog stays open on invalid input
            val button = mDialogAlert2.getButton(AlertDialog.BUTTON_POSITIVE)
            // This replaces the builder's empty handler, so tapping Submit no longer dismisses on
            // its own. Only the successful add path calls dismiss().
            button.setOnClickListener {
                mStringUnitName = edt_message.text.toString().trim { it <= ' ' }
                mStringUnitSqFt = edt_sqft.text.toString().trim { it <= ' ' }
                mStringUnitBed = edt_bed.text.toString().trim { it <= ' ' }
                mStringUnitBath = edt_bath.text.toString().trim { it <= ' ' }


                println("mStringUnitName " + mStringUnitName.length)
                if (mStringUnitName.length == 0) {
                    wantToCloseDialog = false
                    Toast.makeText(requireActivity(), "Enter unit name", Toast.LENGTH_SHORT).show()
                } else {
                    wantToCloseDialog = true


                    // Packages "1" to "4" all apply the same limit. For any other pkg value
                    // nothing is added and the dialog stays open.
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        // The limit is inclusive. With allowUnit = 3, three units are accepted and
                        // the fourth attempt shows the error.
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            // mArrayListUnitNames is non-null here, so the static field ends up
                            // holding this same list object, not a copy. Later adds are visible
                            // through it too.
                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    }
                }
            }
        }


        // position indexes StaticValues.mArrayListCountryDatas, so the country spinner's adapter
        // must always be built from that same list. tempPcont keeps the choice for the restore
        // path.
        binding.edtProCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetCountry = StaticValues.mArrayListCountryDatas[position].id.orEmpty()
                tempPcont = StaticValues.mArrayListCountryDatas[position].id.orEmpty()
                // A country id of "0" has no state list. The form then switches to the free-text
                // province field and empties the cached states.
                if (!mStringGetCountry.equals("0", ignoreCase = true)) {
                    binding.llSpnState.visibility = View.VISIBLE
                    binding.edtProProvince.visibility = View.GONE
                    binding.edtProProvince.setText("")
                    println("CALLLLLLLLLLLLLLLLLL")
                    if (mAllMethods!!.check_Internet()) {
                        GetStateList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not found", "OK")
                    }
                } else {
                    mArrayListStateData!!.clear()
                    binding.llSpnState.visibility = View.GONE
                    binding.edtProProvince.visibility = View.VISIBLE
                    binding.edtProProvince.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // position indexes mArrayListStateData, so that list and the state spinner's adapter have
        // to stay in the same order and size.
        binding.spnProState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetState = mArrayListStateData!![position].state_id.orEmpty()
                tempPst = mArrayListStateData!![position].state_id.orEmpty()
                println("mStringStateID $mStringGetState")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetApplianceType = binding.spnAppType.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetUtilityType = binding.spnUtiType.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Leaves whichever sub-editor matches mStringMode and goes back to the main scroll view.
        // With an unknown mode only the list is hidden.
        binding.applienceUtilityHeaderHeaderBackIcon.setOnClickListener {
            if (mStringMode.equals("Appliances", ignoreCase = true)) {
                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else if (mStringMode.equals("Room Size", ignoreCase = true)) {
                binding.sclAddRoomSize.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else {
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
            }
        }

        // Opens the editor for the current mode. The add icon is hidden until that editor's save
        // button shows it again, so only one entry is edited at a time.
        binding.applienceUtilityHeaderAddIcon.setOnClickListener {
            counterClick = 3
            binding.listApplianceUtility.visibility = View.GONE
            binding.scl.visibility = View.GONE
            if (mStringMode.equals("Appliances", ignoreCase = true)) {
                binding.sclAddApplience.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.GONE
                binding.txtAppSave.visibility = View.VISIBLE
                binding.txtUtiSave.visibility = View.GONE

                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                binding.sclAddUtility.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.GONE
                binding.txtAppSave.visibility = View.GONE
                binding.txtUtiSave.visibility = View.VISIBLE

                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            } else if (mStringMode.equals("Room Size", ignoreCase = true)) {
                binding.sclAddRoomSize.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.VISIBLE
                binding.txtAppSave.visibility = View.GONE
                binding.txtUtiSave.visibility = View.GONE

                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            }
        }

        binding.txtRoomSave.setOnClickListener {
            counterClick = 2
            mStringGetRoomArea = binding.edtRoomSize.text.toString().trim { it <= ' ' }
            mStringGetRoomEight1 = binding.edtRoomLength.text.toString().trim { it <= ' ' }
            mStringGetRoomName = binding.edtRoomName.text.toString().trim { it <= ' ' }
            mStringGetRoomWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }


            // In edit mode the entry at index getFacilityID is removed and a new one is inserted
            // at the same index, so list order is kept. removeAt throws if the index is outside
            // the list.
            if (isEditInAllModule) {
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                } else if (binding.edtRoomLength.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room length", "Ok")
                } else if (binding.edtRoomWidth.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room width", "Ok")
                } else if (binding.edtRoomSize.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room area", "Ok")
                } else {
                    mArrayListRoomMasters!!.removeAt(getFacilityID)


                    val mRoomMaster = Room_Master()
                    mRoomMaster.r_length = mStringGetRoomEight1
                    mRoomMaster.r_name = mStringGetRoomName
                    mRoomMaster.r_size = mStringGetRoomArea
                    mRoomMaster.r_width = mStringGetRoomWidth
                    mArrayListRoomMasters!!.add(getFacilityID, mRoomMaster)

                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    // A new adapter is attached after every change, rather than notifying the old
                    // one.
                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), mArrayListRoomMasters ?: ArrayList<Room_Master>())
                    binding.listApplianceUtility.adapter = mRoomSizeAdapter

                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")

                    binding.txtRoomSave.visibility = View.GONE
                    isEditInAllModule = false

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                }
            } else {
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                } else if (binding.edtRoomLength.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room length", "Ok")
                } else if (binding.edtRoomWidth.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room width", "Ok")
                } else if (binding.edtRoomSize.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room area", "Ok")
                } else {
                    counterClick = 2
                    val mRoomMaster = Room_Master()
                    mRoomMaster.r_length = mStringGetRoomEight1
                    mRoomMaster.r_name = mStringGetRoomName
                    mRoomMaster.r_size = mStringGetRoomArea
                    mRoomMaster.r_width = mStringGetRoomWidth
                    mArrayListRoomMasters!!.add(mRoomMaster)

                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), mArrayListRoomMasters
                            ?: ArrayList<Room_Master>())
                    binding.listApplianceUtility.adapter = mRoomSizeAdapter
                    binding.txtRoomSave.visibility = View.GONE
                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE

                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE


                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")
                }
            }
        }

        binding.txtAppSave.setOnClickListener {
            counterClick = 2
            mStringGetApplianceDetail = binding.edtDetail.text.toString().trim { it <= ' ' }
            mStringGetApplianceModelNo = binding.edtModelNo.text.toString().trim { it <= ' ' }
            mStringGetApplianceYear = binding.edtYearMade.text.toString().trim { it <= ' ' }

            // Appliance entries are saved without validation. a_name is whatever the type spinner
            // last reported.
            if (isEditInAllModule) {

                mArrayListApplianceMasters!!.removeAt(getFacilityID)

                val mApplianceMaster = Appliance_Master()
                mApplianceMaster.a_detail = mStringGetApplianceDetail
                mApplianceMaster.a_model = mStringGetApplianceModelNo
                mApplianceMaster.a_name = mStringGetApplianceType
                mApplianceMaster.a_year = mStringGetApplianceYear

                mArrayListApplianceMasters!!.add(getFacilityID, mApplianceMaster)

                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mApplianceAdapter = ApplienceAdapter(requireActivity(), mArrayListApplianceMasters
                        ?: ArrayList<Appliance_Master>())
                binding.listApplianceUtility.adapter = mApplianceAdapter

                binding.edtDetail.setText("")
                binding.edtModelNo.setText("")
                binding.edtYearMade.setText("")
                // The type spinner is reset to its first entry for the next appliance.
                binding.spnAppType.setSelection(0)

                binding.txtAppSave.visibility = View.GONE
                isEditInAllModule = false

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
            } else {
                val mApplianceMaster = Appliance_Master()
                mApplianceMaster.a_detail = mStringGetApplianceDetail
                mApplianceMaster.a_model = mStringGetApplianceModelNo
                mApplianceMaster.a_name = mStringGetApplianceType
                mApplianceMaster.a_year = mStringGetApplianceYear

                mArrayListApplianceMasters!!.add(mApplianceMaster)

                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mApplianceAdapter = ApplienceAdapter(requireActivity(), mArrayListApplianceMasters
                        ?: ArrayList<Appliance_Master>())
                binding.listApplianceUtility.adapter = mApplianceAdapter

                binding.edtDetail.setText("")
                binding.edtModelNo.setText("")
                binding.edtYearMade.setText("")
                binding.spnAppType.setSelection(0)

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                binding.txtAppSave.visibility = View.GONE
            }
        }

        binding.txtUtiSave.setOnClickListener {
            counterClick = 2
            mStringGetUtilityAccNO = binding.edtAccNo.text.toString().trim { it <= ' ' }
            mStringGetUtilityName = binding.edtUtiName.text.toString().trim { it <= ' ' }
            mStringGetUtilityPhoneNo = binding.edtUtiPhone.text.toString().trim { it <= ' ' }
            mStringGetUtilityPay = binding.edtUtiPay.text.toString().trim { it <= ' ' }


            // An empty pay value skips the range check and is saved as it is.
            if (mStringGetUtilityPay!!.length > 0) {
                // toFloat throws NumberFormatException when the text is not a number, for example
                // "abc".
                if (mStringGetUtilityPay!!.toFloat() > 101) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot add percentage more than 100.", "Ok")
                } else if (isEditInAllModule) {
                    mArrayListUtilityMasters!!.removeAt(getFacilityID)

                    val mUtilityMaster = Utility_Master()
                    mUtilityMaster.u_accno = mStringGetUtilityAccNO
                    mUtilityMaster.u_name = mStringGetUtilityName
                    mUtilityMaster.u_pay = mStringGetUtilityPay
                    mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                    mUtilityMaster.ut_type_name = mStringGetUtilityType

                    mArrayListUtilityMasters!!.add(getFacilityID, mUtilityMaster)

                    binding.sclAddUtility.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                            ?: ArrayList<Utility_Master>())
                    binding.listApplianceUtility.adapter = mUtilityAdapter

                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.edtUtiPay.setText("")
                    binding.spnUtiType.setSelection(0)

                    binding.txtUtiSave.visibility = View.GONE

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                } else {
                    val mUtilityMaster = Utility_Master()
                    mUtilityMaster.u_accno = mStringGetUtilityAccNO
                    mUtilityMaster.u_name = mStringGetUtilityName
                    mUtilityMaster.u_pay = mStringGetUtilityPay
                    mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                    mUtilityMaster.ut_type_name = mStringGetUtilityType

                    mArrayListUtilityMasters!!.add(mUtilityMaster)

                    binding.sclAddUtility.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                            ?: ArrayList<Utility_Master>())
                    binding.listApplianceUtility.adapter = mUtilityAdapter

                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                    binding.txtUtiSave.visibility = View.GONE
                }
            } else if (isEditInAllModule) {
                mArrayListUtilityMasters!!.removeAt(getFacilityID)

                val mUtilityMaster = Utility_Master()
                mUtilityMaster.u_accno = mStringGetUtilityAccNO
                mUtilityMaster.u_name = mStringGetUtilityName
                mUtilityMaster.u_pay = mStringGetUtilityPay
                mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                mUtilityMaster.ut_type_name = mStringGetUtilityType

                mArrayListUtilityMasters!!.add(getFacilityID, mUtilityMaster)

                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                        ?: ArrayList<Utility_Master>())
                binding.listApplianceUtility.adapter = mUtilityAdapter

                binding.edtAccNo.setText("")
                binding.edtUtiName.setText("")
                binding.edtUtiPhone.setText("")
                binding.edtUtiPay.setText("")
                binding.spnUtiType.setSelection(0)


                binding.txtUtiSave.visibility = View.GONE

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
            } else {
                val mUtilityMaster = Utility_Master()
                mUtilityMaster.u_accno = mStringGetUtilityAccNO
                mUtilityMaster.u_name = mStringGetUtilityName
                mUtilityMaster.u_pay = mStringGetUtilityPay
                mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                mUtilityMaster.ut_type_name = mStringGetUtilityType

                mArrayListUtilityMasters!!.add(mUtilityMaster)

                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                        ?: ArrayList<Utility_Master>())
                binding.listApplianceUtility.adapter = mUtilityAdapter

                binding.edtAccNo.setText("")
                binding.edtUtiName.setText("")
                binding.edtUtiPhone.setText("")
                binding.spnUtiType.setSelection(0)
                binding.edtUtiPay.setText("")

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                binding.txtUtiSave.visibility = View.GONE
            }
        }

        binding.btnAddBuildingImages.requestFocus()

        // Any label other than "Single Unit" counts as multi-unit. The stored codes are "0" for
        // single and "1" for multi, and the restore path reads them back.
        binding.spnSingleMulType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringUnitType = binding.spnSingleMulType.getItemAtPosition(position).toString()
                if (mStringUnitType.equals("Single Unit", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.GONE
                    mStringUnitType = "0"
                    tempPunitType = "0"
                } else {
                    binding.l2Unit.visibility = View.VISIBLE
                    mStringUnitType = "1"
                    tempPunitType = "1"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnAddBuildingImages.setOnClickListener {
            // Each tap starts with empty path and bitmap lists, so earlier picks are dropped
            // before the chooser opens. The same applies to the gallery icon below.
            arrayListPath = ArrayList<String>()
            arrayListBitmapSdcard = ArrayList<Bitmap>()
            // The chooser opens only when multimedia permission is granted. Otherwise the user is
            // sent to the permission popup.
            if (myApp!!.checkMultimediaPermissions(activity))
                showDialogChoise()
            else {
                showPermissionRedirectionPopup(requireActivity())
            }
        }

        binding.imgAddGallery.setOnClickListener {
            arrayListPath = ArrayList<String>()
            arrayListBitmapSdcard = ArrayList<Bitmap>()
            if (myApp!!.checkMultimediaPermissions(activity))
                showDialogChoise()
            else {
                showPermissionRedirectionPopup(requireActivity())
            }
        }

        binding.appli.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Appliance Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            // The form is copied into the companion fields before replacing this fragment, because
            // this view is destroyed on replace.
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            // The mode string chooses which restore branch onCreateView takes when the user comes
            // back.
            StaticValues.mStringModeRAU = "Applicance"
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
        }

        binding.amenity.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Amenity Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            StaticValues.mStringModeRAU = "Ame"
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            // In copy mode amenities open the detail edit screen. Otherwise they open the add/edit
            // screen. Both get mode "add" and category "ame".
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                val mFragmentRAUAddEdit = FragmentUnitRAUPropertyDetailEdit()
                val bundle = Bundle()
                bundle.putString("mode", "add")
                bundle.putString("cat", "ame")
                mFragmentRAUAddEdit.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit).addToBackStack(null).commit()
            } else {
                val mFragmentRAUAddEdit = FragmentRAUAddEdit()
                val bundle = Bundle()
                bundle.putString("mode", "add")
                bundle.putString("cat", "ame")
                mFragmentRAUAddEdit.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit).addToBackStack(null).commit()
            }
        }

        binding.utility.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Utility Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            StaticValues.mStringModeRAU = "Uti"
            // In copy mode the property-detail list is shown instead of the plain list.
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
            }
        }

        binding.roomSize.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Room Size Button")
            StaticValues.mStringModeRAU = "Room"
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
            }
        }


        binding.edtProType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetProType = proType!![position].toString()
                tempPtyoe = proType!![position].toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnDeleteGal.setOnClickListener {
            // The page index is taken when Delete is tapped, before confirmation. The bitmap list
            // and the image string list must stay index-aligned for both removals to remove the
            // same image.
            val itemPosition = binding.pagerBuildingImg.currentItem


            val alertDialogBuilder = AlertDialog.Builder(activity!!)
            alertDialogBuilder.setTitle("Please Confirm")
            alertDialogBuilder.setMessage("Are yout sure you want to delete this image?").setCancelable(true).setPositiveButton("Yes") { dialog, which ->
                arrayListBitmapSdcard!!.removeAt(itemPosition)
                mArrayListImageString!!.removeAt(itemPosition)
                binding.pagerBuildingImg.adapter = ViewPagerAdaptor(this@FragmentAddProperty, arrayListBitmapSdcard ?: ArrayList<Bitmap>())


                if (mFileImageList!!.size != 0) {
                    binding.llUploadImageHint.visibility = View.INVISIBLE
                } else {
                    binding.llUploadImageHint.visibility = View.VISIBLE
                }

                // The hint is hidden whenever at least one image string remains.
                if (mArrayListImageString!!.size >= 1) {
                    binding.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
                    binding.llUploadImageHint.visibility = View.GONE
                } else {
                    binding.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
                    binding.llUploadImageHint.visibility = View.VISIBLE
                }
            }.setNegativeButton("No") { dialog, id -> dialog.cancel() }
            val alert = alertDialogBuilder.create()
            alert.show()

            // Shows the index of the page being deleted.
            Toast.makeText(requireActivity(), "" + itemPosition, Toast.LENGTH_LONG).show()
        }


        // mStringMode decides which list the clicked position indexes. The list view's adapter
        // must be the one for that same mode.
        binding.listApplianceUtility.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (mStringMode.equals("Room Size", ignoreCase = true)) {
                getFacilityID = mArrayListRoomMasters!![position].r_id
                showAlertForEditDeleteRoomApplienceUtility("Room Size", getFacilityID)
                println("IDR $getFacilityID")
            } else if (mStringMode.equals("Appliances", ignoreCase = true)) {
                println("CLick")
                getFacilityID = mArrayListApplianceMasters!![position].a_id
                showAlertForEditDeleteRoomApplienceUtility("Appliances", getFacilityID)
                println("IDA $getFacilityID")
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                getFacilityID = mArrayListUtilityMasters!![position].u_id
                showAlertForEditDeleteRoomApplienceUtility("Utility", getFacilityID)
                println("IDU $getFacilityID")
            }
        }

        // The root view must be focusable and hold focus, or it never receives the back key events
        // that the listener below handles.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Handles the back key once it is released
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP is handled, because a single press also delivers ACTION_DOWN and
                // onBackKeyAction would otherwise run twice.
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.edtProType.setOnTouchListener(spinnerOnTouch)
        binding.edtProType.setOnKeyListener(spinnerOnKey)
        binding.spnSingleMulType.setOnTouchListener(spinnerOnTouch)
        binding.spnSingleMulType.setOnKeyListener(spinnerOnKey)
        binding.edtProCountry.setOnTouchListener(spinnerOnTouch)
        binding.edtProCountry.setOnKeyListener(spinnerOnKey)
        binding.spnProState.setOnTouchListener(spinnerOnTouch)
        binding.spnProState.setOnKeyListener(spinnerOnKey)
        return binding.root
    }

    /**
     * Spinner adapter over a string array, where the item id is the position. getCount throws if
     * the array is null.
     */
    internal inner class UtiAdapter(private val Data: Array<String>?) : BaseAdapter() {

        override fun getCount(): Int {
            return Data!!.size
        }

        override fun getItem(position: Int): String {
            return Data!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A recycled view is reused when one is given. The row's TextView gets the text and the
         * regular typeface.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v: View? = convertView
            if (v == null) {
                val vi = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = vi.inflate(R.layout.spinner_layout, parent, false)
            }
            val textView = v!!.findViewById(R.id.txt_spn) as TextView
            textView.text = Data!![position]
            textView.typeface = typeFaceRegular
            return textView
        }

    }


    /**
     * Same shape as UtiAdapter, used for the appliance type spinner.
     */
    internal inner class AppAdapter(private val Data: Array<String>?) : BaseAdapter() {

        override fun getCount(): Int {
            return Data!!.size
        }

        override fun getItem(position: Int): String {
            return Data!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v: View? = convertView
            if (v == null) {
                val vi = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = vi.inflate(R.layout.spinner_layout, parent, false)
            }
            val textView = v!!.findViewById(R.id.txt_spn) as TextView
            textView.text = Data!![position]
            textView.typeface = typeFaceRegular
            return textView
        }

    }


    /**
     * Country spinner adapter. Positions line up with the list passed in, which the selection
     * listener reads through StaticValues.mArrayListCountryDatas.
     */
    inner class CountryAdapter(private val elements: MutableList<CountryData>) : ArrayAdapter<CountryData>(requireActivity(), R.layout.spinner_layout, elements) {

        override fun getCount(): Int {
            return elements.size
        }

        override fun getItem(position: Int): CountryData {
            return elements[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated for every call, and convertView is ignored.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val v: View = layoutInflater.inflate(R.layout.sppiner_single, parent, false)
            val textView = v.findViewById(R.id.txtsp) as TextView
            textView.text = elements[position].name

            textView.typeface = typeFaceRegular
            return textView
        }

    }


    /**
     * Row adapter for room entries. It shows the name and, as detail, the length.
     */
    internal inner class RoomSizeAdapter(
        context: Context,
        roomList: MutableList<Room_Master>
    ) : ArrayAdapter<Room_Master>(context, 0, roomList) {

        private val programmes: MutableList<Room_Master> = roomList

        // View lookup cache
        private inner class ViewHolder {
            var txtPrpDetail: TextView? = null
            var txtProName: TextView? = null
        }

        /**
         * The width splits the screen evenly across all rooms, minus 2 px. For example, a 1080 px
         * display with 3 rooms gives 1080 / 3 - 2 = 358 px.
         */
        private fun setHeightnWidth(tv: TextView) {
            val width = (activity?.windowManager?.defaultDisplay?.width!! / mArrayListRoomMasters?.size!!) - 2
            // Height and margins are raw pixels, not dp.
            val height = 50
            tv.width = width
            tv.height = height

            // The cast holds only while the TextView's parent in the row layout is a LinearLayout.
            // Otherwise it throws ClassCastException.
            val params = tv.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = 5
            params.rightMargin = 5
            params.topMargin = 5
            params.bottomMargin = 5
            tv.layoutParams = params
            tv.gravity = Gravity.CENTER
            tv.typeface = typeFaceRegular
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var convertView = convertView
            // Get the data item for this position
            val programme = programmes[position]
            // Check if an existing view is being reused, otherwise inflate the view
            val viewHolder: ViewHolder // view lookup cache stored in tag
            if (convertView == null) {
                viewHolder = ViewHolder()
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_room_size_rows, parent, false)
                viewHolder.txtProName = convertView!!.findViewById(R.id.txt_pro_name) as TextView
                viewHolder.txtPrpDetail = convertView.findViewById(R.id.txt_prp_detail) as TextView
                convertView.tag = viewHolder
            } else {
                // A reused row already carries its ViewHolder in the tag, so the lookups are
                // skipped.
                viewHolder = convertView.tag as ViewHolder
            }
            // Populate the data into the template view using the data object
            setHeightnWidth(viewHolder.txtProName!!)
            viewHolder.txtProName!!.text = programme.r_name
            viewHolder.txtPrpDetail!!.text = programme.r_length
            // Return the completed view to render on screen
            return convertView!!
        }
    }


    /**
     * Row adapter for utilities. It shows the type name and the account number.
     */
    inner class UtilityAdapter(
        private val context: Context,
        dataArrayList: MutableList<Utility_Master>
    ) : BaseAdapter() {
        private var dataArrayList: MutableList<Utility_Master>? = null

        init {
            this.dataArrayList = dataArrayList
        }

        override fun getCount(): Int {
            return dataArrayList!!.size
        }

        /**
         * getItem and getItemId carry no data. The click handler reads mArrayListUtilityMasters by
         * position instead.
         */
        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, v: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var convertView: View? = v
            if (convertView == null) {
                // Inflating with a null parent drops the root layout params declared in the row
                // XML.
                convertView = (context as Activity).layoutInflater.inflate(R.layout.layout_room_size_rows, null)
                holder = ViewHolder()
                holder.txtProName = convertView!!.findViewById(R.id.txt_pro_name) as TextView
                holder.txtRoomSize = convertView.findViewById(R.id.txt_prp_detail) as TextView
                convertView.tag = holder
            } else
                holder = convertView.tag as ViewHolder

            holder.txtProName!!.text = dataArrayList!![position].ut_type_name
            holder.txtRoomSize!!.text = "accno:-" + dataArrayList!![position].u_accno
            return convertView!!
        }

        private inner class ViewHolder {
            var txtProName: TextView? = null
            var txtRoomSize: TextView? = null
        }
    }


    /**
     * Property type spinner adapter. The type listener reads proType by the same position, so the
     * array passed here must be proType.
     */
    inner class PropertyTypeAdapter(private val elements: Array<String>?) : ArrayAdapter<String>(requireActivity(), R.layout.spinner_layout, elements) {

        override fun getCount(): Int {
            return elements!!.size
        }

        override fun getItem(position: Int): String {
            return elements!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated for every call, and convertView is ignored.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val v: View = layoutInflater.inflate(R.layout.sppiner_single, parent, false)
            val textView = v.findViewById(R.id.txtsp) as TextView
            textView.text = elements!![position]

            textView.typeface = typeFaceRegular
            return textView
        }


    }


}
