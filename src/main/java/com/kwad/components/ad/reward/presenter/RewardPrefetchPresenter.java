/*
 * Presenter that, on bind, registers itself with PrefetchManager for the ad's scene when prefetch
 * is enabled in the local config. It then relays prefetch callbacks to the listeners returned by
 * prefetchManager.getListeners(). Errors and request results are passed on unchanged; a successful
 * prefetch is passed on only when the first item's template is preloadable, after its scene id and
 * type are saved.
 */
package com.kwad.components.ad.reward.presenter;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.prefetch.PrefetchManager;
import com.kwad.components.core.prefetch.PrefetchItem;
import com.kwad.sdk.core.local.LocalConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.Iterator;
import java.util.List;

import stringcodec.runtime.helper.text.StringBuilderHelper;
import stringcodec.runtime.decoder.core.impl.StringDecoder;

public final class RewardPrefetchPresenter extends BasePresenter implements PrefetchManager.PrefetchListener {
    @Override
    public final void onBind() {
        super.onBind();
        boolean zIsPrefetchEnabled = LocalConfig.isPrefetchEnabled();
        String str = NativeStringDecoder.decodeString(new byte[]{}, 56);
        StringBuilderHelper.appendFlag(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 222)), zIsPrefetchEnabled, str);
        SceneImpl sceneImpl = mAdTemplate.mAdScene;
        // Without a scene, or with prefetch switched off, the presenter does not register.
        if (sceneImpl != null && zIsPrefetchEnabled) {
            PrefetchManager.register(sceneImpl, this);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

    @Override
    public final void onError(int errorCode, String message) {
        // A null listener list is skipped without error; each listener receives the same code and
        // message.
        List<PrefetchManager.PrefetchListener> prefetchers = prefetchManager.getListeners();
        if (prefetchers != null) {
            for (PrefetchManager.PrefetchListener prefetcherListener : prefetchers) {
                prefetcherListener.onError(errorCode, message);
            }
        }
    }

    @Override
    public final void onPrefetchSuccess(@Nullable List<PrefetchItem> adTemplateList) {
        // A null or empty list returns here, so get(0) below always has an item.
        if (adTemplateList == null || adTemplateList.size() == 0) {
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 255), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 216)).append(adTemplateList.size()).toString());
        AdTemplate adTemplate = adTemplateList.get(0).getAdTemplate();
        // Only the first item decides preloadability for the whole list; if it is not preloadable,
        // no scene info is saved and no listener hears of the success.
        boolean zIsPreloadable = TemplateUtils.isPreloadable(adTemplate);
        List<PrefetchManager.PrefetchListener> listeners = prefetchManager.getListeners();
        if (zIsPreloadable) {
            LocalConfig.saveSceneInfo(TemplateUtils.getSceneId(adTemplate), TemplateUtils.getSceneType(adTemplate));
            if (listeners != null) {
                Iterator<PrefetchManager.PrefetchListener> it = listeners.iterator();
                while (it.hasNext()) {
                    it.next().onPrefetchSuccess(adTemplateList);
                }
            }
        }
    }

    @Override
    public final void onRequestResult(int resultType) {
        List<PrefetchManager.PrefetchListener> prefetchers = prefetchManager.getListeners();
        if (prefetchers != null) {
            for (PrefetchManager.PrefetchListener prefetcherListener : prefetchers) {
                prefetcherListener.onRequestResult(resultType);
            }
        }
    }
}
