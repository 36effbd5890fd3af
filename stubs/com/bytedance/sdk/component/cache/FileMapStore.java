// Stand-in for FileMapStore of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache;

import java.io.File;
import java.util.Map;

public interface FileMapStore {
    default Map load(File p0) throws java.io.IOException {
        return null;
    }
    default Map read(File p0) throws java.io.IOException {
        return null;
    }
    default Map readMap(File p0) throws java.io.IOException {
        return null;
    }
    default void save(Map<java.lang.String, java.lang.Object> p0, File p1) throws java.io.IOException {
    }
    default void write(Map<java.lang.String, java.lang.Object> p0, File p1) throws java.io.IOException {
    }
    default void writeMap(Map<java.lang.String, java.lang.Object> p0, File p1) throws java.io.IOException {
    }
}
