// Stand-in for ImageLoadingListener of the ad SDK (package com.kwad.sdk.core.imageloader.core.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.imageloader.core.listener;

public class ImageLoadingListener {
    public ImageLoadingListener() {
    }
}
