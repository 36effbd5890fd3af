// Stand-in for RewardWebViewInfo of the ad SDK (package com.kwad.components.ad.reward.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardWebViewInfo extends JsonParseable {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
    public RewardWebViewInfo() {
    }
    public static class Event {
        public Event() {
        }
    }
    public static class PageType {
        public PageType() {
        }
    }
    public static class SceneId {
        public SceneId() {
        }
    }
    public static class Source {
        public Source() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
}
