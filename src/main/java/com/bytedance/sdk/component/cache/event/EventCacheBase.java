/*
 * Buffers incoming events in memory and writes them to a database table in batches, then answers
 * count, quota and batch-query requests against that table. enqueue adds a valid event to
 * pendingEvents under the object lock and arms one delayed flushTask on the handler from
 * ThreadHandler. When the task runs, it copies and clears the list under the same lock and hands
 * the copy to persistEvents outside it. The scheduled flag, guarded by that lock, keeps at most
 * one flush posted at a time. Subclasses supply the config and the table name; isValid filters
 * records here.
 */
package com.bytedance.sdk.component.cache.event;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.strategy.CacheBase;
import com.bytedance.sdk.component.cache.strategy.CacheResult;
import com.bytedance.sdk.component.cache.event.SqlExecutor;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import textcrypt.runtime.builder.core.StringBuilderHelper;
import textcrypt.runtime.decode.core.impl.StringDecoder;

public abstract class EventCacheBase extends CacheBase implements EventSink {
    private final Context context;

    private SdkContext logConfig;

    public final List<Event> pendingEvents = new ArrayList<>();

    /**
     * Set when flushTask is posted and cleared by the task itself, so events added before it runs
     * are written in the same flush.
     */
    private boolean scheduled = false;
    private final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            List<Event> batch;
            synchronized (EventCacheBase.this) {
                if (pendingEvents.isEmpty()) {
                    scheduled = false;
                    return;
                }
                // Copying lets the database insert run without holding the lock, so enqueue is not
                // held up by database work.
                batch = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                scheduled = false;
            }
            persistEvents(batch);
        }
    };


    private RetryPolicy quota;

    public EventCacheBase(Context context, SdkContext logConfig, RetryPolicy quota) {
        this.context = context;
        this.logConfig = logConfig;
        this.quota = quota;
    }

    
    /**
     * Reached only from the synchronized enqueue. The delay is ThreadHandler's timeout for this
     * config, so events arriving within that window are written together.
     */
    private void scheduleFlush(){
        if (scheduled){
            return;
        }
        ThreadHandler th = ThreadHandler.getInstance(getConfig());
        th.getHandler().postDelayed(flushTask,th.getTimeoutMillis());
        scheduled = true;
    }

    
    /**
     * Reads the first column of the first row of a query on this table as the count. A null cursor
     * or any exception yields 0, and the cursor is closed on every path.
     */
    public int countRows() {
        Cursor c = null;
        try {
            c = SqlExecutor.query(getContext(), getTableName(), new String[]{}, null, null, null,null,null,logConfig);
            if (c != null) {
                c.moveToFirst();
                return c.getInt(0);
            }
        } catch (Exception ignored) {
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
        return 0;
    }

    
    public Context getContext() {
        return context;
    }


    
    
    /**
     * Returns null when there is no quota or no check record, when batchSize fails
     * EventReporter.isCodeOneOf, or when the record is invalid. Otherwise it asks loadEventBatch
     * for maxCount minus remainRows rows; e.g. maxCount 100 and remainRows 30 requests 70, while
     * remainRows of 100 or more returns null.
     */
    public List<Event> queryBatch(int batchSize, int remainRows, Event checkRecord, boolean isOnline) {
        if (quota == null || checkRecord == null || ! EventReporter.isCodeOneOf(batchSize) || ! isValid(checkRecord)) {
            return null;
        }
        int count = quota.getMaxCount() - remainRows;
        if (count <= 0) {
            return null;
        }
        return loadEventBatch(count, StringDecoder.decode(new byte[]{}, 48), batchSize, isOnline);
    }

    
    /**
     * Events that fail isValid, have a null payload or have an empty id are dropped without
     * notice.
     */
    public synchronized void enqueue(Event event) {
        if (!isValid(event) || event.getPayload()==null || TextUtils.isEmpty(event.getEventId())) {
            return;
        }
        pendingEvents.add(event);
        scheduleFlush();
    }

    public abstract SdkContext getConfig();

    public abstract String getTableName();

    
    /**
     * A null or empty list, or a null or invalid first record, gives an unhandled result. Status
     * 200, -1 or -3 deletes the records and stores delete's return as the result. Any other code
     * stores a decoded prefix followed by the code and leaves the rows in place.
     */
    public CacheResult buildResult(int statusCode, List<Event> records) {
        CacheResult rs = new CacheResult();
        if (records == null || records.size() == 0 || records.get(0) == null || !isValid(records.get(0))) {
            rs.setHandled(false);
            return rs;
        }
        if (statusCode == 200 || statusCode == -1 || statusCode==-3) {
            rs.setResult(delete(records));
        } else  {
            rs.setResult(StringDecoder.decode(new byte[]{}, 31) + statusCode);
        }
        rs.setHandled(true);
        return rs;
    }

    /**
     * Inserts the whole batch in one call, then reports each record separately through
     * EventReporter.
     */
    public void persistEvents(List<Event> records) {
        SqlExecutor.insert(getContext(), getTableName(), records, logConfig);
        for (Event record : records) {
            EventReporter.reportEvent(record, logConfig, NativeStringDecoder.decodeString(new byte[]{}, 136));
        }
    }

    /**
     * Loads up to maxCount rows and drops those whose id is in whiteList. Returns null when
     * nothing is left.
     */
    @Override
    public List<Event> queryEvents(int maxCount, Event checkRecord, boolean isOnline, List<String> whiteList, String from) {
        List<Event> res = loadEvents(NativeStringDecoder.decodeString(new byte[]{}, 239), maxCount, isOnline);
        if (!removeEventsByName(res,whiteList)){
            return null;
        }
        getTableName();
        res.size();
        return res;
    }

    /**
     * Removes matching ids from the in-memory buffer only; rows already flushed to the table stay.
     * An error during iteration is logged, and items not yet reached are left in the buffer.
     */
    public void removeEvents(List<String> ids) {
        if (ids != null && !ids.isEmpty()) {
            try {
                Iterator<Event> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    Event event = iterator.next();
                    if (event == null) {
                        continue;
                    }
                    String eventId = event.getEventId();
                    if (!TextUtils.isEmpty(eventId) && ids.contains(eventId)) {
                        iterator.remove();
                    }
                }
            } catch (Throwable e) {
                AdLogger.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 138), getTableName()+StringDecoder.decode(new byte[]{}, 36) +e.getMessage(), logConfig.getLogTag());
            }
        }
    }

    /**
     * Returns true once the table's row count reaches the quota's minCount; e.g. 50 rows with
     * minCount 50 gives true, 49 gives false. The code argument only feeds the debug log.
     */
    @Override
    public boolean checkQuota(int code, String tableName, Event record) {
        if (quota == null) {
            return false;
        }
        int count = countRows();
        int limit = quota.getMinCount();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 222));
        sb.append(getTableName());
        StringBuilderHelper.appendLabeledInt(new byte[]{}, 76, sb, count);
        StringBuilderHelper.appendLabeledValue(new byte[]{}, 107, sb, limit);
        sb.append(StringDecoder.decode(new byte[]{}, 116));
        sb.append(EventReporter.codeToName(code));

        AdLogger.logDebug(sb.toString(),logConfig);
        return count >= limit;
    }

    /**
     * True when the table holds at least one row. A missing quota gives false without querying.
     */
    @Override
    public boolean hasCachedEvents(String from) {
        if (quota == null) {
            return false;
        }
        int count = countRows();

        StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 34));
        sb.append(getTableName());
        AdLogger.logDebug(StringBuilderHelper.appendLabeledIntAndBuild(new byte[]{}, 199, sb, count), logConfig);
        return count > 0;
    }

    /**
     * Removes events whose id appears in whiteList and reports whether any remain. With a null or
     * empty whiteList nothing is removed, and the result only says whether eventList is non-empty.
     * A null eventList gives false.
     */
    private boolean removeEventsByName(List<Event> eventList, List<String> whiteList) {
        if (eventList == null || eventList.isEmpty() || whiteList == null || whiteList.isEmpty()) {
            return eventList != null && !eventList.isEmpty();
        }

        try {
            Iterator<Event> iterator = eventList.iterator();
            while (iterator.hasNext()) {
                Event event = iterator.next();
                if (event == null) {
                    continue;
                }
                String eventName = event.getEventId();
                if (!TextUtils.isEmpty(eventName) && whiteList.contains(eventName)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            AdLogger.logDebug(StringDecoder.decode(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 216) + e.getMessage(), logConfig);
        }
        return !eventList.isEmpty();
    }

}
