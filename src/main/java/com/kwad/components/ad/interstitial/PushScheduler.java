/*
 * Loads and shows one push ad on behalf of a single source ad template. loadPushAds requests ads
 * for the template's scene and keeps the first result that carries a push template as its
 * PushTask; a static flag makes other schedulers skip loading while a request is pending. When the
 * source ad is removed, onAdUpdated posts this runnable to the main thread after pushId
 * milliseconds, and schedulePush posts it after 500 ms unless such a post is still waiting. run
 * waits for any showing overlay to be dismissed, then tryPush shows the task once if PushManager
 * allows it and the task is ready. When the push finishes, the scheduler removes itself from
 * PushManager.
 */
package com.kwad.components.ad.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.kwad.components.ad.base.callback.AdShowCallback;
import com.kwad.components.core.dialog.overlay.OnOverlayDismissListener;
import com.kwad.components.core.dialog.overlay.OverlayManager;
import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.components.core.request.AdRequestManager;
import com.kwad.components.core.request.AdResult;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PrefsUtils;

import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * 通知栏任务调度
 */
public final class PushScheduler implements Runnable {
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and shared by all schedulers; set when a request starts, cleared on error, on an
     * empty or unusable result, or once tryPush gets past canPush.
     */
    private static volatile boolean pendingRequest = false;
    /**
     * Holds a delay in milliseconds from the ad info, used as the post delay in onAdUpdated.
     */
    private final long pushId;
    private final AdTemplate adTemplate;
    @Nullable
    private PushTask pushTask;
    /**
     * Set when the show starts, so later runs never show this scheduler's ad a second time.
     */
    private boolean dispatched = false;

    public PushScheduler(@NonNull AdTemplateProvider adTemplateProvider) {
        adTemplate = adTemplateProvider.getAdTemplate();
        pushId = AdInfoHelper.getAdPushShowAfterTimeMs(AdTemplateHelper.getAdInfo(adTemplate));

        Logger.d(O.o0oooO(new byte[]{}, 209), o0oooO.o0oooO(new byte[]{}, 196) + adTemplate.hashCode()
                + O.o0oooO(new byte[]{}, 63) + pushId);
    }

    /**
     * 加载数据
     */
    public void loadPushAds() {
        Logger.w(O.o0oooO(new byte[]{}, 197), O.o0oooO(new byte[]{}, 189) + pendingRequest);
        if (pendingRequest) {
            return;
        }
        // Without a scene no request is made and the flag stays clear, so a later call can retry.
        if (adTemplate.mAdScene == null) {
            return;
        }
        // Set before the request so loadPushAds on other schedulers returns early meanwhile.
        pendingRequest = true;
        AdRequestManager.loadAds(adTemplate.mAdScene, new AdRequestManager.LoadListener() {
            @Override
            public void onRequestResult(int resultType) {
            }

            @Override
            public void onError(int code, String msg) {
                Logger.d(O.o0oooO(new byte[]{}, 15), o0oooO.o0oooO(new byte[]{}, 40) + msg);
                pendingRequest = false;
            }

            @Override
            public void onSuccess(@Nullable List<AdResult> adTemplateList) {
                Logger.d(O.o0oooO(new byte[]{}, 41), O.o0oooO(new byte[]{}, 115) + adTemplateList);
                if (adTemplateList != null && adTemplateList.size() > 0) {
                    AdTemplate loadedTemplate = adTemplateList.get(0).getAdTemplate();
                    // Only the first result is checked; if it lacks a push template the flag is
                    // cleared and nothing is stored.
                    if (!AdInfoHelper.hasPushTkTemplate(AdTemplateHelper.getAdInfo(loadedTemplate))) {
                        pendingRequest = false;
                        Logger.d(o0oooO.o0oooO(new byte[]{}, 103), o0oooO.o0oooO(new byte[]{}, 183));
                        return;
                    }
                    Logger.d(O.o0oooO(new byte[]{}, 249), o0oooO.o0oooO(new byte[]{}, 187));
                    Context context = ServiceProvider.getContext();
                    // The flag stays set after this success, so no other scheduler loads until
                    // tryPush clears it.
                    pushTask = new PushTask(context, loadedTemplate);
                } else {
                    pendingRequest = false;
                }
            }
        });
    }

    @MainThread
    private void tryPush() {
        PushManager manager = PushManager.getInstance();
        // When blocked, this returns without clearing the flag or dispatching; a later
        // updatePushState retries.
        if (!manager.canPush()) {
            Logger.d(o0oooO.o0oooO(new byte[]{}, 183), O.o0oooO(new byte[]{}, 6));
            return;
        }
        pendingRequest = false;

        if (dispatched) {
            return;
        }
        // If the task is missing or not ready, dispatched stays false and a later run may try
        // again.
        if (pushTask != null && pushTask.isReady()) {
            dispatched = true;
            pushTask.show(new AdShowCallback() {
                @Override
                public void onShown() {
                    //展示了，记录下时间
                    PrefsUtils.saveLastPushShowTime(System.currentTimeMillis());

                    PushReporter.getInstance().onPushShown();
                }

                @Override
                public void onFinished() {
                    Logger.d(O.o0oooO(new byte[]{}, 33), o0oooO.o0oooO(new byte[]{}, 166));
                    PushReporter.getInstance().onPushFinished();
                    // Removal stops PushManager from scheduling this scheduler again.
                    PushManager.getInstance().removePushTask(PushScheduler.this);
                }
            });
        }
    }

    public void schedulePush() {
        Logger.d(o0oooO.o0oooO(new byte[]{}, 56), O.o0oooO(new byte[]{}, 10));
        // 1000001 is the code of onAdUpdated's delayed post; while one is queued, no extra post is
        // added. For example, with pushId 3000, a call one second after removal posts nothing.
        if (!mainHandler.hasMessages(1000001)) {
            Logger.d(O.o0oooO(new byte[]{}, 18), O.o0oooO(new byte[]{}, 100));
            postDelayed(1000002, PushScheduler.this, 500);
        }
    }

    @Override
    public void run() {
        // While an overlay shows, the attempt waits for dismissal; the listener removes itself so
        // it fires only once.
        if (OverlayManager.getInstance().isShowing()) {
            OverlayManager.getInstance().addDismissListener(new OnOverlayDismissListener() {
                @Override
                public void onOverlayDismiss() {
                    OverlayManager.getInstance().removeDismissListener(this);
                    tryPush();
                }
            });
        } else {
            tryPush();
        }
    }

    private static void postDelayed(int what, Runnable runnable, long delayMills) {
        // Message.obtain with a callback makes the handler call runnable.run; the what code lets
        // hasMessages find the message.
        Message msg = Message.obtain(mainHandler, runnable);
        msg.what = what;
        mainHandler.sendMessageDelayed(msg, delayMills);
    }

    /**
     * @param adTemplateProvider 广告数据更新
     */
    public void onAdUpdated(AdTemplateProvider adTemplateProvider) {
        AdTemplate adTemplate1 = adTemplateProvider.getAdTemplate();
        // Every removal reaches every scheduler, so providers with other templates are ignored
        // here.
        if (!adTemplate1.equals(adTemplate)) {
            Logger.d(o0oooO.o0oooO(new byte[]{}, 195), O.o0oooO(new byte[]{}, 227));
            return;
        }

        Logger.d(O.o0oooO(new byte[]{}, 128), O.o0oooO(new byte[]{}, 76) + pushId
                + O.o0oooO(new byte[]{}, 34) + adTemplate1.hashCode());
        // The delayed run is posted only if the provider still supports push.
        if (adTemplateProvider.supportPushAd()) {
            postDelayed(1000001, this, pushId);
        }
    }
}
