// Stand-in for ApiContextWrapper of the ad SDK (package com.kwad.sdk.context), which no registry serves: no context is
// wrapped, so each call hands back the context it is given.
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;

public class ApiContextWrapper {
    public static Context getAppContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    public static Context unwrapContextIfNeed(Context context) {
        return context;
    }

    public static boolean useApiWrapper() {
        return false;
    }

    public static Application wrapContextIfNeed(Application application) {
        return application;
    }

    public static Context wrapContextIfNeed(Context context) {
        return context;
    }
}
