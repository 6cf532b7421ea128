/*
 * Shows one of three lists kept in StaticValues (rooms, utilities or appliances), chosen by the
 * shared StaticValues.mStringModeRAU flag, and routes add, edit and delete actions from it.
 * onCreateView reads the flag, picks the matching list and adapter, and shows an info text instead
 * when that list is empty. Tapping a row copies that row's values into this fragment's fields and
 * opens an Edit/Delete chooser. Edit packs those fields into a Bundle for FragmentRAUAddEdit.
 * Delete removes the matching rows from the shared list in place and rebuilds the adapter. Utility
 * rows can open the dialer and register a PhoneCallListener, which onDestroy unregisters.
 */
package fragment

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
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.util.ArrayList
import java.util.Locale

import parser.ApplienceData
import parser.ApplienceListData
import parser.GetAppList
import parser.GetPropertyList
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

/**
 * Implements View.OnKeyListener so that the four room edit fields send the back key to onKey. The
 * root view does not use onKey; it handles the back key in its own lambda listener, set in
 * onCreateView.
 */
class FragmentRAUList : Fragment(), View.OnKeyListener {

    /**
     * Read from shared preferences under "secratekey" in onCreateView. It is null only if the
     * stored value is null, and an empty string when the key is missing.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Holds the call-state listener registered by the latest phone tap in UtilityAdapter. It is
     * non-null only between that registration and stopPhoneCallListener.
     */
    private var mPhoneCallListener: PhoneCallListener? = null
    /**
     * The appliance, room and utility strings below are filled by a row tap. They are read only
     * when the user picks Edit, so they always describe the row tapped last.
     */
    var mStringGetApplianceType: String = ""
    var mStringGetApplianceModelNo: String = ""
    var mStringGetApplianceYear: String = ""
    var mStringGetAppName: String = ""
    var mStringGetApplianceDetail: String = ""
    var mStringGetCurrency: String = ""
    private var menu_2: Menu? = null
    /**
     * Set to 3 and isEditInAllModule set to false when Delete is chosen. Neither field is read
     * anywhere in this fragment.
     */
    var counterClick: Int = 1
    var mArrayListApplienceListDatas: ArrayList<ApplienceListData>? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    var mFragmentRAUAddEdit: FragmentRAUAddEdit? = null
    var mAllMethods: AllMethods? = null
    var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    /**
     * Appended after every room length, width and size in RoomSizeAdapter. Unless other code
     * assigns it, it stays empty, so "12" is shown as "12 ".
     */
    var mStringGetSizeUnit: String = ""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mPostParseGet: PostParseGet? = null
    var mGetPropertyList: GetPropertyList? = null
    private var binding: LayoutRauListBinding? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mApplianceAdapter: ApplienceAdapter? = null
    var isEditInAllModule: Boolean = false
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mUtilityAdapter: UtilityAdapter? = null
    /**
     * Id of the row tapped last (r_id, u_id or a_id, depending on the mode). It is passed to the
     * chooser as getCommonID.
     */
    var getFacilityID: String? = null
    var mProgressDialog: ProgressDialog? = null
    var mAppList: GetAppList? = null
    var mStringGetRoomName: String = ""
    var mStringGetRoomEight1: String = ""
    var mStringGetRoomWidth: String = ""
    var mStringGetRoomArea: String = ""
    var mStringGetUtilityType: String = ""
    var mStringGetUtilityName: String = ""
    var mStringGetUtilityAccNO: String = ""
    var mStringGetUtilityPhoneNo: String = ""
    /**
     * Starts at "0". A utility row tap replaces it with that row's u_pay, or with an empty string
     * if u_pay is null.
     */
    var mStringGetUtilityPay: String = "0"
    var mDoubleWidth: Double = 0.0
    var mDoubleLength: Double = 0.0
    var mDoubleSize: Double = 0.0

    /**
     * Builds the view from scratch on each call. Fresh helper objects, a fresh FragmentRAUAddEdit
     * and a fresh adapter are made every time, so no list state is kept inside the fragment
     * between views. All list data lives in StaticValues.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutRauListBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // Colours the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // setStatusBarColor to take effect.
        val window: Window = requireActivity().getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor((Color.parseColor("#3A4A59")))

        // The safe cast leaves the toolbar colour unchanged when the host is not a DrawerActivity.
        val drawerActivity = requireActivity() as? DrawerActivity
        drawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor((Color.parseColor("#495C6D")))

        // The title follows the same case-insensitive flag as the list. "Ame" only changes the
        // title: the list, the row tap and the add branches below have no "Ame" case, so in that
        // mode they all use the appliance data.
        if (StaticValues.mStringModeRAU.equals("Room", true)) {
            (activity as DrawerActivity).setActionBarTitle("Room Size")
        } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
            (activity as DrawerActivity).setActionBarTitle("Utilities")
        } else if (StaticValues.mStringModeRAU.equals("Ame", true)) {
            (activity as DrawerActivity).setActionBarTitle("Amenities")
        } else {
            (activity as DrawerActivity).setActionBarTitle("Appliances")
        }

        // Required so that onCreateOptionsMenu and onOptionsItemSelected of this fragment are
        // called.
        setHasOptionsMenu(true)
        mFragmentAddProperty = FragmentAddProperty()

        binding!!.txtRauInfo!!.typeface = typeFaceRegular

        mFragmentRAUAddEdit = FragmentRAUAddEdit()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mGetPropertyList = GetPropertyList(emptyList())
        // Each field is made focusable and given this fragment as its key listener, so onKey sees
        // the back key while a field has focus. The four requestFocus calls run one after another,
        // and the root's request further down comes last.
        binding!!.edtRoomSize!!.isFocusableInTouchMode = true
        binding!!.edtRoomSize!!.requestFocus()
        binding!!.edtRoomSize!!.setOnKeyListener(this)
        binding!!.edtRoomLength!!.isFocusableInTouchMode = true
        binding!!.edtRoomLength!!.requestFocus()
        binding!!.edtRoomLength!!.setOnKeyListener(this)
        binding!!.edtRoomName!!.isFocusableInTouchMode = true
        binding!!.edtRoomName!!.requestFocus()
        binding!!.edtRoomName!!.setOnKeyListener(this)
        binding!!.edtRoomWidth!!.isFocusableInTouchMode = true
        binding!!.edtRoomWidth!!.requestFocus()
        binding!!.edtRoomWidth!!.setOnKeyListener(this)
        // Keeps a reference to the fragment for the root listener lambda below, so the lambda can
        // call onBackKeyAction.
        val list = this
        // Preference file mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
        mStringGetSecretKey = sharedPreferences.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mArrayListPropertyDatas = ArrayList()

        // The root asks for focus last so that its key listener, rather than a field's, receives
        // the back key when no field has been touched. Handling only ACTION_UP reacts once per
        // press, not on both down and up.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP) {
                list.onBackKeyAction()
                return@OnKeyListener true
            }
            false
        })

        // Each mode chooses between the info text and the list. Example: an empty
        // mArrayListRoom_Masters shows the "No room size information" message and hides the list.
        // Any other size shows a RoomSizeAdapter over the shared list itself, so later removals
        // from that list affect the same object the adapter holds.
        if (StaticValues.mStringModeRAU.equals("Room", true)) {
            if (StaticValues.mArrayListRoom_Masters.size == 0) {
                binding!!.txtRauInfo!!.visibility = View.VISIBLE
                binding!!.listApplianceUtility!!.visibility = View.GONE
                binding!!.txtRauInfo!!.setText(Html.fromHtml("No room size information has been added. Please click <b>+</b> button above."))
            } else {
                binding!!.txtRauInfo!!.visibility = View.GONE
                binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), StaticValues.mArrayListRoom_Masters)
                binding!!.listApplianceUtility!!.adapter = mRoomSizeAdapter
            }
        } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
            if (StaticValues.mArrayListUtilityMasters.size == 0) {
                binding!!.txtRauInfo!!.visibility = View.VISIBLE
                binding!!.listApplianceUtility!!.visibility = View.GONE
                binding!!.txtRauInfo!!.setText(Html.fromHtml("No utilities information has been added. Please click <b>+</b> button above."))
            } else {
                binding!!.txtRauInfo!!.visibility = View.GONE
                binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(), StaticValues.mArrayListUtilityMasters)
                binding!!.listApplianceUtility!!.adapter = mUtilityAdapter
            }
        } else {
            if (StaticValues.mArrayListAppliance_Masters.size == 0) {
                binding!!.txtRauInfo!!.visibility = View.VISIBLE
                binding!!.listApplianceUtility!!.visibility = View.GONE

                binding!!.txtRauInfo!!.setText(Html.fromHtml("No appliances information has been added. Please click <b>+</b> button above."))
            } else {
                binding!!.txtRauInfo!!.visibility = View.GONE
                binding!!.listApplianceUtility!!.visibility = View.VISIBLE
                mApplianceAdapter = ApplienceAdapter(requireActivity(), StaticValues.mArrayListAppliance_Masters)
                binding!!.listApplianceUtility!!.adapter = mApplianceAdapter
            }
        }

        // The position is used directly as an index into the shared list for the current mode.
        // This is correct only while that list is the one behind the adapter shown.
        binding!!.listApplianceUtility!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The mode string passed to the chooser differs from the flag: "Room Size", "Uti"
                // or "Appi". showAlertForEditDeleteRoomApplienceUtility compares against exactly
                // these strings.
                if (StaticValues.mStringModeRAU.equals("Room", true)) {
                    MyApplication.instance?.trackEvent("Room Size Screen", "click", "List item click")
                    getFacilityID = StaticValues.mArrayListRoom_Masters[position].r_id
                    val mStringCurrentClick = "Room Size"
                    showAlertForEditDeleteRoomApplienceUtility(mStringCurrentClick, getFacilityID)
                    // These fields are set after the chooser is shown. That still works, because
                    // the chooser's Edit callback reads them only later, when the user taps it.
                    // Null values become empty strings.
                    mStringGetRoomName = StaticValues.mArrayListRoom_Masters[position].r_name ?: ""
                    mStringGetRoomEight1 = StaticValues.mArrayListRoom_Masters[position].r_length ?: ""
                    mStringGetRoomArea = StaticValues.mArrayListRoom_Masters[position].r_size ?: ""
                    mStringGetRoomWidth = StaticValues.mArrayListRoom_Masters[position].r_width ?: ""
                    var str = "IDR " + getFacilityID
                    println(str)
                } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
                    MyApplication.instance?.trackEvent("Utility Screen", "click", "List item click")
                    // In the utility branch, the fields are filled before the chooser opens.
                    // ut_type_name is the value passed to the editor as "utype".
                    getFacilityID = StaticValues.mArrayListUtilityMasters[position].u_id
                    mStringGetUtilityType = StaticValues.mArrayListUtilityMasters[position].ut_type_name ?: ""
                    mStringGetUtilityAccNO = StaticValues.mArrayListUtilityMasters[position].u_accno ?: ""
                    mStringGetUtilityName = StaticValues.mArrayListUtilityMasters[position].u_name ?: ""
                    mStringGetUtilityPay = StaticValues.mArrayListUtilityMasters[position].u_pay ?: ""
                    mStringGetUtilityPhoneNo = StaticValues.mArrayListUtilityMasters[position].u_phone ?: ""
                    var str2 = "Uti"
                    showAlertForEditDeleteRoomApplienceUtility(str2, getFacilityID)
                } else {
                    MyApplication.instance?.trackEvent("Appliance Screen", "click", "List item click")
                    // The edit bundle's "aname" comes from a_name, while the row title in
                    // ApplienceAdapter shows app_name.
                    getFacilityID = StaticValues.mArrayListAppliance_Masters[position].a_id
                    mStringGetApplianceDetail = StaticValues.mArrayListAppliance_Masters[position].a_detail ?: ""
                    mStringGetApplianceModelNo = StaticValues.mArrayListAppliance_Masters[position].a_model ?: ""
                    mStringGetApplianceYear = StaticValues.mArrayListAppliance_Masters[position].a_year ?: ""
                    mStringGetApplianceType = StaticValues.mArrayListAppliance_Masters[position].a_name ?: ""
                    var str3 = "Appi"
                    showAlertForEditDeleteRoomApplienceUtility(str3, getFacilityID)
                }
            }
        }
        return binding!!.root

    }

    /**
     * Back from this screen always replaces content_frame with a new FragmentAddProperty and
     * pushes that onto the back stack. It does not pop the current entry.
     */
    private fun onBackKeyAction() {
        val manager = requireActivity().supportFragmentManager
        manager.beginTransaction().replace(R.id.content_frame, FragmentAddProperty()).addToBackStack(null).commit()
    }

    /**
     * Only a back key release is acted on; every other key returns false and passes through. For a
     * back release from the length, size or width field, focus goes to the root first and then
     * onBackKeyAction runs. The name field only shows a toast. A back release from any other view
     * is consumed by returning true.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_room_length -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_room_name -> {
                    Toast.makeText(requireActivity(), "True", Toast.LENGTH_SHORT).show()
                }
                R.id.edt_room_size -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_room_width -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        // The handled field cases also reach this line, so their back event is reported as not
        // consumed after the action has run.
        return false
    }

    /**
     * Reports a screen view named after the current mode. Every flag other than "Room" and "Uti"
     * is reported as the appliances screen.
     */
    override fun onResume() {
        super.onResume()
        if (StaticValues.mStringModeRAU.equals("Room", true)) {
            MyApplication.instance?.trackScreenView("Room Size Screen")
        } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
            MyApplication.instance?.trackScreenView("Utilities Screen")
        } else {
            MyApplication.instance?.trackScreenView("Appliances Screen")
        }
    }

    /**
     * Unregisters the call listener before the fragment goes away, so a later call-state change
     * does not reach a fragment that has been destroyed.
     */
    override fun onDestroy() {
        stopPhoneCallListener()
        super.onDestroy()
    }

    /**
     * Safe to call repeatedly. With no listener registered, it returns at once. Registering the
     * same listener with LISTEN_NONE stops all callbacks to it. If the fragment is not attached,
     * only the field is cleared.
     */
    private fun stopPhoneCallListener() {
        val listener = mPhoneCallListener ?: return
        val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
        mPhoneCallListener = null
    }

    /**
     * Builds a two-item chooser; which 0 is Edit and which 1 is Delete. getCommonID is compared
     * with each row's id by Kotlin ==, so a null id would match rows whose id is also null.
     */
    fun showAlertForEditDeleteRoomApplienceUtility(mStringCurrentMode: String, getCommonID: String?) {
        // setup the alert builder

// add a list
        val animals = arrayOf<CharSequence>("Edit", "Delete")
        // The callbacks below run when the user taps an item, so they read the mode and field
        // values of the row tapped last.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose Option")
        builder.setItems(animals) { dialog, which ->
            when (which) {
                0 -> {
                    // Room edit passes the row values under "rname", "width", "length", "area" and
                    // "rid", plus "mode"="edit" and "cat"="room". The list is hidden and the add
                    // form is shown before the transaction replaces this screen.
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        MyApplication.instance?.trackEvent("Room Size Screen", "click", "Edit Button")

                        binding!!.sclAddRoomSize!!.visibility = View.VISIBLE
                        binding!!.listApplianceUtility!!.visibility = View.GONE
                        val mStringMode = "edit"
                        val mBundle = Bundle()
                        mBundle.putString("mode", mStringMode)
                        mBundle.putString("cat", "room")
                        mBundle.putString("rname", mStringGetRoomName)
                        mBundle.putString("width", mStringGetRoomWidth)
                        mBundle.putString("length", mStringGetRoomEight1)
                        mBundle.putString("area", mStringGetRoomArea)
                        mBundle.putString("rid", getCommonID)
                        // Arguments are set on the instance made in onCreateView, which then
                        // replaces this fragment in content_frame. Adding to the back stack lets
                        // the back button return here.
                        mFragmentRAUAddEdit!!.setArguments(mBundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    } else if (mStringCurrentMode.equals("Appi", true)) {
                        MyApplication.instance?.trackEvent("Appliance Screen", "click", "Edit Button")

                        val mStringMode = "edit"
                        val mBundle = Bundle()
                        mBundle.putString("mode", mStringMode)
                        mBundle.putString("cat", "appi")
                        mBundle.putString("aname", mStringGetApplianceType)
                        mBundle.putString("model", mStringGetApplianceModelNo)
                        mBundle.putString("year", mStringGetApplianceYear)
                        mBundle.putString("detail", mStringGetApplianceDetail)
                        mBundle.putString("aid", getCommonID)
                        mFragmentRAUAddEdit!!.setArguments(mBundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    } else if (mStringCurrentMode.equals("Uti", true)) {
                        MyApplication.instance?.trackEvent("Utility Screen", "click", "Edit Button")

                        val mStringMode = "edit"
                        val mBundle = Bundle()
                        mBundle.putString("mode", mStringMode)
                        mBundle.putString("cat", "uti")
                        mBundle.putString("utype", mStringGetUtilityType)
                        mBundle.putString("uname", mStringGetUtilityName)
                        mBundle.putString("acc", mStringGetUtilityAccNO)
                        mBundle.putString("phno", mStringGetUtilityPhoneNo)
                        mBundle.putString("pay", mStringGetUtilityPay)
                        mBundle.putString("uid", getCommonID)
                        mFragmentRAUAddEdit!!.setArguments(mBundle)
                        val manager = requireActivity().supportFragmentManager
                        manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                    }
                }
                // Delete asks for a yes/no confirmation first. Choosing No, or cancelling the
                // dialog, leaves the list unchanged.
                1 -> {
                    counterClick = 3
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        MyApplication.instance?.trackEvent("Room Size Screen", "click", "Delete Button")

                        val builder1 = AlertDialog.Builder(requireActivity())
                        builder1.setTitle("Validation Error")
                        builder1.setMessage("Are you sure you want to delete this " + "room size?")
                                .setCancelable(true)
                                .setPositiveButton("Yes") { dialog, id ->
                                    dialog.cancel()
                                    println("getCommonID "+ getCommonID)
                                    // Matches are collected first and removed afterwards. Calling
                                    // remove inside the for-each over the same ArrayList would
                                    // throw ConcurrentModificationException. Every row with that
                                    // id is removed, so duplicate ids all go at once.
                                    val arrayList1 = ArrayList<RoomData>()
                                        for (i in StaticValues.mArrayListRoom_Masters) {
                                            if (i.r_id == getCommonID) {
                                                arrayList1.add(i)
                                            }
                                        }

                                         // This changes the shared StaticValues list, so every
                                         // other screen that reads it also sees the row as gone.
                                         StaticValues.mArrayListRoom_Masters.removeAll(arrayList1)

                                    Toast.makeText(requireActivity(), "Room size deleted successfully.", Toast.LENGTH_LONG).show()
                                    // A new adapter is set over the shortened list so the ListView
                                    // redraws with the new count.
                                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), StaticValues.mArrayListRoom_Masters)
                                    binding!!.listApplianceUtility!!.adapter = mRoomSizeAdapter
                                    // When the last room is removed, the info text is made
                                    // visible. Its text is whatever onCreateView set, which is the
                                    // empty-list message only if the list was empty when the view
                                    // was built.
                                    if (StaticValues.mArrayListRoom_Masters.size == 0) {
                                        binding!!.txtRauInfo!!.visibility = View.VISIBLE
                                    }
                                }
                                .setNegativeButton("No") { dialog, id ->
                                }
                        val alert11 = builder1.create()
                        alert11.show()
                    } else if (mStringCurrentMode.equals("Appi", true)) {
                        MyApplication.instance?.trackEvent("Appliance Screen", "click", "Delete Button")

                        val builder1 = AlertDialog.Builder(requireActivity())
                        builder1.setTitle("Validation Error")
                        builder1.setMessage("Are you sure you want to delete this " + "appliance?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog, id ->
                                dialog.cancel()
                                // Same two-step removal for appliances. No row matches if the id
                                // is not found, and the list is then left as it was.
                                val arrayList1 = ArrayList<ApplienceData>()
                                for (i in StaticValues.mArrayListAppliance_Masters) {
                                    if (i.a_id == getCommonID) {
                                        arrayList1.add(i)
                                    }
                                }

                                StaticValues.mArrayListAppliance_Masters.removeAll(arrayList1)
                                Toast.makeText(requireActivity(), "Appliance deleted successfully.", Toast.LENGTH_LONG).show()
                                // Rebuilding the adapter refreshes the rows; this branch does not
                                // change the info text.
                                mApplianceAdapter = ApplienceAdapter(requireActivity(), StaticValues.mArrayListAppliance_Masters)
                                binding!!.listApplianceUtility!!.adapter = mApplianceAdapter
                            }
                            .setNegativeButton("No") { dialog, id ->
                            }
                        val alert11 = builder1.create()
                        alert11.show()
                    } else if (mStringCurrentMode.equals("Uti", true)) {
                        MyApplication.instance?.trackEvent("Utility Screen", "click", "Delete Button")

                        val builder1 = AlertDialog.Builder(requireActivity())
                        builder1.setTitle("Validation Error")
                        builder1.setMessage("Are you sure you want to delete this " + "utility?")
                            .setCancelable(true)
                            .setPositiveButton("Yes") { dialog, id ->
                                dialog.cancel()
                                // Same two-step removal for utilities, by u_id.
                                val arrayList1 = ArrayList<UtilityData>()
                                for (i in StaticValues.mArrayListUtilityMasters) {
                                    if (i.u_id == getCommonID) {
                                        arrayList1.add(i)
                                    }
                                }
                                StaticValues.mArrayListUtilityMasters.removeAll(arrayList1)

                                Toast.makeText(requireActivity(), "Utility deleted successfully.", Toast.LENGTH_LONG).show()
                                // The info text is shown here before the adapter is replaced,
                                // which is the reverse of the room branch's order.
                                if (StaticValues.mArrayListUtilityMasters.size == 0) {
                                    binding!!.txtRauInfo!!.visibility = View.VISIBLE
                                }
                                mUtilityAdapter = UtilityAdapter(requireActivity(), StaticValues.mArrayListUtilityMasters)
                                binding!!.listApplianceUtility!!.adapter = mUtilityAdapter
                            }
                            .setNegativeButton("No") { dialog, id ->
                            }
                        val alert11 = builder1.create()
                        alert11.show()
                    }
                }
            }
        }
        // Only the chooser is shown here; the confirmation dialogs are created inside its Delete
        // callback.
        val alert = builder.create()
        alert.show()
    }

    /**
     * Adds nothing to the default behaviour.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Inflates the shared menu and hides terms, policy, export, add-new and feedback, showing only
     * add_save from that group. Items not named here keep the visibility set in the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.export_data).setVisible(false)
        menu.findItem(R.id.add_new_item).setVisible(false)
        menu.findItem(R.id.add_save).setVisible(true)
        menu.findItem(R.id.action_feedback).setVisible(false)
    }

    /**
     * Navigation items replace content_frame and push onto the back stack. Link and about items
     * start a new activity. Unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Add mode sends only "mode"="add" and the category ("room", "uti" or "appi"), so the
            // editor receives no row values or id. The "Ame" flag falls into the appliance case
            // here.
            R.id.add_save -> {
                if (StaticValues.mStringModeRAU.equals("Room", true)) {
                    val mStringMode = "add"
                    val mBundle = Bundle()
                    mBundle.putString("mode", mStringMode)
                    mBundle.putString("cat", "room")
                    mFragmentRAUAddEdit!!.setArguments(mBundle)
                    MyApplication.instance?.trackEvent("Room Size Screen", "click", "Add Button")
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                } else if (StaticValues.mStringModeRAU.equals("Uti", true)) {
                    MyApplication.instance?.trackEvent("Utility Screen", "click", "Add Button")
                    val mStringMode = "add"
                    val mBundle = Bundle()
                    mBundle.putString("mode", mStringMode)
                    mBundle.putString("cat", "uti")
                    mFragmentRAUAddEdit!!.setArguments(mBundle)
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                } else {
                    MyApplication.instance?.trackEvent("Appliance Screen", "click", "Add Button")
                    val mStringMode = "add"
                    val mBundle = Bundle()
                    mBundle.putString("mode", mStringMode)
                    mBundle.putString("cat", "appi")
                    mFragmentRAUAddEdit!!.setArguments(mBundle)
                    val manager = requireActivity().supportFragmentManager
                    manager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit!!).addToBackStack(null).commit()
                }
                return true
            }
            // Opens a new FragmentDashboard each time. The back stack grows by one entry on every
            // tap.
            R.id.action_dasbboard -> {
                val manager = requireActivity().supportFragmentManager
                manager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }
            // Terms and policy are hidden in this screen's menu but still handled, and each opens
            // a browser view.
            R.id.terms -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/terms-of-service/"))
                startActivity(intent)
                return true
            }
            R.id.policy -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/privacy-policy/"))
                startActivity(intent)
                return true
            }
            R.id.action_help -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyapp.example/help"))
                startActivity(intent)
                return true
            }
            // Opens ActivityVersion as a separate activity on top of the host.
            R.id.about -> {
                val intent = Intent(requireActivity(), ActivityVersion::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
                return true
            }
        }
        // Returns false unless the superclass handles the item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class, so it can call requireActivity and startActivity of the enclosing fragment.
     * It tracks one call: OFFHOOK sets the flag, and the next IDLE while the flag is set
     * relaunches the app.
     */
    inner class PhoneCallListener : PhoneStateListener() {

        /**
         * Set to true by OFFHOOK and cleared after the relaunch. An IDLE seen before any OFFHOOK
         * therefore does nothing but log.
         */
        var isPhoneCalling = false

        var LOG_TAG = "LOGGING 123"

        /**
         * RINGING only logs the number. Example sequence: IDLE (no action), OFFHOOK (flag set),
         * IDLE (relaunch, flag cleared).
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
                // run when class initial and phone call ended, need detect flag from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                // Relaunches the package's launcher activity. FLAG_ACTIVITY_CLEAR_TOP brings that
                // activity to the top of its task and finishes any activities above it there.
                if (isPhoneCalling) {

                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // Clearing the flag means a later IDLE does not relaunch again unless another
                    // OFFHOOK happens first.
                    isPhoneCalling = false
                }

            }
        }
    }

    /**
     * Appliance rows. getItem returns the position, not the data object, so callers index the
     * shared list themselves.
     */
    inner class ApplienceAdapter(var mActivity: FragmentActivity, var list: ArrayList<ApplienceData>) : BaseAdapter() {

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * A new row is inflated on every call and convertView is not reused. The five text views
         * are looked up by id each time.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val inflater = mActivity.layoutInflater
            // Inflating with a null parent means the layout parameters of the row's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt_app_name = convertView.findViewById<View>(R.id.row_applience_one) as TextView
            txt_app_name.typeface = typeFaceBold
            val txt_model_no = convertView.findViewById<View>(R.id.row_applience_two) as TextView
            txt_model_no.typeface = typeFaceRegular


            val txt_year = convertView.findViewById<View>(R.id.row_applience_three) as TextView
            txt_year.typeface = typeFaceRegular
            val txt_detail = convertView.findViewById<View>(R.id.row_applience_four) as TextView
            txt_detail.typeface = typeFaceRegular
            val txt_not = convertView.findViewById<View>(R.id.row_applience_five) as TextView
            txt_not.typeface = typeFaceRegular
            txt_not.visibility = View.GONE


            // The title uses app_name in upper case by the default locale. A null app_name fails
            // at the !! operator.
            txt_app_name.text = list[position].app_name!!.uppercase(Locale.getDefault())

            // The equals here accepts null. Only an empty string gives "N/A"; a null value does
            // not equal "" and goes to the else branch.
            if (list[position].a_model.equals("", ignoreCase = true)) {
                txt_model_no.text = Html.fromHtml("<b>Model Name / No : </b>N/A")
            } else {
                txt_model_no.text = Html.fromHtml("<b>Model Name / No : </b>" + list[position].a_model)
            }
            if (list[position].a_year.equals("", ignoreCase = true)) {
                txt_year.text = Html.fromHtml("<b>Year : </b>N/A")
            } else {
                txt_year.text = Html.fromHtml("<b>Year : <b/>" + list[position].a_year)
            }
            if (list[position].a_detail.equals("", ignoreCase = true)) {
                txt_detail.text = Html.fromHtml("<b>Detail : </b>N/A")
            } else {
                txt_detail.text = Html.fromHtml("<b>Detail : </b>" + list[position].a_detail)
            }

            return convertView
        }
    }

    /**
     * Room rows, with the same adapter pattern as ApplienceAdapter. The fifth text view is hidden.
     */
    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<RoomData>) : BaseAdapter() {

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Length, width and size each show "N/A" when empty; otherwise the value is followed by a
         * space and mStringGetSizeUnit. Example: r_size "120" with unit "sq ft" shows "Size :  120
         * sq ft".
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val convertView: View
            val inflater = mActivity.layoutInflater
            convertView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt_room_name = convertView.findViewById<View>(R.id.row_applience_one) as TextView
            txt_room_name.typeface = typeFaceBold

            val txt_length = convertView.findViewById<View>(R.id.row_applience_two) as TextView
            txt_length.typeface = typeFaceRegular


            val txt_wifth = convertView.findViewById<View>(R.id.row_applience_three) as TextView
            txt_wifth.typeface = typeFaceRegular
            val txt_size = convertView.findViewById<View>(R.id.row_applience_four) as TextView
            txt_size.typeface = typeFaceRegular
            val txt_not_def = convertView.findViewById<View>(R.id.row_applience_five) as TextView
            txt_not_def.typeface = typeFaceRegular
            txt_not_def.visibility = View.GONE
            // A null r_name fails at the !! operator here.
            txt_room_name.text = list[position].r_name!!.uppercase(Locale.getDefault())
            if (list[position].r_length.equals("", ignoreCase = true)) {
                txt_length.text = Html.fromHtml("<b>Length :</b> N/A")
            } else {
                txt_length.text = Html.fromHtml("<b>Length : </b>" + list[position].r_length + " " + mStringGetSizeUnit)
            }
            if (list[position].r_width.equals("", ignoreCase = true)) {
                txt_wifth.text = Html.fromHtml("<b>Width :</b> N/A")
            } else {
                txt_wifth.text = Html.fromHtml("<b>Width : </b>" + list[position].r_width + " " + mStringGetSizeUnit)
            }
            if (list[position].r_size.equals("", ignoreCase = true)) {
                txt_size.text = Html.fromHtml("<b>Size : </b>N/A ")
            } else {
                txt_size.text = Html.fromHtml("<b>Size : </b> " + list[position].r_size + " " + mStringGetSizeUnit)
            }


            return convertView
        }
    }

    /**
     * Utility rows use all five text views. The fifth shows the tenant's pay share and is never
     * hidden.
     */
    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<UtilityData>) : BaseAdapter() {

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Besides showing the data, each row's phone view gets a click listener that captures this
         * row's position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val inflater = mActivity.layoutInflater
            convertView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt_room = convertView.findViewById<View>(R.id.row_applience_one) as TextView
            txt_room.typeface = typeFaceBold


            val txt_utility_account_name = convertView.findViewById<View>(R.id.row_applience_two) as TextView
            txt_utility_account_name.typeface = typeFaceRegular
            val txt_utility_account_no = convertView.findViewById<View>(R.id.row_applience_three) as TextView
            txt_utility_account_no.typeface = typeFaceRegular


            val txt_phone_no = convertView.findViewById<View>(R.id.row_applience_four) as TextView
            txt_phone_no.typeface = typeFaceRegular
            val txt_pay_percent = convertView.findViewById<View>(R.id.row_applience_five) as TextView
            txt_pay_percent.typeface = typeFaceRegular
            // uti_name is used without a null check, both in the title and in the pay line.
            txt_room.text = list[position].uti_name.uppercase(Locale.getDefault())

            // The pay line is always filled. Example: uti_name "Water" and u_pay "50" give "Tenant
            // Pay Water : 50 % ".
            txt_pay_percent.text = Html.fromHtml("<b>Tenant Pay " + list[position].uti_name + " : </b>" + list[position].u_pay + " % ")
            // Name, account number and phone each fall back to "N/A" only for an empty string.
            if (list[position].u_name.equals("", ignoreCase = true)) {
                txt_utility_account_name.text = Html.fromHtml("<b>Name : </b>N/A")
            } else {
                txt_utility_account_name.text = Html.fromHtml("<b>Name : </b>" + list[position].u_name)
            }
            if (list[position].u_accno.equals("", ignoreCase = true)) {
                txt_utility_account_no.text = Html.fromHtml("<b>Account No : </b>N/A ")
            } else {
                txt_utility_account_no.text = Html.fromHtml("<b>Account No : </b>" + list[position].u_accno)
            }
            if (list[position].u_phone.equals("", ignoreCase = true)) {
                txt_phone_no.text = Html.fromHtml("<b>Phone No: </b>N/A ")
            } else {
                txt_phone_no.text = Html.fromHtml("<b>Phone No: </b>" + list[position].u_phone)
            }

            // An empty phone number shows a dialog instead of dialing. Otherwise a new call-state
            // listener replaces the one of an earlier tap before the dialer opens.
            txt_phone_no.setOnClickListener {
                // The listener reads the list at the moment of the click, not when the row was
                // drawn.
                if (list[position].u_phone.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
                } else {
                    // Unregistering first keeps at most one registered listener, so an earlier
                    // tap's listener cannot also relaunch the app.
                    stopPhoneCallListener()
                    val phoneCallListener = PhoneCallListener()
                    mPhoneCallListener = phoneCallListener
                    val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // After registration the listener receives call-state changes until
                    // stopPhoneCallListener runs.
                    telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                    // ACTION_DIAL opens the dialer with the number filled in, and the user still
                    // has to start the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + list[position].u_phone)
                    startActivity(callIntent)
                }
            }

            // The row is returned with all texts and the click listener set.
            return convertView
        }
    }
}
