/*
 * Stores loaded Kuaishou interstitial ads by ad id, plus one exposure-failure reason that
 * InterstitialLoadListener reuses.
 */
package adagent.platform.kuaishou.agent;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class AdContext {
    public final SparseArray<KsInterstitialAd> adMap = new SparseArray<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
