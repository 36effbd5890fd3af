/*
 * Runs a resumable HTTP download as a WorkManager job and resolves the job's future through a
 * callback. startWork hands a WorkResolver to CallbackToFutureAdapter, which reads the input data
 * and calls downloadFile. downloadFile takes the length of any existing file as the start offset,
 * sends a request carrying that offset and enqueues it. The OkHttp response callback then runs on
 * its own thread: it appends the body at that offset, raises notifications and status-bus events
 * as percent progress grows, and finally signals the CompletionCallback. The fields
 * downloadedBytes, randomAccessFile, lastProgress and call are shared between that setup and the
 * callback, and onStopped cancels the stored call.
 */
package app.download.work;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.storage.PrefsUtils;
import app.storage.LogUtils;
import app.storage.FileShareHelper;
import app.notify.progress.NotificationHelper;
import app.util.text.cipher.decode.StringDecoder;
import app.util.format.helper.StringBuilderHelper;
import events.dispatch.bus.StatusBus;

public class DownloadWorker extends ListenableWorker {
    private final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 10);
    /**
     * The call enqueued by downloadFile, kept so that onStopped can cancel it.
     */
    private Call call;
    /**
     * The output file. It is opened in downloadFile when a partial file already exists, otherwise
     * in the response callback, and it is closed in that callback's finally block.
     */
    private RandomAccessFile randomAccessFile;
    /**
     * Bytes already on disk when the request is built; used both in the request header and as the
     * seek position for writing.
     */
    private long downloadedBytes;
    /**
     * Highest percent reported so far; progress is published only when a new value exceeds it, so
     * there is at most one update per percent.
     */
    private int lastProgress;
    private OkHttpClient okHttpClient;

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Shows the download notification with the task's title and text; does nothing when
     * notifications are off.
     */
    private void reportStatus(boolean showNotification, String title, String text, int displayMode, int displayLevel, String url) {
        if (showNotification) {
            NotificationHelper.getInstance(getApplicationContext()).show(title, text, url, displayMode, displayLevel);
        }
    }

    /**
     * The preference write, which stores the path under the url, happens whether or not
     * notifications are shown; sharing happens only when shareWhenDone is set.
     */
    private void completeDownload(String path, String url, boolean showNotification, boolean shareWhenDone) {
        File file = new File(path);
        if (showNotification) {
            NotificationHelper.getInstance(getApplicationContext()).finishDownload(file, url);
        }
        PrefsUtils.putString3(StringDecoder.decodeString(new byte[]{}, 237), url, path);
        if (shareWhenDone) {
            FileShareHelper.shareFile(getApplicationContext(), file);
        }
    }

    /**
     * Progress notifications are skipped entirely when showNotification is false, though
     * status-bus events are still posted by the caller.
     */
    private void notifyProgress(int progress, String url, boolean showNotification) {
        if (showNotification) {
            NotificationHelper.getInstance(getApplicationContext()).updateProgress(progress, url);
        }
    }

    /**
     * Called by WorkManager when the work is stopped. Cancelling the stored call makes OkHttp fail
     * the pending request or the body read, so the outcome goes through the failure paths in
     * downloadFile.
     */
    @Override
    @SuppressLint({
            "RestrictedApi"
    })
    public void onStopped() {
        super.onStopped();
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 190), NativeStringDecoder.decodeString(new byte[]{}, 128));
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Starts an asynchronous download to a file path derived from basePath and returns at once.
     * The result reaches callback later: onResponse after a complete write, onFailure on an
     * IOException or a non-206 status.
     */
    public void downloadFile(String url, String basePath, long taskId, String title, String text, boolean showNotification, boolean shareWhenDone, int displayMode, int displayLevel, Callback callback) {
        File file = new File(StringBuilderHelper.decodeWithBuilder(new byte[]{}, 66, StringBuilderHelper.createBuilder(basePath)));
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decodeString(new byte[]{}, 152) + file.getPath());
        // A missing file, or a directory at that path, starts from byte 0. Otherwise the existing
        // length becomes the offset, so a 4096-byte partial file resumes at 4096.
        if (!file.exists() || file.isDirectory()) {
            this.downloadedBytes = 0L;
        } else {
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringDecoder.decodeString(new byte[]{}, 121));
                this.randomAccessFile = randomAccessFile;
                this.downloadedBytes = randomAccessFile.length();
            } catch (FileNotFoundException e) {
                callback.onFailure(null, e);
            } catch (IOException e) {
                callback.onFailure(null, e);
            }
        }
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 0), NativeStringDecoder.decodeString(new byte[]{}, 95) + this.downloadedBytes);
        // A new OkHttpClient is created for each download.
        this.okHttpClient = new OkHttpClient();
        // The header value ends with downloadedBytes, so the request carries the current offset.
        Request build = new Request.Builder().url(url).header(StringDecoder.decodeString(new byte[]{}, 78), StringBuilderHelper.decodeWithBuilder(new byte[]{}, 221, new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 33)).append(this.downloadedBytes))).build();
        Call newCall = this.okHttpClient.newCall(build);
        this.call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 3, (int) taskId, e.getMessage()));
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 190), StringBuilderHelper.formatStatus(new byte[]{}, 241, new StringBuilder(), code));
                // Only status 206 (Partial Content) is written to disk; any other status,
                // including 200, goes to the error branch below.
                if (code == 206) {
                    byte[] buffer = new byte[2048];
                    InputStream inputStream = null;
                    try {
                        // This is the size of the returned part, not of the whole file, and OkHttp
                        // gives -1 when the length is unknown.
                        long contentLength = response.body().contentLength();
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 99), NativeStringDecoder.decodeString(new byte[]{}, 68) + contentLength);
                        DownloadWorker.reportStatusFrom(DownloadWorker.this, showNotification, title, text, displayMode, displayLevel, url);
                        // The percent is contentLength divided by itself, so it is 100 for any
                        // nonzero length and 0 for a length of 0, because NaN cast to int is 0.
                        DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 0, 0, (int) (((contentLength * 1.0f) / contentLength) * 100.0f)));
                        inputStream = response.body().byteStream();
                        // When no partial file existed, the output file is first opened here.
                        if (DownloadWorker.getOutputFile(DownloadWorker.this) == null) {
                            DownloadWorker.setOutputFile(DownloadWorker.this, new RandomAccessFile(file, NativeStringDecoder.decodeString(new byte[]{}, 102)));
                        }
                        long downloadedBytes = DownloadWorker.getDownloadedBytes(DownloadWorker.this);
                        // The expected total is the resume offset plus the bytes still to come.
                        long total = downloadedBytes + contentLength;
                        // Seeking to the offset makes the new bytes follow the existing data
                        // instead of overwriting it.
                        DownloadWorker.getOutputFile(DownloadWorker.this).seek(downloadedBytes);
                        while (true) {
                            // Reads up to 2048 bytes at a time until end of stream, which read
                            // signals with -1.
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            downloadedBytes += read;
                            DownloadWorker.getOutputFile(DownloadWorker.this).write(buffer, 0, read);
                            // Example: resuming at 500 bytes with contentLength 1500 gives a total
                            // of 2000; after 500 more bytes, progress is 1000/2000*100 = 50.
                            int progress = (int) ((((float) downloadedBytes) / ((float) total)) * 100.0f);
                            if (progress > DownloadWorker.getLastProgress(DownloadWorker.this)) {
                                DownloadWorker.setLastProgress(DownloadWorker.this, progress);
                                // The file pointer equals the offset plus the bytes written, and
                                // it is sent with the event as the current position.
                                long filePointer = DownloadWorker.getOutputFile(DownloadWorker.this).getFilePointer();
                                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 170), NativeStringDecoder.decodeString(new byte[]{}, 206) + progress);
                                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 233) + filePointer);
                                DownloadWorker.sendProgress(DownloadWorker.this, progress, url, showNotification);
                                DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 1, progress, filePointer));
                            }
                        }
                        // Reached only when the stream ends without an IOException. Completion,
                        // the event with code 2 and the callback's onResponse then follow in that
                        // order.
                        DownloadWorker.completeDownloadFrom(DownloadWorker.this, file.getPath(), url, showNotification, shareWhenDone);
                        DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 2, file.getPath()));
                        callback.onResponse(call, response);
                    } catch (IOException e) {
                        DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 3, (int) taskId, e.getMessage()));
                        callback.onFailure(call, e);
                    } finally {
                        // Both streams are closed on every exit from the 206 branch. Close errors
                        // are ignored, so they cannot replace the outcome already sent to the
                        // callback.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (DownloadWorker.getOutputFile(DownloadWorker.this) != null) {
                                DownloadWorker.getOutputFile(DownloadWorker.this).close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    // For a non-206 response, the body's toString is logged and the response
                    // message becomes the IOException passed to the callback.
                    ResponseBody body = response.body();
                    if (body != null) {
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 88), NativeStringDecoder.decodeString(new byte[]{}, 119) + body.toString());
                    }
                    IOException e = new IOException(response.message());
                    DownloadWorker.this.publishStatus(new DownloadEvent(taskId, 3, (int) taskId, e.getMessage()));
                    callback.onFailure(call, e);
                }
            }
        });
    }

    /**
     * This and the following static helpers let the anonymous Callback reach private methods and
     * fields; each one only forwards a call or reads or writes a field.
     */
    public static void sendProgress(DownloadWorker downloadWorker, int progress, String url, boolean showNotification) {
        downloadWorker.notifyProgress(progress, url, showNotification);
    }

    public static void completeDownloadFrom(DownloadWorker downloadWorker, String path, String url, boolean showNotification, boolean shareWhenDone) {
        downloadWorker.completeDownload(path, url, showNotification, shareWhenDone);
    }

    public static RandomAccessFile setOutputFile(DownloadWorker downloadWorker, RandomAccessFile randomAccessFile) {
        downloadWorker.randomAccessFile = randomAccessFile;
        return randomAccessFile;
    }

    public static void reportStatusFrom(DownloadWorker downloadWorker, boolean showNotification, String title, String text, int displayMode, int displayLevel, String url) {
        downloadWorker.reportStatus(showNotification, title, text, displayMode, displayLevel, url);
    }

    public static RandomAccessFile getOutputFile(DownloadWorker downloadWorker) {
        return downloadWorker.randomAccessFile;
    }

    public static long getDownloadedBytes(DownloadWorker downloadWorker) {
        return downloadWorker.downloadedBytes;
    }

    public static int getLastProgress(DownloadWorker downloadWorker) {
        return downloadWorker.lastProgress;
    }

    public static int setLastProgress(DownloadWorker downloadWorker, int progress) {
        downloadWorker.lastProgress = progress;
        return progress;
    }


    /**
     * Uses the same input keys and defaults as WorkResolver.attachCompleter: notifications off,
     * display mode and level 1, taskId -1, sharing on.
     */
    private Object startDownload(CallbackToFutureAdapter.Completer completer) {
        CompletionCallback callback = new CompletionCallback(this, completer);
        Data inputData = getInputData();
        String url = inputData.getString(StringDecoder.decodeString(new byte[]{}, 165));
        String basePath = inputData.getString(StringDecoder.decodeString(new byte[]{}, 182));
        boolean showNotification = inputData.getBoolean(StringDecoder.decodeString(new byte[]{}, 173), false);
        int displayMode = inputData.getInt(NativeStringDecoder.decodeString(new byte[]{}, 146), 1);
        int displayLevel = inputData.getInt(NativeStringDecoder.decodeString(new byte[]{}, 24), 1);
        long taskId = inputData.getLong(NativeStringDecoder.decodeString(new byte[]{}, 179), -1);
        boolean shareWhenDone = inputData.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 121), true);
        downloadFile(url, basePath, taskId, inputData.getString(NativeStringDecoder.decodeString(new byte[]{}, 107)),
                inputData.getString(StringDecoder.decodeString(new byte[]{}, 255)), showNotification, shareWhenDone, displayMode, displayLevel, callback);
        return callback;
    }

    /**
     * Posts a DownloadEvent on the shared StatusBus; it is called from the OkHttp callback thread.
     */
    public void publishStatus(DownloadEvent status) {
        StatusBus.getInstance().post(status);
    }

    /**
     * CallbackToFutureAdapter runs the resolver while creating the future, so the download is
     * enqueued before this returns. The future completes when CompletionCallback sets a result or
     * an exception.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new WorkResolver(this));
    }
}
