/*
 * Singleton that fetches the context currently held by AdManager on every call instead of caching
 * it.
 */
package core.sdk.framework.app.context;

import android.content.Context;

import analytics.reporting.AdManager;

public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AdManager.sharedInstance().getContext();
    }
}
