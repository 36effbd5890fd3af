// Stand-in for AppContextHolder of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache;

import android.content.Context;

public class AppContextHolder {
    public AppContextHolder() {
    }
    public static Context getContext() {
        return null;
    }
}
