// Stand-in for the ad SDK's activity callback manager (package com.kwad.sdk.core.lifecycle), which no registry serves:
// keeps the registered callbacks; with no lifecycle hook installed it knows no application or current activity.
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityCallbackManager {
    private static final ActivityCallbackManager INSTANCE = new ActivityCallbackManager();
    private static final List<ActivityCallback> callbacks = new CopyOnWriteArrayList<>();

    public static ActivityCallbackManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return null;
    }

    public Activity getCurrentActivity() {
        return null;
    }

    public static boolean isAppOnForeground() {
        return false;
    }

    public static void register(ActivityCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregister(ActivityCallback callback) {
        callbacks.remove(callback);
    }

    public static void registerCallback(ActivityCallback callback) {
        register(callback);
    }

    public static void unregisterCallback(ActivityCallback callback) {
        unregister(callback);
    }
}
