/*
 * Finds the launcher activity class from the package's launch intent and caches it, then lets
 * callers test whether a class equals that cached one.
 */
package app.service.state

import android.content.Context

object StateHelper {

    private var launcherClass: Class<*>? = null

    fun findLauncherActivityClass(context: Context): Class<*> {
        launcherClass?.let { return it }
        // Throws if the package has no launch intent or component, and Class.forName throws if the
        // class cannot be loaded.
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!
        return Class.forName(component.className).also { launcherClass = it }
    }

    /**
     * Returns false until findLauncherActivityClass has succeeded once, because the cache starts
     * as null.
     */
    fun matchesCachedActivity(activityClass: Class<*>?): Boolean =
        activityClass != null && activityClass == launcherClass
}
