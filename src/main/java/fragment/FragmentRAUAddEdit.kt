package fragment

import android.app.ProgressDialog
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.View.OnTouchListener
import androidx.fragment.app.Fragment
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
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.RepoImp

class FragmentRAUAddEdit : Fragment(), OnKeyListener {
    private val spinnerOnTouch: OnTouchListener = object : OnTouchListener {
        // Acts only on ACTION_UP, so one tap runs the back-key action once rather than on down and
        // every move.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                onBackKeyAction()
            }
            // Returning false leaves the touch unconsumed, so the spinner still handles it
            // normally.
            return false
        }
    }
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding : LayoutAddEditRauBinding
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    var mArrayListApplienceListDatas: ArrayList<ApplienceListData>? = null
    var mArrayListUtilityListDatas: ArrayList<UtilityListData>? = null
    var mArrayListAmenityDatas: ArrayList<AmenityData>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null


    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency: String = ""
    var wantToCloseDialog = false


    var mFragmentAddProperty: FragmentAddProperty? = null

    var mStringAppType = arrayOf("Refrigerator", "Dishwahser", "Washer", "Dryer", "Microwave", "Stove", "Oven", "Furnace", "A/C", "Other")
    var mStringUtiType = arrayOf("Hydro", "Gas", "Water", "Phone", "Internet", "TV", "Property Tax", "Other")

    var mStringGetSizeUnit: String = ""


    var mStringGetApplianceType: String? = ""
    var mStringGetApplianceModelNo: String? = ""
    var mStringGetApplianceYear: String? = ""
    var mStringGetApplianceDetail: String? = ""
    var mStringGetAppName: String = ""


    var mStringGetUtilityType: String? = ""
    var mStringGetUtilityName: String? = ""
    var mStringGetUtilityAccNO: String? = ""
    var mStringGetUtilityPhoneNo: String? = ""
    var mStringGetUtilityPay: String? = "0"
    var mStringGetUtilityTypeName: String = ""

    var mStringGetRoomName: String? = ""
    var mStringGetRoomEight1: String? = ""
    var mStringGetRoomWidth: String? = ""
    var mStringGetRoomArea: String? = ""


    var mStringCat: String? = ""
    var mStringMode: String? = ""
    var mStringCatName: String = ""
    var mStringUCatName: String = ""


    var mDoubleLength: Double = 0.0
    var mDoubleWidth: Double = 0.0
    var mDoubleSize: Double = 0.0

    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetAmenity: GetAmenity? = null
    var mGetUtiList: GetUtiList? = null
    var mGetPropertyList: GetPropertyList? = null
    var mAppAdapter1: AppiAdapter? = null
    var mUtiAdapter: UtiAdapter? = null

    var mAppList: GetAppList? = null
    var mAmeAdapter: AmeAdapter? = null

    var mRoomSizeAdapter: RoomSizeAdapter? = null

    var mProgressDialog: ProgressDialog? = null
    var myProgress = 0


    var Uid: String? = null
    var Aid: String? = null
    var Rid: String? = null

    var i = 0

    var isEditInAllModule = false


    var mFragmentPropertyDetail: FragmentPropertyDetail? = null

    // The D-pad centre key on a spinner runs the back-key action.
    private val spinnerOnKey = object : OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // The event action is not checked, so both key down and key up of one press run the
            // back-key action.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                onBackKeyAction()
                // Consuming the centre key keeps the spinner from also reacting to it. Every other
                // key falls through.
                return true
            }
            return false
        }
    }
    /**
     * Lazy, so requireActivity() is not called until first use. Touching repoImp before the
     * fragment is attached, or after it is detached, throws IllegalStateException.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

}
