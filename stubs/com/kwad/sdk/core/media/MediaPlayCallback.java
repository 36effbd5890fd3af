// Stand-in for the ad SDK's media play callback (package com.kwad.sdk.core.media), which no registry serves.
package com.kwad.sdk.core.media;

public interface MediaPlayCallback {
    void onMediaPause();

    void onMediaPlay();
}
