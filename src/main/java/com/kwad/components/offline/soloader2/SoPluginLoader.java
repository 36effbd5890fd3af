/*
 * Fetches and loads a native-library plugin through PluginFacade, choosing between a lite and a
 * full variant and between arm64 and other ABIs. load builds a PluginConfig (host, id, version,
 * key and request headers) from those two choices. It then registers a listener that forwards load
 * results to the caller's SoLoadListener and sends download reports through TkLoggerReporter. The
 * listener's start and finish callbacks share the static download start time, so the finish
 * report's duration depends on the start callback having run first. Because this state is static,
 * the variant choice and the in-progress flag hold for the whole process.
 */
package com.kwad.components.offline.soloader2;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.facade.PluginFacade;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.SimplePluginListener;
import com.kwad.library.solder.lib.model.LoadedPlugin;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.request.PluginRequest;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.StringFormatUtil;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class SoPluginLoader {
    /**
     * Set by the first call to load. A later call that sees it set returns at once without
     * touching its listener, and nothing in this class ever clears it.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Header names are built once at class load, each by formatting one string with another. The
     * full and lite pairs are sent only by their own variant.
     */
    private static final String fullHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 210),
            o0oooO.o0oooO(new byte[]{}, 132));
    private static final String liteHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 219),
            o0oooO.o0oooO(new byte[]{}, 100));
    private static final String fullSecondHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 93),
            o0oooO.o0oooO(new byte[]{}, 195));
    private static final String liteSecondHeaderKey = StringFormatUtil.format(o0oooO.o0oooO(new byte[]{}, 50),
            O.o0oooO(new byte[]{}, 176));
    /**
     * The three common keys are sent in both ABI branches. Each ABI gives them its own values, but
     * lite and full share them.
     */
    private static final String commonHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 194),
            o0oooO.o0oooO(new byte[]{}, 179));
    private static final String commonSecondHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 77),
            o0oooO.o0oooO(new byte[]{}, 98));
    private static final String commonThirdHeaderKey = StringFormatUtil.format(O.o0oooO(new byte[]{}, 183),
            o0oooO.o0oooO(new byte[]{}, 195));
    /**
     * Null until useTkLite first runs; it is boxed so that null can mean the setting has not been
     * read yet.
     */
    private static Boolean tkLiteCache;
    /**
     * Elapsed-realtime milliseconds, written when a download starts and read when it finishes. It
     * is a single static slot, so it holds only the most recent start.
     */
    private static long downloadStartTime;

    /**
     * Builds the config for this device's ABI and the cached variant, then hands it to
     * PluginFacade.load. The outcome reaches loadListener only through the anonymous listener, and
     * only on success, failure or pre-update.
     */
    public static void load(Context context, @NonNull SoLoadListener loadListener) {
        if (loading.get()) {
            return;
        }
        loading.set(true);
        String host, path, key;
        final HashMap<String, String> headerParams = new HashMap<>();
        // Read once here so that host, path, key, headers and version all come from the same
        // variant.
        boolean isTkLite = useTkLite();
        if (AbiUtil.isArm64(context)) {
            host = SdkConfigManager.getArm64SoHost();
            // TextUtils.isEmpty treats null and zero-length alike, so a missing config host falls
            // back to the built-in host for the current variant.
            if (TextUtils.isEmpty(host)) {
                if (isTkLite) {
                    host = o0oooO.o0oooO(new byte[]{}, 59);
                } else {
                    host = O.o0oooO(new byte[]{}, 197);
                }
            }
            // path is stored as config.id and key as config.key below.
            path = isTkLite ? o0oooO.o0oooO(new byte[]{}, 168) : O.o0oooO(new byte[]{}, 81);
            key = isTkLite ? o0oooO.o0oooO(new byte[]{}, 51) : O.o0oooO(new byte[]{}, 84);
            if (isTkLite) {
                headerParams.put(liteHeaderKey, o0oooO.o0oooO(new byte[]{}, 151));
                headerParams.put(liteSecondHeaderKey, O.o0oooO(new byte[]{}, 166));
            } else {
                headerParams.put(fullHeaderKey, o0oooO.o0oooO(new byte[]{}, 90));
                headerParams.put(fullSecondHeaderKey, o0oooO.o0oooO(new byte[]{}, 230));
            }
            headerParams.put(commonHeaderKey, O.o0oooO(new byte[]{}, 185));
            headerParams.put(commonSecondHeaderKey, o0oooO.o0oooO(new byte[]{}, 88));
            headerParams.put(commonThirdHeaderKey, o0oooO.o0oooO(new byte[]{}, 163));
        } else {
            // Other ABIs use the default host setting, with the same fallback rule as the arm64
            // branch.
            host = SdkConfigManager.getDefaultSoHost();
            if (TextUtils.isEmpty(host)) {
                if (isTkLite) {
                    host = O.o0oooO(new byte[]{}, 245);
                } else {
                    host = O.o0oooO(new byte[]{}, 1);
                }
            }
            path = isTkLite ? o0oooO.o0oooO(new byte[]{}, 74) : O.o0oooO(new byte[]{}, 208);
            key = isTkLite ?
                    o0oooO.o0oooO(new byte[]{86, 87, 120, 87, 97, 86, 65, 75, 102, 117, 98, 47, 113, 113, 104,
                                    81, 101, 49, 65, 69, 57, 82, 97, 56, 102, 88, 121, 67, 57, 106, 71, 81, 104,
                                    122, 73, 68, 82, 54, 52, 57, 109, 57, 73, 61, 10},
                            150) :
                    o0oooO.o0oooO(new byte[]{69, 121, 85, 85, 75, 104, 100, 80, 80, 75, 98, 106, 55, 101, 103,
                                    86, 98, 66, 57, 73, 53, 49, 71, 111, 80, 68, 117, 87, 116, 105, 87, 72, 107,
                                    67, 66, 70, 65, 55, 78, 122, 104, 77, 107, 61, 10},
                            177);
            if (isTkLite) {
                headerParams.put(liteHeaderKey, o0oooO.o0oooO(new byte[]{}, 75));
                headerParams.put(liteSecondHeaderKey, o0oooO.o0oooO(new byte[]{}, 33));
            } else {
                headerParams.put(fullHeaderKey, o0oooO.o0oooO(new byte[]{}, 31));
                headerParams.put(fullSecondHeaderKey, o0oooO.o0oooO(new byte[]{}, 226));
            }
            headerParams.put(commonHeaderKey, o0oooO.o0oooO(new byte[]{}, 163));
            headerParams.put(commonSecondHeaderKey, O.o0oooO(new byte[]{}, 203));
            headerParams.put(commonThirdHeaderKey, o0oooO.o0oooO(new byte[]{}, 238));
        }
        final SoLoadListener innerLoadListener = loadListener;
        PluginConfig config = new PluginConfig();
        // The chosen host, configured or built-in, is passed through IdcManager before it is
        // stored.
        config.host = IdcManager.getInstance().resolveUrl(host);
        config.enable = true;
        config.id = path;
        // The version depends only on the variant, not on the ABI.
        config.version = isTkLite
                ? O.o0oooO(new byte[]{}, 188)
                : o0oooO.o0oooO(new byte[]{}, 129);
        config.debug = false;
        config.key = key;
        config.headerParams = headerParams;
        // This loader is fetched only to hand its fast launcher to the config; the log line
        // records which loader came back.
        PluginLoader pluginLoader =
                PluginFacade.getPluginLoader(context, o0oooO.o0oooO(new byte[]{}, 242));
        SdkLogger.d(o0oooO.o0oooO(new byte[]{}, 221), o0oooO.o0oooO(new byte[]{}, 32) + pluginLoader);
        // The instanceof check also skips a null loader
        if (pluginLoader instanceof PluginLoader) {
            config.fastLauncher = pluginLoader.getFastLauncher();
        }

        // Every outcome comes back through the listener below, and none of its callbacks resets
        // the loading flag.
        PluginFacade.load(
                context,
                config,
                new SimplePluginListener() {
                    private void notifyLoaded() {
                        innerLoadListener.onLoaded();
                    }

                    // Calls the base class's onPending directly; calling this.onPending instead
                    // would re-enter the override below.
                    private void notifyPending(@NonNull PluginRequest event) {
                        super.onPending(event);
                    }

                    // The caller hears about every failure. The download report is sent only when
                    // the request's state equals 1, and it carries download state 2, the retry
                    // count and the error code as text.
                    private void notifyFailed(@NonNull PluginRequest event, @NonNull PluginError error) {
                        innerLoadListener.onFailed(error.getCode(), error);
                        if (event.getState() == 1) {
                            TkLoggerReporter.get()
                                    .reportTKSODownload(
                                            O.o0oooO(new byte[]{}, 175),
                                            new TKDownloadMsg()
                                                    .setRetryCount(event.getRetryCount())
                                                    .setErrorReason(String.valueOf(error.getCode()))
                                                    .setDownloadState(2)
                                                    .toJson());
                        }
                    }

                    // Runs the base onPreUpdate and tells the caller an update is starting. It
                    // then stamps the start time before reporting download state 0 with the retry
                    // count and the update thread pool's core size.
                    private void reportDownloadStart(@NonNull PluginRequest event) {
                        super.onPreUpdate(event);
                        innerLoadListener.onPreUpdate();
                        SoPluginLoader.setDownloadStartTime(SystemClock.elapsedRealtime());
                        TkLoggerReporter.get()
                                .reportTKSODownload(
                                        O.o0oooO(new byte[]{}, 4),
                                        new TKDownloadMsg()
                                                .setDownloadState(0)
                                                .setRetryCount(event.getRetryCount())
                                                .setThreadPoolCoreSize(event.getPluginManager()
                                                        .getUpdateConfig().getThreadPoolCoreSize())
                                                .toJson());
                    }

                    // Reports only when the request's state equals 4. Duration is now minus the
                    // stamped start: a start at 10,000 ms and a finish at 12,500 ms give 2,500 ms.
                    // If no start was stamped, the field is still 0, so the duration becomes the
                    // whole elapsed realtime since boot.
                    private void reportDownloadDone(@NonNull PluginRequest event) {
                        super.onPostUpdate(event);
                        if (event.getState() == 4) {
                            TkLoggerReporter.get()
                                    .reportTKSODownload(
                                            o0oooO.o0oooO(new byte[]{}, 150),
                                            new TKDownloadMsg()
                                                    .setRetryCount(event.getRetryCount())
                                                    .setDownloadTime(
                                                            SystemClock.elapsedRealtime()
                                                                    - SoPluginLoader.getDownloadStartTime())
                                                    .setDownloadState(1)
                                                    .setThreadPoolCoreSize(event.getPluginManager()
                                                            .getUpdateConfig().getThreadPoolCoreSize())
                                                    .toJson());
                        }
                    }

                    // The public callbacks only cast and delegate. Each cast assumes the facade
                    // passes PluginRequest events and would throw ClassCastException otherwise.
                    @Override
                    public final void onSuccess(@NonNull PluginEvent event, @NonNull LoadedPlugin plugin) {
                        notifyLoaded();
                    }

                    @Override
                    public final void onPending(@NonNull PluginEvent event) {
                        notifyPending((PluginRequest) event);
                    }

                    @Override
                    public final void onFailure(@NonNull PluginEvent event, @NonNull PluginError error) {
                        notifyFailed((PluginRequest) event, error);
                    }

                    @Override
                    public final void onPreUpdate(@NonNull PluginEvent event) {
                        reportDownloadStart((PluginRequest) event);
                    }

                    @Override
                    public final void onPostUpdate(@NonNull PluginEvent event) {
                        reportDownloadDone((PluginRequest) event);
                    }
                });
    }


    /**
     * Reads disableTkLite once and inverts it, so lite is used unless it is disabled. Later config
     * changes are not seen, because the cached value is returned from then on.
     */
    public static boolean useTkLite() {
        if (tkLiteCache == null) {
            tkLiteCache = !SdkConfigManager.getBooleanConfig(SdkConfigs.disableTkLite);
        }
        return tkLiteCache;
    }

    public static long getDownloadStartTime() {
        return downloadStartTime;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static long setDownloadStartTime(long downloadStartTime) {
        return SoPluginLoader.downloadStartTime = downloadStartTime;
    }
}
