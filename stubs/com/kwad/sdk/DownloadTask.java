// Stand-in for DownloadTask of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class DownloadTask {
    private boolean notificationRemoved;
    public boolean downloadEnablePause;
    public DownloadTask() {
    }
    public int getId() {
        return 0;
    }
    public int getSmallFileSoFarBytes() {
        return 0;
    }
    public long getSmallFileTotalBytes() {
        return 0;
    }
    public Object getTag() {
        return null;
    }
    public String getTargetFilePath() {
        return null;
    }
    public boolean isCompleted() {
        return false;
    }
    public boolean isNotificationRemoved() {
        return notificationRemoved;
    }
    public boolean isPaused() {
        return false;
    }
    public void setNotificationRemoved(boolean notificationRemoved) {
        this.notificationRemoved = notificationRemoved;
    }
    public static class DownloadRequest implements java.io.Serializable {
        public DownloadRequest() {
        }
    }
}
