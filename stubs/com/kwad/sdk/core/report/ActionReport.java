// Stand-in for ActionReport of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.scene.URLPackage;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds report values as public fields with no logic of its own. Both constructors leave every
 * field at its Java default, so the long passed to the second constructor is not stored anywhere.
 * The nested classes have only empty constructors. JSON reading and writing come from
 * JsonParseable, which looks up a parser for the class; when none is found, parsing fills nothing
 * and toJson returns an empty object.
 */
public class ActionReport extends JsonParseable {
    public long actionType;
    public JSONObject adExtraData;
    public JSONArray adIdList;
    public int animationType;
    public JSONArray appInfoList;
    public JSONArray appList;
    public long bidPrice;
    public long blockCount;
    public long blockDuration;
    public String bundleId;
    public String bundleVersion;
    public int clickAreaType;
    public int clickPositionType;
    public long clickTime;
    public int clickType;
    public String clientExtra;
    public String componentName;
    public int componentStatus;
    public int contentSourceSubType;
    public int contentSourceType;
    public int contentType;
    public long creativeId;
    public String deepLinkUrl;
    public int displayStage;
    public long downloadDuration;
    public int downloadSource;
    public int downloadStatus;
    public String entryPageSource;
    public int errorCode;
    public String errorDetail;
    public String errorMsg;
    public JSONObject extraData;
    public String failUrl;
    public long flowStartTime;
    public String hostVersion;
    public JSONObject impressionExtra;
    public int installStatus;
    public long intervalDuration;
    public int itemClickType;
    public long listSequenceId;
    public long llsid;
    public long loadEndTime;
    public long loadStartTime;
    public String moduleName;
    public String moduleVersion;
    public int networkType;
    public int pageType;
    public String pageUrl;
    public String payload;
    public long photoId;
    public long playCount;
    public long playDuration;
    public long playStartTime;
    public int playerFlags;
    public long posId;
    public long position;
    public int realShowType;
    public String referInfo;
    public long referPhotoId;
    public URLPackage referUrlPackage;
    public long renderEndTime;
    public long renderStartTime;
    public boolean replay;
    public com.kwad.sdk.core.report.ActionReport.ReportCount reportCount;
    public long requestDuration;
    public long requestEndTime;
    public long requestStartTime;
    public int requestStatus;
    public JSONArray runningAppList;
    public String sceneTag;
    public int screenOrientation;
    public String sdkApiVersion;
    public int sdkType;
    public String sdkVersion;
    public long sequenceId;
    public String serverExtra;
    public String sessionId;
    public long showTime;
    public int slideType;
    public long startUpTime;
    public String templateId;
    public JSONArray templateList;
    public String templateVersion;
    public long timestamp;
    public long totalIntervalDuration;
    public String trace;
    public JSONArray trackList;
    public long upTime;
    public URLPackage urlPackage;
    public long validPlayDuration;
    public String webUrl;
    public ActionReport() {
    }
    public ActionReport(long p0) {
    }
    public static class BundleId {
        public BundleId() {
        }
    }
    public static class BundleVersion {
        public BundleVersion() {
        }
    }
    public static class ClientExtra {
        public ClientExtra() {
        }
    }
    public static class ComponentName {
        public ComponentName() {
        }
    }
    public static class DeepLinkUrl {
        public DeepLinkUrl() {
        }
    }
    public static class EntryPageSource {
        public EntryPageSource() {
        }
    }
    public static class ErrorDetail {
        public ErrorDetail() {
        }
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class FailUrl {
        public FailUrl() {
        }
    }
    public static class HostVersion {
        public HostVersion() {
        }
    }
    public static class ModuleName {
        public ModuleName() {
        }
    }
    public static class ModuleVersion {
        public ModuleVersion() {
        }
    }
    public static class PageUrl {
        public PageUrl() {
        }
    }
    public static class Payload {
        public Payload() {
        }
    }
    public static class ReferInfo {
        public ReferInfo() {
        }
    }
    public static class ReferUrlPackage {
        public ReferUrlPackage() {
        }
    }
    public static class ReportCount extends JsonParseable {
        public int count;
        public int maxCount;
        public ReportCount() {
        }
    }
    public static class SceneTag {
        public SceneTag() {
        }
    }
    public static class SdkApiVersion {
        public SdkApiVersion() {
        }
    }
    public static class SdkVersion {
        public SdkVersion() {
        }
    }
    public static class ServerExtra {
        public ServerExtra() {
        }
    }
    public static class SessionId {
        public SessionId() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
    public static class TemplateVersion {
        public TemplateVersion() {
        }
    }
    public static class Trace {
        public Trace() {
        }
    }
    public static class UrlPackage {
        public UrlPackage() {
        }
    }
    public static class WebUrl {
        public WebUrl() {
        }
    }
}
