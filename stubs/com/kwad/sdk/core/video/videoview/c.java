// Stand-in for the ad SDK's short-named video view player (package com.kwad.sdk.core.video.videoview), which no
// registry serves: a player state machine with no media behind it.
package com.kwad.sdk.core.video.videoview;

public class c {
    private int state;

    public boolean isIdle() {
        return state == 0;
    }

    public boolean isPaused() {
        return state == 2;
    }

    public boolean Jn() {
        return state == 3;
    }

    public void start() {
        state = 1;
    }

    public void restart() {
        state = 1;
    }

    public void pause() {
        state = 2;
    }

    public void release() {
        state = 0;
    }
}
