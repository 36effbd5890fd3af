// Stand-in for ActivityCallbackManager of the ad SDK (package com.kwad.sdk.core.lifecycle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ActivityCallbackManager {
    public ActivityCallbackManager() {
    }
    public static Application getApplication() {
        return null;
    }
    public static Activity getCurrentActivity() {
        return null;
    }
    public static com.kwad.sdk.core.lifecycle.ActivityCallbackManager getInstance() {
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
    public static void unregisterCallback(Object p0) {
    }
    public static void unregisterCallback(ActivityCallback p0) {
    }
}
