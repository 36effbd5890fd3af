/*
 * Adds a per-instance SparseArray of Baidu NativeResponse objects, keyed by int, to its base
 * class.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeAdHolder extends BiddingUtils {
    public SparseArray<NativeResponse> nativeResponses = new SparseArray<>();
}
