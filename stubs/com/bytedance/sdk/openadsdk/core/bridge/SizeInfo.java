// Stand-in for SizeInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.bridge;

public class SizeInfo {
    public SizeInfo() {
    }
    public Object getActualRectJson() {
        return null;
    }
    public Object getExceedAreaRate() {
        return null;
    }
    public Object getMaxRectJson() {
        return null;
    }
}
