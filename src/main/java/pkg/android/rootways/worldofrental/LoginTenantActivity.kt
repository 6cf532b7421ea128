/*
 * Tenant sign-in screen. It checks that the username and password are not blank and that the
 * device is online, then posts a tenant login request through RepoImp. The reply is stored in
 * mGetSecretKey before login() reads it. login() writes session values to the MyPreferences file
 * and StaticValues, then opens a drawer screen or ActivityReopen depending on the reply. A
 * forgot-password dialog stores the typed email in evalue, and fG() sends that value. The username
 * is prefilled from a separate "rem" preferences file.
 */
package pkg.android.rootways.worldofrental

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetForgotDetail
import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class LoginTenantActivity : AppCompatActivity() {
    var mGetSecretKey: GetSecretKey? = null
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    var mLoginOPtionAdapter: LoginOPtionAdapter? = null
    /**
     * Feeds both the spinner adapter and Utype, so a spinner position indexes straight into this
     * array: position 0 is "Landlord" and position 1 is "Tenant".
     */
    var option: Array<String> = arrayOf("Landlord", "Tenant")
    var mGetForgotDetail: GetForgotDetail? = null
    var mButtonGo: TextView? = null
    var myProgress: Int = 0
    var mEditTextU: EditText? = null
    var mEditTextP: EditText? = null
    var mTextView: TextView? = null
    var mAllMethods: AllMethods? = null
    var mTextViewLink: TextView? = null
    var mTextViewFG: TextView? = null
    /**
     * Trimmed email from the forgot-password dialog. It is set just before fG() runs, and fG()
     * reads it instead of taking a parameter.
     */
    var evalue:String=""
    var mStringPkg:String=""
    val context: Context=this
    var uname:String?=""
    var Utype: String = ""
    var mDialoDoc: Dialog? = null
    var mSpinnerLoginOption: Spinner? = null
    var mCheckBoxRem: CheckBox? = null
    /**
     * Copied from the "login" flag in the "rem" preferences. It only decides whether the password
     * field is cleared at startup.
     */
    var isLogin = false

    /**
     * Created on first use, after the activity exists, and shared by the login request and fG().
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(this)
    }


    @SuppressLint("ApplySharedPref")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.layout_login)

        mButtonGo = findViewById(R.id.button1)
        mEditTextP= findViewById(R.id.editText2)
        mEditTextU = findViewById(R.id.editText1)
        mSpinnerLoginOption= findViewById(R.id.spn_login_option)
        mGetForgotDetail = GetForgotDetail(emptyList())
        mGetSecretKey = GetSecretKey()
        mAllMethods = AllMethods(this)
        mDialoDoc= Dialog(context, android.R.style.Theme_Translucent)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Both the closed spinner and its drop-down rows are built by getCustomView from
        // spin_layout.
        mLoginOPtionAdapter = LoginOPtionAdapter(this, R.layout.spin_layout, option)
        mSpinnerLoginOption!!.adapter = mLoginOPtionAdapter

        // "rem" is a different file from MY_PREF, so the remembered username survives changes to
        // the session values. A missing key gives an empty username.
        val mSharedPreferencesRem = getSharedPreferences("rem", Context.MODE_PRIVATE)
        isLogin = mSharedPreferencesRem.getBoolean("login", false)
        uname = mSharedPreferencesRem.getString("uname", "")

        // Both branches restore the username. Only the branch where the flag is false also clears
        // the password.
        if (isLogin) {

            mEditTextU!!.setText(uname)
        } else {

            mEditTextU!!.setText(uname)
            mEditTextP!!.setText("")
        }
        mPostParseGet = PostParseGet(this)
        mTextView= findViewById(R.id.new_user)
        mTextViewLink = findViewById(R.id.txt_visit_site)
        mTextViewFG = findViewById(R.id.forgot_pass)
        // A Spinner also reports its initial selection, so Utype becomes "Landlord" as soon as the
        // spinner is laid out, even before any tap.
        mSpinnerLoginOption!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                Utype = option[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The <u> tag underlines the label so it reads as a link.
        mTextViewFG!!.text = Html.fromHtml("<u>Forgot Password ?</u>")
        mTextViewLink!!.text = Html.fromHtml("For more info visit: <font color='#267993'><u>https://www.homes-portal.example</u></font> ")
        mButtonGo!!.setOnClickListener(View.OnClickListener {

            hideSoftKeyboard(this@LoginTenantActivity)
            // The checks run in order: username, then password, then connectivity. Only the first
            // failure shows its dialog. The trim lambda strips every character up to and including
            // the space, such as tabs and newlines, so "  \n" counts as empty.
            if (!mEditTextU!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!mEditTextP!!.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    if (mAllMethods!!.check_Internet()) {
                        if (mAllMethods!!.check_Internet()) {
                            // The login request LoginActivity sends, as a tenant: login() reads its answer
                            lifecycleScope.launch {
                                // Values are trimmed the same way as in the checks above. The key
                                // "mpdel_name" carries Build.MODEL and "model_no" carries the
                                // Android release string. On success, mGetSecretKey must be
                                // assigned before login(), because login() reads only that field.
                                repoImp.login(hashMapOf("username" to mEditTextU!!.text.toString().trim { it <= ' ' },
                                    "password" to mEditTextP!!.text.toString().trim { it <= ' ' }, "user_type" to "Tenant",
                                    "mpdel_name" to Build.MODEL, "model_no" to Build.VERSION.RELEASE), true) { response ->
                                    if (response is OnApiResp.Error) showErrorMsg(response.msg)
                                    else if (response is OnApiResp.Success) { mGetSecretKey = response.resp; login() }
                                }
                            }
                        } else {

                            mAllMethods!!.ShowDialog(
                                this@LoginTenantActivity,
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        mAllMethods!!.ShowDialog(
                            this@LoginTenantActivity,
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )

                    }
                } else {
                    mAllMethods!!.ShowDialog(
                        this@LoginTenantActivity,
                        "Validation Error",
                        "Enter password",
                        "OK"
                    )

                }
            } else {
                mAllMethods!!.ShowDialog(
                    this@LoginTenantActivity,
                    "Validation Error",
                    "Enter email address",
                    "OK"
                )

            }

        })
        mTextViewLink!!.setOnClickListener {
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homes-portal.example"))
            startActivity(mIntent)
        }
     // Builds a fresh dialog on each tap. Its layout holds the email field that feeds evalue.
     mTextViewFG!!.setOnClickListener {
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.dialog_fg, null)
            val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogStyle))
            builder.setView(view)
            val editText = view.findViewById<View>(R.id.dialog_txt_note_value) as EditText
            // The positive button is rebound after show() so that the dialog stays open on invalid input
            builder.setCancelable(false).setPositiveButton("SUBMIT", DialogInterface.OnClickListener { _, _ -> })
            .setNegativeButton("CANCEL", DialogInterface.OnClickListener { dialogInterface, _ ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                dialogInterface.cancel()
            })
            val dialog: AlertDialog = builder.create()

            // The soft-input mode is set before show(), so the keyboard opens with the dialog.
            val window: Window = dialog.getWindow()!!
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            dialog.show()
            // getButton only returns the button after show() has built the dialog's views.
            val b: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            b.setOnClickListener {
                evalue = editText.text.toString().trim { it <= ' ' }
                // An empty email leaves this dialog open behind the validation dialog. A non-empty
                // email is stored in evalue before fG() reads it, and then the dialog closes.
                if (evalue.isEmpty()) {
                    mAllMethods!!.ShowDialog(
                        this@LoginTenantActivity,
                        "Validation Error",
                        "Enter email address",
                        "OK"
                    )
                } else {
                    fG()
                    dialog.dismiss()
                }
            }
        }
        mTextView!!.setOnClickListener{
            val mIntent = Intent(this, ActivityBussinessMail::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mIntent)
        }
    }

    /**
     * Hides the keyboard when a finger lifts outside the field being edited. Focus is read before
     * dispatch so that only touches that started while an EditText had focus are checked. After
     * dispatch, w is whatever view holds focus now.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view: View? = currentFocus // here you get the current focus
        val ret: Boolean = super.dispatchTouchEvent(ev)
        if (view is EditText) {
            val w: View? = currentFocus

            val scrcoords = IntArray(2)
            w!!.getLocationOnScreen(scrcoords)
            // Converts screen coordinates into w's parent coordinates, so they can be compared
            // with getLeft/getRight. Example: w at screen x 100 with left 20 and a touch at rawX
            // 50 gives x = 50 + 20 - 100 = -30. That is below 20, so the touch is outside.
            val x: Float= ev.rawX + w.getLeft() - scrcoords[0]
            val y: Float= ev.rawY + w.getTop() - scrcoords[1]

            if (ev.action == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop()
                        || y > w.getBottom())) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus()!!.getWindowToken(), 0)
            }
        }
        return ret
    }

    /**
     * Posts evalue under the key "email". On success it shows the message of the first detail
     * entry. An empty detail list, or a null message, shows nothing. Errors go to showErrorMsg.
     */
    fun fG(){

        lifecycleScope.launch {

            repoImp.loginResponseEmail(hashMapOf("email" to  evalue),true) { response: OnApiResp<GetForgotDetail> ->
                if (response is OnApiResp.Error) showErrorMsg(response.msg)
                else if (response is OnApiResp.Success) {
                    mGetForgotDetail = response.data
                    response.data.detail.firstOrNull()?.message?.let {
                        mAllMethods!!.ShowDialog(this@LoginTenantActivity, "Forgot Password", it, "OK")
                    }
                }
            }

        }

    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Reads mGetSecretKey and the PostParseGet error flags, and must run after the login reply has
     * been stored. Network and other errors are checked first. A success value of "0" in any case
     * shows the server message. Any other success value reaches one of three session branches.
     */
    fun login() {
        if (mPostParseGet!!.isNetError) {
            mAllMethods!!.ShowDialog(
                this@LoginTenantActivity,
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )

        } else if (mPostParseGet!!.isOtherError) {
            mAllMethods!!.ShowDialog(
                this@LoginTenantActivity,
                "Validation Error",
                "Data not found",
                "OK"
            )
        } else {
            if (mGetSecretKey != null) {
                if (!mGetSecretKey!!.success.equals("0", true)) {
                    // The first branch needs a non-empty access key and an empty tenants_id.
                    // Example: accsesskey "k1" with tenants_id "" saves the key and opens
                    // DrawerActivity as "user". With tenants_id "7", is_active decides between the
                    // next two branches.
                    if (!mGetSecretKey!!.accsesskey.equals("", true) && mGetSecretKey!!.tenants_id.equals("", true)) {

                        val mSharedPreferences = getSharedPreferences(getMY_PREF(), Context.MODE_PRIVATE)
                        val mEditor = mSharedPreferences.edit()
                        mEditor.putBoolean("profile", true)
                        mEditor.putString("secratekey", mGetSecretKey!!.accsesskey)

                        StaticValues.setMStringKey(mGetSecretKey!!.accsesskey)
                        // Only a hash of the trimmed password is stored, never the text itself.
                        mEditor.putString("pass", AllMethods.hashPassword(mEditTextP!!.text.toString().trim { it <= ' ' }))
                        mEditor.putString("loginas", "user")
                        mEditor.putString("pkg", "done")
                        // commit() writes synchronously, so the next screen can read these values
                        // as soon as it starts. The ApplySharedPref lint warning is suppressed for
                        // this reason.
                        mEditor.commit()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEditTextP!!.windowToken, 0)
                        val mIntent = Intent(this@LoginTenantActivity, DrawerActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        startActivity(mIntent)
                        finish()
                    } else if (mGetSecretKey!!.is_active== "1") {
                        val mSharedPreferences = getSharedPreferences(getMY_PREF(), Context.MODE_PRIVATE)
                        val mEditor = mSharedPreferences.edit()
                        mEditor.putBoolean("profile", true)
                        // Both tenant branches store an empty "secratekey" but still put the
                        // access key in StaticValues and save login_tenant_id.
                        mEditor.putString("secratekey", "")

                        StaticValues.setMStringKey(mGetSecretKey!!.accsesskey)
                        mEditor.putString("pass", AllMethods.hashPassword(mEditTextP!!.text.toString().trim { it <= ' ' }))
                        mEditor.putString("loginas", "tenant")
                        mEditor.putString("login_tenant_id", mGetSecretKey!!.tenants_id)
                        mEditor.putString("pkg", "done")
                        mEditor.commit()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEditTextP!!.windowToken, 0)
                        val mIntent = Intent(this@LoginTenantActivity, ActivityReopen::class.java)
                        startActivity(mIntent)
                    } else {

                        val mSharedPreferences = getSharedPreferences(getMY_PREF(), Context.MODE_PRIVATE)
                        val mEditor = mSharedPreferences.edit()
                        mEditor.putBoolean("profile", true)
                        mEditor.putString("secratekey", "")

                        StaticValues.setMStringKey(mGetSecretKey!!.accsesskey)
                        mEditor.putString("pass", AllMethods.hashPassword(mEditTextP!!.text.toString().trim { it <= ' ' }))
                        mEditor.putString("loginas", "tenant")
                        mEditor.putString("login_tenant_id", mGetSecretKey!!.tenants_id)
                        mEditor.putString("pkg", "done")
                        mEditor.commit()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mEditTextP!!.windowToken, 0)
                        // Inactive tenants go to DrawerTenantLoginActivity, and this screen is
                        // finished.
                        val mIntent = Intent(this@LoginTenantActivity, DrawerTenantLoginActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        startActivity(mIntent)
                        finish()
                    }
                } else {
                    // Reached when the reply's success field equals "0", ignoring case.
                    // message.toString() turns a null message into the text "null".
                    val toast = Toast.makeText(
                        this@LoginTenantActivity,
                        mGetSecretKey!!.message.toString(), Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            } else {
                mProgressDialog = ProgressDialog.show(this, "", "Loading..")
                // A reply that was never set is reported as missing data.
                mAllMethods!!.ShowDialog(
                    this@LoginTenantActivity,
                    "Validation Error",
                    "Data not found",
                    "OK"
                )
            }
        }
    }

    /**
     * Requires some view to hold focus, because currentFocus is force-unwrapped.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager: InputMethodManager= activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus()!!.getWindowToken(), 0)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Records "Login Screen" on every resume. If no application instance is returned, the safe
        // call skips tracking.
        MyApplication.getInstance()?.trackScreenView("Login Screen")


    }

    companion object {
        /**
         * The name of the preferences file that holds session values. It is exposed through
         * getMY_PREF() so other screens can open the same file.
         */
        private val MY_PREF = "MyPreferences"

        fun getMY_PREF(): String {
            return MY_PREF
        }
    }

    /**
     * An inner class, so it can use the activity's layoutInflater and option array. Row text comes
     * from option[position], while the row count comes from the objects passed to ArrayAdapter,
     * which is the same array here.
     */
    inner class LoginOPtionAdapter(
        context: Context?,
        textViewResourceId: Int,
        objects: Array<String>?
    ) : ArrayAdapter<String>(context!!, textViewResourceId, objects!!) {
        override fun getDropDownView(
            position: Int,
            cnvtView: View?,
            prnt: ViewGroup
        ): View {
            return getCustomView(position, prnt)
        }

        override fun getView(
            pos: Int,
            cnvtView: View?,
            prnt: ViewGroup
        ): View {
            return getCustomView(pos, prnt)
        }

        /**
         * Inflates a new row on every call and never reuses convertView. That is fine for two
         * entries but scales with each bind.
         */
        fun getCustomView(position: Int, parent: ViewGroup): View {
            val inflater = layoutInflater
            val mySpinner = inflater.inflate(
                R.layout.spin_layout, parent,
                false
            )
            val main_text = mySpinner
                .findViewById<View>(android.R.id.text1) as TextView
            main_text.text = option[position]
            return mySpinner
        }
    }
}
