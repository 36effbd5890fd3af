/*
 * Defines fourteen callbacks, each receiving the DownloadRequest whose state they report, from
 * start and progress through pause, retry, timeout, error and success.
 */
package app.events.listener;

import app.download.request.DownloadRequest;

/**
 * None of the methods has a default body, so each implementation must provide all fourteen;
 * EventBus registrations take this type as their callback.
 */
public interface StateListener {
    void onAdded(DownloadRequest downloadRequest);

    void onChanged(DownloadRequest downloadRequest);

    void onCleared(DownloadRequest downloadRequest);

    void onClosed(DownloadRequest downloadRequest);

    void onError(DownloadRequest downloadRequest);

    void onPaused(DownloadRequest downloadRequest);

    void onRemoved(DownloadRequest downloadRequest);

    void onResumed(DownloadRequest downloadRequest);

    void onRetry(DownloadRequest downloadRequest);

    void onStarted(DownloadRequest downloadRequest);

    void onStopped(DownloadRequest downloadRequest);

    void onSuccess(DownloadRequest downloadRequest);

    void onTimeout(DownloadRequest downloadRequest);

    void onUpdated(DownloadRequest downloadRequest);
}
