package fragment

import android.app.ProgressDialog
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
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
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.RepoImp

class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    private var binding : LayoutAddEditRauBinding? = null

    //Adapter Defines
    var mAppAdapter1: AppiAdapter? = null
    var mUtiAdapter: UtiAdapter? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mAmeAdapter: AmeAdapter? = null

    //Pref Defines
    var mAllMethods: AllMethods? = null
    var mCustomProgressDialog: CustomProgressDialog?=null

    //Server Defines
    var myProgress : kotlin.Int = 0
    var mProgressDialog: ProgressDialog? = null

    var wantToCloseDialog: Boolean = false
    var mPostParseGet: PostParseGet? = null

    //Back Intent Defines
    var mFragmentPropertyDetail : FragmentPropertyDetail? = null
    var mFragmentAddProperty : FragmentAddProperty? = null

    //ArrayList Defines
    var mArrayListAmenityDatas: ArrayList<AmenityData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListApplienceListDatas: ArrayList<ApplienceListData>? = null
    var mArrayListUtilityListDatas: ArrayList<UtilityListData>? = null
    var mArrayListTempAmenityDatas: ArrayList<AmenityData>? = null


    //Tag Defines
    //Tag Run Time
    var i : Int = 0
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency = ""
    var mStringUCatName = ""
    var mStringGetSizeUnit = ""
    var mGetPropertyList: GetPropertyList? = null
    private var mGetSecretKey: GetSecretKey? = null


    // Header Defines
    var Uid : String? = null
    var Rid : String? = null
    var Aid : String? = null

    //Temp Data Defines
    var mStringGetApplianceType: String? = ""
    var mStringGetApplianceModelNo: String? = ""
    var mStringGetApplianceYear: String? = ""
    var mStringGetApplianceDetail: String? = ""
    var mStringGetAppName = ""
    var mStringIsLive: String? = ""

    var mStringGetUtilityType: String? = ""
    var mStringGetUtilityName: String? = ""
    var mStringGetUtilityAccNO: String? = ""
    var mStringGetUtilityPhoneNo: String? = ""
    /**
     * Starts at "0" rather than empty, unlike the other utility fields.
     */
    var mStringGetUtilityPay: String? = "0"
    var mStringGetUtilityTypeName = ""

    var mStringCatName = ""

    var mStringGetRoomName: String? = ""
    var mStringGetRoomEight1: String? = ""
    var mStringGetRoomWidth: String? = ""
    var mStringGetRoomArea: String? = ""
    var mStringCat: String? = ""

    var mStringMode: String? = ""
    var mGetUtiList: GetUtiList? = null
    var mGetAmenity: GetAmenity? = null
    var mAppList: GetAppList? = null

    var mDoubleWidth = 0.0
    var mDoubleLength = 0.0
    var mDoubleSize = 0.0

    var isEditInAllModule = false

    /**
     * Built on first use; requireActivity throws if the fragment is not attached at that moment.
     */
    val repoImp by lazy {
        RepoImp(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // The mode is compared ignoring case; any other value, including an empty one, is tracked
        // as the appliances screen.
        if(StaticValues.mStringModeRAU.equals("Room",true))
        {
            MyApplication.instance?.trackScreenView("Room Size Screen")
        }else if(StaticValues.mStringModeRAU.equals("Uti",true))
        {
            MyApplication.instance?.trackScreenView("Utilities Screen")
        }else if(StaticValues.mStringModeRAU.equals("Ame",true))
        {
            MyApplication.instance?.trackScreenView("Amenity Screen")
        }else
        {
            MyApplication.instance?.trackScreenView("Appliances Screen")
        }

    }

    /**
     * Clears every field's error once the finger lifts, so the markers from the last failed check
     * disappear when the user touches a spinner.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->


        if (event.action == MotionEvent.ACTION_UP) {

            // Passing null for both the text and the drawable removes the error message and its
            // icon.
            binding!!.edtRoomName!!.setError(null,null)
            binding!!.edtDetail!!.setError(null,null)

            binding!!.edtModelNo!!.setError(null,null)
            binding!!.edtYearMade!!.setError(null,null)

            binding!!.edtRoomLength!!.setError(null,null)
            binding!!.edtRoomWidth!!.setError(null,null)

            binding!!.edtAccNo!!.setError(null,null)
            binding!!.edtUtiName!!.setError(null,null)
            binding!!.edtUtiPay!!.setError(null,null)
            binding!!.edtUtiPhone!!.setError(null,null)


        }
        // Returning false leaves the touch unconsumed, so the spinner still opens as usual.
        false
    }

    /**
     * Registered as a key listener, so the event is a KeyEvent; comparing it with
     * MotionEvent.ACTION_UP still matches key release because both constants are 1. The fields are
     * cleared once per key release, not on key down.
     */
    private val spinnerOnKey =
        View.OnKeyListener { v, keyCode, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding!!.edtRoomName!!.setError(null,null)
                binding!!.edtDetail!!.setError(null,null)

                binding!!.edtModelNo!!.setError(null,null)
                binding!!.edtYearMade!!.setError(null,null)

                binding!!.edtRoomLength!!.setError(null,null)
                binding!!.edtRoomWidth!!.setError(null,null)

                binding!!.edtAccNo!!.setError(null,null)
                binding!!.edtUtiName!!.setError(null,null)
                binding!!.edtUtiPay!!.setError(null,null)
                binding!!.edtUtiPhone!!.setError(null,null)


            }
            // Returning false lets the key reach the view's own handling after the errors are
            // cleared.
            false
        }
}
