// Stand-in for BaseInteractComponent of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.HashMap;

public class BaseInteractComponent {
    public AdModel ad;
    public InteractEventReporter eventReporter;
    public InteractCallback callback;
    public boolean enabled;
    public BaseInteractComponent() {
    }
    public BaseInteractComponent(AdModel ad, InteractCallback callback, InteractEventReporter eventReporter) {
        this.ad = ad;
        this.callback = callback;
        this.eventReporter = eventReporter;
    }
    public void renderWithConfig(android.view.ViewGroup group, android.view.View view, android.view.View content, boolean hasInsert, boolean hidden, android.view.View expressView, com.bytedance.sdk.openadsdk.core.bridge.InteractionController tracker) {
    }
    public InteractListener getListener() {
        return null;
    }
    public int getType() {
        return 0;
    }
    public boolean isTouchInside(int p0, int p1) {
        return false;
    }
    public static class BaseInteractComponentEventReporter {
        public BaseInteractComponentEventReporter() {
        }
        public void reportWithMap(boolean p0, HashMap p1) {
        }
    }
}
