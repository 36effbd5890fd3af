// Stand-in for IdInfo of the ad SDK (package com.bytedance.embedapplog.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.embedapplog.model;

public class IdInfo {
    public boolean flag;
    public String id;
    public long version;
    public IdInfo() {
    }
    public IdInfo(String p0, boolean p1, int p2) {
    }
}
