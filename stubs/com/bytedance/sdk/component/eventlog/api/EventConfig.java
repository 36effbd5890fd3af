// Stand-in for EventConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public class EventConfig {
    public EventConfig() {
    }
    public Object createStatsEvent(JSONObject p0) {
        return null;
    }
    public Executor getEventExecutor() {
        return null;
    }
    public Executor getFallbackExecutor() {
        return null;
    }
    public String getLogTag() {
        return null;
    }
    public boolean isLogEnabled() {
        return false;
    }
    public boolean isStatsEnabled() {
        return false;
    }
}
