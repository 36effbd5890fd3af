// Stand-in for the GDT ad SDK's NativeExpressAD: loads stand-in express ad views without network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstandin.BlankAd;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Only stored and never read here; the SDK applies it to the video ads it loads.
     */
    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    /**
     * Never read, so no duration filter applies, unlike the SDK's request.
     */
    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadAD(final int count) {
        BlankAd.post(() -> {
            if (context == null || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(2001, "no context or posId"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
