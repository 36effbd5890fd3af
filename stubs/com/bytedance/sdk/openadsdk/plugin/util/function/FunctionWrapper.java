// Stand-in for FunctionWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.plugin.util.function), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.plugin.util.function;

import com.bytedance.sdk.openadsdk.core.download.api.DownloadTaskHandler;

public class FunctionWrapper extends DownloadTaskHandler.ActionCallback {
    public FunctionWrapper() {
    }
    public FunctionWrapper(Object p0) {
    }
}
