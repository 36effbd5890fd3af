/*
 * Static accessors for app, device, locale and SDK facts. Most are thin reads of Build fields,
 * Locale, PackageManager, telephony and SDK settings, and a few hooks start the resource cache and
 * the event reporter. Three lookups keep results in static fields, so later calls return the
 * stored value after the first success: the device identifier, the app label and a JSON of
 * selected manifest meta-data. These caches are filled without locking, so concurrent first calls
 * may each do the lookup, and the last write wins. Methods that take no Context read one from
 * SdkContext.
 */
package com.bytedance.sdk.openadsdk.core.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.component.sdk.annotation.HungeonFlag;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;

import java.util.Locale;
import java.util.Set;

import stringguard.runtime.text.codec.StringDecoder;

import org.json.JSONObject;

public class AppInfo {
    /**
     * Cached identifier; unlike the other two caches, this field is not volatile.
     */
    private static String deviceId;
    private static volatile String appName;
    private static volatile String metaDataJson;

    public static String getCode() {
        return NativeStringDecoder.decodeString(new byte[]{},  119);
    }

    public static String getCoreInfo() {
        return com.bytedance.sdk.openadsdk.core.CoreInfo.getInfo();
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, 66);
    }

    @HungeonFlag
    public static String getDeviceId() {
        try {
            // A non-empty cached value skips both the preference read and the package lookup.
            if (!TextUtils.isEmpty(deviceId)) return deviceId;
            // 优先读取 30 天内的缓存
            deviceId = AppPrefs.getInstance().getFreshValue(StringDecoder.decode(new byte[]{}, 61), 30 * 24 * 60 * 60 * 1000L);
            // The freshness window passed above is 30 days, which is 2,592,000,000 ms. That
            // exceeds Integer.MAX_VALUE, so the product needs the long literal.
            if (!TextUtils.isEmpty(deviceId)) return deviceId;
            // This fresh read happens only when no unexpired stored value exists.
            deviceId = PackageUtils.getIdentifier(SdkContext.getContext());
            if (isValidList(deviceId)) {
                // The value is upper-cased with the default locale, then stored with a timestamp.
                // A read within the next 30 days can then skip the package lookup.
                deviceId = deviceId.toUpperCase(Locale.getDefault());
                AppPrefs.getInstance().putTimedString(NativeStringDecoder.decodeString(new byte[]{}, 151), deviceId);
                return deviceId;
            }
            return "";
        } catch (Exception e) {
            // Any exception from the store or the lookup yields an empty string instead of
            // propagating.
            return "";
        }
    }
    public static String getMarker() {
        return NativeStringDecoder.decodeString(new byte[]{},  217);
    }
    public static String getVersionName() {
        return AppEnvUtils.getVersionName();
    }
    public static String getDisplayInfo() {
        return DisplayUtils.getDisplayInfo(SdkContext.getContext());
    }

    public static int getTargetSdkVersion(Context context) {
        try {
            // Flag 0 asks for no extra package data; only applicationInfo is read.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pkgInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.printError(e);
        }
        // 0 means the package could not be found.
        return 0;
    }
    public static String getAppName(Context context) {
        if (appName != null) {
            return appName;
        }
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA));
            return appName;
        } catch (Exception e) {

        }
        // Only a successful lookup fills the cache. On failure this returns the current field,
        // which is null unless another call has already set it.
        return appName;
    }

    public static String getManagerInfo() {
        return AdSdkManager.getInstance().getSdkInfo();
    }

    public static String getMetaDataJson(Context context){
        try {
            if(metaDataJson!=null){
                return metaDataJson;
            }
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null ApplicationInfo returns an empty string without caching it, so the lookup
            // repeats on the next call.
            if (appInfo == null) {
                return "";
            }
            JSONObject metaJson = new JSONObject();
            Bundle metaData = appInfo.metaData;
            Set<String> keys = metaData != null ? metaData.keySet() : null;
            if (keys != null) {
                for (String key : keys) {
                    // Only keys whose lower-cased name contains a fixed substring are copied.
                    // Values are stored in their toString form, and null values as an empty
                    // string.
                    if(key!=null && key.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 197))){
                        Object value = metaData.get(key);
                        metaJson.putOpt(key, value != null ? value.toString() : "");
                    }
                }
            }
            // The result is cached only after the whole bundle is processed. A throw before this
            // point leaves the field unset, so the method returns null when nothing was cached
            // earlier.
            metaDataJson = metaJson.toString();
        } catch (Throwable e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 47), e);
        }
        return metaDataJson;
    }
    private static boolean isValidList(String deviceId){
        if(!TextUtils.isEmpty(deviceId)){
            // String.split treats its argument as a regular expression, so the separator is
            // matched as a pattern.
            String[] split = deviceId.split(StringDecoder.decode(new byte[]{}, 71));
            // Valid means at least 20 parts, with at least one part unequal to a fixed value. For
            // example, 20 parts that all equal that value return false.
            if (split!= null && split.length >= 20) {
                for (String temp : split) {
                    if (!StringDecoder.decode(new byte[]{}, 253).equals(temp)) {
                        return true;
                    }
                }
                return false;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    public static String getAppId() {
        return com.bytedance.sdk.openadsdk.core.SdkVersion.appId;
    }
    public static String getAppName() {
        Context context = com.bytedance.sdk.openadsdk.core.SdkContext.getContext();
        // Returns null when SdkContext has no context yet.
        return context == null ? null : getAppName(context);
    }
    public static Object getAppVersion() {
        return AppEnvUtils.getVersionName();
    }
    public static String getBrandName(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        return android.os.Build.BRAND;
    }
    public static String getBuildId() {
        return android.os.Build.ID;
    }
    public static Object getBuildVersion() {
        return android.os.Build.DISPLAY;
    }
    public static String getChannel() {
        Object channel = com.bytedance.sdk.openadsdk.core.SdkVersion.channel;
        // String.valueOf turns any non-null channel object into text; null stays null.
        return channel == null ? null : String.valueOf(channel);
    }
    public static String getChannel(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        return getChannel();
    }
    public static String getCityCode(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        // Returns the default time-zone ID, such as Europe/Paris, not a locale field.
        return java.util.TimeZone.getDefault().getID();
    }
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
    public static String getDetailedInfo(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        return android.os.Build.FINGERPRINT;
    }
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }
    public static String getDeviceModelName() {
        return android.os.Build.MODEL;
    }
    public static String getExtraParam(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        Context context = SdkContext.getContext();
        return context == null ? null : getMetaDataJson(context);
    }
    public static String getFallbackInfo() {
        return android.os.Build.DISPLAY;
    }
    public static Object getHardwareInfo() {
        return android.os.Build.HARDWARE;
    }
    public static Object getInfo() {
        return getCoreInfo();
    }
    public static Object getInstallSource(android.content.Context p0) {
        try {
            // Any failure, including a missing package, returns null.
            return p0.getPackageManager().getInstallerPackageName(p0.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }
    public static String getIp() {
        return com.bytedance.sdk.openadsdk.core.device2.DeviceInfo.getIpv4Address();
    }
    public static String getLocale() {
        return Locale.getDefault().toString();
    }
    public static String getModel() {
        return android.os.Build.MODEL;
    }
    public static String getNetworkOperator() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return null;
        }
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when the telephony service is unavailable; otherwise it returns the
        // operator code that TelephonyManager reports.
        return tm == null ? null : tm.getNetworkOperator();
    }
    public static String getOaid() {
        return com.bytedance.sdk.openadsdk.core.device2.DeviceUtils.getOaid();
    }
    public static Object getOsInfo() {
        return android.os.Build.VERSION.RELEASE;
    }
    public static String getPackageName() {
        Context context = SdkContext.getContext();
        return context == null ? null : context.getPackageName();
    }
    public static Object getPluginVersion() {
        return com.bytedance.sdk.openadsdk.core.SdkVersion.VERSION_NAME;
    }
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }
    public static String getRomName() {
        return android.os.Build.MANUFACTURER;
    }
    public static Object getRuntimeInfo() {
        // This can be null if the VM does not set the property.
        return System.getProperty("java.vm.version");
    }
    public static String getSdkVersion() {
        return com.bytedance.sdk.openadsdk.core.SdkVersion.VERSION;
    }
    public static String getSecretHash() {
        String id = getDeviceId();
        // The device identifier is computed first. An empty identifier yields null rather than a
        // hash of the empty string.
        return TextUtils.isEmpty(id) ? null : com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils.hash(id);
    }
    public static String getSerialNumber() {
        return android.os.Build.SERIAL;
    }
    public static String getUserAgent() {
        return AppEnvUtils.getUserAgent();
    }
    public static Object getVariant() {
        return getRomName();
    }
    public static String getVersionCode() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            // versionCode is the legacy int code, returned here as a decimal string; a missing
            // package gives null.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    public static void initAdapters(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
    }
    public static void initCache(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
        com.bytedance.sdk.component.adexpress.cache.ResourceCache.initialize();
    }
    public static void initDefaults() {
    }
    public static void initLogger(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
    }
    public static void initNetwork(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
    }
    public static void initParams(com.bytedance.sdk.openadsdk.core.permission.SdkInitParams p0) {
    }
    public static void initSession() {
        // Starts the event reporter with the SDK context and a flag that tells whether the current
        // process is the main one.
        com.bytedance.sdk.openadsdk.core.tt.EventReporter3.start(SdkContext.getContext(), com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper.isMainProcess());
    }
    /**
     * Nested holder whose getName delegates to the context-free getAppName and so shares its
     * cache.
     */
    public static class AppInfoInfo {
        public AppInfoInfo() {
        }
        public static String getName() {
            return AppInfo.getAppName();
        }
    }
}
