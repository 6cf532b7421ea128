/*
 * Posts a reminder notification when the broadcast arrives, with the Name and Description extras
 * as title and text. Tapping the notification opens NotificationView with those same extras.
 * NotifyCount is used both as the PendingIntent request code and as the notification id, so a
 * later broadcast with the same count replaces the earlier notification. A toast announces each
 * arrival. The manager is stored in a field but is fetched again on every call.
 */
package pkg.android.rootways.worldofrental

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat

class ReminderAlarm : BroadcastReceiver() {

    var mNotificationManager: NotificationManager? = null

    override fun onReceive(context: Context, intent: Intent) {

        mNotificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val name: CharSequence? = intent.getStringExtra("Name")
        val desc: CharSequence? = intent.getStringExtra("Description")

        val notificationIntent: Intent
        val contentIntent: PendingIntent

        notificationIntent = Intent(context, NotificationView::class.java)
        notificationIntent.putExtra("Name", name)
        notificationIntent.putExtra("Description", desc)
        // The NotifyCount id is the request code. Extras do not distinguish PendingIntents,
        // so notifications with equal ids share one, updated with the latest extras.
        contentIntent = PendingIntent.getActivity(context,
                intent.extras?.get("NotifyCount").toString().toIntOrNull() ?: 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val contentView = RemoteViews(context.packageName, R.layout.notification_layout)
        contentView.setTextViewText(R.id.noti_first, name)
        contentView.setTextViewText(R.id.noti_second, desc)

        // Android 8 and newer drop a notification without a channel; this is the app's one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mNotificationManager!!.createNotificationChannel(
                NotificationChannel("my_notification_0", "General Notification", NotificationManager.IMPORTANCE_MAX))
        // This Builder constructor takes no channel, so setChannelId supplies one; it must match
        // the id created just above.
        val notification = NotificationCompat.Builder(context).setSmallIcon(R.drawable.app_icon)
                .setChannelId("my_notification_0")
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContentTitle(name)
                .setContentText(desc).build()

        // OR-ing keeps any default flags already set and adds the default notification sound.
        notification.defaults = notification.defaults or Notification.DEFAULT_SOUND

        // Example: a NotifyCount of 7, as an Int or as the string "7", posts id 7, while a missing
        // extra gives the string "null", which maps to 0. Unlike the ?. used for the request code,
        // extras!! throws when the intent carries no extras.
        mNotificationManager!!.notify(
                intent.extras!!.get("NotifyCount").toString().toIntOrNull() ?: 0,
                notification)

        Toast.makeText(context,"New Notification Received", Toast.LENGTH_SHORT).show()
    }
}
