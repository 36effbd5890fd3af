// Stand-in for Plugin of the ad SDK (package com.bytedance.pangle.install), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.install;

public class Plugin {
    public Plugin() {
    }
}
