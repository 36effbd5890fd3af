// Stand-in for ZeusLogger of the ad SDK (package com.bytedance.pangle.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.log;

import android.os.RemoteException;
import com.bytedance.pangle.signature.SignatureParseException;
import java.io.IOException;

public class ZeusLogger {
    public ZeusLogger() {
    }
    public static void d(String p0, String p1) {
    }
    public static void errReport(String p0, String p1, Throwable p2) {
    }
    public static void errReport(String p0, String p1, Exception p2) {
    }
    public static void errReport(String p0, String p1, IOException p2) {
    }
    public static void errReport(String p0, String p1, InterruptedException p2) {
    }
    public static void errReport(String p0, String p1) {
    }
    public static void errReport(String p0, String p1, RemoteException p2) {
    }
    public static void i(String p0, String p1) {
    }
    public static boolean isDebug() {
        return false;
    }
    public static void w(String p0, String p1) {
    }
    public static void w(String p0, String p1, Throwable p2) {
    }
    public static void w(String p0, String p1, IOException p2) {
    }
    public static void w(String p0, String p1, SignatureParseException p2) {
    }
}
