/*
 * Parses a server JSON object into ad display settings (render mode, a style block, a template
 * description, express material and extra data). Construction also registers the parsed template
 * and express material with shared caches. Static getters find the config through an AdSlotHolder,
 * and each returns the same default as the matching field when the holder or its config is null.
 * writeToJson serialises the current state back into a JSONObject supplied by the caller.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.NativeExpressAdCache;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.crypto.decode.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig2 {

    /**
     * Field defaults stay in effect only when the constructor receives a null JSON. Otherwise each
     * is overwritten, and renderMode falls back to params.version (or 1 without params) rather
     * than 2.
     */
    private int renderMode = 2;
    private int styleType = 0;
    private int layout = 1;
    private int skipType = 0;
    private int limit = 100;
    private AdTemplateInfo templateInfo;
    private AdMaterialInfo expressInfo;
    private JSONObject extraData;

    public AdConfig2(JSONObject json, String codeId,ConfigParams params) {
        if (json == null) {
            return;
        }
        // With a non-null JSON that lacks the render key, params.version is used; for example,
        // null params gives 1, not the field default 2.
        int defaultMode = params == null ? 1 : params.version;
        renderMode = json.optInt(StringDecoder.decode(new byte[]{}, 127), defaultMode);
        JSONObject styleObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 179));
        // Style values are read only when the style object exists. Missing keys inside it fall
        // back to the same defaults as the fields (0, 1, 0, 100).
        if (styleObj != null) {
            styleType = styleObj.optInt(StringDecoder.decode(new byte[]{}, 125), 0);
            layout = styleObj.optInt(StringDecoder.decode(new byte[]{}, 80), 1);
            skipType = styleObj.optInt(StringDecoder.decode(new byte[]{}, 56), 0);
            limit = styleObj.optInt(StringDecoder.decode(new byte[]{}, 204), 100);
        }
        JSONObject tempObj = json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 126));
        if (tempObj != null) {
            AdTemplateInfo template = new AdTemplateInfo();
            // optString yields an empty string for absent keys, so each template property is
            // non-null even when the server omits it.
            template.setTemplateId(tempObj.optString(StringDecoder.decode(new byte[]{}, 126)));
            template.setTemplateMd5(tempObj.optString(StringDecoder.decode(new byte[]{}, 242)));
            template.setTemplateUrl(tempObj.optString(NativeStringDecoder.decode(new byte[]{}, 140)));
            template.setTemplateData(tempObj.optString(StringDecoder.decode(new byte[]{}, 155)));
            final String diffData = tempObj.optString(NativeStringDecoder.decode(new byte[]{}, 242));
            template.setDiffData(diffData);
            template.setDependencyData(tempObj.optString(NativeStringDecoder.decode(new byte[]{}, 208)));
            template.setTemplateVersion(tempObj.optString(StringDecoder.decode(new byte[]{}, 143)));
            template.setStyleData(tempObj.optString(StringDecoder.decode(new byte[]{}, 198)));
            template.setUgenoTemplate(tempObj.optString(NativeStringDecoder.decode(new byte[]{}, 145)));
            template.setUgenoData(tempObj.optString(StringDecoder.decode(new byte[]{}, 98)));
            template.setLayoutData(tempObj.optString(NativeStringDecoder.decode(new byte[]{}, 124)));
            template.setDynamicStyle(tempObj.optString(StringDecoder.decode(new byte[]{}, 213)));
            this.templateInfo = template;

            // This must run after templateInfo is assigned because buildMaterialMeta reads it. The
            // resulting meta carries codeId and is stored in ResourceCache.
            com.bytedance.sdk.component.adexpress.dynamic.model.MaterialMeta template2 = buildMaterialMeta(codeId);
            if (template2 != null) {
                ResourceCache.saveResource(template2);
            }

            // UGeno preloading runs only when a UGeno template string is present, so an empty
            // value skips the preload.
            if (!TextUtils.isEmpty(templateInfo.getUgenoTemplate())) {
                UGenoHelper.preloadTemplate(this.templateInfo);
            }
        }
        JSONObject nativeExpressInfoJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 209));
        if (nativeExpressInfoJson != null) {
            // Express material is kept on this instance and also pushed to the shared
            // NativeExpressAdCache under codeId, so it can be read there without this config.
            expressInfo = AdMaterialInfo.fromJson(nativeExpressInfoJson);
            NativeExpressAdCache.getInstance().saveExpressInfo(expressInfo, codeId, StringDecoder.decode(new byte[]{}, 229));
        }

        JSONObject extraObj = json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 88));
        if (extraObj != null) {
            extraData = extraObj;
        }
    }


    /**
     * Central null guard: a null holder and a holder without a parsed config both yield null,
     * which each static accessor maps to its own default.
     */
    private static AdConfig2 resolveConfig(AdSlotHolder holder) {
        if (holder == null) {
            return null;
        }
        return holder.getAdConfig();
    }

    public static int getLimit(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return 100;
        }
        return config.limit;
    }

    public static boolean isDynamicStyle(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return false;
        }
        // Once template info exists, the result depends only on a non-empty dynamic style string
        // and styleType is ignored. For example, styleType 9 with an empty dynamic style returns
        // false.
        if(config.templateInfo != null){
            return !TextUtils.isEmpty(config.templateInfo.getDynamicStyle());
        }
        // Without template info, style types 9 and 10 count as dynamic
        return config.styleType == 9 || config.styleType == 10;
    }

    public static int getLayout(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return 1;
        }
        return config.layout;
    }

    public static int getSkipType(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return 0;
        }
        return config.skipType;
    }

    public static int getStyleType(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return 0;
        }
        return config.styleType;
    }

    public static AdMaterialInfo getExpressInfo(AdSlotHolder holder){
        AdConfig2 config = resolveConfig(holder);
        if(config == null){
            return null;
        }
        return config.expressInfo;
    }

    public static com.bytedance.sdk.component.adexpress.dynamic.model.MaterialMeta getMaterialMeta(AdSlotHolder holder){
        AdConfig2 config = resolveConfig(holder);
        if(config == null){
            return null;
        }
        // A fresh MaterialMeta is built on each call, with the ad format from AppEnvUtils,
        // converted to a string, as its code id.
        return config.buildMaterialMeta(String.valueOf(AppEnvUtils.getAdFormat(holder)));
    }

    /**
     * Mutates the config held by the holder, so later getRenderMode calls on the same holder see
     * the new mode. Nothing happens when no config is attached.
     */
    public static void setRenderMode(AdSlotHolder holder, int mode) {
        AdConfig2 config = resolveConfig(holder);
        if(config != null){
            config.renderMode = mode;
        }
    }

    public static AdTemplateInfo getTemplateInfo(AdSlotHolder holder){
       AdConfig2 config = resolveConfig(holder);
       if(config == null){
           return null;
       }
       return config.templateInfo;
    }

    /**
     * Writes into the caller's object rather than returning a new one. A JSONException stops
     * writing at the failing key: entries already put remain, the rest are skipped, and the
     * exception is only logged.
     */
    public void writeToJson(JSONObject jsonbject) {
        try {
            jsonbject.put(NativeStringDecoder.decode(new byte[]{}, 164), renderMode);

            JSONObject stypeJson = new JSONObject();

            stypeJson.put(StringDecoder.decode(new byte[]{}, 131), styleType);
            stypeJson.put(StringDecoder.decode(new byte[]{}, 31), layout);
            stypeJson.put(StringDecoder.decode(new byte[]{}, 164), skipType);
            stypeJson.put(StringDecoder.decode(new byte[]{}, 18), limit);
            jsonbject.put(StringDecoder.decode(new byte[]{}, 61), stypeJson);

            // Template and express blocks are written only when present, so their keys are absent
            // from the output rather than null.
            if (templateInfo != null) {
                JSONObject tempJson = new JSONObject();
                tempJson.put(StringDecoder.decode(new byte[]{}, 224), templateInfo.getTemplateId());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 148), templateInfo.getTemplateMd5());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 149), templateInfo.getTemplateUrl());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 240), templateInfo.getTemplateData());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 128), templateInfo.getDiffData());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 6), templateInfo.getTemplateVersion());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 113), templateInfo.getDependencyData());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 249), templateInfo.getStyleData());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 164), templateInfo.getUgenoTemplate());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 46), templateInfo.getUgenoData());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 54), templateInfo.getDynamicStyle());
                tempJson.put(NativeStringDecoder.decode(new byte[]{}, 197), templateInfo.getLayoutData());
                jsonbject.put(NativeStringDecoder.decode(new byte[]{}, 135), tempJson);
            }

            // extraData may be null here; Android's JSONObject.put removes the key for a null
            // value instead of storing it.
            jsonbject.put(StringDecoder.decode(new byte[]{}, 42), extraData);
            if (expressInfo != null) {
                jsonbject.put(StringDecoder.decode(new byte[]{}, 138), expressInfo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Copies only five template fields (id, url, md5, data, version) plus the slot id; UGeno,
     * diff, style and layout data are not carried over. Returns null without template info, which
     * the constructor checks before caching.
     */
    private com.bytedance.sdk.component.adexpress.dynamic.model.MaterialMeta buildMaterialMeta(String slotId) {
        if (templateInfo == null) {
            return null;
        }
        final String templateId = this.templateInfo.getTemplateId();
        final String templateUrl = this.templateInfo.getTemplateUrl();
        final String templateMd5 = this.templateInfo.getTemplateMd5();
        final String templateData = this.templateInfo.getTemplateData();
        final String templateVersion = this.templateInfo.getTemplateVersion();

        return com.bytedance.sdk.component.adexpress.dynamic.model.MaterialMeta.create()
                .setTemplateId(templateId)
                .setMd5(templateMd5)
                .setUrl(templateUrl)
                .setData(templateData)
                .setVersion(templateVersion)
                .setCodeId(String.valueOf(slotId));
    }


    /**
     * The fallback of 2 matches the field default but differs from the constructor's fallback of 1
     * when params is null.
     */
    public static int getRenderMode(AdSlotHolder holder) {
        AdConfig2 config = resolveConfig(holder);
        if (config == null) {
            return 2;
        }
        return config.renderMode;
    }
    /**
     * Delegates to getRenderMode, with the same fallback of 2.
     */
    public static int getMode(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return getRenderMode(p0);
    }
    /**
     * Returns the express material typed as Object, so callers must cast it to AdMaterialInfo.
     */
    public static Object uv(AdSlotHolder p0) {
        return getExpressInfo(p0);
    }
    /**
     * Delegates to writeToJson, with the same caller-owned object and error handling.
     */
    public void writeTo(org.json.JSONObject p0) {
        writeToJson(p0);
    }
    /**
     * Returns the template info typed as Object; the result is null when the holder has no config
     * or no template was parsed.
     */
    public static Object x(AdSlotHolder p0) {
        return getTemplateInfo(p0);
    }
}
