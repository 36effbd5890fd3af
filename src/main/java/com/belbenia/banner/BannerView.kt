/*
 * A custom layout that inflates a banner carousel, attaches an adapter and a rectangle indicator
 * when attached, and opens a screen picked by the clicked item's type. A click goes from the
 * adapter's listener into onBannerItemClick, which observes a task on the view's lifecycle owner;
 * each of the observer's callbacks then calls dispatchItemClick, which reaches openBannerTarget
 * and Router. The adapter is created lazily, so its first use in onAttached builds it from
 * bannerList. A small id-to-View map backs findViewCached and is emptied by clearViewCache.
 */
package com.belbenia.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import app.core.common.ui.route.Router
import app.ui.lifecycle.LifecycleViewModelLayout
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import app.banner.pag.BannerItem
import app.core.feature.home.banner.BannerItemAdapter
import app.core.feature.home.banner.databinding.BannerViewBinding
import app.core.feature.home.model.type.BannerType
import app.util.text.codec.strings.StringDecoder
import com.text.decode.codec.ByteStringDecoder
import com.youth.banner.indicator.RectangleIndicator
import kotlin.math.roundToInt

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LifecycleViewModelLayout(context, attrs) {
    /**
     * Holds views already found by id so repeated lookups skip findViewById; entries stay until
     * clearViewCache runs.
     */
    val viewCache21: MutableMap<Int, View> = LinkedHashMap()
    private val binding: BannerViewBinding
    val bannerList: List<BannerItem> = listOf()
    /**
     * Built on first access in onAttached; the listener forwards the clicked item and its position
     * to onBannerItemClick.
     */
    private val adapter: BannerItemAdapter by lazy {
        BannerItemAdapter(this@BannerView.bannerList).apply {
            this.setOnBannerListener { data, position ->
                onBannerItemClick(this@BannerView, data, position)
            }
        }
    }

    companion object {
        /**
         * Lets the anonymous observer below reach the private openBannerTarget.
         */
        private fun dispatchItemClick(view: BannerView, data: BannerItem) {
            view.openBannerTarget(data)
        }

        // The target is opened only once the event bus reports back for the view's lifecycle.
        private fun onBannerItemClick(view: BannerView, data: BannerItem, position: Int) {
            TaskFacade.getInstance().observeTask(
                view.lifecycleOwner,
                StringDecoder.decode(byteArrayOf(), 118),
                object : EventLogger() {
                    // Both this callback and onCleared dispatch the click, so either one leads to
                    // navigation.
                    override fun onChanged(request: DownloadRequest) {
                        super.onChanged(request)
                        dispatchItemClick(view, data)
                    }

                    override fun onCleared(request: DownloadRequest) {
                        super.onCleared(request)
                        dispatchItemClick(view, data)
                    }
                }
            )
        }
    }


    init {
        // Passing true attaches the inflated layout as this view's child.
        binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun clearViewCache() {
        viewCache21.clear()
    }

    /**
     * On a miss it falls back to findViewById and stores only non-null results, so an absent id is
     * searched again on every call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache21[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache21[id] = view
            }
        }
        return view
    }

    override fun onAttached() {
        // The indicator is built with the activity from requireActivity rather than the view's own
        // context.
        binding.banner.setAdapter(this@BannerView.adapter)
            .setIndicator(RectangleIndicator(requireActivity()))
        with(binding.banner) {
            setIndicatorSelectedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 186)))
            setIndicatorNormalColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 212)))
            // Converts 12 dp to pixels by screen density, for example 24 px at density 2.0 or 18
            // px at density 1.5.
            val px_12 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            ).roundToInt()
            setIndicatorNormalWidth(px_12)
        }
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    override fun onDetached() {

    }

    private fun openBannerTarget(data: BannerItem) {
        when (data.type) {
            // Static pages open with the type's default id and the static style, not the item's
            // own id.
            BannerType.STATIC_PAGE -> {
                Router.open(
                    context, ByteStringDecoder.decode(byteArrayOf(), 83),
                    data.type.defaultId,
                    style = BannerType.STATIC_PAGE.style
                )
            }

            else -> {
                // Other types open with the item's own id and the type's style.
                Router.open(
                    context, ByteStringDecoder.decode(byteArrayOf(), 232),
                    data.id,
                    style = data.type.style
                ) {
                    // Adds the type's code as an int extra to the route's bundle.
                    bundle.putInt(
                        StringDecoder.decode(byteArrayOf(), 16),
                        data.type.code
                    )
                }
            }
        }
    }
}
