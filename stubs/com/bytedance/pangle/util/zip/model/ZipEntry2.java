// Stand-in for ZipEntry2 of the ad SDK (package com.bytedance.pangle.util.zip.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.model;

public class ZipEntry2 {
    private long vSize;
    private long vOffset;
    private int vNameLength;
    private String vName;
    private long vLocalHeaderOffset;
    private int vLocalExtraLength;
    private int vExtraLength;
    private long vCrc;
    private int vCompressionMethod;
    private long vCompressedSize;
    public ZipEntry2() {
    }
    public Object getCompressedSize() {
        return null;
    }
    public int getCompressionMethod() {
        return vCompressionMethod;
    }
    public Object getCrc() {
        return null;
    }
    public Object getDataLength() {
        return null;
    }
    public String getDataOffset() {
        return null;
    }
    public String getEntryLength() {
        return null;
    }
    public int getExtraLength() {
        return vExtraLength;
    }
    public long getExtraLengthOffset() {
        return 0;
    }
    public String getFileNameLength() {
        return null;
    }
    public String getLocalHeaderOffset() {
        return null;
    }
    public CharSequence getName() {
        return null;
    }
    public Object getSize() {
        return null;
    }
    public long getStartOffset() {
        return 0;
    }
    public void setCompressedSize(long p0) {
        this.vCompressedSize = p0;
    }
    public void setCompressionMethod(int p0) {
        this.vCompressionMethod = p0;
    }
    public void setCrc(long p0) {
        this.vCrc = p0;
    }
    public void setExtraLength(int p0) {
        this.vExtraLength = p0;
    }
    public void setLocalExtraLength(int p0) {
        this.vLocalExtraLength = p0;
    }
    public void setLocalHeaderOffset(long p0) {
        this.vLocalHeaderOffset = p0;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setNameLength(int p0) {
        this.vNameLength = p0;
    }
    public void setOffset(long p0) {
        this.vOffset = p0;
    }
    public void setSize(long p0) {
        this.vSize = p0;
    }
}
