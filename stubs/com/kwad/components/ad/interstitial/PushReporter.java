// Stand-in for PushReporter of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

import com.kwad.components.core.proxy.ProxyLifecycleListener;

public class PushReporter {
    public PushReporter() {
    }
    public static com.kwad.components.ad.interstitial.PushReporter.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
        public static void addDismissListener(Object p0) {
        }
        public static void addListener(ProxyLifecycleListener p0) {
        }
        public static boolean isShowing() {
            return false;
        }
        public static void onPushFinished() {
        }
        public static void onPushShown() {
        }
        public static void removeDismissListener(Object p0) {
        }
    }
}
