/*
 * Shows a logged-in tenant's records in one screen: property details, rent status, transactions,
 * tasks and documents, each in its own list panel inside DrawerTenantLoginActivity. onCreateView
 * reads the tenant id from shared preferences and starts the dashboard request through
 * getDashboard when the device is online. It also wires each title view so that a tap hides the
 * other panels and builds a fresh adapter over the matching list field. The getXdata methods copy
 * the entries held by mGetTenantDashboard into new lists of the parser types, and five inner
 * BaseAdapters render rows with the fragment's typefaces and AllMethods date and amount
 * formatting. A document row's Download button stores the file name and record id in fragment
 * fields, and ImageDownloadAndSave then reads those fields to save the file under app-specific
 * storage and open it with a viewer chosen by its extension.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import imageloader.ImageLoader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

import parser.DocumentData
import parser.GetEmailID
import parser.GetTenantDashboard
import parser.PropertydetailData
import parser.RentStatusData
import parser.TaskData
import parser.TransactionData

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantLoginOptionBinding

import retrofit.RepoImp

/**
 * The inner adapters and the download task reach into this fragment's fields (typefaces,
 * mAllMethods, fileName, rid, progressDialog), so none of them can be used apart from a live
 * instance of it.
 */
class FragmentTenantViewOption : Fragment() {

    /**
     * Set once in onCreateView; every handler below dereferences it with !!, so they can only run
     * after inflation has happened.
     */
    var binding: LayoutTenantLoginOptionBinding? = null
    /**
     * Loaded from assets in onCreateView together with typeFaceRegular; the adapters read both
     * when they build rows, so an adapter built before onCreateView would apply null typefaces.
     */
    private var typeFaceBold: Typeface? = null
    var mAllMethods: AllMethods? = null
    var mGetEmailID: GetEmailID? = null
    /**
     * The five list fields are replaced by new empty lists on every onCreateView, and each tab
     * handler wraps whatever the matching list holds at the moment of the tap; an empty list shows
     * the "No any ... available yet." message instead.
     */
    var mArrayListPropertydetailDatas: ArrayList<PropertydetailData>? = null
    var mArrayListDocumentDatas: ArrayList<DocumentData>? = null
    var mArrayListRentStatusDatas: ArrayList<RentStatusData>? = null
    var mArrayListTaskDatas: ArrayList<TaskData>? = null
    var mArrayListTransactionDatas: ArrayList<TransactionData>? = null
    /**
     * Written by ImageDownloadAndSave.onPreExecute and dismissed in its onPostExecute; it only
     * ever holds the dialog of the most recent download.
     */
    var progressDialog: ProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    var mGetTenantDashboard: GetTenantDashboard? = null
    /**
     * Dismissed in onPause when non-null, so a progress dialog does not stay on screen after the
     * fragment stops being visible.
     */
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * Starts at 1; every tab handler sets it to 2.
     */
    var counterClik: Int = 1
    /**
     * Tenant id read from the "login_tenant_id" preference; getDashboardBody sends it as
     * "tenant_id", and a missing preference yields "".
     */
    var mStringGetSecretKey: String? = ""
    var mPropertyDetailAdapter: PropertyDetailAdapter? = null
    var mDocAdapter: DocAdapter? = null
    var mRentStatusAdapter: RentStatusAdapter? = null
    var mTaskAdapter: TaskAdapter? = null
    var mTransAdapter: TransAdapter? = null
    /**
     * fileName, rid and url always describe the document whose Download button was tapped last;
     * ImageDownloadAndSave reads fileName and rid when it runs rather than getting them as task
     * parameters.
     */
    var fileName: String = ""
    var rid: String = ""
    var url: String = ""

    var mStringTname: String = ""
    private var typeFaceRegular: Typeface? = null

    /**
     * Reports a screen view on every resume, including a return from the back stack; the safe call
     * skips tracking when no MyApplication instance exists.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Tenant personal data view Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding root is what this method returns and what the
        // back-key listener is attached to.
        binding = LayoutTenantLoginOptionBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        mAllMethods = AllMethods(activity)
        // Writes a global flag shared through StaticValues, so other screens see the device type
        // detected here.
        StaticValues.tablet = mAllMethods!!.isTabletDevice(requireActivity())
        // The toolbar is a static field of the drawer activity and may be null, hence the guard
        // before it is made visible and recoloured.
        if (DrawerTenantLoginActivity.toolbar != null) DrawerTenantLoginActivity.toolbar!!.visibility =
            View.VISIBLE

        val window: Window = requireActivity().window
        // The status bar colour set on the next line only takes effect when the window draws the
        // system bar backgrounds, so the flag has to be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        if (DrawerTenantLoginActivity.toolbar != null) DrawerTenantLoginActivity.toolbar!!.setBackgroundColor(
            Color.parseColor("#495C6D")
        )

        // Reads the tenant id saved at login from the shared preference file named by
        // LoginActivity.MY_PREF; an absent key returns the "" default.
        mStringGetSecretKey = requireActivity()
            .getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString(
                "login_tenant_id",
                ""
            )

        setHasOptionsMenu(true)
        mGetEmailID = GetEmailID()
        mPostParseGet = PostParseGet(requireActivity())
        // New lists on each view creation mean a recreated view starts with empty panels until the
        // data is stored again.
        mArrayListPropertydetailDatas = ArrayList()
        mArrayListRentStatusDatas = ArrayList()
        mArrayListTransactionDatas = ArrayList()
        mArrayListTaskDatas = ArrayList()
        mArrayListDocumentDatas = ArrayList()
        mGetTenantDashboard = GetTenantDashboard()

        // The request is only attempted when AllMethods reports a connection; offline, a dialog
        // appears and the lists stay empty, so each tab shows its empty-state message.
        if (mAllMethods!!.check_Internet()) {
            getDashboard()
        } else {
            mAllMethods!!
                .ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
        }

        // Replaces the content frame with FragmentLandlord and adds the transaction to the back
        // stack, so the system back action can return here.
        binding!!.titel8.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentLandlord())
                .addToBackStack(null)
                .commit()
        }

        // Property tab. All other panels are hidden first; then listPro is shown only if there is
        // data. For example, with three entries a new PropertyDetailAdapter over those three is
        // bound, and with none listPro is hidden and txtTitle shows the message.
        binding!!.titel2.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Property Detail Button"
            )
            binding!!.tChart.visibility = View.GONE
            binding!!.listDoc.visibility = View.GONE
            binding!!.listPro.visibility = View.VISIBLE
            binding!!.listRent.visibility = View.GONE
            binding!!.listTask.visibility = View.GONE
            binding!!.listTrans.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
            if (mArrayListPropertydetailDatas!!.size > 0) {
                binding!!.listPro.visibility = View.VISIBLE
                binding!!.txtTitle.visibility = View.GONE

                mPropertyDetailAdapter =
                    PropertyDetailAdapter(requireActivity(), mArrayListPropertydetailDatas)
                binding!!.listPro.adapter = mPropertyDetailAdapter
            } else {
                binding!!.listPro.visibility = View.GONE
                binding!!.txtTitle.visibility = View.VISIBLE
                binding!!.txtTitle.text = "No any property detail available yet."
            }
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Property Detail")
        }

        // Rent tab. Binding the adapter before hiding the other panels is harmless because
        // listRent is not among the views hidden afterwards.
        binding!!.titel3.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Rent Status Button"
            )
            // Each tap builds a new RentStatusAdapter over the same list object, so a second tap
            // redraws from the current contents of mArrayListRentStatusDatas.
            if (mArrayListRentStatusDatas!!.size > 0) {
                binding!!.listRent.visibility = View.VISIBLE
                mRentStatusAdapter =
                    RentStatusAdapter(requireActivity(), mArrayListRentStatusDatas)
                binding!!.listRent.adapter = mRentStatusAdapter
                binding!!.txtTitle.visibility = View.GONE
                System.out.println("GEt")
            } else {
                System.out.println("Not Get")
                binding!!.listRent.visibility = View.GONE
                binding!!.txtTitle.visibility = View.VISIBLE
                binding!!.txtTitle.text = "No any rent status available yet."
            }
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Rent Status")
            binding!!.tChart.visibility = View.GONE
            binding!!.listDoc.visibility = View.GONE
            binding!!.listPro.visibility = View.GONE
            binding!!.listTask.visibility = View.GONE
            binding!!.listTrans.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
        }

        // Transactions tab; the title is set before the data check, and the other five panels are
        // hidden after it.
        binding!!.titel4.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Transaction Button"
            )
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Transactions")
            // The list is passed with !! because TransAdapter takes a non-null list, unlike the
            // property and rent adapters.
            if (mArrayListTransactionDatas!!.size > 0) {
                binding!!.listTrans.visibility = View.VISIBLE
                mTransAdapter = TransAdapter(requireActivity(), mArrayListTransactionDatas!!)
                binding!!.listTrans.adapter = mTransAdapter
                binding!!.txtTitle.visibility = View.GONE
            } else {
                binding!!.listTrans.visibility = View.GONE
                binding!!.txtTitle.visibility = View.VISIBLE
                binding!!.txtTitle.text = "No any transactions available yet."
            }

            binding!!.tChart.visibility = View.GONE
            binding!!.listDoc.visibility = View.GONE
            binding!!.listPro.visibility = View.GONE
            binding!!.listRent.visibility = View.GONE
            binding!!.listTask.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
        }

        // Tasks tab; listTask is first made visible and then hidden again when there are no task
        // entries.
        binding!!.titel5.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Task Button"
            )
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Tasks Reports")

            binding!!.tChart.visibility = View.GONE
            binding!!.listDoc.visibility = View.GONE
            binding!!.listPro.visibility = View.GONE
            binding!!.listRent.visibility = View.GONE
            binding!!.listTask.visibility = View.VISIBLE
            binding!!.listTrans.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
            if (mArrayListTaskDatas!!.size > 0) {
                binding!!.listTask.visibility = View.VISIBLE
                mTaskAdapter = TaskAdapter(requireActivity(), mArrayListTaskDatas!!)
                binding!!.listTask.adapter = mTaskAdapter
                binding!!.txtTitle.visibility = View.GONE
            } else {
                binding!!.listTask.visibility = View.GONE
                binding!!.txtTitle.visibility = View.VISIBLE
                binding!!.txtTitle.text = "No any task available yet."
            }
        }

        // Chart tab. Only tChart is shown, and txtTitle is not touched, so it keeps whatever
        // visibility and text the previous tab left.
        binding!!.titel6.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Recent Payment_details Button"
            )
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Recent Payment_details")

            binding!!.tChart.visibility = View.VISIBLE
            binding!!.listDoc.visibility = View.GONE
            binding!!.listPro.visibility = View.GONE
            binding!!.listRent.visibility = View.GONE
            binding!!.listTask.visibility = View.GONE
            binding!!.listTrans.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
        }

        // Documents tab; the rows built by DocAdapter carry the Download buttons that start
        // ImageDownloadAndSave.
        binding!!.titel7.setOnClickListener {
            counterClik = 2
            MyApplication.instance?.trackEvent(
                "Tenant Login - Choose Tenant Option Screen",
                "click",
                "Document Button"
            )
            (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Documents")

            binding!!.tChart.visibility = View.GONE
            binding!!.listDoc.visibility = View.VISIBLE
            binding!!.listPro.visibility = View.GONE
            binding!!.listRent.visibility = View.GONE
            binding!!.listTask.visibility = View.GONE
            binding!!.listTrans.visibility = View.GONE
            binding!!.sclRel.visibility = View.GONE
            if (mArrayListDocumentDatas!!.size > 0) {
                binding!!.listDoc.visibility = View.VISIBLE
                mDocAdapter = DocAdapter(requireActivity(), mArrayListDocumentDatas!!)
                binding!!.listDoc.adapter = mDocAdapter
                binding!!.txtTitle.visibility = View.GONE
            } else {
                binding!!.listDoc.visibility = View.GONE
                binding!!.txtTitle.visibility = View.VISIBLE
                binding!!.txtTitle.text = "No any documents available yet."
            }
        }

        // Back key returns to the tenant dashboard
        binding!!.root.isFocusableInTouchMode = true
        // Key events reach this listener only while the root view has focus; making it focusable
        // in touch mode lets it take focus even when the user has only touched the screen.
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP makes one press of back produce one fragment
                // replacement, not one for the down event and another for the up event.
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboardTenant())
                        .addToBackStack(null)
                        .commit()
                    // Clears the shared mode flag in StaticValues when leaving for the tenant
                    // dashboard.
                    StaticValues.mStringTMode = ""
                    // Returning true consumes the up event, so the activity's own back handling
                    // does not also pop the back stack.
                    return@setOnKeyListener true
                }
            }
            // Other keys, and the down half of a back press, are left for the normal key handling.
            false
        }
        return binding!!.root
    }

    /**
     * Dismisses any custom progress dialog on pause so it is not left attached to a window the
     * user has left.
     */
    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog!!.dismiss()
        }
    }

    /**
     * Runs the suspend request in the fragment's lifecycleScope, so the coroutine is cancelled
     * when the fragment's lifecycle is destroyed, and the network call is not made on this call
     * stack.
     */
    fun getDashboard() {
        val imp = RepoImp(requireActivity())
        lifecycleScope.launch {
            getDashboardBody(imp, this@FragmentTenantViewOption)
        }
    }

    /**
     * Copies each property_detail entry of mGetTenantDashboard field by field into a new
     * PropertydetailData and returns a new list. It does not touch mArrayListPropertydetailDatas;
     * the caller decides where the result goes. No entries give an empty list, and a null
     * mGetTenantDashboard throws at the !!.
     */
    fun getPdata(): ArrayList<PropertydetailData> {
        val mArrayListPropertydetailDatas1 = ArrayList<PropertydetailData>()
        for (i in 0 until mGetTenantDashboard!!.property_detail.size) {
            val mPropertydetailData = PropertydetailData()
            mPropertydetailData.f_name = mGetTenantDashboard!!.property_detail[i].f_name
            mPropertydetailData.p_name = mGetTenantDashboard!!.property_detail[i].p_name
            mPropertydetailData.t_end_date = mGetTenantDashboard!!.property_detail[i].t_end_date
            mPropertydetailData.t_start_date = mGetTenantDashboard!!.property_detail[i].t_start_date
            mPropertydetailData.unit_name = mGetTenantDashboard!!.property_detail[i].unit_name
            mPropertydetailData.t_status = mGetTenantDashboard!!.property_detail[i].t_status
            mPropertydetailData.p_path = mGetTenantDashboard!!.property_detail[i].p_path
            mPropertydetailData.r_id = mGetTenantDashboard!!.property_detail[i].r_id
            mArrayListPropertydetailDatas1.add(mPropertydetailData)
        }
        return mArrayListPropertydetailDatas1
    }

    /**
     * Same copy pattern for the rentstatus entries; only the six fields the rent rows display are
     * carried over.
     */
    fun getRdata(): ArrayList<RentStatusData> {
        val mArrayListRentStatusDatas1 = ArrayList<RentStatusData>()
        for (i in 0 until mGetTenantDashboard!!.rentstatus.size) {
            val mRentStatusData = RentStatusData()
            mRentStatusData.p_name = mGetTenantDashboard!!.rentstatus[i].p_name
            mRentStatusData.unit_name = mGetTenantDashboard!!.rentstatus[i].unit_name
            mRentStatusData.rent_amount = mGetTenantDashboard!!.rentstatus[i].rent_amount
            mRentStatusData.rent_every = mGetTenantDashboard!!.rentstatus[i].rent_every
            mRentStatusData.rent_period = mGetTenantDashboard!!.rentstatus[i].rent_period
            mRentStatusData.t_rent_due_day = mGetTenantDashboard!!.rentstatus[i].t_rent_due_day
            mArrayListRentStatusDatas1.add(mRentStatusData)
        }
        return mArrayListRentStatusDatas1
    }

    /**
     * Copies each transaction entry, keeping amount_status and date, which TransAdapter uses for
     * the Paid or Unpaid label and the date line.
     */
    fun getTRdata(): ArrayList<TransactionData> {
        val mArrayListTransactionDatas1 = ArrayList<TransactionData>()
        for (i in 0 until mGetTenantDashboard!!.transaction.size) {
            val mTransactionData = TransactionData()
            mTransactionData.p_name = mGetTenantDashboard!!.transaction[i].p_name
            mTransactionData.unit_name = mGetTenantDashboard!!.transaction[i].unit_name
            mTransactionData.amount = mGetTenantDashboard!!.transaction[i].amount
            mTransactionData.amount_status =
                mGetTenantDashboard!!.transaction[i].amount_status
            mTransactionData.cat_name = mGetTenantDashboard!!.transaction[i].cat_name
            mTransactionData.payment_type = mGetTenantDashboard!!.transaction[i].payment_type
            mTransactionData.date = mGetTenantDashboard!!.transaction[i].date
            mArrayListTransactionDatas1.add(mTransactionData)
        }
        return mArrayListTransactionDatas1
    }

    /**
     * Copies each doc entry, including doc_file and r_id, which the Download button needs to build
     * the file URL.
     */
    fun getDdata(): ArrayList<DocumentData> {
        val mArrayListDocumentDatas1 = ArrayList<DocumentData>()
        for (i in 0 until mGetTenantDashboard!!.doc.size) {
            val mDocumentData = DocumentData()
            mDocumentData.p_name = mGetTenantDashboard!!.doc[i].p_name
            mDocumentData.unit_name = mGetTenantDashboard!!.doc[i].unit_name
            mDocumentData.doc_file = mGetTenantDashboard!!.doc[i].doc_file
            mDocumentData.doc_name = mGetTenantDashboard!!.doc[i].doc_name
            mDocumentData.doc_size = mGetTenantDashboard!!.doc[i].doc_size
            mDocumentData.doc_type = mGetTenantDashboard!!.doc[i].doc_type
            mDocumentData.r_id = mGetTenantDashboard!!.doc[i].r_id
            mArrayListDocumentDatas1.add(mDocumentData)
        }
        return mArrayListDocumentDatas1
    }

    /**
     * Copies each task entry's property, unit, date, name and status type into a new TaskData
     * list.
     */
    fun getTAdata(): ArrayList<TaskData> {
        val mArrayListTaskDatas1 = ArrayList<TaskData>()
        for (i in 0 until mGetTenantDashboard!!.task.size) {
            val mTaskData = TaskData()
            mTaskData.p_name = mGetTenantDashboard!!.task[i].p_name
            mTaskData.unit_name = mGetTenantDashboard!!.task[i].unit_name
            mTaskData.tk_date = mGetTenantDashboard!!.task[i].tk_date
            mTaskData.tk_name = mGetTenantDashboard!!.task[i].tk_name
            mTaskData.tk_status_type = mGetTenantDashboard!!.task[i].tk_status_type
            mArrayListTaskDatas1.add(mTaskData)
        }
        return mArrayListTaskDatas1
    }

    /**
     * Renders property rows; the list is nullable and getCount dereferences it with !!, so the
     * adapter must be given a list.
     */
    inner class PropertyDetailAdapter(
        var mActivity: FragmentActivity?,
        var list: ArrayList<PropertydetailData>?
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list!!.size
        }

        /**
         * Returns the position, not the data object, so code that needs the entry has to index
         * list itself.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated on every call and convertView is not reused; the inflater comes
         * from the fragment's activity, not mActivity.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = requireActivity().layoutInflater
            val listViewItem: View =
                layoutInflater.inflate(R.layout.row_tenant_login_one, null)
            val textViewName = listViewItem.findViewById<View>(R.id.txt_t_pro_one) as TextView
            textViewName.typeface = typeFaceBold
            val txt_t_pro_two = listViewItem.findViewById<View>(R.id.txt_t_pro_two) as TextView
            txt_t_pro_two.typeface = typeFaceBold
            val txt_t_pro_three = listViewItem.findViewById<View>(R.id.txt_t_pro_three) as TextView
            txt_t_pro_three.typeface = typeFaceRegular
            val textViewStatus = listViewItem.findViewById<View>(R.id.txt_t_pro_four) as TextView
            textViewStatus.typeface = typeFaceRegular
            val img = listViewItem.findViewById<View>(R.id.img) as ImageView
            // f_name must be non-null here; it is upper-cased with the device's default locale.
            textViewName.text = list!![position].f_name!!.uppercase(Locale.getDefault())

            // The unit is appended only when present; for example, p_name "Oak House" with unit
            // "2B" gives "Oak House (2B)", and a null or empty unit gives "Oak House".
            if (list!![position].unit_name == null || list!![position].unit_name!!.isEmpty()) {
                txt_t_pro_two.text = list!![position].p_name
            } else {
                txt_t_pro_two.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
            }

            val default_img = R.drawable.no_image
            // The image URL is the shared image base, then r_id, a slash and p_path; for example,
            // r_id "15" with p_path "front.jpg" gives the base followed by "15/front.jpg".
            // no_image is passed as the placeholder, and a new ImageLoader is made for each row.
            if (list!![position].p_path != null && list!![position].p_path!!.isNotEmpty()) {
                val base_Imageloader = ImageLoader(requireActivity())
                base_Imageloader.DisplayImage(StaticValues.mStringWORAPILINKImage + list!![position].r_id + "/" + list!![position].p_path, default_img, img)
            } else {
                img.setImageBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.no_image
                    )
                )
            }

            // If either date fails to parse, the ParseException is only printed and
            // txt_t_pro_three keeps whatever text the layout gives it; on success Html.fromHtml
            // renders the label in bold.
            try {
                val date1 = mAllMethods!!.DateForamte(list!![position].t_start_date)
                val date2 = mAllMethods!!.DateForamte(list!![position].t_end_date)
                txt_t_pro_three.text = Html.fromHtml("<b>Lease Period: </b>" + date1 + " to " + date2)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // t_status "a" (any case) gives a green Current label and "b" a yellow Prospect label;
            // every other value, null included, falls through to a red Past label.
            if (list!![position].t_status.equals("a", ignoreCase = true)) {
                textViewStatus.text = "Current"
                textViewStatus.setBackgroundResource(R.drawable.rect_textview_green)
            } else if (list!![position].t_status.equals("b", ignoreCase = true)) {
                textViewStatus.text = "Prospect"
                textViewStatus.setBackgroundResource(R.drawable.rect_textview_yellow)
            } else {
                textViewStatus.text = "Past"
                textViewStatus.setBackgroundResource(R.drawable.rect_textview_red)
            }
            return listViewItem
        }
    }

    /**
     * Renders rent rows; like PropertyDetailAdapter it inflates from the fragment's activity and
     * builds a fresh row on every call.
     */
    inner class RentStatusAdapter(
        var mActivity: FragmentActivity?,
        var list: ArrayList<RentStatusData>?
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = requireActivity().layoutInflater
            val listViewItem: View =
                layoutInflater.inflate(R.layout.row_tenant_login_three, null)
            val txt_t_rent_one = listViewItem.findViewById<View>(R.id.txt_t_rent_one) as TextView
            txt_t_rent_one.typeface = typeFaceBold
            val txt_t_rent_two = listViewItem.findViewById<View>(R.id.txt_t_rent_two) as TextView
            txt_t_rent_two.typeface = typeFaceRegular
            val txt_t_rent_three = listViewItem.findViewById<View>(R.id.txt_t_rent_three) as TextView
            txt_t_rent_three.typeface = typeFaceRegular
            val txt_t_rent_four = listViewItem.findViewById<View>(R.id.txt_t_rent_four) as TextView
            txt_t_rent_four.typeface = typeFaceRegular

            // The period is matched case-insensitively; "day(s)", "week(s)", "month(s)" and
            // "months" give a recurring line, and any other value gives "once". For example,
            // currency "$", rent_every "2" and period "week(s)" give "Rent: $ " plus the formatted
            // amount plus " every 2 week(s)". rent_amount must be non-null in every branch.
            if (list!![position].rent_period.equals("day(s)", ignoreCase = true)) {
                txt_t_rent_two.text = "Rent: " + FragmentDashboardTenant.currencySymbol + " " +
                    mAllMethods!!.AmountForamteTenant(list!![position].rent_amount!!) +
                    " every " + list!![position].rent_every + " day(s)"
            } else if (list!![position].rent_period.equals("week(s)", ignoreCase = true)) {
                txt_t_rent_two.text = "Rent: " + FragmentDashboardTenant.currencySymbol + " " +
                    mAllMethods!!.AmountForamteTenant(list!![position].rent_amount!!) +
                    " every " + list!![position].rent_every + " week(s)"
            } else if (list!![position].rent_period.equals("month(s)", ignoreCase = true) ||
                list!![position].rent_period.equals("months", ignoreCase = true)) {
                txt_t_rent_two.text = "Rent: " + FragmentDashboardTenant.currencySymbol + " " +
                    mAllMethods!!.AmountForamteTenant(list!![position].rent_amount!!) +
                    " every " + list!![position].rent_every + " month(s)"
            } else {
                txt_t_rent_two.text = "Rent: " + FragmentDashboardTenant.currencySymbol + " " +
                    mAllMethods!!.AmountForamteTenant(list!![position].rent_amount!!) + " once"
            }

            // A due day of "0" is shown as "Not specified"; any other value, null included, is
            // printed as it stands after the label.
            if (list!![position].t_rent_due_day.equals("0", ignoreCase = true)) {
                txt_t_rent_three.text = "Rent Due Date: Not specified"
            } else {
                txt_t_rent_three.text = "Rent Due Date: " + list!![position].t_rent_due_day
            }

            // The fourth text view is always hidden for rent rows.
            txt_t_rent_four.visibility = View.GONE

            // Both property and unit are upper-cased here, for example "Oak House" with unit "2b"
            // gives "OAK HOUSE (2B)"; p_name must be non-null.
            if (list!![position].unit_name == null || list!![position].unit_name!!.isEmpty()) {
                txt_t_rent_one.text = list!![position].p_name!!.uppercase(Locale.getDefault())
            } else {
                txt_t_rent_one.text = list!![position].p_name!!.uppercase(Locale.getDefault()) +
                    " (" + list!![position].unit_name!!.uppercase(Locale.getDefault()) + ")"
            }
            return listViewItem
        }
    }

    /**
     * Renders transaction rows; unlike the first two adapters it takes non-null arguments and
     * inflates with mActivity.
     */
    inner class TransAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<TransactionData>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val listViewItem: View =
                layoutInflater.inflate(R.layout.row_tenant_login_two, null)
            val textViewName = listViewItem.findViewById<View>(R.id.txt_t_trans_one) as TextView
            textViewName.typeface = typeFaceBold
            val txt_t_trans_two = listViewItem.findViewById<View>(R.id.txt_t_trans_two) as TextView
            txt_t_trans_two.typeface = typeFaceRegular
            val txt_t_trans_three = listViewItem.findViewById<View>(R.id.txt_t_trans_three) as TextView
            txt_t_trans_three.typeface = typeFaceRegular
            val txt_t_trans_four = listViewItem.findViewById<View>(R.id.txt_t_trans_four) as TextView
            txt_t_trans_four.typeface = typeFaceRegular

            // A date that fails to parse leaves the row with its layout text; the exception is
            // only printed.
            try {
                txt_t_trans_three.text = "Date:  " + mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // For example, cat_name "Rent" with currency "$" gives "Rent: $ " followed by
            // AllMethods' formatting of the amount; amount must be non-null.
            txt_t_trans_two.text = list[position].cat_name +
                ": " + FragmentDashboardTenant.currencySymbol +
                " " + mAllMethods!!.AmountForamteTenant(list[position].amount!!)

            // Only an amount_status of "Paid" in any case reads as paid; every other value, null
            // included, shows "(Unpaid)".
            if (list[position].amount_status.equals("Paid", ignoreCase = true)) {
                txt_t_trans_four.text = "(Paid)"
            } else {
                txt_t_trans_four.text = "(Unpaid)"
            }

            if (list[position].unit_name == null || list[position].unit_name!!.isEmpty()) {
                textViewName.text = list[position].p_name!!.uppercase(Locale.getDefault())
            } else {
                textViewName.text = list[position].p_name!!.uppercase(Locale.getDefault()) +
                    " (" + list[position].unit_name!!.uppercase(Locale.getDefault()) + ")"
            }
            return listViewItem
        }
    }

    /**
     * Renders task rows from a non-null list, inflating with mActivity.
     */
    inner class TaskAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<TaskData>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val listViewItem: View =
                layoutInflater.inflate(R.layout.row_tenant_login_four, null)
            val textViewName = listViewItem.findViewById<View>(R.id.txt_t_task_one) as TextView
            textViewName.typeface = typeFaceBold
            val txt_t_task_two = listViewItem.findViewById<View>(R.id.txt_t_task_two) as TextView
            txt_t_task_two.typeface = typeFaceRegular
            val txt_t_task_three = listViewItem.findViewById<View>(R.id.txt_t_task_three) as TextView
            txt_t_task_three.typeface = typeFaceRegular
            val txt_t_task_four = listViewItem.findViewById<View>(R.id.txt_t_task_four) as TextView
            txt_t_task_four.typeface = typeFaceRegular

            // A null task name is joined into the text as "null", since Kotlin string
            // concatenation prints null that way.
            txt_t_task_two.text = "Title: " + list[position].tk_name

            try {
                // An unparsable task date is printed and skipped, leaving the layout's text in
                // place.
                txt_t_task_three.text = "Date:  " + mAllMethods!!.DateForamte(list[position].tk_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The status type is shown as it arrives, with no mapping like the one used for
            // property status.
            txt_t_task_four.text = "Status: " + list[position].tk_status_type

            if (list[position].unit_name == null || list[position].unit_name!!.isEmpty()) {
                textViewName.text = list[position].p_name!!.uppercase(Locale.getDefault())
            } else {
                textViewName.text = list[position].p_name!!.uppercase(Locale.getDefault()) +
                    " (" + list[position].unit_name!!.uppercase(Locale.getDefault()) + ")"
            }
            return listViewItem
        }
    }

    /**
     * Renders document rows; each row's fourth text view acts as a Download button that starts
     * ImageDownloadAndSave.
     */
    inner class DocAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<DocumentData>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            val listViewItem: View =
                layoutInflater.inflate(R.layout.row_tenant_login_five, null)
            val txt_t_doc_one = listViewItem.findViewById<View>(R.id.txt_t_doc_one) as TextView
            txt_t_doc_one.typeface = typeFaceRegular
            val txt_t_doc_two = listViewItem.findViewById<View>(R.id.txt_t_doc_two) as TextView
            txt_t_doc_two.typeface = typeFaceBold
            val txt_t_doc_three = listViewItem.findViewById<View>(R.id.txt_t_doc_three) as TextView
            txt_t_doc_three.typeface = typeFaceRegular
            val txt_t_doc_four = listViewItem.findViewById<View>(R.id.txt_t_doc_four) as TextView
            txt_t_doc_four.typeface = typeFaceRegular

            if (list[position].unit_name == null || list[position].unit_name!!.isEmpty()) {
                txt_t_doc_one.text = list[position].p_name!!.uppercase(Locale.getDefault())
            } else {
                txt_t_doc_one.text = list[position].p_name!!.uppercase(Locale.getDefault()) + " (" +
                    list[position].unit_name!!.uppercase(Locale.getDefault()) + ")"
            }

            // doc_type is shown as it arrives, while the extension checks in onPostExecute look at
            // doc_file, not at this field.
            txt_t_doc_three.text = "Type: " + list[position].doc_type
            txt_t_doc_two.text = list[position].doc_name
            txt_t_doc_four.text = "Download"
            txt_t_doc_four.setBackgroundResource(R.drawable.rect_login)
            // The listener captures this row's position, so a tap reads the entry it was built for
            // even after other rows have been drawn.
            txt_t_doc_four.setOnClickListener {
                // doc_file and r_id must be non-null or the tap throws; both are written to
                // fragment fields that the download task reads when it runs.
                fileName = list[position].doc_file!!
                rid = list[position].r_id!!
                // A file value of "No file selected" (any case) makes the tap do nothing, with no
                // message shown.
                if (!fileName.equals("No file selected", ignoreCase = true)) {
                    // url is kept for the log line; the task rebuilds the same address itself from
                    // rid and fileName.
                    url = StaticValues.mStringWORAPILINKImage + list[position].r_id + "/" + fileName
                    println("Url Download $url")
                    // Online check before starting the task; offline, the same validation dialog
                    // as at startup is shown and nothing is downloaded.
                    if (mAllMethods!!.check_Internet()) {
                        ImageDownloadAndSave().execute()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
            return listViewItem
        }
    }

    /**
     * Runs in three steps: onPreExecute on the UI thread shows the dialog, doInBackground saves
     * the file off the UI thread and sets filepath and downloaded, and onPostExecute back on the
     * UI thread reads them to open the file. The AsyncTask contract makes the background writes
     * visible to onPostExecute.
     */
    inner class ImageDownloadAndSave : AsyncTask<String?, Void?, Bitmap?>() {
        var filepath: String = ""
        var downloaded: Boolean = false
        override fun onPreExecute() {
            super.onPreExecute()
            // The dialog is stored in the fragment field so onPostExecute can dismiss it.
            progressDialog = ProgressDialog.show(requireActivity(), null, "Loading...")
        }

        /**
         * Parameters are ignored and no Bitmap is produced; the outcome travels through the
         * downloaded and filepath fields instead.
         */
        override fun doInBackground(vararg arg0: String?): Bitmap? {
            downloadImagesToSdCard(StaticValues.mStringWORAPILINKImage + rid + "/", fileName)
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
            // downloaded is false after any exception or non-200 reply, so the user only sees this
            // toast and no viewer is started.
            if (!downloaded) {
                Toast.makeText(requireActivity(), "Download failed", Toast.LENGTH_LONG).show()
                return
            }

            // Open the downloaded file with a viewer chosen by its extension
            val parts = arrayOf(fileName.substringBeforeLast('.'), fileName.substringAfterLast('.', ""))

            println("partsss1 " + parts[1])
            // parts[1] is the text after the last dot, or "" when there is none; for example,
            // "lease.final.PDF" gives "PDF", which matches "pdf" because the comparison ignores
            // case.
            if (parts[1].equals("pdf", ignoreCase = true)) {
                // FileProvider requires this authority (package name plus ".provider") to match a
                // provider declared by the app, and the file must lie in a path that provider
                // shares, otherwise getUriForFile throws.
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath))
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The read grant lets the receiving viewer open the content URI without holding
                // storage permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // startActivity throws ActivityNotFoundException when no installed app accepts
                // this type.
                startActivity(intent)
            } else if (parts[1].equals("jpg", ignoreCase = true) || parts[1].equals("png", ignoreCase = true) || parts[1].equals("jpeg", ignoreCase = true)) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else if (parts[1].equals("doc", ignoreCase = true) || parts[1].equals("docx", ignoreCase = true) || parts[1].equals("txt", ignoreCase = true) || parts[1].equals("rtf", ignoreCase = true)) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            // Shown after every successful save, including extensions that match no branch above
            // and so open no viewer.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath",
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Saves the remote file into a RentalDocument folder under the app-specific external
         * Pictures directory. The canonical-path check rejects any name that resolves outside that
         * folder; for example, "../x.pdf" raises an IOException, which the catch below turns into
         * a failed download.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            try {
                val url = URL(downloadUrl + imageName)
                val direct = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString(), "RentalDocument"
                )
                val file = File(direct, imageName)
                if (!file.canonicalPath.startsWith(direct.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                // mkdir creates only the last folder level; the Pictures directory above it is
                // created by getExternalFilesDir when it is returned.
                if (!direct.exists()) {
                    direct.mkdir()
                    filepath = direct.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // filepath is built from the fragment's fileName, which is the same value
                // doInBackground passes in as imageName.
                filepath = direct.absolutePath + "/" + fileName
                println("filepath : $filepath")
                // An older copy with the same name is removed first, so the new download replaces
                // it rather than being appended to it.
                if (file.exists()) {
                    file.delete()
                }
                val c = url.openConnection() as HttpURLConnection
                var inputStream: InputStream? = null
                try {
                    c.requestMethod = "GET"
                    c.connect()
                    // A stream is taken only on HTTP 200; any other status ends the download
                    // before the file is created.
                    if (c.responseCode == 200) {
                        // The input stream is opened only after a 200 status has been confirmed.
                        inputStream = c.inputStream
                    } else {
                        throw IOException("HTTP status " + c.responseCode)
                    }
                    // The output file is created only on the success path, after the status check,
                    // so a refused request leaves no new file.
                    val fos = FileOutputStream(file)
                    try {
                        // contentLength is -1 when the server sends no length; it is only used in
                        // the progress log.
                        val lenghtOfFile = c.contentLength
                        val buf = ByteArray(1024)
                        var total: Long = 0
                        var len1 = 0
                        // read returns -1 at the end of the stream, which stops the loop; data is
                        // copied in 1024-byte chunks, so a 2500-byte file arrives as 1024, 1024
                        // and 452 bytes.
                        while (inputStream!!.read(buf).also { len1 = it } > 0) {
                            fos.write(buf, 0, len1)
                            total += len1.toLong()
                            Log.i(
                                "Progress:",
                                "downloadedSize:$total" + "totalSize:" + lenghtOfFile
                            )
                        }
                    } finally {
                        // The file stream is closed even if a read or write throws part-way
                        // through.
                        fos.close()
                    }
                    // Set only after the whole body has been written and the file closed without
                    // an exception.
                    downloaded = true
                    Log.d("test", "Image Saved in sdcard..")
                } finally {
                    // inputStream is still null when the status was not 200, hence the safe call;
                    // the connection is released in every case.
                    inputStream?.close()
                    c.disconnect()
                }
            } catch (io: IOException) {
                // Errors are printed, not rethrown; downloaded stays false, so onPostExecute
                // reports the failure to the user.
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** Asks for the logged-in tenant's dashboard and hands the reply to the dashboard callback. */
private suspend fun getDashboardBody(repo: RepoImp, fragment: FragmentTenantViewOption) {
    // A null tenant id is sent as "" through orEmpty; the callback is given the fragment itself,
    // so it can reach the fragment's fields when the reply arrives.
    repo.tenantDashboard(
        hashMapOf("tenant_id" to fragment.mStringGetSecretKey.orEmpty()),
        true,
        FragmentTenantViewOptionGetDashboardCallback(fragment)
    )
}
