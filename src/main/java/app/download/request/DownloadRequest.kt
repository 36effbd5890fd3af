/*
 * Holds one request, identified by a string key, with an optional lifecycle owner, several ad
 * views, a time value, a priority and a loose parameter map. Equality and hashing use only key,
 * owner, adView, time and priority, so two requests that differ only in card, depth, state, extras
 * or params compare equal. Many members are aliases. For example, placement and name return key,
 * timeout returns time, and setRetryCount and setTimeoutMillis write depth and time. putParam,
 * setValues and accept all fill the same lazily created map.
 */
package app.download.request

import androidx.lifecycle.LifecycleOwner
import app.ads.view.AdView
import app.ui.card.model.CardItem
import app.helper.DownloadRequestHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import app.common.text.codec.strings.StringDecoder
import java.util.HashMap

data class DownloadRequest(
    val key: String,
    var owner: LifecycleOwner? = null,
    var adView: AdView? = null,
    var time: Long = 0,
    var priority: Int = 0
) {
    var card: CardItem? = null
    var primaryView: AdView? = null
    var secondaryView: AdView? = null
    var fallbackView: AdView? = null
    var depth: Int = 0

    var params: HashMap<String, String>? = null

    // Stores the parameter and its value under two fixed keys.
    fun putParam(param: String, value: String) {
        // The map is created on the first write, so params and getExtras stay null until putParam
        // runs.
        if (params == null) {
            params = HashMap()
        }
        // Because both keys are fixed, each call replaces the pair written by the previous call
        // instead of adding new entries.
        params?.put(NativeStringDecoder.decode(byteArrayOf(), 234), param)
        params?.put(StringDecoder.decode(byteArrayOf(), 231), value)
    }

    var state: Int = 0
    var code: Int = 0

    var extras: String = ""

    override fun toString(): String {
        return NativeStringDecoder.decode(byteArrayOf(), 19) + key +
                NativeStringDecoder.decode(byteArrayOf(), 211) + (owner != null) +
                NativeStringDecoder.decode(byteArrayOf(), 94) + (adView != null) +
                NativeStringDecoder.decode(byteArrayOf(), 170) + time +
                NativeStringDecoder.decode(byteArrayOf(), 216) + priority +
                NativeStringDecoder.decode(byteArrayOf(), 179) + extras +
                StringDecoder.decode(byteArrayOf(), 115) + depth + ")"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is DownloadRequest && key == other.key && owner == other.owner
                && adView == other.adView && time == other.time && priority == other.priority)
    }

    /**
     * Mixes the same five fields as equals, using the usual 31 multiplier, and a null owner or
     * adView contributes 0, which keeps equal requests at equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (adView?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    val placement: String get() = key
    val name: String get() = key
    var cardItem: CardItem?
        get() = card
        set(value) { card = value }
    /**
     * Gives 0 when adView or its returned view is null.
     */
    val width: Int get() = adView?.getView()?.width ?: 0
    val height: Int get() = adView?.getView()?.height ?: 0
    val timeout: Long get() = time
    private var format = ""
    private var url: String? = null

    fun render(): AdView? = adView
    fun drawRender(): AdView? = primaryView
    fun modelRender(): AdView? = secondaryView
    fun setFrame(frame: AdView) { adView = frame }
    fun setResult(render: DownloadRequestHelper) { adView = render }
    fun setValues(param: String, value: String) = putParam(param, value)
    fun accept(param: String, value: String) = putParam(param, value)
    fun setRetryCount(count: Int) { depth = count }
    fun setTimeoutMillis(value: Long) { time = value }
    fun setFormat(value: String) { format = value }
    fun setUrl(value: String?) { url = value }
    fun describe(): String = toString()
    /**
     * The JvmName annotations keep these functions' JVM names apart from the getPriority,
     * setPriority and getExtras accessors that the priority and extras properties already have.
     */
    @JvmName("putPriority") fun setPriority(value: Int) { priority = value }
    @JvmName("priorityView") fun getPriority(): AdView? = adView
    @JvmName("extrasMap") fun getExtras(): Map<String, String>? = params
}
