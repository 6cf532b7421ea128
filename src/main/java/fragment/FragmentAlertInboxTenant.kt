/*
 * Shows a tenant's alert inbox: it loads the alert list from the server for the tenant id saved at
 * login, copies each entry into a list behind an inner ArrayAdapter, and gives each row a
 * confirm-and-dismiss flow. The four Dismiss...Async methods share the fields mGetSecretKey,
 * status1 and mStringGetId, and a row's Yes button must fill the last two before it calls one of
 * them. Each dismiss reply is matched on its exact message text: a "read" reply opens an alert
 * detail dialog, a "dismissed" reply reloads the inbox, and any other reply is shown as a toast.
 * Back on the root view returns to the tenant dashboard, and a date pattern chosen from the user's
 * settings is written to StaticValues before the first load.
 */
package fragment

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.app.ProgressDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.text.ParseException
import parser.AlertInboxData
import parser.GetAlertInbox
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentAlertInboxBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentAlertInboxTenant : Fragment() {
    /**
     * Set first in onCreateView; every other method reaches views through it, so none may run
     * before inflation.
     */
    internal lateinit var binding: FragmentAlertInboxBinding
    internal var progressDialog: ProgressDialog? = null
    internal var getAlertInbox: GetAlertInbox? = null
    private lateinit var postParseGet: PostParseGet
    private lateinit var allMethods: AllMethods
    private var alertInboxAdapter: AlertInboxAdapter? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Index from 0 to 6 that getDateFormat maps to a date pattern; it starts at 0, so a user
     * setting that matches no branch leaves the day-first pattern.
     */
    private var getdateforamte: Int = 0
    /**
     * Picks the back key's branch: while true, back opens the dashboard; while false, back reloads
     * the inbox. Each successful inbox load sets it to true.
     */
    internal var isAlertInboxView = true
    private var isArchive: Boolean = false
    /**
     * Set to false just before a dismiss triggers a reload, and set back to true once that reload
     * succeeds.
     */
    internal var isProgressShow = true
    /**
     * Holds the tenant id read from preferences. It is sent as "tenant_id" when loading and as
     * "accsesskey" when dismissing.
     */
    private var mGetSecretKey: String? = ""
    /**
     * Status sent with every dismiss request; each row's Yes button sets it to "a" before the
     * call.
     */
    private var status1: String? = ""
    internal var getSecretKey: GetSecretKey? = null
    /**
     * Id of the alert being dismissed. It is written by the row's Yes button and read by the
     * dismiss request and by the detail dialog's arguments.
     */
    internal var mStringGetId: String? = ""

    /**
     * Built on first access, which happens inside AlertInboxAsync, so requireActivity succeeds
     * only if that first access occurs while the fragment is attached.
     */
    private val repoImp: RepoImp by lazy {
        val context: Context = requireActivity()
        RepoImp(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before anything else, because initControls, the list and the back-key listener
        // all use the binding.
        binding = FragmentAlertInboxBinding.inflate(inflater)

        // Both fonts must load before initControls and before any row is bound, since both apply
        // these typefaces.
        typeFaceBold =
            Typeface.createFromAsset(requireActivity().getAssets(), "fonts/AsapBold.ttf")

        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().getAssets(), "fonts/AsapRegular.ttf")
        (activity as DrawerTenantLoginActivity).supportActionBar!!.show()
        (activity as DrawerTenantLoginActivity).setActionBarTitle("Alert Inbox")
        val window = requireActivity().window
        // On Android the status bar color takes effect only when the window draws system bar
        // backgrounds, so the flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        val pref =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // Reads the tenant id saved under "login_tenant_id" and falls back to "" if nothing was
        // saved.
        mGetSecretKey = pref.getString("login_tenant_id", "")
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        // Starts with an empty alert list, so the field is not null before the first reply
        // replaces it.
        getAlertInbox = GetAlertInbox(emptyList())
        getSecretKey = GetSecretKey()
        initControls()

        // Runs before the first load, so StaticValues.mStringDateFormat already holds a pattern
        // when rows are bound.
        getDateFormat()
        // Loads only when PostParseGet reports no network error; otherwise it shows a dialog and
        // the list stays empty.
        if (!postParseGet.isNetError) {
            AlertInboxAsync()
        } else
            allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
        // Installed last, after the load has started; it also gives the root view focus so it
        // receives key events.
        onBackKeyAction()
        return binding.root
    }

    private fun initControls() {
        binding.txtNoAlerts.typeface = typeFaceRegular
    }

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on every load,
     * never swapped for a new list.
     */
    private val mInboxDataArr = arrayListOf<AlertInboxData>()

    /**
     * Copies each server entry field by field into a fresh AlertInboxData, then builds a new
     * adapter over the refilled list. It is called only when the reply holds at least one alert,
     * so the adapter never starts empty.
     */
    internal fun setAlertInboxData() {
        // Cleared first so a reload after a dismiss does not append to the previous rows.
        mInboxDataArr.clear()
        val size = getAlertInbox!!.alert_inbox.size
        for (i in 0 until size) {
            val data = AlertInboxData()
            data.date = getAlertInbox!!.alert_inbox[i].date
            data.p_name = getAlertInbox!!.alert_inbox[i].p_name
            data.unit_name = getAlertInbox!!.alert_inbox[i].unit_name
            data.t_name = getAlertInbox!!.alert_inbox[i].t_name
            data.t_lname = getAlertInbox!!.alert_inbox[i].t_lname
            data.tk_id = getAlertInbox!!.alert_inbox[i].tk_id
            data.t_mail = getAlertInbox!!.alert_inbox[i].t_mail
            data.tk_name = getAlertInbox!!.alert_inbox[i].tk_name
            data.isread = getAlertInbox!!.alert_inbox[i].isread
            data.leasealert = getAlertInbox!!.alert_inbox[i].leasealert
            data.rentdue = getAlertInbox!!.alert_inbox[i].rentdue
            data.rec_id = getAlertInbox!!.alert_inbox[i].rec_id
            data.rentdue_isread = getAlertInbox!!.alert_inbox[i].rentdue_isread
            data.lease_isread = getAlertInbox!!.alert_inbox[i].lease_isread
            mInboxDataArr.add(data)
        }
        // A new adapter is made on each load, so its internal copy of the rows always matches
        // mInboxDataArr at that moment.
        alertInboxAdapter = AlertInboxAdapter(this, mInboxDataArr, resources)
        alertInboxAdapter!!.notifyDataSetChanged()
        binding.listAlertInboxAll.adapter = alertInboxAdapter
    }

    /**
     * Handles Back through a key listener on the root view instead of the activity; the view must
     * be focusable in touch mode and focused, or it receives no key events.
     */
    private fun onBackKeyAction() {
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Only ACTION_UP of the back key is handled, so one press acts once; every other key
            // or action returns false and is left to the default handling.
            setOnKeyListener { _, keyCode, event ->
                when {
                    (keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP) && (isAlertInboxView) -> {
                        // Replaces content_frame with the tenant dashboard and adds this step to
                        // the back stack, so Back from the dashboard can return here.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboardTenant())
                            .addToBackStack(null).commit()
                        true
                    }

                    (keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP) -> {
                        // When isAlertInboxView is false, Back reloads the inbox instead of
                        // leaving it, under the same network check as onCreateView.
                        if (!postParseGet.isNetError) {
                            AlertInboxAsync()
                        } else
                            allMethods.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok"
                            )
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Maps the user's date setting in StaticValues.mStringUserDt to an index, then the index to a
     * SimpleDateFormat-style pattern stored in StaticValues.mStringDateFormat. The setting only
     * supplies the default for getInt, so a saved "dateformat" value always wins. Example: a
     * setting of "M-d-Y" with nothing saved gives 1, which gives "MMM-dd-yyyy"; the same setting
     * with 6 saved gives "MMM dd, yyyy".
     */
    private fun getDateFormat() {
        val myPrefs: SharedPreferences =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Matching ignores case, so "D-M-Y" also selects the first branch.
        if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 0)
        } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 1)
        } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 2)
        } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 3)
        } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 4)
        } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 5)
        } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
            getdateforamte = myPrefs.getInt("dateformat", 6)
        }
        // An index outside 0 to 6, possible only from a saved value, leaves
        // StaticValues.mStringDateFormat unchanged.
        if (getdateforamte == 0)
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        else if (getdateforamte == 1)
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"
        else if (getdateforamte == 2)
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"
        else if (getdateforamte == 3)
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"
        else if (getdateforamte == 4)
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"
        else if (getdateforamte == 5)
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"
        else if (getdateforamte == 6)
            StaticValues.mStringDateFormat = "MMM dd, yyyy"
    }


    /**
     * Fetches the inbox for the stored tenant id on the fragment's lifecycleScope and handles the
     * reply in the callback. An error reply shows its message and changes no state. A success
     * reply fills the list or shows the empty text, then resets the progress and view flags.
     */
    fun AlertInboxAsync() {
        lifecycleScope.launch {
            repoImp.tenantAccountAlertInbox(
                hashMapOf("tenant_id" to mGetSecretKey.toString()), true
            ) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success<GetAlertInbox>) {
                    getAlertInbox = it.resp
                    // A success with a null body skips the list update, but the dialog and flags
                    // below are still reset.
                    if (getAlertInbox != null) {
                        if (getAlertInbox!!.alert_inbox.size > 0) {
                            binding.listAlertInboxAll.visibility = View.VISIBLE
                            setAlertInboxData()
                            (activity as DrawerTenantLoginActivity).setActionBarTitle("Alert Inbox")
                        } else {
                            binding.txtNoAlerts.text = "You have no alerts in Alert List"
                            binding.txtNoAlerts.visibility = View.VISIBLE
                            // The list is hidden for an empty reply so rows from an earlier load
                            // stay out of view.
                            binding.listAlertInboxAll.visibility = View.GONE
                            (activity as DrawerTenantLoginActivity).setActionBarTitle("Alert Inbox")
                        }
                    }
                    // Dismisses the progress dialog only if one was assigned; nothing in this
                    // class assigns it, so here the safe call does nothing.
                    progressDialog?.dismiss()
                    if (!isProgressShow)
                        isProgressShow = true
                    isAlertInboxView = true
                }
            }
        }
    }

    /**
     * Sends the task id in mStringGetId with status1 and the tenant id, then acts on the exact
     * reply text: "read" opens the detail dialog with Ref "Task", "dismiss" reloads the inbox, and
     * any other text becomes a toast. The caller must set mStringGetId and status1 first.
     */
    fun DismissTaskAlertAsync() {
        lifecycleScope.launch {
            repoImp.taskDismissTask(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "status" to status1.toString(),
                    "tk_id" to mStringGetId.toString()
                ), true
            ) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success<GetSecretKey>) {
                    getSecretKey = it.resp
                    if (getSecretKey != null) {
                        // The comparison is exact and case-sensitive, so any change in the
                        // server's wording sends the reply to the toast branch.
                        if (getSecretKey!!.message == "Task alert read successfully.") {
                            // The dialog receives the kind of alert under "Ref" and its id under
                            // "Id" as fragment arguments, so the dialog can still read them if it
                            // is recreated.
                            val  mDialog: DialogFragmentAlertDetail = DialogFragmentAlertDetail()
                            val bundle = Bundle()
                            bundle.putString("Ref", "Task")
                            bundle.putString("Id", mStringGetId)
                            mDialog.arguments = bundle
                            mDialog.show(requireActivity().supportFragmentManager, "Dialog Fragment")
                        } else if (getSecretKey!!.message == "Task alert dismiss successfully.") {
                            // Cleared before the reload; AlertInboxAsync sets it back to true when
                            // the reload succeeds.
                            isProgressShow = false
                            AlertInboxAsync()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getSecretKey!!.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the task dismiss, but sends the id as "t_assign_id", matches the rent due reply
     * texts, and opens the dialog with Ref "Rentdue".
     */
    fun DismissRentDueAlertAsync() {
        lifecycleScope.launch {
            repoImp.assignProDismissRentDue(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "status" to status1.toString(),
                    "t_assign_id" to mStringGetId.toString()
                ), true
            ) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success<GetSecretKey>) {
                    getSecretKey = it.resp
                    if (getSecretKey != null) {
                        if (getSecretKey!!.message == "Rent due date alert read successfully.") {
                            val  mDialog: DialogFragmentAlertDetail = DialogFragmentAlertDetail()
                            val bundle = Bundle()
                            bundle.putString("Ref", "Rentdue")
                            bundle.putString("Id", mStringGetId)
                            mDialog.arguments = bundle
                            mDialog.show(requireActivity().supportFragmentManager, "Dialog Fragment")
                        } else if (getSecretKey!!.message == "Rent due date alert dismissed successfully.") {
                            isProgressShow = false
                            AlertInboxAsync()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getSecretKey!!.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Same flow for lease alerts: the id goes as "t_assign_id", the reply texts mention rent
     * lease, and the dialog gets Ref "Lease".
     */
    fun DismissLeaseAlertAsync() {
        lifecycleScope.launch {
            repoImp.assignProDismissLease(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "status" to status1.toString(),
                    "t_assign_id" to mStringGetId.toString()
                ), true
            ) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success<GetSecretKey>) {
                    getSecretKey = it.resp
                    if (getSecretKey != null) {
                        if (getSecretKey!!.message == "Rent lease alert read successfully.") {
                            val  mDialog: DialogFragmentAlertDetail = DialogFragmentAlertDetail()
                            val bundle = Bundle()
                            bundle.putString("Ref", "Lease")
                            bundle.putString("Id", mStringGetId)
                            mDialog.arguments = bundle
                            mDialog.show(requireActivity().supportFragmentManager, "Dialog Fragment")
                        } else if (getSecretKey!!.message == "Rent lease alert dismissed successfully.") {
                            isProgressShow = false
                            AlertInboxAsync()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getSecretKey!!.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow for transaction reminders: the id goes as "rec_id", the reply texts mention
     * reminders, and the dialog gets Ref "Transaction".
     */
    fun DismissTransAlertAsync() {
        lifecycleScope.launch {
            repoImp.incomeDismissTransRemind(
                hashMapOf(
                    "accsesskey" to mGetSecretKey.toString(),
                    "status" to status1.toString(),
                    "rec_id" to mStringGetId.toString()
                ), true
            ) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success<GetSecretKey>) {
                    getSecretKey = it.resp
                    if (getSecretKey != null) {
                        if (getSecretKey!!.message == "Reminder alert read successfully.") {
                            val  mDialog: DialogFragmentAlertDetail = DialogFragmentAlertDetail()
                            val bundle = Bundle()
                            bundle.putString("Ref", "Transaction")
                            bundle.putString("Id", mStringGetId)
                            mDialog.arguments = bundle
                            mDialog.show(requireActivity().supportFragmentManager, "Dialog Fragment")
                        } else if (getSecretKey!!.message == "Reminder alert dismissed successfully.") {
                            isProgressShow = false
                            AlertInboxAsync()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getSecretKey!!.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Binds one row per alert and, on the row's dismiss text, asks for confirmation before calling
     * the matching Dismiss...Async method of the outer fragment. A null dataList throws at
     * construction because of the !! in the superclass call.
     */
    inner class AlertInboxAdapter (
        private val fragment: Fragment,
        dataList: ArrayList<AlertInboxData>?,
        var res: Resources): ArrayAdapter<AlertInboxData>(requireActivity(), R.layout.row_alert_inbox_tenant, dataList!!) {
        private val mCount = 10
        var contactData: AlertInboxData? = null
        /**
         * Keeps a reference to the list it was given. getCount reads its size, while getView reads
         * the copy in mDataList.
         */
        private var mTempDataList: List<AlertInboxData>? = dataList
        /**
         * Snapshot of the rows at construction. Because setAlertInboxData builds a new adapter
         * after every refill, it has the same size as the live list that getCount reads.
         */
        private var mDataList = ArrayList<AlertInboxData>()
        private var inflater: LayoutInflater

        init {
            mDataList.addAll(mTempDataList!!)
            inflater =
                fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return mTempDataList!!.size
        }

        /**
         * Uses the ViewHolder pattern: views are found and styled only when a row is first
         * inflated, then fetched from the tag on reuse. Text, badge and click listener are set
         * again on every call, because a reused view still holds another row's data.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var holder: ViewHolder?
            var view = convertView
            if (view == null) {
                // Inflated with a null parent, so layout params from the row's root element are
                // not applied.
                view = inflater.inflate(R.layout.row_alert_inbox_tenant, null)
                holder = ViewHolder()

                holder.titleTxt = view.findViewById(R.id.txt_alert_title)
                holder.titleTxt!!.typeface = typeFaceRegular

                holder.propertyNameTxt = view.findViewById(R.id.txt_alert_pro_name)
                holder.propertyNameTxt!!.typeface = typeFaceRegular

                holder.tenantNameTxt = view.findViewById(R.id.txt_alert_ten_name)
                holder.tenantNameTxt!!.typeface = typeFaceRegular

                holder.alertAboutTxt = view.findViewById(R.id.txt_alert_about)
                holder.alertAboutTxt!!.typeface = typeFaceRegular

                holder.moveArchiveTxt = view.findViewById(R.id.txt_move_archive)
                holder.moveArchiveTxt!!.typeface = typeFaceRegular
                // The dismiss text starts hidden on every new row, so its click listener below
                // runs only after the view is made visible.
                holder.moveArchiveTxt!!.visibility = View.GONE

                holder.alertTimeTxt = view.findViewById(R.id.txt_alert_time)
                holder.alertTimeTxt!!.typeface = typeFaceRegular

                view.tag = holder
            } else
                holder = view.tag as ViewHolder
            contactData = null
            try {
                // A date containing "-" is formatted through allMethods.DateForamte; any other
                // value is shown raw after "Rent Due Date: ". Example: "15" becomes "Rent Due
                // Date: 15".
                if (mDataList.get(position).date?.contains("-") == true)
                    holder.alertTimeTxt!!.text = allMethods.DateForamte(
                        mDataList.get(position).date
                    )
                else
                    holder.alertTimeTxt!!.text = "Rent Due Date: " + mDataList.get(position).date
            } catch (e: ParseException) {
                // A ParseException is only printed, so for that row the time text is not set in
                // this call.
                e.printStackTrace()
            }

            // With a unit the property line reads "name (unit)"; without one it shows only the
            // property name.
            if (mDataList.get(position).unit_name != null) {
                holder.propertyNameTxt!!.text = mDataList.get(position).p_name + " (" +
                        mDataList.get(position).unit_name + ")"
            } else {
                if (holder.propertyNameTxt != null)
                    holder.propertyNameTxt!!.text =
                        mDataList.get(position).p_name
            }
            // A tenant name appears only when both first and last name are non-null; otherwise the
            // row shows "Tenant: N/A".
            if (mDataList.get(position).t_name != null && mDataList.get(position).t_lname != null) {
                holder.tenantNameTxt!!.text =
                    "Tenant: " + mDataList.get(position).t_name +
                            " " + mDataList.get(position).t_lname
            } else
                holder.tenantNameTxt!!.text = "Tenant: N/A"
            // The alert kind is chosen in a fixed order: rent due, then task, then lease, then
            // transaction as the fallback. A row with both rentdue and tk_id set shows as a rent
            // due alert.
            if (mDataList.get(position).rentdue != "") {
                holder.titleTxt!!.text = "Rent Due Alert"
                holder.alertAboutTxt!!.text = "Rent Due"
                holder.alertAboutTxt!!.setBackgroundResource(R.drawable.rect_textview_red)
            } else if (mDataList.get(position).tk_id != "") {
                holder.titleTxt!!.text = mDataList.get(position).tk_name
                holder.alertAboutTxt!!.text = "Task"
                holder.alertAboutTxt!!.setBackgroundResource(R.drawable.rect_textview_yellow)
            } else if (mDataList.get(position).leasealert != "") {
                holder.titleTxt!!.text = "Lease Expired Alert"
                holder.alertAboutTxt!!.text = "Lease End"
                holder.alertAboutTxt!!.setBackgroundResource(R.drawable.rect_textview_blue)
            } else {
                holder.titleTxt!!.text = "Transaction Alert"
                holder.alertAboutTxt!!.text = "Transaction"
                holder.alertAboutTxt!!.setBackgroundResource(R.drawable.rect_textview_green)
            }

            // The listener captures this call's position, so it is replaced on every bind to point
            // at the row now shown.
            holder.moveArchiveTxt!!.setOnClickListener {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Please Confirm")
                builder.setMessage("Are you sure you want to dismiss this alert?")
                    .setCancelable(true)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        if (mDataList.get(position).rentdue != "") {
                            // Each branch below uses the same precedence as the badge above, so
                            // the dismiss request matches the row's label. The id sent is the
                            // rentdue value itself for rent due, tk_id for tasks, leasealert for
                            // leases and rec_id for transactions.
                            mStringGetId = mDataList.get(position).rentdue
                            status1 = "a"
                            isArchive = true
                            if (!postParseGet.isNetError) {
                                DismissRentDueAlertAsync()
                            } else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        } else if (mDataList.get(position).tk_id != "") {
                            // A null tk_id falls back to "", so the request still carries a
                            // string.
                            mStringGetId = mDataList.get(position).tk_id ?: ""
                            status1 = "a"
                            if (!postParseGet.isNetError) {
                                DismissTaskAlertAsync()
                            } else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        } else if (mDataList.get(position).leasealert != "") {
                            mStringGetId = mDataList.get(position).leasealert
                            status1 = "a"
                            isArchive = true
                            if (!postParseGet.isNetError) {
                                DismissLeaseAlertAsync()
                            } else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        } else {
                            // Transaction alerts are the fallback kind, so this branch runs
                            // whenever rentdue, tk_id and leasealert all equal "".
                            mStringGetId = mDataList.get(position).rec_id ?: ""
                            status1 = "a"
                            if (!postParseGet.isNetError) {
                                DismissTransAlertAsync()
                            } else
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    getString(R.string.network_error),
                                    "Ok"
                                )
                        }
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.dismiss() }
                // The builder is created fresh on each click, so each confirmation dialog closes
                // over the current position and row data.
                val alert = builder.create()
                alert.show()
            }
            // view is non-null here, since the first branch inflates it and the second reads it
            // from convertView.
            return view!!
        }

        /**
         * Caches a row's six text views in the view's tag, so reuse skips findViewById and font
         * setup.
         */
        inner class ViewHolder {
            var titleTxt: TextView? = null
            var propertyNameTxt: TextView? = null
            var tenantNameTxt: TextView? = null
            var alertAboutTxt: TextView? = null
            var moveArchiveTxt: TextView? = null
            var alertTimeTxt: TextView? = null
        }
    }

}
