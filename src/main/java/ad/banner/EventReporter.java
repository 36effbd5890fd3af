/*
 * Gives static names to two inherited calls. A received ad passes its event and click URL to
 * recordEvent, and an exposure schedules a flush for the ad.
 */
package ad.banner;

import ad.core.container.AdData;
import app.ad.banner.AdRequest;

public class EventReporter extends AdRequest {

    public static void reportAdReceived(AdData data, String event, String clickUrl) {
        recordEvent(data, event, clickUrl);
    }

    public static void reportExposure(AdData data) {
        scheduleFlush(data);
    }
}
