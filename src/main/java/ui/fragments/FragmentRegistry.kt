/*
 * Forwards every FragmentHandler call through one process-wide registry to the handler that
 * getOrCreate(), inherited from LazyValue, yields. The registry is itself a FragmentHandler, so
 * callers hold FragmentRegistry.instance and never touch the delegate directly. Its create
 * override supplies a NoOpFragmentHandler. Arguments and callbacks pass through unchanged, and
 * only createDetailFragment and loadAll write an info log line before forwarding.
 */
package ui.fragments

import androidx.fragment.app.Fragment
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback
import app.util.LazyValue
import app.core.sdk.channel.fragments.log.LogTags
import app.auth.model.ChannelMessage
import app.auth.store.ValueStore
import app.strings.codec.impl.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.jvm.JvmStatic

/**
 * Singleton registry for the active [FragmentHandler].
 */
class FragmentRegistry private constructor() : LazyValue<FragmentHandler>(), FragmentHandler {

    /**
     * Builds a new NoOpFragmentHandler on every call and keeps no reference to it; whether the
     * result is cached is left to LazyValue.
     */
    override fun create(): FragmentHandler {
        return NoOpFragmentHandler()
    }

    /**
     * Each forwarder calls getOrCreate() again rather than caching the delegate in a field, so the
     * registry holds no handler state of its own.
     */
    override fun requestStatus(callback: Callback<Boolean>) {
        getOrCreate().requestStatus(callback)
    }

    override fun createFragment(type: Int, payload: String): Fragment? {
        return getOrCreate().createFragment(type, payload)
    }

    override val isActive: Boolean
        get() = getOrCreate().isActive

    override val isSupported: Boolean
        get() = getOrCreate().isSupported

    override fun loadItems(message: ChannelMessage, flags: Int, callback: Callback<AdFuture<List<Any>?>>) {
        getOrCreate().loadItems(message, flags, callback)
    }

    override fun fetchPage(page: Int, callback: Callback<AdFuture<List<Any>?>>) {
        getOrCreate().fetchPage(page, callback)
    }

    override fun createDetailFragment(channelId: String, itemId: String): Fragment? {
        // Logs at info level before delegating, so the line is written even when the delegate
        // returns null.
        ValueStore.info(
            LogTags.TAG,
            StringDecoder.decode(byteArrayOf(), 142) +
            NativeStringDecoder.decode(byteArrayOf(), 57)
        )
        return getOrCreate().createDetailFragment(channelId, itemId)
    }

    override val isAvailable: Boolean
        get() = getOrCreate().isAvailable

    override fun loadListPage(page: Int, callback: Callback<AdFuture<List<ChannelMessage>?>>) {
        getOrCreate().loadListPage(page, callback)
    }

    override fun loadAll(callback: Callback<AdFuture<List<Any>?>>) {
        ValueStore.info(
            LogTags.TAG,
            NativeStringDecoder.decode(byteArrayOf(), 38) +
            NativeStringDecoder.decode(byteArrayOf(), 155)
        )
        getOrCreate().loadAll(callback)
    }

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 194)

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads of instance build
         * only one FragmentRegistry; the private constructor makes this the only way to obtain
         * one.
         */
        private val instanceLazy = lazy { FragmentRegistry() }

        @JvmStatic
        val instance: FragmentRegistry
            get() = instanceLazy.value
    }
}
