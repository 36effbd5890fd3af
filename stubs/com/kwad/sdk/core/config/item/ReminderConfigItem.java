// Stand-in for ReminderConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class ReminderConfigItem {
    public ReminderConfigItem() {
    }
    public JSONObject getDefaultValue() {
        return null;
    }
}
