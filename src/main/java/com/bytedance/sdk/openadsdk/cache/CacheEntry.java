/*
 * Holds one pre-cache record parsed from JSON: size, the download URL kept in directory, the
 * target file name, a ranking value and an expiry time in milliseconds. toJson writes the record
 * back for storage. File operations resolve fileName against a base directory passed in by the
 * caller and return nothing for any path whose canonical form lies outside it. A second
 * constructor sets only id, count and group, which no other method here reads.
 */
package com.bytedance.sdk.openadsdk.cache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.IOException;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 预缓存文件信息
 */
public class CacheEntry {

    private long fileSize;

    /**
     * 下载链接地址
     */
    private String directory;

    /**
     * 缓存下来的文件名
     */
    private String fileName;

    private long lastModified;

    /**
     * 文件过期时间
     */
    private long expireTime;

    public CacheEntry(JSONObject jsonObject) {
        // The opt getters give 0 or an empty string for missing keys. A record with no expiry is
        // therefore expired at once and dropped on the next sync.
        this.fileSize = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 44));
        this.directory = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 56));
        this.fileName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 115));
        this.lastModified = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 169));
        this.expireTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 194));
    }

    public JSONObject toJson() {
        // A put failure is logged and the fields written so far are still returned.
        JSONObject json = new JSONObject();
        try {
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 146), fileSize);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 95), directory);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 77), fileName);
            json.put(StringDecoder.decodeString(new byte[]{}, 175), lastModified);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 219), expireTime);
        } catch (Exception e) {
            String tag = NativeStringDecoder.decodeString(new byte[]{}, 102);
            String message = e.getMessage();
            LogUtils.logError(tag, message);
        }
        return json;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean isExpired() {
        // Compares against wall-clock milliseconds, and a time equal to the expiry already counts
        // as expired.
        return System.currentTimeMillis() >= expireTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDirectory() {
        return directory;
    }

    /**
     * 删除文件缓存
     *
     * @param baseDirPath 缓存文件的基础路径
     */
    public boolean deleteFile(String baseDirPath) {
        // Returns false when the path leaves the base, the file does not exist, or the delete
        // fails or throws.
        File file = resolveFile(baseDirPath);
        if (file != null && file.exists()) {
            try {
                return file.delete();
            } catch (Exception ex) {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取文件的最后修改时间，文件不存在时返回当前时间
     *
     * @param baseDirPath 缓存文件的基础路径
     */
    public long getFileTime(String baseDirPath) {
        File file = resolveFile(baseDirPath);
        // A missing or rejected file reports the current time, which makes it sort after existing
        // files in AdFileCache's tie-break.
        return file != null && file.exists() ? file.lastModified() : System.currentTimeMillis();
    }

    /**
     * The separator is appended so that cache2/x does not match a base of cache. An empty fileName
     * resolves to the base itself, whose canonical path lacks the trailing separator, so null is
     * returned.
     */
    private File resolveFile(String baseDirPath) {
        File file = new File(baseDirPath, fileName);
        try {
            String base = new File(baseDirPath, ".").getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base += File.separator;
            }
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
    public int count;
    public String group;
    public String id;
    /**
     * Leaves every JSON-backed field at its default of 0 or null.
     */
    public CacheEntry(String id, int count, String group) {
        this.id = id;
        this.count = count;
        this.group = group;
    }
}
