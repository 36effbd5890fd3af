/*
 * Adapts a plain ViewGroup to AdContainer and gives no activity. onAdEvent remembers the last tag,
 * handleAdEvent reports whether a given tag equals that stored tag, and close does nothing.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup
import app.ads.container.AdContainer
import app.util.text.codec.impl.StringDecoder

class ViewGroupHost(private val viewGroup: ViewGroup) : AdContainer {

    override fun getParent(): ViewGroup = viewGroup

    override fun getActivity(): Activity? = null

    private var tag: Any? = null

    companion object {
        @JvmField
        val extras = StringDecoder.decode(byteArrayOf(), 125)
    }

    override fun onAdEvent(tag: Any) {
        this.tag = tag
    }

    override fun close() {
    }

    override fun handleAdEvent(tag: Any): Boolean {
        return this.tag == tag
    }

}
