// Stand-in for AdLogInfo of the ad SDK (package com.kwad.sdk.core.adlog.params), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.params;

import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ReportSource;
import org.json.JSONObject;

public class AdLogInfo extends JsonParseable {
    private AdLog.ExtraParams extraParams;
    public int actionType;
    public int adSource;
    public AdTemplate adTemplate;
    public String adnAppId;
    public int adnBidPrice;
    public int adnMaterialType;
    public String adnMaterialUrl;
    public String adnName;
    public String adnPositionId;
    public int adnRank;
    public String adnSdkVersion;
    public int adnType;
    public int adxResult;
    public String authorName;
    public double bidPrice;
    public int cacheCount;
    public int cacheState;
    public int cardType;
    public int clickType;
    public AdLog.ClientParams clientParams;
    public int closeType;
    public long costTimeMs;
    public int countdown;
    public String coverUrl;
    public int displayType;
    public int downloadSource;
    public int downloadStatus;
    public int downloadType;
    public long downloadedBytes;
    public long durationMs;
    public int elementType;
    public int entryType;
    public int errorCode;
    public String errorMessage;
    public String extraInfo;
    public JSONObject extraJson;
    public String failDetail;
    public int failReason;
    public int installStatus;
    public int installType;
    public String liveRoomId;
    public int liveStatus;
    public int loadState;
    public int loadStatus;
    public int loadTime;
    public String localPackageName;
    public int localVersionCode;
    public String localVersionName;
    public Object logCode;
    public com.kwad.sdk.core.adlog.params.AdLogInfo.LogModel logModel;
    public int materialCount;
    public int muteState;
    public int networkType;
    public int orientation;
    public String packageName;
    public int pageSource;
    public int pageType;
    public String pageUrl;
    public int pauseCount;
    public int playDuration;
    public long playDurationMs;
    public int playState;
    public int position;
    public double price;
    public double scale;
    public int progress;
    public ReportSource.ReportSourceType reportSource;
    public int requestCount;
    public int resumeCount;
    public int retryCount;
    public int sceneType;
    public long timestamp;
    public long timestampMs;
    public long totalBytes;
    public AdLog.TrackInfo trackInfo;
    public String triggerId;
    public int triggerSource;
    public int triggerType;
    public int versionCode;
    public String versionName;
    public AdLogInfo() {
    }
    public void applyCardStyle(int p0) {
    }
    public AdLog.ExtraParams getExtraParams() {
        return extraParams;
    }
    public void setExtraParams(AdLog.ExtraParams extraParams) {
        this.extraParams = extraParams;
    }
    public static class AdnAppId {
        public AdnAppId() {
        }
    }
    public static class AdnMaterialUrl {
        public AdnMaterialUrl() {
        }
    }
    public static class AdnName {
        public AdnName() {
        }
    }
    public static class AdnPositionId {
        public AdnPositionId() {
        }
    }
    public static class AdnSdkVersion {
        public AdnSdkVersion() {
        }
    }
    public static class ErrorMessage {
        public ErrorMessage() {
        }
    }
    public static class ExtraInfo {
        public ExtraInfo() {
        }
    }
    public static class FailDetail {
        public FailDetail() {
        }
    }
    public static class LocalPackageName {
        public LocalPackageName() {
        }
    }
    public static class LocalVersionName {
        public LocalVersionName() {
        }
    }
    public static class LogModel {
        public LogModel() {
        }
        public JSONObject toJson() {
            return null;
        }
    }
    public static class PackageName {
        public PackageName() {
        }
    }
    public static class PageUrl {
        public PageUrl() {
        }
    }
    public static class ToJson {
        public ToJson() {
        }
    }
    public static class TriggerId {
        public TriggerId() {
        }
    }
    public static class VersionName {
        public VersionName() {
        }
    }
}
