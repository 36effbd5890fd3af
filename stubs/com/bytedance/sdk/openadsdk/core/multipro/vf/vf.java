// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.vf;

import android.content.ContentValues;
import android.database.Cursor;

public interface vf {
    static void delete(Object p0, String p1, String p2, String[] p3) {
    }
    static void insert(Object p0, String p1, ContentValues p2) {
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, String p7) {
        return null;
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, Object p7) {
        return null;
    }
    static void update(Object p0, String p1, ContentValues p2, String p3, String[] p4) {
    }
}
