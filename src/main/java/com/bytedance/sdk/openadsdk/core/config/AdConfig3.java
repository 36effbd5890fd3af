/*
 * Turns a nested JSON object from an ad payload into a type code, two display texts, two URLs, an
 * extra value, a slot id and a list of TemplateInfo entries, and writes most of them back out with
 * fillJson. The static helpers take an AdModel and look up its AdConfig3 through getConfig. When
 * either the model or its config is missing, they return null, false or a new empty list.
 * isAvailable needs type 1, 2 or 3, a non-empty url and no cover URL from PlaybackConfig.
 * isDisplayable narrows that to types 1 and 3. buildTitle joins a name with either the caller's
 * texts or the stored summary.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import textcodec.runtime.table.lookup.impl.StringDecoder;
import textcodec.runtime.builder.BuilderFactory.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

public class AdConfig3 {

    /**
     * With the default 0, isAvailable and isDisplayable both return false unless the parsed JSON
     * sets type to 1, 2 or 3.
     */
    private int type = 0;
    private String name = StringDecoder.decode(new byte[]{}, 174);
    private String summary = NativeStringDecoder.decode(new byte[]{}, 242);
    private String url;
    private String iconUrl;
    private String extra;
    private String slotId;
    /**
     * getItems returns this list itself rather than a copy, so callers who change it also change
     * the config.
     */
    private ArrayList<TemplateInfo> items = new ArrayList<>();

    public AdConfig3(JSONObject json) {
        // A null argument or a missing nested object leaves every default in place: type 0, the
        // two fixed texts, and null url, iconUrl, extra and slotId.
        if (json == null) return;
        JSONObject obj = json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 244));
        if (obj == null) return;
        type = obj.optInt(StringDecoder.decode(new byte[]{}, 25), 0);
        name = obj.optString(NativeStringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 35));
        summary = obj.optString(NativeStringDecoder.decode(new byte[]{}, 220), NativeStringDecoder.decode(new byte[]{}, 105));
        // Once the nested object exists, org.json's optString returns an empty string for absent
        // keys, so these fields become "" rather than null; isAvailable's TextUtils.isEmpty treats
        // both the same.
        url = obj.optString(StringDecoder.decode(new byte[]{}, 206));
        iconUrl = obj.optString(NativeStringDecoder.decode(new byte[]{}, 156));
        extra = obj.optString(StringDecoder.decode(new byte[]{}, 61));
        slotId = obj.optString(StringDecoder.decode(new byte[]{}, 63));
        JSONArray items = obj.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 241));
        if (items != null) {
            // Array entries that are not objects are skipped. For example, [{...}, 5, {...}]
            // yields two TemplateInfo items.
            this.items = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) continue;
                this.items.add(new TemplateInfo(item));
            }
        }
    }

    /**
     * The new ArrayList returned when there is no config is not stored anywhere, so adding to it
     * has no effect on any model.
     */
    public static ArrayList<TemplateInfo> getItems(AdModel adModel) {
        AdConfig3 config = getConfig(adModel);
        return config == null ? new ArrayList<>() : config.items;
    }

    public static String getUrl(AdModel adModel) {
        AdConfig3 config = getConfig(adModel);
        return config == null ? null : config.url;
    }
    public static String getIconUrl(AdModel adModel) {
        AdConfig3 config = getConfig(adModel);
        return config == null ? null : config.iconUrl;
    }

    /**
     * Example: type 2 with a non-empty url and no cover passes isAvailable but fails this check;
     * types 1 and 3 pass both.
     */
    public static boolean isDisplayable(AdModel adModel) {
        AdConfig3 config = getConfig(adModel);
        if (config == null) return false;
        boolean displayable = config.type == 1 || config.type == 3;
        return displayable && isAvailable(adModel);
    }

    /**
     * Every static accessor goes through here, so a null AdModel or a model whose getAdConfig3
     * returns null gives the fallback result.
     */
    private static AdConfig3 getConfig(AdModel adModel) {
        if (adModel == null) return null;
        return adModel.getAdConfig3();
    }

    /**
     * Puts type, name, summary, url, iconUrl and the items array into a new object and stores it
     * under one key of json; extra and slotId are not written. Each put has its own try, so a
     * logged failure in one does not skip the rest, but a failure while building the items array
     * is rethrown as RuntimeException. A null or empty items list is written as an empty array.
     */
    public void fillJson(JSONObject json) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, 87), type);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        try {
            obj.put(StringDecoder.decode(new byte[]{}, 213), name);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        try {
            obj.put(NativeStringDecoder.decode(new byte[]{}, 215), summary);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        try {
            obj.put(StringDecoder.decode(new byte[]{}, 4), url);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        try {
            obj.put(StringDecoder.decode(new byte[]{}, 232), iconUrl);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        try {
            JSONArray array = new JSONArray();
            if (items != null && items.size() != 0) {
                for (TemplateInfo info : items) {
                    array.put(info.getJson());
                }
            }
            obj.put(StringDecoder.decode(new byte[]{}, 254), array);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        try {
            json.put(NativeStringDecoder.decode(new byte[]{}, 218), obj);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }
    public static String decodeText(String enc) {
        StringBuilder builder = StringBuilderHelper.newBuilder(enc);
        return StringBuilderHelper.decodeInto(new byte[]{}, 55, builder);
    }
    public static boolean isAvailable(AdModel adModel){
        AdConfig3 config = getConfig(adModel);
        if (config == null) return false;
        // A cover URL from PlaybackConfig rules the model out whatever the type or url.
        if(PlaybackConfig.hasCoverUrl(adModel)) return false;
        return (config.type == 1 || config.type == 2 || config.type ==3) && !TextUtils.isEmpty(config.url);
    }
    public static String encodeText(String encText) {
        StringBuilder builder = StringBuilderHelper.newBuilder(encText);
        return StringBuilderHelper.encodeInto(new byte[]{}, 85, builder);
    }

    /**
     * Without a config, both texts empty gives a fixed string; otherwise joinParts combines a
     * fixed prefix with text and then title. With a config, the name (or a fallback when it is
     * empty) comes first. Then comes either the summary fallback, when both caller texts are
     * empty, or text followed by title. Example: name "A", text "B", title "" gives "AB".
     * StringBuilder.append turns a null text or title into "null".
     */
    public static String buildTitle(AdModel adModel, String title, String text) {
        AdConfig3 config = getConfig(adModel);
        if(config == null) {
            if(TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) return StringDecoder.decode(new byte[]{}, 71);
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 27));
            return StringBuilderHelper.joinParts(sb, text, title);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(config.name) ? StringDecoder.decode(new byte[]{}, 154) : config.name);
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
                sb.append(TextUtils.isEmpty(config.summary) ? StringDecoder.decode(new byte[]{}, 196) : config.summary);
            } else {
                sb.append(text);
                sb.append(title);
            }
            return sb.toString();
        }
    }
    /**
     * String.valueOf turns a null argument into the string "null", not a null reference.
     */
    public static String buildEventKey(Object p0) {
        return String.valueOf(p0);
    }
    /**
     * Same result as isDisplayable, so the same type and availability rules apply.
     */
    public static boolean canShowPlayAgainDialog(AdModel p0) {
        return isDisplayable(p0);
    }
    public static String getPlayAgainExtra(AdModel p0) {
        AdConfig3 config = getConfig(p0);
        return config == null ? null : config.extra;
    }
    public static String getPlayAgainSlotId(AdModel p0) {
        AdConfig3 config = getConfig(p0);
        return config == null ? null : config.slotId;
    }
    /**
     * Same result as isAvailable, which allows type 2, unlike canShowPlayAgainDialog.
     */
    public static boolean isPlayAgainEnabled(AdModel p0) {
        return isAvailable(p0);
    }
}
