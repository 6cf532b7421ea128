/*
 * Shows one of three lists of past alerts (rent due, task or lease end), picked by the "name"
 * argument, loaded through RepoImp and drawn by three inner BaseAdapter classes. onCreateView
 * reads the argument and the stored access key, sets up the three ListViews, adding column headers
 * on tablets, then starts the matching request and shows only that list. Each request hands this
 * fragment to a callback object. getRentData, getTaskData and getLeaseData turn the responses held
 * in mGetPastRentDueDate, mGetPastTask and mGetPastLease into row objects with a days-ago value.
 * Each row's delete icon asks for confirmation, stores the row's id in delIMageID and only then
 * calls deleteRentDue, deleteTask or deleteLease, which read that field.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.launch

import parser.GetAllRentList
import parser.GetPastLease
import parser.GetPastLeaseData
import parser.GetPastRentDueDate
import parser.GetPastRentDueDateData
import parser.GetPastTask
import parser.GetPastTaskData
import parser.GetSecretKey
import parser.RentData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FragmentAlertList
import pkg.android.rootways.worldofrental.Item
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R

import retrofit.RepoImp

/**
 * Keeps all screen state in public mutable fields, most of them nullable and assigned in
 * onCreateView. The code after onCreateView dereferences them with !!, so onCreateView has to have
 * run before any request, conversion or adapter method is used.
 */
class FragmentAlertTypeList : Fragment() {

    /**
     * mListView shows rent due rows, mListViewTask task rows and mListViewLeasr lease rows. For
     * each of the three known alert names, onCreateView leaves exactly one of them visible.
     */
    var mListViewLeasr : ListView? = null
    var mListViewTask : ListView? = null
    var mArrayListRentDatas : ArrayList<RentData>? = null
    var mStringName: String? = ""
    var mArrayList : ArrayList<Item>? = null
    var mItem : Item? = null
    var mItem1 : Item? = null
    var mItem2 : Item? = null
    var mItem3 : Item? = null
    var mTextViewTitel : TextView? = null
    var mArrayListPastRentDueDateDatas : ArrayList<GetPastRentDueDateData>? = null
    var mArrayListGetPastTaskDatas : ArrayList<GetPastTaskData>? = null
    var mArrayListLeaseDatas : ArrayList<GetPastLeaseData>? = null
    /**
     * These hold the parsed responses that the three get...Data methods read. onCreateView starts
     * each one with an empty list, so until it is replaced those methods return empty lists
     * instead of throwing on null.
     */
    var mGetPastRentDueDate : GetPastRentDueDate? = null
    var mGetPastLease : GetPastLease? = null
    var mGetPastTask : GetPastTask? = null
    /**
     * Scratch calendars that every pass of the three conversion loops overwrites. After a loop
     * they describe only its last item.
     */
    var mCalendarStart :    Calendar? = null
    var mCalendarEnd :    Calendar? = null
    var mProgressDialog: ProgressDialog? = null
    var mDateStartdate : Date? = null
    var mDateEndDate : Date? = null
    /**
     * Id of the row picked for dismissal. An adapter's Yes handler writes it, and deleteRentDue,
     * deleteTask or deleteLease then sends it. A missing or non-numeric id is stored as 0.
     */
    var delIMageID :Int =0
    var id12=0
    var Alertid=0
    /**
     * Access key read from the shared preferences in onCreateView. It is sent as "accsesskey" with
     * every request and passed to DisplayHelp.
     */
    var mStringGetSecretKey : String? = ""
    var mAllMethods : AllMethods? = null
    var mGetSecretKey : GetSecretKey? = null
    var mGetAllRentList : GetAllRentList? = null
    var mListView : ListView? = null
    var mViewHeaderRentDue : View? = null
    var mViewHeaderLease : View? = null
    var mViewHeaderTrask : View? = null
    var mRentDueDayAdapter : RentDueDayAdapter? = null
    var mTaskAdapter : TaskAdapter? = null
    var mLeaseAdapter : LeaseAdapter? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Created on first access using requireActivity(), and that access happens inside a launched
     * coroutine. requireActivity throws IllegalStateException if the fragment is not attached at
     * that moment.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity())}

    /**
     * Order matters: the views, AllMethods and the access key must all be set before the branch at
     * the end, which starts a request and switches list visibility.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.layout_tlist, container, false)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(activity)
        mGetSecretKey = GetSecretKey()
        // Empty response objects, so the !! reads in the get...Data methods find a list rather
        // than null before any data has arrived.
        mGetAllRentList = GetAllRentList(emptyList())
        mListView = rootView.findViewById<ListView>(R.id.list_ttlist) as ListView
        mGetPastRentDueDate = GetPastRentDueDate(emptyList())
        mGetPastLease = GetPastLease(emptyList())
        mGetPastTask = GetPastTask(emptyList())
        mListViewLeasr = rootView.findViewById<ListView>(R.id.list_ttlist_3) as ListView
        mListViewTask = rootView.findViewById<ListView>(R.id.list_ttlist_2) as ListView
        mArrayListRentDatas = java.util.ArrayList()
        /*heder view*/
        if (MyApplication.isTablet) {
            // Only tablets get a header row per list. Phones put labels inside each row instead,
            // as the adapters' isTablet branches show.
            mViewHeaderRentDue=View.inflate(requireActivity(), R.layout.header_past_rent_alert, null)

            // Passing false makes the header unselectable. The header takes ListView position 0,
            // but the adapters' getView still receives positions counted from the first data row.
            mListView!!.addHeaderView(mViewHeaderRentDue, null, false)

            // The task list reuses the inspection header layout and replaces its five column
            // captions so they match the task row's columns.
            mViewHeaderTrask=View.inflate(requireActivity(), R.layout.header_inspection, null)
            val txt_2 = mViewHeaderTrask!!.findViewById<TextView>(R.id.txt_2)
            val txt_3 = mViewHeaderTrask!!.findViewById<TextView>(R.id.txt_3)
            val txt_4 = mViewHeaderTrask!!.findViewById<TextView>(R.id.txt_4)
            val txt_5 = mViewHeaderTrask!!.findViewById<TextView>(R.id.txt_5)
            val txt_6 = mViewHeaderTrask!!.findViewById<TextView>(R.id.txt_6)
            txt_2.setText("Property Name (Unit Name)")
            txt_3.setText("Tenant Name")
            txt_4.setText("Task Title")
            txt_5.setText("Date")
            txt_6.setText("Dismiss")
            mListViewTask!!.addHeaderView(mViewHeaderTrask, null, false)



            mViewHeaderLease=View.inflate(requireActivity(), R.layout.header_past_lease_alert, null)
            mListViewLeasr!!.addHeaderView(mViewHeaderLease, null, false)
        }

        mTextViewTitel = rootView.findViewById<TextView>(R.id.txt_rau_info) as TextView

        try {
            dateList()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        mArrayListPastRentDueDateDatas=ArrayList<GetPastRentDueDateData>()
        mArrayListGetPastTaskDatas=ArrayList<GetPastTaskData>()
        mArrayListLeaseDatas=ArrayList<GetPastLeaseData>()
        // The caller passes the alert type as "name" and a number as "id". Without arguments,
        // mStringName stays as initialised, no branch below matches and nothing is loaded.
        val arg = arguments
        if (arg != null) {
            mStringName = arg!!.getString("name")
            id12 = arg!!.getInt("id")
        }
        // If the fragment has no activity, sp is null and mStringGetSecretKey becomes null.
        var sp = activity?.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = sp?.getString("secratekey", "")

        mGetSecretKey = GetSecretKey()

        mPostParseGet = PostParseGet(requireActivity())
        val window: Window = requireActivity().window
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        // The as? cast yields null under any other host activity, which leaves the toolbar colour
        // unchanged.
        val mdrawerActivity = requireActivity() as? DrawerActivity
        mdrawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_header))
        mArrayList = ArrayList()
        mItem = Item(1, "Rent Due Alerts")
        mArrayList!!.add(0, mItem!!)
        mItem1 = Item(2, "Task Alerts")
        mArrayList!!.add(1, mItem1!!)
        mItem2 = Item(3, "Transaction Alerts")
        mArrayList!!.add(2, mItem2!!)
        mItem3 = Item(4, "Lease End Alerts")
        mArrayList!!.add(3, mItem3!!)
        // The root view has to be focusable and hold focus; otherwise the back key never reaches
        // the listener below.
        rootView.setFocusableInTouchMode(true)
        rootView.requestFocus()

        rootView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts only on the key's release. ACTION_UP swaps in FragmentAlertList and returns
                // true to consume the key, while ACTION_DOWN returns false and passes it on. The
                // replacement joins the back stack, so a later back press can come back here.
                if (event.getAction() === KeyEvent.ACTION_UP) {
                    val fm: androidx.fragment.app.FragmentManager =requireActivity().getSupportFragmentManager()
                    val ft =  fm.beginTransaction()
                    ft.replace(R.id.content_frame, FragmentAlertList())
                    ft.addToBackStack(null)
                    ft.commit()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            false
        }
        // Matching ignores case. Any other name, such as "Transaction Alerts" or a null one, sets
        // no title, starts no request and leaves every list at its layout visibility. Each branch
        // casts the host to DrawerActivity, so any other host activity throws here.
        if (mStringName.equals("Rent Due Alerts",true)) {
            val activity = activity as DrawerActivity?
            activity!!.setActionBarTitle("Past Rent Due Alerts")
            // With no connection only the dialog appears. No request starts, but the visibility
            // lines below still switch to this list, which then stays empty.
            if (mAllMethods!!.check_Internet()) {
                RentDueDate()
            } else {
                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
            }
            mListViewTask!!.setVisibility(View.GONE)
            mListView!!.setVisibility(View.VISIBLE)
            mListViewLeasr!!.setVisibility(View.GONE)

        } else if (mStringName.equals("Task Alerts",true)) {

            val activity = activity as DrawerActivity?
            activity!!.setActionBarTitle("Past Task Alerts")

            if (mAllMethods!!.check_Internet()) {
                TaskremiderDate()
            } else {
                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
            }
            mListViewTask!!.setVisibility(View.VISIBLE)
            mListView!!.setVisibility(View.GONE)
            mListViewLeasr!!.setVisibility(View.GONE)

        } else if (mStringName.equals("Lease End Alerts",true)) {

            val activity = activity as DrawerActivity?
            activity!!.setActionBarTitle("Past Lease End Alerts")

            if (mAllMethods!!.check_Internet()) {
                Leasereminder()
            } else {
                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
            }

            mListViewTask!!.setVisibility(View.GONE)
            mListView!!.setVisibility(View.GONE)
            mListViewLeasr!!.setVisibility(View.VISIBLE)
        }

        return rootView
    }

    /**
     * Sends the same past-lease request with the same arguments as Leasereminder. Only the
     * callback class receiving the response differs.
     */
    fun LeasereminderAfter() {

        lifecycleScope.launch{
            repoImp.assignProPastLease(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,LeasereminderAfterCallback(this@FragmentAlertTypeList))
        }

    }

    /**
     * Launched in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
     * destroyed. The response goes to LeasereminderCallback, which is given this fragment.
     */
    fun Leasereminder() {
        lifecycleScope.launch{
            repoImp.assignProPastLease(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,LeasereminderCallback(this@FragmentAlertTypeList))
        }
    }

    /**
     * Same past-task request as TaskremiderDate, but TaskremiderDateAfterCallback receives the
     * answer.
     */
    fun TaskremiderDateAfter() {
        lifecycleScope.launch{
            repoImp.taskPastTask(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,TaskremiderDateAfterCallback(this@FragmentAlertTypeList))
        }

    }

    /**
     * Started from onCreateView for "Task Alerts" when AllMethods reports a connection. The
     * callback receives this fragment.
     */
    fun TaskremiderDate() {
        lifecycleScope.launch{
            repoImp.taskPastTask(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,TaskremiderDateCallback(this@FragmentAlertTypeList))
        }
    }

    /**
     * Same past rent due request as RentDueDate, but RentDueDateAfterCallback receives the answer.
     */
    fun RentDueDateAfter() {
        lifecycleScope.launch{
            repoImp.assignProPastRentDue(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,RentDueDateAfterCallback(this@FragmentAlertTypeList))
        }
    }

    /**
     * mStringGetSecretKey is read when the coroutine body runs, so the key must be loaded before
     * this is called, as onCreateView does.
     */
    fun RentDueDate() {
        lifecycleScope.launch{
            repoImp.assignProPastRentDue(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,RentDueDateCallback(this@FragmentAlertTypeList))
        }
    }

    /**
     * Copies each pasttaskalert entry into a new GetPastTaskData and sets time_duration to "N days
     * ago", where N is the whole days between alert_date and today. alert_date is split on dashes
     * as year, month, day. A null date, or one with fewer than three parts, throws
     * IndexOutOfBoundsException, which aborts the whole conversion.
     */
    fun getTaskData(): ArrayList<GetPastTaskData>? {
        val arrayList = ArrayList<GetPastTaskData>()
        for (j in mGetPastTask!!.pasttaskalert.indices) {

            val getPastTaskData = GetPastTaskData()
            getPastTaskData.p_name = mGetPastTask!!.pasttaskalert.get(j).p_name
            getPastTaskData.t_name = mGetPastTask!!.pasttaskalert.get(j).t_name
            getPastTaskData.t_lname = mGetPastTask!!.pasttaskalert.get(j).t_lname
            getPastTaskData.alert_date = mGetPastTask!!.pasttaskalert.get(j).alert_date
            getPastTaskData.unit_name = mGetPastTask!!.pasttaskalert.get(j).unit_name
            getPastTaskData.tk_date = mGetPastTask!!.pasttaskalert.get(j).tk_date
            getPastTaskData.tk_id = mGetPastTask!!.pasttaskalert.get(j).tk_id
            getPastTaskData.tk_name = mGetPastTask!!.pasttaskalert.get(j).tk_name
            getPastTaskData.tk_note = mGetPastTask!!.pasttaskalert.get(j).tk_note
            getPastTaskData.tk_status_type = mGetPastTask!!.pasttaskalert.get(j).tk_status_type

            val setforday = mGetPastTask?.pasttaskalert?.get(j)?.alert_date?.split("-".toRegex()) ?: emptyList()
            val dyy = setforday[0]
            val m = setforday[1]
            val d = setforday[2]

            // Parts that are not numbers become 0, and Calendar is lenient, so a trailing empty
            // day part such as "2024-04-" gives day 0, which rolls back to the previous month's
            // last day. The month number goes straight into the 0-based Calendar.MONTH, so "04"
            // lands on May.
            mCalendarStart = Calendar.getInstance()
            mCalendarStart!!.set(Calendar.YEAR, dyy.toIntOrNull() ?: 0)
            mCalendarStart!!.set(Calendar.MONTH, m.toIntOrNull() ?: 0)
            mCalendarStart!!.set(Calendar.DAY_OF_MONTH, d.toIntOrNull() ?: 0)

            val cyy = mCalendarStart!!.get(Calendar.YEAR)
            val cm = mCalendarStart!!.get(Calendar.MONTH)
            val cday = mCalendarStart!!.get(Calendar.DATE)
            println("cday " + cday)
            println("cm " + cm)
            println("cy " + cyy)
            mCalendarEnd = Calendar.getInstance()
            val yy = mCalendarEnd!!.get(Calendar.YEAR)
            val month = mCalendarEnd!!.get(Calendar.MONTH)
            val d1 = mCalendarEnd!!.get(Calendar.DAY_OF_MONTH)
            // Today's month is also raised by 1, so both dates carry the same month shift.
            // Example: alert_date 2024-04-05 and today 15 April 2024 both use month 4, giving 5
            // May and 15 May and a gap of 10.
            val month1 = month + 1
            val Day = d1

            // The deprecated Date(int,int,int) treats the year as an offset from 1900 and the
            // month as 0-based. Both dates go through it, so the year offset cancels out in the
            // difference.
            val dateStart = Date(cyy, cm, cday)
            val dateEnd = Date(yy, month1, Day)

            println("Date1  : " + dateStart.date + "/" + dateStart.month + "/" + dateStart.year);
            println("Date2  : " + dateEnd.date + "/" + dateEnd.month + "/" + dateEnd.year);


            val startDate = "${dateStart.date}/${dateStart.month}/${dateStart.year}"
            val endDate = "${dateEnd.date}/${dateEnd.month}/${dateEnd.year}"
            var diffDays = 0L



            // Formatting and reparsing keeps only day, month and year. The absolute gap divided by
            // 86,400,000 ms is truncated to whole days, so a future alert also reads as "days
            // ago". Any exception leaves diffDays at 0.
            try {
                val sdf: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                val d1: Date = sdf.parse(sdf.format(dateStart))
                val d2: Date = sdf.parse(sdf.format(dateEnd))
                diffDays = abs(d1.time - d2.time) / (24 * 60 * 60 * 1000)
                println("diffDays " + diffDays)
            } catch (e: java.lang.Exception) {
            }

            // Stored as finished text, unlike getRentData, which stores only the number for
            // RentDueDayAdapter to phrase.
            getPastTaskData.time_duration = "$diffDays days ago"


            arrayList.add(getPastTaskData)
        }
        return arrayList
    }

    /**
     * Same conversion as getTaskData, counting days from t_lease_alert. Again, a date without three
     * dash-separated parts throws.
     */
    fun getLeaseData(): ArrayList<GetPastLeaseData>? {
        // Each pastlease entry is copied field by field. When t_lease_alert is null or has two or
        // fewer dash parts, t_start_date is split instead, and a null start date ends as an empty
        // array that throws below.
        val arrayList = ArrayList<GetPastLeaseData>()
        for (j in mGetPastLease!!.pastlease.indices) {

            val getPastLeaseData = GetPastLeaseData()
            getPastLeaseData.p_name = mGetPastLease!!.pastlease[j].p_name
            getPastLeaseData.t_cell_no = mGetPastLease!!.pastlease[j].t_cell_no
            getPastLeaseData.t_deposit = mGetPastLease!!.pastlease[j].t_deposit
            getPastLeaseData.t_end_date = mGetPastLease!!.pastlease[j].t_end_date
            getPastLeaseData.t_id = mGetPastLease!!.pastlease[j].t_id
            getPastLeaseData.t_lname = mGetPastLease!!.pastlease[j].t_lname
            getPastLeaseData.t_mail = mGetPastLease!!.pastlease[j].t_mail
            getPastLeaseData.t_name = mGetPastLease!!.pastlease[j].t_name
            getPastLeaseData.t_phone_no = mGetPastLease!!.pastlease[j].t_phone_no
            getPastLeaseData.t_rent_due_day = mGetPastLease!!.pastlease[j].t_rent_due_day
            getPastLeaseData.t_status = mGetPastLease!!.pastlease[j].t_status
            getPastLeaseData.unit_name = mGetPastLease!!.pastlease[j].unit_name
            getPastLeaseData.t_assign_id = mGetPastLease!!.pastlease[j].t_assign_id
            getPastLeaseData.t_lease_alert = mGetPastLease!!.pastlease[j].t_lease_alert
            getPastLeaseData.t_start_date = mGetPastLease!!.pastlease[j].t_start_date

            // dropLastWhile removes trailing empty parts, so "2020-01-" gives two parts and
            // setforday[2] throws.
            // A lease whose alert is off keeps "NA" as t_lease_alert; it counts from t_start_date.
            val setforday = (mGetPastLease!!.pastlease[j].t_lease_alert?.takeIf { it.split("-").size > 2 } ?: mGetPastLease!!.pastlease[j].t_start_date)?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
            val dyy = setforday[0]
            val m = setforday[1]
            val d = setforday[2]

            // Same date arithmetic as getTaskData: the month number goes into the 0-based
            // Calendar.MONTH, today's month is raised by 1, and Date's 1900-based year is applied
            // to both sides.
            mCalendarStart = Calendar.getInstance()
            mCalendarStart!!.set(Calendar.YEAR, dyy.toIntOrNull() ?: 0)
            mCalendarStart!!.set(Calendar.MONTH, m.toIntOrNull() ?: 0)
            mCalendarStart!!.set(Calendar.DAY_OF_MONTH, d.toIntOrNull() ?: 0)

            val cyy = mCalendarStart!!.get(Calendar.YEAR)
            val cm = mCalendarStart!!.get(Calendar.MONTH)
            val cday = mCalendarStart!!.get(Calendar.DATE)
            println("cday " + cday)
            mCalendarEnd = Calendar.getInstance()
            val yy = (mCalendarEnd!!.get(Calendar.YEAR))
            val month = mCalendarEnd!!.get(Calendar.MONTH)
            val d1 = mCalendarEnd!!.get(Calendar.DAY_OF_MONTH)
            val month1 = month + 1
            val Day = d1

            val dateStart = Date(cyy, cm, cday)
            val dateEnd = Date(yy, month1, Day)

            println("Date1  : " + dateStart.date + "/" + dateStart.month + "/" + dateStart.year);
            println("Date2  : " + dateEnd.date + "/" + dateEnd.month + "/" + dateEnd.year);


            val startDate = "${dateStart.date}/${dateStart.month}/${dateStart.year}"
            val endDate = "${dateEnd.date}/${dateEnd.month}/${dateEnd.year}"
            var diffDays = 0L



            try {
                // The pattern uses M rather than MM. M formats without padding and parses one or
                // two digits, so the round trip still returns the same day.
                val sdf: SimpleDateFormat = SimpleDateFormat("dd/M/yyyy")
                val d1: Date = sdf.parse(sdf.format(dateStart))
                val d2: Date = sdf.parse(sdf.format(dateEnd))
                diffDays = abs(d1.time - d2.time) / (24 * 60 * 60 * 1000)
                println("diffDays " + diffDays)
            } catch (e: java.lang.Exception) {
            }

            getPastLeaseData.time_duration = "$diffDays days ago"


            arrayList.add(getPastLeaseData)
        }
        return arrayList
    }

    /**
     * For rent, the start date is the tenant's rent due day in the current month, or in the previous
     * month when that day is still ahead this month, not a date from the server.
     */
    fun getRentData(): ArrayList<GetPastRentDueDateData>? {
        // Copies each pastrentdue entry and stores in time_duration the bare day count since the
        // tenant's rent due day. No date from the entry is parsed; only t_rent_due_day is used.
        val arrayList = ArrayList<GetPastRentDueDateData>()
        for (j in mGetPastRentDueDate!!.pastrentdue.indices) {

            val getPastRentDueDateData = GetPastRentDueDateData()
            getPastRentDueDateData.p_name = mGetPastRentDueDate!!.pastrentdue[j].p_name
            getPastRentDueDateData.t_cell_no = mGetPastRentDueDate!!.pastrentdue[j].t_cell_no
            getPastRentDueDateData.t_deposit = mGetPastRentDueDate!!.pastrentdue[j].t_deposit
            getPastRentDueDateData.t_end_date = mGetPastRentDueDate!!.pastrentdue[j].t_end_date
            getPastRentDueDateData.t_id = mGetPastRentDueDate!!.pastrentdue[j].t_id
            getPastRentDueDateData.t_lname = mGetPastRentDueDate!!.pastrentdue[j].t_lname
            getPastRentDueDateData.t_mail = mGetPastRentDueDate!!.pastrentdue[j].t_mail
            getPastRentDueDateData.t_name = mGetPastRentDueDate!!.pastrentdue[j].t_name
            getPastRentDueDateData.t_phone_no = mGetPastRentDueDate!!.pastrentdue[j].t_phone_no
            getPastRentDueDateData.t_rent_due_day = mGetPastRentDueDate!!.pastrentdue[j].t_rent_due_day
            getPastRentDueDateData.t_status = mGetPastRentDueDate!!.pastrentdue[j].t_status
            getPastRentDueDateData.unit_name = mGetPastRentDueDate!!.pastrentdue[j].unit_name
            getPastRentDueDateData.t_assign_id = mGetPastRentDueDate!!.pastrentdue[j].t_assign_id


            // cyy and cm are read before the day is set, so they describe today even when setting
            // the day rolls the calendar into another month. A missing or non-numeric due day
            // becomes 0, which the lenient calendar turns into the previous month's last day; 31
            // in a 30-day month becomes the 1st of the next month.
            mCalendarStart = Calendar.getInstance()
            val cyy = mCalendarStart!!.get(Calendar.YEAR)
            val cm = mCalendarStart!!.get(Calendar.MONTH) + 1
            mCalendarStart!!.set(Calendar.DAY_OF_MONTH, mGetPastRentDueDate!!.pastrentdue[j].t_rent_due_day?.toIntOrNull() ?: 0)
            val cday = mCalendarStart!!.get(Calendar.DATE)
            println("cday " + cday)

            mCalendarEnd = Calendar.getInstance()
            val yy = mCalendarEnd!!.get(Calendar.YEAR)
            val month = mCalendarEnd!!.get(Calendar.MONTH)
            val d1 = mCalendarEnd!!.get(Calendar.DAY_OF_MONTH)
            val month1 = month + 1
            val Day = d1

            // A due day later than today falls in the previous month. Date is lenient, so a month
            // below 0 rolls back into the previous year.
            val dateStart = Date(cyy, if (cday > Day) cm - 1 else cm, cday)
            // Example: with today 15 April 2024 and due day 5, cday 5 is not after 15, so both
            // dates use month 4 and the gap is 10. A due day of 20 is after 15, so the start moves
            // back one month.
            val dateEnd = Date(yy, month1, Day)

            println("Duew Day: ${mGetPastRentDueDate!!.pastrentdue.get(j).t_rent_due_day}")
            println("Date1  : " + dateStart.date + "/" + dateStart.month + "/" + dateStart.year);
            println("Date2  : " + dateEnd.date + "/" + dateEnd.month + "/" + dateEnd.year);


            val startDate = "${dateStart.date}/${dateStart.month}/${dateStart.year}"
            val endDate = "${dateEnd.date}/${dateEnd.month}/${dateEnd.year}"
            var diffDays = 0L



            try {
                val sdf: SimpleDateFormat = SimpleDateFormat("dd/M/yyyy")
                val d1: Date = sdf.parse(sdf.format(dateStart))
                val d2: Date = sdf.parse(sdf.format(dateEnd))
                // Integer division of the absolute millisecond gap gives whole days. Any exception
                // leaves the count at 0.
                diffDays = (abs(d1.time - d2.time) / (24 * 60 * 60 * 1000))
                println("diffDays " + diffDays)
            } catch (e: java.lang.Exception) {
            }

            // Stored with no unit. RentDueDayAdapter compares this text with "1" to choose "day
            // ago" or "days ago".
            getPastRentDueDateData.time_duration = diffDays.toString()


            arrayList.add(getPastRentDueDateData)
        }
        return arrayList
    }

    /**
     * Sends delIMageID as t_assign_id. The value is read when the coroutine body runs, so the
     * row's Yes handler must have set it before this call.
     */
    fun deleteLease() {
        lifecycleScope.launch {

            repoImp.assignProDismissLease(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
            "t_assign_id" to delIMageID.toString()),true,DeleteLeaseHandler(this@FragmentAlertTypeList))
        }

    }

    /**
     * Sends delIMageID as tk_id, which the task row's Yes handler sets from the row's task id.
     */
    fun deleteTask() {
        lifecycleScope.launch {
            repoImp.taskDismissTask(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
            "tk_id" to delIMageID.toString()),true,DeleteTaskHandler(this@FragmentAlertTypeList))
        }

    }

    /**
     * Rent and lease dismissals both send the assignment id as t_assign_id, but they go to
     * different RepoImp methods.
     */
    fun deleteRentDue() {
        lifecycleScope.launch{
            repoImp.assignProDismissRentDue(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
            "t_assign_id" to delIMageID.toString()),true,DeleteRentDueHandler(this@FragmentAlertTypeList))
        }

    }

    // to calculate the days
    fun getDifferenceDays(d1: Date, d2: Date): Long {
        // Subtracts d1 from d2, so the result is negative when d2 is earlier. TimeUnit conversion
        // truncates toward zero, so 47 hours gives 1 day and minus 47 hours gives minus 1.
        val diff: Long = d2.time - d1.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    val daysAgo: Unit
        get() {
            val format: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

            try {
                val d1: Date = format.parse("07/03/2012 00:00:00")
                val d2: Date = format.parse("07/09/2012 00:00:00")

                //in milliseconds
                val diff: Long = d2.time - d1.time
                val diffSeconds: Long = diff / 1000 % 60
                val diffMinutes: Long = diff / (60 * 1000) % 60
                val diffHours: Long = diff / (60 * 60 * 1000) % 24
                val diffDays: Long = diff / (24 * 60 * 60 * 1000)
                print("$diffDays days, ")
                print("$diffHours hours, ")
                print("$diffMinutes minutes, ")
                print("$diffSeconds seconds.")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @Throws(ParseException::class)
    fun dateList() {
        val myList: MutableList<Date> = ArrayList<Date>()
        try {
            val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            val firstDate = sdf.parse("1/1/2015") as Date
            val lastDate = sdf.parse("16/7/2015") as Date
            var startDate: Long = firstDate.getTime()


            val endDate: Long = lastDate.getTime()
            while (startDate <= endDate) {
                myList.add(Date(startDate))
                startDate += 1000L * 60 * 60 * 24 * 30
            }
            for (i in myList.indices) {
                println(" Date is ..." + sdf.format(myList[i]))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the shared income_menu and hides five of its items on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        val menuItem = menu.findItem(R.id.terms)
        menuItem.isVisible=false
        val policy = menu.findItem(R.id.policy)
        policy.isVisible=false
        val export = menu.findItem(R.id.export_data)
        export.isVisible=false
        val feedback=menu.findItem(R.id.action_feedback)
        feedback.isVisible=false
        val addItem=menu.findItem(R.id.add_new_item)
        addItem.isVisible=false
    }

    /**
     * Each handled id returns true to mark the selection as consumed. Any other id is passed to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id : Int = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.live_help) {
            // Constructing DisplayHelp is the whole action, and the instance is not kept. Without
            // a connection only the dialog is shown.
            if (mAllMethods!!.check_Internet()) {
                val displayHelp: DisplayHelp = DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "33");
            } else {
                mAllMethods!!.ShowDialog(requireActivity(),"Validation Error", "Network not available.", "OK")
            }

            return true
        }
        // Dashboard and feedback both replace content_frame and join the back stack, the same way
        // the back key handler opens FragmentAlertList.
        if (id == R.id.action_dasbboard) {
            val fragmentManager: androidx.fragment.app.FragmentManager =requireActivity().getSupportFragmentManager()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.content_frame, FragmentDashboard())
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val fm: androidx.fragment.app.FragmentManager =requireActivity().getSupportFragmentManager()
            val ft =  fm.beginTransaction()
            ft.replace(R.id.content_frame, FragmentFeedback())
            ft.addToBackStack(null)
            ft.commit()
            return true
        }
        // Opens the page in whatever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no app does.
        if (id == R.id.action_help) {
            val i4 = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyhub.example/help"))
            startActivity(i4)
            return true
        }

        if (id == R.id.about) {
            val mIntent = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(mIntent)
            return true
        }


        if (id == R.id.terms) {

            val i4 = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/terms-of-service/"))
            startActivity(i4)
            return true
        }
        if (id == R.id.policy) {
            val i4 = Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/privacy-policy/"))
            startActivity(i4)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Draws rent rows from a nullable list that getCount dereferences, so the list must be
     * non-null before the ListView asks for the count. getItem returns the position itself, not
     * the row object.
     */
    inner class RentDueDayAdapter
    (activity: FragmentActivity?, mArrayListTransSubTypeListDatas: ArrayList<GetPastRentDueDateData>?) : BaseAdapter() {

        var mActivity: Activity?
        var list: ArrayList<GetPastRentDueDateData>?

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // A new row is inflated on every call and convertView is not used. Tablets show due day,
        // phone and status in separate columns, while phones fold labels and status into the text.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var inflater: LayoutInflater = this@FragmentAlertTypeList.requireActivity().getLayoutInflater()
            var rowView: View? = null
                rowView = inflater.inflate(R.layout.row_past_rent_list, null)
                val titel_name: TextView = rowView!!.findViewById(R.id.task_titel)!!
                val t_name: TextView = rowView.findViewById(R.id.task_t_name)!!
                val rent_txt_task_note_title: TextView = rowView.findViewById(R.id.rent_txt_task_note_title)!!
                val rent_txt_task_freq_title: TextView = rowView.findViewById(R.id.rent_txt_task_freq_title)!!
                val rent_date: TextView = rowView.findViewById(R.id.rent_date)!!
            if (MyApplication.isTablet) {

                // time_duration holds the bare count from getRentData. Only exactly "1" picks the
                // singular; every other value, including "0", reads "days ago".
                if (list!!.get(position).time_duration.equals("1",true)) {
                    rent_date.setText(list!!.get(position).t_rent_due_day + " (" + list!!.get(position).time_duration + " day ago)")
                } else {
                    rent_date.setText(list!!.get(position).t_rent_due_day + " (" + list!!.get(position).time_duration + " days ago)")
                }

                rent_txt_task_note_title.setText(list!!.get(position).t_cell_no)
                val past_rent_status: TextView = rowView.findViewById(R.id.past_rent_status)!!

                // Code "a" shows as Current, "b" as Prospects, and anything else, including null,
                // as Past. On tablets the title below is the same plain name in all three
                // branches.
                if (list!!.get(position).t_status.equals("a",true)) {
                    past_rent_status.setText("Current")
                } else if (list!!.get(position).t_status.equals("b",true)) {
                    past_rent_status.setText("Prospects")
                } else {
                    past_rent_status.setText("Past")
                }


                if (list!!.get(position).t_status.equals("a",true)) {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname
                } else if (list!!.get(position).t_status.equals("b",true)) {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname
                } else {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname
                }


            } else {
                if (list!!.get(position).time_duration.equals("1",true)) {
                    rent_date.setText("Rent Due Day: " + list!!.get(position).t_rent_due_day + " (" + list!!.get(position).time_duration + " day ago)")
                } else {
                    rent_date.setText("Rent Due Day: " + list!!.get(position).t_rent_due_day + " (" + list!!.get(position).time_duration + " days ago)")
                }

                rent_txt_task_note_title.setText("Phone no: " + list!!.get(position).t_cell_no)

                if (list!!.get(position).t_status.equals("a",true)) {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname + " -(" + "Current" + ")"
                } else if (list!!.get(position).t_status.equals("b",true)) {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname + " -(" + "Prospects" + ")"
                } else {
                    titel_name.text = list!!.get(position).t_name + " " + list!!.get(position).t_lname + " -(" + "Past" + ")"
                }
            }


            // The unit name is added in parentheses only when it is non-null and non-empty;
            // otherwise only the property name shows.
            if (list!!.get(position).unit_name != null) {
                if (list!!.get(position).unit_name!!.length == 0) {
                    t_name.setText(list!!.get(position).p_name)
                } else {
                    t_name.setText(list!!.get(position).p_name + " (" + list!!.get(position).unit_name + ")")
                }
            } else {
                t_name.setText(list!!.get(position).p_name)
            }
            rent_txt_task_freq_title.setText(list!!.get(position).t_mail)


            val imageView: ImageView = rowView.findViewById(R.id.img_delete)!!
            // The listener captures position, so a Yes acts on the row that was drawn. It writes
            // delIMageID before calling deleteRentDue, which reads that field.
            imageView.setOnClickListener(View.OnClickListener {


                var mTrackPaywallObsolete = MyApplication.instance
                // The click is tracked before the dialog opens, so a delete answered with No is
                // still counted.
                mTrackPaywallObsolete?.trackEvent("Alert List", "click", "Rent due alert delete Button")


                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Delete Alert")
                builder.setMessage("Are you sure you want to delete this rent due alert?").setCancelable(true)
                        .setPositiveButton("Yes") { dialog, id ->
                            delIMageID = list!![position].t_assign_id?.toIntOrNull() ?: 0
                            // With no connection the id stays stored in delIMageID, but no request
                            // is sent.
                            if (mAllMethods!!.check_Internet()) {
                                deleteRentDue()
                            } else {
                                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
                            }
                        }
                        .setNegativeButton("No") { dialog, id ->
                        }
                val alert11 = builder.create()
                alert11.show()
            })
            return rowView
        }


        // constructor
        init {
            // Keeps the caller's list reference rather than a copy, so the adapter sees any later
            // changes made to that same list.
            this.mActivity = activity
            this.list = mArrayListTransSubTypeListDatas
        }
    }

    /**
     * Unlike the other two adapters, this one takes non-null arguments and inflates through the
     * passed activity. Tablets get row_past_task_list, while phones reuse row_past_rent_list with
     * its freq field hidden.
     */
    inner class TaskAdapter
    (activity: FragmentActivity, mArrayListGetPastTaskDatas: ArrayList<GetPastTaskData>) : BaseAdapter() {

        var mActivity: Activity
        var list: ArrayList<GetPastTaskData>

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
            var inflater: LayoutInflater = mActivity.getLayoutInflater()
            var rowView: View? = null
                if (MyApplication.isTablet) {
                    rowView = inflater.inflate(R.layout.row_past_task_list, null)
                } else {
                    rowView = inflater.inflate(R.layout.row_past_rent_list, null)
                }
                val titel_name: TextView = rowView!!.findViewById(R.id.task_titel)!!
                val t_name: TextView = rowView.findViewById(R.id.task_t_name)!!
                val rent_txt_task_note_title: TextView = rowView.findViewById(R.id.rent_txt_task_note_title)!!
                val rent_txt_task_freq_title: TextView = rowView.findViewById(R.id.rent_txt_task_freq_title)!!
                val rent_date: TextView = rowView.findViewById(R.id.rent_date)!!

            // The title is the property name, followed by the unit in parentheses when unit_name
            // is neither null nor empty.
            if (list.get(position).unit_name.isNullOrEmpty()) {
                titel_name.setText(list.get(position).p_name)
            } else {
                titel_name.setText(list.get(position).p_name + " (" + list.get(position).unit_name + ")")
            }
            rent_txt_task_freq_title.setVisibility(View.GONE)

            // The task name goes into the field that rent rows use for the phone number.
            rent_txt_task_note_title.setText(list.get(position).tk_name)
            // DateForamte can throw ParseException. That skips the rest of this block for the row,
            // but the row is still returned with its delete button wired.
            try {
                if (MyApplication.isTablet) {
                    rent_date.setText(mAllMethods!!.DateForamte(list.get(position).alert_date) + " (" + list.get(position).time_duration + ")")
                    // On tablets a null or empty tenant name shows "N/A" so the column stays
                    // filled; phones hide the field instead.
                    if (list.get(position).t_name != null) {
                        if (list.get(position).t_name!!.length == 0) {
                            t_name.setText("N/A")
                        } else {
                            t_name.setVisibility(View.VISIBLE)
                            t_name.setText(list.get(position).t_name + " " + list.get(position).t_lname)
                        }
                    } else {
                        t_name.setText("N/A")
                    }
                } else {
                    if (list.get(position).t_name != null) {
                        if (list.get(position).t_name!!.length == 0) {
                            t_name.setVisibility(View.GONE)
                        } else {
                            t_name.setVisibility(View.VISIBLE)
                            t_name.setText(list.get(position).t_name + " " + list.get(position).t_lname)
                        }
                    } else {

                        t_name.setVisibility(View.GONE)
                    }

                    rent_date.setText("Date: "+ mAllMethods!!.DateForamte(list.get(position).alert_date) + " (" + list.get(position).time_duration + ")")

                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val imageView: ImageView = rowView.findViewById(R.id.img_delete)!!
            imageView.setOnClickListener(View.OnClickListener {


                var mTrackPaywallObsolete = MyApplication.instance
                mTrackPaywallObsolete?.trackEvent("Alert List", "click", "Task alert delete Button")


                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Delete Alert")
                builder.setMessage("Are you sure you want to delete this task alert?").setCancelable(true)
                        .setPositiveButton("Yes") { dialog, id ->
                            delIMageID=list[position].tk_id?.toIntOrNull() ?: 0
                            // A tk_id that is missing or not a number has already become 0 in
                            // delIMageID before deleteTask sends it.
                            if (mAllMethods!!.check_Internet()) {
                                deleteTask()
                            } else {
                                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
                            }
                        }
                        .setNegativeButton("No") { dialog, id ->
                        }
                val alert11 = builder.create()
                alert11.show()
            })
            return rowView
        }


        // constructor
        init {
            this.mActivity = activity
            this.list = mArrayListGetPastTaskDatas
        }
    }
    /**
     * On tablets the row has extra mobile, email and status columns, filled here. Phones reuse
     * row_past_rent_list, so those fields are looked up only in the tablet branch.
     */
    inner class LeaseAdapter
    (activity: FragmentActivity?, mArrayListLeaseDatas: ArrayList<GetPastLeaseData>?) : BaseAdapter() {

        var mActivity: Activity?
        var list: ArrayList<GetPastLeaseData>?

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
            var inflater: LayoutInflater = this@FragmentAlertTypeList.requireActivity().getLayoutInflater()
            var rowView: View? = null
                if (MyApplication.isTablet) {
                    rowView = inflater.inflate(R.layout.row_past_lease_list, null)
                    val l_mobile: TextView = rowView!!.findViewById((R.id.l_mobile))!!
                    val l_email: TextView = rowView.findViewById((R.id.l_email))!!
                    val l_status: TextView = rowView.findViewById((R.id.l_status))!!
                    l_mobile.setText(list!!.get(position).t_cell_no)
                    l_email.setText(list!!.get(position).t_mail)

                    // Status mapping: "a" shows Current, "b" shows Prospect, and any other value,
                    // including null, shows Past.
                    if (list!!.get(position).t_status.equals("a",true)) {
                        l_status.setText("Current")
                    } else if (list!!.get(position).t_status.equals("b",true)) {
                        l_status.setText("Prospect")
                    } else {
                        l_status.setText("Past")
                    }


                } else {
                    rowView = inflater.inflate(R.layout.row_past_rent_list, null)
                }
                val titel_name: TextView = rowView!!.findViewById((R.id.task_titel))!!
                val t_name: TextView = rowView.findViewById((R.id.task_t_name))!!
                val rent_txt_task_note_title: TextView = rowView.findViewById((R.id.rent_txt_task_note_title))!!
                val rent_txt_task_freq_title: TextView = rowView.findViewById((R.id.rent_txt_task_freq_title))!!
                val imageView: ImageView = rowView.findViewById((R.id.img_delete))!!
                val t_date: TextView = rowView.findViewById((R.id.rent_date))!!

                titel_name.setText(list!!.get(position).t_name + " " + list!!.get(position).t_lname)
                if (list!!.get(position).unit_name != null) {
                    if (list!!.get(position).unit_name!!.length == 0) {
                        t_name.setText(list!!.get(position).p_name)
                    } else {
                        t_name.setText(list!!.get(position).p_name + " (" + list!!.get(position).unit_name + ")")
                    }
                } else {
                    t_name.setText(list!!.get(position).p_name)
                }

                rent_txt_task_freq_title.setVisibility(View.GONE)


            // The lease alert date and its days-ago text go into the note field, and the date
            // field shows the lease period. Each DateForamte call has its own try, so a failed
            // alert date still lets the period show.
            if (MyApplication.isTablet) {
                try {
                    rent_txt_task_note_title.setText(mAllMethods!!.DateForamte(list!!.get(position).t_lease_alert) + " (" + list!!.get(position).time_duration + ")")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                try {
                    t_date.setText(mAllMethods!!.DateForamte(list!!.get(position).t_start_date) + " to " + mAllMethods!!.DateForamte(list!!.get(position).t_end_date))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    rent_txt_task_note_title.setText("Lease Alert: " + mAllMethods!!.DateForamte(list!!.get(position).t_lease_alert) + " (" + list!!.get(position).time_duration + ")")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                try {
                    t_date.setText("Lease Period: " + mAllMethods!!.DateForamte(list!!.get(position).t_start_date) + " to " + mAllMethods!!.DateForamte(list!!.get(position).t_end_date))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // Confirming stores the row's t_assign_id in delIMageID, as 0 if absent or not a
            // number, before deleteLease sends it. The click is tracked even if the dialog is then
            // declined.
            imageView.setOnClickListener(View.OnClickListener {

                var mTrackPaywallObsolete = MyApplication.instance
                mTrackPaywallObsolete?.trackEvent("Alert List", "click", "Lease alert delete Button")





                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Delete Alert")
                builder.setMessage("Are you sure you want to delete this lease alert?").setCancelable(true)
                        .setPositiveButton("Yes") { dialog, id ->
                            delIMageID = list!!.get(position).t_assign_id?.toIntOrNull() ?: 0
                            if (mAllMethods!!.check_Internet()) {
                                deleteLease()
                            } else {
                                run { mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK") }
                            }
                        }
                        .setNegativeButton("No") { dialog, id ->
                        }
                val alert11 = builder.create()
                alert11.show()
            })
            return rowView
        }


        // constructor
        init {
            this.mActivity = activity
            this.list = mArrayListLeaseDatas
        }
    }
    /**
     * Records the screen view every time the fragment resumes, including when returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        var mTrackPaywallObsolete = MyApplication.instance
        mTrackPaywallObsolete?.trackScreenView("Alert type Screen")
    }
}
