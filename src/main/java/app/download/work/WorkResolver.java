/*
 * Connects DownloadWorker to CallbackToFutureAdapter. When the adapter hands over its completer,
 * the resolver reads the job's input data, wraps the completer in a CompletionCallback and starts
 * the download with it.
 */
package app.download.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Objects;

import app.util.text.cipher.decode.StringDecoder;

public final class WorkResolver implements CallbackToFutureAdapter.Resolver {
    public final DownloadWorker worker;

    public WorkResolver(DownloadWorker downloadWorker) {
        this.worker = downloadWorker;
    }

    /**
     * Missing input keys fall back to notifications off, display mode and level 1, taskId -1 and
     * sharing on, while url and basePath come back null. The returned callback is what the adapter
     * uses as its debug tag.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DownloadWorker worker = this.worker;
        Objects.requireNonNull(worker);
        CompletionCallback callback = new CompletionCallback(worker, completer);
        Data inputData = worker.getInputData();
        String url = inputData.getString(StringDecoder.decodeString(new byte[]{}, 165));
        String basePath = inputData.getString(StringDecoder.decodeString(new byte[]{}, 182));
        boolean showNotification = inputData.getBoolean(StringDecoder.decodeString(new byte[]{}, 173), false);
        int displayMode = inputData.getInt(NativeStringDecoder.decodeString(new byte[]{}, 146), 1);
        int displayLevel = inputData.getInt(NativeStringDecoder.decodeString(new byte[]{}, 24), 1);
        long taskId = inputData.getLong(NativeStringDecoder.decodeString(new byte[]{}, 179), -1L);
        boolean shareWhenDone = inputData.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 121), true);
        worker.downloadFile(url, basePath, taskId, inputData.getString(NativeStringDecoder.decodeString(new byte[]{}, 107)),
                inputData.getString(StringDecoder.decodeString(new byte[]{}, 255)), showNotification, shareWhenDone, displayMode, displayLevel, callback);
        return callback;
    }
}
