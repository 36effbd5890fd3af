/*
 * Contract for a provider that reports its state through three flags, builds fragments and loads
 * lists asynchronously. Results come back through Callback, and each list load wraps a List that
 * may be null in AdFuture. Both fragment factories may return null.
 */
package ui.fragments

import androidx.fragment.app.Fragment
import app.auth.model.ChannelMessage
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback

interface FragmentHandler {
    val isActive: Boolean
    val isSupported: Boolean
    val isAvailable: Boolean

    fun requestStatus(callback: Callback<Boolean>)

    fun createFragment(type: Int, payload: String): Fragment?

    fun createDetailFragment(channelId: String, itemId: String): Fragment?

    fun loadItems(message: ChannelMessage, flags: Int, callback: Callback<AdFuture<List<Any>?>>)

    fun fetchPage(page: Int, callback: Callback<AdFuture<List<Any>?>>)

    fun loadListPage(page: Int, callback: Callback<AdFuture<List<ChannelMessage>?>>)

    fun loadAll(callback: Callback<AdFuture<List<Any>?>>)
}
