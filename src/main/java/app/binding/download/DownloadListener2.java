/*
 * Callbacks a download reports: progress with rate, success, failure, close.
 */
package app.binding.download;

public interface DownloadListener2 {
    void onClose();

    void onFailed(Throwable throwable);

    void onSuccess(boolean completed);

    void update(long current, long total, long rate);
}
