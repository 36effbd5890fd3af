// Stand-in for the ad SDK's activity lifecycle callback (package com.kwad.sdk.core.lifecycle), which no registry serves.
package com.kwad.sdk.core.lifecycle;

import android.os.Bundle;

public abstract class ActivityCallback<T> {
    public void onActivityCreated(T activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(T activity) {
    }

    public void onBackToBackground() {
    }

    public void onBackToForeground() {
    }
}
