/*
 * Decides when a loaded push ad may be shown by tracking live ad providers and proxy pages.
 * Providers bound through bindAd report add and remove events here. Each added provider goes into
 * a weak map, and if push is allowed for it a PushScheduler is created that starts loading a push
 * ad at once. Proxy lifecycle events from ProxyManager fill a second weak map. When the last proxy
 * closes, or a provider with a blocking style is removed, updatePushState re-checks canPush and
 * asks every scheduler to schedule its push.
 */
package com.kwad.components.ad.interstitial;

import com.kwad.components.core.internal.api.AdStateListener;
import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.components.core.proxy.ProxyComponent;
import com.kwad.components.core.proxy.ProxyLifecycleListener;
import com.kwad.components.core.proxy.ProxyManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class PushManager implements AdStateListener {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile PushManager instance;

    /**
     * Shared value for both weak maps, which serve as weak sets; only their keys are read.
     */
    private static final Object PLACEHOLDER = new Object();
    //存在这些style的广告时不push
    private Set<Integer> pushStyles = new HashSet<>();

    //处理push任务的
    private List<PushScheduler> pushTasks = new ArrayList<>();
    //已添加
    private Map<AdTemplateProvider, Object> adSet = new WeakHashMap<>();
    /**
     * Entries drop out once a key is garbage collected, so a proxy lost without a destroy event
     * stops blocking canPush.
     */
    private Map<ProxyComponent, Object> proxySet = new WeakHashMap<>();

    /**
     * 广告的style是否属于pushStyles
     *
     * @param adTemplate 广告模版数据
     */
    private boolean isPushStyle(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return false;
        }

        int adStyle = adTemplate.adStyle;
        // The int is boxed for the lookup; for example style 13 matches and blocks push, style 4
        // does not.
        return pushStyles.contains(adStyle);
    }

    private void addAd(AdTemplateProvider adTemplateProvider) {
        // The provider is recorded before the push check, so canPush sees it even when no
        // scheduler is created.
        adSet.put(adTemplateProvider, PLACEHOLDER);
        if (supportsPush(adTemplateProvider)) {
            PushScheduler pushTask = new PushScheduler(adTemplateProvider);
            pushTask.loadPushAds();
            pushTasks.add(pushTask);
        }
    }

    private void removeAd(AdTemplateProvider adTemplateProvider) {
        adSet.remove(adTemplateProvider);
        // Every scheduler is told; each one ignores providers whose template is not its own.
        for (PushScheduler pushTask : pushTasks) {
            pushTask.onAdUpdated(adTemplateProvider);
        }
        // Removing an ad without a blocking style cannot change canPush, so only blocking styles
        // trigger a re-check.
        if (isPushStyle(adTemplateProvider.getAdTemplate())) {
            updatePushState();
        }
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断能否push,需要没有pushStyles中的广告且没有代理页面
     */
    public final synchronized boolean canPush() {
        // Any remaining blocking-style provider returns false at once, whatever the proxy count.
        for (AdTemplateProvider adTemplateProvider : adSet.keySet()) {
            if (isPushStyle(adTemplateProvider.getAdTemplate())) {
                return false;
            }
        }
        return proxySet.isEmpty();
    }

    private synchronized void updatePushState() {
        boolean result = canPush();

        Logger.d(o0oooO.o0oooO(new byte[]{}, 113), o0oooO.o0oooO(new byte[]{}, 49) + result);

        // When push is blocked nothing is scheduled; a later state change calls this again.
        if (result) {
            for (PushScheduler task : pushTasks) {
                task.schedulePush();
            }
        }
    }

    public final void bindAd(AdTemplateProvider adTemplateProvider) {
        if (adTemplateProvider != null) {
            // Registering routes this provider's add and remove events to onAdAdded and
            // onAdRemoved.
            adTemplateProvider.registerStateListener(this);
        }
    }

    public final void unbindAd(AdTemplateProvider adTemplateProvider) {
        if (adTemplateProvider != null) {
            adTemplateProvider.unregisterStateListener(this);
        }
    }


    @Override
    public final void onAdAdded(AdTemplateProvider adTemplateProvider) {
        addAd(adTemplateProvider);
    }

    @Override
    public final void onAdRemoved(AdTemplateProvider adTemplateProvider) {
        removeAd(adTemplateProvider);
        // Detached after removal so the provider stops reporting to this manager.
        unbindAd(adTemplateProvider);
    }

    public final void removePushTask(PushScheduler pushScheduler) {
        if (pushScheduler != null) {
            // Called by a scheduler whose push finished, so it gets no further schedulePush calls.
            pushTasks.remove(pushScheduler);
        }
    }

    //初始化
    private PushManager() {
        // Field initializers run before the constructor body, so proxyListener is already set
        // here.
        ProxyManager.getInstance().addListener(proxyListener);

        // These style values are the ones isPushStyle treats as blocking push.
        pushStyles.add(2);
        pushStyles.add(3);
        pushStyles.add(13);
        pushStyles.add(6);
    }

    private ProxyLifecycleListener proxyListener = new ProxyLifecycleListener() {
        @Override
        public final void onProxyCreated(ProxyComponent proxy) {
            super.onProxyCreated(proxy);
            proxySet.put(proxy, PLACEHOLDER);
        }

        @Override
        public final void onProxyDestroyed(ProxyComponent proxy) {
            super.onProxyDestroyed(proxy);
            proxySet.remove(proxy);
            // Only the last proxy closing can unblock push, so the re-check happens then.
            if (proxySet.isEmpty()) {
                updatePushState();
            }
        }

        @Override
        public final void onDestroy(Object obj) {
            // A lifecycle object that is not a ProxyComponent would throw ClassCastException here.
            onProxyDestroyed((ProxyComponent) obj);
        }

        @Override
        public final void onCreate(Object obj) {
            onProxyCreated((ProxyComponent) obj);
        }
    };

    /**
     * Both the provider flag and the ad info must allow push.
     */
    private static boolean supportsPush(AdTemplateProvider adTemplateProvider) {
        if (!adTemplateProvider.supportPushAd()) {
            return false;
        }
        return AdInfoHelper.shouldShowPushAd(
                AdTemplateHelper.getAdInfo(adTemplateProvider.getAdTemplate()));
    }
}
