// Stand-in for the ad SDK's boolean config item (package com.kwad.sdk.core.config.item), which no registry serves.
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Boolean parse(Object raw) {
        try {
            return raw instanceof Boolean ? (Boolean) raw : raw == null ? null : Boolean.valueOf(raw.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public BooleanConfigItem(String key) {
        this(key, false);
    }

    public Boolean getBooleanValue() {
        return getValue();
    }
}
