// Stand-in for PlayerInfo of the ad SDK (package com.bytedance.sdk.openadsdk.media.player.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.media.player.model;

public class PlayerInfo {
    public PlayerInfo() {
    }
}
