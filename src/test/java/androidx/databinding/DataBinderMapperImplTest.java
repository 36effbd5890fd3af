/*
 * Inflates layout bm5 through DataBindingUtil and checks that the binder mapper returns a
 * ProgressBinding for it.
 */
package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import app.ui.progress.databinding.ProgressBinding;
import com.cxt.skwfml.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void firstScreenLayoutInflatesToItsBinding() {
        // A null parent with attachToParent false returns the binding for a detached root view.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.bm5, null, false);
        assertTrue(b instanceof ProgressBinding);
    }
}
