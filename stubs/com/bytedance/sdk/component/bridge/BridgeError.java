// Stand-in for BridgeError of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class BridgeError extends java.lang.RuntimeException {
    public int code;
    public BridgeError() {
    }
    public BridgeError(int code, String p1) {
        super(p1);
        this.code = code;
    }
    public BridgeError(int code) {
        this.code = code;
    }
}
