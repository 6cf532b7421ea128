/*
 * The login screen for landlords and tenants. onCreate restores saved preferences to prefill the
 * username and to show or hide the PIN login link, then wires every view's listener. The Go button
 * checks the form and calls login(). The forgot-password dialog stores the typed email in evalue
 * before callFg(). Both calls run on lifecycleScope through RepoImp, and the nested handler
 * classes turn the reply into stored preferences, messages or the next screen. The handlers read
 * this activity's fields (mEditTextU, mEditTextP, mGetSecretKey), so those views must be bound in
 * onCreate before any request is sent.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import helper.DatabaseHandler
import kotlinx.coroutines.launch
import parser.ShopLoginData
import parser.GetCategory
import parser.GetForgotDetail
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg
import java.util.Objects

class LoginActivity : AppCompatActivity() {

    /**
     * Built on first use, so the first login or forgot-password request creates it, by which time
     * the activity exists.
     */
    private val repoImp: RepoImp by lazy { RepoImp(this@LoginActivity) }

    /**
     * Runs on every return to the foreground, not only on first creation, so each visit counts as
     * a screen view; when getInstance gives null, the ?. call skips tracking.
     */
    override fun onResume() {
        super.onResume()
        val mGetApplicationClass = MyApplication.getInstance()
        mGetApplicationClass?.trackScreenView("Login Screen")
    }

    var iSPinDone: Boolean = false
    var isLogin: Boolean = false
    var mStringPkg: String = ""
    var uname: String? = ""
    var mSignInTxt: TextView? = null
    var mLoginWithTxt: TextView? = null
    var mButtonGo: TextView? = null
    var mEditTextP: EditText? = null
    var mEditTextU: EditText? = null
    var mTextViewFG: TextView? = null
    var mTextViewLink: TextView? = null
    var mTextViewLP: TextView? = null
    var mTextView: TextView? = null
    var mNeedHelpTxt: TextView? = null
    var mSpinnerLoginOption: Spinner? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    var myProgress: Int = 0
    /**
     * Spinner position indexes this array directly: selecting position 1 makes Utype "Tenant". The
     * adapter also reads it for row labels, so order and content must stay in step with both.
     */
    var option = arrayOf("Landlord", "Tenant")
    var mLoginOPtionAdapter: LoginOPtionAdapter? = null
    var mPostParseGet: PostParseGet? = null
    var mGetForgotDetail: GetForgotDetail? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetSecretKey: GetSecretKey? = null
    var getmGetSecretKey: GetSecretKey? = null
    var mDatabaseHandler: DatabaseHandler? = null
    /**
     * Sent as user_type by login(); holds whatever label the spinner listener last copied from
     * option, and stays empty until that listener runs.
     */
    var Utype: String = ""
    private var getCategory: GetCategory? = null
    private var shopLoginData: ShopLoginData? = null
    private var mGetAndroidVersion: String = ""
    private var mGetModelNumber: String = ""
    /**
     * Written by the forgot-password SUBMIT handler just before callFg(), which reads it instead
     * of taking a parameter.
     */
    var evalue: String = ""
    var mDialoDoc: Dialog? = null
    /**
     * The activity itself, used as the Context for the option adapter, the translucent dialog and
     * the forgot-password dialog.
     */
    val context: Context = this@LoginActivity
    var mStringPinOnOff: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView below, which Android rejects
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        MyApplication.verifyPermissions(this@LoginActivity)
        mGetAndroidVersion = Build.VERSION.RELEASE
        println("CURRENT VERSION ->" + mGetAndroidVersion)
        mGetModelNumber = Build.MODEL
        println("MODEL NUMBER ->" + mGetModelNumber)
        // Empty placeholders so these fields hold objects before any server reply replaces them.
        mGetForgotDetail = GetForgotDetail(emptyList())
        setContentView(R.layout.layout_login)
        getCategory = GetCategory(null, null, null)
        shopLoginData = ShopLoginData()
        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")
        mSignInTxt = findViewById<View>(R.id.txt_signin) as TextView
        mSignInTxt!!.typeface = typeFaceRegular
        mButtonGo = findViewById<View>(R.id.button1) as TextView
        mButtonGo!!.typeface = typeFaceRegular
        mEditTextP = findViewById<View>(R.id.editText2) as EditText
        mEditTextP!!.typeface = typeFaceRegular
        mEditTextU = findViewById<View>(R.id.editText1) as EditText
        mEditTextU!!.typeface = typeFaceRegular
        mSpinnerLoginOption = findViewById<View>(R.id.spn_login_option) as Spinner
        mLoginWithTxt = findViewById<View>(R.id.txt_login_pin) as TextView
        // Keys written by the PIN screens; the link is hidden only when both email and pin are
        // empty, so a saved email with no pin still shows it.
        val mRetrievePinDetails = this@LoginActivity.getSharedPreferences("PINPref", Context.MODE_PRIVATE)
        var mGetUname = mRetrievePinDetails.getString("email", "")
        var mGetPin = mRetrievePinDetails.getString("pin", "")

        if (mGetUname == "" && mGetPin == "") {
            mLoginWithTxt!!.visibility = View.GONE
        } else {
            mLoginWithTxt!!.visibility = View.VISIBLE
        }

        mLoginWithTxt!!.setText(Html.fromHtml("  <u> Login with PIN </u>"))
        mLoginWithTxt!!.setOnClickListener {
            // CLEAR_TOP together with finish() leaves no login screen behind PIN entry on the back
            // stack.
            val pinEntryIntent = Intent(this@LoginActivity, PinEntryView::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(pinEntryIntent)
            finish()
        }

        mDatabaseHandler = DatabaseHandler(this@LoginActivity)
        mGetSecretKey = GetSecretKey()
        getmGetSecretKey = GetSecretKey()
        // Translucent, untitled dialog that the back key or an outside tap can dismiss.
        mDialoDoc = Dialog(context, android.R.style.Theme_Translucent)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mLoginOPtionAdapter = LoginOPtionAdapter(context, R.layout.spin_layout, option)
        mSpinnerLoginOption!!.adapter = mLoginOPtionAdapter
        val prefr = this@LoginActivity.getSharedPreferences("rem", Context.MODE_PRIVATE)
        isLogin = prefr.getBoolean("login", false)
        // Same file as MY_PREF, where LoginResponseHandler writes "uname", so the last username
        // that logged in successfully is prefilled here next time.
        val mSharedPrefPinDetails = this@LoginActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        mStringPinOnOff = mSharedPrefPinDetails.getString("pinonoff", "0")
        println("mStringPinOnOff " + mStringPinOnOff)
        iSPinDone = mSharedPrefPinDetails.getBoolean("pindone", false)
        uname = mSharedPrefPinDetails.getString("uname", "")
        // Both branches restore the username; only when the "rem" flag is false is the password
        // field explicitly cleared.
        if (isLogin) {
            mEditTextU!!.setText(uname)
        } else {
            mEditTextU!!.setText(uname)
            mEditTextP!!.setText("")
        }
        mPostParseGet = PostParseGet(this@LoginActivity)
        mTextView = findViewById<View>(R.id.new_user) as TextView
        mTextView!!.typeface = typeFaceBold
        mTextViewLink = findViewById<View>(R.id.txt_visit_site) as TextView
        mTextViewFG = findViewById<View>(R.id.forgot_pass) as TextView
        mTextViewFG!!.typeface = typeFaceRegular
        mSpinnerLoginOption!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View, arg2: Int, arg3: Long) {
                // arg2 is the selected position, used as an index into option.
                Utype = option[arg2]
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        mTextViewLink!!.text = Html.fromHtml("For more info visit: " + "<font color='#969696'><u>" + "https://www.property-hub.example" + "</u></font> ")
        // Each check trims with it <= ' ', which also strips control characters, so a field of
        // only spaces counts as empty; email is checked first and only one error is shown per tap.
        mButtonGo!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mGetApplicationClass = MyApplication.getInstance()
                mGetApplicationClass?.trackEvent("Login Screen", "click", "Login Button")

                if (mEditTextU!!.text.toString()
                                .trim { it <= ' ' }.equals("", ignoreCase = true)
                ) {
                    this@LoginActivity.showErrorMsg("Enter Email ID")
                } else if (mEditTextP!!.text.toString()
                                .trim { it <= ' ' }.equals("", ignoreCase = true)
                ) {
                    this@LoginActivity.showErrorMsg("Enter Password", "Ok")
                } else {
                    login()
                }
            }
        })
        // Reuses the PIN-entry menu with settings hidden and the PIN item shown;
        // MenuItemClickListener handles the choice.
        mTextViewLP = findViewById<View>(R.id.emal_pass) as TextView
        mTextViewLP!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val wrapper = ContextThemeWrapper(this@LoginActivity, R.style.PopupMenu)
                val popup = PopupMenu(wrapper, mTextViewLP!!)
                popup.menuInflater.inflate(R.menu.menu_pin_entry, popup.menu)
                popup.menu.findItem(R.id.action_settings).isVisible = false
                popup.menu.findItem(R.id.login_with_pin).isVisible = true
                popup.setOnMenuItemClickListener(MenuItemClickListener(this@LoginActivity))
                popup.show()
            }
        })

        mTextViewLink!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mGetApplicationClass = MyApplication.getInstance()
                mGetApplicationClass?.trackEvent("Login Screen", "click", "Link click")
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.property-hub.example"))
                startActivity(webIntent)
            }
        })

        mTextViewFG!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mGetApplicationClass = MyApplication.getInstance()
                mGetApplicationClass?.trackEvent("Login Screen", "click", "Forgot password Button")
                val layoutInflater: LayoutInflater = LayoutInflater.from(context)
                val promptView = layoutInflater.inflate(R.layout.dialog_fg, null)
                // The builder's SUBMIT listener would close the dialog on any tap, so after show()
                // it is replaced below; getButton only returns the button once the dialog has been
                // shown.
                val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogStyle))
                alertDialogBuilder.setView(promptView)
                val editText = promptView.findViewById<View>(R.id.dialog_txt_note_value) as EditText
                alertDialogBuilder.setCancelable(false).setPositiveButton("SUBMIT", SubmitClickListener())
                        .setNegativeButton("CANCEL", CancelClickListener(this@LoginActivity, editText))
                val alertDialog: AlertDialog = alertDialogBuilder.create()
                // Opens the keyboard with the dialog so the email can be typed at once.
                alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                alertDialog.show()
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setOnClickListener {
                    // Stored before the empty check; on a valid entry callFg() reads this field,
                    // so it must be set before that call.
                    evalue = editText.text.toString().trim { it <= ' ' }
                    if (editText.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        this@LoginActivity.showErrorMsg("Enter Email ID", "Ok")
                    } else {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(editText.windowToken, 0)
                        val mGetApplicationClass = MyApplication.getInstance()
                        mGetApplicationClass?.trackEvent(
                                "Login Screen",
                                "click",
                                "Forgot password submit Button"
                        )
                        callFg()
                        alertDialog.dismiss()
                    }
                }
            }
        })

        // Sign-up opens without finish(), so back returns to this login screen.
        mTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mGetApplicationClass = MyApplication.getInstance()
                mGetApplicationClass?.trackEvent("Login Screen", "click", "Sign up button")
                val signIntent = Intent(this@LoginActivity, ActivityBussinessMail::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(signIntent)
            }
        })
    }

    /**
     * Hides the keyboard when a tap ends outside the focused text field. Focus is checked before
     * dispatch to see if a field was being edited, then read again after, so a tap that moved
     * focus into another field counts as inside it and the keyboard stays.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view: View? = currentFocus
        val ret: Boolean = super.dispatchTouchEvent(event)
        if (view is EditText) {
            val w: View? = currentFocus
            val scrcoords = IntArray(2)
            w!!.getLocationOnScreen(scrcoords)
            // Turns screen coordinates into the view's parent coordinates: a view at screen x 100
            // with left 20 tapped at rawX 50 gives 50 + 20 - 100 = -30, left of 20, so outside.
            val x: Float = event.rawX + w.left - scrcoords[0]
            val y: Float = event.rawY + w.top - scrcoords[1]
            // Only the finger lift counts, so a drag that starts in the field and ends outside
            // closes the keyboard only once it ends.
            if (event.action == MotionEvent.ACTION_UP
                    && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        return ret
    }

    /**
     * Launched on lifecycleScope, so the request is cancelled if the activity is destroyed first;
     * the reply goes to CallFgResponseHandler.
     */
    fun callFg() {
        lifecycleScope.launch {
            repoImp.loginResponseEmail(
                hashMapOf("email" to evalue),
                true, CallFgResponseHandler(this@LoginActivity)
            )
        }
    }

    open override fun onPause() {
        super.onPause()
    }

    /**
     * Sends the trimmed form fields, the user type from the spinner and the device fields read in
     * onCreate; LoginResponseHandler gets the reply.
     */
    private fun login() {

        lifecycleScope.launch {
            repoImp.login(
                hashMapOf(
                    "username" to mEditTextU!!.text.toString().trim { it <= ' ' },
                    "password" to mEditTextP!!.text.toString().trim { it <= ' ' },
                    "user_type" to Utype,
                    "mpdel_name" to mGetModelNumber,
                    "model_no" to mGetAndroidVersion
                ), true, LoginResponseHandler(this@LoginActivity)
            )
        }
    }


    fun hideSoftKeyboard(activity: Activity?) {
        // A null activity does nothing; otherwise the keyboard is hidden from the focused view's
        // window.
        if (activity != null) {
            val inputMethodManager = activity.getSystemService(
                    INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    Objects.requireNonNull(activity.currentFocus)!!.windowToken, 0)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Forces the keyboard visible only if the view actually took focus.
     */
    fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }


    /**
     * Both the closed spinner and its drop-down use the same row layout. convertView is ignored,
     * so every call inflates a new row, and the label comes from the outer option array by
     * position.
     */
    inner class LoginOPtionAdapter(context: Context?, textViewResourceId: Int, objects: Array<String>?) : ArrayAdapter<String>(
            context!!,
            textViewResourceId,
            objects!!) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, parent)
        }

        fun getCustomView(
            position: Int,
            parent: ViewGroup
        ): View {
            val inflater = layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, parent, false)
            val label = row.findViewById<View>(android.R.id.text1) as TextView
            label.text = option[position]
            return row
        }
    }

    /**
     * Handles the login reply. success "0" shows the server's message. An access key without a
     * tenant id is a landlord: stored as "user", then on to create a PIN unless this user already
     * has one or skipped it. A tenant is stored as "tenant" with its id, then goes to the tenant
     * portal, or to ActivityReopen while the account is closed (is_active "1").
     */
    class LoginResponseHandler(private val activity: LoginActivity) : (OnApiResp<GetSecretKey>) -> Unit {
        /**
         * Error replies only show their message; nothing is stored and the screen stays.
         */
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            when (response) {
                is OnApiResp.Error -> activity.showErrorMsg(response.msg)
                is OnApiResp.Success -> {
                    val key = response.resp
                    activity.mGetSecretKey = key
                    // A "0" reply, in any letter case, stops here with a centred toast, so no
                    // preference is written and the screen stays.
                    if (key.success.equals("0", true)) {
                        val toast = Toast.makeText(activity, key.message, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        return
                    }
                    // Example: accsesskey "abc" with tenants_id "" is a landlord; any non-empty
                    // tenants_id makes a tenant whatever the key; both empty also counts as a
                    // tenant, with an empty id stored.
                    val landlord = key.accsesskey != "" && key.tenants_id == ""
                    val uname = activity.mEditTextU!!.text.toString().trim { it <= ' ' }
                    val editor = activity.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE).edit()
                    editor.putBoolean("profile", true)
                    // Tenants get an empty secret key, so later readers of "secratekey" can tell
                    // the two roles apart.
                    editor.putString("secratekey", if (landlord) key.accsesskey else "")
                    // Keeps the value returned by AllMethods.hashPassword for the trimmed
                    // password, not the text as typed.
                    editor.putString("pass", AllMethods.hashPassword(activity.mEditTextP!!.text.toString().trim { it <= ' ' }))
                    editor.putString("uname", uname)
                    editor.putString("loginas", if (landlord) "user" else "tenant")
                    if (!landlord) editor.putString("login_tenant_id", key.tenants_id)
                    editor.putString("pkg", "done")
                    // commit() writes synchronously, so the screen started below can read these
                    // keys at once.
                    editor.commit()
                    // Set for both roles; for a tenant this is whatever key the server sent.
                    StaticValues.mStringKey = key.accsesskey
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(activity.mEditTextP!!.windowToken, 0)
                    // This path starts ActivityReopen without finish(), so back returns to the
                    // login form with the preferences above already saved.
                    if (!landlord && key.is_active == "1") {
                        activity.startActivity(Intent(activity, ActivityReopen::class.java))
                        return
                    }
                    // Example: PINPref email "a@b" and uname "a@b" goes straight to
                    // DrawerActivity; a different saved email with isSkip false sends the landlord
                    // to create a PIN first.
                    val pin = activity.getSharedPreferences("PINPref", Context.MODE_PRIVATE)
                    val next = when {
                        !landlord -> DrawerTenantLoginActivity::class.java
                        pin.getString("email", "") == uname || pin.getBoolean("isSkip", false) -> DrawerActivity::class.java
                        else -> ActivityCreatePinEntryView::class.java
                    }
                    // CLEAR_TOP plus finish() removes the login screen from the back stack.
                    activity.startActivity(Intent(activity, next).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    activity.finish()
                }
            }
        }
    }

    /**
     * Handles the forgot-password reply: keeps the reset key ("hasval", read by
     * ActivityResetPassword) and shows the server's message.
     */
    class CallFgResponseHandler(private val activity: LoginActivity) : (OnApiResp<GetForgotDetail>) -> Unit {
        override fun invoke(response: OnApiResp<GetForgotDetail>) {
            when (response) {
                is OnApiResp.Error -> activity.showErrorMsg(response.msg)
                is OnApiResp.Success -> {
                    activity.mGetForgotDetail = response.resp
                    // An empty detail list ends here silently, though mGetForgotDetail has already
                    // been replaced.
                    val detail = response.resp.detail.firstOrNull() ?: return
                    // Only a non-empty value is written, so an earlier stored "hasval" survives a
                    // reply without one.
                    if (!detail.hasval.isNullOrEmpty()) {
                        activity.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE).edit()
                                .putString("hasval", detail.hasval).commit()
                    }
                    // The message is shown for every reply with a detail entry, with or without a
                    // reset key.
                    AllMethods(activity).ShowDialog(activity, "Forgot Password", detail.message, "OK")
                }
            }
        }
    }

    /**
     * The "Login with PIN" item of the login options menu opens PIN entry, as the link below the
     * form does.
     */
    class MenuItemClickListener(private val activity: LoginActivity) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Other items return false so the popup treats them as unhandled.
            if (item.itemId != R.id.login_with_pin) return false
            activity.startActivity(Intent(activity, PinEntryView::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            activity.finish()
            return true
        }
    }

    /**
     * SUBMIT of the forgot-password dialog. The dialog replaces this with its own click handler
     * once shown, so that an empty email keeps the dialog open; until then a tap only closes it.
     */
    class SubmitClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * CANCEL of the forgot-password dialog: hides the keyboard of the email field and closes it.
     */
    class CancelClickListener(private val activity: LoginActivity, private val editText: EditText) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(editText.windowToken, 0)
            dialog.cancel()
        }
    }

    companion object {
        /**
         * Same name as the literal "MyPreferences" read in onCreate; changing one without the
         * other splits where the username is written and where it is read.
         */
        val MY_PREF: String = "MyPreferences"
    }
}
