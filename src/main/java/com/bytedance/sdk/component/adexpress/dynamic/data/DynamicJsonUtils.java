/*
 * Looks up per-key template JSON in TemplateJsonCache, reads a nested config object or string from
 * it, and combines JSON objects key by key. applyConfig fills in only the keys the caller's object
 * lacks. mergeAll lets later arguments overwrite earlier ones, so the argument order in
 * mergeConfig decides which value wins. decodeValue builds a key string through
 * StringBuilderHelper or through DynamicUrlBuilder.buildPath, depending on
 * AdExpressConfig.isEnabled().
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.TemplateJsonCache;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Iterator;

import stringprotect.runtime.builders.helper.StringBuilderHelper;
import stringprotect.runtime.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态模板的解析
 */
public class DynamicJsonUtils {

    /**
     * On the enabled path, a keybase with no dot first goes through
     * StringBuilderHelper.appendDecoded, and the result is then combined with targetKey. keybase
     * is not null-checked here, so a null keybase throws NullPointerException at indexOf.
     */
    public static String decodeValue(String keybase, String targetKey) {
        if (AdExpressConfig.isEnabled()) {
            if (keybase.indexOf('.') < 0) {
                keybase = StringBuilderHelper.appendDecoded(
                        new byte[]{}, 246,
                        StringBuilderHelper.newBuilder(keybase));
            }
            return StringBuilderHelper.appendTo(
                    new byte[]{}, 85,
                    StringBuilderHelper.newBuilder(targetKey),
                    keybase);

        } else {
            // The disabled path uses only keybase and ignores targetKey.
            return DynamicUrlBuilder.buildPath(keybase);
        }
    }

    /**
     * 从模板json中获取一个config中同key的值，对已经有的不补全
     * @param targetKey 对应配置json名称
     * @param config 期望填入的Object
     */
    public static void applyConfig(String targetKey, JSONObject config) {
        JSONObject temp = TemplateJsonCache.getJson(targetKey);
        if (temp == null) {
            return;
        }
        // When config is null the keys are copied into a fresh object that is never returned, so
        // callers must pass a non-null config to see the values.
        JSONObject configJson = config == null ? new JSONObject() : config;
        JSONObject jsonObject = temp.optJSONObject(
                StringDecoder.decodeString(new byte[]{}, 103));
        if (jsonObject == null) return;

        // Existing keys keep their values: config {a:1} with template {a:2,b:3} becomes {a:1,b:3}.
        copyMissingKeys(jsonObject, configJson);
    }


    public static JSONObject mergeConfig(
            String targetKey, JSONObject config, JSONObject addDatas) {
        JSONObject temp = TemplateJsonCache.getJson(targetKey);
        if (temp == null) {
            return null;
        }
        JSONObject configJson = config == null ? new JSONObject() : config;
        JSONObject jsonObject = temp.optJSONObject(
                NativeStringDecoder.decodeString(new byte[]{}, 209));
        // Later arguments win, so configJson overrides the template object, which overrides
        // addDatas. For example, addDatas {x:1}, template {x:2} and config {} give {x:2}. A
        // missing nested template object is null and is skipped by mergeAll.
        return mergeAll(addDatas, jsonObject, configJson);
    }

    private static void copyMissingKeys(JSONObject source, JSONObject target) {
        if (target == null) {
            target = new JSONObject();
        }
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key mapped to JSON null still counts as present, so it is not filled.
            if (!target.has(key)) {
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    LogUtils.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Builds a new object and leaves the inputs unmodified. Null arguments are skipped, and a call
     * with no arguments returns an empty object.
     */
    public static JSONObject mergeAll(JSONObject... values) {
        JSONObject out = new JSONObject();
        for (JSONObject obj : values) {
            if (obj != null) {
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        out.put(key, obj.opt(key));
                    } catch (JSONException e) {
                        LogUtils.printStackTrace(e);
                    }
                }
            }
        }
        return out;
    }

    /**
     * Returns null when the template or its nested object is missing, but an empty string when
     * only the final key is absent, because optString defaults to "".
     */
    public static String getConfigString(String targetKey) {
        JSONObject json = TemplateJsonCache.getJson(targetKey);
        if (json == null) {
            return null;
        }
        JSONObject jsonObject = json.optJSONObject(
                NativeStringDecoder.decodeString(new byte[]{}, 211));
        if (jsonObject == null) {
            return null;
        }

        return jsonObject.optString(
                StringDecoder.decodeString(new byte[]{}, 134));
    }

    public static String getConfigValue(String targetKey, String value) {
        JSONObject json = TemplateJsonCache.getJson(targetKey);
        if (json == null) {
            return null;
        }

        JSONObject jsonObject = json.optJSONObject(
                StringDecoder.decodeString(new byte[]{}, 96));
        if (jsonObject == null) {
            return null;
        }

        // value is the key read from the nested object, and a missing key yields an empty string
        // rather than null.
        return  jsonObject.optString(value);
    }

    /**
     * Only index 0 is read. A null or empty array, a non-object first element, or a missing nested
     * key all return null.
     */
    public static JSONObject getFirstItemConfig(JSONArray dynamicItemJson) {
        if (dynamicItemJson != null && dynamicItemJson.length() > 0) {
            JSONObject itemJson = dynamicItemJson.optJSONObject(0);
            if (itemJson == null) {
                return null;
            }

            return itemJson.optJSONObject(
                    StringDecoder.decodeString(new byte[]{}, 81));
        }

        return null;
    }

}
