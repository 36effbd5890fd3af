/*
 * Builds a plugin configuration for a native library and hands it to SolderPluginManager, loading
 * it at most once per process. load picks one of two fixed sets of values (library name, plugin
 * name, package path and sixteen map entries), depending on whether AbiUtil reports an arm64
 * device. It reuses the class loader of a plugin already held by SolderPluginManager when one is
 * returned, and resolves the download URL through IdcManager. The outcome of the asynchronous load
 * goes to the caller's SoLoadListener, as onLoaded on success or onFailed with the error code on
 * failure.
 */
package com.kwad.components.offline.soloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.api.SolderPluginManager;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadListener;
import com.kwad.library.solder.lib.model.LoadedPlugin;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.StringFormatter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import textguard.runtime.codec.bytes.decoder.StringDecoder;

/**
 * Loads the offline native plugin once, with a configuration chosen by the device ABI.
 */
public final class OfflineSoLoader {
    /**
     * Process-wide guard shared by every caller of load; once set it is never cleared, so only the
     * first call ever reaches the plugin manager.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * The sixteen keys are computed once at class initialisation, each from StringFormatter.format
     * over two decoder results; both ABI branches in load use this same key set, so only the
     * values differ between architectures.
     */
    private static final String configKey01 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 252), NativeStringDecoder.decodeString(new byte[]{}, 52));
    private static final String configKey02 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 75), NativeStringDecoder.decodeString(new byte[]{}, 90));
    private static final String configKey03 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 32), NativeStringDecoder.decodeString(new byte[]{}, 44));
    private static final String configKey04 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 21));
    private static final String configKey05 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 117), NativeStringDecoder.decodeString(new byte[]{}, 224));
    private static final String configKey06 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 166));
    private static final String configKey07 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 40), NativeStringDecoder.decodeString(new byte[]{}, 211));
    private static final String configKey08 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 31), NativeStringDecoder.decodeString(new byte[]{}, 149));
    private static final String configKey09 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 236), NativeStringDecoder.decodeString(new byte[]{}, 53));
    private static final String configKey10 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 14));
    private static final String configKey11 = StringFormatter.format(StringDecoder.decode(new byte[]{}, 213), NativeStringDecoder.decodeString(new byte[]{}, 238));
    private static final String configKey12 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 153));
    private static final String configKey13 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 187));
    private static final String configKey14 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 89), NativeStringDecoder.decodeString(new byte[]{}, 102));
    private static final String configKey15 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 88));
    private static final String configKey16 = StringFormatter.format(NativeStringDecoder.decodeString(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 17));

    /**
     * soLoadListener must not be null, since both callbacks dereference it without a check; it is
     * called back from whatever thread the plugin manager uses to report the result.
     */
    public static void load(final Context context, @NonNull final SoLoadListener soLoadListener) {
        // A repeat call returns without touching soLoadListener, so only the first caller ever
        // receives onLoaded or onFailed.
        if (loaded.get()) {
            return;
        }
        // The flag is set before any loading starts, so a load that later fails still blocks every
        // further attempt in this process.
        loaded.set(true);

        HashMap<String, String> configMap = new HashMap<>();
        String realSoName;
        String realSoPackage;
        String realPkgPath;
        // Chooses every architecture-dependent value in one place; realSoName, realSoPackage,
        // realPkgPath and all sixteen map entries are assigned in both branches, so config never
        // receives an unset local.
        if (AbiUtil.isArm64(context)) {
            realSoName = NativeStringDecoder.decodeString(new byte[]{}, 206);
            realSoPackage = StringDecoder.decode(new byte[]{}, 14);
            configMap.put(configKey02, NativeStringDecoder.decodeString(new byte[]{}, 196));
            configMap.put(configKey03, StringDecoder.decode(new byte[]{}, 48));
            configMap.put(configKey04, NativeStringDecoder.decodeString(new byte[]{}, 96));
            configMap.put(configKey01, NativeStringDecoder.decodeString(new byte[]{}, 225));
            configMap.put(configKey05, NativeStringDecoder.decodeString(new byte[]{}, 183));
            configMap.put(configKey06, NativeStringDecoder.decodeString(new byte[]{}, 191));
            configMap.put(configKey07, NativeStringDecoder.decodeString(new byte[]{}, 64));
            configMap.put(configKey08, StringDecoder.decode(new byte[]{}, 249));
            configMap.put(configKey09, NativeStringDecoder.decodeString(new byte[]{}, 105));
            configMap.put(configKey10, NativeStringDecoder.decodeString(new byte[]{}, 73));
            configMap.put(configKey11, StringDecoder.decode(new byte[]{}, 65));
            configMap.put(configKey12, StringDecoder.decode(new byte[]{}, 92));
            configMap.put(configKey13, StringDecoder.decode(new byte[]{}, 254));
            configMap.put(configKey14, StringDecoder.decode(new byte[]{}, 32));
            configMap.put(configKey15, NativeStringDecoder.decodeString(new byte[]{}, 231));
            configMap.put(configKey16, NativeStringDecoder.decodeString(new byte[]{}, 76));
            realPkgPath = NativeStringDecoder.decodeString(new byte[]{}, 12);
        } else {
            realSoName = StringDecoder.decode(new byte[]{}, 230);
            realSoPackage = NativeStringDecoder.decodeString(new byte[]{}, 23);
            configMap.put(configKey02, NativeStringDecoder.decodeString(new byte[]{}, 56));
            configMap.put(configKey03, StringDecoder.decode(new byte[]{}, 26));
            configMap.put(configKey04, NativeStringDecoder.decodeString(new byte[]{}, 1));
            configMap.put(configKey01, StringDecoder.decode(new byte[]{}, 195));
            configMap.put(configKey05, NativeStringDecoder.decodeString(new byte[]{}, 88));
            configMap.put(configKey06, NativeStringDecoder.decodeString(new byte[]{}, 246));
            configMap.put(configKey07, NativeStringDecoder.decodeString(new byte[]{}, 58));
            configMap.put(configKey08, StringDecoder.decode(new byte[]{}, 238));
            configMap.put(configKey09, StringDecoder.decode(new byte[]{}, 183));
            configMap.put(configKey10, NativeStringDecoder.decodeString(new byte[]{}, 52));
            configMap.put(configKey11, StringDecoder.decode(new byte[]{}, 57));
            configMap.put(configKey12, NativeStringDecoder.decodeString(new byte[]{}, 98));
            configMap.put(configKey13, StringDecoder.decode(new byte[]{}, 235));
            configMap.put(configKey14, NativeStringDecoder.decodeString(new byte[]{}, 76));
            configMap.put(configKey15, NativeStringDecoder.decodeString(new byte[]{}, 109));
            configMap.put(configKey16, StringDecoder.decode(new byte[]{}, 172));
            realPkgPath = StringDecoder.decode(new byte[]{}, 200);
        }

        // Filled in field by field below and passed whole to loadPlugin; configMap is handed over
        // as the very same instance, not a copy.
        PluginConfig config = new PluginConfig();

        // Looks up a plugin that may already be registered with the manager, only to borrow its
        // class loader for the new load.
        PluginLoader convertPlugin = SolderPluginManager.getPlugin(context, NativeStringDecoder.decodeString(new byte[]{}, 13));
        Logger.d(NativeStringDecoder.decodeString(new byte[]{}, 45), NativeStringDecoder.decodeString(new byte[]{}, 150) + convertPlugin);
        // instanceof is false when getPlugin returns null, so in that case pluginClassLoader keeps
        // whatever default PluginConfig gives it.
        if (convertPlugin instanceof PluginLoader) {
            config.pluginClassLoader = convertPlugin.getPluginClassLoader();
        }
        // Only the library name goes through IdcManager; the plugin name and path are used as
        // chosen above.
        config.idcUrl = IdcManager.getInstance().resolveUrl(realSoName);
        config.enable = true;
        config.pluginName = realSoPackage;
        // Unlike the name and path, the version string is the same for both architectures.
        config.version = NativeStringDecoder.decodeString(new byte[]{}, 126);
        config.configs = configMap;
        config.pluginPath = realPkgPath;
        // Asks the manager to verify the plugin before loading; if verification fails, the result
        // arrives through onPluginLoadFailed like any other failure.
        config.verify = true;

        // Returns before the load finishes; the result comes back only through this listener,
        // which wraps the caller's SoLoadListener.
        SolderPluginManager.loadPlugin(context, config, new PluginLoadListener() {

            @Override
            public final void onPluginLoaded(PluginEvent event, LoadedPlugin plugin) {
                // The PluginEvent and LoadedPlugin are dropped; the caller is told only that
                // loading succeeded.
                notifySuccess();
            }

            @Override
            public final void onPluginLoadFailed(PluginEvent event, PluginError error) {
                // The PluginEvent is dropped; only the PluginError is passed on.
                notifyFailure(error);
            }

            private void notifySuccess() {
                soLoadListener.onLoaded();
            }

            private void notifyFailure(PluginError error) {
                // Hands over both the numeric code and the error object, so the caller can branch
                // on the code or log the full error.
                soLoadListener.onFailed(error.getCode(), error);
            }
        });
    }
}
