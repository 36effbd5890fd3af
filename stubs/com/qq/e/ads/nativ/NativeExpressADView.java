// Stand-in for the GDT ad SDK's NativeExpressADView: render puts a blank view in it and reports success; shown once attached; a tap closes it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

import adstandin.BlankAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private NativeExpressMediaListener mediaListener;
    private View adView;
    private boolean exposed;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The stand-in is an image ad (pattern type 1). */
    public AdData getBoundData() {
        return () -> 1;
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void render() {
        BlankAd.post(() -> {
            if (adView == null) {
                adView = BlankAd.into(this);
                adView.setOnClickListener(v -> {
                    destroy();
                    listener.onADClosed(this);
                });
            }
            listener.onRenderSuccess(this);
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
            listener.onADExposure(this);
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

    /**
     * Empty here, as is sendLossNotification; the SDK reports the bidding result to its server.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
