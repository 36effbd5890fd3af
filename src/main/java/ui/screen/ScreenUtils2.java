/*
 * Screen size helpers built on the resource display metrics and the WindowManager. Real height
 * asks the default display for its full size and falls back to the metrics height when there is no
 * window service. Status bar height is taken first from the view's visible frame and then from the
 * platform dimension.
 */
package ui.screen;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getContentHeight(Context context) {
        // Reads heightPixels from the resources, which can be smaller than the full height
        // returned by getRealScreenHeight.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // With no WindowManager the method returns the metrics height instead.
            return getContentHeight(context);
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public static int getStatusBarHeight(View view) {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // A top of 0 gives no usable inset, so the platform status_bar_height dimension is looked
        // up by name instead.
        if (frame.top > 0) {
            return frame.top;
        }
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and the height is then 0.
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
