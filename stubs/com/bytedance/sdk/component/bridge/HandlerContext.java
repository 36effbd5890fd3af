// Stand-in for HandlerContext of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import android.content.Context;

public class HandlerContext {
    public Context context;
    public RequestDispatcher dispatcher;
    public Object pageUrl;
    public Object policy;
    public String url;
    public HandlerContext() {
    }
    public Context getContext() {
        return context;
    }
}
