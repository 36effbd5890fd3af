/*
 * Robolectric test checking that two bidding paths mark their AdData as failed, instead of
 * throwing, when the ad has no eCPM level. A shadow makes every BiddingAd return an empty level.
 * The test then calls the express render callback and the splash loaded callback directly and
 * checks STATUS_FAILED after each one.
 */
package ad.baidu.feed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import com.baidu.mobads.sdk.api.BiddingAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.SplashAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import ad.core.container.AdManager2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExpressInteractionHandlerTest.ShadowUnpricedAd.class)
public class ExpressInteractionHandlerTest {

    @Implements(BiddingAd.class)
    public static class ShadowUnpricedAd {
        @Implementation
        public String getECPMLevel() {
            return "";
        }
    }

    @Before
    public void setUp() {
        // Each test first sets up the shared manager with the Robolectric application.
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aBiddingAdWithoutPriceFailsTheRequestInsteadOfThrowing() {
        Context context = RuntimeEnvironment.getApplication();
        AdData express = bidding();
        // ReflectionHelpers calls the constructor that takes a Context, whether or not that
        // constructor is public.
        ExpressResponse response = ReflectionHelpers.callConstructor(ExpressResponse.class, ClassParameter.from(Context.class, context));
        new ExpressInteractionHandler(new ExpressAdLoader(new ExpressAdCache(), express), new AdInfo2(context, express), response)
                .onAdRenderSuccess(new View(context), 0, 0);
        assertEquals(AdData.STATUS_FAILED, express.getStatus());

        SplashAdManager manager = new SplashAdManager();
        manager.adItem = bidding();
        // Puts a SplashAd, wired to the manager's own interaction listener, into the cache under
        // the item's ad id before that listener's onADLoaded is called directly.
        manager.cachedAds.put(manager.adItem.getAdId(), new SplashAd(context, "1", null, manager.interactionListener));
        manager.interactionListener.onADLoaded();
        assertEquals(AdData.STATUS_FAILED, manager.adItem.getStatus());
    }

    private static AdData bidding() {
        AdData data = new AdData();
        // KEY_BIDDING set to "1" is the only parameter both paths are given.
        data.putParam(AdData.KEY_BIDDING, "1");
        return data;
    }
}
