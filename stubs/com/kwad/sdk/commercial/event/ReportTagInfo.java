// Stand-in for ReportTagInfo of the ad SDK (package com.kwad.sdk.commercial.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ReportTagInfo extends JsonParseable {
    public String primaryTag;
    public String secondaryTag;
    public ReportTagInfo() {
    }
    public static com.kwad.sdk.commercial.event.ReportTagInfo.Create create() {
        return null;
    }
    public static class Create {
        public Create() {
        }
    }
    public static class PrimaryTag {
        public PrimaryTag() {
        }
    }
    public static class SecondaryTag {
        public SecondaryTag() {
        }
    }
}
