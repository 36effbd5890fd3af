/*
 * Reads the device serial, using getSerial from Android O onward, and returns Build.UNKNOWN on
 * SecurityException.
 */
package app.feature.device.info

import android.os.Build

class SerialNumberReader {

    @Suppress("DEPRECATION")
    fun readSerial(): String = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
    } catch (e: SecurityException) {
        Build.UNKNOWN
    }
}
