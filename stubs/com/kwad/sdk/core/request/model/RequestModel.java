// Stand-in for RequestModel of the ad SDK (package com.kwad.sdk.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RequestModel extends JsonParseable {
    public int requestCount;
    public String requestId;
    public String requestSource;
    public int requestType;
    public RequestModel() {
    }
}
