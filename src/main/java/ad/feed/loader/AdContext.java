/*
 * Tracks a single banner view and whether it is shown, behind a static instance that each
 * constructor call overwrites. removeBanner detaches the banner on the main thread.
 */
package ad.feed.loader;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.storage.MainThreadHandler;

public class AdContext {
    public static AdContext instance;
    public FrameLayout frame;

    public RelativeLayout bannerView = null;
    public String bannerTag = "";
    public boolean bannerShown = false;

    public AdContext() {
        instance = this;
    }

    public void removeBanner() {
        // Every read and write of the banner fields happens inside the posted task, so the view is
        // changed on the main thread. bannerShown is reset even when no banner exists.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    ViewGroup parent = (ViewGroup) bannerView.getParent();
                    if (parent != null) {
                        parent.removeView(bannerView);
                    }
                    bannerView = null;
                }
                bannerShown = false;
            }
        });
    }
}
