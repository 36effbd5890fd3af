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
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetEventId setEventId(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetName setName(String p0) {
            return null;
        }
    }
    public static class SetErrorCode {
        public SetErrorCode() {
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetPosId setPosId(Object p0) {
            return null;
        }
    }
    public static class SetEventId {
        public SetEventId() {
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetMessage setMessage(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetPosId setPosId(Object p0) {
            return null;
        }
    }
    public static class SetMessage {
        public SetMessage() {
        }
        public static com.kwad.sdk.commercial.event.SceneEventInfo.SetErrorCode setErrorCode(int p0) {
            return null;
        }
    }
    public static class SetName {
        public SetName() {
        }
    }
    public static class SetPosId {
        public SetPosId() {
        }
        public static CommercialEvent setLlsid(long p0) {
            return null;
        }
    }
}
