package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Gallery
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import parser.Appliance_Master
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.PropertyData
import parser.Room_Master
import parser.Utility_Master
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet

/**
 * Fragment that also receives ViewPager page-change callbacks through the listener interface.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * These references start as null and are public vars, so any class holding this fragment can
     * replace them; callers must null-check before use.
     */
    var mPostParseGet: PostParseGet? = null
    var mGetPropertyList: GetPropertyList? = null
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetSecretKey: GetSecretKey? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    var mImageViewSave: ImageView? = null
    var mLinearLayoutEdit: LinearLayout? = null
    var isEditInAllModule = false
    var mViewPagerAdapter: ViewPagerAdapter? = null
    var viewPager: ViewPager? = null
    /**
     * Two image-source labels, index 0 "Camera" and index 1 "Gallery", so array position
     * identifies the choice.
     */
    var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
    var currentRequestCode = 1
    var mBitmapOutputImage: Bitmap? = null
    var mediaDir: File? = null
    var subMediaDir: File? = null
    var uriOutputFileUri: Uri? = null
    var getFacilityID: Int = 0
    var getCommonID: Int = 0
    var deleteCOunter: Int = 0
    var mString: String? = null
    var mInputStream: InputStream? = null
    var selectedImagePaths = ""
    var mViewHeader: View? = null
    var mGallery: Gallery? = null
    var myProgress: Int = 0

    var mSpinnerCategory: Spinner? = null
    var data = 3
    //EditText
    var mEditTextNote: EditText? = null

    var mGetPropertyDetail: GetPropertyDetal? = null

    /**
     * The detail lists stay null until assigned, which is distinct from loaded-but-empty.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null
    var mArrayListRoom_Masters: ArrayList<Room_Master>? = null

    /**
     * Adapter types are nested in FragmentAddProperty, so this screen shares that fragment's list
     * rendering.
     */
    var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter? = null
    var mDoubleWidth: Double = 0.toDouble()
    var mDoubleLength: Double = 0.toDouble()
    var mDoubleSize: Double = 0.toDouble()

    var mDialogRentRimDialog: Dialog? = null
    var mListView: ListView? = null
    var mDatePicker: DatePicker? = null

    var mRelativeLayoutDrawer: RelativeLayout? = null

    var mEditTextRoomSizeRoom: EditText? = null
    var mEditTextRoomSizeWidth: EditText? = null
    var mEditTextRoomSizeLength: EditText? = null
    var mEditTextRoomSizeArea: EditText? = null
    var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter? = null

    /**
     * Readable from outside, but only this class can assign the view.
     */
    var mTextViewProType: TextView? = null
        private set

    var mStringMode = ""

    //Appliance
    var mStringGetApplianceType = ""
    var mStringGetApplianceModelNo = ""
    var mStringGetApplianceYear = ""
    var mStringGetApplianceDetail = ""
    var mStringGetImagePath = ""
    var doc = 3
    //Utility
    var mStringGetUtilityType = ""
    var mStringGetUtilityName = ""
    var mStringGetUtilityAccNO = ""
    var mStringGetUtilityPay = ""
    var mStringGetUtilityPhoneNo = ""
    //Room Size
    var mStringGetRoomName = ""
    var mStringGetRoomEight1 = ""
    var mStringGetRoomWidth = ""
    var mStringGetRoomArea = ""

    var selectedItem: Int = 0

}
