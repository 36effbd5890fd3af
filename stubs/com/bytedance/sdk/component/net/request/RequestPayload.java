// Stand-in for RequestPayload of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class RequestPayload {
    public byte[] bytes;
    public String content;
    public MediaType mediaType;
    public RequestPayload.Type type;
    private String fileName;
    private String partName;
    public RequestPayload() {
    }
    public String getFileName() {
        return fileName;
    }
    public String getPartName() {
        return partName;
    }
    public enum Type {
        STRING,
        RAW,
        BYTES
    }
}
