/*
 * Holds two relative layouts and publishes the most recently built holder through a static field;
 * removeContainer detaches the container view on the main thread.
 */
package ad.baidu.feed;

import android.widget.RelativeLayout;

import app.storage.MainThreadHandler;
import app.toast.AdViewRemover;

public class AdLayoutHolder {
    public static AdLayoutHolder instance;
    public RelativeLayout containerView;
    public RelativeLayout overlayView;


    public AdLayoutHolder() {
        // Each construction overwrites the static instance, so only the newest holder is reachable
        // through it.
        instance = this;
    }

    public void removeContainer() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Read when the posted task runs, not at post time; a null container skips
                // removal.
                RelativeLayout container = AdLayoutHolder.this.containerView;
                if (container != null) {
                    AdViewRemover.removeView(container);
                }
            }
        });
    }
}
