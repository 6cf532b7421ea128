package fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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
 * One screen that adds or edits a room, utility, amenity or appliance. The "cat" and "mode"
 * arguments pick which of the four scroll sections is shown and whether its fields are prefilled.
 */
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    internal lateinit var binding: LayoutAddEditRauBinding
    internal lateinit var mGetSecretKey: GetSecretKey
    private lateinit var typeFaceRegular: Typeface
    private lateinit var typeFaceBold: Typeface
    private var Aid: String? = null
    private var Uid: String? = null
    private var Rid: String? = null
    private lateinit var mPostParseGet: PostParseGet
    private lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    private lateinit var mFragmentPropertyDetail: FragmentPropertyDetail
    lateinit var mAllMethods: AllMethods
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
    private var mStringGetUtilityPay: String? = "0"
    private var mStringGetRoomEight1: String? = ""
    private var mStringGetRoomName: String? = ""
    private var mStringGetRoomWidth: String? = ""
    private var mStringGetRoomArea: String? = ""
    private var mStringCat: String? = ""
    private var mStringMode: String? = ""
    private var i: Int = 0
    var mDoubleSize: Double = 0.0
    var mDoubleWidth: Double = 0.0
    var mDoubleLength: Double = 0.0
    private lateinit var mGetPropertyList: GetPropertyList
    private lateinit var mFragmentAddProperty: FragmentAddProperty
    private lateinit var mGetUtiList: GetUtiList
    lateinit var mArrayListUtilityListDatas: ArrayList<UtilityListData>
    lateinit var mArrayListApplienceListDatas: ArrayList<ApplienceListData>
    private lateinit var mAppList: GetAppList
    // Hides the soft keyboard when a spinner is activated from the keypad
    private val spinnerOnKey = object : View.OnKeyListener {
        // Returning true consumes DPAD_CENTER, so the spinner's own key handling never runs for
        // it. Every other key returns false and passes through.
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            return if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                mAllMethods.hideSoftKeyboard(requireActivity())
                true
            } else {
                false
            }
        }
    }
    private lateinit var mGetAmenity: GetAmenity
    private lateinit var mArrayListAmenityDatas: ArrayList<AmenityData>
    private lateinit var mArrayListTempAmenityDatas: ArrayList<AmenityData>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutAddEditRauBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mGetSecretKey = GetSecretKey()

        binding.edtAmeList.setTypeface(typeFaceRegular)
        binding.edtAmeList.setOnKeyListener(this)
        binding.listUnit.isExpanded = true

        mArrayListAmenityDatas = ArrayList()
        mArrayListTempAmenityDatas = ArrayList()
        mGetAmenity = GetAmenity()

        // The status bar color is only drawn while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag has to be added before the color is assigned.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )
        // The title follows StaticValues.mStringModeRAU, not the "cat" argument. Any value other
        // than Room, Uti or ame falls through to "Appliances". These hard casts require a
        // DrawerActivity host, unlike the safe cast used for the toolbar above.
        if (StaticValues.mStringModeRAU.equals("Room", true)) {
            (activity as DrawerActivity).setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
            (activity as DrawerActivity).setActionBarTitle("Utilities")
        } else if (StaticValues.mStringModeRAU.equals("ame", true)) {
            (activity as DrawerActivity).setActionBarTitle("Amenities")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Appliances")
        }

        setHasOptionsMenu(true)
        // The amenity text is prefilled from shared static state, not from the arguments, so it
        // shows the last stored value even in add mode.
        binding.edtAmeList.setText(StaticValues.mStringAdditonaAme)

        mFragmentAddProperty = FragmentAddProperty()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetUtiList = GetUtiList()
        mArrayListUtilityListDatas = ArrayList()
        mAppList = GetAppList()
        mArrayListApplienceListDatas = ArrayList()

        // Without arguments every field keeps its initializer. Category and mode then stay empty,
        // and none of the section branches below match.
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
            // Bundle.getString returns null for a missing key. A bundle without "pay" therefore
            // replaces the "0" default with null.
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
                // The empty listener still makes the dialog create a positive button. Its click
                // handling is replaced after show().
                alertDialogBuilder.setPositiveButton("Submit") { arg0, arg1 -> }
                alertDialogBuilder.setNegativeButton("Cancel") { dialogInterface, which ->
                    val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                    dialogInterface.cancel()
                }
                dialog = alertDialogBuilder.create()
                // create() has already built the window, so the non-null assertion holds here. The
                // soft keyboard is forced open as soon as the dialog appears.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()
                // AlertDialog creates its buttons during show(), so getButton must come after it.
                // Called earlier, it would not return the button.
                val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // The positive button is overridden so the dialog stays open on empty input
                b.setOnClickListener {
                    if (edtTitle.text.toString().trim().isEmpty()) {
                        edtTitle.requestFocus()
                    } else {
                        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(edtTitle.windowToken, 0)
                        dialog.dismiss()
                    }
                }
            }

        })

        binding.btnAddUtility.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The utility spinner is reset to its first entry before the dialog opens. If the
                // position changes, this fires onItemSelected and overwrites
                // mStringGetUtilityType.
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
                    }
                }
            }
        })

        binding.edtRoomSize.setTypeface(typeFaceRegular)
        // The hints carry the unit from StaticValues.mStringSizeUnit, e.g. "Size (sq ft)" when the
        // unit is "sq ft".
        binding.edtRoomSize.hint = "Size (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomLength.setTypeface(typeFaceRegular)
        binding.edtRoomLength.hint = "Length (" + StaticValues.mStringSizeUnit + ")"
        binding.edtRoomName.setTypeface(typeFaceRegular)
        binding.edtRoomWidth.setTypeface(typeFaceRegular)
        binding.edtRoomWidth.hint = "Width (" + StaticValues.mStringSizeUnit + ")"
        // Size is derived from width times length by the watchers below, so the user cannot type
        // it directly.
        binding.edtRoomSize.isEnabled = false

        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()

        // Each field asks for focus in turn and routes its key events to this fragment's onKey.
        // The root view requests focus last, further down, and so ends up holding it.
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

        // The add chain and the edit chain are independent checks, and each matches at most one
        // category. An unmatched category or mode leaves every section's visibility as the layout
        // sets it.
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
            // The category list is fetched only when online. Offline, a dialog is shown and the
            // spinner gets no entries.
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

        // Room editing needs no category list, so this branch makes no network call.
        if (mStringCat.equals("room", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
            println("E1")
            binding.sclAddRoomSize.visibility = View.VISIBLE
            binding.sclAddApplience.visibility = View.GONE
            binding.sclAddUtility.visibility = View.GONE
            // These setText calls run before the text watchers are attached further down. They
            // therefore do not recompute size, which is why the doubles are seeded by hand next.
            binding.edtRoomSize.setText(mStringGetRoomArea)
            binding.edtRoomLength.setText(mStringGetRoomEight1)
            binding.edtRoomName.setText(mStringGetRoomName)
            binding.edtRoomWidth.setText(mStringGetRoomWidth)
            // Edit mode for a room requires "length", "width" and "area" to be present and
            // parseable. A missing value throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            mDoubleLength = mStringGetRoomEight1!!.toDouble()
            mDoubleWidth = mStringGetRoomWidth!!.toDouble()
            mDoubleSize = mStringGetRoomArea!!.toDouble()
            binding.sclAddAme.visibility = View.GONE
        }  else if (mStringCat.equals("uti", ignoreCase = true) && mStringMode.equals("edit", ignoreCase = true)) {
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

        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The position indexes mArrayListApplienceListDatas directly, so the spinner's
                // adapter must be built from this list in the same order.
                mStringGetApplianceType = mArrayListApplienceListDatas[position].app_id
                mStringGetAppName = mArrayListApplienceListDatas[position].app_name ?: ""
            }

        }

        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // As with appliances, the position is only meaningful if the adapter mirrors
                // mArrayListUtilityListDatas one to one.
                mStringGetUtilityType = mArrayListUtilityListDatas[position].utility_id
                mStringGetUtilityTypeName = mArrayListUtilityListDatas[position].utility_name ?: ""

            }

        }

        binding.edtRoomLength.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mDoubleLength = binding.edtRoomLength.text.toString().trim { it <= ' ' }.toDouble()
                    // Size is recomputed from the last stored width. Width 3.5 and length 4 give
                    // 14.0. If width is still 0.0, size shows 0.0.
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    // Clearing length zeros it for the next product but leaves the size field
                    // showing its old value.
                    mDoubleLength = 0.0
                }
            }
        })

        binding.edtRoomWidth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mDoubleWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }.toDouble()
                    // The mirror of the length watcher: width 3.5 with stored length 4 gives 14.0.
                    mDoubleSize = mDoubleWidth * mDoubleLength
                    binding.edtRoomSize.setText(mDoubleSize.toString())
                } else {
                    mDoubleWidth = 0.0
                }
            }
        })

        // These touch listeners hide the keyboard and clear focus from the section's fields.
        // Returning false leaves the touch to the scroll view, so scrolling still works.
        binding.sclAddApplience.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                // Passing false lets the parent intercept touches again, undoing any earlier
                // disallow request from a child.
                requireActivity().findViewById<View>(R.id.scl_rel_add_applience).parent.requestDisallowInterceptTouchEvent(false)
                binding.edtDetail.clearFocus()
                binding.edtModelNo.clearFocus()
                binding.edtYearMade.clearFocus()
                return false
            }

        })

        binding.sclAddRoomSize.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.scl_rel_add_room_size).parent.requestDisallowInterceptTouchEvent(false)
                binding.edtDetail.clearFocus()
                binding.edtRoomLength.clearFocus()
                binding.edtRoomName.clearFocus()
                binding.edtRoomWidth.clearFocus()
                return false
            }

        })

        binding.sclAddUtility.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                mAllMethods.hideSoftKeyboard(requireActivity())
                requireActivity().findViewById<View>(R.id.scl_rel_add_utility).parent.requestDisallowInterceptTouchEvent(false)
                binding.edtAccNo.clearFocus()
                binding.edtUtiName.clearFocus()
                binding.edtUtiPay.clearFocus()
                binding.edtUtiPhone.clearFocus()
                return false
            }

        })

        // A drawable from getDrawable has empty bounds until they are set. Here they are set to
        // its intrinsic size, e.g. 24 wide and 32 high gives Rect(0, 0, 24, 32). Despite the
        // names, h holds the width and w the height.
        val d: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (d != null) {
            val h = d.intrinsicWidth
            val w = d.intrinsicHeight
            d.bounds = Rect(0, 0, h, w)
        }

        // The root becomes focusable and takes focus after all the fields did, so its key listener
        // receives the BACK key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Only ACTION_UP is handled, so one back press runs onBackPressAction once rather
                // than on both down and up. Returning true stops the activity's default back
                // handling for that event.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressAction()
                    true
                } else {
                    false
                }
            }
        })
        // Both spinners share the same touch and key listeners, so the keyboard is hidden the same
        // way whichever one is opened.
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)
        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)
        return binding.root
    }

}
