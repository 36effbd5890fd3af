// Stand-in for UiThread of the ad SDK (package com.bytedance.component.sdk.annotation), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.component.sdk.annotation;

public @interface UiThread {
}
