/*
 * Reads a tenant id from the path of the link that opened this screen and closes at once if there
 * is none. It then sets up the toolbar and the email, password and confirm fields. If the device
 * is online, it asks the server for that tenant's email and fills it in. The button checks the
 * fields and sends the id and password. On success it saves login state, keeps the returned access
 * key in StaticValues and opens the tenant drawer screen. pathSegment is the state both requests
 * share, so it must be set before either request runs.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetEmailID
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class TenantSignUp : AppCompatActivity() {
    lateinit var mEditTextMail: EditText
    private lateinit var mEditTextPass: EditText
    private lateinit var mEditTextCPass: EditText
    private lateinit var mTextViewGO: TextView
    var mGetEmailID: GetEmailID? = null
    var mGetSecretKey: GetSecretKey? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mPostParseGet: PostParseGet? = null
    private lateinit var mAllMethods: AllMethods
    var toolbar: Toolbar? = null
    /**
     * Set once in onCreate before any request starts; it stays empty only when the activity has
     * already finished early.
     */
    var pathSegment = ""
    /**
     * Created on the first request, after the activity exists, so RepoImp gets a live context.
     */
    private val repoImp by lazy { RepoImp(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tenant id is the fourth segment of the opening link's path
        val parts = intent.data?.path
            ?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
        // Example: path "/x/y/t42/" splits into ["", "x", "y", "t42", ""], the trailing empty
        // piece is dropped, and index 3 gives "t42". A shorter path such as "/x/y" gives null and
        // ends the screen.
        val segment = parts?.getOrNull(3)
        if (segment.isNullOrEmpty()) {
            finish()
            return
        }
        pathSegment = segment

        println("S4 " + pathSegment)
        setContentView(R.layout.layour_tenant_signup)


        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar

        ab?.setHomeAsUpIndicator(R.drawable.nav_back_arrow)

        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.title = "Registration"

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")


        ab?.setDisplayHomeAsUpEnabled(true)

        mAllMethods = AllMethods(this@TenantSignUp)
        mEditTextMail = findViewById(R.id.editText1)
        mEditTextPass = findViewById(R.id.editText2)
        mEditTextCPass = findViewById(R.id.editText3)
        mTextViewGO = findViewById(R.id.dialog_save_unit)

        mGetEmailID = GetEmailID()
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(this)

        // The email lookup runs only here, when the screen is created; going online later does not
        // start it again.
        if (mAllMethods.check_Internet()) {
            getEmailLID()
        } else {
            mAllMethods.ShowDialog(this, "Please check your Internet connection.", "OK")
        }

        mTextViewGO.setOnClickListener(View.OnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Tenant Login - Register Screen",
                "click",
                "Save Button"
            )

            // The trim drops every character up to and including a space, control characters as
            // well, so a field holding only blanks counts as empty.
            if (mEditTextMail.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(this, "Enter email id.", "OK")
                return@OnClickListener
            }
            if (mEditTextPass.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(this, "Enter password.", "OK")
                return@OnClickListener
            }
            if (mEditTextCPass.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                mAllMethods.ShowDialog(this, "Enter confirm password.", "OK")
                return@OnClickListener
            }

            // The passwords are compared untrimmed, so " abc" and "abc" do not match even though
            // both pass the empty checks above.
            if (mEditTextCPass.text.toString() != mEditTextPass.text.toString()) {
                mAllMethods.ShowDialog(
                    this,
                    "Enter confirm password is not match.",
                    "OK"
                )
                return@OnClickListener
            }

            // The keyboard is hidden before the connectivity check, so it closes even when the
            // request is not sent.
            mAllMethods.hideSoftKeyboard(this@TenantSignUp)
            if (mAllMethods.check_Internet()) {
                signUpTenant()
            } else {
                mAllMethods.ShowDialog(this, "Please check your Internet connection.", "OK")
            }

        })
    }
    override fun onPause() {
        super.onPause()

        mProgressDialog?.dismiss()

    }

    private fun getEmailLID() {
        lifecycleScope.launch {

            val paramsHashMap = hashMapOf(
                "tenant_id" to pathSegment,
                "app_version" to BuildConfig.VERSION_NAME,
                "mobile_os" to "a"
            )
            repoImp.tenantDashboardTenantEmailId(paramsHashMap, true) {
                // An error only shows its message and leaves the email field as the user typed it.
                when (it) {
                    is OnApiResp.Error -> showErrorMsg(
                        this@TenantSignUp,
                        it.msg
                    )
                    is OnApiResp.Success -> {
                        // The response replaces the GetEmailID created in onCreate. The field is
                        // filled only when the response is not null.
                        mGetEmailID = it.resp
                        if (mGetEmailID != null) {
                            mEditTextMail.setText(mGetEmailID!!.tenantemail)
                        }
                    }
                }
            }
        }


    }

    fun signUpTenant() {
        lifecycleScope.launch {
            // Only the tenant id and password are sent; the text in the email field is not part of
            // this request.
            val paramsHashMap = hashMapOf(
                "tenant_id" to pathSegment.toString(),
                "password" to mEditTextPass.text.toString()
            )
            repoImp.tenantDashboardTenantLogin(paramsHashMap, true) {
                when (it) {
                    is OnApiResp.Error -> showErrorMsg(
                        this@TenantSignUp,
                        it.msg
                    )
                    is OnApiResp.Success -> {
                        mGetSecretKey = it.resp
                        // A null response shows nothing and leaves the user on this screen.
                        if (mGetSecretKey != null) {
                            Toast.makeText(
                                this@TenantSignUp,
                                "You successfully sign up.",
                                Toast.LENGTH_LONG
                            ).show()

                            // These keys mark the user as a signed-in tenant for later screens.
                            // apply saves them in the background and does not block the UI thread.
                            val editor =
                                getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                            editor.putBoolean("profile", true)
                            editor.putString("secratekey", "")
                            // The access key is kept only in memory on StaticValues, not in the
                            // preferences written here.
                            StaticValues.mStringKey = mGetSecretKey!!.accsesskey
                            editor.putString("pass", "")
                            editor.putString("loginas", "tenant")
                            editor.putString("login_tenant_id", pathSegment)
                            editor.putString("pkg", "done")

                            editor.apply()
                            // With FLAG_ACTIVITY_CLEAR_TOP, if the drawer screen is already in the
                            // task, the screens above it are closed. finish then removes this
                            // form, so pressing Back does not return to it.
                            startActivity(
                                Intent(this@TenantSignUp, DrawerTenantLoginActivity::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            )
                            finish()
                        }
                    }
                }
            }
        }


    }
}
