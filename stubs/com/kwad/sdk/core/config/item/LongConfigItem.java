// Stand-in for the ad SDK's long config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    public LongConfigItem(String key) {
        this(key, 0L);
    }

    @Override
    protected Long parse(Object raw) {
        try {
            return raw instanceof Number ? ((Number) raw).longValue() : raw == null ? null : Long.valueOf(raw.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Long getLongValue() {
        return getValue();
    }
}
