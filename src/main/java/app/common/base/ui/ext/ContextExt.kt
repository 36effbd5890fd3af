/*
 * Follows baseContext through nested ContextWrappers until it reaches a FragmentActivity. It
 * returns null for an application context, or for an Activity that is not a FragmentActivity,
 * because the unwrapping ends at a context that is not a wrapper.
 */
package app.common.base.ui.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

fun Context.findActivity(): FragmentActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}
