// Stand-in for UploadResult of the ad SDK (package com.bytedance.sdk.component.ei.s.upload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.upload;

public class UploadResult {
    public UploadResult() {
    }
}
