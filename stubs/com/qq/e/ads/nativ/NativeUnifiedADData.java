// Stand-in for the GDT ad SDK's NativeUnifiedADData: a stand-in native ad with no texts or images; binding reports it exposed, its click views report clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import adstandin.BlankAd;

public class NativeUnifiedADData extends LiteAbstractAD {
    private NativeADEventListener eventListener;
    private NativeADEventListenerWithClickInfo clickInfoListener;
    private boolean videoMute;

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    /** 1: an image ad (the stand-in has no video). */
    public int getAdPatternType() {
        return 1;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void setNativeAdEventListener(NativeADEventListenerWithClickInfo listener) {
        clickInfoListener = listener;
    }

    /**
     * The logo parameters are ignored and no ad logo is added, while the SDK places its logo in
     * the container with them.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(this::click);
                }
            }
        }
        // Exposure is posted right after binding, shown or not, while the SDK reports it once the
        // ad is visible.
        BlankAd.post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
            if (clickInfoListener != null) {
                clickInfoListener.onADExposed();
            }
        });
    }

    private void click(View view) {
        if (eventListener != null) {
            eventListener.onADClicked();
        }
        if (clickInfoListener != null) {
            clickInfoListener.onADClicked(view);
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        if (mediaView != null) {
            BlankAd.into(mediaView);
        }
    }

    public void startVideo() {
    }

    public void pauseVideo() {
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void destroy() {
        eventListener = null;
        clickInfoListener = null;
    }
}
