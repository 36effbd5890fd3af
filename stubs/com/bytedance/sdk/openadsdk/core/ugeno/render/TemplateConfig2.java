// Stand-in for TemplateConfig2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.render;

public class TemplateConfig2 {
    public TemplateConfig2() {
    }
}
