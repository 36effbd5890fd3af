/*
 * Contract an ad view implements so it can be shown, clicked and closed, and can report when it
 * closes.
 */
package app.ad.view.nativead;

import ad.core.container.ActivityHost;

public interface AdViewCallback {
    void closeAd();

    void onClick();

    void showAd(ActivityHost activity);

    void setOnCloseListener(AdCloseListener listener);
}
