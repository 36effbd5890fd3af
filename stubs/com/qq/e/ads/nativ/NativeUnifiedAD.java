// Stand-in for the GDT ad SDK's NativeUnifiedAD: loads stand-in native ads (no texts or images) without network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstandin.BlankAd;

public class NativeUnifiedAD {
    private final String posId;
    private final boolean valid;
    private final NativeADUnifiedListener listener;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
        this.valid = context != null && !TextUtils.isEmpty(posId);
    }

    /**
     * Never read here, as with the maximum, so no duration filter applies, unlike the SDK's
     * request.
     */
    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadData(final int count) {
        BlankAd.post(() -> {
            if (!valid) {
                listener.onNoAD(new AdError(2001, "no context or posId"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}
