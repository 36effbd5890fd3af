// Stand-in for CacheResponse of the ad SDK (package com.bytedance.sdk.component.request), which no registry serves:
// the outcome of one request as its caller built it (status, headers, body, file, times), held and handed back.
package com.bytedance.sdk.component.request;

import java.io.File;
import java.util.Map;

/**
 * Holds one request outcome as its caller built it; getDuration gives receivedAt minus sentAt, and
 * setBody and setRawBody both fill the byte array getBytes returns, apart from the constructor's
 * string body.
 */
public class CacheResponse {
    private final boolean success;
    private final int code;
    private final String message;
    private final Map headers;
    private final String body;
    private final long sentAt;
    private final long receivedAt;
    private byte[] bytes;
    private File file;
    private Object extraInfo;

    public CacheResponse(boolean success, int code, String message, Map headers, String body, long sentAt, long receivedAt) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
    public String getBody() {
        return body;
    }
    public byte[] getBytes() {
        return bytes;
    }
    public int getCode() {
        return code;
    }
    public long getDuration() {
        return receivedAt - sentAt;
    }
    public File getFile() {
        return file;
    }
    public Map getHeaders() {
        return headers;
    }
    public String getMessage() {
        return message;
    }
    public Object getExtraInfo() {
        return extraInfo;
    }
    public boolean isSuccess() {
        return success;
    }
    public boolean isSuccessful() {
        return success;
    }
    public void setBody(byte[] bytes) {
        this.bytes = bytes;
    }
    public void setRawBody(byte[] bytes) {
        this.bytes = bytes;
    }
    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }
    public void setFile(File file) {
        this.file = file;
    }
}
