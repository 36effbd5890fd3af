// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.ei.vf), which no registry serves: an event as the stores
// keep it, with its id (m) and its text form (x).
package com.bytedance.sdk.component.ei.vf;

public interface s {
    String m();
    String x();
}
