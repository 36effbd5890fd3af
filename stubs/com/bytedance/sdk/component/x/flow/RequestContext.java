// Stand-in for RequestContext of the ad SDK (package com.bytedance.sdk.component.x.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.image.Loader;
import java.util.Map;

public class RequestContext {
    public RequestContext() {
    }
    public static Loader getLoader() {
        return null;
    }
    public static Map getRequestQueue() {
        return null;
    }
}
