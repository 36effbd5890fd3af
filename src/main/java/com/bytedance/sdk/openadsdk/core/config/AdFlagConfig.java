/*
 * Holds one integer flag read from a slot's JSON and turns it into 0 or 1 through static lookups
 * that first resolve an AdSlotHolder to its flag config. getFlag also forces 1 when the SDK config
 * value is empty and AdExtraConfig rejects the slot's display type. getOrientation looks at the
 * slot's video resolution instead of the flag, and returns 1 only for wider-than-tall video.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFlagConfig {
    /**
     * Stays 0 when the constructor gets null or the key is missing.
     */
    private int flag = 0;

    public AdFlagConfig(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The key is decoded at runtime, and optInt falls back to 0 when the value is absent or
        // can't be converted to an int.
        flag = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 112), 0);
    }

    /**
     * Null-safe bridge to the holder's config; a null holder gives null, which getFlag turns into
     * 0.
     */
    private static AdFlagConfig getConfig(AdSlotHolder adSlotHolder) {
        if (adSlotHolder == null) {
            return null;
        }
        return adSlotHolder.getFlagConfig();
    }

    /**
     * Writes into the caller's object instead of a new one; a failed put is only logged, not
     * rethrown.
     */
    public void toJson(JSONObject jsonObject) {
        try {
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 119), flag);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Always returns 0 or 1: a missing config or an out-of-range stored value such as 5 or -1
     * gives 0.
     */
    public static int getFlag(AdSlotHolder adSlotHolder) {
        AdFlagConfig adFlagConfig = getConfig(adSlotHolder);
        if (adFlagConfig == null) {
            return 0;
        }
        if (adFlagConfig.flag < 0 || adFlagConfig.flag > 1) {
            return 0;
        }

        // Runs only after the range check, so a stored 0 becomes 1 here, but an out-of-range value
        // still gives 0.
        if (TextUtils.isEmpty(SdkContext.getInstance().getConfigValue()) && !AdExtraConfig.isValidDisplayType(adSlotHolder)) {
            return 1;
        }

        return adFlagConfig.flag;
    }

    /**
     * Returns 1 only when the resolution parses to width greater than height; for example 1280 by
     * 720 gives 1, while 720 by 1280 or equal sides give 0.
     */
    public static int getOrientation(AdSlotHolder adSlotHolder, int templateType) {
        String videoSize = null;
        VideoMaterial videoMaterial = AdVideoInfo.buildVideoInfo(adSlotHolder, templateType);
        if (videoMaterial != null) {
            videoSize = videoMaterial.getResolution();
        }

        try {
            if (TextUtils.isEmpty(videoSize)) {
                return 0;
            }
            // split treats the decoded separator as a regex; fewer than two parts gives 0, and any
            // extra parts are ignored.
            String[] widthAndHeight = videoSize.split(NativeStringDecoder.decodeString(new byte[]{}, 128));
            if (widthAndHeight.length < 2) {
                return 0;
            }
            // A non-numeric part throws NumberFormatException, which the catch swallows so the
            // result falls to 0.
            int width = Integer.parseInt(widthAndHeight[0]);
            int height = Integer.parseInt(widthAndHeight[1]);
            if (width > height) {
                return 1;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
