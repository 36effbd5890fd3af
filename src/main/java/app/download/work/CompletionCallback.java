/*
 * Adapts an OkHttp callback to a CallbackToFutureAdapter completer. The worker's future succeeds
 * when onResponse is called and fails with the IOException passed to onFailure. DownloadWorker
 * calls onResponse only after the whole body has been written.
 */
package app.download.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CompletionCallback implements Callback {
    public final CallbackToFutureAdapter.Completer completer;
    public final DownloadWorker downloadWorker;

    public CompletionCallback(DownloadWorker downloadWorker, CallbackToFutureAdapter.Completer completer) {
        this.downloadWorker = downloadWorker;
        this.completer = completer;
    }

    @Override 
    public void onFailure(Call call, IOException e) {
        this.completer.setException(e);
    }

    @Override 
    public void onResponse(Call call, Response response) {
        this.completer.set(ListenableWorker.Result.success());
    }
}
