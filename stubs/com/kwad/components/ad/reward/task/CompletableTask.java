// Stand-in for CompletableTask of the ad SDK (package com.kwad.components.ad.reward.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.task;

public interface CompletableTask {
    String getTaskKey();
    String getTaskTitle();
    boolean isCompleted();
}
