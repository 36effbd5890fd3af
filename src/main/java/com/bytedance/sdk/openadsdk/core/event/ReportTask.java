/*
 * Runs on a background thread and reports one lifecycle event for the callback's ad. When the
 * callback's skipPending is set, it reports a bare event whose suffix depends on visibility.
 * Otherwise it builds a map holding two config flags, the event name and the elapsed time. It
 * reports that map with its own visibility-dependent suffix, then saves the ad and tag through
 * EventReporter.saveEntry.
 */
package com.bytedance.sdk.openadsdk.core.event;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class ReportTask extends DelayedTask {
    public final String eventName;
    public final EventReporterCallback callback;
    public final boolean visible;

    public ReportTask(EventReporterCallback callback, String taskName, boolean visible, String eventName) {
        super(taskName);
        this.callback = callback;
        this.visible = visible;
        this.eventName = eventName;
    }

    @Override // com.bytedance.sdk.component.thread.DelayedTask, java.lang.Runnable
    public void run() {
        String suffix;
        // This path returns early, so it neither builds the parameter map nor saves an entry.
        if (this.callback.skipPending) {
            if (this.visible) {
                suffix = O.o0oooO(new byte[]{}, 173);
            } else {
                suffix = o0oooO.o0oooO(new byte[]{}, 210);
            }
            EventReporterCallback cb = this.callback;
            AdEventReporter2.reportEvent(cb.ad, cb.tag, suffix);
            return;
        }
        if (this.visible) {
            suffix = o0oooO.o0oooO(new byte[]{}, 216);
        } else {
            suffix = o0oooO.o0oooO(new byte[]{}, 215);
        }

        // The one-argument and no-argument isEnabled calls are recorded as separate entries.
        boolean enabled = AdSdkManager.getConfig().isEnabled();
        boolean secondaryEnabled = AdSdkManager.getConfig().isEnabled(true);
        String secondaryKey = o0oooO.o0oooO(new byte[]{}, 78);
        String enabledKey = o0oooO.o0oooO(new byte[]{}, 62);
        String eventKey = o0oooO.o0oooO(new byte[]{}, 129);
        String timeKey = O.o0oooO(new byte[]{}, 122);

        // Measured when the task runs rather than when it was dispatched, so the time spent in the
        // queue is included.
        long duration = System.currentTimeMillis() - this.callback.startTime;

        Map<String, Object> paramMap2 = new HashMap<>();
        paramMap2.put(secondaryKey, secondaryEnabled);
        paramMap2.put(enabledKey, enabled);
        paramMap2.put(eventKey, this.eventName);
        paramMap2.put(timeKey, duration);
        EventReporterCallback cb = this.callback;
        AdEventReporter2.addCommonParams(cb.ad, cb.tag, suffix, paramMap2);

        // saveEntry also ignores a null ad; this check only avoids the call.
        if (this.callback.ad != null) {
            EventReporter.saveEntry(this.callback.ad, this.callback.tag);
        }
    }
}
