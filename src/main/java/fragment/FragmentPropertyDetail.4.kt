package fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import parser.Amey
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.StaticImages
import parser.UnitData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import java.util.ArrayList

/**
 * Property detail screen. It loads the property when online, then sends each button to another
 * screen in R.id.content_frame. Most actions first check shared flags in StaticValues.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * This is a companion field, so it outlives this fragment instance and is readable as
         * FragmentPropertyDetail.GetPropertId. It is set from the "id" argument in onCreateView.
         */
        var GetPropertId = 0
        /**
         * Also in the companion, so the name from the last bundle survives a new instance created
         * without arguments.
         */
        private var mStringProName: String? = null
    }

    private var mStringProAddress: String? = ""
    private var mStringGetSecretKey: String? = ""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mAllMethods: AllMethods?= null
    private var mDialogRentRimDialog: Dialog? = null
    private var mTextViewUnitDetail: TextView? = null
    private var mTextViewUnitCount: TextView? = null
    private var mTextViewProDetailBed: TextView? = null
    private var mTextViewProDetailSQRT: TextView? = null
    private var mTextViewProDetailProName: TextView? = null
    var mRentTxt: TextView? = null
    private var mTxtRentHeading: TextView? = null
    var mTxtCurrencySymbol: TextView? = null
    private var mTextViewProDetailAddress: TextView? = null
    private var mImageViewMap: ImageView? = null
    private var mTextViewTransDetail: TextView? = null
    private var mTextViewMLDetail: TextView? = null
    private var mTextViewTaskDetail: TextView? = null
    private var mTextViewUnitAdd: TextView? = null
    private var mTextViewUnitDetails: TextView? = null
    private var mTextViewUnitCounter: TextView? = null
    private var mArrayListUnitDatas: ArrayList<UnitData>? = null
    private var mLinearLayoutSummery: LinearLayout? = null
    private var mLinearLayoutTrash: LinearLayout? = null
    private var mLinearLayoutEdit: LinearLayout? = null
    private var mLinearLayoutCopy: LinearLayout? = null
    private var mLinearLayoutActiveInActive: LinearLayout? = null
    private var mArrayListUnits: ArrayList<Units>? = null
    private var mTextViewRentDetail: TextView? = null
    private var mTextViewActiveInActive: TextView? = null
    private var mTextViewProType: TextView? = null
    private var viewPager: ViewPager? = null
    private var mTextViewRentAdd: TextView? = null
    private var mTextViewExDetail: TextView? = null
    private var mTextViewExAdd: TextView? = null
    private var mPostParseGet: PostParseGet?= null
    private var mRelativeLayoutPagerSingleImage: RelativeLayout? = null
    private var mImageViewPagerSingleStatus: ImageView? = null
    private var mTextViewPagerSingleCounter: TextView? = null
    private var mImageViewPagerSingleShadow: ImageView? = null
    private var mAmenitiesTxt: TextView? = null
    private var mTransactionTxt: TextView? = null
    private var mTaskTxt: TextView? = null
    private var mSummaryTxt: TextView? = null
    private var mInspectionTxt: TextView? = null
    private var mPInspectionTxt: TextView? = null
    private var mTenantTxt: TextView? = null
    private var mEditTxt: TextView? = null
    private var mAmenitiesLayout: LinearLayout? = null
    private var mDeleteTxt: TextView? = null
    private var mCopyTxt: TextView? = null
    private var mView7: View? = null
    private var mLinearLayoutUnits: LinearLayout? = null
    private var mLinearLayoutTenants: LinearLayout? = null
    var mGetPropertyDetail: GetPropertyDetal? = null
    var mFragmentUnit: FragmentUnit? = null
    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    private var mGetSecretKey: GetSecretKey? = null
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetTenantList: GetTenantList? = null
    /**
     * Declared with val, so the same list instance is handed to the amenities adapter on every
     * click.
     */
    val mAmenitiesArr: ArrayList<Amey> = ArrayList<Amey>()


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.layout_property_detail, container, false)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Static flag on FragmentPropertyList, set as soon as this view is built.
        FragmentPropertyList.fromDetail = true

        val context = activity
        mAllMethods= AllMethods(context)
        // Stored globally. The tablet-only summary views below are looked up only when this is
        // true, so mSummaryTxt, mLinearLayoutSummery and mView7 stay null on phones.
        StaticValues.isTablet = mAllMethods!!.isTabletDevice(requireActivity())
        mLinearLayoutUnits = view.findViewById<View>(R.id.ll_rent) as LinearLayout
        // The host must be a DrawerActivity, because the !! on the next line throws otherwise.
        val drawerActivity = activity as DrawerActivity?
        drawerActivity!!.setActionBarTitle("Property Detail")
        val window: Window = requireActivity().window
        // statusBarColor only takes effect while this window flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val hostActivity = requireActivity()
        if (hostActivity is DrawerActivity) {
            hostActivity.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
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
        mAllMethods = AllMethods(activity)
        mGetPropertyList = GetPropertyList(emptyList())
        // These placeholders hold empty lists, so the !! reads later do not meet null before any
        // data arrives. Code that indexes property_master still needs real data.
        mGetPropertyDetail = GetPropertyDetal(emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList(),emptyList())
        mFragmentPropertyTIMET = FragmentPropertyTIMET()
        mFragmentAddProperty = FragmentAddProperty()
        mGetSecretKey = GetSecretKey()
        mGetTenantList = GetTenantList(emptyList())
        // Passes the property id to the next screen through StaticValues, as a string. This
        // replace is not added to the back stack, so back does not return here.
        mPInspectionTxt!!.setOnClickListener {
            StaticValues.fromPDetail = true
            StaticValues.mPId = GetPropertId.toString()
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentInspection())
                    .commit()
        }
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
            // The adapter receives mAmenitiesArr itself, so the dialog shows the list as it stands
            // at click time. An empty list also reveals the no-amenities text.
            val mAmenities = AmenitiesAdapter(requireActivity(), mAmenitiesArr)
            amenitiesList.setAdapter(mAmenities)
            if (mAmenitiesArr.size == 0) {
                noAmenitiesTxt.visibility = View.VISIBLE
            }
            // Not cancelable, so only Ok closes the amenities dialog.
            builder.setCancelable(false)
                    .setPositiveButton("Ok", AmenitiesOkListener())
            val alert = builder.create()
            alert.show()
        }
        // Tablet-only summary row. It pushes FragmentSummery onto the back stack.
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
        val pre = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // Falls back to "" when nothing is stored under this key.
        mStringGetSecretKey = pre.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        val bundle = arguments
        mFragmentUnit = FragmentUnit()
        if (bundle != null) {
            mStringProName = bundle.getString("name")
            mStringProAddress = bundle.getString("address")
            // getInt returns 0 when "id" is missing from a present bundle. With no bundle at all,
            // GetPropertId keeps whatever an earlier instance stored, because it lives in the
            // companion object.
            GetPropertId = bundle.getInt("id")
        }
        // When offline, the screen keeps its placeholder data and only shows a dialog. All
        // listeners below are still attached.
        if (mAllMethods!!.check_Internet()) {
            getPropertyDetail()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        mImageViewMap!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // geo:0,0 with a q parameter asks a map app to search for the text instead of
                // centring on coordinates.
                val uri = Uri.parse("geo:0,0?q=$mStringGetPropertyAddress")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(mapIntent)
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Map Button")
                }
            }
        })
        // One mFragmentUnit instance serves both detail and add. Each click replaces its
        // arguments: "detail" here and "add" in the next handler.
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

        mLinearLayoutEdit!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Edit Button")
                }
                // Service gate: either flag at "1" blocks editing before any other check. The
                // checks after it run in this order: recurring payment, inactive property, deleted
                // property, expired card, then a declined purchase.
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
                        // recurStatus "0" blocks only when paymentType is "Purchase". Any other
                        // type, or any other recurStatus, goes on to the edit screen.
                        if (StaticValues.recurStatus.equals("0",ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase",ignoreCase = true)) {
                                mAllMethods!!.ShowDialog(requireActivity(),
                                        "Validation Error",
                                        "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                        "OK")
                            } else {
                                StaticValues.mArrayListCountryDatas.clear()
                                // property_master[0] needs the loaded detail data. With the empty
                                // placeholder list set in onCreateView, this index throws.
                                StaticValues.mStringContId = mGetPropertyDetail!!.property_master[0].p_country.orEmpty()
                                requireActivity().supportFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.content_frame, FragmentEditProperty())
                                        .addToBackStack(null)
                                        .commit()
                            }
                        } else {
                            StaticValues.mArrayListCountryDatas.clear()
                            StaticValues.mStringContId = mGetPropertyDetail!!.property_master[0].p_country.orEmpty()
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
                // Set on FragmentDashboard before the tenant screen is committed.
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
        mTextViewRentDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Task Button")
                }
                // Income needs at least one tenant. With tenantCOut at 0, both viewing and adding
                // rent are blocked.
                if (tenantCOut == 0) {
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
        // Adding rent first checks the service flags, then the same tenant requirement as viewing.
        mTextViewRentAdd!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                            "You can not perform add action due to canceled service.", "OK")
                } else {
                    if (tenantCOut == 0) {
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
        // Viewing expenses has no service gate. Only adding expenses is gated, in the handler
        // below.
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
        mTextViewTransDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Transaction Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform add action due to canceled service.", "OK")
                } else {
                    // Set on FragmentTransactionPropertyWise before the new instance is committed.
                    FragmentTransactionPropertyWise.drawerDashboardMode = 1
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
        mTextViewUnitDetails!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Unit Button")
                }
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform add action due to canceled service.", "OK")
                } else {
                    // unit_count is compared as text, so only the exact string "0" counts as no
                    // units. property_master[0] needs loaded detail data, as in the edit handler.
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
        mLinearLayoutActiveInActive!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Active/Inactive Button")
                }
                println("mStringGetProeprtyActive $mStringGetProeprtyActive")
                // Only a declined purchase blocks this toggle. Apart from that gate, the two outer
                // branches below do the same thing.
                if (StaticValues.recurStatus.equals("0",ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase",ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(),
                                "Validation Error",
                                "Your last transaction got declined on ${StaticValues.expiryDateVar}, you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                "OK")
                    } else {
                        // "0" means the property is active, so the dialog offers to deactivate it.
                        // Any other value offers to activate it.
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
        // Gate order: service flags, recurring payment, inactive property, deleted property,
        // declined purchase, then the package property limit.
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
                                // Only pkg values "1" to "4" are handled. Any other value falls
                                // out of the when with no dialog and no navigation. The four
                                // branches differ only in the package name in the message.
                                when {
                                    StaticValues.pkg.equals("1",ignoreCase = true) -> {
                                        // ?: binds tighter than >=, so this reads proCout >=
                                        // (limit ?: 0). A null or non-numeric allowProperty
                                        // becomes 0 and blocks every copy. With "5", a proCout of
                                        // 5 is blocked and 4 goes through.
                                        if (FragmentPropertyList.proCout >= StaticValues.allowProperty?.toIntOrNull() ?: 0) {
                                            mAllMethods!!.ShowDialog(requireActivity(),
                                                    "Validation Error",
                                                    "You cannot add more property in this Free package. To add more Property please upgrade your package first.",
                                                    "OK")
                                        } else {
                                            // Set before navigating. The same mFragmentAddProperty
                                            // instance created in onCreateView is reused on every
                                            // copy.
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
                            // Same package-limit check as above, used when recurStatus is not "0".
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

        mLinearLayoutTrash!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MyApplication.instance != null) {
                    MyApplication.instance!!.trackEvent("Property Detail", "click", "Delete Button")
                }
                // Delete is gated by the service flags, a recurring payment and an expired card.
                // Only after these does the confirmation dialog open.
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
                        val yesRD = mView.findViewById<RadioButton>(R.id.rad_yes)
                        val noRD = mView.findViewById<RadioButton>(R.id.rad_no)
                        // Each radio button calls back into this fragment. The Delete button later
                        // decides from deleteConfirmYes and deleteConfirmNo.
                        yesRD.setOnClickListener(DeleteYesOptionListener(this@FragmentPropertyDetail))
                        noRD.setOnClickListener(DeleteNoOptionListener(this@FragmentPropertyDetail))
                        // The empty ConfirmDeleteListener only makes the Delete button appear. Its
                        // click handling is replaced after show().
                        alertDialogBuilder.setPositiveButton("Delete", ConfirmDeleteListener())
                                alertDialogBuilder.setNegativeButton("Cancel",
                                        CancelDialogListener())

                        val mAlertDialog = alertDialogBuilder.create()
                        mAlertDialog.show()
                        // getButton returns null until the dialog has been shown, so the Delete
                        // button's listener can only be swapped after show(). The replacement
                        // handler does not dismiss the dialog, so the dialog stays open until
                        // ConfirmDeleteButtonListener cancels it.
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
        // The root view must be focusable and focused for its OnKeyListener to receive the back
        // key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                // Only the ACTION_UP of back is consumed. It pushes a fresh FragmentPropertyList
                // onto the back stack rather than popping. ACTION_DOWN and every other key return
                // false and pass on.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // handle back button
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentPropertyList())
                            .addToBackStack(null)
                            .commit()
                    // Rebuilds the options menu, which this fragment turned on with
                    // setHasOptionsMenu.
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
     * Pager adapter for property images. getCount is the image list size, and mnCtCounter is the
     * total used in the counter label.
     */
    internal class CustomPagerAdapter(private val mContext: Context, private val mArrayListStaticImages: ArrayList<StaticImages>,
                                      private val mnCtCounter: Int) : PagerAdapter() {
        @SuppressLint("InflateParams")
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(mContext)
            val layout = inflater.inflate(R.layout.view_pager_view_item, collection, false) as ViewGroup
            val image = layout.findViewById<View>(R.id.imageViewPagerSingle) as ImageView
            val countImage = layout.findViewById<View>(R.id.txt_image_counter) as TextView
            // The counter label is hidden, so the text set below is never visible.
            countImage.visibility = View.GONE
            mCounter = mCounter + position
            println("mCounter $mCounter")
            countImage.setText("" + mCounter + "/" + mnCtCounter + " images")
            // Any exception thrown while starting the Picasso load is swallowed. The placeholder
            // and error images apply only to failures Picasso reports through the request.
            try {
                Picasso.get().load(mArrayListStaticImages[position].file_name)
                        .error(R.drawable.property_pic)
                        .placeholder(R.drawable.property_pic)
                        .into(image)
            } catch (ignored: Exception) {
            }
            // The page view must be added to the collection and also returned as the page key,
            // because isViewFromObject matches them by identity.
            collection.addView(layout)
            return layout

        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            // Removes the same view that instantiateItem added, since the key is the view itself.
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return mArrayListStaticImages.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Cancels the dialog first, then starts the deactivate task on the fragment passed in.
     */
    private inner class DeactivatePropertyListener(private val deactivatePropertyCallback: FragmentPropertyDetail) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
            deactivatePropertyCallback.inactivePropertyAsync().execute()
        }
    }

    /**
     * Cancels the dialog first, then starts the activate task on the fragment passed in.
     */
    private inner class ActivatePropertyListener(private val activatePropertyCallback: FragmentPropertyDetail) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
            activatePropertyCallback.activePropertyAsync().execute()
        }
    }

    private inner class CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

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

    private inner class ConfirmDeleteButtonListener(private val confirmDeleteCallback: FragmentPropertyDetail,
                                                    private val alertDialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // Both flags at "0" means neither radio option has been picked. The toast then leaves
            // the dialog open. Otherwise a Yes flag of exactly "1" sends "y", and any other state
            // sends "n".
            if (deleteConfirmNo.equals("0",ignoreCase = true) && deleteConfirmYes.equals("0",ignoreCase = true)) {
                Toast.makeText(activity, "Select any one", Toast.LENGTH_SHORT).show()
            } else {
                val delStatus: String
                if (deleteConfirmYes == "1") {
                    delStatus = "y"
                } else {
                    delStatus = "n"
                }
                confirmDeleteCallback.deletePropertyAsync(delStatus).execute()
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
     * Sets the unit label and the rent heading from a unit list. "Unit" is used only for exactly
     * one entry; zero or several give "Units".
     */
    inner class UnitPrice {
        private var mArrayListUnitStatic: ArrayList<UnitData>? = null

        constructor(arrayListUnits: ArrayList<UnitData>) {
            if (arrayListUnits.size == 1) {
                mTextViewUnitCounter!!.text = "Unit"
            } else {
                mTextViewUnitCounter!!.text = "Units"
            }
            // This constructor always shows "Unit Rent" and "Residential", whatever the list
            // holds.
            mTxtRentHeading!!.text = "Unit Rent"
            mTextViewProType!!.text = "Residential"
        }

        constructor(arrayListUnits: ArrayList<UnitData>, i: Int) {
            this.mArrayListUnitStatic = arrayListUnits
            if (this.mArrayListUnitStatic!!.size == 1) {
                mTextViewUnitCounter!!.text = "Unit"
            } else {
                mTextViewUnitCounter!!.text = "Units"
            }
            // A Units.UnitRent of 0 switches to "Room Rent" with the property type taken from
            // StaticValues. Any other value gives the same labels as the one-argument constructor.
            if (Units.UnitRent == 0) {
                mTextViewProType!!.text = StaticValues.mStringGetPType
                mTxtRentHeading!!.text = "Room Rent"
            } else {
                mTxtRentHeading!!.text = "Unit Rent"
                mTextViewProType!!.text = "Residential"
            }
        }
    }

    /**
     * OnPageChangeListener requires these page callbacks; they do nothing here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
