/*
 * Shows a notification's title and description in a simple screen, taking both from the launching
 * intent's "Name" and "Description" extras. onCreate sets the layout and colours the framework
 * action bar. onStart then reads the extras and fills the two text views each time the activity
 * becomes visible.
 */
package pkg.android.rootways.worldofrental

import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class NotificationView : AppCompatActivity() {
    var text: String? = null
    var title: String? = null
    var txttitle: TextView? = null
    var txttext: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notificationview)
        val actionBar = actionBar
        // This is the framework action bar, not supportActionBar, and it is null if the theme
        // provides none.
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#DD4B39")))
        actionBar?.title = "Notification Detail"
    }

    override fun onStart() {
        super.onStart()
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val i = intent
        // A missing extra returns null, which the TextView shows as empty text.
        title = i.getStringExtra("Name")
        text = i.getStringExtra("Description")
        println("title $title")
        println("text $text")
        // The views already exist here because onCreate has run setContentView.
        txttitle = findViewById<View>(R.id.title) as TextView
        txttext = findViewById<View>(R.id.text) as TextView
        txttitle!!.text = title
        txttext!!.text = text
    }
}
