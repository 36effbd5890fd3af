// Stand-in for DrawAdStats of the ad SDK (package com.kwad.components.ad.draw.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.draw.report;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DrawAdStats extends JsonParseable {
    public int adNum;
    public int adStyle;
    public long costTime;
    public long loadTime;
    public int loadType;
    public int materialType;
    public String materialUrl;
    public String methodName;
    public long renderTime;
    public int renderType;
    public int status;
    public DrawAdStats() {
    }
    public static class MaterialUrl {
        public MaterialUrl() {
        }
    }
    public static class MethodName {
        public MethodName() {
        }
    }
}
