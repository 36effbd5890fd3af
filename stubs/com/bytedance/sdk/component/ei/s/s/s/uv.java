// Stand-in for uv of the ad SDK (package com.bytedance.sdk.component.ei.s.s.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.s.s;

public interface uv {
}
