// Stand-in for CacheRecord of the ad SDK (package com.bytedance.db.table), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.db.table;

public class CacheRecord {
    public CacheRecord() {
    }
}
