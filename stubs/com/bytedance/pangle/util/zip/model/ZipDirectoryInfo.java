// Stand-in for the SDK's end-of-central-directory record model of its zip tools, which no registry serves.
package com.bytedance.pangle.util.zip.model;

public class ZipDirectoryInfo {
    private int entryCount;
    private long centralDirectoryOffset;

    public int getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public long getCentralDirectoryOffset() {
        return centralDirectoryOffset;
    }

    public void setCentralDirectoryOffset(long centralDirectoryOffset) {
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
