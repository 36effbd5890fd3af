// Stand-in for the ad SDK's double config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, Double defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Double parse(Object raw) {
        try {
            return raw instanceof Number ? ((Number) raw).doubleValue() : raw == null ? null : Double.valueOf(raw.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
