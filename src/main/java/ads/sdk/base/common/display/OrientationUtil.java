/*
 * Reports landscape only for a non-null context whose current configuration says landscape; a null
 * context gives false.
 */
package ads.sdk.base.common.display;

import android.content.Context;
import android.content.res.Configuration;

public class OrientationUtil {
    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
