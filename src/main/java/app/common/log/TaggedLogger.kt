package app.common.log

import android.util.Log

object TaggedLogger {

    @JvmStatic
    fun log(bytes: ByteArray, index: Int, label: String, detail: String) {
        Log.i(String(bytes) + label, detail)
    }
}
