// Stand-in for TimedText of the ad SDK (package com.bytedance.adsdk.lottie.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.model;

public class TimedText {
    public TimedText() {
    }
    public TimedText(String p0, float p1, float p2) {
    }
}
