/*
 * Base class that loads an offline component, creates an instance of a named class and passes it
 * to the subclass. init checks isEnabled; if it is true it stamps the start time and calls
 * loadPlugin, otherwise it disables the plugin package. loadPlugin either uses this class's own
 * class loader or builds a PluginConfig and registers a listener. That listener reports download
 * and load progress, updates the shared loadState, and calls doLoad with the plugin's class loader
 * once loading finishes. Every reported duration is measured from the start time set in init, so
 * reports give sensible values only after init has run.
 */
package com.kwad.components.core.offline.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kwad.components.core.SdkConfig;
import com.kwad.components.core.offline.report.DownloadReporter;
import com.kwad.components.core.offline.report.LoadReporter;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.api.SolderEntry;
import com.kwad.library.solder.lib.PluginManager3;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.event.PluginLoadEvent;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginListenerAdapter;
import com.kwad.library.solder.lib.model.Plugin2;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.service.ServiceProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.decoder.bytes.impl.StringDecoder;

public abstract class OfflineCompoLoader<T extends IOfflineCompo<?>> {
    /**
     * Set from SystemClock.elapsedRealtime() in init; until then it is 0, and getDuration returns
     * the time since boot.
     */
    private long startTime;
    /**
     * Progress label written by the listener callbacks and attached to most reports; it stays
     * empty on the local-load path.
     */
    private String loadState = "";

    /**
     * hasAssembleClass is false on the local path; on the plugin path it is true unless loadState
     * equals one specific label (see onLoaded).
     */
    public abstract void onCompoLoaded(Context context, boolean hasAssembleClass, T offlineCompo);

    public abstract boolean isEnabled();

    public abstract String getPluginId();

    public abstract String getPluginPackage();

    public abstract String getPluginVersion();

    public abstract String getHostUrl();

    public abstract String getCompoClassName();

    public abstract String getReportKey();

    public abstract String getTag();

    public abstract String getExtra();

    /**
     * elapsedRealtime is monotonic, so durations are not affected when the wall clock is changed.
     */
    private long getDuration() {
        return SystemClock.elapsedRealtime() - this.startTime;
    }

    private PluginConfig buildConfig() {
        PluginConfig config = new PluginConfig();
        config.packageName = getPluginPackage();
        config.enable = true;
        config.forceUpdate = false;
        config.downloadUrl = IdcManager.getInstance().resolveUrl(getHostUrl());
        config.version = getPluginVersion();
        config.pluginId = getPluginId();
        // The extra value and its flag are set only when SdkConfig.pluginExtraEnabled is on;
        // otherwise they keep PluginConfig's defaults.
        if (SdkConfig.pluginExtraEnabled) {
            config.extra = getExtra();
            config.extraEnabled = true;
        }
        // An empty id, package, version or host URL is reported as failure 6001, but the config is
        // still returned and loadPlugin goes on to use it.
        if (TextUtils.isEmpty(getPluginId()) || TextUtils.isEmpty(getPluginPackage()) || TextUtils.isEmpty(getPluginVersion()) || TextUtils.isEmpty(getHostUrl())) {
            LoadReporter.reportLoadFailure(getReportKey(), getDuration(), 6001, NativeStringDecoder.decodeString(new byte[]{}, 209), this.loadState);
        }
        return config;
    }

    private void reportLoadStart() {
        Logger2.d(getTag(), NativeStringDecoder.decodeString(new byte[]{}, 205) + getDuration());
        LoadReporter.reportLoadStart(getReportKey(), getDuration());
    }

    public final void reportFailure(int internalCode) {
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 29) + getDuration());
        // All external failures share code 5001, and the caller's internalCode is appended to the
        // message so they can be told apart.
        LoadReporter.reportLoadFailure(getReportKey(), getDuration(), 5001, NativeStringDecoder.decodeString(new byte[]{}, 0) + internalCode, this.loadState);
    }

    public final void init(Context context) {
        // Every Throwable is caught here, so init never throws; failures while enabled go to
        // reportSdkCaughtException.
        try {
            if (isEnabled()) {
                // The start time is stamped before reportInit, so the init report carries a
                // duration close to zero.
                this.startTime = SystemClock.elapsedRealtime();
                LoadReporter.reportInit(getReportKey(), getDuration());
                Logger2.d(getTag(), NativeStringDecoder.decodeString(new byte[]{}, 100));
                loadPlugin(context);
                return;
            }
            // A failure to disable the plugin is swallowed without being reported.
            try {
                Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 23));
                SolderEntry.disable(context, getPluginPackage());
            } catch (Throwable th) {
            }
        } catch (Throwable th2) {
            ServiceProvider.reportSdkCaughtException(th2);
        }
    }

    public final void reportSuccess() {
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 8) + getDuration());
        // The version code is read from the PluginManager3 singleton's settings, not from the
        // component that was loaded.
        int versionCode = PluginManager3.getInstance().getSettings().getVersionCode();
        LoadReporter.reportLoadSuccess(getReportKey(), getDuration(), versionCode);
    }

    private void loadPlugin(final Context context) {
        // Local loading skips buildConfig and the download listener entirely, and uses the class
        // loader that loaded this class.
        if (SdkConfig.loadCompoLocally) {
            Logger2.d(getTag(), NativeStringDecoder.decodeString(new byte[]{}, 192));
            doLoad(context, false, getClass().getClassLoader());
            return;
        }
        PluginConfig config = buildConfig();
        Logger2.d(getTag(), NativeStringDecoder.decodeString(new byte[]{}, 143) + config);
        SolderEntry.load(context, config, new PluginListenerAdapter() {
            // Stamped in onPrepared and read in onDuration; if onDuration ran without onPrepared,
            // the download duration would be measured from 0.
            public long downloadStartTime;

            // The raw callbacks forward to the typed handlers below
            @Override
            public final void onStarted(PluginEvent event) {
                onStarted((PluginLoadEvent) event);
            }

            @Override
            public final void onSucceeded(PluginEvent event) {
                onSucceeded((PluginLoadEvent) event);
            }

            @Override
            public final void onFailed(PluginEvent event) {
                onFailed((PluginLoadEvent) event);
            }

            @Override
            public final void onDuration(PluginEvent event) {
                onDuration((PluginLoadEvent) event);
            }

            @Override
            public final void onPrepared(PluginEvent event) {
                onPrepared((PluginLoadEvent) event);
            }

            @Override
            public final void onLoaded(PluginEvent event, Plugin2 plugin) {
                // Both casts assume the library passes a PluginLoadEvent and a PluginLoader; any
                // other type throws ClassCastException inside the callback.
                onLoaded((PluginLoadEvent) event, (PluginLoader) plugin);
            }

            @Override
            public final void onError(PluginEvent event, PluginError error) {
                onError((PluginLoadEvent) event, error);
            }

            private void onStarted(PluginLoadEvent event) {
                super.onStarted(event);
                Logger2.d(OfflineCompoLoader.this.getTag(), NativeStringDecoder.decodeString(new byte[]{}, 117));
                LoadReporter.reportStarted(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), OfflineCompoLoader.this.loadState);
            }

            private void onSucceeded(PluginLoadEvent event) {
                super.onSucceeded(event);
                Logger2.d(OfflineCompoLoader.this.getTag(), StringDecoder.decode(new byte[]{}, 41));
                LoadReporter.reportSucceeded(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), OfflineCompoLoader.this.loadState);
            }

            private void onPrepared(PluginLoadEvent event) {
                super.onPrepared(event);
                this.downloadStartTime = SystemClock.elapsedRealtime();
                // isUpgrade() picks one of two labels, and the one stored here later decides
                // hasAssembleClass in onLoaded.
                OfflineCompoLoader.this.loadState = event.isUpgrade() ? NativeStringDecoder.decodeString(new byte[]{}, 75) : StringDecoder.decode(new byte[]{}, 85);
                Logger2.d(OfflineCompoLoader.this.getTag(), NativeStringDecoder.decodeString(new byte[]{}, 40));
                DownloadReporter.reportDownloadStart(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), OfflineCompoLoader.this.loadState);
            }

            private void onFailed(PluginLoadEvent event) {
                super.onFailed(event);
                Logger2.d(OfflineCompoLoader.this.getTag(), StringDecoder.decode(new byte[]{}, 211));
                // A failure overwrites whatever label onPrepared stored, and later reports carry
                // the new label.
                OfflineCompoLoader.this.loadState = NativeStringDecoder.decodeString(new byte[]{}, 141);
                LoadReporter.reportFailed(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), event.getManager().getSettings().getVersionCode());
            }

            private void onDuration(PluginLoadEvent event) {
                super.onDuration(event);
                Logger2.d(OfflineCompoLoader.this.getTag(), StringDecoder.decode(new byte[]{}, 166));
                long duration = SystemClock.elapsedRealtime() - this.downloadStartTime;
                DownloadReporter.reportDownloadSuccess(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), duration, OfflineCompoLoader.this.loadState);
            }

            private void onError(PluginLoadEvent event, PluginError error) {
                super.onError(event, error);
                // A download-failure report is sent only when the event state is 1, while the
                // load-failure report below is sent for every error.
                if (event.getState() == 1) {
                    DownloadReporter.reportDownloadFailure(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), error.getCode(), OfflineCompoLoader.this.loadState, error.getMessage());
                }
                LoadReporter.reportLoadFailure(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), error.getCode(), StringDecoder.decode(new byte[]{}, 97) + error.getMessage(), OfflineCompoLoader.this.loadState);
                Logger2.d(OfflineCompoLoader.this.getTag(), NativeStringDecoder.decodeString(new byte[]{}, 255) + error);
            }

            private void onLoaded(PluginLoadEvent event, PluginLoader plugin) {
                super.onLoaded(event, plugin);
                Logger2.d(OfflineCompoLoader.this.getTag(), StringDecoder.decode(new byte[]{}, 89));
                LoadReporter.reportLoaded(OfflineCompoLoader.this.getReportKey(), OfflineCompoLoader.this.getDuration(), OfflineCompoLoader.this.loadState);
                // hasAssembleClass is true for every loadState except one label, and that includes
                // the empty initial state and the label set by onFailed.
                OfflineCompoLoader.this.doLoad(context, !NativeStringDecoder.decodeString(new byte[]{}, 217).equals(OfflineCompoLoader.this.loadState), plugin.getPluginClassLoader());
            }
        });
    }

    private void doLoad(Context context1, boolean hasAssembleClass, ClassLoader loader) {
        // The load-start report is sent before the class is resolved, so it also appears for loads
        // that then fail.
        reportLoadStart();
        String clsName = getCompoClassName();
        try {
            // The class needs an accessible no-argument constructor; a missing class, a failing
            // constructor or a type that does not match ends in the catch below.
            T offlineCompo = (T) loader.loadClass(clsName).newInstance();
            Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 114) + offlineCompo.getClass().getName() + NativeStringDecoder.decodeString(new byte[]{}, 89) + hasAssembleClass + NativeStringDecoder.decodeString(new byte[]{}, 0) + loader);
            // Exceptions thrown by the subclass's onCompoLoaded are also caught below and reported
            // as load failure 4005.
            onCompoLoaded(context1, hasAssembleClass, offlineCompo);
        } catch (Throwable th) {
            // Code 4005 covers every failure in this block, whether it came from class loading,
            // instantiation or the subclass callback.
            LoadReporter.reportLoadFailure(getReportKey(), getDuration(), 4005, StringDecoder.decode(new byte[]{}, 177), this.loadState);
            Logger2.e(getTag(), NativeStringDecoder.decodeString(new byte[]{}, 64) + clsName, th);
        }
    }
}
