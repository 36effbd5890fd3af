// Stand-in for ReportConfig of the ad SDK (package com.kwad.sdk.commercial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class ReportConfig extends JsonParseable {
    public List<java.lang.String> blockedKeywords;
    public int count;
    public int duration;
    public boolean enabled;
    public int interval;
    public String message;
    public int resultCode;
    public int retryCount;
    public int status;
    public long time;
    public ReportConfig() {
    }
    public static class BlockedKeywords {
        public BlockedKeywords() {
        }
    }
}
