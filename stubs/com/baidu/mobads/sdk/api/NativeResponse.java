// Stand-in for the Baidu ad SDK's NativeResponse: a stand-in feed ad with no texts, images or video; registering its views reports it exposed, its click views report clicks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adstandin.BlankAd;

public class NativeResponse extends BiddingAd {
    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public String getVideoUrl() {
        return null;
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    /** The stand-in has no shake view. */
    public View renderShakeView(int width, int height, AdShakeViewListener listener) {
        return null;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClick());
                }
            }
        }
        BlankAd.post(listener::onADExposed);
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }
}
