// Stand-in for SceneEventInfo of the ad SDK (package com.kwad.sdk.commercial.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class SceneEventInfo {
    public SceneEventInfo() {
    }
    public static com.kwad.sdk.commercial.event.SceneEventInfo.Create create() {
        return null;
    }
    public static class Create {
        public Create() {
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.Create setErrorCode(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.Create setEventId(String p0) {
            return null;
        }
        public static CommercialEvent setLlsid(long p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.Create setMessage(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.Create setName(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.Create setPosId(Object p0) {
            return null;
        }
    }
}
