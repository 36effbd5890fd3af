/*
 * JS bridge handler that runs a once-per-second countdown on the UI thread. Each tick reports the
 * remaining seconds and the timer type to the page as CloseInfo, and the OnCloseListener is told
 * when the count reaches zero. fromTemplate picks the type and delay from the ad. If start is
 * called before the page has sent a callback, it defers itself in pendingRunnable, and
 * handleJsCall runs it when the callback arrives.
 */
package com.kwad.components.ad.h.a.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.interstitial.helper.InterstitialAdHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.message.BridgeHandler;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.utils.IoUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.logging.util.DebugLog;

public final class CloseTimerHandler implements BridgeHandler {

    private CloseTimerHandler(int type, int delay) {
        this.type = type;
        this.delay = delay;
    }

    @Nullable
    public static CloseTimerHandler fromTemplate(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        if (AdInfoHelper.isVideoMaterial(adInfo)) {
            return null;
        }
        if (AdInfoHelper.isPlayableAvailable(adInfo)) {
            return new CloseTimerHandler(TYPE_DELAYED, resolveCloseTime(adInfo));
        }
        int autoCloseTime = adInfo.adInsertScreenInfo.autoCloseTime;
        if (autoCloseTime > 0) {
            return new CloseTimerHandler(TYPE_AUTO_CLOSE, autoCloseTime);
        }
        return null;
    }

    /**
     * A non-positive configured delay falls back to 60 seconds, and a positive autoCloseTime caps
     * it. For example, a delay of 0 with autoCloseTime 15 gives 15, and a delay of 10 with
     * autoCloseTime 0 gives 10.
     */
    private static int resolveCloseTime(AdInfo adInfo) {
        int closeTime = InterstitialAdHelper.getCloseDelay(adInfo);
        if (closeTime <= 0) {
            closeTime = 60;
        }
        int autoCloseTime = adInfo.adInsertScreenInfo.autoCloseTime;
        if (autoCloseTime > 0) {
            closeTime = Math.min(closeTime, autoCloseTime);
        }
        return closeTime;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 61);
    }

    private JsCallback callback;

    public interface OnCloseListener {
        public void onClose(int type);
    }

    private OnCloseListener listener;

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callbackFunction) {
        callback = callbackFunction;
        // Runs the deferred start once and then clears it, so later JS calls only replace the
        // callback without restarting the countdown.
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        }
    }

    private int type;
    private int delay;
    public static int TYPE_DELAYED = 2;

    public static int TYPE_AUTO_CLOSE = 1;

    @KsJson
    public static class CloseInfo extends JsonParseable {
        public int type;
        public int remaining;
    }

    private CountdownTask countdownTask = new CountdownTask();

    @Nullable
    private Runnable pendingRunnable = null;

    /**
     * Negative counts and a missing callback produce nothing. At zero the listener is notified
     * before the final CloseInfo is sent.
     */
    private void dispatchResult(int remaining) {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 83),
                StringDecoder.decode(new byte[]{}, 165) + remaining
                        + StringDecoder.decode(new byte[]{}, 36) + callback);
        if (remaining < 0) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (listener != null && remaining == 0) {
            listener.onClose(type);
        }
        CloseInfo info = new CloseInfo();
        info.remaining = remaining;
        info.type = type;
        if (callback != null) {
            callback.onSuccess(info);
        }
    }

    public final void start() {
        Logger2.d(StringDecoder.decode(new byte[]{}, 223),
                NativeStringDecoder.decodeString(new byte[]{}, 198) + callback);
        // A later start before any callback replaces the earlier pending one, so only one deferred
        // start runs.
        if (callback == null) {
            pendingRunnable = new Runnable() {
                @Override
                public final void run() {
                    start();
                }
            };
            return;
        }
        // Resets the count to the full delay before posting the task.
        countdownTask.setRemaining(delay);
        IoUtils.runOnUiThread(countdownTask);
    }

    public final void pause() {
        countdownTask.setPaused(true);
    }

    public final void resume() {
        countdownTask.setPaused(false);
    }

    public final void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
        // Clearing the callback makes dispatchResult drop updates, but the posted task keeps
        // ticking until its count goes negative.
        callback = null;
    }

    public final class CountdownTask implements Runnable {
        private boolean paused = false;
        private int remaining = -1;
        public void setRemaining(int remaining) {
            this.remaining = remaining;
        }
        @Override
        public void run() {

            String tag = NativeStringDecoder.decodeString(new byte[]{}, 100);
            DebugLog.appendAndLog(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 163)).append(paused)
                    .append(StringDecoder.decode(new byte[]{}, 205)), remaining, tag);

            // While paused, the task reposts itself each second without decrementing, so resume
            // continues from the same count.
            if (paused) {
                IoUtils.postOnUiThreadDelayed(this, null, 1000L);
                return;
            }

            // With a delay of 3, the task reports 3, 2, 1 and 0, then sees -1 on the next run and
            // stops posting.
            if (remaining < 0) {
                return;
            }

            notifyResult(CloseTimerHandler.this, remaining);
            remaining--;
            IoUtils.postOnUiThreadDelayed(this, null, 1000L);
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }
    }

    public static void notifyResult(CloseTimerHandler instance, int remaining) {
        instance.dispatchResult(remaining);
    }

}
