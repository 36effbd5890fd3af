/*
 * Converts between dp, px and sp using the display density of the given context. dp2px and toPx
 * forward to dpToPx, and px2dp forwards to pxToDp.
 */
package app.toast;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results: 10dp at density 2.75 gives 27.5
        // + 0.5, which casts to 28px.
        return (int) (dp * density(context) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return pxToDp(context, px);
    }

    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
