/*
 * Tests for the ad container's items and registry. An AdItem records the messages it reports, and
 * six consecutive "load" events must yield exactly one report. AdRegistry.requestAd must accept a
 * request with empty ad data and a listener that has no activity.
 */
package app.core.ad.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.core.container.AdData;
import sdk.ads.core.manager.AdListener;

@RunWith(RobolectricTestRunner.class)
public class CoreAdContainerTest {

    @Test
    public void sixFailuresInARowReset() {
        final List<String> reports = new ArrayList<>();
        AdItem item = new AdItem() {
            @Override
            public void report(String message) {
                reports.add(message);
            }
        };
        // Six events in a row are sent with nothing between them to break the run.
        for (int i = 0; i < 6; i++) {
            item.onEvent("load");
        }
        // The report is made once, not once per event.
        assertEquals(1, reports.size());
    }

    @Test
    public void postedRequestReportsSuccess() {
        // The listener returns no activity and ignores view events. The request still has to be
        // accepted with a true result.
        assertTrue(AdRegistry.getInstance().requestAd(new AdData(new HashMap<String, String>()), new AdListener() {
            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public void onViewEvent(View view, String type) {
            }
        }));
    }
}
