/*
 * Base for showing one lazily built PopupWindow over the top activity. attachToEngine creates the
 * window on first use and shows it with the subclass's gravity and offset; dismissPopup hides it
 * and drops the instance so the next attach builds a new one.
 */
package app.popup.spec;

import android.app.Activity;
import android.service.wallpaper.WallpaperService;
import android.widget.PopupWindow;

import app.activity.tracker.ActivityTracker;

import kotlin.Pair;

public abstract class PopupHost {

    private PopupWindow popupWindow;

    public abstract Pair<Integer, Integer> getOffset();

    public abstract PopupWindow createPopupWindow();

    public abstract int getGravity();

    public void attachToEngine(WallpaperService.Engine engine) {
        Activity activity = ActivityTracker.ActivityHelper.getTopActivity();
        // With no top activity, or one that is finishing, nothing is created or shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = createPopupWindow();
        }
        // Skipping a window that is already showing keeps repeated calls from showing it twice.
        if (!popupWindow.isShowing()) {
            Pair<Integer, Integer> offset = getOffset();
            // The window is anchored to the activity's decor view; offset first is x and second is
            // y.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), getGravity(), offset.getFirst(), offset.getSecond());
        }
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when not showing, so createPopupWindow runs again on the next attach.
        popupWindow = null;
    }
}
