// Stand-in for BaseInteractComponent of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class BaseInteractComponent {
    public Object ad;
    public BaseInteractComponent.BaseInteractComponentEventReporter eventReporter;
    public BaseInteractComponent() {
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
    }
}
