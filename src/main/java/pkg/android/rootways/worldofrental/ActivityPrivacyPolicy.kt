/*
 * Shows the privacy policy text in a WebView on a portrait-locked screen and records the user's
 * answer as "yes" or "no" under the key "isaccept" in the "accept" shared preferences. Accepting
 * stores "yes", starts ActivityAppOverview in a fresh task and closes this screen. Declining first
 * opens a dialog, and only its OK button stores "no" and closes the screen. The options menu
 * reuses a shared menu resource: it hides eight of its items, the up arrow finishes the screen,
 * and help opens a web page.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

class ActivityPrivacyPolicy : AppCompatActivity() {

    var mButtonBlue: Button? = null
    var mButtonRed: Button? = null
    var mWebView: WebView? = null
    var mAllMethods: AllMethods? = null
    var mRelativeLayout: RelativeLayout? = null
    var mTextViewReview: TextView? = null
    var mStringTermsString: Spanned? = null
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_conditions_startup_layout)
        MyApplication.isTablet()
        // Orientation is fixed here, after the layout is set, so the screen never rotates into
        // landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Each action bar call is guarded separately, because supportActionBar stays null if
        // setSupportActionBar could not install the toolbar.
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.title = "Privacy Policy"
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_header)
        // The layout must contain R.id.toolbar, or the !! here throws at startup.
        toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.main_header))

        mRelativeLayout = findViewById(R.id.rel_scl)
        mAllMethods = AllMethods(this)
        mWebView = findViewById(R.id.webView1)
        mButtonBlue = findViewById(R.id.button1)
        mButtonRed = findViewById(R.id.button2)
        mWebView!!.settings.javaScriptEnabled = true
        val page = getString(R.string.privacy_message)
        // The string resource is wrapped in a bare html body, so any HTML markup inside
        // privacy_message renders as markup rather than as plain text.
        val html = "<html><body  >$page  </body></Html>"
        mWebView!!.loadData(html, "text/html", "UTF-8")

        mButtonBlue!!.setOnClickListener {
            // commit writes to disk before it returns, so "yes" is already stored when the next
            // screen starts.
            val myPref: SharedPreferences = getSharedPreferences("accept", Context.MODE_PRIVATE)
            val editor = myPref.edit()
            editor.putString("isaccept", "yes")
            editor.commit()
            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the overview
            // cannot return to this screen.
            val intent = Intent(this, ActivityAppOverview::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
        }

        mButtonRed!!.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Privacy Policy")
            builder.setMessage(
                "By not accepting the Privacy Policy, We cannot allow you to "
                        + "continue for content protection reasons.  Please Remove this App from "
                        + "your system and this will free up available memory storage on device"
            ).setCancelable(true).setIcon(R.drawable.app_icon).setPositiveButton(
                "OK"
            ) { dialogInterface, _ ->
                dialogInterface.cancel()
                // Only OK stores "no"; it then closes this screen without opening another one.
                val myPref: SharedPreferences =
                    getSharedPreferences("accept", Context.MODE_PRIVATE)
                val editor = myPref.edit()
                editor.putString("isaccept", "no")
                editor.commit()
                finish()
            }.setNegativeButton(
                "Cancel"
            ) { _, _ ->

            }
            // Cancel, back or a tap outside the dialog (it is cancelable) leaves the preferences
            // unchanged and keeps the policy open.
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * Returning true shows the menu; action_help is not hidden here, so onOptionsItemSelected can
     * receive it.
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
        menu.findItem(R.id.add_new_item).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to whatever
        // screen is below, if any.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        if (id == R.id.action_help) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/help")))
            return true
        }
        // All other items go to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
