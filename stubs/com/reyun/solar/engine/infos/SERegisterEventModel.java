// Stand-in for Reyun SolarEngine's registration event (com.reyun.solar.engine.infos), which no registry serves.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public final class SERegisterEventModel {
    public final String registerType;
    public final String registerStatus;
    public final JSONObject customProperties;

    public SERegisterEventModel(String registerType, String registerStatus, JSONObject customProperties) {
        this.registerType = registerType;
        this.registerStatus = registerStatus;
        this.customProperties = customProperties;
    }
}
