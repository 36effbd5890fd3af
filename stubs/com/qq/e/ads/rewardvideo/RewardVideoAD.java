// Stand-in for the GDT ad SDK's RewardVideoAD: loads a stand-in ad without network; showAD covers the activity with a blank view that a tap closes (no video plays, so no reward).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import adstandin.BlankAd;

public class RewardVideoAD extends LiteAbstractAD {
    private final String posId;
    private final boolean valid;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
        this.valid = context != null && !TextUtils.isEmpty(posId);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        BlankAd.post(() -> {
            if (!valid) {
                listener.onError(new AdError(2001, "no context or posId"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            // Reported at once with the load, as there is no video to download; the SDK reports it
            // after downloading.
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!loaded || shown || activity == null) {
            listener.onError(new AdError(4014, "not loaded, already shown or no activity"));
            return;
        }
        shown = true;
        BlankAd.fullScreen(activity, listener::onADClose);
        listener.onADShow();
        listener.onADExpose();
    }
}
