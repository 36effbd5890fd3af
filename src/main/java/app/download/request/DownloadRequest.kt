package app.download.request

import androidx.lifecycle.LifecycleOwner
import app.ads.view.AdView
import app.ui.card.model.CardItem

class DownloadRequest @JvmOverloads constructor(
    val placement: String = "",
    val owner: LifecycleOwner? = null,
    var view: AdView? = null
) {
    val name: String get() = placement

    var cardItem: CardItem? = null
    var adView: AdView? = null

    fun render(): AdView? = view
    fun drawRender(): AdView? = view
    fun modelRender(): AdView? = view

    private var retryCount = 0
    private var priority = 0
    private var timeoutMillis = 0L
    private var title: String? = null
    private var subtitle: String? = null

    fun setRetryCount(count: Int) { retryCount = count }
    fun getRetryCount(): Int = retryCount
    fun setPriority(value: Int) { priority = value }
    fun getPriority(): Int = priority
    fun setTimeoutMillis(value: Long) { timeoutMillis = value }
    fun getTimeoutMillis(): Long = timeoutMillis
    fun setFrame(frame: AdView) { view = frame }
    fun setValues(title: String, subtitle: String) { this.title = title; this.subtitle = subtitle }

    private var format = ""
    private var url = ""
    private val extras = HashMap<String, String>()

    fun setFormat(value: String) { format = value }
    fun setUrl(value: String?) { url = value.orEmpty() }
    fun getExtras(): Map<String, String> = extras

    private var result: app.helper.DownloadRequestHelper? = null
    fun setResult(helper: app.helper.DownloadRequestHelper) { result = helper }
    fun accept(key: String, value: String) { result?.accept(key, value) }

    fun describe(): String = "$placement(retry=$retryCount, priority=$priority, timeout=$timeoutMillis)"

    override fun toString(): String = placement
}
