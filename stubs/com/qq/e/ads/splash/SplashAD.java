// Stand-in for the GDT ad SDK's SplashAD: a stand-in splash loaded without network; showAd puts a blank view in the container, closed by a tap or after 5 s.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import adstandin.BlankAd;

public class SplashAD extends LiteAbstractAD {
    private static final long DURATION_MS = 5000;
    private final String posId;
    private final SplashADListener listener;
    private final boolean valid;
    private boolean fetched;
    private View adView;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
        this.valid = context != null && !TextUtils.isEmpty(posId);
    }

    /**
     * fetchDelay is ignored; the SDK uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener);
    }

    public void fetchAdOnly() {
        BlankAd.post(this::fetch);
    }

    private boolean fetch() {
        if (!valid) {
            listener.onNoAD(new AdError(2001, "no context or posId"));
            return false;
        }
        if (!fetched) {
            fetched = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        }
        return true;
    }

    public void showAd(final ViewGroup container) {
        BlankAd.post(() -> {
            if (adView != null || !fetch()) {
                return;
            }
            if (container == null) {
                listener.onNoAD(new AdError(2001, "no container"));
                return;
            }
            adView = BlankAd.into(container);
            // A tap only dismisses; onADClicked is never called, while the SDK reports clicks.
            adView.setOnClickListener(v -> dismiss());
            listener.onADPresent();
            listener.onADExposure();
            // No onADTick countdown is sent, unlike the SDK.
            BlankAd.postDelayed(this::dismiss, DURATION_MS);
        });
    }

    private void dismiss() {
        if (adView != null && adView.getParent() != null) {
            BlankAd.remove(adView);
            listener.onADDismissed();
        }
    }
}
