// Stand-in for Event of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.cache.dispatch;

public interface Event {
}
