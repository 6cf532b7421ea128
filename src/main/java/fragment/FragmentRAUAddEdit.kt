/*
 * Runs one add-or-edit form for a room, a utility, an appliance or the amenity choices, and picks
 * the panel from the "cat" and "mode" fragment arguments read in onCreateView. For utilities,
 * appliances and amenities it first fetches the type list through repoImp with the stored access
 * key. The response handler classes then build the spinner or checkbox adapters and, when editing,
 * preselect the stored type id. Save in the options menu copies the fields into the shared lists
 * in StaticValues, either replacing an edited entry by its id or adding one under the next counter
 * value, and then replaces the content frame with the list screen or, for amenities, the property
 * screen. The add-type dialogs send a new type name and, on success, fetch the list again;
 * onCreateView has to run first, because it sets the binding, mAllMethods and the lists that later
 * methods and listeners read.
 */
package fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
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
import android.view.View.OnKeyListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import parser.AmenityChecked
import parser.AmenityData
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
import retrofit.RepoImp
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fragment that holds the form and also serves as key listener for its text fields through onKey.
 * Its state lives in the mutable fields below: onCreateView fills them from the arguments, the
 * spinners, text watchers and response handlers update them, and Save reads them back.
 */
@Suppress("NAME_SHADOWING")
class FragmentRAUAddEdit : Fragment(), OnKeyListener {

    /**
     * Both type spinners share this listener. Returning false leaves every touch unconsumed, so
     * the spinner still opens its drop-down after the keyboard is hidden.
     */
    private val spinnerOnTouch: OnTouchListener = object : OnTouchListener {
        // Acts only on ACTION_UP, so one tap hides the keyboard once rather than on down and
        // every move.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                mAllMethods.hideSoftKeyboard(requireActivity())
            }
            return false
        }
    }
    /**
     * Set in onCreateView. Every view access in this class, the response handlers included, needs
     * it inflated first; reading a lateinit property before it is set throws.
     */
    lateinit var binding : LayoutAddEditRauBinding
    /**
     * Holds the single call-state listener registered by UtilityAdapterClickListener. It is kept
     * so that listener can be unregistered before a new one replaces it, and again in onDestroy.
     */
    private var mPhoneCallListener: PhoneCallListener? = null

    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null


    /**
     * Spinner data for appliance types. onCreateView starts it empty and getAppCatData replaces it
     * when a list arrives. The spinner's selection listener indexes it by position, so it has to
     * be the same list the current adapter shows.
     */
    lateinit var mArrayListApplienceListDatas:ArrayList<ApplienceListData>

    /**
     * Spinner data for utility types, kept by the same rule as the appliance list: getUtiCate
     * replaces it, and it must match the adapter on the utility spinner.
     */
    lateinit var mArrayListUtilityListDatas:ArrayList<UtilityListData>

    /**
     * Amenity rows shown with checkboxes. ameCatData rebuilds them from mGetAmenity when the
     * amenity list arrives.
     */
    var mArrayListAmenityDatas: ArrayList<AmenityData>? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null


    /**
     * Read from preferences under "secratekey", empty when absent, and sent as the "accsesskey"
     * value in each request this class makes.
     */
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency: String = ""
    var wantToCloseDialog = false



    var mFragmentAddProperty: FragmentAddProperty? = null

    var mStringAppType = arrayOf("Refrigerator", "Dishwahser", "Washer", "Dryer", "Microwave", "Stove", "Oven", "Furnace", "A/C", "Other")
    var mStringUtiType = arrayOf("Hydro", "Gas", "Water", "Phone", "Internet", "TV", "Property Tax", "Other")

    /**
     * Unit text that RoomSizeAdapter places after each length, width and size value. It starts
     * empty.
     */
    var mStringGetSizeUnit: String = ""



    /**
     * Id of the chosen appliance type. In edit mode it starts as the "aname" argument so the
     * response handlers can preselect it. The spinner then overwrites it with the selected entry's
     * app_id, which Save stores in a_name.
     */
    var mStringGetApplianceType: String? = ""

    var mStringGetApplianceModelNo: String? = ""

    var mStringGetApplianceYear: String? = ""

    var mStringGetApplianceDetail: String? = ""
    /**
     * Name of the chosen appliance type, copied from the spinner entry and saved as app_name. It
     * is empty when the entry has no name.
     */
    var mStringGetAppName: String = ""



    /**
     * Id of the chosen utility type. It starts as the "utype" argument for preselection, the
     * spinner replaces it with its utility_id, and Save stores it in ut_type_name.
     */
    var mStringGetUtilityType: String? = ""

    var mStringGetUtilityName: String? = ""

    var mStringGetUtilityAccNO: String? = ""

    var mStringGetUtilityPhoneNo: String? = ""

    /**
     * Tenant share as text. It defaults to "0" when the "pay" argument is absent. On Save it is
     * replaced by the trimmed field text, and a non-empty value above 100 is refused.
     */
    var mStringGetUtilityPay: String = "0"
    var mStringGetUtilityTypeName: String = ""


    /**
     * Room name, length, width and size as text, taken from the "rname", "length", "width" and
     * "area" arguments. In edit mode the three numbers must parse as doubles.
     */
    var mStringGetRoomName: String? = ""

    var mStringGetRoomEight1: String? = ""

    var mStringGetRoomWidth: String? = ""

    var mStringGetRoomArea: String? = ""



    /**
     * Form selectors taken from the "cat" and "mode" arguments. "cat" is one of "room", "uti",
     * "appi" or "ame", and "mode" is "add" or "edit"; both are compared ignoring case. A null
     * value matches none of them, so no panel branch runs.
     */
    var mStringCat: String? = ""

    var mStringMode: String? = ""
    /**
     * Type names typed into the add-type dialogs. The confirm listeners set them just before
     * addAppType or addUtiType sends them.
     */
    var mStringCatName: String = ""
    var mStringUCatName: String = ""


    /**
     * Numeric length and width kept current by the text watchers. mDoubleSize is recomputed as
     * their product whenever either one changes.
     */
    var mDoubleLength: Double = 0.0
    var mDoubleWidth: Double = 0.0
    var mDoubleSize: Double = 0.0


    lateinit var mAllMethods: AllMethods

    var mPostParseGet: PostParseGet? = null

    /**
     * Receives the reply in AddAppTypeResponseHandler, where the message text decides what is
     * shown.
     */
    var mGetSecretKey: GetSecretKey? = null

    /**
     * Amenity reply. ameCatData copies its amenities_List, so this must hold a reply before that
     * getter is read.
     */
    var mGetAmenity: GetAmenity? = null

    /**
     * Utility type reply read by getUtiCate. It starts empty and each successful utility list
     * response replaces it.
     */
    var mGetUtiList: GetUtiList? = null

    var mGetPropertyList: GetPropertyList? = null
    var mAppAdapter1: AppiAdapter? = null
    var mUtiAdapter: UtiAdapter? = null


    /**
     * Appliance type reply read by getAppCatData. It starts empty and each successful appliance
     * list response replaces it.
     */
    var mAppList: GetAppList? = null
    var mAmeAdapter: AmeAdapter? = null

    var mRoomSizeAdapter: RoomSizeAdapter? = null

    var mProgressDialog: ProgressDialog? = null
    var myProgress = 0


    /**
     * Ids of the item being edited, taken from "uid", "aid" and "rid". On an edit save, every
     * shared entry with the matching id is removed and one rebuilt entry with the same id is
     * appended.
     */
    var Uid: String? = null
    var Aid: String? = null
    var Rid: String? = null


    var i = 0

    var isEditInAllModule = false



    var mFragmentPropertyDetail: FragmentPropertyDetail? = null

    // The D-pad centre key on a spinner hides the keyboard.
    private val spinnerOnKey = object : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // The event action is not checked, so both key down and key up of one press hide the
            // keyboard.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                mAllMethods.hideSoftKeyboard(requireActivity())
                // The centre key is left unconsumed so the spinner still opens. Every other
                // key falls through.
                return false
            }
            return false
        }
    }
    /**
     * Created on first use with the host activity. The first request therefore has to be made
     * while the fragment is attached, because requireActivity throws otherwise.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    private var index = 0;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

      // Order matters in the steps below. The arguments are read before the panel is chosen,
      // mAllMethods exists before the internet checks, and the text watchers are added only after
      // the edit fields are filled.
      binding = LayoutAddEditRauBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mGetSecretKey =GetSecretKey()
        mArrayListAmenityDatas= ArrayList()
        mGetAmenity= GetAmenity()
        // Colours the status bar. The toolbar line below uses a safe cast and does nothing when
        // the host is not a DrawerActivity.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

       (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // The title follows StaticValues.mStringModeRAU, not the "cat" argument, and any value
        // other than Room, Uti or ame gives "Appliances". Unlike the toolbar line, these casts
        // assume a DrawerActivity host.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Rooms")
        }else if(StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Utilities")
        }else if(StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Amenities")
        }else{
            (activity as DrawerActivity?)!!.setActionBarTitle("Appliances")
        }

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called, which is where
        // Save is handled.
        setHasOptionsMenu(true)
        binding.edtAmeList!!.typeface = typeFaceRegular

        // The amenity text field handles Back itself. It acts only on key up so one press
        // navigates once; the key down is left unconsumed.
        binding.edtAmeList.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (event.action == KeyEvent.ACTION_UP) {

                    onBackKeyAction()

                    return@OnKeyListener true
                }
            }
            false
        })

        binding.listUnit.setExpanded(true);
        mFragmentAddProperty = FragmentAddProperty()
        // Has to exist before the internet checks and keyboard calls below and in the listeners,
        // all of which go through it.
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()

        mGetUtiList= GetUtiList()
        mArrayListUtilityListDatas = ArrayList()

        mGetPropertyList = GetPropertyList(emptyList())
        mAppList =GetAppList()
        mArrayListApplienceListDatas =ArrayList<ApplienceListData>()

        // Absent keys leave their fields null, and only "pay" falls back, to "0". With no
        // arguments at all, cat and mode keep their empty start values and no panel branch below
        // matches.
        val mBundle=this.arguments
        if (mBundle!=null){
            mStringCat= mBundle!!.getString("cat");
            mStringMode= mBundle!!.getString("mode");
            mStringGetRoomArea=  mBundle!!.getString("area");
            mStringGetRoomEight1=  mBundle!!.getString("length");
            mStringGetRoomName=  mBundle!!.getString("rname");
            mStringGetRoomWidth=  mBundle!!.getString("width");
            Rid=  mBundle!!.getString("rid");
            mStringGetApplianceDetail=  mBundle!!.getString("detail");
            mStringGetApplianceModelNo=  mBundle!!.getString("model");
            mStringGetApplianceType=  mBundle!!.getString("aname");
            mStringGetApplianceYear=  mBundle!!.getString("year");
            Aid=  mBundle!!.getString("aid");
            mStringGetUtilityAccNO=  mBundle!!.getString("acc");
            mStringGetUtilityName=  mBundle!!.getString("uname");
            mStringGetUtilityPay=  mBundle!!.getString("pay") ?: "0";
            mStringGetUtilityPhoneNo=  mBundle!!.getString("phno");
            mStringGetUtilityType=  mBundle!!.getString("utype");
            Uid=  mBundle!!.getString("uid");
        }
        binding.txtAmTitle!!.typeface = typeFaceRegular

        binding.edtModelNo!!.typeface = typeFaceRegular
        binding.edtModelNo!!.isFocusableInTouchMode = true
        binding.edtModelNo!!.requestFocus()
        // Each edit field sends its keys to onKey, which handles Back. Every requestFocus here
        // moves focus to the next field, and the root takes it last further down.
        binding.edtModelNo!!.setOnKeyListener(this)



        binding.edtYearMade!!.isFocusableInTouchMode = true
        binding.edtYearMade!!.typeface = typeFaceRegular
        binding.edtYearMade!!.requestFocus()
        binding.edtYearMade!!.setOnKeyListener(this)


        binding.edtDetail!!.isFocusableInTouchMode = true
        binding.edtDetail!!.typeface = typeFaceRegular
        binding.edtDetail!!.requestFocus()
        binding.edtDetail!!.setOnKeyListener(this)
        //Utility
        binding.edtAccNo!!.typeface = typeFaceRegular
        binding.edtAccNo!!.isFocusableInTouchMode = true
        binding.edtAccNo!!.requestFocus()
        binding.edtAccNo!!.setOnKeyListener(this)
        binding.edtAccNo!!.typeface = typeFaceRegular

        binding.edtUtiName!!.isFocusableInTouchMode = true
        binding.edtUtiName!!.requestFocus()
        binding.edtUtiName!!.setOnKeyListener(this)

        binding.edtUtiPhone!!.typeface = typeFaceRegular
        binding.edtUtiPhone!!.isFocusableInTouchMode = true
        binding.edtUtiPhone!!.requestFocus()
        binding.edtUtiPhone!!.setOnKeyListener(this)

        binding.edtUtiPay!!.typeface = typeFaceRegular
        binding.edtUtiPay!!.isFocusableInTouchMode = true
        binding.edtUtiPay!!.requestFocus()
        binding.edtUtiPay!!.setOnKeyListener(this)


        //Rooms
        binding.edtRoomSize!!.typeface = typeFaceRegular
        // Size is not focusable in touch mode, so only the length and width watchers fill it.
        binding.edtRoomSize!!.isFocusableInTouchMode = false
        binding.edtRoomSize!!.setOnKeyListener(this)
        binding.edtRoomSize!!.setOnKeyListener(this)
        // The hints carry the unit from StaticValues.mStringSizeUnit, read once when the view is
        // created.
        binding.edtRoomSize!!.hint = "Size (" +StaticValues.mStringSizeUnit+ ")"

        binding.edtRoomLength!!.typeface = typeFaceRegular
        binding.edtRoomLength!!.isFocusableInTouchMode = true
        binding.edtRoomLength!!.requestFocus()
        binding.edtRoomLength!!.setOnKeyListener(this)
        binding.edtRoomLength!!.typeface = typeFaceRegular
        binding.edtRoomLength!!.hint = "Length (" +StaticValues.mStringSizeUnit+ ")"

        binding.edtRoomName!!.typeface = typeFaceRegular
        binding.edtRoomName!!.isFocusableInTouchMode = true
        binding.edtRoomName!!.requestFocus()
        binding.edtRoomName!!.setOnKeyListener(this)
        binding.edtRoomName!!.typeface = typeFaceRegular

        binding.edtRoomWidth!!.typeface = typeFaceRegular
        binding.edtRoomWidth!!.isFocusableInTouchMode = true
        binding.edtRoomWidth!!.requestFocus()
        binding.edtRoomWidth!!.setOnKeyListener(this)
        binding.edtRoomWidth!!.typeface = typeFaceRegular
        binding.edtRoomWidth!!.hint = "Width (" +StaticValues.mStringSizeUnit+ ")"

        // Opens a dialog for adding an appliance type. The builder's Submit listener is replaced
        // on the shown button. A listener set directly on the button does not close the dialog the
        // way a builder listener does, so an empty name keeps the dialog open.
        binding.btnAddAppliances.setOnClickListener {

            val factory = LayoutInflater.from(activity)
            val deleteDialogView = factory.inflate(R.layout.dialog_add_income_expense_type, null)
            val deleteDialog = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
            deleteDialog.setTitle("Add Appliances Type")
            deleteDialog.setView(deleteDialogView)

            val edt_message = deleteDialogView.findViewById<View>(R.id.edt_message) as EditText

            deleteDialog.setPositiveButton("Submit", ApplianceSubmitListener())

            deleteDialog.setNegativeButton("Cancel", ApplianceCancelListener(this,edt_message))
            val alertDialog = deleteDialog.create()
            // Opens the keyboard together with the dialog so the name can be typed at once.
            alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            alertDialog.show()

            val btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The confirm listener gets the dialog so it can dismiss it itself once a valid name
            // is given.
            btnPositive.setOnClickListener(ApplianceConfirmListener(this,edt_message,alertDialog))
        }

        binding.btnAddUtility.setOnClickListener {
            // Moves the utility spinner to position 0 before the dialog opens. Once a list is
            // loaded, that position is the "--- Select ---" entry.
            binding.spnUtiType.setSelection(0)
            val factory = LayoutInflater.from(activity)
            val deleteDialogView = factory.inflate(R.layout.dialog_add_income_expense_type, null)
            val deleteDialog = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
            deleteDialog.setTitle("Add Utility Type")
            deleteDialog.setView(deleteDialogView)

            val edt_message = deleteDialogView.findViewById<View>(R.id.edt_message) as EditText

            deleteDialog.setPositiveButton("Submit", UtilitySubmitListener())

            deleteDialog.setNegativeButton("Cancel", UtilityCancelListener(this,edt_message))
            val alertDialog = deleteDialog.create()
            alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
           
            alertDialog.show()
            val btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnPositive.setOnClickListener(UtilityConfirmListener(this,edt_message,alertDialog))
        }


        /*Access Secret Key from Preferance*/

        val mSharedPreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE);
        mStringGetSecretKey = mSharedPreferences.getString("secratekey","");


        mPostParseGet= PostParseGet(requireActivity())
        mArrayListPropertyDatas= ArrayList<PropertyData>()
        // The extra amenities text is loaded from StaticValues.mStringAdditonaAme here, and
        // amenity Save writes it back there.
        binding.edtAmeList.setText(StaticValues.mStringAdditonaAme)
        /*Add*/
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)){
            println("1")
            binding.sclAddRoomSize.visibility= View.VISIBLE
            binding.sclAddUtility.visibility= View.GONE
            binding.sclAddApplience.visibility= View.GONE
            binding.sclAddAme.visibility= View.GONE
        }else if(mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)){
            println("2")
            binding.sclAddUtility.visibility= View.VISIBLE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddApplience.visibility= View.GONE
            binding.sclAddAme.visibility= View.GONE
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                UtiCate()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        else if(mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)){
            println("3")
            binding.sclAddApplience.visibility= View.VISIBLE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddUtility.visibility= View.GONE
            binding.sclAddAme.visibility= View.GONE
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                ApplienceCate()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        else if(mStringCat.equals("ame", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)){
            println("4")
            binding.sclAddAme.visibility= View.VISIBLE
            binding.sclAddApplience.visibility= View.GONE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddUtility.visibility= View.GONE
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                AmeCategory()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        /*Edit*/
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)){
            println("E1")
            binding.sclAddRoomSize.visibility= View.VISIBLE
            binding.sclAddApplience.visibility= View.GONE
            binding.sclAddUtility.visibility= View.GONE
            binding.edtRoomSize.setText(mStringGetRoomArea)
            binding.edtRoomLength.setText(mStringGetRoomEight1)
            binding.edtRoomName.setText(mStringGetRoomName)
            binding.edtRoomWidth.setText(mStringGetRoomWidth)
            mDoubleWidth = java.lang.Double.parseDouble(mStringGetRoomWidth!!)
            mDoubleLength = java.lang.Double.parseDouble(mStringGetRoomEight1!!)
            mDoubleSize = java.lang.Double.parseDouble(mStringGetRoomArea!!)
        }
        else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)){
            binding.sclAddUtility.visibility= View.VISIBLE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddApplience.visibility= View.GONE
            println("E2")
            binding.edtAccNo.setText(mStringGetUtilityAccNO)
            binding.edtUtiName.setText(mStringGetUtilityName)
            binding.edtUtiPay.setText(mStringGetUtilityPay)
            binding.edtUtiPhone.setText(mStringGetUtilityPhoneNo)
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                UtiCate()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        else if (mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)){
            binding.sclAddApplience.visibility= View.VISIBLE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddUtility.visibility= View.GONE
            println("E3")
            binding.edtDetail.setText(mStringGetApplianceDetail)
            binding.edtModelNo.setText(mStringGetApplianceModelNo)
            binding.edtYearMade.setText(mStringGetApplianceYear)
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                ApplienceCate()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        else if (mStringCat.equals("ame", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)){
            println("4")
            binding.sclAddAme.visibility= View.VISIBLE
            binding.sclAddApplience.visibility= View.GONE
            binding.sclAddRoomSize.visibility= View.GONE
            binding.sclAddUtility.visibility= View.GONE
            /*GET INTERNET STATUS*/
            if (mAllMethods.check_Internet()){
                AmeCategory()
            }else{
                mAllMethods.ShowDialog(requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
        // Focus ends on the root, after all the requestFocus calls above. This lets the listener
        // receive Back while no field has focus, and it acts on key up only.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (event.action == KeyEvent.ACTION_UP) {

                        onBackKeyAction()

                        return true
                    }
                }
                return false
            }
        })
        // The position indexes the current list, so position 0 gives the placeholder with id "0".
        // For example, with the placeholder plus two server types, position 2 picks the second
        // server type.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetApplianceType = mArrayListApplienceListDatas[position].app_id
                // A missing app_name is stored as empty text.
                mStringGetAppName = mArrayListApplienceListDatas[position].app_name ?: ""

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
        // Utility types use the same position-to-entry mapping. The id and name chosen here are
        // what Save stores in ut_type_name and uti_name.
        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetUtilityType = mArrayListUtilityListDatas[position].utility_id

                mStringGetUtilityTypeName = mArrayListUtilityListDatas[position].utility_name ?: ""

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // The length and width watchers keep the size field equal to width times length while
        // either one is typed.
        binding.edtRoomLength!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                // An empty field only resets the length; the size field keeps its last value
                if (s.length != 0) {
                    // Characters up to a space are trimmed before parsing. Input such as "." or
                    // "-" counts as 0. For example, width 12 and length
                    // 10.5 give size 126.0, shown as "126.0".
                    mDoubleLength = binding.edtRoomLength!!.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
                    mDoubleSize =  mDoubleWidth * mDoubleLength
                    binding.edtRoomSize!!.setText(mDoubleSize.toString())
                } else mDoubleLength = java.lang.Double.valueOf(0.0)
            }
        })

        binding.edtRoomWidth!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                // An empty field only resets the width; the size field keeps its last value
                if (s.length != 0) {
                    mDoubleWidth = binding.edtRoomWidth!!.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0
                    mDoubleSize =  mDoubleWidth * mDoubleLength
                    binding.edtRoomSize!!.setText(mDoubleSize.toString())
                } else mDoubleWidth = java.lang.Double.valueOf(0.0)
            }
        })





        val infoIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (infoIcon != null) {
            val h = infoIcon.intrinsicHeight
            val w = infoIcon.intrinsicWidth
            infoIcon.setBounds(Rect(0, 0, w, h))
        }


        // Both spinners share the listeners defined above, so touching or centre-pressing either
        // one hides the keyboard.
        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)
        return binding.root
    }

    /**
     * Leaves the form, choosing the target by StaticValues.mStringModeRAU: amenity mode goes to
     * the property screen and every other mode to the list screen. The transaction is added to the
     * back stack, so system back can return here.
     */
    private fun onBackKeyAction() {
        if (StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)) {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentAddProperty()).addToBackStack(null).commit()
        } else {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
        }
    }

    // Releasing the back key on one of the input fields leaves this screen.
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // A listed field moves focus to the root, navigates away and then falls through to
            // return false. A Back release on any other view using this listener is consumed
            // without navigating.
            when (v.id) {
                R.id.edt_acc_no,
                R.id.edt_uti_pay,
                R.id.edt_uti_phone,
                R.id.edt_room_name,
                R.id.edt_room_length,
                R.id.edt_room_width,
                R.id.edt_room_size,
                R.id.edt_model_no,
                R.id.edt_year_made,
                R.id.edt_detail -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_uti_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * Finds the spinner position whose app_id equals element by a linear scan, where the first
     * match wins. No match gives 0, the placeholder. For example, ids "0", "5", "9" with element
     * "9" give 2. The adapter must not be null.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<ApplienceListData>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.app_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Utility counterpart: returns the first position whose utility_id equals element, or 0 when
     * none does.
     */
    fun getIndexFromUtiElement(adapter: ArrayAdapter<UtilityListData>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Fetches the appliance types again after a new type was added. The request is the same as in
     * ApplienceCate; only the handler differs, and both handlers fill and preselect the spinner
     * the same way.
     */
    fun ApplienceCateAfter() {
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(HashMap<String, String>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, true, ApplienceCateAfterResponseHandler(this@FragmentRAUAddEdit))
        }
    }

    /**
     * Fetches the amenity list, and AmeCategoryResponseHandler fills the checkbox list. The launch
     * is tied to this fragment's lifecycle scope.
     */
    fun AmeCategory() {
        lifecycleScope.launch {
            repoImp.propertyAmenitiesList(HashMap<String, String>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, true, AmeCategoryResponseHandler(this@FragmentRAUAddEdit))
        }
    }

    /**
     * Fetches the appliance types when the form opens.
     */
    fun ApplienceCate() {
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(HashMap<String, String>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, true, ApplienceCateResponseHandler(this@FragmentRAUAddEdit))
        }
    }

    /**
     * Builds a fresh copy of the amenity list on every read, copying the id, name and r_id of each
     * entry in order. mGetAmenity must be non-null.
     */
    val ameCatData: ArrayList<AmenityData>
        get() = ArrayList<AmenityData>().apply {
            for (i in 0 until mGetAmenity!!.amenities_List.size) {
                add(
                    AmenityData().apply {
                        amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
                        amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
                        r_id = mGetAmenity!!.amenities_List[i].r_id
                    }
                )
            }
        }

    /**
     * Puts a placeholder with id "0" and text "--- Select ---" first, then copies the id and name
     * of each server entry in order. Spinner position p therefore maps to server entry p - 1; for
     * example, two server types give three entries.
     */
    fun getAppCatData(): ArrayList<ApplienceListData> {
        var appArray : ArrayList<ApplienceListData> = ArrayList()
        var appListData : ApplienceListData? = ApplienceListData()
        appListData!!.app_id = "0"
        appListData!!.app_name = "--- Select ---"
        appArray.add(appArray.size, appListData)
        for (i in 0 until mAppList!!.appliance_list.size) {
            var appListData : ApplienceListData? = ApplienceListData()
            appListData!!.app_id = mAppList!!.appliance_list.get(i).app_id
            appListData!!.app_name = mAppList!!.appliance_list.get(i).app_name
            appArray.add(appListData)
        }
        return appArray
    }

    /**
     * Fetches the utility types again after a new one was added. The lambda hands each result to a
     * new UtiCateAfterResponseHandler.
     */
    fun UtiCateAfter() {
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { UtiCateAfterResponseHandler(this@FragmentRAUAddEdit)(it) }
            )
        }
    }

    /**
     * Fetches the utility types when the form opens; UtiCateResponseHandler handles the result.
     */
    fun UtiCate() {
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                { UtiCateResponseHandler(this@FragmentRAUAddEdit)(it) }
            )
        }
    }

    /**
     * Same layout as getAppCatData: the placeholder "0" comes first, followed by each server
     * utility's id and name in order.
     */
    fun getUtiCate(): ArrayList<UtilityListData> {
        var utiArray : ArrayList<UtilityListData> = ArrayList()
        var utiListData : UtilityListData? = UtilityListData()
        utiListData!!.utility_id = "0"
        utiListData!!.utility_name = "--- Select ---"
        utiArray.add(utiArray.size, utiListData)
        for (i in 0 until mGetUtiList!!.utilities_List.size) {
            var utiListData : UtilityListData? = UtilityListData()
            utiListData!!.utility_id =
                mGetUtiList!!.utilities_List.get(i).utility_id
            utiListData!!.utility_name =
                mGetUtiList!!.utilities_List.get(i).utility_name
            utiArray.add(utiListData)
        }

        return utiArray
    }
    /**
     * Hides the feedback, terms, policy, export and add items and shows Save. Other items of the
     * menu resource keep the visibility the resource gives them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.save).isVisible = true
    }

    /**
     * Save branches on mStringCat, and every branch returns true. The remaining items open the
     * dashboard, feedback, the version screen or web pages, and unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val userType: Int = item.itemId
        if (userType == R.id.save) {
            if (mStringCat.equals("room", ignoreCase = true)) {
                val mMyApp = MyApplication.getInstance()
                if (mMyApp != null) {
                    mMyApp.trackEvent("Room Size Screen", "click", "Save Button")
                }
                // Width is read again from its field, with empty giving 0, while length keeps the
                // watcher's value. The size is recomputed from both and written back, so the saved
                // size is the text of the product; for example, width 4 and length 5 save "20.0".
                if (!binding.edtRoomWidth.text.toString().trim { it <= ' ' }.equals(
                        other = "",
                        ignoreCase = true
                    )) {
                    mDoubleWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }.toDouble()
                } else {
                    mDoubleWidth = 0.0
                }
                mDoubleSize = mDoubleWidth * mDoubleLength
                binding.edtRoomSize.setText(mDoubleSize.toString())
                mStringGetRoomArea = binding.edtRoomSize.text.toString().trim { it <= ' ' }
                mStringGetRoomEight1 = binding.edtRoomLength.text.toString().trim { it <= ' ' }
                mStringGetRoomName = binding.edtRoomName.text.toString().trim { it <= ' ' }
                mStringGetRoomWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }
                // Edit removes every room whose r_id equals Rid and appends the rebuilt room with
                // the same id, so the edited room moves to the end of the shared list. Without a
                // name, nothing changes.
                if (mStringMode.equals("edit", ignoreCase = true)) {
                    if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                        return true
                    }
                    val arrayList = ArrayList<RoomData>()
                    for (roomItem in StaticValues.mArrayListRoom_Masters) {
                        if (roomItem.r_id == Rid) {
                            arrayList.add(roomItem)
                        }
                    }
                    StaticValues.mArrayListRoom_Masters.removeAll(arrayList)
                    // An empty length or width is saved as "0". The size is never empty here,
                    // because it was just set from a double.
                    if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                        mStringGetRoomEight1 = "0"
                    }
                    if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                        mStringGetRoomWidth = "0"
                    }
                    if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                        mStringGetRoomArea = "0"
                    }
                    val roomData = RoomData()
                    roomData.r_length = mStringGetRoomEight1
                    roomData.r_name = mStringGetRoomName
                    roomData.r_size = mStringGetRoomArea
                    roomData.r_width = mStringGetRoomWidth
                    roomData.r_id = Rid
                    StaticValues.mArrayListRoom_Masters.add(roomData)
                    // The replacement is committed asynchronously, so the panels are hidden and
                    // the fields cleared while this view is still on screen.
                    binding.sclAddApplience.visibility = View.GONE
                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.sclAddUtility.visibility = View.GONE
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment = FragmentRAUList()
                    beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")
                    return true
                }
                // Add checks the name before the counter moves, so a refused save uses up no id.
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                    return true
                }
                mAllMethods.hideSoftKeyboard(requireActivity())
                // The new id is the incremented StaticValues.roomCount as text, so a count of 3
                // gives room "4".
                StaticValues.roomCount = StaticValues.roomCount + 1
                val newRoomId: CharSequence = StaticValues.roomCount.toString()
                println("ss $newRoomId")
                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                    mStringGetRoomEight1 = "0"
                }
                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                    mStringGetRoomWidth = "0"
                }
                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                    mStringGetRoomArea = "0"
                }
                val roomData2 = RoomData()
                roomData2.r_length = mStringGetRoomEight1
                roomData2.r_name = mStringGetRoomName
                roomData2.r_size = mStringGetRoomArea
                roomData2.r_width = mStringGetRoomWidth
                roomData2.r_id = newRoomId.toString()
                StaticValues.mArrayListRoom_Masters.add(roomData2)
                val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
                val fragment2 = FragmentRAUList()
                beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
                binding.sclAddApplience.visibility = View.GONE
                binding.sclAddRoomSize.visibility = View.GONE
                binding.sclAddUtility.visibility = View.GONE
                binding.edtRoomSize.setText("")
                binding.edtRoomLength.setText("")
                binding.edtRoomName.setText("")
                binding.edtRoomWidth.setText("")
                return true
            }
            // Fields are read trimmed. A non-empty pay above 100 is refused before any list
            // change: "100" passes, "100.5" does not.
            if (mStringCat.equals("uti", ignoreCase = true)) {
                val mMyApp2 = MyApplication.getInstance()
                if (mMyApp2 != null) {
                    mMyApp2.trackEvent("Utility Screen", "click", "Save Button")
                }
                mStringGetUtilityAccNO = binding.edtAccNo.text.toString().trim { it <= ' ' }
                mStringGetUtilityName = binding.edtUtiName.text.toString().trim { it <= ' ' }
                mStringGetUtilityPhoneNo = binding.edtUtiPhone.text.toString().trim { it <= ' ' }
                mStringGetUtilityPay = binding.edtUtiPay.text.toString().trim { it <= ' ' }
                if (mStringGetUtilityPay.length > 0) {
                    if (mStringGetUtilityPay.toFloat() > 100.0f) {
                        mAllMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add percentage more than 100.", "Ok"
                        )
                        return true
                    }
                    // Edit with a pay value replaces every utility whose u_id equals Uid with one
                    // rebuilt entry appended at the end.
                    if (mStringMode.equals("edit", ignoreCase = true)) {
                        val arrayList2 = ArrayList<UtilityData>()
                        for (utilityData in StaticValues.mArrayListUtilityMasters) {
                            if (utilityData.u_id == Uid) {
                                arrayList2.add(utilityData)
                            }
                        }
                        StaticValues.mArrayListUtilityMasters.removeAll(arrayList2)
                        mAllMethods.hideSoftKeyboard(requireActivity())
                        val utilityData3 = UtilityData()
                        utilityData3.u_accno = mStringGetUtilityAccNO
                        utilityData3.u_name = mStringGetUtilityName
                        utilityData3.u_pay = mStringGetUtilityPay
                        utilityData3.u_phone = mStringGetUtilityPhoneNo
                        // The spinner's utility id goes into ut_type_name and its name into
                        // uti_name.
                        utilityData3.ut_type_name = mStringGetUtilityType
                        utilityData3.uti_name = mStringGetUtilityTypeName
                        utilityData3.u_id = Uid
                        StaticValues.mArrayListUtilityMasters.add(utilityData3)
                        binding.edtAccNo.setText("")
                        binding.edtUtiName.setText("")
                        binding.edtUtiPhone.setText("")
                        binding.edtUtiPay.setText("")
                        binding.spnUtiType.setSelection(0)
                        val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
                        val fragment = FragmentRAUList()
                        beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
                        return true
                    }
                    // Add with a pay value takes the incremented StaticValues.utiCount as the id;
                    // for example, 7 becomes "8".
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    StaticValues.utiCount = StaticValues.utiCount + 1
                    val newUtilityId: CharSequence = StaticValues.utiCount.toString()
                    println("ss $newUtilityId")
                    val utilityData4 = UtilityData()
                    utilityData4.u_accno = mStringGetUtilityAccNO
                    utilityData4.u_name = mStringGetUtilityName
                    utilityData4.u_pay = mStringGetUtilityPay
                    utilityData4.u_phone = mStringGetUtilityPhoneNo
                    utilityData4.ut_type_name = mStringGetUtilityType
                    utilityData4.uti_name = mStringGetUtilityTypeName
                    utilityData4.u_id = newUtilityId.toString()
                    StaticValues.mArrayListUtilityMasters.add(utilityData4)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")
                    val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment2 = FragmentRAUList()
                    beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
                    return true
                } else if (mStringMode.equals("edit", ignoreCase = true)) {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val arrayList3 = ArrayList<UtilityData>()
                    for (utilityData5 in StaticValues.mArrayListUtilityMasters) {
                        if (utilityData5.u_id == Uid) {
                            arrayList3.add(utilityData5)
                        }
                    }
                    StaticValues.mArrayListUtilityMasters.removeAll(arrayList3)
                    val utilityData6 = UtilityData()
                    utilityData6.u_accno = mStringGetUtilityAccNO
                    utilityData6.u_name = mStringGetUtilityName
                    utilityData6.u_pay = mStringGetUtilityPay
                    utilityData6.u_phone = mStringGetUtilityPhoneNo
                    utilityData6.ut_type_name = mStringGetUtilityType
                    utilityData6.uti_name = mStringGetUtilityTypeName
                    utilityData6.u_id = Uid
                    StaticValues.mArrayListUtilityMasters.add(utilityData6)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.edtUtiPay.setText("")
                    binding.spnUtiType.setSelection(0)
                    val beginTransaction3 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment3 = FragmentRAUList()
                    beginTransaction3.replace(R.id.content_frame, fragment3).addToBackStack(null).commit()
                    return true
                } else {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    StaticValues.utiCount = StaticValues.utiCount + 1
                    val newUtilityId: CharSequence = StaticValues.utiCount.toString()
                    println("ss $newUtilityId")
                    val utilityData7 = UtilityData()
                    utilityData7.u_accno = mStringGetUtilityAccNO
                    utilityData7.u_name = mStringGetUtilityName
                    utilityData7.u_pay = mStringGetUtilityPay
                    utilityData7.u_phone = mStringGetUtilityPhoneNo
                    utilityData7.ut_type_name = mStringGetUtilityType
                    utilityData7.uti_name = mStringGetUtilityTypeName
                    utilityData7.u_id = newUtilityId.toString()
                    StaticValues.mArrayListUtilityMasters.add(utilityData7)
                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")
                    val beginTransaction4 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment4 = FragmentRAUList()
                    beginTransaction4.replace(R.id.content_frame, fragment4).addToBackStack(null).commit()
                    return true
                }
            }
            // Appliance fields are saved without validation. The chosen type id goes to a_name and
            // its name to app_name.
            if (mStringCat.equals("appi", ignoreCase = true)) {
                val mMyApp3 = MyApplication.getInstance()
                if (mMyApp3 != null) {
                    mMyApp3.trackEvent("Appliance Screen", "click", "Save Button")
                }
                mStringGetApplianceDetail = binding.edtDetail.text.toString().trim { it <= ' ' }
                mStringGetApplianceModelNo = binding.edtModelNo.text.toString().trim { it <= ' ' }
                mStringGetApplianceYear = binding.edtYearMade.text.toString().trim { it <= ' ' }
                // Edit replaces the entries whose a_id equals Aid, appending the rebuilt one at
                // the end.
                if (mStringMode.equals("edit", ignoreCase = true)) {
                    val arrayList4 = ArrayList<ApplienceData>()
                    for (applienceData2 in StaticValues.mArrayListAppliance_Masters) {
                        if (applienceData2.a_id == Aid) {
                            arrayList4.add(applienceData2)
                        }
                    }
                    StaticValues.mArrayListAppliance_Masters.removeAll(arrayList4)
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    val applienceData3 = ApplienceData()
                    applienceData3.a_detail = mStringGetApplianceDetail
                    applienceData3.a_model = mStringGetApplianceModelNo
                    applienceData3.a_name = mStringGetApplianceType
                    applienceData3.a_year = mStringGetApplianceYear
                    applienceData3.app_name = mStringGetAppName
                    applienceData3.a_id = Aid
                    StaticValues.mArrayListAppliance_Masters.add(applienceData3)
                    binding.edtDetail.setText("")
                    binding.edtModelNo.setText("")
                    binding.edtYearMade.setText("")
                    binding.spnAppType.setSelection(0)
                    val beginTransaction5 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment5 = FragmentRAUList()
                    beginTransaction5.replace(R.id.content_frame, fragment5).addToBackStack(null).commit()
                    return true
                } else {
                    mAllMethods.hideSoftKeyboard(requireActivity())
                    // Add takes the incremented StaticValues.appiCount as the new id, in the same
                    // way as rooms and utilities.
                    StaticValues.appiCount = StaticValues.appiCount + 1
                    val newApplianceId: CharSequence = StaticValues.appiCount.toString()
                    println("ss $newApplianceId")
                    val applienceData4 = ApplienceData()
                    applienceData4.a_detail = mStringGetApplianceDetail
                    applienceData4.a_model = mStringGetApplianceModelNo
                    applienceData4.a_name = mStringGetApplianceType
                    applienceData4.a_year = mStringGetApplianceYear
                    applienceData4.app_name = mStringGetAppName
                    applienceData4.a_id = newApplianceId.toString()
                    StaticValues.mArrayListAppliance_Masters.add(applienceData4)
                    binding.edtDetail.setText("")
                    binding.edtModelNo.setText("")
                    binding.edtYearMade.setText("")
                    binding.spnAppType.setSelection(0)
                    val beginTransaction6 = requireActivity().supportFragmentManager.beginTransaction()
                    val fragment6 = FragmentRAUList()
                    beginTransaction6.replace(R.id.content_frame, fragment6).addToBackStack(null).commit()
                    return true
                }
            } else if (mStringCat.equals("ame", ignoreCase = true)) {
                val listUnit = binding.listUnit
                val adapter = listUnit.adapter
                // With no adapter set, the count is 0, so the checked set ends up empty.
                val count = adapter?.count ?: 0
                // Clearing first means an amenity unchecked here is dropped from the shared list.
                StaticValues.mArrayListAmenityCheckeds.clear()
                // Only one trailing comma is removed after trimming, so "Pool, Gym,," is saved as
                // "Pool, Gym,".
                if (binding.edtAmeList.text.toString().trim { it <= ' ' }.endsWith(",")) {
                    val string24 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                    val subSequence34 = binding.edtAmeList.text.toString().trim { it <= ' ' }
                    // Drop the trailing comma
                    StaticValues.mStringAdditonaAme = string24.substring(
                        0, subSequence34.length - 1
                    )
                } else {
                    StaticValues.mStringAdditonaAme = binding.edtAmeList.text.toString().trim { it <= ' ' }
                }
                var i = 0
                while (i < count) {
                    // Each row's checkbox state is read from the list's child view at index i.
                    val childAt = binding.listUnit.getChildAt(i) as RelativeLayout
                    val checkbox = childAt.findViewById<View>(R.id.ckk_ame) as CheckBox
                    if (checkbox.isChecked) {
                        val amenityChecked = AmenityChecked()
                        // The tag holds the amenity id as its first space-separated word
                        val strArray = checkbox.tag.toString().split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        Log.d("Item $i", strArray[0])
                        // For example, a tag "12 Swimming pool" stores the id "12".
                        amenityChecked.amenities_id = strArray[0]
                        StaticValues.mArrayListAmenityCheckeds.add(amenityChecked)
                    }
                    i++
                }
                val beginTransaction7 = requireActivity().supportFragmentManager.beginTransaction()
                val fragment7 = FragmentAddProperty()
                beginTransaction7.replace(R.id.content_frame, fragment7).addToBackStack(null).commit()
                val checkedCount = StaticValues.mArrayListAmenityCheckeds.size
                println("StaticValues.mArrayListAmenityCheckeds size $checkedCount")
                return true
            } else {
                return true
            }
        } else if (userType == R.id.action_dasbboard) {
            val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
            val fragment = FragmentDashboard()
            beginTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit()
            return true
        } else if (userType == R.id.terms) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://property-app.example/terms-of-service/")
                )
            )
            return true
        } else if (userType == R.id.policy) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://property-app.example/privacy-policy/")
                )
            )
            return true
        } else if (userType == R.id.action_feedback) {
            val beginTransaction2 = requireActivity().supportFragmentManager.beginTransaction()
            val fragment2 = FragmentFeedback()
            beginTransaction2.replace(R.id.content_frame, fragment2).addToBackStack(null).commit()
            return true
        } else if (userType == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (userType != R.id.action_help) {
            return super.onOptionsItemSelected(item)
        } else {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://secure.property-app.example/help")
                )
            )
            return true
        }
    }

    // This file shows part 6 of 7 of the class FragmentRAUAddEdit. This part holds the
    // screen-tracking hook, the launch helpers that send utility and appliance additions,
    // and the list adapters and phone-call listener used by the screen.
    // Used here, declared in other parts:
    //   val mStringGetSecretKey: String
    //   val mStringCatName: String
    //   val mStringUCatName: String
    //   private val repoImp: RepoImp

    override fun onResume() {
        // Reports a screen view on every resume, named from StaticValues.mStringModeRAU. Any mode
        // other than Room or Uti, amenities included, is reported as the appliances screen.
        // Nothing is reported when there is no application instance.
        super.onResume()
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            val app = MyApplication.instance
            if (app != null) {
                app.trackScreenView("Room Size Screen")
            }
        } else {
            if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                val app = MyApplication.instance
                if (app != null) {
                    app.trackScreenView("Utilities Screen")
                }
            } else {
                val app = MyApplication.instance
                if (app != null) {
                    app.trackScreenView("Appliances Screen")
                }
            }
        }
    }

    /**
     * Checkbox rows for amenities. Each row is inflated anew without reusing convertView, and
     * getItem returns the position rather than the item.
     */
    inner class AmeAdapter : BaseAdapter {
        var mActivity: Activity
        var list: ArrayList<AmenityData>

        constructor(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) {
            mActivity = activity
            list = mArrayListAmenityDatas
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(pos: Int): Any {
            return pos
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.row_ame, null)
            val ck = view.findViewById<CheckBox>(R.id.ckk_ame)!!

            ck.typeface = typeFaceRegular
            ck.text = list[position].amenities_name
            // A row starts checked when its id is already in the shared checked list, so earlier
            // choices reappear.
            ck.isChecked = StaticValues.mArrayListAmenityCheckeds.any { it.amenities_id == list[position].amenities_id }
            // The tag is the id and the name joined by one space, and amenity Save reads the id
            // back from its first word.
            ck.tag = list[position].amenities_id + " " + list[position].amenities_name
            return view
        }
    }

    /**
     * Spinner adapter for appliance types; the host activity must be attached when it is built.
     * The closed and drop-down views both come from initView, which shows the entry's app_name.
     */
    inner class AppiAdapter : ArrayAdapter<ApplienceListData> {
        var list: ArrayList<ApplienceListData>
        var mActivity: Activity? = null

        constructor(list: ArrayList<ApplienceListData>) : super(activity!!, R.layout.row, list) {
            this.list = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view: View = inflater.inflate(R.layout.spin_layout, null)
            val text = view.findViewById<View>(android.R.id.text1) as TextView
            text.text = list[position].app_name
            return view
        }
    }

    /**
     * Read-only appliance rows: the name, then model, year and detail, each shown as "NA" when
     * empty. The fifth line is hidden.
     */
    inner class ApplienceAdapter : BaseAdapter {
        var mActivity: FragmentActivity
        var list: ArrayList<Appliance_Master>

        constructor(mActivity: FragmentActivity, list: ArrayList<Appliance_Master>) {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(pos: Int): Any {
            return pos
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val view = inflater.inflate(R.layout.row_applience_utitlity, null)
            val two = view.findViewById<TextView>(R.id.row_applience_one)!!
            two.text = list[position].a_name
            val three = view.findViewById<TextView>(R.id.row_applience_two)!!
            if (list[position].a_model.equals("", ignoreCase = true)) {
                three.text = "Model No: NA"
            } else {
                three.text = "Model No: " + list[position].a_model
            }
            val four = view.findViewById<TextView>(R.id.row_applience_three)!!
            if (list[position].a_year.equals("", ignoreCase = true)) {
                four.text = "Year: NA"
            } else {
                four.text = "Year: " + list[position].a_year
            }
            val five = view.findViewById<TextView>(R.id.row_applience_four)!!
            if (list[position].a_detail.equals("", ignoreCase = true)) {
                five.text = "Detail: NA"
            } else {
                five.text = "Detail: " + list[position].a_detail
            }
            val six = view.findViewById<TextView>(R.id.row_applience_five)!!
            six.visibility = View.GONE
            return view
        }
    }

    /**
     * Stops call-state updates for any registered listener before the fragment is destroyed, so
     * the listener no longer reacts to calls.
     */
    override fun onDestroy() {
        mPhoneCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        mPhoneCallListener = null
        super.onDestroy()
    }

    /**
     * Relaunches the app when a call it saw go off-hook ends. For example, OFFHOOK followed by
     * IDLE gives one relaunch and clears the flag. An IDLE with no call before it, such as the
     * first report after registering can be, does nothing.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG: String = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")
                    // The launch intent is started with FLAG_ACTIVITY_CLEAR_TOP. requireActivity
                    // needs the fragment to be still attached at that moment.
                    val i = requireActivity().baseContext
                        .packageManager
                        .getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Sends the name from the utility dialog. Results are handled only while the fragment is
     * added, because requireActivity would throw otherwise. Success reloads the types through
     * UtiCateAfter.
     */
    fun addUtiType() {
        lifecycleScope.launch {
            repoImp.propertyAddUtility(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "utility_name" to mStringUCatName.toString()
            ), true) {
                // Only a Success reply is read here. Its body is typed as GetSecretKey and carries
                // the success flag and the message.
                if (it is OnApiResp.Success) { val response: GetSecretKey = it.resp
                    if (isAdded) {
                        try {
                            // Only success "1" counts as success. Any other reply shows the server
                            // message.
                            if (response.success.equals("1", ignoreCase = true)) {
                                UtiCateAfter()
                            } else {
                                Toast.makeText(
                                    requireActivity(), response.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireActivity(), e.message,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
                // Errors show their message as a toast, again only while the fragment is added.
                if (it is OnApiResp.Error) { val message: String? = it.msg
                    if (isAdded) {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }


    }

    /**
     * Appliance counterpart of addUtiType: sends mStringCatName and, when success is "1", reloads
     * through ApplienceCateAfter. Any other reply or error becomes a toast.
     */
    fun addAppType() {
        lifecycleScope.launch {
            repoImp.propertyAddAppliances(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "app_name" to mStringCatName.toString()
            ), true) {
                if (it is OnApiResp.Success) { val response: GetSecretKey = it.resp
                    if (isAdded) {

                        try {
                            if (response.success.equals("1", ignoreCase = true)) {
                                ApplienceCateAfter()
                            } else {
                                Toast.makeText(
                                    requireActivity(), response.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireActivity(), e.message,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
                if (it is OnApiResp.Error) { val message: String? = it.msg
                    if (isAdded) {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }


        }


    }

    /**
     * Read-only room rows: the name, then length, width and size, each followed by a space and
     * mStringGetSizeUnit, or "NA" when empty. For example, length "12" shows as "Length: 12 "
     * followed by the unit.
     */
    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<Room_Master>) : BaseAdapter() {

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

            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)

            val rate_one = rowView.findViewById<TextView>(R.id.row_applience_one)!!
            val rate_two = rowView.findViewById<TextView>(R.id.row_applience_two)!!
            val rate_three = rowView.findViewById<TextView>(R.id.row_applience_three)!!
            val rate_four = rowView.findViewById<TextView>(R.id.row_applience_four)!!

            val rate_five = rowView.findViewById<TextView>(R.id.row_applience_five)!!
            rate_five.visibility = View.GONE

            rate_one.text = list[position].r_name
            if (list[position].r_length.equals("", ignoreCase = true)) {
                rate_two.text = "Length: NA "
            } else {
                rate_two.text = "Length" + ": " + list[position].r_length + " " + mStringGetSizeUnit
            }
            if (list[position].r_width.equals("", ignoreCase = true)) {
                rate_three.text = "Width: NA "
            } else {
                rate_three.text = "Width" + ": " + list[position].r_width + " " + mStringGetSizeUnit
            }
            if (list[position].r_size.equals("", ignoreCase = true)) {
                rate_four.text = "Size: NA "
            } else {
                rate_four.text = "Size" + ": " + list[position].r_size + " " + mStringGetSizeUnit
            }

            return rowView
        }

    }

    /**
     * Spinner adapter for utility types, built the same way as AppiAdapter but showing
     * utility_name.
     */
    inner class UtiAdapter(var list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)

        }


        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val spnView = inflater.inflate(R.layout.spin_layout, null)


            val txt = spnView.findViewById<TextView>(android.R.id.text1)!!
            txt.text = list[position].utility_name
            return spnView
        }

    }

    /**
     * Read-only utility rows showing name, account and phone, each "NA" when empty, plus a pay
     * line. For example, type "Gas" and pay "40" give "Tenant Pay Gas 40 % ".
     */
    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<Utility_Master>) : BaseAdapter() {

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
            val inflater: LayoutInflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)

            val row_type_name = rowView.findViewById<TextView>(R.id.row_applience_one)!!
            val row_type_next = rowView.findViewById<TextView>(R.id.row_applience_two)!!
            val row_type_account = rowView.findViewById<TextView>(R.id.row_applience_three)!!
            val row_type_phone = rowView.findViewById<TextView>(R.id.row_applience_four)!!
            val row_type_pay = rowView.findViewById<TextView>(R.id.row_applience_five)!!
            row_type_name.text = list[position].ut_type_name
            row_type_pay.text = "Tenant Pay" + " " + list[position].ut_type_name + " " + list[position].u_pay + " % "
            if (list[position].u_name.equals("", ignoreCase = true)) {
                row_type_next.text = "Name: NA "
            } else {
                row_type_next.text = "Name: " + list[position].u_name
            }
            if (list[position].u_accno.equals("", ignoreCase = true)) {
                row_type_account.text = "Account No: NA "
            } else {
                row_type_account.text = "Account No: " + list[position].u_accno
            }
            if (list[position].u_phone.equals("", ignoreCase = true)) {
                row_type_phone.text = "Phone No: NA "
            } else {
                row_type_phone.text = "Phone No: " + list[position].u_phone
            }
            // Tapping the phone number dials it, or opens the settings when the call permission is missing
            row_type_phone.setOnClickListener {
                // Whether the number is dialled depends on the call permission held at the moment
                // of the tap.
                val number = list[position].u_phone
                if (mSharedPreferencesUtility.appUtilityGetPermissionCall(mActivity)!!) {
                    mSharedPreferencesUtility.appUtilityPhoneDial(mActivity, number)
                } else {
                    mSharedPreferencesUtility.appUtilityIntentToSettings(mActivity)
                }

            }

            return rowView
        }

    }

    /** Gives the add-type dialog its Submit button; the click itself is set on the button after show(). */
    class ApplianceSubmitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /** Gives the add-type dialog its Submit button; the click itself is set on the button after show(). */
    class UtilitySubmitListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /** Cancel of the add-type dialogs: hides the keyboard the dialog opened, then closes it. */
    class ApplianceCancelListener(private val owner: FragmentRAUAddEdit, private val edtName: EditText) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val imm = owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtName.windowToken, 0)
            dialog.cancel()
        }
    }

    /**
     * Utility copy of ApplianceCancelListener: hides the keyboard using the name field's window
     * token, then cancels the dialog.
     */
    class UtilityCancelListener(private val owner: FragmentRAUAddEdit, private val edtName: EditText) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val imm = owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtName.windowToken, 0)
            dialog.cancel()
        }
    }

    /**
     * Submit of the add-appliance-type dialog: an empty name keeps the dialog open; otherwise the
     * type is sent (when online) and the dialog closes.
     */
    class ApplianceConfirmListener(private val owner: FragmentRAUAddEdit, private val edtName: EditText,
                                   private val dialog: AlertDialog) : View.OnClickListener {
        /**
         * The name is trimmed before the check, so "  " counts as empty. Otherwise the keyboard is
         * hidden and the dialog dismissed first. With no connection, the name is stored but
         * nothing is sent.
         */
        override fun onClick(v: View) {
            val name = edtName.text.toString().trim()
            if (name.isEmpty()) {
                edtName.requestFocus()
                return
            }
            val imm = owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtName.windowToken, 0)
            dialog.dismiss()
            owner.mStringCatName = name
            if (owner.mAllMethods!!.check_Internet()) {
                owner.addAppType()
            } else {
                owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
    }

    /** Submit of the add-utility-type dialog, as for appliances. */
    class UtilityConfirmListener(private val owner: FragmentRAUAddEdit, private val edtName: EditText,
                                 private val dialog: AlertDialog) : View.OnClickListener {
        /**
         * Same steps as the appliance listener, but the name is stored in mStringUCatName for
         * addUtiType.
         */
        override fun onClick(v: View) {
            val name = edtName.text.toString().trim()
            if (name.isEmpty()) {
                edtName.requestFocus()
                return
            }
            val imm = owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtName.windowToken, 0)
            dialog.dismiss()
            owner.mStringUCatName = name
            if (owner.mAllMethods!!.check_Internet()) {
                owner.addUtiType()
            } else {
                owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
    }

    /**
     * Call helpers of the utility rows: whether the call permission is held, dialling a number,
     * and this app's settings page, where the permission can be granted.
     */
    class SharedPreferencesUtility {
        /**
         * True only when CALL_PHONE is granted. The result is never null, even though the type is
         * nullable.
         */
        fun appUtilityGetPermissionCall(activity: Activity): Boolean? =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

        /**
         * Opens the dialer with the number filled in; the user still has to start the call.
         */
        fun appUtilityPhoneDial(activity: Activity, number: String?) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }

        /**
         * Opens this app's details page in the system settings, found by package name.
         */
        fun appUtilityIntentToSettings(activity: Activity) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }

    /**
     * Created together with the fragment and used by the UtilityAdapter rows for the phone click.
     */
    private val mSharedPreferencesUtility = SharedPreferencesUtility()

    /**
     * Handles an add-appliance-type reply by its message text. "Record Added" shows a toast and,
     * when online, reloads the types. "Name already exist." shows a dialog, and any other message
     * is ignored. The offline and duplicate paths dismiss mProgressDialog when it is set.
     */
    class AddAppTypeResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    owner.mGetSecretKey = it.resp
                    if (owner.mGetSecretKey != null) {
                        if (owner.mGetSecretKey!!.message.equals("Record Added", ignoreCase = true)) {
                            Toast.makeText(owner.requireActivity(), "Appliances type added successfully.", Toast.LENGTH_LONG).show()
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.ApplienceCateAfter()
                            } else {
                                if (owner.mProgressDialog != null) {
                                    owner.mProgressDialog!!.dismiss()
                                }
                                val msg = "Please check your Internet connection."
                                owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", msg, "OK")
                            }
                        } else if (owner.mGetSecretKey!!.message.equals("Name already exist.", ignoreCase = true)) {
                            if (owner.mProgressDialog != null) {
                                owner.mProgressDialog!!.dismiss()
                            }
                            val msg = "Appliances type already exists, please use different name."
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", msg, "OK")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the amenity reply. When it lists at least one amenity, it builds the rows through
     * ameCatData and sets a new AmeAdapter; an empty list leaves the current rows. Errors go to
     * showErrorMsg.
     */
    class AmeCategoryResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetAmenity>) -> Unit {
        override fun invoke(it: OnApiResp<GetAmenity>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    owner.mGetAmenity = it.resp
                    if (owner.mGetAmenity != null) {
                        if (owner.mGetAmenity!!.amenities_List.size > 0) {

                            owner.mArrayListAmenityDatas = owner.ameCatData
                            owner.mAmeAdapter = owner.AmeAdapter(owner.requireActivity(), owner.mArrayListAmenityDatas!!)
                            owner.binding!!.listUnit.adapter = owner.mAmeAdapter
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the appliance reply. When it is non-empty, the spinner gets a new adapter over
     * getAppCatData and moves to the position of mStringGetApplianceType; for example, "9" at
     * position 2 selects 2, while an unknown or empty id selects the placeholder.
     */
    class ApplienceCateAfterResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetAppList>) -> Unit {
        override fun invoke(it: OnApiResp<GetAppList>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    owner.mAppList = it.resp
                    if (owner.mAppList != null) {
                        if (owner.mAppList!!.appliance_list.size > 0) {

                            owner.mArrayListApplienceListDatas = owner.getAppCatData()
                            owner.mAppAdapter1 = owner.AppiAdapter(owner.mArrayListApplienceListDatas!!)
                            owner.binding!!.spnAppType.adapter = owner.mAppAdapter1
                            val id = owner.getIndexFromElement(owner.mAppAdapter1!!, owner.mStringGetApplianceType)
                            println("id $id")
                            owner.binding!!.spnAppType.setSelection(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as ApplienceCateAfterResponseHandler, used for the first load of the form.
     */
    class ApplienceCateResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetAppList>) -> Unit {
        override fun invoke(it: OnApiResp<GetAppList>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    owner.mAppList = it.resp
                    if (owner.mAppList != null) {
                        if (owner.mAppList!!.appliance_list.size > 0) {

                            owner.mArrayListApplienceListDatas = owner.getAppCatData()
                            owner.mAppAdapter1 = owner.AppiAdapter(owner.mArrayListApplienceListDatas!!)
                            owner.binding!!.spnAppType.adapter = owner.mAppAdapter1
                            val id = owner.getIndexFromElement(owner.mAppAdapter1, owner.mStringGetApplianceType)
                            println("id $id")
                            owner.binding!!.spnAppType.setSelection(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the utility reply. When it is non-empty, it sets a new UtiAdapter over getUtiCate and
     * selects the position whose id equals mStringGetUtilityType, or 0.
     */
    class UtiCateAfterResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetUtiList>) -> Unit {
        override fun invoke(it: OnApiResp<GetUtiList>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    owner.mGetUtiList = it.resp
                    if (owner.mGetUtiList != null) {
                        if (owner.mGetUtiList!!.utilities_List.size > 0) {

                            owner.mArrayListUtilityListDatas = owner.getUtiCate()
                            owner.mUtiAdapter = owner.UtiAdapter(owner.mArrayListUtilityListDatas!!)
                            owner.binding!!.spnUtiType.adapter = owner.mUtiAdapter
                            val id = owner.getIndexFromUtiElement(owner.mUtiAdapter, owner.mStringGetUtilityType)
                            println("id $id")
                            owner.binding!!.spnUtiType.setSelection(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as UtiCateAfterResponseHandler, used for the first load of the form.
     */
    class UtiCateResponseHandler(
            private val owner: FragmentRAUAddEdit
    ) : (OnApiResp<GetUtiList>) -> Unit {
        override fun invoke(it: OnApiResp<GetUtiList>) {
            when (it) {
                is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

                is OnApiResp.Success -> {
                    owner.mGetUtiList = it.resp
                    if (owner.mGetUtiList != null) {
                        if (owner.mGetUtiList!!.utilities_List.size > 0) {

                            owner.mArrayListUtilityListDatas = owner.getUtiCate()
                            owner.mUtiAdapter = owner.UtiAdapter(owner.mArrayListUtilityListDatas!!)
                            owner.binding!!.spnUtiType.adapter = owner.mUtiAdapter
                            val id = owner.getIndexFromUtiElement(owner.mUtiAdapter, owner.mStringGetUtilityType)
                            println("id $id")
                            owner.binding!!.spnUtiType.setSelection(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dial action for a utility row; an empty phone shows a dialog. Otherwise any earlier call
     * listener is unregistered, a new PhoneCallListener is registered for call states, and the
     * dialer opens, so ending the call relaunches the app.
     */
    class UtilityAdapterClickListener(
            private val adapter: FragmentRAUAddEdit.UtilityAdapter,
            private val position: Int,
            private val edit: FragmentRAUAddEdit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (adapter.list.get(position).u_phone.equals("", ignoreCase = true)) {
                edit.mAllMethods!!.ShowDialog(edit.requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
            } else {
                val listener = edit.PhoneCallListener()
                val mTM = edit.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                edit.mPhoneCallListener?.let { mTM.listen(it, PhoneStateListener.LISTEN_NONE) }
                edit.mPhoneCallListener = listener
                mTM.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)

                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + adapter.list.get(position).u_phone)
                edit.startActivity(callIntent)
            }
        }
    }
}
