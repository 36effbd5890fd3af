// Stand-in for ChoiceConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ChoiceConfigItem {
    public ChoiceConfigItem() {
    }
    public String getImei() {
        return null;
    }
    public String getOaid() {
        return null;
    }
    public static class ConfigItemInfo extends JsonParseable {
        public String firstValue;
        public String secondValue;
        public ConfigItemInfo() {
        }
    }
    public static class FirstValue {
        public FirstValue() {
        }
    }
    public static class SecondValue {
        public SecondValue() {
        }
    }
}
