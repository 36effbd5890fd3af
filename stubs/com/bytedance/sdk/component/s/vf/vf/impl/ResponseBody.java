// Stand-in for ResponseBody of the ad SDK (package com.bytedance.sdk.component.s.vf.vf.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.s.vf.vf.impl;

public class ResponseBody {
    public ResponseBody() {
    }
}
