// Stand-in for ContextQueryUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.util.ArrayList;

public class ContextQueryUtils {
    public ContextQueryUtils() {
    }
    public static ArrayList queryList(Context p0, String p1) {
        return null;
    }
}
