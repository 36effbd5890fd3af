/*
 * Checks that the RouteParams handed to RouteNavigator.navigate are cached under a key where both
 * FragmentStore.current() and retrieveCached on AppHolder return that exact object.
 */
package app.download.listener;

import static org.junit.Assert.assertSame;

import app.base2.cache.RetrieveCachedKt;
import app.common.AppHolder;
import app.core.base.common.fragment.store.holder.FragmentStore;
import app.util.text.codec.strings.StringDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteParamsHandOverTest {

    @Test
    public void paramsTheNavigatorStoresAreWhatTheWebFragmentsRead() {
        RouteNavigator.RouteParams params = new RouteNavigator.RouteParams("http://127.0.0.1/", "", "", "", false);
        // Any RuntimeException from navigate is ignored. The assertions only need the params to
        // have been cached before the exception was thrown.
        try {
            RouteNavigator.navigate(null, params);
        } catch (RuntimeException routePathIsLost) {
        }
        String key = StringDecoder.decode(new byte[]{}, 203);
        // assertSame requires the identical instance rather than an equal copy.
        assertSame(params, FragmentStore.current().retrieveCached(key));
        assertSame(params, RetrieveCachedKt.retrieveCached(AppHolder.get(), key));
    }
}
