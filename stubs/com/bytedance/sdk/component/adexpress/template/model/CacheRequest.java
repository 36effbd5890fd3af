// Stand-in for CacheRequest of the ad SDK (package com.bytedance.sdk.component.adexpress.template.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.template.model;

public class CacheRequest {
    public String defaultKey;
    public String md5;
    public String name;
    public String templateId;
    public String url;
    public String version;
    public CacheRequest() {
    }
}
