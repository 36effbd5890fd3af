/*
 * Checks that AdError2.showDialog, when the fragment manager already holds a fragment under the
 * given tag, emits the single value 0 and then completes.
 */
package app.ui.dialog3;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTabLoaderTest {
    @Test
    public void dialogAlreadyShownAnswersTheResult() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        // commitNow adds the tagged fragment synchronously, so the manager already holds it when
        // showDialog runs.
        manager.beginTransaction().add(new Fragment(), "t").commitNow();
        // test() subscribes a test observer, and the stream must emit exactly one value, 0, and
        // then complete.
        new AdError2().showDialog(manager, "t", new AppCompatDialogFragment()).test().assertValue(0).assertComplete();
    }
}
