// Stand-in for PropertyAccessor of the ad SDK (package com.bytedance.sdk.component.props), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.props;

public interface PropertyAccessor {
    boolean getBoolean(String p0);
    int getInt(String p0);
    long getLong(String p0);
    String getString(String p0);
    void set(String p0, String p1);
    default Object value() {
        return null;
    }
}
