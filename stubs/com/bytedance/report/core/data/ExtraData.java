// Stand-in for ExtraData of the ad SDK (package com.bytedance.report.core.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core.data;

public class ExtraData {
    public ExtraData() {
    }
}
