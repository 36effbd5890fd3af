// Stand-in for ExtraInfo of the ad SDK (package com.bytedance.sdk.component.engine.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.engine.api;

public class ExtraInfo {
    public ExtraInfo() {
    }
    public String getValue() {
        return null;
    }
}
