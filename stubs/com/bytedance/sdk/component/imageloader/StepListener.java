// Stand-in for StepListener of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

public interface StepListener {
    void onStepEnd(String p0, LoadTask p1);
    void onStepStart(String p0, LoadTask p1);
    default Object value() {
        return null;
    }
}
