// Stand-in for ZipDirectoryInfo of the ad SDK (package com.bytedance.pangle.util.zip.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.model;

public class ZipDirectoryInfo {
    private int vEntryCount;
    private long vCentralDirectoryOffset;
    public ZipDirectoryInfo() {
    }
    public void setCentralDirectoryOffset(long p0) {
        this.vCentralDirectoryOffset = p0;
    }
    public void setEntryCount(int p0) {
        this.vEntryCount = p0;
    }
}
