/*
 * Builds the fallback ANR payload from the main thread's current stack. It also returns a
 * formatted description of the not-responding state, or null when that state does not belong to
 * this process.
 */
package com.bytedance.vf.s.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.bytedance.processmemory.ProcessMemoryCollector;
import com.bytedance.processmemory.StackTraces;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.strings.text.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrDump {

    public static JSONObject buildDump(boolean enabled) throws JSONException {
        // The main looper's thread is the UI thread, so its stack at this moment shows what the
        // main thread is doing when the check runs.
        StackTraceElement[] lines = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject dump = new JSONObject();
        dump.put(StringDecoder.decode(new byte[]{}, 186), 1);
        dump.put(NativeStringDecoder.decodeString(new byte[]{}, 103), StackTraces.formatElements(lines));
        return dump;
    }

    public static String formatAnr(Context context, int timeout) {
        ActivityManager.ProcessErrorStateInfo anrInfo = ProcessMemoryCollector.findNotRespondingProcess(context, timeout);
        // A matching error state for another pid is ignored, so only this process's ANR yields
        // text; a null result makes the reporter stop without sending.
        if (anrInfo != null && android.os.Process.myPid() == anrInfo.pid) {
            return AnrInfoFormatter.format(anrInfo);
        }
        return null;
    }
}
