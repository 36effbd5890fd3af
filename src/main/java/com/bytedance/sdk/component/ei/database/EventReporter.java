/*
 * Sends stored event URLs over HTTP within a retry budget. It uses the Cipher2 from SdkContext for
 * its executor, network check, HTTP client and result callback. enqueueEvents wraps each name in a
 * fresh StorageRecord and schedules a ReportTask for it. loadAndSendEvents schedules one task that
 * reads every stored record and schedules a ReportTask for each. A ReportTask checks the URL,
 * persists fresh records, fills in placeholders and sends the request. It then deletes or updates
 * the stored record and reports a JSON summary through Cipher2. Every path returns early, sending
 * nothing, when Cipher2 is missing or disabled.
 */
package com.bytedance.sdk.component.ei.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.s.upload.Task;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.utils.LogUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter implements EventReportApi {
    private final Context context;
    private SdkContext sdkContext;
    private final StorageContract eventStore;

    public EventReporter(StorageContract eventStore, SdkContext sdkContext) {
        this.context = sdkContext.getContext();
        this.eventStore = eventStore;
        this.sdkContext = sdkContext;
    }

    public Context getContext() {
        // Falls back to the SdkContext's context when the one captured at construction was null.
        return (this.context == null) ? this.sdkContext.getContext() : this.context;
    }

    @Override
    public void enqueueEvents(String deviceId, List<String> eventNames, boolean fromTemplate, Map<String, String> backupUrls, JSONObject encryptTypes) {
        Cipher2 cipher2 = sdkContext.getCipher();


        // Schedules nothing, without any signal to the caller, when Cipher2, the context or the
        // executor is missing, or when Cipher2 is disabled.
        if (cipher2 == null ||
                sdkContext.getContext() == null ||
                cipher2.getExecutor() == null) {
            return;
        }
        if (!cipher2.isEnabled()) {
            return;
        }

        if (eventNames != null && eventNames.size() != 0) {
            for (String eventName : eventNames) {
                // The id joins a random UUID, a decoded separator and the current millis, so
                // several names in one call still get distinct ids.
                final String id = UUID.randomUUID().toString() + NativeStringDecoder.decodeString(new byte[]{}, 169) + System.currentTimeMillis();
                // The value 5 matches the fresh-record count that ReportTask checks, so this
                // record is inserted into the store before its first send.
                StorageRecord event = new StorageRecord(id, eventName, fromTemplate, 5, encryptTypes, 1);
                // backupUrls becomes the task's extra parameters and is later sent as a JSON
                // header.
                ReportTask task = new ReportTask(event, deviceId, backupUrls);
                cipher2.getExecutor().execute(task);
            }
        }
    }

    @Override
    public void loadAndSendEvents(final String deviceId) {

        Cipher2 cipher2 = this.sdkContext.getCipher();

        if (cipher2 == null || this.sdkContext.getContext() == null) {
            return;
        }
        if (!cipher2.isEnabled()) {
            return;
        }
        // The store query runs on the executor rather than on the caller's thread. Records read
        // back keep their stored retry count, so any below 5 are not inserted again.
        Task task = new Task(StringDecoder.decode(new byte[]{}, 168)) {
            @Override
            public void run() {
                List<StorageRecord> events = EventReporter.this.getEventStore(EventReporter.this).queryAll();
                submitEvents(EventReporter.this, events, deviceId);
            }
        };
        task.setPriority(1);
        if (cipher2.getExecutor() != null) {
            cipher2.getExecutor().execute(task);
        }

    }

    public static void submitEvents(EventReporter reportManager, List list, String deviceId) {
        reportManager.submitEventBatch(list, deviceId);
    }

    /**
     * A null or empty list does nothing. Stored records are rescheduled with no extra parameters,
     * so no extra header is added. A missing executor skips that record instead of stopping the
     * loop.
     */
    private void submitEventBatch(List<StorageRecord> events, String deviceId) {
        if (events == null) return;
        if (events.size() == 0) return;
        Cipher2 cipher2 = this.sdkContext.getCipher();

        for (StorageRecord event : events) {
            if (cipher2 == null || cipher2.getExecutor() == null) continue;
            ReportTask task = new ReportTask(event, deviceId, null);
            cipher2.getExecutor().execute(task);
        }

    }

    public static Random getRandom() {
        return createSecureRandom();
    }

    /**
     * On API 26 and above it tries the strong SecureRandom and falls back to a default
     * SecureRandom if that throws. Each call returns a new instance.
     */
    private static Random createSecureRandom() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable ignored) {
            }

        }
        return new SecureRandom();
    }

    @SuppressLint("StaticFieldLeak")
    public class ReportTask extends Task {
        private final StorageRecord event;
        private final String deviceId;
        private final Map<String, String> extraParams;

        @Override
        public void run() {

            Cipher2 cipher2 = getSdkContext(EventReporter.this).getCipher();
            if (cipher2 == null ||
                    getSdkContext(EventReporter.this).getContext() == null) {
                return;
            }
            if (!cipher2.isEnabled()) {
                return;
            }

            // A URL that starts with neither decoded prefix is reported with a status and is never
            // stored or sent.
            if (!this.isHttpUrl(this.event.getUrl())) {

                reportResult(null, cipher2, this.event, this.event.getUrl(), NativeStringDecoder.decodeString(new byte[]{}, 237));
                return;
            }

            // A record with no retries left is removed and reported without being sent.
            if (this.event.getRetryCount() == 0) {
                EventReporter.this.getEventStore(EventReporter.this).delete(this.event);

                reportResult(null, cipher2, this.event, this.event.getUrl(), StringDecoder.decode(new byte[]{}, 59));
                return;
            }

            try {
                // Only a record at the starting count of 5 is inserted, so a record fresh from
                // enqueueEvents is persisted before its first attempt. A record read back from the
                // store already has a count below 5 after its first failure.
                if (this.event.getRetryCount() == 5) {
                    EventReporter.this.getEventStore(EventReporter.this).insert(this.event);
                }
                // When offline, the record stays stored with its count unchanged, ready for a
                // later loadAndSendEvents.
                if (!cipher2.isNetworkAvailable(EventReporter.this.getContext())) {
                    reportResult(null, cipher2, this.event, this.event.getUrl(), StringDecoder.decode(new byte[]{}, 61));
                    return;
                }


                long t = System.currentTimeMillis();
                String reportData = this.event.getUrl();
                // Placeholders are filled only when the macro mode is 0; otherwise the stored URL
                // is sent as it is. Random and time placeholders are filled only for template
                // events.
                if (cipher2.getMacroMode() == 0) {
                    reportData = replaceTemplateVars(this.event.getUrl());
                    if (this.event.isFromTemplate()) {
                        reportData = replaceRandomAndTime(reportData);
                    }
                }
                HttpClient client = cipher2.getHttpClient();

                // Without a client, the summary is built and then dropped. Nothing reaches
                // Cipher2, and the stored record is left untouched.
                if (client == null) {
                    buildReportJson(null, this.event, reportData, StringDecoder.decode(new byte[]{}, 186));
                    return;
                }
                client.addHeader(StringDecoder.decode(new byte[]{}, 184), cipher2.getHeaderValue());
                client.addHeader(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 35));
                // All extra parameters are put into one JSON object and sent as a single header
                // value.
                if (this.extraParams != null) {
                    JSONObject t2 = new JSONObject();
                    for (Map.Entry<String, String> entry : this.extraParams.entrySet()) {
                        t2.put(entry.getKey(), entry.getValue());
                    }
                    client.addHeader(StringDecoder.decode(new byte[]{}, 146), t2.toString());
                }
                client.setUrl(reportData);


                HttpResponse response = null;
                try {
                    // Any failure during execute leaves response null, which counts as a failed
                    // attempt.
                    response = client.execute();
                } catch (Throwable e) {
                }

                if (response != null && response.isSuccess()) {
                    EventReporter.this.getEventStore(EventReporter.this).delete(this.event);
                    getSdkContext(EventReporter.this);

                    System.currentTimeMillis();
                } else {
                    // Response code 8848 removes the stored event at once.
                    if (response != null && response.getCode() == 8848) {
                        response.getMessage();
                        EventReporter.this.getEventStore(EventReporter.this).delete(this.event);
                    }
                    getSdkContext(EventReporter.this);
                    // Each failure uses one retry. From 5, the fifth failed attempt brings the
                    // count to 0 and deletes the record; before that, the lowered count is written
                    // back.
                    this.event.setRetryCount(this.event.getRetryCount() - 1);
                    if (this.event.getRetryCount() == 0) {
                        EventReporter.this.getEventStore(EventReporter.this).delete(this.event);
                        getSdkContext(EventReporter.this);
                    } else {
                        EventReporter.this.getEventStore(EventReporter.this).update(this.event);
                    }
                    if (response != null) {
                        response.getMessage();
                        System.currentTimeMillis();

                    } else {
                        System.currentTimeMillis();
                    }
                }

                // Reached after both success and failure, with a null status. The early returns
                // above report with their own status.
                reportResult(response, cipher2, this.event, reportData, null);

            } catch (Throwable throwable) {
            }
        }

        /**
         * Replaces two time placeholders with one shared millis value. It replaces two device
         * placeholders with deviceId only when deviceId is non-empty. Each pair of replacements
         * runs only if one of its two checked constants is present.
         */
        private String replaceTemplateVars(final String input) {
            String result = input;

            if (!TextUtils.isEmpty(result)) {
                if (result.contains(NativeStringDecoder.decodeString(new byte[]{}, 201)) || result.contains(StringDecoder.decode(new byte[]{}, 225))) {
                    long nowTime = System.currentTimeMillis();
                    result = result
                            .replace(StringDecoder.decode(new byte[]{}, 215), String.valueOf(nowTime))
                            .replace(NativeStringDecoder.decodeString(new byte[]{}, 166), String.valueOf(nowTime));
                }
                if ((result.contains(StringDecoder.decode(new byte[]{}, 91)) || result.contains(NativeStringDecoder.decodeString(new byte[]{}, 145))) && !TextUtils.isEmpty(this.deviceId)) {
                    result = result
                            .replace(NativeStringDecoder.decodeString(new byte[]{}, 153), this.deviceId)
                            .replace(NativeStringDecoder.decodeString(new byte[]{}, 99), this.deviceId);
                }
            }
            return result;
        }

        /**
         * One random long fills every occurrence of the random placeholder. On failure it logs the
         * exception and returns the string as replaced so far.
         */
        public String replaceRandomAndTime(final String input) {
            String result = input;
            try {
                if (!TextUtils.isEmpty(result)) {
                    Random random = EventReporter.getRandom();
                    result = result.replace(NativeStringDecoder.decodeString(new byte[]{}, 213), String.valueOf(random.nextLong()));
                    result = result.replace(NativeStringDecoder.decodeString(new byte[]{}, 37), String.valueOf(System.currentTimeMillis()));
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            return result;
        }

        public boolean isHttpUrl(String url) {
            // True only for a non-empty url that starts with one of two decoded prefixes.
            return !TextUtils.isEmpty(url) && (url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 221)) || url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 54)));
        }

        private ReportTask(StorageRecord event, String deviceId, Map<String, String> extraParams) {
            super(StringDecoder.decode(new byte[]{}, 236));
            this.event = event;
            this.deviceId = deviceId;
            this.extraParams = extraParams;
        }

        /**
         * Sends the summary to Cipher2 together with the task's own record extra. Exceptions,
         * including one from a null cipher2, are logged and swallowed.
         */
        private void reportResult(HttpResponse response, Cipher2 cipher2, StorageRecord event, String data, String status) {
            try {
                JSONObject reportData = buildReportJson(response, event, data, status);
                cipher2.onReportResult(this.event.getExtra(), reportData);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        private JSONObject buildReportJson(HttpResponse response, StorageRecord event, String data, String status) {
            JSONObject reportData = new JSONObject();
            if (event == null) {
                return reportData;
            }
            try {

                // Counts the attempts made so far. After the first failed send the count is
                // already 4, so the value is 5 - 4 = 1.
                reportData.put(StringDecoder.decode(new byte[]{73, 107, 99, 120, 84, 106, 57, 101, 76, 43, 117, 43, 118, 80, 111, 61, 10}, 218), 5 - event.getRetryCount());
                JSONObject encryptType = event.getExtra();
                if (encryptType != null) {
                    String typeValue = encryptType.optString(StringDecoder.decode(new byte[]{}, 53), "");
                    reportData.put(StringDecoder.decode(new byte[]{}, 87), typeValue);
                }
                reportData.put(StringDecoder.decode(new byte[]{}, 240), data);
                reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 101), System.currentTimeMillis());
                reportData.put(StringDecoder.decode(new byte[]{}, 247), status);
                if (response != null) {
                    reportData.put(StringDecoder.decode(new byte[]{}, 215), response.getCode());
                    String content = response.getBody();
                    if (!TextUtils.isEmpty(content)) {
                        // Keeps only the first 5000 characters of the body, which limits the size
                        // of the summary.
                        if (content.length() > 5000) {
                            content = content.substring(0, 5000);
                        }
                        reportData.put(StringDecoder.decode(new byte[]{}, 166), content);
                    }
                    // Stores the success flag as 1 or 0.
                    reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 237), (response.isSuccess()) ? 1 : 0);
                }
            } catch (JSONException ignored) {
            }

            return reportData;
        }
    }


    /**
     * Static accessors through which the inner task and the anonymous Task reach the outer
     * instance's fields.
     */
    public static SdkContext getSdkContext(EventReporter reportManager) {
        return reportManager.sdkContext;
    }

    public static StorageContract getEventStore(EventReporter reportManager) {
        return reportManager.eventStore;
    }


}
