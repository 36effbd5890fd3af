// Stand-in for ImageResponse of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import java.util.Map;

public class ImageResponse {
    public ImageResponse() {
    }
    public Map getData() {
        return null;
    }
    public Map getHeaders() {
        return null;
    }
}
