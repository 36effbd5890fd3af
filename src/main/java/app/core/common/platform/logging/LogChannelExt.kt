/*
 * An extension that writes an info line with the channel's name in brackets before the message,
 * e.g. name "ads" and message "ok" give "[ads] ok".
 */
package app.core.common.platform.logging

import android.util.Log
import app.ads.logging.LogChannel

fun LogChannel.info(tag: String, message: String) {
    Log.i(tag, "[$name] $message")
}
