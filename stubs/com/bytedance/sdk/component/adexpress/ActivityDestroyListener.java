// Stand-in for ActivityDestroyListener of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

import android.app.Activity;

public class ActivityDestroyListener {
    public ActivityDestroyListener() {
    }
    public static void onActivityDestroyed(Activity p0) {
    }
}
