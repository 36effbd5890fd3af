// Stand-in for the ad SDK's file-download task (package com.kwad.framework.filedownloader), which no registry serves:
// the task's url, tag, md5 and status.
package com.kwad.framework.filedownloader;

public class a_2 {
    String url;
    Object tag;
    String md5;
    int status;

    public Object getTag() {
        return tag;
    }

    public int vW() {
        return status;
    }
}
