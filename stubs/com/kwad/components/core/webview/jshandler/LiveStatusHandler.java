// Stand-in for LiveStatusHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class LiveStatusHandler {
    public LiveStatusHandler() {
    }
    public static class DisplayLikeUserCount {
        public DisplayLikeUserCount() {
        }
    }
    public static class DisplayWatchingUserCount {
        public DisplayWatchingUserCount() {
        }
    }
    public static class LiveStatusInfo extends JsonParseable {
        public String displayLikeUserCount;
        public String displayWatchingUserCount;
        public int likeUserCount;
        public long liveDuration;
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public LiveStatusInfo() {
        }
    }
}
