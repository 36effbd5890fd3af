// Stand-in for ClientInfoHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ClientInfoHandler {
    public ClientInfoHandler() {
    }
    public static class ClientInfo extends JsonParseable {
        public String appId;
        public String appName;
        public String appVersion;
        public String deviceBrand;
        public String language;
        public String locale;
        public String manufacturer;
        public String model;
        public String networkType;
        public int osApi;
        public int osType;
        public int screenHeight;
        public int screenWidth;
        public String sdkApiVersion;
        public int sdkApiVersionCode;
        public int sdkType;
        public String sdkVersion;
        public int sdkVersionCode;
        public int statusBarHeight;
        public String systemVersion;
        public int titleBarHeight;
        public ClientInfo() {
        }
    }
}
