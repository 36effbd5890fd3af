// Stand-in for TopLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import android.view.View;

public class TopLayout extends android.widget.FrameLayout {
    private boolean visible;
    private boolean soundMute;
    private boolean showSound;
    private boolean showDislike;
    private boolean showBack;
    private boolean showAgain;
    private String playAgainEntranceText;
    private SecondTopLayoutImpl listener;
    private boolean dislikeLeft;
    public TopLayout(android.content.Context context) {
        super(context);
    }
    public void dismiss() {
    }
    public View getCloseButton() {
        return null;
    }
    public boolean getSkipOrCloseVisible() {
        return false;
    }
    public void refreshTop() {
    }
    public void setDislikeLeft(boolean dislikeLeft) {
        this.dislikeLeft = dislikeLeft;
    }
    public void setListener(TopLayoutListener p0) {
    }
    public void setListener(FirstTopLayoutImpl p0) {
    }
    public void setListener(ThirdTopLayoutImpl p0) {
    }
    public void setListener(SecondTopLayoutImpl listener) {
        this.listener = listener;
    }
    public void setPlayAgainEntranceText(String playAgainEntranceText) {
        this.playAgainEntranceText = playAgainEntranceText;
    }
    public void setShowAgain(boolean showAgain) {
        this.showAgain = showAgain;
    }
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
    public void setShowDislike(boolean showDislike) {
        this.showDislike = showDislike;
    }
    public void setShowSound(boolean showSound) {
        this.showSound = showSound;
    }
    public void setSoundMute(boolean soundMute) {
        this.soundMute = soundMute;
    }
    public void setTopInfo(boolean p0, String p1, String p2, boolean p3, boolean p4) {
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    public void show() {
    }
}
