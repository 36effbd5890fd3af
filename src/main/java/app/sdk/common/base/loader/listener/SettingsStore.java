/*
 * Callback contract for ad events: shown, loaded, rewarded, progress, error message, closed and
 * clicked.
 */
package app.sdk.common.base.loader.listener;

public interface SettingsStore {
    void onAdShow();

    void onAdLoaded();

    void onAdReward();

    void onAdProgress(int progress);

    void onError(String message);

    void onAdClosed();

    void onAdClicked();
}
