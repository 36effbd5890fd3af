/*
 * Stores string values in one named preference store and reads them back under a key built from
 * the current hour of day and the screen orientation, so a read only sees the slot for the present
 * hour. The class is a lazily created singleton that serves as both a plugin requester and an info
 * provider. Its request hooks build no payload and ignore results, so its real work is the reads
 * and writes.
 */
package com.bytedance.sdk.openadsdk.core.info.stat;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.InfoProvider;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginRequester;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.BuilderFactory.StringBuilders.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * 按小时存储的数据
 * 读取时使用当前小时对应的键
 */
public class StatRecord extends PluginRequester implements InfoProvider {
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    private static volatile StatRecord instance;

    private StatRecord() {
    }

    public static StatRecord getInstance() {
        if (instance == null) {
            synchronized (StatRecord.class) {
                if (instance == null) {
                    instance = new StatRecord();
                }
            }
        }
        return instance;
    }

    @Override
    public JSONObject buildPayload(Context mContext) {
        return null;
    }

    @Override
    public void handleResult(int reqHash, PluginEvent result) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Combines a decoded prefix, the hour (0 to 23) and one of two decoded suffixes picked by
     * orientation. At 14:30 in landscape the key carries 14 and the landscape suffix, so from
     * 15:00 on, reads go to a different entry.
     */
    public static String buildHourKey() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(11); // 获取当前小时（24小时制）
        String landscape = DisplayUtils.isLandscape(SdkContext.getContext()) ? NativeStringDecoder.decodeString(new byte[]{}, 142) : NativeStringDecoder.decodeString(new byte[]{}, 86);
        return StringBuilderHelper.build(new StringBuilder(StringDecoder.decode(new byte[]{}, 20)), hour, landscape);
    }

    @Override
    public String getStoreName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 162);
    }

    @Override
    public String getValue(String key) {
        // The key argument is ignored and the hour key decides what is read; an absent entry
        // yields an empty string.
        return SharedPrefsImpl.getInstance(getStoreName()).getString(buildHourKey(), "");
    }

    @Override
    public void putValue(String key, String value) {
        SharedPrefsImpl.getInstance(getStoreName()).putString(key, value);
    }
}
