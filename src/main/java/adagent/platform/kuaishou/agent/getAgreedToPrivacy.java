/*
 * Shared state for the rewarded video listeners: the loaded ads keyed by ad id, one
 * exposure-failure reason object, and the rewarded flag that is read on dismissal.
 */
package adagent.platform.kuaishou.agent;

import android.util.SparseArray;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class getAgreedToPrivacy {
    public final SparseArray<KsRewardVideoAd> adMap = new SparseArray<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    public boolean rewarded;
}
