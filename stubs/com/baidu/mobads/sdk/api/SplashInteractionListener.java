// Stand-in for the Baidu ad SDK's SplashInteractionListener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdExposed();

    void onAdClick();

    void onAdDismissed();

    void onAdSkip();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
