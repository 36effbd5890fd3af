/*
 * Contract for an application startup step. getPriority, attachBaseContext and init must be
 * implemented. The remaining Application lifecycle hooks have empty defaults, so a step overrides
 * only the ones it needs.
 */
package app.init.modules;

import android.app.Application;
import android.content.Context;

public interface AppInitStep {

    int getPriority();

    void attachBaseContext(Application application, Context base, boolean isMainProcess);

    void init(Application application, boolean isMainProcess);

    /**
     * Empty defaults mean a step that ignores these events compiles without overriding them.
     */
    default void onCreate(Application application) {
    }

    default void onTrimMemory(Application application, int level) {
    }

    default void onTerminate(Application application) {
    }

    default void onLowMemory(Application application) {
    }
}
