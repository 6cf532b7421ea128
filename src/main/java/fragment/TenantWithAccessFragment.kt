/*
 * Lists the tenants invited to the user's account and offers, per row, to resend an invitation or
 * revoke access. onCreateView reads the stored secret key and, when online, calls feeabckApi. A
 * successful response is copied by getData into mArrayListInviteDatas and shown through
 * AppiAdapter. Tapping a row stores that row's invite id, tenant id, mail and acceptance flag in
 * fields, and showAlertForEditDelete's actions read those fields: inviteTenant posts the typed
 * mail, message and tenID, while deleteIns posts commonid and then reloads the list with
 * feeabckApiAfter. Every request runs in lifecycleScope, and errors go to showErrorMsg.
 */
package fragment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import imageloader.ImageLoader

import java.text.ParseException
import java.util.Locale

import kotlinx.coroutines.launch

import parser.GetInviteTenant
import parser.GetSecretKey
import parser.InviteData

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
import pkg.android.rootways.worldofrental.databinding.FragmentSubuserBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Must be hosted in a DrawerActivity with a content_frame container, because onCreateView casts
 * the activity with !! and the back key and menu replace content_frame.
 */
class TenantWithAccessFragment : Fragment() {

    /**
     * The lazy delegate defers requireActivity until the first request, which is made after
     * onCreateView. Building RepoImp at construction would throw, because the fragment has no
     * activity yet.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * Set in onCreateView and read with !! everywhere, including inside response callbacks, so no
     * method that touches the views may run before the view is created.
     */
    var binding: FragmentSubuserBinding? = null
    /**
     * Holds the latest response of inviteTenant or deleteIns; both requests write into this same
     * field.
     */
    var mGetSecretKey: GetSecretKey? = null
    /**
     * Latest list response; it starts as an empty GetInviteTenant in onCreateView, and getData
     * copies from it.
     */
    var mGetInviteTenant: GetInviteTenant? = null
    /**
     * Replaced by a new adapter on every non-empty list response.
     */
    var mAppAdapter1: AppiAdapter? = null
    var mProgressDialog: ProgressDialog? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    var myProgress = 0
    var mViewTenantHeader: View? = null
    /**
     * Invite id of the tapped row, 0 when it is missing or not numeric; deleteIns sends it as
     * invite_id.
     */
    var commonid: Int = 0
    /**
     * Tenant id of the tapped row; inviteTenant sends it as t_id when an invitation is resent.
     */
    var tenID: Int = 0
    /**
     * The back-key handler navigates only while this equals 1.
     */
    var counterClik: Int = 1
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var errorIcon: Drawable? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * is_accept of the tapped row ("" when null). It picks which option list
     * showAlertForEditDelete builds.
     */
    var mStringIsAccept: String = ""
    /**
     * Mail of the tapped row; it fills the locked email field of the resend dialog.
     */
    var mStringMail: String = ""
    /**
     * Written only after the resend dialog passes validation, and read by inviteTenant.
     */
    var mStringInviteMail: String = ""
    var mStringInviteMsg: String = ""
    /**
     * Secret key read from shared preferences in onCreateView and sent as accsesskey with every
     * request.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Rows behind the list view. Click positions index straight into this list, and each load
     * hands this same list to AppiAdapter, so positions and rows stay aligned.
     */
    var mArrayListInviteDatas: ArrayList<InviteData>? = null

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, not only on first creation; nothing is reported
        // when getInstance returns null.
        MyApplication.getInstance()?.trackScreenView("Tenant With Access Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onCreateView returns the root and the fragment manager
        // attaches it.
        binding = FragmentSubuserBinding.inflate(inflater)
        // Both typefaces are loaded here and reused by the title and every row AppiAdapter builds,
        // so they must be set before the list is filled.
        typeFaceBold = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapBold.ttf"
        )
        typeFaceRegular = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapRegular.ttf"
        )
        mAllMethods = AllMethods(activity)
        binding!!.txtTitle.setTypeface(typeFaceRegular)
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        (activity as DrawerActivity?)!!.setActionBarTitle("Tenants With Access")
        val window = requireActivity().window
        // statusBarColor only takes effect while the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
            ?.setBackgroundColor(Color.parseColor("#495C6D"))
        // Mode 0 is private. A missing key yields "", which is then sent as the access key.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0).getString(
            "secratekey",
            ""
        )
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        // Empty placeholders keep the response and row fields non-null until the first load
        // completes.
        mGetInviteTenant = GetInviteTenant(emptyList())
        mArrayListInviteDatas = ArrayList<InviteData>()

        // The list is requested only when online; offline, a dialog is shown and the list keeps
        // its layout state.
        if (mAllMethods!!.check_Internet()) {
            feeabckApi()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Please check your Internet connection.",
                "OK"
            )
        }
        // The root must be focusable in touch mode and hold focus, or back-key events never reach
        // the listener set below.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Back key goes to the tenant options screen
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key release triggers navigation, so one press opens one screen; the
                // press itself returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (counterClik == 1) {
                        val fragmentManager = requireActivity().supportFragmentManager
                        // Added to the back stack, so leaving the tenant options screen returns
                        // here.
                        fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentTenantOption())
                            .addToBackStack(null)
                            .commit()
                    }
                    // Consuming the release stops the activity's own back handling from also
                    // running.
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding!!.list.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        mAllMethods!!.paymentCancelMsg(),
                        "Ok"
                    )

                } else {
                    // Null or non-numeric ids become 0 through toIntOrNull; for example, invite_id
                    // "12" gives 12 and "" gives 0.
                    commonid = mArrayListInviteDatas!![position].invite_id?.toIntOrNull() ?: 0
                    tenID = mArrayListInviteDatas!![position].t_id?.toIntOrNull() ?: 0
                    mStringMail = mArrayListInviteDatas!![position].t_mail ?: ""
                    println("ID $commonid")
                    mStringIsAccept = mArrayListInviteDatas!![position].is_accept ?: ""
                    // The fields above are set before the dialog opens, because its callbacks read
                    // mStringIsAccept, mStringMail and tenID rather than parameters.
                    showAlertForEditDelete(commonid)
                }
            }
        return binding!!.root
    }

    /**
     * Posts the access key for the tenant list. On success, a non-empty invited_tenants rebuilds
     * the rows and adapter and shows the list instead of txtTitle; an empty one hides the list and
     * shows txtTitle. A null body or an error leaves the views as they were.
     */
    fun feeabckApi() {
        lifecycleScope.launch {
            repoImp.tenantsInviteTenantsList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetInviteTenant = resp.resp
                        if (mGetInviteTenant != null) {
                            if (mGetInviteTenant!!.invited_tenants.size > 0) {
                                // getData reads mGetInviteTenant, so the response must be stored
                                // first, as the line above does.
                                mArrayListInviteDatas = getData()
                                // A fresh adapter is built instead of notifying the old one, so
                                // the adapter and mArrayListInviteDatas always share the same
                                // list.
                                mAppAdapter1 = AppiAdapter(mArrayListInviteDatas!!)
                                binding!!.list.setAdapter(mAppAdapter1)
                                binding!!.list.visibility = View.VISIBLE
                                binding!!.txtTitle.visibility = View.GONE
                            } else {
                                binding!!.list.visibility = View.GONE
                                binding!!.txtTitle.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends the same request and handles the response the same way as feeabckApi; deleteIns calls
     * it after a successful delete so the revoked invite leaves the list.
     */
    fun feeabckApiAfter() {
        lifecycleScope.launch {
            repoImp.tenantsInviteTenantsList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetInviteTenant = resp.resp
                        if (mGetInviteTenant != null) {
                            if (mGetInviteTenant!!.invited_tenants.size > 0) {
                                mArrayListInviteDatas = getData()
                                mAppAdapter1 = AppiAdapter(mArrayListInviteDatas!!)
                                binding!!.list.setAdapter(mAppAdapter1)
                                binding!!.list.visibility = View.VISIBLE
                                binding!!.txtTitle.visibility = View.GONE
                            } else {
                                binding!!.list.visibility = View.GONE
                                binding!!.txtTitle.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * getCommonID is copied into commonid only when the user confirms; deleteIns reads the field,
     * not this parameter.
     */
    fun showAlertForEditDelete(getCommonID: Int) {
        // A row whose is_accept is "0" (shown as Active) gets Resend Invitation (already invited) and
        // Revoke Access. Every other value gets Resend Invitation.
        if (mStringIsAccept.equals("0", ignoreCase = true)) {
            val items = arrayOf<CharSequence>("Resend Invitation", "Revoke Access")
            val builder = AlertDialog.Builder(
                requireActivity()
            )
            builder.setTitle("Choose Option")
            builder.setItems(items) { dialog, which ->
                when (which) {
                    // Only informs the user; no request is sent for this choice.
                    0 -> mAllMethods!!.ShowDialog(
                        requireActivity(), "Validation Error",
                        "This tenant is already invited.", "OK"
                    )

                    // Revoke is offered only when neither mStringIsServiceOn nor isactive equals
                    // "1" (case-insensitive). Otherwise a cancellation toast is shown and nothing
                    // is sent.
                    1 -> if (!StaticValues.mStringIsServiceOn.equals(
                            "1",
                            ignoreCase = true
                        ) && !StaticValues.isactive.equals("1", ignoreCase = true)
                    ) {
                        val a_builder = AlertDialog.Builder(
                            requireActivity()
                        )
                        a_builder.setTitle("Delete")
                        a_builder.setMessage(
                            "Are you sure you want to delete this tenant?"
                        )
                            .setCancelable(true)
                            .setPositiveButton(
                                "OK"
                            ) { dialog, which ->
                                dialog.cancel()
                                // Set again right before deleteIns, so the confirmed row's id is
                                // the one sent.
                                commonid = getCommonID
                                if (mAllMethods!!.check_Internet()) {
                                    deleteIns()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                            .setNegativeButton(
                                "Cancel"
                            ) { dialog, which -> }
                        val alert = a_builder.create()
                        alert.show()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            val alert = builder.create()
            alert.show()
        } else {
            // Rows not marked "0" get a single option, so the dialog reports which as 0.
            val items = arrayOf<CharSequence>("Resend Invitation")
            val builder = AlertDialog.Builder(
                requireActivity()
            )
            builder.setTitle("Choose Option")
            builder.setItems(items,
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        // The same StaticValues gate as Revoke Access: the resend form opens only
                        // when neither flag equals "1".
                        0 -> if (!StaticValues.mStringIsServiceOn.equals(
                                "1",
                                ignoreCase = true
                            ) && !StaticValues.isactive.equals("1", ignoreCase = true)
                        ) {
                            commonid = getCommonID
                            val li = LayoutInflater.from(activity)
                            // Inflated with no parent, because the dialog supplies its own
                            // container through setView.
                            val promptsView: View = li.inflate(R.layout.dialog_invite_tenant, null)
                            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
                                ContextThemeWrapper(
                                    requireActivity(), R.style.AlertDialogStyle
                                )
                            )
                            alertDialogBuilder.setView(promptsView)
                            val userInput: EditText =
                                promptsView.findViewById<View>(R.id.editText2) as EditText
                            val userInputMsg: EditText =
                                promptsView.findViewById<View>(R.id.editText3) as EditText
                            // The email field is pre-filled with the row's t_mail and locked, so
                            // only the message can be edited.
                            userInput.setText(mStringMail)
                            userInput.setEnabled(false)
                            // The positive button gets an empty listener here; the real handler is
                            // attached after show, so a failed check does not close the dialog.
                            alertDialogBuilder
                                .setCancelable(false)
                                .setPositiveButton(
                                    "SUBMIT"
                                ) { dialog, id -> }
                                .setNegativeButton("CANCEL") { dialog, id ->
                                    dialog.cancel()
                                }
                            val alertDialog: AlertDialog = alertDialogBuilder.create()
                            // AlertDialog creates its buttons only when shown; getButton would
                            // return null before this call.
                            alertDialog.show()
                            // Own click handler so the dialog stays open on validation errors
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(view: View) {
                                        // trim { it <= ' ' } strips spaces and control characters
                                        // at both ends, so an email of only spaces counts as
                                        // empty.
                                        if (userInput.getText().toString()
                                                .trim { it <= ' ' }
                                                .equals("", ignoreCase = true)
                                        ) {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                "Enter email id", "OK"
                                            )
                                        } else {
                                            // checkEmail receives the untrimmed text; the message
                                            // is checked only after the email passes.
                                            if (mAllMethods!!.checkEmail(userInput.getText().toString())) {
                                                if (userInputMsg.getText().toString()
                                                        .trim { it <= ' ' }
                                                        .equals("", ignoreCase = true)
                                                ) {
                                                    mAllMethods!!.ShowDialog(
                                                        requireActivity(),
                                                        "Validation Error",
                                                        "Enter invite message", "OK"
                                                    )
                                                } else {
                                                    // The values are stored untrimmed; inviteTenant
                                                    // sends them exactly as typed.
                                                    mStringInviteMail = userInput.getText()
                                                        .toString()
                                                    mStringInviteMsg = userInputMsg.getText()
                                                        .toString()
                                                    if (mAllMethods!!.check_Internet()) {
                                                        mAllMethods!!.hideSoftKeyboard(
                                                            requireActivity()
                                                        )
                                                        inviteTenant()
                                                    } else {
                                                        mAllMethods!!.ShowDialog(
                                                            requireActivity(),
                                                            "Validation Error",
                                                            "Network not availabel", "OK"
                                                        )
                                                    }
                                                    // Closes the form whether the request was sent or
                                                    // the network was missing; only validation failures
                                                    // keep it open.
                                                    alertDialog.dismiss()
                                                }
                                            } else {
                                                mAllMethods!!.ShowDialog(
                                                    requireActivity(),
                                                    "Validation Error",
                                                    "Enter email id in proper form", "OK"
                                                )
                                            }
                                        }
                                    }
                                })
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        1 -> if (!StaticValues.mStringIsServiceOn.equals(
                                "1",
                                ignoreCase = true
                            ) && !StaticValues.isactive.equals("1", ignoreCase = true)
                        ) {
                            val a_builder = AlertDialog.Builder(
                                requireActivity()
                            )
                            a_builder.setTitle("Delete")
                            a_builder.setMessage(
                                "Are you sure you want to withdraw access to ACME account from your Tenant?"
                            )
                                .setCancelable(true)
                                .setPositiveButton(
                                    "OK"
                                ) { dia, which ->
                                    dia.cancel()
                                    commonid = getCommonID
                                    if (mAllMethods!!.check_Internet()) {
                                        deleteIns()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                }
                                .setNegativeButton(
                                    "Cancel"
                                ) { dia, which -> }
                            val alert = a_builder.create()
                            alert.show()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * Builds a new InviteData for each entry of mGetInviteTenant's invited_tenants, copying
     * fourteen fields in order. For example, three entries give three rows in the same order.
     * Requires mGetInviteTenant to be non-null; an empty invited_tenants gives an empty list.
     */
    fun getData(): ArrayList<InviteData> {
        val list = ArrayList<InviteData>()
        for (i in 0 until mGetInviteTenant!!.invited_tenants.size) {
            val mAddressPayloads = InviteData()
            mAddressPayloads.email_id = mGetInviteTenant!!.invited_tenants[i].email_id
            mAddressPayloads.invite_date = mGetInviteTenant!!.invited_tenants[i].invite_date
            mAddressPayloads.invite_id = mGetInviteTenant!!.invited_tenants[i].invite_id
            mAddressPayloads.is_active = mGetInviteTenant!!.invited_tenants[i].is_active
            mAddressPayloads.login_date = mGetInviteTenant!!.invited_tenants[i].login_date
            mAddressPayloads.t_cell_no = mGetInviteTenant!!.invited_tenants[i].t_cell_no
            mAddressPayloads.r_id = mGetInviteTenant!!.invited_tenants[i].r_id
            mAddressPayloads.t_id = mGetInviteTenant!!.invited_tenants[i].t_id
            mAddressPayloads.t_lname = mGetInviteTenant!!.invited_tenants[i].t_lname
            mAddressPayloads.t_mail = mGetInviteTenant!!.invited_tenants[i].t_mail
            mAddressPayloads.t_phone_no = mGetInviteTenant!!.invited_tenants[i].t_phone_no
            mAddressPayloads.t_photo = mGetInviteTenant!!.invited_tenants[i].t_photo
            mAddressPayloads.t_name = mGetInviteTenant!!.invited_tenants[i].t_name
            mAddressPayloads.is_accept = mGetInviteTenant!!.invited_tenants[i].is_accept
            list.add(mAddressPayloads)
        }
        return list
    }

    /**
     * Inflates the shared income menu and hides the five entries that do not apply here; the
     * visible entries are routed in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
    }

    /**
     * Returns true for each item handled here; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                // Opens live help only when online, passing the post helper, the access key and a
                // fixed "99".
                DisplayHelp(
                    requireActivity(),
                    mPostParseGet!!,
                    mStringGetSecretKey!!,
                    "99"
                )
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network not available.", "OK"
                )
            }
            return true
        } else if (id == R.id.terms) {
            val uri = Uri.parse("http://app.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } else if (id == R.id.policy) {
            val uri = Uri.parse("http://app.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } else if (id == R.id.action_dasbboard) {
            // Replaces the content with the dashboard and adds the change to the back stack, so
            // back returns here.
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_feedback) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, TenantWithAccessFragment())
                .addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_help) {
            val fragmentManager = requireActivity().supportFragmentManager
            // The arguments are assigned before the strings are put, which works because the
            // fragment holds this same Bundle instance.
            val alert = DialogFragmentScreenHelp()
            val bundle = Bundle()
            alert.arguments = bundle
            val mScreenHelp = ScreenHelp()
            bundle.putString("Title", "Tenant with Access")
            bundle.putString("Data", mScreenHelp.TENANT_WITH_ACCESS_HELP)
            alert.show(fragmentManager, "Tenant with Access")
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resends an invitation with the stored mail, message and tenID. On success, the response
     * message is compared case-insensitively with two server strings: the first shows a toast, the
     * second shows a validation dialog, and any other message shows nothing.
     */
    fun inviteTenant() {
        lifecycleScope.launch {
            repoImp.tenantsInviteTenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "email_id" to mStringInviteMail,
                    "message" to mStringInviteMsg,
                    "t_id" to tenID.toString()
                ),
                true,
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        // A null body matches neither message below, so nothing is shown.
                        mGetSecretKey = resp.resp
                        if (mGetSecretKey?.message.equals("Tenants invited succsessfully.", true)) {
                            Toast.makeText(
                                requireActivity(),
                                "Tenants invited successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (mGetSecretKey?.message.equals("Email already exist.", true)) {
                            mAllMethods!!.ShowDialog(
                                requireActivity(), "Validation Error",
                                "Email already exist.", "OK"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the invite whose id is in commonid. Any non-null response with a non-empty message
     * counts as success: a toast is shown, then the list is reloaded if online. A null body or an
     * empty message changes nothing on screen.
     */
    fun deleteIns() {
        lifecycleScope.launch {
            repoImp.tenantsDeleteInviteTenants(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "invite_id" to commonid.toString()
                ),
                true,
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetSecretKey = resp.resp
                        if (mGetSecretKey != null) {
                            // For example, a message such as "deleted" leads to the toast and
                            // reload, while "" stays silent.
                            if (!mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                                Toast.makeText(
                                    requireActivity(),
                                    "Tenant deleted successfully.",
                                    Toast.LENGTH_LONG
                                ).show()
                                if (mAllMethods!!.check_Internet()) {
                                    feeabckApiAfter()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class so rows can use the fragment's typefaces, mAllMethods and activity. ds is the
     * same list as mArrayListInviteDatas, so row positions match the click handler's.
     */
    inner class AppiAdapter(var ds: ArrayList<InviteData>) : ArrayAdapter<InviteData>(
        requireActivity(), R.layout.row_tenant_access_list, ds
    ) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call and convertView is ignored, so no recycled view
            // can carry another row's image or text.
            val convertVieww = requireActivity().layoutInflater.inflate(R.layout.row_tenant_access_list, null)
            val mTxtTennatName = convertVieww.findViewById<View>(R.id.row_tanant_name) as TextView
            mTxtTennatName.setTypeface(typeFaceBold)
            val mTxtTennatPRName =
                convertVieww.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            mTxtTennatPRName.setTypeface(typeFaceRegular)
            val mTxtTendStatus = convertVieww.findViewById<View>(R.id.change_t_status) as TextView
            mTxtTendStatus.setTypeface(typeFaceRegular)
            val mTxtActDate = convertVieww.findViewById<View>(R.id.txt_activata_date) as TextView
            mTxtActDate.setTypeface(typeFaceRegular)
            val mTxtLastLog = convertVieww.findViewById<View>(R.id.txt_last_login) as TextView
            mTxtLastLog.setTypeface(typeFaceRegular)
            val mImgProfImage =
                convertVieww.findViewById<View>(R.id.tanant_per_icon) as ImageView
            val loader_image = R.drawable.no_image
            // Two avatar names map to bundled drawables. Any other t_photo is loaded from
            // mStringWORAPILINKImage + RID + "/" + name, with no_image as the placeholder; for
            // example, "p.jpg" gives base + RID + "/p.jpg".
            if (ds[position].t_photo.equals("avatar-man.jpg", ignoreCase = true)) {
                mImgProfImage.setImageBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.male
                    )
                )
            } else if (ds[position].t_photo.equals("Female-Avatar.png", ignoreCase = true)) {
                mImgProfImage.setImageBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.female
                    )
                )
            } else {
                // A new ImageLoader is created for each row that needs a remote image.
                val imageLoader = ImageLoader(requireActivity())
                imageLoader.DisplayImage(
                    StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + ds[position].t_photo,
                    loader_image, mImgProfImage
                )
            }
            mTxtTennatPRName.setText(ds[position].t_mail)
            // Both name parts are required non-null by !!, and a null one throws while the row is
            // drawn. Each part is upper-cased in the default locale; for example, "ann" and "lee"
            // give "ANN LEE".
            mTxtTennatName.setText(
                ds[position].t_name!!.uppercase(Locale.getDefault()) + " " + ds[position].t_lname!!
                    .uppercase(Locale.getDefault())
            )
            // If DateForamte throws ParseException, the trace is printed and the date label keeps
            // its layout text.
            try {
                mTxtActDate.setText(
                    Html.fromHtml(
                        "<b>Invited Date: </b>" + mAllMethods!!.DateForamte(
                            ds[position].invite_date
                        )
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only is_accept "0" shows Active in green; any other value, null included, shows
            // Inactive in red. showAlertForEditDelete uses the same "0" test to pick its options.
            if (ds[position].is_accept == "0") {
                mTxtTendStatus.setText("Active")
                mTxtTendStatus.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_textview_green
                    )
                )
            } else {
                mTxtTendStatus.setText("Inactive")
                mTxtTendStatus.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_textview_red
                    )
                )
            }
            // The all-zero date "0000-00-00" is treated as never logged in and hides the label;
            // any other value is formatted and shown.
            if (ds[position].login_date.equals("0000-00-00", ignoreCase = true)) {
                mTxtLastLog.visibility = View.GONE
            } else {
                mTxtLastLog.visibility = View.VISIBLE
                try {
                    mTxtLastLog.setText(
                        Html.fromHtml(
                            "<b>Last Login: </b>" + mAllMethods!!.DateForamte(
                                ds[position].login_date
                            )
                        )
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return convertVieww
        }
    }
}
