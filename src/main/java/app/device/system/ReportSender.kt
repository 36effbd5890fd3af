/*
 * Sends reports carrying the app version through Analytics. The event name, map key, message
 * prefix and log tag all come from StringDecoder with fixed keys.
 */
package app.device.system

import app.protect.strings.codec.runtime.StringDecoder
import app.recents.Analytics
import app.recents.AppSdk

object ReportSender {

    @JvmStatic
    fun sendReport() {
        Analytics.logEvent(
            StringDecoder.decode(byteArrayOf(), 136),
            mapOf(StringDecoder.decode(byteArrayOf(), 40) to AppSdk.getAppVersion())
        )
    }

    @JvmStatic
    fun sendLog() {
        // The version is appended to the decoded prefix, and the same text goes both to AppLogger
        // and to Analytics.
        val message = StringDecoder.decode(byteArrayOf(), 46) + AppSdk.getAppVersion()
        AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 100), message)
        Analytics.sendMessage(message)
    }

    @JvmStatic
    fun getVersionCode(): Int = AppSdk.getVersionCode()
}
