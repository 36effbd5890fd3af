// Stand-in for DefaultStrategy of the ad SDK (package com.bytedance.sdk.openadsdk.core.click.handler.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click.handler.preload;

public class DefaultStrategy extends com.bytedance.sdk.openadsdk.core.fc.preload.PreloadTask {
    @Override
    public boolean doPreload() {
        return false;
    }
    public DefaultStrategy() {
    }
}
