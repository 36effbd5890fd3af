/*
 * Declares the contract for an ad that is shown against an event, sized, ranked by priority,
 * attached to a view holder and torn down. Defaults gives a static route into show that can swap
 * out the request id before delegating.
 */
package ads.request.base;

import app.download.request.TypedName;
import app.log.http.AdEvent;
import app.log.http.MediaItemHolder;
import app.support.text.codec.decoder.StringDecoder;

public interface AdSource {

    void show(AdEvent adEvent, String requestId);

    /**
     * Delegates with an empty request id, so implementers only write the two-argument form.
     */
    default void show(AdEvent adEvent) {
        show(adEvent, "");
    }

    void setAdView(MediaItemHolder adView);

    void destroy();

    TypedName getAdData();

    MediaItemHolder getAdView();

    int getPriority();

    int getAdWidth();

    int getAdHeight();

    void close();

    final class Defaults {
        /**
         * Bit 2 of defaultsMask replaces the given requestId with an empty one before show is
         * called. A non-null marker throws instead of showing.
         */
        public static void showDefault(AdSource adSource, AdEvent adEvent, String requestId, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},51));
            } else if ((defaultsMask & 2) != 0) {
                requestId = "";
            }
            adSource.show(adEvent, requestId);
        }
    }
}
