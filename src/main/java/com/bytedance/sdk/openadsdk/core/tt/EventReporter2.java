/*
 * Turns an ad cache callback's event into a queued upload record. report hands the work to a
 * background task, which first applies the sample-rate check from AdConfigSwitch. reportEvent then
 * converts the event to JSON and adds to its nested extra-data string a request counter, a session
 * id, a debug flag, environment values, a rate and the app status. It enqueues the result through
 * EventReporter3, which owns the shared counter and session state.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.LogManager;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportCallback;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.UUID;

import shield.text.runtime.decode.util.StringDecoder;

import org.json.JSONObject;

public class EventReporter2 implements ReportCallback {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final EventReporter2 INSTANCE = new EventReporter2();

    private EventReporter2() {
    }

    @Override
    public void report(final AdCacheCallback callback, final String key, final boolean qq) {
        NetworkUtils.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 100)) {
            @Override
            public void run() {
                // Sampling only filters when qq is true: with qq false the event is reported even
                // if the key is not sampled, and an empty key or missing config counts as sampled.
                if (!AdConfigSwitch.isFeatureEnabled(key, 1d) && qq) {
                    return;
                }
                doReport(EventReporter2.this, callback, qq);
            }
        });
    }

    public static void doReport(EventReporter2 event2, AdCacheCallback callback, boolean qq) {
        event2.reportEvent(callback, qq);
    }

    private void reportEvent(AdCacheCallback callback, boolean qq) {

        // Any failure, including a malformed extra-data string, drops the event without a report.
        try {
            final JSONObject request = callback.getEvent().toJson();
            if (request == null) {
                return;
            }

            // The extra data is held as a JSON string rather than an object, so it is parsed here
            // and serialized again with toString before it is put back into the request.
            String requestExtraJson = request.optString(StringDecoder.decodeString(new byte[]{}, 11));
            JSONObject requestExtra;
            if (TextUtils.isEmpty(requestExtraJson)) {
                requestExtra = new JSONObject();
            } else {
                requestExtra = new JSONObject(requestExtraJson);
            }

            // Each report takes the next value of the shared counter; the same number is stored in
            // the extra data and passed to enqueue, so the record and its sequence number match.
            int action = EventReporter3.requestCount.incrementAndGet();
            requestExtra.put(NativeStringDecoder.decodeString(new byte[]{}, 233), action);
            requestExtra.put(NativeStringDecoder.decodeString(new byte[]{}, 99), EventReporter3.sessionId);
            requestExtra.put(NativeStringDecoder.decodeString(new byte[]{}, 84), AdSdkManager.getInstance().isDebugEnabled() ? 1 : 0);
            if (!TextUtils.isEmpty(AppEnvUtils.sanitizedPath)) {
                requestExtra.put(NativeStringDecoder.decodeString(new byte[]{}, 244), AppEnvUtils.sanitizedPath);
            }
            if (!TextUtils.isEmpty(AppEnvUtils.sanitizedSource)) {
                requestExtra.put(StringDecoder.decodeString(new byte[]{}, 190), AppEnvUtils.sanitizedSource);
            }
            try {
                String rateText = LogManager.getInstance().getString(
                        NativeStringDecoder.decodeString(new byte[]{}, 160),
                        NativeStringDecoder.decodeString(new byte[]{}, 68)
                );
                // A missing or non-numeric rate makes parseDouble throw, and the catch leaves the
                // rate out.
                double rate = Double.parseDouble(rateText);
                requestExtra.put(StringDecoder.decodeString(new byte[]{}, 246), rate);
            } catch (Exception ignored) {
            }

            try {
                requestExtra.put(NativeStringDecoder.decodeString(new byte[]{}, 33), AdSdkManager.getInstance().getAppStatus());
            } catch (Exception ignored) {
            }
            if (AdSdkManager.getInstance().isPlayerMode()) {
                requestExtra.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 124), 1);
            }
            request.put(NativeStringDecoder.decodeString(new byte[]{}, 167), requestExtra.toString());

            // Each record gets a fresh random UUID as its id, with fixed priority 0, source 3 and
            // channel 1.
            AdResponse response = new AdResponse(UUID.randomUUID().toString(), request);
            response.setPriority((byte) 0);
            response.setSource((byte) 3);
            response.setChannel((byte) 1);

            String reportKey = request.optString(NativeStringDecoder.decodeString(new byte[]{}, 63));
            EventReporter3.enqueue(response, reportKey, action);
        } catch (Throwable ignored) {
        }
    }
}
