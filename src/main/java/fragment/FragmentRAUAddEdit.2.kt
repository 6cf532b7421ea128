package fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.content.DialogInterface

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
 * Single form for adding or editing a room, utility, appliance or amenity. The "cat" argument
 * picks the section ("room", "uti", "appi", "ame") and "mode" picks add or edit; both are compared
 * ignoring case.
 */
class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {
    internal lateinit var binding :LayoutAddEditRauBinding
    private var mStringGetSecretKey: String? = ""
    private lateinit var mGetSecretKey: GetSecretKey


    //    FOR POST PARSE GET
    internal lateinit var mPostParseGet: PostParseGet
    private lateinit var mGetAmenity: GetAmenity
    private lateinit var mArrayListAmenityDatas: ArrayList<AmenityData>
    private lateinit var mArrayListPropertyDatas: ArrayList<PropertyData>
    var mStringGetApplianceType: String? = ""
    private var mStringGetApplianceModelNo: String? = ""
    private var mStringGetApplianceYear: String? = ""
    private var mStringGetApplianceDetail: String? = ""
    var mStringGetUtilityType: String? = ""
    private var mStringGetUtilityName: String? = ""
    private var mStringGetUtilityAccNO: String? = ""
    private var mStringGetUtilityPhoneNo: String? = ""
    private var mStringGetUtilityPay: String? = "0"
    internal var mStringGetRoomName: String? = ""
    internal var mStringGetRoomEight1: String? = ""
    internal var mStringGetRoomWidth: String? = ""
    internal var mStringGetRoomArea: String? = ""
    internal var mStringCat: String? = ""
    internal var mStringMode: String? = ""
    private var index = 0;
    internal lateinit var mAllMethods: AllMethods
    var mDoubleWidth : Double = 0.0
    var mDoubleLength : Double = 0.0
    var mDoubleSize : Double = 0.0
    private lateinit var mGetUtiList: GetUtiList
    private lateinit var mGetPropertyList: GetPropertyList
    lateinit var mArrayListUtilityListDatas:ArrayList<UtilityListData>
    private lateinit var mAppList:GetAppList
    lateinit var mArrayListApplienceListDatas:ArrayList<ApplienceListData>
    lateinit var  mFragmentAddProperty:FragmentAddProperty
    lateinit var mFragmentPropertyDetail:FragmentPropertyDetail
    private lateinit var typeFaceRegular:Typeface
    private lateinit var typeFaceBold:Typeface
    internal  var Aid:String?=null
    internal  var Uid:String?=null
    internal  var Rid:String?=null

    private val spinnerOnTouch: View.OnTouchListener = SpinnerOnTouch()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

      binding = LayoutAddEditRauBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mGetSecretKey =GetSecretKey()
        mArrayListAmenityDatas= ArrayList()
        mGetAmenity= GetAmenity()
        val window = requireActivity().window
        // The status bar color only takes effect while the window draws its own system bar
        // backgrounds, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

       (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // The title comes from StaticValues.mStringModeRAU, not from the "cat" argument, so the
        // two can disagree. Any value other than Room, Uti or ame shows "Appliances".
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Rooms")
        }else if(StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Utilities")
        }else if(StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)){
            (activity as DrawerActivity?)!!.setActionBarTitle("Amenities")
        }else{
            (activity as DrawerActivity?)!!.setActionBarTitle("Appliances")
        }

        setHasOptionsMenu(true)
        binding.edtAmeList!!.typeface = typeFaceRegular

        // Back is handled only on ACTION_UP and then consumed. ACTION_DOWN returns false, so the
        // key still passes through and is not handled twice.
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
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()

        mGetUtiList= GetUtiList()
        mArrayListUtilityListDatas = ArrayList()

        mGetPropertyList = GetPropertyList(emptyList())
        mAppList =GetAppList()
        mArrayListApplienceListDatas =ArrayList<ApplienceListData>()

        // Every key is read whatever the category. A missing key yields null and replaces the
        // field's default, so "pay" becomes null rather than "0" when the bundle lacks it.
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
            mStringGetUtilityPay=  mBundle!!.getString("pay");
            mStringGetUtilityPhoneNo=  mBundle!!.getString("phno");
            mStringGetUtilityType=  mBundle!!.getString("utype");
            Uid=  mBundle!!.getString("uid");
        }
        binding.txtAmTitle!!.typeface = typeFaceRegular

        binding.edtModelNo!!.typeface = typeFaceRegular
        binding.edtModelNo!!.isFocusableInTouchMode = true
        // Each field requests focus in turn, so only the last request holds; the root view's
        // request further down wins over all of them.
        binding.edtModelNo!!.requestFocus()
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
        // Size cannot be typed into; it is filled from length × width by the watchers below.
        binding.edtRoomSize!!.isFocusableInTouchMode = false
        binding.edtRoomSize!!.setOnKeyListener(this)
        binding.edtRoomSize!!.setOnKeyListener(this)
        // The unit in the hint comes from shared StaticValues. For example, a unit of "sq ft"
        // shows "Size (sq ft)".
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
            // The keyboard opens together with the dialog, so the type name can be typed at once.
            alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            alertDialog.show()

            // getButton only returns the button once the dialog is shown, so this must follow
            // show(). A listener set directly on the button replaces the dialog's
            // dismiss-on-click. The dialog then stays open until the listener dismisses it, which
            // is why it receives alertDialog.
            val btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnPositive.setOnClickListener(ApplianceConfirmListener(this,edt_message,alertDialog))
        }

        binding.btnAddUtility.setOnClickListener {
            // The spinner is reset to its first entry before a new utility type is added.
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
        // The key is stored under "secratekey". It becomes an empty string when nothing has been
        // saved yet.
        mStringGetSecretKey = mSharedPreferences.getString("secratekey","");


        mPostParseGet= PostParseGet(requireActivity())
        mArrayListPropertyDatas= ArrayList<PropertyData>()
        // Amenity text is prefilled from shared StaticValues, not from the arguments.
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
            // Room edit needs "width", "length" and "area" as numeric strings. A missing key fails
            // on !!, and text such as "abc" throws NumberFormatException. The parsed values seed
            // the watchers, so editing one side recomputes the size using the stored other side.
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
        // The root is given focus last so it receives key events, including back, once the form
        // opens.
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
        // Position indexes straight into mArrayListApplienceListDatas, so the spinner's adapter
        // must hold the same entries in the same order. An empty list or a shorter adapter breaks
        // this.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                mStringGetApplianceType = mArrayListApplienceListDatas[position].app_id
                // A null name is kept as an empty string.
                mStringGetAppName = mArrayListApplienceListDatas[position].app_name ?: ""

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Same rule as for appliances: the position must match mArrayListUtilityListDatas
                // one to one.
                mStringGetUtilityType = mArrayListUtilityListDatas[position].utility_id

                mStringGetUtilityTypeName = mArrayListUtilityListDatas[position].utility_name ?: ""

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // The watchers are attached after the edit-mode prefill, so filling the fields does not
        // overwrite the stored area. Only later typing recomputes it.
        binding.edtRoomLength!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                // An empty field only resets the length; the size field keeps its last value
                if (s.length != 0) {
                    // Characters up to a space are trimmed before parsing. Input such as "." or
                    // "-" still throws NumberFormatException. For example, width 12 and length
                    // 10.5 give size 126.0, shown as "126.0".
                    mDoubleLength = binding.edtRoomLength!!.text.toString().trim { it <= ' ' }.toDouble()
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
                    // Mirror of the length watcher. For example, length 10 and width 4.5 give size
                    // 45.0.
                    mDoubleWidth = binding.edtRoomWidth!!.text.toString().trim { it <= ' ' }.toDouble()
                    mDoubleSize =  mDoubleWidth * mDoubleLength
                    binding.edtRoomSize!!.setText(mDoubleSize.toString())
                } else mDoubleWidth = java.lang.Double.valueOf(0.0)
            }
        })





        // getDrawable may return null. A drawable draws nothing until it has bounds, so they are
        // set to its own intrinsic size.
        val infoIcon = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (infoIcon != null) {
            val h = infoIcon.intrinsicHeight
            val w = infoIcon.intrinsicWidth
            infoIcon.setBounds(Rect(0, 0, w, h))
        }


        // Both spinners share one touch listener and one key listener, so any change to those
        // listeners affects the utility and appliance pickers alike.
        binding.spnUtiType.setOnTouchListener(spinnerOnTouch)
        binding.spnUtiType.setOnKeyListener(spinnerOnKey)
        binding.spnAppType.setOnTouchListener(spinnerOnTouch)
        binding.spnAppType.setOnKeyListener(spinnerOnKey)
        return binding.root
    }










}
