/*
 * Checks two ways FragmentLoader.load refuses to produce a fragment, each surfacing as an
 * IllegalStateException on the returned stream. With a null tab, the error carries
 * Messages.errorMessage() and lock reason 13 is left in AppConstants. With a tab of type "other",
 * the load fails and a message ending in that type is logged under the tag Logger.
 */
package app.fragment.loader;

import static org.junit.Assert.assertEquals;

import ad.config.AdConfig;
import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.base.core.message.text.Messages;
import app.base2.AppContext;
import app.core.di.AppHolder;
import app.recents.AppConstants;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FragmentLoaderTest {

    @Test
    public void theLockRefusesTheTabFragmentAndRecordsItsReason() {
        Application app = RuntimeEnvironment.getApplication();
        // AppContext must hold the application before loading, because the loader reaches it
        // through there.
        AppContext.INSTANCE.setAppHolder(new AppHolder() {
            public Application application() { return app; }
            public Gson gson() { return new Gson(); }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // test() subscribes at once, and assertError checks both the exception type and its exact
        // message.
        new FragmentLoader(null, activity, false, true, false, false).load().test()
                .assertError(e -> e instanceof IllegalStateException
                        && Messages.INSTANCE.errorMessage().equals(e.getMessage()));
        // The refusal reason is kept in shared AppConstants state, so it can be read back after
        // the stream has failed.
        assertEquals(13, AppConstants.getLockReason());
    }

    @Test
    public void aTabOfAnotherTypeIsRefusedByItsType() {
        AdConfig.TabInfo tab = new AdConfig.TabInfo();
        tab.setType("other");
        // A lambda returning null is passed where the first test passes an activity.
        new FragmentLoader(tab, () -> null, false, true, false, false).load().test()
                .assertError(IllegalStateException.class);
        // The expected text is a decoded prefix followed by the tab type and a closing bracket,
        // taken from the first entry logged under that tag.
        assertEquals(NativeStringDecoder.decode(new byte[]{}, 48) + "other]", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }
}
