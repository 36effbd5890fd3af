/*
 * Robolectric tests for two ad views. The base AdView paints its root background with a given
 * colour. A floating NativeAdView built from empty ad data reports that no ad is available.
 */
package app.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import app.ad.view.nativead.floating.NativeAdView;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own started
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void rootViewBackgroundIsSet() {
        AdView view = new AdView(activity);
        view.setRootViewBg(Color.RED);
        // setRootViewBg is expected to install a ColorDrawable, and the cast would fail if the
        // view used another drawable.
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void floatingAdWithoutPositionConfigIsNotAvailable() {
        NativeAdView view = new NativeAdView(activity, new AdInfo2(activity, new AdData(new HashMap<String, String>())));
        assertFalse(view.isAdAvailable());
    }
}
