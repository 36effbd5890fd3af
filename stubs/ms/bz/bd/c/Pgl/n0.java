// Stand-in for ByteDance MSSDK's entry point (ms.bz.bd.c.Pgl), which no registry serves: a security service with
// nothing to add. It contacts nothing; its sessions give no extra request headers and report nothing.
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class n0 {
    private static final Map<String, m0> SESSIONS = new ConcurrentHashMap<>();
    private static volatile pblu config;

    private n0() {
    }

    public interface pgla {
        void o00oOoOO(String taskId);

        Map<String, String> o0oooO(String taskId, byte[] body);

        void oooO0oo0(String eventId);
    }

    public static boolean o0OOooo(Context context, pblu config) {
        if (context == null || config == null) {
            return false;
        }
        n0.config = config;
        return true;
    }

    public static m0 o0oooO(String key) {
        if (config == null || key == null) {
            return null;
        }
        m0 session = SESSIONS.get(key);
        if (session == null) {
            session = new m0();
            SESSIONS.put(key, session);
        }
        return session;
    }

    public static void oooO0oo0(String key) {
        if (key != null) {
            SESSIONS.remove(key);
        }
    }
}
