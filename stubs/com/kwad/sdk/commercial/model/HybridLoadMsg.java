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
    public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetSceneId setSceneId(String p0) {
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
    public static class SetFailState {
        public SetFailState() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetInterval setInterval(String p0) {
            return null;
        }
    }
    public static class SetH5Version {
        public SetH5Version() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetLoadType setLoadType(int p0) {
            return null;
        }
    }
    public static class SetInterval {
        public SetInterval() {
        }
        public static Object setFailReason(String p0) {
            return null;
        }
    }
    public static class SetLoadType {
        public SetLoadType() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetState setState(int p0) {
            return null;
        }
    }
    public static class SetPackageUrl {
        public SetPackageUrl() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetFailState setFailState(int p0) {
            return null;
        }
        public static Object setInterval(String p0) {
            return null;
        }
    }
    public static class SetSceneId {
        public SetSceneId() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetH5Version setH5Version(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class SetState {
        public SetState() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetInterval setInterval(String p0) {
            return null;
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetPackageUrl setPackageUrl(String p0) {
            return null;
        }
    }
    public static class SetUrl {
        public SetUrl() {
        }
        public static com.kwad.sdk.commercial.model.HybridLoadMsg.SetState setState(int p0) {
            return null;
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
