package app.databinding3

import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.events.listener.EventBus
import app.events.listener.StateListener
import app.ads.AdManager
import app.ads.container.AdContainer
import app.download.request.DownloadRequest
import app.ads.view.AdView
import ads.lifecycle.presenter.AdPresenter
import ads.lifecycle.presenter.UrlRouter
import ad.banner.provider.BannerAdProvider
import app.logging2.Logger2
import app.recents.AppSdk
import app.strings.crypto.decode.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class LifecycleRequestHandler : EventBus {

    companion object {
        private val tagKey = NativeStringDecoder.decode(byteArrayOf(), 197)
    }

    override fun cancelTags(context: Context, vararg tags: String) {
        UrlRouter.launchUrls(context, *tags)
    }

    override fun isRegistered(placementId: String): Boolean {
        return AdManager.getInstance().getPriority(placementId) > 0
    }

    override fun observe(
        owner: LifecycleOwner,
        placementId: String,
        container: AdContainer,
        adView: AdView?,
        listener: StateListener
    ) {
        AdPresenter.Builder(owner).setView(adView ?: DefaultNativeRender())
            .onLoadIfAbsent { listener.onStarted(it) }
            .onShowIfAbsent { listener.onCleared(it) }
            .onRewardIfAbsent { listener.onAdded(it) }
            .onShowOnce { listener.onRemoved(it) }
            .onLoad { listener.onUpdated(it) }
            .onDismiss { listener.onSuccess(it) }
            .onLoadFailed { listener.onStopped(it) }
            .onImpression { listener.onResumed(it) }
            .onClose { listener.onChanged(it) }
            .onClick { listener.onRetry(it) }
            .onReward { listener.onPaused(it) }
            .onShow { listener.onTimeout(it) }
            .onShowLazy { listener.onError(it) }
            .onFailure { listener.onClosed(it) }
            .setIfAbsent(placementId, container)
    }

    override fun subscribe(
        owner: LifecycleOwner,
        placementId: String,
        container: AdContainer,
        listener: StateListener
    ) {
        AdPresenter.Builder(owner).setView(BannerAdProvider())
            .onLoadIfAbsent { listener.onStarted(it) }
            .onShowIfAbsent { listener.onCleared(it) }
            .onRewardIfAbsent { listener.onAdded(it) }
            .onShowOnce { listener.onRemoved(it) }
            .onLoad { listener.onUpdated(it) }
            .onDismiss { listener.onSuccess(it) }
            .onLoadFailed { listener.onStopped(it) }
            .onImpression { listener.onResumed(it) }
            .onClose { listener.onChanged(it) }
            .onClick { listener.onRetry(it) }
            .onReward { listener.onPaused(it) }
            .onShow { listener.onTimeout(it) }
            .onShowLazy { listener.onError(it) }
            .onFailure { listener.onClosed(it) }
            .setIfAbsent(placementId, container)
    }

    override fun observeOnce(owner: LifecycleOwner, placementId: String, listener: StateListener) {
        // Except for two placements, requests are not shown while this flag is set;
        // the listener is told the request started and was cleared instead.
        val skipRequest = placementId != StringDecoder.decode(byteArrayOf(), 187) &&
            placementId != StringDecoder.decode(byteArrayOf(), 223) && AppSdk.isForeground()
        if (skipRequest) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 199), NativeStringDecoder.decode(byteArrayOf(), 208))
            listener.onStarted(DownloadRequest(placementId))
            listener.onCleared(DownloadRequest(placementId))
            return
        }
        AdPresenter.Builder(owner)
            .onLoadIfAbsent { listener.onStarted(it) }
            .onShowIfAbsent { listener.onCleared(it) }
            .onRewardIfAbsent { listener.onAdded(it) }
            .onShowOnce { listener.onRemoved(it) }
            .onLoad { listener.onUpdated(it) }
            .onDismiss { listener.onSuccess(it) }
            .onLoadFailed { listener.onStopped(it) }
            .onImpression { listener.onResumed(it) }
            .onClose { listener.onChanged(it) }
            .onClick { listener.onRetry(it) }
            .onReward { listener.onPaused(it) }
            .onShow { listener.onTimeout(it) }
            .onShowLazy { listener.onError(it) }
            .onFailure { listener.onClosed(it) }
            .setReady(true)
            .show(placementId)
    }

    override fun observeLatest(owner: LifecycleOwner, placementId: String, listener: StateListener) {
        AdPresenter.Builder(owner)
            .onLoadIfAbsent { listener.onStarted(it) }
            .onShowIfAbsent { listener.onCleared(it) }
            .onRewardIfAbsent { listener.onAdded(it) }
            .onShowOnce { listener.onRemoved(it) }
            .onLoad { listener.onUpdated(it) }
            .onDismiss { listener.onSuccess(it) }
            .onLoadFailed { listener.onStopped(it) }
            .onImpression { listener.onResumed(it) }
            .onClose { listener.onChanged(it) }
            .onClick { listener.onRetry(it) }
            .onReward { listener.onPaused(it) }
            .onShow { listener.onTimeout(it) }
            .onShowLazy { listener.onError(it) }
            .onFailure { listener.onClosed(it) }
            .setReady(true)
            .preload(placementId)
    }
}
