/*
 * Builds a JSON snapshot of device, app and environment attributes for the SDK, and keeps the
 * app-scheme list that can be attached to it. A shared expiry clock, started once by markStart and
 * checked by isExpired, decides whether collectDeviceInfo and getDeviceIds may reuse values stored
 * in AppPrefs or must read them fresh. Fresh reads are queued on a SettingsEditor and written back
 * once per call. addSchemesOrUpload either writes the scheme lists straight into a JSON object or,
 * when AdConfigManager allows, attaches the cached list and refreshes it on a background task
 * guarded by the uploading flag. All state is static and shared by every caller.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.device2.DeviceConstants;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo_;
import com.bytedance.sdk.openadsdk.core.device2.RomInfo;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ValueCache;
import com.bytedance.sdk.openadsdk.core.permission.SdkInitParams;
import com.bytedance.sdk.openadsdk.core.pitaya.LogManager;
import com.bytedance.sdk.openadsdk.token.TokenManager;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import secure.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    /**
     * Length of the reuse window in milliseconds (60000 ms, one minute), measured on the
     * elapsedRealtime clock from markStart.
     */
    private static final long EXPIRE_TIME = 60000;

    /**
     * Memo of the region read from AppPrefs; volatile so a value set on one thread is visible to
     * others.
     */
    private static volatile String cachedRegion;

    /**
     * addSchemesOrUpload checks and sets this so it does not start a scheme refresh while one is
     * pending; the refresh task clears it when done.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * elapsedRealtime value of the first markStart call; -1 means the clock has not started.
     */
    private static long startTime = -1;

    /**
     * Latches to true once the window has passed, so later isExpired calls skip the clock read.
     */
    private static boolean expired = false;

    /**
     * Loads the region from AppPrefs while the memo is null or empty; an empty stored region is
     * therefore re-read on every call.
     */
    public static String getCachedValue() {
        if (!TextUtils.isEmpty(cachedRegion)) {
            return cachedRegion;
        }
        return cachedRegion = AppPrefs.getInstance().getRegion(null);
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    /**
     * Example: markStart at 5000 ms elapsed; a call at 65000 gives 60000, which is not greater
     * than 60000, so false; at 65001 it becomes true and stays true.
     */
    public static boolean isExpired() {
        if (expired) {
            return true;
        }
        if (startTime == -1) {
            // 未初始化
            return false;
        }
        expired = (SystemClock.elapsedRealtime() - startTime) > EXPIRE_TIME;
        return expired;
    }

    /**
     * Passing null makes collectSchemes only store the granted list in AppPrefs instead of writing
     * keys.
     */
    public static void addSchemes(JSONObject json) throws JSONException {
        collectSchemes(json);
    }

    /**
     * Only the first call sets startTime, so later calls never push the window back.
     */
    public static void markStart() {
        if (startTime > -1) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
    }

    public static JSONObject getDeviceInfo(Context context, int status) {
        return collectDeviceInfo(context, status);
    }

    /**
     * Fills one JSONObject field by field; any Throwable is logged and the partly filled object is
     * still returned, so a failure drops every field after it.
     */
    public static JSONObject collectDeviceInfo(Context ctx, int status) {
        JSONObject json = new JSONObject();
        try {
            SdkInitParams sdkInitParams = new SdkInitParams();
            // Stored values are reused until the expiry window after markStart() has passed
            boolean cacheValid = !isExpired();
            AppPrefs.SettingsEditor settingsEditor = new AppPrefs.SettingsEditor();

            String value;
            // Pattern used for most fields: within the window a stored value wins when AppPrefs
            // has one (null means nothing stored), and an empty stored string is put as JSON null,
            // which leaves the key out; otherwise the value is read fresh and queued on
            // settingsEditor, with null stored as empty so the next call finds it.
            if (cacheValid && (value = AppPrefs.getInstance().getExtraParam(null)) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 39), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getExtraParam(sdkInitParams);
                json.put(StringDecoder.decode(new byte[]{}, 125), value);
                settingsEditor.withExtraParam(value == null ? "" : value);
            }

            if (cacheValid && (value = AppPrefs.getInstance().getSecretHash()) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 99), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getSecretHash();
                json.put(StringDecoder.decode(new byte[]{}, 117), value);
                settingsEditor.withSecretHash(value == null ? "" : value);
            }

            // Region always comes from the in-memory memo, whatever the window state.
            String region = getCachedValue();
            json.put(StringDecoder.decode(new byte[]{}, 245), region);

            if (cacheValid && (value = AppPrefs.getInstance().getBrandName()) != null) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 215), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getBrandName(sdkInitParams);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 213), value);
                settingsEditor.withBrandName(value == null ? "" : value);
            }

            // isSpecialStatus(status) selects the fallback source instead of the detailed one.
            if (AppPrefs.getInstance().isSpecialStatus(status)) {
                region = AppInfo.getFallbackInfo();
                json.put(StringDecoder.decode(new byte[]{}, 133), region);
            } else {
                region = AppInfo.getDetailedInfo(sdkInitParams);
                json.put(StringDecoder.decode(new byte[]{}, 202), region);
            }

            if (cacheValid && (value = AppPrefs.getInstance().getCityCode()) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 84), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getCityCode(sdkInitParams);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 232), value);
                settingsEditor.withCityCode(value == null ? "" : value);
            }

            // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds;
            // the variable is then reused for the time since boot itself.
            long sinceBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 250), sinceBoot + "");
            sinceBoot = SystemClock.elapsedRealtime();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 51), sinceBoot + "");
            // Both the cached and the freshly read ROM version are sent.
            String romVersion = RomInfo.getCachedVersion();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 204), romVersion);
            romVersion =  RomInfo.getVersion();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 142), romVersion);
            json.put(StringDecoder.decode(new byte[]{}, 176), AppInfo.getRuntimeInfo());
            // cacheValid is passed on so screen type follows the same reuse window.
            json.put(StringDecoder.decode(new byte[]{}, 113), DeviceInfo_.getScreenType(ctx, cacheValid));
            int tmp = 1;
            json.put(StringDecoder.decode(new byte[]{}, 214), tmp);
            json.put(StringDecoder.decode(new byte[]{}, 250), Build.VERSION.SDK_INT);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 136), Build.VERSION.RELEASE + "");
            json.put(StringDecoder.decode(new byte[]{}, 214), Build.MANUFACTURER);
            json.put(StringDecoder.decode(new byte[]{}, 133), AppInfo.getHardwareInfo());

            json.put(NativeStringDecoder.decodeString(new byte[]{}, 132), Locale.getDefault().getLanguage());
            region = DeviceInfo_.getCachedConnectionType();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 86), region);
            if (cacheValid && (value = AppPrefs.getInstance().getChannel()) != null) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 120), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getChannel(sdkInitParams);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 53), value);
                settingsEditor.withChannel(value == null ? "" : value);
            }

            // Elements 0 and 1 of the array are sent as two separate fields.
            int[] screenSize = ScreenUtils2.getScreenSize(ctx);
            json.put(StringDecoder.decode(new byte[]{}, 83), screenSize[0]);
            json.put(StringDecoder.decode(new byte[]{}, 152), screenSize[1]);
            json.put(StringDecoder.decode(new byte[]{}, 214), AppIdentity.getId(cacheValid));
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 217), DeviceConstants.VALUE);
            region = DeviceInfo_.getLanguageTag();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 143), region);
            // Example for the rounding below: 0.42 times 10 is 4.2, ceil gives 5.0, divided by 10
            // gives 0.5.
            float currentBackLight = DeviceInfo_.getScreenBrightness();
            // Rounded up to one decimal place
            json.put(StringDecoder.decode(new byte[]{}, 245), Math.ceil(currentBackLight * 10.0F) / 10.0);
            // Screen on is sent as 0 and off as 1.
            json.put(StringDecoder.decode(new byte[]{}, 122), DeviceInfo_.isScreenOn() ? 0 : 1);
            json.put(StringDecoder.decode(new byte[]{}, 229), AppEnvUtils.getCachedSettingE());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 120), AppEnvUtils.getCachedSettingD());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 47), AppEnvUtils.getCachedSettingF());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 39), (int) DeviceInfo_.BatteryState.getBatteryLevel(ctx));
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 112), DeviceInfo_.BatteryState.getBatteryStatus(ctx));
            region = AppEnvUtils.getCachedSettingH();
            // The cached setting is parsed as a long and multiplied by 1024, e.g. "2048" becomes
            // "2097152"; a non-numeric value throws NumberFormatException and ends collection
            // through the outer catch.
            json.put(StringDecoder.decode(new byte[]{}, 157), String.valueOf(Long.parseLong(region) * 1024L));
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 245), String.valueOf(AppEnvUtils.getCachedSettingA()));
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 120), String.valueOf(AppEnvUtils.getCachedSettingC()));
            json.put(StringDecoder.decode(new byte[]{}, 0), String.valueOf(AppEnvUtils.getCachedSettingB()));
            json.put(StringDecoder.decode(new byte[]{}, 150), AppEnvUtils.getCachedSettingG());
            // The accessibility state is added only for statuses that isSpecialStatus rejects.
            if (!AppPrefs.getInstance().isSpecialStatus(status)) {
                String gam = DeviceInfo_.getAccessibilityState();
                json.put(StringDecoder.decode(new byte[]{}, 150), gam);
            }

            if (cacheValid && (value = AppPrefs.getInstance().getOaid()) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 127), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getOaid();
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 221), value);
                settingsEditor.withOaid(value == null ? "" : value);
            }
            if (cacheValid && (value = AppPrefs.getInstance().getLocale()) != null) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 168), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getLocale();
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 47), value);
                settingsEditor.withLocale(value == null ? "" : value);
            }
            if (cacheValid && (value = AppPrefs.getInstance().getCountryCode()) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 118), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getCountryCode();
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 45), value);
                settingsEditor.withCountryCode(value == null ? "" : value);
            }
            if (cacheValid && (value = AppPrefs.getInstance().getAppName()) != null) {
                json.put(StringDecoder.decode(new byte[]{}, 182), TextUtils.isEmpty(value) ? null : value);
            } else {
                value = AppInfo.getAppName();
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 4), value);
                settingsEditor.withAppName(value == null ? "" : value);
            }
            // Unlike the fields above, a stored user id is sent as is, empty included, and a fresh
            // one comes from the app's metadata JSON.
            if (cacheValid && (value = AppPrefs.getInstance().getUserId()) != null) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 24), value);
            } else {
                value = com.bytedance.sdk.openadsdk.core.info.AppInfo.getMetaDataJson(ctx);
                json.put(StringDecoder.decode(new byte[]{}, 190), value);
                settingsEditor.withUserId(value == null ? "" : value);
            }
            // All fresh values queued above are written in one batch here; values read after this
            // line are never stored.
            settingsEditor.apply();
            value = EventReporter.getLastLog();
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 76), value);
            // Package name needs a non-empty stored value within the window; otherwise AdSettings
            // supplies it, and that value is not written back.
            if (cacheValid && !TextUtils.isEmpty(value = AppPrefs.getInstance().getPackageName())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 83), value);
            } else {
                value = AdSettings.getInstance().getPackageName();
                json.put(StringDecoder.decode(new byte[]{}, 252), value);
            }
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 114), TokenManager.getToken());
            // -1 means there is no update id, and the field is then left out.
            sinceBoot = DeviceInfo_.getUpdateId();
            if(sinceBoot != -1L)
            {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 72), sinceBoot);
            }
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 27), DeviceInfo_.getVolume());
            // The device identity is added only when it is non-null.
            String dfp = DeviceInfoReporter.getDeviceIdentity();
            if (dfp != null)
            {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 253), dfp);
            }
            try {
                // A string from LogManager is parsed as a double; a non-numeric value writes -1
                // instead, while a null would throw NullPointerException, which the outer catch
                // handles.
                double ipInfo = Double.parseDouble(LogManager.getInstance().getString(StringDecoder.decode(new byte[]{78, 70, 69, 108, 81, 83, 112, 120, 77, 102, 117, 118, 112, 103, 61, 61, 10}, 46),
                        StringDecoder.decode(new byte[]{115, 77, 109, 47, 49, 55, 51, 109, 109, 108, 73, 97, 75, 87, 50, 86, 115, 89, 54, 74, 10}, 57)));
                json.put(NativeStringDecoder.decodeString(new byte[]{-74, -45, -89, -61, -88, -13, -66, 102, 37, 38, 102, -102}, 57), ipInfo);
            } catch (NumberFormatException e) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 3), -1);
            }
            // DeviceInfo_ adds its fields last, so any key it shares with the fields above
            // replaces the earlier value.
            DeviceInfo_.putDeviceExtras(json);
        } catch (Throwable th) {
            LogUtils.printStackTrace(th);
        }
        return json;
    }

    /**
     * When shouldApply(status) is false, or when AppPrefs has no cached array yet, the scheme
     * lists are computed synchronously into whichJson; otherwise the cached granted list is
     * attached when non-empty and a background refresh is scheduled unless one is already pending.
     */
    public static void addSchemesOrUpload(JSONObject whichJson, final int status) throws JSONException {
        if (!AdConfigManager.getInstance().shouldApply(status)) {
            addSchemes(whichJson);
            return;
        }
        final JSONArray cachedArray = AppPrefs.getInstance().getCachedArray();
        if (cachedArray != null) {
            if (cachedArray.length() > 0) {
                whichJson.put(NativeStringDecoder.decodeString(new byte[]{}, 111), cachedArray);
            }
            if (getUploading().get()) {
                return;
            }
            // The flag is set before the task is queued, so a caller arriving meanwhile returns
            // early; the task clears it even when addSchemes throws, because the exception is
            // caught first.
            getUploading().set(true);
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 191)) {
                @Override
                public void run() {
                    try {
                        // With a null target, collectSchemes only recomputes the granted list and
                        // stores it in AppPrefs for the next call.
                        addSchemes(null);
                    } catch (Exception e) {
                        // ignore
                    }
                    getUploading().set(false);
                }
            });
            return;
        }
        addSchemes(whichJson);
    }

    /**
     * Window state decides whether resolveIpAddresses may use cached results; on any exception the
     * caller gets a two-element array of empty strings.
     */
    public static String[] getDeviceIds(int status) {
        try {
            boolean cacheValid = !isExpired();
            return DeviceInfo_.resolveIpAddresses(cacheValid);
        } catch (Exception e) {
            return new String[]{"", ""};
        }
    }

    public static String resolveValue(String adId, final int i) {
        return DeviceInfo_.getOaid(adId);
    }

    /**
     * Keeps only the ValueCache flag entries (259200000 ms, i.e. 72 hours) whose URL is also in
     * the SdkContext set, and splits them by flag into arrays of URI schemes; nothing happens when
     * that set is null or empty, and two URLs with the same scheme add it twice.
     */
    private static void collectSchemes(JSONObject whichJson) throws JSONException {
        final Set<String> databaseRecords = SdkContext.getInstance().getSchemeUrls();
        if (databaseRecords != null && databaseRecords.size() > 0) {
            final Map<String, Boolean> urlMap = ValueCache.getFlags(259200000L);
            final JSONArray grantedSchemes = new JSONArray();
            final JSONArray deniedSchemes = new JSONArray();
            for (Map.Entry<String, Boolean> urlEntry : urlMap.entrySet()) {
                String value = urlEntry.getKey();
                if (databaseRecords.contains(value)) {
                    String scheme = Uri.parse(value).getScheme();
                    if (urlEntry.getValue()) {
                        grantedSchemes.put(scheme);
                    } else {
                        deniedSchemes.put(scheme);
                    }
                }
            }

            // Empty arrays are not written, so their keys are absent rather than empty.
            if (whichJson != null && grantedSchemes.length() > 0) {
                whichJson.put(StringDecoder.decode(new byte[]{}, 147), grantedSchemes);
            }
            if (whichJson != null && deniedSchemes.length() > 0) {
                whichJson.put(StringDecoder.decode(new byte[]{}, 221), deniedSchemes);
            }
            // Only the granted list is persisted: directly on the calling thread when there is no
            // target, on a background task when there is one.
            if (whichJson == null) {
                AppPrefs.getInstance().setCachedArray(grantedSchemes);
            } else {
                TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 92)) {
                    @Override
                    public void run() {
                        AppPrefs.getInstance().setCachedArray(grantedSchemes);
                    }
                });
            }
        }
    }

}
