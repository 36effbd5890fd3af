/*
 * Routes events, URL requests and tokens into one shared event-logging session held by
 * SessionRegistry, and registers that session on demand. The batch, retry and fallback policies
 * come from settings. start lets only the first caller register through an atomic flag, and after
 * that it re-registers only when the registry reports the session unavailable. Each time it
 * registers, it also posts a delayed release to the main thread. Every sending method first
 * restarts the session if it is unavailable, so callers never need to call start themselves.
 * reportEvent keeps an allow set of filters that still pass while event dropping is on, and it
 * also hands each sent event to an optional Pitaya service.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.api.SessionConfig;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.engine.model.event.Event2;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaInterface;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class EventReporter3 {

    /**
     * Random id created once per process at class load; ReporterConfigAdapter.buildEvent writes it
     * into the data of every event it builds.
     */
    public static final String sessionId = UUID.randomUUID().toString();

    public static AtomicInteger requestCount = new AtomicInteger(0);

    private static String logTag = NativeStringDecoder.decodeString(new byte[]{}, 251) ;

    /**
     * Flipped to true by the first start call only and never reset in this class.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    // Events that are still reported while event dropping is switched on.
    private static final Set<String> allowedEvents = new HashSet<>();

    static {
        // Six filter names go into allowedEvents once here; nothing else in the class adds to or
        // removes from the set.
        String[] events = {
                StringDecoder.decode(new byte[]{}, 179),
                NativeStringDecoder.decodeString(new byte[]{}, 232),
                StringDecoder.decode(new byte[]{}, 155),
                NativeStringDecoder.decodeString(new byte[]{}, 214),
                StringDecoder.decode(new byte[]{}, 86),
                StringDecoder.decode(new byte[]{}, 37)
        };

        allowedEvents.add(events[0]);
        allowedEvents.add(events[1]);
        allowedEvents.add(events[2]);
        allowedEvents.add(events[3]);
        allowedEvents.add(events[4]);
        allowedEvents.add(events[5]);
    }

    /**
     * Hands out the shared EventReporter2 singleton as the ReportCallback.
     */
    public static ReportCallback getConfig() {
        return EventReporter2.INSTANCE;
    }


    /**
     * Any exception from closing is logged under logTag and swallowed, so this never throws to the
     * caller.
     */
    public static void stopReporting() {
        try {
            SessionRegistry.close(StringDecoder.decode(new byte[]{}, 41));
        } catch (Exception e) {
            LogUtils.printTagged(logTag, e.getMessage());
        }
    }

    /**
     * With a null context nothing is registered, and the session stays unavailable until a later
     * call passes a context.
     */
    private static void initComponent(Context context, boolean isMainProcess) {
        if (context == null) {
            return;
        }

        // A max threshold of 0 or less, or Integer.MAX_VALUE, falls back to 100. If the min
        // threshold is larger than the max, both are replaced by 5 and 10. For example, min 150
        // with max 0 becomes 150 against 100, which then becomes 5 and 10.
        int initialTime = SdkContext.getSettings().getMaxThreshold();
        if (initialTime <= 0 || initialTime == Integer.MAX_VALUE){
            initialTime = 100;
        }

        int count = SdkContext.getSettings().getMinThreshold();
        if (count > initialTime) {
            count = 5;
            initialTime = 10;
        }

        boolean isNetType = SdkContext.getSettings().isNetTypeEnabled();
        // Batch policy uses (count, initialTime), while retry and fallback use 1 with the same
        // time. The adapter supplies crypto, executors and event building, and DatabaseHolder is
        // the store.
        SessionRegistry.register(new SessionConfig.SessionBuilder()
                .setBatchPolicy(RetryPolicy.create(count, initialTime))
                .setRetryPolicy(RetryPolicy.create(1, initialTime))
                .setFallbackPolicy(RetryPolicy.create(1, initialTime))
                .setMainProcess(isMainProcess)
                .setName(StringDecoder.decode(new byte[]{}, 113))
                .setContext(context)
                .setConfig(new ReporterConfigAdapter())
                .setStore(DatabaseHolder.INSTANCE)
                .setNetTypeEnabled(isNetType)
                .build()
        );
    }


    public static void start(Context context, boolean isMainProcess) {
        // compareAndSet lets exactly one concurrent first caller through; later calls register
        // again only while the registry says the session is unavailable.
        boolean initNow = initialized.compareAndSet(false, true);
        if (initNow || SessionRegistry.isUnavailable(StringDecoder.decode(new byte[]{}, 139))) {
            initComponent(context, isMainProcess);
            boolean isImmediateSend = AdSdkManager.getInstance().isImmediateSend();
            // The release is posted after 20000 ms in immediate-send mode and after 30000 ms
            // otherwise, and this happens on every registration, not just the first.
            MainThreadHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SessionRegistry.release(NativeStringDecoder.decodeString(new byte[]{}, 106));
                }
            }, isImmediateSend ? 20000L : 30000L);
        }
    }

    public static void disable() {
        SessionRegistry.setEnabled(false, StringDecoder.decode(new byte[]{}, 1));
    }

    /**
     * The restart check runs before the drop setting is read, so a dropped event can still trigger
     * a registration. Unlike reportEvent, no allow set applies here.
     */
    public static void enqueue(Event event, String eventType, int type) {
        if (SessionRegistry.isUnavailable(NativeStringDecoder.decodeString(new byte[]{}, 178))) {
            start(SdkContext.getContext(), MultiProcessHelper.isMainProcess());
        }

        boolean isDropEvent = SdkContext.getSettings().shouldDropEvents();
        if (isDropEvent) return;

        SessionRegistry.sendEvent(event, NativeStringDecoder.decodeString(new byte[]{}, 135));
    }

    /**
     * Does nothing unless the database cache is enabled. If deriving the record key fails, the
     * failure is only logged, and the event is still sent without a key.
     */
    private static void deliver(String cacheValue, Event2 event){
        boolean isDatabaseCache = SdkContext.getSettings().isDatabaseCacheEnabled();
        if (!isDatabaseCache){
            return;
        }
        try {
            event.setRecordKey(EventReporter.recordKey(cacheValue));
        } catch (Exception e) {
            LogUtils.print(e.getMessage());
        }
    }

    public static void reportEvent(EventRecord eventRecord, String filter){
        boolean isDropEvent = SdkContext.getSettings().shouldDropEvents();
        // When dropping is on, only filters in allowedEvents get through; when it is off, every
        // filter does.
        if (isDropEvent && !allowedEvents.contains(filter)) {
            return;
        }

        Event2 event2 = new Event2(eventRecord.getEventId(), eventRecord);
        // Blocked records get priority 1 and others get 2. Category 0 separates these events from
        // the category 1 events that ReporterConfigAdapter.buildEvent makes.
        event2.setPriority(eventRecord.isBlocked() ? (byte) 1 : (byte) 2);
        event2.setCategory((byte) 0);
        deliver(eventRecord.getAdType(), event2);

        // The event is fully built before the session is checked and restarted, and is then sent
        // to it.
        if (SessionRegistry.isUnavailable(StringDecoder.decode(new byte[]{}, 55))) {
            start(SdkContext.getContext(), MultiProcessHelper.isMainProcess());
        }
        SessionRegistry.sendEvent(event2, StringDecoder.decode(new byte[]{}, 109));

        // The Pitaya service, when one is registered, sees the filter and event only after
        // sending; if no service is found it is skipped.
        PitayaInterface pitaya = AutoService.getService(PitayaInterface.class);
        if (pitaya != null) pitaya.onEvent(filter, event2);
    }

    public static void configure() {
        SessionRegistry.bindStore(DatabaseHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 91));
    }

    public static void reportUrls(String sessionId, List<String> urls, boolean isMainUrlError, Map<String, String> headers, JSONObject responseHeader) {
        // A null or empty list returns before the session is touched, so it never triggers a
        // registration.
        if (urls == null || urls.size() == 0) return;
        if (SessionRegistry.isUnavailable(StringDecoder.decode(new byte[]{}, 51))) {
            start(SdkContext.getContext(), MultiProcessHelper.isMainProcess());
        }

        String appId = AppIdentity.getId(false);
        List<String> placeholder = replacePlaceholders(urls, appId);
        SessionRegistry.sendRequest(NativeStringDecoder.decodeString(new byte[]{}, 21), sessionId, placeholder, isMainUrlError, headers, responseHeader);
    }

    // Puts the id into every url that carries a placeholder; empty urls are left out.
    public static List<String> replacePlaceholders(List<String> urls, String appId) {
        // When appId is empty, the caller's list itself is returned unchanged, empty URL entries
        // included. Otherwise a new list is built: with appId "123", ["", "a"] yields ["a"], plus
        // replacements in any URL carrying a marker.
        if (urls == null || urls.size() == 0 || TextUtils.isEmpty(appId)) return urls;
        // Iterating a copy keeps the caller's list untouched while the result is built separately.
        List<String> safeUrls = new ArrayList<>(urls);
        List<String> placeholder = new ArrayList<>();
        int safeSize = safeUrls.size();
        for (int i = 0; i < safeSize; i++) {
            String url = safeUrls.get(i);
            if(!TextUtils.isEmpty(url)){
                // Only URLs containing either of the two checked markers go through the two
                // replacements; all other non-empty URLs are copied as they are.
                if (url.contains(StringDecoder.decode(new byte[]{}, 21)) || url.contains(StringDecoder.decode(new byte[]{}, 252))) {
                    url = url.replace(StringDecoder.decode(new byte[]{}, 9), appId)
                            .replace(NativeStringDecoder.decodeString(new byte[]{}, 189), appId);
                }
                placeholder.add(url);
            }
        }
        return placeholder;
    }

    /**
     * Stores the string as a token in the session instead of queuing it as an event, after the
     * same restart check as the other senders.
     */
    public static void sendEvent(String event) {
        if (SessionRegistry.isUnavailable(NativeStringDecoder.decodeString(new byte[]{}, 141))) {
            start(SdkContext.getContext(), MultiProcessHelper.isMainProcess());
        }
        SessionRegistry.setToken(StringDecoder.decode(new byte[]{}, 229), event);
    }

}
