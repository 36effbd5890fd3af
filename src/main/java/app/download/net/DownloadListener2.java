/*
 * Callbacks for download progress, failure, success and closing.
 */
package app.download.net;

public interface DownloadListener2 {
    void onClose();

    void onFailed(Throwable throwable);

    void onSuccess(boolean success);

    void update(long updatedBytes, long totalBytes, long speed);
}
