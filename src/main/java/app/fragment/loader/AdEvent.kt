/*
 * Holds an ad fragment request and one shared slot for a function that builds a Fragment from an
 * Int and a Request.
 */
package app.fragment.loader

import ad.config.AdSettings
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

object AdEvent {
    class Request(val settings: AdSettings, val keepAlive: Boolean, val reuse: Boolean = false) {
        var flagged: Boolean = false

        fun setTracked(tracked: Boolean) {
            flagged = tracked
        }
    }

    class Factory {
        var createConfig: BiFunction<Int, Request, Fragment>? = null

        /**
         * Returns null until createConfig is assigned, so callers must check before applying it.
         */
        fun fragmentFactory(): BiFunction<Int, Request, Fragment>? = createConfig
    }

    @JvmField
    val factory = Factory()
}
