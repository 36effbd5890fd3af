// Stand-in for Report of the ad SDK (package com.bytedance.vf.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.report;

public class Report {
    public Report() {
    }
}
