// Stand-in for ComponentSwitch of the ad SDK (package com.kwad.sdk.components), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components;

public class ComponentSwitch {
    public ComponentSwitch() {
    }
    public static boolean isDisabled(String p0) {
        return false;
    }
}
