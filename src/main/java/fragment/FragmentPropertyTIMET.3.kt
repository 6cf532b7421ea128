package fragment

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.io.InputStream
import parser.Appliance_Master
import parser.CountryData
import parser.ExpenseAllData
import parser.GetMLDetail
import parser.GetMLList
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.MLData
import parser.RentData
import parser.Room_Master
import parser.TaskReplyData
import parser.Utility_Master

// State properties for the property screen: lists, adapters, dialogs, room and
// utility details, image paths and counters. Accessors for these values
// are defined by the property declarations below.
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener{
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Use
     * ::mfile_imageList.isInitialized to test first.
     */
    lateinit var mfile_imageList: Array<File>
    var mArrayListCountryDatas: ArrayList<CountryData>? = null
    var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mArrayListExpenseAllDatas: ArrayList<ExpenseAllData>? = null
    var mArrayListRoom_Masters: ArrayList<Room_Master>? = null
    var mArrayListImageString: ArrayList<String>? = null

    var mArrayListRentDatas: ArrayList<RentData>? = null
    var mArrayListTaskReplyDatas: ArrayList<TaskReplyData>? = null
    var mArrayListMLDatas: ArrayList<MLData>? = null

    var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter?=null
    var mApplianceAdapter: FragmentAddProperty.ApplienceAdapter?=null
    var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter?=null
    var mCountryAdapter: FragmentAddProperty.CountryAdapter?=null
    var mUtilityAdapter: FragmentAddProperty.UtilityAdapter?=null
    var mAppAdapter1: FragmentAddProperty.AppAdapter?=null


    var mGetTaskDetail: GetTaskDetail? = null
    var mGetPropertyDetail:GetPropertyDetal? = null
    var mGetMLDetail:GetMLDetail?=null
    var mGetMLList:GetMLList?=null
    var mGetSecretKey: GetSecretKey? = null

    var counterClick=0
    var counterClik=0
    var doc=0
    var mProgressDialog: ProgressDialog? = null
    var subMediaDir: File?=null
    var mediaDir: File?=null
    var secrateKey: GetSecretKey? = null


    var selectedItem = 0
    /**
     * Positions in this array and in mStringsArrayTeantImage follow the same order, with 0 as
     * "Camera" and 1 as "Gallery", so keep the two in step.
     */
    var mStringsArrayLanguage = arrayOf("Camera", "Gallery")
    var mStringsArrayTeantImage = arrayOf("Camera", "Gallery")
    /**
     * Kept parallel with mPriorityPosoitionArr: the label at index i pairs with the string at
     * index i, so "Medium" at 1 goes with "1". Reorder or extend both arrays together.
     */
    var mPriorityArr = arrayOf("Low", "Medium", "High", "Urgent")
    var mPriorityPosoitionArr = arrayOf("0", "1", "2", "3")


    /**
     * These lateinit strings, like mStringGetImagePath, throw UninitializedPropertyAccessException
     * if read before they are assigned.
     */
    lateinit var mStringGetUtilityType:String
    lateinit var mStringGetUtilityName:String
    lateinit var mStringGetUtilityAccNO:String
    lateinit var mStringGetUtilityPay:String
    lateinit var mStringGetUtilityPhoneNo:String

    lateinit var mStringGetRoomName:String
    lateinit var mStringGetRoomEight1:String
    lateinit var mStringGetRoomWidth:String
    lateinit var mStringGetRoomArea:String

    var InsertedID: Int=0
    var currentRequestCode = 1



    var tenantGallery = 10002

    var mString: String?=null
    var mEditTextRoomSizeRoom: EditText?=null
    var mEditTextRoomSizeLength: EditText?=null
    var mEditTextRoomSizeWidth: EditText?=null
    var mEditTextRoomSizeArea: EditText?=null
    var mTextViewTaskStatus: TextView?=null
    var getCommonID: Int=0
    var selectedImagePaths = ""
    var mStringMode = ""
    var mStringGetApplianceType = ""
    var mStringGetApplianceModelNo = ""
    var mStringGetApplianceYear = ""
    var mStringGetApplianceDetail = ""
    lateinit var mStringGetImagePath:String
    var getFacilityID: Int=0
    /**
     * Starts at -1, unlike selectedItem, which starts at 0. Using it as an array index before a
     * real position is assigned throws ArrayIndexOutOfBoundsException.
     */
    var selectedItemTanent=-1
    var Photo: Int=0

    var mDoubleLength=0.0
    var mDoubleWidth=0.0
    var mDoubleSize=0.0

    var mfileTemp: File?=null
    var uriOutputFileUri: Uri? = null

    var mBitmapOutputImage: Bitmap?=null
    var mInputStream: InputStream?=null
    var array_list_path: ArrayList<String>?=null

}
