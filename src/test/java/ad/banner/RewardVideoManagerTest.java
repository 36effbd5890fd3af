/*
 * Robolectric tests for loading and showing a reward video through RewardVideoManager. Each slot
 * registers a callback on the shared AdManager that records event names into a list. Because loads
 * finish through posted tasks, the tests idle the main looper before checking AdData status. The
 * failure cases cover showing an ad that was never loaded and showing one whose host has no
 * activity.
 */
package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
public class RewardVideoManagerTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds AdData with only a position id and registers a callback that records each event name.
     */
    private AdData slot(String posId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(AdData.KEY_POS_ID, posId);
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

    /**
     * The host has no container and a view event that does nothing, so only its activity is used
     * by showAd.
     */
    private static ActivityHost hostOn(final Activity activity) {
        return new ActivityHost() {
            public Activity getActivity() { return activity; }
            public ViewGroup getContainer() { return null; }
            public void onViewEvent(View view, String type) { }
        };
    }

    private static void idle() {
        // Runs every pending main-looper task so that posted load and show work finishes before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoIsLoadedThenShownOverTheHostActivity() {
        RewardVideoManager manager = new RewardVideoManager();
        AdData data = slot("7001");
        manager.loadAd(data);
        idle();
        // The status is read only after idle because the load completes on the looper.
        assertEquals(AdData.STATUS_LOADED, data.getStatus());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showAd(data, hostOn(activity));
        idle();
        // The event list is the failure message, so it shows which callbacks did fire.
        assertTrue(events.toString(), events.contains("shown"));
        assertEquals(AdData.STATUS_SHOWN, data.getStatus());
    }

    @Test
    public void showingAVideoThatWasNeverLoadedOrWithoutActivityFails() {
        RewardVideoManager manager = new RewardVideoManager();
        AdData neverLoaded = slot("7002");
        // No loadAd is called first, and the failure is checked without idling, so it has to be
        // set right away.
        manager.showAd(neverLoaded, hostOn(Robolectric.buildActivity(Activity.class).setup().get()));
        assertEquals(AdData.STATUS_FAILED, neverLoaded.getStatus());

        AdData loaded = slot("7003");
        manager.loadAd(loaded);
        idle();
        // A host whose activity is null makes an ad that loaded successfully fail at show time.
        manager.showAd(loaded, hostOn(null));
        assertEquals(AdData.STATUS_FAILED, loaded.getStatus());
    }
}
