/*
 * Builds the persistent side of the event cache: up to six storage handlers, kept in one list in a
 * fixed order. Each handler is created with a policy from the config when its LimitProvider flag
 * is on. put stamps the event and gives it to every handler. store, fetchBatch, query and hasEntry
 * walk the list and stop at the first handler that succeeds, returns a non-empty list or reports
 * true. The typed fields keep each policy and handler, but every method dispatches through the
 * list.
 */
package com.bytedance.sdk.component.cache.strategy;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.report.Logger2;
import com.bytedance.sdk.component.eventlog.core.queue.LimitProvider;
import com.bytedance.sdk.component.eventlog.core.queue.Defaults;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.event.EventCacheBase;
import com.bytedance.sdk.component.cache.event.EventCacheSource;
import com.bytedance.sdk.component.cache.event.EventStorage;
import com.bytedance.sdk.component.stats.impl.storage.db.table.EventStore;
import com.bytedance.sdk.component.cache.event.ExpiredHandler;
import com.bytedance.sdk.component.cache.event.FileHandler;
import com.bytedance.sdk.component.cache.event.SecondaryEventStorage;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageChain implements CacheLayer {

    private SdkContext config;

    /**
     * The order here is the lookup order; a handler early in the list shadows later ones for
     * reads.
     */
    private List<EventCacheBase> handlers = new ArrayList<>();

    private RetryPolicy memoryStore;
    private RetryPolicy sqlStore;
    private RetryPolicy diskStore;

    private RetryPolicy assetStore;
    private RetryPolicy networkStore;
    private RetryPolicy expiredStore;

    private EventCacheSource memoryHandler;
    private EventStore sqlHandler;
    private FileHandler fileHandler;

    private EventStorage assetHandler;
    private SecondaryEventStorage networkHandler;
    private ExpiredHandler expiredHandler;


    public StorageChain(SdkContext inputPair) {
        this.config = inputPair;
        // Every handler gets the same Android context from the config.
        Context context = this.config.getContext();

        if (LimitProvider.isCacheSourceEnabled(config)) {
            this.memoryStore = this.config.getCacheSourcePolicy();
            this.memoryHandler = new EventCacheSource(context, memoryStore, this.config);
            handlers.add(memoryHandler);
        }

        if (LimitProvider.isFileHandlerEnabled(config)) {
            // A missing file policy falls back to the default policy, the same rule QueueChain
            // applies.
            if (this.config.getFilePolicy() != null) {
                this.diskStore = this.config.getFilePolicy();
            } else {
                this.diskStore = this.config.getDefaultPolicy();
            }
            this.fileHandler = new FileHandler(context, diskStore, this.config);
            handlers.add(fileHandler);
        }

        if (LimitProvider.isEventStoreEnabled(config)) {
            // The store and storage handlers both use the default policy.
            this.sqlStore = this.config.getDefaultPolicy();
            this.sqlHandler = new EventStore(context, sqlStore, this.config);
            handlers.add(sqlHandler);
        }

        if (LimitProvider.isEventStorageEnabled(config)) {
            this.assetStore = this.config.getDefaultPolicy();
            this.assetHandler = new EventStorage(context, assetStore, this.config);
            handlers.add(assetHandler);
        }
        if (LimitProvider.isSecondaryStorageEnabled(config)) {
            this.networkStore = config.getSecondaryPolicy();
            this.networkHandler = new SecondaryEventStorage(context, networkStore, config);
            handlers.add(networkHandler);
        }

        if (LimitProvider.isExpiredHandlerEnabled(config)) {
            this.expiredStore = config.getExpiredPolicy();
            this.expiredHandler = new ExpiredHandler(context, expiredStore, config);
            handlers.add(expiredHandler);
        }

    }

    /**
     * 记录当前时间后把事件交给每个处理器。
     * */
    @Override
    public void put(Event event) {
        // Null events are ignored, the only case where no handler sees the call.
        if (event == null) {
            return;
        }
        try {
            // The event object itself is stamped, so all handlers see the same time. In
            // CompositeCache.put the queue chain is handed this event before the stamp is set.
            event.setTimestamp(System.currentTimeMillis());

            for (EventCacheBase t : this.handlers) {
                t.enqueue(event);
            }
        } catch (Throwable t) {
            // A throw from one handler ends the loop, so handlers after it miss this event; the
            // failure is logged and reported with code 1.
            LogUtils.logThrowable(t);
            Logger2.report(Defaults.get(), 1, config);
        }

    }

    /**
     * 存储列表中事件。
     * */
    @Override
    public CacheResult store(int appId, List<Event> events, int reason) {
        CacheResult result = null;
        // The first success wins; when every handler fails, the last handler's result is returned,
        // and null when the list is empty. The reason argument is not passed on.
        for (EventCacheBase t : this.handlers) {
            result = t.buildResult(appId, events);
            if (result.isSuccess()) {
                break;
            }
        }
        return result;
    }

    @Override
    public List<Event> fetch(int appId, Event start, boolean nextErrParam, String startUrl) {
        // Always returns null; reads go through query and fetchBatch.
        return null;
    }

    /**
     * 从存储中获取事件
     * */
    public List<Event> fetchBatch(Event start, int size, int errParam, boolean nextErrParam) {
        // Arguments are reordered for queryBatch: errParam first, then size, anchor and the remove
        // flag. CompositeCache passes the event code as errParam and the queue result count as
        // size.
        for (EventCacheBase t : this.handlers) {
            List<Event> events = t.queryBatch(errParam, size, start, nextErrParam);
            // A null list counts as empty and moves on to the next handler.
            int num = (events != null ? events.size() : 0);
            if (num == 0) {
                continue;
            } else {
                return events;
            }
        }
        return null;
    }

    /**
     * 依次查询各处理器，返回第一个非空结果。
     * */
    @Override
    public List<Event> query(int appId, Event anchor, boolean removeRequested, List<String> ids) {
        for (EventCacheBase t : this.handlers) {
            // The ids list is passed to every handler; CompositeCache filters the same ids out
            // again after this returns.
            List<Event> events = t.queryEvents(appId, anchor, removeRequested, ids, NativeStringDecoder.decodeString(new byte[]{}, 211));
            int num = (events != null ? events.size() : 0);
            if (num == 0) {
                continue;
            } else {
                return events;
            }
        }
        return null;
    }

    /**
     * 任一处理器返回true即返回true。
     * */
    @Override
    public boolean hasEntry(int appId, String anchor, Event destructor) {
        for (EventCacheBase t : this.handlers) {
            // hasEntry maps to checkQuota on each handler, and any true answer ends the search.
            if (t.checkQuota(appId, anchor, destructor)) {
                return true;
            }
        }
        return false;
    }

}
