// Stand-in for the ad SDK's ad-area click callback (package com.kwad.sdk.widget), which no registry serves.
package com.kwad.sdk.widget;

import android.view.View;

public interface ViewClickCallback {
    void onAdInfoClick(View view);

    void onFullScreenClick(View view);
}
