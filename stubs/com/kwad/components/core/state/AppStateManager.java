// Stand-in for AppStateManager of the ad SDK (package com.kwad.components.core.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.state;

public class AppStateManager {
    public AppStateManager() {
    }
    private static final AppStateManager INSTANCE = new AppStateManager();
    public static AppStateManager getInstance() {
        return INSTANCE;
    }
    public static boolean isForeground() {
        return false;
    }
}
