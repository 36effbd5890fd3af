// Stand-in for HttpDnsInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class HttpDnsInfo extends JsonParseable {
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList;
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList;
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList;
    public HttpDnsInfo() {
    }
    public static class BackUpList {
        public BackUpList() {
        }
    }
    public static class Ip {
        public Ip() {
        }
    }
    public static class IpInfo extends JsonParseable {
        public String ip;
        public int weight;
        public IpInfo() {
        }
    }
    public static class OtherList {
        public OtherList() {
        }
    }
    public static class RecommendList {
        public RecommendList() {
        }
    }
}
