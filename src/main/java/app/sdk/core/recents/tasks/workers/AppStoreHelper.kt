/*
 * Stores a count as a long in SharedPrefs under this class's name; getCount converts it to Int and
 * defaults to 0.
 */
package app.sdk.core.recents.tasks.workers

import app.prefs.SharedPrefs

object AppStoreHelper {
    private val key: String = AppStoreHelper::class.java.name

    fun getCount(): Int = SharedPrefs.getLong(key, 0L).toInt()

    fun setCount(count: Int) = SharedPrefs.putLong(key, count.toLong())
}
