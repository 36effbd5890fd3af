/*
 * Loads a plugin described by a PluginEvent and reports each outcome through the listener of the
 * event's context. load checks cancellation, the in-memory cache and the config. It then either
 * picks a version that is already downloaded (state 2) or asks the updater to fetch one, and
 * finally calls installPlugin. installPlugin loads the plugin from its download path, or downloads
 * it first. Loaded plugins are kept in a concurrent map keyed by plugin name, and each notify
 * helper sets a state code on the event before calling the matching listener method.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.core.Plugin;
import com.kwad.library.solder.lib.core.PluginContext;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.core.PluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.model.PluginVersion;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.NetworkUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import stringguard.runtime.cipher.text.decode.StringDecoder;

public final class PluginInstaller implements PluginLoader {
    /**
     * Cache of plugins by name. Entries are written only by cachePlugin and only while the plugin
     * is loaded, and readers skip entries whose isLoaded has since turned false.
     */
    private final ConcurrentHashMap<String, Plugin> loadedPlugins = new ConcurrentHashMap<>();

    /**
     * Application context, so holding it here does not keep an activity alive.
     */
    private final Context mContext;

    public PluginInstaller(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Stores only plugins that report isLoaded, so a failed load never occupies the cache; an
     * existing entry with the same name is replaced.
     */
    private synchronized void cachePlugin(final String pluginName, final Plugin plugin) {
        if (plugin != null && plugin.isLoaded()) {
            loadedPlugins.put(pluginName, plugin);
        }
    }

    /**
     * Marks the event with state 7 and reports onRemoved to the context's listener.
     */
    private static void notifyRemoved(PluginEvent event) {
        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 230)).append(event.getState());
        event.setState(7);
        event.getContext().getListener().onRemoved(event);
    }

    /**
     * Leaves the state unchanged and reports onStarted.
     */
    private static void notifyStarted(PluginEvent event) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 228)).append(event.getState());
        event.getContext().getListener().onStarted(event);
    }

    /**
     * Resets the state to 0 and reports onCanceled; load returns right after each call.
     */
    private static void notifyCanceled(PluginEvent event) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 141)).append(event.getState());
        event.setState(0);
        event.getContext().getListener().onCanceled(event);
    }

    /**
     * Builds a Plugin from the loader chosen by the event's plugin path and config, then makes it
     * live. If a loaded plugin with this name is already cached, that one is returned and the new
     * instance is dropped. Otherwise the plugin loads straight from its download path when the
     * downloader confirms name, version and signature and the path is valid; if not, it is
     * downloaded first.
     */
    private Plugin installPlugin(PluginEvent event) throws PluginError.InstallError, PluginError.LoadError {
        this.notifyRemoved(event);
        final Plugin plugin = event.getLoaderFor(event.getPluginPath()).loadPlugin(event.getConfig());
        String filePath = plugin.getFilePath();
        File originFile = new File(filePath);
        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 134)).append(event.getName())
                .append(StringDecoder.decode(new byte[]{}, 37))
                .append(filePath);
        PluginContext context = event.getContext();
        // The file reported by the freshly built plugin must exist, or LoadError 3001 is thrown
        // before any install work.
        if (!originFile.exists()) {
            throw new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 149), 3001);
        }
        String pluginName = event.getName();
        String version = event.getVersion();
        // A repeated event for an installed name resolves to the cached instance and still reports
        // onInstalled.
        final Plugin installedPlugin = getLoadedPlugin(pluginName);
        if (installedPlugin != null) {
            new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 82)).append(version);
            this.notifyInstalled(event);
            return installedPlugin;
        }
        // Name and version come from the event, so the key passed to cachePlugin matches the one
        // load looks up.
        plugin.setName(pluginName);
        plugin.setVersion(version);

        // Fast path: a download already verified against the signature is reused without fetching
        // again.
        if (context.getDownloader().isDownloaded(pluginName, version, event.getSignature())) {
            String installPath = context.getDownloader().getDownloadPath(pluginName, version);
            // An invalid path falls through to the download branch below rather than failing.
            if (FileUtils.isValid(installPath)) {
                new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 96)).append(pluginName);
                plugin.setInstallPath(installPath);
                plugin.load(mContext, installPath);
                // cache plugin
                cachePlugin(pluginName, plugin);
                this.notifyInstalled(event);
                return plugin;
            }
        }

        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 16)).append(pluginName);
        // The downloader returns the path where the fetched plugin was placed; it becomes the
        // install path passed to load.
        String installPath = context.getDownloader().download(plugin);
        plugin.setInstallPath(installPath);
        plugin.load(mContext, installPath);
        // cache plugin
        cachePlugin(pluginName, plugin);

        // Reached only on the download branch; the fast path above returns before this cleanup, so
        // its source file is kept.
        if (filePath.endsWith(context.getExecutorConfig().getSuffix())) {
            // the source file with the configured suffix is deleted once loaded
            FileUtils.delete(filePath);
        }
        this.notifyInstalled(event);
        return plugin;
    }

    @Override
    public synchronized Plugin getLoadedPlugin(String name) {
        Plugin localPlugin = loadedPlugins.get(name);
        if (localPlugin != null) {
            if (!localPlugin.isLoaded()) {
                // a cached plugin that is no longer loaded is not returned
                localPlugin = null;
            }
        }
        return localPlugin;
    }

    @Override
    public void load(@NonNull PluginEvent event) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 59)).append(event.getName());
        event.setMessage(StringDecoder.decode(new byte[]{}, 82));
        this.notifyStarted(event);
        // check cancel state
        if (event.isCanceled()) {
            this.notifyCanceled(event);
            return;
        }

        // check cache
        Plugin cachedPlugin = loadedPlugins.get(event.getName());
        if (cachedPlugin != null && cachedPlugin.isLoaded()) {
            event.setPlugin(cachedPlugin);
            new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 151)).append(event.getName())
                    .append(NativeStringDecoder.decode(new byte[]{}, 175)).append(cachedPlugin.getFilePath());
            this.notifyLoaded(event, cachedPlugin);
            return;
        }

        // check config valid
        PluginConfig config = event.getConfig();
        if (config == null) {
            this.notifyError(event, new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 208), 2006));
            return;
        }

        // find the requested version and clear the downloads of the other versions
        final List<PluginVersion> versions = event.getVersions();
        PluginVersion targetVersion = null;
        if (versions != null && !versions.isEmpty()) {
            for (PluginVersion ver : versions) {
                if (event.getVersion().equals(ver.version)) {
                    targetVersion = ver;
                } else {
                    // delete the download of this version
                    event.getContext().getDownloader().deleteVersion(event.getName(), ver.version);
                }
            }
        }

        // No local match, so the updater must fetch the version over the network.
        if (targetVersion == null) {
            // download version is wifi required and not wifi network
            if (!NetworkUtils.isWifiConnected(mContext)) {
                // Off wifi, the update is refused with 2007 when the config requires wifi, or when
                // it is retryable and the retry count is above 0; a first attempt under a
                // retryable config without the wifi requirement proceeds.
                if (config.wifiRequired || (config.retryable && event.getRetryCount() > 0)) {
                    this.notifyError(event, new PluginError.NotWifiDownloadError(NativeStringDecoder.decode(new byte[]{}, 144), 2007));
                    return;
                }
            }
            // update plugin
            try {
                if (!event.getContext().getUpdater().update(event)) {
                    return;
                }
            } catch (Throwable e) {
                // Any throwable from the updater is wrapped as UpdateError with code 2006.
                this.notifyError(event, new PluginError.UpdateError(e, 2006));
                return;
            }
        } else {

            // Local match: the download path serves as both file path and install path, and state
            // 2 marks the event as ready to install.
            String installPath = event.getContext().getDownloader().getDownloadPath(targetVersion.pluginName, targetVersion.version);

            new StringBuilder(StringDecoder.decode(new byte[]{}, 156)).append(installPath);
            event.setFilePath(installPath);
            event.setInstallPath(installPath);
            event.setState(2);
            event.setVersion(targetVersion.version);
        }

        // Only states 2, 3 or 4 may proceed. State 2 is set just above; on the update branch the
        // state is whatever the updater left.
        if (event.getState() != 2 && event.getState() != 3 && event.getState() != 4) {
            this.notifyError(event, new PluginError.InstallError(NativeStringDecoder.decode(new byte[]{}, 147), 2002));
            return;
        } else {
            final String pluginPath = event.getPluginPath();
            new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 10)).append(event.getName())
                    .append(NativeStringDecoder.decode(new byte[]{}, 178)).append(pluginPath);
            // A null or empty plugin path fails with 2009 before installPlugin touches the loader.
            if (TextUtils.isEmpty(pluginPath)) {
                this.notifyError(event, new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 158), 2009));
                return;
            }
            if (event.isCanceled()) {
                this.notifyCanceled(event);
                return;
            }
            try {
                // installPlugin reports onInstalled itself, so a successful load sends onInstalled
                // and then onLoaded.
                final Plugin plugin = installPlugin(event);
                event.setPlugin(plugin);
                new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 235))
                        .append(event.getName())
                        .append(StringDecoder.decode(new byte[]{}, 231))
                        .append(pluginPath);
                this.notifyLoaded(event, plugin);
            } catch (PluginError.LoadError e) {
                this.notifyError(event, e);
            } catch (PluginError.InstallError e) {
                this.notifyError(event, e);
            } catch (Throwable throwable) {
                PluginLogger.e(StringDecoder.decode(new byte[]{}, 58),
                        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 115)).append(pluginPath).toString(), throwable);
                this.notifyError(event, new PluginError.InstallError(new StringBuilder(StringDecoder.decode(new byte[]{}, 221)).append(throwable.getMessage()).toString(),
                        4004));
                return;
            }
        }
    }

    /**
     * Sets state 8 and then reports onInstalled; called on every successful return of
     * installPlugin.
     */
    private static void notifyInstalled(PluginEvent event) {
        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 11)).append(event.getState());
        event.setState(8);
        event.getContext().getListener().onInstalled(event);
    }

    /**
     * Sets state 6 and stores the error on the event before onError, so listeners can read it from
     * either argument.
     */
    private static void notifyError(PluginEvent event, PluginError error) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 3)).append(event.getState());
        event.setState(6);
        event.setError(error);
        event.getContext().getListener().onError(event, error);
    }

    /**
     * Sets state 5 and reports onLoaded with the plugin; load calls it after a cache hit or a
     * successful install.
     */
    private static void notifyLoaded(PluginEvent event, Plugin plugin) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 217)).append(event.getState());
        event.setState(5);
        event.getContext().getListener().onLoaded(event, plugin);
    }
}
