/*
 * Wraps an Activity as an ad container whose parent is the activity's content view; it keeps the
 * last event tag so later events can be matched against it.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.container.AdContainer

/**
 * AdContainer implementation that uses the current activity's content view group.
 */
class ActivityHost(private val activity: Activity) : AdContainer {
    override fun getActivity(): Activity = activity
    /**
     * Null when the content view is not a ViewGroup.
     */
    override fun getParent(): ViewGroup? = activity.findViewById<View>(android.R.id.content) as? ViewGroup
    private var tag: Any? = null
    var isActive = true
        private set
    fun setActive(value: Boolean) { isActive = value }
    override fun onAdEvent(tag: Any) {
        this.tag = tag
    }

    override fun close() {
    }

    override fun handleAdEvent(tag: Any): Boolean {
        // True only for a tag equal to the one last stored by onAdEvent.
        return this.tag == tag
    }

}
