/*
 * Holds process-wide consent state and a deferred Context source, and derives whether the app is a
 * debuggable build from that context. setContextProvider has to be called before isDebug can
 * return true; until then the check falls back to false. The agreed flag is a plain value set and
 * read by callers, starting as false.
 */
package app.core.common.sdk

import android.content.Context
import android.content.pm.ApplicationInfo

object PermissionRequest {

    /**
     * Stored as a function rather than a Context so the context is fetched only when isDebug is
     * read.
     */
    private var contextProvider: (() -> Context)? = null

    private var agreed = false

    fun setContextProvider(provider: () -> Context) {
        contextProvider = provider
    }

    fun setAgreed(value: Boolean) {
        agreed = value
    }

    fun isAgreed(): Boolean = agreed

    val isDebug: Boolean
        get() {
            // With no provider set there is no context to inspect, so the build is treated as not
            // debuggable.
            val context = contextProvider?.invoke() ?: return false
            // The infix "and" binds tighter than "!=", so the flag bits are masked first and the
            // result is then compared with zero.
            return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
}
