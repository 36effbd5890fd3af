/*
 * Contract for an ad shown through an activity host, closed, click-handled and observed for close.
 */
package app.ad.view.nativead;

import ad.core.container.ActivityHost;

public interface AdError2 {

    void showAd(ActivityHost activityHost);

    void closeAd();

    void setOnCloseListener(AdCloseListener adCloseListener);

    void onClick();
}
