/*
 * Robolectric tests for the ad container core. They check that showView reuses a cached frame for
 * an activity and keeps only the latest view. They also check that a config listing no ad does not
 * throw, that a delayed load runs once the looper passes the delay, and that invokeAdapter reports
 * false for a class that cannot be loaded.
 */
package ad.core.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.sdk.lifecycle.LifecycleMonitor;
import com.Oo.oo.OOoO.NativeStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
    }

    private static AdData ad() {
        HashMap<String, String> params = new HashMap<>();
        params.put(AdData.KEY_POS_ID, "9101");
        return new AdData(params);
    }

    @Test
    public void aStandardTypeShownWithItsAdReusesTheActivitysContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // showView gets no activity argument, so the activity is attached to LifecycleMonitor
        // first.
        LifecycleMonitor.getInstance().attach(activity);
        FrameLayout banner = new FrameLayout(activity);
        activity.addContentView(banner, new FrameLayout.LayoutParams(-1, -1));
        HashMap<String, FrameLayout> frames = new HashMap<>();
        frames.put("banner", banner);
        // layoutCache is keyed by the activity's hashCode as a String and maps a type name to its
        // frame. Preloading "banner" lets the test confirm that this frame is reused.
        AdManager2.getInstance().layoutCache.put("" + activity.hashCode(), frames);

        AdData ad = ad();
        AdManager2.getInstance().showView(new View(activity), "banner", ad);
        View second = new View(activity);
        // A second view for the same ad replaces the first one, so the frame ends up holding only
        // that second view.
        AdManager2.getInstance().showView(second, "banner", ad);
        assertSame(banner, frames.get("banner"));
        assertSame(banner, second.getParent());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void aConfigThatListsNoAdOpensNothing() {
        // The test passes if loadConfigAd returns without throwing; nothing is asserted.
        AdManager2.getInstance().loadConfigAd(NativeStringDecoder.decodeString(new byte[]{51}, 34));
    }

    @Test
    public void aDelayedLoadIsDispatchedOnceTheDelayHasPassed() {
        // checkAD does nothing, so only the base class's delayed load path runs.
        BaseAdController controller = new BaseAdController() {
            public String getName() { return "test"; }
            public void checkAD(AdData adInfo) { }
        };
        // The delay is set to 1 and the looper is advanced 2 seconds, so the delayed dispatch has
        // run before the status check expects FAILED.
        controller.setDelayLoadAdTime(1);
        AdData ad = ad();
        controller.loadAD(ad);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(AdData.STATUS_FAILED, ad.getStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAdapterThatCannotBeLoadedIsNotReportedAsLoaded() throws Exception {
        RemoteConfigManager manager = RemoteConfigManager.sharedInstance();
        // adClassNames is private, so reflection is used to map source "src" to a class name that
        // does not exist.
        Field names = RemoteConfigManager.class.getDeclaredField("adClassNames");
        names.setAccessible(true);
        ((Map<String, String>) names.get(manager)).put("src", "no.such.Adapter");
        // invokeAdapter must return false when the adapter class cannot be loaded.
        assertFalse(manager.invokeAdapter("src", "", "", "app", "", false));
    }
}
