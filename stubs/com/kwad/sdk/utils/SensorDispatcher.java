// Stand-in for SensorDispatcher of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.sensor.RotationTracker;
import com.kwad.sdk.core.sensor.ShakeDetector;

public class SensorDispatcher {
    public SensorDispatcher() {
    }
    private static final SensorDispatcher INSTANCE = new SensorDispatcher();
    public static SensorDispatcher getInstance() {
        return INSTANCE;
    }
    public static void register(int p0, int p1, ShakeDetector.AccelListener p2, com.kwad.sdk.utils.SensorDispatcher.FailCallback p3) {
    }
    public static void register(int p0, int p1, RotationTracker.GyroListener p2, com.kwad.sdk.utils.SensorDispatcher.FailCallback p3) {
    }
    public static void unregister(ShakeDetector.AccelListener p0) {
    }
    public static void unregister(RotationTracker.GyroListener p0) {
    }
    public static class FailCallback {
        public FailCallback() {
        }
        public void onFailed() {
        }
    }
}
