/*
 * Checks that IntentRouter.route passes content that has no title on to the playback service as an
 * empty title. The Playback shadow replaces AppStore.navigate for the whole class through @Config.
 * The test sets up both application holders, routes an intent carrying "content", and reads the
 * titles the proxy recorded.
 */
package app.intent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import app.base2.AppContext;
import app.binding4.AppStore;
import app.common.strings.crypt.impl.StringDecoder;
import app.core.di.AppHolder;
import app.device2.AppContextHolder;
import app.feature.api.PlaybackService;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntentRouterTest.Playback.class)
public class IntentRouterTest {
    /**
     * Static because the shadow method is static. It is never cleared, so it collects across all
     * tests in this class.
     */
    static final List<String> titles = new ArrayList<>();

    /** At the playback path the router answers a service that records its titles; elsewhere no provider. */
    @Implements(AppStore.class)
    public static class Playback {
        @Implementation
        protected static Object navigate(String path) {
            if (!path.equals(StringDecoder.decode(new byte[]{}, 160))) return null;
            // Every call on the proxy returns null, and only setTitle arguments are recorded.
            return Proxy.newProxyInstance(PlaybackService.class.getClassLoader(), new Class<?>[]{PlaybackService.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("setTitle")) titles.add((String) args[0]);
                        return null;
                    });
        }
    }

    @Test
    public void contentWithoutTitleReachesThePlaybackService() {
        // Both AppContext and AppContextHolder are initialised because the router reaches the
        // application through them.
        AppContext.INSTANCE.setAppHolder(new AppHolder() {
            public Application application() { return RuntimeEnvironment.getApplication(); }
            public Gson gson() { return new Gson(); }
        });
        AppContextHolder.Companion.initialize(RuntimeEnvironment.getApplication());
        // The intent carries "content" under a decoded key and has no title extra at all.
        Intent intent = new Intent().putExtra(app.security.strings.decode.impl.StringDecoder.decode(new byte[]{}, 214), "content");
        IntentRouter.INSTANCE.route(intent, "");
        // Exactly one setTitle call, with an empty string, is expected.
        assertEquals(List.of(""), titles);
    }
}
