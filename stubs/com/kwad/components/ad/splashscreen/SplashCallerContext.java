// Stand-in for SplashCallerContext of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry
// serves: the splash page's shared state (root view, player, timer, listeners) as its presenters set and read it; an
// ad action reports the click through the page's click handler.
package com.kwad.components.ad.splashscreen;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.media.MediaPlayCallback;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.utils.TimerHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashCallerContext extends CallerContext {
    public long renderDuration;
    public VisibilityTracker visibilityTracker = new VisibilityTracker();
    public ViewGroup mRootContainer;
    public MediaPlayer mediaPlayer;
    public TimerHelper mTimerHelper;
    public final EventListeners eventListeners = new EventListeners();
    private final List<SplashStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public boolean skipped;
    public boolean finished;
    public int remainSeconds;

    public void addStateListener(SplashStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(SplashStateListener listener) {
        stateListeners.remove(listener);
    }

    public static boolean canClickAnywhere(AdInfo adInfo) {
        return false;
    }

    public void performAction(int action, Context context, int clickPosition, int source) {
        performAdClick(action, context, clickPosition, source);
    }

    public void performActionWithParams(int action, Context context, int clickPosition, int source, LogParamsAppender appender) {
        if (appender != null) {
            appender.appendParams(new AdLogParamsBuilder());
        }
        performAction(action, context, clickPosition, source);
    }

    public void onSkip() {
        skipped = true;
    }

    public void onTick(int remain) {
        remainSeconds = remain;
    }

    public void finishSplash() {
        finished = true;
    }

    public interface LogParamsAppender {
        void appendParams(AdLogParamsBuilder params);
    }

    public static class VisibilityTracker {
        public boolean visible;

        public boolean isVisible() {
            return visible;
        }
    }

    public static class EventListeners {
        private final List<MediaPlayCallback> listeners = new CopyOnWriteArrayList<>();

        public void addListener(MediaPlayCallback listener) {
            listeners.add(listener);
        }

        public void removeListener(MediaPlayCallback listener) {
            listeners.remove(listener);
        }
    }
}
