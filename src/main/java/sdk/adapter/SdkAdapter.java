/*
 * Process-wide singleton that forwards key lookups to a static config reader.
 */
package sdk.adapter;

import com.jalnerex.config.SecureConfig;

public class SdkAdapter {
    /**
     * Created eagerly at class load, so getAdapterInstance needs no locking.
     */
    private static final SdkAdapter INSTANCE = new SdkAdapter();

    public static SdkAdapter getAdapterInstance() {
        return INSTANCE;
    }

    public String getValue(String key) {
        return SecureConfig.getConfigValue(key);
    }
}
