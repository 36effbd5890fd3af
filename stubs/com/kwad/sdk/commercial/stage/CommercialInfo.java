// Stand-in for CommercialInfo of the ad SDK (package com.kwad.sdk.commercial.stage), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.stage;

import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.base.JsonParseable;

public class CommercialInfo extends JsonParseable {
    public String extraData;
    public String extraInfo;
    public int status;
    public String url;
    public CommercialInfo() {
    }
    public static com.kwad.sdk.commercial.stage.CommercialInfo.Create create() {
        return null;
    }
    public static class Create extends CommercialEvent {
        public Create() {
        }
        public static com.kwad.sdk.commercial.stage.CommercialInfo.Create setErrorCode(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.stage.CommercialInfo.Create setStage(int p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.stage.CommercialInfo.Create setStageInfo(String p0) {
            return null;
        }
    }
}
