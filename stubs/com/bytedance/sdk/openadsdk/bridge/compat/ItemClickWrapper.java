// Stand-in for ItemClickWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.compat), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.compat;

import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.click.callback.ItemClickListener;

public class ItemClickWrapper {
    public ItemClickWrapper() {
    }
    public static boolean isSupported(int p0) {
        return false;
    }
    public static boolean isSupported(Object p0) {
        return false;
    }
    public static Object wrap(ItemClickListener p0) {
        return null;
    }
    public static Object wrap(RequestCallback p0) {
        return null;
    }
}
