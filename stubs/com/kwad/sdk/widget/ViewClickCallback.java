// Stand-in for ViewClickCallback of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.view.View;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.TimerHelper;

public interface ViewClickCallback {
    boolean splashContext = false;
    default View findViewById(int p0) {
        return null;
    }
    void onAdInfoClick(View p0);
    void onBind();
    void onCreate();
    void onFullScreenClick(View p0);
    void onUnbind();
    public static class EventListeners {
        public EventListeners() {
        }
    }
    public static class MRootContainer {
        public MRootContainer() {
        }
        public Object getTouchCoords() {
            return null;
        }
    }
    public static class MediaPlayer {
        public MediaPlayer() {
        }
    }
    public static class SplashContext {
        public com.kwad.sdk.widget.ViewClickCallback.EventListeners eventListeners;
        public AdTemplate mAdTemplate;
        public com.kwad.sdk.widget.ViewClickCallback.MRootContainer mRootContainer;
        public TimerHelper mTimerHelper;
        public boolean mediaPlayer;
        public SplashContext() {
        }
        public void finishSplash() {
        }
        public void onSkip() {
        }
        public void onTick(int p0) {
        }
    }
}
