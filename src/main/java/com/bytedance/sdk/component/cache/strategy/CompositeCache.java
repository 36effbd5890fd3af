/*
 * Combines an in-memory queue chain and a persistent storage chain into one event cache. Both
 * chains share a queue of event ids that have been handed out but not yet stored. Events always go
 * into storage, and also into the queue chain when reporting is declined or the gate is closed.
 * fetch reads the queue chain first, falls back to storage, and merges the results by event id.
 * Every id returned by fetch is recorded as pending until a later store call removes it. Pending
 * ids are filtered out of storage results. All public operations except query are synchronized on
 * the instance.
 */
package com.bytedance.sdk.component.cache.strategy;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.cache.dispatch.MessageDispatcher;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class CompositeCache implements CacheLayer {

    private SdkContext config;

    /**
     * Gate checked by put; when isAvailable is false, events are also kept in the queue chain.
     */
    private MessageDispatcher switchGate;
    private final CacheLayer queueChain;
    private final StorageChain handlerChain;

    /**
     * Ids of events returned by fetch and not yet passed to store. The same queue object goes to
     * the queue chain and through it to every queue filter. Duplicates are allowed, and each
     * remove in store deletes only one occurrence.
     */
    private final Queue<String> pendingKeys = new ConcurrentLinkedQueue<>();


    public CompositeCache(SdkContext pairConfig, MessageDispatcher compositeCachePairSwitch){
        this.config = pairConfig;
        this.switchGate = compositeCachePairSwitch;
        this.queueChain = new QueueChain(pendingKeys,config);
        this.handlerChain = new StorageChain(config);
    }

    @Override
    public synchronized void put(Event event) {
        // An event goes to the queue chain when either check fails, e.g. shouldReport is true but
        // the gate is unavailable; otherwise only the storage chain gets it.
        if (!EventReporter.shouldReport(event, config) || !switchGate.isAvailable()) {
            queueChain.put(event);
        }
        // The null check guards only the storage chain; the queue chain call above is not guarded.
        if(event != null) {
            handlerChain.put(event);
        }
    }

    @Override
    public synchronized CacheResult store(int code, List<Event> events, int scene) {
        // 从待处理集合中删除这些事件的id
        try {
            // Pending ids are cleared before anything is stored, so they are released even if the
            // later steps fail.
            for (Event event : events) {
                this.pendingKeys.remove(event.getEventId());
            }
        } catch (Throwable e) {
            CacheResult result = new CacheResult();
            result.setSuccess(false);
            result.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 47) + e.getMessage());
            AdLogger.logError(e.getMessage(), config);
        }
        try {
            // The queue chain's result is ignored. The value returned comes only from the storage
            // chain, and it is null when no storage handler is enabled.
            this.queueChain.store(code, events, scene);
        } catch (Throwable e) {
            CacheResult result = new CacheResult();
            result.setSuccess(false);
            result.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 55) + e.getMessage());
            AdLogger.logError(e.getMessage(), config);
        }

        CacheResult result;
        try {
            result = handlerChain.store(code, events, scene);
        } catch (Exception e) {
            result = new CacheResult();
            result.setSuccess(false);
            result.setMessage(StringDecoder.decodeString(new byte[]{}, 40) + e.getMessage());
            AdLogger.logError(e.getMessage(), config);
        }
        return result;
    }



    @Override
    public synchronized List<Event> fetch(int code, Event condition, boolean removeAfter, String scene) {
        // Passing null ids means the queue chain is not told about pending ids here.
        List<Event> result = this.queueChain.query(code, condition, removeAfter, null);
        if (result != null && result.size() != 0) {
            int storeQueue = result.size();
            // Only codes accepted by isCodeOneOf merge in storage events; for other codes the
            // queue result is returned as is.
            if (EventReporter.isCodeOneOf(code)) {
                // The storage batch is anchored at the first queued event and sized to the queue
                // result, e.g. 2 queued events ask storage for a batch of 2.
                List<Event> storeList = handlerChain.fetchBatch(result.get(0), storeQueue, code, removeAfter);

                if (storeList != null && storeList.size() != 0) {
                    int storeSize = storeList.size();
                    // Keyed by event id so a stored copy and a queued copy of one event collapse
                    // into one entry.
                    HashMap<String, Event> storeMap = new HashMap<>();
                    for (Event event : storeList) {
                        storeMap.put(event.getEventId(), event);
                    }
                    List<String> allSuccessList = new ArrayList<>(pendingKeys);
                    int pendingKeysSize = allSuccessList.size();
                    // 丢弃已在待处理集合中的事件
                    boolean isNeedNext = true;
                    // Drops every stored event whose id is already pending. The inner loop is a
                    // contains check with TextUtils.equals, which also treats two null ids as
                    // equal.
                    for (Event event : storeList) {
                        isNeedNext = true;
                        for (String key : allSuccessList) {
                            if (TextUtils.equals(event.getEventId(), key) && isNeedNext) {
                                isNeedNext = false;
                                break;
                            }
                        }
                        if (!isNeedNext) {
                            storeMap.remove(event.getEventId());
                        }
                    }

                    // Queued events are put last, so on an id clash the queued copy replaces the
                    // stored one. Example: queue [A,B], storage [B,C,D], pending holds D; the map
                    // after filtering is {B,C}, and after the overlay it is {A,B,C}, three events.
                    for (Event event : result) {
                        storeMap.put(event.getEventId(), event);
                    }
                    // The queue chain's own list is cleared and refilled in place, in HashMap
                    // iteration order rather than the original order.
                    result.clear();
                    Set<String> keys = storeMap.keySet();
                    int resultSize = storeMap.size();
                    for (String key : keys) {
                        result.add(storeMap.get(key));
                    }
                    storeList.clear();
                }
            }
        } else {
            // Snapshot of pending ids, passed to storage and reused below; ids offered after this
            // point are not in it.
            List<String> successList = new ArrayList<>(pendingKeys);
            int successListSize = successList.size();
            result = this.handlerChain.query(code, condition, removeAfter, successList);
            if (result != null && result.size() != 0) {
                int storeSizeAlarm = result.size();
                HashMap<String, Event> storeMap = new HashMap<>();
                for (Event event : result) {
                    storeMap.put(event.getEventId(), event);
                }
                // 去掉已在待处理集合中的事件
                if (successListSize != 0) {
                    // Filtering again here removes pending events even if a storage handler
                    // returned them despite the ids list.
                    for (String e : successList) {
                        if (storeMap.get(e) != null) {
                            storeMap.remove(e);
                        }
                    }
                }
                // Rebuilt from the map, so duplicate ids in the storage result shrink to one event
                // and the order is not kept.
                result.clear();
                Set<String> keys = storeMap.keySet();
                int resultAlarmSize = storeMap.size();
                for (String key : keys) {
                    result.add(storeMap.get(key));
                }
            }
        }

        int num = result == null ? 0 : result.size();
        // Marks every returned event as pending, so later storage reads skip them until store
        // removes them.
        if (num != 0) {
            for (Event record : result) {
                pendingKeys.offer(record.getEventId());
            }
        } else {
            // Callers always get a list, never null, even when both chains are empty.
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public synchronized boolean hasEntry(int code, String reason, Event anchorEvent) {
        //先在队列链中查
        if (this.queueChain.hasEntry(code, reason, anchorEvent)) {
            // A queue hit is logged and answered at once, so storage is not consulted.
            AdLogger.logInfo(StringDecoder.decodeString(new byte[]{}, 236),
                    StringDecoder.decodeString(new byte[]{}, 236).concat(String.valueOf(reason)), config);
            return true;
        }

        //再在存储链中查
        if (EventReporter.isCodeOneOf(code)) {

            // Storage is checked only for codes accepted by isCodeOneOf, the same rule fetch uses
            // for merging.
            if (this.handlerChain.hasEntry(code, reason, anchorEvent)) {
                AdLogger.logInfo(StringDecoder.decodeString(new byte[]{}, 89),
                        StringDecoder.decodeString(new byte[]{}, 155).concat(String.valueOf(reason)), config);
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Event> query(int appId, Event start, boolean result, List<String> offset) {
        // Always returns null; reads on the composite go through fetch.
        return null;
    }

}
