package app.logging

import android.util.Log

object AdLogger {
    object Logger2 {
        fun log(tag: String, message: String) {
            LoggerImpl2.instance().println(Log.INFO, tag, message, null)
        }
    }
}
