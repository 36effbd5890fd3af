/*
 * Singleton that reads the context and Application held by AdManager and sends actions to
 * AnalyticsManager as events with value and type parameters.
 */
package core.sdk.base.app.runtime;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import analytics.api.AnalyticsManager;
import analytics.reporting.AdManager;

public class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AdManager.sharedInstance().getContext();
    }

    public Application getApplication() {
        return AdManager.sharedInstance().getApplication();
    }

    public void reportAction(String action, String value, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("value", value);
        // The type number is sent as text, so 3 goes out as "3"; the value is stored as given,
        // even if it is null.
        params.put("type", String.valueOf(type));
        AnalyticsManager.getInstance().event(getContext(), action, params);
    }
}
