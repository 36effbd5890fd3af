// Stand-in for the host's device information contract of the ad SDK's action report (package
// com.kwad.sdk.actionreport), which no registry serves: the host implements it and hands it to ConfigManager.init.
package com.kwad.sdk.actionreport;

import org.json.JSONObject;

import java.util.Map;

public interface DeviceInfoProvider {
    String getAppId();

    String getSdkVersion();

    String getAndroidId();

    String getDeviceId();

    String getImei();

    String getOaid();

    String getReportUrl();

    Map<String, String> getRequestHeader();

    JSONObject getBaseObject();

    JSONObject getCommonParams();

    boolean isPlainPayload();
}
