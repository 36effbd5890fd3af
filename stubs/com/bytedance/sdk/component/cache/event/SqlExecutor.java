// Stand-in for SqlExecutor of the ad SDK (package com.bytedance.sdk.component.cache.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.event;

import android.content.Context;
import android.database.Cursor;
import com.bytedance.sdk.component.panglearmor.ContextHolder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;

public class SqlExecutor {
    public SqlExecutor() {
    }
    public static void insert(Context p0, String p1, List p2, SdkContext p3) {
    }
    public static Cursor query(Context p0, String p1, String[] p2, Object p3, Object p4, Object p5, Object p6, Object p7, SdkContext p8) {
        return null;
    }
    public static Cursor query(ContextHolder.ContextHolderContext p0, String p1, String[] p2, Object p3, Object p4, Object p5, Object p6, Object p7, SdkContext p8) {
        return null;
    }
}
