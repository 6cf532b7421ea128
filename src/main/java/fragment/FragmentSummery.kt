/*
 * Displays a summary screen with four tabs (transactions, tasks, tenants and report), all filled
 * from one network call. onCreateView inflates the binding, reads the secret key and currency code
 * from shared preferences, wires the tab and period click handlers, and then calls getSummery if a
 * connection is available. getSummery collects a flow from RepoImp and parses the success body
 * with Gson into mGetSummeryData. The get*Data methods copy its sections into the six list fields,
 * putting "0.00" in place of blank or missing totals. The tab handlers and the inner BaseAdapter
 * classes read those shared list fields later, so a tab opened before the reply arrives shows its
 * empty message or an empty list. Amounts are labelled according to the stored currency code.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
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

import com.google.gson.Gson

import customprogress.CustomProgressDialog

import java.text.DecimalFormat
import java.util.ArrayList

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import parser.GetPieChartData
import parser.GetSummeryData
import parser.LastMonthData
import parser.LastYearData
import parser.TaskSummeryData
import parser.TenantSummeryData
import parser.ThisMonthData
import parser.ThisYearData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.Chart
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutSummeryBinding

import retrofit.NetworkResponse
import retrofit.RepoImp

/**
 * Fragment whose fields hold both the parsed server data and the adapters built from it. The inner
 * adapter classes read the fragment's typefaces, currency code and mAllMethods directly, so those
 * fields must be set in onCreateView before any list is bound. The host must be a DrawerActivity,
 * because onCreateView casts getActivity() to that type without a check.
 */
class FragmentSummery : Fragment()
{

    /**
     * View binding, assigned in onCreateView and then dereferenced with !! by every click handler,
     * the flow collector and the adapters; reading it before onCreateView has run throws a
     * NullPointerException.
     */
    var binding: LayoutSummeryBinding? = null
    /**
     * Helper created in onCreateView and used here for the connectivity check, error dialogs,
     * dismissing its own progress indicator and formatting every amount string shown by the
     * adapters.
     */
    var mAllMethods:AllMethods? = null
    var mPostParseGet:PostParseGet? = null
    var mGetPieChartData: GetPieChartData? = null
    /**
     * Entries handed to Chart by the report tab; the report handler replaces this list with a new
     * one on every click, so entries from earlier clicks never pile up.
     */
    var mArrayListGetPieChartDatas : ArrayList<GetPieChartData>? = null
    /**
     * Secret key read from the login preferences, with "" when it is absent; it is passed with !!
     * to both getSummery and DisplayHelp.
     */
    var mStringGetSecretKey:String?=""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Gson result of the last successful reply; every get*Data method dereferences it with !!, so
     * they may only run after the Success branch has assigned it.
     */
    var mGetSummeryData:GetSummeryData? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * The six list fields below are created empty in onCreateView and replaced wholesale in the
     * Success branch; tab and radio handlers read whichever instance a field holds at click time.
     */
    var mArrayListThisYearDatas: ArrayList<ThisYearData>? = null
    var mArrayListLastYearDatas: ArrayList<LastYearData>? = null
    var mArrayListThisMonthDatas: ArrayList<ThisMonthData>? = null
    var mArrayListLastMonthDatas: ArrayList<LastMonthData>? = null
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mViewHeader: View? = null
    var mProgressDialog:ProgressDialog? = null
    /**
     * Currency code from the "myPrefs" preferences, defaulting to "$". Every adapter compares it
     * case-insensitively against "Rs", "KOR" and "CAM"; any other value, including the default, is
     * printed as-is in front of the amount.
     */
    var mStringGetCurrency:String?=""
    /**
     * Sum of income and expense taken from the first this-year row, recomputed on each report
     * click; a value of exactly 0.0 makes the report tab show its message in place of the chart.
     */
    var mDoubleTotal:Double=0.00
    /**
     * The adapter fields are overwritten with a fresh adapter each time a tab or period button is
     * clicked; nothing else reads them back.
     */
    var mTenantSummery: TenantSummery?=null
    var mTaskSummery:TaskSummery?=null
    var mTransThisYearAdapter:TransThisYearAdapter?=null
    var mTransLastYearAdapter:TransLastYearAdapter?=null
    var mTransThisMonthAdapter:TransThisMonthAdapter?=null
    var mTransLastMonthAdapter:TransLastMonthAdapter?=null


    /**
     * Builds the screen and starts loading. Steps run in this order: fonts and preferences,
     * toolbar and status-bar colours, helper objects, header captions, initial underline, empty
     * lists, then the network call. Click and key listeners are attached after that, and the
     * binding's root is returned. Because getSummery only launches a coroutine, the lists are
     * still empty when the listeners are attached and when the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflated without a parent; the root of this binding is what the method returns and what
        // receives the back-key listener.
        binding = LayoutSummeryBinding.inflate(inflater)

        // Both typefaces are loaded once here and shared by every row each adapter inflates; the
        // bold face is used only for the profit/loss column.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // The key must come from the same preferences file that LoginActivity writes; if it is
        // absent the empty default is still sent to the server request.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        // Read from a different preferences file than the secret key; the "$" fallback means the
        // adapters use their generic branch when no code has been stored.
        mStringGetCurrency=requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency","$")
        mArrayListGetPieChartDatas=ArrayList()
        // Unchecked cast: if the host activity is not a DrawerActivity this throws a
        // ClassCastException before anything else is set up.
        val drawerActivity = getActivity() as DrawerActivity
        drawerActivity.setActionBarTitle("Summary")
        val window = requireActivity().window
        // The status bar colour set on the next line only takes effect while this window flag is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val activity = requireActivity()
        // The toolbar recolouring below is skipped silently when the host is not a DrawerActivity,
        // and also when its binding or toolbar is null.
        val drawerActivity1: DrawerActivity? = if (activity is DrawerActivity) activity else null
        if (drawerActivity1 != null) {
            drawerActivity1.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }
        // Without this call onCreateOptionsMenu and onOptionsItemSelected below are never invoked
        // for this fragment.
        setHasOptionsMenu(true)
        mGetPieChartData= GetPieChartData()
        mGetSummeryData= GetSummeryData()
        // The helpers are created before any listener is attached, because the handlers and
        // adapters dereference them with !!.
        mPostParseGet= PostParseGet(requireActivity())
        mAllMethods= AllMethods(activity)
        binding!!.titel1ForPiChart.setTypeface(typeFaceRegular)

        mViewHeader= View.inflate(requireActivity(), R.layout.header_trans,null)
        mViewHeader=View.inflate(requireActivity(), R.layout.header_tenant,null)
        // Looks up the five slot views of the inflated header and gives them their column
        // captions; the !! makes a missing id fail here instead of later.
        var txtSlot1:TextView =mViewHeader!!.findViewById(R.id.t1)!!;
        var txtSlot2:TextView =mViewHeader!!.findViewById(R.id.t2)!!;
        var txtSlot3:TextView =mViewHeader!!.findViewById(R.id.t3)!!;
        var txtSlot4:TextView =mViewHeader!!.findViewById(R.id.t4)!!;
        var txtSlot5:TextView =mViewHeader!!.findViewById(R.id.t5)!!;

        txtSlot1.setText("Property Name(Unit)")
        txtSlot2.setText("Task")
        txtSlot3.setText("Date")
        txtSlot4.setText("Tenant Name")
        txtSlot5.setText("Status")


        mViewHeader= View.inflate(requireActivity(), R.layout.header_tenant,null)
        // The transactions underline starts as the visible one, which matches the This Year
        // adapter that the Success branch binds to listTrnas by default.
        binding!!.vTrline.setVisibility(View.VISIBLE)
        binding!!.vTaline.setVisibility(View.INVISIBLE)
        binding!!.vTeline.setVisibility(View.INVISIBLE)
        binding!!.vRline.setVisibility(View.INVISIBLE)


        // The lists exist before the request starts, so the clear() calls in the Success branch
        // and the size checks in the tab handlers never meet a null field.
        mArrayListThisYearDatas=ArrayList()
        mArrayListLastYearDatas=ArrayList()
        mArrayListThisMonthDatas=ArrayList()
        mArrayListLastMonthDatas=ArrayList()
        mArrayListTenantSummeryDatas=ArrayList()
        mArrayListTaskSummeryDatas=ArrayList()
        // The request is only started when a connection is reported; otherwise a dialog is shown
        // and all six lists stay empty until the fragment is recreated.
        if(mAllMethods!!.check_Internet())
        {
            getSummery()
        }
        else
        {
            mAllMethods!!.ShowDialog(requireActivity(),"Validation Error","Network not available","OK")
        }

        // Report tab: hides the three list sections, shows the chart container and moves the
        // underline to vRline. It then builds a two-slice chart from the first this-year row. Only
        // index 0 is used, so when the server returns several properties the chart reflects the
        // first one alone.
        binding!!.txtReport.setOnClickListener {

            MyApplication.instance?.trackEvent("Summary Screen", "click", "Report Button")

            binding!!.relReport.setVisibility(View.VISIBLE)
            binding!!.relTask.setVisibility(View.GONE)
            binding!!.relTenant.setVisibility(View.GONE)
            binding!!.relTrans.setVisibility(View.GONE)
            binding!!.llRadioTrans.setVisibility(View.GONE)
            binding!!.listTrnas.setVisibility(View.GONE)
            binding!!.listTask.setVisibility(View.GONE)
            binding!!.titel1ForTask.setVisibility(View.GONE)
            binding!!.listTenats.setVisibility(View.GONE)
            binding!!.titel1ForTenant.setVisibility(View.GONE)
            binding!!.relative.setVisibility(View.VISIBLE)
            binding!!.vTrline.setVisibility(View.INVISIBLE)
            binding!!.vTaline.setVisibility(View.INVISIBLE)
            binding!!.vTeline.setVisibility(View.INVISIBLE)
            binding!!.vRline.setVisibility(View.VISIBLE)
                // A new list is created on each click so that repeated clicks do not add duplicate
                // slices to the same list.
                mArrayListGetPieChartDatas=ArrayList()
                // Without this year's totals there is nothing to chart
                if (mArrayListThisYearDatas.isNullOrEmpty()) {
                    binding!!.titel1ForPiChart.visibility=View.VISIBLE
                    return@setOnClickListener
                }
                val mGetPieChartData = GetPieChartData()
                mGetPieChartData.total=mArrayListThisYearDatas!!.get(0).totalIncome!!.toDouble()
                mGetPieChartData.cname = "Income"
                // Slice order is fixed: Income at index 0 and Expense at index 1, both inserted
                // into the fresh list.
                mArrayListGetPieChartDatas!!.add(0, mGetPieChartData)

                val mGetPieChartData1 = GetPieChartData()
                mGetPieChartData1.total=mArrayListThisYearDatas!!.get(0).totalExpense!!.toDouble()
                mGetPieChartData1.cname = "Expense"
                mArrayListGetPieChartDatas!!.add(1, mGetPieChartData1)
                // Example: totalIncome "1200.50" and totalExpense "300" give mDoubleTotal 1500.5,
                // which is passed to Chart together with the two slices.
                mDoubleTotal =(mArrayListThisYearDatas!!.get(0).totalIncome!!.toDouble())+(mArrayListThisYearDatas!!.get(0).totalExpense!!.toDouble())

            // Exact comparison with 0.0; because negative totals are not rejected, an income of
            // 100 and an expense of -100 would also end up on this branch.
            if (mDoubleTotal==0.toDouble())
            {
                binding!!.titel1ForPiChart.visibility=View.VISIBLE
            }
            else {
                binding!!.titel1ForPiChart.setVisibility(View.GONE)
                // A new Chart object is created on each click and draws into the binding's
                // relative container, which was made visible above.
                val chart = Chart()
                chart.executes(requireActivity(), binding!!.relative, mArrayListGetPieChartDatas!!, mDoubleTotal)

            }
        }

        // Task tab: shows the task section and the period radio row, moves the underline to
        // vTaline, and then decides between the list and the empty-title message.
        binding!!.txtTask.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {
                    MyApplication.instance?.trackEvent("Summary Screen", "click", "Task Button")

                    binding!!.relReport.setVisibility(View.GONE)
                        binding!!.relTask.setVisibility(View.VISIBLE)
                        binding!!.relTenant.setVisibility(View.GONE)
                        binding!!.relTrans.setVisibility(View.GONE)
                        binding!!.llRadioTrans.setVisibility(View.VISIBLE)
                        binding!!.relative.setVisibility(View.GONE)
                        binding!!.titel1ForPiChart.setVisibility(View.GONE)
                        binding!!.listTrnas.setVisibility(View.GONE)
                        binding!!.listTask.setVisibility(View.VISIBLE)
                        binding!!.listTenats.setVisibility(View.GONE)
                        binding!!.titel1ForTenant.setVisibility(View.GONE)
                        binding!!.vTrline.setVisibility(View.INVISIBLE)
                        binding!!.vTaline.setVisibility(View.VISIBLE)
                        binding!!.vTeline.setVisibility(View.INVISIBLE)
                        binding!!.vRline.setVisibility(View.INVISIBLE)
                        // The adapter is rebuilt from the current field on every click, so data
                        // that arrived after an earlier click is picked up. An empty list shows
                        // titel1ForTask in place of the list.
                        if (mArrayListTaskSummeryDatas!!.size>0)
                        {
                            mTaskSummery=TaskSummery(requireActivity(),mArrayListTaskSummeryDatas!!)
                            binding!!.listTask.setAdapter(mTaskSummery)
                            binding!!.titel1ForTask.setVisibility(View.GONE)
                            binding!!.listTask.setVisibility(View.VISIBLE)
                        }
                        else
                        {
                            binding!!.titel1ForTask.setVisibility(View.VISIBLE)
                            binding!!.listTask.setVisibility(View.GONE)
                        }

                }
            }
        )

        // Tenant tab: same pattern as the task tab, with the underline moved to vTeline and the
        // period radio row left visible.
        binding!!.txtTenant.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {
                    MyApplication.instance?.trackEvent("Summary Screen", "click", "Tenant Button")

                    binding!!.relReport.setVisibility(View.GONE)
                    binding!!.relTask.setVisibility(View.GONE)
                    binding!!.llRadioTrans.setVisibility(View.VISIBLE)
                    binding!!.relTenant.setVisibility(View.VISIBLE)
                    binding!!.relTrans.setVisibility(View.GONE)
                    binding!!.listTrnas.setVisibility(View.GONE)
                    binding!!.listTask.setVisibility(View.GONE)
                    binding!!.titel1ForTask.setVisibility(View.GONE)
                    binding!!.listTenats.setVisibility(View.VISIBLE)
                    binding!!.relative.setVisibility(View.GONE)
                    binding!!.titel1ForPiChart.setVisibility(View.GONE)
                    binding!!.vTrline.setVisibility(View.INVISIBLE)
                    binding!!.vTaline.setVisibility(View.INVISIBLE)
                    binding!!.vTeline.setVisibility(View.VISIBLE)
                    binding!!.vRline.setVisibility(View.INVISIBLE)
                    // Checked at click time, so opening the tab before the reply has arrived shows
                    // the empty message; clicking again after the load shows the rows.
                    if (mArrayListTenantSummeryDatas!!.size>0)
                    {
                        mTenantSummery=TenantSummery(requireActivity(),mArrayListTenantSummeryDatas!!)
                        binding!!.listTenats.setAdapter(mTenantSummery)
                        binding!!.listTenats.setVisibility(View.VISIBLE)
                        binding!!.titel1ForTenant.visibility=View.GONE
                    }
                    else
                    {
                        binding!!.titel1ForTenant.visibility=View.VISIBLE
                        binding!!.listTenats.setVisibility(View.GONE)
                    }

                }
            }
        )

        // Transactions tab: only visibility changes here. listTrnas keeps whichever adapter was
        // bound last, which is This Year after a successful load or the period chosen by the most
        // recent radio click.
        binding!!.txtTras.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {

                    MyApplication.instance?.trackEvent("Summary Screen", "click", "Transaction Button")

                    binding!!.relReport.setVisibility(View.GONE)
                    binding!!.relTask.setVisibility(View.GONE)
                    binding!!.relTenant.setVisibility(View.GONE)
                    binding!!.relTrans.setVisibility(View.VISIBLE)
                    binding!!.llRadioTrans.setVisibility(View.VISIBLE)
                    binding!!.listTrnas.setVisibility(View.VISIBLE)
                    binding!!.titel1ForTask.setVisibility(View.GONE)
                    binding!!.listTask.setVisibility(View.GONE)
                    binding!!.listTenats.setVisibility(View.GONE)
                    binding!!.titel1ForTenant.setVisibility(View.GONE)
                    binding!!.relative.setVisibility(View.GONE)
                    binding!!.titel1ForPiChart.setVisibility(View.GONE)
                    binding!!.vTrline.setVisibility(View.VISIBLE)
                    binding!!.vTaline.setVisibility(View.INVISIBLE)
                    binding!!.vTeline.setVisibility(View.INVISIBLE)
                    binding!!.vRline.setVisibility(View.INVISIBLE)

                }
            }
        )

        // Binds the this-year rows. The field is passed without !!, so the null check is deferred
        // to the adapter's getCount, which dereferences the list with !!.
        binding!!.radTy.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {

                    MyApplication.instance?.trackEvent("Summary Screen", "click", "This year Button")

                    // A new adapter is built from the list field as it is at click time, so a
                    // click after a reload shows the new data.
                    mTransThisYearAdapter=TransThisYearAdapter(requireActivity(),mArrayListThisYearDatas)
                    binding!!.listTrnas.setAdapter(mTransThisYearAdapter)

                }

            }
        )

        // Binds the this-month rows; the field is dereferenced here with !!, although onCreateView
        // and getSummery always leave it non-null.
        binding!!.radTm.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {

                    MyApplication.instance?.trackEvent("Summary Screen", "click", "This month Button")

                    mTransThisMonthAdapter=TransThisMonthAdapter(requireActivity(),mArrayListThisMonthDatas!!)
                    binding!!.listTrnas.setAdapter(mTransThisMonthAdapter)

                }
            }
        )

        // Binds the last-month rows, built from the current value of the field in the same way as
        // the other period buttons.
        binding!!.radLm.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {

                    MyApplication.instance?.trackEvent("Summary Screen", "click", "Lat month Button")

                    mTransLastMonthAdapter=TransLastMonthAdapter(requireActivity(),mArrayListLastMonthDatas!!)
                    binding!!.listTrnas.setAdapter(mTransLastMonthAdapter)

                }
            }
        )
        // Binds the last-year rows; like the other period handlers, it does not change tab
        // visibility, so the rows only show while the transactions section is visible.
        binding!!.radLy.setOnClickListener(
            object :View.OnClickListener
            {
                override fun onClick(v: View?) {

                    MyApplication.instance?.trackEvent("Summary Screen", "click", "Last year Button")

                    mTransLastYearAdapter=TransLastYearAdapter(requireActivity(),mArrayListLastYearDatas!!)
                    binding!!.listTrnas.setAdapter(mTransLastYearAdapter)

                }
            }
        )


        // The root must be focusable and hold focus, otherwise key events never reach the
        // OnKeyListener attached below.
        binding!!.getRoot().setFocusableInTouchMode(true)
        binding!!.getRoot().requestFocus()
        binding!!.getRoot().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

                Log.i("", "keyCode: $keyCode")
                // Only the ACTION_UP of the back key acts, so a single press, which delivers both
                // a down and an up event, commits one transaction. Returning true consumes the
                // event, so the activity's default back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    // Back from this screen always goes to a new FragmentPropertyDetail, which is
                    // added to the back stack, and not to the previous back-stack entry.
                    fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentPropertyDetail()).addToBackStack(null)
                        .commit()
                    return true
                }
                // Other keys, and the ACTION_DOWN of back, are left unconsumed for normal
                // handling.
                return false
            }
        })

        return binding!!.getRoot()
    }

    // Loads the summary in the lifecycle scope and fills the lists shown by the tabs
    fun getSummery()
    {
        // A new RepoImp is created on each call; it is given the host activity, so this must run
        // while the fragment is attached.
        val repoImp= RepoImp(requireActivity())
        // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed and the handlers below do not run after that.
        lifecycleScope.launch {

            // The secret key is dereferenced with !!; onCreateView always sets it to a non-null
            // value because of the "" default.
            val getSummeryFlow=repoImp.getSummery(mStringGetSecretKey!!)

            // collectLatest cancels the block for an earlier emission when a newer one arrives, so
            // a slow Success block can be abandoned by a following emission.
            getSummeryFlow.collectLatest {

                when(it)
                {
                    is NetworkResponse.Loading ->{
                        // Null-safe call: the progress dialog is only shown if
                        // mCustomProgressDialog has been assigned.
                        mCustomProgressDialog?.show()
                    }
                    is NetworkResponse.Failure->{
                        // Both progress indicators are dismissed before the error dialog, whose
                        // message is the failure's errorCode as text and whose title is the app
                        // name.
                        mAllMethods!!.Dismiss_Progress()
                        mCustomProgressDialog?.dismiss()
                        mAllMethods!!.ShowDialog(requireActivity(),resources.getString(R.string.app_name), it.errorCode.toString(),"OK")
                    }

                    is NetworkResponse.Success-> {

                        // The same dismissals as on failure, so that the progress indicators go
                        // away whichever way the request ends.
                        mAllMethods!!.Dismiss_Progress()
                        mCustomProgressDialog?.dismiss()
                        // The summary object is parsed from the reply stored under the "200" key
                        // of the response body.
                        val rsp = it.body.get("200")
                        mGetSummeryData = Gson().fromJson(rsp, GetSummeryData::class.java)

                        // The old list objects are emptied before the fields are replaced; an
                        // adapter still bound to one of those old lists sees zero rows from then
                        // on.
                        mArrayListThisYearDatas!!.clear()
                        mArrayListLastYearDatas!!.clear()
                        mArrayListThisMonthDatas!!.clear()
                        mArrayListLastMonthDatas!!.clear()
                        mArrayListTenantSummeryDatas!!.clear()
                        mArrayListTaskSummeryDatas!!.clear()

                        // Each get*Data call reads mGetSummeryData, so these assignments must come
                        // after the Gson parse above. Each call returns a brand-new list.
                        mArrayListThisYearDatas=getThisYearData()
                        mArrayListThisMonthDatas=getThisMonthData()
                        mArrayListLastMonthDatas=getLastMonthData()
                        mArrayListThisYearDatas=getThisYearData()
                        mArrayListLastYearDatas=getLastYearData()
                        mArrayListTenantSummeryDatas=getTenantData()
                        mArrayListTaskSummeryDatas=getTaskData()

                      // Binds the this-year rows as the default content of listTrnas, matching the
                      // transactions underline set as visible in onCreateView.
                      mTransThisYearAdapter=TransThisYearAdapter(requireActivity(),mArrayListThisYearDatas)
                      binding!!.listTrnas.setAdapter(mTransThisYearAdapter)

                    }

                }
            }
        }

    }

   /**
    * Adapter for the tenant tab. Each row shows the property and unit, the tenant name, the rent
    * in the stored currency, the lease dates and a coloured status badge. The data comes from the
    * list passed in, and the typefaces and currency come from the fragment fields.
    */
   inner class TenantSummery(var mActivity: FragmentActivity, var list : ArrayList<TenantSummeryData>) : BaseAdapter() {
       override fun getCount(): Int {
           return list.size
       }

       /**
        * Returns the position itself, not the row object; any caller that needs the data must
        * index the list.
        */
       override fun getItem(position: Int): Any {
           return position
       }

       override fun getItemId(position: Int): Long {
           return position.toLong()
       }

       /**
        * A new row is inflated on every call and convertView is not used. The five slots are
        * looked up by id, and the !! makes a layout without one of them fail immediately.
        */
       override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

           val mLayoutInflter = requireActivity().layoutInflater
           val row = mLayoutInflter.inflate(R.layout.row_summery_data, null)
           var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
           txtSlot1.setTypeface(typeFaceRegular)
           var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
           txtSlot2.setTypeface(typeFaceRegular)
           var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
           txtSlot3.setTypeface(typeFaceRegular)
           var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
           txtSlot4.setTypeface(typeFaceRegular)
           var txtSlot5:TextView =row.findViewById(R.id.t5)!!;
           txtSlot5.setTypeface(typeFaceRegular)


           // The unit is appended in brackets only when it is present and non-empty. For example,
           // property "Oak Court" with unit "2B" shows "Oak Court (2B)", while a blank unit shows
           // "Oak Court" alone.
           if (list.get(position).unitName!=null) {
               if (list.get(position).unitName!!.isNotEmpty()) {
                   txtSlot1.setText(list.get(position).propertyName + " (" + list.get(position).unitName + ")")
               } else {
                   txtSlot1.setText(list.get(position).propertyName)
               }
           } else {
               txtSlot1.setText(list.get(position).propertyName)
           }

           // A null or empty first name produces the "No tenant assigned" text; otherwise the
           // first name and the last name are joined with a single space.
           if (list.get(position).t_name!=null)
           {
               if (!list.get(position).t_name.isNullOrEmpty())
               {
                   txtSlot2.setText("Tenant Name: "+ list.get(position).t_name+" "+ list.get(position).t_lname)
               }
               else
               {
                   txtSlot2.setText("Tenant: No tenant assigned")
               }
           }
           else
           {
               txtSlot2.setText("Tenant: No tenant assigned")
           }

           // The lease line depends only on tSDAte being non-empty; tEDate is inserted after " to
           // " as it is.
           if (list.get(position).tSDAte!=null)
           {
               if (!list.get(position).tSDAte.isNullOrEmpty())
               {
                   txtSlot4.setText("Lease Date: "+ list.get(position).tSDAte+" to "+ list.get(position).tEDate)
               }
               else {
                   txtSlot4.setText("Lease Date: No tenant assigned")
               }
           }
           else
           {
               txtSlot4.setText("Lease Date: No tenant assigned")
           }

           // Status mapping, ignoring case: "a" is Current with a green background, "b" is Waiting
           // with a yellow background, and any other non-empty value is Past with a red
           // background. Null or empty shows "---" with no background change.
           if (list.get(position).status!=null)
           {
               if (list.get(position).status!!.isNotEmpty()) {
                   if (list.get(position).status.equals("a", ignoreCase = true)) {
                       txtSlot5.setText("Current")
                       txtSlot5.setBackgroundResource(R.drawable.rect_textview_green)
                   } else if (list.get(position).status.equals("b", ignoreCase = true)) {
                       txtSlot5.setText("Waiting")
                       txtSlot5.setBackgroundResource(R.drawable.rect_textview_yellow)
                   } else {
                       txtSlot5.setText("Past")
                       txtSlot5.setBackgroundResource(R.drawable.rect_textview_red)
                   }
               }
               else {
                   txtSlot5.text = "---"
               }
           }
           else {
               txtSlot5.text = "---"
           }

           // The rent string has commas, spaces and semicolons removed before formatting, so
           // "1,250.00" reaches AmountForamte as "1250.00". rentOnly is non-null here because
           // getTenantData puts "0.00" in its place when it is missing or blank.
           if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
               // For "Rs" the text is prefixed with a backtick and the view is switched to the
               // face loaded from fonts/Rupee_Foradian.ttf, so the symbol actually drawn depends
               // on that font.
               var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
               val a = list.get(position).rentOnly!!.replace("[, ;]".toRegex(), "").toDouble()
               val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
               val amout = "Rent: ` "+mAllMethods!!.AmountForamte(list.get(position).rentOnly!!.replace("[, ;]".toRegex(), ""))
               txtSlot3.setText(amout)
               txtSlot3.setTypeface(face)
           } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
               println("KOria \u20A9")
               val a = list.get(position).rentOnly!!.replace("[, ;]".toRegex(), "").toDouble()
               val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
               val amout ="Rent: ₩ "+mAllMethods!!.AmountForamte(list.get(position).rentOnly!!.replace("[, ;]".toRegex(), ""))
               txtSlot3.setText(amout)
           } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
               println("CA ៛")
               println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
               val symbol = resources.getString(R.string.can)
               val amount="Rent: "+ symbol +" "+mAllMethods!!.AmountForamte(list.get(position).rentOnly!!.replace("[, ;]".toRegex(), ""))
               txtSlot3.setText(amount)
           } else {
             // For any other code the stored code itself, for example the "$" default, is placed
             // between "Rent:" and the formatted amount.
             val amout = "Rent: " + mStringGetCurrency +" " +mAllMethods!!.AmountForamte(list.get(position).rentOnly!!.replace("[, ;]".toRegex(), "").toString())
               txtSlot3.setText(amout)
           }

           return row
       }

   }

    /**
     * Adapter for the task tab. Each row shows the property and unit, the task name, the date, the
     * tenant name and the raw status text. Values are copied verbatim from the TaskSummeryData
     * objects that getTaskData builds, with no defaults applied.
     */
    inner class TaskSummery(var mActivity: FragmentActivity, var list : ArrayList<TaskSummeryData>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * As in the tenant adapter, getItem returns the position index, not the task object.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mLayoutInflter = requireActivity().layoutInflater
            val row = mLayoutInflter.inflate(R.layout.row_summery_task_data, null)
            var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
            txtSlot1.setTypeface(typeFaceRegular)
            var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
            txtSlot2.setTypeface(typeFaceRegular)
            var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
            txtSlot3.setTypeface(typeFaceRegular)
            var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
            txtSlot4.setTypeface(typeFaceRegular)
            var txtSlot5:TextView =row.findViewById(R.id.t5)!!;
            txtSlot5.setTypeface(typeFaceRegular)

            // Only the date slot is centred; the other slots keep the gravity set by their layout.
            txtSlot3.setGravity(Gravity.CENTER);
            txtSlot3.text = "Date: " + list.get(position).tk_date
            // The status is shown exactly as it came from the server, with no mapping or
            // colouring, unlike the tenant tab.
            txtSlot5.text = list.get(position).tk_status_type
            txtSlot2.text = "Task: " + list.get(position).tk_name

            // Whether a tenant name is shown depends on the last name alone: a non-empty t_lname
            // prints t_name and t_lname joined by a space, while a null or empty last name prints
            // "N/A".
            if (list.get(position).t_lname!=null) {
                if (list.get(position).t_lname!!.isNotEmpty()) {
                    txtSlot4.text = (("Tenant Name: " + list.get(position).t_name) + " "
                            ) + list.get(position).t_lname
                } else {
                    txtSlot4.text = "Tenant Name: N/A"
                }
            }
            else
            {
                txtSlot4.text = "Tenant Name: N/A"
            }

            // Same property and unit rule as the tenant rows: the unit goes in brackets only when
            // it is non-null and non-empty.
            if (list.get(position).unitName!=null) {
                if (list.get(position).unitName!!.isNotEmpty()) {
                    txtSlot1.setText((list.get(position).propertyName
                            + " (") + list.get(position).unitName + ")"
                    )
                } else {
                    txtSlot1.text = list.get(position).propertyName
                }
            }
            else {
                txtSlot1.text = list.get(position).propertyName
            }

            return row
        }

    }

    /**
     * Adapter for the this-year period of the transactions tab. Each row shows property and unit,
     * income, expense and a bold profit/loss figure, each prefixed according to the currency code.
     * The list parameter is nullable, and it is dereferenced with !! throughout.
     */
    inner class TransThisYearAdapter(var mActivity: FragmentActivity?, var list : ArrayList<ThisYearData>?) : BaseAdapter()
    {
        var mode=""
        override fun getCount(): Int {

            // A null list makes this throw; the radTy handler passes the field without a null
            // check, so the list must already have been assigned.
            return  list!!.size

        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mLayoutInflter = requireActivity().layoutInflater
            val row = mLayoutInflter.inflate(R.layout.row_summery_trans_list, null)

            var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
            txtSlot1.setTypeface(typeFaceRegular)
            var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
            txtSlot2.setTypeface(typeFaceRegular)
            var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
            txtSlot3.setTypeface(typeFaceRegular)
            var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
            txtSlot4.setTypeface(typeFaceBold)

            // Same property and unit rule as the other adapters: the unit is bracketed after the
            // property name only when it is non-empty.
            if (list!!.get(position).unitName!=null) {
                if (list!!.get(position).unitName!!.isNotEmpty()) {
                    txtSlot1.setText((list!!.get(position).propertyName
                            + " (") + list!!.get(position).unitName + ")")
                } else {
                    txtSlot1.setText(list!!.get(position).propertyName)
                }
            }
            else {
                txtSlot1.setText(list!!.get(position).propertyName)
            }

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list!!.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: ` "+ mAllMethods!!.AmountForamte(list!!.get(position).totalIncome!!)
                txtSlot2.setText(amout)
                txtSlot2.setTypeface(face)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list!!.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Income: ₩ "+mAllMethods!!.AmountForamte(list!!.get(position).totalIncome!!)
                txtSlot2.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Income: "+symbol+" "+mAllMethods!!.AmountForamte(list!!.get(position).totalIncome!!)
                txtSlot2.setText(amount)
            } else {

                val a = list!!.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list!!.get(position).totalIncome.toString())
                txtSlot2.setText(amout)
            }

            // Expense slot, with the same four currency branches as income; on the Rs branch the
            // expense view also switches to the rupee asset font.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list!!.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: ` "+ mAllMethods!!.AmountForamte(list!!.get(position).totalExpense!!)
                txtSlot3.setText(amout)
                txtSlot3.setTypeface(face)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list!!.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Expense: ₩ "+mAllMethods!!.AmountForamte(list!!.get(position).totalExpense!!)
                txtSlot3.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Expense: "+symbol+" "+ mAllMethods!!.AmountForamte(list!!.get(position).totalExpense!!)
                txtSlot3.setText(amount)
            } else {
                val a = list!!.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: " + mStringGetCurrency +" " +mAllMethods!!.AmountForamte(list!!.get(position).totalExpense.toString())
                txtSlot3.setText(amout)
            }

            // Profit/loss is income minus expense. Example: income 1000 and expense 1250.456 give
            // -250.456. Math.round(-25045.6) is -25046, which becomes -250.46 after division by
            // 100, and Math.abs turns it into 250.46. The figure is therefore shown without a
            // sign, for gains and losses alike.
            val a=list!!.get(position).totalIncome!!.toDouble()-list!!.get(position).totalExpense!!.toDouble()
            txtSlot4.text=a.toString()

            // Every branch below replaces the text set just above. The Rs branch keeps
            // typeFaceBold on this slot, even though it loads the rupee face.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val amout =  "Profit/Loss: ` "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
                txtSlot4.setTypeface(typeFaceBold)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val amout ="Profit/Loss: ₩ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                // For "CAM" the profit/loss label uses a literal symbol in the code, while income
                // and expense take theirs from R.string.can.
                val amount="Profit/Loss: ៛ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amount)
            } else {

                // In the generic branch the stored code, for example "$", precedes the absolute,
                // rounded profit/loss amount.
                val amout = "Profit/Loss: " + mStringGetCurrency + " " +mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            }
            return row
        }

    }

    /**
     * Adapter for the last-year period. It follows the same row layout and currency rules as the
     * this-year adapter, but its list parameter is non-null, so the radLy handler's !! is where a
     * null field would fail.
     */
    inner class TransLastYearAdapter(var mActivity: FragmentActivity?, var list : ArrayList<LastYearData>) : BaseAdapter()
    {
        var mode=""
        override fun getCount(): Int {

            return list.size

        }

        /**
         * getItem returns the position index, as in every adapter in this fragment.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mLayoutInflter = requireActivity().layoutInflater
            val row = mLayoutInflter.inflate(R.layout.row_summery_trans_list, null)

            var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
            txtSlot1.setTypeface(typeFaceRegular)
            var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
            txtSlot2.setTypeface(typeFaceRegular)
            var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
            txtSlot3.setTypeface(typeFaceRegular)
            var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
            txtSlot4.setTypeface(typeFaceBold)
            // Property name, followed by the unit in brackets only when the unit is non-empty.
            if (list.get(position).unitName!=null) {
                if (list.get(position).unitName!!.isNotEmpty()) {
                    txtSlot1.setText((list.get(position).propertyName
                            + " (") + list.get(position).unitName + ")")
                } else {
                    txtSlot1.setText(list.get(position).propertyName)
                }
            }
            else {
                txtSlot1.setText(list.get(position).propertyName)
            }

            // Income and expense strings are passed unmodified to AmountForamte. getLastYearData
            // has already stripped their whitespace and put "0.00" in place of blanks.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: ` "+ mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
                txtSlot2.setTypeface(face)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Income: ₩ "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Income: "+symbol+" "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amount)
            } else {

                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list.get(position).totalIncome.toString())
                txtSlot2.setText(amout)
            }

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: ` "+ mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
                txtSlot3.setTypeface(face)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Expense: ₩ "+mAllMethods!!.AmountForamte( list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Expense: "+symbol+" "+mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amount)
            } else {
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: " + mStringGetCurrency +" " + mAllMethods!!.AmountForamte(list.get(position).totalExpense.toString())
                txtSlot3.setText(amout)
            }
            // Example for a gain: income 5000 and expense 3200.5 give 1799.5, which is shown as
            // 1799.5 after rounding to cents. A loss of the same size would look identical,
            // because the absolute value is taken.
            val a=list.get(position).totalIncome!!.toDouble()-list.get(position).totalExpense!!.toDouble()
            txtSlot4.text=a.toString()

            // On the Rs branch the profit/loss slot keeps typeFaceBold, set at the top of getView;
            // the face loaded here is not applied.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val amout =  "Profit/Loss: ` "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val amout ="Profit/Loss: ₩ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val amount="Profit/Loss: ៛ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amount)
            } else {

                val amout = "Profit/Loss: " + mStringGetCurrency + " " +mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            }
            return row
        }

    }

    /**
     * Adapter for the this-month period of the transactions tab, with the same three amount
     * columns built from ThisMonthData rows supplied by getThisMonthData.
     */
    inner class TransThisMonthAdapter(var mActivity: FragmentActivity?, var list : ArrayList<ThisMonthData>) : BaseAdapter()
    {
        var mode=""
        override fun getCount(): Int {

            return list.size

        }

        /**
         * Returns the position index, as the other adapters do.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mLayoutInflter = requireActivity().layoutInflater
            val row = mLayoutInflter.inflate(R.layout.row_summery_trans_list, null)

            var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
            txtSlot1.setTypeface(typeFaceRegular)
            var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
            txtSlot2.setTypeface(typeFaceRegular)
            var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
            txtSlot3.setTypeface(typeFaceRegular)
            var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
            txtSlot4.setTypeface(typeFaceBold)
            // Unit bracketed after the property only when non-null and non-empty.
            if (list.get(position).unitName!=null) {
                if (list.get(position).unitName!!.isNotEmpty()) {
                    txtSlot1.setText((list.get(position).propertyName
                            + " (") + list.get(position).unitName + ")")
                } else {
                    txtSlot1.setText(list.get(position).propertyName)
                }
            }
            else {
                txtSlot1.setText(list.get(position).propertyName)
            }
            // On the Rs branches of this adapter the income and expense views are set to
            // typeFaceRegular, so the rupee face loaded alongside is not used for these two slots.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: ` "+ mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
                txtSlot2.setTypeface(typeFaceRegular)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Income: ₩ "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Income: "+symbol+" "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amount)
            } else {

                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list.get(position).totalIncome.toString())
                txtSlot2.setText(amout)
            }

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: ` "+ mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
                txtSlot3.setTypeface(typeFaceRegular)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Expense: ₩ "+mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Expense: "+symbol+" " + mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amount)
            } else {
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: " + mStringGetCurrency +" " + mAllMethods!!.AmountForamte(list.get(position).totalExpense.toString())
                txtSlot3.setText(amout)
            }
            // Same signed difference and absolute rounding as the other period adapters. Example:
            // income 0.00 and expense 80.005 give -80.005, which is printed as 80.0 or 80.01
            // depending on binary rounding of the product.
            val a=list.get(position).totalIncome!!.toDouble()-list.get(position).totalExpense!!.toDouble()
            txtSlot4.text=a.toString()

            // Each of the four currency branches replaces the plain number written just above.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val amout =  "Profit/Loss: ` "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
                txtSlot4.setTypeface(typeFaceBold)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val amout ="Profit/Loss: ₩ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val amount="Profit/Loss: ៛ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amount)
            } else {

                val amout = "Profit/Loss: " + mStringGetCurrency + " " +mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            }
            return row
        }

    }

    /**
     * Adapter for the last-month period, with rows built from LastMonthData by getLastMonthData
     * and bound by the radLm handler.
     */
    inner class TransLastMonthAdapter(var mActivity: FragmentActivity?, var list : ArrayList<LastMonthData>) : BaseAdapter()
    {
        var mode=""
        override fun getCount(): Int {

            return list.size

        }

        /**
         * getItem returns the position index, not the data row.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mLayoutInflter = requireActivity().layoutInflater
            val row = mLayoutInflter.inflate(R.layout.row_summery_trans_list, null)

            var txtSlot1:TextView =row.findViewById(R.id.t1)!!;
            txtSlot1.setTypeface(typeFaceRegular)
            var txtSlot2:TextView =row.findViewById(R.id.t2)!!;
            txtSlot2.setTypeface(typeFaceRegular)
            var txtSlot3:TextView =row.findViewById(R.id.t3)!!;
            txtSlot3.setTypeface(typeFaceRegular)
            var txtSlot4:TextView =row.findViewById(R.id.t4)!!;
            txtSlot4.setTypeface(typeFaceBold)
            // Unit bracketed after the property only when non-null and non-empty.
            if (list.get(position).unitName!=null) {
                if (list.get(position).unitName!!.isNotEmpty()) {
                    txtSlot1.setText((list.get(position).propertyName
                            + " (") + list.get(position).unitName + ")")
                } else {
                    txtSlot1.setText(list.get(position).propertyName)
                }
            }
            else {
                txtSlot1.setText(list.get(position).propertyName)
            }


            // In this adapter the Rs branches for income and expense set no typeface, so those two
            // views keep typeFaceRegular and show the backtick prefix in that face.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: ` "+ mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Income: ₩ "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Income: "+symbol+" "+mAllMethods!!.AmountForamte(list.get(position).totalIncome!!)
                txtSlot2.setText(amount)
            } else {

                val a = list.get(position).totalIncome!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Income: " + mStringGetCurrency +" "+ mAllMethods!!.AmountForamte(list.get(position).totalIncome.toString())
                txtSlot2.setText(amout)
            }

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: ` "+mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout ="Expense: ₩ "+mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val symbol = resources.getString(R.string.can)
                val amount="Expense: "+symbol+" "+mAllMethods!!.AmountForamte(list.get(position).totalExpense!!)
                txtSlot3.setText(amount)
            }
            else {
                val a = list.get(position).totalExpense!!.toDouble()
                val mDecimalFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                val amout = "Expense: " + mStringGetCurrency+" " +mAllMethods!!.AmountForamte(list.get(position).totalExpense.toString())
                txtSlot3.setText(amout)
            }

            // Profit/loss is the signed difference of the two totals, shown as its absolute value
            // rounded to two decimals in every branch.
            val a=list.get(position).totalIncome!!.toDouble()-list.get(position).totalExpense!!.toDouble()
            txtSlot4.text=a.toString()

            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                var face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                val amout =  "Profit/Loss: ` "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria \u20A9")
                val amout ="Profit/Loss: ₩ "+mAllMethods!!.AmountForamte( Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                val amount="Profit/Loss: ៛ "+mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amount)
            } else {

                val amout = "Profit/Loss: " + mStringGetCurrency+" " +mAllMethods!!.AmountForamte(Math.abs(Math.round(a * 100) / 100.0).toString())
                txtSlot4.setText(amout)
            }
            return row
        }

    }

    /**
     * Copies the this-year section of mGetSummeryData into new ThisYearData objects, in server
     * order. It requires mGetSummeryData to be set, or the !! throws. An empty section gives an
     * empty list, which the report tab treats as nothing to chart.
     */
    fun getThisYearData():ArrayList<ThisYearData>
    {
        var mArrayList : ArrayList<ThisYearData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.thisyear.size)
        {
            val mGetThisYearData=ThisYearData()
            mGetThisYearData.propertyName=mGetSummeryData!!.thisyear.get(k).propertyName

            // Totals are normalised: null or zero-length becomes "0.00", and otherwise every
            // whitespace character is removed, so " 1 200.00 " becomes "1200.00". The adapters and
            // the report tab depend on these fields never being null.
            if (mGetSummeryData!!.thisyear.get(k).totalExpense!=null) {
                if (mGetSummeryData!!.thisyear.get(k).totalExpense!!.length != 0) {
                    mGetThisYearData.totalExpense = mGetSummeryData!!.thisyear.get(k).totalExpense!!.replace("\\s".toRegex(), "")
                } else {
                    mGetThisYearData.totalExpense = "0.00"
                }
            }
            else
            {
                mGetThisYearData.totalExpense="0.00"
            }

            if (mGetSummeryData!!.thisyear.get(k).totalIncome!=null) {
                if (mGetSummeryData!!.thisyear.get(k).totalIncome!!.length != 0) {
                    mGetThisYearData.totalIncome = mGetSummeryData!!.thisyear.get(k).totalIncome!!.replace("\\s".toRegex(), "")
                } else {
                    mGetThisYearData.totalIncome = "0.00"
                }
            }
            else
            {
                mGetThisYearData.totalIncome="0.00"
            }

            // Unit name and property name are copied as they are, with null allowed; the adapters
            // check the unit for null and emptiness themselves.
            mGetThisYearData.unitName=mGetSummeryData!!.thisyear.get(k).unitName
            mArrayList.add(mGetThisYearData)
        }
        return mArrayList
    }

    /**
     * Same copy and normalisation as getThisYearData, applied to the lastyear section and
     * producing LastYearData rows for the last-year adapter.
     */
    fun getLastYearData():ArrayList<LastYearData>
    {
        var mArrayList : ArrayList<LastYearData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.lastyear.size)
        {
            val mLastYearData=LastYearData()
            mLastYearData.propertyName=mGetSummeryData!!.lastyear.get(k).propertyName

            // A missing or empty expense becomes "0.00"; any other value has all whitespace
            // stripped but is not otherwise validated.
            if (mGetSummeryData!!.lastyear.get(k).totalExpense!=null) {
                if (mGetSummeryData!!.lastyear.get(k).totalExpense!!.length != 0) {
                    mLastYearData.totalExpense = mGetSummeryData!!.lastyear.get(k).totalExpense!!.replace("\\s".toRegex(), "")
                } else {
                    mLastYearData.totalExpense = "0.00"
                }
            }
            else
            {
                mLastYearData.totalExpense="0.00"
            }

            if (mGetSummeryData!!.lastyear.get(k).totalIncome!=null) {
                if (mGetSummeryData!!.lastyear.get(k).totalIncome!!.length != 0) {
                    mLastYearData.totalIncome = mGetSummeryData!!.lastyear.get(k).totalIncome!!.replace("\\s".toRegex(), "")
                } else {
                    mLastYearData.totalIncome = "0.00"
                }
            }
            else
            {
                mLastYearData.totalIncome="0.00"
            }

            mLastYearData.unitName=mGetSummeryData!!.lastyear.get(k).unitName
            mArrayList.add(mLastYearData)
        }
        return mArrayList
    }

    /**
     * Copies the lastmonth section into LastMonthData rows in server order, with the same "0.00"
     * default and whitespace stripping for both totals.
     */
    fun getLastMonthData():ArrayList<LastMonthData>
    {
        var mArrayList : ArrayList<LastMonthData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.lastmonth.size)
        {
            val mLastMonthData=LastMonthData()
            mLastMonthData.propertyName=mGetSummeryData!!.lastmonth.get(k).propertyName

            if (mGetSummeryData!!.lastmonth.get(k).totalExpense!=null) {
                if (mGetSummeryData!!.lastmonth.get(k).totalExpense!!.length != 0) {
                    mLastMonthData.totalExpense = mGetSummeryData!!.lastmonth.get(k).totalExpense!!.replace("\\s".toRegex(), "")
                } else {
                    mLastMonthData.totalExpense = "0.00"
                }
            }
            else
            {
                mLastMonthData.totalExpense="0.00"
            }

            if (mGetSummeryData!!.lastmonth.get(k).totalIncome!=null) {
                if (mGetSummeryData!!.lastmonth.get(k).totalIncome!!.length != 0) {
                    mLastMonthData.totalIncome = mGetSummeryData!!.lastmonth.get(k).totalIncome!!.replace("\\s".toRegex(), "")
                } else {
                    mLastMonthData.totalIncome = "0.00"
                }
            }
            else
            {
                mLastMonthData.totalIncome="0.00"
            }

            mLastMonthData.unitName=mGetSummeryData!!.lastmonth.get(k).unitName
            mArrayList.add(mLastMonthData)
        }
        return mArrayList
    }

    /**
     * Copies the thismonth section into ThisMonthData rows; an empty section gives an empty list
     * and the this-month radio then binds an adapter with zero rows.
     */
    fun getThisMonthData():ArrayList<ThisMonthData>
    {
        var mArrayList : ArrayList<ThisMonthData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.thismonth.size)
        {
            val mThisMonthData=ThisMonthData()
            mThisMonthData.propertyName=mGetSummeryData!!.thismonth.get(k).propertyName

            // Same rule for both totals: "0.00" for null or empty values, and whitespace removed
            // from all others.
            if (mGetSummeryData!!.thismonth.get(k).totalExpense!=null) {
                if (mGetSummeryData!!.thismonth.get(k).totalExpense!!.length != 0) {
                    mThisMonthData.totalExpense = mGetSummeryData!!.thismonth.get(k).totalExpense!!.replace("\\s".toRegex(), "")
                } else {
                    mThisMonthData.totalExpense = "0.00"
                }
            }
            else
            {
                mThisMonthData.totalExpense="0.00"
            }

            if (mGetSummeryData!!.thismonth.get(k).totalIncome!=null) {
                if (mGetSummeryData!!.thismonth.get(k).totalIncome!!.length != 0) {
                    mThisMonthData.totalIncome = mGetSummeryData!!.thismonth.get(k).totalIncome!!.replace("\\s".toRegex(), "")
                } else {
                    mThisMonthData.totalIncome = "0.00"
                }
            }
            else
            {
                mThisMonthData.totalIncome="0.00"
            }

            mThisMonthData.unitName=mGetSummeryData!!.thismonth.get(k).unitName
            mArrayList.add(mThisMonthData)
        }
        return mArrayList
    }

    /**
     * Builds the tenant rows. Only rentOnly is normalised, with "0.00" when null or empty and
     * whitespace removed otherwise; status, dates and names are copied as they are and may stay
     * null, which the tenant adapter checks for.
     */
    fun getTenantData():ArrayList<TenantSummeryData>
    {
        var mArrayList : ArrayList<TenantSummeryData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.tenants.size)
        {
            val mTenantSummeryData=TenantSummeryData()
            mTenantSummeryData.propertyName=mGetSummeryData!!.tenants.get(k).propertyName
            mTenantSummeryData.isRentVar=mGetSummeryData!!.tenants.get(k).isRentVar

            // Example: a rentOnly of "1 500.00" is stored as "1500.00", and the adapter later also
            // strips commas and semicolons before formatting.
            if (mGetSummeryData!!.tenants.get(k).rentOnly!=null) {
                if (mGetSummeryData!!.tenants.get(k).rentOnly!!.length != 0) {
                    mTenantSummeryData.rentOnly = mGetSummeryData!!.tenants.get(k).rentOnly!!.replace("\\s".toRegex(), "")
                } else {
                    mTenantSummeryData.rentOnly = "0.00"
                }
            }
            else
            {
                mTenantSummeryData.rentOnly="0.00"
            }

            mTenantSummeryData.status=mGetSummeryData!!.tenants.get(k).status
            mTenantSummeryData.tEDate=mGetSummeryData!!.tenants.get(k).tEDate
            mTenantSummeryData.tSDAte=mGetSummeryData!!.tenants.get(k).tSDAte
            mTenantSummeryData.unitName=mGetSummeryData!!.tenants.get(k).unitName
            mTenantSummeryData.t_lname=mGetSummeryData!!.tenants.get(k).t_lname
            mTenantSummeryData.t_name=mGetSummeryData!!.tenants.get(k).t_name
            mArrayList.add(mTenantSummeryData)
        }
        return mArrayList
    }

    /**
     * Builds the task rows by copying every field verbatim, with no defaults or trimming; null
     * values reach TaskSummery as they are.
     */
    fun getTaskData():ArrayList<TaskSummeryData>
    {
        var mArrayList : ArrayList<TaskSummeryData> =ArrayList()

        for (k in 0 until mGetSummeryData!!.task.size)
        {
            val mTaskSummeryData=TaskSummeryData()
            mTaskSummeryData.propertyName=mGetSummeryData!!.task.get(k).propertyName
            mTaskSummeryData.isRent=mGetSummeryData!!.task.get(k).isRent
            mTaskSummeryData.tEDate=mGetSummeryData!!.task.get(k).tEDate
            mTaskSummeryData.tk_date=mGetSummeryData!!.task.get(k).tk_date
            mTaskSummeryData.tk_name=mGetSummeryData!!.task.get(k).tk_name
            mTaskSummeryData.tk_note=mGetSummeryData!!.task.get(k).tk_note
            mTaskSummeryData.tk_status_type=mGetSummeryData!!.task.get(k).tk_status_type
            mTaskSummeryData.tSDAte=mGetSummeryData!!.task.get(k).tSDAte
            mTaskSummeryData.unitName=mGetSummeryData!!.task.get(k).unitName
            mTaskSummeryData.t_lname=mGetSummeryData!!.task.get(k).t_lname
            mTaskSummeryData.t_name=mGetSummeryData!!.task.get(k).t_name
            mArrayList.add(mTaskSummeryData)
        }
        return mArrayList
    }

    /**
     * Inflates the shared menu and hides feedback, terms, policy and add-new; the remaining items
     * are handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).setVisible(false);
        menu.findItem(R.id.terms).setVisible(false);
        menu.findItem(R.id.policy).setVisible(false);
        menu.findItem(R.id.add_new_item).setVisible(false);
    }

    /**
     * Handles the menu items by id; each handled branch returns true so the selection is not
     * passed on, and unknown ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                // Live help needs a connection; it passes the helper, the secret key and a fixed
                // code to DisplayHelp, and shows a dialog when offline.
                DisplayHelp(requireActivity(),mPostParseGet!!, mStringGetSecretKey!!,"8")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        } else if (id == R.id.terms) {
            // The terms, policy and help branches each open their address with an ACTION_VIEW
            // intent; if no installed app can handle it, startActivity throws
            // ActivityNotFoundException.
            val url = "http://landlord-app.example/terms-of-service/"
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
            return true
        } else if (id == R.id.policy) {
            val url = "http://landlord-app.example/privacy-policy/"
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
            return true
        } else if (id == R.id.action_help) {
            val url = "https://secure.landlord-app.example/help"
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
            return true
        } else if (id == R.id.action_dasbboard) {
            // Replaces the content frame with a new dashboard fragment and adds the change to the
            // back stack, so back returns to this summary.
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_feedback) {
            // The feedback branch matches an item hidden in onCreateOptionsMenu; it works the same
            // way as the dashboard branch, replacing the content frame and adding to the back
            // stack.
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.about) {

            // Starts ActivityVersion as a separate activity instead of swapping fragments.
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Reports a screen view through the application's tracking helper each time the fragment
     * resumes; the call is skipped if the instance is null.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Summery Screen")
    }
}
