/*
 * Posts a one-off notification showing the given text, first creating a default-importance channel
 * named after the app on Android 8 and above. The app's icon and label serve as the icon and
 * title. Tapping the notification dismisses it. Java and Kotlin callers share one lazily built
 * instance.
 */
package app.binding4

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class Notifier private constructor() {

    fun initialize(context: Context, message: String) {
        // The package name is the channel id, so every notification posted here goes into one
        // channel.
        val channelId = context.packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when it is missing, so later calls reuse it.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(channelId, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Nothing is posted when the user has turned notifications off for the app.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                // The id comes from the text, so posting "Done" twice replaces the first entry,
                // and texts that happen to share a hash code also replace each other.
                NotificationManagerCompat.from(context).notify(message.hashCode(), notification)
            } catch (e: SecurityException) {
                // A SecurityException from notify ends the call without posting and without
                // reaching the caller.
                return
            }
        }
    }

    companion object {
        /**
         * The JvmName rename stops the private getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { Notifier() }

        @JvmStatic
        fun getInstance(): Notifier = instance
    }
}
