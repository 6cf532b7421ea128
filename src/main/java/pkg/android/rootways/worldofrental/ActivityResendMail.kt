/*
 * Shows the account activation screen, which says an activation mail went to the address saved in
 * shared preferences and lets the user resend it, write to support or go to login. onCreate reads
 * the saved key and mail id once, binds the views and sets three click listeners. Each listener
 * first logs an analytics event when MyApplication has an instance. Resend calls resendMail only
 * after AllMethods reports a connection; resendMail posts the saved key through RepoImp inside
 * lifecycleScope and turns the reply into a toast.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.StrictMode
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import java.util.Calendar

class ActivityResendMail : AppCompatActivity() {

    /**
     * Set to an empty instance in onCreate, then replaced by the parsed reply on each successful
     * resend.
     */
    var  mGetSecretKey: GetSecretKey? = null
    var  mAllMethods: AllMethods? = null
    var  mPostParseGet: PostParseGet? = null
    var  mProgressDialog: ProgressDialog? = null
    var  mCalendar: Calendar? = null

    var mTextViewMailid: TextView? = null
    var mTextViewLink: TextView? = null
    var mTextViewCn: TextView? = null
    var mTextViewLogin: TextView? = null
    var mTextViewResend: TextView? = null
    var y: Int = 0
    /**
     * Read from shared preferences in onCreate, with an empty default when missing, and sent
     * unchanged on every resend.
     */
    var mStringGetSecretKey: String? = ""
    var MailId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Installs an empty VM policy, replacing any VM checks set earlier in the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        MyApplication.isTablet
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.layout_activation)

        mTextViewCn = findViewById<TextView>(R.id.t4) as TextView
        mTextViewMailid = findViewById<TextView>(R.id.t2) as TextView
        val preferences = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = preferences.getString("secratekey", "")
        MailId = preferences.getString("mailid", "")

        // Html.fromHtml renders the u tags, so the saved address shows underlined.
        mTextViewMailid!!.setText(Html.fromHtml("We've sent you an activation email at <u>" + MailId + "</u>"))
        mTextViewLink = findViewById<TextView>(R.id.txt_visit_site) as TextView
        mCalendar = Calendar.getInstance()
        y = mCalendar!!.get(Calendar.YEAR)

        mTextViewLink!!.setText(Html.fromHtml("2014 - " + y + " &copy; Acme Leasing, All Rights Reserved."))

        mTextViewLogin = findViewById<TextView>(R.id.button0) as TextView
        mAllMethods = AllMethods(this)
        mPostParseGet = PostParseGet(this)
        mGetSecretKey = GetSecretKey()

        mTextViewResend = findViewById<TextView>(R.id.button1) as TextView

        mTextViewCn!!.setText(Html.fromHtml("If you have not received an email please contact us at <u>support@acme-leasing.example</u> and we will help you sign up."))

        mTextViewCn!!.setOnClickListener(View.OnClickListener {
            var instance = MyApplication.getInstance()
            if (instance != null) {
                instance!!.trackEvent("Resend mail Screen", "click", "Support mail link Button")
            }
            // Builds a send intent with the support address as the only recipient and an empty
            // subject and body, shown through a chooser.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "plain/text"
            val value: String = "support@acme-leasing.example"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(value))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(
                Intent.createChooser(intent, "Send mail...").setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        })

        mTextViewResend!!.setOnClickListener(View.OnClickListener {
            var instance = MyApplication.getInstance()
            if (instance != null) {
                instance!!.trackEvent("Resend mail Screen", "click", "Resend Button")
            }

            // Checked before any request, so an offline tap only shows a dialog and makes no call.
            if (mAllMethods!!.check_Internet()) {
                resendMail()
            } else {
                mAllMethods!!.ShowDialog(
                    this@ActivityResendMail,
                    "Validation Error",
                    "Please check your Internet connection.",
                    "Ok"
                )
            }

        })
        mTextViewLogin!!.setOnClickListener(View.OnClickListener {
            var instance = MyApplication.getInstance()
            if (instance != null) {
                instance!!.trackEvent("Resend mail Screen", "click", "Login Button")
            }
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot return
            // here.
            val intent1 =
                Intent(this@ActivityResendMail, LoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent1)
        })
    }


    /**
     * Needs mStringGetSecretKey, which onCreate loads. The callback's reply decides which toast is
     * shown.
     */
    fun resendMail() {
        val repoImp = RepoImp(this@ActivityResendMail)
        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            repoImp.loginResendMail(hashMap, true) { result ->
                if (result is OnApiResp.Error) {
                    // Failures show their message through showErrorMsg and leave mGetSecretKey
                    // unchanged.
                    showErrorMsg(result.msg)
                } else if (result is OnApiResp.Success) {
                    mGetSecretKey = result.resp
                    // The check ignores case, so "Email Send." also counts as sent. Any other
                    // message is trimmed and shown as it is.
                    if (!mGetSecretKey!!.message.equals("email send.", true)) {

                        // Trim leading and trailing whitespace/control characters
                        var message: CharSequence =
                            mGetSecretKey!!.message.toString()
                        // i moves right past leading chars with code 32 or less, then k moves left
                        // past trailing ones. For example, "  hi \n" (length 6) stops at i=2 and
                        // k=3.
                        var i = 0
                        var foundStart = 0
                        var k = message.length - 1
                        while (i <= k) {
                            var index: Int
                            if (foundStart == 0) {
                                index = i
                            } else {
                                index = k
                            }
                            var blank: Int = if (message.get(index).toInt() <= 32) {
                                1
                            } else {
                                0
                            }
                            if (foundStart == 0) {
                                if (blank == 0) {
                                    foundStart = 1
                                } else {
                                    i++
                                }
                            } else if (blank == 0) {
                                break
                            } else {
                                k--
                            }
                        }
                        // An empty or all-blank message leaves i one past k, so the toast text is
                        // empty.
                        var str: String = message.subSequence(i, k + 1).toString()
                        Toast.makeText(
                            this@ActivityResendMail,
                            str,
                            Toast.LENGTH_LONG
                        ).show()

                    } else {

                        // The address comes from the saved mailid and not from the reply.
                        Toast.makeText(
                            this@ActivityResendMail,
                            "Email send to this " + MailId + " ID.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view is logged again each time the user returns to this
        // screen.
        MyApplication.getInstance()?.trackScreenView("Resend Mail Screen")
    }
}
