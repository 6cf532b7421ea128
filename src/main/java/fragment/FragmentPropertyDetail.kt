/*
 * Shows one rental property's detail screen and serves as the hub that opens its units, income,
 * expenses, tasks, tenants, inspections, edit, copy and delete screens. onCreateView reads the
 * property id from the arguments into the companion's GetPropertId, wires every button and starts
 * two server requests on lifecycleScope through RepoImp. PropertyDetailResponseHandler then fills
 * the text views, the image pager and the unit, room, appliance, utility and amenity lists, and
 * TenantListResultHandler sets TenantCOut. Most buttons first check subscription and service flags
 * in StaticValues and show a validation dialog instead of navigating. The companion fields are
 * static, so the property id and the active and deleted flags outlive this instance and are shared
 * with other screens. onResume loads the currency, number and date format settings that the detail
 * handler reads later.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Gallery
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.cocosw.bottomsheet.BottomSheet
import com.squareup.picasso.Picasso
import imageloader.TouchImageView
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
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
import parser.StaticImages
import parser.TenantData
import parser.UnitData
import parser.Units
import parser.UtilityData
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
import pkg.android.rootways.worldofrental.Utils
import retrofit.OnApiResp
import retrofit.RepoImp
import java.text.DecimalFormat
import retrofit.showErrorMsg

/**
 * Implements the ViewPager page callbacks. Only onPageSelected does any work: it updates the
 * shared image position in Utils and the single-image counter text.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {
    companion object {
        /**
         * Id of the property on screen, sent as p_id by every request in this class. It is static,
         * so when no arguments bundle arrives it keeps the id that an earlier screen or instance
         * left.
         */
        var GetPropertId = 0

        /** GetPropertId under the name most other screens read and write. */
        var getPropertId: Int
            /**
             * Both GetPropertId and getPropertId would otherwise compile to the same JVM
             * accessors, getGetPropertId and setGetPropertId. The JvmName annotations give this
             * alias distinct names so the class can compile.
             */
            @JvmName("getPropertIdAlias") get() = GetPropertId
            @JvmName("setPropertIdAlias") set(value) { GetPropertId = value }

        var notificationCount = 0

        /**
         * Property name from the "name" argument. It becomes "" when the argument is missing.
         */
        var mStringProName = ""

        var PName = ""

        /**
         * property_active from the last detail response. "1" marks the property inactive: the
         * header shows Inactive, edit and copy are refused, and the toggle offers to activate. Any
         * other value makes the toggle offer to deactivate.
         */
        var mStringGetProeprtyActive = ""

        /**
         * p_is_active from the last detail response. A "1" makes the edit and copy buttons show
         * the deleted-property message instead of opening their screens.
         */
        var mStringGetProeprtyDelete = ""

        /**
         * Set to "Copy" just before the copy button opens the add-property screen, which can read
         * it here in the companion.
         */
        var mStringCopyMode = ""

        var mStringCurrentMode = ""

        var mStringGetRentDate = ""


        const val APP_ID = "YOUR_APP_ID"}
    var mGetSecretKey: GetSecretKey? = null




    /**
     * Access key from the login preferences key "secratekey". Every request map sends it as
     * "accsesskey". It is "" when nothing is stored.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * Built in onCreateView as a translucent dialog with no title, which closes on Back or on a
     * touch outside.
     */
    var mDialogRentRimDialog: Dialog? = null
    var mBitmapOutputImage: Bitmap? = null
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null
    var mDatePicker: DatePicker? = null

    var rday: Int = 0

    var rmonth: Int = 0

    var ryear: Int = 0

    var rhour: Int = 0

    var rmin: Int = 0
    var mTxtCurrencySymbol: TextView? = null

    var mRentTxt: TextView? = null
    var mTextViewUnitCounter: TextView? = null
    //EditText
    var mEditTextNote: EditText? = null
    var mImageViewPagerSingleStatus: ImageView? = null
    var mImageViewPagerSingleShadow: ImageView? = null


    var mPostParseGet: PostParseGet? = null
    private var mTxtRentHeading: TextView? = null

    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mGetPropertyList: GetPropertyList? = null

    var mGetPropertyDetail: GetPropertyDetal? = null
    var mFragmentUnit: FragmentUnit? = null
    @JvmField
    val mAmenitiesArr = ArrayList<Amey>()


    var mStringProAddress: String? = ""
    /**
     * Sent as "delete" by deleteProperty. The confirm button listener overwrites it with "1" or
     * "0" before each call, so the default "1" is sent only when deleteProperty runs without that
     * listener.
     */
    var mStringDeleteStatus = "1"
    // The delete dialog's radio choice: "1" on the option tapped; both stay "0" until one is.
    var deleteConfirmYes = "0"
    var deleteConfirmNo = "0"

    /**
     * Marks Yes as the only choice, so the confirm listener finds exactly one "1" after any radio
     * tap.
     */
    fun yesClicked() {
        deleteConfirmYes = "1"
        deleteConfirmNo = "0"
    }

    /**
     * The No radio's counterpart to yesClicked: afterwards only deleteConfirmNo holds "1".
     */
    fun noClicked() {
        deleteConfirmNo = "1"
        deleteConfirmYes = "0"
    }

    var mStringGetPropertyName = ""

    var mStringGetPropertyAddress = ""
    var mStringGetPropertyCity = ""
    var mStringGetCountryDetail = ""
    var mStringGetPropertyZip = ""
    var mStringGetPropertyBathroom = ""
    var mStringGetPropertyBedroom = ""
    var mStringGetPropertySQRT = ""
    /**
     * rent_amount as the server returned it, or "" when absent. It is set only when the property
     * has at least one unit.
     */
    var mStringGetPropertyRent = "0"
    var mStringGetAddressDetail = ""
    var mStringGetCityDetail = ""
    var mStringGetStateDetail = ""
    var mStringGetZipcodeDetail = ""
    var mStringGetAreaDetail = ""
    /**
     * Rent with commas, spaces and semicolons removed, so "1,250.00" becomes "1250.00". It is "00"
     * when rent_amount is null or empty.
     */
    var mStringGetRentDetail = "0"

    /**
     * p_isrent of the first unit, or "No" when there are no units. "No" in any case shows the
     * available ribbon and any other non-empty value the rented ribbon. The share menu treats
     * "Yes" as rented.
     */
    var mStringGetIsRentDetail: String? = ""
    var mString: String? = null

    var mStringsArrayLanguage = arrayOf<String>("Camera", "Gallery")

    var currentRequestCode: Int = 1
    var selectedImagePaths = ""

    var mStringMode = ""
    var mArrayListAppliance_Masters: ArrayList<Appliance_Master>? = null

    //Appliance
    var mStringGetApplianceType = ""
    var item: List<String>? = null
    var mStringGetApplianceModelNo = ""
    var mStringGetApplianceYear = ""
    var mStringGetApplianceDetail = ""
    var path: List<String>? = null
    var mStringGetImagePath = ""

    /**
     * Number format index set in onResume. 0 selects the "#,##0.00" currency pattern and any other
     * value selects "#,##,##0.00".
     */
    var getforamte: Int = 0

    /**
     * Date format index set in onResume. It maps to a pattern in StaticValues.mStringDateFormat,
     * and values outside 0 to 7 leave the previous pattern in place.
     */
    var getdateforamte: Int = 0

    var mImageViewMap: ImageView? = null
    var myProgress: Int = 0

    var doc: Int = 3
    //Utility
    var mStringGetUtilityType = ""
    var mStringGetUtilityName = ""
    var mStringGetUtilityAccNO = ""
    var mStringGetUtilityPay = ""
    var mStringGetUtilityPhoneNo = ""
    var mListView: ListView? = null
    var mArrayListUnitDatas: ArrayList<UnitData>? = null

    var mArrayListRoomDatas: ArrayList<RoomData>? = null

    //Room Size
    var mStringGetRoomName: String = ""

    var mStringGetRoomEight1: String = ""

    var mStringGetRoomWidth: String = ""

    var mStringGetRoomArea: String = ""
    private var counterClick = 1
    var data = 3
    var mProgressDialog: ProgressDialog? = null
    var fileName = ""



    /**
     * Built from requireActivity() on first use, so it may be read only while the fragment is
     * attached. The request methods first touch it inside coroutines started on lifecycleScope.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Currency code read in onResume from the "myPrefs" preferences, with "$" as the default. The
     * detail handler uses it to pick the symbol beside the rent, and the share menu branches on
     * it.
     */
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer = ""

    /**
     * Size unit from preferences. The default is "m" when StaticValues.mStringSizeUnit is "m" and
     * "f" otherwise.
     */
    var mStringGetSizeUnit: String? = ""
    var mViewHeader: View? = null

    var mStringGetRentAmountType = "None"
    var mStringGetRentAmount = ""

    var mStringGetRentNote: String = ""
    var mStringGetRentTime = ""
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""
    var mStringGetRentLateFee = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentStatus = "N"
    var mStringGetRentFreqType = "One Time"
    var mStringGetRentRimType = "None"
    var mView7: View? = null

    var mStringTimeNotification = ""

    var mRelativeLayoutDrawer: RelativeLayout? = null
    var mTextViewTitle: TextView? = null
    var mTextViewMLDetail: TextView? = null
    var mTextViewActiveInActive: TextView? = null
    var mRelativeLayoutRoot: RelativeLayout? = null
    var mTextViewExDetail: TextView? = null
    var mTextViewExAdd: TextView? = null
    var mRelativeLayoutPagerSingleImage: RelativeLayout? = null
    var mTextViewPagerSingleCounter: TextView? = null
    var mTextViewUnitCount: TextView? = null


    var pos: Int = 0
    var getFacilityID: Int = 0
    var getCommonID: Int = 0

    var ch: Int = 0

    var cmin: Int = 0

    var isEditInAllModule: Boolean = false

    var email: String? = null
    var mRoomSizeAdapter: FragmentAddProperty.RoomSizeAdapter? = null

    var selectedItem: Int = 0

    //Amenities
    private var mAmenitiesLayout: LinearLayout? = null

    private var mAmenitiesTxt: TextView? = null


    /**
     * Only this class can reassign the reference. The detail handler and UnitPrice change its
     * text.
     */
    var mTextViewProType: TextView? = null
        private set


    var mDialoDoc: Dialog? = null
    var mArrayListImageDatas: ArrayList<ImageData>? = null
    var mStringGetProType = ""

    var mImageCustomAdapter: FragmentAddProperty.ImageCustomAdapter? = null
    var mLinearLayoutEdit: LinearLayout? = null
    var mTextViewTransDetail: TextView? = null
    private var mTransactionTxt: TextView? = null
    private var mEditTxt: TextView? = null
    var mLinearLayoutTrash: LinearLayout? = null
    private var mDeleteTxt: TextView? = null
    var mImageViewLogo: ImageView? = null
    var mLinearLayoutSummery: LinearLayout? = null
    var mTextViewTaskDetail: TextView? = null
    private var mTaskTxt: TextView? = null
    private var mSummaryTxt: TextView? = null
    var mLinearLayoutUnits: LinearLayout? = null
    var mTextViewUnitDetail: TextView? = null
    var mTextViewUnitAdd: TextView? = null
    var mTextViewUnitDetails: TextView? = null
    private var mUnitTxt: TextView? = null
    var mLinearLayoutTenants: LinearLayout? = null
    var mTextViewRentDetail: TextView? = null
    var mTextViewRentAdd: TextView? = null
    private var mTenantTxt: TextView? = null
    var mLinearLayoutActiveInActive: LinearLayout? = null

    /**
     * Id of the image to remove, sent as "pi_id" by deleteImage.
     */
    var delIMageID = 0

    var deleteCOunter = 0
    var mLinearLayoutCopy: LinearLayout? = null
    var mImageViewSetting: ImageView? = null
    var mImageViewSave: ImageView? = null
    var mFragmentAddProperty: FragmentAddProperty? = null

    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null

    

    var mDoubleSize: Double = 0.0

    var mDoubleLength: Double = 0.0

    var mDoubleWidth: Double = 0.0
    /**
     * Tenant count set by TenantListResultHandler. It stays 0 until that response arrives, and
     * while it is 0 viewing and adding income are both refused.
     */
    var TenantCOut = 0
    var mCalendarRent: Calendar? = null

    var d: Int = 0

    var m: Int = 0

    var y: Int = 0
    var mInputStream: InputStream? = null
    var subMediaDir: File? = null
    var mediaDir: File? = null
    var uriOutputFileUri: Uri? = null
    var file: File? = null
    private var mStringShareAddress: Spanned? = null
    var mDateRentDate: Date? = null
    var mDateTanentStartDate: Date? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mEditTextRoomSizeArea: EditText? = null

    var mEditTextRoomSizeRoom: EditText? = null
    var mEditTextRoomSizeWidth: EditText? = null
    var mEditTextRoomSizeLength: EditText? = null

    var mArrayListTenantDatas: ArrayList<TenantData>? = null
    var mTextViewProDetailBed: TextView? = null
    var mTextViewProDetailSQRT: TextView? = null
    var mTextViewProDetailAddress: TextView? = null
    var mTextViewProDetailProName: TextView? = null

    var mGetTenantList: GetTenantList? = null
    /**
     * Adapter of the image pager. Each detail response that returns images replaces it.
     */
    var mViewPagerAdapter: ViewPagerAdapter? = null

    var mArrayListApplienceDatas: ArrayList<ApplienceData>? = null
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = null
    var mArrayListRoom_Masters: ArrayList<Room_Master>? = null
    var mArrayListUtilityDatas: ArrayList<UtilityData>? = null
    var mArrayListUnits: ArrayList<Units>? = null
    var mGallery: Gallery? = null

    var mSpinnerCategory: Spinner? = null
    private var mInspectionTxt: TextView? = null
    private var mPInspectionTxt: TextView? = null
    var mAllMethods: AllMethods? = null
    var viewPager: ViewPager? = null

    private var mCopyTxt: TextView? = null

    /**
     * Builds the pages of the image pager. Being an inner class, it reads the fragment's viewPager
     * and mArrayListImageDatas when an image is tapped. Only the last constructor sets mList, and
     * getCount and instantiateItem dereference mList. The two bitmap constructors therefore need
     * mList assigned before the adapter is attached to a pager.
     */
    inner class ViewPagerAdapter : PagerAdapter {

        var inflater: LayoutInflater? = null
        var context: Context? = null
        lateinit var country: Array<String>
        lateinit var flag: IntArray
        var mActivity: FragmentActivity
        var mList: ArrayList<ImageData>? = null
        /**
         * Rent flag that picks the ribbon drawn on every page; instantiateItem shows the mapping.
         */
        var status: String? = null
        /**
         * 1 shows the single placeholder image and hides the delete icon. Any other value loads
         * the remote image and shows the delete icon. The detail handler passes 2.
         */
        var PhotoStatus: Int = 0
        var mBitmaps: ArrayList<Bitmap>? = null
        // Position of the image whose delete icon was tapped last.
        var mLayout: Int = 0


        constructor(
            managePropertyActivity: FragmentActivity,
            array_list__bitmap_sdcard: ArrayList<Bitmap>?,
            p_isrent: String?
        ) : super() {

            this.mActivity = managePropertyActivity
            this.mBitmaps = array_list__bitmap_sdcard
            this.status = p_isrent
        }

        constructor(
            managePropertyActivity: FragmentActivity,
            array_list__bitmap_sdcard: ArrayList<Bitmap>?,
            p_isrent: String?,
            PhotoStatus: Int
        ) : super() {

            this.mActivity = managePropertyActivity
            this.mBitmaps = array_list__bitmap_sdcard
            this.status = p_isrent
            this.PhotoStatus = PhotoStatus
        }

        constructor(
            managePropertyActivity: FragmentActivity,
            mStringGetIsRentDetail: String?,
            PhotoStatus: Int,
            mList: ArrayList<ImageData>?
        ) : super() {
            this.mActivity = managePropertyActivity
            this.mList = mList

            this.status = mStringGetIsRentDetail
            this.PhotoStatus = PhotoStatus
        }

        /**
         * mList must be non-null here. An empty list gives zero pages.
         */
        override fun getCount(): Int {

            return mList!!.size
        }

        /**
         * Pages are the inflated item roots, and the cast requires them to be RelativeLayouts. A
         * layout with any other root type makes this throw ClassCastException.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object` as RelativeLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // mActivity is non-null, so the safe call always runs. The inflater is fetched again
            // for every page.
            inflater = mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val itemView: View = inflater!!.inflate(R.layout.viewpager_item2, container, false)

            val slider = itemView.findViewById<View>(R.id.slide) as ImageView


            // Opens the full screen image dialog
            slider.setOnClickListener {

                // Builds a full-screen pager over all property images and opens it at the page the
                // user is looking at.
                val CanCallFragment = DialogFullScreenImage()
                val getmArrayListImageDatas = ArrayList<ImageData>()
                Log.e(
                    "getmArrayListImageDatas",
                    ">>>$getmArrayListImageDatas   " + mArrayListImageDatas
                )

                var ImagePosition: Int = 0

                val bundle = Bundle()

                // The images are copied into a new ArrayList so the bundle holds its own list.
                // With no loaded images the dialog receives an empty list and shows no pages.
                if (mArrayListImageDatas != null) {
                    getmArrayListImageDatas.addAll(mArrayListImageDatas!!)
                }


                bundle.putSerializable("mArrayListImageDatas", getmArrayListImageDatas)

                // This is the fragment's activity, not the adapter's mActivity field. A host other
                // than DrawerActivity opens the dialog at position 0.
                val hostActivity = this@FragmentPropertyDetail.requireActivity()
                if (hostActivity is DrawerActivity) {
                    // currentItem is the zero-based index of the visible page, and the dialog uses
                    // it as its start page.
                    ImagePosition = viewPager!!.currentItem

                }
                bundle.putInt("ProfilePostionNew", ImagePosition)
                CanCallFragment.arguments = bundle

                // The fragment's context is cast to FragmentActivity to reach its fragment
                // manager. The cast throws when the context is null.
                val fm = (this@FragmentPropertyDetail.context as FragmentActivity).supportFragmentManager
                val mFragmentTransaction = fm.beginTransaction()
                // The four animations are enter, exit, pop enter and pop exit. The dialog zooms in
                // when it opens, and the pop pair plays when Back removes it.
                mFragmentTransaction.setCustomAnimations(
                    R.anim.zoom_enter,
                    R.anim.zoom_exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                mFragmentTransaction.addToBackStack(null)
                // add, rather than replace, keeps the detail view underneath the dialog in
                // detail_fragment.
                mFragmentTransaction.add(R.id.detail_fragment, CanCallFragment).commit()
            }

            val pro_img_count = itemView.findViewById<View>(R.id.pro_img_count) as TextView

            // A one-based counter: the third page of five shows "3/5".
            pro_img_count.text = (position + 1).toString() + "/" + mList!!.size

            val pros_ava = itemView.findViewById<View>(R.id.pros_ava) as ImageView


            val pager_del_pro = itemView.findViewById<View>(R.id.pager_del_pro) as ImageView


            pager_del_pro.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // position is captured when the page is built, so the listener records its own
                    // page even after the user swipes away. DeleteImageClickListener then receives
                    // the fragment, this adapter and that position.
                    mLayout = position


                    DeleteImageClickListener(this@FragmentPropertyDetail, this@ViewPagerAdapter, mLayout).onClick(v)


                }

            })

            System.out.println("status " + status)

            // A null or empty status shows the available ribbon. "No" in any case also shows
            // available, and anything else, such as "Yes", shows rented.
            if (status != null) {
                if (status!!.isNotEmpty()) {
                    if (status!!.equals("No", ignoreCase = true)) {

                        pros_ava.setImageResource(R.drawable.available_rbn)

                    } else {


                        pros_ava.setImageResource(R.drawable.rented_rbn)
                    }
                } else {
                    pros_ava.setImageResource(R.drawable.available_rbn)
                }
            } else {
                pros_ava.setImageResource(R.drawable.available_rbn)
            }


            val noimage = R.drawable.no_image


            val pager_non_single = itemView.findViewById<View>(R.id.pager_non_single) as ImageView

            System.out.println("Pager Call")

            val pager_non = itemView.findViewById<View>(R.id.pager_non) as ImageView

            // PhotoStatus 1 uses the placeholder view with no delete icon. Other values show the
            // remote image view with the delete icon.
            if (PhotoStatus == 1) {

                pager_non_single.visibility = View.VISIBLE
                pager_non.visibility = View.GONE

                pager_del_pro.visibility = View.GONE

            } else {

                pager_non_single.visibility = View.GONE
                pager_non.visibility = View.VISIBLE

                // A path of "NA" in any case means the image has no file. Nothing is loaded, and
                // pager_non keeps the content its layout gives it.
                if (!"NA".equals(mList!![position].p_path, ignoreCase = true)) {
                    // The URL is the base image link, then StaticValues.RID, "/" and p_path, so
                    // p_path "k1.jpg" gives base + RID + "/k1.jpg". The no-image drawable shows
                    // while loading and on failure.
                    Picasso.with(activity)
                        .load(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mList!![position].p_path)
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(pager_non)
                } else {
                    System.out.println("ENter Else")
                }
                // Ten pixels of top padding, in raw pixels rather than dp.
                pager_non.setPadding(0, 10, 0, 0);

                pager_del_pro.visibility = View.VISIBLE

            }

            // Add the item view to the ViewPager
            (container as ViewPager).addView(itemView)

            // Returns the same view that was added to the container, which isViewFromObject
            // compares by identity.
            return itemView
        }

        /**
         * The object is the RelativeLayout that instantiateItem returned. It is removed from the
         * container when the pager drops the page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Remove the item view from the ViewPager
            (container as ViewPager).removeView(`object` as RelativeLayout)

        }}


    @SuppressLint("NewApi")
    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(position: Int, arg1: Float, arg2: Int) {

    }

    /**
     * When Utils.Mofify and Utils.NeW are both true, the shared position resets to 0 and Mofify is
     * cleared so the next swipe counts normally. Otherwise PName takes the page's image path and
     * Utils.POsition becomes one-based, so index 2 gives 3. An out-of-range index is caught and
     * leaves both values unchanged. The counter then reads, for example, "3 of 5". This needs
     * mArrayListImageDatas and the counter view to be set.
     */
    override fun onPageSelected(position: Int) {

        if (Utils.Mofify && Utils.NeW) {
            Utils.POsition = 0
            Utils.Mofify = false
        } else {
            try {
                PName = mArrayListImageDatas!![position].p_path ?: ""
                Utils.POsition = position + 1
            } catch (e: IndexOutOfBoundsException) {
            }

        }
        mTextViewPagerSingleCounter!!.text = Utils.POsition.toString() + " of " + mArrayListImageDatas!!.size
    }


    /**
     * Order matters here. Views and fonts come first, then the placeholder data objects, then the
     * arguments that set GetPropertId. Only then do the requests start, because they send that id.
     * The click listeners are wired last.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.layout_property_detail, container, false)
        // Fonts are created from assets on every onCreateView. The bold face goes to the name,
        // type and currency symbol, and the regular face to the other labels.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Tells the property list screen that the user came from the detail screen.
        FragmentPropertyList.isFromDetail = true

        val context = activity
        mAllMethods= AllMethods(context)
        // Tablet detection is stored globally. Only on tablets is the summary row looked up and
        // wired below.
        StaticValues.isTablet = mAllMethods!!.isTabletDevice(requireActivity())
        mLinearLayoutUnits = view.findViewById<View>(R.id.ll_rent) as LinearLayout
        // The host must be a DrawerActivity. Another activity type makes this cast throw, and a
        // missing activity makes the next line throw.
        val drawerActivity = activity as DrawerActivity?
        drawerActivity!!.setActionBarTitle("Property Detail")
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar and toolbar get dark slate colours for this screen.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
        window.statusBarColor = Color.parseColor("#3A4A59")
        val hostActivity = requireActivity()
        if (hostActivity is DrawerActivity) {
            hostActivity.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
        mAmenitiesTxt = view.findViewById<View>(R.id.txt_amenities) as TextView
        mAmenitiesTxt!!.setTypeface(typeFaceRegular)
        mTransactionTxt = view.findViewById<View>(R.id.txt_task_value) as TextView
        mTransactionTxt!!.setTypeface(typeFaceRegular)
        mTaskTxt = view.findViewById<View>(R.id.txt_task_values) as TextView
        mTaskTxt!!.setTypeface(typeFaceRegular)
        mInspectionTxt = view.findViewById<View>(R.id.txt_inspection_values) as TextView
        mInspectionTxt!!.setTypeface(typeFaceRegular)
        mPInspectionTxt = view.findViewById<View>(R.id.txt_inspection_adds) as TextView
        mPInspectionTxt!!.setTypeface(typeFaceRegular)
        mEditTxt = view.findViewById<View>(R.id.txt_edit) as TextView
        mEditTxt!!.setTypeface(typeFaceRegular)
        mDeleteTxt = view.findViewById<View>(R.id.txt_delete) as TextView
        mDeleteTxt!!.setTypeface(typeFaceRegular)
        mCopyTxt = view.findViewById<View>(R.id.txt_copy) as TextView
        mCopyTxt!!.setTypeface(typeFaceRegular)
        mTenantTxt = view.findViewById<View>(R.id.txt_tenants) as TextView
        mTenantTxt!!.setTypeface(typeFaceRegular)
        mAmenitiesLayout = view.findViewById<View>(R.id.ll_amenities) as LinearLayout
        mTextViewUnitCount = view.findViewById<View>(R.id.txt_ml_value) as TextView
        mTextViewUnitCount!!.typeface = typeFaceRegular
        mRentTxt = view.findViewById<View>(R.id.txt_rent) as TextView
        mRentTxt!!.setTypeface(typeFaceRegular)
        mTxtRentHeading = view.findViewById<View>(R.id.txt_rent_heading) as TextView
        mTxtRentHeading!!.setTypeface(typeFaceRegular)
        mTxtCurrencySymbol = view.findViewById<View>(R.id.txt_currency_symbol) as TextView
        mTxtCurrencySymbol!!.setTypeface(typeFaceBold)


        mImageViewMap = view.findViewById<View>(R.id.img_map) as ImageView
        mTextViewTransDetail = view.findViewById<View>(R.id.txt_task_add) as TextView
        mTextViewTransDetail!!.setTypeface(typeFaceRegular)
        mTextViewMLDetail = view.findViewById<View>(R.id.txt_ml_view) as TextView
        mTextViewUnitDetail = view.findViewById<View>(R.id.txt_unit_view) as TextView
        mTextViewUnitAdd = view.findViewById<View>(R.id.txt_unit_add) as TextView
        mTextViewUnitDetails = view.findViewById<View>(R.id.txt_ml_add) as TextView
        mTextViewUnitDetails!!.setTypeface(typeFaceRegular)
        mTextViewUnitCounter = view.findViewById<View>(R.id.txt_unit_value) as TextView
        mArrayListUnitDatas = ArrayList()
        mTextViewTaskDetail = view.findViewById<View>(R.id.txt_task_adds) as TextView
        mTextViewTaskDetail!!.setTypeface(typeFaceRegular)

        // Prepares the rent reminder dialog. activity!! throws if the fragment is detached.
        mDialogRentRimDialog = Dialog(activity!!, android.R.style.Theme_Translucent)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.setCanceledOnTouchOutside(true)
        mDialogRentRimDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mArrayListUnits = ArrayList<Units>()
        mTextViewRentDetail = view.findViewById<View>(R.id.txt_income_view) as TextView
        mTextViewRentAdd = view.findViewById<View>(R.id.txt_income_add) as TextView
        mTextViewExDetail = view.findViewById<View>(R.id.txt_expense_view) as TextView
        mTextViewExAdd = view.findViewById<View>(R.id.txt_expense_add) as TextView
        mTextViewActiveInActive = view.findViewById<View>(R.id.txt_map) as TextView
        mTextViewActiveInActive!!.setTypeface(typeFaceRegular)
        mTextViewProDetailProName = view.findViewById<View>(R.id.paer_main_pro_name) as TextView
        view.findViewById<View>(R.id.pager_right).setOnClickListener(ViewGalleryClickListener(this))
        mTextViewProDetailProName!!.setTypeface(typeFaceBold)
        mTextViewProType = view.findViewById<View>(R.id.main_pro_type) as TextView
        mTextViewProType!!.setTypeface(typeFaceBold)
        mTextViewProDetailAddress = view.findViewById<View>(R.id.main_pro_add) as TextView
        mTextViewProDetailAddress!!.setTypeface(typeFaceRegular)
        viewPager = view.findViewById<View>(R.id.pager) as ViewPager
        mTextViewProDetailBed = view.findViewById<View>(R.id.txt_badroom) as TextView
        mTextViewProDetailBed!!.setTypeface(typeFaceRegular)
        mTextViewProDetailSQRT = view.findViewById<View>(R.id.txt_sqft) as TextView
        mTextViewProDetailSQRT!!.setTypeface(typeFaceRegular)
        mRelativeLayoutPagerSingleImage = view.findViewById<View>(R.id.pager_rel) as RelativeLayout
        mImageViewPagerSingleStatus = view.findViewById<View>(R.id.rel_pros_ava) as ImageView
        mImageViewPagerSingleShadow = view.findViewById<View>(R.id.pro_ava) as ImageView
        mTextViewPagerSingleCounter = view.findViewById<View>(R.id.rel_pro_img_count) as TextView
        // Creates mAllMethods a second time, replacing the instance made above with the same
        // activity.
        mAllMethods = AllMethods(activity)
        // These placeholders hold empty lists, so clicks and the share menu can read them before
        // the detail response arrives. The edit handler returns early while property_master is
        // still empty.
        mGetPropertyList = GetPropertyList(emptyList())
        mGetPropertyDetail = GetPropertyDetal(emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList())
        mFragmentPropertyTIMET = FragmentPropertyTIMET()
        mFragmentAddProperty = FragmentAddProperty()
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        // StaticValues carries the property id to the inspection screen. Because replace runs
        // without addToBackStack, Back does not return to this screen.
        mPInspectionTxt!!.setOnClickListener {
            StaticValues.fromPDetail = true
            StaticValues.mPId = GetPropertId.toString()
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentInspection())
                    .commit()
        }
        // The dialog lists mAmenitiesArr as the last detail response filled it, and shows the "no
        // amenities" text when the list is empty. It cannot be cancelled, so only Ok closes it.
        mAmenitiesLayout!!.setOnClickListener {
            val amenitiesView = View.inflate(requireActivity(), R.layout.amenities_sigle_property, null)
            val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
            builder.setView(amenitiesView)
            val amenitiesHeader = amenitiesView.findViewById<View>(R.id.txt_amenities_header) as TextView
            amenitiesHeader.setTypeface(typeFaceBold)
            val noAmenitiesTxt = amenitiesView.findViewById<View>(R.id.txt_no_amenities) as TextView
            noAmenitiesTxt.setTypeface(typeFaceRegular)
            val amenitiesList = amenitiesView
                    .findViewById<View>(R.id.list_amenities_single_property) as ListView
            val mAmenities = AmenitiesAdapter(requireActivity(), mAmenitiesArr)
            amenitiesList.setAdapter(mAmenities)
            if (mAmenitiesArr.size == 0) {
                noAmenitiesTxt.visibility = View.VISIBLE
            }
            builder.setCancelable(false)
                    .setPositiveButton("Ok", AmenitiesOkListener())
            val alert = builder.create()
            alert.show()
        }
        // The summary views are looked up only on tablets, so mSummaryTxt, mLinearLayoutSummery
        // and mView7 stay null on phones.
        if (StaticValues.isTablet) {
            mSummaryTxt = view.findViewById<View>(R.id.txt_summery_value) as TextView
            mSummaryTxt!!.setTypeface(typeFaceRegular)
            val mSummeryAddTxt = view.findViewById<View>(R.id.txt_summery_add) as TextView
            mSummeryAddTxt.setTypeface(typeFaceRegular)
            mLinearLayoutSummery = view.findViewById<View>(R.id.ll_summery) as LinearLayout
            mView7 = view.findViewById(R.id.v7)
            mLinearLayoutSummery!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(arg0: View) {
                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentSummery())
                            .addToBackStack(null)
                            .commit()
                }
            })
        }
        mLinearLayoutTrash = view.findViewById<View>(R.id.ll_delete) as LinearLayout
        mLinearLayoutEdit = view.findViewById<View>(R.id.ll_edit) as LinearLayout
        mLinearLayoutCopy = view.findViewById<View>(R.id.ll_copy) as LinearLayout
        mLinearLayoutActiveInActive = view.findViewById<View>(R.id.ll_map) as LinearLayout
        mLinearLayoutTenants = view.findViewById<View>(R.id.ll_t) as LinearLayout
        // These are the login preferences, a different file from the "myPrefs" file that onResume
        // reads.
        val pre = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = pre.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        // Reads the arguments "name", "address" and "id". getInt returns 0 when "id" is absent.
        val bundle = arguments
        mFragmentUnit = FragmentUnit()
        if (bundle != null) {
            mStringProName = bundle.getString("name") ?: ""
            mStringProAddress = bundle.getString("address")
            GetPropertId = bundle.getInt("id")
        }
        // Both requests start at once and may finish in either order; each handler writes only its
        // own fields. Without a connection neither runs, so the placeholders remain and TenantCOut
        // stays 0.
        if (mAllMethods!!.check_Internet()) {
            getPropertyDetail()
            // The tenant count decides whether income can be viewed or added.
            TenantList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        mImageViewMap!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The address is URI-encoded into a geo query. It is "" until the detail response
                // sets it, which gives an empty query.
                val uri = Uri.parse("geo:0,0?q=" + Uri.encode(mStringGetPropertyAddress))
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(mapIntent)
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Map Button")
                }
            }
        })
        // Both unit buttons reuse the same mFragmentUnit instance. Its arguments are replaced with
        // mode "detail" before each transaction, and the transaction goes on the back stack.
        mTextViewUnitDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                val fragmentManager = requireActivity().supportFragmentManager
                bundle.putString("mode", "detail")
                mFragmentUnit!!.setArguments(bundle)
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, mFragmentUnit!!)
                        .addToBackStack(null)
                        .commit()
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Unit Button")
                }
            }
        })
        // Same flow as the unit view button, with the mode set to "add".
        mTextViewUnitAdd!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                val fragmentManager = requireActivity().supportFragmentManager
                bundle.putString("mode", "add")
                mFragmentUnit!!.setArguments(bundle)
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, mFragmentUnit!!)
                        .addToBackStack(null)
                        .commit()
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Unit Button")
                }
            }
        })

        // The checks run in order, and the first match shows its message: canceled service,
        // recurring payment flag, inactive property, deleted property, expired card, then a
        // declined purchase when recurStatus is "0". The edit screen opens only when none of them
        // match.
        mLinearLayoutEdit!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Edit Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit action due to canceled service.", "OK")
                } else {
                    if (StaticValues.paymentRecurring.equals("1")) {
                        mAllMethods!!.ShowDialog(requireActivity(),
                                mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else if (mStringGetProeprtyActive.equals("1",true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "${StaticValues.mStringGetPName} is inactive you cannot edit any information for this property.",
                                "OK")
                    } else if (mStringGetProeprtyDelete.equals("1",true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                                "You cannot edit data of the property that has been deleted.", "OK")
                    } else if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
                    } else {
                        if (StaticValues.recurStatus.equals("0",ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase",ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(requireActivity(),
                                        "Validation Error",
                                        "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                        "OK")
                            } else {
                                // The country list is cleared so the edit screen loads it again,
                                // and mStringContId carries the country of the loaded property.
                                StaticValues.mArrayListCountryDatas.clear()
                                // The country needs the loaded detail data. With the empty
                                // placeholder list set in onCreateView, the click does nothing.
                                StaticValues.mStringContId = (mGetPropertyDetail!!.property_master.firstOrNull() ?: return).p_country.orEmpty()
                                requireActivity().supportFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.content_frame, FragmentEditProperty())
                                        .addToBackStack(null)
                                        .commit()
                            }
                        } else {
                            // The same path when recurStatus is not "0". There is no
                            // declined-purchase check on this branch.
                            StaticValues.mArrayListCountryDatas.clear()
                            StaticValues.mStringContId = (mGetPropertyDetail!!.property_master.firstOrNull() ?: return).p_country.orEmpty()
                            requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .replace(R.id.content_frame, FragmentEditProperty())
                                    .addToBackStack(null)
                                    .commit()
                        }
                    }
                }
            }
        })
        mLinearLayoutTenants!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // FragmentDashboard.tenantoption is reset to 0 before the tenant assignment screen
                // opens.
                FragmentDashboard.tenantoption = 0
                requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, FragmentTenantAssignPropertyWise())
                        .addToBackStack(null)
                        .commit()
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Tenant Button")
                }
            }
        })
        // Rent, expense and the "ml" screens all reuse the same mFragmentPropertyTIMET instance.
        // Each button sets "type" and "mode" just before replacing, so the arguments always match
        // the button tapped.
        mTextViewRentDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Task Button")
                }
                // Income needs at least one tenant. With TenantCOut at 0, both viewing and adding
                // rent are blocked.
                if (TenantCOut == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "To add income, please add Tenant first.", "Ok")
                } else {
                    val bundle = Bundle()
                    val fragmentManager = requireActivity().supportFragmentManager
                    bundle.putString("type", "rent")
                    bundle.putString("mode", "detail")
                    mFragmentPropertyTIMET!!.setArguments(bundle)
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, mFragmentPropertyTIMET!!)
                            .addToBackStack(null)
                            .commit()
                }
            }
        })
        mTextViewRentAdd!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The canceled-service check runs before the tenant count, so a canceled service
                // shows that message even when there are no tenants.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "You can not perform add action due to canceled service.", "OK")
                } else {
                    if (TenantCOut == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "To add income, please add Tenant first.", "Ok")
                    } else {
                        val bundle = Bundle()
                        val fragmentManager = requireActivity().supportFragmentManager
                        bundle.putString("type", "rent")
                        bundle.putString("mode", "add")
                        mFragmentPropertyTIMET!!.setArguments(bundle)
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, mFragmentPropertyTIMET!!)
                                .addToBackStack(null)
                                .commit()
                    }
                }
            }
        })
        // The expense list opens without service or payment checks; only adding an expense is
        // checked.
        mTextViewExDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Task Button")
                }
                val bundle = Bundle()
                val fragmentManager = requireActivity().supportFragmentManager
                bundle.putString("type", "ex")
                bundle.putString("mode", "detail")
                mFragmentPropertyTIMET!!.setArguments(bundle)
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, mFragmentPropertyTIMET!!)
                        .addToBackStack(null)
                        .commit()
            }
        })
        mTextViewExAdd!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Task Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform add action due to canceled service.", "OK")
                } else {
                    val bundle = Bundle()
                    val fragmentManager = requireActivity().supportFragmentManager
                    bundle.putString("type", "ex")
                    bundle.putString("mode", "add")
                    mFragmentPropertyTIMET!!.setArguments(bundle)
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, mFragmentPropertyTIMET!!)
                            .addToBackStack(null)
                            .commit()
                }
            }
        })
        // The property task screen opens without any check and goes on the back stack.
        mTextViewTaskDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Task Button")
                }
                val bundle = Bundle()
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, FragmentPropertyWiseTask())
                        .addToBackStack(null)
                        .commit()
            }
        })
        // DrawerDashboardMode is a static on the transaction screen and is set to 1 before that
        // screen is created. A canceled service shows the add-action message here too.
        mTextViewTransDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Transaction Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform add action due to canceled service.", "OK")
                } else {
                    FragmentTransactionPropertyWise.DrawerDashboardMode = 1
                    val fragmentTransactionPropertyWise = FragmentTransactionPropertyWise()
                    val fragmentManager = requireActivity().supportFragmentManager
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, fragmentTransactionPropertyWise)
                            .addToBackStack(null)
                            .commit()
                }
            }
        })
        // Opens the shared TIMET fragment with type "ml" in detail mode, with no checks.
        mTextViewMLDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                val fragmentManager = requireActivity().supportFragmentManager
                bundle.putString("type", "ml")
                bundle.putString("mode", "detail")
                mFragmentPropertyTIMET!!.setArguments(bundle)
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, mFragmentPropertyTIMET!!)
                        .addToBackStack(null)
                        .commit()
            }
        })
        // After the service check, this reads property_master[0], so it relies on the detail
        // response having loaded. A unit_count of "0" shows the no-units message. Any other value,
        // such as "3", opens a new FragmentUnit with the id, the name, the marker "pdetail", and
        // property_master's name as "pcity".
        mTextViewUnitDetails!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Unit Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform add action due to canceled service.", "OK")
                } else {
                    if (!mGetPropertyDetail!!.property_master[0].unit_count.equals("0",ignoreCase = true)) {
                        val fragmentUnit = FragmentUnit()
                        val bundle = Bundle()
                        val fragmentManager = requireActivity().supportFragmentManager
                        bundle.putString("mode", "detail")
                        bundle.putString("pid", GetPropertId.toString())
                        bundle.putString("pname", mStringGetPropertyName)
                        bundle.putString("from", "pdetail")
                        bundle.putString("pcity", mGetPropertyDetail!!.property_master[0].name)
                        fragmentUnit.setArguments(bundle)
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, fragmentUnit)
                                .addToBackStack(null)
                                .commit()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Property Unit", "No units have been added to this property. To add please edit property.", "OK")
                    }
                }
            }
        })
        // recurStatus "0" with paymentType "Purchase" blocks the toggle with the
        // declined-transaction message. Every other case asks for confirmation:
        // mStringGetProeprtyActive "0" offers to deactivate, and any other value offers to
        // activate, in both outer branches.
        mLinearLayoutActiveInActive!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Active/Inactive Button")
                }
                println("mStringGetProeprtyActive $mStringGetProeprtyActive")
                if (StaticValues.recurStatus.equals("0",ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase",ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(),
                                "Validation Error",
                                "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                "OK")
                    } else {
                        if (mStringGetProeprtyActive.equals("0",ignoreCase = true)) {
                            val builder = AlertDialog.Builder(activity!!)
                            builder.setTitle("Inactive Property")
                            builder.setMessage("Are you sure you want to make it inactive?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes", DeactivatePropertyListener(this@FragmentPropertyDetail))
                                    .setNegativeButton("Cancel", CancelDialogListener())
                            val alertDialog = builder.create()
                            alertDialog.show()
                        } else {
                            val builder = AlertDialog.Builder(activity!!)
                            builder.setTitle("Active Property")
                            builder.setMessage("Are you sure you want to make it active?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes", ActivatePropertyListener(this@FragmentPropertyDetail))
                                    .setNegativeButton("Cancel", CancelDialogListener())
                            val alertDialog = builder.create()
                            alertDialog.show()
                        }
                    }
                } else {
                    if (mStringGetProeprtyActive.equals("0",ignoreCase = true)) {
                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Inactive Property")
                        builder.setMessage("Are you sure you want to make it inactive?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", DeactivatePropertyListener(this@FragmentPropertyDetail))
                                .setNegativeButton("Cancel", CancelDialogListener())
                        val alertDialog = builder.create()
                        alertDialog.show()
                    } else {
                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Active Property")
                        builder.setMessage("Are you sure you want to make it active?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", ActivatePropertyListener(this@FragmentPropertyDetail))
                                .setNegativeButton("Cancel", CancelDialogListener())
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                }
            }
        })
        // Copy runs the same service, payment, inactive and deleted checks as edit, plus the
        // declined-purchase check when recurStatus is "0". After that the package limit decides.
        mLinearLayoutCopy!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Copy Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform copy action due to canceled service.", "OK")
                } else {
                    if (StaticValues.paymentRecurring.equals("1")) {
                        mAllMethods!!.ShowDialog(requireActivity(),
                                mAllMethods!!.paymentCancelMsg(), "Ok")
                    } else if (mStringGetProeprtyActive.equals("1",true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.", "OK")
                    } else if (mStringGetProeprtyDelete.equals("1",true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You cannot edit data of the property that has been deleted.", "OK")
                    } else {
                        if (StaticValues.recurStatus.equals("0",ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase",ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(requireActivity(),
                                        "Validation Error",
                                        "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                        "OK")
                            } else {
                                // For pkg "1" to "4", copy is refused when
                                // FragmentPropertyList.proCout is at least allowProperty parsed as
                                // an integer, which counts as 0 when null or not numeric. With
                                // allowProperty "5", 4 properties lets the copy through and 5
                                // refuses it. The branches differ only in the package name in the
                                // message, and any other pkg value does nothing.
                                when {
                                    StaticValues.pkg.equals("1",ignoreCase = true) -> {
                                        if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                            mAllMethods!!.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "You cannot add more property in this Free package. To add more Property please upgrade your package first.",
                                                    "OK")
                                        } else {
                                            // Copy mode is set before the transaction, so the
                                            // add-property screen sees it when it builds its view.
                                            mStringCopyMode = "Copy"
                                            val bundle = Bundle()
                                            val fragmentManager = requireActivity().supportFragmentManager
                                            fragmentManager
                                                    .beginTransaction()
                                                    .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                    .addToBackStack(null)
                                                    .commit()
                                        }
                                    }
                                    StaticValues.pkg.equals("2",ignoreCase = true) -> {
                                        if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                            mAllMethods!!.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "You cannot add more property in this Silver package. To add more Property please upgrade your package first.",
                                                    "OK")
                                        } else {
                                            mStringCopyMode = "Copy"
                                            val bundle = Bundle()
                                            val fragmentManager = requireActivity().supportFragmentManager
                                            fragmentManager
                                                    .beginTransaction()
                                                    .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                    .addToBackStack(null)
                                                    .commit()
                                        }
                                    }
                                    StaticValues.pkg.equals("3",ignoreCase = true) -> {
                                        if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                            mAllMethods!!.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "You cannot add more property in this Gold package. To add more Property please upgrade your package first.",
                                                    "OK")
                                        } else {
                                            mStringCopyMode = "Copy"
                                            val bundle = Bundle()
                                            val fragmentManager = requireActivity().supportFragmentManager
                                            fragmentManager
                                                    .beginTransaction()
                                                    .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                    .addToBackStack(null)
                                                    .commit()
                                        }
                                    }
                                    StaticValues.pkg.equals("4",ignoreCase = true) -> {
                                        if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                            mAllMethods!!.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "You cannot add more property in this Platinum package. To add more Property please upgrade your package first.",
                                                    "OK")
                                        } else {
                                            mStringCopyMode = "Copy"
                                            val bundle = Bundle()
                                            val fragmentManager = requireActivity().supportFragmentManager
                                            fragmentManager
                                                    .beginTransaction()
                                                    .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                    .addToBackStack(null)
                                                    .commit()
                                        }
                                    }
                                }
                            }
                        } else {
                            when {
                                StaticValues.pkg.equals("1",ignoreCase = true) -> {
                                    if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                        mAllMethods!!.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "You cannot add more property in this Free package. To add more Property please upgrade your package first.",
                                                "OK")
                                    } else {
                                        mStringCopyMode = "Copy"
                                        val bundle = Bundle()
                                        val fragmentManager = requireActivity().supportFragmentManager
                                        fragmentManager
                                                .beginTransaction()
                                                .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                .addToBackStack(null)
                                                .commit()
                                    }
                                }
                                StaticValues.pkg.equals("2",ignoreCase = true) -> {
                                    if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                        mAllMethods!!.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "You cannot add more property in this Silver package. To add more Property please upgrade your package first.",
                                                "OK")
                                    } else {
                                        mStringCopyMode = "Copy"
                                        val bundle = Bundle()
                                        val fragmentManager = requireActivity().supportFragmentManager
                                        fragmentManager
                                                .beginTransaction()
                                                .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                .addToBackStack(null)
                                                .commit()
                                    }
                                }
                                StaticValues.pkg.equals("3",ignoreCase = true) -> {
                                    if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                        mAllMethods!!.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "You cannot add more property in this Gold package. To add more Property please upgrade your package first.",
                                                "OK")
                                    } else {
                                        mStringCopyMode = "Copy"
                                        val bundle = Bundle()
                                        val fragmentManager = requireActivity().supportFragmentManager
                                        fragmentManager
                                                .beginTransaction()
                                                .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                .addToBackStack(null)
                                                .commit()
                                    }
                                }
                                StaticValues.pkg.equals("4",ignoreCase = true) -> {
                                    if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                        mAllMethods!!.ShowDialog(requireActivity(),
                                                "Validation Error",
                                                "You cannot add more property in this Platinum package. To add more Property please upgrade your package first.",
                                                "OK")
                                    } else {
                                        mStringCopyMode = "Copy"
                                        val bundle = Bundle()
                                        val fragmentManager = requireActivity().supportFragmentManager
                                        fragmentManager
                                                .beginTransaction()
                                                .replace(R.id.content_frame, mFragmentAddProperty!!)
                                                .addToBackStack(null)
                                                .commit()
                                    }
                                }
                            }
                        }

                    }
                }
            }
        })

        // Delete is checked for canceled service, the recurring payment flag and an expired card.
        // Then a Yes/No radio dialog lets the user choose how the property is deleted.
        mLinearLayoutTrash!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Delete Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform delete action due to canceled service.", "OK")
                } else {
                    if (StaticValues.paymentRecurring.equals("1")) {
                        mAllMethods!!.ShowDialog(requireActivity(),
                                mAllMethods!!.paymentCancelMsg(), "Ok")
                    }
                    else if (StaticValues.isExpiryDate) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
                    } else {
                        val layoutInflater = LayoutInflater.from(activity)
                        @SuppressLint("InflateParams") val mView = layoutInflater.inflate(R.layout.dialog_delete_property, null)
                        val context = ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                        val alertDialogBuilder = AlertDialog.Builder(context)
                        alertDialogBuilder.setView(mView)
                        // The !! operators throw if the dialog layout lacks either radio button.
                        val yesRD = mView.findViewById<RadioButton>(R.id.rad_yes)!!
                        val noRD = mView.findViewById<RadioButton>(R.id.rad_no)!!
                        yesRD.setOnClickListener(DeleteYesOptionListener(this@FragmentPropertyDetail))
                        noRD.setOnClickListener(DeleteNoOptionListener(this@FragmentPropertyDetail))
                        alertDialogBuilder.setPositiveButton("Delete", ConfirmDeleteListener())
                                alertDialogBuilder.setNegativeButton("Cancel",
                                        CancelDialogListener())

                        val mAlertDialog = alertDialogBuilder.create()
                        mAlertDialog.show()
                        // getButton returns the button only after show(). Replacing its click
                        // listener stops the dialog from closing by itself, so
                        // ConfirmDeleteButtonListener can keep it open until a radio is chosen.
                        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                            ConfirmDeleteButtonListener(
                                this@FragmentPropertyDetail,
                                mAlertDialog
                            )
                        )
                    }
                }
            }
        })
        // The root view must be focusable and focused in touch mode, or the key listener below
        // receives no key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Back, on key release, opens a new property list with a back-stack entry,
                // refreshes the options menu and consumes the event. Key-down and other keys
                // return false, so the system handles them.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // handle back button
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentPropertyList())
                            .addToBackStack(null)
                            .commit()
                    requireActivity().invalidateOptionsMenu()
                    true
                } else {
                    false
                }
            }
        })
        return view
    }

    /**
     * A pager over static images. Each file_name is loaded as given, with a property drawable as
     * both placeholder and error image. Any exception from the load is ignored, so the page still
     * appears. mnCtCounter is the total shown in the counter text.
     */
    internal class CustomPagerAdapter(private val mContext: Context, private val mArrayListStaticImages: ArrayList<StaticImages>,
                                      private val mnCtCounter: Int) : PagerAdapter() {
        // Running count shown on the (hidden) counter label of each page.
        private var mCounter = 0
        @SuppressLint("InflateParams")
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(mContext)
            val layout = inflater.inflate(R.layout.view_pager_view_item, collection, false) as ViewGroup
            val image = layout.findViewById<View>(R.id.imageViewPagerSingle) as ImageView
            val countImage = layout.findViewById<View>(R.id.txt_image_counter) as TextView
            countImage.visibility = View.GONE
            mCounter = mCounter + position
            println("mCounter $mCounter")
            countImage.setText("" + mCounter + "/" + mnCtCounter + " images")
            try {
                Picasso.with(mContext).load(mArrayListStaticImages[position].file_name)
                        .error(R.drawable.property_pic)
                        .placeholder(R.drawable.property_pic)
                        .into(image)
            } catch (ignored: Exception) {
            }
            collection.addView(layout)
            return layout

        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return mArrayListStaticImages.size
        }

        /**
         * Pages are the layouts returned by instantiateItem, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * The property images full screen, paged from the one tapped ("ProfilePostionNew"). It is
     * added on the back stack over the detail screen, so Back closes it.
     */
    class DialogFullScreenImage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // A missing or mistyped list argument gives an empty list, and the pager then shows
            // only its black background.
            val images = arguments?.getSerializable("mArrayListImageDatas") as? ArrayList<ImageData> ?: ArrayList()
            val pager = ViewPager(requireContext())
            pager.setBackgroundColor(Color.BLACK)
            // Taps stay on this view instead of reaching the detail screen below.
            pager.isClickable = true
            pager.adapter = object : PagerAdapter() {
                override fun getCount(): Int = images.size

                override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // Each page is a TouchImageView, loaded from the same base image link, RID and
                    // p_path as the detail pager.
                    val image = TouchImageView(container.context)
                    Picasso.with(container.context)
                        .load(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + images[position].p_path)
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(image)
                    container.addView(image)
                    return image
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }
            }
            // Set after the adapter so the index can take effect. ViewPager clamps an index past
            // the last page to the last page and a negative one to 0.
            pager.currentItem = arguments?.getInt("ProfilePostionNew") ?: 0
            return pager
        }
    }

    /**
     * Both toggle listeners close the dialog before starting the request, so the dialog is already
     * gone when the result handler runs.
     */
    private inner class DeactivatePropertyListener(private val deactivatePropertyCallback: FragmentPropertyDetail) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
            deactivatePropertyCallback.inActiveProperty()
        }
    }

    private inner class ActivatePropertyListener(private val activatePropertyCallback: FragmentPropertyDetail) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
            activatePropertyCallback.ActiveProperty()
        }
    }

    private inner class CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Sends the user to a new property list with a back-stack entry, then closes the dialog.
     */
    private inner class CancelDialogListenerLast : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val fragmentPropertyList = FragmentPropertyList()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, fragmentPropertyList)
                    .addToBackStack(null)
                    .commit()
            dialog.cancel()
        }
    }


    private inner class AmenitiesOkListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    private inner class DeleteNoOptionListener(private val noOptionClickCallback: FragmentPropertyDetail) : View.OnClickListener {
        override fun onClick(view: View) {
            noOptionClickCallback.noClicked()
        }
    }

    private inner class DeleteYesOptionListener(private val yesOptionClickCallback: FragmentPropertyDetail) : View.OnClickListener {
        override fun onClick(view: View) {
            yesOptionClickCallback.yesClicked()
        }
    }

    /**
     * When neither radio is marked, it shows a toast and leaves the dialog open. Otherwise it maps
     * the choice to mStringDeleteStatus, calls deleteProperty and closes the dialog.
     */
    private inner class ConfirmDeleteButtonListener(private val confirmDeleteCallback: FragmentPropertyDetail,
                                                    private val alertDialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            if (deleteConfirmNo.equals("0",ignoreCase = true) && deleteConfirmYes.equals("0",ignoreCase = true)) {
                Toast.makeText(activity, "Select any one", Toast.LENGTH_SHORT).show()
            } else {
                val delStatus: String
                if (deleteConfirmYes == "1") {
                    delStatus = "y"
                } else {
                    delStatus = "n"
                }
                // The server takes "1" to move the property to trash and "0" to remove it.
                confirmDeleteCallback.mStringDeleteStatus = if (delStatus == "y") "1" else "0"
                confirmDeleteCallback.deleteProperty()
                alertDialog.cancel()
            }
        }
    }

    private inner class ConfirmDeleteListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // The positive button gets its own click listener after show(), so the dialog stays open until an option is chosen
        }
    }


    /**
     * Sets the unit count label and the rent heading and type labels, and keeps no other state. A
     * list of size 1 gives "Unit", and any other count, including 0, gives "Units".
     */
    inner class UnitPrice {
        private var mArrayListUnitStatic: ArrayList<UnitData>? = null

        constructor(arrayListUnits: ArrayList<UnitData>) {
            if (arrayListUnits.size == 1) {
                mTextViewUnitCounter!!.text = "Unit"
            } else {
                mTextViewUnitCounter!!.text = "Units"
            }
            mTxtRentHeading!!.text = "Unit Rent"
            mTextViewProType!!.text = "Residential"
        }

        constructor(arrayListUnits: ArrayList<UnitData>, i: Int) {
            // Only this constructor keeps the list it receives.
            this.mArrayListUnitStatic = arrayListUnits
            if (this.mArrayListUnitStatic!!.size == 1) {
                mTextViewUnitCounter!!.text = "Unit"
            } else {
                mTextViewUnitCounter!!.text = "Units"
            }
            // An i of 0 switches to "Room Rent" with the property type taken from
            // StaticValues. Any other value gives the same labels as the one-argument constructor.
            if (i == 0) {
                mTextViewProType!!.text = mStringGetProType
                mTxtRentHeading!!.text = "Room Rent"
            } else {
                mTxtRentHeading!!.text = "Unit Rent"
                mTextViewProType!!.text = "Residential"
            }
        }
    }

    /**
     * A second RepoImp, resolved through Koin injection. The Lazy resolves it only when its value
     * is first read; the request methods here use repoImp instead.
     */
    private val repoImpLazy = inject<RepoImp>()

    /**
     * Sends the access key and property id, and PropertyDetailResponseHandler receives the result.
     * lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed.
     */
    fun getPropertyDetail() {
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyDetail(map, true) { PropertyDetailResponseHandler(this@FragmentPropertyDetail)(it) }
        }
    }

    /**
     * Uses the incomeCurrentName request. Its response sets TenantCOut through
     * TenantListResultHandler.
     */
    fun TenantList() {
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to  getPropertId.toString()
            )
            repoImp.incomeCurrentName(map, true) { TenantListResultHandler(this@FragmentPropertyDetail)(it) }
        }
    }


    /**
     * Inflates the shared income menu and hides five of its items. Share is made visible, and
     * items this method does not touch keep the visibility the menu resource gives them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.share).isVisible = true
    }

    // Options menu: live help, navigation, legal pages and sharing the property.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // Live help needs a connection. It passes the post helper, the access key and a screen
        // code to DisplayHelp and consumes the item either way.
        if (id == R.id.live_help) {

            if (mAllMethods!!.check_Internet()) {

                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "32")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        }


        if (id == R.id.action_dasbboard) {

            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_help) {
            // DialogFragmentScreenHelp shows the property detail help text, with "Property Detail"
            // as both its title and its fragment tag.
            val fmm = requireActivity().supportFragmentManager
            val help = DialogFragmentScreenHelp()
            val bn = Bundle()
            val mSCreenHelp = ScreenHelp()
            bn.putString("Title", "Property Detail")
            bn.putString("Data", mSCreenHelp.PROPERTY_DETAIL_HELP)
            help.arguments = bn
            help.show(fmm, "Property Detail")
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.terms) {
            val url = "http://listings.example/terms-of-service/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        } else if (id == R.id.policy) {

            val url = "http://listings.example/privacy-policy/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        } else if (id == R.id.share) {
            // The recurring payment flag blocks sharing with the payment-cancel message.
            if (StaticValues.paymentRecurring == "1") {

                mAllMethods!!.ShowDialog(requireActivity() as Activity, mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                val shareIntent = Intent(Intent.ACTION_SEND)
                var isChecked = false

                val mArrayListString = ArrayList<String>()
                val mArrayListRoomString = ArrayList<String>()
                val mArrayListUtilityString = ArrayList<String>()

                if (mStringGetIsRentDetail != null && mStringGetIsRentDetail.equals("Yes", ignoreCase = true)) {
                    isChecked = true
                }

                // These lists are null until the first detail response. Before it arrives, the
                // item is consumed without sharing anything.
                if (mArrayListApplienceDatas == null || mArrayListRoomDatas == null || mArrayListUtilityDatas == null) {
                    return true
                }
                // With no appliances, rooms or utilities, the text holds the name, address, map
                // link, bedrooms, bathrooms and size. The four currency branches build the same
                // fields and differ only in spacing.
                if (mArrayListApplienceDatas!!.size == 0 && mArrayListRoomDatas!!.size == 0 && mArrayListUtilityDatas!!.size == 0) {

                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + " <br/> <br/> ")
                    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |    Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> ")
                    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "    |   Sq.Ft. : " + mStringGetPropertySQRT + " <br/> <br/>")
                    } else {
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "    |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> ")
                    }

                    // The link appends property_ad[0].url, so sharing needs at least one
                    // property_ad entry in the response.
                    val mStringShareLink = Html.fromHtml("<br/><br/> <b>For more detail : </b><br/>https://secure.listings.example/upgrade/propertyad/" + mGetPropertyDetail!!.property_ad[0].url)

                    // The intent is captured in a val so the sheet listener works with this same
                    // instance.
                    val _shareIntent = shareIntent

                    // Each sheet item sends the text to its app when that package is installed,
                    // and otherwise opens the package's store listing. The action_facebook item
                    // sends only the link.
                    BottomSheet.Builder(activity!!).title("Choose Action").sheet(R.menu.menu_share).listener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (which == R.id.action_gmail) {
                                if (appInstalledOrNot("com.google.android.gm")) {
                                    shareWithGmail(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")))
                                }
                            } else if (which == R.id.action_google_plus) {
                                if (appInstalledOrNot("com.google.android.apps.plus")) {
                                    shareWithgooglePlus(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.plus")))
                                }
                            } else if (which == R.id.action_twitter) {
                                if (appInstalledOrNot("com.twitter.android")) {
                                    shareWithTwitter(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
                                }
                            } else if (which == R.id.action_facebook) {
                                if (appInstalledOrNot("com.facebook.katana")) {
                                    shareWithFacebook(mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
                                }
                            } else if (which == R.id.action_whatsapp) {
                                if (appInstalledOrNot("com.whatsapp")) {
                                    shareWithWhatsapp(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                                }
                            }
                        }
                    }).show()
                } else {


                    // Each non-empty list builds a ";"-separated list of names. Every later
                    // section reassigns mStringShareAddress, so the last section that runs decides
                    // the shared text.
                    var mApplienceString = ""
                    var mRoomString = ""
                    var mUtilityString = ""

                    if (mArrayListApplienceDatas!!.size > 0) {

                        for (i in 0 until mArrayListApplienceDatas!!.size) {


                            // A null app_name becomes "", which keeps one entry per appliance in
                            // the joined text.
                            mArrayListString.add(mArrayListApplienceDatas!!.get(i).app_name ?: "")
                        }

                        var mArrayString = ""
                        for (mS in mArrayListString) {
                            mArrayString += "$mS;"
                        }


                        // For example, "Fridge" and "Oven" give "Fridge;Oven;", which method trims
                        // to "Fridge;Oven".
                        mApplienceString = method(mArrayString)

                        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : "
                                    + mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                    mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                    mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)
                        }
                    }

                    // The room section's text contains no room names. Without appliances it holds
                    // the basic details; with appliances it repeats them. mRoomString is read only
                    // by the utilities section below.
                    if (mArrayListRoomDatas!!.size > 0) {

                        for (io in 0 until mArrayListRoomDatas!!.size) {

                            var mStringRoomGet = mArrayListRoomDatas!!.get(io).r_name
                            // A null r_name becomes "", so the list keeps one entry per room.
                            if (mStringRoomGet == null) {
                                mStringRoomGet = ""
                            }
                            mArrayListRoomString.add(mStringRoomGet)
                        }

                        var mArrayString = ""
                        for (mS in mArrayListRoomString) {
                            mArrayString += "$mS;"
                        }

                        mRoomString = method(mArrayString)

                        if (mApplienceString.equals("", ignoreCase = true)) {

                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> ")
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                        mStringGetPropertySQRT + "  <br/> ")
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/>")
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/>")
                            }

                        } else {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |  Sq.Ft. : " + mStringGetPropertySQRT +
                                        "  <br/><br/> Appliances : " + mApplienceString + " <br/> ")
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/>")
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>   Appliances : " + mApplienceString + " <br/>")
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/>")
                            }
                        }
                    }

                    // Utilities choose among three texts. Without appliances, the text is the
                    // details plus utilities. With appliances but no rooms, it is also the details
                    // plus utilities only. With both, it carries appliances and utilities. So a
                    // property with appliances and utilities but no rooms shares the details and
                    // utilities only.
                    if (mArrayListUtilityDatas!!.size > 0) {

                        for (i in 0 until mArrayListUtilityDatas!!.size) {

                            var mStringUtility = mArrayListUtilityDatas!!.get(i).utility_name
                            if (mStringUtility == null) {
                                mStringUtility = ""
                            }
                            mArrayListUtilityString.add(mStringUtility)
                        }

                        var mArrayString = ""
                        for (mS in mArrayListUtilityString) {
                            mArrayString += "$mS;"
                        }

                        mUtilityString = method(mArrayString)

                        if (mApplienceString.equals("", ignoreCase = true)) {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>   Utilities : " + mUtilityString)
                            }
                        } else if (mRoomString.equals("", ignoreCase = true)) {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> Utilities : " + mUtilityString)
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "    |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Utilities : " + mUtilityString)
                            }


                        } else {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Appliances : " + mApplienceString + " <br/><br/> Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/> <br/>Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/><br/>   Appliances : " + mApplienceString + " <br/><br/> Utilities : " + mUtilityString)
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "  |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Appliances : " + mApplienceString + " <br/> <br/>Utilities : " + mUtilityString)
                            }
                        }
                    }

                    // The same link and sheet as the branch with no lists, built from whichever
                    // text the sections above left.
                    val mStringShareLink = Html.fromHtml("<br/><br/> <b>For more detail : </b><br/>https://secure.listings.example/upgrade/propertyad/" + mGetPropertyDetail!!.property_ad[0].url)
                    val _shareIntent = shareIntent
                    BottomSheet.Builder(activity!!).title("Choose Action").sheet(R.menu.menu_share).listener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (which == R.id.action_gmail) {
                                if (appInstalledOrNot("com.google.android.gm")) {
                                    shareWithGmail(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")))
                                }
                            } else if (which == R.id.action_google_plus) {
                                if (appInstalledOrNot("com.google.android.apps.plus")) {
                                    shareWithgooglePlus(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.plus")))
                                }
                            } else if (which == R.id.action_twitter) {
                                if (appInstalledOrNot("com.twitter.android")) {
                                    shareWithTwitter(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
                                }
                            } else if (which == R.id.action_facebook) {
                                if (appInstalledOrNot("com.facebook.katana")) {
                                    shareWithFacebook(mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
                                }
                            } else if (which == R.id.action_whatsapp) {
                                if (appInstalledOrNot("com.whatsapp")) {
                                    shareWithWhatsapp(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                                }
                            }
                        }
                    }).show()
                }
            }
            return true
        } else if (id == R.id.help) {

            val url = "https://secure.listings.example/help"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The package is fixed to the mail app, and the text joins the address and link spans. Nothing
     * starts when no activity resolves the intent.
     */
    private fun shareWithGmail(shareIntent: Intent, mStringShareAddress: Spanned?, mStringShareLink: Spanned) {
        shareIntent.setPackage("com.google.android.gm")
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.concat(mStringShareAddress, mStringShareLink))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Details about $mStringGetPropertyName")
        shareIntent.type = "*/*"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(shareIntent)
        }
    }

    /**
     * Only the link is sent, as plain text; the address parameter is not used.
     */
    private fun shareWithgooglePlus(shareIntent: Intent, mStringShareAddress: Spanned?, mStringShareLink: Spanned) {
        val activity = activity
        val shareText = mStringShareLink
        val intent = ShareCompat.IntentBuilder.from(activity!!).setText(shareText).setType("text/plain").intent.setPackage("com.google.android.apps.plus")

        startActivity(intent)
    }

    /**
     * String.valueOf flattens the spans, so the map link keeps only its anchor words; those words
     * are removed. The address and link then go out as plain text.
     */
    private fun shareWithTwitter(shareIntent: Intent, mStringShareAddress: Spanned?, urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val mStringData = TextUtils.concat(java.lang.String.valueOf(mStringShareAddress).replace("View in Google Map", ""), urlToShare)
        intent.putExtra(Intent.EXTRA_TEXT, mStringData.toString())

        // Target the installed Twitter app; without it the store listing is opened first
        var found = false
        // The first activity whose lower-cased package starts with the app's package becomes the
        // explicit target.
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            if (info.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith("com.twitter.android")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
        }
        // The share intent starts whether or not a target was found. Without a package it is
        // resolved like any implicit ACTION_SEND.
        startActivity(intent)
    }

    /**
     * Only the link is sent. Html.toHtml turns it back into an HTML string, so the text carries
     * markup.
     */
    private fun shareWithFacebook(urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, Html.toHtml(urlToShare))

        // Target the installed Facebook app; without it the store listing is opened first
        var found = false
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            if (info.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith("com.facebook.katana")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
        }
        startActivity(intent)
    }

    /**
     * Uses the same target search as the other share helpers. The address and link are sent as
     * plain text without the map anchor words.
     */
    private fun shareWithWhatsapp(shareIntent: Intent, mStringShareAddress: Spanned?, urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.concat(java.lang.String.valueOf(mStringShareAddress).replace("View in Google Map", ""), urlToShare).toString())

        // Target the installed WhatsApp app; without it the store listing is opened first
        var found = false
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            if (info.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith("com.whatsapp")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
        }
        startActivity(intent)
    }

    /**
     * Returns true when the package manager knows the package and false when it throws
     * NameNotFoundException. GET_ACTIVITIES only adds activity info to the lookup.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = requireActivity().packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return false
    }

    /**
     * Removes the image whose id is in delIMageID, and DeleteImageResultHandler receives the
     * result.
     */
    fun deleteImage() {
        lifecycleScope.launch {
            val mapImages = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "pi_id" to delIMageID.toString()
            )
            repoImp.propertyRemoveImg(mapImages, true, DeleteImageResultHandler(this@FragmentPropertyDetail))
        }
    }

    /**
     * Loads the detail again with the same key and id, but hands the result to
     * PropertyAfterDetailCallback instead of the initial handler.
     */
    fun getPropertyAfterDetail() {
        lifecycleScope.launch {
            val mapDetail = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyDetail(mapDetail, true, PropertyAfterDetailCallback(this@FragmentPropertyDetail))
        }
    }

    /**
     * Sends mStringDeleteStatus as "delete", as the confirm listener left it, and
     * DeletePropertyResultHandler receives the result.
     */
    fun deleteProperty() {
        lifecycleScope.launch {
            val mapDelete = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString(),
                "delete" to mStringDeleteStatus.toString()
            )
            repoImp.propertyDelete(mapDelete, true, DeletePropertyResultHandler(this@FragmentPropertyDetail))
        }
    }

    /*On Resume */
    override fun onResume() {
        super.onResume()

        // Records the screen view only when the application instance exists.
        MyApplication.instance?.trackScreenView("Property Detail Screen")


        val getprefdata = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = getprefdata.getString("currency", "$")
        if (StaticValues.mStringSizeUnit.equals("m", ignoreCase = true)) {
            mStringGetSizeUnit = getprefdata.getString("sizeunit", "m")
        } else {

            mStringGetSizeUnit = getprefdata.getString("sizeunit", "f")
        }
        // The default format index follows the user's amount locale: "en_US" defaults to 0 and any
        // other value to 1. A stored "format" value overrides both.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = getprefdata.getInt("format", 0)
        } else {
            getforamte = getprefdata.getInt("format", 1)
        }
        getdateforamte = getprefdata.getInt("dateformat", 0)
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"

        // Indexes 0 and 6 both give "dd-MMM-yyyy".
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"

        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"

        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"

        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"

        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"

        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"

        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"

        }
    }

    // Drops a single trailing ';'
    fun method(str: String): String {
        var str = str
        // "a;b;" becomes "a;b", and "a;;" becomes "a;". The isNotEmpty check keeps "" from
        // indexing position -1.
        if (str.isNotEmpty() && str[str.length - 1] == ';') {
            str = str.substring(0, str.length - 1)
        }

        return str
    }

    /**
     * Sends the request that makes the property inactive, and InActivePropertyResultHandler
     * receives the result.
     */
    fun inActiveProperty() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyInactiveProperty(map, true, InActivePropertyResultHandler(this@FragmentPropertyDetail))
        }
    }

    private lateinit var mActivity: FragmentActivity


    /**
     * Builds the same map through string templates and reads GetPropertId directly, which holds
     * the same value as getPropertId. ActivePropertyResultHandler receives the result.
     */
    fun ActiveProperty() {
        lifecycleScope.launch {
            repoImp.propertyActiveProperty(
                HashMap<String, String>().apply {
                    put("accsesskey", "$mStringGetSecretKey")
                    put("p_id", "$GetPropertId")
                },
                true
            ) { it: OnApiResp<GetSecretKey> ->
                ActivePropertyResultHandler(this@FragmentPropertyDetail)(it)
            }
        }
    }

    /**
     * An inner class, so rows can use the fragment's regular typeface. Rows are recycled through
     * convertView, and each one is bound again to the amenity name at its position.
     */
    inner class AmenitiesAdapter(
        var context: Context?,
        var ameys: ArrayList<Amey>
    ) : BaseAdapter() {
        private var inflater: LayoutInflater? = null

        init {
            inflater = context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return ameys.size
        }

        /**
         * Returns the amenity name, or "" when it is null.
         */
        override fun getItem(position: Int): Any {
            return ameys[position].amenities_name ?: ""
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                convertView = inflater!!.inflate(R.layout.row_amenities_list, null)
            }

            val txt_amenities = convertView!!.findViewById<View>(R.id.txt_amenities) as TextView


            txt_amenities.typeface = typeFaceRegular

            txt_amenities.text = ameys[position].amenities_name

            return convertView

        }
    }

    /**
     * Handles the detail response. An error shows its message. A success replaces
     * mGetPropertyDetail and, when property_master has an entry, rebuilds the screen from its
     * first row. The whole success path sits inside a try, so an exception stops it partway and
     * leaves the views as far as they got.
     */
    internal class PropertyDetailResponseHandler(
        private val fragment: FragmentPropertyDetail,
    ) : (OnApiResp<GetPropertyDetal>) -> Unit {

        override fun invoke(resp: OnApiResp<GetPropertyDetal>) {
            when (resp) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(resp.msg)
                }
                is OnApiResp.Success -> {
                    val respData = resp.resp
                    try {
                        fragment.mGetPropertyDetail = (respData)
                        if(fragment.mGetPropertyDetail != null){

                            println("mGetPropertyDetail.property_master "+fragment.mGetPropertyDetail!!.property_master!!.size)
                            if (fragment.mGetPropertyDetail!!.property_master!!.size > 0) {

                                println("Get Detail")
                                // The property name also goes to StaticValues, where other screens
                                // and the inactive-property message read it.
                                fragment.mTextViewProDetailProName!!.setText(fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name)

                                StaticValues.mStringGetPName = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name ?: ""

                                //Note:- Property address Popup
                                if(fragment.mGetPropertyDetail!!.property_master!![0].state_name!=null&&fragment.mGetPropertyDetail!!.property_master!![0].state_name!!.isNotEmpty()){
                                    StaticValues.mStringGetPAddress = " "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address+" , "+
                                            fragment.mGetPropertyDetail!!.property_master!!.get(0).p_city+" , "+fragment.mGetPropertyDetail!!.property_master!!.get(0).p_zipcode+" , "+
                                            fragment.mGetPropertyDetail!!.property_master!!.get(0).state_name.toString().trim { it <= ' ' }+", "+fragment.mGetPropertyDetail!!.property_master!!.get(0).name+" "
                                }else{
                                    StaticValues.mStringGetPAddress = " "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address+" , "+
                                            fragment.mGetPropertyDetail!!.property_master!!.get(0).p_city+" , "+
                                            fragment.mGetPropertyDetail!!.property_master!!.get(0).p_zipcode+" "
                                }

                                // The type is kept without decoration for UnitPrice, while the
                                // header shows it after "- ".
                                fragment.mStringGetProType = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_type?:""
                                fragment.mTextViewProType!!.setText("- "+fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_type)
                                fragment.mStringGetPropertyName = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_name?:""
                                fragment.mStringGetAddressDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_address?:""
                                fragment.mStringGetCityDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_city?:""
                                if(fragment.mGetPropertyDetail!!.property_master!![0].state_name!=null&&fragment.mGetPropertyDetail!!.property_master!![0].state_name!!.isNotEmpty()){
                                    fragment.mStringGetStateDetail = fragment.mGetPropertyDetail!!.property_master!!.get(0).state_name?:""
                                }else{
                                    fragment.mStringGetStateDetail = ""
                                }
                                fragment.mStringGetZipcodeDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_zipcode?:""
                                if(fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!=null&&fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!!.isNotEmpty()){
                                    // For example, "2 500" becomes "2500".
                                    fragment.mStringGetRentDetail = fragment.mGetPropertyDetail!!.property_master!!.get(0).rent_amount!!.replace("[, ;]".toRegex(), "")
                                }else{
                                    fragment.mStringGetRentDetail = "00"
                                }

                                //Active Inactive
                                FragmentPropertyDetail.mStringGetProeprtyActive = fragment.mGetPropertyDetail!!.property_master?.get(0)?.property_active?:""
                                FragmentPropertyDetail.mStringGetProeprtyDelete = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_is_active?:""

                                // A one-character count is padded with a leading zero: "3" shows
                                // "Units (03)" and "12" shows "Units (12)". A null or empty count
                                // shows "Units (00)".
                                if(fragment.mGetPropertyDetail!!.property_master!![0].unit_count!=null&&fragment.mGetPropertyDetail!!.property_master!![0].unit_count!!.isNotEmpty()){
                                    if(fragment.mGetPropertyDetail!!.property_master!![0].unit_count!!.length==1){
                                        fragment.mTextViewUnitCount!!.setText("Units (0"+fragment.mGetPropertyDetail!!.property_master!![0].unit_count+")")
                                    }else{
                                        fragment.mTextViewUnitCount!!.setText("Units ("+fragment.mGetPropertyDetail!!.property_master!![0].unit_count+")")
                                    }
                                }else{
                                    fragment.mTextViewUnitCount!!.setText("Units (00)")
                                }


                                // The symbol depends on the currency code: "Rs" shows a backtick,
                                // "KOR" the won sign, "CAM" the string resource can, and any other
                                // code is shown as it is. The rent goes through AmountFormats,
                                // with "0.00" used when rent_amount is null.
                                if(fragment.mGetPropertyDetail!!.property_master!![0].rent_amount!=null) {

                                    if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = "`"
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                    } else if (fragment.mStringGetCurrency.equals("KOR", true)) {
                                        println("KOria " + '₩')
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = '₩'.toString()
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                    } else if (fragment.mStringGetCurrency.equals("CAM", true)) {
                                        //17DB;
                                        println("CA " + '៛')
                                        println(
                                            "getResources().getString(R.string.can) " + fragment.resources.getString(
                                                R.string.can
                                            )
                                        )
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!
                                            .text = fragment.resources.getString(R.string.can)
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                    } else {
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = fragment.mStringGetCurrency
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats(fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""))
                                    }
                                }else{
                                    if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = "`"
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                    } else if (fragment.mStringGetCurrency.equals("KOR", true)) {
                                        println("KOria " + '₩')
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = '₩'.toString()
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                    } else if (fragment.mStringGetCurrency.equals("CAM", true)) {
                                        //17DB;
                                        println("CA " + '៛')
                                        println(
                                            "getResources().getString(R.string.can) " + fragment.resources.getString(
                                                R.string.can
                                            )
                                        )
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!
                                            .text = fragment.resources.getString(R.string.can)
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                    } else {
                                        val curr = StaticValues.mStringCurrecyFormat
                                        val formatter = DecimalFormat(curr)
                                        fragment.mTxtCurrencySymbol!!.text = fragment.mStringGetCurrency
                                        fragment.mRentTxt!!.setText(fragment.mAllMethods!!.AmountFormats("0.00"))
                                    }
                                }


                                // "1" shows an underlined Inactive on a red background; anything
                                // else shows Active on green.
                                if(FragmentPropertyDetail.mStringGetProeprtyActive.equals("1",true)){
                                    fragment.mTextViewActiveInActive!!.setText(Html.fromHtml("<u>Inactive</u>"))
                                    fragment.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_red)
                                }else{
                                    fragment.mTextViewActiveInActive!!.setText(Html.fromHtml("<u>Active</u>"))
                                    fragment.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_green)
                                }

                                // The first unit supplies the rent flag, size, bedrooms and
                                // bathrooms. p_size "850" shows "850 sq.ft. ", while a null or
                                // empty size shows "00 sq.ft.". With no units, the flag becomes
                                // "No", the counts become "0" and the bed text becomes "Bed: 00".
                                if (fragment.mGetPropertyDetail!!.property_unit!!.size > 0) {
                                    fragment.mStringGetIsRentDetail = fragment.mGetPropertyDetail!!.property_unit!![0].p_isrent

                                    if(fragment.mGetPropertyDetail!!.property_unit!![0].p_size!=null&&fragment.mGetPropertyDetail!!.property_unit!![0].p_size!!.isNotEmpty()){
                                        fragment.mTextViewProDetailSQRT!!.visibility = View.VISIBLE
                                        fragment.mStringGetPropertySQRT = fragment.mGetPropertyDetail!!.property_unit!![0].p_size + " sq.ft. "
                                        fragment.mStringGetAreaDetail = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_size?:""
                                        fragment.mTextViewProDetailSQRT!!.setText(fragment.mGetPropertyDetail!!.property_unit!![0].p_size+ " sq.ft. ")
                                    }else{
                                        fragment.mTextViewProDetailSQRT!!.setText("00 sq.ft.")
                                        fragment.mStringGetPropertySQRT = "00 sq.ft."
                                        fragment.mStringGetAreaDetail = "00"
                                    }
                                    fragment.mStringGetPropertyRent = fragment.mGetPropertyDetail!!.property_master?.get(0)?.rent_amount?:""
                                    if(fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom!=null&&fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom!!.isNotEmpty()){
                                        fragment.mTextViewProDetailBed!!.setText("Bed : "+fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom)
                                    }else{
                                        // With a null or empty bedroom count, this shows "Bed :
                                        // 0".
                                        fragment.mTextViewProDetailBed!!.setText("Bed : 0"+fragment.mGetPropertyDetail!!.property_unit!![0].p_bedroom.orEmpty())
                                    }
                                    fragment.mStringGetPropertyBedroom = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_bedroom?:""
                                    fragment.mStringGetPropertyBathroom = fragment.mGetPropertyDetail!!.property_unit?.get(0)?.p_bathroom?:""
                                } else {
                                    fragment.mStringGetIsRentDetail = "No"
                                    fragment.mStringGetPropertyBedroom = "0"
                                    fragment.mStringGetPropertyBathroom = "0"
                                    fragment.mTextViewProDetailSQRT!!.setText("00 sq.ft.")
                                    fragment.mStringGetPropertySQRT = "00 sq.ft."
                                    fragment.mStringGetAreaDetail = "00"
                                    fragment.mTextViewProDetailBed!!.setText("Bed: 00")

                                }
                                println("mStringGetIsRentDetail ${fragment.mStringGetIsRentDetail}")
                                // New lists are created on each response, so a reload replaces the
                                // old entries instead of adding to them.
                                fragment.mArrayListRoomDatas = ArrayList()
                                fragment.mArrayListApplienceDatas = ArrayList()
                                fragment.mArrayListUtilityDatas = ArrayList()
                                fragment.mArrayListImageDatas = ArrayList()
                                fragment.mArrayListUnitDatas = ArrayList()
                                fragment.mArrayListUnits = ArrayList()


                                //Unit Data
                                for (i in 0 until fragment.mGetPropertyDetail!!.property_unit.size) {
                                    val mUnitData = UnitData()
                                    mUnitData.p_id = fragment.mGetPropertyDetail!!.property_unit[i].p_id
                                    mUnitData.unit_active =
                                        fragment.mGetPropertyDetail!!.property_unit[i].unit_active
                                    mUnitData.unit_id = fragment.mGetPropertyDetail!!.property_unit[i].unit_id
                                    mUnitData.unit_name = fragment.mGetPropertyDetail!!.property_unit[i].unit_name
                                    mUnitData.isactive = fragment.mGetPropertyDetail!!.property_unit[i].isactive
                                    mUnitData.p_bathroom = fragment.mGetPropertyDetail!!.property_unit[i].p_bathroom
                                    mUnitData.p_bedroom = fragment.mGetPropertyDetail!!.property_unit[i].p_bedroom
                                    mUnitData.p_isrent = fragment.mGetPropertyDetail!!.property_unit[i].p_isrent
                                    mUnitData.p_rent = fragment.mGetPropertyDetail!!.property_unit[i].p_rent
                                    mUnitData.p_size = fragment.mGetPropertyDetail!!.property_unit[i].p_size
                                    mUnitData.u_note = fragment.mGetPropertyDetail!!.property_unit[i].u_note
                                    mUnitData.islive = "YES"
                                    fragment.mArrayListUnitDatas!!.add(mUnitData)
                                }

                                //Amenities
                                fragment.mAmenitiesArr.clear()
                                for (i in 0 until fragment.mGetPropertyDetail!!.amenities_master.size) {
                                    val mameyObje = Amey()
                                    mameyObje.amenities_name = fragment.mGetPropertyDetail!!.amenities_master[i].amenities_name
                                    // mAmenitiesArr is not recreated above; it is cleared before this
                                    // loop so only this load's entries remain.
                                    fragment.mAmenitiesArr.add(mameyObje)
                                }

                                // The unit_name entries become the lighter Units list, holding
                                // only ids, names and the active flag.
                                for (i in 0 until fragment.mGetPropertyDetail!!.unit_name.size) {
                                    val mUnitsData = Units()
                                    mUnitsData.p_id = fragment.mGetPropertyDetail!!.unit_name[i].p_id
                                    mUnitsData.unit_active =
                                        fragment.mGetPropertyDetail!!.unit_name[i].unit_active
                                    mUnitsData.unit_id = fragment.mGetPropertyDetail!!.unit_name[i].unit_id
                                    mUnitsData.unit_name = fragment.mGetPropertyDetail!!.unit_name[i].unit_name
                                    mUnitsData.islive = "YES"
                                    fragment.mArrayListUnits!!.add(mUnitsData)
                                }

                                //Room data
                                for (i in 0 until fragment.mGetPropertyDetail!!.room_master.size) {
                                    val roomDatas = RoomData()
                                    // Rooms, appliances and utilities get their list index as id,
                                    // so the second room gets "1".
                                    roomDatas.id = java.lang.String.valueOf(i)
                                    roomDatas.r_id = fragment.mGetPropertyDetail!!.room_master[i].r_id
                                    roomDatas.r_length =
                                        fragment.mGetPropertyDetail!!.room_master[i].r_length
                                    roomDatas.r_name = fragment.mGetPropertyDetail!!.room_master[i].r_name
                                    roomDatas.r_size = fragment.mGetPropertyDetail!!.room_master[i].r_size
                                    roomDatas.r_width = fragment.mGetPropertyDetail!!.room_master[i].r_width
                                    roomDatas.islive = "YES"
                                    fragment.mArrayListRoomDatas!!.add(roomDatas)
                                }


                                //Appliance Data

                                for (i in 0 until fragment.mGetPropertyDetail!!.appliance_master.size) {
                                    val applienceDatas = ApplienceData()
                                    applienceDatas.a_id =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].a_id
                                    applienceDatas.a_detail =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].a_detail
                                    applienceDatas.a_model =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].a_model
                                    applienceDatas.a_name =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].a_name
                                    applienceDatas.a_year =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].a_year
                                    applienceDatas.app_name =
                                        fragment.mGetPropertyDetail!!.appliance_master[i].app_name
                                    applienceDatas.id = java.lang.String.valueOf(i)
                                    applienceDatas.islive = "YES"
                                    fragment.mArrayListApplienceDatas!!.add(applienceDatas)
                                }


                                //Utility Data

                                for (i in 0 until fragment.mGetPropertyDetail!!.utility_master.size) {
                                    val utilityDatas = UtilityData()
                                    utilityDatas.u_id =
                                        fragment.mGetPropertyDetail!!.utility_master[i].u_id
                                    utilityDatas.u_accno =
                                        fragment.mGetPropertyDetail!!.utility_master[i].u_accno
                                    utilityDatas.u_name =
                                        fragment.mGetPropertyDetail!!.utility_master[i].u_name
                                    utilityDatas.u_pay =
                                        fragment.mGetPropertyDetail!!.utility_master[i].u_pay
                                    utilityDatas.u_phone =
                                        fragment.mGetPropertyDetail!!.utility_master[i].u_phone
                                    utilityDatas.ut_type_name =
                                        fragment.mGetPropertyDetail!!.utility_master[i].ut_type_name
                                    utilityDatas.uti_name =
                                        fragment.mGetPropertyDetail!!.utility_master[i].uti_name
                                    utilityDatas.utility_name =
                                        fragment.mGetPropertyDetail!!.utility_master[i].utility_name
                                    utilityDatas.id = java.lang.String.valueOf(i)
                                    utilityDatas.islive = "YES"
                                    fragment.mArrayListUtilityDatas!!.add(utilityDatas)
                                }

                                //Image data
                                for (i in 0 until fragment.mGetPropertyDetail!!.image_master.size) {
                                    // Images keep only p_id, p_path and pi_id.
                                    val imageDatas = ImageData()
                                    imageDatas.p_id =
                                        fragment.mGetPropertyDetail!!.image_master[i].p_id
                                    imageDatas.p_path =
                                        fragment.mGetPropertyDetail!!.image_master[i].p_path
                                    imageDatas.pi_id = fragment.mGetPropertyDetail!!.image_master[i].pi_id
                                    fragment.mArrayListImageDatas!!.add(imageDatas)
                                }

                                // With images, the pager shows them and the single placeholder
                                // group is hidden. Without images, the pager is hidden and the
                                // placeholder, ribbon and counter are shown.
                                if (fragment.mArrayListImageDatas!!.size > 0) {
                                    fragment.viewPager!!.visibility = View.VISIBLE
                                    fragment.mRelativeLayoutPagerSingleImage!!.visibility = View.GONE
                                    fragment.mImageViewPagerSingleStatus!!.visibility = View.GONE
                                    fragment.mImageViewPagerSingleShadow!!.visibility = View.GONE
                                    fragment.mTextViewPagerSingleCounter!!.visibility = View.GONE
                                    val resources: Int = fragment.mArrayListImageDatas!!.size
                                    for (i in 0 until resources) {
                                        // The adapter gets PhotoStatus 2, so each page loads its
                                        // remote image and shows a delete icon.
                                        fragment.mViewPagerAdapter =
                                            fragment.ViewPagerAdapter(
                                                fragment.requireActivity(),
                                                fragment.mStringGetIsRentDetail,
                                                2,
                                                fragment.mArrayListImageDatas
                                            )
                                        fragment.viewPager!!.setAdapter(fragment.mViewPagerAdapter)
                                    }
                                } else {
                                    fragment.viewPager!!.visibility = View.GONE
                                    // Same ribbon rule as the pager pages: "No" shows available,
                                    // another non-empty flag shows rented, and a null or empty
                                    // flag shows available.
                                    if (fragment.mStringGetIsRentDetail != null && fragment.mStringGetIsRentDetail!!
                                            .isNotEmpty() && !fragment.mStringGetIsRentDetail.equals(
                                            "",
                                            true
                                        )
                                    ) {
                                        if (fragment.mStringGetIsRentDetail.equals("No",true)) {
                                            fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                                R.drawable.available_rbn
                                            )
                                        } else {
                                            fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                                R.drawable.rented_rbn
                                            )
                                        }
                                    } else {
                                        fragment.mImageViewPagerSingleStatus!!.setImageResource(
                                            R.drawable.available_rbn
                                        )
                                    }
                                    fragment.mRelativeLayoutPagerSingleImage!!.visibility = View.VISIBLE
                                    fragment.mImageViewPagerSingleStatus!!.visibility = View.VISIBLE
                                    fragment.mTextViewPagerSingleCounter!!.visibility = View.VISIBLE
                                    fragment.mImageViewPagerSingleShadow!!.visibility = View.VISIBLE
                                }

                                //property data
                                if (fragment.mGetPropertyDetail!!.property_master[0].state_name != null&&fragment.mGetPropertyDetail!!.property_master[0].state_name!!.isNotEmpty()) {
                                    fragment.mStringGetPropertyAddress = fragment.mGetPropertyDetail!!.property_master[0].p_address + ", " + fragment.mGetPropertyDetail!!.property_master[0].p_city + ", " + fragment.mGetPropertyDetail!!.property_master[0].p_zipcode + ", " + fragment.mGetPropertyDetail!!.property_master[0].state_name + ", " + fragment.mGetPropertyDetail!!.property_master[0].name
                                    fragment.mTextViewProDetailAddress!!.setText(
                                        "${fragment.mGetPropertyDetail!!.property_master.get(0).p_address.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).p_city.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).p_zipcode.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).state_name.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master.get(0).name.toString().trim { it <= ' ' }}"
                                    )
                                    StaticValues.mStringGetPAddress = "${fragment.mGetPropertyDetail!!.property_master[0].p_address}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode}, ${fragment.mGetPropertyDetail!!.property_master[0].state_name.toString().trim { it <= ' ' }.replace("\\s".toRegex(), "")}, ${fragment.mGetPropertyDetail!!.property_master[0].name}"
                                    fragment.mStringGetCountryDetail = fragment.mGetPropertyDetail!!.property_master?.get(0)?.name?:""
                                }else{
                                    fragment.mStringGetPropertyAddress = fragment.mGetPropertyDetail!!.property_master[0].p_address+", "+ fragment.mGetPropertyDetail!!.property_master[0].p_city+", "+fragment.mGetPropertyDetail!!.property_master[0].p_zipcode
                                    fragment.mTextViewProDetailAddress!!.setText("${fragment.mGetPropertyDetail!!.property_master[0].p_address.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city.toString().trim { it <= ' ' }}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode.toString().trim { it <= ' ' }}")
                                    StaticValues.mStringGetPAddress = "${fragment.mGetPropertyDetail!!.property_master[0].p_address}, ${fragment.mGetPropertyDetail!!.property_master[0].p_city}, ${fragment.mGetPropertyDetail!!.property_master[0].p_zipcode}"
                                    fragment.mStringGetCountryDetail = ""
                                }

                                // City and zip are also kept on their own for the edit and share
                                // paths that read these fields.
                                fragment.mStringGetPropertyCity = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_city?:""
                                fragment.mStringGetPropertyZip = fragment.mGetPropertyDetail!!.property_master?.get(0)?.p_zipcode?:""

                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Handles the tenant request. An error shows its message; a success stores the list and
     * updates TenantCOut.
     */
    class TenantListResultHandler(val detail : FragmentPropertyDetail) : Function1<OnApiResp<GetTenantList>, Unit>  {
        override operator fun invoke(it : OnApiResp<GetTenantList>){
            when(it) {
                is OnApiResp.Error -> { detail.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    detail.mGetTenantList = it.resp
                    if (detail.mGetTenantList != null) {
                        // TenantCOut is set to the size of the response's country list. It stays
                        // unchanged when the response is null.
                        detail.TenantCOut = detail.mGetTenantList!!.country.size
                    }
                }
            }
        }

    }
}
