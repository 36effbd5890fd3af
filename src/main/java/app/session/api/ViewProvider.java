/*
 * Contract for a component that supplies a View and is attached to an Application and configured
 * by title, settings store and key-value pairs.
 */
package app.session.api;

import android.app.Application;
import android.view.View;

import app.prefs.SettingsStore;

public interface ViewProvider {

    void init();

    View getView();

    void setSettingsStore(SettingsStore settingsStore);

    void setTitle(String title);

    void attach(Application app);

    void put(String key, Object value);

}
