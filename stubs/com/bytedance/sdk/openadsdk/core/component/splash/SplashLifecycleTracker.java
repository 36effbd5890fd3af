// Stand-in for SplashLifecycleTracker of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.splash.card.events.CardEventSender;

public class SplashLifecycleTracker {
    private CardEventSender listener;
    public SplashLifecycleTracker() {
    }
    public void bindPresenter(SplashAdPresenter p0) {
    }
    public boolean isReleased() {
        return false;
    }
    public void release() {
    }
    public void setListener(CardEventSender listener) {
        this.listener = listener;
    }
}
