// Stand-in for SceneEventInfo of the ad SDK (package com.kwad.sdk.commercial.event), which no registry serves: a commercial-log event
// whose setters hold what the callers set.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class SceneEventInfo extends CommercialEvent {
    public String eventId;
    public long posId;
    public long llsid;
    public String message;

    public static SceneEventInfo create() {
        return new SceneEventInfo();
    }

    public SceneEventInfo setEventId(String value) {
        this.eventId = value;
        return this;
    }

    public SceneEventInfo setPosId(long value) {
        this.posId = value;
        return this;
    }

    public SceneEventInfo setLlsid(long value) {
        this.llsid = value;
        return this;
    }

    public SceneEventInfo setMessage(String value) {
        this.message = value;
        return this;
    }

    @Override
    public SceneEventInfo setErrorCode(int value) {
        super.setErrorCode(value);
        return this;
    }
}
