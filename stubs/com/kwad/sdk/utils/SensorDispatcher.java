// Stand-in for SensorDispatcher of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class SensorDispatcher {
    public SensorDispatcher() {
    }
    public static com.kwad.sdk.utils.SensorDispatcher.Instance getInstance() {
        return null;
    }
    public static class FailCallback {
        public FailCallback() {
        }
        public void onFailed() {
        }
    }
    public static class Instance {
        public Instance() {
        }
    }
}
