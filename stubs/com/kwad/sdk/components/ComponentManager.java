// Stand-in for ComponentManager of the ad SDK (package com.kwad.sdk.components), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components;

import com.kwad.components.offline.obiwan.ObiwanComponentImpl;
import com.kwad.components.offline.tk.TkComponentImpl;

public class ComponentManager {
    public ComponentManager() {
    }
    public static boolean get(Class p0) {
        return false;
    }
    public static void registerComponent(Class p0, TkComponentImpl p1) {
    }
    public static void registerComponent(Class p0, ObiwanComponentImpl p1) {
    }
}
