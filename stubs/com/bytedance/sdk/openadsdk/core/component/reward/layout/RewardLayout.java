// Stand-in for RewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    private int topVisibility;
    private int topAreaVisibility;
    private int playerVisibility;
    private boolean playableMode;
    private boolean fullScreen;
    private int coverVisibility;
    private boolean contentVisible;
    private int cardVisibility;
    private int bottomVisibility;
    private int bottomAreaVisibility;
    public RewardLayout() {
    }
    public void destroy() {
    }
    public void reset() {
    }
    public void setBottomAreaVisibility(int bottomAreaVisibility) {
        this.bottomAreaVisibility = bottomAreaVisibility;
    }
    public void setBottomVisibility(int bottomVisibility) {
        this.bottomVisibility = bottomVisibility;
    }
    public void setCardVisibility(int cardVisibility) {
        this.cardVisibility = cardVisibility;
    }
    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }
    public void setCoverVisibility(int coverVisibility) {
        this.coverVisibility = coverVisibility;
    }
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
    public void setPlayableMode(boolean playableMode) {
        this.playableMode = playableMode;
    }
    public void setPlayerVisibility(int playerVisibility) {
        this.playerVisibility = playerVisibility;
    }
    public void setTopAreaVisibility(int topAreaVisibility) {
        this.topAreaVisibility = topAreaVisibility;
    }
    public void setTopVisibility(int topVisibility) {
        this.topVisibility = topVisibility;
    }
}
