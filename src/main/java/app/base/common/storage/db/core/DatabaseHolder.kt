/*
 * A lazily created singleton that hands out the ConfigHolder singleton and the CacheManager
 * object, with no state of its own.
 */
package app.base.common.storage.db.core

import app.cache3.CacheManager
import app.deviceinfo.ConfigHolder

class DatabaseHolder private constructor() {

    fun getConfigHolder(): ConfigHolder = ConfigHolder.getInstance()

    fun getCacheManager(): CacheManager = CacheManager

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { DatabaseHolder() }

        @JvmStatic
        fun getInstance(): DatabaseHolder = instance
    }
}
