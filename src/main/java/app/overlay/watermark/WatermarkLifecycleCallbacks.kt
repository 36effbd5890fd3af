/*
 * register takes an Application and has an empty body.
 */
package app.overlay.watermark

import android.app.Application

object WatermarkLifecycleCallbacks {

    fun register(application: Application) {
    }
}
