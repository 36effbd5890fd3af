/*
 * Inflates the jb0 layout and builds a ContentBindingImpl over it with no binding component. It
 * expects the header and bottom includes to expose a titleView and an iconView. The Robolectric
 * shadow named in @Config stands in for AppDataBinderMapper.getDataBinder for every binding made
 * during the test.
 */
package app.ui.binding2;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.mapper.AppDataBinderMapper;
import com.cxt.skwfml.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ContentBindingImplTest.IncludeTagsRead.class)
public class ContentBindingImplTest {

    /** The module mapper compares an included item's tag with a lost string; here it answers the item's binding. */
    @Implements(AppDataBinderMapper.class)
    public static class IncludeTagsRead {
        @Implementation
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Only a view with layout id v0s gets an ImageTextBindingImpl; every other layout id
            // gets null.
            return layoutId == R.layout.v0s ? new ImageTextBindingImpl(component, view) : null;
        }
    }

    @Test
    public void contentLayoutBindsItsIncludedItems() {
        ContentBindingImpl binding = new ContentBindingImpl(null,
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.jb0, null));
        // Both views must be non-null, so each include must have received a binding and had its
        // view found.
        assertNotNull(binding.headerBinding.titleView);
        assertNotNull(binding.bottomBinding.iconView);
    }
}
