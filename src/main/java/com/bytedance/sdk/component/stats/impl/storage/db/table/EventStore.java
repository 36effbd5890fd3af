/*
 * Stores analytics events in a database table whose name comes from the session's event record,
 * and reads rows back as AdResponse events. queryEventsFor passes the retry policy's max count to
 * queryEvents, which clamps a row limit and decodes each row, decrypting it when its flag is 1.
 * After the cursor closes, queryEvents sends rows with empty payloads to reportKeys and, for some
 * codes when not forced, runs cleanup. reportKeys, markSent and delete build chunked id clauses
 * with buildInClause and run them through EventDbHelper.executeUri. staleKeys is shared state that
 * each query clears first.
 */
package com.bytedance.sdk.component.stats.impl.storage.db.table;
import com.bytedance.sdk.component.cache.event.EventCacheBase;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.textguard.runtime.codec.TextDecoder;
import com.bytedance.sdk.component.ei.event.storage.EventDbHelper;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.ei.report.Logger2;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.core.queue.LimitProvider;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import protect.strings.builder.base.StringBuilderHelper;
import protect.strings.codec.base.impl.StringDecoder;

import org.json.JSONObject;

public class EventStore extends EventCacheBase {
    /**
     * Never null after construction, because the constructor substitutes the default policy;
     * queryEventsFor still checks it.
     */
    private RetryPolicy config;
    private final Context context2;
    /**
     * Must be non-null: getTableName, queryEvents and every helper call use it for the cipher, the
     * event record and logging.
     */
    public SdkContext session;
    /**
     * Ids of rows whose payload was empty in the current query; it is emptied when a query starts
     * and again after the ids are reported.
     */
    public List<String> staleKeys = new ArrayList();

    /**
     * Appends the id as given, with no escaping, to a decoded prefix and lets buildWhere finish
     * the text.
     */
    public static String buildPrimaryStatement(String id) {
        StringBuilder sb2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 193));
        sb2.append(id);
        return StringBuilderHelper.buildWhere(new byte[]{}, 87, sb2);
    }

    /**
     * Stamped on every AdResponse that queryEvents builds, together with the source below.
     */
    public byte getType() {
        return (byte) 0;
    }

    public byte getSource() {
        return (byte) 2;
    }

    @Override
    public SdkContext getConfig() {
        return this.session;
    }

    public EventStore(Context context, RetryPolicy config2, SdkContext session2) {
        // The default is chosen before super runs so the base class never receives a null policy;
        // the field is fixed the same way below.
        super(context, session2, config2 == null ? RetryPolicy.defaultPolicy() : config2);
        this.context2 = context;
        this.config = config2;
        this.session = session2;
        if (this.config == null) {
            this.config = RetryPolicy.defaultPolicy();
        }
    }

    @Override
    public boolean isValid(Event ese) {
        return EventReporter.isTypeTwoPending(ese);
    }

    /**
     * Runs one statement over the table and the ids, logs the count, then releases the ids; it
     * returns whatever executeUri returns.
     */
    public String reportKeys(List<String> delForAll) {
        getTableName();
        delForAll.size();
        String format = TextDecoder.decodeString(new byte[]{}, 19) + getTableName() + TextDecoder.decodeString(new byte[]{}, 40) + buildInClause(StringDecoder.decodeString(new byte[]{}, 70), delForAll, 1000, true);
        // Runs before releaseKeys, so the ids are released only after the statement has been
        // issued.
        String result = EventDbHelper.executeUri(getContext(), format, this.session);
        Logger2.logCount(TaskQueue.Defaults.getLabel(), delForAll.size(), this.session);
        releaseKeys(delForAll);
        return result;
    }

    /**
     * Collects the ids of the given events and runs a single statement over them, split into
     * clauses of up to 1000 ids.
     */
    private void markSent(List<Event> kes) {
        List<String> kes2 = new LinkedList<>();
        for (Event kes3 : kes) {
            kes2.add(kes3.getId());
        }
        String format = TextDecoder.decodeString(new byte[]{}, 158) + getTableName() + StringDecoder.decodeString(new byte[]{}, 143) + buildInClause(StringDecoder.decodeString(new byte[]{}, 187), kes2, 1000, true);
        EventDbHelper.executeUri(getContext(), format, this.session);
    }

    private void deleteExpired(int maxDatabaseSize, long expr) {
        // Cutoff time: with expr 604800000 (seven days in ms), the cutoff is now minus seven days;
        // it is passed with maxDatabaseSize as selection arguments.
        long tt = System.currentTimeMillis() - expr;
        EventDbHelper.delete(getContext(), getTableName(), StringDecoder.decodeString(new byte[]{}, 202), new String[]{"" + tt, "" + maxDatabaseSize}, this.session);
    }

    /**
     * Does nothing for a null or empty list; if markSent throws, deleteExpired is skipped and the
     * exception is swallowed.
     */
    public void cleanup(List<Event> kes, int maxDatabaseSize, long expr) {
        if (kes != null && kes.size() != 0) {
            try {
                markSent(kes);
                deleteExpired(maxDatabaseSize, expr);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public List<Event> queryEvents(int maxNum, String selection, int ttl, boolean isForce) {
        // Raw row limit derived from maxNum by LimitProvider; it is logged before clamping.
        long asLong = LimitProvider.getLimit(maxNum, getContext(), this.session);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getTableName());
        StringBuilderHelper.appendLong(new byte[]{}, 158, sb2, asLong);
        AdLogger.logInfo(StringBuilderHelper.appendIntToString(new byte[]{}, 166, sb2, maxNum), this.session);
        // Keep the query limit within 1..100
        if (asLong <= 0) {
            // For example, a provider value of 0 becomes 1 and 250 becomes 100.
            asLong = 1;
        } else if (asLong > 100) {
            asLong = 100;
        }
        StringBuilder lb = StringBuilderHelper.newBuilder(selection);
        // selection only shapes this limit string; the query below passes null as its selection.
        String limit = StringBuilderHelper.buildLimit(new byte[]{}, 72, lb, asLong);
        List<Event> repEs = new ArrayList<>();
        // Clears keys left from a previous call, since the finally block reports whatever this
        // list holds.
        this.staleKeys.clear();
        Cursor cursor = EventDbHelper.query(getContext(), getTableName(), new String[0], null, null, null, null, limit, this.session);
        if (cursor != null) {
            try {
                // Fetched once and reused for every encrypted row.
                Cipher2 cipher = this.session.getCipher();
                while (cursor.moveToNext()) {
                    try {
                        String key = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 57)));
                        String event = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 8)));
                        int encrypt = cursor.getInt(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{-97, -15, -112, -17, -98, -48, -74}, 133)));
                        int type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{70, 72, 69, 72, 101, 65, 107, 61, 10}, 139)));
                        // Only a flag of exactly 1 means the payload is encrypted; other values
                        // are read as plain text.
                        if (encrypt == 1) {
                            event = cipher.decrypt(event);
                        }
                        if (TextUtils.isEmpty(event)) {
                            // Rows without a payload are removed after the cursor is closed
                            this.staleKeys.add(key);
                        } else if (repEs.size() > 100) {
                            break;
                        } else {
                            JSONObject jSONObject = new JSONObject(event);
                            // If this field holds a JSON string, it is parsed, given the row type
                            // and the current time, and written back as a string under another
                            // key.
                            String optString = jSONObject.optString(TextDecoder.decodeString(new byte[]{97, 5, 88, 48, 64, 10, 106, -96, -33, -41, -124, 105, 64}, 192));
                            if (!TextUtils.isEmpty(optString)) {
                                JSONObject jSONObject2 = new JSONObject(optString);
                                jSONObject2.put(StringDecoder.decodeString(new byte[]{65, 109, 99, 82, 98, 104, 57, 43, 68, 56, 117, 101, 110, 78, 111, 61, 10}, 238), type);
                                jSONObject2.put(StringDecoder.decodeString(new byte[]{98, 103, 120, 82, 76, 107, 73, 61, 10}, 221), System.currentTimeMillis());
                                jSONObject.put(StringDecoder.decodeString(new byte[]{117, 57, 43, 67, 54, 112, 114, 81, 115, 72, 111, 70, 68, 86, 54, 122, 109, 103, 61, 61, 10}, 85), jSONObject2.toString());
                            }
                            // The row key becomes the event id that delete and markSent later use
                            // in their clauses.
                            AdResponse ese = new AdResponse(key, jSONObject);
                            ese.setType(getType());
                            ese.setSource(getSource());
                            EventReporter.appendIfEnabled(jSONObject, ese, this.session, type);
                            repEs.add(ese);
                        }
                    } catch (Throwable e) {
                        // A bad row, such as invalid JSON or a failed decrypt, is logged and
                        // skipped, and the loop goes on.
                        AdLogger.logError(e.getMessage(), this.session);
                    }
                }
            } finally {
                try {
                    // The cursor is closed before reportKeys and cleanup issue further statements;
                    // any failure in these steps is swallowed.
                    cursor.close();
                    if (!this.staleKeys.isEmpty()) {
                        reportKeys(this.staleKeys);
                        this.staleKeys.clear();
                    }
                    if (EventReporter.isCodeOneOf(ttl) && !isForce) {
                        // Runs cleanup with a size argument of 5 and a seven-day age on the events
                        // just read.
                        cleanup(repEs, 5, 604800000);
                    }
                } catch (Exception e2) {
                }
            }
        }
        AdLogger.logInfo(getTableName() + StringDecoder.decodeString(new byte[]{}, 124) + repEs.size(), this.session);
        return repEs;
    }

    @Override
    public String delete(List<Event> keys) {
        // A null or empty list skips reporting and returns a fixed decoded string instead of
        // running a statement.
        if (keys != null && keys.size() != 0) {
            List<String> delForAll = new LinkedList<>();
            for (Event key : keys) {
                delForAll.add(key.getId());
            }
            // The batch is reported before its rows are removed.
            EventReporter.reportBatch(keys, this.session, getTableName());
            String format = TextDecoder.decodeString(new byte[]{}, 35) + getTableName() + StringDecoder.decodeString(new byte[]{}, 160) + buildInClause(TextDecoder.decodeString(new byte[]{}, 204), delForAll, 1000, true);
            String executeUri = EventDbHelper.executeUri(getContext(), format, this.session);
            releaseKeys(delForAll);
            return executeUri;
        }
        return StringDecoder.decodeString(new byte[]{}, 156);
    }

    @Override
    public List<Event> queryEventsFor(String selection, int ttl, boolean isForce) {
        RetryPolicy config2 = this.config;
        if (config2 == null) {
            return new ArrayList();
        }
        return queryEvents(config2.getMaxCount(), selection, ttl, isForce);
    }

    @Override
    public String getTableName() {
        // Returns null when the session has no event record; every statement builder concatenates
        // this value.
        EventRecord table = this.session.getEventRecord();
        if (table != null) {
            return table.getTableName();
        }
        return null;
    }

    public static String buildSecondaryStatement(String id) {
        StringBuilder sb2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 224));
        sb2.append(id);
        return StringBuilderHelper.buildWhere(new byte[]{}, 183, sb2);
    }

    // Splits the ids into chunks of at most 1000 and joins one clause per chunk
    private static String buildInClause(String columnName, List<?> ids, int chunkSize, boolean leadingConjunction) {
        String prefix = leadingConjunction ? TextDecoder.decodeString(new byte[]{}, 220) : TextDecoder.decodeString(new byte[]{}, 56);
        String separator = leadingConjunction ? TextDecoder.decodeString(new byte[]{}, 75) : StringDecoder.decodeString(new byte[]{}, 179);
        // Any chunkSize above 1000 is capped at 1000.
        int effectiveSize = Math.min(chunkSize, 1000);
        int total = ids.size();
        int chunks = total % effectiveSize == 0 ? total / effectiveSize : (total / effectiveSize) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chunks; i++) {
            int fromIndex = i * effectiveSize;
            int toIndex = Math.min(fromIndex + effectiveSize, total);
            // An empty sublist join falls back to the empty string instead of null.
            String joined = firstNonEmpty(TextUtils.join(StringDecoder.decodeString(new byte[]{}, 17), ids.subList(fromIndex, toIndex)), "");
            if (i != 0) {
                sb.append(separator);
            }
            sb.append(columnName);
            sb.append(prefix);
            StringBuilderHelper.appendString(new byte[]{}, 183, sb, joined);
            sb.append(TextDecoder.decodeString(new byte[]{}, 166));
        }
        String result = sb.toString();
        StringBuilder fallback = StringBuilderHelper.createBuilder(columnName, prefix);
        return firstNonEmpty(result, StringBuilderHelper.buildFallback(new byte[]{}, 20, fallback));
    }

    /**
     * Returns fallback when primary is null or empty, as TextUtils.isEmpty decides.
     */
    private static String firstNonEmpty(String primary, String fallback) {
        return TextUtils.isEmpty(primary) ? fallback : primary;
    }
    /**
     * Returns its argument unchanged.
     */
    public static String buildIdSelection(String p0) {
        return p0;
    }
    /**
     * Both status getters return 0.
     */
    public byte getStatusPending() {
        return 0;
    }
    public byte getStatusSent() {
        return 0;
    }
}
