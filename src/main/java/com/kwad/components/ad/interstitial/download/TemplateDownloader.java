/*
 * Prepares an ad's material before it is shown, based on the configured preload size. A negative
 * size caches the whole file on disk, a positive size pre-caches only its first kilobytes through
 * a video cache proxy, and zero loads nothing. Each branch records a download size and type (2, 3
 * or 1) on the AdTemplate and sets a shared success flag and message. Those two values then set
 * the download status and drive error reporting.
 */
package com.kwad.components.ad.interstitial.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.diskcache.helper.DiskCacheHelper;
import com.kwad.sdk.core.network.http.HttpDownloader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.factory.VideoCacheProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class TemplateDownloader {
    /**
     * Returns false when the material URL is empty or the download fails, and true otherwise. On
     * an empty URL the method returns before any download size, type or status is written.
     */
    public static boolean prepareDownload(@NonNull AdTemplate adTemplate) {
        long downloadSize;
        String str;
        boolean success;
        final String materialUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(materialUrl)) {
            InterstitialReporter.getInstance().reportError(adTemplate, o0oooO.o0oooO(new byte[]{}, 194));
            return false;
        }
        InterstitialReporter.getInstance().reportDownloadStart(adTemplate);
        int preloadSizeKb = SdkConfigManager.getMaterialPreloadSize();
        if (preloadSizeKb < 0) {
            // Negative size: cache the whole file on disk
            File cachedFile = DiskCacheHelper.getInstance().getCachedFile(materialUrl);
            // A valid file already on disk counts as success without a new download.
            if (FileUtils.isFileValid(cachedFile)) {
                str = "";
                success = true;
            } else {
                HttpDownloader.DownloadResult downloadResult = new HttpDownloader.DownloadResult();
                success = DiskCacheHelper.getInstance().downloadToCache(materialUrl, downloadResult);
                str = downloadResult.msg;
            }
            // The size comes from the File looked up before any download. java.io.File.length()
            // gives 0 when no file exists at that path.
            if (cachedFile != null) {
                downloadSize = cachedFile.length();
            } else {
                downloadSize = 0;
            }
            adTemplate.setDownloadSize(downloadSize);
            adTemplate.setDownloadType(2);
        } else if (preloadSizeKb > 0) {
            // Positive size: pre-cache only the first preloadSizeKb kilobytes through the video cache
            final HttpDownloader.DownloadResult downloadResult2 = new HttpDownloader.DownloadResult();
            // Cache type 1 creates a proxy with (1, 0), type 2 creates one with (1, 1), and any
            // other value uses the default proxy.
            VideoCacheProxy videoCache = SdkConfigManager.getVideoCacheType() == 1 ? VideoCacheProxyFactory.create(ServiceProvider.getContext(), 1, 0) : SdkConfigManager.getVideoCacheType() == 2 ? VideoCacheProxyFactory.create(ServiceProvider.getContext(), 1, 1) : VideoCacheProxyFactory.getDefault(ServiceProvider.getContext());
            if (!videoCache.isCached(materialUrl)) {
                // The limit is converted from kilobytes to bytes; for example, 300 becomes 307200.
                success = videoCache.preCache(materialUrl, preloadSizeKb * 1024, downloadResult2, null);
            } else {
                success = true;
            }
            // When the URL is already cached, the message is read from a result that was never
            // filled.
            str = downloadResult2.msg;
            // The cast to long comes before the multiply, so the recorded size is computed in long
            // arithmetic.
            adTemplate.setDownloadSize(((long) preloadSizeKb) * 1024);
            adTemplate.setDownloadType(3);
        } else {
            // Zero: no preloading
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
            str = "";
            success = true;
        }
        // Status 2 marks a failure and status 1 a success. The error message is passed to both the
        // interstitial reporter and the realtime reporter.
        if (!success) {
            adTemplate.setDownloadStatus(2);
            InterstitialReporter.getInstance().reportError(adTemplate, str);
            RealtimeReporter.getInstance();
            RealtimeReporter.reportErrorMessage(str, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return success;
    }
}
