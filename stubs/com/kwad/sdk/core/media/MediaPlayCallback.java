// Stand-in for MediaPlayCallback of the ad SDK (package com.kwad.sdk.core.media), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.media;

import android.view.View;

public interface MediaPlayCallback {
    com.kwad.sdk.core.media.MediaPlayCallback.SplashContext splashContext = null;
    default View findViewById(int p0) {
        return null;
    }
    void onBind();
    void onMediaPause();
    void onMediaPlay();
    void onUnbind();
    public static class SplashContext {
        public SplashContext() {
        }
    }
}
