/*
 * Shows an overview for one assigned tenant, split into four tabs: transactions, tasks, properties
 * and recent payments. onCreateView binds the views, reads the secret key and currency code from
 * shared preferences, adds the list headers and starts the network fetch through getSummery. Each
 * tab label is also its button. A click toggles the containers, lists and underlines, then wraps
 * the matching backing list in a new inner BaseAdapter. getTenantData, getTaskData and
 * getTransData copy the parsed mGetSummeryDataTenant into those row types, so that object must be
 * filled before they are called. The three adapters then turn each element into one list row.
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
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import java.text.DecimalFormat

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
 * Every view field is assigned once in onCreateView, and the handlers and adapters dereference
 * them with !!, so none of them may run before onCreateView.
 */
class FragmentSummeryAssignTenant: Fragment() {
    /**
     * Tab content containers: Tr for transactions, Ta for tasks, Te for the tab labelled PROPERTY,
     * and Re for recent payments. In each click handler exactly one of them is VISIBLE and the
     * rest are GONE.
     */
    var mRelativeLayoutTr : RelativeLayout? = null
    var mRelativeLayoutTa : RelativeLayout? = null
    var mRelativeLayoutTe : RelativeLayout? = null
    var mRelativeLayoutRe : RelativeLayout? = null

    /**
     * Tab labels. Their text is set in onCreateView, and each one carries the click listener that
     * switches tabs.
     */
    var mTextViewTask : TextView? = null
    var mTextViewTenant : TextView? = null
    var mTextViewTrans : TextView? = null
    var mTextViewReport : TextView? = null

    /**
     * Underline indicators under the tabs. The selected one is VISIBLE and the others INVISIBLE
     * rather than GONE, so they keep their layout space and the tab row does not shift.
     */
    var mViewTr : View? = null
    var mViewTa : View? = null
    var mViewTe : View? = null
    var mViewRe : View? = null

    /**
     * Lists for transactions, tasks and properties. The recent payment tab has no list and shows
     * binding.relative instead.
     */
    var mListViewTr : ListView? = null
    var mListViewTa : ListView? = null
    var mListViewTe : ListView? = null

    /**
     * Currency code from the "myPrefs" preferences, defaulting to "$". TenantSummery uses it to
     * choose the rent prefix. The secret key is handed to DisplayHelp.
     */
    var mStringGetCurrency: String? = ""
    var mStringGetSecretKey: String? = ""
    var mTextViewTitleOne: TextView? = null
    var mTextViewTitleTwo: TextView? = null
    var mTextViewTitleThree: TextView? = null
    var mTextViewTitleFour: TextView? = null
    /**
     * Used for two headers in turn, so after onCreateView it points at the task header, not the
     * transaction header.
     */
    var mViewHeader: View? = null

    /**
     * Header of the property list. onCreateView relabels its t3 and t4 columns.
     */
    var mViewHeaderTa: View? = null
    var mArrayListGetPieChartDatas: ArrayList<GetPieChartData>? = null
    var mGetPieChartData: GetPieChartData? = null
    /**
     * Parsed summary that the three get…Data methods read. onCreateView creates it empty, so those
     * methods return what it holds when they are called.
     */
    var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    var mPostParseGet: PostParseGet? = null
    var mAllMethods: AllMethods? = null
    /**
     * Backing list for the transaction tab. Each click of that tab builds a new adapter around
     * whatever list this field holds at that moment.
     */
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    private lateinit var binding: LayoutSummeryBinding
    /**
     * Backing lists for the property and task tabs. They are created empty in onCreateView so a
     * tab click before data arrives still finds a list.
     */
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mRadioButtonTM:RadioButton?=null
    var mRadioButtonTY:RadioButton?=null
    var mRadioButtonLM:RadioButton?=null
    var mRadioButtonLY:RadioButton?=null
    var mDoubleTotal: Double = 0.0
    var mTenantSummery: TenantSummery? = null
    var mTaskSummery: TaskSummery? = null
    var mTrasSummery: TrasSummery? = null
    var mProgressDialog: ProgressDialog? = null
    var mCustomProgressDialog : CustomProgressDialog? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. binding.root is returned at the end and attached by the
        // fragment manager.
        binding = LayoutSummeryBinding.inflate(inflater)
        mRelativeLayoutTr = binding.relTrans
        mRelativeLayoutTa = binding.relTask
        mRelativeLayoutTe = binding.relTenant
        mRelativeLayoutRe = binding.relReport
        mTextViewTask = binding.txtTask
        mTextViewTenant = binding.txtTenant
        mTextViewTrans = binding.txtTras
        mTextViewReport = binding.txtReport
        mViewTr = binding.vTrline
        mViewTa = binding.vTaline
        mViewTe = binding.vTeline
        mViewRe = binding.vRline
        mListViewTr = binding.listTrnas
        mListViewTa = binding.listTask
        mListViewTe = binding.listTenats
        // Secret key stored under "secratekey" in LoginActivity.MY_PREF, empty if absent. It is
        // used only for the live help request.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mStringGetCurrency = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency", "$")

            // The title appends FragmentTenantAssign.taName, so that value must be set before this
            // fragment is shown. The host must be a DrawerActivity.
            val activity = getActivity() as DrawerActivity?

        activity!!.setActionBarTitle("Overview for " + FragmentTenantAssign.taName)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect. The
            // toolbar gets the same colour so bar and status bar match.
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#2DAAE1")
            (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#2DAAE1"))

            // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are never
            // invoked for this fragment.
            setHasOptionsMenu(true)

            mArrayListGetPieChartDatas = ArrayList()
            mGetPieChartData = GetPieChartData()
            mGetSummeryDataTenant = GetSummeryDataTenant();
            // Kept for the live help request in onOptionsItemSelected.
            mPostParseGet = PostParseGet(requireActivity())
            mAllMethods = AllMethods(getActivity())
            mArrayListTransSummeryDatas = ArrayList()
            // These labels replace any text in the layout. Note that the tenant tab is shown as
            // PROPERTY.
            mTextViewTask!!.text = "TASK";
            mTextViewTenant!!.text = "PROPERTY";
            mTextViewTrans!!.text = "TRANSACTION";
            mTextViewReport!!.text = "RECENT PAYMENT";

            // Headers are added with isSelectable false so they do not respond to taps. They are
            // added here, before any adapter is set, because the adapters are attached only in the
            // click handlers.
            mViewHeader = View.inflate(requireActivity(), R.layout.header_trans_tenant, null)
            mListViewTr!!.addHeaderView(mViewHeader, null, false)

            mViewHeader = View.inflate(requireActivity(), R.layout.header_task_tenant, null)
            mListViewTa!!.addHeaderView(mViewHeader, null, false)

            // The property list gets its own header, whose third and fourth columns are retitled
            // to match what TenantSummery puts in t3 (rent) and t4 (lease status).
            mViewHeaderTa = View.inflate(requireActivity(), R.layout.header_tenant_overviewt, null)
            mListViewTe!!.addHeaderView(mViewHeaderTa, null, false)

            (mViewHeaderTa!!.findViewById<View>(R.id.t3) as TextView).text = "Lease"

            (mViewHeaderTa!!.findViewById<View>(R.id.t4) as TextView).text = "Rent"


            // The starting state marks the transaction tab with its underline. No adapter is
            // attached to mListViewTr here, so transaction rows appear only once that tab is
            // tapped.
            mViewTr!!.setVisibility(View.VISIBLE)
            mViewTa!!.setVisibility(View.INVISIBLE)
            mViewTe!!.setVisibility(View.INVISIBLE)
            mViewRe!!.setVisibility(View.INVISIBLE)

            // The radio row is shown only for the task and property tabs. It starts hidden to
            // match the transaction tab.
            binding.llRadioTrans.setVisibility(View.GONE)

            mArrayListTenantSummeryDatas = java.util.ArrayList()
            mArrayListTaskSummeryDatas = java.util.ArrayList()

        // The fetch is started only when the network check passes. Otherwise a dialog is shown and
        // every list stays empty.
        if (mAllMethods!!.check_Internet()) {

                getSummery()

        } else {

            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not avaialable", "OK")
        }


        // Recent payment tab: hides all three lists and the radio row, and shows binding.relative.
        // It attaches no adapter.
        mTextViewReport!!.setOnClickListener(View.OnClickListener {
            val instance = MyApplication.getInstance()
            instance?.trackEvent("Assign tenant summary screen", "click", "Report Button")
                mRelativeLayoutRe!!.setVisibility(View.VISIBLE)
                mRelativeLayoutTa!!.setVisibility(View.GONE)
                mRelativeLayoutTe!!.setVisibility(View.GONE)
                mRelativeLayoutTr!!.setVisibility(View.GONE)

                binding.llRadioTrans.setVisibility(View.GONE)
                mListViewTr!!.setVisibility(View.GONE);
                mListViewTa!!.setVisibility(View.GONE);
                mListViewTe!!.setVisibility(View.GONE);
                binding.relative.setVisibility(View.VISIBLE);

                mViewTr!!.setVisibility(View.INVISIBLE)
                mViewTa!!.setVisibility(View.INVISIBLE)
                mViewTe!!.setVisibility(View.INVISIBLE)
                mViewRe!!.setVisibility(View.VISIBLE)
        })

           // Task tab: shows the radio row and the task list, then attaches a new TaskSummery.
           mTextViewTask!!.setOnClickListener(View.OnClickListener {

               val instance = MyApplication.getInstance()
               instance?.trackEvent("Assign tenant summary screen", "click", "Task Button")

               mRelativeLayoutRe!!.setVisibility(View.GONE)
               mRelativeLayoutTa!!.setVisibility(View.VISIBLE)
               mRelativeLayoutTe!!.setVisibility(View.GONE)
               mRelativeLayoutTr!!.setVisibility(View.GONE)

               binding.llRadioTrans.setVisibility(View.VISIBLE)
               binding.relative.setVisibility(View.GONE);
               mListViewTr!!.setVisibility(View.GONE);
               mListViewTa!!.setVisibility(View.VISIBLE);
               mListViewTe!!.setVisibility(View.GONE);

               mViewTr!!.setVisibility(View.INVISIBLE)
               mViewTa!!.setVisibility(View.VISIBLE)
               mViewTe!!.setVisibility(View.INVISIBLE)
               mViewRe!!.setVisibility(View.INVISIBLE)

               // A new adapter is built on every click, so task data that arrived since the last
               // click shows up when the tab is chosen again.
               mTaskSummery = TaskSummery(requireActivity(), mArrayListTaskSummeryDatas!!);

               mListViewTa!!.setAdapter(mTaskSummery)
           });

        // Property tab, labelled PROPERTY: shows the radio row and mListViewTe, and attaches a new
        // TenantSummery over the tenant list.
        mTextViewTenant!!.setOnClickListener(View.OnClickListener {

            val instance = MyApplication.getInstance()
            instance?.trackEvent("Assign tenant summary screen", "click", "Tenant Button")

            mRelativeLayoutRe!!.setVisibility(View.GONE);
            mRelativeLayoutTa!!.setVisibility(View.GONE);

                binding.llRadioTrans.setVisibility(View.VISIBLE)
                mRelativeLayoutTe!!.setVisibility(View.VISIBLE)
                mRelativeLayoutTr!!.setVisibility(View.GONE)

                mListViewTr!!.setVisibility(View.GONE);
                mListViewTa!!.setVisibility(View.GONE);
                mListViewTe!!.setVisibility(View.VISIBLE);
                binding.relative.setVisibility(View.GONE);

                mViewTr!!.setVisibility(View.INVISIBLE)
                mViewTa!!.setVisibility(View.INVISIBLE)
                mViewTe!!.setVisibility(View.VISIBLE)
                mViewRe!!.setVisibility(View.INVISIBLE)

                mTenantSummery = TenantSummery(requireActivity(), mArrayListTenantSummeryDatas!!);
                mListViewTe!!.setAdapter(mTenantSummery);


        })

        // Transaction tab: hides the radio row, shows mListViewTr and attaches a new TrasSummery
        // over the transaction list.
        mTextViewTrans!!.setOnClickListener(View.OnClickListener {

            val instance = MyApplication.getInstance()
            instance?.trackEvent("Assign tenant summary screen", "click", "Transaction Button")

            mRelativeLayoutRe!!.setVisibility(View.GONE);
            mRelativeLayoutTa!!.setVisibility(View.GONE);
            mRelativeLayoutTe!!.setVisibility(View.GONE);

                mRelativeLayoutTr!!.setVisibility(View.VISIBLE)
                binding.llRadioTrans.setVisibility(View.GONE)
                mListViewTr!!.setVisibility(View.VISIBLE);
                mListViewTa!!.setVisibility(View.GONE);
                mListViewTe!!.setVisibility(View.GONE);
                binding.relative.setVisibility(View.GONE);

                mViewTr!!.setVisibility(View.VISIBLE)
                mViewTa!!.setVisibility(View.INVISIBLE)
                mViewTe!!.setVisibility(View.INVISIBLE)
                mViewRe!!.setVisibility(View.INVISIBLE)

                mTrasSummery = TrasSummery(requireActivity(), mArrayListTransSummeryDatas!!);
                mListViewTr!!.adapter = mTrasSummery
        })

        // Every listener above closes over fields of this fragment, so they act on the current
        // instance's views.
        return binding.root
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled when the fragment is destroyed. The
     * repository is handed to loadAssignTenantSummery.
     */
    fun getSummery(){
        // The repository is created before the coroutine starts, while the fragment is surely
        // attached, because requireActivity throws once it is detached.
        val repoImp = RepoImp(requireActivity())
        lifecycleScope.launch {
            this@FragmentSummeryAssignTenant.loadAssignTenantSummery(repoImp)

        }
    }

    /**
     * Copies each element of tenants field by field into a new TenantSummeryData, keeping the
     * order. For example, three tenants give a three-item list. An empty tenants list gives an
     * empty result, and the source objects are not shared with the result.
     */
    fun getTenantData(): ArrayList<TenantSummeryData> {
        val list = ArrayList<TenantSummeryData>()
        val size = mGetSummeryDataTenant!!.tenants.size
        for (i in 0 until size) {
            val data = TenantSummeryData()
            data.p_id = mGetSummeryDataTenant!!.tenants[i].p_id
            data.p_name = mGetSummeryDataTenant!!.tenants[i].p_name
            data.p_rent = mGetSummeryDataTenant!!.tenants[i].p_rent
            data.t_assign_id = mGetSummeryDataTenant!!.tenants[i].t_assign_id
            data.t_cell_no = mGetSummeryDataTenant!!.tenants[i].t_cell_no
            data.t_deposit = mGetSummeryDataTenant!!.tenants[i].t_deposit
            data.t_end_date = mGetSummeryDataTenant!!.tenants[i].t_end_date
            data.t_id = mGetSummeryDataTenant!!.tenants[i].t_id
            data.t_lname = mGetSummeryDataTenant!!.tenants[i].t_lname
            data.t_mail = mGetSummeryDataTenant!!.tenants[i].t_mail
            data.t_name = mGetSummeryDataTenant!!.tenants[i].t_name
            data.t_note = mGetSummeryDataTenant!!.tenants[i].t_note
            data.t_occupant = mGetSummeryDataTenant!!.tenants[i].t_occupant
            data.t_rent_due_day = mGetSummeryDataTenant!!.tenants[i].t_rent_due_day
            data.t_start_date = mGetSummeryDataTenant!!.tenants[i].t_start_date
            data.t_status = mGetSummeryDataTenant!!.tenants[i].t_status
            data.unit_info_id = mGetSummeryDataTenant!!.tenants[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.tenants[i].unit_name
            list.add(data)
        }
        return list
    }

    /**
     * Same copy pattern for task: one TaskSummeryData per source entry, in order, and an empty
     * list when task is empty.
     */
    fun getTaskData(): ArrayList<TaskSummeryData> {
        val list = ArrayList<TaskSummeryData>()
        val size = mGetSummeryDataTenant!!.task.size
        for (i in 0 until size) {
            val data = TaskSummeryData()
            data.alert_before = mGetSummeryDataTenant!!.task[i].alert_before
            data.alert_date = mGetSummeryDataTenant!!.task[i].alert_date
            data.p_id = mGetSummeryDataTenant!!.task[i].p_id
            data.p_name = mGetSummeryDataTenant!!.task[i].p_name
            data.t_id = mGetSummeryDataTenant!!.task[i].t_id
            data.tk_date = mGetSummeryDataTenant!!.task[i].tk_date
            data.tk_name = mGetSummeryDataTenant!!.task[i].tk_name
            data.tk_note = mGetSummeryDataTenant!!.task[i].tk_note
            data.tk_status_type = mGetSummeryDataTenant!!.task[i].tk_status_type
            data.unit_info_id = mGetSummeryDataTenant!!.task[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.task[i].unit_name
            list.add(data)
        }
        return list
    }

    /**
     * Same copy pattern for the trasaction list: each entry becomes a new TransSummeryData with
     * all fifteen fields copied.
     */
    fun getTransData(): ArrayList<TransSummeryData> {
        val list = ArrayList<TransSummeryData>()
        val size = mGetSummeryDataTenant!!.trasaction.size
        for (i in 0 until size) {
            val data = TransSummeryData()
            data.amount = mGetSummeryDataTenant!!.trasaction[i].amount
            data.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
            data.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
            data.date = mGetSummeryDataTenant!!.trasaction[i].date
            data.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
            data.note = mGetSummeryDataTenant!!.trasaction[i].note
            data.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
            data.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
            data.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
            data.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
            data.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
            data.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
            data.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
            data.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
            data.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
            list.add(data)
        }
        return list
    }

    /**
     * Adapter for the property tab. getItem and getItemId both return the position, so callers get
     * an index, not the data object.
     */
    inner class TenantSummery
    (var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // Inflates a fresh row_summery_trans_list row on each call. t1 holds the property, t2 the
        // lease span, t3 the rent and t4 the lease status.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row: View
            val mInflater = requireActivity().layoutInflater
            row = mInflater.inflate(R.layout.row_summery_trans_list, null)

            val mTextViewPropety = row.findViewById<TextView>(R.id.t1)
            val mTextViewTenantN = row.findViewById<TextView>(R.id.t2)
            val mTextViewDate = row.findViewById<TextView>(R.id.t3)
            val mTextViewAmount = row.findViewById<TextView>(R.id.t4)


            // The unit name is appended only when it is present and non-empty. For example, p_name
            // "Oak" with unit "2B" shows "Oak 2B", and with no unit just "Oak".
            if (list[position].unit_name != null && list[position].unit_name!!.isNotEmpty()) {
                mTextViewPropety.text = list[position].p_name + " " + list[position].unit_name

            } else {
                mTextViewPropety.text = list[position].p_name

            }


            // The start date decides the branch: with a start date the row reads "start to end".
            // With none it reads "No tenant assigned", even if an end date exists.
            if (list[position].t_start_date != null && list[position].t_start_date!!.isNotEmpty()) {
                mTextViewTenantN.text = list[position].t_start_date + " to " + list[position].t_end_date
            } else {
                mTextViewTenantN.text = "No tenant assigned"
            }

            // Status codes are compared ignoring case: "a" or "A" gives Current, "b" gives
            // Waiting, and any other non-empty code gives Past. A null or empty status shows
            // "---".
            if(list[position].t_status != null && list[position].t_status!!.isNotEmpty()) {

                if (list[position].t_status!!.equals("a", true)) {
                    mTextViewAmount.text = "Current"
                } else if (list[position].t_status!!.equals("b", true)) {
                    mTextViewAmount.text = "Waiting"
                } else {
                    mTextViewAmount.text = "Past"
                }
            }else{
                mTextViewAmount.text = "---"
            }



            // The rent prefix depends on the saved currency code; "Rs" needs the rupee font
            if (list[position].p_rent != null && list[position].p_rent!!.isNotEmpty()) {

                // The four branches differ only in the prefix. Rs also switches the cell to the
                // rupee font from assets, and every branch formats the amount through
                // AmountForamte.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val pleaseuse = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val value = list[position].p_rent!!.toDouble()
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = "` " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                    mTextViewDate.typeface = pleaseuse
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    val value = list[position].p_rent!!.toDouble()
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = "₩ " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewDate.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].p_rent ?: "")
                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].p_rent.toString())

                }
            } else {

                // With no rent, the same prefixes are used with a fixed "0.00" that bypasses
                // AmountForamte. The non-Rs branches put two spaces before it.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val pleaseuse = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = "` " + "0.00"
                    mTextViewDate.typeface = pleaseuse
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = "₩  " + "0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewDate.text = resources.getString(R.string.can) + "  " + "0.00"
                } else {
                    val formatter = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    mTextViewDate.text = mStringGetCurrency + "  " + "0.00"

                }

            }

            return row
        }
    }
    /**
     * Task adapter on the same row layout as TenantSummery: t1 property, t2 task name, t3 task
     * date and t4 status type, all shown exactly as received.
     */
    inner class TaskSummery(var mActivity: FragmentActivity, var list: ArrayList<TaskSummeryData>) : BaseAdapter() {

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
            val row: View
            val mInflater = requireActivity().layoutInflater
            row = mInflater.inflate(R.layout.row_summery_trans_list, null)

            val mTextViewPropety = row.findViewById<TextView>(R.id.t1)
            val mTextViewTenantN = row.findViewById<TextView>(R.id.t2)
            val mTextViewDate = row.findViewById<TextView>(R.id.t3)
            val mTextViewAmount = row.findViewById<TextView>(R.id.t4)


            // Same property label rule as TenantSummery: the unit is appended only when non-empty.
            if (list[position].unit_name != null && list[position].unit_name!!.isNotEmpty()) {
                mTextViewPropety.text = list[position].p_name + " " + list[position].unit_name

            } else {
                mTextViewPropety.text = list[position].p_name

            }

            mTextViewDate.text = list[position].tk_date
            mTextViewAmount.text = list[position].tk_status_type
            mTextViewTenantN.text = list[position].tk_name

            return row
        }
    }

    /**
     * Transaction adapter on row_summery_data, which has a fifth column. t2 shows the raw amount,
     * t4 the category name and t5 the amount status, without currency formatting.
     */
    inner class TrasSummery
    (var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {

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
            val row: View
            val mInflater = requireActivity().layoutInflater
            row = mInflater.inflate(R.layout.row_summery_data, null)

            val mTextViewPropety = row.findViewById<TextView>(R.id.t1)
            val mTextViewTenantN = row.findViewById<TextView>(R.id.t2)
            val mTextViewDate = row.findViewById<TextView>(R.id.t3)
            val mTextViewAmount = row.findViewById<TextView>(R.id.t4)
            val mTextViewAmountType = row.findViewById<TextView>(R.id.t5)

            mTextViewDate.text = list[position].date
            mTextViewAmountType.text = list[position].amount_status
            mTextViewTenantN.text = list[position].amount
            mTextViewAmount.text = list[position].cat_name

            // Unlike the other adapters, this test checks p_name for emptiness, so a non-null but
            // empty unit_name still takes the first branch and adds a trailing space.
            if (list[position].unit_name != null && list[position].p_name!!.isNotEmpty()) {
                mTextViewPropety.text = list[position].p_name + " " + list[position].unit_name

            } else {
                mTextViewPropety.text = list[position].p_name

            }
            return row
        }
    }

    /**
     * Inflates the shared income_menu and hides four items. Among the ids handled in
     * onOptionsItemSelected, that leaves live help, help, dashboard and about reachable from this
     * screen.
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
     * Each handled id returns true to consume the event. Unknown ids fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Live help needs the network. It passes the stored secret key and a fixed id string to
        // DisplayHelp, and shows a validation dialog when offline.
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!,"8")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        }
        if (id == R.id.terms) {
            // Terms, policy and help open in an external app through ACTION_VIEW, so this fragment
            // stays on the back stack underneath.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/"))
            startActivity(i)
            return true
        }

        if (id == R.id.policy) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/"))
            startActivity(i)
            return true
        }

        if (id == R.id.action_help) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.app.example/help"))
            startActivity(i)
            return true
        }

        // Replaces content_frame with the dashboard and adds the change to the back stack, so Back
        // returns to this summary.
        if (id == R.id.action_dasbboard) {
            val callFragment: FragmentManager = requireActivity().supportFragmentManager
            callFragment.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).
                    commit()
            return true
        }

        // Same replace-and-back-stack pattern for the feedback screen, although
        // onCreateOptionsMenu hides this item here.
        if (id == R.id.action_feedback) {
            val callFragment: FragmentManager = requireActivity().supportFragmentManager
            callFragment.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).
                    commit()
            return true
        }
        // Opens the version screen as a separate activity, leaving this fragment in place.
        if (id == R.id.about) {
            val intent = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logged on every resume, so returning from the dashboard, help or version screen counts as
     * another screen view.
     */
    override fun onResume() {
        super.onResume()
        val instance = MyApplication.getInstance()
        instance?.trackScreenView("Assign Tenant Summary Screen")
    }
}
