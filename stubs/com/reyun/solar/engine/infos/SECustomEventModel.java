// Stand-in for Reyun SolarEngine's custom event (com.reyun.solar.engine.infos), which no registry serves.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public final class SECustomEventModel {
    public final String eventName;
    public final JSONObject presetProperties;
    public final JSONObject customProperties;

    public SECustomEventModel(String eventName, JSONObject presetProperties, JSONObject customProperties) {
        this.eventName = eventName;
        this.presetProperties = presetProperties;
        this.customProperties = customProperties;
    }
}
