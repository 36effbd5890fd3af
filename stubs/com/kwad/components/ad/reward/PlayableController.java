// Stand-in for PlayableController of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.components.core.playable.PlayableSource;

public class PlayableController {
    private Object webLoadListener;
    private Object jsResultListener;
    public PlayableController() {
    }
    public void bind(Object p0, Object p1, Object p2) {
    }
    public static void closePlayable() {
    }
    private static final PlayableController INSTANCE = new PlayableController();
    public static PlayableController getInstance() {
        return INSTANCE;
    }
    public long getLoadTime() {
        return 0;
    }
    public void hidePlayable() {
    }
    public boolean isPlayableReady() {
        return false;
    }
    public void load() {
    }
    public void pause() {
    }
    public void release() {
    }
    public void resume() {
    }
    public void setJsResultListener(Object jsResultListener) {
        this.jsResultListener = jsResultListener;
    }
    public void setWebLoadListener(Object webLoadListener) {
        this.webLoadListener = webLoadListener;
    }
    public void showPlayable(PlayableSource p0) {
    }
    public void skipToEnd() {
    }
}
