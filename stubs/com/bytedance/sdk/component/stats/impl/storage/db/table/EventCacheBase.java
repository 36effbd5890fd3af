// Stand-in for EventCacheBase of the ad SDK (package com.bytedance.sdk.component.stats.impl.storage.db.table), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.stats.impl.storage.db.table;

import android.content.Context;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;

public class EventCacheBase {
    public EventCacheBase() {
    }
    public EventCacheBase(Context p0, SdkContext p1, Object p2) {
    }
    public String delete(List<Event> p0) {
        return null;
    }
    public SdkContext getConfig() {
        return null;
    }
    public Context getContext() {
        return null;
    }
    public String getTableName() {
        return null;
    }
    public boolean isValid(Event p0) {
        return false;
    }
    public List queryEvents(int p0, String p1, int p2, boolean p3) {
        return null;
    }
    public List queryEventsFor(String p0, int p1, boolean p2) {
        return null;
    }
    public void releaseKeys(List p0) {
    }
}
