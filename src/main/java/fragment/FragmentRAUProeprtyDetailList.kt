/*
 * Shows one of three lists of a property's details: room sizes, utilities or appliances. Which one
 * is chosen by StaticValues.mStringModeRAU, read as "Room", "Uti" or anything else for appliances.
 * The rows live in shared static lists in StaticValues; onCreateView drops rows with a repeated
 * id, then binds the matching inner adapter to one ListView or shows an empty-state message.
 * Tapping a row copies its values into this fragment's fields and opens an Edit/Delete dialog.
 * Edit hands those fields in a Bundle to FragmentRAUPropertyDetailEdit; Delete removes a local row
 * from the static list or, for a live row, sends a delete request through RepoImp. The save menu
 * item opens the same edit fragment in add mode, and a utility's phone row opens the dialer with a
 * call-state listener that relaunches the app after the call.
 */
package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.util.Locale

import kotlinx.coroutines.launch

import parser.ApplienceData
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.PropertyData
import parser.RoomData
import parser.UtilityData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutRauListBinding

import retrofit.RepoImp

/**
 * Most state is held in public fields that the row click listener writes and the Edit/Delete
 * dialog callbacks read later, so a row must be clicked before either choice can use them.
 */
@Suppress("DEPRECATION")
class FragmentRAUProeprtyDetailList : Fragment()
{
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetPropertyList: GetPropertyList? = null
    /**
     * Only the adapter for the current mode is created, and only when its list is not empty; the
     * other two stay null.
     */
    var mApplianceAdapter: ApplienceAdapter? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mUtilityAdapter: UtilityAdapter? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    /**
     * One instance is made per onCreateView and reused for every Edit and Add navigation; its
     * arguments are overwritten just before each transaction.
     */
    var mFragmentRAUAddEdit: FragmentRAUPropertyDetailEdit? = null
    var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    var mGetPropertyDetail: GetPropertyDetal? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mProgressDialog: ProgressDialog? = null
    var mDoubleSize: Double = 0.toDouble()
    var mDoubleWidth: Double = 0.toDouble()
    var mDoubleLength: Double = 0.toDouble()
    var myProgress: Int = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Read from shared preferences in onCreateView and sent as "accsesskey" with every request
     * this fragment makes.
     */
    var mStringGetSecretKey: String? = ""
    var mStringGetApplianceType = ""
    var mStringGetApplianceModelNo = ""
    var mStringGetApplianceYear = ""
    var mStringGetApplianceDetail = ""
    var mStringGetCurrency = ""
    var counterClick = 1
    lateinit var binding: LayoutRauListBinding
    /**
     * Copied from StaticValues.mStringSizeUnit and appended to each room measurement, e.g. length
     * "12" with unit "ft" is shown as "Length: 12 ft".
     */
    var mStringGetSizeUnit = ""
    /**
     * Room values of the last clicked row; they become the edit Bundle keys rname, length, area
     * and width, each set to "" when the row's value is null.
     */
    var mStringGetRoomName = ""
    var mStringGetRoomEight1 = ""
    var mStringGetRoomWidth = ""
    var mStringGetRoomArea = ""
    /**
     * Utility values of the last clicked row, sent with the edit Bundle as utype, uname, acc, phno
     * and pay.
     */
    var mStringGetUtilityType = ""
    var mStringGetUtilityName = ""
    var mStringGetUtilityAccNO = ""
    var mStringGetUtilityPhoneNo = ""
    /**
     * Starts as "0" until a utility row is clicked; a row whose u_pay is null then sets it to the
     * empty string.
     */
    var mStringGetUtilityPay = "0"
    var mGetPropertyid = ""
    var mGetPropertyRefrence=""
    /**
     * Id of the last clicked row in any mode; it is passed to the dialog as getCommonID, put in
     * the edit Bundle and matched to find local rows to remove.
     */
    var getFacilityID: String? = null
    /**
     * The clicked row's islive value; "YES" in any case sends a delete to the server, any other
     * value deletes only from the static list.
     */
    var isLive = ""
    /**
     * Numeric id the delete calls send to the server. It is set only when the clicked row is live
     * and becomes 0 when the id is not an integer; clicking a row that isn't live keeps the
     * earlier value.
     */
    var getRAUID: Int = 0
    var isEditInAllModule: Boolean = false
    /**
     * Kept so that the same listener object can be unregistered before a new one is added and when
     * the fragment is destroyed.
     */
    private var mPhoneCallListener: PhoneCallListener? = null

    /**
     * Created on the first request; because it calls requireActivity, that first use must happen
     * while the fragment is attached.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }
    /**
     * Runs in a fixed order: fonts, status bar and toolbar colours, title, helper objects, secret
     * key, then the list or empty message, the row click listener and the back-key handler.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= LayoutRauListBinding.inflate(inflater)

        // The adapters' getView reads both typefaces, so they are loaded before any adapter is set
        // below.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // statusBarColor only takes effect when the window draws the system bar backgrounds, which
        // this flag turns on.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        mStringGetSizeUnit = StaticValues.mStringSizeUnit

        // The title uses the same three-way mode test as the rest of the class. It needs the host
        // to be a DrawerActivity because the cast is unchecked.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Utilities")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Appliances")
        }

        // Without this call the framework never calls onCreateOptionsMenu, so the save item used
        // as Add would not appear.
        setHasOptionsMenu(true)

        mFragmentAddProperty = FragmentAddProperty()
        mFragmentRAUAddEdit = FragmentRAUPropertyDetailEdit()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        mGetPropertyDetail = GetPropertyDetal(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )

        // The key is read with an empty default, so a device with no stored key sends an empty
        // accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()
        mGetSecretKey = GetSecretKey()

        // For each mode, an empty list shows the info text and hides the ListView; otherwise the
        // list is deduplicated, written back to StaticValues and bound to a new adapter.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            if (StaticValues.mArrayListRoom_Masters.size == 0) {
                binding.txtRauInfo.visibility=View.VISIBLE
                binding.listApplianceUtility.visibility=View.GONE
                binding.txtRauInfo.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
            } else {
                binding.txtRauInfo.visibility=View.GONE
                binding.listApplianceUtility.visibility =View.VISIBLE
                // The deduplicated copy replaces the shared static list, so positions clicked
                // later index exactly the list the adapter shows.
                StaticValues.mArrayListRoom_Masters=clearListFromRoomDuplicate(StaticValues.mArrayListRoom_Masters)
                mRoomSizeAdapter = RoomSizeAdapter(requireActivity(),StaticValues.mArrayListRoom_Masters)
                binding.listApplianceUtility.adapter=mRoomSizeAdapter
            }
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            if (StaticValues.mArrayListUtilityMasters.size == 0) {
                binding.txtRauInfo.visibility=View.VISIBLE
                binding.listApplianceUtility.visibility=View.GONE
                binding.txtRauInfo.text = Html.fromHtml("No utilities information has been added. Please click <b>+</b> button above to add")
            } else {
                binding.txtRauInfo.visibility=View.GONE
                StaticValues.mArrayListUtilityMasters=clearListFromUtiDuplicate(StaticValues.mArrayListUtilityMasters)
                binding.listApplianceUtility.visibility=View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(),StaticValues.mArrayListUtilityMasters)
                binding.listApplianceUtility.adapter=mUtilityAdapter
            }
        } else {
            if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                binding.txtRauInfo.visibility=View.VISIBLE
                binding.listApplianceUtility.visibility=View.GONE
                binding.txtRauInfo.text = Html.fromHtml("No appliances information has been added. Please click <b>+</b> button above.")
            } else {
                binding.txtRauInfo.visibility=View.GONE
                binding.listApplianceUtility.visibility=View.VISIBLE
                StaticValues.mArrayListAppliance_Masters=clearListFromDuplicate(StaticValues.mArrayListAppliance_Masters)
                mApplianceAdapter = ApplienceAdapter(requireActivity(),StaticValues.mArrayListAppliance_Masters)
                binding.listApplianceUtility.adapter=mApplianceAdapter
            }
        }

        // The position indexes the static list of the current mode, the same list given to the
        // adapter, and the mode is read again at click time.
        binding.listApplianceUtility.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                    MyApplication.getInstance()?.trackEvent("Room Size Screen Edit", "click", "List item button")
                    // Only a live row updates getRAUID; an id like "12" becomes 12, and "abc" or
                    // null becomes 0.
                    if(StaticValues.mArrayListRoom_Masters[position].islive.equals("YES",ignoreCase = true)) {
                        getRAUID=StaticValues.mArrayListRoom_Masters[position].r_id?.toIntOrNull()?:0
                    }
                    getFacilityID = StaticValues.mArrayListRoom_Masters[position].r_id
                    // The dialog acts only on a later tap, so the room fields assigned on the
                    // lines below are already set when Edit or Delete runs.
                    showAlertForEditDeleteRoomApplienceUtility("Room Size", getFacilityID)
                    mStringGetRoomName=StaticValues.mArrayListRoom_Masters[position].r_name ?: ""
                    mStringGetRoomEight1= StaticValues.mArrayListRoom_Masters[position].r_length ?: ""
                    mStringGetRoomArea=StaticValues.mArrayListRoom_Masters[position].r_size ?: ""
                    mStringGetRoomWidth=StaticValues.mArrayListRoom_Masters[position].r_width ?: ""
                    isLive=StaticValues.mArrayListRoom_Masters[position].islive
                    println("IDR $getFacilityID")
                } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                    MyApplication.getInstance()?.trackEvent("Utility Screen Edit", "click", "List item button")
                    if(StaticValues.mArrayListUtilityMasters[position].islive.equals("YES",ignoreCase = true)) {
                        getRAUID=StaticValues.mArrayListUtilityMasters[position].u_id?.toIntOrNull()?:0
                    }
                    getFacilityID = StaticValues.mArrayListUtilityMasters[position].u_id
                    mStringGetUtilityType=StaticValues.mArrayListUtilityMasters[position].ut_type_name ?: ""
                    mStringGetUtilityAccNO=StaticValues.mArrayListUtilityMasters[position].u_accno ?: ""
                    mStringGetUtilityName =StaticValues.mArrayListUtilityMasters[position].u_name ?: ""
                    // Unlike the field's initial "0", a null pay here becomes the empty string.
                    mStringGetUtilityPay=StaticValues.mArrayListUtilityMasters[position].u_pay ?: ""
                    mStringGetUtilityPhoneNo=StaticValues.mArrayListUtilityMasters[position].u_phone ?: ""
                    isLive=StaticValues.mArrayListUtilityMasters[position].islive
                    showAlertForEditDeleteRoomApplienceUtility("Uti", getFacilityID)
                } else {
                    MyApplication.getInstance()?.trackEvent("Appliance Screen Edit", "click", "List item button")
                   // The same live-row rule as for rooms, using a_id.
                   if(StaticValues.mArrayListAppliance_Masters[position].islive.equals("YES",ignoreCase = true)) {
                       getRAUID=StaticValues.mArrayListAppliance_Masters[position].a_id?.toIntOrNull()?:0
                    }
                    getFacilityID = StaticValues.mArrayListAppliance_Masters[position].a_id
                    // Every field is filled before the dialog is shown, so the order here does not
                    // matter for the callbacks.
                    isLive=StaticValues.mArrayListAppliance_Masters[position].islive ?: ""
                    mStringGetApplianceDetail=StaticValues.mArrayListAppliance_Masters[position].a_detail ?: ""
                    mStringGetApplianceModelNo=StaticValues.mArrayListAppliance_Masters[position].a_model ?: ""
                    mStringGetApplianceYear=StaticValues.mArrayListAppliance_Masters[position].a_year ?: ""
                    mStringGetApplianceType=StaticValues.mArrayListAppliance_Masters[position].a_name ?: ""
                    showAlertForEditDeleteRoomApplienceUtility("Appi", getFacilityID)
                }
            }

        // The root must be focusable in touch mode and hold focus, or setOnKeyListener never
        // receives the back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Acting only on ACTION_UP makes one press trigger one navigation instead of two.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Copy mode goes back to a new FragmentAddProperty, and any other mode goes back
                // to a new FragmentEditProperty; both are pushed on the back stack rather than
                // popping it.
                if (FragmentPropertyDetail.mStringCopyMode.equals("Copy",ignoreCase = true))
                {
                    requireActivity().supportFragmentManager
                        .beginTransaction().replace(R.id.content_frame, FragmentAddProperty())
                        .addToBackStack(null).commit()
                }
                else {
                    requireActivity().supportFragmentManager
                        .beginTransaction().replace(R.id.content_frame, FragmentEditProperty())
                        .addToBackStack(null).commit()
                }
                // Returning true consumes the back key so the activity does not also handle it;
                // every other key returns false and passes on.
                return@setOnKeyListener true
            }
            false
        }

        return binding.root
    }

    /**
     * Records a screen view named after the current mode each time the fragment resumes, including
     * on return from the edit fragment.
     */
    override fun onResume() {
        super.onResume()
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true))
        {
            MyApplication.getInstance()?.trackScreenView("Room Size Screen")
        }
        else if(StaticValues.mStringModeRAU.equals("Uti",ignoreCase = true))
        {
            MyApplication.getInstance()?.trackScreenView("Utilities Screen")
        }
        else
        {
            MyApplication.getInstance()?.trackScreenView("Appliances Screen")
        }
    }

    /**
     * The call listener is removed first so that it can no longer relaunch the app from a fragment
     * that is gone.
     */
    override fun onDestroy() {
        stopPhoneCallListener()
        super.onDestroy()
    }

    /**
     * Returns early when nothing is registered. Otherwise it passes LISTEN_NONE for the same
     * listener object, which stops its callbacks, and clears the field so a second call does
     * nothing.
     */
    private fun stopPhoneCallListener() {
        val listener = mPhoneCallListener ?: return
        val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
        mPhoneCallListener = null
    }

    /**
     * Shows each room as its name in upper case, then length, width and size with the size unit;
     * the fifth text view is hidden. getItem returns the position, not the RoomData.
     */
    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<RoomData>) : BaseAdapter()
    {
        override fun getCount()=list.size
        override fun getItem(position: Int)=position
        override fun getItemId(position: Int)=position.toLong()

        @Suppress("NAME_SHADOWING", "DEPRECATION")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
        {
            val layoutInflater = mActivity.layoutInflater
            // A fresh row is inflated on every call; the convertView parameter is shadowed by this
            // local, as the suppressed warning notes.
            val convertView = layoutInflater.inflate(R.layout.row_applience_utitlity, null)
            val txtRowApplienceOne: TextView= convertView.findViewById<TextView>(R.id.row_applience_one)
            txtRowApplienceOne.typeface = typeFaceBold
            val txtRowApplienceTwo: TextView = convertView.findViewById<TextView>(R.id.row_applience_two)
            txtRowApplienceTwo.typeface = typeFaceRegular
            val txtRowApplienceThree: TextView = convertView.findViewById<TextView>(R.id.row_applience_three)
            txtRowApplienceThree.typeface = typeFaceRegular
            val txtRowApplienceFour: TextView = convertView.findViewById<TextView>(R.id.row_applience_four)
            txtRowApplienceFour.typeface = typeFaceRegular
            val txtRowApplienceFive: TextView = convertView.findViewById<TextView>(R.id.row_applience_five)
            txtRowApplienceFive.typeface = typeFaceRegular
            txtRowApplienceFive.visibility=View.GONE
            txtRowApplienceOne.text = list[position].r_name!!.uppercase(Locale.getDefault())

            // An empty value is shown as "N/A", e.g. r_width "" gives "Width: N/A ", while "3.5"
            // gives "Width: 3.5" plus the unit.
            if (list[position].r_length.equals("",ignoreCase = true)) {
                txtRowApplienceTwo.text = "Length: N/A "
            } else {
                txtRowApplienceTwo.text = "Length: ${list[position].r_length} $mStringGetSizeUnit"
            }

            if (list[position].r_width.equals("",ignoreCase = true)) {
                txtRowApplienceThree.text = "Width: N/A "
            } else {
                txtRowApplienceThree.text = "Width: ${list[position].r_width} $mStringGetSizeUnit"
            }

            if (list[position].r_size.equals("",ignoreCase = true)) {
                txtRowApplienceFour.text = "Size: N/A "
            } else {
                txtRowApplienceFour.text = "Size: ${list[position].r_size} $mStringGetSizeUnit"
            }
            return convertView
        }
    }

    /**
     * Offers Edit and Delete for the row that the click listener copied into the fields.
     * mStringCurrentMode is "Room Size", "Appi" or "Uti", which are not the "Room"/"Uti" values of
     * StaticValues.mStringModeRAU; any other value leaves Edit with nothing to do and Delete with
     * only its two field assignments.
     */
    fun showAlertForEditDeleteRoomApplienceUtility(mStringCurrentMode: String, getCommonID: String?){
        val builder = AlertDialog.Builder(requireActivity())
        val items = arrayOf<CharSequence>("Edit","Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialogInterface, item ->
            when (item) {

                // Edit packs the row into a Bundle with mode "edit" and a cat of "room", "appi" or
                // "uti", then replaces the content frame with the shared edit fragment and adds
                // the change to the back stack.
                0 -> {
                    if (mStringCurrentMode.equals("Room Size", ignoreCase = true)) {
                        MyApplication.getInstance()?.trackEvent("Room Size Screen Edit", "click", "Edit button")
                        // Only the room branch also shows sclAddRoomSize and hides the list before
                        // it navigates.
                        binding.sclAddRoomSize.visibility=View.VISIBLE
                        binding.listApplianceUtility.visibility=View.GONE
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat","room")
                        bundle.putString("rname", mStringGetRoomName)
                        bundle.putString("width", mStringGetRoomWidth)
                        bundle.putString("length", mStringGetRoomEight1)
                        bundle.putString("area", mStringGetRoomArea)
                        bundle.putString("islive", isLive)
                        bundle.putString("rid", getCommonID)
                        mFragmentRAUAddEdit!!.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    } else if (mStringCurrentMode.equals("Appi", ignoreCase = true)) {
                        MyApplication.getInstance()?.trackEvent("Appliance Screen Edit", "click", "Edit button")
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat","appi")
                        bundle.putString("aname", mStringGetApplianceType)
                        bundle.putString("model", mStringGetApplianceModelNo)
                        bundle.putString("year", mStringGetApplianceYear)
                        bundle.putString("islive", isLive)
                        bundle.putString("detail", mStringGetApplianceDetail)
                        bundle.putString("aid", getCommonID)
                        mFragmentRAUAddEdit!!.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    }
                    else if (mStringCurrentMode.equals("Uti", ignoreCase = true)) {

                        MyApplication.getInstance()?.trackEvent("Utility Screen Edit", "click", "Edit button")
                        println("getCommonID UTI $getCommonID")
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat","uti")
                        bundle.putString("utype", mStringGetUtilityType )
                        bundle.putString("uname", mStringGetUtilityName)
                        bundle.putString("acc", mStringGetUtilityAccNO)
                        bundle.putString("phno", mStringGetUtilityPhoneNo)
                        bundle.putString("islive", isLive)
                        bundle.putString("pay", mStringGetUtilityPay)
                        bundle.putString("uid", getCommonID)
                        mFragmentRAUAddEdit!!.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    }
                }
                // Delete always asks for confirmation; only "Yes" deletes, and "No" or cancelling
                // leaves the list as it is.
                1 -> {
                    run {
                        counterClick=3
                        isEditInAllModule=false
                        if (mStringCurrentMode.equals("Room Size",ignoreCase = true)) {
                            MyApplication.getInstance()?.trackEvent("Room Size Screen Edit", "click", "Delete button")
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Validation Error")
                            builder.setMessage("Are you sure you want to delete this room size?").setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    // A live row is deleted through the server only when
                                    // check_Internet passes; without a connection a message is
                                    // shown and nothing is removed locally.
                                    if(isLive.equals("YES",ignoreCase = true))
                                    {
                                        if (mAllMethods!!.check_Internet())
                                            deleteRoomSize()
                                        else
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }
                                    else
                                    {
                                        // A row that isn't live is removed from the static list by
                                        // id, and every row with that id goes, e.g. two rows with
                                        // r_id "4" are both removed.
                                        val list = java.util.ArrayList<RoomData>()
                                        for (input in StaticValues.mArrayListRoom_Masters)
                                        {
                                            if (input.r_id == getCommonID)
                                            {
                                                list.add(input)
                                            }
                                        }
                                        StaticValues.mArrayListRoom_Masters.removeAll(list)
                                    }
                                    // The list is redrawn from the static list as it stands at
                                    // this point, whichever branch ran above.
                                    if (StaticValues.mArrayListRoom_Masters.size == 0)
                                    {
                                        binding.txtRauInfo.visibility=View.VISIBLE
                                        binding.listApplianceUtility.visibility=View.GONE
                                        binding.txtRauInfo.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
                                    }
                                    else
                                    {
                                        binding.txtRauInfo.visibility=View.GONE
                                        binding.listApplianceUtility.visibility=View.VISIBLE
                                        // A new adapter is built and set rather than notifying the
                                        // old one.
                                        mRoomSizeAdapter = RoomSizeAdapter(requireActivity(),StaticValues.mArrayListRoom_Masters)
                                        binding.listApplianceUtility.adapter=mRoomSizeAdapter
                                    }
                                }
                                .setNegativeButton("No") { _, _ ->
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                        else if (mStringCurrentMode.equals("Appi",ignoreCase = true))
                        {
                            MyApplication.getInstance()?.trackEvent("Appliance Screen Edit", "click", "Delete button")
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Validation Error")
                            builder.setMessage("Are you sure you want to delete this appliance?").setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    // Same live/local split as for rooms, with deleteApp for live
                                    // rows and a_id for local matches.
                                    if(isLive.equals("YES",ignoreCase = true))
                                    {
                                        if (mAllMethods!!.check_Internet())
                                            deleteApp()
                                        else
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }
                                    else
                                    {
                                        val list = java.util.ArrayList<ApplienceData>()
                                        for (input in StaticValues.mArrayListAppliance_Masters) {
                                            if (input.a_id == getCommonID) {
                                                list.add(input)
                                            }
                                        }
                                        StaticValues.mArrayListAppliance_Masters.removeAll(list)
                                    }
                                    // Same redraw as for rooms, but this empty message is set as
                                    // plain text, without the bold + markup.
                                    if (StaticValues.mArrayListAppliance_Masters.size == 0)
                                    {
                                        binding.txtRauInfo.visibility=View.VISIBLE
                                        binding.listApplianceUtility.visibility=View.GONE
                                        binding.txtRauInfo.text = "No appliances information has been added. Please click + button above to add"
                                    }
                                    else
                                    {
                                        binding.txtRauInfo.visibility=View.GONE
                                        binding.listApplianceUtility.visibility=View.VISIBLE
                                        mApplianceAdapter=ApplienceAdapter(requireActivity(),StaticValues.mArrayListAppliance_Masters)
                                        binding.listApplianceUtility.adapter=mApplianceAdapter
                                    }
                                }
                                .setNegativeButton("No") { _, _ ->
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                        else if (mStringCurrentMode.equals("Uti", ignoreCase = true))
                        {
                            MyApplication.getInstance()?.trackEvent("Utility Screen Edit", "click", "Delete button")
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("Validation Error")
                            builder.setMessage("Are you sure you want to delete this utility?").setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    // Same live/local split again, with deleteUti and u_id.
                                    if(isLive.equals("YES",ignoreCase = true))
                                    {
                                        if (mAllMethods!!.check_Internet())
                                            deleteUti()
                                        else
                                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                                    }
                                    else
                                    {
                                        val list = java.util.ArrayList<UtilityData>()
                                        for (input in StaticValues.mArrayListUtilityMasters) {
                                            if (input.u_id == getCommonID) {
                                                list.add(input)
                                            }
                                        }
                                        StaticValues.mArrayListUtilityMasters.removeAll(list)
                                    }
                                    // The empty message here is also plain text, unlike the HTML
                                    // one set in onCreateView.
                                    if (StaticValues.mArrayListUtilityMasters.size == 0)
                                    {
                                        binding.txtRauInfo.visibility=View.VISIBLE
                                        binding.listApplianceUtility.visibility=View.GONE
                                        binding.txtRauInfo.text = "No utilities information has been added. Please click + button above to add"
                                    }
                                    else
                                    {
                                        binding.txtRauInfo.visibility=View.GONE
                                        binding.listApplianceUtility.visibility=View.VISIBLE
                                        mUtilityAdapter=UtilityAdapter(requireActivity(),StaticValues.mArrayListUtilityMasters)
                                        binding.listApplianceUtility.adapter=mUtilityAdapter
                                    }
                                }
                                .setNegativeButton("No") { _, _ ->
                                }
                            val alert = builder.create()
                            alert.show()
                        }
                    }
                }
            }
        }
        // Builds and shows the Edit/Delete chooser; the choice runs later in the items callback
        // above.
        val alert = builder.create()
        alert.show()
    }

    /**
     * Lists appliances: the title is app_name in upper case, then model, year and detail, each
     * shown as "N/A" when empty; the fifth text view is hidden. getItem returns the position.
     */
    inner class ApplienceAdapter(var mActivity: FragmentActivity, var list: ArrayList<ApplienceData>) : BaseAdapter()
    {
        override fun getCount()=list.size
        override fun getItem(position: Int)=position
        override fun getItemId(position: Int)=position.toLong()

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertview: View?, parent: ViewGroup?): View
        {
            val layoutInflater = mActivity.layoutInflater
            val convertView = layoutInflater.inflate(R.layout.row_applience_utitlity, null)
            val txtRowApplienceOne = convertView.findViewById<TextView>(R.id.row_applience_one) as TextView
            txtRowApplienceOne.typeface = typeFaceBold
            val txtRowApplienceTwo = convertView.findViewById<TextView>(R.id.row_applience_two) as TextView
            txtRowApplienceTwo.typeface = typeFaceRegular
            val txtRowApplienceThree = convertView.findViewById<TextView>(R.id.row_applience_three) as TextView
            txtRowApplienceThree.typeface = typeFaceRegular
            val txtRowApplienceFour = convertView.findViewById<TextView>(R.id.row_applience_four) as TextView
            txtRowApplienceFour.typeface = typeFaceRegular
            val txtRowApplienceFive = convertView.findViewById<TextView>(R.id.row_applience_five) as TextView
            txtRowApplienceFive.typeface = typeFaceRegular
            txtRowApplienceFive.visibility = View.GONE
            // The title comes from app_name, while the edit Bundle's aname comes from a_name.
            txtRowApplienceOne.text = list[position].app_name!!.uppercase(Locale.getDefault())
            if (list[position].a_model.equals("",ignoreCase = true)) {
                txtRowApplienceTwo.text = "Model No: N/A"
            } else {
                txtRowApplienceTwo.text = "Model No: ${list[position].a_model}"
            }
            if (list[position].a_year.equals("",ignoreCase = true)) {
                txtRowApplienceThree.text = "Year: N/A"
            } else {
                txtRowApplienceThree.text = "Year: ${list[position].a_year}"
            }
            if (list[position].a_detail.equals("",ignoreCase = true)) {
                txtRowApplienceFour.text = "Detail: N/A"
            } else {
                txtRowApplienceFour.text = "Detail: ${list[position].a_detail}"
            }
            return convertView}
    }

    /**
     * Lists utilities: title from utility_name in upper case, then name, account number and phone,
     * each "N/A" when empty, and a fifth line with the tenant's pay share.
     */
    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<UtilityData>) : BaseAdapter()
    {
        override fun getCount()=list.size
        override fun getItem(position: Int)=position
        override fun getItemId(position: Int)=position.toLong()

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val convertView = layoutInflater.inflate(R.layout.row_applience_utitlity, null)
            val txtRowApplienceOne = convertView.findViewById<TextView>(R.id.row_applience_one) as TextView
            txtRowApplienceOne.typeface = typeFaceBold
            val txtRowApplienceTwo = convertView.findViewById<TextView>(R.id.row_applience_two) as TextView
            txtRowApplienceTwo.typeface = typeFaceRegular
            val txtRowApplienceThree = convertView.findViewById<TextView>(R.id.row_applience_three) as TextView
            txtRowApplienceThree.typeface = typeFaceRegular
            val txtRowApplienceFour = convertView.findViewById<TextView>(R.id.row_applience_four) as TextView
            txtRowApplienceFour.typeface = typeFaceRegular
            val txtRowApplienceFive = convertView.findViewById<TextView>(R.id.row_applience_five) as TextView
            txtRowApplienceFive.typeface = typeFaceRegular
            txtRowApplienceOne.text = list[position].utility_name!!.uppercase(Locale.getDefault())
            // E.g. utility_name "Water" and u_pay "40" show "Tenant Pay Water: 40 % ".
            txtRowApplienceFive.text = "Tenant Pay ${list[position].utility_name}: ${list[position].u_pay} % "

            if (list[position].u_name.equals("",ignoreCase = true)) {
                txtRowApplienceTwo.text = "Name: N/A "
            } else {
                txtRowApplienceTwo.text = "Name: ${list[position].u_name}"
            }

            if (list[position].u_accno.equals("",ignoreCase = true)) {
                txtRowApplienceThree.text = "Account No: N/A "
            } else {
                txtRowApplienceThree.text = "Account No: ${list[position].u_accno}"
            }

            if (list[position].u_phone.equals("",ignoreCase = true)) {
                txtRowApplienceFour.text = "Phone No: N/A "
            } else {
                txtRowApplienceFour.text = "Phone No: ${list[position].u_phone}"
            }

            // The phone row is clickable even when it shows N/A; an empty number shows a message
            // instead of opening the dialer.
            txtRowApplienceFour.setOnClickListener {
                if (list[position].u_phone.equals("",ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
                } else {
                    // The listener is registered before the dialer opens so that it sees the
                    // OFFHOOK of the call the user places. It replaces the listener of an earlier
                    // tap.
                    stopPhoneCallListener()
                    val phoneCallListener = PhoneCallListener()
                    mPhoneCallListener = phoneCallListener
                    val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // LISTEN_CALL_STATE makes the listener receive onCallStateChanged for every
                    // later call state until it is unregistered.
                    telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                    // ACTION_DIAL only opens the dialer with the number filled in after "tel:";
                    // the user places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${list[position].u_phone}")
                    startActivity(intent)
                }
            }
            return convertView }
    }

     /**
      * The server is given getRAUID, the id stored when a live row was clicked.
      * DeleteRoomSizeHandler takes the reply.
      */
     fun deleteRoomSize(){
         // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment's
         // lifecycle is destroyed first. A new handler holding this fragment is built for each
         // reply and called with it.
         lifecycleScope.launch {
             val para= hashMapOf(
                 "accsesskey" to mStringGetSecretKey.toString(),
                 "r_id" to getRAUID.toString()
             )
             repoImp.propertyRemoveRoom(para,true) { DeleteRoomSizeHandler(this@FragmentRAUProeprtyDetailList)(it) }
         }
    }

    /**
     * The utility id is sent as "u_id", taken from getRAUID; DeleteUtiHandler takes the reply.
     */
    fun deleteUti(){
        // Same request shape as deleteRoomSize: the access key plus one id taken from getRAUID.
        lifecycleScope.launch {
            val para= hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "u_id" to getRAUID.toString()
            )
            repoImp.propertyRemoveUtility(para,true) { DeleteUtiHandler(this@FragmentRAUProeprtyDetailList)(it) }
        }

    }

    /**
     * The appliance id is sent as "a_id", taken from getRAUID; DeleteAppHandler takes the reply.
     */
    fun deleteApp(){
        lifecycleScope.launch {
            val para= hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "a_id" to getRAUID.toString()
            )
            repoImp.propertyRemoveApp(para,true) { DeleteAppHandler(this@FragmentRAUProeprtyDetailList)(it) }
        }

    }

    /**
     * Requests the detail of the property whose id is held in FragmentPropertyDetail.getPropertId;
     * GetPropertyDetailHandler fills the lists.
     */
    fun getPropertyDetail() {
        // Same parameter shape as the delete calls: the access key plus one id, here the property
        // id held in FragmentPropertyDetail.
        lifecycleScope.launch {
            val parameters = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to FragmentPropertyDetail.getPropertId.toString()
            )
            repoImp.propertyDetail(
                parameters,
                true
            ) { GetPropertyDetailHandler(this@FragmentRAUProeprtyDetailList)(it) }
        }
    }

    /**
     * Tracks one call at a time. OFFHOOK marks that a call is in progress, and the next IDLE
     * relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP, then resets the flag.
     * RINGING is only logged, and an IDLE with no earlier OFFHOOK, such as the state reported on
     * registration, does nothing.
     */
    inner class PhoneCallListener : PhoneStateListener()
    {
        var isPhoneCalling = false

        var LOG_TAG = "LOGGING 123"

        override fun onCallStateChanged(state: Int, incomingNumber: String) {


            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                // Set here so that only an IDLE that follows a call leads to a relaunch.
                isPhoneCalling = true
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // The launch intent is looked up for this app's own package; the !! requires
                    // the package to have a launcher activity.
                    val i = requireActivity().baseContext.packageManager
                        .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // The flag is reset so that a later IDLE without a new call does not relaunch
                    // again.
                    isPhoneCalling = false
                }

            }
        }
    }

    /**
     * Keeps one row per r_id. The map keeps first-seen order, but a later row with the same id
     * replaces the earlier value, e.g. ids 3, 5, 3' give 3', 5. Null ids all share the key "null"
     * and collapse into one row. A new list is returned and the input is not changed.
     */
    fun clearListFromRoomDuplicate(list1: ArrayList<RoomData>): ArrayList<RoomData> {
        val map = java.util.LinkedHashMap<String, RoomData>()
        for (i in list1.indices) {
            map[list1[i].r_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    /**
     * Same rule keyed on u_id: one row per id, first-seen position, last-seen value.
     */
    fun clearListFromUtiDuplicate(list1: ArrayList<UtilityData>): ArrayList<UtilityData> {
        val map = java.util.LinkedHashMap<String, UtilityData>()
        for (i in list1.indices) {
            map[list1[i].u_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    /**
     * Same rule keyed on a_id, used for the appliance list.
     */
    fun clearListFromDuplicate(list1: ArrayList<ApplienceData>): ArrayList<ApplienceData> {
        val map = java.util.LinkedHashMap<String, ApplienceData>()
        for (i in list1.indices) {
            map[list1[i].a_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }


    /**
     * Inflates the shared menu and hides the entries this screen doesn't use; add_save stays
     * visible and acts as the Add button.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
    }


    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // add_save is handled before the when and always returns true. The edit fragment receives
        // only mode "add" and a cat matching the current mode, so no row values travel with it.
        if (item.itemId == R.id.add_save)

        {
            run {
                if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true))
                {
                    MyApplication.getInstance()?.trackEvent("Room Size Screen Edit", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat","room")
                    mFragmentRAUAddEdit!!.arguments = bundle
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                }
                else if (StaticValues.mStringModeRAU.equals("Uti",ignoreCase = true))
                {
                    MyApplication.getInstance()?.trackEvent("Utility Screen Edit", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat","uti")
                    mFragmentRAUAddEdit!!.arguments = bundle
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                }
                else
                {
                    MyApplication.getInstance()?.trackEvent("Appliance Screen Edit", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat","appi")
                    mFragmentRAUAddEdit!!.arguments = bundle
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                }
                return true
            }
        }
        // Feedback, terms and policy are hidden in the menu above but are still handled here; each
        // handled item returns true.
        when (item.itemId) {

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
            R.id.terms -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://property-app.example/terms-of-service/")))
                return true
            }
            R.id.policy -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://property-app.example/privacy-policy/")))
                return true
            }
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
            R.id.action_help -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.property-app.example/help")))
                return true
            }

            else -> {
            }
        }

        // Items that match no branch are passed to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
