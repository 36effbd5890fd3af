// Stand-in for CacheResponse of the ad SDK (package com.bytedance.sdk.component.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheResponse {
    private byte[] vRawBody;
    private File vFile;
    private Object vExtraInfo;
    private byte[] vBody;
    public CacheResponse() {
    }
    public CacheResponse(boolean p0, int p1, String p2, Object p3, Object p4, long p5, long p6) {
    }
    public CacheResponse(boolean p0, int p1, String p2, Object p3, Object p4, int p5, int p6) {
    }
    public CacheResponse(boolean p0, int p1, String p2, Object p3, String p4, long p5, long p6) {
    }
    public CacheResponse(boolean p0, boolean p1, Object p2, HashMap p3, Object p4, Object p5, Object p6) {
    }
    public CacheResponse(boolean p0, boolean p1, String p2, HashMap p3, Object p4, Object p5, Object p6) {
    }
    public CacheResponse(boolean p0, boolean p1, Object p2, HashMap p3, String p4, Object p5, Object p6) {
    }
    public CacheResponse(boolean p0, boolean p1, Object p2, Map p3, Object p4, Object p5, Object p6) {
    }
    public CacheResponse(Object p0, Object p1, Object p2, HashMap p3, Object p4, Object p5, Object p6) {
    }
    public CacheResponse(Object p0, Object p1, Object p2, HashMap p3, String p4, Object p5, Object p6) {
    }
    public CacheResponse(boolean p0, int p1, Object p2, Map p3, Object p4, Object p5, Object p6) {
    }
    public byte[] getBody() {
        return vBody;
    }
    public byte[] getBytes() {
        return null;
    }
    public String getCode() {
        return null;
    }
    public long getDuration() {
        return 0;
    }
    public CacheResponse.CacheResponseFile getFile() {
        return null;
    }
    public Map getHeaders() {
        return null;
    }
    public String getMessage() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
    public boolean isSuccessful() {
        return false;
    }
    public void setBody(byte[] p0) {
        this.vBody = p0;
    }
    public void setExtraInfo(Object p0) {
        this.vExtraInfo = p0;
    }
    public void setFile(File p0) {
        this.vFile = p0;
    }
    public void setRawBody(byte[] p0) {
        this.vRawBody = p0;
    }
    public static class CacheResponseFile {
        public CacheResponseFile() {
        }
        public static void delete() {
        }
        public boolean exists() {
            return false;
        }
        public static String getAbsolutePath() {
            return null;
        }
    }
    public static class CacheResponseHeaders {
        public CacheResponseHeaders() {
        }
        public byte[] get(String p0) {
            return null;
        }
    }
}
