// Stand-in for the GDT ad SDK's SplashADListener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADExposure();

    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onADTick(long millisUntilFinished);

    void onNoAD(AdError error);
}
