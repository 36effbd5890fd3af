// Stand-in for ZipArchive of the ad SDK (package com.bytedance.pangle.util.zip.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip.io.LittleEndianWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;

public class ZipArchive {
    private ZipEntryDirectory vEntryDirectory;
    private ZipDirectoryInfo vDirectoryInfo;
    public ZipArchive() {
    }
    public ZipArchive(String p0) {
    }
    public ZipArchive.ZipArchiveByteWriter getByteWriter() {
        return null;
    }
    public ZipArchive.ZipArchiveCentralDirectory getCentralDirectory() {
        return null;
    }
    public ZipArchive.ZipArchiveDirectoryInfo getDirectoryInfo() {
        return null;
    }
    public LittleEndianWriter getEndianWriter() {
        return null;
    }
    public ZipArchive.ZipArchiveEntryDirectory getEntryDirectory() {
        return null;
    }
    public File getFile() {
        return null;
    }
    public void setDirectoryInfo(ZipDirectoryInfo p0) {
        this.vDirectoryInfo = p0;
    }
    public void setEntryDirectory(ZipEntryDirectory p0) {
        this.vEntryDirectory = p0;
    }
    public static class ZipArchiveByteWriter {
        public ZipArchiveByteWriter() {
        }
        public void writeShort(RandomAccessFile p0, int p1) {
        }
    }
    public static class ZipArchiveCentralDirectory {
        public ZipArchiveCentralDirectory() {
        }
        public List getEntries() {
            return null;
        }
        public static void removeEntries(HashSet p0) {
        }
    }
    public static class ZipArchiveDirectoryInfo {
        public ZipArchiveDirectoryInfo() {
        }
        public long getCentralDirectoryOffset() {
            return 0;
        }
        public static long getEntryCount() {
            return 0;
        }
    }
    public static class ZipArchiveEndianWriter {
        public ZipArchiveEndianWriter() {
        }
        public long readInt(RandomAccessFile p0) {
            return 0;
        }
        public static int readShort(RandomAccessFile p0) {
            return 0;
        }
        public static void writeInt(ByteArrayOutputStream p0, int p1) {
        }
        public static void writeInt(ByteArrayOutputStream p0, String p1) {
        }
        public static void writeShort(ByteArrayOutputStream p0, int p1) {
        }
    }
    public static class ZipArchiveEntries {
        public ZipArchiveEntries() {
        }
        public static int size() {
            return 0;
        }
    }
    public static class ZipArchiveEntryDirectory {
        public ZipArchiveEntryDirectory() {
        }
        public static ZipArchive.ZipArchiveEntries getEntries() {
            return null;
        }
    }
    public static class ZipArchiveFile {
        public ZipArchiveFile() {
        }
        public Object getAbsolutePath() {
            return null;
        }
    }
}
