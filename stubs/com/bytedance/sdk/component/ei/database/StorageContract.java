// Stand-in for StorageContract of the ad SDK (package com.bytedance.sdk.component.ei.database), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.database;

import java.util.List;

public interface StorageContract {
    void delete(StorageRecord p0);
    void insert(StorageRecord p0);
    List queryAll();
    void update(StorageRecord p0);
}
