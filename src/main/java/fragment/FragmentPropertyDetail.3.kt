package fragment

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import parser.GetTenantList
import parser.TenantData

/**
 * Implements ViewPager.OnPageChangeListener, so an instance can be registered on a ViewPager to
 * get page scroll, selection and scroll-state callbacks.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {

    var mDialoDoc: Dialog? = null
    var item: List<String>? = null
    var path: List<String>? = null
    var file: File? = null
    /**
     * These integer date and time parts all start at 0 and hold no real date until assigned.
     */
    var ch = 0
    var cmin = 0
    var d = 0
    var m = 0
    var y = 0
    var ryear = 0
    var rmonth = 0
    var rday = 0
    var rhour = 0
    var rmin = 0
    var getforamte = 0
    var getdateforamte = 0
    /**
     * Every view reference starts null and stays null until assigned, so each use needs a null
     * check.
     */
    var mTextViewMLDetail: TextView? = null
    var mLinearLayoutTrash: LinearLayout? = null
    var mLinearLayoutCopy: LinearLayout? = null
    var mTextViewTitle: TextView? = null
    var mTextViewPagerSingleCounter: TextView? = null
    var mImageViewSetting: ImageView? = null
    var mImageViewLogo: ImageView? = null
    var mLinearLayoutUnits: LinearLayout? = null
    var mView7: View? = null
    var mTextViewUnitDetail: TextView? = null
    var mLinearLayoutSummery: LinearLayout? = null
    var mTextViewExDetail: TextView? = null
    var mTextViewExAdd: TextView? = null
    var mImageViewPagerSingleShadow: ImageView? = null
    var mTextViewActiveInActive: TextView? = null
    var mImageViewPagerSingleStatus: ImageView? = null
    var mLinearLayoutActiveInActive: LinearLayout? = null
    var mRelativeLayoutRoot: RelativeLayout? = null
    var mRelativeLayoutPagerSingleImage: RelativeLayout? = null
    var mTextViewUnitCounter: TextView? = null
    var mTextViewUnitAdd: TextView? = null
    var mTextViewRentDetail: TextView? = null
    var mTextViewRentAdd: TextView? = null
    var mTextViewUnitCount: TextView? = null
    var mTextViewUnitDetails: TextView? = null
    var mTextViewTransDetail: TextView? = null
    var mTextViewTaskDetail: TextView? = null
    var mLinearLayoutTenants: LinearLayout? = null
    var mDateRentDate: Date? = null
    var mDateTanentStartDate: Date? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarRent: Calendar? = null

    var mGetTenantList: GetTenantList? = null
    var mFragmentUnit: FragmentUnit? = null

    var mTextViewProType: TextView? = null

    var mArrayListTenantDatas: ArrayList<TenantData>? = null

    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null
    var fileName = ""

    /**
     * Declared String? although it starts empty, so it can later be null and readers must handle
     * both null and "".
     */
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer = ""
    var mStringGetSizeUnit: String? = ""

    /**
     * These defaults are literal strings, so any code matching them must use the same spelling,
     * case and spacing.
     */
    var mStringGetRentAmountType = "None"
    var mStringGetRentAmount = ""

    var mStringGetRentNote = ""
    var mStringGetRentTime = ""
    var mStringGetRentRimDate = ""
    var mStringGetRentRimTime = ""
    var mStringGetRentLateFee = ""
    var mStringGetRentPartialAMount = ""
    var mStringGetRentStatus = "N"
    var mStringGetRentFreqType = "One Time"
    var mStringGetRentRimType = "None"

    var mStringTimeNotification = ""

    /**
     * Nullable like the currency and size-unit fields, unlike the other string fields.
     */
    var mStringGetSecretKey: String? = ""
    var mStringGetProType = ""

}
