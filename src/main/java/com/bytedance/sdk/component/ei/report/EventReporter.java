/*
 * Collects diagnostics for lists of Event objects. It reads fields out of each event's JSON
 * payload, stamps payload entries with rolling histories, sequence numbers and timings, updates
 * the shared TaskQueue.counter metrics, and builds log lines sent through AdLogger. Every field
 * and method is static, so the ten-entry histories, the per-key count map, the batch sequence and
 * the success totals are shared by all callers. The history and count methods are synchronized on
 * the class. Status strings stored by appendReport (reached through reportEachItem) are read back
 * by joinStatuses, so they show up in later attachRecords stamps. Most paths run only when the
 * SdkContext config enables logging, stats or tracing.
 */
package com.bytedance.sdk.component.ei.report;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.component.eventlog.core.net.result.UploadResult;
import com.bytedance.sdk.component.cache.strategy.CacheResult;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    // Rolling histories that keep only the ten most recent values.
    private static final LinkedList<String> recentKeys = new LinkedList<>();
    private static final LinkedList<String> recentStates = new LinkedList<>();
    private static final LinkedList<String> recentTraces = new LinkedList<>();
    private static final LinkedList<String> recentStatuses = new LinkedList<>();
    /**
     * Per-key counts kept by incrementCount; no shown method removes entries, so every distinct
     * key stays in the map once counted.
     */
    private static final Map<String, Integer> countsByKey = new HashMap<>();
    /**
     * Holds the JSON summary from the latest updateGlobalStats call, or its fallback text if
     * building failed; getLastLog returns it unchanged.
     */
    private static String lastLog = o0oooO.o0oooO(new byte[]{}, 145);
    /**
     * Running totals for updateGlobalStats: totalCount rises on every call and successCount only
     * when the status flag is true, so successCount is at most totalCount.
     */
    private static int totalCount = 0;
    private static int successCount = 0;
    /**
     * Incremented once per stampRecords batch rather than per event, so every event stamped in one
     * batch carries the same sequence number.
     */
    private static AtomicLong sequenceNumber = new AtomicLong();

    /**
     * Appends a raw value to the trace ring and returns the whole ring as one string;
     * attachRecords stores that string in the payload.
     */
    private static synchronized String recordTrace(String value) {
        LinkedList<String> records = recentTraces;
        // At ten or more entries the oldest is dropped before appending, so the list never exceeds
        // ten; after values 1 to 12 it holds 3 through 12.
        if (records.size() >= 10) {
            records.removeFirst();
            records.add(value);
        } else {
            records.add(value);
        }
        // Entries are joined in insertion order with a separator after each one, including the
        // last, so a single value v gives v followed by one separator.
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = records.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(O.o0oooO(new byte[]{}, 181));
        }
        return sb.toString();
    }

    /**
     * Records how long the event waited since creation and sets its insert time; then, only for
     * type 0 events with tracing on, adds the state history to a payload entry.
     */
    public static void addTimingInfo(Event event, SdkContext context) {
        if (context != null && context.getConfig() != null && context.getConfig().isStatsEnabled()) {
            // Any exception, such as a payload entry that is not valid JSON, is swallowed without
            // logging, and the event keeps whatever was already set.
            try {
                // The age is measured before the insert time is set, and the two currentTimeMillis
                // reads are separate, so the stored insert time can be slightly later than the
                // measured instant.
                long diff = System.currentTimeMillis() - event.getCreateTime();
                TaskQueue.counter.recordBytes(diff);
                event.setInsertTime(System.currentTimeMillis());
                if (event.getEventType() != 0) {
                    return;
                }
                if (context.getConfig() == null || !context.getConfig().isTraceEnabled()) {
                    return;
                }
                String baseValue = getRawValue(event, context);
                // isUnsupported returns false for every input, so this branch runs whenever
                // tracing is on, even if the raw value is null or empty.
                if (!isUnsupported(baseValue)) {
                    JSONObject json = event.getPayload();
                    String mValues = event.getPayload().optString(O.o0oooO(new byte[]{}, 235));
                    // An existing entry is parsed as JSON and gets the state history only when its
                    // checked field is empty, so an earlier stamp is kept; with no entry, a new
                    // object holding just the history is written.
                    if (!TextUtils.isEmpty(mValues)) {
                        JSONObject jsonObject = new JSONObject(mValues);
                        if (TextUtils.isEmpty(jsonObject.optString(O.o0oooO(new byte[]{}, 116)))) {
                            jsonObject.put(O.o0oooO(new byte[]{}, 244), recordState(baseValue));
                        }
                        json.put(o0oooO.o0oooO(new byte[]{}, 170), jsonObject.toString());
                    } else {
                        mValues = o0oooO.o0oooO(new byte[]{}, 155);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(mValues, recordState(baseValue));
                        json.put(O.o0oooO(new byte[]{}, 33), jsonObject.toString());
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns an empty string when there is no context or logging is off, and null when both the
     * raw value and the message are empty. Otherwise it prefixes the raw value, or the message
     * when the raw value is empty.
     */
    public static String getKeyInfo(Event event, SdkContext context) {
        String vInfo = "";
        if (context == null) return vInfo;
        if (context.getConfig() == null || !context.getConfig().isLogEnabled()) return vInfo;
        String baseValue = getRawValue(event, context);
        if (TextUtils.isEmpty(baseValue)) {
            String mValue = getMessage(event, context);
            if (TextUtils.isEmpty(mValue)) return null;
            return new StringBuilder(O.o0oooO(new byte[]{}, 205)).append(getMessage(event, context)).toString();
        }
        return new StringBuilder(o0oooO.o0oooO(new byte[]{}, 157)).append(baseValue).toString();
    }

    /**
     * Converts the int with String.valueOf before storing it, so 7 enters the shared state history
     * as "7".
     */
    public static String recordState(int value) {
        return recordState(String.valueOf(value));
    }

    /**
     * The same ten-entry ring as recordTrace but over recentStates, with its own separator; the
     * class lock is shared with the other history methods.
     */
    private static synchronized String recordState(String value) {
        LinkedList<String> records = recentStates;
        if (records.size() >= 10) {
            records.removeFirst();
            records.add(value);
        } else {
            records.add(value);
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = records.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(O.o0oooO(new byte[]{}, 158));
        }
        return sb.toString();
    }

    /**
     * Ten-entry ring over recentKeys, returning the joined history of up to ten keys with a
     * separator after each.
     */
    public static synchronized String recordKey(String value) {
        LinkedList<String> records = recentKeys;
        if (records.size() >= 10) {
            records.removeFirst();
            records.add(value);
        } else {
            records.add(value);
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = records.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(O.o0oooO(new byte[]{}, 184));
        }
        return sb.toString();
    }

    /**
     * Stamps a type 0 event's payload with the trace history, which also records the raw value,
     * and the joined status history. A null event or context throws inside the try and is only
     * logged.
     */
    public static void attachRecords(Event event, SdkContext context) {
        try {
            if (event.getEventType() != 0) {
                return;
            }
            if (context.getConfig() == null || !context.getConfig().isTraceEnabled()) {
                return;
            }
            JSONObject values = event.getPayload();
            String baseValue = getRawValue(event, context);
            if (isUnsupported(baseValue)) {
                return;
            }
            String nValues = values.optString(O.o0oooO(new byte[]{}, 46));
            // When the payload already has the entry, both histories are added only if its checked
            // field is empty; an already stamped event therefore does not reach recordTrace, and
            // its raw value is not added to the trace ring.
            if (!TextUtils.isEmpty(nValues)) {
                JSONObject jsonObject = new JSONObject(nValues);
                if (TextUtils.isEmpty(jsonObject.optString(o0oooO.o0oooO(new byte[]{}, 26)))) {
                    jsonObject.put(O.o0oooO(new byte[]{}, 172), recordTrace(baseValue));
                    String hValue = joinStatuses();
                    jsonObject.put(O.o0oooO(new byte[]{}, 183), hValue);
                }
                values.put(o0oooO.o0oooO(new byte[]{}, 136), jsonObject.toString());
            } else {
                // With no entry, a new object is built from the joined statuses and the trace
                // history; the two read different lists, so their order here does not change
                // either result.
                nValues = o0oooO.o0oooO(new byte[]{}, 140);
                String hValue = joinStatuses();
                String traceInfo = recordTrace(baseValue);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(O.o0oooO(new byte[]{}, 220), traceInfo);
                jsonObject.put(nValues, hValue);
                values.put(o0oooO.o0oooO(new byte[]{}, 167), jsonObject.toString());
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * True only for a non-null type 0 event under a context whose name matches isEnabledType.
     */
    public static boolean shouldReport(Event event, SdkContext context) {
        if (event == null) return false;
        return event.getEventType() == 0 && isEnabledType(context);
    }

    /**
     * Returns the new count for a non-empty key, for example 1, 2, 3 for three calls with the same
     * key; null or empty keys return 0 and leave the map untouched.
     */
    public static synchronized int incrementCount(String value) {
        if (!TextUtils.isEmpty(value)) {
            Map<String, Integer> old = countsByKey;
            Integer mValues = old.get(value);
            if (mValues == null) {
                old.put(value, 1);
                return 1;
            } else {
                int nValues = mValues + 1;
                old.put(value, nValues);
                return nValues;
            }
        }
        return 0;
    }

    /**
     * Keeps the last ten status strings built by appendReport; unlike the other rings it returns
     * nothing, and joinStatuses reads the list later.
     */
    private static synchronized void recordStatus(String value) {
        LinkedList<String> records = recentStatuses;
        if (records.size() >= 10) {
            records.removeFirst();
            records.add(value);
        } else {
            records.add(value);
        }
    }

    /**
     * Parses a payload string entry as JSON and returns one field from it. It returns null for a
     * missing event or payload, for a context matching isSomeType or isRetryType, for an empty
     * entry, or after a logged parse failure; a missing field yields an empty string.
     */
    public static String getPayloadValue(Event event, SdkContext context) {
        if (event == null) return null;
        if (event.getPayload() == null) return null;
        if (isSomeType(context)) return null;
        if (isRetryType(context)) return null;
        String values = event.getPayload()
                .optString(O.o0oooO(new byte[]{}, 20));
        if (!TextUtils.isEmpty(values)) {
            try {
                JSONObject jsonObject = new JSONObject(values);
                return jsonObject.optString(O.o0oooO(new byte[]{}, 186));
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
            }
        }
        return null;
    }

    /**
     * TextUtils.equals accepts a null name without throwing, and a null context gives false.
     */
    public static boolean isMonitorType(SdkContext context) {
        return context != null
                && TextUtils.equals(context.getName(), O.o0oooO(new byte[]{}, 69));
    }

    /**
     * Returns an integer field from a parsed payload entry, 0 when the field is missing. An absent
     * or empty entry makes new JSONObject throw, which is logged and also gives 0.
     */
    public static synchronized int getRetryCount(Event event, SdkContext context) {
        if (event != null && event.getPayload() != null) {
            try {
                String values = event.getPayload()
                        .optString(o0oooO.o0oooO(new byte[]{}, 26));
                JSONObject jsonObject = new JSONObject(values);
                return jsonObject.optInt(o0oooO.o0oooO(new byte[]{}, 142));
            } catch (Exception e) {
                LogUtils.logThrowable(e);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Matches type 0 with priority 2. The other type and priority predicates here test their own
     * fixed pair the same way and return false for null.
     */
    public static boolean isTypeTwoPending(Event event) {
        if (event == null) return false;
        return event.getEventType() == 0 && event.getPriority() == 2;
    }

    /**
     * Only type 1 events carry a status. Other types, null events or payloads, and unparsable
     * entries give -1, while a parsed entry lacking the field gives 0 from optInt.
     */
    public static int getStatusCode(Event event, SdkContext context) {
        if (event == null) return -1;
        if (event.getPayload() == null) return -1;
        if (event.getEventType() != 1) return -1;
        String values = event.getPayload()
                .optString(o0oooO.o0oooO(new byte[]{}, 15));
        try {
            JSONObject jsonObject = new JSONObject(values);
            return jsonObject.optInt(O.o0oooO(new byte[]{}, 244));
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        return -1;
    }

    /**
     * Joins the status ring from recordStatus with a separator after each entry; an empty ring
     * yields an empty string.
     */
    private static synchronized String joinStatuses() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = recentStatuses.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            sb.append(O.o0oooO(new byte[]{}, 205));
        }
        return sb.toString();
    }

    /**
     * Category 3 events keep their value under a different payload key than other categories.
     * optString returns an empty string, not null, when the key is missing, so null comes only
     * from the guards.
     */
    public static String getRawValue(Event event, SdkContext context) {
        if (event == null) return null;
        if (event.getPayload() == null) return null;
        if (isSomeType(context)) return null;
        if (isRetryType(context)) return null;
        if (event.getCategory() == 3) {
            return event.getPayload()
                    .optString(o0oooO.o0oooO(new byte[]{}, 105));
        } else {
            return event.getPayload()
                    .optString(o0oooO.o0oooO(new byte[]{}, 167));
        }
    }

    /**
     * Acts only on a list of exactly one non-null event with priority 1 and type 0. The stats are
     * read from a nested object in the payload, or straight from a payload string when that object
     * is absent. A nonzero integer field causes one field to be removed, the stats to be written
     * back and the integer returned. Every other case, including empty or unparsable stats,
     * returns 0.
     */
    public static int stripCounter(List<Event> list, SdkContext context) {
        if (list != null && list.size() == 1) {
            try {
                Event event = list.get(0);
                if (event != null && event.getPriority() == 1) {
                    JSONObject appJson = event.getPayload();
                    if (appJson != null && event.getEventType() == 0) {
                        JSONObject dStats = appJson.optJSONObject(O.o0oooO(new byte[]{}, 7));
                        String baseStats = dStats == null
                                ? appJson.optString(o0oooO.o0oooO(new byte[]{}, 21)) :
                                dStats.optString(o0oooO.o0oooO(new byte[]{}, 62));
                        JSONObject robjStats = new JSONObject(baseStats);
                        int rResult = robjStats.optInt(o0oooO.o0oooO(new byte[]{}, 154), 0);
                        if (rResult != 0) {
                            robjStats.remove(O.o0oooO(new byte[]{}, 248));
                            // The stats go back where they came from: into the payload directly,
                            // or into the nested object, which is then put on the payload again.
                            if (dStats == null) {
                                appJson.put(o0oooO.o0oooO(new byte[]{}, 41), robjStats.toString());
                            } else {
                                dStats.put(o0oooO.o0oooO(new byte[]{}, 196), robjStats.toString());
                                appJson.put(o0oooO.o0oooO(new byte[]{}, 250), dStats);
                            }
                            return rResult;
                        }
                    }
                }
            } catch (Throwable e) {
                LogUtils.logThrowable(e);
            }
        }
        return 0;
    }

    /**
     * Same null and context guards as getRawValue, but always reads a single payload key with no
     * category switch.
     */
    public static String getMessage(Event event, SdkContext context) {
        if (event == null) return null;
        if (event.getPayload() == null) return null;
        if (isSomeType(context)) return null;
        if (isRetryType(context)) return null;
        return event.getPayload()
                .optString(O.o0oooO(new byte[]{}, 210));
    }

    /**
     * Matches type 2 with priority 3.
     */
    public static boolean isTypeThreeState(Event event) {
        if (event == null) return false;
        return event.getEventType() == 2 && event.getPriority() == 3;
    }

    public static boolean isRetryType(SdkContext context) {
        return context != null
                && TextUtils.equals(context.getName(), O.o0oooO(new byte[]{}, 76));
    }

    /**
     * Returns early when the first event is non-null and not type 0, but a null first event lets
     * the batch through. Each event with a non-empty entry gets the batch sequence number, the
     * current time and, when the cache result has a non-empty name, that name joined to the hit
     * flag. A failure such as an entry that is not JSON ends the loop and is logged, leaving later
     * events unstamped.
     */
    public static void stampRecords(List<Event> list, String configName, CacheResult cacheResult) {
        try {
            if (list == null) return;
            if (list.size() == 0) return;
            Event event = list.get(0);
            if (event != null && event.getEventType() != 0) return;
            long mValues = sequenceNumber.incrementAndGet();
            for (Event event1 : list) {
                if (event1 == null) {
                    continue;
                }
                JSONObject json = event1.getPayload();
                if (json == null) {
                    continue;
                }
                String baseValue = json.optString(O.o0oooO(new byte[]{}, 182));
                if (!TextUtils.isEmpty(baseValue)) {
                    JSONObject values = new JSONObject(baseValue);
                    values.put(o0oooO.o0oooO(new byte[]{}, 184), mValues);
                    values.put(O.o0oooO(new byte[]{}, 104), System.currentTimeMillis());
                    if (cacheResult != null) {
                        String ghName = cacheResult.getCacheName();
                        boolean qHit = cacheResult.isHit();
                        if (!TextUtils.isEmpty(ghName)) {
                            // For example, a cache named c that was hit stores c, a separator,
                            // then true.
                            values.put(o0oooO.o0oooO(new byte[]{}, 64), ghName + O.o0oooO(new byte[]{}, 94) + qHit);
                        }
                    }
                    json.put(o0oooO.o0oooO(new byte[]{}, 171), values.toString());
                }
            }
        } catch (Throwable E) {
            LogUtils.logThrowable(E);
        }
    }

    /**
     * Matches type 1 with priority 2.
     */
    public static boolean isTypeOne(Event event) {
        if (event == null) return false;
        return event.getEventType() == 1 && event.getPriority() == 2;
    }

    public static boolean isSomeType(SdkContext context) {
        return context != null
                && TextUtils.equals(context.getName(), O.o0oooO(new byte[]{}, 236));
    }

    /**
     * True when the context name matches either isEnabledType or isMonitorType.
     */
    public static boolean isEitherType(SdkContext context) {
        return isEnabledType(context) || isMonitorType(context);
    }

    /**
     * Decides from the first element only; the types of later events are never examined.
     */
    public static boolean hasReportable(List<Event> list, SdkContext context) {
        if (list == null) return false;
        if (list.size() == 0) return false;
        Event event = list.get(0);
        if (event == null) return false;
        if (event.getEventType() != 0) {
            return false;
        } else return isEnabledType(context);
    }

    /**
     * Matches type 1 with priority 3.
     */
    public static boolean isTypeOneThree(Event event) {
        if (event == null) return false;
        return event.getEventType() == 1 && event.getPriority() == 3;
    }

    /**
     * Matches type 3 with priority 2.
     */
    public static boolean isTypeThreeTwo(Event event) {
        if (event == null) return false;
        return event.getEventType() == 3 && event.getPriority() == 2;
    }

    /**
     * Gives a label to each outcome code from 71 to 77 except 75, which gets the default label
     * like any other code; buildLogReport appends this label to its log line.
     */
    public static String codeToName(int type) {
        switch (type) {
            case 71:
                return o0oooO.o0oooO(new byte[]{}, 253);
            case 72:
                return o0oooO.o0oooO(new byte[]{}, 245);
            case 73:
                return o0oooO.o0oooO(new byte[]{}, 189);
            case 74:
                return O.o0oooO(new byte[]{}, 172);
            case 76:
                return O.o0oooO(new byte[]{}, 251);
            case 77:
                return o0oooO.o0oooO(new byte[]{}, 102);
            default:
                return o0oooO.o0oooO(new byte[]{}, 141);
        }
    }

    /**
     * Like getPayloadValue but takes the JSON object directly and returns an empty string on every
     * failure path, including a parse error, which is logged.
     */
    public static String getReportValue(JSONObject dObj, SdkContext context) {
        if (dObj == null) return "";
        if (isSomeType(context)) return "";
        if (isRetryType(context)) return "";
        String dataInfo = dObj.optString(o0oooO.o0oooO(new byte[]{}, 154));
        if (!TextUtils.isEmpty(dataInfo)) {
            try {
                JSONObject dJsonObject = new JSONObject(dataInfo);
                return dJsonObject.optString(o0oooO.o0oooO(new byte[]{}, 182));
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
                return "";
            }
        }
        return "";
    }

    /**
     * For each event with a nonzero load time, adds the time since loading to a counter,
     * increments the request count and sets the upload time. Each non-null event is then stamped
     * by attachRecords. The load count grows by the full list size, null entries included. A null
     * config or list throws inside the try and is only logged.
     */
    public static void recordTimings(List<Event> list, SdkContext context) {
        try {
            if (context.getConfig().isStatsEnabled()) {
                long elapsed = 0;
                for (Event event : list) {
                    // Events whose load time is zero add no elapsed time and keep their upload
                    // time, but are still stamped below.
                    if (event != null && event.getLoadTime() != 0) {
                        elapsed = System.currentTimeMillis() - event.getLoadTime();
                        TaskQueue.counter.getRequestCount().incrementAndGet();
                        TaskQueue.counter.getCacheMisses().getAndAdd(elapsed);
                        event.setUploadTime(System.currentTimeMillis());
                    }
                    if (event != null) {
                        attachRecords(event, context);
                    }
                }
                TaskQueue.counter.getLoadCount().getAndAdd(list.size());
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * TextUtils.equals handles a null name, and a null context gives false.
     */
    public static boolean isEnabledType(SdkContext context) {
        return context != null
                && TextUtils.equals(context.getName(), O.o0oooO(new byte[]{}, 37));
    }

    /**
     * Returns early unless the context has a config with logging on and its name matches
     * isEitherType.
     */
    public static void appendIfEnabled(JSONObject object, AdResponse response, SdkContext context, int count) {
        if (context == null) return;
        Cipher2 cipher2 = context.getConfig();
        if (cipher2 == null) {
            return;
        }
        if (!cipher2.isLogEnabled()) {
            return;
        }
        if (!isEitherType(context)) {
            return;
        }
        object.optString(o0oooO.o0oooO(new byte[]{}, 15));
    }

    /**
     * Builds one log line for a batch when logging is on and the context passes the isSomeType and
     * isRetryType checks. Type 0 events add a value, with duration and retry count unless the
     * category is 3. Type 1 events add status and message, and other types add nothing.
     */
    public static void buildLogReport(List<Event> list, int outcome, String tag, SdkContext context) {
        if (context == null) return;
        Cipher2 cipher2 = context.getConfig();
        if (cipher2 == null) {
            return;
        }
        if (!cipher2.isLogEnabled()) {
            return;
        }
        if (list == null) {
            return;
        }
        if (isSomeType(context)) {
            return;
        }
        if (isRetryType(context)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Set once any type 0 event is seen; it decides which log tag, header and trailer are
        // used.
        boolean flagOne = false;
        for (Event event : list) {
            if (event.getEventType() == 0) {
                JSONObject json = event.getPayload();
                String baseValue = getRawValue(event, context);
                // For category 3 the raw value is replaced by another payload field when a payload
                // exists; otherwise the getRawValue result is kept.
                if (event.getCategory() == 3) {
                    if (json != null) {
                        baseValue = json.optString(O.o0oooO(new byte[]{}, 37));
                    }
                    oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0000o0(new byte[]{}, 86, sb, baseValue);
                    sb.append(O.o0oooO(new byte[]{}, 232));
                } else {
                    long duration = getDuration(context, event);
                    int rCount = getRetryCount(event, context);
                    oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0o0OOo0(new byte[]{-112, -53}, 38, sb, duration);
                    oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oooo0Oo(new byte[]{95}, 104, sb, baseValue);
                    // A retry count of 0, which is also what a missing or bad entry gives, appends
                    // a fixed text in place of the count.
                    if (rCount == 0) {
                        sb.append(O.o0oooO(new byte[]{}, 112));
                    } else {
                        oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oOO0O0Oo(new byte[]{-81}, 94, sb, rCount);
                        sb.append(o0oooO.o0oooO(new byte[]{}, 229));
                    }
                }
                flagOne = true;
            } else if (event.getEventType() == 1) {
                String alogInfo = getMessage(event, context);
                int status = getStatusCode(event, context);
                oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oo0o0Ooo(new byte[]{}, 37, sb, status);
                oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oooo0Oo(new byte[]{-49}, 50, sb, alogInfo);
                sb.append(O.o0oooO(new byte[]{}, 240));
            }
        }
        // Both branches append the codeToName label, the tag and the list size; only the tag, the
        // header and the trailer texts differ.
        if (flagOne) {
            String tagName = o0oooO.o0oooO(new byte[]{}, 56);
            StringBuilder headStr = new StringBuilder(O.o0oooO(new byte[]{}, 95)).append(sb).append(codeToName(outcome));
            oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0000o0(new byte[]{}, 202, headStr, tag);
            AdLogger.logInfo(tagName, headStr.append(O.o0oooO(new byte[]{}, 170)).append(list.size()).toString(), context);
        } else {
            String tagName = o0oooO.o0oooO(new byte[]{}, 96);
            StringBuilder headStr = new StringBuilder(O.o0oooO(new byte[]{}, 51)).append(sb).append(codeToName(outcome));
            oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0000o0(new byte[]{}, 218, headStr, tag);
            AdLogger.logInfo(tagName, headStr.append(O.o0oooO(new byte[]{}, 111)).append(list.size()).toString(), context);
        }
    }

    public static boolean isTypeZeroOne(Event event) {
        if (event == null) return false;
        return event.getEventType() == 0 && event.getPriority() == 1;
    }

    /**
     * Builds a status string from the raw value, the payload value and the tag, then stores it in
     * the status ring, but only for type 0 events with tracing on; the isUnsupported check never
     * returns early.
     */
    private static void appendReport(Event event, String tag, Cipher2 cipher2, SdkContext context) {
        String baseValue = getRawValue(event, context);
        if (isUnsupported(baseValue)) {
            return;
        }
        String mValue = getPayloadValue(event, context);
        if (event.getEventType() == 0) {
            if (!cipher2.isTraceEnabled()) {
                return;
            }
            StringBuilder sb = oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.O00O0OO0(baseValue);
            oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oooo0Oo(new byte[]{15}, 26, sb, mValue);
            recordStatus(oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.ooOO00o(new byte[]{95}, 56, sb, tag));
        }
    }

    /**
     * Parses a payload entry as JSON and returns its long field, 0 when the field is missing. Null
     * events or payloads return 0, and a parse failure is logged through AdLogger.logError and
     * also returns 0. The context comes first here, unlike the other readers.
     */
    public static long getDuration(SdkContext context, Event event) {
        if (event == null) return 0;
        if (event.getPayload() == null) return 0;
        try {
            String values = event.getPayload()
                    .optString(O.o0oooO(new byte[]{}, 152));
            JSONObject jsonObject = new JSONObject(values);
            return jsonObject.optLong(o0oooO.o0oooO(new byte[]{}, 101));
        } catch (Exception e) {
            AdLogger.logError(e.getMessage(), context);
        }
        return 0;
    }

    /**
     * Bumps the totals before building the summary, so a failed build still counts the call; calls
     * with true, false, true leave successCount 2 and totalCount 3. The JSON holds the status,
     * both totals, the arguments, and either a settings summary from the session config or a fixed
     * marker when that config is null.
     */
    public static void updateGlobalStats(boolean status, int target, String pointSign, String message,
                                         int duration, String values) {
        totalCount += 1;
        if (status) {
            successCount += 1;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(o0oooO.o0oooO(new byte[]{}, 55), status);
            json.put(O.o0oooO(new byte[]{}, 139), successCount);
            json.put(o0oooO.o0oooO(new byte[]{}, 44), totalCount);
            json.put(o0oooO.o0oooO(new byte[]{}, 37), target);
            json.put(o0oooO.o0oooO(new byte[]{}, 44), message);
            json.put(O.o0oooO(new byte[]{}, 48), duration);
            json.put(o0oooO.o0oooO(new byte[]{}, 10), values);
            json.put(O.o0oooO(new byte[]{}, 86), pointSign);
            Cipher2 dImpl = SessionRegistry.getSession(o0oooO.o0oooO(new byte[]{}, 33)).getSessionConfig();
            if (dImpl != null) {
                json.put(o0oooO.o0oooO(new byte[]{}, 205), dImpl.getSettings().getSummary());
            } else {
                json.put(o0oooO.o0oooO(new byte[]{}, 59), O.o0oooO(new byte[]{}, 117));
            }
            lastLog = json.toString();
        } catch (Exception e) {
            // Any exception while building, such as from the session lookup or JSONObject.put,
            // replaces lastLog with a fixed fallback text.
            lastLog = O.o0oooO(new byte[]{}, 139);
        }
    }

    public static String getLastLog() {
        return lastLog;
    }

    /**
     * Returns early for a context matching isSomeType, for a null context, for a context matching
     * isRetryType, or when the session config for the context's name is null or has logging off.
     */
    public static void reportEvent(Event event, SdkContext context, String key) {
        if (isSomeType(context)) return;
        if (context == null) return;
        if (isRetryType(context)) return;
        Cipher2 impl = SessionRegistry.getSession(context.getName()).getSessionConfig();
        if (impl == null) return;
        if (!impl.isLogEnabled()) return;
        if (!TextUtils.isEmpty(getMessage(event, context))) {
            getStatusCode(event, context);
        }
        if (TextUtils.isEmpty(getRawValue(event, context))) return;
        getDuration(context, event);
    }

    /**
     * Builds a batch log line: type 1 events add message and status, and type 0 events add a value
     * plus any nonzero duration, with category 3 reading a different payload field. A category 3
     * event without a payload is logged on its own instead. The line ends with the list size and
     * the extra info, and any exception, such as from a null list or event, is logged with a tag.
     */
    public static void reportBatch(List<Event> list, SdkContext context, String mExtraInfo) {
        if (context == null) return;
        try {
            Cipher2 cipher2 = context.getConfig();
            if (cipher2 == null) {
                return;
            }
            if (!cipher2.isLogEnabled()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(o0oooO.o0oooO(new byte[]{}, 175));
            for (Event event : list) {
                if (event.getEventType() == 1) {
                    sb.append(getMessage(event, context));
                    sb.append(O.o0oooO(new byte[]{}, 86));
                    sb.append(getStatusCode(event, context));
                    sb.append(o0oooO.o0oooO(new byte[]{}, 17));
                } else if (event.getEventType() == 0) {
                    if (event.getCategory() == 3) {
                        if (event.getPayload() != null) {
                            sb.append(event.getPayload()
                                    .optString(O.o0oooO(new byte[]{}, 127)));
                            long duration = getDuration(context, event);
                            // A zero duration, which is also what a missing or unparsable entry
                            // gives, is left out of the line.
                            if (duration != 0) {
                                sb.append(o0oooO.o0oooO(new byte[]{}, 29));
                                sb.append(duration);
                            }
                            sb.append(O.o0oooO(new byte[]{}, 110));
                        } else {
                            String message = O.o0oooO(new byte[]{}, 125);
                            String err = o0oooO.o0oooO(new byte[]{66, 106, 86, 111, 65, 72, 111, 50, 83, 53, 73, 61, 10}, 110);
                            AdLogger.logInfo(message, err, context);
                        }
                    } else {
                        sb.append(getRawValue(event, context));
                        long duration = getDuration(context, event);
                        if (duration != 0) {
                            sb.append(O.o0oooO(new byte[]{}, 94));
                            sb.append(duration);
                        }
                        sb.append(o0oooO.o0oooO(new byte[]{}, 228));
                    }
                }
            }
            sb.append(O.o0oooO(new byte[]{}, 242));
            sb.append(new StringBuilder(O.o0oooO(new byte[]{}, 167)).append(list.size()).toString());
            sb.append(new StringBuilder(O.o0oooO(new byte[]{}, 46)).append(mExtraInfo).toString());
            AdLogger.logInfo(O.o0oooO(new byte[]{}, 154), sb.toString(), context);
        } catch (Exception e) {
            String message = O.o0oooO(new byte[]{}, 54);
            AdLogger.logErrorWithTag(message, e.getMessage(), context);
        }
    }

    /**
     * Runs only with a context whose stats are on; diff is the milliseconds elapsed since b.
     * Status 200 updates the success counters with diff and the list size. Any other status is
     * logged and counted as a failure.
     */
    public static void recordResult(int status, List<Event> list, long b, SdkContext context, UploadResult resp) {
        try {
            if (context != null) {
                if (context.getConfig().isStatsEnabled()) {
                    long diff = System.currentTimeMillis() - b;
                    if (status == 200) {
                        TaskQueue.counter.getDropCount().getAndAdd(diff);
                        TaskQueue.counter.getRetryCount().incrementAndGet();
                        TaskQueue.counter.getSampleCount().getAndAdd(list.size());
                        TaskQueue.counter.getLatencyTotal().getAndAdd(list.size());
                    } else {
                        AdLogger.logError(new StringBuilder(O.o0oooO(new byte[]{}, 23)).append(status).append(O.o0oooO(new byte[]{}, 122)).toString(), context);
                        // -1 marks a request that got no server response.
                        if (status == -1) {
                            TaskQueue.counter.getHitCount().getAndAdd(list.size());
                        } else {
                            TaskQueue.counter.getServerErrorCount().getAndAdd(list.size());
                        }
                        TaskQueue.counter.getSkipCount().getAndAdd(diff);
                        TaskQueue.counter.getTimeoutCount().incrementAndGet();
                        // The first event's type labels the failure entry; -1 remains when the
                        // list is empty or its first element is null.
                        byte type = -1;
                        if (!list.isEmpty()) {
                            Event event = list.get(0);
                            if (event != null) {
                                type = event.getEventType();
                            }
                        }
                        // With an upload result, its error type, code and message are appended to
                        // the shared log buffer; without one, only the status is appended.
                        if (resp != null) {
                            String mValue = resp.errorType;
                            int mNum = resp.code;
                            String dmMessage = resp.message;
                            TaskQueue.counter.getLogBuffer().append(type).append(O.o0oooO(new byte[]{}, 222)).append(mValue).append(O.o0oooO(new byte[]{}, 153)).append(mNum).append(o0oooO.o0oooO(new byte[]{}, 46)).append(dmMessage).append(O.o0oooO(new byte[]{}, 106));
                        } else {
                            TaskQueue.counter.getLogBuffer().append(type).append(o0oooO.o0oooO(new byte[]{}, 43)).append(status).append(O.o0oooO(new byte[]{}, 173));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs a config with stats on, a non-null list and tracing on, checked in that order. Each
     * non-null event then goes to appendReport with the extra info as its tag. A null context
     * throws inside the try and is logged.
     */
    public static void reportEachItem(List<Event> list, String mExtraInfo, SdkContext context) {
        try {
            Cipher2 cipher2 = context.getConfig();
            if (cipher2 == null) {
                return;
            }
            if (!cipher2.isStatsEnabled()) {
                return;
            }
            if (list == null) {
                return;
            }
            if (!cipher2.isTraceEnabled()) {
                return;
            }
            for (Event event : list) {
                if (event == null) {
                    continue;
                }
                appendReport(event, mExtraInfo, cipher2, context);
            }
        } catch (Exception e) {
            AdLogger.logError(e.getMessage(), context);
        }
    }

    // No value is treated as unsupported.
    public static boolean isUnsupported(String value) {
        return false;
    }

    /**
     * True only for codes 71 and 72, two of the outcomes that codeToName labels.
     */
    public static boolean isCodeOneOf(int value) {
        return value == 72 || value == 71;
    }
    /**
     * Matches type 2 with priority 2.
     */
    public static boolean isTypeTwo(Event event) {
        if (event == null) return false;
        return event.getEventType() == 2 && event.getPriority() == 2;
    }
}
