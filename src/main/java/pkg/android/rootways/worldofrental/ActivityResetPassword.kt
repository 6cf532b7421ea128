/*
 * Handles a password-reset deep link by reading a token from the link's path, collecting a new
 * password twice and sending both to the server. onCreate parses the incoming Uri, binds the views
 * and wires the save button, whose click runs a chain of local checks before calling
 * resetpassword. resetpassword sends the token and both passwords through RepoImp and reads the
 * reply's message text to choose a toast. Only a reply that matches neither known error message
 * counts as success; it reopens LoginActivity in a fresh task and closes this screen.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The screen needs an incoming Intent that carries a Uri with at least four path pieces, because
 * onCreate reads intent.data and indexes the split path without checking either.
 */
class ActivityResetPassword : AppCompatActivity() {

    /**
     * Holds the reset token sent as "hasval": a saved preference value if one exists, otherwise
     * the value taken from the link.
     */
    var mStringNumber: String? = null
    var mEditTextCofirmPass: EditText? = null
    /**
     * Despite its name, this field holds the new password; the validation dialogs and the
     * "password" request key both treat it that way.
     */
    var mEditTextOldPass: EditText? = null
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    var mTextViewSave: TextView? = null
    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null
    var mViewMed: View? = null
    var mLinearLayoutSt: LinearLayout? = null
    var mTextViewStrnght: TextView? = null
    var mTextViewRules: TextView? = null
    var mViewSt: View? = null
    var mViewWeak: View? = null
    /**
     * Kotlin's matches() needs the whole string to fit, so this accepts 6 to 100 characters: 5
     * characters fail, and so does 101.
     */
    var pattern1: String = "(.{6,100})"
    /**
     * These four patterns each test for at least one digit, lowercase letter, uppercase letter or
     * listed symbol anywhere in the string.
     */
    var pattern2: String = ".*\\d.*"
    var pattern3: String = ".*[a-z].*"
    var pattern4: String = ".*[A-Z].*"
    var pattern5: String = ".*[~!@\$#%^&*].*"


    /**
     * RepoImp is built on first use, which is the first save that passes validation, so screens
     * that never submit never create it.
     */
    private val repoImp by lazy {
        RepoImp(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MyApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.dialog_update_password)
        val data: Uri? = intent.data


        val myToolBar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolBar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.title = "Reset Password"
        myToolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.main_header
            )
        )
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.main_header
        )

        // The Uri is read only after setContentView and the toolbar setup, so a link with no data
        // fails at this point.
        val scheme: String? = data!!.scheme
        val host: String? = data.host
        val p: String? = data.path
        // The leading slash leaves an empty first piece, and dropLastWhile strips only trailing
        // empties: for "/x/y/z/w" the array is ["", "x", "y", "z", "w"], so array[3] is "z".
        val path: List<String> = p!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
        val array: Array<String> = path.toTypedArray()

        val pzero: String = array[0]
        val pone: String = array[1]
        val ptwo: String = array[2]
        // The fourth path segment of the link is the fallback value for "hasval".
        val pthree: String = array[3]


        mEditTextCofirmPass = findViewById<View>(R.id.editText3) as EditText
        mEditTextOldPass = findViewById<View>(R.id.editText2) as EditText
        mTextViewSave = findViewById<View>(R.id.dialog_save_unit) as TextView

        val sharedPreferences =
            getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // A stored "hasval" in the login preferences takes priority over the token parsed from the
        // link.
        mStringNumber = sharedPreferences.getString("hasval", pthree)
        mGetSecretKey = GetSecretKey()


        mViewMed = findViewById<View>(R.id.v_med) as View
        mLinearLayoutSt = findViewById<View>(R.id.bar) as LinearLayout
        mTextViewStrnght = findViewById<View>(R.id.txt) as TextView
        mTextViewRules = findViewById<View>(R.id.txt_rules) as TextView
        mViewSt = findViewById<View>(R.id.v_st) as View
        mViewWeak = findViewById<View>(R.id.v_weak) as View
        mPostParseGet = PostParseGet(this)
        mAllMethods = AllMethods(this)
        // The checks run in order and stop at the first failure: empty new password, length
        // outside pattern1, empty confirmation, mismatch, then connectivity. Only when all pass is
        // a request sent.
        mTextViewSave!!.setOnClickListener { v ->

            MyApplication.getInstance()?.trackEvent("Reset Password Screen", "click", "Save Button")


            // trim with it <= ' ' strips leading and trailing spaces and control characters, so a
            // field holding only spaces counts as empty.
            if (mEditTextOldPass!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {

                mAllMethods!!.ShowDialog(
                    this,
                    "Validation Error",
                    "Enter New Password",
                    "Ok"
                )
            } else if (!(mEditTextOldPass!!.text.toString().trim { it <= ' ' }
                    .matches(pattern1.toRegex()))) {
                val toast1 = Toast.makeText(
                    this,
                    "Password Length must be at least 6 charaters.",
                    Toast.LENGTH_LONG
                )
                toast1.show()
            } else if (mEditTextCofirmPass!!.text.toString().trim { it <= ' ' }
                    .equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    this,
                    "Validation Error",
                    "Enter Confirm Password",
                    "Ok"
                )
            } else if (!(mEditTextCofirmPass!!.text.toString().trim { it <= ' ' }
                    .equals(mEditTextOldPass!!.text.toString().trim { it <= ' ' }, ignoreCase = false))) {
                mAllMethods!!.ShowDialog(
                    this,
                    "Validation Error",
                    "Your new password and confirm password do not match...!!! please enter correct password.",
                    "Ok"
                )
            }

            else if (mAllMethods!!.check_Internet()) {
                resetpassword()
            } else {
                mAllMethods!!.ShowDialog(
                    this,
                    "Validation Error",
                    "Netowrk not available",
                    "Ok"
                )
            }
        }


    }


    override fun onPause() {
        super.onPause()
        if (mProgressDialog != null)
            mProgressDialog!!.dismiss()
    }

    /**
     * Reads both fields again inside the coroutine, so the request carries whatever the fields
     * hold when it runs, trimmed the same way as during validation.
     */
    fun resetpassword() {


        lifecycleScope.launch {


            val map = hashMapOf(
                "hasval" to mStringNumber.toString(),
                "password" to mEditTextOldPass!!.text.toString().trim { it <= ' ' }.toString(),
                "rpassword" to mEditTextCofirmPass!!.text.toString().trim { it <= ' ' }.toString()

            )


            // The callback receives OnApiResp: an Error only shows its message, and a Success is
            // judged by its message text rather than by a status field.
            repoImp.loginResetPassword(
                map, true
            ) { it: OnApiResp<GetSecretKey> ->
                if (it is OnApiResp.Error) {
                    showErrorMsg(it.msg)
                } else if (it is OnApiResp.Success) {
                    // If the cast gives null, nothing is shown and the user stays on the screen.
                    mGetSecretKey = it.resp as GetSecretKey?
                    if (mGetSecretKey != null) {
                        // Both error checks ignore case but must otherwise match the server text
                        // exactly, including the trailing space in the second message.
                        if (mGetSecretKey!!.message.equals(
                                "Your new password and confirm password do not match...!!! please enter correct password.",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                this@ActivityResetPassword,
                                "Your new password and confirm password do not match...!!! please enter correct password.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (mGetSecretKey!!.message.equals(
                                "Sorry password reset link has been used once to reset password. ",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                this@ActivityResetPassword,
                                "Sorry password reset link has been used once to reset password. ",
                                Toast.LENGTH_LONG
                            ).show()

                        } else {
                            val toast1 = Toast.makeText(
                                this@ActivityResetPassword,
                                "Your password was reset successfully.", Toast.LENGTH_LONG
                            )
                            toast1.show()


                            // NEW_TASK with CLEAR_TASK removes every activity in the task before
                            // LoginActivity starts, so Back cannot return to this reset screen.
                            val intentLogin = Intent(
                                this@ActivityResetPassword,
                                LoginActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            startActivity(intentLogin)
                            finish()

                        }
                    }

                }

            }


        }


    }


    /**
     * Reuses a shared menu and hides four of its items, leaving the others, such as help, visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The dashboard item is hidden in onCreateOptionsMenu, and if it is somehow triggered it
        // is consumed without doing anything.
        if (id == R.id.action_dasbboard) {
            return true
        } else if (id == R.id.action_help) {
            // The help item opens a fixed web page in whatever app handles ACTION_VIEW for that
            // link.
            val helpIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://secure.property-portal.example/help")
            )
            startActivity(helpIntent)
            return true
        } else if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the activity comes to the foreground, including when it
        // returns from the help page.
        MyApplication.getInstance()?.trackScreenView("Reset Password Screen")
    }


}
