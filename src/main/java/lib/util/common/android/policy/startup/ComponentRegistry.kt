/*
 * Holds one Config, built when the object first initializes, that wraps a
 * DefaultComponentInfoCollector and returns it typed only as Any.
 */
package lib.util.common.android.policy.startup

import lib.sdk.core.component.collector.DefaultComponentInfoCollector

object ComponentRegistry {

    class Config(private val collector: Any) {
        fun getCollector(): Any = collector
    }

    private val config = Config(DefaultComponentInfoCollector())

    @JvmStatic
    fun getConfig(): Config = config
}
