// Stand-in for EventDispatcher of the ad SDK (package com.bytedance.sdk.component.eventlog.session.queue.provider), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.session.queue.provider;

public class EventDispatcher {
    public EventDispatcher() {
    }
}
