// Stand-in for TemplateConfig of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import org.json.JSONObject;

public class TemplateConfig extends com.kwad.sdk.core.response.base.JsonParseable {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
    public TemplateConfig() {
    }
}
