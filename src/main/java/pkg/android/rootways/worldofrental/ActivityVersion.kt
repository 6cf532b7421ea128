package pkg.android.rootways.worldofrental

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import fragment.FragmentFeedback
import java.util.Calendar

class ActivityVersion : AppCompatActivity() {
    var mAllMethods: AllMethods? = null

    var mDialoDoc: Dialog? = null
    var mTextViewVersion: TextView? = null
    var mTextViewRights: TextView? = null
    var y: Int = 0
    var mProgressDialog: ProgressDialog? = null
    var mCalendar: Calendar? = null
    private var playStoreVerson: String? = ""
    private var currentVerson: String? = ""
    private val last_updated_date = ""
    var mTextViewLastUpdate: TextView? = null
    var toolbar: Toolbar? = null
    var mDrawerActivity: DrawerActivity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_version)
        toolbar = findViewById<Toolbar>(R.id.toolbar) as Toolbar
        // supportActionBar stays null until this call, and then all three null-guarded setup
        // blocks below would be skipped.
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (actionBar != null) {
            actionBar.setTitle("Version Information")
        }
        val window = getWindow()
        // setStatusBarColor has an effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        mAllMethods = AllMethods(this)
        mTextViewLastUpdate = findViewById<TextView>(R.id.txt_last_update) as TextView
        // The dialog must request its no-title feature before it gets any content.
        mDialoDoc = Dialog(this, android.R.style.Theme_Holo_Dialog);
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mCalendar = Calendar.getInstance()
        y = mCalendar!!.get(Calendar.YEAR)

        // Looks up this app's own package with flags 0, which is enough to read versionName.
        var info: PackageInfo? = null
        try {
            info = packageManager.getPackageInfo(
                packageName, 0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName = info!!.versionName

        mTextViewVersion = findViewById<TextView>(R.id.txt_vr) as TextView
        mTextViewRights = findViewById<TextView>(R.id.txt_rights) as TextView
        // For example, a versionName of 1.2 shows "Version: 1.2".
        mTextViewVersion!!.setText("Version: " + versionName)

        mTextViewRights!!.setText(Html.fromHtml("2014 - " + y + " &copy; Acme Leasing, All Rights Reserved."))
    }

    /**
     * Opens the app's store page through ACTION_VIEW. Whatever app handles that URI shows it.
     */
    private fun openAppLink() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=pkg.android.rootways.worldofrental")
            )
        )
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == R.id.action_dasbboard) {
            // CLEAR_TOP finishes every activity above an existing DrawerActivity, this one
            // included, and does not stack a second dashboard.
            val intent3 = Intent(this@ActivityVersion, DrawerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent3)
            return true
        }
        if (id == R.id.action_feedback) {
            // Added to the back stack, so Back removes the feedback fragment before it leaves this
            // activity.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        }
        if (id == R.id.terms) {
            // Each of the web entries sends an ACTION_VIEW intent and returns true, so the menu
            // click counts as handled.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://acme-leasing.example/terms-of-service/")
                )
            )
            return true
        }
        if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://acme-leasing.example/privacy-policy/")
                )
            )
            return true
        }
        if (id == R.id.action_help) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.acme-leasing.example/help")))
            return true
        } else if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        MyApplication.getInstance()?.trackScreenView("Version Screen")
    }
}
