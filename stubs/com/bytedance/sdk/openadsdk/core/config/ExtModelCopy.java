// Stand-in for ExtModelCopy of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.ext.model.base.ExtModel;

public class ExtModelCopy extends ExtModel {
    public ExtModelCopy() {
    }
    public ExtModelCopy(ExtModel p0) {
    }
}
