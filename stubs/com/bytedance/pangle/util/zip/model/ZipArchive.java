// Stand-in for the SDK's zip archive model of its zip tools, which no registry serves.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip.io.LittleEndianWriter;

import java.io.File;

public class ZipArchive {
    private final File file;
    private final LittleEndianWriter endianWriter = new LittleEndianWriter();
    private ZipDirectoryInfo directoryInfo;
    private ZipEntryDirectory entryDirectory;

    public ZipArchive(String fileName) {
        this.file = new File(fileName);
    }

    public File getFile() {
        return file;
    }

    public LittleEndianWriter getEndianWriter() {
        return endianWriter;
    }

    public LittleEndianWriter getByteWriter() {
        return endianWriter;
    }

    public ZipDirectoryInfo getDirectoryInfo() {
        return directoryInfo;
    }

    public void setDirectoryInfo(ZipDirectoryInfo directoryInfo) {
        this.directoryInfo = directoryInfo;
    }

    public ZipEntryDirectory getEntryDirectory() {
        return entryDirectory;
    }

    public ZipEntryDirectory getCentralDirectory() {
        return entryDirectory;
    }

    public void setEntryDirectory(ZipEntryDirectory entryDirectory) {
        this.entryDirectory = entryDirectory;
    }
}
