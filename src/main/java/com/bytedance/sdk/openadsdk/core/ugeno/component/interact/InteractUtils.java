/*
 * Static helpers for the interaction components: hit-testing an InteractInfo touch against a
 * view's on-screen rectangle, reading one string from an event's extra JSON, and building and
 * sending interaction outcome events through AdEventReporter2. The two sendInteractEvent overloads
 * differ in input and encoding: the map version writes success as 1 or 0 and ignores JSON errors,
 * while the JSON version writes 1 or 2 and logs them.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.InteractEvent;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.model.InteractInfo;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractUtils {

    public static boolean isViewInArea(View view, InteractEvent event) {
        if (view != null) {
            int[] location = new int[2];
            // Returns false for a null view or for an event that is not an InteractInfo.
            view.getLocationOnScreen(location);

            int xSite = location[0];
            int ySite = location[1];

            int width = view.getWidth();
            int height = view.getHeight();

            if (event instanceof InteractInfo) {
                InteractInfo interactInfo = (InteractInfo) event;
                // Example: a 100 by 50 view at (10, 20) accepts a touch at (110, 70), since every
                // edge is inclusive.
                return isPointInside(xSite, ySite, width, height, interactInfo.touchX, interactInfo.touchY);
            }
        }

        return false;
    }

    public static String getExtraJson(InteractEvent event) {
        if (event instanceof InteractInfo) {
            JSONObject extraJson = ((InteractInfo) event).getExtraJson();
            if (extraJson != null) {
                // optString yields an empty string when the key is missing; null comes back only
                // for a non-InteractInfo event or absent extra JSON.
                return extraJson.optString(StringDecoder.decodeString(new byte[]{}, 179));
            }
        }
        return null;
    }

    public static void sendInteractEvent(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder ad, boolean success, String targetValue, int displaySite, Map<String, Object> data) {
        JSONObject json = AppEnvUtils.mapToJson(data);
        // A null conversion result falls back to an empty object so the three outcome fields are
        // still sent.
        if (json == null) {
            json = new JSONObject();
        }

        try {
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 223), success ? 1 : 0);
            json.put(StringDecoder.decodeString(new byte[]{}, 228), displaySite);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 205), targetValue);
        } catch (JSONException ignored) {
        }
        AdEventReporter2.reportJsonData(ad, StringDecoder.decodeString(new byte[]{}, 127), json);
    }

    public static void sendInteractEvent(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder ad, boolean success, String targetValue, int displaySite, JSONObject jsonObject) {
        // When the caller passes an object, the fields are written into it, so the caller sees
        // them afterwards.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 185), success ? 1 : 2);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 192), displaySite);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 149), targetValue);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        AdEventReporter2.reportJsonData(ad, NativeStringDecoder.decodeString(new byte[]{}, 52), jsonObject);
    }

    private static boolean isPointInside(int x, int y, int w, int h, float tx, float ty) {
        return tx >= x && tx <= (x + w) && y <= ty && ty <= (y + h);
    }
}
