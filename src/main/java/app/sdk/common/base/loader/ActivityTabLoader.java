/*
 * Abstract ad loader with a public static slot for the active instance; implementations take a
 * SettingsStore listener and load using a parameter string.
 */
package app.sdk.common.base.loader;

import app.sdk.common.base.loader.listener.SettingsStore;

public abstract class ActivityTabLoader {
    public static ActivityTabLoader instance;

    public abstract void setAdListener(SettingsStore listener);

    public abstract void loadAd(String params);
}
