// Stand-in for ActivityCallbackAdapter of the ad SDK (package com.kwad.sdk.core.lifecycle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbackAdapter {
    public ActivityCallbackAdapter() {
    }
    public void onActivityCreated(Activity p0, Bundle p1) {
    }
    public void onActivityDestroyed(Activity p0) {
    }
    public void onBackToBackground() {
    }
    public void onBackToForeground() {
    }
    public void onCallback(Object p0, Bundle p1) {
    }
}
