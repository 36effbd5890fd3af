/*
 * Saves and reads back a per-client string through the storage of the client config at index i,
 * under a key made from a fixed prefix plus i. Only type 1 stores or returns a value, and errors
 * are swallowed.
 */
package com.bytedance.sdk.component.request.net;

import android.content.Context;

import com.bytedance.sdk.component.config.ClientManager;
import com.strings.runtime.text.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import strings.runtime.codec.text.decode.TextDecoder;

public class NetReporter {
    private static String buildKey(int i) {
        // Example: i = 3 gives the prefix followed by "3", so each client index gets its own key.
        return StringDecoder.decode(new byte[]{}, 71).concat(String.valueOf(i));
    }

    public static void report(Context context, int type, String str, int i) {
        try {
            Map<String, String> map = new LinkedHashMap<>();
            if (type == 1) {
                map.put(buildKey(i), str);
            }
            // Logged for every type; for other types an empty map is still passed to storage.
            ReportLog.log(StringDecoder.decode(new byte[]{}, 241), TextDecoder.decode(new byte[]{}, 65).concat(String.valueOf(str)));
            if (ClientManager.getInstance().getConfig(i).getStorage() != null) {
                ClientManager.getInstance().getConfig(i).getStorage().save(context, map);
            }
        } catch (Exception unused) {
        }
    }

    public static String fetchValue(Context context, int type, int i) {
        Object obj = "";
        try {
            if (type == 1) {
                obj = ClientManager.getInstance().getConfig(i).getStorage() != null ? ClientManager.getInstance().getConfig(i).getStorage().getString(context, buildKey(i), "") : "";
            }
        } catch (Exception unused) {
            obj = "";
        }
        // Missing storage, another type or any exception yields "", never null.
        return obj instanceof String ? String.valueOf(obj) : "";
    }
}
