// Stand-in for JsonAdapter of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import java.lang.reflect.Type;

public class JsonAdapter {
    public JsonAdapter() {
    }
    public <T> T fromJson(String p0, Type p1) {
        return null;
    }
    public String toJson(Object p0) {
        return null;
    }
}
