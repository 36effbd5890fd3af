// Stand-in for EventStore of the ad SDK (package com.bytedance.sdk.component.cache.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.event;

import com.bytedance.sdk.component.eventlog.api.Event;

public interface EventStore {
    EventStore.EventStoreSession session = null;
    byte getStatusPending();
    byte getStatusSent();
    String getTableName();
    boolean isValid(Event p0);
    public static class EventStoreSession {
        public EventStoreSession() {
        }
    }
}
