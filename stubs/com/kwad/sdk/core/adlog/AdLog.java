// Stand-in for AdLog of the ad SDK (package com.kwad.sdk.core.adlog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.function.AdTrackLogCallback;
import org.json.JSONObject;

public class AdLog {
    public AdLog() {
    }
    public static class AdLogInfo extends TrackInfo {
        public int actionType;
        public AdTemplate adTemplate;
        public int code;
        public int count;
        public int delay;
        public long duration;
        public boolean enabled;
        public String extra;
        public int flags;
        public int index;
        public String label;
        public int level;
        public int limit;
        public String message;
        public int mode;
        public int status;
        public String tag;
        public String templateId;
        public AdLogInfo() {
        }
    }
    public static class ClientParams {
        public ClientParams() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class ExtraParams {
        public int retryMark;
        public ExtraParams() {
        }
    }
    public static class Label {
        public Label() {
        }
    }
    public static class Message {
        public Message() {
        }
    }
    public static class Tag {
        public Tag() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
    public static class TrackInfo extends JsonParseable {
        public TrackInfo() {
        }
        public void addTrack(AdTemplate p0, String p1, String p2, AdTrackLogCallback p3) {
        }
    }
}
