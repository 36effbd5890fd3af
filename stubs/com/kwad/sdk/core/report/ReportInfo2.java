// Stand-in for ReportInfo2 of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ReportInfo2 extends JsonParseable {
    public String value;
    public ReportInfo2() {
    }
    public static class Value {
        public Value() {
        }
    }
}
