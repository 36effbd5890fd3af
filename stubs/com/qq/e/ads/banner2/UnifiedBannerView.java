// Stand-in for the GDT ad SDK's UnifiedBannerView: a banner view that loads a blank stand-in ad without network; a tap closes it.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.BlankAd;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private View adView;
    private boolean exposed;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Only stored here, so no reload is ever scheduled, whereas the SDK's banner rotates to a new
     * ad at this interval.
     */
    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public void loadAD() {
        BlankAd.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(2001, "no posId"));
                return;
            }
            if (adView == null) {
                adView = BlankAd.into(this);
                // A tap destroys the banner and reports onADClosed, and onADClicked and
                // onADLeftApplication are never called, whereas the SDK's banner reports a tap on
                // the ad through onADClicked.
                adView.setOnClickListener(v -> {
                    destroy();
                    listener.onADClosed();
                });
            }
            listener.onADReceive();
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adView != null) {
            expose();
        }
    }

    private void expose() {
        if (!exposed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public void destroy() {
        BlankAd.remove(adView);
        adView = null;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getApkInfoUrl() {
        return null;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
