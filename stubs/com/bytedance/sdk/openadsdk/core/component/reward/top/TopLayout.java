// Stand-in for TopLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import android.view.View;

public class TopLayout extends android.widget.FrameLayout {
    private boolean vVisible;
    private boolean vSoundMute;
    private boolean vShowSound;
    private boolean vShowDislike;
    private boolean vShowBack;
    private boolean vShowAgain;
    private String vPlayAgainEntranceText;
    private SecondTopLayoutImpl vListener;
    private boolean vDislikeLeft;
    public TopLayout(android.content.Context p0) {
        super(p0);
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
    public void setDislikeLeft(boolean p0) {
        this.vDislikeLeft = p0;
    }
    public void setListener(TopLayoutListener p0) {
    }
    public void setListener(FirstTopLayoutImpl p0) {
    }
    public void setListener(ThirdTopLayoutImpl p0) {
    }
    public void setListener(SecondTopLayoutImpl p0) {
        this.vListener = p0;
    }
    public void setPlayAgainEntranceText(String p0) {
        this.vPlayAgainEntranceText = p0;
    }
    public void setShowAgain(boolean p0) {
        this.vShowAgain = p0;
    }
    public void setShowBack(boolean p0) {
        this.vShowBack = p0;
    }
    public void setShowDislike(boolean p0) {
        this.vShowDislike = p0;
    }
    public void setShowSound(boolean p0) {
        this.vShowSound = p0;
    }
    public void setSoundMute(boolean p0) {
        this.vSoundMute = p0;
    }
    public void setTopInfo(boolean p0, String p1, String p2, boolean p3, boolean p4) {
    }
    public void setVisible(boolean p0) {
        this.vVisible = p0;
    }
    public void show() {
    }
}
