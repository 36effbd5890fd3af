// Stand-in for DownloadActionAware of the ad SDK (package com.bytedance.sdk.openadsdk.core.ui), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ui;

public interface DownloadActionAware {
    void onDownloadAction(int p0);
}
