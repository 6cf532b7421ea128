/*
 * Drives one add-or-edit form for a unit's rooms, utilities, appliances or amenities, with the
 * section picked in onCreateView from the "cat" and "mode" arguments. The save handler makes no
 * RepoImp call and works only on StaticValues. Rooms, appliances and utilities are swapped in by
 * id or given a new counter id, amenities become a fresh checked list, and the screen is then
 * replaced. RepoImp, run on lifecycleScope with the stored secret key, only loads the appliance,
 * utility and amenity choices and adds new types. Back keys from the root view and the form fields
 * lead to onBackPressAction.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import java.util.ArrayList
import kotlin.Lazy
import kotlinx.coroutines.launch
import parser.AmenityChecked
import parser.AmenityData
import parser.Amey
import parser.Appliance_Master
import parser.ApplienceData
import parser.ApplienceListData
import parser.GetAmenity
import parser.GetAppList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUtiList
import parser.PropertyData
import parser.RoomData
import parser.Room_Master
import parser.UtilityData
import parser.UtilityListData
import parser.Utility_Master
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.OnApiResp
import retrofit.RepoImp

class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    /**
     * Set in onCreateView. Reading this lateinit property before then throws, so the listeners and
     * menu handlers below only work once the view exists.
     */
    lateinit var binding: LayoutAddEditRauBinding

    //Adapter Defines
    var mAppAdapter1: AppiAdapter? = null
    var mUtiAdapter: UtiAdapter? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mAmeAdapter: AmeAdapter? = null

    //Pref Defines
    var mAllMethods: AllMethods? = null
    var mCustomProgressDialog: CustomProgressDialog?=null

    //Server Defines
    var myProgress : kotlin.Int = 0
    var mProgressDialog: ProgressDialog? = null

    var wantToCloseDialog: Boolean = false
    /**
     * Built in onCreateView from the host activity.
     */
    var mPostParseGet: PostParseGet? = null

    //Back Intent Defines
    var mFragmentPropertyDetail : FragmentPropertyDetail? = null
    var mFragmentAddProperty : FragmentAddProperty? = null

    //ArrayList Defines
    var mArrayListAmenityDatas: ArrayList<AmenityData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    /**
     * Read by position in the spnAppType listener, so it must hold the same items in the same
     * order as that spinner's adapter. A selection reported while it is shorter throws
     * IndexOutOfBoundsException.
     */
    var mArrayListApplienceListDatas: ArrayList<ApplienceListData>? = null
    /**
     * Read by position in the spnUtiType listener, under the same rule as the appliance list.
     */
    var mArrayListUtilityListDatas: ArrayList<UtilityListData>? = null

    var mArrayListTempAmenityDatas: ArrayList<AmenityData>? = null


    //Tag Defines
    //Tag Run Time
    var i : Int = 0
    /**
     * Loaded in onCreateView from the private preferences under the key "secratekey" and sent as
     * "accsesskey" with every RepoImp request. toString turns a null into the text "null".
     */
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency = ""
    /**
     * Utility type name typed into the Add Utility Type dialog, trimmed, and posted by addUtiType
     * as "utility_name".
     */
    var mStringUCatName = ""
    /**
     * Appended after every length, width and size label in RoomSizeAdapter.
     */
    var mStringGetSizeUnit = ""
    var mGetPropertyList: GetPropertyList? = null

    var mGetSecretKey: GetSecretKey? = null


    // Header Defines
    var Uid : String? = null
    /**
     * Room id from the "rid" argument, matched the same way against r_id.
     */
    var Rid : String? = null
    /**
     * Appliance id from the "aid" argument, matched the same way against a_id.
     */
    var Aid : String? = null

    /**
     * Holds the selected appliance type's app_id, not its name. It starts from the "aname"
     * argument, the spinner listener overwrites it, and save writes it into a_name.
     */
    var mStringGetApplianceType = ""

    var mStringGetApplianceModelNo = ""

    var mStringGetApplianceYear = ""

    var mStringGetApplianceDetail = ""

    /**
     * Name of the selected appliance type, saved as app_name next to the id.
     */
    var mStringGetAppName = ""
    /**
     * The "islive" argument. "YES" in any case sends an edit down the live branch, which sets
     * islive on the rebuilt entry.
     */
    var mStringIsLive: String? = ""


    /**
     * Selected utility_id from the spinner, or the "utype" argument until a selection fires. Save
     * writes it into ut_type_name.
     */
    var mStringGetUtilityType = ""

    var mStringGetUtilityName = ""

    var mStringGetUtilityAccNO = ""

    var mStringGetUtilityPhoneNo = ""
    /**
     * Tenant pay text. The "0" default is replaced by the "pay" argument, or "" when that is
     * absent, and again by the field text on save.
     */
    var mStringGetUtilityPay = "0"

    /**
     * Selected utility type name, saved into both uti_name and utility_name.
     */
    var mStringGetUtilityTypeName = ""

    /**
     * Appliance type name from the Add Appliances Type dialog, posted by addAppType as "app_name".
     */
    var mStringCatName = ""


    var mStringGetRoomName = ""

    /**
     * Room length text, from the "length" argument and, on save, from edtRoomLength.
     */
    var mStringGetRoomEight1: String = ""

    var mStringGetRoomWidth: String = ""

    /**
     * Room area text. A blank value is saved as "0".
     */
    var mStringGetRoomArea = ""
    /**
     * Section selector, compared without case against "room", "uti", "appi" and "ame". A null or
     * other value changes no section's visibility, and the save item then does nothing.
     */
    var mStringCat: String? = ""

    /**
     * Either "add" or "edit", case ignored. Edit fills the form from the arguments and replaces by
     * id on save; on save, any other value is treated as add.
     */
    var mStringMode: String? = ""

    var mGetUtiList: GetUtiList? = null

    var mGetAmenity: GetAmenity? = null

    var mAppList: GetAppList? = null


    /**
     * Room width, length and size as numbers. Whenever the width or length text changes, size
     * becomes width times length, so width 12 and length 10 put 120.0 into edtRoomSize.
     */
    var mDoubleWidth = 0.0

    var mDoubleLength = 0.0

    var mDoubleSize = 0.0

    var isEditInAllModule = false

    /**
     * Created on first use with the attached activity, so it must not be touched before
     * attachment. UtiCate, UtiCateAfter and AmeCategory use this one; the appliance calls and
     * addUtiType use repoImpDelegate.
     */
    val repoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Reports the screen view by StaticValues.mStringModeRAU rather than by the "cat" argument.
     * Any value other than Room, Uti or Ame, including null, is reported as the appliances screen.
     */
    override fun onResume() {
        super.onResume()

        if(StaticValues.mStringModeRAU.equals("Room",true))
        {
            MyApplication.instance?.trackScreenView("Room Size Screen")
        }else if(StaticValues.mStringModeRAU.equals("Uti",true))
        {
            MyApplication.instance?.trackScreenView("Utilities Screen")
        }else if(StaticValues.mStringModeRAU.equals("Ame",true))
        {
            MyApplication.instance?.trackScreenView("Amenity Screen")
        }else
        {
            MyApplication.instance?.trackScreenView("Appliances Screen")
        }

    }

    /**
     * When a finger lifts over a spinner, clears the error on every text field so an old
     * validation message does not stay beside a field. Returning false lets the spinner still
     * handle the touch and open.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->


        if (event.action == MotionEvent.ACTION_UP) {

            binding!!.edtRoomName!!.setError(null,null)
            binding!!.edtDetail!!.setError(null,null)

            binding!!.edtModelNo!!.setError(null,null)
            binding!!.edtYearMade!!.setError(null,null)

            binding!!.edtRoomLength!!.setError(null,null)
            binding!!.edtRoomWidth!!.setError(null,null)

            binding!!.edtAccNo!!.setError(null,null)
            binding!!.edtUtiName!!.setError(null,null)
            binding!!.edtUtiPay!!.setError(null,null)
            binding!!.edtUtiPhone!!.setError(null,null)


        }
        false
    }

    /**
     * Key counterpart of spinnerOnTouch: the same clearing on key release, and false so the
     * spinner still receives the key.
     */
    private val spinnerOnKey =
        View.OnKeyListener { v, keyCode, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding!!.edtRoomName!!.setError(null,null)
                binding!!.edtDetail!!.setError(null,null)

                binding!!.edtModelNo!!.setError(null,null)
                binding!!.edtYearMade!!.setError(null,null)

                binding!!.edtRoomLength!!.setError(null,null)
                binding!!.edtRoomWidth!!.setError(null,null)

                binding!!.edtAccNo!!.setError(null,null)
                binding!!.edtUtiName!!.setError(null,null)
                binding!!.edtUtiPay!!.setError(null,null)
                binding!!.edtUtiPhone!!.setError(null,null)


            }
            false
        }

    /**
     * Sets up the whole form in one pass. Colours, empty containers and the title come first, then
     * the arguments and key listeners on every field. Next come the section for cat and mode with
     * any list fetch, and last the spinner, text-change, dialog-button and back-key listeners.
     * Returns the binding root, which ends up holding focus.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root takes no layout parameters from one.
        binding = LayoutAddEditRauBinding.inflate(inflater)
        val window = requireActivity().window
        // The window only draws the status bar colour when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set, so the flag is added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        // The safe cast leaves the toolbar alone when the host is not a DrawerActivity.
        val mToolbar = (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
        mToolbar?.setBackgroundColor(
            Color.parseColor("#495C6D")
        )
        // Empty objects, so the later !! reads find an empty list rather than null before any
        // response arrives.
        mGetSecretKey = GetSecretKey()
        mArrayListTempAmenityDatas = ArrayList()
        mArrayListAmenityDatas = ArrayList()
        mGetAmenity = GetAmenity(emptyList())

        // The amenity save reads rows through listUnit.getChildAt, so it depends on every row
        // existing as a child view of listUnit.
        binding.listUnit.isExpanded = true
        // The title follows StaticValues.mStringModeRAU with the same four cases as onResume.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Utilities")
        } else if (StaticValues.mStringModeRAU.equals("Ame", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Amenities")
        } else {
            (activity as DrawerActivity?)!!.setActionBarTitle("Appliances")
        }
        // Needed so onCreateOptionsMenu is called and the save item appears.
        setHasOptionsMenu(true)
        mFragmentAddProperty = FragmentAddProperty()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetUtiList = GetUtiList(emptyList())
        mArrayListUtilityListDatas = ArrayList()
        mAppList = GetAppList(emptyList())
        mArrayListApplienceListDatas = ArrayList()
        // Missing string arguments become "" for the non-null fields. cat, mode, islive and the
        // three ids stay null when absent, and a null cat or mode matches none of the branches
        // below.
        val arg = arguments
        if (arg != null) {
            mStringCat = arg.getString("cat")
            mStringMode = arg.getString("mode")
            mStringGetRoomArea = arg.getString("area") ?: ""
            mStringGetRoomEight1 = arg.getString("length") ?: ""
            mStringGetRoomName = arg.getString("rname") ?: ""
            mStringGetRoomWidth = arg.getString("width") ?: ""
            Rid = arg.getString("rid")
            mStringGetApplianceDetail = arg.getString("detail") ?: ""
            mStringGetApplianceModelNo = arg.getString("model") ?: ""
            mStringGetApplianceType = arg.getString("aname") ?: ""
            mStringGetApplianceYear = arg.getString("year") ?: ""
            mStringIsLive = arg.getString("islive")
            Aid = arg.getString("aid")
            mStringGetUtilityAccNO = arg.getString("acc") ?: ""
            mStringGetUtilityName = arg.getString("uname") ?: ""
            mStringGetUtilityPay = arg.getString("pay") ?: ""
            mStringGetUtilityPhoneNo = arg.getString("phno") ?: ""
            mStringGetUtilityType = arg.getString("utype") ?: ""
            Uid = arg.getString("uid")
        }
        // Puts the unit from StaticValues.mStringSizeUnit into each room hint; a unit of m gives
        // "Length (m)".
        binding.edtRoomSize.hint = "Size (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomLength.hint = "Length (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomWidth.hint = "Width (" + StaticValues.mStringSizeUnit + ")"
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()
        // Every field is made focusable and registered with this fragment's onKey, so the back key
        // leaves the form from any of them. Each requestFocus replaces the one before, and
        // binding.root takes focus last, further down.
        binding.edtAmeList.isFocusableInTouchMode = true
        binding.edtAmeList.requestFocus()
        binding.edtAmeList.setOnKeyListener(this)
        binding.edtDetail.isFocusableInTouchMode = true
        binding.edtDetail.requestFocus()
        binding.edtDetail.setOnKeyListener(this)
        binding.edtModelNo.isFocusableInTouchMode = true
        binding.edtModelNo.requestFocus()
        binding.edtModelNo.setOnKeyListener(this)
        binding.edtYearMade.isFocusableInTouchMode = true
        binding.edtYearMade.requestFocus()
        binding.edtYearMade.setOnKeyListener(this)
        binding.edtRoomSize.isFocusableInTouchMode = true
        binding.edtRoomSize.requestFocus()
        binding.edtRoomSize.setOnKeyListener(this)
        binding.edtRoomLength.isFocusableInTouchMode = true
        binding.edtRoomLength.requestFocus()
        binding.edtRoomLength.setOnKeyListener(this)
        binding.edtRoomWidth.isFocusableInTouchMode = true
        binding.edtRoomWidth.requestFocus()
        binding.edtRoomWidth.setOnKeyListener(this)
        binding.edtRoomName.isFocusableInTouchMode = true
        binding.edtRoomName.requestFocus()
        binding.edtRoomName.setOnKeyListener(this)


        binding.edtAccNo.isFocusableInTouchMode = true
        binding.edtAccNo.requestFocus()
        binding.edtAccNo.setOnKeyListener(this)
        binding.edtUtiName.isFocusableInTouchMode = true
        binding.edtUtiName.requestFocus()
        binding.edtUtiName.setOnKeyListener(this)
        binding.edtUtiPay.isFocusableInTouchMode = true
        binding.edtUtiPay.requestFocus()
        binding.edtUtiPay.setOnKeyListener(this)
        binding.edtUtiPhone.isFocusableInTouchMode = true
        binding.edtUtiPhone.requestFocus()
        binding.edtUtiPhone.setOnKeyListener(this)


        // Add mode shows only the chosen section. Room needs no data. ame, uti and appi fetch
        // their choices when check_Internet passes; otherwise a dialog is shown and the choices
        // are not loaded.
        if (mStringCat.equals("room", ignoreCase = true) && (mStringMode.equals(
                "add",
                ignoreCase = true
            ))
        ) {
            println("1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddUtility.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
        } else if (mStringCat.equals("ame", ignoreCase = true) && mStringMode.equals(
                "add",
                ignoreCase = true
            )
        ) {
            println("4")
            binding.sclAddAme.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                AmeCategory()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        } else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals(
                "add",
                ignoreCase = true
            )
        ) {
            println("2")
            binding.sclAddUtility.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                UtiCate()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        } else if (mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals(
                "add",
                ignoreCase = true
            )
        ) {
            println("3")
            binding.sclAddApplience.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                ApplienceCate()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        // Edit mode fills the fields from the arguments. There is no "ame" edit branch, so ame
        // with edit leaves the sections as the layout defines them.
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals(
                "edit",
                ignoreCase = true
            )
        ) {
            println("E1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            binding.edtRoomSize.setText(mStringGetRoomArea)
            binding.edtRoomLength.setText(mStringGetRoomEight1)
            binding.edtRoomName.setText(mStringGetRoomName)
            binding.edtRoomWidth.setText(mStringGetRoomWidth)
            mDoubleLength = mStringGetRoomEight1!!.toDouble()
            mDoubleWidth = mStringGetRoomWidth!!.toDouble()
            mDoubleSize = mStringGetRoomArea!!.toDouble()
            binding.sclAddAme.visibility = View.GONE
        } else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals(
                "edit",
                ignoreCase = true
            )
        ) {
            // UtiCate below reloads the types. mStringGetUtilityType keeps the "utype" argument
            // until the spinner reports a selection.
            binding.sclAddUtility.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            println("E2")
            binding.edtAccNo.setText(mStringGetUtilityAccNO)
            binding.edtUtiName.setText(mStringGetUtilityName)
            binding.edtUtiPay.setText(mStringGetUtilityPay)
            binding.edtUtiPhone.setText(mStringGetUtilityPhoneNo)
            println("mStringGetUtilityType $mStringGetUtilityType")
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                UtiCate()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        } else if (mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals(
                "edit",
                ignoreCase = true
            )
        ) {
            // mStringGetApplianceType keeps the "aname" argument until the spinner reports a
            // selection after ApplienceCate loads the types.
            binding.sclAddApplience.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            println("E3")
            binding.edtDetail.setText(mStringGetApplianceDetail)
            binding.edtModelNo.setText(mStringGetApplianceModelNo)
            binding.edtYearMade.setText(mStringGetApplianceYear)
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                ApplienceCate()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
        // Records both the id and the name of the chosen row. A spinner also reports its first
        // selection once it lays out with items, so these fields are overwritten as soon as the
        // list is shown.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                mStringGetApplianceType = mArrayListApplienceListDatas!![position].app_id ?: ""
                mStringGetAppName = mArrayListApplienceListDatas!![position].app_name ?: ""
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        // Same for utility types. The add-type button moves the selection to the first row before
        // its dialog opens.
        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                mStringGetUtilityType = mArrayListUtilityListDatas!![position].utility_id ?: ""
                mStringGetUtilityTypeName = mArrayListUtilityListDatas!![position].utility_name ?: ""
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        // Recomputes the size from the new length and the last width, and text that does not parse
        // counts as 0.0. Clearing the field zeroes the length but leaves the size text unchanged.
        // Writing edtRoomSize does not loop back, since that field has no watcher.
        binding.edtRoomLength.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mDoubleLength = binding.edtRoomLength.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    mDoubleLength = 0.0
                }
            }
        })
        // Mirror of the length watcher: width 4 with length 2.5 writes "10.0".
        binding.edtRoomWidth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mDoubleWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    mDoubleWidth = 0.0
                }
            }
        })
        // Opens a dialog asking for a new appliance type name; only a non-blank name is stored and
        // posted.
        binding.btnAddAppliances.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mDialogView = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_add_income_expense_type, null
                )
                val mBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AlertDialogStyle
                    )
                )
                mBuilder.setTitle("Add Appliances Type")
                mBuilder.setView(mDialogView)
                val mEdtTypeName = mDialogView.findViewById<View>(R.id.edt_message) as EditText
                mBuilder.setPositiveButton("Submit") { dialogInterface, i -> }
                mBuilder.setNegativeButton("Cancel") { dialogInterface, i ->
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                    dialogInterface.dismiss()
                }
                val mAlertDialog = mBuilder.create()
                // Keeps the keyboard up when the dialog opens, so the name can be typed at once.
                mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                mAlertDialog.show()
                // getButton only returns the button once show has built the dialog, so this lookup
                // must stay after show.
                val b: Button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Replaces the default handler so an empty entry keeps the dialog open
                b.setOnClickListener {
                    if (mEdtTypeName.text.toString().trim { it <= ' ' }.isEmpty()) {
                        mEdtTypeName.requestFocus()
                    } else {
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                        mAlertDialog.dismiss()
                        // Stored before addAppType runs, since that call reads this field rather
                        // than taking an argument.
                        mStringCatName = mEdtTypeName.text.toString().trim()
                        addAppType()
                    }
                }
            }
        })
        binding.btnAddUtility.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Moves the utility spinner back to its first row, which fires its listener when
                // the position changes and so resets the chosen type fields.
                binding.spnUtiType.setSelection(0)
                val mDialogView = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_add_income_expense_type, null
                )
                val mBuilder =
                    AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
                mBuilder.setTitle("Add Utility Type")
                mBuilder.setView(mDialogView)
                val mEdtTypeName = mDialogView.findViewById<View>(R.id.edt_message) as EditText
                mBuilder.setPositiveButton("Submit") { dialogInterface, i -> }
                mBuilder.setNegativeButton("Cancel") { dialogInterface, i ->
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                    dialogInterface.dismiss()
                }
                val mAlertDialog = mBuilder.create()
                mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                mAlertDialog.show()
                val b: Button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Replaces the default handler so an empty entry keeps the dialog open
                b.setOnClickListener {
                    if (mEdtTypeName.text.toString().trim { it <= ' ' }.isEmpty()) {
                        mEdtTypeName.requestFocus()
                    } else {
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                        mAlertDialog.dismiss()
                        // Stored before addUtiType runs, which reads this field.
                        mStringUCatName = mEdtTypeName.text.toString().trim()
                        addUtiType()
                    }
                }
            }
        })
        // The root must be focusable and focused to receive key events. It acts only on the back
        // key's release and returns true for it; the press passes through.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onBackPressAction()
                        return true
                    }
                }
                return false
            }
        })
        // Both spinners share the error-clearing listeners.
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)

        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)

        return binding.root
    }

    /**
     * A second RepoImp built without the activity, reached through getRepoImp by the appliance
     * calls and addUtiType.
     */
    private val repoImpDelegate: Lazy<RepoImp> = lazy {
        RepoImp()
    }

    /**
     * Leaves the form by replacing content_frame. For amenities it goes to FragmentAddProperty in
     * Copy mode and to FragmentUnit otherwise; every other section goes to
     * FragmentUnitRAUProeprtyDetailList in both modes. Each move is added to the back stack, so
     * going back pushes a new entry rather than popping this one.
     */
    fun onBackPressAction() {
        if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
            if (StaticValues.mStringModeRAU.equals("Ame",ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentAddProperty()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        } else {
            if (StaticValues.mStringModeRAU.equals("Ame",ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnit()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        }
    }

    /**
     * Handles key events from the form fields. A back release on a listed field moves focus to the
     * root, navigates like the root's own back key, and returns false; a back release on any other
     * view is consumed. Other keys, and presses, return false, so typing is not affected.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_uti_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_uti_phone -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_uti_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_model_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_year_made -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_detail -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_acc_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_size -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_length -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                R.id.edt_room_width -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_ame_list -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                // The back key on any other view is consumed
                else -> return true
            }
        }
        return false
    }

    /**
     * Linear search for the adapter row whose app_id equals element; the first match wins and no
     * match gives 0, the first row. With ids "3" and "7" and element "7", the result is 1. A null
     * adapter throws.
     */
    fun getIndexFromElement(arrayAdapter: ArrayAdapter<ApplienceListData>?, element: String?): Int {
        val count = arrayAdapter!!.count
        for (i in 0 until count) {
            if (arrayAdapter.getItem(i)!!.app_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * The same search over utility_id.
     */
    fun getIndexFromUtiElement(arrayAdapter: ArrayAdapter<UtilityListData>?, element: String?): Int {
        val count = arrayAdapter!!.count
        for (i in 0 until count) {
            if (arrayAdapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    // A JVM name of its own, since the repoImp property's getter already takes getRepoImp.
    @JvmName("repoImpFromDelegate")
    private fun getRepoImp(): RepoImp {
        // The no-argument RepoImp is built on the first call and reused after that.
        return repoImpDelegate.value
    }

    /**
     * Requests the appliance type list with the access key and hands the response to
     * ApplienceCateCallback bound to this fragment. The coroutine runs in lifecycleScope, so it is
     * cancelled when the fragment is destroyed.
     */
    fun ApplienceCate() {
        lifecycleScope.launch {
            getRepoImp().propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                { ApplienceCateCallback(this@FragmentUnitRAUPropertyDetailEdit)(it) }
            )
        }
    }

    /**
     * Copies the id and name of every entry in mAppList into new ApplienceListData objects,
     * keeping their order. Before any response, mAppList holds the empty list set in onCreateView,
     * so the result is empty.
     */
    fun getAppCatData(): ArrayList<ApplienceListData> {
        val appListData: ArrayList<ApplienceListData> = ArrayList<ApplienceListData>()
        for (i in 0 until mAppList!!.appliance_list.size) {
            val appData = ApplienceListData()
            appData.app_id = mAppList!!.appliance_list.get(i).app_id
            appData.app_name = mAppList!!.appliance_list.get(i).app_name
            appListData.add(appData)
        }

        return appListData
    }

    /**
     * Posts the typed appliance type name; AddAppTypeCallback decides what follows.
     */
    fun addAppType() {
        lifecycleScope.launch {
            getRepoImp().propertyAddAppliances(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "app_name" to mStringCatName.toString()
                ),
                true,
                { AddAppTypeCallback(this@FragmentUnitRAUPropertyDetailEdit)(it) }
            )
        }
    }

    /**
     * Sends the same list request as ApplienceCate but routes the response to
     * ApplienceCateAfterCallback.
     */
    fun ApplienceCateAfter() {
        lifecycleScope.launch {
            getRepoImp().propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                { ApplienceCateAfterCallback(this@FragmentUnitRAUPropertyDetailEdit)(it) }
            )
        }
    }

    /**
     * Posts the new utility type. Only a Success whose message equals "Record Added", case
     * ignored, leads to the reload; an error or any other message leaves the spinner as it is.
     */
    fun addUtiType() {
        lifecycleScope.launch {
            getRepoImp().propertyAddUtility(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "utility_name" to mStringUCatName.toString(),
                ),
                true,
                // the new type shows once the types are reloaded
                { if (it is OnApiResp.Success && it.resp.message.equals("Record Added", true)) UtiCateAfter() }
            )
        }
    }

    /**
     * Reloads the utility types through the activity-bound repoImp and passes the response to
     * UtiCateAfterCallback.
     */
    fun UtiCateAfter() {

        lifecycleScope.launch {

            repoImp.propertyUtilityList(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true) { response ->
                UtiCateAfterCallback(this@FragmentUnitRAUPropertyDetailEdit)(response)
            }
        }

    }
    /**
     * First load of the utility types, answered by UtiCateCallback.
     */
    fun UtiCate(){
        lifecycleScope.launch {
            repoImp.propertyUtilityList(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true) { response ->
                UtiCateCallback(this@FragmentUnitRAUPropertyDetailEdit)(response)
            }
        }
    }



    /**
     * Copies the id and name of each entry in mGetUtiList into new UtilityListData objects in the
     * same order, so positions in the result match positions in the server list.
     */
    fun getUtiCate(): ArrayList<UtilityListData> {
        val tenantList = ArrayList<UtilityListData>()

        for (utilities in this.mGetUtiList!!.utilities_List.indices) {

            val mGetfilter_array_store = UtilityListData()

            mGetfilter_array_store.utility_id = this.mGetUtiList!!.utilities_List[utilities].utility_id
            mGetfilter_array_store.utility_name = this.mGetUtiList!!.utilities_List.get(utilities).utility_name

            tenantList.add(mGetfilter_array_store)
        }
        return tenantList
    }



    /**
     * Inflates the shared menu, hides feedback, terms, policy, export and add-new, and shows save.
     * Items not named here keep the visibility given in the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)


        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        // Making visible save menu item...
        menu.findItem(R.id.save).isVisible = true
    }

    private var currentIndex = 0

    // Options menu: saving the room, appliance, utility and amenity entries,
    // and the help, terms, policy, dashboard, feedback and about items.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch here returns true; any other item goes to the superclass.
        when (item.itemId) {
            // Save acts on mStringCat only. A value outside the four sections does nothing and
            // still returns true.
            R.id.save -> {
                if (mStringCat.equals("room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Room size", "click", "Save Button")


                    // The trimmed field text overwrites the values read from the arguments before
                    // any check runs.
                    mStringGetRoomArea = binding!!.edtRoomSize.text.toString().trim { it <= ' ' }
                    mStringGetRoomEight1 =
                        binding!!.edtRoomLength.text.toString().trim { it <= ' ' }
                    mStringGetRoomName =
                        binding!!.edtRoomName.text.toString().trim { it <= ' ' }
                    mStringGetRoomWidth = binding!!.edtRoomWidth.text.toString().trim { it <= ' ' }
                    // Room edit: an empty name is refused with a dialog and nothing changes.
                    // Otherwise the two branches below differ only in the islive value they write
                    // and in when the keyboard is hidden.
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please enter room name",
                                "Ok"
                            )
                        } else if (mStringIsLive.equals("YES", ignoreCase = true)) {
                            // Matches are gathered first and removed afterwards with removeAll,
                            // because removing from the list while its iterator walks it would
                            // throw ConcurrentModificationException. Every entry with the same
                            // r_id goes, so duplicates collapse into the one added below.
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<RoomData> =
                                StaticValues.mArrayListRoom_Masters.iterator()
                            while (CurrentIteration.hasNext()) {
                                val e: RoomData = CurrentIteration.next()
                                if (e.r_id == Rid) {
                                    (mArrayListRemoveElements as ArrayList<RoomData>).add(e)
                                }
                            }
                            StaticValues.mArrayListRoom_Masters.removeAll(mArrayListRemoveElements)
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            // A blank length, width or area is stored as "0" rather than an empty
                            // string.
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            // Keeps the edited entry's id and marks it live, so the entry is
                            // replaced rather than duplicated.
                            mRoomData.r_id = Rid
                            mRoomData.islive = "YES"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            // The transaction commits asynchronously, so clearing the fields after
                            // it still acts on this fragment's views before they go away.
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        } else {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<RoomData> =
                                StaticValues.mArrayListRoom_Masters.iterator()
                            while (CurrentIteration.hasNext()) {
                                val e: RoomData = CurrentIteration.next()
                                if (e.r_id == Rid) {
                                    (mArrayListRemoveElements as ArrayList<RoomData>).add(e)
                                }
                            }
                            StaticValues.mArrayListRoom_Masters.removeAll(mArrayListRemoveElements)
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            // This replacement gets islive "NO" and keeps the original Rid.
                            mRoomData.r_id = Rid
                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        }
                    } else {
                        // Room add: the same empty-name check, then a new entry with a fresh id.
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please enter room name",
                                "Ok"
                            )
                        } else {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            if (mStringGetRoomEight1.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomEight1 = "0"
                            if (mStringGetRoomWidth.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomWidth = "0"
                            if (mStringGetRoomArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            )
                                mStringGetRoomArea = "0"
                            // The shared counter is raised before use, so with roomCount 4 the new
                            // room gets id "5".
                            StaticValues.roomCount = StaticValues.roomCount + 1
                            val RoomId: String = StaticValues.roomCount.toString()
                            System.out.println("ss $RoomId")
                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1.trim { it <= ' ' }
                            mRoomData.r_name = mStringGetRoomName.trim { it <= ' ' }
                            mRoomData.r_size = mStringGetRoomArea.trim { it <= ' ' }
                            mRoomData.r_width = mStringGetRoomWidth.trim { it <= ' ' }
                            mRoomData.r_id = RoomId
                            // New rooms always start with islive "NO".
                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")
                        }
                    }
                } else if (mStringCat.equals("appi", ignoreCase = true)) {
                    // Appliances are saved without validation; an empty detail, model or year is
                    // kept as an empty string.
                    MyApplication.instance?.trackEvent("Unit Appliance", "click", "Save Button")

                    mStringGetApplianceDetail = binding!!.edtDetail.text.toString().trim { it <= ' ' }
                    mStringGetApplianceModelNo =
                        binding!!.edtModelNo.text.toString().trim { it <= ' ' }
                    mStringGetApplianceYear = binding!!.edtYearMade.text.toString().trim { it <= ' ' }
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        // Live edit: drops every appliance with the same a_id and adds the rebuilt
                        // one with islive "YES".
                        if (mStringIsLive.equals("YES", ignoreCase = true)) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<ApplienceData> =
                                StaticValues.mArrayListAppliance_Masters.iterator()
                            while (CurrentIteration.hasNext()) {
                                val e: ApplienceData = CurrentIteration.next()
                                if (e.a_id == Aid) {
                                    (mArrayListRemoveElements as ArrayList<ApplienceData>).add(e)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(
                                mArrayListRemoveElements
                            )
                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                            mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                            // a_name receives the type id chosen in the spinner; app_name receives
                            // the type name.
                            mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                            mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                            mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                            mApplienceData.a_id = Aid
                            mApplienceData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            // Resets the type spinner to its first row, which fires its listener
                            // when the position changes.
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        } else {
                            // Not-live edit: the same replacement by a_id, with islive "NO".
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayListRemoveElements: MutableList<*> =
                                ArrayList<Any>()
                            val CurrentIteration: Iterator<ApplienceData> =
                                StaticValues.mArrayListAppliance_Masters.iterator()
                            while (CurrentIteration.hasNext()) {
                                val e: ApplienceData = CurrentIteration.next()
                                if (e.a_id == Aid) {
                                    (mArrayListRemoveElements as ArrayList<ApplienceData>).add(e)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(
                                mArrayListRemoveElements
                            )
                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                            mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                            mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                            mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                            // The not-live branch keeps Aid and islive "NO".
                            mApplienceData.a_id = Aid
                            mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                            mApplienceData.islive = "NO"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        }
                    } else {
                        // Add: a_id comes from appiCount after it is raised, as for rooms.
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        StaticValues.appiCount = StaticValues.appiCount + 1
                        val AppliId: String = StaticValues.appiCount.toString()
                        System.out.println("ss $AppliId")
                        val mApplienceData = ApplienceData()
                        mApplienceData.a_detail = mStringGetApplianceDetail.trim { it <= ' ' }
                        mApplienceData.a_model = mStringGetApplianceModelNo.trim { it <= ' ' }
                        mApplienceData.a_name = mStringGetApplianceType.trim { it <= ' ' }
                        mApplienceData.a_year = mStringGetApplianceYear.trim { it <= ' ' }
                        mApplienceData.app_name = mStringGetAppName?.trim { it <= ' ' }
                        mApplienceData.a_id = AppliId
                        mApplienceData.islive = "NO"
                        StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                        binding!!.edtDetail.setText("")
                        binding!!.edtModelNo.setText("")
                        binding!!.edtYearMade.setText("")
                        binding!!.spnAppType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    }
                } else if (mStringCat.equals("uti", ignoreCase = true)) {
                    // Utility save reads all four fields. None is required; only the pay text is
                    // checked before saving.
                    MyApplication.instance?.trackEvent("Unit Utility", "click", "Save Button")
                    mStringGetUtilityAccNO =
                        binding!!.edtAccNo.text.toString().trim { it <= ' ' }
                    mStringGetUtilityName =
                        binding!!.edtUtiName.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPhoneNo =
                        binding!!.edtUtiPhone.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPay =
                        binding!!.edtUtiPay.text.toString().trim { it <= ' ' }

                    // Pay above 100 is refused first. Only pay text equal to "0.00" enters the next
                    // branch. Any other text, including "", "0" or "50", goes to the edit/add
                    // branches after it.
                    if ((mStringGetUtilityPay.toFloatOrNull() ?: 0f) > 100) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add percentage more than 100.",
                            "Ok"
                        )
                    } else if (mStringGetUtilityPay.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (mStringGetUtilityPay.toFloat() > 101) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "You cannot add percentage more than 100.",
                                "Ok"
                            )
                        } else if (mStringMode.equals("edit", ignoreCase = true)) {
                            // Live edit on the "0.00" path: replaces by u_id and writes islive
                            // "Yes" in mixed case, unlike the "YES" used for rooms and appliances.
                            if (mStringIsLive.equals("YES", ignoreCase = true)) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                val mArrayListRemoveElements: MutableList<*> =
                                    ArrayList<Any>()
                                val CurrentIteration: Iterator<UtilityData> =
                                    StaticValues.mArrayListUtilityMasters.iterator()
                                while (CurrentIteration.hasNext()) {
                                    val e: UtilityData = CurrentIteration.next()
                                    if (e.u_id == Uid) {
                                        (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                                    }
                                }
                                StaticValues.mArrayListUtilityMasters.removeAll(
                                    mArrayListRemoveElements
                                )
                                println("Pay Is Live Edit 1")
                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                                mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                                mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                                mUtilityData.u_id = Uid
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                                // ut_type_name holds the chosen type id, while uti_name and
                                // utility_name hold its name; uti_name falls back to "" when the
                                // name is null.
                                mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                                mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' } ?: ""
                                mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                mUtilityData.islive = "Yes"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.edtUtiPay.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                requireActivity().supportFragmentManager.beginTransaction().replace(
                                    R.id.content_frame,
                                    FragmentUnitRAUProeprtyDetailList()
                                ).addToBackStack(null).commit()
                            } else {
                                // Not-live edit: the same replacement, with islive "NO".
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                println("Pay Is Not Live Edit 2")
                                val mArrayListRemoveElements: MutableList<*> =
                                    ArrayList<Any>()
                                val CurrentIteration: Iterator<UtilityData> =
                                    StaticValues.mArrayListUtilityMasters.iterator()
                                while (CurrentIteration.hasNext()) {
                                    val e: UtilityData = CurrentIteration.next()
                                    if (e.u_id == Uid) {
                                        (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                                    }
                                }
                                StaticValues.mArrayListUtilityMasters.removeAll(
                                    mArrayListRemoveElements
                                )
                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                                mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                                mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                                mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' } ?: ""
                                mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                                mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                                mUtilityData.u_id = Uid
                                mUtilityData.islive = "NO"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.edtUtiPay.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                requireActivity().supportFragmentManager.beginTransaction().replace(
                                    R.id.content_frame,
                                    FragmentUnitRAUProeprtyDetailList()
                                ).addToBackStack(null).commit()
                            }
                        } else {
                            // Add: the utility gets the next utiCount value as its id, with islive
                            // "NO".
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            println("Pay Is Not Live Add 3")
                            StaticValues.utiCount = StaticValues.utiCount + 1
                            val UtiId: String = StaticValues.utiCount.toString()
                            System.out.println("ss $UtiId")
                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                            mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                            mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                            mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' } ?: ""
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                            mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                            mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                            mUtilityData.u_id = UtiId
                            mUtilityData.islive = "NO"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            binding!!.edtUtiPay.setText("")
                            requireActivity().supportFragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                FragmentUnitRAUProeprtyDetailList()
                            ).addToBackStack(null).commit()
                        }
                    } else if (mStringMode.equals("edit", ignoreCase = true)) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        println("Not Pay Is Not Live Edit 1")
                        val mArrayListRemoveElements: MutableList<*> =
                            ArrayList<Any>()
                        val CurrentIteration: Iterator<UtilityData> =
                            StaticValues.mArrayListUtilityMasters.iterator()
                        while (CurrentIteration.hasNext()) {
                            val e: UtilityData = CurrentIteration.next()
                            if (e.u_id == Uid) {
                                (mArrayListRemoveElements as ArrayList<UtilityData>).add(e)
                            }
                        }
                        StaticValues.mArrayListUtilityMasters.removeAll(mArrayListRemoveElements)
                        val mUtilityData = UtilityData()
                        mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                        mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                        mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                        mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                        mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                        mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' } ?: ""
                        mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.u_id = Uid
                        mUtilityData.islive = if (mStringIsLive.equals("YES", ignoreCase = true)) "Yes" else "NO"
                        StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                        binding!!.edtAccNo.setText("")
                        binding!!.edtUtiName.setText("")
                        binding!!.edtUtiPhone.setText("")
                        binding!!.edtUtiPay.setText("")
                        binding!!.spnUtiType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    } else {
                        // Add for the same pay range, with the next utiCount id.
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        println("Not Pay Is Not Live Add 2")
                        StaticValues.utiCount = StaticValues.utiCount + 1
                        val UtiId: String = StaticValues.utiCount.toString()
                        System.out.println("ss $UtiId")
                        val mUtilityData = UtilityData()
                        mUtilityData.u_accno = mStringGetUtilityAccNO.trim { it <= ' ' }
                        mUtilityData.u_name = mStringGetUtilityName.trim { it <= ' ' }
                        mUtilityData.u_pay = mStringGetUtilityPay.trim { it <= ' ' }
                        mUtilityData.u_phone = mStringGetUtilityPhoneNo.trim { it <= ' ' }
                        mUtilityData.uti_name = mStringGetUtilityTypeName?.trim { it <= ' ' } ?: ""
                        mUtilityData.utility_name = mStringGetUtilityTypeName?.trim { it <= ' ' }
                        mUtilityData.ut_type_name = mStringGetUtilityType.trim { it <= ' ' }
                        mUtilityData.u_id = UtiId
                        mUtilityData.islive = "NO"
                        StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                        binding!!.edtAccNo.setText("")
                        binding!!.edtUtiName.setText("")
                        binding!!.edtUtiPhone.setText("")
                        binding!!.spnUtiType.setSelection(0)
                        binding!!.edtUtiPay.setText("")
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnitRAUProeprtyDetailList()
                        ).addToBackStack(null).commit()
                    }
                } else if (mStringCat.equals("ame", ignoreCase = true)) {
                    // Amenity save: counts rows from the adapter, 0 when none is set, so the loop
                    // below does nothing without a loaded list.
                    val ListAmuCount: Int = binding!!.listUnit.adapter?.count ?: 0
                    // Cleared first so the list holds only the boxes checked on this save. With no
                    // list loaded, the earlier checks stay.
                    if (binding!!.listUnit.adapter != null) StaticValues.mArrayListAmenityCheckeds.clear()
                    // Stores the free-text amenities trimmed, with one trailing comma removed:
                    // "Pool, Gym," becomes "Pool, Gym", while "Pool,," keeps one comma.
                    StaticValues.mStringAdditonaAme =
                        if (binding!!.edtAmeList.text.toString().trim { it <= ' ' }
                                .endsWith(",")) binding!!.edtAmeList.text.toString()
                            .trim { it <= ' ' }.substring(
                                0,
                                binding!!.edtAmeList.text.toString().trim { it <= ' ' }.length - 1
                            ) else binding!!.edtAmeList.text.toString()
                            .trim { it <= ' ' }
                    var i = 0
                    // Walks the row views by index. Each row's root must be a RelativeLayout
                    // holding ckk_ame, or the cast throws.
                    while (i < ListAmuCount) {
                        val ListAmuRl = binding!!.listUnit.getChildAt(i) as RelativeLayout
                        val ListAmuckbox =
                            ListAmuRl.findViewById<View>(R.id.ckk_ame) as CheckBox
                        if (ListAmuckbox.isChecked) {
                            val objAmenityChecked = AmenityChecked()
                            // The amenity id is the first space-separated word of the checkbox tag
                            val c: String = ListAmuckbox.tag.toString()
                            val myStringArray: Array<String> =
                                c.split(" ").dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            Log.d("Item $i", myStringArray[0])
                            objAmenityChecked.amenities_id = myStringArray[0]
                            StaticValues.mArrayListAmenityCheckeds.add(objAmenityChecked)
                            Log.d("Item $i", ListAmuckbox.tag.toString())
                        }
                        i++
                    }
                    // Leaves for FragmentAddProperty in Copy mode and for FragmentUnit otherwise,
                    // matching onBackPressAction for amenities.
                    if (FragmentPropertyDetail.mStringCopyMode.equals(
                            "Copy",
                            ignoreCase = true
                        )
                    ) {
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null).commit()
                    } else {
                        requireActivity().supportFragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentUnit()
                        ).addToBackStack(null).commit()
                    }
                    println("StaticValues.mArrayListAmenityCheckeds size " + StaticValues.mArrayListAmenityCheckeds.size)
                }
                return true
            }
            // Terms, policy and help each open their page in whatever app handles ACTION_VIEW for
            // that link.
            R.id.terms -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://app.example/terms-of-service/")
                    )
                )
                return true
            }
            R.id.policy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://app.example/privacy-policy/")
                    )
                )
                return true
            }
            R.id.action_help -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.app.example/help"))
                startActivity(intent)
                return true
            }
            // Dashboard and feedback replace content_frame and join the back stack, as the save
            // paths do.
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null).commit()
                return true
            }
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null).commit()
                return true
            }
            // About opens ActivityVersion as a new activity.
            R.id.about -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        ActivityVersion::class.java
                    )
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the amenity list with the access key and passes the response to AmeCategoryCallback.
     * Add mode for ame is its only caller in this class.
     */
    fun AmeCategory() {
        //running on main thread
        lifecycleScope.launch {
            repoImp.propertyAmenitiesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true
            ) { AmeCategoryCallback(this@FragmentUnitRAUPropertyDetailEdit)(it) }
        }
    }

    //region Amenity Category

    fun getCommonAmeCatData(
        amenityDatas: ArrayList<AmenityData>,
        amey: ArrayList<Amey>
    ): ArrayList<AmenityData> {
        // Builds amenity rows with their checked state. The row count comes from
        // mArrayListAmenityDatas, while id, name and r_id come from mGetAmenity.amenities_List at
        // the same index, so both lists must be aligned and amenities_List at least as long. A row
        // gets ischeck "Yes" when any id in StaticValues.mArrayListgTempAmeyCheckeds equals the id
        // in mArrayListAmenityDatas at that index. Checked ids "2" and "5" mark just those two
        // rows; the others keep the AmenityData default.
        val mArrayListAmenityData: ArrayList<AmenityData> = ArrayList()
        val length: Int = mArrayListAmenityDatas!!.size
        for (i in 0 until length) {
            val mAmenityData = AmenityData()
            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id
            val countAmey: Int = StaticValues.mArrayListgTempAmeyCheckeds.size
            for (j in 0 until countAmey) {
                if (StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id
                    == (mArrayListAmenityDatas!![i].amenities_id)
                ) {
                    println(
                        "SELECTED AMENITIES ->" + StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id
                    )
                    mAmenityData.ischeck = "Yes"
                }
            }

            mArrayListAmenityData.add(mAmenityData)
        }
        return mArrayListAmenityData
    }

    /**
     * Plain copy of every amenity's id, name and r_id, with ischeck left at the AmenityData
     * default.
     */
    fun getAmeCatData(): ArrayList<AmenityData> {
        val mArrayListAmenityData: ArrayList<AmenityData> = ArrayList()
        val length: Int = mGetAmenity!!.amenities_List.size
        for (i in 0 until length) {
            val mAmenityData = AmenityData()
            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id
            mArrayListAmenityData.add(mAmenityData)
        }
        return mArrayListAmenityData
    }

    /*Amenity Category Adapter*/
    inner class AmeAdapter(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) :
        BaseAdapter() {
        var mActivity: Activity = activity
        var list = mArrayListAmenityDatas
        /**
         * One row per amenity in list.
         */
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the AmenityData, so callers index list themselves.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Inflates a fresh row_ame on every call without reusing convertView. Each new row takes
         * its checked state from the list's ischeck value; a tap changes only that row view.
         */
        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.row_ame, null)
            val ame_ckk: CheckBox = rowView.findViewById(R.id.ckk_ame)!!
            if (list.get(i).ischeck.equals("Yes", ignoreCase = true)) {
                ame_ckk.isChecked = true
            } else {
                ame_ckk.isChecked = false
            }
            ame_ckk.setText(list.get(i).amenities_name)
            // The tag joins id and name with a space. The save loop keeps the part before the
            // first space, so "12 Swimming Pool" yields "12".
            ame_ckk.tag = list.get(i).amenities_id + " " + list.get(i).amenities_name

            return rowView
        }
    }

    /*Appliance Adapter*/
    inner class AppiAdapter(list: ArrayList<ApplienceListData>) :
        ArrayAdapter<ApplienceListData>(activity!!, R.layout.row, list) {
        /**
         * Spinner adapter for appliance types. list is the same object passed to ArrayAdapter,
         * which supplies the count and items.
         */
        var list = list
        var mActivity: Activity? = null
        /**
         * The closed view and the drop-down rows both come from initView, so they look the same.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = initView(position)
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = initView(position)
            return view
        }

        /**
         * Inflates a fresh spin_layout each call and writes app_name into its android.R.id.text1.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val text1: TextView = rowView.findViewById<TextView>(android.R.id.text1)
            text1.setText(list.get(position).app_name)
            return rowView
        }
    }

    inner class ApplienceAdapter(mActivity: FragmentActivity, list: ArrayList<Appliance_Master>) :
        BaseAdapter() {
        var mActivity = mActivity
        var list = list
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position rather than the Appliance_Master.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Row for one appliance: a_name on the first line, then model, year and detail, each shown
         * as "NA" when empty. The fifth line is hidden.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val aName: TextView = rowView.findViewById(R.id.row_applience_one)!!
            val aModel: TextView = rowView.findViewById(R.id.row_applience_two)!!
            val aYear: TextView = rowView.findViewById(R.id.row_applience_three)!!
            val aDetails: TextView = rowView.findViewById(R.id.row_applience_four)!!
            val fifth: TextView = rowView.findViewById(R.id.row_applience_five)!!
            fifth.visibility = View.GONE
            aName.setText(list.get(position).a_name)
            if (list.get(position).a_model.equals("", ignoreCase = true)) {
                aModel.text = "Model No: NA"
            } else {
                aModel.text = "Model No: " + list.get(position).a_model
            }
            if (list.get(position).a_year.equals("", ignoreCase = true)) {
                aYear.text = "Year: NA"
            } else {
                aYear.text = "Year: " + list.get(position).a_year
            }
            if (list.get(position).a_detail.equals("", ignoreCase = true)) {
                aDetails.text = "Detail: NA"
            } else {
                aDetails.text = "Detail: " + list.get(position).a_detail
            }

            return rowView
        }
    }

    inner class RoomSizeAdapter(mActivity: FragmentActivity, list: ArrayList<Room_Master>) :
        BaseAdapter() {
        var mActivity = mActivity
        var list = list
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Room row: the name, then length, width and size followed by mStringGetSizeUnit, with
         * "NA" for empty values. Length "10" with unit "ft" reads "Length: 10 ft".
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val aName: TextView = rowView.findViewById(R.id.row_applience_one)!!
            val aModel: TextView = rowView.findViewById(R.id.row_applience_two)!!
            val aYear: TextView = rowView.findViewById(R.id.row_applience_three)!!
            val aDetails: TextView = rowView.findViewById(R.id.row_applience_four)!!
            val fifth: TextView = rowView.findViewById(R.id.row_applience_five)!!
            fifth.visibility = View.GONE
            aName.setText(list.get(position).r_name)
            if (list.get(position).r_length.equals("", ignoreCase = true)) {
                aModel.text = "Length: NA "
            } else {
                aModel.text = "Length: " + list.get(position).r_length + " " + mStringGetSizeUnit
            }
            if (list.get(position).r_width.equals("", ignoreCase = true)) {
                aYear.text = "Width: NA "
            } else {
                aYear.text = "Width: " + list.get(position).r_width + " " + mStringGetSizeUnit
            }
            if (list.get(position).r_size.equals("", ignoreCase = true)) {
                aDetails.text = "Size: NA "
            } else {
                aDetails.text = "Size: " + list.get(position).r_size + " " + mStringGetSizeUnit
            }
            return rowView
        }
    }

    /**
     * Watches the call state to relaunch the app after a call ends. isPhoneCalling is set on
     * OFFHOOK and cleared after the relaunch, so only an IDLE that follows a call restarts the
     * app. RINGING, OFFHOOK, IDLE relaunches once, while an IDLE with no call before it does
     * nothing.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext.packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                        )!!
                    // CLEAR_TOP closes any activities above the launcher activity when it is
                    // already running in the task.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // reset flag
                    isPhoneCalling = false
                }
            }
        }
    }
    //endregion


    inner class UtiAdapter(list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {
        /**
         * Starts empty and is replaced by the constructor list in the init block below. Property
         * initializers and init blocks run in declaration order, so init must stay after this
         * line.
         */
        var list: ArrayList<UtilityListData> = ArrayList()
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * A fresh spin_layout view showing utility_name.
         */
        fun initView(position: Int): View {
            val v = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val tv = v.findViewById<TextView>(android.R.id.text1)!!
            tv.text = list[position].utility_name
            return v
        }

        init {
            this.list = list
        }
    }



    /**
     * List adapter for saved utilities, inflating one row_applience_utitlity per call without
     * reusing convertView.
     */
    inner class UtilityAdapter(var mActivity: FragmentActivity,
                               var list: ArrayList<Utility_Master>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val v = mActivity.layoutInflater.inflate(R.layout.row_applience_utitlity, null)

            val utiltyhead = v.findViewById<TextView>(R.id.row_applience_one)!!
            val txtname = v.findViewById<TextView>(R.id.row_applience_two)!!
            val txtaccountno = v.findViewById<TextView>(R.id.row_applience_three)!!
            val txtPhone = v.findViewById<TextView>(R.id.row_applience_four)!!
            val txtTenantPay = v.findViewById<TextView>(R.id.row_applience_five)!!

            // The header is ut_type_name. With u_pay "50", the pay line ends " 50 % ".
            utiltyhead.text = list[position].ut_type_name
            txtTenantPay.text = "Tenant Pay " + list[position].ut_type_name + " " + list[position].u_pay + " % "

            // Name, account and phone show "NA" when empty.
            if (list[position].u_name.equals("", ignoreCase = true)) {
                txtname.text = "Name: NA "
            } else {
                txtname.text = "Name: " + list[position].u_name
            }

            if (list[position].u_accno.equals("", ignoreCase = true)) {
                txtaccountno.text = "Account No: NA "
            } else {
                txtaccountno.text = "Account No: " + list[position].u_accno
            }


            if (list[position].u_phone.equals("", ignoreCase = true)) {
                txtPhone.text = "Phone No: NA "
            } else {
                txtPhone.text = "Phone No: " + list[position].u_phone
            }

            // Tapping the phone row opens the dialer with the utility's number
            txtPhone.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list[position].u_phone))
                this@FragmentUnitRAUPropertyDetailEdit.startActivity(intent)
            }


            return v
        }
    }

    /**
     * Nested rather than inner, so the adapter, row position and fragment are passed in
     * explicitly. An empty u_phone shows a dialog; otherwise it starts a PhoneCallListener on
     * call-state changes and opens the dialer with the number.
     */
    class UtilityAdapterClickListener(
        private val adapter: FragmentUnitRAUPropertyDetailEdit.UtilityAdapter,
        private val position: Int,
        private val fragment: FragmentUnitRAUPropertyDetailEdit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (adapter.list.get(position).u_phone.equals("", ignoreCase = true)) {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "There are no number available for  making call",
                    "OK"
                )
            } else {
                // A new listener is registered on every click. ACTION_DIAL only opens the dialer;
                // the user still places the call.
                val phoneCallListener = fragment.PhoneCallListener()
                val telephonyManager = fragment.requireActivity().getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)

                // Open the dialer with the utility's phone number
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data =
                    Uri.parse("tel:" + adapter.list[position].u_phone)
                fragment.startActivity(callIntent)
            }
        }
    }
}
