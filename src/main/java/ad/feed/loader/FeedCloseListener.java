/*
 * Close hook: when the slot's native ad is closed, it drops the ad from the loader's feedAds map
 * and destroys the SDK ad object.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.core.container.AdData;

public class FeedCloseListener implements AdData.AdSlotCloseListener {
    public final TTFeedAd feedAd;
    public final FeedLoadListener loadListener;

    public FeedCloseListener(FeedLoadListener loadListener,TTFeedAd feedAd) {
        this.loadListener=loadListener;
        this.feedAd = feedAd;
    }

    @Override
    public void nativeClose() {
        // With a null ad, the map entry is left in place.
        if (feedAd != null) {
            loadListener.loader.feedAds.remove(loadListener.adData.getSlotKey());
            feedAd.destroy();
        }
    }
}
