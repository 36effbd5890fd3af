// Stand-in for CacheLayer of the ad SDK (package com.bytedance.sdk.component.cache.strategy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.strategy;

import com.bytedance.sdk.component.eventlog.api.Event;
import java.util.List;

public interface CacheLayer {
    List fetch(int p0, Event p1, boolean p2, String p3);
    boolean hasEntry(int p0, String p1, Event p2);
    void put(Event p0);
    default List<Event> query(int p0, Event p1, boolean p2, List<java.lang.String> p3) {
        return null;
    }
    default void save(Event p0) {
    }
    default boolean shouldFetch(int p0, String p1, Event p2) {
        return false;
    }
    default CacheResult store(int p0, List<Event> p1, int p2) {
        return null;
    }
    default CacheResult onResult(int p0, List<Event> p1, int p2) {
        return store(p0, p1, p2);
    }
}
