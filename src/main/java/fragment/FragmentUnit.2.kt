package fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import java.io.File
import parser.ApplienceData
import parser.GetPropertyUnit
import parser.GetSecretKey
import parser.GetUnitDetail
import parser.RoomData
import parser.UnitListData
import parser.UtilityData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding

class FragmentUnit : Fragment(), View.OnKeyListener {
    internal lateinit var binding: LayoutUnitsBinding
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface

    private lateinit var mfile: File
    private lateinit var mfileTemp: File
    private var array_list_path: ArrayList<String>? = null
    private var array_list__bitmap_sdcard: ArrayList<Bitmap>? = null

    private lateinit var mArrayListRoomDatas: ArrayList<RoomData>
    private lateinit var mArrayListUtilityDatas: ArrayList<UtilityData>
    private lateinit var mArrayListApplienceDatas: ArrayList<ApplienceData>

    private lateinit var mArrayListUnitListDatas: ArrayList<UnitListData>
    private lateinit var mGetSecretKey: GetSecretKey
    private var mStringGetSecretKey: String? = ""
    private lateinit var mAllMethods: AllMethods
    private lateinit var mGetPropertyUnit: GetPropertyUnit
    private lateinit var mPostParseGet: PostParseGet
    private lateinit var mGetUnitDetail: GetUnitDetail
    private var mStringUnitName: String? = null
    private var mStringPN: String? = null
    private var mStringCName: String? = null

    private var isRentedClick: Boolean = false
    private var mStringGetRented: String? = null

    private var mStringMode: String? = null
    private var mStringFrom: String? = null

    private lateinit var mArrayListImageString: ArrayList<String>
    private var clic: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutUnitsBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mArrayListImageString = ArrayList<String>()
        mGetSecretKey = GetSecretKey()
        mAllMethods = AllMethods(activity)
        mArrayListUnitListDatas = ArrayList()
        mPostParseGet = PostParseGet(requireActivity())
        // Parsers start with empty lists so these lateinit fields are set before any network
        // result arrives.
        mGetPropertyUnit = GetPropertyUnit(emptyList())
        mGetUnitDetail = GetUnitDetail(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())


        binding.amenity.typeface = typeFaceRegular
        val mSharedPreferencesSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
        // Mode 0 is MODE_PRIVATE; an unsaved key gives an empty string.
        mStringGetSecretKey = mSharedPreferencesSecretKey.getString("secratekey", "")
        binding.edtProBathroom.typeface = typeFaceRegular
        binding.edtProBedroom.typeface = typeFaceRegular
        binding.edtProNote.typeface = typeFaceRegular
        binding.edtProNote.typeface = typeFaceRegular
        binding.appli.typeface = typeFaceRegular
        binding.utility.typeface = typeFaceRegular
        mArrayListRoomDatas = ArrayList()
        mArrayListUtilityDatas = ArrayList()
        mArrayListApplienceDatas = ArrayList()
        binding.edtProSqrt.typeface = typeFaceRegular
        binding.txtRented.text = "Vacant"
        binding.edtProBathroom.isFocusableInTouchMode = true
        binding.edtProBathroom.requestFocus()
        binding.edtProBathroom.setOnKeyListener(this)
        binding.edtProBedroom.isFocusableInTouchMode = true
        binding.edtProBedroom.requestFocus()
        binding.edtProBedroom.setOnKeyListener(this)
        binding.edtProSqrt.isFocusableInTouchMode = true
        binding.edtProSqrt.requestFocus()
        binding.edtProSqrt.setOnKeyListener(this)
        binding.edtProNote.isFocusableInTouchMode = true
        binding.edtProNote.requestFocus()
        binding.edtProNote.setOnKeyListener(this)
        val mBundle = arguments
        if (mBundle != null) {
            mStringMode = mBundle.getString("mode")
            // Arguments are copied into shared StaticValues, and missing keys become empty
            // strings. The title below reads that shared name, so it reflects the latest bundle
            // that carried one.
            StaticValues.mStringPid = mBundle.getString("pid") ?: ""
            StaticValues.mStringPname = mBundle.getString("pname") ?: ""
            mStringCName = mBundle.getString("pcity")
            mStringFrom = mBundle.getString("from")
        }
        setHasOptionsMenu(true)
        (activity as DrawerActivity?)!!.setActionBarTitle(StaticValues.mStringPname + "\'s Units")
        val window = requireActivity().window
        // Let the window draw the status bar background so the colour below applies
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        println("StaticValues.mArrayListUnitDetailDatas.size() UnitActivty " + StaticValues.mArrayListUnitDetailDatas.size)
        // A null mode compares unequal here, so missing arguments take the else branch. Both
        // branches set clic to 1.
        if (mStringMode.equals("detail", ignoreCase = true)) {
            clic = 1
            binding.listUnits.visibility = View.VISIBLE
            binding.scl.visibility = View.GONE
        } else {
            clic = 1
            binding.listUnits.visibility = View.GONE
            binding.scl.visibility = View.VISIBLE
        }
        // An empty shared detail list means the unit list has to be fetched; otherwise the detail
        // form is shown instead and clic becomes 2, overriding the mode branch above.
        if (StaticValues.mArrayListUnitDetailDatas.size == 0) {
            if (mAllMethods!!.check_Internet()) {
                getUnitList()
            } else mAllMethods!!.ShowDialog(requireActivity(), "Validation error", "Network not avaialbe", "OK")
        } else {
            clic = 2
            binding.scl.visibility = View.VISIBLE
            binding.listUnits.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                this.detailAfterUnit()
            } else mAllMethods!!.ShowDialog(requireActivity(), "Validation error", "Network not avaialbe", "OK")
        }
        StaticValues.isSDCARDPresent = mAllMethods!!.isSDCARDPResent()
        if (StaticValues.isSDCARDPresent) {

            mfile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + "Rental")
            mfileTemp = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + "Rental/TempRental")

        } else {
            // mkdir() creates only one level, so Rental has to exist before TempRental is made;
            // the order of these two lines matters. The external-storage branch above creates
            // neither directory.
            mfile = File(requireActivity().getCacheDir(), "/Rental").also { it.mkdir() }
            mfileTemp = File(requireActivity().getCacheDir(), "/Rental/TempRental").also { it.mkdir() }
            println("Path 1 $mfile")
            println("Path 2 $mfileTemp")
        }
        binding.imgAddGallery.setOnClickListener {
            // Each tap discards any paths and bitmaps gathered earlier.
            array_list_path = ArrayList()
            array_list__bitmap_sdcard = ArrayList()
        }
        binding.edtProUn.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        binding.appli.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard((requireActivity() as Activity))
            hideToolTip()
            // The mode is stored globally before the transaction. replace() with addToBackStack
            // lets back return to this screen.
            StaticValues.mStringModeRAU = "Appi"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        binding.utility.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard((requireActivity() as Activity))
            hideToolTip()
            StaticValues.mStringModeRAU = "Uti"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        binding.roomSize.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard((requireActivity() as Activity))
            hideToolTip()
            StaticValues.mStringModeRAU = "Room"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        binding.amenity.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "Amenity Button")
            mAllMethods!!.hideSoftKeyboard((requireActivity() as Activity))
            val fragment = FragmentUnitRAUPropertyDetailEdit()
            StaticValues.mStringModeRAU = "Ame"
            val mBundle = Bundle()
            // Amenity opens the edit screen in add mode with category "ame" instead of the shared
            // list screen.
            mBundle.putString("mode", "add")
            mBundle.putString("cat", "ame")
            fragment.arguments = mBundle
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit()
        }
        // mStringGetRented stays null until the first tap, even though the label starts as Vacant.
        // Each tap flips between Yes/Rented and No/Vacant.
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
        // Root takes focus last, after each field's requestFocus(), so it ends up focused and its
        // key listener can see the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is acted on only at ACTION_UP and consumed there; ACTION_DOWN returns false
                // and passes on.
                if (event.action == KeyEvent.ACTION_UP) {
                    backKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.listUnits.setOnItemClickListener { parent, view, position, id ->
            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "List item click")
            // Items are blocked only when neither the service flag nor isactive is "1". A
            // recurring payment then gets the cancel message instead of the edit/delete dialog.
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity() as Activity, mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    // A null or non-numeric unit_info_id becomes 0; for example "12" gives 12 and
                    // "abc" gives 0.
                    StaticValues.unitdetaiId = mArrayListUnitListDatas[position].unit_info_id?.toIntOrNull() ?: 0
                    mStringPN = mArrayListUnitListDatas[position].p_name
                    showAlertForEditDelete(StaticValues.unitdetaiId)
                    mStringUnitName = mArrayListUnitListDatas[position].unit_name ?: ""
                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
            }
        }

        return binding.root
    }

    companion object {
        /**
         * Deletes path and everything under it, depth first. Only the result of deleting path
         * itself is returned; failures on children are ignored, and a path that does not exist
         * yields false.
         */
        fun deleteDirectory(path: File): Boolean {
            if (path.exists()) {
                // listFiles() is null when path is not a directory or cannot be read, so the
                // method then returns true without deleting path.
                val files = path.listFiles() ?: return true
                var i = 0
                val count = files.size
                while (i < count) {
                    // Children must go first because File.delete() fails on a non-empty directory.
                    if (files[i].isDirectory) deleteDirectory(files[i]) else files[i].delete()
                    ++i
                }
            }
            return path.delete()
        }
    }
}
