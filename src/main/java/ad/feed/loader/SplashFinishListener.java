/*
 * Ends the splash of the given AdData when the close control of the ad view is clicked.
 */
package ad.feed.loader;

import ad.core.container.AdData;
import app.ad.view.AdView;

public class SplashFinishListener implements AdView.CloseListener {
    public final AdData adData;

    public SplashFinishListener(AdData adData) {
        this.adData = adData;
    }

    @Override
    public void onCloseClick() {
        adData.finishSplash();
    }
}
