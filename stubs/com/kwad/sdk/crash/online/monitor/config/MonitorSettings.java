// Stand-in for MonitorSettings of the ad SDK (package com.kwad.sdk.crash.online.monitor.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class MonitorSettings extends JsonParseable {
    public Object blockConfig;
    public MonitorConfig monitorInfo;
    public MonitorSettings() {
    }
    public static class MonitorInfo {
        public MonitorInfo() {
        }
    }
    public static class ToJson {
        public ToJson() {
        }
    }
}
