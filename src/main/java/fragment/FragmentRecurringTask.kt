/*
 * Shows the signed-in user's recurring tasks in a list fetched from the server, and lets the user
 * add, edit or delete them, subject to account and payment flags held in StaticValues.
 * onCreateView reads the access key from shared preferences and builds the helpers. If the network
 * is up, it calls recurringTaskAsync, whose success callback fills listRecurringTaskArr and binds
 * a new RecurringTaskAdapter. Choosing Delete on a row stores that row's tk_rec_id in mGetId and,
 * after confirmation, calls deleteRecurringTask. A confirmed delete sets isDelete and reloads the
 * list. The back key and the dashboard menu item both replace this screen with FragmentDashboard.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.ParseException

import kotlinx.coroutines.launch

import parser.GetRecurringTask
import parser.GetSecretKey
import parser.RecurringTaskData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentRecurringTaskBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Builds its whole UI in onCreateView. The inner adapter reads this fragment's typefaces,
 * allMethods and binding directly, so those must be set before the adapter renders any row.
 */
class FragmentRecurringTask : Fragment() {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRecurringTaskBinding
    var progressDialog: ProgressDialog? = null
    /**
     * Replaced by each successful list response. setRecurringTaskData dereferences it with !!, so
     * it must be non-null whenever that method runs.
     */
    var getRecurringTask: GetRecurringTask? = null
    /**
     * Holds the most recent delete response. Its message decides whether the delete counts as
     * successful.
     */
    var getSecretKey: GetSecretKey? = null
    /**
     * Both typefaces are loaded in onCreateView. Only the regular face is applied, by initControls
     * and the adapter rows.
     */
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private lateinit var postParseGet: PostParseGet
    private lateinit var allMethods: AllMethods
    private var myApp: MyApplication? = null
    /**
     * Read from the preference key "secratekey" with an empty default. Every request sends it, or
     * "" if it is null.
     */
    private var mGetSecretKey: String? = ""
    /**
     * Set when the user picks Delete on a row. deleteRecurringTask sends it as "tk_rec_id".
     */
    private var mGetId: String? = ""
    /**
     * One list instance for the fragment's lifetime. The adapter keeps a reference to this same
     * object rather than a copy.
     */
    private val listRecurringTaskArr = ArrayList<RecurringTaskData>()
    private var recurringTaskAdapter: RecurringTaskAdapter? = null
    /**
     * Set to true only after a confirmed delete. recurringTaskAsync passes its negation to the
     * repository and then resets it to false.
     */
    var isDelete: Boolean = false
    /**
     * Lazy, so requireActivity() runs on first use. The first API call must therefore happen while
     * the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container. The returned root becomes this fragment's view.
        binding = FragmentRecurringTaskBinding.inflate(inflater)

        // Fonts are loaded from assets each time the view is created. initControls runs after this
        // so the empty-state text can use the regular face.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Recurring Task")

        // The status bar colour set below takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is on, so the flag is added first.
        val window = requireActivity().window
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = Color.parseColor("#3A4A59")

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor("#495C6D")
        )

        // The preference file named by LoginActivity.MY_PREF supplies the access key used by both
        // API calls.
        val prefs = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF, Context.MODE_PRIVATE
        )
        mGetSecretKey = prefs.getString("secratekey", "")
        // Must follow the typeface loading above, or the empty-state text would receive a null
        // typeface.
        initControls()
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getSecretKey = GetSecretKey()
        // Starts with an empty task list, so the field is non-null before the first response
        // replaces it.
        getRecurringTask = GetRecurringTask(listOf())

        // If the network check fails, no request is made. The user sees only the network error
        // message, and the list and empty text stay as inflated.
        if (!postParseGet.isNetError) {
            recurringTaskAsync()
        } else {
            requireActivity().showErrorMsg(getString(R.string.network_error), "Ok")
        }
        // Registers the back-key handler on the root view, which needs focus to receive key
        // events.
        onBackKeyPressed()

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun initControls() {
        binding.txtNoRecurringTask.typeface = typeFaceRegular

        // Html.fromHtml renders the <b> tags, so the "+" shows in bold as a hint for the add
        // button.
        binding.txtNoRecurringTask.text =
            Html.fromHtml("No Recurring Task information has been added. Please click <b>+</b> button above.")
    }

    /**
     * Copies eight fields from each server item into a fresh RecurringTaskData and appends it to
     * listRecurringTaskArr. For example, a response with three items yields a list of three. The
     * list is cleared first so a reload after delete does not append duplicates. A new adapter is
     * then built and attached on every call.
     */
    internal fun setRecurringTaskData() {
        listRecurringTaskArr.clear()
        for (i in 0 until getRecurringTask!!.taskrecurring.size) {
            val tData = RecurringTaskData()
            tData.task_name = getRecurringTask!!.taskrecurring[i].task_name
            tData.p_name = getRecurringTask!!.taskrecurring[i].p_name
            tData.unit_name = getRecurringTask!!.taskrecurring[i].unit_name
            tData.t_name = getRecurringTask!!.taskrecurring[i].t_name
            tData.t_lname = getRecurringTask!!.taskrecurring[i].t_lname
            tData.recurring_date = getRecurringTask!!.taskrecurring[i].recurring_date
            tData.startdate = getRecurringTask!!.taskrecurring[i].startdate
            tData.tk_rec_id = getRecurringTask!!.taskrecurring[i].tk_rec_id

            listRecurringTaskArr.add(tData)
        }
        // The new adapter wraps the same listRecurringTaskArr object, so getCount reflects the
        // list as just rebuilt.
        recurringTaskAdapter =
            RecurringTaskAdapter(requireActivity(), listRecurringTaskArr)
        binding.listRecurringTask.adapter = recurringTaskAdapter
    }

    /**
     * Makes the root focusable in touch mode and requests focus so the key listener can receive
     * the back key.
     */
    private fun onBackKeyPressed() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Only the ACTION_UP half of a back press is consumed. The DOWN event returns false
            // and continues to other handlers.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    // Replaces this screen with the dashboard and records the transaction on the
                    // back stack.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                        .commit()
                    // Forces the activity to rebuild its options menu for the new fragment.
                    requireActivity().invalidateOptionsMenu()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
     * destroyed. Sends the access key under "accsesskey" and passes !isDelete as the second
     * argument: true on a normal load, false on the reload that follows a delete.
     */
    fun recurringTaskAsync() {
        lifecycleScope.launch {
            repoImp.taskRecurringTaskList(
                hashMapOf("accsesskey" to (mGetSecretKey ?: "")),
                !isDelete
            ) {
                when (it) {
                    is OnApiResp.Error -> {
                        // On error the list and empty text keep whatever visibility they had.
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        getRecurringTask = it.resp
                        // A null taskrecurring makes this comparison false, so a missing list is
                        // shown the same way as an empty one.
                        if (getRecurringTask?.taskrecurring?.isEmpty() == false) {
                            binding.txtNoRecurringTask.visibility = View.GONE
                            binding.listRecurringTask.visibility = View.VISIBLE
                            setRecurringTaskData()
                            isDelete = false
                            // Returning from the callback label skips the empty-state lines below.
                            // That is why isDelete is also reset just above.
                            return@taskRecurringTaskList
                        }
                        binding.txtNoRecurringTask.visibility = View.VISIBLE
                        binding.listRecurringTask.visibility = View.GONE
                    }

                }
                // Reached on the error path and the empty-list path. Together with the reset
                // above, every path ends with isDelete false.
                isDelete = false
            }
        }
    }

    /**
     * Sends the access key and mGetId as "tk_rec_id", with true as the second argument. Success is
     * recognised only by an exact message match. On a match the list is reloaded, and any other
     * message is shown to the user as a toast.
     */
    fun deleteRecurringTask() {
        lifecycleScope.launch {
            repoImp.taskDeleteRecurringTask(
                hashMapOf(
                    "accsesskey" to (mGetSecretKey ?: ""),
                    "tk_rec_id" to (mGetId ?: "")
                ),
                true
            ) {
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        getSecretKey = it.resp
                        // Any other text, including differently worded success text, falls to the
                        // failure branch.
                        if (getSecretKey?.message == "Recurring task deleted successfully.") {
                            Toast.makeText(
                                requireActivity(),
                                "Recurring task deleted successfully.",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Makes the following recurringTaskAsync call pass false to the
                            // repository. That call then resets the flag.
                            isDelete = true
                            // Reloading rebuilds the list from the server rather than removing the
                            // row locally.
                            recurringTaskAsync()
                            return@taskDeleteRecurringTask
                        }
                        // progressDialog is never assigned in this code, so the safe call does
                        // nothing unless another class sets it.
                        progressDialog?.dismiss()
                        Toast.makeText(
                            requireActivity(),
                            getSecretKey!!.message,
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            }
        }
    }

    /**
     * Inflates the shared income_menu and hides the feedback, terms, policy, add_new_item, search
     * and export entries. add_save is made visible and acts as this screen's add action.
     * add_new_item is retitled and then hidden, so its new title is not seen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Property"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Checks run in order, and the first that matches wins. A canceled service or inactive
        // account ("1" in either flag) comes first, then paymentRecurring "1". Next comes
        // recurStatus "0", split by paymentType "Purchase". For example, flags "0","0",
        // paymentRecurring "0" and recurStatus "1" open FragmentAddRecurringTask in Add mode.
        if (id == R.id.add_save) {
            if (StaticValues.mStringIsServiceOn.equals(
                    "1", ignoreCase = true
                ) || StaticValues.isactive.equals(
                    "1", ignoreCase = true
                )
            ) {
                allMethods.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            } else {
                if (StaticValues.paymentRecurring == "1") {
                    allMethods.ShowDialog(requireActivity(), allMethods.paymentCancelMsg(), "Ok")
                } else if (StaticValues.recurStatus.equals(
                        "0", ignoreCase = true
                    )
                ) {
                    if (StaticValues.paymentType.equals(
                            "Purchase", ignoreCase = true
                        )
                    ) {
                        allMethods.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else {
                        // With recurStatus "0" and a non-Purchase payment type, this branch opens
                        // FragmentAddAddressBook, not the recurring-task form, with "Refrence" set
                        // to "Add".
                        val sFragmentAddAddressBook = FragmentAddAddressBook()
                        val fManagerAddAddressBook =
                            requireActivity().supportFragmentManager
                        val ftTransactionAddAddressBook =
                            fManagerAddAddressBook.beginTransaction()
                        val i = Bundle()
                        i.putString("Refrence", "Add")
                        sFragmentAddAddressBook.arguments = i
                        ftTransactionAddAddressBook.replace(
                            R.id.content_frame, sFragmentAddAddressBook
                        ).addToBackStack(null).commit()
                    }
                } else {
                    // The receiving fragment reads the "Refrence" argument, spelled exactly this
                    // way, to tell Add from Edit.
                    val sFragmentAddRecurringTask = FragmentAddRecurringTask()
                    val fManagerAddRecurringTask = requireActivity().supportFragmentManager
                    val ftTransactionAddRecurringTask = fManagerAddRecurringTask.beginTransaction()
                    val i = Bundle()
                    i.putString("Refrence", "Add")
                    sFragmentAddRecurringTask.arguments = i
                    ftTransactionAddRecurringTask.replace(
                        R.id.content_frame, sFragmentAddRecurringTask
                    ).addToBackStack(null).commit()
                }
            }
            // The add item is reported as handled whichever dialog or screen resulted.
            return true
        }

        // Each navigation below replaces content_frame and adds to the back stack, so Back returns
        // to this list.
        if (id == R.id.action_dasbboard) {
            val sFragmentDashboard = FragmentDashboard()
            val fManagerDashboard = requireActivity().supportFragmentManager
            fManagerDashboard.beginTransaction()
                .replace(R.id.content_frame, sFragmentDashboard)
                .addToBackStack(null).commit()
            return true
        }

        if (id == R.id.action_feedback) {
            val sFeedback = FragmentFeedback()
            val fManager = requireActivity().supportFragmentManager
            fManager.beginTransaction().replace(R.id.content_frame, sFeedback).addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.about) {
            // Opens the version screen as a separate activity rather than a fragment.
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        // Shows a help dialog fragment whose title and body come from the "Title" and "Data"
        // arguments, using the RECURRING_TASK_HELP text.
        if (id == R.id.action_help) {
            val sFragmentDashboard = requireActivity().supportFragmentManager
            val sManagePropertyHelp = DialogFragmentScreenHelp()
            val args = Bundle()
            val mDialogScreenHelp = ScreenHelp()
            val mScreenHelpData: String = mDialogScreenHelp.RECURRING_TASK_HELP
            args.putString("Title", "Recurring Task")
            args.putString("Data", mScreenHelpData)
            sManagePropertyHelp.arguments = args
            sManagePropertyHelp.show(sFragmentDashboard, "Recurring Task")
            return true
        }
        // Both entries open a web page through an ACTION_VIEW intent, handled by whatever app the
        // system picks. These items are hidden by onCreateOptionsMenu.
        if (id == R.id.terms) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/terms-of-service/")))
            return true
        }
        if (id == R.id.policy) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://landlord-app.example/privacy-policy/")))
            return true
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class, so it uses the fragment's fonts, allMethods and binding. The activity given
     * to the superclass is requireActivity(), not the managePropertyActivity parameter.
     */
    inner class RecurringTaskAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<RecurringTaskData>
    ) : ArrayAdapter<RecurringTaskData>(
        requireActivity(),
        R.layout.row_addressbook_data,
        mArrayListPropertyDatas
    ) {
        var mActivity: Activity? = null
        var mStringAdd: String = ""
        private var mRecurringTaskArr: List<RecurringTaskData>
        var mlist = ArrayList<RecurringTaskData>()

        init {
            mActivity = managePropertyActivity
            // Keeps a reference to the caller's list, not a copy. Clearing listRecurringTaskArr
            // also empties what this adapter reports.
            mRecurringTaskArr = mArrayListPropertyDatas
            mlist = ArrayList()
            mlist.addAll(mRecurringTaskArr)
        }

        /**
         * Counts the referenced list, so the count follows changes to listRecurringTaskArr.
         */
        override fun getCount(): Int {
            return mRecurringTaskArr.size
        }

        /**
         * Row ids are just positions, so an id does not identify a task after the list changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates row_recurring_task with a null parent for each requested position. The local
         * convertView shadows the parameter, so a recycled row is never reused. All five text
         * views get the regular typeface before they are filled.
         */
        override fun getView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            val inflater = requireActivity().layoutInflater
            val convertView = inflater.inflate(R.layout.row_recurring_task, null)

            // The !! throws if the row layout lacks any of these ids.
            val txtTaskName = convertView.findViewById<TextView>(R.id.txt_task_name)!!
            txtTaskName.typeface = typeFaceRegular
            val txtPropertyName = convertView.findViewById<TextView>(R.id.txt_property_name)!!

            txtPropertyName.typeface = typeFaceRegular

            val txtTenantName = convertView.findViewById<TextView>(R.id.txt_tenant_name)!!
            txtTenantName.typeface = typeFaceRegular

            val txtDate = convertView.findViewById<TextView>(R.id.txt_date)!!
            txtDate.typeface = typeFaceRegular

            val txtNextDate = convertView.findViewById<TextView>(R.id.txt_next_date)!!
            txtNextDate.typeface = typeFaceRegular

            txtTaskName.text = mRecurringTaskArr[position].task_name
            // With a unit, the line shows the property name followed directly by the unit in
            // brackets. For example, "Oak" and "2B" give "Oak(2B)". A null p_name is concatenated
            // as the text "null".
            if (mRecurringTaskArr[position].unit_name != null) {
                val p_name = mRecurringTaskArr[position].p_name
                txtPropertyName.text = Html.fromHtml(
                    "<b>Property Name : </b>" + p_name + "(" + mRecurringTaskArr[position].unit_name + ")"
                )
            } else {
                txtPropertyName.text = Html.fromHtml(
                    "<b>Property Name : </b>" + mRecurringTaskArr[position].p_name
                )
            }
            try {
                // With a first name, shows first and last name separated by a space. A null
                // t_lname appears as "null". A null t_name shows "N/A".
                if (mRecurringTaskArr[position].t_name != null) {
                    val t_name = mRecurringTaskArr[position].t_name
                    txtTenantName.text = Html.fromHtml(
                        "<b>Tenant Name : </b>" + t_name + " " + mRecurringTaskArr[position].t_lname
                    )
                } else {
                    txtTenantName.text = Html.fromHtml(
                        "<b>Tenant Name : </b> N/A"
                    )
                }
            } catch (e: Exception) {
                // If building the tenant line throws, the fallback shows only t_name.
                e.printStackTrace()
                txtTenantName.text = Html.fromHtml(
                    "<b>Tenant Name : </b>" + mRecurringTaskArr[position].t_name
                )
            }

            // Both dates go through allMethods.DateForamte. If startdate throws ParseException,
            // the next-date line is skipped too, and both views keep their layout text.
            try {
                txtDate.text = Html.fromHtml(
                    "<b>Date : </b>" + allMethods.DateForamte(mRecurringTaskArr[position].startdate)
                )
                txtNextDate.text = Html
                    .fromHtml(
                        "<b>Next Date : </b>" + allMethods.DateForamte(mRecurringTaskArr[position].recurring_date)
                    )
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Set on the ListView itself from every getView call, so each rendered row replaces
            // the previous listener. The handler indexes by clickedPosition, so it works the same
            // whichever row installed it.
            binding.listRecurringTask.setOnItemClickListener { _, _, clickedPosition, _ ->
                val builder =
                    AlertDialog.Builder(requireActivity())
                // Item index 0 is Edit and 1 is Delete, matching the when branches below.
                val ss = arrayOf<CharSequence>("Edit", "Delete")
                builder.setTitle("Choose Option")
                builder.setItems(ss) { _, which ->
                    when (which) {
                        0 -> {
                            // Records an analytics event only if MyApplication.instance is
                            // non-null.
                            val myApp =
                                MyApplication.instance
                            myApp?.trackEvent(
                                "AddressBook Screen", "click", "Edit  button"
                            )
                            // Same gating order as the add menu item: canceled service or account
                            // first, then paymentRecurring, then recurStatus with paymentType.
                            if (StaticValues.mStringIsServiceOn.equals(
                                    "1", ignoreCase = true
                                ) || StaticValues.isactive.equals(
                                    "1", ignoreCase = true
                                )
                            ) {
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                    "Ok"
                                )
                            } else {
                                if (StaticValues.paymentRecurring == "1") {
                                    allMethods.ShowDialog(
                                        requireActivity(), allMethods.paymentCancelMsg(), "Ok"
                                    )
                                } else if (StaticValues.recurStatus.equals(
                                        "0", ignoreCase = true
                                    )
                                ) {
                                    if (StaticValues.paymentType.equals(
                                            "Purchase", ignoreCase = true
                                        )
                                    ) {
                                        allMethods.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                            "OK"
                                        )
                                    } else {
                                        // Opens the form in Edit mode with the clicked task's
                                        // tk_rec_id as "Id". disallowAddToBackStack leaves the
                                        // transaction off the back stack.
                                        val sFragmentAddAddressBook = FragmentAddRecurringTask()
                                        val fManagerAddAddressBook =
                                            requireActivity().supportFragmentManager
                                        val ftTransactionAddAddressBook =
                                            fManagerAddAddressBook.beginTransaction()
                                        val i = Bundle()
                                        i.putString("Refrence", "Edit")
                                        i.putString(
                                            "Id", mRecurringTaskArr[clickedPosition].tk_rec_id
                                        )
                                        sFragmentAddAddressBook.arguments = i
                                        ftTransactionAddAddressBook.replace(
                                            R.id.content_frame, sFragmentAddAddressBook
                                        ).disallowAddToBackStack().commit()
                                    }
                                } else {
                                    // Any recurStatus other than "0" opens the same edit form as
                                    // the non-Purchase branch above.
                                    val sFragmentAddAddressBook = FragmentAddRecurringTask()
                                    val fManagerAddAddressBook =
                                        requireActivity().supportFragmentManager
                                    val ftTransactionAddAddressBook =
                                        fManagerAddAddressBook.beginTransaction()
                                    val i = Bundle()
                                    i.putString("Refrence", "Edit")
                                    i.putString("Id", mRecurringTaskArr[clickedPosition].tk_rec_id)
                                    sFragmentAddAddressBook.arguments = i
                                    ftTransactionAddAddressBook.replace(
                                        R.id.content_frame, sFragmentAddAddressBook
                                    ).disallowAddToBackStack().commit()
                                }
                            }
                        }

                        1 -> {
                            // Stored before the gating checks, so mGetId changes even when a
                            // dialog then blocks the delete. A null id is stored as "".
                            mGetId = mRecurringTaskArr[clickedPosition].tk_rec_id ?: ""
                            if (StaticValues.mStringIsServiceOn.equals(
                                    "1", ignoreCase = true
                                ) || StaticValues.isactive.equals(
                                    "1", ignoreCase = true
                                )
                            ) {
                                allMethods.ShowDialog(
                                    requireActivity(),
                                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                    "Ok"
                                )
                            } else {
                                if (StaticValues.paymentRecurring == "1") {
                                    allMethods.ShowDialog(
                                        requireActivity(), allMethods.paymentCancelMsg(), "Ok"
                                    )
                                } else if (StaticValues.recurStatus.equals(
                                        "0", ignoreCase = true
                                    )
                                ) {
                                    if (StaticValues.paymentType.equals(
                                            "Purchase", ignoreCase = true
                                        )
                                    ) {
                                        allMethods.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                                            "OK"
                                        )
                                    } else {
                                        // The confirmation reads isNetError when Yes is tapped and
                                        // calls deleteRecurringTask only if it is false. Otherwise
                                        // it shows the network error string from the fragment's
                                        // resources.
                                        val build =
                                            AlertDialog.Builder(
                                                requireActivity()
                                            )
                                        build.setTitle("Please Confirm")
                                        build.setMessage("Are you sure you want to delete this recurring task?")
                                            .setCancelable(true).setPositiveButton(
                                                "Yes"
                                            ) { _, _ ->
                                                if (!postParseGet.isNetError) {
                                                    deleteRecurringTask()
                                                } else {
                                                    allMethods.ShowDialog(
                                                        requireActivity(),
                                                        this@FragmentRecurringTask.getString(
                                                            R.string.network_error
                                                        ),
                                                        "Ok"
                                                    )
                                                }
                                            }.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                                        // No is the negative button and cancels the dialog, and
                                        // setCancelable(true) also lets a tap outside or Back
                                        // dismiss it without deleting.
                                        val al = build.create()
                                        al.show()
                                    }
                                } else {

                                    // The same confirm-then-delete flow as above, reached when
                                    // recurStatus is not "0".
                                    val build =
                                        AlertDialog.Builder(requireActivity())
                                    build.setTitle("Please Confirm")
                                    build.setMessage("Are you sure you want to delete this recurring task?")
                                        .setCancelable(true).setPositiveButton("Yes") { _, _ ->
                                            if (!postParseGet.isNetError) {
                                                deleteRecurringTask()
                                            } else {
                                                allMethods.ShowDialog(
                                                    requireActivity(),
                                                    this@FragmentRecurringTask.getString(
                                                        R.string.network_error
                                                    ),
                                                    "Ok"
                                                )
                                            }
                                        }.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                                    val al = build.create()
                                    al.show()
                                }
                            }
                        }
                    }
                }
                // A new choice dialog is built and shown for each click.
                val dialog = builder.create()
                dialog.show()
            }
            // Returns the freshly inflated and filled row.
            return convertView
        }
    }
}
