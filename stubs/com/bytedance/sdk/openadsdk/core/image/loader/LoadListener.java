// Stand-in for LoadListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.image.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.image.loader;

import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;

public interface LoadListener {
    void dispatchResult(NetworkResponse p0, ImageResult p1);
    void notifyError(int p0, String p1, Throwable p2);
}
