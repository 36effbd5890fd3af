// Stand-in for CacheRecord of the ad SDK (package com.bytedance.monitor.crash.db.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.crash.db.model;

public class CacheRecord {
    public String key;
    public Object time;
    public CacheRecord() {
    }
}
