// Stand-in for the Kuaishou ad SDK's loader Wrapper: there is no SDK plugin whose resources a context would need, so contexts stay as they are.
package com.kwad.sdk.api.loader;

import android.content.Context;

public class Wrapper {
    public static Context wrapContextIfNeed(Context context) {
        return context;
    }

    public static void onDestroy(Context context) {
    }
}
