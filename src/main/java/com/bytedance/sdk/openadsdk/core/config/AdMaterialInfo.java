/*
 * Plain data holder for one ad material: ids, texts, icon, type, a payload object and two URLs.
 * fromJson fills every field from a JSON object and toJson writes them back into a fresh one. No
 * setters exist, so the getters only return what fromJson stored. Each method decodes its own keys
 * at runtime, so a change to one side's keys should be checked against the other.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.codec.util.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no explicit constructor, so the default public one gives an instance whose fields are all
 * null or 0.
 */
public class AdMaterialInfo {
    private String landingPage;
    private String adId;
    private String url;
    private int type;

    public JSONObject getPayload() {
        return payload;
    }

    /**
     * Null when fromJson's source has no value under its key or the value is not a JSONObject.
     */
    private JSONObject payload;
    private String title;
    private String icon;
    private String subtitle;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns a new object on each call. JSONObject.put with a null value removes the key, so null
     * fields such as a missing payload are left out. If a put throws partway, the keys already
     * written stay and the partial object is still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();


        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 88), adId);
            object.put(StringDecoder.decodeString(new byte[]{}, 117), subtitle);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 185), title);
            object.put(StringDecoder.decodeString(new byte[]{}, 192), icon);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 209), type);
            object.put(StringDecoder.decodeString(new byte[]{}, 232), payload);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 191), landingPage);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 47), url);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        return object;
    }

    public String getAdId() {
        return adId;
    }

    public String getLandingPage() {
        return landingPage;
    }

    /**
     * Null input gives null rather than an empty instance.
     */
    public static AdMaterialInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        AdMaterialInfo materialInfo = new AdMaterialInfo();
        // optString returns "" for missing keys, so the string fields set here are never null.
        materialInfo.adId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 46));
        materialInfo.icon = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 249));
        materialInfo.title = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 5));
        materialInfo.subtitle = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 198));
        materialInfo.landingPage = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 118));
        // type becomes 0 and payload null when their keys are missing.
        materialInfo.type = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 15));
        materialInfo.payload = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 160));
        materialInfo.url = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 2));
        return materialInfo;
    }
}
