package fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import java.io.File
import java.util.ArrayList
import parser.GetCountry
import parser.GetState
import parser.StateData
import parser.Utility_Master

/**
 * Implementing View.OnKeyListener lets this fragment be registered directly as a key listener on
 * its views.
 */
class FragmentAddProperty : Fragment(), View.OnKeyListener {
    var getFacilityID = 0
    var fragment: Fragment? = null
    var mStringGetCountry: String = ""
    var mStringGetState: String = ""
    var insertedId = 0
    var errorIcon: Drawable? = null
    var subMediaDir: File? = null
    var mStringGetStatus: String = ""
    var mStringGetCity: String = ""
    var mStringGetZipcode: String = ""
    var mStringGetAddress: String = ""
    var mStringGetImagePath: String = ""
    var mStringCopyProName: String = ""
    var mStringUnitType: String = ""
    var mStringGetUtilityType: String = ""
    var mStringGetUtilityName: String = ""
    var mStringGetUtilityAccNO: String = ""
    var mStringGetUtilityPhoneNo: String = ""
    var mStringGetUtilityPay: String = ""
    var mStringGetRoomName: String = ""
    var counterClick = 0
    var mStringGetRoomEight1: String = ""
    var mStringGetRoomWidth: String = ""
    var mStringGetRoomArea: String = ""
    var mStringMode: String = ""
    var mStringGetApplianceType: String = ""
    var mStringGetApplianceModelNo: String = ""
    var mStringGetApplianceYear: String = ""
    var mStringGetApplianceDetail: String = ""
    var mStringGetOdometer: String = ""
    var mStringGetSizeUnit: String = ""
    /**
     * Unlike the other String fields, this one starts as null rather than "", so reads need a null
     * check.
     */
    var mStringGetSecretKey: String? = null
    var mStringGetCurrency: String = ""
    var selectedItem = 0
    /**
     * These arrays start empty, so indexing one before it is reassigned throws
     * ArrayIndexOutOfBoundsException.
     */
    var units: Array<String> = emptyArray()
    /**
     * The element type is CharSequence?, so these adapters may hold null entries.
     */
    var bedroomadapter: ArrayAdapter<CharSequence?>? = null
    var bathroomadapter: ArrayAdapter<CharSequence?>? = null
    /**
     * Stays null until assigned; callers must check before iterating.
     */
    var mArrayListStateData: ArrayList<StateData>? = null
    var proType: Array<String> = emptyArray()
    var mGetState: GetState? = null
    var mGetCountry: GetCountry? = null
    var mUtiAdapter: UtiAdapter? = null
    var mAppAdapter1: AppAdapter? = null
    var mApplianceAdapter: ApplienceAdapter? = null
    var mImageCustomAdapter: ImageCustomAdapter? = null
    var mUtilityAdapter: UtilityAdapter? = null
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mStringAppType: Array<String> = emptyArray()
    var mCountryAdapter: CountryAdapter? = null
    var mStateAdapter: StateAdapter2? = null
    var mStringUtiType: Array<String> = emptyArray()
}
