// Stand-in for ActivityRuleConfig of the ad SDK (package com.kwad.sdk.activity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.activity;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.monitor.rule.AdConfigEntry;
import com.kwad.sdk.monitor.rule.ReflectInfo;
import java.util.List;

public class ActivityRuleConfig extends JsonParseable {
    public List<AdConfigEntry> adConfigEntries;
    public long byteCount;
    public long funcSwitch;
    public List<java.lang.String> keywords;
    public List<ReflectInfo> reflectInfos;
    public List<com.kwad.sdk.activity.ActivityRuleConfig.ActivityRule> rules;
    public double sampleRate;
    public ActivityRuleConfig() {
    }
    public static class ActivityRule extends JsonParseable {
        public String className;
        public String fieldName;
    }
    public static class AdConfigEntries {
        public AdConfigEntries() {
        }
    }
    public static class Keywords {
        public Keywords() {
        }
    }
    public static class ReflectInfos {
        public ReflectInfos() {
        }
    }
    public static class Rules {
        public Rules() {
        }
    }
}
