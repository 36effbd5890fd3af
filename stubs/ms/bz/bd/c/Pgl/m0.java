// Stand-in for a ByteDance MSSDK session (ms.bz.bd.c.Pgl), which no registry serves: adds no headers and
// reports nothing.
package ms.bz.bd.c.Pgl;

import java.util.Collections;
import java.util.Map;

public final class m0 implements n0.pgla {
    @Override
    public void o00oOoOO(String taskId) {
    }

    @Override
    public Map<String, String> o0oooO(String taskId, byte[] body) {
        return Collections.emptyMap();
    }

    @Override
    public void oooO0oo0(String eventId) {
    }
}
