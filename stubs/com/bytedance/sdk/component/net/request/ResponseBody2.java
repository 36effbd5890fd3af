// Stand-in for ResponseBody2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves:
// the bytes of a response body.
package com.bytedance.sdk.component.net.request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ResponseBody2 {
    private final byte[] data;

    public ResponseBody2() {
        this(new byte[0]);
    }
    public ResponseBody2(byte[] data) {
        this.data = data;
    }
    public InputStream byteStream() {
        return new ByteArrayInputStream(data);
    }
    public long contentLength() {
        return data.length;
    }
    public byte[] bytes() {
        return data;
    }
    public String string() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
