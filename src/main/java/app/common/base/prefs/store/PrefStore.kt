/*
 * Reads longs and ints from CacheManager asynchronously as Singles that fall back to 0, and builds
 * keys through CacheManager.makeKey.
 */
package app.common.base.prefs.store

import app.cache3.CacheManager
import io.reactivex.rxjava3.core.Single

object PrefStore {

    fun store(): Store = Store

    fun buildKey(prefix: String, name: String): String = CacheManager.makeKey(prefix, name)

    object Store {

        fun getLong(key: String, default: Long = 0L): Single<Long> = CacheManager.rx.getLongAsync(key, default)

        fun getInt(key: String, default: Int = 0): Single<Int> = CacheManager.rx.getIntAsync(key, default)
    }
}
