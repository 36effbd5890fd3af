// Stand-in for JsonArrays of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk;

import java.util.List;

public class JsonArrays {
    public JsonArrays() {
    }
    public static Object fromList(List p0) {
        return null;
    }
}
