/*
 * Keeps one identifier string in two static slots: cachedId, set by setId or taken from the
 * settings' IdProvider, and storedId, read back from AppPrefs. getId checks these sources in
 * order: cachedId, then storedId when stale values are allowed, then a stored JSON record that
 * counts as fresh for under 24 hours. Until setId has been called, getId also refreshes settings
 * and asks the IdProvider. update writes cachedId to AppPrefs, and ToolsConfig slot 7 is kept in
 * step with cachedId. The remaining methods turn a TypeInfo or a raw identifier into a string, an
 * IdInfo or a JSON payload stamped with an installed package's versionCode.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.embedapplog.model.IdInfo;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import com.bytedance.sdk.openadsdk.settings.remote.data.IdProvider;
import com.bytedance.sdk.openadsdk.tools.ToolsConfig;
import com.bytedance.sdk.openadsdk.token.TokenManager;

import shield.runtime.strings.crypt.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 标识的缓存、持久化与读取
 */
public class AppIdentity {
    /**
     * Identifier in effect for this process; volatile so a value set on one thread is visible to
     * readers on others.
     */
    private static volatile String cachedId = "";
    /**
     * Last identifier read back from AppPrefs by getId; it is returned without a freshness check
     * when allowExpired is true.
     */
    private static volatile String storedId = "";
    /**
     * Set only by setId with a non-empty value; once true, getId stops refreshing settings and
     * stops asking the IdProvider.
     */
    private static volatile boolean initialized;

    // ------------------------------------------------------------------------
    // 按类型返回对应的标识字符串
    // ------------------------------------------------------------------------
    public static String getModelName(TypeInfo typeInfo) {
        // A null TypeInfo gives null here, unlike getModelJson, which returns a fixed string in
        // that case.
        if (typeInfo != null) {
            String type = typeInfo.getType();
            // Two type values map to fixed results; any other type falls through to the IdInfo it
            // carries.
            if (TextUtils.equals(type, NativeStringDecoder.decode(new byte[]{}, 95))) {
                return NativeStringDecoder.decode(new byte[]{}, 150);
            }
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 88))) {
                return StringDecoder.decode(new byte[]{}, 240);
            }
            IdInfo info = typeInfo.getInfo();
            if (info != null && !TextUtils.isEmpty(info.id)) {
                return info.id;
            }
            // Reached when the info is missing or its id is empty.
            return StringDecoder.decode(new byte[]{}, 0);
        }
        return null;
    }

    // ------------------------------------------------------------------------
    // 按类型返回对应的 JSON 字符串
    // ------------------------------------------------------------------------
    public static String getModelJson(TypeInfo typeInfo) {
        if (typeInfo != null) {
            String type = typeInfo.getType();
            // Same shape as getModelName, but the fallback builds JSON from the IdInfo through
            // toJson.
            if (TextUtils.equals(type, NativeStringDecoder.decode(new byte[]{}, 148))) {
                return NativeStringDecoder.decode(new byte[]{}, 55);
            }
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 85))) {
                return NativeStringDecoder.decode(new byte[]{}, 41);
            }
            IdInfo info = typeInfo.getInfo();
            if (info != null && !TextUtils.isEmpty(info.id)) {
                JSONObject jsonObject = toJson(info);
                // The id was checked non-empty just above, so toJson gives null here only when
                // putOpt throws.
                if (jsonObject != null) {
                    return jsonObject.toString();
                }
            }
            return StringDecoder.decode(new byte[]{}, 120);
        }
        // A null TypeInfo gives a fixed string rather than null.
        return StringDecoder.decode(new byte[]{}, 106);
    }

    // ------------------------------------------------------------------------
    // 更新缓存标识到持久存储
    // ------------------------------------------------------------------------
    private static void update() {
        // An empty cachedId writes nothing, so this path never clears what is already stored.
        if (!TextUtils.isEmpty(cachedId)) {
            String encoded = EncodeUtils.encode(cachedId);
            // The same identifier is stored under two keys, once as is and once passed through
            // EncodeUtils.encode.
            AppPrefs.getInstance().putTimedString(StringDecoder.decode(new byte[]{}, 136), cachedId);
            AppPrefs.getInstance().putTimedString(StringDecoder.decode(new byte[]{}, 29), encoded);
        }
    }

    // ------------------------------------------------------------------------
    // 设置标识值的外部方法
    // ------------------------------------------------------------------------
    public static void setId(String str) {
        try {
            // Empty or null input is ignored and leaves initialized false, so getId keeps
            // consulting settings.
            if (!TextUtils.isEmpty(str)) {
                initialized = true;
                cachedId = str;
                // Mirrors the new value into ToolsConfig slot 7, the same slot getId fills.
                ToolsConfig.setValue(7, cachedId == null ? "" : cachedId);
                // Persisting comes after the in-memory update, so if update throws, cachedId and
                // the flag stay set and the throwable is swallowed.
                update();
            }
        } catch (Throwable th) {
        }
    }

    // ------------------------------------------------------------------------
    // 将类型信息分发给相关模块
    // ------------------------------------------------------------------------
    public static void reportEvent(TypeInfo typeInfo) {
        // Both receivers get the same TypeInfo unchanged, TokenManager first and then
        // AdStateManager.
        TokenManager.init(typeInfo);
        AdStateManager.getInstance().onTypeInfo(typeInfo);
    }

    // ------------------------------------------------------------------------
    // IdInfo 转 JSONObject
    // ------------------------------------------------------------------------
    private static JSONObject toJson(IdInfo info) {
        if (info == null) {
            return null;
        }
        String id = info.id;
        long version = info.version;
        boolean flag = info.flag;
        // An empty id gives null, so getModelJson falls back to its fixed default.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // Three keys are written: the id, the boolean flag and the long version.
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 202), id);
            jSONObject.putOpt(NativeStringDecoder.decode(new byte[]{}, 143), flag);
            jSONObject.putOpt(NativeStringDecoder.decode(new byte[]{}, 212), version);
            return jSONObject;
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------------
    // 根据标识构造 IdInfo
    // ------------------------------------------------------------------------
    public static IdInfo buildEvent(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The version comes from getVersionCode, which yields 0 if the lookup fails; the flag is
        // always false.
        int versionCode = getVersionCode(SdkContext.getContext());
        return new IdInfo(str, false, versionCode);
    }

    // ------------------------------------------------------------------------
    // 构造包含标识与版本号的 JSON 字符串
    // ------------------------------------------------------------------------
    public static String buildPayload(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty input returns a fixed string instead of building JSON.
            return StringDecoder.decode(new byte[]{}, 199);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(NativeStringDecoder.decode(new byte[]{}, 11), str);
            // The flag is written as false, as in buildEvent; for example, "x" gives an object
            // holding "x", false and the looked-up versionCode.
            jSONObject.putOpt(NativeStringDecoder.decode(new byte[]{}, 30), Boolean.FALSE);
            int versionCode = getVersionCode(SdkContext.getContext());
            jSONObject.putOpt(NativeStringDecoder.decode(new byte[]{}, 76), Integer.valueOf(versionCode));
            return jSONObject.toString();
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, 85);
        }
    }

    // ------------------------------------------------------------------------
    // 获取关联应用版本号
    // ------------------------------------------------------------------------
    private static int getVersionCode(Context context) {
        // Stays 0 when the lookup throws or finds no PackageInfo.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that exception is caught below and leaves versionCode at 0.
            if (packageManager.getPackageInfo(NativeStringDecoder.decode(new byte[]{}, 32), 0) != null) {
                // In each branch, the package probed and the package whose info is read are given
                // by separate constants.
                packageInfo = packageManager.getPackageInfo(NativeStringDecoder.decode(new byte[]{}, 167), 0);
            } else if (packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, 36), 0) != null) {
                packageInfo = packageManager.getPackageInfo(NativeStringDecoder.decode(new byte[]{}, 150), 0);
            } else {
                packageInfo = packageManager.getPackageInfo(NativeStringDecoder.decode(new byte[]{}, 194), 0);
            }
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        return versionCode;
    }

    // ------------------------------------------------------------------------
    // 获取当前标识；本地存储的标识超过 24 小时视为过期，除非允许使用过期值
    // ------------------------------------------------------------------------
    public static String getId(boolean allowExpired) {
        // A non-empty in-memory value wins over anything stored, whatever allowExpired says.
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        // A storedId from an earlier read is reused directly only when staleness is allowed;
        // otherwise the record is read again so its time can be checked.
        if (allowExpired && !TextUtils.isEmpty(storedId)) {
            return storedId;
        }
        try {
            // The stored record is JSON holding an encoded identifier and a millisecond timestamp.
            String json = AppPrefs.getInstance().getString2(StringDecoder.decode(new byte[]{}, 62), null);
            long lastTime = 0L;
            if (!TextUtils.isEmpty(json)) {
                JSONObject jSONObject = new JSONObject(json);
                // storedId is overwritten even when the record then proves stale, so a later call
                // with allowExpired set can still return it.
                storedId = EncodeUtils.decode(jSONObject.getString(NativeStringDecoder.decode(new byte[]{}, 17)));
                lastTime = jSONObject.getLong(StringDecoder.decode(new byte[]{}, 77));
            }
            // 86400000 ms is 24 h, so a record written 25 h ago fails unless allowExpired is true;
            // with no record, lastTime stays 0 and the check fails too.
            if (!TextUtils.isEmpty(storedId) && (allowExpired || System.currentTimeMillis() - lastTime < 86400000L)) {
                return storedId;
            }
            if (!initialized) {
                // Runs on every getId call that gets this far, until setId is called.
                AdSettings.getInstance().refresh();
                IdProvider idProvider = AdSdkManager.getSettings().getIdProvider();
                if (idProvider != null && !TextUtils.isEmpty(idProvider.getId())) {
                    cachedId = idProvider.getId();
                    update();
                }
                // Slot 7 is written even when the provider gave nothing, holding "" or the earlier
                // cachedId.
                ToolsConfig.setValue(7, cachedId == null ? "" : cachedId);
            }
            // Settings may allow a stale stored value when no fresh identifier was obtained.
            if (TextUtils.isEmpty(cachedId) && !TextUtils.isEmpty(storedId) && AdSdkManager.getSettings().canUseStoredId()) {
                return storedId;
            }
        } catch (Exception ignored) {
        }
        // Parsing or settings exceptions end up here; the result is cachedId or "", never null.
        return cachedId == null ? "" : cachedId;
    }
}
