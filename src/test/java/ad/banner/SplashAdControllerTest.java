/*
 * Robolectric tests for SplashAdController prefetch and show. A host adds any view it receives to
 * a FrameLayout, so the child count shows whether the splash is on screen. The first test covers a
 * bidding splash from load through display to its timed close. The other two tests cover a missing
 * placement, a null host and an ad cleared after timing out, each of which must end in
 * STATUS_FAILED.
 */
package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdError2;
import ad.core.container.AdManager2;
import ad.core.container.manager.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds AdData with a position id, adds KEY_BIDDING "1" when bidding is true, and records
     * every callback into events.
     */
    private AdData slot(String posId, boolean bidding) {
        HashMap<String, String> params = new HashMap<>();
        params.put(AdData.KEY_POS_ID, posId);
        if (bidding) {
            params.put(AdData.KEY_BIDDING, "1");
        }
        AdData data = new AdData(params);
        AdManager.sharedInstance().putRequestCallbackByCode(data, new AdManager.RequestCallback() {
            public void onAdLoaded(AdData adInfo) { events.add("loaded"); }
            public void onAdFailed(AdData adInfo, AdError2 error) { events.add("failed"); }
            public void onAdShown(AdData adInfo) { events.add("shown"); }
            public void onAdClicked(AdData adInfo) { events.add("clicked"); }
            public void onAdReleased(AdData adInfo) { events.add("released"); }
            public void onAdError(AdError2 error) { events.add("error"); }
        });
        return data;
    }

    private static ActivityHost hostOn(final Activity activity, final ViewGroup root) {
        return new ActivityHost() {
            public Activity getActivity() { return activity; }
            public ViewGroup getContainer() { return root; }
            // The container receives every view the controller reports, so the child count on root
            // tracks the splash view.
            public void onViewEvent(View view, String type) { root.addView(view); }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void prefetchedBiddingSplashTakesTheSdkPriceIsShownInTheHostAndCloses() {
        AdData data = slot("9001", true);
        // The price of 50 set here is expected not to show up as the eCPM: after prefetch the test
        // requires getEcpm to be 0.
        data.setPrice(50);
        SplashAdController controller = new SplashAdController();
        controller.prefetch(data);
        idle();
        assertEquals(AdData.STATUS_LOADED, data.getStatus());
        assertEquals(0, data.getEcpm());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // Puts root into the activity so that the host's container is part of a real view tree.
        activity.setContentView(root);
        controller.showAdIn(data, hostOn(activity, root));
        idle();
        assertTrue(events.toString(), events.contains("shown"));
        assertEquals(AdData.STATUS_SHOWN, data.getStatus());
        // Exactly one child, the splash view added through onViewEvent.
        assertEquals(1, root.getChildCount());
        assertTrue(controller.shown);
        // Moving the looper forward 6 seconds lets the timed close run; afterwards the status is
        // CLOSED and the view has been taken out of root.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(AdData.STATUS_CLOSED, data.getStatus());
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void splashWithoutPlacementOrHostFails() {
        // An empty position id has to fail at prefetch, before any show.
        AdData noPlacement = slot("", false);
        SplashAdController controller = new SplashAdController();
        controller.prefetch(noPlacement);
        idle();
        assertEquals(AdData.STATUS_FAILED, noPlacement.getStatus());

        AdData noHost = slot("9002", false);
        controller.prefetch(noHost);
        idle();
        // A null host fails the show straight away, since no idle comes before the assertion.
        controller.showAdIn(noHost, null);
        assertEquals(AdData.STATUS_FAILED, noHost.getStatus());
    }

    @Test
    public void timedOutSplashIsDroppedAndCanNoLongerBeShown() {
        AdData data = slot("9003", false);
        SplashAdController controller = new SplashAdController();
        controller.prefetch(data);
        idle();
        // Dropping the prefetched ad means the later show finds nothing and fails without a shown
        // event.
        controller.clearTimeOutAd(data);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        controller.showAdIn(data, hostOn(activity, root));
        idle();
        assertEquals(AdData.STATUS_FAILED, data.getStatus());
        assertFalse(events.contains("shown"));
    }
}
