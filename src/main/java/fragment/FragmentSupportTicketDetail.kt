/*
 * Shows one support ticket: a header view with text fields and an attachment grid sits above a
 * list of replies, and the user can post a reply or download an attachment. onCreateView reads the
 * stored access key, builds the header and, when the device is online, asks RepoImp for the ticket
 * whose id is FragmentSupportTicket.SID, handing this fragment to the callback object. getData,
 * getRData and getFileData copy the parsed response held in mGetSupportTicketDetail into fresh
 * lists, so they give useful results only after that object has been filled. Two fields carry
 * input between steps: mStringMsg must hold the reply text before replyAdd runs, and fileName must
 * name the attachment before ImageDownloadAndSave executes.
 */
package fragment

import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import lib.expandablehightgridview.ExpandableHeightGridView
import parser.GetSecretKey
import parser.GetSupportTicketDetail
import parser.SupportTicketDetailData
import parser.SupportTicketFileData
import parser.SupportTicketReplyData
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutSupportticketDetailBinding
import retrofit.RepoImp

/**
 * Most fields are public or internal, so objects that are handed this fragment, such as the
 * request callbacks and the click listeners, can read and set them directly.
 */
class FragmentSupportTicketDetail : Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! everywhere after, so any code that touches it
     * must run only once the view exists.
     */
    internal var binding: LayoutSupportticketDetailBinding? = null
    var actionBar: ActionBar? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Filled from shared preferences in onCreateView, with an empty string when nothing is stored,
     * and sent as the access key of every request this fragment makes.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Starts as an empty parser object in onCreateView; getData, getRData and getFileData all read
     * from it, so it must hold a response before they are called.
     */
    var mGetSupportTicketDetail: GetSupportTicketDetail? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mArrayListSupportTicketReplyDatas: ArrayList<SupportTicketReplyData>? = null
    var mArrayListSupportTicketDetailDatas: ArrayList<SupportTicketDetailData>? = null
    /**
     * Unlike the detail and reply lists, this one is not created in onCreateView and stays null
     * until something assigns it.
     */
    var mArrayListSupportTicketFileDatas: ArrayList<SupportTicketFileData>? = null
    /**
     * Inflated once per view and added to the list as a non-selectable header, so its text views
     * and attachment grid scroll with the replies.
     */
    var mViewHeader: View? = null
    var mTextViewH1: TextView? = null
    var mTextViewH2: TextView? = null
    var mTextViewH3: TextView? = null
    var mTextViewH4: TextView? = null
    var mTextViewH5: TextView? = null
    var mTextViewH6: TextView? = null
    var mLastUpdateTxt: TextView? = null
    /**
     * Lives inside the header view, not in the fragment layout, so it is found through
     * mViewHeader.
     */
    internal var mAttachFileList: ExpandableHeightGridView? = null
    /**
     * Created on first use with requireActivity(), so that first use must happen while the
     * fragment is attached; in the shown code it first happens inside a lifecycleScope coroutine
     * started by a request method.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Sent as the "answer" parameter by replyAdd, so it must be set to the reply text before that
     * method is called.
     */
    var mStringMsg: String = ""
    var Url: String = ""
    /**
     * Names the attachment to fetch: ImageDownloadAndSave appends it to the download URL, uses it
     * as the local file name and takes the viewer type from its extension.
     */
    var fileName = ""
    var mSupportAdapter: SupportAdapter? = null
    var mSupportNullAdapter: SupportNullAdapter? = null
    internal var attachFileAdapter: AttachFileAdapter? = null

    /**
     * Shown by ImageDownloadAndSave before the download and dismissed when it finishes; kept on
     * the fragment so both task steps reach the same dialog.
     */
    var mProgressDialog: ProgressDialog? = null

    /**
     * Runs the whole setup in order: fonts, bar colours, helper objects, the access key, the
     * header view, then the first request, and finally the reply button and back-key handlers. The
     * header must be added before any adapter reaches the list, and the request is started last
     * among the data steps because its callback is handed this fragment and may touch the header
     * fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View {
        binding = LayoutSupportticketDetailBinding.inflate(inflater)
        // Both fonts are loaded once per view and are also read by the three adapters, which reach
        // these fields as inner classes.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapRegular.ttf"
        )

        (activity as DrawerActivity?)!!.setActionBarTitle("Support Ticket")
        var window = requireActivity().window
        // This window flag must be set for the statusBarColor assignment on the next line to be
        // drawn by the system.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.main_header)
        )
        // AllMethods is built from the nullable activity property, while the lines after use
        // requireActivity(), which throws if the fragment is detached.
        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()
        val mSharedpreferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = mSharedpreferences.getString("secratekey", "")
        mGetSupportTicketDetail = GetSupportTicketDetail()
        // Both lists start empty here; the file list does not.
        mArrayListSupportTicketDetailDatas  = arrayListOf()
        mArrayListSupportTicketReplyDatas = arrayListOf()
        // Inflated with no parent, because the ListView becomes its parent once it is added as a
        // header.
        mViewHeader = View.inflate(requireActivity(), R.layout.header_fsupportticket_detail, null)
        mTextViewH1 = mViewHeader!!.findViewById<View>(R.id.txt_2) as TextView
        mTextViewH2 = mViewHeader!!.findViewById<View>(R.id.txt_3) as TextView
        mTextViewH3 = mViewHeader!!.findViewById<View>(R.id.txt_4) as TextView
        mTextViewH5 = mViewHeader!!.findViewById<View>(R.id.txt_6) as TextView
        mTextViewH4 = mViewHeader!!.findViewById<View>(R.id.txt_5) as TextView

        mLastUpdateTxt = mViewHeader!!.findViewById<View>(R.id.txt_last_update) as TextView
        mAttachFileList = mViewHeader!!.findViewById<View>(R.id.list_attach_file) as ExpandableHeightGridView

        mTextViewH1!!.typeface = typeFaceRegular
        mTextViewH2!!.typeface = typeFaceRegular
        mTextViewH3!!.typeface = typeFaceRegular
        mTextViewH4!!.typeface = typeFaceRegular
        mTextViewH5!!.typeface = typeFaceRegular
        mLastUpdateTxt!!.typeface = typeFaceRegular
        mAttachFileList!!.isExpanded = true
        // Without this call the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        // Passing false makes the header non-selectable, so taps on it are not treated as list
        // item clicks; it is added before the request starts, so it is in place before any adapter
        // is set.
        binding!!.list.addHeaderView(mViewHeader, null, false)
        // With no connection no request is sent, so the list shows only the header and the user
        // gets a dialog instead.
        if (mAllMethods!!.check_Internet()) {
            getSupportTicketDetail()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(), "Validation Error", "Network not available",
                "OK"
            )
        }
        // A new dialog is built on every press, so each reply starts with an empty text box.
        binding!!.btnReply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mFeedbackLayout: View = LayoutInflater.from(
                    activity
                ).inflate(R.layout.dialog_reply_ticket, null)
                val alertDialogBuilder =
                    AlertDialog.Builder(ContextThemeWrapper(requireActivity(), R.style.AppTheme))
                alertDialogBuilder.setView(mFeedbackLayout)
                val InputReply = mFeedbackLayout.findViewById<EditText>(R.id.editText3)!!
                InputReply.setHint("Fill in the details here. Please try to be as specific as possible")
                // The positive button gets an empty listener here; the real handler is attached
                // later through getButton, and a listener set that way replaces the built-in
                // dismiss-on-click, so the handler decides when the dialog closes.
                alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton("Post Reply")
                    { dialog, i -> }
                    .setNegativeButton("Close", DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
                val alertDialog = alertDialogBuilder.create()

                // Picks what the press does from global account flags, all compared
                // case-insensitively: if either of the first two flags is "1" the cancellation
                // message is shown and no dialog opens; if recurStatus is "0" and paymentType is
                // "Purchase" the declined-payment message is shown; in every other case the reply
                // dialog opens. For example, flags "0", "0", recurStatus "0" and paymentType
                // "Monthly" open the dialog.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals(
                        "1",
                        ignoreCase = true
                    )
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                        "Ok"
                    )
                } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else {
                        alertDialog.show()
                    }
                } else {
                    alertDialog.show()
                }
                // The button only exists once the dialog has been shown
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(
                    ReplyClickListener(
                        InputReply,
                        this@FragmentSupportTicketDetail, alertDialog
                    )
                )
            }
        })
        // The root must be focusable and hold focus to receive key events at all, so the back
        // handler works only while no child view has taken focus.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Only the ACTION_UP of the back key is acted on, so one press replaces the content once
        // rather than twice for its down and up events; returning true consumes the key, and any
        // other key falls through with false.
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentSupportTicket())
                    .addToBackStack(null).commit()
                return@setOnKeyListener true
            }
            false
        }
        return binding!!.root
    }

    /**
     * Reuses a shared menu resource and hides four of its items, leaving the rest visible for this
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
     * Each handled id returns true to mark the item consumed; any other id falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Live help needs the network and passes the helper the post helper, the access key and
        // the fixed id "38".
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(
                    requireActivity(),
                    mPostParseGet!!,
                    mStringGetSecretKey!!,
                    "38"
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
        // Navigation items replace whatever is in content_frame and add the change to the back
        // stack, so the system back button can return here.
        if (id == R.id.action_dasbboard) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        }
        // This item is hidden by onCreateOptionsMenu, but its handling is kept and leads back to
        // the ticket list.
        if (id == R.id.action_feedback) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentSupportTicket())
                .addToBackStack(null).commit()
            return true
        }
        // Opens the help page in whatever app handles ACTION_VIEW for that web address.
        if (id == R.id.action_help) {
            val projjectscient = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://secure.propertyhub.example/help")
            )
            startActivity(projjectscient)
            return true
        }
        if (id == R.id.about) {
            val about_Home = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(about_Home)
            return true
        }
        if (id == R.id.terms) {
            val projjectterms = Intent(
                Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/terms-of-service/")
            )
            startActivity(projjectterms)
            return true
        }
        if (id == R.id.policy) {
            val projjectpolicy = Intent(
                Intent.ACTION_VIEW, Uri.parse("http://propertyhub.example/privacy-policy/")
            )
            startActivity(projjectpolicy)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /*--------------------Support Ticket Reply-------------------------*/
    fun replyAdd() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed; the reply result goes to ReplySecretKeyCallback, which is given this
        // fragment.
        lifecycleScope.launch {

            // The keys are sent exactly as written, including "accsesskey", and the ticket id
            // comes from the static SID on FragmentSupportTicket rather than from this fragment.
            val par = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "id" to FragmentSupportTicket.SID.toString(),
                "answer" to mStringMsg.toString()
            )
            repoImp.helpReplayAdd(par, true, ReplySecretKeyCallback(this@FragmentSupportTicketDetail))
        }

    }

    /*--------------------Support Ticket Detail-------------------------*/
    fun getSupportTicketDetailAfter() {
        // Sends the same request with the same parameters as getSupportTicketDetail; the only
        // difference is the callback class that receives the result.
        lifecycleScope.launch {

            val par = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "id" to FragmentSupportTicket.SID.toString()
            )
            repoImp.helpSupportDetails(
                par,
                true,
                SupportTicketDetailAfterCallback(this@FragmentSupportTicketDetail)
            )
        }

    }
    /**
     * Called from onCreateView to load the ticket the first time; its result goes to
     * SupportTicketDetailCallback.
     */
    fun getSupportTicketDetail() {
        lifecycleScope.launch {

            val par = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "id" to FragmentSupportTicket.SID.toString()
            )
            repoImp.helpSupportDetails(
                par,
                true,
                SupportTicketDetailCallback(this@FragmentSupportTicketDetail)
            )
        }

    }

    /**
     * Builds a new list with one fresh SupportTicketDetailData per entry of supportdetails,
     * copying eleven fields one by one, so later changes to the returned list do not touch the
     * parsed response; an empty supportdetails gives an empty list.
     */
    fun getData(): ArrayList<SupportTicketDetailData> {
        val list = ArrayList<SupportTicketDetailData>()
        for (i in mGetSupportTicketDetail!!.supportdetails.indices) {
            val mSupportTicketDetailData = SupportTicketDetailData()
            mSupportTicketDetailData.created_date = mGetSupportTicketDetail!!
                .supportdetails[i].created_date
            mSupportTicketDetailData.details = mGetSupportTicketDetail!!.supportdetails[i]
                .details
            mSupportTicketDetailData.close_date = mGetSupportTicketDetail!!
                .supportdetails[i].close_date
            mSupportTicketDetailData.email = mGetSupportTicketDetail!!.supportdetails[i].email
            mSupportTicketDetailData.ticket_id = mGetSupportTicketDetail!!
                .supportdetails[i].ticket_id
            mSupportTicketDetailData.name = mGetSupportTicketDetail!!.supportdetails[i].name
            mSupportTicketDetailData.ticket_type = mGetSupportTicketDetail!!
                .supportdetails[i].ticket_type
            mSupportTicketDetailData.rating = mGetSupportTicketDetail!!.supportdetails[i]
                .rating
            mSupportTicketDetailData.ticket_no = mGetSupportTicketDetail!!
                .supportdetails[i].ticket_no
            mSupportTicketDetailData.summary = mGetSupportTicketDetail!!.supportdetails[i]
                .summary
            mSupportTicketDetailData.status = mGetSupportTicketDetail!!.supportdetails[i]
                .status
            list.add(mSupportTicketDetailData)
        }
        return list
    }

    /**
     * Same copying pattern for replies, taking five fields per entry; the !! on support_reply
     * throws if the response had no reply list at all, while an empty one yields an empty list.
     */
    fun getRData(): ArrayList<SupportTicketReplyData> {
        val list = ArrayList<SupportTicketReplyData>()
        for (i in mGetSupportTicketDetail!!.support_reply!!.indices) {
            val mSupportTicketReplyData = SupportTicketReplyData()
            mSupportTicketReplyData.created_date = mGetSupportTicketDetail!!
                .support_reply!![i].created_date
            mSupportTicketReplyData.ticket_id = mGetSupportTicketDetail!!
                .support_reply!![i].ticket_id
            mSupportTicketReplyData.answer = mGetSupportTicketDetail!!.support_reply!![i]
                .answer
            mSupportTicketReplyData.ticket_ans_id = mGetSupportTicketDetail!!
                .support_reply!![i].ticket_ans_id
            mSupportTicketReplyData.add_by = mGetSupportTicketDetail!!.support_reply!![i]
                .add_by
            list.add(mSupportTicketReplyData)
        }
        return list
    }

    /**
     * Same copying pattern for attachments, taking four fields per entry; the !! on tickets_file
     * throws when that list is null.
     */
    fun getFileData(): ArrayList<SupportTicketFileData> {
        val list = ArrayList<SupportTicketFileData>()
        for (i in mGetSupportTicketDetail!!.tickets_file!!.indices) {
            val mSupportTicketFileData = SupportTicketFileData()
            mSupportTicketFileData.tickets_meta_id = mGetSupportTicketDetail!!
                .tickets_file!![i].tickets_meta_id
            mSupportTicketFileData.tickets_id = mGetSupportTicketDetail!!
                .tickets_file!![i].tickets_id
            mSupportTicketFileData.file_name = mGetSupportTicketDetail!!
                .tickets_file!![i].file_name
            mSupportTicketFileData.file_size = mGetSupportTicketDetail!!
                .tickets_file!![i].file_size
            list.add(mSupportTicketFileData)
        }
        return list
    }

    /**
     * Lists replies, one row per entry; getItem returns the position rather than the reply, and
     * getView inflates a new row on every call instead of reusing the view it is given.
     */
    inner class SupportAdapter(
        var mActivity: FragmentActivity?, var list: ArrayList<SupportTicketReplyData>?
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Fills a row from the reply at position i: the date line, the answer text and an icon
         * chosen by who added the reply.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            @SuppressLint("ViewHolder") val row = inflater.inflate(R.layout.row_feedback_detail, null)
            val mTextView1 = row.findViewById<ImageView>(R.id.tanant_per_icon)!!
            val Titletxt = row.findViewById<TextView>(R.id.txt_2)!!
            Titletxt.typeface = typeFaceRegular
            val titleStr = row.findViewById<TextView>(R.id.txt_3)!!
            titleStr.typeface = typeFaceRegular
            // The input has a text month, seconds and a 12-hour clock with AM/PM. The output has a
            // numeric month, drops the seconds and keeps the 12-hour clock. Both formats use
            // English, as the server writes the date.
            val inpFormat: DateFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
            // Both formats are created anew for each row, because SimpleDateFormat keeps mutable
            // state between calls.
            val outFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            var resetdate: String? = null

            resetdate = list!![i].created_date
            var outText: String? = null
            // If created_date does not match the input pattern, outText stays null and that null
            // is what DateForamte receives on the next step.
            try {
                outText = outFormat.format(inpFormat.parse(resetdate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // If a ParseException escapes from the date helpers, the title keeps the text from the
            // layout and the row is still returned.
            try {
                Titletxt.text = Html.fromHtml(
                    "<b>Last Updated : </b>" + mAllMethods!!.DateForamte(outText) + " " + mAllMethods!!.getTimeFromDate(
                        resetdate
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The answer is inserted into the HTML string as is, so any markup it contains is
            // rendered, not shown as text.
            titleStr.text = Html.fromHtml("<b>Details : </b>" + list!![i].answer)
            // The check is exact and case-sensitive: only "user" gets the profile icon, and any
            // other value, including null, gets the app icon.
            if (list!![i].add_by == "user") {
                mTextView1.setImageResource(R.drawable.ic_profile)
            } else {
                mTextView1.setImageResource(R.drawable.app_icon)
            }
            return row
        }
    }

    /**
     * Always reports one row whose content block is hidden, so the list shows the header followed
     * by one empty row; the list it is given is never read.
     */
    inner class SupportNullAdapter(
        var mActivity: FragmentActivity?, var list: ArrayList<SupportTicketReplyData>?
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return 1
        }

        override fun getItem(i: Int): Any {
            return 1
        }

        override fun getItemId(i: Int): Long {
            return 1
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.row_feedback_detail, null)
            val rels = row.findViewById<RelativeLayout>(R.id.rels)!!
            rels.visibility = View.GONE
            return row
        }
    }

    /**
     * The superclass is built from the fragment's activity with !!, while the constructor argument
     * is kept separately and used for inflating; a null file list throws at construction.
     */
    inner class AttachFileAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<SupportTicketFileData>?
    ) : ArrayAdapter<SupportTicketFileData>(
        activity!!, R.layout.row_attach_file,
        mArrayListPropertyDatas!!
    ) {
        var mActivity: Activity = managePropertyActivity
        var mFileNameList: List<SupportTicketFileData>? = mArrayListPropertyDatas
        var mlist: ArrayList<SupportTicketFileData> = ArrayList()
        var mStringAdd = ""
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Counts from mFileNameList, which is the same list object handed to the superclass, so
         * both see the same size.
         */
        override fun getCount(): Int {
            return mFileNameList!!.size
        }

        /**
         * Rows for this screen hide the delete action and show the download action; the click
         * listener gets this fragment, this adapter and the row position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = mActivity.layoutInflater
            @SuppressLint("ViewHolder") val row = inflater.inflate(R.layout.row_attach_file, null)
            val mTextViewDeleteFile = row.findViewById<View>(R.id.txt_delete_file) as TextView
            mTextViewDeleteFile.typeface = typeFaceBold
            mTextViewDeleteFile.visibility = View.GONE
            val mTextViewDownloadFile = row.findViewById<View>(R.id.txt_download_file) as TextView
            mTextViewDownloadFile.typeface = typeFaceRegular
            mTextViewDownloadFile.visibility = View.VISIBLE
            val mTextViewFileName = row.findViewById<View>(R.id.txt_file_name) as TextView
            mTextViewFileName.typeface = typeFaceRegular
            mTextViewFileName.text = mFileNameList!![position].file_name
            mTextViewDownloadFile.setOnClickListener(
                AttachFileClickListener(this@FragmentSupportTicketDetail,this,position)
            )
            return row
        }

        /**
         * Runs after the property initializers above it, so mFileNameList is already set; mlist is
         * a separate copy of the items present at construction.
         */
        init {
            mlist.addAll(mFileNameList!!)
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread;
     * the arguments passed to execute are ignored, since the URL is built from StaticValues and
     * fileName, and the Bitmap result is always null.
     */
    inner class ImageDownloadAndSave constructor() :
        AsyncTask<String?, Void?, Bitmap?>() {
        /**
         * Set on the worker thread during the download and read on the main thread in
         * onPostExecute to open and report the saved file.
         */
        var filepath: String = ""
        /**
         * Becomes true only after the whole response body has been copied and the output closed;
         * onPostExecute uses it to choose between opening the file and the failure toast.
         */
        var downloaded = false
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Downloading file..")
        }

        override fun doInBackground(vararg arg0: String?): Bitmap? {
            downloadImagesToSdCard(
                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/",
                fileName
            )
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            mProgressDialog?.dismiss()
            // On failure the dialog is already gone and no viewer is started.
            if (!downloaded) {
                Toast.makeText(requireActivity(), "Download failed.", Toast.LENGTH_LONG).show()
                return
            }
            // Splits at the last dot and uses the second piece as the extension, e.g. "lease.pdf"
            // and "a.b.pdf" both give "pdf". A name without a dot gives an empty extension.
            val parts = arrayOf(fileName.substringBeforeLast('.'), fileName.substringAfterLast('.', ""))
            val parts1 = "partsss1 " + parts[1]
            println(parts1)
            try {
                if (parts[1].equals("pdf", ignoreCase = true)) {
                    val file = File(filepath)
                    // The authority must match a FileProvider declared by the app; if it does not,
                    // or the file lies outside the provider's paths, getUriForFile throws and the
                    // catch below shows its toast. The read-permission flag lets the receiving app
                    // open the content URI.
                    val path = FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", file)
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(path, "application/pdf")
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(pdfIntent)
                } else if (parts[1].equals("jpg", ignoreCase = true) || parts[1].equals(
                        "png",
                        ignoreCase = true
                    )
                    || parts[1].equals("jpeg", ignoreCase = true)
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } else if (parts[1].equals("doc", ignoreCase = true) || parts[1].equals(
                        "docx",
                        ignoreCase = true
                    )
                    || parts[1].equals("txt", ignoreCase = true) || parts[1].equals(
                        "rtf",
                        ignoreCase = true
                    )
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(FileProvider.getUriForFile(requireActivity(), requireActivity().applicationContext.packageName + ".provider", File(filepath)), "application/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireActivity(),
                    "Sorry, No application availablle to open this file.",
                    Toast.LENGTH_LONG
                ).show()
            }
            // Runs on every successful download, whether or not a viewer was opened.
            Toast.makeText(
                requireActivity(),
                "File downloaded at $filepath", Toast.LENGTH_LONG
            )
                .show()
        }

        /**
         * Saves the file under the app's own external DCIM folder in a RentalDocument subfolder
         * and sets filepath and downloaded for onPostExecute. Every exception is caught here, so a
         * failure only shows as downloaded staying false.
         */
        fun downloadImagesToSdCard(downloadUrl: String, imageName: String) {
            var c: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var outstream: FileOutputStream? = null
            try {
                val url = URL(downloadUrl + imageName)
                val path =
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
                val file = File(path, "RentalDocument")
                // mkdir creates only the RentalDocument level; the parent folder comes from
                // getExternalFilesDir.
                if (!file.exists()) {
                    file.mkdir()
                    filepath = file.absolutePath + "/" + fileName
                    println("filepath : $filepath")
                    Log.v("", "inside mkdir")
                }
                // Built from the fileName field while the file itself is named from imageName; the
                // shown caller passes fileName for both, so they match. For example, "lease.pdf"
                // gives a path ending in RentalDocument/lease.pdf.
                filepath = file.absolutePath + "/" + fileName
                println("filepath : $filepath")
                val imageFile = File(file, imageName)
                // Rejects names whose resolved path falls outside the folder: "../x.pdf" resolves
                // to the parent directory, so an IOException is thrown, downloaded stays false and
                // the failure toast appears.
                if (!imageFile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $imageName")
                }
                // Deletes any earlier copy before the new request starts.
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                c = url.openConnection() as HttpURLConnection
                c.requestMethod = "GET"
                c.connect()
                var readBytes: Int
                // Only a 200 response sets the input stream; with any other status it stays null,
                // the !! in the read loop throws, the generic catch takes it and downloaded stays
                // false.
                if (c.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = c.inputStream
                }
                outstream = FileOutputStream(imageFile)
                // contentLength is -1 when the server sends no length; it is used only in the
                // progress log.
                val totalSize = c.contentLength
                var downloadedSize = 0
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream. A
                // 2500-byte body is read as 1024, 1024 and 452 bytes, so downloadedSize ends at
                // 2500.
                val buffer = ByteArray(1024)
                while ((inputStream!!.read(buffer).also { readBytes = it }) > 0) {
                    outstream.write(buffer, 0, readBytes)
                    downloadedSize += readBytes
                    Log.i(
                        "Progress:",
                        "downloadedSize:" + downloadedSize + "totalSize:" + totalSize
                    )
                }
                outstream.close()
                Log.d("test", "Image Saved in sdcard..")
                // Reached only after every chunk has been written and the output closed without an
                // exception.
                downloaded = true
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block closes both streams and disconnects on every path; runCatching
                // swallows errors from closing, including closing the output a second time after
                // the normal close above.
                runCatching { inputStream?.close() }
                runCatching { outstream?.close() }
                c?.disconnect()
            }
        }
    }

}
