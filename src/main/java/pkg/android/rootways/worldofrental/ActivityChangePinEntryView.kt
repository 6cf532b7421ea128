/*
 * Lets the user choose a new four-digit PIN on an on-screen keypad in two passes, entry then
 * confirmation, and registers it with the server. One click listener serves all ten digit keys.
 * That listener and the delete handler both check isEnteredPIN to decide whether a key feeds
 * userEntered or userConfirmed, and the four pin boxes show an "8" for each typed digit. When the
 * confirmation matches, the PIN is checked against the local DatabaseHandler: a PIN already stored
 * there resets both passes, and any other PIN goes to CreatePINAsync, which sends the email and
 * PIN through RepoImp. A successful reply saves the PIN in the "PINPref" preferences and the
 * database, then replaces the task with DrawerActivity.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import fragment.FragmentSetting

import helper.DatabaseHandler
import helper.GetUser

import java.util.ArrayList

import kotlinx.coroutines.launch

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Keeps the whole two-pass state in fields, so the delete handler, the digit listener and the
 * server callback all see the same progress.
 */
class ActivityChangePinEntryView : AppCompatActivity() {

    /**
     * Must equal the number of pin boxes, because the digit listener indexes pinBoxArray with
     * length - 1 and several places clear indexes 0 to 3 by hand; a larger value needs more boxes
     * in the layout and in pinBoxArray.
     */
    private val pinLength = 4

    private lateinit var pressedButton: TextView
    private lateinit var statusView: TextView
    lateinit var mPINHeading : TextView
    private lateinit var button0: TextView
    private lateinit var button1: TextView
    private lateinit var button2: TextView
    private lateinit var button3: TextView
    private lateinit var button4: TextView
    private lateinit var button5: TextView
    private lateinit var button6: TextView
    private lateinit var button7: TextView
    private lateinit var button8: TextView
    private lateinit var button9: TextView
    private lateinit var buttonDelete: TextView
    private lateinit var appContext: Context
    /**
     * These are filled only after the delete listener is installed, and the handlers reach them
     * mostly through pinBoxArray with !!, which holds once onCreate has run.
     */
    private var pinBox0: TextView? = null
    private var pinBox1: TextView? = null
    private var pinBox2: TextView? = null
    private var pinBox3: TextView? = null

    private var allMethods: AllMethods? = null
    var mAllMethods : AllMethods? = null
    /**
     * Digits typed in the confirmation pass. It is cleared after a duplicate or server-rejected
     * PIN, and it restarts with the next key after a mismatch.
     */
    var userConfirmed = ""
    /**
     * Digits typed in the first pass. It keeps its four digits after the switch to confirmation,
     * because only the boxes are cleared then.
     */
    var userEntered = ""
    /**
     * True while keys feed userEntered and false while they feed userConfirmed. It turns false on
     * the fourth digit and true again after a duplicate or server-rejected PIN.
     */
    var isEnteredPIN: Boolean = true
    /**
     * Loaded from "secratekey" in MY_PREF, written back unchanged on a match, and stored as the
     * keys of the new database user.
     */
    var mStringGetSecretKey: String? = ""
    var mEmailId = ""
    private var mStringUName: String? = ""
    /**
     * Holds the four boxes in on-screen order, so index i shows digit i+1.
     */
    var pinBoxArray: Array<TextView?> = arrayOf()
    private var mStringGetPin = ""
    /**
     * Copy of the first-pass PIN. The confirmation is compared against it, and it is the value
     * sent to the server and saved.
     */
    private var mStringPinView =""
    /**
     * Set after a failed confirmation, and it decides which heading the delete handler restores.
     * Nothing in this class sets it back to false.
     */
    private var isPinNotMatch: Boolean = false
    /**
     * While true, digit and delete presses return at once.
     */
    private var keyPadLockedFlag = false
    private var mGetOldPin: String? = ""
    /**
     * Result of the duplicate check. A non-empty list means the PIN is already taken.
     */
    private var mArrayListGetUsers: ArrayList<GetUser> = arrayListOf()
    private lateinit var buttonExit : TextView
    private lateinit var postParseGet: PostParseGet
    var getSecretKey: GetSecretKey? = null

    private lateinit var db: DatabaseHandler
    /**
     * Lazy, so RepoImp is built with this activity on first use inside CreatePINAsync.
     */
    private val repoImp by lazy { RepoImp(this) }

    /**
     * Wires the screen in a fixed order: preferences and helpers, then the delete handler, then
     * the boxes and pinBoxArray, then the digit keys. The handlers run only on clicks after
     * onCreate returns, so pinBoxArray is filled by the time they read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = this
        val context = appContext
        this@ActivityChangePinEntryView.userEntered = ""
        this@ActivityChangePinEntryView.userConfirmed = ""
        this.setContentView(R.layout.activity_change_pin_entry_view)
        this.allMethods = AllMethods()
        postParseGet = PostParseGet(this@ActivityChangePinEntryView)
        getSecretKey = GetSecretKey()
        MyApplication.isTablet()
        this@ActivityChangePinEntryView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        this.mPINHeading = this.findViewById(R.id.img_logo)
        val window: Window = this.getWindow()
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")

        this.db = DatabaseHandler(context)
        mArrayListGetUsers = ArrayList()

        var shared = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = shared.getString("secratekey", "")
        mStringUName = shared.getString("uname", "")
        println("mStringGetPin $mStringGetPin")
        mAllMethods = AllMethods(this@ActivityChangePinEntryView)

        this.buttonExit = this.findViewById(R.id.buttonExit) as TextView
        buttonExit.setOnClickListener { finish() }
        mGetOldPin = getSharedPreferences("PINPref", Context.MODE_PRIVATE).getString("pin", "")

        this.buttonDelete = this.findViewById(R.id.buttonDeleteBack) as TextView
        // Removes the last digit of the active pass and blanks the box at the new length. For
        // example, "123" becomes "12" and box index 2 is cleared.
        buttonDelete.setOnClickListener {
            if (this.keyPadLockedFlag) {
                return@setOnClickListener
            }
            if (isEnteredPIN) {
                if (userEntered.isNotEmpty()) {
                    userEntered = userEntered.substring(0, userEntered.length - 1)
                    pinBoxArray[userEntered.length]!!.text = ""
                    // Restores the entry heading only when the pass becomes empty and no mismatch
                    // has happened.
                    if (userEntered.isEmpty() && !isPinNotMatch) {
                        mPINHeading.text = "Enter new PIN"
                    }
                }
            } else {
                if (userConfirmed.isNotEmpty()) {
                    userConfirmed = userConfirmed.substring(0, userConfirmed.length - 1)
                    pinBoxArray[userConfirmed.length]!!.text = ""
                    if (userConfirmed.isEmpty() && !isPinNotMatch) {
                        mPINHeading.text = "Confirm your PIN"
                    }
                    // After a mismatch, any delete press restores the confirm heading, even with
                    // digits left.
                    if (isPinNotMatch) {
                        mPINHeading.text = "Confirm your PIN"
                    }
                } else {
                    // With nothing typed in the confirmation pass, this only clears the boxes;
                    // userEntered stays as it was.
                    pinBox0?.text = ""
                    pinBox1?.text = ""
                    pinBox2?.text = ""
                    pinBox3?.text = ""
                }
            }
        }
        this.pinBox0 = findViewById(R.id.pinBox0)
        this.pinBox1 = findViewById(R.id.pinBox1)
        this.pinBox2 = findViewById(R.id.pinBox2)
        this.pinBox3 = findViewById(R.id.pinBox3)

        this.pinBoxArray = arrayOf(pinBox0, pinBox1, pinBox2, pinBox3)
        this.statusView = findViewById(R.id.statusMessage)
        // Handles every digit key by appending the pressed key's own text, so the button labels
        // must be the digits themselves.
        val listener = View.OnClickListener { v ->
            if (isEnteredPIN) {
                // Set on every key press in the first pass, before the lock check.
                mPINHeading.text = "PIN must be at lease 4 digits"
                if (this.keyPadLockedFlag) {
                    return@OnClickListener
                }
                this.pressedButton = v as TextView
                if (userEntered.length < pinLength) {
                    userEntered += pressedButton.text
                    Log.v("PinView", "User entered length=${userEntered.length}")
                    pinBoxArray[userEntered.length - 1]!!.text = "8"
                    // On the fourth digit the PIN is copied to mStringPinView, the boxes are
                    // wiped, and the next key goes to the confirmation pass.
                    if (userEntered.length == pinLength) {
                        mStringPinView = userEntered
                        pinBoxArray[0]!!.text = ""
                        pinBoxArray[1]!!.text = ""
                        pinBoxArray[2]!!.text = ""
                        pinBoxArray[3]!!.text = ""
                        isEnteredPIN = false
                        mPINHeading.text = "Confirm yout PIN"
                    }
                } else {

                    // Reached when a key arrives with userEntered already full, and restarts the
                    // pass with this key as its first digit. For example, a full "1234" followed
                    // by 5 gives "5".
                    pinBoxArray[0]!!.text = ""
                    pinBoxArray[1]!!.text = ""
                    pinBoxArray[2]!!.text = ""
                    pinBoxArray[3]!!.text = ""
                    userEntered = ""
                    statusView.text = ""
                    userEntered += pressedButton.text
                    Log.v("PinView", "User entered length=${userEntered.length}")
                    pinBoxArray[userEntered.length - 1]!!.text = "8"
                }
            } else {
                if (this.keyPadLockedFlag) {
                    return@OnClickListener
                }
                this.pressedButton = v as TextView
                if (userConfirmed.length < pinLength) {
                    userConfirmed += pressedButton.text
                    Log.v("PinView", "User Confirmed length=${userConfirmed.length}")
                    pinBoxArray[userConfirmed.length - 1]!!.text = "8"
                    if (userConfirmed.length == pinLength) {
                        // Compares the full confirmation with the first-pass copy. For example,
                        // 1234 against 1234 goes on to the duplicate check, while 1234 against
                        // 1235 shows the mismatch heading.
                        if (userConfirmed == mStringPinView) {
                            mStringPinView = userEntered
                            val getShared =
                                    getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                            // The profile flag and secret key are written before the duplicate
                            // check, so they are saved even when the PIN is then rejected.
                            val profileEditor = getShared.edit()
                            profileEditor.putBoolean("profile", true)
                            profileEditor.putString("secratekey", mStringGetSecretKey)
                            profileEditor.apply()
                            // Looks up local users stored with this PIN, so one PIN cannot be
                            // registered twice in the local database.
                            mArrayListGetUsers = db.getSingleUser(mStringPinView)
                            if (mArrayListGetUsers.size > 0) {
                                println("Pin Exist")
                                mAllMethods!!.ShowDialog(
                                        this@ActivityChangePinEntryView, "Validation Error",
                                        "Entered pin already exists. Try with different one.", "OK"
                                )
                                // Both passes are reset and the first pass is active again. The
                                // heading stays as it was until the next key replaces it.
                                pinBoxArray[0]!!.text = ""
                                pinBoxArray[1]!!.text = ""
                                pinBoxArray[2]!!.text = ""
                                pinBoxArray[3]!!.text = ""
                                userEntered = ""
                                userConfirmed = ""
                                isEnteredPIN = true
                                statusView.text = ""
                                // After a rejection the next key starts a new PIN.

                            } else {
                                val prevStarted = "MyPreferences"
                                val sharedpreferences =
                                        getSharedPreferences(prevStarted, Context.MODE_PRIVATE)
                                println("Pin not Exist")

                                // The PIN is stored locally once the server accepts it; its answer
                                // opens the drawer. The email comes from "uname" in the
                                // "MyPreferences" file, not from the MY_PREF value read in onCreate.
                                mEmailId = sharedpreferences.getString("uname", "").orEmpty()
                                CreatePINAsync()
                            }
                        } else {
                            // userConfirmed keeps its four digits here, so the next key takes the
                            // restart branch below and begins a new confirmation; userEntered and
                            // the copy stay unchanged.
                            mPINHeading.text = "PINs don't match"
                            isPinNotMatch = true
                        }
                    }
                } else {
                    // Restarts the confirmation with this key when it is already full, which is
                    // the case after a mismatch.
                    pinBoxArray[0]!!.text = ""
                    pinBoxArray[1]!!.text = ""
                    pinBoxArray[2]!!.text = ""
                    pinBoxArray[3]!!.text = ""
                    userConfirmed = ""
                    statusView.text = ""
                    userConfirmed += pressedButton.text
                    Log.v("PinView", "User Confirmed length=${userConfirmed.length}")
                    pinBoxArray[userConfirmed.length - 1]!!.text = "8"
                }
            }
        }
        // Every digit key shares the one listener. Its behaviour depends only on the state fields,
        // not on which view fired.
        this.button0 = findViewById(R.id.button0)
        button0.setOnClickListener(listener)

        this.button1 = findViewById(R.id.button1)
        button1.setOnClickListener(listener)

        this.button2 = findViewById(R.id.button2)
        button2.setOnClickListener(listener)

        this.button3 = findViewById(R.id.button3)
        button3.setOnClickListener(listener)

        this.button4 = findViewById(R.id.button4)
        button4.setOnClickListener(listener)

        this.button5 = findViewById(R.id.button5)
        button5.setOnClickListener(listener)

        this.button6 = findViewById(R.id.button6)
        button6.setOnClickListener(listener)

        this.button7 = findViewById(R.id.button7)
        button7.setOnClickListener(listener)

        this.button8 = findViewById(R.id.button8)
        button8.setOnClickListener(listener)

        this.button9 = findViewById(R.id.button9)
        button9.setOnClickListener(listener)
        this.buttonDelete = this.findViewById(R.id.buttonDeleteBack) as TextView
    }

    /**
     * Reuses income_menu and hides these entries on this screen. Returning true lets the menu be
     * displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).setVisible(false)
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.live_help).isVisible = false
        menu.findItem(R.id.about).isVisible = false
        menu.findItem(R.id.action_help).setVisible(false)
        return true
    }

    /**
     * Only the home item is handled, by closing the screen; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sends the stored email, the confirmed PIN and an empty pin_id through loginCreatePin inside
     * lifecycleScope, so the coroutine is cancelled if the activity is destroyed. The callback
     * receives an OnApiResp: Error shows its message, and Success is inspected further.
     */
    fun CreatePINAsync() {
        lifecycleScope.launch {
            repoImp.loginCreatePin(
                hashMapOf(
                    "email_id" to mEmailId.toString(),
                    "pin" to mStringPinView.toString(),
                    "pin_id" to "")
                , true, {
                    if (it is OnApiResp.Error) {
                        showErrorMsg(it.msg)
                    } else if (it is OnApiResp.Success) {
                        getSecretKey = it.resp
                        if (getSecretKey != null) {
                            // A reply whose message is exactly "Field are empty." counts as a
                            // rejection. A dialog is shown and both passes are reset to the first
                            // one, with its heading.
                            if (getSecretKey!!.message=="Field are empty.") {
                                mAllMethods!!.ShowDialog(
                                        this@ActivityChangePinEntryView,
                                        "Sorry, we cannot get required details",
                                        "Ok"
                                )

                                pinBoxArray[0]!!.text = ""
                                pinBoxArray[1]!!.text = ""
                                pinBoxArray[2]!!.text = ""
                                pinBoxArray[3]!!.text = ""
                                userEntered = ""
                                userConfirmed = ""
                                mPINHeading.text = "Enter new PIN"
                                isEnteredPIN = true
                            } else {
                                val sharedPreferences =
                                        this@ActivityChangePinEntryView.getSharedPreferences(
                                                "PINPref",
                                                Context.MODE_PRIVATE
                                        )
                                val editor = sharedPreferences.edit()
                                // The email and PIN are stored here, after the server accepted
                                // the PIN.
                                editor.putString("email", mEmailId)
                                editor.putString("pin", mStringPinView)
                                // Clearing isSkip and, below, setting pindone in "MyPreferences"
                                // record that a PIN now exists.
                                editor.putBoolean("isSkip", false)
                                editor.apply()
                                // The database record joins the PIN, the email and the secret key
                                // from MY_PREF, so a later duplicate check with this PIN finds it.
                                db.addUser(GetUser(pin = mStringPinView, email = mEmailId, keys = mStringGetSecretKey.orEmpty()))
                                getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("pindone", true).apply()

                                // Only the toast text depends on whether FragmentSetting reports a
                                // PIN change; the saving steps above run either way.
                                if(FragmentSetting.isPINChange()){
                                    // Uses the application context, because this activity is
                                    // finished right after.
                                    Toast.makeText(
                                            applicationContext, "PIN successfully changed", Toast.LENGTH_LONG
                                    ).show()
                                }else{
                                    Toast.makeText(
                                            applicationContext, "PIN successfully created", Toast.LENGTH_LONG
                                    ).show()
                                }

                                // CLEAR_TASK together with NEW_TASK removes every activity in the
                                // task, so pressing back from the drawer does not return to the
                                // PIN screens. finish() then closes this one.
                                val intent = Intent(
                                        this@ActivityChangePinEntryView,
                                        DrawerActivity::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
            )
        }
    }
}
