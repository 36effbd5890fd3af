/*
 * Checks that replaceFragment hands its enter animation resource to the fragment it shows. A Page
 * fragment records the nextAnim it receives when entering. The test places it into a freshly added
 * container through FragmentNavigator, drains the main looper so the transaction commits, and
 * compares the recorded id with fade_in.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {
    /**
     * Returns a bare View so the fragment has a view to animate. Returning null from
     * onCreateAnimation lets the framework carry on without playing anything.
     */
    public static class Page extends Fragment {
        int enterAnim;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            // Only entering calls are kept, because an exit call would overwrite the value with
            // the exit animation.
            if (enter) enterAnim = nextAnim;
            return null;
        }
    }

    @Test
    public void replaceEntersWithTheGivenAnimation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because replaceFragment addresses its target by id.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        Page page = new Page();
        // The empty string goes in as the tag, followed by the enter and exit animations.
        FragmentNavigator.INSTANCE.replaceFragment(activity.getSupportFragmentManager(), page, container.getId(),
                "", android.R.anim.fade_in, android.R.anim.fade_out);
        // The transaction commits asynchronously, so the looper must run before onCreateAnimation
        // has been called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.R.anim.fade_in, page.enterAnim);
    }
}
