// Stand-in for ZipArchive of the ad SDK (package com.bytedance.pangle.util.zip.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import java.io.ByteArrayOutputStream;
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
    public ZipArchive.ByteWriter getByteWriter() {
        return null;
    }
    public ZipArchive.CentralDirectory getCentralDirectory() {
        return null;
    }
    public ZipArchive.DirectoryInfo getDirectoryInfo() {
        return null;
    }
    public ZipArchive.EndianWriter getEndianWriter() {
        return null;
    }
    public boolean getEntryDirectory() {
        return false;
    }
    public ZipArchive.File getFile() {
        return null;
    }
    public void setDirectoryInfo(ZipDirectoryInfo p0) {
        this.vDirectoryInfo = p0;
    }
    public void setEntryDirectory(ZipEntryDirectory p0) {
        this.vEntryDirectory = p0;
    }
    public static class ByteWriter {
        public ByteWriter() {
        }
        public static void writeShort(RandomAccessFile p0, int p1) {
        }
    }
    public static class CentralDirectory {
        public CentralDirectory() {
        }
        public static List getEntries() {
            return null;
        }
        public static void removeEntries(HashSet p0) {
        }
    }
    public static class DirectoryInfo {
        public DirectoryInfo() {
        }
        public static long getCentralDirectoryOffset() {
            return 0;
        }
        public static long getEntryCount() {
            return 0;
        }
    }
    public static class EndianWriter {
        public EndianWriter() {
        }
        public static long readInt(RandomAccessFile p0) {
            return 0;
        }
        public static int readShort(RandomAccessFile p0) {
            return 0;
        }
        public static void writeInt(ByteArrayOutputStream p0, int p1) {
        }
        public static void writeShort(ByteArrayOutputStream p0, int p1) {
        }
    }
    public static class EntryDirectory {
        public EntryDirectory() {
        }
    }
    public static class File {
        public File() {
        }
        public File(Object p0, String p1) {
        }
        public File(PluginPrefs.RootDir p0, String p1) {
        }
        public static Object getAbsolutePath() {
            return null;
        }
    }
}
