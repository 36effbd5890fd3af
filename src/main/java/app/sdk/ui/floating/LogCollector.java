/*
 * Detaches the view registered under a tag from wherever it is shown, but leaves its AdRegistry
 * entry in place.
 */
package app.sdk.ui.floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class LogCollector {
    private LogCollector() {
    }

    public static void collect(String tag) {
        View view = AdRegistry.INSTANCE.get(tag);
        if (view == null) {
            return;
        }
        // A view inside a layout is removed from its parent ViewGroup. A view added straight to a
        // window has a parent that is not a ViewGroup, so WindowManager removes it instead.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else if (view.isAttachedToWindow()) {
            WindowManager manager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            manager.removeView(view);
        }
    }
}
