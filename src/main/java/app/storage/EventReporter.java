/*
 * Sends custom report events through ReportSender.service and does nothing when that service is
 * null. reportWithExtra writes the key into the caller's own map under a decoded entry name before
 * sending, so the caller's map is modified. reportFlag builds a fresh map holding the value and a
 * 1 or 0 from NativeBridge.checkFlag.
 */
package app.storage;

import android.content.Context;

import com.ads.baidu.NativeBridge;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.core.report.api.sender.ReportSender;
import app.text.simple.codec.core.StringDecoder;

import java.util.HashMap;

/**
 * 自定义上报
 */
public class EventReporter {

    /**
     * 上报事件和自定义
     */
    public static void reportWithExtra(Context context, String key, HashMap<String, String> map) {
        if (ReportSender.service != null) {
            String k = NativeStringDecoder.decodeString(new byte[]{}, 23);
            map.put(k, key);
            ReportSender.service.send(context, NativeStringDecoder.decodeString(new byte[]{}, 59), map);
        }
    }

    public static void reportFlag(Context context, String val) {
        // The check runs before the service test, so it happens even when nothing is sent.
        int b = NativeBridge.checkFlag(val) ? 1 : 0;
        if (ReportSender.service != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringDecoder.decode(new byte[]{}, 210), val);
            map.put(StringDecoder.decode(new byte[]{}, 110), "" + b);
            ReportSender.service.send(context, NativeStringDecoder.decodeString(new byte[]{}, 136), map);
        }
    }
}
