// Stand-in for SessionListener of the ad SDK (package com.bytedance.sdk.component.ei.session), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.session;

public class SessionListener {
    public SessionListener() {
    }
}
