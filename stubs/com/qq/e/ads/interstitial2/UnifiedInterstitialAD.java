// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: loads a stand-in image ad without network; show covers the activity with a blank view that a tap closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import adstandin.BlankAd;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String posId;
    private final boolean valid;
    private final UnifiedInterstitialADListener listener;
    /**
     * The media and reward listeners are only stored and never called in this stub, whereas the
     * SDK sends video playback events to the media listener and calls onReward once a
     * reward-enabled ad's reward is earned.
     */
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private boolean loaded;
    private View adView;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
        this.valid = activity != null && !TextUtils.isEmpty(posId);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    /**
     * The duration limits are stored but never read, because this stub never produces a video ad
     * for them to filter.
     */
    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    /** 1: an image ad (the stand-in has no video). */
    public int getAdPatternType() {
        return 1;
    }

    public void loadAD() {
        BlankAd.post(() -> {
            if (!valid) {
                listener.onNoAD(new AdError(2001, "no activity or posId"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded || activity == null || adView != null) {
            listener.onNoAD(new AdError(4014, "not loaded, already shown or no activity"));
            return;
        }
        adView = BlankAd.fullScreen(activity, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void close() {
        if (adView != null && adView.getParent() != null) {
            BlankAd.remove(adView);
            listener.onADClosed();
        }
    }

    public void destroy() {
        BlankAd.remove(adView);
    }
}
