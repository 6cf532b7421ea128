/*
 * Shows a tenant settings screen with two panels, one to change the password and one to close the
 * account. onCreateView inflates the binding, styles the toolbar and status bar, reads the tenant
 * id from shared preferences and wires every listener. Validated clicks call ResetTenantPas or
 * CloseTenant, which post that id through RepoImp inside lifecycleScope. On a recognised success
 * message, both methods clear the stored login values, set StaticValues.mStringKey from the
 * response and restart LoginActivity. The back key is caught on the root view and replaces this
 * screen with the tenant dashboard.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAccountTenantBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Must be hosted by DrawerTenantLoginActivity, because onCreateView casts the activity to that
 * type with !! and uses its static toolbar.
 */
class FragmentAccount : Fragment() {
    /**
     * Assigned in onCreateView; every listener and both request callbacks dereference it with !!.
     */
    private var binding: LayoutAccountTenantBinding? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * The back handler only navigates while this equals 1, and no shown code changes it.
     */
    var counterClick = 1
    var mAllMethods: AllMethods? = null
    /**
     * Holds the value stored under login_tenant_id, which both requests send as tenant_id; it is
     * an empty string when nothing is stored.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Mirrors the ckhClose checkbox; the close request is sent only while this is true.
     */
    private var isAccept = false
    /**
     * Holds the most recent response body; its message picks the outcome and its accsesskey is
     * copied to StaticValues.
     */
    var mGetSecretKey: GetSecretKey? = null
    var mPostParseGet: PostParseGet? = null

    /**
     * Lazy, so requireActivity runs on first use, which happens after the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutAccountTenantBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        // The toolbar is a static on the host activity; !! throws if the activity has not set it
        // yet.
        DrawerTenantLoginActivity.toolbar!!.visibility = View.VISIBLE

        (activity as DrawerTenantLoginActivity?)!!.setActionBarTitle("Settings")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        DrawerTenantLoginActivity.toolbar!!.setBackgroundColor(Color.parseColor("#495c6d"))

        // This is the same preference file that the success branches later clear.
        val preferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = preferences.getString("login_tenant_id", "")


        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()


        // Only swaps the close button's background as a visual cue; the button stays clickable,
        // and its handler checks isAccept instead.
        binding!!.ckhClose.setOnCheckedChangeListener { buttonView, isChecked ->
            isAccept = isChecked

            if (isChecked) {
                binding!!.txtClose.setBackgroundResource(R.drawable.rect_login_normal)
            } else {
                binding!!.txtClose.setBackgroundResource(R.drawable.rect_login_light)
            }
        }

        // Shows the password panel (rel1) and marks its tab with vPline; INVISIBLE keeps the other
        // underline's layout space, so the tabs do not shift.
        binding!!.txtMainPro.setOnClickListener { v ->
            binding!!.rel1.visibility = View.VISIBLE
            binding!!.rel2.visibility = View.GONE

            binding!!.vPline.setVisibility(View.VISIBLE)
            binding!!.vUline.setVisibility(View.INVISIBLE)

            MyApplication.instance?.trackEvent("Tenant Login", "click", "Change Password Button")
        }

        // Mirror of the tab above: shows the close-account panel (rel2) and moves the underline to
        // vUline.
        binding!!.txtMainUnit.setOnClickListener { v ->
            binding!!.rel1.visibility = View.GONE
            binding!!.rel2.visibility = View.VISIBLE
            binding!!.vPline.setVisibility(View.INVISIBLE)
            binding!!.vUline.setVisibility(View.VISIBLE)

            MyApplication.instance?.trackEvent("Tenant Login", "click", "Close Account Button")
        }

        // Checks in order: old, new and confirm fields non-empty, then confirm equal to new; the
        // first failure shows its dialog and stops. Whitespace-only input passes, and "abc"
        // against "abd" fails at the match check.
        binding!!.dialogSaveUnit.setOnClickListener { v ->
            if (binding!!.editText1.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter old password.", "OK")
            } else if (binding!!.editText2.text.toString().equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter new password.", "OK")
            } else if (binding!!.editText3.text.toString().equals("", ignoreCase = true)) {

                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter confirm password.", "OK")
            } else if (binding!!.editText3.text.toString() != binding!!.editText2.text.toString()) {

                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter confirm password did not match.", "OK")
            } else {
                MyApplication.instance?.trackEvent("Tenant Login", "click", "Reset Button")

                // A request starts only when check_Internet reports a connection; otherwise a
                // dialog is shown.
                if (mAllMethods!!.check_Internet()) {
                    ResetTenantPas()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }

        binding!!.txtClose.setOnClickListener { v ->
            MyApplication.instance?.trackEvent("Tenant Login", "click", "Close Button")

            if (isAccept) {
                if (mAllMethods!!.check_Internet()) {
                    CloseTenant()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please accept the above condition.", "OK")
            }
        }

        // Back key returns to the tenant dashboard
        binding!!.root.isFocusableInTouchMode = true
        // Key events are delivered to the focused view, so the root must hold focus for the key
        // listener below to receive the back key.
        binding!!.root.requestFocus()

        binding!!.root.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts on release only and returns true to consume it; the ACTION_DOWN event falls
                // through to the final false.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (counterClick == 1) {
                        val manager = requireActivity().supportFragmentManager
                        // Puts a new dashboard into content_frame and adds the transaction to the
                        // back stack.
                        manager.beginTransaction().replace(R.id.content_frame, FragmentDashboardTenant()).addToBackStack(null).commit()
                    }
                    return@OnKeyListener true
                }
            }
            false
        })
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Tenant Login Account Screen")
    }

    /**
     * Reads the field values when the request is built, so the values sent are the ones that just
     * passed validation.
     */
    fun ResetTenantPas() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "tenant_id" to this@FragmentAccount.mStringGetSecretKey.toString(),
                "new_pass" to this@FragmentAccount.binding!!.editText2.text.toString(),
                "old_pass" to this@FragmentAccount.binding!!.editText1.text.toString()
            )

            repoImp.tenantAccount(
                map, true
            ) { response ->
                when (response) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(response.msg)
                    }

                    is OnApiResp.Success -> {
                        // Overwrites any earlier response, so the checks below see only this
                        // reply.
                        this@FragmentAccount.mGetSecretKey = response.resp

                        if (mGetSecretKey != null) {
                            // The outcome is chosen by matching the server's message text,
                            // ignoring case; any other message, such as a changed wording,
                            // produces no feedback.
                            if (mGetSecretKey!!.message.equals("You have successfully changed password.", ignoreCase = true)) {
                                Toast.makeText(requireActivity(), "You have successfully changed password.", Toast.LENGTH_LONG).show()
                                // Blanks the stored secret key, password and tenant id while
                                // keeping loginas as tenant, so the next launch needs a fresh
                                // login.
                                val editor = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                                editor.putBoolean("profile", false)
                                editor.putString("secratekey", "")
                                // The key in StaticValues comes from the response, not from the
                                // preferences just cleared.
                                StaticValues.mStringKey = mGetSecretKey!!.accsesskey
                                editor.putString("pass", "")
                                editor.putString("loginas", "tenant")
                                editor.putString("login_tenant_id", "")
                                editor.putString("pkg", "done")
                                editor.apply()

                                // CLEAR_TOP together with finish() removes the drawer activity, so
                                // back cannot return to the logged-out screen.
                                val intent = Intent(requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                requireActivity().finish()
                            } else if (mGetSecretKey!!.message.equals("Your old password is Wrong...!!! please enter correct password.", ignoreCase = true)) {
                                // A wrong old password keeps the user on this screen with a
                                // dialog; the session is left intact.
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your old password is Wrong...!!! please enter correct password.", "OK")
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Same request-and-response flow as ResetTenantPas, but only tenant_id is sent, and it is sent
     * only after the checkbox is ticked.
     */
    fun CloseTenant() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "tenant_id" to this@FragmentAccount.mStringGetSecretKey.toString()
            )
            repoImp.tenantAccountDeleteAccount(
                map, true
            ) { response ->
                when (response) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(response.msg)
                    }

                    is OnApiResp.Success -> {
                        this@FragmentAccount.mGetSecretKey = response.resp

                        if (mGetSecretKey != null) {
                            // Only this exact message (ignoring case) is acted on; any other
                            // successful reply is silently ignored.
                            if (mGetSecretKey!!.message.equals("You have successfully closed account.", ignoreCase = true)) {
                                Toast.makeText(requireActivity(), "You have successfully closed account.", Toast.LENGTH_LONG).show()
                                // Same cleanup and restart as a successful password change, so a
                                // closed account returns the user to LoginActivity.
                                val editor = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                                editor.putBoolean("profile", false)
                                editor.putString("secratekey", "")
                                StaticValues.mStringKey = mGetSecretKey!!.accsesskey
                                editor.putString("pass", "")
                                editor.putString("loginas", "tenant")
                                editor.putString("login_tenant_id", "")
                                editor.putString("pkg", "done")
                                editor.apply()

                                val intent = Intent(requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                    }
                }
            }

        }

    }

}
