/*
 * Supplies common report parameters backed by an AppConfig and a Context: the app id, the device
 * id, cached custom parameters and an app-info map. getExtraInfo starts from the config's
 * extra-info map and, when isMissingInfo finds required entries absent, fills version details from
 * the package manager. If that lookup throws, it falls back to reads from ProcessMemoryCollector.
 */
package com.bytedance.vf.core.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.report.core.AppConfig;
import com.bytedance.processmemory.ProcessMemoryCollector;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Map;

import stringcodec.shared.runtime.decode.impl.StringDecoder;

/**
 * 基础通用参数，处理通用动态参数和手机APP信息
 */
public class CommonParams {
    private Context context;
    private AppConfig config;
    private Map<String, Object> cachedParams;

    public CommonParams(@NonNull Context context, @NonNull AppConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getAppId() {
        return config.getAppId();
    }

    @NonNull
    public AppConfig getConfig() {
        return this.config;
    }

    public String getDeviceId() {
        return ProcessMemoryCollector.getDeviceId(this.context);
    }

    /**
     * 自定义的通用动态参数
     */
    @Nullable
    public Map<String, Object> getParams() {
        // The first non-null result is cached for later calls; a null result is not cached, so the
        // config is asked again next time.
        if (cachedParams == null) {
            cachedParams = config.getParams();
        }
        return cachedParams;
    }

    /**
     * 手机APP信息
     */
    @Nullable
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> stringObjectMap = config.getExtraInfo();
        // Starting from an empty map when the config gives none means the method returns a
        // non-null map on every path.
        if (stringObjectMap == null) {
            stringObjectMap = new HashMap<>(4);
        }
        if (isMissingInfo(stringObjectMap)) {
            try {
                final PackageManager packageManager = this.context.getPackageManager();
                final String packageName = this.context.getPackageName();
                // Throws NameNotFoundException if the package cannot be found; it and any other
                // throwable move to the fallback below, with entries put before the throw left in
                // the map.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_META_DATA);
                stringObjectMap.put(StringDecoder.decode(new byte[]{}, 249), packageInfo.versionName);
                stringObjectMap.put(StringDecoder.decode(new byte[]{}, 76), packageInfo.versionCode);
                // This entry is filled only when absent, preferring a manifest meta-data value and
                // otherwise another entry already in the map; if both are missing, a null value is
                // put.
                if (stringObjectMap.get(NativeStringDecoder.decodeString(new byte[]{}, 238)) == null) {
                    Bundle metaData = packageInfo.applicationInfo.metaData;
                    Object metaValue = null;
                    if (metaData != null) {
                        metaValue = metaData.get(StringDecoder.decode(new byte[]{}, 154));
                    }
                    if (metaValue == null) {
                        metaValue = stringObjectMap.get(StringDecoder.decode(new byte[]{}, 43));
                    }
                    stringObjectMap.put(NativeStringDecoder.decodeString(new byte[]{}, 20), metaValue);
                }
            } catch (Throwable e) {
                stringObjectMap.put(StringDecoder.decode(new byte[]{}, 226), ProcessMemoryCollector.readStringField(this.context));
                stringObjectMap.put(NativeStringDecoder.decodeString(new byte[]{}, 244), ProcessMemoryCollector.readIntField(this.context));
                // The fallback applies the same rule: the entry is copied from another map entry
                // only when its current value is null.
                Object existingValue = stringObjectMap.get(StringDecoder.decode(new byte[]{}, 49));
                if (existingValue == null) {
                    stringObjectMap.put(NativeStringDecoder.decodeString(new byte[]{}, 104),
                            stringObjectMap.get(NativeStringDecoder.decodeString(new byte[]{}, 184)));
                }
            }
        }

        return stringObjectMap;
    }

    public static boolean isMissingInfo(Map<String, Object> stringObjectMap) {
        // True for a null or empty map, when neither of the first two keys is present, or when
        // either of the last two is absent; a map holding only the first two keys returns true.
        return stringObjectMap == null
                || stringObjectMap.isEmpty()
                || !(
                stringObjectMap.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 125))
                        || stringObjectMap.containsKey(StringDecoder.decode(new byte[]{}, 15)))
                || !stringObjectMap.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 234))
                || !stringObjectMap.containsKey(StringDecoder.decode(new byte[]{}, 243));
    }
}
