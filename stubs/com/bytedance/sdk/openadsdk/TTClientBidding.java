// Stand-in for the Pangle (CSJ) ad SDK's TTClientBidding: win and loss notices of a bidding ad.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winner);
}
