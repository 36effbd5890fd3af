// Stand-in for StreamRequest of the ad SDK (package com.kwad.components.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class StreamRequest {
    public StreamRequest() {
    }
    public static class StreamConfig extends JsonParseable {
        public int bufferSize;
        public int interval;
        public int startDelay;
        public int streamType;
        public StreamConfig() {
        }
    }
}
