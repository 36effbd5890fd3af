// Stand-in for TsView of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;

public class TsView extends android.widget.FrameLayout {
    private Object vVoiceViewListener;
    private Drawable vVoiceViewImageDrawable;
    private int vVideoViewVisibility;
    private Object vSlideUpTouchListener;
    private Object vSkipListener;
    private int vSkipIconVisibility;
    private boolean vIsShowSuccess;
    private AdModel vCountDownViewPosition;
    private int vCountDownTime;
    private SplashAdPresenter vAttachedToWindowListener;
    private int vAdlogoViewVisibility;
    public TsView(Context context, String p1, AdModel p2) {
        super(context);
    }
    public void addView(EmptyView p0) {
        super.addView(p0);
    }
    public void bindAdModel(AdModel p0) {
    }
    public void bindClickBar(Object p0, AdInteraction p1) {
    }
    public CountdownView getCountDownView() {
        return null;
    }
    public Object getDislikeView() {
        return null;
    }
    public void removeView(SSWebView p0) {
    }
    public void setAdlogoViewVisibility(int adlogoViewVisibility) {
        this.vAdlogoViewVisibility = adlogoViewVisibility;
    }
    public void setAttachedToWindowListener(SplashAdPresenter attachedToWindowListener) {
        this.vAttachedToWindowListener = attachedToWindowListener;
    }
    public void setCountDownTime(int countDownTime) {
        this.vCountDownTime = countDownTime;
    }
    public void setCountDownViewPosition(AdModel countDownViewPosition) {
        this.vCountDownViewPosition = countDownViewPosition;
    }
    public void setIsShowSuccess(boolean isShowSuccess) {
        this.vIsShowSuccess = isShowSuccess;
    }
    public void setSkipIconVisibility(int skipIconVisibility) {
        this.vSkipIconVisibility = skipIconVisibility;
    }
    public void setSkipListener(Object skipListener) {
        this.vSkipListener = skipListener;
    }
    public void setSlideUpTouchListener(Object slideUpTouchListener) {
        this.vSlideUpTouchListener = slideUpTouchListener;
    }
    public void setVideoViewVisibility(int videoViewVisibility) {
        this.vVideoViewVisibility = videoViewVisibility;
    }
    public void setVoiceViewImageDrawable(Drawable voiceViewImageDrawable) {
        this.vVoiceViewImageDrawable = voiceViewImageDrawable;
    }
    public void setVoiceViewListener(Object voiceViewListener) {
        this.vVoiceViewListener = voiceViewListener;
    }
    public interface AttachedToWindowListener {
    }
    public static class TsViewCountDownView {
        public TsViewCountDownView() {
        }
    }
}
