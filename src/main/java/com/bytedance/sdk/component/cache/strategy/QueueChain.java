/*
 * Holds up to six queue filters, each added only when its LimitProvider flag is on in the given
 * config. Calls fan out to the filters in that fixed order. put sends an event to every filter.
 * store, query and hasEntry stop at the first filter that succeeds, returns a non-empty list or
 * reports an entry. Every filter receives the pending-id queue passed to the constructor.
 */
package com.bytedance.sdk.component.cache.strategy;

import com.bytedance.sdk.component.ei.event.filter.BaseEventFilter;
import com.bytedance.sdk.component.ei.event.filter.ClickEventFilter;
import com.bytedance.sdk.component.ei.event.filter.ErrorEventFilter;
import com.bytedance.sdk.component.ei.event.filter.ExposureEventFilter;
import com.bytedance.sdk.component.ei.event.filter.RealtimeEventFilter;
import com.bytedance.sdk.component.ei.event.filter.ReportEventFilter;
import com.bytedance.sdk.component.ei.event.filter.ShowEventFilter;
import com.bytedance.sdk.component.eventlog.core.queue.LimitProvider;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class QueueChain implements CacheLayer {
    /**
     * The order of this list decides which filter answers first in store, query and hasEntry.
     */
    private List<BaseEventFilter> handlers = new ArrayList<>();

    /**
     * The flags are checked in the same order as in StorageChain, so for one config both chains
     * line up filter by filter.
     */
    public QueueChain(Queue<String> queue, SdkContext config) {

        if (LimitProvider.isCacheSourceEnabled(config)) {
            this.handlers.add(new ReportEventFilter(config.getCacheSourcePolicy(), queue, config));
        }
        if (LimitProvider.isFileHandlerEnabled(config)) {
            RetryPolicy policy;
            // With no file policy configured, the file filter falls back to the default policy.
            if (config.getFilePolicy() != null) {
                policy = config.getFilePolicy();
            } else {
                policy = config.getDefaultPolicy();
            }
            this.handlers.add(new ClickEventFilter(policy, queue, config));
        }
        if (LimitProvider.isEventStoreEnabled(config)) {
            this.handlers.add(new RealtimeEventFilter(config.getDefaultPolicy(), queue, config));
        }
        if (LimitProvider.isEventStorageEnabled(config)) {
            this.handlers.add(new ErrorEventFilter(config.getDefaultPolicy(), queue, config));
        }
        if (LimitProvider.isSecondaryStorageEnabled(config)) {
            this.handlers.add(new ShowEventFilter(config.getSecondaryPolicy(), queue, config));
        }
        if (LimitProvider.isExpiredHandlerEnabled(config)) {
            this.handlers.add(new ExposureEventFilter(config.getExpiredPolicy(), queue, config));
        }
    }

    @Override
    public void put(Event event) {
        // Every filter gets the event; nothing here stops after one.
        for (BaseEventFilter h : this.handlers) {
            h.enqueue(event);
        }
    }

    @Override
    public CacheResult store(int code, List<Event> events, int scene) {
        CacheResult result = null;
        // Tries filters in order and keeps the last result, so a failure result comes from the
        // final filter; with no filters the result is null.
        for (BaseEventFilter h : this.handlers) {
            result = h.store(code, events, scene);
            if (result.isSuccess()) {
                break;
            }
        }

        return result;
    }

    @Override
    public List<Event> query(int code, Event condition, boolean removeAfter, List<String> ids) {
        for (BaseEventFilter h : this.handlers) {
            // The ids list is forwarded unchanged; CompositeCache passes null.
            List<Event> result = h.query(code, condition, removeAfter, ids, StringDecoder.decodeString(new byte[]{}, 12));
            // A null list counts as empty, so the next filter is tried.
            int num = (result != null ? result.size() : 0);
            if (num == 0) {
                continue;
            } else {
                return result;
            }
        }
        return null;
    }

    @Override
    public List<Event> fetch(int appId, Event anchor, boolean destructor, String scene) {
        // Always returns null; reads on this chain go through query.
        return null;
    }

    @Override
    public boolean hasEntry(int appId, String destructor, Event anchor) {
        for (BaseEventFilter h : this.handlers) {
            if (h.hasEntry(appId, destructor, anchor)) {
                return true;
            }
        }
        return false;
    }


}
