// Stand-in for ProcessInfo of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

public class ProcessInfo {
    public ProcessInfo() {
    }
    public static String getProcessName() {
        return null;
    }
    public static DisplayUtils.DisplayUtilsState getState() {
        return null;
    }
}
