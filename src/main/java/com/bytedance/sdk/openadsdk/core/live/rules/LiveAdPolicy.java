/*
 * Parses an ad model JSON string to decide whether a live ad is blocked, and reads one integer
 * from a map. isBlocked needs a nested configuration object in the root, then blocks only when
 * hasEligibleItem finds no qualifying array entry. Empty input, parse errors and missing fields
 * resolve to not blocked in isBlocked and to not eligible in hasEligibleItem.
 */
package com.bytedance.sdk.openadsdk.core.live.rules;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播广告策略判断
 */
public class LiveAdPolicy {

    /**
     * 判断直播广告是否被拦截
     *
     * @param adModelStr 广告模型JSON字符串
     * @return true 表示广告被拦截
     */
    public static boolean isBlocked(String adModelStr) {
        try {
            // Empty input means not blocked.
            if (TextUtils.isEmpty(adModelStr)) {
                return false;
            }
            JSONObject root = new JSONObject(adModelStr);
            JSONObject packageConfig =
                    root.optJSONObject(StringDecoder.decodeString(new byte[]{}, 239));
            // A model without this object is never blocked; the eligibility check runs only when
            // the object exists.
            if (packageConfig == null) {
                return false;
            }
            // The string is parsed a second time inside hasEligibleItem.
            boolean hasEligible = hasEligibleItem(adModelStr);
            return !hasEligible;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean hasEligibleItem(String adModelStr) {
        try {
            if (TextUtils.isEmpty(adModelStr)) {
                return false;
            }
            JSONObject root = new JSONObject(adModelStr);
            JSONObject packageConfig =
                    root.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 249));
            if (packageConfig == null) {
                return false;
            }
            int enableFlag = packageConfig.optInt(StringDecoder.decodeString(new byte[]{}, 145));
            JSONArray items = packageConfig.optJSONArray(
                    NativeStringDecoder.decodeString(new byte[]{}, 157));
            // The object-level flag must be exactly 1; any other value, including a missing field
            // read as 0, means no eligible item.
            if (enableFlag != 1) {
                return false;
            }
            if (items == null) {
                return false;
            }
            // The first match wins. An item qualifies when its flag is 1, its type is positive and
            // its long id is positive, so flag 1, type 2, id 0 is skipped.
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                int itemFlag = item.optInt(StringDecoder.decodeString(new byte[]{}, 144));
                if (itemFlag != 1) {
                    continue;
                }
                int type = item.optInt(StringDecoder.decodeString(new byte[]{}, 49));
                if (type <= 0) {
                    continue;
                }

                long promoId = item.optLong(
                        NativeStringDecoder.decodeString(new byte[]{}, 101));
                if (promoId <= 0) {
                    continue;
                }
                return true;
            }
        } catch (Exception ignore) {
        }
        // Reached when no item qualifies or when parsing threw.
        return false;
    }


    /**
     * 从 Map 安全获取 int 值，解析失败返回 0
     *
     * @param map 数据来源
     * @return int 值或 0
     */
    public static int getIntFromMap(Map<String, Object> map) {
        int value = 0;
        try {
            // A null map, a missing key or a value that is not an Integer throws during unboxing
            // or casting, which leaves the result at 0.
            value = (int) map.get(NativeStringDecoder.decodeString(new byte[]{}, 5));
        } catch (Exception ignore) {
        }
        return value;
    }
}
