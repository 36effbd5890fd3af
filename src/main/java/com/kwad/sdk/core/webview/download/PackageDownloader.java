/*
 * Starts a download of a hybrid package described by an ApkDownloadInfo and reports its progress
 * to the caller's Callback and to LoadReporter. download calls onPrepare, stamps a start time, and
 * reports state 1. It then builds and starts a task whose listener, on completion or failure,
 * calls one of onSkip or onFinish.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.ContextUtils;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.report.LoadReporter;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class PackageDownloader {

    public interface Callback {
        void onPrepare(ApkDownloadInfo apkDownloadInfo);

        void onSkip(ApkDownloadInfo apkDownloadInfo);

        void onFinish(ApkDownloadInfo apkDownloadInfo);
    }

    public static void download(ApkDownloadInfo apkDownloadInfo, @NonNull final Callback callback) {
        Logger.d(NativeStringDecoder.decodeString(new byte[]{}, 27), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 103)).append(apkDownloadInfo.packageUrl).toString());
        callback.onPrepare(apkDownloadInfo);
        // The field set here holds a start timestamp, not a size. LoadReporter subtracts
        // getFileSize() from the current time to fill each report's interval, so this must run
        // before any report.
        apkDownloadInfo.setFileSize(System.currentTimeMillis());
        LoadReporter.reportHybridState(apkDownloadInfo, 1);
        final ApkDownloadInfo apkDownloadInfo2 = apkDownloadInfo;
        r.ac(com.kwad.sdk.context.ContextUtils2.getApplication());
        r.wV();
        r.ba(apkDownloadInfo.packageUrl).f(apkDownloadInfo).aY(apkDownloadInfo.appMd5).bd(true).a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // A status of -3 goes to onSkip and returns without a report. Any other completion
                // status reaches onFinish, then a failure report whose reason carries the status
                // number.
                if (task.vW() == -3) {
                    callback.onSkip(apkDownloadInfo2);
                    return;
                }
                callback.onFinish(apkDownloadInfo2);
                LoadReporter.reportHybridFailure(apkDownloadInfo2, 0, 1, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 164)).append(task.vW()).toString());
            }

            @Override
            public final void a(a_2 task, Throwable th) {
                super.a(task, th);
                ApkDownloadInfo apkDownloadInfo3 = apkDownloadInfo2;
                LoadReporter.reportHybridFailure(apkDownloadInfo3, 0, 1, th.getMessage());
                // This path reports before calling onFinish, and passes the task's tag rather than
                // the captured info.
                callback.onFinish((ApkDownloadInfo) task.getTag());
            }
        }).start();
    }
}
