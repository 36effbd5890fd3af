// Stand-in for RotationCallback of the ad SDK (package com.kwad.sdk.core.sensor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.sensor;

public class RotationCallback {
    public RotationCallback() {
    }
    public void onFail() {
    }
    public void onRotate(String p0) {
    }
    public void onRotateStop() {
    }
    public void onRotated(String p0) {
    }
}
