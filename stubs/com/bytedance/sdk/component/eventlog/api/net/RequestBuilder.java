// Stand-in for RequestBuilder of the ad SDK (package com.bytedance.sdk.component.eventlog.api.net), which no registry
// serves: the event uploader's HTTP request; it holds its URL, headers and body, and sends nothing (an execute answers
// a response that was not sent: code 0, not successful; an enqueue answers the callback's failure).
package com.bytedance.sdk.component.eventlog.api.net;

import com.bytedance.sdk.component.http.client.HttpResponse;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
    public String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String bodyType;
    public byte[] body;
    public String jsonBody;
    public ResponseCallback callback;

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(String type, byte[] body) {
        this.bodyType = type;
        this.body = body;
    }

    public void setJsonBody(String json) {
        this.jsonBody = json;
    }

    public HttpResponse execute() {
        return new HttpResponse();
    }

    public void enqueue(ResponseCallback callback) {
        this.callback = callback;
        callback.onFailure(null, new IOException());
    }
}
