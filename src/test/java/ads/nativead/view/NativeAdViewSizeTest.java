/*
 * Robolectric tests for two ad views that size themselves from their ad data. In the first, the
 * logo view's width comes from the logo bitmap's aspect ratio at a fixed label height. In the
 * second, a NativeGifAdView resizes a host frame that AdManager2 keeps for the current activity,
 * and closing the ad restores the frame's MATCH_PARENT width. setUp runs before each test. It
 * registers the application with AdManager2, builds a started activity and initialises MMKV for
 * it.
 */
package ads.nativead.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import ad.core.container.AdManager2;
import app.text.codec.impl.decode.StringDecoder;
import app.toast.DensityUtil;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewSizeTest {
    private Activity activity;

    @Before
    public void setUp() {
        AdManager2.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
    }

    @Test
    public void adLogoKeepsTheIconAspectRatio() {
        HashMap<String, String> params = new HashMap<>();
        params.put("packageName", "app");
        AdInfo2 info = new AdInfo2(activity, new AdData(params));
        // The logo is 30 by 20 pixels, so the view is expected to keep a width-to-height ratio of
        // 3:2.
        info.setLogo(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        NativeAdView2 view = new NativeAdView2(activity, info);
        int labelHeight = DensityUtil.dpToPx(activity, 15);
        // Height is fixed at 15 dp converted to pixels, and width is scaled by 30/20 using Java
        // integer division. For example, if labelHeight is 15 px, the expected width is 450 / 20 =
        // 22.
        assertEquals(30 * labelHeight / 20, view.findViewById(R.id.pjb).getLayoutParams().width);
    }

    @Test
    public void gifAdCloseRestoresAMatchParentHostWidth() {
        AdManager2 manager = AdManager2.getInstance();
        // The layout cache below is keyed by this activity, so the manager is first told that it
        // has resumed.
        manager.activityOnResume(activity);
        FrameLayout host = new FrameLayout(activity);
        host.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HashMap<String, FrameLayout> frames = new HashMap<>();
        frames.put(StringDecoder.decode(new byte[]{}, 70), host);
        frames.put(NativeStringDecoder.decodeString(new byte[]{}, 53), host);
        // The same host frame is filed under both keys that the two decoder calls return. The
        // per-activity map goes into layoutCache under the activity's hash code as a string.
        manager.layoutCache.put("" + activity.hashCode(), frames);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, host.getLayoutParams().width);

        NativeGifAdView view = new NativeGifAdView(activity, new AdInfo2(activity, new AdData(new HashMap<String, String>())));
        // Constructing the gif view is enough to copy its own width onto the host frame.
        assertEquals(view.getLayoutParams().width, host.getLayoutParams().width);
        view.closeAd();
        // closeAd has to put the host back to MATCH_PARENT, the width it had before the view
        // existed.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, host.getLayoutParams().width);
    }
}
