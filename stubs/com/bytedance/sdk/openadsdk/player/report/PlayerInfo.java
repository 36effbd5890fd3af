// Stand-in for PlayerInfo of the ad SDK (package com.bytedance.sdk.openadsdk.player.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.player.report;

public class PlayerInfo {
    public PlayerInfo() {
    }
}
