// Stand-in for CacheBase of the ad SDK (package com.bytedance.sdk.component.cache.strategy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.strategy;

import com.bytedance.sdk.component.eventlog.api.Event;
import java.util.List;

public class CacheBase {
    public CacheBase() {
    }
    public boolean checkQuota(int p0, String p1, Event p2) {
        return false;
    }
    public String delete(List<Event> p0) {
        return null;
    }
    public boolean hasCachedEvents(String p0) {
        return false;
    }
    public boolean isValid(Event p0) {
        return false;
    }
    public List loadEventBatch(int p0, String p1, int p2, boolean p3) {
        return null;
    }
    public List loadEvents(String p0, int p1, boolean p2) {
        return null;
    }
    public List<Event> queryEvents(int p0, Event p1, boolean p2, List<java.lang.String> p3, String p4) {
        return null;
    }
    public List<Event> queryEvents(int p0, String p1, int p2, boolean p3) {
        return null;
    }
    public List<Event> queryEventsFor(String p0, int p1, boolean p2) {
        return null;
    }
    public void releaseKeys(List p0) {
    }
}
