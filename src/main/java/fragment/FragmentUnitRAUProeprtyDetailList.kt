/*
 * Shows and edits one of three lists for a rental unit (room sizes, utilities or appliances),
 * picked by the shared mode string StaticValues.mStringModeRAU: "Room", "Uti", or anything else
 * for appliances. The rows live in shared static lists in StaticValues. onCreateView removes
 * duplicate ids from the chosen list and binds it to the matching inner adapter. A row tap copies
 * that row's values into this fragment's fields, which the Edit/Delete dialog later reads. Edit
 * and the add menu item pass values to FragmentUnitRAUPropertyDetailEdit in a Bundle, while delete
 * either trims the shared list or calls RepoImp, whose results the nested handler classes write
 * back into this fragment.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import java.util.ArrayList

import kotlinx.coroutines.launch

import parser.ApplienceData
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitDetail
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
import android.widget.Toast
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * The host must be a DrawerActivity, because onCreateView casts the activity to it to set the
 * title. Every navigation from here replaces R.id.content_frame in the activity's fragment manager
 * and adds the change to the back stack, so Back returns to this list.
 */
class FragmentUnitRAUProeprtyDetailList : Fragment() {
    /**
     * Assigned in onCreateView. The nested response handlers reach the list view through this
     * binding, so they can only run after the view has been created.
     */
    lateinit var binding: LayoutRauListBinding
    var mFragmentAddProperty: FragmentAddProperty? = null
    /**
     * One instance is created per onCreateView and reused for every edit and add. Each use first
     * gives it a fresh Bundle, so it always sees the arguments of the latest action.
     */
    var mFragmentRAUAddEdit: FragmentUnitRAUPropertyDetailEdit? = null
    var mPostParseGet: PostParseGet? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetUnitDetail: GetUnitDetail? = null
    var mGetPropertyDetail: GetPropertyDetal? = null
    var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    /**
     * Provides the internet check and the error dialog used by the delete paths and the handlers.
     * It is created in onCreateView, and the !! uses elsewhere depend on that having run.
     */
    var mAllMethods: AllMethods? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mProgressDialog: ProgressDialog? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var myProgress = 0
    /**
     * Read from the login preferences under "secratekey" and sent as "accsesskey" with every
     * request here. It is an empty string when the preference is missing.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Holds the last delete-room response. DeleteRoomSizeResponseHandler stores it here and then
     * checks its message text.
     */
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Id of the row tapped last, as a string, passed to the Edit/Delete dialog. After the server
     * confirms a room deletion it is set to "0".
     */
    var getFacilityID: String? = null
    /**
     * These four appliance fields are copied from the tapped row for the edit bundle. They keep
     * the last appliance's values until another appliance row is tapped.
     */
    var mStringGetApplianceType = ""
    var mStringGetApplianceModelNo = ""
    var mStringGetApplianceYear = ""
    var mStringGetApplianceDetail = ""
    var mStringGetCurrency = ""
    var counterClick = 1
    /**
     * Size unit captured once from StaticValues in onCreateView. RoomSizeAdapter appends it after
     * length, width and size.
     */
    var mStringGetSizeUnit = ""
    var mImageViewSaveAll: ImageView? = null
    /**
     * Room values from the tapped row. mStringGetRoomEight1 holds r_length and is sent under the
     * "length" key when editing.
     */
    var mStringGetRoomName = ""
    var mStringGetRoomEight1 = ""
    var mStringGetRoomWidth = ""
    var mStringGetRoomArea = ""

    /**
     * Utility values from the tapped row, sent under "utype", "uname", "acc", "phno" and "pay"
     * when editing.
     */
    var mStringGetUtilityType = ""
    var mStringGetUtilityName = ""
    var mStringGetUtilityAccNO = ""
    var mStringGetUtilityPhoneNo = ""
    /**
     * Starts as "0". A tap replaces it with the row's u_pay, or with an empty string when that is
     * null.
     */
    var mStringGetUtilityPay = "0"

    var mDoubleSize = 0.0
    var mDoubleLength = 0.0
    var mDoubleWidth = 0.0

    /**
     * Only the adapter that matches the current mode is created, either here or after a detail
     * reload. The other two stay null.
     */
    var mApplianceAdapter: ApplienceAdapter? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mUtilityAdapter: UtilityAdapter? = null
    var isEditInAllModule = false
    /**
     * Numeric id sent to the three delete APIs. A tap updates it only when the row's islive is
     * "YES". An id that is not a valid Int becomes 0, and a tap on a local row keeps the previous
     * value.
     */
    var getRAUID = 0

    /**
     * islive of the tapped row. Rows rebuilt from the server carry "YES". This value decides
     * whether Delete calls the API or only removes the row from the shared list.
     */
    var isLive = ""

    /**
     * The single call-state listener currently registered, or null. It is kept so it can be
     * unregistered before a new one is added and again in onDestroy.
     */
    private var mPhoneCallListener: PhoneCallListener? = null

    /**
     * Built on first use from requireActivity(), so it must not be touched before the fragment is
     * attached.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Builds the view, sets the title from the mode, reads the access key and binds the chosen
     * list. The chosen StaticValues list is replaced by its de-duplicated copy before the adapter
     * wraps it, so the click listener's index lookups read the same list object the adapter shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutRauListBinding.inflate(inflater)
        // Starts with empty lists so the field holds an empty detail object before any unit-detail
        // response arrives.
        mGetUnitDetail = GetUnitDetail(listOf(), listOf(), listOf(), listOf(), listOf())

        // Read only here. A later change to StaticValues.mStringSizeUnit is seen only after the
        // view is created again.
        mStringGetSizeUnit = StaticValues.mStringSizeUnit

        val window = requireActivity().window

        // statusBarColor takes effect only when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")


        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        // The mode match ignores case. Any mode other than "Room" or "Uti" falls through to
        // appliances, and the same three-way split is repeated throughout the file.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            (activity as DrawerActivity).setActionBarTitle("Utilities")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Appliances")
        }

        // Without this, onCreateOptionsMenu is not called and the add_save button would not show
        // on this screen.
        setHasOptionsMenu(true)
        mFragmentAddProperty = FragmentAddProperty()
        mFragmentRAUAddEdit = FragmentUnitRAUPropertyDetailEdit()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(listOf())
        mGetPropertyDetail = GetPropertyDetal(listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf())

        // The same preferences file LoginActivity writes, named by LoginActivity.MY_PREF.
        val mSharedPreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = mSharedPreferences.getString("secratekey", "")

        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()
        mGetSecretKey = GetSecretKey()

        // Each branch shows the empty-state text when its shared list is empty. Otherwise it hides
        // the text, removes duplicates and binds the adapter. The three branches differ only in
        // the list, the adapter and the wording.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            if (StaticValues.mArrayListRoom_Masters.size == 0) {
                // Html.fromHtml is used so the + in the message is drawn in bold.
                binding.txtRauInfo.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
                binding.txtRauInfo.visibility = View.VISIBLE
                binding.listApplianceUtility.visibility = View.GONE
            } else {
                binding.txtRauInfo.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                // Keeps one row per r_id at the position where that id first appears, holding the
                // data of its last copy. For example, ids [5, 7, 5] become [5, 7], and row 5
                // carries the values of the third entry.
                StaticValues.mArrayListRoom_Masters = clearListFromRoomDuplicate(StaticValues.mArrayListRoom_Masters)
                mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), StaticValues.mArrayListRoom_Masters)
                binding.listApplianceUtility.adapter = mRoomSizeAdapter
            }
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            if (StaticValues.mArrayListUtilityMasters.size == 0) {
                binding.txtRauInfo.text = Html.fromHtml("No utilities information has been added. Please click <b>+</b> button above.")
                binding.txtRauInfo.visibility = View.VISIBLE
                binding.listApplianceUtility.visibility = View.GONE
            } else {
                binding.txtRauInfo.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                // Same de-duplication by u_id for utilities.
                StaticValues.mArrayListUtilityMasters = clearListFromUtiDuplicate(StaticValues.mArrayListUtilityMasters)
                mUtilityAdapter = UtilityAdapter(requireActivity(), StaticValues.mArrayListUtilityMasters)
                binding.listApplianceUtility.adapter = mUtilityAdapter
            }
        } else {
            if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                binding.txtRauInfo.text = Html.fromHtml("No appliances information has been added. Please click <b>+</b> button above.")
                binding.txtRauInfo.visibility = View.VISIBLE
                binding.listApplianceUtility.visibility = View.GONE
            } else {
                binding.txtRauInfo.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                // Same de-duplication by a_id for appliances.
                StaticValues.mArrayListAppliance_Masters = clearListFromDuplicate(StaticValues.mArrayListAppliance_Masters)
                mApplianceAdapter = ApplienceAdapter(requireActivity(), StaticValues.mArrayListAppliance_Masters)
                binding.listApplianceUtility.adapter = mApplianceAdapter
            }
        }

        // position indexes the shared StaticValues list directly. That is correct because the
        // adapter was built on that same list object in the branch above or by a later rebind.
        binding.listApplianceUtility.onItemClickListener =
            AdapterView.OnItemClickListener { arg0, arg1, position, arg3 ->
                if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Room Size", "click", "List item click")
                    // Only rows that exist on the server change getRAUID. For a local row the
                    // previous value stays, but that row's delete never reaches the API.
                    if (StaticValues.mArrayListRoom_Masters[position].islive.equals("YES", ignoreCase = true)) {
                        getRAUID = StaticValues.mArrayListRoom_Masters[position].r_id?.toIntOrNull() ?: 0
                    }
                    getFacilityID = StaticValues.mArrayListRoom_Masters[position].r_id
                    // Here the dialog opens before the room fields below are copied. This still
                    // works, because the fields are read only inside the dialog's item handler,
                    // which runs after this listener returns.
                    showAlertForEditDeleteRoomApplienceUtility("Room Size", getFacilityID)
                    mStringGetRoomName = StaticValues.mArrayListRoom_Masters[position].r_name ?: ""
                    mStringGetRoomEight1 = StaticValues.mArrayListRoom_Masters[position].r_length ?: ""
                    mStringGetRoomArea = StaticValues.mArrayListRoom_Masters[position].r_size ?: ""
                    mStringGetRoomWidth = StaticValues.mArrayListRoom_Masters[position].r_width ?: ""
                    isLive = StaticValues.mArrayListRoom_Masters[position].islive
                    println("IDR " + getFacilityID)
                } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                    // Utility rows copy every field the edit bundle sends before the dialog opens.
                    MyApplication.instance?.trackEvent("Unit Utility", "click", "List item click")
                    if (StaticValues.mArrayListUtilityMasters[position].islive.equals("YES", ignoreCase = true)) {
                        getRAUID = StaticValues.mArrayListUtilityMasters[position].u_id?.toIntOrNull() ?: 0
                    }
                    getFacilityID = StaticValues.mArrayListUtilityMasters[position].u_id
                    mStringGetUtilityType = StaticValues.mArrayListUtilityMasters[position].ut_type_name ?: ""
                    mStringGetUtilityAccNO = StaticValues.mArrayListUtilityMasters[position].u_accno ?: ""
                    mStringGetUtilityName = StaticValues.mArrayListUtilityMasters[position].u_name ?: ""
                    mStringGetUtilityPay = StaticValues.mArrayListUtilityMasters[position].u_pay ?: ""
                    mStringGetUtilityPhoneNo = StaticValues.mArrayListUtilityMasters[position].u_phone ?: ""
                    isLive = StaticValues.mArrayListUtilityMasters[position].islive
                    showAlertForEditDeleteRoomApplienceUtility("Uti", getFacilityID)
                } else {
                    // Appliance rows copy a_name as the type, while the adapter shows app_name as
                    // the row title.
                    MyApplication.instance?.trackEvent("Unit Appliance", "click", "List item click")
                    if (StaticValues.mArrayListAppliance_Masters[position].islive.equals("YES", ignoreCase = true)){
                        getRAUID = StaticValues.mArrayListAppliance_Masters[position].a_id?.toIntOrNull() ?: 0
                    }
                    getFacilityID = StaticValues.mArrayListAppliance_Masters[position].a_id
                    isLive = StaticValues.mArrayListAppliance_Masters[position].islive ?: ""
                    mStringGetApplianceDetail = StaticValues.mArrayListAppliance_Masters[position].a_detail ?: ""
                    mStringGetApplianceModelNo = StaticValues.mArrayListAppliance_Masters[position].a_model ?: ""
                    mStringGetApplianceYear = StaticValues.mArrayListAppliance_Masters[position].a_year ?: ""
                    mStringGetApplianceType = StaticValues.mArrayListAppliance_Masters[position].a_name ?: ""
                    showAlertForEditDeleteRoomApplienceUtility("Appi", getFacilityID)
                }
            }

        // The root must be focusable and focused to receive key events at all.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        // On Back key release, a new FragmentUnit replaces this screen and the event is consumed.
        // The Back key press and all other keys return false and go on to normal handling.
        binding.root.setOnKeyListener(View.OnKeyListener { view, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, FragmentUnit()).addToBackStack(null).commit()
                    return@OnKeyListener true
                }
            }
            false
        })

        return binding.root
    }
    /**
     * Sends an analytics screen view named after the current mode each time the fragment resumes,
     * including on return from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            MyApplication.instance?.trackScreenView("Room Size Screen")
        } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
            MyApplication.instance?.trackScreenView("Utilities Screen")
        } else {
            MyApplication.instance?.trackScreenView("Appliances Screen")
        }
    }

    /**
     * The call listener is unregistered before the fragment goes away. Its IDLE handling calls
     * requireActivity(), which throws once the fragment is detached.
     */
    override fun onDestroy() {
        stopPhoneCallListener()
        super.onDestroy()
    }

    /**
     * Returns at once when no listener is registered. Otherwise it stops call-state updates with
     * LISTEN_NONE. If the activity is already gone, the service lookup gives null and only the
     * reference is cleared.
     */
    private fun stopPhoneCallListener() {
        val listener = mPhoneCallListener ?: return
        val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
        mPhoneCallListener = null
    }

    // menu click code start
    fun showAlertForEditDeleteRoomApplienceUtility(mStringCurrentMode: String, getCommonID: String?) {
        // setup the alert builder
        val builder = AlertDialog.Builder(requireActivity())
        // Option dialog for the tapped row. mStringCurrentMode is "Room Size", "Uti" or "Appi",
        // not the StaticValues mode strings, and getCommonID is the row id as text. Both options
        // use the fields the click listener copied, so this must follow a row tap.
        val ss = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // item is the index into ss, so 0 means Edit and 1 means Delete.
        builder.setItems(ss) { dialog, item ->
            when (item) {
                0 -> {
                    if (mStringCurrentMode.equals("Room Size", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Room size", "click", "Edit Button")
                        // Only the room path shows the add panel and hides the list, just before
                        // this fragment is replaced.
                        binding.sclAddRoomSize.visibility = View.VISIBLE
                        binding.listApplianceUtility.visibility = View.GONE
                        // The edit contract is mode "edit", cat "room", the room's name, width,
                        // length, area, its islive flag and its id under "rid".
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat", "room")
                        bundle.putString("rname", mStringGetRoomName)
                        bundle.putString("width", mStringGetRoomWidth)
                        bundle.putString("length", mStringGetRoomEight1)
                        bundle.putString("area", mStringGetRoomArea)
                        bundle.putString("islive", isLive)
                        bundle.putString("rid", getCommonID)
                        // The shared edit instance gets a new Bundle each time, so no keys from an
                        // earlier appliance or utility edit carry over.
                        mFragmentRAUAddEdit!!.setArguments(bundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!)
                            .addToBackStack(null).commit()
                    } else if (mStringCurrentMode.equals("Appi", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Appliance", "click", "Edit Button")
                        // Appliance edit sends cat "appi" with the type, model, year, detail,
                        // islive and id under "aid".
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat", "appi")
                        bundle.putString("aname", mStringGetApplianceType)
                        bundle.putString("model", mStringGetApplianceModelNo)
                        bundle.putString("year", mStringGetApplianceYear)
                        bundle.putString("islive", isLive)
                        bundle.putString("detail", mStringGetApplianceDetail)
                        bundle.putString("aid", getCommonID) // a_id
                        mFragmentRAUAddEdit!!.setArguments(bundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!)
                            .addToBackStack(null).commit()
                    } else if (mStringCurrentMode.equals("Uti", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Utility", "click", "Edit Button")
                        println("getCommonID UTI $getCommonID")
                        // Utility edit sends cat "uti" with type, name, account, phone, pay
                        // percentage, islive and id under "uid".
                        val bundle = Bundle()
                        bundle.putString("mode", "edit")
                        bundle.putString("cat", "uti")
                        bundle.putString("utype", mStringGetUtilityType)
                        bundle.putString("uname", mStringGetUtilityName)
                        bundle.putString("acc", mStringGetUtilityAccNO)
                        bundle.putString("phno", mStringGetUtilityPhoneNo)
                        bundle.putString("islive", isLive)
                        bundle.putString("pay", mStringGetUtilityPay)
                        bundle.putString("uid", getCommonID)
                        mFragmentRAUAddEdit!!.setArguments(bundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!)
                            .addToBackStack(null).commit()
                    }
                }

                1 -> {
                    // Every Delete choice resets counterClick to 3 and isEditInAllModule to false
                    // before asking for confirmation.
                    counterClick = 3
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("Room Size", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Room size", "click", "Delete Button")
                        // A second confirmation dialog. "No" does nothing, and the dialog can also
                        // be cancelled.
                        val builder2 = AlertDialog.Builder(requireActivity())
                        builder2.setTitle("Validation Error")
                        builder2.setMessage("Are you sure you want to delete this room size?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog12, id ->
                                dialog12.cancel()
                                // Rows with islive "YES" exist on the server and are deleted
                                // through the API, which needs a connection. Other rows exist only
                                // in the shared list and are removed there by id.
                                if (isLive.equals("YES", ignoreCase = true)){
                                    if (!mAllMethods!!.check_Internet()) {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    } else {
                                        deleteRoomSize()
                                    }
                                } else {
                                    // Matches are collected first and removed afterwards, so the
                                    // list is not changed while it is being iterated. Kotlin's ==
                                    // compares the string contents, and every row with that id is
                                    // removed.
                                    val arrayList = ArrayList<RoomData>()
                                    for (datum in StaticValues.mArrayListRoom_Masters) {
                                        if (datum.r_id == getCommonID)
                                            arrayList.add(datum)
                                    }
                                    StaticValues.mArrayListRoom_Masters.removeAll(arrayList)
                                }

                                // For a live row the shared list is unchanged at this point,
                                // because the API call runs asynchronously. This block redraws the
                                // list as it stands, showing the empty text when no rows are left.
                                if (StaticValues.mArrayListRoom_Masters.size == 0) {
                                    binding.txtRauInfo.visibility = View.VISIBLE
                                    binding.listApplianceUtility.visibility = View.GONE
                                    binding.txtRauInfo.text = Html.fromHtml("No room size information has been added. Please click <b>+</b> button above.")
                                } else {
                                    binding.txtRauInfo.visibility = View.GONE
                                    binding.listApplianceUtility.visibility = View.VISIBLE
                                    // A new adapter is attached rather than notifying the old one,
                                    // so the view always wraps the current StaticValues list
                                    // object.
                                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), StaticValues.mArrayListRoom_Masters)
                                    binding.listApplianceUtility.adapter = mRoomSizeAdapter
                                }
                            }
                            .setNegativeButton("No") { dialog1, id -> }
                        val alert1 = builder2.create()
                        alert1.show()
                    } else if (mStringCurrentMode.equals("Appi", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Appliance", "click", "Delete Button")
                        val builder2 = AlertDialog.Builder(requireActivity())
                        builder2.setTitle("Validation Error")
                        builder2.setMessage("Are you sure you want to delete this appliance?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog12, id ->
                                dialog12.cancel()
                                // Same split as rooms: a live appliance goes to deleteApp, and a
                                // local one is removed from the shared list by a_id.
                                if (isLive.equals("YES", ignoreCase = true)){
                                    if (!mAllMethods!!.check_Internet()) {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    } else {
                                        deleteApp()
                                    }
                                } else {
                                    // Collects every appliance with the tapped id first, then
                                    // removes them in one call.
                                    val arrayList = ArrayList<ApplienceData>()
                                    for (datum in StaticValues.mArrayListAppliance_Masters) {
                                        if (datum.a_id == getCommonID)
                                            arrayList.add(datum)
                                    }

                                    StaticValues.mArrayListAppliance_Masters.removeAll(arrayList)
                                }

                                // An empty list swaps the list view for plain-text guidance;
                                // otherwise the appliance adapter is rebuilt on the shared list.
                                if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                                    binding.txtRauInfo.visibility = View.VISIBLE
                                    binding.listApplianceUtility.visibility = View.GONE
                                    binding.txtRauInfo.text = "No appliances size information has been added. Please click + button above to add"
                                } else {
                                    binding.txtRauInfo.visibility = View.GONE
                                    binding.listApplianceUtility.visibility = View.VISIBLE
                                    mApplianceAdapter = ApplienceAdapter(requireActivity(), StaticValues.mArrayListAppliance_Masters)
                                    binding.listApplianceUtility.adapter = mApplianceAdapter
                                }
                            }
                            .setNegativeButton("No") { dialog1, id -> }
                        val alert1 = builder2.create()
                        alert1.show()
                    } else if (mStringCurrentMode.equals("Uti", ignoreCase = true)) {
                        MyApplication.instance?.trackEvent("Unit Utility", "click", "Delete Button")
                        val builder2 = AlertDialog.Builder(requireActivity())
                        builder2.setTitle("Validation Error")
                        builder2.setMessage("Are you sure you want to delete this utility?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog12, id ->
                                dialog12.cancel()
                                // Same split for utilities: a live row goes to deleteUti, and a
                                // local row is removed by u_id.
                                if (isLive.equals("YES", ignoreCase = true)){
                                    if (!mAllMethods!!.check_Internet()) {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    } else {
                                        deleteUti()
                                    }
                                } else {
                                    // Collects every utility with the tapped id first, then
                                    // removes them in one call.
                                    val arrayList = ArrayList<UtilityData>()
                                    for (datum in StaticValues.mArrayListUtilityMasters) {
                                        if (datum.u_id == getCommonID)
                                            arrayList.add(datum)
                                    }
                                    StaticValues.mArrayListUtilityMasters.removeAll(arrayList)
                                }

                                // Redraws the utility list, or shows the empty text when no rows
                                // are left.
                                if (StaticValues.mArrayListUtilityMasters.size == 0) {
                                    binding.txtRauInfo.visibility = View.VISIBLE
                                    binding.listApplianceUtility.visibility = View.GONE
                                    binding.txtRauInfo.text = "No utilities size information has been added. Please click + button above to add"
                                } else {
                                    binding.txtRauInfo.visibility = View.GONE
                                    binding.listApplianceUtility.visibility = View.VISIBLE
                                    mUtilityAdapter = UtilityAdapter(requireActivity(), StaticValues.mArrayListUtilityMasters)
                                    binding.listApplianceUtility.adapter = mUtilityAdapter
                                }
                            }
                            .setNegativeButton("No") { dialog1, id -> }
                        val alert1 = builder2.create()
                        alert1.show()
                    }
                }
            }
        }
        val alert = builder.create()
        alert.show()
    } // alert dialog code end

    /**
     * Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment is
     * destroyed. The room id sent is getRAUID, not getFacilityID, and
     * DeleteRoomSizeResponseHandler receives the result.
     */
    fun deleteRoomSize() { //API
        lifecycleScope.launch {
            repoImp.unitRemoveRoom(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "r_id" to getRAUID.toString()
                ), true, DeleteRoomSizeResponseHandler(this@FragmentUnitRAUProeprtyDetailList)
            )
        }
    }

    /**
     * Deletes a live utility using getRAUID as u_id. DeleteUtiResponseHandler receives the result.
     */
    fun deleteUti() { //API
        lifecycleScope.launch {
            repoImp.unitRemoveUtility(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "u_id" to getRAUID.toString()
                ), true, DeleteUtiResponseHandler(this@FragmentUnitRAUProeprtyDetailList)
            )
        }
    }

    /**
     * Deletes a live appliance using getRAUID as a_id. DeleteAppResponseHandler receives the
     * result.
     */
    fun deleteApp() { //API
        lifecycleScope.launch {
            repoImp.unitRemoveApp(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "a_id" to getRAUID.toString()
                ), true, DeleteAppResponseHandler(this@FragmentUnitRAUProeprtyDetailList)
            )
        }
    }

    /**
     * Fetches the unit whose id is in StaticValues.unitdetaiId. DetailUnitResponseHandler then
     * rebuilds all three shared lists from the reply and rebinds the current one.
     */
    fun detailUnit() { //API
        lifecycleScope.launch {
            repoImp.unitDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString()
                ), true, DetailUnitResponseHandler(this@FragmentUnitRAUProeprtyDetailList)
            )
        }
    }

    /**
     * Requests the property whose id is in StaticValues.mStringPid. DeleteRoomSizeResponseHandler
     * calls this after a room delete succeeds, and PropertyDetailResultHandler receives the reply.
     */
    fun getPropertyDetail() { //API
        lifecycleScope.launch {
            repoImp.propertyDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to StaticValues.mStringPid.toString()
                ), true, PropertyDetailResultHandler(this@FragmentUnitRAUProeprtyDetailList)
            )
        }
    }

    /**
     * Reuses the income menu, hiding feedback, terms, policy, export and add_new_item, and leaves
     * add_save as this screen's add button. Each findItem result is used without a null check, so
     * every id must exist in that menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        val item8 = menu.findItem(R.id.action_feedback)
        item8.isVisible = false
        val item9 = menu.findItem(R.id.terms)
        item9.isVisible = false
        val item10 = menu.findItem(R.id.policy)
        item10.isVisible = false
        val item6 = menu.findItem(R.id.export_data)
        item6.isVisible = false
        val item0 = menu.findItem(R.id.add_new_item)
        item0.isVisible = false
        val item11 = menu.findItem(R.id.add_save)
        item11.isVisible = true
    }

    /**
     * Terms, policy and help open a browser. Dashboard and feedback replace the content frame,
     * add_save opens the edit fragment in add mode, and about starts ActivityVersion. Unknown ids
     * go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.terms -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/terms-of-service/"))
                startActivity(browserIntent)
                return true
            }
            R.id.policy -> {
                val browserIntent1 = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/privacy-policy/"))
                startActivity(browserIntent1)
                return true
            }
            R.id.action_dasbboard -> {
                val manager = requireActivity().supportFragmentManager
                manager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
                return true
            }
            R.id.action_help -> {
                val browserIntent2 = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyhub.example/help"))
                startActivity(browserIntent2)
                return true
            }
            R.id.action_feedback -> {
                val manager = requireActivity().supportFragmentManager
                manager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null)
                    .commit()
                return true
            }
            R.id.add_save -> {
                // Add mode sends only mode and cat, using the same category values as the edit
                // paths, so the edit fragment starts with no row values.
                if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Room Size", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat", "room")
                    mFragmentRAUAddEdit!!.setArguments(bundle)
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null)
                        .commit()
                } else if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                    MyApplication.instance?.trackEvent("Unit Utility", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat", "uti")
                    mFragmentRAUAddEdit!!.setArguments(bundle)
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null)
                        .commit()
                } else {
                    MyApplication.instance?.trackEvent("Unit Appliance", "click", "Add Button")
                    val bundle = Bundle()
                    bundle.putString("mode", "add")
                    bundle.putString("cat", "appi")
                    mFragmentRAUAddEdit!!.setArguments(bundle)
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null)
                        .commit()
                }
                return true
            }
            // About opens ActivityVersion as a separate activity rather than replacing the
            // fragment.
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    } // menu cliock code end

    /**
     * Draws one room per row from the given list. getItem returns the position instead of the row,
     * so code that needs the row indexes the list itself.
     */
    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<RoomData>) :
        BaseAdapter() {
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
            // A new row view is inflated on every call, and convertView is not reused.
            val inflater = mActivity!!.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            // 4. Set the text for textView
            val tv_one = rowView.findViewById<View>(R.id.row_applience_one) as TextView
            val tv_two = rowView.findViewById<View>(R.id.row_applience_two) as TextView
            val tv_three = rowView.findViewById<View>(R.id.row_applience_three) as TextView
            val tv_four = rowView.findViewById<View>(R.id.row_applience_four) as TextView
            val tv_five = rowView.findViewById<View>(R.id.row_applience_five) as TextView
            // The fifth line belongs to the utility layout, so rooms hide it.
            tv_five.visibility = View.GONE
            tv_one.text = list[position].r_name
            // An empty value shows N/A, and any other value gets the unit appended. For example,
            // r_length "12" with unit "ft" becomes "Length: 12 ft".
            if (list[position].r_length.equals("", ignoreCase = true)) {
                tv_two.text = "Length: N/A "
            } else {
                tv_two.text = "Length: " + list[position].r_length + " " + mStringGetSizeUnit
            }
            if (list[position].r_width.equals("", ignoreCase = true)) {
                tv_three.text = "Width: N/A "
            } else {
                tv_three.text = "Width: " + list[position].r_width + " " + mStringGetSizeUnit
            }
            if (list[position].r_size.equals("", ignoreCase = true)) {
                tv_four.text = "Size: N/A "
            } else {
                tv_four.text = "Size: " + list[position].r_size + " " + mStringGetSizeUnit
            }
            // 5. return rowView
            return rowView
        }
    }

    /**
     * Uses the same row layout for utilities and fills all five lines. The phone line also acts as
     * a dial button.
     */
    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<UtilityData>) :
        BaseAdapter() {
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
            val inflater = mActivity!!.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            // 4. Set the text for textView
            val tv_one = rowView.findViewById<View>(R.id.row_applience_one) as TextView
            val tv_two = rowView.findViewById<View>(R.id.row_applience_two) as TextView
            val tv_three = rowView.findViewById<View>(R.id.row_applience_three) as TextView
            val tv_four = rowView.findViewById<View>(R.id.row_applience_four) as TextView
            val tv_five = rowView.findViewById<View>(R.id.row_applience_five) as TextView
            tv_one.text = list[position].utility_name
            // Shows the tenant's share. For example, utility_name "Water" with u_pay "50" gives
            // "Tenant Pay Water: 50 % ".
            tv_five.text = "Tenant Pay " + list[position].utility_name + ": " + list[position].u_pay + " % "
            // Empty name, account and phone values show "NA" after their labels.
            if (list[position].u_name.equals("", ignoreCase = true)) {
                tv_two.text = "Name: NA "
            } else {
                tv_two.text = "Name: " + list[position].u_name
            }
            if (list[position].u_accno.equals("", ignoreCase = true)) {
                tv_three.text = "Account No: NA "
            } else {
                tv_three.text = "Account No: " + list[position].u_accno
            }
            if (list[position].u_phone.equals("", ignoreCase = true)) {
                tv_four.text = "Phone No: NA "
            } else {
                tv_four.text = "Phone No: " + list[position].u_phone
            }

            // add onclick event Code for make call button
            tv_four.setOnClickListener {
                // The row is read at tap time through list[position]. An empty phone shows a
                // dialog instead of opening the dialer.
                if (list[position].u_phone.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
                } else {
                    // A new listener replaces any earlier one on each tap before the dialer opens,
                    // so the call state can later trigger the relaunch. ACTION_DIAL only fills in
                    // the number; the user still places the call.
                    stopPhoneCallListener()
                    val phoneCallListener = PhoneCallListener()
                    mPhoneCallListener = phoneCallListener
                    // The listener is registered before the dialer opens, so the OFFHOOK and IDLE
                    // states of the call reach PhoneCallListener.
                    val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                    val intent_Call = Intent(Intent.ACTION_DIAL)
                    // The dialer gets the stored phone text as a tel: URI. For example, "5550100"
                    // becomes "tel:5550100".
                    intent_Call.data = Uri.parse("tel:" + list[position].u_phone)
                    startActivity(intent_Call)
                }
            }
            // 5. return rowView
            return rowView
        }
    }

    // BaseAdapter Declare
    inner class ApplienceAdapter(var mActivity: FragmentActivity, var list: ArrayList<ApplienceData>) :
        BaseAdapter() {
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
            val inflater = mActivity!!.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            // 4. Set the text for textView
            val tv_one = rowView.findViewById<View>(R.id.row_applience_one) as TextView
            val tv_two = rowView.findViewById<View>(R.id.row_applience_two) as TextView
            val tv_three = rowView.findViewById<View>(R.id.row_applience_three) as TextView
            val tv_four = rowView.findViewById<View>(R.id.row_applience_four) as TextView
            val tv_five = rowView.findViewById<View>(R.id.row_applience_five) as TextView
            // The fifth line belongs to the utility layout, so appliances hide it.
            tv_five.visibility = View.GONE
            tv_one.text = list[position].app_name
            if (list[position].a_model.equals("", ignoreCase = true)) {
                tv_two.text = "Model No: NA"
            } else {
                tv_two.text = "Model No: " + list[position].a_model
            }
            if (list[position].a_year.equals("", ignoreCase = true)) {
                tv_three.text = "Year: NA"
            } else {
                tv_three.text = "Year: " + list[position].a_year
            }
            if (list[position].a_detail.equals("", ignoreCase = true)) {
                tv_four.text = "Detail: NA"
            } else {
                tv_four.text = "Detail: " + list[position].a_detail
            }
            // 5. return rowView
            return rowView
        }
    }

    // Phone call Listener Class code
    inner class PhoneCallListener : PhoneStateListener() {
        /**
         * Set on OFFHOOK, so IDLE relaunches the app only after a call was active. An IDLE report
         * with no OFFHOOK before it does nothing.
         */
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        /**
         * Called for each call-state change while registered. RINGING only logs the number and
         * changes no state.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
                }

                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    Log.i(LOG_TAG, "OFFHOOK")
                    isPhoneCalling = true
                }

                TelephonyManager.CALL_STATE_IDLE -> {
                    Log.i(LOG_TAG, "IDLE")
                    if (isPhoneCalling) {
                        Log.i(LOG_TAG, "restart app")

                        // restart app
                        val i = requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(
                                requireActivity().baseContext.packageName
                            )!!
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                        // Cleared so the next IDLE report does not relaunch again until another
                        // call goes off hook.
                        isPhoneCalling = false
                    }
                }
            }
        }
    }

    /**
     * Keeps one row per r_id. A later duplicate overwrites the map value, but LinkedHashMap keeps
     * the key's first insertion position. For example, ids [3, 8, 3] give [the second 3, 8]. A
     * null id becomes the key "null", so all rows with a null id merge into one.
     */
    fun clearListFromRoomDuplicate(list1: ArrayList<RoomData>): ArrayList<RoomData> {
        val map = LinkedHashMap<String, RoomData>()
        for (i in list1.indices)
            map["${list1[i].r_id}"] = list1[i]
        return ArrayList(map.values)
    }

    /**
     * Same rule keyed by u_id. The last utility with an id wins, at the position of that id's
     * first appearance.
     */
    fun clearListFromUtiDuplicate(list1: ArrayList<UtilityData>): ArrayList<UtilityData> {
        val map = LinkedHashMap<String, UtilityData>()
        for (i in list1.indices)
            map["${list1[i].u_id}"] = list1[i]
        return ArrayList(map.values)
    }

    /**
     * Same rule keyed by a_id. The last appliance with an id wins, at the position of that id's
     * first appearance.
     */
    fun clearListFromDuplicate(list1: ArrayList<ApplienceData>): ArrayList<ApplienceData> {
        val map = LinkedHashMap<String, ApplienceData>()
        for (i in list1.indices)
            map["${list1[i].a_id}"] = list1[i]
        return ArrayList(map.values)
    }

    /**
     * Delete room size api handler
     */
    class DeleteRoomSizeResponseHandler(
        private val fragment: FragmentUnitRAUProeprtyDetailList
    ) : (OnApiResp<GetSecretKey>) -> Unit {

        /**
         * Errors show their message on the activity. On success the response is stored in the
         * fragment. Only a message equal to "Room size deleted successfully.", ignoring case,
         * counts as deleted, and any other success message is ignored.
         */
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = it.resp

                    if (fragment.mGetSecretKey != null) {
                        if (fragment.mGetSecretKey!!.message.equals(
                                "Room size deleted successfully.",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(fragment.requireActivity(), "Room deleted successfully", Toast.LENGTH_LONG).show()
                            // Clears the tapped id, then reloads the property detail when online
                            // or shows the connection dialog.
                            fragment.getFacilityID = "0"

                            if (fragment.mAllMethods!!.check_Internet())
                                fragment.getPropertyDetail()
                            else
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Detail unit api response handler
     */
    class DetailUnitResponseHandler(private val fragment: FragmentUnitRAUProeprtyDetailList) :
        (OnApiResp<GetUnitDetail>) -> Unit {

        /**
         *
         * Detail unit api response
         *
         * @param it response object
         */
        override fun invoke(it: OnApiResp<GetUnitDetail>) {
            // Errors show their message. On success the response is stored. With at least one
            // property_unit entry the three shared lists are rebuilt and the current one is
            // rebound; otherwise a "Data not found" dialog appears.
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetUnitDetail = it.resp

                    if (fragment.mGetUnitDetail != null) {
                        if (fragment.mGetUnitDetail!!.property_unit.size > 0) {

                            // The server's rows replace the shared lists, so a removed row leaves them.
                            StaticValues.mArrayListRoom_Masters = ArrayList()
                            StaticValues.mArrayListAppliance_Masters = ArrayList()
                            StaticValues.mArrayListUtilityMasters = ArrayList()
                            // Each copied room gets id set to its index as a string and islive
                            // "YES", so a later delete of it goes through the API.
                            for (i in 0 until fragment.mGetUnitDetail!!.room_master.size) {
                                val room_data = RoomData()
                                room_data.id = i.toString()
                                room_data.r_id = fragment.mGetUnitDetail!!.room_master[i].r_id
                                room_data.r_length =
                                    fragment.mGetUnitDetail!!.room_master[i].r_length
                                room_data.r_name = fragment.mGetUnitDetail!!.room_master[i].r_name
                                room_data.r_size = fragment.mGetUnitDetail!!.room_master[i].r_size
                                room_data.r_width =
                                    fragment.mGetUnitDetail!!.room_master[i].r_width
                                room_data.islive = "YES"
                                StaticValues.mArrayListRoom_Masters.add(room_data)
                            }

                            // Appliances copy app_name as well as a_name, because the adapter
                            // shows app_name as the title.
                            for (i in 0 until fragment.mGetUnitDetail!!.appliance_master.size) {
                                val appliance_data = ApplienceData()
                                appliance_data.a_id =
                                    fragment.mGetUnitDetail!!.appliance_master[i].a_id
                                appliance_data.a_detail =
                                    fragment.mGetUnitDetail!!.appliance_master[i].a_detail
                                appliance_data.a_model =
                                    fragment.mGetUnitDetail!!.appliance_master[i].a_model
                                appliance_data.a_name =
                                    fragment.mGetUnitDetail!!.appliance_master[i].a_name
                                appliance_data.a_year =
                                    fragment.mGetUnitDetail!!.appliance_master[i].a_year
                                appliance_data.app_name =
                                    fragment.mGetUnitDetail!!.appliance_master[i].app_name
                                appliance_data.id = i.toString()
                                appliance_data.islive = "YES"
                                StaticValues.mArrayListAppliance_Masters.add(appliance_data)
                            }

                            // Utilities copy utility_name, which the adapter uses as the title and
                            // in the tenant pay line.
                            for (i in 0 until fragment.mGetUnitDetail!!.utility_master.size) {
                                val utility_data = UtilityData()
                                utility_data.u_id =
                                    fragment.mGetUnitDetail!!.utility_master[i].u_id
                                utility_data.u_accno =
                                    fragment.mGetUnitDetail!!.utility_master[i].u_accno
                                utility_data.u_name =
                                    fragment.mGetUnitDetail!!.utility_master[i].u_name
                                utility_data.u_pay = fragment.mGetUnitDetail!!.utility_master[i].u_pay
                                utility_data.u_phone =
                                    fragment.mGetUnitDetail!!.utility_master[i].u_phone
                                utility_data.ut_type_name =
                                    fragment.mGetUnitDetail!!.utility_master[i].ut_type_name
                                utility_data.uti_name =
                                    fragment.mGetUnitDetail!!.utility_master[i].uti_name
                                utility_data.utility_name =
                                    fragment.mGetUnitDetail!!.utility_master[i].utility_name
                                utility_data.id = i.toString()
                                utility_data.islive = "YES"
                                StaticValues.mArrayListUtilityMasters.add(utility_data)
                            }

                            // Only the adapter for the current mode is rebuilt and attached. The
                            // other two lists are refreshed in StaticValues but stay unbound until
                            // their screen opens.
                            if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
                                fragment.mRoomSizeAdapter =
                                    fragment.RoomSizeAdapter(
                                        fragment.requireActivity(),
                                        StaticValues.mArrayListRoom_Masters
                                    )
                                fragment.binding!!.listApplianceUtility!!.adapter =
                                    fragment.mRoomSizeAdapter
                                fragment.mRoomSizeAdapter!!.notifyDataSetChanged()
                            } else if (StaticValues.mStringModeRAU.equals(
                                    "Uti",
                                    ignoreCase = true
                                )
                            ) {
                                fragment.mUtilityAdapter =
                                    fragment.UtilityAdapter(
                                        fragment.requireActivity(),
                                        StaticValues.mArrayListUtilityMasters
                                    )
                                fragment.binding!!.listApplianceUtility!!.adapter =
                                    fragment.mUtilityAdapter
                                fragment.mUtilityAdapter!!.notifyDataSetChanged()
                            } else {
                                fragment.mApplianceAdapter = fragment.ApplienceAdapter(
                                    fragment.requireActivity(),
                                    StaticValues.mArrayListAppliance_Masters
                                )
                                fragment.binding!!.listApplianceUtility!!.adapter =
                                    fragment.mApplianceAdapter
                                fragment.mApplianceAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            // Shown when the response has no property_unit entries. In that case
                            // the shared lists are left as they were.
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Data not found",
                                "OK"
                            )
                        }
                    }
                }
            }
        }
    }
}
