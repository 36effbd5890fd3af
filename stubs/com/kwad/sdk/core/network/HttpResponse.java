// Stand-in for HttpResponse of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

public class HttpResponse {
    public Object body;
    public int code;
    public Object content;
    public Exception exception;
    public Object httpCode;
    public int responseCode;
    public HttpResponse() {
    }
}
