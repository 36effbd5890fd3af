/*
 * Holds splash state shared with SplashAdHandler: the code id used in reports, whether a splash is
 * on screen, and the layouts that host it.
 */
package ad.feed.loader;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SplashScreenLoader {
    public static SplashScreenLoader instance;
    public String codeId;
    public boolean splashShown;
    public RelativeLayout rootLayout;
    public FrameLayout container;

    public SplashScreenLoader() {
        // Each construction replaces the static instance, so the most recently built loader is the
        // one it holds.
        instance = this;
    }

    public void finishSplash() {
        splashShown = false;
        if (container != null) {
            container.removeAllViews();
        }
        if (rootLayout != null) {
            // 8 equals View.GONE, so the root layout is hidden and takes no space.
            rootLayout.setVisibility(8);
        }
    }
}
