// Stand-in for ErrorResult of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core;

public class ErrorResult {
    public ErrorResult() {
    }
    public ErrorResult(int p0, String p1, Throwable p2) {
    }
}
