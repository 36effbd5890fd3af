// Stand-in for SplashClickBarBtn of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class SplashClickBarBtn extends android.widget.FrameLayout {
    public SplashClickBarBtn(android.content.Context context) {
        super(context);
    }
}
