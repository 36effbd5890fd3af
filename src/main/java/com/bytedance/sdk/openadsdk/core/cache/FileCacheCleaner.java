/*
 * Runs cache trimming away from the caller: trimAsync wraps the file in a CleanupCallable and
 * submits it to TaskExecutor. On that thread the file is touched, the files of its parent
 * directory are listed, and that list is handed to the subclass's trim. Subclasses decide the
 * deletion order and when to stop through isWithinLimit and isFileWithinKeep, and totalSize is a
 * shared helper for them.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.CallableTask;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public abstract class FileCacheCleaner {

    /**
     * Inner class so that call reaches the cleaner instance that created it.
     */
    public class CleanupCallable implements Callable<Void> {
        private final File file;

        private CleanupCallable(File file) {
            this.file = file;
        }

        @Override // java.util.concurrent.Callable
        public Void call() throws Exception {
            FileCacheCleaner.cleanDirectory(FileCacheCleaner.this, this.file);
            return null;
        }
    }

    /**
     * A failed touch is swallowed, so the listing and the trim still run.
     */
    private void cleanParentDirectory(File file) throws IOException {
        try {
            FileUtils.touch(file);
        } catch (Throwable e) {
        }
        List<File> files = FileUtils.listFiles(file.getParentFile());
        LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 189), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 5)).append(files.size()).toString());
        trim(files);
    }

    public static void cleanDirectory(FileCacheCleaner fileCacheCleaner, File file) throws IOException {
        fileCacheCleaner.cleanParentDirectory(file);
    }

    /**
     * Returns once the task is submitted; the directory pass runs later on a TaskExecutor thread
     * at the CallableTask's priority.
     */
    public void trimAsync(File file) throws IOException {
        final CallableTask callableTask = new CallableTask(new CleanupCallable(file), 1, 2);
        TaskExecutor.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 241), callableTask.getPriority()) {
            @Override // com.bytedance.sdk.component.thread.DelayedTask
            public void run() {
                callableTask.run();
            }
        });
    }

    /**
     * Sums File.length, which is 0 for a file that no longer exists, so such entries add nothing.
     */
    public long totalSize(List<File> list) {
        long total = 0;
        for (File file : list) {
            total += file.length();
        }
        return total;
    }

    public abstract boolean isFileWithinKeep(File file, long totalSize, int count);

    public abstract boolean isWithinLimit(long totalSize, int count);

    public abstract void trim(List<File> list);
}
