// Stand-in for SparseArgs of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: writes
// the call number and wanted result type into a bridge call's argument array.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

public class SparseArgs {
    public static void putHeader(int type, SparseArray<Object> args, int typeKey, int resultKey, Class<?> result) {
        args.put(typeKey, type);
        args.put(resultKey, result);
    }
}
