// Stand-in for AppMonitorConfig of the ad SDK (package com.kwad.sdk.crash.online.monitor.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class AppMonitorConfig extends JsonParseable {
    public String appId;
    public String fifthConfigValue;
    public String firstConfigValue;
    public String fourthConfigValue;
    public String secondConfigValue;
    public String sixthConfigValue;
    public String thirdConfigValue;
    public AppMonitorConfig() {
    }
    public static class AppId {
        public AppId() {
        }
    }
    public static class FifthConfigValue {
        public FifthConfigValue() {
        }
    }
    public static class FirstConfigValue {
        public FirstConfigValue() {
        }
    }
    public static class FourthConfigValue {
        public FourthConfigValue() {
        }
    }
    public static class SecondConfigValue {
        public SecondConfigValue() {
        }
    }
    public static class SixthConfigValue {
        public SixthConfigValue() {
        }
    }
    public static class ThirdConfigValue {
        public ThirdConfigValue() {
        }
    }
}
