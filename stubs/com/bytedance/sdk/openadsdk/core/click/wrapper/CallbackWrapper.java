// Stand-in for CallbackWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.core.click.wrapper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click.wrapper;

import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;

public class CallbackWrapper {
    public CallbackWrapper() {
    }
    public CallbackWrapper(DownloadCallback p0) {
    }
}
