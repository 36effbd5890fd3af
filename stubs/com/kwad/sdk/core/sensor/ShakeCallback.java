// Stand-in for ShakeCallback of the ad SDK (package com.kwad.sdk.core.sensor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.sensor;

public interface ShakeCallback {
    default void onFail() {
    }
    default void onShake(double p0) {
    }
    default void onShakeStop() {
    }
}
