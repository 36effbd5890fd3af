// Stand-in for DeviceInfoProvider of the ad SDK (package com.kwad.sdk.actionreport), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.actionreport;

import java.util.Map;
import org.json.JSONObject;

public class DeviceInfoProvider {
    public DeviceInfoProvider() {
    }
    public String getAndroidId() {
        return null;
    }
    public Object getAppId() {
        return null;
    }
    public JSONObject getBaseObject() {
        return null;
    }
    public static JSONObject getCommonParams() {
        return null;
    }
    public String getDeviceId() {
        return null;
    }
    public String getImei() {
        return null;
    }
    public String getOaid() {
        return null;
    }
    public String getReportUrl() {
        return null;
    }
    public Map getRequestHeader() {
        return null;
    }
    public Object getSdkVersion() {
        return null;
    }
    public static boolean isPlainPayload() {
        return false;
    }
}
