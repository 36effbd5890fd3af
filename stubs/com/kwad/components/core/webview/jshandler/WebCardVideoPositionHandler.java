// Stand-in for WebCardVideoPositionHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebCardVideoPositionHandler {
    public WebCardVideoPositionHandler() {
    }
    public static class VideoPosition extends JsonParseable {
        public int borderRadius;
        public int height;
        public double heightWidthRation;
        public int leftMargin;
        public double leftMarginRation;
        public int topMargin;
        public double topMarginRation;
        public int width;
        public double widthRation;
        public VideoPosition() {
        }
        public static class KSAdJSCornerModel extends JsonParseable {
            public double bottomLeft;
            public double bottomRight;
            public double topLeft;
            public double topRight;
            public KSAdJSCornerModel() {
            }
        }
    }
}
