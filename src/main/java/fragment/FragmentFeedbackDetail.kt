/*
 * Shows one feedback entry fetched from the server. The author, dates, type, question and detail
 * go in a list header, the up and down vote counts in a footer, and the replies in the list rows.
 * onCreateView builds the header and footer, reads the stored key from shared preferences, and
 * calls getDetail if the network check passes. A vote tap sends a request and, when the server
 * answers success "1", calls getDetailAfter to reload. Both loaders store the response in
 * mGetFeedbackDetail, which getData and getRDAta copy into the two lists before the views and
 * adapter are filled; every request is keyed by FragmentFeedback.FID, so that value must be set
 * before this fragment is shown.
 */
package fragment

import android.app.ActionBar
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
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
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import parser.FeedbackDetailData
import parser.FeedbackReplyData
import parser.GetFeedbackDetail
import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Assumes its host is a DrawerActivity: onCreateView sets the title through an unchecked cast to
 * that class, and each navigation replaces the host's content_frame container.
 */
class FragmentFeedbackDetail : Fragment() {
    var mProgressDialog: ProgressDialog? = null
    var actionBar: ActionBar? = null
    var mAllMethods: AllMethods? = null
    var mTextViewF1: TextView? = null
    var mTextViewF2: TextView? = null
    var mTextViewH1: TextView? = null
    var mTextViewH2: TextView? = null
    var mTextViewH3: TextView? = null
    var mTextViewH4: TextView? = null
    var mTextViewH5: TextView? = null
    /**
     * Filled by getData from mGetFeedbackDetail; only its first element is ever shown, as the
     * header's entry and the footer counts.
     */
    var mArrayListFeedbackDetailDatas: ArrayList<FeedbackDetailData>? = null
    /**
     * Filled by getRDAta; whether it is empty decides between FeedbackReplyAdapter, with one row
     * per reply, and FeedbackReplyNullAdapter.
     */
    var mArrayListFeedbackReplyDatas: ArrayList<FeedbackReplyData>? = null
    var mFeedbackReplyAdapter: FeedbackReplyAdapter? = null
    var mFeedbackReplyNullAdapter: FeedbackReplyNullAdapter? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Read from shared preferences under "secratekey" in onCreateView and sent as "accsesskey" in
     * every request map and to DisplayHelp.
     */
    var mStringGetSecretKey: String? = ""
    var mListView: ListView? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Latest parsed detail response; getData and getRDAta read it with !!, so a loader must assign
     * it before they run.
     */
    var mGetFeedbackDetail: GetFeedbackDetail? = null
    /**
     * Holds the latest vote response, whose success and message fields decide the toast and
     * whether the entry is reloaded.
     */
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Assigned in onCreateView before the list receives it; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewHeader: View
    lateinit var mViewFooter: View

    /**
     * Built on first use, which happens inside a loader or a vote call; requireActivity throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fonts come from the app's assets on each view creation; only the regular face is
        // applied to the header and footer text views below.
        val view = inflater.inflate(R.layout.layout_feedback, container, false)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // These start empty so the fields are non-null even when no fetch happens; the loaders
        // later assign new lists rather than filling these ones.
        mArrayListFeedbackDetailDatas = ArrayList()
        mArrayListFeedbackReplyDatas = ArrayList()
        mListView = view.findViewById<ListView>(R.id.list)
        mPostParseGet = PostParseGet(requireActivity())
        mGetFeedbackDetail = GetFeedbackDetail()
        (activity as DrawerActivity).setActionBarTitle("Feedback")
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the status bar color set next take
        // effect; the toolbar tint after it uses safe calls, so a host without that binding just
        // skips it.
        val window1: Window = requireActivity().window
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window1.statusBarColor = ContextCompat.getColor(requireContext(),R.color.main_header)
        (this.requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(ContextCompat.getColor(this.requireContext(),R.color.main_header))
        mGetSecretKey = GetSecretKey()
        val preferences = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )
        // The key has to be read before getDetail is called further down, because each request map
        // takes the field's value at the moment it is built.
        mStringGetSecretKey = preferences.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetFeedbackDetail = GetFeedbackDetail()
        // The header holds the feedback fields and the footer the vote counts; both exist before
        // any request, so the loaders' callbacks can write into them.
        mViewHeader = View.inflate(requireActivity(), R.layout.header_feedback_detail, null)
        mViewFooter = View.inflate(requireActivity(), R.layout.footer_feedback_detail_vote, null)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        this.setHasOptionsMenu(true)
        mTextViewF1 = mViewFooter.findViewById<TextView>(R.id.txt_up_vote)
        mTextViewF1!!.setTypeface(typeFaceRegular)
        mTextViewF2 = mViewFooter.findViewById<TextView>(R.id.txt_down_vote)
        mTextViewF2!!.setTypeface(typeFaceRegular)
        mTextViewH1 = mViewHeader.findViewById<TextView>(R.id.txt_1)
        mTextViewH1!!.setTypeface(typeFaceRegular)
        mTextViewH2 = mViewHeader.findViewById<TextView>(R.id.txt_2)
        mTextViewH2!!.setTypeface(typeFaceRegular)
        mTextViewH3 = mViewHeader.findViewById<TextView>(R.id.txt_3)
        mTextViewH3!!.setTypeface(typeFaceRegular)
        mTextViewH4 = mViewHeader.findViewById<TextView>(R.id.txt_4)
        mTextViewH4!!.setTypeface(typeFaceRegular)
        mTextViewH5 = mViewHeader.findViewById<TextView>(R.id.txt_5)
        mTextViewH5!!.setTypeface(typeFaceRegular)
        // Passing false for isSelectable keeps the header and footer from acting as list items.
        // They are added before any adapter is set, which older ListView versions require.
        mListView!!.addHeaderView(mViewHeader, null, false)
        mListView!!.addFooterView(mViewFooter, null, false)
        mAllMethods = AllMethods(activity)
        // Without a connection no request is made, so the header stays blank and the footer keeps
        // its zero counts.
        if (mAllMethods!!.check_Internet()) {
            getDetail()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Validation Error",
                "Network not available.",
                "OK"
            )
        }

        // Footer counts start at zero; getDetail and getDetailAfter later write the entry's up and
        // down values into these same views.
        mTextViewF1!!.text = "0"
        mTextViewF2!!.text = "0"

        // The up vote is gated on account state kept in StaticValues: it goes on to the payment
        // checks only when both mStringIsServiceOn and isactive differ from "1".
        mTextViewF1!!.setOnClickListener {
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)
                && !StaticValues.isactive
                    .equals("1", ignoreCase = true)
            ) {
                // When paymentRecurring is "1", the message from paymentCancelMsg is shown and no
                // request is sent.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(
                        requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok"
                    )
                } else if (StaticValues.recurStatus.equals("0", true)) {
                    // With recurStatus "0", a paymentType of Purchase (in any case) blocks the
                    // vote with the declined-card dialog quoting expiryDateVar; any other type
                    // goes on to vote.
                    if (StaticValues.paymentType.equals(
                            "Purchase",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            upVote()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Network not available",
                                "OK"
                            )
                        }
                    }
                } else {
                    // A recurStatus other than "0" skips the payment-type check and votes once the
                    // connection check passes.
                    if (mAllMethods!!.check_Internet()) {
                        upVote()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Network not available",
                            "OK"
                        )
                    }
                }
            } else {
                // Reached when either account flag equals "1".
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            }
        }

        // The down vote checks only the connection, not the account and payment flags that the up
        // vote tests.
        mTextViewF2!!.setOnClickListener {
            if (mAllMethods!!.check_Internet()) {
                downVote()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error", "Network not available", "OK"
                )
            }
        }

        // The root view has to be focusable in touch mode and hold focus, or the key listener
        // below never receives the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts only on key release and returns true to consume it; the ACTION_DOWN event
                // and every other key return false and go on to normal handling.
                if (event.action == KeyEvent.ACTION_UP) {
                    val manager =requireActivity().supportFragmentManager
                    val trans = manager.beginTransaction()
                    // Goes back by replacing content_frame with a new FragmentFeedback and adding
                    // that to the back stack, rather than popping this fragment off.
                    trans.replace(R.id.content_frame, FragmentFeedback())
                    trans.addToBackStack(null)
                    trans.commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return view
    }

    /**
     * Reuses the shared income_menu and hides the five items listed below; the remaining items are
     * handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.add_new_item).setVisible(false)
        menu.findItem(R.id.export_data).setVisible(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // Opens the help display with the stored key and the code "45", but only when the
        // connection check passes; the item is consumed either way.
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(
                    requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "45"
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
        // Each navigation item replaces content_frame with a new fragment and adds the change to
        // the back stack.
        if (id == R.id.action_dasbboard) {
            val manager1 = requireActivity().supportFragmentManager
             manager1.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val manager1 = requireActivity().supportFragmentManager
             manager1.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        }
        // The help page opens through ACTION_VIEW, so whichever app handles web links shows it.
        if (id == R.id.action_help) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.app-vendor.example/help"))
            startActivity(i)
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        if (id == R.id.terms) {
            val i1 = Intent(
                Intent.ACTION_VIEW, Uri
                    .parse("http://app-vendor.example/terms-of-service/")
            )
            startActivity(i1)
            return true
        }
        if (id == R.id.policy) {
            val i1 = Intent(
                Intent.ACTION_VIEW, Uri
                    .parse("http://app-vendor.example/privacy-policy/")
            )
            startActivity(i1)
            return true
        }
        // Ids not matched above go to the base Fragment handling, which returns false.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the down vote for FragmentFeedback.FID under the key "id"; the detail requests send
     * the same value under "f_id".
     */
    fun downVote() {
        lifecycleScope.launch {
            val map =
                hashMapOf<String, String>("accsesskey" to mStringGetSecretKey.toString(), "id" to FragmentFeedback.FID.toString())
            // The callback gets either an Error, whose message goes to showErrorMsg, or a Success
            // whose resp becomes mGetSecretKey; any other result is ignored.
            repoImp.helpDownVote(map, true) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success) {
                    mGetSecretKey = it.resp
                    // Only a success value of "1" (in any case) triggers the reload; any other
                    // value just toasts the server's message and leaves the counts as they were.
                    if (mGetSecretKey!!.success.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG)
                            .show()
                        // The connection is checked again because the reload is a separate request
                        // made after the vote has been answered.
                        if (mAllMethods!!.check_Internet()) {
                            getDetailAfter()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Network not available.",
                                "OK"
                            )
                        }
                    } else {
                        Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Same request map and response handling as downVote, sent through helpUpVote; the click
     * listener has already run the account and payment checks.
     */
    fun upVote() {
        lifecycleScope.launch {
            val map =
                hashMapOf<String, String>("accsesskey" to mStringGetSecretKey.toString(), "id" to FragmentFeedback.FID.toString())
            repoImp.helpUpVote(map, true) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success) {
                    // The vote response is stored in the same field downVote uses, replacing
                    // whatever the last vote put there.
                    mGetSecretKey = it.resp
                    if (mGetSecretKey!!.success.equals("1", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG)
                            .show()
                        if (mAllMethods!!.check_Internet()) {
                            getDetailAfter()
                        } else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Network not available.",
                                "OK"
                            )
                        }
                    } else {
                        Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Reloads the entry after a vote. It sends the same map as getDetail and fills the header,
     * footer and adapter the same way, so the two must be changed together.
     */
    fun getDetailAfter() {
        lifecycleScope.launch {
            val map =hashMapOf<String, String>("accsesskey" to mStringGetSecretKey.toString(), "f_id" to FragmentFeedback.FID.toString())
            // Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle; while it
            // runs, requireActivity in the callback needs the fragment to be attached.
            repoImp.helpFeedbackDetails(map, true) {
                if (it is OnApiResp.Error) {
                    requireActivity().showErrorMsg(it.msg)
                }else if(it is OnApiResp.Success){
                    mGetFeedbackDetail = it.resp
                    if (mGetFeedbackDetail != null) {
                        // An empty feedback array leaves every view and the adapter untouched, so
                        // the values from the previous load stay on screen.
                        if (mGetFeedbackDetail!!.feedback.size > 0) {
                            // Both lists are rebuilt from the new response before any view is
                            // written.
                            mArrayListFeedbackDetailDatas = getData()
                            mArrayListFeedbackReplyDatas = getRDAta()
                            if (mArrayListFeedbackDetailDatas!!.size > 0) {

                                val date =
                                    mArrayListFeedbackDetailDatas!!.get(0).created_date
                                // The parse pattern expects a four-digit year, an abbreviated
                                // month name, the day and 12-hour time with seconds and an AM/PM
                                // marker. The output drops the seconds and uses a numeric month.
                                // Both formats use English, as the server writes the date.
                                val inputFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
                                val outputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)

                                var inputDate: String? = null
                                try {
                                    // If the server date does not match the input pattern, the
                                    // ParseException is only logged and inputDate stays null when
                                    // it is passed to DateForamte.
                                    inputDate = outputFormat.format(inputFormat.parse(date))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // A ParseException from either helper is logged and leaves the
                                // created-date line showing its previous text.
                                try {
                                    // The date part comes from the reformatted inputDate, while
                                    // the time part is read by getTimeFromDate from the raw server
                                    // string.
                                    mTextViewH2!!.setText(
                                        Html.fromHtml(
                                            "<b>Created Date : </b>" + mAllMethods!!.DateForamte(
                                                inputDate
                                            ) + " " + mAllMethods!!
                                                .getTimeFromDate(
                                                    date
                                                )
                                        )
                                    )
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                mTextViewH1!!.setText(mArrayListFeedbackDetailDatas!!.get(0).name)

                                // Html.fromHtml renders the bold label and also any markup inside
                                // the server's type, question and detail strings.
                                mTextViewH3!!.setText(
                                    Html.fromHtml(
                                        "<b>Feedback Type:</b> " + mArrayListFeedbackDetailDatas!!
                                            .get(0).type
                                    )
                                )
                                mTextViewH4!!.setText(
                                    Html.fromHtml(
                                        "<b>Question:</b> " + mArrayListFeedbackDetailDatas!!
                                            .get(0).question
                                    )
                                )
                                mTextViewH5!!.setText(
                                    Html.fromHtml(
                                        "<b>Detail:</b> " + mArrayListFeedbackDetailDatas!!
                                            .get(0).details
                                    )
                                )
                                mTextViewF1!!.setText(mArrayListFeedbackDetailDatas!!.get(0).up)
                                mTextViewF2!!.setText(mArrayListFeedbackDetailDatas!!.get(0).down)
                            } else {
                                mTextViewF1!!.setText("0")
                                mTextViewF2!!.setText("0")
                            }
                            // With replies, each one gets a row; with none, the null adapter
                            // supplies a single row whose content is hidden.
                            if (mArrayListFeedbackReplyDatas!!.size > 0) {
                                mFeedbackReplyAdapter =
                                    FeedbackReplyAdapter(requireActivity(), mArrayListFeedbackReplyDatas)
                                // A new adapter is created on every load and replaces the one from
                                // the previous load.
                                mListView!!.adapter = mFeedbackReplyAdapter
                            } else {
                                mFeedbackReplyNullAdapter =
                                    FeedbackReplyNullAdapter(requireActivity(), mArrayListFeedbackReplyDatas)
                                mListView!!.adapter = mFeedbackReplyNullAdapter
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * First load, called from onCreateView once the connection check passes; the key sent as
     * "accsesskey" is whatever was read from preferences just before.
     */
    fun getDetail() {
        lifecycleScope.launch {
            val map =hashMapOf<String, String>("accsesskey" to mStringGetSecretKey.toString(), "f_id" to FragmentFeedback.FID.toString())
            // Error results are shown through showErrorMsg and leave the header blank and the
            // footer at zero.
            repoImp.helpFeedbackDetails(map, true){
                if(it is OnApiResp.Error){
                    requireActivity().showErrorMsg(it.msg)
                }else if(it is OnApiResp.Success){
                    mGetFeedbackDetail = it.resp
                    if (mGetFeedbackDetail != null) {
                        // A response whose feedback array is empty changes nothing on screen.
                        if (mGetFeedbackDetail!!.feedback.size > 0) {
                            mArrayListFeedbackDetailDatas = getData()
                            mArrayListFeedbackReplyDatas = getRDAta()
                            if (mArrayListFeedbackDetailDatas!!.size > 0) {

                                val date =
                                    mArrayListFeedbackDetailDatas!!.get(0).created_date
                                // Same conversion as getDetailAfter: the abbreviated month name
                                // becomes its two-digit number, for example Mar becomes 03, and
                                // seconds are dropped, so 03:07:09 PM becomes 03:07 PM.
                                val inputFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
                                val outputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)

                                var inputDate: String? = null
                                try {
                                    // If parsing fails, inputDate stays null and that null is what
                                    // DateForamte receives.
                                    inputDate = outputFormat.format(inputFormat.parse(date))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // Only a ParseException is caught here; any other exception from
                                // the two helpers is not handled in this method.
                                try {
                                    mTextViewH2!!.setText(
                                        Html.fromHtml(
                                            "<b>Created Date : </b>" + mAllMethods!!.DateForamte(
                                                inputDate
                                            ) + " " + mAllMethods!!.getTimeFromDate(
                                                date
                                            )
                                        )
                                    )
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // Only index 0 is read, so any further entries in the feedback
                                // array are never shown.
                                mTextViewH1!!.setText(mArrayListFeedbackDetailDatas!!.get(0).name)

                                mTextViewH3!!.setText(
                                    Html.fromHtml(
                                        "<b>Feedback Type:</b> " + mArrayListFeedbackDetailDatas!!.get(
                                            0
                                        ).type
                                    )
                                )
                                mTextViewH4!!.setText(
                                    Html.fromHtml(
                                        "<b>Question:</b> " + mArrayListFeedbackDetailDatas!!.get(
                                            0
                                        ).question
                                    )
                                )
                                mTextViewH5!!.setText(
                                    Html.fromHtml(
                                        "<b>Detail:</b> " + mArrayListFeedbackDetailDatas!!.get(
                                            0
                                        ).details
                                    )
                                )
                                // The footer takes the up and down values of the same first entry.
                                mTextViewF1!!.setText(mArrayListFeedbackDetailDatas!!.get(0).up)
                                mTextViewF2!!.setText(mArrayListFeedbackDetailDatas!!.get(0).down)
                            } else {
                                mTextViewF1!!.setText("0")
                                mTextViewF2!!.setText("0")
                            }
                            // An empty reply list picks the null adapter, so a reload that removes
                            // all replies also removes every reply row.
                            if (mArrayListFeedbackReplyDatas!!.size > 0) {
                                mFeedbackReplyAdapter =
                                    FeedbackReplyAdapter(requireActivity(), mArrayListFeedbackReplyDatas)
                                mListView!!.adapter = mFeedbackReplyAdapter
                            } else {
                                mFeedbackReplyNullAdapter =
                                    FeedbackReplyNullAdapter(requireActivity(), mArrayListFeedbackReplyDatas)
                                mListView!!.adapter = mFeedbackReplyNullAdapter
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each element of the response's feedback array into a new FeedbackDetailData field by
     * field, keeping server order so that index 0 stays the entry the loaders show. It reads
     * mGetFeedbackDetail with !!, so it throws if no response has been stored.
     */
    fun getData(): ArrayList<FeedbackDetailData> {
        val data = ArrayList<FeedbackDetailData>()
        for (i in 0 until mGetFeedbackDetail!!.feedback.size) {
            val feedbackDetailData = FeedbackDetailData()
            feedbackDetailData.created_date = mGetFeedbackDetail!!.feedback.get(i).created_date
            feedbackDetailData.details = mGetFeedbackDetail!!.feedback.get(i).details
            feedbackDetailData.down = mGetFeedbackDetail!!.feedback.get(i).down
            feedbackDetailData.email = mGetFeedbackDetail!!.feedback.get(i).email
            feedbackDetailData.f_id = mGetFeedbackDetail!!.feedback.get(i).f_id
            feedbackDetailData.name = mGetFeedbackDetail!!.feedback.get(i).name
            feedbackDetailData.question = mGetFeedbackDetail!!.feedback.get(i).question
            feedbackDetailData.rating = mGetFeedbackDetail!!.feedback.get(i).rating
            feedbackDetailData.up = mGetFeedbackDetail!!.feedback.get(i).up
            feedbackDetailData.type = mGetFeedbackDetail!!.feedback.get(i).type
            feedbackDetailData.status = mGetFeedbackDetail!!.feedback.get(i).status
            data.add(feedbackDetailData)
        }
        return data
    }

    /**
     * The same copy for feedback_reply, carrying created_date, f_id, answer and a_id; an empty
     * array gives an empty list, which sends the loaders to FeedbackReplyNullAdapter.
     */
    fun getRDAta(): ArrayList<FeedbackReplyData> {
        val replyData = ArrayList<FeedbackReplyData>()
        for (i in 0 until mGetFeedbackDetail!!.feedback_reply.size) {
            val feedbackReplyData = FeedbackReplyData()
            feedbackReplyData.created_date = mGetFeedbackDetail!!.feedback_reply.get(i).created_date
            feedbackReplyData.f_id = mGetFeedbackDetail!!.feedback_reply.get(i).f_id
            feedbackReplyData.answer = mGetFeedbackDetail!!.feedback_reply.get(i).answer
            feedbackReplyData.a_id = mGetFeedbackDetail!!.feedback_reply.get(i).a_id
            replyData.add(feedbackReplyData)
        }
        return replyData
    }

    /**
     * Gives one row per reply: txt_2 shows the formatted update time and txt_3 shows the answer
     * rendered as HTML. getItem returns the position itself, not the reply, so any code that needs
     * the data must index list directly.
     */
    inner class FeedbackReplyAdapter(
        var mActivity: FragmentActivity?,
        var list: ArrayList<FeedbackReplyData>?
    ) : BaseAdapter() {
        override fun getCount(): Int {
            // list must be non-null; the loaders always pass the list just built by getRDAta.
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        /**
         * The id is the position, so ids shift whenever the list is replaced by a reload.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
            // Inflates row_feedback_detail with no parent on every call without using convertView,
            // and it inflates through the fragment's activity rather than mActivity.
            val row = requireActivity().layoutInflater.inflate(R.layout.row_feedback_detail, null)
            val mTextView2 = row.findViewById<TextView>(R.id.txt_2)!!
            mTextView2.setTypeface(typeFaceRegular)
            val mTextView3 = row.findViewById<TextView>(R.id.txt_3)!!
            mTextView3.setTypeface(typeFaceRegular)
            // Each reply's created_date goes through the same parse and reformat as the header
            // date; if parsing fails, inputDate stays null and the exception is only logged.
            val date = list!!.get(position).created_date
            val inputFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)

            var inputDate: String? = null
            try {
                inputDate = outputFormat.format(inputFormat.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            try {
                // Unlike the header's created-date label, this one is not wrapped in bold tags.
                mTextView2.setText(
                    Html.fromHtml(
                        "Updated Date : " + mAllMethods!!.DateForamte(inputDate) + " " + mAllMethods!!
                            .getTimeFromDate(date)
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The answer is passed through Html.fromHtml, so markup in the server's reply text is
            // rendered instead of being shown as raw text.
            mTextView3.setText(Html.fromHtml(list!!.get(position).answer))
            return row
        }
    }

    /**
     * Used when there are no replies: it reports exactly one row, and that row's rels layout is
     * set to GONE.
     */
    inner class FeedbackReplyNullAdapter(var mActivity: FragmentActivity?, var list: ArrayList<FeedbackReplyData>?) :
        BaseAdapter() {
        override fun getCount(): Int {
            // The count is one whatever list holds, so the ListView always has a single item
            // between the header and the footer.
            return 1
        }

        override fun getItem(position: Int): Any? {
            return 1
        }

        override fun getItemId(position: Int): Long {
            // A fixed id, which fits the single row this adapter reports.
            return 1
        }

        /**
         * Inflates a fresh row_feedback_detail each time; hiding rels is the only change made to
         * it before it is returned.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
            val row = requireActivity().layoutInflater.inflate(R.layout.row_feedback_detail, null)
            val layout = row.findViewById<RelativeLayout>(R.id.rels)!!
            val mTextView2 = row.findViewById<TextView>(R.id.txt_2)
            val mTextView3 = row.findViewById<TextView>(R.id.txt_3)
            layout.visibility = View.GONE
            return row
        }
    }
}
