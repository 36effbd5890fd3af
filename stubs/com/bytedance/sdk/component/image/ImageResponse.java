// Stand-in for ImageResponse of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import java.util.Map;

public class ImageResponse {
    private Object data;
    private Map headers;

    public ImageResponse() {
    }
    public ImageResponse(Object data, Map headers) {
        this.data = data;
        this.headers = headers;
    }
    public Object getData() {
        return data;
    }
    public Map getHeaders() {
        return headers;
    }
}
