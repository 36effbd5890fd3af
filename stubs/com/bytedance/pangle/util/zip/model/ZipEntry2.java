// Stand-in for the SDK's zip entry model of its zip tools, which no registry serves: one central-directory record
// with the local header's offsets derived from it (local header: 30 bytes, extra-length field at 28).
package com.bytedance.pangle.util.zip.model;

public class ZipEntry2 {
    private String name;
    private int compressionMethod;
    private long crc;
    private long compressedSize;
    private long size;
    private int nameLength;
    private int extraLength;
    private int localExtraLength;
    private long localHeaderOffset;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCompressionMethod() {
        return compressionMethod;
    }

    public void setCompressionMethod(int compressionMethod) {
        this.compressionMethod = compressionMethod;
    }

    public long getCrc() {
        return crc;
    }

    public void setCrc(long crc) {
        this.crc = crc;
    }

    public long getCompressedSize() {
        return compressedSize;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setNameLength(int nameLength) {
        this.nameLength = nameLength;
    }

    public int getFileNameLength() {
        return nameLength;
    }

    public int getExtraLength() {
        return extraLength;
    }

    public void setExtraLength(int extraLength) {
        this.extraLength = extraLength;
    }

    public int getLocalExtraLength() {
        return localExtraLength;
    }

    public void setLocalExtraLength(int localExtraLength) {
        this.localExtraLength = localExtraLength;
    }

    public long getLocalHeaderOffset() {
        return localHeaderOffset;
    }

    public void setLocalHeaderOffset(long localHeaderOffset) {
        this.localHeaderOffset = localHeaderOffset;
    }

    public long getStartOffset() {
        return localHeaderOffset;
    }

    public void setOffset(long offset) {
        this.localHeaderOffset = offset;
    }

    public long getExtraLengthOffset() {
        return 28;
    }

    public long getDataOffset() {
        return 30L + nameLength + localExtraLength;
    }

    public long getDataLength() {
        return compressedSize;
    }

    public long getEntryLength() {
        return getDataOffset() + compressedSize;
    }
}
