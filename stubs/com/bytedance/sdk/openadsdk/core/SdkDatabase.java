// Stand-in for SdkDatabase of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.database.sqlite.SQLiteDatabase;

public class SdkDatabase {
    public SdkDatabase() {
    }
    public static class Connection {
        public Connection() {
        }
        public SQLiteDatabase getDatabase() {
            return null;
        }
        public void open() {
        }
    }
}
