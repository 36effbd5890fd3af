// Stand-in for TTBaseVideoActivity of the ad SDK (package com.bytedance.sdk.component.adexpress.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.utils;

public class TTBaseVideoActivity {
    public TTBaseVideoActivity() {
    }
}
