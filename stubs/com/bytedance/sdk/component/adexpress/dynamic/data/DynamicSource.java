// Stand-in for DynamicSource of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;

public class DynamicSource {
    public DynamicSource() {
    }
    public static DynamicAdInfo getAdInfo() {
        return null;
    }
    public static float getOffset() {
        return 0;
    }
    public static DynamicSource.DynamicSourceScrollStyle getScrollStyle() {
        return null;
    }
    public static CharSequence getType() {
        return null;
    }
    public static class DynamicSourceAdInfo {
        public DynamicSourceAdInfo() {
        }
    }
    public static class DynamicSourceScrollStyle {
        public DynamicSourceScrollStyle() {
        }
    }
    public static class DynamicSourceType {
        public DynamicSourceType() {
        }
    }
}
