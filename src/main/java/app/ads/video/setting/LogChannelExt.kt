/*
 * Logs under the given tag and prefixes the message with the channel name, for example "[ADS]
 * loaded".
 */
package app.ads.video.setting

import android.util.Log
import app.ads.logging.LogChannel

fun LogChannel.info(tag: String, message: String) {
    Log.i(tag, "[$name] $message")
}

fun LogChannel.warn(tag: String, message: String) {
    Log.w(tag, "[$name] $message")
}
