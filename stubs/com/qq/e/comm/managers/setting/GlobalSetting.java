// Stand-in for the GDT ad SDK's GlobalSetting: the settings and privacy consents the app hands the SDK.
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final JSONObject SETTINGS = new JSONObject();
    private static final Map<String, Boolean> PRIVACY = new HashMap<>();

    public static JSONObject getSettings() {
        return SETTINGS;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        if (info != null) {
            PRIVACY.putAll(info);
        }
    }
}
