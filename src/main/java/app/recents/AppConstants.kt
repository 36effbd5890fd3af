/*
 * Keeps three integer reason codes that only the lockWith, restrictWith and expireWith setters can
 * write. Its three checks return true for any input. FOUR through NINE forward one-to-one to those
 * checks and setters.
 */
package app.recents

import android.content.Context

object AppConstants {

    @JvmStatic
    var lockReason: Int = 0
        private set

    @JvmStatic
    var restrictReason: Int = 0
        private set

    @JvmStatic
    var expireReason: Int = 0
        private set

    /**
     * Returns true without reading context.
     */
    @JvmStatic
    fun isLocked(context: Context): Boolean = true

    @JvmStatic
    fun isRestricted(): Boolean = true

    @JvmStatic
    fun isExpired(): Boolean = true

    @JvmStatic
    fun lockWith(reason: Int) {
        lockReason = reason
    }

    @JvmStatic
    fun restrictWith(reason: Int) {
        restrictReason = reason
    }

    @JvmStatic
    fun expireWith(reason: Int) {
        expireReason = reason
    }

    @JvmStatic
    fun FOUR(context: Context): Boolean = isLocked(context)

    @JvmStatic
    fun FIVE(): Boolean = isRestricted()

    @JvmStatic
    fun SIX(): Boolean = isExpired()

    @JvmStatic
    fun SEVEN(reason: Int) = lockWith(reason)

    @JvmStatic
    fun EIGHT(reason: Int) = restrictWith(reason)

    @JvmStatic
    fun NINE(reason: Int) = expireWith(reason)
}
