// Stand-in for HybridLoadMsg of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class HybridLoadMsg extends JsonParseable {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
    public HybridLoadMsg() {
    }
    public static Object setFailReason(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setFailState(int p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setH5Version(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setInterval(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setLoadType(int p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setPackageUrl(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setSceneId(String p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setState(int p0) {
        return null;
    }
    public static com.kwad.sdk.commercial.model.HybridLoadMsg setUrl(String p0) {
        return null;
    }
    public static class H5Version {
        public H5Version() {
        }
    }
    public static class Interval {
        public Interval() {
        }
    }
    public static class PackageUrl {
        public PackageUrl() {
        }
    }
    public static class SceneId {
        public SceneId() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
