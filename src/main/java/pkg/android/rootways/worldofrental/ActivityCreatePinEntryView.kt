/*
 * Runs a two-step PIN setup screen: the user types a four-digit PIN, then types it again to
 * confirm it, using ten digit keys, a delete key and an exit key. One shared click listener feeds
 * both steps and switches between them with isEnteredPIN, while userEntered and userConfirmed
 * collect the digits and the four pin boxes show a mask for each digit. On a match the PIN is
 * checked against DatabaseHandler; a new PIN is stored in preferences and in the database before
 * DrawerActivity opens as a fresh task. Exit skips setup by blanking the stored email and pin and
 * setting isSkip.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import helper.DatabaseHandler
import helper.GetUser
import parser.GetSecretKey

class ActivityCreatePinEntryView : AppCompatActivity() {

    /**
     * Secret key read from LoginActivity.MY_PREF in onCreate and written back, together with the
     * new user row, once the PINs match.
     */
    var mStringGetSecretKey: String? = ""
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
    private lateinit var mPINHeading: TextView
    private lateinit var mLinearLayout1: LinearLayout
    private lateinit var mLinearLayout2: LinearLayout
    private lateinit var buttonDelete: TextView
    private lateinit var buttonExit: TextView
    var mAllMethods: AllMethods? = null
    private lateinit var appContext: Context
    private lateinit var db: DatabaseHandler
    private var mArrayListGetUsers: ArrayList<GetUser>? = null
    private var mStringGetPin = ""
    private var mStringUName: String? = ""

    /**
     * Number of digits in a PIN; both steps stop collecting at this length, and it must match the
     * size of pinBoxArray.
     */
    private val pinLength = 4
    /**
     * First-step PIN, saved once four digits are entered; the confirm step compares against it.
     */
    private var mStringPinView = ""
    private lateinit var postParseGet: PostParseGet
    private lateinit var allMethods: AllMethods



    /**
     * While true, every digit and delete press returns at once.
     */
    private var keyPadLockedFlag = false
    /**
     * Set after a failed confirmation so that the delete key puts the heading back to "Confirm
     * your PIN".
     */
    private var isPinNotMatch = false
    private lateinit var statusView: TextView
    private lateinit var pinBox0: TextView
    private lateinit var pinBox1: TextView
    private lateinit var pinBox2: TextView
    private lateinit var pinBox3: TextView
    /**
     * Boxes in digit order; the box at index n masks the (n+1)th digit, so indexes come from the
     * current input length minus one.
     */
    private lateinit var pinBoxArray: Array<TextView>

    private var userConfirmed: String = ""
    private var userEntered: String = ""
    /**
     * True while the first PIN is being typed, false during confirmation; the click listener and
     * delete key both branch on it.
     */
    private var isEnteredPIN = true
    private lateinit var pressedButton: TextView
    private lateinit var getSecretKey: GetSecretKey

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = this
        userEntered = ""
        userConfirmed = ""
        setContentView(R.layout.activity_create_pin_entry_view)
        allMethods = AllMethods()
        postParseGet = PostParseGet(this)
        getSecretKey = GetSecretKey()
        MyApplication.isTablet()
        // Portrait is forced, so rotation does not recreate the activity and lose the digits held
        // in fields.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mPINHeading = findViewById(R.id.img_logo)
        mLinearLayout1 = findViewById(R.id.ll_1)
        mLinearLayout2 = findViewById(R.id.ll_2)
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"));

        db = DatabaseHandler(appContext)
        mArrayListGetUsers = ArrayList()

        // get the secret key
        var preferences = getSharedPreferences(LoginActivity.MY_PREF, MODE_PRIVATE)
        // Falls back to an empty string when no key has been stored.
        mStringGetSecretKey = preferences.getString("secratekey", "")
        mStringUName = preferences.getString("uname","")

        println("mStringGetPin " + mStringGetPin)
        mAllMethods = AllMethods(this)

        //button exit
        buttonExit = findViewById(R.id.buttonExit)
        buttonExit.setOnClickListener {

            // Skipping setup blanks any saved email and pin and records isSkip, then clears the
            // back stack so this screen cannot be returned to.
            val preferences1 = getSharedPreferences("PINPref", MODE_PRIVATE)
            var editor = preferences1.edit()


            editor.putString("email", "")
            editor.putString("pin", "")
            editor.putBoolean("isSkip", true)
            editor.apply()


            var view: Intent = Intent(this, DrawerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(view)

            finish()
        }


        //button delete
        buttonDelete = findViewById(R.id.buttonDeleteBack)
        buttonDelete.setOnClickListener {
            if (keyPadLockedFlag) return@setOnClickListener
            if (isEnteredPIN) {
                // Delete removes the last digit and blanks the box at the new length, e.g. "123"
                // becomes "12" and pinBoxArray[2] is cleared; with no digits nothing happens.
                if (userEntered.length > 0) {
                    userEntered = userEntered.substring(0, userEntered.length - 1)
                    pinBoxArray[userEntered.length].text = ""
                    if (userEntered.length == 0 && isPinNotMatch == false) {
                        mPINHeading.setText("Choose your PIN")
                    }
                }
            } else {
                if (userConfirmed.length > 0) {
                    userConfirmed = userConfirmed.substring(0, userConfirmed.length - 1)
                    pinBoxArray[userConfirmed.length].text = ""
                    if (userConfirmed.length == 0 && isPinNotMatch == false) {
                        mPINHeading.setText("Confirm your PIN")
                    }
                    // After a mismatch the heading shows an error, so any delete restores the
                    // confirm prompt.
                    if (isPinNotMatch == true) {
                        mPINHeading.text = "Confirm your PIN"
                    }
                }
            }


        }

        pinBox0 = findViewById(R.id.pinBox0)
        pinBox1 = findViewById(R.id.pinBox1)
        pinBox2 = findViewById(R.id.pinBox2)
        pinBox3 = findViewById(R.id.pinBox3)
        pinBoxArray = arrayOf(pinBox0, pinBox1, pinBox2, pinBox3)
        statusView = findViewById(R.id.statusMessage)


        val onClickListener = View.OnClickListener { v ->

            if (isEnteredPIN) {
                // Any digit press in the first step replaces the heading with the length hint
                // until the fourth digit swaps it for the confirm prompt.
                mPINHeading.setText("PIN must be at lease 4 digits")
                if (keyPadLockedFlag) return@OnClickListener
                pressedButton = v as TextView
                if (userEntered.length < pinLength) {
                    userEntered += pressedButton.text
                    Log.v("PinView", "User entered length=${userEntered.length}")

                    // The box shows the mask "8" rather than the digit itself.
                    pinBoxArray[userEntered.length - 1].setText("8")
                    // At the fourth digit, e.g. "1234", the PIN is saved to mStringPinView, the
                    // boxes are cleared and the listener moves to the confirm step.
                    if (userEntered.length == pinLength) {
                        mStringPinView = userEntered
                        pinBoxArray[0].text = ""
                        pinBoxArray[1].text = ""
                        pinBoxArray[2].text = ""
                        pinBoxArray[3].text = ""
                        isEnteredPIN = false
                        mPINHeading.text = "Confirm your PIN"
                    }
                } else {
                    // A press when four digits are already held starts over, with this digit as
                    // the first one.
                    pinBoxArray[0].text = ""
                    pinBoxArray[1].text = ""
                    pinBoxArray[2].text = ""
                    pinBoxArray[3].text = ""
                    userEntered = ""
                    statusView.text = ""
                    userEntered += pressedButton.text
                    Log.v("PinView", "User entered length=${userEntered.length}")

                    pinBoxArray[userEntered.length - 1].setText("8")
                }
            } else {
                if (keyPadLockedFlag) return@OnClickListener
                pressedButton = v as TextView
                if (userConfirmed.length < pinLength) {
                    userConfirmed += pressedButton.text
                    Log.v("PinView", "User Confirmed length=${userConfirmed.length}")

                    pinBoxArray[userConfirmed.length - 1].setText("8")
                    if (userConfirmed.length == pinLength) {
                        // A match is checked only once four confirm digits are in; a mismatch
                        // leaves userConfirmed full, so the next digit press goes to the else
                        // branch below and restarts the confirmation.
                        if (userConfirmed.equals(mStringPinView)) {

                            // userEntered equals userConfirmed here, so mStringPinView keeps the
                            // same value.
                            mStringPinView = userEntered

                            // save log in credential
                            val prefLoginCredential =
                                this.getSharedPreferences(LoginActivity.MY_PREF, MODE_PRIVATE)
                            // The profile flag and the secret key are written before the duplicate
                            // check, so they are saved even when the PIN is then rejected.
                            val edit_credential: SharedPreferences.Editor =
                                prefLoginCredential.edit()
                            edit_credential.putBoolean(
                                "profile",
                                true
                            )
                            edit_credential.putString("secratekey", mStringGetSecretKey)
                            edit_credential.apply()


                            // A non-empty result means a stored user already has this PIN, e.g.
                            // two accounts choosing "1234"; the user is sent back to the first
                            // step with all input cleared.
                            mArrayListGetUsers = db.getSingleUser(mStringPinView)
                            if (mArrayListGetUsers!!.size > 0) {
                                println("Pin Exist")
                                mAllMethods!!.ShowDialog(
                                    this,
                                    "Validation Error",
                                    "Entered pin already exists. Try with different one.",
                                    "OK"
                                )
                                pinBoxArray[0].text = ""
                                pinBoxArray[1].text = ""
                                pinBoxArray[2].text = ""
                                pinBoxArray[3].text = ""
                                userEntered = ""
                                userConfirmed = ""
                                isEnteredPIN = true
                                statusView.text = ""
                            } else {
                                // The email saved with the PIN is the "uname" value from
                                // "MyPreferences", with an empty string when it is absent.
                                val preferences1 = getSharedPreferences("MyPreferences", MODE_PRIVATE)
                                println("Pin not Exist")

                                val pinPreferences = getSharedPreferences("PINPref", MODE_PRIVATE)
                                var editor = pinPreferences.edit()

                                editor.putString("email", preferences1.getString("uname",""))
                                editor.putString("pin", mStringPinView)
                                editor.putBoolean("isSkip", false)
                                editor.apply()
                                // The database row and the PINPref entries both hold the same PIN
                                // and email; pindone marks setup as finished before the drawer
                                // opens as a new task.
                                db.addUser(GetUser(pin = mStringPinView, email = preferences1.getString("uname", "").orEmpty(), keys = mStringGetSecretKey.orEmpty()))
                                preferences1.edit().putBoolean("pindone", true).apply()


                                var view: Intent = Intent(this, DrawerActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(view)

                                finish()
                            }


                        } else {
                            mPINHeading.text = "PINs don't match"
                            isPinNotMatch = true

                        }
                    }
                } else {
                    // Same restart as in the first step: a fifth press resets the confirmation to
                    // a single digit and clears the boxes.
                    pinBoxArray[0].text = ""
                    pinBoxArray[1].text = ""
                    pinBoxArray[2].text = ""
                    pinBoxArray[3].text = ""
                    userConfirmed = ""
                    statusView.text = ""
                    userConfirmed += pressedButton.text
                    Log.v("PinView", "User Confirmed length=${userConfirmed.length}")

                    pinBoxArray[userConfirmed.length - 1].setText("8")
                }
            }
        }

        button0 = findViewById(R.id.button0)
        button0.setOnClickListener(onClickListener)

        button1 = findViewById(R.id.button1)
        button1.setOnClickListener(onClickListener)

        button2 = findViewById(R.id.button2)
        button2.setOnClickListener(onClickListener)

        button3 = findViewById(R.id.button3)
        button3.setOnClickListener(onClickListener)

        button4 = findViewById(R.id.button4)
        button4.setOnClickListener(onClickListener)

        button5 = findViewById(R.id.button5)
        button5.setOnClickListener(onClickListener)

        button6 = findViewById(R.id.button6)
        button6.setOnClickListener(onClickListener)

        button7 = findViewById(R.id.button7)
        button7.setOnClickListener(onClickListener)

        button8 = findViewById(R.id.button8)
        button8.setOnClickListener(onClickListener)

        button9 = findViewById(R.id.button9)
        button9.setOnClickListener(onClickListener)

        buttonDelete = findViewById(R.id.buttonDeleteBack)

    }



    /**
     * Inflates the shared income menu but hides eight of its items, so the action bar on this
     * screen shows none of them.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.income_menu, menu)
        val item: MenuItem = menu.findItem(R.id.action_dasbboard)
        item.isVisible = false

        val item_feedback: MenuItem = menu.findItem(R.id.action_feedback)
        item_feedback.isVisible = false

        val item_term: MenuItem = menu.findItem(R.id.terms)
        item_term.isVisible = false

        val item_export: MenuItem = menu.findItem(R.id.export_data)
        item_export.isVisible = false

        val item_policy: MenuItem = menu.findItem(R.id.policy)
        item_policy.isVisible = false

        val item_live_help: MenuItem = menu.findItem(R.id.live_help)
        item_live_help.isVisible = false

        val item_about: MenuItem = menu.findItem(R.id.about)
        item_about.isVisible = false

        val item_help: MenuItem = menu.findItem(R.id.action_help)
        item_help.isVisible = false
        return true
    }


    /**
     * The home arrow closes this screen without saving anything; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // make sure we do the default actions when items in action bar are clicked
        if (item.itemId == android.R.id.home) {
            finish()
            return true

        }
        return super.onOptionsItemSelected(item)
    }

}
