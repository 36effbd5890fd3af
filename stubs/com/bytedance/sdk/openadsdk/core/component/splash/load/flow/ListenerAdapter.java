// Stand-in for ListenerAdapter of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.load.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.load.flow;

public class ListenerAdapter<T, U> {
    public ListenerAdapter() {
    }
}
