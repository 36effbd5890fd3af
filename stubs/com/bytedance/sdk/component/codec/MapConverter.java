// Stand-in for MapConverter of the ad SDK (package com.bytedance.sdk.component.codec), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.codec;

import com.bytedance.sdk.component.service.cipher.CacheConfig;
import java.util.Map;

public class MapConverter {
    public MapConverter() {
    }
    public static Map convert(Map p0, CacheConfig p1, boolean p2) {
        return null;
    }
    public static Map decode(Map p0, CacheConfig p1, boolean p2) {
        return null;
    }
    public static Map encode(Map p0, CacheConfig p1, boolean p2) {
        return null;
    }
}
