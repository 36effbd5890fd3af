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
    public TsView(Context p0, String p1, AdModel p2) {
        super(p0);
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
    public void setAdlogoViewVisibility(int p0) {
        this.vAdlogoViewVisibility = p0;
    }
    public void setAttachedToWindowListener(SplashAdPresenter p0) {
        this.vAttachedToWindowListener = p0;
    }
    public void setCountDownTime(int p0) {
        this.vCountDownTime = p0;
    }
    public void setCountDownViewPosition(AdModel p0) {
        this.vCountDownViewPosition = p0;
    }
    public void setIsShowSuccess(boolean p0) {
        this.vIsShowSuccess = p0;
    }
    public void setSkipIconVisibility(int p0) {
        this.vSkipIconVisibility = p0;
    }
    public void setSkipListener(Object p0) {
        this.vSkipListener = p0;
    }
    public void setSlideUpTouchListener(Object p0) {
        this.vSlideUpTouchListener = p0;
    }
    public void setVideoViewVisibility(int p0) {
        this.vVideoViewVisibility = p0;
    }
    public void setVoiceViewImageDrawable(Drawable p0) {
        this.vVoiceViewImageDrawable = p0;
    }
    public void setVoiceViewListener(Object p0) {
        this.vVoiceViewListener = p0;
    }
    public interface AttachedToWindowListener {
    }
    public static class TsViewCountDownView {
        public TsViewCountDownView() {
        }
    }
}
