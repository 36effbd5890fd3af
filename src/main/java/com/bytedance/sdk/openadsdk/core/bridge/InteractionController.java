/*
 * Bridges an ad slot to a PlayerEventReporter callback. Once the holder sets the callback and size
 * info, clearCallback, fetchResultJson, reportAdState and sendResult pass pause, query, start,
 * progress and end signals to it. fetchResultJson caches the queried JSON, so a later failed
 * sendResult can attach it, along with the size info rectangles and exceed rate, to an interaction
 * event sent through InteractUtils. clearCallback, fetchResultJson and sendResult do nothing when
 * AdSettings reports the version unsupported, while reportAdState checks only for a callback.
 * reportSize is a static helper that sends a size event without an instance.
 */
package com.bytedance.sdk.openadsdk.core.bridge;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractUtils;
import com.bytedance.sdk.openadsdk.player.report.PlayerEventReporter;

import java.util.HashMap;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractionController {
    private AdSlotHolder ad;
    private PlayerEventReporter callback;
    /**
     * Taken from SdkContext once, when the controller is built, not on each getContext call.
     */
    private final Context context = SdkContext.getContext();
    private SizeInfo sizeInfo;
    /**
     * Last result of the callback's queryInfo; stays null until fetchResultJson runs with a
     * callback set and the version supported.
     */
    private JSONObject resultJson;

    public InteractionController(AdSlotHolder adSlotHolder) {
        this.ad = adSlotHolder;
    }

    public Context getContext() {
        return this.context;
    }

    public void clearCallback() {
        if (!AdSettings.isVersionSupported()) {
            return;
        }
        LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 82));
        PlayerEventReporter playerEventReporter = this.callback;
        if (playerEventReporter != null) {
            playerEventReporter.reportPause();
        }
    }

    /**
     * Returns a fresh empty JSON when the version is unsupported, no callback is set or queryInfo
     * throws; otherwise returns whatever queryInfo gives, also stored in resultJson for a later
     * failed sendResult.
     */
    public JSONObject fetchResultJson() {
        JSONObject json = new JSONObject();
        if (!AdSettings.isVersionSupported()) {
            return json;
        }
        try {
            PlayerEventReporter playerEventReporter = this.callback;
            if (playerEventReporter == null) {
                return json;
            }
            JSONObject queryInfo = playerEventReporter.queryInfo();
            this.resultJson = queryInfo;
            return queryInfo;
        } catch (Exception e) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 188), e.getMessage());
        }
        return json;
    }

    public void setCallback(PlayerEventReporter playerEventReporter) {
        this.callback = playerEventReporter;
    }

    public void setSizeInfo(SizeInfo sizeInfo) {
        this.sizeInfo = sizeInfo;
    }

    public AdSlotHolder getAd() {
        return this.ad;
    }

    /**
     * Skips the version check that the other forwarding methods make; the start signal carries a
     * JSON holding String.valueOf of AdSettings.getVersion for the given holder, and is still
     * sent, possibly empty, if putting that field fails.
     */
    public void reportAdState(AdSlotHolder adSlotHolder) {
        if (this.callback == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 97), String.valueOf(AdSettings.getVersion(adSlotHolder)));
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        this.callback.reportStart(json);
    }

    /**
     * A successful result goes only to reportProgress with the given JSON. A failed one first
     * sends an interaction event of type 2 for this controller's ad, built from the cached query
     * JSON and the size info, then calls reportEnd. The failure path reads sizeInfo directly, so
     * setSizeInfo must come before it.
     */
    public void sendResult(boolean success, JSONObject json) {
        if (!AdSettings.isVersionSupported()) {
            return;
        }
        LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 241) + success);
        PlayerEventReporter playerEventReporter = this.callback;
        if (playerEventReporter == null) {
            return;
        }
        if (success) {
            playerEventReporter.reportProgress(json);
            return;
        }
        HashMap hashMap = new HashMap();
        // The first entry is a fixed 0; the cached query JSON is null here if fetchResultJson
        // never stored a result.
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 203), 0);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 85), this.resultJson);
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 247), this.sizeInfo.getMaxRectJson());
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 49), this.sizeInfo.getExceedAreaRate());
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 111), this.sizeInfo.getActualRectJson());
        String imageUrl = AdSettings.getImageUrl(this.ad);
        AdSlotHolder adSlotHolder = this.ad;
        InteractUtils.sendInteractEvent(adSlotHolder, false, imageUrl, 2, hashMap);
        this.callback.reportEnd(json);
    }

    /**
     * Puts a fixed 0 and the two floats into a JSON and sends it as an interaction event of the
     * given type with the slot's image URL; if filling the JSON fails, the error is logged and the
     * partly filled object is still sent.
     */
    public static void reportSize(AdSlotHolder adSlotHolder, float firstValue, float secondValue, int eventType) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 72), 0);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 22), firstValue);
            json.put(StringDecoder.decodeString(new byte[]{}, 160), secondValue);
        } catch (Exception e) {
            LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 89), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 47)).append(e.getMessage()).toString());
        }
        InteractUtils.sendInteractEvent(adSlotHolder, false, AdSettings.getImageUrl(adSlotHolder), eventType, json);
    }
}
