// Stand-in for ConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;
import org.json.JSONObject;

public class ConfigItem<T> {
    public ConfigItem() {
    }
    public Object getDefaultValue() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public void readFromJson(JSONObject p0) {
    }
    public void readFromPreferences(SharedPreferences p0) {
    }
    public void writeToEditor(SharedPreferences.Editor p0) {
    }
}
