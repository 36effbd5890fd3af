// Stand-in for ByteSource of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use.
package com.bytedance.sdk.component.image;

public interface ByteSource {
    byte[] get(String key);
}
