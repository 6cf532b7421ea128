/*
 * Edits one room, utility, appliance or amenity choice of a property, picked by the "cat" and
 * "mode" arguments, and keeps the result in the shared lists of StaticValues rather than sending
 * it to the server. onCreateView reads the arguments, shows the one matching section, fills it for
 * edit mode and asks RepoImp for the appliance types, utility types or amenities. The nested
 * response handler classes, and one lambda, write each reply back into the fragment's fields,
 * spinners and list. The spinner listeners copy the chosen type id and name into fields that the
 * save menu item later reads. On save, onOptionsItemSelected replaces any entry with the same id,
 * or adds one under a new counter id, then swaps in FragmentRAUProeprtyDetailList or, for
 * amenities, FragmentEditProperty.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import helper.DatabaseHandler
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.AmenityChecked
import parser.AmenityData
import parser.Amey
import parser.Appliance_Master
import parser.ApplienceData
import parser.ApplienceListData
import parser.GetAmenity
import parser.GetAppList
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUtiList
import parser.ImageData
import parser.PropertyData
import parser.RoomData
import parser.Room_Master
import parser.Units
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
import android.widget.Toast
import retrofit.OnApiResp
import retrofit.showErrorMsg

//This class use add and edit room, appliances, utilities. data.
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    /**
     * Inflated in onCreateView. Every listener, adapter and response handler reaches the views
     * through it, so any of them running before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutAddEditRauBinding
    /**
     * Read only by the add-type response handlers, which dismiss it when it is not null, on the
     * offline path and on the duplicate-name path.
     */
    var mProgressDialog: ProgressDialog? = null

    /**
     * Loaded from the asset fonts in onCreateView. typeFaceRegular is also set on each amenity
     * checkbox by AmeAdapter, so that adapter must only draw after onCreateView has run.
     */
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null

    var i = 0
    var myProgress = 0

    /**
     * "add" or "edit", taken from the "mode" argument and compared without regard to case. On
     * save, edit replaces the entry that has the argument id, while add makes a new id from a
     * StaticValues counter.
     */
    var mStringMode: String? = ""

    /**
     * "room", "uti", "appi" or "ame", taken from the "cat" argument. It picks both the visible
     * section in onCreateView and the branch the save item runs; any other value shows no section
     * and saves nothing.
     */
    var mStringCat: String? = ""
    /**
     * Appliance type name typed into the add dialog. It is set before addAppType runs, because
     * that request reads it as "app_name".
     */
    var mStringCatName = ""
    /**
     * Utility type name typed into the add dialog. It is set before addUtiType runs, because that
     * request sends it as "utility_name".
     */
    var mStringUCatName = ""
    /**
     * Read from shared preferences with an empty default and sent as "accsesskey" in every request
     * this fragment makes.
     */
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency = ""
    var mStringGetSizeUnit = ""

    /**
     * Holds an appliance type id, not a name. The "aname" argument seeds it so the spinner can
     * preselect it, the spinner listener then overwrites it, and save stores it in a_name.
     */
    var mStringGetApplianceType: String? = ""

    var mStringGetApplianceModelNo: String? = ""

    var mStringGetApplianceYear: String? = ""
    var mStringGetApplianceDetail: String? = ""
    var mStringGetAppName = ""

    /**
     * "YES", compared without regard to case, marks the edited entry as live. Save then writes a
     * live flag into the replacement entry; anything else, null included, writes "NO".
     */
    var mStringIsLive: String? = ""

    /**
     * Utility type id from the "utype" argument and then from the spinner. getIndexFromUtiElement
     * uses it to preselect a row, and save stores it in ut_type_name.
     */
    var mStringGetUtilityType: String? = ""

    var mStringGetUtilityName: String? = ""

    var mStringGetUtilityAccNO: String? = ""

    var mStringGetUtilityPhoneNo: String? = ""
    /**
     * Starts as "0" but is overwritten by the "pay" argument, null when that key is absent, and
     * again by the pay field's trimmed text at save.
     */
    var mStringGetUtilityPay: String? = "0"
    var mStringGetUtilityTypeName = ""

    var mStringGetRoomName: String? = ""

    /**
     * Room length as text from the "length" argument and later from the length field. Save turns
     * an empty value into "0".
     */
    var mStringGetRoomEight1: String? = ""

    var mStringGetRoomWidth: String? = ""

    /**
     * Room area as text. On save it comes from the disabled size field, which the length and width
     * watchers fill.
     */
    var mStringGetRoomArea: String? = ""

    /**
     * Created in onCreateView from the activity. It gives the internet check, error dialogs and
     * keyboard hiding used all through the class, including by the response handlers.
     */
    lateinit var mAllMethods: AllMethods

    /**
     * Length and width are kept as numbers so that either text watcher can recompute the size at
     * once. For example, length 12 and width 10 give mDoubleSize 120.0.
     */
    var mDoubleLength = 0.0

    var mDoubleWidth = 0.0

    var mDoubleSize = 0.0
    var wantToCloseDialog = false
    var isEditInAllModule = false
    /**
     * Room list adapter field. Nothing in this class assigns it.
     */
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    /**
     * Set by the utility list handlers. getIndexFromUtiElement searches this adapter to find the
     * row to preselect.
     */
    var mUtiAdapter: UtiAdapter? = null
    /**
     * Set by the appliance list handlers. getIndexFromElement searches this adapter for the row
     * whose app_id matches mStringGetApplianceType.
     */
    var mAppAdapter1: AppiAdapter? = null
    /**
     * Set only by AmeCategoryResponseHandler. AmeCategory installs its own AmeAdapter without
     * storing it here.
     */
    var mAmeAdapter: AmeAdapter? = null

    var mPostParseGet: PostParseGet? = null

    var mGetPropertyList: GetPropertyList? = null

    var mGetUtiList: GetUtiList? = null

    var mGetAmenity: GetAmenity? = null

    var mAppList: GetAppList? = null

    var mFragmentPropertyDetail: FragmentPropertyDetail? = null

    var mFragmentAddProperty: FragmentAddProperty? = null
    /**
     * Receives the reply of the add-appliance and add-utility type calls. Its message text decides
     * between reloading the list and warning about a duplicate name.
     */
    @JvmField
    var mGetSecretKey: GetSecretKey? = null

    /**
     * Backs the appliance spinner. The selection listener indexes this list by spinner position,
     * so the handlers replace it with the fresh list before they install a matching adapter.
     */
    lateinit var mArrayListApplienceListDatas: ArrayList<ApplienceListData>

    /**
     * Backs the utility spinner by position, in the same way as the appliance list above. It is
     * reset to a fresh list on each successful utility list reply.
     */
    lateinit var mArrayListUtilityListDatas: ArrayList<UtilityListData>

    /**
     * Amenities copied from the last amenity reply. getCommonAmeCatData loops over its indices
     * while reading the matching index of mGetAmenity, so both must come from the same reply.
     */
    var mArrayListAmenityDatas: ArrayList<AmenityData>? = null

    /**
     * Amenity list with the ischeck marks applied. It is set only by AmeCategoryResponseHandler.
     */
    var mArrayListTempAmenityDatas: ArrayList<AmenityData>? = null

    /**
     * Created empty in onCreateView and not filled by this class.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData?>? = null
    /**
     * Rid, Uid and Aid are the ids of the room, utility and appliance being edited. Save removes
     * every StaticValues entry with that id and adds the replacement under the same id, so
     * duplicates collapse to one.
     */
    var Rid: String? = null
    var Uid: String? = null
    var Aid: String? = null
    /**
     * The call-state listener registered by UtilityAdapterClickListener. onDestroy unregisters it,
     * so telephony callbacks stop calling requireActivity on a fragment that has gone.
     */
    private var mPhoneCallListener: PhoneCallListener? = null
    /**
     * Clears the error icons on all ten text fields when a finger lifts off a spinner. It returns
     * false so the spinner still handles the touch and opens its list.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            binding!!.edtRoomName!!.setError(null, null)
            binding!!.edtDetail!!.setError(null, null)
            binding!!.edtModelNo!!.setError(null, null)
            binding!!.edtYearMade!!.setError(null, null)
            binding!!.edtRoomLength!!.setError(null, null)
            binding!!.edtRoomWidth!!.setError(null, null)
            binding!!.edtAccNo!!.setError(null, null)
            binding!!.edtUtiName!!.setError(null, null)
            binding!!.edtUtiPay!!.setError(null, null)
            binding!!.edtUtiPhone!!.setError(null, null)
        }
        false
    }


    /**
     * Shared by both spinners. It handles Enter and consumes every other key.
     */
    private val spinnerOnKey = SpinnerOnKey()
    /**
     * Built the first time a request runs, with requireActivity. Requests must therefore start
     * only while the fragment is attached.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /*
   * Set Custom Toolbar*/
    private fun setToolbar() {
        // Shows the shared toolbar, then sets both toolbar buttons to go back. Each button is
        // disabled for a second first, so a double tap does not start two fragment transactions.
        mAllMethods!!.showToolbar(requireActivity(), binding!!.commonToolbar)
        binding!!.commonToolbar!!.toolbarBackArrow.setOnClickListener { view: View ->
            try {
                disableS(view)
                onBackPressAction()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding!!.commonToolbar!!.toolbarMyProperty.setOnClickListener { view: View ->
            try {
                disableS(view)
                onBackPressAction()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Each field gets its own VeryLong, which trims the field's text when it loses focus.
        binding!!.edtRoomName!!.onFocusChangeListener = VeryLong(binding!!.edtRoomName!!)
        binding!!.edtDetail!!.onFocusChangeListener = VeryLong(binding!!.edtDetail!!)
        binding!!.edtModelNo!!.onFocusChangeListener = VeryLong(binding!!.edtModelNo!!)
        binding!!.edtYearMade!!.onFocusChangeListener = VeryLong(binding!!.edtYearMade!!)
        binding!!.edtRoomLength!!.onFocusChangeListener = VeryLong(binding!!.edtRoomLength!!)
        binding!!.edtRoomWidth!!.onFocusChangeListener = VeryLong(binding!!.edtRoomWidth!!)
        binding!!.edtAccNo!!.onFocusChangeListener = VeryLong(binding!!.edtAccNo!!)
        binding!!.edtUtiName!!.onFocusChangeListener = VeryLong(binding!!.edtUtiName!!)
        binding!!.edtUtiPay!!.onFocusChangeListener = VeryLong(binding!!.edtUtiPay!!)
        binding!!.edtUtiPhone!!.onFocusChangeListener = VeryLong(binding!!.edtUtiPhone!!)
    }

    /**
     * Keeps a toolbar button from being tapped again while its screen change runs.
     */
    private fun disableS(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    /*SpinnerOnKey*/
    private inner class SpinnerOnKey : View.OnKeyListener {
        /**
         * An Enter key release on a spinner opens DrawerActivity and finishes this activity.
         * Returning true for every key code means the spinner never passes keys, Back included, on
         * to other listeners.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val `in` = Intent(requireActivity(), DrawerActivity::class.java)
                    startActivity(`in`)
                    requireActivity().finish()
                }
            }
            return true
        }
    }

    /*VeryLong*/
    internal class VeryLong(private val mEditText: EditText) : View.OnFocusChangeListener {
        /**
         * Only losing focus matters. Gaining focus does nothing, so text is trimmed once the user
         * leaves the field.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
            } else {
                trimKeyWordEdit()
            }
        }

        /**
         * Removes leading and trailing characters at or below a space. A field of only blanks,
         * such as "   ", is left as it is, and the method returns true; otherwise it sets the
         * trimmed text and returns false. onFocusChange ignores the result.
         */
        private fun trimKeyWordEdit(): Boolean {
            try {
                if (mEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    return true
                }
                mEditText.setText(mEditText.text.toString().trim { it <= ' ' })
                mEditText.text.length
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        }
    }

    /**
     * Builds the whole screen in order. It loads fonts, sets the title, reads the arguments, wires
     * the add-type dialogs and field listeners, shows one section and starts its request, then
     * hooks the Back key. The arguments must be read before the section choice, because the choice
     * compares mStringCat and mStringMode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout params come from the fragment container when
        // the root is returned.
        binding = LayoutAddEditRauBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mGetSecretKey = GetSecretKey()

        binding.edtAmeList.setTypeface(typeFaceRegular)
        // This fragment's onKey handles the Back key for the amenity text. The same listener is
        // set again further down, together with the other fields.
        binding.edtAmeList.setOnKeyListener(this)
        binding.listUnit.isExpanded = true

        mArrayListAmenityDatas = ArrayList()
        mArrayListTempAmenityDatas = ArrayList()
        mGetAmenity = GetAmenity()

        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )
        // The title comes from StaticValues.mStringModeRAU, not from the "cat" argument. Any value
        // other than Room, Uti or ame is titled Appliances, and the cast throws if the host is not
        // a DrawerActivity.
        if (StaticValues.mStringModeRAU.equals("Room", true)) {
            (activity as DrawerActivity).setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
            (activity as DrawerActivity).setActionBarTitle("Utilities")
        } else if (StaticValues.mStringModeRAU.equals("ame", true)) {
            (activity as DrawerActivity).setActionBarTitle("Amenities")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Appliances")
        }

        // The save action lives in the options menu, so without this call onCreateOptionsMenu and
        // onOptionsItemSelected would never run.
        setHasOptionsMenu(true)
        // Prefills the amenity text with what the amenity save branch last stored in
        // StaticValues.mStringAdditonaAme.
        binding.edtAmeList.setText(StaticValues.mStringAdditonaAme)

        mFragmentAddProperty = FragmentAddProperty()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetUtiList = GetUtiList()
        mArrayListUtilityListDatas = ArrayList()
        mAppList = GetAppList()
        mArrayListApplienceListDatas = ArrayList()

        // Every category's keys are read whatever "cat" is. A key missing from the bundle leaves
        // that field null, and the later equals checks treat null as no match.
        if (arguments != null) {
            mStringCat = requireArguments().getString("cat")
            mStringMode = requireArguments().getString("mode")
            mStringGetRoomArea = requireArguments().getString("area")
            mStringGetRoomEight1 = requireArguments().getString("length")
            mStringGetRoomName = requireArguments().getString("rname")
            mStringGetRoomWidth = requireArguments().getString("width")
            Rid = requireArguments().getString("rid")

            mStringGetApplianceDetail = requireArguments().getString("detail")
            mStringGetApplianceModelNo = requireArguments().getString("model")
            mStringGetApplianceType = requireArguments().getString("aname")
            mStringGetApplianceYear = requireArguments().getString("year")
            mStringIsLive = requireArguments().getString("islive")
            Aid = requireArguments().getString("aid")

            mStringGetUtilityAccNO = requireArguments().getString("acc")
            mStringGetUtilityName = requireArguments().getString("uname")
            mStringGetUtilityPay = requireArguments().getString("pay")
            mStringGetUtilityPhoneNo = requireArguments().getString("phno")
            mStringGetUtilityType = requireArguments().getString("utype")
            Uid = requireArguments().getString("uid")

        }

        binding.edtModelNo.setTypeface(typeFaceRegular)
        binding.edtYearMade.setTypeface(typeFaceRegular)
        binding.edtDetail.setTypeface(typeFaceRegular)
        binding.edtAccNo.setTypeface(typeFaceRegular)
        binding.edtUtiName.setTypeface(typeFaceRegular)
        binding.edtUtiPhone.setTypeface(typeFaceRegular)
        binding.edtUtiPay.setTypeface(typeFaceRegular)

        // Lets the user add a new appliance type from a dialog. A name that is not empty starts
        // addAppType, whose reply reloads the appliance spinner.
        binding.btnAddAppliances.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val layoutInflater = LayoutInflater.from(activity)
                var dialog: AlertDialog
                val promptView = layoutInflater.inflate(R.layout.dialog_add_income_expense_type, null)
                val alertDialogBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AlertDialogStyle
                    )
                )
                alertDialogBuilder.setTitle("Add Appliances Type")
                alertDialogBuilder.setView(promptView)
                val edtTitle = promptView.findViewById<View>(R.id.edt_message) as EditText
                // An empty listener is given so that the dialog creates a positive button. Its
                // real click handling is attached after show().
                alertDialogBuilder.setPositiveButton("Submit") { arg0, arg1 -> }
                alertDialogBuilder.setNegativeButton("Cancel") { dialogInterface, which ->
                    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                    dialogInterface.cancel()
                }
                dialog = alertDialogBuilder.create()
                // Keeps the soft keyboard open while the dialog is up, so the user can type the
                // name at once.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                // getButton returns the button only after show() has built it, which is why this
                // lookup follows dialog.show().
                val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // The positive button is overridden so the dialog stays open on empty input
                b.setOnClickListener {
                    if (edtTitle.text.toString().trim().isEmpty()) {
                        edtTitle.requestFocus()
                    } else {
                        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                        dialog.dismiss()
                        // The name is stored in the field before addAppType runs, because the
                        // request reads mStringCatName rather than taking a parameter.
                        mStringCatName = edtTitle.text.toString().trim()
                        addAppType()
                    }
                }
            }

        })

        binding.btnAddUtility.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The utility spinner goes back to its first row before the dialog opens. The
                // spinner listener therefore updates the selected type fields to that row.
                binding.spnUtiType.setSelection(0)
                val layoutInflater = LayoutInflater.from(activity)
                var dialog: AlertDialog
                val promptView = layoutInflater.inflate(R.layout.dialog_add_income_expense_type, null)
                val alertDialogBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireActivity(),
                        R.style.AlertDialogStyle
                    )
                )
                alertDialogBuilder.setTitle("Add Utility Type")
                alertDialogBuilder.setView(promptView)
                val edtTitle = promptView.findViewById<View>(R.id.edt_message) as EditText
                alertDialogBuilder.setPositiveButton("Submit", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                    }
                })
                alertDialogBuilder.setNegativeButton("Cancel") { dialogInterface, which ->
                    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                    dialogInterface.cancel()
                }
                dialog = alertDialogBuilder.create()
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // The positive button is overridden so the dialog stays open on empty input
                b.setOnClickListener {
                    if (edtTitle.text.toString().trim().isEmpty()) {
                        edtTitle.requestFocus()
                    } else {
                        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                        dialog.dismiss()
                        // The trimmed name goes into mStringUCatName, which addUtiType reads when
                        // it builds its request.
                        mStringUCatName = edtTitle.text.toString().trim()
                        addUtiType()
                    }
                }
            }
        })

        binding.edtRoomSize.setTypeface(typeFaceRegular)
        // Each size hint shows the unit from StaticValues.mStringSizeUnit, for example "Size (sq
        // ft)" when the unit is "sq ft".
        binding.edtRoomSize.hint = "Size (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomLength.setTypeface(typeFaceRegular)
        binding.edtRoomLength.hint = "Length (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomName.setTypeface(typeFaceRegular)
        binding.edtRoomWidth.setTypeface(typeFaceRegular)
        binding.edtRoomWidth.hint = "Width (" + StaticValues.mStringSizeUnit + ")"
        // Size is disabled because the length and width watchers always write it as width times
        // length.
        binding.edtRoomSize.isEnabled = false

        // The key stored at login. Every request below sends it unchanged.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()

        // Each field in turn is made focusable in touch mode and gets this fragment as key
        // listener, so Back on any of them runs onKey. The chained requestFocus calls leave focus
        // on the last field until the root takes it near the end.
        binding.edtAmeList.setFocusableInTouchMode(true)
        binding.edtAmeList.requestFocus()
        binding.edtAmeList.setOnKeyListener(this)
        binding.edtDetail.setFocusableInTouchMode(true)
        binding.edtDetail.requestFocus()
        binding.edtDetail.setOnKeyListener(this)
        binding.edtModelNo.setFocusableInTouchMode(true)
        binding.edtModelNo.requestFocus()
        binding.edtModelNo.setOnKeyListener(this)
        binding.edtYearMade.setFocusableInTouchMode(true)
        binding.edtYearMade.requestFocus()
        binding.edtYearMade.setOnKeyListener(this)
        binding.edtRoomSize.setFocusableInTouchMode(true)
        binding.edtRoomSize.requestFocus()
        binding.edtRoomSize.setOnKeyListener(this)
        binding.edtRoomLength.setFocusableInTouchMode(true)
        binding.edtRoomLength.requestFocus()
        binding.edtRoomLength.setOnKeyListener(this)
        binding.edtRoomWidth.setFocusableInTouchMode(true)
        binding.edtRoomWidth.requestFocus()
        binding.edtRoomWidth.setOnKeyListener(this)
        binding.edtRoomName.setFocusableInTouchMode(true)
        binding.edtRoomName.requestFocus()
        binding.edtRoomName.setOnKeyListener(this)
        binding.edtAccNo.setFocusableInTouchMode(true)
        binding.edtAccNo.requestFocus()
        binding.edtAccNo.setOnKeyListener(this)
        binding.edtUtiName.setFocusableInTouchMode(true)
        binding.edtUtiName.requestFocus()
        binding.edtUtiName.setOnKeyListener(this)
        binding.edtUtiPay.setFocusableInTouchMode(true)
        binding.edtUtiPay.requestFocus()
        binding.edtUtiPay.setOnKeyListener(this)
        binding.edtUtiPhone.setFocusableInTouchMode(true)
        binding.edtUtiPhone.requestFocus()
        binding.edtUtiPhone.setOnKeyListener(this)

        // The add branches only switch sections. Room needs no server data, while the other three
        // first check the connection and then load their type list or amenities.
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)) {
            println("1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddUtility.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
        } else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)) {
            println("2")
            binding.sclAddUtility.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
            // Checks the connection before the request. Offline, a dialog replaces the request and
            // the spinner stays empty.
            if (mAllMethods.check_Internet()) {
                UtiCate()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else if(mStringCat.equals("ame", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)) {
            println("4")
            binding.sclAddAme.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                AmeCategory()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else if (mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals("add", ignoreCase = true)) {
            println("3")
            binding.sclAddApplience.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                ApplienceCate()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
            println("E1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            binding.edtRoomSize.setText(mStringGetRoomArea)
            binding.edtRoomLength.setText(mStringGetRoomEight1)
            binding.edtRoomName.setText(mStringGetRoomName)
            binding.edtRoomWidth.setText(mStringGetRoomWidth)
            // Seeding the doubles lets a later edit of only length or only width keep the other
            // dimension. For example, width 10 plus a new length of 15 gives size 150.0.
            mDoubleLength = mStringGetRoomEight1!!.toDouble()
            mDoubleWidth = mStringGetRoomWidth!!.toDouble()
            mDoubleSize = mStringGetRoomArea!!.toDouble()
            binding.sclAddAme.visibility = View.GONE
        }  else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
            binding.sclAddUtility.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddApplience.visibility = View.GONE
            println("E2")
            // The utility type spinner is not set here. UtiCateResponseHandler later selects the
            // row whose id equals mStringGetUtilityType.
            binding.edtAccNo.setText(mStringGetUtilityAccNO)
            binding.edtUtiName.setText(mStringGetUtilityName)
            binding.edtUtiPay.setText(mStringGetUtilityPay)
            binding.edtUtiPhone.setText(mStringGetUtilityPhoneNo)
            println("mStringGetUtilityType $mStringGetUtilityType")
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                UtiCate()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        } else if(mStringCat.equals("ame", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
            println("4")
            binding.sclAddAme.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                AmeCategory()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }else if (mStringCat.equals("appi", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
            binding.sclAddApplience.visibility = View.VISIBLE
            binding.sclAddRoomSize.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            println("E3")
            // The appliance type spinner is selected by ApplienceCateResponseHandler once the list
            // arrives, using the id in mStringGetApplianceType.
            binding.edtDetail.setText(mStringGetApplianceDetail)
            binding.edtModelNo.setText(mStringGetApplianceModelNo)
            binding.edtYearMade.setText(mStringGetApplianceYear)
            binding.sclAddAme.visibility = View.GONE
            if (mAllMethods.check_Internet()) {
                ApplienceCate()
            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }

        // Copies the chosen row's id and name into the fields that save writes into the appliance
        // entry. Setting a new adapter also fires this listener, so these fields follow the
        // preselected row.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mStringGetApplianceType = mArrayListApplienceListDatas[position].app_id
                mStringGetAppName = mArrayListApplienceListDatas[position].app_name ?: ""
            }

        }

        // Copies the chosen utility row's id and display name for save. The position always
        // indexes mArrayListUtilityListDatas, which the handlers keep in step with the adapter.
        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mStringGetUtilityType = mArrayListUtilityListDatas[position].utility_id
                mStringGetUtilityTypeName = mArrayListUtilityListDatas[position].utility_name ?: ""

            }

        }

        // Recomputes the size whenever the length text changes. Text that is not a number counts
        // as 0.0, so "abc" with width 10 shows 0.0, while "12.5" with width 10 shows 125.0.
        binding.edtRoomLength.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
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

        // Width watcher, the mirror of the length watcher. It multiplies by the last parsed
        // length, so width 8 with length 12 writes 96.0 into the size field.
        binding.edtRoomWidth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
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

        // A touch on the appliance section hides the keyboard and clears focus from its fields.
        // Returning false lets the scroll view still scroll on the same touch; the !! throws if
        // the activity has no view with that id.
        binding.sclAddApplience.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.scl_rel_add_applience)!!.parent.requestDisallowInterceptTouchEvent(false)
                binding.edtDetail.clearFocus()
                binding.edtModelNo.clearFocus()
                binding.edtYearMade.clearFocus()
                return false
            }

        })

        // Same keyboard and focus handling for the room section. edtDetail is also cleared,
        // although it belongs to the appliance section.
        binding.sclAddRoomSize.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.scl_rel_add_room_size)!!.parent.requestDisallowInterceptTouchEvent(false)
                binding.edtDetail.clearFocus()
                binding.edtRoomLength.clearFocus()
                binding.edtRoomName.clearFocus()
                binding.edtRoomWidth.clearFocus()
                return false
            }

        })

        // Same handling for the utility section, clearing focus from its four text fields.
        binding.sclAddUtility.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.scl_rel_add_utility)!!.parent.requestDisallowInterceptTouchEvent(false)
                binding.edtAccNo.clearFocus()
                binding.edtUtiName.clearFocus()
                binding.edtUtiPay.clearFocus()
                binding.edtUtiPhone.clearFocus()
                return false
            }

        })

        // Gives the info icon bounds equal to its own intrinsic size. A drawable without bounds
        // draws nothing when it is placed into a view.
        val d: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (d != null) {
            val h = d.intrinsicWidth
            val w = d.intrinsicHeight
            d.bounds = Rect(0, 0, h, w)
        }

        // The root takes focus last, after all the field requests above, so its key listener gets
        // Back even when no field has been tapped.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acts only on the release of Back, so one press does not start two fragment
                // transactions on down and up.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressAction()
                    true
                } else {
                    false
                }
            }
        })
        // Both spinners share the same touch and key listeners, so touching either spinner clears
        // the errors on every field.
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)
        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)
        return binding.root
    }

    /**
     * Amenity mode returns to FragmentEditProperty; every other mode returns to
     * FragmentRAUProeprtyDetailList. It adds to the back stack, so the system Back can come back
     * to this screen.
     */
    fun onBackPressAction() {
        if (StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)) {
            (requireActivity().supportFragmentManager.beginTransaction()).apply {
                replace(R.id.content_frame, FragmentEditProperty()).addToBackStack(null).commit()
            }
        } else {
            (requireActivity().supportFragmentManager.beginTransaction()).apply {
                replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        }
    }

    /**
     * Back released on one of the listed fields gives focus to the root and then navigates back.
     * Back released on any other view is consumed and does nothing, while every other key returns
     * false and reaches the field normally.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when {
                v.id ==R.id.edt_uti_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_uti_phone -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_uti_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_model_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_year_made -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_detail -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_acc_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_size -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_length -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_width -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_ame_list -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * Linear search for the spinner row whose app_id equals element. It returns 0 when nothing
     * matches or element is null, so the first type is preselected; a null adapter throws.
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
     * Same search by utility_id. For example, element "5" in rows with ids "2", "5", "9" returns
     * 1, and an unknown id returns 0.
     */
    fun getIndexFromUtiElement(adapter: ArrayAdapter<UtilityListData>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    fun ApplienceCate() {
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed. ApplienceCateResponseHandler fills the spinner and selects the current type.
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                ApplienceCateResponseHandler(this@FragmentRAUPropertyDetailEdit)
            )
        }
    }

    /**
     * Copies only app_id and app_name from each reply item into new objects for the spinner
     * adapter. An empty appliance_list gives an empty list, and a null mAppList throws.
     */
    fun getAppCatData(): java.util.ArrayList<ApplienceListData> {
        val data = java.util.ArrayList<ApplienceListData>()

        for (i in mAppList!!.appliance_list.indices) {
            val Data = ApplienceListData()
            val app_id = (mAppList!!.appliance_list[i]).app_id
            val app_name = (mAppList!!.appliance_list[i]).app_name
            Data.app_id = app_id
            Data.app_name = app_name
            data.add(Data)
        }
        return data
    }

    /**
     * Sends the typed utility type name. AddUtiTypeResponseHandler reloads the utility list when
     * the server answers "Record Added".
     */
    fun addUtiType() {
        lifecycleScope.launch {
            repoImp.propertyAddUtility(
                hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(), "utility_name" to mStringUCatName.toString()
                    ), true, AddUtiTypeResponseHandler(this@FragmentRAUPropertyDetailEdit),
            )
        }
    }

    /**
     * Reloads utility types after a new one was added. Its handler rebuilds the spinner and
     * selects mStringGetUtilityType, which the reset at the top of the add dialog had pointed at
     * the first row.
     */
    fun UtiCateAfter() {
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),

                ), true, UtiCateAfterResponseHandler(this@FragmentRAUPropertyDetailEdit)
            )
        }
    }

    /**
     * Sends the typed appliance type name. AddAppTypeResponseHandler reloads the appliance list on
     * success.
     */
    fun addAppType() {
        lifecycleScope.launch {
            repoImp.propertyAddAppliances(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "app_name" to mStringCatName.toString()
                ), true, AddAppTypeResponseHandler(this@FragmentRAUPropertyDetailEdit),
            )
        }
    }

    /**
     * Reloads appliance types after an add. "" plus the key turns a null key into the text "null"
     * instead of failing.
     */
    fun ApplienceCateAfter() {
        lifecycleScope.launch {
            val map = HashMap<String, String>()
            map["accsesskey"] = "" + mStringGetSecretKey
            repoImp.propertyAppliancesList(map, true, ApplienceCateAfterResponseHandler(this@FragmentRAUPropertyDetailEdit))
        }
    }
    /**
     * First load of utility types for the utility section, in add and edit mode alike.
     */
    fun UtiCate() {

        lifecycleScope.launch{
            val map = HashMap<String, String>()
            map["accsesskey"]=""+mStringGetSecretKey
            repoImp.propertyUtilityList(map,true, UtiCateResponseHandler(this@FragmentRAUPropertyDetailEdit))
        }
    }

    /**
     * Copies id and name of each utility type into new objects. The list order is kept, so spinner
     * positions match reply positions.
     */
    fun getUtiCate(): ArrayList<UtilityListData> {
        val utilityListData = ArrayList<UtilityListData>()

        for (i in 0 until mGetUtiList!!.utilities_List.size) {
            val objTypeListData = UtilityListData()
            objTypeListData.utility_id =
                mGetUtiList!!.utilities_List.get(i).utility_id
            objTypeListData.utility_name =
                mGetUtiList!!.utilities_List.get(i).utility_name

            utilityListData.add(objTypeListData)
        }
        return utilityListData
    }

    /**
     * The shared menu is reused with feedback, terms, policy, export and add-new hidden, so save
     * is the one item this screen turns on.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        val settingsItem = menu.findItem(R.id.action_feedback)
        settingsItem.setVisible(false)
        val terms = menu.findItem(R.id.terms)
        terms.setVisible(false)
        val policy = menu.findItem(R.id.policy)
        policy.setVisible(false)
        val expotData = menu.findItem(R.id.export_data)
        expotData.setVisible(false)
        val AddNewItem = menu.findItem(R.id.add_new_item)
        AddNewItem.setVisible(false)
        val save = menu.findItem(R.id.save)
        save.setVisible(true)
    }

    // Saves the room, utility, appliance or amenity entry being edited, or opens a navigation item.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // Besides save, the listed navigation items open their fragment, activity or web page and
        // return true so the event stops here.
        when (item.itemId) {
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentFeedback())
                        .addToBackStack(null).commit()
                return true
            }
            R.id.terms -> {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://propertyapp.example/terms-of-service/")
                ))
                return true
            }
            R.id.policy -> {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://propertyapp.example/privacy-policy/")
                ))
                return true
            }
            R.id.about -> {
                val mIntent = Intent(requireActivity(), ActivityVersion::class.java)
                startActivity(mIntent)

                return true
            }
            R.id.action_help -> {
                val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyapp.example/help"))
                startActivity(browserIntent)

                return true
            }
            // Save always returns true, even when validation fails and the screen stays.
            R.id.save -> {

                // Room save reads all four fields first. Every room branch then fills empty
                // length, width or area with "0" before it stores the entry.
                if (mStringCat.equals("room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Room Size", "click", "Save Button")

                    mStringGetRoomArea = binding!!.edtRoomSize.text.toString().trim { it <= ' ' }
                    mStringGetRoomEight1 = binding!!.edtRoomLength.text.toString().trim { it <= ' ' }
                    mStringGetRoomName = binding!!.edtRoomName.text.toString().trim { it <= ' ' }
                    mStringGetRoomWidth = binding!!.edtRoomWidth.text.toString().trim { it <= ' ' }

                    if (mStringMode.equals("edit", ignoreCase = true)) {



                        // An empty name stops the save with a dialog, and the fields keep their
                        // text.
                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {

                            // room name is required
                            // Display Alert Message
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")

                        } else {




                            // The live and not-live paths differ only in the islive value, "YES"
                            // or "NO", that the replacement room carries.
                            if (mStringIsLive.equals("YES", ignoreCase = true)) {



                                // Matches are gathered first and removed afterwards. Removing
                                // inside the for loop would throw ConcurrentModificationException.
                                val mArrayList = ArrayList<RoomData>()
                                for (mapp in StaticValues.mArrayListRoom_Masters) {
                                    if (mapp.r_id == Rid) {
                                        mArrayList.add(mapp)
                                    }
                                }
                                StaticValues.mArrayListRoom_Masters.removeAll(mArrayList)
                                mAllMethods!!.hideSoftKeyboard(requireActivity())


                                // Empty values become "0", so the list shows "0" and not NA for a
                                // blank dimension.
                                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                    mStringGetRoomEight1 = "0"
                                }
                                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                    mStringGetRoomWidth = "0"
                                }
                                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                    mStringGetRoomArea = "0"
                                }

                                val mRoomData = RoomData()
                                mRoomData.r_length = mStringGetRoomEight1
                                mRoomData.r_name = mStringGetRoomName
                                mRoomData.r_size = mStringGetRoomArea
                                mRoomData.r_width = mStringGetRoomWidth

                                // The replacement keeps the original Rid, so the list fragment
                                // sees the same room with new values.
                                mRoomData.r_id = Rid
                                mRoomData.islive = "YES"
                                StaticValues.mArrayListRoom_Masters.add(mRoomData)
                                binding!!.sclAddApplience.visibility = View.GONE
                                binding!!.sclAddRoomSize.visibility = View.GONE
                                binding!!.sclAddUtility.visibility = View.GONE

                                // The fields are cleared after the commit. commit is asynchronous,
                                // so this view still exists when setText runs.
                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()




                                binding!!.edtRoomSize.setText("")
                                binding!!.edtRoomLength.setText("")
                                binding!!.edtRoomName.setText("")
                                binding!!.edtRoomWidth.setText("")



                            } else {
                                // Not-live room edit follows the same remove-then-add order as the
                                // live case, under the same Rid.
                                mAllMethods!!.hideSoftKeyboard(requireActivity())

                                val mArrayList = ArrayList<RoomData>()

                                for (mapp in StaticValues.mArrayListRoom_Masters) {
                                    if (mapp.r_id == Rid) {
                                        mArrayList.add(mapp)
                                    }
                                }
                                StaticValues.mArrayListRoom_Masters.removeAll(mArrayList)


                                if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                    mStringGetRoomEight1 = "0"
                                }
                                if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                    mStringGetRoomWidth = "0"
                                }
                                if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                    mStringGetRoomArea = "0"
                                }





                                val mRoomData = RoomData()
                                mRoomData.r_length = mStringGetRoomEight1
                                mRoomData.r_name = mStringGetRoomName
                                mRoomData.r_size = mStringGetRoomArea
                                mRoomData.r_width = mStringGetRoomWidth            // Width
                                mRoomData.r_id = Rid
                                mRoomData.islive = "NO"
                                StaticValues.mArrayListRoom_Masters.add(mRoomData)

                                binding!!.sclAddApplience.visibility = View.GONE
                                binding!!.sclAddRoomSize.visibility = View.GONE
                                binding!!.sclAddUtility.visibility = View.GONE

                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()


                                binding!!.edtRoomSize.setText("")
                                binding!!.edtRoomLength.setText("")
                                binding!!.edtRoomName.setText("")
                                binding!!.edtRoomWidth.setText("")




                            }
                        }
                    } else {

                        if (binding!!.edtRoomName.text.toString().equals("", ignoreCase = true)) {

                            // room name is required
                            // Display Alert Message
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")

                        } else {


                            // Add mode: the room name was checked just above, so only a room with
                            // a name gets a new id.
                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            if (mStringGetRoomEight1.equals("", ignoreCase = true)) {
                                mStringGetRoomEight1 = "0"
                            }
                            if (mStringGetRoomWidth.equals("", ignoreCase = true)) {
                                mStringGetRoomWidth = "0"
                            }
                            if (mStringGetRoomArea.equals("", ignoreCase = true)) {
                                mStringGetRoomArea = "0"
                            }

                            // The new id is the incremented shared counter. For example, roomCount
                            // 3 gives the new room id "4", and the counter stays at 4 for the next
                            // add.
                            StaticValues.roomCount += 1
                            val mStringId = StaticValues.roomCount.toString()

                            println("ss " + mStringId)


                            val mRoomData = RoomData()
                            mRoomData.r_length = mStringGetRoomEight1
                            mRoomData.r_name = mStringGetRoomName
                            mRoomData.r_size = mStringGetRoomArea
                            mRoomData.r_width = mStringGetRoomWidth            // Width
                            mRoomData.r_id = mStringId

                            mRoomData.islive = "NO"
                            StaticValues.mArrayListRoom_Masters.add(mRoomData)

                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                            binding!!.sclAddApplience.visibility = View.GONE
                            binding!!.sclAddRoomSize.visibility = View.GONE
                            binding!!.sclAddUtility.visibility = View.GONE
                            binding!!.edtRoomSize.setText("")
                            binding!!.edtRoomLength.setText("")
                            binding!!.edtRoomName.setText("")
                            binding!!.edtRoomWidth.setText("")


                        }
                    }

                } else if (mStringCat.equals("uti", ignoreCase = true)) {

                    // Utility save reads all four fields. The pay text then decides the path:
                    // exactly "0.00" first, then the check against 100, then the normal save.
                    MyApplication.instance?.trackEvent("Utility Size", "click", "Save Button")

                    mStringGetUtilityAccNO = binding!!.edtAccNo.text.toString().trim { it <= ' ' }
                    mStringGetUtilityName = binding!!.edtUtiName.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPhoneNo = binding!!.edtUtiPhone.text.toString().trim { it <= ' ' }
                    mStringGetUtilityPay = binding!!.edtUtiPay.text.toString().trim { it <= ' ' }


                    // The text "0.00" is matched as a string, so "0" or "0.0" skips this branch
                    // and goes to the percentage check below.
                    if (mStringGetUtilityPay.equals("0.00", ignoreCase = true)) {

                        if (mStringGetUtilityPay!!.toFloat() > 101.0f) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot add percentage more than 100.", "Ok")
                        } else {


                            if (mStringMode.equals("edit", ignoreCase = true)) {

                                // Live utility edit writes islive as "Yes" and keeps Uid, so the
                                // edited utility replaces the old entry in place of a new one.
                                if (mStringIsLive.equals("YES", ignoreCase = true)) {
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    // Every old entry with this Uid is collected, then removed in
                                    // one call to avoid changing the list while looping over it.
                                    val mArrayList = ArrayList<UtilityData>()

                                    for (mapp in StaticValues.mArrayListUtilityMasters) {
                                        if (mapp.u_id == Uid) {
                                            mArrayList.add(mapp)
                                        }
                                    }
                                    StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)

                                    println("Pay Is Live Edit 1")


                                    val mUtilityData = UtilityData()
                                    mUtilityData.u_accno = mStringGetUtilityAccNO
                                    mUtilityData.u_name = mStringGetUtilityName
                                    mUtilityData.u_pay = mStringGetUtilityPay
                                    mUtilityData.u_id = Uid
                                    mUtilityData.u_phone = mStringGetUtilityPhoneNo
                                    // ut_type_name takes the type id, while uti_name and
                                    // utility_name both take the type's display name from the
                                    // spinner.
                                    mUtilityData.ut_type_name = mStringGetUtilityType

                                    mUtilityData.uti_name = mStringGetUtilityTypeName
                                    mUtilityData.utility_name = mStringGetUtilityTypeName

                                    mUtilityData.islive = "Yes"
                                    StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                    binding!!.edtAccNo.setText("")
                                    binding!!.edtUtiName.setText("")
                                    binding!!.edtUtiPhone.setText("")
                                    binding!!.edtUtiPay.setText("")
                                    // The spinner is reset with the fields, so a later add on a
                                    // reused view starts from the first type.
                                    binding!!.spnUtiType.setSelection(0)
                                    requireActivity().supportFragmentManager.beginTransaction()
                                            .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                            .addToBackStack(null).commit()
                                } else {
                                    // Not-live utility edit: the same replacement by Uid, with
                                    // islive "NO".
                                    mAllMethods!!.hideSoftKeyboard(requireActivity())

                                    println("Pay Is Not Live Edit 2")

                                    val mArrayList = ArrayList<UtilityData>()

                                    for (mapp in StaticValues.mArrayListUtilityMasters) {
                                        if (mapp.u_id == Uid) {
                                            mArrayList.add(mapp)
                                        }
                                    }
                                    StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)


                                    val mUtilityData = UtilityData()
                                    mUtilityData.u_accno = mStringGetUtilityAccNO
                                    mUtilityData.u_name = mStringGetUtilityName
                                    mUtilityData.u_pay = mStringGetUtilityPay
                                    mUtilityData.u_phone = mStringGetUtilityPhoneNo

                                    mUtilityData.uti_name = mStringGetUtilityTypeName
                                    mUtilityData.ut_type_name = mStringGetUtilityType
                                    mUtilityData.u_id = Uid

                                    mUtilityData.utility_name = mStringGetUtilityTypeName

                                    mUtilityData.islive = "NO"
                                    StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                    binding!!.edtAccNo.setText("")
                                    binding!!.edtUtiName.setText("")
                                    binding!!.edtUtiPhone.setText("")
                                    binding!!.edtUtiPay.setText("")
                                    binding!!.spnUtiType.setSelection(0)
                                    requireActivity().supportFragmentManager.beginTransaction()
                                            .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                            .addToBackStack(null).commit()




                                }

                            } else {

                                // Utility add on this branch gets its id from
                                // StaticValues.utiCount, incremented before use; for example, 5
                                // becomes id "6".
                                mAllMethods!!.hideSoftKeyboard(requireActivity())

                                println("Pay Is Not Live Add 3")
                                StaticValues.utiCount += 1
                                val mStringId = StaticValues.utiCount.toString()

                                println("ss " + mStringId)


                                val mUtilityData = UtilityData()
                                mUtilityData.u_accno = mStringGetUtilityAccNO
                                mUtilityData.u_name = mStringGetUtilityName
                                mUtilityData.u_pay = mStringGetUtilityPay
                                mUtilityData.uti_name = mStringGetUtilityTypeName
                                mUtilityData.u_phone = mStringGetUtilityPhoneNo

                                mUtilityData.utility_name = mStringGetUtilityTypeName


                                mUtilityData.ut_type_name = mStringGetUtilityType
                                mUtilityData.u_id = mStringId
                                mUtilityData.islive = "NO"
                                StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                                binding!!.edtAccNo.setText("")
                                binding!!.edtUtiName.setText("")
                                binding!!.edtUtiPhone.setText("")
                                binding!!.spnUtiType.setSelection(0)
                                binding!!.edtUtiPay.setText("")
                                requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                        .addToBackStack(null).commit()


                            }
                        }

                    } else if ((mStringGetUtilityPay?.toFloatOrNull() ?: 0.0f) > 100.0f) {
                        // Reached when the pay parses above 100. Empty or non-numeric pay counts
                        // as 0 and passes, so "150" is rejected while "100" and "" are saved.
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot add percentage more than 100.", "Ok")
                    } else {
                        // Edit on the normal path uses one branch for live and not-live entries
                        // and chooses the flag with the expression below.
                        if (mStringMode.equals("edit", ignoreCase = true)) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            println("Not Pay Is Not Live Edit 1")
                            // Entries with this Uid are removed before the replacement is added
                            // under the same Uid.
                            val mArrayList = ArrayList<UtilityData>()
                            for (mapp in StaticValues.mArrayListUtilityMasters) {
                                if (mapp.u_id == Uid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListUtilityMasters.removeAll(mArrayList)


                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO
                            mUtilityData.u_name = mStringGetUtilityName
                            mUtilityData.u_pay = mStringGetUtilityPay
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo
                            mUtilityData.u_id = Uid

                            mUtilityData.ut_type_name = mStringGetUtilityType

                            mUtilityData.uti_name = mStringGetUtilityTypeName
                            mUtilityData.utility_name = mStringGetUtilityTypeName


                            // The replacement keeps the live state given by mStringIsLive.
                            mUtilityData.islive = if (mStringIsLive.equals("YES", ignoreCase = true)) "Yes" else "NO"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.edtUtiPay.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                        } else {

                            // Add on the normal path gets a new id from utiCount and is stored as
                            // not live.
                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            println("Not Pay Is Not Live Add 2")
                            StaticValues.utiCount += 1
                            val mStringId = StaticValues.utiCount.toString()

                            println("ss " + mStringId)


                            val mUtilityData = UtilityData()
                            mUtilityData.u_accno = mStringGetUtilityAccNO
                            mUtilityData.u_name = mStringGetUtilityName
                            mUtilityData.u_pay = mStringGetUtilityPay
                            mUtilityData.u_phone = mStringGetUtilityPhoneNo

                            mUtilityData.uti_name = mStringGetUtilityTypeName
                            mUtilityData.utility_name = mStringGetUtilityTypeName

                            mUtilityData.ut_type_name = mStringGetUtilityType

                            mUtilityData.u_id = mStringId
                            mUtilityData.islive = "NO"
                            StaticValues.mArrayListUtilityMasters.add(mUtilityData)
                            binding!!.edtAccNo.setText("")
                            binding!!.edtUtiName.setText("")
                            binding!!.edtUtiPhone.setText("")
                            binding!!.spnUtiType.setSelection(0)
                            binding!!.edtUtiPay.setText("")
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()
                        }
                    }
                } else if (mStringCat.equals("appi", ignoreCase = true)) {

                    // Appliance save has no required field. Empty detail, model or year are stored
                    // as empty text, and ApplienceAdapter would show NA for them.
                    MyApplication.instance?.trackEvent("Appliance Size", "click", "Save Button")

                    mStringGetApplianceDetail = binding!!.edtDetail.text.toString().trim { it <= ' ' }
                    mStringGetApplianceModelNo = binding!!.edtModelNo.text.toString().trim { it <= ' ' }
                    mStringGetApplianceYear = binding!!.edtYearMade.text.toString().trim { it <= ' ' }
                    if (mStringMode.equals("edit", ignoreCase = true)) {

                        // Live appliance edit replaces every entry with this Aid and marks the
                        // replacement "YES".
                        if (mStringIsLive.equals("YES", ignoreCase = true)) {

                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            val mArrayList = ArrayList<ApplienceData>()
                            for (mapp in StaticValues.mArrayListAppliance_Masters) {
                                if (mapp.a_id == Aid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(mArrayList)


                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail
                            mApplienceData.a_model = mStringGetApplianceModelNo
                            // a_name gets the type id chosen in the spinner, while app_name gets
                            // its display name.
                            mApplienceData.a_name = mStringGetApplianceType
                            mApplienceData.a_year = mStringGetApplianceYear
                            mApplienceData.app_name = mStringGetAppName

                            mApplienceData.a_id = Aid
                            mApplienceData.islive = "YES"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()


                        } else {

                            // Not-live appliance edit. Unlike the other branches, it also copies
                            // the detail text into id.
                            mAllMethods!!.hideSoftKeyboard(requireActivity())

                            val mArrayList = ArrayList<ApplienceData>()
                            for (mapp in StaticValues.mArrayListAppliance_Masters) {
                                if (mapp.a_id == Aid) {
                                    mArrayList.add(mapp)
                                }
                            }
                            StaticValues.mArrayListAppliance_Masters.removeAll(mArrayList)

                            val mApplienceData = ApplienceData()
                            mApplienceData.a_detail = mStringGetApplianceDetail
                            mApplienceData.a_model = mStringGetApplianceModelNo
                            mApplienceData.a_name = mStringGetApplianceType
                            mApplienceData.a_year = mStringGetApplianceYear
                            // The !! holds because mStringGetApplianceDetail was just set from the
                            // trimmed field text, which is never null.
                            mApplienceData.id = mStringGetApplianceDetail!!
                            mApplienceData.a_id = Aid
                            mApplienceData.app_name = mStringGetAppName
                            mApplienceData.islive = "NO"
                            StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                            binding!!.edtDetail.setText("")
                            binding!!.edtModelNo.setText("")
                            binding!!.edtYearMade.setText("")
                            binding!!.spnAppType.setSelection(0)
                            requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                    .addToBackStack(null).commit()


                        }
                    } else {

                        // Appliance add takes its id from appiCount. For example, 2 becomes id
                        // "3", stored with islive "NO".
                        mAllMethods!!.hideSoftKeyboard(requireActivity())

                        StaticValues.appiCount += 1
                        val mStringId = StaticValues.appiCount.toString()

                        println("ss " + mStringId)


                        val mApplienceData = ApplienceData()
                        mApplienceData.a_detail = mStringGetApplianceDetail
                        mApplienceData.a_model = mStringGetApplianceModelNo
                        mApplienceData.a_name = mStringGetApplianceType
                        mApplienceData.a_year = mStringGetApplianceYear
                        mApplienceData.app_name = mStringGetAppName

                        mApplienceData.a_id = mStringId
                        mApplienceData.islive = "NO"
                        StaticValues.mArrayListAppliance_Masters.add(mApplienceData)
                        binding!!.edtDetail.setText("")
                        binding!!.edtModelNo.setText("")
                        binding!!.edtYearMade.setText("")
                        binding!!.spnAppType.setSelection(0)
                        requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.content_frame, FragmentRAUProeprtyDetailList())
                                .addToBackStack(null).commit()

                    }
                } else if (mStringCat.equals("ame", ignoreCase = true)) {
                    // Amenity save rebuilds the checked list from scratch. With no adapter yet,
                    // count is 0, the list ends empty and only the free text is kept.
                    val count = binding!!.listUnit.adapter?.count ?: 0

                    // Cleared first, so unticked amenities drop out instead of staying from an
                    // earlier save.
                    StaticValues.mArrayListAmenityCheckeds.clear()



                    // One trailing comma is removed after trimming. For example, " Gym, Pool, "
                    // becomes "Gym, Pool"; text without a final comma is kept trimmed.
                    val source = binding!!.edtAmeList.text.toString().trim { it <= ' ' }
                    if (source.endsWith(",")) {
                        StaticValues.mStringAdditonaAme = binding!!.edtAmeList.text.toString().trim { it <= ' ' }.substring(0, binding!!.edtAmeList.text.toString().trim { it <= ' ' }.length - 1)

                    } else {
                        StaticValues.mStringAdditonaAme = binding!!.edtAmeList.text.toString().trim { it <= ' ' }

                    }


                    // Checkbox state is read from listUnit's child views by position, so each
                    // adapter position must have a created child; a missing child makes the
                    // RelativeLayout cast throw.
                    for (i in 0 until count) {
                        @SuppressLint("WrongViewCast") val gridChild = binding!!.listUnit.getChildAt(i) as RelativeLayout
                        val checkBox = gridChild.findViewById<View>(R.id.ckk_ame) as CheckBox
                        if (checkBox.isChecked) {

                            val mAmenityChecked = AmenityChecked()

                            // The tag is "id name" as set by AmeAdapter, and only the part before
                            // the first space is kept. For example, tag "7 Swimming Pool" stores
                            // id "7".
                            val items = checkBox.tag.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            Log.d("Item $i", items[0])
                            mAmenityChecked.amenities_id = items[0]

                            StaticValues.mArrayListAmenityCheckeds.add(mAmenityChecked)
                        }
                    }



                    // Amenities return to FragmentEditProperty, which reads
                    // StaticValues.mArrayListAmenityCheckeds.
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentEditProperty())
                            .addToBackStack(null).commit()

                    println("StaticValues.mArrayListAmenityCheckeds size " + StaticValues.mArrayListAmenityCheckeds.size)
                }

                return true
            }
            // Dashboard item: opens FragmentDashboard and keeps this screen on the back stack.
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard())
                        .addToBackStack(null).commit()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reports the screen name for analytics. Any mode other than Room or Uti, amenities included,
     * is reported as the appliances screen.
     */
    override fun onResume() {
        super.onResume()
        if(StaticValues.mStringModeRAU.equals("Room", ignoreCase = true))
            MyApplication.getInstance()?.trackScreenView("Room Size Screen")
         else if(StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true))
            MyApplication.getInstance()?.trackScreenView("Utilities Screen")
         else
            MyApplication.getInstance()?.trackScreenView("Appliances Screen")
    }

    override fun onDestroy() {
        // Stops call-state updates before the fragment goes, since PhoneCallListener calls
        // requireActivity, which throws once the fragment is detached.
        mPhoneCallListener?.let {
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        mPhoneCallListener = null
        super.onDestroy()
    }

    // ----- Amenities List API -----
    fun AmeCategory() {
        // This load uses a lambda in place of AmeCategoryResponseHandler. It sets the adapter even
        // for an empty reply, and it does not store the adapter in mAmeAdapter.
        lifecycleScope.launch{
            val mPostParams: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            repoImp.propertyAmenitiesList(mPostParams, true) {
                if (it is OnApiResp.Success) { val data = it.resp
                    mGetAmenity = data
                    mArrayListAmenityDatas = getAmeCatData()
                    binding.listUnit.adapter =
                        AmeAdapter(requireActivity(), getCommonAmeCatData(mArrayListAmenityDatas!!, StaticValues.mArrayListgTempAmeyCheckeds))
                } else if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                }
            }
        }
    }

    /**
     * Builds the displayed amenity rows. Each row copies the reply item at the same index and is
     * marked ischeck "Yes" when its id appears in StaticValues.mArrayListgTempAmeyCheckeds. For
     * example, ids 3 and 7 in that list tick rows 3 and 7.
     */
    fun getCommonAmeCatData(alAllData: ArrayList<AmenityData>, mArrListTemp: ArrayList<Amey>): ArrayList<AmenityData> {
        val mArrListAmeCatData = ArrayList<AmenityData>()

        for (i in mArrayListAmenityDatas!!.indices) {
            val mAmenityData = AmenityData()

            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id

            // mark the amenities that were checked before
            for (j in StaticValues.mArrayListgTempAmeyCheckeds.indices) {
                // The loop does not break on a match, so duplicate ids in the checked list only
                // set the same "Yes" again.
                if (StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id == mArrayListAmenityDatas!![i]!!.amenities_id) {
                    println("SELECTED AMENITIES ->" + StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id)
                    mAmenityData.ischeck = "Yes"
                }
            }
            mArrListAmeCatData.add(mAmenityData)
        }

        return mArrListAmeCatData
    }

    /**
     * Plain copy of id, name and r_id for every amenity in the reply, with no check marks. A null
     * mGetAmenity throws.
     */
    fun getAmeCatData(): ArrayList<AmenityData> {
        val mArrListAmeCatData = ArrayList<AmenityData>()
        for (i in 0 until mGetAmenity!!.amenities_List.size) {
            val mAmenityData = AmenityData()

            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id

            mArrListAmeCatData.add(mAmenityData)
        }

        return mArrListAmeCatData
    }

    // ----- Get Applience List Adapter -----
    inner class AppiAdapter(var list: ArrayList<ApplienceListData>) : ArrayAdapter<ApplienceListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        /**
         * getView and getDropDownView both build a new row through initView and ignore
         * convertView, so the closed spinner and its open list look the same.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        /**
         * Shows only the type name. The id stays in the list and is read by position in the
         * spinner listener.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val name = view.findViewById<TextView>(android.R.id.text1)!!
            name.setText(list[position].app_name)
            return view
        }
    }

    // ----- Amenity List Adapter -----
    inner class AmeAdapter(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) : BaseAdapter() {
        var mActivity: Activity
        var list: ArrayList<AmenityData>

        override fun getCount(): Int {
            return list.size
        }

        /**
         * getItem gives the position, not the data; callers must index list themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a fresh row every time and ignores convertView. Each checkbox shows the amenity
         * name and is ticked when ischeck is "Yes".
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val mView = inflater.inflate(R.layout.row_ame, null)

            val ckk_ame = mView.findViewById<CheckBox>(R.id.ckk_ame)!!
            ckk_ame.setTypeface(typeFaceRegular)

            if (list[position].ischeck.equals("Yes", ignoreCase = true)) {
                ckk_ame.setChecked(true)
            } else {
                ckk_ame.setChecked(false)
            }
            ckk_ame.setText(list[position].amenities_name)
            // The save branch splits this tag at the first space to get the amenity id back, so
            // the id must stay first.
            ckk_ame.setTag(list[position].amenities_id + " " + list[position].amenities_name)
            return mView
        }

        /**
         * The init block runs after the property declarations, so list and mActivity are set
         * before any getCount call.
         */
        init {
            this.mActivity = activity
            this.list = mArrayListAmenityDatas
        }
    }

    /**
     * Read-only appliance row: hides the edit text and shows NA for an empty model, year or
     * detail.
     */
    inner class ApplienceAdapter(var mActivity: FragmentActivity, var list: ArrayList<Appliance_Master>) : BaseAdapter() {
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
            // Each row is inflated fresh with no recycling, which keeps the position-to-row
            // mapping trivial.
            val mView = mActivity.layoutInflater.inflate(R.layout.row_applience_utitlity, null)

            val tvName = mView.findViewById<TextView>(R.id.row_applience_one) as TextView
            val tvModel = mView.findViewById<TextView>(R.id.row_applience_two) as TextView
            val tvYear = mView.findViewById<TextView>(R.id.row_applience_three) as TextView
            val tvDetail = mView.findViewById<TextView>(R.id.row_applience_four) as TextView
            val tvEdit = mView.findViewById<TextView>(R.id.row_applience_five) as TextView
            tvEdit.visibility = View.GONE

            tvName.setText(list[position].a_name)
            if (list[position].a_model.equals("", ignoreCase = true)) {
                tvModel.setText("Model No: NA")
            } else {
                tvModel.setText("Model No: " + list[position].a_model)
            }

            if (list[position].a_year.equals("", ignoreCase = true)) {
                tvYear.setText("Year: NA")
            } else {
                tvYear.setText("Year: " + list[position].a_year)
            }

            if (list[position].a_detail.equals("", ignoreCase = true)) {
                tvDetail.setText("Detail: NA")
            } else {
                tvDetail.setText("Detail: " + list[position].a_detail)
            }

            return mView
        }
    }

    // Relaunches the app once a phone call the user was in has ended.
    inner class PhoneCallListener : PhoneStateListener() {
        /**
         * Set when a call goes off hook. The later idle state restarts the app only when this flag
         * is set, since idle is also the first state reported on registration.
         */
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        /**
         * Ringing is only logged, and off hook sets the flag. Idle after a call launches the app's
         * start activity with CLEAR_TOP and resets the flag so it happens once per call.
         */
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
                        )
                    // getLaunchIntentForPackage can return null; the !! would then throw inside
                    // the telephony callback.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // reset boolean flag
                    isPhoneCalling = false
                }
            }
        }
    }


    lateinit var interfaceRAUPropertyDetail: FragmentRAUProeprtyDetailList
    var mActivity: Activity? = null
    lateinit var mStringIsEdit: String

    lateinit var mStringUtilityList: String
    lateinit var mStringContactName: String
    lateinit var mStringTankSize: String
    lateinit var mStringTankApproxAge: String

    lateinit var mStringOtherApplianceBrandSerialNo: String
    lateinit var mStringUnitRepairName: String

    lateinit var mStringUnitAddress: String
    lateinit var mStringUnitCity: String
    lateinit var mStringgetUnitState: String
    lateinit var mStringUnitPinCode: String
    lateinit var mStringUnitCountry: String
    lateinit var mStringUnitPhoneNo: String
    lateinit var mStringUnitRepairEmailId: String
    lateinit var mStringOtherAppliancesApplianceName: String
    var strPaidUnitDetails: String? = ""
    var strPaidPropertyType = ""
    lateinit var mStringRepairName: String
    lateinit var stripaidUtilityTypeName: String
    lateinit var strpaidinputUtilityPay: String
    var marrPropertyAddressApi: ArrayList<PropertyData> = ArrayList()
    var marrMasterApi: java.util.ArrayList<GetPropertyDetal> = java.util.ArrayList()
    var marrUnitDetailsApi: java.util.ArrayList<Units> = java.util.ArrayList()
    var marrUnitUploadImages: java.util.ArrayList<ImageData> = java.util.ArrayList()
    lateinit var gps: LocationManager
    lateinit var mStringNumberOfUnits: String
    lateinit var strpaidUtilityName: String
    lateinit var strpaidUtilityTypeAccount: String
    lateinit var strpaidUtilityPhone: String
    lateinit var mStringDiffTime: String
    lateinit var strpaidUtilityTypeId: String
    lateinit var mStringUnitId: String
    lateinit var mStringListPosition: String


     var strpaidUtilityMasterId = ""
     var mStringUnitDraft = ""

    //Unit Amenities Fields
    var strpaidFullyFurished = 0
    var strpaidFurished = 0
    var strpaidUnFurished = 0
    var strpaidPartiallyFurished = 0
    private lateinit var dbHelper: DatabaseHandler
    var strpaidGarage = 0
    var strpaidBasement = 0
    var strpaidHardFloor = 0
    var strpaidPatio = 0
    var strpaidCementFloor = 0
    var strpaidDisabilityAccess = 0

    var strpaidPool = 0
    var strpaidSmokeDetector = 0
    var strpaidFloorCoverings = ""
    var strpaidFlooringType = ""
    var strpaidNoOfAc = ""
    var strpaidAcHeaterBrandSerialNo = ""
    lateinit var mStringUnitImagesDataImagePath: String
    lateinit var strpaidUnitImagesId: String
    lateinit var strpaidApplianceImagesId: String
    private var marrUtilityTypeList: ArrayList<UtilityListData> = ArrayList()
    var strExpenseId = "0"
    var strpaidUtilityTypeName = ""
    private var strpaidUtilityTypeValue = ""
    private var strpaidUtilityTypeLandlordInclude = ""
    var strpaidUtilityTenantPay = ""
    var strpaidUtilityTypeValueName = ""

    private var marrUnitDetailsAmenitiesApi: java.util.ArrayList<AmenityData> = java.util.ArrayList()


    var objectDoublePropertyAddress = PropertyData()


    var selectedcondo_cordofee = ""
    var selectedpaidPropertyId = ""
    var selectedpaidPropertyName = ""
    var selectedpaidPropertyType = ""
    var selectedpaidPropertyTypeLandlordInclude = ""
    private lateinit var selectedpaidpayment: String
    private lateinit var selectedpaidDuration: String
    private lateinit var selectedpaidLeaseType: String
    private lateinit var selectedinputTotalSquareFeet: String
    private lateinit var selectedpaidZipCode: String
    private var selectedpaidProvider: String? = null
    private lateinit var selectedpaidPropertyAmenitityId: String
    private var selectedpaidPropertyAmenityName: String? = null
    private lateinit var selectedpaidAmenityTypeLandLord: String




    /*RAUPropertyDetailEdit Rooms Adapter Strat*/

    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<Room_Master>) : BaseAdapter() {

        /**
         * RoomSizeAdapter draws room rows. Like the other BaseAdapters here, getItem returns the
         * position rather than the room.
         */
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
         * Fills the four lines of a room row and hides the fifth. An empty dimension shows NA;
         * otherwise the value is followed by mStringGetSizeUnit.
         */
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, viewgroup: ViewGroup?): View {

            val inflater = mActivity.layoutInflater
            val listViewItem = inflater.inflate(R.layout.row_applience_utitlity, null)

            val txtApplianceOne = listViewItem.findViewById<View>(R.id.row_applience_one) as TextView
            val txtApplianceTwo = listViewItem.findViewById<View>(R.id.row_applience_two) as TextView
            val txtApplianceThree = listViewItem.findViewById<View>(R.id.row_applience_three) as TextView
            val txtApplianceFour = listViewItem.findViewById<View>(R.id.row_applience_four) as TextView
            val txtApplianceFive = listViewItem.findViewById<View>(R.id.row_applience_five) as TextView
            txtApplianceFive.visibility = View.GONE

            txtApplianceOne.text = list[position].r_name


            // For example, r_length "12" with unit "ft" reads "Length: 12 ft", and an empty
            // r_length reads "Length: NA ".
            if (list[position].r_length.equals("", ignoreCase = true)) {
                txtApplianceTwo.text = "Length: " + "NA" + " "
            } else {
                txtApplianceTwo.text = "Length: " + list[position].r_length + " " + mStringGetSizeUnit
            }




            if (list[position].r_width.equals("", ignoreCase = true)) {
                txtApplianceThree.text = "Width: " + "NA" + " "
            } else {
                txtApplianceThree.text = "Width: " + list[position].r_width + " " + mStringGetSizeUnit
            }



            if (list[position].r_size.equals("", ignoreCase = true)) {
                txtApplianceFour.text = "Size: " + "NA" + " "
            } else {
                txtApplianceFour.text = "Size: " + list[position].r_size + " " + mStringGetSizeUnit
            }

            return listViewItem
        }
    }

    /*RAUPropertyDetailEdit  Rooms Adapter End*/

    inner class UtiAdapter(var list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {

        var mActivity: Activity? = null

        /**
         * Both views build through initView with a fresh inflate, showing utility_name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Spinner row for one utility type. Only the name is shown; the id is read by position in
         * the selection listener.
         */
        fun initView(position: Int): View {

            val row: View = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val label = row.findViewById<View>(android.R.id.text1) as TextView

            label.text = list[position].utility_name
            return row
        }
    }

    /*RAUPropertyDetailEdit  Utilities Adapter Strat*/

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

        /**
         * Utility row: the type name on top, then name, account and phone, each with NA when
         * empty.
         */
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, viewgroup: ViewGroup?): View {

            val inflater = mActivity.layoutInflater
            val listViewItem = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txtApplianceOne = listViewItem.findViewById<View>(R.id.row_applience_one) as TextView
            val txtApplianceTwo = listViewItem.findViewById<View>(R.id.row_applience_two) as TextView

            val txtApplianceThree = listViewItem.findViewById<View>(R.id.row_applience_three) as TextView


            val txtApplianceFour = listViewItem.findViewById<View>(R.id.row_applience_four) as TextView

            val txtApplianceFive = listViewItem.findViewById<View>(R.id.row_applience_five) as TextView






            txtApplianceOne.text = list[position].ut_type_name
            // Builds the pay line from the type and percentage. For example, type "Water" with pay
            // "40" reads "Tenant Pay Water 40 % ".
            txtApplianceFive.text = "Tenant Pay " + list[position].ut_type_name + " " + list[position].u_pay + " % "

            if (list[position].u_name.equals("", ignoreCase = true))
                txtApplianceTwo.text = "Name: NA "
            else
                txtApplianceTwo.text = "Name: " + list[position].u_name


            if (list[position].u_accno.equals("", ignoreCase = true))
                txtApplianceThree.text ="Account No: NA "
            else
                txtApplianceThree.text ="Account No: " + list[position].u_accno


            if (list[position].u_phone.equals("", ignoreCase = true))
                txtApplianceFour.text= "Phone No: NA "
            else
                txtApplianceFour.text = "Phone No: " + list[position].u_phone


            // Tapping the phone line starts a dial through UtilityAdapterClickListener, which gets
            // the row position.
            txtApplianceFour.setOnClickListener(UtilityAdapterClickListener(this, position, this@FragmentRAUPropertyDetailEdit))

            return listViewItem
        }
    }

    /**
     * Handles the reply to adding an appliance type. "Record Added" shows a toast and reloads the
     * types so the new one appears, "Name already exist." shows a dialog, and any other message or
     * a null reply does nothing. Errors go to showErrorMsg.
     */
    class AddAppTypeResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = it.resp
                    if (fragment.mGetSecretKey != null) {
                        // The message is compared without regard to case, so any casing of "Record
                        // Added" counts as success.
                        if (fragment.mGetSecretKey!!.message.equals("Record Added", ignoreCase = true)) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Appliances type added successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            // The reload checks the connection again, because the device may have
                            // gone offline between the add request and its reply.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.ApplienceCateAfter()
                            } else {
                                if (fragment.mProgressDialog != null) {
                                    fragment.mProgressDialog!!.dismiss()
                                }
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        } else if (fragment.mGetSecretKey!!.message.equals(
                                "Name already exist.",
                                ignoreCase = true
                            )
                        ) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Appliances type already exists, please use different name.",
                                "OK"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reply to adding a utility type: "Record Added" reloads the utility types so the new one
     * shows, "Name already exist." tells so; any other message changes nothing.
     */
    class AddUtiTypeResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    // The reply replaces mGetSecretKey. Kotlin's nullable String.equals returns
                    // false for a null message, so neither branch runs when the reply carries
                    // none.
                    fragment.mGetSecretKey = it.resp
                    val message = fragment.mGetSecretKey?.message
                    if (message.equals("Record Added", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Utilities type added successfully.", Toast.LENGTH_LONG).show()
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.UtiCateAfter()
                        } else {
                            fragment.mProgressDialog?.dismiss()
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")
                        }
                    } else if (message.equals("Name already exist.", ignoreCase = true)) {
                        fragment.mProgressDialog?.dismiss()
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                            "Utilities type already exists, please use different name.", "OK")
                    }
                }
            }
        }
    }

    /**
     * Alternative amenity reply handler. It rebuilds the list only when the reply holds at least
     * one amenity, applying the saved check marks and storing the adapter in mAmeAdapter.
     */
    class AmeCategoryResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetAmenity>) -> Unit {
        override fun invoke(it: OnApiResp<GetAmenity>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetAmenity = it.resp
                    if (fragment.mGetAmenity != null
                        && fragment.mGetAmenity!!.amenities_List.size > 0
                    ) {
                        fragment.mArrayListAmenityDatas = fragment.getAmeCatData()
                        // The temp list carries ischeck marks from
                        // StaticValues.mArrayListgTempAmeyCheckeds, so earlier choices show
                        // ticked.
                        fragment.mArrayListTempAmenityDatas = fragment.getCommonAmeCatData(fragment.mArrayListAmenityDatas!!, StaticValues.mArrayListgTempAmeyCheckeds!!)
                        fragment.mAmeAdapter = fragment.AmeAdapter(fragment.requireActivity(), fragment.mArrayListTempAmenityDatas!!)
                        fragment.binding!!.listUnit!!.adapter = fragment.mAmeAdapter
                    }
                }
            }
        }
    }

    /**
     * Handles the appliance reload after an add. It is the same work as
     * ApplienceCateResponseHandler: rebuild the spinner from a non-empty reply and select
     * mStringGetApplianceType.
     */
    class ApplienceCateAfterResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetAppList>) -> Unit {
        override fun invoke(it: OnApiResp<GetAppList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mAppList = it.resp
                    if (fragment.mAppList != null
                        && fragment.mAppList!!.appliance_list.size > 0
                    ) {
                        fragment.mArrayListApplienceListDatas = fragment.getAppCatData()
                        fragment.mAppAdapter1 = fragment.AppiAdapter(fragment.mArrayListApplienceListDatas!!)
                        fragment.binding!!.spnAppType!!.adapter = fragment.mAppAdapter1
                        // Selects the row whose id matches the current type, or row 0 when it is
                        // not found; setting the adapter has already fired the selection listener.
                        val id: Int = fragment.getIndexFromElement(fragment.mAppAdapter1, fragment.mStringGetApplianceType)
                        println("id $id")
                        fragment.binding!!.spnAppType!!.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * First appliance type load. An empty or null list leaves the old adapter, and the current
     * type id is preselected when present.
     */
    class ApplienceCateResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetAppList>) -> Unit {
        override fun invoke(it: OnApiResp<GetAppList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mAppList = it.resp
                    if (fragment.mAppList != null
                        && fragment.mAppList!!.appliance_list.size > 0
                    ) {
                        fragment.mArrayListApplienceListDatas = fragment.getAppCatData()
                        fragment.mAppAdapter1 = fragment.AppiAdapter(fragment.mArrayListApplienceListDatas!!)
                        fragment.binding!!.spnAppType!!.adapter = fragment.mAppAdapter1
                        val id: Int = fragment.getIndexFromElement(fragment.mAppAdapter1, fragment.mStringGetApplianceType)
                        println("id $id")
                        fragment.binding!!.spnAppType!!.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * Utility reload after an add. It rebuilds the spinner from a non-empty reply and reselects
     * mStringGetUtilityType.
     */
    class UtiCateAfterResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetUtiList>) -> Unit {
        override fun invoke(it: OnApiResp<GetUtiList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetUtiList = it.resp
                    if (fragment.mGetUtiList != null
                        && fragment.mGetUtiList!!.utilities_List.size > 0
                    ) {
                        fragment.mArrayListUtilityListDatas = fragment.getUtiCate()
                        fragment.mUtiAdapter = fragment.UtiAdapter(fragment.mArrayListUtilityListDatas!!)
                        fragment.binding!!.spnUtiType!!.adapter = fragment.mUtiAdapter
                        val id: Int = fragment.getIndexFromUtiElement(fragment.mUtiAdapter, fragment.mStringGetUtilityType)
                        println("id $id")
                        fragment.binding!!.spnUtiType!!.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * First utility type load. In edit mode, the id from the "utype" argument picks the row;
     * otherwise row 0 is chosen.
     */
    class UtiCateResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetUtiList>) -> Unit {
        override fun invoke(it: OnApiResp<GetUtiList>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    fragment.mGetUtiList = it.resp
                    if (fragment.mGetUtiList != null
                        && fragment.mGetUtiList!!.utilities_List.size > 0
                    ) {
                        fragment.mArrayListUtilityListDatas = fragment.getUtiCate()
                        fragment.mUtiAdapter = fragment.UtiAdapter(fragment.mArrayListUtilityListDatas!!)
                        fragment.binding!!.spnUtiType!!.adapter = fragment.mUtiAdapter
                        val id: Int = fragment.getIndexFromUtiElement(fragment.mUtiAdapter, fragment.mStringGetUtilityType)
                        println("id $id")
                        fragment.binding!!.spnUtiType!!.setSelection(id)
                    }
                }
            }
        }
    }

    /**
     * Click on a utility phone line. An empty number shows a dialog; otherwise it registers a
     * call-state listener and opens the dialer with the number.
     */
    class UtilityAdapterClickListener(private val adapter: FragmentRAUPropertyDetailEdit.UtilityAdapter, private val position: Int, private val fragment: FragmentRAUPropertyDetailEdit) : View.OnClickListener {
        override fun onClick(v: View) {
            if (adapter.list[position].u_phone.equals("", ignoreCase = true)) {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "There are no number available for  making call", "OK"
                )
            } else {
                val phoneStateListener = fragment.PhoneCallListener()
                val telephonyManager = fragment.requireActivity()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Any earlier listener is unregistered before the new one is stored and
                // registered, so only one PhoneCallListener reacts to a call's end.
                fragment.mPhoneCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                fragment.mPhoneCallListener = phoneStateListener
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + adapter.list[position].u_phone)
                fragment.startActivity(callIntent)
            }
        }
    }
}
