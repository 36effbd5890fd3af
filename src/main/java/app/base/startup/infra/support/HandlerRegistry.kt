/*
 * Hands a caller's AdManager2 to the instance returned by AdManager.getInstance, calling setValue
 * through the shared Config object that createConfig returns.
 */
package app.base.startup.infra.support

import app.ads.AdManager
import app.ads.AdManager2

object HandlerRegistry {
    object Config {
        fun setHandler(handler: AdManager2) {
            AdManager.getInstance().setValue(handler)
        }
    }

    @JvmStatic
    fun createConfig(): Config = Config
}
