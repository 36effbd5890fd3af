// Stand-in for DensityUtils of the ad SDK (package com.bytedance.adsdk.ugeno.parse), which no registry serves: the members its callers use;
// sizes convert between dp and px by the screen density of the context handed in; a blur scales the bitmap down by the
// radius and back up with filtering.
package com.bytedance.adsdk.ugeno.parse;

import android.content.Context;
import android.graphics.Bitmap;

public class DensityUtils {
    public DensityUtils() {
    }
    public static Bitmap blur(Context p0, Bitmap p1, int p2) {
        if (p1 == null || p2 <= 1) {
            return p1;
        }
        Bitmap small = Bitmap.createScaledBitmap(p1, Math.max(1, p1.getWidth() / p2), Math.max(1, p1.getHeight() / p2), true);
        return Bitmap.createScaledBitmap(small, p1.getWidth(), p1.getHeight(), true);
    }
    private static float density(Context context) {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }
    public static float dipToPx(Context context, float p1) {
        return p1 * density(context);
    }
    public static int dp2px(Context context, float p1) {
        return (int) (p1 * density(context) + 0.5f);
    }
    public static float dpToPx(Context context, float p1) {
        return p1 * density(context);
    }
    public static android.graphics.drawable.Drawable getDrawable(Context p0, int p1) {
        return p0.getDrawable(p1);
    }
    public static float parseSize(Context context, String p1) {
        if (p1 == null) {
            return 0;
        }
        String v = p1.trim();
        try {
            if (v.endsWith("px")) {
                return Float.parseFloat(v.substring(0, v.length() - 2).trim());
            }
            if (v.endsWith("dp")) {
                v = v.substring(0, v.length() - 2).trim();
            }
            return dpToPx(context, Float.parseFloat(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public static void runOnUiThread(Object p0) {
        if (p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) p0);
        }
    }
    public static int toDp(Context context, float p1) {
        return (int) (p1 / density(context) + 0.5f);
    }
    public static int toDpInt(Context context, float p1) {
        return (int) (p1 / density(context));
    }
    public static float toPx(Context context, float p1) {
        return p1 * density(context);
    }
}
