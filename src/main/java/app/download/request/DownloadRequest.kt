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

    fun describe(): String = "$placement(retry=$retryCount, priority=$priority, timeout=$timeoutMillis)"

    override fun toString(): String = placement
}
