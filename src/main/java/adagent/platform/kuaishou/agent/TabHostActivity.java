/*
 * Holds the native ads cached by NativeAdLoadListener, keyed by ad id, together with one
 * exposure-failure reason object that their bidding callbacks share.
 */
package adagent.platform.kuaishou.agent;

import android.util.SparseArray;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class TabHostActivity {
    public final SparseArray<KsNativeAd> adMap = new SparseArray<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
