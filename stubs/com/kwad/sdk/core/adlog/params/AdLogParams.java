// Stand-in for AdLogParams of the ad SDK (package com.kwad.sdk.core.adlog.params), which no registry serves: a web
// page's ad-log parameters as its setters are given them.
package com.kwad.sdk.core.adlog.params;

public class AdLogParams {
    public int pageType;
    public long pageId;
    public int logFlag;

    public static AdLogParams obtain() {
        return new AdLogParams();
    }

    public AdLogParams setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    public AdLogParams setPageId(long pageId) {
        this.pageId = pageId;
        return this;
    }

    public AdLogParams setLogFlag(int logFlag) {
        this.logFlag = logFlag;
        return this;
    }
}
