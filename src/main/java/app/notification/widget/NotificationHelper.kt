/*
 * Builds an ongoing, low-importance notification on a channel whose id is the package name, using
 * the app label as the channel name and the app icon as the small icon.
 */
package app.notification.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.base2.AppContext

class NotificationHelper {

    fun buildNotification(): Notification {
        val context = AppContext.getApplication()
        val channelId = context.packageName
        // Channels exist only on API 26 and later; creating one whose id already exists is allowed
        // and does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The builder takes the same channel id, so on API 26 and later the notification is posted
        // on the channel created above.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setOngoing(true)
            .build()
    }
}
