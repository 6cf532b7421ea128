package pkg.android.rootways.worldofrental

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat

/**
 * Notifies on every firing until endTime passes, then cancels its own alarm.
 */
class RepeatAlarm : BroadcastReceiver() {
    var b: Bundle? = null
    var i: Int = 0
    var from: CharSequence? = null
    var message: CharSequence? = null
    var mNotificationManager: NotificationManager? = null
    var notification: Notification? = null

    override fun onReceive(context: Context, intent: Intent) {
        val curtime = System.currentTimeMillis()
        b = intent.extras
        // getLong returns 0 when endTime is absent, so such a broadcast cancels at once.
        val endTime = b!!.getLong("endTime")
        val reqCode = b!!.getInt("reqCode")
        from = b!!.getString("Name")
        message = b!!.getString("Description")
        i = b!!.getInt("NotifyCount")

        if (curtime > endTime) {
            // As time has ended so cancel alaram and exit.
            val i = Intent(context, RepeatAlarm::class.java)
            // Cancelling only matches an alarm scheduled with the same reqCode, flag and an Intent for
            // RepeatAlarm. Extras play no part in the match.
            val pi = PendingIntent.getBroadcast(context, reqCode, i, PendingIntent.FLAG_MUTABLE)
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(pi)
        } else {
            mNotificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationIntent: Intent
            val contentIntent: PendingIntent

            notificationIntent = Intent(context, NotificationView::class.java)
            // pass some information to next activity
            notificationIntent.putExtra("Name", from)
            notificationIntent.putExtra("Description", message)
            // The NotifyCount id is the request code, as in ReminderAlarm, so each notification
            // keeps its own extras.
            contentIntent = PendingIntent.getActivity(context,
                    i, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val contentView = RemoteViews(context.packageName, R.layout.notification_layout)
            contentView.setTextViewText(R.id.noti_first, from)
            contentView.setTextViewText(R.id.noti_second, message)

            // Android 8 and newer drop a notification without a channel; this is the app's one channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mNotificationManager!!.createNotificationChannel(
                    NotificationChannel("my_notification_0", "General Notification", NotificationManager.IMPORTANCE_MAX))
            val notification = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.app_icon)
                    .setChannelId("my_notification_0")
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setContentTitle(from)
                    .setContentText(message).build()

            notification.defaults = notification.defaults or
                    Notification.DEFAULT_SOUND

            // Same fallback as the id elsewhere: missing or non-numeric becomes 0. A constant id
            // makes each repeat replace the last instead of stacking.
            mNotificationManager!!.notify(b!!.get("NotifyCount").toString().toIntOrNull()
                    ?: 0, notification)

            Toast.makeText(context, "New Notification Received", Toast.LENGTH_SHORT).show()
        }
    }
}
