/*
 * Checks that ContextHelper unwraps nested ContextWrappers to find the activity inside them, and
 * returns null when the chain ends at the application. getLifecycleOwner returns the same
 * FragmentActivity but null for a plain Activity, which does not implement LifecycleOwner.
 */
package app.util.context;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextHelperTest {
    @Test
    public void activityIsFoundThroughWrappersButNotFromTheApplication() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        // Two layers of wrapping mean a single getBaseContext step would not reach the activity,
        // so the lookup has to keep unwrapping.
        ContextWrapper wrapped = new ContextWrapper(new ContextWrapper(activity));
        assertSame(activity, ContextHelper.INSTANCE.getActivity(wrapped));
        assertSame(activity, ContextHelper.INSTANCE.getLifecycleOwner(wrapped));
        assertNull(ContextHelper.INSTANCE.getActivity(new ContextWrapper(RuntimeEnvironment.getApplication())));
        assertNull(ContextHelper.INSTANCE.getLifecycleOwner(Robolectric.buildActivity(Activity.class).get()));
    }
}
