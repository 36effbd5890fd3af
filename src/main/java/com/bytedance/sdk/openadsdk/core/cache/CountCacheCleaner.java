/*
 * Trims a list of cache files by count: nothing happens while the count is at most maxCount, and
 * once it is over, files are deleted until at most keepCount remain. trim goes through the list in
 * its given order by default, or in modification-time order for one pass when trimByOrder is set,
 * after which the flag is cleared. Total size is tracked alongside the count, but neither limit
 * check reads it.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class CountCacheCleaner extends FileCacheCleaner {
    /**
     * Volatile because trim can run on a TaskExecutor thread through trimAsync, where this flag is
     * read and cleared.
     */
    private volatile boolean trimByOrder;
    /**
     * Both defaults are overwritten by the only constructor.
     */
    private int maxCount = 15;
    private int keepCount = 3;

    /**
     * Rejects a maxCount of zero or less; keepCount is stored without any check.
     */
    public CountCacheCleaner(int maxCount, int keepCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 126));
        }
        this.maxCount = maxCount;
        this.keepCount = keepCount;
    }

    /**
     * Deletes files from the front of the list. With maxCount 15, keepCount 3 and 16 files, the
     * limit check fails, and after 13 successful deletions the count reaches 3 and the loop stops.
     * A failed delete leaves the count unchanged and moves to the next file, and running out of
     * files also ends the pass.
     */
    private void trimInOrder(List<File> list) {
        File next;
        long totalSize = totalSize(list);
        int size = list.size();
        if (isWithinLimit(totalSize, size)) {
            return;
        }
        Iterator<File> it = list.iterator();
        do {
            if (!it.hasNext()) {
                return;
            }
            next = it.next();
            long length = next.length();
            if (next.delete()) {
                size--;
                totalSize -= length;
                LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 46), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 25)).append(next).append(StringDecoder.decodeString(new byte[]{}, 203)).toString());
            } else {
                LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 123), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 59)).append(next).append(NativeStringDecoder.decodeString(new byte[]{}, 80)).toString());
            }
        } while (!isFileWithinKeep(next, totalSize, size));
    }

    private void trimByModifiedTime(List<File> list) {
        // Any Throwable raised inside ends the pass silently; files already deleted stay deleted.
        try {
            if (list != null && list.size() != 0) {
                long totalSize = totalSize(list);
                int size = list.size();
                boolean isWithinLimit = isWithinLimit(totalSize, size);
                if (isWithinLimit) {
                    LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 233), StringDecoder.decodeString(new byte[]{}, 206) + isWithinLimit);
                    return;
                }
                // Keyed by lastModified, so iteration goes oldest first; files sharing a timestamp
                // collapse to one entry, the last in list order, and the others are not deleted in
                // this pass.
                TreeMap treeMap = new TreeMap();
                for (File file : list) {
                    treeMap.put(Long.valueOf(file.lastModified()), file);
                }
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    // isWithinLimit is always false here because the true case returned above, so
                    // only the keep check ends the loop.
                    if (entry != null && !isWithinLimit) {
                        long longValue = ((Long) entry.getKey()).longValue();
                        LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 232) + longValue);
                        File file2 = (File) entry.getValue();
                        long length = file2.length();
                        if (file2.delete()) {
                            size--;
                            totalSize -= length;
                            LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 159), NativeStringDecoder.decodeString(new byte[]{}, 231) + size);
                        } else {
                            LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 213), StringDecoder.decodeString(new byte[]{}, 195) + file2 + NativeStringDecoder.decodeString(new byte[]{}, 158));
                        }
                        if (isFileWithinKeep(file2, totalSize, size)) {
                            LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 51), StringDecoder.decodeString(new byte[]{}, 76) + size + NativeStringDecoder.decodeString(new byte[]{}, 217) + this.maxCount + NativeStringDecoder.decodeString(new byte[]{}, 16) + this.keepCount);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.cache.FileCacheCleaner
    public boolean isWithinLimit(long totalSize, int count) {
        return count <= this.maxCount;
    }

    @Override // com.bytedance.sdk.openadsdk.core.cache.FileCacheCleaner
    public boolean isFileWithinKeep(File file, long totalSize, int count) {
        return count <= this.keepCount;
    }

    @Override // com.bytedance.sdk.openadsdk.core.cache.FileCacheCleaner
    public void trim(List<File> list) {
        if (this.trimByOrder) {
            trimByModifiedTime(list);
            this.trimByOrder = false;
        } else {
            trimInOrder(list);
        }
    }
}
