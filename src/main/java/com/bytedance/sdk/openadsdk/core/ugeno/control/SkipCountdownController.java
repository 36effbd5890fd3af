/*
 * Drives the skip and countdown widgets from a 200 ms tick on the main thread. The constructor
 * reads the video duration, an optional override duration and the skip threshold from the render
 * JSON. Callers bind widgets with bindViews and bindRenderer, feed the playback position with
 * setProgress, and then call start to post the first tick. Each tick re-posts itself and
 * recomputes remaining time and skip eligibility from the last stored values, until stop clears
 * the queue.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.control;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.ViewTreeBuilder;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownTextView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.ProgressView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipTextView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipView;

import textprotect.runtime.java.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipCountdownController implements ThreadHandler.HandlerCallback {

    /**
     * The handler is bound to the main looper, so handleMessage and every widget update run on the
     * main thread whichever thread calls start.
     */
    public final ThreadHandler handler = new ThreadHandler(Looper.getMainLooper(), this);

    private BaseWidget countdownTextView;
    private BaseWidget skipView;
    private BaseWidget progressView;
    private BaseWidget countdownView;
    private BaseWidget skipTextView;
    private ViewTreeBuilder renderer;
    private BaseWidget titleView;

    private int duration;
    private int delayOffset;
    private int skipAfter;
    private int rawProgress;
    private int rawDuration;
    private int totalDuration;
    private int overrideDuration;
    private boolean useOverride;

    private int skipOffset;
    private int skipDelay;

    /**
     * With null renderData, every field stays 0 or false. The countdown then shows 0 remaining,
     * and skipping is allowed at once because a position of 0 already meets a threshold of 0.
     */
    public SkipCountdownController(JSONObject renderData) {
        if (renderData == null) return;
        JSONObject progress = renderData.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 194));
        JSONObject skip = renderData.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 15));
        String skipVideoEnd = renderData.optString(NativeStringDecoder.decodeString(new byte[]{}, 52), "");
        if (progress != null) {
            JSONObject video = progress.optJSONObject(StringDecoder.decodeString(new byte[]{}, 22));
            if (video != null) {
                duration = video.optInt(NativeStringDecoder.decodeString(new byte[]{}, 227));
            }
            // The override is taken only when the flag is exactly 1. A missing value key makes the
            // override duration 0.
            int overrideFlag = progress.optInt(StringDecoder.decodeString(new byte[]{}, 77), 0);
            int overrideValue = progress.optInt(StringDecoder.decodeString(new byte[]{}, 105), 0);
            if (overrideFlag == 1) {
                overrideDuration = overrideValue;
                useOverride = true;
            }
        }
        if (skip != null) {
            int mode = skip.optInt(StringDecoder.decodeString(new byte[]{}, 92), 0);
            // Mode 8 reads the threshold from a different key than every other mode. Either
            // missing key gives 0, which allows skipping from the start.
            if (mode == 8) {
                skipAfter = skip.optInt(StringDecoder.decodeString(new byte[]{}, 127), 0);
            } else {
                skipAfter = skip.optInt(NativeStringDecoder.decodeString(new byte[]{}, 107), 0);
            }
        }

        // This value is JSON carried as text, so it is parsed separately. A true flag cancels the
        // override even when the progress flag set it. Unparsable text is ignored and leaves
        // useOverride unchanged.
        if (!TextUtils.isEmpty(skipVideoEnd)) {
            try {
                JSONObject videoEnd = new JSONObject(skipVideoEnd);
                if (videoEnd.optBoolean(StringDecoder.decodeString(new byte[]{}, 65), false)) {
                    useOverride = false;
                }
            } catch (JSONException e) {

            }
        }
    }

    private void updateCountdown() {
        // The override switches both the total length and the progress source: rawDuration with
        // the override, rawProgress without it.
        int duration = useOverride ? overrideDuration : this.duration;
        int elapsedSeconds = useOverride ? rawDuration : rawProgress;

        if (renderer != null && titleView != null) {
            renderer.applyProperty(titleView, NativeStringDecoder.decodeString(new byte[]{}, 21), elapsedSeconds);
        }

        // For example, duration 30, elapsed 12 and delayOffset 3 give currentPos 15 and rest 15.
        // An elapsed value of 40 gives rest clamped to 0 instead of -13.
        int currentPos = elapsedSeconds + delayOffset;
        int restDuration = Math.max(0, duration - currentPos);

        // Skipping is allowed once the position reaches the threshold or the countdown has run
        // out, whichever comes first.
        boolean canSkip = currentPos >= skipAfter || restDuration == 0;

        // The instanceof checks also skip widgets that are null or of another type, so any widget
        // left unbound is simply not updated.
        if (countdownTextView instanceof CountdownTextView) {
            countdownTextView.setVisibilityValue(View.VISIBLE);
            ((CountdownTextView) countdownTextView).setCountdown(restDuration, currentPos, totalDuration);
        }

        if (skipView instanceof SkipView) {
            ((SkipView) skipView).setSkipVisible(canSkip);
        }

        if (progressView instanceof ProgressView) {
            ((ProgressView) progressView).updateProgress(duration, currentPos, restDuration, canSkip);
        }

        if (countdownView instanceof CountdownView) {
            ((CountdownView) countdownView).setCountdown(restDuration, currentPos, totalDuration);
        }

        if (progressView instanceof ProgressView) {
            ((ProgressView) progressView).updateProgress(duration, currentPos, restDuration, canSkip);
        }

        // The skip parameters pass through unchanged from setSkipParams and do not depend on the
        // current position.
        if (skipTextView instanceof SkipTextView) {
            ((SkipTextView) skipTextView).setSkipParams(skipOffset, skipDelay);
        }
    }

    /**
     * start schedules ticks only if one of these widgets is already bound, so bindViews has to run
     * before start.
     */
    private boolean hasViews() {
        return countdownTextView != null ||
                skipView != null ||
                progressView != null ||
                skipTextView != null;
    }

    /**
     * This removes every pending message, including the queued tick, which ends the
     * self-rescheduling loop. A later start begins it again.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void bindRenderer(ViewTreeBuilder renderer, BaseWidget titleView) {
        this.renderer = renderer;
        this.titleView = titleView;
    }

    public void bindViews(BaseWidget countdownTextView,
                          BaseWidget skipView,
                          BaseWidget progressView,
                          BaseWidget countdownView,
                          BaseWidget skipTextView) {
        this.countdownTextView = countdownTextView;
        this.skipView = skipView;
        this.progressView = progressView;
        this.countdownView = countdownView;
        this.skipTextView = skipTextView;
    }

    @Override
    public void handleMessage(Message msg) {
        // The next tick is posted before the update, so the 200 ms delay is counted from the start
        // of this tick.
        if (msg.what == 100) {
            // Reschedule the next tick every 200 ms until stop() clears the queue.
            handler.sendEmptyMessageDelayed(100, 200L);
            updateCountdown();
        }
    }

    /**
     * Each call starts its own self-rescheduling chain, so a second start without stop in between
     * produces two updates per interval.
     */
    public void start() {
        if (hasViews()) {
            handler.sendEmptyMessage(100);
        }
    }

    /**
     * These values are only stored here. They appear on screen at the next tick, up to 200 ms
     * later.
     */
    public void setProgress(int progress, int duration, int delayOffset, int totalDuration) {
        this.rawProgress = progress;
        this.rawDuration = duration;
        this.delayOffset = delayOffset;
        this.totalDuration = totalDuration;
    }

    public void setSkipParams(int skipOffset, int skipDelay) {
        this.skipOffset = skipOffset;
        this.skipDelay = skipDelay;
    }
}
