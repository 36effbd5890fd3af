// Stand-in for Codec of the ad SDK (package com.bytedance.sdk.component.codec), which no registry serves: a value
// codec of a numbered type.
package com.bytedance.sdk.component.codec;

public interface Codec {
    <T> T decode(T in);
    <T> String encode(T in);
    int getType();
}
