// Stand-in for TaskManager of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class TaskManager {
    public TaskManager() {
    }
    public static com.kwad.sdk.TaskManager.Context getContext() {
        return null;
    }
    public static com.kwad.sdk.TaskManager getInstance() {
        return null;
    }
    public static DownloadTask getTask(int p0) {
        return null;
    }
    public static void onNotificationAction(Object p0) {
    }
    public static class Context {
        public Context() {
        }
    }
}
