/*
 * Checks that ImageLoader2 reports a key that is not a web address through onLoadFail, passing
 * back that same key.
 */
package app.image.cache;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {
    @Test
    public void aKeyThatIsNoWebAddressFailsToTheCallback() {
        String[] failed = new String[1];
        ImageLoader2.getDefault().load(RuntimeEnvironment.getApplication(), "no address", new ImageLoader2.LoadCallback() {
            public void onLoadFail(String key, String message) { failed[0] = key; }
            public void onLoadSuccess(String key, Bitmap bitmap) { }
        });
        // The failure callback is delivered through the main looper, so the looper is drained
        // before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals("no address", failed[0]);
    }
}
