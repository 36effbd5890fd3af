// Stand-in for RewardTaskFactory of the ad SDK (package com.kwad.components.ad.reward.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.task;

import com.kwad.components.ad.reward.task2.RewardTaskGroup;

public class RewardTaskFactory {
    public RewardTaskFactory() {
    }
    public static RewardTaskGroup createTaskGroup() {
        return null;
    }
}
