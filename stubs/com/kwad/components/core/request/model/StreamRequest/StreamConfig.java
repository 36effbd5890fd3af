// Stand-in for StreamConfig of the ad SDK (package com.kwad.components.core.request.model.StreamRequest), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request.model.StreamRequest;

public class StreamConfig {
    public int bufferSize;
    public int interval;
    public int startDelay;
    public int streamType;
    public StreamConfig() {
    }
}
