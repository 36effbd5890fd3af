/*
 * Finds and caches the name of the current process, and derives per-process variants of names by
 * appending a digest of that cached name. Both methods synchronize on the class, and
 * appendProcessSuffix adds a suffix only once processName holds a non-empty value, for example
 * after getProcessName has succeeded.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Iterator;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class ProcessNameHelper {
    /**
     * Volatile cache shared by both methods; it stays null when the lookup fails, so a later
     * getProcessName call tries again.
     */
    public static volatile String processName;

    // Appends a digest of the cached process name, if one is known
    public static synchronized String appendProcessSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        String processName = ProcessNameHelper.processName;
        if (TextUtils.isEmpty(processName)) {
            return name;
        }
        // A separator goes between the name and the digest unless the process name ends with one
        // particular suffix, in which case the digest follows the name directly.
        boolean endsWith = processName.endsWith(StringDecoder.decode(new byte[]{}, 9));
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        String str2 = "";
        sb.append(endsWith ? str2 : NativeStringDecoder.decodeString(new byte[]{}, 61));
        sb.append(DigestUtil.stringDigest(processName));
        return sb.toString();
    }

    public static synchronized String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // From API 28 Application.getProcessName gives the answer directly; older versions match
        // this process's pid against the running process list.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
        }
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 185))).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                try {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        processName = runningAppProcessInfo.processName;
                        return processName;
                    }
                } catch (Exception unused) {
                }
            }
        }
        // A null list or no matching pid returns null without caching anything.
        return null;
    }
}
