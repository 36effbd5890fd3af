// Stand-in for PrefetchManager of the ad SDK (package com.kwad.components.core.prefetch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.prefetch;

import com.kwad.components.ad.reward.presenter.RewardPrefetchPresenter;
import com.kwad.sdk.internal.api.SceneImpl;
import java.util.List;

public interface PrefetchManager {
    default List getListeners() {
        return null;
    }
    static void register(SceneImpl p0, RewardPrefetchPresenter p1) {
    }
    public interface PrefetchListener {
        default void onError(int p0, String p1) {
        }
        static void onPrefetchSuccess(List p0) {
        }
        default void onRequestResult(int p0) {
        }
    }
}
