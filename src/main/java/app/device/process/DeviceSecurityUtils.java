/*
 * Ends the whole app: it kills this app's other processes, finishes the activity's task affinity,
 * and kills the calling process last.
 */
package app.device.process;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class DeviceSecurityUtils {

    private DeviceSecurityUtils() {
    }

    public static void killAllProcesses(Activity activity) {
        if (activity != null) {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // The uid match limits this to the app's own processes, and skipping myPid
                    // keeps the caller alive until the final step.
                    if (info.uid == Process.myUid() && info.pid != Process.myPid()) {
                        Process.killProcess(info.pid);
                    }
                }
            }
            activity.finishAffinity();
        }
        // This also runs for a null activity, so that case only kills the current process; nothing
        // after it executes.
        Process.killProcess(Process.myPid());
    }
}
