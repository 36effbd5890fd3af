/*
 * Decides whether locking applies by reading BridgeFacade.isEnabled. isLockRequired ignores its
 * context and returns the flag it is given.
 */
package app.base.kit.foundation.tools.security

import android.content.Context
import app.bridge2.BridgeFacade

object LockChecker {

    fun shouldLock(): Boolean = BridgeFacade.isEnabled()

    @Suppress("UNUSED_PARAMETER")
    fun isLockRequired(context: Context, shouldLock: Boolean): Boolean = shouldLock
}
