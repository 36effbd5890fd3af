/*
 * Tracks which activities exist, which one is current and whether the whole process is in the
 * foreground, all through one lazily created shared instance. Once register is given the
 * Application, ActivityCallbacks updates the created and resumed sets and the current-activity
 * reference on each activity event, then forwards that same event to every listener in callbacks.
 * ProcessLifecycleObserver sets foregroundLiveData when the process starts or stops. The list
 * getters return copies made with toList, so callers can iterate them while the sets keep
 * changing.
 */
package app.databinding4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.databinding4.logging.Loggers
import app.strings.codec.core.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class AppLifecycleManager private constructor() {
    private var _currentActivity: Activity? = null
    /**
     * Holds an activity from onActivityCreated until onActivityDestroyed; ArraySet ignores a
     * duplicate add of the same activity.
     */
    private val createdActivities = ArraySet<Activity>()
    // Activities between onActivityResumed and onActivityStopped
    private val resumedActivities = ArraySet<Activity>()
    /**
     * Starts as false, so isForeground reads false until the process first reaches ON_START.
     */
    private val foregroundLiveData = MutableLiveData<Boolean>(false)

    /**
     * Each listener here gets an event only after this manager's own state is updated, so inside
     * onActivityResumed currentActivity already points at that activity.
     */
    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    val foreground: LiveData<Boolean> get() = foregroundLiveData
    val currentActivity: Activity?
        get() = _currentActivity
    val createdActivityList: List<Activity>
        get() = createdActivities.toList()
    val resumedActivityList: List<Activity>
        get() = resumedActivities.toList()
    val isForeground: Boolean
        get() = foreground.value == true

    // Finishes every created activity except the given one
    fun finishOthers(activity: Activity? = null) {
        // With the default null argument no activity matches, so every created activity is
        // finished.
        createdActivities.forEach {
            if (activity != it) {
                it.finish()
            }
        }
    }

    fun register(application: Application) {
        // Calling register twice would add a second set of observers, and every listener in
        // callbacks would then receive each event twice.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Loggers.APP.log(
                StringDecoder.decode(byteArrayOf(), 131),
                StringDecoder.decode(byteArrayOf(), 230) + activity
            )

            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            Loggers.APP.log(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 150) + activity
            )

            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            Loggers.APP.log(
                StringDecoder.decode(byteArrayOf(), 239),
                StringDecoder.decode(byteArrayOf(), 185) + activity
            )

            // The latest resume wins: if A resumes and then B resumes, currentActivity becomes B.
            _currentActivity = activity
            resumedActivities.add(activity)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            Loggers.APP.log(
                NativeStringDecoder.decode(byteArrayOf(), 146),
                StringDecoder.decode(byteArrayOf(), 180) + activity
            )

            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            Loggers.APP.log(
                StringDecoder.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 95) + activity
            )

            // The reference is cleared only when the stopped activity is still the current one. So
            // if B resumed after A, stopping A leaves B as current.
            if (activity == _currentActivity) {
                _currentActivity = null
            }
            // Removal happens on stop, not on pause, so an activity that is paused but still
            // visible stays in resumedActivities.
            resumedActivities.remove(activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Loggers.APP.log(
                StringDecoder.decode(byteArrayOf(), 38),
                StringDecoder.decode(byteArrayOf(), 183) + activity
            )

            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Loggers.APP.log(
                NativeStringDecoder.decode(byteArrayOf(), 232),
                StringDecoder.decode(byteArrayOf(), 190) + activity
            )

            if (activity == _currentActivity) {
                _currentActivity = null
            }
            // Removing the activity here keeps finishOthers from calling finish on an activity
            // that was already destroyed.
            createdActivities.remove(activity)

            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    inner class ProcessLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            Loggers.APP.log(
                NativeStringDecoder.decode(byteArrayOf(), 4),
                NativeStringDecoder.decode(byteArrayOf(), 172)
            )
            // LiveData.setValue must run on the main thread; ProcessLifecycleOwner dispatches its
            // events there.
            foregroundLiveData.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            Loggers.APP.log(
                NativeStringDecoder.decode(byteArrayOf(), 135),
                StringDecoder.decode(byteArrayOf(), 101)
            )
            foregroundLiveData.value = false
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 170)

        @JvmStatic
        val instance: AppLifecycleManager by lazy {
            AppLifecycleManager()
        }
    }
}
