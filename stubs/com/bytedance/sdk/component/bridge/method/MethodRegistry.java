// Stand-in for MethodRegistry of the ad SDK (package com.bytedance.sdk.component.bridge.method), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge.method;

import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod105;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod111;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod121;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod127;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod130;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod132;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod145;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod149;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod152;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod192;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod211;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod212;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod250;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod27;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod4;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod56;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod70;
import com.bytedance.sdk.openadsdk.core.endcard.web.BridgeMethod91;

public class MethodRegistry {
    public MethodRegistry() {
    }
    public static MethodRegistry getInstance() {
        return null;
    }
    public void register(String p0, BridgeMethod192 p1) {
    }
    public void register(String p0, BridgeMethod70 p1) {
    }
    public void register(String p0, BridgeMethod91 p1) {
    }
    public void register(String p0, BridgeMethod212 p1) {
    }
    public void register(String p0, BridgeMethod132 p1) {
    }
    public void register(String p0, BridgeMethod130 p1) {
    }
    public void register(String p0, BridgeMethod145 p1) {
    }
    public void register(String p0, BridgeMethod105 p1) {
    }
    public void register(String p0, BridgeMethod250 p1) {
    }
    public void register(String p0, BridgeMethod27 p1) {
    }
    public void register(String p0, BridgeMethod211 p1) {
    }
    public void register(String p0, BridgeMethod121 p1) {
    }
    public void register(String p0, BridgeMethod111 p1) {
    }
    public void register(String p0, BridgeMethod127 p1) {
    }
    public void register(String p0, BridgeMethod4 p1) {
    }
    public void register(String p0, BridgeMethod56 p1) {
    }
    public void register(String p0, BridgeMethod149 p1) {
    }
    public void register(String p0, BridgeMethod152 p1) {
    }
}
