/*
 * Keeps a registry of ActivityListener instances and switches the keep-screen-on window flag for
 * an activity.
 */
package app.recents

import android.app.Activity
import android.view.WindowManager
import app.sdk.core.recents.listener.ActivityListener
import java.util.concurrent.CopyOnWriteArrayList

class RecentsController {

    /**
     * CopyOnWriteArrayList lets threads add or remove listeners while another thread iterates the
     * list.
     */
    private val listeners = CopyOnWriteArrayList<ActivityListener>()

    fun addListener(listener: ActivityListener) {
        // The contains check keeps a listener from being registered twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ActivityListener) {
        listeners.remove(listener)
    }

    /**
     * true adds FLAG_KEEP_SCREEN_ON to the activity's window and false clears it; the flag lasts
     * only as long as that window.
     */
    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
