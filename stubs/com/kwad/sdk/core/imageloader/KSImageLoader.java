// Stand-in for KSImageLoader of the ad SDK (package com.kwad.sdk.core.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.kwad.sdk.core.response.model.AdTemplate;

public class KSImageLoader {
    public static Object IMGOPTION_NORMAL;
    public KSImageLoader() {
    }
    public static void loadAppIcon(ImageView p0, String p1, AdTemplate p2, int p3) {
    }
    public static void loadCircleIcon(ImageView p0, String p1, Drawable p2) {
    }
    public static void loadImage(String p0, AdTemplate p1, Object p2, Object p3) {
    }
}
