/*
 * Lists the inspections of one property and switches, in the same view, to a form that adds or
 * edits one inspection with its area, portion, condition, date, note and photos. Loading is a
 * chain: onCreateView asks for the properties, GetPropertyDataCallback selects one, and the
 * property spinner's listener loads the units and the list. UnitListHandler then fills the units
 * and asks for the areas, and selecting an area loads its portions. Server calls run in
 * lifecycleScope through RepoImp, and callback classes write the responses back into the
 * fragment's public fields. clickCounter, isEditInAllModule and the two image lists are shared by
 * the form methods; photos are stored as temporary JPEGs that saveInspection sends as numbered
 * pr_img_path keys.
 */
package fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import kotlin.Unit
import kotlinx.coroutines.launch
import parser.GetAllInspectionList
import parser.GetInspectionDetail
import parser.GetPortionList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUnitList
import parser.GetViewList
import parser.InsImageData
import parser.InsImageDetailData
import parser.InspectionAllData
import parser.PortionData
import parser.PropertyData
import parser.Units
import parser.ViewData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutPropertyInspectionBinding
import pkg.android.rootways.worldofrental.databinding.RowInspectionPropertyListBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import retrofit.showPermissionRedirectionPopup

/**
 * Inspections of a property (and unit): the list, and a form to add or edit one with its area
 * (view), portion, condition, date, note and photos. Opened from the drawer, or from the property
 * detail with StaticValues.isFromPDetail and StaticValues.mPId naming the property.
 */
class FragmentInspection : Fragment() {

    companion object {
        /** Deletes the folder and everything in it; used for the photos picked for one inspection. */
        fun deleteDirectory(path: File?): Boolean {
            // A null path touches nothing on disk and reports false.
            if (path == null) return false
            // File.delete fails on a folder that still has entries, so every child is removed
            // first, with sub-folders handled by recursion; listFiles may return null, which the
            // safe call skips.
            if (path.exists()) {
                path.listFiles()?.forEach {
                    if (it.isDirectory) deleteDirectory(it) else it.delete()
                }
            }
            // The result is the folder's own deletion, so a folder that did not exist gives false;
            // the callers in this class ignore the value.
            return path.delete()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; getViewPortionList checks it for null
     * before using it, while most other methods dereference it with !!.
     */
    var binding: LayoutPropertyInspectionBinding? = null
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Read from the login shared preferences under "secratekey" and sent as "accsesskey" in the
     * map of every request below.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Kept so showForm and closeForm can switch the add and save items after the menu exists; it
     * stays null until onCreateOptionsMenu runs, hence the safe calls.
     */
    var menu_2: Menu? = null
    /**
     * Lazy, so requireActivity is only called on first use, when the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    var mGetPropertyList: GetPropertyList? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = ArrayList()
    var mMainSpinnerAdapter: MainSpinnerAdapter? = null
    /**
     * Id of the selected property, sent as p_id by the unit, list and save requests; 0 when none
     * is known yet.
     */
    var getPId = 0
    var mGetUnitList: GetUnitList? = null
    var mArrayListUnits: ArrayList<Units>? = ArrayList()
    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    /**
     * Unit id that UnitListHandler tries to reselect after loading units; reset to 0 when the
     * property changes outside editing.
     */
    var unitId = 0
    /**
     * The selected unit's id as its raw string, sent as unit_info_id on save.
     */
    var positionChild = "0"

    var mGetViewList: GetViewList? = null
    var mViewAdapter: ViewAdapter? = null
    /**
     * Selected area id, sent as v_id for portions and as prins_type on save.
     */
    var viewID = 0
    var mGetPortionList: GetPortionList? = null
    var mArrayListPortionDatas: ArrayList<PortionData>? = null
    var mPortionAdapter: PortionAdapter? = null
    /**
     * Selected portion id, sent as prins_sub_type on save.
     */
    var portioId = 0
    var mConditionAdapter: ArrayAdapter<String>? = null
    /**
     * The text of the selected entry is what is saved as prins_check_type; position 0 ("Good") is
     * the default of a new form.
     */
    var mStringsCondition = arrayOf("Good", "Fair", "Dirty", "Repair", "Replace")

    var mGetAllInspectionList: GetAllInspectionList? = null
    var mArrayListInspectionAllDatas: ArrayList<InspectionAllData>? = null
    /**
     * Image rows of the last list response, used only to count the photos of each list row.
     */
    var mArrayListTempInsImageDatas: ArrayList<InsImageData>? = ArrayList()
    var mInspectionPropertyAdapter: InspectionPropertyAdapter? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetInspectionDetail: GetInspectionDetail? = null
    /**
     * Everything the photo pager shows: stored photos, which carry an img_id, and photos picked in
     * this form session, which have an empty img_id.
     */
    var mArrayListImageDatas: ArrayList<InsImageDetailData>? = ArrayList()
    /**
     * Absolute paths of the photos picked in this form session only; its size is sent as
     * img_counter.
     */
    var mArrayListImageString: ArrayList<String>? = ArrayList()
    /**
     * Temporary folder for picked photos; it is emptied on every onCreateView and closeForm.
     */
    var subMediaDir: File? = null

    /**
     * Inspection id that detailInsp asks for.
     */
    var getPrinsId = 0
    /**
     * 0 for a new inspection; sent as prins_id when an edit is saved and stored in each newly
     * picked photo's data.
     */
    var updateId = 0
    var counterImage = 0
    // 1: the list, 2: the add/edit form is open, 3: the list again after a save.
    var clickCounter = 1
    var mCalendar: Calendar? = null
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var min = 0
    /**
     * iy, im and id12 hold the date of an inspection being edited; iy of 0, set by resetDateTime,
     * makes the date picker open on today instead.
     */
    var iy = 0
    var im = 0
    var id12 = 0
    var mStringGetDate = ""
    var mStringGetTime = ""
    var mStringGetNote = ""
    // "Single" while one inspection is loaded into the form for editing.
    var mStringGetCurrentMode = ""
    /**
     * Set when a photo is picked while adding; galleryClick or newImg must be true for
     * saveInspection to send any paths.
     */
    var galleryClick = false
    /**
     * Set when a photo is picked while editing; editInspection clears it.
     */
    var newImg = false
    /**
     * True from editInspection until openForm or closeForm; it picks the edit endpoint on save and
     * keeps the saved unit, area and date.
     */
    var isEditInAllModule = false
    /**
     * Request codes matched in onActivityResult, where any code other than the gallery one is read
     * as a camera result.
     */
    private val requestGallery = 1
    private val requestCamera = 3

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the fragment resumes; the safe call skips it if no
        // application instance is returned.
        MyApplication.getInstance()?.trackScreenView("Property Inspection screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, as the fragment framework adds the returned root itself.
        binding = LayoutPropertyInspectionBinding.inflate(inflater, container, false)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
        (activity as? DrawerActivity)?.setActionBarTitle("Property Inspection")
        mAllMethods = AllMethods(activity)
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")
        subMediaDir = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempInspection")
        // Removes photos left over from an earlier session before any new ones are written.
        deleteDirectory(subMediaDir)

        // The property detail hands its property over; from the drawer the first property is taken.
        if (StaticValues.isFromPDetail) {
            // A non-numeric id becomes 0, which getIndexFromProElement cannot match, so the first
            // property ends up selected.
            getPId = StaticValues.mPId.toIntOrNull() ?: 0
        }

        // The five condition strings are shown through the plain spin_layout row.
        mConditionAdapter = ArrayAdapter(requireActivity(), R.layout.spin_layout, mStringsCondition)
        binding!!.edtProCon.adapter = mConditionAdapter
        // Starts the date and time fields at the current moment.
        resetDateTime()

        binding!!.spnPropertyProName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes mArrayListPropertyDatas directly, which works because
                // MainSpinnerAdapter is built from that same list in the same order.
                val data = mArrayListPropertyDatas!![position]
                // Compared before getPId is overwritten; reselecting the same property leaves
                // unitId alone.
                val changed = getPId != (data.p_id?.toIntOrNull() ?: 0)
                getPId = data.p_id?.toIntOrNull() ?: 0
                // While an inspection is being edited its own unit stays selected.
                if (changed && !isEditInAllModule) {
                    // For example, moving from property 5 to property 7 sets unitId to 0, which no
                    // unit id "0" is expected to match, so UnitListHandler falls back to the first
                    // unit.
                    unitId = 0
                }
                if (mAllMethods!!.check_Internet()) {
                    // The unit request also continues the chain: UnitListHandler asks for the
                    // areas next.
                    getUnitList()
                    // With the form open the list stays hidden; it is reloaded when the form closes.
                    if (clickCounter != 2) InspList()
                } else {
                    // Offline, neither units nor the list are requested and only the dialog shows.
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.spnPropertyUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The raw string is kept for saving; the parsed number is what UnitListHandler
                // matches on, with 0 for a non-numeric id.
                positionChild = mArrayListUnits!![position].unit_info_id
                unitId = positionChild.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.edtProView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position indexes e_view directly, because ViewAdapter is built from
                // a copy of e_view in the same order.
                val selected = mGetViewList!!.e_view[position].v_id?.toIntOrNull() ?: 0
                // Editing keeps the saved portion only while the saved area is still selected.
                if (isEditInAllModule && selected == viewID) {
                    // Here viewID keeps the loaded value and EditPortioCallback handles the
                    // response instead of PortionListCallback.
                    getEditPortionList()
                } else {
                    // Any other area, or any choice in a new form, becomes the selected area and
                    // loads its own portions.
                    viewID = selected
                    getPortionList()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.edtProPortion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Read from mArrayListPortionDatas by position, so that list must be in the same
                // order as the portion spinner's adapter; a non-numeric id gives 0.
                portioId = mArrayListPortionDatas!![position].portion_id?.toIntOrNull() ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.txtDateValue.setOnClickListener {
            // An edited inspection opens the picker on its own date (im is the month as written).
            val dialog = if (isEditInAllModule && iy > 0) {
                // The picker takes a zero-based month, so a stored im of 3 opens it on month index
                // 2, the third month.
                DatePickerDialog(requireActivity(), { _, y, m, d -> setDate(y, m, d) }, iy, im - 1, id12)
            } else {
                // setDate does not store the picked values back into year, month and day, so this
                // picker opens on the date of the last resetDateTime.
                DatePickerDialog(requireActivity(), { _, y, m, d -> setDate(y, m, d) }, year, month, day)
            }
            dialog.show()
        }
        binding!!.txtTimeValue.setOnClickListener {
            // The false argument asks for a 12-hour dial; hour and min are updated by
            // updateTaskTime, so the picker reopens on the last chosen time.
            TimePickerDialog(requireActivity(), { _, h, m -> updateTaskTime(h, m) }, hour, min, false).show()
        }

        // Both the add button and the gallery image start the same camera-or-gallery choice.
        binding!!.btnAddBuildingImages.setOnClickListener { pickImage() }
        binding!!.imgAddGallery.setOnClickListener { pickImage() }
        // Removes whichever photo the pager currently shows.
        binding!!.btnDeleteGal.setOnClickListener { deleteCurrentImage() }

        // The position indexes mArrayListInspectionAllDatas, so the list's adapter must be built
        // from that list.
        binding!!.listitemsIns.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            showInspectionOptions(mArrayListInspectionAllDatas!![position])
        }

        // The root must be focusable and focused to receive key events at all.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && clickCounter == 2) {
                closeForm()
                // Consuming the key keeps the activity from handling back as well.
                return@setOnKeyListener true
            }
            // In every other case the key goes on to normal handling.
            false
        }

        if (mAllMethods!!.check_Internet()) {
            // First link of the loading chain; GetPropertyDataCallback takes it from here.
            getPropertyData()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The shared menu carries items unused here, so they are hidden one by one.
        inflater.inflate(R.menu.income_menu, menu)
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        // Both items follow clickCounter, so a rebuilt menu matches whether the form is open.
        menu.findItem(R.id.add_save).isVisible = clickCounter != 2
        menu.findItem(R.id.save).isVisible = clickCounter == 2
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_save -> {
                // Adding is refused until at least one property has been loaded.
                if (mArrayListPropertyDatas.isNullOrEmpty()) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "For property inspection you need to add property first.", "OK")
                } else {
                    openForm()
                }
                return true
            }
            R.id.save -> {
                saveInspection()
                return true
            }
            R.id.action_dasbboard -> {
                // Replaces this screen and keeps it on the back stack, so back returns here.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }
        }
        // Unhandled items go to the default handling, which returns false.
        return super.onOptionsItemSelected(item)
    }

    /** Shows an empty form for a new inspection of the selected property and unit. */
    fun openForm() {
        // Clears any edit state so a form opened after an edit starts as a new inspection.
        isEditInAllModule = false
        mStringGetCurrentMode = ""
        updateId = 0
        counterImage = 0
        // Fresh lists rather than cleared ones, so no photo from an earlier form session carries
        // over.
        mArrayListImageString = ArrayList()
        mArrayListImageDatas = ArrayList()
        // The pager adapter holds the list it was given, so it is rebuilt around the new empty
        // list.
        binding!!.proInsPager.adapter = ViewPagerAdaptor(this, mArrayListImageDatas)
        binding!!.llUploadImageHint.visibility = View.VISIBLE
        binding!!.txtGalleryImagetText.text = "0 Image selected"
        binding!!.edtProNote.setText("")
        // Condition back to its first entry.
        binding!!.edtProCon.setSelection(0)
        resetDateTime()
        binding!!.titelInspectionType.text = "Add Inspection"
        showForm()
        // Areas are fetched only once; later forms reuse mGetViewList and its adapter.
        if (mGetViewList == null && mAllMethods!!.check_Internet()) {
            getViewPortionList()
        }
    }

    private fun showForm() {
        // Value 2 is what the back key, the menu and the property listener test for.
        clickCounter = 2
        binding!!.scl.visibility = View.VISIBLE
        binding!!.listitemsIns.visibility = View.GONE
        binding!!.txtRauInfo.visibility = View.GONE
        menu_2?.findItem(R.id.add_save)?.isVisible = false
        menu_2?.findItem(R.id.save)?.isVisible = true
    }

    /** Back from the form: the list shows again and nothing is saved. */
    fun closeForm() {
        clickCounter = 1
        isEditInAllModule = false
        mStringGetCurrentMode = ""
        // The picked photos are deleted from disk, since nothing from this session was saved.
        deleteDirectory(subMediaDir)
        mArrayListImageString = ArrayList()
        binding!!.scl.visibility = View.GONE
        binding!!.listitemsIns.visibility = View.VISIBLE
        menu_2?.findItem(R.id.add_save)?.isVisible = true
        menu_2?.findItem(R.id.save)?.isVisible = false
        // Reloads the list through InspAfterListCallback; offline the list keeps its old rows.
        if (mAllMethods!!.check_Internet()) InspAfterList()
    }

    private fun resetDateTime() {
        // Calendar gives a zero-based month, which setDate expects.
        mCalendar = Calendar.getInstance()
        year = mCalendar!![Calendar.YEAR]
        month = mCalendar!![Calendar.MONTH]
        day = mCalendar!![Calendar.DAY_OF_MONTH]
        hour = mCalendar!![Calendar.HOUR_OF_DAY]
        min = mCalendar!![Calendar.MINUTE]
        // Turns off the edit date, so the picker opens on today.
        iy = 0
        setDate(year, month, day)
        updateTaskTime(hour, min)
    }

    /** month is zero-based, as the pickers give it; the field shows yyyy-MM-dd. */
    private fun setDate(y: Int, m: Int, d: Int) {
        // Adds one to the month and pads it: m of 0 and d of 5 give the month part "01" and day
        // part "05".
        mStringGetDate = String.format("%04d-%02d-%02d", y, m + 1, d)
        binding!!.txtDateValue.setText(mStringGetDate)
    }

    /** Shows the time as h:mm AM/PM. */
    fun updateTaskTime(hours: Int, mins: Int) {
        hour = hours
        min = mins
        // Hour 0 becomes 12, 13 becomes 1 and 12 stays 12; with AM below 12, 13:05 shows as "1:05
        // PM" and 0:30 as "12:30 AM".
        val h12 = if (hours % 12 == 0) 12 else hours % 12
        mStringGetTime = String.format("%d:%02d %s", h12, mins, if (hours < 12) "AM" else "PM")
        binding!!.txtTimeValue.text = mStringGetTime
    }

    /*-------property list*/
    fun getPropertyData() {
        lifecycleScope.launch {
            // The response goes to GetPropertyDataCallback.
            repoImp.property(hashMapOf("accsesskey" to "$mStringGetSecretKey"), true, GetPropertyDataCallback(this@FragmentInspection))
        }
    }

    /*-------property list again, once an inspection is loaded for editing*/
    fun GetPropertyEditData() {
        lifecycleScope.launch {
            // Same request as getPropertyData; the response goes to GetPropertyEditDataCallback
            // instead.
            repoImp.property(hashMapOf("accsesskey" to "$mStringGetSecretKey"), true, GetPropertyEditDataCallback(this@FragmentInspection))
        }
    }

    val allProData: ArrayList<PropertyData>
        get() = ArrayList(mGetPropertyList!!.property_master)

    /**
     * Compares each item's p_id with the id as a string; with no match it returns 0, so a getPId
     * of 0 selects the first property.
     */
    fun getIndexFromProElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.p_id == element) return i
        }
        return 0
    }

    /*-------units of the selected property*/
    fun getUnitList() {
        lifecycleScope.launch {
            // Uses getPId as it is when the request is made; the response goes to UnitListHandler.
            repoImp.assignProUnit(hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to getPId.toString()), true,
                UnitListHandler(this@FragmentInspection))
        }
    }

    /**
     * A copy of the response's units; mGetUnitList must be set first.
     */
    fun getUnits(): ArrayList<Units> = ArrayList(mGetUnitList!!.property_unit)

    /**
     * Casts each item to Units and compares unit_info_id with the id as a string; no match gives
     * 0.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Any?>, element: String): Int {
        for (i in 0 until adapter.count) {
            if ((adapter.getItem(i) as Units).unit_info_id == element) return i
        }
        return 0
    }

    /*-------areas (views) of an inspection; their portions follow the selected area*/
    fun getViewPortionList() {
        lifecycleScope.launch {
            repoImp.inspectionView(hashMapOf("accsesskey" to "$mStringGetSecretKey"), false) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetViewList = it.resp
                        // The binding check covers a response arriving after onDestroyView; an
                        // empty area list leaves the area row as it was.
                        if (binding != null && mGetViewList != null && mGetViewList!!.e_view.isNotEmpty()) {
                            binding!!.l1View.visibility = View.VISIBLE
                            mViewAdapter = ViewAdapter(ArrayList(mGetViewList!!.e_view))
                            binding!!.edtProView.adapter = mViewAdapter
                            // Reselects the saved area by id; for example a viewID of 0 matches
                            // nothing, indexOfFirst gives -1, and the first area is chosen, which
                            // fires the area listener and its portion request.
                            val index = mGetViewList!!.e_view.indexOfFirst { v -> v.v_id == viewID.toString() }
                            binding!!.edtProView.setSelection(if (index < 0) 0 else index)
                            // The list rows name their area once the areas are known.
                            mInspectionPropertyAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun getPortionList() {
        lifecycleScope.launch {
            // Portions of the area in viewID; PortionListCallback handles the response.
            repoImp.inspectionPortion(hashMapOf("accsesskey" to "$mStringGetSecretKey", "v_id" to viewID.toString()), false,
                PortionListCallback(this@FragmentInspection))
        }
    }

    fun getEditPortionList() {
        lifecycleScope.launch {
            // Same request as getPortionList, handled by EditPortioCallback.
            repoImp.inspectionPortion(hashMapOf("accsesskey" to "$mStringGetSecretKey", "v_id" to viewID.toString()), false,
                EditPortioCallback(this@FragmentInspection))
        }
    }

    val protionData: ArrayList<PortionData>
        get() = ArrayList(mGetPortionList!!.e_view)

    /**
     * Matches portion_id with the id string and falls back to 0, like the other index lookups.
     */
    fun getIndexFromPortionElement(adapter: ArrayAdapter<PortionData>, element: String): Int {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.portion_id == element) return i
        }
        return 0
    }

    /**
     * Compares each item's text ignoring case, so "good" finds "Good" at index 0; no match gives
     * 0.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<String?>, element: String): Int {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i).toString().equals(element, true)) return i
        }
        return 0
    }

    /*-------inspection list of the selected property*/
    fun InspList() {
        lifecycleScope.launch {
            // List of the property in getPId, handled by InspListCallback.
            repoImp.inspection(hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to getPId.toString()), true,
                InspListCallback(this@FragmentInspection))
        }
    }

    /*-------inspection list again after an add, edit or delete*/
    fun InspAfterList() {
        lifecycleScope.launch {
            // Same request as InspList, handled by InspAfterListCallback.
            repoImp.inspection(hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to getPId.toString()), true,
                InspAfterListCallback(this@FragmentInspection))
        }
    }

    /** The list rows; image_master is kept aside for the photo count of each row. */
    val allData: ArrayList<InspectionAllData>
        get() {
            // Each read also refreshes the image rows used for the photo counts; a missing
            // image_master becomes an empty list.
            mArrayListTempInsImageDatas = ArrayList(mGetAllInspectionList!!.image_master ?: emptyList())
            return ArrayList(mGetAllInspectionList!!.property_inspection)
        }

    /*-------one inspection, into the form when mStringGetCurrentMode is "Single"*/
    fun detailInsp() {
        lifecycleScope.launch {
            // The inspection named by getPrinsId; DetailInspResponseHandler handles the response.
            repoImp.inspectionDetail(hashMapOf("accsesskey" to "$mStringGetSecretKey", "prins_id" to getPrinsId.toString()), true,
                DetailInspResponseHandler(this@FragmentInspection))
        }
    }

    val imageData: ArrayList<InsImageDetailData>
        get() = ArrayList(mGetInspectionDetail!!.image_master)

    private fun showInspectionOptions(data: InspectionAllData) {
        // The index passed as which follows this order: 0 edits, 1 deletes after confirmation, 2
        // opens the gallery.
        val items = arrayOf<CharSequence>("Edit", "Delete", "View images")
        AlertDialog.Builder(requireActivity())
            .setTitle("Choose Option")
            .setItems(items) { _, which ->
                when (which) {
                    0 -> editInspection(data)
                    1 -> AlertDialog.Builder(requireActivity())
                        .setTitle("Please Confirm")
                        .setMessage("Are you sure you want to delete this inspection?")
                        .setPositiveButton("Yes") { _, _ -> deleteInspection(data.prins_id.orEmpty()) }
                        .setNegativeButton("No") { d, _ -> d.cancel() }
                        .show()
                    2 -> {
                        val gallery = FragmentViewGalleryInspection()
                        val bundle = Bundle()
                        bundle.putString("pid", data.prins_id)
                        // The property name is looked up among the loaded properties and is empty
                        // when none matches.
                        bundle.putString("pname", mArrayListPropertyDatas!!.firstOrNull { it.p_id == data.p_id }?.p_name.orEmpty())
                        gallery.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, gallery).addToBackStack(null).commit()
                    }
                }
            }.show()
    }

    /** Loads one inspection into the form; DetailInspResponseHandler fills it. */
    fun editInspection(data: InspectionAllData) {
        // isEditInAllModule and mStringGetCurrentMode are set before the request, so the response
        // and the spinner listeners see edit mode.
        isEditInAllModule = true
        mStringGetCurrentMode = "Single"
        newImg = false
        // A non-numeric id becomes 0.
        getPrinsId = data.prins_id?.toIntOrNull() ?: 0
        // Paths picked in an earlier form session are dropped, so only new photos of this edit are
        // counted.
        mArrayListImageString = ArrayList()
        binding!!.titelInspectionType.text = "Edit Inspection"
        showForm()
        if (mAllMethods!!.check_Internet()) {
            detailInsp()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
    }

    fun deleteInspection(prinsId: String) {
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            // Offline, nothing is sent and the list stays as it is.
            return
        }
        lifecycleScope.launch {
            // InspectionDeleteCallback handles the response.
            repoImp.inspectionDelete(hashMapOf("accsesskey" to "$mStringGetSecretKey", "prins_id" to prinsId), true,
                InspectionDeleteCallback(this@FragmentInspection))
        }
    }

    /** Deletes the photo on screen: a stored one on the server, a newly picked one from the form. */
    private fun deleteCurrentImage() {
        // Does nothing when there are no photos or the list is null.
        val list = mArrayListImageDatas ?: return
        if (list.isEmpty()) return
        // The pager's current item indexes this list, since the pager adapter is built from it.
        val position = binding!!.proInsPager.currentItem
        val image = list[position]
        AlertDialog.Builder(requireActivity())
            .setTitle("Please Confirm")
            .setMessage("Are you sure you want to delete this image?")
            .setPositiveButton("Yes") { _, _ ->
                if (image.img_id.isNullOrEmpty()) {
                    mArrayListImageString!!.remove(image.pr_img_path)
                    list.removeAt(position)
                    showImages()
                } else if (mAllMethods!!.check_Internet()) {
                    lifecycleScope.launch {
                        repoImp.inspectionRemoveImg(hashMapOf("accsesskey" to "$mStringGetSecretKey", "img_id" to image.img_id.orEmpty()), true,
                            ImageDeleteCallback(this@FragmentInspection))
                    }
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
            .setNegativeButton("No") { d, _ -> d.cancel() }
            .show()
    }

    private fun showImages() {
        // A new adapter over the same list instead of a change notification.
        binding!!.proInsPager.adapter = ViewPagerAdaptor(this, mArrayListImageDatas)
        // The hint shows only when the pager has no photos at all.
        binding!!.llUploadImageHint.visibility = if (mArrayListImageDatas!!.isEmpty()) View.VISIBLE else View.GONE
        // While editing only new files are counted, so two stored photos and one new one show "1
        // new file(s) selected".
        binding!!.txtGalleryImagetText.text = if (isEditInAllModule) {
            mArrayListImageString!!.size.toString() + " new file(s) selected"
        } else {
            mArrayListImageString!!.size.toString() + " Image selected"
        }
    }

    private fun pickImage() {
        val app = requireActivity().application as MyApplication
        // Without the media permissions the user is sent to a popup and no picker opens.
        if (!app.checkMultimediaPermissions(activity)) {
            requireActivity().showPermissionRedirectionPopup()
            return
        }
        AlertDialog.Builder(requireActivity())
            .setTitle("Select option to upload inspection image")
            .setItems(arrayOf<CharSequence>("Camera", "Gallery")) { _, which ->
                if (which == 0) {
                    // Without an output location the camera app returns a small bitmap under
                    // "data" in the result extras.
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    // Any image type may be picked; the result carries its content URI.
                    startActivityForResult(intent, requestGallery)
                }
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bitmap: Bitmap? = try {
            if (requestCode == requestGallery) {
                // The stream is closed by use; an unreadable image decodes to null.
                requireActivity().contentResolver.openInputStream(data.data!!)?.use { BitmapFactory.decodeStream(it) }
            } else {
                data.extras?.get("data") as Bitmap?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (bitmap == null) return
        // A scaled copy is kept until the inspection is saved, then the folder is deleted.
        subMediaDir!!.mkdirs()
        // Named by the current time in milliseconds, so photos picked in the same form get
        // different names.
        val file = File(subMediaDir, System.currentTimeMillis().toString() + ".jpeg")
        // Written as JPEG at quality 75, and that file's path is what gets uploaded.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it) }
        mArrayListImageString!!.add(file.absolutePath)
        // The new item carries the current getPId, updateId and the file path; its empty first
        // argument is what the pager and deleteCurrentImage see for a new photo.
        mArrayListImageDatas!!.add(InsImageDetailData("", getPId.toString(), updateId.toString(), file.absolutePath))
        // Marks that new photos exist, which saveInspection checks before sending paths.
        if (isEditInAllModule) newImg = true else galleryClick = true
        showImages()
        // Moves the pager to the photo just added, the last item.
        binding!!.proInsPager.currentItem = mArrayListImageDatas!!.size - 1
    }

    /** Checks the form, then adds the inspection or, while editing, updates it. */
    fun saveInspection() {
        // Both values are read from the views at save time, trimmed.
        mStringGetNote = binding!!.edtProNote.text.toString().trim()
        mStringGetDate = binding!!.txtDateValue.text.toString().trim()
        if (mArrayListPropertyDatas.isNullOrEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "For property inspection you need to add property first.", "OK")
            return
        }
        if (mStringGetDate.isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please select inspection date", "OK")
            return
        }
        if (mStringGetNote.isEmpty()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter inspection note", "OK")
            return
        }
        if (!mAllMethods!!.check_Internet()) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            return
        }
        mAllMethods!!.hideSoftKeyboard(requireActivity())
        // Every field of the form goes into one map; the condition is the text of the selected
        // spinner entry.
        val map = hashMapOf(
            "accsesskey" to "$mStringGetSecretKey",
            "p_id" to getPId.toString(),
            "unit_info_id" to positionChild,
            "prins_type" to viewID.toString(),
            "prins_sub_type" to portioId.toString(),
            "prins_check_type" to binding!!.edtProCon.selectedItem.toString(),
            "prins_date" to mStringGetDate,
            "prins_note" to mStringGetNote,
            "img_counter" to mArrayListImageString!!.size.toString()
        )
        // With two new files the map gets pr_img_path0 and pr_img_path1, and img_counter is "2".
        if ((galleryClick || newImg) && mArrayListImageString!!.size > 0) {
            // A copy of the paths is also stored in StaticValues.inS.
            StaticValues.inS = ArrayList(mArrayListImageString!!)
            for (i in mArrayListImageString!!.indices) map["pr_img_path$i"] = mArrayListImageString!![i]
        } else {
            // Without new photos a single empty pr_img_path is sent instead.
            map["pr_img_path"] = ""
        }
        lifecycleScope.launch {
            if (isEditInAllModule) {
                // Edits name the inspection through updateId; EditInspResponseHandler handles the
                // response.
                map["prins_id"] = updateId.toString()
                repoImp.inspectionEdit(map, true, EditInspResponseHandler(this@FragmentInspection))
            } else {
                // InspectionAddCallback handles the response of an add.
                repoImp.inspectionAdd(map, true, InspectionAddCallback(this@FragmentInspection))
            }
        }
    }

    /**
     * A null list becomes an empty one; both the closed spinner and its drop-down show the
     * property name.
     */
    inner class MainSpinnerAdapter(list: ArrayList<PropertyData>?) :
        ArrayAdapter<PropertyData>(requireActivity(), R.layout.spin_layout, list ?: ArrayList()) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.p_name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.p_name)
    }

    /**
     * Shows unit_name in both the closed spinner and its drop-down.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.unit_name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.unit_name)
    }

    /**
     * Shows v_name in both the closed spinner and its drop-down.
     */
    inner class ViewAdapter(list: ArrayList<ViewData>) :
        ArrayAdapter<ViewData>(requireActivity(), R.layout.spin_layout, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.v_name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.v_name)
    }

    /**
     * A null list becomes an empty one; rows show portion_name.
     */
    inner class PortionAdapter(list: ArrayList<PortionData>?) :
        ArrayAdapter<PortionData>(requireActivity(), R.layout.spin_layout, list ?: ArrayList()) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.portion_name)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(getItem(position)?.portion_name)
    }

    private fun row(text: String?): View {
        // A new row is inflated on every call, so recycled views are not reused.
        val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
        (view.findViewById<View>(android.R.id.text1) as TextView).text = text
        return view
    }

    /** One row per inspection: property, unit, area, condition, date, note and its photo count. */
    inner class InspectionPropertyAdapter(var mActivity: FragmentActivity, var list: ArrayList<InspectionAllData>?) : BaseAdapter() {
        /**
         * A null list counts as empty.
         */
        override fun getCount(): Int = list?.size ?: 0
        override fun getItem(position: Int): Any = list!![position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row binding is inflated for every position.
            val row = RowInspectionPropertyListBinding.inflate(mActivity.layoutInflater, parent, false)
            val data = list!![position]
            // Names are found by id in the lists the fragment has loaded and are blank when none
            // matches, for example the area name until getViewPortionList has finished.
            row.rowInsProName.text = mArrayListPropertyDatas!!.firstOrNull { it.p_id == data.p_id }?.p_name.orEmpty()
            row.rowInsUnitName.text = mArrayListUnits!!.firstOrNull { it.unit_info_id == data.unit_info_id }?.unit_name.orEmpty()
            row.rowInsProCate.text = mGetViewList?.e_view?.firstOrNull { it.v_id == data.prins_type }?.v_name.orEmpty()
            // The condition text is shown in the rowInsProDates field.
            row.rowInsProDates.text = data.prins_check_type
            row.rowInsProDate.text = data.prins_date
            row.rowInsProNote.text = data.prins_note
            // Counts the image rows sharing this prins_id: three images with prins_id "9" show "3"
            // on that row.
            row.inspectionCout.text = mArrayListTempInsImageDatas!!.count { it.prins_id == data.prins_id }.toString()
            // The row's button opens the same options as tapping the row.
            row.imageButton3.setOnClickListener { showInspectionOptions(data) }
            return row.root
        }
    }

    /** Photos of the form: stored ones (img_id set) from the server, newly picked ones from their file. */
    inner class ViewPagerAdaptor(var fragment: Fragment, var imageArr: ArrayList<InsImageDetailData>?) : PagerAdapter() {
        /**
         * A null list shows no pages.
         */
        override fun getCount(): Int = imageArr?.size ?: 0

        /**
         * instantiateItem returns the page view itself, so a page matches its key only by
         * identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object` as LinearLayout

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = fragment.layoutInflater.inflate(R.layout.view_pager_item, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.viewPagerItemImg)
            val image = imageArr!![position]
            // New photos load from their local file; stored ones from a URL built as
            // StaticValues.mStringWORAPILINKImage, then StaticValues.rID, a slash and the stored
            // path.
            if (image.img_id.isNullOrEmpty()) {
                Picasso.with(fragment.activity).load(File(image.pr_img_path.orEmpty()))
                    .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(imageView)
            } else {
                Picasso.with(fragment.activity).load(StaticValues.mStringWORAPILINKImage + StaticValues.rID + "/" + image.pr_img_path)
                    .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(imageView)
            }
            (container as ViewPager).addView(itemView)
            // The view doubles as the page key that isViewFromObject compares.
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as LinearLayout)
        }
    }

    /**
     * Fills the property spinner from a property-list response and preselects the entry whose id
     * matches getPId.
     */
    class GetPropertyDataCallback(private val fragment: FragmentInspection) : Function1<OnApiResp<GetPropertyList>, Unit>{
        /**
         * Runs with the property response; it writes into the fragment's fields and views.
         */
        override fun invoke(p1: OnApiResp<GetPropertyList>) {

            when (p1) {
                is OnApiResp.Error -> {
                    // On error only a message is shown and the spinner keeps what it had.
                    fragment.requireActivity().showErrorMsg(p1.msg)
                }
                is OnApiResp.Success -> {
                    // A null response keeps the previous property list.
                    fragment.mGetPropertyList = p1.resp as GetPropertyList
                    if (fragment.mGetPropertyList != null) {
                        // Stores a copy, so the spinner's list is independent of the response.
                        fragment.mArrayListPropertyDatas = fragment.allProData
                    }
                    // The !! throws if the field was never filled. An empty list only shows a toast
                    // and leaves the spinner's adapter as it was.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {

                        Toast.makeText(
                            fragment.requireActivity(), "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // A new adapter over the fresh list replaces any earlier one.
                        fragment.mMainSpinnerAdapter =
                            fragment.MainSpinnerAdapter(fragment.mArrayListPropertyDatas)
                        fragment.binding!!.spnPropertyProName!!.adapter =
                            fragment.mMainSpinnerAdapter

                        // The index is a position in the new adapter, so the lookup and setSelection
                        // must follow the adapter assignment.
                        val index_pole = fragment.getIndexFromProElement(
                            fragment.mMainSpinnerAdapter!! as ArrayAdapter<PropertyData>?,
                            fragment.getPId.toString()
                        )

                        println("id $index_pole")
                        // The selection change fires the property listener, which loads the units
                        // and the inspection list.
                        fragment.binding!!.spnPropertyProName!!.setSelection(index_pole)
                    }
                }
            }

        }
    }

    internal class UnitListHandler(private val fragmentInspection: FragmentInspection) :
        (OnApiResp<GetUnitList>) -> Unit {
        /**
         * Runs with the unit response and continues the chain to the areas.
         */
        override fun invoke(it: OnApiResp<GetUnitList>) {
            // Any response other than Error or Success is ignored.
            when (it) {
                is OnApiResp.Error -> fragmentInspection.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    // The response is stored before the size check, so an empty unit list still
                    // replaces the previous one; a null response skips everything below.
                    fragmentInspection.mGetUnitList = it.resp
                    // The null check applies to the stored response, so with a null response the
                    // unit spinner and visibility stay unchanged.
                    fragmentInspection.mGetUnitList?.let {
                        if (it.property_unit.size > 0) {
                            // A copy of the units, also used to name units in the list rows.
                            fragmentInspection.mArrayListUnits = fragmentInspection.getUnits()
                            fragmentInspection.mChildSpinnerAdapter = fragmentInspection.ChildSpinnerAdapter(fragmentInspection.mArrayListUnits!!)
                            fragmentInspection.binding!!.spnPropertyUnitName!!.setAdapter(fragmentInspection.mChildSpinnerAdapter)
                            // The index is looked up in the adapter just attached, matching on unitId
                            // as a string, so the adapter must be set first.
                            val id = fragmentInspection.getIndexFromUnitsElement(
                                fragmentInspection.mChildSpinnerAdapter!! as ArrayAdapter<Any?>, fragmentInspection.unitId.toString()
                            )
                            System.out.println("id $id")
                            // The selection change fires the unit listener, which sets
                            // positionChild and unitId from the chosen unit.
                            fragmentInspection.binding!!.spnPropertyUnitName!!.setSelection(id)
                            // The unit row shows only when the property has units.
                            fragmentInspection.binding!!.l1ExpenseSpnUnit!!.setVisibility(View.VISIBLE)
                            if (fragmentInspection.mAllMethods!!.check_Internet()) {
                                // Areas are requested after the units, the next step of the chain.
                                fragmentInspection.getViewPortionList()
                            } else {
                                fragmentInspection.mAllMethods!!.ShowDialog(
                                    fragmentInspection.requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                        } else {
                            // The view portion list is requested whether or not units exist; only the
                            // unit spinner's visibility and positionChild differ.
                            if (fragmentInspection.mAllMethods!!.check_Internet()) {
                                fragmentInspection.getViewPortionList()
                            } else {
                                fragmentInspection.mAllMethods!!.ShowDialog(
                                    fragmentInspection.requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK"
                                )
                            }
                            // With no units the unit row is hidden.
                            fragmentInspection.binding!!.l1ExpenseSpnUnit!!.setVisibility(View.GONE)
                            // With no units, the child position is reset to "0".
                            fragmentInspection.positionChild = "0"
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
