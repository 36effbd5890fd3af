// Stand-in for SplashMonitorInfo of the ad SDK (package com.kwad.components.ad.splashscreen.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class SplashMonitorInfo extends JsonParseable {
    public int actionType;
    public long addLoadTime;
    public long beforeLoadDataTime;
    public int buriedPointOptimizeType;
    public long cacheValidTime;
    public int callbackType;
    public long checkDataTime;
    public int checkStatus;
    public int clearCount;
    public int clearImageCount;
    public int clearVideoCount;
    public long costTime;
    public int count;
    public long creativeId;
    public List<java.lang.String> creativeIds;
    public List<java.lang.Integer> elementTypes;
    public boolean hasUnbind;
    public List<java.lang.String> ids;
    public String interactiveStyle;
    public String interactivityDefaultStyle;
    public boolean isRotateComposeTimeout;
    public boolean isWebTimeout;
    public long loadAndCheckDataTime;
    public long loadDataTime;
    public long loadProcessType;
    public int loadType;
    public int materialType;
    public List<java.lang.Integer> materialTypes;
    public long nativeLoadTime;
    public long offlineLoadTime;
    public int offlineSource;
    public boolean parentVisible;
    public long posId;
    public String preloadId;
    public List<java.lang.String> preloadIds;
    public long requestLoadTime;
    public int requestType;
    public boolean rootVisible;
    public long showDurationMs;
    public long showEndTime;
    public int showType;
    public long size;
    public long soLoadTime;
    public int soSource;
    public int status;
    public String templateId;
    public int templateVersionCode;
    public long tkDefaultTimeout;
    public long tkFileLoadTime;
    public long tkInitTime;
    public long tkRenderTime;
    public long tkRenderType;
    public long tkTotalTime;
    public int totalCount;
    public int type;
    public int updateType;
    public String url;
    public int viewSource;
    public long visibleCheckDelayTime;
    public long webLoadTime;
    public SplashMonitorInfo() {
    }
    public static class CreativeIds {
        public CreativeIds() {
        }
    }
    public static class ElementTypes {
        public ElementTypes() {
        }
    }
    public static class Ids {
        public Ids() {
        }
    }
    public static class InteractiveStyle {
        public InteractiveStyle() {
        }
    }
    public static class InteractivityDefaultStyle {
        public InteractivityDefaultStyle() {
        }
    }
    public static class MaterialTypes {
        public MaterialTypes() {
        }
    }
    public static class PreloadId {
        public PreloadId() {
        }
    }
    public static class PreloadIds {
        public PreloadIds() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
