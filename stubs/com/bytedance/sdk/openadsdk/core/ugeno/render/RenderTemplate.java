// Stand-in for RenderTemplate of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.render;

public class RenderTemplate {
    public RenderTemplate() {
    }
    public Object getExtra() {
        return null;
    }
    public long getId() {
        return 0;
    }
    public Object getMd5() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public String getVersion() {
        return null;
    }
}
