// Stand-in for the ad SDK's int config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, Integer defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Integer parse(Object raw) {
        try {
            return raw instanceof Number ? ((Number) raw).intValue() : raw == null ? null : Integer.valueOf(raw.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Integer getIntValue() {
        return getValue();
    }

    public boolean isEnabled() {
        return getValue() != null && getValue() > 0;
    }
}
