// Stand-in for ActionType of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public enum ActionType {
    CLICK
}
