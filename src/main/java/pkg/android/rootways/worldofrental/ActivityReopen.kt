/*
 * Lets a tenant reopen their account. onCreate reads the stored tenant id and mail id from the
 * login preferences, styles the screen and wires two buttons. The resend button checks
 * connectivity and then calls reopenAccount, which sends the id through RepoImp inside the
 * activity's lifecycle scope and acts on the response message. On the exact success message it
 * rewrites several login preferences and restarts the task at DrawerTenantLoginActivity, where the
 * login button also goes directly. Any other message or error is only shown to the user, and the
 * activity stays open.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class ActivityReopen : AppCompatActivity() {

    var y = 0
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mStringGetSecretKey: String? = ""
    var mGetSecretKey: GetSecretKey? = null
    var mCalendar: Calendar? = null
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    var MailId: String? = ""
    var mTextViewResend: TextView? = null
    var mTextViewLogin: TextView? = null


    /**
     * Created on first use, which here is the first reopenAccount call, and bound to this
     * activity.
     */
    private val repoImp : RepoImp by lazy { RepoImp(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.layout_reopen)

        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")

        // Both branches request portrait, so the tablet flag does not change the result.
        if (MyApplication.isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        var preferences = getSharedPreferences(LoginActivity.MY_PREF, MODE_PRIVATE)
        // A missing key gives an empty string, which is then sent as tenant_id in the reopen
        // request.
        mStringGetSecretKey = preferences.getString("login_tenant_id", "")
        MailId = preferences.getString("mailid", "")
        var cal = Calendar.getInstance()
        mCalendar = cal
        y = cal[Calendar.YEAR]

        val textSlot1 = findViewById<TextView>(R.id.t1)
        textSlot1.typeface = typeFaceBold
        val textSlot2 = findViewById<TextView>(R.id.t2)
        textSlot2.typeface = typeFaceRegular

        val mTextViewLogin = findViewById<TextView>(R.id.button0)
        this.mTextViewLogin = mTextViewLogin
        mTextViewLogin.typeface = typeFaceRegular
        mAllMethods = AllMethods(this)
        mPostParseGet = PostParseGet(this)
        mGetSecretKey = GetSecretKey()
        val mTextViewResend = findViewById<TextView>(R.id.button1)
        this.mTextViewResend = mTextViewResend
        mTextViewResend.typeface = typeFaceRegular


        // Without a connection a dialog is shown and no request is made; the click is tracked in
        // either case.
        mTextViewResend.setOnClickListener { v: View? ->
            if (mAllMethods!!.check_Internet()) {
                reopenAccount()
            } else {
                mAllMethods!!.ShowDialog(this, "Validation Error",
                        "Please check your Internet connection.", "OK")
            }
            MyApplication.getInstance()?.trackEvent("Reopen Screen", "click", "Resend Button")
        }
        mTextViewLogin.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Reopen Screen", "click", "Login Button")
            val intent = Intent(this, DrawerTenantLoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    fun reopenAccount(){
         // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity
         // is destroyed before the response arrives.
         lifecycleScope.launch {
            repoImp.tenantAccountReopen(HashMap<String, String>().also { it["tenant_id"] = mStringGetSecretKey.toString() }, true) {
                when (it) {
                    is OnApiResp.Success -> {
                        mGetSecretKey = it.resp
                        val response = mGetSecretKey!!.message
                        // Success is recognised only by this exact text, ignoring case; any other
                        // message in a Success response goes to the else branch.
                        if (response.equals("You have successfully Reopen account.", ignoreCase = true)) {
                            Toast.makeText(this@ActivityReopen, "You have successfully Reopen account.", Toast.LENGTH_LONG).show()
                            // commit writes synchronously, so the new values are stored before the
                            // login screen starts.
                            val edit = getSharedPreferences(LoginActivity.MY_PREF, MODE_PRIVATE).edit()
                            edit.putBoolean("profile", true)
                            edit.putString("secratekey", "")
                            edit.putString("loginas", "tenant")
                            edit.putString("pkg", "done")
                            edit.commit()
                            startActivity(Intent(this@ActivityReopen, DrawerTenantLoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        } else {
                            // The server message is trimmed of surrounding whitespace before
                            // display.
                            Toast.makeText(this@ActivityReopen, mGetSecretKey!!.message.trim(), Toast.LENGTH_LONG).show()
                        }
                    }

                    is OnApiResp.Error -> {
                        // Errors only produce a message; preferences and navigation stay
                        // unchanged.
                        showErrorMsg(it.msg)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the screen view on each resume, including a return from another screen; skipped
        // when getInstance returns null.
        MyApplication.getInstance()?.trackScreenView("Reopen Screen")

    }
}
