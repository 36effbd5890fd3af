/*
 * Eagerly created singleton that asks LifecycleMonitor for the current activity, and
 * getTopActivity returns the same activity. getContext falls back to the application held by
 * AdManager2 when the monitor reports no activity.
 */
package ad.core.base.app.activity;

import android.app.Activity;
import android.content.Context;

import ad.core.container.AdManager2;
import ad.core.sdk.lifecycle.LifecycleMonitor;

public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return LifecycleMonitor.getInstance().getActivity();
    }

    public Activity getTopActivity() {
        return getActivity();
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : AdManager2.getInstance().getApplication();
    }
}
