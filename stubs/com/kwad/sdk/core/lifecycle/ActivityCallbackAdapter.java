// Stand-in for the ad SDK's activity callback adapter (package com.kwad.sdk.core.lifecycle), which no registry serves.
package com.kwad.sdk.core.lifecycle;
import android.os.Bundle;

import android.app.Activity;

public class ActivityCallbackAdapter extends ActivityCallback<Activity> {
    public void onCallback(Object activity, Bundle savedInstanceState) {
    }
}
