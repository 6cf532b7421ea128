package fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Gallery
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import parser.Amey
import parser.Appliance_Master
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.ImageData
import parser.PropertyData
import parser.RoomData
import parser.Room_Master
import parser.TenantData
import parser.UnitData
import parser.Units
import parser.UtilityData
import parser.Utility_Master
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.ImageShowActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.Utils
import retrofit.RepoImp

/**
 * Listens to its own image pager so the "x of y" counter follows the selected page.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * These fields are shared by every instance of this fragment and keep their values after any
     * one instance is gone.
     */
    companion object {
        var GetPropertId = 0
        var notificationCount = 0
        var mStringProName = ""
        var PName = ""
        var mStringGetProeprtyActive = ""
        var mStringGetProeprtyDelete = ""
        var mStringCopyMode = ""
        var mStringCurrentMode = ""
        var mStringGetRentDate = ""

        private const val APP_ID = "YOUR_APP_ID"
    }


    private var mGetSecretKey: GetSecretKey? = null
    private var mStringGetSecretKey = ""
    private var mDialogRentRimDialog: Dialog? = null
    private var mBitmapOutputImage: Bitmap? = null
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null
    private var mDatePicker: DatePicker? = null
    private var rday: Int = 0
    private var rmonth: Int = 0
    private var ryear: Int = 0
    private var rhour: Int = 0
    private var rmin: Int = 0
    /**
     * Reading either of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mTxtCurrencySymbol: TextView
    lateinit var mRentTxt: TextView
    private var mTextViewUnitCounter: TextView? = null
    private var mEditTextNote: EditText? = null
    private var mImageViewPagerSingleStatus: ImageView? = null
    private var mImageViewPagerSingleShadow: ImageView? = null
    private var mPostParseGet: PostParseGet? = null
    private var mTxtRentHeading: TextView? = null
    private var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetPropertyDetail: GetPropertyDetal? = null
    private var mFragmentUnit: FragmentUnit? = null
    @JvmField
    val mAmenitiesArr = ArrayList<Amey>()


    var mStringProAddress: String? = ""
    var mStringDeleteStatus = "1"
    var mStringGetPropertyName = ""
    var mStringGetPropertyAddress = ""
    var mStringGetPropertyCity = ""
    var mStringGetCountryDetail = ""
    var mStringGetPropertyZip = ""
    var mStringGetPropertyBathroom = ""
    var mStringGetPropertyBedroom = ""
    var mStringGetPropertySQRT = ""
    var mStringGetPropertyRent = "0"
    var mStringGetAddressDetail = ""
    var mStringGetCityDetail = ""
    var mStringGetStateDetail = ""
    var mStringGetZipcodeDetail = ""
    var mStringGetAreaDetail = ""
    var mStringGetRentDetail = "0"
    var mStringGetIsRentDetail: String? = ""
    private var mString: String? = null
    private var mStringsArrayLanguage = arrayOf<String>("Camera", "Gallery")
    private var currentRequestCode: Int = 1
    private var selectedImagePaths = ""
    private var mStringMode = ""

    //***Appliance***
    private var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null
    private var mStringGetApplianceType = ""
    private var item: List<String>? = null
    private var mStringGetApplianceModelNo = ""
    private var mStringGetApplianceYear = ""
    private var mStringGetApplianceDetail = ""
    private var path: List<String>? = null
    private var mStringGetImagePath = ""
    private var getforamte: Int = 0
    private var getdateforamte: Int = 0

    var mImageViewMap: ImageView? = null
    private var myProgress: Int = 0
    private var doc: Int = 3

    private var mStringGetUtilityType = ""
    private var mStringGetUtilityName = ""
    private var mStringGetUtilityAccNO = ""
    private var mStringGetUtilityPay = ""
    private var mStringGetUtilityPhoneNo = ""

    private var mListView: ListView? = null
    var mArrayListUnitDatas: ArrayList<UnitData>? = null

    var mArrayListRoomDatas: ArrayList<RoomData>? = null
    private var mStringGetRoomName: String = ""
    private var mStringGetRoomEight1: String = ""
    private var mStringGetRoomWidth: String = ""
    private var mStringGetRoomArea: String = ""
    private var counterClick = 1
    private var data = 3

    private var mProgressDialog: ProgressDialog? = null
    private var fileName = ""



    /**
     * Built on first use. That first use must come while the fragment is attached, since
     * requireActivity() throws IllegalStateException otherwise.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }


    private var mStringGetCurrency = ""
    private var mStringGetOdometer = ""
    private var mStringGetSizeUnit = ""
    private var mViewHeader: View? = null
    private var mStringGetRentAmountType = "None"
    private var mStringGetRentAmount = ""
    private var mStringGetRentNote: String = ""
    private var mStringGetRentTime = ""
    private var mStringGetRentRimDate = ""
    private var mStringGetRentRimTime = ""
    private var mStringGetRentLateFee = ""
    private var mStringGetRentPartialAMount = ""
    private var mStringGetRentStatus = "N"
    private var mStringGetRentFreqType = "One Time"
    private var mStringGetRentRimType = "None"
    private var mView7: View? = null
    private var mStringTimeNotification = ""
    private var mRelativeLayoutDrawer: RelativeLayout? = null
    private var mTextViewTitle: TextView? = null
    private var mTextViewMLDetail: TextView? = null
    private var mTextViewActiveInActive: TextView? = null
    private var mRelativeLayoutRoot: RelativeLayout? = null
    private var mTextViewExDetail: TextView? = null
    private var mTextViewExAdd: TextView? = null
    private var mRelativeLayoutPagerSingleImage: RelativeLayout? = null
    private var mTextViewPagerSingleCounter: TextView? = null
    private var mTextViewUnitCount: TextView? = null


    var pos: Int = 0
    private var getFacilityID: Int = 0
    private var getCommonID: Int = 0
    private var ch: Int = 0
    private var cmin: Int = 0
    private var isEditInAllModule: Boolean = false

    var email: String? = null
    private var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter? = null
    private var selectedItem: Int = 0

    //Amenities
    private var mAmenitiesLayout: LinearLayout? = null

    private var mAmenitiesTxt: TextView? = null

    private var mTextViewProType: TextView? = null
    private var mDialoDoc: Dialog? = null
    var mArrayListImageDatas: ArrayList<ImageData>? = null
    private var mStringGetProType = ""
    private var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter? = null

    private var mLinearLayoutEdit: LinearLayout? = null
    private var mTextViewTransDetail: TextView? = null
    private var mTransactionTxt: TextView? = null
    private var mEditTxt: TextView? = null
    private var mLinearLayoutTrash: LinearLayout? = null
    private var mDeleteTxt: TextView? = null
    private var mImageViewLogo: ImageView? = null

    private var mLinearLayoutSummery: LinearLayout? = null
    private var mTextViewTaskDetail: TextView? = null
    private var mTaskTxt: TextView? = null
    private var mSummaryTxt: TextView? = null


    private var mLinearLayoutUnits: LinearLayout? = null
    private var mTextViewUnitDetail: TextView? = null
    private var mTextViewUnitAdd: TextView? = null
    private var mTextViewUnitDetails: TextView? = null
    private var mUnitTxt: TextView? = null


    private var mLinearLayoutTenants: LinearLayout? = null
    private var mTextViewRentDetail: TextView? = null
    private var mTextViewRentAdd: TextView? = null
    private var mTenantTxt: TextView? = null

    private var mLinearLayoutActiveInActive: LinearLayout? = null

    var delIMageID = 0
    private var deleteCOunter = 0

    private var mLinearLayoutCopy: LinearLayout? = null
    private var mImageViewSetting: ImageView? = null
    private var mImageViewSave: ImageView? = null

    private var mFragmentAddProperty: FragmentAddProperty? = null
    private var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null

    
    private var mDoubleSize: Double = 0.0
    private var mDoubleLength: Double = 0.0
    private var mDoubleWidth: Double = 0.0
    var TenantCOut = 0



    private var mCalendarRent: Calendar? = null
    private var d: Int = 0
    private var m: Int = 0
    private var y: Int = 0
    private var mInputStream: InputStream? = null
    private var subMediaDir: File? = null
    private var mediaDir: File? = null
    private var uriOutputFileUri: Uri? = null
    private var file: File? = null
    private var mStringShareAddress: Spanned? = null

    private var mDateRentDate: Date? = null

    private var mDateTanentStartDate: Date? = null


    private var mCalendarTanentEndDate: Calendar? = null

    private var mEditTextRoomSizeArea: EditText? = null
    private var mEditTextRoomSizeRoom: EditText? = null
    private var mEditTextRoomSizeWidth: EditText? = null
    private var mEditTextRoomSizeLength: EditText? = null
    private var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mTextViewProDetailBed: TextView? = null
    var mTextViewProDetailSQRT: TextView? = null
    var mTextViewProDetailAddress: TextView? = null
    var mTextViewProDetailProName: TextView? = null
    private var mGetTenantList: GetTenantList? = null
    private var mViewPagerAdapter: ViewPagerAdapter? = null

    var mArrayListApplienceDatas: ArrayList<ApplienceData>? = null
    private var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    private var mArrayListRoom_Masters: ArrayList<Room_Master>? = null
    var mArrayListUtilityDatas: ArrayList<UtilityData>? = null
    var mArrayListUnits: ArrayList<Units>? = null


    private var mGallery: Gallery? = null


    private var mSpinnerCategory: Spinner? = null
    private var mInspectionTxt: TextView? = null
    private var mPInspectionTxt: TextView? = null


    private var mAllMethods: AllMethods? = null


    private var viewPager: ViewPager? = null

    private var mCopyTxt: TextView? = null

    /**
     * Inner so pages can reach typeFaceBold, viewPager and the counter view. Those must be set
     * before the pager builds its first page, or the !! calls throw.
     */
    inner class ViewPagerAdapter internal constructor(private val context: Context,
                                                      private val mArrayList: ArrayList<ImageData>) : PagerAdapter() {

        /**
         * The page view itself is returned as the key from instantiateItem, so identity is the
         * right match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * The page count comes from the list given here, but the counter text divides by
         * mArrayListImageDatas. Both need to be the same list for "x of y" to agree.
         */
        override fun getCount(): Int {
            return mArrayList.size
        }

        /**
         * PagerAdapter's default for this overload forwards to the View overload below, which
         * holds the real work.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position)
        }

        @SuppressLint("NewApi")
        override fun instantiateItem(container: View, position: Int): Any {

            // Not attached on inflate, because the page is added explicitly further down, as the
            // pager requires.
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_vpagger, container as ViewGroup, false)

            val mImageViewImage = view
                .findViewById<View>(R.id.iamgeView) as ImageView
            (view
                    .findViewById<View>(R.id.tv_single_unit) as TextView).typeface = typeFaceBold
            mImageViewImage.scaleType = ScaleType.CENTER_CROP

            // The stored image name is passed straight to Glide as the load source. The logoplace
            // drawable shows as a thumbnail until it loads.
            val uri = mArrayList[position].imageName

            if (uri.equals("0", ignoreCase = true)) {
                Glide.with(context).load(uri).thumbnail(Glide.with(context).load(R.drawable.logoplace)).into(mImageViewImage)
            } else {
                Glide.with(context).load(uri).thumbnail(Glide.with(context).load(R.drawable.logoplace)).into(mImageViewImage)
            }

            Log.e("Pos", Utils.POsition.toString() + "")

            container.addView(view)
            // This is set again each time a page is built.
            viewPager!!.offscreenPageLimit = 0

            // The counter uses the shared 1-based Utils.POsition, not this page's position,
            // because neighbouring pages are built off screen.
            mTextViewPagerSingleCounter!!.text = Utils.POsition.toString() + " of " + mArrayListImageDatas!!.size

            // The image address goes through the shared Utils.IMAGE_URI, because the intent
            // carries no extras. ImageShowActivity has to read it from there.
            view.setOnClickListener {
                Utils.IMAGE_URI = mArrayList[position].imageName
                val intent = Intent(context, ImageShowActivity::class.java)
                startActivity(intent)
            }

            return view
        }

        /**
         * Removes the same view that instantiateItem returned as the key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            (container as ViewPager).removeView(`object` as View)
        }
    }


    @SuppressLint("NewApi")
    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(position: Int, arg1: Float, arg2: Int) {

    }

    override fun onPageSelected(position: Int) {

        // When both flags are set, the counter resets to 0 and Mofify is cleared. Only the next
        // selection after that takes this branch; it then reads "0 of n".
        if (Utils.Mofify && Utils.NeW) {
            Utils.POsition = 0
            Utils.Mofify = false
        } else {
            // Only an index past the end of the list is caught, which leaves PName and POsition at
            // their previous values. mArrayListImageDatas must still be non-null here.
            try {
                PName = mArrayListImageDatas!![position].imageName
                // Converts to 1-based for display. For example, selecting index 2 of 5 images
                // shows "3 of 5".
                Utils.POsition = position + 1
            } catch (e: IndexOutOfBoundsException) {
            }

        }
        // Runs after both branches, so the counter also shows the reset value.
        mTextViewPagerSingleCounter!!.text = Utils.POsition.toString() + " of " + mArrayListImageDatas!!.size
    }


}
