// Stand-in for EventObserver of the ad SDK (package com.bytedance.adsdk.ugeno.cy.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.cy.action;

public class EventObserver {
    public EventObserver() {
    }
}
