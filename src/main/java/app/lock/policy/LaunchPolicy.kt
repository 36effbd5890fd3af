package app.lock.policy

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.common.callback.Callback2
import app.logging.AdLogger.Logger2
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Launch policy interface.
 */
interface LaunchPolicy {

    /**
     * Check if launch is allowed (async).
     * Default implementation always allows.
     */
    fun allowLaunch(context: Context, callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    /**
     * Handles the given intent and returns a result code.
     */
    fun handleIntent(context: Context, intent: Intent?): Int

    /**
     * Handles the given intent and returns a result code.
     */
    fun handleRedirect(context: Context, intent: Intent?): Int

    /**
     * Check if lock screen should be shown.
     * Default implementation returns false.
     */
    fun shouldLock(): Boolean = false

    /**
     * Default launch policy implementation.
     * Logs each call and returns -1.
     */
    open class DefaultLaunchPolicy : LaunchPolicy {

        override fun handleIntent(context: Context, intent: Intent?): Int {
            Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 153))
            return -1
        }

        override fun handleRedirect(context: Context, intent: Intent?): Int {
            Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 175))
            return -1
        }

        override fun getFallbackActivity(): Class<Activity>? = null
    }

    /**
     * Fallback activity class, if any.
     */
    fun getFallbackActivity(): Class<*>?
}
