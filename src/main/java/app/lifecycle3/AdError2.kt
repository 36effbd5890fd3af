/*
 * Exposes one Long preference stored under this object's class name; reads default to 0 and writes
 * go straight to SharedPrefs.
 */
package app.lifecycle3

import app.prefs.SharedPrefs

object AdError2 {

    val observer: LongValue = LongValue(AdError2::class.java.name)

    class LongValue(private val key: String) {
        var storeValue: Long
            get() = SharedPrefs.getLong(key, 0L)
            set(value) = SharedPrefs.putLong(key, value)
    }
}
