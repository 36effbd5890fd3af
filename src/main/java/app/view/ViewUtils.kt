/*
 * Extension helpers for views and lifecycle owners: reading a view's click listener by reflection,
 * a boolean tag marker, listing ancestor view groups, resolving a view's resource entry name, and
 * running an action gated on whether the task facade supports a key.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.core.strings.codec.crypt.StringDecoder
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun View.findClickListener(): View.OnClickListener? {
    try {
        // Reads two non-public fields in turn through reflection, using decoded names; any
        // exception, such as a field being absent on this platform, is printed and null is
        // returned.
        val holderField = View::class.java.getDeclaredField(NativeStringDecoder.decode(byteArrayOf(), 229))
        holderField.isAccessible = true
        val holder = holderField.get(this)
        val listenerField = holder.javaClass.getDeclaredField(StringDecoder.decode(byteArrayOf(), 154))
        listenerField.isAccessible = true
        val listener = listenerField.get(holder)
        // A holder without a listener, or with a value that is not an OnClickListener, also falls
        // through to null.
        if (listener is View.OnClickListener) return listener
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * An untagged view or a non-Boolean tag counts as unmarked; mark only ever sets true.
 */
fun View.isMarked(): Boolean = getTag(R.id.zen) as? Boolean ?: false

fun View.mark() = setTag(R.id.zen, true)

/**
 * Nearest parent first; the walk stops once a parent is null or not a ViewGroup, so a detached
 * view yields an empty list.
 */
fun View.getParentGroups(): List<ViewGroup> {
    val result = mutableListOf<ViewGroup>()
    var current = parent as? ViewGroup
    while (current != null) {
        result.add(current)
        current = current.parent as? ViewGroup
    }
    return result
}

/**
 * For a supported key, action runs on a new MainScope each time the observer gets onChanged or
 * onCleared, possibly more than once; otherwise the task is unbound and action runs at once on the
 * caller's thread.
 */
fun LifecycleOwner.runOnceFor(taskKey: String, action: () -> Unit) {
    if (TaskFacade.holder.facade.isSupported(taskKey)) {
        TaskFacade.holder.facade.observeTask(this, taskKey, object : EventLogger() {
            override fun onChanged(value: DownloadRequest) {
                MainScope().launch { action() }
            }

            override fun onCleared(value: DownloadRequest) {
                MainScope().launch { action() }
            }
        })
    } else {
        TaskFacade.holder.facade.unbindTask(this, taskKey, EventLogger())
        action()
    }
}

/**
 * getResourceEntryName throws for an id without an entry, such as View.NO_ID, and then the decoded
 * fallback string is returned.
 */
fun View.getResourceName(): String {
    val resources = context.resources
    return try {
        resources.getResourceEntryName(id)
    } catch (e: Exception) {
        NativeStringDecoder.decode(byteArrayOf(), 98)
    }
}
