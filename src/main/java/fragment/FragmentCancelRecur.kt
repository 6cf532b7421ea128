/*
 * Shows a screen for either cancelling or re-starting the user's recurring payment, choosing the
 * mode from StaticValues.paymentRecurring when the view is built. onCreateView styles the window,
 * builds today's date through setCurrentTime, reads the stored access key from shared preferences
 * and wires the button, checkbox and back key. In restart mode, a confirmation dialog leads to
 * restartService, which sends the key through RepoImp and either goes to the dashboard or shows
 * the server's message. In cancel mode, a checkbox must be ticked before the button opens a
 * separate confirmation dialog fragment. The options menu hides five entries and routes the rest
 * to help, dashboard, feedback, version and web pages.
 */
package fragment

import android.app.ActionBar
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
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
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutCancelRecBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentCancelRecur : Fragment() {
    var mGetSecretKey: GetSecretKey? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var isCHeked = false
    var mStringGetSecretKey: String? = ""
    /**
     * Holds today's date as a zero-padded "yyyy-MM-dd" string; it stays empty until setCurrentTime
     * runs, and the date text in onCreateView depends on it.
     */
    var mStringDate: String = ""
    var mProgressDialog: ProgressDialog? = null
    var mCalendarCurrentTime: Calendar? = null
    var actionBar: ActionBar? = null
    /**
     * Set in onCreateView and read with !! everywhere else, so any use before the view is created
     * would throw.
     */
    private var binding: LayoutCancelRecBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCancelRecBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity?)!!.setActionBarTitle("Cancel Recurring Payment_details")

        //------------------------------change status bar color-------------
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        //---------------------change tool bar color----------------------
        val activity = requireActivity()
        if (activity is DrawerActivity) {
            val drawerActivity = activity as? DrawerActivity
            drawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        }

        // Must run before the date parsing below; an empty mStringDate would fail to parse, and
        // txtRecDate would keep its layout text.
        setCurrentTime()
        val mySharedPref: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // Falls back to an empty string when no key has been saved under "secratekey"; the value
        // is later sent by restartService and passed to DisplayHelp.
        mStringGetSecretKey = mySharedPref.getString("secratekey", "")

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(getActivity())
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())

        binding!!.txtNote1.setTypeface(typeFaceRegular)
        binding!!.txtNote2.setTypeface(typeFaceRegular)
        binding!!.txtNote3.setTypeface(typeFaceRegular)
        binding!!.txtNote4.setTypeface(typeFaceRegular)
        binding!!.txtHeading.setTypeface(typeFaceRegular)
        binding!!.txtRecDate.setTypeface(typeFaceRegular)
        try {
            // Reformats the "yyyy-MM-dd" string for display, so month 3 and day 5 become "05-Mar-"
            // plus the year, with a locale-dependent month abbreviation; any parse failure is only
            // printed.
            val date1 = SimpleDateFormat("yyyy-MM-dd").parse(mStringDate)
            println(date1)
            val sdf: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
            val StringnewDate = sdf.format(date1)
            binding!!.txtRecDate.setText("Your request of \"Cancel Recurring Payment_details\" will be accepeted on $StringnewDate")
        } catch (e: Exception) {
            println("Exception ->$e")
        }
        binding!!.chkRecurringPayment.setTypeface(typeFaceRegular)
        binding!!.btnCanelPayment.setTypeface(typeFaceBold)
        // The comparison ignores case, and "1" selects restart mode: the checkbox, date text and
        // third note are hidden, and the button is enabled at once.
        if (StaticValues.paymentRecurring.equals("1",true)) {
            binding!!.chkRecurringPayment.visibility=View.GONE
            binding!!.txtRecDate.visibility=View.GONE
            binding!!.txtNote3.visibility=View.GONE
            binding!!.llStartRecurring.visibility = View.VISIBLE
            binding!!.btnCanelPayment.setEnabled(true)
            binding!!.btnCanelPayment.setBackgroundResource(R.drawable.rect_textview_green)
            binding!!.btnCanelPayment.setText("Re-Start Request")
            binding!!.txtHeading.setText("Re-Start Recurring Payment_details")
        } else {
            binding!!.chkRecurringPayment.visibility=View.VISIBLE
            // In cancel mode the button starts disabled, and only the checkbox listener below can
            // enable it.
            binding!!.btnCanelPayment.setEnabled(false)
            binding!!.llCancelRecurring.visibility = View.VISIBLE
            binding!!.btnCanelPayment.setBackgroundResource(R.drawable.rect_textview_red)
            binding!!.btnCanelPayment.setText("CANCEL RECURRING PAYMENT")
            binding!!.txtHeading.setText("Cancel Recurring Payment_details")
        }
        // The click handler checks StaticValues.paymentRecurring again when clicked, not the mode
        // that was chosen when the view was built.
        binding!!.btnCanelPayment.setOnClickListener {
            // The analytics event is sent on every click, before the mode is checked.
            MyApplication.instance?.trackEvent(
                "Cancel recurring payment",
                "click",
                "Restart service Button");
            if (StaticValues.paymentRecurring.equals("1",true)) {
                val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                alertDialogBuilder.setTitle("Please Confirm")
                alertDialogBuilder
                    .setMessage("Are you sure you want to re-start recurring payment? ")
                    .setCancelable(true)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        if (!mPostParseGet!!.isNetError) {
                          restartService()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                getString(R.string.network_error),
                                "Ok"
                            )
                        }
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.cancel() }

                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else {
                // In cancel mode the request itself is left to this dialog fragment, shown through
                // the activity's fragment manager.
                val myDialog = FragmentConfirmCancelRecuriing()
                val fm = requireActivity().supportFragmentManager
                myDialog.show(fm, "Dialog Fragment")
            }
        }

        // Ticking the box enables the button and clearing it disables it again, so the cancel
        // dialog cannot open without the box being ticked.
        binding!!.chkRecurringPayment.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding!!.btnCanelPayment.setEnabled(true)
            } else {
                binding!!.btnCanelPayment.setEnabled(false)
            }
        }

        // The root must be focusable in touch mode and hold focus, or the key listener below would
        // receive no back key events.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()

        binding!!.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key release is handled and consumed, replacing the content with
                // FragmentMyPlan; the press returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    val fm = requireActivity().supportFragmentManager
                    fm.beginTransaction().replace(R.id.content_frame, FragmentMyPlan())
                        .addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return binding!!.root
    }
    /**
     * Inflates the shared income_menu and hides feedback, terms, policy, export and add-item, so
     * live help, dashboard, help and about stay visible to the user.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        val rate = menu.findItem(R.id.action_feedback)
        rate.isVisible = false
        val get_terms = menu.findItem(R.id.terms)
        get_terms.isVisible = false
        val get_privacy = menu.findItem(R.id.policy)
        get_privacy.isVisible = false
        val exportdata = menu.findItem(R.id.export_data)
        exportdata.isVisible = false
        val addItem = menu.findItem(R.id.add_new_item)
        addItem.isVisible = false
    }

    override  fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.live_help) {
            // Live help opens only when check_Internet passes, using the stored access key and a
            // fixed screen code; otherwise a validation dialog reports that the network is
            // missing.
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(
                    requireActivity(),
                    mPostParseGet!!,
                    mStringGetSecretKey!!,
                    "26"
                )
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network not available.",
                    "OK"
                )
            }
            return true
        }
        if (id == R.id.action_dasbboard) {
            val fm1 = requireActivity().supportFragmentManager
            fm1.beginTransaction().replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val fm1 = requireActivity().supportFragmentManager
            fm1.beginTransaction().replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        }
        // Passes this screen's title and the CANCEL_RECURRING_HELP text to
        // DialogFragmentScreenHelp as bundle arguments under "Title" and "Data".
        if (id == R.id.action_help) {
            val fm = requireActivity().supportFragmentManager
            val dialogHelp = DialogFragmentScreenHelp()
            val mBundle = Bundle()
            val screenHelp = ScreenHelp()
            mBundle.putString("Title", "Cancel Recurring Payment_details")
            mBundle.putString("Data", screenHelp.CANCEL_RECURRING_HELP)
            dialogHelp.arguments = mBundle
            dialogHelp.show(fm, "Cancel Recurring Payment_details")
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        // Terms and policy are hidden in onCreateOptionsMenu, so these branches run only if
        // another path shows those items.
        if (id == R.id.terms) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://lettings.example/terms-of-service/"))
            startActivity(intent)
            return true
        }
        if (id == R.id.policy) {
            val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse("http://lettings.example/privacy-policy/"))
            startActivity(intent1)
            return true
        }
        // Any item id not matched above falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
    /**
     * Sends the stored access key to the restart endpoint inside the fragment's lifecycle scope
     * and handles the result in the callback.
     */
    fun restartService(){
        val repoImp = RepoImp(requireActivity())
        lifecycleScope.launch{
            // If mStringGetSecretKey is null, toString() sends the text "null" rather than an
            // empty value.
            val hm= hashMapOf<String, String>(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            repoImp.upgradePaymentRestartRequest(hm, true) {
                when(it){
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        // The response replaces mGetSecretKey, so the GetSecretKey created in
                        // onCreateView is overwritten, and a null response does nothing.
                        mGetSecretKey = it.resp
                        if (mGetSecretKey != null) {
                            // Success is decided by matching this exact sentence, ignoring case;
                            // only then does a toast appear and the dashboard replace this screen,
                            // while any other message, such as a refusal, appears in a dialog.
                            if (mGetSecretKey!!.message.equals(
                                    "Your recurring payment re-started.",true)) {
                                Toast.makeText(requireActivity(),
                                    mGetSecretKey!!.message,Toast.LENGTH_LONG).show()
                                val fm1 = requireActivity().supportFragmentManager
                                fm1.beginTransaction()
                                    .replace(R.id.content_frame, FragmentDashboard())
                                    .addToBackStack(null).commit()
                            }else{
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    mGetSecretKey!!.message,
                                    "Ok"
                                )

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds mStringDate from the current calendar by hand instead of a formatter, padding a
     * one-digit month or day with a leading zero.
     */
    fun setCurrentTime() {
        var mStringDateFormat = ""
        mCalendarCurrentTime = Calendar.getInstance()
        var mIntYear = mCalendarCurrentTime!![Calendar.YEAR]
        var mIntMonth = mCalendarCurrentTime!![Calendar.MONTH]
        // Calendar.MONTH is zero-based, so one is added before formatting.
        mIntMonth = mIntMonth + 1
        val mIntDate = mCalendarCurrentTime!![Calendar.DATE]
        val mIntHour = mCalendarCurrentTime!![Calendar.HOUR]
        val mIntMinute = mCalendarCurrentTime!![Calendar.MINUTE]
        val mStringMinute: String
        mStringMinute = if (mIntMinute < 10) {
            "0$mIntMinute"
        } else {
            "$mIntMinute"
        }
        // Months 10 to 12 are written as they are, and every other month gets "-0"; month 3, day 5
        // gives a string ending in "-03-05", and month 11, day 20 gives one ending in "-11-20".
        if ((mIntMonth == 10) or (mIntMonth == 11) or (mIntMonth == 12)) {
            // This condition is true for days 1 to 9, which are the only days that need a leading
            // zero.
            if ((mIntDate == 9) or ((mIntDate == 2) or (mIntDate == 1)
                                or (mIntDate == 3) or (mIntDate == 4)
                                or (mIntDate == 5) or (mIntDate == 6)
                                or (mIntDate == 7) or (mIntDate == 8))
            ) {
                mStringDateFormat = mIntYear.toString() + "-" + mIntMonth + "-0" + mIntDate
            } else {
                mStringDateFormat = mIntYear.toString() + "-" + mIntMonth + "-" + mIntDate
            }
        } else {
            if ((mIntDate == 9) or ((mIntDate == 2) or (mIntDate == 1)
                                or (mIntDate == 3) or (mIntDate == 4)
                                or (mIntDate == 5) or (mIntDate == 6)
                                or (mIntDate == 7) or (mIntDate == 8))
            ) {
                mStringDateFormat = mIntYear.toString() + "-0" + mIntMonth + "-0" + mIntDate
            } else {
                mStringDateFormat = mIntYear.toString() + "-0" + mIntMonth + "-" + mIntDate
            }
        }
        // The finished string is stored in the field that onCreateView parses right after this
        // call.
        mStringDate = mStringDateFormat
    }



    override  fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, not just the first.
        MyApplication.instance?.trackScreenView("Cancel recurring payment Screen")

    }
}
