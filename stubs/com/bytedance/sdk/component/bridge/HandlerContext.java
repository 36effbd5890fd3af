// Stand-in for HandlerContext of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.openadsdk.core.ui.DownloadActionAware;
import java.util.function.Function;

public class HandlerContext {
    public DownloadActionAware context;
    public Function dispatcher;
    public Object pageUrl;
    public Object policy;
    public Object url;
    public HandlerContext() {
    }
    public Request2.Request2Context getContext() {
        return null;
    }
}
