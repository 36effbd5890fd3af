// Stand-in for AdStyleInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

/**
 * Plain data holder: its public fields are grouped into nested JsonParseable classes for browse,
 * extra display, feed, play-detail and play-end settings. The classes have no methods beyond
 * no-argument constructors and no field initializers, so every field stays null, 0 or false until
 * a caller assigns it.
 */
public class AdStyleInfo extends JsonParseable {
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public String playableExtraData;
    public boolean slideClick;
    public AdStyleInfo() {
    }
    public static class AdBrowseInfo extends JsonParseable {
        public int adBrowseDuration;
        public int enableAdBrowse;
        public String rewardDescription;
        public AdBrowseInfo() {
        }
    }
    public static class CallButtonDescription {
        public CallButtonDescription() {
        }
    }
    public static class CardData {
        public CardData() {
        }
    }
    public static class CardUrl {
        public CardUrl() {
        }
    }
    public static class ExposeTagInfo extends JsonParseable {
        public String text;
        public ExposeTagInfo() {
        }
    }
    public static class ExposeTagInfoList {
        public ExposeTagInfoList() {
        }
    }
    public static class ExtraDisplayInfo extends JsonParseable {
        public List<com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo> exposeTagInfoList;
        public ExtraDisplayInfo() {
        }
    }
    public static class FeedAdInfo extends JsonParseable {
        public double heightRatio;
        public String templateConfig;
        public FeedAdInfo() {
        }
    }
    public static class PlayDetailInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public int type;
        public PlayDetailInfo() {
        }
        public static class ActionBarInfo extends JsonParseable {
            public long cardShowTime;
            public long lightBtnShowTime;
            public long translateBtnShowTime;
            public ActionBarInfo() {
            }
        }
        public static class DetailCommonInfo extends JsonParseable {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
            public DetailCommonInfo() {
            }
        }
        public static class DetailTopToolBarInfo extends JsonParseable {
            public String callButtonDescription;
            public long callButtonShowTime;
            public long maxTimeOut;
            public String rewardCallDescription;
            public String rewardIconUrl;
            public int style;
            public DetailTopToolBarInfo() {
            }
        }
        public static class DetailWebCardInfo extends JsonParseable {
            public String cardData;
            public long cardShowTime;
            public int cardType;
            public String cardUrl;
            public long maxTimeOut;
            public int style;
            public long typeLandscape;
            public long typePortrait;
            public DetailWebCardInfo() {
            }
        }
        public static class DrawAdInfo extends JsonParseable {
            public boolean forcedWatch;
            public DrawAdInfo() {
            }
        }
        public static class PatchAdInfo extends JsonParseable {
            public String strongStyleAdMark;
            public long strongStyleAppearTime;
            public String strongStyleCardUrl;
            public boolean strongStyleEnableClose;
            public long strongStyleShowTime;
            public String strongStyleSubTitle;
            public String strongStyleTitle;
            public int typePortrait;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public String weakStyleDownloadingTitle;
            public boolean weakStyleEnableClose;
            public String weakStyleIcon;
            public long weakStyleShowTime;
            public String weakStyleTitle;
            public PatchAdInfo() {
            }
        }
        public static class PatchEcInfo extends JsonParseable {
            public String linkCode;
            public String nebulaKwaiLink;
            public int platformTypeCode;
            public String strongStyleItemId;
            public String strongStyleItemPrice;
            public String strongStyleItemUrl;
            public String strongStylePicUrl;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public PatchEcInfo() {
            }
        }
        public static class WidgetAdInfo extends JsonParseable {
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String downloadStartLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;
            public String widgetAdIcon;
            public WidgetAdInfo() {
            }
        }
    }
    public static class PlayEndInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;
        public int showLandingPage3;
        public int type;
        public PlayEndInfo() {
        }
        public static class AdWebCardInfo extends JsonParseable {
            public String cardData;
            public long cardDelayTime;
            public int cardShowPlayCount;
            public long cardShowTime;
            public String cardUrl;
            public long typeLandscape;
            public long typePortrait;
            public AdWebCardInfo() {
            }
        }
        public static class EndTopToolBarInfo extends JsonParseable {
            public String callButtonDescription;
            public String rewardIconUrl;
            public EndTopToolBarInfo() {
            }
        }
    }
    public static class RewardIconUrl {
        public RewardIconUrl() {
        }
    }
    public static class Text {
        public Text() {
        }
    }
    public static class WidgetAdIcon {
        public WidgetAdIcon() {
        }
    }
}
