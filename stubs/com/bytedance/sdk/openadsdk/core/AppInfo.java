// Stand-in for AppInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.permission.SdkInitParams;

public class AppInfo {
    public AppInfo() {
    }
    public static String getAppId() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public static CharSequence getAppName(Context p0) {
        return null;
    }
    public static CharSequence getAppVersion() {
        return null;
    }
    public static String getBrandName(SdkInitParams p0) {
        return null;
    }
    public static String getBuildId() {
        return null;
    }
    public static Object getBuildVersion() {
        return null;
    }
    public static String getChannel() {
        return null;
    }
    public static String getChannel(SdkInitParams p0) {
        return null;
    }
    public static String getCityCode(SdkInitParams p0) {
        return null;
    }
    public static String getCountryCode() {
        return null;
    }
    public static String getDetailedInfo(SdkInitParams p0) {
        return null;
    }
    public static String getDeviceBrand() {
        return null;
    }
    public static String getDeviceId() {
        return null;
    }
    public static String getDeviceModelName() {
        return null;
    }
    public static String getExtraParam(SdkInitParams p0) {
        return null;
    }
    public static String getFallbackInfo() {
        return null;
    }
    public static Object getHardwareInfo() {
        return null;
    }
    public static Object getInfo() {
        return null;
    }
    public static Object getInstallSource(Context p0) {
        return null;
    }
    public static String getIp() {
        return null;
    }
    public static String getLocale() {
        return null;
    }
    public static String getMetaData(Context p0) {
        return null;
    }
    public static String getModel() {
        return null;
    }
    public static String getNetworkOperator() {
        return null;
    }
    public static String getOaid() {
        return null;
    }
    public static Object getOsInfo() {
        return null;
    }
    public static String getPackageName() {
        return null;
    }
    public static Object getPluginVersion() {
        return null;
    }
    public static String getRegion() {
        return null;
    }
    public static String getRomName() {
        return null;
    }
    public static Object getRuntimeInfo() {
        return null;
    }
    public static String getSdkVersion() {
        return null;
    }
    public static String getSecretHash() {
        return null;
    }
    public static String getSerialNumber() {
        return null;
    }
    public static String getUserAgent() {
        return null;
    }
    public static Object getVariant() {
        return null;
    }
    public static String getVersionCode() {
        return null;
    }
    public static String getVersionName() {
        return null;
    }
    public static void initAdapters(SdkInitParams p0) {
    }
    public static void initCache(SdkInitParams p0) {
    }
    public static void initDefaults() {
    }
    public static void initLogger(SdkInitParams p0) {
    }
    public static void initNetwork(SdkInitParams p0) {
    }
    public static void initParams(SdkInitParams p0) {
    }
    public static void initSession() {
    }
    public static class AppInfoInfo {
        public AppInfoInfo() {
        }
        public String getName() {
            return null;
        }
    }
}
