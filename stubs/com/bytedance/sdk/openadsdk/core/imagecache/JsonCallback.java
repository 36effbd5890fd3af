// Stand-in for JsonCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.imagecache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.imagecache;

public interface JsonCallback {
}
