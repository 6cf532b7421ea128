/*
 * Turns each incoming Firebase data message into a system notification that opens Splash when
 * tapped. onMessageReceived pulls the title and text entries from the data map and hands them to
 * sendNotification. sendNotification registers the notification channel, builds the notification
 * and posts it under a fresh id.
 */
package gcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.Splash

class MyFirebaseMessagingService : FirebaseMessagingService(){

    companion object {
        private val TAG = "MyFirebaseMsgService"

        /**
         * Shared by all service instances in the process and bumped before each post, so the first
         * notification gets id 1 and later ones do not replace earlier ones.
         */
        private var NOTIFICATION_ID: Int = 0

    }
    var notificationManager: NotificationManager? = null


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.data)
        Log.d(TAG, "Notification Message Body: " + remoteMessage.data["title"] + "----->>" + remoteMessage.data["text"])
        // Both values come from the data payload, not the notification payload; a missing key
        // passes null to the builder.
        sendNotification(remoteMessage.data["title"], remoteMessage.data["text"])
    }

    private fun sendNotification(messageTitle: String?, messageBody: String?) {


        NOTIFICATION_ID = NOTIFICATION_ID + 1

        val intent = Intent(this, Splash::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 is reused for every message, and FLAG_ONE_SHOT lets this intent fire only
        // once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
        var builder: NotificationCompat.Builder? = null
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val myId = "my_notification_0"// The id of the channel.
        val name: CharSequence = "n_channel"// The user-visible name of the channel.
        val importance = NotificationManager.IMPORTANCE_MAX

        // Created on every message; registering an existing channel id again leaves its importance
        // as first set.
        val mChannel = NotificationChannel(myId, name, importance)
        mChannel.setName("General Notification")

        if (notificationManager != null) {
            notificationManager!!.createNotificationChannel(mChannel)
        }

        builder = NotificationCompat.Builder(this)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_notification_small)

                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)

                .setPriority(importance)
                .setOnlyAlertOnce(true)

                .setChannelId(myId)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Replaces the DEFAULT_ALL set above with sound, vibration and lights only.
        builder!!.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        // The expanded view shows the whole body instead of a single truncated line.
        builder!!.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        builder!!.setContentText(messageBody)

        notificationManager!!.notify(NOTIFICATION_ID, builder!!.build())
    }
}
