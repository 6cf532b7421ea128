/*
 * Shows a four-digit keypad that checks a typed PIN against the one saved in the "PINPref"
 * preferences, and opens the drawer screen when they match. onCreate reads the saved email and PIN
 * and wires the digit, delete and exit buttons to one shared string, userEntered. The number of
 * characters in that string decides how many of the four pin boxes are filled. When a full entry
 * matches, the user rows stored for that PIN are searched and the key for the saved email is
 * copied into LoginActivity's preferences before DrawerActivity starts. A mismatch clears the
 * entry and shows a dialog, while back, exit and the popup menu's settings item all lead to
 * LoginActivity.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar

import helper.DatabaseHandler
import helper.GetUser

import java.util.ArrayList

import parser.GetSecretKey

class PinEntryView : AppCompatActivity() {

    private  lateinit var postParseGet: PostParseGet
    var mUserNameTxt: TextView? = null
    var mTextViewLP: TextView? = null


    var mProgressDialog: ProgressDialog? = null


    private var allMethods: AllMethods? = null
    /**
     * user input entry
     */
    var userEntered: String? = null
    var toolbar: Toolbar? = null

    /**
     * PIN read from "PINPref" in onCreate and compared with userEntered once four digits have been
     * typed.
     */
    var userPin: String? = ""
    var welcomeThread: Thread? = null

    var welcomeScreenDisplay: Int = 1000

    var mEmailId: String? = ""

    var mStringGetSecretKey: String? = ""

    var mStringGetPin: String? = ""


    var mStringEnterPin: String? = ""


    private lateinit var getSecretKey: GetSecretKey
    /**
     * Sizes pinBoxArray and sets the length at which a check happens; the four boxes are filled in
     * one by one, so changing this value needs matching views.
     */
    val PIN_LENGTH = 4

    var mArrayListGetUsers: ArrayList<GetUser>? = null

    var mDatabaseHandler: DatabaseHandler? = null

    var appContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = this
        // The listeners below use userEntered!!, so it must be non-null before any keypad or
        // delete tap.
        this.userEntered = ""

        setContentView(R.layout.activity_pin_entry_view)


        postParseGet = PostParseGet(this)
        allMethods = AllMethods()

        getSecretKey = GetSecretKey()

        mDatabaseHandler = DatabaseHandler(this)





        val window: Window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")




        // "PINPref" holds the email and PIN shown and checked here, and is separate from
        // LoginActivity.MY_PREF, which is read further down.
        val sharedPreferences = getSharedPreferences("PINPref", Context.MODE_PRIVATE)
        mEmailId = sharedPreferences.getString("email", "")
        userPin = sharedPreferences.getString("pin", "")




        mUserNameTxt = findViewById(R.id.txt_user_id) as TextView
        mUserNameTxt!!.text = mEmailId
        mTextViewLP = findViewById(R.id.emal_pass) as TextView

        // Tapping this label opens a themed popup with the settings item shown and the
        // login-with-PIN item hidden.
        mTextViewLP!!.setOnClickListener({
            val wrapper = ContextThemeWrapper(
                this@PinEntryView,
                R.style.PopupMenu
            )
            PopupMenu(wrapper, mTextViewLP!!).apply {
                menuInflater.inflate(R.menu.menu_pin_entry, menu)
                menu.findItem(R.id.action_settings).isVisible = true
                menu.findItem(R.id.login_with_pin).isVisible = false
                // The settings item starts LoginActivity and returns false; every other item
                // returns true.
                setOnMenuItemClickListener { menuItemStudent: MenuItem ->
                    if (menuItemStudent.itemId == R.id.action_settings) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task is
                        // brought forward and the activities above it are removed; this screen is
                        // not finished here.
                        val intent =
                            Intent(this@PinEntryView, LoginActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        startActivity(intent)
                        return@setOnMenuItemClickListener false
                    }
                    true
                }
                show()
            }

        })


        // fixing app in portrait mode
        MyApplication.isTablet()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        mArrayListGetUsers = ArrayList()


        val sharedPref = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)


        mStringGetSecretKey = sharedPref.getString("secratekey", "")

        mStringGetPin = sharedPref.getString("pinno", "")



        mAllMethods = AllMethods(this@PinEntryView)

        // find common layout element
        buttonExit = findViewById(R.id.buttonExit) as TextView
        // Exit goes to the login screen and finishes this one, so back does not return to the
        // keypad.
        buttonExit!!.setOnClickListener({
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            finish()
        })

        buttonDelete = findViewById(R.id.buttonDeleteBack) as TextView
        buttonDelete!!.setOnClickListener({
            if (keyPadLockedFlag) return@setOnClickListener
            // Removes the last digit and clears the box at the new length; for example "123"
            // becomes "12" and box index 2 is emptied. An empty entry is left unchanged.
            if (userEntered!!.length > 0) {
                userEntered = userEntered!!.substring(0, userEntered!!.length - 1)
                pinBoxArray.get(userEntered!!.length)!!.text = ""
            }
        })
        titleView = findViewById(R.id.titleBox) as TextView
        pinBox0 = findViewById(R.id.pinBox0) as TextView
        pinBox1 = findViewById(R.id.pinBox1) as TextView
        pinBox2 = findViewById(R.id.pinBox2) as TextView
        pinBox3 = findViewById(R.id.pinBox3) as TextView
        // Index i holds the box for the (i+1)th digit, which is the same index that the delete and
        // digit handlers derive from userEntered's length.
        pinBoxArray = arrayOfNulls<TextView>(PIN_LENGTH)
        pinBoxArray.set(0, pinBox0)
        pinBoxArray.set(1, pinBox1)
        pinBoxArray.set(2, pinBox2)
        pinBoxArray.set(3, pinBox3)
        statusView = findViewById(R.id.statusMessage) as TextView

        // end of finding common stuff

        val listener = View.OnClickListener { v ->
            if (keyPadLockedFlag) return@OnClickListener
            // The digit appended is taken from the tapped view's own text, so all ten buttons
            // share this one listener.
            val pinView = v as TextView


            if (userEntered!!.length < PIN_LENGTH) {
                userEntered = userEntered + pinView.text
                Log.v("PinView", "User entered length=${userEntered!!.length}")
                // The box shows a fixed "8" instead of the typed digit; after the second tap, box
                // index 1 is filled.
                pinBoxArray.get(userEntered!!.length - 1)!!.text = "8"



                // The PIN is checked only when the entry reaches full length; shorter entries just
                // wait for more taps.
                if (userEntered!!.length == PIN_LENGTH) {

                    if (userPin == userEntered) {
                        // After a logout the session is gone: the user stored with this PIN gives
                        // its key back.
                        mArrayListGetUsers = mDatabaseHandler!!.getSingleUser(userEntered!!)
                        // When several stored rows carry the saved email, the last one wins. When
                        // none match, the preferences are left as they are but DrawerActivity
                        // still starts.
                        mArrayListGetUsers!!.lastOrNull { it.email == mEmailId }?.let {
                            // commit writes the values before returning, so they are in place when
                            // DrawerActivity is started on the next lines.
                            getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                                .putString("secratekey", it.keys).putString("uname", it.email).putString("loginas", "user")
                                .putBoolean("profile", true).putBoolean("pindone", true).commit()
                        }
                        val intent = Intent(this@PinEntryView, DrawerActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else {
                        // A wrong PIN empties all four boxes and the buffer, so the next tap
                        // starts again at box 0.
                        pinBoxArray.get(0)!!.text = ""
                        pinBoxArray.get(1)!!.text = ""
                        pinBoxArray.get(2)!!.text = ""
                        pinBoxArray.get(3)!!.text = ""

                        userEntered = ""

                        allMethods!!.ShowDialog(this@PinEntryView, "Wrong PIN", "Ok")



                    }


                }
            } else {
                // Reached when the buffer already holds PIN_LENGTH digits. All boxes and the
                // status text are cleared, and this tap becomes the first digit of a new entry.
                pinBoxArray.get(0)!!.text = ""
                pinBoxArray.get(1)!!.text = ""
                pinBoxArray.get(2)!!.text = ""
                pinBoxArray.get(3)!!.text = ""

                userEntered = ""
                statusView!!.text = ""

                userEntered = userEntered + pinView.text
                Log.v("PinView", "User entered length=${userEntered!!.length}")
                pinBoxArray.get(userEntered!!.length - 1)!!.text = "8"


            }
        }


        /**
         * keyboard pad
         */
        button0 = findViewById(R.id.button0) as TextView
        // Each digit button gets the same listener, and its value comes from the button's
        // displayed text.
        button0!!.setOnClickListener(listener)

        button1 = findViewById(R.id.button1) as TextView
        button1!!.setOnClickListener(listener)

        button2 = findViewById(R.id.button2) as TextView
        button2!!.setOnClickListener(listener)

        button3 = findViewById(R.id.button3) as TextView
        button3!!.setOnClickListener(listener)

        button4 = findViewById(R.id.button4) as TextView
        button4!!.setOnClickListener(listener)

        button5 = findViewById(R.id.button5) as TextView
        button5!!.setOnClickListener(listener)

        button6 = findViewById(R.id.button6) as TextView
        button6!!.setOnClickListener(listener)

        button7 = findViewById(R.id.button7) as TextView
        button7!!.setOnClickListener(listener)

        button8 = findViewById(R.id.button8) as TextView
        button8!!.setOnClickListener(listener)

        button9 = findViewById(R.id.button9) as TextView
        button9!!.setOnClickListener(listener)


        buttonDelete = findViewById(R.id.buttonDeleteBack) as TextView


    }

    /**
     * After the default back handling, LoginActivity is started and this screen is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(applicationContext, LoginActivity::class.java))
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the progress dialog, if one was set, when the activity pauses, so it does not
        // stay attached to a window that is going to the background.
        if (mProgressDialog != null)
            mProgressDialog!!.dismiss()
        else
            return
    }


    /**
     * Reuses the shared income_menu and hides these items; returning true lets the remaining items
     * be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.live_help).isVisible = false
        menu.findItem(R.id.about).isVisible = false
        menu.findItem(R.id.action_help).isVisible = false


        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item only finishes this screen and, unlike back or exit, starts no
        // LoginActivity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    var mAllMethods: AllMethods? = null
    /**
     * When true, both the digit listener and the delete button ignore taps.
     */
    var keyPadLockedFlag: Boolean = false


    var titleView: TextView? = null
    var statusView: TextView? = null


    var buttonExit: TextView? = null

    var buttonDelete: TextView? = null
    /**
     * pin boxes view
     */
    var pinBox0: TextView? = null
    var pinBox1: TextView? = null
    var pinBox2: TextView? = null
    var pinBox3: TextView? = null
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var pinBoxArray: Array<TextView?>

    /**
     * keyboard pad
     */
    var button0: TextView? = null
    var button1: TextView? = null
    var button2: TextView? = null
    var button3: TextView? = null
    var button4: TextView? = null
    var button5: TextView? = null
    var button6: TextView? = null
    var button7: TextView? = null
    var button8: TextView? = null
    var button9: TextView? = null
    var button10: TextView? = null

}
