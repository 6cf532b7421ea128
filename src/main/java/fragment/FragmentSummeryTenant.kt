/*
 * Shows a tenant overview screen with four tabs: transactions, tasks, properties and a
 * recent-payment report, chosen by tapping their labels. onCreateView reads the secret key and
 * currency from shared preferences and colours the bars. It also gives each of the three lists a
 * header that cannot be selected, and when the network check passes it calls getSummery, which
 * runs loadTenantSummery in the fragment's lifecycleScope. Each tab tap builds a new instance of
 * one of the three inner BaseAdapter classes over the matching list field, so the rows show
 * whatever that list holds at tap time. getTenantData, getTaskData and getTransData copy entries
 * out of mGetSummeryDataTenant into new row objects, and the options menu opens help, links or
 * other screens.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList

import kotlinx.coroutines.launch

import parser.GetPieChartData
import parser.GetSummeryDataTenant
import parser.TaskSummeryData
import parser.TenantSummeryData
import parser.TransSummeryData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutSummeryBinding

import retrofit.RepoImp

/**
 * The lateinit list and helper fields are all assigned in onCreateView before any click listener
 * can read them. The inner adapters read this fragment's currency and helper fields directly.
 */
class FragmentSummeryTenant : Fragment() {

    var mProgressDialog: ProgressDialog? = null
    var mCustomProgressDialog: CustomProgressDialog? = null

    /**
     * One field is reused for all three inflated list headers. After onCreateView it refers to the
     * tenant list header, because that header is inflated last.
     */
    var mViewHeader: View? = null
    var mDoubleTotal: Double = 0.0

    lateinit var mAllMethods: AllMethods

    /**
     * Read from the LoginActivity preference file under "secratekey", with an empty default. It is
     * passed to DisplayHelp when live help is chosen.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Currency code from the "myPrefs" file, defaulting to "$". TenantSummery compares it without
     * regard to case against "Rs", "KOR" and "CAM" to choose the prefix for rent amounts.
     */
    var mStringGetCurrency: String = ""

    lateinit var binding: LayoutSummeryBinding
    lateinit var mTenantSummery: TenantSummery
    lateinit var mTaskSummery: TaskSummery
    lateinit var mTrasSummery: TrasSummery
    /**
     * Backing lists for the three adapters. Each adapter stores the list reference it is given, so
     * it displays the same object that these fields hold.
     */
    lateinit var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>
    lateinit var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>
    lateinit var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>
    var mTextViewTitleOne: TextView? = null
    var mTextViewTitleTwo: TextView? = null
    var mTextViewTitleThree: TextView? = null
    var mTextViewTitleFour: TextView? = null

    lateinit var mArrayListGetPieChartDatas: ArrayList<GetPieChartData>
    lateinit var mGetPieChartData: GetPieChartData
    /**
     * Summary response object that getTenantData, getTaskData and getTransData read from its
     * tenants, task and trasaction lists. onCreateView creates it as a new, unfilled instance.
     */
    lateinit var mGetSummeryDataTenant: GetSummeryDataTenant
    lateinit var mPostParseGet: PostParseGet

    /**
     * Sets up the whole screen in one pass: preferences, bar colours, fresh lists, list headers,
     * the first data load and the four tab listeners. The binding's root is returned as the
     * fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent container. The root of this binding is what the method returns
        // at the end.
        binding = LayoutSummeryBinding.inflate(inflater)

        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF, Context.MODE_PRIVATE
        ).getString(
            "secratekey", ""
        )
        // toString turns the nullable preference result into the non-null String that the field
        // requires.
        mStringGetCurrency =
            requireActivity().getSharedPreferences(
                "myPrefs", Context.MODE_PRIVATE
            ).getString(
                "currency", "$"
            ).toString()

        (activity as DrawerActivity?)!!.setActionBarTitle("Overview for " + FragmentTenant.mStringTenatName)

        // The flag for drawing system bar backgrounds is set before statusBarColor so the colour
        // takes effect. The same colour then goes to the drawer activity's toolbar, a step that is
        // skipped if the activity is not a DrawerActivity.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#2DAAE1")

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#2DAAE1")
        )

        // Without this call the fragment does not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        mArrayListGetPieChartDatas = ArrayList<GetPieChartData>()
        mGetPieChartData = GetPieChartData()
        mGetSummeryDataTenant = GetSummeryDataTenant()
        // Kept so the live help menu entry can hand it to DisplayHelp.
        mPostParseGet = PostParseGet(requireActivity())

        mAllMethods = AllMethods(activity)

        // The transaction list is created here. The task and tenant lists are created further
        // down, but still before any click handler can run.
        mArrayListTransSummeryDatas = ArrayList<TransSummeryData>()
        binding.txtTask.text = "TASK"
        binding.txtTenant.text = "PROPERTY"
        binding.txtTras.text = "TRANSACTION"
        binding.txtReport.text = "RECENT PAYMENT"



        // Headers are added before any adapter is set. Passing false for isSelectable keeps each
        // header from acting as a clickable row. Adapter position 0 is the first data row below
        // the header.
        mViewHeader = View.inflate(requireActivity(), R.layout.header_trans_tenant, null)
        binding.listTrnas.addHeaderView(mViewHeader, null, false)

        mViewHeader = View.inflate(requireActivity(), R.layout.header_task_tenant, null)
        binding.listTask.addHeaderView(mViewHeader, null, false)


        mViewHeader = View.inflate(requireActivity(), R.layout.header_tenant_overviewt, null)
        binding.listTenats.addHeaderView(mViewHeader, null, false)
        // The screen starts with only the transaction underline showing and the radio row hidden.
        binding.vTrline.visibility = View.VISIBLE
        binding.vTaline.visibility = View.INVISIBLE
        binding.vTeline.visibility = View.INVISIBLE
        binding.vRline.visibility = View.INVISIBLE

        binding.llRadioTrans.visibility = View.GONE



        mArrayListTenantSummeryDatas = ArrayList<TenantSummeryData>()
        mArrayListTaskSummeryDatas = ArrayList<TaskSummeryData>()




        // getSummery runs only when check_Internet passes. Otherwise a dialog is shown and the
        // three lists stay as the empty ones created above.
        if (mAllMethods.check_Internet()) {
            getSummery()
        } else {
            mAllMethods.ShowDialog(
                requireActivity(),
                "Validation Error",
                "Network not avaialable",
                "OK"
            )
        }


        // Report tab: hides all three lists and the radio row, shows relReport and relative, and
        // moves the underline to vRline. Unlike the other three tabs, it builds no adapter.
        binding.txtReport.setOnClickListener {

            MyApplication.instance?.trackEvent(
                "Tenant summary screen", "click", "Report Button"
            )
            binding.relReport.visibility = View.VISIBLE
            binding.relTask.visibility = View.GONE
            binding.relTenant.visibility = View.GONE
            binding.relTrans.visibility = View.GONE
            binding.llRadioTrans.visibility = View.GONE
            binding.listTrnas.visibility = View.GONE
            binding.listTask.visibility = View.GONE
            binding.listTenats.visibility = View.GONE
            binding.relative.visibility = View.VISIBLE

            binding.vTrline.visibility = View.INVISIBLE
            binding.vTaline.visibility = View.INVISIBLE
            binding.vTeline.visibility = View.INVISIBLE
            binding.vRline.visibility = View.VISIBLE

        }

        // Task tab: shows relTask, listTask and the radio row, and hides the rest. Every handler
        // repeats this show-one, hide-the-others pattern, so a new panel must be added to all four
        // handlers.
        binding.txtTask.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Tenant summary screen", "click", "Task Button"
            )
            binding.relReport.visibility = View.GONE
            binding.relTask.visibility = View.VISIBLE
            binding.relTenant.visibility = View.GONE
            binding.relTrans.visibility = View.GONE
            binding.llRadioTrans.visibility = View.VISIBLE
            binding.relative.visibility = View.GONE
            binding.listTrnas.visibility = View.GONE
            binding.listTask.visibility = View.VISIBLE
            binding.listTenats.visibility = View.GONE


            binding.vTrline.visibility = View.INVISIBLE
            binding.vTaline.visibility = View.VISIBLE
            binding.vTeline.visibility = View.INVISIBLE
            binding.vRline.visibility = View.INVISIBLE

            // A new TaskSummery is built on every tap over the current task list, so the list
            // shows its contents at the moment of the click.
            mTaskSummery = TaskSummery(requireActivity(), mArrayListTaskSummeryDatas!!)
            binding.listTask.adapter = mTaskSummery
        }

        // Property tab: shows relTenant, listTenats and the radio row, hides the other panels and
        // lists, and moves the underline to vTeline.
        binding.txtTenant.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Tenant summary screen", "click", "Tenant Button"
            )
            binding.relReport.visibility = View.GONE
            binding.relTask.visibility = View.GONE
            binding.llRadioTrans.visibility = View.VISIBLE
            binding.relTenant.visibility = View.VISIBLE
            binding.relTrans.visibility = View.GONE
            binding.listTrnas.visibility = View.GONE
            binding.listTask.visibility = View.GONE
            binding.listTenats.visibility = View.VISIBLE
            binding.relative.visibility = View.GONE

            binding.vTrline.visibility = View.INVISIBLE
            binding.vTaline.visibility = View.INVISIBLE
            binding.vTeline.visibility = View.VISIBLE
            binding.vRline.visibility = View.INVISIBLE

            // Rebuilt on each tap like the task adapter. Rent formatting reads mStringGetCurrency
            // at row-drawing time, not when the adapter is built.
            mTenantSummery = TenantSummery(requireActivity(), mArrayListTenantSummeryDatas!!)
            binding.listTenats.adapter = mTenantSummery

        }

        // Transaction tab: the only tab that hides the radio row while still showing a list.
        binding.txtTras.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Tenant summary screen", "click", "Transaction Button"
            )
            binding.relReport.visibility = View.GONE
            binding.relTask.visibility = View.GONE
            binding.relTenant.visibility = View.GONE
            binding.relTrans.visibility = View.VISIBLE
            binding.llRadioTrans.visibility = View.GONE
            binding.listTrnas.visibility = View.VISIBLE
            binding.listTask.visibility = View.GONE
            binding.listTenats.visibility = View.GONE
            binding.relative.visibility = View.GONE

            binding.vTrline.visibility = View.VISIBLE
            binding.vTaline.visibility = View.INVISIBLE
            binding.vTeline.visibility = View.INVISIBLE
            binding.vRline.visibility = View.INVISIBLE

            // Wraps mArrayListTransSummeryDatas as it stands at the moment of the tap.
            mTrasSummery = TrasSummery(
                requireActivity(), mArrayListTransSummeryDatas
            )
            binding.listTrnas.adapter = mTrasSummery

        }


        return binding.root
    }

    /**
     * Builds a RepoImp bound to the activity and passes it to loadTenantSummery inside
     * lifecycleScope. The call therefore runs as a coroutine tied to the fragment's lifecycle and
     * is cancelled when that lifecycle is destroyed.
     */
    fun getSummery() {
        var mostRepoImp = RepoImp(requireActivity())
        lifecycleScope.launch {
            this@FragmentSummeryTenant.loadTenantSummery(mostRepoImp)
        }
    }


    /**
     * Copies each entry of mGetSummeryDataTenant.tenants into a new TenantSummeryData, field by
     * field, keeping the source order. An empty tenants list gives an empty result. Fields are
     * assigned directly, so null values carry over unchanged.
     */
    fun getTenantData(): java.util.ArrayList<TenantSummeryData> {

        val list = java.util.ArrayList<TenantSummeryData>()
        for (i in 0 until mGetSummeryDataTenant.tenants.size) {
            val mTenantSummeryData = TenantSummeryData()
            mTenantSummeryData.p_id = mGetSummeryDataTenant.tenants[i].p_id
            mTenantSummeryData.p_name = mGetSummeryDataTenant.tenants[i].p_name
            mTenantSummeryData.p_rent = mGetSummeryDataTenant.tenants[i].p_rent
            mTenantSummeryData.t_assign_id = mGetSummeryDataTenant.tenants[i].t_assign_id
            mTenantSummeryData.t_cell_no = mGetSummeryDataTenant.tenants[i].t_cell_no
            mTenantSummeryData.t_deposit = mGetSummeryDataTenant.tenants[i].t_deposit
            mTenantSummeryData.t_end_date = mGetSummeryDataTenant.tenants[i].t_end_date
            mTenantSummeryData.t_id = mGetSummeryDataTenant.tenants[i].t_id
            mTenantSummeryData.t_lname = mGetSummeryDataTenant.tenants[i].t_lname
            mTenantSummeryData.t_mail = mGetSummeryDataTenant.tenants[i].t_mail
            mTenantSummeryData.t_name = mGetSummeryDataTenant.tenants[i].t_name
            mTenantSummeryData.t_note = mGetSummeryDataTenant.tenants[i].t_note
            mTenantSummeryData.t_occupant = mGetSummeryDataTenant.tenants[i].t_occupant
            mTenantSummeryData.t_rent_due_day = mGetSummeryDataTenant.tenants[i].t_rent_due_day
            mTenantSummeryData.t_start_date = mGetSummeryDataTenant.tenants[i].t_start_date
            mTenantSummeryData.t_status = mGetSummeryDataTenant.tenants[i].t_status
            mTenantSummeryData.unit_info_id = mGetSummeryDataTenant.tenants[i].unit_info_id
            mTenantSummeryData.unit_name = mGetSummeryDataTenant.tenants[i].unit_name
            list.add(mTenantSummeryData)
        }

        return list
    }

    /**
     * Same copying pattern for the task entries, using the eleven task fields. Source order is
     * kept, and an empty source gives an empty list.
     */
    fun getTaskData(): java.util.ArrayList<TaskSummeryData> {

        val list = java.util.ArrayList<TaskSummeryData>()

        for (i in 0 until mGetSummeryDataTenant.task.size) {
            val taskSummeryData = TaskSummeryData()


            taskSummeryData.alert_before = mGetSummeryDataTenant.task[i].alert_before
            taskSummeryData.alert_date = mGetSummeryDataTenant.task[i].alert_date
            taskSummeryData.p_id = mGetSummeryDataTenant.task[i].p_id
            taskSummeryData.p_name = mGetSummeryDataTenant.task[i].p_name
            taskSummeryData.t_id = mGetSummeryDataTenant.task[i].t_id
            taskSummeryData.tk_date = mGetSummeryDataTenant.task[i].tk_date
            taskSummeryData.tk_name = mGetSummeryDataTenant.task[i].tk_name
            taskSummeryData.tk_note = mGetSummeryDataTenant.task[i].tk_note
            taskSummeryData.tk_status_type = mGetSummeryDataTenant.task[i].tk_status_type
            taskSummeryData.unit_info_id = mGetSummeryDataTenant.task[i].unit_info_id
            taskSummeryData.unit_name = mGetSummeryDataTenant.task[i].unit_name
            list.add(taskSummeryData)

        }
        return list
    }

    /**
     * Same copying pattern for the trasaction entries. The result keeps the source order and can
     * be handed straight to TrasSummery.
     */
    fun getTransData(): ArrayList<TransSummeryData> {

        val list = java.util.ArrayList<TransSummeryData>()
        for (i in 0 until mGetSummeryDataTenant.trasaction.size) {
            val transSummeryData = TransSummeryData()

            transSummeryData.amount = mGetSummeryDataTenant.trasaction[i].amount
            transSummeryData.amount_status = mGetSummeryDataTenant.trasaction[i].amount_status
            transSummeryData.cat_name = mGetSummeryDataTenant.trasaction[i].cat_name
            transSummeryData.date = mGetSummeryDataTenant.trasaction[i].date
            transSummeryData.make_recurring = mGetSummeryDataTenant.trasaction[i].make_recurring
            transSummeryData.note                 = mGetSummeryDataTenant.trasaction[i].note
            transSummeryData.p_id                 = mGetSummeryDataTenant.trasaction[i].p_id
            transSummeryData.p_name               = mGetSummeryDataTenant.trasaction[i].p_name
            transSummeryData.payment_type         = mGetSummeryDataTenant.trasaction[i].payment_type
            transSummeryData.t_id                 = mGetSummeryDataTenant.trasaction[i].t_id
            transSummeryData.t_master_id          = mGetSummeryDataTenant.trasaction[i].t_master_id
            transSummeryData.trans_id             = mGetSummeryDataTenant.trasaction[i].trans_id
            transSummeryData.unit_info_id         = mGetSummeryDataTenant.trasaction[i].unit_info_id
            transSummeryData.unit_name            = mGetSummeryDataTenant.trasaction[i].unit_name
            transSummeryData.user_cat_id          = mGetSummeryDataTenant.trasaction[i].user_cat_id
            list.add(transSummeryData)
        }

        return list
    }



    /**
     * Inflates the shared income menu, then hides the feedback, terms, policy and add-new entries
     * for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false

    }

    /**
     * Dispatches menu taps by item id and returns true for each id it handles. Any other id goes
     * to the superclass. The terms and policy entries are hidden in onCreateOptionsMenu but still
     * have branches here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.live_help -> {
                // Live help needs the network. The secret key and the "8" argument are passed to
                // DisplayHelp as they stand.
                if (mAllMethods.check_Internet()) {
                    DisplayHelp(
                        requireActivity(),
                        mPostParseGet, mStringGetSecretKey!!, "8"
                    )
                } else {
                    mAllMethods.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Network not available.",
                        "OK"
                    )
                }
                return true
            }

            R.id.terms -> {
                // Hands the URI to whatever activity handles ACTION_VIEW for it.
                val uri: Uri? =
                    Uri.parse("http://landlordapp.example/terms-of-service/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            R.id.policy -> {
                val uri: Uri? =
                    Uri.parse("http://landlordapp.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            R.id.action_help -> {
                val uri: Uri? =
                    Uri.parse("https://secure.landlordapp.example/help")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            // Replaces whatever is in content_frame with a new dashboard fragment and adds the
            // transaction to the back stack, so pressing Back returns to this summary.
            R.id.action_dasbboard -> {
                val mMap_Fragment: Fragment?
                mMap_Fragment = FragmentDashboard()
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mMap_Fragment)
                    .addToBackStack(null).commit()

                return true
            }

            // Same replace-and-back-stack pattern as the dashboard branch, with a new feedback
            // fragment.
            R.id.action_feedback -> {
                val mMap_Fragment: Fragment?
                mMap_Fragment = FragmentFeedback()
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mMap_Fragment)
                    .addToBackStack(null).commit()

                return true
            }

            // Starts the version screen as a separate activity, not as a fragment inside
            // content_frame.
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Records a screen view each time the fragment resumes, including returns from the back stack.
     * Nothing is recorded when MyApplication.instance is null.
     */
    public override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Tenant Summary Screen")
    }

    /**
     * Adapter for the transaction list. getItem returns the position rather than the row data, and
     * getItemId mirrors it, so callers must index list themselves to reach the data.
     */
    inner class TrasSummery(
        var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>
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

        /**
         * Inflates a new row_summery_data row on every call without reusing convertView. It fills
         * t1 with the name, t2 with the amount, t3 with the date, t4 with the category and t5 with
         * the amount status.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mLayoutInflater: LayoutInflater
            mLayoutInflater = requireActivity().layoutInflater
            var rowView: View? = null
            rowView = mLayoutInflater.inflate(R.layout.row_summery_data, null)
            val txtName: TextView = rowView.findViewById<View>(R.id.t1) as TextView
            val txtAmount: TextView = rowView.findViewById<View>(R.id.t2) as TextView
            val txtDate: TextView = rowView.findViewById<View>(R.id.t3) as TextView
            val txtCategory: TextView = rowView.findViewById<View>(R.id.t4) as TextView
            val txtAmountStatus: TextView = rowView.findViewById<View>(R.id.t5) as TextView


            txtDate.text = list!![position].date
            txtAmountStatus.text = list[position].amount_status
            txtAmount.text = list[position].amount
            txtCategory.text = list[position].cat_name

            // The name shows the property and the unit together. For example, p_name "Oak House"
            // with unit_name "2B" gives "Oak House 2B". A null or empty unit shows the property
            // name alone.
            if (list[position].unit_name!=null && list[position].unit_name!!.length != 0) {
                txtName.text =
                    list[position].p_name + " " + list[position].unit_name
            } else {
                txtName.text = list[position].p_name
            }


            return rowView


        }


    }





    /**
     * Adapter for the property list. Each row combines property and unit, tenancy dates, a status
     * label and rent formatted for the stored currency.
     */
    inner class TenantSummery(
        var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>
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

        /**
         * Inflates a new row_summery_trans_list row on each call. In this layout t2 holds the date
         * range and t3 the rent, the reverse of the order TaskSummery uses for those ids.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mLayoutInflater: LayoutInflater
            mLayoutInflater = requireActivity().layoutInflater
            var rowView: View? = null
            rowView = mLayoutInflater.inflate(R.layout.row_summery_trans_list, null)
            val txtName: TextView = rowView.findViewById<View>(R.id.t1) as TextView
            val txtRent: TextView = rowView.findViewById<View>(R.id.t3) as TextView
            val txtDate: TextView = rowView.findViewById<View>(R.id.t2) as TextView
            val txtStatus: TextView = rowView.findViewById<View>(R.id.t4) as TextView

            val mInt: Int? = list!![position].unit_name?.length
            // Same name rule as the transaction rows: the unit is appended after a space only when
            // it is non-null and non-empty.
            if (list[position].unit_name!=null &&  list[position].unit_name!!.length != 0) {
                txtName.text =
                    list[position].p_name + " " + list[position].unit_name
            } else {
                txtName.text = list[position].p_name
            }
            // A non-empty start date is shown as start and end joined by " to ", with the end date
            // appended as it stands. A null or empty start date shows "No tenant assigned"
            // instead.
            if (list[position].t_start_date!=null &&
                list[position].t_start_date!!.length != 0
            ) {
                txtDate.text = list[position].t_start_date + " to " + list[position].t_end_date
            } else {
                txtDate.text = "No tenant assigned"
            }
            // Status mapping: "a" or "A" gives "Current", "b" or "B" gives "Waiting", and any
            // other non-empty value gives "Past". A null or empty status shows "---".
            if (list[position].t_status!=null && list[position].t_status!!.length != 0) {
                if (list[position].t_status.equals("a", ignoreCase = true)) {
                    txtStatus.text = "Current"
                } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                    txtStatus.text = "Waiting"
                } else {
                    txtStatus.text = "Past"
                }
            } else {
                txtStatus.text = "---"
            }
            // A non-empty rent goes through AmountForamte with a prefix chosen by currency. A null
            // or empty rent skips formatting and shows a fixed zero amount with the same
            // per-currency prefix.
            if (list[position].p_rent!=null && list[position].p_rent!!.length != 0) {


                // The Rs branch loads a font from assets and sets it on this row's rent view only,
                // so the prefix character is drawn in that font.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val type = Typeface.createFromAsset(
                        requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                    )
                    // throws if the rent is not numeric
                    list[position].p_rent!!.toDouble()
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text =
                        "` " + mAllMethods.AmountForamte(if (list[position].p_rent == null) "" else list[position].p_rent.toString())
                    txtRent.setTypeface(type)
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20a9")
                    // throws if the rent is not numeric
                    list[position].p_rent!!.toDouble()
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text =
                        "\u20a9 " + mAllMethods.AmountForamte(if (list[position].p_rent == null) "" else list[position].p_rent.toString())
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    // The CAM branch takes its prefix from the R.string.can resource. Unlike the
                    // Rs and KOR branches, it runs no numeric check on the rent first.
                    println("CA \u17db")
                    println(
                        "getResources().getString(R.string.can) " + resources
                            .getString(R.string.can)
                    )
                    txtRent.text = resources
                        .getString(R.string.can) + " " + mAllMethods.AmountForamte(if (list[position].p_rent == null) "" else list[position].p_rent.toString())
                } else {
                    // Any other code, including the "$" default, is written out as the prefix
                    // itself, then a space, then the formatted amount.
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text =
                        "$mStringGetCurrency " + mAllMethods.AmountForamte(list[position].p_rent.toString())
                }
            } else {


                // The zero texts use two spaces before 0.00, except the Rs text, which uses one.
                // The Rs text also switches to the asset font, as in the non-empty case.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val type = Typeface.createFromAsset(
                        requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                    )
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text = "` 0.00"
                    txtRent.setTypeface(type)
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20a9")
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text = "\u20a9  0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17db")
                    println(
                        "getResources().getString(R.string.can) " + resources
                            .getString(R.string.can)
                    )
                    txtRent.text = resources
                        .getString(R.string.can) + "  0.00"
                } else {
                    val decimalFormat2: NumberFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    txtRent.text = "$mStringGetCurrency  0.00"
                }
            }
            return rowView


        }


    }

    /**
     * Adapter for the task list. It reuses the property row layout but puts the task name in t2,
     * the task date in t3 and the status type in t4.
     */
    inner class TaskSummery(
        var mActivity: FragmentActivity, var list: ArrayList<TaskSummeryData>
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

        /**
         * Inflates a new row per call like the other adapters. It fills the text views straight
         * from the task fields, with no defaults for null values except in the name rule below.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mLayoutInflater: LayoutInflater
            mLayoutInflater = requireActivity().layoutInflater
            var rowView: View? = null
            rowView = mLayoutInflater.inflate(R.layout.row_summery_trans_list, null)
            val txtName: TextView = rowView.findViewById<View>(R.id.t1) as TextView
            val txtAmount: TextView = rowView.findViewById<View>(R.id.t2) as TextView
            val txtDate: TextView = rowView.findViewById<View>(R.id.t3) as TextView
            val txtCategory: TextView = rowView.findViewById<View>(R.id.t4) as TextView



            txtDate.text = list!![position].tk_date
            txtCategory.text = list[position].tk_status_type
            txtAmount.text = list[position].tk_name

            // Property and unit are joined by a space only when unit_name is non-null and
            // non-empty. Otherwise only p_name is shown.
            if ( list[position].unit_name!=null &&list[position].unit_name!!.length != 0) {
                txtName.text =
                    list[position].p_name + " " + list[position].unit_name
            } else {
                txtName.text = list[position].p_name
            }
            return rowView


        }


    }

}
