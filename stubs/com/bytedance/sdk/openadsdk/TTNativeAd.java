// Stand-in for the Pangle (CSJ) ad SDK's TTNativeAd: a native ad whose views the app lays out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public interface TTNativeAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();

    String getTitle();

    String getDescription();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    Bitmap getAdLogo();

    int getImageMode();

    TTAdDislike getDislikeDialog(Activity activity);

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    interface EasyPlayWidgetListener {
        void onInfo(JSONObject info);

        JSONObject getEstimatedInteractionArea();

        void onCanRenderSuccess(JSONObject info);

        void onCanRenderFail(JSONObject info);

        void onClose();
    }
}
