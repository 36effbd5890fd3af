/*
 * Reports the screen size in pixels as width by height, taken from the display metrics of the
 * given context's resources.
 */
package framework.core.app.support.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
