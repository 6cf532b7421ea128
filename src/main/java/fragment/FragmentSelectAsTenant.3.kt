package fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import parser.GetAllTenantList
import parser.GetPropertyAssignList
import parser.PropertyAssignData
import parser.TenantAllData

/**
 * Implements View.OnKeyListener so the fragment itself can be registered as the key listener on
 * its views.
 */
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    /**
     * Every view reference starts null and stays null until assigned, so each access needs a null
     * check or a safe call.
     */
    var mViewHeader: View? = null
    var mViewHeaderTa: View? = null

    // Get All Tenant List
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mGetAllTenantList: GetAllTenantList? = null

    // Get All Property List
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    var mGetPropertyAssignList: GetPropertyAssignList? = null

    // Listview
    var mListViewTe: ListView? = null
    var mListViewTr: ListView? = null
    var mListViewTa: ListView? = null
    var mListViewDoc: ListView? = null

    // Relative Layout
    var mRelativeLayoutTe: RelativeLayout? = null
    var mRelativeLayoutTr: RelativeLayout? = null
    var mRelativeLayoutTa: RelativeLayout? = null
    var mRelativeLayoutOverview: RelativeLayout? = null

    // Linear Layout
    var mLinearLayoutOverview: LinearLayout? = null
    var mLinearLayoutGraph: LinearLayout? = null

    // Text view
    var mTextViewTenant: TextView? = null
    var mTextViewReport: TextView? = null
    var mTextViewTask: TextView? = null
    var mTextViewTrans: TextView? = null

    // view
    var mChart: View? = null
    var mStringGetDetalMail: String = ""
    var mStringGetDetalOcuupats: String = ""
    var mStringGetDetalPhno: String = ""
    var mStringGetDetalPhoto: String = ""
    var mStringGetNextDate: String = ""
    var mStringGetCurrentDate: String = ""

    /**
     * Unlike the empty-string fields above, these start as null, so reads must handle null until
     * they are assigned.
     */
    var mStringGetCurrency: String? = null
    var mStringGetOdometer: String? = null
    var mStringGetSizeUnit: String? = null
    var mStringGetTenantStatusValue: String = ""
    var mStringDetail: String = ""
    var mStringPropertyName: String = ""
    var mStringGetSecretKey: String? = null
    var mTextViewDocPath: TextView? = null
    var mAlertTypeAdapter: AlertTypeAdapter? = null

    /**
     * Starts empty, so indexing it before it is filled throws ArrayIndexOutOfBoundsException.
     */
    var alert_type: Array<String> = emptyArray()
    var mStringGetTanantName: String = ""
    var mStringParentID: String = ""

    // Adapter
    var mActiveTanantAdapter: ActiveTanantAdapter? = null

    var ryear: Int = 0
    var rmonth: Int = 0
    var rday: Int = 0
    var rhour: Int = 0
    var rmin: Int = 0
    var getforamte: Int = 0
    var getdateforamte: Int = 0
    var selectedItem: Int = 0
    var selectedDocItem: Int = 0
    var currentRequestCode: Int = 0

    var selectedImagePaths: String = ""
    var mStringGetImagePath: String = ""
    var mString: String? = null
    var mediaDir: File? = null
    var subMediaDir: File? = null
    var fileName: String = ""
    var Url: String = ""
    var doc: Int = 0
    var uriOutputFileUri: Uri? = null
    var root: String = ""
    var isGalleryClick: Boolean = false
    var mBitmapOutputImage: Bitmap? = null
    var mInputStream: InputStream? = null
    var file: File? = null

    // Language
    var mStringsArrayLanguage: Array<String> = emptyArray()

    var mDialoDoc: Dialog? = null
    var mStringGetDocPath: String = ""

    /**
     * Null until assigned, because no Calendar instance is created here.
     */
    var currentDate: Calendar? = null

    /**
     * Also empty until assigned, so indexing them before then throws as well.
     */
    var recrent : Array<String> = emptyArray()
    var recperiod : Array<String> = emptyArray()
    var mRecAdapter: RecAdapter? = null
    var mRecPeriodAdapter: RecPeriodAdapter? = null
    var mCalendarLeaseAlert: Calendar? = null
    var mStringRentRecurValue : String = ""
    var mStringRentPeriodValue : String = ""
    /**
     * Declared as read-only List, so the contents cannot be changed through these references, only
     * replaced as a whole.
     */
    var path: List<String>? = null
    var item: List<String>? = null
    var Photo: Int = 0
    var mCalendarTanentStartDate: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mCalendarLease: Calendar? = null
    var mCalendarRent: Calendar? = null

}
