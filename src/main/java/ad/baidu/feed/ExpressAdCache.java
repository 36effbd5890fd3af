/*
 * Holds a log tag and express-ad responses in a SparseArray keyed by integer id.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.ExpressResponse;

public class ExpressAdCache extends BiddingUtils {

    public String tag = BaiduAdapter.TAG;
    public SparseArray<ExpressResponse> expressResponses = new SparseArray<>();
}
