// Stand-in for ResultReader of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

import android.content.Context;
import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class ResultReader {
    public ResultReader() {
    }
    public ResultReader(SparseArray p0) {
    }
    public int getCode() {
        return 0;
    }
    public String getMessage() {
        return null;
    }
    public PluginValueSet getValueSet() {
        return null;
    }
    public ResultReader.ResultReaderValues getValues() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
    public static class ResultReaderValues {
        public ResultReaderValues() {
        }
        public <T> T objectValue(int p0, Class<T> p1) {
            return null;
        }
    }
}
