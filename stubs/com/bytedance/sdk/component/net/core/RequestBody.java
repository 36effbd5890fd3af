// Stand-in for RequestBody of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.request.MediaType;

public class RequestBody {
    public byte[] bytes;
    public String content;
    public MediaType contentType;
    public Type type;
    private String key;
    private String fileName;
    public RequestBody() {
    }
    public static RequestBody create(MediaType p0, byte[] p1) {
        RequestBody body = new RequestBody();
        body.contentType = p0;
        body.bytes = p1;
        body.type = Type.BINARY;
        return body;
    }
    public static RequestBody create(MediaType p0, CharSequence p1) {
        RequestBody body = new RequestBody();
        body.contentType = p0;
        body.content = p1 == null ? null : p1.toString();
        body.type = Type.TEXT;
        return body;
    }
    public String getFileName() {
        return fileName;
    }
    public String getKey() {
        return key;
    }
    public enum Type {
        TEXT, BINARY, MULTIPART
    }
}
