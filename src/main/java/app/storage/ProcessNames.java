/*
 * Finds the name of a process. getProcessName tries three sources in turn, and each returns an
 * empty string on failure so the next one is tried. The sources are: a static no-argument method
 * called by reflection; the bytes of a file read up to the first zero byte; and the
 * ActivityManager list of running processes, matched against the current pid. isMainProcess
 * compares that result with the package name.
 */
package app.storage;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.text.simple.codec.core.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNames {
    private ProcessNames() {
    }


    public static String getProcessNameByPid(Context para, int pid) {
        ActivityManager manager = (ActivityManager) para.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 87));
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null; no list and no matching pid both yield an empty
        // string.
        if (runningApps == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return "";
    }


    private static String getProcessNameViaReflection(Context context) {
        final String className = NativeStringDecoder.decodeString(new byte[]{}, 135);
        Class targetClass = null;
        try {
            // With initialize=false the class is loaded without running its static initializers.
            // Both the class name and the method name are decoded strings.
            targetClass = Class.forName(className, false, Application.class.getClassLoader());
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        try {
            final Method nameMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 109));
            nameMethod.setAccessible(true);
            // A null receiver works only for a static method; a result that is not a String falls
            // through to the empty string.
            Object result = nameMethod.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    private static String getCurrentProcessName(Context context) {
        int mypid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 218));
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == mypid) {
                return process.processName;
            }
        }
        return "";
    }


    public static String getProcessName(Context context) {
        String procName = getProcessNameViaReflection(context);
        if (procName.isEmpty()) {
            procName = getProcessNameFromFile();
        }
        if (procName.isEmpty()) {
            procName = getCurrentProcessName(context);
        }
        return procName;
    }

    public static boolean isMainProcess(Context context) {
        String packName = context.getPackageName();
        String curProcessName = getProcessName(context);
        // The length test keeps an empty name from ever counting as the main process.
        return packName.equals(curProcessName) && curProcessName.length() > 0;
    }


    private static String getProcessNameFromFile() {
        final String filePath = StringDecoder.decode(new byte[]{}, 124);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            final byte[] nameBytes = new byte[256];
            int nameLength = 0;
            int byteRead = inputStream.read();
            // read() returns -1 at end of stream and the name ends at a zero byte, so byteRead > 0
            // stops on both. At most 256 bytes are kept.
            while (byteRead > 0 && nameLength < nameBytes.length) {
                nameBytes[nameLength++] = (byte) byteRead;
                byteRead = inputStream.read();
            }
            if (nameLength > 0) {
                // The bytes are turned into text using the charset named by the decoded string.
                return new String(nameBytes, 0, nameLength, NativeStringDecoder.decodeString(new byte[]{}, 122));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
