package fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.io.File
import java.io.InputStream
import java.util.Calendar
import parser.GetAllTenantList
import parser.GetPropertyAssignList
import parser.PropertyAssignData
import parser.TenantAllData

/**
 * Acts as its own key listener; onKey below decides whether key events reach anything else.
 */
class FragmentTenantAssign : Fragment(), View.OnKeyListener {



    var mRelativeLayoutOverview: RelativeLayout? = null
    var mViewHeader: View? = null
    var mLinearLayoutGraph: LinearLayout? = null
    var mChart: View? = null
    var mViewTr: View? = null
    var mViewTa: View? = null
    var mViewTe: View? = null
    var mViewRe: View? = null
    var mListViewTr: ListView? = null
    var mListViewTa: ListView? = null
    var mListViewTe: ListView? = null
    var mTenantSummery: TenantSummery? = null
    var mTaskSummery: TaskSummery? = null
    var mRelativeLayoutTr: RelativeLayout? = null
    var mRelativeLayoutTa: RelativeLayout? = null
    var mRelativeLayoutTe: RelativeLayout? = null
    var mRelativeLayoutRe: RelativeLayout? = null
    var mLinearLayoutRadio: LinearLayout? = null

    var mTextViewListTitle:TextView? = null

    /**
     * These arrays start empty. An adapter built from them before they are filled shows no rows.
     */
    var recrent: Array<String> = arrayOf()
    var recperiod: Array<String> = arrayOf()
    /**
     * Plain strings default to "" rather than null, so readers need no null check, but an unset
     * value cannot be told apart from an empty one.
     */
    var mStringRentRecurValue: String = ""
    var mStringRentPeriodValue: String = ""
    var mRecPeriodAdapter: RecPeriodAdapter? = null
    var mRecAdapter: RecAdapter? = null

    var mListViewDoc: ListView? = null
    var mTextViewDocPath:TextView? = null
    var mDialoDoc: Dialog? = null
    var item: List<String>? = null
    var path: List<String>? = null
    var root: String = ""
    var Url: String = ""
    var mediaDir: File? = null
    var subMediaDir: File? = null
    var isGalleryClick = false
    var mBitmapOutputImage: Bitmap? = null
    var file: File? = null
    var fileName: String = ""
    var currentRequestCode = 0
    var uriOutputFileUri: Uri? = null
    var mString: String? = null
    var mInputStream: InputStream? = null

    var mStringGetImagePath: String = ""
    var selectedImagePaths: String = ""
    var mStringGetDocPath: String = ""
    /**
     * Selection indexes start at 0, which is also the first valid position in a list.
     */
    var selectedItem = 0
    var Photo = 0
    var selectedDocItem = 0
    var doc = 0

    var currentDate: Calendar? = null
    var mCalendarLease: Calendar? = null
    var mCalendarTanentStartDate: Calendar? = null
    var mCalendarTanentEndDate: Calendar? = null
    var mActiveTanantAdapter: ActiveTanantAdapter? = null
    var mGetAllTenantList: GetAllTenantList? = null
    var mArrayListTenantAllDatas: ArrayList<TenantAllData>? = null
    var mGetPropertyAssignList: GetPropertyAssignList? = null
    var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null

    var mStringGetNextDate: String = ""
    var mStringGetCurrentDate: String = ""
    var getforamte = 0
    var getdateforamte = 0
    var mStringsArrayLanguage: Array<String> = arrayOf()
    var mCalendarRent: Calendar? = null
    var ryear = 0
    var rmonth = 0
    var rday = 0
    var rhour = 0
    var rmin = 0
    var mStringGetCurrency: String? = null
    var mStringGetSizeUnit: String? = null
    var mStringGetOdometer: String? = null

    var mStringGetTenantStatusValue: String = ""
    var proType:Array<String> = arrayOf()
    var mStringDetail: String = ""
    var mStringPropertyName: String = ""
    var mStringGetTanantName: String = ""
    var mStringParentID: String = ""
    var mStringGetDetalPhno: String = ""
    var mStringGetDetalOcuupats:String = ""
    var mStringGetDetalPhoto: String = ""

    var mAlertTypeAdapter: AlertTypeAdapter? = null
    var mCalendarLeaseAlert: Calendar? = null
    var mStringGetSecretKey: String? = null
    var alert_type: Array<String> = arrayOf()

    /**
     * Returning true marks every key event as consumed, so no later handler sees it on a view this
     * listener is attached to, the back key included.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
       return true

    }

    // Static overview bars for the tenant summary section.
    inner class TenantSummery : BaseAdapter() {
        /**
         * Fixed at six rows, matching positions 0 to 5 in getView. A larger count would give rows
         * that keep whatever a recycled view last showed.
         */
        override fun getCount(): Int {
            return 6
        }

        /**
         * Rows hold no backing data, so there is no item to return and every id is 0.
         */
        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Each branch sets all four widgets (bar image, title, progress, percent label), so a
         * recycled convertView never keeps values from another row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            if (convertView == null) {
                // activity!! throws if the fragment is detached while the list is still drawing
                // rows.
                val inflater = activity!!
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // With a null parent the row root's layout_* attributes are dropped, and the
                // ListView applies its own defaults.
                convertView = inflater.inflate(R.layout.summary, null)
            }

            when (position) {
                0 -> {
                    val mImageView2 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView2.setImageResource(R.drawable.blue_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_work_summery
                    )
                    val mProgressBar = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    // The percent label below is typed separately and must match this value by
                    // hand. Here the bar is 50 and the label reads "50%".
                    mProgressBar.progress = 50
                    val mTextView = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView.text =   "50" + "%"

                }
                1 -> {
                    val mImageView1 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView1.setImageResource(R.drawable.blue_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_work_letter
                    )
                    val mProgressBar1 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar1.progress = 20
                    val mTextView1 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView1.text = "20" + "%"
                }
                2 -> {
                    val mImageView = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView.setImageResource(R.drawable.green_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_total_work
                    )
                    val mProgressBar2 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar2.progress = 100
                    val mTextView2 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView2.text = "100" + "%"
                }
                3 -> {
                    val mImageView12 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView12.setImageResource(R.drawable.green_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_total_active
                    )
                    val mProgressBar12 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar12.progress = 50
                    val mTextView12 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView12.text = "50" + "%"
                }
                4 -> {
                    val mImageView13 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView13.setImageResource(R.drawable.green_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_total_incentive
                    )
                    val mProgressBar13 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar13.progress = 30
                    val mTextView13 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView13.text = "30"  + "%"
                }
                5 -> {
                    val mImageView14 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView14.setImageResource(R.drawable.green_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.push_my_runrate_work
                    )
                    val mProgressBar14 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar14.progress = 50
                    val mTextView14 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                     mTextView14.text = "50" + "%"
                }
            }



            return convertView
        }

    }

    // Static overview bars for the task summary section.
    inner class TaskSummery : BaseAdapter() {
        /**
         * Four rows, positions 0 to 3. The when below lists 1 before 0, but the position chooses
         * the row, so row 0 is the closed-order bar.
         */
        override fun getCount(): Int {
            return 4
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            if (convertView == null) {
                val inflater = activity!!.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                convertView = inflater.inflate(R.layout.summary, null)
            }

            // As in TenantSummery, every branch rewrites bar colour, title, progress and label so
            // that reused rows stay correct.
            when (position) {
                1 -> {
                    val mImageView2 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView2.setImageResource(R.drawable.blue_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text =
                        activity!!.resources.getString(R.string.workorder_open_work_order)
                    val mProgressBar = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar.progress = 60
                    val mTextView = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView.text =   "60" + "%"
                }
                0 -> {
                    val mImageView = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView.setImageResource(R.drawable.green_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text = activity!!.resources.getString(
                        R.string.workorder_close_work_order
                    )
                    val mProgressBar1 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar1.progress = 50
                    val mTextView1 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView1.text =  "50" + "%"
                }
                2 -> {
                    val mImageView12 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView12.setImageResource(R.drawable.red_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text =
                        activity!!.resources.getString(R.string.workorder_critical_work_order)
                    val mProgressBar12 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar12.progress = 30
                    val mTextView12 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView12.text = "30" + "%"
                }
                3 -> {
                    val mImageView13 = convertView
                        .findViewById<View>(R.id.imageView_bar) as ImageView
                    mImageView13.setImageResource(R.drawable.yellow_bar)
                    (convertView
                        .findViewById<View>(R.id.textView_summery) as TextView).text =
                        activity!!.resources.getString(R.string.workorder_schedule_work_order)
                    val mProgressBar13 = convertView
                        .findViewById<View>(R.id.progressBar_graph) as ProgressBar
                    mProgressBar13.progress = 70
                    val mTextView13 = convertView
                        .findViewById<View>(R.id.textView_progess) as TextView
                    mTextView13.text = "70" + "%"
                }
            }


            return convertView
        }

    }

    /**
     * Binds one TenantData per row. Strings are shown as stored, apart from the lease-expiry text,
     * which is filtered below.
     */
    class ActiveTanantAdapter(
        private val mContext: Context,
        private val mList: List<TenantData>
    ) : ArrayAdapter<TenantData?>(mContext, 0, mList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var convertView = convertView
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A new row is inflated on every call and convertView is ignored. Each row therefore
            // starts from the layout's defaults and carries nothing from an earlier binding.
            convertView = inflater.inflate(R.layout.adapter_tenancy, null)
            val mvalue = mList[position]
            (convertView.findViewById<View>(R.id.textView_tenantnam) as TextView).text =
                mvalue.Tenant_name
            (convertView.findViewById<View>(R.id.textView_tenantaddr) as TextView).text =
                mvalue.Occupants
            val mTextViewPhno = convertView.findViewById<View>(R.id.textView_phno) as TextView
            mTextViewPhno.text = mvalue.PhNo
            // ACTION_CALL places the call directly without opening the dialer. It needs the
            // CALL_PHONE permission granted at runtime, or startActivity throws SecurityException.
            mTextViewPhno.setOnClickListener {
                mContext.startActivity(
                    Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:" + mvalue.PhNo)
                    )
                )
            }
            (convertView.findViewById<View>(R.id.textView_tennatLease) as TextView).text =
                if (mvalue.expiring.contains("null")) "" else mvalue.expiring
            // The test is a substring match, so any expiry text containing "Expired" shows red and
            // everything else shows gray. A literal "null" in the text was already blanked in the
            // line above.
            if (mvalue.expiring.contains("Expired")) {
                (convertView.findViewById<View>(R.id.textView_tennatLease) as TextView).setTextColor(
                    Color.RED
                )
            } else {
                (convertView.findViewById<View>(R.id.textView_tennatLease) as TextView).setTextColor(
                    Color.GRAY
                )
            }
            val mImageView = convertView.findViewById<View>(R.id.imageView_tenantList) as ImageView
            // The !! throws on a null PhotoPath. Only an empty string falls back to the bundled
            // profile image.
            if (mvalue.PhotoPath!!.isEmpty()) {
                mImageView.setImageResource(R.drawable.profileimage)
            } else {
                // Both caches are bypassed, so the photo is fetched again on every bind. A new
                // image uploaded under the same path appears at once, at the cost of a network
                // load per row.
                Picasso.get().load(mvalue.PhotoPath).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).into(mImageView)
            }
            // The announce icon from adapter_tenancy is always hidden in this list.
            convertView.findViewById<View>(R.id.imageView_ttenantannounce).visibility = View.GONE
            return convertView
        }

    }

    /**
     * Only getView is overridden. Passing 0 as the resource means the superclass layout is never
     * used for the closed spinner view; each row comes from layout_spinner instead.
     */
    class RecAdapter(private val mContext: Context, private val mList: Array<String>) :
        ArrayAdapter<String?>(mContext, 0, mList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.layout_spinner, null)
            // The position indexes the array given at construction. Changes to the source array
            // after that are not seen unless the adapter is rebuilt.
            val mvalue = mList[position]
            (convertView.findViewById<View>(R.id.textView_spiner) as TextView).text = mvalue
            return convertView
        }
    }

    /**
     * Same row layout and binding as RecAdapter, kept as a separate type for the period list.
     */
    class RecPeriodAdapter(
        private val mContext: Context,
        private val mList: Array<String>
    ) :
        ArrayAdapter<String?>(mContext, 0, mList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.layout_spinner, null)
            val mvalue = mList[position]
            (convertView.findViewById<View>(R.id.textView_spiner) as TextView).text = mvalue
            return convertView

        }
    }

    /**
     * Same pattern again, used for the alert-type choices. It shows each string of mList as is.
     */
    class AlertTypeAdapter(
        private val mContext: Context,
        private val mList: Array<String>
    ) :
        ArrayAdapter<String?>(mContext, 0, mList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.layout_spinner, null)
            val mvalue = mList[position]
            (convertView.findViewById<View>(R.id.textView_spiner) as TextView).text = mvalue

            return convertView
        }
    }
}
