/*
 * Checks ActivityResultHelper.startActivityForResult. It launches the intent for a result, passes
 * the returned code and the very same data Intent to the callback, and then removes its host
 * fragment from the activity.
 */
package app.navigation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultHelperTest {
    @Test
    public void resultOfTheStartedActivityReachesTheCallbackAndTheHostFragmentLeaves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object[] got = new Object[2];
        Intent target = new Intent("pick");
        ActivityResultHelper.startActivityForResult(activity, target, 7, (code, data) -> {
            got[0] = code;
            got[1] = data;
        });
        // The helper's work runs on the main looper, so the looper must be drained before the
        // started intent is recorded.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("pick", started.intent.getAction());
        Intent data = new Intent().putExtra("n", 3);
        // The shadow delivers the result to the activity, which forwards it to the fragment that
        // started the request.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, got[0]);
        assertSame(data, got[1]);
        // No fragments left means the host fragment removed itself once the result arrived.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
