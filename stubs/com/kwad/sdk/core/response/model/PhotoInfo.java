// Stand-in for PhotoInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

/**
 * Plain data holder: a photo's base details and video details live in nested JsonParseable classes
 * with public fields, no parsing code and no initializers, so each value stays at null, 0 or false
 * until assigned.
 */
public class PhotoInfo extends JsonParseable {
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;
    public PhotoInfo() {
    }
    public static class BaseInfo extends JsonParseable {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public String recoExt;
        public String sdkExtraData;
        public String shareUrl;
        public String title;
        public boolean toolbarDisable;
        public String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
        public BaseInfo() {
        }
    }
    public static class RecoExt {
        public RecoExt() {
        }
    }
    public static class SdkExtraData {
        public SdkExtraData() {
        }
    }
    public static class ShareUrl {
        public ShareUrl() {
        }
    }
    public static class Title {
        public Title() {
        }
    }
    public static class VideoDesc {
        public VideoDesc() {
        }
    }
    public static class VideoInfo extends JsonParseable {
        public long duration;
        public String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public String manifest;
        public int size;
        public double topRatio;
        public String videoUrl;
        public int width;
        public double widthRatio;
        public VideoInfo() {
        }
    }
}
