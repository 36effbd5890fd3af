/*
 * Runs a delayed background pass over plugin entries saved in shared preferences, each mapping a
 * plugin package to a version. startDexOptimize checks a global switch, environment support and
 * that this is the main process. It then schedules a task that sleeps for a configured delay and
 * calls optimizeSavedEntries. That method asks a checker from createOptimizer about each entry: a
 * passing entry is removed from the preferences and marked true in PluginStore, while a failing
 * entry stays for a later pass.
 */
package com.bytedance.pangle.installer;

import android.os.SystemClock;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.extract.AsyncTasks;
import com.bytedance.pangle.extract.ProcessNames;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.bytedance.pangle.util.PluginStore;

import java.util.Map;

import encrypted.strings.decoding.runtime.core.StringDecoder;

public class DexOptimizer {

    /**
     * Decides for one plugin package and version whether its work is done; true lets
     * optimizeSavedEntries drop the saved entry.
     */
    public interface EntryChecker {

        boolean check(String pluginPkg, int version);
    }

    public static EntryChecker createOptimizer() {
        // Picks the first supported strategy in a fixed order: binder, then file mover, then dex
        // check. With none supported, the returned checker passes every entry, so saved entries
        // are simply cleared.
        if (EnvironmentUtils.isBinderSupported()) {
            return new PackageBinderHelper();
        } else if (EnvironmentUtils.isFileMoverSupported()) {
            return new PluginFileMover();
        } else if (EnvironmentUtils.isDexCheckSupported()) {
            return new DexChecker();
        } else {
            return new DexOptimizer.EntryChecker() {
                @Override
                public boolean check(String pluginPkg, int version) {
                    return true;
                }
            };
        }
    }

    /**
     * Synchronized on the class so two passes cannot work through the same saved entries at once.
     */
    public static synchronized void optimizeSavedEntries() {
        // check SP for saved entry.
        Map<String, ?> savedVersions = PluginFileUtils.getSharedPrefs(Zeus.getAppApplication()).getAll();

        if (savedVersions.size() > 0) {
            // Load and optimize all saved entries.
            for (final Map.Entry entry : savedVersions.entrySet()) {
                ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 38), NativeStringDecoder.decodeString(new byte[]{}, 157) + (String) entry.getKey());
                // The strategy is chosen again for each entry rather than once per pass.
                EntryChecker optimizer = createOptimizer();
                if (optimizer.check((String) entry.getKey(), (Integer) entry.getValue())) {
                    // apply writes to disk asynchronously, but the in-memory preferences drop the
                    // key at once.
                    PluginFileUtils.getSharedPrefs(Zeus.getAppApplication()).edit().remove((String) entry.getKey()).apply();
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 10), NativeStringDecoder.decodeString(new byte[]{}, 216) + (String) entry.getKey());
                    PluginStore.getInstance().updateState((String) entry.getKey(), ((Integer) entry.getValue()).intValue(), true);
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 29), NativeStringDecoder.decodeString(new byte[]{}, 213) + (String) entry.getKey());
                } else {
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 166) + (String) entry.getKey());
                }
            }
        }
    }

    public static void startDexOptimize() {
        GlobalParam.getInstance().getReporter().saveRecord(NativeStringDecoder.decodeString(new byte[]{}, 61), NativeStringDecoder.decodeString(new byte[]{}, 25));
        // The record saved just above is written on every call, while the later records are
        // written only when a pass is actually scheduled. Returning when no strategy is supported
        // avoids a pass that could only use the pass-everything checker.
        if (GlobalParam.getInstance().isCloseBgDex2oat()
                || !(EnvironmentUtils.isFileMoverSupported() || EnvironmentUtils.isBinderSupported() || EnvironmentUtils.isDexCheckSupported())) {
            return;
        }

        // only run in the main process.
        if (!ProcessNames.isMainProcess(Zeus.getAppApplication())) {
            return;
        }
        GlobalParam.getInstance().getReporter().saveRecord(StringDecoder.decode(new byte[]{}, 131), NativeStringDecoder.decodeString(new byte[]{}, 247));
        AsyncTasks.execute(new Runnable() {
            @Override
            public void run() {
                GlobalParam.getInstance().getReporter().saveRecord(NativeStringDecoder.decodeString(new byte[]{}, 29), NativeStringDecoder.decodeString(new byte[]{}, 43));
                // The delay blocks only the background thread; SystemClock.sleep does not end
                // early on interrupt.
                SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());
                DexOptimizer.optimizeSavedEntries();
            }
        });
    }
}
