// Stand-in for Callback2 of the ad SDK (package com.bytedance.sdk.component.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.config;

public interface Callback2<T> {
}
