/*
 * Opens a destination chosen by type and reports the outcome through callbacks. TYPE_URL opens the
 * value as a URI with ACTION_VIEW. TYPE_ROUTE navigates to the value as an ARouter path, and
 * TYPE_ACTIVITY starts the activity class named by the value. Both of the last two pass
 * categoryName under EXTRA_CATEGORY. onStart always runs first, then exactly one of onDone or
 * onFallback.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

object ActivityNavigator {
    const val TYPE_URL = 1
    const val TYPE_ROUTE = 2
    const val TYPE_ACTIVITY = 3
    const val EXTRA_CATEGORY = "category_name"

    fun navigate(
        activity: Activity,
        type: Int,
        value: String,
        categoryName: String,
        onStart: () -> Unit,
        onDone: () -> Unit,
        onFallback: () -> Unit
    ) {
        // Called before the attempt, so it runs even when opening then fails.
        onStart()
        val opened = try {
            when (type) {
                TYPE_URL -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                // The navigation result is discarded; only a thrown exception counts as failure
                // here.
                TYPE_ROUTE -> ARouter.getInstance().build(value)
                    .withString(EXTRA_CATEGORY, categoryName).navigation(activity)
                // Class.forName throws ClassNotFoundException for an unknown name, which the catch
                // turns into the fallback path.
                TYPE_ACTIVITY -> activity.startActivity(
                    Intent(activity, Class.forName(value)).putExtra(EXTRA_CATEGORY, categoryName)
                )
                else -> throw IllegalArgumentException("type $type")
            }
            // Every branch either completes or throws, so reaching here means opened. An unknown
            // type such as 4 throws IllegalArgumentException, is caught, and leads to onFallback.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (opened) onDone() else onFallback()
    }
}
