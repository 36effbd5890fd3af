/*
 * Gathers the fields of one report event through chained setters and turns them into a JSONObject
 * in toJson, with a nested device object built by buildDeviceInfo. The type parameter T lets a
 * subclass chain setters and get its own type back through the unchecked self() cast. The
 * constructor presets the SDK version, a seconds timestamp and zero retry and error counts. toJson
 * leaves out empty strings and non-positive counters, adds several SDK-wide values that no setter
 * controls, and then adds the device object in a separate step.
 */
package com.bytedance.sdk.openadsdk.core.tt.report;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo;
import com.bytedance.sdk.openadsdk.crash.SettingsHelper;

import textprotect.runtime.java.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class AdEventBuilder<T extends AdEventBuilder> implements AdCacheResult {
    private String type;
    private long timestamp; // seconds
    private String adId;
    private String sessionId;
    private String sdkVersion;
    private int errorCode;
    private int retryCount;
    private String logId;
    private String appLabel;
    private String versionCode;
    private String source;
    private String region;
    private String packageName;
    private String posId;
    private String creativeId;


    /**
     * The timestamp is wall-clock milliseconds integer-divided by 1000 and truncated, so 12345678
     * ms becomes 12345.
     */
    public AdEventBuilder() {
        this.sdkVersion = SdkVersion.VERSION;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.retryCount = 0;
        this.errorCode = 0;
    }


    /**
     * The builder is raw-typed here, so T is the base class and every chained setter returns
     * AdEventBuilder.
     */
    public static AdEventBuilder<AdEventBuilder> create() {
        return new AdEventBuilder();
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getSource() {
        return source;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAdId() {
        return adId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLogId() {
        return logId;
    }

    public String getType() {
        return type;
    }

    public String getPosId() {
        return posId;
    }

    public String getRegion() {
        return region;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // All puts in this block share one try. An exception from any call logs the error and
        // skips every key after it, while keys already added stay in the returned object.
        try {
            // TextUtils.isEmpty treats both null and "" as absent, so a string field that was
            // never set produces no key.
            if (!TextUtils.isEmpty(getType())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 44), getType());
            }

            if (!TextUtils.isEmpty(getVersionCode())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 236), getVersionCode());
            }

            if (!TextUtils.isEmpty(getSource())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 68), getSource());
            }

            if (!TextUtils.isEmpty(getSdkVersion())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 79), getSdkVersion());
            }

            // When adId is empty, the app version name is written under a different key in its
            // place, so exactly one of the two keys appears.
            if (!TextUtils.isEmpty(getAdId())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 185), getAdId());
            } else {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 89), AppEnvUtils.getVersionName());
            }

            // The constructor makes this positive. The key disappears only if setTimestamp stored
            // zero or a negative value.
            if (getTimestamp() > 0) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 159), getTimestamp());
            }

            // The default retry count of 0 is omitted, so only a retry of at least 1 is reported.
            if (getRetryCount() > 0) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 11), getRetryCount());
            }

            if (!TextUtils.isEmpty(getSessionId())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 23), getSessionId());
            }

            // The error code is written unconditionally, so the default 0 is always present.
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 15), getErrorCode());

            if (!TextUtils.isEmpty(getPackageName())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 176), getPackageName());
            }

            if (!TextUtils.isEmpty(getLogId())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 146), getLogId());
            }

            if (!TextUtils.isEmpty(getAppLabel())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 162), getAppLabel());
            }

            if (!TextUtils.isEmpty(getRegion())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 76), getRegion());
            }

            if (!TextUtils.isEmpty(getPosId())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 12), getPosId());
            }

            // This value comes from the SDK-wide manager rather than from this builder, so every
            // event built at the same moment carries the same value.
            if (!TextUtils.isEmpty(AdSdkManager.getInstance().getExtraInfo())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 186), AdSdkManager.getInstance().getExtraInfo());
            }

            if (!TextUtils.isEmpty(getCreativeId())) {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 188), getCreativeId());
            }

            json.put(NativeStringDecoder.decodeString(new byte[]{}, 23),
                    NativeStringDecoder.decodeString(new byte[]{}, 105));

            // These entries come from SDK and device constants and are written for every event,
            // whatever the builder holds.
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 252),
                    SdkVersion.getVersionCode());
            // SDK_INT is the device's Android API level as an int.
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 56), Build.VERSION.SDK_INT);

            json.put(NativeStringDecoder.decodeString(new byte[]{}, 44),
                    DisplayUtils.getDisplayInfo(SdkContext.getContext()));

        } catch (Exception e) {
            LogUtils.logError(e);
        }
        // This separate try means the device object is still attempted after the first block
        // failed. Catching Throwable also covers Errors, and any failure simply leaves this key
        // out.
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 87), buildDeviceInfo());
        } catch (Throwable th) {
        }
        return json;
    }

    public T setPosId(String placementId) {
        this.posId = placementId;
        return self();
    }

    public T setSessionId(String sessionId) {
        this.logId = sessionId;
        return self();
    }

    public T setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return self();
    }

    public T setSource(String source) {
        this.source = source;
        return self();
    }

    public T setRegion(String region) {
        this.region = region;
        return self();
    }

    public T setPackageName(String pkg) {
        this.packageName = pkg;
        return self();
    }

    public T setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        return self();
    }

    public T setAdId(String adId) {
        this.sessionId = adId;
        return self();
    }

    public T setErrorCode(int code) {
        this.errorCode = code;
        return self();
    }

    public T setType(String type) {
        this.type = type;
        return self();
    }

    public T setTimestamp(long ts) {
        this.timestamp = ts;
        return self();
    }

    public T setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return self();
    }

    /**
     * The cast is unchecked at runtime. If a subclass declares a T that is not its own class or a
     * supertype, the ClassCastException surfaces at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * All device puts share one try. A failing lookup stops the remaining keys, and the partially
     * filled object is still returned.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject device = new JSONObject();
        try {
            // This entry is a constant 1 and does not depend on any builder field.
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 173), 1);
            SettingsHelper.putDeviceId(device);
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 193),
                    AppIdentity.getId(false));

            device.put(StringDecoder.decodeString(new byte[]{}, 4), AppInfo.getAppId());
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 171), AppInfo.getAppVersion());
            device.put(StringDecoder.decodeString(new byte[]{}, 162), android.os.Build.MANUFACTURER);
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 194), AppEnvUtils.getPackageName2());
            device.put(StringDecoder.decodeString(new byte[]{}, 119), AppEnvUtils.getUserAgentOrFetch());
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 92), AdSettings.getInstance().getSettingValue());
            device.put(NativeStringDecoder.decodeString(new byte[]{}, 20), DeviceInfo.getIpv4Address());
        } catch (Exception ignored) {
        }
        return device;
    }
    /**
     * An alias that stores into region, the same as setRegion and withData. Whichever of the three
     * runs last wins.
     */
    public T setExtra(String extra) {
        return setRegion(extra);
    }

    /**
     * An alias that goes through setSessionId, so it writes the same field that setter writes.
     */
    public T setRequestId(String requestId) {
        return setSessionId(requestId);
    }

    /**
     * The first call sets type and later calls set posId. For example, with("a") then with("b")
     * gives type a and posId b. with("") while type is empty stores "", which still counts as
     * empty, so the next call sets type again.
     */
    public T with(String value) {
        return TextUtils.isEmpty(type) ? setType(value) : setPosId(value);
    }

    public T withData(String data) {
        return setRegion(data);
    }

    /**
     * Behaves exactly like with, including the switch from type to posId.
     */
    public T withTag(String tag) {
        return with(tag);
    }
}
