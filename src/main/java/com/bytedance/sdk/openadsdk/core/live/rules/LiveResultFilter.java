/*
 * Two independent boolean filters for live ad results that share no state. One scans a JSON array
 * string for objects whose string field matches any of three values. The other reads a boolean
 * switch from the ad's template config.
 */
package com.bytedance.sdk.openadsdk.core.live.rules;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播广告结果过滤。
 */
public class LiveResultFilter {

    /**
     * 数组中任一元素的标识命中指定值时返回 false，否则返回 true。
     */
    public static boolean isAllowed(String str) {
        // Null or empty input is allowed.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray array = new JSONArray(str);
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    // getJSONObject throws on a non-object element, which ends the scan and falls
                    // through to true, so later elements go unchecked.
                    JSONObject obj = array.getJSONObject(i);
                    if (obj != null) {
                        // A null fallback means a missing field yields null rather than an empty
                        // string.
                        String id =
                                obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 137),
                                        null);
                        if (TextUtils.equals(id,
                                StringDecoder.decodeString(new byte[]{}, 137))
                                || TextUtils.equals(id,
                                StringDecoder.decodeString(new byte[]{}, 37))
                                || TextUtils.equals(id,
                                StringDecoder.decodeString(new byte[]{}, 201))) {
                            // A single matching element rejects the whole array.
                            return false;
                        }
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        // Reached with no match or after a parse error, so malformed JSON is allowed.
        return true;
    }

    /**
     * 根据广告模板配置判断。
     * <p>
     * 仅当配置存在且对应开关未开启时返回 true。
     */
    public static boolean isAllowedByConfig(AdModel ad) {
        // The ad must be non-null; a null ad throws here.
        UgenoTemplate ugTemplate = ad.getUgenoTemplate();
        if (ugTemplate != null) {
            JSONObject preRenderInfo = ugTemplate.getConfig();
            if (preRenderInfo != null) {
                // Returns the inverse of the switch and treats a missing switch as false, so a
                // config without it gives true.
                return !preRenderInfo.optBoolean(
                        NativeStringDecoder.decodeString(new byte[]{}, 65),
                        false);
            }
        }
        // No template or no config means not allowed.
        return false;
    }
}
