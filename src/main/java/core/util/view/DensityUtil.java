/*
 * Converts dp to pixels using screen density and rounds: 10 dp at density 2.75 gives 27.5, then
 * 28.
 */
package core.util.view;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
