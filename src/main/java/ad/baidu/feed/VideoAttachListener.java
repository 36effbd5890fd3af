/*
 * Ties a feed video view's playback to window attachment: it renders the video each time the view
 * is attached and pauses it when the view is detached.
 */
package ad.baidu.feed;

import android.view.View;

import com.baidu.mobads.sdk.api.XNativeView;

public class VideoAttachListener implements View.OnAttachStateChangeListener {
    public final XNativeView xNativeView;

    public VideoAttachListener(XNativeView videoView) {
        this.xNativeView = videoView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

        xNativeView.render();

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        xNativeView.pause();
    }
}
