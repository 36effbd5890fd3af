/*
 * Keeps the ad renderers behind a reward video activity. There is one primary renderer, which init
 * builds when the ad's render mode is 4, and a map of per-URL renderers that bindRenderer fills,
 * including on each download start. The activity's lifecycle calls (onResume, release) reach the
 * primary renderer and every map entry. onResume also schedules a background task that passes the
 * stored landing URL to a bridge obtained through the AIDL layer. setPlayListener and
 * bindEventHandler attach callbacks to the primary renderer, so init must have produced it first,
 * and handleClick routes clicks to an ActionCallback by view id.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.interaction;

import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdBridge;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.clickutil.AdUtils;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.imagecache.RendererFactory;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.Map;

import runtime.support.collections.util.StringBuilderHelper;
import runtime.support.strings.util.codec.StringDecoder;

import org.json.JSONObject;

public class RewardVideoController {
    /**
     * Set once by init. While it is null, createRenderer and ensureRenderer build nothing.
     */
    private AdModel adInfo;
    /**
     * Stored by init and handed to loadLandingUrl on every onResume, so each resume schedules the
     * bridge call again.
     */
    private String landingUrl;
    /**
     * Primary renderer. It is non-null only after init or ensureRenderer ran with an ad whose
     * render mode is 4, and most methods below quietly skip work while it is null.
     */
    public NativeVideoEventRegistry renderer;
    private String slotId;
    /**
     * Reported through onViewClick when bindEventHandler's callback matches its first label and
     * event pair. It is then reset to null, so a later match reports null unless a caller sets it
     * again.
     */
    public View clickedView = null;

    /**
     * Renderers keyed by URL. bindRenderer creates at most one per distinct key and otherwise
     * reuses the entry.
     */
    public final Map<String, NativeVideoEventRegistry> renderers = StringBuilderHelper.newMap();
    /**
     * Each of these six timestamps is read and written by exactly one callback in setPlayListener;
     * which callback uses which is set there, not by the field name. Starting at 0 lets the first
     * event of each kind pass.
     */
    private long lastPlayTime = 0;
    private long lastEndTime = 0;
    private long lastReplayTime = 0;
    private long lastCloseTime = 0;
    private long lastSkipTime = 0;
    private long lastPauseTime = 0;
    /**
     * Copied into the helper of every renderer that bindRenderer configures. Nothing in this class
     * changes it from true.
     */
    private boolean soundEnabled = true;
    /**
     * One shared instance, handed out by getDownloadListener, so every download start goes through
     * the same handler.
     */
    private final DownloadHandler downloadListener = new DownloadHandler();
    /**
     * Makes init one-shot.
     */
    private boolean initialized = false;

    private TTBaseVideoActivity activity;

    /**
     * The activity is used by every renderer factory call and is told of each download start.
     */
    public RewardVideoController(TTBaseVideoActivity ttBaseVideoActivity) {
        this.activity = ttBaseVideoActivity;
    }

    /**
     * Each download start binds or rebinds a renderer for the URL, with the ad's interaction type
     * applied, and then notifies the activity.
     */
    public class DownloadHandler implements DownloadListener {
        private boolean firstDownload = true;

        public void setFirstDownload(boolean firstDownload) {
            this.firstDownload = firstDownload;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            setFirstDownload(firstDownload);
            // Passing true makes bindRenderer apply the interaction type. A repeated download of
            // the same URL reuses the existing map entry.
            bindRenderer(url, true);
            activity.onDownloadStarted(1);
        }
    }

    /**
     * Receives the results of handleClick's routing and the matched event in bindEventHandler.
     */
    public interface ActionCallback {
        void onViewClick(View view, PlayableCloseEvent event);

        void onWebEvent(String event, JSONObject params);
    }

    /**
     * The leading boolean in each method is the throttle result from setPlayListener. Events
     * inside the interval are still delivered, with false.
     */
    public interface PlayStateListener {
        void onVideoStart(boolean hasArrived, long position, long duration, String source, String extra);

        void onVideoEnd(boolean hasArrived, long position, long duration, String source, String extra);

        void onVideoSkip(boolean hasArrived);

        void onVideoProgress(boolean hasArrived, long position, long duration, String source, String extra);

        void onVideoPause(boolean hasArrived, long position, String source, String extra);

        void onVideoError(boolean hasArrived, String source, String extra);
    }

    /**
     * Only render mode 4 produces a renderer. For any other mode the field keeps its value, which
     * is null after construction.
     */
    private void createRenderer() {
        if (adInfo == null || adInfo.getRenderMode() != 4) {
            return;
        }
        renderer = RendererFactory.create(activity, adInfo, slotId, false);
    }

    public DownloadHandler getDownloadListener() {
        return downloadListener;
    }

    public void refreshRenderers() {
        for (Map.Entry<String, NativeVideoEventRegistry> entry : renderers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue();
            }
        }
    }

    public boolean hasRenderer() {
        return renderer != null;
    }

    /**
     * The primary renderer is given the activity again before it is released. Map entries are
     * released but stay in the map.
     */
    public void release() {
        if (renderer != null) {
            renderer.setActivity(activity);
            renderer.release();
        }
        for (Map.Entry<String, NativeVideoEventRegistry> entry : renderers.entrySet()) {
            NativeVideoEventRegistry renderer = entry.getValue();
            if (renderer != null) {
                renderer.release();
            }
        }
    }

    public NativeVideoEventRegistry getRenderer() {
        return renderer;
    }

    /**
     * Only the first call takes effect; later calls with another ad are ignored. adInfo and slotId
     * must be assigned before createRenderer because it reads both.
     */
    public void init(AdModel adModel, String str, String str2) {
        if (initialized) {
            return;
        }
        initialized = true;
        adInfo = adModel;
        slotId = str;
        createRenderer();
        landingUrl = str2;
    }

    /**
     * Resumes the primary renderer and each mapped renderer, then schedules the landing URL task.
     * A throwable raised while scheduling is logged instead of propagated.
     */
    public void onResume() {
        if (renderer != null) {
            renderer.resume();
        }
        for (Map.Entry<String, NativeVideoEventRegistry> entry : renderers.entrySet()) {
            NativeVideoEventRegistry videoHandle = entry.getValue();
            if (videoHandle != null) {
                videoHandle.resume();
            }
        }
        try {
            loadLandingUrl(landingUrl);
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 18), NativeStringDecoder.decodeString(new byte[]{}, 97), th);
        }
    }

    /**
     * Unlike init, this can run repeatedly. It creates the renderer only if none exists yet, so an
     * existing one is never replaced.
     */
    public void ensureRenderer() {
        if (renderer == null && adInfo != null && adInfo.getRenderMode() == 4) {
            renderer = RendererFactory.create(activity, adInfo, slotId, false);
        }
    }

    /**
     * Runs on TaskExecutor rather than the calling thread. The bridge with index 3 receives the
     * URL, zero for both longs and empty strings, and any throwable inside the task is logged.
     */
    private void loadLandingUrl(final String landingUrl) {
        TaskExecutor.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 77)) {
            @Override
            public void run() {
                try {
                    getAdBridge(3).invoke(landingUrl, StringDecoder.decodeString(new byte[]{}, 212), 0L, 0L, "", "");
                } catch (Throwable th) {
                    LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 146), StringDecoder.decodeString(new byte[]{}, 131), th);
                }
            }
        }, 5);
    }

    /**
     * Wraps the binder that AidlBridge returns for the given index in an AdBridge, building a new
     * wrapper on each call.
     */
    public AdBridge getAdBridge(int i) {
        return AdBridge.Factory.create(AidlBridge.getInstance(SdkContext.getContext()).getBridge(i));
    }

    // Each callback reports whether enough time has passed since the previous call of the same kind.
    public void setPlayListener(final PlayStateListener playStateListener) {
        // Without a primary renderer nothing is attached and the listener is dropped, so call this
        // after init.
        if (this.renderer == null) {
            return;
        }
        this.renderer.setStatusListener(new AdStatusListener() {
            @Override
            public void onVideoStart(long j, long j2, String str, String str2) {
                boolean z;
                // The timestamp moves only when the check passes. If the last pass was at time t,
                // an event at exactly t plus EVENT_INTERVAL gets false because the test is
                // strictly greater, so a steady stream yields true at most about once per
                // interval.
                if (System.currentTimeMillis() - lastCloseTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastCloseTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                PlayStateListener playStateListener2 = playStateListener;
                // The timestamp has already been updated by this point, so throttle state advances
                // even when no listener is notified.
                if (playStateListener2 == null) {
                    return;
                }
                playStateListener2.onVideoStart(z, j, j2, str, str2);
            }

            @Override
            public void onVideoEnd(long j, long j2, String str, String str2) {
                boolean z;
                if (System.currentTimeMillis() - lastEndTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastEndTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                PlayStateListener playStateListener2 = playStateListener;
                if (playStateListener2 == null) {
                    return;
                }
                playStateListener2.onVideoEnd(z, j, j2, str, str2);
            }

            @Override
            public void onVideoSkip() {
                boolean z;
                if (System.currentTimeMillis() - lastPlayTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastPlayTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                if (playStateListener == null) {
                    return;
                }
                playStateListener.onVideoSkip(z);
            }

            @Override
            public void onVideoProgress(long j, long j2, String str, String str2) {
                boolean z;
                if (System.currentTimeMillis() - lastReplayTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastReplayTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                PlayStateListener playStateListener2 = playStateListener;
                if (playStateListener2 == null) {
                    return;
                }
                playStateListener2.onVideoProgress(z, j, j2, str, str2);
            }

            @Override
            public void onVideoPause(long j, String str, String str2) {
                boolean z;
                if (System.currentTimeMillis() - lastSkipTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastSkipTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                PlayStateListener playStateListener2 = playStateListener;
                if (playStateListener2 == null) {
                    return;
                }
                playStateListener2.onVideoPause(z, j, str, str2);
            }

            @Override
            public void onVideoError(String str, String str2) {
                boolean z;
                if (System.currentTimeMillis() - lastPauseTime > NativeExpressView.EVENT_INTERVAL) {
                    z = true;
                    lastPauseTime = System.currentTimeMillis();
                } else {
                    z = false;
                }
                PlayStateListener playStateListener2 = playStateListener;
                if (playStateListener2 == null) {
                    return;
                }
                playStateListener2.onVideoError(z, str, str2);
            }
        });
    }

    /**
     * With an existing key, the entry is reconfigured and its ad JSON bound again without creating
     * a renderer. If the key maps to null, the method returns without creating one.
     */
    public void bindRenderer(String url, boolean z) {
        if (renderers.containsKey(url)) {
            NativeVideoEventRegistry videoHandle = renderers.get(url);
            if (videoHandle != null) {
                if (z) {
                    videoHandle.setInteractionType(AdUtils.getInteractionType(adInfo));
                }

                // AdClickHandler is tested first, so a handler matching both types is configured
                // through that branch.
                if (videoHandle instanceof AdClickHandler) {
                    ((AdClickHandler) videoHandle).getHelper().setSoundEnabled(soundEnabled);
                } else if (videoHandle instanceof BaseAdHandler) {
                    ((BaseAdHandler) videoHandle).getHelper().setSoundEnabled(soundEnabled);
                }
                videoHandle.bindAdJson(AppEnvUtils.getAdJson(adInfo), false);
            }
            return;
        }
        // New renderers get the interaction type and sound setting before being stored, and their
        // ad JSON is bound after they are put in the map.
        NativeVideoEventRegistry videoHandle2 = RendererFactory.create(activity, url, adInfo, slotId);
        if (z) {
            videoHandle2.setInteractionType(AdUtils.getInteractionType(adInfo));
        }

        if (videoHandle2 instanceof AdClickHandler) {
            ((AdClickHandler) videoHandle2).getHelper().setSoundEnabled(soundEnabled);
        } else if (videoHandle2 instanceof BaseAdHandler) {
            ((BaseAdHandler) videoHandle2).getHelper().setSoundEnabled(soundEnabled);
        }

        renderers.put(url, videoHandle2);
        videoHandle2.bindAdJson(AppEnvUtils.getAdJson(adInfo), false);
    }

    /**
     * Dereferences renderer directly, so init must have created it. The callback is registered
     * under id 1 and returns true on every path.
     */
    public void bindEventHandler(final ActionCallback actionCallback) {
        renderer.setDownloadCallback(1, new DownloadCallback() {
            @Override
            public boolean onEvent(int callID, String tag, String label, String eventType, Object attachment) {
                // Events for any other call id are ignored.
                if (callID != 1) {
                    return true;
                }
                // An event with an empty tag, label or event type is skipped before any
                // comparison.
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(label) || TextUtils.isEmpty(eventType)) {
                    return true;
                }
                // Either of two labels together with one event type forwards the stored
                // clickedView and a fresh PlayableCloseEvent, then clears clickedView.
                if ((label.equals(StringDecoder.decodeString(new byte[]{}, 100)) || label.equals(StringDecoder.decodeString(new byte[]{}, 237))) && eventType.equals(NativeStringDecoder.decodeString(new byte[]{}, 95))) {
                    actionCallback.onViewClick(clickedView, new PlayableCloseEvent());
                    clickedView = null;
                    return true;
                }
                if (label.equals(StringDecoder.decodeString(new byte[]{}, 110)) || label.equals(NativeStringDecoder.decodeString(new byte[]{}, 59))) {
                    // c stays at the 65535 sentinel unless a hash matches and equals confirms the
                    // string, since different strings can share a hash. A value of 0 or 1 picks
                    // which event name is tracked.
                    char c = 65535;
                    int hashCode = eventType.hashCode();
                    if (hashCode != -1297985154) {
                        if (hashCode == 1682049151 && eventType.equals(StringDecoder.decodeString(new byte[]{}, 83))) {
                            c = 0;
                        }
                    } else if (eventType.equals(StringDecoder.decodeString(new byte[]{}, 149))) {
                        c = 1;
                    }
                    if (c == 0) {
                        // The event is tracked with the ad and label and no extra parameter map.
                        AdEventReporter2.trackMap(adInfo, label, NativeStringDecoder.decodeString(new byte[]{}, 160), (Map<String, Object>) null);
                        return true;
                    }
                    if (c != 1) {
                        return true;
                    }
                    AdEventReporter2.trackMap(adInfo, label, StringDecoder.decodeString(new byte[]{}, 220), (Map<String, Object>) null);
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * With no renderer or a null view, every click goes to onViewClick. Otherwise only four view
     * ids produce web events, and any other id calls neither callback method.
     */
    public void handleClick(View view, ActionCallback actionCallback, PlayableCloseEvent playableCloseEvent) {
        if (renderer == null || view == null) {
            actionCallback.onViewClick(view, playableCloseEvent);
            return;
        }
        if (view.getId() == 2114387615) {
            actionCallback.onWebEvent(NativeStringDecoder.decodeString(new byte[]{}, 128), null);
            return;
        }
        if (view.getId() == 2114387636) {
            actionCallback.onWebEvent(NativeStringDecoder.decodeString(new byte[]{}, 181), null);
        } else if (view.getId() == 2114387881) {
            actionCallback.onWebEvent(StringDecoder.decodeString(new byte[]{}, 109), null);
        } else if (view.getId() == 2114387799) {
            actionCallback.onWebEvent(NativeStringDecoder.decodeString(new byte[]{}, 6), null);
        }
    }

    /**
     * Without a renderer the state source is dropped, not kept for a renderer created later.
     */
    public void setStateSource(ProcessState.StateSource stateSource) {
        if (renderer != null) {
            renderer.setStateSource(stateSource);
        }
    }
}
