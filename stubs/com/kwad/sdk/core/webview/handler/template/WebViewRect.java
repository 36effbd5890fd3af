// Stand-in for WebViewRect of the ad SDK (package com.kwad.sdk.core.webview.handler.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.handler.template;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class WebViewRect extends JsonParseable {
    public int height;
    public int width;
    public double x;
    public double y;
    public WebViewRect() {
    }
}
