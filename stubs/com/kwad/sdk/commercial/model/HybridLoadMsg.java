// Stand-in for HybridLoadMsg of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;

/**
 * Holds hybrid-load values; each setter writes a private field and returns this, so the public
 * fields of the same names stay at their defaults after a setter call.
 */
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
    private String vFailReason_String;
    public HybridLoadMsg setFailReason(String p0) {
        this.vFailReason_String = p0;
        return this;
    }
    private int vFailState_int;
    public HybridLoadMsg setFailState(int p0) {
        this.vFailState_int = p0;
        return this;
    }
    private String vH5Version_String;
    public HybridLoadMsg setH5Version(String p0) {
        this.vH5Version_String = p0;
        return this;
    }
    private String vInterval_String;
    public HybridLoadMsg setInterval(String p0) {
        this.vInterval_String = p0;
        return this;
    }
    private int vLoadType_int;
    public HybridLoadMsg setLoadType(int p0) {
        this.vLoadType_int = p0;
        return this;
    }
    private String vPackageUrl_String;
    public HybridLoadMsg setPackageUrl(String p0) {
        this.vPackageUrl_String = p0;
        return this;
    }
    private String vSceneId_String;
    public HybridLoadMsg setSceneId(String p0) {
        this.vSceneId_String = p0;
        return this;
    }
    private int vState_int;
    public HybridLoadMsg setState(int p0) {
        this.vState_int = p0;
        return this;
    }
    private String vUrl_String;
    public HybridLoadMsg setUrl(String p0) {
        this.vUrl_String = p0;
        return this;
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
