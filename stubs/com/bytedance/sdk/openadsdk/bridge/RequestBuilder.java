// Stand-in for RequestBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;
import com.bytedance.sdk.component.http.client.HttpResponse;
import java.util.Map;

public class RequestBuilder {
    private Object vUrl;
    private String vJsonBody;
    public RequestBuilder() {
    }
    public void addHeader(String p0, String p1) {
    }
    public Object build() {
        return null;
    }
    public static RequestBuilder.Create create() {
        return null;
    }
    public void enqueue(Object p0) {
    }
    public HttpResponse execute() {
        return null;
    }
    public static RequestBuilder.From from(SparseArray p0) {
        return null;
    }
    public static RequestBuilder.Obtain obtain() {
        return null;
    }
    public RequestBuilder.Put put(int p0, Map p1) {
        return null;
    }
    public void setBody(String p0, byte[] p1) {
    }
    public void setJsonBody(String p0) {
        this.vJsonBody = p0;
    }
    public void setUrl(Object p0) {
        this.vUrl = p0;
    }
    public void url(String p0) {
    }
    public static class Create {
        public Create() {
        }
    }
    public static class From {
        public From() {
        }
    }
    public static class Obtain {
        public Obtain() {
        }
        public static RequestBuilder.SetType setType(int p0) {
            return null;
        }
    }
    public static class Put {
        public Put() {
        }
    }
    public static class SetType {
        public SetType() {
        }
    }
}
