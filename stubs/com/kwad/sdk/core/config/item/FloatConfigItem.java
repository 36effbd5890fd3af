// Stand-in for the ad SDK's float config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, Float defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Float parse(Object raw) {
        try {
            return raw instanceof Number ? ((Number) raw).floatValue() : raw == null ? null : Float.valueOf(raw.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Float getFloatValue() {
        return getValue();
    }
}
