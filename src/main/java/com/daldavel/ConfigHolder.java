/*
 * A BaseComponent subclass with a no-argument constructor that calls the base constructor.
 */
package com.daldavel;

import com.base.BaseComponent;

import java.util.LinkedHashMap;

public final class ConfigHolder extends BaseComponent {

    public ConfigHolder() {
        super();
        new LinkedHashMap<>();
    }

}
