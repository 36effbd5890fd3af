// Stand-in for AnimationType of the ad SDK (package com.bytedance.adsdk.ugeno.animation), which no registry serves: the kinds of
// widget animation, each with the animator property it drives.
package com.bytedance.adsdk.ugeno.animation;

public enum AnimationType {
    TRANSLATE("translation"), SCALE("scale"), ROTATE("rotation"), ALPHA("alpha"), RUB_IN("rubIn"), RIPPLE("ripple"),
    SHINE("shine"), STRETCH("stretch");

    private final String propertyName;

    AnimationType(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public static AnimationType fromName(String name) {
        for (AnimationType type : values()) {
            if (type.propertyName.equals(name) || type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
