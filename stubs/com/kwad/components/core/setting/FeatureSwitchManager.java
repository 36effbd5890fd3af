// Stand-in for FeatureSwitchManager of the ad SDK (package com.kwad.components.core.setting), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.setting;

public class FeatureSwitchManager {
    public FeatureSwitchManager() {
    }
    public static com.kwad.components.core.setting.FeatureSwitchManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
