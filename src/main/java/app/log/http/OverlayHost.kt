/*
 * Hosts an overlay view inside the parent view group of an AdContainer session. setSession must be
 * called first, because the parent, the container, the context and the activity are all resolved
 * through the session. onViewEvent swaps the parent's content for the given view. detach clears
 * the marker views, closes the session and drops it.
 */
package app.log.http

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.core.container.ActivityHost
import app.ads.container.AdContainer
import adlib.feed.loader.AdLog
import app.resource.helper.ResourceHelper
import app.common.base.ui.ext.findActivity as getActivity
import app.navigation.launch.getLifecycleOwner
import app.text.strings.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class OverlayHost : ActivityHost {
    private var attachedView: View? = null

    private var session: AdContainer? = null

    companion object {
        @JvmField
        val LOG_TAG = NativeStringDecoder.decode(byteArrayOf(), 49)
    }

    override fun getActivity(): Activity? {
        // When the session gives no activity, it falls back to the activity found from the parent
        // view's context; without a session both paths yield null.
        return session?.getActivity() ?: getParentView()?.context?.getActivity()
    }

    fun getContext(): Context? {
        return session?.getActivity() ?: session?.getParent()?.context
    }

    fun detach() {
        AdLog.log(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 184))

        // Marker views are removed before the session is cleared, because the parent can only be
        // reached through the session.
        getParentView()?.apply(ResourceHelper::removeMarkerViews)

        session?.close()
        session = null
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return getContext()?.getLifecycleOwner()
    }

    fun getParentView(): ViewGroup? {
        return session?.getParent()
    }

    override fun getContainer(): ViewGroup? = getParentView()

    override fun onViewEvent(overlay: View?, event: String?) {
        // Replaces whatever the parent shows with the given view
        overlay?.let {
            // With no session set there is no parent, and this throws with the event appended in
            // brackets.
            val parent = getParentView()
                ?: throw Exception(StringDecoder.decode(byteArrayOf(), 30) + event + "]")
            if (event == NativeStringDecoder.decode(byteArrayOf(), 20)) {
                // For one event value, -1 (MATCH_PARENT) is set for both dimensions so the parent
                // fills its own parent, reusing the existing layout params or creating new ones.
                parent.layoutParams = parent.layoutParams?.apply { width = -1; height = -1 } ?: ViewGroup.LayoutParams(-1, -1)
            }

            ResourceHelper.removeMarkerViews(parent)
            (it.parent as? ViewGroup)?.removeView(it)
            attachedView = it
            parent.addView(it)
        } ?: run {
            throw Exception(StringDecoder.decode(byteArrayOf(), 220) + event + "]")
        }
    }

    fun setSession(session: AdContainer) {
        this.session = session
    }

    fun getSession(): AdContainer? {
        return session
    }
}
