// Stand-in for TTNativeAdImpl of the ad SDK (package com.bytedance.sdk.openadsdk.proxy.nativead.impl), which no
// registry serves: a native ad over a bridge with no material; its texts are empty and it bids nothing.
package com.bytedance.sdk.openadsdk.proxy.nativead.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only its bridge: the texts are empty strings, the extra-info map and image list are new
 * empty collections on each call, the icon, logo and dislike dialog are null, the image mode is 0,
 * and the void methods do nothing.
 */
public class TTNativeAdImpl implements TTNativeAd {
    private final Bridge bridge;

    public TTNativeAdImpl(Bridge bridge) {
        this.bridge = bridge;
    }
    public Bridge getBridge() {
        return bridge;
    }
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
    @Override
    public String getTitle() {
        return "";
    }
    @Override
    public String getDescription() {
        return "";
    }
    @Override
    public String getButtonText() {
        return "";
    }
    @Override
    public TTImage getIcon() {
        return null;
    }
    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }
    @Override
    public Bitmap getAdLogo() {
        return null;
    }
    @Override
    public int getImageMode() {
        return 0;
    }
    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
    }
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
    }
    @Override
    public void destroy() {
    }
    @Override
    public void win(Double price) {
    }
    @Override
    public void loss(Double price, String reason, String winner) {
    }
}
