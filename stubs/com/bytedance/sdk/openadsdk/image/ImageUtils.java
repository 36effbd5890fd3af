// Stand-in for ImageUtils of the ad SDK (package com.bytedance.sdk.openadsdk.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.image;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.event.AdModel;
import org.json.JSONObject;

public class ImageUtils {
    public ImageUtils() {
    }
    public static void addAdInfo(JSONObject p0, AdModel p1) {
    }
    public static void addAdInfo(JSONObject p0, AdSlotHolder p1) {
    }
    public static void appendAdInfo(JSONObject p0, AdSlotHolder p1) {
    }
    public static Object getImageSize(AdSlotHolder p0) {
        return null;
    }
    public static CharSequence getImageUrl(AdSlotHolder p0, JSONObject p1) {
        return null;
    }
    public static Object getUpieImageData(AdSlotHolder p0) {
        return null;
    }
    public static boolean isImageAd(AdSlotHolder p0) {
        return false;
    }
    public static boolean isSizeSkipped(AdSlotHolder p0) {
        return false;
    }
    public static boolean isUpieImage(AdSlotHolder p0) {
        return false;
    }
    public static boolean needsSizeInfo(AdSlotHolder p0) {
        return false;
    }
    public static void putAdInfo(JSONObject p0, AdSlotHolder p1) {
    }
}
