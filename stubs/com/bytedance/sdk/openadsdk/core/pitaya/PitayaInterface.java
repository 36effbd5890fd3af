// Stand-in for PitayaInterface of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import android.content.Context;
import android.util.SparseArray;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.engine.model.event.Event2;
import java.util.function.Function;
import org.json.JSONObject;

public interface PitayaInterface {
    default void init(Context p0, Function<SparseArray<java.lang.Object>, java.lang.Object> p1) {
    }
    default boolean isEnabled() {
        return isSupported();
    }
    default boolean isReady() {
        return isReadyState();
    }
    boolean isReadyState();
    boolean isSupported();
    default void onEvent(String p0, Event2 p1) {
    }
    default void prepare() {
    }
    default void requestData(String p0, JSONObject p1, Function<SparseArray<java.lang.Object>, java.lang.Object> p2) {
    }
    default void runTask(String p0, JSONObject p1, Object p2) {
    }
    default void sendEvent(String p0, JSONObject p1, Object p2) {
    }
    default void setCallback(String p0, Function<SparseArray<java.lang.Object>, java.lang.Object> p1) {
    }
    void setListener(String p0, Event p1);
    default Object value() {
        return null;
    }
}
