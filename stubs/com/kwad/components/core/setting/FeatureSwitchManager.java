// Stand-in for FeatureSwitchManager of the ad SDK (package com.kwad.components.core.setting), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.setting;

import com.kwad.sdk.internal.api.SceneImpl;

public class FeatureSwitchManager {
    public FeatureSwitchManager() {
    }
    private static final FeatureSwitchManager INSTANCE = new FeatureSwitchManager();
    public static FeatureSwitchManager getInstance() {
        return INSTANCE;
    }
    public static int getMode() {
        return 0;
    }
    public static boolean isEnabled(SceneImpl p0, String p1) {
        return false;
    }
    public static boolean isEnabled(Object p0, String p1) {
        return false;
    }
}
