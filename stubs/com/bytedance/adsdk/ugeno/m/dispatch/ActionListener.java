// Stand-in for ActionListener of the ad SDK (package com.bytedance.adsdk.ugeno.m.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.m.dispatch;

public interface ActionListener {
}
