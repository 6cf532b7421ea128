package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.View.OnTouchListener
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.RelativeLayout
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Stack
import parser.Appliance_Master
import parser.FileSizeTotal
import parser.GetCountry
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.GetState
import parser.Room_Master
import parser.StateData
import parser.UnitName
import parser.Utility_Master
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding
import retrofit.RepoImp

public class FragmentAddProperty : androidx.fragment.app.Fragment(),View.OnKeyListener
{
	// Companion fields are static, so these values outlive this fragment's view and instance and
	// are shared by every instance of the class.
	companion object {
		private var tempPname = ""
		private var tempPadd = ""
		private var tempPcity = ""
		private var tempPzip = ""
		private var tempPprice = ""
		private var tempPdp = ""
		private var tempPbath = ""
		private var tempPbed = ""
		private var tempPsq = ""
		private var tempPnote = ""
		private var tempPcont = ""
		private var tempPst = ""
		private var tempPtyoe = ""
		private var tempPunitType = ""
		private var tempPurchaseDate = ""
		private var tempPnote2 = ""
	}

	// Null whenever no view binding has been assigned, so each use must check for null first.
	var binding: LayoutAddProperty1Binding? = null

	var myApp:MyApplication?=null
	var mAllMethods:AllMethods? = null
	var typeFaceRegular:Typeface?=null
	var typeFaceBold:Typeface?=null
	var mProgressDialog: ProgressDialog? = null
	var mStringUnitName= ""
	private var mStringUnitSqFt= ""
	private var mStringUnitBed= ""
	private var mStringUnitBath= ""
	private var getFacilityID:Int=0
	var mDialog: Dialog? = null
	var mDatePicker: DatePicker? = null
	private var wantToCloseDialog: Boolean = false
	private var selectedItem: Int = 0
	var mBitmapImage:Bitmap?=null
	private var insertedId:Int=0
	var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
	var currentRequestCode = 1
	//retrofit

	private val repoImp by lazy {
		// Built on first access and then cached, so the first access must come while the fragment
		// is attached, or requireActivity() throws IllegalStateException; later calls reuse the
		// activity captured then.
		RepoImp(requireActivity())
	}

	private var fragment_2 :androidx.fragment.app.Fragment?=null
	private var fragmentStack : Stack<androidx.fragment.app.Fragment>?=null
	var selectedImagePaths = ""
	// Suffixes begin with a space so they can be appended straight after a number, as in "1.5 MB".
	var bytes = " Bytes"
	var megabytes = " MB"
	var kilobytes = " KB"
	var gigabytes = " GB"
	// Binary units: kilo = 1024, mega = 1,048,576 and giga = 1,073,741,824, kept as Long so
	// further products with byte counts stay in 64-bit range.
	var kilo = 1024.toLong()
	var mega = kilo * kilo
	var giga = mega * kilo
	//ImageHandling
	var camera = 2
	//check All images
	var mArrayListImageString:ArrayList<String>?=null
	var mBitmapOutputImage: Bitmap? = null
	private var mFile: File? = null
	private var mFileTemp: File? = null
	var mInputStream: InputStream? = null
	var uriOutputFileUri: Uri? = null
	var mString: String? = null
	var mGetPropertyDetail: GetPropertyDetal? = null
	//GetSecretKEY
	var mGetSecretKey: GetSecretKey? = null
	//get Country List
	private var mCountryAdapter:CountryAdapter?=null
	private var mGetCountry: GetCountry? = null
	private var mStringGetSecretKey=""
	var mRelativeLayoutDrawer:RelativeLayout?=null
	var isEditInAllModule=false
	var mStringPurchaseDate=""
	/**
	 * get the error icon
	 */
	private var errorIcon: Drawable? = null
	/**
	 * Define Field for In Rent SectionField
	 */
	var isRentedClick=false
	// Bedroom and bathroom counts default to "0" rather than empty, so they always hold a numeric
	// string until set.
	var mStringGetBedroom = "0"
	var mStringGetBathroom = "0"
	var mStringGetProType = ""
	// Rented status is held as the text "No" until the user changes it.
	var mStringGetRented = "No"
	var mStringGetArea = ""
	var mStringGetRent = ""
	var mStringGetNOte = ""
	var mStringGetCity = ""
	private var mStringGetState = ""
	private var mStringGetZipcode = ""
	private var mStringGetAddress = ""
	private var mStringGetCountry= ""
	private var mStringGetDownPayment = ""
	private  var mStringGetPurchase = ""
	//for Edit
	private var mStringGetStatus = "active"
	private var mFileImageList = arrayOf<File>()
	private var mGetState: GetState? = null
	private var mStringCopyProName = ""
	private var mStringMode = ""
	var mPostParseGet: PostParseGet? = null
	var mDoubleSize: Double = 0.toDouble()
	var mLongFileSize = 0.toLong()
	var mLongFileTempSize = 0.toLong()
	//Appliance
	private var mApplianceAdapter: ApplienceAdapter? = null
	private var mStringGetApplianceType = ""
	private var mStringGetApplianceModelNo = ""
	private var mStringGetApplianceYear = ""
	private var mStringGetApplianceDetail = ""
	private val requestCamera = 3
	private var mStringGetImagePath = ""
	var mArrayListApplianceMasters: ArrayList<Appliance_Master>? = null
	private var mStringAppType = arrayOf("Refrigerator", "Dishwasher", "Washer", "Dryer", "Microwave", "Stove", "Oven", "Furnace", "A/C", "Other")
	//Utility
	private var mUtilityAdapter: UtilityAdapter? = null
	private var mUtiAdapter: UtiAdapter? = null
	private var mStringUtiType = arrayOf("Hydro", "Gas", "Water", "Phone", "Internet", "TV", "Property Tax", "Other")
	private var mStringGetUtilityType = ""
	private var mStringGetUtilityName = ""
	private var mStringGetUtilityAccNO = ""
	private var mStringGetUtilityPhoneNo = ""
	// Utility pay defaults to "0" rather than an empty string.
	private var mStringGetUtilityPay = "0"
	private var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
	//Room Room_Master
	private var mRoomSizeAdapter: RoomSizeAdapter? = null
	private var mStringGetRoomName = ""
	private  var mStringUnitType = ""
	private var mStringGetRoomEight1 = ""
	private var mStringGetRoomWidth = ""
	private var mStringGetRoomArea = ""
	var mArrayListLong: ArrayList<FileSizeTotal>? = null
	private var arrayListPath: ArrayList<String>? = null
	private var arrayListBitmapSdcard: ArrayList<Bitmap>? = null
	// Index 0 is a prompt entry, not a real building type.
	private var proType = arrayOf("Select Building Type", "Residential", "Commercial", "Industrial", "Other")
	private var units = arrayOf("Single Unit", "Multi Unit")
	var mDoubleWidth: Double = 0.toDouble()
	var mDoubleLength: Double = 0.toDouble()
	private var mStringGetSizeUnit = ""
	private var mStringGetOdometer = ""
	private var mStringGetCurrency = ""
	var mediaDir: File? = null
	private var subMediaDir: File? = null
	var mDialogRentRimDialog: Dialog?=null
	// Hides the soft keyboard when the finger lifts; returning false leaves the touch unconsumed
	// so the view still handles it.
	private val spinnerOnTouch = OnTouchListener { v, event ->
		if (event.action == MotionEvent.ACTION_UP) {
			// Throws NullPointerException if mAllMethods has not been assigned before the first
			// touch.
			mAllMethods!!.hideSoftKeyboard(requireActivity())
		}
		false
	}
	// Consumes only the DPAD_CENTER key, so that key never reaches the view; every other key is
	// passed on.
	private val spinnerOnKey = OnKeyListener { v, keyCode, _ -> keyCode == KeyEvent.KEYCODE_DPAD_CENTER }
	private var mArrayListUnitNames: ArrayList<UnitName>? = null
	private var mArrayListStateData: ArrayList<StateData>? = null
	var mArrayListRoomMasters: ArrayList<Room_Master>? = null
	private var mStateAdapter:StateAdapter2?=null
	private var bathroomadapter: ArrayAdapter<CharSequence>? = null
	private var bedroomadapter: ArrayAdapter<CharSequence>? = null
	private var mAppAdapter1:AppAdapter?=null
	var mPropertyTypeAdapter:PropertyTypeAdapter?=null
	private var counterClick = 1
	var mUnitAdapter:UnitAdapter?=null
	private var mImageCustomAdapter:ImageCustomAdapter?=null
}
