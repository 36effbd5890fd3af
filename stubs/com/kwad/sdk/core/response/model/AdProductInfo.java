// Stand-in for AdProductInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class AdProductInfo extends JsonParseable {
    public List<CouponInfo> couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;
    public String volume;
    public AdProductInfo() {
    }
    public boolean isCouponListEmpty() {
        return false;
    }
    public static class CouponList {
        public CouponList() {
        }
    }
    public static class Icon {
        public Icon() {
        }
    }
    public static class Name {
        public Name() {
        }
    }
    public static class OriginPrice {
        public OriginPrice() {
        }
    }
    public static class Price {
        public Price() {
        }
    }
    public static class Rating {
        public Rating() {
        }
    }
    public static class SeckillInfo {
        public SeckillInfo() {
        }
    }
    public static class SpikeInfo extends JsonParseable {
        public long endTime;
        public int originalStock;
        public int soldStock;
        public SpikeInfo() {
        }
    }
    public static class Volume {
        public Volume() {
        }
    }
}
