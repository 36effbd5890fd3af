// Stand-in for ErrorResult of the ad SDK (package com.bytedance.sdk.component.x.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.x.flow;

public class ErrorResult {
    public ErrorResult() {
    }
}
