/*
 * Collects an email address, checks it and asks the server for an access key for it. The Get
 * Started button and the Enter key both run the same checks (non-empty, email format,
 * connectivity) and then call bussinesss(). bussinesss() sends the request through RepoImp on
 * lifecycleScope and passes its result to handleResult. On success with a key, the key and email
 * are saved to the preferences file shared with LoginActivity and to StaticValues, and
 * ActivityResendMail opens. Other links open the login screen or policy pages, and every click is
 * sent to analytics.
 */
package pkg.android.rootways.worldofrental

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class ActivityBussinessMail : AppCompatActivity() {
    /**
     * Replaced by each successful response in handleResult. Later branches read its message and
     * accsesskey.
     */
    var mGetSecretKey: GetSecretKey? = null
    var mPostParseGet: PostParseGet? = null

    /**
     * Created in onCreate before any listener is attached. The click and key handlers dereference
     * it with !!, so they depend on onCreate having run first.
     */
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    var mEditText: EditText? = null
    /**
     * Filled from Build in onCreate and sent with the signup request along with mGetModelNumber.
     */
    private var mGetAndroidVersion: String = ""
    private var mGetModelNumber: String = ""
    private var mTextViewTerms: TextView? = null
    private var mTextViewPrivacy: TextView? = null
    private var mTextViewVisit: TextView? = null
    private var mTextViewLogin: TextView? = null
    private var mTextViewGS: TextView? = null
    private var mTextViewVersion: TextView? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mCalendar: Calendar? = null
    var y = 0

    /**
     * Lazy, so RepoImp is only built on the first bussinesss() call, when the activity already
     * exists as its context.
     */
    private val repoImp by lazy { RepoImp(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or Android throws
        // AndroidRuntimeException. The fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.layout_bussiness)


        mAllMethods = AllMethods(this)
        mGetAndroidVersion = Build.VERSION.RELEASE
        println("CURRENT VERSION ->$mGetAndroidVersion")
        mGetModelNumber = Build.MODEL
        println("MODEL NUMBER ->$mGetModelNumber")
        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")
        mTextViewPrivacy = findViewById(R.id.txt_visit_site_2)
        mTextViewPrivacy!!.setTypeface(typeFaceBold)

        mTextViewTerms = findViewById(R.id.txt_visit_site_3)
        mTextViewTerms!!.setTypeface(typeFaceBold)

        MyApplication.isTablet()
        // UNSPECIFIED lets the system pick the orientation, so phones and tablets can both rotate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mCalendar = Calendar.getInstance()
        y = mCalendar!![Calendar.YEAR]
        mEditText = findViewById(R.id.editText1)
        mEditText!!.setTypeface(typeFaceRegular)

        mTextViewVisit = findViewById(R.id.txt_visit_site)
        mTextViewVisit!!.setTypeface(typeFaceBold)

        mTextViewVersion = findViewById(R.id.txt_visit_site_4)
        mTextViewVersion!!.setTypeface(typeFaceRegular)

        mTextViewLogin = findViewById(R.id.button0)
        mTextViewLogin!!.setTypeface(typeFaceBold)

        val mTextViewLoginText = findViewById<TextView>(R.id.t0)
        mTextViewLoginText!!.setTypeface(typeFaceRegular)

        val mTextViewWorkText = findViewById<TextView>(R.id.t1)
        mTextViewWorkText!!.setTypeface(typeFaceBold)

        val mTextViewActivateText = findViewById<TextView>(R.id.t2)
        mTextViewActivateText!!.setTypeface(typeFaceRegular)

        mTextViewGS = findViewById(R.id.button1)
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(this@ActivityBussinessMail)


        mTextViewPrivacy!!.setOnClickListener {
            MyApplication.getInstance()
                ?.trackEvent("Bussiness Mail Screen", "click", "Privacy Policy Button")
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://company.example/privacy-policy/")
                )
            )

        }
        mTextViewTerms!!.setOnClickListener {
            MyApplication.getInstance()
                ?.trackEvent("Bussiness Mail Screen", "click", "Terms of service Button")
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://company.example/terms-of-service/")
                )
            )
        }


        // Shows the installed versionName from the package manager. If the lookup fails, the trace
        // is printed and the view keeps its layout text.
        try {
            val pInfo: PackageInfo =
                this.packageManager.getPackageInfo(this.packageName, 0)
            val version = pInfo.versionName
            mTextViewVersion!!.text = "Version " + version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Only the key-down event of Enter or D-pad center submits, and it returns true so the key
        // is consumed. Key-up events and all other keys return false, so normal typing still
        // works.
        mEditText!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            if (!mEditText!!.text.toString().trim { it <= ' ' }
                                    .equals("", ignoreCase = true)) {
                                if (mAllMethods!!.checkEmail(
                                        mEditText!!.text.toString().trim { it <= ' ' }
                                    )
                                ) {
                                    if (mAllMethods!!.check_Internet()) {
                                        bussinesss()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            this@ActivityBussinessMail,
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "Ok"
                                        );
                                    }
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        this@ActivityBussinessMail,
                                        "Validation Error",
                                        "Enter email address not in proper form",
                                        "Ok"
                                    );
                                }
                            } else {
                                mAllMethods!!.ShowDialog(
                                    this@ActivityBussinessMail,
                                    "Validation Error",
                                    "Enter email address",
                                    "Ok"
                                );
                            }
                            return true
                        }
                        else -> {

                        }
                    }
                }
                return false
            }

        })
        // Runs the same checks as the Enter key handler. The only difference is the wording of the
        // format-error message.
        mTextViewGS!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Bussiness Mail Screen", "click", "Get Started Button")

            if (!mEditText!!.text.toString().trim { it <= ' ' }
                    .equals("", ignoreCase = true)) {

                if (mAllMethods!!.checkEmail(mEditText!!.text.toString().trim { it <= ' ' })) {
                    if (mAllMethods!!.check_Internet()) {
                        bussinesss()
                    } else {
                        mAllMethods!!.ShowDialog(
                            this@ActivityBussinessMail,
                            "Validation Error",
                            "Please check your Internet connection.",
                            "Ok"
                        );
                    }
                } else {
                    mAllMethods!!.ShowDialog(
                        this@ActivityBussinessMail,
                        "Validation Error",
                        "Entered email address is not in proper format.",
                        "OK"
                    );
                }
            } else {
                mAllMethods!!.ShowDialog(
                    this@ActivityBussinessMail,
                    "Validation Error",
                    "Enter email address",
                    "Ok"
                );
            }

        }

        // With FLAG_ACTIVITY_CLEAR_TOP, if LoginActivity is already in the task, the activities
        // above it are finished instead of a second copy being stacked.
        mTextViewLogin!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Bussiness Mail Screen", "click", "Login Button")

            val intent =
                Intent(this@ActivityBussinessMail, LoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // Html.fromHtml turns the &copy; entity into the © sign.
        mTextViewVisit!!.text = Html.fromHtml("&copy; Sample Inc. All rights reserved.")

    }

    /**
     * Starts the signup request without blocking the UI thread. lifecycleScope cancels the
     * coroutine when the activity is destroyed, so handleResult never runs after that.
     */
    fun bussinesss() {
        // A local function, so the callback can reach the activity's fields and
        // this@ActivityBussinessMail. It is passed to loginSignup as ::handleResult.
        fun handleResult(result: OnApiResp<GetSecretKey>) {
            when (result) {
                is OnApiResp.Error -> {
                    showErrorMsg(result.msg)
                }
                is OnApiResp.Success -> {
                    mGetSecretKey = result.resp
                    // A successful call with no body ends here with no dialog and no navigation.
                    if (mGetSecretKey == null)
                        return

                    // Compared case-insensitively against the full server message. Any change to
                    // the server's wording sends an existing account down the access-key branch
                    // instead.
                    if (mGetSecretKey!!.message.equals("An Account already exists with this email. Try using the Forgot Password option to recover your account.", true)) {
                        mAllMethods!!.ShowDialog(
                            this@ActivityBussinessMail,
                            "Account Validation",
                            "Account already exists with this email. Please try accessing with your credentials or try resetting your password.",
                            "Ok"
                        )
                    } else {
                        // An empty accsesskey counts as failure and gets the generic dialog below.
                        // Any non-empty key is accepted and stored.
                        if (mGetSecretKey!!.accsesskey != "") {
                            // Uses the same preferences file as LoginActivity
                            // (LoginActivity.MY_PREF). It writes "profile" false, the key, the
                            // email and the "pkg" marker. apply() saves to disk in the background
                            // after the in-memory update.
                            val userNode: SharedPreferences = this@ActivityBussinessMail.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                            val editor = userNode.edit()
                            editor.putBoolean("profile", false)
                            editor.putString("secratekey", mGetSecretKey!!.accsesskey)
                            editor.putString(
                                "mailid",
                                mEditText!!.text.toString().trim { it <= ' ' }
                            )
                            editor.putString("pkg", "done")
                            editor.apply()

                            // Also kept in StaticValues so other screens can read the key without
                            // going back to preferences.
                            StaticValues.mStringKey = mGetSecretKey!!.accsesskey
                            val imm: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Hides the soft keyboard before the next screen opens, using the
                            // field's window token.
                            imm.hideSoftInputFromWindow(mEditText!!.windowToken, 0)
                            val intent =
                                Intent(this@ActivityBussinessMail, ActivityResendMail::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            startActivity(intent)
                        } else {
                            mAllMethods!!.ShowDialog(this@ActivityBussinessMail, "Unexpected error occured. Try to login after some time.", "Ok")
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The trimmed email goes under "email". Build.MODEL is stored under the key
            // "mpdel_name" and the Android release string under "model_no".
            repoImp.loginSignup(
                hashMapOf(
                    "email" to mEditText!!.text.toString().trim { it <= ' ' }.toString(),
                    "mpdel_name" to "$mGetModelNumber",
                    "model_no" to "$mGetAndroidVersion"
                ),
                true,
                ::handleResult
            )
        }
    }


    override fun onBackPressed() {
        // super.onBackPressed() runs first, so the activity is already finishing while the loop
        // below runs.
        super.onBackPressed()
        // Kills background processes of all non-system apps except this one
        val pm = packageManager
        val packages = pm.getInstalledApplications(0)
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (packageInfo in packages) {
            // FLAG_SYSTEM is bit value 1, so masking the flags gives 1 exactly for system apps.
            // For example, flags 0x8BE45 masked give 1 and the app is skipped, while 0x8BE44 gives
            // 0 and continues.
            if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) continue
            // The own package is skipped by comparing its literal name, not by packageName.
            if (packageInfo.packageName == "pkg.android.rootways.worldofrental") continue
            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and throws
            // SecurityException without it. It only affects processes that are not in the
            // foreground.
            am.killBackgroundProcesses(packageInfo.packageName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        MyApplication.getInstance()?.trackScreenView("BussinessMail Screen")

    }
}
