// Stand-in for DensityUtils of the ad SDK (package com.kwad.sdk.display.util), which no registry serves.
package com.kwad.sdk.display.util;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
