/*
 * Shows the user's alerts in a list and lets them open, dismiss or browse archived alerts.
 * onCreateView reads the saved access key and the user's date setting, then asks RepoImp for the
 * inbox; each response handler gets this fragment as owner, and setAlertInboxData can rebuild the
 * list from getAlertInbox. The inner AlertInboxAdapter draws each AlertInboxData row. On a row tap
 * or a confirmed dismiss, it writes the alert id into mStringGetId and a status letter into
 * status1, then starts one of the four Dismiss*Async requests, which read those shared fields.
 * isAlertInboxView records whether the inbox or the archive is showing; the options menu and the
 * back key flip it and reload the matching list.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.content.res.Resources
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.text.ParseException
import parser.AlertInboxData
import parser.GetAlertInbox
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentAlertInboxBinding
import retrofit.RepoImp

/**
 * Fragment hosted inside DrawerActivity: onCreateView casts its activity to that type without a
 * check, so attaching it to any other activity throws ClassCastException.
 */
class FragmentAlertInbox : Fragment() {
    lateinit var binding: FragmentAlertInboxBinding
    /**
     * Set to true when a rent due or lease alert is archived from the confirm dialog, and to false
     * when one of those is opened by a tap; the task and transaction paths leave it as it was.
     */
    private var isArchive: Boolean = false
    private lateinit var allMethods: AllMethods

    private lateinit var alertInboxAdapter: AlertInboxAdapter
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private var progressDialog: ProgressDialog? = null
    /**
     * True while the live inbox is shown, false while the archive list is shown; it decides what
     * the back key and the archive menu item do, and whether new row views show the dismiss
     * control.
     */
    private var isAlertInboxView: Boolean = true
    var isProgressShow: Boolean = true

    lateinit var getAlertInbox: GetAlertInbox
    lateinit var getSecretKey: GetSecretKey
    /**
     * Access key read from LoginActivity.MY_PREF under "secratekey"; every request in this
     * fragment sends it as "accsesskey".
     */
    private var mGetSecretKey: String? = ""
    private lateinit var postParseGet: PostParseGet

    /**
     * Backing list for the adapter; setAlertInboxData clears and refills it and then hands it to a
     * new adapter.
     */
    private val mInboxDataArr: ArrayList<AlertInboxData> = ArrayList()

    /**
     * Status letter sent with the next dismiss request: "r" after a row tap and "a" after the user
     * confirms a dismiss.
     */
    private var status1: String = ""
    /**
     * Id of the alert the next dismiss request targets; it is taken from rentdue, tk_id,
     * leasealert or rec_id, depending on the alert kind.
     */
    var mStringGetId: String? = ""
    /**
     * Index from 0 to 6 chosen by getDateFormat; the second when block there turns it into a date
     * pattern.
     */
    private var getdateforamte: Int = 0

    /**
     * Built lazily on first use, which happens only after the fragment is attached;
     * requireActivity would throw if it were called before that.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The typefaces are loaded before initControls runs and before any adapter row is drawn,
        // because both read them and lateinit fields throw if read unset.
        binding = FragmentAlertInboxBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Alert Inbox") // change the title
        // Android applies statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )
        // The key has to be read before the first AlertInboxAsync call below, because that request
        // sends it.
        val sharePrfe =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mGetSecretKey = sharePrfe.getString("secratekey", "")
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        // Gives the lateinit parser fields a value before any request can finish or any handler
        // can read them.
        getAlertInbox = GetAlertInbox(emptyList())
        getSecretKey = GetSecretKey()
        initControls()
        // Runs before the first request, so StaticValues.mStringDateFormat is already set before
        // the list loads.
        getDateFormat()
        // When postParseGet reports a network error, no request is sent and only a dialog is
        // shown; the same check guards every request started in this fragment.
        if (!postParseGet.isNetError) {
            AlertInboxAsync()
        } else {
            allMethods.ShowDialog(
                requireActivity(), getString(R.string.network_error), "Ok"
            )
        }
        // Needed so the host calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
        onBackKeyAction()
        return binding.root
    }

    private fun initControls() {
        binding.txtNoAlerts.typeface = typeFaceRegular

    }

    /**
     * Copies the fourteen fields of each server row, one by one, into a fresh AlertInboxData, then
     * installs a new adapter over the refilled list.
     */
    fun setAlertInboxData() {
        // Clearing first stops a reload from adding to the previous rows; an empty response leaves
        // an empty list.
        mInboxDataArr.clear()
        (0 until getAlertInbox.alert_inbox.size).forEach { pos ->
            val alertInboxData = AlertInboxData()
            alertInboxData.date = getAlertInbox.alert_inbox[pos].date
            alertInboxData.p_name = getAlertInbox.alert_inbox[pos].p_name
            alertInboxData.unit_name = getAlertInbox.alert_inbox[pos].unit_name
            alertInboxData.t_name = getAlertInbox.alert_inbox[pos].t_name
            alertInboxData.t_lname = getAlertInbox.alert_inbox[pos].t_lname
            alertInboxData.tk_id = getAlertInbox.alert_inbox[pos].tk_id
            alertInboxData.t_mail = getAlertInbox.alert_inbox[pos].t_mail
            alertInboxData.tk_name = getAlertInbox.alert_inbox[pos].tk_name
            alertInboxData.isread = getAlertInbox.alert_inbox[pos].isread
            alertInboxData.leasealert = getAlertInbox.alert_inbox[pos].leasealert
            alertInboxData.rentdue = getAlertInbox.alert_inbox[pos].rentdue
            alertInboxData.rec_id = getAlertInbox.alert_inbox[pos].rec_id
            alertInboxData.rentdue_isread = getAlertInbox.alert_inbox[pos].rentdue_isread
            alertInboxData.lease_isread = getAlertInbox.alert_inbox[pos].lease_isread

            mInboxDataArr.add(alertInboxData)
        }
        // A new adapter is built each time because the adapter copies the list in its init block;
        // reusing the old one would keep showing the old copy.
        alertInboxAdapter = AlertInboxAdapter(this, mInboxDataArr,resources)
        alertInboxAdapter.notifyDataSetChanged()
        binding.listAlertInboxAll.adapter = alertInboxAdapter
    }

    private fun onBackKeyAction() {
        // The root view must be focusable in touch mode and hold focus, or it never receives key
        // events and the listener below is never called.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Only the key-up of BACK is handled, so one press acts once; key-down and every other key
        // fall to else, return false and are left to the system.
        binding.root.setOnKeyListener { _, keyCode, event ->
            when {
                (keyCode == KeyEvent.KEYCODE_BACK) && ((event.action == KeyEvent.ACTION_UP) && isAlertInboxView) -> {
                    // From the inbox, back replaces this fragment with the dashboard and puts the
                    // transaction on the back stack.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.content_frame,
                            FragmentDashboard(),
                        ).addToBackStack(null).commit()
                    // Returning true consumes the key-up, so the activity does not also handle the
                    // back press.
                    true
                }
                ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_UP) -> {
                    // From the archive, back switches to the inbox view and reloads it instead of
                    // leaving the fragment.
                    isAlertInboxView = true
                    if (!postParseGet.isNetError) {
                        AlertInboxAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Turns the user's date setting into an index, then into the pattern stored in
     * StaticValues.mStringDateFormat.
     */
    private fun getDateFormat() {
        val sharePrf = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Each branch passes its own index as the default for "dateformat" in "myPrefs", so a
        // stored value always wins and the index is used only when nothing is stored. If no
        // pattern matches, getdateforamte keeps its current value, which is 0 on first use.
        // Example: mStringUserDt "M/d/Y" with nothing stored gives 4.
        when {
            StaticValues.mStringUserDt.equals(
                "d-M-Y", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 0)

            StaticValues.mStringUserDt.equals(
                "M-d-Y", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 1)

            StaticValues.mStringUserDt.equals(
                "Y-M-d", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 2)

            StaticValues.mStringUserDt.equals(
                "d/M/y", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 3)

            StaticValues.mStringUserDt.equals(
                "M/d/Y", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 4)

            StaticValues.mStringUserDt.equals(
                "Y/M/d", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 5)

            StaticValues.mStringUserDt.equals(
                "M d,Y", ignoreCase = true
            ) -> getdateforamte = sharePrf.getInt("dateformat", 6)

        }

        // Maps the index to a pattern in the shared StaticValues field; an index outside 0..6
        // leaves the previous pattern in place. Example: 4 gives "MMM/dd/yyyy" and 6 gives "MMM
        // dd, yyyy".
        when (getdateforamte) {
            0 -> StaticValues.mStringDateFormat = "dd-MMM-yyyy"
            1 -> StaticValues.mStringDateFormat = "MMM-dd-yyyy"
            2 -> StaticValues.mStringDateFormat = "yyyy-MMM-dd"
            3 -> StaticValues.mStringDateFormat = "dd/MMM/yyyy"
            4 -> StaticValues.mStringDateFormat = "MMM/dd/yyyy"
            5 -> StaticValues.mStringDateFormat = "yyyy/MMM/dd"
            6 -> StaticValues.mStringDateFormat = "MMM dd, yyyy"
        }
    }

    /**
     * Inner class, so it reads the fragment's typefaces, view flag and dismiss methods directly. A
     * null list throws NullPointerException at construction because of the !! in the super call.
     */
    inner class AlertInboxAdapter(
        private val fragment: Fragment,
        dataList: ArrayList<AlertInboxData>?,
        var res: Resources
    ) : ArrayAdapter<AlertInboxData>(requireActivity(), R.layout.row_alert_inbox, dataList!!) {
        private val mCount = 10
        /**
         * mTempDataList keeps the reference passed in, and mDataList holds the copy made in init.
         * getCount reads the first and getView reads the second, so the two sizes match only while
         * the passed list is not changed afterwards.
         */
        private var mTempDataList: List<AlertInboxData>? = dataList
        private val mDataList = ArrayList<AlertInboxData>()
        private var inflater: LayoutInflater =
            fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var contactData: AlertInboxData? = null

        init {
            // Work on a copy of the list handed in
            mDataList.addAll(mTempDataList!!)
        }

        override fun getCount(): Int {
            return mTempDataList!!.size
        }

        /**
         * Standard holder pattern: lookups and typefaces are set once, when a row view is
         * inflated, and a recycled convertView brings its holder back through the tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val view: View
            if (convertView == null) {
                view = inflater.inflate(R.layout.row_alert_inbox, null)
                holder = ViewHolder()
                holder.titleTxt = view.findViewById(R.id.txt_alert_title)!!
                holder.titleTxt.typeface = typeFaceRegular
                holder.propertyNameTxt = view.findViewById(R.id.txt_alert_pro_name)!!
                holder.propertyNameTxt.typeface = typeFaceRegular
                holder.tenantNameTxt = view.findViewById(R.id.txt_alert_ten_name)!!
                holder.tenantNameTxt.typeface = typeFaceRegular
                holder.alertAboutTxt = view.findViewById(R.id.txt_alert_about)!!
                holder.alertAboutTxt.typeface = typeFaceRegular
                holder.moveArchiveTxt = view.findViewById(R.id.txt_move_archive)!!
                holder.moveArchiveTxt.typeface = typeFaceRegular
                // The dismiss control's visibility is decided only when a row view is first
                // created; a recycled row keeps the visibility it was given then.
                if (!isAlertInboxView) holder.moveArchiveTxt.visibility = View.GONE
                else holder.moveArchiveTxt.visibility = View.VISIBLE
                holder.alertTimeTxt = view.findViewById(R.id.txt_alert_time)!!
                holder.alertTimeTxt.typeface = typeFaceRegular
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }

            contactData = null

            // A null or empty date leaves the time text as it was. A date containing a dash is
            // formatted through allMethods.DateForamte, and if that throws ParseException the old
            // text stays. Any other date is shown raw after "Rent Due Date: ".
            if (mDataList[position].date != null && mDataList[position].date != "") {
                if (mDataList[position].date?.contains("-") == true) {
                    try {
                        holder.alertTimeTxt.text = allMethods.DateForamte(mDataList[position].date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    holder.alertTimeTxt.text = "Rent Due Date: " + mDataList[position].date
                }

            }
            // With a unit name the line reads "p_name (unit_name)"; without one it shows p_name
            // alone.
            if (mDataList[position].unit_name != null) {
                holder.propertyNameTxt.text =
                    mDataList[position].p_name + " (" + mDataList[position].unit_name + ")"
            } else {
                if (holder.propertyNameTxt != null) {
                    holder.propertyNameTxt.text = mDataList[position].p_name
                }
            }

            // Both the first and last name must be non-null for the full name to show; if either
            // is null the row shows "N/A".
            if (mDataList[position].t_name != null && mDataList[position].t_lname != null) {
                holder.tenantNameTxt.text =
                    "Tenant Name: " + mDataList[position].t_name + " " + mDataList[position].t_lname
            } else {
                holder.tenantNameTxt.text = "Tenant Name: N/A"
            }

            // The title is bold if any of the three read flags equals "1"; otherwise it is
            // regular. Both cases are set because a recycled row may still carry the other style.
            if (mDataList[position].isread == "1" || mDataList[position].lease_isread == "1" || mDataList[position].rentdue_isread == "1") {
                holder.titleTxt.typeface = typeFaceBold
            } else {
                holder.titleTxt.typeface = typeFaceRegular
            }

            // The first non-empty field decides the alert kind: rent due, then task, then lease,
            // and transaction when all three are empty. Each field is compared only with "", so a
            // null field counts as non-empty and picks that kind.
            if (mDataList[position].rentdue != "") {
                holder.titleTxt.text = "Rent Due Alert"
                holder.alertAboutTxt.text = "Rent Due"
                holder.alertAboutTxt.setBackgroundResource(R.drawable.rect_textview_red)
            } else if (mDataList[position].tk_id != "") {
                holder.titleTxt.text = mDataList[position].tk_name
                holder.alertAboutTxt.text = "Task"
                holder.alertAboutTxt.setBackgroundResource(R.drawable.rect_textview_yellow)
            } else if (mDataList[position].leasealert != "") {
                holder.titleTxt.text = "Lease Expired Alert"
                holder.alertAboutTxt.text = "Lease End"
                holder.alertAboutTxt.setBackgroundResource(R.drawable.rect_textview_blue)
            } else {
                holder.titleTxt.text = "Transaction Alert"
                holder.alertAboutTxt.text = "Transaction"
                holder.alertAboutTxt.setBackgroundResource(R.drawable.rect_textview_green)
            }
            // This listener is set on the whole list from inside getView, so it is replaced each
            // time a row is drawn. It takes the tapped position from its own argument, not from
            // the row being drawn.
            binding.listAlertInboxAll.setOnItemClickListener { _, rowView, posi, _ ->
                (rowView.tag as ViewHolder).titleTxt.typeface = typeFaceRegular
                // A tap sends status "r" with the id from the same field that chose the alert
                // kind, checked in the same order as the drawing code above.
                if (mDataList[posi].rentdue != "") {
                    mStringGetId = mDataList[posi].rentdue
                    status1 = "r"
                    isArchive = false
                    if (!postParseGet.isNetError) {
                        DismissRentDueAlertAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                } else if (mDataList[posi].tk_id != "") {
                    mStringGetId = mDataList[posi].tk_id
                    status1 = "r"
                    if (!postParseGet.isNetError) {
                        DismissTaskAlertAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                } else if (mDataList[posi].leasealert != "") {
                    mStringGetId = mDataList[posi].leasealert
                    status1 = "r"
                    isArchive = false
                    if (!postParseGet.isNetError) {
                        DismissLeaseAlertAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                } else {
                    mStringGetId = mDataList[posi].rec_id
                    status1 = "r"
                    if (!postParseGet.isNetError) {
                        DismissTransAlertAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                }
            }
            // Dismissing asks for confirmation first. The listener captures the position of the
            // row when it was drawn, and choosing Yes sends status "a" with that row's id.
            holder.moveArchiveTxt.setOnClickListener {
                val builder = AlertDialog.Builder(requireActivity())
                // Set the alert dialog title
                builder.setTitle("Please Confirm")

                // Display a message on alert dialog
                builder.setMessage("Are you sure you want to dismiss this alert?")
                builder.setCancelable(true)

                // Set a positive button and its click listener on alert dialog
                builder.setPositiveButton("Yes") { dialog, which ->
                    if (mDataList[position].rentdue != "") {
                        mStringGetId = mDataList[position].rentdue
                        status1 = "a"
                        // isArchive is set only on the rent due and lease branches; the task and
                        // transaction branches leave it unchanged.
                        isArchive = true
                        if (!postParseGet.isNetError) {
                            DismissRentDueAlertAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(), getString(R.string.network_error), "Ok"
                            )
                        }
                    } else if (mDataList[position].tk_id != "") {
                        mStringGetId = mDataList[position].tk_id
                        status1 = "a"
                        if (!postParseGet.isNetError) {
                            DismissTaskAlertAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(), getString(R.string.network_error), "Ok"
                            )
                        }
                    } else if (mDataList[position].leasealert != "") {
                        mStringGetId = mDataList[position].leasealert
                        status1 = "a"
                        isArchive = true
                        if (!postParseGet.isNetError) {
                            DismissLeaseAlertAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(), getString(R.string.network_error), "Ok"
                            )
                        }

                    } else {
                        mStringGetId = mDataList[position].rec_id
                        status1 = "a"
                        if (!postParseGet.isNetError) {
                            DismissTransAlertAsync()
                        } else {
                            allMethods.ShowDialog(
                                requireActivity(), getString(R.string.network_error), "Ok"
                            )
                        }
                    }
                }

                // Display a negative button on alert dialog
                builder.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()
            }
            return view
        }

        /**
         * Caches the six text views of one row so getView can refill a recycled row without
         * finding them again.
         */
        inner class ViewHolder {
            lateinit var titleTxt: TextView
            lateinit var propertyNameTxt: TextView
            lateinit var tenantNameTxt: TextView
            lateinit var alertAboutTxt: TextView
            lateinit var moveArchiveTxt: TextView
            lateinit var alertTimeTxt: TextView
        }
    }

    /**
     * Sends only the access key; the handler gets this fragment as owner for the response. The
     * boolean argument is passed straight through to RepoImp.
     */
    fun AlertInboxAsync() {
          lifecycleScope.launch {
              val map = hashMapOf(
                  "accsesskey" to mGetSecretKey.toString(),
              )
              repoImp.settingAlertInbox(
                  map,
                  true,
                  AlertInboxAsyncResponseHandler(
                      owner = this@FragmentAlertInbox
                  ),
              )
          }
     }


    /**
     * Loads the archived alerts with the same key-only request shape as the inbox; the caller sets
     * isAlertInboxView to false before calling it.
     */
    fun ArchiveListAsync() {

        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mGetSecretKey.toString(),
            )
            repoImp.settingArchiveList(
                map,
                true,
                ArchiveListAsyncResponseHandler(this@FragmentAlertInbox),
            )
        }
    }

    /**
     * Reuses income_menu and hides the items that do not apply here, so archive_list is the only
     * one of these six items left visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.action_help).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.archive_list).isVisible = true
    }

    /**
     * The archive item toggles isAlertInboxView and loads the list for the new view. It does not
     * return early, so for it the method returns the super result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.archive_list -> {
                if (isAlertInboxView) {
                    isAlertInboxView = false
                    if (!postParseGet.isNetError) {
                        ArchiveListAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                } else {
                    isAlertInboxView = true
                    if (!postParseGet.isNetError) {
                        AlertInboxAsync()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }
                }
            }
            // The dashboard, feedback and help items are hidden in onCreateOptionsMenu, but they
            // are still handled here in case they are selected.
            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.content_frame, FragmentDashboard()
                ).addToBackStack(null).commit()
                return true
            }
            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.content_frame, FragmentFeedback()
                ).addToBackStack(null).commit()
                return true
            }
            R.id.action_help -> {
                // Help, terms and policy open their pages through ACTION_VIEW; startActivity
                // throws ActivityNotFoundException if no app can handle the URL.
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.propertyapp.example/help"))
                startActivity(browserIntent)
                return true
            }
            R.id.terms -> {
                val Terms =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/terms-of-service/"))
                startActivity(Terms)
                return true
            }
            R.id.policy -> {
                val Poilcy = Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://propertyapp.example/privacy-policy/")
                )
                startActivity(Poilcy)
                return true
            }
            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The map is built inside the coroutine from the current status1 and mStringGetId, so callers
     * set both before calling; the task id goes under "tk_id".
     */
    fun DismissTaskAlertAsync() {

         lifecycleScope.launch {
             val map = hashMapOf(
                 "accsesskey" to mGetSecretKey.toString(),
                 "status" to status1.toString(),
                 "tk_id" to mStringGetId.toString(),
             )
             repoImp.taskDismissTask(
                 map,
                 true,
                 DismissTaskAlertResponseHandler(
                     owner = this@FragmentAlertInbox
                 ),
             )
         }
    }

    /**
     * The rent due id, taken from the row's rentdue field, is sent under "t_assign_id" together
     * with the current status letter.
     */
    fun DismissRentDueAlertAsync() {

         lifecycleScope.launch {
             val map = hashMapOf(
                 "accsesskey" to mGetSecretKey.toString(),
                 "status" to status1.toString(),
                 "t_assign_id" to mStringGetId.toString(),
             )
             repoImp.assignProDismissRentDue(
                 map,
                 true,
                 DismissRentDueAlertResponseHandler(
                     owner = this@FragmentAlertInbox
                 ),
             )
         }
    }

    /**
     * Uses the same "t_assign_id" key as the rent due request, but with the row's leasealert value
     * and a separate RepoImp call and handler.
     */
    fun DismissLeaseAlertAsync() {

          lifecycleScope.launch {
              val map = hashMapOf(
                  "accsesskey" to mGetSecretKey.toString(),
                  "status" to status1.toString(),
                  "t_assign_id" to mStringGetId.toString(),
              )
              repoImp.assignProDismissLease(
                  map,
                  true,
                  DismissLeaseAlertResponseHandler(
                      owner = this@FragmentAlertInbox
                  ),
              )
          }
    }

    /**
     * The transaction id comes from the row's rec_id and is sent under "rec_id"; this path runs
     * whenever rentdue, tk_id and leasealert are all empty.
     */
    fun DismissTransAlertAsync() {

         lifecycleScope.launch {
             val map = hashMapOf(
                 "accsesskey" to mGetSecretKey.toString(),
                 "status" to status1.toString(),
                 "rec_id" to mStringGetId.toString(),
             )
             repoImp.incomeDismissTransRemind(
                 map,
                 true,
                 DismissTransAlertResponseHandler(
                     owner = this@FragmentAlertInbox,
                 ),
             )
         }
    }
}
