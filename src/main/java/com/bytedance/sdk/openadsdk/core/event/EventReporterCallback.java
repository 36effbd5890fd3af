/*
 * Receives activity lifecycle callbacks for one ad and turns each one into a background
 * ReportTask. onResumed, onEvent and onVisibilityChanged all pass through dispatch, which queues
 * the task on TaskExecutor. Resume and visibility changes may also send a pending event. They then
 * write a boolean flag to AppSettings: true on resume and false on a visibility change. The
 * finished flag is set only by onVisibilityChanged, and it blocks sendPendingEvent until a later
 * onVisibilityChanged(false) clears it.
 */
package com.bytedance.sdk.openadsdk.core.event;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.PendingEventSender;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class EventReporterCallback implements ActivityLifecycleWatcher.ActivityWatcherCallback {
    public final AdModel ad;
    public final String tag;
    public final boolean skipPending;
    public final EventReporter reporter;
    public final long startTime;
    /**
     * Mirrors the last visible value passed to onVisibilityChanged; it starts false.
     */
    private boolean finished;

    public EventReporterCallback(EventReporter reporter, boolean skipPending, String tag, AdModel ad, long startTime) {
        this.reporter = reporter;
        this.skipPending = skipPending;
        this.tag = tag;
        this.ad = ad;
        this.startTime = startTime;
        this.finished = false;
    }

    /**
     * Sends only when the ad is not an APK and its extra config is present, not enabled, and
     * reports a duration of 1 or 2. For example, duration 3 or an APK ad sends nothing.
     */
    private void sendPendingEvent(String tag) {
        if (this.ad == null) {
            return;
        }
        if (this.finished) {
            return;
        }
        boolean isApk = this.ad.isApk();
        AdExtraConfig dr = this.ad.getExtraConfig();
        if (dr == null) {
            return;
        }
        if (dr.isEnabled()) {
            return;
        }
        int checkType = dr.getDuration();
        if (!isApk && (checkType == 1 || checkType == 2)) {
            PendingEventSender.send(this.ad, tag);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.event.ActivityLifecycleWatcher.ActivityWatcherCallback
    public void onResumed() {
        // Resume events are always dispatched with visible set to false, which selects the
        // non-visible suffix in ReportTask.
        String resumeEvent = o0oooO.o0oooO(new byte[]{}, 128);
        dispatch(false, resumeEvent);
        if (!this.skipPending) {
            sendPendingEvent(this.tag);
        }
        String flagKey = o0oooO.o0oooO(new byte[]{}, 160);
        AppSettings.getStore().put(flagKey, true);
        String durationEvent = o0oooO.o0oooO(new byte[]{}, 204);
        // Elapsed milliseconds since reportAsync captured startTime. For example, start 1000 and
        // resume at 3500 report 2500.
        AdEventReporter2.reportLongField(this.ad, this.tag, durationEvent, System.currentTimeMillis() - this.startTime);
    }

    @Override // com.bytedance.sdk.openadsdk.core.event.ActivityLifecycleWatcher.ActivityWatcherCallback
    public void onEvent(String event) {
        dispatch(false, event);
    }

    @Override // com.bytedance.sdk.openadsdk.core.event.ActivityLifecycleWatcher.ActivityWatcherCallback
    public void onVisibilityChanged(boolean visible) {
        // Assigned before the check below, so a visible change never sends a pending event.
        this.finished = visible;
        String visibilityEvent = o0oooO.o0oooO(new byte[]{}, 243);
        dispatch(visible, visibilityEvent);
        if (!this.finished && !this.skipPending) {
            sendPendingEvent(this.tag);
        }
        String flagKey = o0oooO.o0oooO(new byte[]{}, 242);
        AppSettings.getStore().put(flagKey, false);
    }

    /**
     * The visible argument only selects which suffix ReportTask uses; the event name is passed
     * through unchanged.
     */
    private void dispatch(boolean visible, String event) {
        String taskName = O.o0oooO(new byte[]{}, 221);
        ReportTask task = new ReportTask(this, taskName, visible, event);
        TaskExecutor.execute(task, 5);
    }
}
