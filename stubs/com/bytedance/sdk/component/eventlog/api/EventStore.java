// Stand-in for EventStore of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

public interface EventStore {
    default void add(Event p0) {
    }
    void addEvent(Event p0);
    static Object buildIdSelection(String p0) {
        return null;
    }
    void flush();
    default void release() {
    }
    void start();
}
