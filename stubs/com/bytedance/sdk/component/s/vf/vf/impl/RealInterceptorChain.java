// Stand-in for RealInterceptorChain of the ad SDK (package com.bytedance.sdk.component.s.vf.vf.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.s.vf.vf.impl;

import com.bytedance.sdk.component.net.core.Request;
import java.util.List;

public class RealInterceptorChain {
    public RealInterceptorChain() {
    }
    public RealInterceptorChain(List p0, Request p1) {
    }
}
