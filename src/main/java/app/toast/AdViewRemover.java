/*
 * Static helpers for views and the screen: detaching a view from its parent, asking a view to lay
 * out again, and reading the orientation or pixel proportions. removeView and remove both forward
 * to removeFromParent, so all three behave alike.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class AdViewRemover {

    private AdViewRemover() {
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove children, so a view with no parent, or with a parent
        // that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void remove(View view) {
        removeFromParent(view);
    }

    public static void handle(View view) {
        if (view != null) {
            view.requestLayout();
        }
    }

    /**
     * With ORIENTATION_UNDEFINED, both isLandscape and isPortrait return false.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isWideScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A square display returns false.
        return metrics.widthPixels > metrics.heightPixels;
    }
}
