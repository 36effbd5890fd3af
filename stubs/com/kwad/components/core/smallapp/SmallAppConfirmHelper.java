// Stand-in for SmallAppConfirmHelper of the ad SDK (package com.kwad.components.core.smallapp), which no registry
// serves: an ad click goes straight through (no confirm page) and is answered through the click data's own callback
// and listener; registered listeners are kept.
package com.kwad.components.core.smallapp;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmallAppConfirmHelper {
    private static final List<Object> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public static void startClick(AdConfirmData data) {
        handleConfirm(data);
    }

    public static void handleClick(AdConfirmData data) {
        handleConfirm(data);
    }

    public static void show(AdConfirmData data) {
    }

    public static void handleConfirm(AdConfirmData data) {
        if (data == null) {
            return;
        }
        if (data.callback != null) {
            data.callback.onAdClicked();
        }
        if (data.clickListener != null) {
            data.clickListener.onAdClicked();
        }
    }

    public static class AdClickCallback {
        public void onAdClick() {
        }

        public void onAdClicked() {
        }
    }

    public static class AdClickListener {
        public void onAdClicked() {
        }
    }

    public static class AdConfirmData {
        public final Context context;
        public AdTemplate adTemplate;
        public ApkDownloadHelper apkDownloadHelper;
        public AdClickCallback callback;
        public AdClickListener clickListener;
        public boolean apkClick;
        public boolean cancelable;
        public boolean fullScreen;
        public boolean showTitle;
        public boolean skipConfirm;
        public boolean confirmHandled;
        public int clickPosition;
        public int clickScene;
        public int clickSource;
        public int clickType;
        public int type;
        public long videoPosition;

        public AdConfirmData(Context context) {
            this.context = context;
        }

        public AdTemplate getAdTemplate() { return adTemplate; }

        public int getConfirmType() { return type; }

        public void setConfirmHandled(boolean handled) { this.confirmHandled = handled; }

        public AdConfirmData setAdTemplate(AdTemplate v) { adTemplate = v; return this; }

        public AdConfirmData setApkDownloadHelper(ApkDownloadHelper v) { apkDownloadHelper = v; return this; }

        public AdConfirmData setCallback(AdClickCallback v) { callback = v; return this; }

        public AdConfirmData setAdClickListener(AdClickListener v) { clickListener = v; return this; }

        public AdConfirmData setApkClick(boolean v) { apkClick = v; return this; }

        public AdConfirmData setCancelable(boolean v) { cancelable = v; return this; }

        public AdConfirmData setFullScreen(boolean v) { fullScreen = v; return this; }

        public AdConfirmData setShowTitle(boolean v) { showTitle = v; return this; }

        public AdConfirmData setSkipConfirm(boolean v) { skipConfirm = v; return this; }

        public AdConfirmData setClickPosition(int v) { clickPosition = v; return this; }

        public AdConfirmData setClickScene(int v) { clickScene = v; return this; }

        public AdConfirmData setClickSource(int v) { clickSource = v; return this; }

        public AdConfirmData setClickType(int v) { clickType = v; return this; }

        public AdConfirmData setType(int v) { type = v; return this; }

        public AdConfirmData setVideoPosition(long v) { videoPosition = v; return this; }
    }
}
