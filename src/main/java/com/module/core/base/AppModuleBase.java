/*
 * Base class for app modules: subclasses report a version, may hook the attach phase, and init
 * marks the module as initialized.
 */
package com.module.core.base;

import android.app.Application;
import android.content.Context;

public abstract class AppModuleBase {
    private boolean initialized;

    public abstract int getVersion();

    public boolean isInitialized() {
        return initialized;
    }

    public void initWithContext(Application application, Context base) {
    }

    public void init(Application application) {
        // A subclass that overrides init must call super, or isInitialized stays false.
        initialized = true;
    }
}
