// Stand-in for the Baidu ad SDK's BaiduNativeManager: loads stand-in feed and express ads without network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import adstandin.BlankAd;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    private boolean valid() {
        return context != null && !TextUtils.isEmpty(adPlaceId);
    }

    /**
     * This answers on the main looper with one local ad and no network request, and ignores the
     * parameters, unlike the Baidu SDK, which requests ads from its servers.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        BlankAd.post(() -> {
            if (!valid()) {
                listener.onNativeFail(1, "no context or ad place id", null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new NativeResponse()));
        });
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        BlankAd.post(() -> {
            if (!valid()) {
                listener.onNativeFail(1, "no context or ad place id", null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int errorCode, String message, NativeResponse response);

        void onNoAd(int errorCode, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int errorCode, String message, ExpressResponse response);

        void onNoAd(int errorCode, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
