// Stand-in for DensityUtils of the ad SDK (package com.bytedance.adsdk.ugeno.parse), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.parse;

import android.content.Context;
import android.graphics.Bitmap;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class DensityUtils {
    public DensityUtils() {
    }
    public static Bitmap blur(Context p0, Bitmap p1, int p2) {
        return null;
    }
    public static void dipToPx(Context p0, int p1) {
    }
    public static Object dipToPx(Context p0, float p1) {
        return null;
    }
    public static int dp2px(Context p0, float p1) {
        return 0;
    }
    public static float dpToPx(Context p0, float p1) {
        return 0;
    }
    public static float dpToPx(TTBaseVideoActivity p0, float p1) {
        return 0;
    }
    public static Object getDrawable(Context p0, int p1) {
        return null;
    }
    public static float parseSize(Context p0, String p1) {
        return 0;
    }
    public static void runOnUiThread(Object p0) {
    }
    public static int toDp(Context p0, float p1) {
        return 0;
    }
    public static int toDpInt(Context p0, float p1) {
        return 0;
    }
    public static float toPx(Context p0, float p1) {
        return 0;
    }
}
