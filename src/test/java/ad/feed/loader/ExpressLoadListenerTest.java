/*
 * Robolectric tests for the feed, splash, draw and reward listeners. An empty ad list, an ad
 * without media extra info, or a feed splash without an image must mark the AdData as failed
 * instead of throwing. Ads are dynamic proxies of SDK interfaces that return fixed values for
 * image methods and default values for everything else. A final test checks that a bidding reward
 * load with one extra still reaches STATUS_LOADED after the looper is idled.
 */
package ad.feed.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.container.AdData;
import ad.core.container.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class ExpressLoadListenerTest {

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anEmptyAdListFailsTheSlotInsteadOfThrowing() {
        AdData express = new AdData();
        // Null collaborators are enough here because only the empty-list path runs.
        new ExpressAdLoadListener(null, express, null).onNativeExpressAdLoad(Collections.emptyList());
        assertEquals(AdData.STATUS_FAILED, express.getStatus());

        AdData draw = new AdData();
        new ExpressLoadListener(null, draw).onNativeExpressAdLoad(Collections.emptyList());
        assertEquals(AdData.STATUS_FAILED, draw.getStatus());
    }

    @Test
    public void anAdWithoutMediaExtraInfoIsReportedInsteadOfThrowing() {
        // This call has no bidding flag and only has to return without throwing; its status is not
        // checked.
        new FeedLoadListener(new FeedAdLoader(), new AdData()).onFeedAdLoad(Collections.singletonList(ad(TTFeedAd.class)));

        AdData feed = bidding();
        new FeedLoadListener(new FeedAdLoader(), feed).onFeedAdLoad(Collections.singletonList(ad(TTFeedAd.class)));
        assertEquals(AdData.STATUS_FAILED, feed.getStatus());

        AdData splash = bidding();
        // The splash render callback gets a proxy ad, and the status must become FAILED.
        new SplashAdListener(new SplashAdManager(), splash).onSplashRenderSuccess(ad(CSJSplashAd.class));
        assertEquals(AdData.STATUS_FAILED, splash.getStatus());

        AdData draw = bidding();
        new ExpressLoadListener(new ExpressDrawLoader(), draw).onNativeExpressAdLoad(Collections.singletonList(ad(TTNativeExpressAd.class)));
        assertEquals(AdData.STATUS_FAILED, draw.getStatus());

        AdData reward = bidding();
        AdLoadListener rewardListener = new AdLoadListener(new RewardVideoLoader(), reward);
        rewardListener.onRewardVideoAdLoad(ad(TTRewardVideoAd.class));
        // Both the load and cached callbacks run before the status is read, so neither of them may
        // throw.
        rewardListener.onRewardVideoCached(ad(TTRewardVideoAd.class));
        assertEquals(AdData.STATUS_FAILED, reward.getStatus());
    }

    @Test
    public void aFeedSplashWithoutImageIsFinished() {
        NativeSplashAd splash = new NativeSplashAd();
        splash.splashCallback = new AdData();
        // The proxy's empty image list leaves the feed splash without an image, which must fail
        // the splash callback.
        new FeedAdListener2(splash, "", null).onFeedAdLoad(Collections.singletonList(ad(TTFeedAd.class)));
        assertEquals(AdData.STATUS_FAILED, splash.splashCallback.getStatus());
    }

    @Test
    public void aBiddingLoadWithoutLoadSequenceStillLoads() {
        AdData reward = new AdData();
        reward.putParam(AdData.KEY_POS_ID, "1");
        // Adds one extra holding a one-field JSON object with the value 1; its key and field name
        // are the results of the two decoder calls.
        reward.putExtra(com.Oo.oo.OOoO.NativeStringDecoder.decode(new byte[]{}, 63),
                "{\"" + ad.util.text.codec.impl.StringDecoder.decode(new byte[]{}, 195) + "\":1}");
        RewardVideoLoader loader = new RewardVideoLoader();
        // The loader's request count is set to 1 before loadAd, and after idling the status must
        // be LOADED.
        loader.requestCount = 1;
        loader.loadAd(reward);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdData.STATUS_LOADED, reward.getStatus());
    }

    private static AdData bidding() {
        AdData data = new AdData();
        data.putParam(AdData.KEY_BIDDING, "1");
        return data;
    }

    /**
     * Builds a proxy of an SDK type with fixed answers for image methods. Proxy.newProxyInstance
     * accepts only interfaces, so every type passed here must be one.
     */
    private static <T> T ad(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getImageMode":
                    return 3;
                case "getIcon":
                    // The icon is a TTImage built from an empty string.
                    return new TTImage("");
                case "getImageList":
                    return Collections.emptyList();
                default:
                    Class<?> r = method.getReturnType();
                    // Object and void methods return null. A primitive gets the zero held in a new
                    // one-element array, boxed by Array.get, so an int method returns 0 and a
                    // boolean method returns false.
                    return r == void.class || !r.isPrimitive() ? null : Array.get(Array.newInstance(r, 1), 0);
            }
        }));
    }
}
