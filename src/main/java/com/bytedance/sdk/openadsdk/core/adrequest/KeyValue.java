/*
 * Turns string pairs into signed JSON entries and filters ads by switches. fromAdInfo lists the
 * ad's slotId and adType pair first, followed by one pair per object in its child-ads JSON.
 * toJsonArray signs each pair with buildSignedRequest and wraps the entries in a single array
 * field. filterByRules keeps an ad only when its slot, and every child's key, is switched on in a
 * SwitchSet.
 */
package com.bytedance.sdk.openadsdk.core.adrequest;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stringguard.runtime.decode.core.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyValue {

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;

    /**
     * A null list gives null and an empty list gives an object holding an empty array; null
     * elements are skipped. A JSON failure is rethrown unchecked.
     */
    public static JSONObject toJsonArray(List<KeyValue> list) {
        if (list == null) return null;
        JSONObject rs = new JSONObject();
        JSONArray array = new JSONArray();
        for (KeyValue kv : list) {
            if (kv == null) {
                continue;
            }
            JSONObject o = buildSignedRequest(kv.key, kv.value);
            array.put(o);
        }
        try {
            rs.put(NativeStringDecoder.decodeString(new byte[]{}, 161), array);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return rs;
    }

    /**
     * The timestamp is in seconds, cast to int, and is signed together with the key and data in a
     * fixed order. The digest is upper-cased, and any exception returns the entry with only the
     * fields already put.
     */
    public static JSONObject buildSignedRequest(String adType, String data) {
        JSONObject root = new JSONObject();
        try {
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            String raw = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 46)).append(adType).append(NativeStringDecoder.decodeString(new byte[]{}, 164)).append(timestamp).append(NativeStringDecoder.decodeString(new byte[]{}, 196)).append(data).toString();
            String sign = HashUtils.digest(raw).toUpperCase();
            root.put(StringDecoder.decodeString(new byte[]{}, 248), adType);
            root.put(StringDecoder.decodeString(new byte[]{}, 25), timestamp);
            root.put(StringDecoder.decodeString(new byte[]{}, 73), sign);
            root.put(NativeStringDecoder.decodeString(new byte[]{}, 48), data);
        } catch (Exception ignored) {
        }
        return root;
    }

    /**
     * The ad's own pair is always first. Non-object array items are skipped, missing child fields
     * become empty strings, and malformed JSON is rethrown unchecked.
     */
    public static List<KeyValue> fromAdInfo(AdModel adInfo) {
        if (adInfo == null) return null;
        ArrayList<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue(adInfo.getSlotId(), adInfo.getAdTypeString()));
        String rawJson = adInfo.getChildAdsJson();
        if (TextUtils.isEmpty(rawJson)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(rawJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                String key = o.optString(NativeStringDecoder.decodeString(new byte[]{}, 255));
                String value = o.optString(NativeStringDecoder.decodeString(new byte[]{}, 114));
                KeyValue child = new KeyValue(key, value);
                list.add(child);
            }
            return list;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A missing switch counts as off. The ad is returned only if its slot is on and no child
     * object has a key that is missing or off; null inputs and unparsable child JSON give null,
     * the latter logged.
     */
    public static AdModel filterByRules(SwitchSet switchSet, AdModel ad) {
        if (switchSet == null || switchSet.switches == null || ad == null) {
            return null;
        }
        Map<String, Boolean> set = switchSet.switches;
        Boolean status = set.get(ad.getSlotId());
        if (status == null || !status) {
            return null;
        }
        String rawJson = ad.getChildAdsJson();
        if (TextUtils.isEmpty(rawJson)) {
            return ad;
        }
        try {
            JSONArray array = new JSONArray(rawJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                String key = o.optString(StringDecoder.decodeString(new byte[]{}, 73));
                Boolean child = set.get(key);
                if (child == null || !child) {
                    return null;
                }
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
            return null;
        }
        return ad;
    }

}
