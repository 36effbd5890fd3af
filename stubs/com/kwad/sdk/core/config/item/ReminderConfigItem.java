// Stand-in for the ad SDK's reminder config item (package com.kwad.sdk.core.config.item), which no registry serves:
// a JSON object value.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class ReminderConfigItem extends ConfigItem<JSONObject> {
    public ReminderConfigItem() {
        super(null, null);
    }

    @Override
    protected JSONObject parse(Object raw) {
        try {
            return raw instanceof JSONObject ? (JSONObject) raw : raw == null ? null : new JSONObject(raw.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
