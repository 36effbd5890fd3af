/*
 * Ad management contract keyed by placement string: loadAd returns an AdFuture of an
 * AbstractLoader, alongside cancel, preload, priority and presence queries, pause and resume
 * hooks, and destroy and release. openSettings and canShowAd take a DownloadRequest plus a
 * callback that receives a tagged request.
 */
package app.ads;

import android.content.Context;

import app.download.request.DownloadRequest;
import app.ads.container.AdContainer;
import app.ads.container.ContainerListener;
import app.ui.card.model.AbstractLoader;
import app.ui.card.model.TaggedValue;

import app.core.sdk.async.AdFuture;
import app.core.common.callback.Callback2;

public interface AdManager2 {
    AdFuture<AbstractLoader> loadAd(Context context, String placement);

    void cancelAd(String placement);

    void preload();

    boolean hasPlacement(String placement);

    void destroy();

    ContainerListener openSettings(DownloadRequest request, AdContainer adContainer, Callback2<TaggedValue<DownloadRequest>> callback);

    void release();

    boolean canShowAd(DownloadRequest request, Callback2<TaggedValue<DownloadRequest>> callback);

    void onPause();

    void onResume();

    int getPriority(String placement);
}
