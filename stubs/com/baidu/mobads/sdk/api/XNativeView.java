// Stand-in for the Baidu ad SDK's XNativeView: the view a feed ad's video plays in; the stand-in has no video, so it stays blank.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;
    private boolean videoMute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int dp) {
        progressHeightInDp = dp;
    }

    /**
     * Empty here, so the stored video listener never fires; the SDK's render starts the feed video
     * and reports to it.
     */
    public void render() {
    }

    public void pause() {
    }
}
