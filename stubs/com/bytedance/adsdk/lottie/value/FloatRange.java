// Stand-in for FloatRange of the ad SDK (package com.bytedance.adsdk.lottie.value), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.value;

public @interface FloatRange {
}
