// Stand-in for DynamicImageView of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.animation.effects), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

public class DynamicImageView {
    public DynamicImageView() {
    }
}
