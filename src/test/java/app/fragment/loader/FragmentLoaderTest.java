package app.fragment.loader;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.base.core.message.text.Messages;
import app.base2.AppContext;
import app.core.di.AppHolder;
import app.recents.AppConstants;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentLoaderTest {

    @Test
    public void theLockRefusesTheTabFragmentAndRecordsItsReason() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.setAppHolder(new AppHolder() {
            public Application application() { return app; }
            public Gson gson() { return new Gson(); }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new FragmentLoader(null, activity, false, true, false, false).load().test()
                .assertError(e -> e instanceof IllegalStateException
                        && Messages.INSTANCE.errorMessage().equals(e.getMessage()));
        assertEquals(13, AppConstants.getLockReason());
    }
}
