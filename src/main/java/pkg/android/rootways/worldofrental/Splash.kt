/*
 * Shows a fullscreen, portrait splash screen, then sends the user to the next screen from a
 * background thread after about one second. onCreate reads saved login, PIN and acceptance state
 * from three SharedPreferences stores into fields before it starts the thread. The thread's
 * finally block reads those fields to pick the privacy policy, PIN entry, one of the two drawer
 * screens or the app overview. onResume only records a screen view.
 */
package pkg.android.rootways.worldofrental

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.loopj.android.http.RequestParams
import helper.DatabaseHandler

private const val TAG = "Splash"

class Splash : AppCompatActivity() {
    /**
     * Delay in milliseconds; the thread sleeps in 100 ms steps, so 1000 gives ten sleeps before
     * routing.
     */
    var welcomeScreenDisplay = 1000
    var params = RequestParams()
    var ispr = false
    var lgas: String? = ""
    var loginTenantId: String? = ""
    var emailId: String? = ""
    var mDatabaseHandler: DatabaseHandler? = null
    var mStringPinOnOff: String? = ""
    var pindone = false
    var mAllMethods: AllMethods? = null
    var isaccept: String? = ""

    override fun onResume() {
        super.onResume()
        val application = MyApplication.instance
        application?.trackScreenView("Splash Screen")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mAllMethods = AllMethods(this)

        // Stored in a static field on MyApplication so other screens can read the device type
        // after the splash closes.
        MyApplication.isTablet = mAllMethods!!.isTabletDevice(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.splash)

        var permission1 = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        var permission2 = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        var permission3 =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        val permissionrationale1 = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionrationale2 = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionrationale3 = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

        // "loginas" picks the user or tenant branch, and "login_tenant_id" decides whether a
        // tenant goes to the tenant drawer.
        val prefe = this.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        ispr = prefe.getBoolean("profile", false)
        lgas = prefe.getString("loginas", "")

        pindone = prefe.getBoolean("pindone", false)

        mStringPinOnOff = prefe.getString("pinonoff", "0")

        var notificationPref =  this.getSharedPreferences("accept", Context.MODE_PRIVATE)

        loginTenantId = prefe.getString("login_tenant_id", "")

        // Defaults to "no" when nothing is stored, so a fresh install is routed to the privacy
        // policy screen.
        isaccept = notificationPref.getString("isaccept", "no")

        mDatabaseHandler = DatabaseHandler(this)

        val preferences = this.getSharedPreferences("PINPref", MODE_PRIVATE)
        emailId = preferences.getString("email", "")
        // If "isSkip" was never written, this defaults to true, not to the field's initial false.
        // Every field is set before splashThread.start(), so the thread only reads values that are
        // already loaded.
        isPinSkip = preferences.getBoolean("isSkip", true)

        // Waits out the splash delay, then routes to the next screen
        val splashThread = object : Thread() {
            var wait = 0
            override fun run() {
                try {
                    try {
                        super.run()
                        while (wait < welcomeScreenDisplay) {
                            sleep(100)
                            wait += 100
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } finally {
                    // Routing sits in finally, so it still runs if the sleep loop throws, for
                    // example on interruption. Any "isaccept" value other than "no", in any letter
                    // case, counts as accepted.
                    if (!isaccept.equals("no", ignoreCase = true)) {
                        if (lgas.equals("user", ignoreCase = true)) {
                            // A stored PIN email for a "user" login leads to PIN entry.
                            if (emailId != "") {
                                val i = Intent(applicationContext, PinEntryView::class.java)
                                // CLEAR_TOP with finish() keeps the splash off the back stack, so
                                // Back from the next screen does not return here.
                                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(i)
                                finish()
                            }
                            else
                            {
                                // With no stored email, isPinSkip alone decides: true opens the
                                // drawer directly, false opens the app overview.
                                if(isPinSkip && emailId==""){
                                    val i = Intent(applicationContext, DrawerActivity::class.java)
                                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(i)
                                    finish()
                                }else {
                                    val i = Intent(applicationContext, ActivityAppOverview::class.java)
                                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(i)
                                    finish()
                                }
                            }
                        } else if (lgas.equals("tenant", ignoreCase = true)) {

                            // A tenant with a saved tenant id goes straight to the tenant drawer.
                            // An empty id falls back to the overview.
                            if (loginTenantId != "") {
                                val i = Intent(applicationContext, DrawerTenantLoginActivity::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(i)
                                finish()
                            } else {
                                val i = Intent(applicationContext, ActivityAppOverview::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(i)
                                finish()
                            }


                        } else {
                            // Any other "loginas" value, including the empty default, lands on the
                            // app overview.
                            val i = Intent(applicationContext, ActivityAppOverview::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(i)
                            finish()
                        }
                    } else {
                        // Reached only when "isaccept" equals "no", ignoring case.
                        val i = Intent(applicationContext, ActivityPrivacyPolicy::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(i)
                        finish()
                    }
                }
            }
        }
        splashThread.start()
    }

    companion object {

        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
        const val REG_ID = "regId"
        const val EMAIL_ID = "eMailId"
    }

    /**
     * Declared after the companion object but assigned in onCreate before the thread reads it.
     */
    private var isPinSkip = false

}
