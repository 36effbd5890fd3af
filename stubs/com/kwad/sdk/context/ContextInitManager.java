// Stand-in for ContextInitManager of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

public class ContextInitManager {
    public ContextInitManager() {
    }
    private static final ContextInitManager INSTANCE = new ContextInitManager();
    public static ContextInitManager getInstance() {
        return INSTANCE;
    }
    public static boolean isInitialized() {
        return false;
    }
}
