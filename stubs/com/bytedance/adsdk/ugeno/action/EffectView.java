// Stand-in for EffectView of the ad SDK (package com.bytedance.adsdk.ugeno.action), which no registry serves: a view that
// draws the ripple/shine/stretch/rub-in effects and reports their current values.
package com.bytedance.adsdk.ugeno.action;

public interface EffectView {
    float getRipple();

    float getShine();

    float getStretch();

    float getRubIn();
}
