/*
 * Tracks live activities and foreground state through application lifecycle callbacks, and can
 * finish the tracked activities on demand. register installs the singleton as the callbacks.
 * Create and destroy events keep a weak map of activities. Start and stop events keep a count that
 * sets inBackground when the last started activity stops, and a resume clears it. finishAll works
 * from that map and skips ad SDK activities unless forced.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.util.text.codec.StringDecoder
import app.logging.AdLogger
import app.config.DebugConfig
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys keep this map from holding activities in memory; each value is the simple class
     * name recorded at creation.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    /**
     * Example: two activities are started, so the count is 2. When one stops, the count is 1. When
     * the other stops, the count is 0, inBackground becomes true and onBackground runs once.
     */
    private var startedCount: Int = 0
    private val debugFlag = lazy { DebugConfig.isEnabled() }

    /**
     * Volatile so that a write from any thread is seen by later isEnabled calls.
     */
    @Volatile
    private var enabled: Boolean = true

    private var inBackground: Boolean = false

    fun setEnabled(on: Boolean) { this.enabled = on }
    fun isInBackground(): Boolean = inBackground
    fun setInBackground(value: Boolean) { this.inBackground = value }
    fun isEnabled(): Boolean = enabled
    fun isDebugEnabled(): Boolean = debugFlag.value

    fun finishAll(force: Boolean = false) {
        val activities = activityNames.keys
        AdLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 142)).info(
            NativeStringDecoder.decodeString(byteArrayOf(), 160) + activities.size
        )

        if (activities.isEmpty()) return

        // Loops over a copied list so that entries removed from the map, whether by
        // onActivityDestroyed or by garbage collection, don't disturb the iteration.
        activities.toList().forEach { activity ->
            val canFinish = force || canFinish(activity)
            if (canFinish) {
                AdLogger.getLogger(NativeStringDecoder.decodeString(byteArrayOf(), 145))
                    .debug(NativeStringDecoder.decodeString(byteArrayOf(), 154) + activity::class.java.name)

                activity.finish()
                // Zero animation resources remove the closing transition that finish would
                // otherwise play.
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(0, 0)
            }
        }
        if (isDebugEnabled()) {
            val logger = AdLogger.getLogger(NativeStringDecoder.decodeString(byteArrayOf(), 199))
            logger.info(NativeStringDecoder.decodeString(byteArrayOf(), 181))
            // In debug mode this blocks the calling thread for 500 ms after the finish calls, and
            // an interruption is ignored.
            try { Thread.sleep(500) } catch (e: InterruptedException) {}
        }

    }

    // Ad SDK activities (IBase) are only finished when they are out-of-app ones (IOutApp)
    private fun canFinish(activity: Activity): Boolean =
        if (activity is com.qq.e.base.IBase) activity is com.qq.e.base.IOutApp else true

    fun register(application: Application) {
        // Unregistering first makes repeated register calls deliver each callback only once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    // Called when the last started activity has stopped
    private fun onBackground() {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity::class.java.simpleName
    }
    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }
    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }
    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true; onBackground()
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmField
        val LOG_TAG: String = NativeStringDecoder.decodeString(byteArrayOf(), 155)
        /**
         * The default lazy is synchronized, so concurrent first accesses share one instance.
         */
        private val instanceLazy = lazy { ActivityTracker() }
        @JvmStatic
        val instance: ActivityTracker get() = instanceLazy.value

        /**
         * Java sees this method as tracker(), which avoids a clash with the getInstance() getter
         * generated for the instance property.
         */
        @JvmName("tracker")
        fun getInstance(): ActivityTracker = instance
    }
}
