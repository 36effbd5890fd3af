/*
 * Answers every FragmentHandler call with a fixed failure result after writing an error log line
 * under LogTags.TAG. Arguments are ignored and nothing is stored, so instances hold no state and
 * calls may come in any order. Methods that take a callback invoke it synchronously before
 * returning, so the result arrives on the caller's thread. The fragment factories return null and
 * the three Boolean properties return false.
 */
package ui.fragments

import androidx.fragment.app.Fragment
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback
import app.core.sdk.channel.fragments.log.LogTags
import app.auth.model.ChannelMessage
import app.auth.store.ValueStore
import app.strings.codec.impl.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * No-op fallback handler returned when a real handler is unavailable.
 *
 * All methods log and return defaults: null, false, or a result built from a message.
 */
class NoOpFragmentHandler : FragmentHandler {

    /**
     * Reports false through the callback at once, so a caller waiting on the status never receives
     * true from this handler.
     */
    override fun requestStatus(callback: Callback<Boolean>) {
        ValueStore.error(
            LogTags.TAG,
            StringDecoder.decode(byteArrayOf(), 87) +
            NativeStringDecoder.decode(byteArrayOf(), 225)
        )
        callback.accept(false)
    }

    /**
     * Returns null for every type and payload, so callers must handle a missing fragment.
     */
    override fun createFragment(type: Int, payload: String): Fragment? {
        ValueStore.error(
            LogTags.TAG,
            NativeStringDecoder.decode(byteArrayOf(), 40) +
            NativeStringDecoder.decode(byteArrayOf(), 138)
        )
        return null
    }

    /**
     * The error line is written on every read, not just once, so code that polls isActive logs
     * each time it checks.
     */
    override val isActive: Boolean
        get() {
            ValueStore.error(
                LogTags.TAG,
                NativeStringDecoder.decode(byteArrayOf(), 104) +
                NativeStringDecoder.decode(byteArrayOf(), 197)
            )
            return false
        }

    override val isSupported: Boolean
        get() {
            ValueStore.error(
                LogTags.TAG,
                StringDecoder.decode(byteArrayOf(), 71) +
                NativeStringDecoder.decode(byteArrayOf(), 25)
            )
            return false
        }

    /**
     * Delivers an AdFuture built by AdFuture.createConfig with only a message set, never a list;
     * message and flags are not read.
     */
    override fun loadItems(message: ChannelMessage, flags: Int, callback: Callback<AdFuture<List<Any>?>>) {
        ValueStore.error(
            LogTags.TAG,
            StringDecoder.decode(byteArrayOf(), 82) +
            NativeStringDecoder.decode(byteArrayOf(), 69)
        )
        callback.accept(AdFuture.createConfig(message = NativeStringDecoder.decode(byteArrayOf(), 97)))
    }

    /**
     * The page number is ignored, so every page yields the same message-only AdFuture.
     */
    override fun fetchPage(page: Int, callback: Callback<AdFuture<List<Any>?>>) {
        ValueStore.error(
            LogTags.TAG,
            NativeStringDecoder.decode(byteArrayOf(), 88) +
            StringDecoder.decode(byteArrayOf(), 160)
        )
        callback.accept(AdFuture.createConfig(message = NativeStringDecoder.decode(byteArrayOf(), 86)))
    }

    override fun createDetailFragment(channelId: String, itemId: String): Fragment? {
        ValueStore.error(
            LogTags.TAG,
            StringDecoder.decode(byteArrayOf(), 254) +
            StringDecoder.decode(byteArrayOf(), 170)
        )
        return null
    }

    override val isAvailable: Boolean
        get() {
            ValueStore.error(
                LogTags.TAG,
                NativeStringDecoder.decode(byteArrayOf(), 44) +
                StringDecoder.decode(byteArrayOf(), 81)
            )
            return false
        }

    /**
     * Produces the same message-only AdFuture shape as loadItems, typed here for a ChannelMessage
     * list.
     */
    override fun loadListPage(page: Int, callback: Callback<AdFuture<List<ChannelMessage>?>>) {
        ValueStore.error(
            LogTags.TAG,
            NativeStringDecoder.decode(byteArrayOf(), 4) +
            NativeStringDecoder.decode(byteArrayOf(), 200)
        )
        callback.accept(AdFuture.createConfig(message = NativeStringDecoder.decode(byteArrayOf(), 66)))
    }

    override fun loadAll(callback: Callback<AdFuture<List<Any>?>>) {
        ValueStore.error(
            LogTags.TAG,
            NativeStringDecoder.decode(byteArrayOf(), 17) +
            NativeStringDecoder.decode(byteArrayOf(), 77)
        )
        callback.accept(AdFuture.createConfig(message = NativeStringDecoder.decode(byteArrayOf(), 85)))
    }

    companion object {
        @JvmField
        val logTag: String = NativeStringDecoder.decode(byteArrayOf(), 184)
    }
}
