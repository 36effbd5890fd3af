/*
 * Singleton whose getContext reads the context from AdManager's shared instance on each call and
 * keeps no copy of its own.
 */
package lib.support.common.app.context;

import android.content.Context;

import analytics.reporting.AdManager;

public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AdManager.sharedInstance().getContext();
    }
}
