/*
 * Writes log entries to Android logcat, adding the throwable's stack trace after a decoded string
 * when one is passed.
 */
package app.logging

import android.util.Log
import app.strings.concat.StringConcat
import app.strings.decode.StringDecoder

class LogcatLogger : Logger2 {
    override fun println(priority: Int, tag: String, message: String, t: Throwable?) {
        // Checks the shared flag on each call, so toggling it applies immediately.
        if (!LoggerImpl2.getInstance().loggingEnabled) return
        val body = if (t != null) {
            StringConcat.builderOf(message)
                .append(StringDecoder.decode(byteArrayOf(), 19))
                .append(Log.getStackTraceString(t))
                .toString()
        } else {
            message
        }
        Log.println(priority, tag, body)
    }
}
