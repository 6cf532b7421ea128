package fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import java.util.ArrayList

import parser.AmenityData
import parser.ApplienceListData
import parser.GetAmenity
import parser.GetAppList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUtiList
import parser.PropertyData
import parser.UtilityListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding

/**
 * One screen for adding or editing a room size, utility, appliance or amenity entry. The "cat"
 * argument picks which section is shown and the "mode" argument ("add" or "edit") decides whether
 * fields are pre-filled from the arguments.
 */
class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    private var mStringGetRoomName: String? = ""
    private var mStringGetRoomEight1: String? = ""
    private var mStringGetRoomWidth: String? = ""
    private var mStringGetRoomArea: String? = ""
    private var mStringCat: String? = ""
    private var mStringMode: String? = ""
    /**
     * Current length, width and area in StaticValues.mStringSizeUnit. They are kept in step with
     * the room fields by the text watchers.
     */
    var mDoubleLength: Double = 0.0
    var mDoubleWidth: Double = 0.0
    var mDoubleSize: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAddEditRauBinding.inflate(inflater)
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        // The safe cast lets the toolbar tint be skipped when the host is not a DrawerActivity.
        val mToolbar = (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
        mToolbar?.setBackgroundColor(
            Color.parseColor("#495C6D")
        )
        // These holders are created empty here so later category fetches have lists to fill.
        mGetSecretKey = GetSecretKey()
        mArrayListTempAmenityDatas = ArrayList()
        mArrayListAmenityDatas = ArrayList()
        mGetAmenity = GetAmenity(emptyList())

        binding.listUnit.isExpanded = true
        // The title follows StaticValues.mStringModeRAU, not the "cat" argument. Any unmatched
        // value is titled "Appliances". The forced cast throws if the host is not a
        // DrawerActivity.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Utilities")
        } else if (StaticValues.mStringModeRAU.equals("Ame", ignoreCase = true)) {
            (activity as DrawerActivity?)!!.setActionBarTitle("Amenities")
        } else {
            (activity as DrawerActivity?)!!.setActionBarTitle("Appliances")
        }
        setHasOptionsMenu(true)
        // Lists start empty. The spinner listeners index into the appliance and utility lists, so
        // those lists must be filled before a selection is made.
        mFragmentAddProperty = FragmentAddProperty()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetUtiList = GetUtiList(emptyList())
        mArrayListUtilityListDatas = ArrayList()
        mAppList = GetAppList(emptyList())
        mArrayListApplienceListDatas = ArrayList()
        // When a bundle is present, every field below is overwritten. Keys it lacks become null,
        // including the "0" default for the utility pay.
        val arg = arguments
        if (arg != null) {
            mStringCat = arg.getString("cat")
            mStringMode = arg.getString("mode")
            mStringGetRoomArea = arg.getString("area")
            mStringGetRoomEight1 = arg.getString("length")
            mStringGetRoomName = arg.getString("rname")
            mStringGetRoomWidth = arg.getString("width")
            Rid = arg.getString("rid")
            mStringGetApplianceDetail = arg.getString("detail")
            mStringGetApplianceModelNo = arg.getString("model")
            mStringGetApplianceType = arg.getString("aname")
            mStringGetApplianceYear = arg.getString("year")
            mStringIsLive = arg.getString("islive")
            Aid = arg.getString("aid")
            mStringGetUtilityAccNO = arg.getString("acc")
            mStringGetUtilityName = arg.getString("uname")
            mStringGetUtilityPay = arg.getString("pay")
            mStringGetUtilityPhoneNo = arg.getString("phno")
            mStringGetUtilityType = arg.getString("utype")
            Uid = arg.getString("uid")
        }
        // Hints carry the unit from StaticValues.mStringSizeUnit, so all three dimension fields
        // show the same unit.
        binding.edtRoomSize.hint = "Size (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomLength.hint = "Length (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomWidth.hint = "Width (" + StaticValues.mStringSizeUnit + ")"
        // Reads the stored secret key, falling back to the given default when the key is absent.
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()
        // Each field is given focus in turn and routes its key events to this fragment's onKey.
        // Only the last requestFocus in the sequence keeps focus.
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


        // The String? equals extension returns false for a null category or mode, so missing
        // arguments leave the layout's default visibility untouched. Room entry needs no lookup
        // data, while the other sections fetch their type lists only when a connection is
        // available.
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
        // This is a separate if chain from the add branches above, so at most one of each chain
        // can run for a given category.
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals(
                "edit",
                ignoreCase = true
            )
        ) {
            println("E1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            // The length and width watchers are attached further down, so filling the fields here
            // does not recompute the size. The stored area is shown as given even if it differs
            // from length × width.
            binding.edtRoomSize.setText(mStringGetRoomArea)
            binding.edtRoomLength.setText(mStringGetRoomEight1)
            binding.edtRoomName.setText(mStringGetRoomName)
            binding.edtRoomWidth.setText(mStringGetRoomWidth)
            // Edit mode for a room requires numeric "length", "width" and "area" arguments. A null
            // or non-numeric value throws here. Seeding these fields means a later change to one
            // dimension is multiplied by the stored value of the other, not by 0.
            mDoubleLength = mStringGetRoomEight1!!.toDouble()
            mDoubleWidth = mStringGetRoomWidth!!.toDouble()
            mDoubleSize = mStringGetRoomArea!!.toDouble()
            binding.sclAddAme.visibility = View.GONE
        } else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals(
                "edit",
                ignoreCase = true
            )
        ) {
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
        // The position is used directly as an index into mArrayListApplienceListDatas. This
        // assumes the spinner's entries are in the same order as that list.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                mStringGetApplianceType = mArrayListApplienceListDatas!![position].app_id
                mStringGetAppName = mArrayListApplienceListDatas!![position].app_name ?: ""
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        // The position indexes mArrayListUtilityListDatas directly. This assumes the spinner's
        // entries are in the same order as that list.
        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                mStringGetUtilityType = mArrayListUtilityListDatas!![position].utility_id
                mStringGetUtilityTypeName = mArrayListUtilityListDatas!![position].utility_name ?: ""
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        binding.edtRoomLength.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Size is recalculated as width × length on every change. For example, width 12 and
            // length 10 give "120.0". Text that does not parse as a double, such as a lone ".",
            // throws. The size field has no watcher, so writing to it does not re-enter this
            // listener.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mDoubleLength = binding.edtRoomLength.text.toString().trim { it <= ' ' }.toDouble()
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    mDoubleLength = 0.0
                }
            }
        })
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
                    mDoubleWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }.toDouble()
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    mDoubleWidth = 0.0
                }
            }
        })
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
                // The empty handler is needed so the dialog has a positive button at all. Its
                // click behaviour is replaced once the dialog is shown.
                mBuilder.setPositiveButton("Submit") { dialogInterface, i -> }
                mBuilder.setNegativeButton("Cancel") { dialogInterface, i ->
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                    dialogInterface.dismiss()
                }
                val mAlertDialog = mBuilder.create()
                // Keeps the soft keyboard open as soon as the dialog appears, so the type name can
                // be typed straight away.
                mAlertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                mAlertDialog.show()
                // The dialog's buttons only exist after show(), so this lookup must come after the
                // call above.
                val b: Button = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Replaces the default handler so an empty entry keeps the dialog open
                b.setOnClickListener {
                    if (mEdtTypeName.text.toString().trim { it <= ' ' }.isEmpty()) {
                        mEdtTypeName.requestFocus()
                    } else {
                        // The keyboard is hidden before dismissing because the dialog forced it to
                        // stay visible.
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEdtTypeName.windowToken, 0)
                        mAlertDialog.dismiss()
                    }
                }
            }
        })
        binding.btnAddUtility.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Resets the utility type spinner to its first entry before the new-type dialog
                // opens.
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
                    }
                }
            }
        })
        // This requestFocus runs after all the field requests, so the root view ends up focused.
        // That focus is what lets its key listener receive the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Acting only on ACTION_UP runs the back action once per press. The matching
                // ACTION_DOWN falls through and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onBackPressAction()
                        return true
                    }
                }
                return false
            }
        })
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)

        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)

        return binding.root
    }

    lateinit var binding: LayoutAddEditRauBinding
    /**
     * Selection index applied on every spinner touch. It stays 0 in this class.
     */
    private var i = 0
    /**
     * Returning false lets the spinner still handle the touch and open its list.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        // Perform custom on touch
        binding.spnAppType.setSelection(i)
        false
    }

    private val spinnerOnKey = View.OnKeyListener { v, keyCode, event ->
        // Perform custom on key press
        if (event.action == KeyEvent.KEYCODE_BACK) {
            val activity = v.context as Activity
            activity.finish()
            return@OnKeyListener true
        }
        false
    }

    private var mGetPropertyList: GetPropertyList? = null
    private var mFragmentAddProperty: FragmentAddProperty? = null
    private var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mPostParseGet: PostParseGet? = null
    lateinit var mGetSecretKey: GetSecretKey
    private var mAllMethods: AllMethods? = null
    private var mStringGetSecretKey: String? = ""
    var mStringGetApplianceType: String? = ""
    private var mStringGetApplianceModelNo: String? = ""
    private var mStringGetApplianceYear: String? = ""
    private var mStringGetApplianceDetail: String? = ""
    private var mStringIsLive: String? = ""
    var mStringGetUtilityType: String? = ""
    private var mStringGetUtilityName: String? = ""
    private var mStringGetUtilityAccNO: String? = ""
    private var mStringGetUtilityPhoneNo: String? = ""
    /**
     * Default pay of "0", used only when no arguments bundle is supplied.
     */
    private var mStringGetUtilityPay: String? = "0"
    private lateinit var mGetUtiList: GetUtiList
    var mArrayListUtilityListDatas: ArrayList<UtilityListData>? = null
    var mArrayListApplienceListDatas: ArrayList<ApplienceListData>? = null
    private lateinit var mAppList: GetAppList
    private lateinit var mArrayListAmenityDatas: ArrayList<AmenityData>
    private lateinit var mArrayListTempAmenityDatas: ArrayList<AmenityData>
    private lateinit var mGetAmenity: GetAmenity
    private var Rid: String? = null
    private var Aid: String? = null
    private var Uid: String? = null



}
