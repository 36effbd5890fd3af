// Stand-in for AdLog of the ad SDK (package com.kwad.sdk.core.adlog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog;

import org.json.JSONObject;

public class AdLog {
    public AdLog() {
    }
    public static class ClientParams {
        public ClientParams() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class ExtraParams {
        public int retryMark;
        public ExtraParams() {
        }
    }
    public static class TrackInfo {
        public TrackInfo() {
        }
    }
}
