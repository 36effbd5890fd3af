/*
 * Contract for a push provider: reports its PushVendor, initializes with a debug flag, and
 * requests notification permission.
 */
package app.notification

import android.content.Context
import app.push.PushVendor

interface PushPlatform {
    fun brand(): PushVendor

    fun initialize(context: Context, isDebug: Boolean)

    fun requestNotificationPermission()
}
