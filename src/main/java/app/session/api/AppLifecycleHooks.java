/*
 * Declares hooks that mirror application and activity lifecycle callbacks, plus init and initNow
 * entry points. Nothing here registers them, so each hook runs only when a caller forwards the
 * matching framework callback.
 */
package app.session.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface AppLifecycleHooks {
    void init(Context app);

    void initNow();

    void attachBaseContext(Application app, Context base);

    void onCreate(Application app);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);
}
