// Stand-in for AdTemplate of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.internal.api.SceneImpl;
import java.util.List;
import org.json.JSONObject;

/**
 * Holds an ad's response data as public fields, all starting at null, 0 or false. Its only logic
 * is a few accessors: getUniqueId returns mUniqueId as stored, and setDownloadStatus and
 * setDownloadType write private fields.
 */
public class AdTemplate extends JsonParseable {
    private int downloadType;
    private int downloadStatus;
    public List<AdInfo> adInfoList;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    public int adStyle;
    public AdVideoPreCacheConfig adVideoPreCacheConfig;
    public long addStartTime;
    public int contentType;
    public boolean converted;
    public int defaultType;
    public int downLoadType;
    public long downloadDuration;
    public String extra;
    public boolean fromCache;
    public String impAdExtra;
    public Object installFrom;
    public boolean isNativeRewardPreview;
    public boolean isWebViewDownload;
    public long llsid;
    public long loadDataTime;
    public SceneImpl mAdScene;
    public AdStatusInfo mAdStatusInfo;
    public long mBidEcpm;
    public boolean mClickOpenAppStore;
    public String mDataCacheTraceElement;
    public String mDataLoadTraceElement;
    public int mInitVoiceStatus;
    public boolean mInstallApkFormUser;
    public boolean mInstallApkFromSDK;
    public boolean mIsAudioEnable;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsFromContent;
    public int mIsLeftSlipStatus;
    public int mMediaPlayerType;
    public String mOriginJString;
    public long mOutClickTimeParam;
    public PageInfo mPageInfo;
    public int mPhotoResponseType;
    public boolean mRewardVerifyCalled;
    public String mUniqueId;
    public VideoPlayerStatus mVideoPlayerStatus;
    public long mVisibleTimeParam;
    public boolean notNetworkRequest;
    public long posId;
    public int realShowType;
    public long requestStartTime;
    public long showStartTime;
    public long showTime;
    public int subType;
    public int swipeAngle;
    public int type;
    public boolean watched;
    public AdTemplate() {
    }
    public String getUniqueId() {
        return mUniqueId;
    }
    public void setDownloadSize(long p0) {
    }
    public void setDownloadSize(int p0) {
    }
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }
    public static class AdInfoList {
        public AdInfoList() {
        }
        public void add(AdInfo p0) {
        }
        public boolean size() {
            return false;
        }
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class ImpAdExtra {
        public ImpAdExtra() {
        }
    }
    public static class MAdScene {
        public MAdScene() {
        }
    }
    public static class MAdStatusInfo {
        public MAdStatusInfo() {
        }
    }
    public static class MDataCacheTraceElement {
        public MDataCacheTraceElement() {
        }
    }
    public static class MDataLoadTraceElement {
        public MDataLoadTraceElement() {
        }
    }
    public static class MOriginJString {
        public MOriginJString() {
        }
    }
    public static class MPageInfo {
        public MPageInfo() {
        }
    }
    public static class MUniqueId {
        public MUniqueId() {
        }
    }
    public static class MVideoPlayerStatus {
        public MVideoPlayerStatus() {
        }
    }
    public static class ToJson {
        public ToJson() {
        }
    }
}
