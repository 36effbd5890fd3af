// Stand-in for ImageLoaderInfo of the ad SDK (package com.kwad.sdk.core.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ImageLoaderInfo extends JsonParseable {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
    public ImageLoaderInfo() {
    }
}
