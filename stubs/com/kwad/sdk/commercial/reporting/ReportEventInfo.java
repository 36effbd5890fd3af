// Stand-in for ReportEventInfo of the ad SDK (package com.kwad.sdk.commercial.reporting), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.reporting;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.base.JsonParseable;

public class ReportEventInfo extends JsonParseable {
    public int adNum;
    public String adSource;
    public boolean cached;
    public String extraInfo;
    public String methodName;
    public boolean success;
    public ReportEventInfo() {
    }
    public static com.kwad.sdk.commercial.reporting.ReportEventInfo.EventInfo obtainEventInfo() {
        return null;
    }
    public static class AdSource {
        public AdSource() {
        }
    }
    public static class EventInfo extends CommercialEvent {
        public EventInfo() {
        }
        public static com.kwad.sdk.commercial.reporting.ReportEventInfo.EventInfo setAdNum(Object p0) {
            return null;
        }
        public static Object setAdNum(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.reporting.ReportEventInfo.EventInfo setEventName(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.reporting.ReportEventInfo.EventInfo setExtraInfo(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.reporting.ReportEventInfo.EventInfo setExtraInfo2(String p0) {
            return null;
        }
        public static Object setFlag(boolean p0) {
            return null;
        }
        public static Object setPosId(Object p0) {
            return null;
        }
    }
    public static class ExtraInfo {
        public ExtraInfo() {
        }
    }
    public static class MethodName {
        public MethodName() {
        }
    }
}
