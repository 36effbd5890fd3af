// Stand-in for the Baidu ad SDK's ads' bidding part: the stand-in's eCPM level is "0"; win and loss notices go nowhere.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public abstract class BiddingAd {
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(Map<String, Object> params, Object listener) {
    }

    public void biddingFail(Map<String, Object> params, Object listener) {
    }
}
