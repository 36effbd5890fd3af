/*
 * Runs one plugin update for a PluginEvent and reports the outcome through the manager's listener.
 * After announcing the start and optionally preparing the downloader, it takes one of two paths.
 * It either copies a bundled plugin into place and marks state 3, or it downloads one. On the
 * download path it skips installation when the file already matches the expected hash, and
 * otherwise hands the file to the registered Callback and marks state 4. Error reports set state 1
 * and cancellations set state 0 through the helper methods. The download-and-install path needs
 * setCallback first, or installation fails with 2008.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.HashUtils;

import java.io.File;

import runtime.monitor.trace.impl.output.sink.TraceLogger;
import runtime.strings.decode.base.impl.StringDecoder;

/**
 * 插件更新
 */
public final class PluginUpdater implements com.kwad.library.solder.lib.core.PluginUpdater {

    /**
     * 更新的回调
     */
    private Callback callback;

    /**
     * Holds the application context, not the one passed in, so keeping the updater alive does not
     * keep a short-lived context such as an Activity.
     */
    private final Context mContext;

    public PluginUpdater(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public final com.kwad.library.solder.lib.core.PluginUpdater setCallback(Callback callback) {
        // Returns this so the call can be chained.
        this.callback = callback;
        return this;
    }

    /**
     * 进行插件，更新
     */
    @Override
    public final boolean update(@NonNull PluginEvent pluginEvent) {
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 145)).append(pluginEvent.getId());
        pluginEvent.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 158));
        notifyStarted(pluginEvent);

        // Preparation happens only on request and before the first cancellation check, so a cancel
        // still skips downloader init.
        if (pluginEvent.isPrepareRequired()) {
            pluginEvent.getManager().getDownloader().prepare(pluginEvent.getId());
        }

        // 用户取消更新
        if (pluginEvent.isCanceled()) {
            notifyCanceled(pluginEvent);
            return false;
        }

        try {
            // Init failure is reported as 2005 and ends the update before any file work.
            pluginEvent.getManager().getDownloader().init();
        } catch (Throwable e) {
            PluginLogger.e(StringDecoder.decode(new byte[]{}, 32), e);
            reportError(pluginEvent, new PluginError.UpdateError(e, 2005));
            return false;
        }

        // 复制插件文件
        if (pluginEvent.shouldExtract()) {
            File target;
            try {
                // The extract path passes the plugin URL with caching off, and the returned file
                // is used only as the copy destination; a failure here is reported as 2003.
                target = pluginEvent.getManager().getDownloader().download(pluginEvent.getPluginUrl(), false);
            } catch (Throwable e) {
                new StringBuilder(StringDecoder.decode(new byte[]{}, 208)).append(e.getLocalizedMessage());
                reportError(pluginEvent, new PluginError.UpdateError(e, 2003));
                return false;
            }

            if (pluginEvent.isCanceled()) {
                notifyCanceled(pluginEvent);
                return false;
            }

            try {
                // The path is recorded and state 3 is set before listeners are told of success; a
                // copy failure is reported as 2004.
                FileUtils.copyPlugin(mContext, pluginEvent.getPluginUrl(), target);
                pluginEvent.setFilePath(target.getAbsolutePath());
                pluginEvent.setState(3);
                notifySucceeded(pluginEvent);
            } catch (Throwable e) {
                PluginLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 82), e);
                reportError(pluginEvent, new PluginError.UpdateError(e, 2004));
            }
        }

        // 下载插件，然后进行安装
        else {
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 30)).append(pluginEvent.getId())
                    .append(StringDecoder.decode(new byte[]{}, 129))
                    .append(pluginEvent.getDownloadUrl());
            File target;
            try {
                // Only the download path uses the executor config's cache flag.
                target = pluginEvent.getManager().getDownloader().download(pluginEvent.getDownloadUrl(), pluginEvent.getManager().getExecutorConfig().isCacheEnabled());

            } catch (Throwable e) {
                PluginLogger.e(StringDecoder.decode(new byte[]{}, 81),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 25)).append(e.getLocalizedMessage()).toString());
                reportError(pluginEvent, new PluginError.UpdateError(e, 2003));
                return false;

            }

            //验证hash值，如果下载到本地的插件hash与之前一致，就不安装了
            if (null != pluginEvent.getExpectedHash() && target.exists()
                    && TextUtils.equals(HashUtils.computeHash(target), pluginEvent.getExpectedHash())) {
                // If an expected hash is given and the file on disk hashes to it, installation is
                // skipped but the event still ends in state 4 with success. For example, an
                // expected "abc" with computeHash giving "abc" never reaches the callback.
                pluginEvent.setFilePath(target.getAbsolutePath());
                pluginEvent.setState(4);
                notifySucceeded(pluginEvent);
                return true;
            }

            try {
                // 使 CancelError 的 catch 分支可以编译
                if (false) {
                    throw (PluginError.CancelError) null;
                }
                installPlugin(pluginEvent, target);
                pluginEvent.setFilePath(target.getAbsolutePath());
                pluginEvent.setState(4);
                notifySucceeded(pluginEvent);
            } catch (PluginError.UpdateError e) {
                PluginLogger.e(StringDecoder.decode(new byte[]{}, 19),
                        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 164))
                                .append(e.getLocalizedMessage()).toString());
                pluginEvent.setError(e);
                reportError(pluginEvent, e);
                return false;
            } catch (PluginError.CancelError e) {
                notifyCanceled(pluginEvent);
                return false;
            }
        }
        return true;
    }

    private static void notifyStarted(PluginEvent pluginEvent) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 124)).append(pluginEvent.getState());
        pluginEvent.getManager().getListener().onStart(pluginEvent);
    }

    private static void reportError(PluginEvent pluginEvent, PluginError.UpdateError error) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 7)).append(pluginEvent.getState());
        // State 1 is set before the listener's onError runs, so the listener sees the failed
        // state.
        pluginEvent.setState(1);
        pluginEvent.setError(error);
        pluginEvent.getManager().getListener().onError(pluginEvent, error);
    }

    private static void notifyCanceled(PluginEvent pluginEvent) {
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 183)).append(pluginEvent.getState());
        // State 0 marks a cancellation before onCancel runs.
        pluginEvent.setState(0);
        pluginEvent.getManager().getListener().onCancel(pluginEvent);
    }

    /**
     * The state is not changed here, so callers set 3 or 4 before calling this.
     */
    private static void notifySucceeded(PluginEvent pluginEvent) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 0)).append(pluginEvent.getState());
        pluginEvent.getManager().getListener().onSuccess(pluginEvent);
    }

    private void installPlugin(PluginEvent pluginEvent, File file) throws PluginError.UpdateError {
        long start;
        long end;
        start = System.currentTimeMillis();
        TraceLogger.record(NativeStringDecoder.decodeString(new byte[]{}, 153),
                new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 24)).append(pluginEvent.getId()).toString());
        // With no callback, installation fails with 2008 and no duration is recorded.
        if (callback == null) {
            throw new PluginError.UpdateError(StringDecoder.decode(new byte[]{}, 65), 2008);
        }
        callback.install(pluginEvent, file);
        end = System.currentTimeMillis();
        // Records the time in milliseconds that install took, measured before and after it; if
        // install throws, nothing is recorded.
        TraceLogger.recordDuration(NativeStringDecoder.decodeString(new byte[]{}, 54),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 120)).append(pluginEvent.getId())
                        .append(NativeStringDecoder.decodeString(new byte[]{}, 224)).append(end - start).toString());
    }

}
