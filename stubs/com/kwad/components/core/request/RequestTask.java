// Stand-in for RequestTask of the ad SDK (package com.kwad.components.core.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request;

public class RequestTask {
    public RequestTask() {
    }
    public void execute() {
    }
}
