/*
 * Turns a JSON string into monitor settings and gives their block config to BlockMonitor, on a
 * background task. initMonitor queues the work through ThreadUtils. The task checks the volatile
 * hasInit flag, parses the string, logs the settings as JSON, starts BlockMonitor, and only then
 * sets the flag. parseConfig falls back to a default config when the string is empty or fails to
 * parse; that default has a block sample rate of 5.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorSettings;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.ThreadUtils;

import runtime.support.strings.builder.StringBuilderHelper;

import org.json.JSONObject;

public final class CrashMonitor {
    /**
     * Set only after BlockMonitor.init returns, so if any earlier step in the task throws, the
     * flag stays false and a later call runs the whole setup again.
     */
    private static volatile boolean hasInit = false;

    public static void initMonitor(String str) {
        ThreadUtils.execute(new AsyncTask() {
            @Override
            public final void doTask() {
                if (hasInit) {
                    return;
                }
                String text = O.o0oooO(new byte[]{}, 146);
                StringBuilderHelper.append(new StringBuilder(O.o0oooO(new byte[]{}, 40)), str, text);
                MonitorSettings parseConfig = CrashMonitor.parseConfig(str);
                Logger.d(O.o0oooO(new byte[]{}, 4), parseConfig.toJson().toString());
                BlockMonitor.init(parseConfig.blockConfig);
                hasInit = true;
            }
        });
    }

    public static MonitorSettings parseConfig(String str) {
        if (TextUtils.isEmpty(str)) {
            return createDefaultConfig();
        }
        try {
            MonitorSettings monitorSettings = new MonitorSettings();
            monitorSettings.parseJson(new JSONObject(str));
            return monitorSettings;
        } catch (Exception e) {
            // Malformed JSON ends up here, and fresh defaults are returned in place of the partly
            // filled object.
            Logger.w(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 58), e);
            return createDefaultConfig();
        }
    }

    private static MonitorSettings createDefaultConfig() {
        MonitorSettings monitorSettings = new MonitorSettings();
        MonitorConfig monitorConfig = new MonitorConfig();
        monitorConfig.sampleRate = 5;
        monitorSettings.blockConfig = monitorConfig;
        return monitorSettings;
    }
}
