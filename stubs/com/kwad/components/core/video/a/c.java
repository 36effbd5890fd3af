// Stand-in for the ad SDK's short-named video start callback (package com.kwad.components.core.video.a), which no
// registry serves.
package com.kwad.components.core.video.a;

public interface c {
    void onStart();
}
