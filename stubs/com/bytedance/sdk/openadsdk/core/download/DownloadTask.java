// Stand-in for DownloadTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import com.bytedance.bdtracker.StringUtil;

public class DownloadTask {
    public DownloadTask() {
    }
    public static StringUtil.StringUtilBuilder builder() {
        return null;
    }
}
