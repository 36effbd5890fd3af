// Stand-in for Call2 of the ad SDK (package com.bytedance.sdk.component.cache.disk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.disk;

public class Call2 {
    public Call2() {
    }
}
