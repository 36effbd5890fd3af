/*
 * Turns a download request into an on-screen ad view and hands it to an overlay host, with
 * subclasses supplying the card item, the channel type and release logic. show and bind share one
 * path: get the host's context, reuse or build the card item and the AdView renderer, and cache
 * both on the request so later calls reuse them. The renderer's view is then reused, or built by
 * wrapping its created view in a ScaleFrameLayout, before the host is notified and any ViewGroup
 * is registered with the renderer. show also lets a full-screen renderer display itself. Any
 * exception is logged and reported, and the call returns false.
 */
package app.ad.render.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.ads.video.setting.CachedValueStore
import app.ads.view.AdView
import app.ads.view.FullScreenAdView
import app.download.request.DownloadRequest
import app.log.http.OverlayHost
import app.logging.info
import app.net.session.messaging.TaggedLogger
import app.resource.helper.ResourceHelper
import app.strings.decode.StringDecoder
import app.ui.card.model.CardItem
import app.ui.scaling.ScaleFrameLayout
import app.core.common.callback.Callback2 as Callback
import ad.core.container.AdActionType
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 广告渲染器抽象基类。
 * 负责广告视图的创建、显示、绑定。
 */
abstract class AdRenderer {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 51)
    }

    /** 广告渠道类型标识。 */
    abstract val type: String

    abstract fun getPresenterId(): Int
    abstract fun getPresenterState(): Int
    abstract fun loadData(): AdActionType

    /**
     * 绑定广告数据到视图。
     */
    abstract fun onAction(session: DownloadRequest, host: OverlayHost, log: TaggedLogger?): Boolean

    /**
     * 创建 CardItem。
     */
    abstract fun bindView(
        context: Context, placement: String, owner: LifecycleOwner?, log: TaggedLogger?
    ): CardItem

    /**
     * 解析渲染器：优先从 session 取预创建的渲染器，为空时按卡片类型创建默认渲染器。
     * type 被屏蔽时使用绘制渲染器，跨度为 4 时使用模型渲染器，其余使用原生渲染器。
     */
    private fun resolveRenderer(session: DownloadRequest, event: CardItem): AdView {
        if (ResourceHelper.isBlocked(type)) {
            // A pre-created renderer on the request always wins; the default is used only when the
            // matching getter returns null, and the blocked check is made before the span check.
            return session.drawRender() ?: DefaultNativeDrawRender()
        } else if (event.span == 4) {
            return session.modelRender()?: DefaultNativeModelRender()
        }
        return session.render() ?: DefaultNativeRender()
    }

    /**
     * 构建广告视图容器：ScaleFrameLayout 包裹，设置卡片索引/模式/跨度。
     */
    private fun buildView(context: Context, adView: AdView, event: CardItem): View {
        val container = ScaleFrameLayout(context)
        // When the renderer reports true through this callback, release() is called on this
        // renderer.
        val callback = Callback<Boolean> {
            if (it){
                release()
            }
        }
        // The consumer is handed the container before createView runs, so the renderer can reach
        // the container while it builds the view.
        adView.showConsumer(container, callback)
        val renderedView = adView.createView(context, container, event)
        // 内边距提升到容器，卡片本体 padding 置 0
        container.setPadding(
            renderedView.paddingStart, renderedView.paddingTop,
            renderedView.paddingEnd, renderedView.paddingBottom
        )
        // The padding now lives on the container; keeping it on the child too would apply the
        // insets twice.
        renderedView.setPadding(0, 0, 0, 0)
        container.setContent(renderedView, event.index, event.mode, event.span)
        return container
    }

    abstract fun release(): Boolean

    /**
     * 渲染广告视图并通知 Host 显示。
     *
     * @return true=成功，false=异常
     */
    fun show(session: DownloadRequest, host: OverlayHost, log: TaggedLogger?): Boolean {
        return try {
            val context = host.getContext() ?: throw Exception(NativeStringDecoder.decodeString(byteArrayOf(), 31))
            // Stored on the request, so a second show or bind reuses the same card item instead of
            // calling bindView again.
            val adEvent = session.cardItem ?: bindView(context, session.placement, session.owner, log).also {
                session.cardItem = it
            }
            val adView = session.adView ?: resolveRenderer(session, adEvent).also {
                session.adView = it
            }
            // 全屏广告由其自身生成的视图承载
            val render = session.render()
            // Only checks the request's render(), not the renderer resolved above; containerView
            // is non-null only when that is a FullScreenAdView.
            val containerView = if (render is FullScreenAdView) render.inflateView(context, loadData()) else null
            // Picks the full-screen view first, then the renderer's cached view, and builds and
            // caches a container only when neither exists.
            val renderedView: View = containerView ?: adView.view ?: buildView(context, adView, adEvent).also { adView.view = it }
            if (containerView != null && render is FullScreenAdView) {
                info(CachedValueStore, NativeStringDecoder.decodeString(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 128))
                render.showAd(host)
            } else {
                // 其他平台：拿到view，直接通知 Host 显示
                info(CachedValueStore, StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 243))
                host.onViewEvent(renderedView,type)
            }
            // 广告渠道注册容器到广告框架处理业务逻辑
            if (renderedView is ViewGroup) {
                adView.registerView(context, renderedView, adEvent)
            }
            true
        } catch (exp: Exception) {
            // Covers a missing context and any failure while building or showing the view; the
            // caller only sees false.
            exp.printStackTrace()
            log?.reportError(NativeStringDecoder.decodeString(byteArrayOf(), 16) + exp.message)
            false
        }
    }

    /**
     * 绑定广告视图到 Host。
     * 与 [show] 不同，不处理全屏广告。
     *
     * @return true=绑定成功，false=异常
     */
    fun bind(session: DownloadRequest, host: OverlayHost, log: TaggedLogger?): Boolean {
        return try {
            // Unlike show, a full-screen renderer is never consulted here, so the result is always
            // the cached or built container.
            val context = host.getContext() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 243))
            val adEvent = session.cardItem ?: bindView(context, session.placement, session.owner, log).also {
                session.cardItem = it
            }
            val adView = session.adView ?: resolveRenderer(session, adEvent).also {
                session.adView = it
            }
            // The view is cached on the renderer, so repeated binds pass the same view to the
            // host.
            val renderedView = adView.view ?: buildView(context, adView, adEvent).also {
                adView.view = it
            }
            host.onViewEvent(renderedView,type)
            // 广告渠道注册容器到广告框架处理业务逻辑
            if (renderedView is ViewGroup) {
                adView.registerView(context, renderedView, adEvent)
            }
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            log?.reportError(NativeStringDecoder.decodeString(byteArrayOf(), 117) + ex.message)
            false
        }
    }

    /** 释放渲染器持有的资源（默认空实现）。 */
    open fun onRecycle() {}
}
