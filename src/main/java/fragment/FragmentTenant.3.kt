package fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import parser.GetAllTenantList
import parser.GetPieChartData
import parser.GetSummeryDataTenant
import parser.TenantSummeryData
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar

/**
 * Keep the no-argument constructor: the framework recreates fragments by reflection after
 * configuration changes or process death.
 */
class FragmentTenant : Fragment(), View.OnKeyListener {
	/**
	 * Reading any lateinit field before it is assigned throws
	 * UninitializedPropertyAccessException. The nullable fields start as null and need null checks
	 * instead.
	 */
	lateinit var mStringGetTanentLeaseDate: String
	lateinit var mStringGetDetailCellNo: String
	lateinit var mStringGetDetalMail: String
	lateinit var mStringGetNextDate: String
	lateinit var mStringGetCurrentDate: String
	var mStringGetCurrency: String? = null
	var mStringGetOdometer: String? = null
	var mStringGetSizeUnit: String? = null
	lateinit var mStringDetail: String
	lateinit var mStringPropertyName: String
	var mStringGetSecretKey: String? = null
	/**
	 * This lateinit array has the same rule: it must be assigned before it is first read.
	 */
	lateinit var alert_type: Array<String>

	var mCalendarTanentStartDate: Calendar? = null
	var mCalendarRent: Calendar? = null
	var mCalendarTanentEndDate: Calendar? = null
	var mCalendarLease: Calendar? = null

	var mCalendarLeaseAlert: Calendar? = null



	lateinit var mStringGetTanantName: String
	var currentDate: Calendar? = null

	var mediaDir: File? = null
	var subMediaDir: File? = null
	var file: File? = null
	var mListViewTa: ListView? = null
	var mListViewTe: ListView? = null
	var mViewHeader: View? = null
	/**
	 * These date and time parts start at zero until something assigns them, so zero cannot be told
	 * apart from an unset value.
	 */
	var ryear = 0
	var rmonth = 0
	var rday = 0
	var rhour = 0
	var rmin = 0
	var isEditInAllModule = false
	var isGalleryClick = false
	var fiveDate: Calendar? = null



	var mActiveTanantAdapter: ActiveTanantAdapter? = null
	var mRelativeLayoutTa: RelativeLayout? = null
	var mRelativeLayoutTe: RelativeLayout? = null
	var mRelativeLayoutTr: RelativeLayout? = null
	var mRelativeLayoutRe: RelativeLayout? = null
	var mViewTa: View? = null
	var mViewTe: View? = null
	var mViewTr: View? = null
	var mViewRe: View? = null
	var item: List<String>? = null
	var path: List<String>? = null
	var selectedItem = 0
	var mDialoDoc: Dialog? = null
	var mListViewDoc: ListView? = null
	var mArrayListGetPieChartDatas: ArrayList<GetPieChartData>? = null
	var mGetPieChartData: GetPieChartData? = null

	var getforamte: Int = 0
	var getdateforamte: Int = 0
	var imgTenantStatus: ImageView? = null
	var mListViewTr: ListView? = null
	var mTenantSummery: TenantSummery? = null
	lateinit var mStringParentID: String

	var mChart: View? = null
	var mAlertTypeAdapter: AlertTypeAdapter? = null

	var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
	var mTaskSummery: TaskSummery? = null
	var mTrasSummery: TrasSummery? = null
	var mLinearLayoutGraph: LinearLayout? = null
	var mGetAllTenantList: GetAllTenantList? = null
	var mGetSummeryDataTenant: GetSummeryDataTenant? = null
	var mBitmapOutputImage: Bitmap? = null
	var selectedDocItem: Int = 0
	var mTextViewListTitle: TextView? = null
	lateinit var selectedImagePaths: String
	lateinit var mStringGetImagePath: String
	lateinit var mString: String
	var mLinearLayoutRadio: LinearLayout? = null
	var mTextViewDocPath: TextView? = null
	var uriOutputFileUri: Uri? = null
	var mInputStream: InputStream? = null
	lateinit var fileName: String
	lateinit var Url: String
	lateinit var root: String
	lateinit var mStringsArrayLanguage: Array<String>
	lateinit var mStringGetDocPath: String

	var mRecAdapter: RecAdapter? = null
	/**
	 * Starts at zero, so a zero value cannot be told apart from no request having been recorded.
	 */
	var currentRequestCode = 0

	var mRecPeriodAdapter: RecPeriodAdapter? = null
	lateinit var recrent: Array<String>
	lateinit var recperiod: Array<String>
	lateinit var mStringRentRecurValue: String
	lateinit var mStringRentPeriodValue: String


	    /**
	     * Returning false leaves every key event unconsumed, so the view's default handling,
	     * including Back, still runs.
	     */
	    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
	        return false
	    }



}
