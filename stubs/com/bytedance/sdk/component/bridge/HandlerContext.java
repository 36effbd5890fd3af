// Stand-in for HandlerContext of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.openadsdk.core.info.VideoStateHost;
import java.util.function.Function;

public class HandlerContext {
    public VideoStateHost context;
    public Function dispatcher;
    public Object pageUrl;
    public Object policy;
    public String url;
    public HandlerContext() {
    }
    public RequestContext getContext() {
        return null;
    }
}
