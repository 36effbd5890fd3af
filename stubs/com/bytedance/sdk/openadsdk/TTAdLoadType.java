// Stand-in for the Pangle (CSJ) ad SDK's TTAdLoadType: whether an ad is loaded to show now or preloaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD,
    UNKNOWN
}
