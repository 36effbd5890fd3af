// Stand-in for SmallAppConfirmHelper of the ad SDK (package com.kwad.components.core.smallapp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.smallapp;

public class SmallAppConfirmHelper {
    public SmallAppConfirmHelper() {
    }
    public static void addListener(Object p0) {
    }
    public static void removeListener(Object p0) {
    }
    public static class AdClickCallback {
        public AdClickCallback() {
        }
        public void onAdClicked() {
        }
    }
    public static class AdClickListener {
        public AdClickListener() {
        }
        public void onAdClicked() {
        }
    }
}
