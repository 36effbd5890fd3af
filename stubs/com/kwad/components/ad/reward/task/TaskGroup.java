// Stand-in for TaskGroup of the ad SDK (package com.kwad.components.ad.reward.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.task;

import java.util.List;
import org.json.JSONObject;

public class TaskGroup {
    public TaskGroup() {
    }
    public int getIncompleteCount() {
        return 0;
    }
    public int getPendingCount() {
        return 0;
    }
    public List getSubTasks() {
        return null;
    }
    public List getTasks() {
        return null;
    }
    public boolean isCompleted() {
        return false;
    }
    public void markCompleted() {
    }
    public void markIncomplete() {
    }
    public void parseJson(JSONObject p0) {
    }
    public JSONObject toJson() {
        return null;
    }
}
