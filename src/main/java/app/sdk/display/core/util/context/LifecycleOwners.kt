/*
 * Walks a context through its ContextWrapper base contexts and returns the first one that is a
 * LifecycleOwner, or null when the chain ends.
 */
package app.sdk.display.core.util.context

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

fun Context.getLifecycleOwner(): LifecycleOwner? {
    var current: Context? = this
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
