/*
 * Collects a new rental property on one screen and submits it as a flat key/value map.
 * onCreateView builds the form, writes back text kept in companion fields when the user returns
 * from the room, utility, appliance or amenity screens, and wires spinners, dialogs and image
 * pickers to fields of this fragment. Rooms, appliances and utilities are edited in one shared
 * list view, and counterClick records which panel is open so that onBackKeyAction and onKey know
 * how far a back press unwinds. Captured or picked photos are scaled and written twice under a
 * Rental folder, and the TempRental copy is read back to fill the image pager. The save menu item
 * validates the fields and calls AddPropertyAsyc, while the country, state and property detail
 * requests run in lifecycleScope and pass their responses to handler objects.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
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
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Stack
import kotlinx.coroutines.launch
import parser.Appliance_Master
import parser.CountryData
import parser.FileSizeTotal
import parser.GetCountry
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.GetState
import parser.Room_Master
import parser.StateData
import parser.UnitName
import parser.Utility_Master
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showPermissionRedirectionPopup

/**
 * Implementing View.OnKeyListener lets the twelve form fields registered in onCreateView send key
 * events to onKey, which turns a released back key into onBackKeyAction. The inner adapter classes
 * call requireActivity() and read this fragment's fields directly, so they only work while the
 * fragment is attached.
 */
public class FragmentAddProperty : androidx.fragment.app.Fragment(),View.OnKeyListener
{
    /**
     * These live in the companion object, so every instance shares them and they outlive any
     * single fragment until overwritten.
     */
	// Companion fields are static, so these values outlive this fragment's view and instance and
	// are shared by every instance of the class.
	companion object {

		/**
		 * The tempP* strings keep the form's text while the appli, amenity, utility and roomSize
		 * handlers replace this fragment with another screen. When onCreateView later runs with
		 * StaticValues.mStringModeRAU set to Room, Uti, Ame or Applicance and a cached country
		 * list, it writes them back into the fields.
		 */
		var tempPname = ""

		var tempPadd = ""

		var tempPcity = ""

		var tempPzip = ""

		var tempPprice = ""

		var tempPdp = ""

		var tempPbath = ""

		var tempPbed = ""

		var tempPsq = ""

		var tempPnote = ""

		/**
		 * Holds a country id, not a name. The country listener writes the selected id, and
		 * onCreateView looks it up with getIndexFromCountryElement, falling back to position 0
		 * when nothing matches.
		 */
		var tempPcont = ""

		/**
		 * Receives the selected state's id from the state spinner listener, at the same moment as
		 * mStringGetState.
		 */
		var tempPst = ""

		/**
		 * Holds the chosen building-type label from proType. Restoring it goes through
		 * getIndexFromCAElement, so a value that is not one of the labels selects the prompt at
		 * index 0.
		 */
		var tempPtyoe = ""

		/**
		 * The unit spinner listener writes "0" or "1" here. When onCreateView restores the form,
		 * "1" turns the unit panel on and selects the multi-unit entry, and any other value
		 * selects single unit.
		 */
		var tempPunitType = ""

		/**
		 * Text of the purchase date field, restored into edtProPurchaseDate. Only the date dialog
		 * assigns mStringPurchaseDate, which is the value actually sent.
		 */
		var tempPurchaseDate = ""

		var tempPnote2 = ""

        /**
         * Deletes path and everything below it, children first, because File.delete fails on a
         * directory that still has entries. The result is whatever the final delete of path
         * returns, so a path that is already missing yields false. A null argument throws at the
         * !! check.
         */
        fun deleteDirectory(path: File?): Boolean {
            if (path!!.exists()) {
                // listFiles gives null when path is not a directory or cannot be read. The elvis
                // then returns true at this point, without reaching the final delete.
                val files: Array<File>? = path.listFiles() ?: return true
                files?.forEach {
                    if (it.isDirectory) {
                        // The recursion empties subfolders first. Its Boolean result is not
                        // checked, so a failed inner delete only shows up as a false from the
                        // outer delete of path.
                        deleteDirectory(it)
                    } else {
                        it.delete()
                    }
                }
            }
            return path.delete()
        }}


    // Assigned at the top of onCreateView. Any handler, adapter or helper that touches it before
    // then throws UninitializedPropertyAccessException. The binding!! forms used elsewhere add no
    // extra check, because a lateinit property is non-null once set.
    lateinit var binding: LayoutAddProperty1Binding

	// Taken from the activity's application in onCreateView. It is used for
	// checkMultimediaPermissions before the image source chooser opens.
	var myApp:MyApplication?=null
	// Created in onCreateView. The listeners registered there dereference it with !!, which works
	// because they only run later, on user input.
	var mAllMethods:AllMethods? = null
	var typeFaceRegular:Typeface?=null
	var typeFaceBold:Typeface?=null
	var mProgressDialog: ProgressDialog? = null
	// This field and the three below it receive trimmed text from the add-unit dialog each time
	// Submit is pressed. They are copied into a new UnitName only when the package limit allows
	// it.
	var mStringUnitName= ""
	private var mStringUnitSqFt= ""
	private var mStringUnitBed= ""
	private var mStringUnitBath= ""

	// Holds the id read from the clicked row's r_id, a_id or u_id. The same value is then used as
	// a list index by showAlertForEditDeleteRoomApplienceUtility and by the save handlers'
	// removeAt/add pair, so an edit lands at that index.
	var getFacilityID:Int=0
	var mDialog: Dialog? = null
	var mDatePicker: DatePicker? = null
	// The add-unit Submit handler sets it to false when the unit name is empty and to true
	// otherwise. Whether the dialog closes is decided by the explicit dismiss calls in that
	// handler.
	private var wantToCloseDialog: Boolean = false

	// Index of the last option chosen in showDialogChoise. It is passed as the preselected item
	// the next time the chooser opens.
	var selectedItem: Int = 0
	var mBitmapImage:Bitmap?=null

	var insertedId:Int=0
	// Positions matter here: showDialogChoise treats index 0 as the camera and index 1 as the
	// gallery, so reordering these labels swaps the actions they start.
	var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
	// Request code sent with the gallery pick intent. onActivityResult compares it, and
	// requestCamera (3), against the returned code to tell the two results apart, so the two
	// values must differ.
	var currentRequestCode = 1
	//retrofit
	private val repoImp by lazy {
		// Built on first access, which calls requireActivity(), so the first request must run
		// while the fragment is attached. The same instance then serves every later country, state
		// and detail request.
		RepoImp(requireActivity())
	}

	private var fragment_2 :androidx.fragment.app.Fragment?=null

	private var fragmentStack : Stack<androidx.fragment.app.Fragment>?=null
	// File path read from the MediaStore DATA column in openGalleryImage and passed to saveImage
	// by onActivityResult. If the query returns no cursor, the path from the previous pick
	// remains.
	var selectedImagePaths = ""
	var bytes = " Bytes"

	var megabytes = " MB"

	var kilobytes = " KB"

	var gigabytes = " GB"
	// kilo, mega and giga are binary multiples used by formatFileSize: 1024, 1,048,576 and
	// 1,073,741,824 bytes. The suffix strings above are appended to the rounded number.
	var kilo = 1024.toLong()

	var mega = kilo * kilo

	var giga = mega * kilo
	//ImageHandling
	var camera = 2
	//check All images
	var mArrayListImageString:ArrayList<String>?=null
	// Holds the 1024x768 bitmap most recently scaled by saveImage. Each of saveImage's two write
	// blocks overwrites it.
	var mBitmapOutputImage: Bitmap? = null
	// mFile and mFileTemp point at Rental and Rental/TempRental. The base is either the app's
	// external pictures folder or its cache folder, chosen by StaticValues.isSDCARDPresent.
	// getimagesfromSdcard lists mFileTemp.
	private var mFile: File? = null
	private var mFileTemp: File? = null
	var mInputStream: InputStream? = null
	var uriOutputFileUri: Uri? = null
	var mString: String? = null

	// Starts as an object with nine empty lists, so code that reads it before the detail request
	// completes finds empty collections rather than null.
	var mGetPropertyDetail: GetPropertyDetal? = null
	//GetSecretKEY
	var mGetSecretKey: GetSecretKey? = null
    // Set when onCreateView builds a country spinner adapter. onBackKeyAction only leaves the
    // screen when it is non-null.
    var mCountryAdapter: CountryAdapter? = null
    var mGetCountry: GetCountry? = null

	// Access key read from shared preferences under "secratekey". It is sent as accsesskey by the
	// add and detail requests and passed to DisplayHelp.
	var mStringGetSecretKey: String? = null
	var mRelativeLayoutDrawer:RelativeLayout?=null
	var isEditInAllModule=false

	// Filled in yyyy-MM-dd form by the date dialog and sent as purchase_date. Restoring the field
	// text from tempPurchaseDate does not change this value.
	var mStringPurchaseDate=""
    var errorIcon: Drawable? = null
	/**
	 * Define Field for In Rent SectionField
	 */
	var isRentedClick=false
	// Bedroom and bathroom counts start as "0". The save handler replaces them with the trimmed
	// text of edtProBed and edtProBath, which may be empty.
	var mStringGetBedroom = "0"

	var mStringGetBathroom = "0"

	var mStringGetProType = ""
	// The txtRented click handler flips this between "No" and "Yes", together with isRentedClick
	// and the label.
	var mStringGetRented = "No"

	var mStringGetArea = ""

	var mStringGetRent = ""

	var mStringGetNOte = ""

	var mStringGetCity = ""

	var mStringGetState = ""

	var mStringGetZipcode = ""

	var mStringGetAddress = ""

	var mStringGetCountry= ""

	private var mStringGetDownPayment = ""

	private var mStringGetPurchase = ""
	//for Edit
	var mStringGetStatus = "active"

	// The last listing of the TempRental folder, taken by getimagesfromSdcard. The image delete
	// handler checks its size to decide whether to show the upload hint.
	private var mFileImageList = arrayOf<File>()
    var mGetState: GetState? = null

	var mStringCopyProName = ""

	// Compared, ignoring case, with "Appliances", "Utility" and "Room Size". The result decides
	// which add form, save button and list adapter the shared list view uses.
	var mStringMode = ""
	var mPostParseGet: PostParseGet? = null
	// mLongFileTempSize is the total size of images saved in this session. mLongFileSize adds the
	// previously stored total from StaticValues.mStringGetTotalSize. The save menu item copies
	// mLongFileSize back into that static string.
	var mDoubleSize: Double = 0.toDouble()

	var mLongFileSize = 0.toLong()

	var mLongFileTempSize = 0.toLong()
    var mApplianceAdapter: ApplienceAdapter? = null

	var mStringGetApplianceType = ""

	var mStringGetApplianceModelNo = ""

	var mStringGetApplianceYear = ""

	var mStringGetApplianceDetail = ""

	// Request code for the camera intent. It must differ from currentRequestCode (1) so that
	// onActivityResult can route the result.
	private val requestCamera = 3

	// Path of the last camera image written by onActivityResult. AddPropertyAsyc sends it as
	// p_path, and the image block there replaces that with an empty string when no images are
	// listed.
	var mStringGetImagePath = ""

	var mArrayListApplianceMasters: ArrayList<Appliance_Master>? = null

	// Labels shown by AppAdapter. The chosen label text itself is stored as a_name, and edit mode
	// finds it again with getIndexFromElement, so renaming a label sends older entries to index 0.
	var mStringAppType = arrayOf("Refrigerator", "Dishwasher", "Washer", "Dryer", "Microwave", "Stove", "Oven", "Furnace", "A/C", "Other")
    var mUtilityAdapter: UtilityAdapter? = null
    var mUtiAdapter: UtiAdapter? = null

	// Labels shown by UtiAdapter. The selected label is stored as ut_type_name and located again
	// with getIndexFromElement when an entry is edited.
	var mStringUtiType = arrayOf("Hydro", "Gas", "Water", "Phone", "Internet", "TV", "Property Tax", "Other")

	var mStringGetUtilityType = ""

	var mStringGetUtilityName = ""

	var mStringGetUtilityAccNO = ""

	var mStringGetUtilityPhoneNo = ""
	// Tenant pay percentage as text. The utility save handler overwrites it with the field's text
	// and parses it with toFloat only when it is non-empty.
	var mStringGetUtilityPay = "0"

    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null

	var mStringGetRoomName = ""

	var mStringUnitType = ""

	var mStringGetRoomEight1 = ""

	var mStringGetRoomWidth = ""

	var mStringGetRoomArea = ""
	// Holds one FileSizeTotal per compressed image written by saveImage. incassoMargherita sums
	// their filesize values to get the session total.
	var mArrayListLong: ArrayList<FileSizeTotal>? = null
	// arrayListPath and arrayListBitmapSdcard are rebuilt by getimagesfromSdcard, so index i in
	// the thumbnails, the paths and mArrayListImageString refers to the same file. The image
	// delete handler relies on that alignment.
	private var arrayListPath: ArrayList<String>? = null
	private var arrayListBitmapSdcard: ArrayList<Bitmap>? = null
	// Index 0 is a prompt. The save handler rejects a selected value equal to it, and
	// getIndexFromCAElement returns 0, this prompt, when a stored type is not found.
	var proType = arrayOf("Select Building Type", "Residential", "Commercial", "Industrial", "Other")

	// Position 0 is single unit and position 1 is multi unit. onCreateView calls setSelection(1)
	// when tempPunitType is "1", and the unit spinner listener maps the label back to "0" or "1".
	var units = arrayOf("Single Unit", "Multi Unit")
	var mDoubleWidth: Double = 0.toDouble()
	var mDoubleLength: Double = 0.toDouble()

	// Appended after room length, width and size in the RoomSizeAdapter rows. When it is empty,
	// those rows end in a trailing space.
	var mStringGetSizeUnit = ""

	var mStringGetOdometer = ""

	var mStringGetCurrency = ""
	var mediaDir: File? = null
    var subMediaDir: File? = null
	// One dialog is reused for every date pick. The click handler calls setContentView on each
	// open, which replaces the previous picker views and reassigns mDatePicker to the new one.
	var mDialogRentRimDialog: Dialog?=null
	// Hides the soft keyboard when a finger lifts off a spinner. Returning false leaves the event
	// unconsumed, so the spinner still opens its list.
	private val spinnerOnTouch = OnTouchListener { v, event ->
		if (event.action == MotionEvent.ACTION_UP) {
			mAllMethods!!.hideSoftKeyboard(requireActivity())
		}
		false
	}
	// Returning true for DPAD_CENTER consumes that key, so the center button does not open these
	// spinners. Every other key returns false and is handled normally.
	private val spinnerOnKey = OnKeyListener { v, keyCode, _ -> keyCode == KeyEvent.KEYCODE_DPAD_CENTER }
	// Units built up for a multi-unit property. onCreateView copies
	// StaticValues.mArrayListTotlaUnitName into it when a sub-screen mode is set, so units added
	// before leaving still count toward the package limit.
	private var mArrayListUnitNames: ArrayList<UnitName>? = null
    // Backing list for the state spinner. The state listener indexes it by spinner position, and
    // the save handler uses its size to decide whether the state comes from the spinner or from
    // edtProProvince.
    var mArrayListStateData: ArrayList<StateData>? = null

	var mArrayListRoomMasters: ArrayList<Room_Master>? = null
    var mStateAdapter: StateAdapter2? = null

	var bathroomadapter: ArrayAdapter<CharSequence>? = null

	var bedroomadapter: ArrayAdapter<CharSequence>? = null
    var mAppAdapter1: AppAdapter? = null
	var mPropertyTypeAdapter:PropertyTypeAdapter?=null

	// Panel depth read by onBackKeyAction: 1 is the main form, 2 is the room/appliance/utility
	// list, 3 is an add or edit form. Each back press moves down one level, and at level 1 the
	// press leaves the screen.
	var counterClick = 1
	var mUnitAdapter:UnitAdapter?=null
    var mImageCustomAdapter: ImageCustomAdapter? = null
    var fragment: Fragment? = null

    // Builds the form and registers every listener in one pass. Order matters in places:
    // mAllMethods exists before the first check_Internet call, the restore block sets spinner
    // selections before the listeners are attached, and the storage folders are chosen only after
    // isSDCARDPresent is refreshed. Spinners report their selection to the listeners once they are
    // laid out. Returns the binding root, which also handles back-key events.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The returned root is attached by the fragment manager.
        binding = LayoutAddProperty1Binding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // An empty VmPolicy replaces any VM policy set earlier, for the whole process and not just
        // this screen, so no VmPolicy checks remain active afterward.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        // Empty placeholders, so that the state listener, getStateList and the save checks can
        // dereference these with !! before any network response arrives.
        mArrayListStateData = ArrayList()
        mGetState = GetState(emptyList())
        mArrayListLong = ArrayList<FileSizeTotal>()

        myApp = requireActivity().application as MyApplication

        // Clears images left in TempRental by an earlier visit, so the pager and the image count
        // start from zero. The folder is chosen from StaticValues.isSDCARDPresent, which at this
        // point still holds the value from a previous visit, because this method refreshes it
        // further down.
        deleteAllTempImgs()

        // requestWindowFeature must be called before any content is set on a dialog. It is
        // therefore done once here, while setContentView is left to the date field's click
        // handler.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Holo_Dialog)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Each edit field gets this fragment as its key listener, so a released back key inside
        // the field reaches onKey. isFocusableInTouchMode lets the field take focus when tapped.
        binding.edtProDownPay.typeface = typeFaceRegular
        binding.edtProDownPay.isFocusableInTouchMode = true
        binding.edtProDownPay.setOnKeyListener(this)

        binding.edtProPurchase.typeface = typeFaceRegular
        binding.edtProPurchase.isFocusableInTouchMode = true
        binding.edtProPurchase.setOnKeyListener(this)

        mGetCountry = GetCountry(emptyList())

        binding.edtProPurchaseDate.typeface = typeFaceRegular

        binding.edtProAddress.typeface = typeFaceRegular
        binding.edtProAddress.isFocusableInTouchMode = true
        binding.edtProAddress.setOnKeyListener(this)

        binding.edtProCity.typeface = typeFaceRegular
        binding.edtProCity.isFocusableInTouchMode = true
        binding.edtProCity.setOnKeyListener(this)

        binding.edtProNote.typeface = typeFaceRegular
        binding.edtProNote.isFocusableInTouchMode = true
        binding.edtProNote.setOnKeyListener(this)

        binding.edtProName.typeface = typeFaceRegular
        binding.edtProName.isFocusableInTouchMode = true
        binding.edtProName.setOnKeyListener(this)

        binding.edtProZip.typeface = typeFaceRegular
        binding.edtProZip.isFocusableInTouchMode = true
        binding.edtProZip.setOnKeyListener(this)

        binding.edtProNoteAdvt.typeface = typeFaceRegular
        binding.edtProNoteAdvt.isFocusableInTouchMode = true
        binding.edtProNoteAdvt.setOnKeyListener(this)

        binding.edtProRent.typeface = typeFaceRegular

        binding.edtProSqrt.typeface = typeFaceRegular
        binding.edtProSqrt.isFocusableInTouchMode = true
        binding.edtProSqrt.setOnKeyListener(this)

        // When StaticValues.mStringSizeUnit is "ft", the square-feet hint is shown. Any other
        // value, including empty, shows square metres.
        if (StaticValues.mStringSizeUnit.equals("ft")) {
            binding.inputLayout10.hint = "Sq.Ft"
        } else {
            binding.inputLayout10.hint = "Sq.M"
        }

        binding.edtProProvince.typeface = typeFaceRegular

        mArrayListImageString = ArrayList<String>()

        // Nearly every handler and spinnerOnTouch need this object. It is created before the first
        // check_Internet call in the restore block below.
        mAllMethods = AllMethods(activity)
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Add Property")

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect. The
        // colour applies to the activity's window, so it stays until something else changes it.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))


        fragmentStack = Stack()
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment, and the save action never appears.
        setHasOptionsMenu(true)

        binding.edtProBath.typeface = typeFaceRegular
        binding.edtProBath.isFocusableInTouchMode = true
        binding.edtProBath.setOnKeyListener(this)

        binding.edtProBed.typeface = typeFaceRegular
        binding.edtProBed.isFocusableInTouchMode = true
        binding.edtProBed.setOnKeyListener(this)

        mGetPropertyDetail = GetPropertyDetal(
                emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList(), emptyList(), emptyList(),
                emptyList())

        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())

        mAppAdapter1 = AppAdapter(mStringAppType)

        // LoginActivity.MY_PREF names the private preferences file that holds the access key. A
        // missing entry leaves the key empty.
        val preferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = preferences.getString("secratekey", "")

        mUtiAdapter = UtiAdapter(mStringUtiType)

        // Cleared on entry. AddPropertyAsyc later points StaticValues.mliStrings at the current
        // image path list when at least one image exists.
        StaticValues.mliStrings.clear()

        // Starts as Vacant, matching the initial mStringGetRented "No" and isRentedClick false.
        binding.txtRented.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vacant_green, 0, 0, 0)
        binding.txtRented.text = "Vacant"

        // An empty mode means a fresh start with no units. Any sub-screen mode means the user is
        // returning, so the static unit list is copied to keep earlier entries. The Submit handler
        // assigns this list back to the static field after the next unit is added.
        mArrayListUnitNames = if (StaticValues.mStringModeRAU.isNullOrEmpty()) ArrayList<UnitName>() else ArrayList<UnitName>(StaticValues.mArrayListTotlaUnitName)


        // Opens the reused dialog, which holds a date picker and a time picker. Only the date goes
        // into mStringPurchaseDate; the time is only printed.
        binding.edtProPurchaseDate.setOnClickListener {
            mDialogRentRimDialog!!.setContentView(R.layout.dialog_frequncy)
            val img_ok = (mDialogRentRimDialog!!.findViewById<ImageView>(R.id.img_ok) as ImageView)
            mDatePicker = (mDialogRentRimDialog!!.findViewById<DatePicker>(R.id.datepick) as DatePicker)
            val timepick = (mDialogRentRimDialog!!.findViewById<TimePicker>(R.id.timepick) as TimePicker)
            timepick.setIs24HourView(false)

            img_ok.setOnClickListener {
                // DatePicker months run from 0 to 11, so adding 1 gives the calendar months 1 to
                // 12 used in the formatted string.
                val month = mDatePicker!!.month + 1
                val year = mDatePicker!!.year
                val day = mDatePicker!!.month + 1
                val dayofmonth = mDatePicker!!.dayOfMonth

                var date = "Date $year$day$dayofmonth"
                println(date)

                date = "Time " + timepick.currentHour + ":" + timepick.currentMinute
                println(date)

                // Builds yyyy-MM-dd, padding single-digit months and days with a leading zero
                if (month == 10 || month == 11 || month == 12) {
                    // Worked example: month index 2 with day 5 becomes month 3, which is not 10 to
                    // 12, and day 5 is below 10, so the result is the year followed by "-03-05".
                    // Month index 10 with day 21 takes the first branch and gives the year
                    // followed by "-11-21".
                    if (mDatePicker!!.dayOfMonth == 1 || mDatePicker!!.dayOfMonth == 2 || mDatePicker!!.dayOfMonth == 3 || mDatePicker!!.dayOfMonth == 4 || mDatePicker!!.dayOfMonth == 5 || mDatePicker!!.dayOfMonth == 6 || mDatePicker!!.dayOfMonth == 7 || mDatePicker!!.dayOfMonth == 8 || mDatePicker!!.dayOfMonth == 9) {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-" + month.toString() + "-0" + mDatePicker!!.dayOfMonth.toString()
                    } else {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-" + month.toString() + "-" + mDatePicker!!.dayOfMonth.toString()
                    }
                } else {
                    if (mDatePicker!!.dayOfMonth == 1 || mDatePicker!!.dayOfMonth == 2 || mDatePicker!!.dayOfMonth == 3 || mDatePicker!!.dayOfMonth == 4 || mDatePicker!!.dayOfMonth == 5 || mDatePicker!!.dayOfMonth == 6 || mDatePicker!!.dayOfMonth == 7 || mDatePicker!!.dayOfMonth == 8 || mDatePicker!!.dayOfMonth == 9) {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-0" + month.toString() + "-0" + mDatePicker!!.dayOfMonth.toString()
                    } else {
                        mStringPurchaseDate = mDatePicker!!.year.toString() + "-0" + month.toString() + "-" + mDatePicker!!.dayOfMonth.toString()
                    }
                }

                println("mStringPurchaseDate $mStringPurchaseDate")
                // The formatted date is shown in the field and kept in mStringPurchaseDate. The
                // dialog is dismissed only through this OK image or by cancelling it.
                binding.edtProPurchaseDate.setText(mStringPurchaseDate)
                mDialogRentRimDialog!!.dismiss()
            }
            mDialogRentRimDialog!!.show()
        }


        // Each tap switches between Rented and Vacant, keeping isRentedClick, mStringGetRented and
        // the label in step.
        binding.txtRented.setOnClickListener {
            if (!isRentedClick) {
                isRentedClick = true
                mStringGetRented = "Yes"
                binding.txtRented.text = "Rented"
            } else {
                isRentedClick = false
                mStringGetRented = "No"
                binding.txtRented.text = "Vacant"
            }
        }

        when {
            // Runs when returning from one of the four sub-screens. If countries are cached in
            // StaticValues, each branch restores the text fields from the companion temp values,
            // rebuilds the country, building-type and unit adapters, and reselects the stored
            // choices. With no cached countries none of this runs, and those spinners are left
            // without adapters.
            StaticValues.mStringModeRAU.equals("Room", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("ROom 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                // A stored id with no match yields 0, so the spinner falls back to its first
                // country entry.
                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)
                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter

                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                // "1" restores a multi-unit property: the unit panel is shown with the number of
                // units held in StaticValues, and setSelection(1) makes the unit spinner listener
                // write "1" again.
                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            // Same restore as the Room branch, reached with mode Uti after the utility screen.
            StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Uti 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            // Same restore again, reached with mode Ame after the amenity screen.
            StaticValues.mStringModeRAU.equals("Ame", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Applicance 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            // Same restore, reached with mode Applicance, the value the appli click handler sets.
            StaticValues.mStringModeRAU.equals("Applicance", ignoreCase = true) -> if (StaticValues.mArrayListCountryDatas.size > 0) {
                println("Applicance 1")
                binding.edtProName.setText(tempPname)
                binding.edtProAddress.setText(tempPadd)
                binding.edtProCity.setText(tempPcity)
                binding.edtProZip.setText(tempPzip)
                binding.edtProPurchase.setText(tempPprice)
                binding.edtProDownPay.setText(tempPdp)
                binding.edtProBath.setText(tempPbath)
                binding.edtProBed.setText(tempPbed)
                binding.edtProSqrt.setText(tempPsq)
                binding.edtProNote.setText(tempPnote)
                binding.edtProNoteAdvt.setText(tempPnote2)
                binding.edtProPurchaseDate.setText(tempPurchaseDate)

                mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                binding.edtProCountry.adapter = mCountryAdapter

                val id = getIndexFromCountryElement(mCountryAdapter!!, tempPcont)
                println("id $id")
                binding.edtProCountry.setSelection(id)
                println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)

                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter
                val id1 = getIndexFromCAElement(mPropertyTypeAdapter, tempPtyoe)
                println("id $id1")
                binding.edtProType.setSelection(id1)

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                if (tempPunitType.equals("1", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.VISIBLE
                    binding.txtShowUnit.text = "" + StaticValues.mArrayListTotlaUnitName.size + " unit added."
                    binding.spnSingleMulType.setSelection(1)
                } else {
                    binding.l2Unit.visibility = View.GONE
                    binding.spnSingleMulType.setSelection(0)
                }
            }
            else -> {
                // Fresh entry. Only the building-type and unit adapters are set up here. The
                // country spinner gets its adapter from the cache or through getCountryList's
                // handler.
                mPropertyTypeAdapter = PropertyTypeAdapter(proType)
                binding.edtProType.adapter = mPropertyTypeAdapter

                mUnitAdapter = UnitAdapter(units)
                binding.spnSingleMulType.adapter = mUnitAdapter

                // Copy mode loads the source property instead of the country list. Without a
                // connection only a dialog appears, and the country spinner stays empty.
                if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        GetPropertyDetail()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        if (StaticValues.mArrayListCountryDatas.size > 0) {
                            println("not ROom 1")
                            mCountryAdapter = CountryAdapter(StaticValues.mArrayListCountryDatas)
                            binding.edtProCountry.adapter = mCountryAdapter
                        } else {
                            println("not ROom 1")
                            if (mAllMethods!!.check_Internet())
                                getCountryList()
                            else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
        }

        // Stored in StaticValues so that deleteAllTempImgs and saveImage use the same storage root
        // as the folders chosen here.
        StaticValues.isSDCARDPresent = mAllMethods!!.isSDCARDPResent()
        if (StaticValues.isSDCARDPresent) {
            // Only the cache branch calls mkdir here. On the external branch, saveImage creates
            // Rental and then TempRental before its first write. mkdir creates one level only, so
            // Rental must exist before TempRental.
            mFile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental")
            mFileTemp = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempRental")
        } else {
            mFile = File(requireActivity().cacheDir, "/Rental")
            mFile!!.mkdir()

            mFileTemp = File(requireActivity().cacheDir, "/Rental/TempRental")
            mFileTemp!!.mkdir()

            println("Path 1 $mFile")
            println("Path 2 $mFileTemp")
        }

        binding.edtUtiPay.typeface = typeFaceRegular

        mArrayListUtilityMasters = ArrayList<Utility_Master>()
        mArrayListApplianceMasters = ArrayList<Appliance_Master>()
        mArrayListRoomMasters = ArrayList<Room_Master>()
        arrayListPath = ArrayList<String>()

        binding.edtRoomSize.setTypeface(typeFaceRegular)
        binding.edtRoomLength.setTypeface(typeFaceRegular)
        binding.edtRoomName.setTypeface(typeFaceRegular)
        binding.edtRoomName.isFocusableInTouchMode = true
        binding.edtRoomName.setOnKeyListener(this)
        binding.edtRoomWidth.setTypeface(typeFaceRegular)

        binding.edtModelNo.setTypeface(typeFaceRegular)
        binding.edtYearMade.setTypeface(typeFaceRegular)
        binding.edtDetail.setTypeface(typeFaceRegular)

        binding.edtAccNo.setTypeface(typeFaceRegular)
        binding.edtUtiName.setTypeface(typeFaceRegular)
        binding.edtUtiPhone.setTypeface(typeFaceRegular)

        // Html.fromHtml renders the red asterisk that marks a field as required. These labels are
        // set once and do not change with the mode.
        binding.txtProAddressTitle.text = Html.fromHtml("Address <font color='#EE0000'> * </font>")
        binding.txtCityTitle.text = Html.fromHtml("City <font color='#EE0000'> * </font>")
        binding.txtProTitle.text = Html.fromHtml("Property Name <font color='#EE0000'> * </font>")
        binding.txtZipTitle.text = Html.fromHtml("Postal/Zip Code <font color='#EE0000'> * </font>")

        binding.txtRoomName.text = Html.fromHtml("Name <font color='#EE0000'> * </font>")
        binding.txtRoomLength.text = Html.fromHtml("Length <font color='#EE0000'> * </font>")
        binding.roomSize.text = Html.fromHtml("Size <font color='#EE0000'> * </font>")
        binding.txtRoomWidth.text = Html.fromHtml("Width <font color='#EE0000'> * </font>")


        // Chooses the rent title by currency code. Rs switches the title to a font loaded from
        // assets, KOR uses a Unicode escape, CAM uses a string resource, and any other value,
        // including empty, is appended as plain text.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val eeeEE = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            binding.txtRentTitle.text = "Rent  `"
            binding.txtRentTitle.typeface = eeeEE
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria \u20A9")
            binding.txtRentTitle.text = "Rent \u20A9"
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA \u17DB")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            binding.txtRentTitle.text = "Rent " + resources.getString(R.string.can)
        } else {
            binding.txtRentTitle.text = "Rent " + mStringGetCurrency
        }

        binding.spnAppType.adapter = mAppAdapter1
        binding.spnUtiType.adapter = mUtiAdapter

        // Builds a new dialog from dialog_add_unit_detail on each tap. The four EditTexts are
        // looked up in that inflated view, so their values belong to this dialog only.
        binding.txtAddUnit.setOnClickListener {
            val mAlertDialog2 = LayoutInflater.from(activity).inflate(R.layout.dialog_add_unit_detail, null)
            val mAlertBuilder2 = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle))
            mAlertBuilder2.setView(mAlertDialog2)

            val txt_unit_heading = mAlertDialog2.findViewById<TextView>(R.id.txt_unit_heading) as TextView
            txt_unit_heading.typeface = typeFaceBold

            val edt_message = mAlertDialog2.findViewById<EditText>(R.id.edt_message) as EditText
            edt_message.typeface = typeFaceRegular

            val edt_sqft = mAlertDialog2.findViewById<EditText>(R.id.edt_sqft) as EditText
            edt_sqft.typeface = typeFaceRegular

            val edt_bed = mAlertDialog2.findViewById<EditText>(R.id.edt_bed) as EditText
            edt_bed.typeface = typeFaceRegular

            val edt_bath = mAlertDialog2.findViewById<EditText>(R.id.edt_bath) as EditText
            edt_bath.typeface = typeFaceRegular

            // The empty lambda still creates the positive button. Its click handling is replaced
            // once the dialog is shown.
            mAlertBuilder2.setPositiveButton("Submit") { dialog, whichButton -> }
            mAlertBuilder2.setNegativeButton("Cancel") { dialog, whichButton -> dialog.cancel() }
            val mDialogAlert2 = mAlertBuilder2.create()
            mDialogAlert2.show()

            // The positive button is rebound so the dialog stays open on invalid input
            val button = mDialogAlert2.getButton(AlertDialog.BUTTON_POSITIVE)
            // getButton only returns a button after show() has run, which is why the lookup comes
            // after mDialogAlert2.show(). This replacement listener does not close the dialog by
            // itself; only the explicit dismiss calls below do.
            button.setOnClickListener {
                // trim with it <= ' ' strips spaces and control characters from both ends, so a
                // name made only of spaces counts as empty.
                mStringUnitName = edt_message.text.toString().trim { it <= ' ' }
                mStringUnitSqFt = edt_sqft.text.toString().trim { it <= ' ' }
                mStringUnitBed = edt_bed.text.toString().trim { it <= ' ' }
                mStringUnitBath = edt_bath.text.toString().trim { it <= ' ' }


                println("mStringUnitName " + mStringUnitName.length)
                // Only the unit name is required. Square footage, bedrooms and bathrooms may be
                // left empty and are stored as empty strings.
                if (mStringUnitName.length == 0) {
                    wantToCloseDialog = false
                    Toast.makeText(requireActivity(), "Enter unit name", Toast.LENGTH_SHORT).show()
                } else {
                    wantToCloseDialog = true


                    // The four pkg branches behave the same: a unit is added only while the list
                    // holds fewer than StaticValues.allowUnit entries. Example: with allowUnit 3
                    // and three units listed, 3 >= 3 shows the limit dialog and keeps the form
                    // open. A pkg value other than "1" to "4" does nothing and leaves the dialog
                    // open.
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            // Assigns the list object itself, not a copy. Later additions here are
                            // therefore visible through StaticValues.mArrayListTotlaUnitName,
                            // which AddPropertyAsyc counts for unit_counter.
                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListUnitNames!!.size >= StaticValues.allowUnit) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowUnit + " units for your current package.", "OK")
                        } else {
                            val mUnitName = UnitName()

                            mUnitName.unitname = mStringUnitName
                            mUnitName.bathroom = mStringUnitBath
                            mUnitName.bedroom = mStringUnitBed
                            mUnitName.sqft = mStringUnitSqFt

                            mArrayListUnitNames!!.add(mUnitName)

                            StaticValues.mArrayListTotlaUnitName = mArrayListUnitNames ?: ArrayList<UnitName>()

                            binding.txtShowUnit.text = "" + mArrayListUnitNames!!.size + " unit added."


                            mDialogAlert2.dismiss()
                        }
                    }
                }
            }
        }


        // Positions are looked up in StaticValues.mArrayListCountryDatas. This matches the spinner
        // because the CountryAdapter instances built in onCreateView wrap that same list. An id of
        // "0" switches to the free-text province field and clears the state list; any other id
        // shows the state spinner and reloads the states for that country.
        binding.edtProCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // orEmpty turns a missing id into an empty string, which is not "0", so such an
                // entry takes the state-spinner path.
                mStringGetCountry = StaticValues.mArrayListCountryDatas[position].id.orEmpty()
                tempPcont = StaticValues.mArrayListCountryDatas[position].id.orEmpty()
                if (!mStringGetCountry.equals("0", ignoreCase = true)) {
                    binding.llSpnState.visibility = View.VISIBLE
                    binding.edtProProvince.visibility = View.GONE
                    binding.edtProProvince.setText("")
                    println("CALLLLLLLLLLLLLLLLLL")
                    if (mAllMethods!!.check_Internet()) {
                        GetStateList()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not found", "OK")
                    }
                } else {
                    // Clearing the state list makes the save handler read the state from
                    // edtProProvince instead of the spinner.
                    mArrayListStateData!!.clear()
                    binding.llSpnState.visibility = View.GONE
                    binding.edtProProvince.visibility = View.VISIBLE
                    binding.edtProProvince.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Indexes mArrayListStateData by position, so the state spinner's adapter must be backed
        // by that same list for the ids to line up. Position 0 of a list from getStateList is the
        // header with id "0", which save rejects.
        binding.spnProState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetState = mArrayListStateData!![position].state_id.orEmpty()
                tempPst = mArrayListStateData!![position].state_id.orEmpty()
                println("mStringStateID $mStringGetState")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Stores the label text itself, so an appliance's a_name is one of the mStringAppType
        // entries rather than a position.
        binding.spnAppType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetApplianceType = binding.spnAppType.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.spnUtiType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringGetUtilityType = binding.spnUtiType.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Leaves the list or add form and returns to the main scroll view. mStringMode decides
        // which add form to hide; with no known mode, only the list is hidden.
        binding.applienceUtilityHeaderHeaderBackIcon.setOnClickListener {
            if (mStringMode.equals("Appliances", ignoreCase = true)) {
                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else if (mStringMode.equals("Room Size", ignoreCase = true)) {
                binding.sclAddRoomSize.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
                binding.relHeaderSubheader.visibility = View.GONE
            } else {
                binding.listApplianceUtility.visibility = View.GONE
                binding.scl.visibility = View.VISIBLE
            }
        }

        // Opens the add form for the current mode. counterClick 3 tells the back key to return to
        // the list.
        binding.applienceUtilityHeaderAddIcon.setOnClickListener {
            counterClick = 3
            binding.listApplianceUtility.visibility = View.GONE
            binding.scl.visibility = View.GONE
            if (mStringMode.equals("Appliances", ignoreCase = true)) {
                binding.sclAddApplience.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.GONE
                binding.txtAppSave.visibility = View.VISIBLE
                binding.txtUtiSave.visibility = View.GONE

                // INVISIBLE hides the add icon but keeps its space, so a second form cannot be
                // opened over this one. Each save path makes it visible again.
                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                binding.sclAddUtility.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.GONE
                binding.txtAppSave.visibility = View.GONE
                binding.txtUtiSave.visibility = View.VISIBLE

                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            } else if (mStringMode.equals("Room Size", ignoreCase = true)) {
                binding.sclAddRoomSize.visibility = View.VISIBLE
                binding.txtRoomSave.visibility = View.VISIBLE
                binding.txtAppSave.visibility = View.GONE
                binding.txtUtiSave.visibility = View.GONE

                binding.applienceUtilityHeaderAddIcon.visibility = View.INVISIBLE
            }
        }

        // Saves a room from the add/edit form. All four fields are required and are checked in the
        // order name, length, width, size, so the first empty one is the one reported.
        binding.txtRoomSave.setOnClickListener {
            counterClick = 2
            mStringGetRoomArea = binding.edtRoomSize.text.toString().trim { it <= ' ' }
            mStringGetRoomEight1 = binding.edtRoomLength.text.toString().trim { it <= ' ' }
            mStringGetRoomName = binding.edtRoomName.text.toString().trim { it <= ' ' }
            mStringGetRoomWidth = binding.edtRoomWidth.text.toString().trim { it <= ' ' }


            if (isEditInAllModule) {
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                } else if (binding.edtRoomLength.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room length", "Ok")
                } else if (binding.edtRoomWidth.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room width", "Ok")
                } else if (binding.edtRoomSize.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room area", "Ok")
                } else {
                    // Edit mode replaces the entry in place: removeAt followed by add at the same
                    // index keeps the order. Example: [A, B, C] edited at index 1 becomes [A, B',
                    // C]. An index outside the list throws IndexOutOfBoundsException.
                    mArrayListRoomMasters!!.removeAt(getFacilityID)


                    val mRoomMaster = Room_Master()
                    mRoomMaster.r_length = mStringGetRoomEight1
                    mRoomMaster.r_name = mStringGetRoomName
                    mRoomMaster.r_size = mStringGetRoomArea
                    mRoomMaster.r_width = mStringGetRoomWidth
                    mArrayListRoomMasters!!.add(getFacilityID, mRoomMaster)

                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    // A new adapter is created for each change instead of notifying the old one,
                    // so the list view redraws from the current mArrayListRoomMasters.
                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), mArrayListRoomMasters ?: ArrayList<Room_Master>())
                    binding.listApplianceUtility.adapter = mRoomSizeAdapter

                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")

                    binding.txtRoomSave.visibility = View.GONE
                    isEditInAllModule = false

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                }
            } else {
                if (binding.edtRoomName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room name", "Ok")
                } else if (binding.edtRoomLength.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room length", "Ok")
                } else if (binding.edtRoomWidth.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room width", "Ok")
                } else if (binding.edtRoomSize.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please enter room area", "Ok")
                } else {
                    // Add mode appends the room to the end of the list, then clears the form and
                    // returns to the list.
                    counterClick = 2
                    val mRoomMaster = Room_Master()
                    mRoomMaster.r_length = mStringGetRoomEight1
                    mRoomMaster.r_name = mStringGetRoomName
                    mRoomMaster.r_size = mStringGetRoomArea
                    mRoomMaster.r_width = mStringGetRoomWidth
                    mArrayListRoomMasters!!.add(mRoomMaster)

                    mRoomSizeAdapter = RoomSizeAdapter(requireActivity(), mArrayListRoomMasters
                            ?: ArrayList<Room_Master>())
                    binding.listApplianceUtility.adapter = mRoomSizeAdapter
                    binding.txtRoomSave.visibility = View.GONE
                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE

                    binding.sclAddRoomSize.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE


                    binding.edtRoomSize.setText("")
                    binding.edtRoomLength.setText("")
                    binding.edtRoomName.setText("")
                    binding.edtRoomWidth.setText("")
                }
            }
        }

        // Appliance save has no required fields. The type comes from the spinner listener, and
        // model, year and detail may be empty, which the row adapter shows as NA.
        binding.txtAppSave.setOnClickListener {
            counterClick = 2
            mStringGetApplianceDetail = binding.edtDetail.text.toString().trim { it <= ' ' }
            mStringGetApplianceModelNo = binding.edtModelNo.text.toString().trim { it <= ' ' }
            mStringGetApplianceYear = binding.edtYearMade.text.toString().trim { it <= ' ' }

            if (isEditInAllModule) {

                // Same in-place replacement at getFacilityID as the room editor.
                mArrayListApplianceMasters!!.removeAt(getFacilityID)

                val mApplianceMaster = Appliance_Master()
                mApplianceMaster.a_detail = mStringGetApplianceDetail
                mApplianceMaster.a_model = mStringGetApplianceModelNo
                mApplianceMaster.a_name = mStringGetApplianceType
                mApplianceMaster.a_year = mStringGetApplianceYear

                mArrayListApplianceMasters!!.add(getFacilityID, mApplianceMaster)

                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mApplianceAdapter = ApplienceAdapter(requireActivity(), mArrayListApplianceMasters
                        ?: ArrayList<Appliance_Master>())
                binding.listApplianceUtility.adapter = mApplianceAdapter

                binding.edtDetail.setText("")
                binding.edtModelNo.setText("")
                binding.edtYearMade.setText("")
                // Moving the spinner back to 0 lets its listener reset mStringGetApplianceType to
                // the first label for the next entry.
                binding.spnAppType.setSelection(0)

                binding.txtAppSave.visibility = View.GONE
                isEditInAllModule = false

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
            } else {
                val mApplianceMaster = Appliance_Master()
                mApplianceMaster.a_detail = mStringGetApplianceDetail
                mApplianceMaster.a_model = mStringGetApplianceModelNo
                mApplianceMaster.a_name = mStringGetApplianceType
                mApplianceMaster.a_year = mStringGetApplianceYear

                mArrayListApplianceMasters!!.add(mApplianceMaster)

                binding.sclAddApplience.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mApplianceAdapter = ApplienceAdapter(requireActivity(), mArrayListApplianceMasters
                        ?: ArrayList<Appliance_Master>())
                binding.listApplianceUtility.adapter = mApplianceAdapter

                binding.edtDetail.setText("")
                binding.edtModelNo.setText("")
                binding.edtYearMade.setText("")
                binding.spnAppType.setSelection(0)

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                binding.txtAppSave.visibility = View.GONE
            }
        }

        // Saves a utility. Pay is optional, but when given it must parse as a number, because
        // toFloat throws NumberFormatException for text such as "abc".
        binding.txtUtiSave.setOnClickListener {
            counterClick = 2
            mStringGetUtilityAccNO = binding.edtAccNo.text.toString().trim { it <= ' ' }
            mStringGetUtilityName = binding.edtUtiName.text.toString().trim { it <= ' ' }
            mStringGetUtilityPhoneNo = binding.edtUtiPhone.text.toString().trim { it <= ' ' }
            mStringGetUtilityPay = binding.edtUtiPay.text.toString().trim { it <= ' ' }


            if (mStringGetUtilityPay!!.length > 0) {
                if (mStringGetUtilityPay!!.toFloat() > 101) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot add percentage more than 100.", "Ok")
                } else if (isEditInAllModule) {
                    // Same in-place replacement as for rooms, followed by clearing the form and
                    // showing the list again.
                    mArrayListUtilityMasters!!.removeAt(getFacilityID)

                    val mUtilityMaster = Utility_Master()
                    mUtilityMaster.u_accno = mStringGetUtilityAccNO
                    mUtilityMaster.u_name = mStringGetUtilityName
                    mUtilityMaster.u_pay = mStringGetUtilityPay
                    mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                    mUtilityMaster.ut_type_name = mStringGetUtilityType

                    mArrayListUtilityMasters!!.add(getFacilityID, mUtilityMaster)

                    binding.sclAddUtility.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                            ?: ArrayList<Utility_Master>())
                    binding.listApplianceUtility.adapter = mUtilityAdapter

                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.edtUtiPay.setText("")
                    binding.spnUtiType.setSelection(0)

                    binding.txtUtiSave.visibility = View.GONE

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                } else {
                    val mUtilityMaster = Utility_Master()
                    mUtilityMaster.u_accno = mStringGetUtilityAccNO
                    mUtilityMaster.u_name = mStringGetUtilityName
                    mUtilityMaster.u_pay = mStringGetUtilityPay
                    mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                    mUtilityMaster.ut_type_name = mStringGetUtilityType

                    mArrayListUtilityMasters!!.add(mUtilityMaster)

                    binding.sclAddUtility.visibility = View.GONE
                    binding.listApplianceUtility.visibility = View.VISIBLE
                    mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                            ?: ArrayList<Utility_Master>())
                    binding.listApplianceUtility.adapter = mUtilityAdapter

                    binding.edtAccNo.setText("")
                    binding.edtUtiName.setText("")
                    binding.edtUtiPhone.setText("")
                    binding.spnUtiType.setSelection(0)
                    binding.edtUtiPay.setText("")

                    binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                    binding.txtUtiSave.visibility = View.GONE
                }
            } else if (isEditInAllModule) {
                // Empty pay skips the number check and stores an empty u_pay. For type Gas, the
                // row adapter then shows "Tenant Pay Gas  % ".
                mArrayListUtilityMasters!!.removeAt(getFacilityID)

                val mUtilityMaster = Utility_Master()
                mUtilityMaster.u_accno = mStringGetUtilityAccNO
                mUtilityMaster.u_name = mStringGetUtilityName
                mUtilityMaster.u_pay = mStringGetUtilityPay
                mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                mUtilityMaster.ut_type_name = mStringGetUtilityType

                mArrayListUtilityMasters!!.add(getFacilityID, mUtilityMaster)

                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                        ?: ArrayList<Utility_Master>())
                binding.listApplianceUtility.adapter = mUtilityAdapter

                binding.edtAccNo.setText("")
                binding.edtUtiName.setText("")
                binding.edtUtiPhone.setText("")
                binding.edtUtiPay.setText("")
                binding.spnUtiType.setSelection(0)


                binding.txtUtiSave.visibility = View.GONE

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
            } else {
                val mUtilityMaster = Utility_Master()
                mUtilityMaster.u_accno = mStringGetUtilityAccNO
                mUtilityMaster.u_name = mStringGetUtilityName
                mUtilityMaster.u_pay = mStringGetUtilityPay
                mUtilityMaster.u_phone = mStringGetUtilityPhoneNo
                mUtilityMaster.ut_type_name = mStringGetUtilityType

                mArrayListUtilityMasters!!.add(mUtilityMaster)

                binding.sclAddUtility.visibility = View.GONE
                binding.listApplianceUtility.visibility = View.VISIBLE
                mUtilityAdapter = UtilityAdapter(requireActivity(), mArrayListUtilityMasters
                        ?: ArrayList<Utility_Master>())
                binding.listApplianceUtility.adapter = mUtilityAdapter

                binding.edtAccNo.setText("")
                binding.edtUtiName.setText("")
                binding.edtUtiPhone.setText("")
                binding.spnUtiType.setSelection(0)
                binding.edtUtiPay.setText("")

                binding.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE
                binding.txtUtiSave.visibility = View.GONE
            }
        }

        binding.btnAddBuildingImages.requestFocus()

        // Maps the visible label to the "0"/"1" code used by save and kept in tempPunitType. A
        // Spinner reports its initial selection once laid out, so this also runs after
        // onCreateView without any user input.
        binding.spnSingleMulType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mStringUnitType = binding.spnSingleMulType.getItemAtPosition(position).toString()
                if (mStringUnitType.equals("Single Unit", ignoreCase = true)) {
                    binding.l2Unit.visibility = View.GONE
                    mStringUnitType = "0"
                    tempPunitType = "0"
                } else {
                    binding.l2Unit.visibility = View.VISIBLE
                    mStringUnitType = "1"
                    tempPunitType = "1"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Each tap starts new thumbnail and path lists. The chooser opens only if multimedia
        // permissions are granted; otherwise showPermissionRedirectionPopup is shown.
        binding.btnAddBuildingImages.setOnClickListener {
            arrayListPath = ArrayList<String>()
            arrayListBitmapSdcard = ArrayList<Bitmap>()
            if (myApp!!.checkMultimediaPermissions(activity))
                showDialogChoise()
            else {
                showPermissionRedirectionPopup(requireActivity())
            }
        }

        binding.imgAddGallery.setOnClickListener {
            arrayListPath = ArrayList<String>()
            arrayListBitmapSdcard = ArrayList<Bitmap>()
            if (myApp!!.checkMultimediaPermissions(activity))
                showDialogChoise()
            else {
                showPermissionRedirectionPopup(requireActivity())
            }
        }

        binding.appli.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Appliance Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            // Copies every text field into the companion temp values before navigating away,
            // because this fragment's view is about to be replaced. Country, state, building type
            // and unit type were already stored by their listeners.
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            // Setting this mode makes the next onCreateView take the restore branch instead of
            // starting a fresh form.
            StaticValues.mStringModeRAU = "Applicance"
            // replace with addToBackStack lets the user come back to this screen, where
            // onCreateView runs again and restores from the companion values.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
        }

        binding.amenity.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Amenity Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            StaticValues.mStringModeRAU = "Ame"
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            // Amenities open an add/edit screen with the arguments mode=add and cat=ame. Copy mode
            // uses the property-detail variant of that screen.
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                val mFragmentRAUAddEdit = FragmentUnitRAUPropertyDetailEdit()
                val bundle = Bundle()
                bundle.putString("mode", "add")
                bundle.putString("cat", "ame")
                mFragmentRAUAddEdit.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit).addToBackStack(null).commit()
            } else {
                val mFragmentRAUAddEdit = FragmentRAUAddEdit()
                val bundle = Bundle()
                bundle.putString("mode", "add")
                bundle.putString("cat", "ame")
                mFragmentRAUAddEdit.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, mFragmentRAUAddEdit).addToBackStack(null).commit()
            }
        }

        binding.utility.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Utility Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            StaticValues.mStringModeRAU = "Uti"
            // Utilities and rooms share the list screen. Copy mode swaps in the property-detail
            // list instead of FragmentRAUList.
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
            }
        }

        binding.roomSize.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Room Size Button")
            StaticValues.mStringModeRAU = "Room"
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            tempPname = binding.edtProName.text.toString()
            tempPadd = binding.edtProAddress.text.toString()
            tempPcity = binding.edtProCity.text.toString()
            tempPzip = binding.edtProZip.text.toString()
            tempPprice = binding.edtProPurchase.text.toString()
            tempPdp = binding.edtProDownPay.text.toString()
            tempPbath = binding.edtProBath.text.toString()
            tempPbed = binding.edtProBed.text.toString()
            tempPsq = binding.edtProSqrt.text.toString()
            tempPnote = binding.edtProNote.text.toString()
            tempPnote2 = binding.edtProNoteAdvt.text.toString()
            tempPurchaseDate = binding.edtProPurchaseDate.text.toString()

            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
            }
        }


        binding.edtProType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the label rather than an index. Save compares it with the prompt text, so
                // the prompt's wording and that check must stay in step.
                mStringGetProType = proType!![position].toString()
                tempPtyoe = proType!![position].toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnDeleteGal.setOnClickListener {
            // Read when the delete button is tapped, before the confirmation appears, so the page
            // showing at that moment decides which image is removed.
            val itemPosition = binding.pagerBuildingImg.currentItem


            val alertDialogBuilder = AlertDialog.Builder(activity!!)
            alertDialogBuilder.setTitle("Please Confirm")
            alertDialogBuilder.setMessage("Are yout sure you want to delete this image?").setCancelable(true).setPositiveButton("Yes") { dialog, which ->
                if (arrayListBitmapSdcard!!.size != mArrayListImageString!!.size) {
                    // Thumbnails and paths can fall out of step, for example after the image
                    // buttons reset arrayListBitmapSdcard. Re-reading TempRental gives one entry
                    // per file again before the index is used.
                    getimagesfromSdcard()
                }
                arrayListBitmapSdcard!!.removeAt(itemPosition)
                // Removes the TempRental file behind the entry. The compressed copy written to
                // Rental by saveImage is not touched here.
                File(mArrayListImageString!![itemPosition]).delete()
                mArrayListImageString!!.removeAt(itemPosition)
                // A new ViewPagerAdaptor is set because the adapter keeps default item positions,
                // so replacing it is how the pager drops the removed page.
                binding.pagerBuildingImg.adapter = ViewPagerAdaptor(this@FragmentAddProperty, arrayListBitmapSdcard ?: ArrayList<Bitmap>())


                if (mFileImageList!!.size != 0) {
                    binding.llUploadImageHint.visibility = View.INVISIBLE
                } else {
                    binding.llUploadImageHint.visibility = View.VISIBLE
                }

                // The count label and the hint follow the path list's size. With zero images the
                // upload hint is shown again.
                if (mArrayListImageString!!.size >= 1) {
                    binding.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
                    binding.llUploadImageHint.visibility = View.GONE
                } else {
                    binding.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
                    binding.llUploadImageHint.visibility = View.VISIBLE
                }
            }.setNegativeButton("No") { dialog, id -> dialog.cancel() }
            val alert = alertDialogBuilder.create()
            alert.show()

            // This toast appears straight after the dialog is shown, before the user answers, and
            // displays the page index.
            Toast.makeText(requireActivity(), "" + itemPosition, Toast.LENGTH_LONG).show()
        }


        binding.listApplianceUtility.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (mStringMode.equals("Room Size", ignoreCase = true)) {
                // Rows open the edit/delete chooser for the current mode. The id read from the row
                // is passed on and used as a list index from then on.
                getFacilityID = mArrayListRoomMasters!![position].r_id
                showAlertForEditDeleteRoomApplienceUtility("Room Size", getFacilityID)
                println("IDR $getFacilityID")
            } else if (mStringMode.equals("Appliances", ignoreCase = true)) {
                println("CLick")
                getFacilityID = mArrayListApplianceMasters!![position].a_id
                showAlertForEditDeleteRoomApplienceUtility("Appliances", getFacilityID)
                println("IDA $getFacilityID")
            } else if (mStringMode.equals("Utility", ignoreCase = true)) {
                getFacilityID = mArrayListUtilityMasters!![position].u_id
                showAlertForEditDeleteRoomApplienceUtility("Utility", getFacilityID)
                println("IDU $getFacilityID")
            }
        }

        // The root must be focusable and focused to receive key events when no field has focus.
        // The listener below then handles back at screen level.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Handles the back key once it is released
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Only the release is handled. The press (ACTION_DOWN) returns false, and the release
            // runs onBackKeyAction once and is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // The four spinners share the same touch and key listeners, so each one hides the keyboard
        // when touched and ignores DPAD_CENTER.
        binding.edtProType.setOnTouchListener(spinnerOnTouch)
        binding.edtProType.setOnKeyListener(spinnerOnKey)
        binding.spnSingleMulType.setOnTouchListener(spinnerOnTouch)
        binding.spnSingleMulType.setOnKeyListener(spinnerOnKey)
        binding.edtProCountry.setOnTouchListener(spinnerOnTouch)
        binding.edtProCountry.setOnKeyListener(spinnerOnKey)
        binding.spnProState.setOnTouchListener(spinnerOnTouch)
        binding.spnProState.setOnKeyListener(spinnerOnKey)
        return binding.root
    }

    // Spinner adapter for utility types. Because of activity!! in the constructor, it can only be
    // created while the fragment is attached. getView inflates a new row on each call and ignores
    // convertView. The drop-down list is left to ArrayAdapter's getDropDownView, which fills the
    // same spin_layout.
    inner class UtiAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)!!

            label.text = ds[position]

            return view
        }}


    // Same pattern as UtiAdapter, over the appliance type labels.
    inner class AppAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)!!
            txt.text = ds[position]
            return view
        }}

    // Country spinner adapter. Both the closed view and the drop-down show the country name.
    // getItem returns the CountryData itself, which getIndexFromCountryElement relies on to
    // compare ids.
    inner class CountryAdapter(var list: ArrayList<CountryData>) :
        ArrayAdapter<CountryData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int, convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        /**
         * Inflates spin_layout again on each call without reusing convertView, and writes the name
         * of list[position] into its text1 view.
         */
        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val layoutView = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = layoutView.findViewById<TextView>(android.R.id.text1)!!
            txt.text = list[position].name
            return layoutView
        }}



    // List adapter for rooms over the list passed in. getItem returns the position rather than the
    // Room_Master, so callers read the list field by position.
    inner class RoomSizeAdapter : BaseAdapter {

        var list: ArrayList<Room_Master>
        var mActivity: FragmentActivity

        constructor(mActivity: FragmentActivity, list: ArrayList<Room_Master>) {
            this.list = list
            this.mActivity = mActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("MissingInflatedId")
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            val inflater = mActivity.getLayoutInflater()
            val view: View = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt1: TextView = view.findViewById(R.id.row_applience_one)!!
            val txt2: TextView = view.findViewById(R.id.row_applience_two)!!
            val txt3: TextView = view.findViewById(R.id.row_applience_three)!!
            val txt4: TextView = view.findViewById(R.id.row_applience_four)!!
            val p5: TextView = view.findViewById(R.id.row_applience_five)!!
            // Rooms use only four text rows, so the fifth is hidden.
            p5.visibility = View.GONE
            txt1.text = list.get(position).r_name

            // Empty values are shown as NA. Non-empty values get a label and mStringGetSizeUnit.
            if (list.get(position).r_length.equals("", ignoreCase = true)) {
                txt2.text = "Length: NA "
            }
            else
            {
                txt2.text= "Length: "  + list.get(position).r_length +" "+mStringGetSizeUnit
            }

            if (list.get(position).r_width.equals("", ignoreCase = true)) {
                txt3.text = "Width: NA "
            }
            else
            {
                txt3.text= "Width: "  + list.get(position).r_width +" "+mStringGetSizeUnit
            }

            if (list.get(position).r_size.equals("", ignoreCase = true)) {
                txt4.text = "Size: NA "
            }
            else
            {
                txt4.text= "Size: "  + list.get(position).r_size +" "+mStringGetSizeUnit
            }
            return view
        }}

    // List adapter for utilities. Unlike rooms, it shows the fifth row with tenant pay. Example:
    // type "Gas" and pay "50" give "Tenant Pay Gas 50 % ".
    inner class UtilityAdapter : BaseAdapter {

        var list: ArrayList<Utility_Master>
        var mActivity: FragmentActivity

        constructor(mActivity: FragmentActivity, list: ArrayList<Utility_Master>) {
            this.list = list
            this.mActivity = mActivity
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("MissingInflatedId")
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            val inflater = mActivity.getLayoutInflater()
            val view: View = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txt1: TextView = view.findViewById(R.id.row_applience_one)!!
            val txt2: TextView = view.findViewById(R.id.row_applience_two)!!
            val txt3: TextView = view.findViewById(R.id.row_applience_three)!!
            val txt4: TextView = view.findViewById(R.id.row_applience_four)!!
            val p5: TextView = view.findViewById(R.id.row_applience_five)!!
            txt1.text = list.get(position).ut_type_name

            p5.text="Tenant Pay "+list.get(position).ut_type_name+" "+list.get(position).u_pay+" % "

            if (list.get(position).u_name.equals("", ignoreCase = true)) {
                txt2.text = "Name: NA "
            }
            else
            {
                txt2.text= "Name: "  + list.get(position).u_name
            }

            if (list.get(position).u_accno.equals("", ignoreCase = true)) {
                txt3.text = "Account No: NA "
            }
            else
            {
                txt3.text= "Account No: "  + list.get(position).u_accno
            }

            if (list.get(position).u_phone.equals("", ignoreCase = true)) {
                txt4.text = "Phone No: NA "
            }
            else
            {
                txt4.text= "Phone No: "  + list.get(position).u_phone
            }
            // tapping the phone row opens a dialog with the utility's details
            txt4.setOnClickListener(object : View.OnClickListener {
                // The position captured when getView ran is passed on, so the dialog reads the
                // same entry that the row shows.
                override fun onClick(view: View?) {
                    openDialog(position)
                }

                // Builds a new dialog on each tap from custom_dialog_utility_item_detail. It fills
                // the views from list[position] without NA substitution and closes through its OK
                // button.
                fun openDialog(position: Int) {

                    // custom dialog
                    val dialog = Dialog(requireActivity())
                    dialog.setContentView(R.layout.custom_dialog_utility_item_detail)

                    val txt_title: TextView = dialog.findViewById(R.id.txt_title_utility)!!
                    val txt1: TextView = dialog.findViewById(R.id.txt_type)!!
                    val txt2: TextView = dialog.findViewById(R.id.txt_u_name)!!
                    val txt3: TextView = dialog.findViewById(R.id.txt_u_accnumber)!!
                    val txt4: TextView = dialog.findViewById(R.id.txt_u_phone)!!

                    txt1.text = list.get(position).ut_type_name
                    txt2.text = list.get(position).u_name
                    txt3.text = list.get(position).u_accno
                    txt4.text = list.get(position).u_phone
                    txt_title.text=list.get(position).ut_type_name+" Details "
                    val dialogButton: Button = dialog.findViewById(R.id.dialog_ok)!!
                    dialogButton.setOnClickListener {

                        dialog.dismiss()
                    }

                    // setLayout has to run after setContentView. MATCH_PARENT on both axes makes
                    // the dialog window fill the screen.
                    dialog.getWindow()!!
                        .setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        );

                    dialog.show()

                }
            })

            return view
        }}


    // Building-type spinner adapter over proType. getIndexFromCAElement and
    // getIndexFromCategoryElement search it by label.
    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, ds
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)!!

            label.text = ds[position]

            return view
        }}

    // Offers camera or gallery and checks the package image limit before starting either. Example:
    // with allowImage "5" and five images listed, 5 >= 5 shows the limit dialog; with four images,
    // the picker starts.
    fun showDialogChoise() {

        val order = AlertDialog.Builder(activity!!)
        order.setTitle("Select option to upload property image")
        // Each package only allows as many images as StaticValues.allowImage (0 when unset).
        order.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { di, i ->
            selectedItem = i

            // Camera: ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail,
            // under "data" in the result extras. onActivityResult writes that thumbnail to a file.
            when (i) {
                0 -> {
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }

                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                        }
                        
                    }
                    // The chooser closes after a choice whatever happened. A pkg value outside "1"
                    // to "4" starts nothing.
                    di.dismiss()
                }
                // Gallery: importImage starts ACTION_PICK, and onActivityResult turns the chosen
                // item into a file path through MediaStore.
                1 -> {
                    if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }

                    } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                        if (mArrayListImageString!!.size >= StaticValues.allowImage?.toIntOrNull() ?: 0) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only " + StaticValues.allowImage + " images for your current package.", "OK")
                        } else {
                            importImage()
                        }
                    }
                    di.dismiss()
                }
            }
        }

        val dialog = order.create()
        dialog.show()

    }

    // Empties the main text fields and clears their focus. Purchase price, down payment, bedroom,
    // bathroom and date fields are left as they are.
    fun clearField() {
        binding!!.edtProAddress.setText("")
        binding!!.edtProCity.setText("")
        binding!!.edtProNote.setText("")
        binding!!.edtProZip.setText("")
        binding!!.edtProName.setText("")
        binding!!.edtProRent.setText("")
        binding!!.edtProSqrt.setText("")
        binding!!.edtProProvince.setText("")
        binding!!.edtProAddress.clearFocus()
        binding!!.edtProCity.clearFocus()
        binding!!.edtProNote.clearFocus()
        binding!!.edtProZip.clearFocus()
        binding!!.edtProName.clearFocus()
        binding!!.edtProRent.clearFocus()
        binding!!.edtProSqrt.clearFocus()
        binding!!.edtProProvince.clearFocus()

    }


    // Rebuilds the image lists from the files in TempRental. Paths go into arrayListPath and
    // mArrayListImageString, and 150x150 thumbnails into arrayListBitmapSdcard, in the order
    // listFiles returns them; the platform does not guarantee that order. Afterwards the pager,
    // the hint and the count label are refreshed.
    fun getimagesfromSdcard() {
        arrayListBitmapSdcard = ArrayList()
        mArrayListImageString = ArrayList()
        // A missing folder leaves both lists empty and shows a "No images" toast. The count label
        // then reads 0.
        if (mFileTemp!!.exists()) {
            mFileImageList = (mFileTemp!!.listFiles() ?: emptyArray())
            arrayListPath = ArrayList()
            arrayListBitmapSdcard = ArrayList()
            for (i in mFileImageList.indices) {
                arrayListPath!!.add(mFileImageList[i].absolutePath)
                mArrayListImageString!!.add(mFileImageList[i].absolutePath)
                System.out.println("Name " + mFileImageList[i].absolutePath)
                System.out.println("Name PAth" + mFileImageList[i].path)
                System.out.println("ss " + mFileImageList[i].path.replace("TempRental/", "", false))
                // decodeFile returns null for a file that cannot be decoded as an image. The !!
                // below then throws and ends the loop; when saveImage is the caller, its catch
                // absorbs the exception.
                val bitmap = BitmapFactory.decodeFile(mFileImageList[i].absolutePath)
                val b = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
                arrayListBitmapSdcard!!.add(b)
            }

            // A new adapter is set each time, because the pager adapter does not report changed
            // positions.
            binding!!.pagerBuildingImg.adapter = ViewPagerAdaptor(this, arrayListBitmapSdcard ?: ArrayList())
            if (mFileImageList!!.isNotEmpty()) {
                binding!!.llUploadImageHint.visibility = View.INVISIBLE
            } else {
                binding!!.llUploadImageHint.visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }

        if (mArrayListImageString!!.size > 1) {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        } else {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        }

        System.out.println("Path " + arrayListPath!!.size)
        // ImageCustomAdapter is rebuilt over the same thumbnails.
        mImageCustomAdapter = ImageCustomAdapter(arrayListBitmapSdcard ?: ArrayList())
    }

    private fun onBackKeyAction() {
        // Temp images are deleted on every back press, at every level.
        deleteAllTempImgs()
        // Level 1 leaves the screen. Copy mode goes to the property detail screen and clears both
        // mode strings. Otherwise the property list opens only when a country adapter exists.
        if (counterClick == 1) {
            println("1")
            if (FragmentPropertyDetail.mStringCopyMode.equals(
                    "Copy",
                    ignoreCase = true
                )
            ) {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentPropertyDetail()
                )
                    .addToBackStack(null).commit()
                StaticValues.mStringModeRAU = ""
                FragmentPropertyDetail.mStringCopyMode = ""
            } else {
                StaticValues.mStringModeRAU = ""
                // When mCountryAdapter is null, the press clears the mode but stays on this
                // screen.
                if (mCountryAdapter != null) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentPropertyList()
                    )
                        .addToBackStack(null).commit()
                    FragmentPropertyDetail.mStringCopyMode = ""
                }
            }
        } else if (counterClick == 2) {
            // Level 2: goes from the list back to the main form and hides all save buttons.
            println("2")

            binding!!.scl.visibility = View.VISIBLE
            binding!!.listApplianceUtility.visibility = View.GONE

            binding!!.relHeaderSubheader.visibility = View.GONE

            binding!!.txtRoomSave.visibility = View.GONE
            binding!!.txtAppSave.visibility = View.GONE
            binding!!.txtUtiSave.visibility = View.GONE

            counterClick = 1
        } else if (counterClick == 3) {
            // Level 3: goes from an add/edit form back to the list, clears every form field and
            // leaves edit mode, so the next save appends.
            println("3")

            binding!!.listApplianceUtility.visibility = View.VISIBLE

            binding!!.scl.visibility = View.GONE
            binding!!.sclAddApplience.visibility = View.GONE
            binding!!.sclAddUtility.visibility = View.GONE
            binding!!.sclAddRoomSize.visibility = View.GONE

            binding!!.txtAppSave.visibility = View.GONE
            binding!!.txtRoomSave.visibility = View.GONE
            binding!!.txtUtiSave.visibility = View.GONE

            binding!!.applienceUtilityHeaderAddIcon.visibility = View.VISIBLE

            binding!!.edtDetail.setText("")
            binding!!.edtModelNo.setText("")
            binding!!.edtYearMade.setText("")

            binding!!.edtRoomSize.setText("")
            binding!!.edtRoomLength.setText("")
            binding!!.edtRoomName.setText("")
            binding!!.edtRoomWidth.setText("")

            binding!!.edtAccNo.setText("")
            binding!!.edtUtiName.setText("")
            binding!!.edtUtiPay.setText("")
            binding!!.edtUtiPhone.setText("")

            isEditInAllModule = false
            counterClick = 2
        }

    }

    // Back key released on one of the form fields: move focus to the root and step back
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a released back key is handled. Each listed field first moves focus to the root, so
        // the field no longer holds focus when onBackKeyAction runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_address -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_city -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_zip -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_purchase -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_down_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_bed -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_bath -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_sqrt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_pro_note_advt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        // Any other key, and the back press itself, return false so the field handles them
        // normally. A back release from a view that is not listed is consumed by the else branch,
        // with no action.
        return false
    }

    // To delete  temp folder data
    private fun deleteAllTempImgs() {

        // Uses the same folder rule as onCreateView and saveImage. Only direct children are
        // deleted, and File.delete returns false without throwing for a subfolder that is not
        // empty. folder.list() can return null on an I/O error, which the !! turns into an
        // exception.
        val folder = if (StaticValues.isSDCARDPresent)
            File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/TempRental")
        else File(requireActivity().cacheDir, "/Rental/TempRental")

        if (folder.isDirectory) {
            val children = folder.list()
            for (i in children!!.indices) {
                File(folder, children[i]).delete()
            }
        }
    }

    fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }


    // Routes the result by request code without checking resultCode. A cancelled gallery pick
    // arrives with null data and is skipped, and a cancelled capture leaves photo null.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == currentRequestCode) {
            if (data != null) {
                // selectedImagePaths is set by openGalleryImage, so this call must come before
                // saveImage reads it.
                openGalleryImage(data)
                saveImage(selectedImagePaths.toString())
            }
        } else if (requestCode == requestCamera) {
            var photo: Bitmap? = null
            // Any failure reading the extras, such as null data after a cancel, is caught and
            // leaves photo null.
            try {
                val extras = data!!.extras
                photo = extras!!["data"] as Bitmap?
            } catch (e: Exception) {
            }
            if (photo != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // The thumbnail is JPEG-encoded in memory at quality 75, then written to a
                    // file named by the current milliseconds in the app's pictures folder, so
                    // saveImage can decode it from a path just as it does for gallery picks.
                    photo.compress(Bitmap.CompressFormat.JPEG, 75, bytes)
                    val destination = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                                File.separator + System.currentTimeMillis().toString() + ".jpeg"
                    )
                    destination.createNewFile()
                    val fo = FileOutputStream(destination)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = destination.toString()
                    // The camera file is left where it was written; saveImage makes its own copies
                    // from it.
                    saveImage(mStringGetImagePath!!)
                    println("mStringGetImagePath $mStringGetImagePath")
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    // Writes two scaled JPEG copies of the image at mPath, one in Rental and one in TempRental,
    // each named by System.currentTimeMillis(). The first block also records the Rental copy's
    // size and compares the running total with StaticValues.memorySpace. The second block writes
    // the TempRental copy and reloads the pager. Both blocks catch every Exception.
    private fun saveImage(mPath: String) {
        println("Paths  $mPath")
        if (StaticValues.isSDCARDPresent) {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental"
            )
            // mkdir creates one level only, so Rental is created before TempRental. When a folder
            // already exists, mkdir returns false and the folder is used as it is.
            mediaDir!!.mkdir()

            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/Rental/TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            mediaDir = File(requireActivity().cacheDir, "/Rental")
            mediaDir!!.mkdir()
            subMediaDir = File(requireActivity().cacheDir, "/Rental/TempRental")
            subMediaDir!!.mkdir()
        }

        val compressFile = File(
            mediaDir,
            System.currentTimeMillis().toString() + ".jpeg"
        )

        val tempFile = File(
            subMediaDir,
            System.currentTimeMillis().toString() + ".jpeg"
        )

        try {
            val fos = FileOutputStream(compressFile)
            // decodeFile returns null for an unreadable path, and the !! on the next line then
            // throws into the catch, so nothing is recorded for that image.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // createScaledBitmap produces exactly 1024x768 whatever the source's aspect ratio, so
            // portrait images are stretched to that shape.
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 1024, 768, true)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
            fos.flush()
            fos.close()

            val mObjectFileSizeTotal = FileSizeTotal()
            // compressFile is a plain file, so getFileSizeInBytes returns just its length.
            mObjectFileSizeTotal.filesize = getFileSizeInBytes(compressFile.toString())
            mArrayListLong!!.add(mObjectFileSizeTotal)

            // Worked example: recorded sizes of 200000 and 300000 give mLongFileTempSize 500000.
            // With a stored total of "1000000", mLongFileSize becomes 1500000. With memorySpace
            // "1048576" the check trips, and the dialog shows 488 KB (500000 / 1024 + 0.5,
            // truncated). Non-numeric static strings make toLong throw, ending this block in the
            // catch.
            mLongFileTempSize = incassoMargherita()
            mLongFileSize = mLongFileTempSize + StaticValues.mStringGetTotalSize.toLong()

            println("mLongFileTempSize $mLongFileTempSize")
            println("My app size " + StaticValues.mStringGetTotalSize)
            println("total $mLongFileSize")

            // The comparison uses >=, so reaching the limit exactly also shows the dialog.
            if (mLongFileSize >= StaticValues.memorySpace.toLong()) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "You can not add this image as your image size is " + formatFileSize(mLongFileTempSize) + " ; As you have already consumed " + formatFileSize(
                        mLongFileSize
                    ) + " which extends the package size " + formatFileSize(StaticValues.memorySpace.toLong()) + ".",
                    "OK"
                )

            } else {
                getimagesfromSdcard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The second copy goes to TempRental, the folder that the pager and the image count read
        // from.
        try {
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(mBitmapOutputImage!!, 1024, 768, true)
            val fos = FileOutputStream(tempFile)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
            fos.flush()
            fos.close()
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Turns the picked content URI into a file path through the MediaStore DATA column. The input
    // stream is opened and closed at once without reading it. A null cursor leaves
    // selectedImagePaths unchanged.
    private fun openGalleryImage(data: Intent) {
        val outputFileUri = data.data
        mString = data.data!!.path

        try {
            mInputStream = requireActivity().contentResolver.openInputStream(outputFileUri!!)
            mInputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val filePathColumn =
            arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireActivity().contentResolver.query(
            outputFileUri!!,
            filePathColumn, null, null, null
        )
        if (cursor != null){
            cursor.moveToFirst()
            // Reads the path from the first row. getColumnIndex returns -1 when the column is
            // absent from the result.
            selectedImagePaths = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
            uriOutputFileUri = Uri.parse(selectedImagePaths)
            cursor.close()
        }else{
            println("------------------------Crash-----------------")
        }
    }

    // Position of the first adapter item whose text equals element, or 0 when none matches.
    fun getIndexFromElement(adapter: ArrayAdapter<String?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) {
                return i
            }
        }
        return 0
    }

    // Same search as getIndexFromElement, for a non-null item type; used to restore the building
    // type. Example: "Commercial" matches index 2 of proType, while an empty or unknown label
    // returns 0, the prompt. A null adapter throws at the !!.
    fun getIndexFromCAElement(adapter: ArrayAdapter<String>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) {
                return i
            }
        }
        return 0
    }

    // Offers Edit or Delete for one entry. Edit fills the mode's form from the list at commonId
    // and sets isEditInAllModule, so the next save replaces that index. Delete asks for
    // confirmation and passes the fragment and commonId to a confirm listener. Both options set
    // counterClick to 3.
    fun showAlertForEditDeleteRoomApplienceUtility(mStringCurrentMode: String, commonId: Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this.activity!!)
        val items = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, item ->
            when (item) {
                // Edit: counterClick 3 makes the back key return to the list, and
                // isEditInAllModule switches the matching save handler to replacing the entry.
                0 -> {
                    counterClick = 3
                    isEditInAllModule = true
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        binding!!.sclAddRoomSize.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtRoomSave.visibility = View.VISIBLE
                        binding!!.edtRoomSize.setText(
                            mArrayListRoomMasters!![commonId].r_size

                        )
                        binding!!.edtRoomLength.setText(
                            mArrayListRoomMasters!![commonId].r_length

                        )
                        binding!!.edtRoomName.setText(
                            mArrayListRoomMasters!![commonId].r_name

                        )
                        binding!!.edtRoomWidth.setText(
                            mArrayListRoomMasters!![commonId].r_width

                        )
                    } else if (mStringCurrentMode.equals("Appliances", true)) {
                        binding!!.sclAddApplience.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtAppSave.visibility = View.VISIBLE
                        binding!!.edtDetail.setText(
                            mArrayListApplianceMasters!![commonId].a_detail
                        )
                        binding!!.edtModelNo.setText(
                            mArrayListApplianceMasters!![commonId].a_model

                        )
                        binding!!.edtYearMade.setText(
                            mArrayListApplianceMasters!![commonId].a_year

                        )
                        // Set directly as well as through the spinner, because a Spinner does not
                        // report a selection that equals its current one. If the stored type is
                        // already selected, the listener would not run.
                        mStringGetApplianceType =
                            mArrayListApplianceMasters!![commonId].a_name ?: ""
                        // The cast only changes the generic view of mAppAdapter1.
                        // getIndexFromElement then compares each label's text with a_name.
                        val id: Int = getIndexFromElement(
                            mAppAdapter1 as ArrayAdapter<String?>?,
                            mArrayListApplianceMasters!![commonId].a_name ?: ""
                        )

                        println("id $id")
                        binding!!.spnAppType.setSelection(id)
                    } else if (mStringCurrentMode.equals("Utility", true)) {
                        binding!!.sclAddUtility.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtUtiSave.visibility = View.VISIBLE
                        binding!!.edtAccNo.setText(
                            mArrayListUtilityMasters!![commonId].u_accno

                        )
                        binding!!.edtUtiName.setText(
                            mArrayListUtilityMasters!![commonId].u_name

                        )
                        binding!!.edtUtiPhone.setText(
                            mArrayListUtilityMasters!![commonId].u_phone

                        )
                        binding!!.edtUtiPay.setText(
                            mArrayListUtilityMasters!![commonId].u_pay

                        )
                        // Same reasoning as for the appliance type: the stored type is written
                        // here in case the spinner already shows it.
                        mStringGetUtilityType = mArrayListUtilityMasters!![commonId].ut_type_name ?: ""
                        val id: Int = getIndexFromElement(
                            mUtiAdapter as ArrayAdapter<String?>?, mArrayListUtilityMasters!![commonId].ut_type_name ?: ""

                        )

                        println("id $id")
                        binding!!.spnUtiType.setSelection(id)
                    }
                }
                // Delete path: isEditInAllModule is cleared, so a later save appends instead of
                // replacing an entry at an old index.
                1 -> {
                    counterClick = 3
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)

                        alertDialogBuilder.setTitle("Validation Error")

                        alertDialogBuilder
                            .setMessage("Are you sure you want to delete this room size?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentAddPropertyDeleteRoomConfirmListener(this@FragmentAddProperty, commonId))
                            .setNegativeButton("No", FragmentAddPropertyDeleteRoomCancelListener())
                        val alertDialog = alertDialogBuilder.create()

                        alertDialog.show()
                    } else if (mStringCurrentMode.equals("Appliances", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)
                        alertDialogBuilder.setTitle("Validation Error")

                        alertDialogBuilder
                            .setMessage("Are you sure you want to delete this appliance?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentAddPropertyDeleteApplianceConfirmListener(this@FragmentAddProperty, commonId))
                            .setNegativeButton("No", FragmentAddPropertyDeleteApplianceCancelListener())
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    } else if (mStringCurrentMode.equals("Utility", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)
                        alertDialogBuilder.setTitle("Validation Error")

                        alertDialogBuilder

                            .setMessage("Are you sure you want to delete this utility?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentAddPropertyDeleteUtilityConfirmListener(this@FragmentAddProperty, commonId))
                            .setNegativeButton("No", FragmentAddPropertyDeleteUtilityCancelListener())
                        val alertDialog = alertDialogBuilder.create()

                        alertDialog.show()
                    }

                }
            }
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }
    // Builds one flat map for the add request. Repeated data gets one key per entry with the index
    // appended: two rooms give r_name0 and r_name1 plus room_counter "2", while an empty
    // collection sends the plain key with an empty value. Rooms, appliances, utilities, amenities
    // and units come from StaticValues lists, and images from mArrayListImageString. The response
    // goes to AddPropertyResultHandler.
    fun AddPropertyAsyc() {
        val settings = HashMap<String, String>()
        settings["accsesskey"] = mStringGetSecretKey.toString()
        binding!!.let {
            settings["p_name"] = it.edtProName.text.toString().trim()
        }
        // Address, city, state, zip, note, bedrooms and bathrooms come from fields that the save
        // handler fills, so this method must run after onOptionsItemSelected has refreshed them.
        // Name, size, rent, purchase price and down payment are read from the views here.
        settings["p_address"] = mStringGetAddress.toString()
        settings["p_type"] = mStringGetProType.toString()
        settings["p_city"] = mStringGetCity.toString()
        settings["p_state"] = mStringGetState.toString()
        settings["p_bathroom"] = mStringGetBathroom.toString()
        settings["p_bedroom"] = mStringGetBedroom.toString()
        settings["p_zipcode"] = mStringGetZipcode.toString()
        binding!!.let {
            settings["p_size"] = it.edtProSqrt.text.toString().trim()
        }
        binding!!.let {
            settings["p_rent"] = it.edtProRent.text.toString().trim()
        }
        settings["p_note"] = mStringGetNOte.toString()
        settings["p_isrent"] = "No"
        settings["p_country"] = mStringGetCountry.toString()
        // p_path first holds the camera path. The image block below replaces it with an empty
        // string when no images exist, and otherwise adds p_path0 onward next to it.
        settings["p_path"] = mStringGetImagePath.toString()
        settings["room_counter"] =
            "" + StaticValues.mArrayListRoom_Masters.size.toString()
        settings["app_counter"] =
            "" + StaticValues.mArrayListAppliance_Masters.size.toString()
        settings["utility_counter"] = "" + StaticValues.mArrayListUtilityMasters.size.toString()
        settings["img_counter"] =
            "" + (mArrayListImageString?.size ?: 0).toString()
        settings["unit_counter"] =
            "" + StaticValues.mArrayListTotlaUnitName.size.toString()
        settings["unit_type"] = mStringUnitType.toString()
        binding!!.let {
            settings["purchase_price"] = it.edtProPurchase.text.toString().trim()
        }
        binding!!.let {
            settings["down_payment"] = it.edtProDownPay.text.toString().trim()
        }
        settings["purchase_date"] = mStringPurchaseDate.toString()
        settings["aditional"] = StaticValues.mStringAdditonaAme.toString()
        settings["amenities"] =
            "" + StaticValues.mArrayListAmenityCheckeds.size.toString()
        if (StaticValues.mArrayListRoom_Masters.size > 0) {
            for (i in StaticValues.mArrayListRoom_Masters.indices) {
                settings["r_name" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_name.toString()
                settings["r_length" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_length.toString()
                settings["r_width" + i] =
                    "" + StaticValues.mArrayListRoom_Masters[i].r_width.toString()
                settings["r_size" + i] = "" + StaticValues.mArrayListRoom_Masters[i].r_size.toString()
            }
        } else {
            settings["r_name"] = ""
            settings["r_length"] = ""
            settings["r_width"] = ""
            settings["r_size"] = ""
        }
        //---------Appliances Detail-----------//
        if (StaticValues.mArrayListAppliance_Masters.size > 0) {
            for (i in StaticValues.mArrayListAppliance_Masters.indices) {
                settings["a_name" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_name.toString()
                settings["a_model" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_model.toString()
                settings["a_year" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_year.toString()
                settings["a_detail" + i] =
                    "" + StaticValues.mArrayListAppliance_Masters[i].a_detail.toString()
            }
        } else {
            settings["a_name"] = ""
            settings["a_model"] = ""
            settings["a_year"] = ""
            settings["a_detail"] = ""
        }
        //---------Utility Detail--------------//
        if (StaticValues.mArrayListUtilityMasters.size > 0) {
            for (i in StaticValues.mArrayListUtilityMasters.indices) {
                settings["ut_type_name" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].ut_type_name.toString()
                settings["u_name" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_name.toString()
                settings["u_accno" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_accno.toString()
                settings["u_phone" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_phone.toString()
                settings["u_pay" + i] =
                    "" + StaticValues.mArrayListUtilityMasters[i].u_pay.toString()
            }
        } else {
            settings["ut_type_name"] = ""
            settings["u_name"] = ""
            settings["u_accno"] = ""
            settings["u_phone"] = ""
            settings["u_pay"] = ""
        }
        //---------Images Details----------------//
        if ((mArrayListImageString?.size ?: 0) > 0) {
            mArrayListImageString?.let {
                // Assigns the list object itself, not a copy, to StaticValues.mliStrings.
                StaticValues.mliStrings= it
            }
            // One key per image path: three images give p_path0, p_path1 and p_path2, matching
            // img_counter "3".
            for (i in mArrayListImageString?.indices!!) settings["p_path" + i] =
                "" + mArrayListImageString!![i].toString()
        } else {
            settings["p_path"] = ""
        }
        if (StaticValues.mArrayListAmenityCheckeds.size > 0) {
            for (i in StaticValues.mArrayListAmenityCheckeds.indices) {
                settings["amenities_id" + i] =
                    "" + StaticValues.mArrayListAmenityCheckeds[i].amenities_id.toString()
            }
        } else {
            settings["amenities_id"] = ""
        }
        if (StaticValues.mArrayListTotlaUnitName.size > 0) {
            for (i in StaticValues.mArrayListTotlaUnitName.indices) {
                settings["unit_name" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].unitname.toString()
                settings["p_size1" + i] = "" + StaticValues.mArrayListTotlaUnitName[i].sqft.toString()
                settings["p_bathroom1" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].bathroom.toString()
                settings["p_bedroom1" + i] =
                    "" + StaticValues.mArrayListTotlaUnitName[i].bedroom.toString()
            }
        } else {
            settings["unit_name"] = ""
            settings["p_size1"] = ""
            settings["p_bathroom1"] = ""
            settings["p_bedroom1"] = ""
        }
        settings["ad_notes"] = binding!!.edtProNoteAdvt.text.toString()
        // lifecycleScope is tied to the fragment's lifecycle, so the request is cancelled if the
        // fragment is destroyed before it finishes.
        lifecycleScope.launch {
            getRepoImp().propertyAdd(settings, true) { response: OnApiResp<GetSecretKey> ->
                AddPropertyResultHandler(this@FragmentAddProperty)(response)
            }
        }
    }

    // Same request as getCountryList with an empty body; only the result handler differs, for the
    // copy flow.
    fun GetCopyCountryList() {
        lifecycleScope.launch {
            repoImp.loginCountry(HashMap(), true, CopyCountryResultHandler(this@FragmentAddProperty))
        }
    }

    fun getCountryList() {
        lifecycleScope.launch {
            repoImp.loginCountry(HashMap(), true, CountryListResultHandler(this@FragmentAddProperty))
        }
    }

    // Loads the property being copied, identified by FragmentPropertyDetail.getPropertId, using
    // the stored access key.
    fun GetPropertyDetail() {
        lifecycleScope.launch {
            repoImp.propertyDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to FragmentPropertyDetail.getPropertId.toString()), true, GetPropertyDetailResponseHandler(this@FragmentAddProperty))
        }
    }

    // Compares CountryData.id exactly. No match returns 0, and a null item makes the !! throw.
    fun getIndexFromCountryElement(adapter: ArrayAdapter<CountryData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val data = adapter.getItem(i)
            if (data!!.id == element) {
                return i
            }
        }
        return 0
    }

    // Same search by state_id. With a list from getStateList, the element "0" returns 0, the
    // header.
    fun getIndexFromStateElement(adapter: ArrayAdapter<StateData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val data = adapter.getItem(i)
            if (data!!.state_id == element) {
                return i
            }
        }
        return 0
    }

    // Compares each entry's text through a string template, so a null item is compared as "null".
    fun getIndexFromCategoryElement(mPropertyTypeAdapter2: PropertyTypeAdapter, element: String): Int {
        for (i in 0 until mPropertyTypeAdapter2.count) {
            val data = mPropertyTypeAdapter2.getItem(i)
            if ("$data".equals(element)) {
                return i
            }
        }
        return 0
    }

    // Country list headed by a "Select Country" entry
    fun getMemberList(): ArrayList<CountryData> {
        // The header takes position 0, so entry i from mGetCountry.country lands at position i +
        // 1. For three countries, the result has four entries.
        val CountryListArray = ArrayList<CountryData>()
        val countryData1 = CountryData()
        countryData1.name = "Select Country"
        CountryListArray.add(0, countryData1)
        for (I in 0 until mGetCountry!!.country.size) {
            val countryData = CountryData()
            countryData.id = mGetCountry!!.country[I].id
            countryData.name = mGetCountry!!.country[I].name
            CountryListArray.add(countryData)
        }
        return CountryListArray
    }

    // Unbinding Drawable
    private fun unbindDrawables(view: View) {
        // Clearing the background's callback stops the drawable from referring back to this view.
        // The cast throws ClassCastException for a plain View; it is caught and printed.
        if (view.background != null) {
            view.background.callback = null
        }
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Shows only the save action in the menu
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

    // Handles the menu. Save reads and trims every field and strips commas from the numeric ones
    // ("1,250" becomes "1250"). It then takes one of three paths: copy mode; a single-unit
    // property or one with units; or a multi-unit property with no units, which only shows a
    // message. Every handled item returns true.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            MyApplication.getInstance()?.trackEvent("Property Add", "click", "Save Button")
            // The running size total is stored before validation, so it is kept even when a check
            // below stops the save.
            StaticValues.mStringGetTotalSize = mLongFileSize.toString()

            mStringGetArea = binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.replace(",", "")
            println("mStringGetArea  $mStringGetArea")

            mStringGetAddress = binding!!.edtProAddress.text.toString().trim { it <= ' ' }

            mStringGetCity = binding!!.edtProCity.text.toString().trim { it <= ' ' }

            mStringGetNOte = binding!!.edtProNote.text.toString().trim { it <= ' ' }

            mStringGetRent = binding!!.edtProRent.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetZipcode = binding!!.edtProZip.text.toString().trim { it <= ' ' }

            mStringGetDownPayment = binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetPurchase = binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.replace(",", "")

            mStringGetBedroom = binding!!.edtProBed.text.toString().trim { it <= ' ' }

            mStringGetBathroom = binding!!.edtProBath.text.toString().trim { it <= ' ' }
            // Copy mode checks the required fields in order and stops at the first one that fails.
            if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                if (binding!!.edtProName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Name",
                        "Ok")
                    return true
                } else if (mStringGetProType.equals("Select Building Type", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select Building Type",
                        "Ok")
                    return true
                } else if (mStringGetAddress.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Address",
                        "Ok")
                    return true
                } else if (mStringGetCity.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property City ",
                        "Ok")
                    return true
                } else if (mStringGetZipcode.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Postal/Zip Code",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Country",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("Select", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please select Property Country",
                        "Ok")
                    return true
                }
                // A state list means the state is picked from it, otherwise it is typed in
                if (mArrayListStateData!!.size > 0) {
                    // "0" is the id of the "Select State" header, meaning no state was picked.
                    if (mStringGetState.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Select state",
                            "Ok")
                        return true
                    }
                } else {
                    mStringGetState = binding!!.edtProProvince.text.toString().trim { it <= ' ' }
                    if (mStringGetState.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Enter state",
                            "Ok")
                        return true
                    }
                }
                // Only the first non-empty field among purchase price, down payment, area and
                // rent, in that order, is tested for the characters N # * ( ) - + ;, and a pass
                // submits at once.
                if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("N") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("#")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("*") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("(")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains(")") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("-")
                        || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains("+") || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }
                            .contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter purchase price in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("N") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("#")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("*") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("(")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains(")") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("-")
                        || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains("+") || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }
                            .contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter down payment in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                        || mStringGetArea!!.contains("-")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                        || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter Square area in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                        || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter Rent amount in proper form",
                            "Ok")
                        return true
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        AddPropertyAsyc()
                        return true
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Please check your Internet connection.",
                            "OK")
                        return true
                    }
                }
            } else if (!mStringUnitType.equals("1", ignoreCase = true) || StaticValues.mArrayListTotlaUnitName.size != 0) {
                // Reached when the property is single unit or has at least one unit. Example:
                // mStringUnitType "1" with zero units skips this branch and ends at the message
                // below.
                if (binding!!.edtProName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Name",
                        "Ok")
                    return true
                } else if (mStringGetProType.equals("Select Building Type", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Select Building Type",
                        "Ok")
                    return true
                } else if (mStringGetAddress.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Address",
                        "Ok")
                    return true
                } else if (mStringGetCity.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property City ",
                        "Ok")
                    return true
                } else if (mStringGetZipcode.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Postal/Zip Code",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter Property Country",
                        "Ok")
                    return true
                } else if (mStringGetCountry.equals("Select Country", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                        "Please select Property Country",
                        "Ok")
                    return true
                } else if (mArrayListStateData!!.size > 0) {
                    // With a state list, this path tests purchase price, down payment, area and
                    // rent in that order. Without one, it reads the typed state and tests area,
                    // then rent.
                    if (mStringGetState.equals("0", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Select state",
                            "Ok")
                        return true
                    }
                    if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProPurchase.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Purchase price in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProDownPay.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Down Payment_details area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                            || mStringGetArea!!.contains("-")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Square area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Rent amount in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                } else {
                    // The typed state is read only here, after the name, type, address, city, zip
                    // and country checks have passed.
                    mStringGetState = binding!!.edtProProvince.text.toString().trim { it <= ' ' }
                    if (mStringGetState.equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "Enter state",
                            "Ok")
                        return true
                    }
                    if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(")")
                            || mStringGetArea!!.contains("-")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProSqrt.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Square area in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("N")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("#")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("*")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("(")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(")")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("-")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains("+")
                            || binding!!.edtProRent.text.toString().trim { it <= ' ' }.contains(";")
                        ) {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter Rent amount in proper form",
                                "Ok")
                            return true
                        } else {
                            if (mAllMethods!!.check_Internet()) {
                                mAllMethods!!.hideSoftKeyboard(requireActivity())
                                AddPropertyAsyc()
                                return true
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK")
                                return true
                            }
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            mAllMethods!!.hideSoftKeyboard(requireActivity())
                            AddPropertyAsyc()
                            return true
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "Please check your Internet connection.",
                                "OK")
                            return true
                        }
                    }
                }
            } else {
                // Multi-unit property with no units: the save stops with an explanation, and
                // nothing is sent.
                println("------------StaticValues.mArrayListTotlaUnitName.size()-----" + StaticValues.mArrayListTotlaUnitName.size)
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Your Property Type is Multi Unit. No units have been added yet." +
                            " So please add a Unit or change the Property Type.",
                    "OK")
                return true
            }
        } else if (id == R.id.live_help) {
            // Live help needs a connection and the stored access key, which the !! requires to be
            // non-null.
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "13")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Network not available.", "OK")
            }

            return true
        } else if (id == R.id.action_help) {
            // Screen help shows the ADD_PROPERTY_HELP text in a dialog fragment and uses the title
            // as both heading and fragment tag.
            val fm = requireActivity().supportFragmentManager
            val editNameDialogFragment = DialogFragmentScreenHelp()

            val args = Bundle()
            val other = ScreenHelp()

            val title = "Add Property"
            val data = other.ADD_PROPERTY_HELP

            args.putString("Title", title)
            args.putString("Data", data)
            editNameDialogFragment.arguments = args
            editNameDialogFragment.show(fm, title)

            return true
        } else if (id == R.id.action_dasbboard) {
            val ft = requireActivity().supportFragmentManager
            // The dashboard and feedback items replace the content frame and push the transaction
            // onto the back stack.
            ft.beginTransaction().replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()

            return true
        } else if (id == R.id.action_feedback) {
            val ft = requireActivity().supportFragmentManager
            ft.beginTransaction().replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()

            return true
        } else if (id == R.id.about) {
            // The about item starts ActivityVersion as a separate activity.
            val intent = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(intent)

            return true
        } else if (id == R.id.terms) {
            val uri = Uri.parse("http://lettings-portal.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } else if (id == R.id.policy) {
            val uri = Uri.parse("http://lettings-portal.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))

            return true
        }
        // Unhandled items go to the default handler.
        return super.onOptionsItemSelected(item)
    }

    // Same id search as getIndexFromCountryElement, written with an early break instead of a
    // return.
    fun getIndexFromMemberElement(adapter: ArrayAdapter<CountryData>?, element: String): Int {
        var returnedElement = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.id == element) {
                returnedElement = i
                break
            }
        }
        return returnedElement
    }


    /**
     * Runs asynchronously. mGetState is replaced only on a Success response, so any other outcome
     * keeps the previous value; StateListResultHandler then fills the state spinner.
     */
    fun GetStateList() {
        lifecycleScope.launch {
            // The id picked in the country spinner is sent as country_id, so this must run after
            // mStringGetCountry is updated, as the country listener does.
            repoImp.loginState(hashMapOf<String, String>("country_id" to mStringGetCountry.toString()),
                true, { response: OnApiResp<GetState> ->
                    if (response is OnApiResp.Success) {
                        mGetState = response.resp
                    }
                    StateListResultHandler(this@FragmentAddProperty)(response)
                })
        }
    }

    // Puts a "Select State" header with id "0" at position 0, followed by the states from
    // mGetState in response order. Two states give three entries, with the first state at position
    // 1.
    fun getStateList(): ArrayList<StateData> {
        val stateList = ArrayList<StateData>()
        val selectState = StateData()
        selectState.state_name = "Select State"
        selectState.state_id = "0"
        stateList.add(0, selectState)
        for (i in 0 until mGetState!!.country.size) {
            val stateData = StateData()
            stateData.state_id = mGetState!!.country[i].state_id
            stateData.state_name = mGetState!!.country[i].state_name
            stateList.add(stateData)
        }
        return stateList
    }

    // Returns a file's length, or the total of all files under a directory, found by recursion. A
    // null path or a missing path gives 0. listFiles returning null for an unreadable directory
    // makes the !! throw.
    fun getFileSizeInBytes(fileName: String?): Long {
        if (fileName == null) return 0
        val fPath: File = File(fileName)
        var size: Long = 0
        if (fPath.isFile) return fPath.length()
        else if (fPath.isDirectory) {
            val fileList: Array<File> = fPath.listFiles()!!
            for (child: Int in fileList.indices) {
                size += if (fileList[child].isFile) fileList[child].length()
                else if (fileList[child].isDirectory) getFileSizeInBytes(fileList[child].path)
                else 0
            }
        }
        return size
    }
    // Adds up filesize over every FileSizeTotal that saveImage recorded. Example: entries of
    // 120000 and 80000 give 200000.
    fun incassoMargherita(): Long {
        var margherita = 0L
        for (i in mArrayListLong!!.indices) {
            margherita += mArrayListLong!![i].filesize.toLong()
            println("For loop " + mArrayListLong!![i].filesize.toLong())
        }
        return margherita
    }

    // Picks the largest unit below the value and rounds half up. 512 gives "512 Bytes", 1536 gives
    // 1.5 + 0.5 = 2, "2 KB", and 5242880 gives "5 MB". A value exactly on a boundary moves up a
    // unit, so 1024 gives "1 KB".
    fun formatFileSize(pBytes: Long): String {
        val size: String = when {
            pBytes < kilo -> pBytes.toString() + bytes
            pBytes < mega -> (pBytes.toDouble() / kilo + .5).toInt().toString() + kilobytes
            pBytes < giga -> (pBytes.toDouble() / mega + .5).toInt().toString() + megabytes
            else -> (pBytes.toDouble() / giga + .5).toInt().toString() + gigabytes
        }
        return size
    }

    // Same spinner adapter pattern for bedroom labels; BathRoomAdapter below is identical apart
    // from its name.
    inner class BedRoomAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds,
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)!!
            txt.text = ds[position]
            return view
        }

    }

    inner class BathRoomAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds,
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)!!
            txt.text = ds[position]
            return view
        }

    }

    // Appliance list adapter. The fifth row is hidden, and an empty model, year or detail shows
    // NA. getItem returns the position.
    inner class ApplienceAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<Appliance_Master>
    ) : BaseAdapter() {
        override fun getItem(position: Int): Any = position

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = mActivity.layoutInflater
            val v: View = layoutInflater.inflate(R.layout.row_applience_utitlity, null)
            var app_name = v.findViewById<TextView>(R.id.row_applience_one)!!
            var app_md = v.findViewById<TextView>(R.id.row_applience_two)!!
            var app_year = v.findViewById<TextView>(R.id.row_applience_three)!!
            var app_detail = v.findViewById<TextView>(R.id.row_applience_four)!!
            var app_id = v.findViewById<TextView>(R.id.row_applience_five)!!
            app_id.visibility = View.GONE

            app_name.text = list[position].a_name

            if (list[position].a_model.equals("", ignoreCase = true)) {
                app_md.text = "Model No: NA"
            } else {
                app_md.text = "Model No: " + list[position].a_model
            }

            if (list[position].a_year.equals("", ignoreCase = true)) {
                app_year.text = "Year: NA"
            } else {
                app_year.text = "Year: " + list[position].a_year
            }

            if (list[position].a_detail.equals("", ignoreCase = true)) {
                app_detail.text = "Detail: NA"
            } else {
                app_detail.text = "Detail: " + list[position].a_detail
            }
            return v
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

    }


    // Unit-type spinner adapter over the units labels; getView inflates a new spin_layout row on
    // each call.
    inner class UnitAdapter(var unStrings: Array<String>) :
        ArrayAdapter<String>(
            activity!!, R.layout.spin_layout, unStrings
        ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.spin_layout, null)

            val label = view.findViewById<TextView>(android.R.id.text1)!!

            label.text = unStrings[position]

            return view
        }
    }


    // State spinner adapter. The list field is assigned in init from the constructor parameter of
    // the same name, and both views use spin_reg_layout to show state_name. A null context throws
    // at construction.
    inner class StateAdapter2(
        context: FragmentActivity?,
        resource: Int,
        list: java.util.ArrayList<StateData>
    ) :
        ArrayAdapter<StateData>(context!!, resource, list) {
        var mActivity: Activity? = null
        var list: java.util.ArrayList<StateData>

        init {
            println("list " + list.size)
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
            val view =
                inflater.inflate(R.layout.spin_reg_layout, null)


            val label = view.findViewById<TextView>(android.R.id.text1)!!

            label.text = list[position].state_name

            return view

        }


    }


    // Relaunches the app's launch activity after a call ends. isPhoneCalling is only set in the
    // off-hook state, so the idle state reported when the listener is first registered does not
    // trigger a relaunch. requireActivity throws if the fragment has detached by then.
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling: Boolean = false
        var LOG_TAG: String = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (1 == state)
            // phone is ringing
            {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (2 == state)
            // phone is offhook (call is being answered)
            {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // phone is idle AKA call ended
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    // this code will execute after call ends
                    Log.i(LOG_TAG, "restart app")
                    // restart app
                    val i = requireActivity().getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getBaseContext().getPackageName())
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    isPhoneCalling = false
                }
            }
        }
    }

    // Adapter over thumbnails. getItem returns the Bitmap, and each row's tag holds it as well.
    inner class ImageCustomAdapter(var mBitmaps: ArrayList<Bitmap>) :
        BaseAdapter() {

        var mContext: Context? = null

        override fun getCount(): Int {
            return mBitmaps.size
        }

        override fun getItem(position: Int): Any {
            return mBitmaps[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val inflater = requireActivity().getLayoutInflater()
            val view: View = inflater.inflate(R.layout.delete_row, null)

            val image: ImageView = view.findViewById(R.id.delete_image_coverflow)!!
            image.setImageBitmap(mBitmaps[position])

            image.setPadding(0, 10, 0, 0)
            view.tag = mBitmaps[position]

            return view
        }
    }

    // Pager adapter over thumbnails. isViewFromObject casts the key to LinearLayout, so
    // view_pager_item must have a LinearLayout root, or paging throws ClassCastException.
    // getItemPosition is not overridden, so pages stay in place; callers set a new adapter to show
    // a changed list.
    inner class ViewPagerAdaptor(
        var fragment: Fragment,
        var imageArr: ArrayList<Bitmap>
    ) :
        PagerAdapter() {
        var context: Context? = null
        var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return imageArr.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === (`object` as LinearLayout)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A detached fragment has no activity, and casting null to LayoutInflater then throws.
            inflater = fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView: View = inflater!!.inflate(R.layout.view_pager_item, container, false)
            val imageView = itemView.findViewById<View>(R.id.viewPagerItemImg) as ImageView
            imageView.setImageBitmap(imageArr[position])

            (container as ViewPager).addView(itemView)
            // The inflated view is added to the pager and returned as the page key, which
            // isViewFromObject matches by identity.
            return itemView
        }

        /**
         * Removes the page view that was handed back as the key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as LinearLayout)
        }

    }
}
