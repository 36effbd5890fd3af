// Stand-in for InstallablePlugin of the ad SDK (package com.bytedance.pangle.install), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.install;

public class InstallablePlugin {
    public InstallablePlugin() {
    }
}
