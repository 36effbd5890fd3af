/*
 * Counts every orientation other than landscape, undefined included, as portrait; a null context
 * gives false rather than true.
 */
package ads.sdk.common.utils.display;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {
    public static boolean isPortrait(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
