/*
 * Edits one existing property, the one whose id is FragmentPropertyDetail.GetPropertId, and sends
 * it back in a single property/edit request. A fresh open clears the shared StaticValues room,
 * appliance, utility, amenity and unit lists and requests the property detail through repoImp, and
 * a country choice then requests that country's states. Before a RAU screen opens, openRau writes
 * the form into the loaded detail and parks it in the companion. When the view is created again
 * under a matching mode and property id, onCreateView calls restoreForm instead of reloading. New
 * images are saved as JPEG files in a scratch folder and listed beside the stored ones.
 * saveProperty flattens the form, the shared lists and the new image paths into one map of indexed
 * keys.
 */
package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.ApplienceData
import parser.CountryData
import parser.GetCountry
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.GetState
import parser.ImageData
import parser.RoomData
import parser.StateData
import parser.UnitData
import parser.UnitName
import parser.UtilityData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutEditProperty1Binding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import retrofit.showPermissionRedirectionPopup

/**
 * Edits the property FragmentPropertyDetail.GetPropertId: loads it (property/detail, country and
 * state lists), edits its fields, units, images, and its rooms, appliances, utilities and amenities
 * on the RAU screens, and saves all with property/edit. The form is kept in the companion while
 * one of the RAU screens is open, the way FragmentAddProperty keeps its own.
 */
class FragmentEditProperty : Fragment() {

    /**
     * Companion state lives outside any one view, so it is still there when this screen's view is
     * created again after a RAU screen. It holds the parked form and the directory helper.
     */
    companion object {
        // The detail as loaded, with the form's fields written back into property_master[0] when
        // a RAU screen opens; null when no edit is under way.
        var tempDetail: GetPropertyDetal? = null
        /**
         * The advertisement note and the rent text are parked here rather than in
         * property_master[0]. openRau writes them and restoreForm reads them back into their
         * fields.
         */
        var tempPnote2 = ""
        var tempPrent = ""

        /**
         * Deletes depth first: each file is deleted and each subdirectory is emptied before the
         * directory itself is deleted, because File.delete fails on a non-empty directory.
         * Failures on children are ignored, and only the result of deleting path itself is
         * returned.
         */
        fun deleteDirectory(path: File?): Boolean {
            if (path == null) return false
            if (path.exists()) {
                // listFiles returns null for a plain file or an unreadable directory, so the safe
                // call skips the loop and only path itself is deleted.
                path.listFiles()?.forEach {
                    if (it.isDirectory) deleteDirectory(it) else it.delete()
                }
            }
            // Returns false for a path that does not exist, since File.delete reports false when
            // there is nothing to delete.
            return path.delete()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. getStateList checks it before it
     * touches the views.
     */
    var binding: LayoutEditProperty1Binding? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Read from the "secratekey" preference in onCreateView and sent as "accsesskey" with the
     * detail, image removal and edit requests.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Built on first use, which calls requireActivity, so it must first be touched while the
     * fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Set by the detail response or by restoreForm. openRau and saveProperty do nothing useful
     * while it is null or its property_master is empty.
     */
    var mGetPropertyDetail: GetPropertyDetal? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetCountry: GetCountry? = null
    var mCountryAdapter: CountryAdapter? = null
    var mGetState: GetState? = null
    var mStateAdapte: StateAdapte? = null
    var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    /**
     * Index 0 is a placeholder that saveProperty rejects. The selected label itself becomes
     * p_type, and getIndexFromCAElement matches a loaded p_type against these exact strings,
     * falling back to index 0 when nothing matches.
     */
    var proType = arrayOf("Select Building Type", "Residential", "Commercial", "Industrial", "Other")
    /**
     * Position 0 maps to unit_type "0" and hides the unit section; position 1 maps to "1" and
     * shows it.
     */
    var units = arrayOf("Single Unit", "Multi Unit")

    var mStringCopyProName = ""
    var mStringGetCountry = ""
    var mStringGetState = ""
    var mStringGetProType = ""
    /**
     * "0" for single unit, "1" for multi unit, as set by the unit spinner.
     */
    var mStringUnitType = "0"
    /**
     * Fallbacks sent when the bathroom or bedroom field is empty. The detail response sets them to
     * "00" when the server holds "0.0".
     */
    var mStringGetBathroom = "0"
    var mStringGetBedroom = "0"
    var mStringGetRented = "No"
    /**
     * Date in yyyy-MM-dd form from the picker, for example "2021-03-05".
     */
    var mStringPurchaseDate = ""
    var rentedClick = false
    /**
     * Last picked year, month (1-based) and day. A year of 0 means nothing was picked yet, so the
     * picker opens on today.
     */
    var pdy = 0
    var pdm = 0
    var pdd = 0
    /**
     * Unit count reported by the server. Units added during this edit sit in
     * StaticValues.mArrayListTotlaUnitName, and the shown total and the plan limit both add the
     * two.
     */
    var unitcount = 0
    /**
     * Set to the image count after a load or restore.
     */
    var counterImages = 0
    var getFacilityID = 0

    /**
     * Every image in the pager. Stored images carry a pi_id, and images added on this screen have
     * an empty pi_id and a local file path in p_path.
     */
    var mArrayListUt: ArrayList<UnitData>? = ArrayList()
    /**
     * Same objects as above; see mArrayListImageDatas.
     */
    var mArrayListImageDatas: ArrayList<ImageData>? = ArrayList()
    /**
     * Local file paths of new images only. These are what saveProperty uploads, and
     * onActivityResult sums their sizes for the storage limit.
     */
    var mArrayListImageString: ArrayList<String>? = ArrayList()
    // The rows sent with the last save; cleared once the server has taken them.
    var mArrayListRoom_Masters: ArrayList<RoomData>? = ArrayList()
    var mArrayListAppliance_Masters: ArrayList<ApplienceData>? = ArrayList()
    var mArrayListUtilityMasters: ArrayList<UtilityData>? = ArrayList()
    /**
     * Scratch folder for captured and picked images. It is wiped when the view is created and when
     * the back key leaves the screen.
     */
    var subMediaDir: File? = null
    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private val requestGallery = 1
    private val requestCamera = 3

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the fragment resumes.
        MyApplication.getInstance()?.trackScreenView("Property Edit screen")
    }

    /**
     * Wires every control first and only then decides between restoring a parked form and loading
     * afresh, so that the listeners are already in place when either path selects spinner items.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutEditProperty1Binding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        (activity as? DrawerActivity)?.setActionBarTitle("Edit Property")
        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempRental")
        // Wiping here matches openRau, which parks only stored images. Files for new images are
        // not kept across a RAU screen.
        deleteDirectory(subMediaDir)

        // Html.fromHtml renders the red asterisk that marks these four fields as required.
        binding!!.txtProTitle.text = Html.fromHtml("Property Name <font color='#EE0000'> * </font>")
        binding!!.txtProAddressTitle.text = Html.fromHtml("Address <font color='#EE0000'> * </font>")
        binding!!.txtCityTitle.text = Html.fromHtml("City <font color='#EE0000'> * </font>")
        binding!!.txtZipTitle.text = Html.fromHtml("Postal/Zip Code <font color='#EE0000'> * </font>")
        // Only the exact value "ft" gives the Sq.Ft hint; any other unit gives Sq.M.
        binding!!.inputLayout10.hint = if (StaticValues.mStringSizeUnit.equals("ft")) "Sq.Ft" else "Sq.M"

        mPropertyTypeAdapter = PropertyTypeAdapter(proType)
        binding!!.edtProType.adapter = mPropertyTypeAdapter
        binding!!.spnSingleMulType.adapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, units)

        // Stores the label text rather than the position, so "Residential" and not 1 is what
        // saveProperty sends.
        binding!!.edtProType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetProType = proType[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnSingleMulType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any position other than 0 counts as multi unit.
                mStringUnitType = if (position == 0) "0" else "1"
                binding!!.l2Unit.visibility = if (position == 0) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // position indexes StaticValues.mArrayListCountryDatas, the list the adapter was built on.
        binding!!.edtProCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The id is read from StaticValues.mArrayListCountryDatas by position, so that
                // list must be in the same order as the spinner's entries.
                mStringGetCountry = StaticValues.mArrayListCountryDatas[position].id.orEmpty()
                // An id of "0", in any case, shows the free-text province field and requests no
                // states. When the device is offline, a dialog appears and the state views stay as
                // they were.
                if (!mStringGetCountry.equals("0", true)) {
                    if (mAllMethods!!.check_Internet()) {
                        getStateList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not found", "OK")
                    }
                } else {
                    binding!!.llSpnState.visibility = View.GONE
                    binding!!.edtProProvince.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnProState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads StaticValues.mArrayListStateDatas by position, so that list must match the
                // state spinner's order.
                mStringGetState = StaticValues.mArrayListStateDatas[position].state_id.orEmpty()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.txtRented.setOnClickListener {
            // Each tap flips the flag, and the flag drives both the text sent as p_isrent and the
            // label shown.
            rentedClick = !rentedClick
            mStringGetRented = if (rentedClick) "Yes" else "No"
            binding!!.txtRented.text = if (rentedClick) "Rented" else "Vacant"
        }
        binding!!.edtProPurchaseDate.setOnClickListener {
            val now = java.util.Calendar.getInstance()
            // The Calendar month and the picker month are 0-based while pdm is 1-based, so pdm - 1
            // is passed back. For example, picking 5 March 2021 gives m = 2, so pdm becomes 3 and
            // the date becomes "2021-03-05".
            DatePickerDialog(requireActivity(), { _, y, m, d ->
                pdy = y
                pdm = m + 1
                pdd = d
                mStringPurchaseDate = String.format("%04d-%02d-%02d", y, m + 1, d)
                binding!!.edtProPurchaseDate.setText(mStringPurchaseDate)
            }, if (pdy > 0) pdy else now[java.util.Calendar.YEAR], if (pdy > 0) pdm - 1 else now[java.util.Calendar.MONTH],
                if (pdy > 0) pdd else now[java.util.Calendar.DAY_OF_MONTH]).show()
        }
        binding!!.txtAddUnit.setOnClickListener { addUnit() }
        binding!!.btnAddBuildingImages.setOnClickListener { pickImage() }
        binding!!.imgAddGallery.setOnClickListener { pickImage() }
        binding!!.btnDeleteGal.setOnClickListener { deleteCurrentImage() }

        // The mode strings given here must match the list in onCreateView's returning check,
        // spelling included ("Applicance"), or coming back reloads from the server instead of
        // restoring.
        binding!!.roomSize.setOnClickListener { openRau("Room", FragmentRAUProeprtyDetailList()) }
        binding!!.appli.setOnClickListener { openRau("Applicance", FragmentRAUProeprtyDetailList()) }
        binding!!.utility.setOnClickListener { openRau("Uti", FragmentRAUProeprtyDetailList()) }
        // Amenities open the edit screen directly, with arguments mode "add" and cat "ame",
        // instead of the list screen.
        binding!!.amenity.setOnClickListener {
            val amenities = FragmentRAUPropertyDetailEdit()
            val bundle = Bundle()
            bundle.putString("mode", "add")
            bundle.putString("cat", "ame")
            amenities.arguments = bundle
            openRau("Ame", amenities)
        }

        // The root must be focusable and hold focus to receive key events, including the back key.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Only the key-up of back is consumed. The key-down returns false and passes on, so
        // onBackKeyAction runs once per press.
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyAction()
                return@setOnKeyListener true
            }
            false
        }

        // All three must hold: a parked detail with a property_master entry, the same property id
        // (compared as text), and a mode naming one of the four RAU screens, ignoring case. For
        // example, a detail parked for property 12 while GetPropertId is 15 leads to a fresh load.
        val returning = tempDetail != null && tempDetail!!.property_master.isNotEmpty() &&
                tempDetail!!.property_master[0].p_id == FragmentPropertyDetail.GetPropertId.toString() &&
                listOf("Room", "Uti", "Applicance", "Ame").any { StaticValues.mStringModeRAU.equals(it, true) }
        if (returning) {
            restoreForm()
        } else {
            // A new edit: the shared lists are filled afresh from the detail.
            tempDetail = null
            // These shared lists are what saveProperty sends for rooms, appliances, utilities and
            // amenities, so leftovers from another property must not survive into this edit.
            StaticValues.mArrayListRoom_Masters.clear()
            StaticValues.mArrayListAppliance_Masters.clear()
            StaticValues.mArrayListUtilityMasters.clear()
            StaticValues.mArrayListgTempAmeyCheckeds.clear()
            StaticValues.mArrayListAmenityCheckeds.clear()
            StaticValues.mArrayListTotlaUnitName = ArrayList()
            StaticValues.mStringAdditonaAme = ""
            // When offline, nothing is loaded, so openRau and saveProperty stay blocked until the
            // view is opened again online.
            if (mAllMethods!!.check_Internet()) {
                getPropertyDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
        }
        return binding!!.root
    }

    /**
     * Drops the view binding so the destroyed view can be freed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Back from a RAU screen: the form as it was left, then the country and state lists again. */
    private fun restoreForm() {
        // The parked object itself becomes the working detail, so a later openRau writes into the
        // same instance.
        mGetPropertyDetail = tempDetail
        val p = tempDetail!!.property_master[0]
        binding!!.edtProName.setText(p.p_name)
        binding!!.edtProAddress.setText(p.p_address)
        binding!!.edtProCity.setText(p.p_city)
        binding!!.edtProZip.setText(p.p_zipcode)
        binding!!.edtProNote.setText(p.p_note)
        binding!!.edtProNoteAdvt.setText(tempPnote2)
        binding!!.edtProPurchase.setText(p.purchase_price)
        binding!!.edtProDownPay.setText(p.down_payment)
        binding!!.edtProPurchaseDate.setText(p.purchase_date)
        binding!!.edtProSqrt.setText(p.p_size)
        binding!!.edtProBed.setText(p.p_bedroom)
        binding!!.edtProBath.setText(p.p_bathroom)
        binding!!.edtProRent.setText(tempPrent)
        binding!!.edtProProvince.setText(p.state_name)
        mStringPurchaseDate = p.purchase_date.orEmpty()
        mStringGetRented = p.p_isrent
        rentedClick = mStringGetRented.equals("Yes", true)
        binding!!.txtRented.text = if (rentedClick) "Rented" else "Vacant"
        mStringCopyProName = p.p_name.orEmpty()
        mStringGetCountry = p.p_country.orEmpty()
        mStringGetState = p.p_state.orEmpty()
        // p_type is matched by label. An unknown value selects the placeholder, which saveProperty
        // then rejects.
        binding!!.edtProType.setSelection(getIndexFromCAElement(mPropertyTypeAdapter, p.p_type.orEmpty()))
        binding!!.spnSingleMulType.setSelection(if (p.unit_type.equals("1", true)) 1 else 0)
        // A null or non-numeric count becomes 0. The shown total adds the units added during this
        // edit, for example 3 + 2 gives "5 unit added."
        unitcount = p.unit_count?.toIntOrNull() ?: 0
        binding!!.txtShowUnit.text = "" + (unitcount + StaticValues.mArrayListTotlaUnitName.size) + " unit added."
        // Only stored images come back, because openRau kept only entries with a pi_id.
        mArrayListImageDatas = ArrayList(tempDetail!!.image_master)
        counterImages = mArrayListImageDatas!!.size
        showImages()
        if (mAllMethods!!.check_Internet()) {
            // The country list is requested again so the country spinner can be refilled in the
            // new view. The state spinner then follows the country selection.
            getCopyCountryList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
    }

    /** Keeps the form in the companion and opens a RAU screen under the given mode. */
    private fun openRau(mode: String, target: Fragment) {
        // The keyboard is hidden before the screen is replaced.
        mAllMethods!!.hideSoftKeyboard(requireActivity())
        val detail = mGetPropertyDetail
        // Without a loaded detail, no RAU screen opens and the mode is left unchanged.
        if (detail == null || detail.property_master.isEmpty()) return
        val p = detail.property_master[0]
        // The form text is written into the loaded property_master[0] in place, so the edits
        // survive the RAU screen without a reload.
        p.p_name = binding!!.edtProName.text.toString()
        p.p_address = binding!!.edtProAddress.text.toString()
        p.p_city = binding!!.edtProCity.text.toString()
        p.p_zipcode = binding!!.edtProZip.text.toString()
        p.p_note = binding!!.edtProNote.text.toString()
        p.purchase_price = binding!!.edtProPurchase.text.toString()
        p.down_payment = binding!!.edtProDownPay.text.toString()
        p.purchase_date = binding!!.edtProPurchaseDate.text.toString()
        p.p_size = binding!!.edtProSqrt.text.toString()
        p.p_bedroom = binding!!.edtProBed.text.toString()
        p.p_bathroom = binding!!.edtProBath.text.toString()
        p.state_name = binding!!.edtProProvince.text.toString()
        p.p_isrent = mStringGetRented
        p.p_country = mStringGetCountry
        p.p_state = mStringGetState
        p.p_type = mStringGetProType
        p.unit_type = mStringUnitType
        // Setting the current id guarantees that onCreateView's id check matches on the way back.
        p.p_id = FragmentPropertyDetail.GetPropertId.toString()
        // Images without a pi_id (new local files) are dropped here, and the scratch folder is
        // wiped when the view is recreated.
        detail.image_master = ArrayList(mArrayListImageDatas!!.filter { !it.pi_id.isNullOrEmpty() })
        tempPnote2 = binding!!.edtProNoteAdvt.text.toString()
        tempPrent = binding!!.edtProRent.text.toString()
        tempDetail = detail
        // onCreateView reads this mode to decide whether the returning view restores the parked
        // form.
        StaticValues.mStringModeRAU = mode
        // Added to the back stack, so leaving the RAU screen recreates this fragment's view, which
        // runs onCreateView again.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, target).addToBackStack(null).commit()
    }

    /**
     * Leaves the edit: temp files, mode and parked form are cleared so that the next open loads
     * afresh.
     */
    private fun onBackKeyAction() {
        deleteDirectory(subMediaDir)
        StaticValues.mStringModeRAU = ""
        tempDetail = null
        // Pushes a new FragmentPropertyDetail instead of popping the back stack.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, FragmentPropertyDetail()).addToBackStack(null).commit()
    }

    /**
     * Shares income_menu with other screens and hides the items this screen does not use.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Everything but save is hidden. The dashboard item is handled below and is left as the
        // menu resource sets it.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.save).isVisible = true
    }

    /**
     * Save runs the validation and upload. The dashboard item pushes FragmentDashboard.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                MyApplication.getInstance()?.trackEvent("Property Edit", "click", "Save Button")
                saveProperty()
                return true
            }
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /*-------property detail; PropertyDetailHandler fills the form and the shared RAU lists*/
    fun getPropertyDetail() {
        // lifecycleScope ties the call to the fragment's lifecycle, so the coroutine is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            repoImp.propertyDetail(hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to FragmentPropertyDetail.GetPropertId.toString()),
                true, PropertyDetailHandler(this@FragmentEditProperty))
        }
    }

    /*-------property detail again after an image is deleted: the form and its images only*/
    fun getPropertyAfterDetail() {
        // PropertyDetailResponseHandler refills the form and rebuilds the image list from the
        // server's image_master.
        lifecycleScope.launch {
            repoImp.propertyDetail(hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to FragmentPropertyDetail.GetPropertId.toString()),
                true, PropertyDetailResponseHandler(this@FragmentEditProperty))
        }
    }

    /**
     * The country request sends an empty parameter map.
     */
    fun getCopyCountryList() {
        lifecycleScope.launch {
            repoImp.loginCountry(HashMap(), true, CopyCountryListResponseHandler(this@FragmentEditProperty))
        }
    }

    /**
     * The callback runs for both success and error. The view changes apply only on success with a
     * live binding, and the response is then always passed on to StateListResponseHandler.
     */
    fun getStateList() {
        lifecycleScope.launch {
            repoImp.loginState(hashMapOf("country_id" to mStringGetCountry), false) { resp ->
                // A country without states takes the state as text in the province field.
                if (resp is OnApiResp.Success && binding != null) {
                    // A missing or empty list counts as no states.
                    val noStates = resp.resp?.country.isNullOrEmpty()
                    binding!!.llSpnState.visibility = if (noStates) View.GONE else View.VISIBLE
                    binding!!.edtProProvince.visibility = if (noStates) View.VISIBLE else View.GONE
                    if (noStates && binding!!.edtProProvince.text.toString().isEmpty()) {
                        // The stored state_name is filled in only when the field is empty, so text
                        // the user typed is kept.
                        binding!!.edtProProvince.setText(mGetPropertyDetail?.property_master?.firstOrNull()?.state_name)
                    }
                }
                StateListResponseHandler(this@FragmentEditProperty).invoke(resp)
            }
        }
    }

    /** Countries headed by a "Select Country" entry, as FragmentAddProperty lists them. */
    val memberList: ArrayList<CountryData>
        get() {
            val list = ArrayList<CountryData>()
            val select = CountryData()
            select.name = "Select Country"
            list.add(select)
            for (c in mGetCountry!!.country) list.add(CountryData(id = c.id, name = c.name))
            return list
        }

    /** States headed by a "Select State" entry with id "0". */
    val stateList_2: ArrayList<StateData>
        get() {
            val list = ArrayList<StateData>()
            list.add(StateData("0", "Select State"))
            // Server entry i lands at index i + 1, and the placeholder's "0" id is the value
            // saveProperty treats as no state chosen.
            for (st in mGetState!!.country) list.add(StateData(st.state_id, st.state_name))
            return list
        }

    /**
     * Linear search for the first entry whose id matches. When nothing matches, 0 is returned,
     * which selects the placeholder entry.
     */
    fun getIndexFromCountryElement(adapter: ArrayAdapter<CountryData>, element: String): Int {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.id == element) return i
        }
        return 0
    }

    fun getIndexFromStateElement(adapter: ArrayAdapter<StateData>, element: String): Int {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.state_id == element) return i
        }
        return 0
    }

    /**
     * Compares each item's toString, so a null item compares as "null". The adapter must not be
     * null. When nothing matches, 0 is returned.
     */
    fun getIndexFromCAElement(adapter: ArrayAdapter<out String?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) return i
        }
        return 0
    }

    /** New units of a multi-unit property, within the plan's unit limit. */
    private fun addUnit() {
        // The dialog's fields are read only when Submit is pressed.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_unit_detail, null)
        val edtName = dialogView.findViewById<View>(R.id.edt_message) as EditText
        val edtSqft = dialogView.findViewById<View>(R.id.edt_sqft) as EditText
        val edtBed = dialogView.findViewById<View>(R.id.edt_bed) as EditText
        val edtBath = dialogView.findViewById<View>(R.id.edt_bath) as EditText
        // Submit gets a null listener here and a real one after show, so that a failed check
        // leaves the dialog open instead of dismissing it.
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogView)
            .setPositiveButton("Submit", null)
            .setNegativeButton("Cancel") { d, _ -> d.cancel() }
            .create()
        dialog.show()
        // Order of checks: name present, then plan package, then unit limit. With a package other
        // than "1" to "4", Submit does nothing and the dialog stays up.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val name = edtName.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(requireActivity(), "Enter unit name", Toast.LENGTH_SHORT).show()
            } else if (listOf("1", "2", "3", "4").any { StaticValues.pkg.equals(it, true) }) {
                // The limit counts server units plus units added now. With unitcount 3, one unit
                // added and allowUnit 5, 4 < 5 lets another through, and a further one at 5 is
                // refused.
                if (unitcount + StaticValues.mArrayListTotlaUnitName.size >= StaticValues.allowUnit) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                } else {
                    val unit = UnitName()
                    unit.unitname = name
                    unit.sqft = edtSqft.text.toString().trim()
                    unit.bedroom = edtBed.text.toString().trim()
                    unit.bathroom = edtBath.text.toString().trim()
                    // Added units are only listed in StaticValues.mArrayListTotlaUnitName. They
                    // reach the server as unit_name0… in saveProperty. Size, bedroom and bathroom
                    // may be empty.
                    StaticValues.mArrayListTotlaUnitName.add(unit)
                    binding!!.txtShowUnit.text = "" + (unitcount + StaticValues.mArrayListTotlaUnitName.size) + " unit added."
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The permission check comes first; without permission the user is sent to the permission
     * popup and no chooser is shown.
     */
    private fun pickImage() {
        val app = requireActivity().application as MyApplication
        // The permission check is made on each tap, before the chooser appears.
        if (!app.checkMultimediaPermissions(activity)) {
            requireActivity().showPermissionRedirectionPopup()
            return
        }
        AlertDialog.Builder(requireActivity())
            .setTitle("Select option to upload property image")
            .setItems(arrayOf<CharSequence>("Camera", "Gallery")) { _, which ->
                // The plan's image limit counts the stored images and the new ones together.
                if (!listOf("1", "2", "3", "4").any { StaticValues.pkg.equals(it, true) }) return@setItems
                // The limit counts stored and new images together. For example, with allowImage
                // "5" and 5 images, no picker opens, and a non-numeric allowImage becomes 0, which
                // refuses every image.
                if (mArrayListImageDatas!!.size >= (StaticValues.allowImage.toIntOrNull() ?: 0)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                } else if (which == 0) {
                    // No output location is passed, so the camera returns only a small bitmap in
                    // the result extras under "data".
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                } else {
                    // Opens a picker limited to image types.
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, requestGallery)
                }
            }.show()
    }

    /**
     * Turns a camera or gallery result into a JPEG file in the scratch folder, enforces the
     * storage limit, and adds the image to the pager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result does nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bitmap: Bitmap? = try {
            if (requestCode == requestGallery) {
                // Gallery images are decoded from the content URI, and use closes the stream.
                requireActivity().contentResolver.openInputStream(data.data!!)?.use { BitmapFactory.decodeStream(it) }
            } else {
                // Camera results are the thumbnail bitmap from the extras.
                data.extras?.get("data") as Bitmap?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (bitmap == null) return
        // The folder may have been wiped by onCreateView, so it is created again before writing.
        subMediaDir!!.mkdirs()
        // The file is named by the current time in milliseconds so that each capture gets its own
        // file.
        val file = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it) }
        // The plan's storage: the new images with what the account already holds.
        val newBytes = mArrayListImageString!!.sumOf { File(it).length() } + file.length()
        // Byte counts are compared directly: for example 600000 bytes of pending files plus a
        // 500000-byte new file plus a stored total of 9000000 gives 10100000, which reaches a
        // memorySpace of 10000000 and is refused.
        val total = newBytes + (StaticValues.mStringGetTotalSize.toLongOrNull() ?: 0L)
        // At or over the limit, the new file is deleted and nothing is added. A non-numeric
        // memorySpace becomes 0, which refuses every image.
        if (total >= (StaticValues.memorySpace.toLongOrNull() ?: 0L)) {
            file.delete()
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                "You can not add this image as you have already consumed the storage of your current package.", "OK")
            return
        }
        // The path goes to the upload list, and an ImageData with an empty pi_id goes to the pager
        // list.
        mArrayListImageString!!.add(file.absolutePath)
        mArrayListImageDatas!!.add(ImageData("", FragmentPropertyDetail.GetPropertId.toString(), file.absolutePath))
        showImages()
        // The pager jumps to the image just added.
        binding!!.pagerBuildingImg.currentItem = mArrayListImageDatas!!.size - 1
    }

    private fun showImages() {
        // A new adapter is set on each change rather than notifying the old one, so the pager
        // always reflects the current list.
        binding!!.pagerBuildingImg.adapter = ViewPagerAdaptor(this, mArrayListImageDatas)
        binding!!.llUploadImageHint.visibility = if (mArrayListImageDatas!!.isEmpty()) View.VISIBLE else View.GONE
        binding!!.txtGalleryImagetText.text = mArrayListImageDatas!!.size.toString() + " Image(s) selected"
    }

    /** Deletes the image on screen: a stored one with property/removeimg, a new one from the form. */
    private fun deleteCurrentImage() {
        // The position and image are captured before the dialog, so the one shown when delete was
        // pressed is the one removed.
        val list = mArrayListImageDatas ?: return
        if (list.isEmpty()) return
        val position = binding!!.pagerBuildingImg.currentItem
        val image = list[position]
        AlertDialog.Builder(requireActivity())
            .setTitle("Please Confirm")
            .setMessage("Are you sure you want to delete this image?")
            .setPositiveButton("Yes") { _, _ ->
                if (image.pi_id.isNullOrEmpty()) {
                    // A new image exists only locally: it is dropped from both the upload list and
                    // the pager list, and no request is sent.
                    mArrayListImageString!!.remove(image.p_path)
                    list.removeAt(position)
                    showImages()
                } else if (mAllMethods!!.check_Internet()) {
                    // A stored image is removed on the server. The local lists are left to
                    // DeleteImageResponseHandler.
                    lifecycleScope.launch {
                        repoImp.propertyRemoveImg(hashMapOf("accsesskey" to "$mStringGetSecretKey", "pi_id" to image.pi_id.orEmpty()), true,
                            DeleteImageResponseHandler(this@FragmentEditProperty))
                    }
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
            .setNegativeButton("No") { d, _ -> d.cancel() }
            .show()
    }

    /** Clears the form after a save; the edit is over, so the kept form goes too. */
    fun clearField() {
        // Only these text fields are emptied. The other fields keep their text.
        binding!!.edtProAddress.setText("")
        binding!!.edtProCity.setText("")
        binding!!.edtProNote.setText("")
        binding!!.edtProZip.setText("")
        binding!!.edtProName.setText("")
        binding!!.edtProRent.setText("")
        binding!!.edtProSqrt.setText("")
        binding!!.edtProProvince.setText("")
        // With the parked form and mode cleared, the next open of this screen loads from the
        // server.
        tempDetail = null
        StaticValues.mStringModeRAU = ""
        // Units already sent are dropped so that they are not sent again.
        StaticValues.mArrayListTotlaUnitName = ArrayList()
    }

    /** Checks the required fields as FragmentAddProperty does, then saves with property/edit. */
    fun saveProperty() {
        // The text fields are trimmed before validation and before they are sent.
        val name = binding!!.edtProName.text.toString().trim()
        val address = binding!!.edtProAddress.text.toString().trim()
        val city = binding!!.edtProCity.text.toString().trim()
        val zip = binding!!.edtProZip.text.toString().trim()
        // The checks run in order and the first failing rule's message is shown. An empty result
        // means all passed.
        val message = when {
            mGetPropertyDetail == null || mGetPropertyDetail!!.property_master.isEmpty() -> "Property detail is not loaded yet."
            name.isEmpty() -> "Please enter Property Name"
            mStringGetProType.equals("Select Building Type", true) -> "Select Building Type"
            address.isEmpty() -> "Please enter Property Address"
            city.isEmpty() -> "Please enter Property City "
            zip.isEmpty() -> "Please enter Property Postal/Zip Code"
            mStringGetCountry.isEmpty() -> "Please select Property Country"
            // The state rule follows whichever state input is visible: the spinner needs a state
            // id other than empty or "0", and the text field needs non-blank text.
            binding!!.llSpnState.visibility == View.VISIBLE && (mStringGetState.isEmpty() || mStringGetState == "0") -> "Select state"
            binding!!.llSpnState.visibility != View.VISIBLE && binding!!.edtProProvince.text.toString().trim().isEmpty() -> "Enter state"
            else -> ""
        }
        if (message.isNotEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", message, "Ok")
            return
        }
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            return
        }
        mAllMethods!!.hideSoftKeyboard(requireActivity())
        // When the free-text field is in use, its text replaces the id as p_state.
        if (binding!!.llSpnState.visibility != View.VISIBLE) {
            mStringGetState = binding!!.edtProProvince.text.toString().trim()
        }
        // Empty bedroom or bathroom fields send the fallback held in mStringGetBedroom or
        // mStringGetBathroom.
        val bed = binding!!.edtProBed.text.toString().trim()
        val bath = binding!!.edtProBath.text.toString().trim()
        // Number fields lose their commas, so "1,250" is sent as "1250".
        val settings = hashMapOf(
            "accsesskey" to "$mStringGetSecretKey",
            "p_id" to FragmentPropertyDetail.GetPropertId.toString(),
            "p_name" to name,
            "p_address" to address,
            "p_type" to mStringGetProType,
            "p_city" to city,
            "p_state" to mStringGetState,
            "p_country" to mStringGetCountry,
            "p_zipcode" to zip,
            "p_bathroom" to bath.ifEmpty { mStringGetBathroom },
            "p_bedroom" to bed.ifEmpty { mStringGetBedroom },
            "p_size" to binding!!.edtProSqrt.text.toString().trim().replace(",", ""),
            "p_rent" to binding!!.edtProRent.text.toString().trim().replace(",", ""),
            "p_note" to binding!!.edtProNote.text.toString().trim(),
            "p_isrent" to mStringGetRented,
            "unit_type" to mStringUnitType,
            "purchase_price" to binding!!.edtProPurchase.text.toString().trim().replace(",", ""),
            "down_payment" to binding!!.edtProDownPay.text.toString().trim().replace(",", ""),
            "purchase_date" to binding!!.edtProPurchaseDate.text.toString().trim(),
            "ad_notes" to binding!!.edtProNoteAdvt.text.toString(),
            "aditional" to StaticValues.mStringAdditonaAme
        )
        // Rows loaded from the server keep their ids; rows added on the RAU screens go without one.
        mArrayListRoom_Masters = ArrayList(StaticValues.mArrayListRoom_Masters)
        // Each list goes as a counter key plus keys suffixed by the row index: two rooms give
        // room_counter "2" and r_name0 and r_name1, and so on.
        settings["room_counter"] = mArrayListRoom_Masters!!.size.toString()
        for ((i, r) in mArrayListRoom_Masters!!.withIndex()) {
            // An islive of "YES", in any case, keeps the row's r_id, and any other value sends an
            // empty id.
            settings["r_id$i"] = if (r.islive.equals("YES", true)) r.r_id.orEmpty() else ""
            settings["r_name$i"] = r.r_name.orEmpty()
            settings["r_length$i"] = r.r_length.orEmpty()
            settings["r_width$i"] = r.r_width.orEmpty()
            settings["r_size$i"] = r.r_size.orEmpty()
        }
        // A copy of the shared list is kept on the fragment as the set that was sent.
        mArrayListAppliance_Masters = ArrayList(StaticValues.mArrayListAppliance_Masters)
        settings["app_counter"] = mArrayListAppliance_Masters!!.size.toString()
        for ((i, a) in mArrayListAppliance_Masters!!.withIndex()) {
            settings["a_id$i"] = if (a.islive.equals("YES", true)) a.a_id.orEmpty() else ""
            settings["a_name$i"] = a.a_name.orEmpty()
            settings["a_model$i"] = a.a_model.orEmpty()
            settings["a_year$i"] = a.a_year.orEmpty()
            settings["a_detail$i"] = a.a_detail.orEmpty()
        }
        // Utility rows follow the same counter-plus-index scheme, with u_id kept only for live
        // rows.
        mArrayListUtilityMasters = ArrayList(StaticValues.mArrayListUtilityMasters)
        settings["utility_counter"] = mArrayListUtilityMasters!!.size.toString()
        for ((i, u) in mArrayListUtilityMasters!!.withIndex()) {
            settings["u_id$i"] = if (u.islive.equals("YES", true)) u.u_id.orEmpty() else ""
            settings["ut_type_name$i"] = u.ut_type_name.orEmpty()
            settings["u_name$i"] = u.u_name.orEmpty()
            settings["u_accno$i"] = u.u_accno.orEmpty()
            settings["u_phone$i"] = u.u_phone.orEmpty()
            settings["u_pay$i"] = u.u_pay.orEmpty()
        }
        // Amenities saved on the amenity screen replace the loaded ones.
        val amenityIds = if (StaticValues.mArrayListAmenityCheckeds.size > 0) {
            // When the amenity screen produced a checked list, it is sent as it stands.
            StaticValues.mArrayListAmenityCheckeds.map { it.amenities_id }
        } else {
            // Otherwise the temporary list is used, with null ids as empty text and duplicates
            // removed, so ids "3","3","7" send amenities "2" with ids 3 and 7.
            StaticValues.mArrayListgTempAmeyCheckeds.map { it.amenities_id.orEmpty() }.distinct()
        }
        settings["amenities"] = amenityIds.size.toString()
        for ((i, id) in amenityIds.withIndex()) settings["amenities_id$i"] = id
        // Only units added during this edit are sent. Server units are not repeated.
        val units = StaticValues.mArrayListTotlaUnitName
        settings["unit_counter"] = units.size.toString()
        for ((i, u) in units.withIndex()) {
            settings["unit_name$i"] = u.unitname.toString()
            settings["p_size1$i"] = u.sqft.toString()
            settings["p_bathroom1$i"] = u.bathroom.toString()
            settings["p_bedroom1$i"] = u.bedroom.toString()
        }
        // Only new local images are uploaded. Stored images are not sent again.
        settings["img_counter"] = mArrayListImageString!!.size.toString()
        if (mArrayListImageString!!.size > 0) {
            // A copy of the paths is also kept in StaticValues.mliStrings.
            StaticValues.mliStrings = ArrayList(mArrayListImageString!!)
            for ((i, path) in mArrayListImageString!!.withIndex()) settings["p_path$i"] = path
        } else {
            // With no new images, a single empty p_path key goes along with img_counter "0".
            settings["p_path"] = ""
        }
        // The save request runs in lifecycleScope, and UpdatePropertyResponseHandler handles the
        // reply.
        lifecycleScope.launch {
            repoImp.propertyEdit(settings, true, UpdatePropertyResponseHandler(this@FragmentEditProperty))
        }
    }

    /**
     * Shows each country's name. Every row is built by row, which inflates a fresh view and
     * ignores convertView.
     */
    inner class CountryAdapter(var list: ArrayList<CountryData>) :
        ArrayAdapter<CountryData>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(list[position].name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(list[position].name)
    }

    inner class StateAdapte(var list: ArrayList<StateData>) :
        ArrayAdapter<StateData>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(list[position].state_name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(list[position].state_name)
    }

    /**
     * Adapter for the building type labels. getIndexFromCAElement searches it by label.
     */
    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(ds[position])
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(ds[position])
    }

    /**
     * Inflates spin_layout and sets its text1 view. Each call returns a new view.
     */
    private fun row(text: String?): View {
        val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
        (view.findViewById<View>(android.R.id.text1) as TextView).text = text
        return view
    }

    /** Stored images (pi_id set) from the server, new ones from their file. */
    inner class ViewPagerAdaptor(var fragment: Fragment, var imageArr: ArrayList<ImageData>?) : PagerAdapter() {
        /**
         * A null list shows no pages.
         */
        override fun getCount(): Int = imageArr?.size ?: 0

        /**
         * Pages are matched by identity, and the cast assumes view_pager_item's root is a
         * LinearLayout.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object` as LinearLayout

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = fragment.layoutInflater.inflate(R.layout.view_pager_item, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.viewPagerItemImg)
            val image = imageArr!![position]
            // An empty pi_id means a new image, which is loaded from its local file. Otherwise the
            // URL is the image base, then rID, then "/" and p_path.
            if (image.pi_id.isNullOrEmpty()) {
                Picasso.with(fragment.activity).load(File(image.p_path.orEmpty()))
                    .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(imageView)
            } else {
                Picasso.with(fragment.activity).load(StaticValues.mStringWORAPILINKImage + StaticValues.rID + "/" + image.p_path)
                    .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(imageView)
            }
            (container as ViewPager).addView(itemView)
            return itemView
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as LinearLayout)
        }
    }

    /**
     * A plain function object, so it can be passed where an (OnApiResp<GetSecretKey>) -> Unit
     * callback is expected. After a room is deleted, it reloads through getPropertyDetail.
     */
    class DeleteRoomSizeResponseHandler(
        private val fragment: FragmentEditProperty
    ) : Function1<OnApiResp<GetSecretKey>, Unit> {
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            when (response) {
                is OnApiResp.Success -> {
                    // The response replaces mGetSecretKey even when it is null.
                    fragment.mGetSecretKey = response.resp
                    // A null body or any message other than "deleted" (any case) does nothing.
                    fragment.mGetSecretKey?.let { mGetSecretKey ->
                        if (mGetSecretKey.message.equals("deleted", ignoreCase = true)) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Room deleted successfully", Toast.LENGTH_LONG
                            ).show()
                            // Reset to 0 before the reload, whether or not the device is online.
                            fragment.getFacilityID =0
                            // Offline, a dialog is shown and the property detail is not reloaded.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                // The reload goes through getPropertyDetail, the fresh-load path.
                                fragment.getPropertyDetail()
                            } else {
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
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(response.msg)
                }
            }
        }
    }

    // Property detail response handler
    internal class PropertyDetailResponseHandler(
        private val fragment: FragmentEditProperty
    ) : (OnApiResp<GetPropertyDetal>) -> Unit {

        /**
         * Error shows its message on the host activity. Success fills the edit form from the first
         * property_master entry and the first property_unit entry.
         */
        override fun invoke(it: OnApiResp<GetPropertyDetal>) {
            // Runs on the detail response requested by getPropertyAfterDetail.
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    // The response is stored on the fragment before the null check, so a null response
                    // also clears the previous one.
                    fragment.mGetPropertyDetail = it.resp

                    // A null response leaves the form as it was and requests nothing further.
                    if (fragment.mGetPropertyDetail != null) {

                        // Writes the entry count to standard output as a trace.
                        println("mGetPropertyDetail.property_master ${fragment.mGetPropertyDetail!!.property_master.size}")

                        // An empty property_master leaves the form untouched, and the country list is
                        // then not requested.
                        if (fragment.mGetPropertyDetail!!.property_master.size > 0) {
                            // mStringCopyProName keeps the loaded name apart from the text field,
                            // with a null name kept as an empty string.
                            fragment.binding!!.edtProName.setText(fragment.mGetPropertyDetail!!.property_master[0].p_name)
                            fragment.mStringCopyProName =
                                fragment.mGetPropertyDetail!!.property_master[0].p_name ?: ""
                            fragment.binding!!.edtProAddress.setText(fragment.mGetPropertyDetail!!.property_master[0].p_address)
                            fragment.binding!!.edtProCity.setText(fragment.mGetPropertyDetail!!.property_master[0].p_city)
                            fragment.binding!!.edtProNote.setText(fragment.mGetPropertyDetail!!.property_master[0].p_note)
                            fragment.binding!!.edtProNoteAdvt.setText(fragment.mGetPropertyDetail!!.property_master[0].ad_notes)
                            fragment.binding!!.edtProZip.setText(fragment.mGetPropertyDetail!!.property_master[0].p_zipcode)

                            // Only an empty p_size, in any case, leaves the field as it is. Any
                            // other value, null included, is written, and a null clears the field.
                            if (!fragment.mGetPropertyDetail!!.property_unit[0].p_size.equals(
                                    "",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProSqrt.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_size)
                            }

                            // A p_state of "0" hides the state spinner and shows the free-text
                            // province field with state_name. Any other value keeps the spinner and
                            // records the id in mStringGetState.
                            if (fragment.mGetPropertyDetail!!.property_master[0].p_state.equals(
                                    "0", true
                                )
                            ) {
                                fragment.binding!!.llSpnState.visibility = View.GONE
                                fragment.binding!!.edtProProvince.visibility = View.VISIBLE
                                fragment.binding!!.edtProProvince.setText(fragment.mGetPropertyDetail!!.property_master[0].state_name)
                            } else {
                                fragment.binding!!.edtProProvince.visibility = View.GONE
                                fragment.binding!!.llSpnState.visibility = View.VISIBLE
                                fragment.mStringGetState =
                                    fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                            }

                            // Only "1" selects position 1. Any other value, including null, selects
                            // position 0.
                            if (fragment.mGetPropertyDetail!!.property_master[0].unit_type.equals(
                                    "1",
                                    true
                                )
                            ) {
                                fragment.binding!!.spnSingleMulType.setSelection(1)
                            } else {
                                fragment.binding!!.spnSingleMulType.setSelection(0)
                            }
                            // The rented toggle is hidden after this load. restoreForm does not
                            // change its visibility.
                            fragment.binding!!.txtRented.visibility = View.GONE

                            // A null country is kept as an empty string, which fails
                            // saveProperty's country check.
                            fragment.mStringGetCountry =
                                fragment.mGetPropertyDetail!!.property_master[0].p_country ?: ""
                            // This assignment runs for both state branches, so mStringGetState also
                            // holds "0" when the free-text field is shown.
                            fragment.mStringGetState =
                                fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                            // The cast requires the property type adapter to hold strings. The empty
                            // string stands in for a missing p_type.
                            val idtype = fragment.getIndexFromCAElement(
                                fragment.mPropertyTypeAdapter as ArrayAdapter<String?>,
                                fragment.mGetPropertyDetail!!.property_master[0].p_type ?: ""
                            )
                            println("id Type$idtype")
                            fragment.binding!!.edtProType.setSelection(idtype)


                            // A value of "0.0" leaves the field empty and stores "00" instead.
                            if (fragment.mGetPropertyDetail!!.property_unit[0].p_bathroom.equals(
                                    "0.0",
                                    true
                                )
                            ) {
                                fragment.mStringGetBathroom = "00"
                            } else {
                                fragment.binding!!.edtProBath.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_bathroom)
                            }
                            if (fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom.equals(
                                    "0.0",
                                    true
                                )
                            ) {
                                fragment.mStringGetBedroom = "00"
                            } else {
                                fragment.binding!!.edtProBed.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom)
                            }

                            // The list is rebuilt on every response, so images from an earlier load
                            // never accumulate.
                            fragment.mArrayListImageDatas = ArrayList()
                            // Each entry is copied into a new ImageData with only p_id, p_path and
                            // pi_id, so the pager list does not share objects with image_master.
                            for (i in 0 until fragment.mGetPropertyDetail!!.image_master.size) {
                                val datas = ImageData()
                                datas.p_id =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_id
                                datas.p_path =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_path
                                datas.pi_id =
                                    fragment.mGetPropertyDetail!!.image_master[i].pi_id
                                fragment.mArrayListImageDatas!!.add(datas)
                            }


                            // The pager adapter is attached only after the list is fully built.
                            fragment.binding!!.pagerBuildingImg.adapter = fragment.ViewPagerAdaptor(
                                fragment,
                                fragment.mArrayListImageDatas
                            )

                            if (fragment.mArrayListImageDatas!!.size > 0) {
                                fragment.binding!!.llUploadImageHint.visibility = View.GONE

                            } else {
                                fragment.binding!!.llUploadImageHint.visibility = View.VISIBLE
                            }
                            println("mArrayListImageDatas ${fragment.mArrayListImageDatas!!.size}")

                            // For example, 3 images give "3 Image(s) selected".
                            fragment.binding!!.txtGalleryImagetText.text =
                                fragment.mArrayListImageDatas!!.size.toString() + " Image(s) selected"

                            // Shows the server's unit_count text as it was received.
                            fragment.binding!!.txtShowUnit.text =
                                fragment.mGetPropertyDetail!!.property_master[0].unit_count + " unit added."
                            // A null or non-numeric count becomes 0. For example, "4" gives 4 and "4a"
                            // gives 0.
                            fragment.unitcount =
                                fragment.mGetPropertyDetail!!.property_master[0].unit_count?.toIntOrNull()
                                    ?: 0
                            // Writes the parsed count to standard output as a trace.
                            println("unitcount detail ${fragment.unitcount}")

                            // A price of "0.00" is treated as unset, and the field keeps its current
                            // text.
                            if (!fragment.mGetPropertyDetail!!.property_master[0].purchase_price.equals(
                                    "0.00",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProPurchase.setText(
                                    fragment.mGetPropertyDetail!!.property_master[0].purchase_price
                                )
                            }

                            if (!fragment.mGetPropertyDetail!!.property_master[0].down_payment.equals(
                                    "0.00",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProDownPay.setText(
                                    fragment.mGetPropertyDetail!!.property_master[0].down_payment
                                )
                            }
                            // The image counter starts from the number of images already stored for
                            // the property.
                            fragment.counterImages = fragment.mArrayListImageDatas!!.size
                            // The country list is requested last, after mStringGetCountry and
                            // mStringGetState are set. On a network error, a dialog is shown instead.
                            if (!fragment.mPostParseGet!!.isNetError) {
                                // isNetError is read from mPostParseGet, and when it is set the
                                // country list is not requested.
                                fragment.getCopyCountryList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.network_error),
                                    "Ok"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
