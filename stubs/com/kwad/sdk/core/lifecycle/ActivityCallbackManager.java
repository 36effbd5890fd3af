// Stand-in for ActivityCallbackManager of the ad SDK (package com.kwad.sdk.core.lifecycle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.lifecycle;

public class ActivityCallbackManager {
    public ActivityCallbackManager() {
    }
    public static com.kwad.sdk.core.lifecycle.ActivityCallbackManager.Instance getInstance() {
        return null;
    }
    public static boolean isAppOnForeground() {
        return false;
    }
    public static void register(ActivityCallback p0) {
    }
    public static void registerCallback(Object p0) {
    }
    public static void unregister(ActivityCallback p0) {
    }
    public static class Instance {
        public Instance() {
        }
    }
}
