/*
 * Holds a process-wide multi-process flag that can be set only once. Later attempts log a warning
 * and keep the first value.
 */
package com.qq.e.ads.cfg;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.util.GDTLogger;

public class MultiProcessFlag {
    public static boolean multiProcess;
    public static boolean multiProcessSet;

    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean mp) {
        // Once set, the value is fixed: setMultiProcess(true) then setMultiProcess(false) leaves
        // multiProcess true.
        if (multiProcessSet) {
            GDTLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 183));
        } else {
            multiProcessSet = true;
            multiProcess = mp;
        }
    }
}
